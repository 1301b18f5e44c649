/*
 * Lets the user build a network filter from designation, company, location, industry and function,
 * posts it, and opens Networks with the result. Designation, industry and function go through
 * readyOnlyEditText, and a tap on each hands the field and a hidden TextView to loadDesgination,
 * loadMultipleIndustry or loadMultipleFuncation. For industry and function, the text of those
 * hidden TextViews is what gets sent. Reset clears the form, while Apply runs submitPost; on
 * status "1", the response's data string goes to Networks in the "filterdata" extra.
 */
package com.lanlefen.ui.network

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

class NetworkFilter : BaseActivityUser() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.network_filter)

        // Must run after setContentView, since it looks up views from network_filter.
        init()
    }

    fun init() {

        var mToolbar = findViewById<Toolbar>(R.id.toolbar);
        mToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        var designation = findViewById<AppCompatEditText>(R.id.designation);
        readyOnlyEditText(designation);
        // The listener looks the views up again; these are the same widgets as the outer
        // variables.
        findViewById<AppCompatEditText>(R.id.designation).setOnClickListener {
            var designation = findViewById<EditText>(R.id.designation);
            var desigatinID = findViewById<TextView>(R.id.desigatinID);
            loadDesgination(this, designation, desigatinID);
        }


        var industry = findViewById<AppCompatEditText>(R.id.industry);
        readyOnlyEditText(industry);
        findViewById<AppCompatEditText>(R.id.industry).setOnClickListener {
            var industry = findViewById<EditText>(R.id.industry);
            var multiIndustryID = findViewById<TextView>(R.id.hiddenIndustryId);
            loadMultipleIndustry(this, industry, multiIndustryID, "0");
        }


        var function = findViewById<AppCompatEditText>(R.id.function);
        readyOnlyEditText(function);
        findViewById<AppCompatEditText>(R.id.function).setOnClickListener {
            var function = findViewById<EditText>(R.id.function);
            var multiFunID = findViewById<TextView>(R.id.hiddenFunctionId);
            loadMultipleFuncation(this, function, multiFunID, "0");
        }

        // Reset only clears the form. Nothing is sent and the screen stays open.
        findViewById<Button>(R.id.btnReset).setOnClickListener {
            cleardata()
        }

        findViewById<AppCompatButton>(R.id.btnApply).setOnClickListener {
            submitPost()
        }

    }

    /**
     * Empties the visible fields and the hidden industry and function ids, so a later Apply sends
     * empty values for them.
     */
    fun cleardata() {
        findViewById<AppCompatEditText>(R.id.designation).setText("");
        findViewById<EditText>(R.id.companyName).setText("");
        findViewById<EditText>(R.id.location).setText("");
        findViewById<AppCompatEditText>(R.id.industry).setText("");
        findViewById<TextView>(R.id.hiddenIndustryId).setText("");
        findViewById<AppCompatEditText>(R.id.function).setText("");
        findViewById<TextView>(R.id.hiddenFunctionId).setText("");


    }


    private fun submitPost() {

        // The token is read once, when the request is built, and getHeaders captures it.
        var apiToken = AppSession.getInstance(applicationContext).getApiToken()

        val stringRequest = object : StringRequest(Method.POST, "https://203.0.113.10:3423/network_filter",
            Response.Listener<String> { response ->

                try {

                    Log.e("network_filter", response.toString())
                    val jObj = JSONObject(response)
                    val status: String = jObj.getString("status")


                    // Only status "1" navigates. Any other status keeps the user on this screen
                    // with no message.
                    if (status == "1") {
                        System.out.println("Success Network " );
                        // data is put in the extra as a string, so Networks receives it as a
                        // string. The Intent uses the application context only to name the
                        // Networks class.
                        startActivity(Intent(applicationContext, Networks::class.java).putExtra("filterdata", jObj.getString("data")))

                    }

                } catch (e: JSONException) {
                    // Only JSON errors are caught, so a response without status or data ends here
                    // and is only logged.
                    e.printStackTrace()
                    Log.e("network_filter", "Poor Connection")
                }
            },
            Response.ErrorListener { error ->

                Log.e("network_filter", "Poor Connection")

            }) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()

                // Each free-text value is wrapped as a one-element list and passed to
                // stringArrayListToJson; an empty field is still a one-element list holding an
                // empty string.
                var design = StaticMethods.stringArrayListToJson(arrayListOf(findViewById<AppCompatEditText>(R.id.designation).text.toString()));
                var company = StaticMethods.stringArrayListToJson(arrayListOf(findViewById<EditText>(R.id.companyName).text.toString()));
                var location = StaticMethods.stringArrayListToJson(arrayListOf(findViewById<EditText>(R.id.location).text.toString()));
                System.out.println("Design 0 "+design);
                System.out.println("Design 1 "+company);
                System.out.println("Design 2 "+location);

                System.out.println("Design 4 "+findViewById<TextView>(R.id.hiddenIndustryId).text);
                System.out.println("Design 5 "+findViewById<TextView>(R.id.hiddenFunctionId).text);
                System.out.println("Design 6 "+findViewById<TextView>(R.id.hiddenFunctionId).text);

                params["aDesignation"] = design.toString();
                params["company"] = company.toString();
                params["aLoction"] = location.toString();
                // Industry and function are sent as the raw text of the hidden TextViews, not the
                // text of the visible fields.
                params["aIndustry"] = findViewById<TextView>(R.id.hiddenIndustryId).text.toString();
                params["aFunction"] = findViewById<TextView>(R.id.hiddenFunctionId).text.toString();
                // aInterest is sent as an empty string on every request.
                params["aInterest"] = "";
                params["user_id"] =
                    AppSession.getInstance(applicationContext).userId.toString()


                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()

                params["Authorization"] = "Bearer $apiToken"

                return params
            }
        }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)


    }
}
