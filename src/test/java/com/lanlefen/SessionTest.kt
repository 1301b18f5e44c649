/*
 * Robolectric tests of what a signed-in member meets around Home. They cover the steps that
 * complete a profile (a bio, then interests), keeping the session and device token current,
 * logging out an unknown user, the update bar, and the pages reached from the side drawer. Each
 * test signs in, may seed state with Backend.call, launches Home, and then follows the activities
 * it starts, checking stored rows with kept.
 */
package com.lanlefen

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.android.material.navigation.NavigationView
import com.lanlefen.appSDK.AppSession
import com.lanlefen.ui.auth.About
import com.lanlefen.ui.auth.Login
import com.lanlefen.ui.auth.TermsConditions
import com.lanlefen.ui.auth.UserInterest
import com.lanlefen.ui.home.ExitActivity
import com.lanlefen.ui.home.Home
import com.lanlefen.ui.profile.Profile
import com.lanlefen.ui.settings.Helpfeedback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Bio and interests after sign-up, the complete-profile gate, session upkeep, update notice, drawer pages. */
class SessionTest : AppTest() {

    /**
     * Header view 0 of the main drawer; clicking it opens either the member's profile or whichever
     * completion step is still missing.
     */
    private fun header(home: Home) = home.findViewById<NavigationView>(R.id.nav_view1).getHeaderView(0)
    /**
     * Runs a drawer menu item by id as if it had been chosen, without opening the drawer.
     */
    private fun drawer(home: Home, item: Int) = home.findViewById<NavigationView>(R.id.nav_view1).menu.performIdentifierAction(item, 0)

    /**
     * Measures and lays out the list in a 1000 by 5000 box so that the RecyclerView creates child
     * views; without this its childCount stays 0. Only rows that fit in that height are returned.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun `a new member writes a bio when opening the own profile`() {
        // A new member has no bio, so the header leads to About, and submitting a bio moves on to
        // the interests step.
        val me = signIn()
        val home = launch(Home::class.java)
        header(home).performClick()
        val about = next(home, About::class.java)
        about.findViewById<EditText>(R.id.about).setText("I build bridges.")
        about.findViewById<View>(R.id.btnSubmit).performClick()
        next(about, UserInterest::class.java)
        assertEquals("I build bridges.", kept("users").first { it["id"] == me.getString("id") }["about"])
    }

    @Test
    fun `a member with a bio chooses interests and goes on to Home`() {
        val me = signIn()
        // Once a bio is stored, the header skips About and opens the interests picker.
        Backend.call("/user/manage_about", "user_id", me.getString("id"), "about", "Bio")
        val home = launch(Home::class.java)
        header(home).performClick()
        val pick = next(home, UserInterest::class.java)
        val list = pick.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor(what = "interests") { rows(list).isNotEmpty() }
        rows(list).first { texts(it).contains("Leadership") }.performClick()
        pick.findViewById<View>(R.id.btn_submit).performClick()
        next(pick, Home::class.java)
        // Only the one interest that was tapped is stored for this member.
        assertEquals(listOf("Leadership"), kept("interest").filter { it["user_id"] == me.getString("id") }.map { it["title"] })
    }

    @Test
    fun `the own header and photo open the profile once it is complete, else the missing step`() {
        val me = signIn()
        val home = launch(Home::class.java)
        // The photo acts like the header, opening About while the bio is missing. Once a bio and
        // an interest are stored, the header opens Profile with the member's own id.
        home.findViewById<View>(R.id.userPhotoContainer).performClick()
        next(home, About::class.java)
        Backend.call("/user/manage_about", "user_id", me.getString("id"), "about", "Bio")
        Backend.call("/user/manage_user_interest", "user_id", me.getString("id"), "aTitle", "[\"Technology\"]")
        header(home).performClick()
        assertEquals(me.getString("id"), next(home, Profile::class.java).intent.getStringExtra("userId"))
    }

    @Test
    fun `Home keeps the session up, registers the push token and presence`() {
        val me = signIn()
        // The API token is read before Home starts, and the wait requires it to change, in
        // addition to a device token row and a presence row being written for this member.
        val token = AppSession.getInstance(context).apiToken
        launch(Home::class.java)
        waitFor(what = "token and presence") {
            kept("device_tokens").any { it["user_id"] == me.getString("id") } && kept("user_status").any { it["user_id"] == me.getString("id") }
                && AppSession.getInstance(context).apiToken != token
        }
        // The stored device token has to match AppSession.token, which is a separate value from
        // apiToken.
        assertEquals(AppSession.getInstance(context).token, kept("device_tokens").first()["token"])
    }

    @Test
    fun `an unknown session is logged out to Login`() {
        signIn()
        // A stored user id the backend does not know should send Home on to Login and clear the
        // signed-up state.
        AppSession.getInstance(context).userId = "999"
        next(launch(Home::class.java), Login::class.java)
        assertTrue(!AppSession.getInstance(context).isSignUpCompleted())
    }

    @Test
    fun `a newer version shows the update bar that opens the store`() {
        signIn()
        // A latest version newer than the app's should show the update bar, whose button starts a
        // store page with ACTION_VIEW.
        Backend.settings["latest_version"] = "2.0"
        val home = launch(Home::class.java)
        val bar = home.findViewById<View>(R.id.version_layout)
        waitFor(what = "version bar") { bar.visibility == View.VISIBLE }
        home.findViewById<View>(R.id.update).performClick()
        val store = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.contains("play.google.com"))
    }

    @Test
    fun `the drawer opens terms, privacy, help, rating, and back asks before exit`() {
        signIn()
        val home = launch(Home::class.java)
        // Terms and privacy both open TermsConditions. Help's e-mail link starts a chooser that
        // wraps a SENDTO intent, and rating starts a store link.
        drawer(home, R.id.terms_of_use)
        next(home, TermsConditions::class.java)
        drawer(home, R.id.privacy_policy)
        next(home, TermsConditions::class.java)
        drawer(home, R.id.help_feedback)
        val help = next(home, Helpfeedback::class.java)
        help.findViewById<TextView>(R.id.email).performClick()
        assertEquals(Intent.ACTION_SENDTO, shadowOf(help).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        drawer(home, R.id.nav_rate)
        assertTrue(shadowOf(home).nextStartedActivity.dataString!!.contains("play.google.com"))
        // Back on Home asks for confirmation first; only the positive button leads on to
        // ExitActivity.
        home.onBackPressed()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        next(home, ExitActivity::class.java)
    }
}
