/*
 * Renders membership plans as membership_plan_row cards, picking a label image, title colour and
 * price display from the plan's rowId, "1" to "4". For each plan the discounted cost is computed
 * from mode, the full price, and redeemOffer, a percentage. That cost is shown in membership_free,
 * with the full price struck through beside it. Plan "1" also treats a 100 percent offer as free.
 * Tapping the card or its detail button opens MembershipItemDetails with the plan id, price, offer
 * percentage and the adapter's tag.
 */
package com.lanlefen.ui.reward.membership.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanlefen.R
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.reward.membership.FrgMembership
import com.lanlefen.ui.reward.membership.MembershipItemDetails
import java.text.DecimalFormat

/**
 * mContext supplies the drawables and colours and starts the detail screen; tag is passed through
 * unchanged to that screen.
 */
class MembershipAdapter(
        val activity: AppCompatActivity,
        private val mContext: Context,
        private val tag: String,
        private val list: ArrayList<DataBin>,
        val parent: FrgMembership) : RecyclerView.Adapter<MembershipAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size //returns the number of elements the RecyclerView will display
    }

    override fun onCreateViewHolder(ViewGroup: ViewGroup, i: Int): ViewHolder {
        //Inflate the layout, Initialize the holder
        val v = LayoutInflater.from(ViewGroup.context).inflate(R.layout.membership_plan_row, ViewGroup, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        viewHolder.setIsRecyclable(false)
        val bin = list.get(i)
        // capitalize uppercases only the first character, e.g. "gold" becomes "Gold".
        viewHolder.membership_type.text = bin.type.capitalize()
        viewHolder.annual_membership.text = bin.message

        // Only rowIds "1" to "4" are styled. Any other id keeps the inflated layout's defaults for
        // price, label image and colour, but still gets the title, message and click handling.
        if (bin.rowId.equals("1")) {

            // A redeemOffer of exactly "100" means the plan costs nothing. The full price moves to
            // membership_prize_basic, the regular price view is hidden, and the free and
            // complimentary labels are filled in.
            if (bin.redeemOffer.equals("100")) {
                viewHolder.membership_prize_basic.text = bin.mode
                viewHolder.membership_prize_basic.visibility = View.VISIBLE
                viewHolder.membership_prize.visibility = View.GONE
                viewHolder.membership_free.text = "Free"
                viewHolder.complimentary.text = "Complimentary for 1 year"
            } else {
                // Integer percentage discount, e.g. mode "5000" and redeemOffer "20" give
                // 5000*20/100 = 1000 off and a shown cost of 4000. Division truncates, so mode
                // "999" at 15 gives 149 off and 850. A non-numeric mode or redeemOffer makes toInt
                // throw NumberFormatException during binding.
                val redeem_prize: Int = bin.mode.toInt() * bin.redeemOffer.toInt() / 100
                val redeem_cost: Int = bin.mode.toInt() - redeem_prize.toString().toInt()
                viewHolder.membership_free.text = redeem_cost.toString()


                // Groups digits in thousands using the default locale, e.g. 1234567 becomes
                // "1,234,567" in an English locale.
                val formatter = DecimalFormat("#,###,###")
                val yourFormattedString = formatter.format(bin.mode.toInt())
                viewHolder.membership_prize.text = yourFormattedString
                // The strike-through marks the undiscounted price, so the reduced cost in
                // membership_free reads as the amount to pay.
                viewHolder.membership_prize.paintFlags = viewHolder.membership_prize.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            // This runs for both plan "1" outcomes, not only the free one, so
            // membership_prize_basic is always struck through for this plan.
            viewHolder.membership_prize_basic.paintFlags = viewHolder.membership_prize_basic.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            viewHolder.image_type.setImageDrawable(mContext.getDrawable(R.drawable.ic_label_basic))
            viewHolder.membership_type.setTextColor(ContextCompat.getColor(mContext, R.color.green))
        } else if (bin.rowId.equals("2")) {


            // calculation of redeem point
            if (bin.redeemOffer.equals("0")) {

                val formatter = DecimalFormat("#,###,###")
                val yourFormattedString = formatter.format(bin.mode.toInt())
                viewHolder.membership_prize.text = yourFormattedString
            } else {
                val redeem_prize: Int = bin.mode.toInt() * bin.redeemOffer.toInt() / 100
                val redeem_cost: Int = bin.mode.toInt() - redeem_prize.toString().toInt()
                viewHolder.membership_free.text = redeem_cost.toString()

                val formatter = DecimalFormat("#,###,###")
                val yourFormattedString = formatter.format(bin.mode.toInt())
                viewHolder.membership_prize.text = yourFormattedString
                viewHolder.membership_prize.paintFlags = viewHolder.membership_prize.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            // Plan "2" differs from plans "3" and "4" only in label image and title colour; all
            // three share the same price logic.
            viewHolder.image_type.setImageDrawable(mContext.getDrawable(R.drawable.ic_label_silver))
            viewHolder.membership_type.setTextColor(ContextCompat.getColor(mContext, R.color.membership_2))
        } else if (bin.rowId.equals("3")) {


            // calculation of redeem point
            if (bin.redeemOffer.equals("0")) {

                val formatter = DecimalFormat("#,###,###")
                val yourFormattedString = formatter.format(bin.mode.toInt())
                viewHolder.membership_prize.text = yourFormattedString
            } else {
                val redeem_prize: Int = bin.mode.toInt() * bin.redeemOffer.toInt() / 100
                val redeem_cost: Int = bin.mode.toInt() - redeem_prize.toString().toInt()
                viewHolder.membership_free.text = redeem_cost.toString()

                val formatter = DecimalFormat("#,###,###")
                val yourFormattedString = formatter.format(bin.mode.toInt())
                viewHolder.membership_prize.text = yourFormattedString
                viewHolder.membership_prize.paintFlags = viewHolder.membership_prize.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            viewHolder.image_type.setImageDrawable(mContext.getDrawable(R.drawable.ic_label_gold))
            viewHolder.membership_type.setTextColor(ContextCompat.getColor(mContext, R.color.gold))
        } else if (bin.rowId.equals("4")) {


            // calculation of redeem point
            if (bin.redeemOffer.equals("0")) {

                val formatter = DecimalFormat("#,###,###")
                val yourFormattedString = formatter.format(bin.mode.toInt())
                viewHolder.membership_prize.text = yourFormattedString
            } else {
                val redeem_prize: Int = bin.mode.toInt() * bin.redeemOffer.toInt() / 100
                val redeem_cost: Int = bin.mode.toInt() - redeem_prize.toString().toInt()
                viewHolder.membership_free.text = redeem_cost.toString()

                val formatter = DecimalFormat("#,###,###")
                val yourFormattedString = formatter.format(bin.mode.toInt())
                viewHolder.membership_prize.text = yourFormattedString
                viewHolder.membership_prize.paintFlags = viewHolder.membership_prize.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            viewHolder.image_type.setImageDrawable(mContext.getDrawable(R.drawable.ic_label_platinum))
            viewHolder.membership_type.setTextColor(ContextCompat.getColor(mContext, R.color.membeership_4))
        }

        // A single listener instance serves both the whole card and btnDetail, so either tap opens
        // the same detail screen.
        val listener = View.OnClickListener {
            val intent = Intent(mContext, MembershipItemDetails::class.java)
            intent.putExtra("membership_Id", bin.rowId)
            // Price and offer are sent as the raw strings from DataBin, not the computed cost, so
            // "membership_prize_user" carries the full price.
            intent.putExtra("membership_prize_user", bin.mode)
            intent.putExtra("offer_percentage", bin.redeemOffer)
            intent.putExtra("tag", tag)
            // NEW_TASK lets the detail screen start even when mContext is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
        viewHolder.itemView.setOnClickListener(listener)
        viewHolder.btnDetail.setOnClickListener(listener)
    }

    /**
     * Holds every view the binding touches, each resolved once per inflated row.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val membership_type: TextView
        val membership_prize_basic: TextView
        val annual_membership: TextView
        val image_type: ImageView
        val membership_prize: TextView
        val membership_free: TextView
        val complimentary: TextView
        val btnDetail: Button

        init {

            membership_type = view.findViewById(R.id.membership_type)
            annual_membership = view.findViewById(R.id.annual_membership)
            image_type = view.findViewById(R.id.image_type)
            membership_prize = view.findViewById(R.id.membership_prize)
            membership_prize_basic = view.findViewById(R.id.membership_prize_basic)
            membership_free = view.findViewById(R.id.membership_free)
            complimentary = view.findViewById(R.id.complimentary)
            btnDetail = view.findViewById(R.id.btnDetail)

        }
    }
}
