/*
 * Shows the current user's followers in a searchable RecyclerView. Each onResume calls loadData,
 * which builds a fresh list and FollowerAdapter, attaches them, and then POSTs the user id with a
 * Bearer token. On a status of "1", each object in data becomes a DataBin that is appended to the
 * list, and the adapter is notified. The search box sends every text change to the adapter's
 * filter, which relies on loadData having set adapter; onResume does that after onCreate.
 */
package com.lanlefen.ui.profile

import android.os.Bundle
import android.util.Log
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.profile.adapter.FollowerAdapter
import java.util.ArrayList
import java.util.HashMap
import kotlinx.android.synthetic.main.followers.*
import org.json.JSONArray
import org.json.JSONObject

class Followers : BaseActivityUser() {
    /**
     * Replaced on every loadData; being lateinit, it must be set before the search listener fires.
     */
    lateinit var adapter: FollowerAdapter
    var list = ArrayList<DataBin>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.followers)
        init()
    }

    fun init() {
        TAG = "Followers"
        toolbar.setNavigationOnClickListener { v -> onBackPressed() }
        recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        inputSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // The adapter filters the list it was built with; returning false leaves the
                // default handling in place.
                adapter.getFilter().filter(newText);
                return false
            }
        })
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun loadData() {
        list = ArrayList()
        // currentList keeps this load's list for the response callback, because a later onResume
        // reassigns list.
        val currentList = list
        val token: String = AppSession.getInstance(applicationContext).getApiToken().toString()
        adapter = FollowerAdapter(applicationContext, list)
        recyclerView.adapter = adapter
        progressBar?.show()
        val request = object : StringRequest(Method.POST,
            "https://203.0.113.10:3423/network/followers",
            Response.Listener<String?> { response ->
                try {
                    progressBar?.hide()
                    Log.e("followers", response.toString());
                    val j = JSONObject(response.toString())
                    if (j.getString("status").toString().equals("1")) {
                        // data is read as a string and parsed again, so either a JSON array or a
                        // string holding one is accepted.
                        val jsonArray = JSONArray(j.getString("data"))
                        for (k in 0 until jsonArray.length()) {
                            val data = jsonArray.getJSONObject(k)
                            val bin = DataBin()
                            bin.setUserId(data.optString("id"))
                            bin.setUserPhoto(data.optString("image"))
                            // optString does not throw on a missing key, so incomplete follower
                            // objects are still added.
                            bin.setName(data.optString("first_name") + " " + data.optString("last_name"))
                            bin.setFirstName(data.optString("first_name"))
                            bin.setCompanyName(data.optString("company_name"))
                            bin.setDesignation(data.optString("designation"))
                            currentList.add(bin)
                        }
                        adapter.notifyDataSetChanged()

                    }
                } catch (e: Exception) {
                    Log.e("followers", "Poor Connection")
                }
            },
            Response.ErrorListener { error ->
                progressBar?.hide()
                if (error != null) {
                    Log.e("followers", "Poor Connection")
                }
            })
        {
            // Only user_id is sent; the server decides which followers to return.
            override fun getParams(): MutableMap<String, String> {
                val map = mutableMapOf<String, String>()
                map.put(
                    "user_id",
                    AppSession.getInstance(applicationContext).getUserId().toString()
                )

                return map
            }

            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer " + token
                return headers
            }
        }
        VolleySingleton.getInstance(applicationContext)!!.addToRequestQueue(request)
    }
}
