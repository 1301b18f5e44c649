/*
 * A Volley POST that sends the current user's id and the membership tag as form parameters, with a
 * Bearer Authorization header, and hands the response string to the given listeners.
 */
package com.lanlefen.ui.reward.membership

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.appSDK.AppSession

class PurchaseDetailRequest(
    private val details: MembershipItemDetails,
    private val tag: String,
    private val token: String,
    url: String,
    success: Response.Listener<String>,
    error: Response.ErrorListener
) : StringRequest(Request.Method.POST, url, success, error) {

    override fun getParams(): Map<String, String> {
        val params = HashMap<String, String>()
        // The user id is looked up through the application context of details when Volley asks for
        // the body, not when the request is built.
        params.put("user_id", AppSession.getInstance(details.applicationContext).userId.toString())
        params.put("membership_type", tag)
        return params
    }

    override fun getHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()
        headers.put("Authorization", "Bearer $token")
        return headers
    }
}
