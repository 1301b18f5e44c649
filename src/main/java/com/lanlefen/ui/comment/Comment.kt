/*
 * Shows one post passed in through intent extras, with its author, text, image, PDF document,
 * applause state and optional poll, and lets the user list, write, edit and delete its comments
 * through authenticated Volley POST requests. onCreate calls init, which copies the extras into
 * the activity's fields, fills the views, wires the click listeners and calls loadData to fetch
 * the comment list into a fresh CommentAdapter. submitComment and deleteComment each call loadData
 * again after the server answers with status "1", so the list and the comment count always come
 * from the server. The id field is shared: onStatusUpdate sets it together with prefilled text,
 * submitComment sends it, and a successful save puts it back to "0".
 */
package com.lanlefen.ui.comment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.github.barteksc.pdfviewer.PDFView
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
import com.lanlefen.ui.bookmark.adapter.PdfLoadTask
import com.lanlefen.ui.comment.adapter.CommentAdapter
import com.lanlefen.ui.poll.model.PollItem
import com.lanlefen.ui.user_activity.adapter.PollUserAdapter


import kotlinx.android.synthetic.main.post_comment.*

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Comment : BaseActivityUser() {


    /**
     * Post whose comments are shown; sent as content_id by both loadData and submitComment.
     */
    var postId = "0"
    /**
     * Comment being written: "0" while composing a new one, or the id given to onStatusUpdate;
     * submitComment sends it as "id" and resets it to "0" after a successful save.
     */
    var id = "0"
    /**
     * Sent as to_user_id by submitComment for any userType other than "club", and also passed to
     * the applause call.
     */
    var user_table_pk = ""
    /**
     * "1" when the current user has already applauded the post, which makes init show the active
     * clap icon with green count text.
     */
    var likeCounterUser = ""
    var userType = ""
    /**
     * Poll options as JSON array text; init shows the poll block only when this parses to a
     * non-empty array.
     */
    var pollArray = ""
    var heading = ""
    /**
     * Post type sent as "type" with both the list request and the save request.
     */
    var type = ""
    /**
     * Used as to_user_id in place of user_table_pk only when userType is "club".
     */
    var userId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to be inflated before init, because init reaches every view through the
        // synthetic properties of post_comment.
        setContentView(R.layout.post_comment)
        init()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun init() {
        TAG = "Comment"

        // The post's details are read and shown only when a post_id extra is present; the
        // own-photo, listener, list and poll setup further down runs either way.
        if (intent.hasExtra("post_id")) {
            postId = intent.getStringExtra("post_id").toString()
            user_table_pk = intent.getStringExtra("user_table_pk").toString()
            likeCounterUser = intent.getStringExtra("likeCounterUser").toString()
            userType = intent.getStringExtra("userType").toString()
            heading = intent.getStringExtra("heading").orEmpty()
            // Falls back to "[]" so the poll parsing at the end of init finds an empty array and
            // keeps the poll hidden.
            pollArray = intent.getStringExtra("pollArray") ?: "[]"
            type = intent.getStringExtra("post_type").orEmpty()
            userId = intent.getStringExtra("user_Id").orEmpty()

            // Only the exact string "1" counts as already applauded; any other value, including a
            // missing extra, selects the dark clap icon and white count text.
            if (likeCounterUser == "1") {
                post_like_image.setImageDrawable(application.getDrawable(R.drawable.ic_clap_active))
                likeCount.setTextColor(ContextCompat.getColor(application, R.color.green))
            } else {
                post_like_image.setImageDrawable(application.getDrawable(R.drawable.ic_clap_dark))
                likeCount.setTextColor(ContextCompat.getColor(application, R.color.white))
            }
            var postName = intent.getStringExtra("post_name").toString()
            // Page posts are titled with the page name instead of the poster's name.
            if (intent.getStringExtra("user_type") == "page") {
                postName = intent.getStringExtra("post_page_name").toString()
            }
            post_name.text = StaticMethods.getSubString(postName, 25)
            companyName.text = StaticMethods.getSubString(intent.getStringExtra("post_company").toString(), 20)
            desingnation.text =
                StaticMethods.getSubString(
                    intent.getStringExtra("post_designation").toString(),
                    20
                ) + " || "
            post_content.text = intent.getStringExtra("post_content").toString()
            poll_heading.text = heading
            post_content.setTextMaxLength(140)
            post_content.setContent(intent.getStringExtra("post_content").toString(), see_more)
            see_more.setOnClickListener {
                post_content.toggle()
            }
            // The !! makes post_like_count and post_comment_count required extras, so a missing
            // one throws here. The comment count shown now is replaced by loadData with the number
            // of rows the server returns.
            likeCount.text = StaticMethods.showNumber(intent.getStringExtra("post_like_count")!!, "Applause")
            post_comment_count.text =
                StaticMethods.showNumber(
                    intent.getStringExtra("post_comment_count")!!,
                    "Comment"
                )
            System.out.println("DATA CC " + intent.getStringExtra("user_type"))
            // Defaults to "{}" so the parse succeeds for posts without club data; keys are read
            // from it only in the club branch below.
            val clubDetails = intent.getStringExtra("club_detail") ?: "{}"
            val clubDetail = JSONObject(clubDetails)
            System.out.println("Club Details Check 1 " + clubDetail)
            // Club posts show the club's image and title in the author slot and replace the
            // designation line with "By " plus the poster's name, overriding the text set a few
            // lines above.
            if (intent.getStringExtra("user_type").toString() == "club") {
                val organizer_image = clubDetail.getString("image")
                StaticMethods.loadImage(applicationContext, organizer_image, post_user_photo)
                post_name.text = clubDetail.getString("title")
                desingnation.text = "By " + intent.getStringExtra("post_name")
            } else {
                // Without a photo URL, the poster's name is turned into a text placeholder instead
                // of loading an image.
                if (Validation.isEmpty(intent.getStringExtra("post_user_photo").toString())) {
                    post_user_photo_name.text = StaticMethods.getNamedPhoto(intent.getStringExtra("post_name")!!)
                } else {
                    val user_image = intent.getStringExtra("post_user_photo").toString()
                    StaticMethods.loadImage(applicationContext, user_image, post_user_photo)
                }
            }

            if (!Validation.isEmpty(intent.getStringExtra("post_image").toString())) {
                post_image.visibility = View.VISIBLE
                val postImage = intent.getStringExtra("post_image").toString()
                StaticMethods.loadImage(applicationContext, postImage, post_image)
            } else {
                post_image.visibility = View.GONE
            }

            // The document view is made visible only when a document URL is present, and the URL
            // is handed to PdfLoadTask along with that view.
            if (!Validation.isEmpty(intent.getStringExtra("post_document")!!)) {
                document.visibility = View.VISIBLE
                getPdf(document, intent.getStringExtra("post_document")!!)
            }
        }

        // Own photo, or the initials of the first name when there is none
        if (Validation.isEmpty(AppSession.getInstance(applicationContext).photo.toString())) {
            myphoto_name.text =
                StaticMethods.getNamedPhoto(AppSession.getInstance(applicationContext).firstName.toString())
        } else {
            val myPhoto = AppSession.getInstance(applicationContext).photo.toString()
            StaticMethods.loadImage(applicationContext, myPhoto, myphoto)
        }

        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Setup Layout Manager
        recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        (recyclerView.layoutManager as LinearLayoutManager).stackFromEnd = true

        // Show All Data
        loadData()

        // Trimmed text is checked, so input of only spaces is rejected with an error on the field
        // and no request is sent.
        btnComment.setOnClickListener {



            if (!Validation.isEmpty(editComment.text.toString().trim())) {
                submitComment()
            } else {

                editComment.error = "Comment is required"
                editComment.requestFocus()
            }

        }


        // Hands the count and icon views to the shared contentLike call together with the post id,
        // user table key, userType and the "post" content type.
        post_like_container.setOnClickListener {
            AppMethods.getInstance(applicationContext)
                .contentLike(user_table_pk, postId, userType, "post", likeCount, post_like_image)
        }



        // Tapping the comment counter only moves focus to the input field; it sends nothing.
        post_comment_container.setOnClickListener {
            editComment.requestFocus()


        }

        System.out.println("Poll Data " + pollArray)
        // With the "[]" default or an empty array, the poll layout stays GONE and none of the
        // setup below runs.
        val arry = JSONArray(pollArray)
        poll_layout.visibility = View.GONE
        if (arry.length() != 0) {
            poll_layout.visibility = View.VISIBLE
            val pollTitle = ArrayList<PollItem>()
            validity.setText(intent.getStringExtra("validaty").toString())
            // The validity text shows the raw extra value and is hidden when that value is "true".
            if (intent.getStringExtra("validaty").toString() == "true") {
                validity.visibility = View.GONE
            }


            val layoutManager = LinearLayoutManager(
                applicationContext,
                LinearLayoutManager.VERTICAL,
                false
            )
            poll_recycle_view.layoutManager = layoutManager
            // The adapter keeps a reference to pollTitle, which is filled after the adapter is
            // attached, so the notify call after the loop is what makes the rows appear.
            val pollUserAdapter = PollUserAdapter(applicationContext, pollTitle)
            poll_recycle_view.adapter = pollUserAdapter

            // Each poll object must carry poll_id, options, vote, option_id and the boolean
            // isChecked; the fields are copied as they are into one PollItem per option.
            for (i in 0 until arry.length()) {
                val jossn = arry.getJSONObject(i)
                val pollItem = PollItem()
                pollItem.pollId = jossn.getString("poll_id")
                pollItem.pollOption = jossn.getString("options")
                pollItem.pollVote = jossn.getString("vote")
                pollItem.pollOptionID = jossn.getString("option_id")
                pollItem.pollCheck = jossn.getBoolean("isChecked")
                pollTitle.add(pollItem)
            }
            pollUserAdapter.notifyDataSetChanged()

        }


    }


    /**
     * Switches the input into edit mode: args[0] becomes the comment id sent by the next
     * submitComment and args[1] the prefilled text, with the cursor placed at the end of its
     * trimmed length.
     */
    override fun onStatusUpdate(args: Array<String>) {
        id = args[0]
        val message = args[1]
        editComment.requestFocus()
        editComment.setText(message)
        editComment.setSelection(
            editComment.text.toString().trim().length
        )

    }



    /**
     * Hands the document URL and the target view to PdfLoadTask and starts it.
     */
    private fun getPdf(receiptView: PDFView, url: String) {
        PdfLoadTask(url, receiptView).execute()
    }


    /**
     * Sends the trimmed comment text to the content filter endpoint and calls submitComment only
     * when the server answers with status "1".
     */
    private fun abuseCheck() {

        val authToken = AppSession.getInstance(applicationContext).apiToken

        val stringRequest: StringRequest = object : StringRequest(
            Method.POST,
            "https://203.0.113.10:3423/filter_content",
            Response.Listener<String?> { response ->
                try {

                    Log.e("filter_content", response.toString())
                    val obj = JSONObject(response)
                    // Status "-1" shows a toast and submits nothing; status "1" goes on to
                    // submitComment; any other status does nothing at all.
                    if (obj.getString("status") == "-1") {
                        toast("We found some wrong Word")
                    } else if (obj.getString("status") == "1") {
                        submitComment()
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("filter_content", "Poor Connection")
                }
            },
            Response.ErrorListener { error ->
                Log.e("filter_content", "Poor Connection")
            }) {
            // Volley calls getParams when it builds the request body, so the text is read from
            // editComment at that moment and not when abuseCheck is called.
            override fun getParams(): MutableMap<String, String> {

                val params = HashMap<String, String>()
                params["text"] = editComment.text.toString().trim()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $authToken"
                return headers
            }
        }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Fetches all comments of postId and shows them in a new CommentAdapter. Because the list and
     * adapter are created again on every call, each reload replaces the previous comments instead
     * of adding to them.
     */
    private fun loadData() {

        val authToken = AppSession.getInstance(applicationContext).apiToken
        val cardBins = ArrayList<DataBin>()

        // Recyclerview
        val adapter = CommentAdapter(applicationContext, cardBins, this, editComment)
        // The new, empty adapter is attached before the request is sent, so the old comments
        // disappear until the response arrives.
        recyclerView.adapter = adapter

        // Progress
        progressBar?.show()

        // Request a string response from the provided URL.
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST,
            "https://203.0.113.10:3423/comment_list",
            Response.Listener { response ->

                progressBar?.hide()

                try {
                    Log.e("comment_list", response.toString())
                    val jsonObject = JSONObject(response)

                    // Only status "1" fills the list; every other status leaves it empty and sets
                    // the count to "0 Comment".
                    if (jsonObject.getString("status").toString() == "1") {

                        val jsonArray = JSONArray(jsonObject.getString("data"))
                        // The count comes from the number of rows returned, so after a save or
                        // delete it follows the server and not the original extra.
                        post_comment_count.text =
                            StaticMethods.showNumber(
                                jsonArray.length().toString(),
                                "Comment"
                            )
                        for (i in 0 until jsonArray.length()) {
                            val objectCard = jsonArray.getJSONObject(i)
                            val cardTemplateBin = DataBin()
                            cardTemplateBin.rowId = objectCard.getString("id")
                            cardTemplateBin.content = objectCard.getString("content")
                            cardTemplateBin.userId = objectCard.getString("user_id")
                            cardTemplateBin.createdAt = objectCard.getString("new_created_datetime")
                            // First and last name are joined with one space, for example "Ann" and
                            // "Lee" become "Ann Lee".
                            cardTemplateBin.name =
                                objectCard.getString("first_name") + " " + objectCard.getString("last_name")
                            cardTemplateBin.designation = objectCard.getString("designation")
                            cardTemplateBin.companyName = objectCard.getString("company_name")
                            cardTemplateBin.userPhoto = objectCard.getString("user_image")

                            cardBins.add(cardTemplateBin)
                        }

                        // Needed because rows were added to cardBins after the adapter was built
                        // on that same list.
                        adapter.notifyDataSetChanged()

                    } else {


                        post_comment_count.text = "0 Comment"


                    }

                } catch (e: Exception) {
                    // Bad JSON and missing keys are caught here too and logged the same way as a
                    // network failure; the progress bar was already hidden at the start of the
                    // listener.
                    Log.e("comment_list", "Poor Connection")
                }
            },
            Response.ErrorListener { error ->
                progressBar?.hide()

                if (error != null) {
                    Log.e("comment_list", "Poor Connection")
                }
            }) {
            override fun getParams(): MutableMap<String, String> {

                val params = HashMap<String, String>()
                params["content_id"] = postId
                params["type"] = type
                // The datetime is taken when Volley builds the body, not when loadData is called.
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $authToken"
                return headers
            }
        }

        VolleySingleton
            .getInstance(applicationContext)
            .addToRequestQueue(stringRequest)


    }

    /**
     * Saves the text in editComment as a new comment when id is "0", or under the id set by
     * onStatusUpdate otherwise. Nothing on screen changes unless the server answers with status
     * "1".
     */
    private fun submitComment() {

        val authToken = AppSession.getInstance(applicationContext).apiToken

        val stringRequest: StringRequest = object : StringRequest(
            Method.POST,
            "https://203.0.113.10:3423/manage_comment",
            Response.Listener { response ->
                try {
                    Log.e("manage_comment", response.toString())

                    val obj = JSONObject(response)
                    if (obj.getString("status").toString() == "1") {

                        // Clearing the text and putting id back to "0" makes the next submission a
                        // new comment rather than another edit of the same one.
                        editComment.setText("")
                        id = "0"

                        val imm =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(editComment.windowToken, 0)

                        // Reloads the whole list so the saved comment and the new count come from
                        // the server.
                        loadData()

                    }
                } catch (e: Exception) {
                    Log.e("manage_comment", "Poor Connection")

                }
            },
            Response.ErrorListener { error ->
                if (error != null) {
                    Log.e("manage_comment", "Poor Connection")
                }
            }) {
            override fun getParams(): MutableMap<String, String> {

                // The recipient depends on the post owner: with userType "club" and userId "7",
                // to_user_id is "7"; with any other userType it is user_table_pk.
                var user_table_Id = userId

                if(userType != "club"){
                    user_table_Id = user_table_pk
                }

                val params = HashMap<String, String>()
                params["id"] = id
                // Read from the field when Volley builds the body, which happens after
                // submitComment has queued the request.
                params["content"] = editComment.text.toString().trim()
                params["type"] = type
                params["content_id"] = postId
                params["created_datetime"] = StaticMethods.getCurrentDatetime()
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["to_user_id"] = user_table_Id
                params["user_type"] = userType
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $authToken"
                return headers
            }
        }

        VolleySingleton
            .getInstance(applicationContext)
            .addToRequestQueue(stringRequest)
    }

    /**
     * Deletes the comment with the given id on behalf of the logged-in user, and reloads the list
     * only when the server answers with status "1".
     */
    fun deleteComment(comment_id: String) {

        val authToken = AppSession.getInstance(applicationContext).apiToken

        val stringRequest: StringRequest = object : StringRequest(
            Method.POST,
            "https://203.0.113.10:3423/comment_delete",
            Response.Listener { response ->
                try {
                    Log.e("comment_delete", response.toString())

                    val obj = JSONObject(response)
                    if (obj.getString("status").toString() == "1") {


                        // Other statuses, parse errors and network errors show nothing and leave
                        // the list as it is.
                        toast("Comment Deleted")

                        loadData()
                    }
                } catch (e: Exception) {
                    Log.e("comment_delete", "Poor Connection")

                }
            },
            Response.ErrorListener { error ->
                if (error != null) {
                    Log.e("comment_delete", "Poor Connection")
                }
            }) {
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["id"] = comment_id
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $authToken"
                return headers
            }
        }

        VolleySingleton
            .getInstance(applicationContext)
            .addToRequestQueue(stringRequest)
    }
}
