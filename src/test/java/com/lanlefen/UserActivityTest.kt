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

@Config(qualifiers = "h4000dp") // the activity rows' stand-in layouts are flat and tall: room for several rows
class UserActivityTest : PeopleTest() {
    private fun post(type: String, text: String) = JSONObject(Backend.call(
        when (type) { "article" -> "/manage_article"; "poll" -> "/poll/manage_poll"; else -> "/post/manage_post" },
        "user_id", me, "user_type", "user", "user_table_pk", me, "content", text, "heading", text, "question", text,
        "is_published", "1", "validity", "3", "aOptions", "[\"Yes\",\"No\"]")).getJSONObject("data").getString("id")

    /** My activity, opened from the menu of my own profile. */
    private fun myActivity(): UserActivity {
        val p = ownProfile()
        click(p.window.decorView, R.id.moreOption)
        pick(R.id.my_activity)
        return next(p, UserActivity::class.java)
    }

    /** Picks an item of the (AppCompat) popup menu on screen. */
    private fun pick(item: Int) {
        var list: ListView? = null
        waitFor(what = "menu") { list = shadowOf(context).latestPopupWindow?.contentView?.let { find(it) }; list != null }
        val l = list!!
        l.performItemClick(null, (0 until l.adapter.count).first { (l.adapter.getItem(it) as MenuItem).itemId == item }, 0)
    }

    private fun find(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    private fun tab(a: UserActivity, button: Int, text: String) {
        click(a.window.decorView, button)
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
        tab(a, R.id.btnPost, "Hello all")
        tab(a, R.id.btnArticle, "On bridges")
        tab(a, R.id.btnPoll, "Tea or coffee?")
        tab(a, R.id.btnClub, "Sailors")
        tab(a, R.id.btnEvent, "Regatta")
        tab(a, R.id.btnJob, "Painter")
        tab(a, R.id.btnNetwork, "Cara")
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
        post("article", "On bridges")
        post("poll", "Tea or coffee?")
        val a = myActivity()
        click(a.window.decorView, R.id.btnPost)
        click(row(a, "Hello all"), R.id.like_button_container)
        waitFor(what = "like") { row(a, "Hello all").findViewById<TextView>(R.id.like_count).text == "1 Applause" }
        click(row(a, "Hello all"), R.id.comment_container)
        assertEquals(hello, next(a, Comment::class.java).intent.getStringExtra("post_id"))
        menuItem(row(a, "Hello all"), R.id.edit)
        assertEquals("Hello all", next(a, PostManage::class.java).intent.getStringExtra("content"))
        menuItem(row(a, "Second post"), R.id.delete)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        gone(a, "Second post")
        click(a.window.decorView, R.id.btnArticle)
        menuItem(row(a, "On bridges"), R.id.edit)
        next(a, ArticleManage::class.java)
        click(a.window.decorView, R.id.btnPoll)
        click(row(a, "Tea or coffee?"), R.id.poll_option) // its first option, "Yes"
        waitFor(what = "vote") { Backend.call("/user-activity/poll_list", "user_id", me).contains("\"isChecked\":true") }
    }
}
