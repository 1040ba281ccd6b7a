/*
 * Drives the app under Robolectric as a tourist, from Welcome to MainActivity, then through the
 * Recommend sub-tabs, the library's tags, deep search with its options popup, book lists and
 * keyword search. Each test calls home() for a fresh launch, then moves screen to screen: it
 * clicks views, uses next() for the activity that opens, and uses waitUntil() to poll until lists
 * show the titles it expects. subTab() and selfSearch() bundle the steps that several tests share,
 * and pick() and popup() reach views that live in popup windows rather than in an activity. All
 * expected titles and counts are fixed values the assertions compare exactly.
 */
package com.fenreren.jwjskandriod.suggest

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fenreren.jwjskandriod.AppTest
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.BookDetailsActivity
import com.fenreren.jwjskandriod.activity.MainActivity
import com.fenreren.jwjskandriod.activity.Welcome
import com.fenreren.jwjskandriod.adapter.BookInfoCommonAdapter
import com.fenreren.jwjskandriod.suggest.data.Book
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.my.activity.BookListDetailActivity
import com.fenreren.jwjskandriod.search.activity.FindActivity
import com.fenreren.jwjskandriod.search.activity.FindContentActivity
import com.fenreren.jwjskandriod.search.fragment.FindAuthorFragment
import com.fenreren.jwjskandriod.search.fragment.FindBookFragment
import com.fenreren.jwjskandriod.stack.activity.DeepSearchActivity
import com.fenreren.jwjskandriod.stack.activity.TabStackActivity
import com.fenreren.jwjskandriod.stack.fragment.LibraryFragment
import com.fenreren.jwjskandriod.suggest.activity.MoreActivity
import com.fenreren.jwjskandriod.suggest.fragment.BookListNewTabFragment
import com.fenreren.jwjskandriod.suggest.fragment.EngRecommendFragment
import com.fenreren.jwjskandriod.suggest.fragment.NewSuggestFragment
import com.fenreren.jwjskandriod.suggest.fragment.RecommendFragment
import com.fenreren.jwjskandriod.suggest.fragment.RecommendedTagsFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Jobs 7–9 and 11–13: browsing the home tabs, shelves, book lists, the tag library and search (zh-TW, so the library tab shows). */
@Config(qualifiers = "zh-rTW-w360dp-h640dp-xhdpi")
class BrowseTest : AppTest() {

    /** Launch as a tourist and land on the home screen. */
    private fun home(): MainActivity {
        // Setting up Welcome and then idling the main looper for one second of virtual time runs
        // its delayed work, so it can move on to MainActivity. The 15_000 passed to next() is a
        // longer limit than the other next() calls, which use the default.
        Robolectric.buildActivity(Welcome::class.java).setup()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The tourist launch ends here with MainActivity returned to the caller.
        return next(MainActivity::class.java, 15_000)
    }

    /**
     * This searches only the activity's top-level fragments and throws NoSuchElementException if
     * none is of type T. Child fragments, such as the Recommend sub-tabs, need the parent's
     * childFragmentManager instead, as subTab does.
     */
    private inline fun <reified T : Fragment> FragmentActivity.frag(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().first()

    /** Whether some text under v contains s. */
    private fun shows(v: View, s: String) = texts(v).any { s in it }

    /**
     * RecommendFragment is a top-level fragment of MainActivity, so frag() finds it directly.
     */
    private fun recommend(main: MainActivity): RecommendFragment = main.frag<RecommendFragment>()

    /** Opens sub-tab i of the Recommend page and returns its fragment. */
    private inline fun <reified T : Fragment> subTab(rec: RecommendFragment, i: Int): T {
        // Setting currentItem makes the pager create page i. The fragment is then picked by its
        // type T, not by position, once one of that type has a view.
        rec.requireView().findViewById<ViewPager>(R.id.view_suggest_pager)!!.currentItem = i
        waitUntil("sub-tab $i") { rec.childFragmentManager.fragments.any { it is T && it.view != null } }
        return rec.childFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /** The titles of the book rows of a TabStackActivity result list. */
    private fun names(result: ViewGroup) =
        (0 until result.childCount).mapNotNull { result.getChildAt(it).findViewById<TextView>(R.id.tvBookName)?.text?.toString() }

    /** Library → deep search → self search → OK: the full result list. */
    private fun selfSearch(): TabStackActivity {
        // The chain runs library tab, "go to see", deep search, self search, then OK in the popup
        // with its default choices. Each next() waits for the activity that the click before it
        // starts.
        home().frag<LibraryFragment>().requireView().findViewById<View>(R.id.flGoToSee)!!.performClick()
        next(DeepSearchActivity::class.java).findViewById<View>(R.id.flSelfSearch)!!.performClick()
        popup().findViewById<View>(R.id.tv_ok)!!.performClick()
        return next(TabStackActivity::class.java)
    }

    /**
     * This clicks a view inside the latest PopupWindow the application shadow recorded; the !!
     * throws if that popup lacks the id.
     */
    private fun pick(id: Int) =
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(id)!!.performClick()

    @Test
    fun recommendTabsAndCategoryFilter() {
        val rec = recommend(home())
        val tabs = rec.requireView().findViewById<TabLayout>(R.id.tab_suggest_layout)!!
        // Each tab label is the first text found in its custom view.
        assertEquals(listOf("推荐", "分类", "排行", "书单", "活动"),
            (0 until tabs.tabCount).map { texts(tabs.getTabAt(it)!!.customView!!).first() })
        val rows = subTab<RecommendedTagsFragment>(rec, 0).requireView().findViewById<RecyclerView>(R.id.rcSuggest)!!
        // All (the tourist's start): the tag groups of both channels; Romance (言情): channel 1's two
        waitUntil("all groups") { rows.adapter!!.itemCount == 4 }
        // This opens the channel choice as a popup window, which is why pick() is used instead of
        // popup().
        rec.requireView().findViewById<View>(R.id.rlSelectType)!!.performClick()
        pick(R.id.tvSelectYanQing)
        waitUntil("romance groups") { rows.adapter!!.itemCount == 2 }
        // The channel choice is persisted: after picking romance, the stored value reads "1",
        // matching channel 1 in the comment above.
        assertEquals("1", PreUtils.getString("tab_id_by_login_use_type", ""))
    }

    @Test
    fun categoryShelvesHoldEachBookOnce() {
        // Sub-tab 1 (分类) is a NewSuggestFragment. laidOut() forces a layout pass so the
        // RecyclerView binds its first row.
        val rows = subTab<NewSuggestFragment>(recommend(home()), 1).requireView().findViewById<RecyclerView>(R.id.rcSuggest)!!
        waitUntil("shelves") { laidOut(rows).findViewHolderForAdapterPosition(0) != null }
        val covers = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rvBookImgs)!!
        // the channel's two books, then the strip's three empty places at its end
        assertEquals(2 + 3, covers.adapter!!.itemCount)
    }

    @Test
    fun shelfMoreOpensItsFullList() {
        val rec = recommend(home())
        val rows = subTab<RecommendedTagsFragment>(rec, 0).requireView().findViewById<RecyclerView>(R.id.rcSuggest)!!
        waitUntil("shelves") { rows.findViewHolderForAdapterPosition(0) != null }
        // tvMore sits in the first shelf row.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvMore)!!.performClick()
        val more = next(MoreActivity::class.java)
        val list = more.findViewById<RecyclerView>(R.id.rv_morebook)!!
        // the first shelf, 古风治愈, with its first tag 古代 chosen: every such book of channel 1
        waitUntil("more list") { shows(list, "青石巷的雨") }
        assertEquals("古风治愈", more.title.toString())
        // mData must hold exactly this one book, so the list is filtered by the chosen tag as well
        // as the channel.
        assertEquals(listOf("青石巷的雨"), (list.adapter as BookInfoCommonAdapter<Book>).mData.map { it.name })
    }

    @Test
    fun bookListOpensWithItsBooks() {
        val rec = recommend(home())
        // Position 3 is the 书单 tab.
        val lists = subTab<BookListNewTabFragment>(rec, 3)
        val rv = lists.requireView().findViewById<RecyclerView>(R.id.rvBookList)!!
        waitUntil("book lists") { rv.findViewHolderForAdapterPosition(0) != null && shows(rv, "雨天读的书") && shows(rv, "一路同行") }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = next(BookListDetailActivity::class.java)
        val books = detail.findViewById<RecyclerView>(R.id.rvBookList)!!.adapter as BookInfoCommonAdapter<Book>
        waitUntil("its books") { books.mData.isNotEmpty() }
        // The detail list keeps this order: 青石巷的雨, then 山城茶馆.
        assertEquals(listOf("青石巷的雨", "山城茶馆"), books.mData.map { it.name })
    }

    @Test
    fun englishFeedCardTapOpensItsBook() {
        // The language preference is written before home(), so the launch reads it and sub-tab 0
        // becomes the English feed, even though the class qualifiers stay zh-TW.
        PreUtils.setString("CHANGE_LANGUAGE", "en-US")
        val rec = recommend(home())
        val feed = subTab<EngRecommendFragment>(rec, 0).requireView().findViewById<RecyclerView>(R.id.rcSuggest)!!
        waitUntil("cards") { feed.findViewHolderForAdapterPosition(0) != null }
        // Laying out the whole window gives the card a real size, so its centre is a point inside
        // it.
        laidOut(rec.requireActivity().window.decorView)
        // a finger on the middle of the first card, a book
        val card = feed.findViewHolderForAdapterPosition(0)!!.itemView
        val t = SystemClock.uptimeMillis()
        // A DOWN then an UP 50 ms later go through dispatchTouchEvent, so the tap reaches whatever
        // handles touches inside the card. performClick would only call the card's own listener.
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, card.width / 2f, card.height / 2f, 0))
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, card.width / 2f, card.height / 2f, 0))
        val details = next(BookDetailsActivity::class.java)
        // The detail screen gets the tapped card's title in its "titleName" extra.
        assertEquals(card.findViewById<TextView>(R.id.tvTitle1)!!.text.toString(), details.intent.getStringExtra("titleName"))
    }

    @Test
    fun tagOpensItsFilteredList() {
        val main = home()
        val lib = main.frag<LibraryFragment>()
        val stack = lib.requireView().findViewById<RecyclerView>(R.id.rvStack)!!
        waitUntil("tags") { shows(stack, "江湖") }
        // This is a depth-first search that returns the first TextView whose whole text is "江湖",
        // or null if there is none.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == "江湖") v
            else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        find(stack)!!.performClick()
        val tab = next(TabStackActivity::class.java)
        val result = tab.findViewById<ViewGroup>(R.id.ll_result)!!
        waitUntil("tagged books") { shows(result, "月下听风") }
        settled() // the answers to any further first-page requests
        // After settled(), the list must hold exactly these two titles, in this order, with no
        // duplicates from repeated first-page requests.
        assertEquals(listOf("月下听风", "山城茶馆"), names(result))
    }

    @Test
    fun deepSearchReturnsTheSeededBooks() {
        val result = selfSearch().findViewById<ViewGroup>(R.id.ll_result)!!
        waitUntil("books") { shows(result, "青石巷的雨") }
        // the Chinese seeded books, not the English editions
        assertTrue(shows(result, "月下听风") && shows(result, "星海旅人") && shows(result, "山城茶馆"))
        // The same search must not also return English titles.
        assertTrue(!shows(result, "Rain on Bluestone Lane"))
    }

    @Test
    fun allRoleTabStaysAllThroughTheOptions() {
        val tab = selfSearch()
        val roles = tab.findViewById<TabLayout>(R.id.tabRoleCorrelation)!!
        // Selecting tab 1 first makes the later select of tab 0 a real change of tab, not a
        // reselect, so the screen handles the switch back to All.
        roles.getTabAt(1)!!.select()
        roles.getTabAt(0)!!.select() // All
        settled()
        tab.findViewById<View>(R.id.ll_option)!!.performClick()
        popup().findViewById<View>(R.id.tv_ok)!!.performClick()
        assertEquals(0, roles.selectedTabPosition)
        // The count stays at three after OK in the options popup.
        assertEquals(3, roles.tabCount) // no "other" sub tab added
    }

    @Test
    fun optionsReloadTheListWithTheChosenStatus() {
        val tab = selfSearch()
        val result = tab.findViewById<ViewGroup>(R.id.ll_result)!!
        waitUntil("books") { names(result).isNotEmpty() }
        settled() // the list a user sees before choosing options: every first-page request the screen sent is answered
        val options = tab.findViewById<View>(R.id.ll_option)!!
        // single() throws unless the control holds exactly one text.
        assertTrue(options.height > 0 && texts(options).single().isNotBlank()) // a worded control a user can tap
        options.performClick()
        // The third radio button in the status group is "finished".
        popup().findViewById<RadioGroup>(R.id.tgvBookStep)!!.getChildAt(2).performClick() // finished
        popup().findViewById<View>(R.id.tv_ok)!!.performClick()
        // The titles are sorted on both sides, so the list's order does not matter.
        waitUntil("the finished books only") { names(result).sorted() == listOf("山城茶馆", "星海旅人").sorted() }
    }

    @Test
    @Config(qualifiers = "en-rUS-w360dp-h640dp-xhdpi")
    fun englishFeedBookListCardShowsItsTitle() {
        val feed = subTab<EngRecommendFragment>(recommend(home()), 0).requireView().findViewById<RecyclerView>(R.id.rcSuggest)!!
        // Every laid-out child must contain tvBooksNum, or the !! throws. The card wanted is the
        // one whose count reads "2 books".
        fun card() = (0 until laidOut(feed).childCount).map { feed.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tvBooksNum)!!.text == "2 books" }
        waitUntil("book-list card") { card() != null }
        assertEquals("Start here", card()!!.findViewById<TextView>(R.id.tvTitle1)!!.text.toString())
    }

    @Test
    fun keywordSearchByTitleAndAuthorWithHistory() {
        val rec = recommend(home())
        // btnMenu on the Recommend page opens FindActivity.
        rec.requireView().findViewById<View>(R.id.btnMenu)!!.performClick()
        val find = next(FindActivity::class.java)
        // an empty keyword is refused
        find.findViewById<View>(R.id.img_find)!!.performClick()
        // An empty keyword starts no activity, and a toast with the not-empty message is shown
        // instead.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals(find.getString(R.string.search_content_not_null), ShadowToast.getTextOfLatestToast())

        find.findViewById<EditText>(R.id.ed_comment)!!.setText("星海")
        // The FindActivity from the first step is reused for each search.
        find.findViewById<View>(R.id.img_find)!!.performClick()
        val results = next(FindContentActivity::class.java)
        val byTitle = results.frag<FindBookFragment>().requireView().findViewById<RecyclerView>(R.id.rv_find)!!
        waitUntil("title match") { shows(byTitle, "星海旅人") }
        // Each search appends its keyword to the "find_log" history, oldest first.
        assertEquals(listOf("星海"), PreUtils.getList("find_log"))

        find.findViewById<EditText>(R.id.ed_comment)!!.setText("陈山")
        find.findViewById<View>(R.id.img_find)!!.performClick()
        val byAuthor = next(FindContentActivity::class.java).frag<FindAuthorFragment>().requireView().findViewById<RecyclerView>(R.id.rv_find)!!
        waitUntil("author match") { shows(byAuthor, "山城茶馆") }
        assertEquals(listOf("星海", "陈山"), PreUtils.getList("find_log"))
        // The author results hold only that author's book, not the title match from the first
        // search.
        assertTrue(!shows(byAuthor, "星海旅人"))
    }
}
