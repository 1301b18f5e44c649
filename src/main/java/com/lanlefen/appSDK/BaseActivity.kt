/*
 * Provides a shared activity base that keeps a log tag, offers small view helpers, and runs a
 * chain of server requests through Volley after a login. A successful login copies the nested user
 * record into AppSession, queues a subscription request, and then either posts profile data for a
 * registering user or opens Home and closes this activity. Each request reads the bearer token
 * from AppSession when it is built and sends it in an Authorization header. The follow-up requests
 * read the user id that setUserSession stored, so that step must run before them.
 */
package com.lanlefen.appSDK

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.lanlefen.R
import com.lanlefen.interfaces.CommonInterface
import com.lanlefen.ui.home.Home

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

open class BaseActivity : HelperMethods(), CommonInterface {

    /**
     * lateinit, so reading it before loadCommonData assigns it throws; the submitAboutData and
     * getSubscription log calls read it.
     */
    open lateinit var TAG: String
    /**
     * Not assigned in this class, so a subclass must set these three references before anything
     * reads them.
     */
    lateinit var mAuth: FirebaseAuth
    lateinit var mDB: DatabaseReference
    lateinit var messageRef: DatabaseReference
    open var currentUser: FirebaseUser? = null


    /**
     * Open so subclasses can do more setup, but TAG must still be assigned here.
     */
    open fun loadCommonData(tag: String) {
        TAG = tag

    }

    /**
     * The tooltip is built and shown above the anchor at once; no handle is kept, so it cannot be
     * dismissed from here.
     */
    fun showToolTip(mContext: Context, msg: String, view: View) {
        SimpleTooltip.Builder(mContext)
                .anchorView(view)
                .text(msg)
                .gravity(Gravity.TOP)
                .build()
                .show()
    }

    /**
     * Only touch handling changes: isEnabled and the view's look stay as they were.
     */
    fun submitValidation(btnSubmit: View, isEnable: Boolean) {
        btnSubmit.isClickable = isEnable
    }

    /**
     * Reads each key with getString, which throws JSONException on a missing key, and fields
     * already written stay set. For example, if "mobile" is absent, every field from userId
     * through designation is updated and the rest keep their old values.
     */
    @Throws(JSONException::class)
    fun setUserSession(data: JSONObject) {
        val session = AppSession.getInstance(applicationContext)
        session.userId = data.getString("id")
        session.firstName = data.getString("first_name")
        session.lastName = data.getString("last_name")
        session.photo = data.getString("image")
        session.setIsSignUpCompleted(data.getString("signup_status"))
        session.designation = data.getString("designation")
        session.mobile = data.getString("mobile")
        session.email = data.getString("email")
        session.profilePercent = data.getString("profile_percent")
        session.countryCode = data.getString("country_code")
        session.countryId = data.getString("country_id")
        session.company = data.getString("company_name")
    }


    /**
     * On status "1", "data" and then "user_details" are each read with getString and parsed again,
     * which works whether the server sends a nested object or JSON text, because getString turns
     * an object into its JSON form.
     */
    fun login(username: String, purpose: String, social_url: String) {
        val session = AppSession.getInstance(applicationContext)
        val token = session.apiToken
        val stringRequest = object : StringRequest(
            Request.Method.POST, "https://203.0.113.10:3423/user/login",
            Response.Listener<String> { response ->
                try {

                    Log.e("login", response.toString())

                    val jsonObject = JSONObject(response)
                    val status = jsonObject.getString("status").toString()
                    if (status == "1") {

                        val dataResponse = jsonObject.getString("data")
                        val jObj = JSONObject(dataResponse)
                        val userDetail = jObj.getString("user_details")
                        val user = JSONObject(userDetail)

                        setUserSession(user)

                        // Queued alongside the next step; its reply is only logged, so it never
                        // holds up navigation.
                        getSubscription()

                        // Only the exact value "register" posts profile data; any other purpose
                        // goes straight to Home.
                        if (purpose == "register") {
                            submitAboutData(social_url)
                        } else {
                            val homeIntent = Intent(applicationContext, Home::class.java)
                            startActivity(homeIntent)
                            finish()
                        }

                    } else {
                        Log.e("login", "Login Failed")
                    }

                } catch (e: Exception) {
                    // Any exception here, including a malformed reply, produces this same log
                    // line.
                    Log.e("login", "Poor Connection")
                }
            },
            Response.ErrorListener { error ->
                findViewById<ProgressBar>(R.id.progressBar)?.let { it.hide() }
                Log.e("login", "Poor Connection")
            }) {
            // Volley sends these fields as a URL-encoded POST body when the request is dispatched.
            override fun getParams(): MutableMap<String, String> {
                val map = HashMap<String, String>()
                map.put("username", username)
                map.put(
                    "login_sec_key",
                    "LOGIN_SEC_KEY_PLACEHOLDER"
                )
                map.put("datetime", StaticMethods.getCurrentDatetime())

                return map
            }

            // The token was read when login was called, so a token changed later is not picked up.
            override fun getHeaders(): MutableMap<String, String> {
                val map = HashMap<String, String>()
                map["Authorization"] = "Bearer $token"
                return map
            }
        }

        // Returns at once; Volley delivers both listeners on the main thread later.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)

    }

    ///***** Start :: Interface Method *****///

    override fun onAccept(toUserId: String, position: Int) {
        // These CommonInterface defaults only log, so subclasses that need the callbacks must
        // override them.
        Log.e("onAccept", "onAccept Called")
    }

    override fun onReject(toUserId: String, position: Int) {
        Log.e("onReject", "onAccept Called")
    }

    override fun onStatusUpdate(args: Array<String>) {
        Log.e("onStatusUpdate", "onAccept Called")
    }

    override fun likeDislikeServices(
        interestServiceId: String,
        isLikeParam: String,
        position: Int,
        interest_owner_id: String
    ) {
        Log.e("likeDislikeServices", "likeDislikeServices Called")
    }

    ///***** End :: Interface Method *****///
    fun str(data: String?): String {

        // Maps Kotlin null and the text "null" in three casings to an empty string; any other
        // input, such as "nULL", is returned unchanged.
        when (data) {
            "null" -> return ""
            "Null" -> return ""
            "NULL" -> return ""
            else -> return data ?: ""
        }
    }


    /**
     * Sends the stored user id, an empty about text and social_url as linkedin_url. On status "1"
     * it opens Home and finishes; otherwise it shows the server's message through showAlert.
     */
    private fun submitAboutData(social_url: String) {

        // Show progress bar
        findViewById<ProgressBar>(R.id.progressBar)?.let { it.show() }

        val session = AppSession.getInstance(applicationContext)
        val token = session.apiToken

        val stringRequest = object : StringRequest(
            Request.Method.POST, "https://203.0.113.10:3423/user/manage_about",
            Response.Listener<String> { response ->
                //Hiding the progressbar after completion
                try {
                    // Hidden before parsing, so the bar is cleared even if the reply is not valid
                    // JSON.
                    findViewById<ProgressBar>(R.id.progressBar)?.let { it.hide() }
                    val obj = JSONObject(response)

                    val status = obj.getString("status").toString()
                    if (status == "1") {
                        val homeIntent = Intent(applicationContext, Home::class.java)
                        startActivity(homeIntent)
                        finish()
                    } else {
                        showAlert(obj.getString("message").toString())
                    }


                } catch (e: JSONException) {
                    // Only JSONException is caught; other exceptions from the listener are not
                    // handled here.
                    e.printStackTrace()
                    Log.e(TAG, "Poor Connection")
                }

            },
            Response.ErrorListener { error ->
                findViewById<ProgressBar>(R.id.progressBar)?.let { it.hide() }
                Log.e(TAG, "Poor Connection")
            }) {


            override fun getParams(): MutableMap<String, String> {

                val map = HashMap<String, String>()
                // The user id is read from the session when the body is built; in the login flow,
                // setUserSession has already filled it.
                map["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                map["about"] = ""
                map["linkedin_url"] = social_url
                return map
            }

            override fun getHeaders(): MutableMap<String, String> {
                val map = HashMap<String, String>()
                map["Authorization"] = "Bearer $token"
                return map
            }
        }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Posts the user id and trimmed names. The response is only logged and nothing is stored, and
     * the progress bar is hidden on both success and error.
     */
    fun getSubscription() {

        // Show progress bar
        findViewById<ProgressBar>(R.id.progressBar)?.let { it.show() }

        val session = AppSession.getInstance(applicationContext)
        val token = session.apiToken

        val stringRequest = object : StringRequest(
            Request.Method.POST, "https://203.0.113.10:3423/user/subscription",
            Response.Listener<String> { response ->
                //Hiding the progressbar after completion
                try {
                    findViewById<ProgressBar>(R.id.progressBar)?.let { it.hide() }
                    Log.e("subscription", response.toString())

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e(TAG, "Poor Connection")
                }

            },
            Response.ErrorListener { error ->
                findViewById<ProgressBar>(R.id.progressBar)?.let { it.hide() }
                Log.e(TAG, "Poor Connection")
            }) {


            override fun getParams(): MutableMap<String, String> {

                val map = HashMap<String, String>()
                // toString on a null session value yields the text "null", which is sent as is.
                map["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                // trim removes surrounding whitespace, so "  x  " is sent as "x".
                map["first_name"] =
                    AppSession.getInstance(
                        applicationContext
                    ).firstName.toString().trim()
                map["last_name"] =
                    AppSession.getInstance(
                        applicationContext
                    ).lastName.toString().trim()
                return map
            }

            override fun getHeaders(): MutableMap<String, String> {
                val map = HashMap<String, String>()
                map["Authorization"] = "Bearer $token"
                return map
            }
        }

        // Like the other requests, this one is queued on the shared VolleySingleton queue, so the
        // method returns before any reply arrives.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

}
