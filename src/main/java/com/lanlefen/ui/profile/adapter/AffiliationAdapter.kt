/*
 * Shows a user's affiliations in a RecyclerView, one inflated row per DataBin in list, and lets
 * the profile owner tap a row to edit it. RecyclerView calls onCreateViewHolder to inflate a row,
 * getItemCount to size the list and onBindViewHolder to fill a row and attach its click handler.
 * Each tap compares userId with the signed-in session user, so taps by anyone else do nothing.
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
import com.lanlefen.ui.profile.AffiliationForm

class AffiliationAdapter(var mContext: Context, val list: ArrayList<DataBin>, private val userId: String) :RecyclerView.Adapter<AffiliationAdapter.ViewHolder>() {
    /**
     * Finds every TextView once when a row is inflated, so each later bind only sets text.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val entity_name = view.findViewById<TextView>(R.id.entity_name);
        val role = view.findViewById<TextView>(R.id.role);
        val start_date = view.findViewById<TextView>(R.id.start_date);
        val details = view.findViewById<TextView>(R.id.details);
        val end_date = view.findViewById<TextView>(R.id.end_date);
    }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder{
            val view = LayoutInflater.from(parent.context).inflate(R.layout.user_affiliation_row,parent,false);
            return ViewHolder(view);
        }

        override fun getItemCount(): Int {
            return list.size;
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = list.get(position);
            holder.entity_name.setText(data.name);
            holder.role.setText(data.role);
            holder.start_date.setText(data.startDate);
            // Only a stillWorking value of exactly "1" replaces the end date with the fixed label;
            // "0", null or anything else shows endDate as given.
            if(data.stillWorking=="1"){
                holder.end_date.setText("Still Working");
            }else{
                holder.end_date.setText(data.endDate);
            }
            holder.details.setText(data.details);
            /*** redirect the profile owner to the affiliation form **/
            holder.itemView.setOnClickListener { view ->
                if(userId == AppSession.getInstance(mContext).userId.toString()) {

                    // Runs only for the owner. Each field is sent under its own string key.
                    // FLAG_ACTIVITY_NEW_TASK is added because mContext need not be an Activity.
                    val exp = Intent(mContext, AffiliationForm::class.java);
                    exp.putExtra("id", data.rowId);
                    exp.putExtra("entity_name", data.name);
                    exp.putExtra("role", data.role);
                    exp.putExtra("start_date", data.startDate);
                    exp.putExtra("end_date", data.endDate);
                    exp.putExtra("details", data.details);
                    exp.putExtra("still_working", data.stillWorking);
                    exp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(exp);
                }
            }
    }
}
