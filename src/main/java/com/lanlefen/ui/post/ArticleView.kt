/*
 * Shows one article fetched from the server and a horizontal row of recommended articles. onCreate
 * inflates the layout and calls initView, which starts loadData only when the launching intent
 * carries an "endPoints" extra. loadData attaches an adapter over the empty listarticle, shows the
 * progress bars and queues an authorised GET through the shared Volley queue. The response
 * listener fills the title, body and image, appends recommendations to that same list and
 * refreshes the adapter. The error listener only hides the progress bars and logs.
 */
package com.lanlefen.ui.post

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.AuthFailureError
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
import com.lanlefen.ui.post.adapter.ArticleRecommendationAdapter

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ArticleView : BaseActivityUser() {
    var adapterArticle: ArticleRecommendationAdapter? = null
    /**
     * The adapter is built over this same list instance, so rows appended in the response handler
     * appear once notifyDataSetChanged is called.
     */
    var listarticle = ArrayList<DataBin>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.article_view)
        initView()
    }

    private fun initView() {
        // TAG is set before any request is queued, so the error listener's log line carries this
        // screen's name.
        TAG = "ArticleView"
        // Without the endPoints extra no request is made and the views keep their layout defaults;
        // the value is appended to the server base address in loadData.
        if (intent.hasExtra("endPoints")) {
            val apiEndPoints = intent.getStringExtra("endPoints")!!
            loadData(apiEndPoints)
        }
        // Back navigation calls onBackPressed and then finish, so the activity closes either way.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
            finish()
        }

        // Setting the layout manager after loadData still works because the response is delivered
        // later on the main thread, after initView returns.
        findViewById<RecyclerView>(R.id.recmdRecyclerView).layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)

    }

    private fun loadData(apiEndPoints: String) {
        // The adapter is attached while the list is still empty, so the row starts blank until the
        // response fills it.
        adapterArticle = ArticleRecommendationAdapter(applicationContext, listarticle)
        findViewById<RecyclerView>(R.id.recmdRecyclerView).adapter = adapterArticle

        // progressBar2 uses a safe call, so a layout without that view is tolerated; progressBar
        // is called without one.
        findViewById<ProgressBar>(R.id.progressBar2)?.show()
        // The token is read once here and captured by getHeaders for this request.
        val apiToken = AppSession.getInstance(applicationContext).apiToken
        findViewById<ProgressBar>(R.id.progressBar).show()

        val stringRequest: StringRequest =
            object : StringRequest(Method.GET, "https://203.0.113.10:8000" + apiEndPoints,
                Response.Listener { response ->
                    try {
                        findViewById<ProgressBar>(R.id.progressBar).hide()
                        findViewById<ProgressBar>(R.id.progressBar2)?.hide()
                        Log.e("loadData", response.toString())

                        // A missing key in any getString below throws JSONException, which the
                        // catch only prints; views already set keep their new values and later
                        // steps are skipped.
                        val jsonObject = JSONObject(response)

                        findViewById<TextView>(R.id.articletTitle).setText(jsonObject.getString("original_title"))
                        findViewById<TextView>(R.id.content).setText(jsonObject.getString("original_content"))
                        StaticMethods.loadImageWithPlaceholder(applicationContext,jsonObject.getString("original_image"),findViewById<ImageView>(R.id.image))

                        // Reading the field with getString and parsing it again accepts both a
                        // real JSON array and a string containing array text.
                        var jsonArray = JSONArray(jsonObject.getString("recommended_articles"))
                        // isNull(0) is also true when the array is empty, so [] hides the list
                        // while [{...}] shows it and adds one DataBin per element.
                        if (!jsonArray.isNull(0)) {
                            findViewById<RecyclerView>(R.id.recmdRecyclerView).visibility = View.VISIBLE
                            for (i in 0 until jsonArray.length()) {

                                val jsonObj = jsonArray.getJSONObject(i)
                                val item = DataBin().apply {
                                    title = jsonObj.getString("title")
                                    content = jsonObj.getString("content")
                                    this.apiEndPoints = jsonObj.getString("recommended_articles_endpoints")
                                    image = jsonObj.getString("image")
                                }
                                listarticle.add(item)
                            }
                        } else {
                            findViewById<RecyclerView>(R.id.recmdRecyclerView).visibility = View.GONE
                        }
                        adapterArticle?.notifyDataSetChanged()

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                },
                Response.ErrorListener { error ->
                    findViewById<ProgressBar>(R.id.progressBar).hide()
                    findViewById<ProgressBar>(R.id.progressBar2)?.hide()
                    Log.e(TAG, "Poor Connection")
                }) {
                // An empty parameter map means nothing is added to the GET request.
                override fun getParams(): Map<String, String> {
                    return HashMap()
                }

                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                    val headers = HashMap<String, String>()
                    headers["Authorization"] = "Bearer $apiToken"
                    return headers
                }
            }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }
}
