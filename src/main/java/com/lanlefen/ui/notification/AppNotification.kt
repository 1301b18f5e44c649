/*
 * Shows the signed-in user's notifications in two RecyclerViews inside one NestedScrollView.
 * loadData fetches the first 10 items into recyclerView, and its success handler then calls
 * loadMore, which appends batches of 3 into list2, the list behind recyclerView1. Scrolling to the
 * bottom of the scroll view calls loadMore again. start_item and isLoading are shared between the
 * scroll listener and loadMore, so they control which batch is requested and stop overlapping
 * requests. Both requests POST user_id, start_item and item_count with a bearer token to the same
 * endpoint, and each returned element is turned into a DataBin by getPostData.
 * redirectNotification maps a notification's type to the screen that should open.
 */
package com.lanlefen.ui.notification

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.club.Club
import com.lanlefen.ui.event_new.Events
import com.lanlefen.ui.network.Networks
import com.lanlefen.ui.notification.adapter.NotificationAdapter
import com.lanlefen.ui.services.Business

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AppNotification : BaseActivityUser() {
    lateinit var adapter2 : NotificationAdapter
    /**
     * Offset of the next batch for loadMore. It starts at 10 because loadData has already asked
     * for items 0 to 9.
     */
    var start_item = 10
    val more_item_count = 3
    private var list2: ArrayList<DataBin> = ArrayList<DataBin>()
    /**
     * True only while a loadMore request is in flight. The scroll listener checks it so that a
     * second batch is not requested at the same time.
     */
    private var isLoading = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.notification)
        init()
    }

    fun init(){
        // Sets the log tag that loadData's failure paths use.
        TAG = "AppNotification"
        findViewById<Toolbar>(R.id.toolbar)!!
            .setNavigationOnClickListener {
                onBackPressed()
            }

        findViewById<RecyclerView>(R.id.recyclerView)!!.layoutManager = LinearLayoutManager(applicationContext)
        findViewById<RecyclerView>(R.id.recyclerView1)!!.layoutManager = LinearLayoutManager(applicationContext)
        // loadData runs before adapter2 is assigned. This still works because loadMore uses
        // adapter2 only inside its asynchronous response, and that response arrives after init has
        // returned.
        loadData()
        adapter2 = NotificationAdapter(applicationContext, list2,this)
        findViewById<RecyclerView>(R.id.recyclerView1)!!.adapter = adapter2
        findViewById<NestedScrollView>(R.id.mNestedScrollView)!!.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY -> // on scroll change we are checking when users scroll as bottom.
            if (v!!.getChildAt(v!!.childCount - 1) != null) {
                // The scroll view's last child is at the bottom when scrollY reaches its height
                // minus the viewport height. For example, content 2000 px tall in an 800 px
                // viewport meets the test at scrollY 1200 or more. scrollY > oldScrollY limits
                // this to downward scrolls.
                if (scrollY >= v!!.getChildAt(v!!.childCount - 1).measuredHeight - v!!.measuredHeight &&
                    scrollY > oldScrollY
                ) {
                    // once the last item is visible, advance the offset and load the next items.
                    val layoutManager = findViewById<RecyclerView>(R.id.recyclerView1)!!.layoutManager as LinearLayoutManager?

                    if(layoutManager!!.childCount + layoutManager!!.findFirstVisibleItemPosition() == layoutManager!!.itemCount && !isLoading){
                        // The offset advances before the request, so the first call from loadData
                        // asks for items 10 to 12, and the first scroll-triggered call asks for
                        // items 13 to 15.
                        start_item += more_item_count
                        loadMore()
                    }
                }
            }
        })
    }
    private fun loadMore() {
        val userToken = AppSession.getInstance(applicationContext).apiToken
        val progress = findViewById<android.widget.ProgressBar>(R.id.progressBar)

        progress?.show()
        // Cleared again in both the success and error listeners, so paging resumes whatever the
        // request's outcome.
        isLoading = true
        val stringRequest = object : StringRequest(
            Method.POST,
            "https://203.0.113.10:3423/notification/notification_list",
            Response.Listener { response ->
                try {
                    val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                    progressBar?.hide()
                    // isLoading is reset before the body is parsed, so a malformed response still
                    // lets the next scroll request a batch.
                    isLoading = false
                    Log.e("loadMore", response.toString())
                    val obj = JSONObject(response)
                    // When status is anything other than "1", the response adds nothing and shows
                    // no message.
                    if (obj.getString("status").toString() == "1") {
                        val dataJsonArray1 = JSONArray(obj.getString("data"))
                        for (j in 0 until dataJsonArray1.length()) {
                            val d2 = dataJsonArray1.getJSONObject(j)
                            val dd = getPostData(d2)
                            // If getPostData throws part-way through, elements added before the
                            // failure stay in list2, but notifyDataSetChanged below is skipped for
                            // that response.
                            list2.add(dd)
                        }
                        adapter2.notifyDataSetChanged()

                    }

                } catch (e: JSONException) {
                    Log.e("loadMore","Poor Connection")
                }
            }, Response.ErrorListener { error ->
                isLoading = false
                val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                progressBar?.hide()
                if (error != null) {
                    Log.e("loadMore","Poor Connection")
                }
            }) {
            // The form body reads start_item at the time Volley builds the request, and asks for
            // more_item_count items.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["start_item"] = start_item.toString()
                params["item_count"] = more_item_count.toString()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                // The token is read once, when loadMore starts, and the request is sent as "Bearer
                // " followed by that token.
                headers.put("Authorization", "Bearer $userToken")
                return headers
            }
        }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }
    @Throws(JSONException::class)
    fun getPostData(d2 : JSONObject): DataBin {
        var dd = DataBin()
        dd.rowId = d2.getString("id")
        dd.type = d2.getString("type")
        dd.status = d2.getString("status")
        dd.userId = d2.getString("user_id")
        dd.name = d2.getString("first_name")+" "+ d2.getString("last_name")
        dd.firstName = d2.getString("first_name")
        dd.userPhoto = d2.getString("image")
        dd.designation = d2.getString("designation")
        dd.companyName = d2.getString("company_name")
        dd.message = d2.getString("message")
        dd.time = d2.getString("new_datetime")
        dd.content = d2.getString("content_id")
        // A nested object that is empty serializes as "{}". Job, event and club details are
        // therefore set only when the server sent a non-empty object for them.
        if(d2.getString("job")!="{}")
            dd.setaJobNotification(d2.getString("job"))
        if(d2.getString("event")!="{}")
            dd.setaEventNotification(d2.getString("event"))
        if(d2.getString("club")!="{}")
            dd.setaClubNotification(d2.getString("club"))
        return dd
    }
    /**
     * Uses a local list and adapter for recyclerView that no other method can reach. After this
     * call, only list2 and adapter2 receive further pages.
     */
    fun loadData() {
        val data = ArrayList<DataBin>()
        val adapter = NotificationAdapter(applicationContext, data,this)
        // set adapter
        val rv = findViewById<RecyclerView>(R.id.recyclerView)
        if (rv != null) {
            rv.adapter = adapter
        }
        val progress = findViewById<android.widget.ProgressBar>(R.id.progressBar)

        progress?.show()
        val userToken = AppSession.getInstance(applicationContext).apiToken

        // Request a string response from the provided URL.
        val stringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/notification/notification_list",
            Response.Listener { response ->
                try {
                    val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                    progressBar?.hide()
                    Log.e("notification_list", response.toString())
                    adapter.notifyDataSetChanged()
                    val obj = JSONObject(response)
                    if (obj.getString("status").toString() == "1") {
                        val dataJsonArray1 = JSONArray(obj.getString("data"))
                        for (j in 0 until dataJsonArray1.length()) {
                            val d2 = dataJsonArray1.getJSONObject(j)
                            val dd = getPostData(d2)
                            data.add(dd)
                        }
                        adapter.notifyDataSetChanged()
                    }
                    // The first loadMore is chained here on success. When the first response fails
                    // to parse, the catch runs instead and no further batch is loaded until the
                    // user scrolls.
                    loadMore()
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e(TAG,"Poor Connection")
                    Toast.makeText(applicationContext, "Poor Connection", Toast.LENGTH_SHORT).show()
                }
            }, Response.ErrorListener {
                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e(TAG,"Poor Connection")
                Toast.makeText(applicationContext, "Poor Connection", Toast.LENGTH_SHORT).show()
            }) {

            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                // The first request always asks for items 0 to 9, which matches the starting value
                // of start_item.
                params["start_item"] = "0"
                params["item_count"] = "10"
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers.put("Authorization", "Bearer $userToken")
                return headers
            }
        }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * The type is checked against each group in turn, and the first match opens that screen with
     * active_tab "1". Types in the discover group, and types in no group, open nothing.
     * startActivity is called on this Activity, so no new-task flag is needed.
     */
    fun redirectNotification(dataBin: DataBin){
        val evemt :Array<String> = arrayOf("event_invite_reject","event_request_accept","event_request","event_invite")
        val club :Array<String> = arrayOf("club_interest")
        val service :Array<String> = arrayOf("service_like")
        val network :Array<String> = arrayOf("friend_request")
        val discover :Array<String> = arrayOf("like_post","share_post","commnent_post")
        val t = dataBin.type
        if(evemt.contains(t)){
            val intent = Intent(applicationContext, Events::class.java).also {
                it.putExtra("active_tab","1")
                startActivity(it)
            }
        }else if(club.contains(t)){
            val intent = Intent(applicationContext, Club::class.java).also {
            it.putExtra("active_tab","1")
                startActivity(it)
            }
        }else if(service.contains(t)){
            val intent = Intent(applicationContext, Business::class.java).also {
            it.putExtra("active_tab","1")
                startActivity(it)
            }
        }else if(network.contains(t)){
            val intent = Intent(applicationContext, Networks::class.java).also {
                it.putExtra("active_tab","1")
                startActivity(it)
            }
        }else if(discover.contains(t)){
        }
    }
}
