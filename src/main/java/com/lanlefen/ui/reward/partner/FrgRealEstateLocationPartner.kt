/*
 * Shows real estate partner vouchers in a two-column grid and reloads them from the server each
 * time the fragment resumes. newInstance stores its arguments in companion fields, and every later
 * step reads them from there. initView uses filterpage to set which filter controls are visible,
 * wires the filter buttons, then calls partnerData. partnerData builds a new list and adapter and
 * sends a POST request. Its callback fills the list either from the server's "data" array (page
 * "0") or from the caller's filterdata JSON (page "1"), then refreshes the adapter.
 */
package com.lanlefen.ui.reward.partner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.lanlefen.ui.reward.partner.adapter.RealEstateLocationPartnerAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgRealEstateLocationPartner: BaseFragment() {
    /**
     * Set to the application context in initView. partnerData needs it for the adapter, the
     * session and the request queue, so initView must run first.
     */
    lateinit var mContext: Context

    lateinit var adapter1: RealEstateLocationPartnerAdapter


    /**
     * partnerData replaces this with an empty list on every call. The adapter holds that same
     * reference, so rows appended in the response callback appear after notifyDataSetChanged.
     */
    var list1 = ArrayList<DataBin>()

    /**
     * These fields live on the class, not the instance, so every FrgRealEstateLocationPartner
     * shares them, and the latest newInstance call decides what all instances show.
     */
    companion object {
        lateinit var parent: Reward
        var categoryId: String = "0"
        var filterpage: String = "0"
        var filterdata: String = ""
        var voucherCount: String = ""
        var tagPayment: String = ""
        // Arguments are kept in static fields rather than a Bundle. A fragment the system
        // recreates without this call sees the last stored values or the defaults, and parent
        // stays uninitialised if this was never called.
        fun newInstance(
            parent1: Reward,
            categoryId1: String,
            filterpage1: String,
            filterData1: String,
            VoucherCount1: String,
            tagPayment1: String
        ): FrgRealEstateLocationPartner {
            parent = parent1
            categoryId = categoryId1
            filterpage = filterpage1
            filterdata = filterData1
            voucherCount = VoucherCount1
            tagPayment = tagPayment1
            return FrgRealEstateLocationPartner()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.real_estate_by_location, container, false)
    }

    /**
     * Runs initView on every resume, so coming back from RealEstateFilter re-reads the static
     * arguments and fetches the list again.
     */
    override fun onResume() {
        super.onResume()
        initView()
    }

    private fun initView(){
        TAG = "FrgRealEstatePartner"
        // The `!!` throws if the fragment is not attached to an activity at this point.
        mContext = activity?.applicationContext!!

        requireView().findViewById<RecyclerView>(R.id.real_location_row).layoutManager = GridLayoutManager(mContext, 2)

        // Pages "1" and "-1" get the same treatment: the active filter button and the voucher
        // count are shown and the plain filter icon is hidden.
        if (filterpage.equals("1")) {
            requireView().findViewById<LinearLayoutCompat>(R.id.filterClick_active).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.filterClick).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.filterCount_layout).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.filterCount).text = voucherCount
        }else if (filterpage.equals("-1")){
            requireView().findViewById<LinearLayoutCompat>(R.id.filterClick_active).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.filterClick).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.filterCount_layout).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.filterCount).text = voucherCount
        }

        // Reopening the filter from the active button keeps the saved location and brand. The
        // other two entry points below clear both after starting the screen.
        requireView().findViewById<LinearLayoutCompat>(R.id.filterClick_active).setOnClickListener {
            val intent = Intent(mContext, RealEstateFilter::class.java)
            intent.putExtra("category_id", categoryId)
            intent.putExtra("page", "rewards")
            startActivity(intent)
        }

        requireView().findViewById<ImageView>(R.id.filterClick).setOnClickListener {
            val intent = Intent(mContext, RealEstateFilter::class.java)
            intent.putExtra("category_id", categoryId)
            intent.putExtra("page", "rewards")
            startActivity(intent)
            AppSession.getInstance(mContext).clearLocation().toString()
            AppSession.getInstance(mContext).clearBrand().toString()
        }

        requireView().findViewById<LinearLayoutCompat>(R.id.layout1_filter).setOnClickListener {
            val intent = Intent(mContext, RealEstateFilter::class.java)
            intent.putExtra("category_id", categoryId)
            intent.putExtra("page", "rewards")
            startActivity(intent)
            AppSession.getInstance(mContext).clearLocation().toString()
            AppSession.getInstance(mContext).clearBrand().toString()
        }

        // This block decides the final state whatever the branches above did. Any value other than
        // "0", for example "2", also shows the count and the active filter button.
        if (filterpage.equals("0")) {
            requireView().findViewById<LinearLayoutCompat>(R.id.filterClick_active).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.filterClick).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.filterCount_layout).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.filterCount).text = voucherCount
            requireView().findViewById<LinearLayoutCompat>(R.id.filterClick_active).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.filterClick).visibility = View.GONE
        }

        // Passes the companion categoryId, which getParams then sends as the only form field.
        partnerData(categoryId)
    }

    private fun partnerData(categoryId: String){
        // A fresh list on each call keeps repeated resumes from appending the same rows twice;
        // items is an alias of this list used inside the callback.
        list1 = ArrayList<DataBin>()
        val items = list1
        adapter1 = RealEstateLocationPartnerAdapter(parent, mContext, tagPayment, list1, this)
        requireView().findViewById<RecyclerView>(R.id.real_location_row).adapter = adapter1
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()
        val apiToken = AppSession.getInstance(mContext).getApiToken()
        // Sends a POST request with the category id as a form parameter and a bearer token header.
        // The token is read once, when the request is built.
        val string_request: StringRequest = object : StringRequest(Method.POST,
            "https://203.0.113.10:3423/rewards/new_vouche_realestate_list",
            Response.Listener { response ->
                if (view == null) return@Listener
                // The view check before this try drops responses that arrive after the fragment's
                // view is destroyed, since requireView would throw.
                try {
                    requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e("new_vouche_realestate_list", response.toString())
                    val jsonObject = JSONObject(response)
                    val status = jsonObject.getString("status").toString()
                    // For any status other than "1", only the progress bar is hidden; the list
                    // stays empty and no message is shown.
                    if (status == "1") {
                        requireView().findViewById<TextView>(R.id.emptyText)?.visibility = View.GONE
                        // Collects the rows from one source chosen by filterpage. For page "-1",
                        // or any other value, it stays empty, so the empty message below is shown.
                        val orders = JSONArray()
                        if (filterpage == "0") {
                            val jsonArray1 = JSONArray(jsonObject.getString("data"))
                            for (i in 0 until jsonArray1.length()) {
                                orders.put(jsonArray1[i])
                            }
                        } else if (filterpage == "1") {
                            // With page "1", the rows come from the filterdata passed to
                            // newInstance and the server's "data" is ignored. An empty or
                            // malformed string throws JSONException, which the catch below logs.
                            val jsonArray1 = JSONArray(filterdata)
                            for (i in 0 until jsonArray1.length()) {
                                orders.put(jsonArray1[i])
                            }
                        } else if (filterpage == "-1") {
                            requireView().findViewById<TextView>(R.id.emptyText).text =
                                "Currently there are no partners."
                            requireView().findViewById<TextView>(R.id.emptyText).visibility = View.VISIBLE
                        }
                        // isNull(0) is true when the array has no element at index 0. So an empty
                        // result, e.g. a "data" of [], takes the else branch and shows the empty
                        // message.
                        if (!orders.isNull(0)) {
                            val length1 = orders.length()
                            for (k in 0 until length1) {
                                // Each row must be an object with all seven keys. A missing key
                                // throws JSONException, which jumps to the catch and skips the
                                // rest of the loop and the adapter refresh.
                                val jsonObject1 = orders.getJSONObject(k)
                                val id = jsonObject1.getString("id")
                                val name = jsonObject1.getString("name")
                                val image = jsonObject1.getString("image")
                                val location = jsonObject1.getString("location")
                                val details = jsonObject1.getString("offer_details")
                                val applies = jsonObject1.getString("applicalble_on")
                                val coin = jsonObject1.getString("coins_to_used")
                                val dataBin = DataBin()
                                dataBin.rowId = id
                                dataBin.name = name
                                dataBin.image = image
                                dataBin.location = location
                                dataBin.details = details
                                dataBin.applies = applies
                                dataBin.coin = coin
                                items.add(dataBin)
                            }
                        } else {
                            requireView().findViewById<TextView>(R.id.emptyText).text =
                                "Currently there are no partners."
                            requireView().findViewById<TextView>(R.id.emptyText).visibility = View.VISIBLE
                        }

                        // Only needed in the status "1" path, because that is the only place the
                        // shared list changes.
                        adapter1.notifyDataSetChanged()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("new_vouche_realestate_list", e.message.toString())
                }
            }, Response.ErrorListener { error ->
                view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e(TAG, error.message.toString())
            }) {
            // Volley sends this map as form-encoded body fields of the POST.
            override fun getParams(): Map<String, String>? {
                val map: HashMap<String, String> = HashMap<String, String>()
                map.put("category_id", categoryId)
                return map
            }
            // Uses the token captured when the request was built, so a token changed later is not
            // picked up by this request.
            override fun getHeaders(): Map<String, String> {
                val headers: HashMap<String, String> = HashMap<String, String>()
                headers["Authorization"] = "Bearer $apiToken"
                return headers
            }
        }
        // Queues the request asynchronously; partnerData returns at once and the progress bar
        // stays visible until one of the two listeners hides it.
        VolleySingleton.getInstance(mContext).addToRequestQueue(string_request)
    }
}
