/*
 * Collects the second step of an event form and passes it on to the next step. The step covers
 * host type, public or private visibility, online or offline mode, fee and currency, start and end
 * date and time, and a contact email. init wires the spinners, radio buttons, checkbox and
 * pickers, then calls loadEvent, which posts eventId to the event_details endpoint. On status "1"
 * it fills the same widgets and the eventType and eventMode fields from the reply. The Next button
 * runs validation, then validation1, which show the first missing field through parent.showAlert.
 * Only when every check passes does dataSend build a Bundle from the earlier step's arguments plus
 * this step's values and swap in EventCreateThree.
 */
package com.lanlefen.ui.event_new.create

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import android.widget.TimePicker

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.LinearLayoutCompat

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.ConvertTo
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.toast

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.json.JSONException
import org.json.JSONObject

class EventCreateTwo : BaseFragment() {
    /**
     * Set in init from the application context, not the activity, and used for AppSession and the
     * Volley queue. It must not be read before init runs; dialogs and alerts go through parent
     * instead.
     */
    lateinit var mContext: Context
    /**
     * Starts as "0" and is overwritten in init from the "event_id" argument. It is sent as the
     * "id" parameter in loadEvent and forwarded as "event_id" in dataSend.
     */
    var eventId = "0"
    /**
     * Host type sent as "hostType". Only the host spinner listeners set it: "Partnered/External
     * Events" becomes "External", and the other listed labels are kept as they are. It stays ""
     * until one of those labels is selected.
     */
    var eventTypeValue = ""
    /**
     * "Public" or "Private", set by a radio click or by loadEvent. It stays "" until then and is
     * forwarded as "eventType".
     */
    var eventType = ""
    /**
     * "Online" or "Offline", set by the mode radio clicks or by loadEvent, and forwarded as
     * "eventMode".
     */
    var eventMode = ""
    var filePath = ""
    /**
     * Filled by loadEvent with the event's image_url when that value is not empty.
     */
    var event_image_url = ""

    companion object {
        /**
         * Static, so every EventCreateTwo uses whichever EventCreateNew was passed last to
         * newInstance. It must be set before init runs, because the pickers, toasts, alerts and
         * fragment replacement all go through it.
         */
        lateinit var parent: EventCreateNew
        fun newInstance(parent1: EventCreateNew): EventCreateTwo {
            parent = parent1
            return EventCreateTwo()
        }
    }


    /**
     * Only inflates the layout. All wiring waits for onViewCreated, because the requireView
     * lookups need the view this returns.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.event_create_two, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, so every requireView call inside init and its listeners can
        // find its widgets.
        init()

    }

    fun init() {
        mContext = activity?.applicationContext!!

        // When the argument is absent, the nullable toString yields the text "null", and that text
        // becomes the id sent to the server.
        eventId = arguments?.getString("event_id").toString()

        // The session email is lowercased, prefilled into the email field, and its domain decides
        // which of the two host spinners is shown.
        var email = AppSession.getInstance(mContext).email?.toLowerCase()
        var view = requireView().findViewById<EditText>(R.id.email)
        view.setText(email)
        // Staff accounts (company domain) get the extended host type list
        var domain = email?.split("@")?.toTypedArray()
        if (domain?.get(1) == "company.example") {
            requireView().findViewById<AppCompatSpinner>(R.id.event_create_lx).visibility = View.VISIBLE

            // Only event_create_lx is made visible and wired here. event_create_type keeps the
            // visibility its layout gives it, so its selected position stays at 0.
            requireView().findViewById<AppCompatSpinner>(R.id.event_create_lx)?.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    // The first child is the view showing the current choice; it is restyled white
                    // at 15 each time before the label is mapped. "Partnered/External Events"
                    // shows the registration layout, while Indivisual and LanleFen hide it. "Club"
                    // sets the value but leaves the layout's visibility as it was. Any other
                    // label, such as a prompt entry, leaves eventTypeValue unchanged.
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        (parent?.getChildAt(0) as TextView).setTextColor(Color.WHITE)
                        (parent?.getChildAt(0) as TextView).textSize = 15f

                        if (requireView().findViewById<AppCompatSpinner>(R.id.event_create_lx).selectedItem.toString().trim() == "Indivisual") {
                            eventTypeValue = "Indivisual"
                            requireView().findViewById<LinearLayoutCompat>(R.id.event_registration_layout).visibility =View.GONE
                        } else if (requireView().findViewById<AppCompatSpinner>(R.id.event_create_lx).selectedItem.toString().trim() == "LanleFen") {
                            eventTypeValue = "LanleFen"
                            requireView().findViewById<LinearLayoutCompat>(R.id.event_registration_layout).visibility =View.GONE
                        } else if (requireView().findViewById<AppCompatSpinner>(R.id.event_create_lx).selectedItem.toString().trim() == "Partnered/External Events") {
                            eventTypeValue = "External"
                            requireView().findViewById<LinearLayoutCompat>(R.id.event_registration_layout).visibility =View.VISIBLE
                        } else if (requireView().findViewById<AppCompatSpinner>(R.id.event_create_lx).selectedItem.toString().trim() == "Club") {
                            eventTypeValue = "Club"
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
        } else {
            // The non-domain path wires event_create_type, whose mapping has no "LanleFen" case;
            // otherwise it behaves like the listener above.
            requireView().findViewById<AppCompatSpinner>(R.id.event_create_type).visibility = View.VISIBLE

            requireView().findViewById<AppCompatSpinner>(R.id.event_create_type)?.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        (parent?.getChildAt(0) as TextView).setTextColor(Color.WHITE)
                        (parent?.getChildAt(0) as TextView).textSize = 15f

                        if (requireView().findViewById<AppCompatSpinner>(R.id.event_create_type).selectedItem.toString().trim() == "Indivisual") {
                            eventTypeValue= "Indivisual"
                            requireView().findViewById<LinearLayoutCompat>(R.id.event_registration_layout).visibility =View.GONE

                        } else if (requireView().findViewById<AppCompatSpinner>(R.id.event_create_type).selectedItem.toString().trim() == "Partnered/External Events") {
                            eventTypeValue = "External"
                            requireView().findViewById<LinearLayoutCompat>(R.id.event_registration_layout).visibility =View.VISIBLE

                        } else if (requireView().findViewById<AppCompatSpinner>(R.id.event_create_type).selectedItem.toString().trim() == "Club") {
                            eventTypeValue = "Club"
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
        }



        // These click listeners fire only on user taps, not when isChecked is set in code.
        // loadEvent therefore assigns eventType and eventMode itself.
        requireView().findViewById<RadioButton>(R.id.rdbPublic).setOnClickListener {
            eventType = "Public"
        }
        requireView().findViewById<RadioButton>(R.id.rdbPrivate).setOnClickListener {
            eventType = "Private"
        }

        // Choosing Online shows the link row, hides the address row, and empties the link field.
        // Switching modes back and forth discards whatever link was typed.
        requireView().findViewById<RadioButton>(R.id.rdbOnline).setOnClickListener {
            requireView().findViewById<LinearLayoutCompat>(R.id.link_layout).visibility = View.VISIBLE
            requireView().findViewById<LinearLayoutCompat>(R.id.address_layout).visibility = View.GONE

            requireView().findViewById<AppCompatEditText>(R.id.event_link).setText(null)
            requireView().findViewById<AppCompatEditText>(R.id.event_link).setText("")
            eventMode = "Online"
        }

        // Offline mirrors Online: it shows the address row and empties the location field.
        requireView().findViewById<RadioButton>(R.id.rdbOffline).setOnClickListener {
            requireView().findViewById<LinearLayoutCompat>(R.id.link_layout).visibility = View.GONE
            requireView().findViewById<LinearLayoutCompat>(R.id.address_layout).visibility = View.VISIBLE

            requireView().findViewById<AppCompatEditText>(R.id.event_location).setText("")
            eventMode = "Offline"
        }


        // When ckbFee is checked, price is cleared, hidden and disabled, and currency is disabled.
        // validation1 then skips the price check, but dataSend still sends "" as the fee together
        // with the currency spinner's current item.
        var checkBox = requireView().findViewById<CheckBox>(R.id.ckbFee)
        if (checkBox != null) {
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    requireView().findViewById<EditText>(R.id.price).setText("")
                    requireView().findViewById<EditText>(R.id.price).visibility = View.GONE
                    requireView().findViewById<EditText>(R.id.price).setEnabled(false)
                    requireView().findViewById<AppCompatSpinner>(R.id.currency).setEnabled(false)
                } else {
                    requireView().findViewById<EditText>(R.id.price).visibility = View.VISIBLE
                    requireView().findViewById<EditText>(R.id.price).setEnabled(true)
                    requireView().findViewById<AppCompatSpinner>(R.id.currency).setEnabled(true)
                }
            }
        }

        // The currency listener only restyles the shown item; the chosen currency is read from the
        // spinner in dataSend.
        requireView().findViewById<AppCompatSpinner>(R.id.currency)?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    (parent?.getChildAt(0) as TextView).setTextColor(Color.WHITE)
                    (parent?.getChildAt(0) as TextView).textSize = 15f

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }


        // The four date and time fields go through readyOnlyEditText before the click listeners
        // below are attached. Their text is written by the picker callbacks.
        readyOnlyEditText(requireView().findViewById<EditText>(R.id.start_date)!!)
        readyOnlyEditText(requireView().findViewById<EditText>(R.id.start_time)!!)
        readyOnlyEditText(requireView().findViewById<EditText>(R.id.end_date)!!)
        readyOnlyEditText(requireView().findViewById<EditText>(R.id.end_time)!!)

        // Each date field opens showDate with itself, so showDate can tell start from end by view
        // id.
        requireView().findViewById<EditText>(R.id.start_date).setOnClickListener {
            var input: EditText? = requireView().findViewById<EditText>(R.id.start_date)
            showDate(input!!)
        }
        requireView().findViewById<EditText>(R.id.end_date).setOnClickListener {
            var input: EditText? = requireView().findViewById<EditText>(R.id.end_date)
            showDate(input!!)
        }
        // Each time field opens showTime with itself; no check ties end time to start time.
        requireView().findViewById<EditText>(R.id.start_time).setOnClickListener {
            var input: EditText? = requireView().findViewById<EditText>(R.id.start_time)
            showTime(input!!)
        }
        requireView().findViewById<EditText>(R.id.end_time).setOnClickListener {
            var input: EditText? = requireView().findViewById<EditText>(R.id.end_time)
            showTime(input!!)
        }


        requireView().findViewById<TextView>(R.id.btnNext).setOnClickListener {
            // The only path to the next step: validation, then validation1, then dataSend.
            validation()

        }

        // Club users never see the host type row, which matches the club branch in validation that
        // skips host checks.
        if (arguments?.getString("user_type").toString().trim() == "club") {
            requireView().findViewById<LinearLayoutCompat>(R.id.event_host_type_layout).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayoutCompat>(R.id.event_host_type_layout).visibility = View.VISIBLE
        }

        // Runs last, after all listeners are attached. loadEvent sets the host spinners only
        // through setSelection and never assigns eventTypeValue directly.
        loadEvent(eventId)
    }

    /**
     * Gate for the end date picker, set true once a start date is picked or an event is loaded.
     * showDate tests it with == false, so a null value would also let the end picker open.
     */
    private var isEndDateSelected: Boolean? = false
    fun isEndDateSelected() = isEndDateSelected
    fun setEndDateSelected(endDateSelected: Boolean?) {
        isEndDateSelected = endDateSelected
    }


    /**
     * Holds the picked start date and serves as the end picker's minimum. set(year, month, day)
     * changes only the date fields, so the time of day stays at the moment the fragment was
     * created.
     */
    val calEndDate: Calendar = Calendar.getInstance()

    /**
     * End date is refused with a toast until a start date exists. The picker opens on today and
     * takes today as its minimum; for the end date, the minimum becomes calEndDate.
     */
    private fun showDate(editText: EditText) {
        if (editText.id == R.id.end_date) {
            if (isEndDateSelected() == false) {
                toast(parent, "Please select the start date first")
                return
            }
        }
        val mcurrentDate = Calendar.getInstance()
        val mYear = mcurrentDate[Calendar.YEAR]
        val mMonth = mcurrentDate[Calendar.MONTH]
        val mDay = mcurrentDate[Calendar.DAY_OF_MONTH]
        val mDatePicker =
            DatePickerDialog(parent, R.style.MySpinnerDatePickerStyle, { datepicker: DatePicker, selectedyear: Int, selectedmonth: Int, selectedday: Int ->
                editText!!.setText("" + selectedday + "/" + (selectedmonth + 1) + "/" + selectedyear)
                // The chosen start date becomes the earliest allowed end date
                if (editText.id == R.id.start_date) {
                    setEndDateSelected(true)
                    calEndDate.set(selectedyear, selectedmonth, selectedday)
                }
            }, mYear, mMonth, mDay)

        // The minimum is the current instant, so today stays selectable but earlier days do not.
        // For the end field, this is replaced by the start date held in calEndDate.
        mDatePicker.datePicker.minDate = mcurrentDate.timeInMillis
        if (editText.id == R.id.end_date) mDatePicker.datePicker.minDate = calEndDate.timeInMillis
        mDatePicker.show()
    }

    /**
     * Builds a Calendar for today at the given hour and minute and formats it as 12-hour text. For
     * example, hr 14 and min 5 give "02:05 PM". The replace calls uppercase a lowercase marker,
     * which the default locale may produce.
     */
    private fun getTime(hr: Int, min: Int): String {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hr)
        calendar.set(Calendar.MINUTE, min)
        calendar.set(Calendar.SECOND, 0)
        val date: Date = calendar.getTime()
        val sdf = SimpleDateFormat("hh:mm a")
        return sdf.format(date).replace("pm", "PM").replace("am", "AM")
    }

    /**
     * The picker starts at the current hour and minute in 12-hour mode (the false argument) and
     * writes getTime's text into the field.
     */
    private fun showTime(editText: EditText) {
        val mcurrentTime = Calendar.getInstance()
        val hour = mcurrentTime[Calendar.HOUR_OF_DAY]
        val minute = mcurrentTime[Calendar.MINUTE]
        var mTimePicker: TimePickerDialog
        mTimePicker = TimePickerDialog(activity, { timePicker: TimePicker?, selectedHour: Int, selectedMinute: Int -> editText!!.setText(getTime(selectedHour, selectedMinute)) }, hour, minute, false)
        mTimePicker.setTitle("Select Time")
        mTimePicker.show()
    }


    /**
     * Checks run in a fixed order and show only the first failure; validation1 continues once
     * host, visibility and mode checks pass. Club users need only a mode plus its link or
     * location. In the club branch, visibility is not checked.
     */
    fun validation() {
        if (arguments?.getString("user_type").toString().trim() == "club") {
            if (!requireView().findViewById<RadioButton>(R.id.rdbOnline).isChecked() && !requireView().findViewById<RadioButton>(R.id.rdbOffline).isChecked()) {
                parent.showAlert("Event Mode is required")
            } else if (requireView().findViewById<RadioButton>(R.id.rdbOnline).isChecked()) if (!Validation.isEmpty(requireView().findViewById<EditText>(R.id.event_link).text.toString())) {
                validation1()
            } else {
                parent.showAlert("Event link is required")
            } else if (requireView().findViewById<RadioButton>(R.id.rdbOffline).isChecked()) if (!Validation.isEmpty(requireView().findViewById<EditText>(R.id.event_location).text.toString())) {
                validation1()
            } else {
                parent.showAlert("Event location is required")
            }
        } else {
            // Position 0 is treated as "nothing chosen". Only one host spinner is visible, and the
            // hidden one sits at 0, so the visible one decides. For example, type at 0 and lx at 2
            // gives false, and the check passes.
            if (requireView().findViewById<AppCompatSpinner>(R.id.event_create_type).selectedItemPosition< 1  && requireView().findViewById<AppCompatSpinner>(R.id.event_create_lx).selectedItemPosition< 1) {
                parent.showAlert("Event Host is required")
            } else if (requireView().findViewById<AppCompatSpinner>(R.id.event_create_type).selectedItem.toString().trim() == "Partnered/External Events" ||
                requireView().findViewById<AppCompatSpinner>(R.id.event_create_lx).selectedItem.toString().trim() == "Partnered/External Events"
            ) {
                if (!Validation.isEmpty(requireView().findViewById<EditText>(R.id.event_registration).text.toString())) {
                    if (!requireView().findViewById<RadioButton>(R.id.rdbPublic).isChecked() && !requireView().findViewById<RadioButton>(R.id.rdbPrivate).isChecked()) {
                        parent.showAlert("Event Type is required")
                    } else if (requireView().findViewById<RadioButton>(R.id.rdbOnline).isChecked()) if (!Validation.isEmpty(requireView().findViewById<EditText>(R.id.event_link).text.toString())) {
                        validation1()
                    } else {
                        parent.showAlert("Event link is required")
                    } else if (requireView().findViewById<RadioButton>(R.id.rdbOffline).isChecked()) if (!Validation.isEmpty(requireView().findViewById<EditText>(R.id.event_location).text.toString())) {
                        validation1()
                    } else {
                        parent.showAlert("Event location is required")
                    } else {
                        parent.showAlert("Event Mode is required")
                    }
                } else {
                    parent.showAlert("Event Registration is required")
                }
            }
            else{
                // Non-external hosts need visibility, then mode, then the link or location that
                // matches the mode.
                if (!requireView().findViewById<RadioButton>(R.id.rdbPublic).isChecked() && !requireView().findViewById<RadioButton>(R.id.rdbPrivate).isChecked()) {
                    parent.showAlert("Event Type is required")
                } else if (!requireView().findViewById<RadioButton>(R.id.rdbOnline).isChecked() && !requireView().findViewById<RadioButton>(R.id.rdbOffline).isChecked()) {
                    parent.showAlert("Event Mode is required")
                } else if (requireView().findViewById<RadioButton>(R.id.rdbOnline).isChecked()) if (!Validation.isEmpty(requireView().findViewById<EditText>(R.id.event_link).text.toString())) {
                    validation1()
                } else {
                    parent.showAlert("Event link is required")
                } else if (requireView().findViewById<RadioButton>(R.id.rdbOffline).isChecked()) if (!Validation.isEmpty(requireView().findViewById<EditText>(R.id.event_location).text.toString())) {
                    validation1()
                } else {
                    parent.showAlert("Event location is required")
                }


            }
        }

    }

    /**
     * Requires a price unless ckbFee is checked. Both branches then require start date, start
     * time, end date and end time, in that order, followed by an email accepted by
     * Validation.isValidEmail. Only then does dataSend run.
     */
    fun validation1() {
        if (!requireView().findViewById<CheckBox>(R.id.ckbFee).isChecked() ) {
            if (!Validation.isEmpty(requireView().findViewById<EditText>(R.id.price).text.toString())) {
                    if (!Validation.isEmpty(requireView().findViewById<EditText>(R.id.start_date).text.toString())) {
                        if (!Validation.isEmpty(requireView().findViewById<EditText>(R.id.start_time).text.toString())) {

                            if (!Validation.isEmpty(requireView().findViewById<EditText>(R.id.end_date).text.toString())) {
                                if (!Validation.isEmpty(requireView().findViewById<EditText>(R.id.end_time).text.toString())) {
                                    if (Validation.isValidEmail(requireView().findViewById<EditText>(R.id.email).text.toString())) {
                                        dataSend()
                                    } else {
                                        parent.showAlert("Email Id is required")
                                    }
                                } else {
                                    parent.showAlert("Event End Time is required")
                                }
                            } else {

                                parent.showAlert("Event End Date is required")
                            }

                        } else {
                            parent.showAlert("Event Start Time is required")
                        }
                    } else {
                        parent.showAlert("Event Start Date is required")
                    }
                } else {
                    parent.showAlert("Event price is required")
                }
 } else {
            if (!Validation.isEmpty(requireView().findViewById<EditText>(R.id.start_date).text.toString())) {
                if (!Validation.isEmpty(requireView().findViewById<EditText>(R.id.start_time).text.toString())) {
                    if (!Validation.isEmpty(requireView().findViewById<EditText>(R.id.end_date).text.toString())) {
                        if (!Validation.isEmpty(requireView().findViewById<EditText>(R.id.end_time).text.toString())) {
                            if (Validation.isValidEmail(requireView().findViewById<EditText>(R.id.email).text.toString())) {
                                dataSend()
                            } else {
                                parent.showAlert("Email Id is required")
                            }
                        } else {
                            parent.showAlert("Event End Time is required")
                        }
                    } else {

                        parent.showAlert("Event End Date is required")
                    }

                } else {
                    parent.showAlert("Event Start Time is required")
                }
            } else {
                parent.showAlert("Event Start Date is required")
            }
        }


    }

    /**
     * Copies the first step's arguments (ids, user and club type, title, detail, industry,
     * function, category) and this step's values into a new Bundle. It then replaces the current
     * fragment with EventCreateThree carrying that Bundle.
     */
    fun dataSend() {
        var bundle = Bundle()
        bundle.putString("event_id", eventId)
        bundle.putString("club_id", arguments?.getString("club_id").toString().trim())
        bundle.putString("user_type", arguments?.getString("user_type")).toString().trim()
        bundle.putString("club_type", arguments?.getString("club_type").toString().trim())
        // The image comes from the session's uploadImagePath, not from event_image_url loaded for
        // an existing event.
        bundle.putString("image", AppSession.getInstance(mContext).uploadImagePath.toString())
        bundle.putString("event_title", arguments?.getString("event_title").toString().trim())
        bundle.putString("event_detail", arguments?.getString("event_detail").toString().trim())
        bundle.putString("industry", arguments?.getString("industry").toString())
        bundle.putString("function", arguments?.getString("function").toString())
        bundle.putString("category", arguments?.getString("category").toString())
        bundle.putString("hostType", eventTypeValue)
        bundle.putString("eventType", eventType)
        bundle.putString("eventMode", eventMode)
        // All three of registration link, venue and link are sent whatever the mode or host type.
        // The link and location fields are cleared only when the mode radio is tapped.
        bundle.putString("eventRegistrationLink", requireView().findViewById<AppCompatEditText>(R.id.event_registration).text.toString())
        bundle.putString("eventVenue", requireView().findViewById<AppCompatEditText>(R.id.event_location).text.toString().trim())
        bundle.putString("eventLink", requireView().findViewById<AppCompatEditText>(R.id.event_link).text.toString().trim())
        bundle.putString("fee", requireView().findViewById<EditText>(R.id.price).text.toString())
        bundle.putString("eventCurrency", requireView().findViewById<AppCompatSpinner>(R.id.currency).selectedItem.toString().trim())


        // Dates are converted from the displayed dd/MM/yyyy form to yyyy-MM-dd by ConvertTo.date;
        // an empty field stays "".
        var startDate =""
        if (!Validation.isEmpty(requireView().findViewById<EditText>(R.id.start_date).text.toString())) {
            startDate = ConvertTo.date("dd/MM/yyyy","yyyy-MM-dd", requireView().findViewById<EditText>(R.id.start_date).text.toString())
        }

        var endDate =""
        if (!Validation.isEmpty(requireView().findViewById<EditText>(R.id.end_date).text.toString())) {
            endDate = ConvertTo.date("dd/MM/yyyy","yyyy-MM-dd", requireView().findViewById<EditText>(R.id.end_date).text.toString())
        }

        bundle.putString("eventStartDate",startDate)
        bundle.putString("eventEndDate", endDate)
        // Times are forwarded exactly as displayed, in the "hh:mm a" form that getTime writes.
        bundle.putString("eventStarttime", requireView().findViewById<EditText>(R.id.start_time).text.toString())
        bundle.putString("eventEndtime", requireView().findViewById<EditText>(R.id.end_time).text.toString())
        bundle.putString("eventEmail", requireView().findViewById<EditText>(R.id.email).text.toString())


        // The new step is created with EventCreateOne.parent, while the replacement runs through
        // this class's parent. Both statics must already be set.
        var eventCreateThree = EventCreateThree.newInstance(EventCreateOne.parent)
        eventCreateThree.setArguments(bundle)
        parent.replaceFragment(eventCreateThree)


    }


    /**
     * Loads an existing event and fills this step's widgets from it. It reads the string arrays
     * first, so server values can be turned into spinner positions with indexOf, which returns -1
     * for a value not in the array. It shows the progress bar, posts the id with a bearer token,
     * and hides the bar again in both listeners.
     */
    fun loadEvent(event_id: String) {

        val eventLxArray = resources.getStringArray(R.array.event_lx)
        val eventTypeArray = resources.getStringArray(R.array.event_type)
        val currencyArray = resources.getStringArray(R.array.yearCurrency)

        val token = AppSession.getInstance(mContext).getApiToken()
        var progress = requireView().findViewById<ProgressBar>(R.id.progressBar)
        progress?.let {
            show(it)
        }

        var urlsend = "https://203.0.113.10:3423/event/event_details"
        // Each listener returns at once if the fragment's view is gone, since every requireView
        // call after that point would throw.
        val stringRequest: StringRequest = object : StringRequest(Method.POST, urlsend, Response.Listener { response ->
            if (view == null) return@Listener



            try {
                progress = requireView().findViewById<ProgressBar>(R.id.progressBar)
                progress?.let {
                    hide(it)
                }


                Log.e("event_details", response.toString())


                val jObject = JSONObject(response)
                // Only status "1" fills the form. Any other status just hides the progress bar and
                // shows nothing.
                val status = jObject.getString("status").toString()
                if (status == "1") {

                    // getString returns "data" as JSON text, which is parsed again into an object.
                    val data_obj = JSONObject(jObject.getString("data").toString())

                    if (!Validation.isEmpty(data_obj.getString("image_url"))) event_image_url = data_obj.getString("image_url")

                    var email = data_obj.getString("email")
                    var domain = email?.split("@")?.toTypedArray()
                    // This test uses the loaded event's email, not the session's. The host spinner
                    // it shows can therefore differ from the one init chose.
                    if (domain?.get(1) == "company.example") {
                        requireView().findViewById<AppCompatSpinner>(R.id.event_create_lx).visibility = View.VISIBLE
                        // setSelection only moves the spinner. eventTypeValue changes only if the
                        // spinner's listener runs for the new item.
                        if (data_obj.getString("event_type") == "Indivisual") {
                            requireView().findViewById<AppCompatSpinner>(R.id.event_create_lx).setSelection(eventLxArray.indexOf("Indivisual"))
                        } else if (data_obj.getString("event_type") == "LanleFen") {
                            requireView().findViewById<AppCompatSpinner>(R.id.event_create_lx).setSelection(eventLxArray.indexOf("LanleFen"))
                        } else if (data_obj.getString("event_type") == "External") {
                            requireView().findViewById<AppCompatSpinner>(R.id.event_create_lx).setSelection(eventLxArray.indexOf("Partnered/External Events"))
                            requireView().findViewById<LinearLayoutCompat>(R.id.event_registration_layout).visibility = View.VISIBLE
                            requireView().findViewById<AppCompatEditText>(R.id.event_registration).setText(data_obj.getString("external_event_link"))
                        }
                    }
                    else {
                        requireView().findViewById<AppCompatSpinner>(R.id.event_create_type).visibility = View.VISIBLE
                        if (data_obj.getString("event_type") == "Indivisual") {
                            requireView().findViewById<AppCompatSpinner>(R.id.event_create_type).setSelection(eventTypeArray.indexOf("Indivisual"))
                        } else if (data_obj.getString("event_type") == "External") {
                            requireView().findViewById<AppCompatSpinner>(R.id.event_create_type).setSelection(eventTypeArray.indexOf("Partnered/External Events"))
                            requireView().findViewById<LinearLayoutCompat>(R.id.event_registration_layout).visibility = View.VISIBLE
                            requireView().findViewById<AppCompatEditText>(R.id.event_registration).setText(data_obj.getString("external_event_link"))
                        }

                    }

                    // Any type other than "Public" is treated as Private, both in the radios and
                    // in eventType.
                    if(data_obj.getString("type") == "Public"){
                        requireView().findViewById<RadioButton>(R.id.rdbPublic).isChecked = true
                        requireView().findViewById<RadioButton>(R.id.rdbPrivate).isChecked = false
                        eventType = "Public"
                    }
                    else{
                        requireView().findViewById<RadioButton>(R.id.rdbPublic).isChecked = false
                        requireView().findViewById<RadioButton>(R.id.rdbPrivate).isChecked = true
                        eventType = "Private"
                    }


                    // Any mode other than "Online" is treated as Offline; the matching row is
                    // shown and filled from event_link or venue.
                    if(data_obj.getString("mode") == "Online"){
                        requireView().findViewById<RadioButton>(R.id.rdbOnline).isChecked = true
                        requireView().findViewById<RadioButton>(R.id.rdbOffline).isChecked = false
                        requireView().findViewById<AppCompatEditText>(R.id.event_link).setText(data_obj.getString("event_link"))
                        requireView().findViewById<LinearLayoutCompat>(R.id.link_layout).visibility = View.VISIBLE
                        eventMode ="Online"
                    }
                    else{
                        requireView().findViewById<RadioButton>(R.id.rdbOnline).isChecked = false
                        requireView().findViewById<RadioButton>(R.id.rdbOffline).isChecked = true
                        requireView().findViewById<LinearLayoutCompat>(R.id.address_layout).visibility = View.VISIBLE
                        requireView().findViewById<AppCompatEditText>(R.id.event_location).setText(data_obj.getString("venue"))

                        eventMode ="Offline"
                    }



                    // The currency position comes from indexOf over yearCurrency.
                    requireView().findViewById<AppCompatSpinner>(R.id.currency).setSelection(currencyArray.indexOf(data_obj.getString("currency")))


                    // Server dates in yyyy-MM-dd are converted to the dd/MM/yyyy form that
                    // dataSend converts back.
                    var startDate = ConvertTo.date("yyyy-MM-dd","dd/MM/yyyy", data_obj.getString("start_date"))
                    var endDate = ConvertTo.date("yyyy-MM-dd","dd/MM/yyyy", data_obj.getString("end_date"))
                    requireView().findViewById<EditText>(R.id.start_date).setText(startDate)
                    requireView().findViewById<EditText>(R.id.start_date).setText(startDate)
                    requireView().findViewById<EditText>(R.id.end_date).setText(endDate)
                    // This opens the end date picker's gate, but calEndDate is not set from the
                    // loaded start date. The end picker's minimum therefore stays at the
                    // fragment's creation time until a start date is picked.
                    setEndDateSelected(true)
                    requireView().findViewById<EditText>(R.id.start_time).setText(data_obj.getString("start_time"))
                    requireView().findViewById<EditText>(R.id.end_time).setText(data_obj.getString("end_time"))
                    // The email field is overwritten with the event's email, replacing the session
                    // email set in init.
                    requireView().findViewById<EditText>(R.id.email).setText(data_obj.getString("email"))

                }
            } catch (e: JSONException) {
                // A malformed reply or a missing key, including any getString above, lands here.
                // Fields already filled before the failing key stay filled.
                e.printStackTrace()
                Log.e("event_details", "Poor Connection")
                parent.showAlert("Unable to load event details")
            }
        }, Response.ErrorListener { e ->
            if (view == null) return@ErrorListener
            // On a network or HTTP error, the captured progress reference is hidden and a generic
            // alert is shown.
            Log.e("event_details", "Poor Connection")
            progress?.let {
                hide(it)
            }
            parent.showAlert("Poor Connection")
        })


        {
            // The event id goes in the POST form body under "id".
            override fun getParams(): Map<String, String> {
                val map: MutableMap<String, String> = HashMap()
                map["id"] = event_id

                return map
            }


            override fun getHeaders(): Map<String, String> {

                val map: MutableMap<String, String> = HashMap()

                // The token is read once, when loadEvent runs, and sent as a bearer Authorization
                // header.
                map["Authorization"] = "Bearer " + token


                return map
            }
        }
        // Requests go through the shared VolleySingleton queue, built from the application
        // context, and answer asynchronously.
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)

    }


}
