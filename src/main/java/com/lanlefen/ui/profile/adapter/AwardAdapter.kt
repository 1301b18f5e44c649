/*
 * Lists a user's awards in a RecyclerView, one row per DataBin in list, and opens AwardForm when
 * the profile owner taps a row. onBindViewHolder fills the row and attaches a click handler. That
 * handler checks userId against the session user at tap time and does nothing for other users.
 */
package com.lanlefen.ui.profile.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.profile.AwardForm

class AwardAdapter(var mContext: Context, val list: ArrayList<DataBin>, private val userId: String) :RecyclerView.Adapter<AwardAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val award_name = view.findViewById<TextView>(R.id.award_name);
        val awarded_by = view.findViewById<TextView>(R.id.awarded_by);
        val details = view.findViewById<TextView>(R.id.details);
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder{
        val view = LayoutInflater.from(parent.context).inflate(R.layout.user_award_row,parent,false);
        return AwardAdapter.ViewHolder(view);
    }

    override fun getItemCount(): Int {
        return list.size;
    }

    /**
     * The award name comes from title and the giver from name, so these two DataBin fields take on
     * award meanings here.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list.get(position);
        holder.award_name.setText(data.title);
        holder.awarded_by.setText(data.name);
        holder.details.setText(data.details);
        /*** redirect the profile owner to the award form **/
        holder.itemView.setOnClickListener { view ->
            if(userId == AppSession.getInstance(mContext).userId.toString()) {

                // Sends the same title, name and details shown in the row under form-specific
                // keys. NEW_TASK lets a non-Activity context start the form.
                val exp = Intent(mContext, AwardForm::class.java);
                exp.putExtra("id", data.rowId);
                exp.putExtra("award_name", data.title);
                exp.putExtra("awarded_by", data.name);
                exp.putExtra("details", data.details);
                exp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(exp);
            }
        }
    }
}
