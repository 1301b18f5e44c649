/*
 * Drives a six-box one-time-code screen: on creation it reads the username and routing extras from
 * the launching intent, asks the server to send a code and starts a two-minute countdown. Verify
 * joins the six boxes into one string and posts it with the username. When the JSON reply has
 * status "1", the next screen is chosen by page: "signUp" opens RegisterFirst directly, and
 * "login" goes through moveToNext, which checks the signup_status extra. Resend clears the boxes,
 * restarts the countdown and asks for a new code. The countdown switches visibility between Verify
 * and Resend through updateUI, so a code can only be submitted while time remains.
 */
package com.lanlefen.ui.auth

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.lanlefen.R
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

class OTP : BaseActivityUser() {
    private var mVerificationId: String? = null
    private var auth: FirebaseAuth? = null
    private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null
    private var verificationInProgress = false
    private var counter = 0
    /**
     * Filled from the "username" extra and sent in both request bodies; it also decides, through
     * Validation, whether a code is requested at all.
     */
    var username=""
    var action=""
    /**
     * Rebuilt from the six boxes on each Verify tap; otpCheck's getParams reads it when Volley
     * builds the request body.
     */
    var str_otp=""
    /**
     * Keeps "0" when the username is an email, because only the mobile branch of init overwrites
     * it; emailOtp sends it under the key country_code.
     */
    var country_id="0"
    /**
     * Holds the "otp" field of the send-code reply when that reply has status "1".
     */
    var email_otp_sent=""
    /**
     * Picks the route after a successful verify: "signUp" or "login"; any other value leaves the
     * user on this screen.
     */
    var page = ""
    var type = ""
    private var mTimerRunning: Boolean = false
    private var mTimeLeftInMillis: Long = 0
    private var mCountDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.otp)
        init()
    }

    /**
     * The timer starts before the extras are read, so Verify is visible from the first frame even
     * while the code request is still pending.
     */
    private fun init() {
        findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener { onBackPressed() }

        loadCommonData("OTP")

        startTimer()

        println("User Name $username")
        if (intent.hasExtra("username")){
            username= intent.getStringExtra("username").toString()
            findViewById<TextView>(R.id.txtUsername).text="OTP sent to $username"
            // Mobile numbers are checked first; only that branch reads country_id, and both
            // branches call emailOtp to request the code.
            val isValidMobile = Validation.isValidMobile(username);
            if(isValidMobile){
                // The !! operator throws if an extra is absent, so a caller must pass country_id,
                // page and type for a mobile username, and page and type for an email username.
                country_id= intent.getStringExtra("country_id")!!
                page= intent?.getStringExtra("page")!!
                type= intent?.getStringExtra("type")!!

                    emailOtp()

            }else{
                // A username that is neither a mobile number nor an email gets no code request,
                // and page and type stay empty.
                if(Validation.isValidEmail(username)){
                    page= intent?.getStringExtra("page")!!
                    type= intent?.getStringExtra("type")!!
                    emailOtp()
                }
            }
        }
        // Resend uses the same mobile-or-email test as init, so an unrecognised username clears
        // the boxes and restarts the timer without sending anything.
        findViewById<TextView>(R.id.lnk_otp_resend).setOnClickListener {
            clearOTPBox()
            startTimer()
            if (Validation.isValidMobile(username)) {
                emailOtp()
            }else{
                if(Validation.isValidEmail(username)){
                    emailOtp()
                }
            }
        }
        findViewById<Button>(R.id.btn_verify).setOnClickListener {
            // Each box adds its current text, so boxes "1","2","","4","5","6" give "12456", which
            // has length 5 and fails the check below.
            str_otp="" + findViewById<EditText>(R.id.otp_one).text+findViewById<EditText>(R.id.otp_two).text+findViewById<EditText>(R.id.otp_three).text+
                    findViewById<EditText>(R.id.otp_four).text+findViewById<EditText>(R.id.otp_five).text+findViewById<EditText>(R.id.otp_six).text

            // Exactly six characters are needed; a box that holds more than one character changes
            // the length and is rejected the same way.
            if(str_otp != "" && str_otp.length == 6){
               // Counts the submissions that reach the length check successfully.
               counter++
                if (Validation.isValidMobile(username)) {
                    otpCheck();
                }else{
                    if(Validation.isValidEmail(username)){
                        println("Move to next 2 ")
                        otpCheck();
                    }
                }
            }else{
                showAlert("OTP is Required");
            }
        }
        // This value is only a starting value; the Verify listener recomputes it before otpCheck
        // can read it.
        str_otp="" + findViewById<EditText>(R.id.otp_one).text+findViewById<EditText>(R.id.otp_two).text+findViewById<EditText>(R.id.otp_three).text+
                findViewById<EditText>(R.id.otp_four).text+findViewById<EditText>(R.id.otp_five).text+findViewById<EditText>(R.id.otp_six).text

        changeEditFocus()
    }

    private fun clearOTPBox(){
        findViewById<EditText>(R.id.otp_one).setText("");
        findViewById<EditText>(R.id.otp_two).setText("");
        findViewById<EditText>(R.id.otp_three).setText("");
        findViewById<EditText>(R.id.otp_four).setText("");
        findViewById<EditText>(R.id.otp_five).setText("");
        findViewById<EditText>(R.id.otp_six).setText("")

        // Focus goes back to the first box so the focus-moving watchers refill the boxes in order.
        findViewById<EditText>(R.id.otp_one).requestFocus()
    }


    /**
     * If signup_status is "1", it calls the inherited login with the username; if it is "0", it
     * opens RegisterFirst with username and type. A missing or other value does nothing, and the
     * activity stays open.
     */
    public fun moveToNext(){
        if(intent.hasExtra("signup_status") && intent.getStringExtra("signup_status") == "1"){
            login(username,"login","");
        }else{
            if (intent.hasExtra("signup_status") && intent.getStringExtra("signup_status").equals("0")){
                val intent = Intent(applicationContext, RegisterFirst::class.java);
                intent.putExtra("username", username);
                intent.putExtra("type", type);
                startActivity(intent);
                finish()
            }
        }
    }

    /**
     * Posts the code and username; the progress bar is shown here and hidden in both the success
     * and error callbacks.
     */
    private fun otpCheck(){
        findViewById<ProgressBar>(R.id.progressBar).show()
        val stringRequest: StringRequest = object : StringRequest(
                Method.POST, "https://203.0.113.10:3423/user/signup/verify_otp",
                Response.Listener<String> { response ->
                    try {
                        // Hiding comes before parsing, so the bar is already gone even when the
                        // body is not valid JSON.
                        findViewById<ProgressBar>(R.id.progressBar).hide()
                        Log.e("verifyEmailOTP",response.toString())
                        val dd = JSONObject(response)
                        if (dd.getString("status").toString() == "1") {
                            if (page.equals("signUp")) {

                                val intent = Intent(applicationContext, RegisterFirst::class.java);
                                intent.putExtra("username", username);
                                intent.putExtra("type", type);
                                startActivity(intent);
                                finish()

                            }else{
                                if (page.equals("login")) {
                                    print("Register - 1 ")
                                    moveToNext()
                                }
                            }

                        } else {
                            showAlert("Invalid OTP");
                        }
                    } catch (e: JSONException) {
                        Log.e(TAG, "Poor Connection")
                    }
                },
                Response.ErrorListener { error ->
                    findViewById<ProgressBar>(R.id.progressBar).hide()
                    Log.e(TAG, "Poor Connection")
                    showAlert("Poor Connection")
                }) {

            // Volley calls this when it sends the request, so it uses the values of str_otp and
            // username at that moment.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["otp"] = str_otp
                params["username"] = username
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Copies the optional profile extras into the RegisterFirst intent; any extra that is absent
     * is passed on as an empty string.
     */
    private fun registerFirst(){
        var fname: String =""
        var lname: String=""
        var country_code:String=""
        var country_id:String=""
        var image:String=""
        if(intent.hasExtra("fname")){
            fname= intent.getStringExtra("fname")!!
        }
        if(intent.hasExtra("lname")){
            lname= intent.getStringExtra("lname")!!
        }

        if(intent.hasExtra("country_code")){
            country_code= intent.getStringExtra("country_code")!!
        }
        if(intent.hasExtra("country_id")){
            country_id= intent.getStringExtra("country_id")!!
        }
        if(intent.hasExtra("image")){
            image= intent.getStringExtra("image")!!
        }

        val intent = Intent(applicationContext, RegisterFirst::class.java);
        intent.putExtra("username",username);
        intent.putExtra("fname",fname);
        intent.putExtra("lname",lname);
        intent.putExtra("country_code",country_code);
        intent.putExtra("country_id",country_id);
        intent.putExtra("image",image);
        startActivity(intent);
        finish()
    }

    /**
     * Requests a code for both mobile and email usernames; the progress bar is null-checked before
     * it is shown or hidden.
     */
    private fun emailOtp() {

        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        if (progressBar != null) {
            progressBar.show()
        }

        val stringRequest: StringRequest = object : StringRequest(
                Method.POST, "https://203.0.113.10:3423/user/send_email_otp",
                Response.Listener<String> { response ->
                    try {
                        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                        if (progressBar != null) {
                            progressBar.hide()
                        }

                        val respo = JSONObject(response)
                        if (respo.getString("status").toString() == "1") {
                            // The "data" value is read as text and parsed again as its own JSON
                            // object before "otp" is taken from it.
                            val dd = JSONObject(respo.getString("data"))
                            email_otp_sent = dd.getString("otp");
                        }
                    } catch (e: JSONException) {
                        Log.e(TAG, "Poor Connection")
                    }
                },
                Response.ErrorListener { error ->
                    val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                    if (progressBar != null) {
                        progressBar.hide()
                    }

                    // Failures here are only logged, unlike otpCheck, so a code that was never
                    // sent shows no message.
                    Log.e(TAG, "Poor Connection")
                }) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["username"] = username
                params["country_code"] = country_id
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * true shows Verify and hides Resend; false does the reverse, so exactly one of the two is
     * visible.
     */
    fun updateUI(isShow: Boolean){
        if (isShow){
            findViewById<Button>(R.id.btn_verify).visibility = View.VISIBLE
            findViewById<TextView>(R.id.lnk_otp_resend).visibility = View.GONE
        } else {
            findViewById<Button>(R.id.btn_verify).visibility = View.GONE
            findViewById<TextView>(R.id.lnk_otp_resend).visibility = View.VISIBLE
        }
    }

    private fun startTimer() {
        updateUI(true)
        // 2 × 60 × 1000 = 120000 ms, which is two minutes.
        val COUNTDOWN_IN_MILLIS = (2*60 * 1000).toLong()
        mTimeLeftInMillis = COUNTDOWN_IN_MILLIS

        // Ticks once per second; a new timer object replaces the reference on each call, and
        // onDestroy cancels only the latest one.
        mCountDownTimer = object : CountDownTimer(mTimeLeftInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mTimeLeftInMillis = millisUntilFinished
                updateCountDownText()
            }

            // When time runs out, Verify is hidden and Resend is shown.
            override fun onFinish() {
                mTimerRunning = false
                updateUI(mTimerRunning)
            }
        }.start()
    }

    private fun updateCountDownText() {

        // Whole seconds are split into minutes and seconds: 95400 ms gives 95 s, which is 1 minute
        // 35 seconds and is shown as "01:35".
        val minutes = (mTimeLeftInMillis / 1000).toInt() / 60
        val seconds = (mTimeLeftInMillis / 1000).toInt() % 60

        val timeLeftFormatted: String = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        findViewById<TextView>(R.id.otp_time_id).text=timeLeftFormatted
    }

    /**
     * Boxes one to five each move focus forward once they hold one character. Box six has no
     * watcher, and deleting a character does not move focus back.
     */
    private fun changeEditFocus() {
        findViewById<EditText>(R.id.otp_one).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(s.length == 1) {
                    findViewById<EditText>(R.id.otp_two).setFocusable(true)
                    findViewById<EditText>(R.id.otp_two).requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) { }
        })

        findViewById<EditText>(R.id.otp_two).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(s.length == 1) {
                    findViewById<EditText>(R.id.otp_three).setFocusable(true)
                    findViewById<EditText>(R.id.otp_three).requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) { }
        })
        findViewById<EditText>(R.id.otp_three).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(s.length == 1) {
                    findViewById<EditText>(R.id.otp_four).setFocusable(true)
                    findViewById<EditText>(R.id.otp_four).requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) { }
        })
        findViewById<EditText>(R.id.otp_four).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(s.length == 1) {
                    findViewById<EditText>(R.id.otp_five).setFocusable(true)
                    findViewById<EditText>(R.id.otp_five).requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) { }
        })
        findViewById<EditText>(R.id.otp_five).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(s.length == 1) {
                    findViewById<EditText>(R.id.otp_six).setFocusable(true)
                    findViewById<EditText>(R.id.otp_six).requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) { }
        })
    }
    /**
     * Cancelling the timer stops onTick and onFinish from reaching views after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        mCountDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * The toolbar's back arrow also routes here, so both ways out open Login and end this
     * activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(applicationContext, Login::class.java))
        finish()
    }
}
