/*
 * Lists DataBin entries by title in a dialog and lets the user tick several of them, keeping the
 * ticked rowIds in selectedItem. Binding reads selectedItem to show or hide each row's check icon.
 * A tap toggles that row's rowId in selectedItem and then redraws every row, so the icons follow.
 * list is the visible set, and filterArrayList is a full copy taken in init that getFilter and add
 * use to restore or extend the rows.
 */
package com.lanlefen.appSDK.adapters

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

class ServiceSubCategoryDialogAdapter(var mContext: Context,
                                      val list: ArrayList<DataBin>,
                                      var dialog: Dialog) : RecyclerView.Adapter<ServiceSubCategoryDialogAdapter.ViewHolder>() {
    var filterArrayList: ArrayList<DataBin>
    init {
        filterArrayList = ArrayList()
        filterArrayList.addAll(list)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val sub_category: TextView = view.findViewById(R.id.sub_category)
        val imgCheck:ImageView = view.findViewById(R.id.imgCheck)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.dialog_sub_category_list_item, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.sub_category.text = data.title

        // The check icon follows whether rowId is in selectedItem rather than the row's position,
        // so ticks survive filtering and rebinding.
        val isSelected = this.selectedItem.contains(data.rowId)
        if (isSelected) {
            holder.imgCheck.visibility = View.VISIBLE
        } else {
            holder.imgCheck.visibility = View.GONE
        }

        // Toggle the item's selection state
        holder.itemView.setOnClickListener {
            // Membership is read again at tap time instead of reusing the value from binding,
            // because other taps may have changed selectedItem since this row was bound.
            val isSelected = this.selectedItem.contains(data.rowId)
            if (isSelected) {
                // A deselected row is dimmed to 0.6 alpha, and a selected one is set back to full
                // opacity.
                holder.itemView.alpha = 0.6f
                this.selectedItem.remove(data.rowId)
            } else {
                holder.itemView.alpha = 1.0f
                // Keeps this click path from adding the same rowId twice, so the single remove
                // above clears it.
                if(!this.selectedItem.contains(data.rowId))
                    this.selectedItem.add(data.rowId)
            }
            // Rebinds all rows so the check icons redraw from the updated selectedItem.
            notifyDataSetChanged()
        }

    }

    var selectedItem = ArrayList<String>()

    /**
     * Inserts at the front of both lists, so the new row shows first even while a filter is
     * active, whether or not it matches the query.
     */
    fun add(p: DataBin) {
        list.add(0,p)
        filterArrayList.add(0,p)
        notifyDataSetChanged()
    }

    fun getFilter(charText: String) {
        // Matches title case-insensitively, the same field the rows display. An empty query restores
        // every row.
        val charText = charText.lowercase(Locale.getDefault())
        list.clear()
        if (charText.isEmpty()) {
            list.addAll(filterArrayList)
        } else {
            for (wp in filterArrayList) {
                if (wp.title?.lowercase(Locale.getDefault())?.contains(charText) == true) {
                    list.add(wp)
                }
            }
        }
        notifyDataSetChanged()
    }

    // Every position gets its own view type, so views are not recycled between rows
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
