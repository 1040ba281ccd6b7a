package com.fenreren.jwjskandriod.readActivity

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.AppTest
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.readActivity.utils.Constant
import com.fenreren.jwjskandriod.readActivity.utils.FileUtils
import com.fenreren.jwjskandriod.readActivity.view.PageLoader
import com.fenreren.jwjskandriod.suggest.data.Book
import java.net.HttpURLConnection
import java.net.URL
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
    private val user get() = server.user("reader@example.com")!!

    @Before
    fun login() {
        val c = URL(server.base() + "/portal/sso/login").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.write("""{"loginType":"email_password","email":"reader@example.com","password":"secret1","deviceId":"t"}""".toByteArray())
        val d = JSON.parseObject(c.inputStream.readBytes().toString(Charsets.UTF_8)).getJSONObject("data")
        PreUtils.setString("token", d.getString("token"))
        PreUtils.setString("Authorization", d.getString("tokenHead") + d.getString("token"))
        PreUtils.setBoolean("tourist", false)
    }

    private lateinit var ctl: ActivityController<ReadActivity>

    private fun open(bookId: String = "2001"): ReadActivity {
        FileUtils.deleteFile(Constant.BOOK_CACHE_PATH)
        val intent = Intent(RuntimeEnvironment.getApplication(), ReadActivity::class.java)
            .putExtra("extra_coll_book", Book(bookId = bookId, name = "Rain on Bluestone Lane"))
            .putExtra("extra_is_collected", true)
            .putExtra("book_detail_select_lang", "")
        ctl = Robolectric.buildActivity(ReadActivity::class.java, intent).setup()
        val a = ctl.get()
        waitUntil("first page") { a.mPageLoader!!.pageStatus == PageLoader.STATUS_FINISH || a.ll_read_vip!!.visibility == View.VISIBLE }
        return a
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun tap(v: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    private fun turn(a: ReadActivity, next: Boolean) {
        val v = a.mPvPage!!
        tap(v, if (next) v.width * 0.9f else v.width * 0.1f, v.height * 0.9f)
    }

    private fun popup(): View {
        val p: PopupWindow = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val root = p.contentView
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        return root
    }

    private fun row(root: View, list: Int, pos: Int, id: Int): View {
        val rv = root.findViewById<RecyclerView>(list)!!
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 1280)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(id)!!
    }

    @Test
    fun job19_readTurnPagesAcrossChapterEndAndSaveHistory() {
        val a = open()
        val loader = a.mPageLoader!!
        assertTrue(loader.pageContent, loader.pageContent.contains("Bluestone"))
        while (loader.chapterPos == 0) turn(a, true)
        assertEquals("2", loader.txtChapter.chapterId)
        turn(a, false)
        assertEquals(0, loader.chapterPos)
        turn(a, true)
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
    fun job23_buyLockedChapterWithCoinsOrBeOfferedRecharge() {
        var a = open()
        a.findViewById<View>(R.id.read_tv_category)!!.performClick()
        row(popup(), R.id.rv_category, 2, R.id.ll_item).performClick()
        waitUntil("buy panel") { a.mPageLoader!!.chapterPos == 2 && a.ll_read_vip!!.visibility == View.VISIBLE }
        a.tv_buy!!.performClick()
        waitUntil("chapter 3 bought") { "2001/3" in user.bought }
        waitUntil("chapter 3 shown") { a.mPageLoader!!.pageStatus == PageLoader.STATUS_FINISH }
        assertEquals(600 - 30, user.balance + user.giftBalance)
        user.balance = 0
        user.giftBalance = 0
        a = open("2002")
        a.findViewById<View>(R.id.read_tv_next_chapter)!!.performClick()
        waitUntil("buy panel") { a.mPageLoader!!.chapterPos == 1 && a.ll_read_vip!!.visibility == View.VISIBLE }
        a.tv_buy!!.performClick()
        waitUntil("recharge offered") { popup().findViewById<View>(R.id.tv_recharge) != null }
        assertTrue("2002/2" !in user.bought)
    }
}
