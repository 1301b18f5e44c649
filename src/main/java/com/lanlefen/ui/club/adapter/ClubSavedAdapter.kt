/*
 * Binds each saved-club DataBin to a club_saved_row card showing its image, shortened club and
 * owner names, category, a public or private badge, founding year and member count. Tapping a row
 * opens ClubHome for that club. The leave button opens a confirmation dialog, and its okay action
 * hands the row's index and ids back to the owning FrgClubMember through onSavedStatus. The
 * adapter only reads the list by index and never removes entries itself.
 */
package com.lanlefen.ui.club.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.ConvertTo
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.club.ClubHome
import com.lanlefen.ui.club.FrgClubMember
import com.makeramen.roundedimageview.RoundedImageView

import java.util.ArrayList

class ClubSavedAdapter(private val mContext: Context,
                       private val list: ArrayList<DataBin>, val parent: FrgClubMember)
    : RecyclerView.Adapter<ClubSavedAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.club_saved_row, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val bin = list[i]
        StaticMethods.loadImage(mContext, bin.image, holder.image)
        // Names are passed through getSubString with a limit of 17 for the club and 20 for the
        // owner.
        holder.club_name.text = StaticMethods.getSubString(bin.clubName, 17)
        holder.club_owner_name.text = StaticMethods.getSubString(bin.name, 20)
        holder.club_caategory.text = bin.categoryName
        // Only the exact string "Public" selects the public icon. Any other value gets the private
        // icon, including null or a different casing. In both cases type_text shows the raw value.
        if (bin.type == "Public"){
            holder.type_image.setImageDrawable(mContext.getDrawable(R.drawable.ic_public_club));
            holder.type_text.setText(bin.type);

        }else{
            holder.type_image.setImageDrawable(mContext.getDrawable(R.drawable.ic_private_club));
            holder.type_text.setText(bin.type);
        }
        // createdAt is parsed with the yyyy-MM-dd pattern and reformatted as yyyy, so the row
        // reads "Since " followed by the year alone.
        val date = "Since " + ConvertTo.date("yyyy-MM-dd", "yyyy", bin.createdAt)
        holder.created_date.text = date
        holder.member_count.text = StaticMethods.showNumber(bin.memberCount,"Member")
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, ClubHome::class.java)
            intent.putExtra("club_id",bin.clubId)
            intent.putExtra("page","clubMember")
            intent.putExtra("type",bin.type)
            intent.putExtra("memberId",bin.rowId)
            // NEW_TASK lets the start succeed even when mContext is not an Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent) }
        holder.btnLeave.setOnClickListener {
            // The index i is captured when the row is bound and sent as text, so it reflects the
            // row's position as of that bind.
            showLeaveDialog(i.toString(),bin.rowId,bin.userId,bin.clubId)
        }

    }
    private fun showLeaveDialog(position: String ,rowId:String,userId: String,clubId:String) {
        // The dialog is built from the parent fragment's context. When that context is null, the
        // dialog is null, every later safe call is skipped and nothing is shown.
        val dialog = parent.context?.let { Dialog(it) }
        dialog?.setContentView(R.layout.pop_up)
        dialog?.setCancelable(true)
        dialog?.window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        val textmessagealert = dialog?.findViewById<TextView>(R.id.message_alret)
        val btnCancel = dialog?.findViewById<TextView>(R.id.btnCancel)
        val btnOkay = dialog?.findViewById<TextView>(R.id.btnOkay)
        textmessagealert?.text = "Are you sure you want to leave this club?"
        btnCancel?.setOnClickListener{ dialog?.dismiss()}
        btnOkay?.setOnClickListener{
            // The array has no keys, only positions: position, rowId, userId, clubId. Its order is
            // what onSavedStatus receives.
            val data = arrayOf(position,rowId,userId,clubId)
            parent.onSavedStatus(data)
            dialog?.dismiss()
        }
        dialog?.show()
    }

    /**
     * Each child view is looked up once per holder. A cast fails if an id is missing from the
     * layout or holds a view of another type.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: RoundedImageView = itemView.findViewById(R.id.image) as RoundedImageView
        val club_name: TextView = itemView.findViewById(R.id.club_name) as TextView
        val club_owner_name: TextView = itemView.findViewById(R.id.club_owner_name) as TextView
        val created_date: TextView = itemView.findViewById(R.id.club_date_time) as TextView
        val type_image: ImageView = itemView.findViewById(R.id.type_image) as ImageView
        val type_text: TextView = itemView.findViewById(R.id.type_text) as TextView
        val member_count: TextView = itemView.findViewById(R.id.member_count) as TextView
        val club_caategory: TextView = itemView.findViewById(R.id.club_caategory) as TextView
        val btnLeave: Button = itemView.findViewById(R.id.btnLeave) as Button


    }

}
