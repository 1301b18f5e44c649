/*
 * Shows the pictures of one event, fetched from a server, and lets the user add or delete them.
 * onCreate reads the event_id extra, wires the toolbar and add button, and calls loadData, which
 * posts event_id with a bearer token and fills a RecyclerView from the JSON reply. confirmDelete
 * asks the user first, then hands the row id to deletePicture, which posts a delete request and
 * calls loadData again on success. The event_id field is shared by the add button, which forwards
 * it to EventPictureManage, and by the list request.
 */
package com.lanlefen.ui.event

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.toast
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.event.adapter.EventPictureListAdapter
import org.json.JSONArray
import org.json.JSONObject

@Suppress("NAME_SHADOWING", "LocalVariableName", "LocalVariableName")
class EventPictures : BaseActivityUser() {

    /**
     * Stays "0" when no event_id extra was passed.
     */
    var event_id = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.event_pictures)
        init()
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }


    fun init() {
        TAG = "EventPictures"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { v: View? -> onBackPressed() }

        // If the extra is present but null, toString yields the text "null" instead of keeping the
        // default.
        if (intent.hasExtra("event_id")) event_id = intent.getStringExtra("event_id").toString()

        findViewById<TextView>(R.id.btnAdd).setOnClickListener {
            val intent = Intent(applicationContext, EventPictureManage::class.java)
            intent.putExtra("event_id", event_id)
            startActivity(intent)
        }

        loadData()
    }

    private fun loadData() {
        // A new list and adapter are built on every call, so a reload replaces the earlier rows
        // instead of appending to them. The response listener below fills this same list and then
        // notifies this same adapter.
        val pictures: ArrayList<DataBin> = ArrayList()
        val TAG = "event_pictures"
        val token = AppSession.getInstance(applicationContext)
            .apiToken
        val adapter = EventPictureListAdapter(
            applicationContext,
            pictures, this
        )
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(applicationContext)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // The safe call skips show and hide when the layout has no progressBar.
        findViewById<ProgressBar>(R.id.progressBar)?.show()
        val responseListener = Response.Listener { response: String ->
            try {
                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e(TAG, response)
                // A non-JSON body or a missing key throws into the catch below, which shows the
                // same "Poor Connection" view as a network error.
                val object1 = JSONObject(response)
                val status = object1.getString("status").toString()
                // getString coerces the value, so a numeric 1 in the JSON also matches "1".
                if (status == "1") {
                    val arrayResult = JSONArray(object1.getString("data"))
                    // For example, a data array of two objects adds two DataBin rows in server
                    // order, and then the list is refreshed once.
                    for (i in 0 until arrayResult.length()) {
                        val object_result = arrayResult.getJSONObject(i)
                        val dataBin = DataBin()
                        dataBin.rowId = object_result.getString("id")
                        dataBin.title = object_result.getString("title")
                        dataBin.date = object_result.getString("date")
                        dataBin.image = object_result.getString("image")
                        dataBin.eventId = object_result.getString("event_id")
                        pictures.add(dataBin)
                    }
                    // Status "1" with an empty data array still hides the empty view, leaving a
                    // blank list.
                    findViewById<RelativeLayout>(R.id.emptyView).visibility = View.GONE
                    adapter.notifyDataSetChanged()
                } else {
                    // Any status other than "1" is shown as having no pictures, whatever the
                    // server sent.
                    findViewById<TextView>(R.id.emptyText).text = "There are no event pictures"
                    findViewById<RelativeLayout>(R.id.emptyView).visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                Log.e(TAG, "Poor Connection")
                findViewById<TextView>(R.id.emptyText).text = "Poor Connection"
                findViewById<RelativeLayout>(R.id.emptyView).visibility = View.VISIBLE
            }
        }
        val errorListener = Response.ErrorListener { error ->
            findViewById<ProgressBar>(R.id.progressBar)?.hide()
            error?.let { Log.e(TAG, "Poor Connection") }
            findViewById<TextView>(R.id.emptyText).text = "Poor Connection"
            findViewById<RelativeLayout>(R.id.emptyView).visibility = View.VISIBLE
        }
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/event/event_pictures", responseListener,
            errorListener
        ) {
            // Volley calls getParams when it builds the body, so event_id is read then, not when
            // loadData started.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["event_id"] = event_id
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // The token was read when loadData ran, so a request already queued keeps that
                // token.
                params["Authorization"] = "Bearer $token"
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext)
            .addToRequestQueue(stringRequest)
    }

    /**
     * The dialog can't be dismissed by back or an outside tap, so only Yes or No closes it. Yes
     * closes the dialog first and then starts deletePicture with the same id.
     */
    fun confirmDelete(id: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("LanleFen")
        builder.setMessage("Are you sure want to delete this event picture?")
        builder.setIcon(R.drawable.ic_logo)
        builder.setPositiveButton(
            "Yes"
        ) { dialog, which ->
            dialog.dismiss()
            deletePicture(id)
        }
        builder.setNegativeButton(
            "No"
        ) { dialog, which -> dialog.dismiss() }
        val dialog = builder.create()
        dialog.setCancelable(false)
        // The dialog is not shown while the activity is finishing, because a window can't be added
        // to a finishing activity.
        if (!isFinishing) dialog.show()
    }

    /**
     * Posts the picture id. Only status "1" gives a toast and a reload through loadData. Other
     * statuses, parse failures and network errors are only logged, so the list stays as it was and
     * the user sees no message.
     */
    fun deletePicture(id: String) {
        val TAG = "picture_delete"
        val r_token = AppSession.getInstance(applicationContext)
            .apiToken

        val responseListener = Response.Listener { response: String ->
            try {
                val object1 = JSONObject(response)
                val status = object1.getString("status").toString()
                if (status == "1") {
                    toast("Event picture deleted successfully")
                    loadData()
                }
            } catch (e: Exception) {
                Log.e(TAG, "Poor Connection")
            }
        }
        val errorListener = Response.ErrorListener { volleyError ->
            volleyError?.let { Log.e(TAG, "Poor Connection") }
        }
        // Same shape as the list request, with the form field id and a Bearer header built from
        // the token read above.
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/event/picture_delete",
            responseListener, errorListener
        ) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["id"] = id
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $r_token"
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext)
            .addToRequestQueue(stringRequest)
    }

}
