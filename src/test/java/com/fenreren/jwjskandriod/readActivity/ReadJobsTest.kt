/*
 * Runs the reader screen end to end for a signed-in user against the server. It covers turning
 * pages across chapters and saving history, the catalogue and its sorting, and bookmarks. It also
 * covers reading settings, brightness and auto page, buying locked chapters singly or in batches,
 * the author's note, and the more menu. Each test opens the reader through open, which clears the
 * book cache, resets the reading history, and waits for a first page or the buy panel. Tests then
 * drive the reader with taps and popup clicks. Results are checked on the page loader, the reading
 * settings and the server user's stored fields, polled with waitUntil.
 */
package com.fenreren.jwjskandriod.readActivity

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.AppTest
import com.fenreren.jwjskandriod.LifeCache
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.BookDetailsActivity
import com.fenreren.jwjskandriod.activity.LoginActivity
import com.fenreren.jwjskandriod.activity.WebActivity
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.readActivity.local.ReadSettingManager
import com.fenreren.jwjskandriod.readActivity.utils.Constant
import com.fenreren.jwjskandriod.readActivity.utils.FileUtils
import com.fenreren.jwjskandriod.readActivity.view.PageLoader
import com.fenreren.jwjskandriod.readActivity.view.PageMode
import com.fenreren.jwjskandriod.readActivity.view.PageStyle
import com.litao.slider.NiftySlider
import com.fenreren.jwjskandriod.suggest.data.Book
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Jobs 19–24: the reader as the book detail page starts it (book 2001: chapters 1–2 free, 3 costs 30). */
class ReadJobsTest : AppTest() {
    /**
     * A getter, so each use reads the server's current record for the signed-in test user.
     */
    private val user get() = server.user("reader@example.com")!!

    @Before
    fun login() {
        signIn("""{"loginType":"email_password","email":"reader@example.com","password":"secret1","deviceId":"t"}""")
        // The stored email goes out with chapter feedback, which the more-menu test checks on the
        // server.
        PreUtils.setString("email", "reader@example.com")
    }

    private lateinit var ctl: ActivityController<ReadActivity>

    private fun open(bookId: String = "2001"): ReadActivity {
        FileUtils.deleteFile(Constant.BOOK_CACHE_PATH)
        HistoryHelper.setHistory(bookId.toLong(), 1, 0, System.currentTimeMillis()) // from the start, not where the last test left it
        val intent = Intent(RuntimeEnvironment.getApplication(), ReadActivity::class.java)
            .putExtra("extra_coll_book", Book(bookId = bookId, name = "Rain on Bluestone Lane"))
            .putExtra("extra_is_collected", true)
            .putExtra("book_detail_select_lang", "")
        ctl = Robolectric.buildActivity(ReadActivity::class.java, intent).setup()
        val a = ctl.get()
        // A locked chapter never reaches STATUS_FINISH, so the visible buy panel also ends the
        // wait.
        waitUntil("first page") { a.mPageLoader!!.pageStatus == PageLoader.STATUS_FINISH || a.ll_read_vip!!.visibility == View.VISIBLE }
        // a signed-in user sees the balance (the buy panel's price rests on it) before going on
        if (!PreUtils.getBoolean("tourist", false)) waitUntil("balance") { a.tv_balance!!.text.isNotEmpty() }
        return a
    }

    /**
     * Runs one second of main-looper time so work posted by a touch, such as animations, finishes.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun tap(v: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up comes 50 ms after the down at the same point, so the page view receives a short
        // tap.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    private fun turn(a: ReadActivity, next: Boolean) {
        val v = a.mPvPage!!
        // Taps near the bottom of the page, at 90% of the width to go forward and 10% to go back;
        // on a 480 px wide view that is x 432 or x 48.
        tap(v, if (next) v.width * 0.9f else v.width * 0.1f, v.height * 0.9f)
    }

    private fun row(root: View, list: Int, pos: Int, id: Int = 0): View {
        val rv = root.findViewById<RecyclerView>(list)!!
        waitUntil("row $pos") { // lists may still be waiting for the server's reply
            laidOut(rv).findViewHolderForAdapterPosition(pos) != null
        }
        val item = rv.findViewHolderForAdapterPosition(pos)!!.itemView
        // An id of 0 returns the whole row; any other id must exist in the row or the call throws.
        return if (id == 0) item else item.findViewById(id)!!
    }

    /** Book 1001 (chapters 1–2 free, 3–4 cost 30, VIP 24) opened at chapter 3 from the catalogue, not bought. */
    private fun lockedChapter3(): ReadActivity {
        // bought holds bookId/chapter keys; removing every 1001 entry locks chapter 3 again even
        // if an earlier test bought it.
        user.bought.removeIf { it.startsWith("1001/") }
        val a = open("1001")
        a.findViewById<View>(R.id.read_tv_category)!!.performClick()
        // Catalogue position 2 is the third chapter, matching chapterPos 2.
        row(popup(), R.id.rv_category, 2, R.id.ll_item).performClick()
        waitUntil("buy panel") { a.mPageLoader!!.chapterPos == 2 && a.ll_read_vip!!.visibility == View.VISIBLE }
        return a
    }

    @Test
    fun job19_readTurnPagesAcrossChapterEndAndSaveHistory() {
        val a = open()
        val loader = a.mPageLoader!!
        assertTrue(loader.pageContent, loader.pageContent.contains("Bluestone"))
        // Pages forward until the loader leaves the first chapter, which must land on chapter id
        // 2; one page back must return to chapter index 0.
        while (loader.chapterPos == 0) turn(a, true)
        assertEquals("2", loader.txtChapter.chapterId)
        turn(a, false)
        assertEquals(0, loader.chapterPos)
        turn(a, true)
        // Pausing the reader is what must send the reading position to the server, which then
        // records chapter 2.
        ctl.pause()
        waitUntil("history on the server") { user.history["2001"]?.getString("chapterId") == "2" }
    }

    @Test
    fun job20_catalogueJumpsToChapter() {
        val a = open()
        a.findViewById<View>(R.id.read_tv_category)!!.performClick()
        row(popup(), R.id.rv_category, 2, R.id.ll_item).performClick()
        idle()
        waitUntil("chapter 3") { a.mPageLoader!!.chapterPos == 2 }
    }

    @Test
    fun job20_sortedCatalogueOpensTheTappedChapter() {
        val a = open("1001")
        a.findViewById<View>(R.id.read_tv_category)!!.performClick()
        val root = popup()
        root.findViewById<View>(R.id.ll_sort)!!.performClick()
        // the chapter being read, 1, is the one marked, now at the end
        val mark = a.getColor(R.color.color_button_bg)
        assertEquals(listOf(false, false, false, true), (0..3).map { (row(root, R.id.rv_category, it, R.id.tv_name) as TextView).currentTextColor == mark })
        row(root, R.id.rv_category, 1, R.id.ll_item).performClick() // 4, 3, 2, 1
        waitUntil("chapter 3") { a.mPageLoader!!.chapterPos == 2 }
    }

    @Test
    fun job21_bookmarkListJumpDelete() {
        val a = open()
        a.findViewById<View>(R.id.flMark)!!.performClick()
        // The three waits cover the server, the icon and the reader's reloaded list, in that
        // order.
        waitUntil("bookmark on the server") { user.bookmarks.size == 1 }
        waitUntil("mark icon") { a.ivMark!!.isSelected }
        waitUntil("the bookmark list's answer") { a.bookmarks!!.size == 1 } // the reader reloads its list after adding
        // Moves one page away from the bookmarked page before jumping back through the list.
        turn(a, true)
        a.findViewById<View>(R.id.read_tv_category)!!.performClick()
        val root = popup()
        root.findViewById<View>(R.id.tv_bookmark)!!.performClick()
        val mark = row(root, R.id.rv_mark, 0, R.id.ll_mark)
        assertTrue(texts(mark).first().isNotBlank()) // the row a user taps names the bookmark's chapter
        mark.performClick()
        idle()
        waitUntil("back at the bookmark") { a.mPageLoader!!.chapterPos == 0 }
        repeat(2) { tap(a.mPvPage!!, a.mPvPage!!.width / 2f, a.mPvPage!!.height / 2f) } // menu off, on: it shows the mark
        assertTrue(a.ivMark!!.isSelected)
        a.findViewById<View>(R.id.read_tv_category)!!.performClick()
        val root2 = popup()
        root2.findViewById<View>(R.id.tv_bookmark)!!.performClick()
        // img_del on the first bookmark row asks for confirmation, and btnLeft in the next popup
        // confirms the delete.
        row(root2, R.id.rv_mark, 0, R.id.img_del).performClick()
        popup().findViewById<View>(R.id.btnLeft)!!.performClick()
        waitUntil("bookmark deleted") { user.bookmarks.isEmpty() && !a.ivMark!!.isSelected }
    }

    @Test
    fun job22_fontPageModeBackgroundBrightnessNightAndAutoPage() {
        LifeCache.vip = true // the local backgrounds are for VIPs
        PreUtils.setInt("Progress", 100) // auto page at its fastest: a page every 5 s
        val a = open()
        val loader = a.mPageLoader!!
        val s = ReadSettingManager.getInstance()
        a.findViewById<View>(R.id.read_tv_setting)!!.performClick()
        val text = popup()
        // A slider value of 48 must give a text size of 96, twice the slider value.
        text.findViewById<NiftySlider>(R.id.fontSlider)!!.value = 48f
        assertEquals(96, s.textSize)
        text.findViewById<View>(R.id.ll_more_setting)!!.performClick()
        // The cover option in the more-settings popup switches the page mode to COVER.
        popup().findViewById<View>(R.id.read_setting_rb_cover)!!.performClick()
        assertEquals(PageMode.COVER, s.pageMode)
        a.findViewById<View>(R.id.read_tv_night_mode)!!.performClick()
        val bg = popup()
        // Background row 1 is BG_8, whose theme name must then be saved on the server profile.
        row(bg, R.id.rvRead, 1).performClick()
        assertEquals(PageStyle.BG_8, s.pageStyle)
        waitUntil("theme on the server") { user.profile.getString("theme") == PageStyle.getLocalVipThemeName("BG_8") }
        a.findViewById<View>(R.id.rbOpen)!!.performClick()
        assertTrue(s.isNightMode)
        a.findViewById<View>(R.id.read_tv_setting)!!.performClick()
        val auto = popup().findViewById<View>(R.id.ll_autopage)!!
        assertTrue(auto.height > 0 && texts(auto).single().isNotBlank()) // a worded row a user can tap
        auto.performClick()
        popup().findViewById<View>(R.id.iv_back)!!.performClick()
        val shown = loader.pageContent
        // The wait passes once the shown text changes with no touch at all, meaning the auto page
        // turned.
        waitUntil("auto page turn", 12_000) { loader.pageContent != shown }
        ctl.pause().stop().destroy()
        LifeCache.vip = false
    }

    @Test
    fun job22_brightnessSliderSetsTheWindowOnItsScale() {
        val a = open()
        a.findViewById<View>(R.id.read_tv_night_mode)!!.performClick()
        val slider = popup().findViewById<NiftySlider>(R.id.brightnessSlider)!!
        slider.value = 100f
        // Window brightness is the slider value over 100, so 100 gives 1.0 and 50 gives 0.5, while
        // the setting stores 50 as it is.
        assertEquals(1f, a.window.attributes.screenBrightness)
        slider.value = 50f
        assertEquals(0.5f, a.window.attributes.screenBrightness)
        assertEquals(50, ReadSettingManager.getInstance().brightness)
    }

    @Test
    fun job23_buyLockedChapterWithCoinsOrBeOfferedRecharge() {
        user.balance = 500
        user.giftBalance = 100
        var a = open()
        a.findViewById<View>(R.id.read_tv_category)!!.performClick()
        row(popup(), R.id.rv_category, 2, R.id.ll_item).performClick()
        waitUntil("buy panel") { a.mPageLoader!!.chapterPos == 2 && a.ll_read_vip!!.visibility == View.VISIBLE }
        a.tv_buy!!.performClick()
        waitUntil("chapter 3 bought") { "2001/3" in user.bought }
        waitUntil("chapter 3 shown") { a.mPageLoader!!.pageStatus == PageLoader.STATUS_FINISH }
        // Coins 500 plus bonus 100 make 600; after the 30-coin chapter the two together must come
        // to 570.
        assertEquals(600 - 30, user.balance + user.giftBalance)
        user.balance = 0
        user.giftBalance = 0
        // With both balances at zero, the next chapter of book 2002 is locked, and buying it must
        // offer a recharge instead of a purchase.
        a = open("2002")
        a.findViewById<View>(R.id.read_tv_next_chapter)!!.performClick()
        waitUntil("buy panel") { a.mPageLoader!!.chapterPos == 1 && a.ll_read_vip!!.visibility == View.VISIBLE }
        a.tv_buy!!.performClick()
        waitUntil("recharge offered") { popup().findViewById<View>(R.id.tv_recharge) != null }
        assertTrue("2002/2" !in user.bought)
    }

    @Test
    fun job23_signInFromTheBuyPanelReloadsTheReader() {
        // Signs in as a tourist first, so the buy button sends the user to the login screen.
        signIn("""{"loginType":"tourist_mode","deviceId":"read-jobs"}""")
        val a = lockedChapter3()
        a.tv_buy!!.performClick()
        val login = next(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.ed_email)!!.setText("reader@example.com")
        login.findViewById<EditText>(R.id.ed_password)!!.setText("secret1")
        login.findViewById<View>(R.id.tv_login)!!.performClick()
        waitUntil("signed in") { login.isFinishing }
        // Hands the login screen's result code back to the reader by hand, since the two
        // activities were built separately.
        shadowOf(a).receiveResult(login.intent, shadowOf(login).resultCode, null)
        // After reloading as a signed-in user, the reader must offer chapter 3 for sale, shown by
        // the batch button.
        waitUntil("chapter 3 offered for sale") { a.mPageLoader!!.chapterPos == 2 && a.tv_batch!!.visibility == View.VISIBLE }
    }

    @Test
    fun job23_nonVipIsShownTheFullPrice() {
        val a = lockedChapter3()
        // Chapter 3 costs 30, and a non-VIP must see all of it on the button, split as 15 coins
        // plus 15 bonus.
        waitUntil("price on the buy button") { a.tv_buy!!.text.endsWith("(15Coins+15Bonus)") }
    }

    @Test
    fun job23_batchBuyFromTheVipOfferShowsTheChapter() {
        user.balance = 500
        val a = lockedChapter3()
        a.tv_batch!!.performClick()
        // The VIP offer's buy-more entry opens the batch popup, which is then awaited until its
        // balance line is filled.
        popup().findViewById<View>(R.id.tv_buymore)!!.performClick()
        val batch = popup()
        waitUntil("balance in the popup") { batch.findViewById<TextView>(R.id.tv_balance)!!.text.contains("|") }
        batch.findViewById<View>(R.id.tv_four)!!.performClick() // all the rest: chapters 3 and 4
        batch.findViewById<View>(R.id.tv_down)!!.performClick()
        // The chapter must be bought on the server, drawn by the loader, and no longer covered by
        // the buy panel.
        waitUntil("chapter 3 shown") { "1001/3" in user.bought && a.mPageLoader!!.pageStatus == PageLoader.STATUS_FINISH && a.ll_read_vip!!.visibility == View.GONE }
    }

    @Test
    fun job24_authorsNoteFollowsTheChapterWhenTurnedOn() {
        PreUtils.setBoolean("say_body", true) // the more menu's author's-note switch
        val a = open("1001")
        val loader = a.mPageLoader!!
        var text = loader.pageContent
        // Collects the text of each page of the first chapter until the note appears, so the
        // note's place on its page does not matter.
        while (loader.chapterPos == 0 && !text.contains("谢谢大家来读这个故事。")) { turn(a, true); text += loader.pageContent }
        assertTrue(text, text.contains("谢谢大家来读这个故事。"))
    }

    @Test
    fun job24_moreMenuBookInfoReportAndChapterFeedback() {
        val a = open()
        a.findViewById<View>(R.id.flMore)!!.performClick()
        val more = popup()
        more.findViewById<View>(R.id.llUpError)!!.performClick()
        waitUntil("feedback on the server") { user.feedback.any { it.getString("chapterId") == "1" && it.getString("email") == "reader@example.com" } }
        // Once the feedback is sent, the feedback row must become disabled.
        waitUntil("feedback row off") { !more.findViewById<View>(R.id.llUpError)!!.isEnabled }
        more.findViewById<View>(R.id.ll_jubao)!!.performClick()
        // The report entry opens a web page whose URL carries the book id.
        assertTrue(next(WebActivity::class.java).intent.getStringExtra("WEB_URL")!!.contains("report.html?bookId=2001"))
        more.findViewById<View>(R.id.clLayout)!!.performClick()
        assertEquals("2001", next(BookDetailsActivity::class.java).intent.getStringExtra("bookId"))
        more.findViewById<View>(R.id.ivEmpty)!!.performClick()
        // ivEmpty must not close the reader.
        assertTrue(!a.isFinishing)
    }
}
