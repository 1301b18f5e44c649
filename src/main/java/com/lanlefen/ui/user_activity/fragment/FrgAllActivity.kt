/*
 * Fetches the signed-in user's activity list from a server with a Volley POST, turns the JSON
 * reply into DataBin rows and shows them in a RecyclerView. onViewCreated and onResume both call
 * init, which sets the layout manager and then calls loadAll. loadAll attaches a new adapter over
 * an empty list before sending the request, and the response listener later fills that same list
 * and notifies the adapter. The request sends the user id and page number as form fields and the
 * session token as a bearer header. getPostData maps a wider post object into a DataBin, and
 * newInstance stores the host UserActivity in a companion field.
 */
package com.lanlefen.ui.user_activity.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.user_activity.UserActivity
import com.lanlefen.ui.user_activity.adapter.UserAllActivityAdapter

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgAllActivity : BaseFragment() {
    /**
     * Set from the application context in init, then used for the session lookup, the request
     * queue, the adapter and toasts.
     */
    lateinit var mContext: Context

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // manager adds the view itself.
        val view = inflater.inflate(R.layout.user_all_frgment, container, false)
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init calls requireView, so it can only run once the view exists, which is why it is here
        // and not in onCreateView.
        init()
    }

    private fun init() {
        // TAG is set before loadAll's listeners read it for their log lines.
        TAG = "FrgAllActivity"
        // The !! throws if the fragment is not attached to an activity at this point.
        mContext = activity?.applicationContext!!
        requireView().findViewById<RecyclerView>(R.id.recyclerViewAll).layoutManager = LinearLayoutManager(mContext)
        loadAll()
    }

    override fun onResume() {
        super.onResume()
        // Calling init again on every resume refetches the list and replaces the adapter each time
        // the fragment becomes visible.
        init()
    }

    private fun loadAll() {
        // The adapter and the response listener share this list, so rows the listener appends
        // later are the rows the adapter shows.
        val  userDataListArrayAll = ArrayList<DataBin>()
        // The cast throws ClassCastException if the host activity is not a UserActivity.
        val userAllActivityAdapter =
            UserAllActivityAdapter(mContext, userDataListArrayAll, activity as UserActivity)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewAll).adapter = userAllActivityAdapter
        // The token is read once, when the request is built, and getHeaders uses this captured
        // value.
        val token = AppSession.getInstance(mContext).apiToken
        // The spinner stays visible until one of the two listeners hides it.
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/user-activity/all_user_activity",
            Response.Listener { response ->
                try {
                    // A reply can arrive after the view is destroyed; view is then null and the
                    // listener returns without touching the UI.
                    val currentView = view ?: return@Listener
                    currentView.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e("all_user_activity", response.toString())
                    val jsonObject = JSONObject(response)
                    // Only status "1" fills the list; any other status leaves the spinner hidden
                    // and the list empty.
                    if (jsonObject.getString("status").toString() == "1") {
                        // "data" holds an array whose elements are themselves arrays, and row i
                        // comes from the first object of element i; for example [[{a}],[{b}]]
                        // gives two rows.
                        val jsonArray1 = JSONArray(jsonObject.getString("data"))
                        for (i in 0 until jsonArray1.length()) {
                            val jsonDataObject = jsonArray1.getJSONArray(i).getJSONObject(0)
                            val dataBin = DataBin()
                            // The activity value decides which fields are copied; job_applied and
                            // job_create copy the same job fields.
                            if (jsonDataObject.getString("activity") == "job_applied") {
                                dataBin.rowId = jsonDataObject.getString("id")
                                dataBin.title = jsonDataObject.getString("title")
                                dataBin.status = jsonDataObject.getString("status")
                                dataBin.companyName = jsonDataObject.getString("company_name")
                                dataBin.minSalary = jsonDataObject.getString("min_salary")
                                dataBin.maxSalary = jsonDataObject.getString("max_salary")
                                dataBin.location = jsonDataObject.getString("location")
                                dataBin.type = jsonDataObject.getString("job_type")
                                dataBin.action = jsonDataObject.getString("activity")
                            } else if (jsonDataObject.getString("activity") == "network_accept") {
                                dataBin.rowId = jsonDataObject.getString("id")
                                dataBin.firstName = jsonDataObject.getString("first_name")
                                dataBin.lastName = jsonDataObject.getString("last_name")
                                dataBin.userPhoto = jsonDataObject.getString("image")
                                dataBin.designation = jsonDataObject.getString("designation")
                                dataBin.companyName = jsonDataObject.getString("company_name")
                                dataBin.date = jsonDataObject.getString("activity_date")
                                dataBin.action = jsonDataObject.getString("activity")
                            } else if (jsonDataObject.getString("activity") == "job_create") {
                                dataBin.rowId = jsonDataObject.getString("id")
                                dataBin.title = jsonDataObject.getString("title")
                                dataBin.status = jsonDataObject.getString("status")
                                dataBin.companyName = jsonDataObject.getString("company_name")
                                dataBin.minSalary = jsonDataObject.getString("min_salary")
                                dataBin.maxSalary = jsonDataObject.getString("max_salary")
                                dataBin.location = jsonDataObject.getString("location")
                                dataBin.type = jsonDataObject.getString("job_type")
                                dataBin.action = jsonDataObject.getString("activity")
                            }
                            // A row whose activity matches none of the three values is still
                            // added, with no fields set.
                            userDataListArrayAll.add(dataBin)
                        }
                        // The adapter is notified once, after the whole loop.
                        userAllActivityAdapter.notifyDataSetChanged()

                    }
                } catch (e: JSONException) {
                    // getString throws on any missing key, so parsing stops at the first bad row
                    // and the notify call above is skipped.
                    e.printStackTrace()
                    Log.e(TAG, "Poor Connection")
                }
            },
            Response.ErrorListener { error ->
                Log.e(TAG, "Poor Connection")
                // The ?. skips hiding the spinner when the view is already gone.
                view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Toast.makeText(mContext, "Poor Connection", Toast.LENGTH_SHORT).show()
            }) {
            // For a POST, Volley sends these params as a form-encoded body.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> =
                    HashMap()
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                // The page number is always 0, so only the first page is requested.
                params["page_no"] = "0"
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> =
                    HashMap()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }
        // By default Volley runs the listeners on the main thread, which lets them touch views
        // directly.
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)


    }

    /**
     * Each getString and getJSONArray throws JSONException on a missing key, so the input must
     * carry every key read below or the call fails.
     */
    fun getPostData(data: JSONObject): DataBin {
        val dataBin = DataBin()
        dataBin.rowId = data.getString("id")
        dataBin.action = data.getString("activity")
        dataBin.message = data.getString("message")
        //event
        dataBin.eventName = data.getString("event_name")
        dataBin.eventMode = data.getString("event_mode")
        dataBin.image = data.getString("image")
        dataBin.details = data.getString("event_description")
        dataBin.startTime = data.getString("start_time")
        dataBin.startDate = data.getString("start_date")
        dataBin.firstName = data.getString("first_name")
        dataBin.lastName = data.getString("last_name")
        dataBin.designation = data.getString("designation")
        dataBin.companyName = data.getString("company_name")
        dataBin.clubName = data.getString("club_name")
        dataBin.about = data.getString("club_about")
        dataBin.title = data.getString("title")
        dataBin.location = data.getString("location")
        dataBin.type = data.getString("job_type")
        dataBin.userId = data.getString("user_table_pk")
        dataBin.content = data.getString("content")
        dataBin.userId = data.getString("user_id")
        dataBin.isLiked = data.getString("liked_by_me")
        dataBin.likeCount = data.getString("like_count")
        dataBin.commentCount = data.getString("comment_count")
        dataBin.isCommented = data.getString("comment_by_me")
        dataBin.userPhoto = data.getString("user_image")
        dataBin.date = data.getString("created_datetime")
        dataBin.childId = data.getString("child_id")
        dataBin.userType = data.getString("user_type")
        dataBin.userTablePk = data.getString("user_table_pk")
        dataBin.type = data.getString("type")
        dataBin.document = data.getString("document")
        dataBin.documentTitle = data.getString("document_name")
        dataBin.hashTags = data.getString("hash_tags")
        dataBin.validity = data.getString("validity")
        dataBin.pageName = data.getString("page_name")
        dataBin.pageLogo = data.getString("page_logo")
        dataBin.categoryId = data.getString("activityId")
        dataBin.heading = data.getString("heading")
        // isPassed is always "0", whatever the input holds.
        dataBin.isPassed = "0"
        dataBin.expirePoll = data.getString("is_poll_expired")
        // The poll items stay as a raw JSONArray and are not parsed into rows.
        dataBin.pollItem = data.getJSONArray("pollRes")
        return dataBin
    }


    companion object {
        /**
         * Only newInstance sets this; reading it earlier throws
         * UninitializedPropertyAccessException because it is lateinit.
         */
        lateinit var parent: UserActivity
        fun newInstance(parent1: UserActivity): FrgAllActivity {
            parent = parent1
            return FrgAllActivity()
        }
    }
}
