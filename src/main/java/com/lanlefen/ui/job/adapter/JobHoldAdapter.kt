/*
 * Lists job applicants from DataBin models in job_hold_row rows and lets the user open a profile
 * or change an applicant's status. onBindViewHolder fills each row, shows initials from
 * getNamedPhoto when there is no photo, and sets two listeners. Tapping the row opens Profile with
 * "userId" and "job_id" extras. Tapping the status icon calls candidateStatus, which builds a
 * dialog from candidate_status_hold. The dialog's update button packs position, job id, applicant
 * row id, the chosen status word and the session user id into an array and passes it to
 * FrgOther.onJobAppliedUpdate.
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
import com.lanlefen.appSDK.StaticMethods.Companion.getNamedPhoto
import com.lanlefen.appSDK.StaticMethods.Companion.getSubString
import com.lanlefen.appSDK.StaticMethods.Companion.loadImage
import com.lanlefen.appSDK.Validation.isEmpty
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.job.Frg.FrgOther
import com.lanlefen.ui.profile.Profile
import com.makeramen.roundedimageview.RoundedImageView

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class JobHoldAdapter(var mContext: Context, val list: ArrayList<DataBin>, private val parent: FrgOther) : RecyclerView.Adapter<JobHoldAdapter.ViewHolder>() {
    var job_id: String = "0"
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.job_hold_row, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A holder marked non-recyclable is not handed back to RecyclerView's pool, so it keeps
        // the listeners set for this position.
        holder.setIsRecyclable(false)
        val model = list[position]
        // getSubString gets a limit of 15 for the applicant name and 17 for the company and
        // location.
        holder.name.text=getSubString(model.name,15)
        holder.company_name.text = getSubString(model.companyName,17)
        holder.location.text = getSubString(model.location,17)
        holder.designation.text = model.designation
        holder.date_time.text = "Applied On " + model.date
        loadImage(mContext, model.userPhoto, holder.image)
        // With an empty userPhoto, the photo_name text view shows initials made by getNamedPhoto
        // from firstName. Otherwise photo_name and user_photo are hidden and the photo goes into
        // the rounded image view.
        if (isEmpty(model.userPhoto)) {
            holder.photo_name.visibility = View.VISIBLE
            val name = getNamedPhoto(model.firstName)
            holder.photo_name.text = name

        } else {
            holder.photo_name.visibility = View.GONE
            holder.user_photo.visibility = View.GONE
            loadImage(mContext, model.userPhoto, holder.image)
        }
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from mContext even when it is not an
        // Activity context.
        holder.itemView.setOnClickListener {
            val i = Intent(mContext, Profile::class.java)
            i.putExtra("userId", model.rowId)
            i.putExtra("job_id", model.jobId)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(i)
        }
        // The bind-time position is passed as a string and later comes back as the first element
        // of the update array.
        holder.btnStatus.setOnClickListener{
            candidateStatus(model.userPhoto,model.name,model.designation,model.companyName,model.status,
                position.toString(), model.jobId, model.rowId)
        }


    }

    // Shows a dialog for shortlisting or rejecting the applicant
    fun candidateStatus( userImage:String,name:String,designation:String,companyName:String,
                         status:String, position:String, jobId: String,rowId:String) {
        // The dialog is built on the fragment's context. If that context or mContext is null,
        // dialog stays null, every dialog?. call below does nothing, and no dialog appears.
        val dialog = parent?.context?.let { mContext?.let { it1 ->
            Dialog(it)
        } }

        dialog?.setContentView(R.layout.candidate_status_hold)
        // Back presses and outside taps do not close the dialog. It closes only through the cross
        // icon or an accepted status update.
        dialog?.setCancelable(false)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val cross_icon = dialog?.findViewById<View>(R.id.crossIcon) as ImageView?
        val candicatesaplyImg= dialog?.findViewById<View>(R.id.can_pic) as ImageView?
        val userName = dialog?.findViewById<View>(R.id.userName) as TextView?
        val desgntnCandaply = dialog?.findViewById<View>(R.id.desgntnCandaply) as TextView?
        val statusnameComp = dialog?.findViewById<View>(R.id.statusnameComp) as TextView?
        val statusTemp = dialog?.findViewById<View>(R.id.status) as TextView?
        val statusCandidate = dialog?.findViewById<View>(R.id.photo_name) as TextView?
        val cardFullLayout  = dialog?.findViewById<View>(R.id.cardview_full_layout) as RelativeLayout?
        val spinnerStatus  = dialog?.findViewById<View>(R.id.jobStatus) as Spinner?
        val status_update = dialog?.findViewById<View>(R.id.btn_status) as Button?
        println("job Status check 0 $spinnerStatus")

        userName?.text = name?.let { getSubString(it, 15) }
        desgntnCandaply?.text = designation
        statusnameComp?.text = companyName
        statusTemp?.text = status

        // This follows the same photo-or-initials rule as the row, with the initials taken from
        // the full name passed in.
        if(isEmpty(userImage)) {
            statusCandidate?.visibility = View.VISIBLE
            cardFullLayout?.visibility = View.VISIBLE
            statusCandidate?.text =getNamedPhoto(name)
        }else {
            statusCandidate?.visibility = View.GONE
            candicatesaplyImg?.let { loadImage(mContext, userImage, it) }
        }
        cross_icon?.setOnClickListener { dialog?.dismiss() }
        status_update?.setOnClickListener {
            // Spinner index 0 counts as no choice. Any index of 1 or higher is accepted, and index
            // 0 shows a toast while the dialog stays open.
            if(spinnerStatus?.selectedItemPosition!! >=1){
                var item = ""
                // Only the entries "Shortlist" and "Reject" map to the words "shortlisted" and
                // "rejected". Any other accepted entry leaves item as an empty string, and that
                // empty string is still sent.
                if (spinnerStatus?.selectedItem.toString().equals("Shortlist")) {
                    item =  item +"shortlisted"
                    println("job Status check sort 1 $item")

                } else if (spinnerStatus?.selectedItem.toString().equals("Reject")) {
                    item =item + "rejected"
                    println("job Status check rej 1 $item")

                }
                // onJobAppliedUpdate receives these five strings in this order. If AppSession
                // gives no instance, the safe call yields null and toString() sends the text
                // "null".
                var secondList = arrayOf(position,  jobId, rowId, item,AppSession.getInstance(mContext)?.userId.toString())
                parent?.onJobAppliedUpdate(secondList)
                dialog?.dismiss()
            }else{
                Toast.makeText(mContext, "Please select job status", Toast.LENGTH_SHORT).show()
            }}
        dialog?.show()
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val name: TextView
        val company_name: TextView
        val location: TextView
        val image: RoundedImageView
        val designation: TextView
        val date_time: TextView
        val btnStatus: ImageView
        val user_photo: CircleImageView
        val photo_name: TextView

        init {
            name = v.findViewById(R.id.name)
            user_photo = v.findViewById(R.id.user_photo)
            photo_name = v.findViewById(R.id.photo_name)
            company_name = v.findViewById(R.id.company_name)
            location =  v.findViewById(R.id.location)
            image =  v.findViewById(R.id.image)
            designation =  v.findViewById(R.id.desination)
            date_time =  v.findViewById(R.id.date_time)
            btnStatus = v.findViewById(R.id.btnStatus)


        }
    }

}
