/*
 * Lists membership offers with name, type, coin cost and price, and opens MembershipDetails for
 * the tapped row. Each bind formats the numbers for display. The click handler passes the raw
 * DataBin values as extras rather than the formatted text, so the details screen gets the coin
 * value and price unformatted.
 */
package com.lanlefen.ui.reward.lanlefen.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.reward.lanlefen.MembershipDetails

import java.text.DecimalFormat

class RewardCXOMemberAdapter(var mContext: Context, var list: ArrayList<DataBin>) : RecyclerView.Adapter<RewardCXOMemberAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.reward_cxo_member_row, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.membership_name.text = data.membershipName
        holder.membership_type.text = data.type

        // The pattern groups digits in threes and shows no decimals, so a coin value of 2500 shows
        // as "2,500" and any fraction is rounded away.
        val amt = DecimalFormat("#,###,###")
        val formattedCoins = amt.format(data.coin.toDouble())
        holder.coin_require.text = formattedCoins

        val price = DecimalFormat("#,###,###")
        val formattedPrice = price.format(data.redeemOffer.toDouble())
        // Same grouping for redeemOffer with "Rs. " in front, so 150000 becomes "Rs. 150,000".
        holder.coin_rate.text = "Rs. " + formattedPrice

        // A new listener is set on each bind and captures this row's data, so a reused holder
        // opens the item it currently shows.
        holder.itemView.setOnClickListener() {
            val intent = Intent(mContext, MembershipDetails::class.java)
            intent.putExtra("id", data.rowId)
            intent.putExtra("membership_name", data.membershipName)
            intent.putExtra("type", data.type)
            intent.putExtra("coins_require", data.coin)
            intent.putExtra("price", data.redeemOffer)
            intent.putExtra("description", data.details)
            intent.putExtra("how_to_redeem", data.reading)
            intent.putExtra("t_&_c", data.termCondition)
            // Lets startActivity run from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val membership_name: TextView = view.findViewById(R.id.membership_name)
        val membership_type: TextView = view.findViewById(R.id.membership_type)
        val coin_rate: TextView = view.findViewById(R.id.coin_rate)
        val coin_require: TextView = view.findViewById(R.id.coin_require)
    }

}
