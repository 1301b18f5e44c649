/*
 * Sends a POST to the given API with form fields that identify a club membership: the club id,
 * member id and owner id from the ClubHome screen, the signed-in user id from AppSession, and the
 * current datetime. The token goes in a Bearer Authorization header.
 */
package com.lanlefen.ui.club

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.StaticMethods

import java.util.HashMap

class ClubHomeStringRequest(
    private val api: String,
    private val home: ClubHome,
    private val token: String,
    listener: Response.Listener<String?>?,
    errorListener: Response.ErrorListener?
) : StringRequest(
    Method.POST, api,
    listener, errorListener
) {
    /**
     * These values are read when Volley builds the request body, not when the request is
     * constructed, so the datetime reflects send time.
     */
    override fun getParams(): Map<String, String> {
        val params: MutableMap<String, String> =
            HashMap()
        params["club_id"] = home.clubId
        params["member_id"] = home.memberId
        params["from_user_id"] = AppSession.getInstance(home.applicationContext).userId.toString()
        params["to_user_id"] = home.club_owner_id
        params["datetime"] = StaticMethods.getCurrentDatetime()
        return params
    }

    override fun getHeaders(): Map<String, String> {
        val params: MutableMap<String, String> =
            HashMap()
        params["Authorization"] = "Bearer $token"
        return params
    }
}
