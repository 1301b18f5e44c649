/*
 * Shows the people invited to a club and lets the admin withdraw an invite. Each onResume runs
 * init, which sets up the RecyclerView and then calls clubMembers. clubMembers clears the shared
 * list, attaches a new ClubInviteAdapter and posts club_id with a bearer token. It fills the list
 * with one DataBin per returned entry. onUnsend posts a member id and, on success, drops the
 * matching rows from that same list and refreshes the adapter. club_id and parent live in the
 * companion object, so newInstance must run before the fragment loads, and its values are shared
 * by every FrgInvited.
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
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.club_admin.adapter.ClubInviteAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgInvited : BaseFragment() {
    lateinit var mContext : Context

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.club_members, container, false)
    }

    private fun init() {
        // The !! throws if the fragment is no longer attached to an activity. The application
        // context is used for the layout manager, adapter, session and request queue.
        mContext = activity?.applicationContext!!

        /*** Setup RecyclerView */
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(mContext)

        /*** Set Empty Text */
        requireView().findViewById<TextView>(R.id.emptyText).text = "There is no invited connections for this club."

        // This runs on every resume, so coming back to the screen always reloads the invites from
        // the server.
        clubMembers()
    }

    override fun onResume() {
        super.onResume()
        // init is called here rather than in onCreateView because it uses requireView, which only
        // works once the view exists.
        init()
    }

    lateinit var adapter : ClubInviteAdapter
    var list: ArrayList<DataBin> = ArrayList()

    /**
     * These fields behave like statics: the latest newInstance call wins for all instances. If
     * newInstance was never called, club_id stays "0".
     */
    companion object {
        lateinit var parent : ClubManage
        var club_id = "0"

        fun newInstance(parent1 : ClubManage, club_id1: String) : FrgInvited {
            parent = parent1
            club_id = club_id1

            return FrgInvited()
        }
    }

    private fun clubMembers() {

        val tag = "invited_members"
        // The list is cleared and a new adapter is created before each request, so repeated
        // resumes do not duplicate rows.
        list.clear()

        val apiToken = AppSession.getInstance(mContext).apiToken
        adapter =
            ClubInviteAdapter(mContext, list, this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()

        val stringRequest: StringRequest = object :
            StringRequest(
                Request.Method.POST,
                "https://203.0.113.10:3423/club/invited_members", Response.Listener { response ->
                    try {
                        requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()

                        Log.e(tag, response.toString())
                        val obj = JSONObject(response.toString())

                        // Only a status of "1" is treated as a result with data. Any other value
                        // shows the empty view with its own message instead.
                        if (obj.getString("status").toString() == "1") {
                            requireView().findViewById<RelativeLayout>(R.id.emptyView).visibility = View.GONE

                            // The "data" value is read as a string and then reparsed as an array.
                            // Any missing key in an entry throws and falls into the catch below.
                            val jArray = JSONArray(obj.getString ("data"))
                            val size = jArray.length()

                            for (i in 0 until size) {
                                val inObj = jArray.getJSONObject(i)
                                val dataBin = DataBin()

                                dataBin.rowId = inObj.getString("id")

                                dataBin.userId = inObj.getString("user_id")

                                dataBin.userPhoto = inObj.getString("image")

                                dataBin.firstName = inObj.getString("first_name")

                                dataBin.lastName = inObj.getString("last_name")

                                dataBin.companyName = inObj.getString("company_name")

                                dataBin.designation = inObj.getString("designation")

                                dataBin.type = inObj.getString("type")

                                list.add(dataBin)
                            }

                            // One refresh is done after the whole loop rather than one per added
                            // row.
                            adapter.notifyDataSetChanged()

                        } else {
                            requireView().findViewById<RelativeLayout>(R.id.emptyView).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.emptyText).text = "There are no users invited to join this club."
                        }

                    } catch (e: Exception) {
                        Log.e(tag, "Poor Connection")
                    }
                },
                Response.ErrorListener { error ->
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    if (error != null) {
                        Log.e(tag, "Poor Connection")
                    }
                }) {
            // Volley form-encodes this map as the POST body.
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["club_id"] = club_id
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["Authorization"] = "Bearer $apiToken"
                return params
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }


    fun onUnsend(value: Array<String>) {

        // value[1] must exist, or this throws. It is compared against rowId, which holds each
        // entry's "id", not its user_id.
        val memberId = value[1]

        val apiToken = AppSession.getInstance(mContext).apiToken
        val stringRequest: StringRequest = object :
            StringRequest(
                Request.Method.POST,
                "https://203.0.113.10:3423/club/unsend_request", Response.Listener { response ->
                    try {
                        Log.e(TAG, response.toString())
                        val obj = JSONObject(response)
                        if (obj.getString("status").toString() == "1") {
                            // Every entry whose rowId matches is removed. For example, three rows
                            // with one match leave a size of 2.
                            list.removeAll { it.rowId == memberId }
                            adapter?.notifyDataSetChanged()

                            // view? is used because the fragment may have left the screen before
                            // the reply arrives; in that case, showing the empty view is skipped.
                            if (list.size == 0)
                                view?.findViewById<RelativeLayout>(R.id.emptyView)?.visibility = View.VISIBLE
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e(tag, "Poor Connection")
                    }
                },
                Response.ErrorListener { error ->
                    Log.e(tag, "Poor Connection")
                }) {
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["member_id"] = memberId

                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["Authorization"] = "Bearer $apiToken"
                return params
            }
        }
        // The request goes through the same singleton queue as the list fetch. Nothing changes
        // locally until the server answers with status "1".
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }
}
