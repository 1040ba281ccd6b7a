/*
 * Robolectric tests of the bookshelf tab, each on a new account that signs up under a unique name
 * through the stub server. signUp clears the in-memory bookcase cache and the fetch cache before
 * each test, and closeHome destroys the home activity afterwards. shelf builds MainActivity, finds
 * its BookshelfFragmentNew and returns that fragment's CollectFragment. Helpers read visible book
 * titles by walking the laid-out view tree, read the group tabs and drive the menu popup. Tests
 * change the server's user object (groups, shelf, history, follows) and then check both the screen
 * and that object.
 */
package com.fenreren.jwjskandriod.bookshelf

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.AppTest
import com.fenreren.jwjskandriod.LifeCache
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.BookManageActivity
import com.fenreren.jwjskandriod.activity.MainActivity
import com.fenreren.jwjskandriod.adapter.MainFragmentAdapter
import com.fenreren.jwjskandriod.bookshelf.activity.RecentReadActivity
import com.fenreren.jwjskandriod.bookshelf.activity.UpdatesAttentionActivity
import com.fenreren.jwjskandriod.bookshelf.fragment.BookshelfFragmentNew
import com.fenreren.jwjskandriod.fragment.CollectFragment
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.readActivity.ReadActivity
import com.fenreren.jwjskandriod.readActivity.view.PageLoader
import com.fenreren.jwjskandriod.suggest.data.Book
import com.fenreren.jwjskandriod.suggest.fragment.RecommendFragment
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Jobs 30–33: the bookshelf tab of an account of its own (signed up through Facebook; shelf 1001 青石巷的雨, 1003 月下听风). */
class ShelfJobsTest : AppTest() {
    /**
     * The server's record of this test's account; tests edit its groups, shelf, history and
     * follows directly.
     */
    private lateinit var user: StubServer.User
    /**
     * Only assigned once shelf() runs, so tests that never open home leave it uninitialized.
     */
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var home: View

    @Before
    fun signUp() {
        // nanoTime makes a name no earlier test used, so each test gets a new account holding the
        // two-book shelf.
        val name = "shelf" + System.nanoTime()
        signIn("""{"loginType":"facebook","accessToken":"$name","deviceId":"t"}""")
        // Accounts from this login type are keyed as "fb:" plus the token sent.
        user = server.user("fb:$name")!!
        // what the previous test's shelf left in memory (a new process starts without it)
        CollectFragment.userBookcaseCache.clear()
        LifeCache.clearFetchCache()
    }

    /** Leaves the home screen as a finished one does (MainActivity.refresh reaches the live one only). */
    @After
    fun closeHome() {
        // The check skips tests that never called shelf(), where main was never assigned.
        if (::main.isInitialized) main.pause().stop().destroy()
    }

    /**
     * Advances the main looper's clock by one second, running posted and delayed work due within
     * that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The home screen on the bookshelf tab; returns the shelf's list. */
    private fun shelf(): CollectFragment {
        // visible() attaches the window, so views get real sizes and can take touch events.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        val shelf = main.get().supportFragmentManager.fragments.filterIsInstance<BookshelfFragmentNew>().single()
        home = shelf.requireView()
        return shelf.collectFragment
    }

    private fun v(f: CollectFragment) = f.requireView()

    /** Titles of the books shown (the trailing "+" tile has none), in order. */
    private fun books(root: View, list: Int = R.id.rv_space, id: Int = R.id.txt_manage_book): List<String> = titles(laidOut(root).findViewById(list)!!, id)

    /**
     * Depth-first over the tree, so titles come in view order; a view with the id counts only when
     * it is VISIBLE.
     */
    private fun titles(v: View, id: Int): List<String> = when {
        v.id == id && v.visibility == View.VISIBLE -> listOf((v as TextView).text.toString())
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { titles(v.getChildAt(it), id) }
        else -> emptyList()
    }

    private fun tabs(f: CollectFragment): List<TextView> {
        val l = v(f).findViewById<LinearLayout>(R.id.ll_container)!!
        // Each child of ll_container is cast to TextView; any other kind of child would fail the
        // cast.
        return (0 until l.childCount).map { l.getChildAt(it) as TextView }
    }

    /** Rows of a group list popup (name → row). */
    private fun groupRow(root: View, name: String): View {
        val rows = root.findViewById<LinearLayout>(R.id.ll_views)!!
        // first throws if no row carries the name, which fails the test.
        return (0 until rows.childCount).map { rows.getChildAt(it)!! }.first { it.findViewById<TextView>(R.id.tv_title)!!.text == name }
    }

    private fun menu(item: Int) {
        home.findViewById<View>(R.id.btnMenu)!!.performClick()
        // the menu row shows its word inside the popup window's own size
        val window = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        // Laid out at the popup window's own width and height, so the row's bounds can be checked
        // against them.
        val menu = laidOut(window.contentView, window.width, window.height)
        val row = menu.findViewById<View>(item)!!
        // The row's drawing rectangle is moved into the menu's coordinates, so its bottom compares
        // directly with the window height.
        val r = android.graphics.Rect().also { row.getDrawingRect(it); (menu as android.view.ViewGroup).offsetDescendantRectToMyCoords(row, it) }
        // The rectangle is the failure message, showing where the row ended up.
        assertTrue("$r", r.height() > 0 && r.bottom <= window.height && texts(row).any { it.isNotBlank() })
        row.performClick()
    }

    @Test
    fun job30_shelfShowsGroupsAndLayouts() {
        // Adds a group g30 named Done and moves 1003 into it, leaving 1001 in the default group.
        user.groups.add(JSONObject().fluentPut("bookcaseGroupId", "g30").fluentPut("name", "Done"))
        user.shelf.first { it.getString("bookId") == "1003" }["bookcaseGroupId"] = "g30"
        val f = shelf()
        // The tabs list the default group and Done, and the default group shows only 1001's title.
        waitUntil("default group") { tabs(f).map { it.text } == listOf("默认", "Done") && books(v(f)) == listOf("青石巷的雨") }
        tabs(f)[1].performClick()
        waitUntil("group Done") { books(v(f)) == listOf("月下听风") }
        val rv = v(f).findViewById<RecyclerView>(R.id.rv_space)!!
        assertTrue(rv.layoutManager is GridLayoutManager)
        // Switching to the list layout must leave the chosen group's books unchanged.
        menu(R.id.ll_list)
        assertTrue(rv.layoutManager !is GridLayoutManager)
        assertEquals(listOf("月下听风"), books(v(f)))
        // Checks that the first row of the list still holds an ll_grid_item view.
        assertTrue(rv.getChildAt(0).findViewById<View>(R.id.ll_grid_item) != null)
    }

    @Test
    fun job31_createGroupMoveRenameDelete() {
        val f = shelf()
        waitUntil("shelf") { books(v(f)).size == 2 }
        // Opens the group popup, asks for a new group, names it Later and confirms.
        home.findViewById<View>(R.id.ivAdd)!!.performClick()
        popup().findViewById<View>(R.id.tv_new)!!.performClick()
        popup().findViewById<EditText>(R.id.et_views)!!.setText("Later")
        popup().findViewById<View>(R.id.tv_ok)!!.performClick()
        waitUntil("new tab") { tabs(f).any { it.text == "Later" } }
        // The id is read from the server so later checks can follow the group by id after it is
        // renamed.
        val id = user.groups.first { it.getString("name") == "Later" }.getString("bookcaseGroupId")

        menu(R.id.ll_edit)
        var manage = next(BookManageActivity::class.java)
        waitUntil("the books to manage") { books(manage.window.decorView, R.id.rvBookManage).isNotEmpty() }
        // Selects the first book on the manage screen before moving it.
        manage.findViewById<RecyclerView>(R.id.rvBookManage)!!.getChildAt(0).findViewById<View>(R.id.ll_item)!!.performClick()
        manage.findViewById<View>(R.id.ll_move)!!.performClick()
        groupRow(popup(), "Later").findViewById<View>(R.id.tv_title)!!.performClick()
        // Exactly one shelf book must carry the new group's id.
        waitUntil("moved on the server") { user.shelf.count { it.getString("bookcaseGroupId") == id } == 1 }
        // The shelf shows one book and the Later tab's text is drawn in black.
        waitUntil("shelf on Later") { books(v(f)).size == 1 && tabs(f).first { it.text == "Later" }.currentTextColor == tabs(f)[0].resources.getColor(R.color.black) }
        // Which book was moved depends on list order; it is kept for the final check.
        val moved = books(v(f)).single()

        home.findViewById<View>(R.id.ivAdd)!!.performClick()
        groupRow(popup(), "Later").findViewById<View>(R.id.iv_more)!!.performClick()
        popup().findViewById<View>(R.id.tv_rename)!!.performClick()
        popup().findViewById<EditText>(R.id.et_views)!!.setText("Soon")
        popup().findViewById<View>(R.id.tv_ok)!!.performClick()
        waitUntil("renamed") { user.groups.any { it.getString("name") == "Soon" } && tabs(f).any { it.text == "Soon" } }

        // Home is paused while the manage screen is in front and resumed only after the delete has
        // gone through.
        main.pause()
        menu(R.id.ll_edit)
        manage = next(BookManageActivity::class.java)
        waitUntil("the books to manage") { books(manage.window.decorView, R.id.rvBookManage).isNotEmpty() }
        manage.findViewById<RecyclerView>(R.id.rvBookManage)!!.getChildAt(0).findViewById<View>(R.id.ll_item)!!.performClick()
        manage.findViewById<View>(R.id.ll_delete)!!.performClick()
        // Confirms the delete in the dialog the manage screen shows.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ok)!!.performClick()
        // the manage screen closes once the app has taken the reply in; only then is home resumed
        waitUntil("deleted on the server") { manage.isFinishing && user.shelf.none { it.getString("bookcaseGroupId") == id } }
        main.resume()
        waitUntil("deleted on the shelf") { books(v(f)).isEmpty() }
        // One of the two books is left on the shelf.
        assertEquals(1, user.shelf.size)
        // Titles map to ids as in the class comment (1001 and 1003); the book removed must be the
        // one moved into the group.
        assertTrue(user.shelf.none { it.getString("bookId") == if (moved == "青石巷的雨") "1001" else "1003" })
    }

    @Test
    fun job31_longPressOnABookOpensOnlyTheManageScreen() {
        val f = shelf()
        waitUntil("shelf") { books(v(f)).size == 2 }
        val book = v(f).findViewById<RecyclerView>(R.id.rv_space)!!.getChildAt(0)
        // A down event, a one-second idle past the long-press timeout and an up event at the same
        // point make one long press.
        val t = SystemClock.uptimeMillis()
        book.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, book.width / 2f, book.height / 2f, 0))
        idle() // the finger rests past the long-press time
        book.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, book.width / 2f, book.height / 2f, 0))
        // The first activity started must be the manage screen.
        assertEquals(BookManageActivity::class.java.name, startedIntent("the manage screen").component?.className)
        idle() // a tap would start the reader 350 ms later
        // No second start follows, so the long press did not also open the reader.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
    }

    @Test
    fun job32_readBookHeadsRecentListAndContinues() {
        // Gives 1003 a reading record with time 1, which reading 1001 in this test is expected to
        // pass, so 1001 should head the recent list.
        user.history["1003"] = JSONObject().fluentPut("bookId", "1003").fluentPut("chapterId", "1").fluentPut("percent", "0%").fluentPut("lang", "CN").fluentPut("time", 1L)
        val f = shelf()
        waitUntil("shelf") { books(v(f)).size == 2 }
        val rv = v(f).findViewById<RecyclerView>(R.id.rv_space)!!
        // The title's index in the shown order is used as the child index, so rows and titles must
        // keep the same order.
        rv.getChildAt(books(v(f)).indexOf("青石巷的雨")).performClick()
        idle()
        // The reader is built from the intent that the shelf tap started.
        val reader = Robolectric.buildActivity(ReadActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        val loader = reader.get().mPageLoader!!
        waitUntil("first page") { loader.pageStatus == PageLoader.STATUS_FINISH }
        val page = reader.get().mPvPage!!
        // Taps low on the page at a given fraction of its width: 0.9 is used to page forward and
        // 0.1 to page back.
        fun turn(x: Float) {
            val t = SystemClock.uptimeMillis()
            page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, page.width * x, page.height * 0.9f, 0))
            page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, page.width * x, page.height * 0.9f, 0))
            idle()
        }
        // Pages forward until the second chapter (chapterPos 1) opens; the back and forward taps
        // after that leave the reader in chapter 2.
        while (loader.chapterPos == 0) turn(0.9f)
        turn(0.1f)
        turn(0.9f)
        // Pausing the reader is followed by waiting for the server history of 1001 to show
        // chapterId 2.
        reader.pause()
        waitUntil("history on the server") { user.history["1001"]?.getString("chapterId") == "2" }

        home.findViewById<View>(R.id.flRecentRead)!!.performClick()
        val recent = next(RecentReadActivity::class.java)
        // 1001, read just now, must come before 1003.
        waitUntil("recent list") { books(recent.window.decorView, R.id.rv_recently, R.id.tv_title) == listOf("青石巷的雨", "月下听风") }
        assertFalse(recent.findViewById<View>(R.id.tvNullData)!!.isShown)
        recent.findViewById<RecyclerView>(R.id.rv_recently)!!.getChildAt(0).findViewById<View>(R.id.cl_recently_item)!!.performClick()
        idle()
        val again = next(ReadActivity::class.java)
        assertEquals("1001", (again.intent.getParcelableExtra<Book>("extra_coll_book"))!!.bookId)
        // chapterPos 1 is chapterId 2, so the reader reopens where reading stopped.
        waitUntil("chapter 2 again") { again.mPageLoader!!.pageStatus == PageLoader.STATUS_FINISH && again.mPageLoader!!.chapterPos == 1 }
    }

    @Test
    fun job33_followedAuthorsNewChapterShows() {
        // Following author 1 makes both shelf books appear in the updates list.
        user.follows.add("1")
        shelf()
        home.findViewById<View>(R.id.flUpdatesAttention)!!.performClick()
        val a = next(UpdatesAttentionActivity::class.java)
        waitUntil("followed author's books") { books(a.window.decorView, R.id.rvUpdateAttention) == listOf("月下听风", "青石巷的雨") }
        val chapters = server.chapters("1001")
        // A copy of 1001's last chapter dated today makes 1001 the most recently updated book.
        val ch = (chapters.getJSONObject(chapters.size - 1).clone() as JSONObject).fluentPut("time", LocalDate.now().toString())
        // The lock on server guards the chapter list, which the server reads as it answers
        // requests.
        synchronized(server) { chapters.add(ch) }
        // The finally block removes the added chapter even if the wait fails, so later tests see
        // the original list.
        try {
            a.findViewById<XRefreshView>(R.id.refreshView)!!.startRefresh()
            waitUntil("updated book first") { books(a.window.decorView, R.id.rvUpdateAttention) == listOf("青石巷的雨", "月下听风") }
        } finally {
            synchronized(server) { chapters.remove(ch) }
        }
    }

    @Test
    fun job30_addTileShowsTheRecommendPage() {
        val f = shelf()
        waitUntil("shelf") { books(v(f)).size == 2 }
        // Adapter position 2 is the "+" tile that follows the two books.
        v(f).findViewById<RecyclerView>(R.id.rv_space)!!.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // the "+" tile after the books
        val pager = main.get().findViewById<ViewPager>(R.id.view_pager)!!
        // The home pager must now show the page whose fragment is RecommendFragment.
        assertTrue((pager.adapter as MainFragmentAdapter).getItem(pager.currentItem) is RecommendFragment)
    }
}
