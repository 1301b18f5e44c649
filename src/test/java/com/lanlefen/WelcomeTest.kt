/*
 * Launches the Welcome screen and expects, through next, which screen follows it: Login by
 * default, MaintencePage once the backend maintenance setting is "1", and Home after signIn.
 */
package com.lanlefen

import backend.Backend
import com.lanlefen.ui.auth.Login
import com.lanlefen.ui.home.Home
import com.lanlefen.ui.welcome.MaintencePage
import com.lanlefen.ui.welcome.Welcome
import org.junit.Test

class WelcomeTest : AppTest() {
    @Test
    fun `a new user is sent from the launcher to login`() {
        next(launch(Welcome::class.java), Login::class.java)
    }

    @Test
    fun `maintenance shows the notice instead of the app`() {
        Backend.settings["maintenance"] = "1"
        next(launch(Welcome::class.java), MaintencePage::class.java)
    }

    @Test
    fun `a signed-up user is sent from the launcher to Home`() {
        signIn()
        next(launch(Welcome::class.java), Home::class.java)
    }
}
