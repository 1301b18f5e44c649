/*
 * Shows club invitations in a RecyclerView and sends the user's answer back to the FrgClubPending
 * that owns it. Each row binds one DataBin from the list: image, shortened names, category,
 * founding year, type and member count. Tapping the row opens ClubHome. Join reports an accept
 * straight to parent.onInvitedStatus, while Ignore first asks in a dialog and reports a reject
 * only on Yes. The adapter only reads the list and never adds or removes rows itself.
 */
package com.lanlefen.ui.club.adapter

import android.app.Dialog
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
import com.lanlefen.ui.club.ClubHome
import com.lanlefen.ui.club.FrgClubPending
import com.makeramen.roundedimageview.RoundedImageView
import kotlinx.android.synthetic.main.club_invite_row.view.*

class ClubInvitedAdapter(private val mContext: Context, private val list: ArrayList<DataBin>,val parent:FrgClubPending) : RecyclerView.Adapter<ClubInvitedAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.club_invite_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The adapter position at bind time goes as a string into the first slot of both status
        // arrays, so the third row sends "2".
        val rowId = position.toString()
        val data=list[position]
        StaticMethods.loadImage(mContext,data.image,holder.image)
        holder.club_name.text=StaticMethods.getSubString(data.clubName,17)
        holder.club_owner_name.text=StaticMethods.getSubString(data.name,20)
        holder.club_caategory.text=data.categoryName
        // The label is the literal "Since " followed by whatever ConvertTo.date returns for
        // createdAt with the patterns yyyy-MM-dd and yyyy.
        holder.club_date_time.text="Since "+ConvertTo.date("yyyy-MM-dd", "yyyy", data.createdAt)
        holder.member_count.text=StaticMethods.showNumber(data.memberCount,"Member")
        // Only the exact, case-sensitive "Public" gets the public icon. Any other value, such as
        // "public" or an empty string, gets the private icon, and the raw type is shown either
        // way.
        if (data.type=="Public"){
            holder.type_image.setImageDrawable(mContext.getDrawable(R.drawable.ic_public_club))
            holder.type_text.text=data.type
        }else{
            holder.type_image.setImageDrawable(mContext.getDrawable(R.drawable.ic_private_club))
            holder.type_text.text=data.type
        }

        holder.itemView.setOnClickListener{
          val intent=Intent(mContext,ClubHome::class.java)
            intent.putExtra("club_id",data.clubId)
            intent.putExtra("page","clubInvite")
            intent.putExtra("type",data.type)
            // Here rowId goes out as memberId and clubId as club_id, while the owned list sends
            // rowId as club_id.
            intent.putExtra("memberId",data.rowId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
        holder.btnIgnore.setOnClickListener{
            showIgnoreDialog(rowId,data.rowId,data.userId,data.clubId)
        }
        holder.btnJoin.setOnClickListener{
            // Slot order is position, rowId, userId, clubId, action. The reject call in
            // showIgnoreDialog uses the same order, so keep both in step.
            parent.onInvitedStatus(arrayOf(rowId,data.rowId,data.userId,data.clubId,"accept"))
        }
    }

    // Builds the confirm dialog on the fragment's context rather than on mContext. If that context
    // is null, dialog stays null, every dialog?. call below is skipped and the tap does nothing.
    // The four ids are only carried into the Yes handler.
    private fun showIgnoreDialog(position: String,rowid:String,reciverId:String,clubId: String){

        val context = parent.context
        val dialog = if(mContext!=null && context!=null){
            Dialog(context)
        }else{null}

        dialog?.setContentView(R.layout.pop_up)
        dialog?.setCancelable(true)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        var messge = dialog?.findViewById(R.id.message_alret) as TextView?
        var no = dialog?.findViewById(R.id.no) as TextView?
        var yes = dialog?.findViewById(R.id.yes) as TextView?

        messge?.text= "Are you sure you want to Ignore this club?"

        no?.setOnClickListener({
            dialog?.dismiss()
        })

        yes?.setOnClickListener({
            // Only Yes sends anything. No and the back key just close the dialog.
            parent.onInvitedStatus(arrayOf(position,rowid,reciverId,clubId,"reject"))
            dialog?.dismiss()
        })

        dialog?.show()

    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: RoundedImageView = view.image
        val club_name: TextView = view.club_name
        val type_image: ImageView = view.type_image
        val type_text: TextView = view.type_text
        val club_owner_name: TextView = view.club_owner_name
        val club_caategory: TextView = view.club_caategory
        val member_count: TextView = view.member_count
        val club_date_time: TextView = view.club_date_time
        val btnIgnore: Button = view.btnIgnore
        val btnJoin: Button = view.btnJoin

    }

}
