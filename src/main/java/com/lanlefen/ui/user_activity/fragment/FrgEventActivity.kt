/*
 * Shows the signed-in user's event activity as a list by posting the user id to an events endpoint
 * and filling a RecyclerView from the JSON reply. onViewCreated and onResume both run init, which
 * sets the layout manager and calls loadEvent. loadEvent builds a fresh list and adapter, shows
 * the progress bar and queues a Volley request. The response callback hides the progress bar,
 * turns each array element into a DataBin in that list and then notifies the adapter. It writes a
 * message into emptyText2 instead when the array is empty or the reply cannot be parsed.
 */
package com.lanlefen.ui.user_activity.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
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
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.user_activity.UserActivity
import com.lanlefen.ui.user_activity.adapter.UserEventAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgEventActivity : BaseFragment() {

    companion object {
        /**
         * Held in the companion, so one value is shared by every instance, and it is set only
         * through newInstance.
         */
        lateinit var parent: UserActivity

        fun newInstance(parent1: UserActivity): FrgEventActivity {
            parent = parent1
            return FrgEventActivity()
        }
    }

    lateinit var mContext: Context

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.user_activity_frgment, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        TAG = "FrgNetworkActivity"
        // Uses the application context, which outlives the fragment; the not-null assertion throws
        // if the fragment is not attached to an activity.
        mContext = activity?.applicationContext!!
        requireView().findViewById<RecyclerView>(R.id.recyclerView1).layoutManager =
            LinearLayoutManager(mContext)
        loadEvent()
    }

    override fun onResume() {
        super.onResume()
        init()
    }

    /**
     * Each call replaces the adapter with one bound to a new empty list, so rows from an earlier
     * load are dropped rather than duplicated when onResume reloads.
     */
    fun loadEvent() {
        val mData = ArrayList<DataBin>()
        val mAdapter = UserEventAdapter(mContext, mData)
        requireView().findViewById<RecyclerView>(R.id.recyclerView1).adapter = mAdapter
        // Read once here, and the header below sends this captured token with the request.
        val mToken = AppSession.getInstance(mContext).getApiToken()

        val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        progressBar?.show()

        val str: StringRequest = object : StringRequest(
            Request.Method.POST,
            "https://203.0.113.10:3423/user-activity/events",
            Response.Listener { s ->
                try {
                    // The reply can arrive after the view is gone, so lookups go through view?.
                    // and skip the UI update in that case.
                    val progressBar = view?.findViewById<ProgressBar>(R.id.progressBar)
                    progressBar?.hide()

                    Log.e("events", s.toString())
                    val obj = JSONObject(s)
                    // Any status other than "1" leaves the list empty and sets no message.
                    if (obj.getString("status").toString().equals("1")) {
                        // data holds the array as a string, so it is parsed a second time here.
                        val eventArray = JSONArray(obj.getString("data"))

                        // isNull(0) is also true when the array is empty, so a reply with data
                        // "[]" reaches the else branch and shows the no-activity text.
                        if (!eventArray.isNull(0)) {
                            for (i in 0 until eventArray.length()) {
                                val jsonObject: JSONObject =
                                    eventArray.getJSONObject(i)
                                val db: DataBin = DataBin()
                                // Every event from this endpoint is marked with "0" here.
                                db.setIsPassed("0")
                                // getString throws JSONException when a key is missing, which
                                // jumps to the catch below.
                                db.setRowId(jsonObject.getString("id"))
                                db.setFirstName(jsonObject.getString("first_name"))
                                db.setLastName(jsonObject.getString("last_name"))
                                db.setEventName(jsonObject.getString("event_name"))
                                db.setEventMode(jsonObject.getString("event_mode"))
                                db.setImage(jsonObject.getString("image"))
                                db.setDetails(jsonObject.getString("event_description"))
                                db.setMessage(jsonObject.getString("message"))
                                db.setStartTime(jsonObject.getString("start_time"))
                                db.setStartDate(jsonObject.getString("start_date"))
                                db.action = jsonObject.getString("activity")

                                mData.add(db)
                            }
                        } else {

                            view?.findViewById<TextView>(R.id.emptyText2)?.setText("There has been no activity.")

                        }

                        // The list was filled in place, so this one notify is what makes the new
                        // rows appear.
                        mAdapter.notifyDataSetChanged()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e(TAG, "Invalid response")
                    // A malformed reply or a missing field ends here; the progress bar was already
                    // hidden at the top of the try.
                    view?.findViewById<TextView>(R.id.emptyText2)?.setText("Could not load activity.")
                }
            },
            Response.ErrorListener {
                // Network and HTTP errors land here instead of in the response listener.
                Log.e(TAG, "Poor Connection")
                view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                view?.findViewById<TextView>(R.id.emptyText2)?.setText("Could not load activity.")
            }) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String>? = HashMap()
                headers!!["Authorization"] = "Bearer $mToken"
                return headers
            }

            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String>? {
                val params = HashMap<String, String>()
                // Volley calls getParams when it builds the POST body, so the user id is read at
                // send time and sent form-encoded.
                params["user_id"] = AppSession.getInstance(mContext).getUserId().toString()
                return params
            }
        }

        VolleySingleton.getInstance(mContext).addToRequestQueue(str)
    }

}
