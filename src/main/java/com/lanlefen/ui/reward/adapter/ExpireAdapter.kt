/*
 * Shows expired vouchers from a DataBin list and opens VoucherDetail for the tapped row. Binding
 * fills the name, the details cut by StaticMethods.getSubString with 16, the applicability text
 * and the image. It then turns endDate and isRedeem into display dates in two steps:
 * ConvertTo.date with patterns yyyy-MM-dd and dd/MM/yyyy, then a SimpleDateFormat parse and a
 * reformat to dd MMM yyyy. The click intent carries the row id, the quantity, the reformatted
 * isRedeem date and the page value "expire".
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

class ExpireAdapter(private val mContext: Context, private val list: ArrayList<DataBin>, val parent: FrgVouchers) : RecyclerView.Adapter<ExpireAdapter.ViewHolder>() {

    override fun getItemCount(): Int
    {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.voucher_expire_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        holder.setIsRecyclable(false)
        val bin = list[position]

        holder.voucher_name.text = bin.name
        holder.voucher_discount.text = StaticMethods.getSubString(bin.details, 16)
        holder.voucher_applicable.text = bin.applies

        StaticMethods.loadImage(mContext, bin.image, holder.voucher_image)

        // The string from ConvertTo.date must match dd/MM/yyyy for the parse below;
        // SimpleDateFormat.parse throws ParseException otherwise, and nothing in this method
        // catches it.
        val exp_date = ConvertTo.date("yyyy-MM-dd", "dd/MM/yyyy", bin.endDate)
        val date = SimpleDateFormat("dd/MM/yyyy").parse(exp_date)
        val disSDate = SimpleDateFormat("dd MMM yyyy").format(date)
        holder.voucher_exp_date.text = "Expires on $disSDate"

        // The redeem date is formatted during binding, not on click, so the click lambda only
        // captures the finished string.
        val isreedem = ConvertTo.date("yyyy-MM-dd", "dd/MM/yyyy", bin.isRedeem)
        val datef = SimpleDateFormat("dd/MM/yyyy").parse(isreedem)
        val isredeemdisSDate = SimpleDateFormat("dd MMM yyyy").format(datef)

        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, VoucherDetail::class.java)
            intent.putExtra("product_id", bin.rowId)
            intent.putExtra("voucher_quantity", bin.quantity)
            intent.putExtra("date", isredeemdisSDate)
            intent.putExtra("page", "expire")
            intent.putExtra("couponCode", "")
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run when mContext is not an Activity
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)

        }
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val voucher_image: RoundedImageView = v.findViewById(R.id.voucher_image)
        val voucher_name: TextView = v.findViewById(R.id.voucher_name)
        val voucher_discount: TextView = v.findViewById(R.id.voucher_discount)
        val voucher_exp_date: TextView = v.findViewById(R.id.voucher_exp_date)
        val voucher_applicable: TextView = v.findViewById(R.id.voucher_applicable)
    }
}
