/*
 * Lists jobs as rows that open JobSearchApply and offer a share dialog. The row layout and the
 * page tag sent to JobSearchApply are constructor parameters with defaults, so an open subclass
 * can reuse the binding with another layout. That layout must still contain every id ViewHolder
 * looks up. showJobShare is a top-level function taking any Fragment, so other screens can open
 * the same dialog.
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

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.common.InviteConnections
import com.lanlefen.ui.job.FrgSearch
import com.lanlefen.ui.job.JobSearchApply

import java.util.ArrayList

/**
 * Jobs the user applied to, for FrgSearch. A tap opens the job with its recruiter chat
 * ("JobApplied" page of JobSearchApply); JobRecommendedAdapter shows recommended jobs the same way.
 */
open class JobApplyAdapter(
    private val mContext: Context,
    private val list: ArrayList<DataBin>,
    val parent: FrgSearch,
    private val row: Int = R.layout.job_apply_row,
    private val page: String = "JobApplied"
) : RecyclerView.Adapter<JobApplyAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are not recycled, so each row keeps the views and listeners bound here.
        holder.setIsRecyclable(false)
        val bin = list[position]

        holder.position_name.text = StaticMethods.getSubString(bin.position, 17)
        holder.location.text = StaticMethods.getSubString(bin.location, 20)
        holder.applies.text = bin.applies
        holder.date.text = "Posted On ${bin.date}"
        // jobId holds is_company_confidential here.
        if (bin.jobId == "1") {
            holder.company_name.text = "Confidential"
        } else {
            holder.company_name.text = StaticMethods.getSubString(bin.companyName, 17)
        }
        // The tap passes the job's rowId, its saved flag, the poster's userId as user_table_pk,
        // and this adapter's page value.
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, JobSearchApply::class.java)
            intent.putExtra("job_id", bin.rowId)
            intent.putExtra("isSaved", bin.getisSaved())
            intent.putExtra("user_table_pk", bin.userId)
            intent.putExtra("page", page)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
        holder.share_job.setOnClickListener {
            // parent, a FrgSearch, is passed as the Fragment whose context builds the dialog.
            showJobShare(mContext, parent, bin.rowId, bin.userId)
        }
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val position_name: TextView = view.findViewById(R.id.position_name)
        val company_name: TextView = view.findViewById(R.id.company_name)
        val location: TextView = view.findViewById(R.id.location)
        val applies: TextView = view.findViewById(R.id.applies)
        val date: TextView = view.findViewById(R.id.date)
        val share_job: ImageView = view.findViewById(R.id.share_job)
    }
}

/** The job share dialog (job_share): to a connection inside the app, or through another app. */
fun showJobShare(mContext: Context, parent: Fragment, job_id: String, user_table_pk: String) {
    // The dialog needs the fragment's context, so when the fragment is detached the function
    // returns and nothing is shown; activities are started from mContext instead.
    val dialog = parent.context?.let { Dialog(it) } ?: return
    dialog.setContentView(R.layout.job_share)
    // Not cancelable, so it closes only through crossIcon or after either share choice starts its
    // activity.
    dialog.setCancelable(false)
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.findViewById<ImageView>(R.id.crossIcon)?.setOnClickListener { dialog.dismiss() }
    dialog.findViewById<LinearLayout>(R.id.insideUser)?.setOnClickListener {
        val intent = Intent(mContext, InviteConnections::class.java)
        // In-app share: InviteConnections gets purpose "job_share", the job id, the poster id and
        // a fixed cann_id of "0".
        intent.putExtra("purpose", "job_share")
        intent.putExtra("job_id", job_id)
        intent.putExtra("cann_id", "0")
        intent.putExtra("user_table_pk", user_table_pk)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(intent)
        dialog.dismiss()
    }
    dialog.findViewById<LinearLayout>(R.id.outSideUser)?.setOnClickListener {
        // Out-of-app share: a plain-text ACTION_SEND wrapped in a chooser. The NEW_TASK flag goes
        // on the chooser intent because that is the one started from mContext.
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "LanleFen")
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Check this job I discovered on LanleFen. \nLink: share.example/app")
        mContext.startActivity(Intent.createChooser(sendIntent, "Select Sharing App").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        dialog.dismiss()
    }
    dialog.show()
}
