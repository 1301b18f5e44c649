/*
 * Shows each DataBin in the supplied list as one card row with name, company, designation, a photo
 * or an initials badge, and a horizontal strip of mutual contacts built from the item's JSON
 * array. The adapter reads rows from the list by position at bind time. A reject tap reports the
 * row's position and rowId back to the owning FrgNetworkExiting, and a tap on the card opens the
 * Profile screen for that rowId.
 */
package com.lanlefen.ui.network.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.home.FrgHome
import com.lanlefen.ui.network.FrgDiscover
import com.lanlefen.ui.network.FrgNetworkExiting
import com.lanlefen.ui.network.Model.MutualItem
import com.lanlefen.ui.profile.Profile
import com.makeramen.roundedimageview.RoundedImageView

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

import org.json.JSONArray

class NetworkExistingAdapter(
    var mContext: Context,
    val List: ArrayList<DataBin>,
    private val parent: FrgNetworkExiting
) : RecyclerView.Adapter<NetworkExistingAdapter.ViewHolder>() {

    /**
     * Looks up every child view once per inflated row, so binding only assigns data and listeners.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val firstName: TextView = itemView.findViewById(R.id.firstName)
        val companyName: TextView = itemView.findViewById(R.id.companyName)
        val designation: TextView = itemView.findViewById(R.id.designation)
        val photo_name: TextView = itemView.findViewById(R.id.photo_name)
        val user_photo: RoundedImageView = itemView.findViewById(R.id.user_photo)
        val circle_image: CircleImageView = itemView.findViewById(R.id.circle_image)
        val btnReject: Button = itemView.findViewById(R.id.btnReject)
        val recyclerViewMutual: RecyclerView = itemView.findViewById(R.id.recyclerViewMutual)
        val mutual_layout: LinearLayout = itemView.findViewById(R.id.mutual_layout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.network_existing_row, parent, false)
        )
    }

    override fun getItemCount() = List.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Together with getItemViewType returning the position, each row gets its own view type
        // and is not handed back for reuse, so per-row visibility changes never carry over to
        // another item.
        holder.setIsRecyclable(false)

        val item = List[position]

        holder.firstName.text = StaticMethods.getSubString(item.name, 17)
        holder.companyName.text = StaticMethods.getSubString(item.companyName, 20)
        holder.designation.text = StaticMethods.getSubString(item.designation, 20)

        // A fresh list, adapter and FrgDiscover instance are built on every bind; MutualList is
        // filled afterwards and announced with notifyDataSetChanged.
        val MutualList = ArrayList<MutualItem>()
        holder.recyclerViewMutual.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        val mutualAdapter = MutualFriendAdapter(mContext, MutualList, FrgDiscover(FrgHome.homeInterface))
        holder.recyclerViewMutual.adapter = mutualAdapter

        val mutualJsonArray: JSONArray = item.mutualItem
        if (mutualJsonArray.length() != 0) {
            println("mutualjsonArray............" + mutualJsonArray.length())
            // First three entries are shown directly; the fourth carries the count of the remaining ones
            for (i in 0 until mutualJsonArray.length()) {
                // Indexes 0 to 2 are copied as plain entries. At index 3 the branch below adds one
                // more entry and the loop breaks, so the strip holds at most four items. For
                // example, two mutuals give two entries and no count.
                if (i <= 2) {
                    val jsonObject = mutualJsonArray.getJSONObject(i)
                    val mutualItem = MutualItem()
                    mutualItem.mutualImage = jsonObject.getString("image")
                    mutualItem.userId = jsonObject.getString("id")
                    mutualItem.text = jsonObject.getString("first_name")
                    MutualList.add(mutualItem)
                } else {
                    if ("" == "" || "" != mutualJsonArray.getJSONObject(i).getString("id")) {
                        println("mutualjsonArray.getJSONObject(i).getString(\"id\")...." + mutualJsonArray.getJSONObject(i).getString("id"))
                        val jsonObject = mutualJsonArray.getJSONObject(i)
                        val mutualItem = MutualItem()
                        mutualItem.mutualImage = jsonObject.getString("image")
                        mutualItem.userId = jsonObject.getString("id")
                        mutualItem.text = jsonObject.getString("first_name")
                        // The fourth entry carries the number of mutuals beyond the first three.
                        // With seven mutuals it gets 7 - 3 = 4.
                        mutualItem.setLengthFriend(mutualJsonArray.length() - 3)
                        MutualList.add(mutualItem)
                    }
                    break
                }
            }
            mutualAdapter.notifyDataSetChanged()
        } else {
            // With no mutuals the strip is hidden and mutual_layout is shown. mutual_layout is
            // only set visible here and is not changed in the other branch.
            holder.recyclerViewMutual.visibility = View.GONE
            holder.mutual_layout.visibility = View.VISIBLE
        }

        // An empty userPhoto shows the initials text from firstName. Otherwise the text and
        // circle_image are hidden and the image is loaded into user_photo.
        if (Validation.isEmpty(item.userPhoto)) {
            holder.photo_name.visibility = View.VISIBLE
            holder.photo_name.text = StaticMethods.getNamedPhoto(item.firstName)
        } else {
            holder.photo_name.visibility = View.GONE
            holder.circle_image.visibility = View.GONE
            StaticMethods.loadImage(mContext, item.userPhoto, holder.user_photo)
        }

        holder.btnReject.setOnClickListener {
            // The position is the one captured when this row was bound. It is sent as a string
            // alongside rowId.
            parent.onExistingStatus(arrayOf(position.toString(), item.rowId))
        }

        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, Profile::class.java)
            intent.putExtra("userId", item.rowId)
            intent.putExtra("purpose", "Existing")
            // Activities started from a context that may not be an Activity need
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }

    override fun getItemId(position: Int) = position.toLong()

    override fun getItemViewType(position: Int) = position
}
