/*
 * Shows the services offered in one category and fetches the list from the server again each time
 * the screen resumes. init reads the category id, name and image from the launching intent, fills
 * the header, and wires the add button to open OfferingServiceForm with the same three extras. It
 * then calls providingServices, which attaches a two-column grid backed by an empty list. That
 * method posts category_id and user_id with a bearer token through the shared Volley queue. On
 * success it appends rows from the "data" array to that same list and notifies the adapter, and a
 * status other than "1" or any parse failure shows the empty view.
 */
package com.lanlefen.ui.services.offering

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.services.offering.adapter.ProvidingServiceAdapter

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

class OfferingServices : BaseActivityUser() {
    /**
     * Stays "0" when the intent has no category_id extra, and that value is then sent in the
     * request unchanged.
     */
    var category_id = "0"
    var category_name = ""
    var category_image = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.services_providing)
    }

    override fun onResume() {
        super.onResume()
        // init runs here rather than in onCreate, so coming back from the form reloads the list;
        // each call builds a fresh list and adapter, so earlier rows are replaced rather than
        // duplicated.
        init()
    }

    fun init() {
        TAG = "ProvidingServices"
        val toolbar = findViewById<View?>(R.id.toolbar) as Toolbar
        toolbar.setNavigationOnClickListener { onBackPressed() }
        if (intent.hasExtra("category_id")) {
            // Only category_id is checked, so callers that send it must also send category_name
            // and category_image, since !! throws on either one missing.
            category_id = intent.getStringExtra("category_id")!!
            category_name = intent.getStringExtra("category_name")!!
            category_image = intent.getStringExtra("category_image")!!
            (findViewById<View?>(R.id.category) as TextView).text = category_name
            val image = findViewById<View?>(R.id.image) as ImageView
            StaticMethods.loadImage(applicationContext, category_image, image)
            (findViewById<View?>(R.id.toolbar_title) as TextView).text = category_name
        }
        (findViewById<View?>(R.id.btnAdd) as TextView).setOnClickListener {
            val intent = Intent(applicationContext, OfferingServiceForm::class.java)
            intent.putExtra("category_id", category_id)
            intent.putExtra("category_name", category_name)
            intent.putExtra("category_image", category_image)
            startActivity(intent)
        }
        providingServices()
    }

    private fun providingServices() {
        val progressBar = findViewById<View?>(R.id.progressBar) as ProgressBar?
        progressBar?.show()
        val rv = findViewById<View?>(R.id.recyclerView) as RecyclerView
        val gridLayoutManager = GridLayoutManager(this.applicationContext, 2)
        rv.layoutManager = gridLayoutManager
        // The token is read once here and captured by getHeaders below, so it is the value current
        // when the request was built.
        val token = AppSession.getInstance(applicationContext).apiToken
        // The adapter holds this same list, so the listener only has to append to it and call
        // notifyDataSetChanged.
        val dataBins = ArrayList<DataBin>()
        val mAdapter = ProvidingServiceAdapter(this.applicationContext, dataBins)
        (findViewById<View?>(R.id.recyclerView) as RecyclerView).adapter = mAdapter
        val responseListener = Response.Listener<String?> { response ->
            try {
                val progressBar = findViewById<View?>(R.id.progressBar) as ProgressBar?
                progressBar?.hide()
                val jsonObject = JSONObject(response)
                // Only a status string exactly equal to "1" counts as success; any other value
                // shows the empty view.
                if (jsonObject.getString("status").toString() == "1") {
                    (findViewById<View?>(R.id.emptyView) as RelativeLayout).visibility = View.GONE
                    // getString on an array value returns its JSON text, which is parsed again
                    // here into a JSONArray.
                    val dataArray = JSONArray(jsonObject.getString("data"))
                    for (i in 0 until dataArray.length()) {
                        val obj = dataArray.getJSONObject(i)
                        val dataBin = DataBin()
                        dataBin.rowId = obj.getString("id")
                        dataBin.title = obj.getString("title")
                        dataBin.industry = obj.getString("industry_name")
                        dataBin.functionName = obj.getString("function_name")
                        dataBin.count = obj.getString("seeker_count")
                        // The category fields come from the activity, not from the response, so
                        // every row carries the current category's id, name and image.
                        dataBin.categoryId = category_id
                        dataBin.categoryName = category_name
                        dataBin.image = category_image
                        dataBins.add(dataBin)
                    }
                    mAdapter.notifyDataSetChanged()
                } else {
                    (findViewById<View?>(R.id.emptyView) as RelativeLayout).visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                // Malformed JSON or any missing key ends up here, including a failure partway
                // through the loop, and the empty view is shown.
                Log.e("providing_services", "Poor Connection")
                (findViewById<View?>(R.id.emptyView) as RelativeLayout).visibility = View.VISIBLE
            }
        }

        // Error listener
        val errorListener = Response.ErrorListener { error ->
            val progressBar = findViewById<View?>(R.id.progressBar) as ProgressBar?
            progressBar?.hide()
            // On a network error only the spinner is hidden, and the empty view keeps whatever
            // visibility the layout gave it.
            if (error != null) {
                Log.e("providing_services", "Poor Connection")
            }
        }

        // Request a string response from the provided URL.
        var stringRequest: StringRequest = object : StringRequest(
                Method.POST, "https://203.0.113.10:3423/service/providing_services",
                responseListener, errorListener
        ) {
            // Volley sends these pairs as the form-encoded body of the POST.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["category_id"] = category_id
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        // The call returns at once, and Volley later delivers the response or error to the
        // listeners on the main thread.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }
}
