/*
 * Binds a list of DataBin profiles into discover rows, each showing the name, shortened company
 * and designation, a nested mutual-friend list, and either a photo or an initials placeholder.
 * Every bind builds a fresh MutualFriendAdapter and fills it from the profile's mutual JSON array.
 * When the session's userVerify is "1", the request and dislike buttons pass a three-element
 * string array back to the FrgDiscover given to the constructor, and a row tap opens Profile.
 * Otherwise every tap shows a verification dialog. Rows are marked non-recyclable, and each
 * position gets its own view type.
 */
package com.lanlefen.ui.network.adapter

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

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.home.FrgHome
import com.lanlefen.ui.network.FrgDiscover
import com.lanlefen.ui.network.Model.MutualItem
import com.lanlefen.ui.profile.Profile
import com.makeramen.roundedimageview.RoundedImageView

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Objects

import org.json.JSONException

/**
 * Rows are read from list by position at every bind. parent receives the row actions and supplies
 * the context for the verification dialog.
 */
class NetworkDiscoverAdapter(var mContext: Context, val list: ArrayList<DataBin>,    private val parent: FrgDiscover) : RecyclerView.Adapter<NetworkDiscoverAdapter.ViewHolder>() {

    /**
     * Looks up every child view once, when the holder is created. Each id must exist in
     * network_discover_row, because the fields are non-null types.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.name)
        val companyName: TextView = view.findViewById(R.id.companyName)
        val designation: TextView = view.findViewById(R.id.designation)
        val user_photo: CircleImageView = view.findViewById(R.id.user_photo)
        val btnRequest: Button = view.findViewById(R.id.btnRequest)
        val photo_name: TextView = view.findViewById(R.id.photo_name)
        val btnDislike: ImageView = view.findViewById(R.id.btnDislike)
        val discover_round_img: RoundedImageView = view.findViewById(R.id.discover_round_img)
        val recyclerViewMutual: RecyclerView = view.findViewById(R.id.recyclerViewMutual)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.network_discover_row, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Together with getItemViewType returning the position, this keeps a holder from being
        // reused, so the listeners and Volley callbacks captured below stay with the row they were
        // bound for.
        holder.setIsRecyclable(false)
        val dataBin = list[position]

        holder.name.text = dataBin.name
        holder.companyName.text = StaticMethods.getSubString(dataBin.companyName, 20)
        holder.designation.text = StaticMethods.getSubString(dataBin.designation, 20)


        // The list is filled after the adapter is attached, which is why both branches below call
        // notifyDataSetChanged.
        val mutualFriendsList = ArrayList<MutualItem>()
        val adapterMutual = MutualFriendAdapter(mContext,mutualFriendsList, FrgDiscover(FrgHome.homeInterface))
        holder.recyclerViewMutual.adapter = adapterMutual

        // An empty mutual array becomes a single placeholder item that carries only text, with no
        // image or id, so the nested list always has at least one item.
        if (dataBin.getMutualItem().length() == 0) {
            run {
                val item = MutualItem()
                item.text = "No Mutual Friend"
                mutualFriendsList.add(item)
            }
            adapterMutual.notifyDataSetChanged()
            println("Mutual Data Check AAAA 1 ")

        } else {
            // Each entry must have "image" and "id" keys. getString throws JSONException
            // otherwise, and nothing here catches it, so the bind would stop partway.
            for (i in 0 until dataBin.getMutualItem().length()) {
                val jsonObject = dataBin.getMutualItem().getJSONObject(i)
                val item = MutualItem()
                item.mutualImage = jsonObject.getString("image")
                item.userId = jsonObject.getString("id")
                mutualFriendsList.add(item)
            }
            adapterMutual.notifyDataSetChanged()
            println("Mutual Data Check AAAA 2 ")
        }


        //Image
        if (Validation.isEmpty(dataBin.userPhoto))
        {
            holder.photo_name.visibility = View.VISIBLE
            holder.user_photo.visibility = View.VISIBLE
            // With no photo URL, the initials from getNamedPhoto are shown in place of an image.
            holder.photo_name.text = StaticMethods.getNamedPhoto(dataBin.firstName)

        } else {


            // A GET on the photo URL, read as a string. On success it hides the initials and loads
            // the image into the rounded view. On a network error it makes the initials visible
            // again, reversing the hiding done right after the request is queued.
            val networkRequest: StringRequest = object : StringRequest(
                Request.Method.GET,
                dataBin.userPhoto,
                Response.Listener { response ->
                    try {
                        holder.photo_name.visibility = View.GONE
                        holder.user_photo.visibility = View.GONE

                        StaticMethods.loadImage(mContext,dataBin.userPhoto, holder.discover_round_img)
                        println("OBJRVHF--- 0$response")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        holder.photo_name.visibility = View.VISIBLE
                        holder.user_photo.visibility = View.VISIBLE
                        holder.photo_name.text = StaticMethods.getNamedPhoto(dataBin.firstName)

                        println("OBJRVHF--- 1$e")
                    }
                },
                Response.ErrorListener { error ->
                    holder.photo_name.visibility = View.VISIBLE
                    holder.user_photo.visibility = View.VISIBLE
                    holder.photo_name.text = StaticMethods.getNamedPhoto(dataBin.firstName)
                }) {
            }

            // The response arrives later, after the lines below have already hidden the initials
            // and started the image load.
            VolleySingleton.getInstance(mContext).addToRequestQueue(networkRequest)

            holder.photo_name.visibility = View.GONE
            holder.user_photo.visibility = View.GONE
            StaticMethods.loadImage(mContext,dataBin.userPhoto, holder.discover_round_img)
        }


        // Only an exact string value of "1" enables the real actions. Any other value, including
        // null, falls to the dialog branch.
        if (java.lang.String.valueOf(AppSession.getInstance(mContext).userVerify) == "1")
        {
            holder.btnRequest.setOnClickListener {
                val ss = arrayOf(position.toString(), dataBin.rowId, "request")
                parent.onNetworkRequestDislike(ss)
            }

            holder.btnDislike.setOnClickListener {
                val ss = arrayOf(position.toString(), dataBin.rowId, "dislike")
                parent.onNetworkRequestDislike(ss)
            }


            holder.itemView.setOnClickListener {
                val intent = Intent(mContext, Profile::class.java)
                intent.putExtra("userId", dataBin.rowId)
                intent.putExtra("purpose","Discover")
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when mContext is not an
                // Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            }

        } else {

            // For an unverified user, all three click targets open the same verification dialog.
            holder.btnRequest.setOnClickListener {
                showDialog()
            }

            holder.btnDislike.setOnClickListener {
                showDialog()
            }

            holder.itemView.setOnClickListener {
                showDialog()
            }
        }
    }


    /**
     * Builds a non-cancelable dialog on the fragment's context, at full width and content height.
     * Only its OK button dismisses it. If no dialog is created, requireNonNull throws
     * NullPointerException.
     */
    private fun showDialog() {
        val dialog = if (mContext != null && parent.context != null) Dialog(parent.context!!) else null
        dialog?.setContentView(R.layout.profile_verification)
        dialog?.setCancelable(false)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val dialogButton = Objects.requireNonNull(
            dialog?.findViewById<View>(R.id.dialog_btn_ok)
        ) as Button
        dialogButton.setOnClickListener { dialog?.dismiss() }
        dialog?.show()

    }


    /**
     * Returning the position makes every row a distinct view type, so RecyclerView never reuses a
     * holder for another position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Ids equal positions, so an item's id changes whenever items before it are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
