/*
 * Binds users the signed-in user has sent requests to, showing each one's details, photo or
 * initials, and a nested two-column grid of mutual friends built from that row's JSON array. Each
 * bind makes a new MutualItem list and MutualFriendAdapter, filling the list from the row data.
 * The "request back" button passes the row position and row id to the owning sent-requests
 * fragment, and tapping the row opens the profile screen with purpose "Sent". Rows are
 * non-recyclable and each position has its own view type.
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

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.home.FrgHome
import com.lanlefen.ui.network.FrgDiscover
import com.lanlefen.ui.network.FrgNetworkSent
import com.lanlefen.ui.network.Model.MutualItem
import com.lanlefen.ui.profile.Profile
import com.makeramen.roundedimageview.RoundedImageView

class NetworkSentAdapter(var mContext: Context, list: ArrayList<DataBin>, private val parent:FrgNetworkSent) :
    RecyclerView.Adapter<NetworkSentAdapter.ViewHolder>() {

    /**
     * Holds the same list object passed to the constructor, so changes the fragment makes to that
     * list show here after it notifies the adapter.
     */
    val List: ArrayList<DataBin> = list

    /**
     * The nested recyclerViewMutual must exist in network_sent_row; each bind replaces its layout
     * manager and adapter.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val firstName: TextView = view.findViewById(R.id.firstName)
        val companyName: TextView = view.findViewById(R.id.companyName)
        val designation: TextView = view.findViewById(R.id.designation)
        val user_photo: ImageView = view.findViewById(R.id.user_photo)
        val photo_name: TextView = view.findViewById(R.id.photo_name)
        val requestBack: Button = view.findViewById(R.id.requestBack)
        val network_round: RoundedImageView = view.findViewById(R.id.network_round)
         val recyclerViewMutual: RecyclerView = view.findViewById(R.id.recyclerViewMutual)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.network_sent_row, parent, false)
        return ViewHolder(view)

    }


    override fun getItemCount(): Int {
        return List.count()
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        val currentItem = List[position]
        holder.firstName.text = StaticMethods.getSubString(currentItem.name, 17)
        holder.companyName.text = StaticMethods.getSubString(currentItem.companyName, 20)
        holder.designation.text = StaticMethods.getSubString(currentItem.designation, 20)

        // A new list, grid and adapter are created on every bind; the grid has two columns, so
        // three mutual friends fill two rows.
        val mutualList = ArrayList<MutualItem>()
        holder.recyclerViewMutual.layoutManager = GridLayoutManager(mContext,2)
        // The nested adapter is handed a newly constructed FrgDiscover built from the static
        // FrgHome.homeInterface rather than this adapter's parent.
        val mutualFriendAdapter = MutualFriendAdapter(mContext, mutualList, FrgDiscover(FrgHome.homeInterface))
        holder.recyclerViewMutual.adapter = mutualFriendAdapter

        val jsonArray = currentItem.mutualItem
        println("Mutual Data Check AAAA 0 " + jsonArray.length());

        // An empty array still yields one grid cell: a single MutualItem carrying only the text
        // "No Mutual Friend".
        if (jsonArray.length()==0){
            run {
                val mutualFriendDataObject = MutualItem()
                mutualFriendDataObject.text = "No Mutual Friend"
                mutualList.add(mutualFriendDataObject)
            }
            mutualFriendAdapter.notifyDataSetChanged()
            println("Mutual Data Check AAAA 1 ")
        }else{
            // Each object must contain "image" and "id"; getString throws JSONException when
            // either key is missing, and nothing here catches it.
            for (i in 0 until jsonArray.length()){
                val jsonObject = jsonArray.getJSONObject(i)
                val mutualFriendDataObject = MutualItem()
                val image = jsonObject.getString("image")
                mutualFriendDataObject.mutualImage = image
                val userId = jsonObject.getString("id")
                mutualFriendDataObject.userId = userId
                mutualList.add(mutualFriendDataObject)
            }
            mutualFriendAdapter.notifyDataSetChanged()
            println("Mutual Data Check AAAA 2 ")
        }


        // With no photo URL, only the initials text is made visible; user_photo keeps its layout
        // visibility.
        if (Validation.isEmpty(currentItem.userPhoto)) {
            holder.photo_name.visibility = View.VISIBLE
            holder.photo_name.text = StaticMethods.getNamedPhoto(currentItem.firstName)
        } else {
            // A photo URL hides both placeholders and loads the image into network_round.
            holder.photo_name.visibility = View.GONE
            holder.user_photo.visibility = View.GONE
            StaticMethods.loadImage(mContext, currentItem.userPhoto, holder.network_round)
        }
        // The parent receives a two-element array of the bound position as a string and the row
        // id, for example ["0", rowId].
        holder.requestBack.setOnClickListener {
            val clickedItem = position.toString()
            val clickedId = currentItem.rowId
            val mutulaFriendItem = arrayOf( clickedItem, clickedId)
            parent.onSentUpdate(mutulaFriendItem)
        }
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, Profile::class.java)
            intent.putExtra("userId", currentItem.rowId)
            // Same new-task flag as the recommendation rows, since mContext need not be an
            // Activity.
            intent.putExtra("purpose", "Sent")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }

    /**
     * Ids equal positions, so they are not stable across list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position becomes its own view type, so a holder is not reused for another position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
