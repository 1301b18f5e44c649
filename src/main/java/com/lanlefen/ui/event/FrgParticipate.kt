/*
 * Shows the signed-in user's saved events in two horizontal lists, upcoming and past, and can
 * remove an upcoming entry after a withdraw call. Once the view exists, initView sets up both
 * RecyclerViews and sends two independent Volley POSTs. Each response is parsed into DataBin rows
 * that are appended to list1 or list2, and the adapter holding that same list is told to redraw.
 * Every request sends the session user id as a form field and the session token as a Bearer
 * header. onRequestedStatus takes a row position in list1 and an event id, and on success drops
 * that row and asks the parent tab to refresh its counter.
 */
package com.lanlefen.ui.event

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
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
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.event.adapter.EventSavedAdapter
import com.lanlefen.ui.event_new.Events
import com.lanlefen.ui.event_new.adapter.EventParticipatePassAdapter
import com.lanlefen.ui.event_new.fragment.TabMyEvent
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

class FrgParticipate : BaseFragment() {

    /**
     * Application context set in initView and reused for layout managers, session lookups and the
     * Volley queue, so it must be set before any request method runs.
     */
    lateinit var mContext: Context
    /**
     * Upcoming rows; adapter1 is built on this same list object, so rows added here appear once
     * notifyDataSetChanged is called.
     */
    var list1 = ArrayList<DataBin>()
    /**
     * Past rows, shared with adapter2 in the same way list1 is shared with adapter1.
     */
    var list2 = ArrayList<DataBin>()
    /**
     * Rebuilt on every upcoming load; onRequestedStatus touches adapter1, so it only works after
     * upComingEvent has run.
     */
    lateinit var adapter1: EventSavedAdapter
    lateinit var adapter2: EventParticipatePassAdapter

    companion object {
        /**
         * Stored on the companion, so one value is shared by every instance; a fragment created
         * without newInstance reuses the last stored parent, or throws
         * UninitializedPropertyAccessException if none was ever set.
         */
        lateinit var parent: TabMyEvent

        fun newInstance(parent1: TabMyEvent): FrgParticipate {
            parent = parent1
            return FrgParticipate()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.event_participate, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView because initView relies on requireView, which
        // throws until onCreateView has returned.
        initView()

    }

    private fun initView() {
        TAG = "FrgParticipate"
        // The !! throws if the fragment is not attached to an activity.
        mContext = activity!!.applicationContext

        requireView().findViewById<RecyclerView>(R.id.recyclerView1).layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerView2).layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // Texts are set up front; whether they are shown is decided later by each response.
        requireView().findViewById<TextView>(R.id.emptyText1)?.text="Currently you are not attending any events."
        requireView().findViewById<TextView>(R.id.emptyText2)?.text="No past events."

        // Both requests are queued at once and finish in any order.
        upComingEvent()
        passedEvent()
    }

    private fun upComingEvent() {
        // Cleared before the new adapter is attached so a reload does not append to old rows.
        list1.clear()
        // The cast throws ClassCastException unless the hosting activity is an Events.
        adapter1 = EventSavedAdapter(mContext, list1, this, activity as Events)
        requireView().findViewById<RecyclerView>(R.id.recyclerView1).adapter = adapter1

        val progressBar: ProgressBar? = requireView().findViewById(R.id.progressBar)
        // This is the same progress bar passedEvent shows, so the first of the two responses to
        // arrive hides it.
        progressBar?.show()
        // The token is read now and captured by getHeaders, while the user id is read later, when
        // Volley builds the request body.
        val token = AppSession.getInstance(mContext).apiToken
        val url = "https://203.0.113.10:3423/event/saved_event_upcoming"
        val stringRequest = object : StringRequest(Request.Method.POST, url,
                Response.Listener { response ->
                    if (view == null) return@Listener
                    try {
                        // Hidden before parsing so the spinner goes away even if the JSON below
                        // throws.
                        requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                        Log.e("saved_event_upcoming", response.toString())
                        val jsonObj = JSONObject(response)
                        // Any status other than "1" falls to the else branch and shows the empty
                        // message; a missing status key throws JSONException instead.
                        if (jsonObj.getString("status").toString() == "1") {
                            requireView().findViewById<TextView>(R.id.emptyText1)?.visibility = View.GONE

                            // The data field is read as a string and parsed again as an array.
                            val dataArray = JSONArray(jsonObj.getString("data"))
                            for (i in 0 until dataArray.length()) {
                                val dataObj = dataArray.getJSONObject(i)
                                val obj = DataBin()

                                // The check depends only on the array length, e.g. 3 events show
                                // the arrow and 2 hide it; with an empty array the loop body never
                                // runs and the arrow keeps its layout state.
                                if(dataArray.length() > 2){
                                    requireView().findViewById<ImageView>(R.id.upcoing_arrow).visibility = View.VISIBLE
                                }else{
                                    requireView().findViewById<ImageView>(R.id.upcoing_arrow).visibility = View.GONE
                                }

                                obj.setRowId(dataObj.getString("id"))
                                // Marks the row as upcoming; passedEvent sets "1".
                                obj.setIsPassed("0")
                                obj.setEventName(dataObj.getString("title"))
                                obj.setEventMode(dataObj.getString("mode"))
                                obj.setImage(dataObj.getString("image_url"))
                                obj.setEventLocation(dataObj.getString("venue"))
                                obj.setStartDate(dataObj.getString("start_date"))
                                obj.setStartTime(dataObj.getString("start_time"))
                                obj.setLink(dataObj.getString("event_link"))
                                obj.setAttendingCount(dataObj.getString("attending_count"))
                                // First and last names are joined into one field here, whereas
                                // passedEvent stores them separately.
                                obj.setName(dataObj.getString("first_name") + " " + dataObj.getString("last_name"));
                                obj.setUserId(dataObj.getString("user_id"))
                                obj.setStatus(dataObj.getString("status"))
                                obj.setType(dataObj.getString("event_type"))
                                // The label is the first category title plus a count of the rest,
                                // e.g. three categories starting with Music give "Music +2", and
                                // one gives "Music +0"; an empty array leaves the category name
                                // unset.
                                val categories_dataArray = JSONArray(dataObj.getString("categories"))
                                if (categories_dataArray.length() > 0) {
                                val categories = categories_dataArray.getJSONObject(0).getString("title")
                                val count = categories_dataArray.length() - 1;
                                obj.setCategoryName("$categories +$count")
                                }

                                list1.add(obj)
                            }
                            // A single refresh after the whole loop rather than one per row.
                            adapter1.notifyDataSetChanged()

                        } else {
                            requireView().findViewById<TextView>(R.id.emptyText1)?.visibility = View.VISIBLE
                        }
                    } catch (e: JSONException) {
                        // A parse failure logs only, leaving the empty message as it was and any
                        // rows parsed before the failure in the list without a refresh.
                        e.printStackTrace()
                        Log.e("saved_event_upcoming", "Poor Connection")
                    }
                },
                Response.ErrorListener { error ->
                    Log.e("saved_event_upcoming", "Poor Connection")
                    // Uses view?. instead of requireView because the view may already be gone when
                    // a network error arrives.
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    view?.findViewById<TextView>(R.id.emptyText1)?.visibility = View.VISIBLE
                }) {

            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                // Volley calls getParams when it builds the body and sends the map form-encoded in
                // the POST.
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                return params;
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                // The token captured when the request was built is sent as a Bearer header.
                headers.put("Authorization", "Bearer " + token)
                return headers
            }

        }
        // Queued asynchronously; the listeners run later on the main thread.
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)

    }

    /**
     * Mirrors upComingEvent for past events; here the arrow is decided once before the loop,
     * event_link is not read and names stay split.
     */
    private fun passedEvent() {
        list2.clear()
        adapter2 = EventParticipatePassAdapter(mContext, list2, this, activity as Events)
        requireView().findViewById<RecyclerView>(R.id.recyclerView2).adapter = adapter2

        val progressBar: ProgressBar? = requireView().findViewById(R.id.progressBar)
        progressBar?.show()
        val token = AppSession.getInstance(mContext).apiToken
        val url = "https://203.0.113.10:3423/event/saved_event_passed"
        val stringRequest = object : StringRequest(Request.Method.POST, url,
                Response.Listener { response ->
                    if (view == null) return@Listener
                    try {
                        requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                        Log.e("saved_event_passed", response.toString())
                        val jsonObj = JSONObject(response)
                        if (jsonObj.getString("status").toString() == "1") {
                            // Unlike the other lookups this one has no safe call, so a layout
                            // without emptyText2 makes it throw.
                            requireView().findViewById<TextView>(R.id.emptyText2).visibility = View.GONE

                            val dataArray = JSONArray(jsonObj.getString("data"))
                            // show the scroll arrow only when there are more than two events
                            if(dataArray.length() > 2){
                                requireView().findViewById<ImageView>(R.id.past_arow).visibility = View.VISIBLE
                            }else{
                                requireView().findViewById<ImageView>(R.id.past_arow).visibility = View.GONE
                            }
                            for (i in 0 until dataArray.length()) {
                                val dataObj = dataArray.getJSONObject(i)
                                val obj = DataBin()

                                obj.setRowId(dataObj.getString("id"))
                                // Marks the row as past.
                                obj.setIsPassed("1")
                                obj.setEventName(dataObj.getString("title"))
                                obj.setEventMode(dataObj.getString("mode"))
                                obj.setImage(dataObj.getString("image_url"))
                                obj.setEventLocation(dataObj.getString("venue"))
                                obj.setStartDate(dataObj.getString("start_date"))
                                obj.setStartTime(dataObj.getString("start_time"))
                                obj.setAttendingCount(dataObj.getString("attending_count"))
                                obj.setFirstName(dataObj.getString("first_name"))
                                obj.setLastName(dataObj.getString("last_name"))
                                obj.setUserId(dataObj.getString("user_id"))
                                obj.setStatus(dataObj.getString("status"))
                                obj.setType(dataObj.getString("event_type"))
                                // Same category label rule as the upcoming list, e.g. "Music +2"
                                // for three categories.
                                val categories_dataArray = JSONArray(dataObj.getString("categories"))
                                if (categories_dataArray.length() > 0) {
                                val categories = categories_dataArray.getJSONObject(0).getString("title")
                                val count = categories_dataArray.length() - 1;
                                obj.setCategoryName("$categories +$count")
                                }

                                list2.add(obj)

                            }
                            // One refresh after the loop.
                            adapter2.notifyDataSetChanged()

                        } else {
                            // A status other than "1" shows the past-events empty message.
                            requireView().findViewById<TextView>(R.id.emptyText2)?.visibility = View.VISIBLE
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e("saved_event_passed", "Poor Connection")
                    }
                },
                Response.ErrorListener { error ->
                    Log.e("saved_event_passed", "Poor Connection")
                    // A network error hides the shared spinner and shows the past empty message.
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    view?.findViewById<TextView>(R.id.emptyText2)?.visibility = View.VISIBLE
                }) {

            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                return params;
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers.put("Authorization", "Bearer " + token)
                return headers
            }

        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)

    }

    fun onRequestedStatus(args: Array<String>){
        // args[0] must be a decimal row index in list1 and args[1] the event id; a non-numeric
        // index throws here, before any request is queued.
        val position = args[0].toInt()
        val id = args[1]

        // Doubles as the log tag for both listeners.
        val s = "requested_withdraw"
        val token = AppSession.getInstance(mContext).apiToken
        val url = "https://203.0.113.10:3423/event/requested_withdraw"
        val stringRequest = object : StringRequest(Request.Method.POST, url,
                Response.Listener { response ->
                    try {
                        val jsonObj = JSONObject(response)
                        if (jsonObj.getString("status").toString() == "1") {
                            // Removes by the position captured when the call was made; if the list
                            // changed meanwhile a stale index throws, and the broad catch below
                            // logs it.
                            list1.removeAt(position)
                            adapter1.notifyDataSetChanged()
                            // Uses the companion's parent, so the tab given to the most recent
                            // newInstance is the one refreshed.
                            parent.setEventCountCounter()
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e(s, "Poor Connection")
                    }

                },
                Response.ErrorListener { error ->
                    Log.e(s, "Poor Connection")
                }) {
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                // Alongside the user id, sends the current datetime, the event id and a fixed
                // status value.
                params["datetime"] = StaticMethods.getCurrentDatetime()
                params["event_id"] = id
                params["status"] = "accept"
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers.put("Authorization", "Bearer " + token)
                return headers
            }

        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)

    }


}
