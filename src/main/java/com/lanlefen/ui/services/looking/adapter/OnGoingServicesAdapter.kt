/*
 * Binds the caller's DataBin list into ongoing-provider rows that show experience, a shortened
 * name, mode, and either a loaded photo or a placeholder built from the name. A tap on a row opens
 * LookingServiceDetails with the provider's ids and category, while the dislike button hands a
 * positional string array back to the owning OngoingServices through onServiceLeft. Holders are
 * marked non-recyclable and each position has its own view type, so each row's views are bound for
 * one item only.
 */
package com.lanlefen.ui.services.looking.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.services.looking.LookingServiceDetails
import com.lanlefen.ui.services.looking.OngoingServices
import com.makeramen.roundedimageview.RoundedImageView

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class OnGoingServicesAdapter(
    var mContext: Context,
    val list: ArrayList<DataBin>,private val parent:OngoingServices
) : RecyclerView.Adapter<OnGoingServicesAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val convertView = LayoutInflater.from(parent.context)
            .inflate(R.layout.ongoing_providers, parent, false)
        return ViewHolder(convertView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Together with getItemViewType, this keeps a holder from moving to another item, so the
        // visibility set in the photo branch below is the only visibility these views get.
        holder.setIsRecyclable(false)

        val bin = list[position]

        val no_of_year = bin.experience
        val user_name = bin.name

        holder.no_of_year.text = no_of_year
        holder.user_name.text = StaticMethods.getSubString(user_name,17)
        holder.mode.text = bin.mode

        // This is an exact, case-sensitive match: for mode "Entity" the label shows bin.title,
        // while any other value, such as "entity", keeps the mode text set just above.
        if (bin.mode == "Entity") {
            holder.mode.text = bin.title
        }

        // With no userPhoto, photo_name shows the text that StaticMethods.getNamedPhoto builds
        // from the name; otherwise both photo_name and user_photo are hidden and the image is
        // loaded into discover_round_img.
        if (Validation.isEmpty(bin.userPhoto)) {
            holder.photo_name.visibility = View.VISIBLE
            holder.photo_name.text =
                StaticMethods.getNamedPhoto(user_name)
        } else {
            holder.photo_name.visibility = View.GONE
            holder.user_photo.visibility = View.GONE
            val image = bin.userPhoto
            StaticMethods.loadImage(mContext, image, holder.discover_round_img)
        }

        holder.btnDislike.setOnClickListener {
            // The payload is positional. Index 0 is the bound position as text (for example "3"),
            // index 1 is rowId and index 2 is userId, so the order must match what onServiceLeft
            // reads.
            val ss = arrayOf(
                position.toString(),
                bin.rowId,
                bin.userId
            )

            parent.onServiceLeft(ss)
        }

        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, LookingServiceDetails::class.java)
            intent.putExtra("interest_id", bin.rowId)
            intent.putExtra("user_id", bin.userId)
            intent.putExtra("user_name", bin.name)
            intent.putExtra("category_id", bin.categoryId)
            intent.putExtra("category_name", bin.categoryName)
            intent.putExtra("category_image", bin.image)
            // Without this flag, startActivity from a non-Activity mContext would be refused.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }

    override fun getItemId(position: Int): Long {
        // The id is the position itself, so an item's id changes whenever items before it are
        // added or removed.
        return position.toLong()
    }

    // Each position gets its own view type so rows are never shared between items
    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder ignores viewType, so all of these types inflate the same
        // ongoing_providers layout.
        return position
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val btnDislike: ImageView = view.findViewById(R.id.btnDislike)
        val no_of_year: TextView = view.findViewById(R.id.years)
        val mode: TextView = view.findViewById(R.id.mode)
        val user_name: TextView = view.findViewById(R.id.user_name)
        val user_photo: CircleImageView = view.findViewById(R.id.user_photo)
        val photo_name: TextView = view.findViewById(R.id.photo_name)
        val discover_round_img: RoundedImageView = view.findViewById(R.id.discover_round_img)
    }
}
