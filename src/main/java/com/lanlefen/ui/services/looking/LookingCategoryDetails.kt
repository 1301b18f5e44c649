/*
 * Shows one category whose id, name, image and details come from AppMethods screen data, along
 * with a horizontal row of other categories and a sub-category picker dialog. On create, init
 * wires the toolbar and buttons, then starts two Volley POST requests. Each request fills a
 * DataBin list and notifies its adapter when the response has status "1". loadSubCategory builds
 * the dialog, its adapter and the shared list, so those lateinit fields are set before any click
 * can reach openDialog. Confirming a selection opens ServiceProviderRecommendation with the chosen
 * ids, while Back and No both return to Business with active_tab "0".
 */
package com.lanlefen.ui.services.looking

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Response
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
import com.lanlefen.appSDK.adapters.ServiceSubCategoryDialogAdapter

import org.json.JSONArray
import org.json.JSONObject

class LookingCategoryDetails : BaseActivityUser() {

    /**
     * Holds "0" until init replaces it with screen data; it is sent as the sub_category request
     * parameter and used to drop the current category from the horizontal row.
     */
    var category_id : String = "0"
    var category_name : String = ""
    var category_image : String = ""
    var orientation: String = "horizontal"

    /**
     * These three are assigned only in loadSubCategory, so touching them before init has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var alertDialog: AlertDialog
    lateinit var subCategoryAdapter: ServiceSubCategoryDialogAdapter
    lateinit var list : ArrayList<DataBin>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.interest_category_details_seek)
        init()
    }

    private fun init() {
        TAG = "CategoryDetailsSeek"
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // The screen values are copied into fields so the request callbacks, which run later, can
        // read them.
        category_id = AppMethods.getInstance(applicationContext).getScreenData("category_id")
        category_name = AppMethods.getInstance(applicationContext).getScreenData("category_name")
        category_image = AppMethods.getInstance(applicationContext).getScreenData("category_image")

        StaticMethods.loadImage(
            applicationContext,
            category_image,
            findViewById(R.id.image))

        findViewById<TextView>(R.id.details).text = AppMethods.getInstance(applicationContext).getScreenData("details")

        findViewById<TextView>(R.id.toolbar_title).text = category_name

        // The user's verify value is compared in string form, so only "1" enables the real
        // actions; any other value, null included, makes both buttons call showDialog.
        if (AppSession.getInstance(applicationContext).getUserVerify().toString() == "1") {
            findViewById<Button>(R.id.btnYes).setOnClickListener { openDialog() }

            findViewById<Button>(R.id.btnNo).setOnClickListener {
                val intent = Intent(applicationContext, Business::class.java)
                intent.putExtra("active_tab", "0")
                // CLEAR_TOP finishes any activities above an existing Business instance in the
                // task instead of stacking another copy on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        }
        else {
            findViewById<Button>(R.id.btnYes).setOnClickListener { showDialog() }
            findViewById<Button>(R.id.btnNo).setOnClickListener { showDialog() }
        }


        loadInterestCategory()
        loadSubCategory()
    }

    private fun openDialog() {
        // Showing a dialog on an activity that is finishing can fail with a window token error, so
        // the call is skipped in that case.
        if (!isFinishing) {
            alertDialog.show()
        }
    }

    private fun loadSubCategory() {

        val builder = AlertDialog.Builder(this@LookingCategoryDetails)
        val view = layoutInflater.inflate(R.layout.dialog_sub_category, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewSubCategory)
        val btnCancel = view.findViewById<Button>(R.id.btnCancel)
        val btnSelect = view.findViewById<Button>(R.id.btnSelect)
        // reverseLayout is true, so the first item added is drawn at the bottom of the dialog
        // list.
        recyclerView.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, true)


        val token = AppSession.getInstance(applicationContext).getApiToken()

        builder.setView(view)
        // The dialog must exist before the adapter is built, because the adapter receives the
        // dialog itself.
        alertDialog = builder.create()

        // The field list is the same instance held by the adapter and filled by the response
        // listener, so adding to it and then notifying updates the dialog.
        list = ArrayList<DataBin>()
        subCategoryAdapter = ServiceSubCategoryDialogAdapter(applicationContext, list, alertDialog)
        recyclerView.adapter = subCategoryAdapter


        // Volley delivers this listener on the main thread. The body must be a JSON object with
        // "status" and "data".
        val sendData = object : StringRequest(Method.POST, "https://203.0.113.10:3423/service/sub_category", Response.Listener { response ->
            try {
                val jsonResponse = JSONObject(response)


                // Any status other than "1" leaves the list empty with no message. A missing key
                // throws JSONException, which the catch below only logs.
                if (jsonResponse.getString("status") == "1") {
                    // data is read as a string and then reparsed, which accepts either an array or
                    // a string that holds array JSON.
                    val jsonData = JSONArray(jsonResponse.getString("data"))
                    var rowId : String
                    var name : String
                    for (i in 0 until jsonData.length()) {
                        val category = jsonData.getJSONObject(i)
                        val dataBin = DataBin()
                        rowId = category.getString("id")
                        dataBin.setRowId(rowId)
                        name = category.getString("title")
                        dataBin.setTitle(name)

                        // Every sub-category is tagged with the parent category's name, not its
                        // own.
                        dataBin.setCategoryName(category_name)
                        list.add(dataBin)
                    }
                    subCategoryAdapter.notifyDataSetChanged()
                }

            }
            catch (e: Exception) {
                Log.d("sub_category", "Poor Connection")
            }

        }, Response.ErrorListener {
            Log.e("sub_category", "Poor Connection")
        }) {
            // getParams supplies the form-encoded POST body; category_id is read when Volley
            // builds the request, after init has set it.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["category_id"] = category_id
                return params
            }
            override fun getHeaders(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // The token was read once when loadSubCategory ran and is captured by this
                // override.
                params["Authorization"] = "Bearer $token"
                return params
            }
        }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(sendData)

        btnCancel.setOnClickListener { alertDialog.dismiss() }

        // The dialog is dismissed first, and the adapter's selection is read afterwards. An empty
        // selection launches nothing.
        btnSelect.setOnClickListener {

            alertDialog.dismiss()
            val sub_category_id = ArrayList<String>()
            val selectedList = subCategoryAdapter.selectedItem

            val subCategoryIds = StaticMethods.stringArrayListToJson(selectedList)
            if (selectedList.size > 0) {
                val intent = Intent(this, ServiceProviderRecommendation::class.java)
                // The selected ids are passed on as a single string extra, in the form produced by
                // stringArrayListToJson.
                intent.putExtra("sub_category_id", subCategoryIds.toString())
                intent.putExtra("category_name", category_name)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                println(" Loadd CADD 0 " + selectedList.size)

            }
        }
    }


    private fun loadInterestCategory() {
        findViewById<ProgressBar>(R.id.progressBar)?.show()
        val token = AppSession.getInstance(applicationContext).getApiToken()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
        // This local list shadows the list field, so the horizontal row and the dialog keep
        // separate lists.
        val list = ArrayList<DataBin>()
        val interestCategoryAdapter = InterestCategoryAdapter(applicationContext, list, "seek")
        findViewById<RecyclerView>(R.id.recyclerView).adapter = interestCategoryAdapter


                val sendData = object : StringRequest(Method.POST, "https://203.0.113.10:3423/service/category_recc_looking", Response.Listener { response ->
                    try {

                        // The progress bar is hidden before parsing, so it disappears even if the
                        // JSON parsing below throws; the error listener hides it too.
                        findViewById<ProgressBar>(R.id.progressBar)?.hide()
                        val jsonResponse = JSONObject(response)


                        if (jsonResponse.getString("status").toString() == "1") {
                            val jsonData = JSONArray(jsonResponse.getString("data"))
                            val size = jsonData.length()
                            // size counts every returned entry, including the one that matches
                            // category_id and is skipped below. So 3 entries with one match show
                            // the arrow but only 2 items.
                            if (size > 2) {
                                findViewById<ImageView>(R.id.arrow_id_interest).visibility = View.VISIBLE
                            } else {
                                //Hide
                                findViewById<ImageView>(R.id.arrow_id_interest).visibility = View.GONE
                            }
                            var rowId: String
                            var image: String
                            var name: String
                            var details: String
                            for (i in 0 until jsonData.length()) {
                                val category = jsonData.getJSONObject(i)

                                // skip the category currently shown
                                if (category_id != category.getString("id")) {
                                    val dataBin = DataBin()
                                    rowId = category.getString("id")
                                    dataBin.setRowId(rowId)
                                    name = category.getString("title")
                                    dataBin.setTitle(name)
                                    image = category.getString("image")
                                    dataBin.setImage(image)
                                    details = category.getString("details")
                                    dataBin.setDetails(details)
                                    list.add(dataBin)
                                }

                            }
                            interestCategoryAdapter.notifyDataSetChanged()
                        }

            }
                    catch (e: Exception) {
                        Log.e("category", "Poor Connection")
                    }

                }, Response.ErrorListener {
                    findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    if (it != null) {
                        Log.e("category", "Poor Connection")
                    }
                }) {
                    override fun getParams(): Map<String, String> {
                        val params = HashMap<String, String>()
                        // The user id is taken from the session when the request body is built.
                        params["user_id"] = AppSession.getInstance(applicationContext).getUserId().toString()
                        return params
                    }

                    override fun getHeaders(): MutableMap<String, String> {
                        val params: MutableMap<String, String> = HashMap()
                        params["Authorization"] = "Bearer $token"
                        return params
                    }
                }
                VolleySingleton.getInstance(applicationContext).addToRequestQueue(sendData)
            }



    override fun onBackPressed() {
        // super.onBackPressed finishes this activity, then Business is started with the same
        // extras and flag the No button uses. The toolbar's navigation click also comes through
        // here.
        super.onBackPressed()
        val intent = Intent(applicationContext, Business::class.java)
        intent.putExtra("active_tab", "0")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

}
