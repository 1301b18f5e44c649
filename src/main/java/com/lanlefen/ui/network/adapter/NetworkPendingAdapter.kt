/*
 * Shows pending connection requests as rows with name, company, designation, and either a photo or
 * placeholder text. The adapter makes no network calls and applies no verification check. Accept
 * and reject taps hand [position, rowId, "accepted" or "reject"] to the host fragment's
 * onPendingUpdate, and a row tap opens the profile screen with purpose "Pending".
 */
package com.lanlefen.ui.network.adapter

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
import com.lanlefen.appSDK.StaticMethods.Companion.getNamedPhoto
import com.lanlefen.appSDK.StaticMethods.Companion.getSubString
import com.lanlefen.appSDK.StaticMethods.Companion.loadImage
import com.lanlefen.appSDK.Validation.isEmpty
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.network.FrgNetworkPending
import com.lanlefen.ui.profile.Profile
import com.makeramen.roundedimageview.RoundedImageView
import de.hdodenhof.circleimageview.CircleImageView

class NetworkPendingAdapter : RecyclerView.Adapter<NetworkPendingAdapter.ViewHolder> {

    var  mContext : Context;
    /**
     * The adapter never modifies this list. Rows change only when the caller edits it and notifies
     * the adapter.
     */
    val List : ArrayList<DataBin>
    private val parent: FrgNetworkPending

    constructor(mContext: Context, List: ArrayList<DataBin>, parent: FrgNetworkPending) {

        this.mContext = mContext
        this.List = List
        this.parent = parent
    }

    /**
     * The casts throw if a view with that id in network_pending_row has a different type.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val firstName : TextView = view.findViewById(R.id.firstName)
        val companyName : TextView = view.findViewById(R.id.companyName)
        val designation : TextView = view.findViewById(R.id.designation)
        val user_photo : ImageView = view.findViewById<View>(R.id.user_photo) as CircleImageView
        val photo_name : TextView = view.findViewById<View>(R.id.photo_name) as TextView
        val btnAccept  : Button = view.findViewById<View>(R.id.btnAccept) as Button
        val btnReject  : ImageView = view.findViewById<View>(R.id.btnReject) as ImageView
        val pending_image :RoundedImageView = view.findViewById<View>(R.id.pending_image) as RoundedImageView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NetworkPendingAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.network_pending_row, parent, false)
        return NetworkPendingAdapter.ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return List.size
    }

    override fun onBindViewHolder(holder: NetworkPendingAdapter.ViewHolder, position: Int) {
        // Recycling is off and view types are per position, so visibility changes stay with this
        // row.
        holder.setIsRecyclable(false);
        val data = List[position];
        holder.firstName.text = getSubString(data.name,17)
        holder.companyName.text = getSubString(data.companyName,20)
        holder.designation.text = getSubString(data.designation,20)

        // A missing photo shows text from getNamedPhoto. Otherwise the text and circle view are
        // hidden and the image loads into pending_image.
        if (isEmpty(data.userPhoto))
        {
            holder.photo_name!!.visibility = View.VISIBLE


            holder.photo_name!!.text = getNamedPhoto(data.firstName)
        }
        else
        {
            holder.photo_name!!.visibility = View.GONE
            holder.user_photo.visibility = View.GONE


            loadImage(mContext, data.userPhoto, holder.pending_image)
        }

        holder.btnAccept.setOnClickListener {
            // The position is the one at bind time, and rowId identifies the user. The fragment
            // decides what happens next.
            var strArr = arrayOf<String>(position.toString(), data.rowId, "accepted")
            parent.onPendingUpdate(strArr)
        }
        holder.btnReject.setOnClickListener {
            var strArr = arrayOf<String>(position.toString(), data.rowId, "reject")
            parent.onPendingUpdate(strArr)
        }
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, Profile::class.java)
            intent.putExtra("userId", data.rowId)
            intent.putExtra("purpose", "Pending")
            // NEW_TASK lets the start succeed when mContext is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }

    /**
     * One view type per position keeps each holder tied to a single row.
     */
    override fun getItemViewType(position: Int): Int {
        return position;
    }

    override fun getItemId(position: Int): Long {
        return position.toLong();
    }
}
