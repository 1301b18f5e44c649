/*
 * Fetches the current user's list of people for the user-activity screen and shows it in a
 * RecyclerView. Each time init runs, loadNetwork builds a fresh empty list and adapter, attaches
 * them, and queues an authenticated Volley POST. The response listener parses the JSON into
 * DataBin rows, appends them to that same list, and then tells the adapter to redraw. mContext is
 * assigned in init before loadNetwork runs, and the request's callbacks and overrides read it
 * later.
 */
package com.lanlefen.ui.user_activity.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.user_activity.UserActivity
import com.lanlefen.ui.user_activity.adapter.UserNetworkAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgNetworkActivity : BaseFragment() {

    /**
     * Application context assigned in init. loadNetwork and getParams read it, so it must be set
     * before either runs.
     */
    lateinit var mContext: Context

    companion object {
        /**
         * Kept in the companion, so it holds whatever value was last passed to newInstance and
         * every instance sees it.
         */
        lateinit var parent: UserActivity
        fun newInstance(parent1: UserActivity): FrgNetworkActivity {
            parent = parent1
            return FrgNetworkActivity()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The same layout as FrgPollActivity. This code relies on it holding recyclerView1,
        // progressBar and emptyText2.
        val view = inflater.inflate(R.layout.user_activity_frgment, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        TAG = "FrgNetworkActivity"
        // The `!!` throws if the fragment is not attached to an activity.
        mContext = activity?.getApplicationContext()!!

        requireView().findViewById<RecyclerView>(R.id.recyclerView1).layoutManager = LinearLayoutManager(mContext)

        loadNetwork()
    }

    /**
     * Reruns init, so each resume replaces the adapter with a new empty one and sends a new
     * request.
     */
    override fun onResume() {
        super.onResume()
        init()
    }

   private fun loadNetwork() {

       // This list belongs to this call only. The adapter and the response listener both hold it,
       // so rows appended in the listener show up after notifyDataSetChanged.
       val network_list = ArrayList<DataBin>()

        val networkListAdapter = UserNetworkAdapter(mContext, network_list)

        requireView().findViewById<RecyclerView>(R.id.recyclerView1).adapter = networkListAdapter


       // The token is read once, when the request is built. getHeaders uses this captured value.
       val token = AppSession.getInstance(mContext!!).apiToken

       val progressBar: ProgressBar? = requireView()?.findViewById(R.id.progressBar)


       if (progressBar != null) {
           progressBar.show()
       }



       // Expects a body shaped like {"status":"1","data":[[{user}], ...]}. Volley delivers this
       // listener on the main thread, so it can touch views directly.
       val request = object : StringRequest(Method.POST, "https://203.0.113.10:3423/user-activity/connection_request", Response.Listener { response ->

           try {

               if (progressBar != null) {
                   progressBar.hide()
               }



               Log.e("connection_request", response.toString())


               // Text that is not JSON, or a missing "status" key, throws JSONException. Control
               // then jumps to the catch and the adapter is not notified.
               val objRes = JSONObject(response)


               // Any status other than "1" adds no rows, but the adapter is still notified and
               // shows an empty list.
               if(objRes.getString("status").toString() == "1"){
                   val objData = JSONArray(objRes.getString("data"))

                   System.out.println("ABC Check 1 "+objData)

                   // each entry of "data" is itself an array; its first object holds the user
                   for (i in 0 until objData.length()) {

                       val objGroup = objData.getJSONArray(i)

                       // If the first element is not an object, an empty object is used instead.
                       // Its first getString then throws JSONException, so later groups are
                       // skipped.
                       val objGroupChild = objGroup.optJSONObject(0) ?: JSONObject()

                       System.out.println("ABC Check 2 "+objGroup)

                       System.out.println("ABC Check 3 "+objGroupChild)


                       val data = DataBin()


                       // For data [[{...}], [null]], the first group fills a row. The second sets
                       // the empty-state text and still appends a DataBin whose fields were never
                       // set.
                       if (!objGroup.isNull(0)) {
                           for(k in 0 until objGroup.length()) {


                               System.out.println("ABC Check 4 "+objGroupChild.getString("first_name"))

                               data.rowId = objGroupChild.getString("id")
                               data.firstName = objGroupChild.getString("first_name")
                               data.lastName = objGroupChild.getString("last_name")
                               data.designation = objGroupChild.getString("designation")
                               data.companyName = objGroupChild.getString("company_name")
                               data.userPhoto = ""+objGroupChild.getString("image")


                           }
                       }
                       else{
                           view?.findViewById<TextView>(R.id.emptyText2)?.setText("There has been no activity.")
                       }

                       network_list.add(data)

                   }



               }

               // Called once, after every group has been appended.
               networkListAdapter.notifyDataSetChanged()


           } catch (e: JSONException) {
               e.printStackTrace()
               Log.e(TAG, "Poor Connection")
           }



       }, Response.ErrorListener { error ->
           Log.e(TAG, "Poor Connection")
       }) {

           override fun getHeaders(): Map<String, String> {
               val headers = HashMap<String, String>()
               headers["Authorization"] = "Bearer " + token
               return headers
           }

           // Sent as the POST form body. userId is read when Volley asks for the params, not when
           // the request is built.
           override fun getParams(): Map<String, String> {

               val params = HashMap<String, String>()

               params["user_id"] = "" + AppSession.getInstance(mContext).userId

               return params
           }
       }


       VolleySingleton.getInstance(mContext).addToRequestQueue(request)

   }


}
