/*
 * Shows pending club join requests as rows with name, designation, company and photo, and lets the
 * rows be narrowed by first name. The adapter keeps the full list and a filtered view of it. Rows
 * are always bound from the filtered view, and the filter swaps that view and then redraws.
 * Tapping the name area opens Profile for that user. Accept and Reject pass a four-string array of
 * position, rowId, userId and action to the owning FrgRequested, which carries out the update.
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
import com.lanlefen.ui.club_admin.FrgRequested
import com.lanlefen.ui.profile.Profile

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList
import java.util.Locale

class ClubRequestedAdapter(
    private val mContext: Context,
    private val list: ArrayList<DataBin>,
    val parent: FrgRequested
) : RecyclerView.Adapter<ClubRequestedAdapter.ViewHolder>(),
    Filterable {

    /**
     * This starts as the very same instance as list, so until a filter runs, changes to list show
     * here directly and indexes in both match.
     */
    private var filteredArrayList: ArrayList<DataBin> = ArrayList()

    init {
        filteredArrayList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.club_requested_member_row, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are never reused for other rows, so a row where only photo_name was set can't
        // keep a photo from an earlier bind.
        holder.setIsRecyclable(false)

        val item = filteredArrayList[position]
        holder.name.text = StaticMethods.getSubString(item.firstName + " " + item.lastName, 30)
        holder.designation.text = StaticMethods.getSubString(item.designation, 30)
        holder.companyName.text = StaticMethods.getSubString(item.companyName, 30)

        if (Validation.isEmpty(item.userPhoto)) {
            holder.photo_name.text = StaticMethods.getNamedPhoto(item.firstName)
        } else {
            StaticMethods.loadImage(mContext, item.userPhoto, holder.user_photo)
        }

        holder.user_name_area.setOnClickListener {
            val intent = Intent(mContext, Profile::class.java)
            intent.putExtra("userId", item.userId)
            // NEW_TASK is added because mContext need not be an Activity, and starting an Activity
            // from a non-Activity context requires this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }

        holder.btnAccept.setOnClickListener {
            // The first element is the row's index in filteredArrayList at bind time, as text, so
            // after filtering it can differ from its index in list; for example, a filter that
            // leaves only the third original row sends "0".
            val param = arrayOf(position.toString(), item.rowId, item.userId, "accept")
            parent.onRequestUpdate(param)
        }

        holder.btnReject.setOnClickListener {
            val param = arrayOf(position.toString(), item.rowId, item.userId, "reject")
            parent.onRequestUpdate(param)
        }
    }

    override fun getItemCount(): Int {
        return filteredArrayList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         val name = itemView.findViewById(R.id.name) as TextView
         val user_photo = itemView.findViewById(R.id.user_photo) as CircleImageView
         val designation = itemView.findViewById(R.id.designation)as TextView
         val companyName = itemView.findViewById(R.id.companyName)as TextView
         val photo_name = itemView.findViewById(R.id.photo_name)as TextView
         val user_name_area = itemView.findViewById(R.id.user_name_area)as LinearLayout

        val btnAccept = itemView.findViewById(R.id.btnAccept)as Button
        val btnReject = itemView.findViewById(R.id.btnReject)as Button

    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView never hands a
     * holder made for one position to another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    // search by first name
    override fun getFilter(): Filter {
        // Matching is a case-insensitive substring test on firstName under Locale.ROOT, so "an"
        // keeps both "Anna" and "Dan"; an empty constraint returns list itself rather than a copy.
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint.toString()
                val result: ArrayList<DataBin>
                if (charString.isEmpty()) {
                    result = list
                } else {
                    val filteredList: ArrayList<DataBin> = ArrayList()

                    for (row in list) {
                        if (row.firstName.lowercase(Locale.ROOT).contains(charString.lowercase(Locale.ROOT))
                        ) {
                           filteredList.add(row)
                        }
                    }

                    result = filteredList
                }
                val filterResults = FilterResults()
                filterResults!!.values = result
                return filterResults

            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // publishResults runs on the UI thread; notifyDataSetChanged redraws every row
                // because the old and new views are not compared.
                filteredArrayList = results!!.values as ArrayList<DataBin>
                notifyDataSetChanged()
            }
        }
    }

}
