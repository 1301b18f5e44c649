/*
 * Lists the clubs the user owns, one DataBin per row, and starts other screens from each row.
 * Binding fills in the image, name, category, public or private icon, a Free or Paid label,
 * founding year and member count. The row, Edit and Invite each start an activity with data.rowId
 * as club_id: ClubHome with page clubOwned, ClubCreate, and InviteConnections with purpose
 * club_invite.
 */
package com.lanlefen.ui.club.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.ConvertTo
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.club.ClubCreate
import com.lanlefen.ui.club.ClubHome
import com.lanlefen.ui.common.InviteConnections
import com.makeramen.roundedimageview.RoundedImageView
import kotlinx.android.synthetic.main.club_owned_row.view.*

class ClubOwnedAdapter(private val mContext: Context, private val list: ArrayList<DataBin>) : RecyclerView.Adapter<ClubOwnedAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.club_owned_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val data=list[position]
        StaticMethods.loadImage(mContext,data.image,holder.image)
        holder.club_name.text=StaticMethods.getSubString(data.clubName,17)
        holder.category_text.text=data.categoryName
        // Only the exact, case-sensitive "Public" gets the public icon. Any other type gets the
        // private one, and the raw type text is shown in both cases.
        if (data.type=="Public"){
            holder.type_image.setImageDrawable(mContext.getDrawable(R.drawable.ic_public_club))
            holder.type_text.text=data.type
        }else{
            holder.type_image.setImageDrawable(mContext.getDrawable(R.drawable.ic_private_club))
            holder.type_text.text=data.type
        }
        // This is an exact string test. A mode of "0.00" shows Free, while "0", "0.0", "10.00" or
        // an empty string all show Paid.
        if (data.mode=="0.00"){
            holder.club_fee.text="Free"
        }else{
            holder.club_fee.text="Paid"
        }
        holder.created_date.text="Since "+ConvertTo.date("yyyy-MM-dd", "yyyy", data.createdAt)
        holder.member_count.text=StaticMethods.showNumber(data.memberCount,"Member")

        holder.itemView.setOnClickListener{
          val intent=Intent(mContext,ClubHome::class.java)
            // Unlike the invited list, rowId is sent as club_id here, and no memberId extra is
            // added.
            intent.putExtra("club_id",data.rowId)
            intent.putExtra("page","clubOwned")
            intent.putExtra("type",data.type)
            // NEW_TASK lets startActivity run from a non-Activity context such as the application
            // context. Without it, Android throws there.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
        holder.btnEdit.setOnClickListener{
           // Only the club id is passed. ClubCreate gets no other extra from this adapter.
           var intent=Intent(mContext, ClubCreate::class.java)
            intent.putExtra("club_id",data.rowId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
        holder.btnInvite.setOnClickListener{
            var intent=Intent(mContext, InviteConnections::class.java)
            intent.putExtra("club_id",data.rowId)
            intent.putExtra("purpose","club_invite")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }



    // Looks up each row view once per inflated row, so that rebinding a recycled row only sets
    // values.
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: RoundedImageView = view.image
        val club_name: TextView = view.club_name
        val club_fee: TextView = view.club_fee
        val type_image: ImageView = view.type_image
        val type_text: TextView = view.type_text
        val category_text: TextView = view.category_text
        val created_date: TextView = view.created_date
        val member_count: TextView = view.member_count
        val btnEdit: Button = view.btnEdit
        val btnInvite: Button = view.btnInvite

    }

}
