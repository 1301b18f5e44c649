/*
 * Shows club members in a RecyclerView and lets the user tick any number of them, with the
 * signed-in user's row hidden. Ticks are kept as userId values in selectedItem rather than as
 * positions, so they stay with the member when getFilter or add reorder list. Every tap toggles
 * one userId and calls notifyDataSetChanged, and each bind then rebuilds the check mark from
 * selectedItem. filterArrayList holds every member so getFilter can rebuild list.
 */
package com.lanlefen.ui.event_new.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.data.models.DataBin

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Locale

class ClubMemberEventAdapter(var mContext: Context, val list: ArrayList<DataBin>) :
    RecyclerView.Adapter<ClubMemberEventAdapter.ViewHolder>() {
    /**
     * userIds of the ticked members, appended in the order they are tapped.
     */
    var selectedItem:ArrayList<String> = ArrayList()
    var filterArrayList: ArrayList<DataBin> = ArrayList()

    init {
        filterArrayList!!.addAll(list)
    }

    /**
     * Each position is its own view type, so holders are never shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.connection_club_member_row, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
         // The holder is kept out of the recycling pool, so it is not handed to another position.
         holder.setIsRecyclable(false)
        val dataBin: DataBin = list[position]

        // The signed-in user is not listed as a selectable guest
        if (dataBin.userId == AppSession.getInstance(mContext).userId) {
            // Only the layout is hidden: this row gets no click listener and no text, so it can
            // never be ticked.
            holder.guest_layout.visibility=View.GONE
        } else {
            if(selectedItem.contains(dataBin.userId))
            {
                holder.imgCheck.visibility=View.VISIBLE
            }
            else{
                holder.imgCheck.visibility=View.GONE
            }

            // The toggle reads selectedItem at click time. Tapping a member whose userId is absent
            // adds it, tapping again removes it, and notifyDataSetChanged redraws every check
            // mark.
            holder.itemView.setOnClickListener {
                if(selectedItem.contains(dataBin.userId))
                {
                    selectedItem.remove(dataBin.userId)
                }
                else if(!selectedItem.contains(dataBin.userId)) {
                    selectedItem.add(dataBin.userId)
                }
                notifyDataSetChanged()

            }

            // First and last name are joined with a space before going to
            // StaticMethods.getSubString with 13; designation and company use 30.
            holder.name.text = StaticMethods.getSubString(dataBin.firstName+" "+dataBin.lastName, 13)
            holder.designation.text = StaticMethods.getSubString(dataBin.designation, 30)
            holder.companyName.text = StaticMethods.getSubString(dataBin.companyName, 30)
            // A member with no photo gets text from StaticMethods.getNamedPhoto of the first name
            // instead; user_photo is only made visible in the other branch.
            if (Validation.isEmpty(dataBin.userPhoto)) {
                holder.photo_name.visibility = View.VISIBLE
                holder.photo_name.text = StaticMethods.getNamedPhoto(dataBin.firstName)

            } else {
                holder.photo_name.visibility = View.GONE
                holder.user_photo.visibility = View.VISIBLE
                StaticMethods.loadImage(mContext, dataBin.userPhoto, holder.user_photo)
            }

        }

    }

    /**
     * New members go to the front of both lists, and ticks need no change because they are held by
     * userId.
     */
    fun add(p: DataBin) {
        list!!.add(0, p)
        filterArrayList!!.add(0, p)
        notifyDataSetChanged()
    }


    // Filters the list by first name, ignoring case
    fun getFilter(charText: String) {
        var charText = charText
        charText = charText.lowercase(Locale.getDefault())
        // list is the caller's ArrayList, so the filter changes it in place.
        list!!.clear()
        if (charText.isEmpty()) {
            list!!.addAll(filterArrayList!!)
        } else {
            for (wp in filterArrayList!!) {

                // Only firstName is matched: "ann" finds the first name "Joanna" but not a member
                // whose last name alone contains it.
                if (wp.firstName.lowercase(Locale.getDefault())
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
        val designation: TextView
        val companyName: TextView
        val imgCheck: ImageView
        val guest_layout: LinearLayout

        constructor(view: View) : super(view) {
            name = view.findViewById(R.id.name) as TextView
            photo_name = view.findViewById(R.id.photo_name) as TextView
            user_photo = view.findViewById(R.id.user_photo) as CircleImageView
            designation = view.findViewById(R.id.designation) as TextView
            companyName = view.findViewById(R.id.companyName) as TextView
            imgCheck = view.findViewById(R.id.imgCheck)
            guest_layout = view.findViewById(R.id.guest_layout)
        }


    }
}
