/*
 * Builds a Volley POST that sends from_user_id, to_user_id and the current datetime as form
 * fields, with a bearer token header. The caller's listeners receive the reply and any error.
 */
package com.lanlefen.ui.home

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.StaticMethods

class NetworkDislikeRequest(
    private val api: String,
    private val frgHome: FrgHome,
    private val toUserId: String,
    private val token: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(Method.POST, api, listener, errorListener) {

    /**
     * The sender id is read from the session when Volley builds the body, not when the request is
     * constructed.
     */
    override fun getParams(): MutableMap<String, String> = hashMapOf<String, String>().apply {
        put("from_user_id", AppSession.getInstance(frgHome.mContext).userId.toString())
        put("to_user_id", toUserId)
        put("datetime", StaticMethods.getCurrentDatetime())
    }

    override fun getHeaders(): MutableMap<String, String> = hashMapOf<String, String>().apply {
        put("Authorization", "Bearer $token")
    }

}
