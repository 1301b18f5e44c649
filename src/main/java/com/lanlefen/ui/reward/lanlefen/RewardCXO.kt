/*
 * Shows the reward membership types a user can redeem and the user's total credits. Every resume
 * runs init, which wires the toolbar and list, reads the "id" extra, then queues two independent
 * Volley POST requests that each carry the session's bearer token. The membership response fills
 * list1 through a freshly attached adapter, and the credits response writes a formatted number
 * into a text view. Both requests show the same progress bar, and their responses may arrive in
 * either order.
 */
package com.lanlefen.ui.reward.lanlefen

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.reward.RewardDetail
import com.lanlefen.ui.reward.lanlefen.adapter.RewardCXOMemberAdapter

import java.text.DecimalFormat

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class RewardCXO : BaseActivityUser() {
    /**
     * Replaced with a new instance on every loadData call, always wrapping list1.
     */
    lateinit var adapter1: RewardCXOMemberAdapter
    /**
     * Shared with the adapter by reference, so rows added here appear once the adapter is
     * notified.
     */
    var list1: ArrayList<DataBin> = ArrayList()
    /**
     * Sent as the "id" form field of the membership request; it stays empty unless the launching
     * intent supplied it.
     */
    var id: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.reward_cxo)
    }

    override fun onResume() {
        super.onResume()

        // Running init here instead of onCreate means coming back from RewardDetail reloads both
        // lists and reattaches the listeners.
        init()
    }

    private fun init() {
        TAG = "RewardDetail"

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        findViewById<RecyclerView>(R.id.recycleView).layoutManager = LinearLayoutManager(applicationContext)

        // Without the extra, id keeps its earlier value, which starts as an empty string.
        if (intent.hasExtra("id")) id = intent.getStringExtra("id")!!

        loadData()
        loadCredit()

        findViewById<Button>(R.id.reward_detail).setOnClickListener {
            startActivity(Intent(applicationContext, RewardDetail::class.java))
        }
    }

    private fun loadData() {
        // Clearing first stops repeated resumes from stacking duplicate rows.
        list1.clear()

        val token = AppSession.getInstance(applicationContext).apiToken

        adapter1 = RewardCXOMemberAdapter(applicationContext, list1)
        findViewById<RecyclerView>(R.id.recycleView).adapter = adapter1

        findViewById<ProgressBar>(R.id.progressBar)?.show()

        val stringRequest: StringRequest = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/rewards/membership_type_list", Response.Listener { response ->
            try {
                findViewById<ProgressBar>(R.id.progressBar)?.hide()

                Log.e("membership_type_list", response.toString())
                val jsonObject = JSONObject(response)
                // The status is compared as text; only "1" fills the list, and any other value
                // shows "No Data".
                val status = jsonObject.getString("status").toString()

                if (status == "1") {
                    findViewById<TextView>(R.id.emptyText2).visibility = View.GONE

                    // The data field is read as a string and parsed again into an array.
                    val dataArray = JSONArray(jsonObject.getString("data"))
                    for (i in 0 until dataArray.length()) {
                        val dataObj = dataArray.getJSONObject(i)

                        // Each entry must hold all eight keys; a missing key throws JSONException,
                        // which the catch below turns into the "No Data" message.
                        list1.add(DataBin().apply {
                            rowId = dataObj.getString("id")
                            membershipName = dataObj.getString("membership_name")
                            type = dataObj.getString("type")
                            coin = dataObj.getString("coins_require")
                            redeemOffer = dataObj.getString("price")
                            details = dataObj.getString("description")
                            reading = dataObj.getString("how_to_redeem")
                            termCondition = dataObj.getString("t_&_c")
                        })
                    }

                    // Needed because the adapter was attached while list1 was still empty.
                    adapter1.notifyDataSetChanged()
                } else {
                    findViewById<TextView>(R.id.emptyText2)?.text = "No Data"
                    findViewById<TextView>(R.id.emptyText2)?.visibility = View.VISIBLE
                }
            } catch (e: JSONException) {
                Log.e("membership_type_list", e.message.toString())
                findViewById<TextView>(R.id.emptyText2)?.text = "No Data"
                findViewById<TextView>(R.id.emptyText2)?.visibility = View.VISIBLE
            }
        }, Response.ErrorListener { error ->
            findViewById<ProgressBar>(R.id.progressBar)?.hide()

            // On a network failure the list stays empty and the empty-text view is left as it was.
            Log.e("membership_type_list", "Poor Connection")
        }) {
            // Volley sends these pairs as a form-encoded POST body.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["id"] = id

                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()

                // The token was captured when loadData ran, not when the request is sent.
                headers["Authorization"] = "Bearer $token"

                return headers
            }
        }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    private fun loadCredit() {
        findViewById<ProgressBar>(R.id.progressBar)?.show()

        val token = AppSession.getInstance(applicationContext).apiToken

        val stringRequest: StringRequest = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/rewards/get_total_credits", Response.Listener { response->
            try {
                findViewById<ProgressBar>(R.id.progressBar)?.hide()

                Log.e("get_total_credits", response.toString())
                val jsonObject = JSONObject(response)
                val status = jsonObject.getString("status").toString()

                // Any other status leaves the credit text unchanged.
                if (status == "1") {
                        val dataObject = JSONObject(jsonObject.getString("data").toString())
                        val decimalFormat = DecimalFormat("#,###,###")
                        // The credits string is parsed to Int and grouped, so "1234567" is shown
                        // as "1,234,567".
                        val yourFormattedString = decimalFormat.format(dataObject.getString("credits").toInt())

                        findViewById<TextView>(R.id.reward_credit).text = yourFormattedString
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e("get_total_credits", e.message.toString())
            }
        }, Response.ErrorListener { error ->
            Log.e("get_total_credits", error.message.toString())
        }) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                // The user id comes from the session at send time, not from the intent.
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()

                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()

                headers["Authorization"] = "Bearer $token"

                return headers
            }
        }

        // Queued right after the membership request, so the two responses can arrive in either
        // order.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }
}
