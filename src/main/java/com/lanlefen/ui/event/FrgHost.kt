/*
 * Shows the signed-in user's hosted events in two horizontal lists, one for upcoming events and
 * one for past events. When the view is created, initView sets up both recycler views and the
 * create button, then sends two POST requests through the shared Volley queue. Each reply fills
 * its own adapter's list from the JSON body. Both requests share the pendingRequests counter, so
 * the progress bar hides only after both have answered, in either order. Each list shows its
 * empty-state text when its reply status is not "1" or its request fails.
 */
package com.lanlefen.ui.event

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.event.adapter.EventHostedAdapter
import com.lanlefen.ui.event.adapter.EventPASTAdapter
import com.lanlefen.ui.event_new.create.EventCreateNew
import com.lanlefen.ui.event_new.fragment.TabMyEvent
import java.util.HashMap
import kotlinx.android.synthetic.main.event_host.view.*
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgHost : BaseFragment() {
    lateinit var mContext: Context
    /**
     * Counts requests still in flight. It goes up before each enqueue and down first in both the
     * success and error callbacks. With two requests it reaches 0 only on the second reply.
     */
    private var pendingRequests = 0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
      val   view = inflater.inflate(R.layout.event_host, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        TAG = "FrgHost"
        // This application context is used for the layout managers, adapters, session and request
        // queue. The !! throws if the fragment has no activity at this point.
        mContext = activity?.applicationContext!!
        requireView().recyclerView1.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        requireView().recyclerView2.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        requireView().emptyText1?.text="There is no Event hosted by you till now."
        requireView().emptyText2?.text="Past events hosted by you will show up here."

        // The verification flag is compared as the string "1". Any other value sends the button to
        // showDialog instead of opening EventCreateNew.
        if (AppSession.getInstance(mContext).getUserVerify().toString()=="1"){
            requireView().btnCreate.setOnClickListener { startActivity(Intent(mContext, EventCreateNew::class.java)) }
        }else{
            requireView().btnCreate.setOnClickListener { showDialog() }
        }

        // Both fetches run each time initView runs, so every new view builds fresh adapters and
        // fetches again.
        upComingEvent()
        passedEvent()
    }

    private fun upComingEvent() {
        val tag = "hosted_event_upcoming"
        // The adapter gets this list while it is still empty. The callback later fills the same
        // list in place and calls notifyDataSetChanged, so the adapter must keep this reference.
        val dataBinArrayList = ArrayList<DataBin>()
        val adapter = EventHostedAdapter(mContext, dataBinArrayList,this)
        requireView().recyclerView1.adapter = adapter

        // The token is read once, here. getHeaders uses this captured value, not a fresh read from
        // the session.
        val token = AppSession.getInstance(mContext).apiToken

        pendingRequests++
        requireView().progressBar?.let { show(it) }
        val stringRequest: StringRequest = object : StringRequest(Method.POST, "https://203.0.113.10:3423/event/hosted_event_upcoming",
                Response.Listener { response ->
                    pendingRequests--
                    if (view == null) return@Listener
                    // The view check just above returns once the fragment's view is gone. The
                    // counter is already decremented by then, so it stays balanced.
                    try {
                        // Hides the bar only if this reply is the last one outstanding.
                        if (pendingRequests <= 0) requireView().progressBar?.let { hide(it) }
                        Log.e(tag, response.toString())
                        val obj = JSONObject(response)
                        // Status "1" means the data field holds events. Any other status shows the
                        // "no event hosted" text.
                        if (obj.getString("status").toString()=="1"){
                            requireView().emptyText1?.visibility=View.GONE
                            // The data field is read as a string and parsed again as an array. A
                            // missing key or a malformed element throws JSONException, which is
                            // caught below. Rows added before the failure stay in the list, but
                            // the adapter is not notified.
                            val dataArray = JSONArray(obj.getString("data"))
                            for (i in 0 until  dataArray.length()) {
                                val dataobj = dataArray.getJSONObject(i)
                                val dataBin = DataBin()
                                dataBin.rowId=dataobj.getString("id")
                                // Upcoming rows get "0" here. The past list sets "1" on its rows.
                                dataBin.isPassed="0"
                                dataBin.eventName=dataobj.getString("event_name")
                                dataBin.eventMode=dataobj.getString("event_mode")
                                dataBin.image=dataobj.getString("image_url")
                                dataBin.eventLocation=dataobj.getString("venue")
                                dataBin.startDate=dataobj.getString("start_date")
                                dataBin.link=dataobj.getString("event_link")
                                dataBin.type=dataobj.getString("type")
                                dataBin.attendingCount=dataobj.getString("attending_count")
                                dataBin.status=dataobj.getString("status")
                                val jCat = JSONArray(dataobj.getString("categories"))
                                var more = jCat.length()-1
                                // Example: categories [Music, Art, Food] gives "Music +2", a
                                // single category gives "Music +0", and an empty array gives "".
                                dataBin.categoryName=if (jCat.length() > 0) jCat.getJSONObject(0).getString("title")+" +"+more else ""
                                dataBinArrayList.add(dataBin)
                            }
                            adapter.notifyDataSetChanged()
                        }else{
                            requireView().emptyText1?.visibility=View.VISIBLE
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e(tag, "Poor Connection")
                    }
                }, Response.ErrorListener { err ->
            pendingRequests--
            if (pendingRequests <= 0) view?.progressBar?.let { hide(it) }
            // The error callback uses safe calls because it can arrive after the view is
            // destroyed. On failure it shows the first list's empty text.
            view?.emptyText1?.visibility=View.VISIBLE
            Log.e(tag, "Poor Connection")
        }) {
            // Volley sends these params as the form-encoded POST body. user_id is read from the
            // session when the body is built, not when the request is created.
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                return params
            }

            // Every request carries the captured token as a Bearer Authorization header.
            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        // The queue runs the request in the background and delivers both callbacks on the main
        // thread, so they may touch the views.
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }

    /**
     * Same flow as upComingEvent, but it fills the second list and toggles emptyText2. Rows are
     * marked isPassed "1", and start_time is also read.
     */
    private fun passedEvent() {
        val tag = "hosted_event_passed"
        val dataBinArrayList = ArrayList<DataBin>()
        val adapter = EventPASTAdapter(mContext, dataBinArrayList,this)
        requireView().recyclerView2.adapter = adapter

        val token = AppSession.getInstance(mContext).apiToken

        pendingRequests++
        requireView().progressBar?.let { show(it) }
        val stringRequest: StringRequest = object : StringRequest(Method.POST, "https://203.0.113.10:3423/event/hosted_event_passed",
                Response.Listener { response ->
                    pendingRequests--
                    if (view == null) return@Listener
                    try {
                        // The shared counter means this can run before or after the upcoming
                        // reply. Whichever reply arrives second hides the bar.
                        if (pendingRequests <= 0) requireView().progressBar?.let { hide(it) }
                        Log.e(tag, response.toString())
                        val obj = JSONObject(response)
                        if (obj.getString("status").toString()=="1"){
                            requireView().emptyText2?.visibility=View.GONE
                            val dataArray = JSONArray(obj.getString("data"))
                            for (i in 0 until  dataArray.length()) {
                                val dataobj = dataArray.getJSONObject(i)
                                val dataBin = DataBin()
                                dataBin.rowId=dataobj.getString("id")
                                dataBin.isPassed="1"
                                dataBin.eventName=dataobj.getString("event_name")
                                dataBin.eventMode=dataobj.getString("event_mode")
                                dataBin.image=dataobj.getString("image_url")
                                dataBin.eventLocation=dataobj.getString("venue")
                                dataBin.startDate=dataobj.getString("start_date")
                                // Only past events read start_time, so a reply without it throws
                                // and stops parsing at that row.
                                dataBin.startTime=dataobj.getString("start_time")
                                dataBin.link=dataobj.getString("event_link")
                                dataBin.type=dataobj.getString("type")
                                dataBin.status=dataobj.getString("status")
                                dataBin.attendingCount=dataobj.getString("attending_count")
                                val jCat = JSONArray(dataobj.getString("categories"))
                                var more = jCat.length()-1
                                // Uses the same category label rule as the upcoming list, for
                                // example "Music +2" for three categories.
                                dataBin.categoryName=if (jCat.length() > 0) jCat.getJSONObject(0).getString("title")+" +"+more else ""
                                dataBinArrayList.add(dataBin)
                            }
                            adapter.notifyDataSetChanged()
                        }else{
                            requireView().emptyText2?.visibility=View.VISIBLE
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e(tag, "Poor Connection")
                    }
                }, Response.ErrorListener { err ->
            pendingRequests--
            if (pendingRequests <= 0) view?.progressBar?.let { hide(it) }
            // On failure only the past list's empty text is shown. The upcoming list is left as it
            // is.
            view?.emptyText2?.visibility=View.VISIBLE
            Log.e(tag, "Poor Connection")
        }) {
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // Sends the same user_id parameter as the upcoming request.
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        // Both requests go to the same queue, and their replies arrive independently.
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }

    companion object {
        /**
         * Held in the companion object, so every FrgHost instance shares one parent. Reading it
         * before any newInstance call throws, because it is lateinit.
         */
        lateinit var parent: TabMyEvent
        /**
         * Stores the given tab as the shared parent, then returns a new fragment with no
         * arguments.
         */
        fun newInstance(parent1: TabMyEvent): FrgHost {
            this.parent=parent1
            return FrgHost()
        }
    }
}
