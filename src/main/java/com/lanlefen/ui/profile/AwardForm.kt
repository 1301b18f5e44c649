/*
 * Activity form that creates a new award for the signed-in user, or edits an existing one when
 * launched with an "id" extra. loadData prefills the fields from intent extras and keeps that id;
 * otherwise the id stays "0". On submit, the award name is checked, then every field is wrapped as
 * a RequestBody and sent to saveAwards with the session's bearer token. A success opens Profile; a
 * failure or error status shows an alert. The progress bar is shown before the call and hidden in
 * both callbacks.
 */
package com.lanlefen.ui.profile

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.AppCompatEditText

import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.Validation
import com.lanlefen.data.repository.RatrofitClient

import kotlinx.android.synthetic.main.user_award_form.*

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AwardForm : BaseActivityUser() {

    /**
     * Sent as the record id on submit: a new award posts "0", while an edit posts the "id" extra
     * unchanged.
     */
    var id = "0"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_award_form)
        initView()
    }

    private fun initView(){
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // loadData runs before the submit listener is attached, so the fields are prefilled before
        // any submit can happen.
        loadData()
        btnSubmit.setOnClickListener { validate() }
    }

    fun validate() {
        // Only the award name is required; awarded_by and details may be left empty.
        if (!Validation.isEmpty(award_name.text.toString())) {
            submit()
        } else {
            showAlert("Award name is required")
        }
    }

    fun loadData() {
        if (intent.hasExtra("id")) {
            // Concatenating with "" turns a missing or null extra into the text "null" rather than
            // a null value.
            id = "" + intent.getStringExtra("id")
            toolbar_title.setText("EDIT YOUR AWARD")
            award_name.setText("" + intent.getStringExtra("award_name"))
            awarded_by.setText("" + intent.getStringExtra("awarded_by"))
            details.setText("" + intent.getStringExtra("details"))
        }
    }

    private fun submit(){
        progressBar.show()
        // These locals reuse the view names, so the edit texts below are read through
        // findViewById.
        val id: RequestBody = getRequestBody(""+ id)
        val user_id: RequestBody = getRequestBody(""+ AppSession.getInstance(applicationContext).userId)
        val award_name: RequestBody = getRequestBody(""+ findViewById<AppCompatEditText>(R.id.award_name).text.toString())
        val awarded_by: RequestBody = getRequestBody(""+ findViewById<AppCompatEditText>(R.id.awarded_by).text.toString())
        val details: RequestBody = getRequestBody(""+ findViewById<AppCompatEditText>(R.id.details).text.toString())
        val authHeader = "Bearer "+AppSession.getInstance(applicationContext).apiToken
        // The ?. call skips enqueue when saveAwards returns null.
        RatrofitClient.getClient("https://203.0.113.10:3423/user/manage_user_award/").saveAwards(id, user_id, award_name, awarded_by, details, authHeader)?.enqueue(object : Callback<com.lanlefen.data.models.ApiModel> {
            override fun onFailure(call: Call<com.lanlefen.data.models.ApiModel>, t: Throwable) {
                progressBar?.hide()
                showAlert("Could not save award. Please try again.")
            }
            override fun onResponse(
                call: Call<com.lanlefen.data.models.ApiModel>,
                response: Response<com.lanlefen.data.models.ApiModel>
            ) {
                response?.let {
                    progressBar.hide()
                    // Any non-2xx status gets the same generic alert; the body of a successful
                    // response is not inspected.
                    if (response!!.isSuccessful) {
                        val model: com.lanlefen.data.models.ApiModel? = response?.body()
                        val intent = Intent(applicationContext, Profile::class.java)
                        // With CLEAR_TOP, if Profile is already on the back stack, the activities
                        // above it, including this form, are finished instead of stacking a new
                        // Profile on top.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    } else {
                        showAlert("Could not save award. Please try again.")
                    }
                }
            }
        })
    }
}
