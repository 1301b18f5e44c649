/*
 * Shows a list of people as rows with name, company, designation and either a photo or initials.
 * Bind checks the session's `userVerify` flag. When it is "1", the two buttons post a connection
 * request or a dislike to the server, and tapping a row opens `Profile`. For any other value, all
 * three open a verification dialog instead. On a response with status "1", the matching entry is
 * removed from the same `list` object the caller passed in, and the whole adapter is redrawn.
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

/**
 * `list` is held by reference and changed in place by `onNetworkIndustryRequestDislike`, so the
 * owner of the list sees the removals. `parent` is only used to get a context for the dialog.
 */
class NetworkUniversityAdapter(var mContext: Context, val list: ArrayList<DataBin>, private val parent : FrgNetworkPending) :
    RecyclerView.Adapter<NetworkUniversityAdapter.ViewHolder>() {
    lateinit var commonInterface: CommonInterface

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.network_industry_row, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        val model = list[position]
        // `getSubString` is passed 17 for the name and 20 for company and designation.
        holder.firstName.text =
            StaticMethods.getSubString(model.name, 17)
        holder.companyName.text =
            StaticMethods.getSubString(model.companyName, 20)

        holder.designation.text =
            StaticMethods.getSubString(model.designation, 20)



        // With no photo, initials built from `firstName` are shown in `photo_name`. Otherwise
        // `photo_name` and `user_photo` are hidden and the image is loaded into `round_image`.
        if (Validation.isEmpty(model.userPhoto)) {

            holder.photo_name.visibility=View.VISIBLE
            holder.photo_name.text =StaticMethods.getNamedPhoto(model.firstName)
        } else {
            holder.photo_name.visibility=View.GONE
            holder.user_photo.visibility=View.GONE
            StaticMethods.loadImage(mContext, model.userPhoto, holder.round_image)

        }

        // The flag is read from the session on every bind and compared as a string. Any value
        // other than "1", including a null rendered by `toString()`, takes the dialog branch.
        var verify = AppSession.getInstance(mContext).userVerify.toString()
        println("Verify network "+verify)
      
         if(verify =="1") {
            // Accept sends purpose "request" and reject sends "dislike". Both pass the position,
            // the row's `rowId` and the purpose as strings.
            holder.btnAccept.setOnClickListener {
                onNetworkIndustryRequestDislike(
                    arrayOf(
                        position.toString(), model.rowId, "request"
                    )
                )
            }

            holder.btnReject.setOnClickListener {
                onNetworkIndustryRequestDislike(
                    arrayOf(
                        position.toString(), model.rowId, "dislike"
                    )
                )
            }
        }
        else{
            holder.btnAccept.setOnClickListener {
              showDialog()
            }
            holder.btnReject.setOnClickListener {
               showDialog()
            }
        }


        if(verify =="1") {
            holder.itemView.setOnClickListener {
                // `FLAG_ACTIVITY_NEW_TASK` lets the activity start from `mContext` even when that
                // context is not an Activity.
                val intent = Intent(mContext, Profile::class.java)
                intent.putExtra("userId", model.rowId)
                intent.putExtra("purpose", "Recommendate")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            }
        }
        else{
            holder.itemView.setOnClickListener {
               showDialog()
            }
        }


    }

    /**
     * Builds a full-width, non-cancelable dialog from the fragment's context. Its OK button is the
     * only way to dismiss it.
     */
    private fun showDialog(){
        val dialog = parent.context?.let { Dialog(it) }
        dialog?.setContentView(R.layout.profile_verification)
        dialog?.setCancelable(false)
        dialog?.getWindow()?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val btn_ok = dialog?.findViewById<View>(R.id.btn_ok) as Button
        btn_ok.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                dialog?.dismiss()

            }
        })

        dialog?.show()
    }
    // ------------ Send Network Request or Dislike  ----------------- //
    fun onNetworkIndustryRequestDislike(args: Array<String>) {
        // The position is parsed but the removal later matches by `toUserId`. Only the exact
        // purpose "dislike" selects the dislike endpoint and message. Any other value uses the
        // request endpoint.
        val position = args[0].toInt()
        val toUserId = args[1]
        val purpose = args[2]

        val msg : String
        val url = if (purpose == "dislike") {
            msg = "Recommendation Removed"
            "https://203.0.113.10:3423/network/dislike"
        }else {
            msg = "Connection Request Sent Successfully"
            "https://203.0.113.10:3423/network/request"
        }

        // The token is read once here, when the request is built, and reused in `getHeaders`.
        val token = AppSession.getInstance(mContext).apiToken

        val stringRequest = object : StringRequest(Method.POST, url, Response.Listener { response ->
            try {
                Log.e("onNetworkRequestDislike", response.toString())
                val jsonObj = JSONObject(response)

                // Any status other than "1" changes nothing and shows no toast. A body that is not
                // JSON, or that lacks "status", throws into the catch below and is only logged.
                if (jsonObj.getString("status").toString() == "1") {
                    print(" Check this ")
                    // Matching by `rowId` rather than the stored position keeps the right row
                    // after earlier removals. For example, once row 0 is removed, a saved position
                    // 1 would point at the former row 2. If the entry is already gone, the index
                    // is -1 and nothing is removed.
                    val index = list.indexOfFirst { it.rowId == toUserId }
                    if (index >= 0) {
                        list.removeAt(index)
                        notifyDataSetChanged()
                    }
                    Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("onNetworkRequestDislike", "Poor Connection")
            }
        }, Response.ErrorListener {
            Log.e("onNetworkRequestDislike", "Poor Connection")
        }) {
            // The request is sent as form fields: the sender from the session, the target row's
            // id, and the current datetime from `StaticMethods`.
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["from_user_id"] =
                    AppSession.getInstance(mContext).userId.toString()
                params["to_user_id"] = toUserId
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        // The request runs asynchronously on the shared queue, so the list changes only when the
        // response arrives.
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }


    override fun getItemId(position: Int): Long {
        // Each row's id is simply its position, so ids shift when entries are removed.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Views are looked up once per holder. A cast fails at creation if `network_industry_row`
     * lacks an id or uses a different view type.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val firstName = view.findViewById(R.id.firstName) as TextView
        val companyName = view.findViewById(R.id.companyName) as TextView
        val designation = view.findViewById(R.id.designation) as TextView
        val user_photo = view.findViewById(R.id.user_photo) as CircleImageView
        val btnAccept = view.findViewById(R.id.btnAccept) as Button
        val btnReject = view.findViewById(R.id.btnReject) as ImageView
        val photo_name = view.findViewById(R.id.photo_name) as TextView
        val round_image = view.findViewById(R.id.round_image) as RoundedImageView
    }
}
