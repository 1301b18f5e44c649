/*
 * Lists poll options as rows, each with a radio button, the option text and a percentage bar, and
 * lets the user vote once. A single voted flag covers every row. It is set at the first tap and is
 * recomputed by the observer registered in init whenever the data set changes. A vote goes through
 * AppMethods, and the server's returned options replace the list before notifyDataSetChanged
 * rebinds everything. Expired options always show their results and cannot be tapped.
 */
package com.lanlefen.ui.poll.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanlefen.R
import com.lanlefen.appSDK.AppMethods
import com.lanlefen.ui.poll.model.PollItem
import org.json.JSONObject

class PollItemAdapter(var mContext: Context, val list: ArrayList<PollItem>) : RecyclerView.Adapter<PollItemAdapter.ViewHolder>() {

    private var selectedItem = ArrayList<PollItem>()
    /**
     * Set true by a tap or when the observer finds any item with pollCheck, and never reset here.
     * It stays false for an initially checked list until onChanged runs.
     */
    private var voted = false

    init {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Fires on notifyDataSetChanged, such as the one after a vote response, but not on the
            // first layout or on range notifications.
            override fun onChanged() {
                for (item in list) {
                    if (item.pollCheck)
                        voted = true
                }
                super.onChanged()
            }
        })
    }

    fun updateuser(list: ArrayList<PollItem>) {
        selectedItem = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.poll_view_row, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With one view type per position, each holder serves a single option, so visibility set
        // below is not reused for another row.
        holder.setIsRecyclable(false);
        val item = list.get(position)
        holder.poll_option_text.text = item.pollOption
        // pollVote must be an integer string. For example, "25" gives the label "25%" and a
        // progress of 25, while "25.5" makes toInt throw.
        holder.poll_percentage.text = item.pollVote + "%"
        holder.poll_progress.progress = item.pollVote.toInt()
        if (voted) {
            holder.poll_option.isEnabled = false
            holder.progress_layout.visibility = View.VISIBLE
        } else {
            holder.poll_option.isEnabled = true
            holder.progress_layout.visibility = View.GONE
        }
        // This overrides the voted branch above: an expired option shows its bar and hides the
        // radio button even without a vote. It gets no click listener, so it cannot be voted on.
        if (item.pollexp) {
            holder.poll_option.visibility = View.GONE;
            holder.progress_layout.visibility = View.VISIBLE
            holder.poll_option_text.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            holder.poll_percentage.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            holder.poll_progress.progressDrawable = mContext.resources.getDrawable(R.drawable.custom_poll_gray)
        } else {
            val listener = View.OnClickListener {
                // Blocks repeat votes. The flag is set before the request, so taps while it is
                // pending also stop here.
                if (voted) return@OnClickListener
                voted = true
                AppMethods.getInstance(mContext).pollVote(item.pollId, item.pollOptionID, object : AppMethods.JsonResponseListener {
                    override fun onResponse(jsonObject: JSONObject) {
                        // The server's "data" array replaces all options with updated percentages
                        // and pollCheck values. notifyDataSetChanged then reruns the observer.
                        list.clear()
                        list.addAll(Gson().fromJson(jsonObject.getJSONArray("data").toString(), Array<PollItem>::class.java).toList())
                        notifyDataSetChanged()
                    }


                })
            }
            holder.poll_option.setOnClickListener(listener)
            // Both views share the listener even after voting. The guard inside the listener
            // ignores those taps.
            holder.poll_option_text.setOnClickListener(listener)
        }
        // Applied last, so a checked option is green even when the expired branch has just set
        // white text and a gray bar.
        if (item.pollCheck) {
            holder.poll_option.isChecked = true
            holder.poll_option_text.setTextColor(ContextCompat.getColor(mContext, R.color.green))
            holder.poll_percentage.setTextColor(ContextCompat.getColor(mContext, R.color.green))
            holder.poll_progress.progressDrawable = mContext.resources.getDrawable(R.drawable.custom_green_progressbar)
        } else {
            holder.poll_option.isChecked = false
            holder.poll_option_text.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            holder.poll_percentage.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            holder.poll_progress.progressDrawable = mContext.resources.getDrawable(R.drawable.custom_poll_gray)
        }

    }


    /**
     * The id is the position, so it follows the row and not the option.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val poll_option = view.findViewById<RadioButton>(R.id.poll_option)
        val poll_percentage = view.findViewById<TextView>(R.id.poll_percentage)
        val poll_option_text = view.findViewById<TextView>(R.id.poll_option_text)
        val progress_layout = view.findViewById<LinearLayoutCompat>(R.id.progress_layout)
        var poll_progress = view.findViewById<ProgressBar>(R.id.poll_progress)

    }
}
