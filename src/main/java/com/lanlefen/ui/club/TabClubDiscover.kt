/*
 * Shows a two-column grid of clubs loaded from the server, and removes an entry once a bookmark
 * call for it succeeds. Each onResume runs init, which sets the empty-state text and calls
 * loadData. loadData builds a fresh list and adapter, binds them to the RecyclerView, then posts a
 * request whose listener fills that list and notifies the adapter. saveBookmark is called from
 * outside, since the adapter is given this fragment, and it edits the same list. Both requests
 * send the session token as a bearer header and the session user id as a form field.
 */
package com.lanlefen.ui.club

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.club.adapter.ClubDiscoverAdapter

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TabClubDiscover : BaseFragment() {
    lateinit var mContext: Context
    lateinit var adapter: ClubDiscoverAdapter
    lateinit var list: ArrayList<DataBin>

    companion object {
        // Lives in the companion, so all instances share the Club from the latest newInstance
        // call; nothing in this class reads it.
        lateinit var parent: Club

        fun newInstance(parent1: Club): TabClubDiscover {
            parent = parent1
            return TabClubDiscover() }

    }

    /**
     * Only inflates the layout; view lookups wait until onResume, when getView is no longer null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)=

        inflater.inflate(R.layout.club_discover, container, false)

    private fun init() {
        // The application context outlives the fragment and is used for the session, the Volley
        // queue and toasts; the !! throws if the fragment is detached.
        mContext = activity?.applicationContext!!

        view?.findViewById<TextView>(R.id.emptyText)!!.setText("There are no clubs to discover.")
        loadData()
    }

    /**
     * Runs init on every resume, so each return to this tab fetches the list again from the
     * server.
     */
    override fun onResume() {
        super.onResume()
        init()
    }

    private fun loadData() {
        view?.findViewById<RecyclerView>(R.id.recyclerView)!!.setLayoutManager(
            GridLayoutManager(
                mContext,
                2
            )
        )
        // A new list and adapter are made before the request is sent, so the grid stays empty
        // until the response arrives and earlier items are dropped.
        list = ArrayList()
        adapter = ClubDiscoverAdapter(mContext, list, this)
        view?.findViewById<RecyclerView>(R.id.recyclerView)!!.setAdapter(adapter)
        val TAG = "club_list"
        // The token is read once here, and getHeaders sends this captured value.
        val token = AppSession.getInstance(mContext!!).apiToken
        view?.findViewById<ProgressBar>(R.id.progressBar)?.show();
        val stringRequest =
            object : StringRequest(
                Method.POST, "https://203.0.113.10:3423/club/club_list",
                com.android.volley.Response.Listener { response ->
                    try {
                        view?.findViewById<ProgressBar>(R.id.progressBar)?.hide();
                        Log.e(TAG, response.toString())
                        val jsonObject = JSONObject(response)
                        // Any status other than "1" leaves the list empty and the empty view
                        // unchanged, with nothing shown to the user.
                        if (jsonObject.getString("status").toString().equals("1")) {

                            val jsonArray = JSONArray(jsonObject.getString("data"))
                            // isNull(0) is true both for an empty array and for a JSON null first
                            // element; either case shows the empty view.
                            if (!jsonArray.isNull(0)) {
                                view?.findViewById<RelativeLayout>(R.id.emptyView)?.setVisibility(
                                    View.GONE
                                )
                                for (i in 0 until jsonArray.length()) {
                                    val mJsonObject = jsonArray.getJSONObject(i)
                                    val bin = DataBin()
                                    // A missing key makes getString throw JSONException, which
                                    // jumps to the catch below and skips notifyDataSetChanged.
                                    bin.rowId = mJsonObject.getString("id")
                                    bin.clubName = mJsonObject.getString("club_name")
                                    bin.type = mJsonObject.getString("type")
                                    bin.image = mJsonObject.getString("image")
                                    bin.createdAt = mJsonObject.getString("created_datetime")
                                    bin.firstName = mJsonObject.getString("owner_name")
                                    bin.memberCount = mJsonObject.getString("member_count")
                                    bin.userId = mJsonObject.getString("user_id")

                                    // Only the first category is shown
                                    val jsonArrayInterest = mJsonObject.getJSONArray("categories")
                                    // optString returns an empty string when the categories array
                                    // is empty.
                                    bin.categoryName = jsonArrayInterest.optString(0)

                                    // Each item overwrites the session value, so after the loop it
                                    // holds isVerified of the last club in the array.
                                    AppSession.getInstance(mContext!!).userVerify =
                                        mJsonObject.getString("isVerified")
                                    list.add(bin)
                                }
                            } else {
                                view?.findViewById<RelativeLayout>(R.id.emptyView)?.setVisibility(
                                    View.VISIBLE
                                )
                            }
                            adapter.notifyDataSetChanged()


                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e(TAG, e.message.toString())

                    }
                },
                com.android.volley.Response.ErrorListener { error ->
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.hide();
                    // On network failure only the spinner is hidden and the error logged; the grid
                    // stays empty.
                    Log.e(TAG, error.message.toString())

                }) {
                override fun getHeaders(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["Authorization"] = "Bearer $token"
                    return params
                }

                override fun getParams(): Map<String, String> {
                    // Creating Map String Params.
                    val params: MutableMap<String, String> = HashMap()

                    // This value is read when Volley builds the request body, not when the request
                    // object is created.
                    params["user_id"] = AppSession.getInstance(mContext).userId.toString()

                    return params

                }
            }

        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)

    }

    // args: list position, content type, content id
    fun saveBookmark(args : Array<String>){
        val dataPos = args[0].toInt()
        // The item is captured before sending, so a position outside the list gives null: the
        // request still goes out but nothing is removed. A non-numeric first argument throws
        // NumberFormatException here.
        val item = list.getOrNull(dataPos)
        val datatype = args[1]
        val dataId = args[2]

        val TAG = "save_bookmark"

        val token = AppSession.getInstance(mContext!!).apiToken
            val stringRequest =
                object : StringRequest(
                    Method.POST, "https://203.0.113.10:3423/save_bookmark",
                    com.android.volley.Response.Listener { response ->
                        try {

                            Log.e(TAG, response.toString())
                            val jsonObject = JSONObject(response)
                            if (jsonObject.getString("status").toString().equals("1")) {

                                // Removes the object captured above, not whatever sits at dataPos
                                // when the response arrives.
                                if (item != null) list.remove(item)
                                adapter.notifyDataSetChanged()

                                // The empty view is shown only when the last item has just been
                                // removed.
                                if (list.size == 0) {
                                    view?.findViewById<RelativeLayout>(R.id.emptyView)
                                        ?.setVisibility(
                                            View.VISIBLE
                                        )
                                }
                                // The toast comes after the removal, so a missing message key
                                // still leaves the item removed.
                                val message = jsonObject.getString("message")
                                Toast.makeText(mContext, message, Toast.LENGTH_LONG).show()

                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            Log.e(TAG, e.message.toString())

                        }
                    },
                    com.android.volley.Response.ErrorListener { error ->

                        Log.e(TAG, error.message.toString())

                    }) {

                    override fun getParams(): Map<String, String> {
                        // Creating Map String Params.
                        val params: MutableMap<String, String> = HashMap()

                        params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                        params["type"] = datatype
                        params["content_id"] = dataId
                        params["datetime"] = StaticMethods.getCurrentDatetime()


                        return params

                    }

                    override fun getHeaders(): Map<String, String> {
                        val params: MutableMap<String, String> = HashMap()

                        params["Authorization"] = "Bearer $token"

                        return params

                    }
                }

            VolleySingleton.getInstance(mContext!!).addToRequestQueue(stringRequest)

    }

}
