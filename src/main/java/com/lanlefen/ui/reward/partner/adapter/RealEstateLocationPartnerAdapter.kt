/*
 * Binds a list of DataBin partner entries to real_estate_partner_row rows, showing each entry's
 * image, shortened name, details, applies and location text. RecyclerView calls onCreateViewHolder
 * to inflate a row and look up its views once in ViewHolder, then onBindViewHolder fills them from
 * the entry at that position. Tapping a row opens VoucherDetail for that entry's rowId.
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
import com.lanlefen.ui.reward.VoucherDetail
import com.lanlefen.ui.reward.partner.FrgRealEstateLocationPartner
import com.makeramen.roundedimageview.RoundedImageView

import java.util.ArrayList

class RealEstateLocationPartnerAdapter(
    val activity: AppCompatActivity,
    private val mContext: Context,
    private val tag: String,
    private val list: ArrayList<DataBin>,
    val parent: FrgRealEstateLocationPartner
) :
    RecyclerView.Adapter<RealEstateLocationPartnerAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val real_estate_imag: RoundedImageView = view.findViewById(R.id.real_estate_imag)
        val real_estate_name = view.findViewById<TextView>(R.id.real_estate_name)
        val real_estate_discount = view.findViewById<TextView>(R.id.real_estate_discount)
        val real_estate_select = view.findViewById<TextView>(R.id.real_estate_select)
        val real_estate_location = view.findViewById<TextView>(R.id.real_estate_location)
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.real_estate_partner_row, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Marks the holder as not recyclable, so RecyclerView discards it when it scrolls away
        // instead of reusing it, and onCreateViewHolder inflates a new row each time one is
        // needed.
        holder.setIsRecyclable(false)
        val m = list[position]
        StaticMethods.loadImage(mContext, m.image, holder.real_estate_imag)
        holder.real_estate_name.text = StaticMethods.getSubString(m.name, 13)
        holder.real_estate_discount.text = m.details
        holder.real_estate_select.text = m.applies
        holder.real_estate_location.text = m.location
        // The listener captures this row's entry m, so a tap always sends the rowId of the entry
        // bound to this holder.
        holder.itemView.setOnClickListener {
            // VoucherDetail gets the rowId as product_id and page set to partner_item_voucher,
            // while voucher_quantity, date and couponCode go as empty strings;
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an Activity.
            val i = Intent(mContext, VoucherDetail::class.java)
            i.putExtra("product_id", m.rowId)
            i.putExtra("voucher_quantity", "")
            i.putExtra("date", "")
            i.putExtra("page", "partner_item_voucher")
            i.putExtra("couponCode", "")
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(i)
        }
    }


}
