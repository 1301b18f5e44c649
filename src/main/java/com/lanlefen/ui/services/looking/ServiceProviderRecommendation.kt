/*
 * Activity screen that, once created, sends two separate authenticated Volley POST requests and
 * fills two horizontal lists from their JSON replies. The first request loads interest categories.
 * The second loads recommended providers for a sub-category id read from the launching intent. A
 * status callback then posts a like or dislike for one provider, and on success removes that
 * provider from the shared list1. The empty view is shown when the provider request reports a
 * non-"1" status, or when the last provider has been removed.
 */
package com.lanlefen.ui.services.looking

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.AuthFailureError
import com.android.volley.Request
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
import com.lanlefen.ui.services.adapter.InterestCategoryAdapter
import com.lanlefen.ui.services.looking.adapter.RecommendedProvidersAdapter

import kotlinx.android.synthetic.main.interest_seek.*

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ServiceProviderRecommendation : BaseActivityUser() {


    /**
     * Assigned only in recommendedServiceProviders; onStatusUpdate reads both, so it relies on
     * init having run first or it throws UninitializedPropertyAccessException.
     */
    lateinit var adapter1: RecommendedProvidersAdapter
    lateinit var list1: ArrayList<DataBin>

    /**
     * Stays "0" unless the intent carries a "sub_category_id" extra; it is sent as a form
     * parameter of the recommended-provider request.
     */
    var sub_category_id: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.interest_seek)

        init()
    }

    private fun init() {
        TAG = "ServiceProviderRecommendation"

        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Both lists scroll sideways; each gets its adapter later, inside the function that loads
        // its data.
        recyclerView1.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
        recyclerViewInterest.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
        intent.apply {
            if (hasExtra("sub_category_id")) {
                sub_category_id= getStringExtra("sub_category_id")!!
            }

        }
        // The two requests are queued one after the other and their replies may arrive in either
        // order; each listener updates only its own list and progress bar.
        loadInterestCategory()
        recommendedServiceProviders()
    }

    private fun loadInterestCategory() {
        val apiToken = AppSession.getInstance(applicationContext).apiToken
        val categoryList: ArrayList<DataBin> = ArrayList()
        // The adapter is bound to the empty categoryList first; the response listener later adds
        // rows to that same list and calls notifyDataSetChanged.
        val interestCategoryAdapter = InterestCategoryAdapter(applicationContext, categoryList, "seek")
        recyclerViewInterest.adapter = interestCategoryAdapter
        progressBar2?.show()
        val TAG = "category"
        val api = "https://203.0.113.10:3423/service/category_recc_looking"
        val stringRequest = object : StringRequest(
            Method.POST, api,
            Response.Listener { response ->
                try {
                    progressBar2.hide()
                    val jsonObject = JSONObject(response)
                    // Only status "1" fills the list; any other status leaves it empty with no
                    // message. A missing key throws into the catch below, so rows added before the
                    // bad element stay in the list but no notify is sent.
                    if (jsonObject.getString("status").toString() == "1") {
                        // getString returns the array's JSON text, which is parsed again here.
                        val jsonArray = JSONArray(jsonObject.getString("data"))
                        val size = jsonArray.length()
                        for (i in 0 until size) {
                            val jsonObjectMember = jsonArray.getJSONObject(i)
                            val category = DataBin()
                            category.rowId = jsonObjectMember.getString("id")
                            category.title = jsonObjectMember.getString("title")
                            category.image = jsonObjectMember.getString("image")
                            category.details = jsonObjectMember.getString("details")
                            categoryList.add(category)
                        }
                        interestCategoryAdapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Poor Connection")
                }
            },
            Response.ErrorListener { error ->
                progressBar2.hide()
                if (error != null) {
                    Log.e(TAG, "Poor Connection")
                }
            }) {

            // Volley calls this when it builds the request body, so the user id is read at send
            // time and form-encoded.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = AppSession.getInstance(
                    applicationContext
                ).userId.toString()
                return params
            }

            // apiToken was read once when loadInterestCategory began, not when the request is
            // sent.
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $apiToken"
                return headers
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    private fun recommendedServiceProviders() {

        // A fresh list and adapter are made on every call, replacing whatever recyclerView1 showed
        // before.
        list1 = ArrayList()
        adapter1 = RecommendedProvidersAdapter(applicationContext, list1, this)
        recyclerView1.adapter = adapter1
        progressBar1?.show()

        val apiToken = AppSession.getInstance(applicationContext).apiToken
        val TAG = "recommended_cxo"
        val api = "https://203.0.113.10:3423/service/recommended_cxo"

        val stringRequest = object : StringRequest(
            Request.Method.POST, api,
            Response.Listener { response ->
                try {
                    progressBar1?.hide()
                    Log.e(TAG, response.toString())
                    val jsonObject = JSONObject(response)
                    // The empty view is hidden before parsing, so status "1" with an empty "data"
                    // array leaves both the list and the empty view hidden.
                    if (jsonObject.getString("status").toString() == "1") {
                        emptyView.visibility= View.GONE
                        val jsonArray = JSONArray(jsonObject.getString("data"))
                        val size = jsonArray.length()
                        for (i in 0 until size) {
                            val jsonObjectMember = jsonArray.getJSONObject(i)
                            val category = DataBin()
                            // rowId holds the interest id here, whereas category rows use rowId
                            // for "id".
                            category.rowId = jsonObjectMember.getString("interest_id")
                            category.mode = jsonObjectMember.getString("mode")
                            category.userPhoto = jsonObjectMember.getString("image")
                            category.userId = jsonObjectMember.getString("user_id")
                            category.name = jsonObjectMember.getString("user_name")
                            category.experience = jsonObjectMember.getString("years")
                            category.title = jsonObjectMember.getString("entity_name")
                            category.categoryId = jsonObjectMember.getString("category_id")
                            category.categoryName = jsonObjectMember.getString("category")
                            category.image = jsonObjectMember.getString("category_image")
                            category.designation = jsonObjectMember.getString("designation")
                            category.companyName = jsonObjectMember.getString("company_name")
                            category.location = jsonObjectMember.getString("location")
                            list1.add(category)
                        }
                        adapter1.notifyDataSetChanged()
                    } else {
                        // Any status other than "1" shows the empty view and sets its message; the
                        // list stays empty.
                        emptyView?.visibility= View.VISIBLE
                        emptyText.text = "There is no CXO who is currently providing this service. But, we will find one and come back to you soon"
                    }
                } catch (e: JSONException) {
                    Log.e(TAG, "Poor Connection")
                }
            },
            Response.ErrorListener { error ->
                progressBar1?.hide()
                // On a network error only the progress bar is hidden; the empty view keeps its
                // current visibility.
                if (error != null) {
                    Log.e(TAG, "Poor Connection")
                }
            }) {

            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                // The sub-category id is read when Volley builds the body, so it is the value set
                // in init.
                params["sub_category_id"] = sub_category_id
                params["user_id"] = AppSession.getInstance(
                    applicationContext
                ).userId.toString()
                println("Check $sub_category_id")
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $apiToken"
                return headers
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    // args: list position, interest id, target user id, "like" or "dislike"
    override fun onStatusUpdate(args: Array<String>) {

        // A non-numeric position throws NumberFormatException. getOrNull returns null for an
        // out-of-range position, and the removal below is then skipped.
        val pos: Int = args[0].toInt()
        // The item is captured now, so a successful reply removes this object even if positions
        // change before the reply arrives. For example, with five providers and pos 2, the third
        // entry is captured, and status "1" leaves four.
        val item = list1.getOrNull(pos)
        val interest_id: String = args[1]
        val to_user_id: String = args[2]
        val mode: String = args[3]

        val apiToken = AppSession.getInstance(applicationContext).apiToken
        val TAG = "onServiceLikeDislike"

        // Any mode except exactly "dislike" posts to the like endpoint.
        var api: String = "https://203.0.113.10:3423/service/service_like"

        if (mode == "dislike") {
            api = "https://203.0.113.10:3423/service/service_dislike"
        }

        val stringRequest = object : StringRequest(
            Request.Method.POST, api,
            Response.Listener { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val status = jsonObject.getString("status").toString()
                    if (status == "1") {
                        // The list is changed only when the server answers status "1"; a failure
                        // leaves the provider in place with just a log entry.
                        if (item != null) list1.remove(item)
                        adapter1?.notifyDataSetChanged()
                        // When the last provider goes, the empty view is shown without resetting
                        // emptyText, so it keeps any text it already had.
                        if (list1.size == 0) {
                            emptyView.visibility= View.VISIBLE
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(TAG, "Poor Connection")
                }
            },
            Response.ErrorListener { error ->
                Log.e(TAG, "Poor Connection")
            }) {
            override fun getParams(): Map<String, String> {
                val params = java.util.HashMap<String, String>()
                params["from_user_id"] = AppSession.getInstance(
                    applicationContext
                ).userId.toString()
                params["to_user_id"] = to_user_id
                params["interest_id"] = interest_id
                // The timestamp comes from StaticMethods when the params are built, not when the
                // user tapped.
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers = java.util.HashMap<String, String>()
                headers["Authorization"] = "Bearer $apiToken"
                return headers
            }
        }
        // Both like and dislike go through the same shared queue as the loading requests.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }
}
