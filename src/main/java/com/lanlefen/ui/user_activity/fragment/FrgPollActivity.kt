/*
 * Loads the current user's polls and shows them through UserPollAdapter in a RecyclerView. init
 * runs when the view is created and again on every resume. Each run creates a new empty list and
 * adapter, attaches them, and queues a Volley POST that carries a bearer token, the user id and
 * the current datetime. On status "1" the listener maps each object in "data" to a DataBin,
 * including its nested poll items, and then notifies the adapter. An empty or null-first "data"
 * array shows the empty-state message instead. mContext must be assigned in init before loadPoll
 * or the request's getParams read it.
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
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.user_activity.UserActivity
import com.lanlefen.ui.user_activity.adapter.UserPollAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgPollActivity : BaseFragment() {

    /**
     * Application context assigned in init. It is read by loadPoll and later by getParams when the
     * request is sent.
     */
    lateinit var mContext: Context


    companion object {
        /**
         * Shared by all instances. It holds the value from the most recent newInstance call.
         */
        lateinit var parent: UserActivity
        fun newInstance(parent1: UserActivity): FrgPollActivity {
            parent = parent1
            return FrgPollActivity()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.user_activity_frgment, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        TAG = "FrgPollActivity"
        // The `!!` throws if the fragment is not attached to an activity.
        mContext = activity?.getApplicationContext()!!

        requireView().findViewById<RecyclerView>(R.id.recyclerView1).layoutManager = LinearLayoutManager(mContext)


        loadPoll()
    }

    /**
     * Each resume discards the current adapter and refetches, so the list always reflects the
     * latest response.
     */
    override fun onResume() {
        super.onResume()
        init()
    }



    fun loadPoll(){
        val poll_list = ArrayList<DataBin>()

        // The host activity is cast to UserActivity. This throws ClassCastException if the
        // fragment is hosted anywhere else.
        val pollListAdapter = UserPollAdapter(mContext, poll_list, activity as UserActivity)

        requireView().findViewById<RecyclerView>(R.id.recyclerView1).adapter = pollListAdapter

        // The token is captured here, so a change made to the session after this point does not
        // reach getHeaders.
        val token = AppSession.getInstance(mContext!!).apiToken

        val progressBar: ProgressBar? = requireView()?.findViewById(R.id.progressBar)


        if (progressBar != null) {
            progressBar.show()
        }



        // Expects {"status":"1","data":[{poll}, ...]}. Each poll must carry every key read below,
        // or getString throws.
        val request = object : StringRequest(Method.POST, "https://203.0.113.10:3423/user-activity/poll_list", Response.Listener { response ->

            try {

                if (progressBar != null) {
                    progressBar.hide()
                }



                Log.e("poll_list", response.toString())


                val objRes = JSONObject(response)



                // Only status "1" notifies the adapter. For any other status the freshly attached
                // empty adapter stays as it is.
                if(objRes.getString("status").toString() == "1"){
                    // "data" is read as a string and parsed again, so it must be a JSON array or
                    // its text.
                    val objData = JSONArray(objRes.getString("data"))

                    // JSONArray.isNull is true for an index out of range, so an empty array also
                    // shows the empty-state message.
                    if(!objData.isNull(0)) {
                        for (i in 0 until objData.length()) {

                        val obj = objData.getJSONObject(i)

                        val data = DataBin()


                        data.rowId = obj.getString("id")
                        data.firstName = obj.getString("first_name")
                        data.lastName = obj.getString("last_name")
                        // Joins the two names with one space, so first "A" and last "B" give "A
                        // B".
                        data.name = obj.getString("first_name")+" "+obj.getString("last_name")
                        data.heading = obj.getString("heading")
                        data.type = obj.getString("type")
                        data.userId = obj.getString("user_id")
                        data.companyName = obj.getString("company_name")
                        data.designation = obj.getString("designation")
                        data.userPhoto = "" + obj.getString("user_image")
                        data.message = obj.getString("message")
                        data.action = obj.getString("activity")
                        data.isLiked = obj.getString("liked_by_me")
                        data.likeCount = obj.getString("like_count")
                        data.commentCount = obj.getString("comment_count")
                        data.isCommented = obj.getString("comment_by_me")
                        data.userTablePk = obj.getString("user_table_pk")
                        data.userType = obj.getString("user_type")
                        data.validity = obj.getString("validity")
                        data.date = obj.getString("created_datetime")
                        data.expirePoll = obj.getString("is_poll_expired")
                        // Stored as the raw JSONArray for the adapter to read. A missing or
                        // non-array "pollRes" throws JSONException.
                        data.pollItem = obj.getJSONArray("pollRes")

                        poll_list.add(data)


                    }
                    }
                    else{
                        view?.findViewById<TextView>(R.id.emptyText2)?.setText("There has been no activity.")
                    }

                    // Reached only when status is "1". A JSONException partway through the loop
                    // skips this call, so rows that were already appended are not redrawn.
                    pollListAdapter.notifyDataSetChanged()


                }


            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e(TAG, "Poor Connection")
            }



        }, Response.ErrorListener { error ->
            if (progressBar != null) {
                progressBar.hide()
            }
            Log.e(TAG, "Poor Connection")
        }) {

            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer " + token
                return headers
            }

            // These form fields make up the POST body. Both values are read when Volley builds the
            // body, so the datetime is the send time, not the time loadPoll ran.
            override fun getParams(): Map<String, String> {

                val params = HashMap<String, String>()

                params["user_id"] = "" + AppSession.getInstance(mContext).userId
                params["datetime"] = StaticMethods.getCurrentDatetime()

                return params
            }
        }


        VolleySingleton.getInstance(mContext).addToRequestQueue(request)
    }



}
