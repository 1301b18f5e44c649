/*
 * Shows the signed-in user's existing connections in a two-column grid and lets one be removed.
 * Each time the view is created or the fragment resumes, init sets up the grid and loadExisting
 * runs. loadExisting clears list1, attaches a fresh adapter over it and posts a form request with
 * the stored user id and a bearer token through the shared Volley queue. The reply either refills
 * list1 or shows an empty message. onExistingStatus posts a removal for one entry, and only when
 * the server answers status 1 does it drop that entry from the same list1 the adapter reads.
 */
package com.lanlefen.ui.network

import android.annotation.SuppressLint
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
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.network.adapter.NetworkExistingAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgNetworkExiting : BaseFragment() {

    /**
     * Application context rather than the activity, handed to AppSession and the Volley queue.
     */
    lateinit var mContext: Context
    lateinit var adapter1: NetworkExistingAdapter
    /**
     * Shared by reference with adapter1, so it is changed in place and followed by
     * notifyDataSetChanged instead of being replaced.
     */
    var list1 = ArrayList<DataBin>()
    companion object {
        // Writes parent1 into the companion, so every instance sees the parent from the most
        // recent call.
        fun newInstance(parent1: MyNetworkTab): FrgNetworkExiting {
            parent = parent1
            return FrgNetworkExiting()
        }
        lateinit var parent: MyNetworkTab
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.network_sent, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        TAG = "FrgHost"
        // The !! turns a missing activity into an exception, so this needs the fragment to be
        // attached.
        mContext = activity?.applicationContext!!
        val recycle = requireView().findViewById<RecyclerView>(R.id.recyclerView2)
        // Two items per row.
        recycle.layoutManager = GridLayoutManager(mContext, 2)
        loadExisting()
    }

    override fun onResume() {
        super.onResume()
        // Every resume refetches the list; on first display onViewCreated and onResume both run,
        // so two loads are issued.
        init()
    }

    @SuppressLint("SetTextI18n")
    private fun loadExisting() {
        list1.clear()
        // A new adapter is built on each load, but it is always built over the same list1 object.
        adapter1 = NetworkExistingAdapter(mContext, list1, this@FrgNetworkExiting)
        val recycle = requireView().findViewById<RecyclerView>(R.id.recyclerView2)
        recycle.adapter = adapter1
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        progressBar?.show()
        val url = "https://203.0.113.10:3423/network/existing_friend_list"

        // This local TAG shadows the one set in init, so this method's log lines carry the
        // endpoint name.
        val TAG = "existing_friend_list"
        val token = AppSession.getInstance(mContext).getApiToken()
        val jsonRequest: StringRequest = object : StringRequest(Method.POST, url,
            Response.Listener<String> { response ->
                if (view == null) return@Listener
                // The guard above drops replies that arrive after the view is destroyed, which
                // keeps the requireView calls below from throwing.
                try {
                    // Hidden before parsing, so the spinner goes away even when the body is
                    // malformed.
                    requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e(TAG, response.toString())
                    val jsonObject = JSONObject(response)
                    // getString coerces the value, so a JSON number 1 and the string "1" both
                    // match; any other value takes the empty-message branch.
                    val status: String = jsonObject.getString("status").toString()
                    if (status == "1") {
                        // Clearing again here stops two overlapping loads, as on first display,
                        // from appending the same rows twice.
                        list1.clear()
                        requireView().findViewById<TextView>(R.id.emptyText2)?.visibility = View.GONE
                        // data is read as text and parsed again, which accepts either a real array
                        // or a string holding array JSON.
                        val jsonArray = JSONArray(jsonObject.getString("data"))
                        for (i in 0 until jsonArray.length()) {
                            val jsonData = jsonArray.getJSONObject(i)
                            val dataBin = DataBin()
                            dataBin.rowId = jsonData.getString("id")
                            // For first_name "Ann" and last_name "Lee" this gives "Ann Lee".
                            dataBin.name =
                                jsonData.getString("first_name") + " " + jsonData.getString("last_name")
                            dataBin.firstName = jsonData.getString("first_name")
                            dataBin.companyName = jsonData.getString("company_name")
                            dataBin.designation = jsonData.getString("designation")
                            dataBin.userPhoto = jsonData.getString("image")
                            // Throws if mutualFriends is missing or is not an array, which ends
                            // the loop through the catch below.
                            val mut = jsonData.getJSONArray("mutualFriends")
                            dataBin.setMutualItem(mut)
                            list1.add(dataBin)
                        }
                        adapter1.notifyDataSetChanged()
                    } else
                    {
                        requireView().findViewById<TextView>(R.id.emptyText2)?.text = "Right now there are no connections"
                        requireView().findViewById<TextView>(R.id.emptyText2)?.visibility = View.VISIBLE
                    }
                } catch (e: JSONException) {
                    // A missing key partway through leaves list1 holding the rows parsed so far,
                    // and the adapter is not notified of them.
                    e.printStackTrace()
                    Log.e(TAG, "Poor Connection")
                }
            },
            Response.ErrorListener { error ->
                view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                // A network or HTTP failure only hides the spinner and logs, so no empty message
                // is shown.
                Log.e(TAG, "Poor Connection")
            }) {
            // Volley calls this while building the POST body, so the user id is read at send time
            // and sent form-encoded.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["user_id"] = AppSession.getInstance(mContext).getUserId().toString()
                return params
            }

            // The token was captured when loadExisting built the request, not when it is sent.
            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(jsonRequest)
    }

    @SuppressLint("LongLogTag")
    fun onExistingStatus(args: Array<String>) {
        // args[0] is a list position as decimal text, such as "2"; non-numeric text throws
        // NumberFormatException here.
        var pos = args[0].toInt()
        // The entry is taken before sending, so the removal targets this object and not whatever
        // sits at pos when the reply comes; an out-of-range pos gives null and nothing is removed.
        val item = list1.getOrNull(pos)
        // The other user's id, sent as to_user_id.
        val toUserId = args[1]
        val url = "https://203.0.113.10:3423/network/unfriend"
        val TAG = "unfriend"
        val token = AppSession.getInstance(mContext).getApiToken()

        val jsonRequest: StringRequest = object : StringRequest(Method.POST, url,
            Response.Listener<String> { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val status: String = jsonObject.getString("status").toString()
                    if (status == "1") {
                        if (item != null) list1.remove(item)
                        adapter1.notifyDataSetChanged()
                        // Only the visibility changes, so the text stays whatever the layout or an
                        // earlier load put there.
                        if (list1.size == 0) {
                            view?.findViewById<TextView>(R.id.emptyText2)?.visibility = View.VISIBLE
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e(TAG, "Poor Connection")
                }
            },
            Response.ErrorListener { error ->
                Log.e(TAG, "Poor Connection")
            }) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // The signed-in user, read from AppSession when Volley builds the body.
                params["from_user_id"] = AppSession.getInstance(mContext).getUserId().toString()
                params["to_user_id"] = toUserId
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(jsonRequest)
    }
}
