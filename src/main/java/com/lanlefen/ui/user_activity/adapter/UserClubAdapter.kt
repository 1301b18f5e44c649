/*
 * Binds a list of DataBin club entries to cards and opens ClubHome for the club that is tapped.
 * Each bind fills in the name, message, about text and image. It then sets a click listener that
 * sends the entry's rowId as the club_id extra.
 */
package com.lanlefen.ui.user_activity.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.interfaces.CommonInterface
import com.lanlefen.ui.club.ClubHome
import de.hdodenhof.circleimageview.CircleImageView
import android.view.View

class UserClubAdapter(var mContext: Context, val list: ArrayList<DataBin>): RecyclerView.Adapter<UserClubAdapter.ViewHolder>() {

    lateinit var commonInterface: CommonInterface
    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        val club_name: TextView = view.findViewById(R.id.club_name) as TextView
        val club_image: CircleImageView = view.findViewById(R.id.club_image) as CircleImageView
        val club_message_user: TextView = view.findViewById(R.id.club_message_user) as TextView
        val club_view_user: TextView = view.findViewById(R.id.club_view_user) as TextView
        val club_layout_activity : CardView = view.findViewById(R.id.club_layout_activity) as CardView
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.user_club_activity,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]

        // Set on every bind, so each row's card is shown.
        holder.club_layout_activity.visibility = View.VISIBLE
        holder.club_message_user.text = data.message
        holder.club_name.text = data.clubName
        // The about text goes through StaticMethods.getSubString with a limit of 70.
        holder.club_view_user.text = StaticMethods.getSubString(data.about,70)
        StaticMethods.loadImage(mContext,data.image, holder.club_image)

        // The whole row is the tap target; data is captured at each bind, so each listener opens
        // the club of the row it was bound for.
        holder.itemView.setOnClickListener {
            var intent = Intent(mContext, ClubHome::class.java)
            intent.putExtra("club_id",data.rowId)
            // Needed because mContext may not be an Activity, and starting an activity from a
            // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }
}
