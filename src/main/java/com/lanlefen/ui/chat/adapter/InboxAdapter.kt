/*
 * Binds inbox conversation rows to a RecyclerView, with actions to open or mute each one. The
 * adapter shows list directly, while filterArrayList holds the full set: it is copied at
 * construction and grown by add. getFilter rebuilds list from that copy, so narrowing a search and
 * then widening it brings rows back. Tapping a row opens the Message screen for that user, and the
 * overflow menu's mute entry shows a confirmation dialog before calling AppMethods.
 */
package com.lanlefen.ui.chat.adapter

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.lanlefen.R
import com.lanlefen.appSDK.AppMethods
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.chat.Message
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale

/**
 * mContext starts activities and loads images, while activity anchors the popup menu and hosts the
 * confirmation dialog.
 */
class InboxAdapter(var mContext: Context, val list: ArrayList<DataBin>, val activity: AppCompatActivity) : RecyclerView.Adapter<InboxAdapter.ViewHolder>() {

    /**
     * Unfiltered rows: seeded from list in init and extended by add, while getFilter only reads
     * them.
     */
    var filterArrayList = ArrayList<DataBin>()

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so a holder is never reused for
     * another position. onBindViewHolder also marks each holder as not recyclable.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    init {
        filterArrayList.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.inbox_row, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        val data: DataBin = list[position]

        holder.name.text = StaticMethods.getSubString(data.name, 30)

        holder.time?.text = data.time

        // Only the exact string "0" hides the unread badge, so an empty or any other value shows
        // it.
        if (data.msgCount == "0") {
            holder.msg_counter.visibility = View.GONE
        } else {
            holder.msg_counter.visibility = View.VISIBLE
        }

        holder.newMsgCount?.text = data.msgCount

        holder.lastMessage?.text = StaticMethods.getSubString(data.lastMessage, 50)

        // With no image, the photo view is not loaded and photo_name gets the text that
        // getNamedPhoto builds from the name.
        if (!Validation.isEmpty(data.image)) {
            StaticMethods.loadImage(mContext, data.image, holder.user_photo)
        } else {
            holder.photo_name.text = StaticMethods.getNamedPhoto(data.name)
        }

        holder.user_post_action_menu.setOnClickListener {
            val popup = PopupMenu(activity, holder.user_post_action_menu)
            val inflater: MenuInflater = popup.menuInflater
            inflater.inflate(R.menu.inbox_view, popup.menu)
            popup.show()
            // Mute opens the confirmation and consumes the click. Clear also returns true but does
            // nothing else, and other items return false.
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.mute -> {
                        conformMute(data)
                        return@setOnMenuItemClickListener true
                    }

                    R.id.clear -> true
                    else -> return@setOnMenuItemClickListener false
                }
            }
        }

        holder.view_container.setOnClickListener {
            val intent = Intent(mContext, Message::class.java)
            intent.putExtra("user_id", data.rowId)
            intent.putExtra("isDeleted", "0")
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called on a context
            // that is not an Activity, which mContext may be.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }

    /**
     * Looks up each row's views once. time, newMsgCount and lastMessage use nullable casts, and
     * bind reaches them through safe calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val msg_counter: RelativeLayout = itemView.findViewById<View>(R.id.msg_counter) as RelativeLayout
        val name: TextView = itemView.findViewById<View>(R.id.name) as TextView
        val user_photo: CircleImageView = itemView.findViewById<View>(R.id.user_photo) as CircleImageView
        val photo_name: TextView = itemView.findViewById<View>(R.id.photo_name) as TextView
        val time: TextView? = itemView.findViewById<View>(R.id.time) as TextView?
        val newMsgCount: TextView? = itemView.findViewById<View>(R.id.newMsgCount) as TextView?
        val lastMessage: TextView? = itemView.findViewById<View>(R.id.lastMessage) as TextView?
        val view_container: LinearLayoutCompat = itemView.findViewById<View>(R.id.view_container) as LinearLayoutCompat
        val user_post_action_menu: ImageView = itemView.findViewById<View>(R.id.user_post_action_menu) as ImageView


    }

    /**
     * The dialog cannot be cancelled by back or an outside touch, so only No, or Yes, which calls
     * muteUser with the row id and "singleUser", closes it.
     */
    private fun conformMute(data: DataBin) {
        val alertDialog = AlertDialog.Builder(activity, R.style.MyDialogTheme)
        alertDialog.setTitle("ExecNet")
        alertDialog.setMessage(Html.fromHtml("<font color='#FFFFFF'>Are you sure want to Mute this User?</font>"))
        alertDialog.setIcon(R.drawable.ic_logo)
        alertDialog.setPositiveButton(
                "Yes") { dialog, _ ->
            dialog.dismiss()
            AppMethods.getInstance(mContext).muteUser(data.rowId, "singleUser")
        }
        alertDialog.setNegativeButton(
                "No") { dialog, _ -> dialog.dismiss() }
        val alert = alertDialog.create()
        alert.setCancelable(false) // Set your cancellable false
        // Showing a dialog on a finishing activity can fail for lack of a valid window, so it is
        // skipped then.
        if (!activity.isFinishing) {
            alert.show()
        }
    }


    /**
     * Inserts at index 0 of both lists, so the new row appears first and is kept when getFilter
     * later rebuilds list.
     */
    fun add(p: DataBin) {
        list.add(0, p) // Add to the top of the list
        filterArrayList.add(0, p)
        notifyDataSetChanged()
    }

    /**
     * Lowercases with the default locale, then an empty query restores every row. Otherwise rows
     * whose name contains the query are kept, so "jo" keeps "John" and "Major".
     */
    fun getFilter(charText: String) {
        val charTextFinal: String = charText.lowercase(Locale.getDefault())
        list.clear()
        if (charTextFinal.isEmpty()) {
            list.addAll(filterArrayList)
        } else {
            for (wp in filterArrayList) {
                if (wp.name.lowercase(Locale.getDefault()).contains(charTextFinal)) {
                    list.add(wp)
                }
            }
        }
        notifyDataSetChanged()
    }

}
