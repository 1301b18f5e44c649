/*
 * Shows bookmarked events in a RecyclerView, binding each DataBin from a list shared with the
 * caller to a bookmark_event_row. Tapping a row opens EventView for that event. Tapping the
 * unbookmark button goes through unbookmark, which asks for confirmation in a dialog first. Only
 * the Yes button then calls AppMethods, removes the item from the list and redraws all rows. No
 * only closes the dialog.
 */
package com.lanlefen.ui.bookmark.adapter

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.AppMethods
import com.lanlefen.appSDK.ConvertTo
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.event.EventView
import com.makeramen.roundedimageview.RoundedImageView

import java.util.ArrayList

/**
 * activity is the window the confirmation dialog is built on. mContext is used for images,
 * AppMethods and starting EventView.
 */
class EventAdapter(
    private val mContext: Context,
    private val list: ArrayList<DataBin>,
    val activity: AppCompatActivity
) :
    RecyclerView.Adapter<EventAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.bookmark_event_row, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]

        holder.event_name.text = StaticMethods.getSubString(data.eventName, 17)

        // Only an exactly empty location counts as online: "" shows Online, while any other value,
        // including null or a single space, shows Offline.
        if (data.eventLocation == "") {
            holder.event_location.text = "Online"
        } else {
            holder.event_location.text = "Offline"
        }

        // startDate is passed to ConvertTo.date along with the patterns yyyy-MM-dd and dd/MM/yyyy.
        val date = ConvertTo.date("yyyy-MM-dd", "dd/MM/yyyy", data.startDate)
        holder.event_start_date_time.text = date
        // The count is shown as it is, so an attendingCount of 12 reads "12 GOING".
        holder.attending_count.text = "${data.attendingCount} GOING"
        StaticMethods.loadImage(mContext, data.image, holder.image)
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, EventView::class.java)
            intent.putExtra("event_id", data.rowId)
            intent.putExtra("purpose", "Bookmark")
            intent.putExtra("to_user_id", data.userId)
            // The purpose extra marks the launch as coming from bookmarks. eventTypeMode is always
            // sent as an empty string.
            intent.putExtra("eventTypeMode","")
            intent.putExtra("status", data.status)
            // mContext may not be an Activity, and starting an activity from a non-Activity
            // context requires this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
        holder.btnAction.setOnClickListener {
            unbookmark(position,data)
        }
    }

    /**
     * The Yes handler keeps the position and item captured at bind time and uses them for the
     * removal.
     */
    private fun unbookmark(position: Int,data: DataBin) {

        val alertDialog: AlertDialog.Builder? =
            if (activity==null) null
            else AlertDialog.Builder(
                activity,
                R.style.MyDialogTheme
            )
        alertDialog?.setTitle("ExecCircle")
        alertDialog?.setMessage(
            Html.fromHtml("<font color='#FFFFFF'>Are you sure want to UnBookmark this Event?</font>")
        )
        alertDialog?.setIcon(R.drawable.ic_logo)
        alertDialog?.setPositiveButton(
            "Yes"
        ) { dialog, _ ->
            dialog.dismiss()
            // The bookmark is removed through AppMethods with the kind "event" before the local
            // list is changed.
            AppMethods.getInstance(mContext).unBookmark("event", data.rowId)
            list.removeAt(position)
            this.notifyDataSetChanged()
        }
        alertDialog?.setNegativeButton(
            "No"
        ) { dialog, _ ->
            dialog.dismiss()
        }
        val alert: AlertDialog? = alertDialog?.create()
        // Back presses and outside taps cannot dismiss the dialog, so the user must choose Yes or
        // No.
        alert?.setCancelable(false)
        if (activity != null) {
            // Showing a dialog over a finishing activity can throw a window error. In that case
            // nothing is shown and the bookmark stays.
            if (!activity.isFinishing) {
                alert?.show()
            }
        }
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: RoundedImageView = view.findViewById(R.id.image)
        val event_name: TextView = view.findViewById(R.id.event_name)
        val event_location: TextView = view.findViewById(R.id.event_location)
        val event_start_date_time: TextView = view.findViewById(R.id.event_start_date_time)
        val attending_count: TextView = view.findViewById(R.id.attending_count)
        /**
         * The action button is the layout's btnUnBookmark view.
         */
        val btnAction: Button = view.findViewById(R.id.btnUnBookmark)
    }
}
