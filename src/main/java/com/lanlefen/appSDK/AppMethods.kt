/*
 * AppMethods is one shared helper, bound to a Context, that other screens call to send
 * form-encoded POST requests with a bearer token to the backend through the Volley queue held by
 * VolleySingleton, and to keep a small key/value blob in AppSession. The network methods share one
 * shape. They read the API token from AppSession when called, build an anonymous StringRequest
 * that supplies getParams and getHeaders, and enqueue it. The response listener then parses the
 * JSON body and acts on the "status" field, usually only when it equals "1": it shows a toast,
 * removes a row from a caller's list and refreshes its adapter, updates views, opens a screen or
 * logs the user out. Shared state lives in AppSession (token, userId, screenData) and in the
 * single cached instance, whose mContext is whatever Context was passed first. Separately,
 * deleteMessageFromFirebase removes a conversation from the Firebase Realtime Database directly,
 * with no backend call.
 */
package com.lanlefen.appSDK

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods.Companion.getCurrentDatetime
import com.lanlefen.appSDK.StaticMethods.Companion.showNumber
import com.lanlefen.data.models.DataBin
import com.lanlefen.interfaces.CommonInterface
import com.lanlefen.ui.auth.About
import com.lanlefen.ui.auth.UserInterest
import com.lanlefen.ui.club.adapter.ClubPostAdapter
import com.lanlefen.ui.event.adapter.EventUsersAdapter
import com.lanlefen.ui.job.adapter.JobMessageAdapter
import com.lanlefen.ui.post.adapter.PostAdapter
import com.lanlefen.ui.user_activity.adapter.UserPollAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Lint is silenced because the companion object keeps the instance, and with it mContext, in a
 * static field for as long as the process lives.
 */
@SuppressLint("StaticFieldLeak")
class AppMethods private constructor(val mContext: Context) {

    // CLEAR SCREEN DATA SHARED PREFERENCE
    fun clearScreenData() {
        // An empty map serializes to "{}". After this call, getScreenData returns "" for every
        // key, because getString throws on the missing key and that method turns the exception
        // into an empty string.
        val hashMap: HashMap<String?, String?> = HashMap()
        val sessionDataInstance = AppSession.getInstance(mContext)
        val objectResponse = Gson().toJson(hashMap)
        sessionDataInstance.screenData = objectResponse
    }
    // END CLEAR SCREEN DATA SHARED PREFERENCE

    // ==========================================================
    // SCREEN DATA SHARED PREFERENCE TO STORE/GET SCREEN DATA ===
    // ==========================================================

    fun setScreenData(params: HashMap<String?, String?>) {

        // This replaces the whole stored blob rather than merging into it. Keys saved by an
        // earlier call disappear unless they appear again in params.
        val sessionDataInstance = AppSession.getInstance(mContext)
        sessionDataInstance.screenData = Gson().toJson(params)
    }

    /**
     * Any failure gives "": a stored value that is null or not valid JSON, or a missing key. For
     * example, with stored {"tab":"2"}, getScreenData("tab") returns "2" and getScreenData("x")
     * returns "". getString also turns a non-string value into text, so a stored number 5 comes
     * back as "5".
     */
    fun getScreenData(paramName: String): String {
        return try {
            val screenData = AppSession.getInstance(mContext).screenData
            val jsonResponse = JSONObject(screenData)
            val jsonValue = jsonResponse.getString(paramName)
            jsonValue
        } catch (e: Exception) {
            ""
        }
    }

    // ==========================================================
    // END SCREEN DATA SHARED PREFERENCE TO STORE/GET SCREEN DATA
    // ==========================================================

    // ===================================================
    // SET BOOKMARK ======================================
    // ===================================================

    fun saveBookmark(type: String, contentId: String) {
        // The tag only labels log lines and is not attached to the request, so it cannot be used
        // to cancel it.
        val reqTag = "save_bookmark"
        // The token is captured when this method runs, so the header carries the token that was
        // current at enqueue time even if the session changes before Volley sends the request.
        val token = AppSession.getInstance(mContext).apiToken
        // The anonymous subclass overrides getParams and getHeaders. Volley form-encodes the
        // returned params into the POST body, and the response arrives as a raw string that the
        // listener parses itself.
        val jsonRequest: StringRequest = object :
            StringRequest(Method.POST, "https://203.0.113.10:3423/save_bookmark", Response.Listener { response ->
                try {
                    val jsonResponse = JSONObject(response.toString())
                    // Only status "1" produces feedback, a long toast with the server's message.
                    // Any other status is silently ignored. A body without "status", or one that
                    // is not JSON, throws into the catch below.
                    if (jsonResponse.getString("status").toString() == "1") {
                        val message = jsonResponse.getString("message")
                        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show()
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    // Parse failures are logged with the same "Poor Connection" text as network
                    // errors, so the log does not separate a bad body from a failed request.
                    Log.e(reqTag, "Poor Connection")
                }
            }, Response.ErrorListener {
                Log.e(reqTag, "Poor Connection")
            }) {
            override fun getParams(): Map<String, String> {
                val parameters: MutableMap<String, String> = HashMap()
                // userId is read when Volley asks for the body, not when saveBookmark is called.
                // toString turns a null userId into the text "null" rather than failing.
                parameters["user_id"] = AppSession.getInstance(mContext).userId.toString()
                parameters["type"] = type
                parameters["content_id"] = contentId
                // The timestamp is taken when getParams runs, so it reflects when the body was
                // built rather than when the bookmark was tapped.
                parameters["datetime"] = getCurrentDatetime()
                return parameters
            }

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                // Every request here uses the same "Bearer <token>" Authorization header.
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        // saveBookmark returns at once. The result can only be seen through the toast or the log,
        // and nothing is returned to the caller.
        VolleySingleton.getInstance(mContext).addToRequestQueue(jsonRequest)
    }

    // ===================================================
    // END SET BOOKMARK ==================================
    // ===================================================


    // ===========================================================
    // DELETE POST ===============================================
    // ===========================================================

    fun postDelete(position: Int, data: DataBin, adapter: PostAdapter, list: ArrayList<DataBin>) {
        // On status "1" the row is dropped from the caller's list and the whole adapter is
        // refreshed. list must therefore be the same list object the adapter displays, or the
        // screen will not change.
        val reqTag = "post_delete"
        val token = AppSession.getInstance(mContext).apiToken
        val jsonRequest: StringRequest = object :
            StringRequest(Method.POST, "https://203.0.113.10:3423/post_delete", Response.Listener { response ->
                try {
                    val rootNode = JSONObject(response)
                    val statusCode = rootNode.getString("status").toString()
                    if (statusCode == "1") {
                        // ArrayList.remove(Object) removes only the first element equal to data,
                        // matched by DataBin's equals.
                        list.remove(data)
                        adapter.notifyDataSetChanged()
                        Log.e("postDelete", "Post Deleted Successfully")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(reqTag, "Poor Connection")
                }
            }, Response.ErrorListener {
                Log.e(reqTag, "Poor Connection")
            }) {
            override fun getParams(): Map<String, String> {
                val parameters: MutableMap<String, String> = HashMap()
                // The server identifies the post by data.rowId. The row removed locally is the
                // DataBin itself, not one looked up by that id.
                parameters["post_id"] = data.rowId
                parameters["user_id"] = AppSession.getInstance(mContext).userId.toString()
                return parameters
            }

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(jsonRequest)
    }

    // ===================================================
    // REPORT POST =======================================
    // ===================================================


    fun Hide(position: Int, data: DataBin, adapter: PostAdapter, list: ArrayList<DataBin>, status: String) {
        // This posts to content_action with a caller-chosen status value. On success it removes
        // the row locally no matter which status was sent, so every action routed through here
        // hides the item from the list.
        val reqTag = "post_report_hide"
        val token = AppSession.getInstance(mContext).apiToken
        val jsonRequest: StringRequest = object :
            StringRequest(Method.POST, "https://203.0.113.10:3423/content_action", Response.Listener { response ->
                try {
                    // The raw server reply is logged at error level before parsing, which helps
                    // when the status check fails.
                    Log.e(reqTag, response.toString())
                    val rootNode = JSONObject(response.toString())
                    if (rootNode.getString("status").toString() == "1") {
                        val message = rootNode.getString("message").toString()
                        Log.e("reportAndHide", message)
                        // As in postDelete, this removes the first element equal to data and then
                        // redraws the whole adapter.
                        list.remove(data)
                        adapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(reqTag, "Poor Connection")
                }
            }, Response.ErrorListener {
                Log.e(reqTag, "Poor Connection")
            }) {
            override fun getParams(): Map<String, String> {
                val parameters: MutableMap<String, String> = HashMap()
                parameters["content_id"] = data.rowId
                // status is passed through unchanged. Only the server decides what each value
                // means.
                parameters["status"] = status
                parameters["user_id"] = AppSession.getInstance(mContext).userId.toString()
                parameters["datetime"] = getCurrentDatetime()
                return parameters
            }

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(jsonRequest)
    }


    // ===================================================
    // END REPORT POST ===================================
    // ===================================================


    // ===========================================================
    // DELETE POLL ===============================================
    // ===========================================================

    fun pollDelete(position: Int, data: DataBin, adapter: UserPollAdapter, list: ArrayList<DataBin>) {
        // This mirrors postDelete: same endpoint, same tag and same removal of data from list. The
        // only difference is that it refreshes a UserPollAdapter, so poll rows are deleted through
        // the post endpoint by rowId.
        val reqTag = "post_delete"
        val token = AppSession.getInstance(mContext).apiToken
        val jsonRequest: StringRequest = object :
            StringRequest(Method.POST, "https://203.0.113.10:3423/post_delete", Response.Listener { response ->
                try {
                    val rootNode = JSONObject(response)
                    val statusCode = rootNode.getString("status").toString()
                    if (statusCode == "1") {
                        list.remove(data)
                        adapter.notifyDataSetChanged()
                        Log.e("postDelete", "Post Deleted Successfully")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(reqTag, "Poor Connection")
                }
            }, Response.ErrorListener {
                Log.e(reqTag, "Poor Connection")
            }) {
            override fun getParams(): Map<String, String> {
                val parameters: MutableMap<String, String> = HashMap()
                parameters["post_id"] = data.rowId
                parameters["user_id"] = AppSession.getInstance(mContext).userId.toString()
                return parameters
            }

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(jsonRequest)
    }

    // ===================================================
    // UNSET BOOKMARK ====================================
    // ===================================================

    fun unBookmark(type: String, content_id: String) {
        // This is the undo of saveBookmark, on its own endpoint. It sends no datetime. The catch
        // covers only JSONException, so any other exception thrown in the listener is not caught
        // here.
        val reqTag = "unbookmark"
        val token = AppSession.getInstance(mContext).apiToken
        val jsonRequest: StringRequest = object : StringRequest(
            Method.POST,
            "https://203.0.113.10:3423/user/unbookmark",
            Response.Listener { response ->
                try {
                    val jsonResponse = JSONObject(response)
                    val statusCode = jsonResponse.getString("status").toString()
                    if (statusCode == "1") {
                        val message = jsonResponse.getString("message").toString()
                        // On status "1" it shows the server's message as a long toast. Other
                        // statuses give no feedback.
                        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e(reqTag, "Poor Connection")
                }
            },
            Response.ErrorListener {
                Log.e(reqTag, "Poor Connection")
            }) {
            override fun getParams(): Map<String, String> {
                val parameters: MutableMap<String, String> = HashMap()
                parameters["user_id"] = AppSession.getInstance(mContext).userId.toString()
                parameters["type"] = type
                parameters["content_id"] = content_id
                return parameters
            }

            // @Throws only declares AuthFailureError for Java callers. Nothing in this body throws
            // it.
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(jsonRequest)
    }

    // ===================================================
    // END UNSET BOOKMARK ================================
    // ===================================================


    // ===========================================================
    // START UPDATE MESSAGE SEEN =================================
    // ===========================================================

    fun updateMyChatSeen(to_user_id: String) {
        // This marks the chat with the given user as seen. Volley reports the outcome only through
        // the log.
        val reqTag = "update_chat_status"
        val token = AppSession.getInstance(mContext).apiToken
        val jsonRequest: StringRequest = object :
            StringRequest(Method.POST, "https://203.0.113.10:3423/message/update_chat_status", Response.Listener { response ->
                try {
                    val rootNode = JSONObject(response.toString())
                    val statusCode = rootNode.getString("status").toString()
                    if (statusCode == "1") {
                        val message = rootNode.getString("message").toString()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(reqTag, "Poor Connection")
                }
            }, Response.ErrorListener {
                Log.e(reqTag, "Poor Connection")
            }) {
            override fun getParams(): Map<String, String> {
                val parameters: MutableMap<String, String> = HashMap()
                // The current user goes in to_user_id and the argument goes in from_user_id, which
                // names the direction of the messages being marked, from the other user to the
                // signed-in one.
                parameters["to_user_id"] = AppSession.getInstance(mContext).userId.toString()
                parameters["from_user_id"] = to_user_id
                return parameters
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(jsonRequest)
    }

    // ===========================================================
    // END UPDATE MESSAGE SEEN ===================================
    // ===========================================================


    // ===========================================================
    // CHECK IF USER SESSION EXIST OR NOT ========================
    // ===========================================================

    fun checkUserSession() {
        // This asks the server whether the stored session is still valid and logs out locally when
        // the answer is anything but status "1".
        val reqTag = "check_user_session"
        val token = AppSession.getInstance(mContext).apiToken
        val jsonRequest: StringRequest = object :
            StringRequest(Method.POST, "https://203.0.113.10:3423/user/check_user_session", Response.Listener { response ->
                try {
                    val rootNode = JSONObject(response.toString())
                    val statusCode = rootNode.getString("status").toString()
                    // Any status other than "1" triggers logout, for example "0" or "-1". A
                    // network error or a body without "status" only logs, so the user stays signed
                    // in when the check cannot complete.
                    if (statusCode != "1") {
                        AppSession.getInstance(mContext).logout()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(reqTag, "Poor Connection")
                }
            }, Response.ErrorListener {
                Log.e(reqTag, "Poor Connection")
            }) {
            override fun getParams(): Map<String, String> {
                val parameters: MutableMap<String, String> = HashMap()
                parameters["user_id"] = AppSession.getInstance(mContext).userId.toString()
                return parameters
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(jsonRequest)
    }

    // ===========================================================
    // END CHECK IF USER SESSION EXIST OR NOT ====================
    // ===========================================================


    // ===========================================================
    // CHECK USER PROFILE COMPLETE ===============================
    // ===========================================================

    fun checkUserProfileComplete() {
        // This checks the required profile fields and, when the server reports them incomplete,
        // opens the first screen that still needs input.
        val reqTag = "check_profile"
        val token = AppSession.getInstance(mContext).apiToken
        val jsonRequest: StringRequest = object :
            StringRequest(Method.POST, "https://203.0.113.10:3423/user/check_profile_required_field", Response.Listener { response ->
                try {
                    val rootNode = JSONObject(response.toString())
                    val statusCode = rootNode.getString("status").toString()
                    // Only status "-1" leads to navigation. "1" and every other value leave the
                    // user on the current screen.
                    if (statusCode == "-1") {
                        val data = JSONObject(rootNode.getString("data"))
                        // The order matters: About is opened first when profile_about is "0".
                        // UserInterest is opened only once profile_about is filled but
                        // user_interest is "0". When both are non-zero, nothing happens.
                        if (data.getString("profile_about") == "0") {
                            val intent = Intent(mContext, About::class.java)
                            // mContext may not be an Activity, because the singleton keeps
                            // whatever Context came first. Android requires FLAG_ACTIVITY_NEW_TASK
                            // to start an activity from a non-Activity context.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            mContext.startActivity(intent)
                        } else if (data.getString("profile_about") != "0" && data.getString("user_interest") == "0") {
                            val intent = Intent(mContext, UserInterest::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            mContext.startActivity(intent)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Unlike the other methods, this logs the exception's own message, so a
                    // missing "data", "profile_about" or "user_interest" key shows up by name.
                    Log.e(reqTag, e.message.toString())
                }
            }, Response.ErrorListener {
                Log.e(reqTag, "Poor Connection")
            }) {
            override fun getParams(): Map<String, String> {
                val parameters: MutableMap<String, String> = HashMap()
                parameters["user_id"] = AppSession.getInstance(mContext).userId.toString()
                return parameters
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(jsonRequest)
    }

    // ===========================================================
    // END CHECK USER PROFILE COMPLETE ===========================
    // ===========================================================

    // ===========================================================
    // UPDATE USER STATUS ========================================
    // ===========================================================
    fun updateUserStatus(user_id: String, online_status: String) {
        // The user id comes from the caller rather than from AppSession, so this can report the
        // status of whichever user is passed. last_seen is stamped with the time the body is
        // built.
        val reqTag = "update_user_status"
        val token = AppSession.getInstance(mContext).apiToken
        val jsonRequest: StringRequest = object :
            StringRequest(Method.POST, "https://203.0.113.10:3423/message/update_user_status", Response.Listener { response ->
                try {
                    val rootNode = JSONObject(response.toString())
                    val statusCode = rootNode.getString("status").toString()
                    if (statusCode == "1") {
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(reqTag, "Poor Connection")
                }
            }, Response.ErrorListener {
                Log.e(reqTag, "Poor Connection")
            }) {
            override fun getParams(): Map<String, String> {
                val parameters: MutableMap<String, String> = HashMap()
                // online_status is sent as given. Its allowed values are defined by the server.
                parameters["user_id"] = user_id
                parameters["last_seen"] = getCurrentDatetime()
                parameters["online_status"] = online_status
                return parameters
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(jsonRequest)
    }

    // ===========================================================
    // END UPDATE USER STATUS ====================================
    // ===========================================================

    // ========================================================================
    // POST LIKE ============================================================
    // ========================================================================

    fun contentLike(userId: String, contentId: String, userType: String, type: String, likeCounter: TextView, likeButton: ImageView) {
        // This toggles an applause on a piece of content and then redraws the counter and icon
        // from the server's reply, so the views show the server's state, not a locally guessed
        // one.
        val reqTag = "postLike"
        val token = AppSession.getInstance(mContext).apiToken
        val jsonRequest: StringRequest = object :
            StringRequest(Method.POST, "https://203.0.113.10:3423/post_like", Response.Listener { response ->
                try {
                    Log.e(reqTag, response.toString())
                    val rootNode = JSONObject(response.toString())
                    val statusCode = rootNode.getString("status").toString()
                    if (statusCode == "1") {
                        // getString on a nested object returns its JSON text, so re-parsing it
                        // with JSONObject works whether "data" arrives as an object or as a JSON
                        // string.
                        val data = JSONObject(rootNode.getString("data"))
                        val likeCount = data.getString("like_count")
                        // The count is formatted by showNumber with the label "Applause" before it
                        // is shown.
                        likeCounter.text = showNumber(likeCount, "Applause")
                        // liked_by_me "1" gives the active clap icon and green text. Any other
                        // value, including "0", gives the dark icon and white text.
                        if (data.getString("liked_by_me") == "1") {
                            likeButton.setImageDrawable(mContext.getDrawable(R.drawable.ic_clap_active))
                            likeCounter.setTextColor(ContextCompat.getColor(mContext, R.color.green))
                        } else {
                            likeButton.setImageDrawable(mContext.getDrawable(R.drawable.ic_clap_dark))
                            likeCounter.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(reqTag, "Poor Connection")
                }
            }, Response.ErrorListener {
                Log.e(reqTag, "Poor Connection")
            }) {
            override fun getParams(): Map<String, String> {
                val parameters: MutableMap<String, String> = HashMap()
                // to_user_id is the owner passed in by the caller. from_user_id is always the
                // signed-in user from AppSession.
                parameters["to_user_id"] = userId
                parameters["content_id"] = contentId
                parameters["type"] = type
                parameters["from_user_id"] = AppSession.getInstance(mContext).userId.toString()
                parameters["user_type"] = userType
                println("LIKE  1$userId")
                println("LIKE  2$contentId")
                println("LIKE  3$type")
                println("LIKE  4$userType")
                return parameters
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(jsonRequest)
    }

    // ========================================================================
    // END POST LIKE ========================================================
    // ========================================================================

    // ========================================================================
    // START EVENT ATTENDING USERS LIST =====================================
    // ========================================================================

    interface JsonResponseListener {
        /**
         * This callback receives the whole parsed reply, whatever its status. It may throw
         * JSONException, which pollVote catches and logs.
         */
        @Throws(JSONException::class)
        fun onResponse(jsonObject: JSONObject)
    }

    /**
     * This creates a new empty list and EventUsersAdapter and attaches them at once, so any
     * previous rows disappear while the request runs. The POST goes to the caller-supplied api
     * URL, and the list is filled when the reply arrives.
     */
    fun clubMembers(recyclerView: RecyclerView, progressBar: ProgressBar, eventId: String, commonInterface: CommonInterface,
                    api: String) {
        val reqTag = "event_attending_users"
        val token = AppSession.getInstance(mContext).apiToken
        val rowList: ArrayList<DataBin> = ArrayList()
        val adapter = EventUsersAdapter(mContext, rowList, commonInterface)
        recyclerView.adapter = adapter
        // progressBar.show() is paired with hide() in both the success and the error listener, so
        // the bar is cleared whichever way the request ends.
        progressBar.show()
        val jsonRequest: StringRequest = object :
            StringRequest(Method.POST, api, Response.Listener { response ->
                try {
                    // hide() is called before parsing, so the bar also goes away when the body
                    // turns out to be malformed.
                    progressBar.hide()
                    val rootNode = JSONObject(response.toString())
                    val statusCode = rootNode.getString("status").toString()
                    if (statusCode == "1") {
                        // Each entry must have all six keys. A missing key throws out of the loop
                        // into the catch, which logs "Poor Connection".
                        val dataArray = JSONArray(rootNode.getString("data"))
                        for (i in 0 until dataArray.length()) {
                            val dataObject = dataArray.getJSONObject(i)
                            val rowBin = DataBin()
                            rowBin.userId = dataObject.getString("id")
                            rowBin.userPhoto = dataObject.getString("image")
                            rowBin.firstName = dataObject.getString("first_name")
                            rowBin.lastName = dataObject.getString("last_name")
                            rowBin.companyName = dataObject.getString("company_name")
                            rowBin.designation = dataObject.getString("designation")
                            // Every row is marked as not a friend ("0") whatever the server knows,
                            // since the reply carries no such field.
                            rowBin.setIsMyFriend("0")
                            rowList.add(rowBin)
                        }
                        // A single notifyDataSetChanged after the loop redraws the list once, not
                        // once per row.
                        adapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    Log.e(reqTag, "Poor Connection")
                }
            }, Response.ErrorListener { volleyError ->
                progressBar.hide()
                // The error is only logged when Volley passes one. The progress bar has already
                // been hidden either way.
                if (volleyError != null) {
                    Log.e(reqTag, "Poor Connection")
                }
            }) {
            override fun getParams(): Map<String, String> {
                val parameters: MutableMap<String, String> = HashMap()
                parameters["user_id"] = AppSession.getInstance(mContext).userId.toString()
                parameters["event_id"] = eventId
                return parameters
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(jsonRequest)
    }

    /**
     * This is the same flow as clubMembers (same tag, adapter, params and row mapping), used for
     * people attending an event. It posts to whatever api URL the caller passes.
     */
    fun eventUsers(recyclerView: RecyclerView, progressBar: ProgressBar, eventId: String, commonInterface: CommonInterface,
                   api: String) {
        val reqTag = "event_attending_users"
        val token = AppSession.getInstance(mContext).apiToken
        val rowList: ArrayList<DataBin> = ArrayList()
        val adapter = EventUsersAdapter(mContext, rowList, commonInterface)
        recyclerView.adapter = adapter
        // The adapter is attached empty before the request, so the RecyclerView shows nothing
        // until the reply fills rowList.
        progressBar.show()
        val jsonRequest: StringRequest = object :
            StringRequest(Method.POST, api, Response.Listener { response ->
                try {
                    progressBar.hide()
                    val rootNode = JSONObject(response.toString())
                    val statusCode = rootNode.getString("status").toString()
                    if (statusCode == "1") {
                        val dataArray = JSONArray(rootNode.getString("data"))
                        for (i in 0 until dataArray.length()) {
                            val dataObject = dataArray.getJSONObject(i)
                            val rowBin = DataBin()
                            rowBin.userId = dataObject.getString("id")
                            rowBin.userPhoto = dataObject.getString("image")
                            rowBin.firstName = dataObject.getString("first_name")
                            rowBin.lastName = dataObject.getString("last_name")
                            rowBin.companyName = dataObject.getString("company_name")
                            rowBin.designation = dataObject.getString("designation")
                            // As in clubMembers, the friend flag is fixed to "0" for every
                            // attendee.
                            rowBin.setIsMyFriend("0")
                            rowList.add(rowBin)
                        }
                        adapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    Log.e(reqTag, "Poor Connection")
                }
            }, Response.ErrorListener { volleyError ->
                progressBar.hide()
                if (volleyError != null) {
                    Log.e(reqTag, "Poor Connection")
                }
            }) {
            override fun getParams(): Map<String, String> {
                val parameters: MutableMap<String, String> = HashMap()
                parameters["user_id"] = AppSession.getInstance(mContext).userId.toString()
                parameters["event_id"] = eventId
                return parameters
            }

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(jsonRequest)
    }

    // ========================================================================
    // END EVENT ATTENDING USERS LIST =======================================
    // ========================================================================


    // ===========================================================
    // DELETE MESSAGES FROM FIREBASE =============================
    // ===========================================================

    fun deleteMessageFromFirebase(to_user_id: String) {
        // Each conversation is stored twice, once under each participant. Both paths must be
        // removed, or the other side keeps its copy.
        val fUserId = AppSession.getInstance(mContext).userId.toString()
        var firebase = FirebaseDatabase.getInstance().getReferenceFromUrl("https://chat-db.example/messages/" + fUserId
                + "/" + to_user_id)
        // removeValue runs asynchronously with no completion listener, so this method returns
        // before the deletion finishes and a failure goes unnoticed.
        firebase.removeValue()
        // The reference is rebuilt with the ids swapped, from the other user's path to the current
        // user's.
        firebase = FirebaseDatabase.getInstance().getReferenceFromUrl("https://chat-db.example/messages/" + to_user_id
                + "/" + fUserId)
        firebase.removeValue()
    }

    // ===========================================================
    // END DELETE MESSAGES FROM FIREBASE =========================
    // ===========================================================

    // ===================================================
    // Content Filter API ================================
    // ===================================================

    fun contentFilter(post_text: String) {
        // This sends the text to the filter endpoint. When status is "1" it reads is_profane_word
        // from the data object, and only "Yes" counts as profane.
        val reqTag = "filter_content"
        val token = AppSession.getInstance(mContext).apiToken
        val jsonRequest: StringRequest = object :
            StringRequest(Method.POST, "https://203.0.113.10:3423/filter_content", Response.Listener { response ->
                try {
                    val rootNode = JSONObject(response.toString())
                    val statusCode = rootNode.getString("status").toString()
                    if (statusCode == "1") {
                        val data = JSONObject(rootNode.getString("data"))
                        var isProfaneWord = false
                        if (data.getString("is_profane_word") == "Yes") {
                            isProfaneWord = true
                        }
                    }
                } catch (e: Exception) {
                    Log.e(reqTag, "Poor Connection")
                }
            }, Response.ErrorListener {
                Log.e(reqTag, "Poor Connection")
            }) {
            override fun getParams(): Map<String, String> {
                val parameters: MutableMap<String, String> = HashMap()
                parameters["text"] = post_text
                return parameters
            }

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(jsonRequest)
    }

    // ===================================================
    // END Content Filter API ============================
    // ===================================================

    //==========================================================
    // POLL VOTE
    //==========================================================

    fun pollVote(poll_id: String, poll_option_id: String, jsonResponseListener: JsonResponseListener) {
        // This casts a vote for one option of a poll. Unlike the other methods, it passes the
        // whole parsed reply to the listener without checking status, leaving success and failure
        // handling to the caller.
        val reqTag = "manage_vote"
        val token = AppSession.getInstance(mContext).apiToken
        val jsonRequest: StringRequest = object :
            StringRequest(Method.POST, "https://203.0.113.10:3423/poll/manage_vote", Response.Listener { response ->
                try {
                    // A reply that is not valid JSON, or an exception thrown inside the listener,
                    // lands in the catch and is only logged.
                    jsonResponseListener.onResponse(JSONObject(response.toString()))
                } catch (e: Exception) {
                    Log.e(reqTag, "Poor Connection")
                }
            }, Response.ErrorListener {
                Log.e(reqTag, "Poor Connection")
            }) {
            override fun getParams(): Map<String, String> {
                val parameters: MutableMap<String, String> = HashMap()
                parameters["poll_id"] = poll_id
                parameters["option_id"] = poll_option_id
                // undo is always "false" here, so this method only adds or changes a vote and
                // never withdraws one.
                parameters["undo"] = "false"
                parameters["user_id"] = AppSession.getInstance(mContext).userId.toString()
                parameters["datetime"] = getCurrentDatetime()
                return parameters
            }

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(jsonRequest)
    }

    //==========================================================
    // END POLL VOTE
    //==========================================================


    // ===========================================================
    // DELETE CLUB POST ==========================================
    // ===========================================================
    fun ClubpostDelete(position: Int, data: DataBin, adapter: ClubPostAdapter, list: ArrayList<DataBin>) {
        // This follows postDelete (same endpoint, same rowId as post_id) but refreshes a
        // ClubPostAdapter, logs the raw reply and confirms with a fixed toast instead of the
        // server's message.
        val reqTag = "post_delete"
        val token = AppSession.getInstance(mContext).apiToken
        val jsonRequest: StringRequest = object :
            StringRequest(Method.POST, "https://203.0.113.10:3423/post_delete", Response.Listener { response ->
                try {
                    Log.e(reqTag, response.toString())
                    val rootNode = JSONObject(response)
                    val statusCode = rootNode.getString("status").toString()
                    if (statusCode == "1") {
                        // Removal is by equals on the DataBin, so the first matching element of
                        // the caller's list is dropped before the adapter redraws.
                        list.remove(data)
                        adapter.notifyDataSetChanged()
                        Toast.makeText(mContext, "Post deleted successfully", Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(reqTag, "Poor Connection")
                }
            }, Response.ErrorListener {
                Log.e(reqTag, "Poor Connection")
            }) {
            override fun getParams(): Map<String, String> {
                val parameters: MutableMap<String, String> = HashMap()
                parameters["post_id"] = data.rowId
                parameters["user_id"] = AppSession.getInstance(mContext).userId.toString()
                return parameters
            }

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(jsonRequest)
    }

    // ===================================================
    // DELETE JOB MESSAGE ================================
    // ===================================================


    fun jobMessageDelete(data: String, adapter: JobMessageAdapter, list: ArrayList<DataBin>) {
        // Here data is the message id itself, not a DataBin. It is sent as "id" and used to find
        // local rows by rowId.
        val reqTag = "delete_message"
        val token = AppSession.getInstance(mContext).apiToken
        val jsonRequest: StringRequest =
            object : StringRequest(Method.POST, "https://203.0.113.10:3423/job/delete_message", Response.Listener { response ->
                try {
                    val rootNode = JSONObject(response)
                    val statusCode = rootNode.getString("status").toString()
                    if (statusCode == "1") {
                        // removeAll drops every row whose rowId matches, not just the first. For
                        // example, rowIds ["7","9","7"] with data "7" leave ["9"].
                        list.removeAll { it.rowId == data }
                        adapter.notifyDataSetChanged()
                        Log.e("jobDelete", "Message Delete Successfully")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(reqTag, "Poor Connection")
                }
            }, Response.ErrorListener {
                Log.e(reqTag, "Poor Connection")
            }) {
                override fun getParams(): Map<String, String> {
                    val parameters: MutableMap<String, String> = HashMap()
                    parameters["id"] = data
                    println("Row Id Checl$data")
                    return parameters
                }

                override fun getHeaders(): Map<String, String> {
                    val headers: MutableMap<String, String> = HashMap()
                    headers["Authorization"] = "Bearer $token"
                    return headers
                }
            }
        VolleySingleton.getInstance(mContext).addToRequestQueue(jsonRequest)
    }

    companion object {
        /**
         * This single cached instance is shared by every caller for the life of the process.
         */
        private var mInstance: AppMethods? = null

        /**
         * The instance is created lazily on the first call. Later calls ignore their Context
         * argument, so mContext stays the one passed first, which is why startActivity calls here
         * add FLAG_ACTIVITY_NEW_TASK.
         */
        fun getInstance(mContext: Context): AppMethods {
            if (mInstance == null) {
                mInstance = AppMethods(mContext)
            }
            // The cast cannot fail, because the branch above has just assigned mInstance if it was
            // null.
            return mInstance as AppMethods
        }
    }

    // ==========================================================
    // MUTE ALL USERS
    // ==========================================================
    fun muteUser(userId: String, muteType: String) {
        // muteType picks the target: "allUser" mutes everyone and "singleUser" mutes the one
        // userId. The toast wording follows the same two values.
        val reqTag = "mute_all"
        val token = AppSession.getInstance(mContext).apiToken
        val jsonRequest: StringRequest = object :
            StringRequest(Method.POST, "https://203.0.113.10:3423/message/mute_all", Response.Listener { response ->
                try {
                    Log.e(reqTag, response.toString())
                    val rootNode = JSONObject(response.toString())
                    val statusCode = rootNode.getString("status").toString()
                    if (statusCode == "1") {
                        // On status "1" the toast text depends on muteType. Any other type value
                        // gets no toast even on success.
                        if (muteType == "allUser") {
                            Toast.makeText(mContext, "All User Mute Successfully.", Toast.LENGTH_SHORT).show()
                        } else if (muteType == "singleUser") {
                            Toast.makeText(mContext, "Mute Successfully.", Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: JSONException) {
                    // Only JSONException is caught, so an exception of another type raised in this
                    // listener is not handled here.
                    Log.e(reqTag, "Poor Connection")
                }
            }, Response.ErrorListener {
                Log.e(reqTag, "Poor Connection")
            }) {
            override fun getParams(): Map<String, String> {
                val parameters: MutableMap<String, String> = HashMap()
                parameters["user_id"] = AppSession.getInstance(mContext).userId.toString()
                val users_str: String
                // The to_user_ids value is chosen from muteType. "allUser" sends "0" and ignores
                // userId. Any unrecognised type sends an empty string.
                if (muteType == "allUser") {
                    users_str = "0"
                } else if (muteType == "singleUser") {
                    val users = arrayListOf(userId)
                    // The list's toString gives a bracketed form without quotes, for example
                    // userId "42" becomes "[42]".
                    users_str = users.toString()
                } else {
                    users_str = ""
                }
                parameters["to_user_ids"] = users_str
                // The mute time is stamped when Volley builds the body, not when muteUser was
                // called.
                parameters["datetime"] = getCurrentDatetime()
                return parameters
            }

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(jsonRequest)
    }

    // ==========================================================================
    // END MUTE ALL USERS
    // ==========================================================================
}
