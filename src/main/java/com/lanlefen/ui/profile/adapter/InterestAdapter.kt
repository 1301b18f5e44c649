/*
 * Shows each DataBin title as a button in user_interest_row. A tap on the title button or on the
 * whole row runs the same check. Only when the userId given to the adapter equals the AppSession
 * user's id, turned into a string, does it put the row's rowId and title into a map.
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

class InterestAdapter(var mContext: Context, val list: ArrayList<DataBin>, private val userId: String) :
    RecyclerView.Adapter<InterestAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title = view.findViewById<Button>(R.id.title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.user_interest_row, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val temp = list[position]
        holder.title.text = temp.title

        holder.title.setOnClickListener {
            // The test compares strings, so a session id of 42 matches a userId of "42".
            if(userId == AppSession.getInstance(mContext).userId.toString()){
                val params = HashMap<String, Any?>()
                params["id"] = temp.rowId
                params["title"] = temp.title


            }
        }

        holder.itemView.setOnClickListener {
            if(userId == AppSession.getInstance(mContext).userId.toString()){
                val params = HashMap<String, Any?>()
                params["id"] = temp.rowId
                params["title"] = temp.title

            }

        }
    }
}
