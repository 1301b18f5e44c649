/*
 * Lists the applicants of a job from list, one row each, and lets the poster change an applicant's
 * status. onBindViewHolder fills the row and points the card and btnMessage at one shared listener
 * that opens Profile with the candidate's rowId and the jobId. btnStatus goes to candidateStatus,
 * which builds a non-cancelable dialog from parent's context. Its submit hands the chosen status
 * and ids to parent.onJobAppliedUpdate, and no row is changed here.
 */
package com.lanlefen.ui.job.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.job.Frg.FrgApplied
import com.lanlefen.ui.profile.Profile
import com.makeramen.roundedimageview.RoundedImageView

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

/**
 * Applicants of a job. The card and the message icon open the candidate's profile in job mode
 * (about + job chat); the status icon moves the applicant on through FrgApplied.
 */
class JobAppliedAdapter(var mContext: Context, val list: ArrayList<DataBin>, private val parent: FrgApplied) : RecyclerView.Adapter<JobAppliedAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.job_applied_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are not recycled, so the visibility changes below stay with the row they were
        // set on.
        holder.setIsRecyclable(false)
        val data = list[position]

        holder.name.text = StaticMethods.getSubString(data.name, 15)
        holder.company_name.text = StaticMethods.getSubString(data.companyName, 17)
        holder.location.text = StaticMethods.getSubString(data.location, 17)
        holder.desigation.text = data.designation
        holder.date_time.text = "Applied On " + data.date

        // With no userPhoto only photo_name is made visible, holding initials from
        // getNamedPhoto(firstName). With a photo, both photo_name and user_photo are hidden and
        // the image loads into the RoundedImageView image.
        if (Validation.isEmpty(data.userPhoto)) {
            holder.photo_name.visibility = View.VISIBLE
            holder.photo_name.text = StaticMethods.getNamedPhoto(data.firstName)
        } else {
            holder.photo_name.visibility = View.GONE
            holder.user_photo.visibility = View.GONE
            StaticMethods.loadImage(mContext, data.userPhoto, holder.image)
        }

        // One listener serves both the card and the message icon, so both open the same Profile
        // screen with userId set to the candidate's rowId and job_id set to jobId.
        val openProfile = View.OnClickListener {
            val intent = Intent(mContext, Profile::class.java)
            intent.putExtra("userId", data.rowId)
            intent.putExtra("job_id", data.jobId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
        holder.itemView.setOnClickListener(openProfile)
        holder.btnMessage.setOnClickListener(openProfile)

        holder.btnStatus.setOnClickListener {
            // The position goes along as a string because it ends up in the String array sent to
            // onJobAppliedUpdate.
            candidateStatus(data, position.toString())
        }
    }

    /**
     * Status dialog; spinner entry 0 is the prompt, "Shortlist", "On Hold" and "Reject" map to
     * shortlisted, hold and rejected.
     */
    private fun candidateStatus(data: DataBin, position: String) {
        // A detached fragment has no context; the method then returns without showing anything.
        val dialog = parent.context?.let { Dialog(it) } ?: return
        dialog.setContentView(R.layout.candidate_status_apply)
        // Not cancelable: back and outside taps do nothing, so the dialog closes only through
        // crossIcon or a valid submit.
        dialog.setCancelable(false)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val canPic = dialog.findViewById<ImageView>(R.id.can_pic)
        val photoName = dialog.findViewById<TextView>(R.id.photo_name)
        val spinner = dialog.findViewById<Spinner>(R.id.jobStatus)
        dialog.findViewById<TextView>(R.id.userName)?.text = StaticMethods.getSubString(data.name, 15)
        dialog.findViewById<TextView>(R.id.desination)?.text = data.designation
        dialog.findViewById<TextView>(R.id.company_name)?.text = data.companyName
        dialog.findViewById<TextView>(R.id.status)?.text = data.status

        // Without a photo the dialog shows initials built from the full name and reveals
        // cardview_full_layout to hold them.
        if (Validation.isEmpty(data.userPhoto)) {
            photoName?.visibility = View.VISIBLE
            dialog.findViewById<RelativeLayout>(R.id.cardview_full_layout)?.visibility = View.VISIBLE
            photoName?.text = StaticMethods.getNamedPhoto(data.name)
        } else {
            photoName?.visibility = View.GONE
            canPic?.let { StaticMethods.loadImage(mContext, data.userPhoto, it) }
        }

        dialog.findViewById<ImageView>(R.id.crossIcon)?.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<Button>(R.id.btn_submit)?.setOnClickListener {
            // Index 0 is the prompt, so a real choice needs index 1 or more. For example, for the
            // row at position 3, picking "On Hold" sends ["3", jobId, rowId, "hold", userId]. A
            // label outside the three known ones sends an empty status.
            if (spinner != null && spinner.selectedItemPosition >= 1) {
                val status = when (spinner.selectedItem.toString()) {
                    "Shortlist" -> "shortlisted"
                    "On Hold" -> "hold"
                    "Reject" -> "rejected"
                    else -> ""
                }
                // Order read by onJobAppliedUpdate: position, jobId, candidate id, status, user id.
                parent.onJobAppliedUpdate(arrayOf(position, data.jobId, data.rowId, status, AppSession.getInstance(mContext).userId.toString()))
                dialog.dismiss()
            } else {
                // With no selection the dialog stays open and only a toast is shown.
                Toast.makeText(mContext, "Please select job status", Toast.LENGTH_SHORT).show()
            }
        }
        dialog.show()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: RoundedImageView = view.findViewById(R.id.image)
        val name: TextView = view.findViewById(R.id.name)
        val company_name: TextView = view.findViewById(R.id.company_name)
        val desigation: TextView = view.findViewById(R.id.desination)
        val location: TextView = view.findViewById(R.id.location)
        val date_time: TextView = view.findViewById(R.id.date_time)
        val btnStatus: ImageView = view.findViewById(R.id.btn_status)
        val btnMessage: ImageView = view.findViewById(R.id.btn_message)
        val user_photo: CircleImageView = view.findViewById(R.id.user_photo)
        val photo_name: TextView = view.findViewById(R.id.photo_name)
    }
}
