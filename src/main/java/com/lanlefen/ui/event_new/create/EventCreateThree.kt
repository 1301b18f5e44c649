/*
 * Shows three selectable lists for an event (the user's connections, clubs, and members of one
 * club), then sends the event to the server as a create or an update. init() runs once the view
 * exists. It starts three Volley POST loads that share one progress bar through the pendingLoads
 * counter, and it binds the main button by eventId. submit() and updateEvent() combine the form
 * values from the fragment arguments with the rows picked in the adapters into one multipart
 * Retrofit call. On success they clear the stored image path and open Events on tab "1".
 */
package com.lanlefen.ui.event_new.create

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.google.gson.JsonArray
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.StaticMethods.Companion.getCurrentDatetime
import com.lanlefen.appSDK.StaticMethods.Companion.stringArrayListToJson
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin
import com.lanlefen.data.repository.AppRepository
import com.lanlefen.data.repository.RatrofitClient
import com.lanlefen.ui.event_new.Events
import com.lanlefen.ui.event_new.adapter.ClubEventAdapter
import com.lanlefen.ui.event_new.adapter.ClubMemberEventAdapter
import com.lanlefen.ui.event_new.adapter.ConnectionEventAdapter

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback

/**
 * Every view lookup goes through requireView(), so nothing here may run before onCreateView has
 * returned a view. That is why setup starts in onViewCreated.
 */
class EventCreateThree : BaseFragment() {
    lateinit var mContext: Context
    var filePath = ""
    /**
     * The value "0" means a new event. Any other value relabels the button to Update and is sent
     * as the event id in the update request.
     */
    var eventId: String = "0"
    /**
     * Select-all walks this list. It is cleared before the adapter is built and again just before
     * a successful response fills it.
     */
    var listconnection = ArrayList<DataBin>()
    var listclub = ArrayList<DataBin>()
    var listclubMember = ArrayList<DataBin>()
    /**
     * The three adapters are created in loadExisting, loadClub and clubMembers during init(). The
     * select-all listener, submit() and updateEvent() read them, and those listeners are only
     * attached inside init() after the loads start, so the adapters exist by then.
     */
    lateinit var adapterConnection: ConnectionEventAdapter
    lateinit var adapterclub: ClubEventAdapter
    lateinit var adapterclubMember: ClubMemberEventAdapter
    /**
     * Counts list requests in flight that share the progress bar. Each load adds one before
     * enqueueing, and each response or error on a live view takes one away. The bar hides only at
     * zero or below. Example: three loads give 3, two replies give 1 (bar still visible), the
     * third gives 0 and hides it.
     */
    private var pendingLoads = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.event_create_three, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init() must run here rather than in onCreate or onCreateView, because requireView()
        // throws until onCreateView has returned the view.
        init()
    }

    /**
     * Sets up the recyclers, picks which sections are visible from user_type, and wires
     * select-all. It then starts the three list loads and finally binds the button to create or
     * update.
     */
    fun init() {
        // The application context is reused for adapters, the session, Volley and toasts. The !!
        // throws if the fragment is not attached to an activity.
        mContext = activity?.applicationContext!!

        // Kotlin's toString() on a null String? yields the text "null". An absent event_id
        // therefore does not equal "0" and leads to the update path.
        eventId = arguments?.getString("event_id").toString()
        // Each of the three lists scrolls vertically, top to bottom, through its own
        // LinearLayoutManager.
        requireView().findViewById<RecyclerView>(R.id.connection_recycle).layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)

        requireView().findViewById<RecyclerView>(R.id.club_recycle).layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)

        requireView().findViewById<RecyclerView>(R.id.club_member_recycle).layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)


        // Club users see only the club layout and have no toggle. Everyone else sees the toggle
        // and the connection list, and the switch below swaps between connections and clubs.
        // trim() lets a value with surrounding spaces still match "club".
        if (arguments?.getString("user_type").toString().trim() == "club") {
            requireView().findViewById<LinearLayoutCompat>(R.id.toggle_layout).visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.connection_container).visibility =
                View.GONE
            requireView().findViewById<LinearLayoutCompat>(R.id.club_layout).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<LinearLayoutCompat>(R.id.toggle_layout).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.connection_container).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayoutCompat>(R.id.club_layout).visibility = View.GONE

            // Checked shows the club container, hides connections and turns the club label green.
            // Unchecked does the reverse. This code sets club_container only when the switch
            // changes, so its first state comes from the layout.
            requireView().findViewById<SwitchCompat>(R.id.switch1)?.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    println("aaa Club")
                    requireView().findViewById<LinearLayout>(R.id.connection_container).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.club_text).setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.green
                        )
                    )
                    requireView().findViewById<TextView>(R.id.conntection_text).setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.white
                        )
                    )
                    requireView().findViewById<LinearLayout>(R.id.club_container).visibility =
                        View.VISIBLE
                } else {
                    println("aaa cvvv")
                    requireView().findViewById<LinearLayout>(R.id.connection_container).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.club_text).setTextColor(
                        ContextCompat.getColor(mContext, R.color.white)
                    )
                    requireView().findViewById<TextView>(R.id.conntection_text).setTextColor(
                        ContextCompat.getColor(mContext, R.color.green)
                    )
                    requireView().findViewById<LinearLayout>(R.id.club_container).visibility =
                        View.GONE
                }
            }
        }

        // Runs after the checkbox has already toggled, so isChecked is the new state. Only the
        // connection rows are marked. Club and member selections are left unchanged.
        requireView().findViewById<CheckBox>(R.id.chk_select_all).setOnClickListener {
            if (requireView().findViewById<CheckBox>(R.id.chk_select_all).isChecked) {
                for (bin in listconnection) {
                    bin.setSelected(true)
                }
            } else {
                for (bin in listconnection) {
                    bin.setSelected(false)
                }
            }

            // One full redraw after the loop, instead of one per row, so the list updates at once.
            adapterConnection.notifyDataSetChanged()
        }


        // The three requests are enqueued back to back and run concurrently, so their responses
        // can arrive in any order. The shared pendingLoads counter is what makes that safe for the
        // progress bar.
        loadExisting()
        loadClub()
        clubMembers()
        // The button keeps its layout text for a new event. Only the update path renames it.
        if (eventId == "0") {
            requireView().findViewById<Button>(R.id.btn_create)
                .setOnClickListener { submit() }
        } else {
            requireView().findViewById<Button>(R.id.btn_create).text = "Update"
            requireView().findViewById<Button>(R.id.btn_create)
                .setOnClickListener { updateEvent() }
        }
    }

    /**
     * Resets the connection list, attaches a fresh adapter and posts the user id with a bearer
     * token. On status "1" it fills one row per returned person. Any other status leaves the list
     * empty and shows a message. It also hooks the search box to the adapter's filter.
     */
    private fun loadExisting() {
        listconnection.clear()
        adapterConnection = ConnectionEventAdapter(mContext, listconnection)
        requireView().findViewById<RecyclerView>(R.id.connection_recycle).adapter = adapterConnection
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()
        pendingLoads++
        val tag_json_obj = "existing_friend_list"
        val url = "https://203.0.113.10:3423/network/existing_friend_list"
        // The token is read once, when the request is built, and getHeaders reuses that captured
        // value. getParams instead reads userId from the session whenever Volley asks for the
        // body.
        val apiToken = AppSession.getInstance(mContext).apiToken
        val req: StringRequest = object : StringRequest(
            Method.POST, url,
            loaded@{ response ->
                if (view == null) return@loaded
                try {

                    // The counter drops before parsing, so a malformed body that throws
                    // JSONException still counts as a finished load.
                    if (--pendingLoads <= 0) requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e(tag_json_obj, response.toString())
                    val jObj = JSONObject(response)
                    // Android's JSONObject.getString turns a numeric value into text, so both 1
                    // and "1" match. A missing "status" key throws and lands in the catch below.
                    if (jObj.getString("status").toString() == "1") {
                        listconnection.clear()
                        requireView().findViewById<TextView>(R.id.connection_text)?.visibility = View.GONE
                        // Reading "data" with getString and reparsing works both when data is a
                        // nested JSON array and when it is a string holding array text.
                        var arr = JSONArray(jObj.getString("data"))
                        for (i in 0 until arr.length()) {
                            var obj = arr.getJSONObject(i)
                            var bin = DataBin()
                            bin.rowId = obj.getString("id")
                            bin.firstName = obj.getString("first_name")
                            // The display name joins first and last name with one space, e.g.
                            // "Ana" and "Lee" give "Ana Lee". firstName is also stored on its own.
                            bin.name = obj.getString("first_name") + " " + obj.getString("last_name")
                            bin.userPhoto = obj.getString("image")
                            adapterConnection.add(bin)
                        }
                        adapterConnection.notifyDataSetChanged()
                    }  else {
                        requireView().findViewById<TextView>(R.id.connection_text)?.setText("Right now there are no connections")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e(tag_json_obj, "Poor Connection")
                }
            }, failed@{ e ->
                if (view == null) return@failed
                // The error path also decrements, so a failed load cannot keep the shared bar
                // visible forever.
                if (--pendingLoads <= 0) requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e(tag_json_obj, "Poor Connection")
            }) {
            // For a POST, Volley sends these params as a form-encoded body.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = java.util.HashMap()
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = java.util.HashMap()
                headers["Authorization"] = "Bearer $apiToken"
                return headers
            }

        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(req)

        // Every keystroke passes the full current text to the adapter's filter, so filtering
        // always starts from the whole query.
        requireView().findViewById<AppCompatEditText>(R.id.searchConnection).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(cs: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                adapterConnection.getFilter(cs.toString())
            }

            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
            override fun afterTextChanged(arg0: Editable) {}
        })
    }


    /**
     * Same flow as loadExisting, but for the user's clubs. Each row keeps id, club_name and image.
     * submit() and updateEvent() later send the first selected club as assign_club_id.
     */
    private fun loadClub() {

        listclub.clear()
        adapterclub = ClubEventAdapter(mContext, listclub)
        requireView().findViewById<RecyclerView>(R.id.club_recycle).adapter = adapterclub
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()
        pendingLoads++
        val url = "https://203.0.113.10:3423/club/club_list"
        val tag_json_obj = "club_list"
        val apiToken = AppSession.getInstance(mContext).apiToken
        val req: StringRequest = object : StringRequest(
            Method.POST, url, Response.Listener { response ->
                if (view == null) return@Listener
                try {

                    // Decremented before parsing for the same reason as the connection load: a
                    // parse failure still ends this load.
                    if (--pendingLoads <= 0) requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e(tag_json_obj, response.toString())
                    val jObj = JSONObject(response)
                    if (jObj.getString("status").toString() == "1") {
                        listclub.clear()
                        requireView().findViewById<TextView>(R.id.club_empty_text)?.visibility = View.GONE
                        var arr = JSONArray(jObj.getString("data"))
                        for (i in 0 until arr.length()) {
                            var obj = arr.getJSONObject(i)
                            var bin = DataBin()
                            bin.rowId = obj.getString("id")
                            bin.clubName = obj.getString("club_name")
                            bin.image = obj.getString("image")
                            adapterclub.add(bin)
                        }
                        // The redraw happens only after every club row has been added
                        // successfully.
                        adapterclub.notifyDataSetChanged()
                    }  else {
                        requireView().findViewById<TextView>(R.id.club_empty_text)?.setText("Right now there are no connections")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e(tag_json_obj, "Poor Connection")
                }
            }, Response.ErrorListener { e ->
                if (view == null) return@ErrorListener
                // The error path releases this load's share of the progress bar.
                if (--pendingLoads <= 0) requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e(tag_json_obj, "Poor Connection")
            }) {
            // The return type is nullable, but this override always returns a map holding user_id.
            override fun getParams(): Map<String, String>? {
                val params: MutableMap<String, String> = java.util.HashMap()
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = java.util.HashMap()
                headers["Authorization"] = "Bearer $apiToken"
                return headers
            }


        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(req)

        // The club search box filters only the club adapter.
        requireView().findViewById<AppCompatEditText>(R.id.searchClub).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(cs: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                adapterclub.getFilter(cs.toString())
            }

            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
            override fun afterTextChanged(arg0: Editable) {}
        })
    }


    /**
     * Loads the members of the club whose id came in the arguments. Each row carries profile
     * fields plus raw member_id and friendStatus strings, passed to setIsMember and setIsFriend.
     * For club users, submit() and updateEvent() invite the members selected here.
     */
    private fun clubMembers() {
        listclubMember.clear()
        adapterclubMember = ClubMemberEventAdapter(mContext, listclubMember)
        requireView().findViewById<RecyclerView>(R.id.club_member_recycle).adapter = adapterclubMember
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()
        pendingLoads++
        val url = "https://203.0.113.10:3423/club/members"
        val tag_json_obj = "members"
        val apiToken = AppSession.getInstance(mContext).apiToken
        var req: StringRequest = object : StringRequest(
            Method.POST, url,
            loaded@{ response ->
                if (view == null) return@loaded
                try {

                    // This is the third load's decrement. Whichever of the three replies last
                    // brings the counter to zero and hides the bar.
                    if (--pendingLoads <= 0) requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e(tag_json_obj, response.toString())
                    val jObj = JSONObject(response)
                    if (jObj.getString("status").toString() == "1") {
                        listclubMember.clear()
                        requireView().findViewById<TextView>(R.id.club_member_text)?.visibility = View.GONE
                        var arr = JSONArray(jObj.getString("data"))
                        for (i in 0 until arr.length()) {
                            var obj = arr.getJSONObject(i)
                            var bin = DataBin()
                            bin.userId = obj.getString("id")
                            // The server's member_id and friendStatus strings are handed over
                            // unchanged. Their meaning is left to DataBin.
                            bin.setIsMember(obj.getString("member_id"))
                            bin.userPhoto = obj.getString("image")
                            bin.firstName = obj.getString("first_name")
                            bin.lastName = obj.getString("last_name")
                            bin.companyName = obj.getString("company_name")
                            bin.designation = obj.getString("designation")
                            bin.type = obj.getString("type")
                            bin.role = obj.getString("role")
                            bin.setIsFriend(obj.getString("friendStatus"))
                            adapterclubMember.add(bin)
                        }
                        // One redraw after every member row is added.
                        adapterclubMember.notifyDataSetChanged()
                    }  else {
                        requireView().findViewById<TextView>(R.id.club_member_text)?.setText("Right now there are no connections")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e(tag_json_obj, "Poor Connection")
                }
            }, failed@{ e ->
                if (view == null) return@failed
                // A failed member load also releases the progress bar.
                if (--pendingLoads <= 0) requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e(tag_json_obj, "Poor Connection")
            }) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = java.util.HashMap()
                // club_id is read from the arguments each time Volley builds the body. An absent
                // argument becomes the text "null".
                params["club_id"] = arguments?.getString("club_id").toString().trim()
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = java.util.HashMap()
                headers["Authorization"] = "Bearer $apiToken"
                return headers
            }


        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(req)

        // Member search filters only the member adapter.
        requireView().findViewById<AppCompatEditText>(R.id.searchMember).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(cs: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                adapterclubMember.getFilter(cs.toString())
            }

            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
            override fun afterTextChanged(arg0: Editable) {}
        })
    }


    /**
     * Builds a new event from the values earlier steps placed in the arguments, the picked rows
     * and the stored image path, then enqueues a multipart create call. The progress bar shown
     * here is hidden by either callback, regardless of pendingLoads.
     */
    fun submit() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()
        val eventtitle = arguments?.getString("event_title").toString().trim()
        val clubId = arguments?.getString("club_id").toString().trim()
        // The type sent starts as club_type. For non-club users it is replaced by eventType a few
        // lines below, so the same request field comes from different argument keys depending on
        // the user.
        var clubType = arguments?.getString("club_type").toString().trim()
        val userType = arguments?.getString("user_type").toString().trim()
        val eventdeatil = arguments?.getString("event_detail").toString().trim()
        val industry = arguments?.getString("industry").toString()
        val function = arguments?.getString("function").toString()
        val category = arguments?.getString("category").toString()
        val hostbyType = arguments?.getString("hostType").toString()
        val eventRegistrationLink =
            arguments?.getString("eventRegistrationLink").toString().trim()

        if (userType != "club") {
            clubType = arguments?.getString("eventType").toString()
        }

        val eventMode = arguments?.getString("eventMode").toString()
        val eventVenue = arguments?.getString("eventVenue").toString()
        val eventLink = arguments?.getString("eventLink").toString()
        val fee = arguments?.getString("fee").toString()
        val eventCurrency = arguments?.getString("eventCurrency").toString()
        val eventStartdate = arguments?.getString("eventStartDate").toString()
        val eventEnddate = arguments?.getString("eventEndDate").toString()
        val starttime = arguments?.getString("eventStarttime").toString()
        val endtime = arguments?.getString("eventEndtime").toString()
        val email = arguments?.getString("eventEmail").toString()
        // The creator is always the logged-in session user, not a value from the arguments.
        val createdBy = AppSession.getInstance(mContext).userId.toString().trim()
        // Only the first selected club is sent, written with Gson's toString(). Example: with two
        // clubs selected, only the first reaches the server. With none, an empty string is sent.
        val list = adapterclub.selectedItem
        val jsonElement: JsonArray = stringArrayListToJson(list)
        val assign_club_id = if (jsonElement.size() > 0) {
            jsonElement.get(0).toString()
        } else {
            ""
        }
        println("Offline----------$eventVenue")

        // These locals shadow the fields of the same names. They hold the selection strings from
        // the adapters, not DataBin rows.
        val listconnection = adapterConnection.selectedItem
        val connection: JsonArray = stringArrayListToJson(listconnection)
        val listclub = adapterclubMember.selectedItem
        val club: JsonArray = stringArrayListToJson(listclub)
        // Club users invite the selected club members, everyone else the selected connections.
        // Both arrays are built, but only one is sent, as JSON array text.
        val invite_user_list = if (userType == "club") {
            club.toString()
        } else {
            connection.toString()
        }
        // The image is always attached on create. The file is not checked for existence, and its
        // bytes are read when Retrofit writes the request body. The part is named "image" and
        // carries the file's own name.
        filePath = AppSession.getInstance(mContext).uploadImagePath.toString()
        Log.e("filePath", filePath)
        val file = File(filePath)
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val multipartImage = MultipartBody.Part.createFormData("image", file.name, requestFile)
        val authorization = "Bearer ${AppSession.getInstance(mContext).apiToken}"
        // The client is built per call with the endpoint as its base URL. The arguments are
        // positional, so their order must match eventCreate's declared parameters. Swapping two
        // strings would send values under the wrong fields without any error.
        val call = RatrofitClient.getClient("https://203.0.113.10:3423/event/create_event/").eventCreate(
            eventtitle,
            eventdeatil,
            clubType,
            eventMode,
            eventVenue,
            eventCurrency,
            fee,
            eventStartdate,
            starttime,
            eventEnddate,
            endtime,
            email,
            createdBy,
            getCurrentDatetime().trim(),
            industry,
            function,
            category,
            assign_club_id,
            invite_user_list.toString(),
            eventLink,
            hostbyType,
            eventRegistrationLink,
            userType,
            clubId,
            multipartImage,
            authorization
        )
        // The callback runs only if getClient returned a call.
        call?.enqueue(object : Callback<ResponseBody?> {
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                // On Android, Retrofit delivers callbacks on the main thread. The guard returns
                // early if the fragment was detached in the meantime, because requireView() would
                // throw.
                if (!isAdded || view == null) return
                requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e("Post Failed", "Event Post ")
            }

            override fun onResponse(
                call: Call<ResponseBody?>?,
                response: retrofit2.Response<ResponseBody?>?
            ) {
                if (!isAdded || view == null) return
                requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                if (response != null) {
                    if (response.isSuccessful) {
                        // The stored image path is cleared only on success, so a failed attempt
                        // keeps the image for a retry. FLAG_ACTIVITY_CLEAR_TOP removes any
                        // activities above an existing Events instance, and active_tab "1" picks
                        // its tab.
                        AppSession.getInstance(mContext).clearUploadImagePath()
                        val i = Intent(mContext, Events::class.java)
                        i.putExtra("active_tab", "1")
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(i)
                    } else {
                        Toast.makeText(mContext, "Unable to save the event", Toast.LENGTH_SHORT).show()
                        Log.e("RatrofitStatus", "Retrofit Status")
                    }
                }
            }

        })
    }


    /**
     * Edits the event named by eventId. Unlike submit(), the type always comes from eventType,
     * non-club users send their own id as club_id, and the image part is optional. The parameter
     * order of eventUpdate differs from eventCreate: eventId sits after the invite list, and
     * assign_club_id comes just before the image.
     */
    fun updateEvent() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()
        val eventtitle = arguments?.getString("event_title").toString().trim()
        val deatil = arguments?.getString("event_detail").toString().trim()
        val eventType = arguments?.getString("eventType").toString()
        val eventMode = arguments?.getString("eventMode").toString()
        val eventVenue = arguments?.getString("eventVenue").toString()
        val fee = arguments?.getString("fee").toString()
        val eventCurrency = arguments?.getString("eventCurrency").toString()
        val industry = arguments?.getString("industry").toString()
        val function = arguments?.getString("function").toString()
        val category = arguments?.getString("category").toString()
        val eventLink = arguments?.getString("eventLink").toString()
        val eventStartdate = arguments?.getString("eventStartDate").toString()
        val eventEnddate = arguments?.getString("eventEndDate").toString()
        val starttime = arguments?.getString("eventStarttime").toString()
        val endtime = arguments?.getString("eventEndtime").toString()
        val email = arguments?.getString("eventEmail").toString()
        val createdBy = AppSession.getInstance(mContext).userId.toString().trim()
        val user_type =
            arguments?.getString("user_type").toString().trim()
        var club_id = arguments?.getString("club_id").toString().trim()
        val club_type = arguments?.getString("club_type").toString().trim()
        val hostbyType = arguments?.getString("hostType").toString()
        val eventRegistrationLink =
            arguments?.getString("eventRegistrationLink").toString().trim()
        // As in submit(), only the first selected club is sent, or an empty string when none is
        // selected.
        val list = adapterclub.selectedItem
        val jsonElement: JsonArray = stringArrayListToJson(list)
        val assign_club_id = if (jsonElement.size() > 0) {
            jsonElement.get(0).toString()
        } else {
            ""
        }
        val listconnection = adapterConnection.selectedItem
        val connection: JsonArray = stringArrayListToJson(listconnection)
        val listclub = adapterclubMember.selectedItem
        val club: JsonArray = stringArrayListToJson(listclub)
        val invite_user_list = if (user_type == "club") {
            club.toString()
        } else {
            // Non-club hosts send their own user id in place of a club id
            club_id = createdBy
            connection.toString()
        }

        // These lines print every outgoing value to standard output, which Android routes to
        // logcat.
        println("ABC 1 $eventtitle")
        println("ABC 2 $deatil")
        println("ABC 3 $eventType")
        println("ABC 4 $eventMode")
        println("ABC 5 $eventVenue")
        println("ABC 6 $fee")
        println("ABC 7 $eventCurrency")
        println("ABC 8 $industry")
        println("ABC 9 $category")
        println("ABC 10 $function")
        println("ABC 11 $eventLink")
        println("ABC 12 $eventStartdate")
        println("ABC 13 $starttime")
        println("ABC 14 $email")
        println("ABC 15 $createdBy")
        println("ABC 16 $user_type")
        println("ABC 17 $hostbyType")
        println("ABC 18 $eventRegistrationLink")
        println("ABC 19 $eventId")

        val authorization = "Bearer ${AppSession.getInstance(mContext).apiToken}"

        // The call is assigned in both branches below. The nullable type only reflects
        // eventUpdate's return.
        var call: Call<ResponseBody>? = null

        val client: AppRepository = RatrofitClient.getClient("https://203.0.113.10:3423/event/update_event/")
        // With no stored image path, null goes in the image slot instead of a multipart part, so
        // an update can change the text fields without choosing a new picture.
        if (AppSession.getInstance(mContext).uploadImagePath == null) {
            call = client.eventUpdate(
                eventtitle,
                deatil,
                eventType,
                eventMode,
                eventVenue,
                eventCurrency,
                fee,
                eventStartdate,
                starttime,
                eventEnddate,
                endtime,
                email,
                createdBy,
                getCurrentDatetime().trim(),
                industry,
                function,
                category,
                club_id,
                invite_user_list.toString(),
                eventId,
                eventLink,
                hostbyType,
                user_type,
                eventRegistrationLink,
                assign_club_id,
                null,
                authorization
            )
        } else {
            // A stored path means a new image was picked. It is wrapped exactly as in submit(),
            // under the part name "image".
            filePath = AppSession.getInstance(mContext).uploadImagePath.toString()
            Log.e("filePath", filePath)
            val file = File(filePath)
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val multipartImage =
                MultipartBody.Part.createFormData("image", file.name, requestFile)
            call = client.eventUpdate(
                eventtitle,
                deatil,
                eventType,
                eventMode,
                eventVenue,
                eventCurrency,
                fee,
                eventStartdate,
                starttime,
                eventEnddate,
                endtime,
                email,
                createdBy,
                getCurrentDatetime().trim(),
                industry,
                function,
                category,
                club_id,
                invite_user_list.toString(),
                eventId,
                eventLink,
                hostbyType,
                user_type,
                eventRegistrationLink,
                assign_club_id,
                multipartImage,
                authorization
            )
        }


        // Enqueued only when the client returned a call. The callback logic then matches submit().
        if (call != null) {
            call.enqueue(object : Callback<ResponseBody?> {
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    // Returns early if the fragment detached during the request, because
                    // requireView() would throw.
                    if (!isAdded || view == null) return
                    requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e("Post Failed", "Event Post ")
                }

                override fun onResponse(
                    call: Call<ResponseBody?>?,
                    response: retrofit2.Response<ResponseBody?>?
                ) {
                    if (!isAdded || view == null) return
                    requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    if (response != null) {
                        if (response.isSuccessful) {
                            // Clearing the path on success stops the next create or update from
                            // sending this image again.
                            AppSession.getInstance(mContext).clearUploadImagePath()

                            val i = Intent(mContext, Events::class.java)
                            i.putExtra("active_tab", "1")
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(i)
                        } else {
                            // A rejected update keeps the user here with all fields and selections
                            // intact.
                            Toast.makeText(mContext, "Unable to save the event", Toast.LENGTH_SHORT).show()
                            Log.e("RatrofitStatus", "Retrofit Status")
                        }
                    }
                }

            })
        }
    }


    /**
     * newInstance stores the given parent in a static field shared by every instance, so it holds
     * the value from the most recent call. It sets no arguments bundle. Every key that init(),
     * submit() and updateEvent() read must be supplied by whoever adds the fragment.
     */
    companion object {
        lateinit var parent: EventCreateNew

        fun newInstance(parent1: EventCreateNew): EventCreateThree {
            parent = parent1
            return EventCreateThree()
        }
    }
}
