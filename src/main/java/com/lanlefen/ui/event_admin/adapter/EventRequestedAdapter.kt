/*
 * Lists users asking to join an event and lets the host answer each request. Rows are read from
 * filteredArrayList, which starts as the same object as list and is replaced by getFilter's
 * results. getItemCount, binding and the positions sent to FrgRequested therefore all follow the
 * current filter. Tapping the name area opens that user's Profile. The accept and reject buttons
 * only report through parent.onRequestUpdate and do not change the list here.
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

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.event_admin.FrgRequested
import com.lanlefen.ui.profile.Profile

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList
import java.util.Locale

/**
 * Requests to join an event; accepting or rejecting is handed to the FrgRequested parent.
 */
class EventRequestedAdapter(
    private val mContext: Context,
    private val list: ArrayList<DataBin>,
    val parent: FrgRequested
) : RecyclerView.Adapter<EventRequestedAdapter.ViewHolder>(), Filterable {

    /**
     * Shares list's instance until a non-empty query runs; an empty query puts list itself back.
     */
    private var filteredArrayList: ArrayList<DataBin> = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.event_requested_member_row, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row is marked non-recyclable, and getItemViewType gives each position its own type,
        // so a holder stays with one position instead of being reused for other rows.
        holder.setIsRecyclable(false)

        val item = filteredArrayList[position]
        holder.name.text = StaticMethods.getSubString(item.firstName + " " + item.lastName, 30)
        holder.designation.text = StaticMethods.getSubString(item.designation, 30)
        holder.companyName.text = StaticMethods.getSubString(item.companyName, 30)

        // With no userPhoto the row shows initials from getNamedPhoto(firstName) in photo_name
        // instead of loading an image.
        if (Validation.isEmpty(item.userPhoto)) {
            holder.photo_name.text = StaticMethods.getNamedPhoto(item.firstName)
        } else {
            StaticMethods.loadImage(mContext, item.userPhoto, holder.user_photo)
        }

        // A cancelled event takes no more decisions.
        if (item.status == "Cancelled") {
            holder.event_action_layout.visibility = View.GONE
        }

        // rowId holds the requesting user's id.
        holder.user_name_area.setOnClickListener {
            val intent = Intent(mContext, Profile::class.java)
            intent.putExtra("userId", item.rowId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }

        // Order read by onRequestUpdate: position, user id, action.
        holder.btnAccept.setOnClickListener {
            // position is the index in filteredArrayList, so while a search is active it can
            // differ from the same item's index in list; for example, the second match of a search
            // may sit at index 5 of list.
            parent.onRequestUpdate(arrayOf(position.toString(), item.rowId, "accept"))
        }
        holder.btnReject.setOnClickListener {
            parent.onRequestUpdate(arrayOf(position.toString(), item.rowId, "reject"))
        }
    }

    override fun getItemCount(): Int {
        return filteredArrayList.size
    }

    /**
     * Returning the position makes every row a distinct view type, which keeps RecyclerView from
     * handing one row's holder to another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Ids are just positions and carry no link to the item itself.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.name)
        val user_photo: CircleImageView = itemView.findViewById(R.id.user_photo)
        val designation: TextView = itemView.findViewById(R.id.designation)
        val companyName: TextView = itemView.findViewById(R.id.company_name)
        val photo_name: TextView = itemView.findViewById(R.id.photoName)
        val user_name_area: LinearLayout = itemView.findViewById(R.id.user_name_area)
        val event_action_layout: LinearLayoutCompat = itemView.findViewById(R.id.event_action_layout)
        val btnAccept: Button = itemView.findViewById(R.id.btnAccept)
        val btnReject: Button = itemView.findViewById(R.id.btnReject)
    }

    // search by first name
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs off the UI thread under Filter's contract; a null constraint is treated as
             * empty and returns the whole list.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint?.toString() ?: ""
                val result: ArrayList<DataBin>
                if (charString.isEmpty()) {
                    result = list
                } else {
                    val filteredList: ArrayList<DataBin> = ArrayList()
                    for (row in list) {
                        // Matching is a case-insensitive substring test on firstName only,
                        // lowercased with Locale.ROOT; for example, "an" keeps "Anna" and "Dan"
                        // but not a user whose lastName alone is "Tran".
                        if (row.firstName.lowercase(Locale.ROOT).contains(charString.lowercase(Locale.ROOT))) {
                            filteredList.add(row)
                        }
                    }
                    result = filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Runs on the UI thread; it swaps in the new list and redraws every row, since no
                // per-item change is known.
                filteredArrayList = results?.values as ArrayList<DataBin>
                notifyDataSetChanged()
            }
        }
    }
}
