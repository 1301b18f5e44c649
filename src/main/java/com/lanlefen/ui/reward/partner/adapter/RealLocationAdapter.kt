/*
 * Fills one real_estate_location_row per DataBin entry in the list. RecyclerView inflates each row
 * in onCreateViewHolder and binds it in onBindViewHolder, which gives every position the same name
 * text, the word Delhi passed through StaticMethods.getSubString with a limit of 13. The icon view
 * is looked up but not filled.
 */
package com.lanlefen.ui.reward.partner.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.reward.partner.FrgRealLocation
import com.makeramen.roundedimageview.RoundedImageView

import java.util.ArrayList

class RealLocationAdapter(
    val activity: AppCompatActivity,
    private val mContext: Context,
    private val list: ArrayList<DataBin>,
    val parent: FrgRealLocation
) :
    RecyclerView.Adapter<RealLocationAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val real_location_icon: RoundedImageView = view.findViewById(R.id.real_location_icon)
        val real_location_name = view.findViewById<TextView>(R.id.real_location_name)
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.real_estate_location_row, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are not recycled, so a row scrolled back into view comes from a new inflation
        // rather than a reused holder.
        holder.setIsRecyclable(false)
        val m = list[position]
        holder.real_location_name.text = StaticMethods.getSubString("Delhi", 13)
        holder.itemView.setOnClickListener {
        }
    }
}
