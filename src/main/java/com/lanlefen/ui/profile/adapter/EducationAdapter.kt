/*
 * Shows a user's education entries in a RecyclerView, one inflated row per DataBin, and lets the
 * profile owner open EducationForm by tapping a row. RecyclerView inflates rows through
 * onCreateViewHolder. onBindViewHolder writes board, degree, passing year and details into the row
 * and sets the click handler. The handler compares the given userId with the current session user,
 * so only that owner can reach the form.
 */
package com.lanlefen.ui.profile.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.profile.EducationForm

class EducationAdapter(var mContext: Context, val list: ArrayList<DataBin>, private val userId: String) :RecyclerView.Adapter<EducationAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val board = view.findViewById<TextView>(R.id.board);
        val degree = view.findViewById<TextView>(R.id.degree);
        val passing_year = view.findViewById<TextView>(R.id.passing_year);
        val details = view.findViewById<TextView>(R.id.details);
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder{
        val view = LayoutInflater.from(parent.context).inflate(R.layout.user_education_row,parent,false);
        return EducationAdapter.ViewHolder(view);
    }

    override fun getItemCount(): Int {
        return list.size;
    }

    /**
     * The click listener is replaced on every bind. A recycled row therefore always opens the form
     * with the item it now shows.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list.get(position);
        holder.board.setText(data.board);
        holder.degree.setText(data.degree);
        holder.passing_year.setText(data.passingYear);
        holder.details.setText(data.details);
        /*** redirect the profile owner to the education form **/
        holder.itemView.setOnClickListener { view ->
            if(userId == AppSession.getInstance(mContext).userId.toString()) {

                // rowId goes under "id" so the form can tell which entry is being edited. NEW_TASK
                // is needed when mContext is not an Activity.
                val exp = Intent(mContext, EducationForm::class.java);
                exp.putExtra("id", data.rowId);
                exp.putExtra("board", data.board);
                exp.putExtra("degree", data.degree);
                exp.putExtra("passing_year", data.passingYear);
                exp.putExtra("details", data.details);
                exp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(exp);
            }
        }
    }
}
