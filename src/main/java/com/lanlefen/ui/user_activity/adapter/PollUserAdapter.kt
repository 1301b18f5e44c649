/*
 * Lists poll options in a RecyclerView and sends a vote when an option is tapped. One voted flag,
 * shared by all rows, decides whether the options stay tappable or the result bars are shown. A
 * tap calls AppMethods.pollVote. Its response replaces the list with the server's options and
 * calls notifyDataSetChanged. That runs the registered observer, which recomputes voted from
 * pollCheck before the rows are bound again.
 */
package com.lanlefen.ui.user_activity.adapter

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

class PollUserAdapter(var mContext: Context, val list: ArrayList<PollItem>): RecyclerView.Adapter<PollUserAdapter.ViewHolder>() {

    /**
     * Only ever set to true, by the observer or by a tap; nothing resets it, so once it is raised
     * every row stays in results mode.
     */
    private var voted = false
    private var selectedItem = ArrayList<PollItem>()
    fun updateuser(list: ArrayList<PollItem>){
        selectedItem = list
    }
    init {
        // Runs on each notifyDataSetChanged; if any item has pollCheck set, the flag becomes true.
        registerAdapterDataObserver(object: RecyclerView.AdapterDataObserver(){
            override fun onChanged() {
                for (item in list){
                    if(item.pollCheck)
                        voted = true
                }
                super.onChanged()
            }
        })
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        val poll_option: RadioButton = view.findViewById(R.id.poll_option) as RadioButton
        val poll_percentage: TextView = view.findViewById(R.id.poll_percentage) as TextView
        var poll_progress: ProgressBar = view.findViewById(R.id.poll_progress) as ProgressBar
        val poll_option_text: TextView = view.findViewById(R.id.poll_option_text) as TextView
        val progress_layout: LinearLayoutCompat = view.findViewById(R.id.progress_layout) as LinearLayoutCompat
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.poll_view_row,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Together with getItemViewType returning the position, this keeps a row's holder from
        // being reused for another option, so its listeners and colors are not carried over.
        holder.setIsRecyclable(false)
        val data = list[position]
        holder.poll_option_text.text = data.pollOption
        holder.poll_percentage.text = data.pollVote + "%"
        // pollVote is parsed as an integer, so text such as 40 shows 40% and sets progress 40;
        // text that is not an integer makes toInt throw.
        holder.poll_progress.progress = data.pollVote.toInt()
        if (voted){
            holder.poll_option.isEnabled = false
            holder.progress_layout.visibility = View.VISIBLE
        }else{
            holder.poll_option.isEnabled = true
            holder.progress_layout.visibility = View.GONE
        }

        // When pollexp is set, the radio is hidden and the results are shown whatever voted says,
        // and no click listeners are attached.
        if (data.pollexp){
            holder.poll_option.visibility = View.GONE
            holder.progress_layout.visibility = View.VISIBLE
            holder.poll_option_text.setTextColor(ContextCompat.getColor(mContext,R.color.white))
            holder.poll_percentage.setTextColor(ContextCompat.getColor(mContext,R.color.white))
            holder.poll_progress.progressDrawable = mContext.resources.getDrawable(R.drawable.custom_poll_gray)
        }else {
            holder.poll_option.setOnClickListener{
                voted = true
                // Sends this row's pollId and pollOptionID; voted is raised before the reply
                // arrives.
                AppMethods.getInstance(mContext).pollVote(data.pollId,data.pollOptionID,object:AppMethods.JsonResponseListener{
                    override fun onResponse(jsonObject: JSONObject) {
                        // The list cleared here is the one the caller passed in, so the caller's
                        // list is refilled as well from the response's data array; getJSONArray
                        // throws if data is missing.
                        list.clear()
                        list.addAll(Gson().fromJson(jsonObject.getJSONArray("data").toString(), Array<PollItem>::class.java).toList())
                        notifyDataSetChanged()
                    }
                })
            }
            holder.poll_option_text.setOnClickListener{
                // Ignores the tap once a vote is recorded, so further text taps send no request.
                if (voted) return@setOnClickListener
                voted = true
                AppMethods.getInstance(mContext).pollVote(data.pollId,data.pollOptionID,object:AppMethods.JsonResponseListener{
                    override fun onResponse(jsonObject: JSONObject) {
                        list.clear()
                        list.addAll(Gson().fromJson(jsonObject.getJSONArray("data").toString(), Array<PollItem>::class.java).toList())
                        notifyDataSetChanged()
                    }
                })
            }
        }

        // Runs after the pollexp block, so a checked option shows green even when pollexp is set.
        if (data.pollCheck){
            holder.poll_option.isChecked = true
            holder.poll_option_text.setTextColor(ContextCompat.getColor(mContext,R.color.green))
            holder.poll_percentage.setTextColor(ContextCompat.getColor(mContext,R.color.green))
            holder.poll_progress.progressDrawable = mContext.resources.getDrawable(R.drawable.custom_green_progressbar)
        }else{
            holder.poll_option.isChecked = false
            holder.poll_option_text.setTextColor(ContextCompat.getColor(mContext,R.color.white))
            holder.poll_percentage.setTextColor(ContextCompat.getColor(mContext,R.color.white))
            holder.poll_progress.progressDrawable = mContext.resources.getDrawable(R.drawable.custom_poll_gray)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so RecyclerView does not hand one position's holder
        // to another.
        return position
    }
}
