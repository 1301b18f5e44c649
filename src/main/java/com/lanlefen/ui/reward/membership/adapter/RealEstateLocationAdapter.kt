/*
 * Shows DataBin entries as real estate partner rows with an image, a name cut to 13 characters,
 * and the details, applies and location text as received. Tapping anywhere on a row opens
 * VoucherDetail for that row's rowId with page "partner_item_voucher" and empty quantity, date and
 * coupon code extras, but with no "tag" extra.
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
import com.lanlefen.ui.reward.VoucherDetail
import com.lanlefen.ui.reward.membership.RealEstateLocation
import com.makeramen.roundedimageview.RoundedImageView

/**
 * The list is indexed directly by adapter position, so its size and order decide which row binds
 * which entry.
 */
class RealEstateLocationAdapter(
    private val mContext: Context,
    private val list: ArrayList<DataBin>,
    val parent: RealEstateLocation
) :
    RecyclerView.Adapter<RealEstateLocationAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.real_estate_partner_row, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each bound holder is marked non-recyclable, so RecyclerView does not reuse it for
        // another position.
        holder.setIsRecyclable(false)
        val data = list[position]
        StaticMethods.loadImage(mContext, data.image, holder.real_estate_imag)
        holder.real_estate_name.text = StaticMethods.getSubString(data.name, 13)
        holder.real_estate_discount.text = data.details
        holder.real_estate_select.text = data.applies
        holder.real_estate_location.text = data.location

        // The whole row view is the tap target, and the click captures this position's data at
        // bind time.
        holder.itemView.setOnClickListener {
            val i = Intent(mContext, VoucherDetail::class.java)
            i.putExtra("product_id", data.rowId)
            i.putExtra("voucher_quantity", "")
            i.putExtra("date", "")
            i.putExtra("page", "partner_item_voucher")
            i.putExtra("couponCode", "")
            // NEW_TASK lets startActivity succeed even when mContext is not an Activity context.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(i)
        }
    }

    /**
     * Each view is looked up once when the holder is created, so an id missing from
     * real_estate_partner_row fails then rather than at bind time.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val real_estate_imag: RoundedImageView = view.findViewById(R.id.real_estate_imag)
        val real_estate_name: TextView = view.findViewById(R.id.real_estate_name)
        val real_estate_discount: TextView = view.findViewById(R.id.real_estate_discount)
        val real_estate_select: TextView = view.findViewById(R.id.real_estate_select)
        val real_estate_location: TextView = view.findViewById(R.id.real_estate_location)

    }
}
