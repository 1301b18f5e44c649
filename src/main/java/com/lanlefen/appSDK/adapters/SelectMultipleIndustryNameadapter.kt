/*
 * Shows DataBin items as a tappable list where each tap toggles a check mark, recording the chosen
 * items by name in selectedItem. The rows display the constructor's list, and filterArrayList is a
 * separate copy that getFilter rebuilds it from. add writes to both lists, while clearData empties
 * only the shown one. Every change ends in notifyDataSetChanged, which rebinds all rows so check
 * marks follow the selection.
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

class SelectMultipleIndustryNameadapter (
    var mContext: Context,
    val list: ArrayList<DataBin>,
    var dialog: Dialog
) : RecyclerView.Adapter<SelectMultipleIndustryNameadapter.ViewHolder>() {
    /**
     * Holds names, so two items sharing a name are checked and unchecked together.
     */
    var selectedItem: ArrayList<String> = ArrayList()
    /**
     * A new ArrayList copied from list, so clearing list does not lose the full set.
     */
    var filterArrayList = ArrayList<DataBin>(list)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.dialog_sub_category_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val dataBinItem = list[position]
        holder.sub_category.text = dataBinItem.name


        // Both branches set visibility so a rebound row never keeps an earlier check state.
        if (selectedItem.contains(dataBinItem.name)) {
            holder.imgCheck.visibility = View.VISIBLE
        } else {
            holder.imgCheck.visibility = View.GONE
        }


        // Toggles the item's name in the selection
        holder.itemView.setOnClickListener {
            if (selectedItem.contains(dataBinItem.name)) {
                selectedItem.remove(dataBinItem.name)


            } else {
                if (!selectedItem.contains(dataBinItem.name)) {
                    selectedItem.add(dataBinItem.name)

                }
            }
            // Rebinds every row so the tapped row's check mark matches the new selection.
            notifyDataSetChanged()
        }
    }
    /**
     * Only the shown list is emptied; filterArrayList keeps its items, so getFilter("") brings
     * them back.
     */
    fun clearData() {
        list.clear()
        notifyDataSetChanged() }

    fun add(p: DataBin) {
        // Index 0 puts the new item at the top of both lists.
        list.add(0, p)
        filterArrayList.add(0, p)
        notifyDataSetChanged() }
    // Refills the shown list with the items whose name contains the query
    fun getFilter(charText: String) {
        var charText = charText
        charText = charText.lowercase(Locale.getDefault())
        list.clear()
        // An empty query restores every item from the full set.
        if (charText.length == 0) {
            list.addAll(filterArrayList)
        } else {
            // Case-insensitive substring match, e.g. "ste" keeps "Steel" but drops "Iron".
            for (wp in filterArrayList) {
                if (wp.name.lowercase(Locale.getDefault())
                        .contains(charText)
                ) {
                    list.add(wp)
                }
            } }
        notifyDataSetChanged() }


    /**
     * Each position is its own view type, so holders are only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val sub_category: TextView =view.findViewById(R.id.sub_category)
        val imgCheck: ImageView =view.findViewById(R.id.imgCheck)
    }
}
