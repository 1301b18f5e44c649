/*
 * Exercises the profile screens: my own profile with its About sections, someone else's profile
 * and its relations dialog, follow and followers, and contact buttons. It also covers profile edit
 * with a cropped photo, QR sharing, the section forms, skill, interest and language dialogs,
 * industry and function pickers, and a candidate's resume. Tests use the member, profile and row
 * helpers of PeopleTest, with me as the signed-in member's id. Each test seeds data by calling the
 * Backend, walks the screens with clicks, and follows each started activity with next(). Results
 * are checked in the views and then in the backend through user(), about() and ids().
 */
package com.lanlefen

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import backend.Backend
import com.lanlefen.ui.home.Home
import com.lanlefen.ui.network.Networks
import com.lanlefen.ui.profile.AboutForm
import com.lanlefen.ui.profile.AffiliationForm
import com.lanlefen.ui.profile.AwardForm
import com.lanlefen.ui.profile.EducationForm
import com.lanlefen.ui.profile.ExperienceForm
import com.lanlefen.ui.profile.Followers
import com.lanlefen.ui.profile.Profile
import com.lanlefen.ui.profile.ProfileBarCode
import com.lanlefen.ui.profile.ProfileEdit
import com.lanlefen.ui.profile.PublicationForm
import com.lanlefen.ui.profile.ResumeView
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File

class ProfileTest : PeopleTest() {
    /**
     * The data object of a member's profile as the backend returns it.
     */
    private fun user(id: String) = JSONObject(Backend.call("/user/user_profile", "user_id", id)).getJSONObject("data")

    /**
     * One About section of my profile as an array, such as "aExperience"; tests compare its length
     * to count saved entries.
     */
    private fun about(key: String) = JSONObject(Backend.call("/user/user_profile_about", "user_id", me)).getJSONObject("data").getJSONArray(key)

    /** Someone's profile, opened from their card in Discover. */
    private fun profileOf(name: String): Profile {
        // The card is clicked in Discover, and the wait keys on the first name, for example "Ben"
        // for "Ben Das".
        val net = networks()
        row(net, name).performClick()
        return next(net, Profile::class.java).also { p -> waitFor(what = "profile") { texts(p).contains(name.substringBefore(' ')) } }
    }

    /** Picks an entry of the relations dialog the profile's connect button opens. */
    private fun relation(p: Profile, item: Int) {
        waitFor(what = "relation") { // the dialog offers what the profile's last answer allows
            // Each pass opens the dialog afresh and dismisses it when the wanted entry is hidden,
            // so retries keep going until the profile's answer allows the entry.
            click(p.window.decorView, R.id.btnSendRequest)
            val d = ShadowAlertDialog.getLatestAlertDialog()
            d.findViewById<android.view.View>(item).isShown.also { if (!it) d.dismiss() }
        }
        // The dialog left open by the successful pass is the latest one, so the entry is clicked
        // there.
        click(ShadowAlertDialog.getLatestAlertDialog().window!!.decorView, item)
    }

    /**
     * Form validation errors in these screens appear as the message of a dialog; this reads that
     * message.
     */
    private fun alertText() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message).text.toString()

    @Test
    fun `my profile shows its header, about sections, credits, birthday and website tip`() {
        asha()
        // The birthday, website and heading are set in the backend before the profile opens, so
        // they must show on first load.
        Backend.call("/user/update_user", "id", me, "dob", "1990-04-02", "website", "https://asha.example.com", "profile_heading", "Bridge builder")
        Backend.call("/user/manage_user_skill", "user_id", me, "title", "Kotlin")
        val p = ownProfile()
        waitFor(what = "about sections") { texts(p).containsAll(listOf("Rao", "Engineer", "Acme", "Builds bridges", "Bridge builder", "Kotlin")) }
        // The credits appear separately from the About sections and are awaited on their own.
        waitFor(what = "credits") { p.findViewById<TextView>(R.id.reward_point).text.isNotEmpty() }
        click(p.window.decorView, R.id.btndob)
        // The birthday dialog shows the stored date as it is, "1990-04-02".
        assertEquals("1990-04-02", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.bday_date).text)
        click(p.window.decorView, R.id.btnWebsite)
        // A tap on the website icon only shows a tooltip popup; the long press below opens the
        // address.
        waitFor(what = "tooltip") { shadowOf(context).latestPopupWindow?.isShowing == true }
        p.findViewById<ImageView>(R.id.btnWebsite).performLongClick()
        assertEquals("https://asha.example.com", shadowOf(p).nextStartedActivity.dataString)
    }

    @Test
    fun `back from my complete profile opens Home once, after the check`() {
        val p = ownProfile()
        p.onBackPressed()
        // Nothing starts at the moment of the back press; Home follows only after the profile's
        // check, which next() waits for.
        assertNull(shadowOf(p).nextStartedActivity)
        next(p, Home::class.java)
    }

    @Test
    fun `someone's profile connects, cancels, accepts and removes through the relations dialog`() {
        asha()
        member("Ben")
        val cara = member("Cara")
        val ben = profileOf("Ben Das")
        // Sending adds one entry to my sent list; cancelling must clear it, as the final assertion
        // shows.
        relation(ben, R.id.sendRequest)
        toast("Connect request sent successfully")
        waitFor { ids("/network/sent_friend_list").size == 1 }
        relation(ben, R.id.cancelRequest)
        toast("Connection Request Cancelled")
        // Cara's request to me makes her profile offer accept instead of connect.
        request(cara, me)
        val p = launch(Profile::class.java, "userId" to cara)
        waitFor(what = "received") { texts(p).contains("Cara") }
        relation(p, R.id.acceptRequest)
        toast("Connection request accepted")
        // Accepting turns Cara into my only connection.
        waitFor { ids("/network/existing_friend_list") == listOf(cara) }
        relation(p, R.id.unfriend)
        toast("Your have unfriended successfully")
        // After the cancel and the unfriend, neither my sent list nor my connections list holds
        // anyone.
        assertEquals(emptyList<String>(), ids("/network/sent_friend_list") + ids("/network/existing_friend_list"))
        val dev = member("Dev")
        request(dev, me)
        // Dev's pending request is rejected straight from a freshly launched profile.
        relation(launch(Profile::class.java, "userId" to dev), R.id.rejectRequest)
        toast("Connection request rejected")
    }

    @Test
    fun `follow and unfollow someone from their profile`() {
        asha()
        val ben = member("Ben")
        val p = profileOf("Ben Das")
        val follow = p.findViewById<TextView>(R.id.txtFollower)
        assertEquals("Follow", follow.text)
        follow.performClick()
        toast("You've started following Ben Das")
        // The label flips between Follow and Unfollow once the backend answers, so it is awaited
        // rather than read at once.
        waitFor { follow.text == "Unfollow" }
        // The follow is stored on Ben's side: his followers list holds only me.
        assertEquals(listOf(me), ids("/network/followers", ben))
        follow.performClick()
        toast("You're not following Ben Das anymore")
        waitFor { follow.text == "Follow" }
    }

    @Test
    fun `my followers are listed from my profile and found by name`() {
        asha()
        // Ben and Cara follow me, so my own profile's follower label opens a list of those two.
        for (name in listOf("Ben", "Cara")) Backend.call("/network/follow_user", "from_user_id", member(name), "to_user_id", me)
        val p = ownProfile()
        waitFor { p.findViewById<TextView>(R.id.txtFollower).text == "Followers" }
        click(p.window.decorView, R.id.txtFollower)
        val followers = next(p, Followers::class.java)
        row(followers, "Ben Das")
        // The query "car" hides "Ben Das" and keeps "Cara Das", so the match ignores case.
        followers.findViewById<androidx.appcompat.widget.SearchView>(R.id.inputSearch).setQuery("car", false)
        gone(followers, "Ben Das")
        row(followers, "Cara Das")
    }

    @Test
    fun `a connection can be called or mailed, a stranger cannot`() {
        asha()
        val ben = member("Ben")
        member("Cara")
        connect(me, ben)
        val net = networks()
        row(net, "Cara Das").performClick()
        val cara = next(net, Profile::class.java)
        waitFor { texts(cara).contains("Cara") }
        // Cara is not a connection, so the phone button only shows a toast.
        click(cara.window.decorView, R.id.btnPhone)
        toast("User is not in your connection list please send connection request.")
        // Ben is a connection, and the profile is opened with purpose "Existing".
        val p = launch(Profile::class.java, "userId" to ben, "purpose" to "Existing")
        waitFor { texts(p).contains("Ben") }
        click(p.window.decorView, R.id.btnPhone)
        assertEquals(Uri.parse("tel:987653"), shadowOf(p).nextStartedActivity.data)
        click(p.window.decorView, R.id.btnEmail)
        // The mail button starts a chooser around a SENDTO intent whose first recipient is Ben's
        // address.
        val mail = shadowOf(p).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("ben@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
    }

    @Test
    fun `edit my profile with a new photo`() {
        asha()
        Backend.call("/user/update_user", "id", me, "dob", "1990-04-02", "location", "Pune", "profile_heading", "Bridge builder")
        val p = ownProfile()
        click(p.window.decorView, R.id.edit_profile)
        val edit = next(p, ProfileEdit::class.java)
        waitFor(what = "form") { edit.findViewById<EditText>(R.id.location).text.toString() == "Pune" }
        // The form shows the stored "1990-04-02" as "02 Apr 1990", and the saved dob below is back
        // in the stored form.
        assertEquals("02 Apr 1990", edit.findViewById<EditText>(R.id.dob).text.toString())
        edit.findViewById<EditText>(R.id.profile_heading).setText("Builds bridges daily")
        // the photo: Gallery, then the cropper
        click(edit.window.decorView, R.id.image)
        // Position 1 of the image source list is the Gallery entry.
        ShadowAlertDialog.getLatestAlertDialog().listView.performItemClick(null, 1, 1)
        val pick = shadowOf(edit).nextStartedActivityForResult.intent
        // A small file in the cache serves as the picked image; its Uri is what the app passes on
        // to the cropper.
        val photo = File(context.cacheDir, "me.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val cropIntent = shadowOf(edit).nextStartedActivityForResult.intent
        // The cropper runs from the app's own crop intent, and its result is handed back just as
        // the app would receive it.
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropIntent).setup().get()
        shadowOf(edit).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // Robolectric's legacy graphics cannot decode a file Uri on API 35, so the preview (setImageURI) throws before
        // the app keeps the cropped file's path; keep it as that line does.
        com.lanlefen.appSDK.AppSession.getInstance(context).uploadImagePath = shadowOf(crop).resultIntent.data!!.path
        click(edit.window.decorView, R.id.btnSubmit)
        next(edit, Profile::class.java)
        assertEquals("Profile updated successfully", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        val u = user(me)
        assertEquals("Builds bridges daily", u.getString("profile_heading"))
        assertEquals("1990-04-02", u.getString("dob"))
        // After submit the backend keeps the uploaded photo under a path containing "/files/".
        assertTrue(u.getString("image").contains("/files/"))
    }

    @Test
    fun `profile edit needs a first name`() {
        asha()
        val edit = launch(ProfileEdit::class.java)
        waitFor { edit.findViewById<EditText>(R.id.firstName).text.isNotEmpty() }
        // Only the first name is cleared, so the alert names that field.
        edit.findViewById<EditText>(R.id.firstName).setText("")
        click(edit.window.decorView, R.id.btnSubmit)
        assertEquals("First Name is required", alertText())
    }

    @Test
    fun `my profile is shared as a QR code and a link`() {
        asha()
        val p = ownProfile()
        click(p.window.decorView, R.id.btnBarCode)
        val qr = next(p, ProfileBarCode::class.java)
        // The QR code is drawn after launch, so the test waits for the ImageView to hold a bitmap.
        waitFor(what = "QR") { (qr.findViewById<ImageView>(R.id.barCodeImage).drawable as? BitmapDrawable)?.bitmap != null }
        assertTrue(texts(qr).containsAll(listOf("Asha", "Rao")))
        click(qr.window.decorView, R.id.btnShare)
        val share = shadowOf(qr).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text ends with the name and id, for example "Asha-Rao-lx7" when me is "7".
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("Asha-Rao-lx$me"))
    }

    /** Adds an entry with the About tab's "+" and its form, then edits it from its row. */
    private fun <T : Activity> addThenEdit(add: Int, form: Class<T>, vararg fields: Pair<Int, String>) {
        var p = ownProfile()
        click(p.window.decorView, add)
        // The form is filled from the field pairs in order, then submitted, which returns to a new
        // Profile.
        var f = next(p, form)
        fields.forEach { f.findViewById<EditText>(it.first).setText(it.second) }
        click(f.window.decorView, R.id.btnSubmit)
        p = next(f, Profile::class.java)
        // The first pair both names the new row and is the field edited, for example "Initech",
        // which becomes "Initech 2".
        val (id, name) = fields[0]
        row(p, name).performClick()
        f = next(p, form)
        assertEquals(name, f.findViewById<EditText>(id).text.toString())
        f.findViewById<EditText>(id).setText("$name 2")
        click(f.window.decorView, R.id.btnSubmit)
        p = next(f, Profile::class.java)
        row(p, "$name 2")
        // The old text must be gone, so the edit replaced the entry; the About count of 1 in each
        // caller confirms it.
        assertNull(rowOf(p.window.decorView, name))
    }

    @Test
    fun `add and edit work experience`() {
        asha()
        addThenEdit(R.id.btnAddExperience, ExperienceForm::class.java, R.id.company to "Initech", R.id.designation to "Lead", R.id.start_date to "1/2/2015")
        assertEquals(1, about("aExperience").length())
    }

    @Test
    fun `experience needs a start date`() {
        asha()
        val f = launch(ExperienceForm::class.java)
        f.findViewById<EditText>(R.id.company).setText("Initech")
        f.findViewById<EditText>(R.id.designation).setText("Lead")
        // Company and designation are filled but the start date is not, so the dialog names that
        // field.
        click(f.window.decorView, R.id.btnSubmit)
        assertEquals("Start Date is required", alertText())
    }

    @Test
    fun `add and edit education`() {
        asha()
        addThenEdit(R.id.btnAddEducation, EducationForm::class.java, R.id.board to "Delhi University", R.id.degree to "BSc", R.id.passing_year to "2010")
        assertEquals(1, about("aEducation").length())
    }

    @Test
    fun `add and edit an award`() {
        asha()
        addThenEdit(R.id.btnAddAward, AwardForm::class.java, R.id.award_name to "Best Mentor", R.id.awarded_by to "Acme")
        assertEquals(1, about("aAward").length())
    }

    @Test
    fun `add and edit an affiliation`() {
        asha()
        addThenEdit(R.id.btnAddAffilation, AffiliationForm::class.java, R.id.entity_name to "Rotary", R.id.role to "Member", R.id.start_date to "1/2/2015", R.id.end_date to "1/2/2016")
        assertEquals(1, about("aAffilation").length())
    }

    @Test
    fun `add and edit a publication`() {
        asha()
        addThenEdit(R.id.btnAddPublication, PublicationForm::class.java, R.id.publication_title to "On Bridges", R.id.date to "1/2/2015", R.id.link to "https://pub.example.com")
        assertEquals(1, about("aPublication").length())
    }

    @Test
    fun `add a skill, an interest and a language`() {
        asha()
        val p = ownProfile()
        click(p.window.decorView, R.id.btnAddSkill)
        var d = ShadowDialog.getLatestDialog()
        click(d.window!!.decorView, R.id.btnSubmit)
        // An empty title keeps the dialog open with an error on its field.
        assertEquals("Title is required", d.findViewById<EditText>(R.id.interest_title).error)
        d.findViewById<EditText>(R.id.interest_title).setText("Kotlin")
        click(d.window!!.decorView, R.id.btnSubmit)
        row(p, "Kotlin")
        click(p.window.decorView, R.id.btnAddInterest)
        d = ShadowDialog.getLatestDialog()
        d.findViewById<EditText>(R.id.interest_title).setText("Chess")
        click(d.window!!.decorView, R.id.btnSubmit)
        row(p, "Chess")
        click(p.window.decorView, R.id.btnAddLanguage)
        d = ShadowDialog.getLatestDialog()
        // Index 2 of the title list is French and index 4 of proficiency is Native, as the stored
        // values below show.
        d.findViewById<android.widget.Spinner>(R.id.title).setSelection(2)
        d.findViewById<android.widget.Spinner>(R.id.proficiency).setSelection(4)
        d.findViewById<android.widget.CheckBox>(R.id.reading).isChecked = true
        click(d.window!!.decorView, R.id.btnSubmit)
        row(p, "French")
        val lang = about("aLanguage").getJSONObject(0)
        // Reading was checked and writing left alone, stored as "Yes" and "No".
        assertEquals(listOf("French", "Native", "Yes", "No"), listOf("title", "proficiency", "reading", "writing").map { lang.getString(it) })
    }

    @Test
    fun `set my industries and functions, and add to them on a later visit`() {
        asha()
        fun add(p: Profile, button: Int, pick: String) {
            click(p.window.decorView, button)
            val d = ShadowAlertDialog.getLatestAlertDialog()
            // The picker's entries load after the dialog opens, so the wanted one is awaited
            // before it is clicked.
            waitFor(what = pick) { rowOf(d.window!!.decorView, pick) != null }
            rowOf(d.window!!.decorView, pick)!!.performClick()
            click(d.window!!.decorView, R.id.btnSelect)
            row(p, pick)
        }
        val p = ownProfile()
        for ((button, pick) in listOf(R.id.btnAddIndustry to "Banking", R.id.btnAddfunction to "Finance")) add(p, button, pick)
        assertEquals(1, about("aIndustryId").length())
        assertEquals(1, about("aFunctionId").length())
        // On a later visit Banking is still listed, and adding Retail keeps it, giving two
        // industries rather than replacing one.
        val later = ownProfile()
        row(later, "Banking")
        add(later, R.id.btnAddIndustry, "Retail")
        waitFor(what = "both industries kept") { about("aIndustryId").length() == 2 }
    }

    @Test
    fun `my profile's about tab is mine again after someone's profile opened over it closes`() {
        home()
        val ben = member("Ben")
        // Built through a controller so that my profile can be paused and resumed around another
        // profile opened on top of it.
        val mine = Robolectric.buildActivity(Profile::class.java, Intent(context, Profile::class.java).putExtra("userId", me)).setup()
        row(mine.get(), "Sailing")
        mine.pause()
        launch(Profile::class.java, "userId" to ben)
        mine.resume()
        // After resume my About tab shows again, with its add button and the same row seen before.
        waitFor(what = "my about tab") { mine.get().findViewById<android.view.View>(R.id.btnAddSkill).isShown && rowOf(mine.get().window.decorView, "Sailing") != null }
    }

    @Test
    fun `edit my bio from the profile, not to empty`() {
        asha()
        val p = ownProfile()
        click(p.window.decorView, R.id.user_about)
        val form = next(p, AboutForm::class.java)
        val bio = form.findViewById<EditText>(R.id.about)
        // The form opens filled with the current bio.
        assertEquals("Builds bridges", bio.text.toString())
        bio.setText("")
        click(form.window.decorView, R.id.btnSubmit)
        assertEquals("About your profile is required", alertText())
        bio.setText("Builds bridges and teams")
        click(form.window.decorView, R.id.btnSubmit)
        // The new bio shows on the Profile the form returns to.
        waitFor { texts(next(form, Profile::class.java)).contains("Builds bridges and teams") }
    }

    @Test
    fun `a job poster views a candidate's resume`() {
        asha()
        val cand = member("Ben")
        val job = JSONObject(Backend.call("/job/manage_job", "user_id", me, "title", "Welder")).getJSONObject("data").getString("id")
        // Ben applies to my job with a message and a resume link, which makes him a candidate for
        // that job.
        Backend.call("/job/manage_job_status", "job_id", job, "cand_id", cand, "status", "applied", "message", "Hire me", "resume", "http://127.0.0.1:1/cv.pdf")
        // Opening the profile with job_id shows the candidate's message and the resume button.
        val p = launch(Profile::class.java, "userId" to cand, "job_id" to job)
        waitFor(what = "candidate message") { texts(p).contains("Hire me") }
        click(p.window.decorView, R.id.resumeView)
        val resume = next(p, ResumeView::class.java)
        assertNotNull(resume.findViewById(R.id.docoment))
    }
}
