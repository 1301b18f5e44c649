/*
 * Shows suggested people as rows with name, company, designation and either a loaded photo or a
 * lettered placeholder. If the session's verify flag reads "1", the accept button, reject icon and
 * row tap send a connection request, send a dislike, or open the Profile screen. Otherwise each of
 * them opens a verification dialog built on the hosting fragment's context. Requests and dislikes
 * both go through onNetworkIndustryRequestDislike. It posts to the server through the shared
 * Volley queue and, when the reply status is "1", removes the matching person from the shared list
 * and redraws.
 */
package com.lanlefen.ui.network.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.interfaces.CommonInterface
import com.lanlefen.ui.network.FrgNetworkPending
import com.lanlefen.ui.profile.Profile
import com.makeramen.roundedimageview.RoundedImageView

import de.hdodenhof.circleimageview.CircleImageView

import org.json.JSONObject

/**
 * The list is held by reference, so rows removed here after a successful request also disappear
 * from the caller's list.
 */
class NetworkIndustryAdapter(
    var mContext: Context,
    val list: ArrayList<DataBin>,
    private val parent: FrgNetworkPending
) : RecyclerView.Adapter<NetworkIndustryAdapter.ViewHolder>() {

    lateinit var commonInterface: CommonInterface

    /**
     * Caches the views of network_industry_row once per holder; the circle and rounded image views
     * are both present and the bind step picks which one shows.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val firstName: TextView = view.findViewById(R.id.firstName)
        val companyName: TextView = view.findViewById(R.id.companyName)
        val designation: TextView = view.findViewById(R.id.designation)
        val user_photo: CircleImageView = view.findViewById(R.id.user_photo)
        val btnAccept: Button = view.findViewById(R.id.btnAccept)
        val btnReject: ImageView = view.findViewById(R.id.btnReject)
        val photo_name: TextView = view.findViewById(R.id.photo_name)
        val round_image: RoundedImageView = view.findViewById(R.id.round_image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.network_industry_row, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only built for, and
     * matched to, one position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Together with the per-position view types, this keeps each holder from being reused for
        // another person.
        holder.setIsRecyclable(false)
        val bin = list[position]

        // Names are limited to 17 characters and company and designation to 20; the placeholder
        // letters come from firstName, not name.
        holder.firstName.text = StaticMethods.getSubString(bin.name, 17)
        holder.companyName.text = StaticMethods.getSubString(bin.companyName, 20)
        holder.designation.text = StaticMethods.getSubString(bin.designation, 20)
        if (Validation.isEmpty(bin.userPhoto)) {
            holder.photo_name.visibility = View.VISIBLE
            holder.photo_name.text = StaticMethods.getNamedPhoto(bin.firstName)
        } else {
            // With a photo, both the placeholder text and the circle view are hidden and the image
            // is loaded into round_image instead.
            holder.photo_name.visibility = View.GONE
            holder.user_photo.visibility = View.GONE
            StaticMethods.loadImage(mContext, bin.userPhoto, holder.round_image)
        }

        // Unverified users only get the verification dialog
        if (AppSession.getInstance(mContext).userVerify.toString() == "1") {

            // Arguments are passed as strings: position, the person's rowId, and a word that picks
            // the endpoint and the toast text.
            holder.btnAccept.setOnClickListener {
                onNetworkIndustryRequestDislike(
                    arrayOf(
                        position.toString(),
                        bin.rowId,
                        "request"
                    )
                )
            }
            holder.btnReject.setOnClickListener {
                onNetworkIndustryRequestDislike(
                    arrayOf(
                        position.toString(),
                        bin.rowId,
                        "dislike"
                    )
                )
            }
            holder.itemView.setOnClickListener {

                val intent = Intent(mContext, Profile::class.java)
                intent.putExtra("userId", bin.rowId)
                intent.putExtra("purpose", "Recommendate")
                // The flag is needed because mContext may not be an Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            }
        } else {
            holder.btnAccept.setOnClickListener {
                showDialog()
            }

            holder.btnReject.setOnClickListener {
                showDialog()
            }
            holder.itemView.setOnClickListener {
                showDialog()
            }
        }
    }

    private fun showDialog() {
        val dialog = parent.context?.let { Dialog(it) }
        dialog?.setContentView(R.layout.profile_verification)
        dialog?.setCancelable(false)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // profile_verification must contain btnClose; since the dialog is not cancelable, this
        // button is the way to close it.
        val shutter: Button = dialog?.findViewById<Button>(R.id.btnClose)!!
        shutter.setOnClickListener {
            dialog?.dismiss()
        }
        dialog?.show()
    }

    /**
     * Any status other than "dislike" uses the request endpoint and message. For example ["3",
     * "42", "dislike"] posts a dislike for rowId 42.
     */
    fun onNetworkIndustryRequestDislike(args: Array<String>) {
        val p = args[0].toInt()
        val toUserId = args[1]
        val status = args[2]
        var api = "https://203.0.113.10:3423/network/request"
        var msg = "Connection Request Sent Successfully"
        if (status == "dislike") {
            msg = "Recommendation Removed"
            api = "https://203.0.113.10:3423/network/dislike"
        }

        // Read once here and captured by getHeaders for the bearer header.
        val apiToken = AppSession.getInstance(mContext).apiToken;
        val stringRequest =
            object : StringRequest(Method.POST, api, Response.Listener { response ->
                try {
                    Log.e("onNetworkRequestDislike", response.toString())
                    val jsonObject = JSONObject(response)
                    // The status is compared as text, so only the exact string "1" removes the row
                    // and shows the toast; anything else is ignored.
                    if (jsonObject.getString("status").toString() == "1") {
                        print(" Check this ")
                        // The row is found again by rowId rather than by the bound position,
                        // because earlier removals may have shifted positions. Only the first
                        // match is removed.
                        val index = list.indexOfFirst { it.rowId == toUserId }
                        if (index >= 0) {
                            list.removeAt(index)
                            notifyDataSetChanged()
                        }
                        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    // A body that is not JSON, or has no status field, ends here without changing
                    // the list.
                    e.printStackTrace()
                    Log.e("onNetworkRequestDislike", "Poor Connection")
                }
            }, Response.ErrorListener { error ->
                Log.e("onNetworkRequestDislike", "Poor Connection")
            })
            {
                @Throws(AuthFailureError::class)
                override fun getParams(): Map<String, String?> {
                    val params: MutableMap<String, String?> = HashMap()
                    params["from_user_id"] = AppSession.getInstance(mContext).userId.toString()
                    params["to_user_id"] = toUserId
                    params["datetime"] = StaticMethods.getCurrentDatetime()

                    return params
                }

                override fun getHeaders(): Map<String, String> {
                    val headers: MutableMap<String, String> = HashMap()
                    headers["Authorization"] = "Bearer $apiToken"
                    return headers
                }
            }
        // Volley delivers the response on the main thread, so the list change and
        // notifyDataSetChanged run on the UI thread.
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }
}
