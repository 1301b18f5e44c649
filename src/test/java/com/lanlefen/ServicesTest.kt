/*
 * Robolectric tests of the business services screens: one tab for services the member uses or
 * looks for, one for services the member offers, plus their category pages, detail pages, forms
 * and provider lists. Each test seeds data by calling Backend directly, through sign-ups, offered
 * services and likes, then launches an activity and drives its views by id. Because the lists fill
 * asynchronously, each test waits on them with waitFor before asserting. The file-level helpers
 * turn a RecyclerView into lists of visible texts by creating and binding one holder per position,
 * so rows can be matched by text without a layout pass. user() has to run first in every test,
 * because it sets me, which the seeding helpers and assertions read.
 */
package com.lanlefen

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.Backend
import com.google.android.material.navigation.NavigationView
import com.lanlefen.ui.common.DocumentViewer
import com.lanlefen.ui.chat.Message
import com.lanlefen.ui.home.Home
import com.lanlefen.ui.profile.Profile
import com.lanlefen.ui.services.Business
import com.lanlefen.ui.services.looking.Looking
import com.lanlefen.ui.services.looking.LookingCategoryDetails
import com.lanlefen.ui.services.looking.LookingServiceDetails
import com.lanlefen.ui.services.looking.OngoingServices
import com.lanlefen.ui.services.looking.ServiceProviderRecommendation
import com.lanlefen.ui.services.offering.Offering
import com.lanlefen.ui.services.offering.OfferingCategoryDetails
import com.lanlefen.ui.services.offering.OfferingServiceDetails
import com.lanlefen.ui.services.offering.OfferingServiceForm
import com.lanlefen.ui.services.offering.OfferingServices
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream

/**
 * Builds a detached row for position pos: the adapter creates a new holder of that position's view
 * type and binds it. The unchecked cast to a ViewHolder adapter is what the Suppress covers. Each
 * call binds a fresh holder, so a row read after the data changes shows the new data, and
 * performClick on it fires whatever listener the binding attached.
 */
@Suppress("UNCHECKED_CAST")
private fun row(rv: RecyclerView, pos: Int): View {
    val a = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    return a.createViewHolder(rv, a.getItemViewType(pos)).also { a.bindViewHolder(it, pos) }.itemView
}

/**
 * Collects non-blank texts from a view tree depth first, in child order. A view that is not
 * VISIBLE is skipped together with its whole subtree, so hidden labels never count. EditText and
 * Button are TextView subclasses, so their texts are included too.
 */
private fun words(v: View): List<String> = when {
    v.visibility != View.VISIBLE -> emptyList()
    v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
    v is ViewGroup -> (0 until v.childCount).flatMap { words(v.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Gives one list of texts for each adapter position from 0 to itemCount - 1, and an empty list
 * when no adapter is set. Every call rebinds all rows, which is why it can be polled inside
 * waitFor.
 */
private fun rows(rv: RecyclerView) = (0 until (rv.adapter?.itemCount ?: 0)).map { words(row(rv, it)) }

/**
 * Counts adapter items, not laid-out children, so the result is 0 until an adapter is set.
 */
private fun count(rv: RecyclerView) = rv.adapter?.itemCount ?: 0

private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

/**
 * Reads the message of the most recent dialog through its R.id.message view; the form test uses it
 * to read each validation message after a submit.
 */
private fun alert() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message).text.toString()


class ServicesTest : AppTest() {
    // Holds the signed-in member's id, set by user(); reading it before user() runs throws
    // UninitializedPropertyAccessException.
    private lateinit var me: String

    private fun user() = signIn().getString("id").also { me = it }

    private fun person(first: String): String {
        val email = "${first.lowercase()}@example.com"
        Backend.call("/user/signup", "username", email, "email", email, "first_name", first, "last_name", "Kumar", "company_name", "Studio",
            "designation", "Designer")
        return JSONObject(Backend.call("/user/login", "username", email)).getJSONObject("data").getJSONObject("user_details").getString("id")
    }

    // Creates a service through manage_service with id 0 and fixed defaults (details Logo design,
    // 5 years, mode Individual) and returns the new service id. Pairs in more are appended after
    // the defaults, so a repeated key is sent twice; the edit test expects the later values, mode
    // Entity and years 4, to be the ones kept.
    private fun offer(user: String, category: String, subs: String, vararg more: String) = JSONObject(Backend.call("/service/manage_service",
        "id", "0", "category_id", category, "user_id", user, "aSubCategory", subs, "details", "Logo design", "milestone", "100 logos", "years", "5",
        "entity_name", "", "mode", "Individual", "old_attachment", "", *more)).getJSONObject("data").getString("id")

    // Records the interest of from in the service of to, so the argument order matters: the
    // offering tests pass another member as from and me as to, so that member shows up as
    // interested in my service.
    private fun like(from: String, to: String, service: String) =
        Backend.call("/service/service_like", "from_user_id", from, "to_user_id", to, "interest_id", service)

    // Waits until a resumed fragment of type T is attached to the activity, then returns the view
    // of the last attached fragment of that type. The reified T lets the is T check work at run
    // time, and the fragment's simple class name describes the wait.
    private inline fun <reified T> frag(a: AppCompatActivity): View {
        waitFor(what = T::class.java.simpleName) { a.supportFragmentManager.fragments.any { it is T && it.isResumed } }
        return a.supportFragmentManager.fragments.last { it is T }.requireView()
    }

    private fun list(v: View, id: Int) = v.findViewById<RecyclerView>(id)

    private fun list(a: Activity, id: Int) = a.findViewById<RecyclerView>(id)

    /** Taps the row of a list that shows [choice]. */
    private fun tap(rv: RecyclerView, choice: String) {
        // Matches a row only when one of its texts equals choice in full, because in compares list
        // elements rather than substrings. It then clicks a freshly bound copy of the first
        // matching row.
        waitFor(what = choice) { rows(rv).any { choice in it } }
        row(rv, rows(rv).indexOfFirst { choice in it }).performClick()
    }

    // Reads the next activity start recorded by the shadow of from, falling back to the one
    // recorded on the application context, and asserts the class of its component. Each read takes
    // that start out of the shadow's queue, so two calls see two different starts.
    private fun <T : Activity> started(from: Activity, cls: Class<T>): Intent {
        val i = shadowOf(from).nextStartedActivity ?: shadowOf(context).nextStartedActivity
        assertEquals(cls.name, i.component!!.className)
        return i
    }

    @Test
    fun `looking, opened from the More drawer, shows the categories I use and recommended ones`() {
        user()
        val ravi = person("Ravi")
        like(me, ravi, offer(ravi, "2", "[\"3\"]"))
        val home = launch(Home::class.java)
        // Opens Business through the More drawer item instead of launching it directly.
        home.findViewById<NavigationView>(R.id.more_view).menu.performIdentifierAction(R.id.more_business, 0)
        val looking = frag<Looking>(next(home, Business::class.java))
        waitFor { rows(list(looking, R.id.recyclerView)) == listOf(listOf("Design")) }
        waitFor { rows(list(looking, R.id.recyclerViewInterest)) == listOf(listOf("Consulting"), listOf("Design")) }
    }

    @Test
    fun `with no services both tabs say so`() {
        user()
        val business = launch(Business::class.java)
        val looking = frag<Looking>(business)
        // With nothing seeded, the Looking tab shows its empty text. Setting the pager to index 1
        // brings up the Offering tab, which has its own message.
        waitFor { looking.findViewById<TextView>(R.id.emptyText).text == "Currently, you're not availing any service." }
        business.findViewById<ViewPager>(R.id.network_view_pager).currentItem = 1
        val offering = frag<Offering>(business)
        waitFor { offering.findViewById<TextView>(R.id.emptyText).text == "Currently, you're not offering any services." }
    }

    @Test
    fun `a category and sub-category find providers, or say there are none`() {
        user()
        // Only one provider is seeded: the first search, with one sub-category, finds that
        // provider, and the second search, after more taps, finds nobody.
        offer(person("Ravi"), "2", "[\"3\"]")
        val business = launch(Business::class.java)
        tap(list(frag<Looking>(business), R.id.recyclerViewInterest), "Design")
        val details = next(business, LookingCategoryDetails::class.java)
        assertEquals("Design", text(details, R.id.toolbar_title))
        // btnYes opens a sub-category picker dialog. Its list and select button are kept in subs
        // and dialog and reused for the second search below.
        details.findViewById<View>(R.id.btnYes).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val subs = dialog.findViewById<RecyclerView>(R.id.recyclerViewSubCategory)
        tap(subs, "Logos")
        dialog.findViewById<View>(R.id.btnSelect).performClick()
        val found = next(details, ServiceProviderRecommendation::class.java)
        waitFor { count(list(found, R.id.recyclerView1)) == 1 }
        // The provider's row has to show the full name, designation and company that person() set.
        assertTrue(rows(list(found, R.id.recyclerView1))[0].containsAll(listOf("Ravi Kumar", "Designer", "Studio")))

        details.findViewById<View>(R.id.btnYes).performClick()
        tap(subs, "Logos")
        tap(subs, "Web design")
        dialog.findViewById<View>(R.id.btnSelect).performClick()
        val none = next(details, ServiceProviderRecommendation::class.java)
        waitFor { text(none, R.id.emptyText).startsWith("There is no CXO who is currently providing this service.") }
    }

    @Test
    fun `providers I use and recommended ones, like one and leave another`() {
        user()
        val ravi = person("Ravi")
        // Ravi is already in use through my like. Meera and Nina offer in the same category
        // without a like, so both should appear as recommended.
        like(me, ravi, offer(ravi, "2", "[\"3\"]"))
        offer(person("Meera"), "2", "[\"4\"]")
        offer(person("Nina"), "2", "[\"4\"]")
        val business = launch(Business::class.java)
        tap(list(frag<Looking>(business), R.id.recyclerView), "Design")
        val using = next(business, OngoingServices::class.java)
        val mine = list(using, R.id.recyclerView)
        val others = list(using, R.id.recyclerView2)
        waitFor { count(mine) == 1 && count(others) == 2 }
        assertTrue("Ravi Kumar" in rows(mine)[0] && "Meera Kumar" in rows(others)[0])
        val liked = answers("/service/service_like")
        row(others, 0).findViewById<View>(R.id.btnLike).let { it.performClick(); it.performClick() } // a double tap, before the answer
        // Both taps have to be answered, yet only one recommended provider should leave the list:
        // Meera goes and Nina stays.
        waitFor { liked() == 2 }
        assertEquals(1, count(others))
        assertTrue("Nina Kumar" in rows(others)[0])
        // The server should count two services in use, Ravi's and Meera's, so the second tap added
        // no third.
        assertEquals(2, JSONObject(Backend.call("/service/ongoing_services", "user_id", me, "category_id", "2")).getJSONArray("data").length())
        // Leaving the only service in use empties that list and shows the empty view.
        row(mine, 0).findViewById<View>(R.id.btnDislike).performClick()
        waitFor { count(mine) == 0 && using.findViewById<View>(R.id.emptyView).visibility == View.VISIBLE }
    }

    @Test
    fun `a provider's service with its attachment, liked, left and messaged`() {
        user()
        val ravi = person("Ravi")
        // The extra old_attachment pair points the service at a file under Backend.FILES, which
        // the detail page offers to open.
        offer(ravi, "2", "[\"3\",\"4\"]", "old_attachment", Backend.FILES + "brochure.pdf")
        // Ravi's service is not liked here, so it appears only in the second list.
        val using = launch(OngoingServices::class.java, "category_id" to "2", "title" to "Design", "image" to "")
        waitFor { count(list(using, R.id.recyclerView2)) == 1 }
        row(list(using, R.id.recyclerView2), 0).performClick()
        val view = next(using, LookingServiceDetails::class.java)
        waitFor { text(view, R.id.details) == "Logo design" }
        // Sub-categories are shown one per line; trim drops the blanks around them before the
        // comparison.
        assertEquals(listOf("Individual", "5", "Logos\nWeb design"), listOf(text(view, R.id.mode), text(view, R.id.years), text(view, R.id.sub_category).trim()))
        view.findViewById<View>(R.id.btnViewAttachment).performClick()
        // The attachment button should start DocumentViewer with the full file path in the
        // document extra.
        assertEquals(Backend.FILES + "brochure.pdf", started(view, DocumentViewer::class.java).getStringExtra("document"))
        view.findViewById<View>(R.id.btnLike).performClick()
        // After a like the like button is hidden. After leaving, confirmed with the dialog's
        // positive button, it shows again.
        waitFor { ShadowToast.getTextOfLatestToast() == "Service liked" && view.findViewById<View>(R.id.btnLike).visibility == View.GONE }
        view.findViewById<View>(R.id.btnDislike).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Service left successfully" && view.findViewById<View>(R.id.btnLike).visibility == View.VISIBLE }
        view.findViewById<View>(R.id.btnMessage).performClick()
        assertEquals(ravi, started(view, Message::class.java).getStringExtra("user_id"))
    }

    @Test
    fun `offering shows the categories I provide with interested users and ones to offer`() {
        user()
        // Ravi likes my service, so the row of my category should show one interested user.
        like(person("Ravi"), me, offer(me, "1", "[\"1\"]"))
        val offering = frag<Offering>(launch(Business::class.java, "active_tab" to "1"))
        waitFor { rows(list(offering, R.id.recyclerView)) == listOf(listOf("Consulting", "1", "Interested User :")) }
        waitFor { rows(list(offering, R.id.recyclerViewInterest)) == listOf(listOf("Consulting"), listOf("Design")) }
    }

    @Test
    fun `offering a service with sub-category, years, details and a PDF`() {
        // Submitting after each step walks the checks in their order: sub-category, then years,
        // then additional info. Each message is read from the latest dialog.
        user()
        val business = launch(Business::class.java, "active_tab" to "1")
        tap(list(frag<Offering>(business), R.id.recyclerViewInterest), "Design")
        val category = next(business, OfferingCategoryDetails::class.java)
        category.findViewById<View>(R.id.btnYes).performClick()
        val form = next(category, OfferingServiceForm::class.java)
        val submit = form.findViewById<View>(R.id.btnSubmit)
        submit.performClick()
        assertEquals("Service sub category is required", alert())
        form.findViewById<View>(R.id.sub_category).performClick()
        val picker = ShadowAlertDialog.getLatestAlertDialog()
        tap(picker.findViewById(R.id.my_recycler_view), "Logos")
        picker.findViewById<View>(R.id.btnSelect).performClick()
        // After one pick, the field shows a count instead of the sub-category name.
        assertEquals("1 Selected", text(form, R.id.sub_category))
        submit.performClick()
        assertEquals("Years in this Service is required", alert())
        // The assertion at the end of this test expects spinner position 3 to be stored as years
        // 3.
        form.findViewById<Spinner>(R.id.noOfYears).setSelection(3)
        submit.performClick()
        assertEquals("Additional Info is required", alert())
        form.findViewById<EditText>(R.id.additionalInfo).setText("Logos for startups")
        form.findViewById<RadioButton>(R.id.rdbIndividual).isChecked = true
        form.findViewById<View>(R.id.btnFileBrowse).performClick()
        val pdf = Uri.parse("content://files/brochure.pdf")
        // Registering a stream for this Uri lets the form read the picked file. The result is then
        // delivered to the pending start-for-result, just as a chooser would return it.
        shadowOf(context.contentResolver).registerInputStream(pdf, ByteArrayInputStream("%PDF-1.4".toByteArray()))
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(pdf))
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.document_layout).visibility)
        submit.performClick()
        // After saving, the form returns to Business with active_tab 1, so the Offering tab is
        // shown.
        assertEquals("1", next(form, Business::class.java).intent.getStringExtra("active_tab"))
        // The expected toast keeps its double space and trailing space exactly.
        assertEquals("You are offering  Design Services ", ShadowToast.getTextOfLatestToast())
        val s = kept("services").single()
        assertEquals(listOf("2", "[\"3\"]", "3", "Individual", "Logos for startups"), listOf("category_id", "aSubCategory", "years", "mode", "details").map { s[it] })
        // The stored attachment name only has to end with _brochure.pdf, so any prefix added in
        // front of the file name is accepted.
        assertTrue(s["attachment"].toString().endsWith("_brochure.pdf"))
    }

    @Test
    fun `my offered service with who liked it, edited and deleted`() {
        user()
        val ravi = person("Ravi")
        // My service is seeded with mode Entity, entity name Acme and years 4 in place of the
        // defaults of offer, and Ravi likes it.
        like(ravi, me, offer(me, "1", "[\"1\",\"2\"]", "mode", "Entity", "entity_name", "Acme", "years", "4"))
        val business = launch(Business::class.java, "active_tab" to "1")
        tap(list(frag<Offering>(business), R.id.recyclerView), "Consulting")
        val details = next(business, OfferingServiceDetails::class.java)
        waitFor { text(details, R.id.entity_name) == "Acme" && count(list(details, R.id.recyclerView)) == 1 }
        assertEquals("Strategy\nFinance advice", text(details, R.id.sub_category).trim())
        val liked = row(list(details, R.id.recyclerView), 0)
        assertTrue(words(liked).containsAll(listOf("Ravi Kumar", "Studio", "Designer")))
        // Profile receives the id as userId, while Message receives it as user_id; the two extras
        // have different names.
        liked.findViewById<View>(R.id.user_name_area).performClick()
        assertEquals(ravi, started(details, Profile::class.java).getStringExtra("userId"))
        liked.findViewById<View>(R.id.btnMessage).performClick()
        assertEquals(ravi, started(details, Message::class.java).getStringExtra("user_id"))

        details.findViewById<View>(R.id.btnEdit).performClick()
        val form = next(details, OfferingServiceForm::class.java)
        // The edit form should reload the stored service: two sub-categories shown as a count, and
        // the stored details.
        waitFor { text(form, R.id.sub_category) == "2 Selected" && text(form, R.id.additionalInfo) == "Logo design" }
        form.findViewById<EditText>(R.id.additionalInfo).setText("Strategy for retail")
        form.findViewById<View>(R.id.btnSubmit).performClick()
        next(form, Business::class.java)
        // Only the details were changed, so years and mode have to keep their stored values, and
        // there is still exactly one service.
        assertEquals(listOf("Strategy for retail", "4", "Entity"), listOf("details", "years", "mode").map { kept("services").single()[it] })

        // The detail activity is still alive after the edit. Deleting from it after confirming
        // should finish it and remove the service.
        details.findViewById<View>(R.id.btnDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { details.isFinishing }
        assertTrue(kept("services").isEmpty())
    }

    @Test
    fun `my services in a category with their interested users`() {
        user()
        // There are two services in one category and Ravi likes only the first, so the category
        // row counts one.
        like(person("Ravi"), me, offer(me, "1", "[\"1\"]"))
        offer(me, "1", "[\"2\"]")
        val business = launch(Business::class.java, "active_tab" to "1")
        val categories = list(frag<Offering>(business), R.id.recyclerView)
        waitFor { count(categories) == 1 }
        // Tapping the user count, not the whole row, opens the list of services.
        row(categories, 0).findViewById<View>(R.id.user_count).performClick()
        val services = next(business, OfferingServices::class.java)
        waitFor { count(list(services, R.id.recyclerView)) == 2 }
        // Each row shows the interested count before the sub-category: 1 for the liked service, 0
        // for the other.
        assertEquals(listOf(listOf("1", "Strategy"), listOf("0", "Finance advice")), rows(list(services, R.id.recyclerView)))
        row(list(services, R.id.recyclerView), 1).performClick()
        next(services, OfferingServiceDetails::class.java)
    }
}
