/*
 * Fills a RecyclerView with shortlisted applicants from a list of DataBin records and lets the
 * user act on each row. Tapping a row opens Profile with the applicant's rowId and jobId. The
 * status button opens a dialog built by candidateStatus. On submit, that dialog maps the spinner
 * choice to a status word and passes position, job, row, status and session user id to the owning
 * FrgShortlisted through onJobShortListUpdate. The adapter keeps the list and fragment it was
 * given, and the dialog takes its context from that fragment.
 */
package com.lanlefen.ui.job.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.job.Frg.FrgShortlisted
import com.lanlefen.ui.profile.Profile
import com.makeramen.roundedimageview.RoundedImageView

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

/**
 * mContext serves image loading, Toasts, the session lookup and starting Profile, while the dialog
 * is built on the fragment's context.
 */
class JobShortListedAdapter(var mContext: Context, val list: ArrayList<DataBin>, private val parent: FrgShortlisted) : RecyclerView.Adapter<JobShortListedAdapter.ViewHolder>() {

    var job_id:String = "0"

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.job_shortlist_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Marking the holder not recyclable makes RecyclerView stop reusing it for other
        // positions, so its click listeners stay tied to this position's data.
        holder.setIsRecyclable(false)
        val data = list[position]

        // getSubString cuts the name to 15 and company and location to 17 characters.
        holder.name.text = StaticMethods.getSubString(data.name, 15)
        holder.company_name.text = StaticMethods.getSubString(data.companyName, 17)
        holder.location.text = StaticMethods.getSubString(data.location, 17)
        holder.desigation.text = data.designation
        holder.date_time.text = "Applied On " + data.date

        //-------------- Photo or Photo Name --------------

        StaticMethods.loadImage(mContext, data.userPhoto, holder.image)

        // With no photo, a text placeholder from getNamedPhoto on firstName is shown; otherwise
        // both the placeholder and the circular user_photo view are hidden.
        if (Validation.isEmpty(data.userPhoto)) {
            holder.photo_name.visibility = View.VISIBLE
            holder.photo_name.text = StaticMethods.getNamedPhoto(data.firstName)
        } else {
            holder.photo_name.visibility = View.GONE
            holder.user_photo.visibility = View.GONE
            StaticMethods.loadImage(mContext, data.userPhoto, holder.image)
        }

        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, Profile::class.java)
            intent.putExtra("userId", data.rowId)
            intent.putExtra("job_id", data.jobId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
        // The position captured at bind time travels as a string and becomes the first element of
        // the array sent to the fragment.
        holder.btnStatus.setOnClickListener {
            candidateStatus(
                data.userPhoto,
                data.name,
                data.designation,
                data.companyName,
                data.status,
                position.toString(),
                data.jobId,
                data.rowId
            )

        }

        holder.btnMessage.setOnClickListener {

        }
    }

    /**
     * Every view lookup is null-safe because the dialog is null when the fragment has no context,
     * and then nothing is shown.
     */
    public fun candidateStatus(
        userImage: String,
        name: String,
        designation: String,
        companyName: String,
        status: String,
        position: String,
        jobId:String,
        rowId:String
    ) {
        val dialog = parent.context?.let { Dialog(it) }
        dialog?.setContentView(R.layout.candidate_status_shortlist)
        // Back press and outside taps do not close the dialog; only crossIcon or a valid submit
        // dismiss it.
        dialog?.setCancelable(false)
        // The dialog spans the full window width and wraps its content's height.
        dialog?.getWindow()?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        var crossIcon = dialog?.findViewById<ImageView>(R.id.crossIcon)
        var canPic = dialog?.findViewById<ImageView>(R.id.can_pic)
        var userName = dialog?.findViewById<TextView>(R.id.userName)
        var designations = dialog?.findViewById<TextView>(R.id.designations)
        var companyNames = dialog?.findViewById<TextView>(R.id.companyName)
        var statusView = dialog?.findViewById<TextView>(R.id.status)
        var photoName = dialog?.findViewById<TextView>(R.id.photo_name)
        var cardFullLayout = dialog?.findViewById<RelativeLayout>(R.id.cardview_full_layout)

        val spinner = dialog?.findViewById<Spinner>(R.id.jobStatus)
        var btnSubmit = dialog?.findViewById<Button>(R.id.closeBtn)

        // set the candidate's details into the dialog's text views
        userName?.text = StaticMethods.getSubString(name, 15)
        designations?.text = designation
        companyNames?.text = companyName
        statusView?.text  = status

        // With no image, the name placeholder and its card layout are shown; otherwise the image
        // is loaded into can_pic.
        if (Validation.isEmpty(userImage)) {
            photoName?.visibility = View.VISIBLE
            cardFullLayout?.visibility = View.VISIBLE
            photoName?.text = StaticMethods.getNamedPhoto(name)
        } else {
            photoName?.visibility = View.GONE
            canPic?.let { StaticMethods.loadImage(mContext, userImage, it) }
        }

        crossIcon?.setOnClickListener {
            dialog?.dismiss()
        }
        btnSubmit?.setOnClickListener {

            // Index 0 counts as no choice, and any later index passes. The !! throws if the layout
            // has no jobStatus spinner.
            var size = spinner?.getSelectedItemPosition()!!
            if (size >= 1) {
                var sta: String = ""

                // Only the labels "On Hold" and "Reject" map to status words, hold and rejected;
                // any other label past index 0 leaves sta empty, and it is still sent.
                if (spinner?.getSelectedItem().toString().equals("On Hold")) {
                    sta += "hold";
                    System.out.println("job Status check hold 1 " + sta);
                } else if (spinner?.getSelectedItem().toString().equals("Reject")) {
                    sta += "rejected";
                    System.out.println("job Status check rej 1 " + sta);
                }

                // The fragment receives the values in this order: position, jobId, rowId, status,
                // then the session user id.
                val intentData = arrayOf(position, jobId, rowId, sta, AppSession.getInstance(mContext).userId.toString())
                parent.onJobShortListUpdate(intentData)

                dialog?.dismiss()
            } else {
                // On index 0 the dialog stays open so a status can still be picked.
                Toast.makeText(mContext, "Please select job status", Toast.LENGTH_SHORT).show()
            }
        }
        dialog?.show()
    }

    /**
     * Each row view is looked up once when the holder is created; the layout id desination feeds
     * the desigation field.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val image: RoundedImageView = view.findViewById(R.id.image)
        val name: TextView = view.findViewById(R.id.name)
        val company_name: TextView = view.findViewById(R.id.company_name)
        val desigation: TextView = view.findViewById(R.id.desination)
        val location: TextView = view.findViewById(R.id.location)
        val date_time: TextView = view.findViewById(R.id.date_time)
        val btnStatus: ImageView = view.findViewById(R.id.btnStatus)
        var btnMessage: ImageView = view.findViewById(R.id.btnMessage)
        val user_photo: CircleImageView = view.findViewById(R.id.user_photo)
        val photo_name: TextView = view.findViewById(R.id.photo_name)

    }
}
