/*
 * Lets a signed-in user edit their profile: on creation it fetches the current profile with a
 * Volley POST and fills the form, then on submit it validates the fields and sends a multipart
 * update through Retrofit. A photo taken by camera or picked from the gallery is passed to a crop
 * screen, and the cropped file's path is kept in the AppSession field uploadImagePath. That path
 * decides whether the update carries an image part, and it is cleared only after a successful
 * update. The date of birth for the request lives in strDate, which either the date picker or the
 * loaded profile sets.
 */
package com.lanlefen.ui.profile

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.ConvertTo
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.toast
import com.lanlefen.data.models.ApiModel
import com.lanlefen.data.repository.RatrofitClient
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback

/**
 * Screen built on BaseActivityUser; TAG, validationError, showAlert, readyOnlyEditText and
 * loadDesgination used below come from that base.
 */
class ProfileEdit : BaseActivityUser() {
    /**
     * Request codes for startActivityForResult, matched in onActivityResult to tell a gallery
     * result from a camera result.
     */
    val GALLERY = 11; val CAMERA = 12
    /**
     * Absolute path of the temp file handed to the camera app; createImageFile sets it and the
     * CAMERA result reads it.
     */
    private var cameraImagePath: String?=null
    /**
     * Holds the upload path copied from AppSession during submit; it is not read anywhere else.
     */
    var filePath:String=""
    /**
     * Date of birth sent as "dob", in year-month-day order; stays empty if neither the picker nor
     * the loaded profile supplies a date.
     */
    var strDate = ""
    override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState); setContentView(R.layout.profile_edit); init() }
    /**
     * Wires the toolbar, submit button and photo tap, then starts the profile fetch, which fills
     * the fields when its response arrives.
     */
    fun init(){
        TAG = "ProfileEdit"
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        findViewById<Button>(R.id.btnSubmit).setOnClickListener { validate() }
        findViewById<ImageView>(R.id.image).setOnClickListener { openDialogOptions() }
        loadData()

        //disable change a date from keyboard/edit text
        readyOnlyEditText(findViewById(R.id.dob))
        // The dob field is read-only, so a tap is the only way to change it, through the date
        // picker.
        findViewById<EditText>(R.id.dob).setOnClickListener {
            showDate(findViewById(R.id.dob))
        }

        // The designation field is also read-only; its value and the hidden desigatinID view are
        // filled by loadDesgination.
        readyOnlyEditText(findViewById(R.id.designation))
        findViewById<AppCompatEditText>(R.id.designation).setOnClickListener {
            loadDesgination(this,findViewById(R.id.designation),findViewById(R.id.desigatinID))
        }
    }

    /**
     * Opens a date picker that starts on today's date and writes the chosen date both to the field
     * and to strDate.
     */
    private fun showDate(editText: EditText) {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(this, android.R.style.Theme_Holo_Dialog, DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            editText.setText("" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year)
            // Month and day are not zero-padded, so picking 5 March 1990 shows "5/3/1990" and
            // stores "1990-3-5".
            strDate = "" + year + "-" + (monthOfYear + 1) + "-" + dayOfMonth
        }, year, month, day)
        // The latest selectable date is the current time minus a fixed millisecond offset, so
        // recent dates cannot be chosen.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()-568025136000
        // A transparent window background lets the Holo dialog theme draw without the default
        // frame.
        datePickerDialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        datePickerDialog.show()
    }

    /**
     * Checks run top to bottom and only the first failure is reported; submit runs only when every
     * check passes. Last name, bio and URLs are optional.
     */
    fun validate() { when {
            Validation.isEmpty(findViewById<AppCompatEditText>(R.id.firstName).text.toString()) -> validationError("First Name is required")
            Validation.isEmpty(findViewById<AppCompatEditText>(R.id.companyName).text.toString()) -> validationError("Company Name is required")
            Validation.isEmpty(findViewById<AppCompatEditText>(R.id.designation).text.toString()) -> validationError("Designation is required")
            Validation.isEmpty(findViewById<AppCompatEditText>(R.id.location).text.toString()) -> validationError("Location is required")
            Validation.isEmpty(findViewById<AppCompatEditText>(R.id.profile_heading).text.toString()) -> validationError("Profile headline is required")
            // A missing date of birth is reported with showAlert, while the other missing fields
            // use validationError.
            Validation.isEmpty(findViewById<EditText>(R.id.dob).text.toString()) -> showAlert("DOB is required")
        // checkImageSize returns false only when a stored image exceeds the limit, so this branch
        // fires for an oversized photo.
        !(checkImageSize(10)) -> validationError("Profile photo cant be greater than 10 mb")
            else                    -> submit()
        }
    }

    /**
     * Returns true when no image path is stored or the file is within the limit. For mb = 10 the
     * limit is 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    private fun checkImageSize(mb: Int): Boolean {
        val maximumProfileImageSize = mb * 1024 * 1024
        var isImageSizeGreater = true
        if (AppSession.getInstance(applicationContext).uploadImagePath != null) { val file=File(AppSession.getInstance(applicationContext).uploadImagePath)
            // File.length() returns 0 for a missing file, so a stale path passes this check.
            if (file.length()>maximumProfileImageSize)isImageSizeGreater=false
        }
        return isImageSizeGreater
    }

    /***Photo Pic Section***/
    private fun openDialogOptions() { val optionsMenu = arrayOf<CharSequence>("Camera", "Gallery"); val builder = AlertDialog.Builder(this); builder.setTitle("Choose Image From-");
        // Item 0 is Camera. Without the CAMERA permission it requests it, and
        // onRequestPermissionsResult opens the camera once access is granted.
        builder.setItems(optionsMenu) { di, i -> when (i) { 0 -> { if (checkPermissions())openCamera() else requestPermissions(); di.dismiss() }
                1 -> { openGallery(); di.dismiss() } } }
        // The dialog is not shown if the activity is already finishing.
        val dialog = builder.create(); if (!isFinishing()) { dialog.show() } }
    private fun openGallery() { val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI); startActivityForResult(intent, GALLERY) }
    /**
     * Does nothing unless some app can handle the capture intent.
     */
    private fun openCamera() { val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(packageManager) != null) { var photoFile: File? = null
            // If the temp file cannot be created, the exception is ignored and the camera is not
            // launched.
            try { photoFile = createImageFile() } catch (ex: IOException) { }
            // The camera writes into the temp file through a content URI from the FileProvider
            // with this authority, so no image comes back in the result intent.
            if (photoFile != null) { intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.lanlefen.provider", photoFile))
                startActivityForResult(intent, CAMERA) } } }
    @Throws(IOException::class)
    private fun createImageFile(): File { val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "IMG_" + timeStamp + "_"; val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The path is kept in a field because the CAMERA result carries no data and must read the
        // file from here.
        val image = File.createTempFile(imageFileName, ".jpg", storageDir); cameraImagePath = image.absolutePath
        return image }
    private val PERMISSION_ID = 42
    private fun checkPermissions(): Boolean = ActivityCompat.checkSelfPermission(applicationContext, android.Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED
    private fun requestPermissions() { ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.CAMERA), PERMISSION_ID) }
    /**
     * Reacts only to its own request code; a denial or an empty result leaves the camera closed.
     */
    override fun onRequestPermissionsResult( requestCode: Int, permissions: Array<String>, grantResults: IntArray) { if (requestCode == PERMISSION_ID)
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) openCamera() }
    /**
     * Gallery and camera results both go to the crop screen, and only the crop result updates the
     * photo and the stored path. Any exception in these branches is logged and dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) { super.onActivityResult(requestCode, resultCode, data)
        try {
            when (requestCode) {
                // The picked image's content URI comes from the result intent; resultCode is not
                // checked in this branch.
                GALLERY -> { CropImage.activity(data!!.data).setGuidelines(CropImageView.Guidelines.ON).start(this) }
                // Crops the file the camera wrote, using the path saved in createImageFile.
                CAMERA -> { if (resultCode == Activity.RESULT_OK) CropImage.activity(Uri.fromFile(File(cameraImagePath))).setGuidelines(CropImageView.Guidelines.ON).start(this) }
                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> { val result = CropImage.getActivityResult(data)
                    if (resultCode == Activity.RESULT_OK) {
                        val resultUri: Uri = result.uri
                        findViewById<ImageView>(R.id.image).setImageURI(resultUri)
                        // The crop result is a file URI, so its path can be opened later as a File
                        // for the size check and the upload.
                        val uploadPath = resultUri.path!!
                        Log.e("ImagePath", uploadPath)
                        // Stored in the shared session rather than on this screen, so submit and
                        // checkImageSize read it from there.
                        AppSession.getInstance(applicationContext).uploadImagePath = uploadPath.toString()
                    }
                    else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                        val error = result.error
                        Log.e("error", error.toString())
                    } }
            } }catch ( e:Exception){ Log.e("onActivityResult",e.toString()) } }

    /***Data Section***/
    private fun loadData() {
        // The progress bar is optional in the layout, so every show and hide uses a null-safe
        // call.
        findViewById<ProgressBar?>(R.id.progressBar)?.show()
        val token = AppSession.getInstance(applicationContext).apiToken
        val listener = Response.Listener<String> { response ->
            try { findViewById<ProgressBar?>(R.id.progressBar)?.hide(); Log.e("user_profile_edit", response.toString())
                val responseJsonObj = JSONObject(response)
                // Only status "1" fills the form; any other status leaves the fields empty after
                // hiding the progress bar.
                val status = responseJsonObj.getString("status").toString()
                if (status == "1") {
                    // "data" is read as a string and parsed again as a JSON object.
                    val dataArray = JSONObject(responseJsonObj.getString("data"))
                    findViewById<AppCompatEditText>(R.id.profile_heading).setText(dataArray.getString("profile_heading").str())
                    findViewById<AppCompatEditText>(R.id.firstName).setText(dataArray.getString("first_name").str())
                    findViewById<AppCompatEditText>(R.id.lastName).setText(dataArray.getString("last_name").str())
                    findViewById<AppCompatEditText>(R.id.websiteUrl).setText(dataArray.getString("website").str())
                    findViewById<AppCompatEditText>(R.id.blogUrl).setText(dataArray.getString("blog").str())
                    findViewById<AppCompatEditText>(R.id.userBio).setText(dataArray.getString("about").str())
                    findViewById<AppCompatEditText>(R.id.designation).setText(dataArray.getString("designation").str())
                    findViewById<AppCompatEditText>(R.id.location).setText(dataArray.getString("location").str())
                    findViewById<AppCompatEditText>(R.id.companyName).setText(dataArray.getString("company_name").str())
                    println("DOB "+ dataArray.getString("dob"))
                    val input = dataArray.getString("dob")
                    // Skips both empty values and the literal text "null" that the server may send
                    // for a missing date.
                    if (!Validation.isEmpty(input) && input != "null") {
                    // ConvertTo.date's result is parsed as dd/MM/yyyy and then shown as, for
                    // example, "05 Mar 1990".
                    val changed = ConvertTo. date("yyyy-MM-dd","dd/MM/yyyy",input)
                    val formatter3 = SimpleDateFormat("dd/MM/yyyy")
                    val date = formatter3.parse(changed)
                    val formatter4 = SimpleDateFormat("dd MMM yyyy")
                    val subject = formatter4.format(date!!)
                    findViewById<EditText>(R.id.dob).setText(subject.str())
                    // Uses the server's date as strDate only when the picker has not set one
                    // already, so a user's choice is kept.
                    if (strDate.isEmpty()) strDate = input
                    }
                    // Loads the current photo from its URL only when the image field is not empty.
                    if (!Validation.isEmpty(dataArray.getString("image"))) StaticMethods.loadImageWithPlaceholder( applicationContext, dataArray.getString("image"), findViewById(R.id.image)) } }
            catch (e: Exception) { e.printStackTrace(); Log.e(TAG, "Poor Connection") } }
        // A network failure only hides the progress bar and logs; the form stays empty with no
        // message to the user.
        val errorListener = Response.ErrorListener { findViewById<ProgressBar?>(R.id.progressBar)?.hide(); Log.e(TAG, "Poor Connection") }
        // A form-encoded POST with the user id in the body and the session token as a Bearer
        // header.
        val request = object : StringRequest(Request.Method.POST, "https://203.0.113.1:3423/user/user_profile_edit", listener, errorListener) {
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap(); params["user_id"] = AppSession.getInstance(applicationContext).userId.toString() ;return params }
            override fun getHeaders(): MutableMap<String, String> { val params: MutableMap<String, String> = HashMap(); params["Authorization"] = "Bearer $token"; return params } }
        // Queued on the shared Volley queue; the listeners above run on the main thread and update
        // the views there.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(request) }


    /**Data Submission**/
    private fun submit() {
        findViewById<ProgressBar?>(R.id.progressBar)?.show()
        // Each text field goes as a text/plain multipart part, read from the views at the moment
        // of submit.
        val user_id = AppSession.getInstance(applicationContext).userId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val first_name = findViewById<AppCompatEditText>(R.id.firstName).text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val last_name = findViewById<AppCompatEditText>(R.id.lastName).text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val company_name = findViewById<AppCompatEditText>(R.id.companyName).text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val designation = findViewById<AppCompatEditText>(R.id.designation).text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val location = findViewById<AppCompatEditText>(R.id.location).text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val about = findViewById<AppCompatEditText>(R.id.userBio).text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val websiteUrl = findViewById<AppCompatEditText>(R.id.websiteUrl).text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val  blogurl = findViewById<AppCompatEditText>(R.id.blogUrl).text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val profile_heading = findViewById<AppCompatEditText>(R.id.profile_heading).text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        // Adds the client's current date and time as updated_at.
        val updated_at = StaticMethods.getCurrentDatetime().toString().toRequestBody("text/plain".toMediaTypeOrNull())
        println("DOB PRINT $strDate")
        val token = "Bearer ${AppSession.getInstance(applicationContext).apiToken}"
        val client = RatrofitClient.getClient("https://203.0.113.1:3423/user/update_user/")
        var api: Call<ApiModel>? = null
        // The image part is sent only when the session holds a cropped image path; otherwise the
        // same call goes with Image = null.
        if( AppSession.getInstance(applicationContext).uploadImagePath != null) { filePath=AppSession.getInstance(applicationContext).uploadImagePath.toString()
            val file = File(filePath)
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The form field is "image" and the part's filename is the file's full absolute path.
            val uploadImage = MultipartBody.Part.createFormData("image", file.absolutePath, requestFile)
            println("File PAht$uploadImage")
            Log.e("filePath", filePath);
            api = client.updateUserProfile(
                user_id = user_id, first_name = first_name, last_name = last_name,
                company_name = company_name, designation = designation, location = location,
                about = about, website = websiteUrl, blog = blogurl,
                profile_heading = profile_heading, updated_at = updated_at,
                dob = strDate, Image = uploadImage, token = token
            )
        } else {
            api = client.updateUserProfile( user_id = user_id, first_name = first_name, last_name = last_name,
                company_name = company_name, designation = designation, location = location,
                about = about, website = websiteUrl, blog = blogurl,
                profile_heading = profile_heading, updated_at = updated_at,dob = strDate, Image = null, token = token)
        }
        // api is set on both branches above, so the safe call always enqueues. Callbacks run
        // asynchronously after the method returns.
        api?.enqueue(object : Callback<ApiModel> {
            override fun onFailure(call: Call<ApiModel>, t: Throwable) { findViewById<ProgressBar?>(R.id.progressBar)?.hide(); Log.e("Profile Update ", " Failed") }
            // Only a 2xx response counts as success; any other status, like onFailure, just hides
            // the progress bar with no message to the user.
            override fun onResponse(call: Call<ApiModel>, response: retrofit2.Response<ApiModel>?) { findViewById<ProgressBar?>(R.id.progressBar)?.hide(); response?.let {
                if ( it.isSuccessful) {
                    toast("Profile updated successfully")
                    // Clears the stored path so a later edit does not upload the same photo again.
                    AppSession.getInstance(applicationContext).clearUploadImagePath()
                    val baseResponse = it.body()
                    val intent = Intent(applicationContext, Profile::class.java)
                    // CLEAR_TOP returns to an existing Profile screen in the back stack, finishing
                    // the activities above it, including this one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)     } } } }) } }
