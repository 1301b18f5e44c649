/*
 * A RecyclerView adapter that shows article DataBin items as home_article_row cards, each with a
 * title, the content cut by getSubString to 80 characters, and an image with a placeholder.
 * Tapping a card opens ArticleView and passes the item's apiEndPoints as the "endPoints" extra.
 * The adapter holds the caller's list by reference, so the caller must notify it after changing
 * that list.
 */
package com.lanlefen.ui.post.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.post.ArticleView
import com.makeramen.roundedimageview.RoundedImageView

class ArticleRecommendationAdapter (private var mContext: Context, private val list: ArrayList<DataBin>): RecyclerView.Adapter<ArticleRecommendationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val v =LayoutInflater.from(parent.context)
            .inflate(R.layout.home_article_row, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(view:View) : RecyclerView.ViewHolder(view){

        /**
         * Nullable because the layout lookup may find no title view, which is why the binding uses
         * a safe call.
         */
        val articleTitle: TextView? =view.findViewById(R.id.articleTitle)
        val articleImage: RoundedImageView =view.findViewById(R.id.articleImage)
        val articleContent: TextView =view.findViewById(R.id.articleContent)
        val viewContainer: CardView = view.findViewById(R.id.viewContainer)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataBin=list[position]
        holder.articleTitle?.text=dataBin.title
        holder.articleContent.text=StaticMethods.getSubString(dataBin.content,80)
        StaticMethods.loadImageWithPlaceholder(mContext, dataBin.image,holder.articleImage)

        holder.viewContainer.setOnClickListener {
            val intent= Intent(mContext, ArticleView::class.java)
            intent.putExtra("endPoints",dataBin.apiEndPoints)
            // Android requires this flag when starting an activity from a Context that is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }

    }

}
