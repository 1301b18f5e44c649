/*
 * Shows a user's activity posts in a list. Each time the view is created or the fragment resumes,
 * init sets a vertical layout and calls loadPost. loadPost attaches a new adapter over an empty
 * list, shows the progress bar and posts the session's user id with a bearer token to the
 * post-list endpoint. The response is parsed on the main thread into DataBin rows appended to that
 * list, and then the adapter is notified; an empty result or a failed request writes a message
 * into the empty-text view instead. mContext must be set by init before loadPost runs.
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
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.user_activity.UserActivity
import com.lanlefen.ui.user_activity.adapter.UserPostAdapter

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgPostActivity : BaseFragment() {

    companion object {
        /**
         * Held in the companion, so one value is shared by every instance and replaced by each
         * newInstance call; reading it before any call throws because it is lateinit.
         */
        lateinit var parent: UserActivity
        fun newInstance(parent1: UserActivity): FrgPostActivity {
            parent = parent1
            return FrgPostActivity()
        }
    }

    /**
     * Application context assigned in init; loadPost and getParams read it, so init must run
     * first.
     */
    lateinit var mContext: Context

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        val v = inflater.inflate(R.layout.user_activity_frgment, container, false)
        return v

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called only after the view exists, because init looks up the RecyclerView through
        // view!!.
        init()
    }

    private fun init() {
        TAG = "FrgNetworkActivity"
        // Throws if the fragment is detached, as activity is null then.
        mContext = activity?.applicationContext!!
        view!!.findViewById<RecyclerView>(R.id.recyclerView1).layoutManager =
            LinearLayoutManager(this.mContext)

        loadPost()
    }

    override fun onResume() {
        super.onResume()
        // Each resume repeats init, including the one that follows onViewCreated, so a fresh
        // adapter and request replace the previous ones.
        init()
    }

    fun loadPost() {
        // Starts empty and is shared with the adapter; the response listener appends to this same
        // list and then notifies the adapter.
        val list = ArrayList<DataBin>()
        // The cast requires the host activity to be a UserActivity, otherwise a ClassCastException
        // is thrown here.
        val mAdapter =
            UserPostAdapter(
                this.mContext,
                list,
                activity as UserActivity
            )
        this.view!!.findViewById<RecyclerView>(R.id.recyclerView1).adapter = mAdapter

        // Read once and captured by getHeaders, so the token sent is the one stored when loadPost
        // started.
        val apiToken = AppSession.getInstance(this.mContext).apiToken

        view!!.findViewById<ProgressBar>(R.id.progressBar)?.show()

        val req = object :
            StringRequest(
                Method.POST,
                "https://203.0.113.10:3423/user-activity/post_list",
                Response.Listener { response ->
                    val root = view ?: return@Listener
                    // The view ?: return above drops the response if the fragment's view was
                    // destroyed while the request was in flight.
                    try {
                        root.findViewById<ProgressBar>(R.id.progressBar)?.hide()

                        Log.e("post_list", response.toString())
                        val jsonObject = JSONObject(response)

                        // Only status "1" fills the list; any other status hides the progress bar
                        // and shows no message.
                        if (jsonObject.getString("status").toString() == "1") {
                            // data and aPost arrive as strings holding JSON, so each is parsed
                            // again.
                            val data = JSONObject(jsonObject.getString("data"))
                            val array = JSONArray(data.getString("aPost"))

                            // isNull(0) is true both for an empty array and for a null first
                            // entry; for example, aPost of [] shows the no-activity text and adds
                            // nothing.
                            if (array.isNull(0)) {
                                root.findViewById<TextView>(R.id.emptyText2).text = "There has been no activity."
                            } else {
                                array.let { it ->
                                    (0 until it.length()).forEach {
                                        // Every field below uses getString, so a post missing any
                                        // key throws JSONException and stops the loop at that
                                        // post.
                                        val obj = it.let { it1 -> array.getJSONObject(it1) }

                                        val bin = DataBin()
                                        bin.rowId = obj.getString("id")
                                        // Joined with one space; for example, first_name A and
                                        // last_name B give "A B".
                                        bin.name = obj.getString("first_name") + " " + obj.getString("last_name")
                                        bin.content = obj.getString("content")
                                        bin.userId = obj.getString("user_id")
                                        bin.companyName = obj.getString("company_name")
                                        bin.designation = obj.getString("designation")
                                        bin.message = obj.getString("message")
                                        bin.image = obj.getString("image")

                                        bin.isLiked = obj.getString("liked_by_me")
                                        bin.likeCount = obj.getString("like_count")
                                        bin.commentCount = obj.getString("comment_count")
                                        bin.isCommented = obj.getString("comment_by_me")

                                        bin.userPhoto = obj.getString("user_image")
                                        bin.date = obj.getString("created_datetime")
                                        bin.childId = obj.getString("child_id")
                                        bin.userType = obj.getString("user_type")
                                        bin.userTablePk = obj.getString("user_table_pk")
                                        bin.type = obj.getString("type")
                                        bin.document = obj.getString("document")
                                        bin.documentTitle = obj.getString("document_name")
                                        bin.hashTags = obj.getString("hash_tags")
                                        bin.validity = obj.getString("validity")

                                        bin.pageName = obj.getString("page_name")
                                        bin.pageLogo = obj.getString("page_logo")

                                        bin.action = obj.getString("activity")


                                        list.add(bin)
                                    }
                                }
                            }

                            // Runs once after the loop, so all rows appear together.
                            mAdapter.notifyDataSetChanged()
                        }
                    } catch (e: JSONException) {
                        // Parse errors are only logged here.
                        e.printStackTrace()
                        Log.e(TAG, "Poor Connection")
                    }
                },
                Response.ErrorListener { _ ->
                    Log.e(TAG, "Poor Connection")
                    // Safe calls are used because the view may be gone when the error arrives.
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    view?.findViewById<TextView>(R.id.emptyText2)?.text = "Poor Connection"
                }
            ) {
            // Sent as form fields in the POST body.
            override fun getParams(): MutableMap<String, String> {
                val m: MutableMap<String, String> = HashMap()
                m["user_id"] = AppSession.getInstance(this@FrgPostActivity.mContext).userId.toString()
                return m
            }

            // Bearer scheme, using the token captured when loadPost started.
            override fun getHeaders(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $apiToken"
                return params
            }
        }
        // Enqueued on the shared queue; Volley delivers both listeners on the main thread, which
        // lets them touch views.
        VolleySingleton.getInstance(this.mContext).addToRequestQueue(req)
    }

}
