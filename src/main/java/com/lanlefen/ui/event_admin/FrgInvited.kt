/*
 * Shows the users invited to an event in a searchable list and lets a row's invitation be
 * withdrawn. newInstance stores the event id, the event status and the parent screen in companion
 * fields before the fragment is built, and both requests read event_id from there. Each onResume
 * rebuilds the adapter and posts event_id to the invited-members endpoint, and the JSON reply is
 * turned into DataBin rows in list, which the adapter shows and filters from the search box.
 * onRequestUnsend, reached through the fragment handed to the adapter, posts the same event id
 * with one user id and drops matching rows when the server reports success.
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
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.event_admin.adapter.EventInvitedAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgInvited : BaseFragment() {

    lateinit var mContext: Context
    companion object {
        lateinit var parent: EventManage
        /**
         * Defaults to "0" until newInstance runs; companion fields are shared by every instance,
         * so the latest newInstance call decides which event all of them query.
         */
        var event_id: String = "0"
        var event_status: String = ""


        /**
         * Arguments live in companion fields rather than a Bundle, so a fragment created without
         * this call uses whatever values the companion last received.
         */
        fun newInstance(parent1: EventManage, event_id1: String, eventStatus: String): FrgInvited {
            parent = parent1
            event_id = event_id1
            event_status = eventStatus
            return FrgInvited()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.event_members, container, false)
    }

    lateinit var adapter: EventInvitedAdapter
    var list = ArrayList<DataBin>()

    private fun init() {
        // The !! throws if the fragment has no host activity when init runs.
        mContext = activity?.applicationContext!!
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<TextView>(R.id.emptyText).text = "There is no invited connections for this club."
        // clubMembers creates the adapter, so it must run before the search listener can fire;
        // adapter is lateinit and reading it earlier throws.
        clubMembers()

        requireView().findViewById<SearchView>(R.id.inputSearch).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                // Filtering goes through the adapter's Filter; returning false leaves SearchView's
                // default handling in place.
                adapter.filter.filter(newText)
                return false
            }
        })
    }

    /**
     * init runs on every resume, so coming back to the screen clears list and fetches the invited
     * users again.
     */
    override fun onResume() {
        super.onResume()
        init()
    }

    private fun clubMembers() {
        // Clearing the list and building a new adapter over it keeps rows from an earlier resume
        // from appearing twice.
        list.clear()
        val token = AppSession.getInstance(mContext).getApiToken()
        adapter = EventInvitedAdapter(mContext, list, this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()

        val onResponse = Response.Listener<String> { response ->
            try {
                // Hidden before parsing, so the spinner goes away even if parsing throws.
                requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e("invited_members", response.toString())
                val jsonObject = JSONObject(response.toString())
                // Only a status of "1" counts as success; any other value shows the empty view
                // with its own message.
                val status = jsonObject.getString("status").toString() == "1"
                if (status) {
                    requireView().findViewById<RelativeLayout>(R.id.emptyView).visibility = View.GONE
                    val jsonArray = JSONArray(jsonObject.getString("data"))

                    val len = jsonArray.length()
                    for (i in 0 until len) {
                        val json = jsonArray.getJSONObject(i)
                        val bin = DataBin()
                        bin.userId = json.getString("id")
                        bin.userPhoto = json.getString("image")
                        bin.firstName = json.getString("first_name")
                        bin.lastName = json.getString("last_name")
                        bin.companyName = json.getString("company_name")
                        bin.designation = json.getString("designation")
                        // Every row carries the event status passed to newInstance, not a per-user
                        // value from the reply.
                        bin.status = event_status

                        list.add(bin)
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.emptyView).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.emptyText).text = "There are no users invited to join this event."
                }
            } catch (e: Exception) {
                // Any exception, such as a missing key in one item, stops the loop and is only
                // logged; rows already added are not announced to the adapter.
                Log.e("invited_members", "Poor Connection")
            }
        }

        // Uses view? rather than requireView so an error arriving after the view is gone does not
        // throw.
        val onError = Response.ErrorListener { error ->
            view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
            error?.let {
                Log.e("invited_members", "Poor Connection")
            }
        }

        val request = object : StringRequest(Method.POST, "https://203.0.113.10:3423/event/invited_members", onResponse, onError) {
            override fun getParams(): Map<String, String> {
                val param = HashMap<String, String>()
                // The event id travels as a form field in the POST body.
                param["event_id"] = event_id
                return param
            }

            override fun getHeaders(): Map<String, String> {
                val map = HashMap<String, String>()
                // The token was read once when this request was built, not when it is sent.
                map.put("Authorization", "Bearer $token")
                return map
            }
        }

        VolleySingleton.getInstance(mContext).addToRequestQueue(request)
    }

    // args[0] is the list position (unused: the row is found by its user id), args[1] the user id
    fun onRequestUnsend(args: Array<String>) {
        val userId: String = args[1]

        val token = AppSession.getInstance(mContext).getApiToken()

        val onResponse = Response.Listener<String> { response ->
            try {
                Log.e(tag, response.toString())
                val jsonObject = JSONObject(response)
                val status = jsonObject.getString("status").toString() == "1"
                if (status) {
                    // Rows are matched by user id, so every row with that id is removed.
                    list.removeAll { it.userId == userId }
                    adapter.notifyDataSetChanged()
                    if (list.size == 0)
                        // Once the last row goes, the empty view reappears with whatever text was
                        // last set on it.
                        view?.findViewById<RelativeLayout>(R.id.emptyView)?.visibility = View.VISIBLE
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e(tag, "Poor Connection")
            }
        }

        // A failed request leaves list and the screen unchanged.
        val onError = Response.ErrorListener { _ ->
            Log.e(tag, "Poor Connection")
        }

        val request = object : StringRequest(Method.POST, "https://203.0.113.10:3423/event/unsend", onResponse, onError) {
            override fun getParams(): Map<String, String> {
                val param = HashMap<String, String>()
                param["event_id"] = event_id
                param["user_id"] = userId
                return param
            }

            override fun getHeaders(): Map<String, String> {
                val map = HashMap<String, String>()
                map.put("Authorization", "Bearer $token")
                return map
            }
        }

        VolleySingleton.getInstance(mContext).addToRequestQueue(request)
    }
}
