/*
 * Lists the clubs the signed-in user has joined in a two-column grid and lets the user leave one.
 * On view creation, loadSaved posts the user id to saved_club. On success it fills list3 from the
 * JSON data array and refreshes the adapter; otherwise it shows an empty message. onSavedStatus
 * posts a leave request to club_left. When that returns status 1, it drops the matching row and
 * asks the parent TabMyClub to update its club counter. Both requests carry the API token as a
 * Bearer header.
 */
package com.lanlefen.ui.club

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
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.club.adapter.ClubSavedAdapter

import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgClubMember : BaseFragment() {


    companion object {
        /**
         * Shared by every instance through the companion object. Each newInstance call replaces
         * it, and hasParent guards against use before any call has set it.
         */
        lateinit var parent: TabMyClub
        private fun hasParent() = ::parent.isInitialized
        fun newInstance(parent1: TabMyClub): FrgClubMember {
            parent = parent1
            return FrgClubMember()
        }
    }

    lateinit var mContext: Context

    /**
     * Backing list for adapter3. Each row's rowId holds the member id sent by the server.
     */
    var list3 = java.util.ArrayList<DataBin>()
    lateinit var adapter3: ClubSavedAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.club_member, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        mContext = requireActivity().applicationContext
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(mContext, 2)
        loadSaved()
    }


    private fun loadSaved() {
        // Clearing the list and binding a new adapter over it shows an empty grid until the
        // response arrives. Rows are then added in place and announced with notifyDataSetChanged.
        list3.clear()
        adapter3 = ClubSavedAdapter(mContext, list3, this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter3
        val token =
            AppSession.getInstance(mContext).apiToken
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        progressBar?.show()
        val listener = Response.Listener<String> { response ->
            if (view == null) return@Listener // the user moved to another list before this one arrived
            try {
                requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e("saved_club", response.toString())
                val obj = JSONObject(response)
                // Only status "1" counts as success; any other value shows the empty message
                // instead.
                if (obj.getString("status").toString() == "1") {
                    requireView().findViewById<TextView>(R.id.emptyText)?.visibility = View.GONE
                    val data = JSONArray(obj.getString("data"))

                    // getString throws JSONException on any missing key, and the catch below only
                    // logs it, so a malformed entry stops the loop. optString(0) keeps just the
                    // first category and does not throw when the array is empty.
                    for (i in 0 until data.length()) {
                        val dataArray = data.getJSONObject(i)
                        val dataBin = DataBin()
                        dataBin.rowId = dataArray.getString("member_id")
                        dataBin.clubId = dataArray.getString("club_id")
                        dataBin.clubName = dataArray.getString("club_name")
                        dataBin.type = dataArray.getString("type")
                        dataBin.createdAt = dataArray.getString("created_datetime")
                        dataBin.image = dataArray.getString("image")
                        dataBin.userId = dataArray.getString("user_id")
                        // The display name is the first and last name joined by one space.
                        dataBin.name = dataArray.getString("first_name") + " " + dataArray.getString("last_name")
                        dataBin.setMemberCount(dataArray.getString("member_count"))
                        dataBin.categoryName = dataArray.getJSONArray("categories").optString(0)
                        list3.add(dataBin)
                    }
                    adapter3.notifyDataSetChanged()

                } else {
                    requireView().findViewById<TextView>(R.id.emptyText)?.text = "You've not joined any club till now."
                    requireView().findViewById<TextView>(R.id.emptyText)?.visibility = View.VISIBLE
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e(tag, "Poor Connection")
            }
        }
        val errorListener = Response.ErrorListener {
            // A network error only hides the spinner and logs; the empty message stays hidden.
            if (view == null) return@ErrorListener
            requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
            Log.e(tag, "Poor Connection")
        }

        val stringRequest = object : StringRequest(Method.POST, "https://203.0.113.10:3423/club/saved_club", listener,
            errorListener) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }

    // args: list position, member id, club owner id, club id
    fun onSavedStatus(args: Array<String>) {
        // The caller must pass at least four strings in the order given above, with args[0]
        // numeric; fewer entries throw ArrayIndexOutOfBoundsException. adapter3 must already be
        // set, so this can run only after loadSaved.
        val position = args[0].toInt()
        val member_id = args[1]
        val club_owner_id = args[2]
        val club_id = args[3]

        val token = AppSession.getInstance(mContext).apiToken
        val listener = Response.Listener<String> { response ->
            try {
                val obj = JSONObject(response)
                if (obj.getString("status").toString() == "1") {
                    // The row is found by member id. For example, with rows whose rowId values are
                    // "7" and "9", leaving "9" removes index 1. An id that is not found removes
                    // nothing, and only the first of any duplicates is removed.
                    val index = list3.indexOfFirst { it.rowId == member_id }
                    if (index >= 0) list3.removeAt(index)
                    adapter3.notifyDataSetChanged()
                    if (list3.size == 0) {
                        // view can be null once the fragment's view is gone, so the empty text is
                        // shown only while the view still exists.
                        view?.findViewById<TextView>(R.id.emptyText)?.visibility = View.VISIBLE
                    }
                    // The counter update is skipped when no newInstance call has set parent yet.
                    if (hasParent()) parent.setClubCounter()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e("club_left", "Poor Connection")
            }
        }
        // A failed leave request only logs, and the row stays in the list.
        val errorListener = Response.ErrorListener {
            Log.e("club_left", "Poor Connection")
        }

        val stringRequest: StringRequest = object : StringRequest(Method.POST, "https://203.0.113.10:3423/club/club_left", listener, errorListener) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["club_id"] = club_id
                params["member_id"] = member_id
                params["from_user_id"] = AppSession.getInstance(mContext).userId.toString()
                params["to_user_id"] = club_owner_id
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }

}
