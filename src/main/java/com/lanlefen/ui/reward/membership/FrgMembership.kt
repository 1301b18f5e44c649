/*
 * Fetches the membership list from the server and shows it in a RecyclerView through
 * MembershipAdapter. newInstance stores the parent Reward and the tag in the companion object,
 * which every instance shares, and loadData reads them when it builds the adapter. Each onResume
 * rebuilds the adapter and reloads, so the list is cleared and refilled from a fresh POST whenever
 * the fragment resumes. The response handler fills list1, which the adapter holds by reference,
 * then notifies it.
 */
package com.lanlefen.ui.reward.membership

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
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.reward.Reward
import com.lanlefen.ui.reward.membership.adapter.MembershipAdapter

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgMembership : BaseFragment() {

    lateinit var mContext: Context
    companion object {

        /**
         * This is lateinit, so newInstance must run before loadData reads it, or the access throws
         * UninitializedPropertyAccessException.
         */
        lateinit var parent: Reward
        var tagPayment = ""
        var job_id: String = "0"
        fun newInstance(parent1: Reward, membership1: String): FrgMembership {
            tagPayment = membership1
            parent = parent1
            return FrgMembership()
        }
    }

    /**
     * Shared by reference with adapter1 and filled by the response handler in loadData.
     */
    var list1 = ArrayList<DataBin>()
    lateinit var adapter1: MembershipAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.reward_membership, container, false)
    }

    override fun onResume() {
        super.onResume()
        initView()
    }

    private fun initView() {
        TAG = "Frgcxo"
        // The !! requires the fragment to be attached to an activity when onResume runs.
        mContext = activity?.applicationContext!!

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.membership_recycle_view)
        recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        loadData()
    }

    fun loadData() {
        // Clearing first and binding a fresh adapter means stale rows disappear while the request
        // is in flight.
        list1.clear()
        adapter1 = MembershipAdapter(parent, mContext, tagPayment, list1, this)
        requireView().findViewById<RecyclerView>(R.id.membership_recycle_view).adapter = adapter1

        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()

        // The token is read once here and captured by getHeaders below.
        val apiToken = AppSession.getInstance(mContext).apiToken
        val request = object : StringRequest(
                Request.Method.POST, "https://203.0.113.1:3423/membership/membership_list",
                Response.Listener { response ->
                    try {
                        requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()

                        Log.e("membership_list", response.toString())
                        val obj = JSONObject(response)
                        val data = obj.getString("status").toString()
                        // Only status "1" fills the list. Any other status leaves it empty and the
                        // empty text untouched, with the progress bar already hidden.
                        if (data == "1") {
                            requireView().findViewById<TextView>(R.id.emptyText)?.visibility = View.GONE
                            val dataArray = JSONArray(obj.getString("data"))
                            // isNull(0) is also true for an empty array, so [] takes the else
                            // branch and shows the empty message.
                            if (dataArray.isNull(0).not()) {
                                for (i in 0 until dataArray.length()) {
                                    val innerObj = dataArray.getJSONObject(i)
                                    val dataItem = DataBin()
                                    dataItem.rowId = innerObj.getString("id")
                                    dataItem.type = innerObj.getString("type")
                                    dataItem.expirePoll = "expiry"
                                    dataItem.message = innerObj.getString("expiry_msg")
                                    // The price value is stored in mode and offer_per in
                                    // redeemOffer. A missing key makes getString throw
                                    // JSONException, which is caught below, and
                                    // notifyDataSetChanged is then skipped.
                                    dataItem.mode = innerObj.getString("price")
                                    dataItem.details = innerObj.getString("details")
                                    dataItem.redeemOffer = innerObj.getString("offer_per")


                                    list1.add(dataItem)
                                }
                            } else {
                                requireView().findViewById<TextView>(R.id.emptyText)?.text = "Currently there are no partners."
                                requireView().findViewById<TextView>(R.id.emptyText)?.visibility = View.VISIBLE
                            }
                            adapter1.notifyDataSetChanged()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e("membership_list", e.message.toString())
                    }
                },
                Response.ErrorListener {
                    // Uses view? so an error that arrives after the view is gone skips the
                    // progress bar.
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e(TAG, it.message.toString())
                }
        ) {
            override fun getParams(): Map<String, String> {
                // No form parameters, so the POST body is empty and the server gets only the
                // Authorization header.
                return HashMap()
            }

            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $apiToken"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(request)
    }
}
