/*
 * Checks a company page, applause and comments on its posts, and the news cards with their
 * bookmarks. Page posts are created through manage_post with user_type "page" and user_table_pk
 * "1", so they belong to page 1. Each test then opens PageHome, PageComment or News, acts on rows
 * found by their text, and checks what the views show. It also checks the backend lists,
 * comment_list, the page's post_list and news_list, through the private helpers at the end.
 */
package com.lanlefen

import android.content.Intent
import android.view.View
import android.widget.EditText
import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanlefen.ui.home.Home
import com.lanlefen.ui.news.News
import com.lanlefen.ui.pages.PageComment
import com.lanlefen.ui.pages.PageHome
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A company page with its posts, applause and comments there; the news cards and their bookmarks. */
@Config(qualifiers = "h5000dp")
class PageNewsTest : AppTest() {
    @Test
    fun `the company page, as a page post in the feed opens it, shows the page and only its posts`() {
        val ben = otherMember("Ben")
        // Ben writes on the page and, just below, on his own profile; only the first may appear on
        // the page.
        pagePost(ben, "We are hiring")
        Backend.call("/post/manage_post", "id", "0", "user_id", ben, "content", "My own news", "user_type", "user", "user_table_pk", ben)
        signIn()
        val page = launch(PageHome::class.java, "page_id" to "1")
        // "Sample Works" and its description come from page 1's data, and the page post is shown
        // beside them.
        waitFor { texts(page).containsAll(listOf("Sample Works", "A sample company page.", "We are hiring")) }
        assertTrue("My own news" !in texts(page))
    }

    @Test
    fun `applaud a page post, then comment on it, edit and delete the comment`() {
        // The post id is kept so that the backend's comment list can be compared with each step on
        // screen.
        val post = pagePost(otherMember("Ben"), "We are hiring")
        val me = signIn().getString("id")
        val page = launch(PageHome::class.java, "page_id" to "1")
        rowShowing(page, "We are hiring").findViewById<View>(R.id.btnLike).performClick()
        // The row is looked up again because its text changes after the like.
        waitFor { "1 Applause" in texts(rowShowing(page, "We are hiring")) }
        rowShowing(page, "We are hiring").findViewById<View>(R.id.comment_container).performClick()
        val c = next(page, PageComment::class.java)
        waitFor { texts(c).containsAll(listOf("Sample Works", "We are hiring", "0 Comment")) }
        val box = c.findViewById<EditText>(R.id.editComment)
        // Submitting the empty box sets an error on the field instead of sending.
        c.findViewById<View>(R.id.btnComment).performClick()
        assertEquals("Comment is required", box.error)
        box.setText("Great news")
        c.findViewById<View>(R.id.btnComment).performClick()
        // The box is cleared and the comment is listed only once the send is done, so both
        // conditions are awaited together.
        waitFor { box.text.isEmpty() && "Great news" in texts(c) }
        assertEquals(listOf("Great news"), comments(post))
        assertTrue("1 Comment" in texts(c))
        rowShowing(c, "Great news").findViewById<View>(R.id.btnAction).performClick()
        // Edit loads the comment for rewriting; the next submit replaces it, so the backend list
        // still holds one entry, now with the new text.
        popupPick("Edit")
        box.setText("Great news, congrats")
        c.findViewById<View>(R.id.btnComment).performClick()
        waitFor { box.text.isEmpty() && "Great news, congrats" in texts(c) }
        assertEquals(listOf("Great news, congrats"), comments(post))
        rowShowing(c, "Great news, congrats").findViewById<View>(R.id.btnAction).performClick()
        popupPick("Delete")
        // Deleting brings the count back from 1 to 0, and the backend list below is empty too.
        waitFor { "0 Comment" in texts(c) }
        assertEquals(emptyList<String>(), comments(post))
        // The applause made at the start survives the comment steps; index 0 is the only post on
        // page 1.
        assertEquals("1", JSONObject(Backend.call("/page/post_list", "user_id", me, "page_id", "1")).getJSONArray("data")
            .getJSONObject(0).getString("like_count"))
    }

    @Test
    fun `news opens from the bottom bar and a card opens its source`() {
        signIn()
        val home = launch(Home::class.java)
        // Selecting the bottom bar item is enough to start News; no click is needed.
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_news
        val news = next(home, News::class.java)
        waitFor { texts(news).containsAll(listOf("Sample market update", "Sample tech note", "Sample News", "Business")) }
        rowShowing(news, "Sample tech note").findViewById<View>(R.id.news_layout_click).performClick()
        // The card starts a chooser, and the view intent it wraps in EXTRA_INTENT carries the
        // card's source address.
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals("https://news.example/tech", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data.toString())
    }

    @Test
    fun `bookmark a news card, see it kept on return, and remove the bookmark`() {
        val me = signIn().getString("id")
        var news = launch(News::class.java)
        val tapped = rowShowing(news, "Sample tech note")
        tapped.findViewById<View>(R.id.btnBookmark).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Bookmarked successfully" }
        // Worked trace: the backend lists the two sample cards, and isBookmarked turns from
        // "0","0" to "0","1", so the tech note is the second entry.
        assertEquals(listOf("0", "1"), marks(me))
        // Only the tapped card swaps its buttons: btnBookmark goes GONE and unBookmark becomes
        // VISIBLE, while the other card keeps btnBookmark.
        assertEquals(View.GONE to View.VISIBLE, tapped.findViewById<View>(R.id.btnBookmark).visibility to tapped.findViewById<View>(R.id.unBookmark).visibility)
        assertEquals(View.VISIBLE, rowShowing(news, "Sample market update").findViewById<View>(R.id.btnBookmark).visibility)
        // A fresh News screen shows that the bookmark state comes from the backend, not from the
        // earlier card's views.
        news = launch(News::class.java)
        val card = rowShowing(news, "Sample tech note")
        assertEquals(View.GONE to View.VISIBLE, card.findViewById<View>(R.id.btnBookmark).visibility to card.findViewById<View>(R.id.unBookmark).visibility)
        card.findViewById<View>(R.id.unBookmark).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Bookmark removed" }
        // Removing the bookmark returns both flags to "0", and the card shows btnBookmark again.
        assertEquals(listOf("0", "0"), marks(me))
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.btnBookmark).visibility)
    }

    /** A post of page 1 ("Sample Works" in the data file) written by [uid]. */
    private fun pagePost(uid: String, text: String): String = JSONObject(Backend.call("/post/manage_post", "id", "0", "user_id", uid,
        "content", text, "user_type", "page", "user_table_pk", "1")).getJSONObject("data").getString("id")

    private fun comments(post: String): List<String> {
        // Type "page" selects the comments of a page post; returns each comment's text in list
        // order.
        val a = JSONObject(Backend.call("/comment_list", "content_id", post, "type", "page")).getJSONArray("data")
        return (0 until a.length()).map { a.getJSONObject(it).getString("content") }
    }

    private fun marks(me: String): List<String> {
        // isBookmarked is read per card in the backend's order, for the member given.
        val a = JSONObject(Backend.call("/news/news_list", "user_id", me)).getJSONArray("data")
        return (0 until a.length()).map { a.getJSONObject(it).getString("isBookmarked") }
    }

}
