/*
 * Backs a RecyclerView of clubs in which one club at a time can be chosen. The tapped position is
 * kept in selectedPosition. Each bind turns that position into the visible check mark and into the
 * rowId held in selectedItem. list is what is shown, and filterArrayList keeps every club so
 * getFilter can rebuild list. After add or getFilter reorder list, the chosen club is found again
 * by its rowId.
 */
package com.lanlefen.ui.event_new.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Locale

class ClubEventAdapter(var mContext: Context, val list: ArrayList<DataBin>) :
    RecyclerView.Adapter<ClubEventAdapter.ViewHolder>() {
    /**
     * Holds the rowId of the chosen club. onBindViewHolder fills it and the click handler empties
     * it, so after a tap it ends with the one new rowId.
     */
    var selectedItem:ArrayList<String> = ArrayList()
    /**
     * -1 means nothing is chosen; otherwise it is an index into list, not into filterArrayList.
     */
    private var selectedPosition = -1
    var filterArrayList: ArrayList<DataBin> = ArrayList()

    init {
        filterArrayList.addAll(list)
    }

    /**
     * Using the position as the view type gives each row its own type, so a ViewHolder is only
     * reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.connection_club_row, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataBin: DataBin = list[position]

        holder.club_name?.text = StaticMethods.getSubString(dataBin.clubName,23)

        StaticMethods.loadImage(mContext, dataBin.image, holder.user_photo)


        // Binding keeps selectedItem in step with selectedPosition: the matching row adds its
        // rowId once, and every other bound row removes its own.
        if (selectedPosition == position) {
            holder.itemView.isSelected = true
            holder.imgCheck.visibility = View.VISIBLE
            if (!selectedItem.contains(dataBin.rowId)) selectedItem.add(dataBin.rowId)

        } else {
            holder.itemView.isSelected = false
            holder.imgCheck.visibility = View.GONE
            selectedItem.remove(dataBin.rowId)
        }

        // Single selection: refresh the previously selected row and the tapped one
        holder.itemView.setOnClickListener {

            if (selectedPosition >= 0) notifyItemChanged(selectedPosition)
            selectedItem.clear()
            // adapterPosition is read at click time because the bound position goes stale once
            // items move. Selection is held by position and add and getFilter move it to the selected club.
            selectedPosition = holder.adapterPosition
            notifyItemChanged(selectedPosition)

        }
    }

    fun add(p: DataBin) {
        list.add(0, p)
        filterArrayList.add(0, p)
        // The new club at index 0 pushes every row down by one, so the chosen club is found again
        // by rowId. For example, a club chosen at 2 is now at 3, and the result is -1 if no row
        // matches.
        selectedPosition = list.indexOfFirst { selectedItem.contains(it.rowId) }
        notifyDataSetChanged()
    }


    // Filters the list by club name, ignoring case
    fun getFilter(charText: String) {
        var charText = charText
        charText = charText.lowercase(Locale.getDefault())
        // list is the same ArrayList the caller passed in, so clearing it here also changes the
        // caller's list.
        list.clear()
        if (charText.isEmpty()) {
            list.addAll(filterArrayList)
        } else {
            for (wp in filterArrayList) {

                if (wp.clubName.lowercase(Locale.getDefault())
                        .contains(charText)
                ) {
                    list.add(wp)

                }
            }
        }
        // Example: with clubs "Abc Club" and "Zed", the text "AB" becomes "ab" and keeps only "Abc
        // Club" at index 0. selectedPosition becomes 0 if that was the chosen club, otherwise -1.
        selectedPosition = list.indexOfFirst { selectedItem.contains(it.rowId) }
        notifyDataSetChanged()
    }

    class ViewHolder : RecyclerView.ViewHolder {
        val club_name: TextView?
        val user_photo: CircleImageView
        val imgCheck: ImageView

        constructor(view: View) : super(view) {
            club_name = view.findViewById(R.id.club_name) as TextView
            user_photo = view.findViewById(R.id.user_photo)
            imgCheck = view.findViewById(R.id.imgCheck)
        }


    }
}
