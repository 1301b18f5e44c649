/*
 * Drives the rewards screens end to end against the test backend and checks what a signed-in
 * member sees and what the server ends up keeping. Each test first calls user(), which records the
 * member's id in me and gives them 100 credits. Screens are then opened with launch or reached by
 * clicks, and each step waits on the view state a server answer produces. The top-level helpers
 * read lists by binding adapter rows into fresh views and collecting their visible texts. Payments
 * stay unpaid until Checkout.answerPaidForTests is called, so each test can check both outcomes in
 * order.
 */
package com.lanlefen

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.Backend
import com.google.android.material.navigation.NavigationView
import com.lanlefen.ui.home.Home
import com.lanlefen.ui.reward.Reward
import com.lanlefen.ui.reward.RewardDetail
import com.lanlefen.ui.reward.RewardEarn
import com.lanlefen.ui.reward.RewardEarnDetail
import com.lanlefen.ui.reward.VoucherDetail
import com.lanlefen.ui.reward.lanlefen.FrgCxo
import com.lanlefen.ui.reward.lanlefen.MembershipDetails
import com.lanlefen.ui.reward.lanlefen.RewardCXO
import com.lanlefen.ui.reward.membership.MembershipItemDetails
import com.lanlefen.ui.reward.membership.MembershipItemView
import com.lanlefen.ui.reward.membership.RealEstateLocation
import com.lanlefen.ui.reward.partner.FrgPartner
import com.lanlefen.ui.reward.partner.FrgPartnerCategory
import com.lanlefen.ui.reward.partner.FrgRealEstateLocationPartner
import com.lanlefen.ui.reward.partner.PartnerDetail
import com.lanlefen.ui.reward.partner.PartnerItems
import com.lanlefen.ui.reward.partner.RealEstateFilter
import com.lanlefen.ui.reward.voucher.FrgVouchers
import com.razorpay.Checkout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate

/** Binds row [pos] of a list into a fresh row view, as the list shows it. */
@Suppress("UNCHECKED_CAST")
private fun row(rv: RecyclerView, pos: Int): View {
    // The cast drops the adapter's own holder type so any adapter can be driven generically, which
    // is what the unchecked-cast suppression covers.
    val a = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    // The holder is new and not the one attached to the list, so clicks on the returned view reach
    // whatever listeners bindViewHolder set on it, even for rows scrolled out of sight.
    return a.createViewHolder(rv, a.getItemViewType(pos)).also { a.bindViewHolder(it, pos) }.itemView
}

/**
 * Collects the non-blank texts of a view tree depth first, in child order.
 */
private fun words(v: View): List<String> = when {
    // Visibility is checked before the type, so a hidden layout drops its whole subtree and its
    // texts never count.
    v.visibility != View.VISIBLE -> emptyList()
    // An EditText is a TextView, so typed field contents are included too.
    v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
    v is ViewGroup -> (0 until v.childCount).flatMap { words(v.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Gives one text list per adapter position, or an empty list while no adapter is set.
 */
private fun rows(rv: RecyclerView) = (0 until (rv.adapter?.itemCount ?: 0)).map { words(row(rv, it)) }

/**
 * Returns 0 rather than failing while no adapter is attached, so waitFor can poll a list before it
 * is first filled.
 */
private fun count(rv: RecyclerView) = rv.adapter?.itemCount ?: 0

private fun text(a: android.app.Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

/**
 * Robolectric's most recent dialog, whichever screen showed it; callers that need a particular
 * dialog wait for its content first.
 */
private fun dialog(): android.app.Dialog = ShadowDialog.getLatestDialog()


/**
 * Shares launch, next, waitFor, kept and answers with the other app tests through AppTest.
 */
class RewardsTest : AppTest() {
    // Set only by user(), so each test calls user() before credits() or any backend call that
    // needs the member id.
    private lateinit var me: String

    /** Signs in a member who has earned 100 credits by publishing five articles. */
    private fun user() = signIn().getString("id").also { me = it }.also {
        // Five published articles are what bring the new member to the 100 credits that later
        // tests assert and spend from.
        repeat(5) { Backend.call("/manage_article", "user_id", me, "heading", "Note $it", "content", "Notes", "is_published", "1") }
    }

    // Reads the balance directly from the backend, so assertions can check what the server kept
    // rather than what a screen shows.
    private fun credits() = JSONObject(Backend.call("/rewards/get_total_credits", "user_id", me)).getJSONObject("data").getString("credits")

    /** Idles the main looper for a while (what follows an answer that changes nothing on screen). */
    private fun settle() = repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) }

    /** The view of the host's fragment of type T, once it is resumed. */
    private inline fun <reified T> frag(a: AppCompatActivity): View {
        // Waiting for the resumed state, not just for the fragment being added, ensures its view
        // exists and its loading has started.
        waitFor(what = T::class.java.simpleName) { a.supportFragmentManager.fragments.any { it is T && it.isResumed } }
        // Takes the last fragment of type T, so after navigation inside a tab the newest one is
        // used.
        return a.supportFragmentManager.fragments.last { it is T }.requireView()
    }

    // Page indexes as these tests use them: 1 is partner categories, 2 is the member's vouchers
    // and 3 is member rewards.
    private fun tab(reward: Reward, i: Int) { reward.findViewById<ViewPager>(R.id.reward_view_pager).currentItem = i }

    /** Rewards → Membership tab → the plan's "Detail" button. */
    private fun plan(pos: Int): MembershipItemDetails {
        val reward = launch(Reward::class.java)
        val plans = reward.findViewById<RecyclerView>(R.id.membership_recycle_view)
        // Four plans are listed; as the tests read them, position 0 is Basic, 1 Silver, 2 Gold and
        // 3 Platinum.
        waitFor { count(plans) == 4 }
        row(plans, pos).findViewById<View>(R.id.btnDetail).performClick()
        return next(reward, MembershipItemDetails::class.java)
    }

    // Waits until both the total points and the minimum amount are filled in, because the purchase
    // popup depends on what the screen has loaded.
    private fun voucher(id: String) = launch(VoucherDetail::class.java, "product_id" to id, "voucher_quantity" to "", "date" to "",
        "page" to "partner_item_voucher", "couponCode" to "", "tag" to "credit").also { v -> waitFor { v.totalPoint != "" && text(v, R.id.minimum_amount) != "" } }

    /** VoucherDetail "Purchase" → the quantity popup with [n] taps on plus. */
    private fun popup(v: VoucherDetail, n: Int): android.app.Dialog {
        // The popup's quantity starts at 0, so n taps on plus give quantity n; for example,
        // popup(v, 3) asks for three vouchers.
        v.findViewById<View>(R.id.btnPurchase).performClick()
        return dialog().also { d -> repeat(n) { d.findViewById<View>(R.id.plus).performClick() } }
    }

    @Test
    fun `rewards from the drawer shows credits and membership and copies the membership id`() {
        user()
        val home = launch(Home::class.java)
        home.findViewById<NavigationView>(R.id.more_view).menu.performIdentifierAction(R.id.more_reward, 0)
        val reward = next(home, Reward::class.java)
        // Both values arrive from the server, so the test waits for them rather than reading them
        // straight after launch.
        waitFor { text(reward, R.id.reward_credit) == "100" && text(reward, R.id.user_membership_type) == "Basic" }
        // The shown id is "LF" followed by 100000 plus the numeric user id; for example, user 7
        // shows LF100007.
        assertEquals("LF" + (100000 + me.toInt()), text(reward, R.id.membership_id))
        // The membership date ends with ", " and next year, which matches a plan valid for one
        // year from today.
        assertTrue(text(reward, R.id.membership_date).endsWith(", " + (LocalDate.now().year + 1)))
        reward.findViewById<View>(R.id.copy_membership_id_layout).performClick()
        val clip = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("LF" + (100000 + me.toInt()), clip.primaryClip!!.getItemAt(0).text)
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `credit history by period, credits of one action and how to earn`() {
        user()
        // One post adds 10 credits, taking the member from 100 to the 110 awaited below.
        Backend.call("/post/manage_post", "id", "0", "user_id", me, "content", "Hello")
        val reward = launch(Reward::class.java)
        reward.findViewById<View>(R.id.reward_detail).performClick()
        val detail = next(reward, RewardDetail::class.java)
        val list = detail.findViewById<RecyclerView>(R.id.recycleView)
        waitFor { count(list) == 2 && text(detail, R.id.reward_credit) == "110" }
        // The post's row shows its credits, the action name and the word Credit in that order; the
        // other row holds the article credits.
        assertEquals(listOf("+ 10", "Writing a post", "Credit"), rows(list).first { "Writing a post" in it })
        // Position 1 of the period spinner lists entries with their date, so today's post must
        // show today's ISO date.
        detail.findViewById<Spinner>(R.id.reward_select).setSelection(1)
        waitFor { rows(list).any { it.containsAll(listOf(LocalDate.now().toString(), "Writing a post")) } }
        row(list, rows(list).indexOfFirst { "Writing a post" in it }).performClick()
        val byAction = next(detail, RewardEarnDetail::class.java)
        waitFor { count(byAction.findViewById(R.id.earnRecycle)) == 1 }
        assertTrue(rows(byAction.findViewById(R.id.earnRecycle))[0].containsAll(listOf("+ 10", "Create Post")))
        val period = byAction.findViewById<Spinner>(R.id.reward_select)
        for (i in 1 until period.count) { // each period offered asks for its credits
            // The last request is captured by reference and compared with !== below, so a new
            // request counts even when its parameters match the previous one.
            val before = Backend.sent("/rewards/get_credit_by_action")
            period.setSelection(i)
            // Position 0 is skipped because it is already selected and would not trigger a new
            // request.
            waitFor(what = "${period.getItemAtPosition(i)}") { Backend.sent("/rewards/get_credit_by_action") !== before }
        }
        detail.findViewById<View>(R.id.how_to_earn).performClick()
        val earn = next(detail, RewardEarn::class.java)
        // The how-to-earn list has four actions, one of which is writing a post at 10 credits.
        waitFor { count(earn.findViewById(R.id.earnRecycle)) == 4 }
        assertTrue(rows(earn.findViewById(R.id.earnRecycle)).any { it.containsAll(listOf("Writing a post", "+ 10")) })
    }

    @Test
    fun `membership plans with their prices`() {
        user()
        val plans = launch(Reward::class.java).findViewById<RecyclerView>(R.id.membership_recycle_view)
        waitFor { count(plans) == 4 }
        assertTrue(rows(plans)[0].containsAll(listOf("Basic", "Free", "Valid for 1 year")))
        // Prices are shown with thousands separators, as in "3,000".
        assertTrue(rows(plans)[3].containsAll(listOf("Platinum", "3,000")))
    }

    @Test
    fun `buying a plan goes to checkout, unpaid stays, paid returns to rewards`() {
        user()
        val silver = plan(1)
        val buy = silver.findViewById<Button>(R.id.buy_now)
        // The click listener is set only once the plan has loaded, so clicking earlier would do
        // nothing.
        waitFor { buy.hasOnClickListeners() && text(silver, R.id.plan_type) == "Silver Membership" }
        buy.performClick()
        waitFor { kept("orders").size == 1 }
        // Lets any response to the unpaid checkout finish before asserting that no screen opened.
        settle()
        // The order amount is a hundred times the rupee price; 100000 here pairs with Silver's
        // 1000, as the upgrade test shows for Rs. 1000.
        assertEquals("100000", kept("orders")[0]["amount"])
        assertNull(shadowOf(silver).nextStartedActivity)
        // From here on, checkout reports a payment, so the second click completes and returns to
        // Rewards.
        Checkout.answerPaidForTests("pay_test_1")
        buy.performClick()
        next(silver, Reward::class.java)
    }

    @Test
    fun `an upgrade pays only the difference`() {
        user()
        // Puts the member on an existing paid plan, so Gold is offered as an upgrade and its
        // current membership price reads 1000.
        Backend.call("/user/update_user", "user_id", me, "membership_type", "2")
        // Counts answers from the upgrade endpoint, so the test can wait for both requests even
        // when one screen is gone.
        val upgrade = answers("/membership/upgrade_membership")
        for (leave in listOf(true, false)) {
            val gold = plan(2)
            val buy = gold.findViewById<Button>(R.id.buy_now)
            waitFor { buy.hasOnClickListeners() && gold.currentMembershipPrize == "1000" }
            buy.performClick()
            if (leave) gold.onBackPressed() // the plan is left before the amount to pay arrives
        }
        waitFor { upgrade() == 2 }
        // Both requests were answered, but only one pay dialog was shown, because the plan left in
        // the first pass shows none.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.findViewById<TextView>(R.id.to_pay_amount) != null })
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.to_pay_amount)?.text == "Rs. 1000" }
        dialog().findViewById<View>(R.id.btnPay).performClick()
        // Paying the upgrade creates one order for the difference: Rs. 1000, kept as 100000.
        waitFor { kept("orders").size == 1 }
        assertEquals("100000", kept("orders")[0]["amount"])
    }

    @Test
    fun `a plan's benefits lead to partners, vouchers and real-estate offers`() {
        user()
        val basic = plan(0)
        val groups = basic.findViewById<RecyclerView>(R.id.membership_recycleView)
        // The Basic plan has one benefit group, Dining, whose first benefit is the coffee voucher
        // used below.
        waitFor { count(groups) == 1 }
        val group = row(groups, 0)
        waitFor { group.findViewById<TextView>(R.id.item_name).text == "Dining" }
        val benefit = row(group.findViewById(R.id.recyclerView_Item), 0)
        benefit.findViewById<View>(R.id.term_condition).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.t_c_text)?.text == "One per visit." }
        // Tapping the benefit's image opens that voucher.
        benefit.findViewById<View>(R.id.img).performClick()
        next(basic, VoucherDetail::class.java)
        group.findViewById<View>(R.id.item_name).performClick()
        val partners = next(basic, MembershipItemView::class.java)
        waitFor { rows(partners.findViewById(R.id.recycleView)) == listOf(listOf("Cafe Sample")) }
        row(partners.findViewById(R.id.recycleView), 0).performClick()
        val items = next(partners, PartnerItems::class.java)
        waitFor { rows(items.findViewById(R.id.recycleView)) == listOf(listOf("One free coffee", "Coffee voucher", "Any coffee")) }
        // Starts counting voucher detail answers only now, so the earlier terms request is not
        // included.
        val terms = answers("/rewards/voucher_details")
        benefit.findViewById<View>(R.id.term_condition).performClick()
        basic.onBackPressed() // the plan is left before its terms arrive
        waitFor { terms() == 1 }
        // Only the first terms dialog was shown; the answer that arrived after the plan was closed
        // opened none.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.findViewById<TextView>(R.id.t_c_text) != null })

        val silver = plan(1)
        val silverGroups = silver.findViewById<RecyclerView>(R.id.membership_recycleView)
        waitFor { count(silverGroups) == 1 }
        val estate = row(silverGroups, 0)
        waitFor { estate.findViewById<TextView>(R.id.item_name).text == "Real Estate" }
        estate.findViewById<View>(R.id.item_name).performClick()
        val location = next(silver, RealEstateLocation::class.java)
        // Silver's Real Estate group lists two location offers, the first one in Riverton.
        waitFor { count(location.findViewById(R.id.real_location_row)) == 2 }
        assertTrue(rows(location.findViewById(R.id.real_location_row))[0].containsAll(listOf("Free site visit", "Riverton")))
        row(location.findViewById(R.id.real_location_row), 0).performClick()
        next(location, VoucherDetail::class.java)
    }

    @Test
    fun `partner categories, a partner's vouchers and the partner's details`() {
        user()
        val reward = launch(Reward::class.java)
        tab(reward, 1)
        val cats = frag<FrgPartnerCategory>(reward).findViewById<RecyclerView>(R.id.patner_recycle_view)
        // The categories are Dining and Real Estate, in that order; Dining leads to partners and
        // Real Estate to location offers.
        waitFor { rows(cats) == listOf(listOf("Dining"), listOf("Real Estate")) }
        row(cats, 0).performClick()
        val partners = frag<FrgPartner>(reward).findViewById<RecyclerView>(R.id.cxo_recycle_view)
        waitFor { rows(partners) == listOf(listOf("Cafe Sample")) }
        row(partners, 0).performClick()
        val items = next(reward, PartnerItems::class.java)
        waitFor { count(items.findViewById(R.id.recycleView)) == 1 && text(items, R.id.reward_credit) == "100" }
        assertTrue("Coffee voucher" in rows(items.findViewById(R.id.recycleView))[0])
        items.findViewById<View>(R.id.toolbarTitle).performClick()
        val partner = next(items, PartnerDetail::class.java)
        waitFor { text(partner, R.id.partner_name) == "Cafe Sample" && text(partner, R.id.point) == "100" }
        assertEquals("A sample cafe.", text(partner, R.id.partner_detail))
    }

    @Test
    fun `real-estate offers filtered by brand and location`() {
        user()
        val reward = launch(Reward::class.java)
        tab(reward, 1)
        val cats = frag<FrgPartnerCategory>(reward).findViewById<RecyclerView>(R.id.patner_recycle_view)
        waitFor { count(cats) == 2 }
        row(cats, 1).performClick()
        val offers = frag<FrgRealEstateLocationPartner>(reward)
        waitFor { count(offers.findViewById(R.id.real_location_row)) == 2 }
        offers.findViewById<View>(R.id.filterClick).performClick()
        var filter = next(reward, RealEstateFilter::class.java)
        filter.findViewById<View>(R.id.btnApply).performClick()
        // Applying with no filter chosen only shows this message and stays on the filter.
        assertEquals("Select at least 1 filter", dialog().findViewById<TextView>(R.id.message).text)
        pick(filter, R.id.brand_status, "Towers Sample")
        filter.findViewById<View>(R.id.btnApply).performClick()
        var again = next(filter, Reward::class.java)
        val found = frag<FrgRealEstateLocationPartner>(again)
        // Filtering by brand alone leaves one offer, and the badge counts one active filter.
        waitFor { count(found.findViewById(R.id.real_location_row)) == 1 }
        assertTrue(rows(found.findViewById(R.id.real_location_row))[0].containsAll(listOf("Free office tour", "Lakeside")))
        assertEquals("1", found.findViewById<TextView>(R.id.filterCount).text)

        // With a filter active, the list shows a separate filter button, which reopens the filter
        // screen.
        found.findViewById<View>(R.id.filterClick_active).performClick()
        filter = next(again, RealEstateFilter::class.java)
        pick(filter, R.id.brand_status, "Towers Sample")
        pick(filter, R.id.location, "Riverton")
        // Brand plus Riverton matches no offer, so the partners tab shows its empty text.
        filter.findViewById<View>(R.id.btnApply).performClick()
        again = next(filter, Reward::class.java)
        val none = frag<FrgRealEstateLocationPartner>(again).findViewById<TextView>(R.id.emptyText)
        waitFor { none.text == "Currently there are no partners." }
        // back on the filter, a reset reopens the partners unfiltered
        filter.findViewById<View>(R.id.btnReset).performClick()
        // The reset is done on the filter screen opened second, the one still held in filter, and
        // backing out of it opens Rewards again without a filter.
        filter.onBackPressed()
        val unfiltered = next(filter, Reward::class.java)
        tab(unfiltered, 1)
        // Both categories list again, so the reset cleared the filters.
        waitFor { count(frag<FrgPartnerCategory>(unfiltered).findViewById<RecyclerView>(R.id.patner_recycle_view)) == 2 }
    }

    /** Opens a picker field's list and taps the row showing [choice]. */
    private fun pick(a: android.app.Activity, field: Int, choice: String) {
        a.findViewById<View>(field).performClick()
        // The picker opens as an alert dialog whose list arrives later, so the test waits for the
        // wanted row.
        val list = ShadowAlertDialog.getLatestAlertDialog().findViewById<RecyclerView>(R.id.my_recycler_view)
        waitFor { rows(list).any { choice in it } }
        row(list, rows(list).indexOfFirst { choice in it }).performClick()
        // The field shows the chosen text, so each pick is checked before the next one.
        assertEquals(choice, a.findViewById<TextView>(field).text.toString())
    }

    @Test
    fun `a voucher is redeemed with credits for the chosen quantity`() {
        user()
        val v = voucher("1")
        assertEquals("Coffee voucher", text(v, R.id.partner_name))
        val d = popup(v, 2)
        // Two taps on plus and one on minus give quantity 1, at 50 credits.
        d.findViewById<View>(R.id.minus).performClick()
        assertEquals("1", d.findViewById<EditText>(R.id.count_text).text.toString())
        assertEquals("50", d.findViewById<TextView>(R.id.to_pay_point).text)
        d.findViewById<View>(R.id.btnPurchase).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.purchase_text)?.text?.startsWith("Thank you") == true }
        dialog().findViewById<View>(R.id.btnok).performClick()
        // Confirming the thank-you dialog returns to Rewards, and the server then holds 100 − 50 =
        // 50 credits and one redemption with quantity 1.
        next(v, Reward::class.java)
        assertEquals("50", credits())
        assertEquals("1", kept("redemptions")[0]["quantity"])
    }

    @Test
    fun `with no quantity there is nothing to buy`() {
        user()
        val d = popup(voucher("1"), 1)
        d.findViewById<View>(R.id.minus).performClick()
        // The second minus leaves the count at 0 rather than going negative: one plus, then two
        // minus, gives 0.
        d.findViewById<View>(R.id.minus).performClick()
        assertEquals("0", d.findViewById<EditText>(R.id.count_text).text.toString())
        assertEquals(View.GONE, d.findViewById<View>(R.id.btnPurchase).visibility)
        assertEquals(View.GONE, d.findViewById<View>(R.id.btnpaynow).visibility)
    }

    @Test
    fun `a voucher beyond the credits is paid with money, unpaid and paid`() {
        user()
        val v = voucher("1")
        // Three vouchers at 50 credits each need 150 against the 100 held, so the popup offers to
        // pay money instead of a credit purchase.
        var d = popup(v, 3)
        val pay = d.findViewById<Button>(R.id.btnpaynow)
        assertEquals("Pay Rs. 5", pay.text)
        assertEquals("You don't have sufficient reward points to buy this Voucher.", d.findViewById<TextView>(R.id.message).text)
        pay.performClick()
        waitFor { kept("orders").size == 1 }
        settle()
        // Pay Rs. 5 is kept as an order amount of 500, again a hundred times the rupee figure.
        assertEquals("500", kept("orders")[0]["amount"])
        Checkout.answerPaidForTests("pay_test_2")
        d = popup(v, 3)
        d.findViewById<View>(R.id.btnpaynow).performClick()
        waitFor { kept("orders").size == 2 }
        settle()
        // Either way the app asks nothing more of the server: no voucher is issued and the credits stay.
        assertTrue(kept("redemptions").isEmpty())
        assertEquals("100", credits())
    }

    @Test
    fun `my redeemed vouchers show their codes to copy, expired ones their date`() {
        user()
        // Product 1 is an active voucher and product 3 an expired one; each is redeemed once for
        // this member.
        Backend.call("/rewards/new_redeem_voucher", "user_id", me, "product_id", "1", "quantity", "1")
        Backend.call("/rewards/new_redeem_voucher", "user_id", me, "product_id", "3", "quantity", "1")
        val reward = launch(Reward::class.java)
        tab(reward, 2)
        val vouchers = frag<FrgVouchers>(reward)
        val redeemed = vouchers.findViewById<RecyclerView>(R.id.recyclerView1)
        val expired = vouchers.findViewById<RecyclerView>(R.id.recyclerView3)
        waitFor { count(redeemed) == 1 && count(expired) == 1 }
        assertTrue(rows(redeemed)[0].containsAll(listOf("Coffee voucher", "1 Voucher Purchased")))
        // Expired vouchers show their expiry date instead of a quantity.
        assertTrue(rows(expired)[0].containsAll(listOf("Old lunch voucher", "Expires on 31 Jan 2020")))
        row(redeemed, 0).performClick()
        val v = next(reward, VoucherDetail::class.java)
        val codes = v.findViewById<Button>(R.id.btnCoupon)
        // The codes button appears only after the redeemed voucher's details load.
        waitFor { codes.text == "View Codes" && codes.isShown }
        codes.performClick()
        val list = dialog().findViewById<RecyclerView>(R.id.couponRecycleView)
        assertEquals(1, count(list))
        val code = row(list, 0)
        // Copying a code puts exactly the shown code on the clipboard.
        code.findViewById<View>(R.id.copyCode).performClick()
        val clip = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code.findViewById<TextView>(R.id.couponCode).text, clip.primaryClip!!.getItemAt(0).text)
        assertTrue(clip.primaryClip!!.getItemAt(0).text.startsWith("CAFE"))
        row(expired, 0).performClick()
        val old = next(reward, VoucherDetail::class.java)
        waitFor { text(old, R.id.partner_name) == "Old lunch voucher" }
    }

    @Test
    fun `no vouchers yet shows the empty texts`() {
        user()
        val reward = launch(Reward::class.java)
        tab(reward, 2)
        val vouchers = frag<FrgVouchers>(reward)
        // Both empty texts are set once the voucher lists load empty; the expired one is awaited
        // and the other is then read.
        waitFor { vouchers.findViewById<TextView>(R.id.emptyText3).text == "Currently there aren't any expired vouchers." }
        assertEquals("Currently there aren't any vouchers to redeem.", vouchers.findViewById<TextView>(R.id.emptyText1).text)
    }

    @Test
    fun `a member reward is redeemed with coins once`() {
        user()
        val reward = launch(Reward::class.java)
        tab(reward, 3)
        val list = frag<FrgCxo>(reward).findViewById<RecyclerView>(R.id.cxo_recycle_view)
        waitFor { rows(list) == listOf(listOf("Member rewards")) }
        row(list, 0).performClick()
        val types = next(reward, RewardCXO::class.java)
        waitFor { count(types.findViewById(R.id.recycleView)) == 1 && text(types, R.id.reward_credit) == "100" }
        // The reward type row shows its name, its cost in coins and its rupee value.
        assertTrue(rows(types.findViewById(R.id.recycleView))[0].containsAll(listOf("Club pass", "50", "Rs. 500")))
        row(types.findViewById(R.id.recycleView), 0).performClick()
        val member = next(types, MembershipDetails::class.java)
        assertEquals("50", text(member, R.id.redeem_point))
        member.findViewById<View>(R.id.redeem_now).performClick()
        dialog().findViewById<View>(R.id.btnOK).performClick()
        // Redeeming takes 50 coins from the 100 credits, and the test waits on the server balance.
        waitFor { credits() == "50" }
        member.findViewById<View>(R.id.redeem_now).performClick()
        dialog().findViewById<View>(R.id.btnOK).performClick()
        // A second redemption is refused with a toast, and the balance stays at 50.
        waitFor { ShadowToast.getTextOfLatestToast() == "You already Redeem this voucher." }
        assertEquals("50", credits())
    }
}
