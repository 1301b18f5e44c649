/*
 * Launches Welcome and follows up to five activity starts, building each started activity from its
 * intent and setting it up. A round in which nothing starts within 3000 ms is skipped. At the end
 * it prints the final activity's class and its visible texts, and asserts nothing.
 */
package com.lanlefen

import android.app.Activity
import com.lanlefen.ui.welcome.Welcome
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The start: the backend stand-in, then the launcher activity under Robolectric, following what it opens. */
class Start : AppTest() {
    @Test
    fun start() {
        var activity: Activity = launch(Welcome::class.java)
        repeat(5) {
            var started: android.content.Intent? = null
            try {
                waitFor(3000, "next screen") {
                    started = shadowOf(activity).nextStartedActivity ?: shadowOf(context).nextStartedActivity
                    started != null
                }
            } catch (e: AssertionError) {
                // return@repeat only moves on to the next round, so once starts stop, each
                // remaining round waits out its own 3000 ms.
                return@repeat
            }
            activity = Robolectric.buildActivity(Class.forName(started!!.component!!.className) as Class<Activity>, started).setup().get()
        }
        println("Landed on ${activity.javaClass.name}")
        println("Visible texts: ${texts(activity)}")
    }
}
