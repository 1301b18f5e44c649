/*
 * Displays chat messages using one row layout that shows either the sender-side or the
 * receiver-side bubble, chosen by comparing fromUserId with the session user id. For "image"
 * messages it loads a picture using the message field. A long press on the sender side opens a
 * delete menu, and confirming in confirmDelete's dialog leads to deleteMsg. deleteMsg removes the
 * row locally and then the message's node in the Firebase Realtime Database. `list` is what is
 * shown, while `filterArrayList` keeps the full set for getFilter's message-text search and is
 * kept in step by add and deleteMsg.
 */
package com.lanlefen.appSDK.firebase

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.StaticMethods

import java.util.Locale

class FirebaseChatAdapter(mContext: Context, list: ArrayList<FirebaseDataBin>, activity: AppCompatActivity) : RecyclerView.Adapter<FirebaseChatAdapter.ViewHolder>() {

    var mContext = mContext
    var list = list
    /**
     * Full set of messages. init copies list into it, add prepends to it and deleteMsg removes
     * from it, so an empty filter restores everything that has not been deleted.
     */
    var filterArrayList = ArrayList<FirebaseDataBin>()
    val activity = activity

    init {
        filterArrayList.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.chat_row_firebase, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Holders are not recycled, so the visibilities and listener set below are not carried
        // over to another message.
        holder.setIsRecyclable(false)

        val bin = list[position]

        // Messages sent by the logged-in user go in the from_ bubbles and all others go in the to_
        // bubbles. Only one of the two layouts is visible per row.
        if(bin.fromUserId == AppSession.getInstance(mContext).getUserId()){

            holder.from_layout.visibility = View.VISIBLE
            holder.to_layout.visibility = View.GONE

            // For image messages the message field is passed to loadImage as the image source, and
            // the text view is hidden.
            if(bin.type == "image"){
                holder.from_image.visibility = View.VISIBLE
                holder.from_message.visibility = View.GONE
                StaticMethods.loadImage(mContext, bin.message, holder.from_image)
            }else{
                holder.from_image.visibility = View.GONE
                holder.from_message.text = bin.message
            }
            holder.from_time.text = bin.time
            holder.from_date.text = bin.date
        }else{
            holder.from_layout.visibility = View.GONE
            holder.to_layout.visibility = View.VISIBLE

            if(bin.type == "image"){
                holder.to_image.visibility = View.VISIBLE
                holder.to_message.visibility = View.GONE
                StaticMethods.loadImage(mContext, bin.message, holder.to_image)
            }else{
                holder.to_image.visibility = View.GONE
                holder.to_message.text = bin.message
            }
            holder.to_time.text = bin.time
            holder.to_date.text = bin.date
        }

        // The listener is set on from_layout only, so only the user's own messages offer delete.
        // The popup is anchored to from_message.
        holder.from_layout.setOnLongClickListener {
            val popup = PopupMenu(activity, holder.from_message)
            popup.menuInflater.inflate(R.menu.message_view_delete, popup.menu)
            popup.show()

            popup.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.delete) {
                    // Uses the holder's current adapter position, looked up when the menu item is
                    // tapped.
                    val currentPosition = holder.adapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        confirmDelete(currentPosition, list)
                    }
                    true
                } else {
                    false
                }
            }
            // Returning true consumes the long press.
            return@setOnLongClickListener true
        }

    }

    /**
     * Asks for confirmation in a dialog that cannot be cancelled, so it closes only through Yes or
     * No. Only Yes passes the position on to deleteMsg.
     */
    private fun confirmDelete(position: Int, list: java.util.ArrayList<FirebaseDataBin>) {

        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(activity, R.style.MyDialogTheme)
        alertDialogBuilder.setTitle("LanleFen")
        alertDialogBuilder.setMessage(Html.fromHtml("<font color='#FFFFFF'>Are you sure want to delete this Message?</font>"))
        alertDialogBuilder.setIcon(R.drawable.ic_logo)
        alertDialogBuilder.setPositiveButton("Yes") { dialog, which ->
            dialog.dismiss()
            deleteMsg(position, list)
        }

        alertDialogBuilder.setNegativeButton("No") { dialog, which ->
            dialog.dismiss()
        }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.setCancelable(false)

        // Showing a dialog needs a live window, so nothing is shown once the activity is
        // finishing.
        if (!activity.isFinishing) {
            alertDialog.show()
        }

    }

    /**
     * Removes the row locally and notifies just that position, so the list animates the single
     * removal. It then removes the message's node under messages/{from}/{to}. The printed value is the
     * returned Task, not the result of the removal.
     */
    private fun deleteMsg(position: Int, list: java.util.ArrayList<FirebaseDataBin>) {
        // The position is the holder's adapter position taken when the menu item was tapped.
        // removeAt throws if that index is outside list.
        val bin = list.removeAt(position)
        // Removes the first entry equal to bin from the master copy, so clearing a filter does not
        // bring the deleted message back.
        filterArrayList.remove(bin)
        notifyItemRemoved(position)
        val messageRef: DatabaseReference = FirebaseDatabase.getInstance().getReference("messages").child(bin.fromUserId).child(bin.toUserId).child(bin.key)
        println("Message Link 0 ${messageRef.removeValue()}")
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val from_message: TextView = v.findViewById(R.id.from_message)
        val from_image: ImageView = v.findViewById(R.id.from_image)
        val from_time: TextView = v.findViewById(R.id.from_time)
        val to_message: TextView = v.findViewById(R.id.to_message)
        val to_image: ImageView = v.findViewById(R.id.to_image)
        val to_time: TextView = v.findViewById(R.id.to_time)
        val from_layout: LinearLayoutCompat = v.findViewById(R.id.from_layout)
        val to_layout: LinearLayoutCompat = v.findViewById(R.id.to_layout)
        val from_date: TextView = v.findViewById(R.id.from_date)
        val to_date: TextView = v.findViewById(R.id.to_date)
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so RecyclerView never reuses one position's holder
        // for another.
        return position
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        // Ids are simply positions, so an id names a slot in the list, not a particular message.
        return position.toLong()
    }

    fun add(p: FirebaseDataBin) {
        // Prepends to both lists, so the new message appears at position 0.
        list.add(0,p)
        filterArrayList.add(0,p)
        notifyDataSetChanged()
    }

    fun getFilter(charText: String) {
        // Case-insensitive substring search over the message field in the default locale, which
        // for image messages is the value given to loadImage. For example "ok" keeps "Okay" and
        // "Book". An empty query restores the whole master copy in its order.
        var charText = charText
        charText = charText.lowercase(Locale.getDefault())
        list.clear()
        if (charText.isEmpty()) {
            list.addAll(filterArrayList)
        } else {
            for (wp in filterArrayList) {
                if (wp.message.lowercase(Locale.getDefault()).contains(charText)) {
                    list.add(wp)
                }
            }
        }
        notifyDataSetChanged()
    }
}
