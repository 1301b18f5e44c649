/*
 * Shows the user's hosted events as rows built from DataBin items, one per entry of list, with
 * name, location, date, attendance, category, image and a public/private badge. onBindViewHolder
 * fills each row and wires three click targets that each start an activity from mContext, all
 * keyed by the item's rowId: the whole row opens EventViewFull, btnEdit opens EventCreateNew, and
 * btnInvite opens InviteConnections. A row whose status is "Cancelled" swaps its buttons for a
 * cancel notice. The current user's id comes from AppSession at bind time and is passed along as
 * viewer or owner id.
 */
package com.lanlefen.ui.event.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.common.InviteConnections
import com.lanlefen.ui.event.FrgHost
import com.lanlefen.ui.event_new.EventViewFull
import com.lanlefen.ui.event_new.create.EventCreateNew
import com.makeramen.roundedimageview.RoundedImageView

import java.util.ArrayList

/**
 * Upcoming events hosted by the user. A tap opens the host view; the buttons edit the event or
 * invite connections to it.
 */
class EventHostedAdapter(
    private val mContext: Context,
    private val list: ArrayList<DataBin>,
    val parent: FrgHost
) : RecyclerView.Adapter<EventHostedAdapter.ViewHolder>() {

    /**
     * Counts every entry of list; this adapter has no filter, so positions index list directly.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.event_hosted_row, parent, false))
    }

    /**
     * Every text and visibility below is set in both branches of its check, so a recycled row
     * never keeps the previous event's location, badge or cancel state.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: DataBin = list[position]
        holder.event_name.text = StaticMethods.getSubString(item.eventName, 13)
        // An empty eventLocation shows "Online Event"; any other value goes through
        // StaticMethods.getSubString with a limit of 15.
        if (item.eventLocation == "") {
            holder.event_location.text = "Online Event"
        } else {
            holder.event_location.text = StaticMethods.getSubString(item.eventLocation, 15)
        }
        // Only the exact string "Private" gets the private icon; every other type value, empty
        // included, gets the public icon, while type_text shows the raw value either way.
        if (item.type == "Private") {
            holder.type.setImageDrawable(mContext.getDrawable(R.drawable.ic_private))
        } else {
            holder.type.setImageDrawable(mContext.getDrawable(R.drawable.ic_public))
        }
        holder.type_text.text = item.type
        if (item.status == "Cancelled") {
            holder.cancel_layout.visibility = View.VISIBLE
            holder.layout_button.visibility = View.GONE
        } else {
            holder.cancel_layout.visibility = View.GONE
            holder.layout_button.visibility = View.VISIBLE
        }
        holder.event_start_date_time.text = item.startDate
        holder.attending_count.text = "${item.attendingCount} Attending"
        StaticMethods.loadImage(mContext, item.image, holder.image)
        holder.event_caategory.text = StaticMethods.getSubString(item.categoryName, 16)

        // Read once per bind and captured by the three click listeners, so each tap sends the id
        // the session held when the row was bound.
        val userId = AppSession.getInstance(mContext).userId.toString()

        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, EventViewFull::class.java)
            intent.putExtra("event_id", item.rowId)
            intent.putExtra("purpose", "hosted")
            intent.putExtra("to_user_id", userId)
            intent.putExtra("status", item.status)
            intent.putExtra("eventTypeMode", "")
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from mContext even when it is not an
            // Activity context; the edit and invite intents set the same flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
        holder.btnEdit.setOnClickListener {
            val intent = Intent(mContext, EventCreateNew::class.java)
            intent.putExtra("event_id", item.rowId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
        holder.btnInvite.setOnClickListener {
            val intent = Intent(mContext, InviteConnections::class.java)
            intent.putExtra("purpose", "event_invite")
            intent.putExtra("event_id", item.rowId)
            intent.putExtra("event_owner_id", userId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: RoundedImageView = view.findViewById(R.id.image)
        val event_name: TextView = view.findViewById(R.id.event_name)
        val event_location: TextView = view.findViewById(R.id.event_location)
        val event_start_date_time: TextView = view.findViewById(R.id.event_Start_DateTime)
        val attending_count: TextView = view.findViewById(R.id.attending_count)
        val event_caategory: TextView = view.findViewById(R.id.eventCaategory)
        val type: ImageView = view.findViewById(R.id.type)
        val type_text: TextView = view.findViewById(R.id.typeText)
        val btnEdit: Button = view.findViewById(R.id.btn_edit)
        val btnInvite: Button = view.findViewById(R.id.btn_invite)
        val cancel_layout: LinearLayoutCompat = view.findViewById(R.id.cancel_layout)
        val layout_button: LinearLayoutCompat = view.findViewById(R.id.layoutButton)
    }
}
