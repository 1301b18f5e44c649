/*
 * Shows the user's bookmarked events in a two-column grid and refreshes them from the server on
 * every resume. The flow runs from onResume to initView to loadData: the context is stored first,
 * then a new list and EventAdapter are bound to the RecyclerView, and an authorised POST is
 * queued. Its response listener maps each item's event, location, schedule, attendance and
 * organiser name fields into a DataBin, adds it to the list and notifies the adapter. The error
 * path and non-success statuses reveal the empty view. The adapter also requires the host activity
 * to be Bookmark.
 */
package com.lanlefen.ui.bookmark

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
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
import com.lanlefen.ui.bookmark.adapter.EventAdapter
import kotlinx.android.synthetic.main.bookmark_event.view.*
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgBookmarkEvent: BaseFragment() {
    lateinit var mContext: Context
    lateinit var list: ArrayList<DataBin>
    lateinit var adapter:EventAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.bookmark_event, container, false)
    }

    /**
     * Every resume replaces the list and adapter and posts a new request.
     */
    override fun onResume() {
        super.onResume()
        initView()
    }

    private fun initView() {
        TAG = "EventBookmark"
        // Stored before loadData because every step there reads it.
        mContext = activity!!.applicationContext
        loadData()
        requireView().emptyText.text = "There are no events bookmarked by you"
    }

    private fun loadData(){
        requireView().recyclerView.layoutManager = GridLayoutManager(mContext,2)
        list = ArrayList()
        // The cast requires the host activity to be Bookmark and throws ClassCastException
        // otherwise; with no activity the adapter stays null and the grid shows nothing.
        val event: EventAdapter? = activity?.let { EventAdapter(mContext, list , it as Bookmark) }
        requireView().recyclerView.adapter = event

        val token = AppSession.getInstance(mContext).apiToken
        requireView().progressBar?.show()

        // Lets getParams reach the fragment's mContext, since this inside the object expression is
        // the request itself.
        val that = this

        val stringRequest : StringRequest = object :
            StringRequest(Request.Method.POST, "https://203.0.113.10:3423/user/bookmark_list",
                { response ->
                    try {
                        // Hidden first so the spinner stops for every parsed reply, including a
                        // non-success status or a later parse failure.
                        view?.progressBar?.hide()
                        Log.e("Event_Bookmark", response.toString())
                        val obj = JSONObject(response)
                        // Any status other than "1", for example "0", shows the empty view and
                        // leaves the list empty.
                        val areEqual = obj.getString("status").toString() == "1"
                        if (areEqual) {

                            val jsonArray = JSONArray(obj.getString("data"))
                            for (i in 0 until jsonArray.length()) {

                                val c = jsonArray.getJSONObject(i)
                                val data = DataBin()
                                data.rowId = c.getString("id")
                                data.eventName = c.getString("event_name")
                                data.image = c.getString("image")
                                // trim strips surrounding whitespace from the location and link
                                // only; the other fields are stored as received, with
                                // attending_count kept as text.
                                data.eventLocation = c.getString("event_location").trim()
                                data.link = c.getString("event_link").trim()
                                data.startDate  = c.getString("start_date")
                                data.startTime = c.getString("start_time")
                                data.attendingCount = c.getString("attending_count")
                                data.firstName = c.getString("first_name")
                                data.lastName = c.getString("last_name")

                                // list is the adapter's backing list, so items appear once the
                                // notify below runs.
                                list.add(data)
                            }
                            event?.notifyDataSetChanged()
                            view?.emptyView?.visibility = View.GONE
                        } else {
                            view?.emptyView?.visibility = View.VISIBLE
                        }
                    } catch (e: JSONException) {
                        // A missing key in any item throws and ends the loop; items added before
                        // it stay in the list, but the notify and the empty view update are
                        // skipped.
                        e.printStackTrace()
                        Log.e(TAG, "Poor Connection")
                    }
                }, Response.ErrorListener {
                    // On a network or HTTP failure, the spinner is hidden and the empty message is
                    // shown.
                    view?.progressBar?.hide()
                    Log.e(TAG, "Poor Connection")
                    view?.emptyView?.visibility = View.VISIBLE
                }) {

            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> =
                    HashMap()
                // Sends event here, where the club fragment sends club to the same endpoint.
                params["type"] = "event"
                params["user_id"] = AppSession.getInstance(that.mContext).userId.toString()
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }


            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> =
                    HashMap()
                // Authorization carries the API token captured before the request object was
                // created.
                headers["Authorization"] = "Bearer $token"
                return headers
            }

        }

        // Adding the request to the shared queue starts the POST, and results come back through
        // the listeners above.
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)

    }
}
