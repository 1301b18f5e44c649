package com.lanlefen

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import android.view.WindowManagerGlobal
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.android.volley.RequestQueue
import com.lanlefen.appSDK.AppMethods
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.BaseActivity
import org.json.JSONObject
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Filter
import org.robolectric.annotation.Implements
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.shadows.ShadowAbsSpinner
import android.widget.AbsSpinner

/** Spinner as on a device: a new selection reaches the listener at the next layout, with the row's view
 *  (Robolectric's own shadow calls the listener at once, with no view, which the app's listeners refuse). */
@Implements(AbsSpinner::class)
class DeviceSpinner : ShadowAbsSpinner() {
    @Filter(order = Filter.Order.AFTER)
    override fun setSelection(position: Int) {}
}

/**
 * Robolectric never loads classes of sun.* packages into its sandbox (a fixed list in InstrumentationConfiguration), but
 * the calendar library's package is sun.bob.mcalendarview: its view has to come from the sandbox so that it extends the
 * sandbox's Android classes. This runner acquires that package too, so that every test and the start open all of the app's
 * screens.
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

/** Test helper: the backend stand-in, a fresh session, and ways to drive the app's screens. */
@RunWith(CalendarTestRunner::class)
@Config(shadows = [DeviceSpinner::class])
abstract class AppTest {
    val context: android.app.Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshApp() {
        Backend.start()
        Backend.reset()
        // The app's singletons keep the first context they get in static fields: bind them to this test's application.
        for (c in listOf(AppSession::class.java, VolleySingleton::class.java, AppMethods::class.java))
            c.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        AppSession.getInstance(context)
    }

    /** The app sent nothing in cleartext: every request reached the stand-in inside TLS. */
    @After
    fun onlyTls() {
        assertEquals(emptySet<String>(), Backend.cleartext())
    }

    /** Runs the main looper until [done] holds (Volley answers arrive on it), or fails after [ms]. */
    fun waitFor(ms: Long = 8000, what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** From now on, counts the app's requests to [path] whose answers the main looper has delivered. */
    fun answers(path: String): () -> Int {
        var n = 0
        VolleySingleton.getInstance(context).requestQueue.addRequestFinishedListener(RequestQueue.RequestFinishedListener<Any> {
            if (it.url.endsWith(path)) n++
        })
        return { n }
    }

    fun <T : Activity> launch(cls: Class<T>, vararg extras: Pair<String, String>): T {
        val intent = Intent(context, cls)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Waits until [from] starts an activity of [cls], then creates that activity from its intent. */
    fun <T : Activity> next(from: Activity, cls: Class<T>, ms: Long = 8000): T {
        var intent: Intent? = null
        waitFor(ms, "start of ${cls.simpleName}") {
            val started = shadowOf(from).nextStartedActivity ?: shadowOf(context).nextStartedActivity
            if (started?.component?.className == cls.name) intent = started
            intent != null
        }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Registers another member, [first] Host of Acme, on the backend and returns their id. */
    fun otherMember(first: String): String {
        val email = "${first.lowercase()}@example.com"
        Backend.call("/user/signup", "username", email, "email", email, "first_name", first, "last_name", "Host",
            "company_name", "Acme", "designation", "CEO")
        return JSONObject(Backend.call("/user/login", "username", email)).getJSONObject("data")
            .getJSONObject("user_details").getString("id")
    }

    /** Registers a user on the backend and signs in with the app's own session code. */
    fun signIn(first: String = "Asha", last: String = "Rao", email: String = "asha@example.com"): JSONObject {
        Backend.call("/user/signup", "username", email, "email", email, "first_name", first, "last_name", last,
            "company_name", "Acme", "designation", "Engineer")
        val data = JSONObject(Backend.call("/user/login", "username", email)).getJSONObject("data")
        val user = data.getJSONObject("user_details")
        val base = Robolectric.buildActivity(BaseActivity::class.java).create().get()
        base.setUserSession(user)
        AppSession.getInstance(context).apiToken = data.getString("token")
        AppSession.getInstance(context).setUserVerify("1")
        return user
    }

    /** [v] and every view below it. */
    fun all(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)

    /** The list row of [a] that shows [text], once it is there. */
    fun rowShowing(a: Activity, text: String): View {
        var r: View? = null
        waitFor(what = "row $text") {
            r = all(a.window.decorView).filterIsInstance<RecyclerView>().flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
                .firstOrNull { text in texts(it) }
            r != null
        }
        return r!!
    }

    /** Clicks the item [title] of the popup menu on screen. */
    fun popupPick(title: String) {
        val g = WindowManagerGlobal.getInstance()
        val list = g.viewRootNames.map { g.getRootView(it) }.flatMap { all(it) }.filterIsInstance<ListView>().last()
        val i = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        list.performItemClick(null, i, list.adapter.getItemId(i))
    }

    fun texts(root: View): List<String> = when (root) {
        is TextView -> if (root.isShown && root.text.isNotEmpty()) listOf(root.text.toString()) else emptyList()
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** A copy of the rows the backend stand-in keeps in [table] (read only). */
    @Suppress("UNCHECKED_CAST")
    fun kept(table: String): List<Map<String, Any>> =
        (Backend::class.java.getDeclaredField("db").apply { isAccessible = true }.get(null) as Map<String, List<Map<String, Any>>>)[table]
            .orEmpty().toList()
}
