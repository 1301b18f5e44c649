/*
 * Shows a list of people, each row with name, designation, company and either a photo or a text
 * placeholder built from the first name. Rows come from filteredArrayList, which starts as the
 * full list and is replaced by the results of getFilter. Because getItemCount and onBindViewHolder
 * both read that list, every redraw follows the current filter. The message icon opens Message and
 * the name area opens Profile, and each passes the row's userId.
 */
package com.lanlefen.ui.profile.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.chat.Message
import com.lanlefen.ui.profile.Profile
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale

class FollowerAdapter(private val mContext: Context, private val list: ArrayList<DataBin>) :
        RecyclerView.Adapter<FollowerAdapter.ViewHolder>() , Filterable {
    private var filteredArrayList  = ArrayList<DataBin>()


    init {
        // This points at the same list object rather than a copy, so every row of list is shown
        // until a filter runs.
        filteredArrayList = list
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val name =  view.findViewById<TextView>(R.id.name)
        val user_photo =  view.findViewById<CircleImageView>(R.id.user_photo)
        val designation =  view.findViewById<TextView>(R.id.designation)
        val companyName =  view.findViewById<TextView>(R.id.companyName)
        val photo_name =  view.findViewById<TextView>(R.id.photo_name)
        val btnMessage =  view.findViewById<ImageView>(R.id.btnMessage)
        val user_name_area =  view.findViewById<LinearLayout>(R.id.user_name_area)
    }

    override fun getItemCount(): Int {
        return filteredArrayList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.follower_row, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val temp = filteredArrayList[position]
        holder.name.text = StaticMethods.getSubString(temp.name, 30)
        holder.designation.text = StaticMethods.getSubString(temp.designation, 30)
        holder.companyName.text = StaticMethods.getSubString(temp.companyName, 30)

        // Each branch resets the view the other branch fills, because holders are reused; without
        // it a recycled row could keep the previous person's photo or placeholder text.
        if (temp.userPhoto == "") {
            holder.user_photo.setImageDrawable(null)
            holder.photo_name.text = StaticMethods.getNamedPhoto(temp.firstName)
        } else {
            holder.photo_name.text = ""
            StaticMethods.loadImage(mContext,temp.userPhoto, holder.user_photo)
        }

        holder.btnMessage.setOnClickListener{

            val intent = Intent(mContext, Message::class.java)
            intent.putExtra("user_id", temp.userId)
            // NEW_TASK is added because mContext is any Context, and starting an activity from a
            // non-Activity context requires this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }


        holder.user_name_area.setOnClickListener{

            val intent = Intent(mContext, Profile::class.java)
            // Profile gets the id under the key "userId", while Message above gets it under
            // "user_id".
            intent.putExtra("userId", temp.userId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }

    }


    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * This runs off the UI thread and reads only the original list, so each query filters
             * the full data rather than the previous result.
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // A null query becomes the text "null" here, not an empty string.
                val charString = charSequence.toString()
                val result = if (charString.isEmpty()) {
                    list
                } else {
                    val filteredList = ArrayList<DataBin>()
                    for (item in list) {
                        // The match is a case-insensitive substring test on firstName only, with
                        // both sides lowercased using Locale.ROOT; for example, the query "AN"
                        // keeps a row whose firstName is "Jordan".
                        if (item.firstName.lowercase(Locale.ROOT)
                                .contains(charString.lowercase(Locale.ROOT))) {
                            filteredList.add(item)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }
            override fun publishResults(
                charSequence: CharSequence?,
                filterResults: FilterResults?
            ) {
                // This runs on the UI thread; swapping the list and calling notifyDataSetChanged
                // rebinds every row, since no per-item change is tracked.
                filteredArrayList = filterResults?.values as ArrayList<DataBin>
                notifyDataSetChanged()
            }
        }
    }


}
