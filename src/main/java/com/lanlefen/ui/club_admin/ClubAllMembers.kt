/*
 * Shows the members of one club: each time the screen resumes it POSTs the club and user ids with
 * a bearer token through the shared Volley queue, turns the JSON reply into DataBin rows in `list`
 * and shows them through ClubViewAdapter, which the search box filters. The activity and its
 * adapter share `list`. `onResume` creates the adapter, and the search listener set in `onCreate`
 * uses it. The public handlers take string arrays holding a position, a user or member id and
 * sometimes an action type, then send a connection, dislike, accept/reject or remove-member
 * request. Only removal changes the shown list.
 */
package com.lanlefen.ui.club_admin

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.lanlefen.ui.club.adapter.ClubViewAdapter
import kotlinx.android.synthetic.main.club_members_for_member.*
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ClubAllMembers : BaseActivityUser() {
    /**
     * Copied into every row's page name. It stays empty unless the launching intent has both a
     * "club_id" extra and a "page" extra.
     */
    var page = ""
    /**
     * Sent as the `club_id` form field. It stays "0" when the intent has no "club_id" extra.
     */
    var club_id = "0"
    /**
     * One list instance is shared by the fetch listener, the adapter and `onRemoveMember`. It is
     * cleared and refilled on each fetch rather than replaced.
     */
    var list = ArrayList<DataBin>()
    /**
     * Assigned only in `clubMembers`, so any use before the first `onResume`, such as filtering,
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var adapter: ClubViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.club_members_for_member)
        init()
    }

    private fun init() {
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        if (intent.hasExtra("club_id")) {
            // The `!!` throws if the key exists but holds no string value. `page` is read only
            // inside this branch.
            club_id = intent.getStringExtra("club_id")!!
            page = intent.getStringExtra("page") ?: ""

        }
        inputSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(p0: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(p0: String?): Boolean {
                // Every keystroke, including clearing the box, passes the current text to the
                // adapter's Filter. Returning false leaves the SearchView's default handling in
                // place.
                adapter.filter.filter(p0)
                return false
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads the members on every resume, not just the first, so changes made on other
        // screens appear when the user comes back.
        clubMembers()
    }

    private fun clubMembers() {
        list.clear()
        val token = AppSession.getInstance(applicationContext).apiToken
        // A new adapter is built over the same cleared list on each reload, and `recyclerView` is
        // pointed at it before the reply arrives.
        adapter = ClubViewAdapter(applicationContext, list, this)
        recyclerView.adapter = adapter
        progressBar?.show()
        val TAG = "members"
        val clubMembersResponse = Response.Listener<String> { response ->
            try {
                progressBar?.hide()
                Log.e(TAG, response.toString())
                val jsonObject = JSONObject(response.toString())
                // Only status "1" fills the list. Any other status shows the empty view. A missing
                // key throws JSONException, which the catch below handles.
                if (jsonObject.getString("status").toString() == "1") {
                    emptyView.visibility = View.GONE
                    // `data` is read as a string and parsed again as a JSON array, so it works
                    // whether the server sends an array or an array encoded as a string.
                    val jsonArrayResults = JSONArray(jsonObject.getString("data"))
                    val len = jsonArrayResults.length();
                    for (i in 0 until len) {
                        val jsonObjectRes = jsonArrayResults.getJSONObject(i)
                        val dataBin = DataBin()
                        dataBin.setPageName(page)
                        dataBin.setUserId(jsonObjectRes.getString("id"))
                        // The `member_id` value is stored as `isMember`. `onRemoveMember` later
                        // finds rows by matching this value.
                        dataBin.setIsMember(jsonObjectRes.getString("member_id"))
                        dataBin.setUserPhoto(jsonObjectRes.getString("image"))
                        dataBin.setFirstName(jsonObjectRes.getString("first_name"))
                        dataBin.setLastName(jsonObjectRes.getString("last_name"))
                        dataBin.setCompanyName(jsonObjectRes.getString("company_name"))
                        dataBin.setDesignation(jsonObjectRes.getString("designation"))
                        dataBin.setType(jsonObjectRes.getString("type"))
                        dataBin.setRole(jsonObjectRes.getString("role"))
                        dataBin.setIsFriend(jsonObjectRes.getString("friendStatus"))
                        list.add(dataBin)
                    }
                    // The adapter is notified once, after all rows are added.
                    adapter.notifyDataSetChanged()
                } else {
                    emptyView.visibility = View.VISIBLE
                    emptyText.text = "There is not members in this club. You can invite some users from your connection"
                }
            } catch (e: Exception) {
                // Catches any Exception, for example a row missing one of the keys above, and only
                // logs it. The progress bar was already hidden before parsing.
                Log.e(TAG, "Poor Connection")
            }
        }
        val volleyError = Response.ErrorListener { error ->
            progressBar?.hide()
            if (error != null) {
                Log.e(TAG, "Poor Connection")
            }
        }

        // `getParams` is sent as a form-encoded POST body. `token` is read once, when this request
        // is built.
        val volleyRequest = object : StringRequest(Method.POST, "https://203.0.113.10:3423/club/members", clubMembersResponse, volleyError) {
            override fun getParams(): Map<String, String> {
                val data = HashMap<String, String>()
                data.put("club_id", club_id)
                data.put("user_id", AppSession.getInstance(applicationContext).getUserId().toString())
                return data
            }

            override fun getHeaders(): MutableMap<String, String> {
                val header = HashMap<String, String>()
                header["Authorization"] = "Bearer $token"
                return header
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(volleyRequest)

    }


    /**
     * `args` holds a numeric position, the target user id and an action type. `parseInt` throws
     * NumberFormatException on a non-numeric first entry.
     */
    fun onNetworkRequestDislike(args: Array<String>) {
        // the position is parsed but not used
        val position = Integer.parseInt(args[0])
        val id = args[1]
        val type = args[2]
        val TAG = "onNetworkRequestDislike"
        var msg = "Connection Request Sent Successfully"
        var url = "https://203.0.113.10:3423/network/request"

        // Only the exact type "dislike" picks the dislike endpoint and "Recommendation Removed".
        // Any other value, such as "request", sends a connection request.
        if (type == "dislike") {
            msg = "Recommendation Removed"
            url = "https://203.0.113.10:3423/network/dislike"
        }

        val token = AppSession.getInstance(applicationContext).apiToken

        val volleyResponse = Response.Listener<String> { response ->
            try {
                Log.e(TAG, response.toString())
                val jsonObject = JSONObject(response)
                // The toast appears only when status is "1". Other statuses pass without any
                // message.
                if (jsonObject.getString("status").toString() == "1") {
                    System.out.print(" Check this ")
                    Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, "Poor Connection")
            }
        }
        val volleyError = Response.ErrorListener { error -> Log.e(TAG, "Poor Connection") }

        val volleyRequest = object : StringRequest(Method.POST, url, volleyResponse, volleyError) {
            override fun getParams(): Map<String, String> {
                val data = HashMap<String, String>()
                // The request goes from the signed-in user to `id`, stamped with the current
                // datetime from StaticMethods.
                data["from_user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                data.put("to_user_id", id)
                data.put("datetime", StaticMethods.getCurrentDatetime())
                return data
            }

            override fun getHeaders(): MutableMap<String, String> {
                val header = HashMap<String, String>()
                header["Authorization"] = "Bearer $token"
                return header
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(volleyRequest)
    }


    /**
     * Takes the same three-entry `args` layout as `onNetworkRequestDislike`.
     */
    fun onPendingUpdate(args: Array<String>) {
        // the position is parsed but not used
        val position = Integer.parseInt(args[0])
        val id = args[1]
        val type = args[2]
        var msg = "Connection Request Accepted"
        var url = "https://203.0.113.10:3423/network/request_accept"

        // Only "reject" picks the reject endpoint and message. Every other type is treated as
        // accept.
        if (type == "reject") {
            url = "https://203.0.113.10:3423/network/request_reject"
            msg = "Connection Request Rejected"
        }

        val token = AppSession.getInstance(applicationContext).apiToken
        val TAG = "onPendingUpdate"

        val volleyResponse = Response.Listener<String> { response ->
            try {
                val jsonObject = JSONObject(response)
                if (jsonObject.getString("status").toString() == "1") {
                    Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG).show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e(TAG, "Poor Connection")
            }
        }
        val volleyError = Response.ErrorListener { error -> Log.e(TAG, "Poor Connection") }

        val volleyRequest = object : StringRequest(Method.POST, url, volleyResponse, volleyError) {
            override fun getParams(): Map<String, String> {
                val data = HashMap<String, String>()
                data["from_user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                data["to_user_id"] = id
                data["datetime"] = StaticMethods.getCurrentDatetime()
                return data
            }

            override fun getHeaders(): MutableMap<String, String> {
                val header = HashMap<String, String>()
                header["Authorization"] = "Bearer $token"
                return header
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(volleyRequest)
    }

    /**
     * `args[0]` must be numeric, because `parseInt` throws otherwise. `args[1]` is the member id,
     * which is both sent to the server and matched against each row's `isMember`.
     */
    fun onRemoveMember(args: Array<String>) {
        val position = Integer.parseInt(args[0])
        val id = args[1]
        val token = AppSession.getInstance(applicationContext).apiToken
        val TAG = "remove_member"
        val volleyResponse = Response.Listener<String> { response ->
            try {
                Log.e(TAG, response.toString())
                val jsonObject = JSONObject(response)
                if (jsonObject.getString("status").toString() == "1") {
                    // The row is found by its member id, not by `position`. For example, if `id`
                    // is "42" and the row at index 3 has `isMember` "42", that row is removed.
                    // When nothing matches, no row is removed but the adapter is still notified.
                    val pos = list.indexOfFirst { it.isMember == id }
                    if (pos >= 0) list.removeAt(pos)
                    adapter.notifyDataSetChanged()
                    // Removing the last row shows `emptyTextPending`.
                    if (list.size == 0) {
                        emptyTextPending?.visibility = View.VISIBLE
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e(TAG, "Poor Connection")
            }
        }

        val volleyError = Response.ErrorListener { error ->
            Log.e(TAG, "Poor Connection")
        }

        // The body carries only the member id. The club id and user id are not sent.
        val volleyRequest = object : StringRequest(Method.POST, "https://203.0.113.10:3423/club/remove_member", volleyResponse, volleyError) {
            override fun getParams(): MutableMap<String, String> {
                val data = HashMap<String, String>()
                data.put("id", id)
                return data
            }

            override fun getHeaders(): MutableMap<String, String> {
                val header = HashMap<String, String>()
                header.put("Authorization", "Bearer " + token)
                return header
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(volleyRequest)
    }
}
