/*
 * Backs a selection dialog with a scrollable, filterable list of DataBin titles. Tapping a row
 * copies its title into the EditText and its rowId into the hidden TextView, then dismisses the
 * dialog. The adapter keeps two lists: list holds the rows on screen and is changed in place,
 * while filterArrayList keeps every item, so getFilter can rebuild list after any narrowing.
 */
package com.lanlefen.ui.auth.Adapter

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

import java.util.ArrayList
import java.util.Locale

class DesigationAdapter(
    var mContext: Context,
    val list: ArrayList<DataBin>,
    var dialog: Dialog,
    var editText: EditText,
    var hiddenFieldId: TextView
) : RecyclerView.Adapter<DesigationAdapter.ViewHolder>() {
    /**
     * Holds every item. getFilter clears list, so without this copy the hidden rows would be lost.
     */
    var filterArrayList: ArrayList<DataBin> = ArrayList()

    init {
        filterArrayList.addAll(list)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.desgination_row, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Counts only the currently filtered rows.
        return list.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val p = list[position]
        holder.designation?.text = p.title
        holder.itemView.setOnClickListener {
            editText.setText(p.title)
            hiddenFieldId.setText(p.rowId)
            dialog.dismiss()
        }

    }

    fun add(p: DataBin) {
        // Adds the item to both lists at index 0 so it survives later filtering. It appears at the
        // top even if it doesn't match the current filter text.
        list.add(0, p)
        filterArrayList.add(0, p)
        notifyDataSetChanged()
    }

    fun getFilter(charText: String) {
        // Matching is a case-insensitive substring test: "ENG" becomes "eng" and matches "Senior
        // Engineer". Empty text restores all items.
        val text = charText.lowercase(Locale.getDefault())
        list.clear()
        if (text.isEmpty()) {
            list.addAll(filterArrayList)
        } else {
            for (bin in filterArrayList) {
                if (bin.title.lowercase(Locale.getDefault()).contains(text))
                    list.add(bin)
            }
        }
        this.notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val designation: TextView? = view.findViewById(R.id.designation)
    }
}
