/*
 * Fetches a list of users from a server endpoint and fetches it again whenever the search text
 * changes. Each resume runs init, which wires the toolbar and list, starts a load with an empty
 * search key and attaches the search watcher once. loadData clears the shared list, binds a fresh
 * NewUserAdapter over it, then queues a Volley POST whose response fills that same list. A counter
 * tags each request so that only the newest response updates the screen.
 */
package com.lanlefen.ui.chat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.chat.adapter.NewUserAdapter
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class NewUser : BaseActivityUser() {

    /**
     * Shared by reference with whichever adapter loadData created last, so the response listener
     * appends to it in place.
     */
    var list: ArrayList<DataBin> = ArrayList()
    lateinit var adapter: NewUserAdapter
    /**
     * init runs on every onResume, so this flag stops a second TextWatcher from being attached to
     * the same field, which would start two loads per keystroke.
     */
    private var watcherAdded = false
    /**
     * Incremented by each load, and a success response is applied only while its captured number
     * still matches. After typing "a" then "ab" (1, then 2), a late reply for 1 is dropped.
     */
    private var requestSeq = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.message_new_user)
    }

    override fun onResume() {
        super.onResume()
        init()
    }

    private fun init() {
        TAG = "NewUser"

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(applicationContext)

        loadData("")

        val inputSearch: AppCompatEditText = findViewById(R.id.inputSearch)
        if (!watcherAdded) inputSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}

            // Each character change clears the list and starts a new request.
            override fun onTextChanged(cs: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                loadData(cs.toString())
            }

            override fun afterTextChanged(arg0: Editable) {}
        })
        watcherAdded = true
    }

    private fun loadData(searchKey: String) {
        list.clear()
        val seq = ++requestSeq

        val token = AppSession.getInstance(applicationContext).apiToken

        // The new adapter wraps the just-cleared list, so rows vanish at once while the request
        // runs.
        adapter = NewUserAdapter(applicationContext, list)
        (findViewById<View>(R.id.recyclerView) as RecyclerView).adapter = adapter

        val progressBar: ProgressBar? = findViewById(R.id.progressBar)
        progressBar?.show()

        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/message/new_messaging_user",
            Response.Listener { response ->
                if (seq != requestSeq) return@Listener

                val progressBar: ProgressBar? = findViewById(R.id.progressBar)
                progressBar?.hide()

                try {
                    val jsonObject = JSONObject(response)
                    // Only status "1" fills the list. Any other status leaves it empty, with the
                    // spinner already hidden.
                    if (jsonObject.getString("status") == "1") {
                        val jsonArray = JSONArray(jsonObject.getString("data"))
                        // Every entry needs all six keys. A missing key throws JSONException,
                        // which stops the loop and is only logged.
                        for (i in 0 until jsonArray.length()) {
                            val `object` = jsonArray.getJSONObject(i)
                            val data = DataBin()
                            data.rowId = `object`.getString("id")
                            data.firstName = `object`.getString("first_name")
                            data.lastName = `object`.getString("last_name")
                            data.designation = `object`.getString("designation")
                            data.companyName = `object`.getString("company_name")
                            data.userPhoto = `object`.getString("image")
                            list.add(data)
                        }
                        adapter.notifyDataSetChanged()
                    }
                } catch (e: JSONException) {
                    Log.e(TAG, "Poor Connection")
                }
            },
            Response.ErrorListener {
                // Network or HTTP failures only log and hide the spinner, which leaves the list
                // cleared.
                Log.e(TAG, "Poor Connection")

                val progressBar: ProgressBar? = findViewById(R.id.progressBar)
                progressBar?.hide()
            }) {

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // The token is read when loadData runs, so this request keeps the token from that
                // moment.
                params["Authorization"] = "Bearer $token"
                return params
            }

            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // The user id is read when Volley builds the body, while searchKey is the text
                // captured when this load began.
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["search_key"] = searchKey
                return params
            }
        }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

}
