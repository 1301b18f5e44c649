/*
 * Lists one partner's vouchers in a two-column grid and shows the user's total reward credits. On
 * every resume, init reads "id" and "tag" from the intent and wires the toolbar clicks. It then
 * queues two independent POST requests through the shared Volley queue. loadData fills list1,
 * which adapter1 holds by reference, and then notifies the adapter. loadCredit writes the
 * formatted credit total. Both requests use the same progress bar, so whichever reply arrives
 * first hides it while the other may still be loading.
 */
package com.lanlefen.ui.reward.partner

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.reward.RewardDetail
import com.lanlefen.ui.reward.partner.adapter.PartnerItemAdapter
import kotlinx.android.synthetic.main.partner_items.*
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.DecimalFormat
import java.util.HashMap

class PartnerItems : BaseActivityUser() {
    /**
     * Sent as partner_id to the voucher request and passed on to PartnerDetail when the title is
     * tapped.
     */
    var id: String = ""
    /**
     * Handed to PartnerItemAdapter; it is set only when the "id" extra is present, otherwise it
     * keeps its previous value.
     */
    var tag: String = ""
    /**
     * Shared by reference with adapter1: loadData clears and refills this same instance, so the
     * adapter sees the change after notifyDataSetChanged.
     */
    var list1 = ArrayList<DataBin>()
    lateinit var adapter1: PartnerItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.partner_items)
    }

    override fun onResume() {
        super.onResume()
        init()
    }

    fun init() {
        // The base-class TAG is also the tag the voucher request's error listener logs under.
        TAG = "PartnerDetail"
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        if (intent.hasExtra("id")) {
            id = intent.getStringExtra("id")!!
            tag = intent.getStringExtra("tag")!!
        }
        // Two columns; the adapter decides how each cell looks.
        recycleView.setLayoutManager(GridLayoutManager(applicationContext, 2))

        // Tapping the title opens the partner's detail screen with the same id.
        toolbarTitle.setOnClickListener { startActivity(Intent(applicationContext, PartnerDetail::class.java).putExtra("id", id)) }
        // RewardDetail is started without extras.
        reward_detail.setOnClickListener {
            startActivity(Intent(applicationContext, RewardDetail::class.java))
        }
        // The two requests are queued back to back, and their replies can arrive in either order.
        loadData()
        loadCredit()
    }

    private fun loadCredit() {
        // Both requests share this bar, so it is shown twice and hidden by whichever reply comes
        // first.
        if(progressBar != null)progressBar.show()
        val b_token = AppSession.getInstance(applicationContext).apiToken

        val TAG1 = "get_total_credits"
        val url: String = "https://203.0.113.10:3423/rewards/get_total_credits"
        val request: StringRequest = object : StringRequest(Method.POST, url,
            Response.Listener { response ->
                try {
                    if(progressBar != null)progressBar.hide()
                    Log.e(TAG1, response.toString())
                    val jsonObject:JSONObject = JSONObject(response)
                    val status:String = jsonObject.getString("status").toString()
                    if(status == "1"){
                        // "data" is read as text and parsed again, which works whether it holds a
                        // nested object or its JSON text.
                        val jsonObjects:JSONObject = JSONObject(jsonObject.getString("data").toString())
                        val credits: String = jsonObjects.getString("credits");
                        val df = DecimalFormat("#,###,###")
                        // Same grouping as the detail screen, e.g. "25000" becomes 25,000 in an
                        // English locale.
                        var formatCredit: String = df.format(credits.toInt())
                        reward_credit.text = formatCredit
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e(TAG1, e.message.toString())
                }
            },
            Response.ErrorListener { error ->
                if(progressBar != null)progressBar.hide()
                Log.e(TAG1, error.message.toString())
            }){
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                // Only the user id is sent, so the credit total does not depend on the partner.
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer " + b_token
                return headers
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(request)
    }


    fun loadData() {
        // Clearing first keeps repeated resumes from appending duplicates, and a new adapter is
        // bound over the emptied list before the reply arrives.
        list1.clear()
        adapter1 = PartnerItemAdapter(applicationContext,tag,list1)
        recycleView.setAdapter(adapter1)
        if(progressBar != null)progressBar.show()
        val b_token = AppSession.getInstance(applicationContext).apiToken

        val TAG1 = "new_voucher_list"
        val url: String = "https://203.0.113.10:3423/rewards/new_voucher_list"
        val request: StringRequest = object : StringRequest(Method.POST, url,
            Response.Listener { response ->
                try {
                    if(progressBar != null)progressBar.hide()
                    Log.e(TAG1, response.toString())
                    val jsonObject:JSONObject = JSONObject(response)
                    val status:String = jsonObject.getString("status").toString()
                    if(status == "1"){
                        // The empty message is hidden as soon as the status is "1", then shown
                        // again below if no items come back.
                        emptyText2.visibility = View.GONE
                        val jsonArray:JSONArray = JSONArray(jsonObject.getString("data"))
                        // isNull(0) is true both for an empty array and for a JSON null first
                        // element; in either case nothing is added and the empty message appears.
                        if (!jsonArray.isNull(0)) {
                            val numberOfItemsInResp: Int = jsonArray.length();
                            for (i in 0 until numberOfItemsInResp) {
                                val jsonObjects:JSONObject = jsonArray.getJSONObject(i)
                                val dataBin = DataBin()
                                dataBin.setRowId(jsonObjects.getString("id"))
                                dataBin.setName(jsonObjects.getString("name"))
                                dataBin.setImage(jsonObjects.getString("image"))
                                dataBin.setDetails(jsonObjects.getString("offer_details"))
                                dataBin.setApplies(jsonObjects.getString("applicalble_on"))
                                // Items are added in the reply's order, which is the order the
                                // grid shows them.
                                list1.add(dataBin)
                            }
                        } else {
                            emptyText2.text = "Currently there aren't any vouchers."
                            emptyText2.visibility = View.VISIBLE
                        }
                        // Called in both branches, so the grid always redraws after a status-"1"
                        // reply, even when it is empty.
                        adapter1.notifyDataSetChanged()
                    }
                } catch (e: JSONException) {
                    // A missing key stops the loop, and items added before it stay in list1
                    // without a notify call.
                    e.printStackTrace()
                    Log.e(TAG1, e.message.toString())
                }
            },
            Response.ErrorListener { error ->
                if(progressBar != null)progressBar.hide()
                // Logs under the activity's TAG rather than TAG1.
                Log.e(TAG, error.message.toString())
            }){
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                // This request sends the partner id and timestamp but no user id.
                params["partner_id"] = id
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer " + b_token
                return headers
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(request)
    }

}
