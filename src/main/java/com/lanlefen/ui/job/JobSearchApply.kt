/*
 * Shows one job posting's details and lets the signed-in user act on it: save, unsave, withdraw,
 * apply, share, report, and message the user identified by user_table_pk about the job. onCreate
 * calls init, which reads the launch extras into the fields and wires the buttons from isSaved,
 * page and the session's verify flag. It then fires the similar-jobs, detail and message-list
 * requests. Volley requests and Retrofit calls run asynchronously and fill views or navigate only
 * in their callbacks, with the shared progressBar shown before each one. AppSession carries the
 * poster id and job title from loadData to the profile click and the share code.
 */
package com.lanlefen.ui.job

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.Request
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
import com.lanlefen.appSDK.toast
import com.lanlefen.data.models.ApiModel
import com.lanlefen.data.models.DataBin
import com.lanlefen.data.repository.RatrofitClient
import com.lanlefen.ui.common.InviteConnections
import com.lanlefen.ui.home.FrgHome
import com.lanlefen.ui.job.adapter.JobMessageAdapter
import com.lanlefen.ui.job.adapter.JobRecommendedSerchAdapter
import com.lanlefen.ui.profile.Profile

import kotlinx.android.synthetic.main.job_serach_apply.*

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback

class JobSearchApply : BaseActivityUser() {

    /**
     * Ids and flags read from the launch intent in init; they default to "0" or empty, so requests
     * built without the extras still send a value.
     */
    var job_id = "0"
    var isSaved = "0"
    /**
     * Nothing in this class assigns it, so every intent extra that carries cann_id carries "0".
     */
    private var cann_id = "0"
    var user_table_pk = "0"
    /**
     * Compared with "JobApplied" in init to choose the messaging layout over the details and
     * similar-jobs layouts.
     */
    var page=""
    /**
     * Copy of the session's userVerify as a string; "1" enables the real action handlers here and
     * in loadData, and any other value routes them to showDialog.
     */
    var isverify=""
    /**
     * Holds isJobPreferenceAdded from the detail response; only the string "false" sends Apply to
     * JobPreference instead of JobApply.
     */
    var jobPre=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.job_serach_apply)
        init()
    }

    /**
     * Order matters: the extras are read before RecommandedJob and the button setup, so the
     * requests and visibility checks see the real job_id and isSaved.
     */
    private fun init() {
        TAG = "JobSearchApply"
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // Similar jobs scroll sideways, messages scroll down.
        recyclerView1.layoutManager = LinearLayoutManager(applicationContext,
                LinearLayoutManager.HORIZONTAL, false)
        recyclerViewMessage.layoutManager = LinearLayoutManager(applicationContext,
                LinearLayoutManager.VERTICAL, false)
        // Only job_id is checked, so a caller that passes it must also pass isSaved, user_table_pk
        // and page, or the !! below throws.
        if (intent.hasExtra("job_id")) {
            job_id = intent.getStringExtra("job_id")!!
            isSaved = intent.getStringExtra("isSaved")!!
            user_table_pk = intent.getStringExtra("user_table_pk")!!
            page=intent.getStringExtra("page")!!
        }
        RecommandedJob()
        // isSaved "0" gives the withdraw and share buttons, "1" gives apply and remove; any other
        // value leaves the visibilities the layout declares.
        if (isSaved == "0") {
            btnSave.visibility = View.GONE
            btnApply.visibility = View.GONE
            btnWithdrawn.visibility = View.VISIBLE
            btnShare.visibility = View.VISIBLE
        } else if (isSaved == "1") {
            btnApply.visibility = View.VISIBLE
            btnRemove.visibility = View.VISIBLE
            btnSave.visibility = View.GONE
        }
        // "JobApplied" hides the details block and similar jobs and shows the message thread;
        // every other page value does the reverse.
        if(page=="JobApplied"){
            layout1.visibility=View.GONE
            similar_layout.visibility=View.GONE
            message_layout.visibility=View.VISIBLE
        }
        else {
            layout1.visibility = View.VISIBLE
            similar_layout.visibility=View.VISIBLE
            message_layout.visibility=View.GONE
        }
        messageSend.setOnClickListener{
            messageSent()
        }
        // The handlers set in this branch depend on the verify flag at launch; a later change in
        // the session is not picked up until init runs again.
        isverify=AppSession.getInstance(applicationContext).userVerify.toString()
        if(isverify=="1"){
            // The extras put here go into this activity's own launching intent, not into any
            // intent that saveJob starts.
            btnSave.setOnClickListener{
                saveJob()
                intent.putExtra("job_id", job_id)
                intent.putExtra("cann_id", cann_id)
                intent.putExtra("userId", self_user_id)
                intent.putExtra("user_table_pk", user_table_pk)
            }
            // Verified users go straight to the AppShare dialog.
            btnShare.setOnClickListener{
                AppShare()
            }
            // otherUser is written into the session by loadData, so a tap before the details
            // arrive opens whatever user id the session held before.
            user_profile.setOnClickListener{
                val intent = Intent(applicationContext, Profile::class.java)
                intent.putExtra("userId", AppSession.getInstance(applicationContext).otherUser)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            // The popup is built and inflated on each tap; only the report item is handled, and it
            // reports the job_id field, not an id taken from the report extra.
            btn_action.setOnClickListener { view ->
                val popup = PopupMenu(FrgHome.parent, btn_action)
                //inflating menu from xml resource
                popup.menuInflater.inflate(R.menu.job_view_action, popup.menu)
                popup.show()
                popup.setOnMenuItemClickListener { item ->
                    when (item.itemId) {

                        // Returning true marks the item as handled; every other id returns false.
                        R.id.repot -> {
                            reportdialog(job_id)
                            println("Report click ")
                            return@setOnMenuItemClickListener true
                        }
                        else -> return@setOnMenuItemClickListener false
                    }
                }
            }
        } else {
            // For unverified users every gated action, Apply included, opens showDialog; loadData
            // later binds Apply to showDialog again for the same case.
            btnApply.setOnClickListener{
                showDialog()
            }
            btnSave.setOnClickListener{
                showDialog()
            }
            btnShare.setOnClickListener{
                showDialog()
            }
            user_profile.setOnClickListener{
                showDialog()
            }
            btn_action.setOnClickListener {
                showDialog()
            }

        }
        // Remove and Withdraw are wired for every user, whatever the verify flag.
        btnRemove.setOnClickListener {
            removeJob()
            intent.putExtra("job_id", job_id)
            intent.putExtra("cann_id", cann_id)
            intent.putExtra("userId", self_user_id)
            intent.putExtra("user_table_pk", user_table_pk)

        }
        // Withdraw puts job_id and cann_id into this activity's intent, like the save and remove
        // handlers.
        btnWithdrawn.setOnClickListener {
            withdrawnJob()
            intent.putExtra("job_id", job_id)
            intent.putExtra("cann_id", cann_id)
        }
        // beginDelayedTransition must run before the visibility change so that the change is
        // animated; the arrow icon mirrors the new state.
        hidden_view.setOnClickListener {
            if (layoutView.visibility == View.VISIBLE) {
                TransitionManager.beginDelayedTransition(layoutView, AutoTransition())
                layoutView.visibility = View.GONE
                drop_arrow.setImageResource(R.drawable.ic_dropdown)
            } else {
                TransitionManager.beginDelayedTransition(layoutView, AutoTransition())
                layoutView.visibility = View.VISIBLE
                drop_arrow.setImageResource(R.drawable.ic_dropdown_up)
            }
        }
        // getString with a default returns job_id when "job_id_report" is absent, so details load
        // for the launched job unless a report id was passed; the extras bundle must exist or the
        // !! throws.
        val i = intent
        val reportJobId=i.extras
        var reportJoid=reportJobId!!.getString("job_id_report",job_id)
        println("Job Id 1234 "+reportJoid)
        if (reportJoid!=null){
            loadData(reportJoid)
        }else{
            print("Job Id eeee ")
           loadData("0")
        }
        // The message list is fetched for every page value, even when message_layout is hidden.
        messageList()

    }

    /**
     * Posts the id to job_details and fills the detail views from the "data" object when status is
     * "1". The parameter shadows the field, so the request and the Apply extras bound below use
     * the id passed in, which can be the report id rather than job_id.
     */
    private fun loadData(job_id: String) {
        this.progressBar?.show()
        val api_token = AppSession.getInstance(applicationContext).apiToken
        val stringRequest = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/job/job_details",
                Response.Listener { response ->
                    try {
                        // The bar is hidden before parsing, so it also goes away when parsing
                        // throws; a status other than "1" leaves the views as the layout set them.
                        this.progressBar?.hide()
                        Log.e("job_details", response.toString())
                        val jsonObject = JSONObject(response)
                        // org.json's getString converts a number, so a numeric 1 in the JSON
                        // matches "1" as well.
                        val status = jsonObject.getString("status").toString()
                        if (status == "1") {
                            val jsondetail =   JSONObject(jsonObject.getString("data").toString())
                            // The poster's userId and the job title go into the session for the
                            // profile click and shareAppUrl.
                            val session = AppSession.getInstance(applicationContext)
                            session.jobTitle=jsondetail.getString("title")
                            session.otherUser=jsondetail.getString("userId")
                            job_title.text = jsondetail.getString("title")
                            // The confidentiality flags are compared as strings, so only "1" hides
                            // the value.
                            if (jsondetail.getString("is_company_confidential") == "1") {
                                company_level.text = "Confidential"
                            } else {
                                company_level.text = jsondetail.getString("company_name")
                            }
                            if (jsondetail.getString("is_salary_confidential") == "1") {
                                minsalary.text = "Confidential"
                                maxsalary.visibility=View.GONE
                            } else {
                                // Min salary gets " lpa" unless it is one of the three crore
                                // values; for example "12" shows "Min- 12 lpa" and "150" shows
                                // "Min- 1.5 crpa".
                                var min_salary=jsondetail.getString("min_salary")+" lpa"
                                min_salary = when(jsondetail.getString("min_salary")){
                                    "100"-> "1 crpa"
                                    "150"-> "1.5 crpa"
                                    "200"-> "2 crpa"
                                    else -> min_salary.toString()
                                }
                                minsalary.text = "Min- $min_salary"
                                var max_salary=jsondetail.getString("max_salary")
                                // Listed values gain a " - " prefix and a unit, and others pass
                                // through raw: "45" shows "  Max- 45", "60" shows "  Max-  - 60
                                // lpa" and "0" shows "  Max- ".
                                max_salary = when(jsondetail.getString("max_salary")){
                                    "60"-> " - 60 lpa"
                                    "70"-> " - 70 lpa"
                                    "80"-> " - 80 lpa"
                                    "90"-> " - 90 lpa"
                                    "100"-> " - 1 crpa"
                                    "150"-> " - 1.5 crpa"
                                    "200"-> " - 2 crpa"
                                    "0"-> ""
                                    "open"-> "Open"
                                    "not_disclosed" -> "Not Disclosed"
                                    else -> max_salary.toString()
                                }
                                maxsalary.text = "  Max- $max_salary"
                            }
                            location.text = jsondetail.getString("location")
                            job_type.text = jsondetail.getString("job_type")
                            // " Years" is appended first and replaced only for the two word
                            // values, so "8" gives "8 Years" and "open" gives "Open"; min
                            // experience always gets " Years".
                            var max_experience=jsondetail.getString("max_experience")+" Years"
                            max_experience = when(jsondetail.getString("max_experience")){
                                "open"-> "Open"
                                "not_disclosed" -> "Not Disclosed"
                                else -> max_experience.toString()
                            }
                            var min_experience="Min- "+jsondetail.getString("min_experience")+" Years"
                            var max_experiences="  Max- "+max_experience
                            minexperience.text = min_experience
                            maxexperience.text = max_experiences
                            // "industries" arrives as a JSON array string of objects with a title;
                            // a single entry is shown as is, otherwise the titles are joined with
                            // " , ".
                            var iss = JSONArray(jsondetail.getString("industries"))
                            if (iss.length() == 1){
                                val obj_industry = iss.getJSONObject(0)
                                val industry_title = obj_industry.getString("title")
                                industry.text = industry_title
                            }
                            else
                            {
                                var industryx = ""
                                for (i in 0 until iss.length()){
                                    val obj_skill = iss.getJSONObject(i)
                                    val skill_title = obj_skill.getString("title")
                                    industryx = industryx + skill_title + " , "
                                }
                                // strip the trailing separator; an empty list leaves the text empty
                                industryx = industryx.substring(0, industryx.lastIndexOf(",").coerceAtLeast(0))
                                industry.text = industryx
                            }

                            // Uses the same single-or-joined handling as industries, applied to
                            // the "functions" array.
                            var funct = JSONArray(jsondetail.getString("functions"))
                            if (funct.length() == 1){
                                val obj_function = funct.getJSONObject(0)
                                val function_title = obj_function.getString("title")
                                function.text = function_title
                            }
                            else{
                                var functionx = ""
                                for (i in 0 until funct.length()){
                                    val obj_function = funct.getJSONObject(i)
                                    val function_title = obj_function.getString("title")
                                    functionx = functionx + function_title + " , "
                                }
                                // strip the trailing separator; an empty list leaves the text empty
                                functionx = functionx.substring(0, functionx.lastIndexOf(",").coerceAtLeast(0))
                                function.text = functionx
                            }
                            // These keys are shown exactly as the server sends them.
                            eduction.text = jsondetail.getString("education")
                            posted_on.text = jsondetail.getString("posted_on")
                            skills.text = jsondetail.getString("skills")
                            // The length limit is set before setContent, and see_more, passed to
                            // setContent, toggles the same view on tap.
                            detail.setTextMaxLength(140)
                            detail.setContent(jsondetail.getString("job_description"),see_more)
                            see_more.setOnClickListener {
                                detail.toggle()
                            }
                            // Without an image URL, username gets getNamedPhoto's result for the
                            // name; otherwise the image is loaded into image.
                            val isuserImage = jsondetail.getString("user_image")
                            if (Validation.isEmpty(isuserImage)) {
                                username.text = StaticMethods.getNamedPhoto(jsondetail.getString("name"))
                            } else {
                                StaticMethods.loadImage(applicationContext, isuserImage, image)
                            }
                            name.text = jsondetail.getString("name")
                            designation.text = jsondetail.getString("designation")
                            company_name.text = jsondetail.getString("user_company")
                            jobPre=jsondetail.getString("isJobPreferenceAdded")
                            // Apply is bound here once the preference flag is known; until this
                            // response arrives, a verified user's Apply has no listener from init.
                            if(isverify=="1") {
                                if(jobPre=="false") {
                                    btnApply.setOnClickListener {
                                        val intent = Intent(applicationContext, JobPreference::class.java)
                                        intent.putExtra("job_id", job_id)
                                        intent.putExtra("cann_id", cann_id)
                                        intent.putExtra("user_table_pk", user_table_pk)
                                        startActivity(intent)
                                    }
                                } else {
                                    btnApply.setOnClickListener {
                                        val intent = Intent(applicationContext, JobApply::class.java)
                                        intent.putExtra("job_id", job_id)
                                        intent.putExtra("cann_id", cann_id)
                                        intent.putExtra("user_table_pk", user_table_pk)
                                        startActivity(intent)
                                    }
                                }
                            } else {
                                btnApply.setOnClickListener{
                                    showDialog()
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e("job_details", "Poor Connection")
                    }
                },
            Response.ErrorListener { error ->
                this.progressBar?.hide()
                Log.e("job_details", "Poor Connection")
                toast("Poor Connection")
            }) {

            // Volley calls getParams when it sends the request, so the values are read then, not
            // when the request is built.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["job_id"] = job_id
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                println("Job Id 123 "+job_id)
                return params
            }
            // Every Volley request in this class sends the session token as a Bearer header,
            // captured when the request is built.
            override fun getHeaders(): Map<String, String> {
                val params = HashMap<String, String>()
                params["Authorization"] = "Bearer $api_token"
                return params
            }
        }
        // Adding the request to the shared queue starts it; Volley delivers the listeners on the
        // main thread, so they can touch views directly.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }
    /**
     * Offers two ways to share: in-app through InviteConnections with purpose "job_share", or
     * outside the app through shareAppUrl; both options close the dialog.
     */
    private fun AppShare() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater1 = layoutInflater
        val dialogView = inflater1.inflate(R.layout.job_share, null)
        dialogBuilder.setView(dialogView)


        val b = dialogBuilder.create()
        val insideUser: LinearLayout = dialogView.findViewById(R.id.insideUser)
        val outSideUser: LinearLayout = dialogView.findViewById(R.id.outSideUser)
        val crossIcon: ImageView = dialogView.findViewById(R.id.crossIcon)

        crossIcon.setOnClickListener {
            b.dismiss()
        }
        insideUser.setOnClickListener {
            val intent1= Intent(applicationContext, InviteConnections::class.java)
            intent1.putExtra("purpose","job_share")
            intent1.putExtra("job_id", job_id)
            intent1.putExtra("cann_id", cann_id)
            intent1.putExtra("user_table_pk", user_table_pk)
            startActivity(intent1)
            b.dismiss()
        }
        outSideUser.setOnClickListener{
            shareAppUrl()
            b.dismiss()
        }
        // A dialog shown on a finishing activity fails, so it is skipped then; the window is sized
        // after show().
        if (!this.isFinishing) {
            b?.show()
            b?.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
    /**
     * The adapter is bound to an empty list first, and the callback fills that same list and calls
     * notifyDataSetChanged, so each call starts from an empty list.
     */
    private fun RecommandedJob() {
        val list = ArrayList<DataBin>()
        val adapter = JobRecommendedSerchAdapter(applicationContext, list, this)
        recyclerView1.adapter = adapter
        this.progressBar?.show()
        val api_token = AppSession.getInstance(applicationContext).apiToken
        val stringRequest = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/job/similar_job_list",
                Response.Listener { response ->
                    try {
                        this.progressBar?.hide()
                        val jsonObject = JSONObject(response)
                        val status = jsonObject.getString("status").toString()
                        // Each item maps id, title, company_name, location, job_type and posted_on
                        // into DataBin, with title going into position and job_type into applies.
                        if (status == "1") {
                            this.emptyText1?.visibility=View.GONE
                            var data = JSONArray(jsonObject.getString("data"))
                            for (i in 0 until data.length()){
                                val obj_data = data.getJSONObject(i)
                                val bin = DataBin()
                                bin.rowId = obj_data.getString("id")
                                bin.position = obj_data.getString("title")
                                bin.companyName = obj_data.getString("company_name")
                                bin.location = obj_data.getString("location")
                                bin.applies = obj_data.getString("job_type")
                                bin.date = obj_data.getString("posted_on")
                                list.add(bin)
                            }
                            adapter.notifyDataSetChanged()
                        } else {
                            emptyText1.text = "Currently there are no similar jobs."
                            this.emptyText1?.visibility=View.VISIBLE
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e("similar_job_list", "Poor Connection")
                    }
                },
            Response.ErrorListener { error ->
                Log.e("similar_job_list", "Poor Connection")
            }) {
            // Sends the session user and the job_id field as they stand when the request goes out.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["job_id"] = job_id
                return params
            }
            override fun getHeaders(): Map<String, String> {
                val params = HashMap<String, String>()
                params["Authorization"] = "Bearer $api_token"
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }
    /**
     * Posts a "saved" action for job_id to manage_job_status through Retrofit, passing the session
     * user id and user_table_pk; on status "1" it clears the upload image path, opens Jobs and
     * finishes this screen.
     */
    private fun saveJob() {
        this.progressBar?.show()
        val userid = AppSession.getInstance(applicationContext).userId.toString()
        val currnt_date = StaticMethods.getCurrentDatetime()
        val user_id = user_table_pk
        val token = "Bearer " + AppSession.getInstance(applicationContext).apiToken
        // Each of the three status calls builds its client the same way and differs only in the
        // action string.
        val retrofit = RatrofitClient.getClient("https://203.0.113.10:3423/job/manage_job_status/")
        val call: Call<ApiModel>? = retrofit.savedJob(job_id,userid,"saved",currnt_date, user_id, token)
        call?.enqueue(object : Callback<ApiModel> {
            override fun onResponse(call: Call<ApiModel>?, response: retrofit2.Response<ApiModel>?) {
                this@JobSearchApply.progressBar.hide()
                // A null response, an HTTP error or a status other than "1" only hides the bar,
                // leaving the user on this screen with no message.
                if (response != null && response.isSuccessful && response.body()?.getStatus() == "1"){
                    AppSession.getInstance(applicationContext).clearUploadImagePath()
                    val intent = Intent(applicationContext, Jobs::class.java)
                    startActivity(intent)
                    finish()
                    toast("Job Saved Successfully.")
                }
            }
            // Transport failures log the throwable's message.
            override fun onFailure(call: Call<ApiModel>, t: Throwable) {
                this@JobSearchApply.progressBar.hide()
                Log.e("Post Failed", t.message.toString())
            }
        })
    }
    /**
     * Makes the same call as saveJob with the action "unsave"; success opens Jobs and finishes.
     */
    private fun removeJob() {
        this.progressBar?.show()
        val userid = AppSession.getInstance(applicationContext).userId.toString()
        val currnt_date = StaticMethods.getCurrentDatetime()
        val user_id = user_table_pk
        val token = "Bearer " + AppSession.getInstance(applicationContext).apiToken
        val retrofit = RatrofitClient.getClient("https://203.0.113.10:3423/job/manage_job_status/")
        val call: Call<ApiModel>? = retrofit.savedJob(job_id,userid,"unsave",currnt_date, user_id, token)
        call?.enqueue(object : Callback<ApiModel> {
            override fun onResponse(call: Call<ApiModel>?, response: retrofit2.Response<ApiModel>?) {
                this@JobSearchApply.progressBar.hide()
                if (response != null && response.isSuccessful && response.body()?.getStatus() == "1"){
                    AppSession.getInstance(applicationContext).clearUploadImagePath()
                    val intent = Intent(applicationContext, Jobs::class.java)
                    startActivity(intent)
                    finish()
                    toast("Saved job removed successfully.")
                }
            }
            override fun onFailure(call: Call<ApiModel>, t: Throwable) {
                this@JobSearchApply.progressBar.hide()
                Log.e("Post Failed", "Post Failed")
            }
        })
    }
    /**
     * Makes the same call as saveJob with the action "withdraw"; success opens Jobs and finishes.
     */
    private fun withdrawnJob() {
        this.progressBar?.show()
        val userid = AppSession.getInstance(applicationContext).userId.toString()
        val currnt_date = StaticMethods.getCurrentDatetime()
        val user_id = user_table_pk
        val token = "Bearer " + AppSession.getInstance(applicationContext).apiToken
        val retrofit = RatrofitClient.getClient("https://203.0.113.10:3423/job/manage_job_status/")
        val call: Call<ApiModel>? = retrofit.savedJob(job_id,userid,"withdraw",currnt_date, user_id, token)
        call?.enqueue(object : Callback<ApiModel> {
            override fun onResponse(call: Call<ApiModel>?, response: retrofit2.Response<ApiModel>?) {
                this@JobSearchApply.progressBar.hide()
                if (response != null && response.isSuccessful && response.body()?.getStatus() == "1"){
                    AppSession.getInstance(applicationContext).clearUploadImagePath()
                    val intent = Intent(applicationContext, Jobs::class.java)
                    startActivity(intent)
                    finish()
                    toast("Job withdrawn successfully.")
                }
            }
            override fun onFailure(call: Call<ApiModel>, t: Throwable) {
                this@JobSearchApply.progressBar.hide()
                Log.e("Post Failed", "Post Failed")
            }
        })
    }
    /**
     * Sends a fixed subject and text as text/plain through the system chooser, so the user picks
     * the target app.
     */
    private fun shareAppUrl() {
        val firstname=AppSession.getInstance(applicationContext).firstName
        val lastname=AppSession.getInstance(applicationContext).lastName
        val jobtitle=AppSession.getInstance(applicationContext).jobTitle
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "ExecNet")
        sharingIntent.putExtra(Intent.EXTRA_TEXT,"Check this job I discovered on ExecNet - a Super App for CxO Networking. Join ExecNet to access more submissions like this. \nLink: execnet.example")
        startActivity(Intent.createChooser(sharingIntent, "Select Sharing App"))
    }
    /**
     * Shows a report form that cannot be cancelled by back or an outside tap, so only the cross
     * icon or a successful send closes it; the message is checked after trimming but sent
     * untrimmed.
     */
    open fun reportdialog(job_id:String){
        var dialog = applicationContext?.let { Dialog(this) }
        dialog?.setContentView(R.layout.reprt_from)
        dialog?.setCancelable(false)
        // Width matches the screen, height wraps the form.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val botton_submit = dialog?.findViewById(R.id.btn_report)as Button
        val cancel_btn = dialog?.findViewById(R.id.crossIcon) as ImageView
        val message = dialog?.findViewById(R.id.message_job) as EditText

        cancel_btn.setOnClickListener{
            dialog.dismiss()
        }
        botton_submit.setOnClickListener{

            // Text that is only whitespace counts as empty and shows the alert instead of sending.
            if(!Validation.isEmpty(message.text.toString().trim())) {
                this.progressBar?.show()
                val api_token = AppSession.getInstance(applicationContext).apiToken
                val stringRequest = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/job/report_job/",
                        Response.Listener { response ->
                            try {
                                this.progressBar?.hide()
                                val jsonObject = JSONObject(response)
                                val status = jsonObject.getString("status").toString()
                                // On status "1" it opens Jobs with the reported id under
                                // job_id_report before dismissing; other statuses leave the dialog
                                // open.
                                if (status == "1") {
                                    toast("your report sent successfully to our support team.")
                                    val intent = Intent(applicationContext, Jobs::class.java)
                                    intent.putExtra("job_id_report",job_id)
                                    startActivity(intent)
                                    dialog.dismiss()
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                Log.e("report_job", "Poor Connection")
                            }
                        },
                        Response.ErrorListener { error ->
                            Log.e("report_job", "Poor Connection")
                        }) {
                    override fun getParams(): Map<String, String> {
                        val params = HashMap<String, String>()
                        params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                        params["job_id"] = job_id
                        // message here is the dialog's EditText, read when Volley sends the
                        // request.
                        params["message"] = message.text.toString()
                        params["datetime"] = StaticMethods.getCurrentDatetime()
                        return params
                    }

                    override fun getHeaders(): Map<String, String> {
                        val params = HashMap<String, String>()
                        params["Authorization"] = "Bearer $api_token"
                        return params
                    }
                }
                VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
            } else {
                showAlert("Report is Required")
            }
        }
        if (dialog != null) {
            dialog.show()
        }
    }
    /**
     * Posts the text in the layout's message field from the session user to user_table_pk for
     * job_id; on status "1" it reloads the thread through messageList and clears the field.
     */
    fun messageSent(){
        this.progressBar?.show()
        val api_token = AppSession.getInstance(applicationContext).apiToken
        val stringRequest = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/job/send_message",
                Response.Listener { response ->
                    try {
                        this.progressBar?.hide()
                        Log.e("send_message", response.toString())
                        val jsonObject = JSONObject(response)
                        val status = jsonObject.getString("status").toString()
                        if (status == "1") {
                            messageList()
                            message.text.clear()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e("send_message", "Poor Connection")
                    }
                },
                Response.ErrorListener { error ->
                    Log.e("send_message", "Poor Connection")
                }) {
            // subject is sent empty and status as "new"; the text is read at send time, before the
            // success callback clears the field.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["job_id"] = job_id
                params["from_user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["to_user_id"] = user_table_pk
                params["subject"] = ""
                params["message"] = message.text.toString()
                params["datetime"] = StaticMethods.getCurrentDatetime()
                params["status"] = "new"
                return params
            }
            override fun getHeaders(): Map<String, String> {
                val params = HashMap<String, String>()
                params["Authorization"] = "Bearer $api_token"
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }
    /**
     * Each call binds a fresh adapter on a new list, so reloading after a send replaces the shown
     * thread instead of appending to it.
     */
    fun messageList(){
        val list = ArrayList<DataBin>()
        val adapter = JobMessageAdapter(applicationContext, list, this)
        recyclerViewMessage.adapter = adapter
        this.progressBar?.show()
        val api_token = AppSession.getInstance(applicationContext).apiToken
        val stringRequest = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/job/message_list",
                Response.Listener { response ->
                    try {
                        this.progressBar?.hide()
                        Log.e("message_list", response.toString())
                        val jsonObject = JSONObject(response)
                        val status = jsonObject.getString("status").toString()
                        // Each message maps id, message, datetime and from_user into DataBin, in
                        // the order the server returns them.
                        if (status == "1") {
                            this.emptyText2?.visibility=View.GONE
                            var data = JSONArray(jsonObject.getString("data"))
                            for (i in 0 until data.length()){
                                val obj_data = data.getJSONObject(i)
                                val bin = DataBin()
                                bin.rowId = obj_data.getString("id")
                                bin.message = obj_data.getString("message")
                                bin.time = obj_data.getString("datetime")
                                bin.fromUserId = obj_data.getString("from_user")
                                list.add(bin)
                            }
                            adapter.notifyDataSetChanged()
                        } else {
                            // Any status other than "1" shows the no-message text.
                            emptyText2.text = "There is no Message Yet."
                            this.emptyText2?.visibility=View.VISIBLE
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e("message_list", "Poor Connection")
                    }
                },
                Response.ErrorListener { error ->
                    Log.e("message_list", "Poor Connection")
                }) {
            // The same from, to and job triple that messageSent posts selects the thread.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["from_user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["job_id"] = job_id
                params["to_user_id"] = user_table_pk
                return params
            }
            override fun getHeaders(): Map<String, String> {
                val params = HashMap<String, String>()
                params["Authorization"] = "Bearer $api_token"
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }
}
