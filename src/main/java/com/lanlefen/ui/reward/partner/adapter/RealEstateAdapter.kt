/*
 * Lists the partners for a real estate selection, each with a rounded icon and a name shortened
 * through StaticMethods.getSubString with 13. It shares the reward_partner_row layout and holder
 * fields with PartnerAdapter. A tap starts PartnerItems with only the "id" extra, set from rowId.
 * No "tag" extra is sent, so PartnerItems gets no tag value from this path.
 */
package com.lanlefen.ui.reward.partner.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.reward.partner.FrgRealEstatePartner
import com.lanlefen.ui.reward.partner.PartnerItems
import com.makeramen.roundedimageview.RoundedImageView

class RealEstateAdapter constructor(
        val activity: AppCompatActivity,
        private val mContext: Context,
        private val list: ArrayList<DataBin>,
        val parent: FrgRealEstatePartner) : RecyclerView.Adapter<RealEstateAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return this.list!!.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val partner_image: RoundedImageView = view.findViewById(R.id.partner_image)
        val partner_name = view.findViewById<TextView>(R.id.partner_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.reward_partner_row, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Keeps RecyclerView from reusing this holder for another position, so each row keeps the
        // image loaded for its own item.
        holder.setIsRecyclable(false);
        val bin = list!![position]
        StaticMethods.loadImage(mContext, bin.icon, holder.partner_image);
        holder.partner_name.text = StaticMethods.getSubString(bin.name, 13)

        // FLAG_ACTIVITY_NEW_TASK allows the launch even when mContext is an application context
        // rather than an Activity.
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, PartnerItems::class.java)
            intent.putExtra("id", bin.rowId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }

}
