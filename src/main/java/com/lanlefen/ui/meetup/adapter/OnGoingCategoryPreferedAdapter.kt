/*
 * Shows titled items in a dialog where tapping one fills three form views. list is the visible
 * subset, which getFilter rebuilds from the full filterArrayList snapshot taken at construction.
 * add prepends to both lists. On a click, the title goes to editText, rowId to hiddenFieldId and
 * image to hiddinImage, and then the dialog closes.
 */
package com.lanlefen.ui.meetup.adapter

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

class OnGoingCategoryPreferedAdapter (
    var mContext: Context,
    val list: ArrayList<DataBin>,
    var dialog: Dialog,
    var editText: EditText,
    var hiddenFieldId:TextView,
    var hiddinImage:TextView) : RecyclerView.Adapter<OnGoingCategoryPreferedAdapter.ViewHolder>() {

    // Unfiltered copy of the items, used to rebuild the list when filtering
    var filterArrayList: ArrayList<DataBin> = ArrayList()
    init {
        this.filterArrayList.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.dialog_list_item, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return this.list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        // name is nullable because findViewById returns null when the row layout lacks R.id.name.
        // The ?. then leaves the row without text.
        holder.name?.text = data.title

        holder.itemView.setOnClickListener {
            editText.setText(data.title)
            // rowId and image are kept in hidden text views so the form can still read them after
            // the dialog is dismissed.
            hiddenFieldId.text = data.rowId
            hiddinImage.text = data.image
            dialog.dismiss()
        }
    }
    fun add(p: DataBin) {
        // Both lists get the item at index 0, so it stays first after any later filter that
        // matches it.
        list.add(0, p)

        this.filterArrayList.add(0, p)
        notifyDataSetChanged()
    }
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView?
        init {
            name = view.findViewById(R.id.name)
        }
    }
    fun getFilter(charText: String) {
        val lowerCaseText = charText.lowercase(Locale.getDefault())
        // The caller's list is emptied and refilled in place from the snapshot. Matching is a
        // case-insensitive substring test on title, and an empty query restores every item.
        list.clear()
        if (lowerCaseText.isEmpty()) {
            list.addAll(this.filterArrayList)
        } else {
            for (p in this.filterArrayList) {
                if (p.title.lowercase(Locale.getDefault()).contains(lowerCaseText)) {
                    list.add(p)
                }
            }
        }
        notifyDataSetChanged()
    }
}
