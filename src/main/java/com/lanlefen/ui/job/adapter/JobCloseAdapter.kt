/*
 * Shows job postings from a list of DataBin models as display-only rows of the job_close_row
 * layout in a RecyclerView. onCreateViewHolder inflates a row, ViewHolder looks up its seven
 * TextViews once, and onBindViewHolder copies the model at the given position into them. No click
 * listeners are set, so these rows only show data.
 */
package com.lanlefen.ui.job.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.StaticMethods.Companion.getSubString
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.job.FrgHire

import java.util.ArrayList

class JobCloseAdapter(private val mContext: Context, private val list: ArrayList<DataBin>, val parent: FrgHire) : RecyclerView.Adapter<JobCloseAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.job_close_row, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A holder marked non-recyclable is not handed back to RecyclerView's pool, so it is never
        // rebound to a different position.
        holder.setIsRecyclable(false)
        val model = list[position]
        // getSubString gets a limit of 17 for the position title and 20 for the location two lines
        // below.
        holder.position_name.text = getSubString(model.position, 17)
        holder.company_name.text = model.companyName
        holder.location.text = getSubString(model.location, 20)
        holder.applies.text =model.applies
        // This is plain string concatenation, so a count of "5" shows as "5 Applicants".
        holder.applicants_count.text = model.count+" Applicants"
        val date =model.date
        // The company level text is whatever StaticMethods.getCompanySet returns for the company
        // name.
        holder.company_level.text= StaticMethods.getCompanySet(model.companyName)
        holder.date.text ="Posted On " +model.date
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val position_name: TextView
        val company_name: TextView
        val location: TextView
        val applies: TextView
        val date: TextView
        val company_level:TextView
        val applicants_count: TextView

        init {
            position_name = v.findViewById(R.id.position_name)
            company_name = v.findViewById(R.id.company_name)
            location = v.findViewById(R.id.location)
            applies = v.findViewById(R.id.applies)
            date = v.findViewById(R.id.date)
            company_level=v.findViewById(R.id.company_level)
            applicants_count=v.findViewById(R.id.applicants_count)

        }
    }


}
