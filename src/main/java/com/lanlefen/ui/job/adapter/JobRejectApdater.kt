/*
 * Shows rejected job applicants in job_reject_row rows, each with the applicant's name, company,
 * location, designation, applied date, and a photo or a text placeholder. Tapping a row opens
 * Profile for that applicant. Tapping the undo icon passes the row's position, job id and row id
 * to the owning FrgOther, which decides what to do with the row. Each bind turns off recycling for
 * its holder, so the click lambdas can capture that row's bin and position directly.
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
import com.lanlefen.appSDK.Validation
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.job.Frg.FrgOther
import com.lanlefen.ui.profile.Profile
import com.makeramen.roundedimageview.RoundedImageView

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class JobRejectApdater(
    var mContext: Context,
    val list: ArrayList<DataBin>,
    private val parent: FrgOther
) : RecyclerView.Adapter<JobRejectApdater.ViewHolder>() {

    var job_id: String = "0"

    override fun getItemCount(): Int {

        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.job_reject_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With recycling off, this holder is never reused for another row, so the listeners set
        // below keep pointing at this bin and position.
        holder.setIsRecyclable(false)
        val bin: DataBin = list[position]

        // Name is cut by StaticMethods.getSubString with a limit of 15, while company and location
        // use 17; designation is shown in full.
        holder.name.setText(StaticMethods.getSubString(bin.getName(), 15))
        holder.company_name.setText(StaticMethods.getSubString(bin.getCompanyName(), 17))
        holder.location.setText(StaticMethods.getSubString(bin.getLocation(), 17))
        holder.designation.setText(bin.getDesignation())
        holder.date_time.setText("Applied: " + bin.getDate())

        StaticMethods.loadImage(mContext, bin.getUserPhoto(), holder.image)


        // When Validation.isEmpty finds no photo value, the photo_name view shows the text
        // StaticMethods.getNamedPhoto builds from firstName; otherwise that text view is hidden.
        if (Validation.isEmpty(bin.getUserPhoto())) {
            holder.photo_name.visibility = View.VISIBLE
            holder.photo_name.text = StaticMethods.getNamedPhoto(bin.firstName)

        } else {
            holder.photo_name.visibility = View.GONE
            holder.user_photo.visibility = View.GONE

            StaticMethods.loadImage(mContext, bin.getUserPhoto(), holder.image)
        }


        holder.itemView.setOnClickListener {

            val intent: Intent  = Intent(mContext, Profile::class.java)
            // The Profile screen gets the row id as userId and the job id, so it can show this
            // applicant in the context of the job.
            intent.putExtra("userId", bin.getRowId())
            intent.putExtra("job_id", bin.getJobId())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }

        holder.btnUndo.setOnClickListener {
            // FrgOther.onJobUndoUpdate receives a String array in the fixed order position, job
            // id, row id, and must read it in that order; the position is the index at bind time.
            val ss = arrayOf(position.toString(), bin.getJobId(), bin.getRowId())
            parent.onJobUndoUpdate(ss)

        }


    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: RoundedImageView = view.findViewById(R.id.image)
        val name: TextView = view.findViewById(R.id.name)
        val date_time: TextView = view.findViewById(R.id.date_time)
        val btnUndo: ImageView = view.findViewById(R.id.btnUndo)
        val designation: TextView = view.findViewById(R.id.desination)
        val company_name: TextView = view.findViewById(R.id.company_name)
        val location: TextView = view.findViewById(R.id.location)
        val user_photo: CircleImageView = view.findViewById(R.id.user_photo)
        val photo_name: TextView = view.findViewById(R.id.photo_name)
    }


}
