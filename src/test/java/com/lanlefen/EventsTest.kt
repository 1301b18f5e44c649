/*
 * Drives the event screens end to end under Robolectric. Each test seeds members, events, requests
 * and invitations straight through Backend.call, signs in, launches a screen, and then taps rows,
 * buttons, dialogs and popup menus as a user would. It then checks both the texts on screen and
 * what the backend reports afterwards. The private helpers at the bottom share one pattern: act on
 * a view, then pass a condition to waitFor before reading anything, so work posted by the click
 * has run. Helpers chain into each other: open uses shows and row, and manage uses myEvents, open
 * and menu, so a test reaches an event page or its manage screen in one call.
 */
package com.lanlefen

import android.Manifest
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanlefen.ui.bookmark.Bookmark
import com.lanlefen.ui.common.BottomSheetFileBrowser
import com.lanlefen.ui.common.InviteConnections
import com.lanlefen.ui.event.EventPictureManage
import com.lanlefen.ui.event.EventPictures
import com.lanlefen.ui.event.EventView
import com.lanlefen.ui.event_admin.EventManage
import com.lanlefen.ui.event_new.EventViewFull
import com.lanlefen.ui.event_new.Events
import com.lanlefen.ui.event_new.create.EventCreateNew
import com.lanlefen.ui.home.Home
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/**
 * The inherited launch, next, texts, waitFor, signIn and otherMember calls are used throughout.
 * Assertions on ids compare what the UI did with what Backend.call returns afterwards, not with
 * any state the screens keep.
 */
class EventsTest : AppTest() {

    @Test
    fun `discover lists other users' events, by category`() {
        val host = otherMember("Hina")
        event(host, "AI Summit")
        // The extra pairs are appended after the defaults in event, so this aCategory overrides
        // the default one and files the event under a category other than the first event's.
        event(host, "Bank Meet", "aCategory", "[\"2\"]")
        event(host, "Pitch Night", "aCategory", "[\"3\"]")
        signIn()
        val home = launch(Home::class.java)
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_event
        val events = next(home, Events::class.java)
        // shows needs every listed text on screen at once, so both the category chips and the
        // event cards must have loaded before the test goes on.
        shows(events, "Pitch Night", "Bank Meet", "Startups +0", "Leadership +0", "By Hina Host", "Technology")
        row(events.window.decorView, "Startups").performClick()
        // Filtering is checked by absence: both events outside the chosen chip must leave the list
        // before the remaining one is looked for.
        waitFor { "AI Summit" !in texts(events) && "Bank Meet" !in texts(events) }
        shows(events, "Pitch Night")
        // This row is looked up inside the category list only, because the same label can also
        // appear on event cards elsewhere in the window.
        row(events.findViewById(R.id.interest_list), "Technology").performClick() // the last category, then the first
        waitFor { "Pitch Night" !in texts(events) }
        shows(events, "AI Summit")
    }

    @Test
    fun `ask to attend one discovered event and dismiss another`() {
        val host = otherMember("Hina")
        val ai = event(host, "AI Summit")
        val bank = event(host, "Bank Meet")
        val me = signIn().getString("id")
        val events = launch(Events::class.java)
        shows(events, "Bank Meet")
        // The request button lives inside the card row, so the row is found first and the button
        // is searched within it.
        row(events.window.decorView, "AI Summit").findViewById<View>(R.id.btnRequest).performClick()
        waitFor { "AI Summit" !in texts(events) }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Your request for attending"))
        row(events.window.decorView, "Bank Meet").findViewById<View>(R.id.btnDislike).performClick()
        waitFor { "Bank Meet" !in texts(events) }
        // Asks the backend directly: the requested list must hold exactly the one requested event,
        // and the dismissed event must not come back in this user's discover list.
        assertEquals(listOf(ai), ids("/event/requested_event", me))
        assertTrue(bank !in ids("/event/event_list", me))
    }

    @Test
    fun `event page shows details, copies and joins the online link, opens external registration`() {
        val host = otherMember("Hina")
        event(host, "AI Summit", "fee", "500")
        event(host, "Partner Day", "external_event_link", "https://tickets.example/pd")
        signIn()
        val events = launch(Events::class.java)
        val page = open(events, "AI Summit")
        // The fee and the default currency from event are expected to run together with no space
        // between them, as the page renders them.
        shows(page, "AI Summit", "Hina Host", "500Indian Rupee (INR)", "Technology")
        page.findViewById<View>(R.id.evenlinkcopy).performClick()
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // event builds the online link from the title with spaces turned into hyphens, so "AI
        // Summit" gives the AI-Summit path checked here.
        assertEquals("https://meet.example/AI-Summit", clip.getItemAt(0).text)
        page.findViewById<View>(R.id.eventjoin).performClick()
        assertEquals("https://meet.example/AI-Summit", chosenUrl(page))

        val partner = open(events, "Partner Day")
        shows(partner, "Partner Day")
        // On an event that has an external link, the attend button starts a browser chooser for
        // that link instead of sending a request, as it does in the next test.
        partner.findViewById<View>(R.id.btnAttendJoin).performClick()
        assertEquals("https://tickets.example/pd", chosenUrl(partner))
    }

    @Test
    fun `an event with no industry still opens its page`() {
        // An empty JSON array gives the event no industry at all, which the page must tolerate
        // while still showing the title and host.
        event(otherMember("Hina"), "AI Summit", "aIndustry", "[]")
        signIn()
        shows(open(launch(Events::class.java), "AI Summit"), "AI Summit", "Hina Host")
    }

    @Test
    fun `attend from the event page sends a request to the host`() {
        val ai = event(otherMember("Hina"), "AI Summit")
        val me = signIn().getString("id")
        val page = open(launch(Events::class.java), "AI Summit")
        shows(page, "AI Summit")
        page.findViewById<View>(R.id.btnAttendJoin).performClick()
        // After a successful request the page closes itself; waiting for isFinishing makes sure
        // the toast below is the one from this request.
        waitFor { page.isFinishing }
        assertEquals("Request send successfully.", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(ai), ids("/event/requested_event", me))
    }

    @Test
    fun `withdraw my attendance and cancel my request from my events`() {
        val host = otherMember("Hina")
        val ai = event(host, "AI Summit")
        val bank = event(host, "Bank Meet")
        val me = signIn().getString("id")
        // The member reaches Participant through a real request that the host accepts, while the
        // second event stays a plain request, so it lands under Pending.
        attend(ai, host, me)
        Backend.call("/event/request", "event_id", bank, "from_user_id", me)
        val events = myEvents()
        tap(events, R.id.btnParticipate)
        shows(events, "AI Summit")
        row(events.window.decorView, "AI Summit").findViewById<View>(R.id.btnWithdrawn).performClick()
        // Withdrawing asks for confirmation; without this the row would stay and the wait below
        // would fail.
        yes()
        // The tab label carries the count, so the wait also proves the count was reloaded after
        // the withdrawal.
        waitFor { "AI Summit" !in texts(events) && "Participant (0)" in texts(events) }
        tap(events, R.id.btnPending)
        shows(events, "Bank Meet")
        row(events.window.decorView, "Bank Meet").findViewById<View>(R.id.btnRequestCancel).performClick()
        waitFor { "Bank Meet" !in texts(events) && "Pending (0)" in texts(events) }
        // Both lists are joined, so a single empty result shows that the attendance and the
        // request were both removed on the backend.
        assertEquals(emptyList<String>(), ids("/event/saved_event_upcoming", me) + ids("/event/requested_event", me))
    }

    @Test
    fun `accept an invitation on the event page and ignore one on the pending list`() {
        val host = otherMember("Hina")
        val ai = event(host, "AI Summit")
        val bank = event(host, "Bank Meet")
        val me = signIn().getString("id")
        // aUsers is a JSON array of user ids sent as a string, so one call can invite several
        // members.
        Backend.call("/event/invite_user", "event_id", ai, "user_id", host, "aUsers", "[\"$me\"]")
        Backend.call("/event/invite_user", "event_id", bank, "user_id", host, "aUsers", "[\"$me\"]")
        val events = myEvents()
        tap(events, R.id.btnPending)
        // The invited event is opened from the Pending tab, which shows the invitation variant of
        // the page with its own attend button.
        val page = open(events, "AI Summit")
        shows(page, "Event Invitation")
        page.findViewById<View>(R.id.btnAttend).performClick()
        waitFor { page.isFinishing }
        assertEquals("Event invitation accepted successfully", ShadowToast.getTextOfLatestToast())
        row(events.window.decorView, "Bank Meet").findViewById<View>(R.id.btnIgnore).performClick()
        waitFor { "Bank Meet" !in texts(events) }
        assertEquals(listOf(ai), ids("/event/saved_event_upcoming", me))
        // Accepting moves one invitation into upcoming events and ignoring drops the other, so no
        // invitation is left.
        assertEquals(emptyList<String>(), ids("/event/invited_event", me))
    }

    @Test
    fun `my events show what I host, attend and wait for, with counts`() {
        val host = otherMember("Hina")
        val me = signIn().getString("id")
        // A date three days back makes this hosted event a past one. It still counts toward
        // Hosting (2), together with the upcoming one.
        val past = LocalDate.now().minusDays(3).toString()
        event(me, "My Meetup")
        event(me, "Old Meetup", "start_date", past, "end_date", past)
        attend(event(host, "AI Summit"), host, me)
        Backend.call("/event/request", "event_id", event(host, "Bank Meet"), "from_user_id", me)
        Backend.call("/event/invite_user", "event_id", event(host, "Job Fair"), "user_id", host, "aUsers", "[\"$me\"]")
        val events = myEvents()
        // Pending (2) counts one outgoing request and one invitation, so both kinds feed the same
        // tab.
        shows(events, "My Meetup", "Old Meetup", "Hosting (2)", "Participant (1)", "Pending (2)")
        tap(events, R.id.btnParticipate)
        shows(events, "AI Summit")
        tap(events, R.id.btnPending)
        shows(events, "Bank Meet", "Job Fair")
    }

    @Test
    fun `create an event in three steps and invite a connection`() {
        val friend = otherMember("Ravi")
        val me = signIn().getString("id")
        connect(me, friend)
        val events = myEvents()
        tap(events, R.id.btnCreate)
        val create = next(events, EventCreateNew::class.java)
        tap(create, R.id.btnImage)
        // The image picker is answered before the form is filled, because the first Next checks
        // for an image, as the last-but-one test shows.
        photo(create)
        create.findViewById<EditText>(R.id.event_title).setText("Tech Talk")
        create.findViewById<EditText>(R.id.event_detail).setText("Talks on tech")
        pick(create, R.id.industry, "Software")
        pick(create, R.id.function, "Engineering")
        pick(create, R.id.category, "Technology")
        tap(create, R.id.btnNext)
        // The spinner is moved by position, so this breaks if the order of its entries changes.
        create.findViewById<Spinner>(R.id.event_create_type).setSelection(1)
        tap(create, R.id.rdbPublic)
        tap(create, R.id.rdbOnline)
        create.findViewById<EditText>(R.id.event_link).setText("https://meet.example/tt")
        tap(create, R.id.ckbFee)
        val day = LocalDate.now().plusDays(5)
        for (id in listOf(R.id.start_date, R.id.end_date)) {
            tap(create, id)
            // DatePickerDialog months run from zero while LocalDate months run from one, hence
            // monthValue - 1. For example, a date in June is set as month 5.
            ok((ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(day.year, day.monthValue - 1, day.dayOfMonth) })
        }
        // The start time is 10:00 and the end time is 12:00, both on the same day. The page check
        // at the end expects them as 10:00 AM and 12:00 PM.
        for ((id, hour) in listOf(R.id.start_time to 10, R.id.end_time to 12)) {
            tap(create, id)
            ok((ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(hour, 0) })
        }
        tap(create, R.id.btnNext)
        shows(create, "Ravi Host")
        // Tapping a connection's row on the last step selects them for an invitation that is sent
        // together with the create call.
        row(create.window.decorView, "Ravi Host").performClick()
        tap(create, R.id.btn_create)
        next(create, Events::class.java)
        // Only one event exists for this user, so the first entry of the upcoming hosted list is
        // the one just created.
        val made = JSONObject(Backend.call("/event/hosted_event_upcoming", "user_id", me)).getJSONArray("data").getJSONObject(0)
        // The start time comes back with seconds, as "10:00:00", and the category is read from the
        // first entry of its array.
        assertEquals(listOf("Tech Talk", "Online", day.toString(), "10:00:00", "Technology"), listOf(made.getString("title"),
            made.getString("mode"), made.getString("start_date"), made.getString("start_time"),
            made.getJSONArray("categories").getJSONObject(0).getString("title")))
        assertEquals(listOf(made.getString("id")), ids("/event/invited_event", friend))
        val page = open(myEvents(), "Tech Talk")
        // Only the time parts and separators of the formatted range are checked, so the date
        // format can change without breaking the test.
        waitFor { page.findViewById<TextView>(R.id.event_time).text.let { ", 10:00 AM - " in it && it.endsWith(", 12:00 PM") } }
    }

    @Test
    fun `edit my event through the same three steps`() {
        val me = signIn().getString("id")
        val mine = event(me, "My Meetup", "image", "http://127.0.0.1:1/e.jpg")
        val events = myEvents()
        shows(events, "My Meetup")
        row(events.window.decorView, "My Meetup").findViewById<View>(R.id.btn_edit).performClick()
        val edit = next(events, EventCreateNew::class.java)
        // The edit form fills itself from the backend, so the title is awaited before anything in
        // the form is changed.
        waitFor { edit.findViewById<EditText>(R.id.event_title).text.toString() == "My Meetup" }
        assertEquals("Edit Event", edit.findViewById<TextView>(R.id.toolbar_title).text.toString())
        edit.findViewById<EditText>(R.id.event_title).setText("Our Meetup")
        tap(edit, R.id.btnNext)
        // The second step has to show the stored online link, which proves the loaded event was
        // carried across steps.
        shows(edit, "https://meet.example/My-Meetup")
        edit.findViewById<EditText>(R.id.price).setText("500") // the form does not load the fee back
        tap(edit, R.id.btnNext)
        shows(edit, "Update")
        tap(edit, R.id.btn_create)
        next(edit, Events::class.java)
        val e = JSONObject(Backend.call("/event/event_details", "id", mine)).getJSONObject("data")
        // The mode and type are checked too. The edit only changed the title and fee, so these
        // show that the other fields were kept.
        assertEquals(listOf("Our Meetup", "Online", "Public", "500"), listOf(e.getString("title"), e.getString("mode"), e.getString("type"),
            e.getString("fee")))
    }

    @Test
    fun `cancel an event I host`() {
        val me = signIn().getString("id")
        val mine = event(me, "My Meetup")
        val page = open(myEvents(), "My Meetup")
        menu(page, "Cancel event")
        yes()
        // The page closes after a successful cancel, so the toast below belongs to the cancel.
        waitFor { page.isFinishing }
        assertEquals("Event Cancel Successfully.", ShadowToast.getTextOfLatestToast())
        // A cancelled event keeps existing; only the status inside its data object changes.
        assertEquals("Cancelled", JSONObject(Backend.call("/event/event_details", "id", mine)).getJSONObject("data").getString("status"))
    }

    @Test
    fun `report an event, and open one I bookmarked`() {
        val ai = event(otherMember("Hina"), "AI Summit")
        val me = signIn().getString("id")
        val events = launch(Events::class.java)
        shows(events, "AI Summit")
        // Bookmarking happens from the list card before the page is opened, so the bookmark page
        // later has something to show.
        row(events.window.decorView, "AI Summit").findViewById<View>(R.id.btnBookmark).performClick()
        val page = open(events, "AI Summit")
        menu(page, "Report")
        val dialog = ShadowDialog.getLatestDialog()
        // The report dialog needs a reason ticked and a message before Submit sends anything.
        dialog.findViewById<CheckBox>(R.id.event_inapp).isChecked = true
        dialog.findViewById<EditText>(R.id.event_message).setText("Spam")
        dialog.findViewById<View>(R.id.event_btnSubmit).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "your report sent successfully to our support team." }

        val bookmarks = launch(Bookmark::class.java)
        // The fourth page of the bookmark pager is the one expected to list bookmarked events;
        // moving the pager there makes that page load.
        bookmarks.findViewById<ViewPager>(R.id.viewpager).currentItem = 3
        shows(bookmarks, "AI Summit")
        row(bookmarks.window.decorView, "AI Summit").performClick()
        val view = next(bookmarks, EventView::class.java)
        shows(view, "AI Summit", "Hina Host")
        assertEquals(listOf(ai), ids("/user/bookmark_list", me, "type", "event"))
    }

    @Test
    fun `see who attends my event and message one of them`() {
        val ravi = otherMember("Ravi")
        val me = signIn().getString("id")
        // Here the signed-in user is the host, so attend has the current user accept the other
        // member's request.
        attend(event(me, "My Meetup"), me, ravi)
        val manage = manage("My Meetup", 2)
        shows(manage, "Ravi Host")
        row(manage.window.decorView, "Ravi Host").findViewById<View>(R.id.btnMessage).performClick()
        val chat = shadowOf(context).nextStartedActivity
        // The chat screen is started from the application context, so its intent is read from
        // there and not from the manage activity.
        assertEquals(listOf("com.lanlefen.ui.chat.Message", ravi), listOf(chat.component!!.className, chat.getStringExtra("user_id")))
    }

    @Test
    fun `invite connections to my event`() {
        val ravi = otherMember("Ravi")
        val me = signIn().getString("id")
        connect(me, ravi)
        val mine = event(me, "My Meetup")
        val manage = manage("My Meetup", 0)
        tap(manage, R.id.btnInvite)
        val invite = next(manage, InviteConnections::class.java)
        shows(invite, "Ravi Host")
        row(invite.window.decorView, "Ravi Host").performClick()
        tap(invite, R.id.btnInvite)
        waitFor { invite.isFinishing }
        assertEquals("Event invitation sent successfully", ShadowToast.getTextOfLatestToast())
        // The invitation is checked on the invitee's side, which proves the invite screen sent it
        // for the right event.
        assertEquals(listOf(mine), ids("/event/invited_event", ravi))
    }

    @Test
    fun `withdraw an invitation, approve one request and reject another`() {
        // Destructuring takes the first three ids of the list in order.
        val (ravi, sita, omar) = listOf(otherMember("Ravi"), otherMember("Sita"), otherMember("Omar"))
        val tara = otherMember("Tara")
        val me = signIn().getString("id")
        val mine = event(me, "My Meetup")
        Backend.call("/event/invite_user", "event_id", mine, "user_id", me, "aUsers", "[\"$ravi\",\"$tara\"]")
        for (u in listOf(sita, omar)) Backend.call("/event/request", "event_id", mine, "from_user_id", u)
        val manage = manage("My Meetup", 0)
        shows(manage, "Sita Host")
        row(manage.window.decorView, "Sita Host").findViewById<View>(R.id.btnAccept).performClick()
        waitFor { "Sita Host" !in texts(manage) }
        row(manage.window.decorView, "Omar Host").findViewById<View>(R.id.btnReject).performClick()
        // Either outcome counts: the list may show its empty message or just drop the rejected
        // row, depending on whether any request remains.
        waitFor { "There is no event joining requests." in texts(manage) || "Omar Host" !in texts(manage) }
        manage.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        shows(manage, "Ravi Host", "Tara Host")
        // The search box belongs to the invited tab's fragment, so it is found through the
        // fragment manager and not through the window.
        val search = manage.supportFragmentManager.fragments.first { it is com.lanlefen.ui.event_admin.FrgInvited }.requireView()
            .findViewById<androidx.appcompat.widget.SearchView>(R.id.inputSearch)
        // Filtering to one name first makes sure the withdraw button tapped below is on that
        // member's row.
        search.setQuery("Tara", false)
        waitFor { "Ravi Host" !in texts(manage) }
        row(manage.window.decorView, "Tara Host").findViewById<View>(R.id.unsend).performClick()
        waitFor { ids("/event/invited_event", tara).isEmpty() }
        search.setQuery("", false)
        // Clearing the query must bring back the member whose invitation is still in place, but
        // not the one whose invitation was withdrawn.
        waitFor { "Ravi Host" in texts(manage) && "Tara Host" !in texts(manage) }
        // After accepting, the requester appears in upcoming events, while the other invitee is
        // still invited.
        assertEquals(listOf(mine, mine), ids("/event/saved_event_upcoming", sita) + ids("/event/invited_event", ravi))
        assertEquals(emptyList<String>(), ids("/event/requested_event", omar))
    }

    @Test
    fun `add and delete photos of my past event, open its members, then delete the event`() {
        val me = signIn().getString("id")
        val past = LocalDate.now().minusDays(3).toString()
        val old = event(me, "Old Meetup", "start_date", past, "end_date", past)
        val events = myEvents()
        shows(events, "Old Meetup")
        // A past hosted event opens a bottom sheet of actions instead of the event page; sheet
        // reads that sheet from the latest dialog.
        row(events.window.decorView, "Old Meetup").performClick()
        waitFor { true }
        sheet().findViewById<View>(R.id.btnEventPictures).performClick()
        val pictures = next(events, EventPictures::class.java)
        tap(pictures, R.id.btnAdd)
        val add = next(pictures, EventPictureManage::class.java)
        add.findViewById<EditText>(R.id.picture_title).setText("Stage")
        tap(add, R.id.date)
        // The date dialog is confirmed with its preset date; only a value is needed, not a
        // particular day.
        ok(ShadowDialog.getLatestDialog() as DatePickerDialog)
        tap(add, R.id.btn_image)
        photo(add)
        tap(add, R.id.btn_submit)
        waitFor { add.isFinishing }
        // The pictures list is reloaded by a pause and resume cycle, since the added picture was
        // saved from another activity.
        ShadowInstrumentation.getInstrumentation().apply { callActivityOnPause(pictures); callActivityOnResume(pictures) }
        shows(pictures, "Stage")
        row(pictures.window.decorView, "Stage").findViewById<View>(R.id.btnAction).performClick()
        popupItem("Delete")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { "Stage" !in texts(pictures) }

        row(events.window.decorView, "Old Meetup").performClick()
        waitFor { true }
        sheet().findViewById<View>(R.id.btnManageMembers).performClick()
        // event_id of the started manage screen must be the tapped event's id, which proves the
        // sheet passed it on.
        assertEquals(old, next(events, EventManage::class.java).event_id)

        row(events.window.decorView, "Old Meetup").performClick()
        waitFor { true }
        sheet().findViewById<View>(R.id.btnDelete).performClick()
        yes()
        waitFor { ShadowToast.getTextOfLatestToast() == "Event Deleted Successfully" }
        // After deletion the details call itself answers with status "0" at the top level, not
        // inside a data object.
        assertEquals("0", JSONObject(Backend.call("/event/event_details", "id", old)).getString("status"))
    }

    @Test
    fun `create asks for what is missing, and my cancelled event offers only Manage without Invite`() {
        val me = signIn().getString("id")
        Backend.call("/event/cancel_event", "id", event(me, "My Meetup"))
        val events = myEvents()
        tap(events, R.id.btnCreate)
        val left = next(events, EventCreateNew::class.java)
        tap(left, R.id.btnImage)
        photo(left) // picked, then the create is left: the next one does not take it
        // Leaving the form mid-way asks for confirmation, which yes answers before the list screen
        // comes back.
        left.onBackPressed()
        yes()
        next(left, Events::class.java)
        tap(events, R.id.btnCreate)
        val create = next(events, EventCreateNew::class.java)
        tap(create, R.id.btnNext)
        // Next with nothing filled in must stop on a dialog naming the first missing field, the
        // image, which proves the earlier photo was not carried over.
        assertTrue("Event Image is required" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        val page = open(events, "My Meetup")
        tap(page, R.id.more_item_click)
        // A cancelled event's menu holds exactly one entry; the next line shows that this entry is
        // Manage.
        assertEquals(1, all(shadowOf(context).latestPopupWindow.contentView).filterIsInstance<ListView>().first().adapter.count)
        popupItem("Manage")
        // The manage screen of a cancelled event hides the invite button.
        assertEquals(View.GONE, next(page, EventManage::class.java).findViewById<View>(R.id.btnInvite).visibility)
    }

    @Test
    fun `an unverified user gets the verification dialog, and a request for a removed event changes nothing`() {
        val ai = event(otherMember("Hina"), "AI Summit")
        val me = signIn().getString("id")
        // Signing up again under the signed-in account's username with isVerified set to 0 is
        // expected to mark that account unverified.
        Backend.call("/user/signup", "username", "asha@example.com", "isVerified", "0")
        val events = launch(Events::class.java)
        shows(events, "AI Summit")
        row(events.window.decorView, "AI Summit").findViewById<View>(R.id.btnRequest).performClick()
        // Instead of a request, the user gets a dialog with an OK button, and the backend check
        // below shows that nothing was sent.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk) != null)
        assertEquals(emptyList<String>(), ids("/event/requested_event", me))

        Backend.call("/user/signup", "username", "asha@example.com", "isVerified", "1")
        val page = open(launch(Events::class.java), "AI Summit")
        shows(page, "AI Summit")
        // The event is removed after its page has loaded, so the page still offers the attend
        // button for an event that no longer exists.
        Backend.call("/event/event_delete", "event_id", ai)
        page.findViewById<View>(R.id.btnAttendJoin).performClick()
        waitFor { ShadowLog.getLogsForTag("onEventRequestDislike").isNotEmpty() } // the answer
        // A successful request closes the page, as in the earlier attend test; staying open shows
        // that the failed answer changed nothing.
        assertFalse(page.isFinishing)
    }

    // ---- helpers ----

    /** Waits until [a] shows all of [t]. */
    private fun shows(a: android.app.Activity, vararg t: String) = try {
        // Waits until every text in t is present at once, not one after another.
        waitFor { texts(a).containsAll(t.toList()) }
    } catch (e: AssertionError) {
        // A failed wait is turned into an error that also lists the screen's texts, the latest
        // dialog's texts and the latest toast, so a failure shows what was on screen instead.
        throw AssertionError("expected ${t.toList()} on ${a.javaClass.simpleName}, shown: ${texts(a)}, " +
            "dialog: ${ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) }}, toast: ${ShadowToast.getTextOfLatestToast()}")
    }

    /**
     * Waits by passing a clock check to waitFor, so that whatever waitFor does between checks goes
     * on for more than ms milliseconds.
     */
    private fun idle(ms: Long) = System.currentTimeMillis().let { start -> waitFor { System.currentTimeMillis() - start > ms } }

    /** Events on "My events", once the hosting lists have answered (switching earlier drops their view). */
    private fun myEvents(): Events {
        // active_tab "1" opens the screen on the user's own events instead of discovery.
        val events = launch(Events::class.java, "active_tab" to "1")
        // it opens on Hosting: the counts and both hosted lists answer before the user moves on
        waitFor { listOf("user_event_count", "hosted_event_upcoming", "hosted_event_passed").all { ShadowLog.getLogsForTag(it).isNotEmpty() } }
        return events
    }

    /**
     * b accepting a's request makes the two members connected, which the create and invite screens
     * need before listing b.
     */
    private fun connect(a: String, b: String) {
        Backend.call("/network/request", "from_user_id", a, "to_user_id", b)
        Backend.call("/network/request_accept", "from_user_id", b, "to_user_id", a)
    }

    /** Answers the image picker of the open image sheet with a camera photo. */
    private fun photo(a: android.app.Activity) {
        // Camera permission is granted first, so tapping the camera button starts the capture
        // activity instead of a permission request.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        // The last sheet fragment is taken, because an earlier image sheet can still be held by
        // the fragment manager.
        val sheet = (a as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<BottomSheetFileBrowser>().last()
        sheet.requireView().findViewById<View>(R.id.btnCamera).performClick()
        // A tiny 4 by 4 bitmap is enough to stand for the captured photo.
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // The started capture intent is answered with RESULT_OK and the bitmap in the "data"
        // extra, where the platform camera puts its thumbnail.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            Intent().putExtra("data", bitmap))
        waitFor { true }
    }

    /** Taps the field [field], then the row [text] of the multi-select dialog it opens, then Select. */
    private fun pick(a: android.app.Activity, field: Int, text: String) {
        tap(a, field)
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's rows load after it appears, so the row's text is awaited before it is
        // clicked.
        waitFor { text in texts(dialog.window!!.decorView) }
        row(dialog.window!!.decorView, text).performClick()
        dialog.findViewById<View>(R.id.btnSelect).performClick()
    }

    /** Opens the ⋮ menu of an event page and picks [title]. */
    private fun menu(page: android.app.Activity, title: String) {
        tap(page, R.id.more_item_click)
        popupItem(title)
    }

    /** Picks [title] in the AppCompat popup menu shown last. */
    private fun popupItem(title: String) {
        val list = all(shadowOf(context).latestPopupWindow.contentView).filterIsInstance<ListView>().first()
        // The position is found by matching each menu item's title; if no title matches, first
        // throws and the test fails there.
        list.performItemClick(null, (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title == title }, 0)
        waitFor { true }
    }

    /** My event [title] → its page → ⋮ Manage, on tab [tab] (0 requested, 1 invited, 2 attending). */
    private fun manage(title: String, tab: Int): EventManage {
        val page = open(myEvents(), title)
        // The page fills its details after it opens, so the title is awaited before the menu is
        // used, because Manage needs the loaded event.
        waitFor { title in texts(page) }
        menu(page, "Manage")
        val manage = next(page, EventManage::class.java)
        manage.findViewById<ViewPager>(R.id.view_pager).currentItem = tab
        return manage
    }

    /**
     * Returns the decor view of the dialog shown last, which is the bottom sheet opened by the tap
     * before it.
     */
    private fun sheet(): View = (ShadowDialog.getLatestDialog()).window!!.decorView

    /** [user] asks to attend [event] and its [host] accepts. */
    private fun attend(event: String, host: String, user: String) {
        // The request comes first, so the acceptance that follows has a pending request to act on.
        Backend.call("/event/request", "event_id", event, "from_user_id", user)
        Backend.call("/event/request_accept", "event_id", event, "from_user_id", host, "to_user_id", user)
    }

    /** Presses OK on a platform dialog; its answer arrives on the looper. */
    private fun ok(d: android.app.AlertDialog) {
        // The click only posts the dialog's answer; the wait after it lets that answer reach the
        // form.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { true }
    }

    /** Confirms the app's latest AppCompat alert ("Yes"). */
    private fun yes() =
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /**
     * Each tap is followed by a wait, so callers can read the screen right after it.
     */
    private fun tap(a: android.app.Activity, id: Int) {
        a.findViewById<View>(id).performClick()
        waitFor { true }
    }

    /** An event of [host] in two days (online, public, category Technology), as the create form sends it. */
    private fun event(host: String, title: String, vararg kv: String): String {
        // Two days ahead keeps the event upcoming, so it appears in the upcoming and discovery
        // lists.
        val day = LocalDate.now().plusDays(2).toString()
        // The defaults give one category, industry and function, a free fee and an online link;
        // pairs passed in kv come last and can override any of them.
        return JSONObject(Backend.call("/event/create_event", "user_id", host, "title", title, "details", "All about $title",
            "mode", "Online", "event_link", "https://meet.example/${title.replace(' ', '-')}", "start_date", day, "end_date", day,
            "start_time", "10:00:00", "end_time", "11:00:00", "type", "Public", "event_type", "Indivisual", "fee", "0",
            "currency", "Indian Rupee (INR)", "external_event_link", "", "aCategory", "[\"1\"]", "aIndustry", "[\"1\"]", "aFunction", "[\"1\"]", *kv))
            .getJSONObject("data").getString("id")
    }

    /**
     * kv adds extra query pairs after user_id, for example the bookmark type.
     */
    private fun ids(path: String, user: String, vararg kv: String): List<String> {
        val o = JSONObject(Backend.call(path, "user_id", user, *kv))
        // Any answer whose status is not "1" is read as an empty list, so an empty result and a
        // failed call look the same to the callers.
        val a = if (o.getString("status") == "1") o.getJSONArray("data") else JSONArray()
        return (0 until a.length()).map { a.getJSONObject(it).getString("id") }
    }

    /** The list row (a RecyclerView child) that shows [text]; lists are scrolled through to find it. */
    private fun row(root: View, text: String): View {
        // Searches the rows every RecyclerView currently has attached and picks the first shown
        // row holding a TextView whose full text equals text.
        fun find() = all(root).filterIsInstance<RecyclerView>().flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
            .firstOrNull { r -> r.isShown && all(r).any { it is TextView && it.text.toString() == text } }
        find()?.let { return it }
        // When the row is not attached yet, each shown list is scrolled one position at a time.
        // After each step, idle(40) gives the layout time to bind the new rows before they are
        // searched again.
        for (rv in all(root).filterIsInstance<RecyclerView>().filter { it.isShown }) for (i in 0 until rv.adapter!!.itemCount) {
            rv.scrollToPosition(i)
            idle(40)
            find()?.let { return it }
        }
        // The error lists the texts under root, so a missing row can be told apart from a list
        // that never loaded.
        throw AssertionError("no row '$text' in ${texts(root)}")
    }

    /** Taps the card showing [title] on a list and opens the event page it starts. */
    private fun open(from: android.app.Activity, title: String): EventViewFull {
        shows(from, title)
        row(from.window.decorView, title).performClick()
        // next returns the event page started by the tapped card, so callers can act on it at
        // once.
        return next(from, EventViewFull::class.java)
    }

    /** The URL of the browser chooser the activity (or the app) started last. */
    private fun chosenUrl(a: android.app.Activity): String {
        // The chooser is read from the activity first, then from the app context, because some
        // pages start it through the application.
        val chooser = shadowOf(a).nextStartedActivity ?: shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The URL is read from the data of the wrapped intent inside the chooser, not from the
        // chooser itself.
        return (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.data.toString()
    }
}
