/*
 * A Volley POST that delivers the response as a string, sends no form parameters and adds an
 * Authorization header carrying the given token in Bearer form.
 */
package com.lanlefen.ui.reward.membership

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class MembershipItemRequest(private val token: String, url: String, success: Response.Listener<String>, error: Response.ErrorListener)
    : StringRequest(Request.Method.POST, url, success, error) {
    override fun getParams(): Map<String, String> {
        return HashMap()
    }

    override fun getHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()
        headers["Authorization"] = "Bearer $token"
        return headers
    }
}
