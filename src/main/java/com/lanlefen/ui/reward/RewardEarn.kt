/*
 * Shows the signed-in user's reward earnings as a list of credit entries and a total credit count,
 * each fetched by its own POST through the shared Volley queue. init sets up the toolbar's back
 * button and the empty-state text, then starts loadData and loadCredit one after the other without
 * waiting. Both requests send the session user id as a form parameter and the API token as a
 * bearer header. A response "status" of "1" fills the list adapter or the credit label. Both
 * requests show the same progress bar when they start and hide it in their callbacks.
 */
package com.lanlefen.ui.reward

import android.os.Bundle
import android.util.Log
import android.view.View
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
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.reward.adapter.RewardEarnAdapter
import java.text.DecimalFormat
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class RewardEarn: BaseActivityUser() {

    /**
     * Handed to RewardEarnAdapter by reference, so loadData fills this same instance in place and
     * then notifies the adapter.
     */
    var listReward: ArrayList<DataBin> = ArrayList()
    /**
     * Assigned in loadData before the request is queued, so the response listener can always reach
     * it.
     */
    lateinit var adapterReward: RewardEarnAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.reward_earn)
        init()
    }

    fun init() {

        // TAG is inherited from BaseActivityUser and set before either request starts.
        TAG = "RewardEarn"

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }

        findViewById<TextView>(R.id.emptyText2).text = "No Earn"

        // These two requests run independently, so their responses may arrive in either order.
        loadData()
        loadCredit()

    }


    private fun loadData() {

        // Clearing first means a repeated call starts from an empty list instead of appending
        // duplicates.
        listReward.clear()

        // Read once here and captured by getHeaders below.
        val apiToken = AppSession.getInstance(applicationContext).apiToken

        val recyclerView: RecyclerView = findViewById(R.id.earnRecycle)
        val layoutManager = LinearLayoutManager(applicationContext)
        recyclerView.layoutManager = layoutManager
        adapterReward =
            RewardEarnAdapter(
                applicationContext,
                listReward
            )
        findViewById<RecyclerView>(R.id.earnRecycle).adapter = adapterReward

        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        progressBar.show()

        val tag = "rewards_credit_list"
        val responseListener = Response.Listener<String> { response ->
            try {
                val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                progressBar.hide()

                Log.e(tag, response.toString())
                val jsonObject = JSONObject(response)
                val status = jsonObject.getString("status").toString()

                // Any other status leaves the list empty and shows the empty text.
                if (status == "1") {

                    findViewById<TextView>(R.id.emptyText2).visibility = View.GONE

                    val alldata = jsonObject.getString("data")
                    val jsonData = JSONArray(alldata)
                    val len = jsonData.length()


                    // getString throws JSONException if a key is absent, which ends parsing and
                    // jumps to the catch below.
                    for (i in 0 until len) {

                        val obj = jsonData.getJSONObject(i)
                        val dataBin = DataBin()

                        dataBin.rowId = obj.getString("id")

                        dataBin.type = obj.getString("type")

                        dataBin.details = obj.getString("details")

                        dataBin.credit = obj.getString("credit")

                        dataBin.action = obj.getString("action")

                        listReward.add(dataBin)
                    }
                    // One full refresh after every row has been added.
                    adapterReward.notifyDataSetChanged()
                } else {
                    findViewById<TextView>(R.id.emptyText2).visibility = View.VISIBLE
                }

            } catch (e: JSONException) {
                // Malformed JSON ends here; the progress bar was already hidden at the top of the
                // try.
                e.printStackTrace()
                Log.e(tag, "Poor Connection")
            }
        }
        // Network and HTTP failures land here; the list stays empty and the empty text keeps its
        // current visibility.
        val responseErrorListener = Response.ErrorListener { error ->
            val progressBar = findViewById<ProgressBar>(R.id.progressBar)
            progressBar.hide()
            Log.e(tag, "Poor Connection")
        }
        val postRequest = object : StringRequest(
            Request.Method.POST, "https://203.0.113.10:3423/rewards/rewards_credit_list",
            responseListener, responseErrorListener
        ) {
            // Supplies the form-encoded POST body; if the session or its userId is null, the
            // trailing toString sends the text "null".
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["user_id"] = AppSession.getInstance(applicationContext)?.userId?.toString()
                    .toString()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $apiToken"
                return params
            }
        }
        // Queued on the app-wide singleton, so the response comes back later through the listeners
        // above.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(postRequest)

    }


    private fun loadCredit() {

        findViewById<ProgressBar>(R.id.progressBar)?.show()

        val apiToken = AppSession.getInstance(applicationContext).apiToken

        val tag = "get_total_credits"
        val responseListener = Response.Listener<String> { response ->


            try {
                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e(tag, response.toString())
                val jsonObject = JSONObject(response)
                val status = jsonObject.getString("status").toString()

                // Any other status leaves the credit label unchanged.
                if (status == "1") {

                    // The data field is read as a string and parsed again as an object.
                    val data = JSONObject(jsonObject.getString("data").toString())

                    // Groups digits in thousands with the locale's separator, so credits "1234567"
                    // appear as "1,234,567" in an English locale.
                    val decimalFormat = DecimalFormat("#,###,###")
                    // credits must be an integer string, because it is parsed to Int before
                    // formatting.
                    val formattedCredits = decimalFormat.format(Integer.parseInt(data.getString("credits")))


                    findViewById<TextView>(R.id.reward_credit).text = formattedCredits


                }

            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e(tag, e.message.toString())

            }
        }
        // On failure the credit label keeps whatever text the layout gave it.
        val responseErrorListener = Response.ErrorListener { error ->

            findViewById<ProgressBar>(R.id.progressBar)?.hide()
            Log.e(tag, error.message.toString())

        }


        val postRequest = object : StringRequest(
            Request.Method.POST, "https://203.0.113.10:3423/rewards/get_total_credits",
            responseListener, responseErrorListener
        ) {
            // Sends the same user id parameter and bearer header as loadData's request.
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["user_id"] = AppSession.getInstance(applicationContext)?.userId?.toString()
                    .toString()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $apiToken"
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(postRequest)

    }

}
