/*
 * Shows the vouchers offered by one partner, each row with an image, name, details text and
 * applies text. Tapping a row starts the VoucherDetail activity for that voucher. It passes rowId
 * as "product_id", the fixed page value "partner_item_voucher" and this adapter's tag.
 * "voucher_quantity", "date" and "couponCode" are always sent as empty strings. Rows are marked
 * not recyclable, so each position keeps its own holder and loaded image.
 */
package com.lanlefen.ui.reward.partner.adapter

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
import com.makeramen.roundedimageview.RoundedImageView

class PartnerItemAdapter constructor(
        private val mContext: Context,
        private val tag: String,
        private val list: ArrayList<DataBin>) : RecyclerView.Adapter<PartnerItemAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return this.list!!.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val partner_item_image = view.findViewById<RoundedImageView>(R.id.partner_item_image)
        val partner_item_name = view.findViewById<TextView>(R.id.partner_item_name)
        val partner_item_discount = view.findViewById<TextView>(R.id.partner_item_discount)
        val partner_item_selected = view.findViewById<TextView>(R.id.partner_item_selected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.reward_voucher_row, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setIsRecyclable(false);
        val bin = list!![position]
        holder.partner_item_name.text = bin.name
        // details fills the discount view and applies fills the selected view; the field and view
        // names differ, so change both ends together.
        holder.partner_item_discount.text = bin.details
        holder.partner_item_selected.text = bin.applies
        StaticMethods.loadImage(mContext, bin.image, holder.partner_item_image)

        // VoucherDetail receives all six extras on every tap, even the empty ones, so code reading
        // them sees "" rather than a missing extra.
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, VoucherDetail::class.java)
            intent.putExtra("product_id", bin.rowId)
            intent.putExtra("voucher_quantity", "")
            intent.putExtra("date", "")
            intent.putExtra("page", "partner_item_voucher")
            intent.putExtra("couponCode", "")
            intent.putExtra("tag", tag)
            // Needed if mContext is not an Activity, since startActivity from such a context
            // requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }

}
