/*
 * Lists the people invited to a club in a RecyclerView, with a search box that filters by first
 * name and an unsend action on each row. Filtering builds a new list and swaps it into
 * filteredArrayList, which both the item count and binding read. Tapping a row's name opens that
 * person's Profile. The unsend button hands the row's position and row id back to the owning
 * FrgInvited.
 */
package com.lanlefen.ui.club_admin.adapter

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
import com.lanlefen.ui.club_admin.FrgInvited
import com.lanlefen.ui.profile.Profile

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Locale

class ClubInviteAdapter(private val mContext: Context, private val list: ArrayList<DataBin>, val parent: FrgInvited) : RecyclerView.Adapter<ClubInviteAdapter.ViewHolder>(), Filterable {

    /**
     * Holds the rows actually shown, so the count and binding never read list directly.
     */
    private var filteredArrayList: ArrayList<DataBin> = ArrayList()

    init {
        // Points at the caller's list instead of copying it, so until a filter is published,
        // changes the caller makes to that list appear after the next notify.
        this.filteredArrayList = list
    }

    override fun getFilter(): Filter? {
        return object : Filter() {
            /**
             * Keeps rows whose firstName contains the query, ignoring case, and checks no other
             * field. For example, "an" keeps "Anna" and "Dan" but drops a row whose only match is
             * the last name "Tan". An empty query returns the unfiltered list object itself.
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterString = charSequence.toString()
                var result: ArrayList<DataBin>

                if (filterString.isEmpty())
                    result = list
                else
                {
                    val _list = ArrayList<DataBin>()

                    for (i in list)
                    {
                        if (i.firstName.toLowerCase(Locale.ROOT).contains(filterString.toLowerCase(Locale.ROOT)))
                            _list.add(i)
                    }

                    result = _list
                }

                val filterResults = FilterResults()
                filterResults.values = result

                return filterResults
            }

            override fun publishResults(p0: CharSequence?, filterResults: FilterResults?) {
                // Swapping the list and notifying in one step keeps getItemCount and
                // onBindViewHolder in step with each other.
                filteredArrayList = filterResults?.values as ArrayList<DataBin>
                notifyDataSetChanged()
            }

        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so a holder inflated for one
     * position is not rebound to another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.club_invite_member_row, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return filteredArrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setIsRecyclable(false);
        val bin = filteredArrayList[position]

        // The owner check runs first, so a system_generated row with role Admin still reads
        // "(Owner)".
        if (bin.type == "system_generated")
        {
            holder.type.text = "(Owner)"
        }
        else if (bin.role == "Admin")
        {
            holder.type.text = "(Admin)"
        }
        else
        {
            holder.type.text = ""
        }

        holder.name.text = StaticMethods.getSubString(bin.firstName + " " + bin.lastName, 13)
        holder.designation.text = StaticMethods.getSubString(bin.designation, 30)
        holder.companyName.text = StaticMethods.getSubString(bin.companyName, 30)

        if (Validation.isEmpty(bin.userPhoto))
        {
            holder.photo_name.text = StaticMethods.getNamedPhoto(bin.firstName)
        }
        else
            StaticMethods.loadImage(mContext, bin.userPhoto, holder.user_photo)


        holder.user_name_area.setOnClickListener {
            val intent = Intent(mContext, Profile::class.java)
            intent.putExtra("userClubpage", "userClubpage")
            intent.putExtra("userId", bin.userId)
            intent.putExtra("PageBack", "ClubMember")
            // Lets startActivity work even when mContext is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }


        holder.unsend.setOnClickListener {
            // The position is the index in filteredArrayList at bind time, which after a search
            // can differ from the index in the unfiltered list.
            parent.onUnsend(arrayOf<String>(position.toString(), bin.getRowId()));
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.name)
        val type = view.findViewById<TextView>(R.id.type)
        val user_photo = view.findViewById<CircleImageView>(R.id.user_photo)
        val designation = view.findViewById<TextView>(R.id.designation)
        val companyName = view.findViewById<TextView>(R.id.companyName)
        val photo_name = view.findViewById<TextView>(R.id.photo_name)
        val user_name_area = view.findViewById<LinearLayout>(R.id.user_name_area)
        val unsend = view.findViewById<Button>(R.id.unsend)
    }
}
