/*
 * Shows a screen whose button opens a fixed web page in a Custom Tab, and can fetch photo URLs
 * from a server into a two-column grid. apicall resets the shared list, attaches a fresh
 * ImageAdapter to the RecyclerView, then queues an authenticated GET through the Volley singleton.
 * On success the parsed URLs are appended to the same list the adapter holds, and the adapter is
 * notified. The adapter field is set before the request is queued, so the callbacks always find it
 * initialized.
 */
package com.lanlefen.ui.tes

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivity
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin

import org.json.JSONArray
import org.json.JSONObject

class AbcPhoto : BaseActivity() {
	lateinit var adapter: ImageAdapter
	/**
	 * This same instance is handed to ImageAdapter, so items added here appear in the grid only
	 * after notifyDataSetChanged.
	 */
	var list = ArrayList<DataBin>()
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.abc)
		init()
	}

	fun init() {
		findViewById<Button>(R.id.btnClick).setOnClickListener {
			val builder = CustomTabsIntent.Builder().build()
			builder.launchUrl(this, Uri.parse("https://google.com/"))
		}
	}
	
	fun apicall() {
		// Clearing first makes a repeated call start from an empty grid instead of appending to
		// earlier results.
		list.clear()
		
		findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
			GridLayoutManager(applicationContext, 2)
		adapter = ImageAdapter(applicationContext, list)
		
		findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
		
		val progressBar = findViewById<ProgressBar>(R.id.progressBar)
		progressBar?.show()
		val tag = "discover"
		
		val token = AppSession.getInstance(applicationContext).apiToken
		// The EditText text is URL-encoded into the type query parameter, and the token is read
		// once, when the request is built.
		val stringRequest = object : StringRequest(
			Request.Method.GET, "https://203.0.113.12:3423/getPhoto?type=" +
				Uri.encode(findViewById<EditText>(R.id.edit).text.toString()),
			Response.Listener { response ->
				progressBar?.hide()
				try {
					
					Log.e(tag, response.toString())
					val jsonObjectRequest = JSONObject(response)
					// Photos are read only when both status and page are the string "1"; for
					// example {"status":"1","page":"2"} adds nothing and shows no message.
					if (jsonObjectRequest.getString("status").toString() == "1") {
						println("Image URL--1" + jsonObjectRequest.getString("status"))
						
						if (jsonObjectRequest.getString("page").toString() == "1") {
							// Reading the field as a string and reparsing it accepts either a real
							// JSON array or a string that contains one.
							val photos = JSONArray(jsonObjectRequest.getString("photos"))
							println("Image URL--2$photos")
							
							// Each element needs a url key; a missing one throws into the catch
							// block after earlier items were already added.
							for (i in 0 until photos.length()) {
								val jsonObject = photos.getJSONObject(i)
								val dataBin = DataBin()
								println("Image URL--3" + jsonObject.getString("url"))
								dataBin.image = jsonObject.getString("url")
								
								list.add(dataBin)
							}
							adapter.notifyDataSetChanged()
						}
					}
				} catch (e: Exception) {
					// Malformed JSON or missing keys end here, and the user gets a short toast.
					Log.e(tag, "Invalid response", e)
					Toast.makeText(this@AbcPhoto, "Could not load photos", Toast.LENGTH_SHORT).show()
				}
			},
			Response.ErrorListener { error ->
				progressBar?.hide()
				// Network failures are only logged; the progress bar is hidden on both the success
				// and the error path.
				if (error != null) {
					Log.e(tag, "Poor Connection")
				}
			}) {
			override fun getParams(): Map<String, String> {
				
				val paramV = HashMap<String, String>()
				paramV["type"] = findViewById<EditText>(R.id.edit).text.toString()
				return paramV
			}
			
			override fun getHeaders(): Map<String, String> {
				val params = HashMap<String, String>()
				params["Authorization"] = "Bearer $token"
				return params
			}
		}
		// The request runs asynchronously, and Volley delivers both listeners on the main thread.
		VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
	}
}
