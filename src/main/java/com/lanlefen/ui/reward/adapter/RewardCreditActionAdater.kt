/*
 * Shows a list of DataBin records in rows of the reward_data_by_action layout, giving each row an
 * icon, a grouped credit figure and a short message chosen by the record's action.
 * onCreateViewHolder inflates a row, ViewHolder keeps its three views, and onBindViewHolder fills
 * them. Holders are marked non-recyclable during binding, so RecyclerView inflates fresh ones
 * instead of reusing old ones. Every matched action formats credit the same way and passes its
 * message through StaticMethods.getSubString with the argument 25.
 */
package com.lanlefen.ui.reward.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import java.text.DecimalFormat

/**
 * Both the Context and the list are held as given; the list size is the row count and each
 * position indexes straight into the list.
 */
class RewardCreditActionAdater(private val mContext: Context, private val list: ArrayList<DataBin>) : RecyclerView.Adapter<RewardCreditActionAdater.ViewHolder>() {


    override fun getItemCount(): Int {
        return list.size;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.reward_data_by_action, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With recycling turned off, a holder that scrolls out is not put back into the pool, so
        // no bound view is later rebound for another position; the cost is a new inflation for
        // each row shown.
        holder.setIsRecyclable(false)
        val dataBin = list[position];

        // Action strings are compared case-sensitively in this order; an action matching no branch
        // leaves the row's views as they were inflated from the layout.
        if (dataBin.action.equals("receive_like")) {
            holder.type_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_clap_dark))

            // Groups digits in threes with the default locale's separator, so a credit of
            // "1234567" becomes "1,234,567" in an English locale.
            val formatter = DecimalFormat("#,###,###")
            // credit is parsed with toInt, which throws NumberFormatException when it is not a
            // whole number within Int range, for instance "12.5".
            val yourFormattedString = formatter.format(dataBin.credit.toInt())
            holder.credit.text = "+ ${yourFormattedString}"
            // receive_like is the only branch that shows the entry's own message; every other
            // branch passes a fixed label.
            holder.reward_message.text = StaticMethods.getSubString(dataBin.message,25)
        }
        else if (dataBin.action.equals("redeem")) {
            holder.type_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_redeem))

            val formatter = DecimalFormat("#,###,###")
            val yourFormattedString = formatter.format(dataBin.credit.toInt())
            // Redeem is the only action shown without the "+ " prefix.
            holder.credit.text = "${yourFormattedString}"
            holder.reward_message.text = StaticMethods.getSubString("Redeem",25)
        }
        else if (dataBin.action.equals("post_liked")) {
            holder.type_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_clap_dark))

            val formatter = DecimalFormat("#,###,###")
            val yourFormattedString = formatter.format(dataBin.credit.toInt())
            holder.credit.text = "+ ${yourFormattedString}"
            holder.reward_message.text = StaticMethods.getSubString("You like this post",25)
        }
        else if (dataBin.action.equals("create_event")) {
            holder.type_icon.setImageDrawable(mContext.getDrawable(R.drawable.event_white))

            val formatter = DecimalFormat("#,###,###")
            val yourFormattedString = formatter.format(dataBin.credit.toInt())
            holder.credit.text = "+ ${yourFormattedString}"
            holder.reward_message.text = StaticMethods.getSubString("You create the Event",25)
        }
        else if (dataBin.action.equals("post_share")) {
            holder.type_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_share_white))

            val formatter = DecimalFormat("#,###,###")
            val yourFormattedString = formatter.format(dataBin.credit.toInt())
            holder.credit.text = "+ ${yourFormattedString}"
            holder.reward_message.text = StaticMethods.getSubString("Share post",25)
        }
        else if (dataBin.action.equals("create_article")) {
            holder.type_icon.setImageDrawable(mContext.getDrawable(R.drawable.article_white))

            val formatter = DecimalFormat("#,###,###")
            val yourFormattedString = formatter.format(dataBin.credit.toInt())
            holder.credit.text = "+ ${yourFormattedString}"
            holder.reward_message.text = StaticMethods.getSubString("Create Article",25)
        }
        else if (dataBin.action.equals("create_poll")) {
            holder.type_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_poll_home_dark))

            val formatter = DecimalFormat("#,###,###")
            val yourFormattedString = formatter.format(dataBin.credit.toInt())
            holder.credit.text = "+ ${yourFormattedString}"
            holder.reward_message.text = StaticMethods.getSubString("Create Poll",25)
        }
        else if (dataBin.action.equals("post_comment")) {
            holder.type_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_comment_dark))

            val formatter = DecimalFormat("#,###,###")
            val yourFormattedString = formatter.format(dataBin.credit.toInt())
            holder.credit.text = "+ ${yourFormattedString}"
            holder.reward_message.text = StaticMethods.getSubString("Comment ",25)
        }
        else if (dataBin.action.equals("receive_comment")) {
            holder.type_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_comment_dark))

            val formatter = DecimalFormat("#,###,###")
            val yourFormattedString = formatter.format(dataBin.credit.toInt())
            holder.credit.text = "+ ${yourFormattedString}"
            holder.reward_message.text = StaticMethods.getSubString("Receive Comment ",25)
        }
        else if (dataBin.action.equals("create_post")) {
            holder.type_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_post))

            val formatter = DecimalFormat("#,###,###")
            val yourFormattedString = formatter.format(dataBin.credit.toInt())
            holder.credit.text = "+ ${yourFormattedString}"
            holder.reward_message.text = StaticMethods.getSubString("Create Post",25)
        }


    }

    /**
     * Caches the row's three views once at creation; each cast throws if an id is missing or names
     * a view of another type.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val reward_message = view.findViewById(R.id.reward_message) as TextView
        val type_icon = view.findViewById(R.id.type_icon) as ImageView
        val credit = view.findViewById(R.id.credit) as TextView
    }
}
