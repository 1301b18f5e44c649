/*
 * Shows a user's feed items (posts, articles and polls) in a RecyclerView and wires every per-row
 * action: profile, messaging, comments, likes and an overflow menu. onBindViewHolder fills a row
 * from one DataBin and attaches click listeners that either start another screen or call one of
 * the adapter's request methods. Delete and report go through a dialog first (confirmDelete, then
 * postDelete; reportdialog, then ReportSubmit), while hide runs at once. On a successful delete or
 * hide response, the item is removed from the shared list and the adapter is refreshed. The
 * customDialog field carries the open report dialog from reportdialog into ReportSubmit's response
 * callback.
 */
package com.lanlefen.ui.user_activity.adapter

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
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
import com.android.volley.Response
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
import com.lanlefen.ui.chat.Message
import com.lanlefen.ui.comment.Comment
import com.lanlefen.ui.home.FrgHome
import com.lanlefen.ui.post.ArticleManage
import com.lanlefen.ui.post.PostManage
import com.lanlefen.ui.profile.Profile
import de.hdodenhof.circleimageview.CircleImageView
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response as RetrofitResponse

class UserArticleAdapter(
    var mContext: Context, val list: ArrayList<DataBin>,
    val activity: AppCompatActivity,
) :
    RecyclerView.Adapter<UserArticleAdapter.ViewHolder>() {
    /**
     * Holds the report dialog built by reportdialog; ReportSubmit dismisses it again on success,
     * so it must only run after reportdialog has assigned this field.
     */
    lateinit var customDialog: Dialog


    /**
     * Looks up each row view once when the holder is created, so binding a recycled row only
     * reassigns text, images and listeners.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val article_layout = view.findViewById<LinearLayout>(R.id.article_layout)
        val message_user = view.findViewById<TextView>(R.id.message_user)
        val user_photo = view.findViewById<CircleImageView>(R.id.user_photo)
        val photo_name = view.findViewById<TextView>(R.id.photo_name)
        val user_name = view.findViewById<TextView>(R.id.user_name)
        val desingnation = view.findViewById<TextView>(R.id.desingnation)
        val companyName = view.findViewById<TextView>(R.id.companyName)
        val user_post_datetime = view.findViewById<TextView>(R.id.user_post_datetime)
        val article_heading = view.findViewById<TextView>(R.id.article_heading)
        val post_detail = view.findViewById<SeeMoreTextView>(R.id.post_detail)
        val image = view.findViewById<ImageView>(R.id.image)
        val like_count = view.findViewById<TextView>(R.id.like_count)
        val btnLike = view.findViewById<ImageView>(R.id.btnLike)
        val btnComment = view.findViewById<ImageView>(R.id.btnComment)
        val commentCount = view.findViewById<TextView>(R.id.commentCount)
        val see_more = view.findViewById<TextView>(R.id.see_more)
        val post_row_header_user = view.findViewById<RelativeLayout>(R.id.post_row_header_user)
        val layout1 = view.findViewById<LinearLayout>(R.id.layout1)
        val like_button_container = view.findViewById<LinearLayout>(R.id.like_button_container)
        val comment_container = view.findViewById<LinearLayout>(R.id.comment_container)
        val user_message_icon = view.findViewById<ImageView>(R.id.user_message_icon)
        val user_post_action_menu = view.findViewById<ImageView>(R.id.user_post_action_menu)

    }

    /**
     * Inflates the row layout with attachToRoot false, because the RecyclerView attaches the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.user_article_activity, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Binds one DataBin into a recycled row, so every visual state is set in both branches of each
     * condition to overwrite what the previous item left behind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.article_layout.setVisibility(View.VISIBLE)
        holder.article_heading.text = data.heading
        holder.message_user.text = data.message
        holder.user_name.text = data.name
        holder.companyName.text = StaticMethods.getSubString(data.companyName, 20)
        // Appends " || " to the designation so it reads as a prefix to the company name shown next
        // to it.
        holder.desingnation.text = StaticMethods.getSubString(data.designation, 20).toString() + " || "
        StaticMethods.loadImage(mContext, data.image, holder.image)
        // With no user photo, the image is cleared and photo_name gets a value built from the
        // first name; otherwise the photo is loaded into the circle view.
        if (Validation.isEmpty(data.userPhoto)) {
            holder.user_photo.setImageDrawable(null)
            holder.photo_name.text = StaticMethods.getNamedPhoto(data.firstName)
        } else {
            StaticMethods.loadImage(mContext, data.userPhoto, holder.user_photo)
        }
        // The limit of 140 is set before setContent so the text is cut to that length, and
        // see_more is the label the view uses for toggling between short and full text.
        holder.post_detail.setTextMaxLength(140);
        holder.post_detail.setContent(data.content.trim().toString(), holder.see_more);
        holder.see_more.setOnClickListener {
            holder.post_detail.toggle();
        }
        holder.like_count.text = data.likeCount.toString() + " Applause"
        holder.commentCount.text = data.commentCount.toString()+" Comment"
        // Only the exact string "1" counts as liked; anything else, including null, gets the dark
        // icon and white count.
        if (data.isLiked == "1") {//like than green
            holder.btnLike.setImageDrawable(mContext!!.getDrawable(R.drawable.ic_clap_active))
            holder.like_count.setTextColor(mContext!!.resources.getColor(R.color.green))
        } else {//unlike than white
            holder.btnLike.setImageDrawable(mContext!!.getDrawable(R.drawable.ic_clap_dark))
            holder.like_count.setTextColor(mContext!!.resources.getColor(R.color.white))
        }
        // The comment test is reversed: any value other than "0", null included, is drawn as
        // commented.
        if (data.isCommented != "0") {//commented than green
            holder.btnComment.setImageDrawable(mContext!!.getDrawable(R.drawable.ic_comment_green))
            holder.commentCount.setTextColor(mContext!!.resources.getColor(R.color.green))
        } else {//not commented than white
            holder.btnComment.setImageDrawable(mContext!!.getDrawable(R.drawable.ic_comment_dark))
            holder.commentCount.setTextColor(mContext!!.resources.getColor(R.color.white))
        }
        // FLAG_ACTIVITY_NEW_TASK is added because mContext is a plain Context, and starting an
        // activity from a non-Activity context requires a new task.
        holder.post_row_header_user.setOnClickListener {
            val intent = Intent(mContext, Profile::class.java)
            intent.putExtra("userId", data.userId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext!!.startActivity(intent)
        }
        // The like state and user type are added here; redirectActivity adds the rest of the post
        // fields and starts the screen.
        holder.comment_container.setOnClickListener {
            val intent = Intent(mContext, Comment::class.java)
            intent.putExtra("likeCounterUser", data.isLiked)
            intent.putExtra("userType", data.userType)
            redirectActivity(intent, data)
        }
        // Passes the row's count label and like icon together with the ids, so whatever on-screen
        // update follows is decided inside contentLike, not here.
        holder.like_button_container.setOnClickListener {
            AppMethods.getInstance(mContext).contentLike(
                data.userTablePk, data.rowId, data.userType,
                "post",
                holder.like_count,
                holder.btnLike
            )
        }
        // The message icon is hidden on the user's own items, so one cannot message oneself.
        if (AppSession.getInstance(mContext).userId == data.userId) {
            holder.user_message_icon.setVisibility(View.GONE)
        } else {
            holder.user_message_icon.setVisibility(View.VISIBLE)
        }
        holder.user_message_icon.setOnClickListener {
            val intent = Intent(mContext, Message::class.java)
            intent.putExtra("user_id", data.userId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext!!.startActivity(intent)
        }
        // The menu depends on ownership: own posts and articles get edit, delete and bookmark, own
        // polls only delete, and other users' items get report, hide and bookmark.
        holder.user_post_action_menu.setOnClickListener {
            if (AppSession.getInstance(mContext).userId == data.userId) {
                // Posts and articles share own_post_menu and the same extras; they differ only in
                // the edit screen they open, PostManage or ArticleManage.
                if (data.type == "post") {
                    val popup = PopupMenu(FrgHome.parent, holder.user_post_action_menu)
                    popup.menuInflater.inflate(R.menu.own_post_menu, popup.menu)
                    popup.show()
                    popup.setOnMenuItemClickListener {
                        when (it!!.itemId) {
                            R.id.edit -> {
                                val intent = Intent(mContext, PostManage::class.java)
                                intent.putExtra("post_id",data.rowId)
                                intent.putExtra("heading",data.heading)
                                intent.putExtra("content",data.content)
                                intent.putExtra("image",data.image)
                                intent.putExtra("hash_tags",data.hashTags)
                                intent.putExtra("user_type",data.userType)
                                intent.putExtra("user_table_pk",data.userTablePk)
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                mContext!!.startActivity(intent)

                                true
                            }
                            R.id.delete -> {
                                // The adapter and its own list are passed on, so a later
                                // successful delete changes the same list this adapter shows.
                                confirmDelete(position,data,this,list)
                                true
                            }
                            R.id.bookmark -> {
                                AppMethods.getInstance(mContext).saveBookmark(data.type, data.rowId)
                                true
                            }
                            else -> false
                        }
                    }
                }else if (data.type == "article") {
                    val popup = PopupMenu(FrgHome.parent, holder.user_post_action_menu)
                    popup.menuInflater.inflate(R.menu.own_post_menu, popup.menu)
                    popup.show()
                    popup.setOnMenuItemClickListener {
                        when (it!!.itemId) {
                            R.id.edit -> {
                                val intent = Intent(mContext, ArticleManage::class.java)
                                intent.putExtra("post_id",data.rowId)
                                intent.putExtra("heading",data.heading)
                                intent.putExtra("content",data.content)
                                intent.putExtra("image",data.image)
                                intent.putExtra("hash_tags",data.hashTags)
                                intent.putExtra("user_type",data.userType)
                                intent.putExtra("user_table_pk",data.userTablePk)
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                mContext!!.startActivity(intent)

                                true
                            }
                            R.id.delete -> {
                                confirmDelete(position,data,this,list)
                                true
                            }
                            R.id.bookmark -> {
                                AppMethods.getInstance(mContext).saveBookmark(data.type, data.rowId)
                                true
                            }
                            else -> false
                        }
                    }
                }else if (data.type=="poll"){
                    val popup = PopupMenu(FrgHome.parent, holder.user_post_action_menu)
                    popup.menuInflater.inflate(R.menu.own_poll_menu, popup.menu)
                    popup.show()
                    popup.setOnMenuItemClickListener {
                        when (it!!.itemId) {

                            R.id.delete -> {
                                confirmDelete(position,data,this,list)
                                true
                            }

                            else -> false
                        }
                    }
                }

            } else {
                val popup = PopupMenu(FrgHome.parent, holder.user_post_action_menu)
                popup.menuInflater.inflate(R.menu.user_post_menu, popup.menu)
                popup.show()
                popup.setOnMenuItemClickListener {
                    when (it!!.itemId) {
                        R.id.report -> {
                            reportdialog(position, data,this,list)
                            true
                        }
                        R.id.hide -> {
                            // Hide sends the status "hide" to the server at once, with no
                            // confirmation dialog.
                            Hide(position, data,this,list,"hide")
                            true
                        }

                        R.id.bookmark -> {
                            AppMethods.getInstance(mContext).saveBookmark(data.type, data.rowId)
                            true
                        }
                        else -> false
                    }
                }

            }
        }
    }
    /**
     * Fills the intent with the post's fields and starts the target screen, in this file the
     * Comment screen.
     */
    private fun redirectActivity(intent: Intent, data: DataBin) {
        intent.putExtra("post_id", data.rowId)
        intent.putExtra("post_type", data.type)
        intent.putExtra("user_type",data.userType);
        intent.putExtra("user_table_pk",data.userTablePk);
        intent.putExtra("post_document",data.document)
        // For page posts, post_user_photo carries the page logo instead of the user's photo;
        // post_page_photo carries the page logo in both cases.
        if (data.userType=="page"){
            intent.putExtra("post_user_photo",data.pageLogo);
            System.out.print("Page Logo get"+data.pageLogo)
        }else{
            intent.putExtra("post_user_photo",data.userPhoto);
        }
        intent.putExtra("post_page_photo",data.pageLogo);
        intent.putExtra("post_page_name",data.pageName);
        intent.putExtra("post_designation",data.designation);
        intent.putExtra("post_company",data.companyName);
        intent.putExtra("post_name", data.name);
        intent.putExtra("post_datetime", data.createdAt)
        intent.putExtra("post_content", data.content)
        intent.putExtra("post_image", data.image);
        intent.putExtra("post_like_count",data.likeCount)
        intent.putExtra("post_comment_count",data.commentCount)
        System.out.println("Comment Count"+data.commentCount)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext!!.startActivity(intent)
    }

    /**
     * Asks for confirmation and calls postDelete only on "Yes"; "No" just closes the dialog.
     */
    private fun confirmDelete(position : Int,data: DataBin,adapter: UserArticleAdapter , list: ArrayList<DataBin>){
        val builder = AlertDialog.Builder(activity, R.style.MyDialogTheme)
        builder.setTitle("LanleFen")
        builder.setMessage(Html.fromHtml("<font color='#FFFFFF'>Are you sure want to delete this post?</font>"))
        builder.setIcon(R.drawable.ic_logo)
        builder.setPositiveButton("Yes") { dialog: DialogInterface, which ->
            dialog.dismiss()
            postDelete(position, data,adapter,list)
        }
        builder.setNegativeButton("No") { dialog: DialogInterface, which ->
            dialog.dismiss()
        }
        val alertDialog = builder.create()
        // Not cancelable, so back or an outside tap can't close it; only the two buttons can.
        alertDialog.setCancelable(false)
        // A dialog must not be shown for an activity that is already finishing, so in that case
        // nothing is shown and nothing is deleted.
        if (!activity.isFinishing()) {
            alertDialog.show()
        }
    }

    /**
     * Builds a new report dialog on each call and stores it in customDialog, replacing any earlier
     * one.
     */
    private fun reportdialog(position : Int,data: DataBin,adapter: UserArticleAdapter , list: ArrayList<DataBin>) {
        customDialog = Dialog(activity)
        customDialog.setContentView(R.layout.report_dialog)
        // The content layout must be set first; the window is then made full width and as tall as
        // its content.
        customDialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val reportBtn = customDialog.findViewById<Button>(R.id.reportBtn)
        val RcrossIcon = customDialog.findViewById<ImageView>(R.id.crossIcon)
        val inAppropriate = customDialog.findViewById<CheckBox>(R.id.inapp)
        val hate = customDialog.findViewById<CheckBox>(R.id.hateSpeech)
        val false_infor = customDialog.findViewById<CheckBox>(R.id.falseInfor)
        val defamation = customDialog.findViewById<CheckBox>(R.id.Defamation)
        val harassment = customDialog.findViewById<CheckBox>(R.id.Harras)
        val explicit_content = customDialog.findViewById<CheckBox>(R.id.explicitCon)
        val ip = customDialog.findViewById<CheckBox>(R.id.Intell)
        val other = customDialog.findViewById<CheckBox>(R.id.Other)
        val message = customDialog.findViewById<EditText>(R.id.message)

        RcrossIcon.setOnClickListener {
            customDialog.dismiss()
        }
        // Each checked box appends its tag with no separator, so checking Hate and Other gives
        // "HateOther", and the order follows the checks below, not the order of tapping.
        reportBtn.setOnClickListener {
            var report_type: String? = ""
            if (inAppropriate.isChecked) {
                report_type = report_type + "Inappropriate"
            }
            if (hate.isChecked) {
                report_type += "Hate"
            }
            if (false_infor.isChecked) {
                report_type += "False"
            }
            if (defamation.isChecked) {
                report_type += "Defamation"
            }
            if (harassment.isChecked) {
                report_type += "Harrassment"
            }
            if (explicit_content.isChecked) {
                report_type += "Explicit_Content"
            }
            if (ip.isChecked) {
                report_type += "Intellectual"
            }
            if (other.isChecked) {
                report_type += "Other"
            }
            // Submission is refused only when the message is blank and no box is checked; either
            // one alone is enough to send.
            if (message.getText().toString().trim() == "" && report_type == "") {
                Toast.makeText(mContext, "Please Enter your Report", Toast.LENGTH_SHORT).show()
            } else {
                // The dialog is dismissed before the request starts, so the user isn't blocked
                // while it runs.
                customDialog.dismiss()
                ReportSubmit(position, data,adapter,list,message.getText().toString(), report_type!!)
            }
        }
        customDialog.show()
    }
    /**
     * Sends the report through Retrofit with the post id, reporter id, message, current time and
     * joined report types; position, adapter and list are taken but not used here.
     */
    fun ReportSubmit(
        position : Int,data: DataBin, adapter: UserArticleAdapter ,
        list: ArrayList<DataBin> ,
        mess: String,
        report: String,
    ) {
        val post_id: String = data.rowId
        val report_from = AppSession.getInstance(mContext).userId.toString()
        val currentDatetime = StaticMethods.getCurrentDatetime()
        val content_action = "report";
        // The session token is sent with the "Bearer " prefix as a call argument, while Hide and
        // postDelete set the Authorization header themselves.
        val token = "Bearer " + AppSession.getInstance(mContext).apiToken
        println("Report Check Data "+post_id+report_from+currentDatetime+content_action+mess+report)
        val contentApi = RatrofitClient
            .getClient("https://203.0.113.10:3423/content_action/")
            .postReport(post_id,content_action,report_from,mess, currentDatetime, report, token)
        contentApi.enqueue(object : Callback<ApiModel> {
            override fun onResponse(call: Call<ApiModel>?, response: RetrofitResponse<ApiModel>?) {
                // A null response is ignored; a non-success response is only logged, so the user
                // sees no feedback in that case.
                if (response != null) {
                    if (response.isSuccessful) {
                        Toast.makeText(
                            mContext,
                            "your report sent successfully to our support team.",
                            Toast.LENGTH_SHORT
                        ).show()
                        // Dismisses the dialog again after success; customDialog must therefore
                        // have been set by reportdialog, or this access throws.
                        customDialog.dismiss()
                    } else {
                        println("content App Fail")
                        Log.e("PostAPI", "content API Calling Failed")
                    }
                }
            }

            // Network failures are only logged and the user gets no toast.
            override fun onFailure(call: Call<ApiModel>, t: Throwable) {
                Log.e("Post Failed", "Poor Connection")
            }
        })
    }
    /**
     * Posts a content action with the given status for this item, and removes the item from the
     * list when the server answers with status "1".
     */
    fun Hide(position : Int,data: DataBin, adapter: UserArticleAdapter ,
             list: ArrayList<DataBin> ,status: String) {

        val token  = AppSession.getInstance(mContext).apiToken
        // Uses Volley as a form POST: getParams supplies the body fields and getHeaders the
        // Authorization header.
        val jsObjRequest: StringRequest = object : StringRequest(Method.POST, "https://203.0.113.10:3423/content_action",
            Response.Listener { response ->
                try {
                    Log.e("post_report_hide", response.toString())
                    val jsonObject = JSONObject(response)
                    // This local status is the server's reply and shadows the status parameter
                    // inside the listener; getParams below still reads the parameter.
                    val status = jsonObject.getString("status").toString()
                    if (status == "1"){
                        Log.e("reportAndHide", jsonObject.getString("message").toString())
                        // Removes by equality, not by position, so the right item goes even if
                        // positions have shifted since the menu was opened.
                        list.remove(data)
                        // notifyDataSetChanged redraws all rows, since no exact position is passed
                        // on.
                        adapter.notifyDataSetChanged()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("post_report_hide", "Poor Connection")
                }
            }, Response.ErrorListener { Log.e("post_report_hide", "Poor Connection") }

        ) {
            // Volley calls this when building the body; the time is read at that point, not when
            // Hide was called.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["content_id"] = data.rowId;
                params["status"] = status;
                params["user_id"] = AppSession.getInstance(mContext).userId.toString();
                params["datetime"] = StaticMethods.getCurrentDatetime();

                return params
            }

            // The token is captured once when Hide runs, so the header uses that value even if the
            // session changes before the request is sent.
            override fun getHeaders(): Map<String, String>?{
                val params: MutableMap<String,String> = HashMap()
                params["Authorization"]="Bearer $token"
                return params
            }
        }
        // The request is added to the app-wide Volley queue and the method returns at once;
        // removal happens later on the response callback.
        VolleySingleton.getInstance(mContext!!).addToRequestQueue(jsObjRequest)
    }

    /**
     * Deletes the post on the server and, on status "1", removes it from the list shown by the
     * given adapter.
     */
    fun postDelete(position: Int,
        data: DataBin, adapter: UserArticleAdapter ,
        list: ArrayList<DataBin> ){

        val Token  = AppSession.getInstance(mContext).apiToken
        val jsObjRequest: StringRequest = object : StringRequest(Method.POST, "https://203.0.113.10:3423/post_delete",
            Response.Listener { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val status = jsonObject.getString("status").toString()
                    // Any status other than "1" leaves the row in place without a message to the
                    // user.
                    if (status == "1"){
                        list.remove(data)
                        adapter.notifyDataSetChanged()
                        Log.e("postDelete","Post Deleted Successfully")
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("post_delete", "Poor Connection")
                }
            }, Response.ErrorListener { Log.e("post_delete", "Poor Connection") }

        ) {
            // Only the post id and the current user's id are sent; the server is left to decide
            // whether this user may delete the post.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["post_id"] = data.rowId;
                params["user_id"] = AppSession.getInstance(mContext).userId.toString();

                return params
            }

            override fun getHeaders(): Map<String, String>?{
                val params: MutableMap<String,String> = HashMap()
                // Sends the token captured at the start of postDelete as a Bearer Authorization
                // header, the same way Hide does.
                params["Authorization"]="Bearer $Token"
                return params
            }
        }
        VolleySingleton.getInstance(mContext!!).addToRequestQueue(jsObjRequest)
    }
}
