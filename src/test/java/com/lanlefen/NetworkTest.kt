/*
 * End-to-end tests for the networking screens, built on a base class that prepares people and
 * reads lists. PeopleTest signs up other members and connects them through backend calls. It signs
 * in as Asha and records her id in me, then finds list rows by the text they show. NetworkTest
 * drives Discover, My networks with its Pending, Existing and Sent tabs, the filter and the
 * notifications screen. Each test checks both what the user sees (rows, counts, toasts) and the
 * backend lists that ids reads. The me value must be set, by asha or home, before ids, connect or
 * request is called with it.
 */
package com.lanlefen

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanlefen.ui.home.Home
import com.lanlefen.ui.network.NetworkFilter
import com.lanlefen.ui.network.Networks
import com.lanlefen.ui.profile.Profile
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Helpers for the people screens: other members, their links, list rows. */
abstract class PeopleTest : AppTest() {
    /**
     * Set by asha(). Reading it earlier throws, which matters for ids(), whose default user is me.
     */
    lateinit var me: String

    /** Signs up another member ("<first> Das") and returns their id. */
    fun member(first: String, company: String = "Globex", designation: String = "Chef", location: String = "", industry: String = ""): String {
        val email = first.lowercase() + "@example.com"
        // The mobile number ends in the name length, e.g. Ben gives 987653, so names of equal
        // length share a number.
        Backend.call("/user/signup", "username", email, "email", email, "first_name", first, "last_name", "Das",
            "company_name", company, "designation", designation, "mobile", "98765" + first.length, "location", location, "industry_id", industry)
        // The id is not returned by signup, so it is read from the login response under
        // data.user_details.id.
        return JSONObject(Backend.call("/user/login", "username", email)).getJSONObject("data").getJSONObject("user_details").getString("id")
    }

    fun request(from: String, to: String) = Backend.call("/network/request", "from_user_id", from, "to_user_id", to)

    fun connect(a: String, b: String) {
        request(a, b)
        // Here the receiver of the request is the from_user_id of the accept call, so the roles
        // are swapped from request().
        Backend.call("/network/request_accept", "from_user_id", b, "to_user_id", a)
    }

    /** Signs in as Asha Rao (Acme, Engineer). */
    fun asha() = signIn().getString("id").also { me = it }

    /** Home as a signed-in user with a complete profile sees it. */
    fun home(): Home {
        // Tests that already called asha() keep that sign-in and its id.
        if (!::me.isInitialized) asha()
        Backend.call("/user/manage_about", "user_id", me, "about", "Builds bridges")
        Backend.call("/user/manage_user_interest", "user_id", me, "title", "Sailing")
        return launch(Home::class.java)
    }

    fun networks(): Networks {
        val home = home()
        // Selecting the bottom navigation item is what opens Networks; next then picks up the
        // started activity.
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_network
        return next(home, Networks::class.java)
    }

    /** Own profile, opened from the drawer header. */
    fun ownProfile(home: Home = home()): Profile {
        home.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view1).getHeaderView(0).performClick()
        // The profile fills in asynchronously, so the helper returns only after the name shows.
        return next(home, Profile::class.java).also { p -> waitFor(what = "profile") { texts(p).contains("Asha") } }
    }

    /**
     * Only direct children of a RecyclerView count as rows and are returned whole. Other groups
     * are searched depth-first, and a view outside any RecyclerView never matches.
     */
    fun rowOf(v: View, text: String): View? = when (v) {
        is RecyclerView -> (0 until v.childCount).map { v.getChildAt(it) }.firstOrNull { text in texts(it) }
        is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { rowOf(v.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** The list row showing [text], once it is there. */
    fun row(a: Activity, text: String): View {
        var r: View? = null
        // The lambda stores the match in r, so the row found in the last successful check is
        // returned without a second search.
        waitFor(what = "row $text") { r = rowOf(a.window.decorView, text); r != null }
        return r!!
    }

    fun gone(a: Activity, text: String) = waitFor(what = "$text gone") { rowOf(a.window.decorView, text) == null }

    /**
     * performClick returns false when the view has no click listener, so this also fails if the
     * button is inert.
     */
    fun click(root: View, id: Int) = assertTrue(root.findViewById<View>(id).performClick())

    /**
     * Only the most recent toast is compared, so an earlier toast with the same text does not
     * satisfy a later wait.
     */
    fun toast(text: String) = waitFor(what = "toast $text") { ShadowToast.getTextOfLatestToast() == text }

    fun ids(path: String, user: String = me): List<String> {
        val a = JSONObject(Backend.call(path, "user_id", user)).getJSONArray("data")
        // Ids are returned in the order of the data array, so equality checks on several ids
        // depend on backend order.
        return (0 until a.length()).map { a.getJSONObject(it).getString("id") }
    }
}

class NetworkTest : PeopleTest() {
    @Test
    fun `discover people, send one a request and dismiss another`() {
        // Members are created before Networks opens, so its first load includes them.
        val ben = member("Ben")
        member("Cara")
        val net = networks()
        click(row(net, "Ben Das"), R.id.btnRequest)
        toast("Connection Request Sent Successfully")
        gone(net, "Ben Das")
        click(row(net, "Cara Das"), R.id.btnDislike)
        toast("Recommendation Removed")
        gone(net, "Cara Das")
        assertEquals(listOf(ben), ids("/network/sent_friend_list"))
        // Both cards left, so Discover on the backend is empty for Asha.
        assertEquals(emptyList<String>(), ids("/network/discover"))
    }

    @Test
    fun `two cards dismissed one after the other are the two that leave Discover`() {
        listOf("Ben", "Cara", "Dev").forEach { member(it) }
        val net = networks()
        val list = net.findViewById<RecyclerView>(R.id.discover_recycle_view)
        waitFor(what = "cards") { list.childCount == 3 }
        val (first, second, third) = (0 until 3).map { list.getChildAt(it) }
        // Cards are not assumed to be in creation order; the name on the third card is read from
        // it.
        val left = texts(third).first { it.endsWith(" Das") }
        click(first, R.id.btnDislike)
        click(second, R.id.btnDislike) // before the first answer arrives
        // Both dismissals must be applied, leaving one card, before the remaining one is checked.
        waitFor(what = "both answers") { list.adapter?.itemCount == 1 }
        row(net, left)
    }

    /** My networks, opened from the connection count on my own profile. */
    private fun myNetworks(): Networks {
        val p = ownProfile()
        click(p.window.decorView, R.id.connectionContainer)
        return next(p, Networks::class.java).also { // Pending opens first: let its lists arrive before the user moves on
            waitFor(what = "pending lists") { listOf("pending_friend_list", "user_list").all { ShadowLog.getLogsForTag(it).size >= 2 } }
        }
    }

    @Test
    fun `my connections show mutual friends and one can be removed`() {
        val ben = member("Ben")
        val cara = member("Cara")
        val net = myNetworks()
        // The connections are made after the screen opened, so the Existing tab must fetch them
        // when tapped; Ben and Cara's link makes each a mutual friend of the other.
        connect(me, ben); connect(me, cara); connect(ben, cara)
        click(net.window.decorView, R.id.btnExisting)
        waitFor(what = "count") { texts(net).contains("Existing (2)") }
        val mutual = row(net, "Ben Das").findViewById<RecyclerView>(R.id.recyclerViewMutual)
        // The one mutual friend shown on Ben's row is Cara.
        assertEquals(1, mutual.adapter!!.itemCount)
        click(row(net, "Ben Das"), R.id.btnReject)
        gone(net, "Ben Das")
        assertEquals(listOf(cara), ids("/network/existing_friend_list"))
    }

    @Test
    fun `incoming requests are accepted or rejected`() {
        // me is needed before myNetworks so that both requests can target Asha.
        asha()
        val ben = member("Ben")
        request(ben, me); request(member("Cara"), me)
        val net = myNetworks()
        waitFor(what = "count") { texts(net).contains("Pending (2)") }
        click(row(net, "Ben Das"), R.id.btnAccept)
        toast("Connection Request Accepted")
        gone(net, "Ben Das")
        click(row(net, "Cara Das"), R.id.btnReject)
        toast("Connection Request Rejected")
        gone(net, "Cara Das")
        assertEquals(listOf(ben), ids("/network/existing_friend_list"))
        assertEquals(emptyList<String>(), ids("/network/pending_friend_list"))
    }

    @Test
    fun `suggestions grouped by company and designation can be connected or dismissed`() {
        // Dev shares Asha's company and Eli her designation, which places them in the suggestions.
        val dev = member("Dev", company = "Acme")
        member("Eli", designation = "Engineer")
        val net = myNetworks()
        // On a suggestion the accept button sends a request, as the toast and the sent list
        // confirm.
        click(row(net, "Dev Das"), R.id.btnAccept)
        toast("Connection Request Sent Successfully")
        click(row(net, "Eli Das"), R.id.btnReject)
        toast("Recommendation Removed")
        gone(net, "Eli Das")
        assertEquals(listOf(dev), ids("/network/sent_friend_list"))
    }

    @Test
    fun `a sent request is listed and withdrawn`() {
        val ben = member("Ben")
        val net = myNetworks()
        request(me, ben)
        click(net.window.decorView, R.id.btnSent) // the tab loads its list twice: let both answers arrive first
        waitFor(what = "sent lists") { ShadowLog.getLogsForTag("sent_friend_list").size >= 2 }
        click(row(net, "Ben Das"), R.id.requestBack)
        toast("Connection request withdrawn")
        gone(net, "Ben Das")
        assertEquals(emptyList<String>(), ids("/network/sent_friend_list"))
    }

    private fun filter(): NetworkFilter {
        val net = networks()
        click(net.window.decorView, R.id.networkFilter)
        return next(net, NetworkFilter::class.java)
    }

    /** Applies [filter] and checks that Networks lists [kept] and none of [left]. */
    private fun apply(filter: NetworkFilter, kept: List<String>, left: List<String>) {
        click(filter.window.decorView, R.id.btnApply)
        // Applying opens a new Networks screen with the filtered results.
        val found = next(filter, Networks::class.java)
        kept.forEach { row(found, it) }
        // The absence check runs only after every kept row appeared, so the list has loaded by
        // then.
        assertTrue(left.none { it in texts(found) })
    }

    @Test
    fun `the filter keeps only people who match every filled field`() {
        member("Omar", company = "Harbor Freight", location = "Kochi")
        // Leela matches the location but not the company, and Tomas matches neither, so only Omar
        // is kept.
        member("Leela", company = "Saltpan Co", location = "Kochi")
        member("Tomas", company = "Quarry Six", location = "Pune")
        val filter = filter()
        filter.findViewById<EditText>(R.id.companyName).setText("Harbor Freight")
        filter.findViewById<EditText>(R.id.location).setText("Kochi")
        apply(filter, listOf("Omar Das"), listOf("Leela Das", "Tomas Das"))
    }

    @Test
    fun `the filter finds people by industry alone, chosen at sign-up or on the profile`() {
        // Omar gets industry id 2 at sign-up, Leela gets it later on her profile, and Tomas has id
        // 1. Picking Banking must keep exactly the first two.
        member("Omar", industry = "2")
        val leela = member("Leela")
        Backend.call("/user/manage_user_industry", "user_id", leela, "aIndustryId", "[\"2\"]")
        member("Tomas", industry = "1")
        val filter = filter()
        click(filter.window.decorView, R.id.industry)
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        waitFor(what = "industries") { rowOf(picker, "Banking") != null }
        // The picker row is clicked directly, so the row view itself must carry the click
        // listener.
        rowOf(picker, "Banking")!!.performClick()
        click(picker, R.id.btnSelect)
        apply(filter, listOf("Omar Das", "Leela Das"), listOf("Tomas Das"))
    }

    @Test
    fun `a connection request is accepted from the notifications`() {
        asha()
        val ben = member("Ben")
        request(ben, me)
        val home = home()
        click(home.window.decorView, R.id.btnNotification)
        val n = next(home, com.lanlefen.ui.notification.AppNotification::class.java)
        click(row(n, "Ben Das"), R.id.network_btnAccept)
        // Acceptance is confirmed by polling the backend, since this screen shows no toast the
        // test checks for.
        waitFor(what = "connected") { ids("/network/existing_friend_list") == listOf(ben) }
    }

    @Test
    fun `discover loads its next page at the end of the list`() {
        (1..12).forEach { member("M$it") }
        val net = networks()
        val list = net.findViewById<RecyclerView>(R.id.discover_recycle_view)
        // With 12 members, the first page stops at 10.
        waitFor(what = "first page") { list.adapter?.itemCount == 10 }
        // Scrolling far past the end reaches the bottom of the list whatever its height, which
        // should trigger loading the next page.
        net.findViewById<androidx.core.widget.NestedScrollView>(R.id.mNestedScrollView).scrollTo(0, 1_000_000)
        waitFor(what = "second page") { list.adapter?.itemCount == 12 }
    }

    @Test
    fun `a refused request leaves the card in Discover`() {
        val ben = member("Ben")
        val net = networks()
        val card = row(net, "Ben Das")
        request(ben, me) // Ben asks first, while the card is on screen
        click(card, R.id.btnRequest)
        // The log entry marks that the answer arrived; no toast and the card still present show
        // the refusal was handled quietly.
        waitFor(what = "answer") { ShadowLog.getLogsForTag("onNetworkRequestDislike").isNotEmpty() }
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        row(net, "Ben Das")
    }
}
