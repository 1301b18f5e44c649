/*
 * Shows the chatbot as a bundled web page in a WebView after asking the server for the user's chat
 * topics. onCreate sets the layout and calls init, which wires the toolbar and turns on
 * JavaScript; loadData then posts the user id with a bearer token through the shared Volley queue.
 * The response decides the query string handed to the bundled index.html: a status code, the user
 * id and any topics. Both the success and error paths hide the progress bar.
 */
package com.lanlefen.ui.chatbot

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

class ChatBot : BaseActivityUser() {

    /**
     * The lint warning is suppressed because init enables JavaScript on the WebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_bot)

        init()
    }

    private fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        val webView = findViewById<WebView>(R.id.webView)
        webView.settings.javaScriptEnabled = true

        loadData()
    }

    fun loadData() {
        // The token is read once, when the request is built, and the header override below uses
        // that captured value.
        val token = AppSession.getInstance(applicationContext).apiToken
        val dataUrl = "https://203.0.113.10:3423/bot/chat_topic"
        val stringRequest: StringRequest = object : StringRequest(Method.POST, dataUrl,
            Response.Listener<String?> { response ->
                try {
                    // The bar is hidden before parsing, so it disappears even when the JSON below
                    // fails to parse.
                    findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    val obj = JSONObject(response)
                    var status = "01"
                    var topic = ""
                    var finalUrl: String? = null
                    var userId = AppSession.getInstance(applicationContext).userId.toString()
                    // If the response is not valid JSON, the constructor above throws first and no
                    // page loads; if only the status or data fields are missing, this plain load
                    // is the page that stays.
                    findViewById<WebView>(R.id.webView)?.loadUrl("file:///android_asset/public/index.html")
                    // "02" tells the bot page that chat topics were returned
                    if (obj.getString("status").toString() == "1") {
                        val data = JSONObject(obj.getString("data"))
                        topic = data.getString("topics")
                        status = "02"

                    }
                    // Commas in the topic are left unescaped; for user 42, status "02" and topics
                    // "a,b c" this gives dbMode=production&userId=42&time=02&topic=a,b%20c.
                    finalUrl = "dbMode=production&userId=" + Uri.encode(userId) + "&time=" + status + "&topic=" + Uri.encode(topic, ",");
                    findViewById<WebView>(R.id.webView)?.loadUrl("file:///android_asset/public/index.html?$finalUrl")
                } catch (e: JSONException) {
                    Log.e(TAG, "Poor Connection")
                    e.printStackTrace()
                }
            }, Response.ErrorListener { error: VolleyError? ->
                Log.e(TAG, "Poor Connection")
                findViewById<ProgressBar>(R.id.progressBar)?.hide() }
        ) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                // Sent as form fields of the POST body, carrying the same user id that is passed
                // to the page.
                val params: MutableMap<String, String> = HashMap()
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }
        // Volley delivers the listener callbacks on the main thread, which is why they can touch
        // the views directly.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

}
