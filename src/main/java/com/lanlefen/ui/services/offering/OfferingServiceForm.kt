/*
 * Runs the screen where a user offers a service in one category. It fills itself from launch
 * extras and, for an existing record, fetches that record to edit. The user can attach one PDF,
 * and the form is then sent as a multipart request. initView wires the listeners and, when an "id"
 * extra is present, calls loadData, whose Volley response fills the same views that validate and
 * submit later read. The sub_category field only shows text, while hiddenSubCategoryId holds the
 * ids that are sent. documentPath and documentUri are shared by the picker result, the remove
 * button, the edit load and submit, and together they decide whether a file part goes with the
 * request.
 */
package com.lanlefen.ui.services.offering

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar

import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.FileHelper
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.ApiModel
import com.lanlefen.data.repository.RatrofitClient
import com.lanlefen.ui.services.Business
import com.lanlefen.ui.bookmark.adapter.PdfLoadTask

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OfferingServiceForm : BaseActivityUser() {

    /**
     * Set only from the PDF picker result and cleared by the remove button; loadData never sets
     * it, so it stays null for an attachment that came from the server.
     */
    var documentUri: Uri? = null
    /**
     * Stays "0" unless a "category_id" extra arrives; it is passed both to the sub-category picker
     * and to saveInterest.
     */
    var category_id = "0"
    var category_name = "0"
    var category_image = ""
    /**
     * "0" means a new record; any "id" extra replaces it and triggers loadData, and the value is
     * sent back on save.
     */
    var id = "0"
    /**
     * Request code that onActivityResult matches to recognise the picker's answer.
     */
    val PDF_DOCUMENT_ID = 101
    /**
     * Holds either the local copy made by FileHelper from a picked PDF or the "attachment" value
     * from loadData; empty means there is no document.
     */
    var documentPath: String = ""
    /**
     * Text shown in the sub-category field at start; empty unless the "sub_category_prefered"
     * extra is supplied.
     */
    var sub_category_prefered = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.provide_form)
        initView()
    }

    private fun initView() {
        val mToolbar = findViewById<Toolbar>(R.id.toolbar)
        mToolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // The session's upload image path is cleared on every open and again after a successful
        // save.
        AppSession.getInstance(applicationContext).clearUploadImagePath()

        if (intent.hasExtra("id")) {
            id = intent.getStringExtra("id").toString()
            // loadData returns at once after queueing its request, so the lines below run before
            // its response fills the fields.
            loadData()
        }

        // A caller that passes category_id must also pass category_name and category_image,
        // because the !! assertions throw on a missing extra.
        if (intent.hasExtra("category_id")) {
            category_id = intent.getStringExtra("category_id")!!
            category_name = intent.getStringExtra("category_name")!!
            category_image = intent.getStringExtra("category_image")!!

            StaticMethods.loadImage(
                applicationContext,
                category_image,
                findViewById<ImageView>(R.id.image)
            )
            // For a new offer the entity name starts as the company stored in the session.
            findViewById<AppCompatEditText>(R.id.entity_name).setText(
                AppSession.getInstance(applicationContext).company.toString()
            )
        }

        if (intent.hasExtra("sub_category_prefered")) {
            sub_category_prefered = intent.getStringExtra("sub_category_prefered")!!
            // The hidden id view takes "sub_category_id", but this block is entered only when
            // "sub_category_prefered" is present.
            findViewById<TextView>(R.id.hiddenSubCategoryId).text = intent.getStringExtra("sub_category_id")
        }

        findViewById<AppCompatEditText>(R.id.sub_category).setText(sub_category_prefered)
        findViewById<TextView>(R.id.category).setText(category_name)
        readyOnlyEditText(findViewById<AppCompatEditText>(R.id.sub_category))


        // Tapping the field calls loadServiceSubCategoy with both the visible field and the hidden
        // id view, the same two views that validate and submit read.
        findViewById<AppCompatEditText>(R.id.sub_category).setOnClickListener{

            loadServiceSubCategoy(this,
                "Select Sub Category",
                findViewById<AppCompatEditText>(R.id.sub_category),
                findViewById<TextView>(R.id.hiddenSubCategoryId) ,
                category_id
            )
        }


        findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            validate()
        }

        // Shows the entity name row only while Entity is checked; submit also blanks the name
        // whenever Individual is checked.
        findViewById<RadioButton>(R.id.rdbEntity).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                findViewById<RelativeLayout>(R.id.entity_name_layout).visibility = View.VISIBLE
            else
                findViewById<RelativeLayout>(R.id.entity_name_layout).visibility = View.GONE
        }

        // Opens a content chooser limited to openable PDFs; the answer comes back to
        // onActivityResult under PDF_DOCUMENT_ID.
        findViewById<LinearLayout>(R.id.btnFileBrowse).setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "application/pdf"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, PDF_DOCUMENT_ID)
        }

        // Clearing both document fields makes submit send an empty documentPath and no file part.
        findViewById<ImageView>(R.id.btnRemoveDocument).setOnClickListener {
            documentUri = null
            documentPath = ""
            findViewById<RelativeLayout>(R.id.document_layout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.btnFileBrowse).visibility = View.VISIBLE
        }

        // Restyles the displayed item with white text at size 15 on every selection, including the
        // one made by setSelection in loadData.
        findViewById<AppCompatSpinner>(R.id.noOfYears)?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                (parent?.getChildAt(0) as TextView).setTextColor(Color.WHITE)

                (parent?.getChildAt(0) as TextView).textSize = 15f
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled pick, is ignored here.
        if (requestCode == PDF_DOCUMENT_ID && resultCode == RESULT_OK) {
            findViewById<LinearLayout>(R.id.btnFileBrowse).visibility = View.GONE
            documentUri = data?.data
            Log.e("DocumentUri", "Selected : " + documentUri)
            documentUri?.let {
                loadPDF(it)
            }
        }
    }

    /**
     * The content Uri is first copied to a local file because submit builds the multipart body
     * from a File path; the preview is then rendered straight from the Uri.
     */
    private fun loadPDF(it: Uri) {
        documentPath = FileHelper.saveFileFromUri(applicationContext, it)
        findViewById<RelativeLayout>(R.id.document_layout).visibility = View.VISIBLE
        findViewById<PDFView>(R.id.documentView).fromUri(it)
            .defaultPage(0)
            .enableSwipe(true)
            .swipeHorizontal(true)
            .enableAntialiasing(true) // improve rendering a little bit on low-res screens
            .spacing(10) // in dp
            .pageFitPolicy(FitPolicy.BOTH)
            .load()
    }

    /**
     * Called only from loadData with the server's attachment value; it shows the document area and
     * runs a PdfLoadTask with that url and view.
     */
    private fun getPdf(receiptView: PDFView, url: String) {
        findViewById<RelativeLayout>(R.id.document_layout).visibility = View.VISIBLE
        PdfLoadTask(url, receiptView).execute()
    }

    /**
     * Checks run in order: sub-category text, then spinner position, then additional info. The
     * first failure shows its alert and stops. Position 0 counts as no choice, so picking the
     * first entry gives "Years in this Service is required". Only the sub-category failure moves
     * focus.
     */
    fun validate() {
        if (!Validation.isEmpty(findViewById<AppCompatEditText>(R.id.sub_category).text.toString())) {
            if (!(findViewById<AppCompatSpinner>(R.id.noOfYears).selectedItemPosition < 1)) {

                if (!Validation.isEmpty(findViewById<AppCompatEditText>(R.id.additionalInfo).text.toString())) {
                    submit()

                } else {
                    showAlert("Additional Info is required")
                }
            } else {
                showAlert("Years in this Service is required")
            }
        } else {
            showAlert("Service sub category is required")
            findViewById<AppCompatEditText>(R.id.sub_category).requestFocus()
        }

    }

    private fun submit() {

        // The submit button is disabled while the request runs; both callbacks below enable it
        // again.
        submitValidation(findViewById<Button>(R.id.btnSubmit), false)
        findViewById<ProgressBar>(R.id.progressBar)?.show()


        val userId = AppSession.getInstance(applicationContext).userId.toString()
        val subCategoryId = findViewById<TextView>(R.id.hiddenSubCategoryId).text.toString()
        val additionalInfo = findViewById<AppCompatEditText>(R.id.additionalInfo).text.toString()
        val milestone = findViewById<AppCompatEditText>(R.id.milestone).text.toString()
        // Sends the spinner's item text rather than its position; loadData turns that text back
        // into a position through yearArray.
        val noOfYears = findViewById<AppCompatSpinner>(R.id.noOfYears).selectedItem.toString()
        var entityName = findViewById<AppCompatEditText>(R.id.entity_name).text.toString()
        var mode = "Entity"
        val AUTH_TOKEN = "Bearer " + AppSession.getInstance(applicationContext).apiToken

        // mode starts as "Entity" and becomes "Individual" only when that radio button is checked,
        // and in that case entityName is sent empty.
        val isIndividual = findViewById<RadioButton>(R.id.rdbIndividual).isChecked

        if (isIndividual) {
            mode = "Individual"
            entityName = ""
        }

        val request = RatrofitClient.getClient("https://203.0.113.10:3423/service/manage_service/")

        var doc: MultipartBody.Part? = null


        // A file part is attached only when documentPath is non-empty and documentUri is non-null,
        // which means a PDF was picked in this session. An attachment loaded for editing leaves
        // doc null while documentPath is still sent.
        if (!Validation.isEmpty(documentPath)) {
            if (documentUri != null) {
                val file = File(documentPath)
                val fileReqBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                doc = MultipartBody.Part.createFormData("file", file.name, fileReqBody)
            }
        }


        // The arguments are positional, so their order must match the parameter order of
        // saveInterest.
        val call = request.saveInterest(
            id,
            category_id,
            userId,
            subCategoryId,
            additionalInfo,
            milestone,
            noOfYears,
            entityName,
            mode,
            documentPath,
            doc,
            AUTH_TOKEN
        )
        call?.enqueue(object : Callback<ApiModel> {
            // On success the screen opens Business with active_tab "1" and finishes itself, so
            // Back does not return to the form. A non-successful response keeps the form open with
            // the button enabled again.
            override fun onResponse(call: Call<ApiModel>, response: Response<ApiModel>?) {

                submitValidation(findViewById<Button>(R.id.btnSubmit), true)
                findViewById<ProgressBar>(R.id.progressBar).hide()

                if (response != null && response.isSuccessful) {

                    Toast.makeText(
                        this@OfferingServiceForm.applicationContext,
                        "You are offering  " + category_name + " Services ",
                        Toast.LENGTH_SHORT
                    ).show()
                    AppSession.getInstance(this@OfferingServiceForm.applicationContext)
                        .clearUploadImagePath()
                    val intent = Intent(
                        this@OfferingServiceForm.applicationContext,
                        Business::class.java
                    )
                    intent.putExtra(
                        "active_tab",
                        "1"
                    )
                    startActivity(intent)
                    finish()
                } else {
                    Toast.makeText(
                        this@OfferingServiceForm.applicationContext,
                        "Unable to save the service. Please try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Runs for network or conversion failures: progress is hidden, the button comes back,
            // and the user sees a connection message.
            override fun onFailure(call: Call<ApiModel>, t: Throwable) {

                submitValidation(findViewById<Button>(R.id.btnSubmit), true)
                findViewById<ProgressBar>(R.id.progressBar).hide()

                Log.e("Post Failed", "Post Failed")
                Toast.makeText(
                    this@OfferingServiceForm.applicationContext,
                    "Unable to save the service. Please check your connection.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Fetches the record for id and, when "status" is "1", fills the form from it. Any other
     * status changes nothing except the title set at once below.
     */
    fun loadData() {
        findViewById<TextView>(R.id.category).setText("Edit Service")
        val yearArray = resources.getStringArray(R.array.yearArray)
        val AUTH_TOKEN = AppSession.getInstance(applicationContext).apiToken.toString()
        val postRequest = object : StringRequest(
            Request.Method.POST,
            "https://203.0.113.10:3423/service/details_edit",
            com.android.volley.Response.Listener { response ->
                try {

                    val jsonObject = JSONObject(response)
                    if (jsonObject.getString("status") == "1") {
                        // "data" holds JSON encoded as a string, so it is parsed a second time;
                        // "aSubCategory" below is handled the same way.
                        val jsonData = JSONObject(jsonObject.getString("data"))
                        if(!Validation.isEmpty(jsonData.getString("attachment"))) {
                            this.documentPath = jsonData.getString("attachment")
                            getPdf(findViewById(R.id.documentView),documentPath)
                        }

                        val aSubCategory = JSONArray(jsonData.getString("aSubCategory"))
                        println("Category Check Again $aSubCategory")
                        // For example, three entries show "3 Selected", and their sub_category_id
                        // values are turned by stringArrayListToJson into the hidden id view's
                        // text.
                        if (aSubCategory.length() > 0) {
                            findViewById<AppCompatEditText>(R.id.sub_category).setText(aSubCategory.length().toString() + " Selected")
                            var sub_category_arraylist = ArrayList<String>()
                            for (i in 0 until aSubCategory.length()) {
                                val jsonObjectData = aSubCategory.getJSONObject(i)
                                sub_category_arraylist.add(jsonObjectData.getString("sub_category_id"))
                            }
                            var j_sub_category = StaticMethods.stringArrayListToJson(sub_category_arraylist)
                            findViewById<TextView>(R.id.hiddenSubCategoryId).setText(j_sub_category.toString())
                        }
                        findViewById<AppCompatEditText>(R.id.milestone).setText(jsonData.getString("milestone"))
                        findViewById<AppCompatEditText>(R.id.additionalInfo).setText(jsonData.getString("details"))
                        // Exactly one radio button ends up checked; checking rdbEntity also fires
                        // its listener, which shows the entity name row.
                        if (jsonData.getString("mode").equals("Individual")) {
                            findViewById<RadioButton>(R.id.rdbIndividual).isChecked = true
                            findViewById<RadioButton>(R.id.rdbEntity).isChecked = false
                        } else {
                            findViewById<RadioButton>(R.id.rdbIndividual).isChecked = false
                            findViewById<RadioButton>(R.id.rdbEntity).isChecked = true
                        }
                        findViewById<AppCompatEditText>(R.id.entity_name).setText(jsonData.getString("entity_name"))
                        // Looks up the stored year text in R.array.yearArray and selects that
                        // index in the spinner.
                        findViewById<AppCompatSpinner>(R.id.noOfYears).setSelection(yearArray.indexOf(jsonData.getString("years")))

                    }
                } catch (ex: java.lang.Exception) {
                    // Any missing key throws a JSONException that lands here. Fields filled before
                    // the failing key keep their values, and the user sees a toast.
                    ex.printStackTrace()
                    Log.e("details_edit", "Invalid response: " + ex.toString())
                    Toast.makeText(
                        applicationContext,
                        "Unable to load all service details.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            },
            com.android.volley.Response.ErrorListener { error ->
                Log.e("details_edit", "Poor Connection")
            }) {
            // The record id is sent as a form parameter of the POST body.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String?, String?> = HashMap()
                params["id"] = id
                print("IDDDDDD CHECK $id")
                return (params as Map<String, String>?)!!
            }

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String?, String?> = HashMap()
                // Volley gets the token with the "Bearer " prefix added here, as submit does for
                // its own header.
                headers["Authorization"] = "Bearer $AUTH_TOKEN"
                return headers as Map<String, String>
            }
        }
        // The request runs on the shared Volley queue, which delivers both listeners on the main
        // thread so they can touch views.
        VolleySingleton.getInstance(applicationContext)
            .addToRequestQueue(postRequest)
    }


}
