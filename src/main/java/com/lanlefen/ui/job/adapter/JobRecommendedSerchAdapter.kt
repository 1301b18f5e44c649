/*
 * Shows similar jobs as a RecyclerView of job_saved_row rows, one per DataBin in list.
 * onBindViewHolder passes the text fields through getSubString and makes each row start a fresh
 * JobSearchApply for that job, so JobSearchApply can open on top of itself.
 */
package com.lanlefen.ui.job.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.job.JobSearchApply

import java.util.ArrayList

/**
 * Similar jobs shown under a job in JobSearchApply; a tap opens that job in a new JobSearchApply.
 */
class JobRecommendedSerchAdapter(
    private val mContext: Context,
    private val list: ArrayList<DataBin>,
    val parent: JobSearchApply
) : RecyclerView.Adapter<JobRecommendedSerchAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.job_saved_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bin = list[position]
        // Position and company name go through getSubString with 17, location with 20.
        holder.position_name.text = StaticMethods.getSubString(bin.position, 17)
        holder.company_name.text = StaticMethods.getSubString(bin.companyName, 17)
        holder.location.text = StaticMethods.getSubString(bin.location, 20)
        holder.applies.text = bin.applies
        holder.date.text = "Posted On ${bin.date}"
        // The extras are the job id, the saved flag from getisSaved(), the poster's userId under
        // "user_table_pk" and the page name "JobSimilar". FLAG_ACTIVITY_NEW_TASK allows the start
        // from a mContext that is not an Activity.
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, JobSearchApply::class.java)
            intent.putExtra("job_id", bin.rowId)
            intent.putExtra("isSaved", bin.getisSaved())
            intent.putExtra("user_table_pk", bin.userId)
            intent.putExtra("page", "JobSimilar")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val position_name: TextView = view.findViewById(R.id.positionName)
        val company_name: TextView = view.findViewById(R.id.companyName)
        val location: TextView = view.findViewById(R.id.location)
        val applies: TextView = view.findViewById(R.id.applies)
        val date: TextView = view.findViewById(R.id.date)
    }
}
