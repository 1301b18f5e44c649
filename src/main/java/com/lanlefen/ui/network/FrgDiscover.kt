/*
 * Shows a two-column grid of people to connect with, loaded page by page from a POST endpoint that
 * needs the session's bearer token and user id. Each resume runs initView, which resets the page
 * counter. initView calls enableRecycleView, which clears listNetwork, builds a new adapter over
 * it and requests page 0. After that, a scroll listener calls loadMoreDiscvoer for each later
 * page, and isLoadingnetwork keeps at most one such request in flight. Both loaders turn JSON
 * objects into DataBin items through getJobData and append them to the list the adapter holds.
 * onNetworkRequestDislike sends a connection request or removes a recommendation, then drops that
 * card from the same list.
 */
package com.lanlefen.ui.network

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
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
import com.lanlefen.data.models.DataBin
import com.lanlefen.interfaces.HomeInterface
import com.lanlefen.ui.network.adapter.NetworkDiscoverAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgDiscover(homeInterface: HomeInterface) : BaseFragment() {
    private val homeInterface: HomeInterface = homeInterface
    /**
     * Page number sent as page_no. It is reset to 0 on each resume and raised by more_item_count
     * (1) before each extra load, so pages go 0, 1, 2 and so on.
     */
    var startItemnetwork = 0
    /**
     * Set when a next-page request is queued and cleared in both of that request's listeners, so
     * further scrolling waits until it finishes.
     */
    private var isLoadingnetwork = false
    val more_item_count = 1
    lateinit var  mContext: Context
    lateinit var  adapterNetwork: NetworkDiscoverAdapter
    /**
     * The adapter holds this same list by reference, so every add or remove here must be followed
     * by notifyDataSetChanged for the grid to match.
     */
    var listNetwork : ArrayList<DataBin> = ArrayList<DataBin>()
    // The people NetworkFilter found, shown in place of the discover list
    var filterData: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.network_discover_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, coming back to the fragment drops the loaded cards
        // and fetches page 0 again.
        initView()
    }

    private fun initView() {
        TAG = "FrgDiscover"
        // activity!! throws if the fragment is not attached. The application context is what the
        // adapter, session and request queue receive.
        mContext = activity!!.applicationContext

        val emptyText = requireView().findViewById<TextView>(R.id.emptyText)
        emptyText.text = "Right now there are no connections to discover"

        startItemnetwork = 0
        enableRecycleView(startItemnetwork)

        // Load the next page once the list is scrolled to its end
        requireView().findViewById<NestedScrollView>(R.id.mNestedScrollView).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (v.getChildAt(v.childCount - 1) != null) {
                    // The last child's height minus the scroll view's height is the largest
                    // possible scrollY. For example, with content 2400 tall and a viewport 1600
                    // tall, this fires once scrollY reaches 800 while moving down.
                    if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight && scrollY > oldScrollY) {
                        // The layout manager is a GridLayoutManager, a subclass of
                        // LinearLayoutManager, so these casts hold.
                        val visibleItemCount = (requireView().findViewById<RecyclerView>(R.id.discover_recycle_view).layoutManager as LinearLayoutManager).childCount
                         val firstVisibleItemPosition = (requireView().findViewById<RecyclerView>(R.id.discover_recycle_view).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        val total = (requireView().findViewById<RecyclerView>(R.id.discover_recycle_view).layoutManager as LinearLayoutManager).itemCount

                        // With 10 items, first visible position 6 and 4 attached children, 6 + 4
                        // equals 10, so the next page is requested.
                        if (visibleItemCount + firstVisibleItemPosition == total && !isLoadingnetwork) {
                            isLoadingnetwork = true
                            startItemnetwork += more_item_count
                            loadMoreDiscvoer(startItemnetwork)
                        }
                    }
                }
            }
        )
    }

    private fun enableRecycleView(page_no:Int){
        listNetwork.clear()
        val token = AppSession.getInstance(mContext).getApiToken().toString()
        // Two columns per row.
        requireView().findViewById<RecyclerView>(R.id.discover_recycle_view).layoutManager = GridLayoutManager(mContext, 2)
        adapterNetwork = NetworkDiscoverAdapter(mContext, listNetwork, this)
        requireView().findViewById<RecyclerView>(R.id.discover_recycle_view).adapter = adapterNetwork

        // Stays visible until the page-0 response or error arrives.
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()

        val TAG = "discover"
        val request = object : StringRequest(Method.POST, "https://203.0.113.1:3423/network/discover",
            Response.Listener { response ->
                if (view == null) return@Listener
                try {
                    requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()

                    Log.e(TAG, response.toString())
                    val obj = JSONObject(response)
                    // Only status "1" fills the list; any other value shows the empty view. A
                    // missing status key throws JSONException, which is caught below.
                    if (obj.getString("status").toString() == "1") {
                        requireView().findViewById<RelativeLayout>(R.id.emptyView).visibility = View.GONE
                        // When filterData is set, its JSON array text is parsed in place of the
                        // server's data, though the status check still comes from the server
                        // reply.
                        val array = JSONArray(filterData ?: obj.getString("data"))
                        for (i in 0 until array.length()) {
                            val data = array.getJSONObject(i)
                            val item = getJobData(data)
                            listNetwork.add(item)
                        }
                        adapterNetwork.notifyDataSetChanged()
                    }else{
                        requireView().findViewById<RelativeLayout>(R.id.emptyView).visibility = View.VISIBLE
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e(TAG, "Poor Connection")
                }
            }, Response.ErrorListener {
                view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e(TAG, "Poor Connection") }) {
            // Volley sends these as a form-encoded POST body.
            override fun getParams(): Map<String, String>? {
                val params = HashMap<String,String>()
                params["user_id"] = AppSession.getInstance(mContext).getUserId().toString()
                params["page_no"] = page_no.toString()
                return params
            }
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String,String>()
                // The token was read when the request was built, not when it is sent.
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext)!!.addToRequestQueue(request)
    }

    private fun loadMoreDiscvoer(page_no:Int) {
        val token = AppSession.getInstance(mContext).getApiToken().toString()
        val TAG = "discover"
        val request = object : StringRequest(Method.POST, "https://203.0.113.1:3423/network/discover",
            Response.Listener { response ->
                isLoadingnetwork = false
                try {
                    Log.e(TAG, response.toString())
                    val obj = JSONObject(response)
                    // A status other than "1" leaves the list as it is and does not show the empty
                    // view.
                    if (obj.getString("status").toString() == "1") {
                        // Later pages always use the server's data, whatever filterData holds.
                        val array = JSONArray(obj.getString("data"))
                        for (i in 0 until array.length()) {
                            val data = array.getJSONObject(i)
                            val item = getJobData(data)
                            listNetwork.add(item)
                        }
                        adapterNetwork.notifyDataSetChanged()
                    }
                } catch (e: JSONException) {
                    Log.e(TAG, "Poor Connection")
                }
            }, Response.ErrorListener { error ->
                isLoadingnetwork = false
                if (error != null) {
                    Log.e(TAG, "Poor Connection")
                }
            }) {
            override fun getParams(): Map<String, String>? {
                val params = HashMap<String,String>()
                params["user_id"] = AppSession.getInstance(mContext).getUserId().toString()
                params["page_no"] = page_no.toString()
                return params
            }
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String,String>()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext)!!.addToRequestQueue(request)
    }

    @Throws(JSONException::class)
    fun getJobData(data: JSONObject): DataBin {
        val item = DataBin()
        item.rowId = data.getString("id")
        item.name = data.getString("first_name") + " " + data.getString("last_name")
        item.firstName = data.getString("first_name")
        item.designation = data.getString("designation")
        item.companyName = data.getString("company_name")
        item.userPhoto = data.getString("image")
        item.mutualItem = data.getJSONArray("mutualFriends")

        // Every parsed person writes this session value, so after a page it holds the last
        // person's isVerified.
        AppSession.getInstance(mContext).setUserVerify(data.getString("isVerified"))
        return item
    }

    /**
     * args[0] is a list position as a decimal string, args[1] the target user id, and args[2] the
     * action. "dislike" picks the dislike endpoint and message; any other action sends a
     * connection request. toInt throws on a non-numeric position.
     */
    fun onNetworkRequestDislike(args: Array<String>) {
        val pos = args[0].toInt()
        // The item is captured now, so the later removal goes by object rather than by a position
        // that may have shifted. getOrNull yields null for an out-of-range position, and then
        // nothing is removed.
        val item = listNetwork.getOrNull(pos)
        val toId = args[1]
        val intent = args[2]
        var msg = "Connection Request Sent Successfully"
        var url = "https://203.0.113.1:3423/network/request"
        if (intent == "dislike") {
            msg = "Recommendation Removed"
            url = "https://203.0.113.1:3423/network/dislike"
        }
        val token = AppSession.getInstance(mContext).getApiToken().toString()
        val request = object : StringRequest(Method.POST, url, Response.Listener { response ->
            try {
                Log.e("onNetworkRequestDislike", response.toString())
                val obj = JSONObject(response)
                if (obj.getString("status").toString() == "1") {
                    System.out.print(" Check this ")
                    if (item != null) listNetwork.remove(item)
                    adapterNetwork?.notifyDataSetChanged()

                    // Removing the last card brings back the empty view.
                    if (listNetwork.size == 0){
                        requireView().findViewById<RelativeLayout>(R.id.emptyView).visibility = View.VISIBLE
                    }
                    Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("onNetworkRequestDislike", "Poor Connection")
            }
        }, Response.ErrorListener {
                Log.e("onNetworkRequestDislike", "Poor Connection")
            }) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["from_user_id"] = AppSession.getInstance(mContext).getUserId().toString()
                params["to_user_id"] = toId
                // Timestamp in whatever format StaticMethods.getCurrentDatetime produces.
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String,String>()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext)!!.addToRequestQueue(request)
    }
}
