/*
 * Shows the details of one offered service. On creation it reads the service and category values
 * from the launching intent, shows the category image and name, and posts the service id with the
 * session's bearer token to a details endpoint. The JSON reply fills text views and a list of
 * users who liked the service. The edit and delete buttons both act on the same interest_id: edit
 * opens the form activity with the four values, and delete asks for confirmation before posting a
 * delete request. Both requests go through a shared Volley queue, whose callbacks run on the main
 * thread and update views directly.
 */
package com.lanlefen.ui.services.offering

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.services.offering.adapter.InterestLikedUserAdapter

import org.json.JSONArray
import org.json.JSONObject

class OfferingServiceDetails : BaseActivityUser() {
    /**
     * These four fields hold placeholders until init copies the intent extras into them, which
     * happens only when interest_id is present. The edit button and both request bodies read them,
     * so without that extra they send "0".
     */
    var interest_id = "0"
    var category_id = "0"
    var category_name = "0"
    var category_image = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.interest_provide_details)
        init()
    }

    private fun init() {
        TAG = "ProvideDetails"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        // The layout manager is set here, before loadDetails attaches the adapter, so the list can
        // lay out rows as soon as items arrive.
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(applicationContext)

        // Only interest_id is tested, but the other three extras are forced non-null, so a caller
        // must pass all four together.
        if (intent.hasExtra("interest_id")) {
            interest_id = intent.getStringExtra("interest_id")!!
            category_id = intent.getStringExtra("category_id")!!
            category_name = intent.getStringExtra("category_name")!!
            category_image = intent.getStringExtra("category_image")!!
            StaticMethods.loadImage(applicationContext, category_image, findViewById(R.id.image))
            findViewById<TextView>(R.id.toolbar_title).text = category_name
            loadDetails()
        }

        findViewById<ImageView>(R.id.btnEdit).setOnClickListener {
            val intent = Intent(applicationContext, OfferingServiceForm::class.java)
            // The form receives the service id under the key "id", not "interest_id", which is the
            // key this screen reads.
            intent.putExtra("id", interest_id)
            intent.putExtra("category_id", category_id)
            intent.putExtra("category_name", category_name)
            intent.putExtra("category_image", category_image)
            startActivity(intent)
        }

        findViewById<ImageView>(R.id.btnDelete).setOnClickListener {
            confirmDelete()
        }
    }

    /**
     * setCancelable(false) means back presses and outside taps don't close the dialog, so the user
     * must choose Yes or No. Showing is skipped while the activity is finishing.
     */
    private fun confirmDelete() {
        val alert = AlertDialog.Builder(this)
        alert.setTitle("LanleFen")
        alert.setMessage("Do you really want to delete this service? Users availing this service won't be able to view it anymore.")
        alert.setIcon(R.drawable.ic_logo)
        alert.setPositiveButton("Yes") { dialog: DialogInterface, id: Int ->
            dialog.dismiss()
            serviceDelete()
        }
        alert.setNegativeButton("No") { dialog: DialogInterface, id: Int ->
            dialog.dismiss()
        }
        val alertDialog = alert.create()
        alertDialog.setCancelable(false)
        if (!isFinishing) {
            alertDialog.show()
        }
    }

    private fun serviceDelete() {
        val token = AppSession.getInstance(applicationContext).apiToken
        // Only a status of "1" counts as success and goes back. Any other status, an unparsable
        // body or a Volley error all show the same toast and leave the screen open.
        val volley: Request<*> = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/service/delete",
                Response.Listener { response: String ->
                    try {
                        val jsonObject = JSONObject(response)
                        if (jsonObject.getString("status").toString() == "1") {
                            onBackPressed()
                        } else {
                            Toast.makeText(applicationContext, "Unable to delete the service", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e("delete", "Poor Connection")
                        Toast.makeText(applicationContext, "Unable to delete the service", Toast.LENGTH_SHORT).show()
                    }
                },
                Response.ErrorListener { error: VolleyError? ->
                    Log.e("delete", "Poor Connection")
                    Toast.makeText(applicationContext, "Unable to delete the service", Toast.LENGTH_SHORT).show()
                }
        ) {
            // Volley form-encodes this map as the POST body, so the delete endpoint receives the
            // current interest_id under that key.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["interest_id"] = interest_id
                return params
            }

            // The token was read once when the request was built and is captured here, so a
            // session token changed after queueing is not sent.
            override fun getHeaders(): Map<String, String> {
                val params = HashMap<String, String>()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(volley)
    }

    private fun loadDetails() {
        findViewById<ProgressBar>(R.id.progressBar).show()
        val token = AppSession.getInstance(applicationContext).apiToken
        // mList is the adapter's backing list. The response listener appends to it and then
        // notifies the adapter, and each call to loadDetails builds a fresh list and adapter.
        val mList = ArrayList<DataBin>()
        val adapter = InterestLikedUserAdapter(applicationContext, mList)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        val request: Request<*> = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/service/details",
                Response.Listener { response: String ->
                    findViewById<ProgressBar>(R.id.progressBar).hide()
                    try {
                        val jsonObject = JSONObject(response)
                        if (jsonObject.getString("status").toString()== "1") {
                            // Reading data with getString and reparsing it accepts data sent
                            // either as a nested object or as JSON text.
                            val data = JSONObject(jsonObject.getString("data"))
                            findViewById<TextView>(R.id.mode).text = data.getString("mode")
                            // entity_name is read only when mode is exactly "Entity". For any
                            // other mode the view is hidden and the key need not be present.
                            if (data.getString("mode") == "Entity") {
                                findViewById<TextView>(R.id.entity_name).setVisibility(View.VISIBLE)
                                findViewById<TextView>(R.id.entity_name).text = data.getString("entity_name")
                            } else {
                                findViewById<TextView>(R.id.entity_name).setVisibility(View.GONE)
                            }
                            findViewById<TextView>(R.id.milestone).text = data.getString("milestone")
                            findViewById<TextView>(R.id.years).text = data.getString("years")
                            findViewById<TextView>(R.id.details).text = data.getString("details")
                            // Each sub_category is followed by a newline, so two entries "A" and
                            // "B" give "A\nB\n". An empty array leaves the text blank.
                            val subCategories = JSONArray(data.getString("aSubCategory").toString())
                            var category = ""
                            for (i in 0 until subCategories.length()) {
                                val jsonObject1 = subCategories.getJSONObject(i)
                                category = category + jsonObject1.getString("sub_category") + "\n"
                            }
                            findViewById<TextView>(R.id.sub_category).text = category
                            val likedUser = JSONArray(data.getString("aLikedUser"))
                            // emptyText is shown only when aLikedUser has no entries, and the list
                            // is filled from the same array below.
                            if (likedUser.length() > 0) {
                                findViewById<TextView>(R.id.emptyText).setVisibility(View.GONE)
                            } else {
                                findViewById<TextView>(R.id.emptyText).setVisibility(View.VISIBLE)
                            }
                            for (i in 0 until likedUser.length()) {
                                val jsonObject1 = likedUser.getJSONObject(i)
                                val dataBin = DataBin()
                                dataBin.rowId = jsonObject1.getString("user_id")
                                // The display name joins the first and last name with one space,
                                // so "A" and "B" become "A B".
                                dataBin.name = jsonObject1.getString("first_name") + " " + jsonObject1.getString("last_name")
                                dataBin.companyName = jsonObject1.getString("company_name")
                                dataBin.image = jsonObject1.getString("image")
                                dataBin.designation = jsonObject1.getString("designation")
                                mList.add(dataBin)
                            }
                            // A single notify after the loop redraws all the appended rows at
                            // once.
                            adapter.notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        // Any missing key raises a JSON exception that lands here. Rows added
                        // before the throw remain in mList, but they are not redrawn because the
                        // notify is skipped.
                        Log.e("service_provide_details", "Invalid details response", e)
                        Toast.makeText(applicationContext, "Unable to load the service details", Toast.LENGTH_SHORT).show()
                    }
                },
                Response.ErrorListener { error: VolleyError? ->
                    findViewById<ProgressBar>(R.id.progressBar).hide()
                    // On a network failure only the spinner is hidden and a log line written.
                    // Unlike delete, no toast is shown.
                    if (error != null) {
                        Log.e("service_provide_details", "Poor Connection")
                    }
                }
        ) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                // The details endpoint takes the service id under the key "id", while the delete
                // request sends it as "interest_id".
                params["id"] = interest_id
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params = HashMap<String, String>()
                // The bearer token uses the same header format as the delete request, with the
                // value captured when loadDetails ran.
                params["Authorization"] = "Bearer $token"
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(request)
    }


}
