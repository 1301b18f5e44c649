/*
 * Shows a list of news items as RecyclerView rows, filling each inflated row from the matching
 * DataBin in the shared list. Each row shows a title, source, category, date, image and
 * collapsible body text. The bookmark and unbookmark icons hand their clicks back to the owning
 * News screen. A tap on the row opens the item's source URL through a system chooser. restoreItem
 * is the only method here that changes the list, and it tells RecyclerView about the insert.
 */
package com.lanlefen.ui.news.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.MediaController
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.SeeMoreTextView
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.news.News

class NewsAdapter(
    private val mContext: Context,
    private val list: ArrayList<DataBin>, val parent: News
) :
    RecyclerView.Adapter<NewsAdapter.ViewHolder>() {

    /**
     * Held as public state, but nothing in this adapter reads or assigns it.
     */
    var mMediaController: MediaController? = null
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsAdapter.ViewHolder {
        val v: View =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.news_recommdation_row, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(
        holder: NewsAdapter.ViewHolder,
        position: Int
    ) {
        // Marks the holder as not recyclable, so RecyclerView does not reuse these row views for
        // other positions while this flag is set.
        holder.setIsRecyclable(false)
        val data = list[position]
        holder.news_title.text = data.heading
        holder.news_heading.text = data.sourceName
        holder.news_catogory.text = data.categoryName
        holder.date_time.text = data.date
        StaticMethods.loadImage(mContext, data.image,holder.image)
        // The body is set in full first, then capped at 600 characters. setContent gets the
        // trimmed text and the see_more view, which the click listener below uses to toggle the
        // collapsed and expanded text.
        holder.news_content.setText(data.content);
        holder.news_content.setTextMaxLength(600);
        holder.news_content.setContent(data.content.trim(),holder.see_more);
        holder.see_more.setOnClickListener {
            holder.news_content.toggle()
        }
        // Exactly one of the two icons is visible. A bookmark value of exactly "1" shows
        // unBookmark; any other value, including empty, shows btnBookmark.
        holder.btnBookmark.visibility = if (data.bookmark == "1") View.GONE else View.VISIBLE
        holder.unBookmark.visibility = if (data.bookmark == "1") View.VISIBLE else View.GONE
        // Both icons go to the parent together with the row id and the fixed type "news". The
        // parent's handlers receive the same pair whichever icon was tapped.
        holder.btnBookmark.setOnClickListener { parent.saveBookmark("news", data.rowId, holder.btnBookmark, holder.unBookmark) }
        holder.unBookmark.setOnClickListener { parent.unBookmark("news", data.rowId, holder.btnBookmark, holder.unBookmark) }
        holder.news_layout_click.setOnClickListener {
            // FLAG_ACTIVITY_NEW_TASK is added to both the inner intent and the chooser. mContext
            // is not guaranteed to be an Activity, and Android needs that flag to start an
            // activity from a non-Activity context.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data =
                Uri.parse(data.sourceUrl)
            val i = Intent.createChooser(intent, "No link found")
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(i)
        }
    }

    /**
     * Inserts a new, empty DataBin at position and notifies only that slot. position must be
     * between 0 and list.size, or ArrayList.add throws.
     */
    fun restoreItem(item: String, position: Int) {
        list.add(position,DataBin())
        notifyItemInserted(position)
    }

    /**
     * Looks up every view of the row once, when the row is inflated. onBindViewHolder can then set
     * them without repeated findViewById calls.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val news_title: TextView
        val news_content : SeeMoreTextView
        val date_time: TextView
        val image :ImageView
        val news_recomm : RelativeLayout
        val news_heading : TextView
        val news_link : TextView
        val news_layout_click : RelativeLayout
        val see_more : TextView
        val news_catogory : TextView
        val btnBookmark : ImageView
        val btnShare : ImageView
        val unBookmark : ImageView

        init {
            news_title = v.findViewById(R.id.news_title)
            news_content = v.findViewById(R.id.news_content)
            image = v.findViewById(R.id.image)
            news_recomm = v.findViewById(R.id.news_recomm)
            news_heading = v.findViewById(R.id.news_heading)
            news_link = v.findViewById(R.id.news_link)
            news_layout_click = v.findViewById(R.id.news_layout_click)
            see_more = v.findViewById(R.id.see_more)
            news_catogory = v.findViewById(R.id.news_catogory)
            date_time = v.findViewById(R.id.date_time)
            btnBookmark = v.findViewById(R.id.btnBookmark)
            btnShare = v.findViewById(R.id.btnShare)
            unBookmark = v.findViewById(R.id.unBookmark)

        }
    }
}
