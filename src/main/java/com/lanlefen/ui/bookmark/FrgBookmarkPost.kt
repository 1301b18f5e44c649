/*
 * Shows the signed-in user's bookmarked posts in a RecyclerView and fetches them again on every
 * resume. onResume calls initView, which sets mContext, the layout manager and the empty-state
 * text, then calls loadData. loadData binds an empty list to a new adapter and queues a Volley
 * POST carrying the session user id, the current datetime and a bearer token. The response
 * listener fills that same list from the JSON "data" array and refreshes the adapter. On a non-"1"
 * status or a network error it shows emptyView instead.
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
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.bookmark.adapter.PostBookmarkAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgBookmarkPost : BaseFragment(){
    /**
     * Set in initView before loadData runs; loadData and the request's getParams both read it, so
     * neither may run before initView.
     */
    lateinit var mContext : Context

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.bookmark_post, container, false)

    }

    /**
     * Runs on every return to the foreground, so each resume builds a new adapter and sends a new
     * request.
     */
    override fun onResume() {
        super.onResume()
        initView()
    }
    private fun initView(){
        TAG = "FrgBookmarkPost"
        // Uses the application context, not the activity; the !! throws if the fragment has no
        // activity at this point.
        mContext = activity?.applicationContext!!
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mContext)

        requireView().findViewById<TextView>(R.id.emptyText)?.let {
            it.text = "There are no posts bookmarked by you"
        }
        loadData()
    }


    /**
     * Returns as soon as the request is queued; the list is filled later in the response callback.
     */
    fun loadData(){
        // The token is read once here and captured by getHeaders below, so the request sends the
        // value current at this moment.
        val token = AppSession.getInstance(mContext).getApiToken()

        // The adapter gets this still-empty list; the response listener appends to the same
        // instance, so notifyDataSetChanged is enough to show the rows. The adapter is null if no
        // activity is attached.
        val dataBin: ArrayList<DataBin> = ArrayList<DataBin>()
        val adapter = activity?.let { PostBookmarkAdapter(mContext, dataBin, it) }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        val responseListener: Response.Listener<String> = object : Response.Listener<String> {
            override fun onResponse(response: String) {
                try {
                    Log.e("bookmark_list", response.toString())
                    val jsonObject = JSONObject(response)
                    // Status is compared as a string, so only "1" counts as success; for example
                    // "0" or "true" take the else branch and show the empty view.
                    val responseStaus: Boolean = jsonObject.getString("status").toString() == "1"
                    if (responseStaus == true) {
                        // The "data" value is read as a string and parsed again as a JSONArray.
                        val jsonArray = JSONArray(jsonObject.getString("data"))
                        var i = 0
                        val length = jsonArray.length()
                        // Every field uses getString, so a row missing any key throws
                        // JSONException. That ends the loop, skips the notify and empty-view
                        // update below, and keeps rows already added.
                        while (i < length) {
                            val postObject: JSONObject = jsonArray.getJSONObject(i)
                            val mData = DataBin()
                            mData.setRowId(postObject.getString("id"))
                            mData.setType(postObject.getString("type"))
                            mData.setContent(postObject.getString("content"))
                            mData.setImage(postObject.getString("image"))
                            mData.setUserId(postObject.getString("user_id"))
                            mData.setCreatedAt(postObject.getString("created_datetime"))
                            mData.setFirstName(postObject.getString("first_name"))
                            mData.setLastName(postObject.getString("last_name"))
                            mData.setDesignation(postObject.getString("designation"))
                            mData.setCompanyName(postObject.getString("company_name"))
                            mData.setUserPhoto(postObject.getString("user_image"))
                            mData.setLikeCount(postObject.getString("like_count"))
                            mData.setCommentCount(postObject.getString("comment_count"))
                            mData.setIsLiked(postObject.getString("liked_by_me"))
                            mData.setHeading(postObject.getString("heading"))
                            mData.setHashTags(postObject.getString("hash_tags"))
                            mData.setAChildPost(postObject.getString("aChildPost"))
                            mData.setFollowByMe(postObject.getString("followed_by_me"))
                            mData.setChildId(postObject.getString("child_id"))
                            dataBin.add(mData)
                            i++
                        }
                        // view may be null if the fragment's view was destroyed before the
                        // response arrived, hence the safe calls.
                        adapter?.notifyDataSetChanged()
                        view?.findViewById<RelativeLayout>(R.id.emptyView)?.visibility = View.GONE
                    } else {
                        view?.findViewById<RelativeLayout>(R.id.emptyView)?.let {
                            it.visibility = View.VISIBLE
                        }
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e(TAG, "Poor Connection")
                }
            }
        }
        val errorListener: Response.ErrorListener = object : Response.ErrorListener{

            // Any Volley failure, such as a timeout or an HTTP error status, shows the empty view.
            override fun onErrorResponse(error: VolleyError?) {
                Log.e(TAG, "Poor Connection")
                view?.findViewById<RelativeLayout>(R.id.emptyView)?.visibility = View.VISIBLE
            }
        }

        // A POST request whose body is the form fields from getParams; Volley delivers both
        // listeners on the main thread.
        val stringRequest: StringRequest = object : StringRequest(Method.POST, "https://203.0.113.10:3423/user/bookmark_list", responseListener, errorListener){

            override fun getParams(): MutableMap<String, String>? {
                val params: MutableMap<String, String> = HashMap()
                // Sends type "post" with the session user id and the current datetime from
                // StaticMethods.
                params["type"] = "post"
                params["user_id"] = AppSession.getInstance(mContext).getUserId().toString()
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }
        // Sends the request through the shared Volley queue, so the call is asynchronous.
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }

}
