/*
 * Shows a user's profile card with a QR code for a profile URL that can be shared as plain text.
 * initViews chooses whose profile to show and sets the base link, then loadData posts a
 * bearer-token request to the profile endpoint. On a status of "1" the response listener stores
 * the names, fills the text views and photo, and calls BarCodeGenerate. BarCodeGenerate builds
 * profilefullUrl and renders the QR bitmap. The share button sends that URL and does nothing until
 * a successful load has built it.
 */
package com.lanlefen.ui.profile

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidmads.library.qrgenearator.QRGContents
import androidmads.library.qrgenearator.QRGEncoder

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.google.zxing.WriterException
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivity
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show

import kotlinx.android.synthetic.main.bar_code_view.*

import org.json.JSONObject

class ProfileBarCode : BaseActivity()  {
    /**
     * Holds the last QR bitmap; it stays unchanged if encoding throws.
     */
    var bitmap: Bitmap? = null
    var qrgEncoder: QRGEncoder? = null
    /**
     * Base of the shared URL; it must be set before loadData because the response handler passes
     * it to BarCodeGenerate.
     */
    var profileLink = ""
    private var userId = ""
    private var photo = ""
    private var image_url = ""
    var fName  = ""
    var lName  = ""
    /**
     * Empty until BarCodeGenerate runs; shareAppUrl uses that emptiness to tell whether a profile
     * has loaded.
     */
    var profilefullUrl  = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.bar_code_view)

        initViews()
    }

    fun initViews() {
        TAG ="ProfileBarCode"
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // A "user_id" extra shows another user's card; without it the signed-in user's own id from
        // the session is used.
        if (intent.hasExtra("user_id")) {
            userId  =intent.getStringExtra("user_id")!!
        } else {
            userId = AppSession.getInstance(applicationContext).getUserId().toString()
        }
        profileLink = "https://www.profilehub.example/user/"

        btnShare.setOnClickListener (object  : View.OnClickListener{
                override fun onClick(p0: View?) {
                    shareAppUrl()
                }

        })
        // Called last, so the user id and base link are both set before the request is built.
        loadData()
    }


    fun loadData() {
        if (progressBar != null) {
            progressBar.show()
        }
        // The token is read once here and captured by getHeaders below.
        val token: String = AppSession.getInstance(applicationContext).getApiToken()
        val stringRequest: StringRequest

        val responseListener = Response.Listener<String> { response ->
            try {
                progressBar.hide()
                Log.e("user_profile", response.toString())

                val jsonObject = JSONObject(response)
                // Only status "1" updates the screen; any other status just leaves the views empty
                // with the progress bar hidden.
                if (jsonObject.getString("status").toString().equals("1")) {
                    val dataJsonObj = JSONObject(jsonObject.getString("data"))
                    // fName and lName must be assigned before BarCodeGenerate, which reads them to
                    // build the URL.
                    fName  = dataJsonObj.getString("first_name")!!
                    lName  = dataJsonObj.getString("last_name")!!
                    photo =  str(dataJsonObj.getString("image"))

                    BarCodeGenerate(profileLink)

                    firstName.setText(str(dataJsonObj.getString("first_name")!!.capitalize()))
                    lastName.setText(str(dataJsonObj.getString("last_name")!!.capitalize()))
                    designation.setText(str(dataJsonObj.getString("designation")!!.capitalize()))
                    companyName.setText(str(dataJsonObj.getString("company_name")!!.capitalize()))
                    user_location.setText(str(dataJsonObj.getString("location")))

                    // With no image, a name-based placeholder is built from the first-name text,
                    // so firstName must already be filled above.
                    if (Validation.isEmpty(dataJsonObj.getString("image"))) {
                        photo_name.setText(
                            StaticMethods.getNamedPhoto(
                                    firstName.getText().toString()
                            )
                        )
                    } else {
                        image_url = dataJsonObj.getString("image")
                        StaticMethods.loadImageWithPlaceholder(applicationContext, dataJsonObj.getString("image"), user_photo )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Missing keys or malformed JSON end up here, and the user sees a toast instead of
                // a half-filled card.
                Log.e(TAG, "Invalid profile response", e)
                Toast.makeText(this, "Could not load profile", Toast.LENGTH_SHORT).show()
            }
        }

        // Network failures only hide the progress bar and log; no message is shown to the user.
        val errorListener = Response.ErrorListener {
            if (progressBar != null) {
                progressBar.hide()
            }
            Log.e(TAG, "Poor Connection")
        }

        stringRequest = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/user/user_profile", responseListener, errorListener) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // self_id is the viewer and user_id is the profile shown; both are the same id
                // when no extra was passed.
                params["self_id"] = AppSession.getInstance(applicationContext).getUserId().toString()
                params["user_id"] = userId
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }


    /**
     * For example, fName "Ann Marie", lName "Lee" and userId "42" give the base link followed by
     * "AnnMarie-Lee-lx42"; only spaces are stripped.
     */
    fun BarCodeGenerate(profileUrl:String) {

        // Profile URL: base link + first-last name without spaces + "-lx" + user id
        profilefullUrl = profileUrl+fName.replace(" ","")+"-"+lName.replace(" ","")+"-lx"+userId
        System.out.println("Profile uRl" + profilefullUrl)
        System.out.println("Profile uRl" + fName)
        System.out.println("Profile uRl" + lName)


        // QR code size is three quarters of the smaller screen side
        val manager = getSystemService(WINDOW_SERVICE) as WindowManager
        val display = manager.defaultDisplay
        val point = Point()
        display.getSize(point)
        val width: Int = point.x
        val height: Int = point.y
        // Taking the smaller side keeps the code inside the screen in either orientation.
        var smallerDimension = if (width < height) width else height
        // Integer arithmetic, so a 1080 by 2340 display gives 1080 * 3 / 4 = 810 pixels.
        smallerDimension = smallerDimension * 3 / 4

        // The URL is encoded as plain text with no extra bundle, at the size computed above.
        qrgEncoder = QRGEncoder(
           profilefullUrl, null,
            QRGContents.Type.TEXT,
            smallerDimension
        )
        try {
            // encodeAsBitmap may throw WriterException; in that case the image view keeps whatever
            // it showed before.
            bitmap = qrgEncoder!!.encodeAsBitmap()
            barCodeImage.setImageBitmap(bitmap)
        } catch (e: WriterException) {
            Log.e("Tag", e.toString())
        }
    }



    private fun shareAppUrl() {
        // Returns without sharing while no profile has loaded.
        if (profilefullUrl.isEmpty()) return
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, profilefullUrl)
        // A text/plain ACTION_SEND lets any app that accepts shared text receive the URL.
        shareIntent.type = "text/plain"
        startActivity(shareIntent)
    }


}
