/*
 * A filterable RecyclerView adapter for the users who reacted to a post. Each row shows the name,
 * designation and company, each cut to 30 characters, plus a photo or an initials label. The
 * message button is hidden on the current user's own row. Tapping the name area opens Profile and
 * tapping the message button opens Message, both passing the row's user id. Search text narrows
 * the rows to users whose first name contains it.
 */
package com.lanlefen.ui.post.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.chat.Message
import com.lanlefen.ui.profile.Profile
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale

class ReactionsAdapter(private val mContext: Context, private val list: ArrayList<DataBin>): RecyclerView.Adapter<ReactionsAdapter.ViewHolder>(), Filterable {

    /**
     * Starts as the very same list object as list, so items the caller adds appear once it
     * notifies; a non-empty filter then replaces it with a separate copy.
     */
    private var filteredArrayList: ArrayList<DataBin>

    init {
        this.filteredArrayList = list
    }

    override fun getItemCount(): Int {
        return filteredArrayList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =LayoutInflater.from(parent.context)
            .inflate(R.layout.user_reaction_row, parent, false)
        return ViewHolder(v)
    }

    class ViewHolder(view:View) : RecyclerView.ViewHolder(view){

        val name: TextView =view.findViewById(R.id.name)
        val user_photo: CircleImageView =view.findViewById(R.id.user_photo)
        val designation: TextView =view.findViewById(R.id.designation)
        val companyName: TextView =view.findViewById(R.id.companyName)
        val photo_name: TextView =view.findViewById(R.id.photo_name)
        val btnMessage: ImageView =view.findViewById(R.id.btnMessage)
        val user_name_area: LinearLayoutCompat =view.findViewById(R.id.user_name_area)

    }

    override  fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataBin=filteredArrayList[position]
        // First and last names are joined with a space before the 30-character cut.
        holder.name.text=StaticMethods.getSubString(dataBin.firstName+" "+dataBin.lastName,30)
        holder.designation.text=StaticMethods.getSubString(dataBin.designation,30)
        holder.companyName.text=StaticMethods.getSubString(dataBin.companyName,30)
        // Rows are recycled, so each branch clears what the other sets; without that a row could
        // keep a previous user's picture or initials.
        if(Validation.isEmpty(dataBin.userPhoto))
        {
            holder.user_photo.setImageDrawable(null)
            holder.photo_name.text= StaticMethods.getNamedPhoto(dataBin.firstName)
        }else {
            holder.photo_name.text= ""
            StaticMethods.loadImage(mContext, dataBin.userPhoto,holder.user_photo)
        }
        // The session id is turned into a string to match userId, and visibility is set both ways
        // so that recycled rows do not keep the hidden state.
        if(dataBin.userId==AppSession.getInstance(mContext).userId.toString())holder.btnMessage.visibility= View.GONE else holder.btnMessage.visibility=View.VISIBLE

        holder.btnMessage.setOnClickListener {
            val intent= Intent(mContext, Message::class.java)
            intent.putExtra("user_id",dataBin.userId)
            // mContext may be an application context, as in UserReactions, and Android requires
            // this flag when starting an activity from one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }

        holder.user_name_area.setOnClickListener {
            val intent= Intent(mContext, Profile::class.java)
            intent.putExtra("userId",dataBin.userId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }


    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val charString = charSequence.toString()
                val filterResults = FilterResults()
                // An empty query restores the full list object itself rather than a copy.
                if (charString.isEmpty()) {
                    filterResults.values = list
                } else {
                    val filteredList = ArrayList<DataBin>()
                    for (dataBin in list) {
                        // The match is a case-insensitive substring of the first name only, so the
                        // query "an" matches both "Anna" and "Dan".
                        if (dataBin.firstName.toLowerCase(Locale.ROOT).contains(charString.toLowerCase(Locale.ROOT))) {
                            filteredList.add(dataBin)
                        }
                    }
                    filterResults.values = filteredList
                }
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // This runs on the main thread, swaps the visible list, and redraws every row.
                filteredArrayList = filterResults?.values as ArrayList<DataBin>
                notifyDataSetChanged()
            }
        }
    }

}
