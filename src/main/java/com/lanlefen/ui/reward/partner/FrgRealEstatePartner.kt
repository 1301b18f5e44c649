/*
 * Shows a two-column grid of reward partners for one category, loaded from the rewards server each
 * time the fragment resumes. newInstance stores the Reward parent in shared companion state.
 * onResume calls initView, which sets up the grid and calls partnerData. partnerData resets the
 * list and adapter, shows the spinner and queues an authenticated POST. Its callback fills the
 * list the adapter already holds and then refreshes the grid, or shows the empty message when the
 * server returns no partners.
 */
package com.lanlefen.ui.reward.partner

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.reward.Reward
import com.lanlefen.ui.reward.partner.adapter.RealEstateAdapter

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgRealEstatePartner:BaseFragment() {
    lateinit var mContext: Context
    private var list1 = ArrayList<DataBin>()
    lateinit var adapter1:RealEstateAdapter
    companion object{
        lateinit var parent: Reward
        var job_id = "0"
        /**
         * The parent lives in the companion, so every instance shares the last one passed here.
         * partnerData gives it to each new adapter, so this must run before the fragment first
         * resumes.
         */
        fun newInstance(parent1: Reward): FrgRealEstatePartner {
            parent = parent1
            return FrgRealEstatePartner()
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view: View = inflater.inflate(R.layout.partner_category, container, false)

        return view
    }
    /**
     * Runs on every resume, so coming back to this screen clears the grid and fetches the partners
     * again.
     */
    override fun onResume() {
        super.onResume()
        initView()
    }

    private fun initView() {
        TAG = "FrgRealEstatePartner"
        // Throws if the fragment is not attached to an activity.
        mContext = activity?.applicationContext!!

        val recyclerView: RecyclerView =requireView().findViewById(R.id.cxo_recycle_view)

        recyclerView.layoutManager = GridLayoutManager(mContext,2)

        // The category comes from FrgPartner, not from an argument of this fragment.
        partnerData(FrgPartner.categoryId)


    }
    private fun partnerData(categoryId: String) {
        list1.clear()
        // The adapter gets this same list object, so items the callback adds appear once
        // notifyDataSetChanged runs.
        adapter1 = RealEstateAdapter(parent,mContext,list1,this)
        requireView().findViewById<RecyclerView>(R.id.cxo_recycle_view).adapter = adapter1

        val myProgressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        if(myProgressBar!=null)
            show(myProgressBar)


        val tag_json_obj = "partner_list"
        val url = "https://203.0.113.10:3423/rewards/partner_list"

        val loc = this
        // The token is read once, when the request is built, and sent as "Bearer <token>".
        val token = AppSession.getInstance(mContext).apiToken
        val jsonObjReq = object : StringRequest(
            Method.POST, url, Response.Listener<String?> { response: String? ->
                val progressBar = (loc.view ?: return@Listener).findViewById<ProgressBar>(R.id.progressBar)
                // The spinner is hidden before parsing, so a malformed reply does not leave it
                // spinning.
                if(progressBar!=null)
                    hide(progressBar)
                Log.e(tag_json_obj, response.toString())
                try {
                    val base1 = JSONObject(response)
                    // getString returns numbers as text, so a numeric 1 also matches. Any other
                    // status leaves the grid empty and the empty text as it was.
                    if (base1.getString("status").toString() == "1") {
                        requireView().findViewById<TextView>(R.id.emptyText).visibility = View.GONE

                        val jarray = JSONArray(base1.getString("data"))
                        // isNull(0) is true both for an empty array and for a null first element.
                        // For example, data [] shows the empty message.
                        if(!jarray.isNull(0)) {
                            // Every field is required. If the second of three items lacks "image",
                            // getString throws, the first item stays in the list, and the refresh
                            // below is skipped.
                            for (i in 0 until jarray.length()) {
                                val jobject = jarray.getJSONObject(i)
                                val `object` = DataBin()
                                `object`.name = jobject.getString("name")
                                `object`.icon = jobject.getString("icon")
                                `object`.rowId = jobject.getString("id")
                                `object`.categoryId = jobject.getString("category_id")
                                `object`.image = jobject.getString("image")
                                `object`.redeemOffer = jobject.getString("how_to_redeem_offer")
                                `object`.link = jobject.getString("website")
                                `object`.details = jobject.getString("offer_details")
                                `object`.applies = jobject.getString("applicalble_on")
                                `object`.termCondition = jobject.getString("term_condition")
                                list1.add(`object`)
                            }

                        }else{
                            requireView().findViewById<TextView>(R.id.emptyText).text = "Currently there are no partners."
                            requireView().findViewById<TextView>(R.id.emptyText).visibility = View.VISIBLE
                        }

                        adapter1.notifyDataSetChanged()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e(tag_json_obj, e.message.toString())
                }
            }, Response.ErrorListener { error: VolleyError ->
                val progressBar = loc.view?.findViewById<ProgressBar>(R.id.progressBar)
                // The view may already be gone when the error arrives.
                if (progressBar != null)
                    hide(progressBar)
                Log.e(TAG, error.message.toString())
            }) {
            // Volley calls this to build the form-encoded POST body.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["category_id"] = categoryId
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }

        // Adding request to request queue
        VolleySingleton.getInstance(mContext).addToRequestQueue(jsonObjReq)


    }


}
