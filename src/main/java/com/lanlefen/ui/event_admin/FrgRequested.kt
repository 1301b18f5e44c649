/*
 * Shows the pending join requests for one event and lets an admin accept or reject each one.
 * newInstance stores the parent screen, event id and status in companion fields before returning
 * the fragment, so every instance reads the same values. Each onResume installs a fresh adapter
 * over the shared list and posts the event id to the requested-members endpoint, turning each
 * returned row into a DataBin. The adapter calls back into onRequestUpdate with a position, user
 * id and action, and a successful reply removes that row locally. Both requests send the session
 * token as a bearer header.
 */
package com.lanlefen.ui.event_admin

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.AuthFailureError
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
import com.lanlefen.ui.event_admin.adapter.EventRequestedAdapter

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgRequested: BaseFragment() {
    lateinit var mContext: Context
    lateinit var adapter: EventRequestedAdapter
    /**
     * The adapter is built over this same list instance, so clearing or editing it and then
     * calling notifyDataSetChanged is how the rows on screen change.
     */
    var list  = ArrayList<DataBin>()

    /**
     * These fields belong to the class, not to one fragment, so a later newInstance call
     * overwrites the event id and status seen by any fragment already showing.
     */
    companion object {
        var event_id = "0"
        var event_status = ""
        lateinit var parent: EventManage

        fun newInstance(parent1: EventManage, event_id1: String, eventStatus: String): FrgRequested {
            parent = parent1
            event_id = event_id1
            event_status = eventStatus
            return FrgRequested()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View = inflater.inflate(R.layout.event_members, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Runs from onViewCreated, which comes before onResume, so mContext is set before eventMembers
     * or onRequestUpdate read it; it holds the application context.
     */
    private fun init() {
        mContext = activity?.applicationContext!!

        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<TextView>(R.id.emptyText).text = "There is no joining request for this club."




        // The adapter field is read each time the text changes, so filtering always applies to the
        // adapter most recently installed by eventMembers; returning false leaves the SearchView's
        // default handling in place.
        requireView().findViewById<SearchView>(R.id.inputSearch).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                adapter.getFilter().filter(newText)
                return false
            }
        })

    }

    override fun onResume() {
        super.onResume()
        eventMembers()
    }

    /**
     * Empties the list and attaches a new adapter before sending the request, so rows from an
     * earlier visit are gone at once and the reply fills the same list.
     */
    private fun eventMembers() {
        list.clear()
        val token = AppSession.getInstance(mContext).apiToken
        adapter = EventRequestedAdapter(mContext, list, this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()



        var stringRequest =
        object : StringRequest(Method.POST, "https://203.0.113.10:3423/event/requested_members",  Response.Listener<String> { response ->
            try {
                requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()

                val jsonObject = JSONObject(response.toString())
                // Status is compared as text, so only "1" counts as success; any other value shows
                // the empty view with its own message.
                val status = (jsonObject.getString("status").toString() == "1")


                if(status) {
                    requireView().findViewById<RelativeLayout>(R.id.emptyView).visibility = View.GONE
                    // getString turns the data value into text and JSONArray parses it back, so
                    // this accepts the array either nested in the reply or sent as an encoded
                    // string.
                    val resultJSON = JSONArray(jsonObject.getString("data"))

                    for(i in 0 until resultJSON.length()) {
                        val obj = resultJSON.getJSONObject(i)
                        val item = DataBin()
                        item.rowId = obj.getString("user_id")
                        item.userPhoto = obj.getString("image")
                        item.firstName = obj.getString("first_name")
                        item.lastName = obj.getString("last_name")
                        item.companyName = obj.getString("company_name")
                        item.designation = obj.getString("designation")
                        // Every row is given the same status, the one stored by newInstance, not a
                        // value from the reply.
                        item.status = event_status

                        list.add(item)
                    }
                    adapter.notifyDataSetChanged()

                } else {
                    requireView().findViewById<RelativeLayout>(R.id.emptyView).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.emptyText).text = "There is no event joining requests."
                }

            } catch (e: Exception) {
                // A missing key or malformed body is only logged; the progress bar has already
                // been hidden above.
                Log.e("requested_members", "Poor Connection")
            }
        }, Response.ErrorListener { error ->
            view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()

            error?.let {
                Log.e("requested_members", "Poor Connection")
            }
        }) {
            // Volley sends these pairs as the form-encoded POST body.
            override fun getParams(): Map<String, String>? {
                val params = HashMap<String, String>()
                params["event_id"] = event_id
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }


    /**
     * args holds position, user id and action in that order; for example ["2", "57", "reject"]
     * posts to the reject endpoint for user 57 and, on success, removes row 2. Any action other
     * than "reject" goes to the accept endpoint.
     */
    fun onRequestUpdate(args: Array<String>) {
        val pos = args[0].toInt()
        val id = args[1]
        val status = args[2] // accept / reject

        val token = AppSession.getInstance(mContext).apiToken

        var url = "https://203.0.113.10:3423/event/request_accept"
        if(status == "reject")
            url = "https://203.0.113.10:3423/event/request_reject"


        var stringRequest =
        object : StringRequest(Method.POST, url,  Response.Listener<String> { response ->
            try {

                Log.e("request_accept", response.toString())

                val jsonObject = JSONObject(response)
                val stat = jsonObject.getString("status").toString()



                if(stat == "1") {
                    // Removes by the position passed in when the request was made, then refreshes
                    // the adapter over the same list.
                    list.removeAt(pos)

                    adapter.notifyDataSetChanged()

                    // Once the last request is handled the empty view appears again, showing
                    // whatever text emptyText already holds.
                    if(list.size == 0)
                        requireView().findViewById<RelativeLayout>(R.id.emptyView).visibility = View.VISIBLE

                }

            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e("request_accept", "Poor Connection")
            }
        }, Response.ErrorListener {
            Log.e("request_accept", "Poor Connection")
        }) {
            override fun getParams(): Map<String, String>? {
                val params = HashMap<String, String>()
                // the POST parameters:
                params["event_id"] = event_id
                // from_user_id is the signed-in user and to_user_id is the requester; datetime is
                // read when Volley builds the body.
                params["from_user_id"] = AppSession.getInstance(mContext).userId.toString()
                params["to_user_id"] = id
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }
}
