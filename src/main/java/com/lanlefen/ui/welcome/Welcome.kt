/*
 * Splash screen that, shortly after showing its layout, asks the server whether maintenance is on
 * and routes the user accordingly. A status of "1" opens MaintencePage. Any other status, or a
 * failed request, opens Home when the session reports sign-up completed and Login otherwise. Each
 * route finishes Welcome so it leaves the back stack.
 */
package com.lanlefen.ui.welcome

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivity
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.ui.auth.Login
import com.lanlefen.ui.home.Home

import org.json.JSONObject

class Welcome : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.welcome)

        init()
    }

    private fun init() {

        // Handler() with no looper binds to the calling thread's looper, here the main thread, so
        // the request is queued 50 ms after onCreate.
        Handler().postDelayed({

            val req = object :
                StringRequest(
                    Method.POST,
                    "https://203.0.113.10:3423/maintenance",
                    Response.Listener { response ->
                        try {
                            val jsonObject = JSONObject(response)


                            // The status is compared as a string, so both a numeric 1 and the text
                            // "1" match.
                            if (jsonObject.getString("status").toString() == "1") {
                                startActivity(Intent(this@Welcome, MaintencePage::class.java))
                                finish()

                            } else {

                                if (AppSession.getInstance(applicationContext).isSignUpCompleted()) {
                                    startActivity(Intent(this@Welcome, Home::class.java))
                                    finish()

                                } else {
                                    startActivity(Intent(this@Welcome, Login::class.java))
                                    finish()

                                }

                            }

                        } catch (e: Exception) {
                            // A malformed body is only logged here.
                            e.printStackTrace()
                            Log.e("maintenance", "Poor Connection")
                        }
                    },
                    Response.ErrorListener { _ ->
                        Log.e("maintenance", "Poor Connection")
                        // Uses the same routing as a non-maintenance status, so a network failure
                        // does not block entry.
                        val next = if (AppSession.getInstance(applicationContext).isSignUpCompleted()) Home::class.java else Login::class.java
                        startActivity(Intent(this@Welcome, next))
                        finish()
                    }
                ) {
                // Empty form body, so the endpoint receives no fields.
                override fun getParams(): MutableMap<String, String> {
                    val m: MutableMap<String, String> = HashMap()

                    return m
                }
            }
            VolleySingleton.getInstance(applicationContext).addToRequestQueue(req)
        }, 50)
    }
}
