/*
 * Shows already-redeemed vouchers and opens VoucherDetail for a tapped row. It inflates the same
 * voucher_reedem_row layout as RedeemNowAdapter, but its holder looks up only the image, name,
 * discount and applicability views. The quantity and purchase-date views therefore keep whatever
 * the layout defines. Rows show the name, the details cut by StaticMethods.getSubString with 16,
 * the applicability and the image, with no date conversion.
 */
package com.lanlefen.ui.reward.adapter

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
import com.lanlefen.ui.reward.VoucherDetail
import com.lanlefen.ui.reward.voucher.FrgVouchers
import com.makeramen.roundedimageview.RoundedImageView

class RedeemedAdapter(private val mContext: Context, private val list: ArrayList<DataBin>, val parent: FrgVouchers) : RecyclerView.Adapter<RedeemedAdapter.ViewHolder>() {

    override fun getItemCount(): Int
    {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.voucher_reedem_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        // Marking the holder non-recyclable keeps RecyclerView from rebinding it, so each click
        // listener stays with its own bin.
        holder.setIsRecyclable(false)

        val bin = list[position]
        holder.voucher_name.text = bin.name
        holder.voucher_discount.text = StaticMethods.getSubString(bin.details, 16)
        holder.voucher_applicable.text = bin.applies

        StaticMethods.loadImage(mContext, bin.image, holder.voucher_image)

        holder.itemView.setOnClickListener {

            val intent = Intent(mContext, VoucherDetail::class.java)
            intent.putExtra("product_id", bin.rowId)
            // Quantity, date and coupon code are sent as empty strings, and only product_id and
            // the page value "redeemed" carry row data.
            intent.putExtra("voucher_quantity", "")
            intent.putExtra("date", "")
            intent.putExtra("page", "redeemed")
            intent.putExtra("couponCode", "")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)

        }
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val voucher_image: RoundedImageView = v.findViewById(R.id.voucher_image)
        val voucher_name: TextView = v.findViewById(R.id.voucher_name)
        val voucher_discount: TextView = v.findViewById(R.id.voucher_discount)
        val voucher_applicable: TextView = v.findViewById(R.id.voucher_applicable)
    }
}
