/*
 * Runs the signed-in user's home screen. On every resume, init checks the session, makes sure the
 * user has a node in the Firebase Realtime Database, and wires the drawers, search box, bottom bar
 * and header buttons. It then loads the home fragment and registers the device for push messages.
 * Several methods post form requests through the shared Volley queue, each sending the session's
 * API token as a Bearer header and the session user id; counter responses set the text and
 * visibility of the notification and message badges. Chat, notifications, invite and share need
 * the session's verify flag to be "1", otherwise showDialog is shown instead.
 */
package com.lanlefen.ui.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Html
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.view.GravityCompat

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.messaging.FirebaseMessaging
import com.lanlefen.R
import com.lanlefen.appSDK.AppMethods
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.interfaces.HomeInterface
import com.lanlefen.ui.auth.About
import com.lanlefen.ui.auth.TermsConditions
import com.lanlefen.ui.auth.UserInterest
import com.lanlefen.ui.bookmark.Bookmark
import com.lanlefen.ui.chat.Inbox
import com.lanlefen.ui.chatbot.ChatBot
import com.lanlefen.ui.club.Club
import com.lanlefen.ui.event_new.Events
import com.lanlefen.ui.invite.Invite
import com.lanlefen.ui.job.Jobs
import com.lanlefen.ui.meetup.MeetupDetail
import com.lanlefen.ui.network.Networks
import com.lanlefen.ui.news.News
import com.lanlefen.ui.notification.AppNotification
import com.lanlefen.ui.profile.Profile
import com.lanlefen.ui.reward.Reward
import com.lanlefen.ui.search.Search
import com.lanlefen.ui.services.Business
import com.lanlefen.ui.settings.Helpfeedback
import com.lanlefen.ui.settings.SettingUser

import java.util.HashMap

import kotlinx.android.synthetic.main.home.*

import org.json.JSONException
import org.json.JSONObject

/**
 * Hosts the home fragment and implements HomeInterface (toolbar visibility and fragment loading)
 * plus one item listener shared by both drawer menus.
 */
class Home : BaseActivityUser(), HomeInterface,NavigationView.OnNavigationItemSelectedListener {

    /**
     * Log tag used only by the Firebase user-node messages in verifyUserExist.
     */
    val FirebaseTag = "Firebase"
    /**
     * Filled from the launching intent's "active_tab_index" string extra in init; a non-numeric
     * value makes toInt throw NumberFormatException.
     */
    private var active_tab_index: Int = 0
    /**
     * Only inflates the layout; all listeners and requests are set up in init, which onResume
     * calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home)

    }

    override fun onResume()
    {
        super.onResume()
        // Because init runs here, the header, listeners, badge counters and push token
        // registration are all refreshed each time the activity comes back to the foreground.
        init()
    }

    fun init()
    {
        // TAG is also what saveToken's error listener logs under.
        TAG = "Home"
        AppMethods.getInstance(applicationContext).checkUserSession()
        mAuth = FirebaseAuth.getInstance()
        mDB = FirebaseDatabase.getInstance().reference
        // The country code is only logged; with no registered mobile network the ISO code can be
        // an empty string.
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val countryCodeValue = telephonyManager.networkCountryIso
        Log.e("CurrentCountry",countryCodeValue.toUpperCase())

        // Asynchronous: the database read is queued and init carries on without waiting for it.
        verifyUserExist()
        //reset search key
        AppSession.getInstance(applicationContext).setSearchKey("")

        nav_view1.setNavigationItemSelectedListener(this)
        more_view.setNavigationItemSelectedListener(this)
        more_view.setItemIconTintList(null)
        setNavHeader()
        btnStartDrawer.setOnClickListener {
            drawer_layout.openDrawer(GravityCompat.START)
        }

        //Search default.
        if (!Validation.isEmpty(AppSession.getInstance(applicationContext).getSearchKey().toString()))
        {
            // Passing false fills the box without firing onQueryTextSubmit.
            searchView.setQuery(AppSession.getInstance(applicationContext).getSearchKey().toString().trim(), false)
        }
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Opens Search with the trimmed text in the "query" extra; a null query becomes the
            // text "null" through toString.
            override fun onQueryTextSubmit(query: String?): Boolean {
                val intent = Intent(applicationContext, Search::class.java)
                intent.putExtra("query", query.toString().trim())
                startActivity(intent)

                return false
            }

            // Typing does nothing; a search only starts on submit.
            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }

        })
        //Bottom Menu listener

        bottom_navigation= findViewById(R.id.nav_view)
        // Bottom bar items open separate activities, apart from "more", which opens the right-hand
        // drawer.
        bottom_navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)

        // Reloading "FrgHome" pops back to its existing back-stack entry if one exists, rather
        // than stacking a new copy.
        home_logo.setOnClickListener({
            loadFragment("FrgHome", null)
        })

        // Only the exact string "1" counts as verified; any other value, including a null turned
        // into "null", routes both buttons to showDialog.
        var isVerfiyUser = AppSession.getInstance(applicationContext).getUserVerify().toString()

        if (isVerfiyUser.equals("1"))
        {
            chat.setOnClickListener({
                startActivity(Intent(applicationContext, Inbox::class.java))
            })
            btnNotification.setOnClickListener(View.OnClickListener {
                // The badge request is asynchronous, so its response may arrive after the
                // notification screen has already opened.
                notificationUpdate()
                startActivity(Intent(applicationContext, AppNotification::class.java))
            })

        }
        else
        {
            chat.setOnClickListener({
                showDialog()
            })
            btnNotification.setOnClickListener(View.OnClickListener {
                showDialog()
            })
        }

        chatBot.setOnClickListener {
            startActivity(Intent(applicationContext, ChatBot::class.java))
        }


        // Both extras are read as strings, so callers must put "active_tab_index" as a String, not
        // an Int.
        if (intent.hasExtra("active_tab_index")) {
              active_tab_index = intent.getStringExtra("active_tab_index")!!.toInt()

          }
          if (intent.hasExtra("active_fragment")) {

              // loadFragment only recognises "FrgHome"; any other name loads nothing and the
              // current fragment stays.
              loadFragment(intent.getStringExtra("active_fragment")!!,null)

          }
          else{
              loadFragment("FrgHome",null)

          }

        // Both calls repeat on every resume, so the token is re-saved and the user status
        // re-posted each time.
        registerAndSaveToken()
        messgegeUpdate()

    }

    /**
     * Posts the user id to the notification-removal endpoint and redraws both badges from the
     * returned counts. A count of "0" hides the counter and its background view; any other string
     * shows it as text, for example "3" shows "3". A missing key raises JSONException, which is
     * caught, so the badges keep their previous state.
     */
    private fun notificationUpdate() {
        val tag = "notification_remove"
        // The token is read once when the request is built; getHeaders reads this captured value.
        var token = AppSession.getInstance(applicationContext).getApiToken()
        val jsonObjectRequest: StringRequest = object: StringRequest(
            Method.POST,
            "https://203.0.113.10:3423/notification/notification_remove",
            Response.Listener { response ->
                try {
                    Log.e(tag,response.toString())

                    val obj = JSONObject(response.toString())

                    // Any status other than "1" leaves both badges untouched.
                    if (obj.getString("status").equals("1")) {

                        // org.json's getString returns a nested object as its JSON text, so this
                        // parse works whether data arrives as an object or as an encoded string.
                        val data = JSONObject(obj.getString("data"))
                        if (data.getString("notification_count") != "0") {
                            notificationCounter!!.visibility = View.VISIBLE
                            notificationCounterView!!.visibility = View.VISIBLE
                            notificationCounter!!.setText(data.getString("notification_count"))
                        } else {
                            notificationCounter!!.visibility = View.GONE
                            notificationCounterView!!.visibility = View.GONE
                        }

                        if (data.getString("message_count") != "0") {
                            messageCounter!!.visibility = View.VISIBLE
                            messageCounterView!!.visibility = View.VISIBLE
                            messageCounter!!.setText(data.getString("message_count"))
                        } else {
                            messageCounter!!.visibility = View.GONE
                            messageCounterView!!.visibility = View.GONE
                        }

                    }

                }catch (e: JSONException){
                    Log.e(tag,"Poor Connection")
                }

            },
            Response.ErrorListener { error ->
                if (error != null) {
                    Log.e(tag, "Poor Connection")
                }

            }) {

            // Sent as the form-encoded POST body.
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = AppSession.getInstance(applicationContext).getUserId().toString()
                return params
            }

            /**
             * Passing some request headers
             * */
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }

        // The request runs on the singleton queue and the listeners are called back on the main
        // thread, so touching views there is allowed.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(jsonObjectRequest)
    }

    /**
     * Posts the user id, with empty last_seen and online_status fields, to the user-status
     * endpoint. It handles the response exactly as notificationUpdate does, so it also refreshes
     * both badges.
     */
    private fun messgegeUpdate() {
        System.out.print("Message Update stay")
        var token = AppSession.getInstance(application).getApiToken()

        val tag = "update_user_status"
        val jsonObjectRequest: StringRequest = object: StringRequest(
            Method.POST,
            "https://203.0.113.10:3423/message/update_user_status",
            Response.Listener { response ->
                try {
                    Log.e(tag,response.toString())
                    System.out.print("Message Update stay 1 ")
                    val obj = JSONObject(response.toString())
                    if (obj.getString("status").equals("1")) {

                        val data = JSONObject(obj.getString("data"))
                        if (data.getString("notification_count") != "0") {
                            notificationCounter!!.visibility = View.VISIBLE
                            notificationCounterView!!.visibility = View.VISIBLE
                            notificationCounter!!.setText(data.getString("notification_count"))
                        } else {
                            notificationCounter!!.visibility = View.GONE
                            notificationCounterView!!.visibility = View.GONE
                        }

                        if (data.getString("message_count") != "0") {
                            messageCounter!!.visibility = View.VISIBLE
                            messageCounterView!!.visibility = View.VISIBLE
                            messageCounter!!.setText(data.getString("message_count"))
                        } else {
                            messageCounter!!.visibility = View.GONE
                            messageCounterView!!.visibility = View.GONE
                        }
                    }

                }catch (e: JSONException){
                    Log.e(tag,"Poor Connection")
                }

            },
            Response.ErrorListener { error ->
                if (error != null) {
                    Log.e(tag, "Poor Connection")
                }

            }) {

            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["last_seen"] = ""
                params["user_id"] = AppSession.getInstance(applicationContext).getUserId().toString()
                params["online_status"] = ""
                return params
            }

            /**
             * Passing some request headers
             * */
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(jsonObjectRequest)

    }

    /**
     * Bounces the chat bot button in 700 ms cycles with a repeat count of 100, which comes to
     * roughly seventy seconds of motion.
     */
    private fun blinkingEffect() {
       YoYo.with(Techniques.Bounce)
            .duration(700)
            .repeat(100)
            .playOn(chatBot)
    }

    /**
     * Fetches the home counters. Unlike the two methods above, it only turns badges on and sets
     * their text: a "0" count leaves whatever visibility was set before.
     */
    fun loadHomeCounter() {

        val tag = "home_counter"
        var token = AppSession.getInstance(application).getApiToken()
        val jsonObjectRequest: StringRequest = object: StringRequest(
            Method.POST,
            "https://203.0.113.10:3423/home_counter",
            Response.Listener { response ->
                try {
                    Log.e(tag,response.toString())

                    val obj = JSONObject(response.toString())

                    if (obj.getString("status").equals("1")) {

                       val data = JSONObject(obj.getString("data"))
                         if (data.getString("notification_count") != "0") {
                            notificationCounterView!!.visibility = View.VISIBLE
                            notificationCounter!!.visibility = View.VISIBLE
                            notificationCounter!!.setText(data.getString("notification_count"))
                        }

                        if (data.getString("message_count") != "0") {
                            messageCounterView!!.visibility = View.VISIBLE
                            // Only the message background view is made visible here;
                            // messageCounter's own visibility is left as it was.
                            messageCounter!!.setText(data.getString("message_count"))
                        }

                    }

                }catch (e: JSONException){
                    Log.e(tag,"Poor Connection")
                }

            },
            Response.ErrorListener { error ->
                if (error != null) {
                    Log.e(tag, "Poor Connection")
                }

            }) {

            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = AppSession.getInstance(applicationContext).getUserId().toString()
                return params
            }

            /**
             * Passing some request headers
             * */
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(jsonObjectRequest)
    }

    //push notification
    private fun registerAndSaveToken() {
        // Topic subscription lets messages sent to "subscribers" reach this device as well as
        // those sent to its own token.
        FirebaseMessaging.getInstance().subscribeToTopic("subscribers")
        FirebaseInstanceId.getInstance().getInstanceId()
            .addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
                override fun onComplete(task: Task<InstanceIdResult>) {
                    // On failure it returns silently, so neither the session nor the backend gets
                    // a token on this resume.
                    if (!task.isSuccessful()) {

                        return
                    }
                    // If the result is null, the safe call gives null and toString turns it into
                    // the text "null", which is then stored and sent.
                    val deviceToken: String = task.getResult()?.getToken().toString()
                    // The token is cached in the session before it is posted, so it is kept even
                    // if the save request fails.
                    AppSession.getInstance(applicationContext).setToken(deviceToken)
                    saveToken(deviceToken)
                }
            })
    }

    /**
     * Posts the user id, the fixed user type "user" and the device token to the token-saving
     * endpoint; the response is only logged.
     */
    private fun saveToken(deviceToken: String) {
        val user_id = AppSession.getInstance(applicationContext).getUserId().toString()
        val user_type = "user"
        var token = AppSession.getInstance(application).getApiToken()
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/save_user_token",
            Response.Listener<String> { response ->
                try {
                    Log.e("save_user_token",response)
                } catch (e: JSONException) {
                    Log.e(TAG, "Poor Connection")
                    e.printStackTrace()
                }
            }, Response.ErrorListener { error -> Log.e(TAG, "Poor Connection") }) {

            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val map: MutableMap<String, String> = HashMap()
                map["user_id"] = user_id
                map["user_type"] = user_type
                map["token"] = deviceToken
                return map
            }
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest)
    }

    //firebase msg
    private fun verifyUserExist() {
        var uId = AppSession.getInstance(applicationContext).getUserId().toString()
        var name = AppSession.getInstance(applicationContext).getFirstName().toString() +" "+ AppSession.getInstance(applicationContext).getLastName()
        // A single-value read: it fires once and does not keep listening for later changes to the
        // node.
        mDB.child("Users").child(uId).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Existence is judged by the "name" child only; a node that lacks it is replaced
                // as a whole, because setValue overwrites every child under Users/<uid>.
                if (dataSnapshot.child("name").exists()) {
                    Log.e(FirebaseTag, "User already exist in firebase")
                } else {
                    val data = HashMap<String, String>()
                    data.put("uid", uId)
                    data.put("name", name)
                    var task = mDB.child("Users").child(uId).setValue(data)
                    task.addOnCompleteListener { task ->
                        if (task.isSuccessful) {

                            Log.e(FirebaseTag, "User saved in firebase successfully")
                        } else {
                            Log.e(FirebaseTag, task.exception.toString())
                        }
                    }
                }
            }

            // On cancellation nothing is written, and the check simply runs again on the next
            // resume.
            override fun onCancelled(databaseError: DatabaseError) {}
        })
    }
    //Bottom Menu selection
    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            R.id.nav_job -> {
                startActivity(Intent(applicationContext, Jobs::class.java))

                return@OnNavigationItemSelectedListener true
            }
            R.id.nav_network -> {
                startActivity(Intent(applicationContext, Networks::class.java))

                return@OnNavigationItemSelectedListener true
            }
            R.id.nav_news -> {
                startActivity(Intent(applicationContext, News::class.java))

                return@OnNavigationItemSelectedListener true
            }
            R.id.nav_event -> {
                startActivity(Intent(applicationContext, Events::class.java))

                return@OnNavigationItemSelectedListener true
            }
            R.id.nav_more -> {
                drawer_layout.openDrawer(GravityCompat.END)


                return@OnNavigationItemSelectedListener true
            }
        }
        false
    }

    //Application specific code
    private lateinit var bottom_navigation: BottomNavigationView

    /**
     * GONE rather than INVISIBLE, so the fragment container can take over the toolbar's space.
     */
    override fun showHideToolbar(choice: Boolean) {
        if(choice){
            home_toolbar.visibility = View.VISIBLE
        }else{
            home_toolbar.visibility = View.GONE
        }
    }


    /**
     * Each item is made non-checkable before being unchecked and checkable again afterwards, so no
     * tab stays highlighted while a fragment is shown, yet taps can still select tabs.
     */
    private fun clearBottomNavigation() {
        val size = bottom_navigation.menu.size()
        for (i in 0 until size) {
            bottom_navigation.menu.getItem(i).isCheckable = false
            bottom_navigation.menu.getItem(i).isChecked = false
            bottom_navigation.menu.getItem(i).isCheckable = true

        }
    }

    /**
     * Maps a name to a new fragment and uses its class name as the back-stack tag.
     * popBackStackImmediate with flags 0 pops down to an existing entry with that tag and keeps
     * it, returning true; only when no entry is found is the new fragment swapped in and pushed.
     * Repeated loads of "FrgHome" therefore keep one entry. Any exception is logged with a fixed
     * message and otherwise ignored.
     */
    override fun loadFragment(fragmentName: String,args:String?) {

        try {
                clearBottomNavigation()
            var fragment = when(fragmentName)
            {
                "FrgHome" -> FrgHome.newInstance(this, this)
                else -> null

            }
            if (fragment != null) {
                // The instance built above is discarded when an entry with this tag is already on
                // the stack.
                val fragmentTag = fragment::class.java.name
                val fragmentManager = supportFragmentManager
                val isFragmentInStack =
                    fragmentManager.popBackStackImmediate(fragmentTag, 0)
                if (!isFragmentInStack) {

                    fragmentManager.beginTransaction()
                        .replace(R.id.nav_host_fragment, fragment).addToBackStack(fragmentTag).commit()
                }

            }

        } catch (e: Exception) {
            Log.e("Home-loadFragment", "Message")
        }


    }

    /**
     * Asks for confirmation before exiting; the message is passed through Html.fromHtml so it
     * shows in white text on the dialog theme.
     */
    private fun backToClose() {

        AlertDialog.Builder(this, R.style.MyDialogTheme)
            .setIcon(R.drawable.ic_logo)
            .setTitle("Confirmation")
            .setMessage(Html.fromHtml("<font color='#FFFFFF'>Are you sure you want to Exit ?</font>"))
            .setPositiveButton("Yes") { dialog, which ->
                dialog.dismiss()
                ExitActivity.exitApp(this)
            }
            .setNegativeButton("No") { dialog, which ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * The when has only an else branch, so every back press shows the exit dialog; the fragment
     * back stack is never popped here.
     */
    override fun onBackPressed() {
        when {

            else -> {
                backToClose()
            }
        }

    }
    //Appication code
    private fun shareAppUrl() {

        val appInviteText =
            "I am " + AppSession.getInstance(applicationContext).getFirstName() + " using this invite based app meant for CXOs, Entrepreneurs, Investors etc. for professional networking. I invite you to join here https://play.google.com/store/apps/details?id=com.lanlefen\n"
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "LanleFen")
        shareIntent.putExtra(Intent.EXTRA_TEXT, appInviteText)
        startActivity(Intent.createChooser(shareIntent, "Select Sharing App"))

    }

    /**
     * Serves both the left drawer and the "more" drawer. Invite and share use the same "1" verify
     * check as the chat button. After any item, both drawer sides are closed and true is returned,
     * so the tapped item shows as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        var isVerfiyUser = AppSession.getInstance(applicationContext).getUserVerify().toString()
        when (item.itemId) {

            R.id.nav_home -> {
                loadFragment("FrgHome",null)
            }

            R.id.more_club -> {
                startActivity(Intent(applicationContext, Club::class.java))
            }

            R.id.more_reward -> {
                startActivity(Intent(applicationContext, Reward::class.java))
            }

            R.id.more_business -> {
                startActivity(Intent(applicationContext, Business::class.java))
            }

            R.id.more_meetup -> {
                startActivity(Intent(applicationContext, MeetupDetail::class.java))
            }

            R.id.nav_invite -> {

                if (isVerfiyUser.equals("1")) {
                    startActivity(Intent(applicationContext, Invite::class.java))
                }else
                    showDialog()
            }

            R.id.nav_share -> {
                if (isVerfiyUser.equals("1")){
                    shareAppUrl()
                }
                else
                    showDialog()
            }

            R.id.nav_bookmarks -> {
                startActivity(Intent(applicationContext, Bookmark::class.java))
            }

            R.id.nav_settings -> {
                startActivity(Intent(applicationContext, SettingUser::class.java))
            }

            R.id.nav_rate -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.lanlefen")
                    )
                )
            }

            R.id.help_feedback -> {
                startActivity(Intent(applicationContext, Helpfeedback::class.java))



            }

            // Privacy policy and terms of use both open TermsConditions, with no extra to tell
            // them apart.
            R.id.privacy_policy -> {
                startActivity(Intent(applicationContext, TermsConditions::class.java))
            }

            R.id.terms_of_use -> {
                startActivity(Intent(applicationContext, TermsConditions::class.java))
            }
        }

        drawer_layout.closeDrawer(GravityCompat.START)
        drawer_layout.closeDrawer(GravityCompat.END)
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

    }



    /**
     * Fills the first header view of the left drawer. With no stored photo, it shows initials made
     * from the first name; otherwise it hides the initials and loads the photo URL into the image.
     */
    private fun setNavHeader() {

        var navigationView = nav_view1.getHeaderView(0)

        var headerName = navigationView.findViewById<TextView>(R.id.header_user_name)
        var headerDesignation = navigationView.findViewById<TextView>(R.id.header_user_designation)
        var headerCompany = navigationView.findViewById<TextView>(R.id.header_user_company)
        var headerImage = navigationView.findViewById<ImageView>(R.id.image_profile)
        var tvInitials = navigationView.findViewById<TextView>(R.id.tvInitials)

        if (Validation.isEmpty(AppSession.getInstance(applicationContext).getPhoto().toString()))
        {
            tvInitials!!.text = StaticMethods.getNamedPhoto(AppSession.getInstance(applicationContext).getFirstName().toString())
        }
        else
        {
            tvInitials!!.visibility = View.GONE;
            val url  = AppSession.getInstance(applicationContext).getPhoto().toString()
            StaticMethods.loadImage(applicationContext, url, headerImage)
        }
        headerName.text = AppSession.getInstance(applicationContext).getFirstName().toString() +" "+ AppSession.getInstance(applicationContext).getLastName()

        // Company is only set together with a non-empty designation; otherwise both fields keep
        // their layout text.
        if (!Validation.isEmpty(AppSession.getInstance(applicationContext).getDesignation().toString())) {
            headerDesignation.text = AppSession.getInstance(applicationContext).getDesignation().toString()
            headerCompany.text = AppSession.getInstance(applicationContext).getCompany().toString()
        }

        // Tapping the header closes the drawer first, then sends the profile check, whose response
        // decides which screen opens.
        navigationView.setOnClickListener {
            drawer_layout.closeDrawer(GravityCompat.START)
            checkUserProfileComplete()

        }
    }

    /**
     * Asks the server whether required profile fields are filled, then picks a screen. Status "-1"
     * with profile_about "0" opens About; with profile_about set but user_interest "0", it opens
     * UserInterest. For example, {"status":"-1","data":{"profile_about":"1","user_interest":"0"}}
     * leads to UserInterest. Status "1" opens Profile for the session user, and any other status
     * opens nothing.
     */
    fun checkUserProfileComplete()
    {
        val tag = "check_profile"
        var token = AppSession.getInstance(applicationContext).getApiToken()
        val jsonObjectRequest: StringRequest = object: StringRequest(
            Method.POST,
            "https://203.0.113.10:3423/user/check_profile_required_field",
            Response.Listener { response ->
                try {
                    Log.e(tag,response.toString())
                    val obj = JSONObject(response)
                    // With status "-1" and both fields non-"0", neither branch matches and no
                    // screen opens.
                    if (obj.getString("status").toString() == "-1")
                    {
                        var data = JSONObject(obj.getString("data"))

                        if (data.getString("profile_about") == "0")
                        {
                            var intent= Intent(applicationContext, About::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent)
                        }

                        else if (data.getString("profile_about") != "0" && data.getString("user_interest") == "0")
                        {
                            var intent= Intent(applicationContext, UserInterest::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent)
                        }
                    }
                    else if (obj.getString("status").toString() == "1")
                    {

                            var intent= Intent(applicationContext, Profile::class.java)
                            intent.putExtra("userId",AppSession.getInstance(applicationContext).getUserId().toString() )
                            startActivity(intent)

                    }

                } catch (e: Exception) {
                    // Any exception here, including a missing status or data key, is only logged,
                    // and no screen opens.
                    e.printStackTrace()
                    Log.e(tag,e.message.toString())
                }
            },
            Response.ErrorListener { error ->
                Log.e(tag,"Poor Connection")
            }) {
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = AppSession.getInstance(applicationContext).getUserId().toString()
                return params
            }

            /**
             * Passing some request headers
             * */
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $token"
                return headers
            }

        }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(jsonObjectRequest)
    }

}
