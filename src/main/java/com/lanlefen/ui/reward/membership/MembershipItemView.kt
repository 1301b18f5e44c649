/*
 * Shows one category's partner offers in a two-column grid, together with the user's total
 * credits, by sending two POST requests through the shared Volley queue. Each onResume runs init,
 * which reads the extras from the launching intent, wires the toolbar and the reward-detail
 * button, and then starts partnerData and loadCredit. The two requests run independently and share
 * one progress bar, so either success handler may hide it while the other request is still
 * pending. Both requests send the session API token as a bearer header.
 */
package com.lanlefen.ui.reward.membership

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.reward.RewardDetail
import com.lanlefen.ui.reward.membership.adapter.MemberPartnerAdapter
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MembershipItemView : BaseActivityUser() {
  /**
   * Category id taken from the "id" extra; if that extra is missing it stays empty, and
   * partnerData then sends an empty category_id.
   */
  var id: String = ""
  /**
   * Read from the "tag" extra only when "id" is present, and passed unchanged to
   * MemberPartnerAdapter.
   */
  var tag: String = ""
  lateinit var adapter1: MemberPartnerAdapter
  /**
   * The one list the adapter displays; partnerData clears and refills this same instance, so the
   * adapter sees the new rows after notifyDataSetChanged.
   */
  var list1: ArrayList<DataBin> = ArrayList()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.partner_items)

  }

  override fun onResume() {
    super.onResume()
    // Running init here instead of in onCreate reloads both the offers and the credits every time
    // the screen returns to the foreground.
    init()
  }

  fun init() {
    TAG = "PartnerDetail"
    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    toolbar.setNavigationOnClickListener { onBackPressed() }

    if (intent.hasExtra("id")) {
      id = intent.getStringExtra("id")!!
      tag = intent.getStringExtra("tag")!!
    }
    val recyclerView: RecyclerView = findViewById(R.id.recycleView)
    // A span count of 2 lays the partner cards out two per row.
    recyclerView.layoutManager = GridLayoutManager(applicationContext, 2)

    findViewById<Button>(R.id.reward_detail).setOnClickListener {
      startActivity(Intent(applicationContext, RewardDetail::class.java))
    }

    // Load the partner offers of the selected category
    partnerData(id)
    loadCredit()
  }


  private fun loadCredit() {
    val pBar = findViewById<ProgressBar>(R.id.progressBar)
    pBar?.show()

    val token = AppSession.getInstance(applicationContext).apiToken
    val stringRequest: StringRequest = object : StringRequest(Method.POST,
        "https://203.0.113.10:3423/rewards/get_total_credits",
        com.android.volley.Response.Listener { response ->
          try {
            pBar?.hide()
            Log.e("get_total_credits", response.toString())
            val jsonObject = JSONObject(response)
            // Only status "1" updates the credit text; any other status leaves the previous value
            // on screen.
            if (jsonObject.getString("status").toString() == "1") {
              val obj = JSONObject(jsonObject.getString("data").toString())
              // The credits string is parsed to an Int and grouped, so "1234567" is displayed as
              // "1,234,567".
              val formatter = DecimalFormat("#,###,###")
              val credit = formatter.format(obj.getString("credits").toInt())
              val credits = findViewById<TextView>(R.id.reward_credit)
              credits.text = credit
            }
          } catch (e: JSONException) {
            e.printStackTrace()
            Log.e("get_total_credits", e.message.toString())
          }
        }, com.android.volley.Response.ErrorListener { error ->
      Log.e("get_total_credits", error.message.toString())
    }) {
      override fun getParams(): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()
        // The user id goes in the form body and the token goes in the header, so the server
        // receives both.
        params.put("user_id", AppSession.getInstance(applicationContext).userId.toString())
        return params
      }

      override fun getHeaders(): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()
        params["Authorization"] = "Bearer $token"
        return params
      }
    }
    VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
  }

  private fun partnerData(categoryId: String) {
    // Clearing the list first keeps repeated resumes from stacking duplicate rows.
    list1.clear()

    // A new adapter is bound on every call, but it wraps the same list1.
    adapter1 = MemberPartnerAdapter(this, tag, list1)
    val recyclerView: RecyclerView = findViewById(R.id.recycleView)
    recyclerView.adapter = adapter1
    val pBar = findViewById<ProgressBar>(R.id.progressBar)
    pBar?.show()

    val TAG = "partner_list"

    val token = AppSession.getInstance(applicationContext).apiToken

    val stringRequest: StringRequest = object : StringRequest(Method.POST,
        "https://203.0.113.10:3423/rewards/partner_list",
        com.android.volley.Response.Listener { response ->
          try {
            pBar?.hide()
            Log.e(TAG, response.toString())
            val jsonObject = JSONObject(response)
            if (jsonObject.getString("status").toString() == "1") {
              val array = JSONArray(jsonObject.getString("data"))
              // isNull(0) is also true for an empty array, so no rows are added, but the adapter
              // is still notified.
              if (!array.isNull(0)) {
                for (i in 0 until array.length()) {
                  val partnerObj = array.getJSONObject(i)
                  val dataBin = DataBin()
                  // Every listed key must be present, because getString throws JSONException on a
                  // missing key; the catch below logs it, and rows added before the failure stay
                  // in list1.
                  dataBin.name = partnerObj.getString("name")
                  dataBin.icon = partnerObj.getString("icon")
                  dataBin.rowId = partnerObj.getString("id")
                  dataBin.categoryId = partnerObj.getString("category_id")
                  dataBin.image = partnerObj.getString("image")
                  dataBin.redeemOffer = partnerObj.getString("how_to_redeem_offer")
                  dataBin.link = partnerObj.getString("website")
                  dataBin.details = partnerObj.getString("offer_details")
                  dataBin.applies = partnerObj.getString("applicalble_on")
                  dataBin.termCondition = partnerObj.getString("term_condition")
                  list1.add(dataBin)
                }
              }
              adapter1.notifyDataSetChanged()
            }
          } catch (e: JSONException) {
            e.printStackTrace()
            Log.e(TAG, e.message.toString())
          }
        }, com.android.volley.Response.ErrorListener { error ->
      pBar?.hide()
      Log.e(this@MembershipItemView.TAG, error.message.toString())
    }) {
      override fun getParams(): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()
        // The category id sent here is the value captured when partnerData was called from init.
        params.put("category_id", categoryId.toString())
        return params
      }

      override fun getHeaders(): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()
        params["Authorization"] = "Bearer $token"
        return params
      }
    }
    VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
  }

}
