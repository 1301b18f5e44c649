/*
 * Shows the signed-in user's total reward credits and a list of credit-earning actions, both
 * fetched from a server over Volley with the session's user id and bearer token. On creation the
 * activity reads an optional reward_type extra, wires the toolbar, the earn button and a period
 * spinner, then requests the total once. Each spinner choice calls loadActionData, which installs
 * a fresh list and adapter and posts a request whose response fills that list. Callbacks compare
 * their own list with list1 by reference, so a late reply for an earlier period leaves the views
 * alone once a newer period has been chosen.
 */
package com.lanlefen.ui.reward

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.reward.adapter.RewardCreditActionAdater
import java.text.DecimalFormat
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class RewardEarnDetail : BaseActivityUser() {

    /**
     * Replaced on every loadActionData call; a response only calls notifyDataSetChanged when its
     * list is still list1, which means this field then holds the adapter made in that same call.
     */
    lateinit var  adapter1 : RewardCreditActionAdater
    /**
     * Sent as action_code; stays empty when the launching intent has no reward_type extra.
     */
    var reward_type = ""
    /**
     * Holds the rows of the latest action request; each loadActionData assigns a new ArrayList, so
     * its identity marks which request is current.
     */
    var list1 = ArrayList<DataBin>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.reward_earn_detail)

        init()
    }

    fun init(){
        // Sets the TAG inherited from BaseActivityUser.
        TAG = "RewardEarnDetail"

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }

        if(intent. hasExtra("reward_type")) {
            reward_type = intent.getStringExtra("reward_type")!!
        }

        findViewById<RecyclerView>(R.id.earnRecycle).layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)

        findViewById<Button>(R.id.how_to_earn).setOnClickListener {
            startActivity(Intent(applicationContext, RewardEarn::class.java))
        }


        // Maps the spinner label to the noOfDays value: "All Time" gives "0", "Today" gives "1",
        // "Last 1 Week" gives "7" and "Last 1 Month" gives "30". "Custom Dates" and any other
        // label send nothing, so the list shown before stays. A spinner normally reports its
        // initial selection too, so the first list loads without a tap.
        findViewById<AppCompatSpinner>(R.id.reward_select).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, l: Long) {
                var selectcredit = parent.getItemAtPosition(pos)
                if (selectcredit == "All Time") {
                    loadActionData("0")
                } else if (selectcredit == "Today") {
                    loadActionData("1")
                } else if (selectcredit == "Last 1 Week") {
                    loadActionData("7")
                } else if (selectcredit == "Last 1 Month") {
                    loadActionData("30")
                } else if (selectcredit == "Custom Dates") {
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        // The total does not depend on the chosen period, so it is requested once here rather than
        // on each spinner change.
        loadCredit()
    }






    private fun loadCredit(){
        findViewById<ProgressBar>(R.id.progressBar)?.show()

        val url = "https://203.0.113.10:3423/rewards/get_total_credits"
        val token = AppSession.getInstance(applicationContext).apiToken

        val stringRequest = object : StringRequest(Request.Method.POST, url,
                { response ->
                    try {
                        findViewById<ProgressBar>(R.id.progressBar)?.hide()
                        Log.e("get_total_credits", response.toString())


                        val json1 = JSONObject(response)
                        // Only status "1" updates the total; any other status leaves the text as
                        // it was.
                        if (json1.getString("status").toString() == "1") {
                            val dataCHK = JSONObject(json1.getString("data").toString())
                            val formatter = DecimalFormat("#,###,###")
                            // The credits string is parsed to Int and grouped by thousands, so
                            // "1234567" is shown as "1,234,567".
                            val yourFormattedString = formatter.format(dataCHK.getString("credits").toInt())

                            findViewById<TextView>(R.id.reward_credit).text =  yourFormattedString

                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e("get_total_credits", e.message.toString())
                    }

                },
                { error ->
                    Log.e("get_total_credits", error.message.toString())
                }) {

            // Volley sends these as the form-encoded POST body.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                // Uses the token read when the request was built, not when it is sent.
                headers["Authorization"] = "Bearer ${token}"
                return headers
            }

        }

        //adding our stringrequest to queue
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }










    fun loadActionData(selectcredit : String){

        // Each call gets its own list, and rows keeps a reference to it so the callbacks below can
        // tell whether a newer call has replaced list1 since.
        list1 = ArrayList()
        val rows = list1
        // Attaching an adapter over the empty list clears the rows of the previous period at once,
        // before the reply arrives.
        adapter1 = RewardCreditActionAdater(applicationContext!!, rows)
        findViewById<RecyclerView>(R.id.earnRecycle).adapter = adapter1

        findViewById<ProgressBar>(R.id.progressBar)?.show()

        val url = "https://203.0.113.10:3423/rewards/get_credit_by_action"
        val token = AppSession.getInstance(applicationContext).apiToken

        val stringRequest = object : StringRequest(Request.Method.POST, url,
                { response ->
                    try {
                        // A stale reply skips this, so it cannot hide the spinner that belongs to
                        // a newer request still in flight.
                        if (rows === list1) findViewById<ProgressBar>(R.id.progressBar)?.hide()
                        Log.e("get_credit_by_action", response.toString())


                        val json1 = JSONObject(response)
                        // Stale replies and non-"1" statuses change nothing; the empty-state text
                        // is hidden only for a current, successful reply.
                        if (rows === list1 && json1.getString("status").toString() == "1") {
                            findViewById<TextView>(R.id.emptyText2).visibility = View.GONE
                            val dataCHK = JSONArray(json1.getString("data"))
                            // org.json reports isNull true for an index past the end, so an empty
                            // data array takes the "No Data Available." branch.
                            if(!dataCHK.isNull(0)) {
                                // Every element must carry all nine keys; a missing one throws
                                // JSONException, which skips the rest of the loop and the notify
                                // below.
                                for (l1 in 0 until dataCHK.length()) {
                                    var json = dataCHK.getJSONObject(l1)
                                    var dataBin = DataBin()

                                    dataBin.rowId = json.getString("id")
                                    dataBin.userId = json.getString("user_id")
                                    dataBin.type = json.getString("type")
                                    dataBin.action = json.getString("action_code")
                                    dataBin.credit = json.getString("credit")
                                    dataBin.date = json.getString("credited_at")
                                    dataBin.message = json.getString("message")
                                    dataBin.content = json.getString("content_id")
                                    dataBin.toUserId = json.getString("to_user_id")

                                    list1.add(dataBin)
                                }
                            } else {
                                findViewById<TextView>(R.id.emptyText2).text = "No Data Available."
                                findViewById<TextView>(R.id.emptyText2).visibility = View.VISIBLE

                            }
                            // One notify after the loop redraws all rows added to the list the
                            // adapter already holds.
                            adapter1.notifyDataSetChanged()

                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e("get_credit_by_action", e.message.toString())
                    }

                },
                { error ->
                    Log.e("get_credit_by_action", error.message.toString())
                    // A failed stale request stays silent; only the current one hides progress and
                    // shows the empty-state text.
                    if (rows === list1) {
                        findViewById<ProgressBar>(R.id.progressBar)?.hide()
                        findViewById<TextView>(R.id.emptyText2).text = "No Data Available."
                        findViewById<TextView>(R.id.emptyText2).visibility = View.VISIBLE
                    }
                }) {

            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                // The day count from the spinner, with "0" used for "All Time".
                params["noOfDays"] = selectcredit
                // Taken from StaticMethods.getCurrentDatetime when Volley builds the body.
                params["datetime"] = StaticMethods.getCurrentDatetime()
                params["action_code"] = reward_type

                System.out.println("Data Check 1 "+reward_type)
                System.out.println("Data Check 2 "+selectcredit)
                System.out.println("Data Check 3 "+StaticMethods.getCurrentDatetime())



                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer ${token}"
                return headers
            }

        }

        //adding our stringrequest to queue
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }


}
