/*
 * POST request that saves one user skill. The form body sends the id from the caller's args, the
 * title field's text, and the session user id, and the token goes in a Bearer Authorization
 * header.
 */
package com.lanlefen.ui.profile.Fragment

import android.widget.EditText
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.appSDK.AppSession

class UserSkillStringRequest(private val args: HashMap<String, String>, private val interest_title: EditText?, private val about:FrgAbout, private val token: String?, url:String, listener:Response.Listener<String>, errorListener:Response.ErrorListener) : StringRequest(Method.POST, url, listener, errorListener) {

    override fun getParams(): java.util.HashMap<String, String> {
        val args = HashMap<String, String>()
        args["id"]= this.args["id"].toString()
        // Unlike the interest title, this text is not trimmed, and a null field sends the text
        // "null".
        args["title"]= interest_title?.text.toString()
        args["user_id"] = AppSession.getInstance(about.mContext).userId.toString()
        return args
    }

    override fun getHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        // The token is read as given at construction, so a null token yields "Bearer null".
        headers["Authorization"] = "Bearer $token"
        return headers
    }

}
