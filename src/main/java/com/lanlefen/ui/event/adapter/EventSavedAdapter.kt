/*
 * Shows the user's saved or joined events as RecyclerView rows and lets them withdraw from one.
 * The adapter inflates event_saved_row, and ViewHolder looks up its views once per inflated row.
 * onBindViewHolder then fills those views from the DataBin at that position and attaches two click
 * handlers: one opens the event in EventViewFull, the other asks for confirmation through
 * withdrawn. The adapter never edits the list itself; withdrawn hands the row position and event
 * id to the FrgParticipate fragment, which does the rest.
 */
package com.lanlefen.ui.event.adapter

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.event.FrgParticipate
import com.lanlefen.ui.event_new.EventViewFull
import com.makeramen.roundedimageview.RoundedImageView

import java.util.ArrayList

/**
 * mContext is used for inflating views, loading images and starting activities; activity hosts the
 * confirmation dialog; parent receives the withdraw request.
 */
class EventSavedAdapter(
        private val mContext: Context,
        private val list: ArrayList<DataBin>,
        val parent: FrgParticipate,
        val activity: AppCompatActivity) : RecyclerView.Adapter<EventSavedAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.event_saved_row, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: DataBin = list.get(position)

        holder.event_name.text = StaticMethods.getSubString(item.eventName, 13)

        var start_date = item.startDate

        // An empty location string marks an online event; any other value is shortened through
        // getSubString.
        if (item.getEventLocation() == "") {
            holder.event_location.text = "Online Event"
        } else if (item.getEventLocation() != "") {
            holder.event_location.text = StaticMethods.getSubString(item.getEventLocation(), 17)
        }

        holder.event_caategory.text = StaticMethods.getSubString(item.categoryName, 16)

        // Only these three type strings set the owner line.
        if (item.getType() == "Indivisual") {
            holder.event_owner_name.text = "By " + StaticMethods.getSubString(item.name, 17)
        } else if (item.getType() == "LanleFen") {
            holder.event_owner_name.text = "By LanleFen"
        } else if (item.getType() == "External") {
            holder.event_owner_name.text = "Partnered Event"
        }

        // Both branches set both layouts, so a recycled row that showed a cancelled event is reset
        // when it is bound to an active one. Cancelled rows hide the withdraw button.
        if (item.status == "Cancelled") {
            holder.cancel_layout.visibility = View.VISIBLE
            holder.layout_button.visibility = View.GONE
        } else {
            holder.cancel_layout.visibility = View.GONE
            holder.layout_button.visibility = View.VISIBLE
        }

        holder.event_start_date_time.text = start_date
        // For example, an attending count of 12 is shown as "12 Attending".
        holder.attending_count.text = item.getAttendingCount().toString() + " Attending"

        StaticMethods.loadImage(mContext, item.getImage(), holder.image)

        // The item captured here belongs to this bind, so every rebind replaces the listener with
        // one for the current item.
        holder.itemView.setOnClickListener { View ->
            val intent = Intent(mContext, EventViewFull::class.java)
            intent.putExtra("event_id", item.getRowId())
            intent.putExtra("purpose", "Participant")
            intent.putExtra("to_user_id", item.getUserId())
            intent.putExtra("status", item.getStatus())
            intent.putExtra("eventTypeMode", "")
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run even when mContext is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }

        holder.btnWithdrawn.setOnClickListener {
            withdrawn(
                    item.getRowId(),
                    position,
                    item,
                    list)
        }

    }

    /**
     * Shows a Yes/No dialog. Only Yes forwards the request, through parent.onRequestedStatus; No
     * just closes the dialog. The position is the one captured when the row was bound.
     */
    fun withdrawn(eventId: String, position: Int, dataBin: DataBin, list: ArrayList<DataBin>) {

        // The dialog is built on activity rather than mContext so it picks up MyDialogTheme. The
        // message is HTML so the text renders white.
        AlertDialog.Builder(activity, R.style.MyDialogTheme).setIcon(R.drawable.ic_logo).setTitle("Confirmation")
                .setMessage(Html.fromHtml("<font color='#FFFFFF'>Are you sure you want to withdraw from this event?</font>"))
                .setPositiveButton("Yes") { dialog: DialogInterface, i: Int ->
                    dialog.dismiss()
                    // Position and event id are handed back to the fragment
                    val arr_string = Array(2) { "" }
                    // The array order is fixed: index 0 holds the position and index 1 holds the
                    // event id, both as strings. For example, position 3 with event id "57"
                    // becomes ["3", "57"].
                    arr_string.set(0, position.toString() + "")
                    arr_string.set(1, eventId.toString() + "")
                    parent.onRequestedStatus(arr_string)
                }
                .setNegativeButton("No") { dialog: DialogInterface, i: Int ->
                    dialog.dismiss()
                }.create().show()
    }

    /**
     * Each view is found once when the row is inflated, and the casts fail at once if
     * event_saved_row lacks an id or uses another view type.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: RoundedImageView = view.findViewById<View>(R.id.image) as RoundedImageView
        val event_name: TextView = view.findViewById<View>(R.id.event_name) as TextView
        val event_location: TextView = view.findViewById<View>(R.id.event_location) as TextView
        val event_start_date_time: TextView = view.findViewById<View>(R.id.event_start_date_time) as TextView
        val attending_count: TextView = view.findViewById<View>(R.id.attending_count) as TextView
        val event_owner_name: TextView = view.findViewById<View>(R.id.event_owner_name) as TextView
        val event_caategory: TextView = view.findViewById<View>(R.id.event_caategory) as TextView
        val btnWithdrawn: Button = view.findViewById<View>(R.id.btnWithdrawn) as Button
        val cancel_layout: LinearLayoutCompat = view.findViewById<View>(R.id.cancel_layout) as LinearLayoutCompat
        val layout_button: LinearLayoutCompat = view.findViewById<View>(R.id.layout_button) as LinearLayoutCompat
    }
}
