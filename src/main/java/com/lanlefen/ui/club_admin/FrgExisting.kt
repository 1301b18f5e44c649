/*
 * Shows the members of one club in a RecyclerView and runs the member actions that
 * ClubMemberAdapter can call back into this fragment. Each time the fragment resumes it clears the
 * shared list, attaches a new adapter to it, and loads the members with an authenticated Volley
 * POST, parsing the JSON reply into DataBin rows. The action methods send their own POSTs. Request
 * and dislike, and accept and reject, only show a toast when they succeed. Removal deletes the
 * matching row from the same list. The companion must be filled through newInstance before the
 * fragment is shown, and init must set mContext before any request is built.
 */
package com.lanlefen.ui.club_admin

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.club_admin.adapter.ClubMemberAdapter

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FrgExisting : BaseFragment() {

      /**
       * Set in init from the activity's application context, and used for the session token and
       * user id, the Volley queue and toasts. Every network method reads it, so none can run
       * before onViewCreated.
       */
      lateinit var mContext : Context
      /**
       * The same list object is handed to each new adapter, so adding rows after a load or
       * removing them after a delete changes what the adapter shows once it is notified.
       */
      var list : ArrayList<DataBin> = ArrayList()
      /**
       * Replaced on every clubMembers call, so the action callbacks notify whichever adapter the
       * latest load created.
       */
      lateinit var adapter : ClubMemberAdapter

      /**
       * Companion values are shared by every FrgExisting instance, so a request uses the club_id
       * from the most recent newInstance call.
       */
      companion object{
            lateinit var parent: ClubManage
            /**
             * Stays "0" until newInstance runs, and is sent as the club_id form field of the
             * member list request.
             */
            var club_id : String = "0"

            /**
             * Stores the parent and club id in the companion first, then returns a new fragment
             * with no arguments bundle.
             */
            fun newInstance(parent1: ClubManage, club_id1 : String): FrgExisting{
                  this.parent = parent1
                  club_id = club_id1
                  return FrgExisting()
            }
      }

      override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?
      ): View? {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            val view = inflater.inflate(R.layout.club_members, container, false)
            return view
      }

      override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Runs before onResume in the fragment lifecycle, so mContext and the layout manager
            // are ready when clubMembers first loads.
            init()
      }

      private fun init(){
            // The !! throws if the fragment is not attached to an activity at this point.
            mContext = activity?.applicationContext!!
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
            // Only the layout manager is set here; the adapter is attached in clubMembers.
            recyclerView.layoutManager = LinearLayoutManager(mContext)
      }

      override fun onResume() {
            super.onResume()

            // Reloads on every resume, so coming back to this screen always refreshes the member
            // list from the server.
            clubMembers()
      }

      /**
       * Shows the spinner, posts club_id and user_id with a Bearer token, and fills the list from
       * the reply. Either listener hides the spinner again.
       */
      private fun clubMembers(){
            // Clearing the list before the new adapter is attached means the screen shows no rows
            // until the reply arrives.
            list.clear()
            val api_token = AppSession.getInstance(mContext).apiToken

            adapter = ClubMemberAdapter(mContext, list, this)
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.adapter = adapter
            val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
            progressBar?.show()

            val TAG = "members"
            val url: String = "https://203.0.113.10:3423/club/members"

            // An anonymous StringRequest subclass is used so that getParams and getHeaders can
            // supply the form body and the Authorization header.
            val stringRequest: StringRequest = object : StringRequest(
                Method.POST, url,
                Response.Listener { response ->
                      try {
                            val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
                            progressBar?.hide()

                            Log.e(TAG, response.toString())
                            // A reply that is not JSON, or that has no status key, throws. The
                            // catch below then only logs it, so the spinner is hidden but neither
                            // the list nor the empty view changes.
                            val obj = JSONObject(response.toString())

                            // The status is compared as a string. For example, {"status":1} and
                            // {"status":"1"} both give "1" and fill the list, while {"status":"0"}
                            // shows the empty message.
                            if (obj.getString("status").toString() == "1") {
                                  val emptyView = requireView().findViewById<RelativeLayout>(R.id.emptyView)
                                  emptyView.visibility = View.GONE
                                  // The data field is read as a string and parsed again into an
                                  // array. Each element needs all ten keys, because getString
                                  // throws on a missing key and stops the loop before
                                  // notifyDataSetChanged is called.
                                  val data = JSONArray(obj.getString("data"))
                                  for (i in 0 until data.length()) {
                                        val `object` = data.getJSONObject(i)

                                        val dataBin = DataBin()
                                        dataBin.userId = `object`.getString("id")
                                        // The member_id value goes into isMember, and
                                        // onRemoveMember later finds rows by this field.
                                        dataBin.isMember = `object`.getString("member_id")
                                        dataBin.userPhoto = `object`.getString("image")
                                        dataBin.firstName = `object`.getString("first_name")
                                        dataBin.lastName = `object`.getString("last_name")
                                        dataBin.companyName = `object`.getString("company_name")
                                        dataBin.designation = `object`.getString("designation")
                                        dataBin.type = `object`.getString("type")
                                        dataBin.role = `object`.getString("role")
                                        dataBin.isFriend = `object`.getString("friendStatus")

                                        list.add(dataBin)
                                  }
                                  // A single notify after every row has been added redraws the
                                  // whole list at once.
                                  adapter.notifyDataSetChanged()
                            }else{
                                  val emptyView = requireView().findViewById<RelativeLayout>(R.id.emptyView)
                                  emptyView.visibility = View.VISIBLE
                                  val emptyText = requireView().findViewById<TextView>(R.id.emptyText)
                                  emptyText.text = "There is not members in this club. You can invite some users from your connection"
                            }

                      }
                      catch (e: Exception) {
                            // This catches any exception, including requireView throwing when the
                            // reply arrives after the view has been destroyed.
                            Log.e(TAG, "Poor Connection")
                      }
                },
                Response.ErrorListener { error ->
                      val progressBar = view?.findViewById<ProgressBar>(R.id.progressBar)
                      // Uses the nullable view property, so a reply that arrives late does not
                      // throw here.
                      progressBar?.hide()

                     if (error != null) Log.e(TAG, "Poor Connection")
                }) {
                override fun getParams(): Map<String, String> {
                      val params: MutableMap<String, String> =
                          HashMap()
                      params["club_id"] = club_id
                      // Read from the session when Volley builds the body, not when the request is
                      // created.
                      params["user_id"] = AppSession.getInstance(mContext).userId.toString()

                      return params
                }

                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                      val params: MutableMap<String, String> =
                          HashMap()
                      // The token was read when clubMembers ran, so a token changed later is not
                      // used by this request.
                      params["Authorization"] = "Bearer $api_token"
                      return params
                }
            }

            //adding the string request to request queue
            VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
      }

      /**
       * args holds a position at index 0 (toInt throws NumberFormatException if it is not
       * numeric), the target user id at index 1 and the action at index 2.
       */
      fun onNetworkRequestDislike(args: Array<String>) {
            var position = args[0].toInt()
            val user_id = args[1]
            val action = args[2]

            var msg = "Connection Request Sent Successfully"
            var url: String = "https://203.0.113.10:3423/network/request"

            // Only "dislike" changes the endpoint and message. Any other action value sends a
            // connection request.
            if (action == "dislike") {
                  msg = "Recommendation Removed"
                  url = "https://203.0.113.10:3423/network/dislike"
            }

            val api_token = AppSession.getInstance(mContext).apiToken
            val TAG: String = "onNetworkRequestDislike"
            val stringRequest: StringRequest = object : StringRequest(
                Method.POST, url,
                Response.Listener { response ->
                      try {
                            Log.e(TAG, response.toString())
                            val obj = JSONObject(response)

                            // On success it only shows a toast. The list and the adapter are left
                            // as they are.
                            if (obj.getString("status").toString() == "1") {
                                  System.out.print(" Check this ")
                                  Toast.makeText(
                                      mContext,
                                      msg,
                                      Toast.LENGTH_LONG
                                  ).show()
                            }
                      } catch (e: Exception) {
                            e.printStackTrace()
                            Log.e(TAG, "Poor Connection")
                      }
                },
                Response.ErrorListener { error ->
                      Log.e(TAG, "Poor Connection")
                }) {
                override fun getParams(): Map<String, String> {
                      val params: MutableMap<String, String> =
                          HashMap()
                      params["from_user_id"] =
                          AppSession.getInstance(mContext).userId.toString()
                      params["to_user_id"] = user_id
                      // The client's current datetime is sent with each request.
                      params["datetime"] = StaticMethods.getCurrentDatetime()
                      return params
                }

                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                      val params: MutableMap<String, String> =
                          HashMap()
                      params["Authorization"] = "Bearer $api_token"
                      return params
                }
            }

            //adding the string request to request queue
            VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
      }

      /**
       * Uses the same args layout as onNetworkRequestDislike. Only "reject" picks the reject
       * endpoint and message, and any other action accepts the request.
       */
      fun onPendingUpdate(args: Array<String>) {
            var position = args[0].toInt()
            val user_id = args[1]
            val action = args[2]
            var msg = "Connection Request Accepted"

            val TAG: String = "onPendingUpdate"
            var url: String = "https://203.0.113.10:3423/network/request_accept"
            if (action == "reject") {
                  url = "https://203.0.113.10:3423/network/request_reject"
                  msg = "Connection Request Rejected"
            }
            val api_token = AppSession.getInstance(mContext).apiToken

            val stringRequest: StringRequest = object : StringRequest(
                Method.POST, url,
                Response.Listener { response ->
                      try {
                            val obj = JSONObject(response)

                            // The toast shows only when the status is "1". A non-JSON reply throws
                            // JSONException, which is logged.
                            if (obj.getString("status").toString() == "1") {
                                  Toast.makeText(
                                      mContext,
                                      msg,
                                      Toast.LENGTH_LONG
                                  ).show()
                            }
                      } catch (e: JSONException) {
                            e.printStackTrace()
                            Log.e(TAG, "Poor Connection")
                      }
                },
                Response.ErrorListener { error ->
                      Log.e(TAG, "Poor Connection")
                }) {
                override fun getParams(): Map<String, String> {
                      val params: MutableMap<String, String> =
                          HashMap()
                      params["from_user_id"] =
                          AppSession.getInstance(mContext).userId.toString()
                      params["to_user_id"] = user_id
                      params["datetime"] = StaticMethods.getCurrentDatetime()
                      return params
                }

                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                      val params: MutableMap<String, String> =
                          HashMap()
                      params["Authorization"] = "Bearer $api_token"
                      return params
                }
            }

            //adding the string request to request queue
            VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
      }



      /**
       * args[0] must parse as an integer. args[1] is the member id that is sent to the server and
       * used to find the row.
       */
      fun onRemoveMember(args: Array<String>) {
            val position = args[0].toInt()
            val member_id = args[1]

            val api_token: String = AppSession.getInstance(mContext).apiToken
            val TAG: String = "remove_member"
            val url: String = "https://203.0.113.10:3423/club/remove_member"

            val stringRequest: StringRequest = object : StringRequest(
                Method.POST, url,
                Response.Listener { response ->
                      try {
                            Log.e(TAG, response.toString())
                            val obj = JSONObject(response)

                            if (obj.getString("status").toString() == "1") {
                                  // The row is found by member id rather than by position. For
                                  // example, if the rows have isMember "7" and "9" and member_id
                                  // is "9", pos is 1 and that row is removed. If no row matches,
                                  // pos is -1 and nothing is removed.
                                  val pos = list.indexOfFirst { it.isMember == member_id }
                                  if (pos >= 0) list.removeAt(pos)
                                  adapter.notifyDataSetChanged()

                                  // When the last row has been removed, the emptyTextPending view
                                  // is shown. The nullable lookup returns null if the layout has
                                  // no view with that id, and the safe call then skips it.
                                  if (list.size == 0) {
                                      val emptyTextPending =
                                          requireView().findViewById<TextView?>(R.id.emptyTextPending)
                                      emptyTextPending?.visibility = View.VISIBLE
                                  }
                            }

                      } catch (e: JSONException) {
                            e.printStackTrace()
                            Log.e(TAG, "Poor Connection")
                      }
                },
                Response.ErrorListener { error ->
                      Log.e(TAG, "Poor Connection")
                }) {
                override fun getParams(): Map<String, String> {
                      val params: MutableMap<String, String> =
                          HashMap()
                      // The member id is posted under the key "id". The club and user ids are not
                      // sent with this request.
                      params["id"] = member_id
                      return params
                }

                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                      val params: MutableMap<String, String> =
                          HashMap()
                      params["Authorization"] = "Bearer $api_token"
                      return params
                }
            }

            //adding the string request to request queue
            VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
      }

}
