/*
 * Shows partner entries as reward_partner_row rows, each with the partner's icon in a rounded
 * image and its name run through StaticMethods.getSubString. Tapping a row opens PartnerItems for
 * that entry, passing its rowId as "id" and the adapter's tag as "tag".
 */
package com.lanlefen.ui.reward.membership.adapter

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
import com.lanlefen.ui.reward.partner.PartnerItems
import com.makeramen.roundedimageview.RoundedImageView

/**
 * The tag given here is never displayed; it is only forwarded in every PartnerItems intent this
 * adapter launches.
 */
class MemberPartnerAdapter(private val mContext: Context, private val tag: String, private val list: ArrayList<DataBin>) : RecyclerView.Adapter<MemberPartnerAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size   //returns the number of elements the RecyclerView will display
    }

    override fun onCreateViewHolder(ViewGroup: ViewGroup, i: Int): ViewHolder { //Inflate the layout, Initialize the holder
        val v: View = LayoutInflater.from(ViewGroup.context).inflate(R.layout.reward_partner_row, ViewGroup, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        viewHolder.setIsRecyclable(false)
        val bin = list[i]
        StaticMethods.loadImage(mContext, bin.icon, viewHolder.partner_image)
        viewHolder.partner_name.text = StaticMethods.getSubString(bin.name, 13)
        viewHolder.itemView.setOnClickListener {
            val intent = Intent(mContext, PartnerItems::class.java)
            intent.putExtra("id", bin.rowId)
            intent.putExtra("tag", tag)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from mContext even when it is not an
            // Activity context, which Android otherwise rejects.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }

    /**
     * Both views are looked up once when the holder is created, so binding does not repeat
     * findViewById.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val partner_image: RoundedImageView
        val partner_name: TextView

        init {
            partner_image = view.findViewById(R.id.partner_image)
            partner_name = view.findViewById(R.id.partner_name)
        }
    }
}
