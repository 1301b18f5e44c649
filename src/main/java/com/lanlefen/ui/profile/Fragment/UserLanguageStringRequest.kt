/*
 * POST request that saves one language entry. It sends the id from the caller's args, both
 * spinners' selected items, the reading, writing and speaking values exactly as given, and the
 * session user id. The token goes in a Bearer Authorization header.
 */
package com.lanlefen.ui.profile.Fragment

import android.widget.Spinner
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.appSDK.AppSession

class UserLanguageStringRequest(private val args: HashMap<String, String?>, private val title: Spinner?, private val proficiency: Spinner?, private val reading: String, private val writing: String, private val speaking: String, private val about: FrgAbout, private val token: String?, url:String, listener:Response.Listener<String>, errorListener:Response.ErrorListener) : StringRequest(Method.POST, url, listener, errorListener) {

    override fun getParams(): Map<String, String?> {
        val args = HashMap<String, String?>()
        args["id"] = this.args["id"].toString()
        // With ?. followed by toString, a null spinner or an empty selection sends the text
        // "null". The same applies to proficiency.
        args["title"] = title?.selectedItem.toString()
        args["proficiency"] = proficiency?.selectedItem.toString()
        args["reading"] = reading
        args["writing"] = writing
        args["speaking"] = speaking
        args["user_id"] = AppSession.getInstance(about.mContext).userId.toString()
        return args
    }

    override fun getHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        // The token is interpolated as is, so a null token produces the header value "Bearer
        // null".
        headers["Authorization"] = "Bearer $token"
        return headers
    }
}
