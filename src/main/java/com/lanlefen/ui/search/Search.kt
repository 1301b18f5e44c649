/*
 * Runs a search screen that sends the typed query to one of five server search endpoints and lists
 * the results in four RecyclerViews. Submitting or changing text in the SearchView, or tapping a
 * filter button, goes through showHideResult. showHideResult picks the visible section from the
 * shared searchType and starts the matching request. Each request method builds a fresh list and
 * adapter and attaches it before queuing the request. The response callback then fills that list
 * from the JSON reply and notifies the adapter. Back navigation goes through a confirmation dialog
 * that opens Home.
 */
package com.lanlefen.ui.search

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.home.Home
import com.lanlefen.ui.search.adapter.SearchContentAdapter
import com.lanlefen.ui.search.adapter.SearchEventAdapter
import com.lanlefen.ui.search.adapter.SearchJobAdapter
import com.lanlefen.ui.search.adapter.SearchNetworkAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

/**
 * Keeps the chosen filter in a companion field and the current query in searchQuery. The text
 * listeners and setSelectedFilter both read these to re-run the search.
 */
class Search : BaseActivityUser() {

    companion object {
        /**
         * Companion state is shared by every instance and outlives the activity, which is why init
         * resets it. The values used are "all", "network", "content", "event" and "job"; any other
         * value falls into the search-everything branch.
         */
        var searchType = "all"
    }

    /**
     * Holds the latest SearchView text so a filter tap can re-run the same query. It is trimmed on
     * submit but stored untrimmed on each text change.
     */
    var searchQuery: String = ""

    /**
     * The layout must be set before init, because init looks up every view by id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        init()
    }

    /**
     * Wires the toolbar, lists, search box and filter buttons. It must run once, after
     * setContentView.
     */
    fun init() {
        // TAG is not declared here, so it comes from BaseActivityUser; several error handlers
        // below log under it.
        TAG = "Search"
        // Without this reset, the companion value would keep a filter picked in an earlier
        // instance while the All button below is drawn as selected.
        searchType = "all"

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // Sends the toolbar arrow through onBackPressed, so it shows the same confirmation dialog
        // as the system back key.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }

        // recyclerView1 holds network results, recyclerView2 content, recyclerView3 events and
        // recyclerView4 jobs; only the job list uses a two-column grid.
        findViewById<RecyclerView>(R.id.recyclerView1).layoutManager = LinearLayoutManager(applicationContext)
        findViewById<RecyclerView>(R.id.recyclerView2).layoutManager = LinearLayoutManager(applicationContext)
        findViewById<RecyclerView>(R.id.recyclerView3).layoutManager = LinearLayoutManager(applicationContext)
        findViewById<RecyclerView>(R.id.recyclerView4).layoutManager = GridLayoutManager(applicationContext, 2)

        // The query listener is attached only further down, so setQuery here does not reach it and
        // the search is started by hand.
        if (intent.hasExtra("query")) {
            findViewById<SearchView>(R.id.searchView).setQuery(intent.getStringExtra("query"), true)
            // The !! relies on the "query" extra being a String; hasExtra checks only that the key
            // exists, not its type.
            searchQuery = intent.getStringExtra("query")!!
            showHideResult(searchType, searchQuery)
        }

        findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false from both callbacks leaves SearchView's own default handling in
            // place.
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchQuery = query.toString().trim()
                showHideResult(searchType, searchQuery)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Starts a new request on every keystroke, including when the box is cleared to an
                // empty string. Each call replaces the list adapters, so the adapter on screen is
                // always the one made by the latest call.
                searchQuery = newText.toString()
                showHideResult(searchType, searchQuery)
                return false
            }
        })

        // All starts highlighted to match the "all" filter set above; setSelectedFilter keeps the
        // highlight and searchType in step on later taps.
        findViewById<Button>(R.id.btnAll).setBackgroundResource(R.drawable.button_search_view)
        findViewById<Button>(R.id.btnAll).setTextColor(Color.parseColor("#1F1E1E"))

        // All five buttons share one handler, which branches on the tapped view's id.
        findViewById<Button>(R.id.btnAll).setOnClickListener {
            setSelectedFilter(it)
        }

        findViewById<Button>(R.id.btnNetwork).setOnClickListener {
            setSelectedFilter(it)
        }

        findViewById<Button>(R.id.btnContent).setOnClickListener {
            setSelectedFilter(it)
        }

        findViewById<Button>(R.id.btnEvent).setOnClickListener {
            setSelectedFilter(it)
        }

        findViewById<Button>(R.id.btnJob).setOnClickListener {
            setSelectedFilter(it)
        }
    }

    /**
     * First paints all five buttons as unselected (gray background, white text), then highlights
     * the tapped one with dark text and stores its filter, so one button looks selected. An id not
     * listed in the when leaves every button gray and searchType unchanged.
     */
    private fun setSelectedFilter(view: View) {
        findViewById<Button>(R.id.btnAll).setBackgroundResource(R.drawable.button_gray_color)
        findViewById<Button>(R.id.btnNetwork).setBackgroundResource(R.drawable.button_gray_color)
        findViewById<Button>(R.id.btnContent).setBackgroundResource(R.drawable.button_gray_color)
        findViewById<Button>(R.id.btnEvent).setBackgroundResource(R.drawable.button_gray_color)
        findViewById<Button>(R.id.btnJob).setBackgroundResource(R.drawable.button_gray_color)

        findViewById<Button>(R.id.btnAll).setTextColor(Color.parseColor("#FFFFFF"))
        findViewById<Button>(R.id.btnNetwork).setTextColor(Color.parseColor("#FFFFFF"))
        findViewById<Button>(R.id.btnContent).setTextColor(Color.parseColor("#FFFFFF"))
        findViewById<Button>(R.id.btnEvent).setTextColor(Color.parseColor("#FFFFFF"))
        findViewById<Button>(R.id.btnJob).setTextColor(Color.parseColor("#FFFFFF"))

        when (view.id) {
            R.id.btnAll -> {
                findViewById<Button>(R.id.btnAll).setBackgroundResource(R.drawable.button_search_view)
                findViewById<Button>(R.id.btnAll).setTextColor(Color.parseColor("#1F1E1E"))
                searchType = "all"
            }
            R.id.btnNetwork -> {
                findViewById<Button>(R.id.btnNetwork).setBackgroundResource(R.drawable.button_search_view)
                findViewById<Button>(R.id.btnNetwork).setTextColor(Color.parseColor("#1F1E1E"))
                searchType = "network"
            }
            R.id.btnContent -> {
                findViewById<Button>(R.id.btnContent).setBackgroundResource(R.drawable.button_search_view)
                findViewById<Button>(R.id.btnContent).setTextColor(Color.parseColor("#1F1E1E"))
                searchType = "content"
            }
            R.id.btnEvent -> {
                findViewById<Button>(R.id.btnEvent).setBackgroundResource(R.drawable.button_search_view)
                findViewById<Button>(R.id.btnEvent).setTextColor(Color.parseColor("#1F1E1E"))
                searchType = "event"
            }
            R.id.btnJob -> {
                findViewById<Button>(R.id.btnJob).setBackgroundResource(R.drawable.button_search_view)
                findViewById<Button>(R.id.btnJob).setTextColor(Color.parseColor("#1F1E1E"))
                searchType = "job"
            }
        }

        // Re-runs the stored query under the new filter. For example, tapping btnEvent with
        // searchQuery "run" calls showHideResult("event", "run"), which calls searchEvent("run").
        showHideResult(searchType, searchQuery)
    }

    /**
     * Hides all four section layouts, then, for a single-type filter, shows only that section and
     * starts its request. For "all" or an unknown type nothing is shown here. searchAll later
     * reveals each section only if its result array is non-empty. The job section stays hidden in
     * that case, because searchAll makes no job request.
     */
    private fun showHideResult(type: String, query: String) {
        findViewById<LinearLayoutCompat>(R.id.networkLayout).visibility = View.GONE
        findViewById<LinearLayoutCompat>(R.id.contentLayout).visibility = View.GONE
        findViewById<LinearLayoutCompat>(R.id.eventLayout).visibility = View.GONE
        findViewById<LinearLayoutCompat>(R.id.job_layout).visibility = View.GONE

        when (type) {
            "network" -> {
                findViewById<LinearLayoutCompat>(R.id.networkLayout).visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.contentLayout).visibility = View.GONE
                findViewById<LinearLayoutCompat>(R.id.eventLayout).visibility = View.GONE
                findViewById<LinearLayoutCompat>(R.id.job_layout).visibility = View.GONE

                searchNetwork(query)
            }
            "content" -> {
                findViewById<LinearLayoutCompat>(R.id.contentLayout).visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.networkLayout).visibility = View.GONE
                findViewById<LinearLayoutCompat>(R.id.eventLayout).visibility = View.GONE
                findViewById<LinearLayoutCompat>(R.id.job_layout).visibility = View.GONE
                searchContent(query)
            }
            "event" -> {
                findViewById<LinearLayoutCompat>(R.id.eventLayout).visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.contentLayout).visibility = View.GONE
                findViewById<LinearLayoutCompat>(R.id.networkLayout).visibility = View.GONE
                findViewById<LinearLayoutCompat>(R.id.job_layout).visibility = View.GONE
                searchEvent(query)
            }

            "job" -> {
                findViewById<LinearLayoutCompat>(R.id.job_layout).visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.eventLayout).visibility = View.GONE
                findViewById<LinearLayoutCompat>(R.id.contentLayout).visibility = View.GONE
                findViewById<LinearLayoutCompat>(R.id.networkLayout).visibility = View.GONE
                searchJob(query)
            }
            // "all" and any other type search everything
            else -> {
                searchAll(query)
            }
        }
    }


    /**
     * Queries one endpoint that returns network, content and event results together and fills
     * recyclerView1 to recyclerView3 from the single reply.
     */
    private fun searchAll(query: String) {
        // Fresh empty lists are attached before the request, so old results disappear at once and
        // the reply fills the very lists these adapters hold.
        var dataList = ArrayList<DataBin>()
        var adapter = SearchNetworkAdapter(applicationContext, dataList)
        findViewById<RecyclerView>(R.id.recyclerView1).adapter = adapter

        var dataList2 = ArrayList<DataBin>()
        var adapter2 = SearchContentAdapter(applicationContext, dataList2)
        findViewById<RecyclerView>(R.id.recyclerView2).adapter = adapter2

        var dataList3 = ArrayList<DataBin>()
        var adapter3 = SearchEventAdapter(applicationContext, dataList3)
        findViewById<RecyclerView>(R.id.recyclerView3).adapter = adapter3

        // The ?. call skips the bar when the layout has no progressBar view; show and hide come
        // from the appSDK extensions.
        findViewById<ProgressBar>(R.id.progressBar)?.show()

        // The token is read once here and captured by getHeaders, so the request carries the token
        // as it was when the search started.
        val apiToken = AppSession.getInstance(applicationContext).apiToken

        var stringRequest = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/search_all", Response.Listener { response ->
            try {
                // The bar is hidden first inside the try, so it goes away even when the parsing
                // below throws.
                findViewById<ProgressBar>(R.id.progressBar)?.hide()

                Log.e("search_all", response.toString())

                // Any missing key in the reply throws JSONException, which ends parsing at that
                // point. Sections after the failing one stay empty, and the failing section's
                // adapter is not notified.
                var jsonObject = JSONObject(response)
                // Expects "status" equal to "1" and a "data" value holding the aNetwork, aContent
                // and aEvent arrays; any other status leaves all three lists empty. "data" is read
                // with getString and parsed again, so it works whether it arrives as a JSON object
                // or as a string containing one.
                if (jsonObject.getString("status").toString() == "1") {
                    var jsonObject2 = JSONObject(jsonObject.getString("data"))

                    var jsonArray = JSONArray(jsonObject2.getString("aNetwork"))

                    // The searchType check stops a late reply from revealing this section after
                    // the user has switched to another filter.
                    if (jsonArray.length() > 0 && searchType == "all") {
                        findViewById<LinearLayoutCompat>(R.id.networkLayout).visibility = View.VISIBLE
                    }

                    for (i in 0 until jsonArray.length()) {
                        // This jsonObject2 exists only inside the loop body. After the loop the
                        // name again refers to the outer data object, which the aContent lookup
                        // below reads.
                        var jsonObject2 = jsonArray.getJSONObject(i)

                        var searchBin = DataBin()
                        searchBin.rowId = jsonObject2.getString("id")
                        searchBin.firstName = jsonObject2.getString("first_name")
                        searchBin.lastName = jsonObject2.getString("last_name")
                        searchBin.designation = jsonObject2.getString("designation")
                        searchBin.companyName = jsonObject2.getString("company_name")
                        // Network items take their photo from "image", while content items use
                        // "user_image" and events use "user_photo".
                        searchBin.userPhoto = jsonObject2.getString("image")
                        dataList.add(searchBin)
                    }

                    // The adapter holds the same list object, so this notify is what makes the
                    // added rows appear; each section is notified once, after its loop.
                    adapter.notifyDataSetChanged()

                    var jsonArray2 = JSONArray(jsonObject2.getString("aContent"))

                    if (jsonArray2.length() > 0 && searchType == "all") {
                        findViewById<LinearLayoutCompat>(R.id.contentLayout).visibility = View.VISIBLE
                    }

                    for (i in 0 until jsonArray2.length()) {
                        var jsonObject3 = jsonArray2.getJSONObject(i)

                        var searchBin = DataBin()
                        searchBin.rowId = jsonObject3.getString("id")
                        searchBin.firstName = jsonObject3.getString("first_name")
                        searchBin.lastName = jsonObject3.getString("last_name")
                        searchBin.designation = jsonObject3.getString("designation")
                        searchBin.companyName = jsonObject3.getString("company_name")
                        searchBin.userPhoto = jsonObject3.getString("user_image")
                        searchBin.content = jsonObject3.getString("content")
                        searchBin.heading = jsonObject3.getString("heading")
                        searchBin.type = jsonObject3.getString("type")
                        searchBin.image = jsonObject3.getString("image")
                        dataList2.add(searchBin)
                    }

                    adapter2.notifyDataSetChanged()


                    var jsonArray3 = JSONArray(jsonObject2.getString("aEvent"))

                    if (jsonArray3.length() > 0 && searchType == "all") {
                        findViewById<LinearLayoutCompat>(R.id.eventLayout).visibility = View.VISIBLE
                    }


                    for (i in 0 until jsonArray3.length()) {
                        var jsonObject4 = jsonArray3.getJSONObject(i)

                        var searchBin = DataBin()
                        searchBin.rowId = jsonObject4.getString("id")
                        searchBin.firstName = jsonObject4.getString("first_name")
                        searchBin.lastName = jsonObject4.getString("last_name")
                        searchBin.eventName = jsonObject4.getString("event_name")
                        searchBin.userPhoto = jsonObject4.getString("user_photo")
                        searchBin.image = jsonObject4.getString("image")
                        dataList3.add(searchBin)
                    }

                    adapter3.notifyDataSetChanged()


                }

            } catch (e: JSONException) {
                // Parse failures are only logged, with no toast, unlike network errors.
                e.printStackTrace()
                Log.e(TAG, "Poor Connection")
            }
        }, Response.ErrorListener { err ->
            Log.e(TAG, "Poor Connection")
            // On a network or HTTP error the bar is hidden and a short toast is shown; the lists
            // stay as attached, empty.
            findViewById<ProgressBar>(R.id.progressBar)?.hide()
            Toast.makeText(applicationContext, "Poor Connection", Toast.LENGTH_SHORT).show()
        }) {
            // Sent as the form field search_key, using the query captured when the request was
            // built rather than the current searchQuery.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params.put("search_key", query)
                return params
            }

            // Adds a Bearer Authorization header built from the token read above.
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers.put("Authorization", "Bearer $apiToken")
                return headers
            }
        }

        // Queued on the shared Volley queue. Volley runs the listeners on the main thread, so the
        // view updates inside them are allowed there.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }


    /**
     * Follows the same flow as searchAll for content alone. Here the reply's "data" is the item
     * array itself, not an object holding several arrays.
     */
    private fun searchContent(query: String) {
        var dataList = ArrayList<DataBin>()
        var adapter = SearchContentAdapter(applicationContext, dataList)
        findViewById<RecyclerView>(R.id.recyclerView2).adapter = adapter

        val apiToken = AppSession.getInstance(applicationContext).apiToken


        findViewById<ProgressBar>(R.id.progressBar)?.show()

        var stringRequest = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/search_content", Response.Listener { response ->
            try {
                findViewById<ProgressBar>(R.id.progressBar)?.hide()

                Log.e("search_content", response.toString())

                var jsonObject = JSONObject(response)
                // A status other than "1" leaves the freshly attached empty list in place.
                if (jsonObject.getString("status").toString() == "1") {
                    var jsonArray = JSONArray(jsonObject.getString("data"))

                    for (i in 0 until jsonArray.length()) {
                        var jsonObject2 = jsonArray.getJSONObject(i)

                        var searchBin = DataBin()
                        searchBin.rowId = jsonObject2.getString("id")
                        searchBin.firstName = jsonObject2.getString("first_name")
                        searchBin.lastName = jsonObject2.getString("last_name")
                        searchBin.designation = jsonObject2.getString("designation")
                        searchBin.companyName = jsonObject2.getString("company_name")
                        searchBin.userPhoto = jsonObject2.getString("user_image")
                        searchBin.content = jsonObject2.getString("content")
                        searchBin.heading = jsonObject2.getString("heading")
                        searchBin.type = jsonObject2.getString("type")
                        searchBin.image = jsonObject2.getString("image")
                        dataList.add(searchBin)
                    }

                    adapter.notifyDataSetChanged()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e("search_content", "Poor Connection")
            }
        }, Response.ErrorListener { err ->
            Log.e("search_content", "Poor Connection")
            findViewById<ProgressBar>(R.id.progressBar)?.hide()
            Toast.makeText(applicationContext, "Poor Connection", Toast.LENGTH_SHORT).show()
        }) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params.put("search_key", query)
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers.put("Authorization", "Bearer $apiToken")
                return headers
            }
        }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Network-only search into recyclerView1; each item reads the same fields as the aNetwork part
     * of searchAll.
     */
    private fun searchNetwork(query: String) {
        var dataList = ArrayList<DataBin>()
        var adapter = SearchNetworkAdapter(applicationContext, dataList)
        findViewById<RecyclerView>(R.id.recyclerView1).adapter = adapter

        val apiToken = AppSession.getInstance(applicationContext).apiToken

        findViewById<ProgressBar>(R.id.progressBar)?.show()

        var stringRequest = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/search_network", Response.Listener { response ->
            try {
                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e("search_network", response.toString())

                var jsonObject = JSONObject(response)
                if (jsonObject.getString("status").toString() == "1") {
                    var jsonArray = JSONArray(jsonObject.getString("data"))

                    for (i in 0 until jsonArray.length()) {
                        var jsonObject2 = jsonArray.getJSONObject(i)

                        var searchBin = DataBin()
                        searchBin.rowId = jsonObject2.getString("id")
                        searchBin.firstName = jsonObject2.getString("first_name")
                        searchBin.lastName = jsonObject2.getString("last_name")
                        searchBin.designation = jsonObject2.getString("designation")
                        searchBin.companyName = jsonObject2.getString("company_name")
                        searchBin.userPhoto = jsonObject2.getString("image")
                        dataList.add(searchBin)
                    }

                    adapter.notifyDataSetChanged()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e(TAG, "Poor Connection")
            }
        }, Response.ErrorListener { err ->
            Log.e(TAG, "Poor Connection")
            findViewById<ProgressBar>(R.id.progressBar)?.hide()
            Toast.makeText(applicationContext, "Poor Connection", Toast.LENGTH_SHORT).show()
        }) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params.put("search_key", query)
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers.put("Authorization", "Bearer $apiToken")
                return headers
            }
        }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }


    /**
     * Job search into the two-column grid in recyclerView4, using a path under job/. Field mapping
     * differs from the other searches: id goes to jobId, job_type to applies, posted_on to date
     * and user_table_pk to userId.
     */
    private fun searchJob(query: String) {
        var dataList = ArrayList<DataBin>()
        var adapter = SearchJobAdapter(applicationContext, dataList)
        findViewById<RecyclerView>(R.id.recyclerView4).adapter = adapter

        val apiToken = AppSession.getInstance(applicationContext).apiToken

        findViewById<ProgressBar>(R.id.progressBar)?.show()

        var stringRequest = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/job/search_job", Response.Listener { response ->
            try {
                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e("search_job", response.toString())

                var jsonObject = JSONObject(response)
                if (jsonObject.getString("status").toString() == "1") {
                    var jsonArray = JSONArray(jsonObject.getString("data"))

                    for (i in 0 until jsonArray.length()) {
                        var jsonObject2 = jsonArray.getJSONObject(i)

                        var searchBin = DataBin()
                        searchBin.jobId = jsonObject2.getString("id")
                        searchBin.title = jsonObject2.getString("title")
                        searchBin.status = jsonObject2.getString("status")
                        searchBin.companyName = jsonObject2.getString("company_name")
                        searchBin.location = jsonObject2.getString("location")
                        searchBin.applies = jsonObject2.getString("job_type")
                        searchBin.date = jsonObject2.getString("posted_on")
                        searchBin.userId = jsonObject2.getString("user_table_pk")
                        searchBin.date = jsonObject2.getString("posted_on")
                        dataList.add(searchBin)
                    }

                    adapter.notifyDataSetChanged()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e("search_job", "Poor Connection")
            }
        }, Response.ErrorListener { err ->
            Log.e("search_job", "Poor Connection")
            findViewById<ProgressBar>(R.id.progressBar)?.hide()
            Toast.makeText(applicationContext, "Poor Connection", Toast.LENGTH_SHORT).show()
        }) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params.put("search_key", query)
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers.put("Authorization", "Bearer $apiToken")
                return headers
            }
        }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Event search into recyclerView3. Unlike the aEvent part of searchAll, it also stores
     * event_location as location and event_description as details, and it does not log the raw
     * response.
     */
    private fun searchEvent(query: String) {
        var dataList = ArrayList<DataBin>()
        var adapter = SearchEventAdapter(applicationContext, dataList)
        findViewById<RecyclerView>(R.id.recyclerView3).adapter = adapter

        val apiToken = AppSession.getInstance(applicationContext).apiToken

        findViewById<ProgressBar>(R.id.progressBar)?.show()

        var stringRequest = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/search_event", Response.Listener { response ->
            try {
                findViewById<ProgressBar>(R.id.progressBar)?.hide()

                var jsonObject = JSONObject(response)
                if (jsonObject.getString("status").toString() == "1") {
                    var jsonArray = JSONArray(jsonObject.getString("data"))

                    for (i in 0 until jsonArray.length()) {
                        var jsonObject2 = jsonArray.getJSONObject(i)

                        var searchBin = DataBin()
                        searchBin.rowId = jsonObject2.getString("id")
                        searchBin.firstName = jsonObject2.getString("first_name")
                        searchBin.lastName = jsonObject2.getString("last_name")
                        searchBin.eventName = jsonObject2.getString("event_name")
                        searchBin.userPhoto = jsonObject2.getString("user_photo")
                        searchBin.location = jsonObject2.getString("event_location")
                        searchBin.details = jsonObject2.getString("event_description")
                        searchBin.image = jsonObject2.getString("image")
                        dataList.add(searchBin)
                    }

                    adapter.notifyDataSetChanged()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e(TAG, "Poor Connection")
            }
        }, Response.ErrorListener { err ->
            Log.e(TAG, "Poor Connection")
            findViewById<ProgressBar>(R.id.progressBar)?.hide()
            Toast.makeText(applicationContext, "Poor Connection", Toast.LENGTH_SHORT).show()
        }) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params.put("search_key", query)
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers.put("Authorization", "Bearer $apiToken")
                return headers
            }
        }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Asks for confirmation before leaving. Yes starts Home without calling finish on this
     * activity; No only dismisses the dialog.
     */
    private fun backToClose() {
        AlertDialog
                .Builder(this, R.style.MyDialogTheme)
                .setIcon(R.drawable.ic_logo)
                .setTitle("Confirmation")
                .setMessage(Html.fromHtml("<font color='#FFFFFF'>Are you sure you want to go back ?</font>"))
                .setPositiveButton("Yes") { dialog, _ ->
                    dialog.dismiss()
                    // Uses the application context with no extra flags, so Home is launched on top
                    // of the current stack.
                    startActivity(Intent(applicationContext, Home::class.java))
                }.setNegativeButton("No") { dialog, _ ->
                    dialog.dismiss()
                }.create().show()
    }

    /**
     * Replaces the default back behaviour, so neither the back key nor the toolbar arrow closes
     * this screen directly; both go through the dialog.
     */
    override fun onBackPressed() {
        backToClose()
    }
}
