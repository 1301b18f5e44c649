/*
 * Binds the comments of a page post into post_comment_row rows and routes the per-comment actions
 * back to the PageComment parent. A row shows the user photo when userPhoto is set, or otherwise
 * the text getNamedPhoto builds from the name. The action icon appears only when the comment's
 * userId equals the session's user id. Its popup menu calls parent.onStatusUpdate for edit or
 * parent.deleteComment for delete, passing the comment's rowId.
 */
package com.lanlefen.ui.pages.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.pages.PageComment

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Comments on a page post. The user's own comments get an edit/delete menu; both actions are
 * handed to the PageComment parent.
 */
class PageCommentAdapter(private val mContext: Context, private val list: MutableList<DataBin>, val parent: PageComment) :
    RecyclerView.Adapter<PageCommentAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.post_comment_row, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Recycling is off for each holder, so a row whose photo or name text was set for one
        // comment is never rebound to another; each branch below sets only one of the two.
        holder.setIsRecyclable(false)
        val bin = list[position]
        holder.createdAt.text = bin.createdAt
        holder.name.text = StaticMethods.getSubString(bin.name, 17)
        holder.content.text = bin.content

        if (Validation.isEmpty(bin.userPhoto)) {
            holder.photo_name.text = StaticMethods.getNamedPhoto(bin.name)
        } else {
            StaticMethods.loadImage(mContext, bin.userPhoto, holder.user_photo)
        }

        // The session's userId is turned into text with toString() so it can be compared with the
        // comment's userId as strings.
        if (bin.userId == AppSession.getInstance(mContext).userId.toString()) {
            holder.btnAction.visibility = View.VISIBLE
        } else {
            holder.btnAction.visibility = View.GONE
        }

        holder.btnAction.setOnClickListener {
            // The PageComment parent serves as the menu's context, and the menu is anchored on the
            // action icon. Returning true marks an item as handled; any other id returns false.
            val popup = PopupMenu(parent, holder.btnAction)
            popup.menuInflater.inflate(R.menu.comment_action_menu, popup.menu)
            popup.show()
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_edit -> {
                        // Puts the comment into the input box; the next submit edits this comment.
                        parent.onStatusUpdate(arrayOf(bin.rowId, bin.content))
                        true
                    }
                    R.id.action_delete -> {
                        parent.deleteComment(bin.rowId)
                        true
                    }
                    else -> false
                }
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val createdAt: TextView = itemView.findViewById(R.id.createdAt)
        val name: TextView = itemView.findViewById(R.id.name)
        val content: TextView = itemView.findViewById(R.id.content)
        val photo_name: TextView = itemView.findViewById(R.id.photoName)
        val user_photo: CircleImageView = itemView.findViewById(R.id.userPhoto)
        val btnAction: ImageView = itemView.findViewById(R.id.btnAction)
    }
}
