/*
 * Shows club meetups as a RecyclerView list, one DataBin per row from the list passed in. Each
 * bind writes the title, date, time and image into views that the ViewHolder looked up once, when
 * the row was inflated.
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
import com.lanlefen.data.models.DataBin
import com.makeramen.roundedimageview.RoundedImageView
import kotlinx.android.synthetic.main.club_meetup_row.view.*

class ClubMeetupAdapter(private val mContext: Context, private val list: ArrayList<DataBin>) : RecyclerView.Adapter<ClubMeetupAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.club_meetup_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data=list[position]
        // The title goes through getSubString with 20, the same limit the invited list uses for
        // owner names.
        holder.title.text=StaticMethods.getSubString(data.title,20)
        // Date and time are shown exactly as stored, with none of the ConvertTo formatting that
        // the club adapters apply.
        holder.date.text=data.date
        holder.time.text=data.time
        StaticMethods.loadImage(mContext,data.image,holder.image)

        holder.itemView.setOnClickListener{

        }
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.title
        val date: TextView = view.date
        val time: TextView = view.time
        val image: RoundedImageView = view.image

    }

}
