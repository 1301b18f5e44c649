/*
 * Robolectric tests that drive the job screens end to end: the Jobs tab, search, the filter, a
 * job's page, applying, saving, withdrawing, messaging, reporting, sharing, posting and editing
 * jobs under Hire, and moving applicants between stages. Each test seeds data directly through
 * Backend.call, opens a screen with launch or by clicking, follows the screen each click starts
 * with next, and polls with waitFor until the UI shows the expected text. It then checks what the
 * screen sent or stored through Backend.sent, rows or further Backend.call queries. The private
 * helpers build users and jobs, find and click views by their shown text, and answer dialogs,
 * pickers and popup menus.
 */
package com.lanlefen

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanlefen.ui.common.InviteConnections
import com.lanlefen.ui.home.Home
import com.lanlefen.ui.job.FrgHire
import com.lanlefen.ui.job.JobApply
import com.lanlefen.ui.job.JobFilter
import com.lanlefen.ui.job.JobPreference
import com.lanlefen.ui.job.JobSearch
import com.lanlefen.ui.job.JobSearchApply
import com.lanlefen.ui.job.JobView
import com.lanlefen.ui.job.Jobs
import com.lanlefen.ui.job.create.JobCreate
import com.lanlefen.ui.job.create.JobCreateFirst
import com.lanlefen.ui.job.create.JobCreateSecond
import com.lanlefen.ui.profile.Fragment.FrgAbout
import com.lanlefen.ui.profile.Fragment.FrgMessage
import com.lanlefen.ui.profile.Profile
import com.lanlefen.ui.profile.ResumeView
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast


// A tall screen lays out every view of the app's long single-column layouts (lists at the bottom included).
@Config(qualifiers = "h3000dp")
class JobsTest : AppTest() {
    /**
     * Signs a user up with the given first name, using the email as both username and email, then
     * logs in to read back the id. Every seeded user has the last name "Sen", which is why
     * applicant cards are matched as full names such as "Nina Sen".
     */
    private fun user(first: String, email: String): String {
        Backend.call("/user/signup", "username", email, "email", email, "first_name", first, "last_name", "Sen",
            "company_name", "Beta", "designation", "CTO")
        // The id sits at data.user_details.id in the login answer; a missing key makes
        // getJSONObject or getString throw, failing the test at setup.
        return JSONObject(Backend.call("/user/login", "username", email)).getJSONObject("data")
            .getJSONObject("user_details").getString("id")
    }

    /**
     * Posts a new job (id "0") with fixed defaults: Pune, Full Time, 50 to 70 lpa, 10 to 15 years,
     * industry and function "1", MBA. The pairs in kv come after the defaults, so a test overrides
     * a field such as location or job_status by naming it again. Tests below rely on these
     * defaults, for instance when checking that an edit keeps "70", "15" and "MBA". Returns the
     * new job's id from data.id.
     */
    private fun job(owner: String, title: String, vararg kv: String): String = JSONObject(Backend.call("/job/manage_job",
        "id", "0", "title", title, "company_name", "Beta", "location", "Pune", "job_type", "Full Time", "min_salary", "50",
        "max_salary", "70", "min_experience", "10", "max_experience", "15", "aIndustry", "[\"1\"]", "aFunction", "[\"1\"]",
        "education", "MBA", "skills", "Go", "job_description", "Lead the team", "hired_by", "In-House", "user_id", owner,
        "job_status", "", *kv)).getJSONObject("data").getString("id")

    /**
     * Parses a list answer whose data field holds a JSON array as a string, so callers can count
     * rows with length().
     */
    private fun rows(path: String, vararg kv: String) = JSONArray(JSONObject(Backend.call(path, *kv)).getString("data"))

    /**
     * Depth-first search over the view tree for a shown TextView whose whole text equals text.
     * Children are searched in index order and the first match wins. Hidden views and partial
     * matches are skipped.
     */
    private fun find(root: View, text: String): View? = when {
        root is TextView && root.isShown && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { find(root.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Clicks the shown view with [text] (or its nearest clickable parent). */
    private fun click(root: View, text: String) {
        var v = find(root, text) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        // Climbs to the nearest clickable ancestor, so a label inside a row or button triggers the
        // row's own listener. If no ancestor is clickable, the climb stops at the top view and
        // that view is clicked.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
    }

    private fun list(a: Activity, id: Int): RecyclerView = a.findViewById(id)

    /** Waits for row [i] of the list and clicks it. */
    private fun clickRow(rv: RecyclerView, i: Int = 0) {
        // childCount counts rows that are laid out, not adapter items. Waiting on it ensures
        // getChildAt(i) returns a real row view.
        waitFor(what = "row $i") { rv.childCount > i }
        rv.getChildAt(i).performClick()
    }

    private fun Activity.v(id: Int): View = findViewById(id)

    /** A click a second after the last, as a person taps (some buttons drop a second click within a second). */
    private fun tap(v: View) {
        // Moves the main looper clock forward one second before clicking, so a button that drops a
        // second click within a second still accepts this one.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        v.performClick()
    }

    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    /**
     * The most recent dialog shown anywhere, which is the one the last click opened as long as no
     * other dialog appeared since.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Reaches Jobs through Home's bottom navigation, not by launching it directly, so the tab's
     * own navigation path is exercised.
     */
    private fun openJobs(): Jobs {
        val home = launch(Home::class.java)
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_job
        return next(home, Jobs::class.java)
    }

    @Test
    fun `the Jobs tab lists recommended, applied and saved jobs with their totals`() {
        // signIn returns the signed-in user's JSON; its id is the candidate id used in the status
        // calls.
        val me = signIn().getString("id")
        val boss = user("Ravi", "ravi@example.com")
        // Thirteen jobs in all. The recommended total expected below, 12, is one fewer, with CFO
        // applied to and COO saved.
        job(boss, "CTO"); val b = job(boss, "CFO"); val c = job(boss, "COO")
        (1..10).forEach { job(boss, "Job $it") }
        // Marks CFO as applied and COO as saved for the signed-in candidate, so the Applied and
        // Saved sections each show a count of 1.
        Backend.call("/job/manage_job_status", "job_id", b, "cand_id", me, "status", "applied", "user_id", boss)
        Backend.call("/job/manage_job_status", "job_id", c, "cand_id", me, "status", "saved", "user_id", boss)
        val jobs = openJobs()
        waitFor { texts(jobs).containsAll(listOf("Recommended Jobs (12)", "Applied (1)", "Saved (1)", "CFO")) }
    }

    @Test
    fun `with no application the Jobs tab says so`() {
        signIn()
        val jobs = openJobs()
        waitFor { "You've not applied to any job yet." in texts(jobs) }
    }

    @Test
    fun `scrolling to the end of the recommended or saved jobs loads the next page`() {
        val me = signIn().getString("id")
        val boss = user("Ravi", "ravi@example.com")
        (1..11).forEach { Backend.call("/job/manage_job_status", "job_id", job(boss, "Job $it"), "cand_id", me, "status", "saved") }
        val jobs = launch(Jobs::class.java)
        for (id in listOf(R.id.recyclerView1, R.id.recyclerViewSave)) {
            val rv = list(jobs, id)
            // The first page fills 10 items. Scrolling to position 9, the last of them, must load
            // the eleventh, so the count goes from 10 to 11 in each list.
            waitFor { rv.adapter?.itemCount == 10 }
            rv.scrollToPosition(9)
            waitFor { rv.adapter?.itemCount == 11 }
        }
    }

    @Test
    fun `a keyword search lists matching jobs, or says none was found`() {
        signIn()
        job(user("Ravi", "ravi@example.com"), "Chief Architect")
        val jobs = launch(Jobs::class.java)
        jobs.v(R.id.search_icon).performClick()
        // setQuery with submit true fires the search as a user pressing enter would, which starts
        // JobSearch.
        jobs.findViewById<SearchView>(R.id.searchViewJob).setQuery("architect", true)
        val search = next(jobs, JobSearch::class.java)
        waitFor { texts(search).contains("Chief Architect") }
        // A second JobSearch is launched directly with the query extra to check the empty-result
        // text without going through the search box.
        val none = launch(JobSearch::class.java, "query" to "baker")
        waitFor { texts(none).contains("No search result found") }
    }

    @Test
    fun `the filter sends salary, experience, location and industry and Jobs shows what fits`() {
        signIn()
        val boss = user("Ravi", "ravi@example.com")
        // Three jobs for the filter: CTO with the defaults, Head of Sales in Delhi at 100 to 150
        // lpa, and Bank CFO in industry "2" with 20 to 25 years.
        job(boss, "CTO"); job(boss, "Head of Sales", "location", "Delhi", "min_salary", "100", "max_salary", "150")
        job(boss, "Bank CFO", "aIndustry", "[\"2\"]", "min_experience", "20", "max_experience", "25")
        val jobs = launch(Jobs::class.java)
        jobs.v(R.id.filterClick).performClick()
        val first = next(jobs, JobFilter::class.java)
        first.v(R.id.btnApply).performClick()
        // Applying with nothing set is refused with a dialog. Typing only a location is then
        // enough to apply.
        waitFor { dialogText().contains("Select at least 1 filter") }
        type(first, R.id.location, "Pune")
        first.v(R.id.btnApply).performClick()
        next(first, Jobs::class.java)
        assertEquals("" to "", Backend.sent("/job/filter_job").run { get("min_salary") to get("max_salary") }) // none chosen
        jobs.v(R.id.filterClick).performClick()
        val filter = next(jobs, JobFilter::class.java)
        // Spinner index 1 of min_salary is 50 lpa; the activity records index "1" as
        // selectedMinSalary.
        spin(filter.window.decorView, R.id.min_salary, 1) // 50 lpa
        waitFor { filter.selectedMinSalary == "1" }
        spin(filter.window.decorView, R.id.max_one_salary, 3) // 80 lpa
        type(filter, R.id.location, "Pune")
        waitFor { filter.jobMaxSalary == "80 lpa" }
        // Runs an extra setup step, applies the filter and returns the Jobs screen it starts. The
        // same filter activity is reused, so later calls keep the earlier choices.
        val shown = { apply: () -> Unit -> apply(); filter.v(R.id.btnApply).performClick(); next(filter, Jobs::class.java) }
        val fits = shown {}
        // Worked example: 50 to 80 lpa in Pune keeps CTO (50 to 70, Pune) and Bank CFO (Pune).
        // Head of Sales drops out because it is in Delhi and pays 100 to 150. filterCount reads
        // "2", matching the two rows.
        waitFor { list(fits, R.id.recyclerView1).adapter?.itemCount == 2 } // CTO and Bank CFO, in Pune
        assertEquals("2", fits.findViewById<TextView>(R.id.filterCount).text.toString())
        // Picking Banking narrows the list to Bank CFO, the only job in industry "2".
        val banking = shown { pick(filter.v(R.id.industry), "Banking") }
        waitFor { list(banking, R.id.recyclerView1).adapter?.itemCount == 1 && texts(banking).contains("Bank CFO") }
        spin(filter.window.decorView, R.id.expe_min, 1) // 10 Years
        waitFor { filter.selectedMinexp == "1" }
        spin(filter.window.decorView, R.id.expe_max_one, 5) // 15 Years
        waitFor { filter.jobExpMax == "15 Years" }
        // Adding 10 to 15 years on top of Banking leaves nothing, because Bank CFO asks for 20 to
        // 25 years.
        waitFor { texts(shown {}).contains("No result Found.") }
        val again = Robolectric.buildActivity(JobFilter::class.java).setup() // reopened: the saved filter is shown and sent again
        again.get().v(R.id.btnApply).performClick()
        next(again.get(), Jobs::class.java)
        // The reopened filter resends the stored choices: salary 50 to 80, experience 10 to 15 and
        // industry id "2", the id that Banking maps to.
        assertEquals(listOf("50", "80", "10", "15", "2"), Backend.sent("/job/filter_job")
            .run { listOf(get("min_salary"), get("max_salary"), get("min_experience"), get("max_experience"), get("industry_id")) })
        again.recreate() // as on turning the device: the restored spinners report their selections with no row view
    }

    /**
     * Texts of the latest dialog, or an empty list when no dialog has been shown, so waitFor can
     * poll it before any dialog appears.
     */
    private fun dialogText(): List<String> = ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) } ?: emptyList()

    @Test
    fun `a job card opens the job with its details and similar jobs`() {
        signIn()
        val boss = user("Ravi", "ravi@example.com")
        job(boss, "CFO"); job(boss, "CTO")
        val jobs = launch(Jobs::class.java)
        // Row 0 is CTO. The recommended list shows the latest posting first here, and the
        // assertions below confirm it by title.
        clickRow(list(jobs, R.id.recyclerView1))
        val page = next(jobs, JobSearchApply::class.java)
        waitFor { texts(page).containsAll(listOf("CTO", "Beta", "Software", "Engineering", "Min- 50 lpa")) }
        waitFor { texts(list(page, R.id.recyclerView1)).contains("CFO") }
        // The similar-jobs list on the page holds the other job (CFO) but not the job being
        // viewed.
        assert(!texts(list(page, R.id.recyclerView1)).contains("CTO"))
    }

    /** Opens the first recommended job from the Jobs tab. */
    private fun openJob(jobs: Jobs, row: RecyclerView = list(jobs, R.id.recyclerView1)): JobSearchApply {
        clickRow(row)
        // Waits until the job title is filled in, so the page's detail call has answered before
        // the caller clicks its buttons.
        return next(jobs, JobSearchApply::class.java).also { p -> waitFor { p.findViewById<TextView>(R.id.job_title).text.isNotEmpty() } }
    }

    /** Picks a file for the screen's file browser, as the system picker answers. */
    private fun attach(a: Activity) {
        a.v(R.id.btnFileBrowse).performClick()
        // A real temp file with a PDF header, so the screen can open and read the picked Uri.
        val f = File.createTempFile("resume", ".pdf").apply { writeText("%PDF-1.4 cv") }
        // Answers the picker the screen just started with RESULT_OK and the file Uri, as the
        // system would deliver it.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(f)))
    }

    /** Picks [name] in the list dialog that a click on [field] opens, then confirms when the dialog has a select button. */
    private fun pick(field: View, name: String) {
        field.performClick()
        val d = dialog()
        // The dialog's list may fill in after it opens, so this waits for the named entry to show
        // before clicking it.
        waitFor(what = name) { find(d.window!!.decorView, name) != null }
        click(d.window!!.decorView, name)
        // Only multi-select dialogs have btnSelect; findViewById returns null otherwise and the
        // safe call skips the confirm.
        d.findViewById<View>(R.id.btnSelect)?.performClick()
    }

    @Test
    fun `a job is saved from its page and removed from the saved list`() {
        val me = signIn().getString("id")
        job(user("Ravi", "ravi@example.com"), "CTO")
        val page = openJob(launch(Jobs::class.java))
        page.v(R.id.btnSave).performClick()
        val jobs = next(page, Jobs::class.java)
        // Saving closes the page back to Jobs with a toast. The saved row exists in
        // job_list_by_status for this candidate.
        assertEquals("Job Saved Successfully.", ShadowToast.getTextOfLatestToast())
        assertEquals(1, rows("/job/job_list_by_status", "cand_id", me).length())
        // Opens the saved job from the Saved list, not from recommendations, so the page offers
        // Remove.
        val saved = openJob(jobs, list(jobs, R.id.recyclerViewSave))
        saved.v(R.id.btnRemove).performClick()
        next(saved, Jobs::class.java)
        assertEquals(0, rows("/job/job_list_by_status", "cand_id", me).length())
    }

    @Test
    fun `the first apply asks for job preferences and resume, then goes on to the application`() {
        val me = signIn().getString("id")
        job(user("Ravi", "ravi@example.com"), "CTO")
        val page = openJob(launch(Jobs::class.java))
        // jobPre is "false" when the user has no job preference yet; Apply then goes to
        // JobPreference first.
        waitFor { page.jobPre == "false" }
        page.v(R.id.btnApply).performClick()
        val pref = next(page, JobPreference::class.java)
        type(pref, R.id.mobile, "9876543210")
        type(pref, R.id.job_last_salary, "60")
        pick(pref.findViewById(R.id.industry), "Software")
        pick(pref.findViewById(R.id.function), "Finance")
        type(pref, R.id.location, "Pune")
        pref.v(R.id.rdbYes).performClick()
        pref.v(R.id.btnApply).performClick()
        // The first submit is refused until a resume is attached; the second submit goes on to
        // JobApply.
        waitFor { dialogText().contains("Please Attach resume") }
        attach(pref)
        pref.v(R.id.btnApply).performClick()
        next(pref, JobApply::class.java)
        val saved = JSONObject(Backend.call("/user/user_profile_about", "user_id", me)).getJSONObject("data").getJSONObject("jobPreference")
        // The stored preference holds the typed salary and location, open_to_relocate "1" from the
        // Yes radio button, and the picked industry name.
        assertEquals(listOf("60", "Pune", "1", "Software"), listOf(saved.getString("salary_drawn"), saved.getString("preferred_location"),
            saved.getString("open_to_relocate"), saved.getJSONArray("preferred_industry").getString(0)))
    }

    @Test
    fun `my job preferences are updated from the About tab of my profile`() {
        val me = signIn().getString("id")
        // Seeds a full preference with industry "1" and function "2". The expected names Software
        // and Finance below are how these ids come back from user_profile_about.
        Backend.call("/job/manage_job_preference", "id", "0", "user_id", me, "email", "asha@example.com", "mobile", "9876543210",
            "salary_drawn", "60", "preferred_industry", "[\"1\"]", "preferred_function", "[\"2\"]", "preferred_location", "Pune",
            "open_to_relocate", "1", "jd_file", "cv.pdf")
        val profile = launch(Profile::class.java)
        val about = profile.supportFragmentManager.fragments.first { it is FrgAbout }.requireView()
        waitFor { texts(about).contains("Pune") }
        // additional_layout1 on the About tab opens the preference editor; only the salary is
        // changed, and the other fields keep their seeded values.
        about.findViewById<View>(R.id.additional_layout1).performClick()
        val pref = next(profile, JobPreference::class.java)
        type(pref, R.id.job_last_salary, "75")
        pref.v(R.id.btnApply).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Preference Updated Successfully." }
        val saved = JSONObject(Backend.call("/user/user_profile_about", "user_id", me)).getJSONObject("data").getJSONObject("jobPreference")
        assertEquals(listOf("75", "Software", "Finance", "1"), listOf(saved.getString("salary_drawn"),
            saved.getJSONArray("preferred_industry").getString(0), saved.getJSONArray("preferred_function").getString(0), saved.getString("open_to_relocate")))
    }

    @Test
    fun `an application sends contact, note and resume to the recruiter`() {
        val me = signIn().getString("id")
        val boss = user("Ravi", "ravi@example.com")
        val id = job(boss, "CTO")
        // A preference with only a salary is enough for jobPre to be "true", so Apply skips the
        // preference step.
        Backend.call("/job/manage_job_preference", "id", "0", "user_id", me, "salary_drawn", "60")
        val page = openJob(launch(Jobs::class.java))
        waitFor { page.jobPre == "true" }
        page.v(R.id.btnApply).performClick()
        val apply = next(page, JobApply::class.java)
        type(apply, R.id.mobile, "9876543210")
        type(apply, R.id.message, "Ten years leading teams")
        attach(apply)
        // tap, not performClick, because the apply button drops a second click within a second.
        tap(apply.v(R.id.btnApply))
        next(apply, Jobs::class.java)
        assertEquals("Job application submitted Successfully.", ShadowToast.getTextOfLatestToast())
        val cand = JSONObject(Backend.call("/job/candidate_profile", "job_id", id, "cand_id", me)).getJSONObject("data")
        assertEquals("Ten years leading teams", cand.getString("message"))
        assert(cand.getString("resume").isNotEmpty())
        // A second application to the same job from a fresh JobApply is refused with a toast, and
        // the screen stays open.
        val twice = launch(JobApply::class.java, "job_id" to id, "user_table_pk" to boss)
        type(twice, R.id.mobile, "9876543210")
        type(twice, R.id.message, "Still keen")
        attach(twice)
        tap(twice.v(R.id.btnApply))
        waitFor(what = "the refusal") { ShadowToast.getTextOfLatestToast() == "Application could not be submitted. Please try again." }
        assertFalse(twice.isFinishing)
    }

    @Test
    fun `an application needs a note without rude words and a resume`() {
        signIn()
        val id = job(user("Ravi", "ravi@example.com"), "CTO")
        // user_table_pk "0" is enough here, because every submit is refused before anything is
        // sent.
        val apply = launch(JobApply::class.java, "job_id" to id, "user_table_pk" to "0")
        type(apply, R.id.mobile, "9876543210")
        tap(apply.v(R.id.btnApply))
        // The three checks run in order: missing note, then missing resume, then a note with a
        // disallowed word. Each submit fixes the previous problem. Texts are compared exactly,
        // leading space included.
        waitFor { dialogText().contains(" Detail is required") }
        type(apply, R.id.message, "a badword here")
        tap(apply.v(R.id.btnApply))
        waitFor { dialogText().contains("Please Attach resume") }
        attach(apply)
        tap(apply.v(R.id.btnApply))
        waitFor { ShadowToast.getTextOfLatestToast() == "We found some wrong Word" }
        // No application was stored, since the applied list for the job is empty.
        assertEquals(0, rows("/job/candidate_list", "job_id", id, "status", "applied").length())
    }

    @Test
    fun `an applied job can be withdrawn from its page, a shared one not applied to cannot`() {
        val me = signIn().getString("id")
        val boss = user("Ravi", "ravi@example.com")
        val cto = job(boss, "CTO")
        // Opened as a shared job the user never applied to. Withdrawing is refused: the progress
        // bar hides and the page stays open.
        val shared = launch(JobSearchApply::class.java, "job_id" to cto, "isSaved" to "0", "user_table_pk" to boss, "page" to "JobNotification")
        waitFor { shared.findViewById<TextView>(R.id.job_title).text.isNotEmpty() }
        shared.v(R.id.btnWithdrawn).performClick()
        waitFor(what = "the refusal") { !shared.v(R.id.progressBar).isShown }
        assertFalse(shared.isFinishing)
        Backend.call("/job/manage_job_status", "job_id", cto, "cand_id", me, "status", "applied", "user_id", boss)
        val jobs = launch(Jobs::class.java)
        // recyclerView2 is the Applied list, so this page belongs to a job already applied to and
        // withdrawing succeeds.
        val page = openJob(jobs, list(jobs, R.id.recyclerView2))
        page.v(R.id.btnWithdrawn).performClick()
        next(page, Jobs::class.java)
        assertEquals("Job withdrawn successfully.", ShadowToast.getTextOfLatestToast())
        assertEquals(0, rows("/job/applied_job_list", "cand_id", me).length())
    }

    @Test
    fun `the recruiter gets a message from the applied job's page, also when the page already shows messages`() {
        val me = signIn().getString("id")
        val boss = user("Ravi", "ravi@example.com")
        val id = job(boss, "CTO")
        Backend.call("/job/manage_job_status", "job_id", id, "cand_id", me, "status", "applied", "user_id", boss)
        val jobs = launch(Jobs::class.java)
        val page = openJob(jobs, list(jobs, R.id.recyclerView2))
        page.findViewById<EditText>(R.id.message).setText("When can we talk?")
        page.v(R.id.messageSend).performClick()
        waitFor { texts(list(page, R.id.recyclerViewMessage)).containsAll(listOf("You", "When can we talk?")) }
        // The message list between the recruiter and the candidate for this job now holds the one
        // message sent.
        assertEquals(1, rows("/job/message_list", "job_id", id, "from_user_id", boss, "to_user_id", me).length())
        page.finish()
        // A reply from the recruiter, sent after the first page closed, so the reopened page loads
        // a conversation that already has messages.
        Backend.call("/job/send_message", "job_id", id, "from_user_id", boss, "to_user_id", me, "message", "Monday at ten")
        val again = openJob(jobs, list(jobs, R.id.recyclerView2))
        waitFor { texts(list(again, R.id.recyclerViewMessage)).contains("Monday at ten") }
        // Looks up the message box inside message_layout; single() fails unless exactly one
        // EditText is there.
        all(again.v(R.id.message_layout)).filterIsInstance<EditText>().single().setText("Thanks, I will plan for that")
        again.v(R.id.messageSend).performClick()
        waitFor { texts(list(again, R.id.recyclerViewMessage)).contains("Thanks, I will plan for that") }
        val sent = rows("/job/message_list", "job_id", id, "from_user_id", boss, "to_user_id", me)
        // Three messages: the candidate's two and the recruiter's reply. Their ids are read from
        // sent below to match the delete calls.
        assertEquals(3, sent.length())
        // both of mine deleted, the second before the screen has taken the first one's answer
        val chat = list(again, R.id.recyclerViewMessage)
        // Deletes each of the candidate's messages through its row's delete icon and the confirm
        // dialog's positive button.
        for (text in listOf("When can we talk?", "Thanks, I will plan for that")) {
            (0 until chat.childCount).map { chat.getChildAt(it) }.first { text in texts(it) }.findViewById<View>(R.id.message_delete).performClick()
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            // The id of the stored message with this text, so the loop can tell when its delete
            // call has gone out.
            val messageId = (0 until sent.length()).map { sent.getJSONObject(it) }.first { it.getString("message") == text }.getString("id")
            val end = System.currentTimeMillis() + 8000
            // Polls every 10 ms, for up to 8 seconds, until the last delete sent carries this
            // message's id. On timeout the loop simply moves on, and the waitFor below then fails
            // if the row is still shown.
            while (Backend.sent("/job/delete_message")["id"] != messageId && System.currentTimeMillis() < end) Thread.sleep(10)
        }
        waitFor(what = "both deleted") { texts(chat).none { it == "When can we talk?" || it == "Thanks, I will plan for that" } }
        // The recruiter's reply must survive both deletes.
        assertTrue("Monday at ten" in texts(chat))
    }

    @Test
    fun `a job is reported from the page menu`() {
        signIn()
        job(user("Ravi", "ravi@example.com"), "CTO")
        val page = openJob(openJobs())
        page.v(R.id.btn_action).performClick()
        // The action button opens a popup menu, which lives in its own window, so menuItem
        // searches every window.
        menuItem("Report")
        val d = dialog()
        d.findViewById<View>(R.id.btn_report).performClick()
        // An empty report is refused; once text is entered the report goes through and a toast
        // confirms it.
        waitFor { dialogText().contains("Report is Required") }
        d.findViewById<EditText>(R.id.message_job).setText("Fake company")
        d.findViewById<View>(R.id.btn_report).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "your report sent successfully to our support team." }
    }

    /** Clicks [title] in the popup menu on screen. */
    private fun menuItem(title: String) {
        // Reads the private mViews list of WindowManagerGlobal by reflection to get the root view
        // of every open window, popup windows included.
        @Suppress("UNCHECKED_CAST")
        val roots = android.view.WindowManagerGlobal::class.java.getDeclaredField("mViews")
            .apply { isAccessible = true }.get(android.view.WindowManagerGlobal.getInstance()) as List<View>
        waitFor { roots.any { find(it, title) != null } }
        // Climbs from the matched title to the row that is a direct child of the menu's
        // AbsListView.
        var v: View = roots.firstNotNullOf { find(it, title) }
        while (v.parent !is android.widget.AbsListView) v = v.parent as View
        val lv = v.parent as android.widget.AbsListView
        // performItemClick with the row's child index as its position runs the menu's item
        // listener as a tap would.
        lv.performItemClick(v, lv.indexOfChild(v), 0)
    }

    @Test
    fun `a job is shared with a connection or outside the app`() {
        val me = signIn().getString("id")
        val boss = user("Ravi", "ravi@example.com")
        val friend = user("Mira", "mira@example.com")
        // Sends a connection request from the friend and accepts it, so the friend shows in
        // InviteConnections.
        Backend.call("/network/request", "from_user_id", friend, "to_user_id", me)
        Backend.call("/network/request_accept", "from_user_id", me, "to_user_id", friend)
        job(boss, "CTO")
        val page = openJob(launch(Jobs::class.java))
        page.v(R.id.btnShare).performClick()
        dialog().findViewById<View>(R.id.outSideUser).performClick()
        // Sharing outside the app starts the system chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(page).nextStartedActivity.action)
        page.v(R.id.btnShare).performClick()
        dialog().findViewById<View>(R.id.insideUser).performClick()
        val invite = next(page, InviteConnections::class.java)
        clickRow(list(invite, R.id.recyclerView))
        invite.v(R.id.btnInvite).performClick()
        waitFor { invite.isFinishing }
        // The friend's first notification is of type job_share after the invite is sent.
        assertEquals("job_share", rows("/notification/notification_list", "user_id", friend, "start_item", "0", "item_count", "10")
            .getJSONObject(0).getString("type"))
    }

    /** The Jobs screen on its "Hire" tab, as the tab click shows it. */
    private fun hire(): Pair<Jobs, View> {
        val jobs = launch(Jobs::class.java)
        click(jobs.window.decorView, "Hire")
        // first throws if no FrgHire fragment is attached, failing the test when the Hire tab does
        // not appear.
        return jobs to jobs.supportFragmentManager.fragments.first { it is FrgHire }.requireView()
    }

    /**
     * setSelection fires the spinner's listener, which the tests then observe through the screen's
     * fields.
     */
    private fun spin(root: View, id: Int, i: Int) = root.findViewById<Spinner>(id).setSelection(i)

    @Test
    fun `a job is posted in two steps and listed as open under Hire`() {
        val me = signIn().getString("id")
        val (jobs, tab) = hire()
        tab.findViewById<View>(R.id.btnCreate).performClick()
        val create = next(jobs, JobCreate::class.java)
        // The first step is the first fragment attached to JobCreate; its fields record the
        // spinner choices.
        val first = create.supportFragmentManager.fragments.first() as JobCreateFirst
        type(create, R.id.job_title, "VP Engineering")
        type(create, R.id.company_name, "Acme")
        pick(create.findViewById(R.id.industry), "Banking")
        pick(create.findViewById(R.id.function_name), "Sales")
        spin(first.requireView(), R.id.min_salary, 2) // 60 lpa
        waitFor { first.selectedMinSalary == "2" }
        // Index 2 of max_two_salary is 80 lpa, the choices offered after a min of 60 lpa.
        spin(first.requireView(), R.id.max_two_salary, 2) // 80 lpa
        type(create, R.id.job_location, "Mumbai")
        spin(first.requireView(), R.id.job_type, 1)
        spin(first.requireView(), R.id.expe_min, 1) // 10 Years
        waitFor { first.selectedMinexp == "1" }
        spin(first.requireView(), R.id.expe_max_one, 5) // 15 Years
        waitFor { first.jobMaxSalary == "80 lpa" && first.jobExpMax == "15 Years" }
        spin(first.requireView(), R.id.min_salary, 3) // then back: the max still shown for 60 lpa is the one posted
        spin(first.requireView(), R.id.expe_min, 2) // and the same for 10 Years
        // Changing the minimum resets the stored maximum to "Max". Selecting the old minimum again
        // must restore the maximum that is then posted.
        waitFor { first.jobMaxSalary == "Max" && first.jobExpMax == "Max" }
        spin(first.requireView(), R.id.min_salary, 2)
        spin(first.requireView(), R.id.expe_min, 1)
        waitFor { first.selectedMinSalary == "2" && first.selectedMinexp == "1" }
        create.v(R.id.btnNext).performClick()
        // The second step exists only after Next, so this waits for its view before posting.
        waitFor { create.supportFragmentManager.fragments.any { it is JobCreateSecond && it.view != null } }
        create.v(R.id.btnPost).performClick()
        waitFor { dialogText().contains("Please enter a valid Education") }
        type(create, R.id.education, "MBA")
        type(create, R.id.skill, "Leadership")
        type(create, R.id.job_description, "Build the platform team")
        create.v(R.id.btnPost).performClick()
        waitFor { texts(next(create, Jobs::class.java)).contains("Open Jobs (1)") }
        assertEquals("Job created successfully.", ShadowToast.getTextOfLatestToast())
        val j = rows("/job/job_list", "user_id", me, "status", "open").getJSONObject(0)
        // Worked example: a min of 60 and a max of 80 lpa, as chosen above, and index 1 of
        // job_type stored as "Full Time".
        assertEquals(listOf("VP Engineering", "60", "80", "Full Time"), listOf("title", "min_salary", "max_salary", "job_type").map { j.getString(it) })
        assertEquals("15", JSONObject(Backend.call("/job/job_details", "job_id", j.getString("id"))).getJSONObject("data").getString("max_experience"))
    }

    @Test
    fun `my job with only a JD file is deactivated from its edit form and reactivated from the inactive list`() {
        val me = signIn().getString("id")
        // A job of the signed-in user with an empty description and a JD file, company
        // confidential "1" and salary confidential "0".
        val id = job(me, "CTO", "job_description", "", "jd_file", Backend.FILES + "jd.pdf", "is_company_confidential", "1", "is_salary_confidential", "0")
        val (jobs, tab) = hire()
        val open = tab.findViewById<RecyclerView>(R.id.recyclerView1)
        waitFor { open.childCount == 1 }
        open.getChildAt(0).findViewById<View>(R.id.edit_job).performClick()
        val edit = next(jobs, JobCreate::class.java)
        waitFor { edit.findViewById<TextView>(R.id.job_title).text.toString() == "CTO" }
        // Company confidential "1" shows its toggle as "Show"; salary confidential "0" shows
        // "Hide".
        assertEquals(listOf("Show", "Hide"), listOf(R.id.showHideBtn, R.id.showHideSalaryBtn).map { edit.findViewById<TextView>(it).text.toString() })
        // Spinner index 1 of job_status is inactive; index 0 below is open.
        edit(edit, 1) // inactive
        assertEquals("Job moved to inactive.", ShadowToast.getTextOfLatestToast())
        val j = JSONObject(Backend.call("/job/job_details", "job_id", id)).getJSONObject("data")
        // Posting the edit unchanged keeps the defaults from job(): 70 lpa, 15 years, MBA and both
        // confidential flags.
        assertEquals(listOf("inactive", "70", "15", "MBA", "1", "0"), listOf("status", "max_salary", "max_experience", "education",
            "is_company_confidential", "is_salary_confidential").map { j.getString(it) })
        val (jobs2, tab2) = hire()
        waitFor { texts(tab2).contains("Inactive (1)") }
        // The active button on the inactive row opens the edit form again.
        tab2.findViewById<RecyclerView>(R.id.recyclerView2).getChildAt(0).findViewById<View>(R.id.active).performClick()
        edit(next(jobs2, JobCreate::class.java), 0) // open
        assertEquals("open", JSONObject(Backend.call("/job/job_details", "job_id", id)).getJSONObject("data").getString("status"))
    }

    @Test
    fun `my job's edit form still loads when the device turns before its details arrive`() {
        val id = job(signIn().getString("id"), "CTO")
        // answers returns a counter of answers sent for this exact path.
        val details = answers("/job/job_details?job_id=$id")
        val form = synchronized(Backend::class.java) { // the first form's details are answered once it is gone
            Robolectric.buildActivity(JobCreate::class.java, Intent(context, JobCreate::class.java).putExtra("job_id", id)).setup().recreate()
        }
        // The count reaches three and the recreated form shows the title, which proves it still
        // loads.
        waitFor(what = "the details of both forms answered") { details() == 3 && form.get().findViewById<TextView>(R.id.job_title).text.toString() == "CTO" }
    }

    /** Waits for the edit form to load, sets the status and posts both steps unchanged. */
    private fun edit(create: JobCreate, status: Int) {
        // The form has loaded once the title shows CTO, so the spinner change is not overwritten
        // by the load.
        waitFor { create.findViewById<TextView>(R.id.job_title).text.toString() == "CTO" }
        spin(create.window.decorView, R.id.job_status, status)
        create.v(R.id.btnNext).performClick()
        // The education field exists only in the second step and is prefilled with MBA when the
        // details arrive.
        waitFor { create.findViewById<TextView?>(R.id.education)?.text.toString() == "MBA" }
        create.v(R.id.btnPost).performClick()
        next(create, Jobs::class.java)
    }

    @Test
    fun `Hire lists my open, inactive and closed jobs`() {
        val me = signIn().getString("id")
        // One job in each status, plus one job from another user that must not show under Hire.
        job(me, "CTO"); job(me, "CFO", "job_status", "inactive"); job(me, "COO", "job_status", "closed")
        job(user("Ravi", "ravi@example.com"), "Not mine")
        val (_, tab) = hire()
        waitFor { texts(tab).containsAll(listOf("Open Jobs (1)", "CTO", "Inactive (1)", "CFO", "Closed Jobs (1)", "COO")) }
        assert(!texts(tab).contains("Not mine"))
    }

    /** A job of mine with an applicant at each stage; returns the job id and the applicants' ids by stage. */
    private fun applicants(me: String): Pair<String, Map<String, String>> {
        val id = job(me, "CTO")
        // Each applicant applies with the note "Hire me" and is then moved to their stage, unless
        // that stage is applied. The map goes from stage to user id.
        val who = listOf("applied" to "Mira", "shortlisted" to "Nina", "hold" to "Omar", "rejected" to "Pia").associate { (st, name) ->
            val u = user(name, "$name@example.com".lowercase())
            Backend.call("/job/manage_job_status", "job_id", id, "cand_id", u, "status", "applied", "user_id", me, "message", "Hire me")
            if (st != "applied") Backend.call("/job/manage_job_status", "job_id", id, "cand_id", u, "status", st, "user_id", me)
            st to u
        }
        return id to who
    }

    private fun jobView(): JobView {
        val (jobs, tab) = hire()
        waitFor { texts(tab).contains("CTO") }
        // Row 0 of the open jobs is CTO, the only open job of this user.
        clickRow(tab.findViewById(R.id.recyclerView1))
        return next(jobs, JobView::class.java)
    }

    @Test
    fun `the applicants of my job are shown by stage`() {
        applicants(signIn().getString("id"))
        val view = jobView()
        // Applied is the first stage shown, so only Mira is listed; Shortlisted and Other then
        // show the later stages.
        waitFor { texts(view).containsAll(listOf("CTO", "Mira Sen")) }
        view.v(R.id.btnShort).performClick()
        waitFor { texts(view).contains("Nina Sen") && !texts(view).contains("Mira Sen") }
        view.v(R.id.btnOther).performClick()
        waitFor { texts(view).containsAll(listOf("Omar Sen", "Pia Sen")) }
        val lists = answers("/job/candidate_list")
        synchronized(Backend::class.java) { // each stage's lists are answered only once the next stage has replaced them
            for (stage in listOf(R.id.btnShort, R.id.btnOther, R.id.btnApplied)) {
                view.v(stage).performClick()
                shadowOf(android.os.Looper.getMainLooper()).idle()
            }
        }
        // Four list answers are expected after the three switches, and the final view must show
        // the applied stage again.
        waitFor(what = "all four lists answered") { lists() == 4 && texts(view).contains("Mira Sen") }
    }

    private fun stage(id: String, st: String) = rows("/job/candidate_list", "job_id", id, "status", st)

    /**
     * Opens the status dialog from a row, first checks that submitting with no choice gives a
     * toast, then picks the choice and submits. The dialog's buttons differ by stage, so the
     * caller passes the ids.
     */
    private fun setStatus(row: View, button: Int, choice: Int, submit: Int) {
        row.findViewById<View>(button).performClick()
        val d = dialog()
        d.findViewById<View>(submit).performClick()
        assertEquals("Please select job status", ShadowToast.getTextOfLatestToast())
        d.findViewById<Spinner>(R.id.jobStatus).setSelection(choice)
        d.findViewById<View>(submit).performClick()
    }

    @Test
    fun `an applicant moves to shortlisted, hold and rejected, and a rejection is undone`() {
        val id = applicants(signIn().getString("id")).first
        val view = jobView()
        val applied = view.findViewById<RecyclerView>(R.id.applied_recycle_view)
        waitFor { applied.childCount == 1 }
        // Choice 1 in the applied dialog is Shortlist. The applied list empties, and shortlisted
        // holds two: the moved applicant plus the seeded one.
        setStatus(applied.getChildAt(0), R.id.btn_status, 1, R.id.btn_submit) // Shortlist
        waitFor { applied.childCount == 0 }
        assertEquals(2, stage(id, "shortlisted").length())
        view.v(R.id.btnShort).performClick()
        waitFor { view.findViewById<RecyclerView?>(R.id.applied_recycle_view)?.childCount == 2 }
        // In the shortlisted stage, choice 1 is On Hold, submitted through closeBtn; hold then
        // counts two.
        setStatus(view.findViewById<RecyclerView>(R.id.applied_recycle_view).getChildAt(0), R.id.btnStatus, 1, R.id.closeBtn) // On Hold
        waitFor { stage(id, "hold").length() == 2 }
        view.v(R.id.btnOther).performClick()
        val hold = { view.findViewById<RecyclerView?>(R.id.hold_view) }
        waitFor { hold()?.childCount == 2 }
        // In the hold list, choice 2 is Reject, submitted through btn_status, giving two rejected.
        setStatus(hold()!!.getChildAt(0), R.id.btnStatus, 2, R.id.btn_status) // Reject
        waitFor { stage(id, "rejected").length() == 2 }
        view.v(R.id.btnOther).performClick()
        waitFor { view.findViewById<RecyclerView>(R.id.reject_view).childCount == 2 }
        // Undo on a rejected row reverts that applicant, so one stays rejected.
        view.findViewById<RecyclerView>(R.id.reject_view).getChildAt(0).findViewById<View>(R.id.btnUndo).performClick()
        waitFor { stage(id, "rejected").length() == 1 }
        waitFor(what = "the undo's answer") { ShadowToast.getTextOfLatestToast() == "Status reverted" }
    }

    @Test
    fun `an applicant's card opens the profile with note, resume and job chat`() {
        val me = signIn().getString("id")
        val (id, who) = applicants(me)
        val view = jobView()
        // The applied stage has a single row, the applicant whose note is "Hire me".
        clickRow(view.findViewById(R.id.applied_recycle_view))
        val profile = next(view, Profile::class.java)
        waitFor { texts(profile).contains("Hire me") }
        val chat = profile.supportFragmentManager.fragments.first { it is FrgMessage }.requireView()
        chat.findViewById<EditText>(R.id.message).setText("Are you free on Monday?")
        chat.findViewById<View>(R.id.messageSend).performClick()
        waitFor { chat.findViewById<RecyclerView>(R.id.recyclerViewMessage).adapter?.itemCount == 1 }
        // The chat sent from the applicant's profile is stored under the applicant as sender and
        // the recruiter as recipient for this job.
        assertEquals(1, rows("/job/message_list", "job_id", id, "from_user_id", who.getValue("applied"), "to_user_id", me).length())
        profile.v(R.id.resumeView).performClick()
        next(profile, ResumeView::class.java)
        val answered = answers("/job/message_list")
        synchronized(Backend::class.java) { // the stand-in answers the chat's list only once the About tab has replaced it
            profile.v(R.id.btnMessageTab).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            profile.v(R.id.btnAboutTab).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        // Exactly one message list answer arrives after the tab switches.
        waitFor(what = "the chat's list answered") { answered() == 1 }
    }
}
