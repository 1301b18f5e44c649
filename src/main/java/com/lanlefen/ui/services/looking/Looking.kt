/*
 * A fragment that, each time it resumes, requests two category lists from the server with Volley
 * POST requests and shows each one in its own horizontal RecyclerView. init sets the context and
 * the second list's layout manager, then calls onGoingCategory and loadInterestCategory. Each of
 * those binds a new empty list to an adapter, queues a request with a user_id parameter and a
 * Bearer token header, and on a "status" of "1" fills that list from the "data" array and notifies
 * the adapter. Both requests show and hide the same progress bar. The Business parent lives in a
 * companion field that newInstance sets.
 */
package com.lanlefen.ui.services.looking

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.services.Business
import com.lanlefen.ui.services.adapter.InterestCategoryAdapter
import com.lanlefen.ui.services.looking.adapter.OnGoingCategoryAdapter
import org.json.JSONArray
import org.json.JSONObject

class Looking : BaseFragment() {
    /**
     * Assigned in init, which onResume calls; both loaders read it, so calling either one before
     * the first resume throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_interest_seek_tab, container, false)
    }

    private fun init() {

        // activity!! throws if the fragment is detached. The application context it takes outlives
        // the activity and is what the adapters and the Volley queue receive.
        mContext = activity!!.applicationContext

        // The interest list gets its layout manager here, while onGoingCategory sets the layout
        // manager for the ongoing list itself.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewInterest).layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        // The two requests are queued back to back and share one progress bar, so whichever
        // response arrives first hides it while the other request may still be pending.
        onGoingCategory()
        loadInterestCategory()
    }

    companion object {

        /**
         * Because this field is in the companion object, each newInstance call replaces it for
         * every Looking instance. Reading it before any newInstance call throws.
         */
        lateinit var parent: Business

        /**
         * Stores the parent and returns a fragment with no arguments Bundle.
         */
        fun newInstance(parent1: Business): Looking {

            parent = parent1
            return Looking()
        }
    }

    override fun onResume() {
        super.onResume()
        // Running init on every resume builds new lists and adapters and sends both requests
        // again, so returning to the fragment reloads the rows rather than adding them to the old
        // ones.
        init()
    }



    private fun onGoingCategory() {


        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()

        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        // The token is read once here, and getHeaders uses this captured value.
        val api_token = AppSession.getInstance(mContext).apiToken

        // The adapter and the response listener share this same list, so rows added in the
        // listener appear once notifyDataSetChanged runs.
        val interestCategoryList = ArrayList<DataBin>()


        val ongoing_category_interest = OnGoingCategoryAdapter(mContext, interestCategoryList)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
            ongoing_category_interest

        val rreq =

            object : StringRequest(
                Request.Method.POST, "https://203.0.113.10:3423/service/ongoing_category",
                Response.Listener {
                    try {

                        // requireView throws IllegalStateException if the view is gone by the time
                        // the response arrives. The catch below takes it and logs only.
                        requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()

                        Log.e("ongoing_category", it.toString())
                        val jsonObj = JSONObject(it)

                        // getString turns a numeric status into text, so both 1 and "1" pass this
                        // check.
                        if (jsonObj.getString("status").toString() == "1") {

                            requireView().findViewById<TextView>(R.id.emptyText)?.visibility = View.GONE

                            requireView().findViewById<LinearLayoutCompat>(R.id.on_going_linear_layout_id).visibility = View.VISIBLE
                            // getString returns the array's JSON text, and JSONArray parses that
                            // text back into an array.
                            val responseArray = JSONArray(jsonObj.getString("data"))

                            // The arrow appears only when there are more than two rows. For
                            // example, 3 rows show it and 2 rows hide it.
                            if(responseArray.length()>2){

                                requireView().findViewById<ImageView>(R.id.arrow_id_show).visibility = View.VISIBLE

                            } else{

                                requireView().findViewById<ImageView>(R.id.arrow_id_show).visibility = View.GONE

                            }

                            // If any row lacks id, image or title, getString throws and the loop
                            // stops. The rows added before that stay in the list, but
                            // notifyDataSetChanged is skipped.
                            for (i in 0 until responseArray.length()) {
                                val responseObj = responseArray.getJSONObject(i)
                                val category = DataBin()
                                category.rowId = responseObj.getString("id")
                                category.image = responseObj.getString("image")
                                category.title = responseObj.getString("title")
                                // This list fills details with a fixed text and does not read it
                                // from the response.
                                category.details = "details"
                                interestCategoryList.add(category)
                            }

                            ongoing_category_interest.notifyDataSetChanged()
                        } else {
                            // Any status other than "1" shows the empty message. The progress bar
                            // was already hidden above.
                            requireView().findViewById<TextView>(R.id.emptyText)?.text = "Currently, you're not availing any service."

                            requireView().findViewById<TextView>(R.id.emptyText)?.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        Log.e("ongoing_category", "Poor Connection")
                    }
                },
                Response.ErrorListener {


                    // The safe call view? keeps this error path from throwing when the view has
                    // been destroyed.
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()

                    if (it != null) {
                        Log.e("ongoing_category", "Poor Connection")
                    }
                }) {

                // Volley sends these values as the form body of the POST.
                override fun getParams(): MutableMap<String, String> {
                    val params = HashMap<String, String>()
                    params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                    return params

                }


                override fun getHeaders(): MutableMap<String, String> {
                    var params = HashMap<String, String>()
                    params["Authorization"] = "Bearer " + api_token
                    return params
                }

            }

        VolleySingleton.getInstance(mContext).addToRequestQueue(rreq)
    }

    /**
     * Follows the same flow as onGoingCategory, but also reads details from each row and saves
     * each row's isVerified value to the session.
     */
    private fun loadInterestCategory() {

        val interestCategoryList = ArrayList<DataBin>()
        val api_token = AppSession.getInstance(mContext).apiToken

        val categoryInterestAdapter = InterestCategoryAdapter(mContext, interestCategoryList,"seek")
        requireView().findViewById<RecyclerView>(R.id.recyclerViewInterest).adapter =
            categoryInterestAdapter


        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()

        val rreq =

            object : StringRequest(
                Request.Method.POST, "https://203.0.113.10:3423/service/category_recc_looking",
                Response.Listener {
                    // Hides the progress bar before parsing, so a parse failure cannot leave it
                    // spinning.
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    try {

                        Log.e("category_recc_looking", it.toString())
                        val jsonObj = JSONObject(it)

                        // There is no else branch, so any other status leaves the list empty and
                        // shows no message.
                        if (jsonObj.getString("status").toString() == "1") {

                            val responseArray = JSONArray(jsonObj.getString("data"))

                            // Works like the ongoing list: the arrow shows only when there are
                            // more than two rows.
                            if(responseArray.length()>2){

                                requireView().findViewById<ImageView>(R.id.arrow_id_rec).visibility = View.VISIBLE

                            } else{

                                requireView().findViewById<ImageView>(R.id.arrow_id_rec).visibility = View.GONE

                            }

                            for (i in 0 until responseArray.length()) {
                                val responseObj = responseArray.getJSONObject(i)
                                val category = DataBin()
                                category.rowId = responseObj.getString("id")
                                category.title = responseObj.getString("title")
                                category.image = responseObj.getString("image")
                                category.details = responseObj.getString("details")

                                // Each row overwrites this session value, so after the loop it
                                // holds the last row's isVerified. An empty array leaves it
                                // unchanged.
                                AppSession.getInstance(mContext).userVerify = responseObj.getString("isVerified")
                                System.out.print("Verify Looking"+responseObj.getString("isVerified"))
                                interestCategoryList.add(category)

                            }

                            categoryInterestAdapter.notifyDataSetChanged()

                            view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                        }
                    } catch (e: Exception) {
                        Log.e("category_recc_looking", "Poor Connection")
                    }
                },
                Response.ErrorListener {

                    view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()

                    if (it != null) {
                        Log.e("category_recc_looking", "Poor Connection")
                    }
                }) {

                // Sends the same user_id form field as the ongoing request.
                override fun getParams(): MutableMap<String, String> {
                    val params = HashMap<String, String>()
                    params["user_id"] = AppSession.getInstance(mContext).userId.toString()

                    return params

                }


                override fun getHeaders(): MutableMap<String, String> {
                    var params = HashMap<String, String>()
                    params["Authorization"] = "Bearer " + api_token
                    return params
                }

            }

        // The listeners run once the shared queue gets a response.
        VolleySingleton.getInstance(mContext).addToRequestQueue(rreq)
    }

}
