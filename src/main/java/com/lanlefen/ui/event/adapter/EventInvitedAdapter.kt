/*
 * Binds a list of DataBin event invitations into event_invited_row rows and sends each row's
 * actions back out. onCreateViewHolder inflates a row, ViewHolder looks up its views once, and
 * onBindViewHolder fills them from list[position] and attaches three click handlers. A tap on the
 * row opens EventViewFull for the invitation. The Attend and Ignore buttons call
 * FrgPending.eventInvitationAcceptReject with a four-element string array, except that Attend
 * opens the registration link when one is set. The list is the caller's own ArrayList object, so
 * getItemCount reflects whatever the caller currently holds in it.
 */
package com.lanlefen.ui.event.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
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

import java.util.ArrayList

class EventInvitedAdapter(
    private val mContext: Context,
    private val list: ArrayList<DataBin>,
    val parent: FrgPending
) : RecyclerView.Adapter<EventInvitedAdapter.ViewHolder>() {
    /**
     * Finds each row view by id once, when the holder is created, so that binding does not search
     * the layout again. cancel_layout and layout_button are shown alternately, according to the
     * event's status.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: RoundedImageView = view.findViewById(R.id.image)
        val event_name: TextView = view.findViewById(R.id.event_name)
        val event_location: TextView = view.findViewById(R.id.event_location)
        val event_start_date_time: TextView = view.findViewById(R.id.event_start_date_time)
        val attending_count: TextView = view.findViewById(R.id.attending_count)
        val event_caategory: TextView = view.findViewById(R.id.event_caategory)
        val event_owner_name: TextView = view.findViewById(R.id.event_owner_name)
        val btnIgnore: Button = view.findViewById(R.id.btnIgnore)
        val btnAttend: Button = view.findViewById(R.id.btnAttend)
        val cancel_layout: LinearLayoutCompat = view.findViewById(R.id.cancel_layout)
        val layout_button: LinearLayoutCompat = view.findViewById(R.id.layout_button)

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventInvitedAdapter.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.event_invited_row,parent,false))
    }

    override fun onBindViewHolder(holder: EventInvitedAdapter.ViewHolder, position: Int) {
        val item: DataBin = list[position]
        // Name, category, location and owner name each go through StaticMethods.getSubString with
        // their own limit: 13, 16, 15 and 17.
        holder.event_name.text = StaticMethods.getSubString(item.eventName, 13)
        holder.event_start_date_time.text = item.startDate
        // For example, an attendingCount of 5 gives "5 Attending".
        holder.attending_count.text = "${item.attendingCount} Attending"
        StaticMethods.loadImage(mContext, item.image,holder.image)
        holder.event_caategory.text = StaticMethods.getSubString(item.categoryName, 16)
        // A "Cancelled" event shows the cancel banner in place of the Attend/Ignore buttons, and
        // any other status value shows the buttons.
        if(item.status == "Cancelled") {
            holder.cancel_layout.visibility = View.VISIBLE
            holder.layout_button.visibility = View.GONE
        }else{
            holder.cancel_layout.visibility = View.GONE
            holder.layout_button.visibility = View.VISIBLE
        }
        // An empty location string is shown as "Online Event"; any other value is passed to
        // getSubString with a limit of 15.
        if(item.eventLocation == "") {
            holder.event_location.text = "Online Event"
        }else if(item.eventLocation != "") {
            holder.event_location.text = StaticMethods.getSubString(item.eventLocation, 15)
        }
        // The owner line is chosen by type: "Indivisual" shows "By " followed by the name,
        // "LanleFen" shows a fixed label, and "External" shows "Partnered Event". Other type
        // values leave the text as it is.
        if(item.type == "Indivisual") {
            holder.event_owner_name.text = "By "+StaticMethods.getSubString(item.name, 17)
        }else if(item.type == "LanleFen") {
            holder.event_owner_name.text = "By LanleFen"
        }else if(item.type == "External") {
            holder.event_owner_name.text = "Partnered Event"
        }
        holder.itemView.setOnClickListener {
            // The extras tell EventViewFull the event id, the to_user_id and the status, and that
            // it was opened as "Invited". FLAG_ACTIVITY_NEW_TASK lets the start succeed when
            // mContext is not an Activity context.
            val intent = Intent(mContext, EventViewFull::class.java)
            intent.putExtra("event_id", item.rowId)
            intent.putExtra("purpose", "Invited")
            intent.putExtra("to_user_id", item.userId)
            intent.putExtra("status", item.status)
            intent.putExtra("eventTypeMode", "")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }

        // Without a registration link the invitation is accepted directly, otherwise the link is opened
        holder.btnAttend.setOnClickListener {
            if(item.regLink.equals("")) {
                // The array is positional: the adapter position as text, the event rowId, the
                // item's userId, then the action. For example, position 3 gives ["3", rowId,
                // userId, "accept"].
                val params = arrayOf(
                    position.toString(),
                    item.rowId,
                    item.userId,
                    "accept"
                )
                parent.eventInvitationAcceptReject(params)
            }else {
                // A VIEW intent for the parsed link is wrapped in a chooser, so the user picks the
                // app that opens it. Both intents carry NEW_TASK so they can be started from
                // mContext.
                val chooseSharingOptions = Intent(Intent.ACTION_VIEW).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    data = Uri.parse(item.regLink)
                }
                val intent = Intent.createChooser(chooseSharingOptions, "No link found")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            }
        }

        holder.btnIgnore.setOnClickListener {
            // This uses the same array layout as Attend with "reject" as the last element, so
            // FrgPending handles both choices through one method.
            val params = arrayOf(
                position.toString(),
                item.rowId,
                item.userId,
                "reject"
            )
            parent.eventInvitationAcceptReject(params)
        }

    }

}
