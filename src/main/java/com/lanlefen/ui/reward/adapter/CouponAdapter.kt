/*
 * Lists voucher codes from a DataBin list, one row each, and copies a row's code to the system
 * clipboard when either its code text or its copy button is tapped. Rows are inflated from
 * coupon_code_view and bound by position. Both click paths end in copyText, which uses the
 * adapter's stored Context rather than the row's.
 */
package com.lanlefen.ui.reward.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.lanlefen.R
import com.lanlefen.data.models.DataBin

class CouponAdapter(private val mContext: Context, private val list: ArrayList<DataBin>) : RecyclerView.Adapter<CouponAdapter.ViewHolder>() {

    override fun getItemCount(): Int
    {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.coupon_code_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        // The holder is marked non-recyclable, so RecyclerView does not rebind it to another
        // position and the listeners set below stay tied to this row's code.
        holder.setIsRecyclable(false)
        val bin = list[position]

        holder.couponCode.text = bin.voucherCode

        holder.copyCode.setOnClickListener {
            copyText(bin.voucherCode)
        }

        holder.couponCode.setOnClickListener {
            copyText(bin.voucherCode)
        }

    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val couponCode: TextView = v.findViewById(R.id.couponCode)
        val copyCode: Button = v.findViewById(R.id.copyCode)
    }


    fun copyText(text: String)
    {
        val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", text)
        Toast.makeText(mContext, "Copied", Toast.LENGTH_SHORT).show()
        clipboard.setPrimaryClip(clip)
    }

}
