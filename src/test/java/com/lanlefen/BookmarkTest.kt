/*
 * Drives the bookmark screens under Robolectric against the test backend. Each test signs in and
 * has saved() create content owned by another member, bookmarked for the signed-in user. It then
 * opens screens and checks both the views and the backend's bookmark lists. The four bookmark
 * kinds sit on ViewPager tabs 0 to 3 (posts, articles, clubs, events), and tab() selects one
 * before looking up a row. kept() reads the stored bookmarks back per type, and yes() confirms
 * whichever AlertDialog class the screen raised.
 */
package com.lanlefen

import android.app.Activity
import android.view.View
import androidx.viewpager.widget.ViewPager
import backend.Backend
import com.google.android.material.navigation.NavigationView
import com.lanlefen.ui.bookmark.Bookmark
import com.lanlefen.ui.club.ClubHome
import com.lanlefen.ui.club_admin.ClubAllMembers
import com.lanlefen.ui.event.EventView
import com.lanlefen.ui.home.Home
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** My bookmarked posts, articles, clubs and events, opening and removing them. */
@Config(qualifiers = "h5000dp")
class BookmarkTest : AppTest() {
    @Test
    fun `the drawer's bookmarks show my saved posts, articles, clubs and events, which open`() {
        // The returned map holds the four content ids keyed by type; they are used below to check
        // which club and event a tapped row opens.
        val saved = saved(signIn().getString("id"), otherMember("Ben"))
        val home = launch(Home::class.java)
        home.findViewById<NavigationView>(R.id.nav_view1).menu.performIdentifierAction(R.id.nav_bookmarks, 0)
        val b = next(home, Bookmark::class.java)
        // Tab 0, the posts, is the one a ViewPager shows first, so only the later tabs go through
        // tab().
        waitFor { "Cloud tips" in texts(b) }
        tab(b, 1, "Rust at work")
        val club = tab(b, 2, "Chess Club")
        assertTrue("Technology" in texts(club)) // its category
        club.performClick()
        assertEquals(saved["club"], next(b, ClubHome::class.java).intent.getStringExtra("club_id"))
        tab(b, 3, "AI Summit").performClick()
        assertEquals(saved["event"], next(b, EventView::class.java).intent.getStringExtra("event_id"))
    }

    @Test
    fun `remove a bookmark from each list`() {
        val me = signIn().getString("id")
        saved(me, otherMember("Ben"))
        val b = launch(Bookmark::class.java)
        // Each kind of row has its own remove control. The post row's menu and the article row's
        // action button open a popup, while club and event rows carry a direct un-bookmark button.
        tab(b, 0, "Cloud tips").findViewById<View>(R.id.user_post_action_menu).performClick()
        popupPick("Remove bookmark")
        tab(b, 1, "Rust at work").findViewById<View>(R.id.btnAction).performClick()
        popupPick("Remove bookmark")
        tab(b, 2, "Chess Club").findViewById<View>(R.id.btnUnBookmark).performClick()
        tab(b, 3, "AI Summit").findViewById<View>(R.id.btnUnBookmark).performClick()
        // Only the latest dialog is answered: the one raised by the event's button, the last
        // control tapped.
        yes()
        waitFor { "AI Summit" !in texts(b) }
        // The rows leave the screen before the backend may have caught up, so the stored lists are
        // polled separately until every type is empty.
        waitFor { listOf("post", "article", "club", "event").all { kept(me, it) == 0 } }
        assertEquals("Bookmark removed", ShadowToast.getTextOfLatestToast())
        assertTrue(listOf("Cloud tips", "Rust at work", "Chess Club").none { it in texts(b) })
    }

    @Test
    fun `a club page and an event page opened from bookmarks remove their bookmark`() {
        val me = signIn().getString("id")
        val saved = saved(me, otherMember("Ben"))
        // The page extra clubBookmark is what the club home is opened with here; the test waits
        // for its un-bookmark button before going on.
        val club = launch(ClubHome::class.java, "club_id" to saved["club"]!!, "page" to "clubBookmark", "type" to "Public")
        waitFor { club.findViewById<View>(R.id.btnUnBookmark).isShown }
        // The members list is opened and checked first, while the club page stays live behind it
        // for the un-bookmark tap.
        club.findViewById<View>(R.id.member_count).performClick()
        val members = next(club, ClubAllMembers::class.java)
        waitFor(what = "members") { "Ben Host" in texts(members) }
        club.findViewById<View>(R.id.btnUnBookmark).performClick()
        // A successful removal closes the page, so its finishing flag is the signal.
        waitFor { club.isFinishing }
        // Opened with purpose Bookmark, the event page offers Remove bookmark in its more menu,
        // which asks for confirmation before the page closes.
        val event = launch(EventView::class.java, "event_id" to saved["event"]!!, "purpose" to "Bookmark", "to_user_id" to "",
            "status" to "", "eventTypeMode" to "")
        event.findViewById<View>(R.id.more_item_click).performClick()
        popupPick("Remove bookmark")
        yes()
        waitFor { event.isFinishing }
        // Both removals are checked at once against the backend, as a pair of counts.
        assertEquals(0 to 0, kept(me, "club") to kept(me, "event"))
    }

    @Test
    fun `a bookmarked club without a category is listed`() {
        val me = signIn().getString("id")
        // The club is created with an empty category array; the club tab must still list it, as
        // the row is looked up by its title.
        val club = JSONObject(Backend.call("/club/manage_club", "id", "0", "user_id", otherMember("Ben"), "title", "Chess Club",
            "type", "Public", "aCategory", "[]", "aIndustry", "[\"1\"]", "aFunction", "[\"1\"]")).getJSONObject("data").getString("id")
        Backend.call("/save_bookmark", "user_id", me, "type", "club", "content_id", club)
        tab(launch(Bookmark::class.java), 2, "Chess Club")
    }

    /** [ben]'s post, article, club and event, each bookmarked by [me]. */
    private fun saved(me: String, ben: String): Map<String, String> {
        // Every create call answers with JSON whose data object carries the new id.
        fun id(json: String) = JSONObject(json).getJSONObject("data").getString("id")
        val m = mapOf(
            "post" to id(Backend.call("/post/manage_post", "id", "0", "user_id", ben, "content", "Cloud tips", "user_type", "user", "user_table_pk", ben)),
            "article" to id(Backend.call("/manage_article", "id", "0", "user_id", ben, "heading", "Rust at work", "content", "Safe code", "is_published", "1")),
            "club" to id(Backend.call("/club/manage_club", "id", "0", "user_id", ben, "title", "Chess Club", "type", "Public",
                "aCategory", "[\"1\"]", "aIndustry", "[\"1\"]", "aFunction", "[\"1\"]")),
            "event" to id(Backend.call("/event/create_event", "id", "0", "user_id", ben, "title", "AI Summit", "start_date", "2030-01-01",
                "start_time", "10:00", "end_date", "2030-01-01", "end_time", "12:00", "mode", "Online",
                "aCategory", "[\"1\"]", "aIndustry", "[\"1\"]", "aFunction", "[\"1\"]")))
        // Each entry is bookmarked under its map key, so the keys double as the type names that
        // /save_bookmark and kept() use.
        m.forEach { (type, id) -> Backend.call("/save_bookmark", "user_id", me, "type", type, "content_id", id) }
        return m
    }

    /**
     * Counts the user's stored bookmarks of one type as the length of the data array; 0 means none
     * are left.
     */
    private fun kept(me: String, type: String) =
        JSONObject(Backend.call("/user/bookmark_list", "user_id", me, "type", type)).getJSONArray("data").length()

    /** Shows tab [i] of the bookmarks and returns its row showing [text]. */
    private fun tab(b: Activity, i: Int, text: String): View {
        // Setting currentItem switches the pager without a swipe; the row lookup then runs against
        // the whole activity.
        b.findViewById<ViewPager>(R.id.viewpager).currentItem = i
        return rowShowing(b, text)
    }

    private fun yes() {
        // Screens raise either the androidx or the framework AlertDialog, and both are answered
        // with the positive button; any other dialog type makes the cast fail.
        when (val d = ShadowDialog.getLatestDialog()) {
            is androidx.appcompat.app.AlertDialog -> d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            else -> (d as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        }
    }

}
