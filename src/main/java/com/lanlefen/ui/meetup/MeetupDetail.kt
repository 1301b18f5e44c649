/*
 * Collects a user's meetup profile (contact details, experience, salary, industry, function,
 * location, relocation choice and a resume PDF) and submits it as a multipart request. The flow
 * starts in init, which wires up the form, continues when the user taps next and validate checks
 * each field in order, and ends in submit, which posts the data and opens MeetupCallSchedule on
 * success. The resume path runs separately: the picker result arrives in onActivityResult and
 * loadPDF copies the file, checks its size and shows a preview. The documentUri and documentPath
 * fields carry the chosen resume between loadPDF, the remove button and submit.
 */
package com.lanlefen.ui.meetup

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.FileHelper
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.toast
import com.lanlefen.data.repository.RatrofitClient
import com.lanlefen.ui.home.Home

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MeetupDetail : BaseActivityUser() {

    /**
     * Content URI of the chosen resume as returned by the picker; it is cleared only by the remove
     * button, not when loadPDF rejects an oversized file.
     */
    var documentUri: Uri? = null
    /**
     * Request code that ties the picker launched from the resume field to the matching branch in
     * onActivityResult.
     */
    val PDF_DOCUMENT_ID = 101
    /**
     * Local path of the copied resume; submit attaches a file only when this is non-empty and
     * documentUri is also set.
     */
    var documentPath: String = ""
    /**
     * Relocation answer sent to the server as the string "Yes" or "No", set in submit from the
     * radio buttons.
     */
    var openforLocation: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.meetup_job_detail)
        init()
    }

     /**
      * Wires up every control on the form and fills email and phone from the session, so it must
      * run after setContentView has inflated the layout.
      */
     fun init() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { v -> onBackPressed() }
        findViewById<Button>(R.id.btnNext).setOnClickListener {
            validate()
        }
        // The country, industry, function and location fields are filled only through their
        // pickers, and each picker also writes into a hidden view that submit reads.
        findViewById<EditText>(R.id.countryCode).readyOnlyEditText()
        findViewById<EditText>(R.id.countryCode).setOnClickListener {
            loadCountry(
                this, "Search Country",
                findViewById(R.id.countryCode),
                findViewById(R.id.hiddenCountryId)
            )

        }
        findViewById<EditText>(R.id.preferre_industry).readyOnlyEditText()
        findViewById<EditText>(R.id.preferre_industry).setOnClickListener {
            loadMultipleIndustry(
                this, findViewById(R.id.preferre_industry),
                findViewById(R.id.hiddenIndustryId),
                AppSession.getInstance(applicationContext)!!.userId.toString()
            )
        }
        findViewById<AppCompatEditText>(R.id.preferred_function).readyOnlyEditText()
        findViewById<AppCompatEditText>(R.id.preferred_function).setOnClickListener {
            loadMultipleFuncation(
                this,
                findViewById(R.id.preferred_function),
                findViewById(R.id.hiddenFunctionId),
                user_id = AppSession.getInstance(applicationContext)!!.userId.toString()
            )
        }
        findViewById<AppCompatEditText>(R.id.pefrred_location).readyOnlyEditText()
        findViewById<AppCompatEditText>(R.id.pefrred_location).setOnClickListener {
            loadLocation(
                this,
                dialogTitle = "",
                findViewById(R.id.pefrred_location),
                findViewById(R.id.hiddenLocationId)
            )

        }

        // Opens the system picker for any openable document whose MIME type starts with
        // "application/", and the result comes back in onActivityResult under PDF_DOCUMENT_ID.
        findViewById<EditText>(R.id.ResumeUpload).setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "application/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, PDF_DOCUMENT_ID)
        }
        // Clears the saved resume state and swaps the preview back for the empty picker field.
        // Clearing the text also makes validate block submission until another file is chosen.
        findViewById<ImageView>(R.id.btnRemoveDocument).setOnClickListener {
            documentUri = null
            documentPath = ""
            findViewById<RelativeLayout>(R.id.document_layout).visibility = View.GONE
            findViewById<EditText>(R.id.ResumeUpload).visibility = View.VISIBLE
            findViewById<EditText>(R.id.ResumeUpload).text.clear()
        }

        findViewById<EditText>(R.id.phone_number).setText(AppSession.getInstance(applicationContext)!!.mobile.toString())
        findViewById<EditText>(R.id.email_id).setText(AppSession.getInstance(applicationContext)!!.email)

        findViewById<AppCompatSpinner>(R.id.year_of_exp)?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            // Styles the visible selected item of the spinner as white 15sp text each time a
            // selection is made.
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                p1: View?,
                pos: Int,
                p3: Long
            ) {
                (adapterView?.getChildAt(0) as TextView).setTextColor(Color.WHITE)
                (adapterView?.getChildAt(0) as TextView).textSize = 15f
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }
        findViewById<AppCompatSpinner>(R.id.salary_drawn)?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                p1: View?,
                pos: Int,
                p3: Long
            ) {

                (adapterView?.getChildAt(0) as TextView).setTextColor(Color.WHITE)
                (adapterView?.getChildAt(0) as TextView).textSize = 15f
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }
    }

     /**
      * Checks the fields in a fixed order and stops at the first failure, showing its message, so
      * only one error appears per tap. submit runs only if every check passes.
      */
     fun validate() {
        if (Validation.isValidEmail(findViewById<EditText>(R.id.email_id).text.toString())) {
            if (!Validation.isEmpty(findViewById<EditText>(R.id.countryCode).text.toString())) {
                if (!Validation.isEmpty(findViewById<EditText>(R.id.phone_number).text.toString())) {
                    if (Validation.isValidMobile(findViewById<EditText>(R.id.phone_number).text.toString())) {
                        // Position 0 counts as no choice, so the first spinner entry acts as a
                        // placeholder. For example, position 0 shows "Year of experience is
                        // required" while position 1 or higher passes.
                        if (findViewById<AppCompatSpinner>(R.id.year_of_exp).selectedItemPosition >= 1) {
                            if (findViewById<AppCompatSpinner>(R.id.salary_drawn).selectedItemPosition >= 1) {
                                if (!Validation.isEmpty(findViewById<EditText>(R.id.preferre_industry).text.toString())) {
                                    if (!Validation.isEmpty(findViewById<AppCompatEditText>(R.id.preferred_function).text.toString())) {
                                        if (!Validation.isEmpty(findViewById<AppCompatEditText>(R.id.pefrred_location).text.toString())) {
                                            // Requiring one of the two radio buttons here is what
                                            // lets submit default to "Yes" and switch only when No
                                            // is checked.
                                            if (findViewById<RadioButton>(R.id.btnYes).isChecked || findViewById<RadioButton>(
                                                    R.id.btnNo
                                                ).isChecked
                                            ) {
                                                // The resume check looks at the field's text, not at
                                                // documentPath, and loadPDF clears that text when it
                                                // rejects a file.
                                                if (!Validation.isEmpty(findViewById<EditText>(R.id.ResumeUpload).text.toString())) {
                                                    submit()
                                                } else {
                                                    showAlert("Please upload your resume")
                                                }
                                            } else {
                                                showAlert("Please select open for location ")

                                            }

                                        } else {
                                            showAlert("Select your Location")
                                            findViewById<AppCompatEditText>(R.id.pefrred_location).requestFocus()
                                        }
                                    } else {
                                        showAlert("Select your function")
                                        findViewById<AppCompatEditText>(R.id.preferred_function).requestFocus()
                                    }
                                } else {
                                    showAlert("Select your industry")
                                    findViewById<EditText>(R.id.preferre_industry).requestFocus()
                                }

                            } else {
                                showAlert("Salary is required")
                            }
                        } else {
                            showAlert("Year of experience is required")
                        }
                    } else {
                        showAlert("Please Enter correct number")
                    }
                } else {
                    showAlert("Number is required")

                }
            } else {
                showAlert("Country Code is Required")
            }
        } else {
            showAlert("Email is required")
        }

    }



    /**
     * Handles only a successful result for the resume request and passes the returned URI to
     * loadPDF. A cancelled pick or an intent without data leaves the current state as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PDF_DOCUMENT_ID && resultCode == RESULT_OK) {
            println("Job Apply Button 1 ")
            findViewById<ProgressBar>(R.id.progressBar)?.show()
            documentUri = data?.data
            Log.e("DocumentUri", "Selected : $documentUri")
            documentUri?.let { loadPDF(it) }
        }
    }

    /**
     * Copies the picked document into app storage, puts its display name in the resume field,
     * rejects files over 5 MB and otherwise shows the first page in the PDF preview.
     */
    private fun loadPDF(documentUri: Uri) {
        val directory = applicationContext.getDir("lanlefen", Context.MODE_PRIVATE)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        val fileName = FileHelper.getFileNameFromUri(applicationContext, documentUri)
        FileHelper.getFileExtension(fileName)
        findViewById<ProgressBar>(R.id.progressBar)?.hide()
        toast("Resume upload successfully")
        findViewById<EditText>(R.id.ResumeUpload).setText(fileName)
        documentPath = FileHelper.saveFileFromUri(applicationContext, documentUri)
        // Size is first divided down to whole KB and then to MB, so the check works on truncated
        // kilobytes. For example, 5,243,904 bytes gives 5121 KB, or about 5.0009 MB, which is
        // rejected, while 5,243,000 bytes gives 5120 KB, exactly 5.0 MB, which is accepted.
        val length: Long = File(documentPath).length() / 1024 // Size in KB
        val fileSizeInMB = length / 1024.0
        if (fileSizeInMB > 5) {
            // On rejection only the path and the field text are reset, and documentUri keeps the
            // rejected URI. submit still attaches nothing, because it needs documentPath to be
            // non-empty.
            documentPath = ""
            findViewById<EditText>(R.id.ResumeUpload).text.clear()
            findViewById<EditText>(R.id.ResumeUpload).visibility = View.VISIBLE
            this.toast("File should not be more than 5 mb")
            return
        }
        // The preview loads straight from the content URI rather than from the copied file, opens
        // on page 0, swipes horizontally and fits each page to both width and height.
        findViewById<RelativeLayout>(R.id.document_layout).visibility = View.VISIBLE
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
     * Fills the country code with a leading "+" unless the session value is null or the exact
     * lowercase text "null". It then refreshes phone and email the same way init does.
     */
    fun loadData() {
        if (AppSession.getInstance(applicationContext)!!.countryCode != null) {
            if (!AppSession.getInstance(applicationContext)!!.countryCode.equals("null", false)) {
                findViewById<EditText>(R.id.countryCode).setText("+" + AppSession.getInstance(
                    applicationContext
                )!!.countryCode)
            }
        }
        findViewById<EditText>(R.id.phone_number).setText(AppSession.getInstance(applicationContext)!!.mobile.toString())
        findViewById<EditText>(R.id.email_id).setText(AppSession.getInstance(applicationContext)!!.email)

    }

    /**
     * Builds and sends the meetup request from the current form state. It assumes validate has
     * already passed, because it reads the spinner selections and radio buttons directly.
     */
    private fun submit() {
        findViewById<ProgressBar>(R.id.progressBar)?.show()
        openforLocation = "Yes"
        if (findViewById<RadioButton>(R.id.btnNo).isChecked) {
            openforLocation = "No"
        }

        // Every call carries the session's API token as a bearer token, so a missing token is sent
        // as the literal text after "Bearer ".
        val authToken =
            "Bearer " + AppSession.getInstance(applicationContext)!!.apiToken.toString()
        var apiInterface =
            RatrofitClient.getClient("https://203.0.113.10:3423/meetup/manage_users/")
        var userId = AppSession.getInstance(applicationContext)!!.userId.toString()
        var fileBody: MultipartBody.Part? = null
        // The resume goes in a multipart part named "file" with the copied file's name. Without a
        // saved path and URI the part is null and the request has no resume.
        if (!Validation.isEmpty(documentPath) && documentUri != null) {
            val file = File(documentPath)
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            fileBody = MultipartBody.Part.createFormData("file", file.name, requestBody)
        }
        // Industry and function are sent as the IDs stored in the hidden views, while location is
        // sent as its visible text. The country code loses everything up to its last "+", so "+91"
        // becomes "91", and a value without "+" is sent unchanged.
        val call: Call<ResponseBody>? = apiInterface!!.meetupDetail(
            userId,
            findViewById<EditText>(R.id.email_id).text.toString().trim().toString(),
            findViewById<EditText>(R.id.countryCode).text.toString().trim().substringAfterLast("+"),
            findViewById<EditText>(R.id.phone_number).text.toString(),
            findViewById<AppCompatSpinner>(R.id.year_of_exp).selectedItem.toString(),
            findViewById<AppCompatSpinner>(R.id.salary_drawn).selectedItem.toString(),
            "",
            "",
            findViewById<TextView>(R.id.hiddenIndustryId).text.toString(),
            findViewById<TextView>(R.id.hiddenFunctionId).text.toString(),
            pefrred_location = findViewById<AppCompatEditText>(R.id.pefrred_location).text.toString(),
            openForLocation = openforLocation,
            resume_file = fileBody,
            token = authToken,
        )
        findViewById<ProgressBar>(R.id.progressBar)?.show()
        // The call runs asynchronously. The progress bar is hidden when any callback arrives, and
        // a null response only hides it, with no message.
        call?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>?,
                response: Response<ResponseBody>?,
            ) {
                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                if (response != null) {
                    if (response.isSuccessful) {
                        // On success the indicator is shown again while MeetupCallSchedule starts.
                        // NEW_TASK together with CLEAR_TASK clears the existing task, so back
                        // navigation cannot return to this form, and finish closes this screen as
                        // well.
                        findViewById<ProgressBar>(R.id.progressBar)?.show()
                        val nextIntent = Intent(
                            applicationContext,
                            MeetupCallSchedule::class.java
                        )
                        nextIntent.flags =
                            (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(nextIntent)
                        finish()

                    } else {
                        Log.e("RatrofitStatus", "Response")
                        showAlert("Something went wrong, please try again")


                    }
                }
            }

            // Network or conversion failures show the same generic alert as an unsuccessful HTTP
            // status, so the user can tap next again to retry.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e("Api Failed", "failed")
                showAlert("Something went wrong, please try again")
            }
        })

    }

    /**
     * Asks before leaving the form. Yes starts Home and No only closes the dialog, and either way
     * the entered data is neither saved nor sent.
     */
    private fun backToClose() {
        AlertDialog.Builder(this, R.style.MyDialogTheme)
            .setIcon(R.drawable.ic_logo)
            .setTitle("Confirmation")
            .setMessage(Html.fromHtml("<font color='#FFFFFF'>Are you sure you want to go back ?</font>"))
            .setPositiveButton("Yes") { dialog, i ->
                dialog.dismiss()
                startActivity(Intent(applicationContext, Home::class.java))
            }
            .setNegativeButton("No") { dialogInterface, i ->
                dialogInterface.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Both the system back action and the toolbar navigation button end up here, so neither one
     * closes the screen without the confirmation dialog.
     */
    override fun onBackPressed() {
        backToClose()
    }
}
