/*
 * Lists a user's job entries as cards in a RecyclerView, one row per DataBin in list. Rows are
 * inflated from user_job_activity, and their views are cached in ViewHolder. onBindViewHolder
 * copies title, company name, location and type into them. No click listener is set, so the rows
 * only display data.
 */
package com.lanlefen.ui.user_activity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.data.models.DataBin
import com.lanlefen.interfaces.CommonInterface

import java.util.ArrayList

class UserJobAdapter(var mContext: Context, val list: ArrayList<DataBin>)
    : RecyclerView.Adapter<UserJobAdapter.ViewHolder>() {
    lateinit var commonInterface: CommonInterface

    /**
     * Finds each view once per inflated row, so rebinding a recycled row skips the view-tree
     * search; every id must exist in user_job_activity.
     */
    class ViewHolder (view: View) : RecyclerView.ViewHolder(view){

        val job_title: TextView = view.findViewById(R.id.job_title)
        val location: TextView = view.findViewById(R.id.location)
        val job_type: TextView = view.findViewById(R.id.job_type)
        val job_company_name: TextView = view.findViewById(R.id.job_company_name)
        val job_message_user: TextView = view.findViewById(R.id.job_message_user)
        val job_layout: CardView = view.findViewById(R.id.job_layout)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.user_job_activity, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // The count comes straight from list, so it changes with that list.
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataBin: DataBin = list[position]

        // Visibility is reset on every bind so a recycled card is always shown.
        holder.job_layout.visibility = View.VISIBLE

        holder.job_title.text = dataBin.title
        holder.job_company_name.text = dataBin.companyName
        holder.location.text = dataBin.location
        holder.job_type.text = dataBin.type


        // Writes the bound title to standard output on every bind.
        println("Title Check ${dataBin.title}")


    }
}
