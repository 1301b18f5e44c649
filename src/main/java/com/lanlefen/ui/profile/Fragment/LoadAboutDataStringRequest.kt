/*
 * POST request that sends FrgAbout's shared userId as the id form field and the caller's token as
 * a Bearer Authorization header.
 */
package com.lanlefen.ui.profile.Fragment

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class LoadAboutDataStringRequest(private val token: String, url:String, listener:Response.Listener<String>, errorListener:Response.ErrorListener) : StringRequest(Method.POST, url, listener, errorListener) {


    override fun getParams(): Map<String, String> {
        val args = HashMap<String,String>()
        // Read when Volley builds the body, not at construction, so a change to FrgAbout.userId
        // before dispatch changes what is sent.
        args["id"] = FrgAbout.userId
        return args
    }

    override fun getHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Authorization"] = "Bearer $token"
        return headers
    }
}
