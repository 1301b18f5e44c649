/*
 * Shows the user's pending connection requests and five rows of suggested users, grouped by
 * industry, company, designation, university and location, each in a horizontal RecyclerView.
 * Setup runs from both onViewCreated and onResume. It sets the layout managers, binds fresh
 * adapters (each given this fragment) and queues two authenticated Volley POST requests; their
 * responses fill the lists and show or hide each section. The pending rows live in list1, which is
 * shared with adapter1. onPendingUpdate posts an accept or reject for one row and, on success,
 * removes that row locally instead of fetching again. Every response callback returns early once
 * the fragment has no view.
 */
package com.lanlefen.ui.network

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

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
import com.lanlefen.ui.network.adapter.NetworkCompanyAdapter
import com.lanlefen.ui.network.adapter.NetworkDesigationAdapter
import com.lanlefen.ui.network.adapter.NetworkIndustryAdapter
import com.lanlefen.ui.network.adapter.NetworkLocationAdapter
import com.lanlefen.ui.network.adapter.NetworkPendingAdapter
import com.lanlefen.ui.network.adapter.NetworkUniversityAdapter

import kotlinx.android.synthetic.main.network_pending.view.*

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * BaseFragment supplies the TAG field that init assigns.
 */
class FrgNetworkPending : BaseFragment() {
    /**
     * Application context, set in init and used for layout managers, adapters, session lookups,
     * toasts and the Volley queue.
     */
    lateinit var mContext: Context
    /**
     * Replaced on every loadPending call, so a new adapter is built each time init runs; it always
     * wraps the same list1 instance.
     */
    lateinit var adapter1: NetworkPendingAdapter

    /**
     * Backing list for the pending row. pending_friend_list clears and refills it, and
     * onPendingUpdate removes from it. The position that onPendingUpdate receives indexes into
     * this list.
     */
    var list1 = ArrayList<DataBin>()

    companion object {
        // Kept in the companion object, so every instance shares it, and it holds whatever the
        // latest newInstance call passed.
        lateinit var parent: MyNetworkTab

        // Stores the parent statically before building the fragment; nothing is put into the
        // fragment's arguments Bundle.
        fun newInstance(parent1: MyNetworkTab): FrgNetworkPending {
            parent = parent1
            return FrgNetworkPending()
        }
    }

    /**
     * Inflates without attaching to the container; every widget access below goes through
     * requireView() on this returned view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.network_pending, container, false)
    }

    /**
     * Setup waits for this callback because init reaches every widget through requireView(), which
     * throws before a view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Both onViewCreated and onResume call this, so the first display runs it twice and queues
     * each request twice. Each pass replaces all adapters and layout managers.
     */
    private fun init() {
        TAG = "frgPanding"
        // The !! throws if the fragment is not attached to an activity at this point.
        mContext = activity?.applicationContext!!
        requireView().recyclerViewPending.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        requireView().recyclerViewIndustry.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        requireView().recyclerViewDesign.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        requireView().recyclerViewUniversity.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        requireView().recyclerViewLocation.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        requireView().recyclerViewCompany.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        // adapter1 must exist before any pending response arrives, and loadPending creates it
        // synchronously before queueing its request.
        loadPending()
        loadUserConnections()
    }

    /**
     * Re-running init here refreshes both sections whenever the fragment resumes, for example
     * after returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        init()
    }

    /**
     * Items already in list1 stay on screen under the new adapter until a successful response
     * clears and refills the list.
     */
    private fun loadPending() {
        adapter1 = NetworkPendingAdapter(mContext, list1, this)
        requireView().recyclerViewPending.adapter = adapter1

        requireView().progressBar?.show()

        pending_friend_list()
    }

    /**
     * args must hold the position, the target user id and the action, in that order; a missing
     * element or a non-numeric position throws. For example, ["2", "57", "reject"] rejects the
     * request from user 57 shown at position 2.
     */
    fun onPendingUpdate(args: Array<String>) {
        val fr_position = args[0].toInt()
        // The item is captured before the request so that removal later uses this object, not an
        // index that a reload could shift. An out-of-range position gives null, and then nothing
        // is removed.
        val fr_item = list1.getOrNull(fr_position)
        val to_user_id = args[1]
        val user_action = args[2] // reject or accept

        var _Url = "https://203.0.113.10:3423/network/request_accept"
        var message = "Connection Request Accepted"
        // Only the exact string reject switches endpoint and message; any other action goes to the
        // accept endpoint.
        if (user_action == "reject") {
            _Url = "https://203.0.113.10:3423/network/request_reject"
            message = "Connection Request Rejected"
        }

        // The token is read once, when the request is built, and getHeaders uses this captured
        // value.
        val apikey = AppSession.getInstance(mContext).apiToken
        val tag = "onPendingUpdate"
        val request = object : StringRequest(Request.Method.POST, _Url,
                Response.Listener { response ->
                    if (view == null) return@Listener
                    // The view check above drops replies that arrive after the view is destroyed,
                    // since requireView() would throw then.
                    try {
                        val jsonRootObject = JSONObject(response)
                        // getString also returns a numeric status as text, so both 1 and "1" in
                        // the JSON pass the check below.
                        val status: String = jsonRootObject.getString("status").toString()
                        if (status == "1") {
                            // When fr_item is null, the list is left unchanged but the success
                            // toast is still shown.
                            fr_item?.let { list1.remove(it) }
                            // A full refresh is used because the removed index is not tracked
                            // after the item is captured.
                            adapter1.notifyDataSetChanged()

                            // The label's text is only set in pending_friend_list's empty branch,
                            // so here it shows whatever text it already holds.
                            if (list1.size == 0)
                                requireView().emptyTextPending?.visibility = View.VISIBLE

                            Toast.makeText(mContext, message, Toast.LENGTH_LONG).show()
                        } else {
                            Toast.makeText(mContext, "Unable to update the connection request", Toast.LENGTH_LONG).show()
                        }
                    } catch (e: JSONException) {
                        // A non-JSON body or a missing status key lands here and gives the same
                        // toast as a status other than 1.
                        e.printStackTrace()
                        Log.e(tag, "Poor Connection")
                        Toast.makeText(mContext, "Unable to update the connection request", Toast.LENGTH_LONG).show()
                    }
                },
                Response.ErrorListener { error ->
                    Log.e(tag, "Poor Connection")
                    // Network and HTTP errors give the same message. There is no view check,
                    // because only a toast is shown and that uses the application context.
                    Toast.makeText(mContext, "Unable to update the connection request", Toast.LENGTH_LONG).show()
                }) {
            // Volley sends these form-encoded in the POST body: the session user as sender, the
            // target id from args and a timestamp.
            override fun getParams(): MutableMap<String, String>? {
                val params = HashMap<String, String>()
                params["from_user_id"] = AppSession.getInstance(mContext).userId.toString()
                params["to_user_id"] = to_user_id
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }

            // The bearer header uses the token captured when onPendingUpdate ran.
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $apikey"
                return headers
            }
        }

        // Volley delivers callbacks on the main thread, which is why the listeners above touch
        // views directly.
        VolleySingleton.getInstance(mContext).addToRequestQueue(request)
    }

    /**
     * Five new lists and adapters are built on each call, one per category row, and a single
     * request fills them all. The lists are locals captured by the listener, so every load starts
     * from empty.
     */
    private fun loadUserConnections() {
        val list_int = ArrayList<DataBin>()
        val adapter_int = NetworkIndustryAdapter(mContext, list_int, this)
        requireView().recyclerViewIndustry.adapter = adapter_int

        val list_des = ArrayList<DataBin>()
        val adapter_des = NetworkDesigationAdapter(mContext, list_des, this)
        requireView().recyclerViewDesign.adapter = adapter_des

        val list_uni = ArrayList<DataBin>()
        val adapter_uni = NetworkUniversityAdapter(mContext, list_uni, this)
        requireView().recyclerViewUniversity.adapter = adapter_uni

        val list_loc = ArrayList<DataBin>()
        val adapter_loc = NetworkLocationAdapter(mContext, list_loc, this)
        requireView().recyclerViewLocation.adapter = adapter_loc

        val list_com = ArrayList<DataBin>()
        val adapter_com = NetworkCompanyAdapter(mContext, list_com, this)
        requireView().recyclerViewCompany.adapter = adapter_com

        // This progress bar is shared with loadPending, and whichever response arrives first hides
        // it.
        requireView().progressBar?.show()

        val tag = "user_list"
        val apikey = AppSession.getInstance(mContext).apiToken
        val request = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/network/user_list",
                Response.Listener { response ->
                    if (view == null) return@Listener
                    try {
                        // The spinner is hidden before parsing, so a JSON failure does not leave
                        // it showing.
                        requireView().progressBar?.hide()
                        Log.e(tag, response.toString())
                        val jsonRootObject = JSONObject(response)
                        val status: String = jsonRootObject.getString("status").toString()
                        if (status == "1") {
                            // data is read as text and parsed again, which accepts either a JSON
                            // array or a string holding one.
                            val jsonArray = JSONArray(jsonRootObject.getString("data"))
                            var i = 0
                            val size = jsonArray.length()
                            // Each entry's name picks a category, and its aUser array lists the
                            // users for that category. Entries with other names are skipped, and a
                            // repeated name appends more users to the same list.
                            while (i < size) {
                                val jsonObject = jsonArray.getJSONObject(i)

                                // An empty aUser hides the category's heading, label and recycler
                                // container. A non-empty one sets only the container visible,
                                // leaving the heading and label as they are.
                                if (jsonObject.getString("name") == "industry") {
                                    val jsonArray1 = JSONArray(jsonObject.getString("aUser"))
                                    if (jsonArray1.length() == 0) {
                                        requireView().industry_layout?.visibility = View.GONE
                                        requireView().industry_text?.visibility = View.GONE
                                        requireView().ind_recycle_layout?.visibility = View.GONE
                                    } else {
                                        requireView().ind_recycle_layout?.visibility = View.VISIBLE
                                        var j = 0
                                        val size1 = jsonArray1.length()
                                        while (j < size1) {
                                            val jsonObject1 = jsonArray1.getJSONObject(j)
                                            val dataBin = DataBin()
                                            dataBin.rowId = jsonObject1.getString("id")
                                            // The display name joins first and last name with one
                                            // space, so first "A" and last "B" give "A B". Any
                                            // missing key throws and ends parsing for the whole
                                            // response.
                                            dataBin.name = jsonObject1.getString("first_name") + " " + jsonObject1.getString("last_name")
                                            dataBin.firstName = jsonObject1.getString("first_name")
                                            dataBin.companyName = jsonObject1.getString("company_name")
                                            dataBin.designation = jsonObject1.getString("designation")
                                            dataBin.userPhoto = jsonObject1.getString("image")
                                            dataBin.location = jsonObject1.getString("location")
                                            list_int.add(dataBin)
                                            j += 1
                                        }
                                        // The adapter is notified once per category, after all of
                                        // its rows are added.
                                        adapter_int.notifyDataSetChanged()
                                    }
                                } else if (jsonObject.getString("name") == "company") {
                                    val jsonArray1 = JSONArray(jsonObject.getString("aUser"))
                                    if (jsonArray1.length() == 0) {
                                        requireView().compay_layout?.visibility = View.GONE
                                        requireView().company_text?.visibility = View.GONE
                                        requireView().company_recy_layout?.visibility = View.GONE
                                    } else {
                                        requireView().company_recy_layout?.visibility = View.VISIBLE
                                        var j = 0
                                        val size1 = jsonArray1.length()
                                        while (j < size1) {
                                            val jsonObject1 = jsonArray1.getJSONObject(j)
                                            val dataBin = DataBin()
                                            dataBin.rowId = jsonObject1.getString("id")
                                            dataBin.name = jsonObject1.getString("first_name") + " " + jsonObject1.getString("last_name")
                                            dataBin.firstName = jsonObject1.getString("first_name")
                                            dataBin.companyName = jsonObject1.getString("company_name")
                                            dataBin.designation = jsonObject1.getString("designation")
                                            dataBin.userPhoto = jsonObject1.getString("image")
                                            dataBin.location = jsonObject1.getString("location")
                                            list_com.add(dataBin)
                                            j += 1
                                        }
                                        adapter_com.notifyDataSetChanged()
                                    }
                                } else if (jsonObject.getString("name") == "designation") {
                                    val jsonArray1 = JSONArray(jsonObject.getString("aUser"))
                                    if (jsonArray1.length() == 0) {
                                        requireView().design_layout?.visibility = View.GONE
                                        requireView().text_design?.visibility = View.GONE
                                        requireView().design_recy_layout?.visibility = View.GONE
                                    } else {
                                        requireView().design_recy_layout?.visibility = View.VISIBLE
                                        var j = 0
                                        val size1 = jsonArray1.length()
                                        while (j < size1) {
                                            val jsonObject1 = jsonArray1.getJSONObject(j)
                                            val dataBin = DataBin()
                                            dataBin.rowId = jsonObject1.getString("id")
                                            dataBin.name = jsonObject1.getString("first_name") + " " + jsonObject1.getString("last_name")
                                            dataBin.firstName = jsonObject1.getString("first_name")
                                            dataBin.companyName = jsonObject1.getString("company_name")
                                            dataBin.designation = jsonObject1.getString("designation")
                                            dataBin.userPhoto = jsonObject1.getString("image")
                                            dataBin.location = jsonObject1.getString("location")
                                            list_des.add(dataBin)
                                            j += 1
                                        }
                                        adapter_des.notifyDataSetChanged()
                                    }
                                } else if (jsonObject.getString("name") == "university") {
                                    val jsonArray1 = JSONArray(jsonObject.getString("aUser"))
                                    if (jsonArray1.length() == 0) {
                                        requireView().unver_layout?.visibility = View.GONE
                                        requireView().unive_text?.visibility = View.GONE
                                        requireView().unver_recyc_layout?.visibility = View.GONE
                                    } else {
                                        requireView().unver_recyc_layout?.visibility = View.VISIBLE
                                        var j = 0
                                        val size1 = jsonArray1.length()
                                        while (j < size1) {
                                            val jsonObject1 = jsonArray1.getJSONObject(j)
                                            val dataBin = DataBin()
                                            dataBin.rowId = jsonObject1.getString("id")
                                            dataBin.name = jsonObject1.getString("first_name") + " " + jsonObject1.getString("last_name")
                                            dataBin.firstName = jsonObject1.getString("first_name")
                                            dataBin.companyName = jsonObject1.getString("company_name")
                                            dataBin.designation = jsonObject1.getString("designation")
                                            dataBin.userPhoto = jsonObject1.getString("image")
                                            dataBin.location = jsonObject1.getString("location")
                                            list_uni.add(dataBin)
                                            j += 1
                                        }
                                        adapter_uni.notifyDataSetChanged()
                                    }
                                } else if (jsonObject.getString("name") == "location") {
                                    val jsonArray1 = JSONArray(jsonObject.getString("aUser"))
                                    if (jsonArray1.length() == 0) {
                                        requireView().location_layout?.visibility = View.GONE
                                        requireView().location_text?.visibility = View.GONE
                                        requireView().location_recyc_layout?.visibility = View.GONE
                                    } else {
                                        requireView().location_recyc_layout?.visibility = View.VISIBLE
                                        var j = 0
                                        val size1 = jsonArray1.length()
                                        while (j < size1) {
                                            val jsonObject1 = jsonArray1.getJSONObject(j)
                                            val dataBin = DataBin()
                                            dataBin.rowId = jsonObject1.getString("id")
                                            dataBin.name = jsonObject1.getString("first_name") + " " + jsonObject1.getString("last_name")
                                            dataBin.firstName = jsonObject1.getString("first_name")
                                            dataBin.companyName = jsonObject1.getString("company_name")
                                            dataBin.designation = jsonObject1.getString("designation")
                                            dataBin.userPhoto = jsonObject1.getString("image")
                                            dataBin.location = jsonObject1.getString("location")
                                            list_loc.add(dataBin)
                                            j += 1
                                        }
                                        adapter_loc.notifyDataSetChanged()
                                    }
                                }

                                // Moves to the next category entry whichever branch ran.
                                i += 1
                            }
                        }
                    } catch (e: JSONException) {
                        // Categories parsed before the failure keep their rows, and later ones
                        // stay empty. No toast is shown for this section.
                        e.printStackTrace()
                        Log.e(tag, "Poor Connection")
                    }
                },
                Response.ErrorListener { error ->
                    if (view == null) return@ErrorListener
                    // On error the rows stay empty; only the spinner is hidden and a log line
                    // written.
                    requireView().progressBar?.hide()
                    Log.e(tag, "Poor Connection")
                }) {
            override fun getParams(): MutableMap<String, String>? {
                val params = HashMap<String, String>()
                // Suggestions are requested for the current session user only.
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $apikey"
                return headers
            }
        }

        VolleySingleton.getInstance(mContext).addToRequestQueue(request)
    }

    /**
     * Fetches the pending requests into list1. A status of 1 replaces the list contents; any other
     * status empties it and shows the empty label with a fixed message.
     */
    private fun pending_friend_list() {
        val tag = "pending_friend_list"
        val apikey = AppSession.getInstance(mContext).apiToken
        val request = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/network/pending_friend_list",
                Response.Listener { response ->
                    if (view == null) return@Listener
                    try {
                        requireView().progressBar?.hide()
                        Log.e(tag, response.toString())
                        val jsonRootObject = JSONObject(response)
                        val status: String = jsonRootObject.getString("status").toString()
                        if (status == "1") {
                            // Clearing only after a successful reply keeps the previous rows
                            // visible while the fetch is in flight.
                            list1.clear()
                            requireView().emptyTextPending?.visibility = View.GONE

                            // Same text-then-parse handling of data as in loadUserConnections.
                            val jsonArray = JSONArray(jsonRootObject.getString("data"))
                            var i = 0
                            val size = jsonArray.length()
                            while (i < size) {
                                val jsonObject = jsonArray.getJSONObject(i)

                                // Unlike suggestion items, pending items get no location.
                                val dataBin = DataBin()
                                dataBin.rowId = jsonObject.getString("id")
                                dataBin.name = jsonObject.getString("first_name") + " " + jsonObject.getString("last_name")
                                dataBin.firstName = jsonObject.getString("first_name")
                                dataBin.companyName = jsonObject.getString("company_name")
                                dataBin.designation = jsonObject.getString("designation")
                                dataBin.userPhoto = jsonObject.getString("image")
                                list1.add(dataBin)

                                i += 1
                            }

                            // A single notify after the loop redraws the whole refilled list.
                            adapter1.notifyDataSetChanged()
                        } else {
                            // A status other than 1 is treated as "no requests" and empties the
                            // row rather than keeping the stale items.
                            list1.clear()
                            adapter1.notifyDataSetChanged()
                            requireView().emptyTextPending?.visibility = View.VISIBLE
                            requireView().emptyTextPending?.text = "Right now there are no pending connection requests."
                        }
                    } catch (e: JSONException) {
                        // Parse failures only log here. The spinner has already been hidden and
                        // the empty label keeps its last state.
                        e.printStackTrace()
                        Log.e(tag, "Poor Connection")
                    }
                },
                Response.ErrorListener { error ->
                    if (view == null) return@ErrorListener
                    // Errors leave list1 and the label as they were; only the spinner is hidden.
                    requireView().progressBar?.hide()
                    Log.e(tag, "Poor Connection")
                }) {
            override fun getParams(): MutableMap<String, String>? {
                val params = HashMap<String, String>()
                // The session user id is sent as form data in the POST body.
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                // The token was read when this request was built, during init.
                headers["Authorization"] = "Bearer $apikey"
                return headers
            }
        }

        // Queued on the same shared queue as the other two requests; the order of their responses
        // is not fixed.
        VolleySingleton.getInstance(mContext).addToRequestQueue(request)
    }
}
