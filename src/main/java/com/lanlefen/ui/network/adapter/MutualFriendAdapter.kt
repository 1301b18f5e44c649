/*
 * Binds MutualItem entries to the rows of a mutual-friends RecyclerView. Each row is one of two
 * kinds. It is either an avatar, shown as an image or, when there is no image, as a text badge
 * derived from the name, or a counter showing the item's length value. The kind is chosen per item
 * by whether getLengthFriend returns an empty string. Rows are marked non-recyclable, so the
 * visibility changes made in binding do not carry over to another item.
 */
package com.lanlefen.ui.network.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.ui.network.FrgDiscover
import com.lanlefen.ui.network.Model.MutualItem
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The list is read by index, so its order is the display order.
 */
class MutualFriendAdapter(
    var mContext: Context,
    val list: ArrayList<MutualItem>,
    private val parent: FrgDiscover
) : RecyclerView.Adapter<MutualFriendAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.mutual_friend_row, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        holder.setIsRecyclable(false)
        val data = list[i]
        data.getLengthFriend()

        // An empty length marks a single friend avatar; otherwise the item shows the remaining count
        if (data.getLengthFriend() == ""){
            if (Validation.isEmpty(data.mutualImage)) {
                holder.photo_name.visibility = View.VISIBLE
                holder.photo_name.text = StaticMethods.getNamedPhoto(data.text)

            } else {
                StaticMethods.loadImage(mContext, data.mutualImage, holder.mutualfrd)
            }
        }else{
            println("data.getLengthFriend()......." + data.getLengthFriend())
            // setLengthFriend only stores Int.toString values, so toInt parses back exactly what
            // was set; for example, a stored "5" shows as 5.
            holder.count_name.text = data.getLengthFriend().toInt().toString()
            holder.mutual_more_layout.visibility = View.VISIBLE

        }

    }

    /**
     * Caches the row's views once per inflation so that binding does no lookups.
     */
    class ViewHolder(inflater: View) : RecyclerView.ViewHolder(inflater) {
        val mutualfrd: CircleImageView = inflater.findViewById(R.id.mutualfrd)
        val photo_name: TextView = inflater.findViewById(R.id.photo_name)
        val count_name: TextView = inflater.findViewById(R.id.count_name)
        val mutual_more_layout: RelativeLayout = inflater.findViewById(R.id.mutual_more_layout)
        val circl_more: CircleImageView = inflater.findViewById(R.id.circl_more)

    }
}
