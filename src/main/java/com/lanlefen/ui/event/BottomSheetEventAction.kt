/*
 * Shows a bottom sheet with three actions for one event: open its pictures, manage its members, or
 * delete it. `onResume` calls `initView`, which wires the buttons and stores the application
 * context that the delete request's callbacks use later. Deleting runs in order: the tap dismisses
 * the sheet, `confirmDelete` shows a Yes/No dialog, and Yes calls `delete`. `delete` posts the
 * event and user ids with a bearer token through the shared Volley queue. On success it reopens
 * `Events` on tab "1".
 */
package com.lanlefen.ui.event

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.ui.event_admin.EventManage
import com.lanlefen.ui.event_new.Events

import org.json.JSONObject

/**
 * `event_id` goes to both launched screens as an extra and to the delete request as a parameter.
 */
class BottomSheetEventAction(private val event_id: String) : BottomSheetDialogFragment() {

    private lateinit var mContext: Context

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.bottom_sheet_event_action, container, false)
        return rootView
    }

    override fun onResume() {
        super.onResume()

        initView()
    }

    private fun initView() {
        // The sheet is dismissed before the delete request answers, so its callbacks use this
        // stored context rather than the fragment's.
        mContext = activity?.applicationContext!!

        view!!.findViewById<LinearLayout>(R.id.btnEventPictures).setOnClickListener {
            startActivity(Intent(mContext, EventPictures::class.java).apply {
                putExtra("event_id", event_id)
            })
            dialog?.dismiss()
        }

        view!!.findViewById<LinearLayout>(R.id.btnManageMembers).setOnClickListener {
            startActivity(Intent(mContext, EventManage::class.java).apply {
                putExtra("event_id", event_id)
                // `event_status` is sent as an empty string from this screen.
                putExtra("event_status", "")
            })
            dialog?.dismiss()
        }

        view!!.findViewById<LinearLayout>(R.id.btnDelete).setOnClickListener {
            // Dismissing first leaves only the confirmation dialog on screen, which is why that
            // dialog is built from the activity rather than the sheet.
            dialog?.dismiss()
            confirmDelete()
        }
    }

    private fun confirmDelete() {
        // With no attached activity the builder is null, every `builder?` call does nothing, and
        // no dialog appears.
        val builder = activity?.let { AlertDialog.Builder(it) }
        builder?.setTitle("LanleFen")
        builder?.setMessage("Are you sure want to delete this event?")
        builder?.setIcon(R.drawable.ic_logo)
        builder?.setPositiveButton("Yes") { dialogInterface, _ ->
            dialogInterface.dismiss()
            delete()
        }
        builder?.setNegativeButton("No") { dialogInterface, _ ->
            dialogInterface.dismiss()
        }

        val alertDialog = builder?.create()
        // Non-cancelable, so the dialog closes only through Yes or No, not by back press or an
        // outside tap.
        alertDialog?.setCancelable(false)
        if (!activity?.isFinishing!! && alertDialog != null) {
            alertDialog.show()
        }
    }

    private fun delete() {

        // The token is read once here and captured by `getHeaders` below.
        val TOKEN = AppSession.getInstance(mContext).apiToken

        val stringRequest = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/event/event_delete",
                Response.Listener { response ->
                    try {
                        val jsonObject = JSONObject(response)
                        // Only status "1" counts as deleted. Any other value shows the failure
                        // toast, and malformed JSON or a missing status throws into the catch,
                        // which shows the same toast.
                        if (jsonObject.getString("status").toString() == "1") {
                            dialog?.dismiss()
                            Toast.makeText(mContext, "Event Deleted Successfully", Toast.LENGTH_LONG).show()

                            // Started from the application context, so a new task is required
                            val intent = Intent(mContext, Events::class.java).apply {
                                putExtra("active_tab", "1")
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            mContext.startActivity(intent)

                        } else {
                            Toast.makeText(mContext, "Unable to delete event", Toast.LENGTH_LONG).show()
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e("event_delete", "Poor Connection")
                        Toast.makeText(mContext, "Unable to delete event", Toast.LENGTH_LONG).show()
                    }

                },
                Response.ErrorListener { _ ->
                    Log.e("event_delete", "Poor Connection")
                    Toast.makeText(mContext, "Unable to delete event", Toast.LENGTH_LONG).show()
                }) {

            // Volley encodes this map as the form body of the POST.
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["event_id"] = event_id
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()

                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers.put("Authorization", "Bearer $TOKEN")
                return headers
            }
        }

        // Volley delivers the listener callbacks on the main thread, so the toasts and
        // `startActivity` run there.
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }
}
