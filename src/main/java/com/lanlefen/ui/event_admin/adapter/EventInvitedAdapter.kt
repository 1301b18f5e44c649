/*
 * Lists the members invited to an event as RecyclerView rows and lets the user withdraw an
 * invitation or open a member's profile. Rows are drawn from filteredArrayList, which starts as
 * the caller's list. The first-name Filter swaps it in publishResults, and notifyDataSetChanged
 * then redraws. The withdraw button does no work itself: it hands the row position and user id to
 * the owning FrgInvited, which acts on the request.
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
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.event_admin.FrgInvited
import com.lanlefen.ui.profile.Profile
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale

/**
 * The parent property is the hosting fragment that receives withdraw requests. It is separate from
 * the ViewGroup parameter of onCreateViewHolder, which shadows it inside that method.
 */
class EventInvitedAdapter(private val mContext : Context, private val list : ArrayList<DataBin>, val parent: FrgInvited) : RecyclerView.Adapter<EventInvitedAdapter.ViewHolder>(), Filterable {

    private var filteredArrayList = ArrayList<DataBin>()

    init {
        // Shares the caller's list object instead of copying it, and the unfiltered state shows
        // exactly that object.
        filteredArrayList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView : View = LayoutInflater.from(parent.context).inflate(R.layout.event_member_row, parent, false)
        return ViewHolder(itemView)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        //disable recycling for this holder
        holder.setIsRecyclable(false)

        // Rows read the filtered list, so position here is an index into the current search
        // result.
        val bin = filteredArrayList!![position]

        holder.name.text = StaticMethods.getSubString(bin.firstName + " " + bin.lastName,30)
        holder.designation.text = StaticMethods.getSubString(bin.designation,30)
        holder.companyName.text = StaticMethods.getSubString(bin.companyName,30)

        //check if profile photo is present or not
        if (Validation.isEmpty( bin.userPhoto)) {
            // When there is no photo, the initials text from getNamedPhoto takes the picture's
            // place.
            holder.photo_name.text = StaticMethods.getNamedPhoto(bin.firstName)
        } else {
            StaticMethods.loadImage(mContext, bin.userPhoto, holder.user_photo)
        }

        //hide the button if its cancelled
        if (bin.status == "Cancelled") {
            // The button is only ever hidden here and never shown again. This depends on holders
            // not being reused between rows, so each row starts from the inflated layout.
            holder.unsend.visibility = View.GONE
        }

        //clicking on the button asks the parent to withdraw the invitation
        holder.unsend.setOnClickListener(){
            // Sends the position as text and the userId, e.g. ["3", "u17"]. The position is the
            // index bound in the possibly filtered list, not necessarily the index in list.
            val ss : Array<String> = arrayOf(position.toString(), bin.userId)
            parent.onRequestUnsend(ss)
        }

        //clicking the name area opens the profile
        holder.user_name_area.setOnClickListener(){
            val intent = Intent(mContext, Profile::class.java)
            intent.putExtra("userId", bin.userId)
            // NEW_TASK is needed to start an activity from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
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
        val unsend = view.findViewById<View>(R.id.unsend) as Button
        val user_name_area = view.findViewById<View>(R.id.user_name_area) as LinearLayout
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint.toString()
                val result: ArrayList<DataBin>
                if (charString.length == 0) {
                    // An empty query returns the caller's list object, so all invitations
                    // reappear.
                    result = list
                } else {
                    val filteredList = ArrayList<DataBin>()
                    for (bin in list) {

                        // name match condition. this might differ depending on your requirement
                        // here we are looking for name
                        if (bin.firstName.toLowerCase(Locale.ROOT).contains(charString.toLowerCase(Locale.ROOT))) {
                            filteredList.add(bin)
                        }
                    }
                    result = filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(
                constraint: CharSequence?,
                filterResults: FilterResults?
            ) {
                // Replaces the shown list with the filter output and then redraws everything. From
                // here on, filteredArrayList refers to list again only when the query was empty.
                filteredArrayList = filterResults?.values as ArrayList<DataBin>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Using one view type per position means no holder is reused for a different row.
        return position
    }
}
