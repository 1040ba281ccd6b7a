/*
 * Drives a pull-to-refresh container that wraps a scrolling list, using simulated touches and
 * scrolls. It checks that a pull-down refresh and an end-of-list load each fire exactly once until
 * they are stopped. setUp builds the container around a 40-row list and turns on pull refresh,
 * pull load and auto load. Each listener callback is recorded in two fields that the tests assert
 * on. Touch tests feed events through the container's dispatchTouchEvent, while load tests scroll
 * the inner list directly.
 */
package com.fenreren.jwjskandriod.framework.refresh

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class XRefreshViewTest {
    private lateinit var refreshView: XRefreshView
    private lateinit var rv: RecyclerView
    /**
     * Holds the isPullDown flag of every onRefresh call in order, so a test can check both how
     * many refreshes ran and which kind.
     */
    private val refreshes = mutableListOf<Boolean>()
    private var loads = 0

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        refreshView = XRefreshView(activity)
        rv = RecyclerView(activity)
        rv.layoutManager = LinearLayoutManager(activity)
        /**
         * Forty rows of 50 px give 2000 px of content inside an 800 px tall container, so the list
         * can scroll and has a real end to reach.
         */
        val adapter = object : BaseRecyclerAdapter<Holder>() {
            override fun getViewHolder(view: View) = Holder(view)
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, isItem: Boolean) =
                Holder(TextView(activity).apply { layoutParams = RecyclerView.LayoutParams(-1, 50) })
            override fun onBindViewHolder(holder: Holder, position: Int, isItem: Boolean) {
                (holder.itemView as TextView).text = "row $position"
            }
            override fun getAdapterItemCount() = 40
        }
        rv.adapter = adapter
        refreshView.addView(rv)
        // The screens' usual set-up.
        refreshView.setPullRefreshEnable(true)
        refreshView.setPullLoadEnable(true)
        refreshView.setAutoLoadMore(true)
        adapter.setCustomLoadMoreView(XRefreshViewFooter(activity))
        refreshView.setXRefreshViewListener(object : XRefreshView.SimpleXRefreshListener() {
            override fun onRefresh(isPullDown: Boolean) { refreshes.add(isPullDown) }
            override fun onLoadMore(isSilence: Boolean) { loads++ }
        })
        activity.setContentView(refreshView)
        /**
         * Measures and lays out by hand at 480 by 800 right after setContentView, so every test
         * starts with fixed sizes instead of waiting for a later layout pass.
         */
        refreshView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        refreshView.layout(0, 0, 480, 800)
    }

    private fun touch(action: Int, y: Float) {
        val t = SystemClock.uptimeMillis()
        // Down time and event time are equal and x stays at 100, so only y changes between the
        // events of one gesture.
        val ev = MotionEvent.obtain(t, t, action, 100f, y, 0)
        refreshView.dispatchTouchEvent(ev)
        ev.recycle()
    }

    @Test
    fun refreshStartedBeforeTheFirstMeasureShowsTheHeader() {
        val early = XRefreshView(refreshView.context)
        early.addView(RecyclerView(refreshView.context))
        // The refresh starts on a container that was never measured; a negative scrollY after a
        // second of main-looper time means the content moved down to show the header.
        early.startRefresh()
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(early.scrollY < 0)
    }

    @Test
    fun pullPastHeaderRefreshesOnce() {
        touch(MotionEvent.ACTION_DOWN, 100f)
        // From y 100 to 700 the finger travels 600 px, far enough to pass the header before
        // release.
        for (y in listOf(150f, 300f, 500f, 700f)) touch(MotionEvent.ACTION_MOVE, y)
        touch(MotionEvent.ACTION_UP, 700f)
        assertEquals(listOf(true), refreshes)
        // While refreshing, another pull does not start a second refresh.
        touch(MotionEvent.ACTION_DOWN, 100f)
        touch(MotionEvent.ACTION_MOVE, 700f)
        touch(MotionEvent.ACTION_UP, 700f)
        assertEquals(1, refreshes.size)
        refreshView.stopRefresh()
        assertEquals(0, loads)
    }

    @Test
    fun endOfListLoadsMoreUntilLoadComplete() {
        // Scrolling 100000 px overshoots the 2000 px of content, so the list stops at its end and
        // auto load-more fires.
        rv.scrollBy(0, 100000)
        assertEquals(1, loads)
        rv.scrollBy(0, -500)
        rv.scrollBy(0, 100000)
        assertEquals("no second load while the first is running", 1, loads)
        refreshView.stopLoadMore()
        rv.scrollBy(0, -500)
        rv.scrollBy(0, 100000)
        assertEquals(2, loads)
        // Once loading is marked complete, reaching the end again must not call onLoadMore.
        refreshView.setLoadComplete(true)
        rv.scrollBy(0, -500)
        rv.scrollBy(0, 100000)
        assertEquals(2, loads)
    }
}
