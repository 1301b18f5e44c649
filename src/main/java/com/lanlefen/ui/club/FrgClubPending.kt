/*
 * Shows two horizontal lists on a club screen: clubs the signed-in user has been invited to and
 * clubs the user has asked to join, each fetched with a POST through the shared Volley queue using
 * a bearer token. Once the view exists, init sets up both lists and starts loadInvited and
 * loadRequested. Their replies fill list1 and list4 and refresh the adapters, or show an empty
 * message when the reply status is not "1". Both adapters are given this fragment. onInvitedStatus
 * and onRequestedStatus take a row's position and ids, post accept, reject or withdraw, drop the
 * row on success and call setClubCounter on the parent tab.
 */
package com.lanlefen.ui.club

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.club.adapter.ClubInvitedAdapter
import com.lanlefen.ui.club.adapter.ClubRequestedAdapter
import kotlinx.android.synthetic.main.club_pending.*
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgClubPending : BaseFragment() {

    lateinit var mContext: Context
    /**
     * Invitation rows, cleared and refilled by loadInvited; the position given to onInvitedStatus
     * indexes into this list.
     */
    var list1 = ArrayList<DataBin>()
    /**
     * Join-request rows, cleared and refilled by loadRequested; the position given to
     * onRequestedStatus indexes into this list.
     */
    var list4 = ArrayList<DataBin>()

    /**
     * Rebuilt on every loadInvited call. It must be set before any onInvitedStatus reply arrives,
     * because that reply calls notifyDataSetChanged on it.
     */
    lateinit var adapter1: ClubInvitedAdapter
    lateinit var adapter4: ClubRequestedAdapter

    companion object {
        /**
         * One slot shared by every instance of this fragment. Each newInstance call overwrites it,
         * and reading it before any newInstance call throws because it is lateinit.
         */
        lateinit var parent: TabMyClub
        fun newInstance(parent1: TabMyClub): FrgClubPending {
            parent = parent1
            return FrgClubPending()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.club_pending, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    private fun init() {
        // Uses the application context, and the !! throws if the fragment has no activity. Every
        // load and action reads mContext, so init must run before any of them.
        mContext = activity?.applicationContext!!

        // Both lists scroll sideways. The layout managers are set here, before the loads attach
        // adapters.
        recyclerView1.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        recyclerView2.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)

        emptyText1?.text = "Right now you are not invited to any club."
        emptyText2?.text = "Currently, there are no club requests."


        // Both requests are queued back to back, and neither waits for the other, so their replies
        // can arrive in either order.
        loadInvited()
        loadRequested()

    }

    private fun loadInvited() {

        // Clearing the list and building a fresh adapter means a reload starts empty. If the reply
        // fails or its status is not "1", the list stays empty.
        list1.clear()
        adapter1 = ClubInvitedAdapter(mContext, list1, this)

        // The token is read once here and captured by getHeaders. getParams, by contrast, reads
        // userId from the session only when Volley builds the body.
        val apiToken = AppSession.getInstance(mContext).apiToken

        recyclerView1.adapter = adapter1

        // loadRequested shows and hides this same progress bar, so whichever reply arrives first
        // hides it.
        progressBar?.show()

        val stringRequest = object : StringRequest(
            Request.Method.POST,
            "https://203.0.113.10:3423/club/invited_club",
            Response.Listener<String> { response ->
                try {
                    // Hidden before parsing, so a reply that fails to parse still clears the
                    // spinner.
                    progressBar?.hide()

                    Log.e("invited_club", response.toString())

                    val jsonObject = JSONObject(response)
                    val status = jsonObject.getString("status").toString()

                    if (status == "1") {
                        emptyText1?.visibility = View.GONE

                        // getString returns the text form of the value. This lets JSONArray parse
                        // data whether it arrives as a nested array or as an array encoded in a
                        // string.
                        val jsonArray = JSONArray(jsonObject.getString("data"))
                        (0 until jsonArray.length()).forEach {
                            val obj1 = jsonArray.getJSONObject(it)

                            val memberId = obj1.getString("member_id")
                            val clubId = obj1.getString("club_id")
                            val clubName = obj1.getString("club_name")
                            val type = obj1.getString("type")
                            val createdAt = obj1.getString("created_datetime")
                            val clubImage = obj1.getString("image")
                            // For example, first_name "Ann" and last_name "Lee" give "Ann Lee".
                            val ownerName = obj1.getString("first_name") + " " + obj1.getString("last_name")
                            val memberCount = obj1.getString("member_count")

                            val user_id = obj1.getString("user_id")

                            // Only the first category is kept, and optString does not throw when
                            // the array is empty. A missing categories key does throw
                            // JSONException, which ends the loop at that row.
                            val categoryName = obj1.getJSONArray("categories").optString(0)
                            list1.add(
                                DataBin().apply {
                                    this.rowId = memberId
                                    this.clubId = clubId
                                    this.clubName = clubName
                                    this.type = type
                                    this.createdAt = createdAt
                                    this.image = clubImage
                                    this.name = ownerName
                                    this.memberCount = memberCount
                                    this.userId = user_id
                                    this.categoryName = categoryName
                                }
                            )
                        }
                        adapter1.notifyDataSetChanged()
                    } else {
                        // Any status other than "1" is shown as having no invitations.
                        emptyText1?.visibility = View.VISIBLE
                    }

                } catch (e: JSONException) {
                    // Covers missing keys and bodies that are not JSON. It only logs, so rows
                    // added before the failure stay in list1 but the adapter is not notified.
                    e.printStackTrace()
                    Log.e("invited_club", "Poor Connection")
                }
            },
            Response.ErrorListener {
                // On a network or HTTP failure, the spinner is hidden and the failure is only
                // logged; the user gets no message.
                progressBar?.hide()
                Log.e("invited_club", "Poor Connection")
            })
        {
            // Volley sends these as the form-encoded POST body. Listing invitations needs only the
            // signed-in user's id.
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $apiToken"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }

    // args: list position, member id, club owner id, club id, action ("accept" or anything else to reject)
    fun onInvitedStatus(args: Array<String>) {
        val pos = args[0].toInt()
        // The row object is captured now and later removed by identity, so rows that shift during
        // the request don't cause the wrong item to go. pos must be a valid index or this line
        // throws.
        val invitedItem = list1[pos]
        val memberId = args[1]
        val clubAdminId = args[2]
        val clubId = args[3]
        val status = args[4]

        val apiToken = AppSession.getInstance(mContext).apiToken

        // Any action other than exactly "accept", such as "reject" or "Accept", posts to the
        // reject endpoint.
        var url = "https://203.0.113.10:3423/club/reject_invitation"
        if(status == "accept") {
            url = "https://203.0.113.10:3423/club/accept_invitation"
        }

        val stringRequest = object : StringRequest(
            Request.Method.POST,
            url,
            Response.Listener<String> { response ->
                try {
                    val jsonObject = JSONObject(response)
                    // This status shadows the action argument; from here on it holds the reply's
                    // status.
                    val status = jsonObject.getString("status").toString()

                    if (status == "1") {
                        // Only a successful reply removes the row. Error replies and failures
                        // leave it in the list.
                        list1.remove(invitedItem)
                        adapter1.notifyDataSetChanged()

                        // Shows the empty message once the last invitation has been handled.
                        if(list1.size == 0) {
                            emptyText1?.visibility = View.VISIBLE
                        }
                        parent.setClubCounter()

                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    // Here tag is the fragment's own tag property, not a local string as in
                    // loadRequested.
                    Log.e(tag, "Poor Connection")
                }
            },
            Response.ErrorListener {
                Log.e(tag, "Poor Connection")
            })
        {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["club_id"] = clubId
                params["member_id"] = memberId
                // from_user_id is the signed-in user, and to_user_id is the club owner id taken
                // from args[2].
                params["from_user_id"] = AppSession.getInstance(mContext).userId.toString()
                params["to_user_id"] = clubAdminId
                // Evaluated when Volley builds the body, so the time is taken on the device at
                // send time.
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
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }

    private fun loadRequested() {

        // Follows the same reset, fill and notify pattern as loadInvited, but uses list4, adapter4
        // and emptyText2.
        list4.clear()
        adapter4 = ClubRequestedAdapter(mContext, list4, this)

        recyclerView2.adapter = adapter4

        progressBar?.show()
        // This local shadows the fragment's tag property in every log call of this request.
        val tag = "requested_club"

        val apiToken = AppSession.getInstance(mContext).apiToken

        val stringRequest = object : StringRequest(
            Request.Method.POST,
            "https://203.0.113.10:3423/club/requested_club",
            Response.Listener<String> { response ->
                try {
                    progressBar?.hide()

                    Log.e(tag, response.toString())

                    val jsonObject = JSONObject(response)
                    val status = jsonObject.getString("status").toString()

                    // As with invitations, only status "1" hides the empty message and parses
                    // rows.
                    if (status == "1") {
                        emptyText2?.visibility = View.GONE

                        val jsonArray = JSONArray(jsonObject.getString("data"))
                        (0 until jsonArray.length()).forEach {
                            val obj1 = jsonArray.getJSONObject(it)

                            val memberId = obj1.getString("member_id")
                            val clubName = obj1.getString("club_name")
                            val type = obj1.getString("type")
                            val clubImage = obj1.getString("image")
                            val createdAt = obj1.getString("created_datetime")
                            val ownerName = obj1.getString("first_name") + " " + obj1.getString("last_name")
                            val memberCount = obj1.getString("member_count")

                            val user_id = obj1.getString("user_id")
                            val club_id = obj1.getString("club_id")
                            // Only the first category is kept; an empty array gives an empty value
                            // rather than an exception.
                            val categoryName = obj1.getJSONArray("categories").optString(0)

                            list4.add(DataBin().apply {
                                this.rowId = memberId
                                this.clubName = clubName
                                this.type = type
                                this.image = clubImage
                                this.createdAt = createdAt
                                this.name = ownerName
                                this.memberCount = memberCount
                                this.userId = user_id
                                this.clubId = club_id
                                this.categoryName = categoryName
                            })
                        }
                        // Notified once, after every row has been added.
                        adapter4.notifyDataSetChanged()
                    } else {
                        // Any other status is shown as having no pending requests.
                        emptyText2?.visibility = View.VISIBLE
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    // Rows parsed before a bad field stay in list4, but the adapter is not
                    // notified.
                    Log.e(tag, "Poor Connection")
                }
            },
            Response.ErrorListener {
                // A failed request only hides the spinner and logs; list4 stays empty.
                progressBar?.hide()
                Log.e(tag, "Poor Connection")
            })
        {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $apiToken"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }

    fun onRequestedStatus(args: Array<String>) {
        // args[0] is the list position and args[1] the club id. The row is captured now and
        // removed by identity when the reply arrives.
        val pos = args[0].toInt()
        val requestedItem = list4[pos]
        val clubId = args[1]

        val apiToken = AppSession.getInstance(mContext).apiToken

        val url = "https://203.0.113.10:3423/club/requested_withdraw"

        val stringRequest = object : StringRequest(
            Request.Method.POST,
            url,
            Response.Listener<String> { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val status = jsonObject.getString("status").toString()

                    // Only status "1" removes the row, shows the toast and calls setClubCounter.
                    // Any other reply leaves the list unchanged.
                    if (status == "1") {
                        list4.remove(requestedItem)
                        adapter4.notifyDataSetChanged()

                        // Shows the empty message once the last request has been withdrawn.
                        if(list4.size == 0) {
                            emptyText2?.visibility = View.VISIBLE
                        }

                        val msg = "Your request for joining the club has been withdrawn successfully."
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
                        // parent must already have been set by newInstance, or this line throws.
                        parent.setClubCounter()

                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("requested_withdraw", "Poor Connection")
                }
            },
            Response.ErrorListener {
                // A failure is only logged; the row stays and no toast appears.
                Log.e("requested_withdraw", "Poor Connection")
            })
        {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                // Withdrawal sends only the club id and the signed-in user's id. Accept and reject
                // also send the member id, the owner id and a timestamp.
                params["club_id"] = clubId
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $apiToken"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }
}
