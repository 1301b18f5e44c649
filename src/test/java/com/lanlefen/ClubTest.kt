package com.lanlefen

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.android.material.navigation.NavigationView
import com.lanlefen.ui.club.Club
import com.lanlefen.ui.club.ClubHome
import com.lanlefen.ui.home.Home
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Clubs (jobs 34-47) and club admin (jobs 48-52). */
class ClubTest : AppTest() {

    private fun user(first: String): String {
        val email = "${first.lowercase()}@example.com"
        Backend.call("/user/signup", "username", email, "email", email, "first_name", first, "last_name", "Lee",
            "company_name", "Beta", "designation", "Chair")
        return JSONObject(Backend.call("/user/login", "username", email)).getJSONObject("data")
            .getJSONObject("user_details").getString("id")
    }

    private fun club(owner: String, title: String, type: String = "Public"): String =
        JSONObject(Backend.call("/club/manage_club", "id", "0", "title", title, "detail", "About $title", "type", type,
            "fee", "0.00", "currency", "INR", "user_id", owner, "aCategory", "[\"1\"]", "aIndustry", "[\"2\"]",
            "aFunction", "[\"1\"]", "email", "club@example.com")).getJSONObject("data").getString("id")

    private fun data(path: String, vararg kv: String): JSONArray = JSONObject(Backend.call(path, *kv)).getJSONArray("data")

    /** The row view at [i] of [rv], once the list holds it (laid out on a tall page). */
    private fun row(rv: RecyclerView, i: Int = 0): View {
        waitFor(what = "row $i") { (rv.adapter?.itemCount ?: 0) > i }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 6000)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun click(root: View, id: Int) = assertTrue(root.findViewById<View>(id).performClick())

    private fun clickIn(a: Activity, id: Int) = click(a.window.decorView, id)

    private fun shown(a: Activity, text: String) = waitFor(what = "\"$text\" on screen") { texts(a).any { it.contains(text) } }

    private fun toast(text: String) = waitFor(what = "toast $text") { ShadowToast.getTextOfLatestToast()?.toString() == text }

    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun <T : View> find(v: View, cls: Class<T>): T? = if (cls.isInstance(v)) cls.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), cls) } }

    /** Picks [title] in the popup menu on screen (an androidx PopupMenu shows its items in a list window). */
    @Suppress("UNCHECKED_CAST")
    private fun popup(title: String) {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        val list = views.reversed().firstNotNullOf { find(it, ListView::class.java) }
        list.performItemClick(null, (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title == title }, 0)
    }

    /** Answers the latest confirmation (an AlertDialog) with its positive button. */
    private fun yes() = (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    private fun connect(a: String, b: String) {
        Backend.call("/network/request", "from_user_id", a, "to_user_id", b)
        Backend.call("/network/request_accept", "from_user_id", b, "to_user_id", a)
    }

    private fun member(club: String, u: String) {
        Backend.call("/club/invite_user", "club_id", club, "aUsers", "[$u]")
        Backend.call("/club/accept_invitation", "club_id", club, "user_id", u)
    }

    private fun home(club: String, page: String, type: String = "Public") =
        launch(ClubHome::class.java, "club_id" to club, "page" to page, "type" to type)

    /** Club → "My Clubs" tab, then one of its Owner / Member / Pending buttons. */
    private fun myClubs(button: Int): Club {
        val clubs = launch(Club::class.java, "active_tab" to "1")
        if (button != R.id.btnOwner) clickIn(clubs, button)
        return clubs
    }

    @Test
    fun `34 discover clubs from the right drawer`() {
        val bo = user("Bo")
        club(bo, "Chess Circle")
        signIn()
        val home = launch(Home::class.java)
        home.findViewById<NavigationView>(R.id.more_view).menu.performIdentifierAction(R.id.more_club, 0)
        val clubs = next(home, Club::class.java)
        shown(clubs, "Chess Circle")
        assertTrue(texts(clubs).contains("Bo Lee"))
    }

    @Test
    fun `35 bookmark a club from its card and from its menu`() {
        val bo = user("Bo")
        val chess = club(bo, "Chess Circle")
        club(bo, "Go Club")
        val me = signIn().getString("id")
        val rv = launch(Club::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        click(row(rv, 0), R.id.btnBookmark)
        toast("Bookmarked successfully")
        waitFor(what = "card gone") { rv.adapter!!.itemCount == 1 }
        val home = home(chess, "clubDiscover")
        clickIn(home, R.id.more_item_click)
        popup("Edit")
        waitFor(what = "two bookmarks") { data("/user/bookmark_list", "type", "club", "user_id", me).length() == 2 }
    }

    @Test
    fun `36 open a club home with details, members I know, events and feed`() {
        val bo = user("Bo")
        val cy = user("Cy")
        val chess = club(bo, "Chess Circle")
        member(chess, cy)
        Backend.call("/event/create_event", "title", "Spring Open", "club_id", chess, "user_id", bo, "start_date", "2030-04-01")
        Backend.call("/post/manage_post", "id", "0", "content", "Welcome all", "user_id", bo, "user_type", "club", "user_table_pk", chess)
        connect(signIn().getString("id"), cy)
        val home = launch(Home::class.java)
        home.findViewById<NavigationView>(R.id.more_view).menu.performIdentifierAction(R.id.more_club, 0)
        val clubs = next(home, Club::class.java)
        row(clubs.findViewById(R.id.recyclerView)).performClick()
        val club = next(clubs, ClubHome::class.java)
        shown(club, "Chess Circle")
        row(club.findViewById(R.id.event_recycleView))
        row(club.findViewById(R.id.postRecyclerView1))
        assertTrue(texts(club).toString(), texts(club).containsAll(listOf("Bo Lee", "Technology", "Banking", "Engineering", "Free", "2 Members", "Spring Open", "Welcome all")))
        assertEquals(1, club.findViewById<RecyclerView>(R.id.recyclerViewMutual).adapter!!.itemCount)
    }

    @Test
    fun `37 ask to join a club`() {
        val chess = club(user("Bo"), "Chess Circle")
        val me = signIn().getString("id")
        val home = home(chess, "clubDiscover")
        shown(home, "Chess Circle")
        clickIn(home, R.id.join)
        yes()
        toast("Request sent successfully.")
        assertEquals("Chess Circle", data("/club/requested_club", "user_id", me).getJSONObject(0).getString("club_name"))
    }

    @Test
    fun `38 cancel my join request from my pending clubs`() {
        val chess = club(user("Bo"), "Chess Circle")
        val me = signIn().getString("id")
        Backend.call("/club/request", "club_id", chess, "from_user_id", me)
        val clubs = myClubs(R.id.btnPending)
        shown(clubs, "Pending (1)")
        click(row(clubs.findViewById(R.id.recyclerView2)), R.id.btnCancelRequest)
        toast("Your request for joining the club has been withdrawn successfully.")
        shown(clubs, "Pending (0)")
        assertEquals("0", JSONObject(Backend.call("/club/requested_club", "user_id", me)).getString("status"))
    }

    @Test
    fun `39 accept one club invitation and ignore another`() {
        val bo = user("Bo")
        val chess = club(bo, "Chess Circle")
        val go = club(bo, "Go Club")
        val me = signIn().getString("id")
        Backend.call("/club/invite_user", "club_id", chess, "aUsers", "[$me]")
        Backend.call("/club/invite_user", "club_id", go, "aUsers", "[$me]")
        val clubs = myClubs(R.id.btnPending)
        shown(clubs, "Pending (2)")
        val rv = clubs.findViewById<RecyclerView>(R.id.recyclerView1)
        click(row(rv, 0), R.id.btnJoin)
        shown(clubs, "Pending (1)")
        click(row(rv, 0), R.id.btnIgnore)
        click(dialog().window!!.decorView, R.id.yes)
        shown(clubs, "Pending (0)")
        assertEquals("Chess Circle", data("/club/saved_club", "user_id", me).getJSONObject(0).getString("club_name"))
        assertEquals("0", JSONObject(Backend.call("/club/invited_club", "user_id", me)).getString("status"))
    }

    @Test
    fun `40 leave a club from my member clubs`() {
        val chess = club(user("Bo"), "Chess Circle")
        val me = signIn().getString("id")
        member(chess, me)
        val clubs = myClubs(R.id.btnMember)
        shown(clubs, "Member (1)")
        click(row(clubs.findViewById(R.id.recyclerView)), R.id.btnLeave)
        click(dialog().window!!.decorView, R.id.btnOkay)
        shown(clubs, "Member (0)")
        assertEquals("0", JSONObject(Backend.call("/club/saved_club", "user_id", me)).getString("status"))
    }

    @Test
    fun `41 my clubs counts owned, member and pending clubs and lists the owned`() {
        val bo = user("Bo")
        val me = signIn().getString("id")
        club(me, "Asha Club")
        member(club(bo, "Chess Circle"), me)
        Backend.call("/club/invite_user", "club_id", club(bo, "Go Club"), "aUsers", "[$me]")
        Backend.call("/club/request", "club_id", club(bo, "Bridge Club"), "from_user_id", me)
        val clubs = myClubs(R.id.btnOwner)
        shown(clubs, "Owner (1)")
        row(clubs.findViewById(R.id.recyclerView))
        assertTrue(texts(clubs).containsAll(listOf("Member (1)", "Pending (2)", "Asha Club", "Technology", "Free")))
    }

    @Test
    fun `my clubs without any club show the empty messages`() {
        signIn()
        val clubs = myClubs(R.id.btnOwner)
        shown(clubs, "There is no club created by you till now.")
        clickIn(clubs, R.id.btnMember)
        shown(clubs, "You've not joined any club till now.")
    }
}
