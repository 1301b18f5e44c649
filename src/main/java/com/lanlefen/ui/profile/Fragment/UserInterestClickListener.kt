/*
 * Handles taps that save a user interest. An empty title shows an inline error and sends nothing.
 * Otherwise it posts the title with the session token, and on status "1" it closes the dialog and
 * reloads the about data. UserInterestPerformClickStringRequest builds the body from args, the
 * title field and the fragment's context.
 */
package com.lanlefen.ui.profile.Fragment

import android.app.Dialog
import android.util.Log
import android.view.View
import android.widget.EditText
import com.android.volley.Response
import com.android.volley.VolleyError
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.SingleClickListener
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import org.json.JSONObject

class UserInterestClickListener(private val interest_title: EditText, private val about: FrgAbout, private val dialog: Dialog, private val args: HashMap<String, String>) : SingleClickListener() {

    override fun performClick(view: View) {
        // Trims first, so a title of only spaces counts as empty and no request goes out.
        if (Validation.isEmpty(interest_title.text.trim().toString())) {
            interest_title.error = "Title is required"
            interest_title.requestFocus()
        } else {
            val token = AppSession.getInstance(about.mContext).apiToken

            val responseListener = Response.Listener<String?> { response ->
                response?.let { Log.e("manage_user_interest", it) }
                try {
                    // A response that is not JSON or lacks status throws here and is only logged,
                    // leaving the dialog open.
                    val jsonObject = JSONObject(response)
                    val status = jsonObject.getString("status")
                    // Any other status leaves the dialog open and shows the user nothing.
                    if (status == "1") {
                        dialog.dismiss()
                        // Reloads only after a confirmed save, so the about tab shows the server's
                        // updated list.
                        about.loadAboutData()
                    }
                } catch (e: Exception) {
                    Log.d("manage_user_interest", "Poor Connection")
                }
            }
            val errorListener = Response.ErrorListener { error: VolleyError -> Log.e(about.TAG, "Poor Connection") }
            val jsonObjectRequest = UserInterestPerformClickStringRequest(
                    args, interest_title, about,
                    token, "https://203.0.113.10:3423/user/manage_user_interest", responseListener, errorListener)
            val queue = VolleySingleton.getInstance(about.mContext).requestQueue
            queue.add(jsonObjectRequest)
        }
    }
}
