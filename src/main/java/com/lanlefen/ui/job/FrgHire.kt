/*
 * Shows the user's posted jobs in three horizontal lists (open, inactive and closed), each filled
 * from the same job_list endpoint but with a different status parameter. initView sets up the
 * layout managers and wires the create button. It then sends the first page request for each list
 * and attaches one scroll listener per list. Each list has a page counter, a backing ArrayList
 * handed to its adapter, and a loading flag. When the last item is fully visible, the list's
 * scroll listener raises the counter and calls the matching loadMore method, which appends parsed
 * rows and clears the flag. The get*JobData parsers turn one JSON row into a DataBin and also
 * refresh that section's header count.
 */
package com.lanlefen.ui.job

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.job.adapter.JobCloseAdapter
import com.lanlefen.ui.job.adapter.JobInactiveAdapter
import com.lanlefen.ui.job.adapter.JobOpenAdapter
import com.lanlefen.ui.job.create.JobCreate
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgHire : BaseFragment() {
    lateinit var mContext:Context
    /**
     * These are page numbers sent as page_no, one per list. The first request sends 0, and each
     * bottom reach adds one before asking, so the second request for a list sends 1. Nothing in
     * this class resets them.
     */
    var startItemOpen: Int = 0
    var startItemInactive: Int = 0
    var startItemclose: Int = 0
    /**
     * The adapters are assigned in openJob, inactiveJob and closeJob. The loadMore callbacks call
     * notifyDataSetChanged on them, so a loadMore must not run before the matching first-page
     * method.
     */
    lateinit var adapter1: JobOpenAdapter
    lateinit var adapter2: JobInactiveAdapter
    lateinit var adapter3: JobCloseAdapter
    /**
     * Each adapter receives its list in its constructor. Every add to a list here is followed by
     * notifyDataSetChanged on the matching adapter.
     */
    private var listOpen: ArrayList<DataBin> = ArrayList()
    private var listInactive: ArrayList<DataBin> = ArrayList()
    private var listclose: ArrayList<DataBin> = ArrayList()
    /**
     * True while a loadMore request for that list is in flight. The scroll listener ignores events
     * until the success or error callback sets it back to false, so one bottom reach requests one
     * page.
     */
    private var isLoadingOpen = false
    private var isLoadingInactive = false
    private var isLoadingclose = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.job_hire_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        TAG = "FrgHire"

        // The application context is used for the adapters, the session and the Volley queue. The
        // !! throws NullPointerException if activity is null at this point.
        mContext = activity?.applicationContext!!

        // All three lists scroll sideways. The scroll listeners later cast these layout managers
        // to LinearLayoutManager, so a different manager type here would make that cast throw.
        requireView().findViewById<RecyclerView>(R.id.recyclerView1).layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerView2).layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerView3).layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        requireView().findViewById<FloatingActionButton>(R.id.btnCreate).setOnClickListener {
            // Creating a job is gated on the verification flag in AppSession, compared as the
            // string "1". getOpenJobData rewrites this flag from each open job row it parses, so
            // it holds whatever the last parsed open row carried.
            if (AppSession.getInstance(mContext).userVerify.toString() == "1"){
                startActivity(Intent(mContext, JobCreate::class.java))
            } else {
                showDialog()
            }
        }
        // Each first-page call clears its list, installs a fresh adapter and queues its request.
        // The three requests are independent and may answer in any order.
        openJob(startItemOpen)
        inactiveJob(startItemInactive)
        closeJob(startItemclose)
       // The listeners are attached after the adapters exist. RecyclerView also calls onScrolled
       // after a layout pass, not only on user drags.
       openscrolllistener()
       inactivescrolllistener()
        closescrolllistener()
    }

    private fun openscrolllistener() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView1).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (!isLoadingOpen) {
                    val layoutManager: LinearLayoutManager =
                    requireView().findViewById<RecyclerView>(R.id.recyclerView1).layoutManager as LinearLayoutManager

                    // This is the bottom check: with 10 rows, the last fully visible position must
                    // be 9. While the list is empty, size - 1 is -1, which equals
                    // RecyclerView.NO_POSITION, the value findLastCompletelyVisibleItemPosition
                    // returns with no items, so an empty list also passes.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == listOpen.size - 1) {
                        //bottom of list!
                        startItemOpen++
                        loadMoreOpen(startItemOpen)
                        // The flag is raised after loadMoreOpen has queued its request. That
                        // request's callbacks lower it again whether it succeeds or fails.
                        isLoadingOpen = true
                    }
                }
            }
        })
    }

    private fun openJob(itemCount: Int) {
        // The list is cleared before the adapter is built, so the new adapter starts empty and the
        // response fills it later.
        listOpen.clear()
        adapter1 = JobOpenAdapter(mContext, listOpen, this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView1).adapter = adapter1
        val apiToken = AppSession.getInstance(mContext).apiToken
        val url = "https://203.0.113.10:3423/job/job_list"
        // One progressBar is shared by all three first-page requests. Whichever response arrives
        // first hides it, even while the other two are still pending.
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()

        var request = object : StringRequest(Method.POST, url,
            Response.Listener<String> { response ->
                if (view == null) return@Listener
                try {
                    // The bar is hidden before parsing, so it also disappears when the body is
                    // malformed JSON.
                    requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e("job_list", response.toString())
                    var res = JSONObject(response)
                    // getString yields "1" whether the server sends status as the number 1 or the
                    // string "1". Any other value is shown as having no open jobs.
                    if (res.getString("status").toString().equals("1")) {
                        requireView().findViewById<TextView>(R.id.emptyText1)?.visibility = View.GONE
                        var data = JSONArray(res.getString("data"))
                        // With two or fewer rows the hint arrow is hidden. With three or more it
                        // keeps whatever visibility it already had.
                        if (data.length() <= 2){
                            requireView().findViewById<ImageView>(R.id.arrow_id_open).visibility=View.GONE
                        }
                        for (i in 0 until data.length()) {
                            val eachlist = data.getJSONObject(i)
                            val ones = getOpenJobData(eachlist)
                            listOpen.add(ones)
                        }
                        // The whole list is refreshed because rows were appended directly to the
                        // list the adapter holds.
                        adapter1.notifyDataSetChanged()


                    } else {
                        // emptyText1 belongs to the open list; the closed list uses emptyText2 and
                        // the inactive list uses emptyText3.
                        requireView().findViewById<TextView>(R.id.emptyText1).text =
                            "Currently there are no Open Jobs."
                        requireView().findViewById<TextView>(R.id.emptyText1)?.visibility = View.VISIBLE
                    }


                } catch (e: JSONException) {
                    // If a row lacks a key, the loop stops here. Rows added before it stay in
                    // listOpen, but notifyDataSetChanged is skipped, and only the log records the
                    // error.
                    e.printStackTrace()
                    Log.e("job_list", e.message.toString())
                }
            },
            Response.ErrorListener { error ->
                view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e("job_list", error.message.toString())
                // The error path uses view?. instead of requireView, so a network failure that
                // arrives after the view is gone does nothing rather than throw.
                view?.findViewById<TextView>(R.id.emptyText1)?.setText("Poor Connection")
                view?.findViewById<TextView>(R.id.emptyText1)?.setVisibility(View.VISIBLE)
            })
        {

            // Volley calls getParams while building the POST body, so these go out form-encoded.
            // userId is read from the session at that moment, while the token was read when the
            // request was created.
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["status"] = "open"
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                params["hired_by"] = "user"
                // itemCount is captured by the anonymous request, so the page number is fixed when
                // the request is built.
                params["page_no"] = "${itemCount}"

                return params
            }

            override fun getHeaders(): Map<String, String>? {
                val headers: MutableMap<String, String> = HashMap()
                // This uses the token read into apiToken at the start of the method, sent as a
                // Bearer header.
                headers["Authorization"] = "Bearer $apiToken"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(request)
    }

    /**
     * Appends the next page of open jobs to listOpen without touching the progress bar or the
     * empty text. Unlike openJob, it neither checks for a destroyed view nor clears the list.
     */
    private fun loadMoreOpen(itemCount: Int) {
        val apiToken = AppSession.getInstance(mContext).apiToken
        val url = "https://203.0.113.10:3423/job/job_list"
        var request = object : StringRequest(Method.POST, url,
            Response.Listener<String> { response ->
                try {
                    Log.e("job_list", response.toString())
                    var res = JSONObject(response)
                    // A status other than "1" adds nothing and the flag is still cleared below.
                    // Because startItemOpen has already advanced, the next bottom reach asks for
                    // the page after this one.
                    if (res.getString("status").toString().equals("1")) {
                        var data = JSONArray(res.getString("data"))
                        for (i in 0 until data.length()) {
                            val eachlist = data.getJSONObject(i)
                            val ones = getOpenJobData(eachlist)
                            listOpen.add(ones)
                        }
                        adapter1.notifyDataSetChanged()


                    }


                } catch (e: JSONException) {
                    // Parse failures are logged with the same text as network errors.
                    Log.e("job_list", "Poor Connection")
                }
                // The flag is cleared after both a successful parse and a parse failure, so the
                // listener can ask again.
                isLoadingOpen = false
            },
            Response.ErrorListener { error ->
                isLoadingOpen = false
                // The page counter stays advanced after a network error, so the next bottom reach
                // sends the following page number.
                if (error != null) {
                    Log.e("job_list", "Poor Connection")
                }
            })
        {

            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["status"] = "open"
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                params["hired_by"] = "user"
                params["page_no"] = "${itemCount}"

                return params
            }

            override fun getHeaders(): Map<String, String>? {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $apiToken"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(request)
    }



    /**
     * Maps one job row to a DataBin. A missing key throws JSONException, which the callers catch;
     * this stops their loop, keeping earlier rows and dropping the rest.
     */
    @Throws(JSONException::class)
    fun getOpenJobData(data: JSONObject): DataBin {
        val obj = DataBin()
        obj.rowId = data.getString("id")
        obj.position = data.getString("title")
        obj.companyName = data.getString("company_name")
        obj.location = data.getString("location")
        obj.applies = data.getString("job_type")
        obj.date = data.getString("posted_on")
        obj.count = data.getString("applied_count")
        // Each row rewrites the header with the server's full_count total, for example "Open Jobs
        // (14)". The view?. call does nothing when this runs from a loadMore callback after the
        // view is gone.
        view?.findViewById<TextView>(R.id.open_text)?.text = "Open Jobs (${data.getString("full_count")})"
        // This side effect feeds the create button's check: the verification flag is overwritten
        // from each open job row.
        AppSession.getInstance(mContext).userVerify = data.getString("isVerified")

        return obj
    }


    /**
     * Uses the same bottom-detection pattern as openscrolllistener, requesting further pages of
     * the inactive list shown in recyclerView2.
     */
    fun inactivescrolllistener() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView2).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (!isLoadingInactive) {
                    val layoutManager: LinearLayoutManager =
                        requireView().findViewById<RecyclerView>(R.id.recyclerView2).layoutManager as LinearLayoutManager

                    // As with the open list, 10 rows need position 9 fully visible, and an empty
                    // list compares -1 with -1.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == listInactive.size - 1) {
                        //bottom of list!
                        startItemInactive++
                        loadMoreInactive(startItemInactive)
                        // The flag is raised after the request is queued and lowered by either of
                        // its callbacks.
                        isLoadingInactive = true

                    }
                }
            }
        })
    }

    /**
     * Inactive counterpart of openJob: it sends status "inactive", fills recyclerView2, shows
     * messages in emptyText3 and hides arrow_id_inactive for two or fewer rows.
     */
    private fun inactiveJob(itemCount: Int) {
        listInactive.clear()
        adapter2 = JobInactiveAdapter(mContext, listInactive, this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView2).adapter = adapter2
        val apiToken = AppSession.getInstance(mContext).apiToken
        val url = "https://203.0.113.10:3423/job/job_list"
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()

        var request = object : StringRequest(Method.POST, url,
            Response.Listener<String> { response ->
                if (view == null) return@Listener
                try {
                    // As with the open list, this shared bar is hidden before parsing, even if
                    // other first-page requests are still outstanding.
                    requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e("job_list", response.toString())
                    var res = JSONObject(response)
                    if (res.getString("status").toString().equals("1")) {
                        requireView().findViewById<TextView>(R.id.emptyText3)?.visibility = View.GONE
                        var data = JSONArray(res.getString("data"))
                        // With two or fewer rows the arrow is hidden; with more it keeps whatever
                        // visibility it already had.
                        if (data.length() <= 2){
                            requireView().findViewById<ImageView>(R.id.arrow_id_inactive).visibility=View.GONE
                        }
                        for (i in 0 until data.length()) {
                            val eachlist = data.getJSONObject(i)
                            val ones = getInactiveJobData(eachlist)
                            listInactive.add(ones)
                        }
                        adapter2.notifyDataSetChanged()


                    } else {
                        println("JOb Inactive fail")
                        requireView().findViewById<TextView>(R.id.emptyText3).text =
                            "Currently there are no Inactive Jobs."
                        requireView().findViewById<TextView>(R.id.emptyText3)?.visibility = View.VISIBLE
                    }


                } catch (e: JSONException) {
                    // A row missing a key ends the loop; rows added before it stay, but the
                    // adapter is not notified.
                    e.printStackTrace()
                    Log.e("job_list", e.message.toString())
                }
            },
            Response.ErrorListener { error ->
                view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e("job_list", error.message.toString())
                view?.findViewById<TextView>(R.id.emptyText3)?.setText("Poor Connection")
                view?.findViewById<TextView>(R.id.emptyText3)?.setVisibility(View.VISIBLE)
            })
        {

            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // The server tells the three lists apart only by this status value. user_id,
                // hired_by and page_no match the other calls.
                params["status"] = "inactive"
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                params["hired_by"] = "user"
                params["page_no"] = "${itemCount}"

                return params
            }

            override fun getHeaders(): Map<String, String>? {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $apiToken"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(request)
    }

    /**
     * Inactive counterpart of loadMoreOpen: it appends to listInactive and clears
     * isLoadingInactive on every outcome.
     */
    private fun loadMoreInactive(itemCount: Int) {
        val apiToken = AppSession.getInstance(mContext).apiToken
        val url = "https://203.0.113.10:3423/job/job_list"
        var request = object : StringRequest(Method.POST, url,
            Response.Listener<String> { response ->
                try {
                    Log.e("job_list", response.toString())
                    var res = JSONObject(response)
                    // A status other than "1" adds nothing, but the already raised
                    // startItemInactive is kept.
                    if (res.getString("status").toString().equals("1")) {
                        var data = JSONArray(res.getString("data"))
                        for (i in 0 until data.length()) {
                            val eachlist = data.getJSONObject(i)
                            val ones = getInactiveJobData(eachlist)
                            listInactive.add(ones)
                        }
                        adapter2.notifyDataSetChanged()


                    }


                } catch (e: JSONException) {
                    Log.e("job_list", "Poor Connection")
                }
                // Clearing the flag here lets the scroll listener request again after a parse
                // failure too.
                isLoadingInactive = false
            },
            Response.ErrorListener { error ->
                isLoadingInactive = false
                // After a network error the page counter stays advanced, so the next request skips
                // to the following page number.
                if (error != null) {
                    Log.e("job_list", "Poor Connection")
                }
            })
        {

            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["status"] = "inactive"
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                params["hired_by"] = "user"
                params["page_no"] = "${itemCount}"

                return params
            }

            override fun getHeaders(): Map<String, String>? {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $apiToken"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(request)
    }

    /**
     * Maps rows the same way as getOpenJobData, but it updates the Inactive header and leaves the
     * verification flag alone.
     */
    @Throws(JSONException::class)
    fun getInactiveJobData(data: JSONObject): DataBin {
        val obj = DataBin()
        obj.rowId = data.getString("id")
        obj.position = data.getString("title")
        obj.companyName = data.getString("company_name")
        obj.location = data.getString("location")
        obj.applies = data.getString("job_type")
        obj.date = data.getString("posted_on")
        obj.count = data.getString("applied_count")
        // For example, a full_count of 5 shows "Inactive (5)". Every row in a page writes the
        // header again with its own value.
        view?.findViewById<TextView>(R.id.inactive_text)?.text = "Inactive (${data.getString("full_count")})"

        return obj
    }

    /**
     * Drives paging for the closed list in recyclerView3 with the same last-visible-position
     * check.
     */
    fun closescrolllistener() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView3).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (!isLoadingclose) {
                    val layoutManager: LinearLayoutManager =
                        requireView().findViewById<RecyclerView>(R.id.recyclerView3).layoutManager as LinearLayoutManager

                    // An empty list passes this check too, since both sides are -1.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == listclose.size - 1) {
                        //bottom of list!
                        startItemclose++
                        loadMoreClose(startItemclose)
                        // The flag stays raised until loadMoreClose's success or error callback
                        // lowers it.
                        isLoadingclose = true

                    }
                }
            }
        })
    }

    /**
     * Closed counterpart of openJob: it sends status "closed", fills recyclerView3 and shows
     * messages in emptyText2.
     */
    private fun closeJob(itemCount: Int) {
        listclose.clear()
        adapter3 = JobCloseAdapter(mContext, listclose, this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView3).adapter = adapter3
        val apiToken = AppSession.getInstance(mContext).apiToken
        val url = "https://203.0.113.10:3423/job/job_list"
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()

        var request = object : StringRequest(Method.POST, url,
            Response.Listener<String> { response ->
                if (view == null) return@Listener
                try {
                    requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e("close_job", response.toString())
                    var res = JSONObject(response)
                    if (res.getString("status").toString().equals("1")) {
                        requireView().findViewById<TextView>(R.id.emptyText2)?.visibility = View.GONE
                        var data = JSONArray(res.getString("data"))
                        // Unlike the other two lists, this arrow is set both ways: three or more
                        // rows show it and two or fewer hide it, so a page of 3 makes it visible.
                        if (data.length() > 2){
                            requireView().findViewById<ImageView>(R.id.arrow_id_close).visibility=View.VISIBLE
                        } else {
                            requireView().findViewById<ImageView>(R.id.arrow_id_close).visibility=View.GONE
                        }
                        for (i in 0 until data.length()) {
                            val eachlist = data.getJSONObject(i)
                            val ones = getCloseJobData(eachlist)
                            listclose.add(ones)
                        }
                        adapter3.notifyDataSetChanged()


                    } else {
                        requireView().findViewById<TextView>(R.id.emptyText2).text =
                            "Currently there are no Closed Jobs."
                        requireView().findViewById<TextView>(R.id.emptyText2)?.visibility = View.VISIBLE
                    }


                } catch (e: JSONException) {
                    // A JSON error here leaves any rows added so far in listclose without an
                    // adapter refresh.
                    e.printStackTrace()
                    Log.e("close_job", e.message.toString())
                }
            },
            Response.ErrorListener { error ->
                view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e("close_job", error.message.toString())
                // This is the closed list's message slot, reached through view?. so it does
                // nothing when the view is gone.
                view?.findViewById<TextView>(R.id.emptyText2)?.setText("Poor Connection")
                view?.findViewById<TextView>(R.id.emptyText2)?.setVisibility(View.VISIBLE)
            })
        {

            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // The server expects "closed" here, not the "close" spelling used in this class's
                // names.
                params["status"] = "closed"
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                params["hired_by"] = "user"
                params["page_no"] = "${itemCount}"

                return params
            }

            override fun getHeaders(): Map<String, String>? {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $apiToken"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(request)
    }

    /**
     * Closed counterpart of loadMoreOpen: it appends the next page to listclose and always clears
     * isLoadingclose.
     */
    private fun loadMoreClose(itemCount: Int) {
        val apiToken = AppSession.getInstance(mContext).apiToken
        val url = "https://203.0.113.10:3423/job/job_list"
        var request = object : StringRequest(Method.POST, url,
            Response.Listener<String> { response ->
                try {
                    Log.e("job_list", response.toString())
                    var res = JSONObject(response)
                    // A status other than "1" adds nothing, but startItemclose keeps its
                    // increment.
                    if (res.getString("status").toString().equals("1")) {
                        var data = JSONArray(res.getString("data"))
                        for (i in 0 until data.length()) {
                            val eachlist = data.getJSONObject(i)
                            val ones = getCloseJobData(eachlist)
                            listclose.add(ones)
                        }
                        adapter3.notifyDataSetChanged()


                    }


                } catch (e: JSONException) {
                    Log.e("job_list", "Poor Connection")
                }
                // The flag is cleared after a successful parse or a parse failure.
                isLoadingclose = false
            },
            Response.ErrorListener { error ->
                isLoadingclose = false
                // After a network error the counter is not rolled back.
                if (error != null) {
                    Log.e("job_list", "Poor Connection")
                }
            })
        {

            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["status"] = "closed"
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                params["hired_by"] = "user"
                params["page_no"] = "${itemCount}"

                return params
            }

            override fun getHeaders(): Map<String, String>? {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $apiToken"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(request)
    }

    /**
     * Maps rows the same way as the other two parsers, and it refreshes the Closed Jobs header
     * from full_count.
     */
    @Throws(JSONException::class)
    fun getCloseJobData(data: JSONObject): DataBin {
        val obj = DataBin()
        obj.rowId = data.getString("id")
        obj.position = data.getString("title")
        obj.companyName = data.getString("company_name")
        obj.location = data.getString("location")
        obj.applies = data.getString("job_type")
        obj.date = data.getString("posted_on")
        obj.count = data.getString("applied_count")
        // For example, a full_count of 3 shows "Closed Jobs (3)". Because view?. is used, this
        // does nothing when called after the view is destroyed.
        view?.findViewById<TextView>(R.id.close_text)?.text = "Closed Jobs (${data.getString("full_count")})"

        return obj
    }



}
