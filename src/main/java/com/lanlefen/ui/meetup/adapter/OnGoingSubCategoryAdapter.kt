/*
 * A RecyclerView adapter that shows DataBin titles as a multi-select list. Tapping a row adds or
 * removes its rowId in selectedItem and rebinds every row, so selection is tracked by rowId rather
 * than by position. getFilter rebuilds the shown list in place from filterArrayList, the
 * unfiltered copy taken at construction. add puts a new item at the front of both lists.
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
import com.lanlefen.data.models.DataBin

import java.util.Locale

class OnGoingSubCategoryAdapter(
    var mContext: Context,
    val list: ArrayList<DataBin>,
    var dialog: Dialog,
    var editText: EditText,
    var hiddenFieldId: TextView,
    var hiddinImage: TextView
) : RecyclerView.Adapter<OnGoingSubCategoryAdapter.ViewHolder>() {
    /**
     * Holds the rowIds of the checked rows. Assigning a new list here does not redraw anything.
     */
    var selectedItem = ArrayList<String>()
        set(aSelectedUsers) {
            field = aSelectedUsers
        }
    /**
     * Kept unfiltered, because getFilter clears and refills the caller's list object itself.
     */
    var filterArrayList: ArrayList<DataBin> = ArrayList()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val sub_category: TextView? = view.findViewById(R.id.sub_category)
        val imgCheck: ImageView = view.findViewById(R.id.imgCheck)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.dialog_sub_category_list_item, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        if (holder.sub_category != null) holder.sub_category.text = model.title
        // Checked rows show the tick at full opacity, and all other rows are dimmed to 0.6.
        if (selectedItem.contains(model.rowId)) {
            holder.imgCheck.visibility = View.VISIBLE
            holder.itemView.alpha = 1f
        } else {
            holder.imgCheck.visibility = View.GONE
            holder.itemView.alpha = .6f
        }
        holder.itemView.setOnClickListener {
            if (selectedItem.contains(model.rowId)) {
                holder.itemView.alpha = .6f
                selectedItem.remove(model.rowId)
            } else {
                holder.itemView.alpha = 1f
                if (!selectedItem.contains(model.rowId)) {
                    selectedItem.add(model.rowId)
                }
            }
            // The tick icon only changes on rebind, so without this the icon would go out of step
            // with the alpha set above.
            notifyDataSetChanged()
        }
    }

    fun add(p: DataBin) {
        // The item goes into both lists so it is still there after the next filter.
        list.add(0, p)
        filterArrayList.add(0, p)
        notifyDataSetChanged()
    }

    // Filters by title; an empty text restores the full list.
    fun getFilter(charText: String) {
        var charText = charText
        // Both sides are lowercased with the default locale, so "ann" matches a title of
        // "Joanne".
        charText = charText.lowercase(Locale.getDefault())
        list.clear()
        if (charText.length == 0) {
            list.addAll(filterArrayList)
        } else {
            for (wp in filterArrayList) {
                if (wp.title?.lowercase(Locale.getDefault())?.contains(charText) == true) {
                    list.add(wp)
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so holders are not reused across positions.
        // onCreateViewHolder ignores the type.
        return position
    }

    init {
        // The init block runs after the property initializers, so filterArrayList already exists
        // here.
        filterArrayList.addAll(list)
    }
}
