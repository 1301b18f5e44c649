/*
 * Binds each DataBin feed entry to the post_row layout and decides from string flags on the entry
 * which sections a row shows: the repost block, a page, club or user header, a PDF preview, an
 * image or video cover, and the article and poll sections. onBindViewHolder drives the work: it
 * fills the repost block from the aChildPost JSON, hands the header to setPostHeader, then wires
 * click handlers that depend on whether the session's userVerify reads "1". Unverified sessions
 * get showDialog in place of navigation. Actions leave the adapter as Intents started on mContext,
 * as AppMethods calls that receive this adapter and its list, or as a Retrofit report request.
 */
package com.lanlefen.ui.post.adapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.github.barteksc.pdfviewer.PDFView
import com.lanlefen.R
import com.lanlefen.appSDK.AppMethods
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.SeeMoreTextView
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.data.models.ApiModel
import com.lanlefen.data.models.DataBin
import com.lanlefen.data.repository.RatrofitClient
import com.lanlefen.ui.chat.Message
import com.lanlefen.ui.club.ClubHome
import com.lanlefen.ui.common.DocumentViewer
import com.lanlefen.ui.common.VideoDetailView
import com.lanlefen.ui.home.FrgHome
import com.lanlefen.ui.pages.PageHome
import com.lanlefen.ui.poll.adapter.PollItemAdapter
import com.lanlefen.ui.poll.model.PollItem
import com.lanlefen.ui.post.ArticleManage
import com.lanlefen.ui.post.CommonPostView
import com.lanlefen.ui.post.PostManage
import com.lanlefen.ui.post.SharePost
import com.lanlefen.ui.post.UserReactions
import com.lanlefen.ui.profile.Profile
import de.hdodenhof.circleimageview.CircleImageView
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.text.trim
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The list passed in is the same object later handed to AppMethods for delete and hide, and
 * getItemCount reads it directly, so callers and collaborators share one list. activity is the
 * host used for every dialog and for the isFinishing check. requestManager may be null, in which
 * case video covers are never loaded.
 */
class PostAdapter(
    private val mContext: Context,
    private val list: ArrayList<DataBin>,
    requestManager: RequestManager?,
   val activity: AppCompatActivity
) : RecyclerView.Adapter<PostAdapter.ViewHolder>() {
    /**
     * Nullable Glide manager; the video branch calls it through safe calls, so a null value skips
     * loading the cover and does not throw.
     */
    private var requestManager: RequestManager? = requestManager
    /**
     * Set only inside reportdialog and dismissed again by ReportSubmit's success callback. Reading
     * it before reportdialog has run throws UninitializedPropertyAccessException, so ReportSubmit
     * expects the report dialog to have been opened first.
     */
    lateinit var customDialog: Dialog
    /**
     * Looks up every view of post_row once, when the holder is built. The fields are non-null
     * types, so if the layout lacks any of these ids, construction fails with a
     * NullPointerException instead of failing later during binding.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Page header group; setPostHeader shows it only for entries whose userType is "page" and
         * shows post_row_header_user for every other type.
         */
        val post_row_header_page: LinearLayout = view.findViewById(R.id.post_row_header_page)
        val page_name: TextView = view.findViewById(R.id.page_name)
        val page_post_datetime: TextView = view.findViewById(R.id.page_post_datetime)
        val page_photo: CircleImageView = view.findViewById(R.id.page_photo)
        val page_photo_name: TextView = view.findViewById(R.id.page_photo_name)
        val page_photo_area: RelativeLayout = view.findViewById(R.id.page_photo_area)
        val page_name_area: LinearLayout = view.findViewById(R.id.page_name_area)
        val post_row_header_user: RelativeLayout = view.findViewById(R.id.post_row_header_user)
        val user_name: TextView = view.findViewById(R.id.user_name)
        val user_post_datetime: TextView = view.findViewById(R.id.user_post_datetime)
        val user_photo: CircleImageView = view.findViewById(R.id.user_photo)
        val user_photo_name: TextView = view.findViewById(R.id.photo_name)
        val user_post_action_menu: ImageView = view.findViewById(R.id.user_post_action_menu)
        val user_message_icon: ImageView = view.findViewById(R.id.user_message_icon)
        val desingnation: TextView = view.findViewById(R.id.desingnation)
        val companyName: TextView = view.findViewById(R.id.companyName)
        val user_name_area: RelativeLayout = view.findViewById(R.id.user_name_area)
        val user_photo_area: RelativeLayout = view.findViewById(R.id.user_photo_area)
        /**
         * SeeMoreTextView for the body text; onBindViewHolder gives it a 140 limit and the
         * see_more view, which toggles it when tapped.
         */
        val content: SeeMoreTextView = view.findViewById(R.id.content)
        val see_more: TextView = view.findViewById(R.id.see_more)
        val image: ImageView = view.findViewById(R.id.image)
        val articleview: LinearLayoutCompat = view.findViewById(R.id.articleview)
         val article_layout: LinearLayoutCompat = view.findViewById(R.id.article_layout)
        val article_image: ImageView = view.findViewById(R.id.article_image)
        val heading: TextView = view.findViewById(R.id.heading)
        val like_count: TextView = view.findViewById(R.id.like_count)
        val commentCount: TextView = view.findViewById(R.id.commentCount)
        val btnLike: ImageView = view.findViewById(R.id.btnLike)
        val btnShare: ImageView = view.findViewById(R.id.btnShare)
        val btnComment: ImageView = view.findViewById(R.id.btnComment)
        val comment_container: LinearLayout = view.findViewById(R.id.comment_container)
        val like_button_container: LinearLayout = view.findViewById(R.id.like_button_container)
        /**
         * PDF preview for the entry's own document; getPdf fills it asynchronously, so it may stay
         * empty for a moment after the row appears.
         */
        val document : PDFView = view.findViewById(R.id.document)
        val document_layout : RelativeLayout = view.findViewById(R.id.document_layout)
        val doco_head : TextView = view.findViewById(R.id.doco_head)
        val footer_layout: LinearLayout = view.findViewById(R.id.footer_layout)
        /**
         * Card hidden for video entries; it is not touched for any other type, so it keeps its
         * layout default there.
         */
        val postId : CardView =   view.findViewById(R.id.postId)
           val  shareContainer : LinearLayout = view.findViewById(R.id.shareContainer)

         /**
          * Repost block, visible only when childId differs from "0"; the shared_ fields below it
          * are filled from the aChildPost JSON, not from DataBin fields.
          */
         val post_row_shared_layout:LinearLayout = view.findViewById(R.id.post_row_shared_layout)
        val shared_user_photo:CircleImageView = view.findViewById(R.id.shared_user_photo)
        val shared_photo_name:TextView = view.findViewById(R.id.shared_photo_name)
        val shared_first_name:TextView = view.findViewById(R.id.shared_first_name)
        val shared_designation:TextView = view.findViewById(R.id.shared_designation)
        val shared_company:TextView = view.findViewById(R.id.shared_company)
        val shared_content:SeeMoreTextView = view.findViewById(R.id.shared_content)
        val shared_image:ImageView = view.findViewById(R.id.shared_image)
        val shared_see_more:TextView = view.findViewById(R.id.shared_see_more)
        val shared_document:PDFView = view.findViewById(R.id.shared_document)
        val shared_heading : TextView = view.findViewById(R.id.shared_heading)
        val shared_article_layout : LinearLayoutCompat = view.findViewById(R.id.shared_article_layout)
        /**
         * Nested list of poll options, given its own LinearLayoutManager and PollItemAdapter on
         * each bind of a poll entry.
         */
        val poll_recycle_view : RecyclerView = view.findViewById(R.id.poll_recycle_view)
        val poll_heading : TextView = view.findViewById(R.id.poll_heading)
        val poll_layout: LinearLayoutCompat  = view.findViewById(R.id.poll_layout)
        val validity: TextView  = view.findViewById(R.id.validity)
        ///Video Post Elements
        lateinit var requestManager: RequestManager
        /**
         * Of the video elements, onBindViewHolder uses only video_layout1, which it makes visible
         * and clickable, and ivMediaCoverImage, which receives the cover through requestManager.
         */
        val video_layout1: RelativeLayout = view.findViewById(R.id.video_layout1)
        val ivMediaCoverImage: ImageView = view.findViewById(R.id.ivMediaCoverImage)
        lateinit var mediaCoverImage: ImageView
        lateinit var mediaContainer: FrameLayout
        val videoView_thumbnail: ImageView = view.findViewById(R.id.videoView_thumbnail)
        lateinit var progressBar1: ProgressBar
        lateinit var volumeControl: ImageView
        val progressBar: ProgressBar = view.findViewById(R.id.progressBar1)

    }

    /**
     * Reads the shared list on every call, so the count follows any add or remove made to that
     * list by this class or the AppMethods calls it is passed to.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Every row inflates the same post_row layout. The viewType argument, which getItemViewType
     * sets to the position, is not read here, so it only keeps holders apart in the pool.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = LayoutInflater.from(parent.context)
            .inflate(R.layout.post_row, parent, false)
        return ViewHolder(layout)
    }

    /**
     * Fills one row in a fixed order: the repost block, the header, comment and like state, the
     * document, the body, the image or video, the type-specific sections, and finally the click
     * handlers. The verified check near the end decides whether taps navigate or open the
     * verification dialog. Example: a verified user's article with an image shows article_layout
     * and the image, and tapping the comment area opens CommonPostView.successview.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Several views are only ever switched one way here (articleview set GONE, video_layout1
        // set VISIBLE, shareContainer set GONE). Marking the holder non-recyclable keeps such
        // state from carrying over to another entry.
        holder.setIsRecyclable(false)
        val data = list[position]
       // Any childId other than the exact string "0", an empty one included, is treated as a
       // repost. Example: "15" shows the shared layout and parses aChildPost.
       if(data.childId != "0")
       {
           holder.post_row_shared_layout.visibility = View.VISIBLE
           // Any exception in this block, such as malformed aChildPost JSON or a missing key
           // (getString throws on absent keys), is logged. The block may then be partly filled
           // while the rest of the row still binds.
           try {
               val aRepost = JSONObject(data.aChildPost)

               setSharedPostHeader(holder,aRepost,data)

               // An empty image value hides the shared image; otherwise it is loaded into
               // shared_image.
               if(Validation.isEmpty(aRepost.getString("image"))){
                      holder.shared_image.visibility = View.GONE
               }else{
                   holder.shared_image.visibility = View.VISIBLE
                   StaticMethods.loadImage(mContext, aRepost.getString("image"),holder.shared_image)
               }
               // The zoom listener is attached even when the image is hidden, and it reads the
               // "image" key again at tap time.
               holder.shared_image.setOnClickListener {
                   StaticMethods.zoomImage(mContext,aRepost.getString("image"))
               }
               // Shared text is set only when content is non-empty; with empty content the view
               // keeps its layout default and no see-more toggle is wired.
               if (!Validation.isEmpty(aRepost.getString("content"))) {
                   // The limit must be set before setContent, because setContent receives the
                   // see-more view that toggle later uses.
                   holder.shared_content.setTextMaxLength(140)
                   holder.shared_content.setContent(
                       aRepost.getString("content").trim(),
                       holder.shared_see_more
                   )

                   holder.shared_see_more.setOnClickListener {
                       holder.shared_content.toggle()
                   }
               }
               // Only the exact type "post" hides the shared article area; every other type, polls
               // included, shows it.
               if(aRepost.getString("type") == "post"){
                   holder.shared_article_layout.visibility = View.GONE
               }else{
                   holder.shared_article_layout.visibility = View.VISIBLE
               }
               // Heading and company are read unconditionally, so a repost JSON without these keys
               // ends the try block here and skips the document step.
               holder.shared_heading.text = aRepost.getString("heading")
               holder.shared_company.text = aRepost.getString("company_name")

               // Starts the download before making the view visible; the PDF appears only once
               // getPdf's background task returns.
               if(Validation.isEmpty(aRepost.getString("document"))){
                   holder.shared_document.visibility = View.GONE
               }else{
                   getPdf(holder.shared_document, aRepost.getString("document"))
                   holder.shared_document.visibility = View.VISIBLE
               }
           }catch (e:Exception)
           {
               Log.e("PostAdapter",e.toString())
           }
       }else{
           // Non-reposts hide the whole shared block; nothing inside it is bound.
           holder.post_row_shared_layout.visibility = View.GONE
       }
        // Runs after the repost block. For club entries both helpers may hide shareContainer, and
        // either hiding it is final for this holder.
        this.setPostHeader(position, holder, data)
        // The comment count is formatted with the label "Comment" through
        // StaticMethods.showNumber.
        holder.commentCount.text = StaticMethods.showNumber(data.commentCount, "Comment")

        // Commented state is true for any isCommented value except "0", while liked state below
        // needs isLiked to be exactly "1". Example: isCommented "2" gives the green icon; isLiked
        // "2" gives the dark one.
        if (data.isCommented != "0") {
            holder.btnComment.setImageDrawable(mContext.getDrawable(R.drawable.ic_comment_green))
            holder.commentCount.setTextColor(ContextCompat.getColor(mContext, R.color.green))
        }
        else {
            holder.btnComment.setImageDrawable(mContext.getDrawable(R.drawable.ic_comment_dark))
            holder.commentCount.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        }
        if (data.isLiked == "1") {
            holder.btnLike.setImageDrawable(mContext.getDrawable(R.drawable.ic_clap_active))
            holder.like_count.setTextColor(ContextCompat.getColor(mContext, R.color.green))
        } else {
            holder.btnLike.setImageDrawable(mContext.getDrawable(R.drawable.ic_clap_dark))
            holder.like_count.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        }
        ////////////////Document Implementation///////////////////////////

        if(Validation.isEmpty(data.document)){
            // An empty document hides the preview card and the title together.
            holder.document_layout.visibility = View.GONE
        }
        else{
            getPdf(holder.document, data.document)
            holder.document_layout.visibility = View.VISIBLE
            // When a document exists, documentTitle must be non-null; the !! throws otherwise and
            // aborts the bind.
            holder.doco_head.text = data.documentTitle!!
        }

        // The listener is attached even when the card is hidden. For type "post" it opens
        // DocumentViewer with the raw document value; any other type opens the common post view.
        holder.document.setOnClickListener(View.OnClickListener {
            if(data.type == "post")
            {
                postViewer(data)
            }
            else
            {
                CommonPostView.successview(activity,data)
            }
        })


        /////////////////Post Details///////////////////////////

        if(data.content == "")
        {
        // Hides the article body only when content is exactly empty; there is no matching branch
        // that shows it, so a blank-but-spaced content keeps it visible.
        holder.articleview.visibility = View.GONE
        }
        // heading and content must be non-null; heading!! throws on null, and content is trimmed
        // before being given to the expandable view with the 140 limit.
        holder.heading.text = data.heading!!
        holder.content.setTextMaxLength(140)
        holder.content.setContent(data.content.trim(), holder.see_more)
        holder.see_more.setOnClickListener {
            holder.content.toggle()
        }

        // The image field has three readings. Empty hides the image. When documentTitle is
        // "video", the image value is used as the video source and its cover. Otherwise it is a
        // picture. Example: image "a.mp4" with documentTitle "video" shows video_layout1 and hides
        // postId; holder.image keeps its layout default in that case.
        if(Validation.isEmpty(data.image)){
            holder.image.visibility = View.GONE
        }else if(data.documentTitle=="video")
        {
            // Tapping the video area opens VideoDetailView with the image value as the "video"
            // extra. NEW_TASK is added because the start comes from mContext, which may not be an
            // activity.
            holder.video_layout1.visibility=View.VISIBLE
            holder.video_layout1.setOnClickListener { mContext.startActivity(Intent(mContext, VideoDetailView::class.java).putExtra("video", data.image).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            // The cover load is skipped entirely when requestManager is null.
            requestManager?.load(data.image)?.into(holder.ivMediaCoverImage)
            println("LIST CHECK "+list[position])
            holder.postId.visibility=View.GONE
        }
        else{
            holder.image.visibility = View.VISIBLE
            StaticMethods.loadImage(mContext, data.image,holder.image)
        }

        // The zoom listener is bound for all entries, including those whose image view was hidden
        // above.
        holder.image.setOnClickListener {
            StaticMethods.zoomImage(mContext,data.image)
        }
        // The poll list is created per bind and passed to PollItemAdapter before it is filled;
        // notifyDataSetChanged after the loop is what signals the filled rows.
        var dataPollItem= ArrayList<PollItem>()
        // Only "post", "article" and "poll" change these sections; any other type leaves
        // article_layout and poll_layout at their layout defaults.
        if(data.type == "post"){
            holder.article_layout.visibility = View.GONE
            holder.poll_layout.visibility=View.GONE
        }
        else if(data.type == "article"){
            holder.article_layout.visibility = View.VISIBLE
            holder.article_image.visibility = View.VISIBLE
            holder.poll_layout.visibility=View.GONE
        }
        else if(data.type=="poll"){
            // Polls hide sharing and the article body, and show their own heading, option list and
            // validity text.
            holder.shareContainer.visibility=View.GONE
            holder.article_layout.visibility = View.GONE
            holder.poll_layout.visibility=View.VISIBLE
            holder.poll_heading.text=data.heading
            holder.poll_recycle_view.visibility=View.VISIBLE
            holder.articleview.visibility = View.GONE
            holder.validity.text=data.validity
            // Validity is hidden only when expirePoll is exactly "true"; any other value, "false"
            // or empty included, shows it.
            if(data.expirePoll=="true")
            {
                holder.validity.visibility=View.GONE
            } else {
                holder.validity.visibility=View.VISIBLE
            }
            // Each bind attaches a new vertical LinearLayoutManager and adapter, since the holder
            // is never reused for another entry.
            holder.poll_recycle_view.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            val pollAdapter= PollItemAdapter(mContext,dataPollItem)
            holder.poll_recycle_view.adapter=pollAdapter
            // pollItem must be non-null for poll entries, and every option object must carry
            // poll_id, options, vote, option_id and isChecked, or the bind throws. getBoolean also
            // accepts the strings "true" and "false".
            val pollItemJArr: JSONArray = data.pollItem!!
            for (i in 0 until pollItemJArr.length())
            {
                val pollJobj = pollItemJArr.getJSONObject(i)
                val pollItem = PollItem()
                // Every option gets the same expiry flag. toBoolean is true only for "true"
                // (case-insensitive); expirePoll!! throws if the field is null.
                pollItem.pollexp= data.expirePoll!!.toBoolean()
                pollItem.pollId = pollJobj.getString("poll_id")
                pollItem.pollOption = pollJobj.getString("options")
                pollItem.pollVote = pollJobj.getString("vote")
                pollItem.pollOptionID = pollJobj.getString("option_id")
                pollItem.pollCheck = pollJobj.getBoolean("isChecked")
                dataPollItem.add(pollItem)
            }
            // One notification after all options are added, rather than one per insert.
            pollAdapter.notifyDataSetChanged()
            // Set here for polls and set again in both branches below, so the final text is the
            // same "Applause" count either way.
            holder.like_count.text = StaticMethods.showNumber(data.likeCount, "Applause")

        }

        // Verified sessions, where userVerify prints as "1", get real actions; any other value
        // routes taps to showDialog.
        if(AppSession.getInstance(mContext).userVerify.toString()=="1") {
            holder.articleview.setOnClickListener {
                CommonPostView.successview(activity, data)
            }

            // Like target: for club entries the entry's userId is sent; otherwise userTablePk,
            // which must be non-null.
            var ref = ""
            if(data.userType == "club"){
                ref = data.userId
            }else{
                ref = data.userTablePk!!
            }


            holder.like_count.text = StaticMethods.showNumber(data.likeCount, "Applause")

            // The like request receives the count view and icon, which are also passed to
            // contentLike. rowId, userType and type must be non-null or the tap throws.
            holder.like_button_container.setOnClickListener {

                AppMethods.getInstance(mContext).contentLike(
                    ref,
                    data.rowId!!,
                    data.userType!!,
                    data.type!!,
                    holder.like_count,
                    holder.btnLike
                )
            }

            // Tapping the count opens the reactions list for this post's rowId.
            holder.like_count.setOnClickListener {
                val intent = Intent(mContext, UserReactions::class.java)
                intent.putExtra("post_id", data.rowId!!)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            }

            // One shared listener, so the comment area and the poll area open the same common post
            // view for this entry.
            val postClick = View.OnClickListener {

                CommonPostView.successview(activity, data)

            }

            holder.comment_container.setOnClickListener(postClick)
            holder.poll_layout.setOnClickListener(postClick)
            // Builds the share Intent with caller and target details; sharePost adds the post
            // fields, which come from the original post when this entry is a repost, and starts
            // it.
            holder.shareContainer.setOnClickListener(View.OnClickListener {
                val intentShare = Intent(mContext, SharePost::class.java)
                intentShare.putExtra("caller_activity", "home");
                intentShare.putExtra("userType",data.userType!!)
                intentShare.putExtra("to_user_id",data.userId!!)
                intentShare.putExtra("type",data.type!!)
                sharePost(intentShare,data)
            })
        }else{
            // Unverified branch: heading, btnLike, like_count, comment_container and
            // shareContainer each open the verification dialog instead of acting.
            holder.like_count.text = StaticMethods.showNumber(data.likeCount, "Applause")
            holder.heading.setOnClickListener{
                showDialog()
            }
            holder.btnLike.setOnClickListener {
                showDialog()
            }
            holder.like_count.setOnClickListener {
                showDialog()
            }
            holder.comment_container.setOnClickListener {
                showDialog()
            }
            holder.shareContainer.setOnClickListener {
                showDialog()
            }
        }
    }

    /* Set Header Of The Shared (Original) Post */
    @SuppressLint("SetTextI18n")
    private fun setSharedPostHeader(holder: ViewHolder, aChildPost: JSONObject, data: DataBin) {

        // Fills the repost header by the child's user_type. "page" uses page_name and page_logo
        // and hides designation and company. "user" uses first and last name, user_image, and
        // designation followed by " || " then company. "club" takes image and title from the outer
        // entry's clubDetail and shows "By" plus the child's name. Any other user_type leaves name
        // and photo at their initial values. Example: a "user" child named A B with designation
        // Dev shows "A B" and "Dev || ".
        var name: String? = ""
        var photo = ""
        if (aChildPost.getString("user_type") == "page") {

            name = aChildPost.getString("page_name")
            photo = aChildPost.getString("page_logo")
            holder.shared_designation.visibility = View.GONE
            holder.shared_company.visibility = View.GONE
        } else if (aChildPost.getString("user_type") == "user") {
            holder.shared_designation.visibility = View.VISIBLE
            holder.shared_company.visibility = View.VISIBLE
            photo = aChildPost.getString("user_image")
            name = aChildPost.getString("first_name") + " " + aChildPost.getString("last_name")
            holder.shared_designation.text = aChildPost.getString("designation") + " || "
            holder.shared_company.text = aChildPost.getString("company_name")
        } else if(aChildPost.getString("user_type") == "club"){
            // A club repost hides the share button of the whole row, not only of the shared block.
            holder.shareContainer.visibility = View.GONE
            holder.shared_designation.visibility = View.VISIBLE
            holder.shared_company.visibility = View.GONE
            // Club details come from the outer entry's clubDetail JSON, which must hold image and
            // title keys.
            val obj= JSONObject(data.clubDetail)
            photo=obj.getString("image")
            name=obj.getString("title")
            holder.shared_designation.text = "By " + aChildPost.getString("first_name") + " " + aChildPost.getString("last_name")
        }


        // name!! cannot fail here: it starts as a non-null value and getString never returns null.
        // The 25 is the limit given to getSubString.
        holder.shared_first_name.text = StaticMethods.getSubString(name!!,25)

        // Without a photo, text from getNamedPhoto(name) is shown in the photo's place; with one,
        // the image is loaded into shared_user_photo.
        if (Validation.isEmpty(photo)) {
            holder.shared_photo_name.text = StaticMethods.getNamedPhoto(name)
        } else {
            StaticMethods.loadImage(mContext, photo, holder.shared_user_photo)
        }
    }

    /* Set Post Header Before Post Image & Body */
    @SuppressLint("SetTextI18n")
    private fun setPostHeader(position: Int, holder: ViewHolder, data: DataBin) {

        // Picks the header by userType. "page" shows the page header. "club" shows the user header
        // filled from clubDetail. Anything else shows the user header filled from the entry's own
        // name, photo, designation and company. Each branch then wires navigation for verified
        // sessions or showDialog for others. position is the bind-time value passed on to delete,
        // report and hide.
        if (data.userType == "page") {
            holder.post_row_header_page.visibility = View.VISIBLE
            holder.post_row_header_user.visibility = View.GONE
            // A page without a logo shows getNamedPhoto text built from pageName instead of an
            // image; the page name is given a limit of 30.
            val photo = data.pageLogo

            if (Validation.isEmpty(photo)) {
                holder.page_photo_name.text = StaticMethods.getNamedPhoto(data.pageName)
            } else {
                StaticMethods.loadImage(mContext, photo, holder.page_photo)

            }
            holder.page_post_datetime.text = data.createdAt
            holder.page_name.text = StaticMethods.getSubString(data.pageName,30)
            // All three page targets open PageHome with userTablePk as page_id when verified.
            if(AppSession.getInstance(mContext).userVerify.toString()=="1") {
                holder.page_photo_area.setOnClickListener {
                    gotoPage(data.userTablePk)
                }
                holder.page_name_area.setOnClickListener {
                    gotoPage(data.userTablePk)
                }
                holder.page_name.setOnClickListener {
                    gotoPage(data.userTablePk)
                }
            }
            else{
                    holder.page_photo_area.setOnClickListener {
                        showDialog()
                    }
                    holder.page_name_area.setOnClickListener {
                        showDialog()
                    }
                    holder.page_name.setOnClickListener {
                        showDialog()
                    }
                }
        } else if(data.userType == "club"){
            // Club posts hide sharing and the message icon, and use the user header for the club's
            // image and title.
            holder.shareContainer.visibility = View.GONE
            holder.post_row_header_page.visibility = View.GONE
            holder.post_row_header_user.visibility = View.VISIBLE
            holder.user_message_icon.visibility = View.GONE
            // clubDetail must parse as JSON with image, title and club_id keys, or the bind throws
            // here with nothing to catch it.
            val obj= JSONObject(data.clubDetail)
            val photo=obj.getString("image")

            StaticMethods.loadImage(mContext, photo, holder.user_photo)

            holder.user_name.text = StaticMethods.getSubString(obj.getString("title"), 22)
            // aChildPost printing as "{}" means no repost, so the line reads "By name". Any other
            // value adds the "Shared: " prefix. The 22 limit applies to the "By" part only.
            if(data.aChildPost.toString() == "{}"){

                holder.desingnation.text = StaticMethods.getSubString("By ${data.name}", 22)
            }else{

                holder.desingnation.text ="Shared: "+ StaticMethods.getSubString("By ${data.name}", 22)
            }

            holder.user_post_datetime.text = data.createdAt
            // clubId is read once here and captured by the navigation listeners and the edit
            // Intent.
            val clubId=obj.getString("club_id")
            if(AppSession.getInstance(mContext).userVerify.toString()=="1") {
                holder.user_photo_area.setOnClickListener(View.OnClickListener { gotoClub(clubId) })
                holder.user_name_area.setOnClickListener(View.OnClickListener { gotoClub(clubId) })
                holder.user_name.setOnClickListener(View.OnClickListener { gotoClub(clubId) })
                holder.user_post_action_menu.setOnClickListener(View.OnClickListener {

                    // The owner is found by comparing the session userId with the entry's userId;
                    // owners get edit/delete menus by type, others get report, bookmark and hide.
                    if (AppSession.getInstance(mContext).userId == data.userId) {

                            if(data.type == "post")
                            {
                                // Each tap builds a new popup with FrgHome.parent as its context,
                                // anchored to the menu icon.
                                val popup = PopupMenu(FrgHome.parent, holder.user_post_action_menu)
                                popup.menuInflater.inflate(R.menu.own_post_menu, popup.menu)
                                popup.show()
                                popup.setOnMenuItemClickListener { item ->
                                    when (item.itemId) {
                                        R.id.bookmark -> {
                                            AppMethods.getInstance(mContext)
                                                .saveBookmark(data.type!!, data.rowId!!)
                                            true
                                        }
                                        R.id.delete -> {
                                            // Inside the lambda, this is the PostAdapter itself,
                                            // so confirmDelete receives the adapter along with the
                                            // shared list.
                                            confirmDelete(position, data, this, list)
                                            true
                                        }
                                        // Edit opens PostManage prefilled with the post's fields.
                                        // Each !! throws if that field is null. clubIdPost and
                                        // page="postPage" are added only in this club branch.
                                        R.id.edit -> {

                                            val intent = Intent(mContext, PostManage::class.java)
                                            intent.putExtra("post_id", data.rowId!!)
                                            intent.putExtra("heading", data.heading!!)
                                            intent.putExtra("content", data.content!!)
                                            intent.putExtra("image", data.image!!)
                                            intent.putExtra("hash_tags", data.hashTags!!)
                                            intent.putExtra("user_type", data.userType!!)
                                            intent.putExtra("user_table_pk", data.userTablePk!!)
                                            intent.putExtra("document", data.document!!)
                                            intent.putExtra("document_title", data.documentTitle!!)
                                            intent.putExtra("clubIdPost",clubId)
                                            intent.putExtra("page", "postPage")
                                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                            mContext.startActivity(intent)
                                            true
                                        }
                                        else -> false
                                    }
                                }
                            }
                        else if(data.type == "article")
                            {
                                // Articles reuse own_post_menu, but edit opens ArticleManage with
                                // fewer extras: no document, title or club id.
                                val popup = PopupMenu(FrgHome.parent, holder.user_post_action_menu)
                                popup.menuInflater.inflate(R.menu.own_post_menu, popup.menu)
                                popup.show()
                                popup.setOnMenuItemClickListener { item ->
                                    when (item.itemId) {
                                        R.id.bookmark -> {
                                            AppMethods.getInstance(mContext)
                                                .saveBookmark(data.type!!, data.rowId!!)
                                            true
                                        }
                                        R.id.delete -> {
                                            confirmDelete(position, data, this, list)
                                            true
                                        }
                                        R.id.edit -> {

                                            val intent = Intent(mContext, ArticleManage::class.java)
                                            intent.putExtra("post_id", data.rowId!!)
                                            intent.putExtra("heading", data.heading!!)
                                            intent.putExtra("content", data.content!!)
                                            intent.putExtra("image", data.image!!)
                                            intent.putExtra("hash_tags", data.hashTags!!)
                                            intent.putExtra("user_type", data.userType!!)
                                            intent.putExtra("user_table_pk", data.userTablePk!!)
                                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                            mContext.startActivity(intent)
                                            true
                                        }
                                        else -> false
                                    }
                                }
                            }
                        else if(data.type == "poll")
                            {
                                // Owner polls offer only delete, through own_poll_menu.
                                val popup = PopupMenu(FrgHome.parent, holder.user_post_action_menu)
                                popup.menuInflater.inflate(R.menu.own_poll_menu, popup.menu)
                                popup.show()
                                popup.setOnMenuItemClickListener { item ->
                                    when (item.itemId) {
                                        R.id.delete -> {
                                            confirmDelete(position, data, this, list)
                                            true
                                        }
                                        else -> false
                                    }
                                }
                            }
                    } else {
                        // Non-owners get report, bookmark and hide. Hide passes the bind-time
                        // position, the adapter and the shared list to AppMethods.Hide with the
                        // action "hide".
                        val popup = PopupMenu(FrgHome.parent, holder.user_post_action_menu)
                        popup.menuInflater.inflate(R.menu.user_post_menu, popup.menu)
                        popup.show()
                        popup.setOnMenuItemClickListener { item ->
                            when (item.itemId) {
                                R.id.report -> {
                                    reportdialog(position, data, this, list)
                                    true
                                }
                                R.id.bookmark -> {
                                    AppMethods.getInstance(mContext).saveBookmark(data.type!!, data.rowId!!)
                                    true
                                }
                                R.id.hide -> {
                                    AppMethods.getInstance(mContext).Hide(position, data, this, list,"hide")
                                    true
                                }
                                else -> false
                            }
                        }
                    }
                })

        } else {
                // Unverified club rows route the photo, name area and name taps to the
                // verification dialog.
                holder.user_photo_area.setOnClickListener {
                    showDialog()
                }
                holder.user_name_area.setOnClickListener {
                    showDialog()
                }
                holder.user_name.setOnClickListener {
                    showDialog()
                }
            }

            
        }

        else {
            // Default branch for user posts and any other userType value.
            holder.post_row_header_page.visibility = View.GONE
            holder.post_row_header_user.visibility = View.VISIBLE
            holder.user_post_datetime.text = data.createdAt

            // Without a user photo, getNamedPhoto text built from the name is shown instead of an
            // image.
            var photo = data.userPhoto

            if (Validation.isEmpty(photo)) {
                holder.user_photo_name.text = StaticMethods.getNamedPhoto(data.name)
            } else {
                StaticMethods.loadImage(mContext, photo, holder.user_photo)
            }
            

            // The limits are 22 for the name and 15 for company and designation; " || " is
            // appended after the designation.
            holder.user_name.text = StaticMethods.getSubString(data.name, 22)
            holder.companyName.text = StaticMethods.getSubString(data.companyName, 15)
            holder.desingnation.text = StaticMethods.getSubString(data.designation, 15) + " || "

            // The message icon is hidden on the viewer's own posts, so users are not offered a
            // chat with themselves.
            if (AppSession.getInstance(mContext).userId == data.userId) {
                holder.user_message_icon.visibility = View.GONE
            } else {
                holder.user_message_icon.visibility = View.VISIBLE
            }
            // Verified users get messaging, the action menu and profile navigation. The menus
            // match the club branch except that PostManage gets no club extras.
            if(AppSession.getInstance(mContext).userVerify.toString()=="1") {
                holder.user_message_icon.setOnClickListener {

                    val intent = Intent(mContext, Message::class.java)
                    intent.putExtra("user_id", data.userId!!)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext.startActivity(intent)
                }
                // The owner check runs at tap time against the session userId.
                holder.user_post_action_menu.setOnClickListener {
                    if (AppSession.getInstance(mContext).userId == data.userId) {

                        if(data.type == "post")
                        {
                            val popup = PopupMenu(FrgHome.parent, holder.user_post_action_menu)
                            popup.menuInflater.inflate(R.menu.own_post_menu, popup.menu)
                            popup.show()
                            popup.setOnMenuItemClickListener { item ->
                                when (item.itemId) {
                                    R.id.bookmark -> {
                                        AppMethods.getInstance(mContext)
                                            .saveBookmark(data.type!!, data.rowId!!)
                                        true
                                    }
                                    R.id.delete -> {
                                        confirmDelete(position, data, this, list)
                                        true
                                    }
                                    R.id.edit -> {

                                        val intent = Intent(mContext, PostManage::class.java)
                                        intent.putExtra("post_id", data.rowId!!)
                                        intent.putExtra("heading", data.heading!!)
                                        intent.putExtra("content", data.content!!)
                                        intent.putExtra("image", data.image!!)
                                        intent.putExtra("hash_tags", data.hashTags!!)
                                        intent.putExtra("user_type", data.userType!!)
                                        intent.putExtra("user_table_pk", data.userTablePk!!)
                                        intent.putExtra("document", data.document!!)
                                        intent.putExtra("document_title", data.documentTitle!!)
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        mContext.startActivity(intent)
                                        true
                                    }
                                    else -> false
                                }
                            }
                        }
                        else if(data.type == "article")
                        {
                            val popup = PopupMenu(FrgHome.parent, holder.user_post_action_menu)
                            popup.menuInflater.inflate(R.menu.own_post_menu, popup.menu)
                            popup.show()
                            popup.setOnMenuItemClickListener { item ->
                                when (item.itemId) {
                                    R.id.bookmark -> {
                                        AppMethods.getInstance(mContext)
                                            .saveBookmark(data.type!!, data.rowId!!)
                                        true
                                    }
                                    R.id.delete -> {
                                        confirmDelete(position, data, this, list)
                                        true
                                    }
                                    R.id.edit -> {

                                        val intent = Intent(mContext, ArticleManage::class.java)
                                        intent.putExtra("post_id", data.rowId!!)
                                        intent.putExtra("heading", data.heading!!)
                                        intent.putExtra("content", data.content!!)
                                        intent.putExtra("image", data.image!!)
                                        intent.putExtra("hash_tags", data.hashTags!!)
                                        intent.putExtra("user_type", data.userType!!)
                                        intent.putExtra("user_table_pk", data.userTablePk!!)
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        mContext.startActivity(intent)
                                        true
                                    }
                                    else -> false
                                }
                            }
                        }
                        else if(data.type == "poll")
                        {
                            val popup = PopupMenu(FrgHome.parent, holder.user_post_action_menu)
                            popup.menuInflater.inflate(R.menu.own_poll_menu, popup.menu)
                            popup.show()
                            popup.setOnMenuItemClickListener { item ->
                                when (item.itemId) {
                                    R.id.delete -> {
                                        confirmDelete(position, data, this, list)
                                        true
                                    }
                                    else -> false
                                }
                            }
                        }
                         }else {
                        val popup = PopupMenu(FrgHome.parent, holder.user_post_action_menu)
                        popup.menuInflater.inflate(R.menu.user_post_menu, popup.menu)
                        popup.show()
                        popup.setOnMenuItemClickListener { item ->
                            when (item.itemId) {
                                R.id.report -> {
                                    reportdialog(position, data, this, list)
                                    true
                                }
                                R.id.bookmark -> {
                                    AppMethods.getInstance(mContext)
                                        .saveBookmark(data.type!!, data.rowId!!)
                                    true
                                }
                                R.id.hide -> {
                                    AppMethods.getInstance(mContext).Hide(position, data, this, list,"hide")
                                    true
                                }
                                else -> false
                            }
                        }
                    }
                }
                // Photo, name area and name all open the author's Profile by userId.
                holder.user_photo_area.setOnClickListener(View.OnClickListener { gotoUserProfile(data.userId) })
                holder.user_name_area.setOnClickListener(View.OnClickListener { gotoUserProfile(data.userId) })
                holder.user_name.setOnClickListener(View.OnClickListener { gotoUserProfile(data.userId) })
            }
            else{
                // Unverified user rows send all five tap targets, the message icon and action menu
                // included, to the verification dialog.
                holder.user_message_icon.setOnClickListener {
                    showDialog()
                }
                holder.user_post_action_menu.setOnClickListener {
                    showDialog()
                }
                holder.user_photo_area.setOnClickListener {
                    showDialog()
                }
                holder.user_name_area.setOnClickListener {
                    showDialog()
                }
                holder.user_name.setOnClickListener {
                    showDialog()
                }

            }
        }
    }

    /**
     * Adds the post's details to the share Intent and starts it. Fields default to the entry's own
     * values and are replaced from aChildPost when childId is positive, so a repost shares the
     * original post. clubDetail, userType and createdAt always come from the outer entry. Example:
     * childId "0" uses the entry's own fields; "42" uses the child's id, name, image and content.
     */
    private fun sharePost(intent: Intent, data: DataBin) {

        var rowId = data.rowId
        var name = data.name
        var designation = data.designation
        var companyName = data.companyName
        var document = data.document
        var image = data.image
        var content = data.content
        var logo = data.pageLogo
        var pageName = data.pageName
        var tablePk = data.userTablePk
        var photo = data.userPhoto
        // childId.toInt() throws NumberFormatException for a non-numeric childId, such as an empty
        // one, so the share tap fails for such entries.
        if (data.childId.toInt() > 0) {
            val aRepost = JSONObject(data.aChildPost)
            rowId = aRepost.getString("id")
            // The child's full name is given a limit of 17 before being sent as post_user_name.
            name = StaticMethods.getSubString(aRepost.getString("first_name") + " " + aRepost.getString("last_name"),17)
            designation = aRepost.getString("designation")
            companyName = aRepost.getString("company_name")
            document = aRepost.getString("document")
            photo = aRepost.getString("user_image")
            image = aRepost.getString("image")
            content = aRepost.getString("content")
            logo = aRepost.getString("page_logo")
            pageName = aRepost.getString("page_name")
            tablePk = aRepost.getString("user_table_pk")
        }

        // name, designation, document, image, content, logo, pageName and tablePk are unwrapped
        // with !!, so a null in any of them throws before the activity starts.
        intent.putExtra("post_id", rowId)
        intent.putExtra("post_user_name", name!!)
        intent.putExtra("user_image", photo)
        intent.putExtra("user_designation", designation!!)
        intent.putExtra("user_company", companyName)
        intent.putExtra("user_post_document", document!!)
        intent.putExtra("user_post_image", image!!)
        intent.putExtra("user_post_content", content!!)
        intent.putExtra("page_logo", logo!!)
        intent.putExtra("page_name", pageName!!)
        intent.putExtra("user_table_pk", tablePk!!)
        intent.putExtra("club_detail",data.clubDetail)
        intent.putExtra("userType",data.userType!!)
        intent.putExtra("post_datetime", data.createdAt!!)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(intent)
    }
    private fun redirectActivity(intent: Intent, data: DataBin) {

        intent.putExtra("post_id", data.rowId)
        intent.putExtra("post_type", data.type)
        intent.putExtra("user_type", data.userType)
        intent.putExtra("user_table_pk", data.userTablePk!!)
        intent.putExtra("post_document", data.document!!)
        if (data.userType == "page") {
            intent.putExtra("post_user_photo", data.pageLogo!!)
             System.out.print("Page Logo get"+data.pageLogo.toString())
        } else {
            intent.putExtra("post_user_photo", data.userPhoto!!)
        }
        intent.putExtra("post_page_photo", data.pageLogo!!)
        intent.putExtra("post_page_name", data.pageName!!)
        intent.putExtra("post_designation", data.designation)
        intent.putExtra("post_company", data.companyName)
        intent.putExtra("post_name", data.name!!)
        intent.putExtra("post_datetime", data.createdAt)
        intent.putExtra("post_content", data.content!!)
        intent.putExtra("post_image", data.image!!)
        intent.putExtra("post_like_count", data.likeCount)
        intent.putExtra("post_comment_count", data.commentCount)
        intent.putExtra("validaty",data.validity)
        intent.putExtra("poll_expire",data.expirePoll)
        intent.putExtra("heading", data.heading)
        intent.putExtra("club_detail",data.clubDetail)
        intent.putExtra("user_Id",data.userId)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(intent)
    }
    /**
     * Opens PageHome for the given page id. NEW_TASK is required because mContext may not be an
     * activity context.
     */
    private fun gotoPage(page_id: String) {
        val intent = Intent(mContext, PageHome::class.java)
        intent.putExtra("page_id", page_id)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(intent)
    }
    /**
     * Opens Profile with the user's id.
     */
    private fun gotoUserProfile(userId: String) {
        Log.e("ProfileClicked", "Yes Clicked")
        val intent = Intent(mContext, Profile::class.java)
        intent.putExtra("userId", userId)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(intent)
    }
    /**
     * Opens ClubHome for the club with page="postPage" and an empty type extra.
     */
    private fun gotoClub(clubId:String) {
        val intent = Intent(mContext, ClubHome::class.java)
        intent.putExtra("club_id", clubId)
        intent.putExtra("page", "postPage")
        intent.putExtra("type", "")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(intent)
    }
    /**
     * The id equals the position, so ids shift when entries before a row are removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type. The pool therefore never hands one
     * position's holder to another, which works together with setIsRecyclable(false).
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

  /**
   * Opens DocumentViewer with the entry's raw document value; it is called from the preview tap
   * for type "post" only.
   */
  private fun postViewer(data:DataBin)
  {
      val intent = Intent(mContext, DocumentViewer::class.java)
      intent.putExtra("document", data.document)
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      mContext.startActivity(intent)
  }
    // Downloads the PDF in the background and shows it in the given view
    private fun getPdf(receiptView: PDFView, url: String)
    {
        // The whole response is read into a byte array on the worker thread, so the connection can
        // be closed in finally before the stream is returned. A non-200 status or an IOException
        // yields null.
        object : AsyncTask<Void, Void, InputStream?>() {
            override fun doInBackground(vararg params: Void?): InputStream? {
                return try {
                    val connection = URL(url).openConnection() as HttpURLConnection
                    try {
                        if (connection.responseCode == 200) ByteArrayInputStream(BufferedInputStream(connection.inputStream).use { it.readBytes() }) else null
                    } finally {
                        connection.disconnect()
                    }
                } catch (e: IOException) {
                    null
                }
            }

            /**
             * Runs on the main thread and passes the stream, possibly null, to the PDFView loader.
             * The task keeps a reference to the view until it finishes.
             */
            override fun onPostExecute(inputStream: InputStream?) {
                receiptView.fromStream(inputStream).load()
            }
        }.execute()
    }

    ////////Dialog For Users Whose Profile Is Not Verified//////////////////////////
private fun showDialog()
{
    // Builds a new dialog on each call. activity is a non-null constructor parameter, so dialog is
    // never null and the later !! holds. The dialog uses the profile_verification layout.
    var dialog: Dialog? = if (activity != null) Dialog(activity) else null
    dialog?.setContentView(R.layout.profile_verification)
    // Not cancelable, so back and outside taps do nothing; only the layout's btn closes it.
    dialog?.setCancelable(false)
    dialog?.window?.setLayout(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT
    )
    val btn: Button? = dialog!!.findViewById(R.id.btn)
    btn!!.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()

}
    /* Confirm Before Delete */
    private fun confirmDelete(position: Int, data: DataBin, adapter: PostAdapter, list: ArrayList<DataBin>) {
        // Asks before deleting. Yes dismisses and calls AppMethods.postDelete with the bind-time
        // position, the entry, this adapter and the shared list. No only dismisses. The dialog
        // cannot be cancelled otherwise.
        val alertDialog =
            if (activity != null) AlertDialog.Builder(activity, R.style.MyDialogTheme) else null
        alertDialog?.setTitle("LanleFen")
        alertDialog?.setMessage(Html.fromHtml("<font color='#FFFFFF'>Are you sure want to delete this post?</font>"))
        alertDialog?.setIcon(R.drawable.ic_logo)
        alertDialog?.setPositiveButton("Yes") { dialog, which ->
            dialog.dismiss()
            AppMethods.getInstance(mContext).postDelete(position, data, adapter, list)
        }
        alertDialog?.setNegativeButton("No") { dialog, which ->
            dialog.dismiss()
        }
        val alert: AlertDialog? = alertDialog?.create()
        alert!!.setCancelable(false)
        // Skips showing when the host activity is finishing, since showing a dialog on a finishing
        // activity can fail.
        if (!activity.isFinishing)
            alert.show()
    }

    /* Report Dialog For A Post */
    private fun reportdialog(position: Int, data: DataBin, adapter: PostAdapter, list: ArrayList<DataBin>) {
        // Replaces customDialog each time, so ReportSubmit's later dismiss targets the most
        // recently opened report dialog. Every widget is unwrapped with !!, so the report_dialog
        // layout must contain all these ids.
        customDialog = Dialog(activity)
        customDialog?.setContentView(R.layout.report_dialog)
        customDialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val subRepot = customDialog?.findViewById<Button>(R.id.btn_submit)!!
        val crossIcon = customDialog?.findViewById<ImageView>(R.id.crossIcon)!!
        val inapp = customDialog?.findViewById<CheckBox>(R.id.inapp)!!
        val hateSpeech = customDialog?.findViewById<CheckBox>(R.id.hateSpeech)!!
        val falseInfor = customDialog?.findViewById<CheckBox>(R.id.falseInfor)!!
        val Defamation = customDialog?.findViewById<CheckBox>(R.id.Defamation)!!
        val Harras = customDialog?.findViewById<CheckBox>(R.id.Harras)!!
        val explicitCon = customDialog?.findViewById<CheckBox>(R.id.explicitCon)!!
        val Intell = customDialog?.findViewById<CheckBox>(R.id.Intell)!!
        val Other = customDialog?.findViewById<CheckBox>(R.id.Other)!!
        val pmsg = customDialog?.findViewById<EditText>(R.id.message)!!

        // The cross icon closes the dialog without sending anything.
        crossIcon.setOnClickListener {
            customDialog.dismiss()
        }
        subRepot.setOnClickListener(View.OnClickListener {
            // Checked reasons are joined in a fixed order with no separator. Example:
            // Inappropriate and Hate checked give "InappropriateHate"; Other alone gives "Other".
            var check = ""
            var report = ""
            if (inapp.isChecked) {
                check = "Inappropriate"
            }
            if (hateSpeech.isChecked) {
                check += "Hate"
            }
            if (falseInfor.isChecked) {
                check += "False"
            }
            if (Defamation.isChecked) {
                check += "Defamation"
            }
            if (Harras.isChecked) {
                check += "Harrassment"
            }
            if (explicitCon.isChecked) {
                check += "Explicit_Content"
            }
            if (Intell.isChecked) {
                check += "Intellectual"
            }
            if (Other.isChecked) {
                check += "Other"
            }

            // A report needs at least one reason or non-blank text. Example: only spaces and no
            // boxes shows the toast and keeps the dialog open.
            if(pmsg.text.toString().trim()=="" && check == "")
            {
                Toast.makeText(mContext,"Please Enter your Report",Toast.LENGTH_SHORT).show()
            }
            else{
                report = check

                // The dialog closes before the request is sent. The message goes untrimmed, and
                // report carries the joined reasons, which may be empty when only text was given.
                customDialog.dismiss()
                ReportSubmit(position, data, adapter, list,pmsg.text.toString(),report)

            }
        })
        customDialog?.show()
    }

    //Report API for User Report

    fun ReportSubmit(
        position: Int,
        data: DataBin,
        adapter: PostAdapter,
        list: ArrayList<DataBin>,
        mess: String,
        report:String
    ){
        // Sends the report for this entry's rowId with the action "report", the session userId,
        // the message, the current datetime, the reason string and a Bearer token built from the
        // session's apiToken. position, adapter and list are accepted but not read here.
        val userpost = data.rowId
        val userId = AppSession.getInstance(mContext).userId.toString()
        val datetime = StaticMethods.getCurrentDatetime()
        val auth = "Bearer "+AppSession.getInstance(mContext).apiToken

        // call!! throws if getClient returns null, so the request is never queued in that case.
        val call = RatrofitClient.getClient("https://203.0.113.10:3423/content_action/")?.postReport(userpost, "report", userId, mess, datetime,report , auth)
        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, which is why toasts can be shown directly.
        call!!.enqueue(object : Callback<ApiModel?> {
            override fun onFailure(call: Call<ApiModel?>, t: Throwable) {
                Log.e("Post Failed", "Poor Connection")
                Toast.makeText(mContext,"Unable to send your report. Please check your connection.",Toast.LENGTH_SHORT).show()
            }
            // A null response does nothing. A successful one confirms with a toast and dismisses
            // customDialog again, which has no effect if it is already closed. A failed HTTP
            // status is only logged, with no message to the user.
            override fun onResponse(call: Call<ApiModel?>?, response: Response<ApiModel?>?) {
                if (response != null) {
                    if(response.isSuccessful) {
                        Toast.makeText(mContext,"your report sent successfully to our support team.",Toast.LENGTH_SHORT).show()
                        customDialog.dismiss()

                    }
                    else{
                        System.out.println("content App Fail")
                        Log.e("PostAPI", "content API Calling Failed")
                    }
                }
            }
        })

    }
}
