/*
 * Shows DataBin entries by name in a dialog list, and fills a form with whichever entry is tapped.
 * A tap writes the entry's name into the EditText and its rowId into the hidden TextView, then
 * closes the dialog. The constructor's list is what the RecyclerView draws, while filterArrayList
 * keeps a full copy taken at construction. getFilter rebuilds list from that copy and add inserts
 * into both, so every row can be restored later.
 */
package com.lanlefen.appSDK.adapters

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

class SelectSingleCategotyAdapter(var mContext: Context,
                                  val list: ArrayList<DataBin>,
                                  var dialog: Dialog,
                           var editText: EditText,
                           var hiddenFieldId: TextView) : RecyclerView.Adapter<SelectSingleCategotyAdapter.ViewHolder>() {
    /**
     * Full set of rows, copied once in init; list shrinks under filtering but this one does not.
     */
    var filterArrayList: ArrayList<DataBin>
    init {
        filterArrayList = ArrayList()
        filterArrayList.addAll(list)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView? = view.findViewById(R.id.name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.dialog_list_item, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.name?.text = data.name
        // The listener captures this row's data, so a tap fills the form with the entry on screen
        // even after filtering has moved rows.
        holder.itemView.setOnClickListener {
                editText.setText(data.name)
                hiddenFieldId.text = data.rowId
                dialog.dismiss()

        }
    }

    var selectedItem = ArrayList<String>()

    fun add(p: DataBin) {
        list.add(0,p)
        filterArrayList.add(0,p)
        notifyDataSetChanged()
    }

    /**
     * Clears and refills the caller's list in place, matching on name case-insensitively. For
     * example, the query "AB" becomes "ab", which keeps "Cab" but drops "Bob", and an empty query
     * puts every row back.
     */
    fun getFilter(charText: String) {
        val charText = charText.lowercase(Locale.getDefault())
        list.clear()
        if (charText.isEmpty()) {
            list.addAll(filterArrayList)
        } else {
            for (wp in filterArrayList) {
                if (wp.name.lowercase(Locale.getDefault()).contains(charText)) {
                    list.add(wp)
                }
            }
        }
        notifyDataSetChanged()
    }
}
