/*
 * Builds a full-screen dialog that shows one feed item (article, post or poll) from a DataBin and
 * runs its comment thread through three authenticated POST requests. successview inflates the
 * layout and fills in the header, applause state, image, expandable text, poll options and an
 * optional PDF, then calls loadData to fetch the comments. The companion keeps the comment list
 * views and the post id and type of the most recently built dialog, so deleteComment and a later
 * reload work on that dialog. successview must run before deleteComment, or the lateinit fields
 * are unset. The shared id field is sent by manage_comment: CommnetId sets it, and a successful
 * submit puts it back to "0".
 */
package com.lanlefen.ui.post

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.github.barteksc.pdfviewer.PDFView
import com.lanlefen.R
import com.lanlefen.appSDK.AppMethods
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.SeeMoreTextView
import com.lanlefen.appSDK.SingleClickListener
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.bookmark.adapter.PdfLoadTask
import com.lanlefen.ui.comment.adapter.CommentAdapter
import com.lanlefen.ui.poll.model.PollItem
import com.lanlefen.ui.user_activity.adapter.PollUserAdapter
import de.hdodenhof.circleimageview.CircleImageView
import org.json.JSONArray
import org.json.JSONObject

/**
 * Has no instance state; every member is in the companion, so the views taken by one successview
 * call stay referenced until the next call replaces them.
 */
class CommonPostView {
    companion object
    {
        // Comment id sent with manage_comment; set through CommnetId
        var id:String = "0"

        // These are assigned by successview from the dialog it builds. deleteComment and the
        // comment_list callback read them later, so calling either before the first successview
        // throws UninitializedPropertyAccessException.
        lateinit var user_photo: CircleImageView
        lateinit var recyclerView_commment: RecyclerView
        lateinit var processbar: ProgressBar
        lateinit var editComment: EditText
        // Row id and type of the item now shown; deleteComment reloads the comments with these
        // instead of taking them as arguments.
        lateinit var postIdForCommecnt : String
        lateinit var postIdType : String
        lateinit var emptyText1: TextView

        // Fills a new dialog from data and shows it last, after every view is set. The comment
        // list starts loading partway through, so its network fetch overlaps the rest of the
        // setup.
        fun successview(mContext: Context,data : DataBin)
        {
            // Theme_Light is a full-window theme, so the dialog covers the screen.
            // requestWindowFeature must come before setContentView, which is why the title is
            // removed first.
            val mBottomSheetDialog = Dialog(mContext, android.R.style.Theme_Light)
            mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mBottomSheetDialog.setContentView(R.layout.post_article_view);

             // The !! makes a missing id in post_article_view fail at once with a
             // NullPointerException. The other lookups are used without null checks further down.
             user_photo = mBottomSheetDialog.findViewById(R.id.user_photo)!!
            val userInitials = mBottomSheetDialog.findViewById<TextView>(R.id.userInitials)

            val name = mBottomSheetDialog.findViewById<TextView>(R.id.name)
            val designation = mBottomSheetDialog.findViewById<TextView>(R.id.designation)
            val companyName = mBottomSheetDialog.findViewById<TextView>(R.id.companyName)
            val createdAt = mBottomSheetDialog.findViewById<TextView>(R.id.createdAt)
            val threeDots = mBottomSheetDialog.findViewById<ImageView>(R.id.threeDots)

            var messageIcon = mBottomSheetDialog.findViewById<LinearLayout>(R.id.layout_message_icon)
            var layout_desigation = mBottomSheetDialog.findViewById<LinearLayoutCompat>(R.id.layout_desigation)

            val clapIcon = mBottomSheetDialog.findViewById<ImageView>(R.id.clapIcon)
            val likeCount = mBottomSheetDialog.findViewById<TextView>(R.id.likeCount)
            val likeView = mBottomSheetDialog.findViewById<LinearLayout>(R.id.likeView)
            val commentView = mBottomSheetDialog.findViewById<LinearLayout>(R.id.commentView)

            val commentPhoto = mBottomSheetDialog.findViewById<CircleImageView>(R.id.commentPhoto)
            val commentInitials = mBottomSheetDialog.findViewById<TextView>(R.id.commentInitials)


            val btnCommentSubmit = mBottomSheetDialog.findViewById<ImageView>(R.id.btnCommentSubmit)
            editComment = mBottomSheetDialog.findViewById<EditText>(R.id.editCommentView)!!

            recyclerView_commment = mBottomSheetDialog.findViewById<RecyclerView>(R.id.recyclerView_commment)!!
            processbar = mBottomSheetDialog.findViewById<ProgressBar>(R.id.processbar)!!
            emptyText1 = mBottomSheetDialog.findViewById<TextView>(R.id.emptyText)!!

            var layout_comment = mBottomSheetDialog.findViewById<LinearLayout>(R.id.layout_comment)

            val layout_poll_view = mBottomSheetDialog.findViewById<LinearLayoutCompat>(R.id.layout_poll_view)
            val expDate = mBottomSheetDialog.findViewById<TextView>(R.id.expDate)
            val poll_recycle_view = mBottomSheetDialog.findViewById<RecyclerView>(R.id.poll_recycle_view)
            val pollTitle = mBottomSheetDialog.findViewById<TextView>(R.id.pollTitle)

            var feedType = mBottomSheetDialog.findViewById<TextView>(R.id.feedType)
            var crossIcon = mBottomSheetDialog.findViewById<ImageView>(R.id.crossIcon)

            //ARTICLE
            var articleIcon = mBottomSheetDialog.findViewById<ImageView>(R.id.articleIcon)
            var hedinger = mBottomSheetDialog.findViewById<TextView>(R.id.hedinger)
            var contentNew = mBottomSheetDialog.findViewById<SeeMoreTextView>(R.id.content)
            var image = mBottomSheetDialog.findViewById<ImageView>(R.id.image)
            var readMore = mBottomSheetDialog.findViewById<TextView>(R.id.readMore)

            //DOCUMENT
            var documentTitle =  mBottomSheetDialog.findViewById<TextView>(R.id.documentTitle)
            var layout_document = mBottomSheetDialog.findViewById<LinearLayoutCompat>(R.id.layout_document)
            var receiptView = mBottomSheetDialog.findViewById<PDFView>(R.id.receiptView)


            //SetPostID
            postIdForCommecnt = data.rowId
            postIdType = data.type

            // layout_comment is hidden here and nothing in this method shows it again; the club
            // case below hides it a second time.
            messageIcon.visibility = View.GONE
            layout_comment.visibility = View.GONE

            //RecyclerView
            recyclerView_commment.layoutManager = LinearLayoutManager(mContext)
            // Both lists get a layout manager before any adapter. loadData, called right after,
            // attaches the comment adapter and starts the request.
            poll_recycle_view.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false)

            //CALL DATA
            loadData(mContext, recyclerView_commment, processbar, postIdForCommecnt,postIdType,editComment)


            //Cross
            crossIcon.setOnClickListener({
                mBottomSheetDialog.dismiss()
            })


            createdAt.text = data.createdAt
            val userPhoto = data.userPhoto

            // With no photo URL, a text avatar from getNamedPhoto of the author's name fills
            // userInitials instead of the image.
            if(Validation.isEmpty(userPhoto))
            {
                userInitials.text = StaticMethods.getNamedPhoto(data.name)
            }
            else
            {
                StaticMethods.loadImage(mContext,userPhoto,user_photo)
            }

            // getSubString is used with limits of 22 for the name and 15 for the company and
            // designation; the designation then gets " || " appended after it.
            name.text = StaticMethods.getSubString(data.name,22)
            companyName.text = StaticMethods.getSubString(data.companyName,15)
            designation.text = StaticMethods.getSubString(data.designation,15) + " || "

            // The menu dots show only on items whose userId differs (by ==) from the signed-in
            // user's id.
            if(AppSession.getInstance(mContext).userId == data.userId) {
                threeDots.visibility =  View.GONE
            } else {
                threeDots.visibility =  View.VISIBLE
            }


            // Only the exact string "1" counts as liked; any other value, empty included, gives
            // the dark clap icon and a white count.
            if(data.isLiked == "1")
            {
                clapIcon.setImageDrawable(mContext.getDrawable(R.drawable.ic_clap_active))
                likeCount.setTextColor(ContextCompat.getColor(mContext, R.color.green))
            }
            else{
                clapIcon.setImageDrawable(mContext.getDrawable(R.drawable.ic_clap_dark))
                likeCount.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            }

            likeCount.text = StaticMethods.showNumber(data.likeCount,"Applause")

            // Tapping the comment area only moves focus to the input; it sends nothing.
            commentView.setOnClickListener({
                editComment.requestFocus()
            })

            val userIdpk = data.userTablePk

            likeView.setOnClickListener({

                // The tap goes entirely to AppMethods.contentLike, together with the count and
                // icon views; this method doesn't change them again after the tap.
                AppMethods.getInstance(mContext).contentLike(userIdpk,data.rowId,data.userType,data.type,likeCount,clapIcon)

            })

           // ************************************COMMENT VIEW **************************************


            if(Validation.isEmpty(AppSession.getInstance(mContext).photo.toString()))
            {
                // The avatar beside the input shows the signed-in user from AppSession, not the
                // item's author.
                commentInitials.text = StaticMethods.getNamedPhoto(AppSession.getInstance(mContext).firstName.toString())
            }
            else
            {
                val cureentPhoto = AppSession.getInstance(mContext).photo.toString()
                StaticMethods.loadImage(mContext,cureentPhoto,commentPhoto)
            }


            btnCommentSubmit.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View?) {
                    // The text is trimmed before the check, so input of only spaces, e.g. "   ",
                    // becomes "" and takes the error branch.
                    if(!Validation.isEmpty(editComment.text.toString().trim())) {

                        println("ABC 1 " + id)
                        println("ABC 1 " + data.userId)
                        println("ABC 1 " + data.userTablePk)
                        println("ABC 1 " + data.type)
                        println("ABC 1 " + data.userType)
                        println("ABC 1 " + data.rowId)

                        // The shared id goes with this call's data. If CommnetId set it earlier,
                        // that value is sent; otherwise it is "0".
                        submitComment(mContext, data.userId,data.userTablePk, data.type, data.userType,data.rowId,editComment,recyclerView_commment,processbar)
                    }
                    else
                    {
                        // The error message is built with Html.fromHtml and the field's background
                        // is set to black. Focus goes back to the field so its error is shown
                        // there.
                        editComment.error = Html.fromHtml("<background-color color='black'>Comment is required</background-color>")
                        editComment.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.black))
                        editComment.requestFocus()
                    }

                }
            })


            //POst type Selection
            if(data.type == "article")
            {
                // Articles keep their heading in hedinger. Unlike post and poll, this branch
                // leaves layout_document's visibility as the layout sets it.
                hedinger.text = data.heading
                articleIcon.visibility = View.VISIBLE

            }
            else if(data.type == "post")
            {
                articleIcon.visibility = View.GONE
                layout_document.visibility = View.GONE

            }
            else if(data.type == "poll")
            {
                // For a poll the heading moves from hedinger to pollTitle and the poll block is
                // shown. Types not matched here (other than article and post) change none of these
                // views.
                hedinger.visibility = View.GONE
                pollTitle.text = data.heading
                articleIcon.visibility = View.GONE
                layout_document.visibility = View.GONE
                layout_poll_view.visibility = View.VISIBLE

                // The options come from the JSONArray already in data, so no request is made here;
                // processbar is passed along with them.
                pollView(mContext,poll_recycle_view,processbar,data.expirePoll,data.pollItem)
                expDate.text = data.validity

                // The expiry text is hidden only when expirePoll is exactly "true"; "True" or "1"
                // leave it shown.
                if(data.expirePoll == "true") {
                    expDate.visibility = View.GONE
                }
            }

            // capitalize upper-cases only the first character, e.g. "poll" becomes "Poll"; trim
            // then strips outer spaces.
            feedType.text =  data.type.capitalize().trim()

            //Image
            val postImage = data.image!!
            // data.image must be non-null because the !! above throws otherwise; an empty string
            // hides the image view.
            if(!Validation.isEmpty(postImage))
            {
                image.visibility = View.VISIBLE
                StaticMethods.loadImageWithPlaceholder(mContext,postImage,image)
            }
            else
            {
                image.visibility = View.GONE
            }


            //ReadMore
            contentNew.setTextMaxLength(140)
            // The 140 limit is set before setContent receives the text and the readMore view;
            // tapping readMore then calls toggle on the same view.
            contentNew.setContent(data.content,readMore)

            readMore.setOnClickListener({
                contentNew.toggle()
            })


            //PDF Document View Display

            if(!Validation.isEmpty(data.document))
            {
                // With a document, its title and the PDF view are shown and loading starts in the
                // background. Without one, only the PDF view is hidden and documentTitle keeps its
                // layout visibility.
                documentTitle.text = data.documentTitle
                documentTitle.visibility = View.VISIBLE

                receiptView.visibility = View.VISIBLE
                getPdf(receiptView, data.document)
            }
            else
            {
                receiptView.visibility = View.GONE
            }

            // Club authors get no designation row, and the comment layout stays hidden.
            if(data.userType . equals("club")) {
                layout_desigation.visibility = View.GONE
                layout_comment.visibility = View.GONE
            }

            mBottomSheetDialog.show()
        }

        // execute() returns at once; PdfLoadTask loads the URL into receiptView after successview
        // has gone on.
        fun getPdf(receiptView: PDFView, url: String) {
            PdfLoadTask(url, receiptView).execute()
        }

        // Stores the id that the next submitComment sends. It stays set until a submit comes back
        // with status "1".
        fun CommnetId(Rowid: String) {
            id = Rowid
        }

        // Posts the comment id and the session user id to comment_delete with a bearer token. On
        // status "1" it reloads through the companion's stored views and post, so it refreshes
        // whichever dialog successview built last. Any other status, a parse error or a network
        // error is only logged.
        fun deleteComment(mContext: Context,Rowid: String) {
            // The token is read once, when the request is built, and every header call uses that
            // captured value.
            val apiToken = AppSession.getInstance(mContext).apiToken
            val stringRequest: StringRequest = object : StringRequest(
                Method.POST, "https://203.0.113.10:3423/comment_delete",
                Response.Listener { response ->
                    try {
                        Log.e("comment_delete", response.toString())

                        val jsonObject = JSONObject(response)
                        // getString throws if "status" is missing; the catch below logs that the
                        // same way as a network failure.
                        val status = jsonObject.getString("status").toString()

                        if (status == "1") {
                            System.out.println("Comment Id Success ")

                            loadData(mContext,recyclerView_commment,processbar,postIdForCommecnt,postIdType,editComment)

                        }
                    } catch (e: Exception) {
                        Log.e("comment_delete", "Poor Connection")
                    }
                }, Response.ErrorListener { error ->
                    if (error != null) {
                        Log.e("comment_delete", "Poor Connection")
                    }
                }) {
                // Volley calls this when it builds the request body, so user_id is read from the
                // session then, not when deleteComment was called.
                override fun getParams(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["id"] = Rowid
                    params["user_id"] = AppSession.getInstance(mContext).userId.toString()

                    System.out.println("Comment Id :- " + Rowid)
                    System.out.println("Comment user :- " + AppSession.getInstance(mContext).userId)
                    return params
                }

                override fun getHeaders(): MutableMap<String, String> {
                    val headers: MutableMap<String, String> = HashMap()
                    headers["Authorization"] = "Bearer $apiToken"
                    return headers
                }
            }
            VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)

        }

        // Sends the typed comment to manage_comment and, on status "1", clears the input, resets
        // id and reloads the list. The recyclerView, progressBar and EditText passed in are the
        // ones refreshed, not necessarily the companion's.
        fun submitComment(context: Context , userId: String,user_table_pk: String ,Type: String,userType : String,postId: String,commentValue: EditText,recyclerView: RecyclerView,progressBar: ProgressBar) {

            var Uid : String = ""


            // Comments on club posts go to the club's user id, otherwise to the user's table key
            if(userType == "club")
            {
                Uid = userId
            }
            else
            {
                Uid = user_table_pk
            }

            val apiToken = AppSession.getInstance(context).apiToken
            val stringRequest: StringRequest = object : StringRequest(
                Method.POST, "https://203.0.113.10:3423/manage_comment",
                Response.Listener { response ->
                    try {
                        Log.e("manage_comment", response.toString())

                        val jsonObject = JSONObject(response)
                        val status = jsonObject.getString("status").toString()

                        if (status == "1") {
                            // Putting id back to "0" means the next submit sends "0" again unless
                            // CommnetId is called in between.
                            commentValue.setText("")
                            id = "0"

                            // A new layout manager replaces the one set by successview before the
                            // list is refetched.
                            recyclerView.layoutManager = LinearLayoutManager(context)
                            loadData(context,recyclerView,progressBar,postId,Type,commentValue)

                        }
                    } catch (e: Exception) {
                        Log.e("manage_comment", "Poor Connection")
                    }
                }, Response.ErrorListener { error ->
                    if (error != null) {
                        Log.e("manage_comment", "Poor Connection")
                    }
                }) {
                override fun getParams(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    // The content is read from the EditText when Volley builds the body, and
                    // created_datetime comes from getCurrentDatetime at that moment too.
                    params["id"] = id
                    params["content"] = commentValue.text.toString().trim()
                    params["type"] = Type
                    params["content_id"] = postId
                    params["created_datetime"] = StaticMethods.getCurrentDatetime()
                    params["user_id"] = AppSession.getInstance(context).userId.toString()
                    // Uid was chosen above from userType: the author's userId for "club",
                    // otherwise user_table_pk.
                    params["to_user_id"] = Uid
                    params["user_type"] = userType
                    return params
                }

                override fun getHeaders(): MutableMap<String, String> {
                    val headers: MutableMap<String, String> = HashMap()
                    headers["Authorization"] = "Bearer $apiToken"
                    return headers
                }
            }
            VolleySingleton.getInstance(context).addToRequestQueue(stringRequest)
        }

        // A new empty list and adapter are attached before the request, so the old comments vanish
        // at once and the new ones appear when the response arrives. The empty-state label is the
        // companion's emptyText1, not a parameter.
        fun loadData(context: Context, recyclerView: RecyclerView, progressBar: ProgressBar,postId: String ,Type: String,editText: EditText) {
            val apiToken = AppSession.getInstance(context).apiToken
            val data: ArrayList<DataBin> = ArrayList()
            val adapter = CommentAdapter(context, data,context,editText)
            recyclerView.adapter = adapter

            progressBar.show()



            val stringRequest: StringRequest = object : StringRequest(
                Method.POST, "https://203.0.113.10:3423/comment_list",
                Response.Listener { response ->
                    try {
                        // The progress bar is hidden on both the success and error paths, but an
                        // exception further down can't hide it twice or skip it.
                        progressBar.hide()
                        Log.e("comment_list", response.toString())

                        val jsonObject = JSONObject(response)
                        val status = jsonObject.getString("status").toString()

                        if (status == "1") {
                            // "data" is read with getString and parsed again. For a JSON array
                            // value, getString returns its JSON text, so this works whether the
                            // server sends a real array or a string that holds one.
                            val array = JSONArray(jsonObject.getString("data"))
                            emptyText1.visibility = View.GONE
                            // A missing key in any entry throws into the catch. The entries
                            // already added stay in data, but notifyDataSetChanged is not reached,
                            // so the list doesn't redraw.
                            for (i in 0 until array.length()) {
                                val `object` = array.getJSONObject(i)
                                val dBin = DataBin()
                                dBin.rowId = `object`.getString("id")
                                dBin.content = `object`.getString("content")
                                dBin.userId = `object`.getString("user_id")
                                dBin.createdAt =  `object`.getString("new_created_datetime")
                                // The display name joins both parts with one space; first_name "X"
                                // and last_name "Y" give "X Y".
                                dBin.name =  `object`.getString("first_name") + " " +  `object`.getString("last_name")
                                dBin.designation =  `object`.getString("designation")
                                dBin.companyName = `object`.getString("company_name")
                                dBin.userPhoto = `object`.getString("user_image")
                                data.add(dBin)
                            }
                            adapter.notifyDataSetChanged()
                        } else {
                            // Any status other than "1" shows "No Comments", even if the request
                            // itself succeeded.
                            emptyText1.setText("No Comments")
                            emptyText1.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        Log.e("comment_list", "Poor Connection")
                    }
                }, Response.ErrorListener { error ->
                    progressBar.hide()
                    if (error != null) {
                        Log.e("comment_list", "Poor Connection")
                    }
                }) {
                // Each request sends content_id and type, plus the current datetime from
                // getCurrentDatetime at the time the body is built.
                override fun getParams(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["content_id"] = postId
                    params["type"] = Type
                    params["datetime"] = StaticMethods.getCurrentDatetime()

                    System.out.println("Type Cgeck 1 "+ Type)
                    System.out.println("Type Cgeck 0 "+ postId)
                    return params
                }

                override fun getHeaders(): MutableMap<String, String> {
                    val headers: MutableMap<String, String> = HashMap()
                    headers["Authorization"] = "Bearer $apiToken"
                    return headers
                }
            }
            VolleySingleton.getInstance(context).addToRequestQueue(stringRequest)
        }

        // Builds the poll option list from an array already in memory, with no network call. The
        // adapter is attached first and told of the whole list once the loop ends.
        fun pollView(context: Context, poll_recycle_view: RecyclerView,progressBar: ProgressBar,pollExpire : String,pollItem: JSONArray)
        {
            val pollItems : ArrayList<PollItem> = ArrayList()
            val madapter = PollUserAdapter(context,pollItems)
            poll_recycle_view.adapter = madapter

            for (i in 0 until pollItem.length()) {

                val `object` = pollItem.getJSONObject(i)


                // This local is declared after the getJSONObject call, so that call still reads
                // the JSONArray parameter; from here to the loop end, pollItem means the new
                // PollItem. The loop bound was taken from the parameter before the loop began.
                val pollItem = PollItem()
                // String.toBoolean gives true only for "true" in any letter case; "1" or "" give
                // false.
                pollItem.pollexp = pollExpire . toBoolean()
                pollItem.pollId = `object`.getString("poll_id")
                pollItem.pollOption = `object`.getString("options")
                pollItem.pollVote = `object`.getString("vote")
                pollItem.pollOptionID = `object`.getString("option_id")
                // getBoolean accepts a JSON boolean or the strings "true" and "false"; anything
                // else throws, and nothing here catches it, so the exception reaches successview.
                pollItem.pollCheck =  `object`.getBoolean("isChecked")

                pollItems.add(pollItem)

            }
            // One notify after the loop redraws all options together.
            madapter.notifyDataSetChanged()
        }

    }

}
