/*
 * Shows a member's profile, either the signed-in user's own or someone else's, and lets the viewer
 * act on the relationship between them. initViews reads the target user, purpose and job from the
 * launching Intent, wires the buttons and tabs, and starts loadData. loadData posts to the profile
 * endpoint and fills the views, status fields and click handlers from the JSON reply. The connect,
 * follow and request actions each send one authenticated Volley POST and mostly call loadData
 * again, so the screen is rebuilt from the server's reply rather than patched locally.
 * friend_status, follow_status, mobile_number and email are shared between the loaded reply and
 * the click handlers, which read them only when tapped. On the own profile, Back first asks the
 * server whether the required fields are filled in.
 */
package com.lanlefen.ui.profile

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.toast
import com.lanlefen.ui.chat.Message
import com.lanlefen.ui.club.Club
import com.lanlefen.ui.home.Home
import com.lanlefen.ui.network.Networks
import com.lanlefen.ui.user_activity.UserActivity
import com.lanlefen.ui.profile.Fragment.FrgAbout
import com.lanlefen.ui.profile.Fragment.FrgMessage
import com.lanlefen.ui.reward.RewardDetail

import de.hdodenhof.circleimageview.CircleImageView

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * Members such as TAG, showDialog, showAlert, showToolTip, setUserSession and str are used here
 * but not declared in this class. All screen state is held in string fields that start at defaults
 * and are overwritten by Intent extras in initViews and by each successful loadData reply.
 */
class Profile : BaseActivityUser() {
    var type = "about"
    var mActiveTabIndex = 0
    /**
     * photo, the names, website and blog are copied from each successful profile reply.
     * mobile_number and email are read by the phone and email click handlers at tap time, so a tap
     * uses the values from the latest reply.
     */
    private var photo = ""
    private var fName = ""
    private var lName = ""
    private var mobile_number = ""
    private var email = ""
    private var website = ""
    private var blog = ""
    /**
     * Whose profile is shown. It comes from the "userId" extra or, when that extra is absent, from
     * the signed-in user's id. It is compared with the session id throughout to choose between
     * own-profile and other-profile behaviour.
     */
    private var userId = ""
    /**
     * Set only when the reply carries a non-empty image. The photo tap zooms only when this is
     * non-empty, so taps on a profile without a photo do nothing.
     */
    private var image_url = ""
    /**
     * Relationship codes from the last reply, as the dialog reads them: friend_status "0" offers
     * sending a request, "1" cancelling it, "2" accepting or rejecting it, and "3" unfriending a
     * connected user. follow_status "1" means the viewer already follows this user.
     */
    private var friend_status = "0"
    private var follow_status = "0"
    private var block_status = "0"
    /**
     * "0" means there is no job context, and only the About tab is shown. Any other value comes
     * from the "job_id" extra, triggers candidateProfile and opens the message tab first.
     */
    private var job_id = "0"
    /**
     * Where the screen was opened from. "Existing" enables the share-only more-options menu and
     * the contact icons. "Sent", "Pending", "Discover", "Recommendate", "SearchNetwork" and
     * "Contentuser" hide the message button and show the barcode button. Any other value leaves
     * both buttons as the layout defines them.
     */
    private var purpose = ""
    /**
     * Holds "userClubpage" when the screen was opened from the club page. onBackPressed then
     * starts Club instead of the normal back handling.
     */
    private var clubpageback=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.profile)
        // initViews must run after setContentView, because every findViewById in it and in
        // loadData depends on the inflated profile layout.
        initViews()
    }

    private fun initViews() {
        // TAG is set here so this activity's log lines and error listeners are tagged "Profile".
        TAG = "Profile"
        val back_profile = findViewById<Toolbar>(R.id.toolbar)
        // The toolbar arrow routes through onBackPressed, so it follows the same club-page and
        // own-profile rules as the system Back key.
        back_profile.setNavigationOnClickListener { onBackPressed() }
        val session = AppSession.getInstance(applicationContext)
        // A value of "1" unlocks the edit, connections and barcode actions below. Any other value
        // sends those taps to showDialog.
        val sessionValue = session.userVerify.toString()

        // Each extra is read only after hasExtra confirms it is present. A missing userId means
        // the signed-in user's own profile is shown.
        if (intent.hasExtra("userId")) {
            userId = intent.getStringExtra("userId")!!
        } else {
            userId = AppSession.getInstance(applicationContext).userId.toString()
        }
        if (intent.hasExtra("purpose")) {
            purpose = intent.getStringExtra("purpose")!!
        }
        if (intent.hasExtra("userClubpage")) {
            clubpageback= intent.getStringExtra("userClubpage")!!
        }
        // candidateProfile starts before loadData, so both requests are in flight together.
        // loadData shows the shared progress bar, and either reply can hide it.
        if (intent.hasExtra("job_id")) {
            job_id = intent.getStringExtra("job_id")!!
            candidateProfile()
        }
        loadData()
        Validation.isEmpty(AppSession.getInstance(applicationContext).userId.toString())
        // The photo tap opens a zoomed view only once a reply has supplied a non-empty image URL.
        val profileImg = findViewById<View>(R.id.user_photo) as CircleImageView
        profileImg.setOnClickListener {
            if (!Validation.isEmpty(image_url)) StaticMethods.zoomImage(
                applicationContext,
                image_url
            )
        }
        // The chat button passes the viewed user's id as "user_id". Starting from
        // applicationContext needs FLAG_ACTIVITY_NEW_TASK because that context is not an Activity.
        val chatMsg = findViewById<View>(R.id.btnMessage) as FloatingActionButton
        chatMsg.setOnClickListener {
            val intent = Intent(applicationContext, Message::class.java)
            intent.putExtra("user_id", userId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            applicationContext.startActivity(intent)
        }
        // When purpose is "Existing", moreoption runs later in this method and replaces this
        // listener.
        val moreOption = findViewById<View>(R.id.moreOption) as ImageView
        moreOption.setOnClickListener {
            val popup = PopupMenu(
                this@Profile, findViewById(
                    R.id.moreOption
                )
            )
            val inflater = popup.menuInflater
            inflater.inflate(R.menu.profile_option, popup.menu)
            // The my_activity entry is visible only on the signed-in user's own profile.
            popup.menu.findItem(R.id.my_activity).isVisible = userId == AppSession.getInstance(applicationContext).userId
            popup.show()
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.share_profile -> {
                        val intent = Intent(applicationContext, ProfileBarCode::class.java)
                        intent.putExtra("user_id", userId)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        applicationContext.startActivity(intent)
                        return@setOnMenuItemClickListener true
                    }
                    R.id.my_activity -> {
                        startActivity(Intent(applicationContext, UserActivity::class.java))
                        return@setOnMenuItemClickListener true
                    }
                    else -> {
                    }
                }
                // Returning false for unhandled items lets the menu's default handling continue.
                false
            }
        }
        if (sessionValue == "1") {
            val editIcon = findViewById<View>(R.id.edit_profile) as FloatingActionButton
            editIcon.setOnClickListener {
                startActivity(
                    Intent(
                        applicationContext,
                        ProfileEdit::class.java
                    )
                )
            }
            val connectionContainer =
                findViewById<View>(R.id.connectionContainer) as LinearLayout
            // Tapping the connection counter opens Networks on tab "1" only on the own profile. On
            // another user's profile the tap does nothing.
            connectionContainer.setOnClickListener {
                if (userId == AppSession.getInstance(applicationContext).userId) {
                    val networks_intent =
                        Intent(applicationContext, Networks::class.java)
                    networks_intent.putExtra("active_tab", "1")
                    startActivity(networks_intent)
                }
            }
            // The barcode button opens ProfileBarCode for the viewed user, the same screen as the
            // menu's share entry.
            val profile_file = findViewById<View>(R.id.btnBarCode) as FloatingActionButton
            profile_file.setOnClickListener {
                val intent = Intent(applicationContext, ProfileBarCode::class.java)
                intent.putExtra("user_id", userId)
                System.out.println("USER ID 2 $userId")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                applicationContext.startActivity(intent)
            }
        } else {
            // Unverified sessions get the same showDialog response from all three buttons.
            val editIcon = findViewById<View>(R.id.edit_profile) as FloatingActionButton
            editIcon.setOnClickListener {
                showDialog()
            }
            val connectionContainer =
                findViewById<View>(R.id.connectionContainer) as LinearLayout
            connectionContainer.setOnClickListener {
                showDialog()
            }
            val profile_file = findViewById<View>(R.id.btnBarCode) as FloatingActionButton
            profile_file.setOnClickListener {
                showDialog()
            }
        }
        // Only one purpose branch applies. The last five all show the barcode button and hide the
        // message button, the same result as "Sent" and "Pending".
        if (purpose == "Existing") {
            moreoption()
        } else if (purpose == "Sent") {
            findViewById<FloatingActionButton>(R.id.btnMessage).setVisibility(View.GONE)
            findViewById<FloatingActionButton>(R.id.btnBarCode).setVisibility(View.VISIBLE)
        } else if (purpose == "Pending") {
            findViewById<FloatingActionButton>(R.id.btnMessage).setVisibility(View.GONE)
            findViewById<FloatingActionButton>(R.id.btnBarCode).setVisibility(View.VISIBLE)
        } else if (purpose == "Discover") {
            findViewById<FloatingActionButton>(R.id.btnBarCode).setVisibility(View.VISIBLE)
            findViewById<FloatingActionButton>(R.id.btnMessage).setVisibility(View.GONE)
        } else if (purpose == "Recommendate") {
            findViewById<FloatingActionButton>(R.id.btnBarCode).setVisibility(View.VISIBLE)
            findViewById<FloatingActionButton>(R.id.btnMessage).setVisibility(View.GONE)
        } else if (purpose == "SearchNetwork") {
            findViewById<FloatingActionButton>(R.id.btnBarCode).setVisibility(View.VISIBLE)
            findViewById<FloatingActionButton>(R.id.btnMessage).setVisibility(View.GONE)
        } else if (purpose == "Contentuser") {
            findViewById<FloatingActionButton>(R.id.btnBarCode).setVisibility(View.VISIBLE)
            findViewById<FloatingActionButton>(R.id.btnMessage).setVisibility(View.GONE)
        }
        // Opens the relationship dialog, whose options depend on friend_status from the last
        // loadData reply. Until that reply arrives the field is still "0", so only the send option
        // is offered.
        findViewById<FloatingActionButton>(R.id.btnSendRequest).setOnClickListener {
            singleChoiceDialog()
        }

        // Each tab handler recolours both labels and swaps the fragment in profile_contianer. The
        // chosen tab gets the gray background and green text, and the other label turns white. A
        // new fragment instance is built on every tap from the current job_id and userId.
        findViewById<TextView>(R.id.btnAboutTab).setOnClickListener{
            findViewById<TextView>(R.id.btnAboutTab).setBackgroundResource(R.drawable.button_gray_color)
            findViewById<TextView>(R.id.btnAboutTab).setTextColor(Color.parseColor("#38cd84"))
            findViewById<TextView>(R.id.btnMessageTab).setTextColor(Color.parseColor("#FFFFFF"))
            replaceFragment(FrgAbout.newInstance(this,job_id,userId))
        }
        findViewById<TextView>(R.id.btnMessageTab).setOnClickListener{
            findViewById<TextView>(R.id.btnMessageTab).setBackgroundResource(R.drawable.button_gray_color)
            findViewById<TextView>(R.id.btnAboutTab).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(R.id.btnMessageTab).setTextColor(Color.parseColor("#38cd84"))
            replaceFragment(FrgMessage.newInstance(this, job_id, userId))
        }

        // Chooses the initial tab. With job_id "0" the message tab is hidden and About loads.
        // Otherwise the message tab is highlighted and FrgMessage loads first.
        if(job_id=="0") {
            findViewById<TextView>(R.id.btnMessageTab).setVisibility(View.GONE)
            findViewById<TextView>(R.id.btnAboutTab).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(R.id.btnAboutTab).setBackgroundResource(R.drawable.button_gray_color)
            replaceFragment(FrgAbout.newInstance(this,job_id,userId))
        }
        else{
            findViewById<TextView>(R.id.btnMessageTab).setTextColor(Color.parseColor("#38cd84"))
            findViewById<TextView>(R.id.btnMessageTab).setBackgroundResource(R.drawable.button_gray_color)
            replaceFragment(FrgMessage.newInstance(this,job_id,userId))
        }
    }
    /**
     * Shows the more-options icon and replaces its click listener with one whose menu handles only
     * share_profile, which opens ProfileBarCode for the viewed user. Unlike the listener in
     * initViews, it does not change my_activity's visibility.
     */
    fun moreoption() {
        val moreOption = findViewById<View>(R.id.moreOption) as ImageView
        moreOption.setVisibility(View.VISIBLE)
        moreOption.setOnClickListener {
            val popup = PopupMenu(
                this@Profile, findViewById(
                    R.id.moreOption
                )
            )
            val inflater = popup.menuInflater
            inflater.inflate(R.menu.profile_option, popup.menu)
            popup.show()
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.share_profile -> {
                        val intent = Intent(applicationContext, ProfileBarCode::class.java)
                        intent.putExtra("user_id", userId)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        applicationContext.startActivity(intent)
                        return@setOnMenuItemClickListener true
                    }
                    else -> {
                    }
                }
                false
            }
        }
    }
    /**
     * replace removes whatever fragment is already in profile_contianer. The transaction is
     * committed without a back-stack entry, so Back does not step between tabs.
     */
    private fun replaceFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.profile_contianer, fragment).commit()
    }
    /**
     * Shows the resume section and posts cand_id (the viewed user), job_id and the current
     * datetime with the bearer token. On status "1" it fills the message text and wires the resume
     * buttons from data. Any exception is caught and logged, which leaves the section without
     * handlers.
     */
    private fun candidateProfile() {
        findViewById<LinearLayout>(R.id.profile_resume_view).setVisibility(View.VISIBLE)
        val token = AppSession.getInstance(applicationContext).apiToken
        val listener = Response.Listener<String> { response ->
            try {
                val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                if (progressBar != null) {
                    progressBar.hide()
                }
                Log.e("candidate_profile", response.toString())
                val jsonObject = JSONObject(response)
                if (jsonObject.getString("status").toString() == "1") {
                    val data = JSONObject(jsonObject.getString("data").toString())
                    findViewById<TextView>(R.id.message).text=data.getString("message")
                    // An empty resume string makes the resume button show a toast. Otherwise the
                    // button opens the URL with ACTION_VIEW and lets the system pick a viewer. The
                    // resumeView button below passes the string to ResumeView in both cases.
                    if(data.getString("resume")==""){
                        findViewById<LinearLayout>(R.id.resume).setOnClickListener {
                            Toast.makeText(applicationContext, "Resume Not Found", Toast.LENGTH_SHORT).show()
                        } }
                    else{
                    findViewById<LinearLayout>(R.id.resume).setOnClickListener {
                        val intent = Intent(Intent.ACTION_VIEW)
                        val url=data.getString("resume")
                        System.out.println("URL CHECK $url")
                        intent.data =Uri.parse(url)
                        startActivity(intent)
                    }}
                    findViewById<LinearLayout>(R.id.resumeView).setOnClickListener {
                        val intent = Intent(applicationContext, ResumeView::class.java)
                        intent.putExtra("resume", data.getString("resume"))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("candidate_profile", e.message.toString())
            }
        }
        // Network failures are only logged. The progress bar shown by loadData is left for
        // loadData's own callbacks to hide.
        val errorListener = Response.ErrorListener { error: VolleyError? ->
            Log.e(
                TAG,
                "Poor Connection"
            )
        }
        val postRequest: StringRequest = object : StringRequest(
            Method.POST,
            "https://203.0.113.10:3423/job/candidate_profile",
            listener, errorListener
        ) {
            // Volley calls getParams when it encodes the POST body, so these fields are read at
            // send time. The token, by contrast, was captured when this method ran.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["cand_id"] = userId
                params["job_id"] = job_id
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext)
            .addToRequestQueue(postRequest)
    }
    /**
     * Builds the relationship dialog from network_relations, hides every option row, then reveals
     * at most one according to friend_status. For example, friend_status "2" shows only the
     * accept/reject row. Values outside "0" to "3" show no option. Each action starts its request
     * and dismisses the dialog at once, without waiting for the reply.
     */
    private fun singleChoiceDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.network_relations, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        val sendRequest = dialogView.findViewById<LinearLayout>(R.id.sendRequest)
        val cancel_request = dialogView.findViewById<LinearLayout>(R.id.cancelRequest)
        val accept_reject = dialogView.findViewById<LinearLayout>(R.id.acceptReject)
        val rejectRequest = dialogView.findViewById<LinearLayout>(R.id.rejectRequest)
        val acceptRequest = dialogView.findViewById<LinearLayout>(R.id.acceptRequest)
        val unfriend = dialogView.findViewById<LinearLayout>(R.id.unfriend)
        val block = dialogView.findViewById<LinearLayout>(R.id.block)
        val unblock = dialogView.findViewById<LinearLayout>(R.id.unblock)

        /// set gone all
        sendRequest.visibility = View.GONE
        cancel_request.visibility = View.GONE
        accept_reject.visibility = View.GONE
        unfriend.visibility = View.GONE
        block.visibility = View.GONE
        unblock.visibility = View.GONE
        if (friend_status == "0") {
            sendRequest.visibility = View.VISIBLE
        } else if (friend_status == "1") {
            cancel_request.visibility = View.VISIBLE
        } else if (friend_status == "2") {
            accept_reject.visibility = View.VISIBLE
        } else if (friend_status == "3") {
            unfriend.visibility = View.VISIBLE
        }

        ///Button Action
        sendRequest.setOnClickListener { v: View? ->
            sendRequest(userId)
            alertDialog.dismiss()
        }
        // The accept and reject buttons share one method; the second argument alone selects the
        // endpoint and toast text.
        acceptRequest.setOnClickListener { acceptOrReject(userId, "accept");alertDialog.dismiss() }
        rejectRequest.setOnClickListener { acceptOrReject(userId, "reject");alertDialog.dismiss() }
        cancel_request.setOnClickListener { v: View? ->
            connectionRequestRemove(
                userId
            ); alertDialog.dismiss()
        }
        unfriend.setOnClickListener { v: View? ->
            unfriend(
                userId
            ); alertDialog.dismiss()
        }
        // Showing a dialog on a finishing activity can fail with a window error, so the dialog is
        // skipped in that case.
        if (!this.isFinishing) {
            alertDialog.show()
        }
    }

    /**
     * Posts to_user_id, the session user as from_user_id, and the datetime. On status "1" a toast
     * confirms the change. loadData runs after any reply that parses, even with another status, so
     * the screen follows the server's current state.
     */
    private fun unfriend(to_user_id:String) {
        val token = AppSession.getInstance(applicationContext).apiToken
        val listener = Response.Listener<String> { response ->
            try {
                val jsonObject = JSONObject(response)
                if (jsonObject.getString("status").toString() == "1") {
                    this@Profile.toast("Your have unfriended successfully")
                }
                loadData()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("unfriend", "Poor Connection")
            }
        }
        val errorListener = Response.ErrorListener { error: VolleyError? ->
            Log.e(
                TAG,
                "Poor Connection"
            )
        }
        val postRequest: StringRequest = object : StringRequest(
            Method.POST,
            "https://203.0.113.10:3423/network/unfriend",
            listener, errorListener
        ) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["to_user_id"] = to_user_id
                params["from_user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext)
            .addToRequestQueue(postRequest)
    }

    /**
     * action only selects the toast text. "unfollow" gives the not-following message and any other
     * value gives the following message. The request body is the same for both actions.
     */
    private fun followUnFollow(
        to_user_id: String,
        action: String
    ) {
        val token = AppSession.getInstance(applicationContext).apiToken
        // The name is read from the firstName and lastName views when this method is called,
        // joined by one space, and replaces the [[USERNAME]] placeholder.
        val follow_msg = "You've started following [[USERNAME]]"
        var msg = follow_msg.replace(
            "[[USERNAME]]", findViewById<TextView>(R.id.firstName).text
                .toString() + " " + findViewById<TextView>(R.id.lastName).text
        )
        if (action == "unfollow") {
            val unfollow_msg = "You're not following [[USERNAME]] anymore"
            msg = unfollow_msg.replace(
                "[[USERNAME]]", findViewById<TextView>(R.id.firstName).text
                    .toString() + " " + findViewById<TextView>(R.id.lastName).text
            )
        }
        val listener = Response.Listener<String> { response ->
            try {
                val jsonObject = JSONObject(response)
                // Only status "1" shows the toast. The profile reload runs after any reply that
                // parses, which refreshes follow_status and the Follow/Unfollow label.
                if (jsonObject.getString("status").toString() == "1") {
                    Log.e("followUnFollow", jsonObject.getString("message").toString())
                    this@Profile.toast(msg)
                }
                loadData()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("follow_user", "Poor Connection")
            }
        }
        val errorListener = Response.ErrorListener { error: VolleyError? ->
            Log.e(
                TAG,
                "Poor Connection"
            )
        }
        val postRequest: StringRequest = object : StringRequest(
            Method.POST,
            "https://203.0.113.10:3423/network/follow_user",
            listener, errorListener
        ) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["to_user_id"] = to_user_id
                params["from_user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext)
            .addToRequestQueue(postRequest)
    }

    /**
     * Cancels the session user's pending request to to_user_id, and sends no datetime. Only a
     * status "1" reply shows the toast and reloads the profile. Only JSONException is caught here.
     */
    private fun connectionRequestRemove(to_user_id: String?) {
        val token = AppSession.getInstance(applicationContext).apiToken
        val listener = Response.Listener<String> { response ->
            try {
                val jsonObject = JSONObject(response)
                if (jsonObject.getString("status").toString() == "1") {
                    this@Profile.toast("Connection Request Cancelled")
                    loadData()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e("cancelRequest", "Poor Connection")
            }
        }
        val errorListener = Response.ErrorListener { error: VolleyError? ->
            Log.e(
                TAG,
                "Poor Connection"
            )
        }
        val postRequest: StringRequest = object : StringRequest(
            Method.POST,
            "https://203.0.113.10:3423/network/connection_request_remove",
            listener, errorListener
        ) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["from_user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["to_user_id"] = to_user_id!!
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext)
            .addToRequestQueue(postRequest)
    }

    /**
     * status "reject" switches the endpoint to request_reject and the toast to the rejected text.
     * Any other value, such as "accept", keeps request_accept. The profile reloads only on status
     * "1".
     */
    private fun acceptOrReject(to_user_id: String, status: String) {
        var url: String? = "https://203.0.113.10:3423/network/request_accept"
        val responseText = if (status == "reject") "Connection request rejected" else "Connection request accepted"
        val token = AppSession.getInstance(applicationContext).apiToken
        if (status == "reject") url = "https://203.0.113.10:3423/network/request_reject"
        val tag = "onPendingUpdate"

        val listener = Response.Listener<String> { response ->
            try {
                val jsonObject = JSONObject(response)
                if (jsonObject.getString("status").toString() == "1") {
                    this@Profile.toast(responseText)
                    loadData()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e(tag, "Poor Connection")
            }
        }
        val errorListener = Response.ErrorListener { error: VolleyError? ->
            Log.e(
                TAG,
                "Poor Connection"
            )
        }
        val postRequest: StringRequest = object : StringRequest(
            Method.POST,
            url,
            listener, errorListener
        ) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["from_user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["to_user_id"] = to_user_id
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext)
            .addToRequestQueue(postRequest)
    }


    /**
     * On status "1" it hides the send-request button and shows a toast. loadData then runs after
     * any reply that parses.
     */
    private fun sendRequest(to_user_id: String?) {
        val token = AppSession.getInstance(applicationContext).apiToken
        val listener = Response.Listener<String> { response ->
            try {
                val jsonObject = JSONObject(response)
                if (jsonObject.getString("status").toString() == "1") {
                    findViewById<FloatingActionButton>(R.id.btnSendRequest).setVisibility(View.GONE)
                    this@Profile.toast("Connect request sent successfully")
                }
                loadData()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, "Poor Connection")
            }
        }
        val errorListener = Response.ErrorListener { error: VolleyError? ->
            Log.e(
                TAG,
                "Poor Connection"
            )
        }
        val postRequest: StringRequest = object : StringRequest(
            Method.POST,
            "https://203.0.113.10:3423/network/request",
            listener, errorListener
        ) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["from_user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["to_user_id"] = to_user_id!!
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(postRequest)
    }

    /**
     * Shows the progress bar and posts self_id (the session user), user_id (the viewed user) and
     * the datetime. On status "1" it fills the text views, chooses the own-profile or
     * other-profile layout, stores the relationship and contact fields, and rebinds the phone,
     * email and birthday buttons. An exception inside the listener stops filling at that point, so
     * views after the failing key keep their previous content.
     */
    private fun loadData() {
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        if (progressBar != null) {
            progressBar.show()
        }
        val token = AppSession.getInstance(applicationContext).apiToken
        val listener = Response.Listener<String> { response ->
            try {
                val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                progressBar.hide()
                Log.e("user_profile", response.toString())
                val jsonObject = JSONObject(response)
                // Any status other than "1" leaves every view as it was, apart from the hidden
                // progress bar.
                if (jsonObject.getString("status").toString().equals("1")) {
                    val data = JSONObject(jsonObject.getString("data"))
                    findViewById<TextView>(R.id.edited_datetime).text = "Last Updated: " + str(
                        data.getString("edited_datetime")
                    )
                    findViewById<TextView>(R.id.profile_headline).text = str(
                        data.getString("profile_heading")
                    )
                    findViewById<TextView>(R.id.user_about).text = str(data.getString("about"))
                    // This own-profile test uses the id from the reply. The later own-profile
                    // block tests the requested userId instead, so on the own profile both run.
                    if (data.getString("id") == AppSession.getInstance(applicationContext).userId.toString()) {
                        findViewById<FloatingActionButton>(R.id.btnSendRequest).setVisibility(View.GONE)
                        findViewById<LinearLayout>(R.id.profile_percent_layout).setVisibility(View.VISIBLE)
                        setUserSession(data)
                        // On the own profile the follower label links to Followers, and tapping
                        // the about text opens AboutForm prefilled with the current about text.
                        // setUserSession receives the whole data object.
                        findViewById<TextView>(R.id.txtFollower).text = "Followers"
                        findViewById<TextView>(R.id.txtFollower).setOnClickListener { startActivity(Intent(applicationContext, Followers::class.java)) }
                        findViewById<TextView>(R.id.user_about).setOnClickListener {
                            startActivity(Intent(applicationContext, AboutForm::class.java).putExtra("about", data.getString("about")))
                        }
                    } else {
                        findViewById<FloatingActionButton>(R.id.btnSendRequest).setVisibility(View.VISIBLE)
                        findViewById<LinearLayout>(R.id.profile_percent_layout).setVisibility(View.GONE)
                        // The label comes from this reply's follow_status. The click reads the
                        // follow_status field, which is assigned a few lines below in the same
                        // callback, so the two agree after each reply. For example, follow_status
                        // "1" shows "Unfollow", and a tap sends "unfollow".
                        findViewById<TextView>(R.id.txtFollower).text = if (data.getString("follow_status") == "1") "Unfollow" else "Follow"
                        findViewById<TextView>(R.id.txtFollower).setOnClickListener {
                            followUnFollow(userId, if (follow_status == "1") "unfollow" else "follow")
                        }
                    }
                    friend_status = data.getString("friend_status")
                    follow_status = data.getString("follow_status")
                    block_status = data.getString("block_status")
                    // "3" marks a connected user: edit is hidden, message and more options are
                    // shown, and the contact buttons work. Any other status makes phone and email
                    // taps show a toast asking the viewer to send a connection request.
                    if (friend_status == "3") {
                        findViewById<FloatingActionButton>(R.id.edit_profile).setVisibility(View.GONE)
                        findViewById<FloatingActionButton>(R.id.btnMessage).setVisibility(View.VISIBLE)
                        findViewById<ImageView>(R.id.moreOption).setVisibility(View.VISIBLE)
                        System.out.println("Purpose Check print$purpose")
                        // With purpose "Existing" the icons show whether mobile and email are
                        // present: an empty mobile gets the white phone icon, and an empty email
                        // gets the gray mail icon.
                        if (purpose == "Existing") {
                            if (data.getString("mobile") == "") {
                                System.out.println("Purpose Check Null$purpose")
                                findViewById<ImageView>(R.id.btnPhone).setImageDrawable(
                                    resources
                                        .getDrawable(R.drawable.ic_phone_white)
                                )
                            } else {
                                System.out.println("Purpose Check Avil$purpose")
                                findViewById<ImageView>(R.id.btnPhone).setImageDrawable(
                                    resources
                                        .getDrawable(R.drawable.ic_phone_active)
                                )
                                findViewById<ImageView>(R.id.btnPhone).setOnClickListener {
                                    val intent = Intent(Intent.ACTION_DIAL)
                                    intent.data = Uri.parse("tel:" + (mobile_number))
                                    startActivity(intent)
                                }
                            }
                            if (data.getString("email") == "") {
                                findViewById<ImageView>(R.id.btnEmail).setImageDrawable(
                                    resources
                                        .getDrawable(R.drawable.ic_mail_user_page_gray)
                                )
                            } else {
                                findViewById<ImageView>(R.id.btnEmail)
                                    .setImageDrawable(resources.getDrawable(R.drawable.ic_mail))
                            }
                            findViewById<ImageView>(R.id.btnEmail).setOnClickListener {
                                try {
                                    // ACTION_SENDTO with a "mailto:" URI limits the chooser to
                                    // mail apps, and the address travels in EXTRA_EMAIL.
                                    // ActivityNotFoundException becomes a toast.
                                    val intent = Intent(Intent.ACTION_SENDTO)
                                    intent.data = Uri.parse("mailto:")
                                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                                    startActivity(
                                        Intent.createChooser(
                                            intent,
                                            "Choose an Email Application :"
                                        )
                                    )
                                } catch (e: ActivityNotFoundException) {
                                    this@Profile.toast("There are no email client installed on your device.")
                                }
                            }
                        }
                        // These listeners are installed for every connected user and replace the
                        // ones set inside the Existing block above.
                        findViewById<ImageView>(R.id.btnPhone).setOnClickListener {
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data = Uri.parse("tel:" + (mobile_number))
                            startActivity(intent)
                        }
                        findViewById<ImageView>(R.id.btnEmail).setOnClickListener {
                            try {
                                val intent = Intent(Intent.ACTION_SENDTO)
                                intent.data = Uri.parse("mailto:")
                                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                                startActivity(
                                    Intent.createChooser(
                                        intent,
                                        "Choose an Email Application :"
                                    )
                                )
                            } catch (e: ActivityNotFoundException) {
                                this@Profile.toast("There are no email client installed on your device.")
                            }
                        }
                    } else {
                        findViewById<ImageView>(R.id.btnEmail).setOnClickListener {
                            this@Profile.toast(
                                "User is not in your connection list please send connection request."
                            )
                        }
                        findViewById<ImageView>(R.id.btnPhone).setOnClickListener {
                            this@Profile.toast(
                                "User is not in your connection list please send connection request."
                            )
                        }
                    }
                    // A birthday tap passes the raw dob string to dobPopup. The same handler is
                    // bound again further down.
                    findViewById<ImageView>(R.id.btndob).setOnClickListener {
                        val dob_user = data.getString("dob")
                        dobPopup(dob_user)
                    }
                    // Own-profile block, keyed on the requested userId. It shows edit, credit and
                    // barcode, hides message, loads the credit total, and sets the contact icons
                    // from whether mobile and email are empty.
                    if (userId == AppSession.getInstance(applicationContext)
                            .userId
                    ) {
                        findViewById<FloatingActionButton>(R.id.edit_profile).setVisibility(View.VISIBLE)
                        findViewById<FloatingActionButton>(R.id.btnMessage).setVisibility(View.GONE)
                        findViewById<LinearLayout>(R.id.credit_layout).setVisibility(View.VISIBLE)
                        findViewById<FloatingActionButton>(R.id.btnBarCode).setVisibility(View.VISIBLE)
                        findViewById<LinearLayout>(R.id.credit_layout).setOnClickListener {
                            val intent = Intent(applicationContext, RewardDetail::class.java)
                            startActivity(intent)
                        }
                        loadCredit()
                        if (data.getString("mobile") == "") {
                            findViewById<ImageView>(R.id.btnPhone).setImageDrawable(
                                resources
                                    .getDrawable(R.drawable.ic_phone_white)
                            )
                        } else {
                            findViewById<ImageView>(R.id.btnPhone).setImageDrawable(
                                resources
                                    .getDrawable(R.drawable.ic_phone_active)
                            )
                            findViewById<ImageView>(R.id.btnPhone).setOnClickListener {
                                val intent = Intent(Intent.ACTION_DIAL)
                                intent.data = Uri.parse("tel:" + (mobile_number))
                                startActivity(intent)
                            }
                        }
                        if (data.getString("email") == "") {
                            findViewById<ImageView>(R.id.btnEmail).setImageDrawable(
                                resources
                                    .getDrawable(R.drawable.ic_mail_user_page_gray)
                            )
                        } else {
                            findViewById<ImageView>(R.id.btnEmail)
                                .setImageDrawable(resources.getDrawable(R.drawable.ic_mail))
                        }
                        findViewById<ImageView>(R.id.btnEmail).setOnClickListener {
                            try {
                                val intent = Intent(Intent.ACTION_SENDTO)
                                intent.data = Uri.parse("mailto:")
                                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                                startActivity(
                                    Intent.createChooser(
                                        intent,
                                        "Choose an Email Application :"
                                    )
                                )
                            } catch (e: ActivityNotFoundException) {
                                this@Profile.toast("There are no email client installed on your device.")
                            }
                        }
                        findViewById<ImageView>(R.id.btndob).setOnClickListener {
                            val dob_user = data.getString("dob")
                            dobPopup(dob_user)
                        }
                    }
                    // The contact and name fields are stored after the listeners are bound. Volley
                    // delivers this callback on the main thread and taps are handled after it
                    // returns, so the listeners see these values.
                    mobile_number = data.getString("mobile")
                    System.out.println("User Detail Mobile " + data.getString("mobile"))
                    System.out.println("User Detail Email " + data.getString("email"))
                    email = str(data.getString("email"))
                    blog = str(data.getString("blog"))
                    website = str(data.getString("website"))
                    photo = str(data.getString("image"))
                    // capitalize uppercases only the first character; for example, "smith" becomes
                    // "Smith". fName passes through str but lName does not.
                    fName = str(data.getString("first_name").capitalize())
                    lName = data.getString("last_name").capitalize()

                    findViewById<TextView>(R.id.profile_percent).text = str(
                        data.getString("profile_percent")
                    ) + "%"
                    findViewById<TextView>(R.id.firstName).text = str(
                        data.getString("first_name").capitalize()
                    )
                    findViewById<TextView>(R.id.lastName).text = str(
                        data.getString("last_name").capitalize()
                    )
                    findViewById<TextView>(R.id.designation).text = str(
                        data.getString("designation").capitalize()
                    )
                    findViewById<TextView>(R.id.companyName).text = str(
                        data.getString("company_name").capitalize()
                    )
                    findViewById<TextView>(R.id.user_location).text = str(
                        data.getString("location")
                    )
                    // With no image, photo_name shows StaticMethods.getNamedPhoto of the displayed
                    // first name. Otherwise image_url is set so the photo tap can zoom, and the
                    // image is loaded into user_photo.
                    if (Validation.isEmpty(data.getString("image"))) {
                        findViewById<TextView>(R.id.photo_name).text = StaticMethods.getNamedPhoto(
                            findViewById<TextView>(R.id.firstName).text
                                .toString()
                        )
                    } else {
                        image_url = data.getString("image")
                        val image = data.getString("image")
                        StaticMethods.loadImageWithPlaceholder(
                            applicationContext, image,
                            findViewById(R.id.user_photo)
                        )
                    }
                    findViewById<TextView>(R.id.connection_count).text = data.getString(
                        "connection_count"
                    )
                    // A count below 2 uses the singular: "0" and "1" give "Connection", and "5"
                    // gives "Connections". A non-numeric count throws NumberFormatException, which
                    // the outer catch logs, leaving the remaining views unset.
                    findViewById<TextView>(R.id.txtConnection).text = "Connections"
                    if (data.getString("connection_count").toInt() < 2) findViewById<TextView>(
                        R.id.txtConnection
                    ).text = "Connection"
                    System.out.println("Connection Count " + (data.getString("connection_count")))
                    findViewById<TextView>(R.id.profile_heading).text = str(
                        data.getString("profile_heading")
                    )
                    System.out.println("Profile Percentage Check " + data.getString("profile_percent"))
                    // profile_percent must be an integer string. For example, "75" sets the
                    // progress to 75 while the label reads "75%".
                    findViewById<ProgressBar>(R.id.profile_percent_progress).setProgress(
                        data.getString("profile_percent").toInt()
                    )
                    val dob_user = data.getString("dob")
                    findViewById<ImageView>(R.id.btndob).setOnClickListener { dobPopup(dob_user) }
                    val website = data.getString("website")
                    // Website actions are bound only for a non-empty, valid URL: a short tap shows
                    // a tooltip, and a long press opens the site with ACTION_VIEW. Otherwise the
                    // gray icon is shown and the existing listeners stay as they were.
                    if (!Validation.isEmpty(website) && Validation.isValidUrl(
                            website
                        )
                    ) {
                        findViewById<ImageView>(R.id.btnWebsite).setOnClickListener { showToolTip(
                            applicationContext, "Press long to visit website", findViewById(R.id.btnWebsite))
                        }
                        findViewById<ImageView>(R.id.btnWebsite).setOnLongClickListener {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(website)))
                            // Returning true consumes the long press, so no click follows it.
                            true
                        }
                        findViewById<ImageView>(R.id.btnWebsite).setImageResource(R.drawable.website_active)
                    } else {
                        findViewById<ImageView>(R.id.btnWebsite).setImageResource(R.drawable.website_active_gray)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, "Poor Connection")
            }
        }
        // Hides the progress bar that loadData showed and logs the failure. The views keep
        // whatever the last successful reply put there.
        val errorListener = Response.ErrorListener { error: VolleyError? ->
            val progressBar = findViewById<ProgressBar>(R.id.progressBar)
            if (progressBar != null) {
                progressBar.hide()
            }
            Log.e(TAG, "Poor Connection")
        }
        val postRequest: StringRequest = object : StringRequest(
            Method.POST,
            "https://203.0.113.10:3423/user/user_profile",
            listener, errorListener
        ) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // self_id is the session user and user_id is the viewed profile; the two are equal
                // on the own profile.
                params["self_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["user_id"] = userId
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext)
            .addToRequestQueue(postRequest)
    }
    /**
     * Opens a full-width dialog from dob_view showing dob_user exactly as received, with no date
     * formatting. The OK button dismisses it.
     */
    override fun dobPopup(dob_user: String) {
        val mDialog = if (applicationContext == null) null else Dialog(this)
        mDialog!!.setContentView(R.layout.dob_view)
        mDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val txt_dob=mDialog.findViewById<TextView>(R.id.bday_date)
        val dialog_button: Button
        dialog_button = mDialog.findViewById(R.id.btnok)
        txt_dob.text=dob_user
        dialog_button.setOnClickListener { v: View? -> mDialog.dismiss() }
        mDialog.show()
    }

    /**
     * From the club page, Back starts Club without finishing this activity. On the own profile it
     * defers to checkUserProfileComplete. Otherwise the default back behaviour applies.
     */
    override fun onBackPressed() {
        if(clubpageback=="userClubpage"){
           startActivity(Intent(applicationContext, Club::class.java))
        }
        else {
            if (userId == AppSession.getInstance(applicationContext).userId) {
                checkUserProfileComplete()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Posts only the session user_id. Status "-1" keeps the user here with the mandatory-fields
     * alert. Any other status, and any network error, starts Home. A reply that fails to parse is
     * only logged, so Back then has no visible effect.
     */
    private fun checkUserProfileComplete() {
        val token = AppSession.getInstance(applicationContext).apiToken
        val listener = Response.Listener<String> { response ->
            try {
                val jsonObject = JSONObject(response)
                if (jsonObject.getString("status").toString() == "-1") showAlert("Fields marked as (*) are mandatory") else startActivity(
                    Intent(applicationContext,Home::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("check_profile", "Poor Connection")
            }
        }
        val errorListener = Response.ErrorListener { error: VolleyError? ->
            Log.e(
                TAG,
                "Poor Connection"
            )
            startActivity(Intent(applicationContext, Home::class.java))
        }
        val postRequest: StringRequest = object : StringRequest(
            Method.POST,
            "https://203.0.113.10:3423/user/check_profile_required_field",
            listener, errorListener
        ) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext)
            .addToRequestQueue(postRequest)
    }

    /**
     * Posts the session user_id to the credits endpoint and shows the total in reward_point. It
     * shows the shared progress bar, and its success listener hides it again.
     */
    private fun loadCredit() {
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        if (progressBar != null) {
            progressBar.show()
        }
        val token = AppSession.getInstance(applicationContext).apiToken
        val listener = Response.Listener<String> { response ->
            try {
                val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                if (progressBar != null) {
                    progressBar.hide()
                }
                Log.e("get_total_credits", response.toString())
                val jsonObject = JSONObject(response)
                if (jsonObject.getString("status").toString() == "1") {
                    val data = JSONObject(jsonObject.getString("data").toString())
                    // The pattern groups digits by thousands: credits "1234567" becomes
                    // "1,234,567", and "950" stays "950".
                    val formatter = DecimalFormat("#,###,###")
                    val credit = formatter.format(data.getString("credits").toInt())
                    findViewById<TextView>(R.id.reward_point).text = credit
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e("get_total_credits", e.message.toString())
            }
        }
        // Failures are only logged, so reward_point keeps its previous text.
        val errorListener = Response.ErrorListener { error: VolleyError? ->
            Log.e(
                "get_total_credits",
                error!!.message.toString()
            )
        }
        val postRequest: StringRequest = object : StringRequest(
            Method.POST,
            "https://203.0.113.10:3423/rewards/get_total_credits",
            listener, errorListener
        ) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(postRequest)
    }
    /**
     * Pager adapter backed by two parallel lists that addFragment keeps in step, so position i
     * gives both a fragment and its title. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the
     * visible page reach the resumed state.
     */
    class UserFragmentPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        /**
         * Positions at or beyond the number of added fragments throw IndexOutOfBoundsException
         * here and in getItem.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }

    }

}
