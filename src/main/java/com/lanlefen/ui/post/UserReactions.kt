/*
 * An Android screen that lists the users who reacted to one post, taking the post from the
 * "post_id" intent extra. onCreate wires the toolbar, the recycler layout and the search box once.
 * onResume calls loadData every time the screen comes back, which swaps in a fresh empty list and
 * ReactionsAdapter and then sends a Volley POST with the post id and a bearer token. A successful
 * response with status "1" fills that list from the "data" array and refreshes the adapter. Typing
 * in the search box forwards the text to the adapter's filter.
 */
package com.lanlefen.ui.post

import android.os.Bundle
import android.util.Log
import android.widget.ProgressBar
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.post.adapter.ReactionsAdapter
import org.json.JSONArray
import org.json.JSONObject

class UserReactions: BaseActivityUser(){

    /**
     * Stays "0" when the intent carries no "post_id" extra, and is sent as the request's only form
     * parameter.
     */
    var post_id="0"
    /**
     * Replaced on every loadData, so the search listener checks isInitialized before touching it.
     */
    lateinit var adapter: ReactionsAdapter
    var list= ArrayList<DataBin>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_reactions)
        init()
    }

    fun init()
    {
        TAG = "UserReactions"
        val toolbar=findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        if(intent.hasExtra("post_id"))
        {
            // getStringExtra gives null when the extra exists but is not a String, and then the !!
            // throws.
            post_id=intent.getStringExtra("post_id")!!
        }
        val recyclerView=findViewById<RecyclerView>(R.id.user_recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        val inputSearch = findViewById<SearchView>(R.id.inputSearch)
        inputSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String) = false
            override fun onQueryTextChange(s: String): Boolean {
                // Filtering runs on a worker thread and the adapter publishes the result back on
                // the main thread.
                if (::adapter.isInitialized) adapter.filter.filter(s)
                return false
            }
        })
    }

    override fun onResume(){
        super.onResume()
        loadData()
    }

    private fun loadData()
    {
        list = ArrayList()
        // The response listener adds to this captured list, so a reply to an earlier request fills
        // the list it was made for rather than one created by a later resume.
        val currentList = list
        val actualToken=AppSession.getInstance(applicationContext).apiToken
        // A new adapter drops any earlier filter result, so text already in the search box is not
        // applied again until it changes.
        adapter= ReactionsAdapter(applicationContext,list)
        val recyclerView=findViewById<RecyclerView>(R.id.user_recyclerView)
        recyclerView.adapter=adapter

        val progressBar=findViewById<ProgressBar>(R.id.progressBar)
        progressBar?.show()

        val responseListener =
            Response.Listener<String> { response ->
                try {
                    val progressBar=findViewById<ProgressBar>(R.id.progressBar)
                    progressBar?.hide()
                    // Any status other than "1" leaves the list empty, and a missing key throws
                    // JSONException, which stops the loop and is logged below.
                    val jsonObject = JSONObject(response.toString())
                    if(jsonObject.getString("status")=="1")
                    {
                        // getString returns the array's JSON text, which is parsed back into a
                        // JSONArray here.
                        val jsonArray=JSONArray(jsonObject.getString("data"))
                        for(i in 0 until jsonArray.length())
                        {
                            val mainObject=jsonArray.getJSONObject(i)
                            val dataBin=DataBin()
                            dataBin.userId=mainObject.getString("id")
                            dataBin.userPhoto=mainObject.getString("image")
                            dataBin.firstName=mainObject.getString("first_name")
                            dataBin.lastName=mainObject.getString("last_name")
                            dataBin.companyName=mainObject.getString("company_name")
                            dataBin.designation=mainObject.getString("designation")
                            currentList.add(dataBin)
                        }
                        adapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    Log.e("user_reactions", "Failed to parse response", e)
                }
            }

        val responseErrorListener =
            Response.ErrorListener { error ->
                val progressBar=findViewById<ProgressBar>(R.id.progressBar)
                progressBar?.hide()
                if (error != null) {
                    // Failures are only logged, so the screen keeps whatever list it already had.
                    Log.e("user_reactions", "Poor Connection")
                }
            }


        // POST sends the getParams map as form fields and adds the getHeaders map to the request.
        val stringRequest = object: StringRequest(Request.Method.POST, "https://203.0.113.10:3423/user_reactions", responseListener, responseErrorListener) {
            override fun getParams(): MutableMap<String, String>? {
                val hashMap: MutableMap<String, String> = HashMap()
                hashMap["post_id"] = post_id
                return hashMap
            }
            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                // The token was read once when loadData started, so a session change after that
                // does not reach this request.
                headers["Authorization"] = "Bearer $actualToken"
                return headers
            }
        }


        //Adding the request to the queue
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)

    }



}
