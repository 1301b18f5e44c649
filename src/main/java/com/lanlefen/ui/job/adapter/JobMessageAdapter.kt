/*
 * Shows a job chat as rows of sender label, text and time from list. A message counts as the
 * user's own when its fromUserId equals the session user id as a string. Only own messages get a
 * delete icon, which asks for confirmation in an AlertDialog built on activity. On confirmation it
 * hands the row id, this adapter and list to AppMethods.jobMessageDelete.
 */
package com.lanlefen.ui.job.adapter

import android.content.Context
import android.content.DialogInterface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.AppMethods
import com.lanlefen.appSDK.AppSession
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.job.JobSearchApply

import java.util.ArrayList

/**
 * Job chat between a candidate (JobSearchApply) and a recruiter (Profile in job mode). Only the
 * user's own messages can be deleted; the confirmation is built on the activity.
 */
class JobMessageAdapter(
    private val mContext: Context,
    private val list: ArrayList<DataBin>,
    val activity: AppCompatActivity
) : RecyclerView.Adapter<JobMessageAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.job_message_row, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        val mine = item.fromUserId == AppSession.getInstance(mContext).userId.toString()
        // Other people's messages are labelled by the hosting screen: inside JobSearchApply the
        // other side is "Recruiter", anywhere else "Candidate". For example, a candidate in
        // JobSearchApply sees their own lines as "You" and the rest as "Recruiter".
        holder.name.text = when {
            mine -> "You"
            activity is JobSearchApply -> "Recruiter"
            else -> "Candidate"
        }
        holder.message.text = item.message
        holder.datetime.text = item.time
        if (mine) {
            holder.message_delete.visibility = View.VISIBLE
            holder.message_delete.setOnClickListener { delete(item.rowId) }
        } else {
            holder.message_delete.visibility = View.GONE
            // Clearing the listener keeps a recycled holder from deleting the message it showed
            // before.
            holder.message_delete.setOnClickListener(null)
        }
    }

    private fun delete(rowId: String) {
        // Built on activity rather than mContext so the dialog gets an activity window and
        // MyDialogTheme; the message text is white HTML.
        AlertDialog.Builder(activity, R.style.MyDialogTheme).setIcon(R.drawable.ic_logo).setTitle("Confirmation")
            .setMessage(Html.fromHtml("<font color='#FFFFFF'>Are you sure you want to delete this message?</font>"))
            .setPositiveButton("Yes") { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                // Only the Yes button reaches the delete call; No just dismisses the dialog.
                AppMethods.getInstance(mContext).jobMessageDelete(rowId, this, list)
            }
            .setNegativeButton("No") { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }.create().show()
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val name: TextView = v.findViewById(R.id.name)
        val message: TextView = v.findViewById(R.id.message)
        val datetime: TextView = v.findViewById(R.id.datetime)
        val message_delete: ImageView = v.findViewById(R.id.message_delete)
    }
}
