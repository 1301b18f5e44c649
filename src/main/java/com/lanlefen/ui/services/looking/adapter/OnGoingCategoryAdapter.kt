/*
 * Shows each DataBin as a category row with its title and image, and turns a tap on the row into a
 * launch of OngoingServices for that category. The adapter reads the caller's list directly, so
 * the item count is always list.size and the caller must notify the adapter after changing that
 * list.
 */
package com.lanlefen.ui.services.looking.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.services.looking.OngoingServices
import com.makeramen.roundedimageview.RoundedImageView

import java.util.ArrayList

class OnGoingCategoryAdapter(
    var mContext: Context,
    val list: ArrayList<DataBin>
) : RecyclerView.Adapter<OnGoingCategoryAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val convertView = LayoutInflater.from(parent.context)
            .inflate(R.layout.interest_category_row_horizontal, parent, false)
        return ViewHolder(convertView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bin = list[position]

        holder.category.text = StaticMethods.getSubString(bin.title, 35)

        val image = bin.image

        StaticMethods.loadImage(mContext, image, holder.image)

        // The listener captures this row's bin, so the extras hold the values from bind time:
        // rowId goes out as category_id, and title and image are passed along with it.
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, OngoingServices::class.java)
            intent.putExtra("category_id", bin.rowId)
            intent.putExtra("title", bin.title)
            intent.putExtra("image", bin.image)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when mContext is an application
            // or other non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val category: TextView = view.findViewById(R.id.category)
        val image: RoundedImageView = view.findViewById(R.id.image)

    }
}
