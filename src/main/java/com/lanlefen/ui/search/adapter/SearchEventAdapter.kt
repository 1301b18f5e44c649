/*
 * Binds event search results to search_event_row rows, showing the event name, location, details
 * and the poster's avatar or initials. Rows are recycled, so onBindViewHolder resets both the
 * avatar image and the initials text for every entry.
 */
package com.lanlefen.ui.search.adapter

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
import com.lanlefen.interfaces.CommonInterface

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class SearchEventAdapter(
    var mContext: Context,
    val list: ArrayList<DataBin>
) :
    RecyclerView.Adapter<SearchEventAdapter.ViewHolder>() {

    lateinit var commonInterface: CommonInterface

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val event_name = view.findViewById<TextView>(R.id.event_name)
        val user_photo = view.findViewById<CircleImageView>(R.id.user_photo)
        val photo_name = view.findViewById<TextView>(R.id.photo_name)
        val address = view.findViewById<TextView>(R.id.address)
        val detail = view.findViewById<TextView>(R.id.detail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.search_event_row, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val m = list[position]
        holder.event_name.text = m.eventName
        holder.address.text = m.location
        holder.detail.text = m.details
        // With no userPhoto the avatar drawable is cleared first, so a recycled row does not keep
        // an earlier entry's picture, and initials from firstName are shown instead.
        if (Validation.isEmpty(m.userPhoto)) {
            holder.user_photo.setImageDrawable(null)
            holder.photo_name.text = StaticMethods.getNamedPhoto(m.firstName)
        } else {
            // With a photo the initials text is emptied, so initials from an earlier entry do not
            // stay over the loaded avatar.
            holder.photo_name.text = ""
            StaticMethods.loadImage(mContext, m.userPhoto, holder.user_photo)
        }
    }

}
