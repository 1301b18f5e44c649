/*
 * Shows the clubs the current user hosts in a two-column grid, loaded by a POST request that
 * carries the user id and a bearer token. Each onResume runs init, which wires the create button
 * according to the user's verify flag and then calls loadData. loadData installs a fresh adapter
 * over an empty list and queues the request on the shared Volley queue; the response listener
 * fills that list or shows the empty view. parent lives in the companion, so every instance shares
 * the value set by the latest newInstance call.
 */
package com.lanlefen.ui.club

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.club.adapter.ClubOwnedAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgClubOwner : BaseFragment() {

    companion object{
        /**
         * Reading this before any newInstance call throws UninitializedPropertyAccessException.
         */
        lateinit var parent: TabMyClub
        fun newInstance(parent1: TabMyClub): FrgClubOwner {
            parent = parent1
            return FrgClubOwner()
        }
    }

    lateinit var mContext: Context
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.club_owner, container, false)
    }

    private fun init() {
        // The !! throws if the fragment has no activity; init is called only from onResume, when
        // one is attached.
        this.mContext = activity?.applicationContext!!
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(mContext, 2)



        // Only a verify value whose string form is exactly "1" opens ClubCreate; any other value
        // makes the button show the dialog instead.
        if (AppSession.getInstance(mContext).userVerify.toString().equals("1")){
            requireView().findViewById<FloatingActionButton>(R.id.btnCreate).setOnClickListener {
                startActivity(Intent(mContext, ClubCreate::class.java))
            }
        } else {
            requireView().findViewById<FloatingActionButton>(R.id.btnCreate).setOnClickListener { showDialog() }
        }

        loadData()
    }

    override fun onResume(){
        super.onResume()
        // Re-running init on each resume reloads the list, for example after returning from
        // ClubCreate.
        init()
    }

    private fun loadData(){
        // A new list and adapter on every call keep repeated resumes from stacking duplicate rows;
        // the listener below fills this same list.
        val subList = ArrayList<DataBin>()
        val adapter = ClubOwnedAdapter(mContext, subList)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        val TAG = "hosted_club"
        // The token is read once here and captured by getHeaders.
        val token = AppSession.getInstance( mContext).apiToken
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()
        val strReq: StringRequest = object : StringRequest(
            Request.Method.POST, "https://203.0.113.10:3423/club/hosted_club",
            Response.Listener<String> { response ->
                if (view == null) return@Listener // the user moved to another list before this one arrived
                try {
                    requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e(TAG, response.toString())
                    val jObj = JSONObject(response)
                    val status = jObj.getString("status").toString()
                    if (status.equals("1")){
                        requireView().findViewById<RelativeLayout>(R.id.emptyView)?.visibility = View.GONE
                        // Reading data through getString and reparsing it accepts either a JSON
                        // array or a string that holds one.
                        val jData = JSONArray(jObj.getString("data"))
                        // Any missing key throws and jumps to the catch, which skips
                        // notifyDataSetChanged, so rows already added stay hidden until the
                        // adapter is refreshed.
                        for (i in 0 until jData.length()) {
                            val jBook = jData.getJSONObject(i)
                            val item = DataBin()
                            item.rowId = jBook.getString("id")
                            item.image = jBook.getString("image")
                            item.clubName = jBook.getString("club_name")
                            // The fee value is stored in mode.
                            item.mode = jBook.getString("fee")
                            item.type = jBook.getString("type")
                            item.createdAt = jBook.getString("created_datetime")
                            item.memberCount = jBook.getString("member_count")
                            // optString(0) tolerates an empty categories array, but a missing
                            // categories key still throws.
                            item.categoryName = jBook.getJSONArray("categories").optString(0)
                            item.userId = jBook.getString("user_id")
                            subList.add(item)
                        }
                        // The grid is refreshed once, after every row is added.
                        adapter.notifyDataSetChanged()
                    } else {
                        // Any status other than "1" is treated as having no hosted clubs.
                        requireView().findViewById<TextView>(R.id.emptyText)?.text = "There is no club created by you till now."
                        requireView().findViewById<RelativeLayout>(R.id.emptyView)?.visibility = View.VISIBLE
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e(TAG, "Poor Connection")
                }
            },
            Response.ErrorListener { error ->
                if (view == null) return@ErrorListener
                requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e(TAG, "Poor Connection")
            }) {

            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String>? {
                // Posting parameters to url
                val params: MutableMap<String, String> = HashMap()
                // Volley calls this when it builds the request body, so user_id is read then
                // rather than when the request is created.
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        // The request runs asynchronously; loadData returns before the list is filled.
        VolleySingleton.getInstance(mContext).addToRequestQueue(strReq)
    }

}
