/*
 * Shows entries in a dialog list where several can be checked, tracking each checked entry by its
 * name in selectedItem. A case-insensitive search narrows the shown list. filterArrayList keeps
 * every entry for rebuilding list, and a name stays checked across searches.
 */
package com.lanlefen.appSDK.adapters

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.data.models.DataBin

import java.util.Locale

class SelectMultipleFuncationNameadapter(
    var mContext: Context,
    val list: ArrayList<DataBin>,
    var dialog: Dialog,
) :
    RecyclerView.Adapter<SelectMultipleFuncationNameadapter.ViewHolder>() {
    private var selectedItem = ArrayList<String>()

    var filterArrayList = ArrayList<DataBin>()

    init {

        filterArrayList.addAll(list)

    }

    /**
     * Returns the live selection list rather than a copy, so the caller sees later taps.
     */
    fun getSelectedItem(): ArrayList<String> {
        return selectedItem
    }

    fun setSelectedItem(aSelectedUsers: ArrayList<String>) {
        // Keeps the caller's list itself, so names already in it show as checked on the next bind.
        selectedItem = aSelectedUsers
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dialog_sub_category_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val p: DataBin = list[position]

        holder.sub_category.text = p.name

        // Selection is matched by name, so two entries with the same name are checked or unchecked
        // together.
        if (selectedItem.contains(p.name))

            holder.imgCheck.visibility = View.VISIBLE

        else holder.imgCheck.visibility = View.GONE

        holder.itemView.setOnClickListener {

            // A tap removes the name if present and otherwise adds it, so no name is stored twice.
            // notifyDataSetChanged then redraws every check mark.
            if (selectedItem.contains(p.name))

                selectedItem.remove(p.name)

            else if (!selectedItem.contains(p.name)) {

                selectedItem.add(p.name)


            }

            notifyDataSetChanged()
        }
    }

    fun add(p: DataBin) {

        list.add(0, p)

        filterArrayList.add(0, p)

        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun getFilter(charText: String) {


        val charText1 = charText.lowercase(Locale.getDefault())

        list.clear()

        if (charText1.isEmpty()) {

            list.addAll(filterArrayList)

        } else {

            for (p in filterArrayList) {

                // Both the entry name and the query are lowercased with the default locale, so
                // "ab" matches "xAbc".
                if (p.name.lowercase(Locale.getDefault()).contains(charText1)) {

                    list.add(p)

                }
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, which limits view reuse to the same position. The
        // layout inflated does not depend on the type.
        return position
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val sub_category = view.findViewById<TextView>(R.id.sub_category)

        val imgCheck = view.findViewById<ImageView>(R.id.imgCheck)

    }


}
