/*
 * Shows event categories as a single-choice list: each row gets an image and title, and tapping a
 * row makes it the one selected row. A tap redraws the previously selected row and the newly
 * selected one, stores the new row's rowId in selectedItem, and then calls onSelect. Binding sets
 * each row's selected state and keeps selectedItem in step with selectedPosition. Callers read the
 * choice through getSelectedItem, usually from inside onSelect.
 */
package com.lanlefen.ui.event_new.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin

class EventCategoryAdapter(
    var mContext: Context,
    var list: ArrayList<DataBin>
) : RecyclerView.Adapter<EventCategoryAdapter.ViewHolder>() {
    /**
     * -1 means no row has been tapped yet; after a tap it holds that row's adapter position.
     */
    private var selectedPosition = -1
    /**
     * init points this at the same ArrayList object as list, so no copy is made and both names
     * refer to one list.
     */
    private var filteredArrayList: ArrayList<DataBin>
    /**
     * Returns the live list rather than a copy, so a reference kept by the caller also reflects
     * later taps. After any tap it holds exactly the tapped row's rowId.
     */
    fun getSelectedItem(): ArrayList<String> {
        return selectedItem
    }

    private val selectedItem: ArrayList<String> = ArrayList()

    /** Called after a tap has changed the selection. */
    var onSelect: () -> Unit = {}

    init {
        filteredArrayList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View
        view =
            LayoutInflater.from(parent.context).inflate(R.layout.event_category_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mBin = filteredArrayList[position]
        val url = mBin.image
        StaticMethods.loadImage(mContext, url, holder.image_interrest)

        holder.user_interest_name.text = mBin.title

        // Rebinding keeps selectedItem in step with the selected row; the tap records the choice itself.
        if (selectedPosition == position) {
            holder.itemView.isSelected = true
            if (!selectedItem.contains(mBin.rowId)) selectedItem.add(mBin.rowId)
        } else {
            holder.itemView.isSelected = false
            selectedItem.remove(mBin.rowId)
        }

        holder.itemView.setOnClickListener {
            // Rebinds the old row so that it loses its selected state; this is skipped while
            // selectedPosition is still -1.
            if (selectedPosition >= 0) notifyItemChanged(selectedPosition)
            // The holder's current adapter position is read at tap time instead of the position
            // captured at bind, which may no longer match the row.
            selectedPosition = holder.adapterPosition
            // The old row may be off screen and never rebound: the choice is recorded here.
            selectedItem.clear()
            selectedItem.add(filteredArrayList[selectedPosition].rowId)
            notifyItemChanged(selectedPosition)
            onSelect()
        }
    }

    override fun getItemCount(): Int {
        return filteredArrayList.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image_interrest: ImageView = view.findViewById<ImageView>(R.id.image_interrest)
        val user_interest_name: TextView = view.findViewById(R.id.user_interest_name)
        val imgCheck: RelativeLayout = view.findViewById(R.id.imgCheck)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position reports its own view type, so a holder created for one row is never reused
     * for a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
