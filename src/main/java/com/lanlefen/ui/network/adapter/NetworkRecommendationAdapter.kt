/*
 * Binds a list of recommended users into rows showing name, company, designation and either a
 * photo or an initials placeholder, and routes taps by the signed-in user's verification flag. For
 * a verified user, the request and dislike buttons pass the row position, the row id and an action
 * word back to the owning home fragment, and tapping the row opens that user's profile. For anyone
 * else, every tap shows a verification dialog. Each row is marked non-recyclable and gets its own
 * view type, so a holder is not reused for another position.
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

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.interfaces.CommonInterface
import com.lanlefen.ui.home.FrgHome
import com.lanlefen.ui.profile.Profile
import com.makeramen.roundedimageview.RoundedImageView

import de.hdodenhof.circleimageview.CircleImageView

import org.json.JSONException

class NetworkRecommendationAdapter(
    var mContext: Context,
    val list: ArrayList<DataBin>,
    private val parent: FrgHome
) : RecyclerView.Adapter<NetworkRecommendationAdapter.ViewHolder>() {


    /**
     * Looks up every child view once per inflated row; the ids must exist in home_network_row or
     * construction fails.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val firstName: TextView = view.findViewById(R.id.firstName)
        val companyName: TextView = view.findViewById(R.id.companyName)
        val designation: TextView = view.findViewById(R.id.designation)
        val user_photo: CircleImageView = view.findViewById(R.id.user_photo)
        val btnRequest: Button = view.findViewById(R.id.btnRequest)
        val btnDislike: ImageView = view.findViewById(R.id.btnDislike)
        val photo_name: TextView = view.findViewById(R.id.photo_name)
        val round_image: RoundedImageView = view.findViewById(R.id.round_image)
    }
    lateinit var commonInterface: CommonInterface

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.home_network_row, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.count()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Together with getItemViewType returning the position, this keeps a holder from being
        // reused for another position, so asynchronous photo callbacks below only touch the row
        // they were started for.
        holder.setIsRecyclable(false)
        val currentItem = list[position]
        // The caps passed to StaticMethods.getSubString are 17 for the name and 20 for company and
        // designation.
        holder.firstName.text = StaticMethods.getSubString(currentItem.name, 17)
        holder.companyName.text = StaticMethods.getSubString(currentItem.companyName, 20)
        holder.designation.text = StaticMethods.getSubString(currentItem.designation, 20)
        // With no photo URL, both the circle view and the initials text are shown, and the
        // initials are built from firstName rather than the full name.
        if (Validation.isEmpty(currentItem.userPhoto)) {
            holder.photo_name.visibility = View.VISIBLE
            holder.user_photo.visibility = View.VISIBLE
            holder.photo_name.text = StaticMethods.getNamedPhoto(currentItem.firstName)
        } else {
            // The URL is fetched as a string first; a success response hides the placeholders and
            // loads the image, while a network error re-shows the initials.
            val requestUrl = currentItem.userPhoto

            // Probe the photo URL; on failure fall back to the initials placeholder
            val stringRequest: StringRequest =
                object : StringRequest(Method.GET, requestUrl, Response.Listener { response ->
                    val strResp = response.toString()
                    try {
                        holder.photo_name.visibility = View.GONE
                        holder.user_photo.visibility = View.GONE
                        StaticMethods.loadImage(
                            mContext,
                            currentItem.userPhoto,
                            holder.round_image
                        );
                        println("OBJRVHF--- 0" + strResp)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        holder.photo_name.visibility = View.VISIBLE
                        holder.user_photo.visibility = View.VISIBLE
                        holder.photo_name.text = StaticMethods.getNamedPhoto(currentItem.firstName)
                        println("OBJRVHF--- 1" + e)
                    }
                }, Response.ErrorListener { error ->
                    holder.photo_name.visibility = View.VISIBLE
                    holder.user_photo.visibility = View.VISIBLE
                    holder.photo_name.text = StaticMethods.getNamedPhoto(currentItem.firstName)
                }) {
                }
            // The image is loaded immediately after enqueueing rather than waiting for the
            // request, so the photo appears at once and the error listener may later switch the
            // row back to initials.
            VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest);
            holder.photo_name.visibility = View.GONE
            holder.user_photo.visibility = View.GONE
            StaticMethods.loadImage(mContext, currentItem.userPhoto, holder.round_image);
        }
        // The verification flag is read from the session on every bind, and only the exact string
        // "1" enables the real actions.
        val isVerify = AppSession.getInstance(mContext).userVerify.toString()
        println("Verify network " + isVerify)
        if (isVerify == "1") {
            holder.btnRequest.setOnClickListener {
                // The position is captured as a string when the row is bound; the parent receives,
                // for example, ["3", rowId, "request"] for the fourth row.
                val clickedItem = position.toString()
                val clickedItemId = currentItem.rowId
                parent.onNetworkRequestDislike(arrayOf(clickedItem, clickedItemId, "request"))
            }
            holder.btnDislike.setOnClickListener {
                val clickedItem = position.toString()
                val clickedItemId = currentItem.rowId
                parent.onNetworkRequestDislike(arrayOf(clickedItem, clickedItemId, "dislike"))
            }
            holder.itemView.setOnClickListener {
                val intent = Intent(mContext, Profile::class.java)
                intent.putExtra("userId", currentItem.rowId)
                intent.putExtra("purpose", "Recommendate")
                // Needed because mContext may not be an Activity, and starting an activity from a
                // non-Activity context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            }
        } else {
            // Unverified users get the same dialog from all three tap targets.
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

    private fun showDialog() {
        // The dialog is built from the fragment's context, so it only exists while the fragment is
        // attached; it can be closed only through its OK button.
        val dialog = parent.context?.let { Dialog(it) }
        dialog?.setContentView(R.layout.profile_verification)
        dialog?.setCancelable(false)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val btnOk: Button = dialog?.findViewById(R.id.okBttn)!!
        btnOk.setOnClickListener {
            dialog?.dismiss()
        }
        dialog?.show()
    }

    /**
     * Ids equal positions, so they identify slots rather than users and change whenever the list
     * shifts.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every row a distinct view type, so a freshly inflated view is
     * used for each position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
