/*
 * Shows the signed-in user's account settings: back navigation, logout, the app version, and email
 * and mobile fields that open UpdateUsername in email or mobile mode. onCreate sets the layout and
 * then calls init, which wires the click handlers and then calls loadData, so every view exists
 * before the request is sent. loadData posts the user id, with a bearer token from AppSession,
 * through the shared Volley queue, and it fills the fields from the JSON reply, which Volley
 * delivers on the main thread. Network failures are only logged; a reply that cannot be parsed
 * also shows a toast.
 */
package com.lanlefen.ui.settings

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar

import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.VolleySingleton

import org.json.JSONObject

class SettingUser : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.account_setting)
        init()
    }

    private fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // Logout is handed to AppSession, and this handler itself does not finish the activity.
        findViewById<Button>(R.id.btnLogout).setOnClickListener {
            AppSession.getInstance(applicationContext).logout()
        }
        findViewById<AppCompatEditText>(R.id.email).setOnClickListener {
            val intent = Intent(applicationContext, UpdateUsername::class.java)
            intent.putExtra("type", "email")
            startActivity(intent)
        }
        // Both the country code field and the mobile field open UpdateUsername with type "mobile",
        // so a tap on either edits the same value.
        findViewById<EditText>(R.id.countryCode_setting).setOnClickListener {
            val intent = Intent(applicationContext, UpdateUsername::class.java)
            intent.putExtra("type", "mobile")
            startActivity(intent)
        }
        findViewById<AppCompatEditText>(R.id.mobile).setOnClickListener {
            val intent = Intent(applicationContext, UpdateUsername::class.java)
            intent.putExtra("type", "mobile")
            startActivity(intent)
        }
        loadData()
    }

    private fun loadData(){
        val tag_json_obj = "account_details"
        // The token is read once here and captured by getHeaders, so a token stored after this
        // point is not sent with this request.
        val token = AppSession.getInstance(applicationContext).apiToken
        findViewById<TextView>(R.id.app_version).text =
            "App Version :" + applicationContext.packageManager.getPackageInfo(
                applicationContext.packageName, 0).versionName
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        // The safe call skips showing the spinner if the layout has no progressBar.
        progressBar?.apply {
            show(this)
        }
        val req: StringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/user/account_details",
            com.android.volley.Response.Listener { response ->
                try {
                    val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                    // The spinner is hidden before parsing starts, so it stops even if the parsing
                    // below throws.
                    hide(progressBar)
                    Log.e(tag_json_obj, response.toString())
                    val jObj = JSONObject(response)
                    // Only status "1" fills the fields; any other status leaves them unchanged and
                    // shows no message.
                    if (jObj.getString("status").toString() == "1") {
                        // data is read as text and parsed again, which works whether the server
                        // sends a nested object or an escaped JSON string.
                        val newObj = JSONObject(jObj.getString("data"))
                        // Only a stored country code that is neither null nor the text "null"
                        // takes this branch. For example, a stored "44" with a reply of
                        // country_code "44" and mobile "12345" sets the code field to "+44" and
                        // the mobile field to "44-12345".
                        if(AppSession.getInstance(applicationContext).countryCode != null) {
                            if(!(AppSession.getInstance(applicationContext).countryCode.equals("null"))){
                                findViewById<EditText>(R.id.countryCode_setting).setText("+" + AppSession.getInstance(applicationContext).countryCode)
                                findViewById<AppCompatEditText>(R.id.mobile).setText(
                                    newObj.getString(
                                        "country_code"
                                    ) + "-" + newObj.getString("mobile")
                                )
                            }
                        }
                            // The code field is then set again from the reply: the text "null"
                            // gives a fixed default, and any other value is shown without a "+"
                            // prefix.
                            if (newObj.getString("country_code") == "null") {
                                findViewById<EditText>(R.id.countryCode_setting).setText("+91")
                            } else {
                                findViewById<EditText>(R.id.countryCode_setting).setText(newObj.getString("country_code"))
                            }
                        // getString throws if a key is missing, and the catch below turns that
                        // into a toast.
                        findViewById<AppCompatEditText>(R.id.email).setText(newObj.getString("email"))
                        findViewById<AppCompatEditText>(R.id.mobile).setText(newObj.getString("mobile"))

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(tag_json_obj, "Invalid response", e)
                    Toast.makeText(applicationContext, "Unable to load account details", Toast.LENGTH_SHORT).show()
                }
            },
            com.android.volley.Response.ErrorListener { error ->
                val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                progressBar?.apply {
                    hide(this)
                }
                Log.e(tag_json_obj, "Poor Connection")
            }) {
            // Volley sends these params as the form-encoded body of the POST.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                return params
            }
            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }
        // Volley runs the request on its own threads from the queue and then calls one of the two
        // listeners above.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(req)
    }

}
