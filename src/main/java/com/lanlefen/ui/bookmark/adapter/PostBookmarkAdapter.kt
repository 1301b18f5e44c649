/*
 * Binds each bookmarked post in the list to a bookmark_post_row view, filling the author name,
 * photo or initials, company, designation, text and image, plus a nested block when the post
 * shares another post stored as a JSON string. onBindViewHolder sets every view and click listener
 * for a row, setSharedPostHeader fills the nested author header, and getPdf hands a document URL
 * to PdfLoadTask, which downloads it and shows it in the row's PDFView. The list is the caller's
 * own ArrayList and is changed in place when a row is unbookmarked, after which the whole adapter
 * redraws.
 */
package com.lanlefen.ui.bookmark.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.github.barteksc.pdfviewer.PDFView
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

import org.json.JSONObject

/**
 * mContext serves session lookups, image loading and starting activities, while parent anchors the
 * popup menu.
 */
class PostBookmarkAdapter(
    private val mContext: Context,
    private val list: ArrayList<DataBin>,
    val parent: FragmentActivity
) : RecyclerView.Adapter<PostBookmarkAdapter.ViewHolder>() {

    /**
     * Every view is looked up once when the holder is created, and each cast throws if the
     * inflated layout lacks that id or holds another view type there.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val user_name = view.findViewById(R.id.user_name) as TextView
        val desingnation = view.findViewById(R.id.desingnation) as TextView
        val companyName = view.findViewById(R.id.companyName) as TextView
        val content = view.findViewById(R.id.content) as SeeMoreTextView
        val image = view.findViewById(R.id.image) as ImageView
        val user_post_datetime = view.findViewById(R.id.user_post_datetime) as TextView
        val photo_name = view.findViewById(R.id.photo_name) as TextView
        val user_photo = view.findViewById(R.id.user_photo) as CircleImageView
        val user_post_action_menu = view.findViewById(R.id.user_post_action_menu) as ImageView
        val user_name_area = view.findViewById(R.id.user_name_area) as RelativeLayout
        val user_photo_area = view.findViewById(R.id.user_photo_area) as RelativeLayout
        val user_message_icon = view.findViewById(R.id.user_message_icon) as ImageView
        val see_more = view.findViewById(R.id.see_more) as TextView

        /**
         * The shared_ fields belong to the nested block for a shared post, which is hidden when
         * childId is "0".
         */
        val post_row_shared_layout =
            view.findViewById(R.id.post_row_shared_layout) as LinearLayout
        val shared_user_photo =
            view.findViewById(R.id.shared_user_photo) as CircleImageView
        val shared_photo_name = view.findViewById(R.id.shared_photo_name) as TextView
        val shared_first_name = view.findViewById(R.id.shared_first_name) as TextView
        val shared_designation = view.findViewById(R.id.shared_designation) as TextView
        val shared_company = view.findViewById(R.id.shared_company) as TextView
        val shared_content = view.findViewById(R.id.shared_content) as SeeMoreTextView
        val shared_image = view.findViewById(R.id.shared_image) as ImageView
        val shared_see_more = view.findViewById(R.id.shared_see_more) as TextView
        val shared_document = view.findViewById(R.id.shared_document) as PDFView
        val shared_heading = view.findViewById(R.id.shared_heading) as TextView
        val shared_article_layout =
            view.findViewById(R.id.shared_article_layout) as LinearLayoutCompat


    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Inside this method parent is the RecyclerView, shadowing the activity property; attachToRoot
     * is false because RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.bookmark_post_row, parent, false)
        )
    }

    /**
     * Holders are recycled, so each branch below sets visibility and text in both directions to
     * stop a row keeping state from an earlier item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]

        holder.user_name.setText(data.firstName + " " + data.lastName)
        holder.user_post_datetime.setText(data.createdAt)
        holder.companyName.text = StaticMethods.getSubString(data.companyName, 20)
        holder.desingnation.text = StaticMethods.getSubString(data.designation, 25)

        // With no photo, the image is cleared and initials come from getNamedPhoto on the first
        // name; otherwise photo_name is blanked so old initials don't show over the loaded image.
        if (Validation.isEmpty(data.userPhoto)) {
            holder.user_photo.setImageDrawable(null)
            holder.photo_name.text = StaticMethods.getNamedPhoto(data.firstName)
        } else {
            holder.photo_name.text = ""
            StaticMethods.loadImage(mContext, data.userPhoto, holder.user_photo)
        }

        holder.image.visibility = View.VISIBLE
        holder.content.visibility = View.VISIBLE

        // The view first gets the text cut by getSubString, then setContent receives the full
        // trimmed text together with see_more, whose taps call toggle on the content view.
        holder.content.text = StaticMethods.getSubString(data.content.trim(), 140)
        holder.content.setTextMaxLength(140)
        var finalText = data.content.trim()
        holder.content.setContent(finalText, holder.see_more)
        holder.see_more.setOnClickListener {
            holder.content.toggle()
        }

        if (Validation.isEmpty(data.image)) {
            holder.image.visibility = View.GONE
        } else {
            holder.image.visibility = View.VISIBLE
            StaticMethods.loadImage(mContext, data.image, holder.image)
        }

        // The listener is attached even when the image is GONE; a hidden view gets no taps.
        holder.image.setOnClickListener {
            StaticMethods.zoomImage(mContext, data.image)
        }

        // The message icon is hidden only when the signed-in user from AppSession wrote the post.
        if (AppSession.getInstance(mContext).userId.equals(data.userId)) {
            holder.user_message_icon.visibility = View.GONE
        } else {
            holder.user_message_icon.visibility = View.VISIBLE
        }

        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an Activity; Message
        // reads the id under "user_id", Profile under "userId".
        holder.user_message_icon.setOnClickListener {
            val intent = Intent(mContext, Message::class.java)
            intent.putExtra("user_id", data.userId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }

        holder.user_photo_area.setOnClickListener {
            val intent = Intent(mContext, Profile::class.java)
            intent.putExtra("userId", data.userId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }

        holder.user_name_area.setOnClickListener {
            val intent = Intent(mContext, Profile::class.java)
            intent.putExtra("userId", data.userId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }

        // The popup uses the activity as its context; unbookmarking sends "post" and rowId to
        // AppMethods, removes the item at the position captured at bind time, and
        // notifyDataSetChanged rebinds every row, so later rows get fresh positions.
        holder.user_post_action_menu.setOnClickListener {
            val popup = PopupMenu(parent, holder.user_post_action_menu)
            popup.menuInflater.inflate(R.menu.bookmark_action_menu, popup.menu)
            popup.show()
            popup.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_unbookmark -> {
                        AppMethods.getInstance(mContext).unBookmark("post", data.rowId)
                        list.removeAt(position)
                        notifyDataSetChanged()

                        true
                    }
                    else -> false
                }
            }
        }
        // Each getString throws JSONException for a missing key and the catch only logs, so views
        // set before the failing key keep new values while later ones keep old ones; a missing
        // "heading" leaves the image and content updated but company and document untouched.
        if (data.childId.equals("0")) {
            holder.post_row_shared_layout.visibility = View.GONE
        } else {
            holder.post_row_shared_layout.visibility = View.VISIBLE
            try {
                val json = JSONObject(data.aChildPost)
                setSharedPostHeader(holder, json)
                if (Validation.isEmpty(json.getString("image"))) {
                    holder.shared_image.visibility = View.GONE
                } else {
                    holder.shared_image.visibility = View.VISIBLE
                    StaticMethods.loadImage(
                        mContext,
                        json.getString("image"),
                        holder.shared_image
                    )
                }
                holder.shared_image.setOnClickListener {
                    StaticMethods.zoomImage(mContext, json.getString("image"))
                }
                if (!Validation.isEmpty(json.getString("content"))) {
                    holder.shared_content.setTextMaxLength(140)
                    var finalText = json.getString("content").trim()
                    holder.shared_content.setContent(finalText, holder.shared_see_more)
                    holder.shared_see_more.setOnClickListener {
                        holder.shared_content.toggle()
                    }
                } else {
                    // Passing an empty string clears text left in a recycled row.
                    holder.shared_content.setContent("", holder.shared_see_more)
                }
                // The article layout is shown for any type other than "post".
                if (json.getString("type") == "post") {
                    holder.shared_article_layout.visibility = View.GONE
                } else {
                    holder.shared_article_layout.visibility = View.VISIBLE
                }
                holder.shared_heading.text = json.getString("heading")
                holder.shared_company.text = json.getString("company_name")
                // Each bind that reaches here starts a new download, even for a document already
                // shown in this row.
                if (Validation.isEmpty(json.getString("document"))) {
                    holder.shared_document.visibility = View.GONE
                } else {
                    val pdf = json.getString("document")
                    getPdf(holder.shared_document, pdf)
                    holder.shared_document.visibility = View.VISIBLE
                }

            } catch (e: Exception) {
                Log.e("PostAdapter", e.toString())
            }
        }
    }

    /**
     * For user_type "page" the header uses page_name and page_logo and hides designation and
     * company; for "user" it uses first and last name and user_image and shows both, with " || "
     * after the designation. Any other type leaves name and photo as empty strings, so initials
     * are built from "" and the designation and company visibility stay as the previous bind left
     * them.
     */
    private fun setSharedPostHeader(holder: ViewHolder, aChildPost: JSONObject) {

        var user_name = ""
        var userPhoto = ""
        if (aChildPost.getString("user_type") == "page") {
            user_name = aChildPost.getString("page_name")
            userPhoto = aChildPost.getString("page_logo")
            holder.shared_designation.visibility = View.GONE
            holder.shared_company.visibility = View.GONE
        } else if (aChildPost.getString("user_type") == "user") {
            holder.shared_designation.visibility = View.VISIBLE
            holder.shared_company.visibility = View.VISIBLE
            userPhoto = aChildPost.getString("user_image")
            user_name =
                aChildPost.getString("first_name") + " " + aChildPost.getString("last_name")
            holder.shared_designation.text = aChildPost.getString("designation") + " || "
            holder.shared_company.text = aChildPost.getString("company_name")
        }
        // The name is passed to getSubString with 25, the same value used for the top-level
        // designation.
        holder.shared_first_name.text = StaticMethods.getSubString(user_name, 25)

        if (Validation.isEmpty(userPhoto)) {
            holder.shared_user_photo.setImageDrawable(null)
            holder.shared_photo_name.text = StaticMethods.getNamedPhoto(user_name)
        } else {
            holder.shared_photo_name.text = ""
            StaticMethods.loadImage(mContext, userPhoto, holder.shared_user_photo)
        }
    }

    /**
     * A new PdfLoadTask is built for each call because an AsyncTask instance can run only once,
     * and no failure callback is passed, so the default empty lambda runs when the download fails.
     */
    private fun getPdf(
        receiptView: PDFView,
        url: String
    ) {
        val pdfLoadTask = PdfLoadTask(url, receiptView)
        pdfLoadTask.execute()
    }
}
