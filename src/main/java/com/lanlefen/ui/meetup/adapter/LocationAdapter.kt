/*
 * Shows cities as a multi-select list inside a dialog. selectedItem stores the city strings of the
 * chosen rows. Each bind derives the check mark and opacity from it, so selection is keyed by
 * city, not by position, and survives filtering. filterArrayList keeps every item, getFilter
 * rebuilds the visible list from it, and add inserts into both.
 */
package com.lanlefen.ui.meetup.adapter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.data.models.DataBin

import java.util.Locale

class LocationAdapter (
    var mContext: Context,
    val list: ArrayList<DataBin>,
    var dialog: Dialog) : RecyclerView.Adapter<LocationAdapter.ViewHolder>() {
    /**
     * This holds city names, not positions, so two items with the same city are selected or
     * cleared together.
     */
    var selectedItem = ArrayList<String>()

    // Unfiltered copy of the items, used to rebuild the list when filtering
    var filterArrayList: ArrayList<DataBin> = ArrayList()
    init {
        this.filterArrayList.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.location_list, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return this.list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.location.text = data.city

        // Selected rows get full opacity and a visible check. Other rows drop to 0.6 alpha and the
        // check is removed.
        if(selectedItem.contains(data.city)) {
            holder.imgCheck.visibility = View.VISIBLE
            holder.itemView.alpha = 1.toFloat()
        } else {
            holder.imgCheck.visibility = View.GONE
            holder.itemView.alpha = 0.6.toFloat()
        }

        holder.itemView.setOnClickListener {

            // A click toggles membership: a city already in selectedItem is removed, and any other
            // city is added.
            if(selectedItem.contains(data.city)) {
                holder.itemView.alpha = 0.6.toFloat()
                selectedItem.remove(data.city)
            } else {
                holder.itemView.alpha = 1.toFloat()

                if (!selectedItem.contains(data.city)){
                    selectedItem.add(data.city)
                }

            }
            // Redraws all rows so the check mark follows the toggled state. The alpha set just
            // above is set again by onBindViewHolder.
            notifyDataSetChanged()
        }

    }
    fun add(p: DataBin) {
        list.add(0, p)
        this.filterArrayList.add(0, p)
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val location: TextView
        val imgCheck: ImageView
        init {
            location = view.findViewById(R.id.location)
            imgCheck = view.findViewById(R.id.imgCheck)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun getFilter(charText: String) {
        val lowerCaseText = charText.lowercase(Locale.getDefault())
        // The caller's list is cleared and refilled in place. Selections in selectedItem are
        // untouched, so hidden cities stay selected.
        list.clear()
        if (lowerCaseText.isEmpty()) {
            list.addAll(this.filterArrayList)
        } else {
            for (p in this.filterArrayList) {
                // Matching is a case-insensitive substring test on city, and an empty query brings
                // back every item.
                if (p.city.lowercase(Locale.getDefault()).contains(lowerCaseText)) {
                    list.add(p)
                }
            }
        }
        notifyDataSetChanged()
    }
}
