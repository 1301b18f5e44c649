/*
 * Binds bookmarked DataBin entries to bookmark_article_row views. Each row shows the author's name
 * and shortened company and designation, an avatar or initials, expandable content and an optional
 * image. The bind step also attaches taps that open Message, Profile or a zoomed image. A popup
 * menu unbookmarks the item: it calls AppMethods.unBookmark with type "article", then removes the
 * entry from the list passed in by the caller, so that caller's list is changed too.
 */
package com.lanlefen.ui.bookmark.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lanlefen.R
import com.lanlefen.appSDK.AppMethods
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.SeeMoreTextView
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.chat.Message
import com.lanlefen.ui.profile.Profile
import de.hdodenhof.circleimageview.CircleImageView

/**
 * parent is used only as the PopupMenu context; mContext loads images, reads the session and
 * starts activities.
 */
class ArticleAdapter(
    private val mContext: Context,
    private val list: ArrayList<DataBin>,
    val parent: FragmentActivity

) : RecyclerView.Adapter<ArticleAdapter.ViewHolder>() {
    /**
     * Looks up each child view once per inflated row so binding does no findViewById calls.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val firstName: TextView = view.findViewById(R.id.firstName)
        val lastName: TextView = view.findViewById(R.id.lastName)
        val desingnation: TextView = view.findViewById(R.id.desingnation)
        val companyName: TextView = view.findViewById(R.id.companyName)
        val content : SeeMoreTextView = view.findViewById(R.id.content)
        val image: AppCompatImageView = view.findViewById(R.id.image)
        val createdAt: TextView = view.findViewById(R.id.createdAt)
        val photo_name: TextView = view.findViewById(R.id.photo_name)
        val user_photo: CircleImageView = view.findViewById(R.id.user_photo)
        val btnAction: ImageView = view.findViewById(R.id.btnAction)
        val user_name_area: LinearLayoutCompat = view.findViewById(R.id.user_name_area)
        val user_photo_area: RelativeLayout = view.findViewById(R.id.user_photo_area)
        val btnMessage: ImageView = view.findViewById(R.id.btnMessage)
        val heading: TextView = view.findViewById(R.id.heading)
        val see_more: TextView = view.findViewById(R.id.see_more)


    }
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.bookmark_article_row, parent, false)

        return ViewHolder(view)
    }

    /**
     * Sets every view in both branches because holders are recycled and would otherwise keep the
     * previous row's state.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bin = list[position]
        holder.heading.text = bin.getHeading()
        holder.firstName.text = bin.getFirstName()
        holder.lastName.text = bin.getLastName()
        holder.createdAt.text = bin.getCreatedAt()
        holder.companyName.text = StaticMethods.getSubString(bin.getCompanyName(), 20)
        holder.desingnation.text = StaticMethods.getSubString(bin.getDesignation(), 25)


        // With no photo URL the drawable is cleared so a recycled row doesn't show another user's
        // avatar, and initials from the first name are shown.
        if (Validation.isEmpty(bin.getUserPhoto())) {
            holder.user_photo.setImageDrawable(null)
            holder.photo_name.text = StaticMethods.getNamedPhoto(bin.getFirstName())
        } else {
            // Clears initials left from an earlier bind before the photo loads.
            holder.photo_name.text = ""
            StaticMethods.loadImage(mContext, bin.getUserPhoto(), holder.user_photo)
        }

        holder.image.visibility = View.VISIBLE
        holder.content.visibility = View.VISIBLE
        // The first 140 characters of the trimmed content are shown, then the full trimmed text is
        // passed with the see_more label, which toggles the content on tap.
        holder.content.setText(StaticMethods.getSubString(bin.getContent().trim(), 140))
        holder.content.setTextMaxLength(140)
        val content =  bin.getContent().trim()
        holder.content.setContent(content, holder.see_more)

        holder.see_more.setOnClickListener {
            holder.content.toggle()
        }

        // Rows without an image URL collapse the image view entirely.
        if (Validation.isEmpty(bin.getImage())) {
            holder.image.visibility = View.GONE
        } else {
            holder.image.visibility = View.VISIBLE
            StaticMethods.loadImage(mContext, bin.getImage(), holder.image)
        }

        holder.image.setOnClickListener {
            StaticMethods.zoomImage(mContext, bin.getImage())
        }

        // The message button is hidden when the post's author is the signed-in user.
        if (AppSession.getInstance(mContext).getUserId() == bin.getUserId()) {
            holder.btnMessage.visibility = View.GONE
        } else {
            holder.btnMessage.visibility = View.VISIBLE
        }

        holder.btnMessage.setOnClickListener {
            val intent = Intent(mContext, Message::class.java)
            intent.putExtra("user_id", bin.getUserId())
            // NEW_TASK is needed because mContext may not be an Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }


        // The avatar and name areas both open Profile with the extra key "userId", while Message
        // uses "user_id".
        holder.user_photo_area.setOnClickListener { v: View? ->
            val intent = Intent(mContext, Profile::class.java)
            intent.putExtra("userId", bin.getUserId())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
        holder.user_name_area.setOnClickListener { v: View? ->
            val intent = Intent(mContext, Profile::class.java)
            intent.putExtra("userId", bin.getUserId())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }

        holder.btnAction.setOnClickListener {
            val popup = PopupMenu(parent, holder.btnAction)
            popup.getMenuInflater().inflate(R.menu.bookmark_action_menu, popup.getMenu())
            popup.show()
            popup.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item ->
                if (item.getItemId() == R.id.action_unbookmark) {
                    AppMethods.getInstance(mContext).unBookmark("article", bin.getRowId())
                    list.removeAt(position)
                    notifyDataSetChanged()
                    return@OnMenuItemClickListener true
                }
                false
            })


        }
    }
}
