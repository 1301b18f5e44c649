/*
 * Shows two horizontal lists, the services the user is offering and the service interest
 * categories, each filled from its own POST request sent through the shared Volley queue. init
 * runs from onViewCreated, so mContext is set before onResume calls providingCategory. Each resume
 * starts the offered-services request. After a response that parses, it chains into
 * loadInterestCategory, so the second list is only requested after the first request succeeds.
 * Both requests send the stored user id as a form parameter and the stored API token as a bearer
 * Authorization header.
 */
package com.lanlefen.ui.services.offering

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.services.Business
import com.lanlefen.ui.services.adapter.InterestCategoryAdapter
import com.lanlefen.ui.services.offering.adapter.ProvidingCategoryAdapter
import org.json.JSONArray
import org.json.JSONObject

class Offering : BaseFragment() {

    /**
     * This holds the application context rather than the activity, and is set in init. Every
     * adapter, session lookup and the request queue use it, so it must be assigned before onResume
     * runs.
     */
    lateinit var mContext: Context
    /**
     * This is "horizontal" after a response with status "1" and "vertical" otherwise. Its value
     * only changes inside the offered-services response listener.
     */
    var orientation = "vertical"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_interest_provide_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }


    private fun init() {
        mContext = activity?.applicationContext!!
        val rvInterest = requireView().findViewById(R.id.recyclerViewInterest) as RecyclerView
        // The interest list gets its layout manager once here, while its adapter is replaced on
        // every loadInterestCategory call.
        rvInterest.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * This runs on every return to the fragment, so both lists are refetched each time.
     */
    override fun onResume() {
        super.onResume()
        providingCategory()
    }

    private fun loadInterestCategory() {
        // Each call builds a new list and adapter, so a repeated load replaces the old rows
        // instead of appending to them.
        val myDataset = java.util.ArrayList<DataBin>()
        // The token is read once, when the request is built, and is captured by getHeaders.
        val token = AppSession.getInstance(mContext).apiToken
        val mAdapter = InterestCategoryAdapter(mContext, myDataset, "provide")
        requireView().findViewById<RecyclerView>(R.id.recyclerViewInterest).adapter = mAdapter
        val pgbarLoading = requireView().findViewById<ProgressBar>(R.id.progressBar)
        pgbarLoading?.show()
        val listener = Response.Listener<String> {
            try {
                val pgbarLoading = requireView().findViewById<ProgressBar>(R.id.progressBar)
                pgbarLoading?.hide()
                val obj = JSONObject(it)
                val status = obj.getString("status").toString()
                if (status == "1") {
                    val result = JSONArray(obj.getString("data"))
                    val count = result.length()
                    for (i in 0 until count) {
                        val temp = result.getJSONObject(i)
                        val only_details = DataBin()
                        only_details.rowId = temp.getString("id")
                        only_details.title = temp.getString("title")
                        only_details.image = temp.getString("image")
                        only_details.details = temp.getString("details")
                        // Every row writes its isVerified value to the session, so after the loop
                        // the session holds the last row's value. For example, with rows "1" then
                        // "0" it ends as "0".
                        AppSession.getInstance(mContext).userVerify = temp.getString("isVerified")
                        System.out.print("Verify Offering"+temp.getString("isVerified"))
                        myDataset.add(only_details)
                    }
                    // The rows are added to the same list the adapter already holds, so this one
                    // notification redraws every new row.
                    mAdapter.notifyDataSetChanged()
                }

            } catch (e: Exception) {
                Log.e("category_recc_offering", "Poor Connection")
            }
        }
        val errorListener = Response.ErrorListener {
            // This uses view instead of requireView, so a reply that arrives after the view is
            // destroyed does nothing instead of throwing.
            val pgbarLoading = view?.findViewById<ProgressBar>(R.id.progressBar)
            pgbarLoading?.hide()
            Log.e("category_recc_offering", "Poor Connection")
        }
        val postRequest: StringRequest =
            object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/service/category_recc_offering", listener, errorListener) {
                // Volley reads this while building the POST body, so the user id is taken from the
                // session at send time and not at build time.
                override fun getParams(): Map<String, String> {
                    val params = HashMap<String, String>()
                    val userId = AppSession.getInstance(mContext).userId.toString()
                    params["user_id"] = userId
                    return params
                }

                override fun getHeaders(): Map<String, String> {
                    val params = HashMap<String, String>()
                    params["Authorization"] = "Bearer $token"
                    return params
                }
            }
        VolleySingleton.getInstance(mContext!!).addToRequestQueue(postRequest)
    }

    private fun providingCategory(){

        // The shared progress bar is shown here and hidden by either listener.
        // loadInterestCategory then shows it again for the second request.
        val pgbarLoading = requireView().findViewById<ProgressBar>(R.id.progressBar)
        pgbarLoading?.show()

        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

       val token = AppSession.getInstance(mContext).apiToken
        val myDataset = java.util.ArrayList<DataBin>()
        val mAdapter = ProvidingCategoryAdapter(mContext, myDataset)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        val listener = Response.Listener<String> {
            try {
                val pgbarLoading = requireView().findViewById<ProgressBar>(R.id.progressBar)
                pgbarLoading?.hide()
                val obj = JSONObject(it)
                val status = obj.getString("status").toString()

                // The status is compared as a string, so a numeric 1 in the JSON also matches,
                // because getString converts it to "1".
                if (status == "1") {
                    orientation = "horizontal"
                    requireView().findViewById<TextView>(R.id.emptyText)?.visibility = View.GONE
                    val result = JSONArray(obj.getString("data"))
                    val count = result.length()
                    for (i in 0 until count) {
                        val temp = result.getJSONObject(i)
                        val only_details = DataBin()
                        only_details.rowId = temp.getString("id")
                        only_details.image = temp.getString("image")
                        only_details.title = temp.getString("title")
                        // This list receives a fixed "details" text, unlike the interest rows,
                        // which copy it from the response.
                        only_details.details ="details"
                        only_details.count = temp.getString("user_count")
                        only_details.interestId = temp.getString("interest_id")
                        myDataset.add(only_details)
                    }
                    mAdapter.notifyDataSetChanged()
                } else{
                    orientation = "vertical"
                    requireView().findViewById<TextView>(R.id.emptyText)?.text = "Currently, you're not offering any services."
                    requireView().findViewById<TextView>(R.id.emptyText)?.visibility = View.VISIBLE
                }
                // This is reached on both status branches. It is skipped only when parsing throws
                // or the request fails, which leaves the interest list empty.
                loadInterestCategory()
            } catch (e: Exception) {
                Log.e("providing_category", "Invalid response", e)
                // Using view with a safe call keeps the fallback message from throwing when the
                // fragment no longer has a view.
                view?.findViewById<TextView>(R.id.emptyText)?.apply {
                    text = "Unable to load services."
                    visibility = View.VISIBLE
                }
            }
        }
        // On a network error only the progress bar is hidden. The empty text keeps whatever state
        // it had before.
        val errorListener = Response.ErrorListener {
            val pgbarLoading = view?.findViewById<ProgressBar>(R.id.progressBar)
            pgbarLoading?.hide()
            if(it != null){
                Log.e("providing_category", "Poor Connection")
            }
        }
        val postRequest: StringRequest =
            object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/service/providing_category", listener, errorListener) {
                override fun getParams(): Map<String, String> {
                    val params = HashMap<String, String>()
                    val userId = AppSession.getInstance(mContext).userId.toString()
                    params["user_id"] = userId
                    return params
                }

                override fun getHeaders(): Map<String, String> {
                    val params = HashMap<String, String>()
                    params["Authorization"] = "Bearer $token"
                    return params
                }
            }
        VolleySingleton.getInstance(mContext!!).addToRequestQueue(postRequest)
    }

    companion object {
        /**
         * This is a single companion field shared by every Offering, and each newInstance call
         * overwrites it.
         */
        lateinit var parent: Business

        /**
         * This stores the Business before creating the fragment. Nothing is passed through
         * arguments, so the reference does not survive the fragment being recreated from a saved
         * state.
         */
        fun newInstance(parent1: Business): Offering {
            parent = parent1
            return Offering()
        }
    }
}
