/*
 * Runs a one-to-one chat screen between the signed-in app user and the user whose id arrives in
 * the launching intent. Each message is stored twice in the Firebase Realtime Database, once under
 * the sender-to-receiver path and once under the mirrored path. A child listener on the sender
 * path feeds history and new entries into the list adapter. Every send also posts the message to a
 * REST endpoint through Volley, and images are first uploaded to Firebase Storage so that their
 * download URL becomes the message text. initView must finish in onCreate before any callback
 * fires, because it creates the references and the adapter those callbacks use, and onDestroy
 * detaches the listener.
 */
package com.lanlefen.ui.chat

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import com.lanlefen.R
import com.lanlefen.appSDK.AppMethods
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.firebase.FirebaseChatAdapter
import com.lanlefen.appSDK.firebase.FirebaseDataBin
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.toast
import de.hdodenhof.circleimageview.CircleImageView
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * Activity tying the chat UI, Firebase message storage and the REST backend together; inherits
 * mAuth, mDB, TAG, showAlert and submitValidation from BaseActivityUser.
 */
class Message : BaseActivityUser() {

    //Firebase Initialization
    lateinit var senderRef : DatabaseReference
    /**
     * Mirror of senderRef with the two ids swapped; each send writes here, but nothing in this
     * class listens on it.
     */
    lateinit var receiverRef : DatabaseReference
    /**
     * Created near the end of initView; the search watcher and firebaseLoadMessage both use it, so
     * neither may run before that point.
     */
    lateinit var adapterFirebaseChat : FirebaseChatAdapter
    /**
     * Set from the picker result; firebaseSendImage reads it with !!, so it must only be called
     * after onActivityResult stores a non-null uri.
     */
    private var fileUri : Uri ?= null

    /**
     * Keeps "0" when the intent has no user_id extra, and the Firebase paths are then built with
     * "0".
     */
    private var to_user_id = "0"
    private var from_user_id = "0"
    private var deletemes = ""

    /**
     * Chooses what onActivityResult does with a picked image: "image" uploads and sends it,
     * "preview" opens ChatAddPhoto, any other value shows a toast; the value is also passed on as
     * the message type when an image is sent.
     */
    private var checker : String = ""
    /**
     * Holds the download URL of the last uploaded image, which is sent as the message text.
     */
    private var myUrl : String = ""
    //Request
    private val  IMAGE_FILE = 101

    /**
     * The same list object is handed to the adapter constructor in initView.
     */
    private var listMessage: ArrayList<FirebaseDataBin> = ArrayList<FirebaseDataBin> ()
    private var messageListener: ChildEventListener? = null
    /**
     * sendType and sendMessage carry the last Firebase message over to submit(), which reads them
     * and then resets them to "text" and null.
     */
    private var sendType: String = "text"
    private var sendMessage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat)
        initView()
    }

    fun initView () {

        this.TAG = "Message"

        // Own id from the session; it must be set before the database paths are built below.
        this.from_user_id = AppSession.getInstance(applicationContext).userId.toString()

        // The header details are only requested when the partner id is present.
        if (intent.hasExtra("user_id")) {
            this.to_user_id = intent.getStringExtra("user_id").toString()
            this.deletemes = "${intent.getStringExtra("isDeleted")}"
            this.chatUserDetails()
        }

        //Initial Firebase
        this.mAuth = FirebaseAuth.getInstance()
        mDB = FirebaseDatabase.getInstance().reference

        // The paths embed both ids, so this must come after from_user_id and to_user_id are
        // assigned above.
        senderRef = FirebaseDatabase.getInstance().getReferenceFromUrl("https://chat-db.example/messages/$from_user_id/$to_user_id")
        receiverRef= FirebaseDatabase.getInstance().getReferenceFromUrl("https://chat-db.example/messages/$to_user_id/$from_user_id")

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(applicationContext)

        // Without a stored photo the header shows a name-based placeholder text instead of loading
        // an image.
        if(Validation.isEmpty(AppSession.getInstance(applicationContext).photo.toString())) {
            findViewById<TextView>(R.id.my_name).text =
                StaticMethods.getNamedPhoto(AppSession.getInstance(applicationContext).firstName.toString())
        } else {
            val my_photo = AppSession.getInstance(applicationContext).photo.toString()
            StaticMethods.loadImageWithPlaceholder(applicationContext, my_photo, findViewById<CircleImageView>(R.id.my_photo))
        }

        //Search
        findViewById<AppCompatEditText>(R.id.Search).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(cs: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                // Re-filters the adapter on every keystroke with the whole current query.
                this@Message.adapterFirebaseChat.getFilter(cs.toString())
            }

            override fun afterTextChanged(arg0: Editable) {

            }

            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
            }
        })


        //Button Click****************************
        findViewById<ImageView>(R.id.btnSend).setOnClickListener {
            // Non-empty text is sent as a "text" message; the field is cleared only after the REST
            // call succeeds, in submit.
            if (!Validation.isEmpty(findViewById<AppCompatEditText>(R.id.editMessage).text.toString())) {
                firebaseDataSubmit("text", findViewById<AppCompatEditText>(R.id.editMessage).text.toString())
            } else {
                findViewById<AppCompatEditText>(R.id.editMessage).requestFocus()
                showAlert("Message is Required")
            }
        }

        //Button Click****************************
        findViewById<ImageView>(R.id.btnCamera).setOnClickListener {
            documentOption()
        }
        // A photo picked here opens the captioned preview (ChatAddPhoto) instead of being sent at once
        findViewById<ImageView>(R.id.attachment).setOnClickListener {
            checker = "preview"
            // Shares the IMAGE_FILE request code with documentOption, so checker is the only thing
            // that tells the two flows apart in onActivityResult.
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), IMAGE_FILE)
        }
        findViewById<AppCompatEditText>(R.id.editMessage).requestFocus()
        findViewById<ImageView>(R.id.user_action).setOnClickListener {
            val popup = PopupMenu(this, findViewById<ImageView>(R.id.user_action))
            popup.menuInflater.inflate(R.menu.user_chat_menu, popup.menu)
            popup.show()

            // Only search_click is handled; any other item returns false so the menu treats it as
            // unhandled.
            popup.setOnMenuItemClickListener { item: MenuItem? ->
                var result = false

                when (item!!.itemId) {
                    R.id.search_click -> {
                        // Swaps the user-name header for the search bar, which drives the adapter
                        // filter above.
                        findViewById<LinearLayout>(R.id.layout_username).visibility = View.GONE
                        findViewById<LinearLayoutCompat>(R.id.search_layout).visibility = View.VISIBLE
                        findViewById<AppCompatEditText>(R.id.Search).requestFocus()
                        result = true
                    }
                }
                result
            }
        }


        // Built after the views are set up and before bringMessageFromCloud, whose onChildAdded
        // callbacks add items to this adapter.
        adapterFirebaseChat = FirebaseChatAdapter(applicationContext, this.listMessage, this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapterFirebaseChat
        bringMessageFromCloud ()

        //Update My previous data as no longer stays new
        AppMethods.getInstance(this.applicationContext).updateMyChatSeen(to_user_id)
    }

    /*
 * Getter & Setter
 * ------------------------------------------------------------------*/
    fun getChecker(): String {
        return checker
    }

    fun setChecker(checker: String) {
        this.checker = checker
    }
    fun getMyUrl(): String {
        return myUrl
    }

    fun setMyUrl(myUrl: String) {
        this.myUrl = myUrl
    }

    /**
     * Exposes the request code so other code can match results against it.
     */
    fun getIMAGE_FILE() : Int {
        return IMAGE_FILE
    }

    fun getFileUri(): Uri ? {
        return fileUri
    }

    fun setFileUri(fileUri: Uri ?) {
        this.fileUri = fileUri
    }

    /**
     * Offers a single option, so index 0 is the only branch that starts the picker.
     */
    private fun documentOption() {
        val options = arrayOf<CharSequence>(
            "Images"
        )
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Select the file")
        builder.setItems(
            options
        ) { dialog, which ->
            dialog.dismiss()
            if (which == 0) {
                checker = "image"
                val intent = Intent()
                intent.action = Intent.ACTION_GET_CONTENT
                intent.type = "image/*"   // all photos
                startActivityForResult(
                    Intent.createChooser(
                        intent,
                        "Select Images"
                    ),
                    IMAGE_FILE
                )
            }

        }
        // Skips showing the dialog when the activity is already finishing.
        if (!isFinishing) {
            builder.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty pick matches none of these checks and is ignored silently, with no
        // toast.
        if (requestCode == IMAGE_FILE && resultCode == Activity.RESULT_OK && data != null && data.data != null) {
            fileUri = data.data
            if (checker == "image") {
                firebaseSendImage ()
            } else if (checker == "preview") {
                startActivity(Intent(this, ChatAddPhoto::class.java).putExtra("uri", fileUri.toString()).putExtra("user_id", to_user_id))
            } else {
                toast(this, "Image file is not selected")
            }
        }
    }

    /*
    * Firebase
    * ---------------------------------------------------------*/
    fun getListMessage(): ArrayList<FirebaseDataBin> {
        return listMessage
    }

    fun setListMessage(listMessage: ArrayList<FirebaseDataBin>) {
        this.listMessage = listMessage
    }

    /**
     * Adds one message snapshot to the chat list and scrolls to the newest item.
     */
    fun firebaseLoadMessage(dataSnapshot: DataSnapshot) {
        val firebaseDataBin = FirebaseDataBin ()
        firebaseDataBin.key = dataSnapshot.key.toString()
        // Any?.toString() turns a missing child into the text "null", so absent fields become
        // "null" strings rather than nulls.
        firebaseDataBin.date = dataSnapshot.child("date").value.toString()
        firebaseDataBin.fromUserId = dataSnapshot.child("from_user_id").value.toString()
        firebaseDataBin.message = dataSnapshot.child("message").value.toString()
        firebaseDataBin.time = dataSnapshot.child("time").value.toString()
        firebaseDataBin.toUserId = dataSnapshot.child("to_user_id").value.toString()
        firebaseDataBin.type = dataSnapshot.child("type").value.toString()
        firebaseDataBin.timestamp = dataSnapshot.child("timestamp").value.toString()
        firebaseDataBin.senderId = dataSnapshot.child("sender").value.toString()
        firebaseDataBin.isDeleted = dataSnapshot.child("isDeleted").value.toString()
        adapterFirebaseChat.add(firebaseDataBin)
        // Index of the newest item, for example 5 items give position 4; the count check below
        // prevents scrolling to -1 on an empty list.
        val i: Int = adapterFirebaseChat.itemCount - 1
        if (adapterFirebaseChat.itemCount > 0) {
            findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(i)
        }
        // Redraws the whole list after each single add.
        adapterFirebaseChat.notifyDataSetChanged()
    }

    /**
     * Uploads the selected image to storage and, once its download URL is known,
     * submits it as a chat message.
     */
    private fun firebaseSendImage () {
        /*-------Storage----------*/
        val storageReference = FirebaseStorage.getInstance().reference.child("Images")
        val datetime: String = StaticMethods.getCurrentDatetime()
        // The storage object is named after the current datetime with a .jpg suffix under the
        // Images folder.
        val storageReference1 = storageReference.child("$datetime.jpg")
        // Upload, then fetch the download URL, then submit; each failure step only shows a toast,
        // and no message is written.
        storageReference1.putFile(fileUri!!).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                storageReference1.downloadUrl.addOnSuccessListener { uri ->
                    myUrl = uri.toString()
                    // checker is "image" here, so the message is stored with type "image" and the
                    // URL as its text.
                    firebaseDataSubmit(checker, myUrl)
                }.addOnFailureListener {
                    toast(this@Message, "Image upload failed")
                }
            } else {
                toast(this@Message, "Image upload failed")
            }
        }
    }

    /**
     * @param type
     * @param message
     * In Real Time Firebase Database
     * 1. Copy under the sender's path
     * 2. Copy under the receiver's path
     */
    private fun firebaseDataSubmit(type: String, message: String) {
        val c: Calendar = Calendar.getInstance()
        // Date uses day/abbreviated month/year and time uses a 12-hour clock with an AM/PM marker,
        // both in the default locale.
        val df: String = SimpleDateFormat("dd/MMM/yyyy").format(c.time)
        val tf: String = SimpleDateFormat("hh:mm a").format(c.time)
        /*
        * Get User Id From Firebase
        * ---------------------------------------------------------------*/
        val user : FirebaseUser ? = FirebaseAuth.getInstance().currentUser
        // With no signed-in Firebase user this becomes the text "null", for example when anonymous
        // sign-in has not finished yet.
        val firebaseUserId: String = user?.uid.toString()
        println("FIREBASE ID$firebaseUserId")
        val map: HashMap<String, String?> = HashMap<String, String?> ()
        map.put("type", type)
        map.put("message", message)
        map.put("date", df)
        map.put("time", tf)
        map.put("from_user_id", from_user_id)
        map.put("to_user_id", to_user_id)
        map.put("timestamp", System.currentTimeMillis().toString())
        map.put("sender", firebaseUserId)
        map.put("isDeleted", "0")
        // Each push makes its own key, so the two copies of one message have different keys in the
        // two paths.
        senderRef.push().setValue(map)
        receiverRef.push().setValue(map)
        // The values are staged for submit(), which sends the same message to the REST backend.
        sendType = type
        sendMessage = message
        submit()
    }

    /*------------------------ Sign in anonymously ----------------------------*/
    private fun signInAnonymously() {

        // Passing the activity scopes the success listener to it; failures are only logged.
        mAuth.signInAnonymously().addOnSuccessListener(this) { authResult ->
            Log.e("Firebase", "Login Success")
        }
            .addOnFailureListener { exception -> Log.e("Firebase", "Login Failed") }
    }

    /*--------------------- Brings Data From Cloud --------------------------*/
    private fun bringMessageFromCloud() {
        try {
            // onChildAdded fires first for every stored child and then for each new one, so this
            // loads the history and also echoes messages this screen sends, since they are written
            // to senderRef.
            messageListener = senderRef.addChildEventListener(
                object : ChildEventListener {
                    override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
                        if (dataSnapshot.exists()) {
                            firebaseLoadMessage(dataSnapshot)
                        }
                    }

                    // Edits, removals and moves are not reflected in the list.
                    override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {
                    }

                    override fun onChildRemoved(dataSnapshot: DataSnapshot) {
                    }

                    override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {
                    }

                    override fun onCancelled(error: DatabaseError) {
                        // A cancelled listener is only logged, so the list just stops updating.
                        Log.e(TAG, error.message)
                    }
                })
        } catch (e: Exception) {
            Log.e("bringMessageFromCloud:", e.toString())
        }
    }

    /*------------------- Sign in anonymously when no Firebase user --------------------------*/
    override fun onStart() {
        super.onStart()
        val currentUser = mAuth.currentUser
        if (currentUser == null) {
            signInAnonymously()
        }
    }

    override fun onDestroy() {
        // Detaching stops database callbacks from reaching the destroyed activity.
        messageListener?.let { senderRef.removeEventListener(it) }
        messageListener = null
        super.onDestroy()
    }


    /**
     * Posts the partner id and current datetime with a bearer token, then fills the toolbar title,
     * last-seen subtitle and partner photo from the response.
     */
    private fun chatUserDetails () {
        /*
        * Time For Volley Request String
        */
        val token = AppSession.getInstance(applicationContext).apiToken
        val request: StringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/message/chat_user_details",
            Response.Listener<String> { response ->

                try {

                    // The progress bar may be absent from the layout, so it is looked up as
                    // nullable and hidden only if found.
                    val progressBar: ProgressBar? = findViewById<ProgressBar>(R.id.progressBar)
                    if (progressBar != null) {
                        progressBar.hide()
                    }
                    val jsonObject = JSONObject(response)
                    // Any status other than "1" leaves the header unchanged.
                    if (jsonObject.getString("status").toString() == "1") {

                        // The data field holds JSON text that is parsed a second time.
                        val jsonObject1 = JSONObject(jsonObject.getString("data"))
                        val photo = jsonObject1.getString("image")
                        findViewById<TextView>(R.id.toolbar_title).text =  jsonObject1.getString("first_name") +
                                " " + jsonObject1.getString("last_name")

                        val newText = jsonObject1.getString("new_last_seen")

                        // The text "Invalid date" leaves the subtitle empty; any other value is
                        // shown after "Last Seen".
                        if (newText == "Invalid date")
                            println ("No Show if")
                            else
                            {
                            println ("No Show else")
                            findViewById<TextView>(R.id.toolbar_sub_title).text = "Last Seen " + newText
                        }

                        println("New Last" + newText)

                        if (Validation.isEmpty(photo)) {
                            findViewById<TextView>(R.id.user_photo_name).text = StaticMethods.getNamedPhoto(jsonObject1.getString("first_name"))
                        } else {
                            StaticMethods.loadImage(
                                applicationContext, photo,
                                findViewById<CircleImageView>(R.id.user_photo)
                            )
                        }

                    }

                } catch (e: JSONException) {
                    Log.e(TAG, "Poor Connection")
                }

            },
            Response.ErrorListener { volleyError: VolleyError ->
                Log.e(TAG, "Poor Connection")
                val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                if (progressBar != null) {
                    progressBar.hide()
                }
            }) {
            // Sent as form parameters in the POST body.
            override fun getParams(): Map<String, String>? {
                val params: MutableMap<String, String> = HashMap()
                params["user_id"] = to_user_id
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }

            override fun getHeaders(): Map<String, String>? {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer " + token
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(request)
    }

    /**
     * Reads the staged type and text once into locals and resets the fields before queueing, so
     * the request parameters use these copies even if another send changes the fields meanwhile.
     */
    fun submit () {

        val token = AppSession.getInstance(applicationContext).apiToken
        val messageType = sendType
        // A direct call with nothing staged falls back to the edit box text.
        val messageText = sendMessage ?: findViewById<AppCompatEditText>(R.id.editMessage).text.toString()
        sendType = "text"
        sendMessage = null

        /*
        * Time For Volley Request String
        */
        val request: StringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/message/send_message",
            Response.Listener<String> { response ->
                try {
                    // Only text sends clear the input, so a draft typed during an image upload
                    // stays in the box.
                    if (messageType == "text") findViewById<AppCompatEditText>(R.id.editMessage).setText("")
                    submitValidation(findViewById<ImageView>(R.id.btnSend), true)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e(TAG, "Poor Connection")
                }

            },
            Response.ErrorListener { volleyError: VolleyError ->
                Log.e(TAG, "Poor Connection")
            }) {
            override fun getParams(): Map<String, String>? {
                val params: MutableMap<String, String> = HashMap()
                params["to_user_id"] = to_user_id
                params["message"] = messageText
                params["datetime"] = StaticMethods.getCurrentDatetime()
                // The sender id is read again from the session instead of using from_user_id.
                params["from_user_id"] =  AppSession.getInstance(applicationContext).userId.toString()
                params["type"] = messageType
                return params
            }

            override fun getHeaders(): Map<String, String>? {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer " + token
                return params
            }
        }
        // The send is queued; a failure is only logged, and the Firebase copies written earlier
        // stay in place.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(request)
    }

}
