/*
 * An activity that lets the signed-in user invite someone by mobile number or email, or share a
 * store link through another app. A switch picks the mobile or email form, and the button shown
 * for that form runs validate. When the input passes, validate stores the target in for_username
 * and calls generateCode. generateCode posts a form request through the shared Volley queue with a
 * bearer token from AppSession; its listener either reveals the invitation layout or shows the
 * server's message. getParams reads for_username and hiddenCountryCode only when Volley builds the
 * body, so both must be set before the request is queued.
 */
package com.lanlefen.ui.invite

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import kotlinx.android.synthetic.main.invite.*
import org.json.JSONObject

class Invite() : BaseActivityUser() {
    /**
     * Set to "email" in the email branch of validate; the mobile branch leaves it as it is.
     */
    var type = ""
    /**
     * The invitation target, written by validate just before generateCode and read by getParams
     * and the success message.
     */
    var for_username = ""
    var str_countryCode = ""
    var validation_msg = "Please enter valid mobile number"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.invite)
        init()
    }

    fun init() {
        TAG = "Invite"

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener { view -> onBackPressed() }

        initView();
    }

    private fun initView() {
        // This overrides the TAG set in init, so the Log calls in generateCode's listeners carry
        // this value.
        TAG = "FrgSingle"
        switch1?.setOnCheckedChangeListener { buttonView, isChecked ->
            invitationLayout.visibility = View.GONE
            contactNumber.setText("")
            contactEmail.setText("")

            if (isChecked) {
                mobileContainer.visibility = View.VISIBLE
                emailContainer.visibility = View.GONE

            } else {
                mobileContainer.visibility = View.GONE
                emailContainer.visibility = View.VISIBLE
            }
        }
        readyOnlyEditText(countryCode)
        // hiddenCountryCode, not the visible field, is what validate and getParams read as the
        // country code.
        countryCode.setOnClickListener {
            loadCountry(
                this,
                "Search Country",
                countryCode,
                hiddenCountryCode
            )
        }
        btnShare.setOnClickListener {
            shareAppUrl()
        }

        btnMobile.setOnClickListener {

            validate()
        }
        btnEmail.setOnClickListener {

            validate()
        }
        // Replaces the listener set above
        switch1?.setOnCheckedChangeListener { buttonView, isChecked ->
            invitationLayout.visibility = View.GONE
            contactNumber.setText("")
            contactEmail.setText("")
            if (isChecked) {
                mobile_txt.setTextColor(ContextCompat.getColor(this,R.color.green))
                email_txt.setTextColor(ContextCompat.getColor(this,R.color.white))
                mobileContainer.visibility = View.VISIBLE
                btnMobile.visibility = View.VISIBLE
                btnEmail.visibility = View.GONE
                emailContainer.visibility = View.GONE

            } else {
                email_txt.setTextColor(ContextCompat.getColor(this,R.color.green))
                mobile_txt.setTextColor(ContextCompat.getColor(this,R.color.white))
                mobileContainer.visibility = View.GONE
                btnMobile.visibility = View.GONE
                btnEmail.visibility = View.VISIBLE
                emailContainer.visibility = View.VISIBLE
            }
        }
    }

    private fun validate() {
        if (switch1.isChecked) {
            // The trim predicate drops spaces and control characters from both ends.
            val str_countryCode = hiddenCountryCode.text.toString().trim { it <= ' ' };
            val mobileNumber =contactNumber.text.toString().trim { it <= ' ' }




            // Both fields are required before any format check runs.
            if (str_countryCode.length > 0 && mobileNumber.length > 0) {
                // The loose Patterns.PHONE match runs first. libphonenumber then checks that the
                // number is valid for the region of the chosen calling code.
                if (isValidPhoneNumber(mobileNumber)) {

                    if (validateUsing_libphonenumber(str_countryCode, mobileNumber)) {
                        // Stores the trimmed text as typed, not an internationally formatted
                        // number.
                        for_username = contactNumber.text.toString().trim();

                        generateCode();

                    } else {
                        showAlert("Invalid Phone Number.")

                    }

                } else {
                    showAlert("Invalid Phone Number.")

                }

            } else {
                showAlert("Country Code and Phone Number is required.")

            }
        } else {
            type = "email"

            val str_email =contactEmail.text.toString().trim();
            if (Validation.isValidEmail(str_email)) {
                for_username = str_email;

                generateCode();

            } else {
                showAlert("Please enter valid email id.")

            }
        }
    }

    /**
     * Null or empty input returns false without running the regex.
     */
    private fun isValidPhoneNumber(phoneNumber: CharSequence?): Boolean {
        var check: Boolean
        if (!TextUtils.isEmpty(phoneNumber)) {
            check = Patterns.PHONE.matcher(phoneNumber).matches()

        } else {
            check = false
        }

        return check
    }

    private fun validateUsing_libphonenumber(countryCode: String, phNumber: String): Boolean {
        val phoneUtil = PhoneNumberUtil.createInstance(applicationContext)
        // This maps a numeric calling code, such as 1, to a region such as "US", and the number is
        // then parsed against that region.
        val countryNumberCode = phoneUtil.getRegionCodeForCountryCode(countryCode.toInt())
        var phoneNumber: Phonenumber.PhoneNumber? = null
        try {
            phoneNumber = phoneUtil.parse(phNumber, countryNumberCode)
        } catch (e: NumberParseException) {
            System.err.println(e)
            return false
        }

        if (phoneUtil.isValidNumber(phoneNumber)) {

            phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            return true

        } else
            return false

    }


    private fun generateCode() {

        // The spinner is hidden again in both the success and error listeners.
        progressBar?.show()
        var nameOfUser =
            AppSession.getInstance(applicationContext).firstName.toString() + " " + AppSession.getInstance(
                applicationContext
            ).lastName;
        // The token is captured when the request is created and used later by getHeaders.
        var api_token = AppSession.getInstance(applicationContext).apiToken

        // A form-encoded POST whose body comes from getParams and whose auth header comes from
        // getHeaders.
        val stringRequest = object : StringRequest(
            Method.POST,
            "https://203.0.113.10:3423/user/generate_invitation_code",
            Response.Listener { response ->
                try {
                    // The spinner is hidden before parsing, so a malformed response still clears
                    // it.
                    progressBar?.hide()

                    val jsonResponse = JSONObject(response)
                    // A status of "1" means success. Any other value shows the server's message
                    // field instead.
                    if (jsonResponse.getString("status").toString() == "1") {

                        // Both send buttons are hidden after success, so the same target cannot be
                        // resubmitted until the switch is toggled.
                        invitationLayout.visibility = View.VISIBLE
                        btnEmail.visibility = View.GONE
                        btnMobile.visibility = View.GONE

                        val json = JSONObject(jsonResponse.getString("data"))


                        txtLink.text =
                            "Would you like to share outside"

                        username.text =
                            "Your Invitation has been sent to " + for_username


                    } else {
                        invitationLayout.visibility = View.GONE

                        // The isFinishing check avoids opening a dialog on an activity that is
                        // closing.
                        if (!isFinishing) showAlert(jsonResponse.getString("message").toString())
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(TAG, "Poor Connection")
                    showAlert("Poor Connection")

                }
            },
            Response.ErrorListener {
                // Runs on network and HTTP errors, so the spinner must be cleared here too.
                progressBar?.hide()

                Log.e(TAG, "Poor Connection")
                showAlert("Poor Connection")
            }) {

            //This is for Headers If You Needed
            override fun getHeaders(): Map<String, String> {
                // Every call sends the signed-in user's token as a Bearer authorization header.
                val headers = HashMap<String, String>()
                headers["Authorization"] =
                    "Bearer " + api_token
                return headers
            }

            //this is the params which we are sending to server
            override fun getParams(): Map<String, String> {

                val params = HashMap<String, String>()
                var nameOfUser =
                    AppSession.getInstance(applicationContext).firstName.toString() + " " + AppSession.getInstance(
                        applicationContext
                    ).lastName;
                params["user_id"] =
                    AppSession.getInstance(applicationContext).userId.toString()
                // The timestamp is taken when Volley asks for the body, not when generateCode is
                // called.
                params["datetime"] = StaticMethods.getCurrentDatetime()
                params["for_username"] = for_username
                // This is read at send time and is sent in email mode too, where it holds whatever
                // country was last picked, or is empty.
                val countryCode: String = hiddenCountryCode.text.toString()
                params["country_code"] =countryCode
                // Marks the invitation as coming from a user of the app.
                params["invited_by"] = "app_user"
                params["from_username"] = nameOfUser
                print("Country Code "+countryCode)


                return params
            }
        }


        // The shared queue runs the request asynchronously, and the listeners run on the main
        // thread.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest);
    }

    /**
     * Builds a plain-text message from the user's name and the store link. It makes no server call
     * and sets no invitation state.
     */
    private fun shareAppUrl() {

        var nameOfUser =
            AppSession.getInstance(applicationContext).firstName.toString() + " " + AppSession.getInstance(
                applicationContext
            ).lastName;
        var shareMessage = "I am " + nameOfUser + " using this invite based app meant for CXOs, Entrepreneurs, Investors etc. for professional networking. I invite you to join here, \n" +
                "https://play.google.com/store/apps/details?id=com.lanlefen"
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "LanleFen")
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT, shareMessage
        )
        // The chooser lets the user pick any app that accepts ACTION_SEND with text/plain.
        startActivity(Intent.createChooser(sharingIntent, "Select Sharing App"))

    }
}
