/*
 * Shows a list of DataBin entries as rows with a name and an image, and opens the RewardCXO screen
 * for the tapped row. The adapter reads the shared list by position on every bind, so a caller
 * that changes that list must notify the adapter itself. The row's rowId travels to RewardCXO as
 * the "id" extra.
 */
package com.lanlefen.ui.reward.lanlefen.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.reward.lanlefen.FrgCxo
import com.lanlefen.ui.reward.lanlefen.RewardCXO

class CxoAdapter(private val mContext: Context, private val list: ArrayList<DataBin>, val parent: FrgCxo) : RecyclerView.Adapter<CxoAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.reward_cxo_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Holders are kept out of the recycle pool, so a bound holder is not reused for another
        // position.
        holder.setIsRecyclable(false)

        val data = list[position]
        holder.partner_name.text = data.name
        StaticMethods.loadImage(mContext, data.image, holder.partner_image)

        holder.itemView.setOnClickListener({
            val intent = Intent(mContext, RewardCXO::class.java)
            intent.putExtra("id", data.rowId)
            // Lets startActivity run when mContext is not an Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)

        })
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val partner_name: TextView = view.findViewById(R.id.partner_name)
        val partner_image = view.findViewById<ImageView>(R.id.partner_image)
    }
}
