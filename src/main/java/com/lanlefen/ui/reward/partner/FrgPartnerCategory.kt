/*
 * Shows a vertical list of reward partner categories, loaded from the server each time the
 * fragment resumes. newInstance stores the parent Reward and payment tag in companion fields that
 * all instances share, so it must be called before an instance resumes. On resume, initView sets a
 * linear layout manager, and partnerData clears list1, binds a new PartnerCategoryAdapter to it
 * and posts an authorised request with an empty form body. The response listener turns each data
 * element into a DataBin holding id, name and icon and refreshes the adapter, and both listeners
 * hide the progress bar.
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
import com.lanlefen.ui.reward.Reward
import com.lanlefen.ui.reward.partner.adapter.PartnerCategoryAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgPartnerCategory : BaseFragment() {


    lateinit var mContext: Context
    lateinit var adapter1: PartnerCategoryAdapter

    companion object {
        var tagPayment: String = ""
        /**
         * partnerData reads parent when it builds the adapter, so resuming before any newInstance
         * call throws UninitializedPropertyAccessException.
         */
        lateinit var parent: Reward

        fun newInstance(parent1: Reward,
                        tag1: String

        ): FrgPartnerCategory {
            Companion.tagPayment = tag1
            Companion.parent = parent1

            val fragment = FrgPartnerCategory()
            return fragment
        }
    }

    /**
     * Cleared at the start of every load, so each resume shows only the latest server response.
     */
    var list1 = ArrayList<DataBin>()



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val v = inflater.inflate(R.layout.partner_category, container, false)
        return v
    }

    override fun onResume() {
        super.onResume()
        // The request runs on every resume, so coming back to this screen refetches the
        // categories.
        initView()
    }

    private fun initView() {

        TAG = "FrgPartner"

        // Takes the application context; the !! throws NullPointerException if the fragment has no
        // activity.
        mContext = activity?.applicationContext!!

        // A vertical, non-reversed list with one category per row.
        view!!.findViewById<RecyclerView>(R.id.patner_recycle_view).layoutManager =
                LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL,false)

        partnerData()
    }

    private fun partnerData() {

        list1.clear()
        // The adapter is built over list1 while it is still empty; rows appear only after the
        // listener adds items and calls notifyDataSetChanged.
        adapter1 = PartnerCategoryAdapter(parent, mContext, tagPayment, list1, this)

        view!!.findViewById<RecyclerView>(R.id.patner_recycle_view).adapter = adapter1

        var progressBar: ProgressBar? = view!!.findViewById(R.id.progressBar)

        progressBar?.show()

        val tag="rewards_category_list"
        // The token is captured here and sent later by getHeaders.
        val token = AppSession.getInstance(mContext!!).getApiToken()

        val stringRequest = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/rewards/rewards_category_list"
                , Response.Listener<String> { response ->
                if (view == null) return@Listener
                // The null check above drops responses that arrive after the view is destroyed,
                // because the steps below use view!!.
                try {

                    var pb: ProgressBar? = view!!.findViewById(R.id.progressBar)

                    pb?.hide()



                        Log.e(tag, response.toString())
                        val jsonObject = JSONObject(response)
                        // Any status other than "1" leaves list1 empty and the empty text
                        // unchanged.
                        if (jsonObject.getString("status").toString() == "1") {
                            view!!.findViewById<TextView>(R.id.emptyText).visibility = View.GONE
                            // data is reparsed from its string form, so a non-array value throws
                            // JSONException and goes to the catch.
                            val jsonArray = JSONArray(jsonObject.getString("data"))

                            // an empty data array also reports index 0 as null
                            if (!jsonArray.isNull(0)) {
                                var i = 0
                                val size = jsonArray.length()
                                while (i < size) {
                                    // Only id, name and icon are read; if one of them is missing,
                                    // getString throws, which ends the loop before
                                    // notifyDataSetChanged.
                                    val outputJson = jsonArray.getJSONObject(i)

                                    val dataBin = DataBin()

                                    dataBin.rowId = outputJson.getString("id")
                                    dataBin.name = outputJson.getString("name")
                                    dataBin.icon = outputJson.getString("icon")


                                    list1.add(dataBin)


                                    i++
                                }//end while
                            } // end if
                            else {

                                view!!.findViewById<TextView>(R.id.emptyText).text = "Currently there are no partners."
                                view!!.findViewById<TextView>(R.id.emptyText).visibility = View.VISIBLE

                            }

                            // Also runs when the array is empty, so the adapter is refreshed in
                            // both branches.
                            adapter1.notifyDataSetChanged()

                        }

                } catch (e: JSONException) {
                    // Parse errors are only logged; the spinner is already hidden at this point.
                    e.printStackTrace()
                    Log.e(tag, e.message.toString())
                }


            }, Response.ErrorListener { error ->
                if (view == null) return@ErrorListener
                // Errors only hide the spinner and log; the list stays empty and the user sees no
                // message.
                var pb: ProgressBar? = view!!.findViewById(R.id.progressBar)

                pb?.hide()

                Log.e(TAG, error.message.toString())
            }) {

            // The form body carries no fields, so the same request is sent on every load.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()

                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params = HashMap<String, String>()
                // The bearer token is the only header sent.
                params["Authorization"] = "Bearer " + token
                return params
            }
        }

        // Added to the shared Volley queue; the listeners run later on the main thread.
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }


}
