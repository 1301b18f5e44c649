/*
 * Shows DataBin people as selectable rows, marking each selected rowId with a tick and a dimmed
 * row. The adapter displays `list`, while `filterArrayList` holds a full copy taken at
 * construction and extended by add, so getFilter can rebuild `list` by first-name match. Selection
 * is a list of rowId strings that callers read with getSelectedItem or replace with
 * setSelectedItem. Tapping a row toggles its rowId and rebinds every row.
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
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.data.models.DataBin

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Locale

class UserListDialogAdapter(mContext: Context, list: ArrayList<DataBin>, dialog: Dialog) : RecyclerView.Adapter<UserListDialogAdapter.ViewHolder>() {

    var mContext = mContext
    val list = list
    /**
     * Master copy that init fills from list and add prepends to. getFilter reads only from it, so
     * rows dropped from `list` by a filter come back when the query is emptied.
     */
    var filterArrayList = java.util.ArrayList<DataBin>()
    var dialog = dialog
    /**
     * RowIds of selected people. The click handler adds an id only when it is absent, so taps
     * never create duplicates.
     */
    private var selectedItem = java.util.ArrayList<String>()

    init {
        filterArrayList.addAll(list)
    }

    /**
     * Returns the live list rather than a copy, so later taps change what the caller holds.
     */
    fun getSelectedItem(): java.util.ArrayList<String> {
        return selectedItem
    }

    fun setSelectedItem(aSelectedUsers: java.util.ArrayList<String>) {
        // Keeps the caller's list itself, so later taps add to and remove from that same list.
        selectedItem = aSelectedUsers
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val firstName: TextView = itemView.findViewById(R.id.firstName)
        val lastName: TextView = itemView.findViewById(R.id.lastName)
        val designation: TextView = itemView.findViewById(R.id.designation)
        val companyName: TextView = itemView.findViewById(R.id.companyName)
        val imgCheck: ImageView = itemView.findViewById(R.id.imgCheck)
        val user_photo: CircleImageView = itemView.findViewById(R.id.user_photo)
        val photo_name: TextView = itemView.findViewById(R.id.photo_name)
    }

    // Every row gets its own view type, so holders are never shared between rows
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.dialog_user_list_item, parent, false)
        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        // Counts the filtered `list`, not the master copy.
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val bin = list[position]
        holder.firstName.text = bin.firstName
        holder.lastName.text = bin.lastName
        holder.designation.text = bin.designation
        holder.companyName.text = bin.companyName

        // Selection is matched by rowId rather than position, so a person keeps their tick when
        // filtering moves them to another row.
        if(selectedItem.contains(bin.rowId)){
            holder.imgCheck.visibility = View.VISIBLE
            holder.itemView.alpha = 0.6f
        }else{
            holder.imgCheck.visibility = View.GONE
            holder.itemView.alpha = 1.0f
        }

        // Without an image, the text from getNamedPhoto for the first name is shown and the photo
        // circle is cleared, so no earlier picture shows behind it.
        if (Validation.isEmpty(bin.image)) {
            holder.photo_name.text = StaticMethods.getNamedPhoto(bin.firstName)
            holder.photo_name.visibility = View.VISIBLE
            holder.user_photo.setImageDrawable(null)
        } else {
            holder.photo_name.visibility = View.GONE
            StaticMethods.loadImage(mContext, bin.image, holder.user_photo)
        }

        // Toggles this row's rowId in the selection. notifyDataSetChanged then rebinds all rows,
        // which redoes the tick and alpha from selectedItem.
        holder.itemView.setOnClickListener {
            if(selectedItem.contains(bin.rowId)){
                holder.imgCheck.visibility = View.GONE
                holder.itemView.alpha = 1.0f
                selectedItem.remove(bin.rowId)
            }else{
                holder.imgCheck.visibility = View.VISIBLE
                holder.itemView.alpha = 0.6f
                if(!selectedItem.contains(bin.rowId)){
                    selectedItem.add(bin.rowId)
                }
            }
            notifyDataSetChanged()
        }


    }

    /**
     * Prepends to both lists, so the new person is shown first and is still there after a later
     * filter is cleared.
     */
    fun add(p: DataBin) {
        list.add(0,p)
        filterArrayList.add(0,p)
        notifyDataSetChanged()
    }

    /**
     * Case-insensitive substring match on first name only, in the default locale; for example "an"
     * keeps "Anna" and "Dan". An empty query restores every entry of the master copy in its order.
     */
    fun getFilter(charText: String) {
        var charText = charText
        charText = charText.toLowerCase(Locale.getDefault())
        list.clear()
        if (charText.isEmpty()) {
            list.addAll(filterArrayList)
        } else {
            for (wp in filterArrayList) {
                if (wp.firstName.toLowerCase(Locale.getDefault()).contains(charText)) {
                    list.add(wp)
                }
            }
        }
        notifyDataSetChanged()
    }

}
