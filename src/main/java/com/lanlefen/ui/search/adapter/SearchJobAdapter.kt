/*
 * Binds a list of DataBin job records to RecyclerView rows that show the title, company, location,
 * apply count and a reformatted posting date. Tapping a row opens JobSearchApply with the job id,
 * saved flag, user id and a fixed "JobSearch" page tag. The adapter reads the list it was given by
 * position each time a row is bound. A private helper can show a verification dialog that closes
 * only through its OK button.
 */
package com.lanlefen.ui.search.adapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.lanlefen.R
import com.lanlefen.appSDK.ConvertTo
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.interfaces.CommonInterface
import com.lanlefen.ui.job.JobSearchApply
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * Keeps the caller's list rather than a copy, so getItemCount and onBindViewHolder see later
 * changes, but RecyclerView redraws only after the caller sends a notify call.
 */
class SearchJobAdapter(
    var mContext: Context, val list: ArrayList<DataBin>
) :
    RecyclerView.Adapter<SearchJobAdapter.ViewHolder>() {

    /**
     * It is lateinit, so reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var commonInterface: CommonInterface

    @NonNull
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still lets the layout's own params apply.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.search_job_view, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {
        try {
            // With this flag false, RecyclerView does not reuse this holder's views for another
            // position while it stays false.
            holder.setIsRecyclable(false)
            val dataBin: DataBin = list[position]
            // Title, company and location each pass through StaticMethods.getSubString, with
            // limits of 17, 17 and 20 respectively.
            holder.position_name.setText(StaticMethods.getSubString(dataBin.title, 17))
            holder.company_name.setText(StaticMethods.getSubString(dataBin.companyName, 17))
            holder.location.setText(StaticMethods.getSubString(dataBin.location, 20))
            holder.applies.setText(dataBin.applies)

            // Converts dataBin.date from yyyy-MM-dd to dd/MM/yyyy, then reparses it and formats it
            // as dd MMM yyyy. The month name comes from the device's default locale. If the date
            // cannot be parsed, the date view is left empty.
            try {
                // Only ParseException is caught here, and the outer try has no catch, so any other
                // exception from ConvertTo.date or the formatters leaves onBindViewHolder.
                var holder_date = ConvertTo.date("yyyy-MM-dd", "dd/MM/yyyy", dataBin.date)
                val sdf = SimpleDateFormat("dd/MM/yyyy")
                val dt = sdf.parse(holder_date);
                val sdf1 = SimpleDateFormat("dd MMM yyyy")
                holder_date = sdf1.format(dt)
                holder.date.setText("Posted On " + holder_date)
            } catch (e: ParseException) {
                holder.date.setText("")
            }

            //click event
            holder.itemView.setOnClickListener({
                // The lambda captures this bind's dataBin, so a tap always sends the record that
                // was bound at that position.
                val intent = Intent(mContext, JobSearchApply::class.java)
                intent.putExtra("job_id", dataBin.getJobId())
                intent.putExtra("isSaved", dataBin.getisSaved())
                intent.putExtra("user_table_pk", dataBin.getUserId())
                intent.putExtra("page", "JobSearch")
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            })

        } finally {

        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val position_name = view.findViewById<TextView>(R.id.position_name)
        val company_name = view.findViewById<TextView>(R.id.company_name)
        val location = view.findViewById<TextView>(R.id.location)
        val applies = view.findViewById<TextView>(R.id.applies)
        val date = view.findViewById<TextView>(R.id.date)
    }

    /**
     * Builds a full-width, non-cancelable dialog from profile_verification, so back presses and
     * outside taps do not close it.
     */
    private fun showDialog() {
        val dialog = Dialog(mContext)
        dialog.setContentView(R.layout.profile_verification)
        dialog.setCancelable(false)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The cast throws if the layout has no Button with id ok.
        val btn = dialog.findViewById<View>(R.id.ok) as Button
        btn.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
