/*
 * Loads three voucher lists from a rewards backend with Volley POST requests and shows each list
 * in one RecyclerView of the reward_voucher layout. On every resume, initView sets the layout
 * managers and then calls redeemed and expired. Each load method clears its backing list, attaches
 * a new adapter, shows the shared progress bar and queues a request. Its response listener turns
 * the JSON "data" array into DataBin items, appends them to the list that adapter holds, and then
 * notifies the adapter. redeemNow follows the same pattern for recyclerView2, but initView does
 * not call it.
 */
package com.lanlefen.ui.reward.voucher

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.reward.Reward
import com.lanlefen.ui.reward.adapter.ExpireAdapter
import com.lanlefen.ui.reward.adapter.RedeemNowAdapter
import com.lanlefen.ui.reward.adapter.RedeemedAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgVouchers : BaseFragment(){


    /**
     * Each list is passed by reference to its adapter. The load methods clear and refill it in
     * place, so the adapter shows new rows only once notifyDataSetChanged runs.
     */
    var list1 = ArrayList<DataBin>()
    var list2 = ArrayList<DataBin>()
    var list3 = ArrayList<DataBin>()


    /**
     * This is the application context, set in initView. Every load method reads it, so none of
     * them may run before initView.
     */
    lateinit var mContext: Context
    lateinit var adapter1: RedeemNowAdapter
    lateinit var adapter2: RedeemedAdapter
    lateinit var adapter3: ExpireAdapter




    companion object {

        /**
         * Because this lives in the companion, there is one value shared by every FrgVouchers
         * instance, and each newInstance call overwrites it.
         */
        lateinit var parent: Reward

        /**
         * Returns a fresh fragment with no arguments bundle; the given Reward is kept only in the
         * companion's parent.
         */
        fun newInstance(parent1: Reward): FrgVouchers {
            parent = parent1
            return FrgVouchers()

        }
    }



    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        var v = inflater.inflate(R.layout.reward_voucher, container, false)
        return v
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, returning to the fragment clears both lists and sends
        // fresh requests instead of reusing earlier results.
        initView()
    }

    private fun initView() {
        TAG = "Frgcxo"
        // The !! throws a NullPointerException if the fragment has no activity at this point.
        mContext = activity?.applicationContext!!
        // The layout managers are set before redeemed and expired attach adapters: recyclerView1
        // gets a two-column grid, and recyclerView2 and recyclerView3 get horizontal rows.
        requireView().findViewById<RecyclerView>(R.id.recyclerView1).layoutManager = GridLayoutManager(mContext,2)
        requireView().findViewById<RecyclerView>(R.id.recyclerView2).layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
        requireView().findViewById<RecyclerView>(R.id.recyclerView3).layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)

        // Both requests run at the same time and share one progressBar, so whichever response
        // arrives first hides it while the other may still be loading.
        redeemed()
        expired()

    }

    // Loads the vouchers shown in recyclerView1
    fun redeemed(){

        // The list is cleared before a new adapter wraps it, so the screen shows no rows until
        // this response fills it.
        list1.clear()
        adapter1 = RedeemNowAdapter(mContext,list1,this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView1).adapter = adapter1
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()

        var my_url: String = "https://203.0.113.10:3423/rewards/new_reedmed_voucher_list"
        var TAG: String = "new_reedmed_voucher_list"
        // The token is read once, when the request is built, and getHeaders sends that captured
        // value. If AppSession.getInstance returns null, the header becomes "Bearer null".
        var TOKEN=AppSession.getInstance(mContext)?.apiToken
        val request: StringRequest = object : StringRequest(Method.POST, my_url,
                Response.Listener<String?> { response ->
                    if (view == null) return@Listener
                    // The view == null check just above drops responses that arrive after the view
                    // is destroyed, which keeps requireView in this block from throwing.
                    try {
                        requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                        Log.e(TAG, response.toString())

                        var o = JSONObject(response)
                        var status: String = o.getString("status").toString()
                        // getString converts numbers to text, so both 1 and "1" pass this check.
                        // Any other status leaves list1 empty, skips notify and leaves emptyText1
                        // unchanged.
                        if (status == "1") {
                                requireView().findViewById<TextView>(R.id.emptyText1)?.visibility = View.GONE

                                // The "data" value is read as a string and parsed again; for an
                                // array value, getString returns its JSON text.
                                var Jdata = JSONArray(o.getString("data"))

                                println("Length Check 1 " + Jdata.isNull(0))

                                // isNull(0) is true when the array is empty and also when its
                                // first element is JSON null. For example, "data":[] shows the
                                // empty message, while an array of two objects runs the loop for i
                                // = 0 and 1 and adds two items.
                                if (!Jdata.isNull(0)) {
                                    for (i in 0..Jdata.length() - 1) {
                                        // Every element must contain all eight keys read below. If
                                        // one is missing, a JSONException stops the loop and skips
                                        // notifyDataSetChanged, so items already added stay in
                                        // list1 without the adapter being told.
                                        var obj = Jdata.getJSONObject(i)
                                        var data = DataBin()
                                        data.date = obj.getString("createdAt")
                                        data.quantity = obj.getString("quantity")
                                        data.couponCode = obj.getString("coupons")
                                        data.rowId = obj.getString("id")
                                        data.name = obj.getString("name")
                                        data.image = obj.getString("image")
                                        data.details = obj.getString("offer_details")
                                        data.applies = obj.getString("applicalble_on")
                                        list1.add(data)
                                    }
                                } else {
                                    requireView().findViewById<TextView>(R.id.emptyText1)?.text = "Currently there aren't any vouchers to redeem."
                                    requireView().findViewById<TextView>(R.id.emptyText1)?.visibility = View.VISIBLE
                                }
                                // This runs in both branches, so an empty result still refreshes
                                // the adapter after the message is shown.
                                adapter1.notifyDataSetChanged()
                            }

                    } catch (e: JSONException) {
                        // Only JSONException is caught here; other exceptions from this listener
                        // are not handled.
                        e.printStackTrace()
                        Log.e(TAG, e.message.toString())
                    }
                },
                Response.ErrorListener { error ->
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    // Volley routes network failures, timeouts and HTTP error statuses here. This
                    // only hides the spinner and logs, so the list stays empty and no empty
                    // message appears.
                    Log.e(this@FrgVouchers.TAG, error.message.toString())
                }) {
            // Volley sends this map as the form-encoded POST body. If AppSession.getInstance
            // returns null, the safe call yields null and user_id is sent as "null".
            override fun getParams(): MutableMap<String, String>? {
                val map: HashMap<String, String> = HashMap()
                map.put("user_id", AppSession.getInstance(mContext)?.getUserId().toString())
                map.put("datetime", StaticMethods.getCurrentDatetime())
                return map
            }

            // The token goes in a Bearer Authorization header, using the value captured before the
            // request was built.
            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params.put("Authorization", "Bearer " + TOKEN)
                return params
            }
        }
        // Volley delivers both listeners on the main thread, so they may touch views directly.
        VolleySingleton.getInstance(mContext).addToRequestQueue(request)

    }


    // Loads the voucher list shown in recyclerView2
    fun redeemNow(){

        // This follows the same clear, new adapter, spinner and request order as redeemed, but for
        // recyclerView2 and list2.
        list2.clear()
        adapter2 = RedeemedAdapter(mContext,list2,this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView2).adapter = adapter2
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()

        var my_url: String = "https://203.0.113.10:3423/rewards/voucher_list"

        var TAG: String = "voucher_list"
        var TOKEN=AppSession.getInstance(mContext)?.apiToken
        val request: StringRequest = object : StringRequest(Method.POST, my_url,
                Response.Listener<String?> { response ->
                    if (view == null) return@Listener
                    try {
                        requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                        Log.e(TAG, response.toString())

                        var o = JSONObject(response)
                        var status: String = o.getString("status").toString()
                        if (status == "1") {


                            // This writes to emptyText1, the same view redeemed uses, and without
                            // a safe call, so a layout lacking that id would throw here.
                            requireView().findViewById<TextView>(R.id.emptyText1).visibility = View.GONE

                            var Jdata = JSONArray(o.getString("data"))
                            // The empty rule is the same as in redeemed: an empty array or a null
                            // first element shows "There are no Voucher Yet."
                            if (!Jdata.isNull(0)){
                                for (i in 0..Jdata.length() - 1) {
                                    var obj = Jdata.getJSONObject(i)
                                    var data = DataBin()
                                    // Partner fields go into the shared DataBin properties:
                                    // partner_name into name and partner_icon into image.
                                    // is_redeemed is stored as text in isRedeem.
                                    data.rowId = obj.getString("id")
                                    data.partnerId = obj.getString("partner_id")
                                    data.name = obj.getString("partner_name")
                                    data.voucherCode = obj.getString("voucher_code")
                                    data.endDate = obj.getString("expiry_date")
                                    data.redeemOffer = obj.getString("offer_percentage")
                                    data.details = obj.getString("offer_details")
                                    data.minimumAmount = obj.getString("mininum_amount_to_redeem")
                                    data.coin = obj.getString("coins_to_used")
                                    data.applies = obj.getString("applicalble_on")
                                    data.image = obj.getString("partner_icon")
                                    data.date = obj.getString("createdAt")
                                    data.isRedeem = obj.getString("is_redeemed")
                                    list2.add(data)
                                }
                            } else {
                                requireView().findViewById<TextView>(R.id.emptyText1).text = "There are no Voucher Yet."
                                requireView().findViewById<TextView>(R.id.emptyText1).visibility = View.VISIBLE
                            }
                            // notifyDataSetChanged is reached only when status is "1" and every
                            // element parsed without a JSONException.
                            adapter2.notifyDataSetChanged()


                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e(TAG, e.message.toString())
                    }
                },
                Response.ErrorListener { error ->
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e(this@FrgVouchers.TAG, error.message.toString())
                }) {
            override fun getParams(): MutableMap<String, String>? {
                val map: HashMap<String, String> = HashMap()
                // partner_id is fixed at "0", and no user_id is sent; the only value tied to the
                // user is the bearer token in getHeaders.
                map.put("partner_id", "0")
                map.put("datetime", StaticMethods.getCurrentDatetime())
                return map
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params.put("Authorization", "Bearer " + TOKEN)
                return params
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(request)
    }



    // Loads the expired vouchers shown in recyclerView3
    fun expired(){

        // This uses the same order as redeemed, but for recyclerView3, list3 and its own
        // emptyText3 view.
        list3.clear()
        adapter3 = ExpireAdapter(mContext,list3,this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView3).adapter = adapter3
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()

        var my_url: String = "https://203.0.113.10:3423/rewards/expired_voucher_list"
        var TAG: String = "expired_voucher_list"
        var TOKEN=AppSession.getInstance(mContext)?.apiToken
        val request: StringRequest = object : StringRequest(Method.POST, my_url,
                Response.Listener<String?> { response ->
                    if (view == null) return@Listener
                    try {
                        requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                        Log.e(TAG, response.toString())

                        var o = JSONObject(response)
                        var status: String = o.getString("status").toString()
                        if (status == "1") {


                            // Unlike the other two loads, this one hides and shows emptyText3, so
                            // its empty message is kept apart from emptyText1.
                            requireView().findViewById<TextView>(R.id.emptyText3).visibility = View.GONE

                            var Jdata = JSONArray(o.getString("data"))
                            if (!Jdata.isNull(0)){

                                for (i in 0..Jdata.length() - 1) {
                                    var obj = Jdata.getJSONObject(i)
                                    var data = DataBin()
                                    data.rowId = obj.getString("id")
                                    // The same DataBin properties hold product values here:
                                    // product_id goes into partnerId, product_name into name and
                                    // product_image into image. The redeemedOn value is stored in
                                    // isRedeem.
                                    data.partnerId = obj.getString("product_id")
                                    data.name = obj.getString("product_name")
                                    data.voucherCode = obj.getString("voucher_code")
                                    data.endDate = obj.getString("expiry_date")
                                    data.redeemOffer = obj.getString("offer_percentage")
                                    data.details = obj.getString("offer_details")
                                    data.minimumAmount = obj.getString("mininum_amount_to_redeem")
                                    data.coin = obj.getString("coins_to_used")
                                    data.applies = obj.getString("applicalble_on")
                                    data.date = obj.getString("createdAt")
                                    data.isRedeem = obj.getString("redeemedOn")
                                    data.image = obj.getString("product_image")
                                    list3.add(data)
                                }
                            } else {
                                requireView().findViewById<TextView>(R.id.emptyText3).text = "Currently there aren't any expired vouchers."
                                requireView().findViewById<TextView>(R.id.emptyText3).visibility = View.VISIBLE
                            }
                            // The adapter is refreshed only after every element parsed, or after
                            // the empty message was set.
                            adapter3.notifyDataSetChanged()


                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e(TAG, e.message.toString())
                    }
                },
                Response.ErrorListener { error ->
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e(this@FrgVouchers.TAG, error.message.toString())
                }) {
            override fun getParams(): MutableMap<String, String>? {
                val map: HashMap<String, String> = HashMap()
                // The body matches redeemed: the session user id plus the current datetime from
                // StaticMethods.
                map.put("user_id", AppSession.getInstance(mContext)?.getUserId().toString())
                map.put("datetime", StaticMethods.getCurrentDatetime())
                return map
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params.put("Authorization", "Bearer " + TOKEN)
                return params
            }
        }
        // The request joins the same singleton queue as the other loads, so no response order
        // between the three endpoints is guaranteed.
        VolleySingleton.getInstance(mContext).addToRequestQueue(request)
    }


}
