/*
 * Shows suggested users as rows with name, company, designation, and either a photo or placeholder
 * text, plus accept and reject buttons. Each bind reads the session's verification flag. A
 * verified user ("1") gets working actions: accept posts a connection request, reject posts a
 * dislike, and tapping the row opens the profile screen. Anyone else gets a non-cancelable
 * verification dialog on every tap. A POST goes through the shared Volley queue with the session
 * token and user id. On a status of "1", the row with the matching rowId is removed from the
 * shared list and all rows are redrawn.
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
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.StaticMethods.Companion.getNamedPhoto
import com.lanlefen.appSDK.StaticMethods.Companion.getSubString
import com.lanlefen.appSDK.StaticMethods.Companion.loadImage
import com.lanlefen.appSDK.Validation.isEmpty
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.interfaces.CommonInterface
import com.lanlefen.ui.network.FrgNetworkPending
import com.lanlefen.ui.profile.Profile
import com.makeramen.roundedimageview.RoundedImageView
import de.hdodenhof.circleimageview.CircleImageView
import org.json.JSONObject

/**
 * Keeps the caller's list object itself, so removals made after a successful request also change
 * the list the caller holds.
 */
class NetworkLocationAdapter : RecyclerView.Adapter<NetworkLocationAdapter.ViewHolder> {

    var  mContext : Context;
    val list : ArrayList<DataBin>
    lateinit var commonInterface: CommonInterface
    /**
     * Used here only for its context when building the verification dialog.
     */
    private val parent: FrgNetworkPending

    constructor(mContext: Context, list: ArrayList<DataBin>, parent: FrgNetworkPending) {
        this.mContext = mContext
        this.list = list
        this.parent = parent
    }

    /**
     * Looks up every row view once when the holder is built. The explicit casts throw if a view
     * with that id in the layout has a different type.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val firstName : TextView = view.findViewById(R.id.firstName)
        val companyName : TextView = view.findViewById(R.id.companyName)
        val designation : TextView = view.findViewById(R.id.designation)
        val user_photo : CircleImageView = view.findViewById<View>(R.id.user_photo) as CircleImageView
        val btnAccept  : Button = view.findViewById<View>(R.id.btnAccept) as Button
        val btnReject  : ImageView = view.findViewById<View>(R.id.btnReject) as ImageView
        val photo_name : TextView = view.findViewById<View>(R.id.photo_name) as TextView
        val round_image : RoundedImageView = view.findViewById<View>(R.id.round_image) as RoundedImageView

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NetworkLocationAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.network_industry_row, parent, false)
        return NetworkLocationAdapter.ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: NetworkLocationAdapter.ViewHolder, position: Int) {
        // With recycling off and a distinct view type per position, the visibility set below stays
        // with this row's holder.
        holder.setIsRecyclable(false);
        val data = list[position];
        holder.firstName.text = getSubString(data.name,17)
        holder.companyName.text = getSubString(data.companyName,20)
        holder.designation.text = getSubString(data.designation,20)

        // Without a photo, the placeholder text is built by getNamedPhoto from the first name.
        // With a photo, that text and the circle view are hidden and the image loads into the
        // rounded view.
        if (isEmpty(data.userPhoto))
        {
            holder.photo_name!!.visibility = View.VISIBLE


            holder.photo_name!!.text = getNamedPhoto(data.firstName)
        }
        else
        {
            holder.photo_name!!.visibility = View.GONE
            holder.user_photo.visibility = View.GONE


            loadImage(mContext, data.userPhoto, holder.round_image)
        }

        // Calling toString on a null session or null flag yields "null". That fails the check
        // below, so the user is treated as unverified.
        var verify = AppSession.getInstance(mContext)?.userVerify.toString()
        println("Verify network $verify")
        // Unverified users get the verification dialog instead of the actions
        if (verify == "1")
        {
            holder.btnAccept.setOnClickListener {
                // The position is captured as a string at bind time, but the response handler
                // finds the row to remove by rowId.
                onNetworkIndustryRequestDislike(arrayOf(position.toString(), data.rowId, "request"))
            }

            holder.btnReject.setOnClickListener {
                onNetworkIndustryRequestDislike(arrayOf(position.toString(), data.rowId, "dislike"))
            }

            holder.itemView.setOnClickListener {
                val intent = Intent(mContext, Profile::class.java)
                intent.putExtra("userId", data.rowId)
                intent.putExtra("purpose", "Recommendate")
                // NEW_TASK lets the start succeed even when mContext is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            }
        }
        else
        {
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

    private fun showDialog()
    {
        // The dialog uses the fragment's context. If that context is null, the dialog stays null
        // and the !! below throws.
        val dialog : Dialog? =  parent.context?.let { Dialog(it) }
        dialog?.setContentView(R.layout.profile_verification)
        // Back presses and outside taps do not close it; only btnOk does.
        dialog?.setCancelable(false)
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        val btnOk: Button = dialog!!.findViewById(R.id.btnOk)
        btnOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * args holds the position, the target user id and the action. Any action other than "dislike"
     * is sent as a request. For example, ["3", "42", "request"] posts to the request endpoint with
     * to_user_id 42 and shows the connection toast on success. A non-numeric args[0] makes toInt
     * throw before anything is sent.
     */
    fun onNetworkIndustryRequestDislike(args: Array<String>) {
        val position = args[0].toInt();
        val toUserId = args[1];
        val data = args[2];
        val url: String;
        val messages: String;

        if (data == "dislike")
        {
            messages = "Recommendation Removed"
            url = "https://203.0.113.10:3423/network/dislike"
        }
        else{
            messages = "Connection Request Sent Successfully"
            url = "https://203.0.113.10:3423/network/request"
        }

        // The token is read once, when the request is built. A null token is concatenated as the
        // text "null" in the header.
        val token = AppSession.getInstance(mContext)?.apiToken
        val stringRequest = object : StringRequest(
            Method.POST, url,
            Response.Listener<String> { response ->

                try {

                    Log.e("onNetworkRequestDislike", response.toString());
                    // Malformed JSON or a missing status throws into the catch below. Any status
                    // other than "1" leaves the list untouched and shows no message.
                    val jSono = JSONObject(response)

                    val status: String = jSono.getString("status").toString()

                    if (status == "1") {

                        System.out.print(" Check this ")

                        // Matching by rowId still finds the right row after earlier removals have
                        // shifted indices. If nothing matches, the list is still redrawn.
                        val index = list.indexOfFirst { it.rowId == toUserId }
                        if (index >= 0) list.removeAt(index)
                        // A full rebind also refreshes the positions captured by every row's click
                        // listeners.
                        notifyDataSetChanged()
                        Toast.makeText(mContext,messages, Toast.LENGTH_LONG).show()
                    }
                }
                catch (e: Exception)
                {
                    e.printStackTrace()
                    Log.e("onNetworkRequestDislike", "Poor Connection")
                }
            }, Response.ErrorListener { error ->
                Log.e("onNetworkRequestDislike", "Poor Connection")
            }) {
            // For a StringRequest POST, Volley form-encodes these pairs as the body. A missing
            // session turns from_user_id into "null".
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["from_user_id"] = AppSession.getInstance(mContext)?.userId.toString()
                params["to_user_id"] = toUserId
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer " + (token)
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)

    }


    /**
     * Ids equal positions, so a row's id changes whenever a row before it is removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder is never reused for a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position;
    }
}
