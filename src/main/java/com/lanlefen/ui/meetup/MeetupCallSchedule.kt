/*
 * Lets a signed-in user book a meetup call in three steps. First it fetches the dates that have
 * free slots and marks them green on a calendar. Tapping a date fetches that day's slots into a
 * two-column grid, and picking a slot reveals the schedule button. Each step is a Volley POST, and
 * its data is used only when the JSON reply has "status" equal to "1". The chosen date, slot text
 * and start and end times are kept in fields set by the date click listener and the TimeSlot
 * callbacks, and submit reads them back into the request body.
 */
package com.lanlefen.ui.meetup

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin
import com.lanlefen.interfaces.TimeSlot
import com.lanlefen.ui.home.Home
import com.lanlefen.ui.meetup.adapter.ConnectionAdapter

import org.json.JSONArray
import org.json.JSONObject

import sun.bob.mcalendarview.MCalendarView
import sun.bob.mcalendarview.listeners.OnDateClickListener
import sun.bob.mcalendarview.listeners.OnMonthChangeListener
import sun.bob.mcalendarview.vo.DateData

class MeetupCallSchedule : BaseActivityUser(), TimeSlot {

    var date: String = ""
    /**
     * Date last tapped on the calendar, formatted as year-month-day with no zero padding, so a
     * month of 3 is written 3, not 03; it is sent as "date" in both the slot query and the
     * booking.
     */
    var dateShow: String = ""
    /**
     * Raw date string of the entry being parsed from the available-dates reply; it is overwritten
     * on every loop pass.
     */
    var insertDate: String = ""
    /**
     * Text of the chosen slot, empty until a slot callback arrives; it is shown in timeSet, sent
     * as slot_time and passed to MeetupSuccess as "time".
     */
    var timeSlot: String = ""
    /**
     * Start and end times of the chosen slot, filled by the TimeSlot callbacks and sent unchanged
     * as start_time and end_time.
     */
    var startTime: String = ""
    var endTime: String = ""
    /**
     * Backing list shared with the grid adapter; it is cleared and refilled each time a date is
     * tapped.
     */
    var listconnection: ArrayList<DataBin> = arrayListOf()
    /**
     * Assigned on every date tap before the slot request is queued, so the notifyDataSetChanged in
     * that request's listener always finds it set.
     */
    lateinit var  adapterconnection : ConnectionAdapter

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.meetup_call_schedule)
        // Runs after setContentView because init looks up views from this layout.
        init()
    }
    fun init(){
        findViewById<ImageView>(R.id.toolbar_back).setOnClickListener { backToClose() }
        // The available-dates request starts as soon as the screen opens, with no user action
        // needed.
        availableSlot()

        // connectView is passed to readyOnlyEditText, and tapping it calls loadCallType with both
        // the visible field and the hidden hiddinCallType view; submit later sends the two texts
        // as call_type and call_type_name.
        readyOnlyEditText(findViewById(R.id.connectView))
        findViewById<EditText>(R.id.connectView).setOnClickListener {
            loadCallType(this@MeetupCallSchedule,findViewById(R.id.connectView),findViewById(R.id.hiddinCallType))
        }
        findViewById<Button>(R.id.btnSchedule).setOnClickListener { validation() }
    }


    /**
     * Asks for confirmation before leaving. Yes starts Home from the application context without
     * finishing this activity, and No only dismisses the dialog.
     */
    private fun backToClose(){
        AlertDialog.Builder(this@MeetupCallSchedule,R.style.MyDialogTheme)
            .setIcon(R.drawable.ic_logo)
            .setTitle("Confirmation")
            .setMessage(Html.fromHtml("<font color='#FFFFFF'>You will redirected to home page. Do you want to continue?</font>"))
             .setMessage("You will redirected to home page. Do you want to continue?")
            .setPositiveButton("Yes"){
                      dialogInterface, i ->
                dialogInterface.dismiss()
                startActivity(Intent(applicationContext, Home::class.java))
            }
            .setNegativeButton("No"){
                    dialogInterface,i ->
                dialogInterface.dismiss()
            }.create().show()
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so a back press never closes the screen directly and
        // always goes through the same dialog.
        backToClose()
    }

    /**
     * Stores the picked slot and shows its text. Only a non-empty value reveals the schedule
     * button and slot panels, and a later date tap hides them again.
     */
    override fun timeSlot(timeslot: String) {
        timeSlot = timeslot
        findViewById<TextView>(R.id.timeSet).text = timeslot
        if (timeSlot != ""){
            findViewById<Button>(R.id.btnSchedule).visibility = View.VISIBLE
            findViewById<TextView>(R.id.text_slot_check).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.slot_layout).visibility = View.VISIBLE
        }
    }
    override fun startTime(starttime: String) {
        startTime = starttime
    }
    override fun endTime(endtime: String) {
        endTime = endtime
    }
    /**
     * Only the call-type field is checked here; a slot is ensured because the schedule button is
     * visible only after a non-empty slot was picked for the current date.
     */
    fun validation(){
        if(Validation.isEmpty(findViewById<EditText>(R.id.connectView).text.toString() )) {
            showAlert("Please select your preference")
        }else {
            submit()

        }
    }
    /**
     * Fetches every date that has free slots, with an empty request body, and marks each one green
     * on the calendar.
     */
    fun availableSlot(){
        findViewById<ProgressBar>(R.id.progressBar)?.show()
        val tag = "available_slots"
        val stringRequest = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/meetup/available_slots", Response.Listener<String> { success ->
            try {
                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e(tag, success.toString())
                val jsonObject = JSONObject(success)
                val status = jsonObject.getString("status").toString()
                if (status == "1") {
                    val jsonArray = JSONArray(jsonObject.getString("data"))
                    println("DATA Check 1" + jsonArray)
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject1 = jsonArray.getJSONObject(i)
                        val dataBin = DataBin()
                        findViewById<MCalendarView>(R.id.calender).refreshDrawableState()
                        println("DATA Check 2" + jsonObject1.getString("date"))
                        insertDate = jsonObject1.getString("date")
                        println("Date Get 0"+insertDate)
                        // Each date is split on "-" into year, month and day, and parseInt drops
                        // leading zeros, so "07" becomes 7. A malformed date throws, and the catch
                        // below then stops marking the remaining entries.
                        val split = insertDate.split("-".toRegex()).toTypedArray()
                        println("Date Get 1"+insertDate)
                        val year = Integer.parseInt(split[0])
                        val month = Integer.parseInt(split[1])
                        val day = Integer.parseInt(split[2])

                        var dateList: ArrayList<DateData>
                        dateList = ArrayList()
                        dateList.add(DateData(year, month, day))
                        val dateListLength = dateList.size
                        // Highlight each date that has free slots
                        for (index in 0 until dateListLength){
                            findViewById<MCalendarView>(R.id.calender).markDate(dateList[index].year,dateList[index].month, dateList[index].day).setMarkedStyle(1, Color.GREEN)
                        }

                        // The click and month listeners are set inside the loop, so they are
                        // installed only when at least one date comes back.
                        findViewById<MCalendarView>(R.id.calender).setOnDateClickListener(
                            object : OnDateClickListener() {
                                override fun onDateClick(view: View, date: DateData) {
                                    dateShow = java.lang.String.format("%d-%d-%d", date.year, date.month, date.day)
                                    println("Date Get 2"+dateShow)
                                    findViewById<TextView>(R.id.date_check).text = dateShow
                                    findViewById<TextView>(R.id.dateSet).text = dateShow
                                    // Hiding the button and slot panels here keeps a slot from the
                                    // previously tapped date from being booked against the new
                                    // date.
                                    findViewById<Button>(R.id.btnSchedule).visibility = View.GONE
                                    findViewById<TextView>(R.id.text_slot_check).visibility = View.GONE
                                    findViewById<LinearLayout>(R.id.slot_layout).visibility = View.GONE
                                     availableSlotDate(dateShow)

                                }
                            }).setOnMonthChangeListener(object : OnMonthChangeListener() {
                            override fun onMonthChange(year: Int, month: Int) {
                                // Month header is written as year-month, unpadded like the date.
                                findViewById<TextView>(R.id.textmonth).text = java.lang.String.format("%d-%d", year, month)
                            }
                        })
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(tag, "Poor Connection")
            }
        }, Response.ErrorListener {
            // On a network error the spinner is hidden and the failure is only logged; the user
            // sees no message.
            findViewById<ProgressBar>(R.id.progressBar).hide()
            Log.e(tag, "Poor Connection")
        }) {
            override fun getParams(): Map<String, String> {
                return HashMap()
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Resets the grid with a fresh adapter over the emptied list before asking the server for that
     * date's slots, so old slots vanish at once.
     */
    fun availableSlotDate(dateSlot: String){
        listconnection.clear()
        // Sets only the text here; whether the empty message is shown is decided by the reply's
        // status.
        findViewById<TextView>(R.id.empty_message).text = "No slots available"
        findViewById<RecyclerView>(R.id.recyclerViewTime).setLayoutManager(
            GridLayoutManager(applicationContext, 2)
        )
        adapterconnection = ConnectionAdapter(applicationContext, listconnection, this)
        findViewById<RecyclerView>(R.id.recyclerViewTime).setAdapter(adapterconnection)

        findViewById<ProgressBar>(R.id.progressBar)?.show()
        val tag = "avaliable_slots_by_date"
        val stringRequest = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/meetup/available_slots_by_date", Response.Listener<String> { success ->
            if (dateSlot != dateShow) return@Listener
            // The date captured when the request was made is compared with the date selected now.
            // If the user taps date A and then date B, and A's reply arrives last, that reply is
            // dropped so the grid lists only B's slots.
            try {
                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e(tag, success.toString())
                val jsonObject = JSONObject(success)
                val status = jsonObject.getString("status").toString()
                if (status == "1") {
                    findViewById<TextView>(R.id.empty_message).visibility =View.GONE
                    val jsonArray = JSONArray(jsonObject.getString("data"))
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject1 = jsonArray.getJSONObject(i)
                        val dataBin = DataBin()
                         // Each slot's time_slot, start_time and end_time are copied into a
                         // DataBin, with end_time stored in its endDate field.
                         dataBin.time = jsonObject1.getString("time_slot")
                            dataBin.startTime =jsonObject1.getString("start_time")
                            dataBin.endDate =jsonObject1.getString("end_time")
                        listconnection.add(dataBin)
                    }
                    // The adapter is notified once, after the whole batch has been added.
                    adapterconnection.notifyDataSetChanged()
                }else{
                    findViewById<TextView>(R.id.empty_message).visibility =View.VISIBLE
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(tag, "Poor Connection")
            }
        }, Response.ErrorListener {
            findViewById<ProgressBar>(R.id.progressBar).hide()
            Log.e(tag, "Poor Connection")
        }) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                // The date is sent in the same unpadded form as dateShow.
                params["date"]= dateSlot.toString()
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }
    /**
     * Books the meetup. On status "1" it opens MeetupSuccess with the date and slot. Any other
     * status or an unparsable reply shows an alert, while a network error is only logged.
     */
    private fun submit() {
        findViewById<ProgressBar>(R.id.progressBar)?.show()
        val tag = "schedule_meetup"
        val stringRequest = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/meetup/schedule_meetup", Response.Listener<String> { success ->
            try {
                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e(tag, success.toString())
                if (JSONObject(success).getString("status").toString() == "1") {
                    val intent = Intent(applicationContext, MeetupSuccess::class.java)
                    intent.putExtra("date",dateShow)
                    intent.putExtra("time",timeSlot)
                    // Clearing the task means a back press from the success screen cannot return
                    // here and book again.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                } else {
                    showAlert("Unable to schedule the meetup. Please try again.")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(tag, "Poor Connection")
                showAlert("Unable to schedule the meetup. Please try again.")
            }
        }, Response.ErrorListener {
            findViewById<ProgressBar>(R.id.progressBar).hide()
            Log.e(tag, "Poor Connection")
        }) {
            override fun getParams(): Map<String, String> {
                // Volley calls getParams when it builds the body, so these values are read at that
                // moment rather than when submit is called.
                val params = HashMap<String, String>()
                params["id"]="0"
                // User id comes from the stored session.
                params["user_id"]=AppSession.getInstance(applicationContext).userId.toString()
                params["date"]=dateShow
                params["slot_time"] = timeSlot
                params["timezone"] = "0"
                params["call_type"]= findViewById<EditText>(R.id.connectView).text.toString()
                params["call_type_name"]= findViewById<TextView>(R.id.hiddinCallType).text.toString()
                // scheduled_at is the device's current datetime as formatted by StaticMethods.
                params["scheduled_at"]=StaticMethods.getCurrentDatetime()
                params["start_time"] = startTime
                params["end_time"] = endTime

                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

}
