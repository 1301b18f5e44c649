/*
 * Shows the user's bookmarked clubs in a two-column grid, fetched again from the server each time
 * the fragment resumes. onResume calls initView, which stores the application context and then
 * calls loadData. loadData attaches a fresh list and adapter to the RecyclerView, then posts a
 * Volley request carrying the session's user id and bearer token. The response listener turns each
 * returned item into a DataBin, appends it to the shared list and notifies the adapter, and the
 * outcome decides whether the progress bar and empty view are shown.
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
import com.lanlefen.ui.bookmark.adapter.ClubBookmarkAdapter
import kotlinx.android.synthetic.main.bookmark_event.view.*
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgBookmarkClub: BaseFragment() {
    lateinit var mContext: Context
    lateinit var list: ArrayList<DataBin>
    lateinit var adapter: ClubBookmarkAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.bookmark_event, container, false)
    }

    /**
     * Runs on every resume, so each return to the screen throws away the old list and adapter and
     * fetches again instead of appending to old data.
     */
    override fun onResume() {
        super.onResume()
        initView()
    }

     private fun initView() {
        TAG = "EventBookmark"
        // Must be set before loadData, which reads mContext for the layout manager, adapter,
        // session and queue; the !! throws if the fragment has no activity.
        mContext = activity!!.applicationContext
        loadData()
        requireView().emptyText.text = "There are no Club bookmarked by you"
    }
    private fun loadData(){
        requireView().recyclerView.layoutManager = GridLayoutManager(mContext,2)
        list = ArrayList()
        // The adapter holds the same list object that the response listener fills, so adding items
        // and calling notifyDataSetChanged is enough to show them; with no activity the adapter is
        // null.
        val club: ClubBookmarkAdapter? = activity?.let { ClubBookmarkAdapter(mContext, list , it) }
        requireView().recyclerView.adapter = club
        val token = AppSession.getInstance(mContext).apiToken
        requireView().progressBar?.show()

        // Inside the object expression below, this means the request, so that keeps a reference to
        // the fragment for getParams.
        val that = this

        val stringRequest : StringRequest = object :
            StringRequest(Request.Method.POST, "https://203.0.113.10:3423/user/bookmark_list",
                { response ->
                    try {
                        // Callbacks arrive later, possibly after the view is gone, hence view?.
                        // here instead of requireView.
                        view?.progressBar?.hide()
                        Log.e("bookmark_list_club", response.toString())
                        val obj = JSONObject(response)
                        // Compared as text, so a numeric 1 and the string "1" both count as
                        // success.
                        val areEqual = obj.getString("status").toString() == "1"
                        if (areEqual) {

                            // The data value is read as text and parsed again as an array.
                            val jsonArray = JSONArray(obj.getString("data"))
                            for (i in 0 until jsonArray.length()) {

                                val c = jsonArray.getJSONObject(i)
                                val data = DataBin()
                                data.rowId = c.getString("id")
                                data.title = c.getString("title")
                                data.image = c.getString("image")
                                data.type = c.getString("type")
                                data.createdAt  = c.getString("created_datetime")
                                // optString(0) gives an empty string when the categories array is
                                // empty, while a missing categories key throws.
                                data.categoryName  = c.getJSONArray("categories").optString(0)

                                list.add(data)
                            }
                            club?.notifyDataSetChanged()
                            view?.emptyView?.visibility = View.GONE
                        } else {
                            view?.emptyView?.visibility = View.VISIBLE
                        }
                    } catch (e: JSONException) {
                        // Any missing field stops parsing at that item, so the adapter is not
                        // notified and the empty view keeps its previous visibility.
                        e.printStackTrace()
                        Log.e(TAG, "Poor Connection")
                    }
                }, Response.ErrorListener {
                    view?.progressBar?.hide()
                    Log.e(TAG, "Poor Connection")
                    view?.emptyView?.visibility = View.VISIBLE
                }) {

            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> =
                    HashMap()
                // This value is the only parameter that differs from the event fragment, which
                // posts to the same endpoint with type event.
                params["type"] = "club"
                params["user_id"] = AppSession.getInstance(that.mContext).userId.toString()
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }


            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> =
                    HashMap()
                // token was read once in loadData, so the header uses the value that was current
                // when the request was built.
                headers["Authorization"] = "Bearer $token"
                return headers
            }

        }

        // Queueing is asynchronous, so loadData returns before any response arrives.
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }
}
