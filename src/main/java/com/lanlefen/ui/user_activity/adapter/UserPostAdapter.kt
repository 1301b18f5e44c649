/*
 * Binds a list of DataBin feed items into RecyclerView rows and wires each row's controls to
 * profile, chat, comment and edit screens and to server actions. onBindViewHolder fills a row from
 * one DataBin and attaches listeners that capture that item and its position. The overflow menu
 * compares the session user id with the item's userId to pick between owner menus, chosen by item
 * type, and a viewer menu. Delete, report and hide go through a dialog or straight to a network
 * call. Delete and hide remove the item from the shared list and refresh the adapter only when the
 * server replies with status "1".
 */
package com.lanlefen.ui.user_activity.adapter

import android.app.ActionBar
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppMethods
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.SeeMoreTextView
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.ApiModel
import com.lanlefen.data.models.DataBin
import com.lanlefen.data.repository.RatrofitClient
import com.lanlefen.interfaces.CommonInterface
import com.lanlefen.ui.chat.Message
import com.lanlefen.ui.comment.Comment
import com.lanlefen.ui.home.FrgHome
import com.lanlefen.ui.post.ArticleManage
import com.lanlefen.ui.post.PostManage
import com.lanlefen.ui.profile.Profile

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * mContext is used for intents, drawables, toasts and session lookups, while activity hosts the
 * dialogs. list is the same ArrayList object the caller passed in, so removals made by delete and
 * hide mutate the caller's list too.
 */
class UserPostAdapter(

    var mContext: Context,
    val list: ArrayList<DataBin>,
    val activity: AppCompatActivity
) : RecyclerView.Adapter<UserPostAdapter.ViewHolder>() {
    lateinit var commonInterface: CommonInterface
    /**
     * Holds the report dialog built by reportdialog, kept as a field so the callback in
     * ReportSubmit can reach the same dialog. Reading it before reportdialog has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var customDialog: Dialog

    /**
     * Every row inflates the same user_post_activity layout. Passing attachToRoot false leaves
     * attaching the view to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserPostAdapter.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.user_post_activity, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Rows are recycled, so each conditional below sets both states: active or inactive icon and
     * colour, photo or initials, message icon shown or gone. Dropping an else branch would leave a
     * previous item's state on the row. All click listeners are replaced on each bind, so they
     * capture this item's data and this position.
     */
    override fun onBindViewHolder(holder: UserPostAdapter.ViewHolder, position: Int) {
        val data: DataBin = list[position]
        holder.post_activity_layout.visibility = View.VISIBLE
        holder.post_message_user.text = data.message
        holder.user_name.text = data.name
        // Company and designation are passed through StaticMethods.getSubString with a limit of
        // 20. The designation gets a " || " suffix so it reads as one line with the company beside
        // it.
        holder.companyName.text = StaticMethods.getSubString(data.companyName, 20)
        holder.desingnation.text = StaticMethods.getSubString(data.designation, 20) + " || "

        // The 140 limit is set on every bind before setContent. see_more is handed in with the
        // trimmed content, and the click listener below toggles the expanded state.
        holder.post_detail.setTextMaxLength(140)
        holder.post_detail.setContent(
            data.content.trim(),
            holder.see_more
        )

        holder.see_more.setOnClickListener {
            holder.post_detail.toggle()
        }
        // likeCount and commentCount are strings and are concatenated as they are, so a likeCount
        // of "3" shows as "3 Applause".
        holder.like_count.text = data.likeCount + " Applause"
        holder.commentCount.text = data.commentCount + " Comment"
        // Active Like Button
        if (data.isLiked == "1") {
            holder.btnLike.setImageDrawable(mContext.getDrawable(R.drawable.ic_clap_active))
            holder.like_count.setTextColor(mContext.resources.getColor(R.color.green))
        } else {
            holder.btnLike.setImageDrawable(mContext.getDrawable(R.drawable.ic_clap_dark))
            holder.like_count.setTextColor(mContext.resources.getColor(R.color.white))
        }
        // The two flags are tested differently. The like state needs exactly "1", while any
        // isCommented value other than "0", for example "2", counts as commented.
        if (data.isCommented != "0") {
            holder.btnComment.setImageDrawable(mContext.getDrawable(R.drawable.ic_comment_green))
            holder.commentCount.setTextColor(mContext.resources.getColor(R.color.green))
        } else {
            holder.btnComment.setImageDrawable(mContext.getDrawable(R.drawable.ic_comment_dark))
            holder.commentCount.setTextColor(mContext.resources.getColor(R.color.white))
        }
        StaticMethods.loadImage(mContext, data.image, holder.image)
        // With no userPhoto the image is cleared and photo_name shows text built from the name.
        // The else branch clears that text, so a recycled row never shows both a photo and
        // initials.
        if (Validation.isEmpty(data.userPhoto)) {
            holder.user_photo.setImageDrawable(null)
            holder.photo_name.text = StaticMethods.getNamedPhoto(data.name)
        } else {
            holder.photo_name.text = ""
            StaticMethods.loadImage(mContext, data.userPhoto, holder.user_photo)
        }

        // The profile screen is started from mContext with FLAG_ACTIVITY_NEW_TASK, which Android
        // requires when the context is not an Activity.
        holder.post_row_header_user.setOnClickListener {
            val i = Intent(mContext, Profile::class.java)
            i.putExtra("userId", data.userId)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(i)
        }
        holder.comment_container.setOnClickListener {

            // Comment receives the viewer's like flag and userType here. redirectActivity adds the
            // remaining post fields and starts the screen.
            val intent = Intent(mContext, Comment::class.java)
            intent.putExtra("likeCounterUser", data.isLiked)
            intent.putExtra("userType", data.userType)
            redirectActivity(intent, data)
        }
        holder.like_button_container.setOnClickListener {
            // contentLike receives the post's keys, the fixed type "post" and the row's like_count
            // and btnLike views. Nothing in this listener changes data or list.
            AppMethods.getInstance(mContext).contentLike(
                data.userTablePk,
                data.rowId,
                data.userType,
                "post",
                holder.like_count,
                holder.btnLike
            )
        }
        // The chat icon is hidden on the viewer's own items. Visibility is set in both branches
        // because rows are reused.
        if (AppSession.getInstance(mContext).userId == data.userId) {
            holder.user_message_icon.visibility = View.GONE
        } else {
            holder.user_message_icon.visibility = View.VISIBLE
        }
        holder.user_message_icon.setOnClickListener {
            val intent = Intent(mContext, Message::class.java)
            intent.putExtra("user_id", data.userId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
        // Ownership is checked again at click time. Own items of type "post" or "article" use
        // own_post_menu, and their listeners handle delete, bookmark and edit. Own "poll" items
        // use own_poll_menu, which handles only delete. An own item of any other type opens no
        // menu. Other users' items get report, bookmark and hide.
        holder.user_post_action_menu.setOnClickListener {
            if (AppSession.getInstance(mContext).userId == data.userId) {
                if (data.type == "post") {
                    // The popup is built with FrgHome.parent as its context and anchored to this
                    // row's menu icon.
                    val popup = PopupMenu(FrgHome.parent, holder.user_post_action_menu)
                    popup.menuInflater.inflate(R.menu.own_post_menu, popup.menu)
                    popup.show()
                    popup.setOnMenuItemClickListener { item: MenuItem ->
                        when (item.itemId) {
                            R.id.delete -> {
                                // Here this is the adapter. Delete first asks for confirmation,
                                // and the request is sent only from the dialog's Yes button.
                                confirmDelete(position, data, this, list)
                                return@setOnMenuItemClickListener true
                            }
                            R.id.bookmark -> {
                                // Bookmark sends only the item's type and rowId. The row and list
                                // are left as they are.
                                AppMethods.getInstance(mContext).saveBookmark(
                                    data.type,
                                    data.rowId
                                )
                                return@setOnMenuItemClickListener true
                            }
                            R.id.edit -> {
                                // Edit hands the post's current fields to PostManage as extras.
                                // The article branch below sends ArticleManage the same set
                                // without document and document_title.
                                val intent = Intent(mContext, PostManage::class.java)
                                intent.putExtra("post_id", data.rowId)
                                intent.putExtra("document", data.document)
                                intent.putExtra("document_title", data.documentTitle)
                                intent.putExtra("heading", data.heading)
                                intent.putExtra("content", data.content)
                                intent.putExtra("image", data.image)
                                intent.putExtra("hash_tags", data.hashTags)
                                intent.putExtra("user_type", data.userType)
                                intent.putExtra("user_table_pk", data.userTablePk)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                mContext.startActivity(intent)
                                return@setOnMenuItemClickListener true
                            }
                        }
                        false
                    }
                }
                else if (data.type == "poll")
                {
                    val popup = PopupMenu(FrgHome.parent, holder.user_post_action_menu)
                    popup.menuInflater.inflate(R.menu.own_poll_menu, popup.menu)
                    popup.show()
                    popup.setOnMenuItemClickListener { item: MenuItem ->
                        when (item.itemId) {
                            R.id.delete -> {
                                confirmDelete(position, data, this, list)
                                return@setOnMenuItemClickListener true
                            }
                        }
                        false
                    }
                }
                else if (data.type == "article") {
                    val popup = PopupMenu(FrgHome.parent, holder.user_post_action_menu)
                    popup.menuInflater.inflate(R.menu.own_post_menu, popup.menu)
                    popup.show()
                    popup.setOnMenuItemClickListener { item: MenuItem ->
                        when (item.itemId) {
                            R.id.delete -> {
                                confirmDelete(position, data, this, list)
                                return@setOnMenuItemClickListener true
                            }
                            R.id.bookmark -> {
                                AppMethods.getInstance(mContext).saveBookmark(
                                    data.type,
                                    data.rowId
                                )
                                return@setOnMenuItemClickListener true
                            }
                            R.id.edit -> {
                                val intent = Intent(mContext, ArticleManage::class.java)
                                intent.putExtra("post_id", data.rowId)
                                intent.putExtra("heading", data.heading)
                                intent.putExtra("content", data.content)
                                intent.putExtra("image", data.image)
                                intent.putExtra("hash_tags", data.hashTags)
                                intent.putExtra("user_type", data.userType)
                                intent.putExtra("user_table_pk", data.userTablePk)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                mContext.startActivity(intent)
                                return@setOnMenuItemClickListener true
                            }
                        }
                        false
                    }
                }
            } else {
                // This is the viewer menu for items owned by someone else. Each choice below
                // either opens a dialog or starts a request.
                val popup = PopupMenu(FrgHome.parent, holder.user_post_action_menu)
                popup.menuInflater.inflate(R.menu.user_post_menu, popup.menu)
                popup.show()
                popup.setOnMenuItemClickListener { item: MenuItem ->
                    when (item.itemId) {
                        R.id.report -> {
                            // Report opens the checkbox dialog. No request is sent until its
                            // submit button passes validation.
                            reportdialog(position, data, this, list)
                            return@setOnMenuItemClickListener true
                        }
                        R.id.bookmark -> {
                            AppMethods.getInstance(mContext).saveBookmark(
                                data.type,
                                data.rowId
                            )
                            return@setOnMenuItemClickListener true
                        }
                        R.id.hide -> {
                            // Hide sends status "hide" at once, with no confirmation, and the item
                            // disappears only after a status "1" reply.
                            Hide(position, data, this, list, "hide")
                            return@setOnMenuItemClickListener true
                        }
                    }
                    false
                }
            }
        }
    }

    /**
     * Looks up every row view once when the holder is created, so binding only sets values. An id
     * missing from user_post_activity yields null and fails the first time onBindViewHolder
     * touches that field.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val post_message_user = view.findViewById<TextView>(R.id.post_message_user)
        val user_photo = view.findViewById<CircleImageView>(R.id.user_photo)
        val photo_name = view.findViewById<TextView>(R.id.photo_name)
        val user_name = view.findViewById<TextView>(R.id.user_name)
        val desingnation = view.findViewById<TextView>(R.id.desingnation)
        val companyName = view.findViewById<TextView>(R.id.companyName)
        val post_detail = view.findViewById<SeeMoreTextView>(R.id.post_detail)
        val image = view.findViewById<ImageView>(R.id.image)
        val like_count = view.findViewById<TextView>(R.id.like_count)
        val btnLike = view.findViewById<ImageView>(R.id.btnLike)
        val btnComment = view.findViewById<ImageView>(R.id.btnComment)
        val commentCount = view.findViewById<TextView>(R.id.commentCount)
        val see_more = view.findViewById<TextView>(R.id.see_more)
        val post_row_header_user = view.findViewById<RelativeLayout>(R.id.post_row_header_user)
        val like_button_container = view.findViewById<LinearLayout>(R.id.like_button_container)
        val comment_container = view.findViewById<LinearLayout>(R.id.comment_container)
        val user_message_icon = view.findViewById<ImageView>(R.id.user_message_icon)
        val user_post_action_menu = view.findViewById<ImageView>(R.id.user_post_action_menu)
        val post_activity_layout = view.findViewById<LinearLayout>(R.id.post_activity_layout)
    }

    /**
     * Copies the post's display fields into the intent under post_* keys, adds
     * FLAG_ACTIVITY_NEW_TASK and starts it. For "page" authors the post_user_photo extra carries
     * pageLogo, and for anyone else it carries userPhoto. pageLogo is also sent as post_page_photo
     * in both cases.
     */
    private fun redirectActivity(intent: Intent, data: DataBin) {
        intent.putExtra("post_id", data.rowId)
        intent.putExtra("post_type", data.type)
        intent.putExtra("user_type", data.userType)
        intent.putExtra("user_table_pk", data.userTablePk)
        intent.putExtra("post_document", data.document)
        if (data.userType == "page") {
            intent.putExtra("post_user_photo", data.pageLogo)
            print("Page Logo get" + data.pageLogo)
        } else {
            intent.putExtra("post_user_photo", data.userPhoto)
        }
        intent.putExtra("post_page_photo", data.pageLogo)
        intent.putExtra("post_page_name", data.pageName)
        intent.putExtra("post_designation", data.designation)
        intent.putExtra("post_company", data.companyName)
        intent.putExtra("post_name", data.name)
        intent.putExtra("post_datetime", data.createdAt)
        intent.putExtra("post_content", data.content)
        intent.putExtra("post_image", data.image)
        intent.putExtra("post_like_count", data.likeCount)
        intent.putExtra("post_comment_count", data.commentCount)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(intent)
    }

    /**
     * Builds a themed AlertDialog on activity and makes it not cancelable, so it closes only
     * through Yes or No. It is shown only while the activity is not finishing, so no dialog window
     * is added to an activity on its way out.
     */
    private fun confirmDelete(
        position: Int,
        data: DataBin,
        adapter: UserPostAdapter,
        list: ArrayList<DataBin>
    ) {
        val builder: androidx.appcompat.app.AlertDialog.Builder? =
            activity?.let { androidx.appcompat.app.AlertDialog.Builder(it, R.style.MyDialogTheme) }
        builder?.setTitle("LanleFen")
        // The message is wrapped in a white font tag and passed through Html.fromHtml, so the
        // dialog theme does not decide the text colour.
        builder?.setMessage(Html.fromHtml("<font color='#FFFFFF'>" + "Are you sure want to delete this post?" + "</font>"))
        builder?.setIcon(R.drawable.ic_logo)
        builder?.setPositiveButton(
            "Yes"
        ) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            // The dialog is dismissed before postDelete runs. postDelete only queues the request
            // and returns at once, and the list changes later in its response listener.
            postDelete(position, data, adapter, list)
        }

        builder?.setNegativeButton(
            "No"
        ) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
        }

        val dialog: androidx.appcompat.app.AlertDialog? = builder?.create()
        dialog?.setCancelable(false)
        if (!activity?.isFinishing!!) {
            dialog?.show()
        }
    }

    /**
     * Each call creates a new Dialog and stores it in customDialog, replacing any earlier one. The
     * window is stretched to full width and wraps its content height.
     */
    private fun reportdialog(
        position: Int,
        data: DataBin,
        adapter: UserPostAdapter,
        list: ArrayList<DataBin>
    ) {
        customDialog = Dialog(activity)
        customDialog.setContentView(R.layout.report_dialog)
        customDialog.window?.setLayout(
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.WRAP_CONTENT
        )

        val submit = customDialog.findViewById<Button>(R.id.submit)
        val crossIcon = customDialog.findViewById<ImageView>(R.id.crossIcon)
        val Inapp = customDialog.findViewById<CheckBox>(R.id.inapp)
        val HateSpeech = customDialog.findViewById<CheckBox>(R.id.hateSpeech)
        val FalseInf = customDialog.findViewById<CheckBox>(R.id.falseInfor)
        val Defamation = customDialog.findViewById<CheckBox>(R.id.Defamation)
        val Harassment = customDialog.findViewById<CheckBox>(R.id.Harras)
        val Explicit = customDialog.findViewById<CheckBox>(R.id.explicitCon)
        val Intell = customDialog.findViewById<CheckBox>(R.id.Intell)
        val OtherReport = customDialog.findViewById<CheckBox>(R.id.Other)
        val message = customDialog.findViewById<EditText>(R.id.message)

        crossIcon.setOnClickListener {
            customDialog.dismiss()
        }

        submit.setOnClickListener {
            // Each checked box appends a fixed label, in checkbox order, with no separator. With
            // Hate Speech and Other checked, finalReport becomes "HateOther".
            var finalReport = ""
            if (Inapp.isChecked) {
                finalReport += "Inappropriate"
            }
            if (HateSpeech.isChecked) {
                finalReport += "Hate"
            }
            if (FalseInf.isChecked) {
                finalReport += "False"
            }
            if (Defamation.isChecked) {
                finalReport += "Defamation"
            }
            if (Harassment.isChecked) {
                finalReport += "Harrassment"
            }
            if (Explicit.isChecked) {
                finalReport += "Explicit_Content"
            }
            if (Intell.isChecked) {
                finalReport += "Intellectual"
            }
            if (OtherReport.isChecked) {
                finalReport += "Other"
            }
            // Submit is refused only when the trimmed free text and the label string are both
            // empty, so either one alone is enough. The message itself is sent untrimmed.
            if (message.text.toString().trim() == "" && finalReport == "") {
                Toast.makeText(mContext, "Please Enter your Report", Toast.LENGTH_SHORT).show()
            } else {
                customDialog.dismiss()
                ReportSubmit(position, data, adapter, list, message.text.toString(), finalReport)
            }
        }
        customDialog.show()
    }

    /**
     * Sends a report through the Retrofit client with the post id, type "report", the session user
     * id, the message, the current time, the concatenated labels and a bearer token. The reported
     * item stays in the list; only hide and delete remove items.
     */
    fun ReportSubmit(
        position: Int,
        data: DataBin,
        adapter: UserPostAdapter,
        list: ArrayList<DataBin>,
        mess: String,
        report: String
    ) {
        val postId = data.rowId
        val user_id: String = AppSession.getInstance(mContext).userId.toString()
        val datetime: String = StaticMethods.getCurrentDatetime()
        val type = "report"
        // The "Bearer " prefix is added to the token string passed to postReport. Hide and
        // postDelete instead add the prefix inside getHeaders.
        val apiToken = "Bearer " + AppSession.getInstance(mContext).apiToken
        println("Report Check Data $postId" + "$user_id$datetime" + "report" + mess + report)

        RatrofitClient.getClient("https://203.0.113.10:3423/content_action/")
            .postReport(postId, type, user_id, mess, datetime, report, apiToken)
            .enqueue(object : Callback<ApiModel> {
                // Runs when the call cannot complete, for example with no connection. The user is
                // told with a toast and nothing else changes.
                override fun onFailure(call: Call<ApiModel>, t: Throwable) {
                    Log.e("Post Failed", "Poor Connection")
                    Toast.makeText(
                        mContext,
                        "Poor Connection, your report could not be sent.",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // Only a successful HTTP status shows the confirmation toast. Other statuses are
                // only logged, and a null response is ignored, so in both cases the user sees
                // nothing.
                override fun onResponse(call: Call<ApiModel>?, response: Response<ApiModel>?) {
                    if (response != null) {
                        if (response.isSuccessful) {

                            Toast.makeText(
                                mContext,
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
     * Posts a form through the shared Volley queue with content_id, the given status, the session
     * user id and the current time, plus a bearer header. On a JSON reply whose status is "1" the
     * item is removed from list and the adapter is refreshed. Any other reply leaves the row in
     * place.
     */
    fun Hide(
        position: Int,
        data: DataBin,
        adapter: UserPostAdapter,
        list: ArrayList<DataBin>,
        status: String
    ) {
        val apiToken = AppSession.getInstance(mContext).apiToken
        val postRequest: StringRequest = object : StringRequest(Request.Method.POST,
            "https://203.0.113.10:3423/content_action",

            com.android.volley.Response.Listener<String> { response ->

                try {
                    Log.e("post_report_hide", response.toString())
                    val obj = JSONObject(response)
                    // JSONObject throws on text that is not JSON, and getString throws when status
                    // is missing. Both land in the catch, which logs and leaves the list
                    // unchanged.
                    if (obj.getString("status").toString() == "1") {
                        Log.e("reportAndHide", obj.getString("message").toString())
                        // The item is removed by object rather than by position, so the removal
                        // does not rely on the position captured at bind time.
                        list.remove(data)
                        // notifyDataSetChanged rebinds every row. That also refreshes the
                        // positions captured by the remaining rows' click listeners, which would
                        // otherwise point past the removed item.
                        adapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("post_report_hide", "Poor Connection")
                }
            },
            com.android.volley.Response.ErrorListener {

                // Network and HTTP errors are only logged. The item stays visible and the user
                // gets no message.
                Log.e("post_report_hide", "Poor Connection")
            }) {
            // Volley calls getParams when it builds the request body, so userId and datetime are
            // read at send time rather than when Hide was called.
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["content_id"] = data.rowId
                params["status"] = status
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }

            // apiToken was read from the session when Hide ran, and the "Bearer " prefix is added
            // here rather than stored with the token.
            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String> = java.util.HashMap()
                headers["Authorization"] = "Bearer $apiToken"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(postRequest)
    }

    /**
     * Has the same request shape as Hide, with post_id and user_id as the only form fields. In
     * this class it is reached only from the Yes button of confirmDelete.
     */
    fun postDelete(
        position: Int,
        data: DataBin,
        adapter: UserPostAdapter,
        list: ArrayList<DataBin>
    ) {
        val apiToken = AppSession.getInstance(mContext).apiToken
        val postRequest: StringRequest = object : StringRequest(Request.Method.POST,
            "https://203.0.113.10:3423/post_delete",

            com.android.volley.Response.Listener<String> { response ->

                try {
                    val obj = JSONObject(response)
                    // Only a status of "1" removes the post from list and refreshes every row. Any
                    // other status falls through with no log and no message, and the post stays
                    // visible.
                    if (obj.getString("status").toString() == "1") {
                        list.remove(data)
                        adapter.notifyDataSetChanged()
                        Log.e("postDelete", "Post Deleted Successfully")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("post_delete", "Poor Connection")
                }
            },
            com.android.volley.Response.ErrorListener {

                // A failed request is only logged. The post stays in the list and the user gets no
                // feedback.
                Log.e("post_delete", "Poor Connection")
            }) {
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["post_id"] = data.rowId
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                return params
            }

            // apiToken was read from the session when postDelete was called. The header sends it
            // with the "Bearer " prefix.
            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String> = java.util.HashMap()
                headers["Authorization"] = "Bearer $apiToken"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(postRequest)
    }
}
