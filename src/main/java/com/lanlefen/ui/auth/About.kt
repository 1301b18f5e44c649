/*
 * Collects a user's bio from a form, checks that it is not blank, and posts it with the session's
 * user id and bearer token through a shared Volley request queue. A progress bar is shown before
 * the request and hidden in both the success and error callbacks. A JSON reply whose status is "1"
 * opens the UserInterest screen. Any other status shows the server's message, and a reply that
 * cannot be read as JSON shows a generic alert.
 */
package com.lanlefen.ui.auth

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatEditText

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show

import org.json.JSONException
import org.json.JSONObject

class About : BaseActivityUser() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.about_form_view)
        init()
    }

    private fun init() {
        loadCommonData("About")
        findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            validate()
        }
    }

    fun validate(){
        // The text is trimmed only for this check, so a bio of only spaces is rejected, but
        // getParams sends the untrimmed text.
        if(Validation.isEmpty(findViewById<AppCompatEditText>(R.id.about).text.toString().trim())){
            showAlert("Please Add your Bio")
        }else{
            submit()
        }
    }


    private fun submit() {
        val progressBar: ProgressBar? = findViewById<ProgressBar>(R.id.progressBar)
        if (progressBar != null) {
            show(progressBar)
        }
        // The token is read once, when the request is built, while user_id and about are read
        // later, when Volley asks for the request body.
        val token = AppSession.getInstance(applicationContext).apiToken

        val stringRequest: StringRequest =
            object : StringRequest(
                Method.POST, "https://203.0.113.10:3423/user/manage_about",
                Response.Listener { response ->
                    val progressBar: ProgressBar? = findViewById<ProgressBar>(R.id.progressBar)
                    if (progressBar != null) {
                        hide(progressBar)
                    }
                    try {
                        val jsonObject = JSONObject(response)
                        // getString throws JSONException if "status" or "message" is missing,
                        // which falls into the catch below.
                        if (jsonObject.getString("status").toString() == "1") {
                            val intent = Intent(applicationContext, UserInterest::class.java)
                            // With FLAG_ACTIVITY_CLEAR_TOP, if UserInterest is already in the
                            // task, the activities above it are cleared instead of a second copy
                            // being stacked.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                        } else {
                            showAlert(jsonObject.getString("message").toString())
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e(TAG, "Invalid server response")
                        showAlert("Something went wrong, please try again")
                    }
                }, Response.ErrorListener { error ->
                    val progressBar: ProgressBar? = findViewById<ProgressBar>(R.id.progressBar)
                    if (progressBar != null) {
                        hide(progressBar)
                    }
                    Log.e(TAG, "Poor Connection")
                    showAlert("Could not save your bio, please try again")
                }) {
                override fun getParams(): Map<String, String> {
                    val params = HashMap<String, String>()
                    params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                    params["about"] = findViewById<AppCompatEditText>(R.id.about).text.toString()
                    // linkedin_url is always sent as an empty string from this screen.
                    params["linkedin_url"] = ""
                    return params
                }

                override fun getHeaders(): MutableMap<String, String> {
                    val headers = HashMap<String, String>()
                    headers["Authorization"] = "Bearer $token"
                    return headers
                }

            }
        // Queuing returns at once, and the outcome arrives only through the listeners above.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)

    }
}
