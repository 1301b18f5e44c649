/*
 * Shows a user's club activity. init prepares the RecyclerView, and loadClub posts the stored user
 * id with a bearer token. It then turns each item of the reply's data array into a DataBin in a
 * list owned by a fresh UserClubAdapter. init runs from both onViewCreated and onResume, so each
 * display and each resume sends a new request and replaces the adapter and its rows. The
 * companion's parent is one shared value, set by newInstance.
 */
package com.lanlefen.ui.user_activity.fragment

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

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.user_activity.UserActivity
import com.lanlefen.ui.user_activity.adapter.UserClubAdapter

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgClubActivity : BaseFragment() {
    lateinit var  mContext: Context
    companion object {

        lateinit var parent: UserActivity

        /**
         * Stores the caller in the shared companion field before returning a new fragment, so the
         * latest call wins for every instance.
         */
        fun newInstance(parent1: UserActivity): FrgClubActivity {
            parent = parent1
            return FrgClubActivity()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.user_activity_frgment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        TAG = "FrgClubActivity"

        // Throws NullPointerException through !! if no host activity is attached.
        mContext = activity?.applicationContext!!
        requireView().findViewById<RecyclerView>(R.id.recyclerView1).layoutManager = LinearLayoutManager(mContext)

        loadClub()
    }

    override fun onResume() {
        super.onResume()
        init()
    }

    private fun loadClub() {
        val list = ArrayList<DataBin>()
        var dataBin: DataBin


        // Unlike the article list, this adapter gets no UserActivity; the list starts empty and is
        // filled by the response callback.
        val adapter = UserClubAdapter(mContext, list)
        requireView().findViewById<RecyclerView>(R.id.recyclerView1).adapter = adapter

        // Captured once for the Authorization header.
        val token = AppSession.getInstance(mContext).apiToken

        val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        if (progressBar != null)
            progressBar.show()

        val stringRequest =
            object : StringRequest(
                Method.POST, "https://203.0.113.10:3423/user-activity/clubs",
                Response.Listener { response ->
                    if (view == null) return@Listener
                    // Reached only while the view exists, so requireView below does not throw.
                    try {
                        val progressBar1 = requireView().findViewById<ProgressBar>(R.id.progressBar)
                        if (progressBar1 != null)
                            progressBar1.hide()

                        Log.e("clubs", response.toString())
                        val jsonObjectRoot = JSONObject(response)
                        if (jsonObjectRoot.getString("status").toString() == "1"){

                            // Here data itself must be a JSON array, not an object that wraps one.
                            val jsonArray = JSONArray(jsonObjectRoot.getString("data"))
                            // An empty array also counts as null at index 0, which shows the
                            // empty-state text.
                            if (!jsonArray.isNull(0)) {
                                for (items:Int in 0..(jsonArray.length() - 1)) {
                                    val jsonObjectItem = jsonArray.getJSONObject(items)
                                    dataBin = DataBin()
                                    dataBin.rowId = jsonObjectItem.getString("id")
                                    dataBin.clubName = jsonObjectItem.getString("club_name")
                                    dataBin.about = jsonObjectItem.getString("club_about")
                                    dataBin.type = jsonObjectItem.getString("type")
                                    dataBin.image = jsonObjectItem.getString("image")
                                    dataBin.message = jsonObjectItem.getString("message")
                                    // The reply's activity field is stored as action.
                                    dataBin.action = jsonObjectItem.getString("activity")
                                    list.add(dataBin)
                                }
                            }
                            else
                                requireView().findViewById<TextView>(R.id.emptyText2).text = "There has been no activity."
                            // Tells the adapter the list changed, whether or not any rows were
                            // added.
                            adapter.notifyDataSetChanged()

                        }
                    } catch (e: JSONException) {
                        // A missing key or malformed reply ends parsing here; the user sees
                        // nothing beyond the hidden progress bar, and the failure is only logged.
                        e.printStackTrace()
                        Log.e(TAG, "Poor Connection")
                    }
                },
                Response.ErrorListener { error ->
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    // Network or server errors hide the progress bar, if the view is still there,
                    // and log; the list stays empty.
                    Log.e(TAG, "Poor Connection")
                }) {
                override fun getParams(): MutableMap<String, String>? {
                    val params = HashMap<String, String>()
                    // Read when Volley builds the POST body.
                    params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                    return params
                }

                override fun getHeaders(): Map<String, String>? {
                    val headers: MutableMap<String, String> = java.util.HashMap()
                    headers["Authorization"] = "Bearer $token"
                    return headers
                }

            }
        // Queued on the shared request queue; the result arrives later through the listeners
        // above.
        VolleySingleton.getInstance(this.mContext).addToRequestQueue(stringRequest)

    }


}
