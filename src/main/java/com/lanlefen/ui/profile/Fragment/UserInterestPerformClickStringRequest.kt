/*
 * POST request that updates one user interest. The form body holds the id from the caller's args,
 * the trimmed title wrapped as a one-element JSON array, and the session user id, and the token
 * goes in a Bearer Authorization header.
 */
package com.lanlefen.ui.profile.Fragment

import android.widget.EditText
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.StaticMethods

class UserInterestPerformClickStringRequest(private val args: HashMap<String, String>, private val interest_title: EditText, private val about:FrgAbout, private val token: String, url:String, listener:Response.Listener<String?>, errorListener: Response.ErrorListener) : StringRequest(Method.POST, url, listener, errorListener) {

    override fun getParams(): Map<String, String> {
        val args = HashMap<String,String>()
        // If args has no id, toString on the missing value sends the text "null" rather than
        // dropping the field.
        args["id"] = this.args["id"].toString()
        // The field is read when Volley builds the body, so "  Chess " is sent as a JSON list
        // holding the single string "Chess".
        args["aTitle"] = StaticMethods.stringArrayListToJson(arrayListOf(interest_title.text.trim().toString())).toString()
        args["user_id"] = AppSession.getInstance(about.mContext).userId.toString()
        val json = StaticMethods.stringArrayListToJson(arrayListOf(interest_title.text.trim().toString()))
        println("JAVA CHECK$json")

        return args
    }

    override fun getHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Authorization"] = "Bearer $token"
        return headers
    }
}
