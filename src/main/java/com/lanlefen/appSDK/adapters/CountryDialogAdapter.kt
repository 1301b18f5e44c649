/*
 * Lists country entries in a dialog and filters them by a case-insensitive name search. A tap
 * writes the chosen country into the given EditText and TextView, then closes the dialog. list
 * holds the rows on screen, and filterArrayList keeps every entry so getFilter can rebuild list.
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

class CountryDialogAdapter(

    var mContext: Context,
    val list: ArrayList<DataBin>,
    var dialog: Dialog,
    var editText: EditText,
    var hiddenFieldId: TextView,

    ) : RecyclerView.Adapter<CountryDialogAdapter.ViewHolder>() {
    /**
     * This holds the full set: it is filled once in init and grown by add. getFilter reads from it
     * because list is emptied on each search.
     */
    var filterArrayList = ArrayList<DataBin>()

    init {
        filterArrayList.addAll(list)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dialog_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val p: DataBin = list[position]
        holder.name?.text = p.name
        holder.itemView.setOnClickListener {

            // The visible field gets the name followed by two spaces and the code, so a
            // countryCode of 91 ends the text with "  +91". hiddenFieldId keeps only the bare
            // code.
            editText.setText(p.countryName+"  +"+p.countryCode)
            println("Country Cdoe 0 ${p.name}")
            println("Country Cdoe -0 ${p.countryCode}")
            hiddenFieldId.text=p.countryCode
            println("Country Cdoe 1 ${p.rowId}")


            dialog.dismiss()
        }

    }

    fun add(p: DataBin) {

        // The entry goes first in both lists, so it shows at the top and is still there after
        // later searches.
        list.add(0,p)
        filterArrayList.add(0,p)
        notifyDataSetChanged()
    }
    fun getFilter(charText: String) {
        var charText = charText
        charText = charText.lowercase(Locale.getDefault())
        // list is the same ArrayList the caller passed in, so the caller's list is emptied and
        // refilled too.
        list.clear()
        if (charText.isEmpty()) {
            list.addAll(filterArrayList)
        } else {
            for (p in filterArrayList) {
                if (p.name.lowercase(Locale.getDefault()).contains(charText)) {
                    list.add(p)
                }
            }
        }
        notifyDataSetChanged()
    }




    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.name)

    }


}
