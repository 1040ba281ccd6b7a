/*
 * Robolectric tests that drive the payment screens against the stub server's account for this
 * class. They cover sending gifts from a book's details, recharging coins through the billing
 * client, reading recharge and purchase records, and choosing an avatar frame. Every test starts
 * with signIn, which logs in by email and loads the profile before any screen is built. Tests set
 * the balance or VIP time directly on the server's user object, then check both the views and that
 * object. Popups are read through the latest popup window, and toasts through the toast helper.
 */
package com.fenreren.jwjskandriod.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Html
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.android.billingclient.api.BillingClient
import com.fenreren.jwjskandriod.AppTest
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.LifeCache
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.fragment.MyFragment
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.my.activity.MyNewRechargeActivity
import com.fenreren.jwjskandriod.my.activity.SelectAvatarActivity
import com.fenreren.jwjskandriod.suggest.fragment.RecommendFragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** This test's own setting: Google Play services reported as installed. */
@Implements(GoogleApiAvailability::class)
class PlayServicesInstalled {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context) = ConnectionResult.SUCCESS
}

/** Jobs 34–37: gifts, recharge, records and decoration, on an account of their own (payer@example.com, no bonus coins). */
class PayTest : AppTest() {
    /**
     * Looked up again on every read, so each test sees the server's current object; the !! fails
     * the test at once if the account does not exist.
     */
    private val user get() = server.user("payer@example.com")!!

    @Before
    fun signIn() {
        // Set only in the profile callback, so sign-in counts as finished once the profile has
        // arrived, not when the login call alone returns.
        var done = false
        val p = JSONObject().fluentPut("loginType", "email_password").fluentPut("email", "payer@example.com").fluentPut("password", "secret1").fluentPut("deviceId", "payer")
        Bizz.login(p, {
            // Marks the session as a real account and drops cached fetches, so screens built later
            // ask the server for this user's data.
            PreUtils.setBoolean("tourist", false)
            LifeCache.clearFetchCache()
            Bizz.getUserProfile({ done = true }, 0)
        })
        waitUntil("sign-in") { done }
    }

    /**
     * Content of the most recently shown popup window; a newer popup replaces it, so comparing
     * with an earlier result shows that another one has opened.
     */
    private fun pop(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView!!

    /**
     * Prefers the text_toast view of a custom toast layout and falls back to the plain toast text
     * when that view or the toast is absent.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text_toast)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    private fun texts(a: Activity) = texts(laidOut(a.window.decorView))

    /**
     * Calls the stub server directly with the stored token, outside the app's screens, to set up
     * orders and gifts; the reply body is parsed as one JSON object.
     */
    private fun post(path: String, body: String): JSONObject {
        val c = URL(server.base() + path).openConnection() as HttpURLConnection
        c.doOutput = true
        c.setRequestProperty("Authorization", PreUtils.getString("token", ""))
        // The body is sent as raw bytes; reading inputStream afterwards completes the request and
        // fetches the reply.
        c.outputStream.write(body.toByteArray())
        return JSON.parseObject(c.inputStream.readBytes().decodeToString())
    }

    /** The gift popup of book 1004's details, once its prices and the balance have come. */
    private fun gifts(balance: Int): Pair<BookDetailsActivity, View> {
        // The gift balance is zeroed so only coins pay, e.g. gifts(100) with the price of 10
        // leaves 90 after one gift.
        user.balance = balance
        user.giftBalance = 0
        val intent = Intent(RuntimeEnvironment.getApplication(), BookDetailsActivity::class.java).putExtra("bookId", "1004")
        val d = Robolectric.buildActivity(BookDetailsActivity::class.java, intent).setup().get()
        // A filled gift count means the details have loaded; the gift area is clicked only after
        // that.
        waitUntil("details") { d.findViewById<TextView>(R.id.tvGiftsNum)!!.text.isNotEmpty() }
        d.findViewById<View>(R.id.clGifts)!!.performClick()
        val g = pop()
        // Pay is tapped only after both the price (starting with 10) and the balance passed in
        // show in the popup.
        waitUntil("prices and balance") { g.findViewById<TextView>(R.id.tv_price)!!.text.startsWith("10") && g.findViewById<TextView>(R.id.tv_balance)!!.text.startsWith("$balance") }
        return d to g
    }

    @Test
    fun job34_giftTakesItsPriceAndRanksTheGiver() {
        val (d, g) = gifts(100)
        // Count before the gift, so the later check can expect exactly one more.
        val count = d.findViewById<TextView>(R.id.tvGiftsNum)!!.text.toString().toInt()
        g.findViewById<View>(R.id.tv_pay)!!.performClick()
        // The result arrives as a new popup; pop() differs from g once it has become the latest.
        waitUntil("result") { pop() != g }
        // 100 coins minus the price of 10.
        assertEquals(90, user.balance)
        assertEquals("90" + d.getString(R.string.tickets), g.findViewById<TextView>(R.id.tv_balance)!!.text.toString())
        assertEquals("${count + 1}", d.findViewById<TextView>(R.id.tvGiftsNum)!!.text.toString())
        // The rank string holds HTML, so it is rendered and turned back into plain text before
        // comparing with the TextView.
        assertEquals(Html.fromHtml(d.getString(R.string.rank_your_rank, "1")).toString(), pop().findViewById<TextView>(R.id.tv_gift)!!.text.toString())
        g.findViewById<View>(R.id.tv_paiming)!!.performClick()
        val b = next(BallotActivity::class.java)
        // The giver's display name "Payer" appearing in first place shows the gift counted toward
        // the ranking.
        waitUntil("ranking") { b.findViewById<TextView>(R.id.tv_name_one)!!.text == "Payer" }
    }

    @Test
    fun giftWithTooFewCoinsOffersRecharge() {
        val (d, g) = gifts(5)
        g.findViewById<View>(R.id.tv_pay)!!.performClick()
        // With 5 coins against a price of 10, the pay tap opens a prompt naming the 10 needed
        // instead of sending the gift.
        assertEquals(d.getString(R.string.pay_require_charge, 10), pop().findViewById<TextView>(R.id.tv_chapter_rice)!!.text.toString())
        // No coins were taken when the gift was refused.
        assertEquals(5, user.balance)
    }

    private fun recharge(): RechargeCoinActivity {
        // Starting from zero makes the balance after a purchase equal to the amount credited.
        user.balance = 0
        val a = Robolectric.buildActivity(RechargeCoinActivity::class.java).setup().get()
        // selectPrice is set once the price list has loaded; the recharge button is tapped only
        // after that.
        waitUntil("prices") { a.selectPrice != null }
        a.findViewById<View>(R.id.tv_recharge)!!.performClick()
        return a
    }

    @Test
    fun job35_billingLeftAloneEndsUnpaid() {
        // Recharge records before the attempt, so the test can show that none was added.
        val records = user.recharges.size
        val a = recharge()
        // the chosen (first) tile shows its amount and price inside it, readable on its colour
        val tile = a.findViewById<RecyclerView>(R.id.rcRecharge)!!.getChildAt(0)
        val box = tile.findViewById<View>(R.id.clRecharge)!!
        for (id in listOf(R.id.tv_wjb, R.id.tv_price)) {
            val t = tile.findViewById<TextView>(id)!!
            assertTrue(t.text.isNotEmpty() && t.parent === box && t.right <= box.width && t.bottom <= box.height)
            // 4.5 is the WCAG contrast minimum for normal text; the tile's GradientDrawable colour
            // is checked against each text colour.
            assertTrue(ColorUtils.calculateContrast(t.currentTextColor, (box.background as GradientDrawable).color!!.defaultColor) >= 4.5)
        }
        // Without the PlayServicesInstalled shadow the availability check fails and this toast is
        // shown instead of a purchase.
        waitUntil("message") { toast() == "請確認是否安裝Google Play Services" }
        assertEquals(0, user.balance)
        assertEquals(records, user.recharges.size)
    }

    @Test
    @Config(shadows = [PlayServicesInstalled::class])
    fun job35_purchaseIsConsumedReportedAndCredited() {
        // Queued before recharge(), so the purchase flow started by its tap finds a purchase with
        // this order id and token.
        BillingClient.queueTestPurchase("GPA.35", "token-35")
        val a = recharge()
        // The starting balance is 0, so a shown 100 means exactly the purchased amount was
        // credited.
        waitUntil("credited") { a.findViewById<TextView>(R.id.tv_balance_yue)!!.text == a.getString(R.string.recharge_tickets, 100) }
        assertEquals(100, user.balance)
        assertEquals(a.getString(R.string.google_pay_success), toast())
    }

    private fun my(): View {
        // PrivacyActivity only hosts the fragment; MyFragment is added over its content so the My
        // page can be tested on its own.
        val host = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        val my = MyFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, my).commitNow()
        // The profile name showing on My means the fragment has loaded its data; each call builds
        // a fresh host and fragment.
        waitUntil("profile on My") { my.requireView().findViewById<TextView>(R.id.tv_name)!!.text == "Payer" }
        return my.requireView()
    }

    @Test
    fun job36_recordsListTheOrderAndTheGift() {
        // Creates a coins_500 order through the server API and then marks it paid, so a 500-coin
        // record exists without the billing screen.
        val order = post("/portal/payment/hw/recharge", """{"productId":"coins_500","paymentType":"GOOGLE"}""").getJSONObject("data").getString("orderId")
        post("/portal/payment/hw/paySuccess", """{"orderId":"$order","purchaseToken":"token-36","paymentType":"GOOGLE"}""")
        // A gift of id 52 on book 1003 gives the purchase list a gift row.
        post("/book/sendGift", """{"giftId":"52","count":1,"bookId":"1003"}""")
        my().findViewById<View>(R.id.ll_recharge)!!.performClick()
        val coins = next(MyNewRechargeActivity::class.java)
        waitUntil("recharge row") { texts(coins).contains("500" + coins.getString(R.string.tickets)) }
        // The second tab of the recharge records holds the bonus rows.
        coins.findViewById<TabLayout>(R.id.tabLike)!!.getTabAt(1)!!.select()
        waitUntil("bonus row") { texts(coins).contains("Recharge bonus") }
        my().findViewById<View>(R.id.ll_purchase)!!.performClick()
        val bought = next(MyPurchaseActivity::class.java)
        // The second tab of the purchases holds gift rows.
        bought.findViewById<TabLayout>(R.id.tab_purchase_layout)!!.getTabAt(1)!!.select()
        waitUntil("gift row") { texts(bought).contains("月票 x5") }
    }

    @Test
    fun job37_frameIsSavedAndShownOnMy() {
        // The account counts as VIP from now for this test; it is reset at the end, but only if no
        // assertion fails first.
        user.vipSince = System.currentTimeMillis()
        // Clearing the cached profile makes My fetch the VIP state again.
        LifeCache.userProfile = null
        my().findViewById<View>(R.id.clHead)!!.performClick()
        val s = next(SelectAvatarActivity::class.java)
        s.findViewById<TabLayout>(R.id.tabHead)!!.getTabAt(1)!!.select()
        // Runs pending main-thread work so the second tab's fragment and list get created.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Called for the layout done by laidOut, so the frame list has view holders with sizes;
        // its result is not used.
        texts(s)
        // fragments[1] relies on the second tab's fragment being second in the manager's list.
        val frames = s.supportFragmentManager.fragments[1].requireView().findViewById<RecyclerView>(R.id.rvPortrait)!!
        // Adapter position 1 is the second frame in the list.
        val frame = frames.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cl_grid_item)!!
        assertTrue(frame.width > 0 && frame.height > 0) // the tile a user taps has a size on screen
        frame.performClick()
        s.supportFragmentManager.fragments[1].requireView().findViewById<View>(R.id.tv_use)!!.performClick()
        // The choice counts as saved once the server profile holds background_box_2.
        waitUntil("saved") { user.profile.getString("backgroundBox") == "background_box_2" }
        // Cleared again so the next My page reads the saved frame from the server.
        LifeCache.userProfile = null
        val head = my().findViewById<ImageView>(R.id.img_head)!!
        waitUntil("frame on My") { head.visibility == View.VISIBLE && shadowOf(head.drawable).createdFromResId == R.mipmap.vip_head_quan_one }
        user.vipSince = 0
    }

    @Test
    @Config(qualifiers = "+zh-rTW") // the bonus tab is one of the Chinese recommend tabs
    fun job36_bonusBannerOpensItsRecommendTab() {
        // The app config is requested first and the banner tap waits for it, since it must be
        // loaded before the tap.
        Bizz.getAppConfig()
        waitUntil("app config") { LifeCache.appConfig?.data != null }
        my().findViewById<View>(R.id.slZengBi)!!.performClick()
        val main = next(MainActivity::class.java)
        // single() fails the test if the home screen holds no RecommendFragment or more than one.
        val recommend = main.supportFragmentManager.fragments.filterIsInstance<RecommendFragment>().single().requireView()
        val pager = recommend.findViewById<ViewPager>(R.id.view_suggest_pager)!!
        val tabs = recommend.findViewById<TabLayout>(R.id.tab_suggest_layout)!!
        // Both the inner pager and its tab strip must reach index 1.
        waitUntil("the bonus tab (1)") { pager.currentItem == 1 && tabs.selectedTabPosition == 1 }
        // Index 1 of the home pager is the page that holds the recommend fragment.
        assertEquals(1, main.findViewById<ViewPager>(R.id.view_pager)!!.currentItem)
    }

    @Test
    fun job35_pricesReadInDollarsAndCents() {
        val a = Robolectric.buildActivity(RechargeCoinActivity::class.java).setup().get()
        waitUntil("prices") { a.selectPrice != null }
        // Only texts starting with "$ " are kept, so the check covers the three price tiers and
        // their order.
        assertEquals(listOf("$ 0.99", "$ 4.99", "$ 9.99"), texts(a).filter { it.startsWith("$ ") })
    }

    @Test
    fun job34_countShownFollowsEachGift() {
        val (d, g) = gifts(100)
        // The count before any gift; after one single gift and one gift of five it should be
        // higher by 1 + 5 = 6.
        val count = d.findViewById<TextView>(R.id.tvGiftsNum)!!.text.toString().toInt()
        g.findViewById<View>(R.id.tv_pay)!!.performClick()
        // Waiting for pay to be enabled again keeps the second tap from landing while the first
        // gift is still pending; 100 - 10 = 90.
        waitUntil("first gift") { user.balance == 90 && g.findViewById<View>(R.id.tv_pay)!!.isEnabled }
        // tvFive sets the count to five, so the next pay costs 5 × 10 = 50 and leaves 40.
        g.findViewById<View>(R.id.tvFive)!!.performClick()
        g.findViewById<View>(R.id.tv_pay)!!.performClick()
        waitUntil("second gift") { user.balance == 40 && g.findViewById<View>(R.id.tv_pay)!!.isEnabled }
        assertEquals("${count + 6}", d.findViewById<TextView>(R.id.tvGiftsNum)!!.text.toString())
    }
}
