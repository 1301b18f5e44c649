/*
 * A job application screen. It fills the applicant's name, photo, email, mobile and country code
 * from the stored session. The user picks a document through the system picker; it is copied into
 * app-private storage, rejected above 5 MB and previewed in a PDF view. The apply button checks
 * the form fields in order, then posts the message text to a content filter, and only a filter
 * status of "1" leads to submit(), which sends the fields and the copied file as a multipart
 * request. The picked Uri, the copied path and the doco string are shared by the picker result,
 * the remove button, validate and submit.
 */
package com.lanlefen.ui.job

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.FileHelper
import com.lanlefen.appSDK.SingleClickListener
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.toast
import com.lanlefen.data.models.ApiModel
import com.lanlefen.data.repository.RatrofitClient
import com.lanlefen.ui.bookmark.adapter.PdfLoadTask

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File
import java.net.URL

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback

class JobApply : BaseActivityUser() {

    /**
     * Request code that links the picker started from btnFileBrowse to the matching branch in
     * onActivityResult.
     */
    val PDF_DOCUMENT_ID = 101
    /**
     * Both ids stay "0" unless the launching intent carries a "job_id" extra; submit sends job_id
     * as the job and user_table_pk as the receiving user.
     */
    var job_id = "0"
    var user_table_pk = "0"
    /**
     * The Uri returned by the picker; submit attaches a file only when this is non-null and
     * documentPath is non-empty.
     */
    var documentUri: Uri? = null
    /**
     * The path of the local copy made in loadPDF; its size drives the 5 MB check, and its File is
     * what gets uploaded.
     */
    var documentPath=""
    /**
     * The picked Uri as a string, used in validate as the sign that a document is attached; it is
     * cleared when a file is too large or removed.
     */
    var doco=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.job_aaply)
        init()
    }


    private fun init() {
        TAG = "JobApply"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }

        // When "job_id" is present, "user_table_pk" must also be present, because both values are
        // read with !!.
        intent.let {
            if (it.hasExtra("job_id")) {
                job_id = intent.getStringExtra("job_id")!!
                user_table_pk = intent.getStringExtra("user_table_pk")!!
            }
        }
        loadData()

        findViewById<Button>(R.id.btnApply).setOnClickListener(object : SingleClickListener() {
            override fun performClick(view: View) {
                validate()
            }
        })

        // This handler only flips the label between "Show" and "Hide"; no other view is changed
        // here.
        findViewById<TextView>(R.id.showHideBtn).setOnClickListener {

            if (findViewById<TextView>(R.id.showHideBtn).text.toString() == "Show") {
                findViewById<TextView>(R.id.showHideBtn).text = "Hide"

            } else {
                findViewById<TextView>(R.id.showHideBtn).text = "Show"
            }


        }

        findViewById<ImageView>(R.id.btnFileBrowse).setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.setType("application/*")
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, PDF_DOCUMENT_ID)
        }

        // Clearing doco makes validate refuse the form until a new file is picked; documentUri
        // stays set, but submit skips the file because documentPath is now empty.
        findViewById<ImageView>(R.id.btnRemoveDocument).setOnClickListener {
            documentPath = ""
            doco = ""
            findViewById<RelativeLayout>(R.id.document_layout).visibility = View.GONE
            findViewById<ImageView>(R.id.btnFileBrowse).visibility = View.VISIBLE
        }

        // The country field is read-only and opens loadCountry on tap; submit later reads the
        // country from the hidden hiddenCountryId view, not from this visible text.
        var editTxtCountry = findViewById<EditText>(R.id.countryCode)
        readyOnlyEditText(editTxtCountry)
        findViewById<EditText>(R.id.countryCode).setOnClickListener {
            loadCountry(this, "Search Country", findViewById(R.id.countryCode), findViewById<TextView>(R.id.hiddenCountryId))
        }

    }


    /**
     * The checks run in a fixed order and stop at the first failure: trimmed email, untrimmed
     * mobile, non-empty message, then an attached document. Only when all pass is abuseCheck
     * called, so nothing reaches the network before this.
     */
    fun validate() {

        if(Validation.isValidEmail(findViewById<EditText>(R.id.email).text.toString().trim())){
            if(Validation.isValidMobile(findViewById<EditText>(R.id.mobile).text.toString())){
                if(!Validation.isEmpty(findViewById<EditText>(R.id.message).text.toString())){
                    if (doco!="") {
                        abuseCheck()
                    }else{
                        validationError("Please Attach resume")
                    }
                }else{
                    showAlert(" Detail is required")
                }
            }else
            {
                showAlert("Please enter valid Number")
            }
        }else
        {
            showAlert("Please enter valid email id.")
        }
    }



    // Runs the message text through the content filter; the application is submitted only when it passes.
    private fun abuseCheck() {

        // The token is read once, when the request is built, and sent as a Bearer Authorization
        // header.
        val apiToken = AppSession.getInstance(applicationContext).apiToken

        // Request a string response from the provided URL.
        val stringRequest: StringRequest = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/filter_content",
            Response.Listener { response: String? ->
                try {
                    Log.e("filter_content", response.toString())
                    // Only the status values "-1" and "1" are handled; any other value shows
                    // nothing and submits nothing. A body that is not JSON or has no "status" key
                    // falls into the JSONException branch and is only logged.
                    var jsonResp = JSONObject(response)
                    if (jsonResp.getString("status")=="-1"){
                        toast("We found some wrong Word")
                    }else if(jsonResp.getString("status")=="1") {
                        submit()
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("filter_content", "Poor Connection")
                }
            },
                Response.ErrorListener { error: VolleyError? ->
                    Log.e("filter_content", "Poor Connection")
                    toast("Poor Connection")
                }) {

            //This is for Headers If You Needed
            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $apiToken"

                return params
            }

            //Pass Your Parameters here
            override fun getParams(): MutableMap<String, String> {
                val params = java.util.HashMap<String, String>()
                // The message is read when Volley builds the request body, trimmed, and sent as
                // the form field "text".
                params["text"] = findViewById<EditText>(R.id.message).text.toString().trim()

                return params
            }
        }


        VolleySingleton.getInstance(applicationContext)
            .addToRequestQueue(stringRequest)
    }



    /**
     * Only a successful pick for PDF_DOCUMENT_ID is handled; a cancelled pick leaves the earlier
     * document state unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == PDF_DOCUMENT_ID && resultCode == Activity.RESULT_OK) {
                findViewById<ProgressBar>(R.id.progressBar)?.show()
                findViewById<ImageView>(R.id.btnFileBrowse).visibility = View.GONE

            documentUri = data?.data
            Log.e("DocumentUri", "Selected : $documentUri")
            // doco is set from the Uri before any size check, so loadPDF must clear it again when
            // the file is rejected.
            doco=documentUri?.toString() ?: ""

            if (documentUri != null)
                loadPDF(documentUri!!)
        }
    }

    private fun loadPDF(documentUri: Uri) {

        var path = applicationContext.getDir("lanlefen", Context.MODE_PRIVATE)

        if (!path.exists()) {
            path.mkdirs()
        }

        var from_fileName = FileHelper.getFileNameFromUri(applicationContext, documentUri)
        var ext = FileHelper.getFileExtension(from_fileName)

            findViewById<ProgressBar>(R.id.progressBar)?.hide()

        // The document is copied locally so it can be measured and uploaded later. The size in MB
        // is bytes divided by 1,048,576: 6,291,456 bytes gives 6.0 and is rejected, while exactly
        // 5,242,880 bytes gives 5.0 and passes, because the test is strictly greater than 5.
        documentPath = FileHelper.saveFileFromName(applicationContext, documentUri)
        val fileInMB = File(documentPath).length() / (1024.0 * 1024.0)

        // Files larger than 5 MB are rejected
        if (fileInMB > 5) {
            // A rejected file brings back the browse button and clears doco, while documentPath
            // keeps the copied path; validate still blocks submission because doco is empty.
            findViewById<ImageView>(R.id.btnFileBrowse).visibility = View.VISIBLE
            doco = ""
            toast("File should not be more than 5 mb")
            return
        }
        findViewById<RelativeLayout>(R.id.document_layout).visibility = View.VISIBLE

        // The preview loads from the picked Uri, not the local copy: it opens on the first page,
        // swipes horizontally, puts 10 units of spacing between pages and fits each page in both
        // directions.
        findViewById<PDFView>(R.id.documentView).fromUri(documentUri)
            .defaultPage(0)
            .enableSwipe(true)
            .swipeHorizontal(true)
            .enableAntialiasing(true)
            .spacing(10)
            .pageFitPolicy(FitPolicy.BOTH).load()
    }

    /**
     * Shows the document area and passes the url and target view to PdfLoadTask, whose execute
     * call runs the load.
     */
    private fun getPdf(receiptView: PDFView, url: String) {
        findViewById<RelativeLayout>(R.id.document_layout).visibility = View.VISIBLE
        PdfLoadTask(url, receiptView).execute()
    }

    /**
     * The first-name view ends up holding "first last", and that text is also what
     * StaticMethods.getNamedPhoto receives when there is no photo.
     */
    fun loadData() {
        findViewById<TextView>(R.id.firstName).text =
            AppSession.getInstance(applicationContext).firstName.toString() + " " + AppSession.getInstance(
                applicationContext
            ).lastName


        // The code is shown with a leading "+" only when it is neither null nor the literal string
        // "null"; for example, "91" becomes "+91".
        if (AppSession.getInstance(applicationContext).countryCode != null) {
            if (!AppSession.getInstance(applicationContext).countryCode.equals("null")) {
                findViewById<EditText>(R.id.countryCode).setText(
                    "+" + AppSession.getInstance(applicationContext).countryCode
                )
            }
        }
        findViewById<EditText>(R.id.mobile).setText(
            AppSession.getInstance(applicationContext).mobile.toString()
        )
        findViewById<EditText>(R.id.email).setText(
            AppSession.getInstance(applicationContext).email
        )

        // With an empty photo value, the username view shows text built from the full name;
        // otherwise the circular image is shown and loaded from the photo value.
        if (Validation.isEmpty(AppSession.getInstance(applicationContext).photo.toString()))
            run {
                findViewById<TextView>(R.id.username).visibility = View.VISIBLE
                findViewById<TextView>(R.id.username).text = StaticMethods.getNamedPhoto(
                    findViewById<TextView>(R.id.firstName).text.toString()
                )
            }
        else {

            findViewById<CircleImageView>(R.id.image).visibility = View.VISIBLE
            findViewById<CircleImageView>(R.id.image).visibility = View.VISIBLE
            StaticMethods.loadImage(
                applicationContext,
                AppSession.getInstance(applicationContext).photo.toString(),
                findViewById(R.id.image)
            )
        }
    }


    private fun submit() {

        // The dialog is shown before the request and dismissed in both the failure and the
        // response callbacks.
        val progressDialog = ProgressDialog(this)
        progressDialog.show()

        val user_id = AppSession.getInstance(applicationContext).userId.toString()
        val notification_time = StaticMethods.getCurrentDatetime()
        // The value sent is the hidden country id set through loadCountry, not the "+code" text
        // shown to the user.
        val countryCode = findViewById<TextView>(R.id.hiddenCountryId).text.toString()
        val user_id_to = user_table_pk
        val email = findViewById<EditText>(R.id.email).text.toString()
        val mobile = findViewById<EditText>(R.id.mobile).text.toString()
        val shortNotes = findViewById<EditText>(R.id.message).text.toString()
        val bearer = "Bearer ${AppSession.getInstance(applicationContext).apiToken}"


        val retrofit = RatrofitClient.getClient("https://203.0.113.10:3423/job/manage_job_status/")
        var fileProf: MultipartBody.Part? = null

        // The resume part is built only when both the copied path and the picked Uri exist;
        // otherwise fileProf stays null and applyjob receives null for the file.
        if (!Validation.isEmpty(documentPath) && documentUri != null) {

            val f = File(documentPath)
            val file = RequestBody.create("*/*".toMediaTypeOrNull(), f)
            fileProf = MultipartBody.Part.createFormData("resume", f.name, file)

            System.out.println("Doco file" + f);
            System.out.println("Doco refile" + file);
            System.out.println("Doco fileup" + fileProf);

        }

        // The arguments are positional: "0", the job, the country id, the sender, the status
        // "applied", the timestamp, email, mobile, message, the receiving user, the file part and
        // the bearer header.
        retrofit.applyjob("0",job_id,countryCode, user_id,"applied", notification_time,
           email,mobile,shortNotes,user_id_to,fileProf, bearer
        )?.enqueue(object : Callback<ApiModel?> {
            override fun onFailure(call: Call<ApiModel?>, t: Throwable) {
                progressDialog.dismiss()
                Log.e("Post Failed", t.message.toString())
                toast("Application could not be submitted. Please try again.")
            }

            override fun onResponse(call: Call<ApiModel?>?, response: retrofit2.Response<ApiModel?>?) {
                progressDialog.dismiss()
                if (response != null) {


                    Log.e("message", response.body()?.message.toString())
                    Log.e("status", response.body()?.getStatus().toString())

                    // Success needs both an HTTP 2xx reply and a body status of "1". A missing
                    // body or any other status shows the retry toast, and a null response closes
                    // the dialog without a message.
                    if (response.isSuccessful && response.body()?.getStatus() == "1") {

                        progressDialog.dismiss()

                        // After a successful submission, the stored upload image path is cleared
                        // and Jobs is opened; finish removes this screen so that Back does not
                        // return to the sent form.
                        AppSession.getInstance(applicationContext).clearUploadImagePath()
                        val intent = Intent(applicationContext, Jobs::class.java)
                        toast("Job application submitted Successfully.")
                        findViewById<TextView>(R.id.text_layout).visibility = View.GONE
                        startActivity(intent)
                       finish()


                    } else {
                        toast("Application could not be submitted. Please try again.")
                    }


                }

            }
        })
    }


}
