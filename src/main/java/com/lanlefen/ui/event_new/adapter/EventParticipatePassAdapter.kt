/*
 * Binds each DataBin event to a row for the participate list. The row shows a shortened name,
 * location, owner line, category, start date, attending count and image. Online events, owner
 * types and cancelled status are each turned into fixed text or a visibility choice. The
 * constructor's parent fragment and activity are stored as properties, and binding reads only list
 * and mContext.
 */
package com.lanlefen.ui.event_new.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.event.FrgParticipate
import com.makeramen.roundedimageview.RoundedImageView

class EventParticipatePassAdapter(
    private val mContext: Context,
    private val list: ArrayList<DataBin>,
    val parent: FrgParticipate,
    val activity: AppCompatActivity
) : RecyclerView.Adapter<EventParticipatePassAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.event_participate_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mBin = list[position]
        // The name, location, owner and category each pass through StaticMethods.getSubString,
        // each with its own numeric limit.
        holder.event_name.text = StaticMethods.getSubString(mBin.eventName, 13)
        val startDateTime = mBin.startDate
        // An empty location is shown as "Online Event". The else-if covers every non-empty value,
        // so exactly one of the two branches runs.
        if (mBin.eventLocation == "") {
            holder.event_location.text = "Online Event"
        } else if (mBin.eventLocation != "") {
            holder.event_location.text = StaticMethods.getSubString(mBin.eventLocation, 17)
        }
        // This is the owner line for types not matched below. Only exact, case-sensitive matches
        // of "Indivisual", "LanleFen" and "External" replace it.
        holder.event_owner_name.text = "By " + StaticMethods.getSubString(mBin.name, 16)
        holder.event_caategory.text = StaticMethods.getSubString(mBin.categoryName, 16)
        // For example, type "Indivisual" reapplies the name with limit 17 instead of 16, and
        // "LanleFen" drops the name entirely.
        if (mBin.type == "Indivisual") {
            holder.event_owner_name.text = "By " + StaticMethods.getSubString(mBin.name, 17)
        } else if (mBin.type == "LanleFen") {
            holder.event_owner_name.text = "By LanleFen"
        } else if (mBin.type == "External") {
            holder.event_owner_name.text = "Partnered Event"
        }

        // The check is an exact, case-sensitive comparison with "Cancelled". A cancelled row shows
        // cancel_layout and hides the button layout. Both visibilities are set in each branch
        // because holders are recycled; without that, a row could keep the state of the event last
        // bound into its holder.
        if(mBin.status.equals("Cancelled")){
            holder.cancel_layout.visibility = View.VISIBLE
            holder.layout_button.visibility = View.GONE
        }else{
            holder.cancel_layout.visibility = View.GONE
            holder.layout_button.visibility = View.VISIBLE
        }

        // The start date is shown exactly as stored, without the truncation applied to the other
        // text fields.
        holder.event_start_date_time.text = startDateTime
        // An attendingCount of 5 produces "5 Attending".
        holder.attending_count.text = "${mBin.attendingCount} Attending"
        StaticMethods.loadImage(mContext, mBin.image, holder.image)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: RoundedImageView = view.findViewById(R.id.image)
        val event_name: TextView = view.findViewById(R.id.event_name)
        val event_location: TextView = view.findViewById(R.id.event_location)
        val event_start_date_time: TextView = view.findViewById(R.id.event_start_date_time)
        val attending_count: TextView = view.findViewById(R.id.attending_count)
        val event_owner_name: TextView = view.findViewById(R.id.event_owner_name)
        val event_caategory: TextView = view.findViewById(R.id.event_caategory)
        val btnWithdrawn: Button = view.findViewById(R.id.btnWithdrawn)
        val cancel_layout: LinearLayoutCompat = view.findViewById(R.id.cancel_layout)
        val layout_button: LinearLayoutCompat = view.findViewById(R.id.layout_button)
    }

}
