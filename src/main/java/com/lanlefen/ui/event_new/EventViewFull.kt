/*
 * Shows one event's details and lets the current user act on it, with the actions depending on how
 * the screen was opened. onCreate inflates the layout and calls init. init reads the event id,
 * purpose, target user, status and mode from the launching intent, wires the overflow menu by
 * purpose, then calls loadData. loadData posts the event id with the session bearer token, fills
 * the views from the returned JSON and attaches button handlers chosen again by purpose and
 * status. Those handlers call the request methods below (join request, withdraw, cancel,
 * invitation reply, report), and most of them close the screen with onBackPressed once the server
 * answers with status "1".
 */
package com.lanlefen.ui.event_new

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.ConvertTo
import com.lanlefen.appSDK.SeeMoreTextView
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.toast
import com.lanlefen.data.models.ApiModel
import com.lanlefen.data.repository.RatrofitClient
import com.lanlefen.ui.event_admin.EventManage
import com.lanlefen.ui.event_new.create.EventCreateNew

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback

/**
 * The string fields below are shared state across the class. init fills them from the intent
 * before loadData runs, and every later click handler and request reads them. They must therefore
 * be set before loadData is called, or requests go out with empty strings.
 */
class EventViewFull : BaseActivityUser() {

    /**
     * Chooses the overflow menu in init and the visible layouts in loadData. init matches
     * discover, Invited, Participant, saved, Requested, clubEventHostView, clubEventUserView,
     * hosted and Bookmark exactly, case included; any other value leaves the overflow icon without
     * a click listener.
     */
    var purpose = ""
    /**
     * Stays empty until init copies the event_id extra. It is the id sent to the details, cancel,
     * withdraw, join and report requests, so an intent without that extra makes loadData post an
     * empty id.
     */
    var eventId = ""
    /**
     * Forwarded as to_user_id in join requests and invitation replies; it is only ever set from
     * the intent.
     */
    var to_user_id = ""

    /**
     * Event status as passed by the caller, not as returned by the server. It is compared with
     * "Cancelled" to pick layouts and menus and is forwarded to EventManage. loadData never
     * overwrites it; the server's own status field is read separately in the hosted branch.
     */
    var status = ""
    var eventTypeMode = ""

    /**
     * The layout must be set before init, because init looks up views by id straight away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.event_detials_new)
        init()
    }

    /**
     * Must run after setContentView. The extras are read first because the purpose switch below
     * and loadData both depend on the fields they fill.
     */
    fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // The other four extras are read only when event_id is present, and each !! throws if that
        // extra is missing. A caller passing event_id must therefore also pass purpose,
        // to_user_id, status and eventTypeMode. Without event_id, all five fields stay empty
        // strings.
        if(intent.hasExtra("event_id")){
            eventId = intent.getStringExtra("event_id")!!
            purpose = intent.getStringExtra("purpose")!!
            to_user_id = intent.getStringExtra("to_user_id")!!
            status = intent.getStringExtra("status")!!
            eventTypeMode = intent.getStringExtra("eventTypeMode")!!
        }

        when {
            // Each branch sets the click listener on the overflow icon, and the popup is built
            // fresh on every tap. In the report-menu branches the listener returns true only for
            // the report item, so any other item is reported back to PopupMenu as unhandled.
            purpose == "discover" -> {
                findViewById<ImageView>(R.id.more_item_click).setOnClickListener {
                    val popupMenu = PopupMenu(this, findViewById(R.id.more_item_click))
                    popupMenu.menuInflater.inflate(R.menu.event_report_menu, popupMenu.menu)
                    popupMenu.show()
                    popupMenu.setOnMenuItemClickListener {
                        if (it.itemId == R.id.report){
                            reportdialog()
                            true
                        } else false
                    }
                }
            }
            // Invited users get the same report-only menu as discover.
            purpose == "Invited" -> {
               findViewById<ImageView>(R.id.more_item_click).setOnClickListener {
                    val popupMenu = PopupMenu(this, findViewById(R.id.more_item_click))
                    popupMenu.menuInflater.inflate(R.menu.event_report_menu, popupMenu.menu)
                    popupMenu.show()
                    popupMenu.setOnMenuItemClickListener {
                        if (it.itemId == R.id.report){
                            reportdialog()
                            true
                        } else false
                    }
                }
            }
            // Participants also get only the report menu, with no edit or manage items.
            purpose == "Participant" -> {
                findViewById<ImageView>(R.id.more_item_click).setOnClickListener {
                    val popupMenu = PopupMenu(this, findViewById(R.id.more_item_click))
                    popupMenu.menuInflater.inflate(R.menu.event_report_menu, popupMenu.menu)
                    popupMenu.show()
                    popupMenu.setOnMenuItemClickListener {
                        if (it.itemId == R.id.report){
                            reportdialog()
                            true
                        } else false
                    }
                }
            }
            // Saved events use the report-only menu as well.
            purpose == "saved" -> {
                findViewById<ImageView>(R.id.more_item_click).setOnClickListener {
                    val popupMenu = PopupMenu(this, findViewById(R.id.more_item_click))
                    popupMenu.menuInflater.inflate(R.menu.event_report_menu, popupMenu.menu)
                    popupMenu.show()
                    popupMenu.setOnMenuItemClickListener {
                        if (it.itemId == R.id.report){
                            reportdialog()
                            true
                        } else false
                    }
                }
            }
            // Requested events use the report-only menu.
            purpose == "Requested" -> {
                findViewById<ImageView>(R.id.more_item_click).setOnClickListener {
                    val popupMenu = PopupMenu(this, findViewById(R.id.more_item_click))
                    popupMenu.menuInflater.inflate(R.menu.event_report_menu, popupMenu.menu)
                    popupMenu.show()
                    popupMenu.setOnMenuItemClickListener {
                        if (it.itemId == R.id.report){
                            reportdialog()
                            true
                        } else false
                    }
                }
            }
            // Host-side menu: event_post_menu offers edit, cancel and manage, each handled below.
            // The lambda returns done, so an item not matched by the when reports false to the
            // popup.
            purpose == "clubEventHostView" -> {
               findViewById<ImageView>(R.id.more_item_click).setOnClickListener {
                    val popupMenu = PopupMenu(this, findViewById(R.id.more_item_click))
                    popupMenu.menuInflater.inflate(R.menu.event_post_menu, popupMenu.menu)
                    popupMenu.show()
                    popupMenu.setOnMenuItemClickListener {
                        var done = false
                        when (it.itemId) {
                            // Edit passes only event_id to EventCreateNew; no other event data is
                            // handed over.
                            R.id.edit -> {
                                val i = Intent(applicationContext, EventCreateNew::class.java)
                                i.putExtra("event_id", eventId)
                                startActivity(i)
                                done = true
                            }
                            // Cancel goes through the confirmation dialog in cancelEvent instead
                            // of calling the server directly.
                            R.id.cancel_action -> {
                                cancelEvent(eventId)
                                done = true
                            }
                            // EventManage receives the caller-supplied status, not the status that
                            // event_details returns.
                            R.id.appManagePost -> {
                                val i = Intent(applicationContext, EventManage::class.java)
                                i.putExtra("event_id", eventId)
                                i.putExtra("event_status", status)
                                startActivity(i)
                                done = true
                            }
                        }
                        done
                    }
                }
            }
            // Non-host club view falls back to the report-only menu.
            purpose == "clubEventUserView" -> {
                findViewById<ImageView>(R.id.more_item_click).setOnClickListener {
                    val popupMenu = PopupMenu(this, findViewById(R.id.more_item_click))
                    popupMenu.menuInflater.inflate(R.menu.event_report_menu, popupMenu.menu)
                    popupMenu.show()
                    popupMenu.setOnMenuItemClickListener {
                        if (it.itemId == R.id.report){
                            reportdialog()
                            true
                        } else false
                    }
                }
            }
            // Hosted events get the same edit, cancel and manage menu as clubEventHostView.
            purpose == "hosted" -> {
                findViewById<ImageView>(R.id.more_item_click).setOnClickListener {
                    val popupMenu = PopupMenu(this, findViewById(R.id.more_item_click))
                    popupMenu.menuInflater.inflate(R.menu.event_post_menu, popupMenu.menu)
                    popupMenu.show()
                    popupMenu.setOnMenuItemClickListener {
                        var done = false
                        when (it.itemId) {
                            R.id.edit -> {
                                val i = Intent(applicationContext, EventCreateNew::class.java)
                                i.putExtra("event_id", eventId)
                                startActivity(i)
                                done = true
                            }
                            R.id.cancel_action -> {
                                cancelEvent(eventId)
                                done = true
                            }
                            R.id.appManagePost -> {
                                val i = Intent(applicationContext, EventManage::class.java)
                                i.putExtra("event_id", eventId)
                                i.putExtra("event_status", status)
                                startActivity(i)
                                done = true
                            }
                        }
                        done
                    }
                }
                // Setting a second click listener replaces the one just set. A hosted event whose
                // caller status is Cancelled therefore offers only the manage item from
                // event_cancel_menu; edit and cancel are no longer reachable.
                if(status=="Cancelled") {
                    findViewById<ImageView>(R.id.more_item_click).setOnClickListener {
                        val popupMenu = PopupMenu(this, findViewById(R.id.more_item_click))
                        popupMenu.menuInflater.inflate(R.menu.event_cancel_menu, popupMenu.menu)
                        popupMenu.show()
                        popupMenu.setOnMenuItemClickListener {
                            if (it.itemId == R.id.appManagePost) {
                                val i = Intent(applicationContext, EventManage::class.java)
                                i.putExtra("event_id", eventId)
                                i.putExtra("event_status", status)
                                startActivity(i)
                                true
                            } else false
                        }
                    }
                    // Shows the cancelled banner and hides the start-link block. loadData's hosted
                    // branch later makes link_layout_start visible again and then decides its
                    // final state from the server's mode and status.
                    findViewById<LinearLayoutCompat>(R.id.cancel_layout).visibility = View.VISIBLE
                    findViewById<LinearLayoutCompat>(R.id.link_layout_start).visibility = View.GONE
                }
            }
            // Bookmark installs no listener, so tapping the overflow icon does nothing for this
            // purpose.
            purpose == "Bookmark" -> {

            }
        }


        // Withdraw always sends the status accept, which eventwithdrawn also uses to choose the
        // "withdrawn" toast. The button is wired for every purpose, whether or not its layout ends
        // up visible.
        findViewById<Button>(R.id.btnWithdrawn).setOnClickListener {
            eventwithdrawn(eventId,"accept")
        }



        // Runs last so the fields above are already filled when the request captures eventId.
        loadData()


    }

    /**
     * Posts id=eventId to the event_details endpoint. When the reply's status is "1", it parses
     * data and fills the screen. Any other status hides the spinner and leaves the views as
     * inflated. All view updates and handler wiring happen inside the response listener, so the
     * buttons set here do nothing until a successful reply arrives.
     */
    private fun loadData(){
        // The token is read once here and captured by getHeaders, so a token change after this
        // call does not reach this request.
        val TOKEN = AppSession.getInstance(applicationContext).apiToken
        // findViewById's result is null-checked because the layout may lack progressBar; with none
        // present, the show and hide calls are skipped.
        findViewById<ProgressBar>(R.id.progressBar)?.show()
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/event/event_details", Response.Listener { response ->
                try {
                    // The spinner is hidden before parsing, so a JSON error further down still
                    // clears it.
                    findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e("event_details", response.toString())
                    val jsonObject = JSONObject(response)
                    // Android's JSONObject.getString converts a numeric value to text, so a status
                    // sent as the number 1 or as the string "1" both match.
                    if (jsonObject.getString("status").toString() == "1") {
                        // data is read as a string and parsed again. This accepts either an
                        // embedded object (whose toString is JSON text) or a string holding JSON
                        // text.
                        val jsonObject1 = JSONObject(jsonObject.getString("data").toString())
                            findViewById<TextView>(R.id.event_name).text = jsonObject1.getString("title")
                            // This plain text is replaced a few lines below when setContent
                            // receives the trimmed details together with the see_more view.
                            findViewById<SeeMoreTextView>(R.id.detail).text = (jsonObject1.getString("details"))
                            val image_url = jsonObject1.getString("image_url")
                            StaticMethods.loadImage(
                                applicationContext,
                                image_url,
                                findViewById<ImageView>(R.id.event_image)
                            )
                            findViewById<TextView>(R.id.hostName).text =
                                jsonObject1.getString("first_name") + " " + jsonObject1.getString(
                                    "last_name"
                                )
                            findViewById<TextView>(R.id.email).text = jsonObject1.getString("email")
                            // The 140 limit is set before setContent is called with the trimmed
                            // details and the see_more view. Each tap on see_more then calls
                            // toggle on the same view.
                            findViewById<SeeMoreTextView>(R.id.detail).setTextMaxLength(140)
                            findViewById<SeeMoreTextView>(R.id.detail).setContent(
                                jsonObject1.getString("details").trim(), findViewById(R.id.see_more)
                            )
                            findViewById<TextView>(R.id.see_more).setOnClickListener {
                                findViewById<SeeMoreTextView>(R.id.detail).toggle()
                            }

                        // Default join handler for every purpose. An empty trimmed
                        // external_event_link sends a join request with the action request through
                        // onEventRequestDislike; otherwise the link opens through a chooser. The
                        // discover branch below sets an equivalent listener that replaces this
                        // one.
                        findViewById<Button>(R.id.btnAttendJoin).setOnClickListener {
                            if (jsonObject1.getString("external_event_link").trim() == "") {
                                onEventRequestDislike(arrayOf(eventId, to_user_id, "request"))
                            } else {
                               // NEW_TASK is set on both the view intent and the chooser. "No link
                               // found" is used as the chooser's title text.
                               val  browserIntent = Intent(Intent.ACTION_VIEW);
                                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                browserIntent.data = Uri.parse(jsonObject1.getString("external_event_link").trim());
                                val i = Intent.createChooser(browserIntent, "No link found");
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(i);
                            }
                        }

                        // The same event_link, passed through StaticMethods.getSubString with 12,
                        // fills three views used by different layouts. The copy and open buttons
                        // below use the full event_link, not this text.
                        findViewById<TextView>(R.id.eventlink).text=StaticMethods.getSubString(jsonObject1.getString("event_link"),12)
                        findViewById<TextView>(R.id.eventlink_Show).text=StaticMethods.getSubString(jsonObject1.getString("event_link"),12)
                        findViewById<TextView>(R.id.eventlink_expire).text=StaticMethods.getSubString(jsonObject1.getString("event_link"),12)
                        // Copies the full event_link, not the getSubString text shown on screen.
                        // The toast is shown before the clip is actually placed on the clipboard.
                        findViewById<Button>(R.id.evenlinkcopy).setOnClickListener {
                            val clipboard: ClipboardManager =
                                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText(
                                android.R.attr.label.toString(),
                                jsonObject1.getString("event_link")
                            )
                            toast("Your link Copy successfully.")
                            clipboard.setPrimaryClip(clip)
                        }


                        // eventjoin and eventStart below open the same event_link through an
                        // identical chooser; only the button that triggers them differs.
                        findViewById<Button>(R.id.eventjoin).setOnClickListener {
                            val browserIntent = Intent(Intent.ACTION_VIEW)
                            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            browserIntent.data =
                                Uri.parse(jsonObject1.getString("event_link"))
                            val i = Intent.createChooser(browserIntent, "No link found")
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(i)
                        }

                        findViewById<Button>(R.id.eventStart).setOnClickListener {
                            val browserIntent = Intent(Intent.ACTION_VIEW)
                            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            browserIntent.data =
                                Uri.parse(jsonObject1.getString("event_link"))
                            val i = Intent.createChooser(browserIntent, "No link found")
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(i)
                        }


                            when {
                                // This second purpose switch sets the title and picks which action
                                // layouts are shown. Purposes not listed (saved, Bookmark and the
                                // club views) get only the common fields filled after the switch,
                                // so they show neither venue nor online block.
                                purpose == "discover" -> {
                                    findViewById<TextView>(R.id.eventName).text = "Event details"
                                    findViewById<LinearLayout>(R.id.invite_layout_view).visibility =
                                        View.GONE
                                   // The Cancelled check uses the caller-given status field. A
                                   // cancelled event shows the cancel banner instead of the
                                   // attending actions.
                                   if(status=="Cancelled") {
                                     findViewById<LinearLayoutCompat>(R.id.cancel_layout).visibility = View.VISIBLE
                                   }else{
                                     findViewById<LinearLayoutCompat>(R.id.attending_layout).visibility = View.VISIBLE
                                   }
                                    // mode must be exactly Offline or Online. Any other value
                                    // shows neither block and leaves event_location as inflated.
                                    if (jsonObject1.getString("mode") == "Offline") {
                                        findViewById<TextView>(R.id.event_location).text =
                                            jsonObject1.getString("venue")
                                        findViewById<LinearLayout>(R.id.layout_offline).visibility =
                                            View.VISIBLE
                                    } else if (jsonObject1.getString("mode") == "Online") {
                                        findViewById<TextView>(R.id.event_location).visibility =
                                            View.GONE
                                        findViewById<LinearLayout>(R.id.layout_online).visibility =
                                            View.VISIBLE
                                    }

                                    // Replaces the default join listener with the same logic: no
                                    // external link sends a join request, otherwise the external
                                    // link opens.
                                    findViewById<Button>(R.id.btnAttendJoin).setOnClickListener {
                                        System.out.println("Link Check 12 ")
                                        if (jsonObject1.getString("external_event_link").trim() == "") {
                                            onEventRequestDislike(
                                                arrayOf(
                                                    eventId,
                                                    to_user_id,
                                                    "request"
                                                )
                                            )
                                        } else {
                                            val browserIntent =
                                                Intent(Intent.ACTION_VIEW);
                                            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            browserIntent.data =
                                                Uri.parse(jsonObject1.getString("external_event_link").trim());
                                            val i = Intent.createChooser(
                                                browserIntent,
                                                "No link found"
                                            );
                                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(i);
                                        }
                                    }
                                }
                                // Hosted view: the host sees the link controls instead of join
                                // actions. Here the visibility of link_layout_start depends on the
                                // server's mode and status.
                                purpose == "hosted" -> {
                                    findViewById<TextView>(R.id.eventName).text = "Event details"
                                    // Shown unconditionally first, then hidden again for offline
                                    // events and for online events whose server status is
                                    // Cancelled. An online event with any other server status
                                    // keeps it visible, even if init hid it for a caller status of
                                    // Cancelled.
                                    findViewById<LinearLayoutCompat>(R.id.link_layout_start).visibility =
                                        View.VISIBLE
                                    if (jsonObject1.getString("mode") == "Offline") {
                                        findViewById<TextView>(R.id.event_location).text =
                                            jsonObject1.getString("venue")
                                        findViewById<LinearLayoutCompat>(R.id.link_layout_start).visibility =
                                            View.GONE
                                        findViewById<LinearLayout>(R.id.layout_offline).visibility =
                                            View.VISIBLE
                                    }
                                    else if (jsonObject1.getString("mode") == "Online") {
                                       // Here the server's own status field decides, unlike the
                                       // other branches, which use the caller's status.
                                       if(jsonObject1.getString("status")=="Active") {
                                        findViewById<TextView>(R.id.event_location).visibility =
                                            View.GONE
                                        findViewById<LinearLayoutCompat>(R.id.link_layout_start).visibility =
                                            View.VISIBLE
                                        findViewById<LinearLayout>(R.id.layout_online).visibility =
                                            View.VISIBLE
                                    }else if(jsonObject1.getString("status")=="Cancelled") {
                                           // A cancelled online event swaps the start-link block
                                           // for link_layoutHost, whose eventHostbutton below
                                           // copies the link.
                                           findViewById<TextView>(R.id.event_location).visibility =
                                               View.GONE
                                           findViewById<LinearLayout>(R.id.layout_online).visibility =
                                               View.VISIBLE
                                           findViewById<LinearLayoutCompat>(R.id.link_layout_start).visibility =
                                               View.GONE
                                           findViewById<LinearLayoutCompat>(R.id.link_layoutHost).visibility =
                                               View.VISIBLE
                                       }
                                   }

                                    // Copies the full event_link to the clipboard, the same way
                                    // evenlinkcopy does.
                                    findViewById<Button>(R.id.eventHostbutton).setOnClickListener {
                                        val clipboard: ClipboardManager =
                                            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                                        val clip = ClipData.newPlainText(
                                            android.R.attr.label.toString(),
                                            jsonObject1.getString("event_link")
                                        )
                                        toast("Your link Copy successfully.")
                                        clipboard.setPrimaryClip(clip)
                                    }



                                }

                                // Invitation view: a caller status of Cancelled shows the cancel
                                // banner, otherwise the accept and ignore buttons.
                                purpose=="Invited" -> {
                                    findViewById<TextView>(R.id.eventName).text="Event Invitation"
                                    if(status=="Cancelled") {
                                        findViewById<LinearLayoutCompat>(R.id.cancel_layout).visibility = View.VISIBLE
                                    }else{
                                        findViewById<LinearLayoutCompat>(R.id.invite_layout).visibility = View.VISIBLE
                                    }

                                    if (jsonObject1.getString("mode") == "Offline") {
                                        findViewById<TextView>(R.id.event_location).text =
                                            jsonObject1.getString("venue")
                                        findViewById<LinearLayout>(R.id.layout_offline).visibility =
                                            View.VISIBLE
                                    } else if (jsonObject1.getString("mode") == "Online") {
                                        findViewById<TextView>(R.id.event_location).visibility =
                                            View.GONE
                                        findViewById<LinearLayout>(R.id.layout_online).visibility =
                                            View.VISIBLE
                                    }

                                    // Ignore always sends a rejection, whether or not an external
                                    // link exists.
                                    findViewById<Button>(R.id.btnIgnore).setOnClickListener {
                                        eventInvitationAcceptReject(arrayOf(eventId,to_user_id,"reject"))
                                    }
                                    // Attend sends the accept request only when the trimmed
                                    // external_event_link is empty. When a link exists, it only
                                    // opens that link and the server is not told of the
                                    // acceptance.
                                    findViewById<Button>(R.id.btnAttend).setOnClickListener {
                                        System.out.println("Hello Button click Check---- 0 ")
                                        if(jsonObject1.getString("external_event_link").trim()==""){
                                            System.out.println("Hello Button click Check---- 1 ")
                                            eventInvitationAcceptReject(
                                                arrayOf(
                                                    eventId,
                                                    to_user_id,
                                                    "accept"
                                                )
                                            )
                                        }else{
                                            System.out.println("Hello Button click Check---- 2 ")
                                            val  browserIntent = Intent(Intent.ACTION_VIEW);
                                            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            browserIntent.data = Uri.parse(jsonObject1.getString("external_event_link").trim());
                                            val i = Intent.createChooser(browserIntent, "No link found");
                                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(i);
                                        }
                                    }
                                }

                                // Requested view: the user can withdraw a pending join request
                                // unless the caller status is Cancelled.
                                purpose=="Requested" -> {
                                    findViewById<TextView>(R.id.eventName).text="Event details"
                                    findViewById<LinearLayout>(R.id.invite_layout_view).visibility =
                                        View.GONE
                                    if(status=="Cancelled") {
                                        findViewById<LinearLayoutCompat>(R.id.cancel_layout).visibility = View.VISIBLE
                                    }else{
                                        findViewById<LinearLayoutCompat>(R.id.cancel_request_layout).visibility = View.VISIBLE
                                    }

                                    if (jsonObject1.getString("mode") == "Offline") {
                                        findViewById<TextView>(R.id.event_location).text =
                                            jsonObject1.getString("venue")
                                        findViewById<LinearLayout>(R.id.layout_offline).visibility =
                                            View.VISIBLE
                                    } else if (jsonObject1.getString("mode") == "Online") {
                                        findViewById<TextView>(R.id.event_location).visibility =
                                            View.GONE
                                        findViewById<LinearLayout>(R.id.layout_online).visibility =
                                            View.VISIBLE
                                    }

                                    // Reuses the withdraw endpoint with the status request, which
                                    // also selects the "request cancelled" toast.
                                    findViewById<Button>(R.id.btnCancelRequest).setOnClickListener {
                                        eventwithdrawn(eventId,"request")
                                    }
                                }

                                // Participant view: shows the withdraw actions unless cancelled,
                                // and for online events also makes link_layout visible.
                                purpose=="Participant" -> {
                                    findViewById<TextView>(R.id.eventName).text="Event details"
                                    findViewById<LinearLayout>(R.id.invite_layout_view).visibility =
                                        View.GONE
                                    if(status=="Cancelled") {
                                        findViewById<LinearLayoutCompat>(R.id.cancel_layout).visibility = View.VISIBLE
                                    }else{
                                        findViewById<LinearLayoutCompat>(R.id.withdrawn_layout).visibility = View.VISIBLE
                                    }
                                    if (jsonObject1.getString("mode") == "Offline") {
                                        findViewById<TextView>(R.id.event_location).text =
                                            jsonObject1.getString("venue")
                                        findViewById<LinearLayout>(R.id.layout_offline).visibility =
                                            View.VISIBLE
                                    } else if (jsonObject1.getString("mode") == "Online") {
                                        findViewById<TextView>(R.id.event_location).visibility =
                                            View.GONE
                                        findViewById<LinearLayout>(R.id.layout_online).visibility =
                                            View.VISIBLE
                                        findViewById<LinearLayoutCompat>(R.id.link_layout).visibility=View.VISIBLE
                                    }
                                }
                            }

                            // Shows pending_count followed by " Members", e.g. "3" becomes "3
                            // Members".
                            findViewById<TextView>(R.id.invite_member).text =
                                jsonObject1.getString("pending_count") + " Members"


                            // Both dates go through ConvertTo.date and are then parsed with
                            // dd/MM/yyyy below, so its result must be in that form for the parse
                            // to succeed.
                            val oldDate = jsonObject1.getString("start_date");
                            val start_date = ConvertTo.date("yyyy-MM-dd", "dd/MM/yyyy", oldDate)
                            val oldDateEnd = jsonObject1.getString("end_date");
                            val end_date = ConvertTo.date("yyyy-MM-dd", "dd/MM/yyyy", oldDateEnd)
                            var startTime=""
                            var endTime=""

                            // Reformats a 24-hour HH:mm:ss time as 12-hour hh:mm a; with an
                            // English default locale, 14:30:00 becomes 02:30 PM. On a
                            // ParseException the time stays empty and the rest of the screen still
                            // renders.
                            try {
                               val start_time = jsonObject1.getString("start_time")
                                val sdf = SimpleDateFormat("HH:mm:ss")
                                val d = sdf.parse(start_time)
                                startTime = SimpleDateFormat("hh:mm a").format(d)
                                Log.v(
                                    "parseTime",
                                    startTime
                                )
                            } catch (e: ParseException) {
                                e.printStackTrace();
                            }

                            // The end time follows the same rule; for example, 09:05:00 becomes
                            // 09:05 AM.
                            try {
                                val end_time = jsonObject1.getString("end_time")
                                val sdf = SimpleDateFormat("HH:mm:ss")
                                val d = sdf.parse(end_time)
                                endTime = SimpleDateFormat("hh:mm a").format(d)
                                Log.v(
                                    "parseTime",
                                    endTime
                                )
                            } catch (e: ParseException) {
                                e.printStackTrace();
                            }


                            // dd MMM yyyy produces a two-digit day, a short month name in the
                            // default locale, and a four-digit year.
                            val d1 = SimpleDateFormat("dd/MM/yyyy").parse(start_date)
                            val formatterStart = SimpleDateFormat("dd MMM yyyy")
                            val startDateFinal= formatterStart.format(d1)


                            val d2 = SimpleDateFormat("dd/MM/yyyy").parse(end_date)
                            val formatterEnd = SimpleDateFormat("dd MMM yyyy")
                            val endDateFinal= formatterEnd.format(d2)


                            // The text is built as start date, start time - end date, end time.
                            // With 14:30:00 and 16:00:00 it reads "<start>, 02:30 PM - <end>,
                            // 04:00 PM". If both times failed to parse, the commas and dash
                            // remain, with empty gaps where the times would be.
                            findViewById<TextView>(R.id.event_time).text =
                                startDateFinal + ", " +
                                        startTime + " - " + endDateFinal + ", " + endTime
                            // fee and currency are joined with no separator, so fee "50" with
                            // currency "USD" shows as "50USD".
                            findViewById<TextView>(R.id.fee).text =
                                jsonObject1.getString("fee") + jsonObject1.getString("currency")
                            findViewById<TextView>(R.id.attending_count).text =
                                jsonObject1.getString("attending_count") + " Members"


                            // categories is read as a string and parsed again. A single entry
                            // shows its title. Several entries are joined with " , " and cut at
                            // the last comma, so titles A and B give "A , B " with a trailing
                            // space. An empty array leaves the view as inflated.
                            val category = JSONArray(jsonObject1.getString("categories").toString())
                            var category_name = ""
                            if (category.length() == 1) {
                                category_name = category.getJSONObject(0).getString("title")
                                findViewById<TextView>(R.id.categorydata).text = category_name
                            } else if (category.length() > 1) {
                                for (i in 0 until category.length()) {
                                    category_name += category.getJSONObject(i)
                                        .getString("title") + " , "
                                }
                                category_name = category_name.substring(
                                    0,
                                    category_name.lastIndexOf(",")
                                )
                                findViewById<TextView>(R.id.categorydata).text = category_name
                            }

                            // Industries follow the same rule: one title as is, several joined
                            // with " , " and cut at the last comma, none left untouched.
                            val industries = JSONArray(jsonObject1.getString("industries").toString())
                            var industry_name = ""
                            if (industries.length() == 1) {
                                industry_name = industries.getJSONObject(0).getString("title")
                                findViewById<TextView>(R.id.industry_data).text = industry_name
                            } else if (industries.length() > 1) {
                                for (i in 0 until industries.length()) {
                                    industry_name += industries.getJSONObject(i)
                                        .getString("title") + " , "
                                }
                                industry_name = industry_name.substring(
                                    0,
                                    industry_name.lastIndexOf(",")
                                )
                                findViewById<TextView>(R.id.industry_data).text = industry_name
                            }


                            // Functions follow the same joining rule as categories and industries.
                            val functions = JSONArray(jsonObject1.getString("functions").toString())
                            var function_name = ""
                            if (functions.length() == 1) {
                                function_name = functions.getJSONObject(0).getString("title")
                                findViewById<TextView>(R.id.function).text = function_name
                            } else if (functions.length() > 1) {
                                for (i in 0 until functions.length()) {
                                    function_name += functions.getJSONObject(i)
                                        .getString("title") + " , "
                                }
                                function_name = function_name.substring(
                                    0,
                                    function_name.lastIndexOf(",")
                                )
                                findViewById<TextView>(R.id.function).text = function_name
                            }

                    }
                } catch (e: JSONException) {
                    // A missing key or malformed JSON stops the filling at that point. Views set
                    // before the failure keep their values, and nothing is shown to the user; the
                    // problem is only logged.
                    e.printStackTrace();
                    Log.e("event_details", "Poor Connection")
                }

            }, Response.ErrorListener {
                // Network or HTTP errors hide the spinner and show a toast; the screen keeps its
                // inflated content.
                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                toast("Poor Connection")
                Log.e(
                    "event_details",
                    "Poor Connection"
                )
            }) {

            // Volley sends these params form-encoded as the request body, here just id=eventId.
            protected override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params.put("id", eventId)
                return params
            }

            // Every request in this class sends the same Authorization header: the word Bearer
            // followed by the session token.
            @Throws(AuthFailureError::class)
            override fun getHeaders(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params.put("Authorization", "Bearer $TOKEN")
                return params
            }

        };
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Assigned only in reportdialog. ReportSubmit's success callback dismisses it, so calling
     * ReportSubmit before reportdialog has ever run would throw when the uninitialized lateinit is
     * accessed.
     */
    lateinit var customDialog: Dialog

    /**
     * Builds a new dialog on each call and sets its window to full width with wrapped height.
     * Submit builds the reason string from the checkboxes in a fixed order and passes it, with the
     * message, to ReportSubmit.
     */
    private fun reportdialog() {
        customDialog = Dialog(this);
        customDialog.setContentView(R.layout.report_event_dialog);
        val window: Window? = customDialog.getWindow()
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        );
        val reportManagebtn: Button = customDialog.findViewById(R.id.event_btnSubmit);
        val closeBtn: ImageView = customDialog.findViewById(R.id.event_crossIcon);
        val inapp: CheckBox = customDialog.findViewById(R.id.event_inapp);
        val falseInfo: CheckBox = customDialog.findViewById(R.id.event_falseInfor);
        val defmation: CheckBox = customDialog.findViewById(R.id.event_Defamation);
        val Explicit_content: CheckBox = customDialog.findViewById(R.id.event_explicitCon);
        val intector: CheckBox = customDialog.findViewById(R.id.event_Intell);
        val other: CheckBox = customDialog.findViewById(R.id.event_Other);
        val messageTv: EditText = customDialog.findViewById(R.id.event_message);
        closeBtn.setOnClickListener { customDialog.dismiss() };
        reportManagebtn.setOnClickListener {

            // Checked reasons are joined without a separator
            var report = ""
            // The order of the checks fixes the order of the reasons: with the first and last
            // boxes checked, report becomes "InappropriateOther".
            if (inapp.isChecked) {
                report = "Inappropriate"
            }
            if (falseInfo.isChecked) {
                report += "False"
            }
            if (defmation.isChecked) {
                report += "Defamation"
            }
            if (Explicit_content.isChecked){
                report += "Explicit_Content"
            }
            if (intector.isChecked){
                report += "Intellectual"
            }
            if (other.isChecked){
                report += "Other"
            }


            // Submission is refused only when both the trimmed message and the reason string are
            // empty. A reason alone or a message alone is enough, and the message is sent
            // untrimmed.
            if (messageTv.text.toString().trim() == "" && report == "") {
                Toast.makeText(applicationContext, "Please Enter your Report", Toast.LENGTH_SHORT)
                    .show()
            } else {
                // The dialog is dismissed before the request is sent. The success path dismisses
                // it again, which has no further effect on a dialog that is no longer showing.
                customDialog.dismiss();
                ReportSubmit(messageTv.text.toString(), report)
            }

        };
        customDialog.show();
    }

    /**
     * Sends a report through the Retrofit client's postReport with these arguments: eventId as the
     * content id, the type "report", the session user id, the message, the current datetime, and
     * the reason string passed as status. The bearer header is built here and passed as an
     * argument rather than added by the client.
     */
    open fun ReportSubmit(mess: String, report: String) {
        val contential_id: String = eventId
        val contential_type = "report"
        val user_id = AppSession.getInstance(applicationContext).userId.toString()
        val message = mess
        val current_date = StaticMethods.getCurrentDatetime()
        val status = report
        val authToken = "Bearer " + AppSession.getInstance(applicationContext).apiToken

        RatrofitClient.getClient("https://203.0.113.10:3423/content_action/")
            .postReport(
                contential_id,
                contential_type,
                user_id,
                message,
                current_date,
                status,
                authToken
            )
            .enqueue(object : Callback<ApiModel> {
                override fun onResponse(call: Call<ApiModel>?, response: retrofit2.Response<ApiModel>?) {
                    // A null response is ignored. A non-successful HTTP response is only logged,
                    // with nothing shown to the user.
                    if (response != null) {
                        if (response.isSuccessful){
                            Toast.makeText(applicationContext, "your report sent successfully to our support team.", Toast.LENGTH_SHORT).show()
                            customDialog.dismiss()
                        }else{
                            System.out.println("content App Fail")
                            Log.e("PostAPI", "content API Calling Failed")
                        }
                    }
                }
                // A network failure is only logged; the user sees no message.
                override fun onFailure(call: Call<ApiModel>, t: Throwable) {
                    Log.e("Post Failed", "Poor Connection")
                }
            })
    }



    /**
     * Asks for confirmation first. Only Yes calls eventCancel; No just closes the dialog. The
     * message is passed as HTML so the white font color is applied.
     */
    fun cancelEvent(event_id: String) {
        AlertDialog.Builder(this, R.style.MyDialogTheme)
            .setIcon(R.drawable.ic_logo)
            .setTitle("Confirmation")
            .setMessage(Html.fromHtml("<font color='#FFFFFF'>Are you sure you want to Cancel this event ?</font>"))
            .setPositiveButton("Yes",
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    // Dismissing before the request means a later error leaves the user on this
                    // screen with no dialog and no toast.
                    eventCancel(event_id)
                })
            .setNegativeButton(
                "No"
            ) { dialog, which ->
                dialog.dismiss()
            }.create()
            .show()
    }

    /**
     * Posts event_id, user_id, status and datetime to the requested_withdraw endpoint.
     * statusperform is accept from btnWithdrawn and request from btnCancelRequest, and it also
     * picks the toast; any other value still sends the request but shows no toast.
     */
    fun eventwithdrawn(event_id: String,statusperform: String){
        val TOKEN = AppSession.getInstance(applicationContext).apiToken
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/event/requested_withdraw", Response.Listener { response ->
                try {
                    Log.e("requested_withdraw", response.toString())
                    val jsonObject = JSONObject(response)
                    if (jsonObject.getString("status").toString() == "1") {
                        // On status "1" the screen closes first and then the toast appears. Any
                        // other status has no visible effect.
                        onBackPressed()
                        if(statusperform=="accept"){
                            toast("Event Withdrawn Successfully.")
                        }else if(statusperform=="request"){
                            toast("Event Request Cancel Successfully.")
                        }
                    }
                } catch (e: Exception) {
                    // Unlike the other request methods, a parse error here is reported to the user
                    // with a toast.
                    e.printStackTrace();
                    toast("Unable to withdraw. Please try again.")
                    Log.e("requested_withdraw", "Poor Connection")
                }
            }, Response.ErrorListener {
                toast("Poor Connection")
                Log.e(
                    "requested_withdraw",
                    "Poor Connection"
                )
            }) {

            protected override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params.put("event_id", event_id)
                params.put("user_id", AppSession.getInstance(applicationContext).userId.toString())
                params.put("status", statusperform)
                // datetime comes from StaticMethods.getCurrentDatetime when Volley builds the
                // body, not when this method is called.
                params.put("datetime", StaticMethods.getCurrentDatetime())
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params.put("Authorization", "Bearer $TOKEN")
                return params
            }

        };
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }



    /**
     * args are, in order, the event id, the target user id and the action; fewer than three
     * entries throws. Only the action dislike switches to the dislike endpoint, and the action
     * itself is never sent. Every call in this class passes request.
     */
    fun onEventRequestDislike(args: Array<out String>) {
        val event_id = args[0]
        val to_user_id = args[1]
        val setstatus = args[2]
        val TOKEN = AppSession.getInstance(applicationContext).apiToken
        var url: String = "https://203.0.113.10:3423/event/request"
        if (setstatus == "dislike") {
            url = "https://203.0.113.10:3423/event/dislike"
        }

        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, url, Response.Listener { response ->
                try {
                    Log.e("onEventRequestDislike", response.toString())
                    val jsonObject = JSONObject(response)
                    // The same "request sent" toast follows a status "1" reply from either
                    // endpoint, after the screen has been closed.
                    if (jsonObject.getString("status").toString() == "1") {
                        onBackPressed()
                        toast("Request send successfully.")
                    }
                } catch (e: Exception) {
                    e.printStackTrace();
                    Log.e("onEventRequestDislike", "Poor Connection")
                }
            }, Response.ErrorListener {
                // Errors are only logged here; the user sees no message.
                Log.e(
                    "onEventRequestDislike",
                    "Poor Connection"
                )
            }) {

            protected override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params.put(
                    "from_user_id",
                    AppSession.getInstance(applicationContext).userId.toString()
                )
                params.put("to_user_id", to_user_id)
                params.put("event_id", event_id)
                params.put("datetime", StaticMethods.getCurrentDatetime())
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params.put("Authorization", "Bearer $TOKEN")
                return params
            }

        };
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }


    /**
     * Posts id=event_id to the cancel_event endpoint. It is reached only through the confirmation
     * in cancelEvent. On status "1" it closes the screen and shows a toast; failures are only
     * logged.
     */
    fun eventCancel(event_id: String) {
        val TOKEN = AppSession.getInstance(applicationContext).apiToken
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/event/cancel_event", Response.Listener { response ->
                try {
                    Log.e("cancel_event", response.toString())
                    val jsonObject = JSONObject(response)
                    if (jsonObject.getString("status").toString() == "1") {
                        onBackPressed()
                        toast("Event Cancel Successfully.")
                    }
                } catch (e: Exception) {
                    e.printStackTrace();
                    Log.e("cancel_event", "Poor Connection")
                }
            }, Response.ErrorListener {
                Log.e(
                    "cancel_event",
                    "Poor Connection"
                )
            }) {

            protected override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params.put("id", event_id)
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params.put("Authorization", "Bearer $TOKEN")
                return params
            }

        };
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * args are the event id, the target user id and accept or another value, in that order. Only
     * exactly accept selects the accept endpoint and message; every other value, including reject,
     * sends a rejection.
     */
    fun eventInvitationAcceptReject(args:  Array<out String>){
        val event_id= args[0]
        val to_user_id=args[1]
        val AcceptReject= args[2]


        var message: String = "Event invitation rejected successfully"
        val TOKEN = AppSession.getInstance(applicationContext).apiToken
        // The if expression sets message as a side effect before yielding the URL. The response
        // listener reads message later, so it always sees the value chosen here.
        val url = if(AcceptReject=="accept") {message="Event invitation accepted successfully"
            "https://203.0.113.10:3423/event/invitation_accept"
        } else "https://203.0.113.10:3423/event/invitation_reject"

        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, url, Response.Listener { response ->
                try {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.getString("status").toString() == "1") {
                        // Here the toast is shown before closing the screen, the reverse of the
                        // other request methods.
                        Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
                        onBackPressed()
                    }
                } catch (e: Exception) {
                    e.printStackTrace();
                    Log.e("invitation", "Poor Connection")
                }
            }, Response.ErrorListener {
                Log.e(
                    "invitation",
                    "Poor Connection"
                )
            }) {

            // Sends datetime, event_id, to_user_id and the session user id as from_user_id. The
            // accept or reject choice travels only in the URL.
            protected override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params.put("datetime", StaticMethods.getCurrentDatetime())
                params.put("event_id", event_id)
                params.put("to_user_id",to_user_id)
                params.put("from_user_id", AppSession.getInstance(applicationContext).userId.toString())
                System.out.println("Check Log-------- "+event_id)
                System.out.println("Check Log-------- "+to_user_id)
                System.out.println("Check Log-------- "+AppSession.getInstance(applicationContext).userId.toString())

                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params.put("Authorization", "Bearer $TOKEN")
                return params
            }

        };
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)

    }
}
