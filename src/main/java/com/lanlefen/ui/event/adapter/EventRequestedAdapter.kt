/*
 * Fills a RecyclerView with the events the user has requested, one row per DataBin, showing name,
 * organiser's full name, start date, attendee count, category, location and image. Rows whose
 * status is "Cancelled" show a cancel notice in place of the button bar. Tapping a row opens
 * EventViewFull with the event's ids marked as "Requested". The cancel-request button passes the
 * row position and event id back to the owning FrgPending through onRequestedStatus.
 */
package com.lanlefen.ui.event.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.event.FrgPending
import com.lanlefen.ui.event_new.EventViewFull
import com.makeramen.roundedimageview.RoundedImageView

/**
 * parent is the FrgPending screen that receives the cancel-request callbacks.
 */
class EventRequestedAdapter(private val mContext: Context, private val list: ArrayList<DataBin>, val parent: FrgPending) :
    RecyclerView.Adapter<EventRequestedAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.event_requested_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.event_name.text = StaticMethods.getSubString(data.eventName, 13)
        // Joins first and last name after "By" with no truncation, unlike the other text fields.
        holder.event_owner_name.text = "By ${data.firstName} ${data.lastName}"
        holder.event_start_date_time.text = data.startDate
        holder.attending_count.text = "${data.attendingCount} Attending"

        StaticMethods.loadImage(mContext, data.image, holder.image)

        holder.event_caategory.text = StaticMethods.getSubString(data.categoryName, 16)

        // The match is exact and case-sensitive. Both branches set both layouts, so a row recycled
        // from a cancelled event does not keep its buttons hidden.
        if(data.status=="Cancelled"){
            holder.cancel_layout.visibility = View.VISIBLE
            holder.layout_button.visibility = View.GONE
        }else{
            holder.cancel_layout.visibility = View.GONE
            holder.layout_button.visibility = View.VISIBLE
        }



        // An empty location is shown as "Online Event". Any other value goes through getSubString
        // with a limit of 15.
        if (data.eventLocation == "") {
            holder.event_location.text = "Online Event"
        } else if (data.eventLocation != "") {
            holder.event_location.text = StaticMethods.getSubString(data.eventLocation, 15)
        }

        // The listener is replaced on every bind, so each row opens the event it currently shows.
        holder.itemView.setOnClickListener(View.OnClickListener {
            val intent = Intent(mContext, EventViewFull::class.java)
            intent.putExtra("event_id", data.rowId)
            intent.putExtra("purpose", "Requested")
            intent.putExtra("to_user_id", data.userId)
            intent.putExtra("status", data.status)
            intent.putExtra("eventTypeMode", "")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        })


        holder.btnRequestCancel.setOnClickListener(View.OnClickListener {
            // The first element is the bind-time adapter position as text and the second is the
            // event's row id, so the third row sends ["2", rowId].
            val params = arrayOf(position.toString(), data.rowId)
            parent.onRequestedStatus(params)
        })

    }

    /**
     * Caches the row's views once per inflation. event_caategory keeps the id spelling used in the
     * layout.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: RoundedImageView = view.findViewById(R.id.image)
        val event_name: TextView = view.findViewById(R.id.event_name)
        val event_location: TextView = view.findViewById(R.id.event_location)
        val event_owner_name: TextView = view.findViewById(R.id.event_owner_name)
        val event_start_date_time: TextView = view.findViewById(R.id.event_start_date_time)
        val attending_count: TextView = view.findViewById(R.id.attending_count)
        val event_caategory: TextView = view.findViewById(R.id.event_caategory)
        val btnRequestCancel: Button = view.findViewById(R.id.btnRequestCancel)
        val layout_button: LinearLayoutCompat = view.findViewById(R.id.layout_button)
        val cancel_layout: LinearLayoutCompat = view.findViewById(R.id.cancel_layout)
    }


}
