/*
 * Binds DataBin people records to RecyclerView rows that show the first and last name, company,
 * designation and either a photo or an initials placeholder. When a photo URL is present, the row
 * issues a Volley GET to that URL. The success callback shows the image through
 * StaticMethods.loadImage, and the error callback falls back to the initials. Each row's
 * itemView.tag holds its bound record, so callbacks that arrive after the row was rebound change
 * nothing. Tapping a row opens Profile only when the session's userVerify reads "1"; otherwise it
 * shows the verification dialog.
 */
package com.lanlefen.ui.search.adapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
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
import com.lanlefen.ui.profile.Profile
import de.hdodenhof.circleimageview.CircleImageView
import org.json.JSONException
import java.util.ArrayList

class SearchNetworkAdapter(
    var mContext: Context, val list: ArrayList<DataBin>
) :
    RecyclerView.Adapter<SearchNetworkAdapter.ViewHolder>() {

    lateinit var commonInterface: CommonInterface

    @NonNull
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.search_network_row, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {

        val dataBin: DataBin = list[position]
        // The tag is set before the request is queued, and both callbacks compare it by identity
        // (!==) against their captured dataBin, which stops a slow response from overwriting a row
        // that now shows another person.
        holder.itemView.tag = dataBin

        holder.firstName.setText(dataBin.firstName)
        holder.lastName.setText(dataBin.lastName)
        holder.companyName.setText(dataBin.companyName)
        holder.designation.setText(dataBin.designation)

        // In the no-photo case both views are made visible, and the text view gets the initials
        // that getNamedPhoto builds from the first name.
        if (Validation.isEmpty(dataBin.userPhoto)) {
            holder.photo_name.visibility = View.VISIBLE
            holder.user_photo.visibility = View.VISIBLE
            holder.photo_name.setText(StaticMethods.getNamedPhoto(dataBin.firstName))

        } else {
            // The request is issued only to see whether the URL answers, and the response body is
            // printed but never read.
            val mURL = dataBin.userPhoto

            // Probe the photo URL; fall back to the initials placeholder if it cannot be fetched
            val stringRequestFeed = object : StringRequest(Request.Method.GET, mURL,
                Response.Listener { response ->
                    if (holder.itemView.tag !== dataBin) return@Listener
                    try {
                        // On success the initials are hidden and the image is loaded again into
                        // the now-visible image view.
                        holder.photo_name.visibility = View.GONE
                        holder.user_photo.visibility = View.VISIBLE
                        StaticMethods.loadImage(
                            mContext, dataBin.userPhoto, holder.user_photo
                        )
                        println("OBJRVHF--- 0$response")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        holder.photo_name.visibility = View.VISIBLE
                        holder.user_photo.visibility = View.VISIBLE
                        holder.photo_name.setText(StaticMethods.getNamedPhoto(dataBin.firstName))
                        println("OBJRVHF--- 1$e")
                    }
                },
                Response.ErrorListener { error ->
                    if (holder.itemView.tag !== dataBin) return@ErrorListener

                    // Any Volley error, such as a network failure or a non-2xx status, leaves the
                    // row showing the initials.
                    holder.photo_name.visibility = View.VISIBLE
                    holder.user_photo.visibility = View.VISIBLE
                    holder.photo_name.setText(
                        StaticMethods.getNamedPhoto(
                            dataBin.firstName
                        )
                    )
                }) {

            }
            // The request goes onto the shared app-wide queue, and Volley delivers both callbacks
            // on the main thread, which is why they can touch the views directly.
            VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequestFeed)

            // Until a callback arrives, both views stay hidden, while loadImage already starts
            // filling the hidden image view.
            holder.photo_name.visibility = View.GONE
            holder.user_photo.visibility = View.GONE
            StaticMethods.loadImage(
                mContext, dataBin.userPhoto, holder.user_photo
            )
        }

        //click event
        if (AppSession.getInstance(mContext)!!.userVerify.toString() == "1") {
            // userVerify is read once at bind time, so a change in verification takes effect for a
            // row only when it is bound again. The !! throws if AppSession.getInstance returns
            // null.
            holder.itemView.setOnClickListener({
                val intent = Intent(mContext, Profile::class.java)
                // rowId is sent as "userId", together with the "SearchNetwork" purpose tag, for
                // Profile to read.
                intent.putExtra("userId", dataBin.rowId)
                intent.putExtra("purpose", "SearchNetwork")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            })
        } else {
            holder.itemView.setOnClickListener({
                // Unverified users get the blocking verification dialog instead of the profile
                // screen.
                showDialog()
            })
        }

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val firstName = view.findViewById<TextView>(R.id.firstName)
        val lastName = view.findViewById<TextView>(R.id.lastName)
        val companyName = view.findViewById<TextView>(R.id.companyName)
        val designation = view.findViewById<TextView>(R.id.designation)
        val user_photo = view.findViewById<CircleImageView>(R.id.user_photo)
        val add_friend = view.findViewById<ImageView>(R.id.add_friend)
        val photo_name = view.findViewById<TextView>(R.id.photo_name)


    }

    //showDialog
    private fun showDialog() {
        // The dialog is tied to mContext, so showing it needs a context that can host windows,
        // such as an Activity.
        val dialog = Dialog(mContext)
        dialog.setContentView(R.layout.profile_verification)
        dialog.setCancelable(false)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val btn = dialog.findViewById<View>(R.id.ok) as Button
        btn.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }


}
