/*
 * Shows one membership reward using values passed in the launching intent, loads the user's total
 * credits, and lets the user redeem it. Every `onResume` calls `init`, which copies the extras
 * into fields, fills the text views, wires the redeem button and calls `loadData` for the credit
 * total. The redeem button opens `rewardPopup`; only its OK button calls `redeemVoucher`, which
 * posts the stored `id` as `voucher_id`. Both requests go through `VolleySingleton` with a bearer
 * token from `AppSession`.
 */
package com.lanlefen.ui.reward.lanlefen

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.toast
import java.text.DecimalFormat
import org.json.JSONException
import org.json.JSONObject

class MembershipDetails : BaseActivityUser() {
    /**
     * Sent as voucher_id by redeemVoucher; stays "" if the intent has no "id" extra.
     */
    var id: String = ""
    var membershipName: String = ""
    var type: String = ""
    var coinRequire: String = ""
    var price: String = ""
    var description: String = ""
    var how_to_redeem: String = ""
    var termCondi: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.reward_membership_detail)
    }

    override fun onResume() {
        super.onResume()
        // Because init runs on each resume, the credit total is fetched again every time the
        // activity returns to the front.
        init()


    }

    fun init() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }


        // Only "id" is checked. If it is present, every other extra must also be present, or the
        // `!!` throws NullPointerException.
        if (intent.hasExtra("id")) {
            id = intent.getStringExtra("id")!!
            membershipName = intent.getStringExtra("membership_name")!!
            type = intent.getStringExtra("type")!!
            coinRequire = intent.getStringExtra("coins_require")!!
            price = intent.getStringExtra("price")!!
            description = intent.getStringExtra("description")!!
            how_to_redeem = intent.getStringExtra("how_to_redeem")!!
            termCondi = intent.getStringExtra("t_&_c")!!
        }

        // Without an "id" extra, these show the fields' current values, which are "" on first
        // launch.
        findViewById<TextView>(R.id.membership_type).text = "$membershipName"
        findViewById<TextView>(R.id.membership_detail).text = "$description"
        findViewById<TextView>(R.id.minimum_amount).text = "$price"
        findViewById<TextView>(R.id.redeem_point).text = coinRequire
        findViewById<TextView>(R.id.redeem_offer).text = how_to_redeem
        findViewById<TextView>(R.id.term_condition).text = termCondi


        // Set again on each resume; the new listener replaces the previous one.
        findViewById<Button>(R.id.redeem_now).setOnClickListener {
            rewardPopup()

        }


        loadData()
    }


    private fun loadData() {
        // Nullable because the layout may lack this view; the error listener below captures this
        // same reference.
        val progressBar: ProgressBar? = findViewById(R.id.progressBar)
        progressBar?.show()

        // Local and used only as the log tag for this request.
        var TAG = "get_total_credits"
        val apiToken: String = AppSession.getInstance(applicationContext).getApiToken().toString()
        val stringRequest: StringRequest = object : StringRequest(Method.POST, "https://203.0.113.10:3423/rewards/get_total_credits",
                Response.Listener { response ->
                    try {
                        val progressBar: ProgressBar? = findViewById(R.id.progressBar)
                        progressBar?.hide()
                        Log.e(TAG, response.toString())
                        val jsonObject = JSONObject(response)
                        // Only the string "1" updates the total; any other status leaves
                        // total_point unchanged without a message.
                        if (jsonObject.getString("status").toString() == "1") {

                            // "data" is read as a string and parsed again as an object.
                            val jsonObject1 = JSONObject(jsonObject.getString("data").toString())
                            val decimalFormat1 = DecimalFormat("#,###,###")
                            // The credits text must be a whole number for toInt. For example,
                            // "1234567" becomes 1234567 and is formatted with grouping by threes
                            // as "1,234,567".
                            val resultRs1 = decimalFormat1.format(jsonObject1.getString("credits").toInt() )
                            findViewById<TextView>(R.id.total_point).text = "$resultRs1"
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e(TAG, e.message.toString())
                    }
                }, Response.ErrorListener { error ->
                    progressBar?.hide()
                    Log.e(TAG, error.message.toString())
                }) {
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap<String, String>()
                // The user id is read from AppSession each time Volley builds the body, not
                // captured at call time.
                params.put("user_id", AppSession.getInstance(applicationContext).getUserId().toString());
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap<String, String>()
                params.put("Authorization", "Bearer "+apiToken)
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext)!!.addToRequestQueue(stringRequest)
    }


    /**
     * Builds a confirmation dialog; the close icon and Cancel only dismiss it, and no request is
     * sent from them.
     */
    private fun rewardPopup() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.reward_redeem_popup, null)
        dialogBuilder.setView(dialogView)

        val alertDialog: AlertDialog = dialogBuilder.create()
        val crossRedeemIcon: ImageView = dialogView.findViewById(R.id.crossRedeemIcon)
        val btnOK: Button = dialogView.findViewById<Button>(R.id.btnOK)
        val btnCancel: Button = dialogView.findViewById<Button>(R.id.btnCancel)

        crossRedeemIcon.setOnClickListener {
            alertDialog.dismiss()
        }
        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }

        // The request is queued before dismissing, and the dialog does not wait for the result.
        btnOK.setOnClickListener {
            redeemVoucher()
            alertDialog.dismiss()
        }
        // Skipped while the activity is finishing, since showing a dialog on a finishing window
        // can fail.
        if (!isFinishing) {
            alertDialog?.show()
            // Applied after show() because the dialog window's size is set once it exists.
            alertDialog?.window?.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }


    /**
     * Public and callable without the dialog; it sends whatever `id` currently holds.
     */
    fun redeemVoucher(){
        val progressBar: ProgressBar? = findViewById(R.id.progressBar)
        progressBar?.show()

        var TAG = "redeem_voucher"
        val apiToken: String = AppSession.getInstance(applicationContext).getApiToken().toString()
        val stringRequest: StringRequest = object : StringRequest(Method.POST, "https://203.0.113.10:3423/rewards/redeem_voucher",
                Response.Listener { response ->
                    try {
                        val progressBar: ProgressBar? = findViewById(R.id.progressBar)
                        progressBar?.hide()
                        Log.e(TAG, response.toString())
                        val jsonObject = JSONObject(response)
                        // Success leads to no further change here beyond hiding the progress bar.
                        if (jsonObject.getString("status").toString() == "1") {

                        }else{
                            // status -1: this voucher was already redeemed
                            if (jsonObject.getString("status").toString() == "-1"){

                                // Statuses other than "1" and "-1" give no feedback to the user.
                                toast("You already Redeem this voucher.")
                            }




                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e(TAG, e.message.toString())
                    }
                }, Response.ErrorListener { error ->
                    progressBar?.hide()
                    // Network or HTTP errors get a generic retry message, unlike the silent
                    // failure in loadData.
                    toast("Redeem failed. Please try again.")
                    Log.e(TAG, error.message.toString())
                }) {
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap<String, String>()
                // Sent with each redeem request; its format comes from StaticMethods.
                params.put("datetime", StaticMethods.getCurrentDatetime())
                // Taken from the intent's "id" extra copied in init.
                params.put("voucher_id", id)
                params.put("user_id", AppSession.getInstance(applicationContext).getUserId().toString())
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap<String, String>()
                params.put("Authorization", "Bearer "+apiToken)
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext)!!.addToRequestQueue(stringRequest)




    }








}
