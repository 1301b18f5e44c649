/*
 * Builds a tabbed rewards screen and fills its header from the server. init reads optional intent
 * extras, picks which partner fragment fills the second tab, links the pager to the tab strip and
 * picks the starting tab, then queues loadData and loadmembershipId. Each request is a Volley form
 * POST carrying the session's bearer token, and its listener only updates views when the JSON
 * status is "1". The profile response chains into purchaseDetail and membershipDetails with the
 * profile's membership_type, and those two share the abc field for the membership label. Back
 * navigation starts a new activity instead of using the default behaviour.
 */
package com.lanlefen.ui.reward

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.ConvertTo
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.ui.home.Home
import com.lanlefen.ui.reward.lanlefen.FrgCxo
import com.lanlefen.ui.reward.membership.FrgMembership
import com.lanlefen.ui.reward.partner.FrgPartnerCategory
import com.lanlefen.ui.reward.partner.FrgRealEstateLocationPartner
import com.lanlefen.ui.reward.voucher.FrgVouchers
import kotlinx.android.synthetic.main.reward_redeem.*
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Reward : BaseActivityUser(){

    /**
     * Pager index selected at the end of init: 0 by default, 1 when filterPage is "1" or "-1", and
     * replaced by the active_tab extra when that is present.
     */
    var mActiveTabIndex = 0
    /**
     * Filled from the pageCheck extra; the value "purchase" makes back navigation reopen Reward
     * instead of Home.
     */
    var pageActive = ""
    /**
     * "0" unless the filterId extra is sent; "1" and "-1" switch the second tab to the location
     * partner list.
     */
    var filterPage = "0"
    var filterdata = ""
    var ValueCounter = "0"
    var categoryId = ""
    /**
     * Membership type text written by membershipDetails' response and read again by purchaseDetail
     * when it sets the same label.
     */
    var abc:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.reward_redeem)
        init()
    }

    private fun init(){
        TAG = "Reward"


        toolbar.setNavigationOnClickListener { onBackPressed() }

        // A caller that sends filterId must also send filterdata, ValueCounter and categoryId,
        // because each read is asserted non-null.
        if(intent.hasExtra("filterId")){
            filterPage = intent.getStringExtra("filterId")!!
            filterdata = intent.getStringExtra("filterdata")!!
            ValueCounter = intent.getStringExtra("ValueCounter")!!
            categoryId = intent.getStringExtra("categoryId")!!

        }

        // Tabs take the order they are added in: 0 Membership, 1 Partners, 2 Vouchers, 3 the last
        // tab, so a tab index from an intent means this order. Every branch below adds exactly one
        // Partners fragment, so there are always four tabs.
        val adapter = RewardFragmentPagerAdapter(supportFragmentManager)
        adapter.addFragment(FrgMembership.newInstance(this, "membership"), "Membership")

        // "1" and "-1" build the same location partner fragment and start on tab 1; any other
        // value, including the default "0", shows the category list and keeps tab 0.
        if(filterPage.equals("1")){
            mActiveTabIndex = 1
                adapter.addFragment(FrgRealEstateLocationPartner.newInstance(this, categoryId, filterPage, filterdata,ValueCounter,"credit"), "Partners")
        }else{
            if(filterPage.equals("-1")){
                mActiveTabIndex = 1
                adapter.addFragment(FrgRealEstateLocationPartner.newInstance(this, categoryId, filterPage, filterdata,ValueCounter,"credit"), "Partners")
            }else{
                adapter.addFragment(FrgPartnerCategory.newInstance(this,"credit"), "Partners")
            }
        }
        adapter.addFragment(FrgVouchers.newInstance(this), "Vouchers")
        adapter.addFragment(FrgCxo.newInstance(this), "LanleFen")

        reward_view_pager.adapter = adapter
        // Stops the pager saving and restoring its own state along with the parent hierarchy, so
        // the tab chosen below is the one that gets applied.
        reward_view_pager.setSaveFromParentEnabled(false)
        reward_tab.setupWithViewPager(reward_view_pager)

        Log.e("CurrentTab", mActiveTabIndex.toString())
        // active_tab replaces the filter-derived index, so active_tab "2" opens Vouchers even when
        // filterId is "1"; it must be an integer string and must come with pageCheck.
        if(intent.hasExtra("active_tab")) {
            mActiveTabIndex = intent.getStringExtra("active_tab")!!.toInt()
            pageActive = intent.getStringExtra("pageCheck")!!
        }

        // Set after setupWithViewPager so the tab strip highlights the same page.
        reward_view_pager.currentItem = mActiveTabIndex

        reward_detail.setOnClickListener {
            startActivity(Intent(applicationContext, RewardDetail::class.java))

        }

        //get_total_credits
        loadData()

        //load user profile and membership id
        loadmembershipId()
    }

    /**
     * Asks the server for the user's credit total and shows it in reward_credit.
     */
    private fun loadData() {
        progressBar?.show()
        val API_TOKEN = AppSession.getInstance(applicationContext).apiToken
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/rewards/get_total_credits",
            Response.Listener { response ->
                try{

                    // Hidden before parsing, so the spinner also goes away when status is not "1".
                    progressBar?.hide()

                    Log.e("get_total_credits", response.toString())

                    val json1 = JSONObject(response)
                    if(json1.getString("status").toString() == "1"){
                        val json = JSONObject(json1.getString("data").toString())
                        // Groups digits using the default locale's separator, so credits "1234567"
                        // shows as 1,234,567 where that separator is a comma.
                        val numberFormat = DecimalFormat("#,###,###")
                        val convertCredit = numberFormat.format(
                            json.getString("credits").toInt()
                        )
                        reward_credit.text = convertCredit

                    }
                }catch(e: JSONException) {
                    e.printStackTrace()
                    Log.e("get_total_credits", e.message.toString())
                }
            },
            Response.ErrorListener { error ->
                Log.e("get_total_credits", error.message.toString())
            }) {
            // Volley form-encodes this map into the POST body.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                return params
            }

            // API_TOKEN is read when the request is built, before it is queued, not when Volley
            // sends it.
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $API_TOKEN"
                return headers
            }
        }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Loads the user's own profile, sets up the membership id card and starts the two membership
     * requests that depend on it.
     */
    private fun loadmembershipId() {
        progressBar?.show()
        val API_TOKEN = AppSession.getInstance(applicationContext).apiToken
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/user/user_profile",
            Response.Listener { response ->
                try {
                    progressBar.hide()
                    Log.e("user_profile", response.toString())
                    val json1 = JSONObject(response)

                    if(json1.getString("status").toString().equals("1")){

                        val json = JSONObject(json1.getString("data"))

                        // A subscription_id of "0" hides the id card; any other value is shown as
                        // the membership id.
                        if(json.getString("subscription_id").equals("0")){
                            membership_layout.visibility = View.GONE
                        }else{
                            membership_layout.visibility = View.VISIBLE
                            membership_id.text = json.getString("subscription_id")
                        }

                        // Both follow-up requests get the profile's membership_type;
                        // membershipDetails sends it under the name membership_id.
                        purchaseDetail(json.getString("membership_type"),json.getString("isVerified"))

                        membershipDetails(json.getString("membership_type"))

                        // The listener captures this response's json, so copying always uses the
                        // subscription_id from the latest profile load. It is only attached when
                        // status is "1".
                        copy_membership_id_layout.setOnClickListener {
                            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText("Label",json.getString("subscription_id"))
                            Toast.makeText(applicationContext, "Copied", Toast.LENGTH_SHORT).show()
                            clipboard.setPrimaryClip(clip)
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(TAG, "Poor Connection")
                }
            },
            Response.ErrorListener {
                progressBar?.hide()
                Log.e(TAG, "Poor Connection")
            }) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                // self_id and user_id both hold the session user, so the profile asked for is the
                // caller's own.
                params["self_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $API_TOKEN"
                return headers
            }
        }

        VolleySingleton.getInstance(applicationContext)
            .addToRequestQueue(stringRequest)
    }

    /**
     * Posts the membership type and writes each returned entry's type into abc and the label. With
     * several entries the last one wins; an empty array leaves both unchanged.
     */
    fun membershipDetails(membershipType:String){
        val API_TOKEN = AppSession.getInstance(applicationContext).apiToken
        progressBar?.show()
        val stringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/membership/membership_detail",
            Response.Listener { response ->
                try {
                    progressBar?.hide()
                    Log.e("membership_detail", response.toString())
                    val jsonObject = JSONObject(response)

                    if (jsonObject.getString("status").toString() == "1") {
                        val jsonArray = JSONArray(jsonObject.getString("data"))
                        for (i in 0 until jsonArray.length()) {
                            val json = jsonArray.getJSONObject(i)

                            abc = json.getString("type")
                            user_membership_type.text = abc


                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(TAG, "Poor Connection")
                }
            },
            Response.ErrorListener {
                progressBar?.hide()
                Log.e(TAG, "Poor Connection")
            }) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["membership_id"] = membershipType
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $API_TOKEN"
                return headers
            }
        }
        VolleySingleton.getInstance(applicationContext)
            .addToRequestQueue(stringRequest)
    }

    /**
     * Shows the membership badge and the validity date from the user's membership records. It also
     * hides the validity row for type "0".
     */
    fun purchaseDetail(membershipType:String,verifyAccount:String) {
        val API_TOKEN =
            AppSession.getInstance(applicationContext).apiToken
        progressBar?.show()
        val stringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/membership/user_membership",
            Response.Listener { response ->
                try {
                    progressBar?.hide()
                    Log.e("user_membership", response.toString())
                    val jsonObject = JSONObject(response)

                    if (jsonObject.getString("status").toString() == "1") {
                        val jsonArray = JSONArray(jsonObject.getString("data"))
                        for (i in 0 until jsonArray.length()) {
                            val json = jsonArray.getJSONObject(i)

                            // membership_id "1" to "4" map to the plain, silver, gold and platinum
                            // star icons; any other id keeps the current image but still updates
                            // the date.
                            if(json.getString("membership_id") == "1"){
                                membership_imag.setImageDrawable(getDrawable(R.drawable.ic_star))
                                user_membership_type.text = abc
                            }else if(json.getString("membership_id") == "2"){
                                membership_imag.setImageDrawable(getDrawable(R.drawable.ic_star_silver))
                                user_membership_type.text = abc
                            }else if(json.getString("membership_id") == "3"){
                                membership_imag.setImageDrawable(getDrawable(R.drawable.ic_star_gold))
                                user_membership_type.text = abc
                            }else if (json.getString("membership_id") == "4"){
                                membership_imag.setImageDrawable(getDrawable(R.drawable.ic_star_platinum))
                                user_membership_type.text = abc
                            }

                            // ConvertTo.date is given the source pattern yyyy-MM-dd and the target
                            // pattern dd/MM/yyyy; the result is parsed again below with the
                            // dd/MM/yyyy pattern.
                            val date_parse = ConvertTo.date(
                                "yyyy-MM-dd", "dd/MM/yyyy",
                                json.getString("membership_start_date")
                            )

                            val day = SimpleDateFormat("dd/MM/yyyy")
                            // Only day and short month name are kept, followed by a comma and
                            // space, with the month name taken from the default locale.
                            val month_name = SimpleDateFormat("dd MMM, ")
                            val output: String = month_name.format(day.parse(date_parse))

                            val yearpurchase = SimpleDateFormat("yyyy")
                            // Validity is the start day and month one year later: a start in year
                            // Y shows "Valid till - dd MMM, " followed by Y+1.
                            val year = yearpurchase.format(day.parse(date_parse)).toInt() + 1

                            // Every entry overwrites the badge and the date, so the last record in
                            // the array is what stays on screen.
                            membership_date.text = "Valid till - $output" + year

                        }

                        // Checked after the loop, so type "0" hides the validity row whatever the
                        // array held.
                        if(membershipType == "0"){
                            membership_validate_layout.visibility = View.GONE
                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(TAG, "Poor Connection")
                }
            },
            Response.ErrorListener {
                progressBar?.hide()
                Log.e(TAG, "Poor Connection")
            }) {
            override fun getParams(): Map<String, String> {
                val params =
                    HashMap<String, String>()
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["membership_type"] = membershipType
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers =
                    HashMap<String, String>()
                headers["Authorization"] = "Bearer $API_TOKEN"
                return headers
            }
        }
        VolleySingleton.getInstance(applicationContext)
            .addToRequestQueue(stringRequest)
    }

    /**
     * Starts Reward again when the screen was opened with pageCheck "purchase" and Home otherwise,
     * instead of returning to the previous entry on the back stack.
     */
    private fun backToClose() {
        if(pageActive.equals("purchase")){
            startActivity(Intent(applicationContext, Reward::class.java))
        }else{
            startActivity(Intent(applicationContext, Home::class.java))
        }
    }

    /**
     * super is not called, so back always goes through backToClose.
     */
    override fun onBackPressed() {
        backToClose()
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the other
     * pages are held at STARTED.
     */
    class RewardFragmentPagerAdapter(manager:FragmentManager):FragmentStatePagerAdapter(manager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * The two lists are parallel: index i of the titles labels fragment i.
         */
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        /**
         * Returns the same instance built in init each time, even after the state adapter has
         * destroyed that page and asks for it again.
         */
        override fun getItem(position: Int): Fragment {

            return mFragmentList[position]
        }

        override fun getCount():Int {

            return mFragmentList.size
        }

        /**
         * Adds the fragment and its title together so the two lists stay aligned. init adds all
         * four pages before assigning the adapter, so no data-change notification is needed.
         */
        fun addFragment(fragment:Fragment, title:String) {

            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position:Int):CharSequence {

            return mFragmentTitleList[position]
        }
    }



}
