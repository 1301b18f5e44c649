/*
 * Shows inactive job postings from DataBin models in job_inactive_row rows for a RecyclerView
 * under FrgHire. Binding fills the same fields as the closed-job rows: a shortened title and
 * location, the applicant count, a "Posted On" date and a company level from getCompanySet. Each
 * row also gets two navigation paths, and both pass the item's rowId as the "job_id" extra.
 * Tapping the row opens JobView, and tapping the active icon opens JobCreate.
 */
package com.lanlefen.ui.job.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.StaticMethods.Companion.getSubString
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.job.FrgHire
import com.lanlefen.ui.job.JobView
import com.lanlefen.ui.job.create.JobCreate

import java.util.ArrayList

class JobInactiveAdapter (private val mContext: Context, private val list: ArrayList<DataBin>,val parent: FrgHire) : RecyclerView.Adapter<JobInactiveAdapter.ViewHolder>() {

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.job_inactive_row, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // A holder marked non-recyclable is not handed back to RecyclerView's pool, so its
            // listeners stay tied to this model.
            holder.setIsRecyclable(false)
            val model = list[position]
            // getSubString gets a limit of 17 for the position title and 20 for the location.
            holder.position_name.text = getSubString(model.position,17)
            holder.company_name.text = model.companyName
            holder.location.text = getSubString(model.location,20)
            holder.applies.text =model.applies
            // Plain concatenation turns a count of "3" into "3 Applicants".
            holder.applicants_count.text = model.count+" Applicants"
            var date =model.date

            holder.date.text ="Posted On " +model.date
            holder.company_level.text= StaticMethods.getCompanySet(model.companyName)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from mContext even when it is not an
            // Activity context. JobView receives the posting's rowId under the key "job_id".
            holder.itemView.setOnClickListener {
                val intent = Intent(mContext, JobView::class.java)
                intent.putExtra("job_id", model.rowId)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            }

            // The active icon opens JobCreate with the same "job_id" extra, so the create screen
            // receives this posting's id.
            holder.active.setOnClickListener{
                val intent = Intent(mContext, JobCreate::class.java)
                intent.putExtra("job_id", model.rowId)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            }
        }

        /**
         * The holder looks up its eight views once at creation, so binding only sets their values
         * and listeners.
         */
        class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val position_name: TextView
            val company_name: TextView
            val location: TextView
            val applies: TextView
            val date: TextView
            val company_level:TextView
            val active:ImageView
            val applicants_count:TextView

            init {
                position_name = v.findViewById(R.id.position_name)
                company_name = v.findViewById(R.id.company_name)
                location = v.findViewById(R.id.location)
                applies = v.findViewById(R.id.applies)
                date = v.findViewById(R.id.date)
                company_level=v.findViewById(R.id.company_level)
                active=v.findViewById(R.id.active)
                applicants_count=v.findViewById(R.id.applicants_count)
            }
        }

    }
