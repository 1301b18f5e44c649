/*
 * Shows the message thread for one job between the signed-in user and another user, and lets the
 * user post a new message to it. newInstance stores the job id, the other user's id and the parent
 * Profile in companion fields, and these are shared by every instance. Each onResume wires the
 * send button and reloads the thread. Sending takes two requests: the text is first posted to a
 * content filter, and only a filter status of "1" triggers the send request, whose success reloads
 * the list and clears the input. All three requests go through the VolleySingleton queue with the
 * session token as a Bearer header.
 */
package com.lanlefen.ui.profile.Fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.toast
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.job.adapter.JobMessageAdapter
import com.lanlefen.ui.profile.Profile
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgMessage : BaseFragment() {

    /**
     * Set in initView to the application context; every request and the adapter read it, so
     * initView must run before validation, messageSent or messageList.
     */
    lateinit var mContext: Context
    lateinit var dialog: Dialog

    /**
     * These fields belong to the class, not the instance, so a later newInstance call overwrites
     * jobId, userId and parent for every FrgMessage already created.
     */
    companion object {
        /**
         * Stays "0" until newInstance runs, and is sent as job_id by both the send and the list
         * requests.
         */
        var jobId = "0"
        var userId = ""
        lateinit var parent : Profile
        /**
         * Must be called before abuseCheck can toast, because parent is lateinit and reading it
         * unset throws.
         */
        fun newInstance(parent1: Profile,job_Id1:String,userId1:String):FrgMessage{
            jobId = job_Id1
            parent = parent1
            userId = userId1
            return FrgMessage()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        return inflater.inflate(R.layout.user_message, container, false)
    }

    /**
     * Running initView here rather than in onCreateView means the thread is fetched again each
     * time the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        this.initView()
    }

    fun initView() {
        mContext = activity?.applicationContext!!
        // Assigning the listener again on each resume replaces the earlier one, so one tap still
        // sends one request.
        requireView().findViewById<ImageView>(R.id.messageSend).setOnClickListener{validation()}

        requireView().findViewById<RecyclerView>(R.id.recyclerViewMessage)!!.layoutManager = LinearLayoutManager(mContext)
        messageList()
    }
    
    fun validation() {
        // The text is trimmed before the check, so input of only spaces counts as empty and gets
        // the field error instead of a filter request.
        if(Validation.isEmpty(requireView().findViewById<AppCompatEditText>(R.id.message).text.toString().trim())){
            requireView().findViewById<AppCompatEditText>(R.id.message).error =  "Message is required"
            requireView().findViewById<AppCompatEditText>(R.id.message).requestFocus()
        }
        else{
            abuseCheck()
        }
    }

    private fun abuseCheck() {
        // The token is read once when the request is built and is captured by getHeaders below.
        val authToken = AppSession.getInstance(mContext).apiToken

        val stringRequest : StringRequest = object : StringRequest(Method.POST, "https://203.0.113.10:3423/filter_content",
            Response.Listener{ response ->
                if (view == null) return@Listener
                try {
                    Log.e("filter_content", response.toString())
                    val jsonObject = JSONObject(response)
                    // Any status other than "-1" or "1" does nothing, so the message is neither
                    // sent nor rejected.
                    if(jsonObject.getString("status") == "-1") {
                        parent.toast("We found some wrong Word")
                    }
                    else if(jsonObject.getString("status") == "1") {
                        messageSent()
                    }
                }
                catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("filter_content", "Poor Connection")
                }
            }, Response.ErrorListener { volleyError ->
                Log.e("filter_content", "Poor Connection")
            }) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: HashMap<String, String> = HashMap()
                headers.put("Authorization","Bearer $authToken")
                return headers
            }
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                // Volley calls getParams when it builds the body, so the text that gets filtered
                // is whatever the field holds at that moment.
                params.put("text", requireView().findViewById<AppCompatEditText>(R.id.message).text.toString())
                return params
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }

    fun messageSent() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()
        val authToken = AppSession.getInstance(mContext).apiToken

        val stringRequest : StringRequest = object : StringRequest(Method.POST, "https://203.0.113.10:3423/job/send_message",
            Response.Listener{ response ->
                if (view == null) return@Listener
                try {
                    requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e("send_message", response.toString())
                    val jsonObject = JSONObject(response)
                    // On success the list is refetched first and then the field is cleared. Any
                    // other status leaves the typed text in place.
                    if(jsonObject.getString("status").toString() == "1") {
                        println("Message success ")
                        messageList()
                        requireView().findViewById<AppCompatEditText>(R.id.message).text?.clear()
                    }
                }
                catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("send_message", "Poor Connection")
                }
            }, Response.ErrorListener { volleyError ->
                Log.e("send_message", "Poor Connection")
            }) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: HashMap<String, String> = HashMap()
                headers.put("Authorization","Bearer $authToken")
                return headers
            }
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params.put("job_id", jobId)
                // The sender comes from the session and the recipient from the companion field.
                // subject is always empty, and datetime is taken when the body is built.
                params.put("from_user_id", AppSession.getInstance(mContext).userId.toString())
                params.put("to_user_id", userId.toString())
                params.put("subject", "")
                params.put("message", requireView().findViewById<AppCompatEditText>(R.id.message).text.toString())
                params.put("datetime", StaticMethods.getCurrentDatetime())
                params.put("status", "new")
                return params
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }

    fun messageList(){
        // Each call installs a new list and adapter, so rows from an earlier load are dropped. The
        // adapter keeps this dataList, so adding to it and notifying refreshes the screen.
        val dataList: ArrayList<DataBin> = ArrayList()
        // The cast throws ClassCastException if the hosting activity is not a Profile.
        val adapter = JobMessageAdapter(mContext,dataList, activity as Profile)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewMessage)!!.adapter = adapter
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()
        val authToken = AppSession.getInstance(mContext).apiToken

        val stringRequest : StringRequest = object : StringRequest(Method.POST, "https://203.0.113.10:3423/job/message_list",
            Response.Listener{ response ->
                if (view == null) return@Listener
                try {
                    requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e("message_list", response.toString())
                    val jsonObject = JSONObject(response)
                    if(jsonObject.getString("status").toString() == "1") {
                        requireView().findViewById<TextView>(R.id.emptyText2)?.visibility = View.GONE
                        // "data" is read as a string and parsed again as an array. Each item needs
                        // id, message, datetime and from_user. If there are three items and the
                        // second lacks "message", one row is added, getString throws, and
                        // notifyDataSetChanged is skipped.
                        val jsonArray = JSONArray(jsonObject.getString("data"))
                        for (i in 0 until jsonArray.length()) {
                            val dataObject = jsonArray.getJSONObject(i)
                            val dataBin  = DataBin()
                            dataBin.rowId = dataObject.getString("id")
                            dataBin.message = dataObject.getString("message")
                            dataBin.time = dataObject.getString("datetime")
                            dataBin.fromUserId = dataObject.getString("from_user")
                            dataList.add(dataBin)
                        }
                        adapter.notifyDataSetChanged()
                    }
                    else { // no message found
                        requireView().findViewById<TextView>(R.id.emptyText2).text = "There is no Message Yet."
                        requireView().findViewById<TextView>(R.id.emptyText2)?.visibility = View.VISIBLE
                    }
                }
                catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("message_list", "Poor Connection")
                }
            }, Response.ErrorListener { volleyError ->
                Log.e("message_list", "Poor Connection")
            }) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: HashMap<String, String> = HashMap()
                headers.put("Authorization","Bearer $authToken")
                return headers
            }
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                // The thread is selected by job and by the two user ids.
                params.put("from_user_id", AppSession.getInstance(mContext).userId.toString())
                params.put("job_id", jobId)
                params.put("to_user_id", userId)
                return params
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }

}
