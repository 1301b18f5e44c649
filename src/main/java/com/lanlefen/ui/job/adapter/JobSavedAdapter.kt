/*
 * Lists saved jobs in job_recomm_row rows and lets the user open or share each one. Tapping a row
 * starts JobSearchApply with the row's id, saved flag and user id, and page "JobSaved". The share
 * icon opens a job_share dialog built on the FrgSearch parent's context. One choice in that dialog
 * starts InviteConnections for sharing inside the app; the other sends a fixed plain-text message
 * through the system chooser. Every screen is started from mContext with FLAG_ACTIVITY_NEW_TASK.
 */
package com.lanlefen.ui.job.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.common.InviteConnections
import com.lanlefen.ui.job.FrgSearch
import com.lanlefen.ui.job.JobSearchApply

import java.util.ArrayList

class JobSavedAdapter(
    private val mContext: Context,
    private val list: ArrayList<DataBin>,
    val parent: FrgSearch
) :
    RecyclerView.Adapter<JobSavedAdapter.ViewHolder>() {

    override fun getItemCount(): Int {

        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.job_recomm_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Recycling is off, so the click lambdas below stay bound to this row's bin.
        holder.setIsRecyclable(false)

        val bin = list[position]

        holder.position_name.text = StaticMethods.getSubString(bin.position, 17)
        holder.location.text = StaticMethods.getSubString(bin.location, 20)
        holder.applies.text = bin.applies
        val date = bin.date
        holder.date.text = "Posted On $date"
        // A jobId equal to "1" shows the label "Confidential" in place of the company name; any
        // other value shows the name cut to 17 characters.
        if (bin.jobId == "1") {
            holder.company_name.text = "Confidential"
        } else {
            holder.company_name.text = StaticMethods.getSubString(bin.companyName, 17)
        }
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, JobSearchApply::class.java)
            // Here job_id carries rowId, not jobId, and user_table_pk carries userId;
            // JobSearchApply receives these under the same keys that JobSearchAdapter fills from
            // other fields.
            intent.putExtra("job_id", bin.rowId)
            intent.putExtra("isSaved", bin.getisSaved())
            intent.putExtra("user_table_pk", bin.userId)
            intent.putExtra("page", "JobSaved")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
        holder.share_job.setOnClickListener {
            // Sharing passes rowId as the job id, a fixed "0" as cann_id, and userTablePk, which
            // is a different field from the userId used for the row tap.
            showDialog(
                bin.rowId, "0",
                bin.userTablePk
            )
        }

    }

    /**
     * The dialog is built only when the parent fragment has a context. If it has none, dialog
     * stays null, every following ?. call is skipped and nothing is shown.
     */
    private fun showDialog(job_id: String, cann_id: String, user_table_pk: String) {
        val context: Context? = parent.context
        var dialog: Dialog? = null
        if (mContext != null && context != null) {
            dialog = Dialog(context)
        }
        dialog?.setContentView(R.layout.job_share)
        // Back presses and outside taps do not close the dialog; it closes only through the cross
        // icon or after one of the two share choices.
        dialog?.setCancelable(false)
        // Setting the layout after setContentView stretches the dialog to the full window width
        // while keeping its height at its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val crossIcon = dialog?.findViewById<ImageView>(R.id.crossIcon)
        val insideUser = dialog?.findViewById<LinearLayout>(R.id.insideUser)
        val outSideUser = dialog?.findViewById<LinearLayout>(R.id.outSideUser)
        crossIcon?.setOnClickListener { v: View? -> dialog?.dismiss() }
        insideUser?.setOnClickListener { v: View? ->
            val intent = Intent(mContext, InviteConnections::class.java)
            intent.putExtra("purpose", "job_share")
            intent.putExtra("job_id", job_id)
            intent.putExtra("cann_id", cann_id)
            intent.putExtra("user_table_pk", user_table_pk)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The dialog is dismissed right after the invite screen starts, so it is not left open
            // behind the new activity.
            mContext.startActivity(intent)
            dialog?.dismiss()
        }
        outSideUser?.setOnClickListener { v: View? ->
            shareAppUrl()
            dialog?.dismiss()
        }
        dialog?.show()
    }

    private fun shareAppUrl() {
        AppSession.getInstance(mContext).firstName
        AppSession.getInstance(mContext).lastName
        AppSession.getInstance(mContext).jobTitle
        // The share goes out as an ACTION_SEND with type text/plain and a fixed subject and body,
        // so any app that accepts plain text can take it.
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            "Boardnet"
        )
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Check this job I discovered on Boardnet - a Super App for CxO Networking. Join Boardnet to access more submissions like this. \nLink: share.example/boardnet"
        )
        // The chooser always asks the user which app to use, and NEW_TASK lets the start succeed
        // even when mContext is not an Activity.
        mContext.startActivity(
            Intent.createChooser(sendIntent, "Select Sharing App").addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
        )
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val position_name: TextView = view.findViewById(R.id.position_name)
        val share_job: ImageView = view.findViewById(R.id.share_job)
        val company_name: TextView = view.findViewById(R.id.company_name)
        val location: TextView = view.findViewById(R.id.location)
        val applies: TextView = view.findViewById(R.id.applies)
        val date: TextView = view.findViewById(R.id.date)


    }
}
