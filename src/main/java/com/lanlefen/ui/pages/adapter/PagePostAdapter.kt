/*
 * Shows a feed of DataBin entries as page_post_row rows in a RecyclerView, where each entry is
 * either a person's or a page's post and either a short post or an article. onCreateViewHolder
 * inflates a row and ViewHolder looks up its views once. onBindViewHolder then fills those views
 * from the item at the given position and attaches click listeners. The listeners open the like,
 * reaction, message, comment, article and profile screens. Every screen is started from mContext
 * with FLAG_ACTIVITY_NEW_TASK, so the launch also works when mContext is not an Activity context.
 * The list is read by position on each bind, so it must stay in step with what the RecyclerView
 * has been told about its size.
 */
package com.lanlefen.ui.pages.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.AppMethods
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.SeeMoreTextView
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.chat.Message
import com.lanlefen.ui.pages.PageComment
import com.lanlefen.ui.pages.PageHome
import com.lanlefen.ui.post.PostArticleView
import com.lanlefen.ui.post.UserReactions
import com.lanlefen.ui.profile.Profile

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class PagePostAdapter(
    private val mContext: Context,
    private val list: ArrayList<DataBin>,
    activity: AppCompatActivity
) : RecyclerView.Adapter<PagePostAdapter.ViewHolder>() {

    val activity = activity
    /**
     * The row count is the current size of the shared list, so items added or removed outside the
     * adapter only show after the RecyclerView is notified.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.page_post_row, parent, false)
        return ViewHolder(view)
    }

    /**
     * Holders are recycled between rows, so every view whose state depends on the item must be set
     * here on each bind, or it keeps the values of the row it last showed.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        var firstName = bean.firstName
        var lastName = bean.lastName
        var userPhoto = bean.userPhoto
        // Both buttons are reset to visible first because a recycled holder may still have them
        // hidden from an earlier page row.
        holder.btnMessage.visibility = View.VISIBLE
        holder.btnAction.visibility = View.VISIBLE

        // For a page author, the page name and logo replace the person's name and photo. lastName
        // is blanked so a recycled row does not show a surname after the page name.
        if (bean.userType == "page") {
            holder.btnMessage.visibility = View.GONE
            holder.btnAction.visibility = View.GONE
            firstName = bean.pageName
            lastName = ""
            userPhoto = bean.pageLogo
        }
        holder.firstName.setText(firstName)
        holder.lastName.setText(lastName)
        // When there is no photo, the text from getNamedPhoto(firstName) is shown and the image
        // drawable is cleared, so the previous row's picture does not remain. When there is a
        // photo, that text is emptied instead.
        if (Validation.isEmpty(userPhoto)) {
            holder.photo_name.setText(StaticMethods.getNamedPhoto(firstName))
            holder.user_photo.setImageDrawable(null)
        } else {
            holder.photo_name.setText("")
            StaticMethods.loadImage(mContext, userPhoto, holder.user_photo)
        }
        holder.createdAt.setText(bean.createdAt)

        holder.companyName.setText(StaticMethods.getSubString(bean.companyName, 80))
        holder.desingnation.setText(StaticMethods.getSubString(bean.designation, 80))
        holder.likeCount.setText(StaticMethods.showNumber(bean.likeCount, "Applause"))
        holder.commentCount.setText(StaticMethods.showNumber(bean.commentCount, "Comment"))
        // Only the exact string "1" counts as liked. Any other value, null included, gets the dark
        // clap icon and a white like_count.
        if (bean.isLiked == "1") {
            holder.btnLike.setImageDrawable(mContext.getDrawable(R.drawable.ic_clap_active))
            holder.like_count.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.green
                )
            )
        } else {
            holder.btnLike.setImageDrawable(mContext.getDrawable(R.drawable.ic_clap_dark))
            holder.like_count.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.white
                )
            )
        }

        // Only the types "post" and "article" set the content views. A row of any other type keeps
        // the content, image and article visibilities left over from its previous use.
        if (bean.type == "post") {
            holder.content.setTextMaxLength(140)
            // The 140-character limit is set before the trimmed content is given to the view
            // together with its see_more label. Tapping that label toggles the same view in place.
            holder.content.setContent(bean.content.trim().toString(), holder.see_more)
            holder.see_more.setOnClickListener(View.OnClickListener {
                holder.content.toggle()
            })
            holder.article_layout.visibility = View.GONE
            // The image is first made visible and then hidden again when the item has no image.
            // This way both states of a reused row are covered.
            holder.image.visibility = View.VISIBLE
            holder.content.visibility = View.VISIBLE
            if (Validation.isEmpty(bean.image)) {
                holder.image.visibility = View.GONE
            } else {
                holder.image.visibility = View.VISIBLE
                StaticMethods.loadImage(mContext!!, bean.image, holder.image)
            }
        }
        // Articles show their text in articleContent and hide the plain post content and image.
        // Their see-more label opens PostArticleView with the heading, content, image and
        // document, instead of expanding in place.
        if (bean.type == "article") {
            holder.articleContent.setTextMaxLength(140)
            holder.articleContent.setContent(
                bean.content.trim().toString(),
                holder.see_more_article
            )
            holder.see_more_article.setOnClickListener(View.OnClickListener {
                val intent = Intent(mContext, PostArticleView::class.java)
                intent.putExtra("heading", bean.heading)
                intent.putExtra("content", bean.content)
                intent.putExtra("image", bean.image)
                intent.putExtra("document", bean.document)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext!!.startActivity(intent)
            })
            holder.article_layout.visibility = View.VISIBLE
            holder.image.visibility = View.GONE
            holder.content.visibility = View.GONE
            holder.articleHeading.setText(bean.heading)
            // The article image height is set to 320 pixels directly on its layout params, before
            // the image is loaded into it.
            holder.articleImage.layoutParams.height = 320
            StaticMethods.loadImage(mContext!!, bean.image, holder.articleImage)
        }
        println("USER TPYE Check " + bean.rowId)
        println("USER TPYE Check " + bean.userType)
        println("USER TPYE Check " + bean.rowId)
        println("USER TPYE Check " + bean.rowId)
        println("USER TPYE Check " + bean.rowId)

        //like
        holder.btnLike.setOnClickListener {
            // Sends the like with the session user's id, the row id, the author's userType and the
            // fixed kind "post". The likeCount and btnLike views are passed to contentLike as
            // well.
            AppMethods.getInstance(mContext).contentLike(
                AppSession.getInstance(mContext).userId.toString(),
                bean.rowId,
                bean.userType,
                "post",
                holder.likeCount,
                holder.btnLike
            )
        }
        holder.likeCount.setOnClickListener {
            // The reactions screen opens only when likeCount is not the literal string "0". A null
            // or empty count still opens it.
            if (bean.likeCount != "0") {
                val intent = Intent(mContext, UserReactions::class.java)
                intent.putExtra("post_id", bean.rowId)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext!!.startActivity(intent)
            }
        }
        // The message button shows only on a person's post written by someone other than the
        // session user. This repeats the page check from earlier and also hides the button on the
        // user's own posts.
        if (AppSession.getInstance(mContext).userId != bean.userId && bean.userType != "page") {
            holder.btnMessage.visibility = View.VISIBLE
        } else {
            holder.btnMessage.visibility = View.GONE
        }
        holder.btnMessage.setOnClickListener {
            val intent = Intent(mContext, Message::class.java)
            intent.putExtra("user_id", bean.userId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext!!.startActivity(intent)
        }


        // The comment screen receives the page fields (page_name, page_logo) even for a person's
        // post. For those rows, bean.pageName and bean.pageLogo are passed as they are.
        holder.comment_container.setOnClickListener {
            val i = Intent(mContext, PageComment::class.java)
            i.putExtra("id", bean.rowId)
            i.putExtra("page_name", bean.pageName)
            i.putExtra("created_datetime", bean.createdAt)
            i.putExtra("content", bean.content)
            i.putExtra("page_logo", bean.pageLogo)
            i.putExtra("image", bean.image)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext!!.startActivity(i)
        }
        // Tapping the photo opens PageHome for a page author, passing bean.userId as page_id. Any
        // other author opens Profile under the key userId.
        holder.user_photo_area.setOnClickListener {
            if (bean.userType == "page") {
                val intent = Intent(mContext, PageHome::class.java)
                intent.putExtra("page_id", bean.userId)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext!!.startActivity(intent)
            } else {
                val intent = Intent(
                    mContext,
                    Profile::class.java
                )
                intent.putExtra("userId", bean.userId)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext!!.startActivity(intent)
            }
        }
        // Tapping the name area follows the same page-or-profile rule as the photo area, so both
        // targets lead to the same screen.
        holder.user_name_area.setOnClickListener(View.OnClickListener {

            if (bean.userType == "page") {
                val intent = Intent(mContext, PageHome::class.java)
                intent.putExtra("page_id", bean.userId)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext!!.startActivity(intent)
            } else {
                val intent = Intent(
                    mContext,
                    Profile::class.java
                )
                intent.putExtra("userId", bean.userId)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext!!.startActivity(intent)
            }
        })

    }

    /**
     * Each field is looked up with findViewById once, when a row is inflated. Every id must
     * therefore exist in page_post_row, or the lookup fails when the holder is created.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val firstName: TextView = view.findViewById(R.id.firstName)
        val lastName: TextView = view.findViewById(R.id.lastName)
        val desingnation: TextView = view.findViewById(R.id.desingnation)
        val companyName: TextView = view.findViewById(R.id.companyName)
        val content: SeeMoreTextView = view.findViewById(R.id.content)
        val see_more: TextView = view.findViewById(R.id.see_more)
        val image: AppCompatImageView = view.findViewById(R.id.image)
        val createdAt: TextView = view.findViewById(R.id.createdAt)
        val article_layout: LinearLayoutCompat = view.findViewById(R.id.article_layout)
        val articleImage: ImageView = view.findViewById(R.id.articleImage)
        val articleHeading: TextView = view.findViewById(R.id.articleHeading)
        val articleContent: SeeMoreTextView = view.findViewById(R.id.articleContent)
        val see_more_article: TextView = view.findViewById(R.id.see_more_article)
        val photo_name: TextView = view.findViewById(R.id.photo_name)
        val user_photo: CircleImageView = view.findViewById(R.id.user_photo)
        val likeCount: TextView = view.findViewById(R.id.likeCount)
        val commentCount: TextView = view.findViewById(R.id.commentCount)
        val btnLike: ImageView = view.findViewById(R.id.btnLike)
        val btnShare: ImageView = view.findViewById(R.id.btnShare)
        val btnAction: ImageView = view.findViewById(R.id.btnAction)
        val comment_container: LinearLayoutCompat = view.findViewById(R.id.comment_container)
        val user_name_area: LinearLayoutCompat = view.findViewById(R.id.user_name_area)
        val user_photo_area: RelativeLayout = view.findViewById(R.id.user_photo_area)
        val btnMessage: ImageView = view.findViewById(R.id.btnMessage)
        val like_count: TextView = view.findViewById(R.id.like_count)

    }
}
