/*
 * Lets the user pick from their connections and either send a club or event invitation or share a
 * club, event or job with them. Each time the screen resumes, init reads the purpose and ids from
 * the launching intent, wires the search box and the action button, and calls loadData, which
 * POSTs to the connections endpoint and fills the shared list behind the adapter. When the button
 * is pressed, the selected items are turned into JSON text and stored in a hidden TextView. Then
 * inviteClub, inviteEvent or clubAndEventShare is chosen by purpose, and that method reads the
 * text back as its aUsers parameter. The search and button handlers both use the adapter that
 * loadData assigns, so loadData has to run for a known purpose before either is used.
 */
package com.lanlefen.ui.common

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.google.gson.JsonArray
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.toast
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.common.adapter.ConnectionsAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class InviteConnections : BaseActivityUser() {
    /**
     * Assigned only inside loadData; the search listener and the button listener both dereference
     * it.
     */
    lateinit var adapter: ConnectionsAdapter
    /**
     * These ids keep "0" unless the intent supplies them, and they are sent to the server as they
     * are, whether or not an extra was found.
     */
    var club_id = "0"
    var event_id = "0"
    var event_owner_id = "0"
    var club_owner_id = "0"
    var job_id = "0"
    var user_table_pk = "0"
    /**
     * Rows parsed from the connections response, cleared at the start of each load and again
     * before a successful response is copied in.
     */
    var list = ArrayList<DataBin>()
    /**
     * Picks the endpoint, the labels and the toasts; recognised values are club_invite,
     * club_share, event_invite, event_share and job_share.
     */
    var purpose = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.invite_connections)
    }

    /**
     * Runs init on every resume, not just once, so extras are re-read, listeners are reattached
     * and the connection list is fetched again whenever the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        init()
    }

    private fun init() {
        TAG = "InviteConnections"
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // getStringExtra is asserted non-null, so an extra that is present but not a String throws
        // here.
        if (intent.hasExtra("purpose")) {
            purpose = intent.getStringExtra("purpose")!!
        }
        if (intent.hasExtra("club_owner_id")) {
            club_owner_id = intent.getStringExtra("club_owner_id")!!
        }
        if (intent.hasExtra("event_owner_id")) {
            event_owner_id = intent.getStringExtra("event_owner_id")!!
        }
        if (intent.hasExtra("user_table_pk")) {
            user_table_pk = intent.getStringExtra("user_table_pk")!!
        }
        // Only one content id is read, in the order club, event, job; an intent carrying both
        // club_id and event_id leaves event_id at "0".
        if (intent.hasExtra("club_id")) {
            club_id = intent.getStringExtra("club_id")!!
        } else if (intent.hasExtra("event_id")) {
            event_id = intent.getStringExtra("event_id")!!
        } else if (intent.hasExtra("job_id")) {
            job_id = intent.getStringExtra("job_id")!!
            // Re-reads user_table_pk on the job path; this throws if job_id is present without
            // user_table_pk.
            user_table_pk = intent.getStringExtra("user_table_pk")!!
        }
        (findViewById<View>(R.id.recyclerView) as RecyclerView).layoutManager =
            LinearLayoutManager(applicationContext)
        (findViewById<View>(R.id.inputSearch) as androidx.appcompat.widget.SearchView).setOnQueryTextListener(
            object :
                androidx.appcompat.widget.SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                // Filters the adapter on each keystroke; returning false leaves default SearchView
                // handling in place for both callbacks.
                override fun onQueryTextChange(newText: String?): Boolean {
                    adapter.filter.filter(newText)
                    return false
                }
            })
        // Maps purpose to loadData arguments, for example purpose "event_share" with event_id "42"
        // and event_owner_id "7" calls loadData("42", "event_share", "7"). An unrecognised purpose
        // loads nothing and leaves adapter unassigned.
        if (purpose == "club_invite") {
            loadData(club_id, "club_invite", club_owner_id)
        } else if (purpose == "club_share") {
            (findViewById<View>(R.id.btnInvite) as TextView).text = "Share"
            loadData(club_id, "club_share", club_owner_id)
        } else if (purpose == "event_share") {
            (findViewById<View>(R.id.btnInvite) as TextView).text = "Share"
            loadData(event_id, "event_share", event_owner_id)
        } else if (purpose == "event_invite") {
            loadData(event_id, "event_invite", event_owner_id)
        } else if (purpose == "job_share") {
            (findViewById<View>(R.id.btnInvite) as TextView).text = "Share"
            loadData(job_id, "job_share", user_table_pk)
        }
        (findViewById<View>(R.id.btnInvite) as TextView).setOnClickListener(View.OnClickListener { //Check item is selected from list and set the json OBJECT
            val selected_user = adapter.selectedItem
            // With nothing selected, no request is made and only an alert is shown.
            if (selected_user.size > 0) {
                // The JSON array text is parked in a hidden view so that each request's getParams
                // can read it later as aUsers; it has to be written before the dispatch below.
                val arrayObj: JsonArray = StaticMethods.stringArrayListToJson(selected_user)
                (findViewById<View>(R.id.hiddenFieldSelectedUsers) as TextView).text =
                    arrayObj.toString()

                Log.e("purpose", purpose)
                if (purpose == "club_invite") {
                    inviteClub()
                    println("Check CLub Purpose 1 $purpose")
                } else if (purpose == "event_invite") {
                    inviteEvent()
                } else if (purpose == "club_share") {
                    // The three share purposes go to one endpoint, differing only in the content
                    // id passed and the purpose string sent in getParams.
                    clubAndEventShare(club_id)
                } else if (purpose == "event_share") {
                    clubAndEventShare(event_id)
                } else if (purpose == "job_share") {
                    clubAndEventShare(job_id)
                }
            } else showAlert("No connections selected for sending invitation")
        })
    }

    /**
     * The purpose parameter shadows the field of the same name, but both hold the same value at
     * every call site in init.
     */
    private fun loadData(
        content_id: String,
        purpose: String,
        owner_id: String
    ) { // content_id could be club_id,event_id,job_id
        list.clear()
        // A fresh adapter is built and attached before the request is queued, so the search box
        // and the button have an adapter even while the response is pending.
        adapter = ConnectionsAdapter(applicationContext, list)
        (findViewById<View>(R.id.recyclerView) as RecyclerView).adapter = adapter
        findViewById<ProgressBar>(R.id.progressBar)?.let { show(it) }
        // The token is captured when the request is built and is used later by getHeaders.
        val token = AppSession.getInstance(applicationContext).apiToken
        val URL = "https://203.0.113.10:3423/my_connections"
        val stringRequest: StringRequest =
            object : StringRequest(Method.POST, URL, Response.Listener { response ->
                try {
                    findViewById<ProgressBar>(R.id.progressBar)?.let { hide(it) }
                    Log.e("my_connections", response.toString())
                    val `object` = JSONObject(response)
                    // Only a status of "1" counts as success; any other value shows the empty view
                    // with its message, and a missing status key throws into the catch below.
                    if (`object`.getString("status").toString() == "1") {
                        (findViewById<View>(R.id.emptyView) as RelativeLayout).visibility =
                            View.GONE
                        list.clear()
                        // The data value is read as text and then parsed as a JSON array.
                        val arrayJSON = JSONArray(`object`.getString("data"))
                        // Each element must have all six keys; a missing key throws JSONException,
                        // which jumps to the catch and skips notifyDataSetChanged for the rows
                        // already added.
                        for (i in 0 until arrayJSON.length()) {
                            val objectJSON: JSONObject = arrayJSON.getJSONObject(i)
                            val row = DataBin()
                            row.rowId = objectJSON.getString("id")
                            row.firstName = objectJSON.getString("first_name")
                            row.lastName = objectJSON.getString("last_name")
                            row.designation = objectJSON.getString("designation")
                            row.companyName = objectJSON.getString("company_name")
                            row.image = objectJSON.getString("image")
                            list.add(row)
                        }
                        // The adapter is told about the refill only after the whole array has been
                        // copied into list.
                        adapter.notifyDataSetChanged()
                    } else {
                        (findViewById<View>(R.id.emptyView) as RelativeLayout).visibility =
                            View.VISIBLE
                        (findViewById<View>(R.id.emptyText) as TextView).text =
                            "No new connections found for sending invitation"
                    }
                } catch (e: JSONException) {
                    Log.e("my_connections", "Poor Connection")
                    toast(this@InviteConnections, "Unable to load connections")
                }
            }, Response.ErrorListener { error ->
                findViewById<ProgressBar>(R.id.progressBar)?.let { hide(it) }
                Log.e("my_connections", "Poor Connection")
                toast(this@InviteConnections, "Unable to load connections")
            }) {
                // Volley form-encodes these pairs as the POST body; the user id is read from the
                // session when Volley asks for the parameters, not when the request is built.
                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["content_id"] = content_id
                    params["purpose"] = purpose
                    params["owner_id"] = owner_id
                    params["user_id"] =
                        AppSession.getInstance(applicationContext).userId.toString()
                    return params
                }

                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                    val headers: MutableMap<String, String> = HashMap()
                    headers["Authorization"] = "Bearer $token"
                    return headers
                }
            }
        // The request runs asynchronously on the shared Volley queue; both listeners hide the
        // progress bar, so it is cleared on success and on failure.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * content_table_pk is the club, event or job id matching purpose, and the purpose field tells
     * the server which one it is.
     */
    private fun clubAndEventShare(content_table_pk: String) {
        val token = AppSession.getInstance(applicationContext).apiToken
        val URL = "https://203.0.113.10:3423/manage_content_share"
        findViewById<ProgressBar>(R.id.progressBar)?.let { show(it) }
        val stringRequest: StringRequest =
            object : StringRequest(Method.POST, URL, Response.Listener { response ->
                try {
                    findViewById<ProgressBar>(R.id.progressBar)?.let { hide(it) }
                    val `object` = JSONObject(response)
                    // On success a toast matching purpose is shown and the screen closes; a status
                    // other than "1" or unparsable JSON shows "Unable to share" and leaves the
                    // screen open.
                    if (`object`.getString("status").toString() == "1") {
                        if (purpose == "club_share") {
                            toast(this@InviteConnections, "Club Share successfully")
                        } else if (purpose == "event_share") {
                            toast(this@InviteConnections, "Event Shared successfully")
                        } else if (purpose == "job_share") {
                            toast(this@InviteConnections, "Job shared successfully.")
                        }
                        // Closes the screen only after a confirmed share.
                        onBackPressed()
                    } else {
                        toast(this@InviteConnections, "Unable to share")
                    }
                } catch (e: JSONException) {
                    Log.e("manage_content_share", "Poor Connection")
                    toast(this@InviteConnections, "Unable to share")
                }
            }, Response.ErrorListener { error ->
                findViewById<ProgressBar>(R.id.progressBar)?.let { hide(it) }
                Log.e("manage_content_share", "Poor Connection")
                toast(this@InviteConnections, "Unable to share")
            }) {
                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["purpose"] = purpose
                    params["from_user_id"] =
                        AppSession.getInstance(applicationContext).userId.toString()
                    params["content_table_pk"] = content_table_pk
                    // The timestamp comes from StaticMethods.getCurrentDatetime at the time Volley
                    // builds the body.
                    params["datetime"] = StaticMethods.getCurrentDatetime()
                    // This is the JSON text written by the button handler just before this method
                    // was called.
                    params["aUsers"] = (findViewById<View>(R.id.hiddenFieldSelectedUsers) as TextView).text.toString()
                    println(
                        "Purpose Check one" +
                                (findViewById<View>(R.id.hiddenFieldSelectedUsers) as TextView).text
                    )
                    return params
                }

                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                    val headers: MutableMap<String, String> = HashMap()
                    headers["Authorization"] = "Bearer $token"
                    return headers
                }
            }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Sends the club invitation for club_id to the users stored in the hidden field; the user id
     * is not sent, which differs from inviteEvent.
     */
    private fun inviteClub() {
        findViewById<ProgressBar>(R.id.progressBar)?.let { show(it) }
        val token = AppSession.getInstance(applicationContext).apiToken
        val URL = "https://203.0.113.10:3423/club/invite_user"
        val stringRequest: StringRequest =
            object : StringRequest(Method.POST, URL, Response.Listener { response ->
                try {
                    findViewById<ProgressBar>(R.id.progressBar)?.let { hide(it) }
                    Log.e("invite_user", response.toString())
                    val `object` = JSONObject(response)
                    // Only status "1" gives feedback and closes the screen; any other status does
                    // nothing visible, and parse errors and network failures are only logged.
                    if (`object`.getString("status").toString() == "1") {
                        // inviteClub is reached only when purpose is club_invite, so the first
                        // branch is the one that runs here.
                        if (purpose == "club_invite") {
                            toast(this@InviteConnections, "Invitation sent successfully.")
                        } else if (purpose == "event_invite") {
                            toast(this@InviteConnections, "Event invitation sent successfully")
                        } else if (purpose == "job_share") {
                            toast(this@InviteConnections, "Event invitation sent successfully")
                        }
                        onBackPressed()
                    }
                } catch (e: JSONException) {
                    Log.e("invite_user", "Poor Connection")
                }
            }, Response.ErrorListener { error ->
                findViewById<ProgressBar>(R.id.progressBar)?.let { hide(it) }
                Log.e("invite_user", "Poor Connection")
            }) {
                // Sends club_id, the selected users as JSON text and the current datetime,
                // printing the id and the selection to standard output as it does so.
                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["club_id"] = club_id
                    params["aUsers"] =
                        (findViewById<View>(R.id.hiddenFieldSelectedUsers) as TextView).text.toString()
                    params["datetime"] = StaticMethods.getCurrentDatetime()
                    println("USER 1 $club_id")
                    println(
                        "USER 2 " +
                                (findViewById<View>(R.id.hiddenFieldSelectedUsers) as TextView).text
                    )
                    return params
                }

                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                    val headers: MutableMap<String, String> = HashMap()
                    headers["Authorization"] = "Bearer $token"
                    return headers
                }
            }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Sends the event invitation for event_id; unlike inviteClub, its parameters also include the
     * session user id.
     */
    private fun inviteEvent() {
        findViewById<ProgressBar>(R.id.progressBar)?.let { show(it) }
        val token = AppSession.getInstance(applicationContext).apiToken
        val URL = "https://203.0.113.10:3423/event/invite_user"
        val stringRequest: StringRequest =
            object : StringRequest(Method.POST, URL, Response.Listener { response ->
                try {
                    findViewById<ProgressBar>(R.id.progressBar)?.let { hide(it) }
                    val `object` = JSONObject(response)
                    // As in inviteClub, a status other than "1" gives no feedback, and errors are
                    // only logged under the invite_user tag.
                    if (`object`.getString("status").toString() == "1") {
                        if (purpose == "club_invite") {
                            toast(this@InviteConnections, "Club Share successfully")
                        } else if (purpose == "event_invite") {
                            toast(this@InviteConnections, "Event invitation sent successfully")
                        }
                        onBackPressed()
                    }
                } catch (e: JSONException) {
                    Log.e("invite_user", "Poor Connection")
                }
            }, Response.ErrorListener { error ->
                findViewById<ProgressBar>(R.id.progressBar)?.let { hide(it) }
                Log.e("invite_user", "Poor Connection")
            }) {
                // The parameters are built when Volley prepares the request, so event_id and the
                // hidden field are read then rather than at the click.
                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["event_id"] = event_id
                    params["aUsers"] =
                        (findViewById<View>(R.id.hiddenFieldSelectedUsers) as TextView).text.toString()
                    params["datetime"] = StaticMethods.getCurrentDatetime()
                    params["user_id"] =
                        AppSession.getInstance(applicationContext).userId.toString()
                    return params
                }

                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                    val headers: MutableMap<String, String> = HashMap()
                    headers["Authorization"] = "Bearer $token"
                    return headers
                }
            }
        // Queued like the other requests; the screen stays open until a response with status "1"
        // arrives.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }
}
