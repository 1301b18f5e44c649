/*
 * Shows the signed-in user's bookmarked articles. On every resume it attaches a fresh list and
 * adapter, then sends a POST through the shared Volley queue with the user id and a bearer token.
 * The response listener parses each element of the returned data array into a DataBin and appends
 * it to that list. It then notifies the adapter and hides the empty view. A status other than "1"
 * or a network error shows the empty view instead.
 */
package com.lanlefen.ui.bookmark

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.bookmark.adapter.ArticleAdapter

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgBookmarkArticle : BaseFragment() {
    /**
     * Set to the application context in initView; reading it before the first onResume throws.
     */
    lateinit var mContext: Context
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bookmark_article, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Running on each resume reloads the bookmarks whenever the fragment returns to the
        // foreground.
        initView()
    }

    private fun initView() {
        // loadData's log calls use this tag.
        TAG = "BookmarkArticle"
        // The !! throws if the fragment is no longer attached to an activity.
        mContext = activity?.applicationContext!!
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mContext)
        view!!.findViewById<TextView>(R.id.emptyText)?.text = "There is no article bookmarked by you"
        loadData()
    }

    fun loadData() {
        // The token is read once here; getHeaders reuses this value when the request is sent.
        val token = AppSession.getInstance(mContext).apiToken
        // The response listener fills this list after the request completes, then notifies the
        // adapter built from it.
        val list: ArrayList<DataBin> = ArrayList()
        // If activity is null, the adapter is null: no adapter is attached and the later notify is
        // skipped.
        val adapter = activity?.let { ArticleAdapter(mContext, list, it) }
        // Attaching an empty adapter first clears rows left from a previous resume while the
        // request is pending.
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        val stringRequest: StringRequest = object : StringRequest(
                Method.POST, "https://203.0.113.10:3423/user/bookmark_list",
                Response.Listener { response ->
                    try {
                        val jsonObject = JSONObject(response)
                        // getString turns a numeric 1 into "1", so either form counts as success.
                        val status = jsonObject.getString("status").toString() == "1"
                        if (status) {
                            // On a JSON array, org.json's getString returns its text, so data can
                            // be an array or a string holding one.
                            val jsonArray = JSONArray(jsonObject.getString("data"))
                            for (i in 0 until jsonArray.length()) {
                                val o: JSONObject = jsonArray.getJSONObject(i)
                                val p = DataBin()
                                // Any missing key throws JSONException and jumps to the catch.
                                // Rows parsed before that stay in list, but notify is not reached.
                                p.rowId = o.getString("id")
                                p.type = o.getString("type")
                                p.content = o.getString("content")
                                p.image = o.getString("image")
                                p.userId = o.getString("user_id")
                                p.createdAt = o.getString("created_datetime")
                                p.firstName = o.getString("first_name")
                                p.lastName = o.getString("last_name")
                                p.designation = o.getString("designation")
                                p.companyName = o.getString("company_name")
                                p.userPhoto = o.getString("user_image")
                                p.likeCount = o.getString("like_count")
                                p.commentCount = o.getString("comment_count")
                                p.isLiked = o.getString("liked_by_me")
                                p.heading = o.getString("heading")
                                p.hashTags = o.getString("hash_tags")
                                p.followByMe = o.getString("followed_by_me")
                                list.add(p)
                            }
                            // The adapter is notified once after all rows are added, not once per
                            // row.
                            adapter?.notifyDataSetChanged()
                            view?.findViewById<RelativeLayout>(R.id.emptyView)?.visibility = View.GONE
                        } else {
                            // An unsuccessful status leaves the list empty and shows the
                            // placeholder.
                            val emptyView = view?.findViewById<RelativeLayout>(R.id.emptyView)
                            emptyView?.visibility = View.VISIBLE
                        }
                    } catch (e: JSONException) {
                        // On a parse failure the empty view keeps whatever visibility it already
                        // had.
                        e.printStackTrace()
                        Log.e(TAG, "Poor Connection")
                    }
                },
                Response.ErrorListener { error ->
                    Log.e(TAG, "Poor Connection")
                    // view? avoids a crash if the fragment's view was destroyed before the error
                    // arrived.
                    view?.findViewById<RelativeLayout>(R.id.emptyView)?.visibility = View.VISIBLE
                }) {

            // These fields become the form-encoded body of the POST: article type, session user id
            // and current datetime.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["type"] = "article"
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val map: HashMap<String, String> = HashMap<String, String>()
                // Uses the token captured when loadData began, not one read at send time.
                map["Authorization"] = "Bearer " + token
                return map
            }
        }
        // Volley runs the request off the main thread and delivers both listeners on the main
        // thread.
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }

}
