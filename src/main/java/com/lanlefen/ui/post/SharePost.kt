/*
 * Shows a screen where the signed-in user re-shares an existing post, adding their own text, and
 * sends the share to the server. onCreate inflates the layout and calls init. init shows the
 * user's own avatar and name from AppSession, copies the Intent extras into the fields, and draws
 * a preview of the original post when userType is "user" or "club". The Post button calls submit,
 * which builds an authenticated Volley POST from those fields and the typed text. On status "1" it
 * opens Home or ClubHome and closes this screen, so init must run before any submit.
 */
package com.lanlefen.ui.post

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.github.barteksc.pdfviewer.PDFView
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.SeeMoreTextView
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.toast
import com.lanlefen.ui.club.ClubHome
import com.lanlefen.ui.home.Home
import com.lanlefen.ui.bookmark.adapter.PdfLoadTask
import de.hdodenhof.circleimageview.CircleImageView
import org.json.JSONException
import org.json.JSONObject

class SharePost : BaseActivityUser() {

    /**
     * Stays "home" unless the caller passes a caller_activity extra.
     */
    var caller_activity = "home"
    /**
     * Stays "0" when no post_id extra is given; submit sends it as child_id.
     */
    var post_id = "0"
    var post_user_name = ""
    var user_image = ""
    /**
     * Holds the designation cut to 17 characters plus a " || " separator, because it is shown
     * right before the company text.
     */
    var desgination = ""
    var company = ""
    var userType = ""
    var user_table_pk = ""
    /**
     * to_user_id and Type are sent to the server as they are, and stay empty unless a
     * caller_activity extra is present.
     */
    var to_user_id = ""
    var Type = ""
    var clubDetail = ""

    var content = ""
    var dateTime = ""
    var postImage = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.share_post)
        init()
    }

    fun init(){

        // TAG labels the log lines written by submit.
        TAG = "AddPost"

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener{
            onBackPressed()
        }

        // With no session photo, the user's initials from getNamedPhoto(firstName) are shown in
        // place of an image.
        if(Validation.isEmpty(AppSession.getInstance(applicationContext).photo.toString())){
            findViewById<TextView>(R.id.photo_name)
                .setText(
                    StaticMethods.getNamedPhoto(
                        AppSession.getInstance(applicationContext).firstName.toString()))
        }
        else{
            val photo = AppSession.getInstance(applicationContext).photo.toString()
            StaticMethods.loadImage(applicationContext, photo, findViewById(R.id.user_photo) as ImageView)
        }

        // First and last name are joined with no space between them, then cut to 20 characters for
        // the toolbar name.
        val upperString =
            AppSession.getInstance(applicationContext).firstName.toString() +
            AppSession.getInstance(applicationContext).lastName

        findViewById<TextView>(R.id.name)
            .setText(StaticMethods.getSubString(upperString, 20))


        // The four extras are read only when caller_activity is present. Because of !!, a caller
        // that sends caller_activity must also send userType, to_user_id and type, or this throws
        // NullPointerException.
        if (intent.hasExtra("caller_activity")) {
            caller_activity = intent.getStringExtra("caller_activity")!!
            userType = intent.getStringExtra("userType")!!
            to_user_id= intent.getStringExtra("to_user_id")!!
            Type = intent.getStringExtra("type")!!
        }

        // Calling toString() on a missing extra gives the text "null", not an empty string. Post
        // fields therefore hold "null" when their extra is absent.
        if(intent.hasExtra("post_id")){
            post_id = intent.getStringExtra("post_id").toString()
            post_user_name = intent.getStringExtra("post_user_name").toString()
            user_image = intent.getStringExtra("user_image").toString()
            desgination = StaticMethods.getSubString(intent.getStringExtra("user_designation").toString(), 17) + " || "
            company = StaticMethods.getSubString(intent.getStringExtra("user_company").toString(), 17)
            content = intent.getStringExtra("user_post_content").toString()
            dateTime = intent.getStringExtra("post_datetime").toString()
            postImage = intent.getStringExtra("user_post_image").toString()
        }
        // When no user_table_pk extra is given, this falls back to the signed-in user's id. After
        // a successful club share it becomes ClubHome's club_id.
        if(intent.hasExtra("user_table_pk")) {
            user_table_pk = intent.getStringExtra("user_table_pk")!!
        }
        else{
            user_table_pk = AppSession.getInstance(applicationContext).userId.toString()
        }


        // Only "user" and "club" fill the preview, and both branches do the same work. Any other
        // userType, including the empty default, leaves the preview views as the layout defines
        // them.
        if(userType == "user") {

            // The poster's avatar image is used when its URL extra is not empty. Otherwise the
            // initials TextView is shown in its place.
            if (!Validation.isEmpty(intent.getStringExtra("user_image").toString())) {
                findViewById<TextView>(R.id.post_photo_name)
                    .setVisibility(View.GONE)

                StaticMethods.loadImage(
                    applicationContext,
                    intent.getStringExtra("user_image").toString(),
                    findViewById(R.id.post_user_photo) as CircleImageView
                )
            } else {
                findViewById<TextView>(R.id.post_photo_name)
                    .setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.post_photo_name)
                    .setText(StaticMethods.getNamedPhoto(post_user_name))
            }

            findViewById<TextView>(R.id.post_name).setText(
                StaticMethods.getSubString(
                    post_user_name,
                    17
                )
            )
            findViewById<TextView>(R.id.post_designation).setText(desgination)
            findViewById<TextView>(R.id.post_company).setText(company)
            findViewById<TextView>(R.id.user_post_datetime).setText(dateTime)

            // The 140-character limit is set before setContent passes in the text and the see_more
            // view.
            findViewById<SeeMoreTextView>(R.id.post_content).setTextMaxLength(140)
            findViewById<SeeMoreTextView>(R.id.post_content).setContent(
                content.trim()
                    .toString(), findViewById<TextView>(R.id.see_more)
            )

            // Tapping "see more" switches the content between its shortened and full form.
            findViewById<TextView>(R.id.see_more).setOnClickListener {
                findViewById<SeeMoreTextView>(R.id.post_content).toggle()
            }

            // The post image view is shown only when an image URL was passed. Otherwise it is set
            // to GONE.
            if (!Validation.isEmpty(intent.getStringExtra("user_post_image").toString())) {
                findViewById<ImageView>(R.id.post_image).setVisibility(View.VISIBLE)
                StaticMethods.loadImage(
                    applicationContext, intent.getStringExtra("user_post_image").toString(),
                    findViewById(R.id.post_image)
                )

            } else {
                findViewById<ImageView>(R.id.post_image).setVisibility(View.GONE)
            }
        }
        else if(userType == "club"){

            if (!Validation.isEmpty(intent.getStringExtra("user_image").toString())) {
                findViewById<TextView>(R.id.post_photo_name)
                    .setVisibility(View.GONE)

                StaticMethods.loadImage(
                    applicationContext,
                    intent.getStringExtra("user_image").toString(),
                    findViewById(R.id.post_user_photo) as CircleImageView
                )
            } else {
                findViewById<TextView>(R.id.post_photo_name)
                    .setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.post_photo_name)
                    .setText(StaticMethods.getNamedPhoto(post_user_name))
            }

            findViewById<TextView>(R.id.post_name).setText(
                StaticMethods.getSubString(
                    post_user_name,
                    17
                )
            )
            findViewById<TextView>(R.id.post_designation).setText(desgination)
            findViewById<TextView>(R.id.post_company).setText(company)
            findViewById<TextView>(R.id.user_post_datetime).setText(dateTime)

            findViewById<SeeMoreTextView>(R.id.post_content).setTextMaxLength(140)
            findViewById<SeeMoreTextView>(R.id.post_content).setContent(
                content.trim()
                    .toString(), findViewById<TextView>(R.id.see_more)
            )

            findViewById<TextView>(R.id.see_more).setOnClickListener {
                findViewById<SeeMoreTextView>(R.id.post_content).toggle()
            }

            if (!Validation.isEmpty(intent.getStringExtra("user_post_image").toString())) {
                findViewById<ImageView>(R.id.post_image).setVisibility(View.VISIBLE)
                StaticMethods.loadImage(
                    applicationContext, intent.getStringExtra("user_post_image").toString(),
                    findViewById(R.id.post_image)
                )

            } else {
                findViewById<ImageView>(R.id.post_image).setVisibility(View.GONE)
            }

        }
        // Each tap queues a new request. Nothing disables the button while one is in flight.
        findViewById<Button>(R.id.btnPost)
            .setOnClickListener{
                submit()
            }

        println("Club Id--------$clubDetail")
    }

    fun submit() {
        // The token is read once per submit and captured by getHeaders below.
        val auth_token = AppSession.getInstance(applicationContext).apiToken

        val request: StringRequest = object : StringRequest(
            Request.Method.POST, "https://203.0.113.10:3423/share_post",
            Response.Listener<String?> { response ->
                try {
                    Log.e(TAG, response.toString())

                    // The response is expected to hold "message" and "status". If either is
                    // missing, getString throws a JSONException, which is caught below.
                    val jsonObject = JSONObject(response)
                    val message = jsonObject.getString("message")

                    // Status is compared as the string "1". Any other value is only logged, and
                    // the user stays on this screen.
                    when (jsonObject.getString("status")) {
                        "1" -> {

                            toast("Experience posted successfully")
                            AppSession.getInstance(applicationContext).clearUploadImagePath()

                            Log.e("user_type", userType.toString())
                            // Home is the default target. A club share replaces it with ClubHome,
                            // passing user_table_pk as club_id and asking for the post page.
                            var intent = Intent(applicationContext, Home::class.java)

                           if (userType == "club"){
                               intent = Intent(applicationContext, ClubHome::class.java)
                               intent.putExtra("club_id", user_table_pk)
                               intent.putExtra("page", "postPage")
                               intent.putExtra("type", "")
                               // CLEAR_TOP is set only for the ClubHome route. The Home route uses
                               // a plain start.
                               intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            }

                            startActivity(intent)

                            // This screen is finished so that Back from the target screen does not
                            // return to the share form.
                            finish()
                        }
                        else -> {
                                Log.e("share_post", message)
                        }
                    }
                } catch (e: JSONException) {
                    // A response that cannot be parsed is logged with the same "Poor Connection"
                    // text as a network error, so the two cannot be told apart in the logs.
                    e.printStackTrace()
                    Log.e(TAG, "Poor Connection")
                }
            },
            Response.ErrorListener { error ->

                Log.e(TAG, "Poor Connection")
            })
        {
            //This is for Headers If You Needed
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                // Sends the session token as a Bearer Authorization header.
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $auth_token"
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String?> {
                // Volley calls getParams when it builds the request body, so the EditText is read
                // then, not when the button was pressed.
                val params: MutableMap<String, String?> = HashMap()
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["content"] = findViewById<EditText>(R.id.editPostText).text.toString()
                // child_id carries the shared post's id, or "0" when no post_id extra was given.
                params["child_id"] = post_id
                // The timestamp comes from the device through StaticMethods, not from the server.
                params["datetime"] = StaticMethods.getCurrentDatetime()
                params["user_type"] = userType
                params["to_user_id"] = to_user_id
                // user_table_pk is either the passed extra or the signed-in user's id, as set in
                // init.
                params["user_table_pk"] = user_table_pk
                params["type"] = Type

                return params
            }
        }

        // Add the request to the RequestQueue
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(request)
    }

    /**
     * Hands the URL and target PDFView to a PdfLoadTask and starts it.
     */
    private fun getPdf(receiptView: PDFView, url: String) {
        PdfLoadTask(url, receiptView).execute()
    }
}
