/*
 * Shows a list of DataBin records as RecyclerView rows with a shortened name, company and
 * designation, plus either a loaded photo or initials. Each row's controls depend on the session's
 * verification flag. For verified users, accept and reject send a POST through the shared Volley
 * queue to a request or dislike endpoint. A successful reply removes that record from the list
 * passed in and redraws every row. Other users get a verification dialog built from the hosting
 * fragment's context.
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

class NetworkDesigationAdapter( var mContext: Context, val list: ArrayList<DataBin>, private val parent: FrgNetworkPending ) :
  RecyclerView.Adapter<NetworkDesigationAdapter.ViewHolder>() {
  lateinit var commonInterface: CommonInterface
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

  /**
   * Create new views (invoked by the layout manager)
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    // Create a new view.
    val v = LayoutInflater.from(parent.context).inflate(R.layout.network_industry_row, parent, false)
    return ViewHolder(v)
  }

  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  /**
   * Returning the position gives every row its own view type, so a holder is never handed to a
   * different position's row.
   */
  override fun getItemViewType(position: Int): Int {
    return position
  }

  override fun getItemCount() = list.size

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // Holders are kept out of the recycle pool, so the click listeners set below stay with the row
    // they were bound for.
    holder.setIsRecyclable(false)
    val bin = list[position]
    holder.firstName.text = StaticMethods.getSubString(bin.name, 17)
    holder.companyName.text = StaticMethods.getSubString(bin.companyName, 20)
    holder.designation.text = StaticMethods.getSubString(bin.designation, 20)

    // When there is no photo, initials from the first name are shown instead; otherwise both the
    // initials and the circle view are hidden and the image goes into round_image.
    if (Validation.isEmpty(bin.userPhoto)) {
      holder.photo_name.visibility = View.VISIBLE
      holder.photo_name.text = StaticMethods.getNamedPhoto(bin.firstName)
    } else {
      holder.photo_name.visibility = View.GONE
      holder.user_photo.visibility = View.GONE
      StaticMethods.loadImage(mContext, bin.userPhoto, holder.round_image)
    }
    // The flag is compared as a string, so only a value that renders as "1" enables the network
    // actions; anything else routes every tap to the dialog.
    val verify= AppSession.getInstance(mContext).userVerify.toString()
    println("Verify network $verify")
    if (verify.equals("1")) {

      holder.btnAccept.setOnClickListener {
        onNetworkIndustryRequestDislike(arrayOf(position.toString(),  bin.rowId, "request"))
      }

      holder.btnReject.setOnClickListener {
        onNetworkIndustryRequestDislike(arrayOf(position.toString(),  bin.rowId, "dislike"))
      }

      holder.itemView.setOnClickListener {
        // FLAG_ACTIVITY_NEW_TASK lets the profile screen start from a context that may not be an
        // Activity.
        val intent = Intent(mContext, Profile::class.java).apply {
          putExtra("userId", bin.rowId)
          putExtra("purpose", "Recommendate")
          addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        mContext.startActivity(intent)
      }
    }else{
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
    val dialog= parent.context?.let { Dialog(it) }
    dialog?.setContentView(R.layout.profile_verification)
    dialog?.setCancelable(false)
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val button = dialog?.findViewById<View>(R.id.btnOK) as Button
    button.setOnClickListener {
      dialog?.dismiss()
    }
    dialog?.show()
  }
  //----------------------------------Send API Call Connection Request OR Dislike -----------------------------------
  fun onNetworkIndustryRequestDislike(args: Array<String>) {
    // Expects the position, the target user's rowId and an action type, in that order; the
    // position is parsed but the removal below goes by rowId.
    val position = args[0].toInt()
    val userId = args[1]
    val type = args[2]
    var success = "Connection Request Sent Successfully"
    var url = "https://203.0.113.10:3423/network/request"
    // Any type other than "dislike" posts to the request endpoint with the request message.
    if (type=="dislike"){
      success = "Recommendation Removed"
      url = "https://203.0.113.10:3423/network/dislike"
    }
    // The token is read once here, when the request is built, and reused in the header below.
    val authToken = AppSession.getInstance(mContext).apiToken
    val stringRequest: StringRequest = object : StringRequest(Method.POST, url,
      Response.Listener { response ->
        try {
          Log.e("onNetworkRequestDislike", response)
          val jsonObj = JSONObject(response)
          val mainStatus = jsonObj.getString("status")

          // Only status "1" changes the list; other statuses are ignored, and a non-JSON reply or
          // a missing status is caught and logged.
          if (mainStatus == "1") {
            print(" Check this ")
            // Searching by rowId still finds the right row after earlier removals have shifted
            // positions: if row 0 was removed, the row first bound at position 2 now sits at 1. A
            // second reply for the same user finds nothing (-1) and removes nothing.
            val index = list.indexOfFirst { it.rowId == userId }
            if (index >= 0) list.removeAt(index)
            // A full refresh rebinds every row, so the listeners pick up the new positions.
            notifyDataSetChanged()
            Toast.makeText(mContext, success, Toast.LENGTH_LONG).show()
          }
        } catch (e: java.lang.Exception) {
          e.printStackTrace()
          Log.e("onNetworkRequestDislike", "Poor Connection")
        }
      }, Response.ErrorListener { error ->
        Log.e("onNetworkRequestDislike", "Poor Connection")
      }) {
      // Sent as form fields: the session user as sender, the row's user as receiver, and the
      // current time.
      override fun getParams(): Map<String, String> {
        val map: MutableMap<String, String> = HashMap()
        map["from_user_id"] = AppSession.getInstance(mContext).userId.toString()
        map["to_user_id"] = userId
        map["datetime"] = StaticMethods.getCurrentDatetime()
        return map
      }

      override fun getHeaders(): Map<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        headers["Authorization"] = "Bearer $authToken"
        return headers
      }
    }
    // The request is queued and runs asynchronously; the listeners above run when the reply or
    // error arrives.
    VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
  }

}
