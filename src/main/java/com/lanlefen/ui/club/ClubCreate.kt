/*
 * Creates a new club or edits an existing one, with edit mode chosen when the launching intent
 * carries a "club_id" extra. init wires up the form, and in edit mode it ends by calling
 * clubDetails, which fetches the club with a Volley POST and fills the visible fields plus hidden
 * id fields holding bracketed list text. The create/update button runs validation, which stops at
 * the first missing field, then submit builds a Retrofit call and adds an image part only when
 * AppSession holds an upload path. Throughout, club_id "0" means create, and on success both modes
 * reopen Club on tab "1" with CLEAR_TOP.
 */
package com.lanlefen.ui.club

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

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
import com.lanlefen.data.repository.RatrofitClient
import com.lanlefen.ui.common.BottomSheetFileBrowser

import kotlinx.android.synthetic.main.club_create.*

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback

class ClubCreate : BaseActivityUser() {

    /**
     * Assigned only in submit, from the session's upload path, just before that file is wrapped
     * for upload.
     */
    var filePath: String = ""
    /**
     * Always overwritten in submit from the radio buttons before it is sent.
     */
    var type: String = "Private"

    /**
     * "0" marks a new club; the intent extra or the details response replaces it, and getParams,
     * submit and the success handler all branch on it.
     */
    var club_id = "0"
    /**
     * Filled only from the details response; a non-empty value lets validation pass without a
     * newly chosen image.
     */
    var club_image_url = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.club_create)
        init()

    }


    fun init() {

        toolbar.setNavigationOnClickListener { onBackPressed() }

        // Clearing the stored path first means the image check can pass only through a path stored
        // after this screen opened, or through club_image_url in edit mode.
        AppSession.getInstance(applicationContext).clearUploadImagePath()

        readyOnlyEditText(industry)
        readyOnlyEditText(function)
        readyOnlyEditText(category)

        // Each picker gets both the visible field and a hidden id field; submit sends the hidden
        // fields, not the visible text.
        industry.setOnClickListener {
            loadMultipleIndustry(this, industry, hiddenIndustryId, "")
        }

        function.setOnClickListener {
            loadMultipleFuncation(this, function, hiddenFunctionId, "")
        }

        category.setOnClickListener {
            loadCategorysingle(this, "select Category", category, hiddenCategoryId)
        }

        this.btnImage.setOnClickListener {
            var bottomSheet = BottomSheetFileBrowser(this.btnImage, this.image_layout)
            supportFragmentManager?.let { bottomSheet.show(it, bottomSheet.tag) }
        }

        // Runs before the clubDetails call at the end of init, so club_id is already set when the
        // request parameters are built; "!!" throws if the extra is present but null.
        if (intent.hasExtra("club_id")) {
            club_id = intent.getStringExtra("club_id")!!
            this.toolbar_title.text = "Edit Club"
            this.btn_create.text = "Update"
            this.image_layout.visibility = View.GONE
        }


        this.btn_create.setOnClickListener {
            validation()
        }

        // While Free is checked the price shows "00.00" and is hidden, but submit sends "0"
        // regardless of the price text.
        this.ckbFee?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                price.setText("00.00")
                price.visibility = View.GONE
                price.isEnabled = false
                currency.isEnabled = false
            } else {
                price.visibility = View.VISIBLE
                price.isEnabled = true
                currency.isEnabled = true
            }

        }

        // Restyles the spinner's first child view to white 15sp text on every selection.
        currency?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                (parent?.getChildAt(0) as TextView).setTextColor(Color.WHITE)
                (parent?.getChildAt(0) as TextView).setTextSize(15f)

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}

        }

        if (club_id != "0") {
            clubDetails();
        }
    }

    /**
     * Checks run in a fixed order; the first failure shows its alert and returns, so submit runs
     * only when all pass.
     */
    fun validation() {


        // In create mode club_image_url stays "", so a new club always needs a stored upload path.
        if (AppSession.getInstance(applicationContext).uploadImagePath == null && club_image_url == "") {
            showAlert("Club Image is required")
            return
        }

        if (Validation.isEmpty(this.club_title.text.toString())) {
            showAlert("Club Title is required")
            return
        }

        if (Validation.isEmpty(this.club_detail.text.toString())) {
            showAlert("Club Detail is required")
            return
        }

        if (!this.rdbPublic.isChecked && !this.rdbPrivate.isChecked) {
            showAlert("Club Type is required")
            return
        }

        if (Validation.isEmpty(this.industry.text.toString())) {
            showAlert("Industry is required")
            return
        }

        if (Validation.isEmpty(this.function.text.toString())) {
            showAlert("Function is required")
            return
        }

        if (Validation.isEmpty(this.category.text.toString())) {
            showAlert("Category is required")
            return
        }

        submit()


    }


    /**
     * The currency array maps the server's currency code back to a spinner position, and the token
     * is read once, before the request is queued.
     */
    private fun clubDetails() {


        val currency_arr = resources.getStringArray(R.array.yearCurrency);
        this.progressBar?.show()

        var token: String = AppSession.getInstance(applicationContext).apiToken

        val stringRequest =
            object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/club/club_details",
                Response.Listener { response ->

                    try {


                        this.progressBar?.hide();

                        Log.e("club_details", response.toString())

                        val obj = JSONObject(response)


                        var status_msg = obj.getString("status").toString()
                        // Any status other than "1" only hides the progress bar and logs, leaving
                        // the form empty.
                        if (status_msg == "1") {

                            var data = JSONObject(obj.getString("data").toString())
                            // Overwrites the intent's club_id with the server's id, which submit
                            // then sends.
                            club_id = data.getString("id")
                            club_image_url = data.getString("image")

                            var imgUrl = data.getString("image")
                            StaticMethods.loadImage(applicationContext, imgUrl, this.btnImage)

                            club_title.setText(data.getString("title"))
                            club_detail.setText(data.getString("detail"))

                            // A type other than "Public" or "Private" leaves both buttons
                            // unchecked, so validation will ask for one.
                            if(data.getString("type") == "Public") {
                                this.rdbPublic.isChecked = true
                            }

                            if(data.getString("type") == "Private") {
                                this.rdbPrivate.isChecked = true
                            }


                            price.setText(data.getString("fee"))
                            // For example, currency "USD" selects the first entry ending in
                            // "(USD)"; if none matches, indexOfFirst yields -1.
                            this.currency.setSelection(currency_arr.indexOfFirst { it.endsWith("(" + data.getString("currency") + ")") })

                            // Only the exact text "0.00" marks the club free; for example, "10.00"
                            // unchecks Free and enables the price.
                            if(data.getString("fee") != "0.00") {
                                ckbFee.isChecked = false
                                price.isEnabled = true
                            } else {
                                ckbFee.isChecked = true
                                price.isEnabled = false
                            }


                            var categoryData = data.getJSONArray("categories")
                            val arrCategoryId = ArrayList<String>()
                            val arrCategoryTitle = ArrayList<String>()
                            for (i in 0 until categoryData.length()) {
                                val item: JSONObject = categoryData.getJSONObject(i)
                                arrCategoryId.add(item.get("id").toString())
                                arrCategoryTitle.add(item.get("title").toString())
                            }


                            // ArrayList.toString gives "[Design, Art]"; stripping the brackets
                            // shows "Design, Art", while the hidden field keeps ids like "[3, 7]".
                            var cat = arrCategoryTitle.toString().replace("\\[".toRegex(), "")
                                .replace("\\]".toRegex(), "")
                            this.category.setText(cat)
                            this.hiddenCategoryId.setText(arrCategoryId.toString())


                            var businessData = data.getJSONArray("industries")
                            val arrBusinessId = ArrayList<String>()
                            val arrBusinessTitle = ArrayList<String>()
                            for (i in 0 until businessData.length()) {
                                val item: JSONObject = businessData.getJSONObject(i)
                                arrBusinessId.add(item.get("id").toString())
                                arrBusinessTitle.add(item.get("title").toString())
                            }

                            // Industries and functions show a count such as "2 Selected" instead
                            // of titles.
                            this.industry.setText(arrBusinessTitle?.size?.toString() + " Selected")
                            this.hiddenIndustryId.setText(arrBusinessId.toString())

                            var functionData = data.getJSONArray("functions")
                            val arrFunctionId = ArrayList<String>()
                            val arrFunctionTitle = ArrayList<String>()
                            for (i in 0 until functionData.length()) {
                                val item: JSONObject = functionData.getJSONObject(i)
                                arrFunctionId.add(item.get("id").toString())
                                arrFunctionTitle.add(item.get("title").toString())
                            }

                            this.function.setText(arrFunctionTitle?.size?.toString() + " Selected")
                            this.hiddenFunctionId.setText(arrFunctionId.toString())


                        } else {
                            this.progressBar.hide();
                            Log.e("club_details", "Message Edit")
                        }


                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e("club_details", "Poor Connection")

                    }

                },
                Response.ErrorListener {

                    this.progressBar?.hide()
                    Log.e("club_details", "Poor Connection")

                }) {
                // Volley sends these as the POST form body, reading club_id when the request is
                // sent.
                override fun getParams(): MutableMap<String, String> {

                    val params = HashMap<String, String>()
                    params["club_id"] = this@ClubCreate.club_id
                    params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()


                    return params
                }

                override fun getHeaders(): MutableMap<String, String> {

                    val headers = HashMap<String, String>()

                    headers["Authorization"] = "Bearer " + token

                    return headers
                }


            }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)

    }

    private fun submit() {

        if (this.rdbPublic.isChecked) {
            type = "Public"

        } else {
            type = "Private"
        }

        var priceTemp = this.price.text.toString()

        // Free overrides whatever is typed, so the fee is sent as "0".
        if(this.ckbFee.isChecked) {
            priceTemp = "0"
        }


        // This local copy shadows the field; the success callback reads the field itself through
        // this@ClubCreate.
        val club_id = this.club_id

        val title = this.club_title.text.toString()

        val description = this.club_detail.text.toString()

        val price = priceTemp

        val ctype = type

        val user_id = AppSession.getInstance(applicationContext).userId.toString()

        val currentDateTime = StaticMethods.getCurrentDatetime()

        val industry = this.hiddenIndustryId.text.toString()

        val function = this.hiddenFunctionId.text.toString()

        var category: String = ""
        // Create mode wraps the hidden text as it is; edit mode first strips the brackets, so "[3,
        // 7]" becomes "3, 7". Both pass a one-element list to stringArrayListToJson.
        if (this.club_id == "0") {
            category = StaticMethods.stringArrayListToJson(arrayListOf(this.hiddenCategoryId.text.toString())).toString()


            println("Data Check 0 "+ category)
        } else {
            println("Data Check 1 "+ "")

           var getCat = this.hiddenCategoryId.text.toString().replace("\\[".toRegex(), "").replace("\\]".toRegex(), "")

            category = StaticMethods.stringArrayListToJson(arrayListOf(getCat)).toString()

        }

        // The currency code is the text inside the parentheses of the selected item
        var arrCurrency = this.currency.selectedItem.toString().split("(")
        // For example, "US Dollar (USD)" splits on "(" into "US Dollar " and "USD)", and the split
        // on ")" leaves "USD"; an item without "(" throws here.
        var currency_value = arrCurrency[1].split(")")[0]
        val email = AppSession.getInstance(applicationContext).email.toString()


        val callHttp: Call<ResponseBody>?
        val token = "Bearer " + AppSession.getInstance(applicationContext).apiToken
        val client = RatrofitClient.getClient("https://203.0.113.10:3423/club/manage_club/")
        callHttp =
            if (AppSession.getInstance(applicationContext).uploadImagePath == null) {
                client.saveClub(club_id, title, description, price, ctype, user_id, currentDateTime, industry, function, category, currency_value, email, null, token)
            } else {
                filePath = AppSession.getInstance(applicationContext).uploadImagePath.toString()

                var file = File(filePath)

                // The whole file becomes a multipart/form-data body sent as part "image" under the
                // file's own name.
                var requestBody: RequestBody =
                    file.asRequestBody("multipart/form-data".toMediaTypeOrNull())


                var user_image = MultipartBody.Part.createFormData(
                    "image",
                    file.name,
                    requestBody
                )

                client.saveClub(club_id, title, description, price, ctype, user_id, currentDateTime, industry, function, category, currency_value, email, user_image, token)
            }

        // Shown only after the call is built and hidden again in both callbacks.
        this.progressBar?.show()

        callHttp?.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                this@ClubCreate.progressBar?.hide()
                Log.e("Post Failed", t.message.toString())
            }

            override fun onResponse(call: Call<ResponseBody>?, response: retrofit2.Response<ResponseBody>?) {
                this@ClubCreate.progressBar?.hide()

                // Only a successful response clears the stored path, so after a failure a retry
                // sends the same file; a null response does nothing visible.
                if (response != null) {
                    if (response.isSuccessful) {
                        AppSession.getInstance(applicationContext).clearUploadImagePath()

                        // Both branches navigate the same way and differ only in the toast text.
                        if(this@ClubCreate.club_id == "0") {
                            val intent = Intent(applicationContext, Club::class.java)
                            intent.putExtra("active_tab", "1")
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)

                            this@ClubCreate.toast("Club created successfully")
                        } else if(this@ClubCreate.club_id != "0") {
                            val intent = Intent(applicationContext, Club::class.java)
                            intent.putExtra("active_tab", "1")
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)

                            this@ClubCreate.toast("Club details updated successfully")
                        }


                    } else {
                        // Any non-2xx reply keeps the user on this screen with a toast.
                        Log.e("RatrofitStatus", "Retrofit Row")
                        this@ClubCreate.toast("Club could not be saved")
                    }
                }
            }
        })
    }
}
