/*
 * Lists the users attending an event in a searchable RecyclerView. newInstance stores the parent,
 * event id and status in companion fields shared by every instance and then returns a bare
 * fragment. On each onResume the fragment empties its list, attaches a fresh
 * EventAttendingAdapter, shows a spinner and posts the event id with a bearer token through
 * Volley. The response either fills the list or shows an empty-state message. Search text is
 * passed on to the adapter's filter.
 */
package com.lanlefen.ui.event_admin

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

import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.event_admin.adapter.EventAttendingAdapter

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

class FrgAttending : BaseFragment() {
    lateinit var mContext: Context
    /**
     * The adapter is given this same list, so it is cleared and refilled in place on every load.
     */
    var list = ArrayList<DataBin>()
    lateinit var adapter: EventAttendingAdapter
    /**
     * These fields belong to the class rather than to an instance, so the latest newInstance call
     * sets the values every FrgAttending uses.
     */
    companion object{
        lateinit var parent: EventManage
        var event_id="0"
        var event_status=""
        fun newInstance(parent1: EventManage, event_id1: String, eventStatus: String)
                : FrgAttending {
            parent=parent1
            event_id=event_id1
            event_status=eventStatus
            return FrgAttending()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.event_members, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init(){
        // The application context serves the layout manager, session, adapter and request queue;
        // !! throws if the fragment has no activity.
        mContext = activity?.getApplicationContext()!!
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<SearchView>(R.id.inputSearch).setOnQueryTextListener(object: SearchView.OnQueryTextListener{
            override fun onQueryTextChange(newText: String?): Boolean {
               // adapter is assigned in clubMembers from onResume. Returning false leaves the
               // SearchView's default handling in place.
               adapter.filter!!.filter(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
               return false
            }

        })

    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list each time the tab becomes current or the
        // user returns to the screen.
        clubMembers()
    }

    private fun clubMembers(){
        // Clearing before the new adapter is attached keeps rows from an earlier load from showing
        // up again.
        list.clear()
        val token=AppSession.getInstance(mContext).apiToken
        adapter= EventAttendingAdapter(mContext!!,list)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()

        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/event/attending_members",

            { response ->

                    try {
                        requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                        // If anything in this block throws, for example a missing JSON key, the
                        // error is only logged. Rows added before the failure stay in the list but
                        // are not announced to the adapter.
                        val responseObject = JSONObject(response.toString())
                        // Only the string "1" counts as success; any other value shows the empty
                        // view.
                        val status = responseObject.getString("status").toString() == "1"
                        if (status) {
                            requireView().findViewById<RelativeLayout>(R.id.emptyView).visibility=View.GONE
                            // "data" is read as a string and parsed again, so an inline array
                            // works as well as a string that holds an array.
                            val fetchedArray = JSONArray(responseObject.getString("data"))
                            for (i in 0 until fetchedArray.length()) {
                                val c = fetchedArray.getJSONObject(i)
                                val bin = DataBin()
                                bin.userId =c.getString("id")
                                bin.userPhoto = c.getString("image")
                                bin.firstName = c.getString("first_name")
                                bin.lastName = c.getString("last_name")
                                bin.companyName = c.getString("company_name")
                                bin.designation = c.getString("designation")
                                // Every row gets the same event-wide status, not a status for each
                                // user.
                                bin.status= event_status
                                list.add(bin)
                            }
                            // A single notify runs after all rows are added.
                            adapter.notifyDataSetChanged()
                        }else{
                            requireView().findViewById<RelativeLayout>(R.id.emptyView).visibility=View.VISIBLE
                            requireView().findViewById<TextView>(R.id.emptyText).text="There is no members in attending this event now. You can invite some users from your connection"
                        }
                    } catch (e: Exception) { Log.e("attending_members","Poor Connection") }

            },
            { error ->
                requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                // The spinner is hidden on both paths; on failure the list stays empty and no
                // message is shown.
                if (error != null) {
                    Log.e("attending_members","Poor Connection")

                }
            }

        ) {
            // POST parameters sent to the server
            override fun getParams(): Map<String, String> {
                // Sent as the form-encoded POST body.
                val params: MutableMap<String, String> = java.util.HashMap()
                params["event_id"] = event_id
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String> = java.util.HashMap()
                // The token is the one read when this request was built.
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        // Volley delivers the callbacks above on the main thread once the request completes.
        VolleySingleton.getInstance(mContext)!!.addToRequestQueue(stringRequest)

    }

}
