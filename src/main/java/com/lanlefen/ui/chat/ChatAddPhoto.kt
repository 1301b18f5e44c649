/*
 * Lets the user send a photo, previewed from the "uri" extra, together with a required caption to
 * another user. Pressing send writes the caption at once through firebaseDataSubmit, and writes
 * the photo only after its upload and download-URL lookup both succeed. firebaseDataSubmit pushes
 * one message map to two mirrored database paths and then calls submit, which posts the same
 * message text to an HTTP endpoint. init must run before any send, because it assigns the user ids
 * and both references.
 */
package com.lanlefen.ui.chat

import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import kotlinx.android.synthetic.main.chat_add_photo.*
import org.json.JSONException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap

class ChatAddPhoto:BaseActivityUser() {
    /**
     * Stays "0" until init reads the intent; both ids are used in the database paths and in the
     * POST body.
     */
    private var to_user_id = "0"
    private var from_user_id = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_add_photo)
        init()
    }

    /**
     * Mirrored conversation paths: the sender's path is keyed from/to and the receiver's is keyed
     * to/from, so each user has their own copy of the thread.
     */
    lateinit var senderRef : DatabaseReference
    lateinit var receiverRef : DatabaseReference
    fun init(){
        // A missing extra gives null, and toString turns it into the text "null", which then ends
        // up in the paths.
        to_user_id = intent.getStringExtra("user_id").toString()
        from_user_id = AppSession.getInstance(applicationContext).userId.toString()
        senderRef = FirebaseDatabase.getInstance().getReferenceFromUrl("https://chat-db.example/messages/$from_user_id/$to_user_id")
        receiverRef = FirebaseDatabase.getInstance().getReferenceFromUrl("https://chat-db.example/messages/$to_user_id/$from_user_id")
        if(intent.hasExtra("uri")){
            val uri = Uri.parse(intent.getStringExtra("uri"))
            image.setImageURI(uri)
        }
        btnClose.setOnClickListener { onBackPressed() }
        btnSend.setOnClickListener {
            if(!Validation.isEmpty(editMessage.text.toString())){
                val photo = FirebaseStorage.getInstance().reference.child("Images").child("${StaticMethods.getCurrentDatetime()}.jpg")
                // Nothing is written for the image if the upload or the URL lookup fails.
                photo.putFile(Uri.parse(intent.getStringExtra("uri"))).addOnSuccessListener {
                    photo.downloadUrl.addOnSuccessListener { uri -> firebaseDataSubmit("image", uri.toString()) }
                }
                // Runs right away without waiting for the upload, so the caption entry is normally
                // stored before the image entry.
                firebaseDataSubmit("text",editMessage.text.toString())
            }else{
                editMessage.requestFocus()
                showAlert("Message is Required")
            }
        }
    }

    /**
     * Each push creates a new child key, so every call adds a separate entry instead of
     * overwriting an earlier one.
     */
    private fun firebaseDataSubmit(type: String, message: String){
        val date_ = Calendar.getInstance()
        val formatter_ = SimpleDateFormat("dd/MMM/yyyy")
        val _date = formatter_.format(date_.time)
        // The 12-hour pattern with an AM/PM marker gives values such as "09:41 PM".
        val formatterTime = SimpleDateFormat("hh:mm a")
        val _time = formatterTime.format(date_.time)
        val msg = HashMap<String, String?>()
        msg["type"] = type
        msg["message"] = message
        msg["date"] = _date
        msg["time"] = _time
        msg["from_user_id"] = from_user_id
        msg["to_user_id"] = to_user_id
        senderRef.push().setValue(msg)
        receiverRef.push().setValue(msg)

        // Runs once for the caption and once for the image URL, so one send makes two POSTs.
        submit(message)
    }



    fun submit(message: String) {
        val url = "https://203.0.113.10:3423/message/send_message"
        val token = AppSession.getInstance(applicationContext).apiToken
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, url,
            Response.Listener { response ->
                try {
                    editMessage.setText("")
                    submitValidation(btnSend, true)

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e(TAG, "Poor Connection")
                }
            },
            Response.ErrorListener { error ->
                Log.e(TAG, "Poor Connection")
                submitValidation(btnSend, true)
                showAlert("Poor Connection")
            }) {
            // Volley form-encodes this map as the POST body; datetime is taken when the body is
            // built, not when submit was called.
            override fun getParams(): Map<String, String>? {
                val params: HashMap<String, String> = HashMap()
                params["to_user_id"] = to_user_id
                params["message"] = message
                params["datetime"] = StaticMethods.getCurrentDatetime()
                params["from_user_id"] = AppSession.getInstance(applicationContext).userId.toString()

                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String>? {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        // Volley runs the request in the background and delivers both listeners on the main
        // thread, so they can update views.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)

    }
}
