/*
 * Shows vouchers that are purchased and waiting to be redeemed, and opens VoucherDetail for a
 * tapped row. Each row shows the name, the details cut by StaticMethods.getSubString with 16, the
 * applicability, the image, the quantity text and a purchase date. The date goes through
 * ConvertTo.date with patterns yyyy-MM-dd and dd/MM/yyyy, then is parsed and rewritten as dd MMM
 * yyyy. Unlike the expired and redeemed lists, this one passes bin.couponCode and a "tag" extra to
 * the detail screen.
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
import com.lanlefen.appSDK.ConvertTo
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.reward.VoucherDetail
import com.lanlefen.ui.reward.voucher.FrgVouchers
import com.makeramen.roundedimageview.RoundedImageView
import java.text.SimpleDateFormat

class RedeemNowAdapter(private val mContext: Context, private val list: ArrayList<DataBin>, val parent: FrgVouchers) : RecyclerView.Adapter<RedeemNowAdapter.ViewHolder>() {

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
        // Non-recyclable holders are never handed to another position, so the listener and image
        // set here stay with this row.
        holder.setIsRecyclable(false)
        val bin = list[position]
        holder.voucher_name.text = bin.name
        holder.voucher_discount.text = StaticMethods.getSubString(bin.details, 16)
        holder.voucher_applicable.text = bin.applies
        // bin.quantity is concatenated as text, so a quantity of 2 shows as "2 Voucher Purchased".
        holder.voucher_price_quantity.text = bin.quantity + " Voucher Purchased"

        StaticMethods.loadImage(mContext, bin.image, holder.voucher_image)

        val purdate = ConvertTo.date("yyyy-MM-dd", "dd/MM/yyyy", bin.date)
        // The parse requires the converted string to be in dd/MM/yyyy; a mismatch throws
        // ParseException out of onBindViewHolder.
        val date = SimpleDateFormat("dd/MM/yyyy").parse(purdate)
        val disSDate = SimpleDateFormat("dd MMM yyyy").format(date)
        holder.voucher_purchase_date.text = "Purchased on $disSDate"

        holder.itemView.setOnClickListener {

            val intent = Intent(mContext, VoucherDetail::class.java)
            intent.putExtra("product_id", bin.rowId)
            intent.putExtra("voucher_quantity", bin.quantity)
            intent.putExtra("date", disSDate)
            intent.putExtra("couponCode", bin.couponCode)
            intent.putExtra("page", "redeem_now")
            // VoucherDetail receives "redeem_now" as page and "credit" as tag; the expired and
            // redeemed rows send no tag.
            intent.putExtra("tag", "credit")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)

        }

    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val voucher_image: RoundedImageView = v.findViewById(R.id.voucher_image)
        val voucher_name: TextView = v.findViewById(R.id.voucher_name)
        val voucher_discount: TextView = v.findViewById(R.id.voucher_discount)
        val voucher_price_quantity: TextView = v.findViewById(R.id.voucher_price_quantity)
        val voucher_applicable: TextView = v.findViewById(R.id.voucher_applicable)
        val voucher_purchase_date: TextView = v.findViewById(R.id.voucher_purchase_date)
    }
}
