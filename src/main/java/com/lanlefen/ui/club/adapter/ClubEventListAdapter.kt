/*
 * Lists a club's events, showing the image, name, start date and start time in each row. Rows are
 * split by comparing the session user id with the event's user id. The host sees an edit button
 * and opens EventViewFull in host mode, while everyone else sees a bookmark button and opens it in
 * user mode. Edit goes to EventCreateNew and bookmark saves through AppMethods, both started from
 * mContext.
 */
package com.lanlefen.ui.club.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.AppMethods
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.event_new.EventViewFull
import com.lanlefen.ui.event_new.create.EventCreateNew
import com.makeramen.roundedimageview.RoundedImageView

import java.util.ArrayList

class ClubEventListAdapter(var mContext: Context, val list: ArrayList<DataBin>) : RecyclerView.Adapter<ClubEventListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.club_event_list_row, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // Holders are never recycled because each bind only makes one of btnEdit and btnBookmark
        // visible and never hides the other, so a reused holder could otherwise show a button left
        // over from a previous row.
        holder.setIsRecyclable(false)
        val data = list[position]
        StaticMethods.loadImage(mContext, data.getImage(), holder.round_image)
        holder.eventName.setText(data.getEventName())
        holder.eventDate.setText(data.getStartDate())
        holder.eventTime.setText(data.getStartTime())
        // Kotlin == compares with equals, so matching id values from the session and the event
        // mark the row as the host's.
        if (AppSession.getInstance(mContext).getUserId() == data.getUserId()) {
            holder.btnEdit.setVisibility(View.VISIBLE)
            holder.itemView.setOnClickListener {
                // Both branches send the same extras and differ only in the purpose value,
                // clubEventHostView or clubEventUserView.
                val intent = Intent(mContext, EventViewFull::class.java)
                intent.putExtra("event_id", data.getRowId())
                intent.putExtra("purpose", "clubEventHostView")
                intent.putExtra("to_user_id", data.getUserId())
                intent.putExtra("eventTypeMode","")
                intent.putExtra("status", data.getStatus())
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            }
        } else {
            holder.btnBookmark.setVisibility(View.VISIBLE)
            holder.itemView.setOnClickListener {
                val intent = Intent(mContext, EventViewFull::class.java)
                intent.putExtra("event_id", data.getRowId())
                intent.putExtra("purpose", "clubEventUserView")
                intent.putExtra("to_user_id", data.getUserId())
                intent.putExtra("eventTypeMode","")
                intent.putExtra("status", data.getStatus())
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            }
        }

        // Both button listeners are attached to every row; whether the user can reach a button
        // depends on the visibility set above.
        holder.btnEdit.setOnClickListener {
            val intent = Intent(mContext, EventCreateNew::class.java)
            intent.putExtra("event_id", data.getRowId())
            intent.putExtra("image", data.getImage())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }

        holder.btnBookmark.setOnClickListener {
            // Unlike the discover list, the bookmark goes straight to AppMethods with the kind
            // event and the event's row id, without the row position.
            AppMethods.getInstance(mContext).saveBookmark("event", data.getRowId())
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val round_image: RoundedImageView = view.findViewById(R.id.round_image)
        val eventName: TextView = view.findViewById(R.id.eventName)
        val eventDate: TextView = view.findViewById(R.id.eventDate)
        val eventTime: TextView = view.findViewById(R.id.eventTime)
        val btnBookmark: Button = view.findViewById(R.id.btnBookmark)
        val btnEdit: Button = view.findViewById(R.id.btnEdit)
    }
}
