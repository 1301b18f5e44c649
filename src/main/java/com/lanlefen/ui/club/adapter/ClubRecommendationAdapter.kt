/*
 * Binds recommended clubs from a list of DataBin into RecyclerView rows and wires each row's tap,
 * bookmark and share controls. onCreateViewHolder inflates a row whose views ViewHolder looks up
 * once, and onBindViewHolder fills them from the item at the given position. The session's
 * userVerify value picks the click behaviour: "1" opens the club, saves a bookmark or opens the
 * share dialog, while any other value sends all three to the verification dialog. Dialogs are
 * built on the host FrgHome's context, while activities and the share chooser start from mContext.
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
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.AppMethods
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.ConvertTo
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.club.ClubHome
import com.lanlefen.ui.common.InviteConnections
import com.lanlefen.ui.home.FrgHome
import com.makeramen.roundedimageview.RoundedImageView

import java.util.ArrayList

/**
 * The list is read by position on each bind and never changed here, so whoever changes it must
 * also call the adapter's notify methods.
 */
class ClubRecommendationAdapter(private val mContext: Context, private val list: ArrayList<DataBin>,val parent:FrgHome) : RecyclerView.Adapter<ClubRecommendationAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.club_recommendation,
            parent,
            false
        )
        return ViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val `object`: DataBin = list[position]

        StaticMethods.loadImage(mContext, `object`.image, holder.image)
        holder.club_name.text = StaticMethods.getSubString(`object`.clubName, 17)
        holder.club_owner_name.text = StaticMethods.getSubString(`object`.name, 20)
        // ConvertTo.date gets the input pattern yyyy-MM-dd and the output pattern yyyy, so
        // createdAt is shown as a year after the word Since.
        holder.created_date.text = "Since ${ConvertTo.date("yyyy-MM-dd","yyyy", `object`.createdAt)}"
        holder.member_count.text = StaticMethods.showNumber(`object`.memberCount,"Member")
        // Only the exact, case-sensitive string Public gets the public icon; any other type falls
        // to the private icon, and the raw type text is shown in both cases.
        if (`object`.type == "Public") {
                holder.type_image.setImageDrawable(mContext.getDrawable(R.drawable.ic_public_club))
                holder.type_text.text = `object`.type
        } else {
                holder.type_image.setImageDrawable(mContext.getDrawable(R.drawable.ic_private_club))
                holder.type_text.text = `object`.type
        }


        // Unverified users only get the profile verification prompt
        if(AppSession.getInstance(mContext).userVerify.toString()=="1") {
            // Both branches set all three listeners on every bind because rows are recycled;
            // leaving one out would keep a handler, and its captured item, from an earlier
            // position.
            holder.itemView.setOnClickListener {
                val intent = Intent(mContext, ClubHome::class.java)
                intent.putExtra("club_id", `object`.rowId)
                intent.putExtra("page", "clubDiscover")
                intent.putExtra("type", `object`.type)
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            }
            holder.btnBookmark.setOnClickListener {
                AppMethods.getInstance(mContext).saveBookmark("club", `object`.rowId)
            }
            holder.btnClubShare.setOnClickListener {
                showshareDialog(`object`.rowId)
            }
        }else{
            holder.itemView.setOnClickListener {
                showDialog()
            }
            holder.btnBookmark.setOnClickListener {
                showDialog()
            }
            holder.btnClubShare.setOnClickListener {
                showDialog()
            }
        }

    }

    /**
     * Shows the profile verification layout as a dialog that back presses and outside taps cannot
     * cancel, so the ok button is the only way to close it.
     */
    private fun showDialog() {
        val dialog = parent.context?.let { Dialog(it) }
        dialog?.setContentView(R.layout.profile_verification)
        dialog?.setCancelable(false)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val ok = dialog?.findViewById<Button>(R.id.ok) as Button

        ok.setOnClickListener {
            dialog!!.dismiss()
        }

        dialog?.show()
    }


    /**
     * Offers two ways to share the club with the given id: inviting in-app connections through
     * InviteConnections with purpose club_share, or sending a text message through another app.
     * The dialog cannot be cancelled, so the cross icon and the two options are what dismiss it.
     */
    private fun showshareDialog(club_id: String) {
        val dialog = parent.context?.let { Dialog(it) }
        dialog?.setContentView(R.layout.job_share)
        dialog?.setCancelable(false)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val crossIcon = dialog?.findViewById<ImageView>(R.id.crossIcon)
        val insideUser = dialog?.findViewById<LinearLayout>(R.id.insideUser)
        val outSideUser = dialog?.findViewById<LinearLayout>(R.id.outSideUser)

        crossIcon?.setOnClickListener {
            dialog?.dismiss()
        }
        insideUser?.setOnClickListener {
            val intent = Intent(mContext, InviteConnections::class.java)
            intent.putExtra("club_id", club_id)
            intent.putExtra("purpose", "club_share")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
            dialog!!.dismiss()
        }

        outSideUser?.setOnClickListener {
            shareAppUrl()
            dialog!!.dismiss()
        }

        dialog?.show()
    }

    /**
     * Builds a plain-text ACTION_SEND intent naming the signed-in user from AppSession.firstName
     * and wraps it in a chooser, so the user picks a sharing app each time instead of a saved
     * default.
     */
    private fun shareAppUrl() {

        val message = "${AppSession.getInstance(mContext).firstName} has shared an Club with you. Please signup to attend \n" +
                "Link: share.example/app "

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "ClubConnect")
        intent.putExtra(Intent.EXTRA_TEXT, message)
        mContext.startActivity(
            Intent.createChooser(intent, "Select Sharing App").addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
        )
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: RoundedImageView = view.findViewById(R.id.image)
        val club_name: TextView = view.findViewById(R.id.club_name)
        val club_owner_name: TextView = view.findViewById(R.id.club_owner_name)
        val created_date: TextView = view.findViewById(R.id.club_date_time)
        val type_image: ImageView = view.findViewById(R.id.type_image)
        val type_text: TextView = view.findViewById(R.id.type_text)
        val member_count: TextView = view.findViewById(R.id.member_count)
        val btnBookmark: Button = view.findViewById(R.id.btnBookmark)
        val btnClubShare: Button = view.findViewById(R.id.btnClubShare)
    }

}
