/*
 * Lists the titles of DataBin skill records in a RecyclerView, with each row a user_skill_row
 * whose title sits on a Button. Both the button and the whole row respond to taps. Each tap fills
 * a local map with the record's id and title, and only when the adapter's userId equals the
 * session user's id as a string.
 */
package com.lanlefen.ui.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.data.models.DataBin

class SkillAdapter(var mContext: Context, val list: ArrayList<DataBin>, private val userId: String) : RecyclerView.Adapter<SkillAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val title: Button = view.findViewById(R.id.title)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.user_skill_row, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.title.text = item.title

        // The collected values are not used further
        holder.title.setOnClickListener {

            if(userId == AppSession.getInstance(mContext).userId.toString()) {
                val bundle = HashMap<String,String?>()

                bundle["id"] = item.rowId

                bundle["title"] = item.title

            }
        }

        // The row container gets the same handler as the button, so a tap outside the button runs
        // the same check.
        holder.itemView.setOnClickListener {

            if(userId == AppSession.getInstance(mContext).userId.toString()) {
                val bundle = HashMap<String,String?>()

                bundle["id"] = item.rowId

                bundle["title"] = item.title

            }
        }
    }

}
