/*
 * Shows search results of user content: author name, company, designation, avatar or initials, an
 * expandable text body and an optional image. onBindViewHolder fills each recycled row from its
 * DataBin entry and, depending on the userVerify value in AppSession, wires the author area and
 * image to open Profile or zoom the image, or to showDialog. showDialog builds a new
 * non-cancelable dialog each call.
 */
package com.lanlefen.ui.search.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.SeeMoreTextView
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.profile.Profile

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class SearchContentAdapter(
    var mContext: Context,
    val list: ArrayList<DataBin>
) :
    RecyclerView.Adapter<SearchContentAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val user_name = view.findViewById<TextView>(R.id.user_name)
        val companyName = view.findViewById<TextView>(R.id.companyName)
        val desingnation = view.findViewById<TextView>(R.id.desingnation)
        val user_photo = view.findViewById<CircleImageView>(R.id.user_photo)
        val photo_name = view.findViewById<TextView>(R.id.photo_name)
        val content = view.findViewById<SeeMoreTextView>(R.id.content)
        val image = view.findViewById<ImageView>(R.id.image)
        val layout8 = view.findViewById<RelativeLayout>(R.id.layout8)
        val see_more = view.findViewById<TextView>(R.id.see_more)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.search_content_row, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val m = list[position]
        holder.user_name.text = m.firstName + " " + m.lastName
        holder.companyName.text = StaticMethods.getSubString(m.companyName, 15)
        // The separator is appended after shortening, so the limit of 15 never cuts it off.
        holder.desingnation.text = StaticMethods.getSubString(m.designation, 15) + " || "
        // setContent further down receives the full trimmed content, not this shortened text.
        holder.content.text = StaticMethods.getSubString(m.content, 150)
        // Holders are recycled here, so both branches set photo_name visibility; a reused row
        // never keeps the state of its previous entry.
        if (Validation.isEmpty(m.userPhoto)) {
            holder.photo_name.visibility = View.VISIBLE
            holder.photo_name.text = StaticMethods.getNamedPhoto(m.firstName)
        } else {
            holder.photo_name.visibility = View.GONE
            StaticMethods.loadImage(mContext, m.userPhoto, holder.user_photo)
        }
        // Both views are reset to VISIBLE on each bind; the image check below hides the image
        // again when the entry has none.
        holder.image.visibility = View.VISIBLE
        holder.content.visibility = View.VISIBLE
        holder.content.setTextMaxLength(140)
        holder.content.setContent(m.content.trim(), holder.see_more)
        // Each bind replaces the earlier listener, so the toggle acts on this holder's content.
        holder.see_more.setOnClickListener {
            holder.content.toggle()
        }
        if (Validation.isEmpty(m.image)) {
            holder.image.visibility = View.GONE
        } else {
            holder.image.visibility = View.VISIBLE
            StaticMethods.loadImage(mContext, m.image, holder.image)
        }
        // The session is read on every bind, so rows bound after the value changes follow it; only
        // the exact string "1" enables profile and zoom.
        val vrfStatus = AppSession.getInstance(mContext).userVerify.toString()
        if (vrfStatus == "1") {
            holder.layout8.setOnClickListener {
                val i = Intent(mContext, Profile::class.java)
                i.putExtra("userId", m.rowId)
                i.putExtra("purpose", "Contentuser")
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(i)
            }
            holder.image.setOnClickListener {
                StaticMethods.zoomImage(mContext, m.image)
            }
        } else {
            // Any other value sends both taps to the same dialog.
            holder.layout8.setOnClickListener { showDialog() }
            holder.image.setOnClickListener { showDialog() }
        }
    }

    private fun showDialog() {
        val dialog = mContext?.let { Dialog(it) }
        dialog?.setContentView(R.layout.profile_verification)
        // Back press and outside touches do not close it; the button's listener dismisses it.
        dialog?.setCancelable(false)
        // Sized after setContentView: full width, height wrapped to the content.
        dialog?.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        val button = dialog?.findViewById<Button>(R.id.const_button) as Button
        button.setOnClickListener {
            dialog?.dismiss()
        }
        dialog?.show()
    }

}
