/*
 * Drives the app's feed screens under Robolectric against the backend reached through
 * Backend.call. Each test first seeds users, posts, articles, comments or polls straight through
 * backend endpoints. It then signs in, launches a screen, acts on its views, and checks both what
 * is shown and what the backend stored (through feed, kept, answers or a backend list call). Rows
 * are found by the exact text they show, and popup menu items by their title in the topmost
 * window's ListView. Seeding has to come before launch, so that the screen's first load already
 * sees the data. Buttons behind the app's single-click guard are pressed with tap, which first
 * advances the main looper by a second.
 */
package com.lanlefen

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.Backend
import com.lanlefen.ui.chat.Message
import com.lanlefen.ui.club.ClubHome
import com.lanlefen.ui.common.BottomSheetFileBrowser
import com.lanlefen.ui.common.DocumentViewer
import com.lanlefen.ui.common.PhotoView
import com.lanlefen.ui.common.VideoDetailView
import com.lanlefen.ui.comment.Comment
import com.lanlefen.ui.home.Home
import com.lanlefen.ui.post.AddDocument
import com.lanlefen.ui.pages.PageHome
import com.lanlefen.ui.poll.PollCreate
import com.lanlefen.ui.post.AddPost
import com.lanlefen.ui.post.ArticleManage
import com.lanlefen.ui.post.PostArticleView
import com.lanlefen.ui.post.BottomSheetVideoaction
import com.lanlefen.ui.post.PostManage
import com.lanlefen.ui.post.SharePost
import com.lanlefen.ui.post.UserReactions
import com.lanlefen.ui.post.ArticleView
import com.lanlefen.ui.profile.Profile
import com.lanlefen.ui.user_activity.UserActivity
import java.io.File
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The home feed, posts, comments, applause, articles and polls, through the app's screens. */
class FeedTest : AppTest() {
    /**
     * Signs up a user with the email doubling as username and a fixed last name, so screens show
     * them as the first name followed by that last name, which is the text tests wait for. The id
     * comes from a second call, the login, read from data.user_details.id; the signup answer is
     * ignored.
     */
    private fun user(first: String, email: String): String {
        Backend.call("/user/signup", "username", email, "email", email, "first_name", first, "last_name", "Kim",
            "company_name", "Beta", "designation", "Analyst")
        return JSONObject(Backend.call("/user/login", "username", email)).getJSONObject("data")
            .getJSONObject("user_details").getString("id")
    }

    /**
     * Creates a new post (id "0") authored by uid as a plain user and returns its backend id. The
     * pairs in kv are spread after the defaults, so a caller can add media fields or repeat
     * user_type and user_table_pk to post as a page or club.
     */
    private fun post(uid: String, text: String, vararg kv: String): String = JSONObject(Backend.call("/post/manage_post",
        "id", "0", "user_id", uid, "content", text, "user_type", "user", "user_table_pk", uid, *kv)).getJSONObject("data").getString("id")

    /** Rows of the backend feed as `me` sees it. */
    private fun feed(me: String): JSONArray =
        JSONObject(Backend.call("/post_list", "user_id", me, "start_item", "0", "item_count", "50")).getJSONArray("data")


    /** The innermost list row under [root] that shows [text]. */
    private fun row(root: View, text: String): View? {
        // Inside a RecyclerView, a direct child is a row, and a row whose texts include the exact
        // string is searched again, so a row of a list nested inside it wins. If nothing nested
        // matches, the row itself is returned. For example, for a feed post the inner search finds
        // no deeper list row with that text and returns null, so the post row comes back.
        if (root is RecyclerView) for (i in 0 until root.childCount)
            root.getChildAt(i).let { if (text in texts(it)) return row(it, text) ?: it }
        // Any other group, and a RecyclerView whose rows did not match, is searched depth-first
        // child by child; the first non-null hit ends the search.
        if (root is ViewGroup) for (i in 0 until root.childCount) row(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * A list of 0 searches the whole window; any other value is a view id, such as the article
     * list, which confines the match to that view so the same text elsewhere on screen is ignored.
     */
    private fun waitRow(a: Activity, text: String, list: Int = 0): View {
        var r: View? = null
        // The lambda keeps the last search result in r, and reports success once a row exists; the
        // what label names the row in waitFor's report.
        waitFor(what = "row $text") { r = row(if (list == 0) a.window.decorView else a.findViewById(list), text); r != null }
        return r!!
    }

    /** Clicks the item [title] of the popup menu on screen. */
    private fun pick(title: String) {
        // Every window root the window manager holds is searched for its first ListView, and the
        // last one is taken: the most recently added window, which is the popup opened just
        // before.
        val g = WindowManagerGlobal.getInstance()
        val list = g.viewRootNames.map { g.getRootView(it) }.mapNotNull { find(it) { v -> v is ListView } as ListView? }.last()
        // Matches the adapter item's toString exactly; first throws if no item has that title,
        // failing the test at once.
        val i = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        list.performItemClick(null, i, list.adapter.getItemId(i))
    }

    /**
     * Pre-order depth-first search that can return v itself and stops at the first view the
     * predicate accepts.
     */
    private fun find(v: View, p: (View) -> Boolean): View? {
        if (p(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), p)?.let { return it }
        return null
    }

    private fun home(): Home = launch(Home::class.java)

    @Test
    fun `the feed shows ten posts, then more on scrolling and new ones on refresh`() {
        // Fourteen posts by someone else, created in order, so their numbers show their age.
        val other = user("Bina", "bina@example.com")
        (1..14).forEach { post(other, "Post $it") }
        signIn()
        val home = home()
        // Once a row for Post 2 appears, the first page is loaded; Post 1 being absent shows that
        // page stops before the oldest post.
        waitRow(home, "Post 2")
        assertTrue(row(home.window.decorView, "Post 1") == null)
        val scroll = home.findViewById<NestedScrollView>(R.id.mNestedScrollView)
        // Scrolling to the full height of the scroll view's child reaches the bottom, which is
        // where the screen loads its next page.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        waitRow(home, "Post 1")
        post(other, "Fresh news")
        // A swipe gesture is not simulated, so the refresh listener stored in SwipeRefreshLayout's
        // private mListener field is read by reflection and called directly.
        val swipe = home.findViewById<SwipeRefreshLayout>(R.id.swiperefresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { "Fresh news" in texts(home.findViewById<RecyclerView>(R.id.postRecyclerView1)) && row(home.window.decorView, "Post 3") != null }
        val shown = texts(home).filter { it.startsWith("Post ") }
        assertEquals(shown.distinct(), shown)
    }

    @Test
    fun `people you may know take a connection request and open their profile`() {
        user("Bina", "bina@example.com")
        user("Chen", "chen@example.com")
        val dev = user("Dev", "dev@example.com")
        val me = signIn().getString("id")
        val home = home()
        // The first recommendation gets a connection request and the second a dislike; each row
        // must leave the list before the next click, so the latest toast afterwards is the
        // dislike's.
        listOf("Bina Kim" to R.id.btnRequest, "Chen Kim" to R.id.btnDislike).forEach { (name, button) ->
            waitRow(home, name).findViewById<View>(button).performClick()
            waitFor { row(home.window.decorView, name) == null }
        }
        assertEquals("Recommendation Removed", ShadowToast.getTextOfLatestToast())
        waitRow(home, "Dev Kim").performClick()
        assertEquals(dev, next(home, Profile::class.java).intent.getStringExtra("userId"))
        // Only the request counts as sent, so the list holds exactly one entry; the length is
        // compared as a string.
        assertEquals("1", JSONObject(Backend.call("/network/sent_friend_list", "user_id", me)).getJSONArray("data").length().toString())
    }

    @Test
    fun `a recommended article opens with further recommendations`() {
        val bina = user("Bina", "bina@example.com")
        Backend.call("/manage_article", "id", "0", "user_id", bina, "heading", "Cloud costs", "content", "Save money", "is_published", "1")
        Backend.call("/manage_article", "id", "0", "user_id", bina, "heading", "Rust at work", "content", "Safe code", "is_published", "1")
        signIn()
        val home = home()
        // The search is confined to the article list so that the click lands on the article card
        // and not on other text.
        waitRow(home, "Rust at work", R.id.articleRecyclerView).findViewById<View>(R.id.viewContainer).performClick()
        val view = next(home, ArticleView::class.java)
        waitFor { "Safe code" in texts(view) }
        // Once the article's own content shows, the other published article must be on the same
        // screen as a further recommendation.
        assertTrue("Cloud costs" in texts(view))
    }

    /**
     * Opens the action menu of the row showing text and picks item from the popup this opens.
     */
    private fun menu(a: Activity, text: String, item: String) {
        waitRow(a, text).findViewById<View>(R.id.user_post_action_menu).performClick()
        pick(item)
    }

    @Test
    fun `my post is deleted and someone else's is hidden`() {
        val bina = user("Bina", "bina@example.com")
        val me = signIn().getString("id")
        post(me, "My old news")
        post(bina, "Bina's noise")
        val home = home()
        // Delete first asks for confirmation; the positive button of the latest AlertDialog
        // confirms it.
        menu(home, "My old news", "Delete")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { row(home.window.decorView, "My old news") == null }
        menu(home, "Bina's noise", "Hide")
        waitFor { row(home.window.decorView, "Bina's noise") == null }
        // After my post is deleted and the other post hidden, my feed holds no rows at all.
        assertEquals(0, feed(me).length())
    }

    @Test
    fun `a post is reported with reasons and a message, an empty report is refused`() {
        val bina = user("Bina", "bina@example.com")
        val me = signIn().getString("id")
        post(bina, "Spam offer")
        val home = home()
        menu(home, "Spam offer", "Report")
        val d = ShadowDialog.getLatestDialog()
        // Submitting before any reason or message is chosen is refused with a toast.
        d.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("Please Enter your Report", ShadowToast.getTextOfLatestToast())
        d.findViewById<CheckBox>(R.id.inapp).isChecked = true
        d.findViewById<CheckBox>(R.id.hateSpeech).isChecked = true
        d.findViewById<EditText>(R.id.message).setText("Looks like spam")
        d.findViewById<View>(R.id.btn_submit).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "your report sent successfully to our support team." }
        // kept returns the stored rows of a backend table; single requires that exactly one report
        // was stored.
        val r = kept("content_actions").single()
        // The two ticked reasons are stored joined into one field, inappropriate first and hate
        // speech second.
        assertEquals(listOf("report", "InappropriateHate", "Looks like spam"), listOf(r["status"], r["aReport_field"], r["message"]))
        // The reported post leaves the reporter's own feed.
        assertEquals(0, feed(me).length())
    }

    @Test
    fun `a post is bookmarked from its menu`() {
        val bina = user("Bina", "bina@example.com")
        val me = signIn().getString("id")
        val id = post(bina, "Keep this")
        menu(home(), "Keep this", "Bookmark")
        waitFor { ShadowToast.getTextOfLatestToast() == "Bookmarked successfully" }
        // The bookmark list for type post must hold the bookmarked post as its first entry.
        val saved = JSONObject(Backend.call("/user/bookmark_list", "user_id", me, "type", "post")).getJSONArray("data")
        assertEquals(id, saved.getJSONObject(0).getString("id"))
    }

    /** The bottom sheet [cls] the activity shows. */
    private fun <T : Fragment> sheet(a: AppCompatActivity, cls: Class<T>): T {
        // Fragments are added asynchronously, so this polls until one of class cls is attached and
        // then casts the first such fragment.
        waitFor(what = cls.simpleName) { a.supportFragmentManager.fragments.any { cls.isInstance(it) } }
        return cls.cast(a.supportFragmentManager.fragments.first { cls.isInstance(it) })!!
    }

    /** Takes a photo through the image sheet of [a]. */
    private fun photo(a: AppCompatActivity) {
        // Granting camera permission lets the camera button start its activity instead of asking
        // for the permission.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        // The activity the button started for a result gets RESULT_OK back with a 4×4 bitmap in
        // the data extra, as a camera capture.
        sheet(a, BottomSheetFileBrowser::class.java).requireView().findViewById<View>(R.id.btnCamera).performClick()
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)))
    }

    /**
     * Tapping the composer field on Home opens AddPost, which next returns once it has started.
     */
    private fun addPost(): AddPost {
        val home = home()
        home.findViewById<View>(R.id.editPostText).performClick()
        return next(home, AddPost::class.java)
    }

    /** A click that a SingleClickListener takes: a second after the last one. */
    private fun tap(v: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        v.performClick()
    }

    /**
     * Reads the text of the R.id.message view in the latest dialog, where the app's alerts put
     * their message.
     */
    private fun alert() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message).text.toString()

    @Test
    fun `a post with text and a photo is published, empty or rude text is not`() {
        val me = signIn().getString("id")
        val add = addPost()
        // Posting with no text raises an alert instead of a request.
        tap(add.findViewById(R.id.btnPost))
        assertEquals("Please Enter your Experience", alert())
        add.findViewById<EditText>(R.id.editPostText).setText("a badword here")
        tap(add.findViewById(R.id.btnPost))
        // Text containing the rude word is refused with this toast, and the screen stays open for
        // another try.
        waitFor { ShadowToast.getTextOfLatestToast() == "We found some wrong Word" }
        add.findViewById<View>(R.id.btnImage).performClick()
        photo(add)
        // The taken photo makes the image preview visible before posting.
        assertEquals(View.VISIBLE, add.findViewById<View>(R.id.image_layout).visibility)
        add.findViewById<EditText>(R.id.editPostText).setText("Hello team")
        tap(add.findViewById(R.id.btnPost))
        waitRow(next(add, Home::class.java), "Hello team")
        // The posted photo is stored as an uploaded file path under /files/.
        assertTrue(feed(me).getJSONObject(0).getString("image").contains("/files/"))
        leavePhoto()
        val text = addPost()
        text.findViewById<EditText>(R.id.editPostText).setText("Text only")
        tap(text.findViewById(R.id.btnPost))
        waitRow(next(text, Home::class.java), "Text only")
        assertEquals("", feed(me).getJSONObject(0).optString("image"))
    }

    /** Picks a photo for a new post, then leaves the post with Back. */
    private fun leavePhoto() {
        // Picks a photo on a fresh AddPost, leaves with Back, and waits for Home, so the next
        // compose starts after an abandoned photo.
        val left = addPost()
        left.findViewById<View>(R.id.btnImage).performClick()
        photo(left)
        left.onBackPressed()
        next(left, Home::class.java)
    }

    @Test
    fun `a PDF is attached to a post with its title`() {
        val me = signIn().getString("id")
        val add = addPost()
        add.findViewById<EditText>(R.id.editPostText).setText("Our plan")
        add.findViewById<View>(R.id.btnDocument).performClick()
        val doc = next(add, AddDocument::class.java)
        // Next without a title is refused before any file is chosen.
        doc.findViewById<View>(R.id.btnNext).performClick()
        assertEquals("Document title is required", alert())
        doc.findViewById<EditText>(R.id.documentTitle).setText("Plan 2025")
        doc.findViewById<View>(R.id.btnFileBrowse).performClick()
        val pdf = Uri.parse("content://docs/plan.pdf")
        // The content resolver would otherwise have no data for this URI, so it is given a small
        // stream starting with a PDF header for the app to read and upload.
        shadowOf(context.contentResolver).registerInputStream(pdf, "%PDF-1.4 plan".byteInputStream())
        // The file browser's result hands back the PDF's URI as the picked document.
        shadowOf(doc).receiveResult(shadowOf(doc).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(pdf))
        doc.findViewById<View>(R.id.btnNext).performClick()
        val add2 = next(doc, AddPost::class.java)
        // Back on AddPost the document title is shown; the post row in Home is then found by that
        // title.
        assertEquals("Plan 2025", add2.findViewById<TextView>(R.id.doco_head).text.toString())
        tap(add2.findViewById(R.id.btnPost))
        waitRow(next(add2, Home::class.java), "Plan 2025")
        val row = feed(me).getJSONObject(0)
        assertEquals("Our plan", row.getString("content"))
        // The post keeps its own text, and the document is stored as an uploaded file path.
        assertTrue(row.getString("document").contains("/files/"))
    }

    /** The device's media store, holding one video at [clip]. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores every argument and answers each query with the same single row: a document id,
         * the clip's path as _data, a size of 16 bytes and a duration of 1000.
         */
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("document_id", "_data", "_size", "duration")).apply { addRow(arrayOf("video:7", clip, 16, 1000)) }
        override fun getType(u: Uri): String? = null
        override fun insert(u: Uri, v: ContentValues?): Uri? = null
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * Held in the companion so the provider, which Robolectric creates itself, can read the path
     * the test sets before the query runs.
     */
    companion object { var clip = "" }

    @Test
    fun `a video from the gallery is attached to a post (its S3 upload cannot run here)`() {
        val me = signIn().getString("id")
        // Sixteen zero bytes, matching the _size the provider reports.
        clip = File(context.filesDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }.path
        // Registers the provider under the authority of the content URI handed back below, so the
        // app's query of that URI reaches it.
        Robolectric.setupContentProvider(Media::class.java, "media")
        // The S3 upload (empty bucket and keys) must not leave the machine: no network for it, and its HTTPS goes through
        // the proxy to the backend stand-in, whose certificate is not for S3.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val add = addPost()
        add.findViewById<View>(R.id.btnVideo).performClick()
        sheet(add, BottomSheetVideoaction::class.java).requireView().findViewById<View>(R.id.btnGallery).performClick()
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://media/external/video/media/7")))
        // The chosen clip makes the video preview visible.
        assertEquals(View.VISIBLE, add.findViewById<View>(R.id.video_layout).visibility)
        add.findViewById<EditText>(R.id.editPostText).setText("My talk")
        tap(add.findViewById(R.id.btnPost))
        waitRow(next(add, Home::class.java), "My talk")
        val row = feed(me).getJSONObject(0)
        assertEquals("video", row.getString("document_name"))
        // The stored image field starts with the expected URL prefix even though no upload ran.
        assertTrue(row.getString("image").startsWith("https://.s3.video"))
    }

    @Test
    fun `my post's text and photo are edited, a document post keeps its document`() {
        val me = signIn().getString("id")
        post(me, "Draft text")
        // The document path starts with Backend.FILES, so it has the form of a stored file.
        post(me, "Spec notes", "document_type", "document", "document", Backend.FILES + "spec.pdf", "document_name", "Spec")
        var home = home()
        menu(home, "Draft text", "Edit")
        var edit = next(home, PostManage::class.java)
        edit.findViewById<EditText>(R.id.content).setText("Final text")
        edit.findViewById<View>(R.id.btnImage).performClick()
        photo(edit)
        edit.findViewById<View>(R.id.btnSubmit).performClick()
        // Submitting returns to Home; the document post is then edited from that new Home.
        home = next(edit, Home::class.java)
        menu(home, "Spec notes", "Edit")
        edit = next(home, PostManage::class.java)
        edit.findViewById<EditText>(R.id.content).setText("Spec v2")
        edit.findViewById<View>(R.id.btnSubmit).performClick()
        waitRow(next(edit, Home::class.java), "Spec v2")
        val rows = feed(me)
        // Index 0 is the document post, created second: after the edit its name and path are
        // unchanged and only the text is new.
        assertEquals(listOf("Spec v2", "Spec", Backend.FILES + "spec.pdf"), listOf("content", "document_name", "document").map { rows.getJSONObject(0).getString(it) })
        assertEquals("Final text", rows.getJSONObject(1).getString("content"))
        // The first post has the new text and an uploaded photo.
        assertTrue(rows.getJSONObject(1).getString("image").contains("/files/"))
    }

    @Test
    fun `a page's post is reshared as mine with my comment above it`() {
        val bina = user("Bina", "bina@example.com")
        val me = signIn().getString("id")
        // The post belongs to page 1 instead of its author.
        post(bina, "Original idea", "user_type", "page", "user_table_pk", "1")
        val home = home()
        waitRow(home, "Original idea").findViewById<View>(R.id.shareContainer).performClick()
        val share = next(home, SharePost::class.java)
        share.findViewById<EditText>(R.id.editPostText).setText("Worth reading")
        share.findViewById<View>(R.id.btnPost).performClick()
        val reshare = waitRow(next(share, Home::class.java), "Worth reading")
        // The reshare row shows the original post's text and the expected name beside my comment.
        assertTrue(texts(reshare).containsAll(listOf("Original idea", "Asha Rao")))
        // The reshare is stored as my own user post, not as a page post.
        assertEquals(listOf("user", me), feed(me).getJSONObject(0).run { listOf(getString("user_type"), getString("user_table_pk")) })
    }

    @Test
    fun `a post's photo, document, author, chat, page and club open`() {
        val bina = user("Bina", "bina@example.com")
        signIn()
        // Creates a club through the backend; its id is both the club post's owner key and the
        // extra checked when the club opens.
        val club = JSONObject(Backend.call("/club/manage_club", "id", "0", "user_id", bina, "title", "Runners",
            "aCategory", "[1]", "aIndustry", "[1]", "aFunction", "[1]")).getJSONObject("data").getString("id")
        post(bina, "Photo post", "image", Backend.FILES + "p.png")
        post(bina, "Doc post", "document", Backend.FILES + "d.pdf", "document_name", "Spec")
        post(bina, "Page news", "user_type", "page", "user_table_pk", "1")
        post(bina, "Club news", "user_type", "club", "user_table_pk", club)
        val home = home()
        // Clicks the view with id inside the row showing text; each open is followed by next,
        // which returns the activity that click started.
        fun open(text: String, id: Int) = waitRow(home, text).findViewById<View>(id).performClick()
        open("Photo post", R.id.image)
        assertEquals(Backend.FILES + "p.png", next(home, PhotoView::class.java).intent.getStringExtra("image"))
        open("Doc post", R.id.document)
        next(home, DocumentViewer::class.java)
        open("Photo post", R.id.user_name)
        assertEquals(bina, next(home, Profile::class.java).intent.getStringExtra("userId"))
        open("Photo post", R.id.user_message_icon)
        assertEquals(bina, next(home, Message::class.java).intent.getStringExtra("user_id"))
        open("Page news", R.id.page_name)
        val page = next(home, PageHome::class.java)
        // The page screen has loaded once its description text shows.
        waitFor { "A sample company page." in texts(page) }
        open("Club news", R.id.user_name)
        assertEquals(club, next(home, ClubHome::class.java).intent.getStringExtra("club_id"))
    }

    @Test
    fun `a video post plays full screen from its cover`() {
        val bina = user("Bina", "bina@example.com")
        signIn()
        // A post whose image field holds this URL with the document name video is shown as a video
        // post.
        post(bina, "Demo day", "document_type", "image", "image", "https://.s3.video2024", "document_name", "video")
        val home = home()
        val cover = waitRow(home, "Demo day").findViewById<View>(R.id.ivMediaCoverImage)
        // The custom-view-target tag is set only once a Glide request targets the view, so a
        // non-null tag shows the cover was requested.
        assertTrue(cover.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null) // Glide loads the cover
        waitRow(home, "Demo day").findViewById<View>(R.id.video_layout1).performClick()
        val video = next(home, VideoDetailView::class.java)
        assertEquals("https://.s3.video2024", video.videoURL)
        // The full-screen player was created for that URL.
        assertTrue(video.exoPlayer != null)
    }

    @Test
    fun `a post and an article are applauded, a second clap takes it back`() {
        val bina = user("Bina", "bina@example.com")
        signIn()
        post(bina, "Clap for me")
        Backend.call("/manage_article", "id", "0", "user_id", bina, "heading", "Deep dive", "content", "Long read", "is_published", "1")
        val home = home()
        val r = waitRow(home, "Clap for me")
        r.findViewById<View>(R.id.like_button_container).performClick()
        // The first click adds one applause, and the second, on the same row, takes it back to
        // zero.
        waitFor { r.findViewById<TextView>(R.id.like_count).text == "1 Applause" }
        r.findViewById<View>(R.id.like_button_container).performClick()
        waitFor { r.findViewById<TextView>(R.id.like_count).text == "0 Applause" }
        waitRow(home, "Long read").findViewById<View>(R.id.articleview).performClick()
        // An article in the feed opens a sheet as a dialog, whose applause updates in place.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.likeView).performClick()
        waitFor { sheet.findViewById<TextView>(R.id.likeCount).text == "1 Applause" }
    }

    @Test
    fun `who applauded my post is listed and can be messaged or opened`() {
        val bina = user("Bina", "bina@example.com")
        val me = signIn().getString("id")
        val id = post(me, "Liked post")
        // Seeds one applause from another user on my post, so the list has one entry to act on.
        Backend.call("/post_like", "content_id", id, "from_user_id", bina, "to_user_id", me, "type", "post", "user_type", "user")
        val home = home()
        waitRow(home, "Liked post").findViewById<View>(R.id.like_count).performClick()
        val list = next(home, UserReactions::class.java)
        waitRow(list, "Bina Kim").findViewById<View>(R.id.btnMessage).performClick()
        assertEquals(bina, next(list, Message::class.java).intent.getStringExtra("user_id"))
        waitRow(list, "Bina Kim").findViewById<View>(R.id.user_name_area).performClick()
        assertEquals(bina, next(list, Profile::class.java).intent.getStringExtra("userId"))
        // Builds a second screen from the same intent, enters a query and recreates it; nothing is
        // asserted, so the test passes as long as recreating with a query in the search box throws
        // nothing.
        val turned = Robolectric.buildActivity(UserReactions::class.java, list.intent).setup()
        turned.get().findViewById<SearchView>(R.id.inputSearch).setQuery("Bina", false)
        turned.recreate() // as on turning the device, with the search kept
    }

    /** Opens the comment sheet of the feed post showing [text]. */
    private fun comments(home: Home, text: String): Dialog {
        // The comment sheet is a dialog, so the latest dialog after the click is that sheet.
        waitRow(home, text).findViewById<View>(R.id.comment_container).performClick()
        return ShadowDialog.getLatestDialog()
    }

    /**
     * The submit button sits behind the single-click guard, so it is pressed with tap after the
     * text is set.
     */
    private fun say(d: Dialog, text: String) {
        d.findViewById<EditText>(R.id.editCommentView).setText(text)
        tap(d.findViewById(R.id.btnCommentSubmit))
    }

    @Test
    fun `comments on a post are read and written, an empty one is refused`() {
        val bina = user("Bina", "bina@example.com")
        signIn()
        val id = post(bina, "Discuss this")
        Backend.call("/manage_comment", "id", "0", "content", "First!", "type", "post", "content_id", id, "user_id", bina)
        val d = comments(home(), "Discuss this")
        waitFor { row(d.window!!.decorView, "First!") != null }
        say(d, " ")
        // A comment of only a space is refused with an error on the input field.
        assertEquals("Comment is required", d.findViewById<EditText>(R.id.editCommentView).error.toString())
        say(d, "Nice point")
        waitFor { row(d.window!!.decorView, "Nice point") != null }
        // Both the seeded comment and the new one are stored.
        assertEquals(2, kept("comments").size)
    }

    @Test
    fun `my comment is edited, then a new one is added and deleted`() {
        val bina = user("Bina", "bina@example.com")
        val me = signIn().getString("id")
        val id = post(bina, "Discuss this")
        Backend.call("/manage_comment", "id", "0", "content", "First take", "type", "post", "content_id", id, "user_id", me)
        val d = comments(home(), "Discuss this")
        // Waits for the comment's row, opens its action menu and picks item from the popup.
        fun act(text: String, item: String) {
            waitFor { row(d.window!!.decorView, text) != null }
            row(d.window!!.decorView, text)!!.findViewById<View>(R.id.btnAction).performClick()
            pick(item)
        }
        act("First take", "Edit")
        // Edit puts the comment's current text into the input field.
        assertEquals("First take", d.findViewById<EditText>(R.id.editCommentView).text.toString())
        say(d, "Second take")
        // Saving an edit replaces the old text in place instead of adding a comment.
        waitFor { row(d.window!!.decorView, "Second take") != null && row(d.window!!.decorView, "First take") == null }
        say(d, "Another")
        act("Another", "Delete")
        waitFor { row(d.window!!.decorView, "Another") == null }
        // Only the edited comment is stored: the edit did not add a row, and the new comment was
        // deleted.
        assertEquals(listOf("Second take"), kept("comments").map { it["content"] })
    }

    /**
     * A post of mine with a comment from someone else, opened from my activity screen.
     */
    @Test
    @Config(qualifiers = "h1200dp") // the activity screen stacks its eight filter buttons above the list
    fun `the comment screen of a post in my activity reads, writes and applauds`() {
        val bina = user("Bina", "bina@example.com")
        val me = signIn().getString("id")
        val id = post(me, "My activity post")
        Backend.call("/manage_comment", "id", "0", "content", "Well said", "type", "post", "content_id", id, "user_id", bina)
        val mine = launch(UserActivity::class.java)
        // the "All" list asks twice (view created, resumed): both answers before the tab changes
        waitFor { ShadowLog.getLogsForTag("all_user_activity").size >= 2 }
        // Switches the activity screen to its posts filter.
        mine.findViewById<View>(R.id.btnPost).performClick()
        waitRow(mine, "My activity post").findViewById<View>(R.id.comment_container).performClick()
        val c = next(mine, Comment::class.java)
        waitRow(c, "Well said")
        c.findViewById<EditText>(R.id.editComment).setText("Thanks")
        c.findViewById<View>(R.id.btnComment).performClick()
        waitRow(c, "Thanks")
        c.findViewById<View>(R.id.post_like_container).performClick()
        waitFor { c.findViewById<TextView>(R.id.likeCount).text == "1 Applause" }
        waitRow(c, "Thanks").findViewById<View>(R.id.btnAction).performClick()
        pick("Edit")
        c.findViewById<EditText>(R.id.editComment).setText("Thanks a lot")
        c.findViewById<View>(R.id.btnComment).performClick()
        waitRow(c, "Thanks a lot")
        // The edit replaced my comment's text, and the other comment kept its place before it.
        assertEquals(listOf("Well said", "Thanks a lot"), kept("comments").map { it["content"] })
        c.findViewById<EditText>(R.id.editComment).setText("One more") // a new comment after the edit
        c.findViewById<View>(R.id.btnComment).performClick()
        waitRow(c, "One more")
        assertEquals(listOf("Well said", "Thanks a lot", "One more"), kept("comments").map { it["content"] })
        waitRow(c, "Thanks a lot").findViewById<View>(R.id.btnAction).performClick()
        pick("Delete")
        waitFor { row(c.window.decorView, "Thanks a lot") == null }
        // Deleting removes only my edited comment, leaving the other two in order.
        assertEquals(listOf("Well said", "One more"), kept("comments").map { it["content"] })
    }

    /**
     * Runs open on from, which must start ArticleManage, and returns that screen once it has
     * started.
     */
    private fun article(from: Activity, open: (Activity) -> Unit): ArticleManage {
        open(from)
        return next(from, ArticleManage::class.java)
    }

    /**
     * Fills heading and content, then presses button (submit or save) through the single-click
     * guard.
     */
    private fun write(a: ArticleManage, heading: String, content: String, button: Int) {
        a.findViewById<EditText>(R.id.heading).setText(heading)
        a.findViewById<EditText>(R.id.content).setText(content)
        tap(a.findViewById(button))
    }

    /**
     * Opens a new article from the article button at the top of Home.
     */
    private val top: (Activity) -> Unit = { it.findViewById<View>(R.id.btnArticleTop).performClick() }

    @Test
    fun `an article with hashtags and a cover is published, one without heading is not`() {
        val me = signIn().getString("id")
        val a = article(home(), top)
        // An empty heading is refused by an alert before anything is sent.
        write(a, "", "Body", R.id.btnSubmit)
        assertEquals("Heading is required", alert())
        a.findViewById<EditText>(R.id.hashTags).setText("#cloud")
        a.findViewById<View>(R.id.btnImage).performClick()
        photo(a)
        write(a, "Cloud costs", "Save money", R.id.btnSubmit)
        waitRow(next(a, Home::class.java), "Save money")
        val row = feed(me).getJSONObject(0)
        // The feed row is typed as an article and keeps the heading and hashtags as entered.
        assertEquals(listOf("article", "Cloud costs", "#cloud"), listOf("type", "heading", "hash_tags").map { row.getString(it) })
        assertTrue(row.getString("image").contains("/files/"))
    }

    @Test
    fun `an article draft is saved, resumed and published, then edited`() {
        val me = signIn().getString("id")
        // Leaves a post with a picked photo first, so the end of this test can check that the
        // photo does not reach the article.
        leavePhoto()
        var a = article(home(), top)
        write(a, "Half done", "To be continued", R.id.article_save)
        waitFor { ShadowToast.getTextOfLatestToast() == "Article save Successfully" }
        a = article(next(a, Home::class.java), top)
        // A saved draft is not published, so my feed is still empty.
        assertEquals(0, feed(me).length())
        waitFor { a.findViewById<EditText>(R.id.heading).text.toString() == "Half done" }
        // answers returns a counter of backend answers to /saved_article, here the draft loads.
        val drafts = answers("/saved_article")
        val turned = Robolectric.buildActivity(ArticleManage::class.java, a.intent).setup()
        waitFor { turned.get().findViewById<EditText>(R.id.heading).text.toString() == "Half done" }
        turned.get().findViewById<EditText>(R.id.heading).setText("Almost done")
        a = turned.recreate().get() // as on turning the device, with the new heading kept
        waitFor { drafts() == 2 }
        assertEquals("Almost done", a.findViewById<EditText>(R.id.heading).text.toString())
        tap(a.findViewById(R.id.btnSubmit))
        val home = next(a, Home::class.java)
        // The published article is edited from its row's menu, where it is found by its content.
        a = article(home) { menu(home, "To be continued", "Edit") }
        write(a, "Fully done", "To be continued", R.id.btnSubmit)
        waitRow(next(a, Home::class.java), "Fully done")
        assertEquals(1, feed(me).length())
        assertEquals("", feed(me).getJSONObject(0).optString("image"))
    }

    @Test
    fun `a page article opens full screen`() {
        val bina = user("Bina", "bina@example.com")
        signIn()
        // Eight copies of the sentence give a content long enough for the card to offer its
        // see-more link.
        val long = "A long story from the page. ".repeat(8)
        Backend.call("/manage_article", "id", "0", "user_id", bina, "heading", "Page story", "content", long, "is_published", "1",
            "user_type", "page", "user_table_pk", "1")
        val page = launch(PageHome::class.java, "page_id" to "1")
        waitRow(page, "Page story").findViewById<View>(R.id.see_more_article).performClick()
        val view = next(page, PostArticleView::class.java)
        // The full-screen view shows the whole heading and content, not a shortened card.
        assertTrue(listOf("Page story", long) == listOf(R.id.articletTitle, R.id.content).map { view.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun `a poll is created with its options and validity, not without a validity`() {
        val me = signIn().getString("id")
        val home = home()
        home.findViewById<View>(R.id.btnPoll).performClick()
        val poll = next(home, PollCreate::class.java)
        listOf(R.id.poll_ques to "Lunch?", R.id.option1 to "Pizza", R.id.option2 to "Salad").forEach { (id, t) -> poll.findViewById<EditText>(id).setText(t) }
        poll.findViewById<View>(R.id.btnPost).performClick()
        // Question and two options without a chosen validity are refused.
        assertEquals("Day is required", alert())
        poll.findViewById<Spinner>(R.id.poll_time).setSelection(2)
        poll.findViewById<View>(R.id.btnPost).performClick()
        waitRow(next(poll, Home::class.java), "Salad")
        val row = feed(me).getJSONObject(0)
        assertEquals(listOf("poll", "Lunch?", "3", "2"), listOf(row.getString("type"), row.getString("heading"), row.getString("validity"),
            row.getJSONArray("pollOption").length().toString()))
    }

    @Test
    fun `a vote in a poll shows the results`() {
        val bina = user("Bina", "bina@example.com")
        signIn()
        // The options are sent as bracketed items written one after another, giving two options.
        Backend.call("/poll/manage_poll", "id", "0", "user_id", bina, "question", "Tea or coffee?", "aOptions", "[\"Tea\"][\"Coffee\"]", "validity", "1")
        val home = home()
        waitRow(home, "Tea").findViewById<View>(R.id.poll_option).performClick()
        waitFor { "100%" in texts(waitRow(home, "Tea")) }
        assertTrue("0%" in texts(waitRow(home, "Coffee")))
    }
}
