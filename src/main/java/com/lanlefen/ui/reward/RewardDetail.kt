/*
 * Reward credits screen: a formatted total at the top and a list of credit entries for a period
 * chosen in a spinner. Each onResume runs init, which wires the toolbar, the how-to-earn button
 * and the spinner, then calls loadCredit for the total. Choosing a period calls loadData, which
 * swaps in a fresh list and RewadDetailAdapter, posts a Volley request and fills that list from
 * the response. Both requests send the session user id and a bearer token from AppSession, and
 * both show and hide the same progress bar.
 */
package com.lanlefen.ui.reward

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.lanlefen.ui.reward.adapter.RewadDetailAdapter
import java.text.DecimalFormat
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class RewardDetail : BaseActivityUser() {

    /**
     * Replaced on every loadData call. The response handler notifies whichever adapter is current
     * when it runs.
     */
    lateinit var adapter1  : RewadDetailAdapter
    var list1 : ArrayList<DataBin> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.reward_detail)

    }

    /**
     * Setup runs here rather than in onCreate, so each time the screen returns to the foreground
     * the listeners are attached again and the total credit is fetched again.
     */
    override fun onResume() {
        super.onResume()
        init()




    }
    private fun init() {

        // TAG is a field from BaseActivityUser, set here to name this screen.
        TAG = "RewardDetail"

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            this.onBackPressed()
        }

        findViewById<RecyclerView>(R.id.recycleView).layoutManager =
            LinearLayoutManager(applicationContext)

findViewById<Button>(R.id.how_to_earn).setOnClickListener {

    val intent = Intent(applicationContext, RewardEarn::class.java)
    startActivity(intent)
}

        // Map the selected period label to the API filter type
        findViewById<Spinner>(R.id.reward_select).setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            // Each label is compared with == against the selected item, which is Kotlin equality.
            // A label not listed here loads nothing and leaves the current list in place.
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                pos: Int,
                l: Long
            ) {
                 when {
                    parent.getItemAtPosition(pos)=="All Time" -> {
                        loadData("alltime")
                    }
                    parent.getItemAtPosition(pos)=="Today" -> {
                        loadData("today")
                    }

                     parent.getItemAtPosition(pos)=="Last 1 Week" -> {
                        loadData("weekly")
                    }

                     parent.getItemAtPosition(pos)=="Last 1 Month" -> {
                        loadData("monthly")
                    }

                     parent.getItemAtPosition(pos)=="Last 1 Year" -> {
                        loadData("yearly")
                    }
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
        loadCredit()
    }

    /**
     * noDay is the filter name chosen in the spinner: alltime, today, weekly, monthly or yearly.
     * It is sent as both noOfDays and filter_type.
     */
    private fun loadData(noDay : String) {

        // A new list and adapter are installed before the request, so the view empties at once and
        // old entries never mix with the new period's. entries holds this call's list for the
        // response handler.
        list1 = ArrayList()
        val entries = list1

        val access_tkn: String = AppSession.getInstance(applicationContext).apiToken


        adapter1 = RewadDetailAdapter(applicationContext, this.list1)
        findViewById<RecyclerView>(R.id.recycleView).adapter = adapter1

        findViewById<ProgressBar>(R.id.progressBar)?.show()

        val stringRequest: StringRequest = object : StringRequest(
            Method.POST,
            "https://203.0.113.10:3423/rewards/get_credit_details",
            Response.Listener { response ->

                try {
                    findViewById<ProgressBar>(R.id.progressBar)?.hide()

                    Log.e("get_credit_details", response)

                    val rootObject = JSONObject(response)


                    // Only status "1" fills the list. Any other status leaves the list empty, and
                    // the progress bar has already been hidden above.
                    if (rootObject.getString("status").toString() == "1") {
                        // data is read with getString and parsed again, which accepts it whether
                        // it is sent as nested JSON or as JSON text.
                        val dataObject = JSONObject(rootObject.getString("data"))


                        // Each key of "data" holds an array of credit entries
                        val keys = dataObject.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            // Each key is parsed under its own try. A JSONException in one key's
                            // array is logged and the loop goes on to the next key, keeping the
                            // entries already added.
                            try {
                                val value = dataObject.get(key)
                                val jsonArray: JSONArray = value as JSONArray
                                println("VALUE CHECK 1 " + jsonArray.length())

                                for (i in 0 until jsonArray.length()) {


                                    val jsonObjectRewardList = jsonArray.getJSONObject(i)
                                    val dataBin = DataBin()

                                    // For alltime the date header is a single space. For the other
                                    // filters the key under which the entry was grouped becomes
                                    // its startDate.
                                    when (noDay) {
                                        "alltime" -> {

                                            dataBin.startDate = " "

                                            println("ABCDE  All time")

                                        }
                                        "weekly" -> {

                                            dataBin.startDate = key

                                            println("ABCDE  weekly")

                                        }
                                        "yearly" -> {

                                            dataBin.startDate = key

                                            println("ABCDE  Year")

                                        }
                                        "today" -> {

                                            dataBin.startDate = key

                                            println("ABCDE  today")

                                        }
                                        "monthly" -> {

                                            dataBin.startDate = key

                                            println("ABCDE  Monthly")

                                        }
                                    }


                                    dataBin.rowId = jsonObjectRewardList.getString("noOfItem")
                                    dataBin.credit = jsonObjectRewardList.getString("credit")
                                    dataBin.action = jsonObjectRewardList.getString("action_code")
                                    // capitalize upper-cases only the first character, so "bonus"
                                    // becomes "Bonus".
                                    dataBin.type = jsonObjectRewardList.getString("type").capitalize()
                                    dataBin.date = jsonObjectRewardList.getString("credited_at")
                                    dataBin.message = jsonObjectRewardList.getString("countMessage")


                                    entries.add(dataBin)

                                }


                                // Called once per key after that key's entries are appended, so
                                // the list grows key by key.
                                adapter1.notifyDataSetChanged()

                            } catch (e: JSONException) {
                                // Something went wrong!
                                Log.e("get_credit_details", e.toString())
                            }
                        }

                    }

                } catch (e: JSONException) {

                    // A malformed body, or a missing status or data field, lands here and is
                    // logged as a connection problem. The list stays empty.
                    Log.e("get_credit_details", "Poor Connection")
                }


                // If there is an error
            }, Response.ErrorListener { error ->

                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e("get_credit_details", "Poor Connection")
            }) {


            // POST body parameters
            override fun getParams(): Map<String, String> {
                var data: MutableMap<String, String> = HashMap<String, String>()
                data["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                // noOfDays and filter_type carry the same value.
                data["noOfDays"] = noDay
                data["date"] = StaticMethods.getCurrentDatetime()
                data["filter_type"] = noDay
                
                println("Print data check 1 " + noDay)
                println("Print data check 2 " + StaticMethods.getCurrentDatetime())
                return data
            }

             override fun getHeaders(): Map<String, String> {
                var headers = java.util.HashMap<String, String>()
                // The token is read once when loadData runs, so the request uses the session token
                // current at that moment.
                headers["Authorization"] = "Bearer $access_tkn"
                return headers
            }

        }

        // Add the request to the RequestQueue.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Fetches the account's total credits and writes them, grouped by thousands, into
     * reward_credit. It does not touch the entry list.
     */
    private fun loadCredit () {
        findViewById<ProgressBar>(R.id.progressBar)?.show()


        val access_tkn: String = AppSession.getInstance(applicationContext).apiToken


        val stringRequest: StringRequest = object : StringRequest(
            Method.POST,

            "https://203.0.113.10:3423/rewards/get_total_credits",
            Response.Listener { response ->

                try {
                    findViewById<ProgressBar>(R.id.progressBar)?.hide()

                    Log.e("get_total_credits", response.toString())

                    val rootObject = JSONObject(response)


                    if (rootObject.getString("status").toString() == "1") {
                        val dataObject = JSONObject(rootObject.getString("data").toString())


                        // The pattern groups digits in threes, so "1234567" shows as 1,234,567 and
                        // "950" as 950. credits is read as a string and converted to Int first.
                        val formatter = DecimalFormat("#,###,###")
                        val yourFormattedString: String = formatter.format(dataObject.getString("credits").toInt())

                        findViewById<TextView>(R.id.reward_credit).text = yourFormattedString

                    }

                }catch (e: JSONException) {

                    // A JSON parsing failure leaves the previously shown total in place.
                    e.printStackTrace()
                    Log.e("get_total_credits", e.message.toString())
                }


                // If there is an error
            }, Response.ErrorListener { error ->

                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                // Network or server errors hide the progress bar and are only logged.
                Log.e("get_total_credits", error.message.toString())
            }) {


            // POST body parameters
            override fun getParams(): Map<String, String> {
                var data: MutableMap<String, String> = HashMap<String, String>()
                // Only user_id is sent, so the total is not filtered by period.
                data["user_id"] = AppSession.getInstance(applicationContext).userId.toString()

                return data
            }

            override fun getHeaders(): Map<String, String> {
                var headers = java.util.HashMap<String, String>()
                headers["Authorization"] = "Bearer $access_tkn"
                return headers
            }

        }

        // Add the request to the RequestQueue.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)


        }

}
