/*
 * Binds past events from the caller's DataBin list into event_past_row rows. Each bind fills the
 * name, location, privacy type, cancel state, date, attendance and category from list[position],
 * and loads the image through StaticMethods.loadImage. The row tap is the only interaction. It
 * shows a BottomSheetEventAction for the event's rowId on FrgHost's child fragment manager, which
 * ties the sheet to that fragment.
 */
package com.lanlefen.ui.event.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.event.BottomSheetEventAction
import com.lanlefen.ui.event.FrgHost
import com.makeramen.roundedimageview.RoundedImageView

import java.util.ArrayList

/**
 * Rows for past events; a tap opens the event's action sheet (pictures, members, delete).
 */
class EventPASTAdapter(
    private val mContext: Context,
    private val list: ArrayList<DataBin>,
    val parent:FrgHost
) : RecyclerView.Adapter<EventPASTAdapter.ViewHolder>() {
    /**
     * Views are looked up once here. type and type_text hold the privacy icon and its label.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: RoundedImageView = view.findViewById(R.id.image)
        val event_name: TextView = view.findViewById(R.id.event_name)
        val event_location: TextView = view.findViewById(R.id.event_location)
        val event_start_date_time: TextView = view.findViewById(R.id.event_start_date_time)
        val attending_count: TextView = view.findViewById(R.id.attending_count)
        val event_caategory: TextView = view.findViewById(R.id.event_caategory)
        val type: ImageView = view.findViewById(R.id.type)
        val type_text: TextView = view.findViewById(R.id.type_text)
        val cancel_layout: LinearLayoutCompat = view.findViewById(R.id.cancel_layout)

        val layout_button: LinearLayoutCompat = view.findViewById(R.id.layout_button)

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventPASTAdapter.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.event_past_row,parent,false))
    }

    override fun onBindViewHolder(holder: EventPASTAdapter.ViewHolder, position: Int) {
        val item: DataBin = list[position]
        holder.event_name.text = StaticMethods.getSubString(item.eventName, 13)
        if(item.eventLocation == "") {
            holder.event_location.text = "Online Event"
        }else if(item.eventLocation != "") {
            holder.event_location.text = StaticMethods.getSubString(item.eventLocation, 15)
        }
        // Only "Private" and "Public" set the icon, each with its own drawable, and the label
        // repeats the type string. Other values leave both views unchanged.
        if(item.type == "Private") {
            holder.type.setImageDrawable(mContext.getDrawable(R.drawable.ic_private))
            holder.type_text.text = item.type
        }else if(item.type == "Public") {
            holder.type.setImageDrawable(mContext.getDrawable(R.drawable.ic_public))
            holder.type_text.text = item.type
        }
        // Cancelled events show the cancel banner in place of layout_button.
        if(item.status == "Cancelled") {
            holder.cancel_layout.visibility = View.VISIBLE
            holder.layout_button.visibility = View.GONE
        }else{
            holder.cancel_layout.visibility = View.GONE
            holder.layout_button.visibility = View.VISIBLE
        }
        holder.event_start_date_time.text = item.startDate
        // For example, an attendingCount of 12 gives "12 Attending".
        holder.attending_count.text = "${item.attendingCount} Attending"
        StaticMethods.loadImage(mContext, item.image,holder.image)
        holder.event_caategory.text = StaticMethods.getSubString(item.categoryName, 16)
        // A new sheet is created on every tap, with the tag "event_action". Using
        // childFragmentManager ties the sheet's lifetime to the FrgHost fragment.
        holder.itemView.setOnClickListener { BottomSheetEventAction(item.rowId).show(parent.childFragmentManager, "event_action") }
    }

}
