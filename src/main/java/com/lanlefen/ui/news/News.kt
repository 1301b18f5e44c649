/*
 * Loads news items from the server into a swipeable card stack and lets the cards' bookmark
 * controls add or remove bookmarks. onCreate inflates the layout and calls init, which calls
 * newsLoad. newsLoad creates one list that the adapter and the response listener share, sets up
 * the CardStackLayoutManager and queues a POST request; its listener fills that list and then
 * notifies the adapter. saveBookmark and unBookmark each send a POST and, when the server returns
 * status "1", swap the visibility of the two views passed in. All three requests read the bearer
 * token from AppSession when the method runs and add it as a header.
 */
package com.lanlefen.ui.news

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.news.adapter.NewsAdapter
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.SwipeableMethod
import kotlinx.android.synthetic.main.news.*
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class News : BaseActivityUser(), CardStackListener {
    /**
     * Assigned only in newsLoad, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var layoutManager: CardStackLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.news)
        init()
    }

    private fun init() {
        // Sets the tag field inherited from BaseActivityUser before the load starts.
        TAG = "News"
        newsLoad()
    }

    private fun newsLoad() {
        // The adapter and the response listener use this same list instance, so rows appended
        // later show up once notifyDataSetChanged is called; giving the listener a new list would
        // leave the cards empty.
        val data = ArrayList<DataBin>()
        val adapter = NewsAdapter(applicationContext, data, this)
        layoutManager = CardStackLayoutManager(this, this)
        // AutomaticAndManual lets the user drag cards off and also lets code swipe them.
        layoutManager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        layoutManager.setOverlayInterpolator(LinearInterpolator())
        stack_view.layoutManager = layoutManager
        stack_view.adapter = adapter
        (stack_view.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false

        // Hidden again in both the success listener and the error listener, so it never stays on
        // after a response or a failure.
        progressBar?.show()

        // Read once, when the request is built; getHeaders reuses this value even if the session
        // token changes before the request is sent.
        val token = AppSession.getInstance(applicationContext).apiToken
        val stringRequest = object : StringRequest(
            Request.Method.POST, "https://203.0.113.10:3423/news/news_list",
            Response.Listener { response ->
                try {
                    progressBar?.hide()
                    Log.e("news_list", response.toString())
                    val jsonResponse = JSONObject(response)
                    // Status is compared as a string, so any value other than "1" leaves the list
                    // empty and shows nothing to the user.
                    val status = jsonResponse.getString("status").toString()
                    val jsonArray: JSONArray
                    if (status == "1") {
                        // getString returns a JSON array as its text and re-parsing it gives an
                        // array, so "data" works whether the server sends a real array or a string
                        // holding one.
                        jsonArray = JSONArray(jsonResponse.getString("data"))
                        val jsonArrayLength = jsonArray.length()
                        for (i in 0 until jsonArrayLength) {
                            val jObject = jsonArray.getJSONObject(i)
                            val databin = DataBin()
                            // A missing key throws JSONException and ends the loop; rows added
                            // before it stay in the list, but notifyDataSetChanged is not reached.
                            databin.rowId = jObject.getString("id")
                            databin.heading = jObject.getString("heading")
                            databin.content = jObject.getString("content")
                            databin.categoryName = jObject.getString("news_category")
                            databin.image = jObject.getString("image")
                            databin.vedio = jObject.getString("video")
                            databin.setBookMark(jObject.getString("isBookmarked"))
                            // An empty source_name shows as "LanleFen"; any other value, including
                            // whitespace, is kept unchanged.
                            databin.sourceName = if (jObject.getString("source_name") == "") {
                                "LanleFen"
                            } else {
                                jObject.getString("source_name")
                            }
                            databin.sourceUrl = jObject.getString("source_url")
                            databin.date = jObject.getString("created_datetime")
                            data.add(databin)
                        }
                        adapter.notifyDataSetChanged()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("news_list", e.message.toString())
                }
            },
            Response.ErrorListener { error ->
                progressBar?.hide()
                Log.e("news_list", error.message.toString())
                // Only network or HTTP failures reach this listener; a malformed body goes to the
                // catch block above and shows no toast.
                Toast.makeText(applicationContext, "Poor Connection", Toast.LENGTH_LONG).show()
            })
        {
            // Volley form-encodes this map as the POST body. The datetime is taken when Volley
            // builds the body, not when newsLoad runs.
            override fun getParams(): MutableMap<String, String> {

                val param = HashMap<String, String>()
                param["datetime"] = StaticMethods.getCurrentDatetime()  //current date-time
                return param
            }

            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Sends type, content_id and the session user id. When the status is "1" it shows the server's
     * message, shows unBookmark and hides btnBookmark; any other status leaves both views as they
     * were.
     */
    fun saveBookmark(type: String, content_id: String, btnBookmark: View, unBookmark: View) {

        val token = AppSession.getInstance(applicationContext).apiToken

        val bookmarkRequest = object : StringRequest(
            Request.Method.POST, "https://203.0.113.10:3423/save_bookmark",
            Response.Listener { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val status = jsonObject.getString("status").toString()
                    if (status == "1") {
                        val message = jsonObject.getString("message")
                        Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
                        unBookmark.visibility = View.VISIBLE
                        btnBookmark.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    // Catches any Exception, so a missing "message" key or a parse failure is only
                    // logged, and the views stay unchanged.
                    e.printStackTrace()
                    Log.e("save_bookmark", "Poor Connection")
                }
            },
            Response.ErrorListener { error ->
                Log.e("save_bookmark", "Poor Connection")
            }) {
            override fun getParams(): MutableMap<String, String> {

                val param = HashMap<String, String>()
                // The user id is read when Volley builds the body, not when saveBookmark is
                // called.
                param["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                param["type"] = type
                param["content_id"] = content_id
                param["datetime"] = StaticMethods.getCurrentDatetime()  //current date-time
                return param
            }

            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(bookmarkRequest)
    }

    /**
     * Mirrors saveBookmark on a different endpoint and sends no datetime. When the status is "1"
     * it hides unBookmark and shows btnBookmark again.
     */
    fun unBookmark(type: String, content_id: String, btnBookmark: View, unBookmark: View) {
        val tag = "unbookmark"
        val token = AppSession.getInstance(applicationContext).apiToken

        val saveListBookmarkRequest = object : StringRequest(
            Request.Method.POST,
            "https://203.0.113.10:3423/user/unbookmark",
            Response.Listener<String> { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val status = jsonObject.getString("status").toString()
                    if (status == "1") {
                        val message = jsonObject.getString("message")
                        Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
                        unBookmark.visibility = View.GONE
                        btnBookmark.visibility = View.VISIBLE
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e(tag, "Poor Connection")
                }
            },
            Response.ErrorListener {
                Log.e(tag, "Poor Connection")
            }) {

            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["type"] = type
                params["content_id"] = content_id
                return params
            }

            // The annotation marks this override as able to throw AuthFailureError, as Volley's
            // base method does; this body never throws it.
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val params = HashMap<String, String>()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(saveListBookmarkRequest)
    }

    /**
     * CardStackListener requires all six callbacks; each one is empty, so swiping, rewinding or
     * cancelling a card starts no request and changes no data.
     */
    override fun onCardDragging(direction: Direction?, ratio: Float) {

    }

    override fun onCardSwiped(direction: Direction?) {

    }

    override fun onCardRewound() {

    }

    override fun onCardCanceled() {

    }

    override fun onCardAppeared(view: View?, position: Int) {

    }

    override fun onCardDisappeared(view: View?, position: Int) {

    }
}
