/*
 * PageLoader draws pages into bitmaps that this view supplies, and the view composites and moves
 * those bitmaps. Drawing begins only after onSizeChanged has created the bitmaps and handed the
 * size to the loader. A page turn starts by asking the loader to step to the neighbouring page,
 * which calls back drawNextPage to fill the second bitmap. The offset then follows the finger or
 * an animator, and finishTurn either swaps the bitmaps or steps the loader back with pageCancel
 * and redraws. Scroll mode moves both bitmaps by one offset and steps the loader as page edges are
 * crossed.
 */
package com.fenreren.jwjskandriod.readActivity.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.readActivity.utils.Constant
import com.fenreren.jwjskandriod.suggest.data.Book
import kotlin.math.abs

/**
 * Shows the pages PageLoader renders and turns them on taps, swipes and auto page, with the
 * animation of the current PageMode. SIMULATION, COVER and LEFT_HAND lay the turning page over the
 * other one, SLIDE and UP_DOWN move both pages, NONE switches at once, SCROLL scrolls continuously.
 */
class PageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Host callbacks: onTouch comes at each ACTION_DOWN, and up after each ACTION_UP or
     * ACTION_CANCEL. cancel follows a started turn that is rolled back.
     */
    interface TouchListener {
        /** A finger went down; false means the touch only closed the menu. */
        fun onTouch(): Boolean
        fun center()
        fun prePage()
        fun nextPage()
        fun cancel()
        fun up()
        fun back()
        fun leftNext()
        fun onLongPress(x: Float, y: Float, index: Int)
        fun onCancelEdit()
    }

    private var mPageLoader: PageLoader? = null
    private var mTouchListener: TouchListener? = null
    private var mPageMode = PageMode.SIMULATION
    private var mBgColor = Color.WHITE
    /**
     * Becomes true on the first non-zero size and is never reset here; drawing and turns do
     * nothing before it.
     */
    private var isPrepare = false
    /**
     * While true, finger moves neither turn nor scroll, autoTurn refuses, and a tap only calls
     * onCancelEdit.
     */
    private var isEditMode = false
    /**
     * autoNextPage scrolls speed / 20 px per call in scroll mode; for example, speed 2 moves the
     * content 0.1 px up each call.
     */
    private var autoScrollSpeed = 1f

    private var mViewWidth = 0
    private var mViewHeight = 0

    // Background, header and footer that the loader paints for the page it renders.
    private var mBgBitmap: Bitmap? = null
    // Content the loader paints (page modes), before it is laid over the background.
    private var mContentBitmap: Bitmap? = null
    // Page modes: finished images of the page shown and of the page being turned to.
    // Scroll mode: content of the top page and of the page below it.
    private var mCurBitmap: Bitmap? = null
    /**
     * Swapped with mCurBitmap rather than copied when a turn completes or scrolling crosses a page
     * edge.
     */
    private var mNextBitmap: Bitmap? = null

    // Page turn state (page modes)
    private var isTurning = false
    /**
     * Direction of the current turn: true is forward, where the offset goes negative; false is
     * back, where it goes positive.
     */
    private var isNext = false
    /**
     * When this is set as the turn ends, the animation returns to offset 0 and finishTurn steps
     * the loader back.
     */
    private var isCancel = false
    /**
     * Displacement in px of the moving page along the turn axis, 0 at rest. It is clamped to ≤ 0
     * forward and ≥ 0 back.
     */
    private var mOffset = 0f
    /**
     * The running turn or fling animator; it is cancelled on a page-mode change and on detach.
     */
    private var mAnimator: ValueAnimator? = null

    // Scroll state: the top page is drawn at mScrollOff, the one below at mScrollOff + height.
    private var mScrollOff = 0f
    private var hasBelow = false
    /**
     * True when the loader stands on the lower page. drawCurPage then renders into mNextBitmap,
     * and scrolling back above the top page first undoes that step with pageCancel.
     */
    private var loaderOnBelow = false

    // Gesture state
    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var mVelocityTracker: VelocityTracker? = null
    private var mDownX = 0f
    private var mDownY = 0f
    private var mLastX = 0f
    private var mLastY = 0f
    /**
     * Set once the finger passes the touch slop; from then on the gesture is neither a tap nor a
     * long press.
     */
    private var isMove = false
    /**
     * Drops the rest of a gesture in three cases: the host's onTouch returned false, a turn or
     * animation was running at ACTION_DOWN, or the loader could not turn.
     */
    private var isIgnore = false
    private var isLongPressed = false
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Posted at ACTION_DOWN with the system long-press timeout. It is removed once the finger
     * moves past slop or lifts.
     */
    private val mLongPress = Runnable {
        isLongPressed = true
        onLongPress(mDownX, mDownY)
    }
    /**
     * Alpha 0x33 on black, about 20% opaque, for the strip along the edge of a turning page.
     */
    private val mShadowPaint = Paint().apply { color = 0x33000000 }

    /**
     * book and lang matter only on the first call, where book must be non-null; later calls return
     * the same loader.
     */
    fun getPageLoader(book: Book?, lang: String): PageLoader {
        mPageLoader?.let { return it }
        val loader = PageLoader(this, book!!.bookId, book.name, lang)
        mPageLoader = loader
        // If the size is already known, the loader is prepared now; otherwise onSizeChanged does
        // it.
        if (mViewWidth != 0 && mViewHeight != 0) {
            loader.prepareDisplay(mViewWidth, mViewHeight)
        }
        return loader
    }

    fun setTouchListener(listener: TouchListener) {
        mTouchListener = listener
    }

    fun setEditMode(isEdit: Boolean) {
        isEditMode = isEdit
    }

    fun setAutoScrollSpeed(speed: Float) {
        autoScrollSpeed = speed
    }

    fun setPageMode(pageMode: PageMode) {
        // Calling cancel() on a turn animator triggers its end listener. finishTurn therefore
        // completes or rolls back a running turn under the old mode before the state below is
        // reset.
        mAnimator?.cancel()
        mPageMode = pageMode
        isTurning = false
        mOffset = 0f
        mScrollOff = 0f
        hasBelow = false
        loaderOnBelow = false
    }

    fun setBgColor(color: Int) {
        mBgColor = color
    }

    fun getBgBitmap(): Bitmap? = mBgBitmap

    fun isPrepare(): Boolean = isPrepare

    fun isRunning(): Boolean = isTurning || mAnimator?.isRunning == true

    /**
     * Paragraph index to the lines of that paragraph on screen. In scroll mode each line's
     * scrollOff holds the screen offset of its page.
     */
    val paragraphRangesMap: Map<Int, List<RLine>>
        get() {
            // The LinkedHashMap keeps paragraphs in the order their first line appears, top page
            // before lower page.
            val map = LinkedHashMap<Int, MutableList<RLine>>()
            for ((page, off) in visiblePages()) {
                for (line in page.lines) {
                    // This writes into the loader's line objects, so scrollOff keeps the value
                    // from the latest read of this map. For example, mScrollOff -300 and height
                    // 1920 give 1620 for lines of the lower page.
                    line.scrollOff = off.toInt()
                    map.getOrPut(line.paragraphIndex) { ArrayList() }.add(line)
                }
            }
            return map
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A zero width or height leaves the earlier bitmaps and size untouched.
        if (w == 0 || h == 0) return
        mViewWidth = w
        mViewHeight = h
        // Four fresh bitmaps of the new size replace the old ones, discarding anything rendered
        // into them.
        mBgBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        mContentBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        mCurBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        mNextBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // Set before prepareDisplay: it opens the chapter only when the view is prepared.
        isPrepare = true
        mPageLoader?.prepareDisplay(w, h)
    }

    /**
     * Renders the loader's current page; isUpdate only refreshes the header and footer.
     */
    fun drawCurPage(isUpdate: Boolean) {
        val loader = mPageLoader ?: return
        // Nothing is drawn before the first size or after the loader is closed.
        if (!isPrepare || loader.isClose) return
        if (mPageMode == PageMode.SCROLL) {
            // A full draw restarts scrolling at the top with no page below; an update keeps the
            // scroll position.
            if (!isUpdate) {
                mScrollOff = 0f
                hasBelow = false
                loaderOnBelow = false
            }
            render(if (loaderOnBelow) mNextBitmap!! else mCurBitmap!!, isUpdate)
        } else {
            // During a turn the loader already stands on the page being turned to.
            render(if (isTurning) mNextBitmap!! else mCurBitmap!!, isUpdate)
        }
    }

    /**
     * Called by the loader once it has moved to the page a turn goes to.
     */
    fun drawNextPage() {
        // Fills the second bitmap. onDraw shows it only during a turn, or as the lower page in
        // scroll mode.
        if (!isPrepare || mPageLoader == null) return
        render(mNextBitmap!!, false)
    }

    fun autoNextPage(): Boolean {
        if (mPageMode == PageMode.SCROLL) {
            if (!isPrepare) return false
            scrollBy(autoScrollSpeed / 20f)
            return true
        }
        return autoTurn(true)
    }

    fun autoPrevPage(): Boolean {
        if (mPageMode == PageMode.SCROLL) {
            if (!isPrepare) return false
            // Jumps back one full screen height.
            scrollBy(-mViewHeight.toFloat())
            return true
        }
        return autoTurn(false)
    }

    private fun render(target: Bitmap, isUpdate: Boolean) {
        val loader = mPageLoader ?: return
        if (mPageMode == PageMode.SCROLL) {
            // Content only in scroll mode; the background stays fixed behind the pages.
            if (!isUpdate) target.eraseColor(Color.TRANSPARENT)
            loader.drawPage(target, isUpdate)
            return
        }
        // Page modes compose in two steps. First the loader paints content into a cleared content
        // bitmap, which is left uncleared for a header and footer update. Then the background and
        // the content are copied into target.
        val content = mContentBitmap!!
        if (!isUpdate) content.eraseColor(Color.TRANSPARENT)
        loader.drawPage(content, isUpdate)
        val canvas = Canvas(target)
        canvas.drawBitmap(mBgBitmap!!, 0f, 0f, null)
        canvas.drawBitmap(content, 0f, 0f, null)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Filled first so that any area no bitmap covers shows mBgColor.
        canvas.drawColor(mBgColor)
        if (!isPrepare) return
        val cur = mCurBitmap ?: return
        val next = mNextBitmap ?: return
        val w = mViewWidth.toFloat()
        val h = mViewHeight.toFloat()
        if (mPageMode == PageMode.SCROLL) {
            // Scroll mode draws the fixed background, then the two pages at mScrollOff and one
            // height below. For example, mScrollOff -500 and height 2000 draw them at -500 and
            // 1500.
            canvas.drawBitmap(mBgBitmap!!, 0f, 0f, null)
            canvas.drawBitmap(cur, 0f, mScrollOff, null)
            if (hasBelow) canvas.drawBitmap(next, 0f, mScrollOff + h, null)
            return
        }
        if (!isTurning) {
            canvas.drawBitmap(cur, 0f, 0f, null)
            return
        }
        when (mPageMode) {
            PageMode.SLIDE -> {
                // Both pages move together, with the target one width after (forward) or before
                // (back). For example, width 1080, forward and mOffset -300 put the current page
                // at -300 and the next at 780.
                canvas.drawBitmap(cur, mOffset, 0f, null)
                canvas.drawBitmap(next, mOffset + if (isNext) w else -w, 0f, null)
            }
            PageMode.UP_DOWN -> {
                canvas.drawBitmap(cur, 0f, mOffset, null)
                canvas.drawBitmap(next, 0f, mOffset + if (isNext) h else -h, null)
            }
            PageMode.NONE -> canvas.drawBitmap(next, 0f, 0f, null)
            else -> {
                // The upper page moves with the finger: the current one when turning forward,
                // the previous one coming in from the left when turning back.
                if (isNext) {
                    canvas.drawBitmap(next, 0f, 0f, null)
                    canvas.drawBitmap(cur, mOffset, 0f, null)
                    // A 20 px shadow sits just right of the moving page; for example, width 1080
                    // and mOffset -300 put it from 780 to 800.
                    canvas.drawRect(w + mOffset, 0f, w + mOffset + 20, h, mShadowPaint)
                } else {
                    canvas.drawBitmap(cur, 0f, 0f, null)
                    // The previous page slides in from the left; its right edge sits at mOffset,
                    // where the shadow starts.
                    canvas.drawBitmap(next, mOffset - w, 0f, null)
                    canvas.drawRect(mOffset, 0f, mOffset + 20, h, mShadowPaint)
                }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // No listener counts as true. A touch arriving while a turn or animation runs is
                // ignored entirely.
                isIgnore = !(mTouchListener?.onTouch() ?: true) || isRunning()
                mDownX = x
                mDownY = y
                mLastX = x
                mLastY = y
                isMove = false
                isLongPressed = false
                mVelocityTracker = VelocityTracker.obtain()
                mVelocityTracker?.addMovement(event)
                if (!isIgnore) mHandler.postDelayed(mLongPress, ViewConfiguration.getLongPressTimeout().toLong())
            }
            MotionEvent.ACTION_MOVE -> {
                mVelocityTracker?.addMovement(event)
                // Slop is measured from the down point on either axis.
                if (!isMove && (abs(x - mDownX) > mTouchSlop || abs(y - mDownY) > mTouchSlop)) {
                    isMove = true
                    mHandler.removeCallbacks(mLongPress)
                    if (!isIgnore && !isLongPressed && !isEditMode && mPageMode != PageMode.SCROLL) {
                        // The first move past slop fixes the direction, and a negative value means
                        // forward. For example, a down at x 800 and a current x of 780 with slop
                        // 16 give -20, a forward turn. If the loader has no such page, the rest of
                        // the gesture is ignored.
                        val d = if (mPageMode == PageMode.UP_DOWN) y - mDownY else x - mDownX
                        if (!startTurn(d < 0)) isIgnore = true
                    }
                }
                if (isMove && !isIgnore && !isLongPressed && !isEditMode) {
                    if (mPageMode == PageMode.SCROLL) {
                        // A finger moving up gives a positive delta, which moves the content up.
                        scrollBy(mLastY - y)
                    } else if (isTurning) {
                        // This is the delta since the previous event, so the latest non-zero
                        // direction decides isCancel. For example, a forward turn with the finger
                        // moving 5 px right is marked to cancel.
                        val d = if (mPageMode == PageMode.UP_DOWN) y - mLastY else x - mLastX
                        // Moving back against the turn cancels it on release.
                        if (d != 0f) isCancel = if (isNext) d > 0 else d < 0
                        mOffset = if (mPageMode == PageMode.UP_DOWN) y - mDownY else x - mDownX
                        // A forward drag that returns 50 px right of the down point gives 0, not
                        // +50.
                        mOffset = if (isNext) mOffset.coerceAtMost(0f) else mOffset.coerceAtLeast(0f)
                        invalidate()
                    }
                }
                mLastX = x
                mLastY = y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mHandler.removeCallbacks(mLongPress)
                mVelocityTracker?.addMovement(event)
                mVelocityTracker?.computeCurrentVelocity(1000)
                val velocityY = mVelocityTracker?.yVelocity ?: 0f
                mVelocityTracker?.recycle()
                mVelocityTracker = null
                // Only a real ACTION_UP acts. A tap with no move goes to onClick; a drag finishes
                // its turn, or in scroll mode may fling.
                if (!isIgnore && !isLongPressed && event.action == MotionEvent.ACTION_UP) {
                    if (!isMove) {
                        onClick(x, y)
                    } else if (isTurning) {
                        animateTurn()
                    } else if (mPageMode == PageMode.SCROLL && !isEditMode) {
                        fling(velocityY)
                    }
                } else if (isTurning && mAnimator?.isRunning != true) {
                    isCancel = true
                    animateTurn()
                }
                mTouchListener?.up()
            }
        }
        // Consumes every event so that the whole gesture reaches this view.
        return true
    }

    /**
     * Taps are resolved in this order: edit mode, title area, the loader's own click targets, the
     * centre region, then a turn.
     */
    private fun onClick(x: Float, y: Float) {
        val loader = mPageLoader ?: return
        if (isEditMode) {
            mTouchListener?.onCancelEdit()
            return
        }
        if (loader.titleRect.contains(x.toInt(), y.toInt())) {
            mTouchListener?.back()
            return
        }
        val clicked = if (mPageMode == PageMode.SCROLL) {
            // Scroll mode passes the screen offsets of the top and lower page; without a lower
            // page, both equal mScrollOff.
            loader.clicked(x, y, mScrollOff.toInt(), (mScrollOff + if (hasBelow) mViewHeight else 0).toInt(), false)
        } else {
            loader.clicked(x, y)
        }
        if (clicked) return
        // The centre is a band of 3/5 width and 1/3 height in integer division, ends excluded. For
        // example, 1080×1920 gives x 216..864 and y 640..1280.
        if (x > mViewWidth / 5 && x < mViewWidth * 4 / 5 && y > mViewHeight / 3 && y < mViewHeight * 2 / 3) {
            mTouchListener?.center()
            return
        }
        if (mPageMode == PageMode.SCROLL) return
        val leftNext = mPageMode == PageMode.LEFT_HAND || PreUtils.getBoolean(Constant.LEFT_NEXT, false)
        // In UP_DOWN the lower half goes forward. Otherwise the right half goes forward, mirrored
        // when leftNext is set. For example, LEFT_HAND with x 200 of 1080 gives false != true, so
        // the turn goes forward.
        val toNext = if (mPageMode == PageMode.UP_DOWN) y > mViewHeight / 2 else (x > mViewWidth / 2) != leftNext
        autoTurn(toNext)
    }

    private fun onLongPress(x: Float, y: Float) {
        val loader = mPageLoader ?: return
        // The loader gets the press first, and lines are searched only once its page status is
        // STATUS_FINISH.
        if (loader.longPressed(x, y) || loader.pageStatus != PageLoader.STATUS_FINISH) return
        var index = -1
        for ((page, off) in visiblePages()) {
            for (line in page.lines) {
                // The page offset is removed to get page coordinates, and bounds are inclusive. A
                // later match overwrites an earlier one, and index stays -1 when no line contains
                // y.
                if (y - off >= line.top && y - off <= line.bottom) index = line.paragraphIndex
            }
        }
        mTouchListener?.onLongPress(x, y, index)
    }

    private fun visiblePages(): List<Pair<TxtPage, Float>> {
        val loader = mPageLoader ?: return emptyList()
        if (mPageMode != PageMode.SCROLL) {
            return loader.curPage?.let { listOf(it to 0f) } ?: emptyList()
        }
        if (hasBelow) {
            try {
                return listOf(
                    loader.getScrollFirstPage(false) to mScrollOff,
                    loader.getScrollSecondPage(false) to mScrollOff + mViewHeight
                )
            } catch (e: Exception) {
                // pages of a chapter that failed to load carry no numeric chapter id
            }
        }
        // Without a lower page, or when fetching both pages fails, only the current page is
        // returned, at mScrollOff.
        return loader.curPage?.let { listOf(it to mScrollOff) } ?: emptyList()
    }

    /**
     * Asks the loader for the next or previous page; it renders it through drawNextPage.
     */
    private fun startTurn(next: Boolean): Boolean {
        val loader = mPageLoader ?: return false
        // Allows one turn at a time, and none before the size is known.
        if (isTurning || !isPrepare) return false
        val ok = if (next) loader.drawNextPage() else loader.drawPreviousPage()
        if (!ok) return false
        // State is set only after the loader has succeeded, so a refused turn leaves no trace
        // here.
        isTurning = true
        isNext = next
        isCancel = false
        mOffset = 0f
        // The host hears of the page change as the turn starts; a later rollback is reported
        // through cancel().
        if (next) mTouchListener?.nextPage() else mTouchListener?.prePage()
        return true
    }

    private fun autoTurn(next: Boolean): Boolean {
        // Refused during an animation or in edit mode, returning false.
        if (isRunning() || isEditMode) return false
        if (!startTurn(next)) return false
        animateTurn()
        return true
    }

    private fun animateTurn() {
        val size = if (mPageMode == PageMode.UP_DOWN) mViewHeight.toFloat() else mViewWidth.toFloat()
        // The target offset is 0 to roll back, -size forward and +size back. For example, width
        // 1080 and a forward drag at -400 animate from -400 to -1080 over 300 ms.
        val end = if (isCancel) 0f else if (isNext) -size else size
        if (mPageMode == PageMode.NONE) {
            finishTurn()
            return
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, end).apply {
            duration = 300
            addUpdateListener {
                mOffset = it.animatedValue as Float
                invalidate()
            }
            // onAnimationEnd also runs after cancel(), so a cancelled animation still ends the
            // turn.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    finishTurn()
                }
            })
            start()
        }
    }

    private fun finishTurn() {
        // Guards against a second call for the same turn.
        if (!isTurning) return
        // Cleared before drawCurPage below, so that a rollback renders into mCurBitmap rather than
        // mNextBitmap.
        isTurning = false
        mOffset = 0f
        if (isCancel) {
            mPageLoader?.pageCancel()
            mTouchListener?.cancel()
            drawCurPage(false)
        } else {
            // On a completed turn, swapping the bitmaps makes the finished page the current one.
            val t = mCurBitmap
            mCurBitmap = mNextBitmap
            mNextBitmap = t
        }
        invalidate()
    }

    /**
     * Scroll mode: moves the content up by dy (down when negative), fetching the page below or
     * above from the loader as each page boundary is crossed.
     */
    private fun scrollBy(dy: Float) {
        val loader = mPageLoader ?: return
        val h = mViewHeight.toFloat()
        // A positive dy moves the content up by lowering the offset. The loop repeats until no
        // page edge is crossed.
        mScrollOff -= dy
        while (true) {
            // A gap has opened below the top page, so the loader steps forward and renders the
            // page into mNextBitmap. At the last page, the offset is pinned at 0.
            if (mScrollOff < 0 && !hasBelow) {
                if (loader.drawNextPage()) {
                    hasBelow = true
                    loaderOnBelow = true
                    mTouchListener?.nextPage()
                } else {
                    mScrollOff = 0f
                    break
                }
            }
            // The top page has scrolled fully off, so the lower page becomes the top one. For
            // example, height 1920 and offset -2000 become -80 after the swap, and the next pass
            // fetches a new lower page.
            if (mScrollOff <= -h) {
                // A loader still on the top page is stepped forward first. If that fails,
                // scrolling stops one pixel short of a full page.
                if (!loaderOnBelow && !loader.drawNextPage()) {
                    mScrollOff = -h + 1
                    break
                }
                val t = mCurBitmap
                mCurBitmap = mNextBitmap
                mNextBitmap = t
                hasBelow = false
                loaderOnBelow = false
                mScrollOff += h
                continue
            }
            if (mScrollOff > 0) {
                // The content has been pulled down past the top page. A loader left on the lower
                // page is stepped back first, so that drawPreviousPage goes from the top page.
                if (loaderOnBelow) {
                    loader.pageCancel()
                    loaderOnBelow = false
                }
                if (!loader.drawPreviousPage()) {
                    mScrollOff = 0f
                    break
                }
                mTouchListener?.prePage()
                val t = mCurBitmap
                mCurBitmap = mNextBitmap
                mNextBitmap = t
                hasBelow = true
                // The new top page shows only its bottom part. For example, offset 50 with height
                // 1920 becomes -1870, leaving 50 px visible.
                mScrollOff -= h
                continue
            }
            break
        }
        invalidate()
    }

    private fun fling(velocityY: Float) {
        // A slow release stops here with no fling.
        if (abs(velocityY) < ViewConfiguration.get(context).scaledMinimumFlingVelocity) return
        var last = 0f
        // The total travel is 0.3 × velocity. For example, an upward release at -3000 px/s scrolls
        // 900 px up over 400 ms, slowing to a stop.
        mAnimator = ValueAnimator.ofFloat(0f, -velocityY * 0.3f).apply {
            duration = 400
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val v = it.animatedValue as Float
                // Each frame passes only the change since the previous frame.
                scrollBy(v - last)
                last = v
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling runs a turn animator's end listener first, so a running turn finishes before
        // recycleBitmap is called.
        mAnimator?.cancel()
        mPageLoader?.recycleBitmap()
    }
}
