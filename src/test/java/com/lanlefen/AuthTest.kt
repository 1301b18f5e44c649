/*
 * Drives the sign-in and sign-up screens end to end under Robolectric against Backend. Each test
 * launches or follows the app's activities with next, types into and clicks their views, and reads
 * alert dialogs. It then checks what the screens show and the user rows Backend keeps. The private
 * helpers wrap repeated steps: typing, clicking, reading the latest dialog's message, picking from
 * the app's list dialogs, and entering an OTP once Backend has issued one.
 */
package com.lanlefen

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.lanlefen.appSDK.AppSession
import com.lanlefen.ui.auth.Login
import com.lanlefen.ui.auth.OTP
import com.lanlefen.ui.auth.RegisterFirst
import com.lanlefen.ui.home.Home
import com.lanlefen.ui.welcome.Welcome
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import social.SocialSignIn

/** Log in / sign up with OTP, LinkedIn/Twitter sign-in, the first profile form. */
class AuthTest : AppTest() {
    private fun type(a: Activity, id: Int, s: String) = a.findViewById<EditText>(id).setText(s)
    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()
    /**
     * Reads the message view of the most recent dialog; it gives null when there is no dialog or
     * no such view.
     */
    private fun alert() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.message)?.text?.toString()

    /** Picks the row of the app's list dialog (country, designation, industry, function) that shows [text]. */
    private fun pick(text: String) {
        // The list is measured and laid out on every try, at 1000 by 5000 px, so the RecyclerView
        // has created child rows to search. The first row whose text contains [text] is clicked,
        // so a partial match such as "India" is enough.
        lateinit var list: RecyclerView
        waitFor(what = "list $text") {
            list = ShadowDialog.getLatestDialog().findViewById(R.id.my_recycler_view)
            list.measure(0, 0); list.layout(0, 0, 1000, 5000)
            (0 until list.childCount).any { texts(list.getChildAt(it)).any { t -> t.contains(text) } }
        }
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).any { t -> t.contains(text) } }.performClick()
    }

    private fun enterOtp(otp: OTP, username: String, code: String? = null) {
        // Waits for Backend to hold a code for the user, then types one character into each of the
        // six boxes, e.g. "482913" puts "4" in otp_one and "3" in otp_six. A given [code] replaces
        // the issued one and must have at least six characters.
        waitFor(what = "OTP of $username") { Backend.otp(username) != null }
        val c = code ?: Backend.otp(username)
        listOf(R.id.otp_one, R.id.otp_two, R.id.otp_three, R.id.otp_four, R.id.otp_five, R.id.otp_six)
            .forEachIndexed { i, id -> type(otp, id, c.substring(i, i + 1)) }
        click(otp, R.id.btn_verify)
    }

    /** The user row the backend stand-in keeps for [username] (e-mail or mobile). */
    private fun keptUser(username: String) = kept("users").first { it["email"] == username || it["mobile"] == username }

    /**
     * Signs a user up directly on Backend, without the app's screens, so a test starts with an
     * existing member.
     */
    private fun member(email: String) = Backend.call("/user/signup", "username", email, "email", email, "first_name", "Asha", "last_name", "Rao")

    @Test
    fun `a new user goes from the launcher through login, OTP and the first profile to Home`() {
        // Welcome is launched only to follow it to Login, covering the launcher route.
        val login = next(launch(Welcome::class.java), Login::class.java)
        type(login, R.id.editEmail, "mira@example.com")
        click(login, R.id.btnEmailSubmit)
        val otp = next(login, OTP::class.java)
        enterOtp(otp, "mira@example.com")
        val reg = next(otp, RegisterFirst::class.java)
        assertEquals("mira@example.com", reg.findViewById<EditText>(R.id.email).text.toString())
        type(reg, R.id.first_name, "Mira"); type(reg, R.id.last_name, "Sen"); type(reg, R.id.company_name, "Acme")
        type(reg, R.id.designation, "Engineer"); type(reg, R.id.location, "Pune")
        click(reg, R.id.btn_submit)
        val home = next(reg, Home::class.java)
        assertTrue(AppSession.getInstance(context).isSignUpCompleted())
        // Both the session and Backend's row must show sign-up complete, and the drawer header
        // must show the full name.
        assertEquals("1", keptUser("mira@example.com")["signup_status"])
        assertEquals("Mira Sen", home.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view1)
            .getHeaderView(0).findViewById<TextView>(R.id.header_user_name).text.toString())
    }

    @Test
    fun `LinkedIn signs a member in to Home and Twitter takes a new user to the first profile`() {
        member("asha@example.com")
        // answerForTests sets the name, e-mail and profile URL that the social sign-in reports.
        // The first user already exists and reaches Home. The second does not, and lands on
        // RegisterFirst with those four fields filled.
        SocialSignIn.answerForTests("Asha", "Rao", "asha@example.com", "https://www.linkedin.com/in/asha")
        val login = launch(Login::class.java)
        click(login, R.id.btnLinkedInLogin)
        next(login, Home::class.java)
        assertEquals("asha@example.com", AppSession.getInstance(context).email)
        SocialSignIn.answerForTests("Tom", "Lee", "tom@example.com", "https://twitter.com/tom")
        val again = launch(Login::class.java)
        click(again, R.id.btnTwitterInLogin)
        val reg = next(again, RegisterFirst::class.java)
        assertEquals(listOf("Tom", "Lee", "tom@example.com", "https://twitter.com/tom"),
            listOf(R.id.first_name, R.id.last_name, R.id.email, R.id.social_url).map { reg.findViewById<EditText>(it).text.toString() })
    }

    @Test
    fun `sign-up by mobile fills the whole first profile with its lists and date`() {
        val login = launch(Login::class.java)
        click(login, R.id.signUp)
        login.findViewById<SwitchCompat>(R.id.switch1).isChecked = true
        click(login, R.id.country_code); pick("India")
        // The picked country shows as its code and dial prefix, "IND  +91", with two spaces.
        assertEquals("IND  +91", login.findViewById<TextView>(R.id.country_code).text.toString())
        type(login, R.id.edit_mobile, "9876543210")
        login.findViewById<CheckBox>(R.id.ckb_agree).isChecked = true
        click(login, R.id.btn_mobile_submit)
        val otp = next(login, OTP::class.java)
        enterOtp(otp, "9876543210")
        val reg = next(otp, RegisterFirst::class.java)
        assertEquals("9876543210", reg.findViewById<EditText>(R.id.mobile).text.toString())
        type(reg, R.id.first_name, "Ravi"); type(reg, R.id.last_name, "Kumar"); type(reg, R.id.email, "ravi@example.com")
        type(reg, R.id.company_name, "Globex"); type(reg, R.id.location, "Delhi"); type(reg, R.id.no_of_years, "12")
        type(reg, R.id.social_url, "https://www.linkedin.com/in/ravi")
        click(reg, R.id.country_code); pick("India")
        click(reg, R.id.designation); pick("Manager")
        click(reg, R.id.industry); pick("Banking")
        click(reg, R.id.function); pick("Finance")
        click(reg, R.id.dob)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 4, 17); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        click(reg, R.id.btn_submit)
        next(reg, Home::class.java)
        val u = keptUser("9876543210")
        // Each kept field is checked, in order, against what was entered or picked on the form;
        // the list picks are stored as the ids and codes Backend assigns.
        assertEquals(listOf("Ravi", "ravi@example.com", "1", "91", "Manager", "2", "2", "1990-5-17", "12", "https://www.linkedin.com/in/ravi", "1"),
            listOf("first_name", "email", "country_id", "country_code", "designation", "industry_id", "function_id", "dob", "experience",
                "linkedin_url", "signup_status").map { u[it] })
    }

    @Test
    fun `a member who signs up again with the same e-mail is logged in, the profile kept`() {
        member("asha@example.com")
        // An about text is set on Backend first, so the check at the end shows that the second
        // sign-up logged the member in without overwriting the row.
        Backend.call("/user/manage_about", "user_id", keptUser("asha@example.com")["id"].toString(), "about", "Builds bridges")
        val login = launch(Login::class.java)
        click(login, R.id.signUp)
        type(login, R.id.edit_email, "asha@example.com")
        login.findViewById<CheckBox>(R.id.ckb_agree).isChecked = true
        click(login, R.id.btn_email_submit)
        val otp = next(login, OTP::class.java)
        enterOtp(otp, "asha@example.com")
        next(otp, Home::class.java)
        assertEquals("Builds bridges", keptUser("asha@example.com")["about"])
    }

    @Test
    fun `a member goes from OTP to Home, an empty or wrong OTP is refused`() {
        member("asha@example.com")
        val login = launch(Login::class.java)
        type(login, R.id.editEmail, "asha@example.com")
        click(login, R.id.btnEmailSubmit)
        val otp = next(login, OTP::class.java)
        click(otp, R.id.btn_verify)
        assertEquals("OTP is Required", alert())
        waitFor { Backend.otp("asha@example.com") != null }
        // The wrong code is chosen to differ from the issued one: "111111" when Backend issued
        // "000000", otherwise "000000".
        enterOtp(otp, "asha@example.com", if (Backend.otp("asha@example.com") == "000000") "111111" else "000000")
        waitFor(what = "refusal") { alert() == "Invalid OTP" }
        enterOtp(otp, "asha@example.com")
        next(otp, Home::class.java)
        assertEquals("Asha", AppSession.getInstance(context).firstName)
    }

    @Test
    fun `after two minutes the code can be resent and the new one works`() {
        member("asha@example.com")
        val otp = launch(OTP::class.java, "username" to "asha@example.com", "type" to "email", "page" to "login", "country_id" to "0",
            "signup_status" to "1")
        waitFor { Backend.otp("asha@example.com") != null }
        val first = Backend.otp("asha@example.com")
        // Advances the main looper's clock by 121 s, past the two-minute limit; after that the
        // verify button is hidden until a new code is requested.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        assertEquals(View.GONE, otp.findViewById<View>(R.id.btn_verify).visibility)
        click(otp, R.id.lnk_otp_resend)
        // Resending must make Backend issue a code different from the first one, and the verify
        // button must come back.
        waitFor(what = "new code") { Backend.otp("asha@example.com") != first }
        assertEquals(View.VISIBLE, otp.findViewById<View>(R.id.btn_verify).visibility)
        enterOtp(otp, "asha@example.com")
        next(otp, Home::class.java)
    }

    @Test
    fun `the forms refuse a bad e-mail, a mobile without country, unaccepted terms and a missing name`() {
        val login = launch(Login::class.java)
        type(login, R.id.editEmail, "asha@")
        click(login, R.id.btnEmailSubmit)
        assertEquals("Please enter valid email id.", alert())
        type(login, R.id.editMobile, "9876543210")
        click(login, R.id.btnMobileSubmit)
        assertEquals("Country Code is required.", alert())
        click(login, R.id.signUp)
        type(login, R.id.edit_email, "asha@example.com")
        click(login, R.id.btn_email_submit)
        assertEquals("Please accept the terms and conditions", alert())
        // RegisterFirst is launched directly with the username and type extras, with no OTP step.
        val reg = launch(RegisterFirst::class.java, "username" to "asha@example.com", "type" to "email")
        click(reg, R.id.btn_submit)
        assertEquals("First Name is required", alert())
        type(reg, R.id.first_name, "Asha"); type(reg, R.id.last_name, "Rao"); type(reg, R.id.company_name, "Acme")
        type(reg, R.id.designation, "Engineer"); type(reg, R.id.location, "Pune"); type(reg, R.id.social_url, "not a url")
        click(reg, R.id.btn_submit)
        assertEquals("Please enter valid url", alert())
    }
}
