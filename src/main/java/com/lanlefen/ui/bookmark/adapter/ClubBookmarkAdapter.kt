/*
 * Shows the user's bookmarked clubs, one bookmark_club_row per DataBin in a list shared with the
 * caller. Binding fills each row and adds two handlers. Tapping the unbookmark button drops the
 * club bookmark through AppMethods, removes the item in place and redraws. Tapping the row opens
 * ClubHome.
 */
package com.lanlefen.ui.bookmark.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.AppMethods
import com.lanlefen.appSDK.ConvertTo
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.club.ClubHome
import com.makeramen.roundedimageview.RoundedImageView

import java.util.ArrayList

/**
 * mContext is used for image loading, drawables, AppMethods and starting ClubHome.
 */
class ClubBookmarkAdapter(private val mContext: Context, private val list: ArrayList<DataBin>, val parent: FragmentActivity) :
    RecyclerView.Adapter<ClubBookmarkAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.bookmark_club_row, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        StaticMethods.loadImage(mContext, data.image, holder.image)
        holder.club_name.text = StaticMethods.getSubString(data.title, 17)

        holder.club_caategory.text = data.categoryName

        val club_created_date =
            "Since " + ConvertTo.date("yyyy-MM-dd", "yyyy", data.createdAt)
        holder.created_date.text = club_created_date
        // The match is exact and case-sensitive. Only "Public" gets the public icon, and any other
        // value, including "public" or null, gets the private icon. The type string itself is
        // shown either way.
        if (data.type == "Public") {
            holder.type_image.setImageDrawable(mContext.getDrawable(R.drawable.ic_public_club))
            holder.type_text.text = data.type
        } else {
            holder.type_image.setImageDrawable(mContext.getDrawable(R.drawable.ic_private_club))
            holder.type_text.text = data.type
        }
        // Unlike the event list, no confirmation is asked here: the first tap calls AppMethods,
        // changes the list and redraws.
        holder.btnUnBookmark.setOnClickListener {
            AppMethods.getInstance(mContext).unBookmark("club", data.rowId)
            list.removeAt(position)
            // A full refresh rebinds every visible row, so the rows left behind get click handlers
            // that hold their new indexes.
            this.notifyDataSetChanged()
        }

        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, ClubHome::class.java)
            // ClubHome receives the club id, the origin tag "clubBookmark" and the club type under
            // these extra keys.
            intent.putExtra("club_id", data.rowId)
            intent.putExtra("page", "clubBookmark")
            intent.putExtra("type", data.type)
            // mContext need not be an Activity, and starting an activity from a non-Activity
            // context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)

        }
    }

    /**
     * Each row's views are looked up once when the holder is created, so binding only sets values.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: RoundedImageView = view.findViewById(R.id.image)
        val btnUnBookmark: Button = view.findViewById(R.id.btnUnBookmark)
        val club_name: TextView = view.findViewById(R.id.club_name)
        val type_image: ImageView = view.findViewById(R.id.type_image)
        val type_text: TextView = view.findViewById(R.id.type_text)
        val club_owner_name: TextView = view.findViewById(R.id.club_owner_name)
        val created_date: TextView = view.findViewById(R.id.club_date_time)
        val member_count: TextView = view.findViewById(R.id.member_count)
        val club_caategory: TextView = view.findViewById(R.id.club_caategory)
    }
}
