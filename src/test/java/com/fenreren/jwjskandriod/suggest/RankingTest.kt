/*
 * Adds 25 ranking books to the stub server's book map, drives the app from Welcome to the ranking
 * tab and checks its list: page 1 must be 榜1 to 榜20 in order, and scrolling must append 榜21 to 榜25
 * with no name from page 1.
 */
package com.fenreren.jwjskandriod.suggest

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.AppTest
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.MainActivity
import com.fenreren.jwjskandriod.activity.Welcome
import com.fenreren.jwjskandriod.adapter.CashMemberLabelAdapter
import com.fenreren.jwjskandriod.suggest.fragment.RankingTabFragment
import com.fenreren.jwjskandriod.suggest.fragment.RecommendFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Job 10: rankings, page by page (20 a page), over 25 more books added to the server's first channel for this test. */
@Config(qualifiers = "zh-rTW-w360dp-h640dp-xhdpi")
class RankingTest : AppTest() {

    @Test
    fun rankingsPageByPage() {
        // Reads the private fields by reflection; the map is the server's own object, not a copy,
        // so entries put in it change what that server holds.
        val content = StubServer::class.java.getDeclaredField("content").apply { isAccessible = true }.get(server)
        @Suppress("UNCHECKED_CAST")
        val books = content.javaClass.getDeclaredField("books").apply { isAccessible = true }.get(content) as MutableMap<String, JSONObject>
        val seed = books["1001"]!!
        // Keys run 91 to 925 and hot falls from 999 (榜1) to 975 (榜25); each entry is a clone of
        // the seed, so its puts leave book 1001 unchanged.
        for (i in 1..25) books["9$i"] = (seed.clone() as JSONObject).apply {
            put("bookId", "9$i"); put("novelId", "9$i"); put("name", "榜$i"); put("hot", 1000 - i)
        }
        try { pages() } finally { for (i in 1..25) books.remove("9$i") } // other classes see the seed only
    }

    private fun pages() {
        Robolectric.buildActivity(Welcome::class.java).setup()
        // Runs the main-looper work due within one second of virtual time, so Welcome's delayed
        // steps run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val main = next(MainActivity::class.java, 15_000)
        val rec = main.supportFragmentManager.fragments.filterIsInstance<RecommendFragment>().first()
        rec.requireView().findViewById<ViewPager>(R.id.view_suggest_pager)!!.currentItem = 2
        waitUntil("ranking tab") { rec.childFragmentManager.fragments.any { it is RankingTabFragment && it.view != null } }
        val rv = rec.childFragmentManager.fragments.filterIsInstance<RankingTabFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.rcSuggest)!!
        // A lambda, so each call reads the adapter's current items as pages arrive.
        val names = { (rv.adapter as CashMemberLabelAdapter).items.map { it.name } }
        waitUntil("page 1") { names().size == 20 }
        assertEquals((1..20).map { "榜$it" }, names())
        // scrolling to the end asks for page 2
        waitUntil("page 2") { rv.scrollBy(0, 60); names().size > 20 }
        val page2 = names().drop(20)
        assertEquals((21..25).map { "榜$it" }, page2.take(5))
        assertTrue(page2.none { it in names().take(20) })
    }
}
