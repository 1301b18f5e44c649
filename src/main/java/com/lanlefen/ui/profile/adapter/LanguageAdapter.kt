/*
 * Lists languages one user_language_row per DataBin, showing title, proficiency and
 * expertiseLevel. When the userId given to the adapter equals the AppSession user's id as a
 * string, a tap on a row puts that language's rowId, title, proficiency and its reading, writing
 * and speaking values into a map.
 */
package com.lanlefen.ui.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.data.models.DataBin

class LanguageAdapter(var mContext: Context, val list: ArrayList<DataBin>, private val userId: String) :
    RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val title = view.findViewById<TextView>(R.id.title)
        val proficiency = view.findViewById<TextView>(R.id.proficiency)
        val read_write_speak = view.findViewById<TextView>(R.id.read_write_speak)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.user_language_row, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val temp = list[position]
        holder.title.text = temp.title
        holder.proficiency.text = temp.proficiency
        // The read_write_speak view shows expertiseLevel, not the separate reading, writing and
        // speaking fields, which appear only in the click map.
        holder.read_write_speak.text = temp.expertiseLevel

        // Only the whole row is clickable here; the title view has no listener of its own.
        holder.itemView.setOnClickListener{
            if(userId == AppSession.getInstance(mContext).userId.toString()){
                val params = HashMap<String, Any?>()
                params.put("id", temp.rowId)
                params.put("title", temp.title)
                params.put("proficiency", temp.proficiency)
                params.put("reading", temp.reading)
                params.put("writing", temp.writing)
                params.put("speaking", temp.speaking)
            }
        }
    }
}
