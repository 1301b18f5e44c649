/*
 * Shows a list of reward entries fetched from the server each time the fragment resumes.
 * `onResume` calls `initView`, which sets up the RecyclerView and then `partnerData`.
 * `partnerData` empties the shared `list1`, attaches a new `CxoAdapter` over it, shows the
 * progress bar and queues an authorized POST through `VolleySingleton`. When the response has
 * status "1", its `data` array is turned into `DataBin` rows (id, name, icon) in that same list.
 * Any other status shows the empty-state text instead.
 */
package com.lanlefen.ui.reward.lanlefen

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
import com.lanlefen.ui.reward.lanlefen.adapter.CxoAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgCxo : BaseFragment() {
    /**
     * Both adapter and response handler hold this one list, which is filled in place, so the
     * adapter sees new rows only after notifyDataSetChanged.
     */
    var list1 = ArrayList<DataBin>()
    /**
     * Replaced on every partnerData call, so it always wraps the current list1.
     */
    lateinit var adapter1: CxoAdapter
    lateinit var mContext: Context


    companion object {
        /**
         * Static, so all instances share it, and each newInstance call overwrites it.
         */
        lateinit var parent: Reward
        var job_id: String = "0"
        fun newInstance(parent1: Reward): FrgCxo {
            FrgCxo.parent = parent1
            return FrgCxo()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.reward_cxos, container, false)
        return v
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is fetched again each time the fragment becomes
        // visible.
        initView()
    }

    private fun initView() {
        TAG = "Frgcxo"
        // Throws NullPointerException if the fragment is not attached to an activity.
        mContext = activity?.applicationContext!!
        requireView().findViewById<RecyclerView>(R.id.cxo_recycle_view).layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)

        partnerData()
    }


    private fun partnerData() {
        // Clearing before attaching the new adapter keeps rows from the last load off screen while
        // the request is in flight.
        list1.clear()
        adapter1 = CxoAdapter(mContext, list1, this)
        requireView().findViewById<RecyclerView>(R.id.cxo_recycle_view).adapter = adapter1
        val progressBar: ProgressBar = requireView().findViewById(R.id.progressBar)
        progressBar.show()
        var tag = "lanlefen_reward_list"

        // Read once here and captured by getHeaders below, so a token changed later is not picked
        // up until the next resume.
        val apiToken = AppSession.getInstance(mContext).getApiToken().toString()

        val stringRequest: StringRequest = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/rewards/lanlefen_reward_list",
                Response.Listener { response ->
                    if (view == null) return@Listener
                    // Only JSONException is caught; a missing key or malformed body ends parsing
                    // at that point.
                    try {
                        val progressBar: ProgressBar = requireView().findViewById(R.id.progressBar)
                        progressBar.hide()
                        Log.e(tag, response.toString())
                        val jsonObject = JSONObject(response)
                        // Compared as text, so only the exact string "1" counts as success; "0" or
                        // "2" goes to the empty-state branch.
                        if (jsonObject.getString("status").toString() == "1") {
                            requireView().findViewById<TextView>(R.id.emptyText).visibility = View.GONE

                            val _dataArray = JSONArray(jsonObject.getString("data"))
                            // Cleared again here, so a response arriving after another one
                            // replaces the rows rather than appending to them.
                            list1.clear()
                            var x = 0
                            // Each element needs "id", "name" and "icon". If element 2 of 5 lacks
                            // one, getString throws, rows 0–1 stay in the list and the adapter is
                            // not notified.
                            while (x < _dataArray.length()) {
                                val _jsonObject = _dataArray.getJSONObject(x)
                                val dataBin = DataBin()
                                dataBin.setRowId(_jsonObject.getString("id"));
                                dataBin.setName(_jsonObject.getString("name"))
                                dataBin.setImage(_jsonObject.getString("icon"))

                                list1.add(dataBin)
                                x++
                            }
                            adapter1.notifyDataSetChanged()
                        } else {
                            // The emptyText view is reused for this message and made visible only
                            // in this branch.
                            requireView().findViewById<TextView>(R.id.emptyText).text = "Currently, there are no job applicants."
                            requireView().findViewById<TextView>(R.id.emptyText).visibility = View.VISIBLE
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e(tag, e.message.toString())
                    }
                }, Response.ErrorListener { error ->
            val progressBar = view?.findViewById<ProgressBar>(R.id.progressBar)
            // Safe calls here because the view may already be gone when the error arrives.
            progressBar?.hide()
            Log.e(TAG, error.message.toString())
        }) {
            // Returns no fields, so the POST body carries no parameters.
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap<String, String>()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap<String, String>()
                params.put("Authorization", "Bearer $apiToken")
                return params
            }
        }
        // Queued asynchronously; both listeners run later, after the fragment may have left the
        // screen.
        VolleySingleton.getInstance(mContext)!!.addToRequestQueue(stringRequest)
    }
}
