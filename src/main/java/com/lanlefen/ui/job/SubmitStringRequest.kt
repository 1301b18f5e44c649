/*
 * A Volley POST whose form fields are read from JobFilter's views, and from element 0 of four
 * arrays, when Volley asks for the body, not when the request is built. The same values are also
 * written to AppSession, so each getParams call has that side effect. getHeaders adds a bearer
 * token.
 */
package com.lanlefen.ui.job

import android.widget.EditText
import android.widget.TextView

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession

/* POSTs JobFilter's choices to /job/filter_job and keeps them in the session for the next visit */
class SubmitStringRequest(private val jobFilter: JobFilter, private val minExp: Array<String>, private val maxExp: Array<String>, private val minSalary: Array<String>, private val maxSalary: Array<String>, private val token: String?, url: String, listener: Response.Listener<String>, errorListener: Response.ErrorListener) : StringRequest(Method.POST, url, listener, errorListener) {

    override fun getParams(): MutableMap<String, String> {
        val session = AppSession.getInstance(jobFilter.applicationContext)
        val location = jobFilter.findViewById<EditText>(R.id.location).text.toString()
        val industry = jobFilter.findViewById<EditText>(R.id.industry).text.toString()
        val function = jobFilter.findViewById<EditText>(R.id.function).text.toString()
        // Only element 0 of each array is read, so every array must hold at least one entry.
        // Industry and function names are saved but not sent, since the request sends their ids
        // from the hidden TextViews instead. The job title is sent but not saved.
        session.minSalary = minSalary[0]
        session.maxSalary = maxSalary[0]
        session.minExperience = minExp[0]
        session.maxExperience = maxExp[0]
        session.location = location
        session.industry = industry
        session.function = function
        session.industryId = jobFilter.findViewById<TextView>(R.id.hiddenIndustryId).text.toString()
        session.functionId = jobFilter.findViewById<TextView>(R.id.hiddenFunctionId).text.toString()

        val args = HashMap<String, String>()
        args["user_id"] = session.userId.toString()
        args["title"] = jobFilter.findViewById<EditText>(R.id.job_title).text.toString()
        args["min_salary"] = minSalary[0]
        args["max_salary"] = maxSalary[0]
        args["min_experience"] = minExp[0]
        args["max_experience"] = maxExp[0]
        args["location"] = location
        args["industry_id"] = jobFilter.findViewById<TextView>(R.id.hiddenIndustryId).text.toString()
        args["function_id"] = jobFilter.findViewById<TextView>(R.id.hiddenFunctionId).text.toString()
        return args
    }

    override fun getHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        // A null token is written by the string template as "Bearer null".
        headers["Authorization"] = "Bearer $token"
        return headers
    }
}
