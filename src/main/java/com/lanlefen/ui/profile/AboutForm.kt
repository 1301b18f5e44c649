/*
 * Lets the user write the free-text about section of their profile and save it to the server. The
 * field is prefilled from the launching intent's "about" extra. The submit button sends only text
 * that passes the empty check, and submit posts it with the session user id under a bearer token.
 * A reply whose status is "1" returns to Profile. Any other status, a malformed reply or a network
 * error shows an alert and leaves the form open.
 */
package com.lanlefen.ui.profile

import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show

import kotlinx.android.synthetic.main.about_form.*

import org.json.JSONException
import org.json.JSONObject

class AboutForm : BaseActivityUser() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to be set before initView, because the synthetic view properties that
        // initView uses resolve against this layout.
        setContentView(R.layout.about_form)
        initView()
    }

    private fun initView()
    {
        TAG = "AboutForm"
        toolbar.setNavigationOnClickListener { onBackPressed() }
        loadData()
        btnSubmit.setOnClickListener {
            validate()
        }
    }

    public fun validate()
    {
        // Text that Validation.isEmpty rejects shows an alert, and no request is made.
        if(!Validation.isEmpty(about.text.toString()))
        {
            submit()
        } else showAlert("About your profile is required")


    }

   public fun loadData()
   {
       if(intent.hasExtra("about"))
       {
           about.setText(intent.getStringExtra("about").toString())
       }
   }

    private fun submit()
    {
        if(progressBar!=null)
        progressBar.show()


        // The token is read once per submit and captured by getHeaders below.
        val token: String = AppSession.getInstance(applicationContext).getApiToken();

        val responseListener = Response.Listener<String> { response ->
            try {

                if(progressBar!=null)
                    progressBar.hide()


                val jsonObject = JSONObject(response)
                // Status is compared as text; a missing status or message key throws
                // JSONException, which the catch below handles.
                if (jsonObject.getString("status").toString()=="1")
                {
                 val intent = Intent(applicationContext, Profile::class.java)
                    // With CLEAR_TOP, if a Profile activity is already in the task, this form and
                    // anything above it are removed, so back does not return here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent)
                } else showAlert(jsonObject.getString("message").toString())

            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e(TAG, "Poor Connection")
                showAlert("Something went wrong, please try again")
            }
        }

        val errorListener = Response.ErrorListener { error ->
            if(progressBar!=null)
                progressBar.hide()

            Log.e(TAG, "Poor Connection")
            showAlert("Poor Connection, please try again")
        }

        val stringRequest = object : StringRequest(
            Request.Method.POST, "https://203.0.113.10:3423/user/manage_about",
            responseListener, errorListener
        ) {
            // Volley form-encodes this map as the POST body, so the about text is read when Volley
            // builds the body.
            override fun getParams(): Map<String, String>? {
                val params: MutableMap<String, String> =
                    HashMap()
                //here we pass params

                params.put("user_id", AppSession.getInstance(applicationContext).getUserId().toString())
                params.put("about", about.text.toString())

                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> =
                    HashMap()
                headers.put("Authorization", "Bearer $token")

                return headers
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

}
