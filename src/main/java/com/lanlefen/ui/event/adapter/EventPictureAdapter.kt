/*
 * Shows each DataBin's image in an event_picture_row, one ImageView per item, loaded through
 * StaticMethods.loadImage; rows have no click handling.
 */
package com.lanlefen.ui.event.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin

import java.util.ArrayList

class EventPictureAdapter(
    private val mContext: Context,
    private val list: ArrayList<DataBin>
) : RecyclerView.Adapter<EventPictureAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventPictureAdapter.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.event_picture_row,parent,false))
    }

    override fun onBindViewHolder(holder: EventPictureAdapter.ViewHolder, position: Int) {
        // Marking the holder not recyclable keeps RecyclerView from returning this row to the pool
        // for reuse at another position. The cost is that rows scrolled back into view are
        // inflated again.
        holder.setIsRecyclable(false)
        val item = list[position]
        StaticMethods.loadImage(mContext, item.image, holder.image)
    }
}
