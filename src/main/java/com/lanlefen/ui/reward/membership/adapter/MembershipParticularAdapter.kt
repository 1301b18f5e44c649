/*
 * Shows a list of DataBin entries as rows, each with an image and a name cut to 12 characters by
 * StaticMethods.getSubString, and wires two taps on each row. Tapping the image starts
 * VoucherDetail with the row's rowId and this adapter's tag. Tapping the terms label posts that
 * rowId through the shared Volley queue. When the reply's status is "1", its nested "tnc" text is
 * stored in term_con and passed to reportdialog, which shows it in a dialog on the host activity.
 * The request is asynchronous, so the dialog opens only after the reply arrives, and it is not
 * shown if the activity is finishing by then.
 */
package com.lanlefen.ui.reward.membership.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.reward.VoucherDetail
import org.json.JSONException
import org.json.JSONObject

/**
 * The dialog is built on activity, while mContext loads images, starts activities and reaches the
 * session and request queue; tag is passed on unchanged as the "tag" extra.
 */
class MembershipParticularAdapter(
    val activity: AppCompatActivity, private val tag: String,
    val mContext: Context,
    private val list: ArrayList<DataBin>
) :
    RecyclerView.Adapter<MembershipParticularAdapter.ViewHolder>() {
    /**
     * reportdialog assigns a new Dialog on every call, so this refers only to the most recently
     * built one; reading it before any terms reply has been shown throws, because it is lateinit.
     */
    lateinit var customDialog: Dialog
    /**
     * Holds the "tnc" text of the latest successful reply, is overwritten by each later one, and
     * stays empty until the first arrives.
     */
    var term_con = ""

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.member_details_item_row, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each bound holder is marked non-recyclable, so RecyclerView does not reuse it for
        // another position.
        holder.setIsRecyclable(false)
        val data = list[position]
        StaticMethods.loadImage(mContext, data.image, holder.img)
        holder.cash_back.text = StaticMethods.getSubString(data.name, 12)
        holder.img.setOnClickListener {
            val i = Intent(mContext, VoucherDetail::class.java)
            i.putExtra("product_id", data.rowId)
            i.putExtra("voucher_quantity", "")
            i.putExtra("date", "")
            i.putExtra("page", "partner_item_voucher")
            i.putExtra("couponCode", "")
            i.putExtra("tag", tag)
            // NEW_TASK lets startActivity succeed even when mContext is not an Activity context.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(i)
        }

        holder.term_condition.setOnClickListener {
            println("ABC-----Id-------" + data.rowId)
            loadData(data.rowId)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val img: ImageView = view.findViewById(R.id.img)
        val cash_back: TextView = view.findViewById(R.id.cash_back)
        val term_condition: TextView = view.findViewById(R.id.term_condition)

    }


    // Fetches the voucher's terms and conditions and shows them in a dialog.
    private fun loadData(product_id: String) {
        // The token is read once at tap time and captured for getHeaders below.
        val tokenz: String = AppSession.getInstance(mContext).apiToken
        val stringRequest: StringRequest =
            object : StringRequest(
                Method.POST,
                "https://203.0.113.10:3423/rewards/voucher_details",
                Response.Listener { response ->
                    try {
                        Log.e("voucher_details", response.toString())
                        val jsonObject = JSONObject(response.toString())
                        // A missing "status" or "data" field throws JSONException, which the catch
                        // below only logs; any status other than "1" shows no dialog.
                        val status = jsonObject.getString("status")

                        if (status.toString() == "1") {
                            val dataObject = jsonObject.getString("data")
                            val jsonObject1 = JSONObject(dataObject.toString())
                            term_con = jsonObject1.getString("tnc")

                            println()
                            reportdialog(term_con)
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e("voucher_details", e.message.toString())
                    }
                },
                Response.ErrorListener { error ->
                    Log.e("voucher_details", error.message.toString())
                }
            ) {
                // Volley sends these as the form body of the POST, and the datetime is taken when
                // the body is built, not when the tap happened.
                override fun getParams(): Map<String, String> {
                    val params = HashMap<String, String>()
                    params["product_id"] = product_id
                    params["datetime"] = StaticMethods.getCurrentDatetime()
                    params["user_id"] = "${AppSession.getInstance(mContext).userId}"
                    println("ABC-----Id---1----" + product_id)
                    return params
                }

                override fun getHeaders(): Map<String, String> {
                    val params = HashMap<String, String>()
                    params["Authorization"] = "Bearer $tokenz"
                    return params
                }

            }
        // The call returns at once; Volley runs the request in the background and calls the
        // listeners above when it completes.
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }


    private fun reportdialog(t_c: String) {
        customDialog = Dialog(activity)
        customDialog.setContentView(R.layout.terms_conditions_popup)

        customDialog.window
            ?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        val close = customDialog.findViewById(R.id.crossIcon) as ImageView
        val t_cText = customDialog.findViewById(R.id.t_c_text) as TextView
        t_cText.text = t_c

        close.setOnClickListener {
            customDialog.dismiss()
        }

        // The reply can arrive after the user has left the screen, so the dialog is shown only
        // while the host activity is not finishing.
        if (!activity.isFinishing) customDialog.show()
    }
}
