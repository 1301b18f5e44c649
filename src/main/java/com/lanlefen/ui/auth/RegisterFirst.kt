/*
 * Collects the first profile after OTP or a social handoff and registers the user. init pre-fills
 * from intent extras and locks the picker fields, so their values come only from the base class's
 * loaders, which are also handed the hidden id views. validate checks fields in a fixed order and
 * calls submit only when all pass. submit posts every field to the signup endpoint and, on status
 * "1", hands off to login with purpose "register". strDate is set only by the date picker and is
 * sent as dob.
 */
package com.lanlefen.ui.auth

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show

import java.util.Calendar

import org.json.JSONException
import org.json.JSONObject

/** First profile form after the OTP; /user/signup, then login(purpose "register"). */
class RegisterFirst : BaseActivityUser() {
    /**
     * username and type come from extras and are posted unchanged. type decides whether the mobile
     * or the email field shows the username.
     */
    var username = ""
    var type = ""
    /**
     * Year-month-day without zero padding, e.g. 5 March 2001 becomes "2001-3-5". It stays empty
     * until a date is picked.
     */
    var strDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.register_first)
        init()
    }

    private fun init() {
        loadCommonData("RegisterFirst")
        username = intent.getStringExtra("username") ?: ""
        type = intent.getStringExtra("type") ?: ""

        // Any type other than "mobile" puts the username into the email field, which is then
        // locked.
        val usernameField = findViewById<EditText>(if (type == "mobile") R.id.mobile else R.id.email)
        usernameField.setText(username)
        readyOnlyEditText(usernameField)
        if (intent.hasExtra("fname")) field(R.id.first_name).setText(intent.getStringExtra("fname"))
        if (intent.hasExtra("lname")) field(R.id.last_name).setText(intent.getStringExtra("lname"))
        if (intent.hasExtra("social_url")) field(R.id.social_url).setText(intent.getStringExtra("social_url"))
        // The country_code extra fills the visible code and the hidden id with the same string.
        if (intent.hasExtra("country_code")) {
            field(R.id.country_code).setText(intent.getStringExtra("country_code"))
            hidden(R.id.hidden_country_id).text = intent.getStringExtra("country_code")
        }

        readyOnlyEditText(field(R.id.country_code))
        field(R.id.country_code).setOnClickListener {
            loadCountry(this, "Search Country", field(R.id.country_code), hidden(R.id.hidden_country_id))
        }
        readyOnlyEditText(field(R.id.designation))
        field(R.id.designation).setOnClickListener {
            loadDesgination(this, field(R.id.designation), hidden(R.id.desigatinID))
        }
        readyOnlyEditText(field(R.id.industry))
        field(R.id.industry).setOnClickListener {
            loadIndustry(this, "Select Industry", field(R.id.industry), hidden(R.id.hidden_industry_id), "")
        }
        readyOnlyEditText(field(R.id.function))
        field(R.id.function).setOnClickListener {
            loadFunction(this, "Select Function", field(R.id.function), hidden(R.id.hidden_function_id), "")
        }
        readyOnlyEditText(field(R.id.dob))
        field(R.id.dob).setOnClickListener { showDate(field(R.id.dob)) }

        findViewById<AppCompatButton>(R.id.btn_submit).setOnClickListener { validate() }
    }

    /**
     * These helpers look the view up on every call. text() also trims.
     */
    private fun field(id: Int) = findViewById<EditText>(id)
    private fun hidden(id: Int) = findViewById<TextView>(id)
    private fun text(id: Int) = field(id).text.toString().trim()

    private fun showDate(editText: EditText) {
        val c = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(this, DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            editText.setText("" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year)
            strDate = "" + year + "-" + (monthOfYear + 1) + "-" + dayOfMonth
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
        // Future dates cannot be picked.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    /**
     * Only the first failing rule is reported. Email is always required. Mobile is checked only
     * when it is non-empty, and then it also needs a country id. Industry, function, dob and
     * experience are not checked and may be posted empty.
     */
    fun validate() {
        when {
            Validation.isEmpty(text(R.id.first_name)) -> validationError("First Name is required")
            Validation.isEmpty(text(R.id.last_name)) -> validationError("Last Name is required")
            !Validation.isValidEmail(text(R.id.email)) -> validationError("Please enter valid email id.")
            !Validation.isEmpty(text(R.id.mobile)) && !Validation.isValidMobile(text(R.id.mobile)) -> validationError("Please enter valid mobile number")
            !Validation.isEmpty(text(R.id.mobile)) && Validation.isEmpty(hidden(R.id.hidden_country_id).text.toString()) -> validationError("Country Code is required.")
            Validation.isEmpty(text(R.id.company_name)) -> validationError("Company Name is required")
            Validation.isEmpty(text(R.id.designation)) -> validationError("Designation is required")
            Validation.isEmpty(text(R.id.location)) -> validationError("Location is required")
            !Validation.isNonEmptyValidUrl(text(R.id.social_url)) -> validationError("Please enter valid url")
            else -> submit()
        }
    }

    private fun submit() {
        findViewById<ProgressBar>(R.id.progressBar)?.show()
        // The submit button is turned off here and turned back on in both listeners, so a second
        // tap cannot send a duplicate while a request is pending.
        submitValidation(findViewById(R.id.btn_submit), false)
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/user/signup",
            Response.Listener<String> { response ->
                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                submitValidation(findViewById(R.id.btn_submit), true)
                try {
                    Log.e(TAG, response.toString())
                    val obj = JSONObject(response)
                    if (obj.getString("status").toString() == "1") {
                        // login gets the username from the extras, not the edited email, together
                        // with the social URL.
                        login(username, "register", text(R.id.social_url))
                    } else {
                        showAlert(obj.getString("message").toString())
                    }
                } catch (e: JSONException) {
                    Log.e(TAG, "Poor Connection")
                    showAlert("Something went wrong. Please try again.")
                }
            },
            Response.ErrorListener { error ->
                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                submitValidation(findViewById(R.id.btn_submit), true)
                Log.e(TAG, "Poor Connection")
            }) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["username"] = username
                params["type"] = type
                params["first_name"] = text(R.id.first_name)
                params["last_name"] = text(R.id.last_name)
                params["email"] = text(R.id.email)
                params["mobile"] = text(R.id.mobile)
                params["country_code"] = hidden(R.id.hidden_country_id).text.toString()
                params["company_name"] = text(R.id.company_name)
                params["designation"] = text(R.id.designation)
                // The industry and function ids come from the hidden views filled by the pickers.
                // They hold the layout's initial text when nothing was picked.
                params["industry_id"] = hidden(R.id.hidden_industry_id).text.toString()
                params["function_id"] = hidden(R.id.hidden_function_id).text.toString()
                params["location"] = text(R.id.location)
                params["dob"] = strDate
                params["experience"] = text(R.id.no_of_years)
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }
}
