/*
 * Shows a screen where the user picks location and brand filters for a real estate category, posts
 * them to a rewards filter endpoint, and opens a results screen with the server's answer. init
 * reads categoryId and page from the launching intent, wires the pickers and buttons, then
 * restores the last choices from AppSession through loadData. submit sends the request. Its
 * getParams writes the chosen filters back to AppSession, and its response listener picks Reward
 * or RealEstateLocation by page. resetData clears both the fields and the session and sets a flag
 * that onBackPressed checks to reopen Reward without filters.
 */
package com.lanlefen.ui.reward.partner

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.ui.reward.Reward
import com.lanlefen.ui.reward.membership.RealEstateLocation

import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class RealEstateFilter : BaseActivityUser() {

    /**
     * Number of non-empty filter fields, set by getValueCount and forwarded as the string extra
     * "ValueCounter". For example, location filled and brand empty gives 1.
     */
    var valueCounter=0
    var categoryId:String=""
    /**
     * Starts at "0" and is set to "1" or "-1" to match the response status before being forwarded
     * as the "filterId" extra.
     */
    var filterAppliedValue:String="0"
    var resetButton:String=""
    /**
     * Chooses where results go: "rewards" opens Reward, and any other value, including empty,
     * opens RealEstateLocation.
     */
    var page:String=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.real_estate_filter)
        init()
    }

    fun init() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        // Both extras are read only when category_id is present, and page is asserted non-null. A
        // caller that passes category_id must therefore also pass page.
        if(intent.hasExtra("category_id")) {
            categoryId=intent.getStringExtra("category_id")!!
            page=intent.getStringExtra("page")!!
        }

        findViewById<AppCompatButton>(R.id.btnApply).setOnClickListener{
            validation()
        }

        println("Category Id---0-"+categoryId)
        println("Category Id---1-"+page)
        // Both fields are made read-only here, so their text comes only from the picker helpers
        // wired below or from loadData.
        readyOnlyEditText(findViewById(R.id.brand_status))
        readyOnlyEditText(findViewById(R.id.location))
        findViewById<AppCompatEditText>(R.id.location).setOnClickListener{
            laodLocationRealEstate(this,findViewById<AppCompatEditText>(R.id.location),categoryId)
        }
        findViewById<AppCompatEditText>(R.id.brand_status).setOnClickListener{
            // The picker receives both the visible brand field and the brandId TextView. submit
            // sends brandId's text as partner_id, not the brand name shown to the user.
            loadPartnerBrand(this,findViewById<AppCompatEditText>(R.id.brand_status),findViewById<TextView>(R.id.brandId),categoryId)
        }
        findViewById<Button>(R.id.btnReset).setOnClickListener{
            resetData()
        }
        // Runs after the listeners are set up, so the fields show the location and brand saved in
        // the session by an earlier submit.
        loadData()
    }

    /**
     * Clears the on-screen filters and the stored session values, and marks the reset so a later
     * back press reopens Reward unfiltered.
     */
    fun resetData(){
        findViewById<AppCompatEditText>(R.id.location).setText("")
        findViewById<AppCompatEditText>(R.id.brand_status).setText("")
        findViewById<TextView>(R.id.brandId).text = ""
        resetButton="reset"
        AppSession.getInstance(applicationContext).clearLocation().toString()
        AppSession.getInstance(applicationContext).clearBrand().toString()


    }

    /**
     * At least one of the two fields must be non-empty. If both are empty, an alert is shown and
     * no request is sent.
     */
    fun validation(){
        if(findViewById<AppCompatEditText>(R.id.location).text.toString()==""&&
            findViewById<AppCompatEditText>(R.id.brand_status).text.toString()==""
        ){
            showAlert("Select at least 1 filter")
        }else{
            submit()
            getValueCount()
        }
    }

    // Counts how many filter fields are filled in
    fun getValueCount(){
        valueCounter=0
        if(findViewById<AppCompatEditText>(R.id.location).text.toString()!= "") valueCounter++
        if(findViewById<AppCompatEditText>(R.id.brand_status).text.toString()!= "") valueCounter++
    }

    fun submit(){
        // Read once when the request is built and sent as a Bearer token in getHeaders.
        val API_TOKEN=AppSession.getInstance(applicationContext).apiToken.toString()
        val url = "https://203.0.113.10:3423/rewards/realestate_filter"
        val stringRequest = object : StringRequest(
            Method.POST, url,
            Response.Listener<String>{ response ->
                try {
                    Log.e("realestate_filter", response)
                    val jsonObject = JSONObject(response)
                    println("Page-----"+page)
                    // Both branches use the same extras and status handling, differing only in the
                    // target activity.
                    if(page =="rewards"){
                        // Status "1" parses the "data" string as a JSONArray and passes it on
                        // re-serialized. A missing status or malformed data throws JSONException,
                        // which is caught below, so no screen opens.
                        if(jsonObject.getString("status")=="1"){
                            filterAppliedValue ="1"
                            val array = JSONArray(jsonObject.getString("data"))
                            val intent = Intent(applicationContext,Reward::class.java)

                            intent.putExtra("filterId",filterAppliedValue)
                            intent.putExtra("filterdata",array.toString())
                            intent.putExtra("categoryId",categoryId)
                            intent.putExtra("ValueCounter",valueCounter.toString())
                            startActivity(intent)
                        }else if(jsonObject.getString("status")=="-1"){
                            filterAppliedValue ="-1"
                            val intent = Intent(applicationContext,Reward::class.java)

                            intent.putExtra("filterId",filterAppliedValue)
                            intent.putExtra("filterdata","")
                            intent.putExtra("categoryId",categoryId)
                            intent.putExtra("ValueCounter",valueCounter.toString())
                            startActivity(intent)
                        }
                    }else{
                        println("Page----1-"+page)
                        println("Page----12-"+jsonObject.getString("status"))
                        if(jsonObject.getString("status")=="1"){
                            filterAppliedValue ="1"
                            val array = JSONArray(jsonObject.getString("data"))
                            val intent = Intent(applicationContext,RealEstateLocation::class.java)

                            intent.putExtra("filterId",filterAppliedValue)
                            intent.putExtra("filterdata",array.toString())
                            intent.putExtra("categoryId",categoryId)
                            intent.putExtra("ValueCounter",valueCounter.toString())
                            startActivity(intent)
                        }else if(jsonObject.getString("status")=="-1"){
                            filterAppliedValue ="-1"
                            val intent = Intent(applicationContext,RealEstateLocation::class.java)

                            intent.putExtra("filterId",filterAppliedValue)
                            intent.putExtra("filterdata","")
                            intent.putExtra("categoryId",categoryId)
                            intent.putExtra("ValueCounter",valueCounter.toString())
                            startActivity(intent)
                        }
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("realestate_filter","Poor Connection")
                }
            },
            Response.ErrorListener{
                Log.e("realestate_filter","Poor Connection")
            }) {
            // Every filter request carries the session API token as "Authorization: Bearer
            // <token>".
            override fun getHeaders(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["Authorization"] = "Bearer $API_TOKEN"
                return params
            }

            // Volley calls this when building the POST body. Besides returning the form fields, it
            // stores the current location and brand text in AppSession, and loadData shows those
            // values when the screen opens again.
            override fun getParams(): MutableMap<String, String> {

                val params = HashMap<String, String>()
                params["location"] =
                    findViewById<AppCompatEditText>(R.id.location).text.toString().trim()
                params["category_id"]=categoryId
                params["partner_id"]=findViewById<TextView>(R.id.brandId).text.toString()

                // Remember the chosen filters in the session
                AppSession.getInstance(applicationContext).apply {
                    location = findViewById<AppCompatEditText>(R.id.location).text.toString().trim()
                    brand = findViewById<AppCompatEditText>(R.id.brand_status).text.toString().trim()

                }
                return params
            }

        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Fills the two fields from the session values as strings. The hidden brandId is not restored
     * here.
     */
    fun loadData() {
        findViewById<AppCompatEditText>(R.id.location).apply {
           setText(AppSession.getInstance(applicationContext).location.toString())
        }
        findViewById<AppCompatEditText>(R.id.brand_status).apply {
            setText(AppSession.getInstance(applicationContext).brand.toString())
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After a reset, reopen the rewards list without filters
        if (resetButton=="reset"){
            val intent = Intent(applicationContext,Reward::class.java)
            intent.putExtra("filterId","0")
            intent.putExtra("filterdata","")
            intent.putExtra("categoryId",categoryId)
            intent.putExtra("ValueCounter","0")
            startActivity(intent)
        }
    }

}
