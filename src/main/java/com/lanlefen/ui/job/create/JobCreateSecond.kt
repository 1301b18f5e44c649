/*
 * Second page of a job form, used both to create a job and to edit one: it collects education,
 * skills, a hired-by choice and either a typed description or a document, then posts them with the
 * fields passed in as fragment arguments. init wires the buttons and loads saved details when
 * job_id is not "0". A picked file goes through onActivityResult into loadPDF, and validate calls
 * submit, which opens Jobs on success. documentUri and documentPath are shared by the picker, the
 * remove button, loadEditData, validate and submit. The companion's parent must be set through
 * newInstance before any of this runs.
 */
package com.lanlefen.ui.job.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import com.android.volley.AuthFailureError
import com.android.volley.toolbox.StringRequest
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.FileHelper
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.toast
import com.lanlefen.data.repository.RatrofitClient
import com.lanlefen.ui.bookmark.adapter.PdfLoadTask
import com.lanlefen.ui.job.Jobs
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every view is looked up through requireView(), so these methods only work between onViewCreated
 * and the view's destruction.
 */
class JobCreateSecond : BaseFragment() {

    /**
     * The application context taken in init; it is used for sessions, file copies, Volley and the
     * Jobs intent, so it outlives the fragment's view.
     */
    lateinit var mContext: Context
    /**
     * Set only by the picker result; submit adds a file part only when this is non-null, so a
     * document loaded from the server is never re-uploaded.
     */
    var documentUri: Uri? = null
    var type:String=""
    /**
     * "0" means a new job; any other value makes init fetch the saved details.
     */
    var job_id:String="0"
    var filePath: String = ""
    /**
     * Request code that links the picker started in init to the check in onActivityResult.
     */
    val PDF_DOCUMENT_ID=101
    /**
     * Holds either a local copy made by loadPDF or the server's jd_file value from loadEditData;
     * when non-empty, validate no longer requires a typed description.
     */
    var documentPath: String = ""
    var doco: String = ""
    /**
     * Read by loadDetails; left at "0", it shows the description layout and hides the file layout.
     */
    var is_file:String="0"
    var aSkillArray: ArrayList<String> = ArrayList()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.job_create_two, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so the value is ready before init decides whether to load edit data.
        job_id= arguments?.getString("job_id").toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // The !! throws if the fragment is not attached to an activity.
        mContext = activity?.applicationContext!!
        requireView().findViewById<Button>(R.id.btnPost).setOnClickListener {
            validate()
        }
        requireView().findViewById<TextView>(R.id.btnBack).setOnClickListener {
            // Uses the companion's parent, so it depends on newInstance having run first.
            parent!!.onBackPressed()
        }

        requireView().findViewById<ImageView>(R.id.btnFileBrowse).setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "application/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, PDF_DOCUMENT_ID)
        }
        requireView().findViewById<ImageView>(R.id.btnRemoveDocument).setOnClickListener {
            // Clearing all three fields makes validate require a typed description again, and
            // submit sends no file part.
            documentUri = null
            documentPath = ""
            doco = ""
            requireView().findViewById<RelativeLayout>(R.id.document_layout).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.text_layout).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.btnFileBrowse).visibility = View.VISIBLE
        }


        // Runs before the switch listener and loadDetails, so loadEditData's request is sent while
        // the layouts are still being set up.
        if (job_id != "0"){
            loadEditData()
        }


        requireView().findViewById<SwitchCompat>(R.id.switch1)
            ?.setOnCheckedChangeListener { _, isChecked: Boolean ->
                if (isChecked) {
                    requireView().findViewById<LinearLayoutCompat>(R.id.file_attch_layout).visibility=View.GONE
                    requireView().findViewById<LinearLayout>(R.id.job_details_layout).visibility=View.VISIBLE
                } else {
                    requireView().findViewById<LinearLayoutCompat>(R.id.file_attch_layout).visibility=View.VISIBLE
                    requireView().findViewById<EditText>(R.id.job_description).setText("")
                    requireView().findViewById<LinearLayout>(R.id.job_details_layout).visibility=View.GONE
                }
            }
        // Sets the first layout state; the switch listener handles later toggles.
        loadDetails()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // Cancelled picks and other request codes fall through, which leaves the current document
        // untouched.
        if(requestCode==PDF_DOCUMENT_ID && resultCode == Activity.RESULT_OK){

            // The browse button stays hidden until the remove button shows it again.
            requireView().findViewById<ImageView>(R.id.btnFileBrowse).visibility = View.GONE
            documentUri = data?.data
            Log.e("DocumentUri", "Selected : $documentUri")
            doco = documentUri.toString()
            documentUri?.let { loadPDF(it) }
        }

    }

    private fun loadPDF(documentUri: Uri) {
        // The local copy's path is what submit later reads through File for the upload; the Uri is
        // used only for the on-screen preview.
        documentPath = FileHelper.saveFileFromUri(mContext, documentUri)
        requireView().findViewById<RelativeLayout>(R.id.document_layout).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.text_layout).visibility = View.VISIBLE
        // Renders the picked document with horizontal swiping, starting at page 0 and fitting each
        // page both ways.
        requireView().findViewById<PDFView>(R.id.documentView).fromUri(documentUri)
            .defaultPage(0)
            .enableSwipe(true)
            .swipeHorizontal(true)
            .enableAntialiasing(true)
            .spacing(10)
            .pageFitPolicy(FitPolicy.BOTH)
            .load()
    }

    /**
     * Preview for a document already stored on the server; the layouts are shown first and hidden
     * again in the lambda passed to PdfLoadTask.
     */
    private fun getPdf(receiptView: PDFView, url: String) {
        requireView().findViewById<RelativeLayout>(R.id.document_layout).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.text_layout).visibility = View.VISIBLE
        PdfLoadTask(url, receiptView) {
            view?.findViewById<RelativeLayout>(R.id.document_layout)?.visibility = View.GONE
            view?.findViewById<TextView>(R.id.text_layout)?.visibility = View.GONE
            // The isAdded check skips the toast once the fragment has left its activity.
            if (isAdded) parent?.toast("Unable to load the job document.")
        }.execute()
    }

    companion object{
        /**
         * Static field shared by every instance; a later newInstance call replaces it for all of
         * them.
         */
        lateinit var parent: JobCreate
        fun newInstance(parent1: JobCreate): JobCreateSecond {
            parent = parent1
            return JobCreateSecond()
        }
    }

    fun validate(){
         // Checks run in order and stop at the first failure: education, then skills, then the
         // description, and the description is needed only while documentPath is empty.
         if (Validation.isEmpty(requireView().findViewById<AppCompatEditText>(R.id.education).text.toString()) ) {
             parent?.showAlert("Please enter a valid Education")

          }else if(Validation.isEmpty(requireView().findViewById<AppCompatEditText>(R.id.skill).text.toString()) ){
             parent?.showAlert("Please enter a valid Skills")
         } else if (documentPath == "" && Validation.isEmpty(requireView().findViewById<EditText>(R.id.job_description).text.toString())) {
            parent?.validationError("Job Detials is Required")
         }
         else {
             // The id comes from JobCreateFirst.job_id, not from this fragment's job_id field.
             submit(JobCreateFirst.job_id)
         }
    }


    fun loadDetails() {
       // String comparison, so only the exact text "1" selects the file layout.
       if (is_file=="1"){
           requireView().findViewById<LinearLayoutCompat>(R.id.file_attch_layout).visibility=View.VISIBLE
           requireView().findViewById<LinearLayout>(R.id.job_details_layout).visibility=View.GONE

       }else {
           requireView().findViewById<LinearLayoutCompat>(R.id.file_attch_layout).visibility=View.GONE
           requireView().findViewById<LinearLayout>(R.id.job_details_layout).visibility=View.VISIBLE
       }

    }


    /**
     * Sends every field in a single createJob call; the two branches differ only in the file part
     * and in how the progress bar is found again in the callbacks.
     */
    private fun submit(id: String) {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()

        // toString() on a missing argument gives the text "null", and that text is sent as is.
        val title= arguments?.getString("title").toString().trim()
        val companyName= arguments?.getString("companyName").toString().trim()
        val companyConfidential= arguments?.getString("companyConfidential").toString().trim()
        val industryStr= arguments?.getString("industry").toString().trim()
        val department= arguments?.getString("function").toString().trim()
        val min_salary= arguments?.getString("minSalary").toString().trim()
        val max_salary= arguments?.getString("maxSalary").toString().trim()
        val Salary_Confidential= arguments?.getString("salaryConfiden").toString().trim()
        val loaction_city= arguments?.getString("location").toString().trim()
        val job_type= arguments?.getString("job_type").toString().trim()
        val min_salary_experi= arguments?.getString("minExperience").toString().trim()
        val max_salary_experi= arguments?.getString("maxExperience").toString().trim()
        val statusType= arguments?.getString("job_status").toString().trim()
        // A checked company radio sends "In-House" and anything else sends "Client"; loadEditData
        // maps the saved value back the same way.
        val hired_by: String = if (requireView().findViewById<RadioButton>(R.id.rdbCompany).isChecked)
            "In-House" else "Client"

        val userId = AppSession.getInstance(mContext).userId.toString()
        val currentDate = StaticMethods.getCurrentDatetime();
        // Both createJob calls and loadEditData send the session token as a Bearer Authorization
        // value.
        val auth="Bearer ${AppSession.getInstance(mContext).apiToken}"
        val  service = RatrofitClient.getClient("https://203.0.113.10:3423/job/manage_job/")
// Without a job status the job is sent without a file part
if (statusType==""){
    // Captured once so both callbacks can hide the same bar without looking up the view again.
    val progressBar: ProgressBar? =  requireView().findViewById(R.id.progressBar)
    val call = service.createJob(
        id,
        title,
        companyName,
        industryStr,
        department,
        statusType,
        min_salary,
        max_salary,
        loaction_city,
        job_type,
        min_salary_experi,
        max_salary_experi,
        hired_by,
        requireView().findViewById<AppCompatEditText>(R.id.education).text.toString(),
        requireView().findViewById<EditText>(R.id.job_description).text.toString(),
        currentDate,
        userId,
        requireView().findViewById<AppCompatEditText>(R.id.skill).text.toString(),
        Salary_Confidential,
        companyConfidential,
        null,
        auth
    )


    progressBar?.show()
    call.enqueue(object : Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            progressBar?.hide()
            Log.e("Api Failed", "failed")
        }
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            progressBar?.hide()
            // The bar is hidden before this check; after it, no toast or navigation happens once
            // the fragment is detached.
            if (!isAdded) return
            if (response != null) {

                if (response.isSuccessful() ) {
                    // The message depends on the id and the job_status argument: id "0" always
                    // gives the created message, while id "5" with status "closed" gives the
                    // closed message.
                    if(id=="0") {
                        parent?.toast("Job created successfully.")
                    }else {
                        if(arguments?.getString("job_status").toString()=="inactive" ) {
                            parent?.toast("Job moved to inactive.")
                        }else if (arguments?.getString("job_status").toString()=="closed"){
                            parent?.toast("Job closed Successfully. ")
                        }else {
                            parent?.toast("Job update successfully.")
                        }
                    }
                    // Runs only on a successful response; a failed response just logs, and the
                    // form keeps its values for another try.
                    AppSession.getInstance(mContext).clearUploadImagePath()
                    val intent = Intent(mContext, Jobs::class.java)
                    intent.putExtra("active_tab","2")
                    // CLEAR_TOP brings an existing Jobs activity to the front and closes what sits
                    // above it, and active_tab "2" picks the tab to show.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)

                } else {
                    Log.e("RatrofitStatus", "Response")
                }
            }
        }
    })
}else {

    // Stays null unless both a local copy and a picked Uri exist, so an edit that keeps the
    // server's document sends no file part.
    var body: MultipartBody.Part? = null

    // Example: after loadEditData sets documentPath from jd_file, documentUri is still null, so
    // this is skipped.
    if (!Validation.isEmpty(documentPath) && documentUri != null) {
        val file = File(documentPath)
        val requestBody: RequestBody = file.asRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        // The part is named "jd_file", the same key loadEditData reads from the server response.
        body = MultipartBody.Part.createFormData(
            "jd_file",
            file.name,
            requestBody
        )
    }
    val call = service.createJob(
        id, title, companyName, industryStr, department,
        statusType, min_salary, max_salary, loaction_city,
        job_type, min_salary_experi, max_salary_experi, hired_by,
        requireView().findViewById<AppCompatEditText>(R.id.education).text.toString(),
        requireView().findViewById<EditText>(R.id.job_description).text.toString(),
        currentDate,
        userId,
        requireView().findViewById<AppCompatEditText>(R.id.skill).text.toString(),
        Salary_Confidential,
        companyConfidential,
        body,
        auth
    )

    requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()
    call.enqueue(object : Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
            Log.e("Api Failed", "failed")
        }

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            // Checking the view first keeps requireView() below from throwing after the view is
            // destroyed.
            if (!isAdded || view == null) return
            requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()

            if (response != null) {
                if (response.isSuccessful) {
                    if(id=="0") {
                        parent?.toast("Job created successfully.")
                    }else {
                        if(arguments?.getString("job_status").toString()=="inactive" ) {
                            parent?.toast("Job moved to inactive.")
                        }else if (arguments?.getString("job_status").toString()=="closed"){
                            parent?.toast("Job closed Successfully. ")
                        }else {
                            parent?.toast("Job update successfully.")
                        }
                    }
                    AppSession.getInstance(mContext).clearUploadImagePath()
                    val intent = Intent(mContext, Jobs::class.java)
                    intent.putExtra("active_tab","2")
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                } else {
                    Log.e("RatrofitStatus", "Response")
                }
            }
        }
    })
}
    }


    /**
     * Fills education, skills, hired-by and the description from the saved job, and points
     * documentPath at the stored document, if there is one.
     */
    private fun loadEditData() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()
       val jobStatus= arguments?.getString("job_status").toString()

        val auth="Bearer ${AppSession.getInstance(mContext).apiToken}"


        // Volley sends job_id from getParams as a form field and the token from getHeaders as a
        // header.
        val stringRequest: StringRequest = object :
            StringRequest(Method.POST, "https://203.0.113.10:3423/job/job_details",
                com.android.volley.Response.Listener { response: String? ->
                    if (view == null) return@Listener
                    // The bar is hidden at the top of the try, so it is already gone when a
                    // JSONException is caught further down.
                    try {
                        requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                        Log.e("job_details", response.toString())
                        val jsonObject = JSONObject(response)
                        // Any status other than the text "1" leaves the form empty without a
                        // message.
                        if (jsonObject.getString("status") == "1") {
                            // getString returns a nested object's text too, so this parses whether
                            // "data" holds an object or an encoded string.
                            val jObjCompany = JSONObject(jsonObject.getString("data"))

                            // getString throws if a key is missing; the catch below then stops
                            // filling the form.
                            requireView().findViewById<AppCompatEditText>(R.id.education)!!.setText(jObjCompany.getString("education"))
                            requireView().findViewById<AppCompatEditText>(R.id.skill)!!.setText(jObjCompany.getString("skills"))
                            println("Hired BY Check ${jObjCompany.getString("hired_by")}")
                            // Only the exact text "In-House" selects the company radio; any other
                            // value selects client.
                            if (jObjCompany.getString("hired_by") == "In-House")
                            {
                                requireView().findViewById<RadioButton>(R.id.rdbCompany)!!.isChecked = true
                                requireView().findViewById<RadioButton>(R.id.rdbClient)!!.isChecked = false
                            } else {
                                requireView().findViewById<RadioButton>(R.id.rdbCompany)!!.isChecked = false
                                requireView().findViewById<RadioButton>(R.id.rdbClient)!!.isChecked = true
                            }

                            requireView().findViewById<EditText>(R.id.job_description)!!.setText(jObjCompany.getString("job_description"))

                            if (!Validation.isEmpty(jObjCompany.getString("jd_file"))) {

                                // Setting documentPath lets validate pass without a description;
                                // submit still sends no file because documentUri stays null.
                                documentPath = jObjCompany.getString("jd_file")
                                val documentView: PDFView = requireView().findViewById(R.id.documentView)
                                getPdf(documentView,documentPath)
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e("job_details", "Poor Connection")
                    }
                }, com.android.volley.Response.ErrorListener {
                    // On a network error the bar is hidden, and the toast is shown only while the
                    // fragment is still added.
                    Log.e("job_details", "Poor Connection")
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    if (isAdded) parent?.toast("Unable to load job details.")
                }
            ) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String>? {
                val params: MutableMap<String, String> = HashMap()
                // Reads JobCreateFirst.job_id rather than this fragment's job_id field.
                params["job_id"] = JobCreateFirst.job_id
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String>? {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = auth
                return params
            }
        }


        // The request runs on the shared Volley queue, and its listeners can fire after the view
        // is gone, which is why they check the view first.
        VolleySingleton.getInstance(mContext)!!.addToRequestQueue(stringRequest)
    }


}
