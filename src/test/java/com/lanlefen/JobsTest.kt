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
import com.lanlefen.ui.home.Home
import com.lanlefen.ui.job.JobFilter
import com.lanlefen.ui.job.JobSearch
import com.lanlefen.ui.job.JobSearchApply
import com.lanlefen.ui.job.Jobs
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

class JobsTest : AppTest() {
    private fun user(first: String, email: String): String {
        Backend.call("/user/signup", "username", email, "email", email, "first_name", first, "last_name", "Sen",
            "company_name", "Beta", "designation", "CTO")
        return JSONObject(Backend.call("/user/login", "username", email)).getJSONObject("data")
            .getJSONObject("user_details").getString("id")
    }

    private fun job(owner: String, title: String, vararg kv: String): String = JSONObject(Backend.call("/job/manage_job",
        "id", "0", "title", title, "company_name", "Beta", "location", "Pune", "job_type", "Full Time", "min_salary", "50",
        "max_salary", "70", "min_experience", "10", "max_experience", "15", "aIndustry", "[\"1\"]", "aFunction", "[\"1\"]",
        "education", "MBA", "skills", "Go", "job_description", "Lead the team", "hired_by", "In-House", "user_id", owner,
        "job_status", "", *kv)).getJSONObject("data").getString("id")

    private fun rows(path: String, vararg kv: String) = JSONArray(JSONObject(Backend.call(path, *kv)).getString("data"))

    private fun find(root: View, text: String): View? = when {
        root is TextView && root.isShown && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { find(root.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Clicks the shown view with [text] (or its nearest clickable parent). */
    private fun click(root: View, text: String) {
        var v = find(root, text) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
    }

    private fun list(a: Activity, id: Int): RecyclerView = a.findViewById(id)

    /** Waits for row [i] of the list and clicks it. */
    private fun clickRow(rv: RecyclerView, i: Int = 0) {
        waitFor(what = "row $i") { rv.childCount > i }
        rv.getChildAt(i).performClick()
    }

    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun openJobs(): Jobs {
        val home = launch(Home::class.java)
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_job
        return next(home, Jobs::class.java)
    }

    @Test
    fun `the Jobs tab lists recommended, applied and saved jobs`() {
        val me = signIn().getString("id")
        val boss = user("Ravi", "ravi@example.com")
        job(boss, "CTO"); val b = job(boss, "CFO"); val c = job(boss, "COO")
        Backend.call("/job/manage_job_status", "job_id", b, "cand_id", me, "status", "applied", "user_id", boss)
        Backend.call("/job/manage_job_status", "job_id", c, "cand_id", me, "status", "saved", "user_id", boss)
        val jobs = openJobs()
        waitFor { texts(jobs).containsAll(listOf("Recommended Jobs (2)", "Applied (1)", "Saved (1)", "CFO")) }
    }

    @Test
    fun `a keyword search lists matching jobs, or says none was found`() {
        signIn()
        job(user("Ravi", "ravi@example.com"), "Chief Architect")
        val jobs = launch(Jobs::class.java)
        jobs.findViewById<View>(R.id.search_icon).performClick()
        jobs.findViewById<SearchView>(R.id.searchViewJob).setQuery("architect", true)
        val search = next(jobs, JobSearch::class.java)
        waitFor { texts(search).contains("Chief Architect") }
        val none = launch(JobSearch::class.java, "query" to "baker")
        waitFor { texts(none).contains("No search result found") }
    }

    @Test
    fun `the filter sends salary, experience and location and Jobs shows what fits`() {
        signIn()
        val boss = user("Ravi", "ravi@example.com")
        job(boss, "CTO"); job(boss, "Head of Sales", "location", "Delhi", "min_salary", "100", "max_salary", "150")
        val jobs = launch(Jobs::class.java)
        jobs.findViewById<View>(R.id.filterClick).performClick()
        val filter = next(jobs, JobFilter::class.java)
        filter.findViewById<View>(R.id.btnApply).performClick()
        waitFor { dialogText().contains("Select at least 1 filter") }
        filter.findViewById<Spinner>(R.id.min_salary).setSelection(1) // 50 lpa
        waitFor { filter.findViewById<Spinner>(R.id.max_one_salary).onItemSelectedListener != null }
        filter.findViewById<Spinner>(R.id.max_one_salary).setSelection(3) // 80 lpa
        type(filter, R.id.location, "Pune")
        waitFor { filter.jobMaxSalary == "80 lpa" }
        filter.findViewById<View>(R.id.btnApply).performClick()
        val shown = next(filter, Jobs::class.java)
        waitFor { texts(shown).contains("CTO") }
        assertEquals(listOf("CTO"), texts(list(shown, R.id.recyclerView1)).filter { it == "CTO" || it == "Head of Sales" })
        assertEquals("2", texts(shown).first { it == "2" })
        type(filter, R.id.location, "Goa")
        filter.findViewById<View>(R.id.btnApply).performClick()
        waitFor { texts(next(filter, Jobs::class.java)).contains("No result Found.") }
    }

    private fun dialogText(): List<String> = ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) } ?: emptyList()

    @Test
    fun `a job card opens the job with its details and similar jobs`() {
        signIn()
        val boss = user("Ravi", "ravi@example.com")
        job(boss, "CTO"); job(boss, "CFO")
        val jobs = launch(Jobs::class.java)
        clickRow(list(jobs, R.id.recyclerView1), 1)
        val page = next(jobs, JobSearchApply::class.java)
        waitFor { texts(page).containsAll(listOf("CTO", "Beta", "Software", "Engineering", "Min- 50 lpa")) }
        waitFor { texts(list(page, R.id.recyclerView1)).contains("CFO") }
    }
}
