/*
 * Lists an event's pictures with date, title and image, and gives each row a popup menu for
 * editing or deleting that picture. onBindViewHolder fills the row from list[position] and wires
 * btnAction to a PopupMenu anchored on that button. Edit starts EventPictureManage with the
 * picture's fields, so that screen opens holding the current values. Delete passes the rowId to
 * EventPictures.confirmDelete. EventPictures also serves as the popup's Context.
 */
package com.lanlefen.ui.event.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.event.EventPictureManage
import com.lanlefen.ui.event.EventPictures

import java.util.ArrayList

class EventPictureListAdapter(
    private val mContext: Context,
    private val list: ArrayList<DataBin>,
    val parent: EventPictures
) : RecyclerView.Adapter<EventPictureListAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image)
        val date: TextView = view.findViewById(R.id.date)
        val title: TextView = view.findViewById(R.id.title)
        val btnAction: ImageView = view.findViewById(R.id.btnAction)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EventPictureListAdapter.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.event_picture_row_add, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: EventPictureListAdapter.ViewHolder,
        position: Int
    ) {
        // Holders are kept out of the recycle pool, as in EventPictureAdapter, so every bind works
        // on a freshly inflated row.
        holder.setIsRecyclable(false)
        val item = list[position]
        // The date line is written only when Validation.isEmpty reports a value, for example "Date
        // : " followed by the date. Otherwise the layout's own text stays.
        if (!Validation.isEmpty(item.date)) holder.date.text = "Date : ${item.date}"
        holder.title.text = StaticMethods.getSubString(item.title, 20)
        StaticMethods.loadImage(mContext, item.image, holder.image)
        holder.btnAction.setOnClickListener {
            // The popup and its comment_action_menu items are built anew on every tap of
            // btnAction, with parent as the Context.
            val popup = PopupMenu(parent, holder.btnAction)
            popup.getMenuInflater().inflate(R.menu.comment_action_menu, popup.getMenu())
            popup.show()

            // The listener is attached after show(), but it only runs on a later item tap, so it
            // is in place before any selection.
            popup.setOnMenuItemClickListener { menuItem: MenuItem ->
                when (menuItem.itemId) {
                    R.id.action_edit -> {
                        // id, title, date, image and event_id are passed so the edit screen
                        // receives this picture's current values. NEW_TASK allows the start from
                        // mContext.
                        val intent = Intent(mContext, EventPictureManage::class.java)
                        intent.putExtra("id", item.rowId)
                        intent.putExtra("title", item.title)
                        intent.putExtra("date", item.date)
                        intent.putExtra("image", item.image)
                        intent.putExtra("event_id", item.eventId)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mContext.startActivity(intent)
                        // Returning true marks the item click as handled, and ids outside the two
                        // actions return false.
                        return@setOnMenuItemClickListener true
                    }

                    R.id.action_delete -> {
                        // Deletion is left to EventPictures.confirmDelete by rowId. This adapter
                        // does not remove the entry from list itself.
                        parent.confirmDelete(item.rowId)
                        return@setOnMenuItemClickListener true
                    }
                    else -> return@setOnMenuItemClickListener false
                }
            }
        }
    }
}
