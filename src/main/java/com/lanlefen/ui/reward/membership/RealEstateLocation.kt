/*
 * Shows a two-column grid of real-estate reward partners, taken either from the server or from a
 * filtered list handed over by RealEstateFilter. init reads the intent extras into fields, wires
 * the two filter buttons and picks the starting mode. partnerData then resets the list and adapter
 * and posts the category id with the session's bearer token through VolleySingleton. The response
 * callback fills the shared list1. The field filterpage, set in init, decides both the filter
 * button state and which JSON array the callback reads, so init must finish reading extras before
 * partnerData runs.
 */
package com.lanlefen.ui.reward.membership

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivity
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.reward.membership.adapter.RealEstateLocationAdapter
import com.lanlefen.ui.reward.partner.RealEstateFilter

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class RealEstateLocation : BaseActivity() {

    /**
     * Recreated on every partnerData call and bound to list1, so the callback's
     * notifyDataSetChanged reaches the adapter of the latest request.
     */
    lateinit var adapter1: RealEstateLocationAdapter
    var list1: ArrayList<DataBin> = ArrayList()
    var realestateId: String = ""
    var filterdata: String = ""
    var tag: String = ""
    /**
     * Mode flag from the filterId extra; it stays "0" when the activity opens without filter
     * extras.
     */
    var filterpage: String = "0"
    var categoryId: String = ""
    /**
     * Badge text, shown only when filterpage is not "0".
     */
    var ValueCounter: String = "0"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.real_estate_membership_location)

        init()
    }


    /**
     * Sets TAG, which the error listener logs under.
     */
    fun init() {
        TAG = "RealEstateLocation"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }

         findViewById<RecyclerView>(R.id.real_location_row).setLayoutManager(GridLayoutManager(applicationContext, 2))
        // Callers passing "id" must also pass "tag", since !! turns a missing extra into a
        // NullPointerException.
        if (intent.hasExtra("id")) {

            realestateId = intent.getStringExtra("id")!!
            tag = intent.getStringExtra("tag")!!

        }
        // Callers passing "filterId" must likewise supply filterdata, ValueCounter and categoryId.
        if (intent.hasExtra("filterId")) {

            filterpage = intent.getStringExtra("filterId")!!
            filterdata = intent.getStringExtra("filterdata")!!
            ValueCounter = intent.getStringExtra("ValueCounter")!!
            categoryId = intent.getStringExtra("categoryId")!!


        }
        findViewById<ImageView>(R.id.filterClick).setOnClickListener {

            val intent = Intent(applicationContext, RealEstateFilter::class.java)
            intent.putExtra("category_id", realestateId)
            intent.putExtra("page", "membership")
            startActivity(intent)
            // Only this unfiltered button clears the stored location and brand in AppSession; the
            // active-filter button below does not.
            var changeLoc = ""+ AppSession.getInstance(applicationContext).clearLocation()

            changeLoc = ""+ AppSession.getInstance(applicationContext).clearBrand()

        }
        // Reopens the filter for categoryId, the category the current filtered results came from.
        findViewById<LinearLayoutCompat>(R.id.filterClick_active).setOnClickListener{

            val intent = Intent(applicationContext, RealEstateFilter::class.java)
            intent.putExtra("category_id", categoryId)
            intent.putExtra("page", "membership")
            startActivity(intent)

         }



     // Example: filterId "1" with ValueCounter "3" shows the badge reading 3, swaps to the active
     // filter button and requests categoryId. Without filter extras, the plain icon is shown and
     // realestateId is requested.
     if (filterpage.equals("0")) {

            findViewById<LinearLayoutCompat>(R.id.filterClick_active).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.filterClick).setVisibility(View.VISIBLE)
            partnerData(realestateId,"0")

         } else {
         findViewById<RelativeLayout>(R.id.filterCount_layout).setVisibility(View.VISIBLE)
        findViewById<TextView>(R.id.filterCount).setText(ValueCounter)

            findViewById<LinearLayoutCompat>(R.id.filterClick_active).setVisibility(View.VISIBLE)
             findViewById<ImageView>(R.id.filterClick).setVisibility(View.GONE)

            partnerData(categoryId,filterpage)

         }


    }

    private fun partnerData(categoryId : String,pageType : String) {

        // Clearing first keeps repeated calls from appending to old rows.
        list1.clear()
        adapter1 = RealEstateLocationAdapter(applicationContext,list1,this)
        findViewById<RecyclerView>(R.id.real_location_row).setAdapter(adapter1)
        findViewById<ProgressBar>(R.id.progressBar)?.show()
        // Read once here and captured by getHeaders.
        val token: String = AppSession.getInstance(applicationContext).getApiToken()


        val stringRequest = object : StringRequest(
            Request.Method.POST, "https://203.0.113.10:3423/rewards/new_vouche_realestate_list",
            Response.Listener<String> { response ->
                try {
                    // Hidden before parsing, so a JSONException still leaves the spinner off. When
                    // status is not "1", nothing else changes and the grid stays empty.
                    findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e("new_vouche_realestate_list", response.toString())


                    val jsonObjectTwo = JSONObject(response)

                    if (jsonObjectTwo.getString("status").toString().equals("1")) {


                        findViewById<TextView>(R.id.emptyText)?.setVisibility(View.GONE)

                        var jsonArray1 = JSONArray()
                        println("-------------Filter--------" + pageType)
                        println("-------------Filter--------" + filterpage)
                        // "0": server list, "1": filtered list passed in, "-1": filter found nothing
                        if(filterpage.equals("0")){
                            jsonArray1 = JSONArray(jsonObjectTwo.getString("data"))

                        }else if(filterpage.equals("1")){

                            // In mode "1" the server's data field is ignored; the response only
                            // has to report status "1".
                            jsonArray1 = JSONArray(filterdata)

                        }else if(filterpage.equals("-1")){
                            findViewById<TextView>(R.id.emptyText).setText("Currently there are no partners.")

                            findViewById<TextView>(R.id.emptyText).setVisibility(View.VISIBLE)
                        }

                        // JSONArray.isNull is true for an index past the end. An empty array,
                        // including the one left in mode "-1", therefore lands in the else branch.
                        if (!jsonArray1.isNull(0)) {


                            for (i in 0 until jsonArray1.length()) {
                                val jsonobject = jsonArray1.getJSONObject(i)
                                var bin = DataBin()

                                // getString throws JSONException for a missing key, which drops to
                                // the catch below and shows the empty message.
                                bin.setRowId(jsonobject.getString("id"))
                                bin.setName(jsonobject.getString("name"))
                                bin.setImage(jsonobject.getString("image"))
                                bin.setLocation(jsonobject.getString("location"))
                                bin.setDetails(jsonobject.getString("offer_details"))
                                bin.setApplies(jsonobject.getString("applicalble_on"))
                                bin.setCoin(jsonobject.getString("coins_to_used"))
                                list1.add(bin)
                            }
                        }else{
                            findViewById<TextView>(R.id.emptyText).setText("Currently there are no partners.")

                            findViewById<TextView>(R.id.emptyText).setVisibility(View.VISIBLE)
                        }

                        // Runs once after the whole array is parsed, also when it was empty.
                        adapter1.notifyDataSetChanged()

                    }

                } catch (e: JSONException) {
                    e.printStackTrace()

                    Log.e("new_vouche_realestate_list", e.message.toString())
                    findViewById<TextView>(R.id.emptyText)?.setText("Currently there are no partners.")
                    findViewById<TextView>(R.id.emptyText)?.setVisibility(View.VISIBLE)

                }


            },
            Response.ErrorListener { error ->
                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                // Network or HTTP failures only hide the spinner and log; no empty message is
                // shown.
                Log.e(TAG, error.message.toString())

             })

        {
            // Sent as form fields in the POST body, with the single key category_id.
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["category_id"] = categoryId
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val params = HashMap<String, String>()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }


        // Queued asynchronously. Volley delivers both listeners on the main thread, which lets
        // them update views.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)

    }








}
