/*
 * Shows two grids of candidates for one job, a held group and a rejected group, each filled by a
 * POST to the candidate_list endpoint that carries a bearer token from AppSession. Each time the
 * fragment resumes, initView sets up two-column grids and calls loadHold and loadReject. Each of
 * those clears its list, attaches a fresh adapter, queues the request and fills the list from the
 * JSON reply. The adapters receive this fragment, and onJobAppliedUpdate and onJobUndoUpdate take
 * positional string arrays, send a status change or an undo, and on success drop that row from the
 * matching list.
 */
package com.lanlefen.ui.job.Frg

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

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
import com.lanlefen.ui.job.adapter.JobHoldAdapter
import com.lanlefen.ui.job.adapter.JobRejectApdater

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgOther : BaseFragment() {
    /**
     * Application context set in initView. The loaders and both update methods read it, so they
     * depend on initView having run first.
     */
    lateinit var mContext: Context
    /**
     * Backs the held grid. loadHold rebuilds it around list1 on every call.
     */
    lateinit var adapter1: JobHoldAdapter
    lateinit var adapter2: JobRejectApdater
    /**
     * list1 holds the held candidates and list2 the rejected ones. Each loader clears and refills
     * its own list, and the update methods remove from them by position.
     */
    var list1: ArrayList<DataBin> = ArrayList()
    var list2: ArrayList<DataBin> = ArrayList()

    /**
     * These fields belong to the class, not to one fragment, so every instance sees the values
     * from the last newInstance call, and job_id stays "0" until then.
     */
    companion object {
        var job_id: String = "0"
        lateinit var parent: JobView
        // Stores both arguments in the shared fields and returns a plain fragment. getParams reads
        // job_id only when the request is built for sending, so it uses the latest stored value.
        fun newInstance(parent1:JobView,job_id1:String): FrgOther {
            job_id= job_id1
            parent=parent1
            return FrgOther()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.frg_other_view, container, false)
    }

    /**
     * Because loading happens here, returning to the fragment refetches both lists and rebuilds
     * both adapters.
     */
    override fun onResume() {
        super.onResume()
        initView()
    }

    private fun initView() {
        TAG = "FrgApplied"
        // The !! throws if the fragment is not attached to an activity.
        mContext = activity?.applicationContext!!
        requireView().findViewById<RecyclerView>(R.id.reject_view).layoutManager =
            GridLayoutManager(mContext, 2)
        requireView().findViewById<RecyclerView>(R.id.hold_view).layoutManager =
            GridLayoutManager(mContext, 2)
        // The two requests run independently but share one progress bar, so whichever reply or
        // error comes first hides it.
        loadHold()
        loadReject()
    }
    /**
     * Clears list1 before building the adapter, so rows from an earlier resume are not doubled,
     * then fetches candidates whose status is hold.
     */
    fun loadHold() {
        list1.clear()
        adapter1 = JobHoldAdapter(mContext,list1, this@FrgOther)
        requireView().findViewById<RecyclerView>(R.id.hold_view).adapter = adapter1

        val progressBar= requireView().findViewById<ProgressBar>(R.id.progressBar)
        if (progressBar!=null){
            progressBar.show()
        }
        // The token is read once here and captured by getHeaders below.
        val token = AppSession.getInstance(mContext).getApiToken()
        val dataRequest =object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/job/candidate_list", Response.Listener {
            response ->
            if (view == null) return@Listener
            // The guard just above drops replies that arrive after the view is destroyed, since
            // requireView would throw then.
            try {
                val progressBar= requireView().findViewById<ProgressBar>(R.id.progressBar)
                if (progressBar!=null){
                    progressBar.hide()
                }
                Log.e("candidate_list", response.toString())
                val responsObject = JSONObject(response)
                // Only the string "1" counts as success, and getString also turns a numeric 1 into
                // "1". Any other value shows the empty message instead.
                val status:Boolean=responsObject.getString("status").toString()=="1"
                if (status) {
                    requireView().findViewById<TextView>(R.id.emptyTextHold).visibility= View.GONE
                    // The data field is read as a string and parsed again into an array.
                    val data = JSONArray(responsObject.getString("data"))

                    // The arrow is hidden for more than two candidates and shown otherwise. For
                    // example, 3 rows hide it, while 2 rows or 0 rows show it.
                    if (data.length()>2){
                        requireView().findViewById<ImageView>(R.id.arrow_id_hold).visibility= View.GONE
                    }else {
                        requireView().findViewById<ImageView>(R.id.arrow_id_hold).visibility= View.VISIBLE
                    }
                    // Every key below must exist. A missing one throws JSONException, which is
                    // caught further down, so rows already added stay in list1 and the adapter is
                    // not notified.
                    for (index in 0 until data.length()) {
                        val object2 = data.getJSONObject(index)
                        val model = DataBin()
                        model.setRowId(object2.getString("id"))
                        // The display name joins first and last name with a single space.
                        model.setName(object2.getString("first_name") + " " +object2.getString("last_name"))
                        model.setFirstName(object2.getString("first_name"))
                        model.setCompanyName(object2.getString("company_name"))
                        model.setLocation(object2.getString("location"))
                        model.setDesignation(object2.getString("designation"))
                        model.setStatus(object2.getString("status"))
                        model.setDate(object2.getString("datetime"))
                        model.setUserPhoto(object2.getString("image"))
                        model.setJobId(object2.getString("job_id"))
                        list1.add(model)
                    }
                    // One full refresh after the loop, not one per row.
                    adapter1.notifyDataSetChanged()
                }else{
                    // list1 was already cleared, so the grid stays empty under this message.
                    requireView().findViewById<TextView>(R.id.emptyTextHold).text= "Currently, there are no Hold applicants."
                    requireView().findViewById<TextView>(R.id.emptyTextHold).visibility= View.VISIBLE
                }

            } catch (e: JSONException) {
                // Only JSONException is caught. Other exceptions thrown in the listener are not
                // caught here.
                e.printStackTrace()
                Log.e("candidate_list", e.message.toString())

            }
        }, Response.ErrorListener {
            // The error path uses view?. because the view may already be gone. It only hides the
            // spinner and logs, and nothing is shown to the user.
            error ->
            val progressBar= view?.findViewById<ProgressBar>(R.id.progressBar)
            if (progressBar!=null){
                progressBar.hide()
            }
            Log.e(TAG, error.message.toString())
        }){
            // Volley sends these as the form body of the POST. The status value "hold" picks the
            // held group.
            override fun getParams(): Map<String, String> {
                return hashMapOf(
                    "status" to "hold",
                    "job_id" to job_id,
                    "user_id" to AppSession.getInstance(mContext).getUserId().toString()
                )
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer ${token}"
                return headers
            }
        }
        // The request runs asynchronously, and this method returns before any listener fires.
        VolleySingleton.getInstance(mContext).addToRequestQueue(dataRequest)
    }


    /**
     * args holds the position in list1, the job id, the candidate id, the new status and the user
     * id, in that order. A non-integer first item throws here before any request is made. For
     * example, ("1", job, cand, status, user) removes the second row on success.
     */
    fun onJobAppliedUpdate(args: Array<String>) {
        val pos = args[0].toInt()
        val jobId = args[1]
        val candId = args[2]
        val status = args[3]
        val user_id = args[4]
        val token = AppSession.getInstance(mContext).getApiToken()
        // This listener has no view check because it touches only list1 and adapter1.
        val dataRequest =object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/job/manage_job_status", Response.Listener {
                response ->
            try {
                Log.e("manage_job_status", response.toString())
                val status = JSONObject(response)
                if(status.getString("status").toString()=="1") {
                    // Removes the row at the index captured when the call was made, and only after
                    // the server reports success.
                    list1.removeAt(pos)
                    adapter1.notifyDataSetChanged()
                    status.getString("message")
                }
            } catch (e: Exception) {
                // Catches any Exception, so an out-of-range pos from removeAt is logged rather
                // than thrown.
                e.printStackTrace()
                Log.e("manage_job_status", e.message.toString())
            }
        }, Response.ErrorListener {
                error ->
            Log.e("manage_job_status", error.message.toString())
        }){
            // The datetime comes from StaticMethods when getParams runs, not when this method was
            // called.
            override fun getParams(): Map<String, String> {
                return hashMapOf(
                    "job_id" to jobId,
                    "cand_id" to candId,
                    "status" to status,
                    "datetime" to StaticMethods.getCurrentDatetime(),
                    "user_id" to user_id
                )
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer ${token}"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(dataRequest)
    }

    /**
     * Works like loadHold but for rejected candidates. It uses list2, adapter2, emptyText and
     * arrow_id_reject, and sends the status value "rejected".
     */
    fun loadReject() {
        list2.clear()
        adapter2 = JobRejectApdater(mContext,list2, this@FrgOther)
        requireView().findViewById<RecyclerView>(R.id.reject_view).adapter = adapter2

        val progressBar= requireView().findViewById<ProgressBar>(R.id.progressBar)
        if (progressBar!=null){
            progressBar.show()
        }
        val token = AppSession.getInstance(mContext).getApiToken()
        val dataRequest =object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/job/candidate_list", Response.Listener {
                response ->
            if (view == null) return@Listener
            try {
                // This is the same shared progress bar that loadHold shows and hides.
                val progressBar= requireView().findViewById<ProgressBar>(R.id.progressBar)
                if (progressBar!=null){
                    progressBar.hide()
                }
                Log.e("candidate_list", response.toString())
                val responsObject = JSONObject(response)
                val status:Boolean=responsObject.getString("status").toString()=="1"
                if (status) {
                    requireView().findViewById<TextView>(R.id.emptyText).visibility= View.GONE
                    val data = JSONArray(responsObject.getString("data"))

                    // Same rule as the held grid: the arrow is shown only for two or fewer rows.
                    if (data.length()>2){
                        requireView().findViewById<ImageView>(R.id.arrow_id_reject).visibility= View.GONE
                    }else {
                        requireView().findViewById<ImageView>(R.id.arrow_id_reject).visibility= View.VISIBLE
                    }
                    for (index in 0 until data.length()) {
                        val object2 = data.getJSONObject(index)
                        val model = DataBin()
                        model.setRowId(object2.getString("id"))
                        model.setName(object2.getString("first_name") + " " +object2.getString("last_name"))
                        model.setFirstName(object2.getString("first_name"))
                        model.setCompanyName(object2.getString("company_name"))
                        model.setLocation(object2.getString("location"))
                        model.setDesignation(object2.getString("designation"))
                        model.setStatus(object2.getString("status"))
                        model.setDate(object2.getString("datetime"))
                        model.setUserPhoto(object2.getString("image"))
                        model.setJobId(object2.getString("job_id"))
                        list2.add(model)
                    }
                    adapter2.notifyDataSetChanged()
                }else{
                    // list2 was already cleared, so the rejected grid stays empty under this
                    // message.
                    requireView().findViewById<TextView>(R.id.emptyText).text= "Currently, there are no rejected applicants."
                    requireView().findViewById<TextView>(R.id.emptyText).visibility= View.VISIBLE
                }

            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e("candidate_list", e.message.toString())

            }
        }, Response.ErrorListener {
                error ->
            val progressBar= view?.findViewById<ProgressBar>(R.id.progressBar)
            if (progressBar!=null){
                progressBar.hide()
            }
            Log.e(TAG, error.message.toString())
        }){
            // The status value "rejected" selects the second group. job_id and user_id are filled
            // the same way as in loadHold.
            override fun getParams(): Map<String, String> {
                return hashMapOf(
                    "status" to "rejected",
                    "job_id" to job_id,
                    "user_id" to AppSession.getInstance(mContext).getUserId().toString()
                )
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer ${token}"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(dataRequest)
    }

    /**
     * args holds the position in list2, the job id and the user id. Unlike onJobAppliedUpdate, no
     * candidate id or status is sent.
     */
    fun onJobUndoUpdate(args: Array<String>) {
        val pos = args[0].toInt()
        val jobId = args[1]
        val user_id = args[2]
        val token = AppSession.getInstance(mContext).getApiToken()
        val dataRequest =object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/job/undo_job_status", Response.Listener {
                response ->
            try {
                Log.e("undo_job_status", response.toString())
                val status = JSONObject(response)
                if(status.getString("status").toString()=="1") {
                    // The row is removed only on success, and then the server's message is shown.
                    list2.removeAt(pos)
                    adapter2.notifyDataSetChanged()
                    var msge=(status.getString("message"))
                    // Toast uses the application context, so it does not depend on the fragment's
                    // view still existing.
                    Toast.makeText(mContext, msge, Toast.LENGTH_LONG).show()

                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("undo_job_status", e.message.toString())
            }
        }, Response.ErrorListener {
                error ->
            Log.e("undo_job_status", error.message.toString())
        }){
            // Sends the job id, the current datetime and the user id as the form body.
            override fun getParams(): Map<String, String> {
                val params = hashMapOf(
                    "job_id" to jobId,
                    "datetime" to StaticMethods.getCurrentDatetime(),
                    "user_id" to user_id
                )
                System.out.println("undo Button Click 1  "+jobId+user_id)
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer ${token}"
                return headers
            }
        }
        // The request is queued and handled asynchronously, so list2 changes only later, inside
        // the listener.
        VolleySingleton.getInstance(mContext).addToRequestQueue(dataRequest)
    }
}
