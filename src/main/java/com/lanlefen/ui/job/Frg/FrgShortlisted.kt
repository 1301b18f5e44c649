/*
 * A fragment that fetches a job's shortlisted candidates with a Volley POST, shows them in a
 * two-column grid, and sends status changes back for single candidates. newInstance stores the
 * parent and job id in the companion, and then each onResume runs initView, which calls
 * loadShortListed. loadShortListed empties the shared list2, attaches a fresh adapter and fills
 * the list from the response. onJobShortListUpdate, called with this fragment passed to the
 * adapter, posts a status change and removes that row on success. It relies on mContext and
 * adapter2, so it must run after initView.
 */
package com.lanlefen.ui.job.Frg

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
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.job.JobView
import com.lanlefen.ui.job.adapter.JobShortListedAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgShortlisted: BaseFragment() {

    /**
     * These values are shared by every instance of the fragment. job_id stays "0" and parent stays
     * unset until newInstance runs.
     */
    companion object{
        lateinit var parent: JobView

        var job_id = "0"
        fun newInstance(parent1: JobView, job_id1: String): FrgShortlisted {
            job_id = job_id1
            parent = parent1
            return FrgShortlisted()
        }
    }

    /**
     * Assigned in initView, so any method that reads it must run after the first onResume.
     */
    lateinit var mContext: Context
    lateinit var list2: ArrayList<DataBin>
    lateinit var adapter2: JobShortListedAdapter

    /**
     * The list is created once per instance and only cleared later, so each adapter built in
     * loadShortListed wraps this same object.
     */
    init {
        list2 = ArrayList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.frg_applied_view, container, false)
    }

    /**
     * The data is fetched again on every resume, so the grid refreshes each time the user comes
     * back to the fragment.
     */
    override fun onResume() {
        super.onResume()
        initView()
    }

    private fun initView() {
        TAG = "FrgApplied"
        // The application context is used for the layout manager, the adapter, the session lookups
        // and the request queue.
        mContext = activity?.applicationContext!!
        requireView().findViewById<RecyclerView>(R.id.applied_recycle_view).layoutManager = GridLayoutManager(mContext, 2)
        loadShortListed()
    }

    private fun loadShortListed(){
        // Clearing first stops rows from an earlier resume from being shown twice when the new
        // response arrives.
        list2.clear()
        adapter2 = JobShortListedAdapter(mContext, list2,this)
        requireView().findViewById<RecyclerView>(R.id.applied_recycle_view).adapter = adapter2
        val pb = requireView().findViewById<ProgressBar>(R.id.progressBar)
        show(pb)
        val tag = "candidate_list"
        val url = "https://203.0.113.10:3423/job/candidate_list"
        val method = Request.Method.POST
        val token: String = AppSession.getInstance(mContext).apiToken
        val responseListener: Response.Listener<String> =
            Response.Listener { response: String? ->
                if (view == null) return@Listener
                hide(requireView().findViewById(R.id.progressBar))
                Log.e(tag, response.toString())
                try {
                    val jsonObject = JSONObject(response!!)
                    val status = jsonObject.getString("status")
                    // Only status "1" fills the grid. Any other value shows the empty-state text
                    // instead.
                    if (status.toString() == "1") {
                        requireView().findViewById<TextView>(R.id.emptyText).visibility = View.GONE
                        // The data field is read as a string and parsed again as an array.
                        val jarr = JSONArray(jsonObject.getString("data"))
                        for (i in 0 until jarr.length()) {
                            val jo = jarr.getJSONObject(i)
                            val dobj = DataBin()
                            dobj.rowId = jo.getString("id")
                            // For example, first_name "Ana" and last_name "Li" give the name "Ana
                            // Li". A missing key throws JSONException, which the catch below
                            // handles. Rows added before it stay in list2, but
                            // notifyDataSetChanged is not reached.
                            dobj.name = jo.getString("first_name") + " " + jo.getString("last_name")
                            dobj.firstName = jo.getString("first_name")
                            dobj.companyName = jo.getString("company_name")
                            dobj.location = jo.getString("location")
                            dobj.designation = jo.getString("designation")
                            dobj.status = jo.getString("status")
                            dobj.date = jo.getString("datetime")
                            dobj.userPhoto = jo.getString("image")
                            dobj.jobId = jo.getString("job_id")
                            list2.add(dobj)
                        }
                        adapter2.notifyDataSetChanged()
                    } else {
                        requireView().findViewById<TextView>(R.id.emptyText).text = "Currently, there are no shortlisted applicants."
                        requireView().findViewById<TextView>(R.id.emptyText).visibility = View.VISIBLE
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e(tag, e.message + "")
                }
            }
        // On a network or HTTP failure, the progress bar is hidden only if the view still exists,
        // and the error is logged.
        val errorListner: Response.ErrorListener = Response.ErrorListener { error: VolleyError ->
            view?.findViewById<ProgressBar>(R.id.progressBar)?.let { hide(it) }
            Log.e(TAG!!, error.message + "")
        }
        val postRequest: StringRequest =
            object : StringRequest(method, url, responseListener, errorListner) {
                // The form body asks for candidates with the status "shortlisted" for the
                // companion's job_id and the session user.
                override fun getParams(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["status"] = "shortlisted"
                    params["job_id"] = job_id
                    params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                    return params
                }

                override fun getHeaders(): MutableMap<String, String> {
                    val headers: MutableMap<String, String> = HashMap()
                    // The token is read once, when the request is built, and the header reuses it.
                    headers["Authorization"] = "Bearer $token"
                    return headers
                }
            }
        VolleySingleton.getInstance(mContext).addToRequestQueue(postRequest)
    }

    /**
     * The args are positional: row index, job id, candidate id, new status and user id. For
     * example, ["3","12","45","rejected","7"] removes row 3 on success. A non-numeric first
     * element throws NumberFormatException here.
     */
    fun onJobShortListUpdate(args: Array<String>) {
        val position = args[0].toInt()
        // This local job_id hides the companion's job_id for the rest of the method, including
        // inside getParams.
        val job_id = args[1]
        val cand_id = args[2]
        val status = args[3]
        val user_id = args[4]
        val request_url = "https://203.0.113.10:3423/job/manage_job_status"
        val request_method = Request.Method.POST
        val token: String = AppSession.getInstance(mContext).apiToken
        val responseListener: Response.Listener<String> =
            Response.Listener { response: String? ->
                try {
                    Log.e("manage_job_status", response.toString())
                    val jsonObject1 = JSONObject(response!!)
                    val status = jsonObject1.getString("status")
                    if (status.toString() == "1") {
                        // The row is removed by the position captured when the call was made, not
                        // looked up again by candidate id.
                        list2.removeAt(position)
                        adapter2.notifyDataSetChanged()
                        jsonObject1.getString("message")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("manage_job_status", e.message + "")
                }
            }

        val errorListener: Response.ErrorListener = Response.ErrorListener { error: VolleyError ->
            Log.e("manage_job_status", error.message + "")
        }
        val postRequest: StringRequest =
            object : StringRequest(request_method, request_url, responseListener, errorListener) {
                override fun getParams(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["job_id"] = job_id
                    params["cand_id"] = cand_id
                    params["status"] = status
                    // The timestamp comes from the time Volley builds the body, not from when this
                    // method was called.
                    params["datetime"] = StaticMethods.getCurrentDatetime()
                    params["user_id"] = user_id
                    return params
                }

                override fun getHeaders(): MutableMap<String, String> {
                    val headers: MutableMap<String, String> = HashMap()
                    headers["Authorization"] = "Bearer $token"
                    return headers
                }
            }
        VolleySingleton.getInstance(mContext).addToRequestQueue(postRequest)
    }
}
