/*
 * Screen for writing a new post or editing an existing one, with an optional image or PDF
 * attached. initView reads any existing post from the intent extras and previews its image or PDF.
 * It also wires the pickers: a bottom sheet for images and the system picker for PDFs. On submit,
 * validate passes the text to abuseCheck, which sends it to a filter endpoint through Volley. Only
 * a status of "1" leads on to submitPost, which sends a Retrofit multipart request. Fields such as
 * postId, document_type, documentUri and docoment_title carry state from the pickers to that final
 * request, and success navigates to Home or ClubHome.
 */
package com.lanlefen.ui.post

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.FileHelper
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.toast
import com.lanlefen.data.models.ApiModel
import com.lanlefen.data.repository.RatrofitClient
import com.lanlefen.ui.bookmark.adapter.PdfLoadTask
import com.lanlefen.ui.club.ClubHome
import com.lanlefen.ui.common.BottomSheetFileBrowser
import com.lanlefen.ui.home.Home

import kotlinx.android.synthetic.main.manage_post.*

import java.io.File
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback

class PostManage : BaseActivityUser() {

    private var filePath:String = ""
    /**
     * Stays "0" unless a post_id extra is present, and is sent as-is to savePost.
     */
    var postId = "0"
    var user_type =""
    /**
     * Starts as the session user id in initView and is replaced by the user_table_pk extra when
     * editing.
     */
    var user_table_pk = "0"
    var docomentURl = ""
    var docoment_title = ""
    var image_post = ""
    var clubId = ""
    /**
     * Set to "image" or "document" by whichever picker was tapped last, or by an existing document
     * in initView; it stays empty when neither happened.
     */
    var document_type =""
    val PDF_DOCUMENT_ID = 101
    /**
     * Non-null only after the PDF picker returns a result, and in submitPost it takes precedence
     * over any session image path.
     */
    var documentUri: Uri? = null
    var clubIdPost = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because the synthetic view references resolve
        // against it.
        setContentView(R.layout.manage_post)

        initView()
    }

    fun initView(){
        loadCommonData("PostManage")
        toolbar.setNavigationOnClickListener { onBackPressed() }

        user_table_pk = AppSession.getInstance(applicationContext).userId.toString()



        // When post_id is present, every other post extra is read with !!, so callers must supply
        // user_type, user_table_pk, document, document_title and image as well.
        if(intent.hasExtra("post_id")){
            postId = intent.getStringExtra("post_id")!!
            user_type = intent.getStringExtra("user_type")!!
            user_table_pk = intent.getStringExtra("user_table_pk")!!
            content.setText(intent.getStringExtra("content"))
            docomentURl = intent.getStringExtra("document")!!
            docoment_title = intent.getStringExtra("document_title")!!
            image_post = intent.getStringExtra("image")!!
        }

        if(intent.hasExtra("club_id")){
            clubId = intent.getStringExtra("club_id")!!
        }
        if(intent.hasExtra("clubIdPost")){
            clubIdPost = intent.getStringExtra("clubIdPost")!!
        }

        System.out.println("Id Check 13"+clubIdPost)

        // A non-empty clubIdPost other than "0" overrides club_id; for example "7" makes clubId
        // "7", while "0" keeps the club_id extra.
        if(clubIdPost!="0" && clubIdPost!=""){
            clubId = clubIdPost
        }

        // An existing image wins over an existing document, so only one preview is shown even when
        // both fields are set.
        if(image_post!=""){
            btnImage.visibility = View.VISIBLE
            image_layout1.visibility = View.VISIBLE
            StaticMethods.loadImage(applicationContext,image_post,image)

        }else if(docoment_title!=""){
            document_type = "document"
            document_layout.visibility = View.VISIBLE
            doco_head.text = docoment_title
            val doc = Uri.parse(docomentURl)
            getPdf(documentView, doc.toString())
        }

        btnRemoveImage.setOnClickListener {
            // Clearing the session path means submitPost will no longer attach this image.
            AppSession.getInstance(applicationContext).clearUploadImagePath()
            image_layout1.visibility = View.GONE
            btnImage.visibility = View.VISIBLE
        }

        btnImage.setOnClickListener {
            // The type is set before the sheet opens, so it reads "image" even if the user then
            // picks nothing.
            document_type = "image"
            val bottomSheetFileBrowser = BottomSheetFileBrowser(image, image_layout1)
            val fm = supportFragmentManager
            if (fm != null) {
                bottomSheetFileBrowser.show(fm, bottomSheetFileBrowser.tag)
            }
            btnImage.visibility = View.GONE
        }

        btnSubmit.setOnClickListener {
            validate()
        }

        btnRemoveDocument.setOnClickListener {
            // docomentURl and docoment_title keep their values here, but submitPost decides
            // whether to attach a file only from documentUri and the session image path.
            documentUri = null
            document_layout.visibility = View.GONE
            btnDocument.visibility = View.VISIBLE
        }

        btnDocument.setOnClickListener {
            document_type = "document"
            // GET_CONTENT with a PDF MIME type and the openable category asks for a URI that can
            // be read as a stream.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "application/pdf"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, PDF_DOCUMENT_ID)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or different request leaves every field and view unchanged.
        if (requestCode == PDF_DOCUMENT_ID && resultCode == Activity.RESULT_OK) {
            btnDocument.visibility = View.GONE
            documentUri = data?.data
            Log.e("DocumentUri", "Selected : $documentUri")
            docomentURl = documentUri.toString()
            documentUri?.let {
                loadPDF(it)
            }
        }
    }

    /**
     * Previews the picked file locally, starting at the first page with horizontal swiping and
     * pages fitted in both directions.
     */
    private fun loadPDF(documentUri: Uri) {
        document_layout.visibility = View.VISIBLE
        documentView.fromUri(documentUri)
                .defaultPage(0)
                .enableSwipe(true)
                .swipeHorizontal(true)
                .enableAntialiasing(true)
                .spacing(10)
                .pageFitPolicy(FitPolicy.BOTH).load()
    }

    fun validate(){
        val txt_content =  content.text.toString()
        // The check uses untrimmed text, so whitespace-only content passes here, although the
        // filter then receives the trimmed text.
        if (txt_content.isNotEmpty()) {
            abuseCheck()
        } else{
            showAlert("Post content is required")
        }
    }

    // Runs the post text through the content filter and submits it only when it passes
    private fun abuseCheck() {
        // The token is read once here and captured by getHeaders when the request is built.
        val user_token = AppSession.getInstance(applicationContext).apiToken
        val url = "https://203.0.113.10:3423/filter_content"

        val stringRequest: StringRequest = object : StringRequest(Request.Method.POST, url, Response.Listener { response ->

            try {
                Log.e("filter_content", response.toString())

                val jsonObject = JSONObject(response)
                var msg = jsonObject.getString("status")

                // Only "-1" and "1" are handled; any other status does nothing, and a missing
                // status throws JSONException, which shows "Poor Connection".
                if (msg == "-1") {
                    toast(this@PostManage, "We found some wrong Word")
                } else if (msg == "1") {
                    submitPost()
                }

            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e("filter_content", "Poor Connection")
                toast(this@PostManage, "Poor Connection")
            }
        }, Response.ErrorListener {
            Log.e("filter_content", "Poor Connection")
            toast(this@PostManage, "Poor Connection")
        }){
            override fun getParams(): Map<String, String>? {
                val params: MutableMap<String, String> =
                    HashMap()
                // The text is sent as a form field; Volley encodes the map returned by getParams
                // as the POST body.
                params["text"] = content.text.toString().trim()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers =
                    HashMap<String, String>()
                headers["Authorization"] = "Bearer $user_token"
                return headers
            }
        }

        // The request runs asynchronously, and Volley delivers its listeners on the main thread,
        // so they can touch views and show toasts.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    private fun submitPost() {

        // The dialog stays up until one of the callbacks below dismisses it.
        val pDialog = ProgressDialog(this, R.style.MyDialogTheme)
        pDialog.show()

        // The initializer still refers to the content view, because the local name only takes
        // effect after this line.
        val content = content.text.toString().trim()
        val user_id = AppSession.getInstance(applicationContext).userId.toString()
        val created_at = StaticMethods.getCurrentDatetime()


        val callback = RatrofitClient.getClient("https://203.0.113.10:3423/post/manage_post/")

        val call: Call<ApiModel>

        // When both a picked PDF and a session image path exist, only the PDF is uploaded.
        if(AppSession.getInstance(applicationContext).uploadImagePath!= null || documentUri != null){

            if(documentUri != null){
                filePath = FileHelper.saveFileFromUri(applicationContext, documentUri!!)
            }else{
                filePath = AppSession.getInstance(applicationContext).uploadImagePath.toString()
            }

            Log.e("filePath",filePath)

            val file = File(filePath)
            // The file goes into a single multipart part named "file", using the file's own name.
            val RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val filePart = MultipartBody.Part.createFormData(
                "file",
                file.name,
                RequestBody
            )

            // Arguments are positional, so their order must match the parameters of savePost,
            // including the two empty strings.
            call  = callback.savePost(
                postId,
                content,
                user_id,
                created_at,
                document_type,
                user_type,
                user_table_pk,
                "",
                "",
                docoment_title,
                filePart,
                "Bearer " + AppSession.getInstance(applicationContext).apiToken
            )
        }else{

             // Without an attachment the file part is passed as null, and the other fields stay
             // the same.
             call = callback.savePost(
                postId,
                content,
                user_id,
                created_at,
                document_type,
                user_type,
                user_table_pk,
                "",
                 "",
                 docoment_title,
                null,
                 "Bearer " + AppSession.getInstance(applicationContext).apiToken
            )
        }

        call.enqueue(object : Callback<ApiModel> {
            override fun onFailure(call: Call<ApiModel>, t: Throwable) {
                Log.e("Post Failed", "Post Failed")
                pDialog.dismiss()
                toast(this@PostManage, "Post failed, please try again")
            }

            override fun onResponse(call: Call<ApiModel>, response: retrofit2.Response<ApiModel>?) {

                if (response != null) {
                    if (response.isSuccessful) {
                        if(pDialog!==null){
                            pDialog.dismiss()
                        }
                        System.out.println("User TYPR"+user_type+"  "+postId)

                        toast(this@PostManage,"Experience posted successfully")

                        // The session image path is cleared so that the next post does not reuse
                        // it.
                        AppSession.getInstance(applicationContext).clearUploadImagePath()
                        var intent = Intent(getApplicationContext(),Home::class.java)
                        Log.e("user_type",user_type)
                        // Club posts return to ClubHome with the resolved clubId and the post
                        // page; CLEAR_TOP removes activities above an existing ClubHome in the
                        // task.
                        if(user_type == "club"){
                            intent = Intent(getApplicationContext(),ClubHome::class.java)

                            intent.putExtra("club_id",clubId)
                            intent.putExtra("page","postPage")
                            intent.putExtra("type","")
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }

                        System.out.println("Id Check 11 "+clubId)
                        System.out.println("Id Check 12 "+user_type)

                        startActivity(intent);
                        // finish keeps the back button from returning to the submitted form.
                        finish()

                    } else {
                        Log.e("PostAPI", " Calling Failed")
                        pDialog.dismiss()
                        toast(this@PostManage, "Post failed, please try again")
                    }
                }
            }
        })
    }

    /**
     * Used only for an existing post's document, where the URL is passed to PdfLoadTask together
     * with the view it should render into.
     */
    private fun getPdf(documentView: PDFView, url: String) {
        document_layout.visibility = View.VISIBLE
        PdfLoadTask(url, documentView).execute()
    }
}
