/*
 * Shows each DataBin title as a button in a user_skill_row row, in the order the list is given,
 * with no filtering and no click handling on rows. It can also open a separate dialog whose body
 * text is a given function name.
 */
package com.lanlefen.ui.profile.adapter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlefen.R
import com.lanlefen.data.models.DataBin

class FunctionAdapter(var mContext: Context, val list: ArrayList<DataBin>) :
    RecyclerView.Adapter<FunctionAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title = view.findViewById<Button>(R.id.title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.user_skill_row, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val temp = list[position]
        holder.title.text = temp.title

    }

    /**
     * A new non-cancelable dialog is built on each call and stretched to full width. Back presses
     * and outside taps do nothing, so it closes only through the cross icon or the OK button, and
     * both dismiss it.
     */
    fun showDialog(functionName:String) {

        val dialog = mContext?.let { Dialog(it) }
        dialog?.setContentView(R.layout.function_view)
        dialog?.setCancelable(false)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT)

        val txtTextBody = dialog?.findViewById<TextView>(R.id.txtTextBody)
        val btnCross = dialog?.findViewById<ImageView>(R.id.crossIcon)
        val btnOK = dialog?.findViewById<Button>(R.id.btnOK)
        txtTextBody!!.text = functionName

        btnCross?.setOnClickListener {
            dialog?.dismiss()
        }
        btnOK?.setOnClickListener {
            dialog?.dismiss()
        }
        dialog?.show()

    }
}
