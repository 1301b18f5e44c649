/*
 * Turns a list of DataBin records into rows of the reward_point_row layout, one row per list
 * entry. onCreateViewHolder inflates a row and ViewHolder caches its five views. onBindViewHolder
 * then fills them from the entry at that position, choosing the icon, the credit prefix and the
 * message text by the entry's action string. Tapping any row starts RewardEarnDetail through the
 * adapter's own Context, passing the tapped entry's action.
 */
package com.lanlefen.ui.reward.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlefen.R
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.reward.RewardEarnDetail

/**
 * The list is read on every getItemCount and bind call, so after its contents change the caller
 * has to notify the adapter before the rows show it; mContext supplies the drawables and launches
 * the detail screen.
 */
class RewadDetailAdapter(var mContext: Context, var list: ArrayList<DataBin>) : RecyclerView.Adapter<RewadDetailAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.reward_point_row, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val dataBin = list[position]
        // capitalize upper-cases only the first character, so a type of "earn" shows as "Earn".
        holder.reward_type.text = dataBin.type.capitalize()
        holder.date.text = dataBin.startDate

        // The date is hidden only when startDate is exactly one space; any other value, including
        // the one just set as text, leaves the date visible.
        if(dataBin.startDate==" "){
            holder.date.visibility=View.GONE
        } else {
            holder.date.visibility=View.VISIBLE
        }

        // Action strings are matched case-sensitively in this order; redeem shows the credit as
        // received, while every other matched action prefixes it with "+ ", so a credit of "50"
        // reads "+ 50".
        if (dataBin.action == "redeem") {
            holder.credit.text = dataBin.credit
            holder.reward_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_redeem))
            // Some actions build their message from rowId plus a fixed label, so rowId 3 gives "3
            // Redeem"; the others show the entry's own message as is.
            holder.reward_message.text="${dataBin.rowId} Redeem"
        } else if (dataBin.action.equals("receive_like")) {
            holder.credit.text = "+ ${dataBin.credit}"
            holder.reward_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_clap_dark))
            holder.reward_message.text="${dataBin.rowId} Post Like Receive"
        } else if (dataBin.action.equals("post_liked")) {
            holder.credit.text = "+ ${dataBin.credit}"

            holder.reward_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_clap_dark))
            holder.reward_message.text=dataBin.message
        } else if (dataBin.action.equals("create_poll")) {
            holder.credit.text = "+ ${dataBin.credit}"

            holder.reward_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_poll_home_dark))
            holder.reward_message.text=dataBin.message
        } else if (dataBin.action.equals("share_my_post")) {

            holder.credit.text = "+ ${dataBin.credit}"

            holder.reward_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_share_white))
            holder.reward_message.text="${dataBin.rowId} Share my Post"
        }else if (dataBin.action.equals("create_event")) {

            holder.credit.text = "+ ${dataBin.credit}"

            holder.reward_icon.setImageDrawable(mContext.getDrawable(R.drawable.event_white))
            holder.reward_message.text=dataBin.message
        } else if (dataBin.action.equals("create_article")) {

            holder.credit.text = "+ ${dataBin.credit}"

            holder.reward_icon.setImageDrawable(mContext.getDrawable(R.drawable.article_white))
            holder.reward_message.text=dataBin.message
        } else if (dataBin.action.equals("receive_comment")) {
            holder.credit.text = "+ ${dataBin.credit}"
            holder.reward_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_comment_dark))
            holder.reward_message.text="${dataBin.rowId} Comment Receive"
        } else if (dataBin.action.equals("post_share")) {

            holder.credit.text = "+ ${dataBin.credit}"

            holder.reward_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_share_white))
            holder.reward_message.text=dataBin.message
        } else if (dataBin.action.equals("post_comment")) {

            holder.credit.text = "+ ${dataBin.credit}"

            holder.reward_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_comment_dark))
            holder.reward_message.text="${dataBin.rowId} Post Comment"
        } else if (dataBin.action.equals("create_post")) {

            holder.credit.text = "+ ${dataBin.credit}"

            holder.reward_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_post))
            holder.reward_message.text=dataBin.message
        }


        // The listener captures this row's dataBin, so a tap sends the action of the entry bound
        // at that moment under the extra key reward_type.
        holder.itemView.setOnClickListener {

            mContext.run {
                val intent = Intent(mContext, RewardEarnDetail::class.java)
                intent.putExtra("reward_type", dataBin.action)
                // mContext may be a non-Activity Context, and starting an activity from one
                // requires FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }

        }
    }

    /**
     * Looks up each view once per inflated row so binding does not repeat findViewById; each cast
     * throws if an id is missing or names a view of another type.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val reward_type = view.findViewById(R.id.reward_type) as TextView
        val reward_message = view.findViewById(R.id.reward_message) as TextView
        val credit = view.findViewById(R.id.credit) as TextView
        val reward_icon = view.findViewById(R.id.reward_icon) as ImageView
        val date = view.findViewById(R.id.date) as TextView
    }
}
