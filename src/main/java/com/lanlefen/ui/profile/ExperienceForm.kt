/*
 * Screen that adds a work-experience entry, or edits one, and posts it to the server. When the
 * launching intent carries an "id" extra, loadData fills the fields from extras, and that id is
 * sent back so the server edits the entry; otherwise id stays "0". The industry, function and date
 * fields are read-only and open pickers when tapped, and the chosen ids are held in hidden views.
 * The submit button runs validate, which calls submit only when the required fields are filled. On
 * a status of "1", submit returns to Profile.
 */
package com.lanlefen.ui.profile

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import java.util.Calendar
import java.util.HashMap
import kotlinx.android.synthetic.main.user_experience_form.*
import org.json.JSONException
import org.json.JSONObject

class ExperienceForm : BaseActivityUser() {
    /**
     * Sent as the "id" parameter; it stays "0" unless loadData replaces it with the intent's "id"
     * extra.
     */
    var id: String = "0"
    /**
     * String flag, "1" or "0", kept in step with ckbStillWorking and sent as still_working.
     */
    var still_working: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_experience_form)
        initView()
    }

    private fun initView() {
        TAG = "ExperienceForm"
        toolbar.setNavigationOnClickListener { v -> onBackPressed() }

        loadData()
        readyOnlyEditText(industry)
        readyOnlyEditText(funtion)
        // Passes the visible field and hiddenIndustryId to the picker; getParams later reads the
        // id back from hiddenIndustryId as industry_id.
        industry.setOnClickListener(View.OnClickListener { v ->
            loadIndustry(
                this@ExperienceForm,
                "Select Industry",
                industry,
                hiddenIndustryId,
                "0"
            )
        })
        // Same pattern as industry: getParams reads the id from hiddenFunctionId and sends it as
        // function_id.
        funtion.setOnClickListener(View.OnClickListener { v ->
            loadFunction(
                this@ExperienceForm,
                "Select function",
                funtion,
                hiddenFunctionId,
                "0"
            )
        })

        btnSubmit.setOnClickListener(View.OnClickListener { v -> validate() })
        readyOnlyEditText(start_date)
        readyOnlyEditText(end_date)
        start_date.setOnClickListener(View.OnClickListener { v -> showDate(start_date) })
        end_date.setOnClickListener(View.OnClickListener { v -> showDate(end_date) })
        // Hiding the end-date container leaves end_date's text as it is, so getParams still sends
        // that text while still_working is "1".
        ckbStillWorking.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                still_working = "1"
                endDateContainer.visibility = View.GONE
            } else {
                still_working = "0"
                endDateContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Checks company, then designation, then start date, and shows an alert only for the first
     * empty one. Location, industry, function, details and end date are not required.
     */
    fun validate() {
        if (!Validation.isEmpty(company.text.toString()))
            if (!Validation.isEmpty(designation.text.toString()))
                if (!Validation.isEmpty(start_date.text.toString()))
                    submit()
                else showAlert("Start Date is required")
            else showAlert("Designation is required")
        else showAlert("Company Name is required")
    }

    /**
     * Runs only in edit mode. Without an "id" extra, every field keeps its layout default and id
     * stays "0".
     */
    fun loadData() {
        if (intent.hasExtra("id")) {
            id = intent.getStringExtra("id").toString();
            toolbar_title.text = "Edit Your Experience"
            company.setText(intent.getStringExtra("company").toString())
            designation.setText(intent.getStringExtra("designation").toString())
            location.setText(intent.getStringExtra("location").toString())
            industry.setText(intent.getStringExtra("industry").toString())
            funtion.setText(intent.getStringExtra("function").toString().toString())
            details.setText(intent.getStringExtra("details").toString().trim())
            hiddenIndustryId.text = intent.getStringExtra("industry_id")
            hiddenFunctionId.text = intent.getStringExtra("function_id")
            designation.setText(intent.getStringExtra("designation").toString())
            start_date.setText(intent.getStringExtra("start_date"))
            end_date.setText(intent.getStringExtra("end_date").toString())

            still_working = intent.getStringExtra("still_working").toString()
            ckbStillWorking.isChecked = still_working.equals("1")// work in progress / continue
            println("Indutry Check 0 ${intent.getStringExtra("industry")}")
            println("Indutry Check 1 ${intent.getStringExtra("function")}")
            // Visibility is set here directly because initView attaches the checkbox listener only
            // after loadData returns, so setting isChecked above does not reach it.
            if (still_working.equals("1")) {
                endDateContainer.visibility = View.GONE
            } else
                endDateContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Opens a picker preset to today and writes the chosen date as day/month/year without zero
     * padding. The picker's month is zero-based, so day 5, month index 2 and year 2021 give
     * "5/3/2021".
     */
    private fun showDate(editText: EditText) {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            this@ExperienceForm,
            android.R.style.Theme_Holo_Dialog,
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth -> editText.setText("" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year) },
            year,
            month,
            day
        )
        val window = datePickerDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        datePickerDialog.show()
    }

    private fun submit() {
        progressBar?.show()
        // The token is read once, when the request is built, and is sent as a Bearer header.
        val token: String = AppSession.getInstance(applicationContext).getApiToken().toString()
        val request = object : StringRequest(Method.POST,
            "https://203.0.113.10:3423/user/manage_user_experience",
            Response.Listener<String?> { response ->
                try {
                    progressBar?.hide()
                    val j = JSONObject(response)
                    // Success is a status of "1"; any other status shows the server's message in
                    // an alert.
                    if (j.getString("status").toString().equals("1")) {
                        val mStartActivity = Intent(applicationContext, Profile::class.java)
                        // With CLEAR_TOP, if Profile is already in the back stack, the activities
                        // above it, including this form, are closed instead of a second Profile
                        // being stacked.
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(mStartActivity)
                    } else showAlert(j.getString("message").toString())
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e(TAG, "Poor Connection")
                    showAlert("Unable to save experience. Please try again.")
                }
            },
            Response.ErrorListener {
                progressBar?.hide()
                Log.e(TAG, "Poor Connection")
            })
        {
            // Builds the form-encoded POST body from the current view contents and the session's
            // user id.
            override fun getParams(): MutableMap<String, String> {
                val map = mutableMapOf<String, String>()
                map.put("id", id)
                map.put(
                    "user_id",
                    AppSession.getInstance(applicationContext).getUserId().toString()
                )

                map.put("still_working", still_working)
                map.put("details", details.text.toString())
                map.put("location", location.text.toString())
                map.put("industry_id", hiddenIndustryId.text.toString())
                map.put("function_id", hiddenFunctionId.text.toString())
                map.put("company", company.text.toString())
                map.put("designation", designation.text.toString())
                map.put("start_date", start_date.text.toString())
                map.put("end_date", end_date.text.toString())
                println("INdustry Id" + hiddenIndustryId.text)
                return map
            }

            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer " + token
                return headers
            }
        }
        // The request runs asynchronously, and Volley delivers the listeners above on the main
        // thread.
        VolleySingleton.getInstance(applicationContext)!!.addToRequestQueue(request)
    }
}
