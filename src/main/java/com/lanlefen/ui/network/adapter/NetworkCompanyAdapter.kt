/*
 * Shows pending network recommendations as RecyclerView rows and lets the user send a connection
 * request or dismiss each one. Binding fills the name, company, designation and photo, then
 * attaches click handlers that depend on the session's verification flag. Verified users post to a
 * request or dislike endpoint through the shared Volley queue, and a success response removes the
 * matching row from the shared list and redraws it. Unverified users only see a blocking
 * verification dialog built from the owning fragment's context.
 */
package com.lanlefen.ui.network.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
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
import com.lanlefen.interfaces.CommonInterface
import com.lanlefen.ui.network.FrgNetworkPending
import com.lanlefen.ui.profile.Profile
import com.makeramen.roundedimageview.RoundedImageView
import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONObject

class NetworkCompanyAdapter(
    var mContext: Context,
    val list: ArrayList<DataBin>,
    private val parent: FrgNetworkPending
) : RecyclerView.Adapter<NetworkCompanyAdapter.ViewHolder>() {
    lateinit var commonInterface: CommonInterface

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.network_industry_row, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Together with getItemViewType returning the position, this keeps each bound holder tied
        // to a single row instead of being reused for another one.
        holder.setIsRecyclable(false)
        val bin = list.get(position)

        // The name gets a limit of 17 and the company and designation get 20, passed to the shared
        // substring helper.
        holder.firstName.text = StaticMethods.getSubString(bin.name, 17)
        holder.companyName.text = StaticMethods.getSubString(bin.companyName, 20)
        holder.designation.text = StaticMethods.getSubString(bin.designation, 20)

        // With no photo, an initials label built from firstName is shown. Otherwise both the label
        // and the circular view are hidden and the image loads into round_image. The first branch
        // leaves user_photo's visibility as the layout set it.
        if (Validation.isEmpty(bin.userPhoto)) {
            holder.photo_name.visibility = View.VISIBLE
            holder.photo_name.text = StaticMethods.getNamedPhoto(bin.firstName)
        } else {
            holder.photo_name.visibility = View.GONE
            holder.user_photo.visibility = View.GONE
            StaticMethods.loadImage(mContext, bin.userPhoto, holder.round_image)
        }
        val userVerify = AppSession.getInstance(mContext).userVerify.toString()
        println("Verify network $userVerify")
        // The flag is compared in its string form, so any value other than "1" falls through to
        // the dialog branch.
        if (userVerify == "1") {
            // The array order is position, rowId, type. The position is the one seen at bind time,
            // which can be stale after other rows are removed.
            holder.btnAccept.setOnClickListener {
                onNetworkIndustryRequestDislike(
                    arrayOf<String>(
                        position.toString(),
                        bin.rowId,
                        "request"
                    )
                )
            }

            holder.btnReject.setOnClickListener {
                onNetworkIndustryRequestDislike(
                    arrayOf<String>(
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
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            }
        } else {
            // Unverified users only get the verification prompt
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
        val context = parent.context
        // Both contexts must be non-null for a dialog to exist. Otherwise every later dialog call
        // is skipped, except the forced unwrap below.
        val dialog = if (mContext != null && context != null) Dialog(context) else null
        dialog?.setContentView(R.layout.profile_verification)
        // The dialog cannot be cancelled, so the OK button is the only way to close it.
        dialog?.setCancelable(false)
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        val btnClose = dialog?.findViewById<Button>(R.id.ok_btn)

        btnClose!!.setOnClickListener {
            dialog?.dismiss()
        }

        dialog?.show()
    }


    /**
     * Only the type "dislike" switches the endpoint and toast text. Any other type, such as
     * "request", keeps the request endpoint.
     */
    fun onNetworkIndustryRequestDislike(data: Array<String>) {
        val position = Integer.parseInt(data[0])
        val user_id = data[1]
        val type = data[2]

        var apiUrl = "https://203.0.113.10:3423/network/request"
        var message = "Connection Request Sent Successfully"

        if (type == "dislike") {
            apiUrl = "https://203.0.113.10:3423/network/dislike"
            message = "Recommendation Removed"
        }

        // The token is read when the request is built and is sent as a Bearer Authorization
        // header.
        val apikey = AppSession.getInstance(mContext).apiToken
        val stringRequest = object : StringRequest(Request.Method.POST, apiUrl,
            Response.Listener { response ->
                try {
                    Log.e("onNetworkRequestDislike", response.toString())
                    val jsObj = JSONObject(response)
                    val status = jsObj.getString("status").toString()
                    // Status is compared as the string "1". Any other status leaves the list
                    // unchanged and shows nothing. A malformed body or a missing status key ends
                    // in the catch block.
                    if (status == "1") {
                        print(" Check this ")
                        // The row is found by rowId rather than by the bound position, so earlier
                        // removals that shifted indexes don't remove the wrong row. If no row
                        // matches, the index is -1 and nothing is removed.
                        val index = list.indexOfFirst { it.rowId == user_id }
                        if (index >= 0) list.removeAt(index)
                        notifyDataSetChanged()
                        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("onNetworkRequestDislike", "Poor Connection")
                }
            },
            Response.ErrorListener { error ->
                Log.e("onNetworkRequestDislike", "Poor Connection")
            }
        ) {
            // The POST form body carries the session's user id as the sender, the row's id as the
            // target, and the current datetime from the helper.
            override fun getParams(): Map<String, String> {
                val map = HashMap<String, String>()
                map["from_user_id"] = AppSession.getInstance(mContext).userId.toString()
                map["to_user_id"] = user_id
                map["datetime"] = StaticMethods.getCurrentDatetime()
                return map
            }

            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $apikey"
                return headers
            }
        }

        // Volley delivers the response on the main thread, so changing the list and calling
        // notifyDataSetChanged there happen on the UI thread.
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Ids are plain positions, so after a removal every later row takes a new id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes each row its own view type, so onCreateViewHolder inflates a
     * fresh row layout for every position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Looks up the network_industry_row views once per inflated row. The btnReject view is an
     * ImageView, not a Button.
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
}
