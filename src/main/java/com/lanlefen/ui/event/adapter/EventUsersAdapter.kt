/*
 * Lists the users linked to an event as RecyclerView rows. Each row has an avatar, name, job
 * details, an add-friend button and a message button. onBindViewHolder copies fields from the
 * DataBin at each position into the ViewHolder's views. It sends friend requests back through the
 * CommonInterface callback and opens the Message screen directly with the user's details.
 */
package com.lanlefen.ui.event.adapter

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
import com.lanlefen.data.models.DataBin
import com.lanlefen.interfaces.CommonInterface
import com.lanlefen.ui.chat.Message

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class EventUsersAdapter(
        private val mContext: Context,
        private val list: ArrayList<DataBin>,
        val commonInterface: CommonInterface
) : RecyclerView.Adapter<EventUsersAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.event_users_row, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: DataBin = list.get(position)
        holder.firstName.setText(item.getFirstName())
        holder.lastName.setText(item.getLastName())
        holder.designation.setText(item.getDesignation())
        holder.companyName.setText(item.getCompanyName())

        // An empty photo string clears the image and shows initials from getNamedPhoto; otherwise
        // the initials are blanked and the photo is loaded. Both branches overwrite what a
        // recycled row showed before.
        if (item.getUserPhoto() == "") {
            holder.user_photo.setImageDrawable(null)
            holder.photo_name.text = StaticMethods.getNamedPhoto(item.getFirstName())
        } else {
            holder.photo_name.text = ""
            StaticMethods.loadImage(mContext, item.getUserPhoto(), holder.user_photo)
        }

        // Only the exact string "0" counts as not a friend and shows the add button.
        if (item.getIsMyFriend() == "0") {
            holder.btnAddFriend.visibility = View.VISIBLE
        } else {
            holder.btnAddFriend.visibility = View.GONE
        }

        // The callback gets getToUserId and the bound position. The button is hidden at once
        // without waiting for the receiver's result.
        holder.btnAddFriend.setOnClickListener {
            commonInterface.onAccept(item.getToUserId(), position)
            holder.btnAddFriend.visibility = View.GONE
        }

        // Opens the chat with getUserId, not getToUserId, plus the photo and names.
        // FLAG_ACTIVITY_NEW_TASK allows the start from a non-Activity context.
        holder.btnMessage.setOnClickListener {
            val intent = Intent(mContext, Message::class.java)
            intent.putExtra("userId", item.getUserId())
            intent.putExtra("photo", item.getUserPhoto())
            intent.putExtra("firstName", item.getFirstName())
            intent.putExtra("lastName", item.getLastName())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }

    /**
     * Views are looked up once per inflated event_users_row. A missing id or a different view type
     * fails here at creation time.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val firstName: TextView = view.findViewById<View>(R.id.firstName) as TextView
        val lastName: TextView = view.findViewById<View>(R.id.lastName) as TextView
        val user_photo: CircleImageView = view.findViewById<View>(R.id.user_photo) as CircleImageView
        val designation: TextView = view.findViewById<View>(R.id.designation) as TextView
        val companyName: TextView = view.findViewById<View>(R.id.companyName) as TextView
        val photo_name: TextView = view.findViewById<View>(R.id.photo_name) as TextView
        val btnAddFriend: ImageView = view.findViewById<View>(R.id.btnAddFriend) as ImageView
        val btnMessage: ImageView = view.findViewById<View>(R.id.btnMessage) as ImageView
    }
}
