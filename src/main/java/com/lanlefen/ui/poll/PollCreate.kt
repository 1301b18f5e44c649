/*
 * Shows a poll form, checks the entries, and posts the poll to the server with Volley. init reads
 * who the poll belongs to from the intent, falling back to the signed-in user. The Post button
 * runs validate, which calls submitPoll only when the question, the first two options and a
 * duration are all filled in. On a success status the screen opens the matching home screen and
 * closes itself.
 */
package com.lanlefen.ui.poll

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.ui.club.ClubHome
import com.lanlefen.ui.home.Home

import org.json.JSONException
import org.json.JSONObject

class PollCreate : BaseActivityUser() {

    /**
     * Replaced by the "user_type" extra when present; it is sent as user_type, and the value
     * "club" sends the user to ClubHome after posting.
     */
    var userType = "user";
    /**
     * Sent as user_table_pk and, for clubs, passed on as club_id to ClubHome.
     */
    var userTablePk = "";

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.poll_create)
        // Runs after setContentView, because init looks up views that only exist once the layout
        // is inflated.
        init();

    }

    fun init(){

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }

        if (intent.hasExtra("user_type")) {
            userType = intent.getStringExtra("user_type")!!;
        }

        if (intent.hasExtra("user_table_pk")) {
            userTablePk = intent.getStringExtra("user_table_pk")!!;
        } else {
            // With no extra, the poll belongs to the signed-in user, whose id comes from the
            // session as a string.
            userTablePk = AppSession.getInstance(applicationContext).userId.toString();
        }

        println("")
        findViewById<Button>(R.id.btnPost).setOnClickListener {

            validate();

        }

    }

    /**
     * Checks run in a fixed order (question, option1, option2, duration), and only the first
     * failure shows an alert. Options 3 and 4 are never checked.
     */
    fun validate(){

        if(!Validation.isEmpty(findViewById<EditText>(R.id.poll_ques).text.toString()))
        {
            if(!Validation.isEmpty(findViewById<EditText>(R.id.option1).text.toString()))
            {
                if(!Validation.isEmpty(findViewById<EditText>(R.id.option2).text.toString()))
                {
                    // Spinner position 0 is rejected, so for example selecting the entry at
                    // position 2 passes, while leaving the spinner at position 0 shows "Day is
                    // required".
                    if(findViewById<AppCompatSpinner>(R.id.poll_time).selectedItemPosition>=1)
                    {
                        submitPoll();

                    }
                    else{
                        showAlert("Day is required");

                    }
                }
                else{
                    showAlert("Option2 is required");

                }
            }
            else{
                showAlert("Option1 is required");

            }
        }
        else{
            showAlert("Heading is required");

        }
    }

    private fun submitPoll() {

        // The token is read once here and captured by getHeaders below.
        val TOKEN = AppSession.getInstance(applicationContext).apiToken;

        val responseListener: Response.Listener<String?> =
            Response.Listener<String?> { response ->
                try {

                    Log.e("manage_poll",response.toString());
                    val jsonObject = JSONObject(response)
                    val status: String = jsonObject.getString("status")

                    // Any other status leaves the form open with no message. A body that is not
                    // JSON or lacks "status" throws JSONException and is only logged.
                    if (status.equals("1")) {

                         var homeIntent = Intent(applicationContext, Home::class.java)

                        if(userType.equals("club")) {

                            homeIntent = Intent(applicationContext, ClubHome::class.java)
                            homeIntent.putExtra("club_id", userTablePk)
                            homeIntent.putExtra("page", "postPage")
                            homeIntent.putExtra("type", "")
                            // CLEAR_TOP reuses an existing ClubHome in the back stack instead of
                            // stacking another one.
                            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                        }

                        startActivity(homeIntent);
                        // Finishing stops Back from returning to the submitted form.
                        finish();
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("manage_poll", "Poor Connection");
                }
            }

        // Network and HTTP errors are only logged, and the user sees nothing.
        val errorListener: Response.ErrorListener = Response.ErrorListener {
            Log.e("manage_poll", "Poor Connection");
        }

        val volleyRequest: StringRequest =
            object : StringRequest(
                Method.POST,
                "https://203.0.113.10:3423/poll/manage_poll",
                responseListener,
                errorListener
            ) {
                override fun getHeaders(): Map<String, String> {
                    val headers: MutableMap<String, String> = HashMap()
                    headers["Authorization"] = "Bearer " + TOKEN
                    return headers
                }

                // Volley calls this when it builds the request body, so the field values are read
                // at that moment and not when validate ran.
                override fun getParams(): Map<String, String> {

                    val map = HashMap<String, String>()

                    map["user_id"] = AppSession.getInstance(applicationContext).userId.toString();
                    map["question"] = findViewById<EditText>(R.id.poll_ques).text.toString().trim()
                    // Each option goes through stringArrayListToJson on its own, and the four
                    // results are joined with +. Options 3 and 4 are included even when empty.
                    var ops1 = StaticMethods.stringArrayListToJson(arrayListOf(findViewById<EditText>(R.id.option1).text.toString())) ;
                    var ops2 = StaticMethods.stringArrayListToJson(arrayListOf(findViewById<EditText>(R.id.option2).text.toString())) ;
                    var ops3 = StaticMethods.stringArrayListToJson(arrayListOf(findViewById<EditText>(R.id.option3).text.toString())) ;
                    var ops4 = StaticMethods.stringArrayListToJson(arrayListOf(findViewById<EditText>(R.id.option4).text.toString())) ;

                    var finalOptions = ops1+ops2+ops3+ops4;
                    var valid = findViewById<AppCompatSpinner>(R.id.poll_time).selectedItem.toString();
                    var selectedValidty="";
                    // Maps the spinner label to a number of days, for example "1 week" becomes
                    // "7". Any other label leaves validity as an empty string.
                    when (valid) {
                        "1 day" -> {
                            selectedValidty = "1";
                        }

                        "3 days" -> {
                            selectedValidty = "3";
                        }

                        "1 week" -> {
                            selectedValidty = "7";
                        }

                    }

                    map["aOptions"] = finalOptions.toString().trim();
                    map["share_with"] = "Everyone";
                    map["share_table_pk"] = "";
                    map["validity"] = selectedValidty;
                    map["datetime"] = StaticMethods.getCurrentDatetime();
                    map["id"] = "0";
                    map["user_type"] = userType;
                    map["user_table_pk"] = userTablePk;

                    println("ABC 1 "+selectedValidty);
                    println("ABC 2 "+userType);
                    println("ABC 3 "+userTablePk);
                    return map
                }
            }

        // The request runs on the shared Volley queue, and its listeners are called back on the
        // main thread, so they can start activities directly.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(volleyRequest)
    }
}
