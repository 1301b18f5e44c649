/*
 * Form for adding or editing one publication entry. An "id" extra switches the screen into edit
 * mode and prefills the fields from other extras. Without that extra, id stays "0". Submitting
 * requires a title and posts all fields together with id, so adding and editing send the same
 * request shape. On a status of "1" the app returns to Profile.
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

import java.util.Calendar

import kotlinx.android.synthetic.main.user_publication_form.*

import org.json.JSONException
import org.json.JSONObject

class PublicationForm : BaseActivityUser() {

    /**
     * Stays "0" for a new entry and is replaced by the extra's value when editing; it is always
     * sent as the "id" parameter.
     */
    var id: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_publication_form)
        initView()
    }

    private fun initView() {
        TAG ="PublicationForm"
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // Prefills before the listeners are attached, so edit mode is set up before the user can
        // interact.
        loadData()

        btnSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                validate()
            }
        })

        // The date field is filled from the picker dialog opened on click below.
        readyOnlyEditText(date)
        date.setOnClickListener(object :  View.OnClickListener {
            override fun onClick(v: View?) {
                showDate(date)
            }

        })


    }


    fun validate() {
        // Only the title is checked; details, link and date may all be sent empty.
        if (!Validation.isEmpty(publication_title.getText().toString())) {
            submit()
        } else {
            showAlert("Title is required")
        }
    }

    fun loadData() {
        if (intent.hasExtra("id")) {
            id = intent.getStringExtra("id").toString()
            // The heading changes only in edit mode; a new entry keeps the layout's default title.
            toolbar_title.setText("Edit Your Publication")
            publication_title.setText(str(intent.getStringExtra("publication_title")))
            date.setText(str(intent.getStringExtra("date")))
            details.setText(str(intent.getStringExtra("details")))
            link.setText(str(intent.getStringExtra("link")))
        }
    }


    /**
     * The picker always opens on today's date, not on the date already in the field.
     */
    private  fun showDate(editText: EditText) {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        val dialog = DatePickerDialog(this, android.R.style.Theme_Holo_Dialog,
             DatePickerDialog.OnDateSetListener { view, selectedyear, selectedmonth, selectedday ->
                editText.setText("" + selectedday + "/" + (selectedmonth + 1) + "/" + selectedyear)
            }, year, month, day)
        // Clears the Holo dialog's window background so only the picker itself is drawn.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }


    private fun submit() {
        if (progressBar != null) {
            progressBar.show()
        }
        val token: String = AppSession.getInstance(applicationContext).getApiToken()
        val stringRequest: StringRequest

        val responseListener = Response.Listener<String> { response ->
            try {
                if (progressBar != null) {
                    progressBar.hide()
                }
                val jsonObject = JSONObject(response)

                // On success, CLEAR_TOP brings an existing Profile to the front and removes the
                // activities above it, including this form; any other status leaves the form open
                // with no message.
                if (jsonObject.getString("status").toString() == "1") {
                    val intent = Intent(applicationContext, Profile::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }

            } catch (e: JSONException) {
                // Only JSON parse errors are caught here; the user is asked to retry.
                e.printStackTrace()
                Log.e(TAG, "Poor Connection")
                showAlert("Something went wrong, please try again")
            }
        }

        // Network failures only hide the progress bar and log; the form stays as it was.
        val errorListener = Response.ErrorListener {
            if (progressBar != null) {
                progressBar.hide()
            }
            Log.e(TAG, "Poor Connection")
        }

        stringRequest =
            object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/user/manage_user_publication", responseListener, errorListener) {
                @Throws(AuthFailureError::class)
                override fun getParams(): Map<String, String> {
                    // Field texts are read when Volley builds the request body, which happens
                    // after submit has returned.
                    val params: MutableMap<String, String> = HashMap()
                    params["id"] = id
                    params["user_id"] = AppSession.getInstance(applicationContext).getUserId().toString()
                    params["publication_title"] = publication_title.getText().toString()
                    params["details"] = details.getText().toString()
                    params["link"] = link.getText().toString()
                    params["date"] = date.getText().toString()
                    return params
                }

                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    // Uses the token captured when submit ran.
                    params["Authorization"] = "Bearer $token"
                    return params
                }
            }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

}
