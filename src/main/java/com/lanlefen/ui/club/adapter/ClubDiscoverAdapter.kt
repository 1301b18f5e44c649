/*
 * Lists clubs for the discover tab, filling each row from a DataBin with its image, shortened club
 * and owner names, category, founding year, member count and a public or private badge. What a tap
 * does depends on the session's verification flag: verified users open ClubHome, bookmark through
 * the owning TabClubDiscover, or open a share dialog, while everyone else gets a verification
 * notice on every tap. The share dialog either starts InviteConnections for in-app users or hands
 * a text link to the system share chooser. Dialogs are built on the parent's context, and
 * activities are started from mContext with FLAG_ACTIVITY_NEW_TASK.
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
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.ConvertTo
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.club.ClubHome
import com.lanlefen.ui.club.TabClubDiscover
import com.lanlefen.ui.common.InviteConnections
import com.makeramen.roundedimageview.RoundedImageView

import java.util.ArrayList

class ClubDiscoverAdapter(private val mContext: Context, private val list: ArrayList<DataBin>, val parent: TabClubDiscover) : RecyclerView.Adapter<ClubDiscoverAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.club_discover_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {

        // Every view and all three listeners are set on each bind, in both branches, so a reused
        // holder shows only the current row's data and actions.
        val data = list[position]
        StaticMethods.loadImage(
            mContext,
            data.getImage(),
            holder.image
        )
        // Names are cut with limits 17 and 20 by StaticMethods.getSubString before display.
        holder.club_name.setText(StaticMethods.getSubString(data.getClubName(), 17))
        holder.club_owner_name.setText(StaticMethods.getSubString(data.getFirstName(), 20))
        holder.club_caategory.setText(data.getCategoryName())
        // The patterns ask ConvertTo to reformat a yyyy-MM-dd creation date to its year, so
        // 2021-03-05 would read Since 2021.
        val date = "Since " + ConvertTo.date(
            "yyyy-MM-dd", "yyyy", data.getCreatedAt()
        )
        holder.created_date.setText(date)
        holder.member_count.setText(
            StaticMethods.showNumber(
                data.getMemberCount(),
                "Member"
            )
        )
        // Only the exact string Public selects the public icon; any other type, including a
        // different letter case, gets the private icon, and the label always shows the raw type.
        if (data.getType() == "Public") {
            holder.type_image.setImageDrawable(mContext.getDrawable(R.drawable.ic_public_club))
            holder.type_text.setText(data.getType())
        } else {
            holder.type_image.setImageDrawable(mContext.getDrawable(R.drawable.ic_private_club))
            holder.type_text.setText(data.getType())
        }

        // Unverified users only get the verification prompt
        if (AppSession.getInstance(mContext).getUserVerify().toString() == "1") {
            // The verify flag is compared as text with 1, so any other value falls to the branch
            // where every tap shows the verification prompt.
            holder.itemView.setOnClickListener {
                val intent = Intent(mContext, ClubHome::class.java)
                // ClubHome receives the club id, the page the user came from and the club type as
                // extras.
                intent.putExtra("club_id", data.getRowId())
                intent.putExtra("page", "clubDiscover")
                intent.putExtra("type", data.getType())
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            }
            holder.btnBookmark.setOnClickListener {
                // The bookmark request is a three-item array: the row position captured at bind
                // time as text, the kind club, and the club's row id.
                parent.saveBookmark(
                    arrayOf(
                        position.toString(),
                        "club",
                        data.getRowId()
                    )
                )

            }
            holder.btnClubShare.setOnClickListener {
                showshareDialog(data.getRowId())
            }
        } else {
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
        val club_caategory: TextView = view.findViewById(R.id.club_caategory)

    }

    /**
     * Shows the non-cancelable profile_verification dialog on the parent's context; its OK button
     * is the only way to close it.
     */
    private fun showDialog() {
        var dialog: Dialog? = null
        if (mContext != null && parent.context != null) {
            dialog = Dialog(parent.context!!)
        }
        dialog?.setContentView(R.layout.profile_verification)

        dialog?.setCancelable(false)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val btn_ok = dialog?.findViewById<View>(R.id.btnOk) as Button
        btn_ok.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Offers two ways to share a club from the job_share layout: the inside option opens
     * InviteConnections with the club id and purpose club_share, and the outside option sends a
     * text link; either one closes the dialog after acting.
     */
    private fun showshareDialog(club_id: String) {
        var dialog: Dialog? = null
        if (mContext != null && parent.context != null) {
            dialog = Dialog(parent.context!!)
        }

        dialog?.setContentView(R.layout.job_share)

        dialog?.setCancelable(false)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The views are cast as nullable, so any view the layout lacks simply gets no listener.
        val btnCancel = dialog?.findViewById<View>(R.id.crossIcon) as ImageView?
        val insideUser = dialog?.findViewById<View>(R.id.insideUser) as LinearLayout?
        val outSideUser = dialog?.findViewById<View>(R.id.outSideUser) as LinearLayout?

        btnCancel?.setOnClickListener { dialog?.dismiss() }
        insideUser?.setOnClickListener {
            val intent = Intent(mContext, InviteConnections::class.java)
            intent.putExtra("club_id", club_id)
            intent.putExtra("purpose", "club_share")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
            dialog?.dismiss()
        }
        outSideUser?.setOnClickListener {
            shareAppUrl()
            dialog?.dismiss()
        }
        dialog?.show()
    }

    /**
     * Builds a plain-text message naming the signed-in user from AppSession, adds the app link,
     * and lets the user pick a sharing app.
     */
    private fun shareAppUrl() {
        val name = AppSession.getInstance(mContext).getFirstName()
        var message = "$name has shared an Club with you. Please signup to attend \n"
        message += "Link: share.example/app "
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "LanleFen")
        intent.putExtra(Intent.EXTRA_TEXT, message)
        // The flag goes on the chooser intent because that is the one started from mContext, which
        // need not be an Activity.
        mContext.startActivity(
            Intent
                .createChooser(intent, "Select Sharing App")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

}
