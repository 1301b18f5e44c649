/*
 * Lists a club's existing members with a first-name search, a role label and per-row network
 * actions. A filtered copy of the members is published into filteredArrayList, which drives the
 * count and binding. Binding picks which buttons to show from the isFriend code and from whether
 * the row is the signed-in user. Each button forwards the row position and an id to FrgExisting,
 * except Message and the name area, which start activities directly.
 */
package com.lanlefen.ui.club_admin.adapter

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
import com.lanlefen.ui.club_admin.FrgExisting
import com.lanlefen.ui.profile.Profile

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Locale

class ClubMemberAdapter(private val mContext: Context, private val list: ArrayList<DataBin>, val parent: FrgExisting) : RecyclerView.Adapter<ClubMemberAdapter.ViewHolder>(), Filterable {

    /**
     * Holds the rows on screen, which are either the caller's own list or the latest filter
     * result.
     */
    private var filteredArrayList: ArrayList<DataBin> = ArrayList()

    init {
        // Shares the caller's list instead of copying it, so edits the caller makes to it show
        // after a notify.
        this.filteredArrayList = list
    }

    override fun getFilter(): Filter? {
        return object : Filter() {
            /**
             * Matches a case-insensitive substring of firstName only. For example, the query "jo"
             * keeps "John" and "Marjorie". An empty query hands back the full list object.
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterString = charSequence.toString()
                val result: ArrayList<DataBin>

                if (filterString.isEmpty())
                    result = list
                else
                {
                    val _list = ArrayList<DataBin>()

                    for (i in list)
                    {
                        if (i.firstName.toLowerCase(Locale.ROOT).contains(filterString.toLowerCase(Locale.ROOT)))
                            _list.add(i)
                    }

                    result = _list
                }

                val filterResults = FilterResults()
                filterResults.values = result

                return filterResults
            }

            override fun publishResults(p0: CharSequence?, filterResults: FilterResults?) {
                // Replaces the shown list, then redraws every row so the count and contents agree.
                filteredArrayList = filterResults?.values as ArrayList<DataBin>
                notifyDataSetChanged()
            }

        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Gives each position a distinct view type, so holders are not shared between positions.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.club_member_row, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return filteredArrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setIsRecyclable(false);
        val bin = filteredArrayList[position]

        // Owner status is tested before role, so a system_generated Admin is labelled "(Owner)".
        // Only the owner branch forces the label visible.
        if (bin.type == "system_generated")
        {
            holder.usertype.text = "(Owner)"
            holder.usertype.visibility = View.VISIBLE
        }
        else if (bin.role == "Admin")
        {
            holder.usertype.text = "(Admin)"
        }
        else
        {
            holder.usertype.text = ""
        }

        holder.name.text = StaticMethods.getSubString(bin.firstName + " " + bin.lastName, 13)
        holder.designation.text = StaticMethods.getSubString(bin.designation, 30)
        holder.companyName.text = StaticMethods.getSubString(bin.companyName, 30)

        if (Validation.isEmpty(bin.userPhoto))
        {
            holder.photo_name.text = StaticMethods.getNamedPhoto(bin.firstName)
        }
        else
            StaticMethods.loadImage(mContext, bin.userPhoto, holder.user_photo)


        // The session user id is converted to a string because userId on the row is compared as
        // text. When the row is the signed-in user and isFriend is "0", both Connect and Remove
        // are hidden.
        if (bin.userId == AppSession.getInstance(mContext).userId.toString())
        {
            if (bin.isFriend == "0")
            {
                holder.btnConnect.visibility = View.GONE
                holder.btnRemove.visibility = View.GONE
            }
        }
        else
        {
            // Only the buttons for the matching code are made visible. For example, code "2" shows
            // Accept and Remove and leaves Connect and Message unset.
            if (bin.isFriend == "0")
            {
                holder.btnConnect.visibility = View.VISIBLE
                holder.btnRemove.visibility = View.VISIBLE
            }
            else if (bin.isFriend == "1") // request sent
            {
                holder.btnRemove.visibility = View.VISIBLE
            }
            else if (bin.isFriend == "2") // request pending
            {
                holder.btnAccept.visibility = View.VISIBLE
                holder.btnRemove.visibility = View.VISIBLE
            }
            else if (bin.isFriend == "3") // network
            {
                holder.btnMessage.visibility = View.VISIBLE
                holder.btnRemove.visibility = View.VISIBLE
            }
        }


        holder.btnAccept.setOnClickListener {
            // The array is position, the other user's id and the fixed action "accepted". The
            // position is indexed in filteredArrayList.
            parent.onPendingUpdate(arrayOf<String>(position.toString(), bin.getUserId(), "accepted"));
        }

        holder.btnConnect.setOnClickListener {
            // Sends the action "request" through onNetworkRequestDislike, using the same array
            // shape as the accept callback.
            parent.onNetworkRequestDislike(arrayOf<String>(position.toString(), bin.getUserId(), "request"));
        }

        holder.btnRemove.setOnClickListener {
            // Unlike the other callbacks, the second element is getIsMember() rather than the user
            // id.
            parent.onRemoveMember(arrayOf<String>(position.toString(), bin.getIsMember()));
        }

        holder.btnMessage.setOnClickListener {
            val intent = Intent (mContext, Message::class.java)
            // The new-task flag lets the activity start from a context that may not be an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Passes the row's user id under the key "user_id". The Profile intent below uses
            // "userId" instead.
            intent.putExtra("user_id", bin.getUserId())
            mContext.startActivity(intent);
        }

        holder.user_name_area.setOnClickListener {
            // Carries the user id plus two fixed marker extras, and adds the new-task flag for the
            // same reason as the Message intent.
            val intent = Intent(mContext, Profile::class.java)
            intent.putExtra("userClubpage", "userClubpage")
            intent.putExtra("userId", bin.userId)
            intent.putExtra("PageBack", "ClubMember")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.name)
        val user_photo = view.findViewById<CircleImageView>(R.id.user_photo)
        val designation = view.findViewById<TextView>(R.id.designation)
        val companyName = view.findViewById<TextView>(R.id.companyName)
        val photo_name = view.findViewById<TextView>(R.id.photo_name)
        val btnRemove = view.findViewById<Button>(R.id.btnRemove)
        val btnMessage = view.findViewById<Button>(R.id.btnMessage)
        val btnConnect = view.findViewById<Button>(R.id.btnConnect)
        val btnAccept = view.findViewById<Button>(R.id.btnAccept)
        /**
         * The layout id is Usertype with a capital U, while the field name is lowercase.
         */
        val usertype = view.findViewById<TextView>(R.id.Usertype)
        val user_name_area = view.findViewById<LinearLayout>(R.id.user_name_area)
    }
}
