/*
 * Robolectric tests of the account settings reached from the Home drawer. They cover showing the
 * account details, changing the e-mail or mobile number with a six-digit code, refusing a taken
 * e-mail or a wrong code, logging out, sending invitations, and sharing the app link. Each change
 * is made through the screens and then checked against the UI, the account_details answer or
 * AppSession. A code is confirmed in a fixed order: submit the new value, wait until Backend holds
 * a code for it, type one digit per box, then press verify.
 */
package com.lanlefen

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.android.material.navigation.NavigationView
import com.lanlefen.appSDK.AppSession
import com.lanlefen.ui.auth.Login
import com.lanlefen.ui.home.Home
import com.lanlefen.ui.invite.Invite
import com.lanlefen.ui.settings.SettingUser
import com.lanlefen.ui.settings.UpdateUsername
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Account settings, change e-mail / mobile with OTP, log out, invite, share the app. */
class SettingsTest : AppTest() {
    private fun type(a: Activity, id: Int, s: String) = a.findViewById<EditText>(id).setText(s)
    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * Returns null while there is no dialog or no message view, so waitFor can poll it before the
     * alert appears.
     */
    private fun alert() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.message)?.text?.toString()
    /**
     * Reads the stored account through the backend, separately from what the screens show.
     */
    private fun account(id: String) = JSONObject(Backend.call("/user/account_details", "user_id", id)).getJSONObject("data")

    /**
     * Reaches settings the way a member does, through the drawer item on Home.
     */
    private fun settings(): SettingUser {
        val home = launch(Home::class.java)
        home.findViewById<NavigationView>(R.id.nav_view1).menu.performIdentifierAction(R.id.nav_settings, 0)
        return next(home, SettingUser::class.java)
    }

    /**
     * Waits for the latest dialog's list to lay out a row whose texts contain text as a substring,
     * then clicks the first such row. The list is looked up again on every poll because the dialog
     * may not exist yet, and the 1000 by 5000 layout gives it room to create rows.
     */
    private fun pick(text: String) {
        lateinit var list: RecyclerView
        waitFor(what = "list $text") {
            list = ShadowDialog.getLatestDialog().findViewById(R.id.my_recycler_view)
            list.measure(0, 0); list.layout(0, 0, 1000, 5000)
            (0 until list.childCount).any { texts(list.getChildAt(it)).any { t -> t.contains(text) } }
        }
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).any { t -> t.contains(text) } }.performClick()
    }

    private fun enterOtp(a: Activity, username: String) {
        // A code exists only once the submit has reached the backend, hence the wait. Box i gets
        // c.substring(i, i + 1), so the third character goes into otp_three, and the code needs at
        // least six characters.
        waitFor(what = "OTP of $username") { Backend.otp(username) != null }
        val c = Backend.otp(username)
        listOf(R.id.otp_one, R.id.otp_two, R.id.otp_three, R.id.otp_four, R.id.otp_five, R.id.otp_six)
            .forEachIndexed { i, id -> type(a, id, c.substring(i, i + 1)) }
        click(a, R.id.btnVerify)
    }

    @Test
    fun `settings show the account e-mail, mobile and app version`() {
        val me = signIn()
        // The mobile number is set through the backend before settings open, so the screen has to
        // load it rather than keep an older value.
        Backend.call("/user/update_user", "id", me.getString("id"), "mobile", "9876543210")
        val s = settings()
        waitFor(what = "account") { text(s, R.id.email) == "asha@example.com" }
        assertEquals("9876543210", text(s, R.id.mobile))
        // The expected version label has no space after the colon.
        assertEquals("App Version :1.0", text(s, R.id.app_version))
    }

    @Test
    fun `the e-mail is changed after its OTP`() {
        val me = signIn()
        val s = settings()
        click(s, R.id.email)
        val up = next(s, UpdateUsername::class.java)
        type(up, R.id.email_id, "asha.rao@example.com")
        click(up, R.id.btnmailSubmit)
        enterOtp(up, "asha.rao@example.com")
        next(up, SettingUser::class.java)
        // After the code is verified, the screen returns to settings, and both the backend record
        // and AppSession hold the new e-mail.
        assertEquals("asha.rao@example.com", account(me.getString("id")).getString("email"))
        assertEquals("asha.rao@example.com", AppSession.getInstance(context).email)
    }

    @Test
    fun `the mobile number is changed after its OTP`() {
        val me = signIn()
        val s = settings()
        click(s, R.id.mobile)
        val up = next(s, UpdateUsername::class.java)
        // Choosing India in the country-code dialog should store 91 as country_code next to the
        // number.
        click(up, R.id.countryCode)
        pick("India")
        type(up, R.id.phone_number, "9123456780")
        click(up, R.id.btnnumberSubmit)
        enterOtp(up, "9123456780")
        next(up, SettingUser::class.java)
        assertEquals(listOf("9123456780", "91"), account(me.getString("id")).run { listOf(getString("mobile"), getString("country_code")) })
    }

    @Test
    fun `a taken e-mail or a wrong code is refused`() {
        signIn()
        // The address is taken by this sign-up, so the first submit is refused. A new address then
        // gets a code, and typing six zeros is expected to be refused as Invalid code.
        Backend.call("/user/signup", "username", "ravi@example.com", "email", "ravi@example.com")
        val up = launch(UpdateUsername::class.java, "type" to "email")
        type(up, R.id.email_id, "ravi@example.com")
        click(up, R.id.btnmailSubmit)
        waitFor(what = "alert") { alert() == "ravi@example.com is already registered" }
        type(up, R.id.email_id, "new@example.com")
        click(up, R.id.btnmailSubmit)
        waitFor(what = "OTP") { Backend.otp("new@example.com") != null }
        listOf(R.id.otp_one, R.id.otp_two, R.id.otp_three, R.id.otp_four, R.id.otp_five, R.id.otp_six).forEach { type(up, it, "0") }
        click(up, R.id.btnVerify)
        waitFor(what = "alert") { alert() == "Invalid code" }
    }

    @Test
    fun `logout clears the session and opens Login`() {
        signIn()
        val s = settings()
        // Logging out should clear the signed-up state and open Login.
        click(s, R.id.btnLogout)
        next(s, Login::class.java)
        assertTrue(!AppSession.getInstance(context).isSignUpCompleted())
    }

    @Test
    fun `an invitation is sent by e-mail or to a mobile, a member is refused`() {
        signIn()
        val home = launch(Home::class.java)
        home.findViewById<NavigationView>(R.id.nav_view1).menu.performIdentifierAction(R.id.nav_invite, 0)
        val inv = next(home, Invite::class.java)
        // Inviting the member's own e-mail is refused as already a member.
        type(inv, R.id.contactEmail, "asha@example.com")
        click(inv, R.id.btnEmail)
        waitFor(what = "refusal") { alert() == "asha@example.com is already a member" }
        type(inv, R.id.contactEmail, "friend@example.com")
        click(inv, R.id.btnEmail)
        waitFor(what = "invitation") { inv.findViewById<View>(R.id.invitationLayout).visibility == View.VISIBLE }
        assertEquals("Your Invitation has been sent to friend@example.com", text(inv, R.id.username))
        // Turning switch1 on moves the form to mobile entry.
        inv.findViewById<CompoundButton>(R.id.switch1).isChecked = true
        click(inv, R.id.countryCode)
        pick("India")
        type(inv, R.id.contactNumber, "9876543210")
        click(inv, R.id.btnMobile)
        waitFor(what = "mobile invitation") { text(inv, R.id.username) == "Your Invitation has been sent to 9876543210" }
        // The invitation request has to carry the country code picked in the dialog.
        assertEquals("91", Backend.sent("/user/generate_invitation_code")["country_code"])
        val refusals = answers("/user/generate_invitation_code")
        val left = launch(Invite::class.java)
        type(left, R.id.contactEmail, "asha@example.com")
        click(left, R.id.btnEmail)
        left.onBackPressed() // left before the refusal arrives
        waitFor { refusals() == 1 }
        // No new dialog should appear for the screen left with back: the single already-a-member
        // dialog counted here is the one from the first attempt in this test.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.findViewById<TextView>(R.id.message)?.text?.contains("already a member") == true })
    }

    @Test
    fun `the app link is shared from Invite and from the drawer`() {
        signIn()
        val home = launch(Home::class.java)
        home.findViewById<NavigationView>(R.id.nav_view1).menu.performIdentifierAction(R.id.nav_share, 0)
        // Both shares start a chooser whose EXTRA_INTENT holds the text. The drawer's text starts
        // with the first name only, while Invite's text contains the full name.
        val fromDrawer = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(fromDrawer.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("I am Asha using"))
        val inv = launch(Invite::class.java)
        click(inv, R.id.btnShare)
        val fromInvite = shadowOf(inv).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, fromInvite.action)
        assertTrue(fromInvite.getStringExtra(Intent.EXTRA_TEXT)!!.contains("I am Asha Rao using"))
    }
}
