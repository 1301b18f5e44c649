/*
 * Shows DataBin connections in a RecyclerView, lets the user tick rows and narrows rows by first
 * name. Rows are drawn from filteredArrayList, while list stays the unfiltered source for the
 * Filter. Ticked rows are kept in selectedItem as rowId strings, apart from filtering, so a row
 * ticked before a search stays ticked after it. Each tap updates selectedItem and rebinds all
 * rows, and binding redraws the tick from selectedItem.
 */
package com.lanlefen.ui.common.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.data.models.DataBin
import de.hdodenhof.circleimageview.CircleImageView

@Suppress("UNCHECKED_CAST")
class ConnectionsAdapter(
    var mContext: Context,
    var list: ArrayList<DataBin>
) : RecyclerView.Adapter<ConnectionsAdapter.ViewHolder>(), Filterable {

    var isSelectedAll: Boolean = true
    private var filteredArrayList: ArrayList<DataBin> = ArrayList()
    /**
     * Holds the rowIds of the ticked connections, and callers read the selection from it. The
     * click handler keeps each id in it at most once.
     */
    val selectedItem = ArrayList<String>()

    init {
        // This shares the reference instead of copying it, so changes made to list before any
        // filtering appear here too.
        filteredArrayList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.connection_row, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return filteredArrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = filteredArrayList[position]
        holder.name.text = StaticMethods.getSubString("${data.firstName} ${data.lastName}", 30)
        holder.designation.text = StaticMethods.getSubString(data.designation, 30)
        holder.companyName.text = StaticMethods.getSubString(data.companyName, 30)


        // Holders are reused, so each bind must set both looks: ticked (check shown, alpha 0.6) or
        // plain (check gone, alpha 1).
        if (selectedItem.contains(data.rowId))
        {
            holder.imgCheck.visibility = View.VISIBLE
            holder.itemView.alpha = 0.6f

        } else {
            holder.imgCheck.visibility = View.GONE
            holder.itemView.alpha = 1f
        }


        // With no image, the photo is cleared so that a recycled holder does not keep an earlier
        // picture, and a text placeholder built from the first name is shown.
        if (Validation.isEmpty(data.image)) {
            holder.photo_name.visibility = View.VISIBLE
            holder.user_photo.setImageDrawable(null)
            holder.photo_name.text = StaticMethods.getNamedPhoto(data.firstName)
        } else {
            holder.photo_name.visibility = View.GONE
            StaticMethods.loadImage(mContext,data.image,holder.user_photo)
        }

        holder.itemView.setOnClickListener {

            // Tapping a ticked row unticks it and removes its id, and tapping any other row ticks
            // it and adds its id, so two taps leave selectedItem unchanged.
            if (selectedItem.contains(data.rowId)) {
                holder.imgCheck.visibility = View.GONE
                holder.itemView.alpha = 1f
                selectedItem.remove(data.rowId)
            } else {

                holder.imgCheck.visibility = View.VISIBLE
                holder.itemView.alpha = 0.6f
                if (!selectedItem.contains(data.rowId))
                    selectedItem.add(data.rowId)
            }
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter {

        return object : Filter() {

            override fun performFiltering(charSequence: CharSequence?): FilterResults? {
                // A null query becomes the text "null" through toString, so it is matched as text
                // instead of being treated as empty.
                val charString = charSequence.toString()
                val resultList = if (charString.isEmpty()) {

                    list

                } else {

                    val filteredList = ArrayList<DataBin>()
                    for (row in list) {

                        // This is a case-insensitive substring match on the first name only. For
                        // example, "an" matches "Anna" and "Dan", but it does not match on a last
                        // name.
                        if (row.firstName.lowercase().contains(charString.lowercase())) {
                            filteredList.add(row)
                        }
                    }

                    filteredList
                }

                val filterResults = Filter.FilterResults()
                filterResults.values = resultList

                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(charSequence: CharSequence?, filterResults: Filter.FilterResults?) {
                // This swaps in the new rows. The unchecked cast is the one the class-level
                // suppression covers.
                filteredArrayList = filterResults?.values as ArrayList<DataBin>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()
    /**
     * Each position gets its own view type, so RecyclerView pools holders per position rather than
     * sharing them across rows.
     */
    override fun getItemViewType(position: Int): Int = position

    class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.name)
        val designation: TextView = view.findViewById(R.id.designation)
        val companyName: TextView = view.findViewById(R.id.companyName)
        val imgCheck: ImageView = view.findViewById(R.id.imgCheck)
        val user_photo: CircleImageView = view.findViewById(R.id.user_photo)
        val photo_name: TextView = view.findViewById(R.id.photo_name)
    }

}
