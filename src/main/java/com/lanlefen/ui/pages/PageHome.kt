/*
 * Shows one page, with its name, details and timeline image at the top and its posts in a list
 * below, all fetched from a server by two POST requests. The page_id taken from the launching
 * intent feeds both requests through the page_id field, which each getParams override reads when
 * Volley builds the request body. initView runs from onCreate and again from every onResume, and
 * each run can start both requests, bind a fresh adapter and set a new layout manager. Success
 * callbacks parse the JSON and write straight into the views. Error callbacks and parse failures
 * only log and hide the loading bar.
 */
package com.lanlefen.ui.pages

import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.lanlefen.ui.pages.adapter.PagePostAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

class PageHome : BaseActivityUser() {
    /**
     * Defaults to "0" and keeps its last value when the intent has no extra. Both getParams
     * overrides read it when the body is built, so it must be set before the requests are queued.
     */
    var page_id = "0"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.page)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // onResume also follows onCreate, so the first start runs initView twice and sends each
        // request twice. Every later resume fetches both again.
        initView()
    }

    private fun initView() {
        TAG = "BusinessPage"
        // Without the extra, no request is sent and the views keep their layout defaults, but the
        // toolbar and layout manager below are still set up.
        if (intent.hasExtra("page_id")) {
            page_id = intent.getStringExtra("page_id")!!
            pageDetails()
            pagePostList()
        }
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // pagePostList attaches its adapter before this line runs. Each run replaces the layout
        // manager with a new LinearLayoutManager.
        recyclerView.setLayoutManager(LinearLayoutManager(applicationContext))
    }

    private fun pageDetails() {
        // The token is read once here and captured by getHeaders, so a token change after queuing
        // is not seen by this request.
        val apiToken = AppSession.getInstance(applicationContext).apiToken

        val stringRequest: StringRequest =
            object : StringRequest(Method.POST, "https://203.0.113.10:3423/page/details", Response.Listener {
                try {
                    Log.e("details", it.toString())
                    val obj_data = JSONObject(it)
                    // Any status other than "1" is ignored silently. A missing status key throws
                    // JSONException, which is caught below.
                    if (obj_data.getString("status") == "1") {
                        // data is fetched as a string and parsed again, so it works whether the
                        // server sends a JSON object or a string holding one.
                        val obj = JSONObject(obj_data.getString("data"))
                        val textView =
                            findViewById<TextView>(R.id.page_name)
                        textView.text = obj.getString("page_name")
                        val textView2 =
                            findViewById<TextView>(R.id.page_details)
                        textView2.text = obj.getString("page_details")
                        // The image loads only when Validation.isEmpty rejects the value.
                        // Otherwise the ImageView keeps what it already shows.
                        if (!Validation.isEmpty(obj.getString("timeline_image"))) {
                            // run only returns the ImageView, and let hands it to the loader as
                            // it.
                            run { findViewById<ImageView>(R.id.timeline_image) }.let {
                                StaticMethods.loadImageWithPlaceholder(applicationContext,
                                    obj.getString("timeline_image"), it
                                )
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // A missing key stops parsing at that point, so texts set before it stay
                    // updated.
                    e.printStackTrace()
                    Log.e("details", "Poor Connection")
                }
            }, Response.ErrorListener {
                // Network and HTTP errors only log and change no view.
                Log.e("details", "Poor Connection")
            }) {
                //set parameter
                override fun getParams(): Map<String, String> {
                    val map: MutableMap<String, String> = HashMap()
                    map["page_id"] = page_id
                    // The timestamp is taken when Volley asks for the body, not when the request
                    // is queued.
                    map["datetime"] = StaticMethods.getCurrentDatetime()
                    return map
                }

                //set header
                override fun getHeaders(): Map<String, String> {
                    val map: MutableMap<String, String> = HashMap()
                    map["Authorization"] = "Bearer $apiToken"
                    return map
                }
            }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }
    private fun pagePostList() {
        // Each call starts with a new empty list and adapter, so posts from an earlier load are
        // dropped rather than duplicated.
        val list = ArrayList<DataBin>()
        val adapter = PagePostAdapter(applicationContext, list, this)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter

        val apiToken = AppSession.getInstance(applicationContext).apiToken

        //show loading
        val loading = findViewById<ProgressBar>(R.id.progressBar)
        // Shown before queuing and hidden at the start of either callback.
        loading.show()

        val stringRequest: StringRequest =
            object :
                StringRequest(Method.POST, "https://203.0.113.10:3423/page/post_list", Response.Listener {
                    try {
                        //hide loading
                        findViewById<ProgressBar>(R.id.progressBar).hide()
                        Log.e("post_list", it.toString())
                        val obj_data = JSONObject(it)
                        if (obj_data.getString("status") == "1") {
                            // The same string re-parse is used here as in pageDetails. A data
                            // array holding three post objects yields three DataBin rows, in array
                            // order.
                            val array = JSONArray(obj_data.getString("data"))
                            // Every key read below must exist in every post. One missing key
                            // throws and ends the loop, which also skips notifyDataSetChanged.
                            for (i in 0 until array.length()) {
                                val obj: JSONObject = array.getJSONObject(i)
                                val dataBin = DataBin()
                                dataBin.rowId = obj.getString("id")
                                dataBin.type = obj.getString("type")
                                dataBin.userType = obj.getString("user_type")
                                dataBin.userTablePk = obj.getString("user_table_pk")
                                dataBin.pageName = obj.getString("page_name")
                                dataBin.pageLogo = obj.getString("page_logo")
                                dataBin.content = obj.getString("content")
                                dataBin.image = obj.getString("image")
                                dataBin.userId = obj.getString("user_id")
                                dataBin.createdAt = obj.getString("created_datetime")
                                dataBin.firstName = obj.getString("first_name")
                                dataBin.lastName = obj.getString("last_name")
                                dataBin.designation = obj.getString("designation")
                                dataBin.companyName = obj.getString("company_name")
                                dataBin.userPhoto = obj.getString("user_image")
                                dataBin.likeCount = obj.getString("like_count")
                                dataBin.commentCount = obj.getString("comment_count")
                                // The liked and followed flags are stored as the raw strings the
                                // server sends, without conversion.
                                dataBin.isLiked = obj.getString("liked_by_me")
                                dataBin.heading = obj.getString("heading")
                                dataBin.hashTags = obj.getString("hash_tags")
                                dataBin.followByMe = obj.getString("followed_by_me")
                                list.add(dataBin)
                            }
                            // Runs once after all rows are added, a single full refresh instead of
                            // one per item.
                            adapter.notifyDataSetChanged()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e("post_list", "Poor Connection")
                    }
                }, Response.ErrorListener {
                    // Hiding the bar here too means a failed request does not leave it spinning.
                    findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e("post_list", "Poor Connection")
                }) {
                //set parameter
                override fun getParams(): Map<String, String> {
                    val map: MutableMap<String, String> = HashMap()
                    // The user id is sent only with this request, not with the details request,
                    // together with the same page_id and timestamp.
                    map["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                    map["page_id"] = page_id
                    map["datetime"] = StaticMethods.getCurrentDatetime()
                    return map
                }

                //set header
                override fun getHeaders(): Map<String, String> {
                    val map: MutableMap<String, String> = HashMap()
                    map["Authorization"] = "Bearer $apiToken"
                    return map
                }
            }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }
}
