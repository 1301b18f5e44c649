/*
 * Fills rows of the reward_earn_row layout from a list of DataBin records, one row each. Every row
 * shows the entry's details text and its credit as a grouped figure with a "+ " prefix. It then
 * picks an icon by testing action values first, then type values, then two more action values.
 * Rows are marked non-recyclable while binding, so each shown row keeps the views it was inflated
 * with.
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
import com.lanlefen.data.models.DataBin
import java.text.DecimalFormat

class RewardEarnAdapter(val mContext: Context, private val list: ArrayList<DataBin>) : RecyclerView.Adapter<RewardEarnAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return list.size;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.reward_earn_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Keeping holders out of the reuse pool means a row whose action and type match no branch
        // shows the icon from the inflated layout rather than one left from another entry.
        holder.setIsRecyclable(false)
        val dataBin = list[position];

        holder.reward_detail.setText(dataBin.details)
        val formatter = DecimalFormat("#,###,###")
        // toInt throws NumberFormatException for a credit that is not a whole number in Int range;
        // otherwise "25000" is shown as "+ 25,000" in an English locale.
        val yourFormattedString = formatter.format(dataBin.credit.toInt())
        holder.reward_credit.text = "+ ${yourFormattedString}"

        // The chain stops at the first match, so order decides the icon: an entry with action
        // post_share and type business gets the share icon, not the sponsor icon.
        if (dataBin.action.equals("post_share")) {
            holder.reward_earn_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_share_white))
        } else if (dataBin.action.equals("post_comment")) {
            holder.reward_earn_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_comment_dark))
        } else if (dataBin.action.equals("post_liked")) {
            holder.reward_earn_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_clap_dark))
        } else if (dataBin.action.equals("share_my_post")) {
            holder.reward_earn_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_share_white))
        } else if (dataBin.action.equals("receive_comment")) {
            holder.reward_earn_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_comment_dark))
        } else if (dataBin.action.equals("received_like")) {
            holder.reward_earn_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_clap_dark))
        } else if (dataBin.action.equals("create_article")) {
            holder.reward_earn_icon.setImageDrawable(mContext.getDrawable(R.drawable.article_white))
        } else if (dataBin.action.equals("club_member_20")) {
            holder.reward_earn_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_club_white))
        } else if (dataBin.action.equals("event_participate")) {
            holder.reward_earn_icon.setImageDrawable(mContext.getDrawable(R.drawable.event_white))
        } else if (dataBin.action.equals("event_joined")) {
            holder.reward_earn_icon.setImageDrawable(mContext.getDrawable(R.drawable.event_white))
        } else if (dataBin.action.equals("create_event")) {
            holder.reward_earn_icon.setImageDrawable(mContext.getDrawable(R.drawable.event_white))
        }else if (dataBin.action.equals("create_poll")) {
            holder.reward_earn_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_poll_home_dark))
        }
        else if (dataBin.type.equals("business")) {
            holder.reward_earn_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_sponsor_white))
        }
        else if (dataBin.type.equals("industry Report")) {
            holder.reward_earn_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_industry_report))
        }
        else if (dataBin.type.equals("meetups")) {
            holder.reward_earn_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_meetup))
        }
        else if (dataBin.action.equals("receive_like")) {
            holder.reward_earn_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_clap_dark))
        }else if (dataBin.action.equals("create_post")) {
            holder.reward_earn_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_save_white))
        }




    }

    /**
     * Caches the three row views once; a missing id or a view of another type makes the cast throw
     * when the row is inflated.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
       val reward_detail = view.findViewById(R.id.reward_detail) as TextView
       val reward_credit = view.findViewById(R.id.reward_credit) as TextView
       val reward_earn_icon = view.findViewById(R.id.reward_earn_icon) as ImageView
    }


}
