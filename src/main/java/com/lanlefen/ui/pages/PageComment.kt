/*
 * Shows one page post with its comments and lets the signed-in user add, edit and delete comments
 * through a remote service. init reads the post's name, text, logo and image from intent extras,
 * wires the buttons and starts the first loadData. A new comment goes first through abuseCheck,
 * which calls submitComment only when the filter reports no profane word. A successful submit or
 * deleteComment then reloads the list. The shared commentId field decides whether submitComment
 * sends a new comment ("0") or an edit: onStatusUpdate sets it from a comment, and a successful
 * submit resets it to "0".
 */
package com.lanlefen.ui.pages

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppMethods
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.toast
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.pages.adapter.PageCommentAdapter

import kotlinx.android.synthetic.main.post_comment.*

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PageComment : BaseActivityUser() {
    /**
     * Id of the page post whose comments are shown. It stays "0" when no "id" extra arrives, and
     * loadData and submitComment send it as content_id.
     */
    var id = "0"
    /**
     * Id that submitComment sends as the comment's own id. "0" marks a new comment; any other
     * value comes from onStatusUpdate and names the comment being edited.
     */
    var commentId = "0"

    /**
     * The layout is inflated before init, because init reaches the layout's views through
     * synthetic properties.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.post_comment)
        init()
    }

    fun init() {
        // TAG is inherited from BaseActivityUser and is set here for this screen.
        TAG = "pagecomment"
       toolbar.setNavigationOnClickListener{
            onBackPressed()
        }
        // Post fields are read only when an "id" extra is present. Otherwise id keeps "0" and the
        // header views keep their layout contents.
        if (intent.hasExtra("id")) {
            // Calling toString on a missing extra gives the text "null", so these fields hold that
            // text rather than a Kotlin null.
            id = intent.getStringExtra("id").toString()
            val page_name = intent.getStringExtra("page_name").toString()
            post_name.text = StaticMethods.getSubString(page_name, 25)
            val content = intent.getStringExtra("content").toString()
            post_content.text = content
            // With no logo, a name-based placeholder from getNamedPhoto fills the photo text view
            // instead of loading an image.
            if (Validation.isEmpty(intent.getStringExtra("page_logo").toString())) {
                post_user_photo_name.text = StaticMethods.getNamedPhoto(intent.getStringExtra("page_name")!!)
            } else {
                var page_logo = intent.getStringExtra("page_logo").toString()
                StaticMethods.loadImage(applicationContext, page_logo, post_user_photo)
            }
            val image = intent.getStringExtra("image").toString()
            StaticMethods.loadImage(applicationContext, image, post_image)
            // The same placeholder rule applies to the signed-in user's own avatar beside the
            // comment box, using the first name stored in AppSession.
            if (Validation.isEmpty(
                    AppSession.getInstance(applicationContext).photo.toString()
                )
            ) {
                myphoto_name.text = StaticMethods.getNamedPhoto(
                    AppSession.getInstance(applicationContext).firstName.toString()
                )
            } else {
                var photo = AppSession.getInstance(applicationContext).photo.toString()
                StaticMethods.loadImage(applicationContext, photo, myphoto)
            }
        }
        // An empty comment never reaches the server: the field shows an error and takes focus. Any
        // other text goes to abuseCheck first.
        btnComment.setOnClickListener {
            if (!Validation.isEmpty(editComment.text.toString())) {
                abuseCheck()
            } else {
                editComment.error = "Comment is required"
                editComment.requestFocus()
            }
        }
        toolbar.setNavigationOnClickListener{
            onBackPressed()
        }
        // The layout manager is set before loadData, which attaches a fresh adapter on each call.
        recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        loadData()
        btnComment.setOnClickListener {
            if (!Validation.isEmpty(editComment.text.toString())) {
                abuseCheck()
            } else {
                editComment.error = "Comment is required"
                editComment.requestFocus()
            }
        }

        // Liking goes through AppMethods.contentLike with type "page" and this post's id, and
        // likeCount and post_like_image are handed to it as well.
        post_like_container.setOnClickListener {
            AppMethods.getInstance(applicationContext)
                .contentLike(
                    "",
                    id,
                    "page",
                    "",
                    likeCount,
                    post_like_image
                )
        }
        // Tapping the comment icon only moves focus to the comment box.
        post_comment_container.setOnClickListener {
            editComment.requestFocus()
        }
    }
    /**
     * Posts the typed text to the filter_content endpoint. If status is "1" and is_profane_word is
     * "Yes", the comment is blocked with a toast; any other value of that field leads to
     * submitComment. A status other than "1", unparsable JSON or a network error all show the same
     * retry toast.
     */
    private fun abuseCheck() {
        val url = "https://203.0.113.10:3423/filter_content"
        val token = AppSession.getInstance(applicationContext).apiToken
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST,
            url,
            Response.Listener { response ->
                try {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.getString("status") == "1") {
                        // The data field holds a JSON string, so it is parsed again into its own
                        // object.
                        val obj = JSONObject(jsonObject.getString("data"))
                        val profane = obj.getString("is_profane_word")
                        if (profane == "Yes") {
                            toast("We found some wrong Word")
                        } else {
                            submitComment()
                        }
                    } else {
                        toast("Comment could not be posted, please try again")
                    }
                } catch (jsonException: JSONException) {
                    jsonException.printStackTrace()
                    Log.e("filter_content", "Poor Connection")
                    toast("Comment could not be posted, please try again")
                }
            },
            Response.ErrorListener
            {
                Log.e("filter_content", "Poor Connection")
                toast("Comment could not be posted, please try again")
            })
        {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                // Volley calls getParams when it builds the request body, so the edit box is read
                // at that moment rather than when abuseCheck was called.
                params["text"]=editComment.text.toString()
                return params
            }

            // Each request in this class sends the session's apiToken as a bearer Authorization
            // header; the token is read once, when the request object is made.
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }
    /**
     * Sends the comment with commentId, the text, type "page", the post id, the device's current
     * time and the user's id. On status "1" it clears the box, resets commentId to "0" so the next
     * send creates a comment, toggles the soft keyboard and reloads the list.
     */
    private fun submitComment() {
        val url = "https://203.0.113.10:3423/manage_comment"
        val token = AppSession.getInstance(applicationContext).apiToken
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST,
            url,
            Response.Listener { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val status = jsonObject.getString("status").toString()
                    if (status == "1") {
                        editComment.setText("")
                        commentId = "0"
                        val imm = getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                        loadData()
                    } else {
                        toast("Comment could not be posted, please try again")
                    }
                } catch (jsonException: Exception) {
                    Log.e("manage_comment", "Poor Connection")
                    toast("Comment could not be posted, please try again")
                }
            },
            Response.ErrorListener { error ->
                if (error != null) {
                    Log.e("manage_comment", "Poor Connection")
                }
                toast("Comment could not be posted, please try again")
            })
        {
            override fun getParams(): Map<String, String> {
                val params = java.util.HashMap<String, String>()
                params["id"] = commentId
                params["content"] = editComment.text.toString()
                params["type"] =  "page"
                params["content_id"] = id
                params["created_datetime"]= StaticMethods.getCurrentDatetime()
                params["user_id"]= AppSession.getInstance(applicationContext).userId.toString()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }
    /**
     * Receives a comment's id in args[0] and its text in args[1]. Filling the box and setting
     * commentId makes the next submit edit that comment rather than create one. For example, args
     * ["42", "hi"] leaves commentId at "42" and the cursor after "hi".
     */
    override fun onStatusUpdate(args: Array<String>) {
        commentId = args[0]
        val message = args[1]
        editComment.requestFocus()
        editComment.setText(message)
        // The cursor index equals the text length, which puts it at the end of the text.
        editComment.setSelection(editComment.text.toString().length)
    }
    /**
     * Attaches a new adapter over an empty list and shows the progress bar, then fills that same
     * list from comment_list and notifies the adapter. The header count comes from the array
     * length, and a status other than "1" shows "0 Comment".
     */
    private fun loadData() {
        val url = "https://203.0.113.10:3423/comment_list"
        val token = AppSession.getInstance(applicationContext).apiToken
        // The response listener captures comments, so rows it adds later appear in the adapter
        // created here.
        val comments: MutableList<DataBin> = ArrayList()
        val adapter = PageCommentAdapter(
            applicationContext,
            comments, this
        )
        recyclerView.adapter=adapter
        progressBar?.show()
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST,
            url,
            Response.Listener { response ->
                try {
                    // The bar is hidden before parsing, so it also disappears when the body fails
                    // to parse.
                    progressBar?.hide()
                    Log.e("comment_list", response.toString())
                    val jsonObject = JSONObject(response)
                    val status = jsonObject.getString("status").toString()
                    if (status == "1") {
                        // As in abuseCheck, data is a JSON string, here holding an array, and is
                        // parsed a second time.
                        val data = JSONArray(jsonObject.getString("data"))
                        // The count text uses the array size: three entries call
                        // StaticMethods.showNumber("3", "Comment").
                        findViewById<TextView>(R.id.post_comment_count).text = StaticMethods.showNumber(data.length().toString(), "Comment")
                        for (i in 0 until data.length()) {
                            val objects = data.getJSONObject(i)
                            val dataBin = DataBin()
                            dataBin.rowId = objects.getString("id")
                            dataBin.content = objects.getString("content")
                            dataBin.userId = objects.getString("user_id")
                            dataBin.createdAt = objects.getString("new_created_datetime")
                            println(" Date Time "+objects.getString("new_created_datetime"))
                            // The display name joins first_name and last_name with one space.
                            dataBin.name =
                                objects.getString("first_name") + " " + objects.getString("last_name")
                            dataBin.designation =
                                objects.getString("designation")
                            dataBin.companyName = objects.getString("company_name")
                            dataBin.userPhoto = objects.getString("user_image")
                            comments.add(dataBin)
                        }
                        adapter.notifyDataSetChanged()
                    } else {
                      findViewById<TextView>(R.id.post_comment_count).text = "0 Comment"
                    }
                } catch (jsonException: Exception) {
                    Log.e("comment_list", "Poor Connection")
                }
            },
            Response.ErrorListener { error ->
                progressBar?.hide()
                if (error != null) {
                    Log.e("comment_list", "Poor Connection")
                }
            })
        {
            override fun getParams(): Map<String, String> {
                val params = java.util.HashMap<String, String>()
                params["content_id"] = id
                params["type"] =  "page"
                // The device's current time is sent as datetime with each list request.
                params["datetime"] =  StaticMethods.getCurrentDatetime()
                println("IDD$id" + "post" + StaticMethods.getCurrentDatetime())
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Public, unlike the other requests. Removes the comment with the given id; on status "1" it
     * shows a toast and reloads the list, while other statuses and errors are only logged.
     */
    fun deleteComment(comment_id: String) {
        val url = "https://203.0.113.10:3423/comment_delete"
        val token = AppSession.getInstance(applicationContext).apiToken
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST,
            url,
            Response.Listener { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val status = jsonObject.getString("status").toString()
                    if (status == "1") {
                        toast("Comment Deleted")
                        loadData()
                    }
                } catch (jsonException: Exception) {
                    Log.e("comment_delete", "Poor Connection")
                }
            },
            Response.ErrorListener { error ->
                if (error != null) {
                    Log.e("comment_delete", "Poor Connection")
                }
            })
        {
            override fun getParams(): Map<String, String> {
                val params = java.util.HashMap<String, String>()
                params["id"] = comment_id
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }
}
