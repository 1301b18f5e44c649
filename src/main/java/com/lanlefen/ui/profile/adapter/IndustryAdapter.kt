/*
 * Binds each DataBin title to a button in user_skill_row, the same row layout that FunctionAdapter
 * uses; tapping a title only prints a line to standard output.
 */
package com.lanlefen.ui.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanlefen.R
import com.lanlefen.data.models.DataBin

class IndustryAdapter(var mContext: Context, val list: ArrayList<DataBin>, private val userId: String) :
    RecyclerView.Adapter<IndustryAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title = view.findViewById<Button>(R.id.title)
        val layout1 = view.findViewById<LinearLayoutCompat>(R.id.layout1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.user_skill_row, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * A fresh click listener is set on every bind, replacing the one left from the holder's
     * previous row.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val temp = list[position]
        holder.title.text = temp.title

        holder.title.setOnClickListener{
            System.out.println("Industry Item Lcick")
        }
    }
}
