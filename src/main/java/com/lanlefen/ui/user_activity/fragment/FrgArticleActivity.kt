/*
 * Shows a user's article activity as a list. Once the view exists, init sets up the RecyclerView
 * and loadArticle posts the stored user id with a bearer token. The JSON reply then fills a list
 * that was created before the request and captured by the Volley callbacks, which add parsed
 * DataBin rows and notify the adapter. init runs from both onViewCreated and onResume, so the
 * first display and every resume each start a new request and replace the adapter. The static
 * parent is set by newInstance and shared by every instance of the class.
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
import com.lanlefen.ui.user_activity.adapter.UserArticleAdapter

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgArticleActivity : BaseFragment() {
    lateinit var mContext: Context
    companion object {

        /**
         * Held in the companion, so it is one value for the whole class, overwritten by each
         * newInstance call; reading it before any newInstance call throws because it is lateinit.
         */
        lateinit var parent: UserActivity

        fun newInstance(parent1: UserActivity): FrgArticleActivity {
            parent = parent1
            return FrgArticleActivity()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.user_activity_frgment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }


    private fun init() {
        TAG = "FrgNetworkActivity"
        // The !! throws NullPointerException if the fragment has no host activity at this point.
        mContext = activity?.applicationContext!!
        requireView().findViewById<RecyclerView>(R.id.recyclerView1).layoutManager = LinearLayoutManager(mContext)

        loadArticle()
    }
    override fun onResume() {
        super.onResume()
        init()
    }

    fun loadArticle(){
        val list = ArrayList<DataBin>()
        var dataBin: DataBin


        // A new list and adapter are built on each load, so rows from an earlier load are dropped;
        // the response callback fills this same list. The cast throws if the host is not a
        // UserActivity.
        val adapter = UserArticleAdapter(mContext, list, activity as UserActivity)
        requireView().findViewById<RecyclerView>(R.id.recyclerView1).adapter = adapter

        // Read once here and captured by getHeaders, so the header carries the token as it was
        // when loadArticle ran.
        val token = AppSession.getInstance(mContext).apiToken

        val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        if (progressBar != null)
            progressBar.show()

        val stringRequest =
            object : StringRequest(
                Method.POST, "https://203.0.113.10:3423/user-activity/post_list",
                Response.Listener { response ->
                    if (view == null) return@Listener
                    // The view check above returns when the fragment's view is gone by the time
                    // the reply arrives, since requireView here would then throw.
                    try {
                        val progressBar1 = requireView().findViewById<ProgressBar>(R.id.progressBar)
                        if (progressBar1 != null)
                            progressBar1.hide()

                        Log.e("post_list", response.toString())
                        val jsonObjectRoot = JSONObject(response)
                        // Any status other than "1" leaves the list empty and sets no empty-state
                        // text; only the progress bar is hidden.
                        if (jsonObjectRoot.getString("status").toString() == "1"){
                            // data is read as a string and parsed again, so it must hold a JSON
                            // object with an aArticle array inside.
                            val jsonObjectData = JSONObject(jsonObjectRoot.getString("data"))
                            val jsonArray = JSONArray(jsonObjectData.getString("aArticle"))
                            // isNull(0) is also true for an empty array, because index 0 is out of
                            // range, so zero articles shows the empty-state text.
                            if (!jsonArray.isNull(0)) {
                                // Inclusive range: a length of 3 visits indexes 0, 1 and 2.
                                for (items:Int in 0..(jsonArray.length() - 1)) {
                                    val jsonObjectItem = jsonArray.getJSONObject(items)
                                    dataBin = DataBin()
                                    dataBin.rowId = jsonObjectItem.getString("id")
                                    // Joins the two name parts with one space, e.g. "A" and "B"
                                    // give "A B".
                                    dataBin.name = jsonObjectItem.getString("first_name")+" "+jsonObjectItem.getString("last_name")
                                    dataBin.content = jsonObjectItem.getString("content")
                                    dataBin.companyName = jsonObjectItem.getString("company_name")
                                    dataBin.designation = jsonObjectItem.getString("designation")
                                    dataBin.message = jsonObjectItem.getString("message")
                                    dataBin.image = jsonObjectItem.getString("image")
                                    // Like and comment flags and counts are kept as the raw
                                    // strings from the reply.
                                    dataBin.isLiked = jsonObjectItem.getString("liked_by_me")
                                    dataBin.likeCount = jsonObjectItem.getString("like_count")
                                    dataBin.commentCount = jsonObjectItem.getString("comment_count")
                                    dataBin.isCommented = jsonObjectItem.getString("comment_by_me")
                                    dataBin.userPhoto = jsonObjectItem.getString("user_image")
                                    dataBin.type = jsonObjectItem.getString("type")
                                    dataBin.userId = jsonObjectItem.getString("user_id")
                                    dataBin.heading = jsonObjectItem.getString("heading")
                                    dataBin.hashTags = jsonObjectItem.getString("hash_tags")
                                    dataBin.userType = jsonObjectItem.getString("user_type")
                                    dataBin.userTablePk = jsonObjectItem.getString("user_table_pk")
                                    dataBin.date = jsonObjectItem.getString("created_datetime")
                                    list.add(dataBin)
                                }
                            }
                            else
                                requireView().findViewById<TextView>(R.id.emptyText2).text = "There has been no activity."
                            // Runs after either branch, once all rows have been added.
                            adapter.notifyDataSetChanged()

                        }
                    } catch (e: JSONException) {
                        // getString throws on any missing key, which stops parsing at that item;
                        // rows already added stay in the list.
                        e.printStackTrace()
                        Log.e(TAG, "Poor Connection")
                    }
                },
                Response.ErrorListener { error ->
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    // The safe calls above hide the progress bar only if the view still exists.
                    Log.e(TAG, "Poor Connection")
                }) {
                override fun getParams(): MutableMap<String, String>? {
                    val params = HashMap<String, String>()
                    // Sent as the form body of the POST; the user id is read when Volley asks for
                    // the body, not when the request is built.
                    params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                    return params
                }

                override fun getHeaders(): Map<String, String>? {
                    val headers: MutableMap<String, String> = java.util.HashMap()
                    // Bearer header built from the token captured at the start of loadArticle.
                    headers["Authorization"] = "Bearer $token"
                    return headers
                }

            }
        // The request runs asynchronously, so loadArticle returns before any rows arrive.
        VolleySingleton.getInstance(this.mContext).addToRequestQueue(stringRequest)

    }


}
