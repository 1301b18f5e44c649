/*
 * Lets a user write a text post, optionally attach one image, video or PDF document, and publish
 * it. init reads intent extras to choose between document mode (when coming back from AddDocument)
 * and the image/video picker buttons. Image and video paths live in AppSession, while a document's
 * local copy is held in documentPath. Pressing Post first sends the text to a content-filter
 * endpoint through Volley, and only a status of "1" leads to submitPost. submitPost picks one of
 * three Retrofit savePost calls depending on which attachment exists, then clears the stored paths
 * and opens Home or ClubHome.
 */
package com.lanlefen.ui.post

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar

import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.util.IOUtils
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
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
import com.lanlefen.appSDK.toast
import com.lanlefen.data.models.ApiModel
import com.lanlefen.data.repository.RatrofitClient
import com.lanlefen.ui.club.ClubHome
import com.lanlefen.ui.common.BottomSheetFileBrowser
import com.lanlefen.ui.home.Home

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback

/**
 * Composer screen; its string fields carry state between init, the click handlers, uploadFile and
 * submitPost.
 */
class AddPost : BaseActivityUser() {
    var credentials: BasicAWSCredentials? = null
    var s3Client: AmazonS3Client? = null
    private var fileUri: Uri? = null
    var filePath: String = ""
    var document_txt: String = ""
    var documentPath: String = ""
    /**
     * Holds "document", "image" or "video", set by init and the attachment buttons and sent to the
     * server; submitPost may rewrite "video" to "image".
     */
    var document_type: String = ""
    var document_title: String = ""
    /**
     * Passed as the first savePost argument; nothing in this class changes it from "0".
     */
    var postId:String = "0"
    var content:String = ""
    /**
     * "club" makes a successful post navigate to ClubHome, while any other value goes to Home.
     */
    var user_type:String = "user"
    /**
     * Comes from the intent or falls back to the session user id, and is forwarded to AddDocument
     * so it survives that round trip.
     */
    var user_table_pk:String = ""
    var page:String = ""
    /**
     * Written by uploadFile and read by submitPost straight afterwards to build url_link.
     */
    var keyAws:String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.add_post)
        init()
    }

    fun init() {
        TAG = "AddPost"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        if(intent.hasExtra("user_type")){
            // The `!!` throws if the extra exists but is not a String.
            user_type = intent.getStringExtra("user_type")!!
        }
        if(intent.hasExtra("user_table_pk")){
            user_table_pk = intent.getStringExtra("user_table_pk")!!
        }
        else{
            // Used when the screen is opened without an explicit owner, so the post is attributed
            // to the signed-in user.
            user_table_pk = AppSession.getInstance(applicationContext).userId.toString()
        }
        if(intent.hasExtra("content")){
            findViewById<EditText>(R.id.editPostText).setText(intent.getStringExtra("content"))
        }
        // Puts the cursor after any restored draft text instead of at position 0.
        findViewById<EditText>(R.id.editPostText).setSelection(findViewById<EditText>(R.id.editPostText).text.length)

        // A document_title extra means AddDocument reopened this screen with a chosen PDF;
        // document_uri is then required and `!!` throws without it.
        if (intent.hasExtra("document_title")) {
            document_type = "document"
            findViewById<LinearLayout>(R.id.button_layout).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.document_layout).visibility = View.VISIBLE
            document_txt =  intent.getStringExtra("document_title").toString()
            val documentTitle = intent.getStringExtra("document_title")!!
            Log.e("DocumentTitle", documentTitle)
            val documentUri = intent.getStringExtra("document_uri")!!
            Log.e("DocumentUri", documentUri)
            findViewById<TextView>(R.id.doco_head).text = document_txt
            val uri = Uri.parse(intent.getStringExtra("document_uri"))
            // Copies the PDF locally and sets documentPath, which later steers submitPost into the
            // multipart branch.
            loadPDF(uri)
        } else {
            // Clears image and video paths left from earlier sessions so they are not posted by
            // accident; document mode skips this.
            AppSession.getInstance(applicationContext).clearUploadImagePath()
            AppSession.getInstance(applicationContext).clearUploadVideoPath()
            findViewById<RelativeLayout>(R.id.document_layout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.button_layout).visibility = View.VISIBLE
        }
        findViewById<ImageView>(R.id.btnEditDocument).setOnClickListener { finish() }

        findViewById<LinearLayoutCompat>(R.id.btnImage).setOnClickListener {
            document_type = "image"
            // The bottom sheet receives the preview view and its container to fill; layout1 stays
            // hidden until btnRemoveImage shows it again.
            val bottomSheetFileBrowser = BottomSheetFileBrowser(findViewById<ImageView>(R.id.imagePreview),findViewById<RelativeLayout>(R.id.image_layout))
            bottomSheetFileBrowser.show(supportFragmentManager, bottomSheetFileBrowser.tag)
            findViewById<LinearLayout>(R.id.layout1).visibility = View.GONE
        }

        findViewById<LinearLayoutCompat>(R.id.btnVideo).setOnClickListener {
            document_type = "video"
            val bottomSheetVideoaction = BottomSheetVideoaction(findViewById<VideoView>(R.id.videoPreview),findViewById<RelativeLayout>(R.id.video_layout))
            bottomSheetVideoaction.show(supportFragmentManager, bottomSheetVideoaction.tag)
        }

        findViewById<Button>(R.id.btnPost).setOnClickListener(object : SingleClickListener() {
            override fun performClick(view: View?) {
                // Blank or whitespace-only text shows an alert and sends no request.
                if (!Validation.isEmpty(findViewById<EditText>(R.id.editPostText).text.toString().trim())) {
                    abuseCheck()
                } else {
                    showAlert("Please Enter your Experience")
                }
            }
        })
        findViewById<ImageView>(R.id.btnRemovevideo).setOnClickListener {
            // Clearing the session path is what stops submitPost from taking the video branch.
            AppSession.getInstance(applicationContext).clearUploadVideoPath()
            findViewById<RelativeLayout>(R.id.video_layout).visibility = View.GONE
        }

        findViewById<ImageView>(R.id.btnRemoveImage).setOnClickListener {
            AppSession.getInstance(applicationContext).clearUploadImagePath()
            findViewById<RelativeLayout>(R.id.image_layout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layout1).visibility = View.VISIBLE
        }

        findViewById<LinearLayoutCompat>(R.id.btnDocument).setOnClickListener {
            // Sends the current draft, owner and page so AddDocument can start this screen again
            // with the document extras and the text restored.
            val intent = Intent(applicationContext, AddDocument::class.java)
            intent.putExtra("content",findViewById<EditText>(R.id.editPostText).text.toString())
            intent.putExtra("page","Addpost")
            intent.putExtra("user_type", user_type)
            intent.putExtra("user_table_pk", user_table_pk)
            startActivity(intent)
        }

        AWSMobileClient.getInstance()
        credentials = BasicAWSCredentials("", "")
        // This client is handed to TransferUtility in uploadFile; AWSMobileClient above supplies
        // the configuration it reads there.
        s3Client = AmazonS3Client(credentials as AWSCredentials)
    }

    /**
     * Posts the trimmed text as form field "text" with a bearer token. A JSON status of "-1" shows
     * a warning toast, "1" calls submitPost, and any other status does nothing. Malformed JSON, a
     * missing "status" key or a network error all show "Poor Connection".
     */
    private fun abuseCheck(){
        //avoid bad word
        val apiToken = AppSession.getInstance(applicationContext).apiToken
        val inappropriateETpost = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/filter_content", Response.Listener { response ->

            try {
                Log.e("filter_content", response.toString())
                val obj = JSONObject(response)
                // getString also returns a numeric status in string form, so 1 and "1" both match.
                if (obj.getString("status").equals("-1")) {
                    toast("We found some wrong Word")
                } else if (obj.getString("status").equals("1")) {
                    submitPost()
                }
            } catch (e1: JSONException) {
                e1.printStackTrace()
                Log.e("filter_content", "Poor Connection")
                toast("Poor Connection")
            }
        }, Response.ErrorListener { Log.e("filter_content", "Poor Connection"); toast("Poor Connection") }) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String>? {
                val params = HashMap<String, String>()
                //get message
                params["text"] = ""+findViewById<EditText>(R.id.editPostText).text.toString().trim()
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $apiToken"
                return headers
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(inappropriateETpost)

    }

    /**
     * Reads the video path from AppSession, tries to copy fileUri's content into that file, then
     * starts a public-read S3 transfer under keyAws. It returns as soon as the transfer is queued,
     * and the listener reacts later. COMPLETED clears the session video path and deletes the local
     * file, FAILED only deletes it, and onError only shows a toast.
     */
    private fun uploadFile() {
        filePath = AppSession.getInstance(applicationContext).uploadVideoPath.toString()
        val uploadFile = File(filePath);

        println("filePath upload 0 "+filePath)
        println("filePath u11"+uploadFile)

        createFile(applicationContext, fileUri, uploadFile)

        // keyAws is set synchronously before the transfer starts because submitPost reads it right
        // after this call returns.
        keyAws = "video" + StaticMethods.getCurrentDate()
        val transferUtility = TransferUtility.builder()
            .context(applicationContext)
            .awsConfiguration(AWSMobileClient.getInstance().configuration)
            .s3Client(s3Client)
            .build()

        val uploadObserver =
            transferUtility.upload("", keyAws, uploadFile, CannedAccessControlList.PublicRead)

        println("Uploader Check "+uploadObserver)

        uploadObserver.setTransferListener(object : TransferListener {

            override fun onStateChanged(id: Int, state: TransferState) {

                if (TransferState.COMPLETED == state) {
                    Toast.makeText(applicationContext, "Upload Completed!", Toast.LENGTH_SHORT)
                        .show()
                    AppSession.getInstance(applicationContext).clearUploadVideoPath()

                    println("filePath Success 0 "+id+"---- State "+state)
                    // Deletes the file at the stored video path once S3 has the object.
                    uploadFile.delete()
                } else if (TransferState.FAILED == state) {
                    uploadFile.delete()
                }
            }

            override fun onProgressChanged(id: Int, current: Long, total: Long) {
            }

            override fun onError(id: Int, ex: Exception) {
                ex.printStackTrace()
                Toast.makeText(applicationContext, "Video upload failed", Toast.LENGTH_SHORT)
                    .show()
            }
        })

    }

    /**
     * Shows a progress dialog and builds one savePost call. With no image, document or video it
     * sends text only. A video path takes priority over an image or document and sends a URL with
     * no file part. Otherwise the document, or failing that the image, goes up as the multipart
     * part "file". Every branch sends the bearer token as the last argument.
     */
    private fun submitPost() {
        val dialog = ProgressDialog(this, R.style.MyDialogTheme)
        dialog.show()
        val post_text = findViewById<EditText>(R.id.editPostText).text.toString().trim()
        val created_by: String = AppSession.getInstance(applicationContext).userId.toString()
        val created_at = StaticMethods.getCurrentDatetime()
        val apiService = RatrofitClient.getClient("https://203.0.113.10:3423/post/manage_post/")

        lateinit var call : Call<ApiModel>

        // These checks test for null session paths and an empty documentPath, matching how the
        // clear methods and init leave them.
        if (AppSession.getInstance(applicationContext).getUploadImagePath() == null &&
            documentPath == "" &&
            AppSession.getInstance(applicationContext).getUploadVideoPath() == null) {

            call = apiService.savePost(postId, post_text, created_by, created_at, document_type, user_type, user_table_pk,"","","",null,"Bearer " + AppSession.getInstance(applicationContext).apiToken)
        }
        else if (AppSession.getInstance(applicationContext).getUploadVideoPath() != null) {

            println("ABC Only Video")
            var image_name = ""
            var url_link = ""

            uploadFile()
            // Example: document_type "video" is sent as "image" with image_name "video" and
            // url_link built from keyAws. If the type is anything else, such as "image" after a
            // later pick, url_link and image_name stay "".
            if (document_type == "video"){
                document_type = "image"
                image_name = "video"
                url_link = "https://.s3." + keyAws
            }

            call = apiService.savePost(postId, post_text, created_by, created_at, document_type, user_type, user_table_pk,"",url_link,image_name,null,"Bearer " + AppSession.getInstance(applicationContext).apiToken)

        }
        else {
            // documentPath wins over an image path. A document is named by its title from the
            // intent, and an image is always named "image".
            val document_name = if (documentPath != "") {

                filePath = documentPath
                document_txt

            } else {
                filePath = AppSession.getInstance(applicationContext).getUploadImagePath().toString()
                "image"
            }
            val file = File(filePath)
            // asRequestBody reads the file from disk when Retrofit sends the request, so the file
            // must still exist at that point.
            val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val fileToUpload = MultipartBody.Part.createFormData("file", file.name, body)

            call = apiService.savePost(postId, post_text, created_by, created_at, document_type, user_type, user_table_pk,"","",document_name,fileToUpload,"Bearer " + AppSession.getInstance(applicationContext).apiToken)
        }

        // A failure or non-2xx response dismisses the dialog and asks the user to retry; a null
        // response does nothing.
        call.enqueue(object : Callback<ApiModel> {
            override fun onFailure(call: Call<ApiModel>, t: Throwable) {
                Log.e("Post Failed", "Post Failed")
                dialog.dismiss()
                toast("Post failed, please try again")
            }

            override fun onResponse(call: Call<ApiModel>, response: retrofit2.Response<ApiModel>?) {
                if (response != null) {
                    if (response.isSuccessful()) {
                        if (dialog != null){
                            dialog.dismiss()
                        }
                        toast("Experience posted successfully")
                        AppSession.getInstance(applicationContext).clearUploadImagePath()
                        AppSession.getInstance(applicationContext).clearUploadVideoPath()
                        findViewById<EditText>(R.id.editPostText).setText("")
                        Log.e("user_type",user_type)

                        // Defaults to Home; clubs go to ClubHome with club_id, page "postPage" and
                        // CLEAR_TOP. finish() keeps Back from reopening the sent draft.
                        var intent = Intent(applicationContext, Home::class.java)
                        if (user_type ==  "club") {
                            intent = Intent(applicationContext, ClubHome::class.java)
                            intent.putExtra("club_id",user_table_pk)
                            intent.putExtra("page","postPage")
                            intent.putExtra("type", "")
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                        startActivity(intent)
                        finish()
                    } else {
                        Log.e("PostAPI", " Calling Failed")
                        dialog.dismiss()
                        toast("Post failed, please try again")
                    }
                }
            }
        })
    }

    private fun loadPDF(documentUri: Uri) {
        // Copies the URI content into a local file, because submitPost uploads from a File path
        // rather than from the URI.
        documentPath = FileHelper.saveFileFromUri(applicationContext, documentUri).toString()
        findViewById<RelativeLayout>(R.id.document_layout).visibility = View.VISIBLE
        // Renders from the original URI, with horizontal swiping, 10 spacing between pages and
        // pages fitted on both axes.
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
     * Asks before leaving with a non-empty draft. "Yes" starts Home without finishing this
     * activity, and "No" only closes the dialog.
     */
    private fun backToClose() {
        val builder = AlertDialog.Builder(this, R.style.MyDialogTheme)
        builder.setIcon(R.drawable.ic_logo)
        builder.setTitle("Confirmation")
        // The message is HTML so it can be drawn in white on the custom dialog theme.
        builder.setMessage(
            Html.fromHtml("<font color='#FFFFFF'>Are you sure you want to go back ?</font>")
        )
        builder.setPositiveButton("Yes") { dialog, which ->
            dialog.dismiss()
            startActivity(Intent(applicationContext, Home::class.java))
        }
        builder.setNegativeButton("No") { dialog, which ->
            dialog.dismiss()
        }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * super is not called, so Back and the toolbar's navigation always lead to Home, either
     * directly for an empty draft or after confirmation.
     */
    override fun onBackPressed() {
        if(findViewById<EditText>(R.id.editPostText).text.toString().trim().length == 0){
            startActivity(Intent(applicationContext, Home::class.java))
        }
        else{
            backToClose()
        }
    }
    /**
     * Copies srcUri's content into dstFile. A null URI or a null stream returns before dstFile is
     * opened. An IOException is printed and swallowed, so the caller continues either way.
     */
    private fun createFile(context: Context, srcUri: Uri?, dstFile: File) {
        try {
            val inputStream =
                if (srcUri == null) null else context.contentResolver.openInputStream(srcUri)
            if (inputStream == null) return
            val outputStream = FileOutputStream(dstFile)
            IOUtils.copy(inputStream, outputStream)
            inputStream.close()
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
