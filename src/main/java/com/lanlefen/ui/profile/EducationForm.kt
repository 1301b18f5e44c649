/*
 * Activity form that creates or edits a user's education entry, following the same flow as the
 * award form. When an "id" extra is present, the id and fields are prefilled from the intent;
 * otherwise the id stays "0". Submit requires a board name, then sends plain strings with a bearer
 * token built from AppSession to saveEducation. A successful response returns to Profile; a
 * network failure shows an alert.
 */
package com.lanlefen.ui.profile

import android.content.Intent
import android.os.Bundle

import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.Validation
import com.lanlefen.data.repository.RatrofitClient

import kotlinx.android.synthetic.main.user_education_form.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EducationForm : BaseActivityUser() {

    /**
     * Posted as the record id: "0" for a new entry, or the "id" extra when editing.
     */
    var id = "0"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_education_form)
        initView()
    }

    private fun initView(){
        toolbar.setNavigationOnClickListener { onBackPressed() }
        loadData()
        btnSubmit.setOnClickListener { validate() }
    }

    fun validate() {
        // Only the board is required; degree, passing year and details may be empty.
        if (!Validation.isEmpty(board.text.toString())) {
            submit()
        } else {
            showAlert("Board name is required")
        }
    }

    fun loadData() {
        if (intent.hasExtra("id")) {
            // A null extra becomes the text "null" through the "" concatenation.
            id = "" + intent.getStringExtra("id")
            toolbar_title.setText("Edit Your Educational Details")
            board.setText("" + intent.getStringExtra("board"))
            degree.setText("" + intent.getStringExtra("degree"))
            passing_year.setText("" + intent.getStringExtra("passing_year"))
            details.setText("" + intent.getStringExtra("details"))
        }
    }

    private fun submit(){
        progressBar.show()
        // Unlike AwardForm, the fields are passed as plain strings rather than RequestBody parts.
        val user_id = ""+ AppSession.getInstance(applicationContext).userId
        val board = ""+ board.text.toString()
        val degree = ""+ degree.text.toString()
        val passing_year = ""+ passing_year.text.toString()
        val details = ""+ details.text.toString()
        val authHeader = "Bearer "+AppSession.getInstance(applicationContext).apiToken
        // Here id refers to the field set in loadData, since no local id is declared in this
        // method.
        RatrofitClient.getClient("https://203.0.113.10:3423/user/manage_user_education/").saveEducation(id, user_id, board, degree, passing_year, details, authHeader)?.enqueue(object : Callback<com.lanlefen.data.models.ApiModel> {
            override fun onFailure(call: Call<com.lanlefen.data.models.ApiModel>, t: Throwable) {
                progressBar?.hide()
                showAlert("Unable to save education details. Please try again.")
            }
            override fun onResponse(
                call: Call<com.lanlefen.data.models.ApiModel>,
                response: Response<com.lanlefen.data.models.ApiModel>
            ) {
                response?.let {
                    progressBar.hide()
                    // On a non-2xx status, only the progress bar is hidden: no message is shown
                    // and the form stays open.
                    if (response!!.isSuccessful) {
                        val model: com.lanlefen.data.models.ApiModel? = response?.body()
                        val intent = Intent(applicationContext, Profile::class.java)
                        // CLEAR_TOP reuses an existing Profile on the back stack and finishes this
                        // form above it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
                }
            }
        })
    }
}
