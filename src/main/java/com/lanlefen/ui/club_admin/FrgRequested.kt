/*
 * Shows the pending joining requests for one club and lets the list's adapter accept or reject
 * each one. clubMembers posts the club id with the session's bearer token and parses the JSON
 * reply into DataBin rows. Those rows go into a list that the ClubRequestedAdapter holds by
 * reference. The adapter calls back into onRequestUpdate, which posts to an accept or reject
 * endpoint and drops the matching row on success. newInstance must run before the fragment is
 * shown, and init must set mContext before either request is built.
 */
package com.lanlefen.ui.club_admin

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.club_admin.adapter.ClubRequestedAdapter

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgRequested : BaseFragment() {

    // Class Variable
    lateinit var mContext: Context
    /**
     * These fields are static, so every FrgRequested shares them. The most recent newInstance call
     * decides the club for all instances, and club_id stays "0" until one is made.
     */
    companion object {
        lateinit var parent: ClubManage
        var club_id: String="0"

        /**
         * Saves the parent and club id into the shared companion fields instead of an arguments
         * bundle, then returns a new, empty fragment.
         */
        fun newInstance(parent1: ClubManage, club_id1 : String): FrgRequested {
            parent = parent1
            club_id = club_id1
            return FrgRequested()
        }
    }

    // Adapter & Models
    lateinit var adapter: ClubRequestedAdapter
    /**
     * The adapter holds this same list. Changing it in place and then calling notifyDataSetChanged
     * refreshes the rows without building a new adapter.
     */
    var list : ArrayList<DataBin> = ArrayList()


    /**
     * Reuses the club_members layout; init replaces its empty-state text.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.club_members, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()

    }


    private fun init() {
        // The application context, rather than the activity, backs the session, the adapter and
        // the Volley queue. It is assigned before either network method reads it.
        mContext = activity?.applicationContext!!
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mContext)
        // This is the first empty-state message. A non-success reply in clubMembers overwrites it
        // with a different one.
        requireView().findViewById<TextView>(R.id.emptyText).text = "There is no joining request for this club."
        clubMembers()

    }



    /**
     * Each call empties the list and attaches a new adapter before the request is queued. Because
     * of that, a reload never adds rows on top of old ones.
     */
    private fun clubMembers() {

        list.clear()

        val apiToken: String = AppSession.getInstance(mContext).getApiToken()

        adapter = ClubRequestedAdapter(mContext, list, this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        val progressBar = requireView()?.findViewById<ProgressBar>(R.id.progressBar)
        progressBar?.show()


        val stringRequest: StringRequest = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/club/requested_members",
                Response.Listener { response ->

                    try {
                        val progressBar = requireView()?.findViewById<ProgressBar>(R.id.progressBar)
                        progressBar?.hide()

                        Log.e("requested_members", response.toString())
                        val responseJson = JSONObject(response.toString())
                        // The status is compared as a string. A reply with status 1 fills the
                        // list; any other value shows the empty view.
                        if (responseJson.getString("status").toString() == "1") {

                            requireView().findViewById<RelativeLayout>(R.id.emptyView).visibility = View.GONE
                            // The data field is read as a string and then parsed again as a
                            // JSONArray.
                            val data: JSONArray = JSONArray(responseJson.getString("data"))
                            // getString throws if any key is missing from an item. That ends the
                            // loop early, and the catch block below then clears whatever rows were
                            // already added.
                            for (i in 0 until data.length()) {

                                val item: JSONObject = data.getJSONObject(i)

                                val request: DataBin = DataBin()
                                request.rowId = ""
                                request.rowId = item.getString("member_id")
                                request.userId = item.getString("user_id")
                                request.userPhoto = item.getString("image")
                                request.firstName = item.getString("first_name")
                                request.lastName = item.getString("last_name")
                                request.companyName = item.getString("company_name")
                                request.designation = item.getString("designation")
                                request.type = item.getString("type")
                                request.role = item.getString("role")
                                list.add(request)
                            }
                            // One notify after the whole array is parsed redraws every row at
                            // once.
                            adapter.notifyDataSetChanged()
                        } else {
                            requireView().findViewById<RelativeLayout>(R.id.emptyView).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.emptyText).text = "There is no club joining requests."
                        }
                    } catch (e: Exception) {
                        // On a parse failure the list is emptied and the empty view is shown, so
                        // no half-filled list stays on screen.
                        Log.e("requested_members", "Invalid response", e)
                        list.clear()
                        adapter.notifyDataSetChanged()
                        view?.findViewById<RelativeLayout>(R.id.emptyView)?.visibility = View.VISIBLE
                    }
                }, Response.ErrorListener { error ->
            val progressBar = view?.findViewById<ProgressBar>(R.id.progressBar)
            // On a network error the progress bar is hidden and the current list and empty view
            // are left unchanged.
            progressBar?.hide()
            if (error != null) {
                Log.e("requested_members", "Poor Connection")

            }
        }) {
            // Volley sends these pairs form-encoded in the POST body.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["club_id"] =club_id
                return params
            }

            // The token was read when the request was built, so a token changed later does not
            // affect this request.
            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $apiToken"
                return params
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }

    // args: list position, member id, user id, action ("reject" or anything else to accept)
    fun onRequestUpdate(args: Array<String>) {

        // The args come from the adapter in this order: position, member id, user id, action.
        // toInt throws NumberFormatException if the first value is not numeric.
        var index = args[0].toInt()
        var member_id = args[1]
        var user_id = args[2]
        var action = args[3]

        val apiToken: String = AppSession.getInstance(mContext).getApiToken()

        var url = "https://203.0.113.10:3423/club/accept_joining_request"
        // Only the exact string "reject" picks the reject endpoint; every other action value
        // accepts. For example, "Reject" would accept.
        if (action == "reject")
            url = "https://203.0.113.10:3423/club/reject_joining_request"


        val stringRequest: StringRequest = object : StringRequest(Request.Method.POST, url,
                Response.Listener { response ->

                    try {

                        Log.e("accept_joining_request", response.toString())
                        val responseJson = JSONObject(response)

                        if (responseJson.getString("status").toString() == "1") {
                            // The row is found by rowId rather than by the passed position, so the
                            // right row is removed even if the list shifted. If no row matches,
                            // nothing is removed, but the adapter is still notified.
                            val pos = list.indexOfFirst { it.rowId == member_id }
                            if (pos >= 0) list.removeAt(pos)
                            adapter.notifyDataSetChanged()

                            // Handling the last remaining request brings back the empty view.
                            if(list.size == 0){
                                view?.findViewById<RelativeLayout>(R.id.emptyView)?.visibility = View.VISIBLE
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e("accept_joining_request", "Poor Connection")

                    }
                }, Response.ErrorListener { error ->
            Log.e("accept_joining_request", "Poor Connection")
        }) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["club_id"] = club_id
                params["member_id"] = member_id
                // from_user_id is the signed-in admin and to_user_id is the requester taken from
                // the row.
                params["from_user_id"] = AppSession.getInstance(mContext).getUserId().toString()
                params["to_user_id"] = user_id
                // The timestamp is taken when Volley reads the params, not when onRequestUpdate is
                // called.
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $apiToken"
                return params
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }

}
