/*
 * Shows one post opened from a notification: it reads the post id and page name from the launching
 * intent, posts them with the session's user id and bearer token, and fills the screen from the
 * JSON reply. onCreate sets the layout before init runs, because init and every later step find
 * their views by id in that layout. loadData queues the request on the shared Volley queue. Its
 * success listener hides the progress bar, then fills the author, text, image, document, applause
 * and comment views only when status is "1". When the reply names a document, getPdf opens its URL
 * on a background thread and hands the stream to the PDF view on that view's UI thread.
 */
package com.lanlefen.ui.notification

import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.SeeMoreTextView
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import de.hdodenhof.circleimageview.CircleImageView
import org.json.JSONObject
import java.io.IOException
import java.net.URL
import java.util.HashMap

/**
 * Screen state is only the two fields below. Everything else is read from views or the session
 * when needed.
 */
class NotificationPost : BaseActivityUser() {
    /**
     * Stays "0" when the intent has no "post_id" extra, and is then sent to the server unchanged.
     */
    var postId = "0"
    var pageName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before init, since init and both request listeners look up views that exist
        // only in this layout.
        setContentView(R.layout.notification_post)
        init()
    }

    fun init() {
        // Set here so the Log.e calls in the request listeners and the catch block log under this
        // screen's tag.
        TAG = "NotificationPost"
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // Both extras are read only when "post_id" is present. If "pageName" is absent,
        // getStringExtra gives null, and toString() turns that into the text "null", which is then
        // shown as the page name.
        if (intent.hasExtra("post_id")) {
            postId = intent.getStringExtra("post_id").toString()
            pageName = intent.getStringExtra("pageName").toString()
        }
        (findViewById<View>(R.id.page_name) as TextView).text = pageName
        // Runs last so postId already holds the intent value when getParams reads it.
        loadData()
    }

    private fun loadData() {
        val progressBar = findViewById<View>(R.id.progressBar) as ProgressBar
        // Stays visible until either the success or the error listener hides it.
        progressBar.show()
        // Captured once for getHeaders. A null token still gives the header text "Bearer null",
        // because string templates render null that way.
        val token: String? = AppSession.getInstance(applicationContext).apiToken

        // Request a string response
        val stringRequest: StringRequest = object : StringRequest(
            Request.Method.POST, "https://203.0.113.10:3423/post_details",
            Response.Listener<String> { response ->
                try {
                    // Volley delivers the response on the main thread, so views can be touched
                    // directly. The bar is hidden first so it goes away even if parsing below
                    // throws.
                    val progressBar = findViewById<View>(R.id.progressBar) as ProgressBar
                    progressBar.hide()
                    Log.e("post_details", response)
                    // Non-JSON text throws here and ends in the catch below, with nothing filled
                    // in.
                    val jsonObject = JSONObject(response)
                    // Any status other than "1" leaves every view as the layout defines it, and
                    // the user gets no message.
                    if (jsonObject.getString("status").toString() == "1") {
                        // Every field below is read from this nested object. getString throws when
                        // a key is missing, so filling stops at the first absent field, and views
                        // after it keep their layout state.
                        val userObject = JSONObject(jsonObject.getString("data"))

                        /* Page Details */if (Validation.isEmpty(str(userObject.getString("user_image")))) {
                            (findViewById<View>(R.id.post_user_photo_name) as TextView).text =
                                StaticMethods.getNamedPhoto(str(userObject.getString("first_name")))
                        } else {
                            // Used only when a photo value exists. Otherwise a placeholder built
                            // from the first name goes into the text view.
                            StaticMethods.loadImage(
                                applicationContext,
                                str(userObject.getString("user_image")),
                                findViewById<View>(R.id.post_user_photo) as CircleImageView
                            )
                        }
                        (findViewById<View>(R.id.username) as TextView).text =
                            str(userObject.getString("first_name")) + " " + str(userObject.getString("last_name"))

                        /* Posts */(findViewById<View>(R.id.post_created_at) as TextView).text =
                            str(userObject.getString("new_created_datetime"))

                        /* Post Content */if (!Validation.isEmpty(str(userObject.getString("content")))) {
                            (findViewById<View>(R.id.post_content) as SeeMoreTextView).setTextMaxLength(
                                140
                            )
                            (findViewById<View>(R.id.post_content) as SeeMoreTextView).setContent(
                                str(userObject.getString("content")).trim(),
                                findViewById<View>(R.id.see_more) as TextView
                            )
                            (findViewById<View>(R.id.see_more) as TextView).setOnClickListener { (findViewById<View>(R.id.post_content) as SeeMoreTextView).toggle() }
                        }
                        /* Post Image */if (!Validation.isEmpty(str(userObject.getString("image")))) {
                            (findViewById<View>(R.id.post_image) as ImageView).visibility =
                                View.VISIBLE
                            // The image view's visibility is set in both branches, so the view
                            // shows only when the reply carries an image.
                            StaticMethods.loadImage(
                                applicationContext,
                                str(userObject.getString("image")),
                                findViewById<View>(R.id.post_image) as ImageView
                            )
                        } else {
                            (findViewById<View>(R.id.post_image) as ImageView).visibility =
                                View.GONE
                        }
                        /* Document */if (!Validation.isEmpty(str(userObject.getString("document")))) {
                            (findViewById<View>(R.id.document_layout) as RelativeLayout).visibility =
                                View.VISIBLE
                            (findViewById<View>(R.id.document_title) as TextView).text =
                                str(userObject.getString("document_name"))

                            // The document block is made visible and titled at once. The PDF view
                            // itself fills later, after this listener has returned, when the
                            // background download finishes.
                            getPdf(
                                findViewById<View>(R.id.document) as PDFView,
                                str(userObject.getString("document"))
                            )
                        }
                        /* Post - Like */(findViewById<View>(R.id.likeCount) as TextView).text =
                            str(userObject.getString("like_count")) + " Applause"

                        /* Post - Comment */(findViewById<View>(R.id.post_comment_count) as TextView).text =
                            str(userObject.getString("comment_count")) + " Comment"

                        /* Action */// Like
                        if (str(userObject.getString("liked_by_me")) == "1") {
                            (findViewById<View>(R.id.post_like_image) as ImageView).setImageDrawable(
                                applicationContext.getDrawable(R.drawable.ic_clap_active)
                            )
                            (findViewById<View>(R.id.likeCount) as TextView).setTextColor(
                                ContextCompat.getColor(
                                    applicationContext,
                                    R.color.green
                                )
                            )
                        } else {
                            (findViewById<View>(R.id.post_like_image) as ImageView).setImageDrawable(
                                applicationContext.getDrawable(R.drawable.ic_clap_dark)
                            )
                            (findViewById<View>(R.id.likeCount) as TextView).setTextColor(
                                ContextCompat.getColor(
                                    applicationContext,
                                    R.color.white
                                )
                            )
                        }
                        // Comment
                        if (str(userObject.getString("comment_by_me")) != "0") {
                            (findViewById<View>(R.id.post_comment_image) as ImageView).setImageDrawable(
                                applicationContext.getDrawable(R.drawable.ic_comment_green)
                            )
                            (findViewById<View>(R.id.post_comment_count) as TextView).setTextColor(
                                ContextCompat.getColor(
                                    applicationContext,
                                    R.color.green
                                )
                            )
                        } else {
                            (findViewById<View>(R.id.post_comment_image) as ImageView).setImageDrawable(
                                applicationContext.getDrawable(R.drawable.ic_comment_dark)
                            )
                            (findViewById<View>(R.id.post_comment_count) as TextView).setTextColor(
                                ContextCompat.getColor(
                                    applicationContext,
                                    R.color.white
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Catches JSON errors and failed view casts alike. The bar is already hidden,
                    // so the screen may stay partly filled.
                    e.printStackTrace()
                    Log.e(TAG, "Poor Connection")
                }
            },
            Response.ErrorListener { error ->
                val progressBar = findViewById<View>(R.id.progressBar) as ProgressBar
                progressBar.hide()
                // Network and HTTP errors only hide the bar and log. The screen shows nothing to
                // the user.
                Log.e(TAG, "Poor Connection")
            }) {
            // Volley calls this when it builds the POST body, sending these pairs form-encoded.
            // postId is read at that time, not when the request object is created.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["post_id"] = postId
                // A null user id is sent as the text "null".
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // Built per request from the token captured in loadData, not re-read from the
                // session.
                params["Authorization"] = "Bearer $token"
                return params
            }
        }
        // Only queues the request. Both listeners run later, after loadData has returned.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Starts the download on a background thread and returns at once. The view fills whenever the
     * stream arrives.
     */
    private fun getPdf(receiptView: PDFView, url: String) {
        val mDownloadTask: AsyncTask<Void, Void, Void> = object : AsyncTask<Void, Void, Void>() {
            override fun doInBackground(vararg params: Void?): Void? {
                try {
                    // Opening the URL does network work, which is why it runs in doInBackground
                    // off the main thread.
                    val input = URL(url).openStream()
                    // View setup must happen on the UI thread, so the open stream is passed
                    // through post. The PDF library reads it from there.
                    receiptView.post {
                    // Opens on page 0, swipes horizontally, puts 10 units between pages and fits
                    // each page to both width and height.
                    receiptView.fromStream(input) // The pdf to load
                        .defaultPage(0)
                        .enableSwipe(true)
                        .swipeHorizontal(true)
                        .enableAntialiasing(true)
                        .spacing(10) // spacing between pages
                        .pageFitPolicy(FitPolicy.BOTH) // mode to fit pages in the view
                        .load();
                    }
                } catch (e: IOException) {
                    // A malformed URL or failed connection lands here. The document block stays
                    // visible with an empty viewer.
                    Log.e("PDFLoad", "PDF Load")
                    e.printStackTrace()
                }
                // The Void? result type requires a return value, and nothing uses it.
                return null
            }
        }
        // execute must be called on the main thread; it is, since this runs from the response
        // listener.
        mDownloadTask.execute()
    }
}
