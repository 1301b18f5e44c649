/*
 * Shows a bottom sheet of actions for one notification: delete it, mute or unmute its sender, or
 * turn notifications of its type off or on. Each time the sheet resumes, it asks the server for
 * the current mute state and rewires the two toggle rows to match. Delete first asks for
 * confirmation in a dialog and then posts the request. All four requests work the same way: a
 * Volley form POST with a bearer token, put on VolleySingleton's queue, and counted as a success
 * only when the JSON "status" is "1". mContext is set in initView and read by every request, so
 * initView must run before any request method.
 */
package com.lanlefen.ui.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.VolleySingleton
import org.json.JSONObject

/**
 * notfication_Id is used only by delete. userId is sent as to_user_id in the mute requests.
 * userName only fills labels. userTpye is the "type" sent by the state query and by the type-wide
 * turn off or turn on action.
 */
class BottomSheetNotificationAction(
    private val notfication_Id: String,
    private val userName: String,
    private val userId: String,
    private val userTpye: String
) :
    BottomSheetDialogFragment() {

    /**
     * Assigned in initView from the activity's application context. Every request builder, toast
     * and activity start reads it, so reading it before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The buttons and labels in this layout are looked up later through requireView, both in
        // initView and inside the network callbacks.
        return inflater.inflate(R.layout.bottom_notification_action, container, false)
    }

    override fun onResume() {
        // initView runs on every resume, not once, so the state query is sent again and the click
        // listeners are bound again whenever the sheet returns to the foreground.
        super.onResume()
        initView()
    }

    private fun initView() {
        // This must come before mutenotification, which reads mContext to get the token and the
        // user id.
        mContext = activity?.applicationContext!!

        // The query passes the constructor's type, so one response tells both whether the sender
        // is muted and whether this kind of notification is muted.
        mutenotification(userTpye)

        requireView().findViewById<LinearLayout>(R.id.btnDelete).setOnClickListener {
            // The sheet is closed before the confirmation dialog opens, and that dialog is built
            // on the host activity.
            dialog?.dismiss()
            confirmDelete()

        }

    }

    // Loads the current mute state and sets up the mute / turn-off buttons to match it
    fun mutenotification(typeU: String) {
        // The token is read once, when the request is built, and the getHeaders override captures
        // it.
        val token = AppSession.getInstance(mContext).apiToken

        val stringRequest1: StringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/notification/is_notification_muted",
            Response.Listener { response: String ->


                try {

                    Log.e("is_notification_muted", response.toString())
                    val json = JSONObject(response.toString())
                    // Any status other than "1" leaves the labels as inflated, and this code then
                    // sets no listener on btnMute or btnTurnOff.
                    if (json.getString("status").toString() == "1") {
                        // With org.json, getString returns a nested object as its JSON text, so
                        // "data" parses here whether the server sends an object or a JSON-encoded
                        // string.
                        val jsonAdd = JSONObject(json.getString("data"))

                        // The sender-wide flag is checked first. If isUserMuted and
                        // isNotificationMuted are both "true", this branch wins, the sheet offers
                        // only "Unmute", and the turn-off row is hidden. toBoolean gives true only
                        // for "true", in any letter case, so any other text counts as not muted.
                        if (jsonAdd.getString("isUserMuted").toBoolean()) {
                            requireView().findViewById<TextView>(R.id.mute_txt).text =
                                "Unmute " + userName
                            requireView().findViewById<TextView>(R.id.mute_txt_user).text =
                                "Unmute all notifications from " + userName
                            requireView().findViewById<LinearLayout>(R.id.btnMute).setOnClickListener {
                                // The literal type "user" selects the sender-wide scope, while
                                // userTpye is sent for the type-wide row.
                                UnMuteNotification("user")
                                dialog?.dismiss()
                            }
                            requireView().findViewById<LinearLayout>(R.id.btnTurnOff).visibility =
                                View.GONE

                        } else if (jsonAdd.getString("isNotificationMuted").toBoolean()) {
                            requireView().findViewById<TextView>(R.id.txt_turn).text =
                                "Turn on notifications like these"
                            requireView().findViewById<TextView>(R.id.txt_turn_below).text =
                                "All notifications of these kind will be turned on"
                            requireView().findViewById<TextView>(R.id.mute_txt).text =
                                "Mute " + userName
                            requireView().findViewById<TextView>(R.id.mute_txt_user).text =
                                "Mute all notifications from " + userName
                            requireView().findViewById<LinearLayout>(R.id.btnMute)
                                .setOnClickListener {
                                    MuteNotification("user")
                                    dialog?.dismiss()
                                }
                            requireView().findViewById<LinearLayout>(R.id.btnTurnOff)
                                .setOnClickListener {
                                    // Unmuting uses the same type that the state query reported as
                                    // muted.
                                    UnMuteNotification(userTpye)
                                    dialog?.dismiss()
                                }

                        } else {
                            requireView().findViewById<TextView>(R.id.txt_turn).text =
                                "Turn off notifications like these"
                            requireView().findViewById<TextView>(R.id.txt_turn_below).text =
                                "All notifications of these kind will be turned off"
                            requireView().findViewById<LinearLayout>(R.id.btnTurnOff)
                                .setOnClickListener {
                                    MuteNotification(userTpye)
                                    dialog?.dismiss()
                                }
                            requireView().findViewById<TextView>(R.id.mute_txt).text =
                                "Mute " + userName
                            requireView().findViewById<TextView>(R.id.mute_txt_user).text =
                                "Mute all notifications from " + userName
                            requireView().findViewById<LinearLayout>(R.id.btnMute)
                                .setOnClickListener {
                                    MuteNotification("user")
                                    dialog?.dismiss()
                                }

                        }

                    }
                } catch (e: Exception) {
                    // Non-JSON bodies and missing keys land here. They are only logged, and the
                    // sheet keeps whatever labels and listeners it already had.
                    Log.e("is_notification_muted", "Poor Connection")

                }

            },
            Response.ErrorListener { error: VolleyError? ->
                Log.e(
                    "is_notification_muted",
                    "Poor Connection"

                )
            }) {
            // This is the form body: from_user_id is the signed-in user from AppSession,
            // to_user_id is the constructor's userId, and type is the argument ("user" or userTpye
            // in the callers above).
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params.put(
                    "from_user_id",
                    AppSession.getInstance(mContext).userId.toString()
                )
                params.put("to_user_id", userId)
                params.put("type", typeU)


                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> =
                    HashMap()
                // Every request in this class sends the session token as a bearer Authorization
                // header.
                params["Authorization"] = "Bearer $token"

                return params
            }

        }
        // Volley sends the request off the main thread and delivers the listeners on the main
        // thread, which lets them touch views.
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest1)
    }

    /**
     * The builder is null when the fragment has no activity. Every following call is then skipped
     * through ?., and no dialog appears.
     */
    private fun confirmDelete() {

        val builder: AlertDialog.Builder? =
            activity?.let {
                AlertDialog.Builder(
                    it,
                    R.style.MyDialogTheme
                )
            }
        builder?.setTitle("LanleFen")
        // The message is parsed as HTML so the font tag's color is applied to the text.
        builder?.setMessage(Html.fromHtml("<font color='#FFFFFF'>Are you sure want to delete this Notification?</font>"))
        builder?.setIcon(R.drawable.ic_logo)
        builder?.setPositiveButton(
            "Yes"

        ) { dialog, which ->
            dialog?.dismiss()
            delete()

        }
        builder?.setNegativeButton("No") { dialog, which ->

            dialog.dismiss()


        }


        val alert: AlertDialog? = builder?.create()
        // Because the dialog cannot be cancelled, back presses and outside taps do nothing; only
        // Yes or No closes it.
        alert?.setCancelable(false)
        // The dialog is shown only while the host activity is not finishing.
        if (!activity?.isFinishing!!) {

            alert?.show()
        }
    }

    /**
     * Posts the notification id and the session user id. On status "1" it shows a toast and
     * reopens AppNotification so the list reflects the deletion.
     */
    private fun delete() {
        val token = AppSession.getInstance(mContext).apiToken

        val stringRequest1: StringRequest = object : StringRequest(
            Method.POST,
            "https://203.0.113.10:3423/notification/notification_delete",
            Response.Listener { response: String ->

                try {

                    Log.e("notification_delete", response.toString())
                    val json = JSONObject(response.toString())
                    if (json.getString("status").toString() == "1") {
                        dialog?.dismiss()
                        Toast.makeText(mContext, "Notifiction delete", Toast.LENGTH_LONG).show()
                        val intent = Intent(mContext, AppNotification::class.java)
                        // NEW_TASK is required because mContext is an application context, not an
                        // activity. CLEAR_TOP makes an existing AppNotification in the task drop
                        // the activities above it instead of stacking a second copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        mContext.startActivity(intent)


                    }
                } catch (e: Exception) {
                    // Parse errors are printed and logged only, and the user gets no feedback.
                    e.printStackTrace()
                    Log.e("notification_delete", "Poor Connection")

                }

            },
            Response.ErrorListener { error: VolleyError? ->
                Log.e(
                    "notification_delete",
                    "Poor Connection"

                )
            }) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // The server identifies the notification by id, and user_id names who is deleting
                // it.
                params.put("id", notfication_Id)
                params.put(
                    "user_id",
                    AppSession.getInstance(mContext).userId.toString()
                )



                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> =
                    HashMap()
                params["Authorization"] = "Bearer $token"

                return params
            }

        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest1)
    }

    /**
     * Sends the same three fields as the state query to the stop endpoint. typeUser picks the
     * scope: "user" mutes everything from to_user_id, and userTpye mutes only that kind. The sheet
     * is dismissed right after the click, so success is reported only by the toast.
     */
    private fun MuteNotification(typeUser: String) {
        val token = AppSession.getInstance(mContext).apiToken

        val stringRequest1: StringRequest = object : StringRequest(
            Method.POST,
            "https://203.0.113.10:3423/notification/notification_stop",
            Response.Listener { response: String ->

                try {

                    Log.e("notification_stop", response.toString())
                    val json = JSONObject(response.toString())
                    if (json.getString("status").toString() == "1") {
                        dialog?.dismiss()
                        Toast.makeText(mContext, "notification_stop ", Toast.LENGTH_LONG).show()

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("notification_stop", "Poor Connection")

                }

            },
            Response.ErrorListener { error: VolleyError? ->
                Log.e(
                    "notification_stop",
                    "Poor Connection"

                )
            }) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params.put(
                    "from_user_id",
                    AppSession.getInstance(mContext).userId.toString()
                )
                params.put("to_user_id", userId)
                // The scope comes from the caller, not from userTpye, which lets one method serve
                // both rows.
                params.put("type", typeUser)


                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> =
                    HashMap()
                params["Authorization"] = "Bearer $token"

                return params
            }

        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest1)
    }

    /**
     * This mirrors MuteNotification against the start endpoint with the same fields. Success shows
     * no toast, and failures are only logged.
     */
    private fun UnMuteNotification(typeUser: String) {
        val token = AppSession.getInstance(mContext).apiToken

        val stringRequest1: StringRequest = object : StringRequest(
            Method.POST,
            "https://203.0.113.10:3423/notification/notification_start",
            Response.Listener { response: String ->

                try {

                    Log.e("notification_start", response.toString())
                    val json = JSONObject(response.toString())
                    if (json.getString("status").toString() == "1") {
                        dialog?.dismiss()


                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("notification_start", "Poor Connection")

                }

            },
            Response.ErrorListener { error: VolleyError? ->
                Log.e(
                    "notification_start",
                    "Poor Connection"

                )
            }) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params.put(
                    "from_user_id",
                    AppSession.getInstance(mContext).userId.toString()
                )
                params.put("to_user_id", userId)
                // The scope rule is the same here: "user" unmutes the sender, and userTpye turns
                // the kind back on.
                params.put("type", typeUser)


                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> =
                    HashMap()
                params["Authorization"] = "Bearer $token"

                return params
            }

        }
        // No state query follows this request, so the labels refresh only when the sheet is next
        // resumed or reopened.
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest1)
    }
}
