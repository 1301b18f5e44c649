/*
 * Lists comments on a post with the author's name, time, text and photo, and gives only the
 * current user's own comments an action menu. Edit copies the comment's text into the shared
 * commenttext box and records its rowId. Delete removes the comment through the Comment screen
 * when parent is one, and through CommonPostView otherwise. For edit, the rowId always goes to
 * CommonPostView, and it is also set on Comment when parent is that screen.
 */
package com.lanlefen.ui.comment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.comment.Comment
import com.lanlefen.ui.post.CommonPostView

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class CommentAdapter(private val mContext: Context, private val list: ArrayList<DataBin>,val parent :Context ,val commenttext:EditText) :
    RecyclerView.Adapter<CommentAdapter.ViewHolder>() {
    var position = 0
        private set

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.post_comment_row, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        val bin = list[position]
        holder.createdAt.text=bin.createdAt
        holder.name.text= StaticMethods.getSubString(bin.name,17)
        holder.content.text=bin.content

        if (Validation.isEmpty(bin.userPhoto)) {
            holder.photo_name.text = StaticMethods.getNamedPhoto(bin.name)
        } else {
            StaticMethods.loadImage(mContext, bin.userPhoto,  holder.user_photo)
        }

        // The menu button shows only when the comment's userId equals the session userId; GONE is
        // set for all other comments so the row leaves no space for the button.
        if(bin.userId == AppSession.getInstance(mContext).userId){
            holder.btnAction.visibility=View.VISIBLE
        }else{
            holder.btnAction.visibility=View.GONE
        }

        holder.btnAction.setOnClickListener {
            // The popup is anchored to btnAction and built with parent as its context, the same
            // object the menu branches later test for being a Comment.
            val popup = PopupMenu(parent, holder.btnAction)
            //inflate menu
            popup.menuInflater.inflate(R.menu.comment_action_menu, popup.menu)
            popup.show()

            // The listener is attached after show(), which still works because item clicks only
            // arrive when the user taps the open menu.
            popup.setOnMenuItemClickListener { item ->
                when (item!!.itemId) {

                    R.id.action_edit -> {
                        // Edit loads the comment text into the shared input box, then passes
                        // this comment's rowId to CommonPostView, or to the Comment screen that holds the list.
                        onStatusUpdate(arrayOf(bin.rowId,bin.content))
                        CommonPostView.CommnetId(bin.rowId)
                        (parent as? Comment)?.id = bin.rowId
                        true
                    }
                    
                    R.id.action_delete -> {
                        // When parent is a Comment, that screen does the deletion; otherwise
                        // CommonPostView.deleteComment is called with mContext and the rowId.
                        if (parent is Comment) parent.deleteComment(bin.rowId) else CommonPostView.deleteComment(mContext,bin.rowId)
                        true
                    }

                    else -> false
                }
            }

        }

    }
    /**
     * Reads the comment text from args[1]; the edit branch puts the rowId at args[0]. The box
     * takes focus before the text is set, and the cursor goes to the trimmed length, so "hi  "
     * (length 4) puts it at 2, before the trailing spaces.
     */
    fun onStatusUpdate(args: Array<String>) {
        val content = args[1]
        this.commenttext!!.requestFocus()
        commenttext.setText(content)
        commenttext.setSelection(commenttext.text.toString().trim().length)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val createdAt:TextView = itemView.findViewById(R.id.createdAt)

        val name: TextView = itemView.findViewById(R.id.name)
        val content: TextView = itemView.findViewById(R.id.content)
        val photo_name: TextView = itemView.findViewById(R.id.photo_name)
        val user_photo: CircleImageView = itemView.findViewById(R.id.user_photo)
        val btnAction: ImageView = itemView.findViewById(R.id.btnAction)
    }
}
