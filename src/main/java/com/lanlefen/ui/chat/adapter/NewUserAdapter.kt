/*
 * Shows a list of DataBin users as rows with first and last name, company, designation and either
 * a loaded photo or a placeholder built from the first name, and opens the Message screen for a
 * tapped row. The adapter reads straight from the list passed in, so changes to that ArrayList
 * only show after the caller notifies the adapter.
 */
package com.lanlefen.ui.chat.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.data.models.DataBin
import com.lanlefen.interfaces.CommonInterface
import com.lanlefen.ui.chat.Message
import de.hdodenhof.circleimageview.CircleImageView

class NewUserAdapter(
    var mContext: Context,
    var list: ArrayList<DataBin>
) :
    RecyclerView.Adapter<NewUserAdapter.ViewHolder>() {

    /**
     * Not assigned anywhere in this class; reading it before a caller sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var commonInterface: CommonInterface

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.new_messaging_user_row, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Marking the holder non-recyclable keeps this row's views, including a loaded photo, from
        // being reused for another position.
        holder.setIsRecyclable(false)
        val model = list[position]

        holder.firstName.text = model.firstName
        holder.lastName.text = model.lastName
        // The company name goes through StaticMethods.getSubString with 8 as its second argument
        // before it is shown.
        holder.companyName.text = StaticMethods.getSubString(model.companyName, 8)
        holder.designation.text = model.designation
        // With no photo, the placeholder text comes from the first name and the image view is left
        // as it is.
        if (Validation.isEmpty(model.userPhoto)) {
            holder.photo_name.text = StaticMethods.getNamedPhoto(model.firstName)
        } else {
            val url = model.userPhoto
            StaticMethods.loadImage(mContext, url, holder.user_photo)
        }

        // The listener captures this row's model, so a tap sends that user's rowId as the
        // "user_id" extra.
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, Message::class.java)
            intent.putExtra("user_id", model.rowId)
            // The new-task flag lets startActivity work when mContext is not an Activity, such as
            // an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives each row its own view type, so with 10 rows RecyclerView sees
     * 10 types and never hands a holder made for one position to another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Looks up the row views once when the holder is created; each id must exist in
     * new_messaging_user_row, or its lookup returns null.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val firstName = view.findViewById<TextView>(R.id.firstName)
        val lastName = view.findViewById<TextView>(R.id.lastName)
        val companyName = view.findViewById<TextView>(R.id.companyName)
        val designation = view.findViewById<TextView>(R.id.designation)
        val user_photo = view.findViewById<CircleImageView>(R.id.user_photo)
        val photo_name = view.findViewById<TextView>(R.id.photo_name)

    }

}
