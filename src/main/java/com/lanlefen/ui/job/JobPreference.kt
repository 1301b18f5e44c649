/*
 * Collects a job seeker's preferences (contact details, last salary, industries, functions,
 * location, relocation choice and resume) and posts them as a multipart request. `init` reads the
 * intent extras. The "job_id" and "user_table_pk" extras feed the apply flow. The "id" extra and
 * its companions fill the form for editing a preference that was already saved. Picking a file
 * goes from `onActivityResult` to `loadPDF`, which copies the file locally and sets the shared
 * `doco`, `documentPath` and `documentUri` state. The Apply button runs `validation`, which calls
 * `submit` only when every check passes; the response then opens `JobApply` for a new entry or
 * goes back for an edit.
 */
package com.lanlefen.ui.job

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivity
import com.lanlefen.appSDK.FileHelper
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.toast
import com.lanlefen.data.models.ApiModel
import com.lanlefen.data.repository.RatrofitClient
import com.lanlefen.ui.bookmark.adapter.PdfLoadTask

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JobPreference : BaseActivity() {
    /**
     * Uri of the file picked in onActivityResult. submit attaches a file only when this is
     * non-null, so a resume that was only loaded from the stored value is not uploaded again.
     */
    var documentUri: Uri? = null
    /**
     * Forwarded to JobApply after a successful new submission; stays "0" when the intent has no
     * "job_id" extra.
     */
    var job_id: String = "0"
    var user_table_pk: String = "0"
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult.
     */
    val PDF_DOCUMENT_ID = 101
    /**
     * Non-empty means a resume counts as attached for validation. It holds the stored resume in
     * edit mode or the picked Uri string, and is cleared on remove or when the file is too large.
     */
    var doco: String = ""
    /**
     * Local path of the copied file, or the stored resume value in edit mode; submit builds the
     * upload from it.
     */
    var documentPath: String = ""
    /**
     * Relocation answer sent as "1" or "0". It is set by the radio clicks or copied from the
     * extras in edit mode, and stays empty until one of these happens.
     */
    var openRelocated: String = ""

    /**
     * "0" means a new preference. Any other value puts the screen in edit mode and is sent to the
     * server as the record id.
     */
    var id: String = "0"
    var emailId: String = ""
    var country_Code: String = ""
    var mobile_Number: String = ""
    var salary: String = ""
    /**
     * Industry and Function hold JSON arrays of strings, parsed in init.
     */
    var Industry: String = ""
    var Function: String = ""
    var Location: String = ""
    var openForRelocated: String = ""
    var Resume: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.job_preference)
        // init looks views up, so it must run after setContentView.
        init()
    }

    fun init() {
        this.TAG = "JobPreference"

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Both extras are read with !!, so an intent that carries "job_id" but not "user_table_pk"
        // throws.
        if (intent.hasExtra("job_id")) {
            job_id = intent.getStringExtra("job_id")!!
            user_table_pk = intent.getStringExtra("user_table_pk")!!
        }


        // Every extra here is asserted non-null, so all ten must be present whenever "id" is.
        if (intent.hasExtra("id")) {
            id = intent!!.getStringExtra("id")!!
            emailId = intent!!.getStringExtra("email")!!
            country_Code = intent!!.getStringExtra("country_code")!!
            mobile_Number = intent!!.getStringExtra("mobile")!!
            salary = intent!!.getStringExtra("salary")!!
            Industry = intent!!.getStringExtra("industry")!!
            Function = intent!!.getStringExtra("function")!!
            Location = intent!!.getStringExtra("location")!!
            openForRelocated = intent!!.getStringExtra("open_reloacated")!!
            Resume = intent!!.getStringExtra("resume")!!
        }


        // For a new entry only the mobile and email are prefilled, taken from the session.
        if (id == "0") {
            findViewById<TextView>(R.id.mobile).text = ("${AppSession.getInstance(applicationContext).mobile}")
            findViewById<TextView>(R.id.email).text = AppSession.getInstance(applicationContext).email
            //load existing submitted filled data for edit
        } else {
            findViewById<TextView>(R.id.email).text = emailId
               findViewById<TextView>(R.id.countryCode).text = country_Code
               findViewById<TextView>(R.id.mobile).text = mobile_Number
               findViewById<TextView>(R.id.job_last_salary).text = salary
               findViewById<TextView>(R.id.location).text = Location
               openRelocated = openForRelocated
               if (openForRelocated == "1") {
               findViewById<RadioButton>(R.id.rdbYes).isChecked = true
               } else {
               findViewById<RadioButton>(R.id.rdbNo).isChecked = true
               }

               // Example: ["IT","Finance"] becomes "IT, Finance, " in the loop, and
               // substringBeforeLast(",") trims it to "IT, Finance". A single item skips the loop.
               // An empty array leaves "" because there is no comma. Each element is cast to
               // String, so a non-string element throws.
               var str = ""
               val jsonArray = JSONArray(Industry)
               if (jsonArray.length() == 1) {
               str = jsonArray[0] as String
               findViewById<AppCompatEditText>(R.id.industry).setText(str)
               // The hidden view gets the same joined text, and submit sends that text, not the
               // visible field.
               findViewById<TextView>(R.id.hiddenIndustryId).text = str
               } else {
                for (i in 0 until jsonArray.length()) {
                    val item = jsonArray.get(i) as String
                    str = (str + "$item, ")
                }
               str = str.substringBeforeLast(",")
                findViewById<AppCompatEditText>(R.id.industry).setText(str)
                   findViewById<TextView>(R.id.hiddenIndustryId).text = str
               }

                // Same flattening as for industry, applied to the function array.
                var strFunction = ""
                val jsonArrayFunction = JSONArray(Function)
                if (jsonArrayFunction.length() == 1) {
                    strFunction = jsonArrayFunction[0] as String
                    findViewById<AppCompatEditText>(R.id.function).setText(strFunction)
                    findViewById<TextView>(R.id.hiddenFunctionId).text = strFunction
                } else {
                    for (i in 0 until jsonArrayFunction.length()) {
                        val item = jsonArrayFunction.get(i) as String
                        strFunction = (strFunction + "$item, ")
                    }
                    strFunction = strFunction.substringBeforeLast(",")

                    findViewById<AppCompatEditText>(R.id.function).setText(strFunction)
                    findViewById<TextView>(R.id.hiddenFunctionId).text = strFunction
                }


            // Both fields hold the stored resume, so validation passes without a new pick.
            // documentUri stays null, so submit sends no attachment.
            doco = Resume
            documentPath = doco

            val receiptView = findViewById<PDFView>(R.id.documentView)
            getPdf(receiptView, documentPath)
        }



        //set text to disable from editing for below field
        readyOnlyEditText(findViewById(R.id.industry))
        // These fields are filled only through the pickers opened by the click listeners below.
        readyOnlyEditText(findViewById(R.id.function))


        //select preffered Industry
        (findViewById<AppCompatEditText>(R.id.industry)).setOnClickListener {
            val siteName = findViewById<AppCompatEditText>(R.id.industry)
            val siteID = findViewById<TextView>(R.id.hiddenIndustryId)
            // Gets the visible field and the hidden view; submit later reads the hidden view.
            loadMultipleIndustryName(this@JobPreference, siteName, siteID, "")
        };
        //select preffered functional area
        findViewById<AppCompatEditText>(R.id.function).setOnClickListener {
            val siteName = findViewById<AppCompatEditText>(R.id.function)
            val siteID = findViewById<TextView>(R.id.hiddenFunctionId)
            loadMultipleFuncationName(this@JobPreference, siteName, siteID, "")
        };

        //open for relocate yes or no
        findViewById<RadioButton>(R.id.rdbYes).setOnClickListener { openRelocated = "1" }
        findViewById<RadioButton>(R.id.rdbNo).setOnClickListener { openRelocated = "0" }

        //attach resume
        val browseClickListener = View.OnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            //limits the picker to application/* files
            intent.type = "application/*"
            //only files that can be opened as a stream
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            //starts new activity to select file and return data
            startActivityForResult(intent, PDF_DOCUMENT_ID)
        }

        findViewById<ImageView>(R.id.btnFileBrowse).setOnClickListener(browseClickListener)
        findViewById<LinearLayout>(R.id.attachment_view).setOnClickListener(browseClickListener)
        // Clearing doco makes validation ask for a resume again. documentUri is left unchanged,
        // but with documentPath empty submit builds no attachment.
        findViewById<ImageView>(R.id.btnRemoveDocument).setOnClickListener {
            documentPath = ""
            doco = ""
            findViewById<RelativeLayout>(R.id.document_layout).visibility = View.GONE
            findViewById<ImageView>(R.id.btnFileBrowse).visibility = View.VISIBLE
        };

        //validate and submit the preference
        findViewById<AppCompatButton>(R.id.btnApply).setOnClickListener {
            validation()
        };

    }


    /**
     * Handles only successful results for PDF_DOCUMENT_ID, so a cancelled pick leaves the state
     * unchanged. The browse button stays hidden until loadPDF shows the preview or rejects the
     * file.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PDF_DOCUMENT_ID && resultCode == RESULT_OK) {
            System.out.println("Job Apply Button 1 ")
            findViewById<ProgressBar?>(R.id.progressBar)?.let { show(it) }
            findViewById<ImageView>(R.id.btnFileBrowse).visibility = View.GONE

            documentUri = data?.data
            Log.e("DocumentUri", "Selected : $documentUri")
            // doco is set before the size check; loadPDF clears it again if the file is rejected.
            doco = documentUri.toString()

            documentUri?.let {
                loadPDF(it)
            }
        }
    }


    /**
     * Copies the picked file into app storage, hides the progress bar, rejects files over 5 MB,
     * and otherwise shows a preview built from the original Uri.
     */
    private fun loadPDF(documentUri: Uri) {
        // Create a folder named "lanlefen"
        val dirSave = applicationContext.getDir("lanlefen", Context.MODE_PRIVATE)
        if (!dirSave.exists()) {
            dirSave.mkdirs()
        }

        // Retrieve file name from the URI
        val fileName = FileHelper.getFileNameFromUri(applicationContext, documentUri)
        FileHelper.getFileExtension(fileName)

        System.out.println("Job Apply Button 3 ")

        // Hide progress bar if applicable
        findViewById<ProgressBar?>(R.id.progressBar)?.let { hide(it) }


        toast(this, "Resume upload successfully")

        // Save the file from URI, then check its size
        documentPath = FileHelper.saveFileFromName(applicationContext, documentUri)
        // 1048576 bytes is one MiB. Example: a 6291456-byte file gives 6.0 > 5, so it is rejected,
        // the browse button reappears and doco is cleared.
        val sizeInMb = File(documentPath).length() / 1048576.0
        if (sizeInMb > 5) {
            findViewById<ImageView>(R.id.btnFileBrowse).visibility = View.VISIBLE
            doco = ""
            toast(this, "File should not be more than 5 mb")
            return
        }

        // Show the PDF layout
        findViewById<RelativeLayout>(R.id.document_layout).visibility = View.VISIBLE

        // Load the PDF view
        findViewById<PDFView>(R.id.documentView).fromUri(documentUri)
            .defaultPage(0)
            .enableSwipe(true)
            .swipeHorizontal(true)
            .enableAntialiasing(true)
            .spacing(10)
            .pageFitPolicy(FitPolicy.BOTH)
            .load()
    }



    /**
     * Shows the document area first. The lambda given to PdfLoadTask hides the area again and
     * shows a message, so a resume that cannot be loaded leaves no empty preview.
     */
    private fun getPdf(receiptView: PDFView, url: String) {
        findViewById<RelativeLayout>(R.id.document_layout).visibility = View.VISIBLE
        PdfLoadTask(url, receiptView) {
            findViewById<RelativeLayout>(R.id.document_layout).visibility = View.GONE
            toast(this@JobPreference, "Unable to load resume")
        }.execute()
    }


    /**
     * Checks run in order and only the first failing one is reported. The resume check runs last,
     * and submit runs only when every check passes.
     */
    fun validation(){

        if (!Validation.isValidEmail(findViewById<TextView>(R.id.email).text.toString())) {
            showAlert(" Mail is required")
        } else if (Validation.isEmpty(findViewById<TextView>(R.id.mobile).text.toString())) {
            showAlert(" Number is required ")
        } else if (!Validation.isValidMobile(findViewById<TextView>(R.id.mobile).text.toString())) {
            showAlert(" Enter Correct Number")
        } else if (Validation.isEmpty(findViewById<TextView>(R.id.job_last_salary).text.toString())) {
            showAlert(" Last Salary is required")
        } else if (Validation.isEmpty(findViewById<AppCompatEditText>(R.id.industry).text.toString())){
            showAlert("Industry is required")
        } else if (Validation.isEmpty(findViewById<AppCompatEditText>(R.id.function).text.toString())){
            showAlert("Function is required")
        } else if(Validation.isEmpty(findViewById<TextView>(R.id.location).text.toString())){
            showAlert("Location is required")
            //check relocation
        }else if ((!findViewById<RadioButton>(R.id.rdbYes).isChecked) && (!findViewById<RadioButton>(R.id.rdbNo).isChecked)) {
            showAlert("Open Relocation is required")
        } else{
            // doco is the only attachment check: empty means no stored resume and no accepted
            // pick.
            if(doco == ""){
                showAlert("Please Attach resume")
            }
            else{
                submit()
            }

        }
    }


    /**
     * Shows the progress bar, gathers the form values, optionally adds the resume file, and sends
     * everything in one call. The callback hides the bar again.
     */
    private fun submit() {
        findViewById<ProgressBar?>(R.id.progressBar)?.let { show(it) }
        //input
        val _email = findViewById<TextView>(R.id.email).text.toString()
        // The country code sent comes from the hiddenCountryId view.
        val _code = findViewById<TextView>(R.id.hiddenCountryId).text.toString()
        val _phone = findViewById<TextView>(R.id.mobile).text.toString()
        val _jobLastSalary = findViewById<TextView>(R.id.job_last_salary).text.toString()
        val _Industry = findViewById<TextView>(R.id.hiddenIndustryId).text
        System.out.println("Data Check 1" + _Industry)
        val _Function = findViewById<TextView>(R.id.hiddenFunctionId).text
        System.out.println("Data Check 2" + _Function)
        val _Location = findViewById<TextView>(R.id.location).text.toString()
        // openRelocated carries the value set by the radio clicks or copied in edit mode.
        val _OpenForRelocated = openRelocated

        val submit_date_time = StaticMethods.getCurrentDatetime()
        // from shared preference
        val submitted_by = "${AppSession.getInstance(applicationContext).userId}"


        // The session API token is sent with a "Bearer " prefix.
        var token = "Bearer " +AppSession.getInstance(applicationContext).apiToken
        val client = RatrofitClient.getClient("https://203.0.113.10:3423/job/manage_job_preference/")
        var attachment: MultipartBody.Part? = null

        //file attachment
        if (!Validation.isEmpty(documentPath) && documentUri != null) {
            val filefile = File(documentPath)
            val reqBody = RequestBody.create("*/*".toMediaTypeOrNull(), filefile)
            attachment = MultipartBody.Part.createFormData("jd_file", filefile.name, reqBody)
            System.out.println("Doco file"+filefile)
            System.out.println("Doco refile"+reqBody)
            System.out.println("Doco fileup"+attachment)
        }

        // Industry and function are sent as the comma-joined text from the hidden views. The fifth
        // argument is always an empty string.
        val call = client.jobPreference(id ,_email, _code, _phone, "", _jobLastSalary, findViewById<TextView>(R.id.hiddenIndustryId).text.toString(), findViewById<TextView>(R.id.hiddenFunctionId).text.toString(), _Location, _OpenForRelocated, submit_date_time, submitted_by, attachment, token)

            call?.enqueue(object : Callback<ApiModel> {

                override fun onResponse(call: Call<ApiModel>?, response: Response<ApiModel>?) {
                    findViewById<ProgressBar>(R.id.progressBar).let { hide(it) }
                    if (response != null) {
                        Log.e("message", "${response.body()?.message}")
                        Log.e("status", "${response.body()?.getStatus()}")
                        // A response that is not successful only hides the progress bar; the user
                        // stays on the form.
                        if (response.isSuccessful) {
                            // After a new entry, JobApply opens with the job id, an empty
                            // "cann_id" and user_table_pk. finish removes this screen so Back does
                            // not return to it.
                            if(id == "0") {
                                val intent = Intent(applicationContext, JobApply::class.java)
                                intent.putExtra("job_id", job_id)
                                intent.putExtra("cann_id", "")
                                intent.putExtra("user_table_pk", user_table_pk)
                                startActivity(intent)
                                finish()
                            }else{
                                // In edit mode the screen closes through onBackPressed, and a
                                // confirmation toast is shown.
                                this@JobPreference.onBackPressed()
                                toast(this@JobPreference, "Preference Updated Successfully.")
                            }
                        }

                    }
                }

                // Network or conversion failure: the progress bar is hidden and the user is asked
                // to try again; the form keeps its input.
                override fun onFailure(call: Call<ApiModel>, t: Throwable) {
                    findViewById<ProgressBar>(R.id.progressBar).let { hide(it) }
                    Log.e("Post Failed", "${t.message}")
                    toast(this@JobPreference, "Submission failed, please try again")
                }
            })
        }


}
