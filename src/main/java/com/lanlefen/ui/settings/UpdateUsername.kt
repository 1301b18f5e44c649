/*
 * Lets a signed-in user change the mobile number or email on their account, picked by the "type"
 * intent extra with mobile as the default. Submit first checks the input's format, then asks the
 * server whether the new value is free. On status "1" it reveals the six-box code panel and calls
 * sendOTP, which starts a 120-second countdown that swaps the verify button for the resend row
 * when it ends. Verify joins the boxes into str_otp. A number goes through otpCheck and then
 * updateMobile, while an email goes through verifyAndUpdateEmail alone. A successful update stores
 * the new value in AppSession and opens SettingUser, and every request runs through the shared
 * Volley queue, whose listeners drive the spinner and views.
 */
package com.lanlefen.ui.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar

import com.android.volley.AuthFailureError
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

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

class UpdateUsername : BaseActivityUser() {
    /**
     * Only one countdown exists at a time: startTimer cancels the previous one before creating
     * another, and onDestroy cancels it so no tick writes to views after the activity is gone.
     */
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Milliseconds remaining, reset to 120000 by each startTimer and overwritten on every tick
     * before updateCountDownText reads it.
     */
    private var mTimeLeftInMillis: Long = 0
    /**
     * Written only in onFinish, where it is set to false and passed to updateUI.
     */
    private var mTimerRunning: Boolean = false

    /**
     * Chooses the layout and submit handler in init; any extra value other than "mobile" falls
     * into the email branch.
     */
    var type: String = "mobile"
    /**
     * Alert text for a failed format check, set in init to match type.
     */
    var validation_msg: String = ""
    /**
     * Read inside the getParams of otpCheck and verifyAndUpdateEmail rather than captured, so it
     * must be filled before either request is queued.
     */
    var str_otp: String = ""

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        // The layout must be set before init, because init looks up every view by id.
        setContentView(R.layout.setting_update_username)
        init()
    }

    fun init() {
        // Sets the log tag used by the failure logs throughout this screen.
        TAG = "UpdateUsername"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }

        if (intent.hasExtra("type")) {
            // getStringExtra returns null when the stored value is not a String, and the !! would
            // then throw.
            type = intent.getStringExtra("type")!!
        }
        // Mobile mode shows layout2 and hides layout3, and email mode does the reverse, so only
        // one input form is visible.
        if (type.equals("mobile"))
        {
            findViewById<LinearLayoutCompat>(R.id.layout2).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.layout3).visibility = View.GONE

            findViewById<TextView>(R.id.texthint).setText("Enter New Mobile Number")
            validation_msg = "Please Enter valid Mobile Number"
            findViewById<ImageView>(R.id.btnnumberSubmit).setOnClickListener {
                // type is checked again when the click happens; only init writes it, so it still
                // matches this branch.
                if (type.equals("mobile"))
                {
                    // Both a valid number format and a non-empty country code are required before
                    // the server is asked whether the number is free.
                    if (Validation.isValidMobile(findViewById<EditText>(R.id.phone_number).text.toString()))
                    {
                        if (!Validation.isEmpty(findViewById<EditText>(R.id.countryCode).text.toString()))
                        {
                            checkUsernameExist()
                        } else {
                            showAlert("Country Code is required")
                        }
                    } else {
                        showAlert(validation_msg)
                    }
                }
            }
        }else
        {
            findViewById<LinearLayoutCompat>(R.id.layout3).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.layout2).visibility = View.GONE

            findViewById<TextView>(R.id.texthint).setText("Enter New Email ID")
            validation_msg = "Please Enter valid Email ID"

            // Email mode only needs the address format to pass before the server check.
            findViewById<ImageView>(R.id.btnmailSubmit).setOnClickListener {
                if (type.equals("email"))
                {
                    if(Validation.isValidEmail(findViewById<EditText>(R.id.email_id).text.toString()))
                    {
                        checkUsernameExist()
                    } else {
                        showAlert(validation_msg) }
                }
            }
        }
        // The country code box is made read-only and filled through loadCountry, which gets both
        // the visible box and the hidden id view; updateMobile later sends the hidden view's text
        // as country_id.
        readyOnlyEditText(findViewById<EditText>(R.id.countryCode))
        findViewById<EditText>(R.id.countryCode).setOnClickListener {
            loadCountry(this, "Search Country", findViewById<EditText>(R.id.countryCode), findViewById<TextView>(R.id.hiddenCountryId))
        }

        // Clears the six boxes and refocuses the first, then resends to the first field that
        // validates, mobile before email; if neither validates, no request is made.
        findViewById<TextView>(R.id.lnk_otp_resend).setOnClickListener {
            clearOTPBox()
            if (Validation.isValidMobile(findViewById<EditText>(R.id.phone_number).text.toString())){
                sendOTP(findViewById<EditText>(R.id.phone_number).text.toString()) }
            else if (Validation.isValidEmail(findViewById<EditText>(R.id.email_id).text.toString())){
                sendOTP(findViewById<EditText>(R.id.email_id).text.toString())
            }
        }

        findViewById<Button>(R.id.btnVerify).setOnClickListener {
            // Joins the six boxes in order, so boxes holding 1,2,3,4,5,6 give "123456"; an empty
            // box simply makes the string shorter.
            str_otp = "${findViewById<EditText>(R.id.otp_one).text}${findViewById<EditText>(R.id.otp_two).text}${findViewById<EditText>(R.id.otp_three).text}${findViewById<EditText>(R.id.otp_four).text}${findViewById<EditText>(R.id.otp_five).text}${findViewById<EditText>(R.id.otp_six).text}"
            // A mobile code is verified first and the number updated only on success, while an
            // email's code and address go to the update endpoint in one request; inputs are
            // trimmed here before use.
            if (Validation.isValidMobile(findViewById<EditText>(R.id.phone_number).text.toString().trim())) {
                otpCheck(findViewById<EditText>(R.id.phone_number).text.toString().trim()) // verify otp with mobile
            } else if(Validation.isValidEmail(findViewById<EditText>(R.id.email_id).text.toString().trim())){
                verifyAndUpdateEmail()
            }
        }
        // Wires the auto-advance between the code boxes; must run after the views exist, which
        // setContentView in onCreate ensures.
        changeEditFocus()

    }

    /**
     * true means a countdown is running: show verify and hide the resend row; false, sent when the
     * countdown ends, shows resend and hides verify.
     */
    fun updateUI(isShow: Boolean) {
        if (isShow) {
            findViewById<Button>(R.id.btnVerify).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.layoutResend).visibility = View.GONE
        } else {
            findViewById<Button>(R.id.btnVerify).visibility = View.GONE
            findViewById<LinearLayoutCompat>(R.id.layoutResend).visibility = View.VISIBLE
        }
    }
    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, an existing SettingUser in the task is brought forward and the
     * activities above it, this one included, are closed; otherwise a new SettingUser is started
     * on top.
     */
    fun moveToNext() {
        var intent = Intent(applicationContext, SettingUser::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
    /**
     * Asks the server whether the entered value is free. Status "1" reveals the code panel and
     * sends a code to the field matching type; any other status hides the panel and shows the
     * server's message. Malformed JSON and network errors both show "Poor Connection".
     */
    private fun checkUsernameExist() {
        if (findViewById<ProgressBar>(R.id.progressBar) != null) {
            findViewById<ProgressBar>(R.id.progressBar).show()
        } // start spinner

        val postUrl = "https://203.0.113.10:3423/user/check_new_username"

        // The token is read once here and captured by getHeaders, so all header values come from
        // the session at queue time.
        val token: String = AppSession.getInstance(applicationContext).apiToken
        val request = object : StringRequest(Request.Method.POST, postUrl,
            Response.Listener { response ->
                try {
                    var jsonObject: JSONObject
                    if (findViewById<ProgressBar>(R.id.progressBar) != null) {
                        findViewById<ProgressBar>(R.id.progressBar).hide()
                    }
                    // getString throws JSONException when a key is missing, which lands in the
                    // same catch as unparseable text.
                    jsonObject = JSONObject(response)
                    var mes = jsonObject.getString("message").toString()
                    Log.e("check_new_username", response.toString())
                    // Status is compared as a string, so only exactly "1" counts as success.
                    if (jsonObject.getString("status").toString() == "1") {

                        findViewById<LinearLayout>(R.id.otp_layout).visibility = View.VISIBLE

                        if (type.equals("mobile"))
                        {
                            sendOTP(findViewById<EditText>(R.id.phone_number).text.toString())
                        }else
                        {
                            sendOTP(findViewById<EditText>(R.id.email_id).text.toString())
                        }

                    } else
                    {
                        findViewById<LinearLayout>(R.id.otp_layout).visibility = View.GONE
                        showAlert(mes)
                    }


                } catch (e: JSONException) {
                    Log.e(TAG, "Poor Connection")
                    showAlert("Poor Connection")
                }
            },
            Response.ErrorListener { error ->
                if (findViewById<ProgressBar>(R.id.progressBar) != null) {
                    findViewById<ProgressBar>(R.id.progressBar).hide()
                }
                Log.e(TAG, "Poor Connection")
                showAlert("Poor Connection")
            }) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = AppSession.getInstance(applicationContext).getUserId().toString()
                params["mobile"] = findViewById<EditText>(R.id.phone_number).text.toString()
                params["email"] = findViewById<EditText>(R.id.email_id).text.toString()
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val params = HashMap<String, String>()
                params.put("Authorization", "Bearer $token")
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(request)
    }
    /**
     * Runs only after otpCheck gets status "1". Success saves the number in AppSession and leaves
     * through moveToNext; another status shows the server's message. Parse and network failures
     * are only logged, so the user sees just the spinner stop.
     */
    private fun updateMobile() {
        if (findViewById<ProgressBar>(R.id.progressBar) != null) {
            findViewById<ProgressBar>(R.id.progressBar).show()
        }
        val postUrl = "https://203.0.113.10:3423/user/update_mobile"
        val token: String = AppSession.getInstance(applicationContext).apiToken
        val request = object : StringRequest(Request.Method.POST, postUrl,
            Response.Listener { response ->
                try {
                    var jsonObject: JSONObject

                    if (findViewById<ProgressBar>(R.id.progressBar) != null) {
                        findViewById<ProgressBar>(R.id.progressBar).hide()
                    }
                    jsonObject = JSONObject(response)

                    if (jsonObject.getString("status").toString() == "1") {
                        // The stored number is the untrimmed box text, matching what getParams
                        // sends as username.
                        AppSession.getInstance(applicationContext).setMobile(findViewById<EditText>(R.id.phone_number).text.toString())

                        moveToNext()
                    } else {
                        var mssage = jsonObject.getString("message")
                        showAlert(mssage)
                    }


                } catch (e: JSONException) {
                    Log.e(TAG, "Poor Connection");
                }
            },
            Response.ErrorListener { error ->
                if (findViewById<ProgressBar>(R.id.progressBar) != null) {
                    findViewById<ProgressBar>(R.id.progressBar).hide()
                }
                Log.e(TAG, "Poor Connection");
            }) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params.put("username", findViewById<EditText>(R.id.phone_number).text.toString())
                // The country id comes from the hidden view that loadCountry fills, not from the
                // visible code box.
                params.put("country_id", findViewById<TextView>(R.id.hiddenCountryId).text.toString())
                params.put("user_id", AppSession.getInstance(applicationContext).getUserId().toString())
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val params = HashMap<String, String>()
                params.put("Authorization", "Bearer $token")
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(request)
    }
    /**
     * Empties all six boxes and puts focus back on the first so a resent code can be typed from
     * the start.
     */
    private fun clearOTPBox() {
        findViewById<EditText>(R.id.otp_one).setText("")
        findViewById<EditText>(R.id.otp_two).setText("")
        findViewById<EditText>(R.id.otp_three).setText("")
        findViewById<EditText>(R.id.otp_four).setText("")
        findViewById<EditText>(R.id.otp_five).setText("")
        findViewById<EditText>(R.id.otp_six).setText("")
        findViewById<EditText>(R.id.otp_one).requestFocus()
    }

    /**
     * Sends a code to userInput, the number or address, posted as username. The countdown starts
     * before the request so resend stays hidden while waiting. On status "1" it restarts from the
     * full 120 s, and startTimer cancels the first timer.
     */
    private fun sendOTP(userInput: String) {
        startTimer() // start timer
        if (findViewById<ProgressBar>(R.id.progressBar) != null) {
            findViewById<ProgressBar>(R.id.progressBar).show()
        } // start spinner
        val postUrl = "https://203.0.113.10:3423/user/send_otp"
        val token: String = AppSession.getInstance(applicationContext).apiToken
        val request = object : StringRequest(Request.Method.POST, postUrl,
            Response.Listener { response ->
                try {

                    var jsonObject: JSONObject

                    if (findViewById<ProgressBar>(R.id.progressBar) != null) {
                        findViewById<ProgressBar>(R.id.progressBar).hide()
                    }
                    jsonObject = JSONObject(response)
                    if (jsonObject.getString("status").toString() == "1") {
                        startTimer() // start timer
                    }

                } catch (e: JSONException) {
                    Log.e(TAG, "Poor Connection");
                }
            },
            Response.ErrorListener { error ->
                if (findViewById<ProgressBar>(R.id.progressBar) != null) {
                    findViewById<ProgressBar>(R.id.progressBar).hide()
                }
                Log.e(TAG, "Poor Connection");
            }) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()

                params["user_id"] = AppSession.getInstance(applicationContext).getUserId().toString()
                params.put("username", userInput)
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val params = HashMap<String, String>()
                params.put("Authorization", "Bearer $token")
                return params
            }
        }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(request)
    }
    /**
     * Verifies the joined code against username and the user id. Status "1" chains into
     * updateMobile, which posts the number again with the country id; any other status shows
     * "Invalid OTP".
     */
    private fun otpCheck(username: String) {

        // Shows the spinner without the null check that the other requests use before touching the
        // progress bar.
        findViewById<ProgressBar>(R.id.progressBar).show()

        val postUrl = "https://203.0.113.10:3423/user/verify_otp"
        val request = object : StringRequest(Request.Method.POST, postUrl,
            Response.Listener { response ->
                try {
                    var jsonObject: JSONObject
                    findViewById<ProgressBar>(R.id.progressBar).hide()
                    Log.e("verifyEmailOTP", response.toString())
                    jsonObject = JSONObject(response)
                    if (jsonObject.getString("status").toString() == "1") {
                        updateMobile()
                    } else {
                        showAlert("Invalid OTP")
                    }

                } catch (e: JSONException) {
                    Log.e(TAG, "Poor Connection");
                }
            },
            Response.ErrorListener { error ->

                findViewById<ProgressBar>(R.id.progressBar).hide()
                Log.e(TAG, "Poor Connection");
            }) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["otp"] = str_otp
                params["username"] = username
                params["user_id"] = AppSession.getInstance(applicationContext).getUserId().toString()

                return params
            }
        }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(request)
    }
    /**
     * Verification and update share one request here: the server gets the code, the trimmed
     * address and the user id. Status "1" stores the same trimmed address in AppSession and
     * returns to settings; any other status shows "Invalid code".
     */
    private fun verifyAndUpdateEmail() {

        findViewById<ProgressBar>(R.id.progressBar).show()

        val postUrl = "https://203.0.113.10:3423/user/update_email"
        val token: String = AppSession.getInstance(applicationContext).apiToken
        val request = object : StringRequest(Request.Method.POST, postUrl,
            Response.Listener { response ->
                try {
                    var jsonObject: JSONObject
                    findViewById<ProgressBar>(R.id.progressBar).hide()
                    Log.e("update_email", response.toString())
                    jsonObject = JSONObject(response)
                    if (jsonObject.getString("status").toString() == "1") {
                        AppSession.getInstance(applicationContext).setEmail(findViewById<EditText>(R.id.email_id).text.toString().trim())
                        moveToNext()
                    } else {
                       showAlert("Invalid code")
                    }

                } catch (e: JSONException) {
                    Log.e(TAG, "Poor Connection");
                }
            },
            Response.ErrorListener { error ->

                findViewById<ProgressBar>(R.id.progressBar).hide()
                Log.e(TAG, "Poor Connection");
            }) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["otp"] = str_otp
                params["username"] = findViewById<EditText>(R.id.email_id).text.toString().trim()
                params["user_id"] = AppSession.getInstance(applicationContext).getUserId().toString()

                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val params = HashMap<String, String>()
                params.put("Authorization", "Bearer $token")
                return params
            }
        }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(request)
    }
    /**
     * Cancelling before super.onDestroy keeps onTick and onFinish from updating views of a
     * destroyed activity.
     */
    override fun onDestroy() {
        mCountDownTimer?.cancel()
        super.onDestroy()
    }
    /**
     * Cancels any running countdown first, so two timers never write to the same text view, then
     * shows verify and counts 120000 ms down in 1000 ms steps.
     */
    private fun startTimer(){
        mCountDownTimer?.cancel()
        updateUI(true)
        mTimeLeftInMillis = 120000L

        mCountDownTimer = object : CountDownTimer(mTimeLeftInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Stored before the text refresh because updateCountDownText reads the field, not
                // the argument.
                mTimeLeftInMillis = millisUntilFinished
                updateCountDownText()

            }
            // At zero the verify button hides and the resend row appears, so a new code can be
            // requested.
            override fun onFinish() {
                mTimerRunning = false
                updateUI(mTimerRunning)
            }
        }.start()
    }
    private fun updateCountDownText() {
        // Whole seconds are split into minutes and seconds: 95400 ms gives 95 s, then 1 minute and
        // 35 seconds, shown as "01:35"; the fraction of a second is dropped.
        val minutes = ((mTimeLeftInMillis / 1000).toInt() / 60)
        val seconds = ((mTimeLeftInMillis / 1000).toInt() % 60)

        val timeLeftFormatted: String
        @SuppressLint("DefaultLocale")
        timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)

        findViewById<TextView>(R.id.otp_time_id).setText(timeLeftFormatted)
    }

    /**
     * Each of boxes one to five passes focus to the next box once it holds exactly one character,
     * so a six-digit code can be typed in one go. Deleting does not move focus back.
     */
    private fun changeEditFocus() {
        findViewById<EditText>(R.id.otp_one).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                // Length 1 matches typing into an empty box; pasting two characters gives length
                // 2, and focus stays put.
                if (s.length == 1) {
                    findViewById<EditText>(R.id.otp_two).isFocusable = true
                    findViewById<EditText>(R.id.otp_two).requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        findViewById<EditText>(R.id.otp_two).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                if (s.length == 1) {
                    findViewById<EditText>(R.id.otp_three).isFocusable = true
                    findViewById<EditText>(R.id.otp_three).requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        findViewById<EditText>(R.id.otp_three).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                if (s.length == 1) {
                    findViewById<EditText>(R.id.otp_four).isFocusable = true
                    findViewById<EditText>(R.id.otp_four).requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        findViewById<EditText>(R.id.otp_four).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                if (s.length == 1) {
                    findViewById<EditText>(R.id.otp_five).isFocusable = true
                    findViewById<EditText>(R.id.otp_five).requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        findViewById<EditText>(R.id.otp_five).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                if (s.length == 1) {
                    findViewById<EditText>(R.id.otp_six).isFocusable = true
                    findViewById<EditText>(R.id.otp_six).requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

}
