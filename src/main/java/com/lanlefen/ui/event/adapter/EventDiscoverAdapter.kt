/*
 * Binds TabEventDiscover's event list into cards and routes each tap either to its action or, when
 * the session's userVerify is not "1", to the parent's showDialog. Verified taps open
 * EventViewFull, bookmark through AppMethods, open a share dialog, or report Attend or Not
 * interested to the parent as a four-string array: position, event id, owner id and action. The
 * caller owns the list; the adapter only reads it.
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
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.AppMethods
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.common.InviteConnections
import com.lanlefen.ui.event_new.EventViewFull
import com.lanlefen.ui.event_new.fragment.TabEventDiscover
import com.makeramen.roundedimageview.RoundedImageView

import java.util.ArrayList

/**
 * Event cards of TabEventDiscover; Attend / Not interested go to the parent's onEventRequestDislike. Unverified users
 * only get the parent's verification dialog.
 */
class EventDiscoverAdapter(private val mContext: Context, private val list: ArrayList<DataBin>, val parent: TabEventDiscover) :
    RecyclerView.Adapter<EventDiscoverAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.event_discover_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        // Each text is cut by StaticMethods.getSubString to its own length: 13, 17, 16 and 15.
        holder.event_name.text = StaticMethods.getSubString(data.eventName, 13)
        // type carries the event_type (who hosts it), callType the Public/Private type.
        holder.event_owner_name.text = when (data.type) {
            "LanleFen" -> "By LanleFen"
            "External" -> "Partnered Event"
            else -> "By " + StaticMethods.getSubString(data.name, 17)
        }
        // For example "12 Jan, 10:00 AM" when startDate is "12 Jan" and startTime is "10:00 AM".
        holder.event_start_date_time.text = "${data.startDate}, ${data.startTime}"
        holder.attending_count.text = "${data.attendingCount} Attending"
        holder.event_caategory.text = StaticMethods.getSubString(data.categoryName, 16)
        StaticMethods.loadImage(mContext, data.image, holder.image)

        // Only an exact empty string means an online event.
        if (data.eventLocation == "") {
            holder.event_location.text = "Online Event"
        } else {
            holder.event_location.text = StaticMethods.getSubString(data.eventLocation, 15)
        }

        // Any callType other than "Private" gets the public icon.
        if (data.callType == "Private") {
            holder.event_image_type.setImageDrawable(mContext.getDrawable(R.drawable.ic_private))
        } else {
            holder.event_image_type.setImageDrawable(mContext.getDrawable(R.drawable.ic_public))
        }

        // Both branches set both views because holders are recycled, so a card would otherwise
        // keep a previous row's visibility.
        if (data.status == "Cancelled") {
            holder.cancel_layout.visibility = View.VISIBLE
            holder.layout_button.visibility = View.GONE
        } else {
            holder.cancel_layout.visibility = View.GONE
            holder.layout_button.visibility = View.VISIBLE
        }

        // Verification is read from AppSession on each bind, so a change shows only when rows are
        // bound again.
        if (AppSession.getInstance(mContext).userVerify.toString() == "1") {
            holder.itemView.setOnClickListener {
                val intent = Intent(mContext, EventViewFull::class.java)
                intent.putExtra("event_id", data.rowId)
                intent.putExtra("purpose", "discover")
                intent.putExtra("to_user_id", data.userId)
                intent.putExtra("status", data.status)
                intent.putExtra("eventTypeMode", "")
                // NEW_TASK is needed because mContext may not be an Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            }
            holder.btnBookmark.setOnClickListener {
                AppMethods.getInstance(mContext).saveBookmark("event", data.rowId)
            }
            holder.btnShare.setOnClickListener {
                showShareDialog(data.rowId, data.userId)
            }
            // The array order is position, rowId, userId, action. position is the value captured
            // at bind time.
            holder.btnRequest.setOnClickListener { parent.onEventRequestDislike(arrayOf(position.toString(), data.rowId, data.userId, "request")) }
            holder.btnDislike.setOnClickListener { parent.onEventRequestDislike(arrayOf(position.toString(), data.rowId, data.userId, "dislike")) }
        } else {
            // All five listeners are replaced so a recycled holder does not keep a verified user's
            // actions.
            holder.itemView.setOnClickListener { parent.showDialog() }
            holder.btnBookmark.setOnClickListener { parent.showDialog() }
            holder.btnShare.setOnClickListener { parent.showDialog() }
            holder.btnRequest.setOnClickListener { parent.showDialog() }
            holder.btnDislike.setOnClickListener { parent.showDialog() }
        }
    }

    /**
     * Shares the event with connections (InviteConnections "event_share") or through the system
     * chooser. Nothing is shown while the parent fragment has no context.
     */
    private fun showShareDialog(event_id: String, event_owner_id: String) {
        // The dialog uses the fragment's context and returns without showing when the fragment is
        // detached.
        val dialog = parent.context?.let { Dialog(it) } ?: return
        dialog.setContentView(R.layout.job_share)
        // The dialog cannot be cancelled, so only the cross icon or one of the choices closes it.
        dialog.setCancelable(false)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        dialog.findViewById<ImageView>(R.id.crossIcon)?.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<LinearLayout>(R.id.insideUser)?.setOnClickListener {
            val intent = Intent(mContext, InviteConnections::class.java)
            intent.putExtra("purpose", "event_share")
            intent.putExtra("event_id", event_id)
            intent.putExtra("event_owner_id", event_owner_id)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
            dialog.dismiss()
        }
        // The system share sends plain text naming the user's first name through a chooser.
        // NEW_TASK is added to the chooser intent for the same context reason.
        dialog.findViewById<LinearLayout>(R.id.outSideUser)?.setOnClickListener {
            val name = AppSession.getInstance(mContext).firstName
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, "LanleFen")
            intent.putExtra(Intent.EXTRA_TEXT, "$name has shared an Event with you. Please signup to attend \nLink: share.example/app ")
            mContext.startActivity(Intent.createChooser(intent, "Select Sharing App").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Each view is looked up once per inflated row and then reused on rebinding.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: RoundedImageView = view.findViewById(R.id.image)
        val event_name: TextView = view.findViewById(R.id.eventName)
        val event_location: TextView = view.findViewById(R.id.eventLocation)
        val event_owner_name: TextView = view.findViewById(R.id.eventOwnerName)
        val event_start_date_time: TextView = view.findViewById(R.id.eventStartDateTime)
        val attending_count: TextView = view.findViewById(R.id.attendingCount)
        val event_caategory: TextView = view.findViewById(R.id.eventCaategory)
        val event_image_type: ImageView = view.findViewById(R.id.eventImageType)
        val btnBookmark: Button = view.findViewById(R.id.btnBookmark)
        val btnShare: Button = view.findViewById(R.id.btnShare)
        val cancel_layout: LinearLayoutCompat = view.findViewById(R.id.cancelLayout)
        val layout_button: LinearLayoutCompat = view.findViewById(R.id.layoutButton)
        val btnRequest: Button = view.findViewById(R.id.btnRequest)
        val btnDislike: Button = view.findViewById(R.id.btnDislike)
    }
}
