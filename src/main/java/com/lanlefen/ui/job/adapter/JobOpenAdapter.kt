/*
 * Lists the user's open job postings in a RecyclerView, one job_open_row per DataBin in list.
 * onBindViewHolder fills each row from its DataBin and wires three click targets, all keyed on
 * model.rowId. The row starts JobView and the edit icon starts JobCreate, both with the extra
 * "job_id". The share icon hands the id, the FrgHire parent and the signed-in user's id to
 * showJobShare. ViewHolder looks the row's views up once per inflated view.
 */
package com.lanlefen.ui.job.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.StaticMethods.Companion.getSubString
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.job.FrgHire
import com.lanlefen.ui.job.JobView
import com.lanlefen.ui.job.create.JobCreate

import java.util.ArrayList

/**
 * Open jobs posted by the user. A tap opens JobView (applicants), the edit icon opens JobCreate and
 * the share icon offers sharing with connections or outside.
 */
class JobOpenAdapter(private val mContext: Context, private val list: ArrayList<DataBin>, val parent: FrgHire) : RecyclerView.Adapter<JobOpenAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.job_open_row, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Turns recycling off for this holder, so a bound row is not reused for another position
        // while it is kept; the click listeners below capture this position's model.
        holder.setIsRecyclable(false)
        val model = list[position]
        // Position is passed through getSubString with 17 and location with 20, while the company
        // name is shown as it is.
        holder.position_name.text = getSubString(model.position, 17)
        holder.company_name.text = model.companyName
        holder.location.text = getSubString(model.location, 20)
        holder.applies.text = model.applies
        // count is joined to the label unchanged, e.g. "3" shows "3 Applicants".
        holder.applicants_count.text = model.count + " Applicants"
        holder.company_level.text = StaticMethods.getCompanySet(model.companyName)
        holder.date.text = "Posted On " + model.date

        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, JobView::class.java)
            intent.putExtra("job_id", model.rowId)
            // The flag lets mContext start the activity even when it is not an Activity context;
            // the edit start below does the same.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
        holder.edit_job.setOnClickListener {
            val intent = Intent(mContext, JobCreate::class.java)
            intent.putExtra("job_id", model.rowId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
        holder.share_job.setOnClickListener {
            showJobShare(mContext, parent, model.rowId, AppSession.getInstance(mContext).userId.toString())
        }
    }


    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val position_name: TextView = v.findViewById(R.id.positionName)
        val company_name: TextView = v.findViewById(R.id.companyName)
        val location: TextView = v.findViewById(R.id.location)
        val applies: TextView = v.findViewById(R.id.applies)
        val date: TextView = v.findViewById(R.id.date)
        val company_level: TextView = v.findViewById(R.id.companyLevel)
        val applicants_count: TextView = v.findViewById(R.id.applicants_count)
        val edit_job: ImageView = v.findViewById(R.id.edit_job)
        val share_job: ImageView = v.findViewById(R.id.share_job)
    }
}
