/*
 * Shows one club's profile screen and the actions a user can take on it. Startup reads the club
 * id, entry page and club type from the Intent, then sends three Volley POSTs for details,
 * connections and events; a successful details response fills the views, records club_owner_id and
 * is_member, and starts the post list. The page value picks both the overflow menu and which
 * action buttons become visible. Join, leave, delete, cancel and ignore first pass through
 * requestConformation, and each of these requests, like unbookmark and accept, closes the screen
 * with onBackPressed on status 1.
 */
package com.lanlefen.ui.club

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lanlefen.R
import com.lanlefen.appSDK.AppMethods
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.SeeMoreTextView
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.toast
import com.lanlefen.data.models.ApiModel
import com.lanlefen.data.models.DataBin
import com.lanlefen.data.repository.RatrofitClient
import com.lanlefen.ui.chatbot.ChatBot
import com.lanlefen.ui.club.adapter.ClubCommonConnectionAdapter
import com.lanlefen.ui.club.adapter.ClubEventListAdapter
import com.lanlefen.ui.club.adapter.ClubPostAdapter
import com.lanlefen.ui.club_admin.ClubAllMembers
import com.lanlefen.ui.club_admin.ClubManage
import com.lanlefen.ui.common.InviteConnections
import com.lanlefen.ui.event_new.create.EventCreateNew
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback

/**
 * Screen state lives in plain string fields: init copies the Intent extras in once, and each
 * details response overwrites the server flags, so every click handler reads whatever the latest
 * response set.
 */
class ClubHome : BaseActivityUser() {
    /**
     * Shared by the report and share dialogs, so it holds whichever was opened last; the success
     * path of ReportSubmit dismisses it and relies on reportdialog having assigned it before the
     * report was sent.
     */
    lateinit var customDialog: Dialog
    /**
     * Sent as club_id by every request in this class; it stays empty when the Intent carries no
     * club_id extra.
     */
    var clubId = ""
    /**
     * Entry context from the Intent. The values clubDiscover, clubOwned, clubRequest, clubMember,
     * clubInvite and clubBookmark choose the overflow menu in init and the visible buttons in
     * clubDetails; any other value, including empty, attaches no menu listener and reveals none of
     * the page-specific buttons.
     */
    var page = ""
    /**
     * Club type passed by the caller. Only its comparison with Public is used, to decide whether
     * member_count becomes a tappable button or the plain member_privte text; the post feed
     * follows the server's own type field instead.
     */
    var clubtype = ""
    /**
     * Sent as member_id by onClubLeft; it stays empty when the Intent has no memberId extra.
     */
    var memberId = ""
    /**
     * Owner's user id, copied from the details response. Until that response arrives it stays "0",
     * and that is the to_user_id that onRequestSend and onClubLeft would send.
     */
    var club_owner_id = "0"
    var is_admin = "0"
    var is_already_requested = "0"
    var is_already_invited = "0"
    /**
     * These flags hold the server's strings, and only the value "1" is treated as set. is_member
     * gates addPost and btnPost and is copied into every loaded post row.
     */
    var is_member = "0"
    var ClubHome = ""
    /**
     * Toolbar navigation is routed to onBackPressed before init runs, so the arrow closes the
     * screen the same way the system back action does.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.club_home)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }
        init()
    }

    /**
     * Reads the extras, gives the three lists their layout managers before any adapter is
     * attached, wires the page-specific overflow menu and the fixed buttons, then starts the first
     * requests. They are fired back to back without waiting, so their responses can arrive in any
     * order.
     */
    private fun init() {
        // club_id, page and type are read together, so an Intent carrying club_id must also carry
        // the other two: the !! turns a missing one into a NullPointerException during startup.
        if (intent.hasExtra("club_id")) {
            clubId = intent.getStringExtra("club_id")!!
            page = intent.getStringExtra("page")!!
            clubtype = intent.getStringExtra("type")!!

        }

        if (intent.hasExtra("memberId")) {
            memberId = intent.getStringExtra("memberId")!!
        }

        // Posts scroll vertically, while mutual connections and events scroll horizontally; each
        // list gets its manager here and a fresh adapter in its own loader.
        val layoutManager1 = LinearLayoutManager(applicationContext)
        findViewById<RecyclerView>(R.id.postRecyclerView1).layoutManager = layoutManager1

        val layoutManagerConnection = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recyclerViewMutual).layoutManager = layoutManagerConnection

        val layoutManagerEventList = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.event_recycleView).layoutManager = layoutManagerEventList

        // Each branch puts a click listener on the same more_item_click icon. The discover and
        // owned pages get their own menus, while the request, member, invite and bookmark pages
        // share event_report_menu, whose only handled item opens reportdialog.
        if (page == "clubDiscover") {
            findViewById<ImageView>(R.id.more_item_click).setOnClickListener {
                //creating a popup menu
                val popup = PopupMenu(
                    this,
                    findViewById<ImageView>(R.id.more_item_click)
                )
                //inflating menu from xml resource
                popup.menuInflater.inflate(R.menu.club_discover_menu, popup.menu)
                // The item listener is attached after show(). Menu clicks can only arrive later on
                // the main thread, so none is missed.
                popup.show()
                //adding click listener
                popup.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.share_club -> {
                            showshareDialog(clubId)
                            true
                        }
                        R.id.edit_club -> {
                            // On the discover menu, the item with id edit_club saves a bookmark of
                            // type club for this clubId through AppMethods; it opens no editor.
                            AppMethods.getInstance(applicationContext).saveBookmark("club", clubId)
                            true
                        }
                        R.id.report_club -> {
                            reportdialog()
                            true
                        }
                        else -> false
                    }
                }
            }
        } else if (page == "clubOwned") {
            findViewById<ImageView>(R.id.more_item_click).setOnClickListener {
                //creating a popup menu
                val popup = PopupMenu(
                    this,
                    findViewById<ImageView>(R.id.more_item_click)
                )
                //inflating menu from xml resource
                popup.menuInflater.inflate(R.menu.club_owned_menu, popup.menu)
                popup.show()
                //adding click listener
                popup.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.delete -> {
                            // Deletion is confirmed first. The empty id argument matters only on
                            // the Ignore path.
                            requestConformation("delete", "")
                            true
                        }
                        R.id.edit_club -> {
                            // Owners edit the club by opening ClubCreate with the same club_id.
                            val intent = Intent(applicationContext, ClubCreate::class.java)
                            intent.putExtra("club_id", clubId)
                            startActivity(intent)
                            true
                        }
                        else -> false
                    }
                }
            }
        } else if (page == "clubRequest") {
            findViewById<ImageView>(R.id.more_item_click).setOnClickListener {
                //creating a popup menu
                val popup = PopupMenu(
                    this,
                    findViewById<ImageView>(R.id.more_item_click)
                )
                //inflating menu from xml resource
                popup.menuInflater.inflate(R.menu.event_report_menu, popup.menu)
                popup.show()
                //adding click listener
                popup.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.report -> {
                            reportdialog()
                            true
                        }
                        else -> false
                    }
                }
            }
        } else if (page == "clubMember") {
            findViewById<ImageView>(R.id.more_item_click).setOnClickListener {
                //creating a popup menu
                val popup = PopupMenu(
                    this,
                    findViewById<ImageView>(R.id.more_item_click)
                )
                //inflating menu from xml resource
                popup.menuInflater.inflate(R.menu.event_report_menu, popup.menu)
                popup.show()
                //adding click listener
                popup.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.report -> {
                            reportdialog()
                            true
                        }
                        else -> false
                    }
                }
            }
        } else if (page == "clubInvite") {
            findViewById<ImageView>(R.id.more_item_click).setOnClickListener {
                //creating a popup menu
                val popup = PopupMenu(
                    this,
                    findViewById<ImageView>(R.id.more_item_click)
                )
                //inflating menu from xml resource
                popup.menuInflater.inflate(R.menu.event_report_menu, popup.menu)
                popup.show()
                //adding click listener
                popup.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.report -> {
                            reportdialog()
                            true
                        }
                        else -> false
                    }
                }
            }
        } else if (page == "clubBookmark") {
            findViewById<ImageView>(R.id.more_item_click).setOnClickListener {
                //creating a popup menu
                val popup = PopupMenu(
                    this,
                    findViewById<ImageView>(R.id.more_item_click)
                )
                //inflating menu from xml resource
                popup.menuInflater.inflate(R.menu.event_report_menu, popup.menu)
                popup.show()
                //adding click listener
                popup.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.report -> {
                            reportdialog()
                            true
                        }
                        else -> false
                    }
                }
            }
        }
        // Details, connections and events load in parallel. Posts are requested later, from inside
        // the details response, because whether to load them depends on the club type and
        // membership that response returns.
        clubDetails()
        clubconnectionList()
        eventList()

        // Join, cancel request and leave all go through requestConformation, which maps the key to
        // a message and, after Yes, to the matching request method.
        findViewById<Button>(R.id.join).setOnClickListener {
            requestConformation("join", "")
        }

        // Opens ClubManage for this club; clubDetails makes the button visible only on the
        // clubOwned page.
        findViewById<Button>(R.id.btnManage).setOnClickListener {
            val intent = Intent(applicationContext, ClubManage::class.java)
            intent.putExtra("club_id", clubId)
            startActivity(intent)
        }

        findViewById<Button>(R.id.btnCancelRequest).setOnClickListener {
            requestConformation("cancelRequest", "")
        }
        // Removing the bookmark skips confirmation and sends the request immediately.
        findViewById<Button>(R.id.btnUnBookmark).setOnClickListener {
            unBookmark("club", clubId)
        }

        findViewById<FloatingActionButton>(R.id.btnChatBot).setOnClickListener {
            startActivity(Intent(applicationContext, ChatBot::class.java))
        }

        // Until a details response replaces this listener, pull-to-refresh reloads only the
        // details. setRefreshing(false) runs right away, so the swipe spinner stops before the
        // request finishes and progressBar is the only load indicator.
        findViewById<SwipeRefreshLayout>(R.id.swiperefresh).setColorSchemeResources(R.color.green)
        findViewById<SwipeRefreshLayout>(R.id.swiperefresh).setOnRefreshListener {
            clubDetails()
            findViewById<SwipeRefreshLayout>(R.id.swiperefresh).setRefreshing(false)
        }
    }

    /**
     * Posts club_id and user_id. On status "1" it fills the header, type badge, counts, email, tag
     * lists, fee and about text, sets the page-specific buttons and stores the membership flags. A
     * missing key makes getString throw JSONException, which is caught below and ends the update
     * partway, leaving earlier views filled. Any other status changes only the progress bar.
     */
    private fun clubDetails() {
        // progressBar is shared with loadPost, clubconnectionList and eventList, so whichever
        // response arrives first hides it while the others may still be loading.
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        if (progressBar != null) {
            progressBar.show()
        }
        // The token is read once, when the request is built, and getHeaders then uses that
        // captured value.
        val token = AppSession.getInstance(applicationContext).apiToken
        val stringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/club/club_details",
            Response.Listener { response ->
                try {
                    val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                    if (progressBar != null) {
                        progressBar.hide()
                    }
                    Log.e("club_details", response.toString())
                    val jobj = JSONObject(response)
                    val success = jobj.getString("status").toString()
                    if (success == "1") {
                        // data is read through getString and parsed again, which accepts either a
                        // nested object or a string that holds JSON text.
                        val objData = JSONObject(jobj.getString("data").toString())
                        val logo = objData.getString("image")
                        // The logo is loaded here only when the value is non-empty, but the same
                        // image is loaded again unconditionally further down.
                        if (!Validation.isEmpty(logo)) {
                            val img = objData.getString("image")
                            StaticMethods.loadImage(applicationContext, img, findViewById(R.id.image))
                        }
                        findViewById<TextView>(R.id.clubName).text =
                            objData.getString("title")
                        findViewById<TextView>(R.id.club_owner_name).text =
                            objData.getString("owner_name")

                        // Any type other than exactly Public, including a different letter case,
                        // gets the private icon; the label shows the server's text either way.
                        if (objData.getString("type") == "Public") {
                            findViewById<ImageView>(R.id.type_image).setImageDrawable(
                                applicationContext.getDrawable(
                                    R.drawable.ic_public_club
                                )
                            )
                            findViewById<TextView>(R.id.type_text).text =
                                objData.getString("type")
                        } else {
                            findViewById<ImageView>(R.id.type_image).setImageDrawable(
                                applicationContext.getDrawable(
                                    R.drawable.ic_private_club
                                )
                            )
                            findViewById<TextView>(R.id.type_text).text =
                                objData.getString("type")
                        }
                        // Both count views get the plural text first. Further down, member_count
                        // is labelled again and uses the singular form when the count is 1 or
                        // less.
                        findViewById<Button>(R.id.member_count).setText(objData.getString("member_count") + " Members")
                        findViewById<TextView>(R.id.member_privte).setText(objData.getString("member_count") + " Members")

                        findViewById<TextView>(R.id.email).text =
                            objData.getString("email")
                        // categories, industries and functions are each a JSON array of objects
                        // with a title. A single item is shown as it is. Otherwise the titles are
                        // joined with " , " and everything from the last comma on is dropped: for
                        // titles A and B the loop builds "A , B , ", which becomes "A , B ". An
                        // empty array gives an empty string.
                        val cat = JSONArray(objData.getString("categories"))
                        if (cat.length() == 1) {
                            val data = cat.getJSONObject(0).getString("title")
                            findViewById<TextView>(R.id.categorydata).text = data
                        } else {
                            val len = cat.length()
                            var result = ""
                            for (i in 0 until len) {
                                var data = cat.getJSONObject(i).getString("title")
                                result += "$data , "
                            }
                            val data = result.substringBeforeLast(",")
                            findViewById<TextView>(R.id.categorydata).text = data
                        }
                        // Industries are joined the same way as the categories above.
                        val ind = JSONArray(objData.getString("industries"))
                        if (ind.length() == 1) {
                            val data = ind.getJSONObject(0).getString("title")
                            findViewById<TextView>(R.id.industry_data).text = data
                        } else {
                            val len = ind.length()
                            var result = ""
                            for (i in 0 until len) {
                                var data = ind.getJSONObject(i).getString("title")
                                result += "$data , "
                            }
                            val data = result.substringBeforeLast(",")
                            findViewById<TextView>(R.id.industry_data).text = data
                        }
                        // Functions are joined the same way again and shown in the function view.
                        val fun_status = JSONArray(objData.getString("functions"))
                        if (fun_status.length() == 1) {
                            val data = fun_status.getJSONObject(0).getString("title")
                            findViewById<TextView>(R.id.function).text = data
                        } else {
                            val len = fun_status.length()
                            var result = ""
                            for (i in 0 until len) {
                                var data = fun_status.getJSONObject(i).getString("title")
                                result += "$data , "
                            }
                            val data = result.substringBeforeLast(",")
                            findViewById<TextView>(R.id.function).text = data
                        }
                        // Only the exact text 0.00 shows Free. A fee sent as 0 or as 0.0 is
                        // displayed as it is.
                        if (objData.getString("fee") == "0.00") {
                            findViewById<TextView>(R.id.fee).setText("Free")
                        } else {
                            findViewById<TextView>(R.id.fee).text =
                                objData.getString("fee")
                        }
                        // The detail text goes to SeeMoreTextView with a 140 limit and the
                        // see_more view; tapping see_more toggles between the short and the full
                        // text.
                        findViewById<SeeMoreTextView>(R.id.about).setTextMaxLength(140)
                        findViewById<SeeMoreTextView>(R.id.about).setContent(
                            objData.getString("detail"),
                            findViewById(R.id.see_more)
                        )
                        findViewById<TextView>(R.id.see_more).setOnClickListener {
                            findViewById<SeeMoreTextView>(R.id.about).toggle()
                        }
                        // Stored for onRequestSend and onClubLeft, which send it as to_user_id.
                        club_owner_id = objData.getString("user_id")
                        // The page decides which actions appear. The discover, request, invite and
                        // bookmark pages make member_count tappable only when the caller's
                        // clubtype is Public, and otherwise show the plain member_privte count.
                        // The owned and member pages always make it tappable. The page extra sent
                        // to ClubAllMembers names the entry point; the bookmark page sends none.
                        if (page == "clubDiscover") {
                            findViewById<Button>(R.id.join).setVisibility(View.VISIBLE)
                            if (clubtype == "Public") {
                                findViewById<Button>(R.id.member_count).setVisibility(View.VISIBLE)
                                findViewById<Button>(R.id.member_count).setOnClickListener {
                                    val intent =
                                        Intent(applicationContext, ClubAllMembers::class.java)
                                    intent.putExtra("club_id", clubId)
                                    intent.putExtra("page", "pageDiscover")
                                    startActivity(intent)
                                }
                            } else {
                                findViewById<TextView>(R.id.member_privte).setVisibility(View.VISIBLE)
                            }
                        } else if (page == "clubOwned") {
                            // Owners get Manage and the event section. createEvent opens
                            // EventCreateNew as host for a club and forwards the server's club
                            // type, which is read when the button is tapped.
                            findViewById<Button>(R.id.btnManage).setVisibility(View.VISIBLE)
                            findViewById<LinearLayoutCompat>(R.id.event_manage_layout).setVisibility(
                                View.VISIBLE
                            )
                            findViewById<Button>(R.id.member_count).setVisibility(View.VISIBLE)
                            findViewById<Button>(R.id.member_count).setOnClickListener {
                                val intent =
                                    Intent(applicationContext, ClubAllMembers::class.java)
                                intent.putExtra("club_id", clubId)
                                intent.putExtra("page", "pageOwner")
                                startActivity(intent)
                            }
                            findViewById<Button>(R.id.createEvent).setOnClickListener {
                                val intent =
                                    Intent(applicationContext, EventCreateNew::class.java)
                                intent.putExtra("club_id", clubId)
                                intent.putExtra("page", "Host")
                                intent.putExtra("user_type", "club")
                                intent.putExtra("club_type", objData.getString("type"))
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            }
                        } else if (page == "clubRequest") {
                            // Users with a pending request see Cancel Request; init already
                            // attached its listener, which asks for confirmation before
                            // onRequestedStatus runs.
                            findViewById<Button>(R.id.btnCancelRequest).setVisibility(View.VISIBLE)
                            if (clubtype == "Public") {
                                findViewById<Button>(R.id.member_count).setVisibility(View.VISIBLE)
                                findViewById<Button>(R.id.member_count).setOnClickListener {
                                    val intent =
                                        Intent(applicationContext, ClubAllMembers::class.java)
                                    intent.putExtra("club_id", clubId)
                                    intent.putExtra("page", "pageRequest")
                                    startActivity(intent)
                                }
                            } else {
                                findViewById<TextView>(R.id.member_privte).setVisibility(View.VISIBLE)
                            }
                        } else if (page == "clubMember") {
                            // Members see the event section and a Leave button but not Manage, and
                            // leaving is confirmed before onClubLeft runs.
                            findViewById<Button>(R.id.btnManage).setVisibility(View.GONE)
                            findViewById<LinearLayoutCompat>(R.id.event_manage_layout).setVisibility(
                                View.VISIBLE
                            )
                            findViewById<Button>(R.id.btnLeave).setVisibility(View.VISIBLE)
                            findViewById<Button>(R.id.member_count).setVisibility(View.VISIBLE)
                            findViewById<Button>(R.id.member_count).setOnClickListener {
                                val intent =
                                    Intent(applicationContext, ClubAllMembers::class.java)
                                intent.putExtra("club_id", clubId)
                                intent.putExtra("page", "pageMember")
                                startActivity(intent)
                            }
                            findViewById<Button>(R.id.btnLeave).setOnClickListener {
                                requestConformation("leave", "")
                            }
                            findViewById<Button>(R.id.createEvent).setOnClickListener {
                                val intent =
                                    Intent(applicationContext, EventCreateNew::class.java)
                                intent.putExtra("club_id", clubId)
                                intent.putExtra("page", "Host")
                                intent.putExtra("user_type", "club")
                                intent.putExtra("club_type", objData.getString("type"))
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            }

                        } else if (page == "clubInvite") {
                            // Invitees get invite_layout with Ignore and Join, and both pass the
                            // server's id field. Ignore asks for confirmation and ends in a
                            // reject, while Join accepts at once without a dialog.
                            findViewById<LinearLayout>(R.id.invite_layout).setVisibility(View.VISIBLE)
                            if (clubtype == "Public") {
                                findViewById<Button>(R.id.member_count).setVisibility(View.VISIBLE)
                                findViewById<Button>(R.id.member_count).setOnClickListener {
                                    val intent =
                                        Intent(applicationContext, ClubAllMembers::class.java)
                                    intent.putExtra("club_id", clubId)
                                    intent.putExtra("page", "pageInvite")
                                    startActivity(intent)
                                }
                            } else {
                                findViewById<TextView>(R.id.member_privte).setVisibility(View.VISIBLE)
                            }
                            findViewById<Button>(R.id.btnIgnore).setOnClickListener {
                                val id = objData.getString("id")
                                requestConformation("Ignore", id)
                            }
                            findViewById<Button>(R.id.btnJoin).setOnClickListener {
                                val id = objData.getString("id")
                                onInvitedStatus("accept", id)
                            }
                        } else if (page == "clubBookmark") {
                            // The bookmark page reveals btnUnBookmark, whose listener init already
                            // attached.
                            findViewById<Button>(R.id.btnUnBookmark).setVisibility(View.VISIBLE)
                            if (clubtype == "Public") {
                                findViewById<Button>(R.id.member_count).setVisibility(View.VISIBLE)
                                findViewById<Button>(R.id.member_count).setOnClickListener {
                                    val intent =
                                        Intent(applicationContext, ClubAllMembers::class.java)
                                    intent.putExtra("club_id", clubId)
                                    startActivity(intent)
                                }
                            } else {
                                findViewById<TextView>(R.id.member_privte).setVisibility(View.VISIBLE)
                            }
                        }

                        // The flags are stored after the page setup above, so if an earlier key is
                        // missing they keep their previous values.
                        is_member = objData.getString("is_member")
                        is_admin = objData.getString("is_admin")
                        is_already_invited = objData.getString("is_already_invited")
                        is_already_requested = objData.getString("is_already_requested")
                        // A value of "1" hides join. Any other value makes btnJoin visible, and
                        // its click handler is attached only on the clubInvite page.
                        if (is_already_requested == "1") {
                            findViewById<Button>(R.id.join).setVisibility(View.GONE)
                        } else {
                            findViewById<Button>(R.id.btnJoin).setVisibility(View.VISIBLE)
                        }

                        // Worked example: "1" shows 1 Member, "0" shows 0 Member and "12" shows 12
                        // Members.
                        val member_count = objData.getString("member_count")
                        if (Integer.parseInt(member_count) > 1) {
                            findViewById<Button>(R.id.member_count).setText("$member_count Members")
                        } else {
                            findViewById<Button>(R.id.member_count).setText("$member_count Member")
                        }
                        // Tapping the header image zooms this URL. The URL is captured now, so a
                        // later refresh installs a new listener that holds the newer URL.
                        val imageUrl = objData.getString("image")

                        findViewById<ImageView>(R.id.image).setOnClickListener {
                            StaticMethods.zoomImage(applicationContext, imageUrl)
                            Log.e("Image Club", imageUrl)
                        }
                        val img = objData.getString("image")
                        StaticMethods.loadImage(applicationContext, img, findViewById(R.id.image))
                        // For a Public club the private notice is hidden and posts load. The
                        // refresh listener from init is also replaced, so later swipes reload
                        // posts instead of details.
                        if (objData.getString("type") == "Public") {
                            findViewById<RelativeLayout>(R.id.emptyView).setVisibility(View.GONE)
                            loadPost()
                            findViewById<SwipeRefreshLayout>(R.id.swiperefresh).setColorSchemeResources(
                                R.color.green
                            )
                            findViewById<SwipeRefreshLayout>(R.id.swiperefresh).setOnRefreshListener {
                                loadPost()
                                findViewById<SwipeRefreshLayout>(R.id.swiperefresh).setRefreshing(
                                    false
                                )
                            }

                        } else {
                            // Private clubs show this notice in emptyView; if the user is a
                            // member, posts still load in the block below.
                            findViewById<TextView>(R.id.emptyText).setText("This club is private")
                            findViewById<RelativeLayout>(R.id.emptyView).setVisibility(View.VISIBLE)
                        }
                        // Membership reveals btnPost and loads posts whatever the club type. For
                        // any other is_member value btnPost is hidden.
                        if (is_member == "1") {
                            findViewById<Button>(R.id.btnPost).setVisibility(View.VISIBLE)
                            loadPost()
                            findViewById<SwipeRefreshLayout>(R.id.swiperefresh).setColorSchemeResources(
                                R.color.green
                            )
                            findViewById<SwipeRefreshLayout>(R.id.swiperefresh).setOnRefreshListener {
                                loadPost()
                                findViewById<SwipeRefreshLayout>(R.id.swiperefresh).setRefreshing(
                                    false
                                )
                            }
                        } else {
                            findViewById<Button>(R.id.btnPost).visibility = View.GONE
                        }
                        // The listener is attached even while the button is hidden, and addPost
                        // repeats the membership check when it is tapped.
                        findViewById<Button>(R.id.btnPost).setOnClickListener {
                            addPost()
                        }
                    }

                } catch (e: JSONException) {
                    // This catch also covers a missing key or a body that is not JSON. It only
                    // logs, and the screen keeps whatever was filled so far.
                    e.printStackTrace()
                    Log.e("club_details", "Poor Connection")
                }
            }, Response.ErrorListener { error ->
                val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                // Network and HTTP errors only hide the progress bar and write a log line; no
                // message reaches the user.
                if (progressBar != null) {
                    progressBar.hide()
                }
                Log.e("club_details", "Poor Connection")
            }) {
            // Adds the bearer token header; every Volley request in this class builds the same
            // header in the same way.
            override fun getHeaders(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["Authorization"] = "Bearer $token"
                return params
            }

            // For a POST, Volley sends these pairs as the form-encoded request body.
            override fun getParams(): Map<String, String> {
                val params = java.util.HashMap<String, String>()
                params["club_id"] = clubId
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                println("Club Id Check------" + clubId)
                return params
            }
        }
        // Volley calls the listeners on the main thread, so the handlers above can update views
        // directly.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Opens the post bottom sheet for members. Any other is_member value, including the "0" held
     * before details arrive, shows an alert instead.
     */
    fun addPost() {
        if (is_member == "1") {
            val bottomSheet = BottomSheetClubPostAction(clubId, "club", "club")
            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
        } else {
            showAlert("You can perform this action only after you join this club.")
        }
    }

    /**
     * Builds the report dialog from report_event_dialog at full width and wrapped height, and
     * keeps it in customDialog so that ReportSubmit can dismiss it.
     */
    private fun reportdialog() {
        customDialog = Dialog(this)
        customDialog.setContentView(R.layout.report_event_dialog)
        customDialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val submit = customDialog.findViewById<Button>(R.id.event_btnSubmit)
        val cancel = customDialog.findViewById<ImageView>(R.id.event_crossIcon)
        val inApp = customDialog.findViewById<CheckBox>(R.id.event_inapp)
        val falseInfo = customDialog.findViewById<CheckBox>(R.id.event_falseInfor)
        val Defamation = customDialog.findViewById<CheckBox>(R.id.event_Defamation)
        val explicitCon = customDialog.findViewById<CheckBox>(R.id.event_explicitCon)
        val Intell = customDialog.findViewById<CheckBox>(R.id.event_Intell)
        val Other = customDialog.findViewById<CheckBox>(R.id.event_Other)
        val message = customDialog.findViewById<EditText>(R.id.event_message)
        cancel.setOnClickListener { customDialog.dismiss() }
        // Checked reasons are appended in a fixed order with no separator. For example,
        // Inappropriate plus Other gives InappropriateOther, and nothing checked leaves the string
        // empty.
        submit.setOnClickListener {
            var Base = ""
            var data1 = ""
            if (inApp.isChecked) {
                data1 = Base + "Inappropriate"
                Base = data1
            }
            if (falseInfo.isChecked) {
                data1 = Base + "False"
                Base = data1
            }
            if (Defamation.isChecked) {
                data1 = Base + "Defamation"
                Base = data1
            }
            if (explicitCon.isChecked) {
                data1 = Base + "Explicit_Content"
                Base = data1
            }
            if (Intell.isChecked) {
                data1 = Base + "Intellectual"
                Base = data1
            }
            if (Other.isChecked) {
                data1 = Base + "Other"
                Base = data1
            }
            // Sending needs either a non-blank message or at least one reason. With both empty,
            // only the toast appears and the dialog stays open.
            if (message.text.toString().trim() == "" && Base == "") {
                Toast.makeText(applicationContext, "Please Enter your Report", Toast.LENGTH_SHORT)
                    .show()
            } else {
                customDialog.dismiss()
                // The message is sent untrimmed; the trim above only decides whether it counts as
                // empty.
                ReportSubmit(message.text.toString(), Base)
            }
        }
        customDialog.show()
    }

    /**
     * Reports this club through Retrofit, sending the content id, the action report, the user id,
     * the message, the current datetime, the reasons and the token. A successful response shows a
     * toast and dismisses the dialog; an unsuccessful code or a transport failure is only logged.
     */
    fun ReportSubmit(mess: String, report: String) {
        val content_id: String = clubId
        val User_id = AppSession.getInstance(applicationContext).userId.toString()
        val created_datetime = StaticMethods.getCurrentDatetime()
        val token = "Bearer " + AppSession.getInstance(applicationContext).apiToken
        val retrofitClient = RatrofitClient.getClient("https://203.0.113.10:3423/content_action/")
        val call = retrofitClient.postReport(
            content_id,
            "report",
            User_id,
            mess,
            created_datetime,
            report,
            token
        )
        // enqueue runs the call in the background and, on Android, calls back on the main thread,
        // so the toast and the dismiss run on the UI thread.
        call.enqueue(object : Callback<ApiModel?> {
            override fun onResponse(call: Call<ApiModel?>, response: retrofit2.Response<ApiModel?>?) {
                if (response != null) {
                    if (response.isSuccessful) {
                        Toast.makeText(
                            applicationContext,
                            "Report sent successfully.",
                            Toast.LENGTH_SHORT
                        ).show()
                        // The dialog was already dismissed when the report was sent, and
                        // dismissing it again has no effect.
                        customDialog.dismiss()
                    } else {
                        println("content App Fail")
                        Log.e("PostAPI", "content API Calling Failed")
                    }
                }
            }

            override fun onFailure(call: Call<ApiModel?>, t: Throwable) {
                Log.e("Post Failed", "Poor Connection")
            }
        })
    }

    //club_share
    private fun showshareDialog(club_id: String) {
        // Shares the club either inside the app, through InviteConnections, or outside it through
        // the system share sheet. Each view is null-checked: one absent from job_share yields
        // null, and that option simply gets no handler.
        customDialog = Dialog(this)
        customDialog.setContentView(R.layout.job_share)
        customDialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val cancel = customDialog.findViewById<ImageView>(R.id.crossIcon)
        val insideUser = customDialog.findViewById<LinearLayout>(R.id.insideUser)
        val outSideUser = customDialog.findViewById<LinearLayout>(R.id.outSideUser)
        if (cancel != null) {
            cancel.setOnClickListener { customDialog.dismiss() }
        }
        if (insideUser != null) {
            // In-app sharing passes club_id and the purpose club_share to InviteConnections, then
            // closes the dialog.
            insideUser.setOnClickListener {
                val intent = Intent(applicationContext, InviteConnections::class.java)
                intent.putExtra("club_id", club_id)
                intent.putExtra("purpose", "club_share")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                customDialog.dismiss()
            }
        }
        if (outSideUser != null) {
            outSideUser.setOnClickListener {
                shareAppUrl()
                customDialog.dismiss()
            }
        }
        customDialog.show()
    }

    /**
     * Builds a plain-text ACTION_SEND with the user's first name and a fixed message, and lets the
     * user pick an app through a chooser.
     */
    private fun shareAppUrl() {
        val name = AppSession.getInstance(applicationContext).firstName
        val body = "$name has shared an Club with you. Please signup to attend \nLink: share.example/club "
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "ClubConnect")
        sharingIntent.putExtra(Intent.EXTRA_TEXT, body)
        startActivity(
            Intent.createChooser(sharingIntent, "Select Sharing App")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * Confirmation step for club actions. The key picks the message and, after Yes, the request to
     * send; an unknown key shows an empty message, and Yes then does nothing. id is forwarded only
     * for Ignore, as the invitation to reject.
     */
    fun requestConformation(type: String, id: String) {
        var message = ""
        when (type) {
            "delete" -> message = "Are you sure you want to delete this club ?"
            "cancelRequest" -> message = "Are you sure you want to Cancel Request ?"
            "join" -> message = "Are you sure you want to Join this Club ?"
            "Ignore" -> message = "Are you sure you want to Ignore this club ?"
            "leave" -> message = "Are you sure you want to leave this club ?"
        }
        // The message is wrapped in an HTML font tag so that it shows white on MyDialogTheme. No
        // only dismisses the dialog.
        AlertDialog.Builder(this, R.style.MyDialogTheme)
            .setIcon(R.drawable.ic_logo)
            .setTitle("Confirmation")
            .setMessage(Html.fromHtml("<font color = #FFFFFF>$message</font>"))
            .setPositiveButton("Yes") { dialog, which ->
                dialog.dismiss()
                when (type) {
                    "delete" -> deleteClub()
                    "cancelRequest" -> onRequestedStatus()
                    "join" -> onRequestSend()
                    "Ignore" -> onInvitedStatus("reject", id)
                    "leave" -> onClubLeft()
                }
            }
            .setNegativeButton("No") { dialog, which ->
                dialog.dismiss()
            }
            .create().show()

    }

    /**
     * Sends a join request from the current user to club_owner_id, with the current datetime. On
     * status "1" it shows a toast and closes the screen; any other status leaves the screen open
     * without a message.
     */
    private fun onRequestSend() {
        val token = AppSession.getInstance(applicationContext).apiToken
        val stringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/club/request",
            Response.Listener { response ->
                try {
                    Log.e("request", response.toString())
                    val jobj = JSONObject(response)
                    val success = jobj.getString("status").toString()
                    if (success == "1") {
                        toast("Request sent successfully.")
                        onBackPressed()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("request", "Poor Connection")
                }
            }, Response.ErrorListener { error ->
                Log.e("request", "Poor Connection")
            }) {
            override fun getHeaders(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["Authorization"] = "Bearer $token"
                return params
            }

            override fun getParams(): Map<String, String> {
                val params = java.util.HashMap<String, String>()
                params["club_id"] = clubId
                params["from_user_id"] =
                    AppSession.getInstance(applicationContext).userId.toString()
                // club_owner_id comes from clubDetails, so a join tapped before that response
                // lands sends "0".
                params["to_user_id"] = club_owner_id
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Deletes the club using club_id alone. On status "1" it leaves the screen and then shows a
     * toast.
     */
    private fun deleteClub() {
        val token = AppSession.getInstance(applicationContext).apiToken
        val stringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/club/delete",
            Response.Listener { response ->
                try {
                    Log.e("club_delete", response.toString())
                    val jobj = JSONObject(response)
                    val success = jobj.getString("status").toString()
                    if (success == "1") {
                        onBackPressed()
                        toast("Club Delete successfully.")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("club_delete", "Poor Connection")
                }
            }, Response.ErrorListener { error ->
                Log.e("club_delete", "Poor Connection")
            }) {
            override fun getHeaders(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["Authorization"] = "Bearer $token"
                return params
            }

            override fun getParams(): Map<String, String> {
                val params = java.util.HashMap<String, String>()
                params["club_id"] = clubId
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Withdraws the current user's pending request to join this club. Only status "1" closes the
     * screen, and no toast is shown.
     */
    fun onRequestedStatus() {
        val token = AppSession.getInstance(applicationContext).apiToken
        val stringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/club/requested_withdraw",
            Response.Listener { response ->
                try {
                    val jobj = JSONObject(response)
                    val success = jobj.getString("status").toString()
                    if (success == "1") {
                        onBackPressed()
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("requested_withdraw", "Poor Connection")
                }
            }, Response.ErrorListener { error ->
                Log.e("requested_withdraw", "Poor Connection")
            }) {
            override fun getHeaders(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["Authorization"] = "Bearer $token"
                return params
            }

            override fun getParams(): Map<String, String> {
                val params = java.util.HashMap<String, String>()
                params["club_id"] = clubId
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Each call makes a new list and adapter and attaches them at once, so a refresh clears the
     * old posts before the response arrives and never appends duplicates. Rows are built from each
     * post in data, and notifyDataSetChanged then shows them.
     */
    private fun loadPost() {
        val token = AppSession.getInstance(applicationContext).apiToken
        val items = arrayListOf<DataBin>()
        val postAdapter = ClubPostAdapter(applicationContext, items, this)
        findViewById<RecyclerView>(R.id.postRecyclerView1).adapter = postAdapter
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        if (progressBar != null) {
            progressBar.show()
        }
        val stringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/club/post_list",
            Response.Listener { response ->
                try {
                    val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                    if (progressBar != null) {
                        progressBar.hide()
                    }
                    Log.e("post_list", response.toString())
                    val jobj = JSONObject(response)
                    val success = jobj.getString("status").toString()
                    // On status "1", emptyText is hidden first; the block after the loop decides
                    // again from the final item count.
                    if (success == "1") {
                        val emptyText =
                            findViewById<TextView>(R.id.emptyText)
                        if (emptyText != null) {
                            emptyText.visibility = View.GONE
                        }
                        val objData = JSONArray(jobj.getString("data"))
                        val len = objData.length()
                        for (index in 0 until len) {
                            val rowFeedObj = objData.getJSONObject(index)
                            val rowBin = DataBin()
                            rowBin.rowId = rowFeedObj.getString("id")
                            // is_member and clubId are copied into every row when it is parsed, so
                            // each row keeps the membership value that was current when this
                            // response arrived.
                            rowBin.isMember = is_member
                            rowBin.clubId = clubId
                            rowBin.childId = rowFeedObj.getString("child_id")
                            rowBin.aChildPost = rowFeedObj.getString("aChildPost")
                            rowBin.type = rowFeedObj.getString("type")

                            rowBin.userType = rowFeedObj.getString("user_type")
                            rowBin.userTablePk = rowFeedObj.getString("user_table_pk")
                            rowBin.content = rowFeedObj.getString("content")

                            rowBin.image = rowFeedObj.getString("image")
                            rowBin.userId = rowFeedObj.getString("user_id")
                            rowBin.createdAt = rowFeedObj.getString("new_created_datetime1")

                            // The name is the first and last name joined by one space; createdAt
                            // comes from new_created_datetime1.
                            rowBin.name = rowFeedObj.getString("first_name") + " " +
                                    rowFeedObj.getString("last_name")
                            rowBin.designation = rowFeedObj.getString("designation")
                            rowBin.companyName = rowFeedObj.getString("company_name")
                            rowBin.userPhoto = rowFeedObj.getString("user_image")

                            rowBin.likeCount = rowFeedObj.getString("like_count")
                            rowBin.commentCount = rowFeedObj.getString("comment_count")
                            rowBin.isLiked = rowFeedObj.getString("liked_by_me")
                            rowBin.heading = rowFeedObj.getString("heading")
                            rowBin.hashTags = rowFeedObj.getString("hash_tags")
                            rowBin.followByMe = rowFeedObj.getString("followed_by_me")

                            rowBin.document = rowFeedObj.getString("document")
                            rowBin.documentTitle = rowFeedObj.getString("document_name")

                            rowBin.validity = rowFeedObj.getString("pollRemainingTime")
                            rowBin.expirePoll = rowFeedObj.getString("is_poll_expired")
                            // Every post must carry all of these keys, with pollOption as an
                            // array. One missing key throws JSONException, which ends the loop
                            // before notifyDataSetChanged and before the empty-state handling
                            // below.
                            rowBin.pollItem = rowFeedObj.getJSONArray("pollOption")
                            items.add(rowBin)
                        }
                        postAdapter.notifyDataSetChanged()
                    }
                    // The empty-state text is set on every parsed response, whatever its status.
                    val emptyText =
                        findViewById<TextView>(R.id.emptyText)
                    if (emptyText != null) {
                        emptyText.text = "Posts by the club members will appear here."
                    }
                    val emptyTextRL =
                        findViewById<TextView>(R.id.emptyText)
                    if (emptyTextRL != null) {
                        // Zero posts, which includes any status other than "1", make emptyText and
                        // emptyView visible. With one or more posts emptyText is hidden, while
                        // emptyView keeps the visibility that clubDetails gave it.
                        emptyTextRL.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                        if (items.isEmpty()) findViewById<RelativeLayout>(R.id.emptyView)?.visibility = View.VISIBLE
                    }
                } catch (e: JSONException) {
                    Log.e("post_list", "Poor Connection")
                }
            }, Response.ErrorListener { error ->
                val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                if (progressBar != null) {
                    progressBar.hide()
                }
                // Errors hide the progress bar and write a log line; the empty adapter attached
                // above stays in place.
                if (error != null) {
                    Log.e("post_list", "Poor Connection")
                }
            }) {
            override fun getHeaders(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["Authorization"] = "Bearer $token"
                return params
            }

            // datetime is the device's current time from StaticMethods and is sent with every
            // post-list request.
            override fun getParams(): Map<String, String> {
                val params = java.util.HashMap<String, String>()
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["club_id"] = clubId
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Removes the current user's bookmark of the given type and content id. On status "1" it shows
     * the server's message as a toast and closes the screen.
     */
    fun unBookmark(type: String, content_id: String) {
        val logTag = "unbookmark"
        val token = AppSession.getInstance(applicationContext).apiToken
        val stringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/user/unbookmark",
            Response.Listener { response ->
                try {
                    val jobj = JSONObject(response)
                    val success = jobj.getString("status").toString()
                    if (success == "1") {
                        Toast.makeText(
                            applicationContext, jobj.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                        onBackPressed()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e(logTag, "Poor Connection")
                }
            }, Response.ErrorListener { error ->
                Log.e(logTag, "Poor Connection")
            }) {
            override fun getHeaders(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["Authorization"] = "Bearer $token"
                return params
            }

            override fun getParams(): Map<String, String> {
                val params = java.util.HashMap<String, String>()
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["type"] = type
                params["content_id"] = content_id
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Accepts or rejects this club's invitation for the current user, sending club_id and user_id.
     */
    fun onInvitedStatus(status: String, id: String) {
        val token = AppSession.getInstance(applicationContext).apiToken
        // Any status other than accept, including reject, posts to reject_invitation.
        var url = "https://203.0.113.10:3423/club/reject_invitation"
        if (status == "accept") {
            url = "https://203.0.113.10:3423/club/accept_invitation"
        }
        val stringRequest = object : StringRequest(
            Method.POST, url,
            Response.Listener { response ->
                try {
                    val jobj = JSONObject(response)
                    val success = jobj.getString("status").toString()
                    // Both outcomes close the screen before the toast; a status other than accept
                    // or reject gets neither.
                    if (success == "1") {
                        if (status == "accept") {
                            onBackPressed()
                            toast("Club joined successfully")
                        } else if (status == "reject") {
                            onBackPressed()
                            toast("Request cancelled successfully.")
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("invited_club", "Poor Connection")
                }
            }, Response.ErrorListener { error ->
                Log.e("invited_club", "Poor Connection")
            }) {
            override fun getHeaders(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["Authorization"] = "Bearer $token"
                return params
            }

            override fun getParams(): Map<String, String> {
                val params = java.util.HashMap<String, String>()
                params["club_id"] = clubId
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Leaves the club, sending member_id from the Intent (empty if it was absent), the current
     * user and club_owner_id. Status "1" closes the screen without a toast.
     */
    fun onClubLeft() {
        val token = AppSession.getInstance(applicationContext).apiToken
        val stringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/club/club_left",
            Response.Listener { response ->
                try {
                    val jobj = JSONObject(response)
                    val success = jobj.getString("status").toString()
                    if (success == "1") {
                        onBackPressed()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("club_left", "Poor Connection")
                }
            }, Response.ErrorListener { error ->
                Log.e("club_left", "Poor Connection")
            }) {
            override fun getHeaders(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["Authorization"] = "Bearer $token"
                return params
            }

            override fun getParams(): Map<String, String> {
                val params = java.util.HashMap<String, String>()
                params["club_id"] = clubId
                params["member_id"] = memberId
                params["from_user_id"] =
                    AppSession.getInstance(applicationContext).userId.toString()
                params["to_user_id"] = club_owner_id
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Loads the friend_list for this club and user into recyclerViewMutual, with a fresh list and
     * adapter on each call.
     */
    fun clubconnectionList() {
        val token = AppSession.getInstance(applicationContext).apiToken
        val items = arrayListOf<DataBin>()
        val clubMutualAdapter = ClubCommonConnectionAdapter(applicationContext, items)
        findViewById<RecyclerView>(R.id.recyclerViewMutual).adapter = clubMutualAdapter
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        if (progressBar != null) {
            progressBar.show()
        }
        val stringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/club/friend_list",
            Response.Listener { response ->
                try {
                    val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                    if (progressBar != null) {
                        progressBar.hide()
                    }
                    Log.e("friend_list", response.toString())
                    val jobj = JSONObject(response)
                    val success = jobj.getString("status").toString()
                    if (success == "1") {
                        val objData = JSONArray(jobj.getString("data"))
                        val len = objData.length()
                        // An empty data array hides the whole connection section; one or more
                        // entries show it before the rows are filled.
                        if (len == 0) {
                            findViewById<LinearLayoutCompat>(R.id.club_connection_layout).setVisibility(
                                View.GONE
                            )
                        } else {
                            findViewById<LinearLayoutCompat>(R.id.club_connection_layout).setVisibility(
                                View.VISIBLE
                            )
                        }

                        for (index in 0 until len) {
                            val rowFeedObj = objData.getJSONObject(index)
                            val rowBin = DataBin()
                            rowBin.rowId = rowFeedObj.getString("id")
                            rowBin.firstName = rowFeedObj.getString("first_name")
                            rowBin.lastName = rowFeedObj.getString("last_name")
                            rowBin.image = rowFeedObj.getString("image")
                            items.add(rowBin)
                        }
                        clubMutualAdapter.notifyDataSetChanged()
                    }
                    val emptyText =
                        findViewById<TextView>(R.id.emptyText)
                    // These emptyText updates are skipped while emptyView is visible, so a
                    // private-club notice that clubDetails has already shown is neither
                    // overwritten nor hidden.
                    if (emptyText != null && findViewById<RelativeLayout>(R.id.emptyView)?.visibility != View.VISIBLE) {
                        emptyText.text = "Posts by the club members will appear here."
                    }
                    val emptyTextRL =
                        findViewById<TextView>(R.id.emptyText)
                    if (emptyTextRL != null && findViewById<RelativeLayout>(R.id.emptyView)?.visibility != View.VISIBLE) {
                        emptyTextRL.visibility = View.GONE
                    }
                } catch (e: JSONException) {
                    Log.e("friend_list", "Poor Connection")
                }
            }, Response.ErrorListener { error ->
                val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                if (progressBar != null) {
                    progressBar.hide()
                }
                if (error != null) {
                    Log.e("friend_list", "Poor Connection")
                }
            }) {
            override fun getHeaders(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["Authorization"] = "Bearer $token"
                return params
            }

            override fun getParams(): Map<String, String> {
                val params = java.util.HashMap<String, String>()
                params["club_id"] = clubId
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Loads the club's events into the horizontal event list. Each row keeps the id, name,
     * image_url, user id, start date, start time and status.
     */
    fun eventList() {
        val token = AppSession.getInstance(applicationContext).apiToken
        val items = arrayListOf<DataBin>()
        val eventAdapter = ClubEventListAdapter(applicationContext, items)
        findViewById<RecyclerView>(R.id.event_recycleView).adapter = eventAdapter
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        if (progressBar != null) {
            progressBar.show()
        }
        val stringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/club/event_list",
            Response.Listener { response ->
                try {
                    val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                    if (progressBar != null) {
                        progressBar.hide()
                    }
                    Log.e("event_list", response.toString())
                    val jobj = JSONObject(response)
                    val success = jobj.getString("status").toString()
                    if (success == "1") {
                        val objData = JSONArray(jobj.getString("data"))
                        val len = objData.length()
                        for (index in 0 until len) {
                            val rowFeedObj = objData.getJSONObject(index)
                            val rowBin = DataBin()
                            rowBin.rowId = rowFeedObj.getString("id")
                            rowBin.eventName = rowFeedObj.getString("event_name")
                            rowBin.image = rowFeedObj.getString("image_url")
                            rowBin.userId = rowFeedObj.getString("user_id")
                            rowBin.startDate = rowFeedObj.getString("start_date")
                            rowBin.startTime = rowFeedObj.getString("start_time")
                            rowBin.status = rowFeedObj.getString("status")
                            items.add(rowBin)
                        }
                        eventAdapter.notifyDataSetChanged()
                    }
                    // event_emptyText gets its text and is then hidden after every parsed
                    // response, including one with an empty list.
                    val emptyText =
                        findViewById<TextView>(R.id.event_emptyText)
                    if (emptyText != null) {
                        emptyText.text = "Posts by the club members will appear here."
                    }
                    val emptyTextRL =
                        findViewById<TextView>(R.id.event_emptyText)
                    if (emptyTextRL != null) {
                        emptyTextRL.visibility = View.GONE
                    }
                } catch (e: JSONException) {
                    Log.e("event_list", "Poor Connection")
                }
            }, Response.ErrorListener { error ->
                val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                if (progressBar != null) {
                    progressBar.hide()
                }
                if (error != null) {
                    Log.e("event_list", "Poor Connection")
                }
            }) {
            override fun getHeaders(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["Authorization"] = "Bearer $token"
                return params
            }

            override fun getParams(): Map<String, String> {
                val params = java.util.HashMap<String, String>()
                params["club_id"] = clubId
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["categoryId"] = ""
                return params
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }
}
