/*
 * Wraps one content child in a vertical container whose header sits above the top edge and is
 * shown by scrolling the container itself to a negative offset. dispatchTouchEvent watches every
 * gesture. Once a vertical move passes the touch slop where the content cannot scroll further, it
 * takes over the drag, cancels the child's gesture and moves the offset. onRelease then starts a
 * refresh, starts a load-more or animates back. Load-more can also start from a scroll listener on
 * the content. updateFooter mirrors the shared mRefreshing, mLoading and mLoadComplete flags onto
 * the adapter's footer row.
 */
package com.fenreren.jwjskandriod.framework.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;

/**
 * Pull-to-refresh and load-more container around one content child (a RecyclerView, a ScrollView
 * such as XScrollView, or any view that can scroll vertically).
 * A pull down past the header's height calls onRefresh(true); reaching the end of the content
 * (autoLoadMore) or releasing a pull up there calls onLoadMore(false). The screen ends those
 * states with stopRefresh(), stopLoadMore() and setLoadComplete(noMoreData).
 * For a RecyclerView whose adapter is a BaseRecyclerAdapter, the load-more view is the adapter's
 * footer (setCustomLoadMoreView).
 */
public class XRefreshView extends LinearLayout {

    /**
     * onRefresh gets true after a released pull and false from startRefresh; onLoadMore is only
     * ever called with false here.
     */
    public interface XRefreshViewListener {
        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);
    }

    /**
     * No-op implementation, so a screen can override just the callback it needs.
     */
    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }
    }

    /**
     * Direction of the drag this view has taken over in the current gesture; while it is
     * DRAG_NONE, touches reach the children unchanged.
     */
    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;
    /** Finger distance is halved so the header follows with some resistance. */
    private static final float DRAG_RATE = 0.5f;

    /**
     * Header parts, inflated once in the constructor and switched between arrow, progress and done
     * icon by setHeaderState.
     */
    private final View mHeaderView;
    private final ImageView mHeaderArrow;
    private final ImageView mHeaderOk;
    private final ProgressBar mHeaderProgress;
    private final TextView mHeaderHint;
    private final TextView mHeaderTime;
    /**
     * Found on first use by getContentView as the first child other than the header, then kept.
     */
    private View mContentView;

    private XRefreshViewListener mListener;
    private boolean mPullRefreshEnable = true;
    private boolean mPullLoadEnable = false;
    private boolean mAutoLoadMore = true;
    private boolean mAutoRefresh = false;
    private boolean mHeightMatchParent = true;
    private boolean mWidthMatchParent = true;
    /**
     * These three flags only gate canPullUp, that is, load-more by pulling up; load-more started
     * by the scroll listeners ignores them.
     */
    private boolean mReleaseToLoadMore = true;
    private boolean mRecyclerViewPullUp = true;
    private boolean mPullUpWhenLoadCompleted = true;
    private boolean mMoveForHorizontal = false;
    private int mPinnedTime = 0;
    /**
     * Zero or less means never refreshed; updateHeaderTime and the auto refresh in
     * onAttachedToWindow both read it that way.
     */
    private long mLastRefreshTime = -1;

    /**
     * startRefresh, beginLoadMore and both pull checks refuse to start while either mRefreshing or
     * mLoading is set; mLoadComplete blocks beginLoadMore until setLoadComplete(false).
     */
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mLoadComplete;

    /**
     * Distance in pixels a finger must move before a drag is taken over; onRelease also uses it as
     * the smallest pull up that triggers load-more.
     */
    private final int mTouchSlop;
    private float mDownX, mDownY;
    private int mDrag = DRAG_NONE;
    /**
     * Current drag offset in pixels: positive while the header shows, negative while the content
     * is lifted; setOffset keeps the container's scrollY at its negation.
     */
    private int mOffset;
    private ValueAnimator mAnimator;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Without attributes, as from the one-argument constructor, the field defaults stay in
        // force.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XRefreshView);
            mHeightMatchParent = a.getBoolean(R.styleable.XRefreshView_isHeightMatchParent, true);
            mWidthMatchParent = a.getBoolean(R.styleable.XRefreshView_isWidthMatchParent, true);
            mAutoRefresh = a.getBoolean(R.styleable.XRefreshView_autoRefresh, false);
            mAutoLoadMore = a.getBoolean(R.styleable.XRefreshView_autoLoadMore, true);
            a.recycle();
        }
        // Inflated without attaching and then added at index 0, so the header comes before the
        // content children that layout inflation adds after construction.
        mHeaderView = LayoutInflater.from(context).inflate(R.layout.xrefreshview_header, this, false);
        mHeaderArrow = mHeaderView.findViewById(R.id.xrefreshview_header_arrow);
        mHeaderOk = mHeaderView.findViewById(R.id.xrefreshview_header_ok);
        mHeaderProgress = mHeaderView.findViewById(R.id.xrefreshview_header_progressbar);
        mHeaderHint = mHeaderView.findViewById(R.id.xrefreshview_header_hint_textview);
        mHeaderTime = mHeaderView.findViewById(R.id.xrefreshview_header_time);
        addView(mHeaderView, 0);
    }

    // ---- setters and getters the screens use ----

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        mListener = listener;
    }

    public XRefreshViewListener getXRefreshViewListener() {
        return mListener;
    }

    public void setPullRefreshEnable(boolean enable) {
        mPullRefreshEnable = enable;
    }

    public boolean getPullRefreshEnable() {
        return mPullRefreshEnable;
    }

    public boolean isPullRefreshEnable() {
        return mPullRefreshEnable;
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
        // Also shows or hides the footer row at once, when findFooter finds one.
        updateFooter();
    }

    public boolean getPullLoadEnable() {
        return mPullLoadEnable;
    }

    public boolean isPullLoadEnable() {
        return mPullLoadEnable;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    public boolean getAutoLoadMore() {
        return mAutoLoadMore;
    }

    public boolean isAutoLoadMore() {
        return mAutoLoadMore;
    }

    /** True when the screen has no more pages: load-more stays off until set back to false. */
    public void setLoadComplete(boolean complete) {
        // Marking the list complete also ends a running load, so the footer switches straight to
        // its complete text.
        mLoadComplete = complete;
        if (complete) {
            mLoading = false;
        }
        updateFooter();
    }

    public boolean getLoadComplete() {
        return mLoadComplete;
    }

    public boolean isLoadComplete() {
        return mLoadComplete;
    }

    /** How long the header stays shown after stopRefresh(), in milliseconds. */
    public void setPinnedTime(int pinnedTime) {
        // Used as the postDelayed delay in stopRefresh; 0 collapses the header on the next pass of
        // the message queue.
        mPinnedTime = pinnedTime;
    }

    public void setMoveForHorizontal(boolean moveForHorizontal) {
        mMoveForHorizontal = moveForHorizontal;
    }

    public void enableReleaseToLoadMore(boolean enable) {
        mReleaseToLoadMore = enable;
    }

    public void enableRecyclerViewPullUp(boolean enable) {
        mRecyclerViewPullUp = enable;
    }

    public void enablePullUpWhenLoadCompleted(boolean enable) {
        mPullUpWhenLoadCompleted = enable;
    }

    /**
     * Takes milliseconds on the same clock as System.currentTimeMillis; a value of zero or less
     * shows the never-refreshed text and leaves auto refresh on.
     */
    public void restoreLastRefreshTime(long lastRefreshTime) {
        mLastRefreshTime = lastRefreshTime;
        updateHeaderTime();
    }

    public long getLastRefreshTime() {
        return mLastRefreshTime;
    }

    // ---- states ----

    /** Shows the header as refreshing and calls onRefresh(false), as a refresh not started by a pull. */
    public void startRefresh() {
        // Ignored while pull refresh is disabled or either operation runs, so repeated calls start
        // only one refresh.
        if (!mPullRefreshEnable || mRefreshing || mLoading) {
            return;
        }
        beginRefresh(false);
    }

    public void stopRefresh() {
        // Only a running refresh is stopped, so a second call does nothing.
        if (!mRefreshing) {
            return;
        }
        mRefreshing = false;
        // The header's last-refreshed text counts from this moment.
        mLastRefreshTime = System.currentTimeMillis();
        setHeaderState(R.string.xrefreshview_header_hint_loaded, false, true);
        updateHeaderTime();
        // After the pinned time the header slides away, unless a new refresh has started or a
        // finger is dragging again by then.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!mRefreshing && mDrag == DRAG_NONE) {
                    animateOffsetTo(0);
                }
            }
        }, mPinnedTime);
    }

    public void stopLoadMore() {
        // Unlike stopRefresh this has no guard: it clears the flag, leaves mLoadComplete as it is
        // and redraws the footer.
        mLoading = false;
        updateFooter();
    }

    /**
     * Shared by startRefresh and a released pull: it shows the refreshing header, scrolls it fully
     * into view and only then calls the listener.
     */
    private void beginRefresh(boolean isPullDown) {
        mRefreshing = true;
        setHeaderState(R.string.xrefreshview_header_hint_refreshing, true, false);
        if (mHeaderView.getMeasuredHeight() == 0) {
            // Before the first measure pass the header has no height to show yet.
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            mHeaderView.measure(unspecified, unspecified);
        }
        // Targeting the header's height brings the whole header into view; a 60 px header ends at
        // scrollY -60.
        animateOffsetTo(mHeaderView.getMeasuredHeight());
        if (mListener != null) {
            mListener.onRefresh(isPullDown);
        }
    }

    private void beginLoadMore() {
        // A running operation, a completed list, disabled load-more or a missing listener all
        // return here before mLoading is set.
        if (mLoading || mRefreshing || mLoadComplete || !mPullLoadEnable || mListener == null) {
            return;
        }
        mLoading = true;
        updateFooter();
        mListener.onLoadMore(false);
    }

    // ---- header and footer views ----

    private void setHeaderState(int hint, boolean progress, boolean ok) {
        // The arrow shows only while neither progress nor the done icon does: (hint, false, false)
        // while pulling, (refreshing, true, false) while loading, (loaded, false, true) when done.
        mHeaderHint.setText(hint);
        mHeaderProgress.setVisibility(progress ? VISIBLE : GONE);
        mHeaderOk.setVisibility(ok ? VISIBLE : GONE);
        mHeaderArrow.setVisibility(progress || ok ? GONE : VISIBLE);
    }

    private void updateHeaderTime() {
        String when;
        if (mLastRefreshTime <= 0) {
            when = getContext().getString(R.string.xrefreshview_never_refresh);
        } else {
            // Whole minutes, truncated: 150 s gives 2 minutes ago, 90 min gives 1 hour ago, 3000
            // min (50 hours) gives 2 days ago.
            long minutes = (System.currentTimeMillis() - mLastRefreshTime) / 60000;
            if (minutes < 1) {
                when = getContext().getString(R.string.xrefreshview_refresh_justnow);
            } else if (minutes < 60) {
                when = getContext().getString(R.string.xrefreshview_refresh_minutes_ago, (int) minutes);
            } else if (minutes < 60 * 24) {
                when = getContext().getString(R.string.xrefreshview_refresh_hours_ago, (int) (minutes / 60));
            } else {
                when = getContext().getString(R.string.xrefreshview_refresh_days_ago, (int) (minutes / 60 / 24));
            }
        }
        mHeaderTime.setText(getContext().getString(R.string.xrefreshview_header_last_time, when));
    }

    /**
     * Only a RecyclerView whose adapter is a BaseRecyclerAdapter holding an XRefreshViewFooter has
     * a footer to drive; other content gets null and footer updates are skipped.
     */
    private XRefreshViewFooter findFooter() {
        if (mContentView instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) mContentView).getAdapter();
            if (adapter instanceof BaseRecyclerAdapter
                    && ((BaseRecyclerAdapter<?>) adapter).getCustomLoadMoreView() instanceof XRefreshViewFooter) {
                return (XRefreshViewFooter) ((BaseRecyclerAdapter<?>) adapter).getCustomLoadMoreView();
            }
        }
        return null;
    }

    private void updateFooter() {
        XRefreshViewFooter footer = findFooter();
        if (footer == null) {
            return;
        }
        footer.show(mPullLoadEnable);
        // Complete is checked first, then loading, then ready, so a finished list shows its end
        // text whatever the loading flag says.
        if (mLoadComplete) {
            footer.onStateComplete();
        } else if (mLoading) {
            footer.onStateLoading();
        } else {
            footer.onStateReady();
        }
    }

    // ---- content child ----

    private View getContentView() {
        // Looked up on first use, from onAttachedToWindow or a drag check, when the children from
        // the layout are already added.
        if (mContentView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != mHeaderView) {
                    mContentView = getChildAt(i);
                    break;
                }
            }
        }
        return mContentView;
    }

    private final RecyclerView.OnScrollListener mRecyclerScroll = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // onScrolled reports dy 0 after a layout pass, so requiring dy > 0 loads only on a
            // real scroll toward the end.
            if (dy > 0 && mAutoLoadMore && isRecyclerAtEnd(recyclerView)) {
                beginLoadMore();
            }
        }
    };

    private final ViewTreeObserver.OnScrollChangedListener mScrollChanged = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // Called for any scroll in the window's view tree; getScrollY() > 0 skips content that
            // has not moved, such as a page too short to scroll.
            if (mAutoLoadMore && mContentView != null && mContentView.getScrollY() > 0
                    && !mContentView.canScrollVertically(1)) {
                beginLoadMore();
            }
        }
    };

    /**
     * True when the last adapter position is visible. That count includes the footer row, so with
     * 20 items plus a footer, position 20 (the footer) must be visible.
     */
    private static boolean isRecyclerAtEnd(RecyclerView rv) {
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        RecyclerView.Adapter<?> adapter = rv.getAdapter();
        // An empty adapter never counts as at the end, so an empty list does not auto load.
        if (lm == null || adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        int last;
        if (lm instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            // A staggered grid reports one last visible position per span; the largest of them is
            // the list's last.
            int[] positions = ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null);
            last = -1;
            for (int p : positions) {
                last = Math.max(last, p);
            }
        } else {
            // Other layout managers fall back to whether the list can still scroll down.
            return !rv.canScrollVertically(1);
        }
        return last >= adapter.getItemCount() - 1;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        View content = getContentView();
        // Removing first means a view attached again does not end up with the same listener twice.
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).removeOnScrollListener(mRecyclerScroll);
            ((RecyclerView) content).addOnScrollListener(mRecyclerScroll);
        } else if (content != null) {
            // Other content is watched through this view's tree observer, and the listener is
            // removed again in onDetachedFromWindow.
            getViewTreeObserver().addOnScrollChangedListener(mScrollChanged);
        }
        updateFooter();
        // Auto refresh runs only when no last refresh time is known, so restoring a time
        // beforehand prevents it.
        if (mAutoRefresh && mLastRefreshTime <= 0) {
            startRefresh();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollChanged);
        super.onDetachedFromWindow();
    }

    // ---- measuring: the header sits above the top edge, the content fills the view ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The header is measured at its natural height and left out of the totals, so the size
        // comes only from the content children stacked vertically with their margins and the
        // padding.
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == mHeaderView) {
                child.measure(getChildMeasureSpec(widthMeasureSpec, 0, LayoutParams.MATCH_PARENT),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                height += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // With the match-parent flags, getDefaultSize takes the parent's size under AT_MOST and
        // EXACTLY; without them, resolveSize caps the content size at an AT_MOST limit.
        setMeasuredDimension(
                mWidthMatchParent ? getDefaultSize(width, widthMeasureSpec) : resolveSize(width, widthMeasureSpec),
                mHeightMatchParent ? getDefaultSize(height, heightMeasureSpec) : resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == mHeaderView) {
                // Placed from minus its height to 0, above the top edge and ignoring padding, so
                // it shows only once the container scrolls to a negative scrollY.
                child.layout(0, -child.getMeasuredHeight(), child.getMeasuredWidth(), 0);
            } else {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                top += lp.topMargin;
                child.layout(left + lp.leftMargin, top, left + lp.leftMargin + child.getMeasuredWidth(),
                        top + child.getMeasuredHeight());
                top += child.getMeasuredHeight() + lp.bottomMargin;
            }
        }
    }

    // ---- dragging ----

    private boolean canPullDown() {
        View content = getContentView();
        // A pull down needs the content at its top (it cannot scroll up) and no refresh or load
        // running.
        return mPullRefreshEnable && !mRefreshing && !mLoading && content != null
                && !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        View content = getContentView();
        if (content == null || mRefreshing || mLoading || !mPullLoadEnable || !mReleaseToLoadMore) {
            return false;
        }
        // By default a completed list can still be pulled up; beginLoadMore then refuses to load,
        // so the pull only springs back.
        if (mLoadComplete && !mPullUpWhenLoadCompleted) {
            return false;
        }
        if (content instanceof RecyclerView && !mRecyclerViewPullUp) {
            return false;
        }
        // Last test: the content is already at its bottom.
        return !content.canScrollVertically(1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                // Each new gesture starts with no drag taken over.
                mDrag = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getRawY() - mDownY;
                float dx = ev.getRawX() - mDownX;
                // The direction is chosen once per gesture, only for a move beyond the slop that
                // is more vertical than horizontal; dx 3 and dy 20 with slop 8 qualify.
                if (mDrag == DRAG_NONE && Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
                    if (dy > 0 && canPullDown()) {
                        mDrag = DRAG_DOWN;
                    } else if (dy < 0 && canPullUp()) {
                        mDrag = DRAG_UP;
                    }
                    if (mDrag != DRAG_NONE) {
                        // Moving the start point by the slop lets the offset grow from zero
                        // without a jump: with slop 8 and a move of 20, dy becomes 12 and the
                        // offset 6.
                        mDownY += dy > 0 ? mTouchSlop : -mTouchSlop;
                        dy = ev.getRawY() - mDownY;
                        if (mAnimator != null) {
                            mAnimator.cancel();
                        }
                        // A copy marked ACTION_CANCEL ends the child's own handling of the
                        // gesture, so a list stops scrolling or pressing while the container
                        // drags.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (mDrag == DRAG_DOWN) {
                    // Half the finger distance, floored at 0, so moving back above the start point
                    // hides the header but never lifts the content.
                    setOffset((int) Math.max(0, dy * DRAG_RATE));
                    if (!mRefreshing) {
                        // The hint turns to release-to-refresh once the offset reaches the
                        // header's height; a 60 px header needs 120 px of finger travel past the
                        // shifted start.
                        boolean ready = mOffset >= mHeaderView.getMeasuredHeight();
                        setHeaderState(ready ? R.string.xrefreshview_header_hint_ready
                                : R.string.xrefreshview_header_hint_normal, false, false);
                    }
                    // Returning without calling super keeps this move from the children.
                    return true;
                } else if (mDrag == DRAG_UP) {
                    // Capped at 0 the other way, so a pull up can only lift the content, never
                    // show the header.
                    setOffset((int) Math.min(0, dy * DRAG_RATE));
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDrag != DRAG_NONE) {
                    // Cleared before onRelease, so the delayed collapse posted by stopRefresh,
                    // which checks mDrag, is no longer held back.
                    int drag = mDrag;
                    mDrag = DRAG_NONE;
                    onRelease(drag);
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void onRelease(int drag) {
        // Released at or past the header's height: the header stays, and the refresh animates it
        // to exactly that height.
        if (drag == DRAG_DOWN && mOffset >= mHeaderView.getMeasuredHeight()) {
            beginRefresh(true);
            return;
        }
        // A pull up counts only if the content was lifted by at least the slop; the content
        // springs back in either case before load-more begins.
        boolean pulledUp = drag == DRAG_UP && -mOffset >= mTouchSlop;
        animateOffsetTo(0);
        if (pulledUp) {
            beginLoadMore();
        }
    }

    /** Positive offsets show the header; negative ones lift the content. */
    private void setOffset(int offset) {
        // Scrolling the container moves header and content together; offset 40 scrolls to y -40.
        mOffset = offset;
        scrollTo(0, -offset);
    }

    private void animateOffsetTo(int target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Starts from the current offset, so an interrupted animation or drag goes smoothly to the
        // new target over 200 ms.
        mAnimator = ValueAnimator.ofInt(mOffset, target);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }
}
