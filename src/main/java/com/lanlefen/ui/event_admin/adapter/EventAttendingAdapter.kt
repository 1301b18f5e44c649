/*
 * Shows each event attendee from a list of DataBin records as a RecyclerView row with name,
 * designation, company and either a photo or initials, and offers a first-name search. Rows are
 * drawn from filteredArrayList, which starts as the caller's list and is replaced by the Filter's
 * publishResults, so getItemCount and onBindViewHolder read whichever list was last published. Row
 * clicks open the Message or Profile screen for that member. The message button is hidden for the
 * signed-in user and for cancelled entries.
 */
package com.lanlefen.ui.event_admin.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.TextView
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

class EventAttendingAdapter(private val mContext: Context, private val list: ArrayList<DataBin>) : RecyclerView.Adapter<EventAttendingAdapter.ViewHolder>(), Filterable {

    private var filteredArrayList = ArrayList<DataBin>()

    init {
        // Assigns the caller's list object itself rather than a copy, so until a filter publishes,
        // the rows reflect that same object.
        filteredArrayList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.event_attending_member_row, parent, false)
        return ViewHolder(itemView)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        //disable recycling for this holder
        holder.setIsRecyclable(false)

        // Position indexes filteredArrayList, so after a search, position 0 is the first match
        // rather than the first attendee.
        val bin = filteredArrayList!![position]

        holder.name.text = StaticMethods.getSubString(bin.firstName + " " + bin.lastName, 30)
        holder.designation.text = StaticMethods.getSubString(bin.designation, 30)
        holder.companyName.text = StaticMethods.getSubString(bin.companyName, 30)

        //check if profile photo is present or not
        if (Validation.isEmpty(bin.userPhoto)) {
            holder.photo_name.text = StaticMethods.getNamedPhoto(bin.firstName)
        } else {
            StaticMethods.loadImage(mContext, bin.userPhoto, holder.user_photo)
        }

        //hide the message button if the member is the current user
        if (bin.userId ==  AppSession.getInstance(mContext).getUserId().toString()) {
            holder.btnMessage.setVisibility(View.GONE)
        } else {
            holder.btnMessage.setVisibility(View.VISIBLE)
        }

        //clicking the message button
        holder.btnMessage.setOnClickListener() {
            val intent = Intent(mContext, Message::class.java)
            intent.putExtra("user_id", bin.userId)
            // NEW_TASK lets startActivity work when mContext is not an Activity, such as an
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }

        //clicking the name area opens the profile
        holder.user_name_area.setOnClickListener() {
            val intent = Intent(mContext, Profile::class.java)
            intent.putExtra("userId", bin.userId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }

        //hide the button if its cancelled
        if (bin.status == "Cancelled") {
            holder.btnMessage.setVisibility(View.GONE)
        }
    }

    override fun getItemCount(): Int {
        return filteredArrayList!!.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val name = view.findViewById<View>(R.id.name) as TextView
        val user_photo = view.findViewById<View>(R.id.user_photo) as CircleImageView
        val designation = view.findViewById<View>(R.id.designation) as TextView
        val companyName = view.findViewById<View>(R.id.companyName) as TextView
        val photo_name = view.findViewById<View>(R.id.photo_name) as TextView
        val btnMessage = view.findViewById<View>(R.id.btnMessage) as Button
        val user_name_area = view.findViewById<View>(R.id.user_name_area) as LinearLayout
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Kotlin's toString turns a null constraint into the text "null", which is then
                // matched like any other query.
                val charString = constraint.toString()
                val results: ArrayList<DataBin>
                if (charString.length == 0) {
                    // An empty query hands back the original list object, which restores every
                    // attendee.
                    results = list
                } else {
                    val filteredList = ArrayList<DataBin>()
                    for (bin in list) {

                        // name match condition. this might differ depending on your requirement
                        // here we are looking for name
                        if (bin.firstName.lowercase(Locale.ROOT).contains(charString.lowercase(Locale.ROOT))) {
                            filteredList.add(bin)
                        }
                    }
                    results = filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = results
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
                // This runs after performFiltering. The cast expects the ArrayList built above,
                // and the whole list is then redrawn.
                filteredArrayList = filterResults?.values as ArrayList<DataBin>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, and onBindViewHolder calls setIsRecyclable(false).
     * Together these stop a holder bound to one row from being bound to another, so a button set
     * to GONE never carries over.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
