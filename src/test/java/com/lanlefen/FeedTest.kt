package com.lanlefen

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ListView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.Backend
import com.lanlefen.ui.home.Home
import com.lanlefen.ui.post.ArticleView
import com.lanlefen.ui.profile.Profile
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Jobs 11-13 and 18-20: the home feed, its recommendations and each post's menu. */
class FeedTest : AppTest() {
    private fun user(first: String, email: String): String {
        Backend.call("/user/signup", "username", email, "email", email, "first_name", first, "last_name", "Kim",
            "company_name", "Beta", "designation", "Analyst")
        return JSONObject(Backend.call("/user/login", "username", email)).getJSONObject("data")
            .getJSONObject("user_details").getString("id")
    }

    private fun post(uid: String, text: String, vararg kv: String): String = JSONObject(Backend.call("/post/manage_post",
        "id", "0", "user_id", uid, "content", text, "user_type", "user", "user_table_pk", uid, *kv)).getJSONObject("data").getString("id")

    /** Rows of the backend feed as `me` sees it. */
    private fun feed(me: String): JSONArray =
        JSONObject(Backend.call("/post_list", "user_id", me, "start_item", "0", "item_count", "50")).getJSONArray("data")

    /** The innermost list row under [root] that shows [text]. */
    private fun row(root: View, text: String): View? {
        if (root is RecyclerView) for (i in 0 until root.childCount)
            root.getChildAt(i).let { if (text in texts(it)) return row(it, text) ?: it }
        if (root is ViewGroup) for (i in 0 until root.childCount) row(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun waitRow(a: Activity, text: String): View {
        var r: View? = null
        waitFor(what = "row $text") { r = row(a.window.decorView, text); r != null }
        return r!!
    }

    /** Clicks the item [title] of the popup menu on screen. */
    private fun pick(title: String) {
        val g = WindowManagerGlobal.getInstance()
        val list = g.viewRootNames.map { g.getRootView(it) }.mapNotNull { find(it) { v -> v is ListView } as ListView? }.last()
        val i = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        list.performItemClick(null, i, list.adapter.getItemId(i))
    }

    private fun find(v: View, p: (View) -> Boolean): View? {
        if (p(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), p)?.let { return it }
        return null
    }

    private fun home(): Home = launch(Home::class.java)

    @Test
    fun `11 the feed shows ten posts, then more on scrolling and new ones on refresh`() {
        val other = user("Bina", "bina@example.com")
        (1..14).forEach { post(other, "Post $it") }
        signIn()
        val home = home()
        waitRow(home, "Post 2")
        assertTrue(row(home.window.decorView, "Post 1") == null)
        val scroll = home.findViewById<NestedScrollView>(R.id.mNestedScrollView)
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        waitRow(home, "Post 1")
        post(other, "Fresh news")
        val swipe = home.findViewById<SwipeRefreshLayout>(R.id.swiperefresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { "Fresh news" in texts(home.findViewById<RecyclerView>(R.id.postRecyclerView1)) }
    }

    @Test
    fun `12 people you may know open their profile and take a connection request`() {
        val bina = user("Bina", "bina@example.com")
        user("Chen", "chen@example.com")
        signIn()
        val home = home()
        waitRow(home, "Bina Kim").performClick()
        assertEquals(bina, next(home, Profile::class.java).intent.getStringExtra("userId"))
        waitRow(home, "Chen Kim").findViewById<View>(R.id.btnRequest).performClick()
        waitFor { row(home.window.decorView, "Chen Kim") == null }
        assertEquals("Connection Request Sent Successfully", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `13 a recommended article opens with further recommendations`() {
        val bina = user("Bina", "bina@example.com")
        Backend.call("/manage_article", "id", "0", "user_id", bina, "heading", "Cloud costs", "content", "Save money", "is_published", "1")
        Backend.call("/manage_article", "id", "0", "user_id", bina, "heading", "Rust at work", "content", "Safe code", "is_published", "1")
        signIn()
        val home = home()
        waitRow(home, "Cloud costs").findViewById<View>(R.id.viewContainer).performClick()
        val view = next(home, ArticleView::class.java)
        waitFor { "Save money" in texts(view) }
        assertTrue("Rust at work" in texts(view))
    }
}
