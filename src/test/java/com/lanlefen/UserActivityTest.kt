/*
 * Robolectric tests of the member's own activity screen, opened from the menu of their profile.
 * They cover the combined feed, the lists for each type behind a row of buttons, and managing
 * posts, articles and polls from those lists. Data is seeded directly with Backend.call. Each list
 * loads asynchronously, so the helpers wait for ShadowLog entries under that list's tag before
 * reading rows. Popup menus are driven by finding the ListView inside Robolectric's latest popup
 * window and clicking the item with the wanted id.
 */
package com.lanlefen

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import backend.Backend
import com.lanlefen.ui.comment.Comment
import com.lanlefen.ui.post.ArticleManage
import com.lanlefen.ui.post.PostManage
import com.lanlefen.ui.user_activity.UserActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowLog

@Config(qualifiers = "h4000dp") // the activity rows' stand-in layouts are flat and tall: room for several rows
class UserActivityTest : PeopleTest() {
    /**
     * Chooses the path by type, and any type other than article or poll goes to the post path.
     * Every field sent is the same for all three, and the new item's id is returned.
     */
    private fun post(type: String, text: String) = JSONObject(Backend.call(
        when (type) { "article" -> "/manage_article"; "poll" -> "/poll/manage_poll"; else -> "/post/manage_post" },
        "user_id", me, "user_type", "user", "user_table_pk", me, "content", text, "heading", text, "question", text,
        "is_published", "1", "hash_tags", "#talk", "validity", "3", "aOptions", "[\"Yes\",\"No\"]")).getJSONObject("data").getString("id")

    /** My activity, opened from the menu of my own profile. */
    private fun myActivity(): UserActivity {
        val p = ownProfile()
        click(p.window.decorView, R.id.moreOption)
        pick(R.id.my_activity)
        // Waits for the all-activity list from a log count of 0, which means both of its loads.
        return next(p, UserActivity::class.java).also { answered("all_user_activity", 0) }
    }

    /** Picks an item of the (AppCompat) popup menu on screen. */
    private fun pick(item: Int) {
        var list: ListView? = null
        // The popup may appear only after the click has been handled, so its content is searched
        // again on every poll.
        waitFor(what = "menu") { list = shadowOf(context).latestPopupWindow?.contentView?.let { find(it) }; list != null }
        val l = list!!
        // The item is matched by MenuItem id, not by position. performItemClick with a null view
        // still hands the computed position to the list's item-click listener.
        l.performItemClick(null, (0 until l.adapter.count).first { (l.adapter.getItem(it) as MenuItem).itemId == item }, 0)
    }

    /**
     * Searches depth first for the first ListView in the tree and returns null if there is none.
     */
    private fun find(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    /** Each activity list asks for its rows twice (on view creation and on resume): both answers before the next tap. */
    private fun answered(tag: String, before: Int) = waitFor(what = "$tag answers") { ShadowLog.getLogsForTag(tag).size >= before + 2 }

    /** Shows the list of [button] (its answers logged under [tag]) and its row [text]. */
    private fun tab(a: UserActivity, button: Int, tag: String, text: String) {
        // The log count is taken before the click, so only answers caused by this button count.
        val before = ShadowLog.getLogsForTag(tag).size
        click(a.window.decorView, button)
        answered(tag, before)
        row(a, text)
    }

    @Test
    fun `review my activity by type`() {
        asha()
        val ben = member("Ben")
        connect(me, ben)
        request(me, member("Cara"))
        Backend.call("/job/manage_job", "user_id", me, "title", "Welder", "company_name", "Acme")
        val job = JSONObject(Backend.call("/job/manage_job", "user_id", ben, "title", "Painter")).getJSONObject("data").getString("id")
        Backend.call("/job/manage_job_status", "job_id", job, "cand_id", me, "status", "applied")
        post("post", "Hello all"); post("article", "On bridges"); post("poll", "Tea or coffee?")
        Backend.call("/club/manage_club", "user_id", me, "title", "Sailors", "detail", "We sail")
        Backend.call("/event/create_event", "user_id", me, "title", "Regatta", "details", "Boats")
        val a = myActivity()
        row(a, "You accept Network request.")
        row(a, "You create this Job.")
        row(a, "Welder")
        tab(a, R.id.btnPost, "post_list", "Hello all")
        tab(a, R.id.btnArticle, "post_list", "On bridges")
        tab(a, R.id.btnPoll, "poll_list", "Tea or coffee?")
        tab(a, R.id.btnClub, "clubs", "Sailors")
        tab(a, R.id.btnEvent, "events", "Regatta")
        tab(a, R.id.btnJob, "jobs", "Painter")
        tab(a, R.id.btnNetwork, "connection_request", "Cara")
    }

    private fun menuItem(row: View, item: Int) {
        click(row, R.id.user_post_action_menu)
        pick(item)
    }

    @Test
    fun `manage my posts, articles and polls from the activity lists`() {
        asha()
        val hello = post("post", "Hello all")
        post("post", "Second post")
        val bridges = post("article", "On bridges")
        post("poll", "Tea or coffee?")
        val a = myActivity()
        tab(a, R.id.btnPost, "post_list", "Hello all")
        // Each action looks the row up again, because the list rebinds after every change.
        click(row(a, "Hello all"), R.id.like_button_container)
        waitFor(what = "like") { row(a, "Hello all").findViewById<TextView>(R.id.like_count).text == "1 Applause" }
        click(row(a, "Hello all"), R.id.comment_container)
        assertEquals(hello, next(a, Comment::class.java).intent.getStringExtra("post_id"))
        menuItem(row(a, "Hello all"), R.id.edit)
        assertEquals("Hello all", next(a, PostManage::class.java).intent.getStringExtra("content"))
        menuItem(row(a, "Second post"), R.id.delete)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Deleting asks for confirmation, and gone then checks that the row has left the list.
        gone(a, "Second post")
        tab(a, R.id.btnArticle, "post_list", "On bridges")
        menuItem(row(a, "On bridges"), R.id.edit)
        val article = next(a, ArticleManage::class.java)
        // Resubmitting the article unchanged should keep its hash tags and owner fields, which are
        // read back through post_details.
        article.findViewById<View>(R.id.btnSubmit).performClick()
        waitFor(what = "the edit saved") { ShadowToast.getTextOfLatestToast() == "Article posted successfully" }
        val saved = JSONObject(Backend.call("/post_details", "post_id", bridges)).getJSONObject("data")
        assertEquals(listOf("#talk", "user", me), listOf("hash_tags", "user_type", "user_table_pk").map { saved.getString(it) })
        tab(a, R.id.btnPoll, "poll_list", "Tea or coffee?")
        click(row(a, "Tea or coffee?"), R.id.poll_option) // its first option, "Yes"
        // The vote is checked in the raw JSON of the poll list, which should then contain a
        // checked option.
        waitFor(what = "vote") { Backend.call("/user-activity/poll_list", "user_id", me).contains("\"isChecked\":true") }
    }
}
