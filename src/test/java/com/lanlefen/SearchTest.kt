/*
 * Tests search from the home toolbar and from a freshly launched search screen, over people,
 * posts, events and jobs. Each test creates its data through the backend before signing in, then
 * reads results by scanning the visible lists on screen. Search results are matched by their
 * texts, and opening a result is checked through the extras of the screen it starts.
 */
package com.lanlefen

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.lanlefen.ui.home.Home
import com.lanlefen.ui.job.JobSearchApply
import com.lanlefen.ui.profile.Profile
import com.lanlefen.ui.search.Search
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Search from the home toolbar, by everything or by people, content, events and jobs. */
@Config(qualifiers = "h5000dp")
class SearchTest : AppTest() {
    /**
     * The very tall screen lets the lists lay out all result rows, which row() needs because it
     * only scans children already attached.
     */
    @Test
    fun `search everything from home, then each kind, and open people, authors and jobs`() {
        val ben = user("Ben", "Cloudnine")
        Backend.call("/post/manage_post", "id", "0", "user_id", ben, "content", "Cloud migration tips", "user_type", "user", "user_table_pk", ben)
        Backend.call("/event/create_event", "id", "0", "user_id", ben, "title", "Cloud Summit", "venue", "Pune", "details", "All about it")
        val job = JSONObject(Backend.call("/job/manage_job", "id", "0", "user_id", ben, "title", "Cloud Engineer", "company_name", "Acme",
            "location", "Pune", "job_type", "Full time")).getJSONObject("data").getString("id")
        signIn()
        val home = launch(Home::class.java)
        home.findViewById<SearchView>(R.id.searchView).setQuery("cloud", true)
        val search = next(home, Search::class.java)
        waitFor { texts(search).containsAll(listOf("Ben", "Cloud migration tips", "Cloud Summit")) }
        // Jobs are not part of the all-results search and appear only under the jobs filter.
        assertTrue("Cloud Engineer" !in texts(search))

        search.findViewById<View>(R.id.btnNetwork).performClick()
        // The people filter shows Ben and hides the event.
        waitFor { "Ben" in texts(search) && "Cloud Summit" !in texts(search) }
        row(search, "Ben").performClick()
        assertEquals(ben, next(search, Profile::class.java).intent.getStringExtra("userId"))

        search.findViewById<View>(R.id.btnContent).performClick()
        // Tapping the post's author area opens the author's profile, not the post.
        row(search, "Cloud migration tips").findViewById<View>(R.id.layout8).performClick()
        assertEquals(ben, next(search, Profile::class.java).intent.getStringExtra("userId"))

        search.findViewById<View>(R.id.btnEvent).performClick()
        waitFor { texts(search).containsAll(listOf("Cloud Summit", "Pune", "All about it")) && "Cloud migration tips" !in texts(search) }

        search.findViewById<View>(R.id.btnJob).performClick()
        row(search, "Cloud Engineer").performClick()
        assertEquals(job, next(search, JobSearchApply::class.java).intent.getStringExtra("job_id"))
        // Switching back to all hides the job again.
        search.findViewById<View>(R.id.btnAll).performClick()
        waitFor { "Cloud Summit" in texts(search) && "Cloud Engineer" !in texts(search) }
    }

    @Test
    fun `a new search screen searches everything again after a search by jobs`() {
        user("Ben", "Cloudnine")
        signIn()
        // The jobs filter is chosen on one search screen, and a second screen is then launched
        // with the same query.
        launch(Search::class.java, "query" to "cloud").findViewById<View>(R.id.btnJob).performClick()
        val search = launch(Search::class.java, "query" to "cloud")
        // Ben, a person and not a job, shows on the new screen, so the filter did not carry over.
        waitFor { "Ben" in texts(search) }
    }

    /**
     * Signs up and logs in a user with an email built from the lowercased first name, and returns
     * their id from the login answer.
     */
    private fun user(first: String, company: String): String {
        val email = "${first.lowercase()}@example.com"
        Backend.call("/user/signup", "username", email, "email", email, "first_name", first, "last_name", "Host",
            "company_name", company, "designation", "CEO")
        return JSONObject(Backend.call("/user/login", "username", email)).getJSONObject("data")
            .getJSONObject("user_details").getString("id")
    }

    /**
     * Looks through every visible list in the window, child by child, for the first attached row
     * whose texts include text, retrying until one appears.
     */
    private fun row(a: Activity, text: String): View {
        var r: View? = null
        waitFor(what = "row $text") {
            // r is set inside the wait so the row found on the passing attempt is the one
            // returned.
            r = all(a.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }
                .flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }.firstOrNull { text in texts(it) }
            r != null
        }
        return r!!
    }
}
