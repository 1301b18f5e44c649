/*
 * Shows connections in a RecyclerView where any number can be ticked, with ticks kept as rowId
 * values in selectedItem. A tap toggles that rowId and calls notifyDataSetChanged. Each bind then
 * redraws the check mark from selectedItem, so ticks stay with the connection when getFilter or
 * add change list. filterArrayList keeps every connection so getFilter can rebuild list by name.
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
import com.lanlefen.appSDK.Validation
import com.lanlefen.data.models.DataBin

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Locale

class ConnectionEventAdapter(var mContext: Context, val list: ArrayList<DataBin>) :
    RecyclerView.Adapter<ConnectionEventAdapter.ViewHolder>() {
    /**
     * rowIds of the ticked connections, appended as they are tapped.
     */
    var selectedItem:ArrayList<String> = ArrayList()
    var filterArrayList: ArrayList<DataBin> = ArrayList()

    init {
        filterArrayList!!.addAll(list)
    }

    /**
     * Each position gets its own view type, so holders are not reused across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.connection_event_row, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The holder is kept out of the recycling pool, so listeners and visibility set here
        // belong to this position only.
        holder.setIsRecyclable(false)
        val dataBin: DataBin = list[position]

        if(selectedItem.contains(dataBin.rowId))
        {
            holder.imgCheck.visibility=View.VISIBLE
        }
        else{
            holder.imgCheck.visibility=View.GONE
        }

        holder.itemView.setOnClickListener {
            // Prints to standard output whether the row was ticked before this tap toggles it.
            println("ANCCC ITEM CLICK CHECK "+selectedItem.contains(dataBin.rowId))
            if(selectedItem.contains(dataBin.rowId))
            {
                selectedItem.remove(dataBin.rowId)
            }
            else if(!selectedItem.contains(dataBin.rowId)) {
                selectedItem.add(dataBin.rowId)
            }
            notifyDataSetChanged()

        }


        // The shown name comes from dataBin.name, while the photo fallback below uses firstName.
        holder.name!!.text =
            StaticMethods.getSubString( dataBin.name, 23)

        if (Validation.isEmpty(dataBin.userPhoto)) {
            holder.photo_name.visibility = View.VISIBLE
            holder.photo_name.text = StaticMethods.getNamedPhoto(dataBin.firstName)

        } else {
            holder.photo_name.visibility = View.GONE
            holder.user_photo.visibility = View.VISIBLE
            StaticMethods.loadImage(mContext, dataBin.userPhoto, holder.user_photo)
        }


    }

    /**
     * New connections go to the front of both lists; ticks are unaffected because they are held by
     * rowId.
     */
    fun add(p: DataBin) {
        list!!.add(0, p)
        filterArrayList!!.add(0, p)
        notifyDataSetChanged()
    }


    // Filters the list by name, ignoring case
    fun getFilter(charText: String) {
        var charText = charText
        charText = charText.lowercase(Locale.getDefault())
        // list is the caller's ArrayList, so it is emptied and refilled in place.
        list!!.clear()
        if (charText.isEmpty()) {
            list!!.addAll(filterArrayList!!)
        } else {
            for (wp in filterArrayList!!) {

                // Example: "" restores every connection from filterArrayList, while "Li" becomes
                // "li" and keeps any name containing it, such as "Oliver".
                if (wp.name.lowercase(Locale.getDefault())
                        .contains(charText)
                ) {
                    list!!.add(wp)

                }
            }
        }
        notifyDataSetChanged()
    }

    class ViewHolder : RecyclerView.ViewHolder {
        val name: TextView
        val photo_name: TextView
        val user_photo: CircleImageView
        val imgCheck: ImageView

        constructor(view: View) : super(view) {
            name = view.findViewById(R.id.name) as TextView
            photo_name = view.findViewById(R.id.photo_name) as TextView
            user_photo = view.findViewById(R.id.user_photo) as CircleImageView
            imgCheck = view.findViewById(R.id.imgCheck)
        }


    }
}
