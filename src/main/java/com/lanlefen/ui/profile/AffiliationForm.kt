/*
 * Creates or edits one affiliation entry with entity name, role, start and end dates, details and
 * a still-working flag. An "id" extra switches the screen to edit mode and prefills every field
 * from intent extras; without it, id stays "0". The date fields are filled through a picker
 * dialog, and the checkbox keeps still_working in step and hides the end date. validate checks the
 * required fields, then submit posts everything with the session user id under a bearer token. A
 * status of "1" returns to Profile; other outcomes show an alert and keep the form open.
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

import java.util.Calendar

import kotlinx.android.synthetic.main.user_affiliation_form.*

import org.json.JSONException
import org.json.JSONObject

class AffiliationForm : BaseActivityUser() {
    /**
     * Sent as the id parameter; it stays "0" unless loadData found an "id" extra.
     */
    var id = "0"
    var still_working = "0"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_affiliation_form)
        initView()
    }

    private  fun initView()
    {
        TAG = "AffilationForm"
        toolbar.setNavigationOnClickListener { onBackPressed() }
        loadData()
        btnSubmit.setOnClickListener {
            validate()
        }
        // Both date fields open the picker on click, and the picker writes the chosen date back
        // into the clicked field.
        readyOnlyEditText(start_date)
        readyOnlyEditText(end_date)
        start_date.setOnClickListener {
            showDate(start_date)
        }

        end_date.setOnClickListener {
            showDate(end_date)
        }

        // Hiding the end date keeps its text, and submit still sends that text while the box is
        // checked.
        ckbStillWorking.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked)
            {
                still_working = "1"
                endDateContainer.visibility  =  View.GONE;
            }else
            {
                still_working = "0"
                endDateContainer.visibility = View.VISIBLE;
            }
        }
    }
    public  fun validate()
    {
        // Checks stop at the first missing field, so only one alert shows at a time; end date and
        // details are never required, even when still working is unchecked.
        if(Validation.isEmpty(entity_name.text.toString())) {
            showAlert("Entity Name is required")
            return
        }
        if(Validation.isEmpty(role.text.toString())) {
            showAlert("Role is required")
            return
        }

        if(Validation.isEmpty(start_date.text.toString())) {
            showAlert("Start Date is required")
            return
        }

        submit()
    }

    public fun loadData()
    {
        if(intent.hasExtra("id"))
        {
            id = intent.getStringExtra("id").toString()
            toolbar_title.setText("Edit Your Affilation")
            entity_name.setText(str(intent.getStringExtra("entity_name")))
            role.setText(str(intent.getStringExtra("role")))
            start_date.setText(str(intent.getStringExtra("start_date")))
            end_date.setText(str(intent.getStringExtra("end_date")))
            details.setText(str(intent.getStringExtra("details")))
            still_working = str(intent.getStringExtra("still_working"))
            // loadData runs before initView registers the checkbox listener, so this assignment
            // triggers nothing and the end-date visibility has to be set by hand just below.
            ckbStillWorking.isChecked = still_working == "1"
            if(still_working == "1")
            {
                endDateContainer.visibility = View.GONE
            }else endDateContainer.visibility = View.VISIBLE

        }
    }
    private fun showDate(editText: EditText) {
        // The picker opens on today's date, not on the field's current value.
        val cal = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH]
        val day = cal[Calendar.DAY_OF_MONTH]
        var dialog =
                DatePickerDialog(this@AffiliationForm,
                        android.R.style.Theme_Holo_Dialog,
                        DatePickerDialog.OnDateSetListener { datePicker, i, i1, i2 ->
                            val date = i2.toString() + "/" + (i1 + 1) + "/" + i
                            // The picker's month is zero-based, hence the +1: day 5 with month
                            // index 2 gives "5/3/" followed by the year, with no zero padding.
                            editText.setText(date)
                        }, year, month, day
                )
        // The !! throws if the dialog has no window; the transparent drawable replaces the window
        // background behind the Holo dialog theme.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    private fun submit()
    {

        if(progressBar!=null)
            progressBar.show();

        val token: String = AppSession.getInstance(applicationContext).getApiToken();

        val responseListener = Response.Listener<String> { response ->
            try {

                if(progressBar!=null)
                    progressBar.hide()


                val jsonObject = JSONObject(response)
                // A missing status or message key throws JSONException, which the catch handles
                // the same way as a non-JSON body.
                if (jsonObject.getString("status").toString()=="1")
                {
                 val intent = Intent(applicationContext, Profile::class.java)
                    // CLEAR_TOP removes this form from the stack when a Profile activity is
                    // already below it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent)
                } else showAlert(jsonObject.getString("message").toString())

            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e(TAG, "Invalid server response")
                showAlert("Unable to save affiliation. Please try again.")
            }
        }

        // Volley calls this instead of the response listener when the request fails, so the
        // progress bar is hidden on both paths.
        val errorListener = Response.ErrorListener { error ->
            if(progressBar!=null)
                progressBar.hide()

            Log.e(TAG, "Poor Connection")
            showAlert("Poor connection. Affiliation was not saved, please try again.")
        }

        val stringRequest = object : StringRequest(
            Request.Method.POST, "https://203.0.113.10:3423/user/manage_user_affilation",
            responseListener, errorListener
        ) {
            override fun getParams(): Map<String, String>? {
                val params: MutableMap<String, String> =
                    HashMap()

                params.put("id", id)
                params.put("user_id", AppSession.getInstance(applicationContext).getUserId().toString())
                params.put("still_active", still_working)
                params.put("entity_name", entity_name.text.toString())
                params.put("role", role.text.toString())
                params.put("details", details.text.toString())
                params.put("start_date", start_date.text.toString())
                // The end date is sent whatever the checkbox state; an empty field sends an empty
                // string.
                params.put("end_date", end_date.text.toString())

                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> =
                    HashMap()
                headers.put("Authorization", "Bearer $token")

                return headers
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)

    }
}
