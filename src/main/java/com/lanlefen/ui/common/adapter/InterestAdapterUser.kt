/*
 * Shows interest entries as image-and-title rows and lets the user toggle them, collecting the
 * chosen titles in selectedItem. filteredArrayList is the same object as list and is only read
 * here. A tap flips the title's membership and restyles that holder directly. Selected rows get
 * the active border, green text, a bold font and a green tint. Unselected rows get the plain
 * border, white text and no tint.
 */
package com.lanlefen.ui.common.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin

@Suppress("DEPRECATION")
class InterestAdapterUser(
    var mContext: Context,
    var list: ArrayList<DataBin>
) : RecyclerView.Adapter<InterestAdapterUser.ViewHolder>() {

     private var filteredArrayList: ArrayList<DataBin> = list
    /**
     * Selection is keyed by title, so two entries that share a title are selected or cleared
     * together.
     */
    val selectedItem = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.user_interest_adapter_row, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return filteredArrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = filteredArrayList[position]

        StaticMethods.loadImage(mContext,data.image,holder.image_interrest)

        holder.user_interest_name.text = data.title

        holder.itemView.setOnClickListener {

            // Deselecting undoes the border, text colour and image tint that the selecting branch
            // applied.
            if (selectedItem.contains(data.title)) {
                holder.imgCheck.visibility = View.GONE
                selectedItem.remove(data.title)

                holder.layout_network.setBackgroundResource(R.drawable.border_rec)
                holder.user_interest_name.setTextColor(Color.parseColor("#FFFFFF"))
                holder.image_interrest.colorFilter = null

            } else {

                holder.imgCheck.visibility = View.GONE
                if (!selectedItem.contains(data.title))
                    selectedItem.add(data.title)

                holder.layout_network.setBackgroundResource(R.drawable.border_rec_active)
                holder.user_interest_name.setTextColor(Color.parseColor("#38CD84"))

                // The font is looked up on every selecting tap. ResourcesCompat.getFont may return
                // null, and assigning null leaves the default typeface.
                val typeface: Typeface? = ResourcesCompat.getFont(mContext, R.font.raleway_bold)

                holder.user_interest_name.typeface = typeface

                // SRC_ATOP paints the green colour only over the image's opaque pixels, so the
                // icon's shape is kept.
                holder.image_interrest.setColorFilter(
                    holder.image_interrest.context.resources.getColor(R.color.green),
                    PorterDuff.Mode.SRC_ATOP
                )

            }
            // After the holder has been restyled directly, this requests a rebind of every row.
            notifyDataSetChanged()
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()
    /**
     * Each position is its own view type, so holders are pooled per position.
     */
    override fun getItemViewType(position: Int): Int = position

    class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val image_interrest: ImageView = view.findViewById(R.id.image_interrest)
        val user_interest_name: TextView = view.findViewById(R.id.user_interest_name)
        val imgCheck: ImageView = view.findViewById(R.id.imgCheck)
        val layout_network: LinearLayoutCompat = view.findViewById(R.id.layout_network)
    }

}
