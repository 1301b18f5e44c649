/*
 * Shows a club's members in club_member_row rows and labels the owner and admins. On the owner
 * page, it reveals action buttons chosen by each member's isFriend code. Rows come from
 * filteredArrayList, which starts as the full list and is swapped by the name filter, so positions
 * sent to ClubAllMembers callbacks index the list currently shown. Accept, connect and remove taps
 * are forwarded as string arrays, while message and name taps start the Message and Profile
 * screens directly.
 */
package com.lanlefen.ui.club.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.chat.Message
import com.lanlefen.ui.club_admin.ClubAllMembers
import com.lanlefen.ui.profile.Profile

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList
import java.util.Locale

class ClubViewAdapter(private val mContext: Context,
                    private val list: ArrayList<DataBin>, val activity: ClubAllMembers)
    : RecyclerView.Adapter<ClubViewAdapter.ViewHolder>(), Filterable {
    /**
     * Holds the rows currently shown. It is the same instance as list until a non-empty query
     * result replaces it.
     */
    private var filteredArrayList: ArrayList<DataBin>


    init {
        filteredArrayList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.club_member_row, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return filteredArrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Recycling is turned off, and getItemViewType returns the position, so each row keeps its
        // own views. The visibility changes below are only ever set, never undone.
        holder.setIsRecyclable(false);
        val bin = filteredArrayList[position]
        // system_generated marks the owner and is checked before role, so an owner whose role is
        // Admin is still labelled Owner.
        if(bin.type == "system_generated"){
            holder.usertype.text = "(Owner)"
            holder.usertype.visibility = View.VISIBLE
            holder.btnMessage.visibility = View.GONE
            holder.btnRemove.visibility = View.GONE
        }else if (bin.role == "Admin") {
            holder.usertype.text = "(Admin)"
            holder.usertype.visibility = View.VISIBLE
        }else{
            holder.usertype.text = ""
        }
        // Buttons are revealed only on the owner page, and none for the signed-in user's own row.
        // Code "0" shows connect and remove, "1" remove only, "2" accept and remove, and "3"
        // message and remove. Any other code reveals nothing.
        if (bin.pageName == "pageOwner") {
            if(bin.userId == AppSession.getInstance(mContext).userId.toString()){
              if (bin.isFriend == "0") {}
            }else if (bin.isFriend == "0") {
                holder.btnConnect.visibility = View.VISIBLE
                holder.btnRemove.visibility = View.VISIBLE
            } else if (bin.isFriend == "1") {
                holder.btnRemove.visibility = View.VISIBLE
            } else if (bin.isFriend == "2") {
                holder.btnAccept.visibility = View.VISIBLE
                holder.btnRemove.visibility = View.VISIBLE
            } else if (bin.isFriend == "3") {
                holder.btnMessage.visibility = View.VISIBLE
                holder.btnRemove.visibility = View.VISIBLE
            }
        }
        // The name is joined with a space and passed to getSubString with a limit of 13.
        // Designation and company use a limit of 30.
        holder.name.text = StaticMethods.getSubString(bin.firstName + " " + bin.lastName, 13)
        holder.designation.text = StaticMethods.getSubString(bin.designation, 30)
        holder.companyName.text = StaticMethods.getSubString(bin.companyName, 30)
        // Without a photo, photo_name gets text built from the first name and user_photo is not
        // loaded.
        if (Validation.isEmpty(bin.userPhoto)) {
            holder.photo_name.text = StaticMethods.getNamedPhoto(bin.firstName)
        } else {
            StaticMethods.loadImage(mContext, bin.userPhoto, holder.user_photo)
        }
        holder.btnAccept.setOnClickListener {
            // Callback arrays start with the position in filteredArrayList, followed by the user
            // id and an action word. Remove sends isMember instead.
            val data = arrayOf(position.toString(), bin.userId,"accepted")
            activity.onPendingUpdate(data)
        }
        holder.btnConnect.setOnClickListener {
            val data = arrayOf(position.toString(), bin.userId,"request")
            activity.onNetworkRequestDislike(data)
        }
        holder.btnRemove.setOnClickListener {
            val data = arrayOf(position.toString(), bin.isMember)
            activity.onRemoveMember(data)
        }
        holder.btnMessage.setOnClickListener {
             val intent = Intent(mContext, Message::class.java)
                 intent.putExtra("user_id", bin.userId)
                 intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                 mContext.startActivity(intent)
            }
        holder.user_name_area.setOnClickListener {
            val intent = Intent(mContext, Profile::class.java)
            intent.putExtra("userClubpage","userClubpage");
            intent.putExtra("userId",bin.userId);
            intent.putExtra("PageBack","ClubMember");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
            }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.name) as TextView
        val user_photo: CircleImageView = itemView.findViewById(R.id.user_photo) as CircleImageView
        val designation: TextView = itemView.findViewById(R.id.designation) as TextView
        val companyName: TextView = itemView.findViewById(R.id.companyName) as TextView
        val photo_name: TextView = itemView.findViewById(R.id.photo_name) as TextView
        val btnRemove: Button = itemView.findViewById(R.id.btnRemove) as Button
        val btnMessage: Button = itemView.findViewById(R.id.btnMessage) as Button
        val usertype: TextView = itemView.findViewById(R.id.Usertype) as TextView
        val btnConnect: Button = itemView.findViewById(R.id.btnConnect) as Button
        val btnAccept: Button = itemView.findViewById(R.id.btnAccept) as Button
        val user_name_area: LinearLayout = itemView.findViewById(R.id.user_name_area) as LinearLayout

    }
    /**
     * Keeps members whose first name contains the query, compared in lower case with Locale.ROOT.
     * For example, "AB" keeps "xaby" but not "bxa". Each pass scans the full list, so widening the
     * query brings rows back.
     */
    override fun getFilter(): Filter {

        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {

                // A null query becomes the text "null" and is matched as such. Only an empty query
                // returns the full list instance itself.
                val charString = charSequence.toString()
                val result: ArrayList<DataBin>
                if (charString.length == 0) {
                    result = list
                } else {

                    val list1 = ArrayList<DataBin>()

                    for (bin in list) {

                        if (bin.firstName.lowercase(Locale.ROOT).contains(charString.lowercase(Locale.ROOT))) {

                            list1.add(bin)
                        }
                    }

                    // publishResults assigns this to filteredArrayList before refreshing.
                    result = list1
                }

                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // The cast relies on performFiltering always storing an ArrayList.
                // notifyDataSetChanged then rebinds every row against the new list.
                filteredArrayList = filterResults?.values as ArrayList<DataBin>
                notifyDataSetChanged()
            }
        }
    }
    /**
     * Item ids and view types both equal the position, in line with the one-view-per-row setup.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    override fun getItemViewType(position: Int): Int {
        return position
    }
    fun userTypeView() {

    }

}
