/*
 * Shows publication records from a list of DataBin in a RecyclerView, one user_publication_row per
 * record, with title, start date, details and link. Tapping the link passes the URL to
 * StaticMethods.openUrl. Tapping the row opens PublicationForm prefilled with the record, but only
 * when the adapter's userId matches the session user.
 */
package com.lanlefen.ui.profile.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.profile.PublicationForm

class PublicationAdapter(var mContext: Context, val list: ArrayList<DataBin>, private val userId: String) : RecyclerView.Adapter<PublicationAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
        val date: TextView = view.findViewById(R.id.date)
        val details: TextView = view.findViewById(R.id.details)
        val link: TextView = view.findViewById(R.id.link)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.user_publication_row, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        holder.title.text = item.title
        holder.date.text = item.startDate
        holder.details.text = item.details
        holder.link.text = item.link

        holder.link.setOnClickListener {
            StaticMethods.openUrl(mContext, item.link)
        }


        // Only the profile owner may open the edit form
        holder.itemView.setOnClickListener {
            // The session id is turned into a string before the comparison, so userId "42" matches
            // a session id of 42.
            if(userId == AppSession.getInstance(mContext).userId.toString()) {

                val intent = Intent(mContext, PublicationForm::class.java)

                // PublicationForm reads these extras: the row id is under "id" and the title is
                // under "publication_title".
                intent.putExtra("id", item.rowId)
                intent.putExtra("publication_title", item.title)
                intent.putExtra("date", item.startDate)
                intent.putExtra("details", item.details)
                intent.putExtra("link", item.link)

                // NEW_TASK lets startActivity work when mContext is not an Activity, such as an
                // application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            }


        }
    }



}
