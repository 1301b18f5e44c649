/*
 * Binds a list of users into rows showing name, company, designation and either a loaded photo or
 * a placeholder derived from the name. Tapping the name area opens Profile with the row id under
 * "userId", and the message button opens Message with it under "user_id". mContext need not be an
 * Activity, so each launch adds FLAG_ACTIVITY_NEW_TASK.
 */
package com.lanlefen.ui.services.offering.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.chat.Message
import com.lanlefen.ui.profile.Profile

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class InterestLikedUserAdapter(var mContext: Context, val list: ArrayList<DataBin>) : RecyclerView.Adapter<InterestLikedUserAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.interest_liked_user, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With recycling off, a holder never carries the photo or placeholder state of one user
        // into another row.
        holder.setIsRecyclable(false)
        val dataBin: DataBin = list[position]
        // The name goes through getSubString with a limit of 20 before display.
        holder.name.text = StaticMethods.getSubString(dataBin.name, 20)
        holder.companyName.text = dataBin.companyName
        holder.designation.text = dataBin.designation
        // Only one branch runs per row: an empty image sets only the placeholder text, and
        // otherwise only the photo is loaded.
        if (Validation.isEmpty(dataBin.image)) {
            holder.photo_name.text = StaticMethods.getNamedPhoto(dataBin.name)
        } else {
            StaticMethods.loadImage(mContext, dataBin.image, holder.user_photo)
        }
        holder.user_name_area.setOnClickListener {
            val intent = Intent(mContext, Profile::class.java)
            intent.putExtra("userId", dataBin.rowId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
        holder.btnMessage.setOnClickListener {
            val intent = Intent(mContext, Message::class.java)
            intent.putExtra("user_id", dataBin.rowId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }

    /**
     * Returning the position makes each row its own view type, so RecyclerView never hands one
     * position's holder to another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Ids equal positions, so an item's id changes whenever the list is reordered or an earlier
     * item is removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.name)
        val companyName = view.findViewById<TextView>(R.id.companyName)
        val designation = view.findViewById<TextView>(R.id.designation)
        val user_photo = view.findViewById<CircleImageView>(R.id.user_photo)
        val photo_name = view.findViewById<TextView>(R.id.photo_name)
        val user_name_area: LinearLayout = view.findViewById(R.id.user_name_area)
        val btnMessage: ImageView = view.findViewById(R.id.btnMessage)


    }

}
