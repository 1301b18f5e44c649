/*
 * Shows DataBin titles as tappable rows inside a picker dialog and narrows them by typed text. Two
 * lists work together: list is what RecyclerView displays, and filterArrayList keeps every item so
 * getFilter can rebuild list from it. add inserts into both lists at the front. Tapping a row
 * copies its title into editText and its rowId into hiddenFieldId, then dismisses dialog.
 */
package com.lanlefen.ui.reward.partner.adapter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.data.models.DataBin

import java.util.Locale

class BrandPartnerAdapter constructor(
        var mContext: Context,
        val list: ArrayList<DataBin>,
        var dialog: Dialog,
        var editText: EditText,
        var hiddenFieldId: TextView) : RecyclerView.Adapter<BrandPartnerAdapter.ViewHolder>() {
    // Unfiltered copy of the items, used to rebuild list in getFilter
    var filterArrayList: ArrayList<DataBin> = ArrayList()
    /**
     * Takes a snapshot of the starting items; list is the caller's own ArrayList, so later
     * filtering clears and refills that same object.
     */
    init {
        filterArrayList.addAll(list)
    }
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val designation: TextView? = view.findViewById(R.id.designation)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.desgination_row, parent, false)
        return ViewHolder(view)
    }
    override fun getItemCount(): Int {
        return list.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bin = list[position]
        holder.designation?.text = bin.title
        holder.itemView.setOnClickListener {
            editText.setText(bin.title)
            hiddenFieldId.text = bin.rowId
            dialog.dismiss()
        }
    }
    /**
     * Index 0 in both lists puts the new item at the top. It shows even if it does not match the
     * current filter text, until getFilter runs again.
     */
    fun add(p: DataBin) {
        list.add(0, p)
        filterArrayList.add(0, p)
        notifyDataSetChanged()
    }
    /**
     * Case-insensitive substring match in the default locale. For example, "PAR" becomes "par" and
     * keeps "Partner" and "Spare". Empty text restores every item.
     */
    fun getFilter(charText: String) {
        val charText = charText.lowercase(Locale.getDefault())
        list.clear()
        if (charText.length == 0) {
            list.addAll(filterArrayList)
        } else {
            for (wp in filterArrayList) {
                if (wp.title.lowercase(Locale.getDefault()).contains(charText)) {
                    list.add(wp)
                }
            }
        }
        notifyDataSetChanged()
    }
}
