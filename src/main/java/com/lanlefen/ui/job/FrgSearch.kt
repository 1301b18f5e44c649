/*
 * Shows three horizontally scrolling job lists (recommended, applied and saved), each filled from
 * its own authenticated POST endpoint through the shared Volley queue. Once the view exists, each
 * list gets a layout manager, a fresh adapter over a backing ArrayList and a first-page request.
 * Then each list gets a scroll listener that asks for the next page when the last item comes into
 * view. Each list keeps its own page counter and loading flag, so the three pagers never block
 * each other. Responses are parsed from JSON into DataBin rows, appended to the backing list, and
 * the adapter is told to redraw; the recommended list also depends on the filter mode and JSON
 * stored in the companion object by newInstance.
 */
package com.lanlefen.ui.job

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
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
import com.lanlefen.ui.job.adapter.JobApplyAdapter
import com.lanlefen.ui.job.adapter.JobRecommendedAdapter
import com.lanlefen.ui.job.adapter.JobSavedAdapter

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgSearch : BaseFragment() {
    /**
     * Application context taken in initView; it lives as long as the app, and it is what the
     * adapters, the session and the request queue receive.
     */
    lateinit var mContext: Context
    /**
     * The adapters are lateinit and exist only after the first-page loaders run. initView calls
     * those loaders before attaching any scroll listener, and only a scroll listener can lead to a
     * load-more reply calling notifyDataSetChanged on them.
     */
    lateinit var adapter1: JobRecommendedAdapter
    lateinit var adapter2: JobApplyAdapter
    lateinit var adaptersave: JobSavedAdapter
    /**
     * Page counters per list, sent as page_no. Page 0 is fetched first, and each load-more step
     * raises the counter before its request, so the second fetch asks for page 1.
     */
    var startItemrecommended: Int = 0
    var startItemapplied: Int = 0
    var startItemsave: Int = 0


    /**
     * Backing lists shared by reference with the adapters built over them, so adding here and then
     * calling notifyDataSetChanged is how new rows appear.
     */
    private var list1: ArrayList<DataBin> = ArrayList<DataBin>()
    private var list2: ArrayList<DataBin> = ArrayList<DataBin>()
    private var listsave: ArrayList<DataBin> = ArrayList<DataBin>()

    /**
     * Per-list guards set when a load-more request is queued and cleared when it answers or fails,
     * so repeated onScrolled calls at the list end queue only one request at a time.
     */
    private var isLoadingrecom: Boolean = false
    private var isLoadingapplied: Boolean = false
    private var isLoadingSave: Boolean = false
    var isSaved : String = "0"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.job_search_fragment, container, false)
    }

    /**
     * initView relies on requireView, so it runs here, after onCreateView has returned the
     * inflated layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    /**
     * Order matters here. Layout managers go on first because the scroll listeners cast
     * layoutManager to LinearLayoutManager. The first-page loaders run before the listeners so the
     * lateinit adapters are set before any load-more reply can use them.
     */
    private fun initView() {
        TAG = "FrgSearch"

        // The !! throws if the fragment is no longer attached to an activity; called from
        // onViewCreated, it is attached.
        mContext = activity?.applicationContext!!

        requireView().findViewById<RecyclerView>(R.id.recyclerView1)
            .setLayoutManager(LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false))
        requireView().findViewById<RecyclerView>(R.id.recyclerView2)
            .setLayoutManager(LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false))
        requireView().findViewById<RecyclerView>(R.id.recyclerViewSave)
            .setLayoutManager(LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false))



        // Each loader clears its list, installs a new adapter and queues its request; the three
        // requests run independently and may answer in any order.
        RecommandedJob(startItemrecommended)
        AppliedJob(startItemapplied)
        SavedJOb(startItemsave)

        recommedscrollListener()
        appliedscrolllistener()
        savedScroll()
    }

    /**
     * Triggers paging when the last fully visible position equals the last index of list1: with
     * ten rows, reaching position 9 asks for the next page. With an empty list both sides are -1,
     * so the check passes then as well.
     */
    private fun recommedscrollListener() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView1).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if(!isLoadingrecom){
                    val layoutManager = requireView().findViewById<RecyclerView>(R.id.recyclerView1).layoutManager as LinearLayoutManager
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == list1.size - 1) {
                        // The counter is raised before the call, so the request carries the new
                        // page number. Setting the flag right after queuing is enough because
                        // Volley delivers replies on the main thread, after this callback has
                        // returned.
                        startItemrecommended++;
                        loadMoreRecommended(startItemrecommended)
                        isLoadingrecom = true
                    }
                }
            }
        })
    }

    /**
     * newInstance writes its arguments into this companion, so they are shared by every FrgSearch
     * instance, and the most recent call decides the filter used by all of them. parent is
     * lateinit, so reading it before newInstance runs throws.
     */
    companion object {
        lateinit var parent: Jobs
        /**
         * filterPage selects where recommended rows come from: "0" means the server's data array,
         * "1" means the JSON array text held in filterData, and "-1" means a no-result message.
         * getJobData also reads it.
         */
        var filterPage = ""
        var filterData = ""


        fun newInstance(
            parent1: Jobs,
            filterPage1: String,
            filterData1: String
        ): FrgSearch {
            parent = parent1
            filterPage = filterPage1
            filterData = filterData1
            return FrgSearch()
        }
    }


    /**
     * Loads the first page of recommended jobs. The list is cleared and a new adapter installed
     * before the request, so old rows vanish at once, and the progress bar shows until a reply
     * arrives. On status "1" the job array is picked by filterPage. For any value other than "0"
     * or "1" the array stays an empty JSONArray, so no rows are added and the arrow is hidden.
     */
    fun RecommandedJob(RecoPageNo: Int) {
        list1.clear()
        adapter1 = JobRecommendedAdapter(mContext,list1,parent = this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView1).setAdapter(adapter1);
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()

        val token = AppSession.getInstance(mContext).apiToken
        val searchUrl = "https://203.0.113.10:3423/job/recc_job_list"
        val jobListRequest: StringRequest = object : StringRequest(Method.POST,
            searchUrl, Response.Listener<String> { response ->
                if (view == null) return@Listener
                // The return just above drops replies that arrive after the view is destroyed,
                // since requireView would throw IllegalStateException then.
                try {
                    // The progress bar is shared by all three first-page loads, so the first reply
                    // to reach this point hides it for everyone.
                    requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e("recc_job_list", response.toString())
                    val obj = JSONObject(response)
                    val status = obj.getString("status")

                    // Any status other than "1" is treated as no recommended jobs; a missing
                    // status key throws JSONException and lands in the catch below.
                    if (status.toString() == "1") {
                        requireView().findViewById<RelativeLayout>(R.id.emptyView)?.setVisibility(View.GONE)
                        var jobs = JSONArray()
                        if (filterPage == "0"){
                            jobs = JSONArray(obj.getString("data")) }
                        else if (filterPage == "1"){ jobs = JSONArray(filterData)}
                        else if(filterPage == "-1"){
                            requireView().findViewById<TextView>(R.id.emptyText1).setText("No result Found.")
                            requireView().findViewById<TextView>(R.id.emptyText1).setVisibility(View.VISIBLE)
                        }

                        // The arrow shows only with more than two rows: three jobs show it, two
                        // hide it.
                        if (jobs.length()>2){
                            requireView().findViewById<ImageView>(R.id.arrow_id_rec).setVisibility(View.VISIBLE)
                        }
                        else{
                            requireView().findViewById<ImageView>(R.id.arrow_id_rec).setVisibility(View.GONE)
                        }

                        for (i in 0 until jobs.length()) {

                            val data = jobs.getJSONObject(i)

                            // The count label is rewritten for every row from that row's
                            // full_count, so the last row's value is what remains; with an empty
                            // array the label keeps its earlier text.
                            requireView().findViewById<TextView>(R.id.job_recomm_text).setText("Recommended Jobs (${data.getString("full_count")})" )
                            // If a key is missing, getJobData throws and the loop stops. Rows
                            // already added stay in list1, but notifyDataSetChanged is never
                            // reached.
                            val dataValue = getJobData(data)
                            list1.add(dataValue)
                        }
                        adapter1.notifyDataSetChanged()

                    }
                    else {
                        requireView().findViewById<TextView>(R.id.emptyText1).setText("Currently, there are no recommended jobs, please check later.")
                        requireView().findViewById<TextView>(R.id.emptyText1).setVisibility(View.VISIBLE)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("recc_job_list", e.message.toString());
                }

            }, Response.ErrorListener { volleyError ->
                Log.e("recc_job_list", volleyError.message.toString());
                // Safe calls here, unlike the success path, so a failure arriving after the view
                // is gone does nothing beyond logging.
                view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                view?.findViewById<TextView>(R.id.emptyText1)?.setText("Poor Connection")
                view?.findViewById<TextView>(R.id.emptyText1)?.setVisibility(View.VISIBLE)
            }) {
            // Volley form-encodes this map as the POST body. userId is read from the session when
            // the body is built, while page_no is the value captured when RecommandedJob was
            // called.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                params["page_no"] = RecoPageNo.toString()
                return params
            }

            // The token was read once when the request was built, so a token changed afterwards
            // does not reach this request.
            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }

        VolleySingleton.getInstance(mContext).addToRequestQueue(jobListRequest)
    }
    /**
     * Appends one more page of recommended jobs to list1 without clearing it or touching the
     * progress bar. Both listeners clear the loading flag first, so a parse failure or network
     * error still lets the next scroll try again. The page counter is not rolled back.
     */
    private fun loadMoreRecommended(itemCount: Int) {
        val token = AppSession.getInstance(mContext).apiToken
        val searchUrl = "https://203.0.113.10:3423/job/recc_job_list"
        val jobListRequest: StringRequest = object : StringRequest(Method.POST,
            searchUrl, Response.Listener<String> { response ->
                isLoadingrecom = false
                try {
                    Log.e("recc_job_list", response.toString())
                    val obj = JSONObject(response)
                    val status = obj.getString("status")

                    // Pages are appended only outside filter modes "1" and "-1"; in those modes
                    // the reply is ignored, so a filtered list is not extended with server rows.
                    if (status.toString() == "1" && filterPage != "1" && filterPage != "-1") {
                        val jobs = JSONArray(obj.getString("data"))
                        for (i in 0 until jobs.length()) {
                            val data = jobs.getJSONObject(i)
                            val dataValue = getJobData(data)
                            list1.add(dataValue)

                        }
                        adapter1.notifyDataSetChanged()

                    }

                } catch (e: JSONException) {
                    Log.e("recc_job_list", "Poor Connection");
                }

            }, Response.ErrorListener { volleyError ->
                volleyError?.let {
                    Log.e("recc_job_list", "Poor Connection");
                }
                isLoadingrecom = false
            }) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                params["page_no"] = itemCount.toString()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }

        VolleySingleton.getInstance(mContext).addToRequestQueue(jobListRequest)
    }

    /**
     * Maps one job object to a DataBin, and every getString throws JSONException when its key is
     * absent. With filterPage "" it also stores the row's isVerified in the session, each row
     * overwriting the previous. Since the first-page load adds no rows for "", that branch is
     * reached only through loadMoreRecommended. With "1" it replaces rowId by the job_id value.
     */
    fun getJobData(data:JSONObject): DataBin {
        val dataValue = DataBin()
        dataValue.rowId = data.getString("id")
        dataValue.position = data.getString("title")
        dataValue.companyName = data.getString("company_name")
        dataValue.location = data.getString("location")
        dataValue.applies = data.getString("job_type")
        dataValue.date = data.getString("posted_on")
        dataValue.userId = data.getString("user_table_pk")
        dataValue.jobId = data.getString("is_company_confidential")

        if (filterPage == "") {
            AppSession.getInstance(mContext).userVerify =  data.getString("isVerified")
        }
        else if (filterPage == "1") {
            dataValue.rowId = data.getString("job_id")
        }
        return dataValue
    }

    /**
     * Same paging trigger as the recommended list, driven by list2, startItemapplied and
     * isLoadingapplied.
     */
    private fun appliedscrolllistener() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView2).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if(!isLoadingapplied){
                    val layoutManager = requireView().findViewById<RecyclerView>(R.id.recyclerView2).layoutManager as LinearLayoutManager
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == list2.size - 1) {
                        startItemapplied++;
                        loadMoreapplied(startItemapplied)
                        isLoadingapplied = true
                    }
                }
            }
        })
    }

    /**
     * Loads the first page of applied jobs. Unlike the recommended list, it always reads the
     * server's data array and ignores filterPage. Success hides the progress bar and fills list2,
     * while the error listener only logs.
     */
    fun AppliedJob(Pageapplied: Int) {
        list2.clear()
        adapter2 = JobApplyAdapter(mContext,list2,this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView2).setAdapter(adapter2);
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()
        val searchUrl = "https://203.0.113.10:3423/job/applied_job_list"
        val token = AppSession.getInstance(mContext).apiToken

        val jobListRequest: StringRequest = object : StringRequest(Method.POST,
            searchUrl, Response.Listener<String> { response ->
                if (view == null) return@Listener
                try {
                    requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e("applied_job_list", response.toString())
                    val obj = JSONObject(response)
                    val status = obj.getString("status")
                    if (status.toString() == "1") {
                        requireView().findViewById<RelativeLayout>(R.id.emptyView)?.setVisibility(View.GONE)
                        val jobs = JSONArray(obj.getString("data"))
                        if (jobs.length()>2){
                            requireView().findViewById<ImageView>(R.id.arrow_id_applied).setVisibility(View.VISIBLE)
                        }
                        else{
                            requireView().findViewById<ImageView>(R.id.arrow_id_applied).setVisibility(View.GONE)
                        }

                        for (i in 0 until jobs.length()) {

                            val data = jobs.getJSONObject(i)
                            // As with the recommended label, the full_count of the last row is
                            // what stays visible.
                            requireView().findViewById<TextView>(R.id.applied_text).setText("Applied (${data.getString("full_count")})" )
                            val dataValue = getJobAppliedData(data)

                            list2.add(dataValue)
                        }
                        adapter2.notifyDataSetChanged()

                    }
                    else {
                        requireView().findViewById<TextView>(R.id.emptyText2).setText("You've not applied to any job yet.")
                        requireView().findViewById<TextView>(R.id.emptyText2).setVisibility(View.VISIBLE)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("applied_job_list", e.message.toString());
                }

            }, Response.ErrorListener { volleyError ->
                Log.e("applied_job_list", volleyError.message.toString());
            }) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // This endpoint identifies the user as cand_id rather than user_id.
                params["cand_id"] = AppSession.getInstance(mContext).userId.toString()
                params["page_no"] = Pageapplied.toString()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }

        VolleySingleton.getInstance(mContext).addToRequestQueue(jobListRequest)
    }

    /**
     * Appends the next page of applied jobs with no filter check. As with the recommended pager,
     * the flag clears before parsing, and the counter stays advanced even when the request fails.
     */
    private fun loadMoreapplied(itemCount: Int) {
        val token = AppSession.getInstance(mContext).apiToken
        val searchUrl = "https://203.0.113.10:3423/job/applied_job_list"
        val jobListRequest: StringRequest = object : StringRequest(Method.POST,
            searchUrl, Response.Listener<String> { response ->
                isLoadingapplied = false
                try {
                    Log.e("applied_job_list", response.toString())
                    val obj = JSONObject(response)
                    val status = obj.getString("status")

                    if (status.toString() == "1") {

                        val jobs = JSONArray(obj.getString("data"))
                        for (i in 0 until jobs.length()) {
                            val data = jobs.getJSONObject(i)
                            val dataValue = getJobAppliedData(data)
                            list2.add(dataValue)
                        }
                        adapter2.notifyDataSetChanged()

                    }
                } catch (e: JSONException) {
                    Log.e("applied_job_list", "Poor Connection");
                }

            }, Response.ErrorListener { volleyError ->
                volleyError?.let {
                    Log.e("applied_job_list", "Poor Connection");
                }
                isLoadingapplied = false
            }) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["cand_id"] = AppSession.getInstance(mContext).userId.toString()
                params["page_no"] = itemCount.toString()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }

        VolleySingleton.getInstance(mContext).addToRequestQueue(jobListRequest)
    }
    /**
     * Builds the same fields as getJobData but marks every row with isSaved "0", and never
     * consults filterPage or the session.
     */
    fun getJobAppliedData(data:JSONObject): DataBin {
        val dataValue = DataBin()
        dataValue.rowId = data.getString("id")
        dataValue.setIsSaved("0")
        dataValue.position = data.getString("title")
        dataValue.companyName = data.getString("company_name")
        dataValue.location = data.getString("location")
        dataValue.applies = data.getString("job_type")
        dataValue.date = data.getString("posted_on")
        dataValue.userId = data.getString("user_table_pk")
        dataValue.jobId = data.getString("is_company_confidential")
        return dataValue
    }
/**
 * Paging for the saved list uses findLastVisibleItemPosition, which counts a partly visible last
 * row. So a load starts as soon as the last saved job begins to enter the view, not only when it
 * is fully shown.
 */
private fun savedScroll() {
    requireView().findViewById<RecyclerView>(R.id.recyclerViewSave).addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if(!isLoadingSave){
                val layoutManager = requireView().findViewById<RecyclerView>(R.id.recyclerViewSave).layoutManager as LinearLayoutManager
                if (layoutManager.findLastVisibleItemPosition() == listsave.size - 1) {
                    startItemsave++;
                    loadMoreSaved(startItemsave)
                    isLoadingSave = true
                }
            }
        }
    })
}

    /**
     * Loads the first page of saved jobs from the status endpoint. A status other than "1" writes
     * into emptyText2, the same view the applied loader writes, so whichever of those replies is
     * handled later decides its text.
     */
    fun SavedJOb(Pagesaved: Int) {
        listsave.clear()
        adaptersave = JobSavedAdapter(mContext,listsave,parent = this)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewSave).setAdapter(adaptersave);
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()

        val token = AppSession.getInstance(mContext).apiToken
        val searchUrl = "https://203.0.113.10:3423/job/job_list_by_status"
        val jobListRequest: StringRequest = object : StringRequest(Method.POST,
            searchUrl, Response.Listener<String> { response ->
                if (view == null) return@Listener
                try {
                    requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e("job_list_by_status", response.toString())
                    val obj = JSONObject(response)
                    val status = obj.getString("status")
                    if (status.toString() == "1") {
                        requireView().findViewById<RelativeLayout>(R.id.emptyView)?.setVisibility(View.GONE)

                        val jobs = JSONArray(obj.getString("data"))
                        if (jobs.length()>2){
                            requireView().findViewById<ImageView>(R.id.arrow_id_save).setVisibility(View.VISIBLE)
                        }
                        else{
                            requireView().findViewById<ImageView>(R.id.arrow_id_save).setVisibility(View.GONE)
                        }
                        for (i in 0 until jobs.length()) {
                            val data = jobs.getJSONObject(i)
                            // This label counts the rows in this reply rather than a server total:
                            // a page of 4 shows Saved (4). Load-more pages never update it.
                            requireView().findViewById<TextView>(R.id.save_text).setText("Saved (${jobs.length()})")
                            val dataValue = getJobSavedData(data)
                            listsave.add(dataValue)
                        }
                        adaptersave.notifyDataSetChanged()

                    }

                    else {
                        requireView().findViewById<TextView>(R.id.emptyText2).setText("You've not applied to any job yet.")
                        requireView().findViewById<TextView>(R.id.emptyText2).setVisibility(View.VISIBLE)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("job_list_by_status", e.message.toString());
                }

            }, Response.ErrorListener { volleyError ->
                Log.e("job_list_by_status", volleyError.message.toString());
            }) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // Both saved requests fix status to "saved"; cand_id and page_no follow the same
                // form as the applied requests.
                params["status"] = "saved"
                params["cand_id"] = AppSession.getInstance(mContext).userId.toString()
                params["page_no"] = Pagesaved.toString()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }

        VolleySingleton.getInstance(mContext).addToRequestQueue(jobListRequest)
    }

    /**
     * Appends the next saved page to listsave; flag and counter handling match the other load-more
     * methods.
     */
    private fun loadMoreSaved(itemCount: Int) {
        val token = AppSession.getInstance(mContext).apiToken
        val searchUrl = "https://203.0.113.10:3423/job/job_list_by_status"
        val jobListRequest: StringRequest = object : StringRequest(Method.POST,
            searchUrl, Response.Listener<String> { response ->
                isLoadingSave = false
                try {

                    Log.e("job_list_by_status", response.toString())
                    val obj = JSONObject(response)

                    val status = obj.getString("status")

                    if (status.toString() == "1") {

                        val jobs = JSONArray(obj.getString("data"))

                        for (i in 0 until jobs.length()) {
                            val data = jobs.getJSONObject(i)

                            val dataValue = getJobSavedData(data)
                            listsave.add(dataValue)
                        }
                        adaptersave.notifyDataSetChanged()

                    }

                } catch (e: JSONException) {
                    Log.e("job_list_by_status", "Poor Connection");
                }

            }, Response.ErrorListener { volleyError ->
                volleyError?.let {
                    Log.e("job_list_by_status", "Poor Connection");
                }
                isLoadingSave = false
            }) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["status"] = "saved"
                params["cand_id"] = AppSession.getInstance(mContext).userId.toString()
                params["page_no"] = itemCount.toString()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }

        VolleySingleton.getInstance(mContext).addToRequestQueue(jobListRequest)
    }

    /**
     * Same mapping as getJobAppliedData, except that isSaved is set to "1" on every row built
     * here.
     */
    fun getJobSavedData(data:JSONObject): DataBin {
        val dataValue = DataBin()
        dataValue.rowId = data.getString("id")
        dataValue.setIsSaved("1")
        dataValue.position = data.getString("title")
        dataValue.companyName = data.getString("company_name")
        dataValue.location = data.getString("location")
        dataValue.applies = data.getString("job_type")
        dataValue.date = data.getString("posted_on")
        dataValue.userId = data.getString("user_table_pk")
        dataValue.jobId = data.getString("is_company_confidential")
        return dataValue
    }

}
