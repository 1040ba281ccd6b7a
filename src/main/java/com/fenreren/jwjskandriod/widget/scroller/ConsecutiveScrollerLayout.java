/*
 * Stacks its children in one column and scrolls that column through its own scroll offset, which
 * stays between 0 and mScrollRange. Three paths move the offset: nested scroll callbacks from a
 * scrolling child, drags this view intercepts over children that cannot scroll, and flings that
 * computeScroll replays from mScroller. All three go through scrollTo, which clamps the offset and
 * then re-pins sticky children. As a result, the range from the last onLayout bounds every path.
 */
package com.fenreren.jwjskandriod.widget.scroller;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;

import com.fenreren.jwjskandriod.R;

/**
 * Vertical scrolling container whose children scroll as one page: the children are stacked, a
 * match_parent child (the result list) gets the container's height, and a scroll first moves the
 * whole stack until that list fills the view, then the list itself (nested scrolling). Children
 * marked layout_isSticky stay pinned at the top (plus stickyOffset) once scrolled past.
 */
public class ConsecutiveScrollerLayout extends ViewGroup implements NestedScrollingParent3 {

    private final NestedScrollingParentHelper mParentHelper = new NestedScrollingParentHelper(this);
    private final OverScroller mScroller;
    private final int mTouchSlop;
    private final int mMinFling;
    private final int mMaxFling;
    private final int mStickyOffset;
    /**
     * How far the column can scroll: laid-out content height plus bottom padding minus the view's
     * height, never below 0; set in onLayout.
     */
    private int mScrollRange;
    /**
     * mDownY is where the touch began, used for the slop test; mLastY is the previous event's y,
     * from which each drag step is measured.
     */
    private float mDownY, mLastY;
    /**
     * Set during interception once a drag starts over a non-scrolling child; while it is true,
     * onInterceptTouchEvent takes the gesture from the children.
     */
    private boolean mDragging;
    /**
     * Obtained on the first event reaching onTouchEvent and recycled on up or cancel.
     */
    private android.view.VelocityTracker mVelocity;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConsecutiveScrollerLayout);
        mStickyOffset = a.getDimensionPixelOffset(R.styleable.ConsecutiveScrollerLayout_stickyOffset, 0);
        a.recycle();
        mScroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        mMinFling = vc.getScaledMinimumFlingVelocity();
        mMaxFling = vc.getScaledMaximumFlingVelocity();
    }

    public static class LayoutParams extends MarginLayoutParams {
        public static final int LEFT = 1;
        public static final int RIGHT = 2;
        public static final int CENTER = 3;
        public boolean isSticky;
        /**
         * Params built in code keep align LEFT and isSticky false; only XML attributes change
         * them.
         */
        public int align = LEFT;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.ConsecutiveScrollerLayout_Layout);
            isSticky = a.getBoolean(R.styleable.ConsecutiveScrollerLayout_Layout_layout_isSticky, false);
            align = a.getInt(R.styleable.ConsecutiveScrollerLayout_Layout_layout_align, LEFT);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            // The ViewGroup.LayoutParams overload is chosen here, so only width and height are
            // copied and margins start at 0.
            super(source);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Any other params type is replaced through generateLayoutParams(p), which keeps the casts
        // in onMeasure and onLayout valid.
        return p instanceof LayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int total = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int wSpec = getChildMeasureSpec(widthMeasureSpec,
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            int hSpec;
            // A match_parent child gets exactly the container's height minus its own margins, with
            // padding not subtracted: in a 1280 px view, a 10 px top margin leaves 1270 px.
            if (lp.height == LayoutParams.MATCH_PARENT) {
                hSpec = MeasureSpec.makeMeasureSpec(Math.max(0, height - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY);
            } else if (lp.height >= 0) {
                hSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            } else {
                // wrap_content is measured unbounded, so the child reports its full content
                // height.
                hSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            child.measure(wSpec, hSpec);
            total += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        // Only an unbounded parent gets the summed height; otherwise the view takes the spec's
        // size and scrolls the rest.
        setMeasuredDimension(width, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? total : height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth();
            int left;
            if (lp.align == LayoutParams.RIGHT) {
                left = width - getPaddingRight() - lp.rightMargin - cw;
            } else if (lp.align == LayoutParams.CENTER) {
                // CENTER ignores padding and margins: a 200 px child in a 720 px view starts at
                // 260.
                left = (width - cw) / 2;
            } else {
                left = getPaddingLeft() + lp.leftMargin;
            }
            top += lp.topMargin;
            child.layout(left, top, left + cw, top + child.getMeasuredHeight());
            top += child.getMeasuredHeight() + lp.bottomMargin;
        }
        // Example: children ending at 2000 px with no padding, in a 1280 px view, give a range of
        // 720.
        mScrollRange = Math.max(0, top + getPaddingBottom() - (b - t));
        // Re-clamps the current offset to the new range and re-pins sticky children after each
        // layout.
        scrollTo(0, getScrollY());
    }

    @Override
    public void scrollTo(int x, int y) {
        // x is always 0, and y is clamped to 0..mScrollRange.
        super.scrollTo(0, Math.max(0, Math.min(y, mScrollRange)));
        updateSticky();
    }

    private void updateSticky() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).isSticky) {
                // Example: a sticky child at top 300 with offset 20 gets a shift of 70 at scrollY
                // 350. It is then drawn at 370, 20 px below the visible top; below scrollY 280 the
                // shift is 0.
                float shift = Math.max(0, getScrollY() + mStickyOffset - child.getTop());
                child.setTranslationY(shift);
                // The raised elevation while pinned keeps the child drawn above the children
                // scrolling under it.
                ViewCompat.setTranslationZ(child, shift > 0 ? 1 : 0);
            }
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // True while the column itself can still move that way, or otherwise if any child can.
        if (direction > 0 ? getScrollY() < mScrollRange : getScrollY() > 0) {
            return true;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }

    // ---- nested scrolling from the list child ----

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        mParentHelper.onNestedScrollAccepted(child, target, axes, type);
        // Stops this view's own fling so that it and the child's scroll don't move the content at
        // the same time.
        mScroller.abortAnimation();
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        mParentHelper.onStopNestedScroll(target, type);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Only scrolling toward later content (dy > 0) is taken before the child. With scrollY
        // 700, range 720 and dy 50, the column moves 20, reports 20 consumed and leaves 30 for the
        // child. Scrolling back goes to the child first, and its leftover arrives in
        // onNestedScroll.
        if (dy > 0 && getScrollY() < mScrollRange) {
            int before = getScrollY();
            scrollTo(0, before + dy);
            consumed[1] = getScrollY() - before;
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type, @NonNull int[] consumed) {
        int before = getScrollY();
        scrollTo(0, before + dyUnconsumed);
        // Adds the distance actually moved, which is less than dyUnconsumed when the offset clamps
        // at 0 or mScrollRange.
        consumed[1] += getScrollY() - before;
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type) {
        scrollTo(0, getScrollY() + dyUnconsumed);
    }

    @Override
    public int getNestedScrollAxes() {
        return mParentHelper.getNestedScrollAxes();
    }

    // ---- dragging on the non-scrolling children ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN is never intercepted, so children still receive it; a touch also stops a
                // running fling.
                mDownY = mLastY = ev.getY();
                mDragging = false;
                mScroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                // Past the touch slop, a drag is taken only when the child under the finger can't
                // scroll. mLastY is reset so the slop distance isn't applied as the first scroll
                // step.
                if (Math.abs(ev.getY() - mDownY) > mTouchSlop && !touchedChildScrolls(ev)) {
                    mDragging = true;
                    mLastY = ev.getY();
                }
                break;
        }
        return mDragging;
    }

    private boolean touchedChildScrolls(MotionEvent ev) {
        // Touch y plus scrollY gives the content coordinate, and child bounds are shifted by
        // translationY so a pinned sticky child is hit where it is drawn. The first child hit
        // decides; a touch on padding or on no child counts as non-scrolling.
        int y = (int) ev.getY() + getScrollY();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (y >= child.getTop() + child.getTranslationY() && y < child.getBottom() + child.getTranslationY()) {
                return child.canScrollVertically(1) || child.canScrollVertically(-1);
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mVelocity == null) {
            mVelocity = android.view.VelocityTracker.obtain();
        }
        mVelocity.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                // Claiming DOWN here keeps the rest of any gesture that no child took.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up scrolls forward: with mLastY 500 and y 480, scrollY grows by
                // 20.
                scrollTo(0, getScrollY() + (int) (mLastY - ev.getY()));
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                mVelocity.computeCurrentVelocity(1000, mMaxFling);
                int vy = (int) mVelocity.getYVelocity();
                if (Math.abs(vy) > mMinFling) {
                    // Velocity is in px/s, capped at mMaxFling. It is negated because an upward
                    // swipe gives a negative velocity but must raise scrollY.
                    mScroller.fling(0, getScrollY(), 0, -vy, 0, 0, 0, mScrollRange);
                    ViewCompat.postInvalidateOnAnimation(this);
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // UP falls through to here, so both UP and CANCEL end the drag and release the
                // tracker.
                mDragging = false;
                mVelocity.recycle();
                mVelocity = null;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // On each frame while the fling runs, moves to its current position (scrollTo clamps
            // it) and asks for the next frame.
            scrollTo(0, mScroller.getCurrY());
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
