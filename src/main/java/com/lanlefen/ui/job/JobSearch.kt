/*
 * Shows job search results for a query received from the launching intent, in a two-column grid.
 * onCreate sets the layout before init runs, because init and searchJob look up views by id in
 * that layout. searchJob attaches an empty list and adapter to the grid, then sends a Volley POST
 * with the query, page and user id. The response listener appends parsed rows to that same list
 * and notifies the adapter, or shows a message in the empty-text view. The progress bar is shown
 * before sending and hidden in both listeners.
 */
package com.lanlefen.ui.job

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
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
import com.lanlefen.ui.search.adapter.SearchJobAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class JobSearch : BaseActivityUser() {

    /**
     * Stays empty unless the intent carries a "query" extra, and is sent unchanged as search_key.
     */
    var searchQuery: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.job_search)
        init()
    }

    fun init() {
        findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener { onBackPressed() }

        // Without the extra, the search still runs, using the empty default.
        if (intent.hasExtra("query"))
            searchQuery = intent.getStringExtra("query")!!

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            GridLayoutManager(applicationContext, 2)

        searchJob(searchQuery)
    }

    /**
     * The adapter holds a reference to rowListItem, so rows added later in the response listener
     * appear only after notifyDataSetChanged; each call installs a new adapter, dropping earlier
     * results.
     */
    private fun searchJob(query: String) {
        val rowListItem = ArrayList<DataBin>()
        val adapter = SearchJobAdapter(applicationContext, rowListItem)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // The token is read once here and used when Volley asks for the request headers.
        val apiToken = AppSession.getInstance(applicationContext).apiToken

        // Both listeners hide the bar, so it does not stay visible whether the request succeeds or
        // fails.
        findViewById<ProgressBar>(R.id.progressBar)?.show()
        val stringRequest = object : StringRequest(Request.Method.POST,
            "https://203.0.113.10:3423/job/search_job",
            Response.Listener { response ->
                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e("search_job", response.toString())
                try {
                    val jsonObj = JSONObject(response)

                    // The status is compared as a string: "1" fills the grid, "-1" shows the
                    // no-result text, and any other value changes nothing beyond hiding the
                    // progress bar.
                    val status: Boolean = jsonObj.getString("status").toString() == "1"
                    if (status) {
                        findViewById<TextView>(R.id.emptyText1).visibility = View.GONE

                        // getString returns the array's JSON text even when "data" is a real
                        // array, so it is parsed back into a JSONArray here.
                        val subArray = JSONArray(jsonObj.getString("data"))
                        // For example, a data array of three entries sets the heading to
                        // "Recommended Jobs (3)".
                        findViewById<TextView>(R.id.rec_text).text = "Recommended Jobs (${subArray.length()})"
                        for (i in 0 until subArray.length()) {
                            val jsonObject = subArray.getJSONObject(i)
                            val row = DataBin()
                            row.jobId = jsonObject.getString("id")
                            row.title = jsonObject.getString("title")
                            row.status = jsonObject.getString("status")
                            row.companyName = jsonObject.getString("company_name")
                            row.location = jsonObject.getString("location")
                            row.applies = jsonObject.getString("job_type")
                            row.date = jsonObject.getString("posted_on")
                            row.userId = jsonObject.getString("user_table_pk")
                            row.date = jsonObject.getString("posted_on")
                            rowListItem.add(row)
                        }
                        adapter.notifyDataSetChanged()
                    } else {
                        if (jsonObj.getString("status").toString() == "-1") {
                            findViewById<TextView>(R.id.emptyText1).text = "No search result found"
                            findViewById<TextView>(R.id.emptyText1).visibility = View.VISIBLE
                        }
                    }
                } catch (ex: JSONException) {
                    // A missing key in any row throws here; rows added before that row stay in the
                    // list, so the notify below shows them together with the "Poor Connection"
                    // message.
                    ex.printStackTrace()
                    Log.e("search_job", "Poor Connection")
                    adapter.notifyDataSetChanged()
                    findViewById<TextView>(R.id.emptyText1).text = "Poor Connection"
                    findViewById<TextView>(R.id.emptyText1).visibility = View.VISIBLE
                }
            }, Response.ErrorListener {
                // Runs on network or HTTP failure; the list and adapter are left untouched.
                Log.e("search_job", "Poor Connection")
                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                findViewById<TextView>(R.id.emptyText1).text = "Poor Connection"
                findViewById<TextView>(R.id.emptyText1).visibility = View.VISIBLE
            }) {
            // Volley form-encodes this map as the POST body; page_no is always "0", so only the
            // first page is requested.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["search_key"] = "$query"
                params["page_no"] = "0"
                params["user_id"] = "${AppSession.getInstance(applicationContext).userId}"

                return params
            }

            // The bearer token is the value captured before the request was built.
            override fun getHeaders(): Map<String, String> {
                val params = HashMap<String, String>()
                params["Authorization"] = "Bearer $apiToken"
                return params
            }
        }
        // The request is sent asynchronously, and Volley delivers both listeners on the main
        // thread, where the view updates happen.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    companion object
}
