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
import com.lanlefen.ui.meetup.MeetupCallSchedule
import com.lanlefen.ui.meetup.MeetupDetail
import com.lanlefen.ui.meetup.MeetupSuccess
import com.lanlefen.ui.services.offering.OfferingServiceForm
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.ServerSocket
import java.time.LocalDate

/**
 * Robolectric never loads classes of sun.* packages into its sandbox (a fixed list in InstrumentationConfiguration), but
 * the calendar library's package is sun.bob.mcalendarview: its view has to come from the sandbox so that it extends the
 * sandbox's Android classes. This runner acquires that package too, in a sandbox of its own (its classes, the backend
 * stand-in among them, are loaded again there).
 */
class CalendarTestRunner(test: Class<*>) : RobolectricTestRunner(test) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration {
        val b = InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        return object : InstrumentationConfiguration(b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages,
            b.instrumentedClasses, b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument,
            b.packagesToNotInstrument, b.classesToNotInstrumentRegex) {
            override fun shouldAcquire(name: String) = name.startsWith("sun.bob.mcalendarview.") || super.shouldAcquire(name)
            // equal field by field to the default configuration, which would share its sandbox
            override fun equals(other: Any?) = other?.javaClass == javaClass && super.equals(other)
            override fun hashCode() = super.hashCode() + 1
        }
    }
}

@RunWith(CalendarTestRunner::class)
@Config(qualifiers = "h1200dp") // the slot list sits below the week of marked dates: a tall screen lays it out
class MeetupTest : AppTest() {
    companion object {
        private var port: String? = null

        /** The own sandbox holds its own copy of the backend stand-in, which needs a port of its own while this class runs. */
        @BeforeClass @JvmStatic
        fun ownPort() {
            port = System.getProperty("http.proxyPort")
            System.setProperty("http.proxyPort", ServerSocket(0).use { it.localPort }.toString())
        }

        @AfterClass @JvmStatic
        fun restorePort() {
            System.setProperty("http.proxyPort", port!!)
        }
    }

    @Test
    fun `submit a meetup profile with a resume, then book a call`() {
        signIn()
        val detail = launch(MeetupDetail::class.java)
        pick(detail, R.id.countryCode, "(+91)India")
        detail.findViewById<EditText>(R.id.phone_number).setText("9876543210")
        detail.findViewById<Spinner>(R.id.year_of_exp).setSelection(2)
        detail.findViewById<Spinner>(R.id.salary_drawn).setSelection(1)
        pick(detail, R.id.preferre_industry, "Software", R.id.btnSelect)
        pick(detail, R.id.preferred_function, "Engineering", R.id.btnSelect)
        pick(detail, R.id.pefrred_location, "Riverton", R.id.btnSelect)
        detail.findViewById<View>(R.id.btnYes).performClick()
        detail.findViewById<View>(R.id.ResumeUpload).performClick()
        val cv = File(context.cacheDir, "cv.pdf").apply { writeText("%PDF-1.4 cv") }
        shadowOf(detail).receiveResult(shadowOf(detail).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(cv)))
        assertEquals("cv.pdf", detail.findViewById<EditText>(R.id.ResumeUpload).text.toString())
        detail.findViewById<View>(R.id.btnNext).performClick()
        next(detail, MeetupCallSchedule::class.java)
    }

    @Test
    fun `book a call on a free date and slot`() {
        signIn()
        val day = LocalDate.now().plusDays(1)
        val schedule = launch(MeetupCallSchedule::class.java)
        waitFor { "${day.year}-${day.monthValue}-${day.dayOfMonth}" in texts(schedule) }
        click(schedule.window.decorView, "${day.year}-${day.monthValue}-${day.dayOfMonth}")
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
        val success = launch(MeetupSuccess::class.java, "date" to "2030-1-2", "time" to "10:00-10:30")
        pick(success, R.id.prefered_category, "Consulting")
        pick(success, R.id.prefered_sub_category, "Strategy", R.id.btnSelect)
        success.findViewById<View>(R.id.btnRegister).performClick()
        val form = next(success, OfferingServiceForm::class.java)
        assertEquals("1", form.intent.getStringExtra("category_id"))
        assertEquals("Consulting", form.intent.getStringExtra("category_name"))
    }

    @Test
    fun `the profile form asks for what is missing, and a booked slot is not offered again`() {
        signIn()
        val detail = launch(MeetupDetail::class.java)
        detail.findViewById<View>(R.id.btnNext).performClick()
        assertTrue("Country Code is Required" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        val day = LocalDate.now().plusDays(1).let { "${it.year}-${it.monthValue}-${it.dayOfMonth}" }
        Backend.call("/meetup/schedule_meetup", "user_id", "99", "date", day, "slot_time", "10:00-10:30")
        val schedule = launch(MeetupCallSchedule::class.java)
        waitFor { day in texts(schedule) }
        click(schedule.window.decorView, day)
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
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        waitFor(what = "'$text' in the list") { text in texts(dialog.window!!.decorView) }
        click(dialog.window!!.decorView, text)
        if (confirm != 0) dialog.findViewById<View>(confirm).performClick()
        waitFor { true }
    }
}
