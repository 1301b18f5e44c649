/*
 * Shows service categories as horizontal rows of title and image. On a tap, the category's id,
 * name, image and details are stored through AppMethods.setScreenData before the details activity
 * starts. The target is OfferingCategoryDetails when mode is "provide" and LookingCategoryDetails
 * for any other mode.
 */
package com.lanlefen.ui.services.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.AppMethods
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.services.looking.LookingCategoryDetails
import com.lanlefen.ui.services.offering.OfferingCategoryDetails
import com.makeramen.roundedimageview.RoundedImageView

import java.util.ArrayList

/**
 * Recommended service categories. A tap stores the category as screen data and opens its details:
 * OfferingCategoryDetails for mode "provide", LookingCategoryDetails for mode "seek".
 */
class InterestCategoryAdapter(
    var mContext: Context,
    val list: ArrayList<DataBin>,
    val mode: String
) : RecyclerView.Adapter<InterestCategoryAdapter.ViewHolder>() {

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
        // The title is passed through getSubString with 35, and the image loads through
        // StaticMethods.loadImage into the rounded view.
        holder.category.text = StaticMethods.getSubString(bin.title, 35)
        StaticMethods.loadImage(mContext, bin.image, holder.image)

        holder.itemView.setOnClickListener {
            val params: HashMap<String?, String?> = HashMap()
            params["category_id"] = bin.rowId
            params["category_name"] = bin.title
            params["category_image"] = bin.image
            params["details"] = bin.details
            // These values are stored before startActivity; the intent below carries no extras, so
            // these keys are all the details screen is handed.
            AppMethods.getInstance(mContext).setScreenData(params)

            val target = if (mode == "provide") OfferingCategoryDetails::class.java else LookingCategoryDetails::class.java
            val intent = Intent(mContext, target)
            // Needed to start an activity from mContext when it is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val category: TextView = view.findViewById(R.id.category)
        val image: RoundedImageView = view.findViewById(R.id.image)
    }
}
