/*
 * Shows one service interest posted by another user and lets the viewer like it, dislike it, leave
 * it, message the user, open their profile or view an attachment. init copies intent extras into
 * the fields and calls loadData only when an interest_id extra is present. loadData posts to
 * service_view, fills the views and stores attachment_url and isOnGoingService, which the click
 * handlers read later. Like, dislike and leave each send a POST with the same bearer header and
 * call loadData again on status "1", so the screen picks up the server's new state, while failures
 * are only logged.
 */
package com.lanlefen.ui.services.looking

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.toast
import com.lanlefen.ui.chat.Message
import com.lanlefen.ui.common.DocumentViewer
import com.lanlefen.ui.profile.Profile

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class LookingServiceDetails : BaseActivityUser() {
    /**
     * Each field keeps its default until init copies the extras; without an interest_id extra
     * these defaults remain and are what the buttons send.
     */
    var interest_id: String = "0"
    var category_id: String  = "0"
    var category_name: String = "0"
    var category_image: String = ""
    var user_id: String = "0"
    /**
     * Holds the server's is_ongoing_service value; until the first successful loadData it is "0",
     * so a dislike tap goes to onServiceLikeDislike instead of the leave dialog.
     */
    var isOnGoingService: String = "0"
    /**
     * An empty value means no attachment is known, and the attachment click does nothing then.
     */
    var attachment_url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.interest_view)
        init()
    }

    /**
     * Listeners are attached whether or not extras were found, so every button works even when
     * loadData never ran.
     */
    private fun init() {
        TAG = "InterestView"

        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        toolbar.setNavigationOnClickListener { v -> onBackPressed() }

        // Inside this branch each !! read throws NullPointerException if that extra is missing,
        // while a missing user_name is only passed to setText.
        if (intent.hasExtra("interest_id")) {
            findViewById<TextView>(R.id.user_name).text = intent.getStringExtra("user_name")
            user_id = intent.getStringExtra("user_id")!!
            interest_id = intent.getStringExtra("interest_id")!!
            category_id = intent.getStringExtra("category_id")!!
            category_name = intent.getStringExtra("category_name")!!
            category_image = intent.getStringExtra("category_image")!!

            // Image and title come from the extras straight away, before the server answers.
            StaticMethods.loadImage(applicationContext, category_image, findViewById<ImageView>(R.id.image))
            findViewById<TextView>(R.id.toolbar_title).text = category_name
            loadData()
        }

        // Passes whatever user_id holds at tap time, which is "0" if the extras were absent.
        findViewById<ImageView>(R.id.btnMessage).setOnClickListener {
            val intent = Intent(applicationContext, Message::class.java)
            intent.putExtra("user_id", user_id)
            startActivity(intent)
        }

        // On an ongoing service, dislike means leaving it
        findViewById<ImageView>(R.id.btnDislike).setOnClickListener {
            if (isOnGoingService == "1") {
                confirmDelete()
            } else {
                onServiceLikeDislike("dislike")
            }
        }

        // The like button is hidden by loadData while the service is ongoing, so this path runs
        // only when isOnGoingService is not "1".
        findViewById<ImageView>(R.id.btnLike).setOnClickListener {
            onServiceLikeDislike("like")
        }

        findViewById<TextView>(R.id.btnViewAttachment).setOnClickListener {
            if (attachment_url != "") {
                var intent = Intent(applicationContext, DocumentViewer::class.java)
                intent.putExtra("document", attachment_url)
                startActivity(intent)
            }
        }

        findViewById<TextView>(R.id.user_name).setOnClickListener {
            val intent = Intent(applicationContext, Profile::class.java)
            intent.putExtra("userId", user_id)
            startActivity(intent)
        }
    }

    /**
     * Asks before leaving; the dialog cannot be dismissed by back or an outside tap, and only
     * "Yes" calls onServiceLeft.
     */
    private fun confirmDelete() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("LanleFen")
        builder.setMessage("Do you really want to left this service?")
        builder.setIcon(R.drawable.ic_logo)

        builder.setPositiveButton("Yes") { dialog, which ->
            dialog.dismiss()
            onServiceLeft()
        }

        builder.setNegativeButton("No") { dialog, which ->
            dialog.dismiss()
        }

        val alertDialog = builder.create()
        alertDialog.setCancelable(false)

        // Skips showing the dialog while the activity is finishing, since a dialog needs a live
        // window.
        if (!isFinishing) {
            alertDialog.show()
        }
    }

    /**
     * Posts id and the session userId to service_view and updates the views from the reply; it is
     * called once from init and again after each successful like, dislike or leave.
     */
    fun loadData() {
        val tag_string_req = "service_view"
        val token = AppSession.getInstance(applicationContext).apiToken

        val stringRequest = object : StringRequest(
                Request.Method.POST, "https://203.0.113.1:3423/service/service_view",
                Response.Listener { response ->
                    try {
                        val jResult = JSONObject(response)

                        // Any status other than "1" leaves the screen as it was, with no message
                        // to the user.
                        if (jResult.getString("status").toString() == "1") {
                            // The data field is read as a string and parsed again, so this works
                            // whether the server sends a nested object or a JSON string.
                            val data = JSONObject(jResult.getString("data"))

                            // The attachment row is shown only when Validation.isEmpty reports the
                            // value as non-empty, and attachment_url is updated only in that case.
                            if (!Validation.isEmpty(data.getString("attachment"))) {
                                attachment_url = data.getString("attachment")
                                findViewById<LinearLayout>(R.id.attachment_layout).visibility = View.VISIBLE
                            } else {
                                findViewById<LinearLayout>(R.id.attachment_layout).visibility = View.GONE
                            }

                            findViewById<TextView>(R.id.mode).text = data.getString("mode")

                            // The comparison is exact and case-sensitive, so a mode of "entity"
                            // hides the entity name.
                            if (data.getString("mode") == "Entity") {
                                findViewById<TextView>(R.id.entity_name).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.entity_name).text = data.getString("entity_name")
                            } else {
                                findViewById<TextView>(R.id.entity_name).visibility = View.GONE
                            }

                            findViewById<TextView>(R.id.milestone).text = data.getString("milestone")
                            findViewById<TextView>(R.id.years).text = data.getString("years")
                            findViewById<TextView>(R.id.details).text = data.getString("details")

                            // For [{"sub_category":"A"},{"sub_category":"B"}] the loop builds
                            // "<ul><li>A</li><li>B</li></ul>"; an empty array gives "<ul></ul>"
                            // because 0..-1 is an empty range.
                            val aSubCategory = JSONArray(data.getString("aSubCategory").toString())

                            var strSubCategory = "<ul>"
                            for (i in 0..(aSubCategory.length() - 1)) {
                                strSubCategory += "<li>" + aSubCategory.getJSONObject(i).getString("sub_category") + "</li>"
                            }
                            strSubCategory += "</ul>"
                            StaticMethods.showHTML(findViewById(R.id.sub_category), strSubCategory)

                            // This is the only place isOnGoingService changes, and it decides both
                            // the like button's visibility and what the dislike button does.
                            isOnGoingService = data.getString("is_ongoing_service")
                            if (isOnGoingService == "1") {
                                findViewById<ImageView>(R.id.btnLike).visibility = View.GONE
                            } else {
                                findViewById<ImageView>(R.id.btnLike).visibility = View.VISIBLE
                            }
                        }
                    } catch (e: JSONException) {
                        // A missing key aborts the rest of the update, so views set before it keep
                        // their new values and later ones keep their old values.
                        Log.e(tag_string_req, "Poor Connection")
                    }
                },
                Response.ErrorListener { error ->
                    if (error != null) {
                        // Network errors are only logged, and the screen keeps what it showed
                        // before.
                        Log.e(tag_string_req, "Poor Connection")
                    }
                }) {

            //Token
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                // The token was read when loadData was called, not when Volley sends the request.
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $token"
                return headers
            }

            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                // interest_id is read when Volley builds the body, so it is the value held at send
                // time.
                params.put("id", interest_id)
                params.put("user_id", AppSession.getInstance(applicationContext).userId.toString())
                return params
            }
        }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Asks the server to end the ongoing service between the session user and user_id for this
     * interest; on status "1" it shows a toast and reloads, and the reload sets isOnGoingService
     * and the like button from the server's reply.
     */
    private fun onServiceLeft() {
        val token = AppSession.getInstance(applicationContext).apiToken

        val request = object : StringRequest(Request.Method.POST,
                "https://203.0.113.1:3423/service/service_left",
                Response.Listener { response ->
                    try {
                        val jsonResult = JSONObject(response)
                        if (jsonResult.getString("status").toString() == "1") {
                            toast(this, "Service left successfully")
                            loadData()
                        }
                    } catch (e: Exception) {
                        // Any exception in the handler is caught here, not only JSON errors, so a
                        // failed parse leaves the screen unchanged.
                        e.printStackTrace()
                        Log.e("onServiceLeft", "Poor Connection")
                    }
                },
                Response.ErrorListener { error ->
                    Log.e("onServiceLeft", "Poor Connection")
                }) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $token"
                return headers
            }

            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                // The three ids match the ones onServiceLikeDislike sends; only that request adds
                // a datetime.
                params["from_user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["to_user_id"] = user_id
                params["interest_id"] = interest_id

                return params
            }
        }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(request)
    }

    /**
     * status picks the endpoint and the toast text: "dislike" selects service_dislike, and any
     * other value falls through to service_like.
     */
    private fun onServiceLikeDislike(status: String) {
        var url = "https://203.0.113.1:3423/service/service_like"
        val token = AppSession.getInstance(applicationContext).apiToken

        var strMessage: String = "Service liked"
        if (status == "dislike") {
            url = "https://203.0.113.1:3423/service/service_dislike"
            strMessage = "Do you really want to leave this service?"
        }

        val request = object : StringRequest(Request.Method.POST,
                url,
                Response.Listener { response ->
                    try {
                        val jsonResult = JSONObject(response)
                        // The toast and reload happen only on status "1"; other statuses are
                        // silent.
                        if (jsonResult.getString("status").toString() == "1") {
                            toast(this, strMessage)
                            loadData()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e("onServiceLikeDislike", "Poor Connection")
                    }
                },
                Response.ErrorListener { error ->
                    Log.e("onServiceLikeDislike", "Poor Connection")
                }) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $token"
                return headers
            }

            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["from_user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["to_user_id"] = user_id
                params["interest_id"] = interest_id
                // getCurrentDatetime runs when Volley builds the body, not at tap time.
                params["datetime"] = StaticMethods.getCurrentDatetime()

                return params
            }
        }
        // Each tap queues a new request, so repeated taps send repeated likes or dislikes, and
        // each success triggers its own loadData.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(request)
    }
}
