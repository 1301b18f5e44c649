/*
 * Shows call-type choices inside a dialog and lets a tap fill in a form field. The constructor
 * snapshots the incoming items into filterArrayList, after which list only holds the visible
 * subset. getFilter rebuilds list from that snapshot, and add writes to both lists so new items
 * survive later filtering. Selecting a row writes its name to editText and its callType to
 * hiddenFieldId, then dismisses the dialog.
 */
package com.lanlefen.ui.meetup.adapter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin

import java.util.Locale

class CallTypeAdapter(
    var mContext: Context,
    val list: ArrayList<DataBin>,
    var dialog: Dialog,
    var editText: EditText,
    var hiddenFieldId:TextView,
) : RecyclerView.Adapter<CallTypeAdapter.ViewHolder>() {

    // Unfiltered copy of the items, used to rebuild the list when filtering
    var filterArrayList: ArrayList<DataBin> = ArrayList()

    init {
        // This runs once, so the snapshot holds the items as passed in. list is the caller's own
        // ArrayList, and getFilter clears and refills it in place.
        this.filterArrayList.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallTypeAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.call_type_row, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return this.list.size
    }
    override fun onBindViewHolder(holder: CallTypeAdapter.ViewHolder, position: Int) {
        val data = list[position]
        holder.calltypeid?.text = data.name
        StaticMethods.loadImage(mContext, data.image, holder.image)
        println("Image Check ${data.image}")
        // The name goes to the visible field and callType goes to the hidden one, so the form
        // shows one value and can read the other.
        holder.itemView.setOnClickListener {
                editText.setText(data.name)
                hiddenFieldId.text = data.callType
            println("Image Check ${data.callType}   ${data.name}")
                dialog.dismiss()
            }
    }

    fun add(p: DataBin) {
        // Inserting at index 0 of both lists keeps new items on top. While a filter is active, the
        // new item appears even if it does not match, until getFilter runs again.
        list.add(0, p)
        this.filterArrayList.add(0, p)
        notifyDataSetChanged()
    }



    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val calltypeid: TextView?
        val image: ImageView
        init {
            calltypeid = view.findViewById(R.id.calltypeid)
            image = view.findViewById(R.id.image)
        }
    }

    fun getFilter(charText: String) {
        // Matching is a case-insensitive substring test on name. For example, "vid" and "VID" both
        // keep an item named "Video". An empty query restores every item.
        val lowerCaseText = charText.lowercase(Locale.getDefault())
        list.clear()
        if (lowerCaseText.isEmpty()) {
            list.addAll(this.filterArrayList)
        } else {
            for (p in this.filterArrayList) {
                if (p.name.lowercase(Locale.getDefault()).contains(lowerCaseText)) {
                    list.add(p)
                }
            }
        }
        notifyDataSetChanged()
    }
}
