/*
 * Shows the signed-in user's chat inbox: a vertical list of chat partners and a horizontal strip
 * of recent connections, both loaded from the server with Volley POST requests that carry the
 * session's bearer token. Each onResume reruns init, which sets up the Firebase handles, marks the
 * user online, wires the search box and the popup menu, and then queues both requests. loadData
 * owns the shared list and the adapter; onStatusUpdate sends an accept or reject call and then
 * reloads the list through loadData. Presence is written to the Firebase Realtime Database and to
 * AppMethods, as "Online" on resume and "Offline" on stop and destroy.
 */
package com.lanlefen.ui.chat

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.lanlefen.R
import com.lanlefen.appSDK.AppMethods
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.ConvertTo
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.toast
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.chat.adapter.InboxAdapter
import com.lanlefen.ui.chat.adapter.recentConnectionAdapter

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import kotlinx.android.synthetic.main.inbox.*

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Inbox : BaseActivityUser() {

    /**
     * Assigned only in loadData. The search watcher reads it, and init calls loadData before
     * returning, so the adapter exists before any keystroke can reach the watcher.
     */
    lateinit var adapter: InboxAdapter
    private var from_user_id = "0"

    /**
     * The same list instance is passed to every InboxAdapter that loadData creates, and loadData
     * clears it before each reload.
     */
    var list: ArrayList<DataBin> =  ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.inbox)
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, for example after returning from NewUser. Listeners and adapters
        // are therefore rebuilt and both requests are sent again each time.
        init()
    }
    private fun init(){

        // TAG, mAuth and mDB are inherited from BaseActivityUser. mDB must be set here before
        // updateUserStatus calls mDB.child.
        TAG = "Inbox"
        from_user_id = AppSession.getInstance(applicationContext).userId.toString()
        mAuth = FirebaseAuth.getInstance()
        mDB = FirebaseDatabase.getInstance().reference
        updateUserStatus("Online")


        val toolbar=findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener(View.OnClickListener { onBackPressed() })
        recyclerView.setLayoutManager(LinearLayoutManager(applicationContext) )


        // The recent-connections strip scrolls horizontally without reversed layout, while
        // recyclerView above it uses the default vertical layout.
        recentconnection.setLayoutManager(LinearLayoutManager(applicationContext,LinearLayoutManager.HORIZONTAL,false) )
        emptyText.text="No users found for chat."
        inputSearch.addTextChangedListener(object : TextWatcher {

            // Sends the whole current text to the adapter on every change, so the filtering itself
            // happens inside InboxAdapter.getFilter.
            override fun onTextChanged(cs: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                // When user changed the Text
                adapter.getFilter(cs.toString())
            }

            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int,
                                           arg3: Int) {
            }

            override fun afterTextChanged(arg0: Editable) {
            }
        })


        user_action.setOnClickListener {
            val popup = PopupMenu(this, user_action)
            val inflater: MenuInflater = popup.menuInflater
            inflater.inflate(R.menu.user_chat_section, popup.menu)
            popup.show()
            // Returning true marks the item as handled. Any item other than the two listed returns
            // false.
            popup.setOnMenuItemClickListener  { item: MenuItem ->
                when (item.itemId) {
                    R.id.mute_all -> {
                        AppMethods.getInstance(applicationContext).muteUser("0", "allUser")
                        true
                    }
                    R.id.new_message -> {
                        startActivity(Intent(applicationContext, NewUser::class.java))
                        true
                    }
                    else -> false
                }
            }
        }
        // Both requests show the same progressBar, so the first response to arrive hides it even
        // while the other request is still pending.
        loadData()
        loadRecentConnection()
    }

    /**
     * Resets the list and attaches a new adapter before the request is sent, so the screen is
     * empty until the response arrives. Rows are added only when the body's status is "1".
     */
    private fun loadData(){
        list.clear()
        val apiToken = AppSession.getInstance(applicationContext).apiToken
        adapter =
            InboxAdapter(
                applicationContext,
                list,
                this
            )
        recyclerView.setAdapter(adapter)
        progressBar?.show()

        val stringRequest= object : StringRequest(
            Request.Method.POST,  "https://203.0.113.10:3423/message/chat_user_list",
            Response.Listener<String> { response ->
                try {
                    progressBar?.hide()
                    Log.e("chat_user_list",response.toString())
                    val jsonObject= JSONObject(response)
                    // Any other status skips the rest of the block: no rows are added, and
                    // emptyView and recyclerView keep their current visibility.
                    if(jsonObject.getString("status").toString() == "1") {
                        val c = JSONArray(jsonObject.getString("data"))
                        // A zero-length data array shows emptyView and hides the list. The loop
                        // below then runs no iterations.
                        if (c.length() > 0) {
                            emptyView?.visibility = View.GONE
                            recyclerView.visibility = View.VISIBLE
                        } else {
                            emptyView?.visibility = View.VISIBLE
                            recyclerView.visibility = View.GONE
                        }
                        for (i in 0 until c.length()) {

                            val data = c.getJSONObject(i)
                            val bin = DataBin()
                            bin.rowId = data.getString("id")
                            // A row with first_name "A" and last_name "B" gets the name "A B".
                            bin.name =
                                data.getString("first_name") + " " + data.getString("last_name")
                            bin.image = data.getString("image")
                            bin.msgCount = data.getString("new_msg_count")
                            bin.isNewRequest = data.getString("is_new_request")
                            bin.lastMessage = data.getString("last_message")

                            val inpDatetimeFormat = "yyyy-MM-dd"
                            val outDatetimeFormat = "dd/MM/yyyy"
                            val connectionsTime = ConvertTo.date( inpDatetimeFormat, outDatetimeFormat, data.getString("last_message_time"))
                            val connectionsDate = SimpleDateFormat(outDatetimeFormat).parse(connectionsTime)

                            val connectionsYearMonthFormat = SimpleDateFormat("dd MMM yyyy")
                            val connectionsYearMonth: String = connectionsYearMonthFormat.format(connectionsDate)
                            bin.time=connectionsYearMonth
                            adapter.add(bin)
                        }

                        // Called once after the loop, so the list is redrawn once rather than once
                        // per added row.
                        adapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    Log.e("chat_user_list","Poor Connection")
                }
            },
            Response.ErrorListener { error ->
                progressBar?.hide()
                Log.e("chat_user_list","Poor Connection")
            }

        )
        {
            // Volley sends these pairs as a form-encoded POST body.
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {

                val params =HashMap<String, String>()

                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["datetime"] = StaticMethods.getCurrentDatetime()

                return params
            }
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                // apiToken is read from the session when the request is built, not when Volley
                // sends it.
                headers["Authorization"] = "Bearer $apiToken"
                return headers
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)


    }

    /**
     * args[0] is the other user's id and args[1] is the action. Only the exact value "accept"
     * picks the accept endpoint and message; any other value picks reject.
     */
    override fun onStatusUpdate(args: Array<String>)
    {
        var toUserId=args[0]
        var type=args[1]
        val url= if (type == "accept")
            "https://203.0.113.10:3423/network/request_accept"
        else
            "https://203.0.113.10:3423/network/request_reject"

        val apiToken = AppSession.getInstance(applicationContext).apiToken
        val msg= if (type == "accept")"Connection Request Accepted" else "Connection Request Rejected"
        val stringRequest= object : StringRequest(
            Request.Method.POST,  url,
            Response.Listener<String> { response ->
                try {
                    val jsonObject= JSONObject(response)
                    if (jsonObject.getString("status").toString() == "1") {
                        toast(msg)
                        // On success the whole inbox is fetched again and rebuilt, so the handled
                        // request row reflects the server's new state.
                        loadData()
                    }
                } catch (e: Exception) {
                    Log.e(TAG,"Poor Connection")
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                Log.e(TAG,"Poor Connection")
            })
        {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {

                val params =HashMap<String, String>()

                // The sender id is read from the session here each time, not taken from the
                // from_user_id field.
                params["from_user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["to_user_id"] = toUserId
                params["datetime"] = StaticMethods.getCurrentDatetime()

                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $apiToken"
                return headers
            }
        }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Together with the "Online" write in onResume, this keeps the stored presence in step with
     * whether the screen is in the foreground.
     */
    override fun onStop() {
        super.onStop()
        updateUserStatus("Offline")
    }
    override fun onDestroy() {
        super.onDestroy()
        updateUserStatus("Offline")
    }

    /**
     * Builds a 12-hour time with "hh:mm a" and a date with "dd/MMM/yyyy" from the same Calendar
     * instant. It writes them with the state under Users/<userId>/userState, then reports the
     * state through AppMethods as well.
     */
    private fun updateUserStatus(state: String) {


        val currentDate = Calendar.getInstance()
        val smsDateFormat = SimpleDateFormat("dd/MMM/yyyy")
        val smsTime: String = smsDateFormat.format(currentDate.time)
        val sdf = SimpleDateFormat("hh:mm a")
        val date = Date()
        println("Time in 24 hr format '2020-10-02 15:44:14' = $date")
        val formattedTime: String = sdf.format(currentDate.time)

        val userState = HashMap<String, String>()
        userState["time"] = formattedTime
        userState["date"] = smsTime
        userState["state"] = state

        // The user id is trimmed because it becomes a database path segment.
        val loginUserId = AppSession.getInstance(applicationContext).userId.toString().trim()
        mDB.child("Users").child(loginUserId).child("userState")
            .updateChildren(userState as Map<String, Any>);

        AppMethods.getInstance(applicationContext).updateUserStatus(loginUserId,state)
    }




    /**
     * Creates a fresh empty list and adapter for the horizontal strip on each call, then queues a
     * POST that sends only user_id with the bearer header.
     */
    fun loadRecentConnection(){
        var list1: ArrayList<DataBin> =  ArrayList()
        val adapter1 = recentConnectionAdapter(
            applicationContext,
            list1
        )
        recentconnection.setAdapter(adapter1)
        progressBar?.show()
        val apiToken = AppSession.getInstance(applicationContext).apiToken
        val stringRequest = object : StringRequest(
            Method.POST,
            "https://203.0.113.10:3423/message/recent_connection",
            Response.Listener { response: String ->
                try {
                    progressBar?.hide()
                    Log.e("recent_connection", "$response")
                    val jsonObject = JSONObject(response)
                    if (jsonObject.getString("status").toString() == "1")
                    {
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("recent_connection",e.message.toString())
                }
            },
            Response.ErrorListener { error: VolleyError ->
                Log.e("recent_connection",error.message.toString())
            }) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $apiToken"
                return headers
            }
        }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

}
