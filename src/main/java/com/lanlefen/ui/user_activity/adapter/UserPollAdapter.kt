/*
 * Binds a list of poll posts into rows that show each author's details, applause and comment
 * state, a validity label and a nested vertical list of answer options. Each bind builds the
 * options from the post's `pollItem` JSON array into a fresh `PollUserAdapter`. Taps on a row hand
 * off elsewhere: the header opens `Profile`, the comment area opens `Comment` with extras filled
 * by `redirectActivity`, and the like area calls `AppMethods.contentLike`. For the viewer's own
 * posts, a popup menu leads through `confirmDelete` to `AppMethods.pollDelete`, which receives
 * this adapter and its backing list.
 */
package com.lanlefen.ui.user_activity.adapter

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.AppMethods
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.data.models.DataBin
import com.lanlefen.interfaces.CommonInterface
import com.lanlefen.ui.comment.Comment
import com.lanlefen.ui.home.FrgHome
import com.lanlefen.ui.poll.model.PollItem
import com.lanlefen.ui.profile.Profile

import de.hdodenhof.circleimageview.CircleImageView

import org.json.JSONObject

class UserPollAdapter(
    var mContext: Context,
    val list: ArrayList<DataBin>,
    val activity: AppCompatActivity
) :
    RecyclerView.Adapter<UserPollAdapter.ViewHolder>() {
    lateinit  var commonInterface: CommonInterface

    /**
     * Looks up every child view of the `user_poll_activity` layout once per inflated row, so
     * rebinding a recycled row costs no further `findViewById` calls.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val poll_message_user: TextView = view.findViewById(R.id.poll_message_user)
        val user_photo: CircleImageView = view.findViewById(R.id.user_photo)
        val photo_name: TextView = view.findViewById(R.id.photo_name)
        val user_name: TextView = view.findViewById(R.id.user_name)
        val desingnation: TextView = view.findViewById(R.id.desingnation)
        val companyName: TextView = view.findViewById(R.id.companyName)
        val like_count: TextView = view.findViewById(R.id.like_count)
        val btnLike: ImageView = view.findViewById(R.id.btnLike)
        val btnComment: ImageView = view.findViewById(R.id.btnComment)
        val commentCount: TextView = view.findViewById(R.id.commentCount)
        val post_row_header_user: RelativeLayout = view.findViewById(R.id.post_row_header_user)
        val like_button_container: LinearLayout = view.findViewById(R.id.like_button_container)
        val comment_container: LinearLayout = view.findViewById(R.id.comment_container)
        val user_message_icon: ImageView = view.findViewById(R.id.user_message_icon)
        val user_post_action_menu: ImageView = view.findViewById(R.id.user_post_action_menu)
        val shareContainer: LinearLayout = view.findViewById(R.id.shareContainer)
        val poll_recycle_view: RecyclerView = view.findViewById(R.id.poll_recycle_view)
        val poll_heading: TextView = view.findViewById(R.id.poll_heading)
        val poll_layout: LinearLayoutCompat = view.findViewById(R.id.poll_layout)
        val validity: TextView = view.findViewById(R.id.validity)
        val poll_layout_activity: LinearLayout =view.findViewById(R.id.poll_layout_activity)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.user_poll_activity, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size;
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
          val data = list[position]
          // A new, empty list for each bind. It is given to the nested adapter before it is
          // filled, so the `notifyDataSetChanged` call after the loop is what makes the added
          // options appear.
          val answerlist: ArrayList<PollItem> = java.util.ArrayList<PollItem>()
        // Set on every bind because recycled rows keep whatever visibility an earlier bind left.
        holder.poll_layout_activity.visibility = View.VISIBLE
        holder.poll_message_user.setText(data.getMessage())
        holder.user_name.setText(data.getFirstName() + " " + data.getLastName())
        holder.desingnation.setText(data.getDesignation())
        holder.companyName.setText(data.getCompanyName())
        holder.poll_heading.setText(data.getHeading())
        // The raw count is joined to a fixed label, so a like count of "5" shows as "5 Applause".
        holder.like_count.setText(data.getLikeCount() + " Applause")
        holder.commentCount.setText(data.getCommentCount() + " Comment")
        holder.shareContainer.setVisibility(View.GONE)


        val appSession = AppSession.getInstance(mContext)


        // own post and other post check
        if (appSession.userId == data.userId) {
            holder.user_message_icon.setVisibility(View.GONE)
        } else {
            holder.user_message_icon.setVisibility(View.VISIBLE)
        }

        // Only the exact string "1" counts as liked. Any other value, including null, gets the
        // dark icon and white count.
        if (data.isLiked == "1") {
            holder.btnLike.setImageDrawable(mContext.getDrawable(R.drawable.ic_clap_active))
            holder.like_count.setTextColor(mContext.resources.getColor(R.color.green))

        } else {
            holder.btnLike.setImageDrawable(mContext.getDrawable(R.drawable.ic_clap_dark))
            holder.like_count.setTextColor(mContext.resources.getColor(R.color.white))
        }

// Comment Button
        if (data.isCommented == "0") {
            holder.btnComment.setImageDrawable(mContext.getDrawable(R.drawable.ic_comment_dark))
            holder.commentCount.setTextColor(mContext.resources.getColor(R.color.white))
        } else {
            holder.btnComment.setImageDrawable(mContext.getDrawable(R.drawable.ic_comment_green))
            holder.commentCount.setTextColor(mContext.resources.getColor(R.color.green))
        }

        // Both branches reset the view the other branch uses. Without a photo the image is cleared
        // and the name-based text is shown; with a photo the text is blanked. This keeps a
        // recycled row from showing the previous author's picture or text.
        if (Validation.isEmpty(data.userPhoto)) {
            holder.photo_name.setText(StaticMethods.getNamedPhoto(data.name))
            holder.user_photo.setImageDrawable(null)
        } else {
            holder.photo_name.setText("")
            StaticMethods.loadImage(mContext, data.userPhoto, holder.user_photo)
        }


        // Passes the post's identifiers together with this row's count text and like button to
        // `AppMethods.contentLike`.
        holder.like_button_container.setOnClickListener {
            AppMethods.getInstance(mContext).contentLike(
                data.userTablePk,
                data.rowId,
                data.userType, data.type, holder.like_count, holder.btnLike
            )
        }
        holder.post_row_header_user.setOnClickListener {
            val intent = Intent(mContext, Profile::class.java)
            intent.putExtra("userId", data.userId)
            // Starting an activity from a `Context` that is not an `Activity` requires
            // `FLAG_ACTIVITY_NEW_TASK`, and `mContext` is only typed as `Context`.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }

        // Adds the like state, user type and the whole poll array as a JSON string.
        // `redirectActivity` then adds the remaining post fields and starts the screen.
        holder.comment_container.setOnClickListener(View.OnClickListener {

            val intent = Intent(mContext, Comment::class.java)
            intent.putExtra("likeCounterUser", data.isLiked)
            intent.putExtra("userType", data.userType)
            intent.putExtra("pollArray", data.pollItem.toString())
            redirectActivity(intent, data)
        })


        // A validity of "3" reads "3 days Left". The label is hidden only when `expirePoll` is
        // exactly "true".
        holder.validity.text = data.validity + " days Left"

        if(data.expirePoll == "true"){
            holder.validity.visibility=View.GONE
        } else {
            holder.validity.visibility=View.VISIBLE
        }
        // A new layout manager and adapter are attached on every bind, so a recycled row never
        // keeps the previous post's options.
        holder.poll_recycle_view.layoutManager=LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        val  pollAdapter = PollUserAdapter(mContext, answerlist)
        holder.poll_recycle_view.adapter=pollAdapter

        val PollArray =data.pollItem
         val length= PollArray.length()
        // Each element must have the string keys `poll_id`, `options`, `vote` and `option_id` and
        // a boolean `isChecked`. A missing key makes `getString` or `getBoolean` throw a
        // `JSONException` during binding. An empty array leaves the nested list empty.
        for (i in 0 until length) {
            val jsonObject: JSONObject = PollArray.getJSONObject(i)
            val pollItem = PollItem()
            // Kotlin's `toBoolean` gives true only for "true" in any letter case, so every option
            // carries the same expiry flag as its post.
            pollItem.pollexp = data.expirePoll.toBoolean()
            pollItem.pollId = jsonObject.getString("poll_id")
            pollItem.pollOption = jsonObject.getString("options")
            pollItem.pollVote = jsonObject.getString("vote")
            pollItem.pollOptionID = jsonObject.getString("option_id")
            pollItem.pollCheck=jsonObject.getBoolean("isChecked")
            answerlist.add(pollItem)
        }
        pollAdapter.notifyDataSetChanged()




        // The menu opens only when the signed-in user owns the post; for other posts the tap does
        // nothing. The `position` passed on to `confirmDelete` is the one captured when this row
        // was bound.
        holder.user_post_action_menu.setOnClickListener(View.OnClickListener {

            if (AppSession.getInstance(mContext).getUserId() == data.userId) {
                val menu = PopupMenu(FrgHome.parent, holder.user_post_action_menu)
                menu.menuInflater.inflate(R.menu.own_poll_menu, menu.menu)
                menu.show()
                menu.setOnMenuItemClickListener { menuItem ->
                    val i = menuItem.itemId
                    if (i == R.id.delete) {
                        confirmDelete(position, data, this@UserPollAdapter, list)
                        return@setOnMenuItemClickListener true
                    }
                    false
                }
            }
        })

    }

    /**
     * Copies the post's fields into the intent, then starts it with `FLAG_ACTIVITY_NEW_TASK` for
     * the same reason as the profile tap. For page posts, `post_user_photo` carries the page logo
     * instead of the user photo. `post_page_photo` always carries the page logo.
     */
    private fun redirectActivity(intent: Intent, data: DataBin) {
        intent.putExtra("post_id", data.rowId)
        intent.putExtra("post_type", data.type)
        intent.putExtra("user_type", data.userType)
        intent.putExtra("user_table_pk", data.userTablePk)
        intent.putExtra("post_document", data.document)
        if (data.userType == "page") {
            intent.putExtra("post_user_photo", data.pageLogo)
            System.out.print("Page Logo get" + data.pageLogo)
        } else {
            intent.putExtra("post_user_photo", data.userPhoto)
        }
        intent.putExtra("post_page_photo", data.pageLogo)
        intent.putExtra("post_page_name", data.pageName)
        intent.putExtra("post_designation", data.designation)
        intent.putExtra("post_company", data.companyName)
        intent.putExtra("post_name", data.name)
        intent.putExtra("post_datetime", data.createdAt)
        intent.putExtra("post_content", data.content)
        intent.putExtra("post_image", data.image)
        intent.putExtra("post_like_count", data.likeCount)
        intent.putExtra("post_comment_count", data.commentCount)
        intent.putExtra("validaty", data.validity)
        intent.putExtra("poll_expire", data.expirePoll)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(intent)
    }






    /**
     * Asks for confirmation before removing a poll. "Yes" closes the dialog first and then hands
     * the position, item, adapter and list to `AppMethods.pollDelete`. "No" only closes the
     * dialog.
     */
    private  fun confirmDelete(
        position: Int,
        data: DataBin,
        adapter: UserPollAdapter,
        list: ArrayList<DataBin>
    ) {
        val alertDialog = activity?.let { AlertDialog.Builder(it, R.style.MyDialogTheme) }
        alertDialog?.setTitle("Boardroom")
        alertDialog?.setMessage(
            Html.fromHtml(
                "<font color='#FFFFFF'>Are you sure want to delete this post?</font>"
            )
        )
        alertDialog?.setIcon(R.drawable.ic_logo)
        alertDialog?.setPositiveButton(
            "Yes"
        ) { dialog, id ->
            dialog.dismiss()
            AppMethods.getInstance(mContext).pollDelete(position, data, adapter, list)
        }
        alertDialog?.setNegativeButton(
            "No"
        ) { dialog, id -> dialog.dismiss() }

        val alert = alertDialog?.create()
        // Turning off cancel means the back key or a tap outside cannot close the dialog, so one
        // of the two buttons must be chosen.
        alert!!.setCancelable(false)
        // The dialog is shown only while the hosting activity is not finishing, so no window is
        // opened over a closing activity.
        if (!activity?.isFinishing!!) {
            alert.show()
        }
    }



}
