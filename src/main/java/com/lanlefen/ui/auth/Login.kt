/*
 * Runs login and sign-up on one activity. init inflates one of two layouts, which use different
 * view ids for the same roles, and wires a switch that toggles between mobile and e-mail entry.
 * Every submit, manual or social, goes through checkUser, which posts the username and reads
 * user_details.signup_status from the reply. A manually typed username then always opens OTP. A
 * social profile either logs straight in when the status is "1" or carries its names and URL to
 * RegisterFirst. The page field set by init decides which layout's views next() reads and which
 * page OTP receives.
 */
package com.lanlefen.ui.auth

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show

import org.json.JSONException
import org.json.JSONObject

import social.SocialSignIn

/** Login (layout login) and sign up (layout sign_up): mobile or e-mail, then OTP. */
class Login : BaseActivityUser() {
    /**
     * Holds "login" or "signUp". next() and openOTP read it, so it must match the layout that init
     * set last.
     */
    var page = "login"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadCommonData("Login")
        init("login")
    }

    /**
     * Each call replaces the whole content view, so every lookup and listener below is redone
     * against the new layout. The if-pairs pick the camelCase id from login or the snake_case id
     * from sign_up. switch1 and mobileTxt use the same id in both layouts.
     */
    private fun init(p: String) {
        page = p
        val login = page == "login"
        setContentView(if (login) R.layout.login else R.layout.sign_up)

        val switch1 = findViewById<SwitchCompat>(R.id.switch1)
        val mobileContainer = findViewById<LinearLayout>(if (login) R.id.mobileContainer else R.id.mobile_container)
        val emailContainer = findViewById<LinearLayout>(if (login) R.id.emailContainer else R.id.email_container)
        val mobileTxt = findViewById<TextView>(R.id.mobileTxt)
        val emailTxt = findViewById<TextView>(if (login) R.id.emailTxt else R.id.email_txt)
        val countryCode = findViewById<EditText>(if (login) R.id.countryCode else R.id.country_code)
        val hiddenCountryId = findViewById<TextView>(if (login) R.id.hiddenCountryId else R.id.hidden_country_id)
        val editMobile = findViewById<EditText>(if (login) R.id.editMobile else R.id.edit_mobile)
        val editEmail = findViewById<EditText>(if (login) R.id.editEmail else R.id.edit_email)

        // Checked = mobile number, unchecked = e-mail (as in Invite)
        val showMode = {
            val mobile = switch1.isChecked
            mobileContainer.visibility = if (mobile) View.VISIBLE else View.GONE
            emailContainer.visibility = if (mobile) View.GONE else View.VISIBLE
            mobileTxt.setTextColor(ContextCompat.getColor(this, if (mobile) R.color.green else R.color.white))
            emailTxt.setTextColor(ContextCompat.getColor(this, if (mobile) R.color.white else R.color.green))
        }
        switch1.setOnCheckedChangeListener { _, _ -> showMode() }
        // Running showMode once after attaching the listener makes the first visibility match the
        // switch's starting state.
        showMode()

        // The country field cannot be typed into. A tap calls loadCountry with both the visible
        // field and the hidden id view, and the mobile submit checks that hidden view.
        readyOnlyEditText(countryCode)
        countryCode.setOnClickListener {
            loadCountry(this, "Search Country", countryCode, hiddenCountryId)
        }

        findViewById<ImageView>(if (login) R.id.btnMobileSubmit else R.id.btn_mobile_submit).setOnClickListener {
            val mobile = editMobile.text.toString().trim()
            when {
                // The country check comes first, so an empty country with a bad number reports the
                // country.
                Validation.isEmpty(hiddenCountryId.text.toString()) -> showAlert("Country Code is required.")
                !Validation.isValidMobile(mobile) -> showAlert("Please enter valid mobile number")
                else -> next(mobile, "mobile", hiddenCountryId.text.toString())
            }
        }
        findViewById<ImageView>(if (login) R.id.btnEmailSubmit else R.id.btn_email_submit).setOnClickListener {
            val email = editEmail.text.toString().trim()
            // E-mail usernames always carry country id "0".
            if (Validation.isValidEmail(email)) next(email, "email", "0") else showAlert("Please enter valid email id.")
        }
        // LinkedIn / Twitter hand a profile: a member logs in, a new user goes on to RegisterFirst
        findViewById<ImageView>(if (login) R.id.btnLinkedInLogin else R.id.btn_linked_in_login).setOnClickListener {
            // Passing the profile makes checkUser take the social branch instead of opening OTP.
            SocialSignIn.signIn(this, "linkedin") { checkUser(it.email, "email", "0", it) }
        }
        findViewById<ImageView>(if (login) R.id.btnTwitterInLogin else R.id.btn_twitter_in_login).setOnClickListener {
            SocialSignIn.signIn(this, "twitter") { checkUser(it.email, "email", "0", it) }
        }

        if (login) {
            findViewById<TextView>(R.id.signUp).setOnClickListener { init("signUp") }
        } else {
            findViewById<TextView>(R.id.logo_in).setOnClickListener { init("login") }
            findViewById<TextView>(R.id.btn_agreement).setOnClickListener {
                startActivity(Intent(applicationContext, TermsConditions::class.java))
            }
        }
    }

    private fun next(username: String, type: String, countryId: String) {
        // ckb_agree exists only in the sign_up layout, so the terms check runs only when page is
        // "signUp".
        if (page == "signUp" && !findViewById<CheckBox>(R.id.ckb_agree).isChecked) {
            showAlert("Please accept the terms and conditions")
            return
        }
        checkUser(username, type, countryId)
    }

    /**
     * finish() removes Login from the back stack, so Back from OTP does not return here.
     */
    private fun openOTP(username: String, type: String, countryId: String, signupStatus: String) {
        val intent = Intent(applicationContext, OTP::class.java)
        intent.putExtra("username", username)
        intent.putExtra("type", type)
        // a member who signs up again is logged in
        intent.putExtra("page", if (signupStatus == "1") "login" else page)
        intent.putExtra("country_id", countryId)
        intent.putExtra("signup_status", signupStatus)
        startActivity(intent)
        finish()
    }

    // /user/login tells whether the username is registered (user_details.signup_status)
    private fun checkUser(username: String, type: String, countryId: String, profile: SocialSignIn.Profile? = null) {
        // The safe call skips the spinner when the current layout has no progressBar.
        findViewById<ProgressBar>(R.id.progressBar)?.show()
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/user/login",
            Response.Listener<String> { response ->
                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                try {
                    Log.e(TAG, response.toString())
                    val obj = JSONObject(response)
                    // signupStatus stays "0" unless status is "1". data is itself a JSON string
                    // parsed again, and so is user_details inside it. For example
                    // {"status":"1","data":"{\"user_details\":\"{\\\"signup_status\\\":\\\"1\\\"}\"}"}
                    // gives "1".
                    var signupStatus = "0"
                    if (obj.getString("status").toString() == "1") {
                        val user = JSONObject(JSONObject(obj.getString("data")).getString("user_details"))
                        signupStatus = user.getString("signup_status")
                    }
                    when {
                        // Without a profile OTP opens whatever the status. With a profile, "1"
                        // calls the base login with purpose "login". Any other value, including
                        // the default "0", sends the profile to RegisterFirst.
                        profile == null -> openOTP(username, type, countryId, signupStatus)
                        signupStatus == "1" -> login(username, "login", profile.profileUrl)
                        else -> {
                            startActivity(Intent(applicationContext, RegisterFirst::class.java).putExtra("username", username)
                                .putExtra("type", type).putExtra("fname", profile.firstName).putExtra("lname", profile.lastName)
                                .putExtra("social_url", profile.profileUrl))
                            finish()
                        }
                    }
                } catch (e: JSONException) {
                    // A body that is not JSON, or that lacks a key, lands here after the spinner
                    // is already hidden.
                    Log.e(TAG, "Poor Connection")
                    showAlert("Poor Connection")
                }
            },
            Response.ErrorListener { error ->
                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                // Network errors only log; no alert is shown.
                Log.e(TAG, "Poor Connection")
            }) {
            // Volley sends these pairs form-encoded in the POST body.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["username"] = username
                params["login_sec_key"] = "LOGIN_SEC_KEY_PLACEHOLDER"
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }
}
