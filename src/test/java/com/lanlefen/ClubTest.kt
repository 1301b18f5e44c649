package com.lanlefen

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.android.material.navigation.NavigationView
import com.lanlefen.ui.club.Club
import com.lanlefen.ui.club.ClubHome
import com.lanlefen.ui.home.Home
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Clubs (jobs 34-47) and club admin (jobs 48-52). */
class ClubTest : AppTest() {

    private fun user(first: String): String {
        val email = "${first.lowercase()}@example.com"
        Backend.call("/user/signup", "username", email, "email", email, "first_name", first, "last_name", "Lee",
            "company_name", "Beta", "designation", "Chair")
        return JSONObject(Backend.call("/user/login", "username", email)).getJSONObject("data")
            .getJSONObject("user_details").getString("id")
    }

    private fun club(owner: String, title: String, type: String = "Public"): String =
        JSONObject(Backend.call("/club/manage_club", "id", "0", "title", title, "detail", "About $title", "type", type,
            "fee", "0.00", "currency", "INR", "user_id", owner, "aCategory", "[\"1\"]", "aIndustry", "[\"2\"]",
            "aFunction", "[\"1\"]", "email", "club@example.com")).getJSONObject("data").getString("id")

    private fun data(path: String, vararg kv: String): JSONArray = JSONObject(Backend.call(path, *kv)).getJSONArray("data")

    /** The row view at [i] of [rv], once the list holds it (laid out on a tall page). */
    private fun row(rv: RecyclerView, i: Int = 0): View {
        waitFor(what = "row $i") { (rv.adapter?.itemCount ?: 0) > i }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 6000)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun click(root: View, id: Int) = assertTrue(root.findViewById<View>(id).performClick())

    private fun clickIn(a: Activity, id: Int) = click(a.window.decorView, id)

    private fun shown(a: Activity, text: String) = waitFor(what = "\"$text\" on screen") { texts(a).any { it.contains(text) } }

    private fun toast(text: String) = waitFor(what = "toast $text") { ShadowToast.getTextOfLatestToast()?.toString() == text }

    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun `34 discover clubs from the right drawer`() {
        val bo = user("Bo")
        club(bo, "Chess Circle")
        signIn()
        val home = launch(Home::class.java)
        home.findViewById<NavigationView>(R.id.more_view).menu.performIdentifierAction(R.id.more_club, 0)
        val clubs = next(home, Club::class.java)
        shown(clubs, "Chess Circle")
        assertTrue(texts(clubs).contains("Bo Lee"))
    }
}
