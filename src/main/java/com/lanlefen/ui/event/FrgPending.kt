/*
 * Shows the signed-in user's pending events in two horizontal lists: invitations received and
 * requests the user has sent. Once the view exists, initView sets up both RecyclerViews and queues
 * two POST requests on the shared Volley queue. Each response is parsed into DataBin rows that are
 * appended to list1 or list4, and the matching adapter is then told to redraw. The adapters call
 * back into eventInvitationAcceptReject and onRequestedStatus with string arrays; on a status of
 * "1" these drop the row locally and ask the TabMyEvent parent to refresh its counter. Every
 * request sends the session token as a Bearer header, plus the current datetime as a form field.
 */
package com.lanlefen.ui.event

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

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
import com.lanlefen.ui.event.adapter.EventInvitedAdapter
import com.lanlefen.ui.event.adapter.EventRequestedAdapter
import com.lanlefen.ui.event_new.fragment.TabMyEvent

import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Each list is shared by reference with its adapter, so the screen changes by mutating list1 or
 * list4 and then calling notifyDataSetChanged on the matching adapter.
 */
class FrgPending : BaseFragment() {

    /**
     * The application context, assigned in initView; adapters, layout managers, session lookups,
     * the request queue and toasts all read it, so it must be set before any load or action method
     * runs.
     */
    lateinit var mContext: Context

    lateinit var adapter1: EventInvitedAdapter
    /**
     * Rows for the invitations list; adapter1 holds this same instance, so a clear or remove here
     * shows up once the adapter is notified.
     */
    var list1 = ArrayList<DataBin>()

    lateinit var adapter4: EventRequestedAdapter
    /**
     * Rows for the requests list, shared with adapter4 in the same way.
     */
    var list4 = ArrayList<DataBin>()


    companion object {

        // Lives in the companion, so it is one value for every FrgPending and holds whichever
        // TabMyEvent last called newInstance; reading it before any call throws
        // UninitializedPropertyAccessException.
        lateinit var parent: TabMyEvent
        // Stores the parent, then returns a fragment built with no arguments.
        fun newInstance(parent1: TabMyEvent): FrgPending {
            parent = parent1
            return FrgPending()
        }
    }

     override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment manager adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.event_pending, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         // Called after super so that requireView() inside initView returns the view just created.
         initView()
    }


    private fun initView() {
        // Sets the TAG inherited from BaseFragment; the accept and reject response listener logs
        // under it.
        TAG = FrgPending::class.java.simpleName

        // The !! throws NullPointerException if the fragment has no activity at this point.
        mContext = activity?.applicationContext!!

        // Both lists scroll horizontally; the layout managers are set here, before the load
        // methods attach adapters.
        requireView().findViewById<RecyclerView>(R.id.recyclerView1).layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerView2).layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        // The empty-state texts are set once here; later only their visibility changes, driven by
        // the response status.
        requireView().findViewById<TextView>(R.id.emptyText1)?.let {
            it.text = "Currently, there are no pending event invitations."
        }

        requireView().findViewById<TextView>(R.id.emptyText2)?.let {
            it.text = "Currently, there are no event requests."
        }
        // Both requests are queued one after the other and may complete in either order.
        loadInvited()
        loadRequested()
    }




    private fun loadInvited() {
        // Clearing first means a repeated call starts from an empty list instead of appending
        // duplicate rows.
        list1.clear()
        adapter1 = EventInvitedAdapter(mContext, list1, this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView1).adapter = adapter1

        // The token is read once here; getHeaders uses this captured value when Volley builds the
        // request.
        val token = AppSession.getInstance(mContext).apiToken

        // The loadRequested method uses the same progress bar; here it is shown until a response
        // or error arrives.
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        progressBar?.let {
            show(it)
        }
        val tag = "invited_event"

        // Responses that arrive after the view is destroyed are dropped, because requireView()
        // would throw at that point.
        val responseListener: Response.Listener<String> = Response.Listener { response ->
            if (view == null) return@Listener
            // Only JSONException is caught, so a missing key in any row ends parsing at that row.
            try {

                val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
                progressBar?.let {
                    hide(it)
                }
                Log.e(tag, response.toString())
                val jObj = JSONObject(response)
                // getString turns a numeric status into text, so both 1 and "1" from the server
                // match below.
                val status: String = jObj.getString("status").toString()

                // Any other status, such as "0", shows emptyText1 and leaves the list empty.
                if (status == "1") {

                    requireView().findViewById<TextView>(R.id.emptyText1)?.let {
                        it.visibility = View.GONE
                    }
                    // getString returns the array's JSON text, which JSONArray parses back into an
                    // array.
                    val dataObject = JSONArray(jObj.getString("data"))

                    for (mi in 0 until dataObject.length()) {
                        val jObj = dataObject.getJSONObject(mi)
                        val bin = DataBin()
                        bin.rowId = jObj.getString("id")
                        bin.eventName = jObj.getString("title")
                        bin.eventMode = jObj.getString("mode")
                        bin.image = jObj.getString("image_url")
                        bin.eventLocation = jObj.getString("venue")
                        bin.startDate = jObj.getString("start_date")
                        bin.startTime = jObj.getString("start_time")
                        bin.link = jObj.getString("event_link")
                        bin.attendingCount=jObj.getString("attending_count")
                        // The display name joins the two fields with one space, so first_name X
                        // and last_name Y give "X Y".
                        bin.name =
                            jObj.getString("first_name") + " " + jObj.getString("last_name")
                        bin.userId=jObj.getString("user_id")
                        bin.status = jObj.getString("status")
                        bin.type = jObj.getString("event_type")
                        // Trimmed so that surrounding whitespace from the server does not reach
                        // the link.
                        bin.regLink=jObj.getString("external_event_link").trim()
                        val categoriesObject = JSONArray(jObj.getString("categories"))
                        val count = categoriesObject.length() - 1

                        // Shows the first category's title, then " +" and the number of remaining
                        // categories: three categories whose first is titled Music give "Music
                        // +2", one gives "Music +0", and an empty array gives "".
                        bin.categoryName = if (categoriesObject.length() > 0) categoriesObject.getJSONObject(0).getString("title")+" +"+count else ""
                        list1.add(bin)

                    }


                    // One notify after the loop redraws every row added above.
                    adapter1.notifyDataSetChanged()

                } else {
                    requireView().findViewById<TextView>(R.id.emptyText1)?.let {
                        it.visibility = View.VISIBLE
                    }
                }

            } catch (e: JSONException) {

                e.printStackTrace()
                Log.e(tag, "Poor Connection")
            }

        }
        // A network or HTTP failure hides the spinner and only logs; the list and the empty text
        // stay as they were.
        val errorListener: Response.ErrorListener = Response.ErrorListener { error ->
            if (view == null) return@ErrorListener
            val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
            progressBar?.let {
                hide(it)
            }
            Log.e(tag, "Poor Connection")
        }
        // Volley calls getParams and getHeaders while building the request, and these overrides
        // supply the form body and the auth header.
        val stringRequest: StringRequest = object :
            StringRequest(Method.POST, "https://203.0.113.10:3423/event/invited_event",
                responseListener, errorListener) {
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["user_id"] = "${AppSession.getInstance(mContext).userId}"
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer " + token
                return params
            }
        }
        // Volley's default delivery runs both listeners on the main thread, so they can touch
        // views directly.
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }

    // args: list position, event id, inviting user id, "accept" or another action
    fun eventInvitationAcceptReject(args: Array<String>) {

        // toInt throws NumberFormatException if the first argument is not numeric. getOrNull
        // returns null for an out-of-range position, and the later removal is then skipped.
        val position = args[0].toInt()
        // The row object is captured now, so the removal at response time targets this item even
        // if positions shift while the request is in flight.
        val invitedItem = list1.getOrNull(position)
        val eventId = args[1]
        val toUserId = args[2]
        val status = args[3]

        // Reject is the default; only the exact value "accept" switches the message and the
        // endpoint, so any other action string rejects.
        var msg = "Event invitation rejected successfully"
        val token = AppSession.getInstance(mContext).apiToken

        var url="https://203.0.113.10:3423/event/invitation_reject"
        if (status == "accept") {
            msg = "Event invitation accepted successfully"
            url="https://203.0.113.10:3423/event/invitation_accept"
        }

        // This listener has no view guard and catches every Exception, including JSON errors.
        val responseListener: Response.Listener<String> = Response.Listener { response ->
            try {

                Log.e(TAG, response.toString())
                val jObj = JSONObject(response)

                val status: String = jObj.getString("status").toString()
                // A status other than "1" changes nothing on screen.
                if (status.equals("1")) {
                    Toast.makeText(mContext, "$msg", Toast.LENGTH_LONG).show()
                    if (invitedItem != null) list1.remove(invitedItem)
                    adapter1.notifyDataSetChanged()
                    // Lets the parent tab refresh its event count after a row leaves the list.
                    parent.setEventCountCounter()
                }

            } catch (e: Exception) {

                e.printStackTrace()
                Log.e(getTag(), "Poor Connection")
            }

        }
        // A failure only logs; the row stays in the list.
        val errorListener: Response.ErrorListener = Response.ErrorListener { error ->

            Log.e(getTag(), "Poor Connection")
        }
        val stringRequest: StringRequest = object :
            StringRequest(Method.POST, url,
                responseListener, errorListener) {
            // to_user_id is the inviting user from args[2]; from_user_id is the session user
            // answering the invitation.
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["datetime"] = StaticMethods.getCurrentDatetime()
                params["event_id"] = eventId
                params["to_user_id"] = toUserId
                params["from_user_id"] = "${AppSession.getInstance(mContext).userId}"
                println("Check Log-------- 1  $eventId")
                println("Check Log-------- 2 $toUserId")
                println("Check Log-------- 3 ${AppSession.getInstance(mContext).userId}")
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer " + token
                return params
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }
    private fun loadRequested() {
        list4.clear()
        // Uses the same pattern as loadInvited: clear the list, attach a fresh adapter, then fill
        // it from the response.
        adapter4 = EventRequestedAdapter(mContext, list4, this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView2).adapter = adapter4

        val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        progressBar?.let {
            show(it)
        }

        val token = AppSession.getInstance(mContext).apiToken
        val tag = "requested_event"

        // Drops responses that arrive after the view is gone, for the same reason as in
        // loadInvited.
        val responseListener: Response.Listener<String> = Response.Listener { response ->
            if (view == null) return@Listener
            try {

                val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
                progressBar?.let {
                    hide(it)
                }

                Log.e(tag, response.toString())
                val jObj = JSONObject(response)
                val status: String = jObj.getString("status").toString()

                // A status other than "1" reveals emptyText2 instead of filling the list.
                if (status == "1") {
                    requireView().findViewById<TextView>(R.id.emptyText2)?.let {
                        it.visibility = View.GONE
                    }
                    val dataObject = JSONArray(jObj.getString("data"))



                    for (mi in 0 until dataObject.length()) {
                        val jObj = dataObject.getJSONObject(mi)
                        val bin = DataBin()
                        bin.rowId = jObj.getString("id")
                        bin.eventName = jObj.getString("title")
                        bin.image = jObj.getString("image_url")
                        bin.eventLocation = jObj.getString("venue")
                        bin.startDate = jObj.getString("start_date")
                        bin.startTime = jObj.getString("start_time")
                        bin.attendingCount=jObj.getString("attending_count")
                        // First and last names are stored separately here, while the invitations
                        // list joins them into name.
                        bin.firstName=jObj.getString("first_name")
                        bin.lastName=jObj.getString("last_name")
                        bin.userId = jObj.getString("user_id")
                        bin.eventLocation = jObj.getString("venue")
                        bin.link = jObj.getString("event_link")
                        bin.type = jObj.getString("event_type")
                        bin.status = jObj.getString("status")
                        val categoriesObject = JSONArray(jObj.getString("categories"))
                        val count = categoriesObject.length() - 1
                        // Uses the same category label rule as the invitations list, for example
                        // "Music +2" for three categories.
                        bin.categoryName = if (categoriesObject.length() > 0) categoriesObject.getJSONObject(0).getString("title")+" +"+count else ""
                        list4.add(bin)

                    }


                    // One notify after parsing redraws the requests list.
                    adapter4.notifyDataSetChanged()

                } else {
                    requireView().findViewById<TextView>(R.id.emptyText2)?.let {
                        it.visibility = View.VISIBLE
                    }
                }

            } catch (e: JSONException) {

                e.printStackTrace()
                Log.e(tag, "Poor Connection")
            }

        }
        // This handler only logs; it does not touch the list or the empty text.
        val errorListener: Response.ErrorListener = Response.ErrorListener { error ->

            Log.e(tag, "Poor Connection")
        }
        val stringRequest: StringRequest = object :
            StringRequest(Method.POST, "https://203.0.113.10:3423/event/requested_event",
                responseListener, errorListener) {
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["user_id"] = "${AppSession.getInstance(mContext).userId}"
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer " + token
                return params
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)


    }

    // args: list position, event id
    fun onRequestedStatus(args: Array<String>) {

        // args[0] is parsed as the list position, with the same NumberFormatException and
        // getOrNull behaviour as the invitation handler.
        val position = args[0].toInt()
        val requestedItem = list4.getOrNull(position)
        val eventId = args[1]
        val tag = "requested_withdraw"
        val token = AppSession.getInstance(mContext).apiToken

        val responseListener: Response.Listener<String> = Response.Listener { response ->
            try {

                val jObj = JSONObject(response)
                val status: String = jObj.getString("status").toString()
                if (status == "1") {
                    // Removal is by the captured object, so a position that is out of range leaves
                    // the list unchanged.
                    if (requestedItem != null) list4.remove(requestedItem)
                    adapter4.notifyDataSetChanged()
                    // Refreshes the parent's counter after a successful withdrawal.
                    parent.setEventCountCounter()
                }

            } catch (e: Exception) {

                e.printStackTrace()
                Log.e(tag, "Poor Connection")
            }
        }
        val errorListener: Response.ErrorListener = Response.ErrorListener { error ->
            Log.e(tag, "Poor Connection")
        }
        val stringRequest: StringRequest = object :
            StringRequest(Method.POST, "https://203.0.113.10:3423/event/requested_withdraw",
                responseListener, errorListener) {
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["user_id"] = "${AppSession.getInstance(mContext).userId}"
                params["datetime"] = StaticMethods.getCurrentDatetime()
                params["event_id"] = eventId
                // The status field is always sent as "request", whatever row is being withdrawn.
                params["status"] = "request"

                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer " + token
                return params
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)

    }

}
