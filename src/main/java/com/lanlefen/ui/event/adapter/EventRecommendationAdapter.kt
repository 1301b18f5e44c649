/*
 * Fills a RecyclerView with recommended-event rows from a list of DataBin, one row per entry,
 * showing name, mode, owner, start date and time and attendee count, and loading the image through
 * StaticMethods. On each bind it reads the session's userVerify value. When that value is "1",
 * tapping the row opens EventView with the event's ids and status. Otherwise the row and both
 * image buttons open a verification dialog hosted on the FrgHome fragment's context. The list is
 * read by index only, so its contents and getItemCount must stay in step.
 */
package com.lanlefen.ui.event.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.event.EventView
import com.lanlefen.ui.home.FrgHome
import com.makeramen.roundedimageview.RoundedImageView

/**
 * mContext is used to load images and start activities, and parent is the FrgHome whose context
 * hosts the verification dialog.
 */
class EventRecommendationAdapter(private val mContext: Context, private val list: ArrayList<DataBin>, val parent: FrgHome) :
    RecyclerView.Adapter<EventRecommendationAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Here the parent parameter is the RecyclerView, not the FrgHome property, and passing
        // false leaves attaching the row to the RecyclerView.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.event_recommendation_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.event_name.text = StaticMethods.getSubString(data.eventName, 13)
        // Upper-cases only the first character and keeps the rest unchanged, so "online" is shown
        // as "Online".
        holder.event_mode.text = data.eventMode.substring(0, 1).uppercase() + data.eventMode.substring(
            1,
            data.eventMode.length
        )
        holder.event_owner_name.text = StaticMethods.getSubString(data.name, 20)
        // Date and time are joined with a comma and no space.
        holder.event_start_date_time.text = "${data.startDate},${data.startTime}"
        holder.attending_count.text = "${data.attendingCount} GOING"

        StaticMethods.loadImage(mContext, data.image, holder.image)

        // The check runs on every bind, so a change in verification shows up as rows are rebound.
        // Both branches set all three listeners, so a recycled row never keeps the handlers from
        // the other state.
        if(AppSession.getInstance(mContext).userVerify.toString()=="1"){
            holder.itemView.setOnClickListener(View.OnClickListener {
                // EventView reads these keyed extras. purpose tags the source as
                // "eventRecommendation" and eventTypeMode is sent empty.
                val intent = Intent(mContext, EventView::class.java)
                intent.putExtra("event_id", data.rowId)
                intent.putExtra("purpose", "eventRecommendation")
                intent.putExtra("to_user_id", data.userId)
                intent.putExtra("eventTypeMode", "")
                intent.putExtra("status", data.status)
                // Lets the start succeed even when mContext is not an Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            })
            holder.btnRequest.setOnClickListener(View.OnClickListener {
                // Captures the bind-time position as text together with the event and owner ids.
                val params = arrayOf(position.toString(), data.rowId, data.userId)
            })
            holder.btnDislike.setOnClickListener(View.OnClickListener {
                val params = arrayOf(position.toString(), data.rowId, data.userId)
            })
        }else{
            holder.itemView.setOnClickListener(View.OnClickListener {
                showDialog()
            })
            holder.btnRequest.setOnClickListener(View.OnClickListener {
                showDialog()
            })
            holder.btnDislike.setOnClickListener(View.OnClickListener {
                showDialog()
            })
        }
    }

    /**
     * Looks up each child view once per inflated row, so binding does not repeat findViewById.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: RoundedImageView = view.findViewById(R.id.image)
        val event_name: TextView = view.findViewById(R.id.event_name)
        val event_mode: TextView = view.findViewById(R.id.event_mode)
        val event_owner_name: TextView = view.findViewById(R.id.event_owner_name)
        val event_start_date_time: TextView = view.findViewById(R.id.event_start_date_time)
        val attending_count: TextView = view.findViewById(R.id.attending_count)
        val btnRequest: ImageView = view.findViewById(R.id.btnRequest)
        val btnDislike: ImageView = view.findViewById(R.id.btnDislike)
    }

    /**
     * Builds a new dialog on each call from the fragment's context, using the profile_verification
     * layout at full width and wrapped height. Because it is not cancelable, back presses and
     * outside touches do not close it, and only its OK button dismisses it.
     */
    private fun showDialog(){
        val dialog = parent?.context?.let { Dialog(it) }
        dialog?.setContentView(R.layout.profile_verification)
        dialog?.setCancelable(false)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val btnOk = dialog?.findViewById<View>(R.id.btnOk) as Button
        btnOk.setOnClickListener { dialog?.dismiss() }
        dialog?.show()
    }


}
