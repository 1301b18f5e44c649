/*
 * Binds DataBin entries to small circular avatars in the club_commen_connection layout, showing
 * the loaded image when one is present and otherwise text built from the first name. No click
 * handling is attached, so the rows are display only.
 */
package com.lanlefen.ui.chat.adapter

import android.annotation.SuppressLint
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

class recentConnectionAdapter(
    var mContext: Context,
    val list: ArrayList<DataBin>
) : RecyclerView.Adapter<recentConnectionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.club_commen_connection,
                    parent,
                    false
                )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each holder stays with its own row, so an avatar loaded here is not carried into another
        // position.
        holder.setIsRecyclable(false)

        val model = list[position]
        // Only the empty-image branch makes photo_name visible; the other branch leaves its
        // visibility as the layout defines it.
        if (Validation.isEmpty(model.image)) {
            holder.photo_name.visibility = View.VISIBLE
            holder.photo_name.text = StaticMethods.getNamedPhoto(model.firstName)
        } else {
            val url = model.image
            StaticMethods.loadImage(mContext, url, holder.mutualfrd)
        }

    }

    /**
     * Holds the avatar image view and the text view used for the name placeholder.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val mutualfrd = view.findViewById<CircleImageView>(R.id.mutualfrd)
        val photo_name = view.findViewById<TextView>(R.id.photo_name)

    }
}
