/*
 * Binds category rows with a shortened title, an interested-user count with a singular or plural
 * label, and an image. Tapping the row opens OfferingServiceDetails with the row id, title, image
 * and interestId. Tapping the count opens OfferingServices with the row id, title and image under
 * the keys that its init reads.
 */
package com.lanlefen.ui.services.offering.adapter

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
import com.lanlefen.ui.services.offering.OfferingServiceDetails
import com.lanlefen.ui.services.offering.OfferingServices
import com.makeramen.roundedimageview.RoundedImageView

import java.util.ArrayList

class ProvidingCategoryAdapter(var mContext: Context, val list: ArrayList<DataBin>) : RecyclerView.Adapter<ProvidingCategoryAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.providing_category_row, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataBin: DataBin = list[position]
        // The title goes through getSubString with a limit of 35.
        holder.category.text = StaticMethods.getSubString(dataBin.title, 35)
        // count must be an integer string, because parseInt throws on blank or non-numeric text;
        // for example "2" gives the plural label, while "1" and "0" give the singular.
        if (Integer.parseInt(dataBin.count) > 1) {
            holder.user_count_lbl.text = "Interested Users :"
        } else {
            holder.user_count_lbl.text = "Interested User :"
        }
        holder.user_count.text = dataBin.count
        StaticMethods.loadImage(mContext, dataBin.image, holder.image)
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, OfferingServiceDetails::class.java)
            intent.putExtra("category_id", dataBin.rowId)
            intent.putExtra("category_name", dataBin.title)
            intent.putExtra("category_image", dataBin.image)
            // interestId is forwarded only to the details screen; the count tap below does not
            // send it.
            intent.putExtra("interest_id", dataBin.interestId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
        holder.user_count.setOnClickListener {
            // All three extras are set here, which meets OfferingServices' requirement that name
            // and image accompany category_id.
            mContext.startActivity(Intent(mContext, OfferingServices::class.java).putExtra("category_id", dataBin.rowId).putExtra("category_name", dataBin.title)
                .putExtra("category_image", dataBin.image).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val category = view.findViewById<TextView>(R.id.category)
        val user_count = view.findViewById<TextView>(R.id.user_count)
        val image = view.findViewById<RoundedImageView>(R.id.image)
        val user_count_lbl = view.findViewById<TextView>(R.id.user_count_lbl)

    }

}
