/*
 * Shows the date and time passed in by the launching intent, then lets the user pick a preferred
 * category and one or more sub-categories before moving on to OfferingServiceForm. Each picker is
 * an AlertDialog whose RecyclerView is filled from a POST sent through VolleySingleton with the
 * session's bearer token, and is filtered as the user types. The chosen values pass between steps
 * through hidden TextViews. The category picker is given the category text, id and image views,
 * the sub-category request reads the category id from those views, and the sub-category picker
 * stores its selected ids as JSON in its own hidden view. Reopening the category picker clears any
 * earlier sub-category choice, and both toolbar and system back go through one confirmation
 * dialog.
 */
package com.lanlefen.ui.meetup

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivity
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.home.Home
import com.lanlefen.ui.meetup.adapter.OnGoingCategoryPreferedAdapter
import com.lanlefen.ui.meetup.adapter.OnGoingSubCategoryAdapter
import com.lanlefen.ui.services.offering.OfferingServiceForm

import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

class MeetupSuccess:BaseActivity() {
    /**
     * Filled from intent extras in init, and left empty when the launching intent has no "date"
     * extra.
     */
    var date: String = ""
    var time: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.meetup_interviewcall_success)
        init()
    }

     fun init() {
         val goBack = findViewById<ImageView>(R.id.toolbar_back)
         goBack.setOnClickListener { backToClose() }
         // Only the "date" extra is tested. When it is present, "time" must be present too,
         // because the !! on a missing string extra throws.
         if (intent.hasExtra("date")) {
             date = intent.getStringExtra("date")!!
             time = intent.getStringExtra("time")!!
         }
         findViewById<TextView>(R.id.datesuccessset).setText(date)
         findViewById<TextView>(R.id.timeSet).setText(time)

         readyOnlyEditText(findViewById(R.id.prefered_category))

         findViewById<EditText>(R.id.prefered_category).setOnClickListener {
             loadonGoingCategory(
                 this,
                 "Search Category",
                 findViewById(R.id.prefered_category),
                 findViewById(R.id.hiddenPreferedId),
                 findViewById(R.id.hiddenImageId)
             )
             // This clearing runs right after the dialog is opened, not after a pick. Any
             // sub-category text and stored ids are therefore dropped whenever the category picker
             // is opened, since a sub-category list belongs to one category id.
             findViewById<EditText>(R.id.prefered_sub_category).text.clear()
             findViewById<TextView>(R.id.hiddenSubPreferedId).text = ""

         }

         findViewById<EditText>(R.id.prefered_sub_category).setOnClickListener {
             // hiddenPreferedId supplies the category whose sub-categories are requested.
             // hiddenSubPreferedId both seeds and receives the multi-selection.
             loadpreferedSubCategory(
                 this,
                 "Select Sub Category",
                 findViewById(R.id.prefered_sub_category),
                 findViewById(R.id.hiddenSubPreferedId),
                 findViewById(R.id.hiddenPreferedId),
                 findViewById(R.id.hiddenPreferedImageId))
             println("Hidden ID Check 1" + findViewById<EditText>(R.id.prefered_sub_category))
             println("Hidden ID Check 2" + findViewById<TextView>(R.id.hiddenSubPreferedId))
             println("Hidden ID Check 3" + findViewById<TextView>(R.id.hiddenPreferedId))
             println("Hidden ID Check 4" + findViewById<TextView>(R.id.hiddenPreferedImageId))

         }

         findViewById<Button>(R.id.btnRegister).setOnClickListener {
        validation()
         }

    }

    /**
     * Checks only the visible text of the two fields, category first, so with both empty only the
     * category alert appears. The hidden ids are not checked.
     */
    fun validation(){
        if (!Validation.isEmpty(findViewById<EditText>(R.id.prefered_category)!!.getText().toString())) {
            if (!Validation.isEmpty(findViewById<EditText>(R.id.prefered_sub_category)!!.getText().toString())) {
                submit()
            }
            else{
                showAlert("Please select Prefered sub Category")
            }
        }
        else{
            showAlert("Please select Prefered Category")
        }
    }

    /**
     * Forwards the visible names and the hidden id and image values as string extras.
     * sub_category_id carries the JSON array text written by the sub-category picker's Select
     * button.
     */
    fun submit(){
        val intent = Intent(applicationContext, OfferingServiceForm::class.java)
        System.out.print("Prefered Id Check "+findViewById<TextView>(R.id.hiddenPreferedId).text+" "+findViewById<EditText>(R.id.prefered_category).text+" "+findViewById<EditText>(R.id.prefered_sub_category).text)
        intent.putExtra("category_id", findViewById<TextView>(R.id.hiddenPreferedId).text.toString())
        intent.putExtra("category_name", findViewById<EditText>(R.id.prefered_category).text.toString())
        intent.putExtra("category_image", findViewById<TextView>(R.id.hiddenImageId).text.toString())
        intent.putExtra("sub_category_prefered", findViewById<EditText>(R.id.prefered_sub_category).text.toString())
        intent.putExtra("sub_category_id", findViewById<TextView>(R.id.hiddenSubPreferedId).text.toString())
        startActivity(intent)
    }



    /**
     * Yes dismisses the dialog and starts Home. No only dismisses, leaving this screen as it is.
     */
    private fun backToClose() {
        androidx.appcompat.app.AlertDialog.Builder(this, R.style.MyDialogTheme)
            .setIcon(R.drawable.ic_logo)
            .setTitle("Confirmation")
            .setMessage(Html.fromHtml("<font color='#FFFFFF'>Are you sure you want to go back ?</font>"))
            .setPositiveButton(
                "Yes"
            ) { dialogInterface, which ->
                dialogInterface.dismiss()
                startActivity(Intent(applicationContext, Home::class.java))
            }.setNegativeButton(
                "No"
            ) { dialogInterface, which ->
                dialogInterface.dismiss()
            }.create()
            .show()
    }

    /**
     * super is not called, so system back never closes the screen directly and always asks for
     * confirmation first.
     */
    override fun onBackPressed() {
        backToClose()
    }

    /**
     * Builds and shows a single-choice category picker: an AlertDialog around dialog_list whose
     * adapter starts empty and is filled once the category_recc_looking response arrives. The
     * adapter receives the dialog and the three target views, so what happens when an item is
     * picked is left to it.
     */
    fun loadonGoingCategory(
        activity: Activity,
        dialogTitle: String,
        editText: EditText,
        hiddenFieldId: TextView,
        hiddenImage: TextView
    ) {
        val builder = AlertDialog.Builder(activity)
        val view = activity.layoutInflater.inflate(R.layout.dialog_list, null)
        builder.setView(view)
        builder.setTitle(dialogTitle)

        val recyclerView = view.findViewById<RecyclerView>(R.id.dialog_list_view)
        recyclerView.setLayoutManager(LinearLayoutManager(activity))
        val searchText = view.findViewById<EditText>(R.id.listSearchText)
        searchText.hint = dialogTitle
        // Assigns the activity's dialog property, which is handed to the adapter and which each
        // picker method overwrites when it opens.
        dialog = builder.create()
        val datas = ArrayList<DataBin>()
        val adapter = OnGoingCategoryPreferedAdapter(
            activity,
            datas,
            dialog,
            editText,
            hiddenFieldId,
            hiddenImage
        )
        recyclerView.setAdapter(adapter)

        // The token is read once here and captured by getHeaders, so the header carries the token
        // that was current when the dialog opened.
        val token = AppSession.getInstance(applicationContext).getApiToken()
        val listener =
            Response.Listener<String> { response ->

                Log.e("category_recc_looking", response)
                try {
                    val obj = JSONObject(response)
                    val status = obj.getString("status")
                    // Status is compared as a string. Any value other than "1" leaves the list
                    // empty without a message.
                    if (status == "1") {
                        // Reading data with getString and then parsing it accepts the field
                        // whether the server sends a real array or a string holding array text.
                        val jsonArray = JSONArray(obj.getString("data"))

                        for (i in 0 until jsonArray.length()) {
                            val object2 = jsonArray.getJSONObject(i)
                            val data = DataBin()
                            data.setRowId(object2.getString("id"))
                            data.setTitle(object2.getString("title"))
                            data.setImage(object2.getString("image"))
                            adapter.add(data)

                        }
                        adapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {

                    // Any JSON or key error, such as an item with no image key, ends the loop.
                    // Items added before it stay in the adapter, but the final
                    // notifyDataSetChanged is skipped.
                    Log.d("category_recc_looking", "Poor Connection")
                }
            }

        val errorListener =
            Response.ErrorListener { Log.d("category_recc_looking", "Poor Connection") }

        val request = object : StringRequest(
            Request.Method.POST,
            "https://203.0.113.10:3423/service/category_recc_looking",
            listener,
            errorListener
        ) {
            // Sent as form parameters, with user_id taken from the session at the moment Volley
            // builds the body.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                return params
            }


            override fun getHeaders(): MutableMap<String, String> {
                val header: MutableMap<String, String> = HashMap()
                header["Authorization"] = "Bearer $token"
                return header
            }
        }
        VolleySingleton.getInstance(applicationContext).requestQueue.add(request)




        searchText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(arg0: Editable) {}

            override fun beforeTextChanged(
                arg0: CharSequence,
                arg1: Int,
                arg2: Int,
                arg3: Int
            ) {
            }

            override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                // Every keystroke passes the full current query to the adapter, which does its own
                // filtering.
                adapter.getFilter(arg0.toString())
            }

        })

        // Skipping show on a finishing activity avoids attaching a dialog window to an activity
        // that is being destroyed.
        if (!activity.isFinishing) dialog.show()

    }


    /**
     * Builds a multi-choice sub-category picker with Cancel and Select buttons. Earlier selections
     * are restored from hiddenFieldId, and the list comes from a POST keyed by hiddenCategoryId.
     * Select writes the adapter's selection back to hiddenFieldId and a count into editText.
     */
    fun loadpreferedSubCategory(activity: Activity, dialogTitle: String, editText: EditText, hiddenFieldId: TextView,hiddenCategoryId: TextView,
                                hiddenImage: TextView
    ) {
        val selectedItem: ArrayList<String>
        val builder = AlertDialog.Builder(activity)
        val view = activity.getLayoutInflater().inflate(R.layout.dialog_user_list, null)


        builder.setView(view)
        builder.setTitle(dialogTitle)
        dialog = builder.create()
        val sessionToken = AppSession.getInstance(applicationContext).getApiToken()
        val recyclerView = view.findViewById<View>(R.id.dialog_list_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity,
            LinearLayoutManager.VERTICAL,
            false)
        val searchText = view.findViewById<View>(R.id.listSearchText) as EditText

        val cancelBtn = view.findViewById<Button>(R.id.btnCancel)
        val OkBtn = view.findViewById<Button>(R.id.btnSelect)

        val datas = ArrayList<DataBin>()
        val adapter = OnGoingSubCategoryAdapter(
            activity,
            datas,
            dialog,
            editText,
            hiddenFieldId,
            hiddenImage
        )


        // hiddenFieldId holds the previously selected ids as a JSON array
        val selectStr = hiddenFieldId.text.toString()
        // Handing the parsed list to the adapter lets a reopened dialog start from the last
        // confirmed selection instead of an empty one.
        selectedItem= StaticMethods.jsonArrayToStringArrayList(selectStr)
        println("USER Sekect" +selectedItem)
        println("USER Sekect" +selectedItem)

        Log.e("selectedItems", hiddenFieldId.text.toString())
        adapter.selectedItem = selectedItem


        recyclerView.adapter = adapter

        val listener = Response.Listener<String> { response ->
            try {

                val obj = JSONObject(response)
                val status = obj.getString("status")
                if (status == "1") {
                    val jsonArray = JSONArray(obj.getString("data"))
                    for (i in 0 until jsonArray.length()) {
                        val object2 = jsonArray.getJSONObject(i)
                        val data = DataBin()
                        // Unlike categories, sub-category items get no image.
                        data.rowId = object2.getString("id")
                        data.title = object2.getString("title")
                        adapter.add(data)
                    }
                    adapter.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                // Parse failures are handled as in the category picker. Items added so far remain,
                // but the list is not refreshed.
                Log.d("sub_category", "Poor Connection")
            }
        }
        val errorListener =
            Response.ErrorListener { error -> Log.d("sub_category", "Poor Connection") }

        val request = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/service/sub_category",
            listener,
            errorListener
        ) {
            // hiddenCategoryId is read when Volley asks for the body, so the id sent is whatever
            // the category picker last stored. The print calls do not change the request.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params.put("category_id", hiddenCategoryId.text.toString());
                System.out.print("Hiddetn ID Check 1 "+hiddenFieldId.text)

                System.out.print("Hiddetn ID Check 2 "+hiddenFieldId)
                return params
            }


            override fun getHeaders(): MutableMap<String, String> {
                val header: MutableMap<String, String> = HashMap()
                header["Authorization"] = "Bearer $sessionToken"
                return header
            }
        }
        VolleySingleton.getInstance(applicationContext).requestQueue.add(request)


        // Cancel writes nothing back, so hiddenFieldId and editText keep the last confirmed
        // selection.
        cancelBtn.setOnClickListener { dialog.dismiss() }

        OkBtn.setOnClickListener {
            dialog.dismiss()
            // This is the adapter's current list, which may differ from the one parsed from
            // hiddenFieldId when the dialog opened.
            val selectedItem = adapter.selectedItem
            val json= StaticMethods.stringArrayListToJson(selectedItem)
            // Stored as JSON text so the next opening of this dialog and submit can both read it.
            hiddenFieldId.setText(json.toString())


            println("Item Select aaaaa 1 " + selectedItem)
            println("Item Select aaaaa 2 " + json)
            println("Item Select aaaaa 3 " + selectedItem.size)

            // For example, two selected ids show "2 Selected". Zero clears the text, which makes
            // validation report the missing sub-category.
            if(selectedItem.size>0){
                editText.setText(selectedItem.size.toString() + " Selected")
                Log.e("Selected", json.toString())
                println("Item Select aaaaa 4 " + selectedItem.size)
            }
            else if(selectedItem.size==0){
                editText.setText("")
                println("Item Select aaaaa 5 " + selectedItem.size)
            }

        }
        searchText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(arg0: Editable) {}
            override fun beforeTextChanged(
                arg0: CharSequence,
                arg1: Int,
                arg2: Int,
                arg3: Int
            ) {
            }

            override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                adapter.getFilter( arg0.toString())

            }
        })
        // Same finishing check as the category picker, since the dialog is built before the
        // network reply and may outlive a closing activity.
        if (!activity.isFinishing) dialog.show()

    }

}
