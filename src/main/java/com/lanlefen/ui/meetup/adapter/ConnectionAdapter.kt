/*
 * Lists time slots as buttons and tracks one selected slot. mSelectedItem holds the chosen
 * position, and -1 means none is chosen. onBindViewHolder paints that button green and all others
 * gray. A click updates the selection, redraws every row, and reports the slot's time, startTime
 * and endDate through the TimeSlot callbacks, in that order.
 */
package com.lanlefen.ui.meetup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.data.models.DataBin
import com.lanlefen.interfaces.TimeSlot

class ConnectionAdapter(
    var mContext: Context, val list: ArrayList<DataBin>, private val timeslot: TimeSlot
) : RecyclerView.Adapter<ConnectionAdapter.ViewHolder>() {

    var mSelectedItem = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.time_slot_row, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return this.list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows are not recycled, and getItemViewType below gives every position its own view type,
        // so each holder stays tied to one position.
        holder.setIsRecyclable(false)
        val data: DataBin = list[position]
        holder.btntime.text = data.time


        if (mSelectedItem == position){
            holder.btntime.background = ContextCompat.getDrawable(mContext, R.drawable.button_green)
        } else {
            holder.btntime.background = ContextCompat.getDrawable(mContext, R.drawable.button_gray_color)
        }
        println("time Get Check ${data.time}")

        holder.btntime.setOnClickListener {
                // adapterPosition is read at click time instead of the position captured at bind.
                // notifyDataSetChanged rebinds all rows, which turns the previously selected green
                // button gray again.
                mSelectedItem = holder.adapterPosition
                notifyDataSetChanged()
            println("Button Lcikc" + data.time)
            // Callers receive three separate calls per click, so any state they build from them is
            // only complete after endTime returns.
            timeslot.timeSlot(data.time)
            timeslot.startTime(data.startTime)
            timeslot.endTime(data.endDate)
            }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val btntime: Button

        init {
            btntime = view.findViewById(R.id.btntime)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
