/*
 * Lists the signed-in user's job activity by posting the user id to a jobs endpoint and filling a
 * RecyclerView from the reply. init runs from both onViewCreated and onResume, setting the layout
 * manager and calling loadJobs. loadJobs binds a new adapter to an empty list, shows the progress
 * bar and queues a Volley request. On success the listener hides the progress bar, maps each job
 * to a DataBin in that list and notifies the adapter; failures are only logged.
 */
package com.lanlefen.ui.user_activity.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.AuthFailureError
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
import com.lanlefen.ui.user_activity.UserActivity
import com.lanlefen.ui.user_activity.adapter.UserJobAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgJobActivity : BaseFragment() {

    companion object {
        /**
         * Companion-level, so it is shared by all instances and set only by newInstance.
         */
        lateinit var parent: UserActivity

        fun newInstance(parent1: UserActivity): FrgJobActivity {
            parent = parent1
            return FrgJobActivity()
        }
    }

    lateinit var mContext: Context

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.user_activity_frgment, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        TAG = "FrgNetworkActivity"
        // Keeps the application context, which outlives the fragment; the not-null assertion
        // throws if the fragment has no host activity.
        mContext = activity?.applicationContext!!
        requireView().findViewById<RecyclerView>(R.id.recyclerView1).layoutManager =
            LinearLayoutManager(mContext)
        loadJobs()
    }

    override fun onResume() {
        super.onResume()
        init()
    }

    /**
     * A fresh list and adapter per call means a reload from onResume replaces the earlier rows
     * instead of appending to them.
     */
    private fun loadJobs() {
        val mData = ArrayList<DataBin>()
        val mAdapter = UserJobAdapter(mContext, mData)
        requireView().findViewById<RecyclerView>(R.id.recyclerView1).adapter = mAdapter
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        progressBar?.show()

        val mToken = AppSession.getInstance(mContext).apiToken

        val stringRequest: StringRequest = object : StringRequest(
            Request.Method.POST,
            "https://203.0.113.10:3423/user-activity/jobs",
            Response.Listener { response ->
                try {
                    // view?. is used because the reply may come after the view is destroyed, and
                    // the UI steps are then skipped.
                    val progressBar = view?.findViewById<ProgressBar>(R.id.progressBar)
                    progressBar?.hide()


                    Log.e("jobs", response.toString())
                    val obj = JSONObject(response)
                    if (obj.getString("status").toString().equals("1")) {


                        // data is a string holding an array and is parsed again here; an empty
                        // array skips the loop and leaves the list empty.
                        val jobArray = JSONArray(obj.getString("data"))
                        for (i in 0 until jobArray.length()) {
                            // Each element of data is itself an array and only its first object is
                            // read, so for data [[{"id":"7",...}],[{"id":"9",...}]] two rows are
                            // added, with ids 7 and 9.
                            val job = jobArray.getJSONArray(i)
                            val singleJob = job.getJSONObject(0)
                            val db: DataBin = DataBin()

                            // A missing key makes getString throw, so the catch below runs and the
                            // adapter is not notified for this reply.
                            db.setRowId(singleJob.getString("id"))

                            db.setTitle(singleJob.getString("title"))
                            db.setStatus(singleJob.getString("status"))
                            db.setCompanyName(singleJob.getString("company_name"))
                            db.setMinSalary(singleJob.getString("min_salary"))
                            db.setMaxSalary(singleJob.getString("max_salary"))
                            db.setLocation(singleJob.getString("location"))
                            db.setType(singleJob.getString("job_type"))
                            db.action = singleJob.getString("activity")
                            mData.add(db)
                        }
                        // Rows were added to mData in place, and this notify makes them show.
                        mAdapter.notifyDataSetChanged()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e(TAG, "Poor Connection")
                }
            },
            Response.ErrorListener {
                // Network and HTTP errors arrive here rather than in the response listener, and
                // nothing in the view is changed.
                Log.e(TAG, "Poor Connection")
            }) {

            @Throws(AuthFailureError::class)
            override fun getHeaders(): MutableMap<String, String>? {
                val headers: MutableMap<String, String>? = HashMap()
                // Sends the token read before the request was built as a bearer header.
                headers!!["Authorization"] = "Bearer $mToken"
                return headers
            }

            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String>? {
                val params = HashMap<String, String>()
                // Read when Volley builds the POST body, so the current user id is sent as a form
                // field.
                params["user_id"] = AppSession.getInstance(mContext).getUserId().toString()
                return params
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }


}
