/*
 * Binds club rows from a list of DataBin into a RecyclerView, showing each club's image, names,
 * category, year, member count and public or private type. A row tap opens ClubHome for the item's
 * clubId with page clubRequest. The cancel button hands the row's position and clubId to the host
 * FrgClubPending through onRequestedStatus. The adapter never changes the list itself, so removing
 * the row and refreshing the view are left to that fragment.
 */
package com.lanlefen.ui.club.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.ConvertTo
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.club.ClubHome
import com.lanlefen.ui.club.FrgClubPending
import com.makeramen.roundedimageview.RoundedImageView

import java.util.ArrayList

class ClubRequestedAdapter(private val mContext:Context, private val list: ArrayList<DataBin>, val parent:FrgClubPending) : RecyclerView.Adapter<ClubRequestedAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.club_requested_row,
            parent,
            false
        )
        return ViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val `object`: DataBin = list[position]

        StaticMethods.loadImage(mContext, `object`.image, holder.image)
        holder.club_name.text = StaticMethods.getSubString(`object`.clubName, 17)
        holder.club_owner_name.text = StaticMethods.getSubString(`object`.name, 20)
        holder.club_caategory.text = `object`.categoryName
        holder.created_date.text = "Since ${ConvertTo.date("yyyy-MM-dd","yyyy", `object`.createdAt)}"
        holder.member_count.text = StaticMethods.showNumber(`object`.memberCount,"Member")
        if (`object`.type == "Public") {
            holder.type_image.setImageDrawable(mContext.getDrawable(R.drawable.ic_public_club))
            holder.type_text.text = `object`.type
        } else {
            holder.type_image.setImageDrawable(mContext.getDrawable(R.drawable.ic_private_club))
            holder.type_text.text = `object`.type
        }


            // Unlike the recommendation rows, this uses clubId rather than rowId and sends no
            // verification check; FLAG_ACTIVITY_NEW_TASK lets a non-Activity mContext start the
            // screen.
            holder.itemView.setOnClickListener {
                val intent = Intent(mContext, ClubHome::class.java)
                intent.putExtra("club_id", `object`.clubId)
                intent.putExtra("page", "clubRequest")
                intent.putExtra("type", `object`.type)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            }



        holder.btnCancelRequest.setOnClickListener {
            // The array carries the position as a string at index 0 and the clubId at index 1, so
            // row 3 of club 42 is sent as ["3", "42"].
            val status = arrayOf(position.toString(), `object`.clubId)
            parent.onRequestedStatus(status)
        }
    }


    /**
     * Holds the row's views, found once at inflation so binding does not search the view tree
     * again; created_date is the view with id club_date_time.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: RoundedImageView = view.findViewById(R.id.image)
        val club_name: TextView = view.findViewById(R.id.club_name)
        val club_owner_name: TextView = view.findViewById(R.id.club_owner_name)
        val created_date: TextView = view.findViewById(R.id.club_date_time)
        val type_image: ImageView = view.findViewById(R.id.type_image)
        val type_text: TextView = view.findViewById(R.id.type_text)
        val member_count: TextView = view.findViewById(R.id.member_count)
        val club_caategory: TextView = view.findViewById(R.id.club_caategory)

        val btnCancelRequest: Button = view.findViewById(R.id.btnCancelRequest)
    }

}
