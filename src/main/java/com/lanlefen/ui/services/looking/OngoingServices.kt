/*
 * Shows one category's ongoing services in a two-column grid and its recommended providers in a
 * horizontal row. Each list is filled by an authenticated POST request sent through the shared
 * Volley queue. init runs on every onResume: it reads the category from the launching intent, then
 * starts both list requests, and each request rebuilds its adapter before its response arrives.
 * Adapters call back into the activity: onStatusUpdate sends a like or dislike and drops that
 * recommendation, and onServiceLeft reports leaving a service and drops it from the grid. Rows are
 * matched by rowId, which holds the server's interest_id.
 */
package com.lanlefen.ui.services.looking

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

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
import com.lanlefen.ui.services.looking.adapter.OnGoingServicesAdapter
import com.lanlefen.ui.services.looking.adapter.RecommendedProvidersAdapter

import kotlinx.android.synthetic.main.services_using.*

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class OngoingServices : BaseActivityUser() {

    /**
     * Defaults to "0" and is sent unchanged in both list requests when the intent carries no
     * category_id extra.
     */
    var category_id:String="0"
    var category_name:String=""
    var category_image:String=""
    /**
     * Backs the ongoing-services grid; it is cleared and refilled in place on each refresh, and
     * onServiceLeft removes rows from it.
     */
    var list: ArrayList<DataBin> = ArrayList()
    /**
     * Replaced by a new list on each recommendedServiceProviders call, so onStatusUpdate relies on
     * that call having run at least once before an adapter invokes it.
     */
    lateinit var list2:ArrayList<DataBin>
    /**
     * Both adapters are recreated on every resume, so any adapter state is lost each time the
     * screen returns.
     */
    lateinit var adapter1: OnGoingServicesAdapter
    lateinit var adapter2: RecommendedProvidersAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.services_using)
    }

    override fun onResume() {
        super.onResume()

        // Loading here rather than in onCreate reloads both lists whenever the activity returns to
        // the foreground.
        init()
    }

    fun init() {
        TAG = "ServicesUsing"


        toolbar.setNavigationOnClickListener { onBackPressed() }

        // Only category_id is checked, so a caller passing it must also pass title and image,
        // because the !! assertions throw when either extra is absent.
        if (intent.hasExtra("category_id")) {
            category_id = intent.getStringExtra("category_id")!!
            category_name = intent.getStringExtra("title")!!
            category_image = intent.getStringExtra("image")!!

            toolbar_title.text = category_name
            StaticMethods.loadImage(applicationContext,category_image,image)
        }

        // The two requests are queued independently; their responses may arrive in either order,
        // and each updates only its own list, adapter and views.
        onGoingServices()
        recommendedServiceProviders()
    }

    private fun recommendedServiceProviders() {
        val api="https://203.0.113.10:3423/service/recommended_cxo_category_wise"
        val currentToken = AppSession.getInstance(applicationContext).apiToken

        // Fresh list and adapter on each call, so recommendations from a previous resume never
        // linger.
        list2 = ArrayList()

        adapter2 = RecommendedProvidersAdapter(applicationContext, list2,this)
        recyclerView2.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
        recyclerView2.adapter = adapter2

        // progressBar1 belongs to this request only; the ongoing-services request uses
        // progressBar.
        progressBar1?.show()
        val stringRequest = object :StringRequest(Method.POST, api,
                Response.Listener{
                    response ->
                    try
                    {
                        progressBar1?.hide()
                        Log.e("service_providers", response.toString())
                        // Success is the string "1" in status. data is read with getString, which
                        // yields the array's JSON text, and then parsed again as a JSONArray.
                        val responseObject=JSONObject(response)
                        val status=responseObject.getString("status").toString()
                        if(status=="1"){
                            recomm_layout?.visibility = View.VISIBLE

                            val jsonData=JSONArray(responseObject.getString("data"))

                            // Every element must carry all thirteen keys read below; a missing one
                            // makes getString throw, the catch logs it, and rows added so far stay
                            // in list2 without a notify call.
                            for(item in 0 until jsonData.length()){
                                val obj=jsonData.getJSONObject(item)
                                val dataBin= DataBin()

                                dataBin.rowId = obj.getString("interest_id")
                                dataBin.mode = obj.getString("mode")
                                dataBin.userPhoto = obj.getString("image")
                                dataBin.userId = obj.getString("user_id")
                                dataBin.name = obj.getString("user_name")
                                dataBin.experience = obj.getString("years")
                                dataBin.title = obj.getString("entity_name")
                                dataBin.categoryId = obj.getString("category_id")
                                dataBin.categoryName = obj.getString("category")
                                dataBin.image = obj.getString("category_image")
                                dataBin.companyName = obj.getString("company_name")
                                dataBin.designation = obj.getString("designation")
                                dataBin.location = obj.getString("location")

                                list2.add(dataBin)
                            }

                            // One notify after the loop redraws the whole row once instead of once
                            // per item.
                            adapter2.notifyDataSetChanged()
                        }
                        else{
                            // Any status other than "1" hides the whole recommendation section.
                            recomm_layout?.visibility = View.GONE
                        }
                    }
                    catch (e:JSONException){
                        Log.e("service_providers", "Poor Connection")
                    }
                }, Response.ErrorListener{
            error ->
            progressBar1?.hide()
            if(error!=null){
                Log.e("service_providers","Poor Connection")
            }
        }) {
            // The token is captured when the request is built, so the header reads, for a token
            // abc123, "Bearer abc123".
            override fun getHeaders(): MutableMap<String, String> {
                val headers=HashMap<String,String>()
                headers["Authorization"]="Bearer ${currentToken}"
                return headers
            }

            // Volley sends these as the form-encoded body of the POST.
            override fun getParams(): MutableMap<String, String> {
                val params=HashMap<String,String>()
                params["category_id"]=category_id
                params["user_id"]=AppSession.getInstance(applicationContext).userId.toString()
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    override fun onStatusUpdate(args: Array<String>) {
        // The args layout is fixed by the adapter: index 1 holds the interest id, 2 the other
        // user's id, 3 the action; index 0 is not read here.
        val interest_id=args[1]
        val to_user_id=args[2]
        val action=args[3]

        val currentToken = AppSession.getInstance(applicationContext).apiToken
        var api="https://203.0.113.10:3423/service/service_like"
        // Only the exact string "dislike" picks the dislike endpoint; "like" or any other value
        // goes to the like endpoint.
        if(action=="dislike") api="https://203.0.113.10:3423/service/service_dislike"

        val stringRequest = object : StringRequest(Request.Method.POST, api,
                Response.Listener {
                    response ->
                    try
                    {
                        val obj = JSONObject(response)
                        val status = obj.getString("status").toString()
                        if (status == "1") {
                            // On success the row is removed for either action, and removeAll drops
                            // every row sharing that interest_id, not just the first.
                            list2.removeAll { it.rowId == interest_id }
                            adapter2?.notifyDataSetChanged()
                            // When the last recommendation goes, the section is hidden, matching
                            // how a non-"1" status hides it on load.
                            if(list2.size==0) recomm_layout.visibility = View.GONE
                        }
                    }
                    catch (e:Exception){
                        e.printStackTrace()
                        Log.e("onServiceLikeDislike", "Poor Connection")
                    }
                }, Response.ErrorListener{
            error ->
            Log.e("onServiceLikeDislike", "Poor Connection")
        }) {

            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer ${currentToken}"
                return headers
            }

            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["from_user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["to_user_id"] = to_user_id
                params["interest_id"] = interest_id
                // The timestamp comes from the device at the moment Volley asks for the params,
                // not when the user tapped.
                params["datetime"] = StaticMethods.getCurrentDatetime()

                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    private fun onGoingServices() {
        // Cleared in place before the new adapter is attached, so the grid shows nothing until the
        // response arrives.
        list.clear()

        val currentToken = AppSession.getInstance(applicationContext).apiToken
        val api="https://203.0.113.10:3423/service/ongoing_services"
        adapter1 = OnGoingServicesAdapter(applicationContext, list, this)
        // Two columns, e.g. five services fill three rows with the last row half full.
        recyclerView.layoutManager = GridLayoutManager(applicationContext, 2)
        recyclerView.adapter = adapter1

        progressBar?.show()
        val stringRequest = object :StringRequest(Method.POST, api,
                Response.Listener{
                    response ->
                    try
                    {
                        // Hidden first so the spinner stops even when parsing below throws.
                        progressBar?.hide()
                        val responseObject=JSONObject(response)
                        val status=responseObject.getString("status").toString()
                        // A status of "1" with an empty data array hides emptyView and leaves the
                        // grid blank; only a different status shows the empty message.
                        if(status=="1"){
                            emptyView.visibility = View.GONE
                            val jsonData=JSONArray(responseObject.getString("data"))

                            for(item in 0 until jsonData.length()){
                                val obj=jsonData.getJSONObject(item)
                                val dataBin= DataBin()

                                dataBin.rowId = obj.getString("interest_id")
                                dataBin.mode = obj.getString("mode")
                                dataBin.userPhoto = obj.getString("image")
                                dataBin.userId = obj.getString("user_id")
                                dataBin.name = obj.getString("user_name")
                                dataBin.experience = obj.getString("years")
                                dataBin.title = obj.getString("entity_name")
                                // Category fields come from the intent values held by the
                                // activity, not from the response, so every row shows the screen's
                                // own category.
                                dataBin.categoryId = category_id
                                dataBin.categoryName = category_name
                                dataBin.image = category_image

                                list.add(dataBin)
                            }

                            adapter1.notifyDataSetChanged()
                        }
                        else{
                            emptyView?.visibility = View.VISIBLE
                            // The empty message is set only here; onServiceLeft shows emptyView
                            // without setting text, so it keeps whatever text the layout or an
                            // earlier response left.
                            emptyText.text="There is no services being used"
                        }
                    }
                    catch (e:JSONException){
                        Log.e("ongoing_services", "Poor Connection")
                    }
                }, Response.ErrorListener{
            error ->
            progressBar?.hide()
            if(error!=null){
                Log.e("ongoing_services","Poor Connection")
            }
        }) {
            override fun getHeaders(): MutableMap<String, String> {
                val headers=HashMap<String,String>()
                headers["Authorization"]="Bearer ${currentToken}"
                return headers
            }

            override fun getParams(): MutableMap<String, String> {
                val params=HashMap<String,String>()
                params["category_id"]=category_id
                params["user_id"]=AppSession.getInstance(applicationContext).userId.toString()
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Public and not an override, so the ongoing-services adapter calls it directly; args index 1
     * is the interest id and 2 the other user's id.
     */
    fun onServiceLeft(args: Array<String>) {
        val interest_id=args[1]
        val to_user_id=args[2]

        val currentToken = AppSession.getInstance(applicationContext).apiToken
        val api="https://203.0.113.10:3423/service/service_left"

        val stringRequest = object : StringRequest(Request.Method.POST, api,
                Response.Listener {
                    response ->
                    try
                    {
                        val obj = JSONObject(response)
                        val status = obj.getString("status").toString()
                        if (status == "1") {
                            // Every row with the matching interest_id is removed, and once the
                            // grid is empty the empty view is shown again.
                            list.removeAll { it.rowId == interest_id }
                            adapter1?.notifyDataSetChanged()
                            if(list.size==0) emptyView.visibility = View.VISIBLE
                        }
                    }
                    catch (e:Exception){
                        e.printStackTrace()
                        Log.e("onServiceLeft", "Poor Connection")
                    }
                }, Response.ErrorListener{
            error ->
            Log.e("onServiceLeft", "Poor Connection")
        }) {

            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer ${currentToken}"
                return headers
            }

            // Unlike the like and dislike requests, no datetime is sent when leaving a service.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["from_user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["to_user_id"] = to_user_id
                params["interest_id"] = interest_id

                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }
}
