/*
 * Shows a user's event entries as cards in a RecyclerView and opens EventView when one is tapped.
 * onCreateViewHolder inflates a user_event_activity row, and ViewHolder looks up its views once.
 * onBindViewHolder then fills those views from the DataBin at that position in list. list is read
 * directly on each call, so later changes to it must be reported through the adapter's notify
 * methods.
 */
package com.lanlefen.ui.user_activity.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.interfaces.CommonInterface
import com.lanlefen.ui.event.EventView

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class UserEventAdapter(var mContext: Context, val list: ArrayList<DataBin>)
    : RecyclerView.Adapter<UserEventAdapter.ViewHolder>() {
    lateinit var commonInterface: CommonInterface

    /**
     * Each id must exist in user_event_activity; a missing one makes the non-null property
     * assignment throw when the row is created.
     */
    class ViewHolder (view: View) : RecyclerView.ViewHolder(view){
        val event_message_user: TextView = view.findViewById(R.id.event_message_user)
        val event_name: TextView = view.findViewById(R.id.event_name)
        val event_image: CircleImageView = view.findViewById(R.id.event_image)
        val event_datetime: TextView = view.findViewById(R.id.event_datetime)
        val event_detail: TextView = view.findViewById(R.id.event_detail)
        val event_layout: CardView = view.findViewById(R.id.event_layout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.user_event_activity, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataBin: DataBin = list[position]

        // Set on every bind, so a recycled row always shows its card.
        holder.event_layout.visibility = View.VISIBLE

        holder.event_message_user.text = dataBin.message
        holder.event_name.text = dataBin.eventName
        // Details go through StaticMethods.getSubString with the limit 70 before display.
        holder.event_detail.text = StaticMethods.getSubString(dataBin.details,70)

        StaticMethods.loadImage(mContext,dataBin.image,holder.event_image)

        // Each bind replaces the listener, capturing this position's dataBin, so a recycled row
        // opens the event it currently shows.
        holder.itemView.setOnClickListener{

            val intent = Intent(mContext, EventView::class.java)
            intent.putExtra("event_id", dataBin.rowId)
            // EventView receives the fixed purpose "saved" and an empty eventTypeMode alongside
            // the row's id, user and status.
            intent.putExtra("purpose", "saved")
            intent.putExtra("to_user_id", dataBin.userId)
            intent.putExtra("eventTypeMode", "")
            intent.putExtra("status", dataBin.status)
            // NEW_TASK lets startActivity run even when mContext is not an Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)

        }

    }
}
