/*
 * Shows one reward partner's details. On every resume, init reads the partner id from the
 * launching intent and loadData posts it, with the user id and a timestamp, through the shared
 * Volley queue. The success listener fills the layout's text views, image and two WebViews from
 * the JSON reply, but only when its status is "1". The progress bar is shown before the request
 * and hidden on both the success and error paths. setContentView in onCreate must run before init,
 * because init and the listeners use the layout's synthetic view references.
 */
package com.lanlefen.ui.reward.partner

import android.os.Bundle
import android.util.Log
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import kotlinx.android.synthetic.main.partner_detail.*
import org.json.JSONException
import org.json.JSONObject
import java.text.DecimalFormat
import java.util.HashMap

class PartnerDetail : BaseActivityUser() {
    /**
     * Sent as partner_id; it stays empty when the intent has no "id" extra, and the request is
     * still sent.
     */
    var id: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.partner_detail)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back to this screen re-reads the intent and sends a fresh
        // request.
        init()
    }

    fun init() {
        TAG = "PartnerDetail"
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        if (intent.hasExtra("id")) {
            id = intent.getStringExtra("id")!!
        }
        loadData()
    }

    private fun loadData() {
        // The synthetic lookup may yield null when the view is absent, so the bar is only touched
        // when it exists.
        if(progressBar != null)progressBar.show()
        // The token is read once here and captured by getHeaders, so every header of this request
        // uses the same value.
        val b_token = AppSession.getInstance(applicationContext).apiToken

        val TAG1 = "partner_details"
        val url: String = "https://203.0.113.10:3423/rewards/partner_details"
        val request: StringRequest = object : StringRequest(Method.POST, url,
            Response.Listener { response ->
                try {
                    if(progressBar != null)progressBar.hide()
                    Log.e(TAG1, response.toString())
                    val jsonObject:JSONObject = JSONObject(response)
                    val status:String = jsonObject.getString("status").toString()
                    if(status == "1"){
                        // "data" is read as text and parsed again, which works whether the field
                        // holds a nested object or its JSON text.
                        val jsonObjects:JSONObject = JSONObject(jsonObject.getString("data").toString())

                        val profile_image: String = jsonObjects.getString("icon")
                        StaticMethods.loadImage(applicationContext, profile_image, image)

                        partner_name.text = jsonObjects.getString("partner_name")
                        partner_detail.text = jsonObjects.getString("partner_details")
                        offer_details.text = jsonObjects.getString("offer_details")
                        applicalble_on.text = jsonObjects.getString("applicalble_on")

                        val totalCredit: String = jsonObjects.getString("totalCredit");
                        // Groups digits by three using the default locale's separator, e.g. a
                        // totalCredit of "1234567" becomes 1,234,567 in an English locale.
                        val df = DecimalFormat("#,###,###")
                        var formatCredit: String = df.format(totalCredit.toInt())
                        point.text = formatCredit
                        minimum_amount.text = jsonObjects.getString("mininum_amount_to_redeem")

                        // The HTML fields are rendered in WebViews with no base URL, so only
                        // absolute links and resources in them resolve.
                        redeem_offer.loadDataWithBaseURL(null, jsonObjects.getString("how_to_redeem_offer"), "text/html", "utf-8", null)
                        term_condition.loadDataWithBaseURL(null, jsonObjects.getString("term_condition"), "text/html", "utf-8", null)

                    }
                } catch (e: JSONException) {
                    // Only JSONException is caught here; if a key is missing, the views already
                    // set keep their new values and the rest keep their old ones.
                    e.printStackTrace()
                    Log.e(TAG1, e.message.toString())
                }
            },
            Response.ErrorListener { error ->
                if(progressBar != null)progressBar.hide()
                Log.e(TAG1, error.message.toString())
            }){
            // Volley sends these pairs as the form-encoded POST body.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["partner_id"] = id
                params["datetime"] = StaticMethods.getCurrentDatetime()
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer " + b_token
                return headers
            }
        }
        // Volley delivers the listeners on the main thread, which lets them write to views
        // directly.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(request)
    }

}
