/*
 * Shows a user's work experience in a RecyclerView, one row per DataBin, and opens ExperienceForm
 * when the profile owner taps a row. onBindViewHolder sets the row text and a divider's visibility
 * and attaches the click handler. The divider depends on how many entries the shared list holds.
 * The handler compares userId with the session user and passes the entry, including industry,
 * sub-industry and function ids that are not shown in the row, to the form.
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
import com.lanlefen.ui.profile.ExperienceForm

class ExperienceAdapter(var mContext: Context, val list: ArrayList<DataBin>, private val userId: String) :RecyclerView.Adapter<ExperienceAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val company = view.findViewById<TextView>(R.id.company);
        val industry = view.findViewById<TextView>(R.id.industry);
        val function = view.findViewById<TextView>(R.id.function);
        val designation = view.findViewById<TextView>(R.id.designation);
        val location = view.findViewById<TextView>(R.id.location);
        val start_date = view.findViewById<TextView>(R.id.start_date);
        val end_date = view.findViewById<TextView>(R.id.end_date);
        val details = view.findViewById<TextView>(R.id.details);
        /**
         * A plain View, not a TextView, whose visibility is switched on each bind.
         */
        val line = view.findViewById<View>(R.id.line);
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder{
        val view = LayoutInflater.from(parent.context).inflate(R.layout.user_experience_row,parent,false);
        return ViewHolder(view);
    }

    override fun getItemCount(): Int {
        return list.size;
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list.get(position);
        System.out.println("List Size "+list.size)
        // Comparing the size's text with "1" is true only for exactly one entry. A single entry
        // hides the divider. With two or more entries, or with none, every row shows it.
        if(list.size.toString()=="1"){
            holder.line.visibility = View.GONE;
        }
        else{
            // Must be reset explicitly, since a recycled holder may still carry GONE from an
            // earlier bind.
            holder.line.visibility = View.VISIBLE;
        }
        holder.company.setText(data.companyName);
        holder.industry.setText(data.industry);
        holder.function.setText(data.functionName);
        holder.designation.setText(data.designation);
        holder.start_date.setText(data.startDate);
        holder.location.setText(data.location);
        // Details are trimmed both here and in the extra, so the form gets the same text the row
        // displays.
        holder.details.setText(data.details.trim());
        // Only "1" shows the "Currently Working" label. Any other stillWorking value shows
        // endDate.
        if(data.stillWorking=="1"){
            holder.end_date.setText("Currently Working");
        }else{
            holder.end_date.setText(data.endDate);
        }
        /*** redirect the profile owner to the experience form **/
        holder.itemView.setOnClickListener { view ->
            if(userId == AppSession.getInstance(mContext).userId.toString()) {

                // Owner-only. The ids travel with the display names so the form gets both.
                // NEW_TASK allows starting from a non-Activity context.
                val exp = Intent(mContext, ExperienceForm::class.java);
                exp.putExtra("id", data.rowId);
                exp.putExtra("company", data.companyName);
                exp.putExtra("location", data.location);
                exp.putExtra("designation", data.designation);
                exp.putExtra("start_date", data.startDate);
                exp.putExtra("end_date", data.endDate);
                exp.putExtra("still_working", data.stillWorking);
                exp.putExtra("details", data.details.trim());
                exp.putExtra("industry", data.industry);
                exp.putExtra("sub_industry",data.subIndustry);
                exp.putExtra("industry_id",data.industryId)
                exp.putExtra("sub_industry_id",data.subIndustryId);
                exp.putExtra("function_id",data.functionId);
                exp.putExtra("function",data.functionName);
                exp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(exp);
            }
        }
    }
}
