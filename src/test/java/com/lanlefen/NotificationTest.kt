/*
 * Drives the notification screens against the Backend object. Each test seeds notifications by
 * calling endpoints directly, such as likes on the signed-in member's posts and connection
 * requests. It then opens AppNotification, directly or from Home, and clicks rows, row buttons or
 * the per-row action sheet. Results are checked both in the views and in the backend's own lists.
 * Within a test the order of steps matters, because each click changes backend state that the next
 * step or assertion reads.
 */
package com.lanlefen

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.lanlefen.ui.home.Home
import com.lanlefen.ui.notification.AppNotification
import com.lanlefen.ui.notification.BottomSheetNotificationAction
import com.lanlefen.ui.notification.NotificationPost
import com.lanlefen.ui.profile.Profile
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The notification list, the post it opens, connection requests and the per-notification actions. */
@Config(qualifiers = "h5000dp")
class NotificationTest : AppTest() {
    @Test
    @Config(qualifiers = "h640dp") // a phone's height: the list is longer than the screen and scrolls
    fun `notifications come ten, three more, three more on scrolling, newest first, and open the person they are about`() {
        // Ben supplies the fifteen applause notifications and Cara the newest one, so the count
        // and order below are fully determined by this setup.
        val ben = otherMember("Ben")
        val cara = otherMember("Cara")
        val me = signIn().getString("id")
        // Each iteration creates a fresh post and likes it as Ben, so there are 15 separate
        // notifications rather than repeats on one post.
        repeat(15) { Backend.call("/post_like", "from_user_id", ben, "to_user_id", me, "content_id", post(me, "Post $it")) }
        Backend.call("/network/request", "from_user_id", me, "to_user_id", cara)
        Backend.call("/network/request_accept", "from_user_id", cara, "to_user_id", me)
        val home = launch(Home::class.java)
        home.findViewById<View>(R.id.btnNotification).performClick()
        val list = next(home, AppNotification::class.java)
        // Paging, traced: 16 notifications in all; the first screen holds 10 in the first list
        // plus 3 in the second, 13 in total, leaving 3 for the scroll.
        waitFor { count(list, R.id.recyclerView) == 10 && count(list, R.id.recyclerView1) == 3 }
        val scroll = list.findViewById<NestedScrollView>(R.id.mNestedScrollView)
        // Scrolling to the full height of the scroll view's only child reaches its end, which is
        // what brings in the next three; 3 + 3 = 6 accounts for all 16.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        waitFor { count(list, R.id.recyclerView1) == 6 }
        // rows() reads laid-out children, so index 0 is the topmost row of the first list; newest
        // first puts Cara's acceptance there.
        assertTrue("Cara Host accepted your connection request" in texts(rows(list, R.id.recyclerView)[0]))
        rowShowing(list, "Cara Host").findViewById<View>(R.id.notification_data_layout).performClick()
        // The opened Profile is identified by its userId extra rather than by its texts.
        assertEquals(cara, next(list, Profile::class.java).intent.getStringExtra("userId"))
    }

    @Test
    fun `an applause notification opens the post with its counts`() {
        val ben = otherMember("Ben")
        val me = signIn().getString("id")
        // A single like gives exactly one row, so there is one applause and no comments on the
        // post the row opens.
        Backend.call("/post_like", "from_user_id", ben, "to_user_id", me, "content_id", post(me, "Quarterly results"))
        val list = launch(AppNotification::class.java)
        rowShowing(list, "Ben Host").findViewById<View>(R.id.notification_data_layout).performClick()
        val post = next(list, NotificationPost::class.java)
        // Asha Rao is the signed-in member who wrote the post; "Like" is the notification's kind
        // as the post screen labels it.
        waitFor { texts(post).containsAll(listOf("Like", "Asha Rao", "Quarterly results", "1 Applause", "0 Comment")) }
    }

    @Test
    fun `accept one connection request and reject another from the list`() {
        val ben = otherMember("Ben")
        val cara = otherMember("Cara")
        val me = signIn().getString("id")
        // Two pending requests to me, one to accept and one to reject, so each button's effect can
        // be told apart in the backend lists.
        Backend.call("/network/request", "from_user_id", ben, "to_user_id", me)
        Backend.call("/network/request", "from_user_id", cara, "to_user_id", me)
        val list = launch(AppNotification::class.java)
        rowShowing(list, "Ben Host").findViewById<View>(R.id.network_btnAccept).performClick()
        // The row leaves the list once the accept goes through; waiting for that before the next
        // click keeps the two actions from overlapping.
        waitFor { "Ben Host" !in texts(list) }
        rowShowing(list, "Cara Host").findViewById<View>(R.id.network_btnReject).performClick()
        waitFor { "Cara Host" !in texts(list) }
        // Accepting makes Ben a connection, and rejecting removes Cara's request without adding
        // her, so only Ben remains and nothing is pending.
        assertEquals(listOf(ben), ids("/network/existing_friend_list", me))
        assertEquals(emptyList<String>(), ids("/network/pending_friend_list", me))
    }

    @Test
    fun `delete a notification from its menu`() {
        val ben = otherMember("Ben")
        val me = signIn().getString("id")
        Backend.call("/post_like", "from_user_id", ben, "to_user_id", me, "content_id", post(me, "Hello"))
        val list = launch(AppNotification::class.java)
        // btnDelete does not delete at once; it shows an AlertDialog, and only its positive button
        // confirms.
        sheet(list, "Ben Host").requireView().findViewById<View>(R.id.btnDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // After a confirmed delete the screen starts a fresh AppNotification, and the test follows
        // it before reading the toast.
        next(list, AppNotification::class.java)
        assertEquals("Notifiction delete", ShadowToast.getTextOfLatestToast())
        // notices() reads the backend list, so 0 proves the notification was removed there and not
        // only hidden from the view.
        assertEquals(0, notices(me))
    }

    @Test
    fun `turn off notifications of a kind, then from a person, and turn them on again`() {
        val ben = otherMember("Ben")
        val me = signIn().getString("id")
        Backend.call("/post_like", "from_user_id", ben, "to_user_id", me, "content_id", post(me, "One"))
        val list = launch(AppNotification::class.java)
        // Every toggle below is checked on a newly opened sheet, because the labels read back are
        // those the sheet shows when it opens.
        var s = sheet(list, "Ben Host")
        waitFor { texts(s.requireView()).containsAll(listOf("Turn off notifications like these", "Mute Ben")) }
        s.requireView().findViewById<View>(R.id.btnTurnOff).performClick()
        // The toast text, trailing space included, is matched exactly.
        waitFor { ShadowToast.getTextOfLatestToast() == "notification_stop " }
        Backend.call("/post_like", "from_user_id", ben, "to_user_id", me, "content_id", post(me, "Two"))
        // The second like by Ben adds nothing while likes are turned off, so the count stays at
        // the one earlier notification.
        assertEquals(1, notices(me))
        s = sheet(list, "Ben Host")
        waitFor { "Turn on notifications like these" in texts(s.requireView()) }
        // The same button now turns likes back on; the backend's mute flag, read as the string
        // "false", confirms it.
        s.requireView().findViewById<View>(R.id.btnTurnOff).performClick()
        waitFor { likeMuted(me, ben) == "false" }
        s = sheet(list, "Ben Host")
        waitFor { "Turn off notifications like these" in texts(s.requireView()) }
        // btnMute mutes the person rather than the kind, and the reopened sheet then offers to
        // unmute Ben.
        s.requireView().findViewById<View>(R.id.btnMute).performClick()
        s = sheet(list, "Ben Host")
        waitFor { texts(s.requireView()).contains("Unmute all notifications from Ben") }
        Backend.call("/network/request", "from_user_id", ben, "to_user_id", me)
        // A connection request is a different kind from a like, so still only one notice shows
        // that muting Ben blocks every kind from him.
        assertEquals(1, notices(me))
        // Pressing btnMute on the newly opened sheet unmutes Ben, checked through the user-type
        // mute query.
        s.requireView().findViewById<View>(R.id.btnMute).performClick()
        waitFor { !JSONObject(Backend.call("/notification/is_notification_muted", "from_user_id", me, "to_user_id", ben, "type", "user"))
            .getJSONObject("data").getBoolean("isUserMuted") }
    }

    /**
     * Called with id "0" to create a post by uid on their own profile; returns the new post's id
     * from data.id.
     */
    private fun post(uid: String, text: String): String = JSONObject(Backend.call("/post/manage_post", "id", "0", "user_id", uid,
        "content", text, "user_type", "user", "user_table_pk", uid)).getJSONObject("data").getString("id")

    /**
     * Reads one page of up to 50 items from the start; the tests here stay far below that, so the
     * page length is the whole count.
     */
    private fun notices(me: String) =
        JSONObject(Backend.call("/notification/notification_list", "user_id", me, "start_item", "0", "item_count", "50")).getJSONArray("data").length()

    /**
     * Type "like_post" asks about the kind mute, not the person mute; the flag is returned as a
     * string.
     */
    private fun likeMuted(me: String, ben: String) = JSONObject(Backend.call("/notification/is_notification_muted",
        "from_user_id", me, "to_user_id", ben, "type", "like_post")).getJSONObject("data").getString("isNotificationMuted")

    /**
     * Returns the id of each entry of a network list for the user, in the backend's order.
     */
    private fun ids(path: String, user: String): List<String> {
        val a = JSONObject(Backend.call(path, "user_id", user)).getJSONArray("data")
        return (0 until a.length()).map { a.getJSONObject(it).getString("id") }
    }

    /** Opens the ⋮ sheet of the notification row showing [text]. */
    private fun sheet(list: AppNotification, text: String): BottomSheetNotificationAction {
        // Earlier sheets are dismissed first so that the lookup below cannot return a stale sheet
        // from a previous call.
        list.supportFragmentManager.fragments.filterIsInstance<BottomSheetNotificationAction>().forEach { it.dismissAllowingStateLoss() }
        rowShowing(list, text).findViewById<View>(R.id.data_post_action).performClick()
        var s: BottomSheetNotificationAction? = null
        // Only a resumed sheet counts, so a sheet still closing or not yet shown is never
        // returned.
        waitFor { s = list.supportFragmentManager.fragments.filterIsInstance<BottomSheetNotificationAction>().firstOrNull { it.isResumed }; s != null }
        // Non-null here because waitFor only returns once the lambda has set s.
        return s!!
    }

    /**
     * Only laid-out children are returned, so rows beyond the screen are absent; use count() for
     * the adapter total.
     */
    private fun rows(a: Activity, id: Int): List<View> = a.findViewById<RecyclerView>(id).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    /**
     * Counts adapter items, laid out or not; 0 while no adapter is set.
     */
    private fun count(a: Activity, id: Int) = a.findViewById<RecyclerView>(id).adapter?.itemCount ?: 0

}
