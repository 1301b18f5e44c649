/*
 * Shows one offering category, using the name, id, image and details read from stored screen data,
 * and lists other categories below it in a horizontal list loaded from the server. onCreate sets
 * the layout first, then init finds the views, wires the Yes and No buttons and starts the fetch.
 * What the buttons do depends on the session's verify flag. The fetched list and its adapter are
 * created together, so the response callback can add rows to that same list and then notify the
 * adapter.
 */
package com.lanlefen.ui.services.offering

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppMethods
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.services.Business
import com.lanlefen.ui.services.adapter.InterestCategoryAdapter
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

class OfferingCategoryDetails : BaseActivityUser() {
    var orientation : String
    var category_name : String = ""
    var category_image : String = ""
    /**
     * Holds "0" until init reads the screen data; the response handler compares it with each
     * returned id to keep the current category out of the list.
     */
    var category_id : String = "0"

    init {
        orientation = "horizontal"
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.interest_category_details_provide)
        // Must run after setContentView, because init looks up views by id in that layout.
        init()
    }
    private fun init() {
        TAG = "CategoryDetailsProvide"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { view -> onBackPressed() }
        category_name = AppMethods.getInstance(applicationContext).getScreenData("category_name")
        category_id = AppMethods.getInstance(applicationContext).getScreenData("category_id")
        category_image = AppMethods.getInstance(applicationContext).getScreenData("category_image")

        val categoryImage = category_image

        val categoryImageView: ImageView = findViewById(R.id.image)
        StaticMethods.loadImage(applicationContext, categoryImage, categoryImageView)
        findViewById<TextView>(R.id.details).text = AppMethods.getInstance(applicationContext).getScreenData("details")
        findViewById<TextView>(R.id.toolbar_title).text = category_name

        // The flag is compared as a string, so any value whose text is "1" counts as verified; any
        // other value makes both buttons open showDialog instead of navigating.
        if(AppSession.getInstance(applicationContext).getUserVerify().toString() == "1"){
            findViewById<Button>(R.id.btnYes).setOnClickListener {
                var intent = Intent(applicationContext, OfferingServiceForm::class.java)
                intent.putExtra("category_id", category_id)
                intent.putExtra("category_name", category_name)
                intent.putExtra("category_image", category_image)
                startActivity(intent)
            }
            findViewById<Button>(R.id.btnNo).setOnClickListener {
                var intent = Intent(applicationContext, Business::class.java)
                intent.putExtra("active_tab", "1")
                // With CLEAR_TOP, an existing Business instance in the task is brought forward and
                // the activities above it are finished, instead of a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        } else {
            findViewById<Button>(R.id.btnYes).setOnClickListener {
                showDialog()
            }
            findViewById<Button>(R.id.btnNo).setOnClickListener {
                showDialog()
            }
        }

        loadInterestCategory()
    }

    private fun loadInterestCategory() {
        // The lookup is nullable, so a layout without a progressBar skips the spinner rather than
        // crashing.
        var progressBar = findViewById<ProgressBar?>(R.id.progressBar)
        if (progressBar != null) {
            progressBar.show()
        }

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)

         // The token is read once here and captured by getHeaders, so a token stored after this
         // call is not sent with this request.
         var token = AppSession.getInstance(applicationContext).getApiToken()
        var data = ArrayList<DataBin>()
        // The adapter keeps this same list, so rows added to data in the callback appear after
        // notifyDataSetChanged.
        var adapter =  InterestCategoryAdapter(applicationContext, data, "provide")
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // The request is a POST whose form body comes from getParams (user_id) and whose
        // Authorization header carries the bearer token.
        var reqGetData : StringRequest = object :
            StringRequest(
                Request.Method.POST,
                "https://203.0.113.10:3423/service/category_recc_offering",
                Response.Listener { response ->
                    val tag : String="category"
                    try {
                        var progressBar = findViewById<ProgressBar?>(R.id.progressBar)
                        if (progressBar != null) {
                            progressBar.hide()
                        }

                        var postReqResponse = JSONObject(response)

                        // Rows are added only when status is "1"; any other status leaves the list
                        // empty, with the spinner already hidden.
                        if(postReqResponse.getString("status").toString() == "1") {

                            // The data field is read as text and parsed again into a JSONArray.
                            var arr : JSONArray = JSONArray(postReqResponse.getString("data"))
                            for (i in 0 until arr.length()) {
                                val obj: JSONObject = arr.getJSONObject(i)

                                // Skip the category currently being shown
                                if (category_id != obj.getString("id")) {
                                    // getString("id") throws when the id is missing, and the catch
                                    // below then ends the loop: rows added before that item stay
                                    // in data, but the adapter is not notified. A missing title,
                                    // image or details becomes an empty string instead.
                                    var data_bin = DataBin()
                                    data_bin.setRowId(obj.getString("id"))
                                    data_bin.setTitle(obj.optString("title"))
                                    data_bin.setImage(obj.optString("image"))
                                    data_bin.setDetails(obj.optString("details"))
                                    data.add(data_bin)
                                }
                            }
                            // Notifies the adapter once, after the whole array has been read.
                            adapter.notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        Log.e(tag, "Poor Connection")
                    }
                 },
                Response.ErrorListener { error: VolleyError? ->
                    val tag : String="category"
                    // The spinner is hidden on failure too, so it never keeps spinning after a
                    // network error.
                    var progressBar = findViewById<ProgressBar?>(R.id.progressBar)
                    if (progressBar != null) {
                        progressBar.hide()
                    }

                    if(error!=null) {
                        Log.e(tag, "Poor Connection")
                    }
                }
            ) {
            // For a POST, Volley form-encodes this map as the request body.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> =
                    HashMap()
                params["user_id"] = AppSession.getInstance(applicationContext).getUserId().toString()
                return params
            }
            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> =
                    HashMap()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }
        // Queued on the shared queue; Volley delivers both listeners on the main thread, which is
        // why they can touch views directly.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(reqGetData)

    }

    /**
     * Also reached from the toolbar's navigation icon. After super handles the back press,
     * Business is started on tab "1" with CLEAR_TOP, the same target as the verified No button.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        var intent = Intent(applicationContext, Business::class.java)
        intent.putExtra("active_tab", "1")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}
