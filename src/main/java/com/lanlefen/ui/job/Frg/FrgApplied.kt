/*
 * Shows the applicants for one job in a two-column grid and sends status changes for them. Each
 * onResume clears list1, attaches a new JobAppliedAdapter and shows the progress bar. It then
 * posts a Volley request with the companion's job_id, the session user id and a bearer token, and
 * the reply either fills list1 or shows an empty-state message. onJobAppliedUpdate posts one
 * applicant's new status and, on success, removes that row. newInstance has to run before the
 * fragment is shown, because it stores its arguments in companion fields.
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
import com.lanlefen.ui.job.adapter.JobAppliedAdapter

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgApplied:BaseFragment(){
    companion object{
        lateinit var parent: JobView
        /**
         * Companion fields are shared by every FrgApplied instance, so job_id stays "0" until
         * newInstance sets it.
         */
        var job_id:String="0"
        /**
         * The arguments go into the companion rather than into a Bundle, so a later call
         * overwrites job_id for instances that already exist.
         */
        fun newInstance(parent1 : JobView, job_id1: String): FrgApplied {
            job_id=job_id1
            parent=parent1
            return FrgApplied()
        }
    }
    lateinit var mContext:Context
    lateinit var adapter1: JobAppliedAdapter
    var list1:ArrayList<DataBin> = ArrayList()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.frg_applied_view, container, false)
    }

    /**
     * Reloading here means every return to the fragment fetches the applicant list again.
     */
    override fun onResume() {
        super.onResume()
        initView()
    }
    private fun initView(){
        TAG = "FrgApplied"
        // The !! throws if the fragment is not attached to an activity; the application context is
        // what is kept.
        mContext = activity?.applicationContext!!

        requireView().findViewById<RecyclerView>(R.id.applied_recycle_view).layoutManager=GridLayoutManager(mContext,2)
        loadApplied()
    }

    private fun loadApplied() {
        // Clearing first and building a fresh adapter keeps repeated resumes from stacking
        // duplicate rows.
        list1.clear()
        adapter1 = JobAppliedAdapter(mContext, list1,this)
        requireView().findViewById<RecyclerView>(R.id.applied_recycle_view).adapter = adapter1
        val pb = requireView().findViewById<ProgressBar>(R.id.progressBar)
        pb?.show()
        var tag = "candidate_list"
        val method: Int = Request.Method.POST
        val url: String = "https://203.0.113.10:3423/job/candidate_list"
        val apiToken = AppSession.getInstance(mContext).apiToken
        val stringRequest = object : StringRequest(method, url,
            Response.Listener { s ->
                if (view == null) return@Listener
                // The listener returns early when the fragment's view is gone, because requireView
                // below would throw.
                try {
                    requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e(tag, s.toString())
                    val response = JSONObject(s)
                    // Only the string "1" counts as success; a missing status key throws
                    // JSONException, which the catch below handles.
                    val status = response.getString("status").toString().equals("1")
                    if (status) {
                        requireView().findViewById<TextView>(R.id.emptyText).visibility=View.GONE
                        // The data value is read as a string and parsed again, so the array's JSON
                        // text becomes a JSONArray.
                        val jlist = JSONArray(response.getString("data"))
                        val len = jlist.length()
                        // When len is 0 the range 0..-1 is empty, so nothing is added.
                        for (i in 0..(len - 1)) {
                            val obj = jlist.getJSONObject(i)
                            val d = DataBin()
                            d.rowId = obj.getString("id")
                            // Joins the two names with a space, so "Ana" and "Li" give "Ana Li".
                            d.name = obj.getString("first_name")+" "+ obj.getString("last_name")
                            d.firstName=obj.getString("first_name")
                            d.companyName = obj.getString("company_name")
                            d.location = obj.getString("location")
                            d.designation = obj.getString("designation")
                            d.date = obj.getString("datetime")
                            d.status = obj.getString("status")
                            d.userPhoto = obj.getString("image")
                            d.jobId = obj.getString("job_id")
                            list1.add(d)
                        }
                        adapter1.notifyDataSetChanged()

                    }else{
                        requireView().findViewById<TextView>(R.id.emptyText).text="Currently, there are no job applicants."
                        requireView().findViewById<TextView>(R.id.emptyText).visibility= View.VISIBLE
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e(tag, e.message.toString())
                }
            },
            Response.ErrorListener { error ->
                if (view == null) return@ErrorListener
                requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e(TAG, error.message.toString())
            }) {
            override fun getParams(): MutableMap<String, String>? {
                val params = HashMap<String, String>()
                params["status"] = "applied"
                // job_id is read from the companion when Volley builds the body, not when the
                // request is created.
                params["job_id"] = "$job_id"
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                return mutableMapOf<String, String>().apply {
                    // apiToken was captured in loadApplied before the request was built.
                    this["Authorization"] = "Bearer $apiToken"
                }
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }



    /**
     * args is positional: row index, job id, candidate id, new status, user id. A non-numeric
     * args[0] throws NumberFormatException, and fewer than five entries throws an index error.
     */
    fun onJobAppliedUpdate(args: Array<String>) {

        val position = args[0].toInt()
        val jobId = args[1]
        val candId = args[2]
        val status = args[3]
        val user_id = args[4]


        val apiToken = AppSession.getInstance(mContext).apiToken
        val postRequest = object : StringRequest(Method.POST, "https://203.0.113.10:3423/job/manage_job_status",
            Response.Listener { response ->
                try {
                    Log.e("manage_job_status", response.toString())
                    val responsedata = JSONObject(response)
                    // This local status shadows the status parameter that is sent in the request.
                    val status = responsedata.getString("status").toString()
                    if (status == "1") {
                        // Removes the row at the index passed in args[0], so that index must still
                        // match list1 when the reply arrives; an out-of-range index is caught
                        // below.
                        list1.removeAt(position)
                        adapter1.notifyDataSetChanged()

                        val resDataValue = responsedata.getString("message")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("manage_job_status", e.message.toString())
                }
            },
            Response.ErrorListener { error ->
                Log.e("manage_job_status", error.message.toString())
            })
        {
            override fun getParams(): MutableMap<String, String>? {
                val params = HashMap<String, String>()
                params.put("job_id", jobId)
                params.put("cand_id", candId)
                params.put("status", status)
                // The timestamp is taken when Volley asks for the params, not when
                // onJobAppliedUpdate is called.
                params.put("datetime", StaticMethods.getCurrentDatetime())
                params.put("user_id", user_id)
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                return mutableMapOf<String, String>().apply {
                    this["Authorization"] = "Bearer $apiToken"
                }
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(postRequest)

    }

}
