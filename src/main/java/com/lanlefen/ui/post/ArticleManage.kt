package com.lanlefen.ui.post

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.SingleClickListener
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.toast
import com.lanlefen.data.repository.RatrofitClient
import com.lanlefen.ui.club.ClubHome
import com.lanlefen.ui.common.BottomSheetFileBrowser
import com.lanlefen.ui.home.Home

import java.io.File

import kotlinx.android.synthetic.main.activity_article.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback

/**
 * Add/edit screen for one article. A submit runs validate, then abuseCheck (the server word
 * filter), then submitPost (the Retrofit upload). The same String flag travels the whole chain:
 * "1" publishes and "0" saves. postId is "0" for a new article and is replaced by the edited
 * post's id or the saved draft's id.
 */
class ArticleManage : BaseActivityUser() {
     /*
     * Add / Edit Article Screen
     */

    private var postId = "0"
    /**
     * Sent with the article. After a successful upload it picks the screen to open: "user" goes to
     * Home and "club" goes to ClubHome. Any other value stays on this screen.
     */
    var user_type ="user"
    /**
     * Sent with the article, and passed as club_id when user_type is "club". It is set from the
     * session here, then replaced by the "user_table_pk" extra when one is given.
     */
    var user_table_pk = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must run before initView, because the synthetic view properties used
        // there resolve against this layout.
        setContentView(R.layout.activity_article)
        initView()
    }

    fun initView() {
        // Clears any image path left in the session, so an earlier pick is not attached to this
        // article.
        AppSession.getInstance(applicationContext).clearUploadImagePath()
        toolbar.setNavigationOnClickListener(View.OnClickListener { onBackPressed() })

        user_table_pk = AppSession.getInstance(applicationContext).userId.toString()

        // A "post_id" extra switches to edit mode. The screen is filled from extras, and the draft
        // fetch at the end of this method is skipped.
        if (intent.hasExtra("post_id")) {
            toolbar_title.text = "Edit Article"
            // The !! throws if the extra is present but holds null.
            postId = intent.getStringExtra("post_id")!!
            heading.setText(intent.getStringExtra("heading"))
            content.setText(intent.getStringExtra("content"))
            hashTags.setText(intent.getStringExtra("hash_tags"))
            // In edit mode an "image" extra must also be present, or the !! throws. An empty value
            // just skips loading the image.
            if (!Validation.isEmpty(intent.getStringExtra("image")!!)) {
                StaticMethods.loadImage(
                    applicationContext,
                    intent.getStringExtra("image")!!,
                    image
                )
            }
        }

        if (intent.hasExtra("user_type")) {
            user_type = intent.getStringExtra("user_type")!!
        }
        if (intent.hasExtra("user_table_pk")) {
            user_table_pk = intent.getStringExtra("user_table_pk")!!
        } else {
            user_table_pk = AppSession.getInstance(applicationContext).userId.toString()
        }

        // Publish button: its flag "1" reaches submitPost as the publish value.
        btnSubmit.setOnClickListener(object : SingleClickListener() {
            override fun performClick(view: View) {
                validate("1")
            }
        })

        // Save button: its flag "0" stores the article without publishing it.
        article_save.setOnClickListener(object : SingleClickListener() {
            override fun performClick(view: View) {
                validate("0")
            }
        })

        btnImage.setOnClickListener {
            try {
                // The sheet is given the preview ImageView. Any exception while showing it is
                // discarded, and the screen stays as it was.
                val bottomSheetDialogFragment = BottomSheetFileBrowser(image, null)
                if (supportFragmentManager != null) {
                    bottomSheetDialogFragment.show(supportFragmentManager, bottomSheetDialogFragment.getTag())
                }
            } catch (ex: Exception) {

            }

        }

        // New-article mode only: fetch this user's saved draft, if there is one.
        if (!intent.hasExtra("post_id")) {
            loadData()
        }
    }

    /*
        * validate
        */

    fun validate(type: String) {
        // The text is not trimmed, so whitespace-only input passes. If both fields are empty, only
        // the heading message is shown, because heading is checked first.
        val headingStr = heading.text.toString()
        val contentStr = content.text.toString()
        if (headingStr.isNotEmpty()) {
            if (contentStr.isNotEmpty()) {
                abuseCheck(type)
            } else {
                showAlert("Article content is required")
            }
        } else {
            showAlert("Heading is required")
        }
    }

    /*
        * loadData
        */

    private fun loadData() {
        // Posts user_id with a bearer token. The spinner is hidden on both the success path and
        // the error path.
        show(progressBar)
        val AuthToken = AppSession.getInstance(applicationContext).apiToken
        val volleyRequest = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/saved_article", Response.Listener { response ->
            try {
                hide(progressBar)
                Log.e("saved_article", response.toString())
                val res = JSONObject(response)
                val status = res.getString("status").toString()
                if (status == "1") {
                    // "data" arrives as a JSON-encoded string, so it is parsed a second time.
                    val res_chk = JSONObject(res.getString("data"))
                    // Adopting the draft's id means a later submitPost sends this id instead of
                    // "0".
                    postId = res_chk.getString("id")

                    // What the user has written since (kept over a device turn) is not replaced by the saved draft.
                    if (heading.text.toString().isEmpty() && content.text.toString().isEmpty()) {
                        heading.setText(str(res_chk.getString("heading")))
                        content.setText(str(res_chk.getString("content")))
                        hashTags.setText(str(res_chk.getString("hash_tags")))
                    }
                    // The draft image is loaded even when the text fields were left untouched
                    // because the user had already typed.
                    if (!Validation.isEmpty(res_chk.getString("image"))) {
                        StaticMethods.loadImageWithPlaceholder(
                            applicationContext,
                            res_chk.getString("image"),
                            image
                        )
                    }
                }
            } catch (e: Exception) {
                // Catches every exception here, including a missing key or malformed JSON. It only
                // logs, because the spinner was already hidden above.
                e.printStackTrace()
                Log.e("saved_article", "Poor Connection")
            }
        }, Response.ErrorListener {
            hide(progressBar)
            Log.e("saved_article", "Poor Connection")
        }) {
            // Volley sends these pairs as a form-encoded POST body.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] =
                    AppSession.getInstance(applicationContext).userId.toString()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params = HashMap<String, String>()
                params["Authorization"] = "Bearer $AuthToken"
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(volleyRequest)
    }

    /*
    * submit post
    */

    private fun submitPost(publish: String) {
        if (progressBar != null) {
            show(progressBar)
        }
        val contentStr = content.text.toString()
        val user_id = AppSession.getInstance(applicationContext).userId.toString()
        // The upload date is taken from the device clock at the moment of submission.
        val upload_date = StaticMethods.getCurrentDatetime()
        val headingStr = getRequestBody(heading.text.toString())
        val hashTagsStr = getRequestBody(hashTags.text.toString())
        val image = AppSession.getInstance(applicationContext).uploadImagePath.toString()
        val AuthToken = "Bearer " + AppSession.getInstance(applicationContext).apiToken

        val call = RatrofitClient.getClient("https://203.0.113.10:3423/manage_article/")
                .saveArticle(postId, contentStr, user_id, upload_date, headingStr, hashTagsStr,user_type,user_table_pk,publish, part = if (image != null || postId != "0") {
                    if (AppSession.getInstance(applicationContext).uploadImagePath != null) {
                        val file = File(image)
                        val fileRequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        MultipartBody.Part.createFormData("image", file.name, fileRequestBody)
                    } else {
                        null
                    }
                } else {
                    null
                },
                        AuthToken)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>?, response: retrofit2.Response<ResponseBody>?) {
                // Called in both callbacks, before any outcome is checked, so it runs whatever the
                // result.
                submitValidation(btnSubmit, true)
                if (progressBar != null) {
                    hide(progressBar)
                }

                if (response != null) {
                    if (response.isSuccessful) {
                        // Clears the path after success, so the next article does not upload the
                        // same file again.
                        AppSession.getInstance(applicationContext).clearUploadImagePath()

                        // For "user", a toast matches the publish flag ("0" saved, "1" posted),
                        // then Home opens while this activity stays on the stack. Any other
                        // publish value opens Home with no toast.
                        if (user_type.equals("user")) {
                            if (publish.equals("0")) {
                                toast(this@ArticleManage, "Article save Successfully")
                            } else if (publish.equals("1")) {
                                toast(this@ArticleManage, "Article posted successfully")
                            }
                            startActivity(Intent(applicationContext, Home::class.java))
                        } else if (user_type.equals("club")) {
                            // Replaces this activity's own intent property. CLEAR_TOP plus
                            // finish() removes this screen, and the "postPage" extra is passed to
                            // ClubHome.
                            intent = Intent(applicationContext, ClubHome::class.java)
                            intent.putExtra("club_id", user_table_pk)
                            intent.putExtra("page", "postPage")
                            intent.putExtra("type","")
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)

                            finish()
                        }

                    } else {
                        // A non-2xx response is only logged. The spinner is already hidden, so the
                        // user gets no message.
                        Log.e("PostAPI", "API Calling Failed")
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                submitValidation(btnSubmit, true)
                if (progressBar != null) {
                    hide(progressBar)
                }
                // A network failure is only logged too. Resubmitting starts over at validate.
                Log.e("Post Failed", "Post Failed")
            }
        })
    }

    /*
        * check profane
        */

    private fun abuseCheck(type: String) {
        // Checks content and heading together, joined by a space as one "text" field. Only
        // "is_profane_word" == "Yes" blocks the upload. Any other value goes straight to
        // submitPost with the same flag.
        val AuthToken = AppSession.getInstance(applicationContext).apiToken
        val volleyRequest = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/filter_content", Response.Listener { response ->
            try {
                Log.e("filter_content", response.toString())
                val res = JSONObject(response)
                val status = res.getString("status")
                // When status is not "1", nothing happens and nothing is shown.
                if (status == "1") {
                    val res_chk = JSONObject(res.getString("data"))
                    if (res_chk.getString("is_profane_word") == "Yes") {
                        toast(this@ArticleManage, "We found some wrong Word")
                    } else {
                        submitPost(type)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e("filter_content", "Poor Connection")
            }
        }, Response.ErrorListener {
            // A network error only logs, and no submission happens.
            Log.e("filter_content", "Poor Connection")
        }) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["text"] = content.text.toString() + " " + heading.text.toString()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params = HashMap<String, String>()
                val auth = "Bearer $AuthToken"
                params["Authorization"] = auth
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(volleyRequest)
    }

    /**
     * Confirmation shown when the form has text. "Yes" opens Home without calling finish(), and
     * "No" only closes the dialog.
     */
    private fun backToClose() {
        AlertDialog.Builder(this@ArticleManage, R.style.MyDialogTheme)
            .setIcon(R.drawable.ic_logo)
            .setTitle("Confirmation")
            .setMessage(Html.fromHtml("<font color='#FFFFFF'>Are you sure want to go back</font>"))
            .setPositiveButton("Yes") { dialog, which ->
                dialog.dismiss()
                startActivity(Intent(applicationContext, Home::class.java))
            }
            .setNegativeButton("No") { dialog, which -> dialog.dismiss() }
            .create()
            .show()
    }

    /**
     * super is never called, so Back always goes through these checks. Unlike validate, these
     * checks trim the text. A form where both fields are blank opens Home with no prompt, while
     * text in either field asks first.
     */
    override fun onBackPressed() {
        if (heading.text.toString().trim().isEmpty()) {
            if (content.text.toString().trim().isEmpty()) {
                startActivity(Intent(applicationContext, Home::class.java))
            } else {
                backToClose()
            }
        } else {
            backToClose()
        }
    }
}
