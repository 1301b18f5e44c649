/*
 * Loads the interest catalogue into a two-column grid, lets InterestAdapterUser track the picks,
 * and saves them before opening Home. list is shared with the adapter: loadInterest appends parsed
 * rows to it and notifies, and submit reads adapter.selectedItem. The save request sends the
 * session's user id in the body and its token as a bearer header.
 */
package com.lanlefen.ui.auth

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.ProgressBar

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.common.adapter.InterestAdapterUser
import com.lanlefen.ui.home.Home

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** Onboarding: choose interests (/interest_list), save them (/user/manage_user_interest), then Home. */
class UserInterest : BaseActivityUser() {
    /**
     * This is the adapter's backing list, so rows appear only after notifyDataSetChanged.
     */
    val list = ArrayList<DataBin>()
    lateinit var adapter: InterestAdapterUser

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_interest)
        init()
    }

    private fun init() {
        loadCommonData("UserInterest")
        // The adapter must exist before loadInterest runs, because the response listener calls it.
        adapter = InterestAdapterUser(applicationContext, list)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(applicationContext, 2)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Both buttons run the same submit.
        findViewById<Button>(R.id.submit_interest).setOnClickListener { submit() }
        findViewById<Button>(R.id.btn_submit).setOnClickListener { submit() }
        loadInterest()
    }

    private fun loadInterest() {
        findViewById<ProgressBar>(R.id.progressBar)?.show()
        // This request overrides nothing, so it posts with no params and no auth header.
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/interest_list",
            Response.Listener<String> { response ->
                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                try {
                    val obj = JSONObject(response)
                    // Any status other than "1" leaves the grid empty without a message.
                    if (obj.getString("status").toString() == "1") {
                        val jsonArray = JSONArray(obj.getString("data"))
                        for (i in 0 until jsonArray.length()) {
                            val item = jsonArray.getJSONObject(i)
                            val bin = DataBin()
                            // Each item needs id, title and image. A missing key throws partway
                            // through, leaving earlier rows in list without a notify.
                            bin.rowId = item.getString("id")
                            bin.title = item.getString("title")
                            bin.image = item.getString("image")
                            list.add(bin)
                        }
                        adapter.notifyDataSetChanged()
                    }
                } catch (e: JSONException) {
                    Log.e(TAG, "Poor Connection")
                }
            },
            Response.ErrorListener { error ->
                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e(TAG, "Poor Connection")
            }) {}
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    private fun submit() {
        // An empty selection stops before any request is made.
        if (adapter.selectedItem.isEmpty()) {
            showAlert("Please select your interests")
            return
        }
        // The token is read once, when submit starts, and captured by getHeaders.
        val token = AppSession.getInstance(applicationContext).apiToken
        findViewById<ProgressBar>(R.id.progressBar)?.show()
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/user/manage_user_interest",
            Response.Listener<String> { response ->
                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                try {
                    val obj = JSONObject(response)
                    if (obj.getString("status").toString() == "1") {
                        val intent = Intent(applicationContext, Home::class.java)
                        // CLEAR_TOP removes activities above an existing Home in the task, and
                        // finish() removes this screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                        finish()
                    }
                } catch (e: JSONException) {
                    Log.e(TAG, "Poor Connection")
                }
            },
            Response.ErrorListener { error ->
                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e(TAG, "Poor Connection")
            }) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                // id "0" is sent with the selected items serialized by
                // StaticMethods.stringArrayListToJson.
                params["id"] = "0"
                params["aTitle"] = StaticMethods.stringArrayListToJson(adapter.selectedItem).toString()
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }
}
