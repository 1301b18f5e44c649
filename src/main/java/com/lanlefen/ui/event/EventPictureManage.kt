/*
 * Adds or edits one event picture and uploads it as a multipart request. The chosen file path
 * travels through AppSession.uploadImagePath: init clears it, validate and submit read it, and a
 * successful save clears it again. When "id" is absent, id stays "0" and the screen adds a new
 * picture. Otherwise the extras supply id, title, date and the current image URL. The upload goes
 * through RatrofitClient, whose callbacks return on the main thread, so the progress bar can be
 * touched there.
 */
package com.lanlefen.ui.event

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.toast
import com.lanlefen.data.repository.RatrofitClient
import com.lanlefen.ui.common.BottomSheetFileBrowser

import java.io.File
import java.util.Calendar

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback

/** Add (id "0") or edit an event picture: title, date, image. Extras event_id, id, title, date, image. */
class EventPictureManage : BaseActivityUser() {

    /**
     * event_id stays "0" without the extra. id "0" marks a new picture.
     */
    var event_id = "0"
    var id = "0"
    var image = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.event_picture_manage)
        init()
    }

    fun init() {
        loadCommonData("EventPictureManage")
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        // Clearing first keeps a path left from another screen from being uploaded here.
        AppSession.getInstance(applicationContext).clearUploadImagePath()

        if (intent.hasExtra("event_id")) event_id = intent.getStringExtra("event_id").toString()
        // The "id" extra switches to edit mode. image keeps the server URL so an unchanged picture
        // still passes validation.
        if (intent.hasExtra("id")) {
            id = intent.getStringExtra("id").toString()
            image = intent.getStringExtra("image").toString()
            findViewById<TextView>(R.id.toolbar_title).text = "Edit Picture"
            findViewById<EditText>(R.id.picture_title).setText(intent.getStringExtra("title"))
            findViewById<EditText>(R.id.date).setText(intent.getStringExtra("date"))
            if (!Validation.isEmpty(image)) StaticMethods.loadImage(applicationContext, image, findViewById(R.id.image))
        }

        readyOnlyEditText(findViewById(R.id.date))
        findViewById<EditText>(R.id.date).setOnClickListener {
            val c = Calendar.getInstance()
            // The date is kept only as d/m/y text with the month shifted from 0-based, and it is
            // sent exactly as shown.
            DatePickerDialog(this, { datepicker, year, month, day ->
                findViewById<EditText>(R.id.date).setText("" + day + "/" + (month + 1) + "/" + year)
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
        }
        findViewById<ImageView>(R.id.btn_image).setOnClickListener {
            val bottomSheet = BottomSheetFileBrowser(findViewById(R.id.image), null)
            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
        }
        findViewById<Button>(R.id.btn_submit).setOnClickListener { validate() }
    }

    fun validate() {
        when {
            Validation.isEmpty(findViewById<EditText>(R.id.picture_title).text.toString()) -> validationError("Title is required")
            Validation.isEmpty(findViewById<EditText>(R.id.date).text.toString()) -> validationError("Date is required")
            // An image is required only when there is neither a newly picked path nor an existing
            // URL.
            AppSession.getInstance(applicationContext).uploadImagePath == null && Validation.isEmpty(image) -> validationError("Image is required")
            else -> submit()
        }
    }

    private fun submit() {
        val path = AppSession.getInstance(applicationContext).uploadImagePath
        // A new file goes as the "image" file part; an unchanged picture sends its current URL as "image"
        val part = if (path == null) {
            // With only a name and a value, createFormData builds a plain form field rather than a
            // file part.
            MultipartBody.Part.createFormData("image", image)
        } else {
            val file = File(path)
            // The file part takes the file's own name and streams its body from disk.
            MultipartBody.Part.createFormData("image", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
        }
        val token = "Bearer " + AppSession.getInstance(applicationContext).apiToken
        // Retrofit requires a base URL ending in "/". getClient as shown always returns an
        // instance.
        val call = RatrofitClient.getClient("https://203.0.113.10:3423/event/manage_picture/")?.saveEvetPictures(
            id, findViewById<EditText>(R.id.picture_title).text.toString().trim(),
            findViewById<EditText>(R.id.date).text.toString(), event_id, part, token)

        findViewById<ProgressBar>(R.id.progressBar)?.show()
        call?.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e(TAG, "Poor Connection")
            }

            override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                // A non-2xx reply only logs. The path is kept, so another tap resends the same
                // file.
                if (response.isSuccessful) {
                    AppSession.getInstance(applicationContext).clearUploadImagePath()
                    this@EventPictureManage.toast("Event picture saved successfully")
                    finish()
                } else {
                    Log.e(TAG, "Poor Connection")
                }
            }
        })
    }
}
