/*
 * Supplies an activity base class with small view helpers and a family of picker dialogs that fill
 * form fields from server lists. Each load method inflates a list layout into an AlertDialog and
 * stores it in the shared dialog field. It then attaches an adapter over an empty DataBin list,
 * queues a Volley POST, wires the search box to the adapter's filter and finally shows the dialog.
 * The response listener parses a status/data JSON envelope and appends one DataBin per array
 * element, so rows arrive after the dialog is already on screen. Single-pick dialogs hand the
 * target EditText and hidden TextView to their adapter, while multi-pick dialogs restore a
 * selection from the hidden TextView and, when Select is pressed, save it back as a JSON array
 * string.
 */
package com.lanlefen.appSDK

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.adapters.CountryDialogAdapter
import com.lanlefen.appSDK.adapters.SelectMultipleCategotyAdapter
import com.lanlefen.appSDK.adapters.SelectMultipleFuncationNameadapter
import com.lanlefen.appSDK.adapters.SelectMultipleFuncationadapter
import com.lanlefen.appSDK.adapters.SelectMultipleIndustryNameadapter
import com.lanlefen.appSDK.adapters.SelectMultipleIndustryadapter
import com.lanlefen.appSDK.adapters.SelectSingleCategotyAdapter
import com.lanlefen.appSDK.adapters.ServiceSubCategoryDialogAdapter
import com.lanlefen.appSDK.adapters.SingleSelectDialogAdapter
import com.lanlefen.appSDK.adapters.UserListDialogAdapter
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.auth.Adapter.DesigationAdapter
import com.lanlefen.ui.auth.Adapter.LocationPartnerAdapter
import com.lanlefen.ui.meetup.adapter.CallTypeAdapter
import com.lanlefen.ui.meetup.adapter.LocationAdapter
import com.lanlefen.ui.reward.partner.adapter.BrandPartnerAdapter

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * Open AppCompatActivity subclass whose helpers are inherited by subclassing screens. Every loader
 * takes an Activity for inflating and theming its dialog, but reads the API token, and in some
 * cases the session user id, through this instance's applicationContext, so this instance must
 * already have a context when a loader runs.
 */
open class HelperMethods : AppCompatActivity() {
    /**
     * Holds only the dialog from the most recent load call, because every loader assigns it before
     * building its adapter. Being lateinit, reading it before any loader has run throws
     * UninitializedPropertyAccessException. The Cancel and Select click lambdas below read this
     * field at click time rather than a local copy, so they act on whichever dialog was created
     * last.
     */
    lateinit var dialog:Dialog
    /**
     * Builds a one-button message box from the alert_box layout, with this activity as the
     * context. The method is open, so a subclass override also changes what validationError shows.
     */
    open fun showAlert(msg: String) {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.alert_box, null)
        dialogBuilder.setView(dialogView)

        val title = dialogView.findViewById<View>(R.id.setTitle) as TextView
        val txt = dialogView.findViewById<View>(R.id.message) as TextView
        val dialogButton = dialogView.findViewById<View>(R.id.btnOk) as Button
        txt.text = msg
        // The dialog has to exist before the OK listener is set, because that lambda captures
        // alertDialog. The builder defines no buttons of its own, so the layout's button is the
        // only in-dialog way to close it, besides the default back or outside-touch cancel.
        val alertDialog = dialogBuilder.create()
        dialogButton.setOnClickListener { alertDialog.dismiss() }
        alertDialog.show()
    }

    /**
     * Routes validation messages through showAlert, so they use the same layout and follow any
     * subclass override of showAlert.
     */
    fun validationError(errorMessage: String) {
        showAlert(errorMessage)
    }

    /**
     * Turns an EditText into a tap target that cannot be typed into. Clickable stays true while
     * focus, cursor, key listener and soft keyboard are all turned off, so an OnClickListener the
     * caller sets still fires on a tap.
     */
    open fun readyOnlyEditText(edt: EditText) {
        edt.isClickable = true
        edt.isFocusable = false
        edt.isCursorVisible = false
        // A null keyListener blocks key and IME input, but setText from code still works. The
        // multi-pickers rely on that to write labels such as "3 Selected" into their editText.
        edt.keyListener = null
        edt.showSoftInputOnFocus = false
    }

    /**
     * s is inserted into the markup without escaping, so characters such as < or & in it are
     * parsed as HTML. The SPANNABLE buffer type keeps the underline and color spans that fromHtml
     * produces.
     */
    open fun getUnderLine(attachment: TextView, s: String) {
        attachment.setText(
            Html.fromHtml("<u><font color='blue'>$s</font></u>"),
            TextView.BufferType.SPANNABLE
        )
    }

    /**
     * Reads versionName for this activity's own packageName through the PackageManager of the
     * given context. If that package cannot be found, the declared NameNotFoundException
     * propagates to the caller.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getAppVersion(context: Context): String {
        val pInfo = context.packageManager.getPackageInfo(packageName, 0)
        return pInfo.versionName
    }

    /**
     * Renders s as an underlined blue anchor pointing at url. url sits inside single quotes, so a
     * single quote within it ends the href attribute early.
     */
    open fun getHyperLink(attachment: TextView, s: String, url: String) {
        attachment.setLinksClickable(true)
        // LinkMovementMethod is what turns a tap on the URLSpan made by fromHtml into opening the
        // link. Without it the text only looks like a link.
        attachment.movementMethod = LinkMovementMethod.getInstance()
        attachment.setText(
            Html.fromHtml("<a href='$url'><u><font color='blue'>$s</font></u></a>"),
            TextView.BufferType.SPANNABLE
        )
    }

    /**
     * Wraps a plain string as an OkHttp body with the text/plain media type, which toRequestBody
     * encodes as UTF-8. This is separate from the Volley requests the loaders send.
     */
    open fun getRequestBody(data: String): RequestBody {
        return data.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    /**
     * Opens a searchable single-pick country list titled dialogTitle. editText and hiddenFieldId
     * go straight to CountryDialogAdapter together with the dialog, and this method never writes
     * to them itself.
     */
    fun loadCountry(
        activity: Activity,
        dialogTitle: String,
        editText: EditText,
        hiddenFieldId: TextView
    ) {

        // Uses the platform android.app.AlertDialog with MyDialogTheme, unlike the androidx
        // builder in showAlert. Every loader below repeats this builder, inflate, find-views and
        // create sequence.
        val dialogBuilder = android.app.AlertDialog.Builder(activity, R.style.MyDialogTheme)
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_list, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setTitle(dialogTitle)


        val recyclerView = dialogView.findViewById<View>(R.id.my_recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val text = dialogView.findViewById<View>(R.id.txt_search) as EditText
        // The dialog is created before the adapter because the adapter takes it as a constructor
        // argument. This assignment also replaces whatever dialog the shared field held before.
        dialog = dialogBuilder.create()

        // The list starts empty and grows only through adapter.add inside the response listener.
        val list = ArrayList<DataBin>()
        val adapter = CountryDialogAdapter(
            activity,
            list,
            dialog,
            editText,
            hiddenFieldId
        )
        recyclerView.adapter = adapter

        AppSession.getInstance(this.applicationContext).apiToken
        // Runs when Volley delivers a successful HTTP response, which happens after this method
        // has returned. By then the dialog has normally already been shown, still empty.
        val listener = Response.Listener<String> { response ->
            response?.let {
                Log.e("loadCountry", response)
            }
            try {

                // Expects an envelope like {"status":"1","data":[...]}. getString also turns a
                // numeric status 1 into "1", and re-parsing data with JSONArray accepts either a
                // real array or a string holding one. Any other status leaves the list empty and
                // shows no message.
                val jsonObject = JSONObject(response)
                if (jsonObject.getString("status") == "1") {
                    val jsonArray = JSONArray(jsonObject.getString("data"))
                    var brand: JSONObject
                    for (i in 0 until jsonArray.length()) {
                        brand = jsonArray.getJSONObject(i)
                        val bin = DataBin()
                        bin.rowId = brand.getString("id")
                        // The row label joins dial code and name with no space: phone_code "44"
                        // and country_name "United Kingdom" give "(44)United Kingdom".
                        bin.name =
                            "(" + brand.getString("phone_code") + ")" + brand.getString("country_name")
                        // countryName receives the iso3 value, not the country name; the readable
                        // name only appears inside bin.name.
                        bin.countryName = brand.getString("iso3")
                        bin.countryCode = brand.getString("phone_code")
                        // Items are added one at a time. If a later element lacks a key, getString
                        // throws: the earlier items stay in the adapter, the notify below is
                        // skipped and the catch shows the toast.
                        adapter.add(bin)
                    }
                    // A single notifyDataSetChanged after the loop refreshes the RecyclerView once
                    // for the whole batch.
                    adapter!!.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                // JSON and missing-key errors are reported as Poor Connection even though the HTTP
                // call itself succeeded. Network or HTTP failures go to errorListener instead.
                Log.d("loadCountry", "Poor Connection")
                Toast.makeText(activity, "Poor Connection", Toast.LENGTH_LONG).show()
            }
        }
        // A failed request is only logged, so the user sees the dialog stay empty with no message.
        val errorListener = Response.ErrorListener { error ->
            Log.d("loadCountry", "Poor Connection")
        }
        // An anonymous StringRequest with no overrides, so this POST carries no form parameters
        // and no Authorization header.
        val postRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/country_list",
            listener, errorListener
        ) {}
        // The request goes into the queue held by VolleySingleton, which is obtained with the
        // application context rather than the activity.
        val requestQueue = VolleySingleton.getInstance(activity.applicationContext).requestQueue
        requestQueue.add(postRequest)
        // Each text change passes the whole current search string to the adapter's getFilter. The
        // before and after callbacks are required by TextWatcher and are left empty.
        text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                adapter.getFilter(s.toString())
            }
        })
        // Skips show() when the activity is finishing, since attaching a dialog window to a
        // closing activity can fail. The request has already been queued either way.
        if (!activity.isFinishing) dialog.show()
    }
    /**
     * Single-pick designation list built the same way as loadCountry but without a dialog title.
     * The request sends no parameters or Authorization header, and each row gets an id and a
     * title.
     */
    fun loadDesgination(
        activity: Activity, editText: EditText,
        hiddenFieldId: TextView
    ) {
        val dialogBuilder = android.app.AlertDialog.Builder(activity, R.style.MyDialogTheme)
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_list, null)
        dialogBuilder.setView(dialogView)

        val recyclerView = dialogView.findViewById<View>(R.id.my_recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val text = dialogView.findViewById<View>(R.id.txt_search) as EditText
        text.hint = "Search Desigation"
        dialog = dialogBuilder.create()
        val list = ArrayList<DataBin>()
        val adapter = DesigationAdapter(
            activity,
            list,
            dialog,
            editText,
            hiddenFieldId
        )
        // The adapter is attached while its list is still empty; rows appear only after the
        // response is parsed.
        recyclerView.adapter = adapter
        val listener = Response.Listener<String> { response ->
            response?.let {
                Log.e("designation_list", response)
            }
            try {

                val jsonObject = JSONObject(response)
                if (jsonObject.getString("status") == "1") {
                    val jsonArray = JSONArray(jsonObject.getString("data"))
                    var brand: JSONObject
                    for (i in 0 until jsonArray.length()) {
                        brand = jsonArray.getJSONObject(i)
                        val bin = DataBin()
                        bin.rowId = brand.getString("id")
                        // Designations are stored in title, whereas the industry, function and
                        // country pickers store their label in name.
                        bin.title = brand.getString("title")
                        adapter.add(bin)
                    }
                    adapter!!.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                Log.d("designation_list", "Poor Connection")
                Toast.makeText(activity, "Poor Connection", Toast.LENGTH_LONG).show()
            }
        }
        // Transport failures only log under the designation_list tag; nothing is shown to the
        // user.
        val errorListener = Response.ErrorListener { error ->
            Log.d("designation_list", "Poor Connection")
        }
        // Like loadCountry, this is a bare POST with no params and no headers.
        val postRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/designation_list",
            listener, errorListener
        ) {}
        val requestQueue = VolleySingleton.getInstance(activity.applicationContext).requestQueue
        requestQueue.add(postRequest)
        text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                adapter.getFilter(s.toString())
            }
        })
        if (!activity.isFinishing) dialog.show()
    }

    /**
     * Single-pick industry list that posts user_id together with a bearer token. Unlike
     * loadMultipleIndustry it has no Cancel or Select buttons; choosing is left to
     * SingleSelectDialogAdapter, which receives editText and hiddenFieldId.
     */
    fun loadIndustry(
        activity: Activity,
        dialogTitle: String,
        editText: EditText,
        hiddenFieldId: TextView, userId: String
    ) {
        val dialogBuilder = android.app.AlertDialog.Builder(activity, R.style.MyDialogTheme)
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_list, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setTitle(dialogTitle)

        val recyclerView = dialogView.findViewById<View>(R.id.my_recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val text = dialogView.findViewById<View>(R.id.txt_search) as EditText
        text.hint = "Search Industry"
        dialog = dialogBuilder.create()
        val list = ArrayList<DataBin>()
        val adapter = SingleSelectDialogAdapter(
            activity,
            list,
            dialog,
            editText,
            hiddenFieldId
        )
        recyclerView.adapter = adapter


        // The token is read once, here, and captured by getHeaders, so a token change after this
        // call is not seen by this request.
        val apiToken = AppSession.getInstance(this.applicationContext).apiToken
        // String.valueOf turns a null response into the text "null" before it is logged.
        val listener = Response.Listener<String> { response ->
            Log.e("loadIndustry", java.lang.String.valueOf(response))
            try {

                val jsonObject = JSONObject(response)
                if (jsonObject.getString("status") == "1") {
                    val jsonArray = JSONArray(jsonObject.getString("data"))
                    var brand: JSONObject
                    for (i in 0 until jsonArray.length()) {
                        brand = jsonArray.getJSONObject(i)
                        val bin = DataBin()
                        bin.rowId = brand.getString("id")
                        // The server's title goes into name, the same field the country picker
                        // uses for its label.
                        bin.name = brand.getString("title")
                        adapter.add(bin)
                    }
                    adapter!!.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                Log.d("loadIndustry", "Poor Connection")
                Toast.makeText(activity, "Poor Connection", Toast.LENGTH_LONG).show()
            }
        }
        val errorListener = Response.ErrorListener { error ->
            Log.d("loadIndustry", "Poor Connection")
        }
        val postRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/industry_list",
            listener, errorListener
        ) {
            // Volley form-encodes this map into the POST body when it builds the request: a userId
            // of "42" gives the body user_id=42.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = userId
                return params
            }

            // Returns a new map holding only the Authorization entry; with apiToken abc the header
            // is "Bearer abc". No other headers are added by this override.
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer " + apiToken
                return headers
            }
        }
        val requestQueue = VolleySingleton.getInstance(activity.applicationContext).requestQueue
        requestQueue.add(postRequest)
        text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                adapter.getFilter(s.toString())
            }
        })
        if (!activity.isFinishing) dialog.show()
    }

    /**
     * Same flow as loadIndustry for functions, but with no search hint. The success and error
     * handlers are passed as lambdas straight to the StringRequest constructor instead of named
     * vals.
     */
    fun loadFunction(
        activity: Activity,
        dialogTitle: String,
        editText: EditText,
        hiddenFieldId: TextView, userId: String
    ) {
        val dialogBuilder = android.app.AlertDialog.Builder(activity, R.style.MyDialogTheme)
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_list, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setTitle(dialogTitle)

        val recyclerView = dialogView.findViewById<View>(R.id.my_recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val text = dialogView.findViewById<View>(R.id.txt_search) as EditText
        dialog = dialogBuilder.create()
        // Read once per call, like in loadIndustry, and captured by getHeaders below.
        val apiToken = AppSession.getInstance(this.applicationContext).apiToken
        val list = ArrayList<DataBin>()
        val adapter = SingleSelectDialogAdapter(
            activity,
            list,
            dialog,
            editText,
            hiddenFieldId
        )
        recyclerView.adapter = adapter
        val postRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/function_list",
            { response ->
                try {

                    // Same envelope rule: only status "1" fills the list, and each element
                    // contributes its id and title.
                    val jsonObject = JSONObject(response)
                    if (jsonObject.getString("status") == "1") {
                        val jsonArray = JSONArray(jsonObject.getString("data"))
                        var brand: JSONObject
                        for (i in 0 until jsonArray.length()) {
                            brand = jsonArray.getJSONObject(i)
                            val bin = DataBin()
                            bin.rowId = brand.getString("id")
                            bin.name = brand.getString("title")
                            adapter.add(bin)
                        }
                        adapter!!.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    // Parse failures log and toast, while the error lambda below only logs.
                    Log.d("loadFunction", "Poor Connection")
                    Toast.makeText(activity, "Poor Connection", Toast.LENGTH_LONG).show()
                }
            },
            { error -> Log.d("loadFunction", "Poor Connection") }
        ) {
            // Posts the caller's userId as user_id, next to the bearer header.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = userId
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer " + apiToken
                return headers
            }
        }
        val requestQueue = VolleySingleton.getInstance(activity.applicationContext).requestQueue
        requestQueue.add(postRequest)
        text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                adapter.getFilter(s.toString())
            }
        })
        // Shown only if the activity is not finishing; the response may still arrive later and
        // fill the adapter.
        if (!activity.isFinishing) dialog.show()
    }


    /**
     * Multi-select picker for the sub-categories of category_id. The current selection is restored
     * from hiddenFieldId. On Select it is written back to hiddenFieldId as a JSON array string,
     * and editText shows how many items are selected.
     */
    fun loadServiceSubCategoy(
        activity: Activity,
        dialogTitle: String,
        editText: EditText,
        hiddenFieldId: TextView,
        category_id: String
    ) {
        val dialogBuilder = android.app.AlertDialog.Builder(activity, R.style.MyDialogTheme)
        val inflater = activity.layoutInflater
        // This layout provides btnCancel and btnSelect, which are looked up below; the single-pick
        // loaders use dialog_list instead.
        val dialogView = inflater.inflate(R.layout.dialog_user_list, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setTitle(dialogTitle)
        // Here the dialog is created before the views are looked up. Only its creation before the
        // adapter matters, since the adapter is given it.
        dialog = dialogBuilder.create()
        val apiToken = AppSession.getInstance(this.applicationContext).apiToken
        val recyclerView = dialogView.findViewById<View>(R.id.my_recycler_view) as RecyclerView
        // Vertical and not reversed, the same result as the one-argument LinearLayoutManager
        // constructor used by the single-pick loaders.
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val text = dialogView.findViewById<View>(R.id.txt_search) as EditText
        val btnCancel = dialogView.findViewById<View>(R.id.btnCancel) as Button
        val btnSelect = dialogView.findViewById<View>(R.id.btnSelect) as Button
        val list = ArrayList<DataBin>()
        val adapter = ServiceSubCategoryDialogAdapter(activity, list, dialog)
        // hiddenFieldId serves as the store for the selection between openings. Its text, a JSON
        // array string written by an earlier Select, is converted back into a list of strings.
        val selectedItems: ArrayList<String> =
            StaticMethods.jsonArrayToStringArrayList(hiddenFieldId.text.toString())
        Log.e("selectedItems", hiddenFieldId.text.toString())
        // The restored selection is handed to the adapter before the adapter is attached to the
        // RecyclerView.
        adapter.selectedItem = selectedItems
        recyclerView.adapter = adapter
        val postRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/service/sub_category",
            { response ->
                try {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.getString("status") == "1") {
                        val jsonArray = JSONArray(jsonObject.getString("data"))
                        var brand: JSONObject
                        for (i in 0 until jsonArray.length()) {
                            brand = jsonArray.getJSONObject(i)
                            val bin = DataBin()
                            bin.rowId = brand.getString("id")
                            // Sub-categories keep their label in title.
                            bin.title = brand.getString("title")
                            adapter.add(bin)
                        }
                        adapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    Log.d("sub_category", "Poor Connection")
                    Toast.makeText(activity, "Poor Connection", Toast.LENGTH_LONG).show()
                }
            },
            { e -> Toast.makeText(this.applicationContext, e.toString(), Toast.LENGTH_LONG).show() }
        ) {
            // The body carries category_id: a category_id of "7" gives category_id=7.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["category_id"] = category_id
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer " + apiToken
                return headers
            }
        }
        val requestQueue = VolleySingleton.getInstance(activity.applicationContext).requestQueue
        requestQueue.add(postRequest)
        // Cancel closes the dialog without touching editText or hiddenFieldId, so the previously
        // saved selection stays as it was.
        btnCancel.setOnClickListener { dialog.dismiss() }
        // Select dismisses first and then reads the adapter's current selection. It serialises
        // that selection with stringArrayListToJson and stores the result in hiddenFieldId, which
        // is what the next call of this method reads back.
        btnSelect.setOnClickListener {
            dialog.dismiss()
            val selectedItem = adapter.selectedItem
            val jsonArray = StaticMethods.stringArrayListToJson(selectedItem)
            hiddenFieldId.text = jsonArray.toString()
            // size is never negative, so the two branches cover every case. Three picks show "3
            // Selected"; no picks clear editText, while hiddenFieldId still receives the
            // serialised empty list.
            when {
                selectedItem.size>0 -> {
                    editText.setText(selectedItem.size.toString() + " " + "Selected")
                    Log.e("Selected", jsonArray.toString())
                }
                selectedItem.size==0 -> {
                    editText.setText("")
                }
            }

        }
        text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                adapter.getFilter(s.toString())
            }
        })
        if (!activity.isFinishing) dialog.show()
    }

    /**
     * Multi-select list of users for eventId, with name, designation, company and image per row.
     * The selection round-trips through hiddenFieldId as a JSON array string, like in the other
     * multi-pickers.
     */
    fun loadTagPeople(
        activity: Activity,
        dialogTitle: String,
        editText: EditText,
        hiddenFieldId: TextView,
        eventId: String
    ) {
        val dialogBuilder = android.app.AlertDialog.Builder(activity, R.style.MyDialogTheme)

        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_user_list, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setTitle(dialogTitle)
        dialog = dialogBuilder.create()


        val recyclerView = dialogView.findViewById<View>(R.id.my_recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val text = dialogView.findViewById<View>(R.id.txt_search) as EditText
        val btnCancel = dialogView.findViewById<View>(R.id.btnCancel) as Button
        val btnSelect = dialogView.findViewById<View>(R.id.btnSelect) as Button
        val list = ArrayList<DataBin>()
        // The adapter gets only the list and the dialog; writing editText and hiddenFieldId is
        // done by the Select handler below.
        val adapter = UserListDialogAdapter(activity, list, dialog)
        val selectedItems: ArrayList<String> =
            StaticMethods.jsonArrayToStringArrayList(hiddenFieldId.text.toString())
        Log.e("selectedTaggedUsers", hiddenFieldId.text.toString())
        // This adapter takes the restored selection through setSelectedItem and returns it through
        // getSelectedItem, rather than through a property.
        adapter.setSelectedItem(selectedItems)
        recyclerView.adapter = adapter

        val apiToken = AppSession.getInstance(this.applicationContext).apiToken

        val postRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/user_list",
            { response ->
                try {

                    val jsonObject = JSONObject(response)
                    if (jsonObject.getString("status") == "1") {
                        val jsonArray = JSONArray(jsonObject.getString("data"))
                        var brand: JSONObject
                        for (i in 0 until jsonArray.length()) {
                            brand = jsonArray.getJSONObject(i)
                            // Each user must carry all six keys read here. A missing key throws,
                            // so that user and all later users are not added.
                            val bin = DataBin()
                            bin.rowId = brand.getString("id")
                            bin.firstName = brand.getString("first_name")
                            bin.lastName = brand.getString("last_name")
                            bin.designation = brand.getString("designation")
                            bin.companyName = brand.getString("company_name")
                            bin.image = brand.getString("image")
                            adapter.add(bin)
                        }
                        adapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    Log.d("loadTagPeople", "Poor Connection")
                    Toast.makeText(activity, "Poor Connection", Toast.LENGTH_LONG).show()
                }
            },
            { e -> Toast.makeText(this.applicationContext, e.toString(), Toast.LENGTH_LONG).show() }
        ) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["event_id"] = eventId
                // user_id is read from the session when Volley builds the body, not when
                // loadTagPeople runs, and it is sent together with event_id.
                params["user_id"] = AppSession.getInstance(activity).getUserId().toString()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer " + apiToken
                return headers
            }
        }
        val requestQueue = VolleySingleton.getInstance(activity.applicationContext).requestQueue
        requestQueue.add(postRequest)
        btnCancel.setOnClickListener { dialog.dismiss() }
        // Dismisses first and then writes the JSON array to hiddenFieldId, so a later call of this
        // method starts from this selection.
        btnSelect.setOnClickListener {
            dialog.dismiss()
            val selectedItem = adapter.getSelectedItem()
            val jsonArray = StaticMethods.stringArrayListToJson(selectedItem)
            hiddenFieldId.text = jsonArray.toString()
            // There is no zero branch here: an empty selection shows "0 Users Selected" instead of
            // clearing the field.
            editText.setText(selectedItem.size.toString() + " " + "Users Selected")
            Log.e("Selected", jsonArray.toString())
        }


        text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                adapter.getFilter(s.toString())
            }
        })
        if (!activity.isFinishing) dialog.show()
    }

    /**
     * Multi-select list of cities. The saved selection in hiddenFieldId seeds LocationAdapter, and
     * Select writes the chosen values joined by commas into editText instead of a count.
     */
    fun loadLocation(
        activity: Activity, dialogTitle: String, editText: EditText,
        hiddenFieldId: TextView
    ) {
        val dialogBuilder = android.app.AlertDialog.Builder(activity, R.style.MyDialogTheme)

        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_user_list, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setTitle(dialogTitle)
        dialog = dialogBuilder.create()
        val apiToken = AppSession.getInstance(this.applicationContext).apiToken
        val recyclerView = dialogView.findViewById<View>(R.id.my_recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val text = dialogView.findViewById<View>(R.id.txt_search) as EditText
        val btnCancel = dialogView.findViewById<View>(R.id.btnCancel) as Button
        val btnSelect = dialogView.findViewById<View>(R.id.btnSelect) as Button
        val list = ArrayList<DataBin>()
        // LocationAdapter receives only the list and the dialog; the Select handler does the
        // writing.
        val adapter = LocationAdapter(activity, list, dialog)
        val selectedItems: ArrayList<String> =
            StaticMethods.jsonArrayToStringArrayList(hiddenFieldId.text.toString())
        println("USER Sekect$selectedItems")
        println("USER Sekect$selectedItems")
        Log.e("selectedItems", hiddenFieldId.text.toString())
        // The restored selection is set as a property before the adapter is attached.
        adapter.selectedItem = selectedItems
        recyclerView.adapter = adapter
        // There is no getParams override, so the POST body is empty and only the bearer header is
        // sent.
        val postRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/location_list",
            { response ->
                response?.let {
                    Log.e("location_list", response)
                }
                try {

                    val jsonObject = JSONObject(response)
                    if (jsonObject.getString("status") == "1") {
                        val jsonArray = JSONArray(jsonObject.getString("data"))
                        var brand: JSONObject
                        for (i in 0 until jsonArray.length()) {
                            brand = jsonArray.getJSONObject(i)
                            val bin = DataBin()
                            // Only city is filled in each DataBin; rowId and name keep whatever
                            // defaults DataBin has.
                            bin.city = brand.getString("city")
                            adapter.add(bin)
                        }
                        adapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    Log.d("location_list", "Poor Connection")
                    Toast.makeText(activity, "Poor Connection", Toast.LENGTH_LONG).show()
                }
            },
            { e -> Toast.makeText(this.applicationContext, e.toString(), Toast.LENGTH_LONG).show() }
        ) {
            // Same header-only override as the other token-protected loaders.
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer " + apiToken
                return headers
            }
        }
        val requestQueue = VolleySingleton.getInstance(activity.applicationContext).requestQueue
        requestQueue.add(postRequest)
        btnCancel.setOnClickListener { dialog.dismiss() }
        // Cancel and Select both read the shared dialog field when clicked, not a reference
        // captured by this call.
        btnSelect.setOnClickListener {
            dialog.dismiss()
            val selectedItem = adapter.selectedItem
            val jsonArray = StaticMethods.stringArrayListToJson(selectedItem)
            hiddenFieldId.text = jsonArray.toString()
            when {
                selectedItem.size>0-> {
                    // String.join puts commas between the selected strings and adds no spaces:
                    // ["A","B"] becomes "A,B".
                    editText.setText(java.lang.String.join(",",selectedItem))
                    Log.e("Selected", jsonArray.toString())
                    Log.e("Selected 0 " ,java.lang.String.join(",",selectedItem))
                }
                selectedItem.size==0->{
                    // No selection clears editText, while hiddenFieldId still receives the
                    // serialised empty list.
                    editText.setText("")
                    println("Item Select aaaaa 5 "+selectedItem.size)
                }
            }

        }
        text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                adapter.getFilter(s.toString())
            }
        })
        if (!activity.isFinishing) dialog.show()
    }
    /**
     * Single-pick list of call types built on dialog_list_add_preference. The dialog has no title,
     * and editText and hiddenFieldId go to CallTypeAdapter.
     */
    fun loadCallType(
        activity: Activity,
        editText: EditText,
        hiddenFieldId: TextView
    ) {

        val dialogBuilder = android.app.AlertDialog.Builder(activity, R.style.MyDialogTheme)
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_list_add_preference, null)
        dialogBuilder.setView(dialogView)

        // This layout uses different view ids, recyclerViewAdd and inputSearchPrefe, from the
        // dialog_list layouts.
        val recyclerView = dialogView.findViewById<View>(R.id.recyclerViewAdd) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val text = dialogView.findViewById<View>(R.id.inputSearchPrefe) as EditText
        dialog = dialogBuilder.create()

        val list = ArrayList<DataBin>()
        val adapter = CallTypeAdapter(
            activity,
            list,
            dialog,
            editText,
            hiddenFieldId
        )
        recyclerView.adapter = adapter
        val apiToken = AppSession.getInstance(this.applicationContext).apiToken
        // Sends only the bearer header; the body is empty.
        val postRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/meetup/call_type_list",
            { response ->
                response?.let {
                    Log.e("call_type_list", response)
                }
                try {

                    val jsonObject = JSONObject(response)
                    if (jsonObject.getString("status") == "1") {
                        val jsonArray = JSONArray(jsonObject.getString("data"))
                        var brand: JSONObject
                        for (i in 0 until jsonArray.length()) {
                            brand = jsonArray.getJSONObject(i)
                            val bin = DataBin()
                            // call_type_name goes into callType, the call_type value into name,
                            // and icon into image. All three keys are required for each row.
                            bin.callType = brand.getString("call_type_name")
                            bin.image = brand.getString("icon")
                            bin.name = brand.getString("call_type")
                            adapter.add(bin)
                        }
                        adapter!!.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    Log.d("call_type_list", "Poor Connection")
                    Toast.makeText(activity, "Poor Connection", Toast.LENGTH_LONG).show()
                }
            },
            { error -> Log.d("call_type_list", "Poor Connection") }
        ) {
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer " + apiToken
                return headers
            }
        }
        val requestQueue = VolleySingleton.getInstance(activity.applicationContext).requestQueue
        requestQueue.add(postRequest)
        // Filtering goes through CallTypeAdapter.getFilter in the same way as in the other
        // loaders.
        text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                adapter.getFilter(s.toString())
            }
        })
        if (!activity.isFinishing) dialog.show()
    }
    /**
     * Multi-select industry list posting user_id. It uses the same endpoint as loadIndustry, but
     * the result is saved as a JSON array in hiddenFieldId and summarised as a count in editText.
     */
    fun loadMultipleIndustry(
        activity: Activity,
        editText: EditText,
        hiddenFieldId: TextView, userId: String
    ) {
        val dialogBuilder = android.app.AlertDialog.Builder(activity, R.style.MyDialogTheme)
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_user_list, null)
        dialogBuilder.setView(dialogView)
        dialog = dialogBuilder.create()
        val apiToken = AppSession.getInstance(this.applicationContext).apiToken
        val recyclerView = dialogView.findViewById<View>(R.id.my_recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val text = dialogView.findViewById<View>(R.id.txt_search) as EditText
        text.hint = "Search Industry"
        val btnCancel = dialogView.findViewById<View>(R.id.btnCancel) as Button
        val btnSelect = dialogView.findViewById<View>(R.id.btnSelect) as Button
        val list = ArrayList<DataBin>()
        // SelectMultipleIndustryadapter gets only the list and the dialog, and exposes its
        // selection as the selectedItem property.
        val industryadapter = SelectMultipleIndustryadapter(activity, list, dialog)
        val selectedItems: ArrayList<String> =
            StaticMethods.jsonArrayToStringArrayList(hiddenFieldId.text.toString())
        println("USER Sekect$selectedItems")
        println("USER Sekect$selectedItems")
        Log.e("selectedItems", hiddenFieldId.text.toString())
        // Seeds the adapter with the list parsed from hiddenFieldId before it is attached.
        industryadapter.selectedItem = selectedItems
        recyclerView.adapter = industryadapter
        val postRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/industry_list",
            { response ->
                response?.let {
                    Log.e("industry_list", response)
                }
                try {

                    val jsonObject = JSONObject(response)
                    // Rows carry id and title (stored as name), the same shape as in loadIndustry.
                    if (jsonObject.getString("status") == "1") {
                        val jsonArray = JSONArray(jsonObject.getString("data"))
                        var brand: JSONObject
                        for (i in 0 until jsonArray.length()) {
                            brand = jsonArray.getJSONObject(i)
                            val bin = DataBin()
                            bin.rowId = brand.getString("id")
                            bin.name = brand.getString("title")
                            industryadapter.add(bin)
                        }
                        industryadapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    Log.d("industry_list", "Poor Connection")
                    Toast.makeText(activity, "Poor Connection", Toast.LENGTH_LONG).show()
                }
            },
            { e -> Toast.makeText(this.applicationContext, e.toString(), Toast.LENGTH_LONG).show() }
        ) {
            // user_id is taken from the caller's userId argument.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = userId
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer " + apiToken
                return headers
            }
        }
        val requestQueue = VolleySingleton.getInstance(activity.applicationContext).requestQueue
        requestQueue.add(postRequest)
        btnCancel.setOnClickListener { dialog.dismiss() }
        // Dismiss, then read the adapter's selectedItem, serialise it and store it in
        // hiddenFieldId for the next opening.
        btnSelect.setOnClickListener {
            dialog.dismiss()
            val selectedItem = industryadapter.selectedItem
            val jsonArray = StaticMethods.stringArrayListToJson(selectedItem)
            hiddenFieldId.text = jsonArray.toString()
            when {
                // Two picks give "2 Selected"; the else-case of size 0 clears editText.
                selectedItem.size >0 -> {
                    editText.setText(selectedItem.size.toString() + " " + "Selected")
                    Log.e("Selected", jsonArray.toString())
                    println("Item Select aaaaa 4 "+selectedItem.size)
                }
                selectedItem.size==0 -> {
                    editText.setText("")
                    println("Item Select aaaaa 5 "+selectedItem.size)
                }
            }

        }
        text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                industryadapter.getFilter(s.toString())
            }
        })
        if (!activity.isFinishing) dialog.show()
    }
    /**
     * Multi-select counterpart of loadFunction: user_id is posted as given, and Select saves the
     * JSON array in hiddenFieldId and a count in editText.
     */
    fun loadMultipleFuncation(
        activity: Activity,
        editText: EditText,
        hiddenFieldId: TextView, user_id: String
    ) {
        val dialogBuilder = android.app.AlertDialog.Builder(activity, R.style.MyDialogTheme)
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_user_list, null)
        dialogBuilder.setView(dialogView)

        dialog = dialogBuilder.create()
        val apiToken = AppSession.getInstance(this.applicationContext).apiToken
        val recyclerView = dialogView.findViewById<View>(R.id.my_recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val text = dialogView.findViewById<View>(R.id.txt_search) as EditText
        text.hint = "Search Function"
        val btnCancel = dialogView.findViewById<View>(R.id.btnCancel) as Button
        val btnSelect = dialogView.findViewById<View>(R.id.btnSelect) as Button
        val list = ArrayList<DataBin>()
        // SelectMultipleFuncationadapter gets only the list and the dialog; its selection is read
        // back from the selectedItem property.
        val funcationadapter = SelectMultipleFuncationadapter(activity, list, dialog)
        val selectedItems: ArrayList<String> =
            StaticMethods.jsonArrayToStringArrayList(hiddenFieldId.text.toString())
        println("USER Sekect$selectedItems")
        println("USER Sekect$selectedItems")
        Log.e("selectedItems", hiddenFieldId.text.toString())
        // The restored selection is set before the adapter is attached.
        funcationadapter.selectedItem = selectedItems
        recyclerView.adapter = funcationadapter
        val postRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/function_list",
            { response ->
                response?.let {
                    Log.e("function_list", response)
                }
                try {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.getString("status") == "1") {
                        val jsonArray = JSONArray(jsonObject.getString("data"))
                        var brand: JSONObject
                        for (i in 0 until jsonArray.length()) {
                            brand = jsonArray.getJSONObject(i)
                            val bin = DataBin()
                            bin.rowId = brand.getString("id")
                            bin.name = brand.getString("title")
                            funcationadapter.add(bin)
                        }
                        funcationadapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    Log.d("function_list", "Poor Connection")
                    Toast.makeText(activity, "Poor Connection", Toast.LENGTH_LONG).show()
                }
            },
            { e -> Toast.makeText(this.applicationContext, e.toString(), Toast.LENGTH_LONG).show() }
        ) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                // The body is user_id=<user_id>, taken from the caller.
                params["user_id"] = user_id
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer " + apiToken
                return headers
            }
        }
        val requestQueue = VolleySingleton.getInstance(activity.applicationContext).requestQueue
        requestQueue.add(postRequest)
        btnCancel.setOnClickListener { dialog.dismiss() }
        // Serialises the adapter's selection into hiddenFieldId after dismissing, so reopening
        // restores it.
        btnSelect.setOnClickListener {
            dialog.dismiss()
            val selectedItem = funcationadapter.selectedItem
            val jsonArray = StaticMethods.stringArrayListToJson(selectedItem)
            hiddenFieldId.text = jsonArray.toString()
            println("Button select Check$selectedItem")
            when {
                // A positive size shows "N Selected"; zero clears editText.
                selectedItem.size>0 -> {
                    editText.setText(selectedItem.size.toString() + " " + "Selected")
                    Log.e("Selected", jsonArray.toString())
                }
                selectedItem.size==0 -> {
                    editText.setText("")
                    println("Item Select aaaaa 5 "+selectedItem.size)
                }
            }

        }
        text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                funcationadapter.getFilter(s.toString())
            }
        })
        if (!activity.isFinishing) dialog.show()
    }
    /**
     * Multi-select category list with no request params. The selection travels through
     * hiddenFieldId like in the other multi-pickers, and editText shows a count.
     */
    fun loadCategoryEvent(
        activity: Activity,
        editText: EditText,
        hiddenFieldId: TextView
    ) {
        val dialogBuilder = android.app.AlertDialog.Builder(activity, R.style.MyDialogTheme)
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_user_list, null)
        dialogBuilder.setView(dialogView)
        dialog = dialogBuilder.create()
        val apiToken = AppSession.getInstance(this.applicationContext).apiToken
        val recyclerView = dialogView.findViewById<View>(R.id.my_recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val text = dialogView.findViewById<View>(R.id.txt_search) as EditText
        text.hint = "Search Category"
        val btnCancel = dialogView.findViewById<View>(R.id.btnCancel) as Button
        val btnSelect = dialogView.findViewById<View>(R.id.btnSelect) as Button
        val list = ArrayList<DataBin>()
        // SelectMultipleCategotyAdapter takes and returns its selection through setSelectedItem
        // and getSelectedItem.
        val adapter = SelectMultipleCategotyAdapter(activity, list, dialog)
        val selectedItems: ArrayList<String> =
            StaticMethods.jsonArrayToStringArrayList(hiddenFieldId.text.toString())
        println("USER Sekect$selectedItems")
        println("USER Sekect$selectedItems")
        Log.e("selectedItems", hiddenFieldId.text.toString())
        adapter.setSelectedItem(selectedItems)
        recyclerView.adapter = adapter
        // Same endpoint as loadCategorysingle; only the bearer header is sent.
        val postRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/interest_list",
            { response ->
                response?.let {
                    Log.e("interest_list", response)
                }
                try {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.getString("status") == "1") {
                        val jsonArray = JSONArray(jsonObject.getString("data"))
                        var brand: JSONObject
                        for (i in 0 until jsonArray.length()) {
                            brand = jsonArray.getJSONObject(i)
                            val bin = DataBin()
                            bin.rowId = brand.getString("id")
                            // Each row gets id and title (stored as name); a missing key stops the
                            // loop and triggers the toast.
                            bin.name = brand.getString("title")
                            adapter.add(bin)
                        }
                        adapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    Log.d("interest_list", "Poor Connection")
                    Toast.makeText(activity, "Poor Connection", Toast.LENGTH_LONG).show()
                }
            },
            { e -> Toast.makeText(this.applicationContext, e.toString(), Toast.LENGTH_LONG).show() }
        ) {
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer " + apiToken
                return headers
            }
        }
        val requestQueue = VolleySingleton.getInstance(activity.applicationContext).requestQueue
        requestQueue.add(postRequest)
        btnCancel.setOnClickListener { dialog.dismiss() }
        // Select writes the JSON array into hiddenFieldId so the next call can restore the
        // selection.
        btnSelect.setOnClickListener {
            dialog.dismiss()
            val selectedItem = adapter.getSelectedItem()
            val jsonArray = StaticMethods.stringArrayListToJson(selectedItem)
            hiddenFieldId.text = jsonArray.toString()
            println("Button select Check$selectedItem")

            // Four picks show "4 Selected"; none clears editText.
            when {
                selectedItem.size>0 -> {
                    editText.setText(selectedItem.size.toString() + " " + "Selected")
                    Log.e("Selected", jsonArray.toString())
                }
                selectedItem.size==0 -> {
                    editText.setText("")
                    println("Item Select aaaaa 5 "+selectedItem.size)
                }
            }

        }
        text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                adapter.getFilter(s.toString())
            }
        })
        if (!activity.isFinishing) dialog.show()
    }

    /**
     * Single-pick version of the category list. It hits the same endpoint as loadCategoryEvent but
     * has no Cancel or Select buttons, and passes editText and hiddenFieldId to
     * SelectSingleCategotyAdapter instead.
     */
    fun loadCategorysingle(
        activity: Activity,
        dialogTitle: String,
        editText: EditText,
        hiddenFieldId: TextView
    ) {
        val dialogBuilder = android.app.AlertDialog.Builder(activity, R.style.MyDialogTheme)
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_list, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setTitle(dialogTitle)
        val recyclerView = dialogView.findViewById<View>(R.id.my_recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val text = dialogView.findViewById<View>(R.id.txt_search) as EditText
        text.hint = "Search Category"
        // Created before SelectSingleCategotyAdapter, which receives it.
        dialog = dialogBuilder.create()
        val list = ArrayList<DataBin>()
        val adapter = SelectSingleCategotyAdapter(
            activity,
            list,
            dialog,
            editText,
            hiddenFieldId
        )
        recyclerView.adapter = adapter

        val apiToken = AppSession.getInstance(this.applicationContext).apiToken
        // The handlers are named vals as in loadIndustry; a null response is logged as the text
        // "null".
        val listener = Response.Listener<String> { response ->
            Log.e("interest_list", java.lang.String.valueOf(response))
            try {

                val jsonObject = JSONObject(response)
                if (jsonObject.getString("status") == "1") {
                    val jsonArray = JSONArray(jsonObject.getString("data"))
                    var brand: JSONObject
                    for (i in 0 until jsonArray.length()) {
                        brand = jsonArray.getJSONObject(i)
                        val bin = DataBin()
                        bin.rowId = brand.getString("id")
                        bin.name = brand.getString("title")
                        adapter.add(bin)
                    }
                    adapter!!.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                Log.d("interest_list", "Poor Connection")
                Toast.makeText(activity, "Poor Connection", Toast.LENGTH_LONG).show()
            }
        }
        // HTTP-level failures are only logged, so the list just stays empty.
        val errorListener = Response.ErrorListener { error ->
            Log.d("interest_list", "Poor Connection")
        }
        val postRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/interest_list",
            listener, errorListener
        ) {
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer " + apiToken
                return headers
            }
        }
        val requestQueue = VolleySingleton.getInstance(activity.applicationContext).requestQueue
        requestQueue.add(postRequest)
        text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                adapter.getFilter(s.toString())
            }
        })
        // The dialog is shown at once, and rows are added when the response arrives.
        if (!activity.isFinishing) dialog.show()
    }

    /**
     * Single-pick brand list for categoryId. It sends category_id as a form field but no
     * Authorization header, and passes editText and hiddenFieldId to BrandPartnerAdapter.
     */
    fun loadPartnerBrand(
        activity: Activity, editText: EditText, hiddenFieldId: TextView
        ,
        categoryId: String
    ) {

        val dialogBuilder = android.app.AlertDialog.Builder(activity, R.style.MyDialogTheme)
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_list, null)
        dialogBuilder.setView(dialogView)

        val recyclerView = dialogView.findViewById<View>(R.id.my_recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val text = dialogView.findViewById<View>(R.id.txt_search) as EditText
        text.hint = "Search Brand"
        // The dialog has no title; it is created before BrandPartnerAdapter, which takes it.
        dialog = dialogBuilder.create()

        val list = ArrayList<DataBin>()
        val adapter = BrandPartnerAdapter(
            activity,
            list,
            dialog, editText, hiddenFieldId
        )
        recyclerView.adapter = adapter

        val listener = Response.Listener<String> { response ->
            response?.let {
                Log.e("partner_list", response)
            }
            try {

                val jsonObject = JSONObject(response)
                if (jsonObject.getString("status") == "1") {
                    val jsonArray = JSONArray(jsonObject.getString("data"))
                    var brand: JSONObject
                    for (i in 0 until jsonArray.length()) {
                        brand = jsonArray.getJSONObject(i)
                        val bin = DataBin()
                        bin.rowId = brand.getString("id")
                        // The brand's name key is read into title, not into name.
                        bin.title = brand.getString("name")
                        adapter.add(bin)
                    }
                    adapter!!.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                Log.d("partner_list", "Poor Connection")
                Toast.makeText(activity, "Poor Connection", Toast.LENGTH_LONG).show()
            }
        }
        val errorListener = Response.ErrorListener { error ->
            Log.d("partner_list", "Poor Connection")
        }
        val postRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/rewards/partner_list",
            listener, errorListener
        ) {
            // Only getParams is overridden, so the body is category_id=<categoryId> and no bearer
            // header is added.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["category_id"] = categoryId
                return params
            }
        }
        val requestQueue = VolleySingleton.getInstance(activity.applicationContext).requestQueue
        requestQueue.add(postRequest)
        text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                adapter.getFilter(s.toString())
            }
        })
        if (!activity.isFinishing) dialog.show()
    }

    /**
     * Single-pick location list for categoryId. Only editText is passed on, with no hidden id
     * field involved.
     */
    fun laodLocationRealEstate(
        activity: Activity, editText: EditText,
        categoryId: String
    ) {

        val dialogBuilder = android.app.AlertDialog.Builder(activity, R.style.MyDialogTheme)
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_list, null)
        dialogBuilder.setView(dialogView)

        val recyclerView = dialogView.findViewById<View>(R.id.my_recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val text = dialogView.findViewById<View>(R.id.txt_search) as EditText
        text.hint = "Search Location"
        dialog = dialogBuilder.create()

        val list = ArrayList<DataBin>()
        // LocationPartnerAdapter receives the list, the dialog and editText only.
        val adapter = LocationPartnerAdapter(activity, list, dialog, editText)
        recyclerView.adapter = adapter

        val listener = Response.Listener<String> { response ->
            response?.let {
                Log.e("location_for_filter", response)
            }
            try {

                val jsonObject = JSONObject(response)
                if (jsonObject.getString("status") == "1") {
                    val jsonArray = JSONArray(jsonObject.getString("data"))
                    var brand: JSONObject
                    for (i in 0 until jsonArray.length()) {
                        brand = jsonArray.getJSONObject(i)
                        val bin = DataBin()
                        // Each row carries only title, taken from the location key; no id is
                        // stored.
                        bin.title = brand.getString("location")
                        adapter.add(bin)
                    }
                    adapter!!.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                Log.d("location_for_filter", "Poor Connection")
                Toast.makeText(activity, "Poor Connection", Toast.LENGTH_LONG).show()
            }
        }
        val errorListener = Response.ErrorListener { error ->
            Log.d("location_for_filter", "Poor Connection")
        }
        val postRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/rewards/location_for_filter",
            listener, errorListener
        ) {
            // category_id is the only form field; this request sends no Authorization header.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["category_id"] = categoryId
                return params
            }
        }
        val requestQueue = VolleySingleton.getInstance(activity.applicationContext).requestQueue
        requestQueue.add(postRequest)
        text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                adapter.getFilter(s.toString())
            }
        })
        // Like the other loaders, it is skipped while the activity is finishing.
        if (!activity.isFinishing) dialog.show()
    }
    /**
     * Same request and parsing as loadMultipleIndustry; only the adapter class differs,
     * SelectMultipleIndustryNameadapter.
     */
    fun loadMultipleIndustryName(
        activity: Activity,
        editText: EditText,
        hiddenFieldId: TextView, userId: String
    ) {
        val dialogBuilder = android.app.AlertDialog.Builder(activity, R.style.MyDialogTheme)
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_user_list, null)
        dialogBuilder.setView(dialogView)
        dialog = dialogBuilder.create()
        val apiToken = AppSession.getInstance(this.applicationContext).apiToken
        val recyclerView = dialogView.findViewById<View>(R.id.my_recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val text = dialogView.findViewById<View>(R.id.txt_search) as EditText
        text.hint = "Search Industry"
        val btnCancel = dialogView.findViewById<View>(R.id.btnCancel) as Button
        val btnSelect = dialogView.findViewById<View>(R.id.btnSelect) as Button
        val list = ArrayList<DataBin>()
        val nameadapter = SelectMultipleIndustryNameadapter(activity, list, dialog)
        val selectedItems: ArrayList<String> =
            StaticMethods.jsonArrayToStringArrayList(hiddenFieldId.text.toString())
        println("USER Sekect$selectedItems")
        println("USER Sekect$selectedItems")
        Log.e("selectedItems", hiddenFieldId.text.toString())
        // The restored selection is set as the selectedItem property before the adapter is
        // attached.
        nameadapter.selectedItem = selectedItems
        recyclerView.adapter = nameadapter
        val postRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/industry_list",
            { response ->
                response?.let {
                    Log.e("industry_list", response)
                }
                try {

                    val jsonObject = JSONObject(response)
                    if (jsonObject.getString("status") == "1") {
                        val jsonArray = JSONArray(jsonObject.getString("data"))
                        var brand: JSONObject
                        for (i in 0 until jsonArray.length()) {
                            brand = jsonArray.getJSONObject(i)
                            val bin = DataBin()
                            bin.rowId = brand.getString("id")
                            bin.name = brand.getString("title")
                            nameadapter.add(bin)
                        }
                        nameadapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    Log.d("industry_list", "Poor Connection")
                    Toast.makeText(activity, "Poor Connection", Toast.LENGTH_LONG).show()
                }
            },
            { e -> Toast.makeText(this.applicationContext, e.toString(), Toast.LENGTH_LONG).show() }
        ) {
            // The caller's userId is posted as user_id.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = userId
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer " + apiToken
                return headers
            }
        }
        val requestQueue = VolleySingleton.getInstance(activity.applicationContext).requestQueue
        requestQueue.add(postRequest)
        btnCancel.setOnClickListener { dialog.dismiss() }
        // After dismissing, the selection is serialised into hiddenFieldId and summarised in
        // editText.
        btnSelect.setOnClickListener {
            dialog.dismiss()
            val selectedItem = nameadapter.selectedItem
            val jsonArray = StaticMethods.stringArrayListToJson(selectedItem)
            hiddenFieldId.text = jsonArray.toString()
            when {
                selectedItem.size>0 -> {
                    editText.setText(selectedItem.size.toString() + " " + "Selected")
                    Log.e("Selected", jsonArray.toString())
                }
                selectedItem.size==0 -> {
                    editText.setText("")
                }
            }

        }
        text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                nameadapter.getFilter(s.toString())
            }
        })
        if (!activity.isFinishing) dialog.show()
    }
    /**
     * Multi-select function list matching loadMultipleFuncation. Here getParams sends the session
     * user id, and the handlers are wrapped explicitly in Response.Listener and
     * Response.ErrorListener.
     */
    fun loadMultipleFuncationName(
        activity: Activity,
        editText: EditText,
        hiddenFieldId: TextView, user_id: String
    ) {
        val dialogBuilder = android.app.AlertDialog.Builder(activity, R.style.MyDialogTheme)
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_user_list, null)
        dialogBuilder.setView(dialogView)

        dialog = dialogBuilder.create()
        val apiToken = AppSession.getInstance(this.applicationContext).apiToken
        val recyclerView = dialogView.findViewById<View>(R.id.my_recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val text = dialogView.findViewById<View>(R.id.txt_search) as EditText
        text.hint = "Search Function"
        val btnCancel = dialogView.findViewById<View>(R.id.btnCancel) as Button
        val btnSelect = dialogView.findViewById<View>(R.id.btnSelect) as Button
        val list = ArrayList<DataBin>()
        val nameadapter = SelectMultipleFuncationNameadapter(activity, list, dialog)
        val selectedItems: ArrayList<String> =
            StaticMethods.jsonArrayToStringArrayList(hiddenFieldId.text.toString())
        println("USER Sekect$selectedItems")
        println("USER Sekect$selectedItems")
        Log.e("selectedItems", hiddenFieldId.text.toString())
        // This adapter takes the restored selection through setSelectedItem rather than a
        // property.
        nameadapter.setSelectedItem(selectedItems)
        recyclerView.adapter = nameadapter
        val postRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/function_list",
            Response.Listener { response ->
                response?.let {
                    Log.e("function_list", response)
                }
                try {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.getString("status") == "1") {
                        val jsonArray = JSONArray(jsonObject.getString("data"))
                        var brand: JSONObject
                        for (i in 0 until jsonArray.length()) {
                            brand = jsonArray.getJSONObject(i)
                            val bin = DataBin()
                            bin.rowId = brand.getString("id")
                            bin.name = brand.getString("title")
                            nameadapter.add(bin)
                        }
                        nameadapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    Log.d("function_list", "Poor Connection")
                    Toast.makeText(activity, "Poor Connection", Toast.LENGTH_LONG).show()
                }
            },
            Response.ErrorListener { e ->
                Toast.makeText(
                    this.applicationContext,
                    e.toString(),
                    Toast.LENGTH_LONG
                ).show()
            }) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                // The user id is read from the session when the body is built. The qualified
                // this@HelperMethods names the activity, because inside this object body a bare
                // this would mean the StringRequest.
                params["user_id"] = AppSession.getInstance(this@HelperMethods.applicationContext).getUserId().toString()

                return params
            }

            // Bearer header built from the token read at the start of this call.
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer " + apiToken
                return headers
            }
        }

        val requestQueue = VolleySingleton.getInstance(activity.applicationContext).requestQueue
        requestQueue.add(postRequest)
        btnCancel.setOnClickListener { dialog.dismiss() }
        // Dismiss, read getSelectedItem, serialise it into hiddenFieldId, then show the count or
        // clear editText.
        btnSelect.setOnClickListener {
            dialog.dismiss()
            val selectedItem = nameadapter.getSelectedItem()
            val jsonArray = StaticMethods.stringArrayListToJson(selectedItem)
            hiddenFieldId.text = jsonArray.toString()

            when {
                selectedItem.size>0 -> {
                    editText.setText(selectedItem.size.toString() + " " + "Selected")
                    Log.e("Selected", jsonArray.toString())
                }
                selectedItem.size==0 -> {
                    editText.setText("")
                    println("Item Select aaaaa 5 "+selectedItem.size)
                }
            }

        }
        text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                nameadapter.getFilter(s.toString())
            }
        })
        if (!activity.isFinishing) dialog.show()
    }
    /**
     * Stateless helpers that never change the array passed in; each call allocates a new array.
     * Pushing n items one by one therefore copies on the order of n squared elements in total.
     */
    object ArrayHelper {
        // Returns a copy of arr with item appended at the end.
        @Suppress("UNCHECKED_CAST")
        fun <T> push(arr : Array<T>, item : T): Array<T> {
            // copyOf with a larger size pads the new slot with null and types the result as
            // Array<T?>: [a, b] becomes [a, b, null].
            val result = arr.copyOf(arr.size + 1)
            // Filling the last slot replaces that null, so for [a, b] plus c the result is [a, b,
            // c] and the unchecked cast back to Array<T> matches its contents.
            result[result.size - 1] = item
            return result as Array<T>
        }

        // Returns a copy of arr without its last element.
        @Suppress("UNCHECKED_CAST")
        fun <T> pop(arr : Array<T>): Array<T> {
            // arr must have at least one element. For an empty array size - 1 is -1, and copyOf
            // throws NegativeArraySizeException; [a, b, c] gives [a, b].
            val result = arr.copyOf(arr.size - 1)
            // The cast only drops the nullable element type, since truncating adds no null slots.
            return result as Array<T>
        }
    }
}
