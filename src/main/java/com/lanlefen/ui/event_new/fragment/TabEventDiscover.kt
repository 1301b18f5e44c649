/*
 * Shows a horizontal row of interest categories and a two-column grid of events, both filled from
 * POST requests sent through the shared Volley queue each time the fragment resumes. onResume
 * fetches categories first, which also creates the category adapter, and then fetches events.
 * Picking a category sends a new event fetch whose categoryId comes from that adapter's selection.
 * Each event fetch replaces list and the grid adapter, and a response is dropped if list has been
 * replaced again since. onEventRequestDislike receives a row position and ids, posts an attend
 * request or a dislike, and on success removes that row and toasts through the parent set by
 * newInstance.
 */
package com.lanlefen.ui.event_new.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.toast
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.event.adapter.EventDiscoverAdapter
import com.lanlefen.ui.event_new.Events
import com.lanlefen.ui.event_new.adapter.EventCategoryAdapter
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TabEventDiscover : BaseFragment() {
    lateinit var mContext: Context
    lateinit var adapter: EventDiscoverAdapter
    lateinit var apdater1: EventCategoryAdapter
    /**
     * Replaced by a new ArrayList on every loadData call, and the event response compares against
     * it by identity to tell whether it still belongs to the latest fetch.
     */
    lateinit var list: ArrayList<DataBin>
    /**
     * Backs the category adapter: it is cleared on each resume and appended to by the interest
     * response.
     */
    var list1 = ArrayList<DataBin>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_event_discover, container, false)
    }

    companion object {
        /**
         * Held in the companion, so every instance shares it and the last newInstance call decides
         * which Events shows the toasts. It must be set before a request or dislike succeeds, or
         * the lateinit read throws.
         */
        lateinit var parent: Events

        fun newInstance(parent1: Events): TabEventDiscover {
            parent = parent1
            return TabEventDiscover()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        TAG = "FrgEventDiscover"
        // Stores the application context, not the activity; the !! throws if the fragment has no
        // activity when its view is created.
        mContext = activity?.applicationContext!!


    }

    override fun onResume() {
        super.onResume()
        // loadInterest must run first because it assigns apdater1, which loadData's request
        // parameters read.
        loadInterest()
        loadData()
    }

    private fun loadInterest() {
        list1.clear()
        val userKey = AppSession.getInstance(mContext).apiToken
        requireView().findViewById<RecyclerView>(R.id.interest_list).layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // A new adapter is built on every resume, and the event fetch reads its selection through
        // getSelectedItem.
        apdater1 = EventCategoryAdapter(mContext, list1)
        // The adapter takes the selection when the rows rebind, so the list reloads after that layout pass.
        apdater1.onSelect = { requireView().findViewById<RecyclerView>(R.id.interest_list).post { loadData() } }
        requireView().findViewById<RecyclerView>(R.id.interest_list).adapter = apdater1


        requireView().findViewById<ProgressBar>(R.id.progressBar).show()
        val TAG = "interest_list"
        val stringRequest: StringRequest =
            object : StringRequest(Method.POST, "https://203.0.113.10:3423/interest_list", Response.Listener { s ->
                try {
                    // view is null once the fragment's view is destroyed, so the progress bar is
                    // hidden only when it still exists.
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e(TAG, s.toString())
                    val object1 = JSONObject(s)
                    // Only status "1" fills the row; any other status leaves it empty and shows no
                    // message.
                    if (object1.getString("status").toString() == "1") {
                        val jsonArray1 = JSONArray(object1.getString("data"))
                        val length1: Int = jsonArray1.length()
                        for (i in 0 until length1) {
                            val obj = jsonArray1.getJSONObject(i)
                            val itemList = DataBin()
                            // Every key read here is required: a missing one throws JSONException,
                            // caught below, which stops the loop and skips notifyDataSetChanged.
                            itemList.rowId = obj.getString("id")
                            itemList.title = obj.getString("title")
                            itemList.image = obj.getString("image")
                            list1.add(itemList)
                        }
                        apdater1.notifyDataSetChanged()
                    }



                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e(TAG, "Poor Connection")
                }
            }, Response.ErrorListener { error ->
                view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e(TAG, "Poor Connection")
            }) {
                override fun getParams(): Map<String, String>? {
                    val params: MutableMap<String, String> = HashMap()

                    // No body fields are sent and no Authorization header is added, unlike the two
                    // event calls.
                    return params
                }
            }

        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }

    private fun loadData() {
        // A fresh list and adapter are bound before the request, so the grid empties at once and
        // rows from an earlier fetch cannot mix in.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(mContext, 2)
        list = ArrayList()
        val items = list
        adapter = EventDiscoverAdapter(mContext, list, this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        val userKey = AppSession.getInstance(mContext).apiToken
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()
        val stringRequest: StringRequest =
            object : StringRequest(Method.POST, "https://203.0.113.10:3423/event/event_list", Response.Listener { s ->
                if (view == null || items !== list) return@Listener
                try {
                    requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e("event_list", s.toString())
                    val `object` = JSONObject(s)
                    if (`object`.getString("status").toString() == "1") {
                        requireView().findViewById<RelativeLayout>(R.id.emptyView).visibility = View.GONE
                        val jsonArray = JSONArray(`object`.getString("data"))
                        val length: Int = jsonArray.length()
                        for (i in 0 until length) {
                            val obj = jsonArray.getJSONObject(i)
                            val itemList = DataBin()
                            itemList.rowId = obj.getString("id")
                            itemList.eventName = obj.getString("event_name")
                            itemList.eventMode = obj.getString("event_mode")
                            itemList.image = obj.getString("image_url")
                            itemList.startDate = obj.getString("start_date")
                            itemList.startTime = obj.getString("start_time")
                            itemList.eventLocation = obj.getString("venue")
                            itemList.link = obj.getString("event_link")
                            itemList.attendingCount = obj.getString("attending_count")
                            itemList.name = obj.getString("first_name") + " " + obj.getString("last_name")
                            itemList.userId = obj.getString("user_id")
                            itemList.status = obj.getString("status")
                            itemList.setslot(obj.getString("avalableSlot"))
                            itemList.callType = obj.getString("type")
                            itemList.type = obj.getString("event_type")
                            itemList.userType = obj.getString("user_type")
                            val jsonArrayCat = JSONArray(obj.getString("categories"))
                            // With three categories titled X, Y and Z the label becomes "X +2";
                            // with one it is "X +0"; an empty array gives an empty string.
                            val catCount = jsonArrayCat.length() - 1
                            itemList.categoryName = if (jsonArrayCat.length() > 0) jsonArrayCat.getJSONObject(0).getString("title") + " +" + catCount else ""

                            // Written for every row, so the session ends up holding the last row's
                            // isVerified value.
                            AppSession.getInstance(mContext).userVerify = obj.getString("isVerified")
                            list.add(itemList)
                        }
                        adapter.notifyDataSetChanged()
                    } else {
                        // Any status other than "1" shows the empty view with this text, while
                        // status "1" hides it above.
                        requireView().findViewById<TextView>(R.id.emptyText).text = "Currently there are no Events available."
                        requireView().findViewById<RelativeLayout>(R.id.emptyView).visibility = View.VISIBLE
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("event_list", "Poor Connection")
                }
            }, Response.ErrorListener { error ->
                view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e("event_list", "Poor Connection")
            }) {
                override fun getParams(): Map<String, String>? {
                    val params: MutableMap<String, String> = HashMap()
                    params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                    val catList = StaticMethods.stringArrayListToJson(apdater1.getSelectedItem())
                    // Only the first selected category is sent, and with none selected the field
                    // is an empty string.
                    params["categoryId"] = if (catList.size() > 0) catList[0].asString else ""
                    return params
                }

                override fun getHeaders(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    // userKey was read when loadData ran, so a token change while the request is
                    // pending is not picked up.
                    params["Authorization"] = "Bearer $userKey"
                    return params
                }
            }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }

    fun onEventRequestDislike(args: Array<String>) {
        // args holds position, event id, target user id and action, in that order. A non-numeric
        // position throws NumberFormatException, and an out-of-range one throws, both before any
        // request is sent.
        val adPos = args[0].toInt()
        val item = list[adPos]
        val eventId = args[1]
        val userId = args[2]
        val action = args[3]
        var api = "https://203.0.113.10:3423/event/request"
        var txt = "Your request for attending the event has been sent to the host. The host will send you an invitation after review."
        // Any action other than "dislike" uses the attend-request endpoint and message.
        if (action == "dislike") {
            api = "https://203.0.113.10:3423/event/dislike"
            txt = "You have disliked the event"
        }
        val userKey = AppSession.getInstance(mContext).apiToken
        val stringRequest: StringRequest = object : StringRequest(Method.POST, api, Response.Listener { s ->
            try {
                val `object` = JSONObject(s)
                if (`object`.getString("status").toString() == "1") {
                    // Removes the row object looked up before the request rather than the index,
                    // so rows shifting while it was pending don't change which row goes. If
                    // loadData replaced list meanwhile, the item is searched for in the new list
                    // instead.
                    list.remove(item)
                    adapter.notifyDataSetChanged()
                    if (list.size == 0) {
                        // Shows the empty view when the last row is removed, without changing
                        // emptyText.
                        requireView().findViewById<RelativeLayout>(R.id.emptyView).visibility = View.VISIBLE
                    }
                    parent.toast(txt)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("onEventRequestDislike", "Poor Connection")
            }
        }, Response.ErrorListener { error -> Log.e("onEventRequestDislike", "Poor Connection") }) {
            override fun getParams(): Map<String, String>? {
                val params: MutableMap<String, String> = HashMap()
                params["from_user_id"] = AppSession.getInstance(mContext).userId.toString()
                params["to_user_id"] = userId
                params["event_id"] = eventId
                // The timestamp comes from StaticMethods.getCurrentDatetime at the moment Volley
                // builds the parameters.
                params["datetime"] = StaticMethods.getCurrentDatetime()

                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $userKey"
                return params
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }
}
