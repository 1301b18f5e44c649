/*
 * Lists job search results in search_job_row rows and reformats each posting date for display.
 * What a row tap does depends on the signed-in user's verification, read from AppSession each time
 * a row is bound. When userVerify reads "1", the tap opens JobSearchApply with the job's id, saved
 * flag, user id and page "JobSearch". Otherwise the tap only opens the profile_verification
 * dialog. Because the check runs at bind time, a change in verification takes effect only when
 * rows are bound again.
 */
package com.lanlefen.ui.job.adapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.ConvertTo
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.interfaces.CommonInterface
import com.lanlefen.ui.job.JobSearchApply

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList

class JobSearchAdapter(var mContext: Context, val list: ArrayList<DataBin>) :
    RecyclerView.Adapter<JobSearchAdapter.ViewHolder>() {

    lateinit var commonInterface: CommonInterface

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.search_job_row, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {

        return list.size
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Recycling is off, so each holder keeps the listener chosen for its own row.
        holder.setIsRecyclable(false)
        val bin = list[position]
        // Title and company are cut to 17 characters and location to 20 by
        // StaticMethods.getSubString; the applies count is shown as it is.
        holder.position_name.text = StaticMethods.getSubString(bin.title, 17)
        holder.company_name.text = StaticMethods.getSubString(bin.companyName, 17)
        holder.location.text = StaticMethods.getSubString(bin.location, 20)
        holder.applies.text = bin.applies
        // The date is converted from yyyy-MM-dd to dd/MM/yyyy, parsed back, and formatted as dd
        // MMM yyyy with a short month name. A date it cannot read leaves the date view empty.
        // The month name follows the default locale.
        try {
            val s = ConvertTo.date("yyyy-MM-dd", "dd/MM/yyyy", bin.date)
            val formatter = SimpleDateFormat("dd/MM/yyyy")
            val date = formatter.parse(s)
            val formatter1 = SimpleDateFormat("dd MMM yyyy")
            val newd1 = formatter1.format(date)
            holder.date.text = "Posted On $newd1"
        } catch (e: ParseException) {
            holder.date.text = ""
        }
        // userVerify is compared as text, so only a value whose string form is exactly "1" opens
        // the job; any other value, including an empty one, leads to the verification dialog.
        if (AppSession.getInstance(mContext).userVerify.toString() == "1") {
            holder.itemView.setOnClickListener {
                val intent = Intent(mContext, JobSearchApply::class.java)
                // Unlike the saved list, this adapter sends the job's jobId and userId under
                // job_id and user_table_pk.
                intent.putExtra("job_id", bin.getJobId())
                intent.putExtra("isSaved", bin.getisSaved())
                intent.putExtra("user_table_pk", bin.getUserId())
                intent.putExtra("page", "JobSearch")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            }
        } else {
            holder.itemView.setOnClickListener {
                showDialog()
            }
        }
    }

    private fun showDialog() {
        // mContext is a non-null Context, so a Dialog is always created here and the non-null
        // assertion passes.
        val dialog = if (mContext == null) null else Dialog(mContext!!)
        dialog!!.setContentView(R.layout.profile_verification)
        // The dialog cannot be closed with back or an outside tap; only btnOkey dismisses it, and
        // it does nothing else.
        dialog.setCancelable(false)
        dialog.window
            ?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val btnOkey = dialog.findViewById<Button>(R.id.btnOkey)
        btnOkey.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Every view is looked up once when the holder is created, so binding only sets text on the
     * stored references.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val position_name: TextView = view.findViewById(R.id.position_name)
        val company_name: TextView = view.findViewById(R.id.company_name)
        val location: TextView = view.findViewById(R.id.location)
        val applies: TextView = view.findViewById(R.id.applies)
        val date: TextView = view.findViewById(R.id.date)
    }
}
