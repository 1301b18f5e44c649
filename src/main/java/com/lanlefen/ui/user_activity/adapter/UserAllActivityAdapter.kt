/*
 * Shows a user's activity history as a RecyclerView list, where each DataBin row becomes a job
 * card or a network-acceptance card depending on its action string. The adapter also carries
 * per-row helpers. One builds an Intent from post fields and starts it. Another asks for delete
 * confirmation and then sends a Volley POST. A third opens a report dialog whose submission goes
 * through a Retrofit client, and a fourth sends a hide request. The list and adapter are passed
 * through these helpers, so a successful server reply can remove the DataBin from the same list
 * that getItemCount reads and refresh every row. customDialog is shared between the report dialog
 * and the report callback.
 */
package com.lanlefen.ui.user_activity.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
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
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.SeeMoreTextView
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.ApiModel
import com.lanlefen.data.models.DataBin
import com.lanlefen.data.repository.RatrofitClient

import de.hdodenhof.circleimageview.CircleImageView

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

/**
 * mContext serves session lookups, toasts, the Volley queue and startActivity, while activity
 * hosts the dialogs. list is held by reference, so removals made in Hide and postDelete change
 * what getItemCount and onBindViewHolder see.
 */
class UserAllActivityAdapter(var mContext: Context, val list: ArrayList<DataBin>,val activity: AppCompatActivity) :
        RecyclerView.Adapter<UserAllActivityAdapter.ViewHolder>() {
    /**
     * Assigned only in reportdialog. ReportSubmit's success branch dismisses it, so that branch
     * relies on reportdialog having run first, or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var customDialog: Dialog
    /**
     * Every section's views are looked up once per inflated row from the single user_all_activity
     * layout, and onBindViewHolder decides which card is visible. findViewById returns null for an
     * id the inflated layout lacks.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val network_firstName = view.findViewById<TextView>(R.id.network_firstName)
        val network_lastName = view.findViewById<TextView>(R.id.network_lastName)
        val network_user_photo = view.findViewById<CircleImageView>(R.id.network_user_photo)
        val network_photo_name = view.findViewById<TextView>(R.id.network_photo_name)
        val network_view_user = view.findViewById<TextView>(R.id.network_view_user)
        val network_layout_activity = view.findViewById<CardView>(R.id.network_layout_activity)
        val network_message_user = view.findViewById<TextView>(R.id.network_message_user)

        val event_message_user = view.findViewById<TextView>(R.id.event_message_user)
        val event_name = view.findViewById<TextView>(R.id.event_name)
        val event_image = view.findViewById<CircleImageView>(R.id.event_image)
        val event_datetime = view.findViewById<TextView>(R.id.event_datetime)
        val event_detail = view.findViewById<TextView>(R.id.event_detail)
        val event_layout = view.findViewById<CardView>(R.id.event_layout)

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

        val club_name = view.findViewById<TextView>(R.id.club_name)
        val club_image = view.findViewById<CircleImageView>(R.id.club_image)
        val club_message_user = view.findViewById<TextView>(R.id.club_message_user)
        val club_view_user = view.findViewById<TextView>(R.id.club_view_user)
        val club_layout_activity = view.findViewById<CardView>(R.id.club_layout_activity)

        val poll_message_user = view.findViewById<TextView>(R.id.poll_message_user)
        val shareContainer = view.findViewById<LinearLayout>(R.id.shareContainer)
        val poll_recycle_view = view.findViewById<RecyclerView>(R.id.poll_recycle_view)
        val poll_heading = view.findViewById<TextView>(R.id.poll_heading)
        val poll_layout = view.findViewById<LinearLayoutCompat>(R.id.poll_layout)
        val validity = view.findViewById<TextView>(R.id.validity)
        val poll_layout_activity = view.findViewById<LinearLayout>(R.id.poll_layout_activity)

        val job_layout = view.findViewById<CardView>(R.id.job_layout)
        val job_title = view.findViewById<TextView>(R.id.job_title)
        val job_company_name = view.findViewById<TextView>(R.id.job_company_name)
        val location = view.findViewById<TextView>(R.id.location)
        val job_type = view.findViewById<TextView>(R.id.job_type)
        val job_message_user = view.findViewById<TextView>(R.id.job_message_user)

    }

    /**
     * viewType is ignored and every row inflates the same layout, so a recycled holder can still
     * show whatever a previous row set.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.user_all_activity, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Both cards are hidden first because holders are recycled, and then at most one is shown. For
     * example, "job_applied" shows the job card with "You applied for a job." and "network_accept"
     * shows the network card. Any other action leaves both cards hidden.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.job_layout.visibility = View.GONE
        holder.network_layout_activity.visibility = View.GONE
        if (data.action == "job_applied") {

            holder.job_layout.visibility = View.VISIBLE
            holder.job_title.text = data.title
            holder.job_company_name.text = data.companyName
            holder.location.text = data.location
            holder.job_type.text = data.type
            holder.job_message_user.text = "You applied for a job."
        } else if (data.action == "network_accept") {

            holder.network_layout_activity.visibility = View.VISIBLE

            holder.network_firstName.text = data.firstName
            holder.network_lastName.text = data.lastName
            // Builds the label by plain concatenation: firstName "Ana" gives "View Ana 's
            // Profile", with the space before the apostrophe.
            holder.network_view_user.text = "View "+data.firstName+" 's Profile"
            holder.network_message_user.text = "You accept Network request."

            // The photo label and image view are made visible only when Validation.isEmpty reports
            // userPhoto as empty. The label text comes from StaticMethods.getNamedPhoto applied to
            // the first name, and nothing here loads an image.
            if (Validation.isEmpty(data.userPhoto) == true) {
                holder.network_photo_name.visibility = View.VISIBLE
                holder.network_user_photo.visibility = View.VISIBLE
                holder.network_photo_name.text = StaticMethods.getNamedPhoto(data.firstName)
            }

        } else if (data.action == "job_create") {

            // Fills the same job card fields as "job_applied"; only the message line differs.
            holder.job_layout.visibility = View.VISIBLE
            holder.job_title.text = data.title
            holder.job_company_name.text = data.companyName
            holder.location.text = data.location
            holder.job_type.text = data.type
            holder.job_message_user.text = "You create this Job."
        }
    }

    /**
     * Copies post fields into extras under fixed keys, which the started activity must read under
     * the same names. For userType "page", post_user_photo carries pageLogo; otherwise it carries
     * userPhoto. post_page_photo carries pageLogo in both cases.
     */
    private fun redirectActivity(intent: Intent, data: DataBin) {
        intent.putExtra("post_id", data.rowId)
        intent.putExtra("post_type", data.type)
        intent.putExtra("user_type", data.userType)
        intent.putExtra("user_table_pk", data.userTablePk)
        intent.putExtra("post_document", data.document)

        if (data.userType == "page") {
            intent.putExtra("post_user_photo", data.pageLogo)
            System.out.print("Page Logo get" + data.pageLogo)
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
        System.out.println("Comment Count" + data.commentCount)
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when mContext is not an Activity
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        mContext.startActivity(intent)

    }

    /**
     * Only the "Yes" button leads to postDelete; "No" just closes the dialog. The row is removed
     * later, and only if the server confirms.
     */
    private fun confirmDelete(position: Int, data: DataBin, adapter: UserAllActivityAdapter, list:ArrayList<DataBin>) {

        // activity is a non-null property, so the let block always runs and builder is never null
        // here.
        val builder = this.activity?.let { AlertDialog.Builder(it, R.style.MyDialogTheme) }
        builder?.setTitle("LanleFen")
        // Html.fromHtml renders the message in white via a font tag.
        builder?.setMessage(Html.fromHtml("<font color='#FFFFFF'>Are you sure want to delete this post?</font>"))
        builder?.setIcon(R.drawable.ic_logo)
        builder?.setPositiveButton("Yes") { dialogInterface, which ->
            dialogInterface.dismiss()

            postDelete(position, data, adapter, list)


        }

        builder?.setNegativeButton("No") { dialogInterface, which -> dialogInterface.dismiss() }

        val alertDialog: AlertDialog? = builder?.create()
        // With cancelable false, back presses and outside touches do not close the dialog, so the
        // user must pick Yes or No.
        alertDialog?.setCancelable(false)
        // Showing is skipped while the host activity is finishing, because showing a dialog on a
        // finishing activity's window can fail.
        if (!(this.activity?.isFinishing)!!) {
            alertDialog?.show()
        }


    }

    /**
     * Each call creates a new Dialog and overwrites customDialog, so the report callback always
     * dismisses the most recently opened one.
     */
    private fun reportdialog(position: Int, data: DataBin, adapter: UserAllActivityAdapter,list: ArrayList<DataBin>) {
        customDialog = Dialog(this.activity)
        customDialog.setContentView(R.layout.report_dialog)
        // The window width is set after setContentView so the dialog spans the screen width and
        // wraps its content height.
        customDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val reportSubmit = customDialog.findViewById<Button>(R.id.reportSubmit)
        val crossIcon = customDialog.findViewById<ImageView>(R.id.crossIcon)
        val inappropriate = customDialog.findViewById<CheckBox>(R.id.inapp)
        val hatespeech = customDialog.findViewById<CheckBox>(R.id.hateSpeech)
        val falseinformation = customDialog.findViewById<CheckBox>(R.id.falseInfor)
        val defamation = customDialog.findViewById<CheckBox>(R.id.Defamation)
        val Harassment = customDialog.findViewById<CheckBox>(R.id.Harras)
        val Explicits = customDialog.findViewById<CheckBox>(R.id.explicitCon)
        val Intellectual = customDialog.findViewById<CheckBox>(R.id.Intell)
        val other = customDialog.findViewById<CheckBox>(R.id.Other)


        val message = customDialog.findViewById<EditText>(R.id.message)

        crossIcon.setOnClickListener {
            customDialog.dismiss()
        }

        reportSubmit.setOnClickListener() {
            // Checked reasons are joined without any separator
            var report = ""
            if (inappropriate.isChecked) {
                report = "Inappropriate"
            }
            if (hatespeech.isChecked) {
                report = report + "Hate"
            }
            if (falseinformation.isChecked) {
                report = report + "False"
            }
            if (defamation.isChecked) {
                report = report + "Defamation"
            }
            if (Harassment.isChecked) {
                report = report + "Harrassment"
            }
            if (Explicits.isChecked) {
                report = report + "Explicit_Content"
            }
            if (Intellectual.isChecked) {
                report = report + "Intellectual"
            }
            if (other.isChecked) {
                report = report + "Other"
            }

            // Submission is refused only when the trimmed message is blank and no box is checked.
            // Otherwise the untrimmed message text is sent.
            if (message.text.toString().trim() == "" && report == "") {
                Toast.makeText(mContext, "Please Enter your Report", Toast.LENGTH_SHORT).show()
            } else {
                // The dialog closes before the request is queued, so the user gets no further
                // feedback until the asynchronous response arrives.
                customDialog.dismiss()
                ReportSubmit(position, data, adapter, list, message.text.toString(), report)
            }


        }
        customDialog.show()
    }

    /**
     * Sends the report through RatrofitClient.postReport. It passes the row id, the fixed action
     * "report", the session user id, the message, the current datetime, the joined reasons and a
     * bearer token. enqueue runs the call asynchronously, and Retrofit delivers callbacks on
     * Android's main thread, so the toast can be shown directly.
     */
    fun ReportSubmit(position : Int,data: DataBin, adapter: UserAllActivityAdapter, list:ArrayList<DataBin>,
                     mess: String,report: String) {
        val contentId = data.rowId
        val user_id = AppSession.getInstance(mContext).getUserId().toString()
        val datetime = StaticMethods.getCurrentDatetime()
        val action = "report"
        // The "Bearer " prefix is added here, whereas Hide and postDelete add it inside
        // getHeaders.
        val ApiToken = "Bearer " + AppSession.getInstance(mContext).apiToken
        System.out.println("Report Check Data "+ contentId + user_id + datetime + action + mess + report)
        RatrofitClient.getClient("https://203.0.113.1:3423/content_action/")
            .postReport(contentId,"report",user_id,mess,datetime,report,ApiToken)
            .enqueue(object : retrofit2.Callback<ApiModel> {
                // A network failure is only logged; the user sees no message.
                override fun onFailure(call: Call<ApiModel>, t: Throwable) {
                    Log.e("Post Failed", "Poor Connection")
                }

                override fun onResponse(call: Call<ApiModel>, response: Response<ApiModel>) {
                    if (response != null) {
                        // isSuccessful means an HTTP 2xx code; the ApiModel body is not read. Any
                        // other code is only logged.
                        if (response.isSuccessful) {
                            Toast.makeText(mContext, "your report sent successfully to our support team.", Toast.LENGTH_SHORT).show()
                            customDialog.dismiss()
                        } else {
                            System.out.println("content App Fail")
                            Log.e("PostAPI", "content API Calling Failed")
                        }
                    }
                }
            })
    }

    /**
     * Sends a form POST with Volley whose status field is the caller's argument. The row is
     * removed only when the JSON reply's "status" string is "1". A non-JSON body or a missing key
     * throws inside the try and is only logged.
     */
    fun Hide(position: Int, data: DataBin, adapter: UserAllActivityAdapter, list:ArrayList<DataBin>, status: String) {
        val ApiToken = AppSession.getInstance(mContext).getApiToken()
        val post_report_hide_request = object : StringRequest(Method.POST, "https://203.0.113.1:3423/content_action",
            com.android.volley.Response.Listener { response ->
                try {
                    Log.e("post_report_hide", response.toString())
                    val jsonObject = JSONObject(response)
                    // This local status shadows the parameter inside the listener only; getParams,
                    // defined outside the listener, still sends the caller's status.
                    val status = jsonObject.getString("status").toString()
                    if (status == "1") {
                        Log.e("reportAndHide", jsonObject.getString("message").toString())
                        // remove drops the first element equal to data, not the item at position,
                        // and notifyDataSetChanged then rebinds every row.
                        list.remove(data)
                        adapter.notifyDataSetChanged()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("post_report_hide", "Poor Connection")
                }
            },
            com.android.volley.Response.ErrorListener { error ->
                Log.e("post_report_hide", "Poor Connection")
            }) {
            // Volley calls getParams while building the form-encoded body, so the user id and
            // datetime are read at send time rather than when Hide is called.
            override fun getParams(): MutableMap<String, String> {

                val params = HashMap<String, String>()
                params["content_id"] = data.rowId
                params["status"] = status
                params["user_id"] = AppSession.getInstance(mContext).getUserId().toString()
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }

            // ApiToken was captured when Hide ran, so a token changed later in AppSession is not
            // picked up by this request.
            override fun getHeaders(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params.put("Authorization", "Bearer $ApiToken")
                return params
            }


        }
        // Queued on the queue obtained from VolleySingleton. Volley delivers the listeners on the
        // main thread, where the list change and adapter notify take place.
        VolleySingleton.getInstance(mContext).addToRequestQueue(post_report_hide_request)
    }

    /**
     * Deletes a post with a Volley form POST of post_id and user_id. The row leaves the list only
     * when the reply's "status" is "1". Any other status, a parse error or a network error leaves
     * the list unchanged and is only logged.
     */
    fun postDelete(position: Int, data: DataBin, adapter: UserAllActivityAdapter, list:ArrayList<DataBin>) {
        val ApiToken = AppSession.getInstance(mContext).getApiToken()
        val post_delete_request = object :
            StringRequest(Method.POST, "https://203.0.113.1:3423/post_delete", com.android.volley.Response.Listener
            { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val status = jsonObject.getString("status").toString()
                    // Any value other than "1", including an error reply that still parses as
                    // JSON, keeps the row visible.
                    if (status == "1") {
                        list.remove(data)
                        adapter.notifyDataSetChanged()
                        Log.e("postDelete", "Post Deleted Successfully")
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("post_delete", "Poor Connection")
                }
            },
                com.android.volley.Response.ErrorListener { error ->
                    Log.e("post_delete", "Poor Connection")
                }) {
            // As in Hide, the user id is read from AppSession when Volley builds the body, not
            // when postDelete is called.
            override fun getParams(): MutableMap<String, String> {

                val params = HashMap<String, String>()
                params["post_id"] = data.rowId
                params["user_id"] = AppSession.getInstance(mContext).getUserId().toString()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params.put("Authorization", "Bearer $ApiToken")
                return params
            }


        }
        // Nothing here prevents duplicate deletes; a second request for the same row removes
        // nothing locally once the first has removed it.
        VolleySingleton.getInstance(mContext).addToRequestQueue(post_delete_request)
    }
}
