/*
 * Robolectric tests that walk through the meetup flow: the profile form in MeetupDetail, booking a
 * call in MeetupCallSchedule, and moving from MeetupSuccess to OfferingServiceForm. Each test
 * calls signIn first. It then reaches a screen from Home or launches it directly, fills fields
 * through list dialogs with pick, and checks the next activity, its intent extras, a stored
 * backend row or the texts on screen. The click and pick helpers find views by the text they
 * display, so the tests depend on labels, not on row positions.
 */
package com.lanlefen

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import backend.Backend
import com.google.android.material.navigation.NavigationView
import com.lanlefen.ui.home.Home
import com.lanlefen.ui.meetup.MeetupCallSchedule
import com.lanlefen.ui.meetup.MeetupDetail
import com.lanlefen.ui.meetup.MeetupSuccess
import com.lanlefen.ui.services.offering.OfferingServiceForm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.LocalDate

@Config(qualifiers = "h1200dp") // the slot list sits below the week of marked dates: a tall screen lays it out
class MeetupTest : AppTest() {
    @Test
    fun `submit a meetup profile, opened from the More drawer, with a resume, then book a call`() {
        signIn()
        val home = launch(Home::class.java)
        // Opening the meetup screen through the drawer menu item exercises the same navigation a
        // user takes, instead of launching MeetupDetail directly.
        home.findViewById<NavigationView>(R.id.more_view).menu.performIdentifierAction(R.id.more_meetup, 0)
        val detail = next(home, MeetupDetail::class.java)
        pick(detail, R.id.countryCode, "(44)United Kingdom")
        detail.findViewById<EditText>(R.id.phone_number).setText("9876543210")
        // setSelection takes a zero-based index, so 2 is the third spinner entry.
        detail.findViewById<Spinner>(R.id.year_of_exp).setSelection(2)
        detail.findViewById<Spinner>(R.id.salary_drawn).setSelection(1)
        pick(detail, R.id.preferre_industry, "Software", R.id.btnSelect)
        pick(detail, R.id.preferred_function, "Engineering", R.id.btnSelect)
        pick(detail, R.id.pefrred_location, "Riverton", R.id.btnSelect)
        detail.findViewById<View>(R.id.btnYes).performClick()
        // Tapping the resume field starts an activity for a result; the next lines answer that
        // exact intent as the picker would.
        detail.findViewById<View>(R.id.ResumeUpload).performClick()
        // The file only needs to exist under a .pdf name, because the assertion below checks just
        // the displayed file name.
        val cv = File(context.cacheDir, "cv.pdf").apply { writeText("%PDF-1.4 cv") }
        shadowOf(detail).receiveResult(shadowOf(detail).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(cv)))
        assertEquals("cv.pdf", detail.findViewById<EditText>(R.id.ResumeUpload).text.toString())
        detail.findViewById<View>(R.id.btnNext).performClick()
        next(detail, MeetupCallSchedule::class.java)
        // single() also fails the test if the submission stored no row or more than one.
        assertEquals("44", kept("meetup_users").single()["country_code"]) // the dial code of the chosen country
    }

    @Test
    fun `book a call on a free date and slot`() {
        signIn()
        // The date string has no zero padding, so a single-digit month or day stays one digit, the
        // same form the screen shows.
        val day = LocalDate.now().plusDays(1)
        val schedule = launch(MeetupCallSchedule::class.java)
        // The calendar loads asynchronously, so the test waits for tomorrow's date to appear
        // before tapping it.
        waitFor { "${day.year}-${day.monthValue}-${day.dayOfMonth}" in texts(schedule) }
        click(schedule.window.decorView, "${day.year}-${day.monthValue}-${day.dayOfMonth}")
        // The first slot appearing shows the slot list has loaded; a different slot is then
        // chosen.
        waitFor { "10:00-10:30" in texts(schedule) }
        click(schedule.window.decorView, "15:00-15:30")
        pick(schedule, R.id.connectView, "Video call")
        schedule.findViewById<View>(R.id.btnSchedule).performClick()
        val success = next(schedule, MeetupSuccess::class.java)
        assertTrue(texts(success).containsAll(listOf("${day.year}-${day.monthValue}-${day.dayOfMonth}", "15:00-15:30")))
    }

    @Test
    fun `after booking, offer a service in a chosen category`() {
        signIn()
        // Date and time arrive as intent extras, so this test skips booking and starts straight on
        // the success screen.
        val success = launch(MeetupSuccess::class.java, "date" to "2030-1-2", "time" to "10:00-10:30")
        pick(success, R.id.prefered_category, "Consulting")
        pick(success, R.id.prefered_sub_category, "Strategy", R.id.btnSelect)
        pick(success, R.id.prefered_category, "Design") // changed mind: Strategy goes with Consulting
        pick(success, R.id.prefered_sub_category, "Logos", R.id.btnSelect)
        success.findViewById<View>(R.id.btnRegister).performClick()
        val form = next(success, OfferingServiceForm::class.java)
        // The category id travels as a string extra; the second category chosen, not the first,
        // must win.
        assertEquals("2", form.intent.getStringExtra("category_id"))
        assertEquals("Design", form.intent.getStringExtra("category_name"))
        assertEquals("[\"3\"]", form.findViewById<TextView>(R.id.hiddenSubCategoryId).text.toString()) // Logos, submitted with the form
    }

    @Test
    fun `the profile form asks for what is missing, and a booked slot is not offered again`() {
        signIn()
        val detail = launch(MeetupDetail::class.java)
        detail.findViewById<View>(R.id.btnNext).performClick()
        // With every field empty, validation stops at country code first and reports it in a
        // dialog, not inline.
        assertTrue("Country Code is Required" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        val day = LocalDate.now().plusDays(1).let { "${it.year}-${it.monthValue}-${it.dayOfMonth}" }
        // The booking is made for another user id directly on the backend, so the screen must
        // learn of it from server data.
        Backend.call("/meetup/schedule_meetup", "user_id", "99", "date", day, "slot_time", "10:00-10:30")
        val schedule = launch(MeetupCallSchedule::class.java)
        waitFor { day in texts(schedule) }
        click(schedule.window.decorView, day)
        // A later slot appearing shows the list is loaded, so the missing booked slot is a real
        // absence and not a slow load.
        waitFor { "15:00-15:30" in texts(schedule) }
        assertTrue("10:00-10:30" !in texts(schedule))
    }

    // ---- helpers ----

    private fun click(root: View, text: String) =
        all(root).first { it is TextView && it.isShown && it.text.toString() == text }.let { v ->
            generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        }

    /** Taps the field [field], then in the list dialog it opens the row showing [text] (and [confirm], if given). */
    private fun pick(a: Activity, field: Int, text: String, confirm: Int = 0) {
        a.findViewById<View>(field).performClick()
        // The tap above opens a dialog, so the latest dialog is the list to search.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        waitFor(what = "'$text' in the list") { text in texts(dialog.window!!.decorView) }
        click(dialog.window!!.decorView, text)
        // A confirm id of 0 means the list applies the choice on the row tap alone.
        if (confirm != 0) dialog.findViewById<View>(confirm).performClick()
        waitFor { true }
    }
}
