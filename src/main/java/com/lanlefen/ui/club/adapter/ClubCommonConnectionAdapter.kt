/*
 * Shows each DataBin in the list as a round avatar row: onCreateViewHolder inflates
 * club_commen_connection, and onBindViewHolder either loads the entry's image into the circle view
 * or, when the image is empty, reveals a text label built from the first name.
 */
package com.lanlefen.ui.club.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.data.models.DataBin

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class ClubCommonConnectionAdapter(var mContext: Context, val list: ArrayList<DataBin>) : RecyclerView.Adapter<ClubCommonConnectionAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.club_commen_connection, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are never recycled, so a row whose photo_name was made visible cannot carry that
        // state into a row that has an image.
        holder.setIsRecyclable(false)
        val data = list[position]
        if (Validation.isEmpty(data.getImage())) {
            holder.photo_name.setVisibility(View.VISIBLE)
            holder.photo_name.setText(StaticMethods.getNamedPhoto(data.getFirstName()))
        } else
            StaticMethods.loadImage(mContext, data.getImage(), holder.mutualfrd)

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both views are looked up once per holder, and each bind decides which of the two gets
         * filled.
         */
        val mutualfrd: CircleImageView = view.findViewById(R.id.mutualfrd)
        val photo_name: TextView = view.findViewById(R.id.photo_name)
    }
}
