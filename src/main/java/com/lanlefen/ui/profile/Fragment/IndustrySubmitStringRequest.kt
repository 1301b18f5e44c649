/*
 * POST request whose form body carries a record id, the current session's user id and an industry
 * id as aIndustryId; the caller's listeners receive the response and errors.
 */
package com.lanlefen.ui.profile.Fragment

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.appSDK.AppSession

class IndustrySubmitStringRequest(private val id: String?, private val about: FrgAbout, private val aIndustryid: String?, url:String, listener:Response.Listener<String>, errorListener:Response.ErrorListener) : StringRequest(Method.POST, url, listener, errorListener) {

    override fun getParams(): Map<String, String?> {
        val args = HashMap<String,String?>()
        args["id"] = id
        // Looked up through about.mContext when Volley builds the body, so that context must be
        // usable when the request is dispatched.
        args["user_id"] = AppSession.getInstance(about.mContext).userId.toString()
        args["aIndustryId"] = aIndustryid
        return args
    }
}
