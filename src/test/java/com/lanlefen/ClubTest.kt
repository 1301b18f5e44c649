/*
 * Tests the club screens under Robolectric against the test backend. Setup helpers create members,
 * clubs, connections and memberships through Backend.call. Tests then drive Club, ClubHome,
 * ClubCreate, ClubManage and their dialogs, and read the backend again to check what was stored.
 * row() lays a RecyclerView out at a fixed large size so the row at a given position exists before
 * it is tapped. Dialogs and popups are reached through helpers that take the newest dialog or
 * window, so each must be called right after the tap that opens it.
 */
package com.lanlefen

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.lanlefen.ui.chat.Message
import com.lanlefen.ui.club.Club
import com.lanlefen.ui.club.ClubCreate
import com.lanlefen.ui.club.ClubHome
import com.lanlefen.ui.club_admin.ClubAllMembers
import com.lanlefen.ui.club_admin.ClubManage
import com.lanlefen.ui.club_admin.FrgExisting
import com.lanlefen.ui.club_admin.FrgInvited
import com.lanlefen.ui.club_admin.FrgRequested
import com.lanlefen.ui.common.InviteConnections
import com.lanlefen.ui.home.Home
import com.lanlefen.ui.post.AddDocument
import com.lanlefen.ui.post.AddPost
import com.lanlefen.ui.post.PostManage
import com.lanlefen.ui.post.SharePost
import com.lanlefen.ui.profile.Profile
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Clubs and club admin. */
class ClubTest : AppTest() {

    /**
     * Signs a member up with an email built from the lowercased first name and the fixed last name
     * Lee, which is why screens show names such as "Bo Lee". It then logs in to read back the new
     * id.
     */
    private fun user(first: String): String {
        val email = "${first.lowercase()}@example.com"
        Backend.call("/user/signup", "username", email, "email", email, "first_name", first, "last_name", "Lee",
            "company_name", "Beta", "designation", "Chair")
        return JSONObject(Backend.call("/user/login", "username", email)).getJSONObject("data")
            .getJSONObject("user_details").getString("id")
    }

    /**
     * An id of "0" asks manage_club for a new club. Categories, industries and functions go as
     * bracketed id lists in strings, and the returned data object carries the new id. A fee of "0"
     * is what the club pages show as Free.
     */
    private fun club(owner: String, title: String, type: String = "Public"): String =
        JSONObject(Backend.call("/club/manage_club", "id", "0", "title", title, "detail", "About $title", "type", type,
            "fee", "0", "currency", "INR", "user_id", owner, "aCategory", "[\"1\"]", "aIndustry", "[\"2\"]",
            "aFunction", "[\"1\"]", "email", "club@example.com")).getJSONObject("data").getString("id")

    /**
     * Returns the reply's data array. org.json throws if the reply has none, which is why names()
     * reads its lists with optJSONArray instead.
     */
    private fun data(path: String, vararg kv: String): JSONArray = JSONObject(Backend.call(path, *kv)).getJSONArray("data")

    /** The row view at [i] of [rv], once the list holds it (laid out on a tall page). */
    private fun row(rv: RecyclerView, i: Int = 0): View {
        // The wait makes sure the adapter already has position i before layout.
        waitFor(what = "row $i") { (rv.adapter?.itemCount ?: 0) > i }
        // Measuring and laying out at a fixed 1000 by 6000 pixels binds a holder for row i.
        // Without that, findViewHolderForAdapterPosition returns null and the !! throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 6000)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Asserts the click reached a listener, since performClick returns false when the view has
     * none.
     */
    private fun click(root: View, id: Int) = assertTrue(root.findViewById<View>(id).performClick())

    private fun clickIn(a: Activity, id: Int) = click(a.window.decorView, id)

    /**
     * Matches on containment, so a label such as "Pending (1)" is found inside a longer text.
     */
    private fun shown(a: Activity, text: String) = waitFor(what = "\"$text\" on screen") { texts(a).any { it.contains(text) } }

    /**
     * Only the newest toast is compared.
     */
    private fun toast(text: String) = waitFor(what = "toast $text") { ShadowToast.getTextOfLatestToast()?.toString() == text }

    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Searches depth-first and returns the first view of the class, counting the view itself, or
     * null when the tree has none.
     */
    private fun <T : View> find(v: View, cls: Class<T>): T? = if (cls.isInstance(v)) cls.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), cls) } }

    /** Picks [title] in the popup menu on screen (an androidx PopupMenu shows its items in a list window). */
    @Suppress("UNCHECKED_CAST")
    private fun popup(title: String) {
        // The popup lives in its own window, not the activity's. The root views of every window
        // are therefore read from WindowManagerGlobal's mViews list by reflection.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        // Reversing the list searches the most recently added windows first; firstNotNullOf throws
        // if no window holds a ListView.
        val list = views.reversed().firstNotNullOf { find(it, ListView::class.java) }
        // The item is chosen by its MenuItem title; first throws when no item has that title,
        // failing the test at the popup step.
        list.performItemClick(null, (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title == title }, 0)
    }

    /** Answers the latest confirmation (an AlertDialog) with its positive button. */
    private fun yes() = (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /** The view of the bottom sheet the screen just opened. */
    private fun sheet(): View {
        // The sheet may still be opening, so the wait needs both the dialog type and its showing
        // state before the decor view is returned.
        waitFor(what = "bottom sheet") { ShadowDialog.getLatestDialog() is BottomSheetDialog && dialog().isShowing }
        return dialog().window!!.decorView
    }

    /** The message of the app's alert box (HelperMethods.showAlert). */
    private fun alert(): String = dialog().findViewById<TextView>(R.id.message).text.toString()

    /** Taps [field], then row [i] of the picker dialog it opens (HelperMethods' lists). */
    private fun pick(field: View, i: Int = 0): Dialog {
        assertTrue(field.performClick())
        // The picker dialog is captured before the row click and returned, so multi-choice callers
        // can press its select button afterwards.
        val d = dialog()
        row(d.findViewById(R.id.my_recycler_view), i).performClick()
        return d
    }

    /** Takes a photo in the open image sheet: the camera app answers with a small bitmap. */
    private fun photo(a: Activity) {
        // The camera permission is granted before the tap, so it is already held when the screen
        // reaches for the camera.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        click(sheet(), R.id.btnCamera)
        val asked = shadowOf(a).nextStartedActivityForResult
        // The 8 by 8 bitmap comes back under the data extra, the form a camera app uses for a
        // thumbnail result.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
    }


    /** My club with Cy (no link to me), Di (asked to connect with me) and Ed (connected) as members. */
    private fun myClubWithMembers(me: String): String {
        // The owner plus three members make the four members other tests expect. The three have
        // different ties to the owner, so their rows offer different actions.
        val mine = club(me, "Chess Circle")
        val (cy, di, ed) = listOf(user("Cy"), user("Di"), user("Ed"))
        // di only sends a request that is never accepted, while ed is fully connected and cy has
        // no tie at all.
        Backend.call("/network/request", "from_user_id", di, "to_user_id", me)
        connect(me, ed)
        listOf(cy, di, ed).forEach { member(mine, it) }
        return mine
    }

    /** My club's home (from my owned clubs), then its "Manage" screen on [tab]. */
    private fun manage(tab: Int): ClubManage {
        // The owned list is the default view of My Clubs, and its first row is the club the test
        // owns.
        val clubs = myClubs(R.id.btnOwner)
        row(clubs.findViewById(R.id.recyclerView)).performClick()
        val home = next(clubs, ClubHome::class.java)
        // The home is tapped only after its Manage button is shown, which it is for the club's
        // owner.
        waitFor(what = "Manage button") { home.findViewById<View>(R.id.btnManage).isShown }
        clickIn(home, R.id.btnManage)
        val manage = next(home, ClubManage::class.java)
        // Tabs are picked by index; the tests use 0 with FrgRequested, 1 with FrgInvited and 2
        // with FrgExisting.
        manage.findViewById<TabLayout>(R.id.tab).getTabAt(tab)!!.select()
        return manage
    }

    private inline fun <reified F : Fragment> list(a: ClubManage): RecyclerView {
        // The wait needs a fragment of the reified type whose view is already created, so
        // requireView below cannot throw.
        waitFor(what = "${F::class.java.simpleName}") { a.supportFragmentManager.fragments.filterIsInstance<F>().any { it.view != null } }
        return a.supportFragmentManager.fragments.filterIsInstance<F>().first().requireView().findViewById(R.id.recyclerView)
    }

    /**
     * optJSONArray turns a reply without a data array into an empty list; names come in whatever
     * order the endpoint returns them.
     */
    private fun names(path: String, club: String): List<String> = JSONObject(Backend.call(path, "club_id", club)).optJSONArray("data")
        .let { a -> (0 until (a?.length() ?: 0)).map { a!!.getJSONObject(it).getString("first_name") } }

    /**
     * A request from a and its acceptance by b make the pair connected.
     */
    private fun connect(a: String, b: String) {
        Backend.call("/network/request", "from_user_id", a, "to_user_id", b)
        Backend.call("/network/request_accept", "from_user_id", b, "to_user_id", a)
    }

    /**
     * Membership takes an invitation and then the member's acceptance; the invite list is a
     * bracketed list of one id.
     */
    private fun member(club: String, u: String) {
        Backend.call("/club/invite_user", "club_id", club, "aUsers", "[$u]")
        Backend.call("/club/accept_invitation", "club_id", club, "user_id", u)
    }

    private fun home(club: String, page: String, type: String = "Public") =
        launch(ClubHome::class.java, "club_id" to club, "page" to page, "type" to type)

    /** Home → right drawer "Clubs": the Club screen on its Discover tab. */
    private fun clubsFromDrawer(): Club {
        val home = launch(Home::class.java)
        // The clubs entry sits in the right-hand navigation view more_view, not in the main
        // drawer.
        home.findViewById<NavigationView>(R.id.more_view).menu.performIdentifierAction(R.id.more_club, 0)
        return next(home, Club::class.java)
    }

    /** Club → "My Clubs" tab, then one of its Owner / Member / Pending buttons. */
    private fun myClubs(button: Int): Club {
        // active_tab "1" opens My Clubs with the owner list showing, so only the Member and
        // Pending buttons need a click.
        val clubs = launch(Club::class.java, "active_tab" to "1")
        if (button != R.id.btnOwner) clickIn(clubs, button)
        return clubs
    }

    @Test
    fun `discover clubs from the right drawer`() {
        val bo = user("Bo")
        club(bo, "Chess Circle")
        signIn()
        val clubs = clubsFromDrawer()
        shown(clubs, "Chess Circle")
        assertTrue(texts(clubs).contains("Bo Lee"))
    }

    @Test
    fun `bookmark a club from its card and from its menu`() {
        val bo = user("Bo")
        val chess = club(bo, "Chess Circle")
        club(bo, "Go Club")
        val me = signIn().getString("id")
        val rv = launch(Club::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        // Bookmarking from a card drops that club from Discover, leaving one card.
        click(row(rv, 0), R.id.btnBookmark)
        toast("Bookmarked successfully")
        waitFor(what = "card gone") { rv.adapter!!.itemCount == 1 }
        val home = home(chess, "clubDiscover")
        clickIn(home, R.id.more_item_click)
        popup("Edit")
        waitFor(what = "two bookmarks") { data("/user/bookmark_list", "type", "club", "user_id", me).length() == 2 }
    }

    @Test
    fun `open a club home with details, members I know, events and feed`() {
        val bo = user("Bo")
        val cy = user("Cy")
        val chess = club(bo, "Chess Circle")
        member(chess, cy)
        // The event and the post belong to the club through user_type "club" with the club id as
        // user_table_pk.
        Backend.call("/event/create_event", "title", "Spring Open", "user_type", "club", "user_table_pk", chess, "user_id", bo, "start_date", "2030-04-01")
        Backend.call("/post/manage_post", "id", "0", "content", "Welcome all", "user_id", bo, "user_type", "club", "user_table_pk", chess)
        // Connecting the signed-in user to cy makes cy the one mutual member the home lists.
        connect(signIn().getString("id"), cy)
        val clubs = clubsFromDrawer()
        row(clubs.findViewById(R.id.recyclerView)).performClick()
        val club = next(clubs, ClubHome::class.java)
        shown(club, "Chess Circle")
        // Waiting for the first row of the event list and of the feed makes their texts available
        // to the assertion below.
        row(club.findViewById(R.id.event_recycleView))
        row(club.findViewById(R.id.postRecyclerView1))
        assertTrue(texts(club).toString(), texts(club).containsAll(listOf("Bo Lee", "Technology", "Banking", "Engineering", "Free", "2 Members", "Spring Open", "Welcome all")))
        assertEquals(1, club.findViewById<RecyclerView>(R.id.recyclerViewMutual).adapter!!.itemCount)
        // A non-member gets no post button, and liking a feed post is refused with an alert.
        assertFalse(club.findViewById<View>(R.id.btnPost).isShown)
        click(row(club.findViewById(R.id.postRecyclerView1)), R.id.like_button_container)
        assertEquals("You can perform this action only after you join this club.", alert())
    }

    @Test
    fun `a private club keeps its feed and member list from non-members`() {
        val chess = club(user("Bo"), "Chess Circle", "Private")
        Backend.call("/post/manage_post", "id", "0", "content", "Secret", "user_id", "1", "user_type", "club", "user_table_pk", chess)
        signIn()
        val home = home(chess, "clubDiscover", "Private")
        shown(home, "1 Members")
        // For a non-member of a private club, the private member label shows instead of the
        // tappable count, and the feed list never gets an adapter.
        assertTrue(home.findViewById<View>(R.id.member_privte).isShown)
        assertFalse(home.findViewById<View>(R.id.member_count).isShown)
        assertNull(home.findViewById<RecyclerView>(R.id.postRecyclerView1).adapter)
    }

    @Test
    fun `ask to join a club`() {
        val chess = club(user("Bo"), "Chess Circle")
        val me = signIn().getString("id")
        val home = home(chess, "clubDiscover")
        shown(home, "Chess Circle")
        // Joining asks for confirmation, answered by yes().
        clickIn(home, R.id.join)
        yes()
        toast("Request sent successfully.")
        assertEquals("Chess Circle", data("/club/requested_club", "user_id", me).getJSONObject(0).getString("club_name"))
    }

    @Test
    fun `cancel my join request from my pending clubs`() {
        val chess = club(user("Bo"), "Chess Circle")
        val me = signIn().getString("id")
        // The request is made on the backend, so it shows under Pending without going through the
        // join button.
        Backend.call("/club/request", "club_id", chess, "from_user_id", me)
        val clubs = myClubs(R.id.btnPending)
        shown(clubs, "Pending (1)")
        click(row(clubs.findViewById(R.id.recyclerView2)), R.id.btnCancelRequest)
        toast("Your request for joining the club has been withdrawn successfully.")
        shown(clubs, "Pending (0)")
        assertEquals("0", JSONObject(Backend.call("/club/requested_club", "user_id", me)).getString("status"))
    }

    @Test
    fun `accept one club invitation and ignore another`() {
        val bo = user("Bo")
        val chess = club(bo, "Chess Circle")
        val go = club(bo, "Go Club")
        val me = signIn().getString("id")
        Backend.call("/club/invite_user", "club_id", chess, "aUsers", "[$me]")
        Backend.call("/club/invite_user", "club_id", go, "aUsers", "[$me]")
        val clubs = myClubs(R.id.btnPending)
        shown(clubs, "Pending (2)")
        val rv = clubs.findViewById<RecyclerView>(R.id.recyclerView1)
        // Both invitations are taken from row 0 in turn: accepting removes the first, so the
        // second moves up before it is ignored.
        click(row(rv, 0), R.id.btnJoin)
        shown(clubs, "Pending (1)")
        click(row(rv, 0), R.id.btnIgnore)
        // Ignore asks first, in a custom dialog whose confirm control is the yes view.
        click(dialog().window!!.decorView, R.id.yes)
        shown(clubs, "Pending (0)")
        // The accepted club is the first entry in the user's saved clubs.
        assertEquals("Chess Circle", data("/club/saved_club", "user_id", me).getJSONObject(0).getString("club_name"))
        assertEquals("0", JSONObject(Backend.call("/club/invited_club", "user_id", me)).getString("status"))
    }

    @Test
    fun `leave a club from my member clubs`() {
        val chess = club(user("Bo"), "Chess Circle")
        val me = signIn().getString("id")
        member(chess, me)
        val clubs = myClubs(R.id.btnMember)
        shown(clubs, "Member (1)")
        click(row(clubs.findViewById(R.id.recyclerView)), R.id.btnLeave)
        // Leaving asks through a dialog confirmed with its btnOkay view.
        click(dialog().window!!.decorView, R.id.btnOkay)
        shown(clubs, "Member (0)")
        assertEquals("0", JSONObject(Backend.call("/club/saved_club", "user_id", me)).getString("status"))
    }

    @Test
    fun `my clubs counts owned, member and pending clubs and lists the owned`() {
        val bo = user("Bo")
        val me = signIn().getString("id")
        club(me, "Asha Club")
        member(club(bo, "Chess Circle"), me)
        // One invitation and one own request, so Pending counts both.
        Backend.call("/club/invite_user", "club_id", club(bo, "Go Club"), "aUsers", "[$me]")
        Backend.call("/club/request", "club_id", club(bo, "Bridge Club"), "from_user_id", me)
        val clubs = myClubs(R.id.btnOwner)
        shown(clubs, "Owner (1)")
        row(clubs.findViewById(R.id.recyclerView))
        assertTrue(texts(clubs).containsAll(listOf("Member (1)", "Pending (2)", "Asha Club", "Technology", "Free")))
    }

    @Test
    fun `my clubs without any club show the empty messages, even when switched before a list arrives`() {
        signIn()
        val clubs = myClubs(R.id.btnMember)
        shown(clubs, "You've not joined any club till now.")
        // Pending and Owner are tapped back to back, before the pending list can arrive, and the
        // owner empty message must still appear.
        clickIn(clubs, R.id.btnPending)
        clickIn(clubs, R.id.btnOwner)
        shown(clubs, "There is no club created by you till now.")
    }

    @Test
    fun `create a club from my owned clubs`() {
        val me = signIn().getString("id")
        val clubs = myClubs(R.id.btnOwner)
        waitFor(what = "owner list") { clubs.findViewById<View>(R.id.btnCreate) != null }
        clickIn(clubs, R.id.btnCreate)
        val create = next(clubs, ClubCreate::class.java)
        // The image button opens the sheet that photo() answers with a bitmap.
        clickIn(create, R.id.btnImage)
        photo(create)
        create.findViewById<EditText>(R.id.club_title).setText("Chess Circle")
        create.findViewById<EditText>(R.id.club_detail).setText("Weekly games")
        create.findViewById<RadioButton>(R.id.rdbPublic).performClick()
        // Industry and function are multi-choice pickers closed with their select button. Category
        // is picked by the row tap alone, and its chosen text is read back to compare with the
        // stored club.
        pick(create.findViewById(R.id.industry)).findViewById<View>(R.id.btnSelect).performClick()
        pick(create.findViewById(R.id.function), 1).findViewById<View>(R.id.btnSelect).performClick()
        pick(create.findViewById(R.id.category))
        val category = create.findViewById<EditText>(R.id.category).text.toString()
        // Spinner position 1 is the currency stored as USD, and the price of 25 is stored as
        // 25.00.
        create.findViewById<Spinner>(R.id.currency).setSelection(1)
        create.findViewById<EditText>(R.id.price).setText("25")
        clickIn(create, R.id.btn_create)
        next(create, Club::class.java)
        // The hosted list's first entry is the club just created, the user's only one.
        val c = data("/club/hosted_club", "user_id", me).getJSONObject(0)
        assertEquals(listOf("Chess Circle", "Public", "25.00", "USD", category),
            listOf(c.getString("club_name"), c.getString("type"), c.getString("fee"), c.getString("currency"), c.getJSONArray("categories").getString(0)))
        // The bitmap is uploaded, so the stored image URL points into the backend's files path.
        assertTrue(c.getString("image").contains("/files/"))
    }

    @Test
    fun `a club needs an image, a title and the other required fields`() {
        signIn()
        val create = launch(ClubCreate::class.java)
        // Validation reports one missing field at a time through the app's alert, in the order
        // image, title, type.
        clickIn(create, R.id.btn_create)
        assertEquals("Club Image is required", alert())
        clickIn(create, R.id.btnImage)
        photo(create)
        clickIn(create, R.id.btn_create)
        assertEquals("Club Title is required", alert())
        create.findViewById<EditText>(R.id.club_title).setText("Chess Circle")
        create.findViewById<EditText>(R.id.club_detail).setText("Weekly games")
        clickIn(create, R.id.btn_create)
        assertEquals("Club Type is required", alert())
    }

    @Test
    fun `edit then delete my club from its home menu`() {
        val me = signIn().getString("id")
        val mine = club(me, "Chess Circle")
        // A second manage_club call with the club's id updates it, giving it an image, fee and
        // currency before the edit form loads them.
        Backend.call("/club/manage_club", "id", mine, "image", "http://127.0.0.1/files/logo.jpg", "fee", "250", "currency", "USD")
        val clubs = myClubs(R.id.btnOwner)
        row(clubs.findViewById(R.id.recyclerView)).performClick()
        val home = next(clubs, ClubHome::class.java)
        shown(home, "Chess Circle")
        clickIn(home, R.id.more_item_click)
        popup("Edit")
        val edit = next(home, ClubCreate::class.java)
        val title = edit.findViewById<EditText>(R.id.club_title)
        waitFor(what = "club details") { title.text.toString() == "Chess Circle" }
        // Multi-choice fields show a count of selected items instead of their names.
        assertEquals("1 Selected", edit.findViewById<EditText>(R.id.industry).text.toString())
        title.setText("Chess Masters")
        clickIn(edit, R.id.btn_create)
        next(edit, Club::class.java)
        val saved = data("/club/hosted_club", "user_id", me).getJSONObject(0)
        // Only the title was changed, so the currency set earlier must come back unchanged.
        assertEquals("Chess Masters" to "USD", saved.getString("club_name") to saved.getString("currency"))
        // The original home is still open under the list screen and takes the Delete from its
        // menu.
        clickIn(home, R.id.more_item_click)
        popup("Delete")
        yes()
        toast("Club Delete successfully.")
        assertEquals("0", JSONObject(Backend.call("/club/hosted_club", "user_id", me)).getString("status"))
    }

    @Test
    fun `share a club with a connection and outside the app`() {
        val chess = club(user("Bo"), "Chess Circle")
        val cy = user("Cy")
        connect(signIn().getString("id"), cy)
        val home = home(chess, "clubDiscover")
        clickIn(home, R.id.more_item_click)
        popup("Share")
        // The share dialog offers sharing inside the app, through the connections picker, or
        // outside it.
        click(dialog().window!!.decorView, R.id.insideUser)
        val invite = next(home, InviteConnections::class.java)
        row(invite.findViewById(R.id.recyclerView)).performClick()
        clickIn(invite, R.id.btnInvite)
        toast("Club Share successfully")
        // The chosen connection's first notification is of type club_share.
        assertEquals("club_share", data("/notification/notification_list", "user_id", cy, "start_item", "0", "item_count", "10")
            .getJSONObject(0).getString("type"))
        clickIn(home, R.id.more_item_click)
        popup("Share")
        click(dialog().window!!.decorView, R.id.outSideUser)
        // Sharing outside the app starts a chooser wrapping an intent whose text names the shared
        // club.
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("has shared an Club"))
    }

    @Test
    fun `post inside my club and edit a post there`() {
        val me = signIn().getString("id")
        val chess = club(user("Bo"), "Chess Circle")
        member(chess, me)
        var at = home(chess, "clubMember")
        shown(at, "Chess Circle")
        // The loop posts once with text only and once with an attached PDF, checking each lands as
        // a club post.
        for ((text, document) in listOf("Opening night" to false, "Rules attached" to true)) {
            clickIn(at, R.id.btnPost)
            click(sheet(), R.id.btnPost)
            var post = next(at, AddPost::class.java)
            post.findViewById<EditText>(R.id.editPostText).setText(text)
            if (document) { // a PDF post made in the club is the club's too
                clickIn(post, R.id.btnDocument)
                val doc = next(post, AddDocument::class.java)
                doc.findViewById<EditText>(R.id.documentTitle).setText("Club rules")
                clickIn(doc, R.id.btnFileBrowse)
                val pdf = Uri.parse("content://docs/rules.pdf")
                // The PDF bytes are registered with the shadow content resolver, so the document
                // screen can read the picked uri.
                shadowOf(context.contentResolver).registerInputStream(pdf, "%PDF-1.4 rules".byteInputStream())
                shadowOf(doc).receiveResult(shadowOf(doc).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(pdf))
                clickIn(doc, R.id.btnNext)
                post = next(doc, AddPost::class.java)
            }
            clickIn(post, R.id.btnPost)
            // Posting returns to a new ClubHome, which becomes the screen for the next round.
            at = next(post, ClubHome::class.java)
            row(at.findViewById(R.id.postRecyclerView1))
            shown(at, text)
            val posts = data("/club/post_list", "club_id", chess, "user_id", me)
            // Entry 0 of post_list is the post just made, so the list runs newest first.
            assertEquals(listOf(text, "club"), posts.getJSONObject(0).let { listOf(it.getString("content"), it.getString("user_type")) })
        }
        launch(Home::class.java) // the post menus are built on the home feed's activity (FrgHome.parent), as after sign-in
        at = home(chess, "clubMember")
        click(row(at.findViewById(R.id.postRecyclerView1)), R.id.user_post_action_menu)
        popup("Edit")
        val edit = next(at, PostManage::class.java)
        // Only the text is edited; the document name must survive the save.
        edit.findViewById<EditText>(R.id.content).setText("Rules v2")
        clickIn(edit, R.id.btnSubmit)
        next(edit, ClubHome::class.java)
        val edited = data("/club/post_list", "club_id", chess, "user_id", me).getJSONObject(0)
        assertEquals(listOf("Rules v2", "Club rules"), listOf(edited.getString("content"), edited.getString("document_name")))
    }

    @Test
    fun `like, bookmark, hide, delete and report club posts`() {
        val bo = user("Bo")
        val me = signIn().getString("id")
        val chess = club(bo, "Chess Circle")
        member(chess, me)
        // Three posts are made, the user's own last. The feed shows Mine at row 0, Spam at 1 and
        // Rules at 2, and each action below targets one of them by that order.
        for ((who, text) in listOf(bo to "Rules", bo to "Spam", me to "Mine"))
            Backend.call("/post/manage_post", "id", "0", "content", text, "user_id", who, "user_type", "club", "user_table_pk", chess)
        launch(Home::class.java) // the post menus are built on the home feed's activity (FrgHome.parent), as after sign-in
        val home = home(chess, "clubMember")
        val rv = home.findViewById<RecyclerView>(R.id.postRecyclerView1)
        // Liking Rules updates its count text in place.
        click(row(rv, 2), R.id.like_button_container)
        waitFor(what = "applause") { row(rv, 2).findViewById<TextView>(R.id.like_count).text == "1 Applause" }
        click(row(rv, 2), R.id.user_post_action_menu)
        popup("Bookmark")
        toast("Bookmarked successfully")
        click(row(rv, 1), R.id.user_post_action_menu)
        // Hiding Spam takes it out of this user's feed, leaving two rows.
        popup("Hide")
        waitFor(what = "hidden") { rv.adapter!!.itemCount == 2 }
        // Row 0 is the user's own post, which can be deleted; after that Rules moves up to row 0
        // and is reported.
        click(row(rv, 0), R.id.user_post_action_menu)
        popup("Delete")
        yes()
        toast("Post deleted successfully")
        click(row(rv, 0), R.id.user_post_action_menu)
        popup("Report")
        dialog().findViewById<CheckBox>(R.id.inapp).isChecked = true
        click(dialog().window!!.decorView, R.id.okbtn)
        // The hide and the report are each stored as a content_actions row.
        waitFor(what = "report kept") { kept("content_actions").size == 2 }
        assertEquals(listOf("hide", "report"), kept("content_actions").map { it["status"] })
        // Read as the poster, the list still holds Spam, hidden only for the other user, and
        // Rules, while the deleted post is gone.
        val left = data("/club/post_list", "club_id", chess, "user_id", bo)
        assertEquals(listOf("Spam", "Rules"), (0 until left.length()).map { left.getJSONObject(it).getString("content") })
    }

    @Test
    fun `a closed poll in my club takes no vote`() {
        val bo = user("Bo")
        val me = signIn().getString("id")
        val chess = club(bo, "Chess Circle")
        member(chess, me)
        // The poll starts long in the past with a validity of 1, so it is already closed when the
        // page loads.
        Backend.call("/poll/manage_poll", "id", "0", "user_id", bo, "question", "Tea?", "aOptions", "[\"Tea\"][\"Coffee\"]",
            "validity", "1", "user_type", "club", "user_table_pk", chess, "datetime", "2020-01-01T00:00:00Z")
        val home = home(chess, "clubMember")
        // This is the first option row of the poll inside the first feed row.
        val option = row(row(home.findViewById(R.id.postRecyclerView1)).findViewById(R.id.poll_recycle_view))
        assertEquals(View.GONE, option.findViewById<View>(R.id.poll_option).visibility)
        // A closed poll hides the option's choice control and leaves its text without a click
        // listener, so performClick returns false.
        assertFalse(option.findViewById<View>(R.id.poll_option_text).performClick())
    }

    @Test
    fun `comment on and reshare a club post`() {
        val bo = user("Bo")
        val me = signIn().getString("id")
        val chess = club(bo, "Chess Circle")
        member(chess, me)
        val post = JSONObject(Backend.call("/post/manage_post", "id", "0", "content", "Rules", "user_id", bo, "user_type", "club",
            "user_table_pk", chess)).getJSONObject("data").getString("id")
        val home = home(chess, "clubMember")
        val rv = home.findViewById<RecyclerView>(R.id.postRecyclerView1)
        // The comment box is a dialog; the comment is checked by polling the backend's comment
        // list for its text.
        click(row(rv), R.id.comment_container)
        dialog().findViewById<EditText>(R.id.editCommentView).setText("Nice rules")
        click(dialog().window!!.decorView, R.id.btnCommentSubmit)
        waitFor(what = "comment kept") { Backend.call("/comment_list", "content_id", post).contains("Nice rules") }
        click(row(rv), R.id.shareContainer)
        val share = next(home, SharePost::class.java)
        share.findViewById<EditText>(R.id.editPostText).setText("Worth reading")
        clickIn(share, R.id.btnPost)
        next(share, ClubHome::class.java)
        val mine = data("/club/post_list", "club_id", chess, "user_id", me).getJSONObject(0)
        // The reshare is the user's newest club post, carrying the caption and the original post's
        // id as child_id.
        assertEquals(listOf("Worth reading", post), listOf(mine.getString("content"), mine.getString("child_id")))
    }

    @Test
    fun `report a club from its menu, and an empty report is refused`() {
        val chess = club(user("Bo"), "Chess Circle")
        val me = signIn().getString("id")
        val home = home(chess, "clubDiscover")
        clickIn(home, R.id.more_item_click)
        popup("Report")
        // Submitting with no text is refused by a toast and keeps the dialog open for the next
        // try.
        click(dialog().window!!.decorView, R.id.event_btnSubmit)
        toast("Please Enter your Report")
        dialog().findViewById<EditText>(R.id.event_message).setText("Fake club")
        dialog().findViewById<CheckBox>(R.id.event_falseInfor).isChecked = true
        click(dialog().window!!.decorView, R.id.event_btnSubmit)
        toast("Report sent successfully.")
        // The report is stored once, with the club id, the message, and the ticked reason as
        // "False".
        assertEquals(listOf(chess, "report", "Fake club", "False"), kept("content_actions").single().let { r ->
            listOf(r["content_id"], r["status"], r["message"], r["aReport_field"]) })
    }

    @Test
    fun `see all club members and connect, accept or message them`() {
        val me = signIn().getString("id")
        myClubWithMembers(me)
        val clubs = myClubs(R.id.btnOwner)
        row(clubs.findViewById(R.id.recyclerView)).performClick()
        val home = next(clubs, ClubHome::class.java)
        // Four members: the owner and the three from myClubWithMembers.
        shown(home, "4 Members")
        clickIn(home, R.id.member_count)
        val all = next(home, ClubAllMembers::class.java)
        val rv = all.findViewById<RecyclerView>(R.id.recyclerView)
        // Rows 1 to 3 are the three members, and each offers the action that matches its tie to
        // the owner: connect, accept and message.
        click(row(rv, 1), R.id.btnConnect)
        toast("Connection Request Sent Successfully")
        click(row(rv, 2), R.id.btnAccept)
        toast("Connection Request Accepted")
        click(row(rv, 3), R.id.btnMessage)
        // The message button's chat screen is read from the activities started on the test's
        // context.
        assertEquals(Message::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
        val ties = data("/club/members", "club_id", JSONObject(Backend.call("/club/hosted_club", "user_id", me))
            .getJSONArray("data").getJSONObject(0).getString("id"), "user_id", me)
        // Each member's friendStatus is read back in row order after the connect and the accept.
        assertEquals(listOf("0", "1", "3", "3"), (0 until 4).map { ties.getJSONObject(it).getString("friendStatus") })
    }

    @Test
    fun `remove members from the existing tab and from the member list`() {
        val me = signIn().getString("id")
        val mine = myClubWithMembers(me)
        val manage = manage(2)
        val rv = list<FrgExisting>(manage)
        // Removing row 1 in the existing-members tab leaves three rows.
        click(row(rv, 1), R.id.btnRemove)
        waitFor(what = "Cy removed") { rv.adapter!!.itemCount == 3 }
        // The members list opened with page pageOwner has remove buttons too; its row 1 is now the
        // next member.
        val all = launch(ClubAllMembers::class.java, "club_id" to mine, "page" to "pageOwner")
        click(row(all.findViewById(R.id.recyclerView), 1), R.id.btnRemove)
        // Only the owner and the connected member remain.
        waitFor(what = "Di removed") { names("/club/members", mine) == listOf("Asha", "Ed") }
    }

    @Test
    fun `invite a connection to my club`() {
        val me = signIn().getString("id")
        val mine = club(me, "Chess Circle")
        connect(me, user("Cy"))
        val manage = manage(0)
        clickIn(manage, R.id.btnInvite)
        val invite = next(manage, InviteConnections::class.java)
        row(invite.findViewById(R.id.recyclerView)).performClick()
        clickIn(invite, R.id.btnInvite)
        toast("Invitation sent successfully.")
        // The invited list now holds just the connection's first name.
        assertEquals(listOf("Cy"), names("/club/invited_members", mine))
    }

    @Test
    fun `an invitee's profile opens from the invited list, and a pending invitation is withdrawn`() {
        val me = signIn().getString("id")
        val mine = club(me, "Chess Circle")
        val cy = user("Cy")
        // Two invitations go out, so withdrawing one leaves exactly one row.
        Backend.call("/club/invite_user", "club_id", mine, "aUsers", "[$cy,${user("Di")}]")
        val manage = manage(1)
        val rv = list<FrgInvited>(manage)
        click(row(rv, 0), R.id.user_name_area)
        // Tapping the name area opens the invitee's profile with their id as the userId extra.
        assertEquals(cy, next(manage, Profile::class.java).intent.getStringExtra("userId"))
        click(row(rv, 0), R.id.unsend)
        waitFor(what = "Cy withdrawn") { rv.adapter!!.itemCount == 1 }
        assertEquals(listOf("Di"), names("/club/invited_members", mine))
    }

    @Test
    fun `approve one join request and reject another`() {
        val me = signIn().getString("id")
        val mine = club(me, "Chess Circle")
        listOf(user("Cy"), user("Di")).forEach { Backend.call("/club/request", "club_id", mine, "from_user_id", it) }
        val rv = list<FrgRequested>(manage(0))
        // Accepting row 0 and then rejecting the next one each shrink the list by one. Only the
        // accepted member joins the owner in the members list, and no requests remain.
        click(row(rv, 0), R.id.btnAccept)
        waitFor(what = "Cy accepted") { rv.adapter!!.itemCount == 1 }
        click(row(rv, 0), R.id.btnReject)
        waitFor(what = "Di rejected") { rv.adapter!!.itemCount == 0 }
        assertEquals(listOf("Asha", "Cy"), names("/club/members", mine))
        assertEquals(emptyList<String>(), names("/club/requested_members", mine))
    }
}
