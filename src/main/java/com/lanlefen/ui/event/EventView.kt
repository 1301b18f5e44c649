/*
 * Shows one event's details fetched from a server and, when opened from bookmarks, offers a popup
 * menu to report the event or remove the bookmark. onCreate sets the layout and calls init, which
 * copies the launching intent's extras into the fields, wires the toolbar and menu, and then calls
 * loadData. loadData posts the event id with a bearer token through the shared Volley queue and
 * fills the views from the JSON reply. A report is built in a dialog and sent with Retrofit.
 * Removing a bookmark asks for confirmation, posts a Volley request, and leaves the screen on
 * success.
 */
package com.lanlefen.ui.event

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.ConvertTo
import com.lanlefen.appSDK.SeeMoreTextView
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.ApiModel
import com.lanlefen.data.repository.RatrofitClient

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback

class EventView : BaseActivityUser() {
    /**
     * Copied from the "purpose" extra. Only the value "Bookmark" changes behaviour: it wires the
     * popup menu in init and enables the title and venue changes in loadData.
     */
    var purpose = ""
    /**
     * Copied from the "event_id" extra. It is sent as "id" by loadData and used as the content id
     * for both reporting and unbookmarking; it stays empty when the extra is absent.
     */
    var eventId = ""
    var to_user_id = ""
    var status = ""
    var eventTypeMode = ""
    /**
     * Assigned anew each time reportdialog runs. The Retrofit callback in ReportSubmit dismisses
     * it, so it must already be initialised before ReportSubmit is called, which holds because
     * reportdialog is the only caller here.
     */
    lateinit var customDialog: Dialog
    /**
     * The layout must be set before init, because init and loadData look up views by id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.event_details)
        init()
    }

    fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // All five extras are read only when event_id is present, and each is asserted non-null
        // with !!. An intent that has event_id but lacks any of the other four throws a
        // NullPointerException. Without event_id every field stays an empty string and loadData
        // posts an empty id.
        if (intent.hasExtra("event_id")) {
            eventId = intent.getStringExtra("event_id")!!
            purpose = intent.getStringExtra("purpose")!!
            to_user_id = intent.getStringExtra("to_user_id")!!
            status = intent.getStringExtra("status")!!
            eventTypeMode = intent.getStringExtra("eventTypeMode")!!
        }
        // The menu is wired only for bookmarked events; the eventRecommendation branch adds
        // nothing.
        if (purpose == "Bookmark") {
            val eventMenu = findViewById<ImageView>(R.id.more_item_click)
            // Each click builds a fresh PopupMenu anchored to the same icon, so no menu state
            // carries over between clicks.
            eventMenu.setOnClickListener { view ->
                val popup = PopupMenu(this@EventView, findViewById<View>(R.id.more_item_click))
                //inflating menu from xml resource
                popup.menuInflater.inflate(R.menu.event_bookmark_menu, popup.menu)
                popup.show()
                // Returning true marks the click as handled; any item other than report or
                // unbookmark returns false.
                popup.setOnMenuItemClickListener { item: MenuItem ->
                    when (item.itemId) {
                        R.id.report -> {
                            reportdialog()
                            return@setOnMenuItemClickListener true
                        }
                        R.id.unbookmark -> {
                            // The bookmark is not removed here. unbookmark first shows a
                            // confirmation dialog, and only its Yes button sends the request.
                            unbookmark(eventId)
                            return@setOnMenuItemClickListener true
                        }
                        else -> return@setOnMenuItemClickListener false
                    }
                }


            }

        } else if (purpose == "eventRecommendation") {

        }

        // Runs for every purpose and after the fields are set, because the request's getParams
        // reads eventId.
        loadData()
    }

    /**
     * Posts the event id and fills every detail view from the reply's "data" object. A status
     * other than "1" leaves the views as laid out, with no message to the user.
     */
    private fun loadData() {
        val url = "https://203.0.113.10:3423/event/event_details"
        val TAG = "event_details"
        // The token is read once here and captured by getHeaders below.
        val token = AppSession.getInstance(applicationContext).apiToken
        val mProgressView = findViewById<ProgressBar>(R.id.progressBar)
        // The spinner is hidden again at the start of the success callback and in the error
        // listener.
        mProgressView?.show()
        val request: StringRequest = object : StringRequest(Method.POST, url,
                { response ->
                    try {
                        // Hidden before any parsing, so the spinner stops even when a later
                        // JSONException aborts filling the views.
                        val mProgressView = findViewById<ProgressBar>(R.id.progressBar)
                        mProgressView?.hide()
                        Log.e(TAG, response.toString())
                        val obj = JSONObject(response)
                        val status = obj.getString("status").toString()
                        if (status == "1") {
                            // "data" is read as a string and parsed again, so it works whether the
                            // server sends an object or an object encoded as a string.
                            val data = JSONObject(obj.getString("data").toString())
                            findViewById<TextView>(R.id.event_name).text =
                                data.getString("title")
                            findViewById<SeeMoreTextView>(R.id.detail).text =
                                data.getString("details")
                            StaticMethods.loadImage(
                                applicationContext,
                                data.getString("image_url"),
                                findViewById(R.id.event_image)
                            )
                            findViewById<TextView>(R.id.hostName).text =
                                data.getString("first_name") +" "+ data.getString("last_name")
                            findViewById<TextView>(R.id.email).text =
                                data.getString("email")

                            findViewById<SeeMoreTextView>(R.id.detail).setTextMaxLength(140)
                            findViewById<SeeMoreTextView>(R.id.detail).setContent(
                                data.getString("details").trim { it <= ' ' }, findViewById(R.id.see_more)
                            )

                          findViewById<TextView>(R.id.see_more).setOnClickListener { findViewById<SeeMoreTextView>(
                                        R.id.detail).toggle() }
                            if (purpose == "Bookmark") {
                              findViewById<TextView>(R.id.eventName).text =
                                        "Event details"

                                // Only for bookmarked events. "Offline" fills the venue and shows
                                // the offline block; "Online" hides the location text and shows
                                // the online block. Any other mode changes neither.
                                if (data.getString("mode") == "Offline") {
                                   findViewById<TextView>(R.id.event_location).text =
                                            data.getString("venue")
                                   findViewById<LinearLayout>(R.id.layout_offline).visibility =
                                            View.VISIBLE
                                } else if (data.getString("mode") == "Online") {
                                    findViewById<TextView>(R.id.event_location).visibility =
                                        View.GONE
                                    findViewById<LinearLayout>(R.id.layout_online).visibility = View.VISIBLE

                                }
                            }

                            var start_date = data.getString("start_date")
                            // ConvertTo.date rewrites the server's yyyy-MM-dd value as dd/MM/yyyy.
                            // The lines further down depend on exactly that form, because they
                            // parse it again.
                            start_date =
                                ConvertTo.date("yyyy-MM-dd", "dd/MM/yyyy", start_date)
                            var end_date = data.getString("end_date")
                            end_date = ConvertTo.date("yyyy-MM-dd", "dd/MM/yyyy", end_date)
                            var startTime = ""
                            // A ParseException leaves startTime empty, so the line still shows but
                            // without a time. A missing start_time key instead throws a
                            // JSONException, which is caught by the outer handler.
                            try {
                                val sdf = SimpleDateFormat("HH:mm:ss")
                                val dateObj = sdf.parse(data.getString("start_time"))
                                // Converts 24-hour time to 12-hour time with a marker; for example
                                // "14:30:00" becomes "02:30 PM". The marker text follows the
                                // default locale.
                                startTime = SimpleDateFormat("hh:mm a").format(dateObj)
                                Log.v("parseTime", startTime)
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                            var endTime = ""
                            try {
                                val sdf = SimpleDateFormat("HH:mm:ss")
                                val dateObj = sdf.parse(data.getString("end_time"))
                                endTime = SimpleDateFormat("hh:mm a").format(dateObj)
                                Log.v("parseTime", endTime)
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                            // Reparses the dd/MM/yyyy string and formats it with a short month
                            // name in the default locale.
                            var date = SimpleDateFormat("dd/MM/yyyy").parse(start_date)
                            start_date =
                                SimpleDateFormat("dd MMM yyyy").format(date)
                            date = SimpleDateFormat("dd/MM/yyyy").parse(end_date)
                            end_date = SimpleDateFormat("dd MMM yyyy").format(date)
                            // The result reads as start date, start time, a dash, then end date
                            // and end time.
                            findViewById<TextView>(R.id.event_time).text =
                                "$start_date, $startTime - $end_date, $endTime"

                           // Fee and currency are joined with no separator between them.
                           findViewById<TextView>(R.id.fee).text =
                                data.getString("fee") + data.getString("currency")
                           findViewById<TextView>(R.id.attending_count).text =
                                data.getString("attending_count") + " Members"


                            // "categories" holds a JSON array encoded as a string; each element's
                            // "title" is shown. One element is shown as is. Otherwise each title
                            // is followed by " , " and the text is cut at the last comma: titles A
                            // and B give "A , B , ", which becomes "A , B ". An empty array yields
                            // "": lastIndexOf returns -1, and maxOf turns that into 0.
                            val userCategory = JSONArray(data.getString("categories"))
                            var category = ""
                            if (userCategory.length() == 1) {
                                category = userCategory.getJSONObject(0).getString("title")
                                findViewById<TextView>(R.id.categorydata).text =
                                    category
                            } else {
                                for (j in 0 until userCategory.length()) {
                                    category += userCategory.getJSONObject(j)
                                        .getString("title") + " , "
                                }
                                category = category.substring(0, maxOf(0, category.lastIndexOf(",")))
                                findViewById<TextView>(R.id.categorydata).text =
                                    category
                            }

                            // "industries" is read the same way as categories, including the
                            // one-element and empty-array cases.
                            val userIndustry = JSONArray(data.getString("industries"))
                            var industry = ""
                            if (userIndustry.length() == 1) {
                                industry = userIndustry.getJSONObject(0).getString("title")
                                findViewById<TextView>(R.id.industry_data).text =
                                    industry
                            } else {
                                for (j in 0 until userIndustry.length()) {
                                    industry += userIndustry.getJSONObject(j)
                                        .getString("title") + " , "
                                }
                                industry = industry.substring(0, maxOf(0, industry.lastIndexOf(",")))
                                findViewById<TextView>(R.id.industry_data).text =
                                    industry
                            }

                            // "functions" is read the same way as categories.
                            val userfunction = JSONArray(data.getString("functions"))
                            var function = ""
                            if (userfunction.length() == 1) {
                                function = userfunction.getJSONObject(0).getString("title")
                                findViewById<TextView>(R.id.function).text =
                                    function
                            } else {
                                for (j in 0 until userfunction.length()) {
                                    function += userfunction.getJSONObject(j)
                                        .getString("title") + " , "
                                }
                                function = function.substring(0, maxOf(0, function.lastIndexOf(",")))
                                findViewById<TextView>(R.id.function).text =
                                    function
                            }


                        }
                    } catch (e: JSONException) {
                        // Also reached when any expected key is missing. Views filled before the
                        // failing key keep their new values.
                        e.printStackTrace()
                        Log.e(TAG, "Poor Connection")
                        Toast.makeText(applicationContext, "Unable to load event details", Toast.LENGTH_SHORT).show()
                    }
                },
                Response.ErrorListener { error -> Log.e(TAG, "Poor Connection")
                    // The spinner is hidden on network errors as well, so it never spins
                    // indefinitely after a failed request.
                    mProgressView?.hide()
                    Toast.makeText(applicationContext, "Poor Connection", Toast.LENGTH_SHORT).show()
                }) {
            // Sent as a form field. Volley calls this when it builds the body, so eventId is read
            // at that moment.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> =
                    HashMap()
                params["id"] = eventId
                return params
            }

            // Unlike ReportSubmit, the "Bearer " prefix is added here rather than stored with the
            // token.
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> =
                    HashMap()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(request)
    }

    /**
     * Builds a new dialog on every call and replaces customDialog, so checkbox and message state
     * never carry over between reports.
     */
    private fun reportdialog() {
        customDialog = Dialog(this)
        customDialog.setContentView(R.layout.report_event_dialog)
        // Applied after setContentView, so the dialog spans the screen width and fits its
        // content's height.
        customDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val yesBtn = customDialog.findViewById<Button>(R.id.event_btnSubmit)
        val cross_iv = customDialog.findViewById<ImageView>(R.id.event_crossIcon)
        val CheckboxInapp = customDialog.findViewById<CheckBox>(R.id.event_inapp)
        val CheckboxFalseInfor = customDialog.findViewById<CheckBox>(R.id.event_falseInfor)
        val CheckboxDefamation = customDialog.findViewById<CheckBox>(R.id.event_Defamation)
        val CheckboxExplicit = customDialog.findViewById<CheckBox>(R.id.event_explicitCon)
        val CheckboxIntell = customDialog.findViewById<CheckBox>(R.id.event_Intell)
        val CheckboxOther = customDialog.findViewById<CheckBox>(R.id.event_Other)
        val message = customDialog.findViewById<EditText>(R.id.event_message)
        cross_iv.setOnClickListener { customDialog.dismiss() }
        yesBtn.setOnClickListener {
            // Reason codes are appended with no separator. For example, Inappropriate and Other
            // checked give "InappropriateOther"; with nothing checked the string is empty.
            var report = ""
            if (CheckboxInapp.isChecked) {
                report += "Inappropriate"
            }
            if (CheckboxFalseInfor.isChecked) {
                report += "False"
            }
            if (CheckboxDefamation.isChecked) {
                report += "Defamation"
            }
            if (CheckboxExplicit.isChecked) {
                report += "Explicit_Content"
            }
            if (CheckboxIntell.isChecked) {
                report += "Intellectual"
            }
            if (CheckboxOther.isChecked) {
                report += "Other"
            }
            // Blocks submission only when the trimmed message is empty and no box is checked.
            // Either a message or one reason is enough to submit.
            if (message.text.toString().trim { it <= ' ' } == "" && report == "") {
                Toast.makeText(applicationContext, "Please Enter your Report", Toast.LENGTH_SHORT)
                    .show()
            } else {
                customDialog.dismiss()
                // The message is sent untrimmed; the trim above only decides whether it counts as
                // empty.
                ReportSubmit(message.text.toString(), report)
            }
        }
        customDialog.show()
    }

    /**
     * Sends a report through RatrofitClient with the event id, the fixed action "report", the user
     * id, the message, the current datetime and the reason codes. The token is passed already
     * prefixed with "Bearer ".
     */
    fun ReportSubmit(mess: String, report: String) {
        val cotentId = eventId
        val userId = AppSession.getInstance(applicationContext).userId.toString()
        val currentDatetime = StaticMethods.getCurrentDatetime()
        val token = "Bearer " + AppSession.getInstance(applicationContext).apiToken
        RatrofitClient.getClient("https://203.0.113.10:3423/content_action/")
            .postReport(cotentId, "report", userId, mess, currentDatetime, report, token) //Call object
            .enqueue(object : Callback<ApiModel> {
                // A failure is only logged; the user sees no message.
                override fun onFailure(call: Call<ApiModel>, t: Throwable) {
                    Log.e("Post Failed", "Poor Connection")
                }

                override fun onResponse(call: Call<ApiModel>?, response: retrofit2.Response<ApiModel>?) {
                    // A null response is ignored, and an unsuccessful one is only logged; a toast
                    // appears only on success.
                    if (response != null) {
                        if (response.isSuccessful) {
                            Toast.makeText(
                                applicationContext,
                                "your report sent successfully to our support team.",
                                Toast.LENGTH_SHORT
                            ).show()
                            customDialog.dismiss()
                        } else {
                            println("content App Fail")
                            Log.e("PostAPI", "content API Calling Failed")
                        }
                    }
                }
            })
    }

    /**
     * Asks for confirmation first; only Yes sends the request, with the content type fixed to
     * "event".
     */
    fun unbookmark(event_id: String) {
        AlertDialog.Builder(this, R.style.MyDialogTheme)
            .setIcon(R.drawable.ic_logo)
            .setTitle("Confirmation")
            .setMessage(
                Html.fromHtml(
                    "<font color='#FFFFFF'>" +
                            "Are you sure you want to UnBookmark this event ?</font>"
                )
            )
            .setPositiveButton(
                "Yes"
            ) { dialogInterface: DialogInterface, i: Int ->
                dialogInterface.dismiss()
                unBookmark("event", event_id)
            }.setNegativeButton("No") { dialogInterface: DialogInterface, i: Int ->
                dialogInterface.dismiss()
            }.create().show()
    }

    /**
     * Posts the user id, content type and content id. On status "1" it shows the server's message
     * and leaves the screen. Any other status, bad JSON or a network error is only logged.
     */
    fun unBookmark(type: String, content_id: String) {
        val url = "https://203.0.113.10:3423/user/unbookmark"
        val TAG = "unbookmark"
        val token = AppSession.getInstance(applicationContext).apiToken
        val request: StringRequest = object : StringRequest(Method.POST, url,
                { response ->
                    try {
                        val obj = JSONObject(response)
                        val status = obj.getString("status").toString()
                        if (status == "1") {

                            Toast.makeText(
                                this.applicationContext,
                                obj.getString("message"),
                                Toast.LENGTH_LONG
                            ).show()
                            // Leaves this screen once the bookmark has been removed.
                            onBackPressed()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e(TAG, "Poor Connection")
                    }
                },
                Response.ErrorListener { error -> Log.e(TAG, "Poor Connection")
                }) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> =
                    HashMap()
                // The user id is read when Volley builds the body, not when the request is
                // created.
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["type"] = type
                params["content_id"] = content_id
                return params
            }

            // Declared to match the signature of the Volley method it overrides.
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> =
                    HashMap()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(request)
    }


}
