/*
 * Shows a list of DataBin items as rows of interest_provide_row in a RecyclerView, and opens
 * OfferingServiceDetails when a row is tapped. onCreateViewHolder inflates a row and ViewHolder
 * looks up its four text views. onBindViewHolder fills those views from the item at the given
 * position and attaches a click handler that passes that item's ids, name and image to the details
 * screen. The adapter reads the list it was given directly, so later changes to that list show
 * only after the RecyclerView is notified.
 */
package com.lanlefen.ui.services.offering.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.services.offering.OfferingServiceDetails

class ProvidingServiceAdapter (var mContext: Context, val list: ArrayList<DataBin>) : RecyclerView.Adapter<ProvidingServiceAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.interest_provide_row, parent, false)
        return ViewHolder(view)
    }

    /**
     * The row count follows the list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataBin = list[position]
        // Title, industry and function name each pass through StaticMethods.getSubString with 17
        // before display, while the count is shown as it comes.
        holder.title?.text = StaticMethods.getSubString(dataBin.title, 17)
        holder.seeker_count.text = dataBin.count
        holder.industry_name.text = StaticMethods.getSubString(dataBin.industry, 17)
        holder.function_name.text = StaticMethods.getSubString(dataBin.functionName, 17)


        // The listener captures this position's dataBin, so a recycled holder gets a fresh
        // listener for its new item on every bind.
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, OfferingServiceDetails::class.java)
            intent.putExtra("interest_id", dataBin.rowId)
            intent.putExtra("category_id", dataBin.categoryId)
            intent.putExtra("category_name", dataBin.categoryName)
            intent.putExtra("category_image", dataBin.image)
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context
            // that is not an Activity, such as an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }
    /**
     * Looks up each row's views by id once per inflation, so repeated binds reuse them instead of
     * searching the layout again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val title = view.findViewById<TextView>(R.id.title)
        val seeker_count = view.findViewById<TextView>(R.id.seeker_count)
        val industry_name = view.findViewById<TextView>(R.id.industry_name)
        val function_name = view.findViewById<TextView>(R.id.function_name)


    }

}
