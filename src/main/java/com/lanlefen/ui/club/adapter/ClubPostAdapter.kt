/*
 * Binds club feed rows from a shared list of DataBin items into club_post_row views. For each row
 * it picks a page or a user header, an optional embedded parent post, and a body for a plain post,
 * an article or a poll. Nearly every interactive control first checks isMember == "1"; otherwise
 * it calls ClubHome.showAlert, so non-members can read but not act. Taps open other screens
 * through Intents started from mContext. Delete, hide and report go through dialogs and then
 * network calls, which receive the same list and this adapter so rows can be removed after the
 * server answers.
 */
package com.lanlefen.ui.club.adapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.toolbox.StringRequest
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.lanlefen.R
import com.lanlefen.appSDK.AppMethods
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.SeeMoreTextView
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.ApiModel
import com.lanlefen.data.models.DataBin
import com.lanlefen.data.repository.RatrofitClient
import com.lanlefen.ui.chat.Message
import com.lanlefen.ui.club.ClubHome
import com.lanlefen.ui.common.DocumentViewer
import com.lanlefen.ui.home.FrgHome
import com.lanlefen.ui.pages.PageHome
import com.lanlefen.ui.poll.adapter.PollClubItemAdapter
import com.lanlefen.ui.poll.model.PollItem
import com.lanlefen.ui.post.ArticleManage
import com.lanlefen.ui.post.CommonPostView
import com.lanlefen.ui.post.PostArticleView
import com.lanlefen.ui.post.PostManage
import com.lanlefen.ui.post.SharePost
import com.lanlefen.ui.post.UserReactions
import com.lanlefen.ui.profile.Profile

import de.hdodenhof.circleimageview.CircleImageView

import java.io.IOException
import java.net.URL

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * mContext starts every Intent and loads images, and activity is the ClubHome that shows alerts
 * and hosts dialogs. The list is held by reference, so removals made through the list handed to
 * Hide or to AppMethods.ClubpostDelete change what getItemCount reports.
 */
class ClubPostAdapter(
    val mContext: Context,
    private val list: ArrayList<DataBin>,
    val activity: ClubHome)
    :
    RecyclerView.Adapter<ClubPostAdapter.ViewHolder>() {
    /**
     * Holds the report dialog built in reportdialog, and ReportSubmit dismisses it on success.
     * ReportSubmit must therefore only run after reportdialog has assigned it, or the lateinit
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var customDialog: Dialog
    /**
     * Looks up every child view of club_post_row once, when the holder is created, so binding only
     * sets text, visibility and listeners. Fields are grouped by row region: page header, user
     * header, article block, post body, embedded shared post and poll block.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /*Page Area*/
        val post_row_header_page = view.findViewById<LinearLayout>(R.id.post_row_header_page)
        val page_name = view.findViewById<TextView>(R.id.page_name)
        val page_post_datetime = view.findViewById<TextView>(R.id.page_post_datetime)
        val page_photo = view.findViewById<CircleImageView>(R.id.page_photo)
        val page_photo_name = view.findViewById<TextView>(R.id.page_photo_name)
        val page_photo_area = view.findViewById<RelativeLayout>(R.id.page_photo_area)
        val page_name_area = view.findViewById<LinearLayout>(R.id.page_name_area)

        /*User Post Detail*/
        val post_row_header_user = view.findViewById<RelativeLayout>(R.id.post_row_header_user)
        val user_name = view.findViewById<TextView>(R.id.user_name)
        val user_post_datetime = view.findViewById<TextView>(R.id.user_post_datetime)
        val user_photo = view.findViewById<CircleImageView>(R.id.user_photo)
        val user_photo_name = view.findViewById<TextView>(R.id.photo_name)
        val user_post_action_menu = view.findViewById<ImageView>(R.id.user_post_action_menu)
        val user_message_icon = view.findViewById<ImageView>(R.id.user_message_icon)
        val desingnation = view.findViewById<TextView>(R.id.desingnation)
        val companyName = view.findViewById<TextView>(R.id.companyName)
        val user_name_area = view.findViewById<RelativeLayout>(R.id.user_name_area)
        val user_photo_area = view.findViewById<RelativeLayout>(R.id.user_photo_area)





        /*Article View*/
        val articleview  = view.findViewById<androidx.appcompat.widget.LinearLayoutCompat>(R.id.articleview)
        val article_image = view.findViewById<ImageView>(R.id.article_image)
        val heading = view.findViewById<TextView>(R.id.heading)
        val article_layout = view.findViewById<androidx.appcompat.widget.LinearLayoutCompat>(R.id.article_layout)

        /*Image*/
        val image = view.findViewById<ImageView>(R.id.image)
        /**
         * The body text view takes a length limit and the see_more view, and toggles between short
         * and full text when see_more is tapped.
         */
        val content = view.findViewById<SeeMoreTextView>(R.id.content)
        val like_count = view.findViewById<TextView>(R.id.like_count)
        val commentCount = view.findViewById<TextView>(R.id.commentCount)
        val btnLike = view.findViewById<ImageView>(R.id.btnLike)
        val btnShare = view.findViewById<ImageView>(R.id.btnShare)
        val comment_container = view.findViewById<LinearLayout>(R.id.comment_container)
        val see_more = view.findViewById<TextView>(R.id.see_more)
        val document = view.findViewById<PDFView>(R.id.document)
        val like_button_container = view.findViewById<LinearLayout>(R.id.like_button_container)
        val shareContainer = view.findViewById<LinearLayout>(R.id.shareContainer)


        /*share layout*/
        val post_row_shared_layout = view.findViewById<LinearLayout>(R.id.post_row_shared_layout)
        /**
         * These views show the parent post when the row is a share; they are filled from the JSON
         * string in aChildPost, not from the row's own fields.
         */
        val shared_user_photo = view.findViewById<CircleImageView>(R.id.shared_user_photo)
        val shared_photo_name = view.findViewById<TextView>(R.id.shared_photo_name)
        val shared_first_name = view.findViewById<TextView>(R.id.shared_first_name)
        val shared_designation = view.findViewById<TextView>(R.id.shared_designation)
        val shared_company = view.findViewById<TextView>(R.id.shared_company)
        val shared_content = view.findViewById<com.lanlefen.appSDK.SeeMoreTextView>(R.id.shared_content)
        val shared_image = view.findViewById<ImageView>(R.id.shared_image)
        val shared_see_more = view.findViewById<TextView>(R.id.shared_see_more)
        val shared_document = view.findViewById<PDFView>(R.id.shared_document)
        /*Share Post Layout*/
        val shared_heading = view.findViewById<TextView>(R.id.shared_heading)
        val shared_article_layout = view.findViewById<androidx.appcompat.widget.LinearLayoutCompat>(R.id.shared_article_layout)

        /*Poll Layout*/
        val poll_recycle_view = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.poll_recycle_view)
        /**
         * Poll block, shown only for type "poll"; the nested RecyclerView gets a new
         * PollClubItemAdapter on each bind.
         */
        val poll_heading= view.findViewById<TextView>(R.id.poll_heading)
        val poll_layout = view.findViewById<androidx.appcompat.widget.LinearLayoutCompat>(R.id.poll_layout)
        val validity = view.findViewById<TextView>(R.id.validity)

    }


    /**
     * One row per DataBin; the count drops as soon as a hide or delete removes the item from the
     * shared list.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. There is one view
        // type, so every item uses this layout and hides the parts it doesn't need.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.club_post_row, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows are never recycled, so each position keeps its own holder. Several views are set in
        // only one branch below (shareContainer, article_image, validity), and a reused holder
        // could otherwise show, say, a hidden share control left over from a poll.
        holder.setIsRecyclable(false)

        val cData = list[position]
        // A childId other than "0" marks a shared post: the parent post's fields arrive as a JSON
        // string in aChildPost and fill the embedded shared layout.
        if (cData.childId != "0") {
            /*Share Post Layout*/
            holder.post_row_shared_layout.visibility = View.VISIBLE
            try {
                /*Parent Details*/
                val pDetail = JSONObject(cData.aChildPost)
                // Without a user image, the parent author's first name goes to
                // StaticMethods.getNamedPhoto and the text view shows the result; otherwise the
                // image loads into the circle view.
                if (Validation.isEmpty(pDetail.getString("user_image"))) {
                    holder.shared_photo_name.text =
                        StaticMethods.getNamedPhoto(pDetail.getString("first_name"))
                } else {
                    StaticMethods.loadImage(
                        mContext,
                        pDetail.getString("user_image"),
                        holder.shared_user_photo
                    )
                }
                if (Validation.isEmpty(pDetail.getString("image"))) {
                    holder.shared_image.visibility = View.GONE
                } else {
                    holder.shared_image.visibility = View.VISIBLE
                    StaticMethods.loadImage(
                        mContext,
                        pDetail.getString("image"),
                        holder.shared_image
                    )
                }
                // The zoom listener is attached even when the image view is gone. pDetail is
                // captured, so the image key is read again at tap time.
                holder.shared_image.setOnClickListener {
                    StaticMethods.zoomImage(mContext, pDetail.getString("image"))
                }
                // First and last name are joined by one space, e.g. "Ana" and "Lee" give "Ana
                // Lee", then passed to getSubString with the limit 17.
                val fullName: String =
                    pDetail.getString("first_name") + " " + pDetail.getString("last_name")
                holder.shared_first_name.text = StaticMethods.getSubString(fullName, 17)
                holder.shared_designation.text = pDetail.getString("designation")
                holder.shared_company.text = pDetail.getString("company_name")


                // When the parent content is empty, setContent and the see-more listener are
                // skipped for the shared text view.
                if (!Validation.isEmpty(pDetail.getString("content"))) {
                    holder.shared_content.setTextMaxLength(140)
                    holder.shared_content.setContent(
                        pDetail.getString("content").trim(),
                        holder.shared_see_more
                    )
                    holder.shared_see_more.setOnClickListener {
                        holder.shared_content.toggle()
                    }
                }
                // Only a parent of type "post" hides the shared article block. Any other type,
                // such as "article" or "poll", shows it with the heading set just below.
                if (pDetail.getString("type") == "post") {
                    holder.shared_article_layout.visibility = View.GONE
                } else {
                    holder.shared_article_layout.visibility = View.VISIBLE
                }
                holder.shared_heading.text = pDetail.getString("heading")

                /*Post Type View*/
                holder.shared_company.text = pDetail.getString("company_name")
                // A non-empty document URL starts an asynchronous load through getPdf, and the
                // view is made visible at once, before that load finishes.
                if (Validation.isEmpty(pDetail.getString("document"))) {
                    holder.shared_document.visibility = View.GONE
                } else {
                    getPdf(holder.shared_document, pDetail.getString("document"))
                    holder.shared_document.visibility = View.VISIBLE
                }

            } catch (e: Exception) {
                Log.e("PostAdapter", "Club Post Adapter")
            }
        } else {
            if (cData.type == "post") {
                holder.article_layout.visibility = View.GONE
            } else {
                holder.article_layout.visibility = View.GONE
            }
            // Non-shared rows hide the embedded parent layout entirely.
            holder.post_row_shared_layout.visibility = View.GONE
        }

        // The header is set before the type branch below, and the order matters. For user posts,
        // setPostHeader hides poll_layout, and the poll branch then shows it again, so a user's
        // poll still appears.
        setPostHeader(position, holder, cData)
        holder.heading.text = cData.heading

        /*Calling Show more method*/
        holder.content.setTextMaxLength(140)
        // The 140 limit is set first; setContent then receives the trimmed text and the see_more
        // view that toggle works with.
        holder.content.setContent(cData.content.trim(), holder.see_more)

        holder.see_more.setOnClickListener {
            holder.content.toggle()
        }
        // Count and label go to StaticMethods.showNumber; the applause count below follows the
        // same pattern.
        holder.commentCount.text = StaticMethods.showNumber(cData.commentCount, "Comment")




        // Filled only for polls. The poll adapter receives this list before it is filled, which is
        // why notifyDataSetChanged follows the loop.
        val currentList: ArrayList<PollItem> = ArrayList<PollItem>()

         if (cData.type == "post") {
             holder.article_layout.visibility = View.GONE
         }
         else if (cData.type == "article") {
             holder.article_layout.visibility = View.VISIBLE
             holder.article_image.visibility = View.VISIBLE
         }
         else if (cData.type == "poll") {
             // Polls hide the share control and the article views and show the row heading as the
             // poll question.
             holder.shareContainer.visibility = View.GONE
             holder.article_layout.visibility = View.GONE
             holder.poll_layout.visibility = View.VISIBLE
             holder.poll_heading.text = cData.heading
             holder.poll_recycle_view.visibility = View.VISIBLE
             holder.articleview.visibility=View.GONE
             holder.validity.text = cData.validity
             // Only the exact string "true" hides the validity text; any other value, including
             // "True" or an empty string, leaves it visible.
             if(cData.expirePoll == "true")
             {
                 holder.validity.visibility = View.GONE
             } else {
                 holder.validity.visibility = View.VISIBLE
             }
             holder.poll_recycle_view.layoutManager = LinearLayoutManager(
                 mContext,
                 RecyclerView.VERTICAL,
                 false
             )
             // The option adapter receives currentList by reference, together with the hosting
             // activity and cData.isMember.
             val adapter_pollIteml = PollClubItemAdapter(mContext,currentList, activity, cData.isMember)
             holder.poll_recycle_view.adapter = adapter_pollIteml
             // Each element of pollItem must carry poll_id, options, vote, option_id and
             // isChecked. This loop has no try block, so a missing key, or an isChecked that is
             // neither a boolean nor the text true or false, throws out of onBindViewHolder.
             val jsonArray: JSONArray = cData.pollItem
             for (i in 0 until jsonArray.length()) {
                 val jsonObject: JSONObject = jsonArray.getJSONObject(i)
                 val poll_value = PollItem()
                 // String.toBoolean gives true only for "true" in any letter case, so every option
                 // of an expired poll gets the same pollexp flag.
                 poll_value.pollexp = cData.expirePoll.toBoolean()
                 val poll_id = jsonObject.getString("poll_id")
                 poll_value.pollId = poll_id

                 val poll_option = jsonObject.getString("options")
                 poll_value.pollOption = poll_option

                 val poll_vote = jsonObject.getString("vote")
                 poll_value.pollVote = poll_vote

                 val poll_option_id = jsonObject.getString("option_id")
                 poll_value.pollOptionID = poll_option_id

                 val isChecked = jsonObject.getBoolean("isChecked")
                 poll_value.pollCheck = isChecked

                 currentList.add(poll_value)
             }
             // Tells the nested RecyclerView that items were added to its list after the adapter
             // was attached.
             adapter_pollIteml!!.notifyDataSetChanged()
             holder.like_count.text = StaticMethods.showNumber(cData.likeCount, "Applause")

         }



        // isLiked is compared with the string "1". Any other value shows the inactive clap icon
        // with white count text.
        if (cData.isLiked == "1") {
            holder.btnLike.setImageDrawable(mContext.getDrawable(R.drawable.ic_clap_active))
            holder.like_count.setTextColor(
                ContextCompat.getColor(
                    mContext, R.color.green
                )
            )
        } else {
            holder.btnLike.setImageDrawable(mContext.getDrawable(R.drawable.ic_clap_dark))
            holder.like_count.setTextColor(
                ContextCompat.getColor(
                    mContext, R.color.white
                )
            )
        }


        // The row's own document loads the same way as a shared one; tapping the PDF view opens a
        // fuller screen chosen by type.
        if (Validation.isEmpty(cData.document)) {
            holder.document.visibility = View.GONE
        } else {
            getPdf(holder.document, cData.document)
            holder.document.visibility = View.VISIBLE
        }

        // Plain posts open DocumentViewer with only the document URL. Every other type, poll
        // included, opens PostArticleView with heading, document, content and image. This listener
        // has no membership check.
        holder.document.setOnClickListener {
            if(cData.type == "post"){
                postViewer(cData)
            }else{
                postArticleView(cData)
            }

        }



        if (Validation.isEmpty(cData.image)) {
            holder.image.visibility = View.GONE
        } else {
            holder.image.visibility = View.VISIBLE
            StaticMethods.loadImage(
                mContext,
                cData.image, holder.image
            )
        }

        // Zooming the row image is limited to members. The listener is set even when there is no
        // image and the view is gone.
        holder.image.setOnClickListener {
            if(cData.isMember == "1") {
                StaticMethods.zoomImage(mContext, cData.image)
            } else {
                activity.showAlert("You can perform this action only after you join this club.")
            }
        }


        // Set for every row; for polls this repeats the value already set in the poll branch.
        holder.like_count.text = StaticMethods.showNumber(cData.likeCount, "Applause")

        // For members, passes the poster's id, the row id, the poster type and the fixed kind
        // "post" to AppMethods.contentLike, along with this row's count and icon views.
        holder.like_button_container.setOnClickListener {
            if (cData.isMember == "1") {
                AppMethods.getInstance(mContext).contentLike(
                    cData.userId,
                    cData.rowId,
                    cData.userType,
                    "post",
                    holder.like_count, holder.btnLike
                )
            } else {
                activity.showAlert("You can perform this action only after you join this club.")
            }
        }

        // Tapping the count opens UserReactions for this post id.
        holder.like_count.setOnClickListener {
            if (cData.isMember == "1") {
                val mIntent = Intent(mContext, UserReactions::class.java)
                mIntent.putExtra("post_id", cData.rowId)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(mIntent)
            } else {
                activity.showAlert("You can perform this action only after you join this club.")
            }
        }




        // Comments open through CommonPostView.successview, which gets the hosting activity and
        // the whole DataBin.
        holder.comment_container.setOnClickListener {
            if (cData.isMember == "1") {
                CommonPostView.successview(activity,cData)
            }else{
                activity.showAlert("You can perform this action only after you join this club.")
            }
        }


        // Share starts SharePost with caller_activity "club", the poster's id and type, and the
        // post type. redirectActivity then adds the post's own fields and starts it.
        holder.shareContainer.setOnClickListener {
            if (cData.isMember == "1") {

                val mIntent = Intent(mContext, SharePost::class.java)
                mIntent.putExtra("caller_activity", "club")
                mIntent.putExtra("userType", cData.userType)
                mIntent.putExtra("to_user_id", cData.userId)
                mIntent.putExtra("type", cData.type)
                redirectActivity(mIntent, cData)
            } else {
                activity.showAlert("You can perform this action only after you join this club.")
            }
        }


    }

    /**
     * Adds the post's display fields to the caller-built Intent and starts it.
     * FLAG_ACTIVITY_NEW_TASK is needed because mContext is typed as Context, which need not be an
     * Activity, and Android requires this flag to start an activity from a non-Activity context.
     */
    private fun redirectActivity(mIntent: Intent, cData: DataBin) {
        mIntent.putExtra("post_id", cData.rowId)
        mIntent.putExtra("post_user_name", cData.name)
        mIntent.putExtra("user_image", cData.userPhoto)
        mIntent.putExtra("user_designation", cData.designation)
        mIntent.putExtra("user_company", cData.companyName)
        mIntent.putExtra("user_post_document", cData.document)
        mIntent.putExtra("user_post_image", cData.image)
        mIntent.putExtra("user_post_content", cData.content)
        mIntent.putExtra("page_logo", cData.pageLogo)
        mIntent.putExtra("page_name", cData.pageName)
        mIntent.putExtra("club_detail", cData.clubDetail)
        mIntent.putExtra("userType", cData.userType)
        mIntent.putExtra("post_datetime", cData.createdAt)
        mIntent.putExtra("post_type", cData.type)
        mIntent.putExtra("post_like_count", cData.likeCount)
        mIntent.putExtra("post_comment_count", cData.commentCount)
        mIntent.putExtra("user_table_pk", cData.userTablePk)
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(mIntent)
    }

    /**
     * Chooses the page header or the user header by userType and wires their taps. Only the user
     * branch checks membership and builds the action menu. position is passed on to delete, hide
     * and report together with this adapter and list.
     */
    private fun setPostHeader(position: Int, holder: ViewHolder, cData: DataBin) {
        /*Setting header details Page or User */

        if (cData.userType == "page") {

            holder.post_row_header_page.visibility = View.VISIBLE
            holder.post_row_header_user.visibility = View.GONE

            // Pages without a logo show the getNamedPhoto result for the page name in place of an
            // image.
            if (Validation.isEmpty(cData.pageLogo)) {
                holder.page_photo_name.text = StaticMethods.getNamedPhoto(cData.pageName)
            } else {
                StaticMethods.loadImage(
                    mContext,
                    cData.pageLogo, holder.page_photo
                )
            }
            holder.page_post_datetime.text = cData.createdAt
            // Page names are passed to getSubString with the limit 30; the user fields below use
            // 20.
            holder.page_name.text = StaticMethods.getSubString(cData.pageName, 30)

            /*Redirect to profile OR Page*/
            holder.page_photo_area.setOnClickListener {
                gotoPage(cData.userTablePk)
            }
            // In a page row, user_name_area also routes to the page. Neither page tap checks
            // membership.
            holder.user_name_area.setOnClickListener {
                gotoPage(cData.userTablePk)
            }

        } else {
            // User rows hide poll_layout here; onBindViewHolder shows it again afterwards for
            // polls.
            holder.post_row_header_page.visibility = View.GONE
            holder.poll_layout.visibility = View.GONE
            holder.post_row_header_user.visibility = View.VISIBLE
            holder.user_post_datetime.text = cData.createdAt

            if (Validation.isEmpty(cData.userPhoto)) {
                holder.user_photo_name.text = StaticMethods.getNamedPhoto(cData.name)
            } else {
                StaticMethods.loadImage(
                    mContext,
                    cData.userPhoto, holder.user_photo
                )
            }

            holder.user_name.text = StaticMethods.getSubString(cData.name, 20)
            holder.companyName.text = StaticMethods.getSubString(cData.companyName, 20)
            holder.desingnation.text = StaticMethods.getSubString(cData.designation, 20)


            // The message icon is hidden on the signed-in user's own posts. If
            // AppSession.getInstance returns null, the safe call yields null, which differs from
            // any non-null poster id, so the icon shows.
            if (AppSession.getInstance(mContext)?.userId == cData.userId) {
                holder.user_message_icon.visibility = View.GONE
            } else {
                holder.user_message_icon.visibility = View.VISIBLE
            }

            holder.user_message_icon.setOnClickListener {
                if (cData.isMember == "1") {
                    val mIntent = Intent(mContext, Message::class.java)
                    mIntent.putExtra("user_id", cData.userId)
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext.startActivity(mIntent)
                } else {
                    activity.showAlert("You can perform this action only after you join this club.")
                }
            }


            /*Post action menu*/
            holder.user_post_action_menu.setOnClickListener {
                // Non-members get the alert instead of any menu.
                if (cData.isMember == "1") {

                    // Own content gets a menu chosen by type; anyone else's content gets hide,
                    // report and bookmark. For own content whose type is not post, article or
                    // poll, none of the branches runs and the tap opens nothing.
                    if (AppSession.getInstance(mContext)?.userId == cData.userId) {
                        if (cData.type == "post") {
                            // The popup takes FrgHome.parent as its context and is anchored to the
                            // action icon. It is shown before its listener is set, which works
                            // because the listener is only consulted when an item is tapped.
                            val popup_menu = PopupMenu(FrgHome.parent, holder.user_post_action_menu)
                            popup_menu.menuInflater.inflate(R.menu.own_post_menu, popup_menu.menu)
                            popup_menu.show()

                            // Returning true marks an item as handled; unknown ids return false.
                            popup_menu.setOnMenuItemClickListener { item: MenuItem? ->
                                when (item!!.itemId) {
                                    R.id.delete -> {
                                        // Delete asks for confirmation first. this is the adapter
                                        // here, and it is passed along with list and position.
                                        confirmDelete(position,cData,this,list)
                                        true
                                    }
                                    // Post editing opens PostManage with the post's fields, its
                                    // document and title, the club id and the page marker
                                    // "postPage".
                                    R.id.edit -> {
                                        val mIntent =
                                            Intent(mContext, PostManage::class.java)
                                        mIntent.putExtra("post_id", cData.rowId)
                                        mIntent.putExtra("heading", cData.heading)
                                        mIntent.putExtra("content", cData.content)
                                        mIntent.putExtra("image", cData.image)
                                        mIntent.putExtra("hash_tags", cData.hashTags)
                                        mIntent.putExtra("user_type", cData.userType)
                                        mIntent.putExtra("user_table_pk", cData.userTablePk)
                                        mIntent.putExtra("document", cData.document)
                                        mIntent.putExtra("document_title", cData.documentTitle)
                                        mIntent.putExtra("club_id", cData.clubId)
                                        mIntent.putExtra("page", "postPage")
                                        mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        mContext.startActivity(mIntent)
                                        true
                                    }
                                    R.id.bookmark -> {
                                        AppMethods.getInstance(mContext)
                                            .saveBookmark(cData.type, cData.rowId)
                                        true
                                    }
                                    else -> false
                                }

                            }
                        } else if(cData.type == "article") {
                            // Articles reuse own_post_menu, but edit opens ArticleManage without
                            // the document, club id or page marker.
                            val popup_menu = PopupMenu(FrgHome.parent, holder.user_post_action_menu)
                            popup_menu.menuInflater.inflate(R.menu.own_post_menu, popup_menu.menu)
                            popup_menu.show()

                            popup_menu.setOnMenuItemClickListener { item: MenuItem? ->
                                when (item!!.itemId) {
                                    R.id.delete -> {
                                        confirmDelete(position,cData,this,list)
                                        true
                                    }
                                    R.id.edit -> {
                                        val mIntent =
                                            Intent(mContext, ArticleManage::class.java)
                                        mIntent.putExtra("post_id", cData.rowId)
                                        mIntent.putExtra("heading", cData.heading)
                                        mIntent.putExtra("content", cData.content)
                                        mIntent.putExtra("image", cData.image)
                                        mIntent.putExtra("hash_tags", cData.hashTags)
                                        mIntent.putExtra("user_type", cData.userType)
                                        mIntent.putExtra("user_table_pk", cData.userTablePk)
                                        mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        mContext.startActivity(mIntent)
                                        true
                                    }
                                    R.id.bookmark -> {
                                        AppMethods.getInstance(mContext)
                                            .saveBookmark(cData.type, cData.rowId)
                                        true
                                    }
                                    else -> false
                                }

                            }
                        }
                        else if (cData.type == "poll") {
                            // Polls get own_poll_menu, where delete is the only handled action.
                            val popup_menu = PopupMenu(FrgHome.parent, holder.user_post_action_menu)
                            popup_menu.menuInflater.inflate(R.menu.own_poll_menu, popup_menu.menu)
                            popup_menu.show()

                            popup_menu.setOnMenuItemClickListener { item: MenuItem? ->
                                when (item!!.itemId) {
                                    R.id.delete -> {
                                        confirmDelete(position,cData,this,list)
                                        true
                                    }
                                    else -> false
                                }

                            }
                        }

                    } else {
                        // For someone else's content, hide sends status "hide" at once without
                        // confirmation, report opens the reason dialog, and bookmark saves by type
                        // and row id.
                        val popup_menu = PopupMenu(FrgHome.parent, holder.user_post_action_menu)
                        popup_menu.menuInflater.inflate(R.menu.user_post_menu, popup_menu.menu)
                        popup_menu.show()

                        popup_menu.setOnMenuItemClickListener { item: MenuItem? ->
                            when (item!!.itemId) {
                                R.id.hide -> {
                                    Hide(position,cData,this,list,"hide")
                                    true
                                }
                                R.id.report -> {
                                    reportdialog(position,cData,this,list)
                                    true
                                }
                                R.id.bookmark -> {
                                    AppMethods.getInstance(mContext)
                                        .saveBookmark(cData.type, cData.rowId)
                                    true
                                }
                                else -> false
                            }

                        }
                    }


                } else {
                    activity.showAlert("You can perform this action only after you join this club.")
                }
            }

            // Tapping the poster's photo or name opens their Profile, for members only.
            holder.user_photo_area.setOnClickListener {
                if (cData.isMember == "1") {
                    gotoUserProfile(cData.userId)
                } else {
                    activity.showAlert("You can perform this action only after you join this club.")
                }
            }
            holder.user_name_area.setOnClickListener {
                if (cData.isMember == "1") {
                    gotoUserProfile(cData.userId)
                } else {
                    activity.showAlert("You can perform this action only after you join this club.")
                }
            }
        }
    }

    /*Redirection Methods*/

    fun gotoPage(page_id: String) {
        // Opens PageHome for the given page id; page rows pass userTablePk as that id.
        val mIntent = Intent(mContext, PageHome::class.java)
        mIntent.putExtra("page_id", page_id)
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(mIntent)
    }

    private fun gotoUserProfile(userId: String) {
        // The extra key here is "userId", unlike the "user_id" key used for Message.
        val mIntent = Intent(mContext, Profile::class.java)
        mIntent.putExtra("userId", userId)
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(mIntent)
    }

    /*End Redirection Methods*/

    /*
     * Post View
     * Detail View For Posts
     * */

    private fun postViewer(cData: DataBin) {
        // Plain-post viewer: only the document URL is sent.
        val mIntent = Intent(mContext, DocumentViewer::class.java)
        mIntent.putExtra("document", cData.document)
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(mIntent)
    }

    private fun postArticleView(cData: DataBin) {
        val mIntent = Intent(mContext, PostArticleView::class.java)
        mIntent.putExtra("heading", cData.heading)
        mIntent.putExtra("document", cData.document)
        mIntent.putExtra("content", cData.content)
        mIntent.putExtra("image", cData.image)
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(mIntent)
    }

    /*End Post View*/

    /*
     * Post View
     * Load PDF Pdf
     * */
    private fun getPdf(receiptView: PDFView, url: String) {
        // Opening the URL stream is network I/O, which Android forbids on the main thread, so it
        // runs in an AsyncTask. PDFView calls must run on the UI thread, so the load is posted
        // back through receiptView.post, with the opened stream handed in.
        @SuppressLint("StaticFieldLeak")
        val object_aTask = @SuppressLint("StaticFieldLeak")
        object : AsyncTask<Void, Void, Void>() {
            override fun doInBackground(vararg p0: Void?): Void? {
                try {
                    val objInput = URL(url).openStream()
                    receiptView.post {
                        // Opens at page 0, with horizontal swipe, antialiasing, spacing 10 between
                        // pages and FitPolicy.BOTH.
                        receiptView.fromStream(objInput).defaultPage(0)
                            .enableSwipe(true).swipeHorizontal(true).enableAntialiasing(true)
                            .spacing(10).pageFitPolicy(FitPolicy.BOTH).load()
                    }
                } catch (e: IOException) {
                    // An unreachable or malformed URL ends here with a log (MalformedURLException
                    // is an IOException). The caller has already made the view visible.
                    Log.e("PDFLoad", "PDF")
                    e.printStackTrace()
                }

                // The task produces no result, and a Void? return requires null.
                return null
            }
        }
        // AsyncTask.execute runs tasks one at a time on its serial executor, so several rows' PDFs
        // load in turn rather than in parallel.
        @Suppress("DEPRECATION") object_aTask.execute()
    }
    /*End PDF Loader*/

    /*
     * Post View
     * Delete Confirmation
     * */
    private fun confirmDelete(
        position: Int,
        cData: DataBin,
        postAdapter: ClubPostAdapter,
        list: ArrayList<DataBin>
    ) {
        // The dialog is built on the hosting activity, because an AlertDialog needs an Activity
        // context for its window; MyDialogTheme styles it.
        val builder: AlertDialog.Builder? =
            if (activity == null) null else AlertDialog.Builder(activity, R.style.MyDialogTheme)
        builder?.setTitle("ExecCircle")
        // The message is HTML so that the font tag can color the text white.
        builder?.setMessage(Html.fromHtml("<font color='#FFFFFF'>Are you sure want to delete this post?</font>"))
        builder?.setIcon(R.drawable.ic_logo)

        // Yes dismisses the dialog, then hands position, item, adapter and list to
        // AppMethods.ClubpostDelete.
        builder?.setPositiveButton("Yes") { dialogInterface, _ ->
            dialogInterface.dismiss()
            AppMethods.getInstance(mContext).ClubpostDelete(position, cData, postAdapter, list)
        }
        builder?.setNegativeButton("No") { dialogInterface, _ -> dialogInterface.dismiss() }
        val alertDialog: AlertDialog? = builder?.create()
        // Not cancelable, so back or an outside tap cannot close it; only Yes or No can.
        alertDialog?.setCancelable(false)
        // apply returns its receiver, so the false inside the block has no effect and finish
        // equals activity.isFinishing. The dialog is shown only while the activity is not
        // finishing, since adding a window to a finishing activity can throw.
        val finish: Boolean =
            activity != null && (activity != null && activity.isFinishing).apply { false }
        if (!finish) {
            alertDialog?.show()
        }
    }

    private fun reportdialog(
        position: Int,
        cData: DataBin,
        postAdapter: ClubPostAdapter,
        list: ArrayList<DataBin>
    )
    {
        // A new Dialog is built on every report tap and stored in customDialog, replacing any
        // earlier one.
        customDialog = Dialog(activity)
        customDialog?.setContentView(R.layout.report_dialog)
        customDialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Each !! requires the id to exist in report_dialog; a missing one throws
        // NullPointerException when the dialog is built.
        val okReport = customDialog?.findViewById<Button>(R.id.okbtn)!!
        val crossIcon = customDialog?.findViewById<ImageView>(R.id.crossIcon)!!
        val inapp = customDialog?.findViewById<CheckBox>(R.id.inapp)!!
        val hateSpeech = customDialog?.findViewById<CheckBox>(R.id.hateSpeech)!!
        val falseInfor = customDialog?.findViewById<CheckBox>(R.id.falseInfor)!!
        val Defamation = customDialog?.findViewById<CheckBox>(R.id.Defamation)!!
        val Harras = customDialog?.findViewById<CheckBox>(R.id.Harras)!!
        val explicitCon = customDialog?.findViewById<CheckBox>(R.id.explicitCon)!!
        val Intell = customDialog?.findViewById<CheckBox>(R.id.Intell)!!
        val Other = customDialog?.findViewById<CheckBox>(R.id.Other)!!
        val message =customDialog?.findViewById<EditText>(com.razorpay.R.id.message)!!
        crossIcon.setOnClickListener {
            customDialog.dismiss()
        }

        // Reasons are appended in checkbox order with no separator, so ticking hate speech and
        // other gives "HateOther". The free text is sent untrimmed.
        okReport.setOnClickListener {
            var res = ""
            if(inapp.isChecked)
            {
                res+="Inappropriate"
            }
            if(hateSpeech.isChecked)
            {
                res+="Hate"
            }
            if(falseInfor.isChecked)
            {
                res+="False"
            }
            if(Defamation.isChecked)
            {
                res+="Defamation"
            }
            if(Harras.isChecked)
            {
                res+="Harrassment"
            }
            if(explicitCon.isChecked)
            {
                res+="Explicit_Content"
            }
            if(Intell.isChecked)
            {
                res+="Intellectual"
            }
            if(Other.isChecked)
            {
                res+="Other"
            }
            // A reason or non-blank text is required. Spaces alone with no box ticked are rejected
            // with a toast, and the dialog stays open.
            if(message.text.toString().trim() == "" && res == ""){
                Toast.makeText(
                    mContext,
                    "Please Enter your Report",
                    Toast.LENGTH_SHORT
                ).show()
            }else{
                // The dialog closes before the request is sent; a failed request is only logged.
                customDialog.dismiss()

                ReportSubmit(position,cData,postAdapter,list,message.text.toString(),res)
            }
        }

        customDialog?.show()
    }

    fun ReportSubmit(
        position: Int,
        data: DataBin,
        adapter: ClubPostAdapter,
        list: ArrayList<DataBin>,
        mess: String,
        report: String,
    ){
        val post_Id=data.rowId
        val user_id = AppSession.getInstance(mContext)?.userId.toString()
        val datetime = StaticMethods.getCurrentDatetime()

        // A null session turns into the text "null", giving the token "Bearer null" and a user_id
        // of "null".
        val authToken = "Bearer " + AppSession.getInstance(mContext)?.apiToken
        System.out.println("Report Check Data " +post_Id+user_id+datetime+"report"+mess+report)
        // Retrofit posts the report with the action "report", the user id, the message, the
        // current time, the reason string and the bearer token.
        val call = RatrofitClient.getClient("https://203.0.113.10:3423/content_action/")
            .postReport(
                post_Id,"report",user_id,mess,datetime,report,authToken
            )
        // enqueue runs the call off the main thread, and on Android both callbacks arrive on the
        // main thread, so Toast and dismiss are allowed there.
        call.enqueue(object : Callback<ApiModel> {
            override fun onFailure(call: Call<ApiModel>, t: Throwable) {
                Log.e("Post Failed", "Poor Connection")
            }
            override fun onResponse(
                call: Call<ApiModel>?, response: Response<ApiModel>?
            ) { if (response != null) {
                // Only an HTTP success code counts; the response body is not read, and other codes
                // are only logged.
                if (response.isSuccessful) {
                    Toast.makeText(
                        mContext,
                        "your report sent successfully to our support team." ,
                        Toast.LENGTH_SHORT
                    ).show()
                    // customDialog was already dismissed before sending, and dismissing a dialog
                    // that isn't showing does nothing.
                    customDialog.dismiss()

                }
                else
                {
                    System.out.println("content App Fail")
                    Log.e("PostAPI", "content API Calling Failed")
                }
            }
            }
        })

    }

    /**
     * Posts a status change for someone else's content through Volley. When the server replies
     * with status "1", it removes the item from the shared list and refreshes the given adapter.
     */
    fun Hide(
        position: Int,
        data: DataBin,
        adapter: ClubPostAdapter,
        list: ArrayList<DataBin>,
        status : String
    ){
        // The token is read once, when Hide runs, and captured for getHeaders.
        val authToken = AppSession.getInstance(mContext)?.apiToken
        val listener = com.android.volley.Response.Listener<String> {response ->
            try {
                Log.e("post_report_hide",response.toString())
                val jsonObject = JSONObject(response)
                // getString turns a JSON number into text, so a numeric 1 also matches "1".
                if(jsonObject.getString("status").toString() == "1"){
                    Log.e("reportAndHide",jsonObject.getString("message").toString())
                    // remove drops the first element equal to data; if none matches, the list
                    // stays the same and notifyDataSetChanged just rebinds the rows.
                    list.remove(data)
                    adapter.notifyDataSetChanged()

                }

            }
            catch (e: Exception) {
                e.printStackTrace()
                Log.e("post_report_hide", "Poor Connection")
            }
        }

        // Network and HTTP errors are only logged, and the row stays in place.
        val errorListener = com.android.volley.Response.ErrorListener {
            Log.e("post_report_hide", "Poor Connection")
        }

        // An anonymous StringRequest subclass supplies the form parameters and the auth header;
        // Volley form-encodes the getParams map into the POST body.
        val contentRequest = object : StringRequest(
            Method.POST,
            "https://203.0.113.10:3423/content_action",
            listener,errorListener)
        {
            // Volley calls getParams when it builds the body, so user_id and datetime are read at
            // send time, not when Hide was called.
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["content_id"] = data.rowId
                params["status"] = status
                params["user_id"] = AppSession.getInstance(mContext)?.userId.toString()
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $authToken"
                return params
            }
        }
        // The request joins the shared Volley queue. Volley delivers its listeners on the main
        // thread, which allows the list and adapter update above.
        VolleySingleton.getInstance(mContext).addToRequestQueue(contentRequest)


    }








}
