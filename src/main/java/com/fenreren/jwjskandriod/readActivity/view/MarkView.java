/*
 * Overlays a reading page with a text-selection highlight whose start and end handles can be
 * dragged, and shows a popup menu for the selection. setLines loads the lines, marks every element
 * drawn and places the handles; onDraw fills the drawn elements and paints both handles. A drag
 * that starts in a handle's hot area becomes a probe rectangle offset from that handle's position
 * at gesture start. The matching adjust method flips isDraw flags on the line under the probe and
 * its neighbours, and updateHotAreas re-derives the handles from those flags. On release the popup
 * returns after a handle drag, while any other touch hides the view.
 */
package com.fenreren.jwjskandriod.readActivity.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.fenreren.jwjskandriod.framework.utils.DensityUtils;
import com.fenreren.jwjskandriod.readActivity.bean.CursorLineInfo;

import java.util.ArrayList;
import java.util.List;

public class MarkView extends View {
    private static final float MIN_ELEMENT_WIDTH = 1;
    private static final String TAG = "MarkView";
    /**
     * Padding in pixels added to every side of a handle's element to form its touch hot area, so a
     * rect spanning x 100 to 130 accepts touches from 80 to 150.
     */
    private static final float TOUCH_TOLERANCE = 20;

    /**
     * originalLines is a copy of the list given to setLines, and drawingLines is refilled with the
     * same RLine objects, so an isDraw flag set through either list is seen through both.
     */
    private List<RLine> originalLines = new ArrayList<>();
    private List<RLine> drawingLines = new ArrayList<>();

    /**
     * fillPaint's eight-digit colour carries an alpha byte, so text stays visible under the
     * highlight; coursePaint's six-digit colour is opaque and paints the handle bars and circles.
     */
    private Paint fillPaint = new Paint();
    /**
     * Reused by onDraw for every fill, so drawing does not allocate a rectangle per element.
     */
    private RectF tempRect = new RectF();
    private Paint coursePaint = new Paint();

    /**
     * First and last selected elements: onDraw paints the handles at them, showPop sends them to
     * the popup, and findStartRectF reads startElement while adjusting the end.
     */
    private RElement startElement;
    private RElement endElement;
    private GestureDetector gestureDetector;
    /**
     * Handle elements as they stood when the current drag began; onScroll offsets its probe from
     * these because dx and dy are measured from the down point, not from the previous scroll
     * event. Only a call to updateHotAreas with newLocation false moves them.
     */
    private RElement endHistoryElement;
    private RElement startHistoryElement;

    /**
     * Direction of the last scroll, kept so ACTION_UP can pass it back to updateHotAreas; isDown
     * is set for upward and downward drags alike.
     */
    private boolean isDown;
    private boolean isLeft;
    /**
     * Only getStartIndex and setStartIndex are used here; they hold the line index of the start
     * handle and of the end handle.
     */
    private CursorLineInfo startCursorLineInfo;
    private CursorLineInfo endCursorLineInfo;
    /**
     * startHotArea and endHotArea surround the current handles and decide in onDown whether a
     * handle was grabbed; the two history areas surround the gesture-start handles and decide in
     * onScroll which handle the drag moves.
     */
    private RectF startHistoryHotArea;
    private RectF startHotArea;
    private RectF endHotArea;
    private RectF endHistoryHotArea;
    /**
     * Probe rectangle rebuilt on every scroll event and handed to the adjust methods.
     */
    private RectF move = new RectF();
    /**
     * Set by structureSelect to the element found under the probe.
     */
    private RElement currentStart;
    private RElement currentEnd;
    /**
     * Latest scroll position in view coordinates, read by findNearestElementInRect.
     */
    private PointF movePoint = new PointF();
    /**
     * Set in onDown from the current hot areas; on ACTION_UP they choose between showing the popup
     * and dismissing the whole view.
     */
    private boolean isAdjustingStart;
    private boolean isAdjustingEnd;
    private PageLoader mPageLoader;
    /**
     * Replaced by the loader's mode in setLines; SCROLL switches every vertical lookup and drawing
     * step to srollrect.
     */
    private PageMode mPageMode = PageMode.SIMULATION;
    private MarkLinePopupMenuView markPop;
    private ISelectionController iSelectionController;
    private Context markLineContext;
    /**
     * Raw screen position at ACTION_DOWN, compared in ACTION_MOVE against the platform touch slop;
     * isMove latches true once either axis has moved farther, and stays true until the next down.
     */
    private int mStartX = 0;
    private int mStartY = 0;
    boolean isMove = false;

    /**
     * The other two constructors chain into this one, so init runs once whichever is used;
     * markLineContext feeds the dp-to-pixel conversions in drawing.
     */
    public MarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        markLineContext = context;
    }

    public MarkView(Context context) {
        this(context, null);
        markLineContext = context;
    }

    public MarkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        markLineContext = context;
    }

    /**
     * The controller must be set before a touch ends outside both handles, because ACTION_UP then
     * calls setEdit(false) on it; it is also handed to each popup.
     */
    public void setSelectionController(ISelectionController iSelectionController) {
        this.iSelectionController = iSelectionController;
    }

    /**
     * Sets up both paints and the gesture detector that turns drags into handle moves; only the
     * three-argument constructor calls it.
     */
    private void init() {
        fillPaint.setColor(Color.parseColor("#3338C958"));
        fillPaint.setStyle(Paint.Style.FILL);
        coursePaint.setColor(Color.parseColor("#38C958"));
        coursePaint.setStyle(Paint.Style.FILL);
        gestureDetector = new GestureDetector(getContext(), new RangeGestureListener());
    }

    /**
     * Must be called before setLines, which reads the page mode from this loader.
     */
    public void setPageLoader(PageLoader pageLoader) {
        mPageLoader = pageLoader;
    }

    /**
     * The order below matters: the page mode must be known before resetDrawingData computes
     * srollrect, resetBlankArea must follow the reset that marks everything drawn, and the cursor
     * lines must exist before updateHotAreas reads them. With an empty list both handle blocks in
     * updateHotAreas are skipped.
     */
    public void setLines(List<RLine> lines) {
        // 保存原始数据
        mPageMode = mPageLoader.getPageMode();
        // Only the list is copied; the RLine objects and their elements are shared with the
        // caller.
        originalLines = new ArrayList<>(lines);
        // 初始化显示数据
        resetDrawingData();
        //重置首行首两字不能划线
        resetBlankArea();
        startCursorLineInfo = new CursorLineInfo(0, 0);
        endCursorLineInfo = new CursorLineInfo(originalLines.size() - 1, originalLines.size() - 1);

        updateHotAreas(false, false, false);
        invalidate();
        //第一次进入可展示划线pop
        showPop();
    }

    /**
     * Fills one rectangle per drawn element, starting each at the right edge of the previous drawn
     * element on the same line so gaps between glyphs are covered and the band is continuous;
     * every bottom is pushed down 3dp. Handles are drawn after all fills so they sit on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // In SCROLL mode the vertical extent comes from srollrect, which resetDrawingData offsets
        // by the line's scrollOff; the horizontal start still comes from the previous element's
        // getRight.
        if (mPageMode == PageMode.SCROLL) {
            Log.d(TAG, "onDraw SCROLL drawingLines " + drawingLines.size());
            // 滚动模式下使用滚动坐标
            int increase = (int) DensityUtils.INSTANCE.dp2px(markLineContext, 3);
            for (RLine line : drawingLines) {
                Log.d(TAG, "onDraw SCROLL line 数量 " + line.elements.size());
                Log.d(TAG, "onDraw SCROLL line 数量 " + line.elements);
                int startRetctFnum = -1;
                // rElement holds the last drawn element on this line, so elements spanning 10 to
                // 30 and 32 to 52 yield fills from 10 to 30 and from 30 to 52.
                RElement rElement = null;
                for (int i = 0; i < line.elements.size(); i++) {
                    RElement element = line.elements.get(i);
                    if (element.isDraw) {
                        if (startRetctFnum == -1) {
                            startRetctFnum = i;
                        }
                        Log.d(TAG, "onDraw SCROLL  srollrect " + element.srollrect);
                        if (startRetctFnum != -1) {
                            if (rElement != null) {
                                tempRect.set(rElement.getRight(), element.srollrect.top, element.srollrect.right, element.srollrect.bottom + increase);
                            } else {
                                tempRect.set(element.srollrect.left, element.srollrect.top, element.srollrect.right, element.srollrect.bottom + increase);
                            }
                        }
                        canvas.drawRect(tempRect, fillPaint);
                        rElement = element;
                    }
                }
            }
            drawSelectedStartIndicator(canvas, startElement);
            drawSelectedEndIndicator(canvas, endElement);
        } else {
            Log.d(TAG, "onDraw drawingLines " + drawingLines.size());
            // 其他模式
            int increase = (int) DensityUtils.INSTANCE.dp2px(markLineContext, 3);
            // Same fill pass using each element's own rect, for every page mode other than SCROLL.
            for (RLine line : drawingLines) {
                Log.d(TAG, "onDraw line 数量 " + line.elements.size());
                Log.d(TAG, "onDraw line 数量 " + line.elements);
                int startRetctFnum = -1;
                RElement rElement = null;
                for (int i = 0; i < line.elements.size(); i++) {
                    RElement element = line.elements.get(i);
                    if (element.isDraw) {
                        if (startRetctFnum == -1) {
                            startRetctFnum = i;
                        }
                        if (startRetctFnum != -1) {
                            if (rElement != null) {
                                tempRect.set(rElement.getRight(), element.getTop(), element.getRight(), element.getBottom() + increase);
                            } else {
                                tempRect.set(element.getLeft(), element.getTop(), element.getRight(), element.getBottom() + increase);
                            }
                        }
                        canvas.drawRect(tempRect, fillPaint);
                        rElement = element;
                    }
                }
            }
            drawSelectedStartIndicator(canvas, startElement);
            drawSelectedEndIndicator(canvas, endElement);
        }
    }

    private void resetBlankArea() {
        if (!drawingLines.isEmpty()) {
            RLine rLine = drawingLines.get(0);
            if (!rLine.elements.isEmpty()) {
                RElement rElement = rLine.elements.get(0);
                if (TextUtils.equals(rElement.getStr(), "　")) {
                    rElement.isDraw = false;
                }
                // With exactly two elements only the first is checked.
                if (rLine.elements.size() > 2) {
                    RElement rElement1 = rLine.elements.get(1);
                    if (TextUtils.equals(rElement1.getStr(), "　")) {
                        rElement1.isDraw = false;

                    }
                }
            }
        }
    }

    /**
     * Raw screen coordinates serve only to decide whether the finger moved past the touch slop;
     * the gesture detector still receives view coordinates through the event. DOWN and MOVE always
     * fall through to the detector.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 获取屏幕上点击的坐标
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = x;
                mStartY = y;
                isMove = false;
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d(TAG, "ACTION_MOVE " + drawingLines.size());
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!isMove) {
                    isMove = Math.abs(mStartX - x) > slop || Math.abs(mStartY - y) > slop;
                }
                break;
            case MotionEvent.ACTION_UP:
                Log.d(TAG, "ACTION_UP " + drawingLines.size() + " isMove " + isMove);
                // 更新热区
                if (isMove) {
                    updateHotAreas(false, isLeft, isDown);
                }
                // A touch that did not start inside a handle's hot area, tap or drag, closes the
                // selection: the popup is hidden, edit mode ends, the view leaves the layout, and
                // the detector never sees this ACTION_UP.
                if (isAdjustingStart || isAdjustingEnd) {
                    showPop();
                } else {
                    hidePop();
                    // 关闭浮动视图
                    iSelectionController.setEdit(false);
                    setVisibility(GONE);
                    return true;
                }
                break;
        }
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /**
     * Turns a drag into a probe rectangle for the adjust methods; only onDown and onScroll change
     * selection state.
     */
    private class RangeGestureListener extends GestureDetector.SimpleOnGestureListener {
        private float accumulatedDx;
        /**
         * Down point in view coordinates; onScroll measures dx and dy from here instead of summing
         * per-event distances.
         */
        float touchStartX = 0;
        float touchStartY = 0;
        float touchEndX = 0;
        float touchEndY = 0;
        boolean isVerScroll = false;
        boolean isHorScroll = false;

        @Override
        public void onShowPress(MotionEvent e) {
            super.onShowPress(e);
            Log.d(TAG, "onShowPress");
        }

        /**
         * Returning true is what lets the detector deliver the following scroll events. The hot
         * areas are built by setLines, which must have run before the first touch. Grabbing a
         * handle hides the popup for the rest of the drag.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            float x = e.getX();
            float y = e.getY();
            touchStartX = e.getX();
            touchStartY = e.getY();
            isAdjustingStart = startHotArea.contains(x, y);
            isAdjustingEnd = endHotArea.contains(x, y);

            if (isAdjustingStart || isAdjustingEnd) {
                // 隐藏浮动窗口
                hidePop();
            }
            accumulatedDx = 0f;
            return true;
        }

        /**
         * The total displacement from the down point picks the axis: horizontal when |dx| exceeds
         * |dy|, otherwise vertical, so dx 45 with dy 10 is a right drag, while dx 0 with dy 0
         * falls into the upward branch. The probe is the gesture-start handle's rectangle shifted
         * by dx or dy along that axis only.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            Log.d(TAG, "滚动事件：touchStartX1: " + e1.getX() + ", touchStartY2: " + e1.getY());
            touchEndX = e2.getX();
            touchEndY = e2.getY();
            float dx = e2.getX() - touchStartX;
            float dy = e2.getY() - touchStartY;
            // Which handle moves is fixed by where the drag began, tested against the history
            // areas, so the drag keeps steering that handle after the finger leaves it; when both
            // areas hold the down point the start handle wins.
            boolean isTouchStart = startHistoryHotArea.contains(touchStartX, touchStartY);
            boolean isTouchEnd = endHistoryHotArea.contains(touchStartX, touchStartY);
            Log.d(TAG, "滚动事件：touchStartX: " + touchStartX + ", touchStartY: " + touchStartY);
            Log.d(TAG, "滚动事件：touchEndX: " + touchEndX + ", touchEndY: " + touchEndY);
            Log.d(TAG, "滚动事件：x 方向距离: " + distanceX + ", y 方向距离: " + distanceY);
            Log.d(TAG, "滚动事件：dx: " + dx + ", dy: " + dy);
            movePoint.x = touchEndX;
            movePoint.y = touchEndY;
            // 调整选择范围
            if (mPageMode == PageMode.SCROLL) {
                if (Math.abs(dx) > Math.abs(dy)) {
                    isVerScroll = true;
                    isHorScroll = false;
                    if (dx > 0) {  // 右滑
                        Log.d(TAG, "滚动事件 右滑");
                        isLeft = false;
                        isDown = false;
                        if (isTouchStart) {//更新开始
                            // Example: a start element spanning x 100 to 130 and dx 45 give a
                            // probe from 145 to 175 on the same row.
                            move.top = startHistoryElement.srollrect.top;
                            move.right = startHistoryElement.getRight();
                            move.bottom = startHistoryElement.srollrect.bottom;
                            move.left = startHistoryElement.getLeft() + dx;
                            move.right = startHistoryElement.getRight() + dx;
                            adjustStartBoundaryRight(move);
                        } else if (isTouchEnd) {//更新结束
                            move.top = endHistoryElement.srollrect.top;
                            move.right = endHistoryElement.getRight();
                            move.bottom = endHistoryElement.srollrect.bottom;
                            move.left = endHistoryElement.getLeft() + dx;
                            move.right = endHistoryElement.getRight() + dx;
                            adjustEndBoundaryRight(move);
                        }


                    } else {  // 左滑
                        Log.d(TAG, "滚动事件 左滑");
                        isLeft = true;
                        isDown = false;
                        if (isTouchStart) {//更新开始
                            move.top = startHistoryElement.srollrect.top;
                            move.right = startHistoryElement.getRight();
                            move.bottom = startHistoryElement.srollrect.bottom;
                            move.left = startHistoryElement.getLeft() + dx;
                            move.right = startHistoryElement.getRight() + dx;
                            adjustStartBoundaryLeft(move);
                        } else if (isTouchEnd) {//更新结束
                            move.top = endHistoryElement.srollrect.top;
                            move.right = endHistoryElement.getRight();
                            move.bottom = endHistoryElement.srollrect.bottom;
                            move.left = endHistoryElement.getLeft() + dx;
                            move.right = endHistoryElement.getRight() + dx;
                            adjustEndBoundaryLeft(move);
                        }

                    }
                } else {
                    isVerScroll = true;
                    isHorScroll = false;
                    isLeft = false;
                    // Vertical drags clear isLeft and set isDown whichever way they go.
                    if (dy > 0) {// 向下滑动
                        Log.d(TAG, "滚动事件 下滑");
                        isDown = true;
                        if (isTouchStart) {//更新开始
                            // Example: a start element with top 200 and bottom 240 and dy 60 give
                            // a probe from 260 to 300 with unchanged left and right.
                            move.top = startHistoryElement.srollrect.top + dy;
                            move.bottom = startHistoryElement.srollrect.bottom + dy;
                            move.left = startHistoryElement.getLeft();
                            move.right = startHistoryElement.getRight();
                            adjustStartBoundaryDown(move);
                        } else if (isTouchEnd) {//更新结束
                            move.top = endHistoryElement.srollrect.top + dy;
                            move.bottom = endHistoryElement.srollrect.bottom + dy;
                            move.left = endHistoryElement.getLeft();
                            move.right = endHistoryElement.getRight();
                            adjustEndBoundaryDown(move);
                        }
                    } else {// 向上滑动
                        // isDown is true here as well, so in updateHotAreas it marks any vertical
                        // drag, not only a downward one.
                        isDown = true;
                        Log.d(TAG, "滚动事件 上滑");
                        if (isTouchStart) {//更新开始
                            move.top = startHistoryElement.srollrect.top + dy;
                            move.bottom = startHistoryElement.srollrect.bottom + dy;
                            move.left = startHistoryElement.getLeft();
                            move.right = startHistoryElement.getRight();
                            adjustStartBoundaryUp(move);
                        } else if (isTouchEnd) {//更新结束
                            move.top = endHistoryElement.srollrect.top + dy;
                            move.bottom = endHistoryElement.srollrect.bottom + dy;
                            move.left = endHistoryElement.getLeft();
                            move.right = endHistoryElement.getRight();
                            adjustEndBoundaryUp(move);
                        }
                    }
                }
            } else {
                // Paged modes use the element's own rect for all four edges of the probe.
                if (Math.abs(dx) > Math.abs(dy)) {
                    isVerScroll = true;
                    isHorScroll = false;
                    if (dx > 0) {  // 右滑
                        Log.d(TAG, "滚动事件 右滑");
                        isLeft = false;
                        isDown = false;
                        if (isTouchStart) {//更新开始
                            move.top = startHistoryElement.getTop();
                            move.right = startHistoryElement.getRight();
                            move.bottom = startHistoryElement.getBottom();
                            move.left = startHistoryElement.getLeft() + dx;
                            move.right = startHistoryElement.getRight() + dx;
                            adjustStartBoundaryRight(move);
                        } else if (isTouchEnd) {//更新结束
                            move.top = endHistoryElement.getTop();
                            move.right = endHistoryElement.getRight();
                            move.bottom = endHistoryElement.getBottom();
                            move.left = endHistoryElement.getLeft() + dx;
                            move.right = endHistoryElement.getRight() + dx;
                            adjustEndBoundaryRight(move);
                        }


                    } else {  // 左滑
                        Log.d(TAG, "滚动事件 左滑");
                        isLeft = true;
                        isDown = false;
                        if (isTouchStart) {//更新开始
                            move.top = startHistoryElement.getTop();
                            move.right = startHistoryElement.getRight();
                            move.bottom = startHistoryElement.getBottom();
                            move.left = startHistoryElement.getLeft() + dx;
                            move.right = startHistoryElement.getRight() + dx;
                            adjustStartBoundaryLeft(move);
                        } else if (isTouchEnd) {//更新结束
                            move.top = endHistoryElement.getTop();
                            move.right = endHistoryElement.getRight();
                            move.bottom = endHistoryElement.getBottom();
                            move.left = endHistoryElement.getLeft() + dx;
                            move.right = endHistoryElement.getRight() + dx;
                            adjustEndBoundaryLeft(move);
                        }

                    }
                } else {
                    isVerScroll = true;
                    isHorScroll = false;
                    isLeft = false;
                    if (dy > 0) {// 向下滑动
                        Log.d(TAG, "滚动事件 下滑");
                        isDown = true;
                        if (isTouchStart) {//更新开始
                            move.top = startHistoryElement.getTop() + dy;
                            move.bottom = startHistoryElement.getBottom() + dy;
                            move.left = startHistoryElement.getLeft();
                            move.right = startHistoryElement.getRight();
                            adjustStartBoundaryDown(move);
                        } else if (isTouchEnd) {//更新结束
                            move.top = endHistoryElement.getTop() + dy;
                            move.bottom = endHistoryElement.getBottom() + dy;
                            move.left = endHistoryElement.getLeft();
                            move.right = endHistoryElement.getRight();
                            adjustEndBoundaryDown(move);
                        }
                    } else {// 向上滑动
                        isDown = true;
                        Log.d(TAG, "滚动事件 上滑");
                        if (isTouchStart) {//更新开始
                            move.top = startHistoryElement.getTop() + dy;
                            move.bottom = startHistoryElement.getBottom() + dy;
                            move.left = startHistoryElement.getLeft();
                            move.right = startHistoryElement.getRight();
                            adjustStartBoundaryUp(move);
                        } else if (isTouchEnd) {//更新结束
                            move.top = endHistoryElement.getTop() + dy;
                            move.bottom = endHistoryElement.getBottom() + dy;
                            move.left = endHistoryElement.getLeft();
                            move.right = endHistoryElement.getRight();
                            adjustEndBoundaryUp(move);
                        }
                    }
                }
            }
            return true;
        }
    }
    /**
     * isTouchStart 为 true 时调整开始元素，否则调整结束元素
     */
    private void structureSelect(RectF rectTarget, boolean isTouchStart) {
        if (isTouchStart) {
            RElement rElement = findElementsInRect(drawingLines, rectTarget);
            currentStart = rElement;
            if (rElement != null) {
                if (currentStart.rect.left > endElement.rect.left) {
                    reProcess(endElement, currentStart, true);
                } else {
                    reProcess(currentStart, endElement, false);
                }
            }
        } else {
            RElement rElement = findElementsInRect(drawingLines, rectTarget);
            currentEnd = rElement;


            if (rElement != null) {
                if (currentEnd.rect.left < startElement.rect.left) {
                    reProcess(currentEnd, startElement, true);
                } else {
                    reProcess(startElement, currentEnd, false);
                }
            }
        }
    }

    /**
     * Rebuilds every isDraw flag in reading order: elements before start are cleared, start, end
     * and everything between are drawn, and elements after end are cleared. A line a b c d e with
     * start b and end d gives false, true, true, true, false. If end comes before start, end is
     * drawn and the range runs from start to the last element. The reverse flag is only logged.
     */
    private void reProcess(RElement start, RElement end, boolean reverse) {
        Log.d(TAG, "reProcess start " + start.getStr() + " end " + end.getStr() + " isTemp " + reverse);
        boolean inRange = false;
        for (int i = 0; i < drawingLines.size(); i++) {
            RLine rLine = drawingLines.get(i);
            for (int m = 0; m < rLine.elements.size(); m++) {
                RElement rElement = rLine.elements.get(m);
                if (inRange) {
                    rElement.isDraw = true;
                } else {
                    rElement.isDraw = false;
                }
                if (rElement == start) {
                    inRange = true;
                    rElement.isDraw = true;
                } else if (rElement == end) {
                    inRange = false;
                    rElement.isDraw = true;
                }
            }
        }
        startElement = start;
        endElement = end;
    }

    /**
     * 确定移动后  position
     */
    public RElement findElementsInRect(List<RLine> lines, RectF searchRect) {
        RElement result = null;
        for (RLine line : lines) {
            for (RElement element : line.elements) {
                boolean intersectX = element.rect.left <= searchRect.right && searchRect.left <= element.rect.right;
                boolean intersectY = element.rect.top <= searchRect.bottom && searchRect.top <= element.rect.bottom;

                if (intersectX && intersectY) {
                    result = element;
                }
            }
            // Lines after the first hit are not searched.
            if (result != null) {
                break;
            }
        }
        if (result != null) {
            Log.d(TAG, "findElementsInRect " + result.getStr());
        } else {
            Log.d(TAG, "findElementsInRect null");
        }
        return result;
    }

    /**
     * 确定移动后  position
     */
    public RElement findNearestElementInRect(List<RLine> lines, RectF searchRect) {
        RElement result = null;
        float minDistance = Float.MAX_VALUE;
        for (RLine line : lines) {
            for (RElement element : line.elements) {
                // 检查两个矩形是否重叠
                boolean intersectX = element.rect.left <= searchRect.right && searchRect.left <= element.rect.right;
                boolean intersectY = element.rect.top <= searchRect.bottom && searchRect.top <= element.rect.bottom;

                // 触点落在元素内
                if (element.rect.contains(movePoint.x, movePoint.y)) {
                    Log.d(TAG, "findNearestElementInRect 存在元素 " + element.getStr());
                    result = element;
                    continue;
                }

                // 两个矩形重叠
                if (intersectX && intersectY) {
                    Log.d(TAG, "findNearestElementInRect 完全包含 " + element.getStr());
                    return element;
                }

                // 计算最近的元素
                if (intersectX) {
                    // The gap is the smaller of probe-left to element-right and probe-right to
                    // element-left: probe 100 to 130 and element 90 to 120 give min(20, 40) = 20.
                    float distance = Math.min(Math.abs(searchRect.left - element.rect.right), Math.abs(searchRect.right - element.rect.left));
                    if (distance < minDistance) {
                        minDistance = distance;
                        result = element;
                    }
                    Log.d(TAG, "findNearestElementInRect 找到最近的元素 " + element.getStr());
                }
            }
        }

        return result;
    }


    // 更新热区位置
    private void updateHotAreas() {
        Log.d(TAG, "updateHotAreas");
        // 更新起始元素热区
        if (!isMove) {
            startHistoryElement = startElement;
            startHistoryHotArea = createHotArea(startHistoryElement);
            Log.d(TAG, "updateHotAreas startHistoryElement  " + startElement.rect);
        }
        Log.d(TAG, "updateHotAreas startElement  " + startElement.rect + " word  " + startElement.getStr());
        startHotArea = createHotArea(startElement);
        // 更新结束元素热区
        if (!isMove) {
            endHistoryElement = endElement;
            endHistoryHotArea = createHotArea(endHistoryElement);
            Log.d(TAG, "updateHotAreas endHistoryElement  " + endElement.rect);
        }
        Log.d(TAG, "updateHotAreas endElement  " + endElement.rect + " word  " + endElement.getStr());
        endHotArea = createHotArea(endElement);
    }

    // 更新热区位置
    private void updateHotAreas(boolean newLocation, boolean isLeft, boolean isDown) {
        Log.d(TAG, "updateHotAreas startHistoryElement isLeft " + isLeft + " isMove " + newLocation + " isUpDown " + isDown);
        resetBlankArea();
        // 更新起始元素热区
        if (!drawingLines.isEmpty()) {
            if (isDown) {
                RLine startLine = drawingLines.get(startCursorLineInfo.getStartIndex());
                for (int j = 0; j < startLine.elements.size(); j++) {
                    RElement element = startLine.elements.get(j);
                    if (element.isDraw) {
                        startElement = element;
                        break;
                    }
                }
                if (!newLocation) {
                    startHistoryElement = startElement;
                    startHistoryHotArea = createHotArea(startHistoryElement);
                    Log.d(TAG, "updateHotAreas startHistoryElement  " + startElement.rect);
                }
                Log.d(TAG, "updateHotAreas startElement  " + startElement.rect + " word  " + startElement.getStr());
                startHotArea = createHotArea(startElement);
            } else {
                if (!isLeft) {// 向右滑动
                    RLine startLine = drawingLines.get(startCursorLineInfo.getStartIndex());
                    for (int j = 0; j < startLine.elements.size(); j++) {
                        RElement element = startLine.elements.get(j);
                        if (element.isDraw) {
                            startElement = element;
                            break;
                        }
                    }
                } else {
                    RLine startLine = drawingLines.get(startCursorLineInfo.getStartIndex());
                    for (int j = 0; j < startLine.elements.size(); j++) {
                        RElement element = startLine.elements.get(j);
                        if (element.isDraw) {
                            startElement = element;
                            break;
                        }
                    }
                }
                if (!newLocation) {
                    startHistoryElement = startElement;
                    startHistoryHotArea = createHotArea(startHistoryElement);
                    Log.d(TAG, "updateHotAreas startHistoryElement  " + startElement.rect);
                }
                Log.d(TAG, "updateHotAreas startElement  " + startElement.rect + " word  " + startElement.getStr());
                startHotArea = createHotArea(startElement);
            }

        }
        // 更新结束元素热区
        if (!drawingLines.isEmpty()) {
            if (isDown) {
                RLine endLine = drawingLines.get(endCursorLineInfo.getStartIndex());
                for (int j = endLine.elements.size() - 1; j >= 0; j--) {
                    RElement element = endLine.elements.get(j);
                    if (element.isDraw) {
                        endElement = element;
                        break;
                    }
                }
                if (!newLocation) {
                    endHistoryElement = endElement;
                    endHistoryHotArea = createHotArea(endHistoryElement);
                    Log.d(TAG, "updateHotAreas endHistoryElement  " + endElement.rect);
                }
                Log.d(TAG, "updateHotAreas endElement  " + endElement.rect + " word  " + endElement.getStr());
                endHotArea = createHotArea(endElement);
            } else {
                if (!isLeft) {// 向右滑动
                    RLine endLine = drawingLines.get(endCursorLineInfo.getStartIndex());
                    for (int j = endLine.elements.size() - 1; j >= 0; j--) {
                        RElement element = endLine.elements.get(j);
                        if (element.isDraw) {
                            endElement = element;
                            break;
                        }
                    }
                } else {
                    RLine endLine = drawingLines.get(endCursorLineInfo.getStartIndex());
                    for (int j = endLine.elements.size() - 1; j >= 0; j--) {
                        RElement element = endLine.elements.get(j);
                        if (element.isDraw) {
                            endElement = element;
                            break;
                        }
                    }
                }
                if (!newLocation) {
                    endHistoryElement = endElement;
                    endHistoryHotArea = createHotArea(endHistoryElement);
                    Log.d(TAG, "updateHotAreas endHistoryElement  " + endElement.rect);
                }
                Log.d(TAG, "updateHotAreas endElement  " + endElement.rect + " word  " + endElement.getStr());
                endHotArea = createHotArea(endElement);
            }
        }
    }

    /**
     * Moves the start rightwards: finds the first line with an element containing the probe's
     * top-left, counts the leading elements lying wholly left of the probe, and clears them
     * together with the next one. Example: right edges 30, 60, 90, 120 and probe left 65 count
     * two, so removalIndex is 2, indices 0 to 2 are cleared and the start lands on index 3. A
     * probe in no element changes nothing but still redraws.
     */
    private void adjustStartBoundaryRight(RectF rectTarget) {
        List<RLine> lineList = new ArrayList<>();
        lineList.addAll(drawingLines);
        Log.d(TAG, "adjustStartBoundaryRight 滑动点rect " + rectTarget +
                " startHotArea " + startHotArea +
                " endHotArea " + endHotArea);
        int startIndex = -1;
        // 找到范围的某一行
        for (int i = 0; i < lineList.size(); i++) {
            RLine line = lineList.get(i);
            for (RElement element : line.elements) {
                if (mPageMode == PageMode.SCROLL) {
                    if (element.srollrect.contains(rectTarget.left, rectTarget.top)) {
                        startIndex = i;
                        break;
                    }
                } else {
                    if (element.rect.contains(rectTarget.left, rectTarget.top)) {
                        startIndex = i;
                        break;
                    }
                }

            }
            if (startIndex != -1) {
                Log.d(TAG, "adjustStartBoundaryRight 找到行了   " + startIndex);
                break;
            }
        }
        Log.d(TAG, "adjustStartBoundaryRight 找行 startLineIndex  " + startIndex);
        // 找到某一行
        if (startIndex != -1) {
            RLine rLine = drawingLines.get(startIndex);
            int removalIndex = -1;
            // 重置行内元素
            if (mPageMode == PageMode.SCROLL) {
                for (int j = 0; j < rLine.elements.size(); j++) {
                    RElement element = rLine.elements.get(j);
                    Log.d(TAG, "adjustStartBoundaryRight 遍历行元素 j " + j + "line.elements " + rLine.elements.size());
                    Log.d(TAG, "adjustStartBoundaryRight 遍历行元素 element  " + element.rect.right);
                    Log.d(TAG, "adjustStartBoundaryRight 遍历行元素 rectTarget.left  " + rectTarget.left);
                    if (element.srollrect.right <= rectTarget.left) { // 元素位于目标左侧
                        removalIndex = j + 1;
                    } else {
                        break;
                    }
                }
                Log.d(TAG, "adjustStartBoundaryRight 重置 removeIndex  " + removalIndex + " startLineIndex  " + startIndex);
            } else {
                for (int j = 0; j < rLine.elements.size(); j++) {
                    RElement element = rLine.elements.get(j);
                    Log.d(TAG, "adjustStartBoundaryRight 遍历行元素 j " + j + "line.elements " + rLine.elements.size());
                    Log.d(TAG, "adjustStartBoundaryRight 遍历行元素 element  " + element.rect.right);
                    Log.d(TAG, "adjustStartBoundaryRight 遍历行元素 rectTarget.left  " + rectTarget.left);
                    if (element.rect.right <= rectTarget.left) { // 元素位于目标左侧
                        removalIndex = j + 1;
                    } else {
                        break;
                    }
                }

                Log.d(TAG, "adjustStartBoundaryRight 重置 removeIndex  " + removalIndex + " startLineIndex  " + startIndex);
            }
            // Nothing is cleared once removalIndex + 1 reaches the line length; probe left 120 in
            // the example gives removalIndex 4 and leaves the line untouched.
            if (removalIndex != -1) {
                if (removalIndex + 1 < rLine.elements.size()) {
                    for (int j = 0; j < removalIndex + 1; j++) {
                        rLine.elements.get(j).isDraw = false;
                    }
                    Log.d(TAG, "adjustStartBoundaryRight 重置  removeIndex + " + removalIndex + "   line.elements 数量 " + rLine.elements.size());
                } else if (removalIndex == rLine.elements.size() - 1) {
                    Log.d(TAG, "adjustStartBoundaryRight 重置  需要换行");

                }
            }
            // The start cursor moves to the found line, and updateHotAreas then takes its first
            // drawn element as the start without touching the history handles.
            startCursorLineInfo.setStartIndex(startIndex);
            updateHotAreas(true, isLeft, isDown);
        }
        invalidate();
    }

    /**
     * Moves the end rightwards: finds the line as adjustStartBoundaryRight does, counts the
     * leading elements wholly left of the probe, draws up to one past them, then puts the end
     * cursor on that line so the end handle becomes its last drawn element.
     */
    private void adjustEndBoundaryRight(RectF rectTarget) {
        List<RLine> lineList = new ArrayList<>();
        lineList.addAll(drawingLines);
        Log.d(TAG, "adjustEndBoundaryRight 滑动点rect " + rectTarget +
                " startHotArea " + startHotArea +
                " endHotArea " + endHotArea);
        int startIndex = -1;
        // 找到范围的某一行
        if (mPageMode == PageMode.SCROLL) {
            for (int i = 0; i < lineList.size(); i++) {
                RLine line = lineList.get(i);
                for (RElement element : line.elements) {
                    if (element.srollrect.contains(rectTarget.left, rectTarget.top)) {
                        startIndex = i;
                        break;
                    }
                }
                if (startIndex != -1) {
                    Log.d(TAG, "adjustEndBoundaryRight 找到行了   " + startIndex);
                    break;
                }
            }
            Log.d(TAG, "adjustEndBoundaryRight 找行 startLineIndex  " + startIndex);
        } else {
            for (int i = 0; i < lineList.size(); i++) {
                RLine line = lineList.get(i);
                for (RElement element : line.elements) {
                    if (element.rect.contains(rectTarget.left, rectTarget.top)) {
                        startIndex = i;
                        break;
                    }
                }
                if (startIndex != -1) {
                    Log.d(TAG, "adjustEndBoundaryRight 找到行了   " + startIndex);
                    break;
                }
            }
            Log.d(TAG, "adjustEndBoundaryRight 找行 startLineIndex  " + startIndex);
        }

        // 找到某一行
        if (startIndex != -1) {
            RLine rLine = drawingLines.get(startIndex);
            int removalIndex = -1;
            // 重置行内元素
            for (int j = 0; j < rLine.elements.size(); j++) {
                RElement element = rLine.elements.get(j);
                Log.d(TAG, "adjustEndBoundaryRight 遍历行元素 j " + j + "line.elements " + rLine.elements.size());
                Log.d(TAG, "adjustEndBoundaryRight 遍历行元素 element  " + element.rect.right);
                Log.d(TAG, "adjustEndBoundaryRight 遍历行元素 rectTarget.left  " + rectTarget.left);
                if (element.rect.right <= rectTarget.left) { // 元素位于目标左侧
                    removalIndex = j + 1;
                } else {
                    break;
                }
            }
            Log.d(TAG, "adjustEndBoundaryRight 重置 removeIndex  " + removalIndex + " startLineIndex  " + startIndex);
            if (removalIndex != -1) {
                // Marks indices 0 through removalIndex + 1 drawn; the guard keeps that last index
                // inside the line. Example: right edges 30, 60, 90, 120 and probe left 65 give
                // removalIndex 2, so indices 0 to 3 are drawn and the end becomes index 3. Marking
                // begins at the start element, or at index 0 when the start is on another line.
                if (removalIndex + 1 < rLine.elements.size()) {
                    int startRetctFnum = findStartRectF(rLine.elements);
                    if (startRetctFnum == -1) {
                        startRetctFnum = 0;
                    }
                    for (int j = startRetctFnum; j < removalIndex + 2; j++) {
                        rLine.elements.get(j).isDraw = true;
                    }
                    Log.d(TAG, "adjustEndBoundaryRight 重置  removeIndex + " + removalIndex + "   line.elements 数量 " + rLine.elements.size());
                } else if (removalIndex == rLine.elements.size() - 1) {
                    Log.d(TAG, "adjustEndBoundaryRight 重置  需要换行");

                }
            }
            // Elements after the newly drawn range keep their previous flags.
            endCursorLineInfo.setStartIndex(startIndex);
            updateHotAreas(true, isLeft, isDown);
        }
        invalidate();
    }

    /**
     * Moves the start leftwards: scanning from the line's end, it finds the run of trailing
     * elements whose left edge is at or right of the probe, then draws from the element just
     * before that run to the end of the line. Example: left edges 0, 30, 60, 90 and probe left 40
     * give removalIndex 1, so indices 1 to 3 are drawn and the start becomes the first drawn
     * element of the line.
     */
    private void adjustStartBoundaryLeft(RectF rectTarget) {
        List<RLine> lineList = new ArrayList<>();
        lineList.addAll(drawingLines);
        Log.d(TAG, "adjustStartBoundaryLeft 滑动点rect " + rectTarget +
                " startHotArea " + startHotArea +
                " endHotArea " + endHotArea);
        int startIndex = -1;
        // 找到范围的某一行
        if (mPageMode == PageMode.SCROLL) {
            for (int i = 0; i < lineList.size(); i++) {
                RLine line = lineList.get(i);
                for (RElement element : line.elements) {
                    if (element.srollrect.contains(rectTarget.left, rectTarget.top)) {
                        startIndex = i;
                        break;
                    }
                }
                if (startIndex != -1) {
                    Log.d(TAG, "adjustStartBoundaryLeft 找到行了   " + startIndex);
                    break;
                }
            }
            Log.d(TAG, "adjustStartBoundaryLeft 找行 startLineIndex  " + startIndex);
        } else {
            for (int i = 0; i < lineList.size(); i++) {
                RLine line = lineList.get(i);
                for (RElement element : line.elements) {
                    if (element.rect.contains(rectTarget.left, rectTarget.top)) {
                        startIndex = i;
                        break;
                    }
                }
                if (startIndex != -1) {
                    Log.d(TAG, "adjustStartBoundaryLeft 找到行了   " + startIndex);
                    break;
                }
            }
            Log.d(TAG, "adjustStartBoundaryLeft 找行 startLineIndex  " + startIndex);
        }

        // 找到某一行
        if (startIndex != -1) {
            RLine rLine = drawingLines.get(startIndex);
            int removalIndex = -1;
            // 重置行内元素
            if (mPageMode == PageMode.SCROLL) {

                for (int j = rLine.elements.size() - 1; j >= 0; j--) {
                    RElement element = rLine.elements.get(j);
                    Log.d(TAG, "adjustStartBoundaryLeft 遍历行元素 j " + j + "  line.elements " + rLine.elements.size());
                    Log.d(TAG, "adjustStartBoundaryLeft 遍历行元素 element left " + element.rect.left);
                    Log.d(TAG, "adjustStartBoundaryLeft 遍历行元素 rectTarget.left  " + rectTarget.left);
                    if (element.srollrect.left >= rectTarget.left) { // 元素位于目标右侧
                        removalIndex = j - 1;
                    } else {
                        break;
                    }
                }
            } else {
                for (int j = rLine.elements.size() - 1; j >= 0; j--) {
                    RElement element = rLine.elements.get(j);
                    Log.d(TAG, "adjustStartBoundaryLeft 遍历行元素 j " + j + "  line.elements " + rLine.elements.size());
                    Log.d(TAG, "adjustStartBoundaryLeft 遍历行元素 element left " + element.rect.left);
                    Log.d(TAG, "adjustStartBoundaryLeft 遍历行元素 rectTarget.left  " + rectTarget.left);
                    if (element.rect.left >= rectTarget.left) { // 元素位于目标右侧
                        removalIndex = j - 1;
                    } else {
                        break;
                    }
                }
            }

            Log.d(TAG, "adjustStartBoundaryLeft 重置 addIndex  " + removalIndex + " startLineIndex  " + startIndex);
            // removalIndex stays -1 when the probe is at or left of the first element's left edge,
            // or right of the last element's left edge, and then no flag changes.
            if (removalIndex != -1) {
                if (removalIndex <= rLine.elements.size() - 1) {
                    for (int j = rLine.elements.size() - 1; j >= removalIndex; j--) {
                        rLine.elements.get(j).isDraw = true;
                    }
                    Log.d(TAG, "adjustStartBoundaryLeft 重置  addIndex + " + removalIndex + "   line.elements 数量 " + rLine.elements.size());
                }
            }
            startCursorLineInfo.setStartIndex(startIndex);
            updateHotAreas(true, isLeft, isDown);
        }
        invalidate();
    }

    /**
     * Moves the end leftwards: finds the line containing the probe's top-left, then clears the
     * trailing run of elements whose left edge is at or right of the probe. Example: left edges 0,
     * 30, 60, 90 and probe left 40 give removalIndex 2, so indices 2 and 3 are cleared and the end
     * becomes the last element before them that is still drawn.
     */
    private void adjustEndBoundaryLeft(RectF rectTarget) {
        List<RLine> lineList = new ArrayList<>();
        lineList.addAll(drawingLines);
        Log.d(TAG, "adjustEndBoundaryLeft 滑动点rect " + rectTarget +
                " endHotArea " + endHotArea);
        int startIndex = -1;
        // 找到范围的某一行
        if (mPageMode == PageMode.SCROLL) {
            for (int i = 0; i < lineList.size(); i++) {
                RLine line = lineList.get(i);
                for (RElement element : line.elements) {
                    if (element.srollrect.contains(rectTarget.left, rectTarget.top)) {
                        startIndex = i;
                        break;
                    }
                }
                if (startIndex != -1) {
                    Log.d(TAG, "adjustStartBoundaryLeft 找到行了   " + startIndex);
                    break;
                }
            }
        } else {
            for (int i = 0; i < lineList.size(); i++) {
                RLine line = lineList.get(i);
                for (RElement element : line.elements) {
                    if (element.rect.contains(rectTarget.left, rectTarget.top)) {
                        startIndex = i;
                        break;
                    }
                }
                if (startIndex != -1) {
                    Log.d(TAG, "adjustStartBoundaryLeft 找到行了   " + startIndex);
                    break;
                }
            }
        }

        Log.d(TAG, "adjustStartBoundaryLeft 找行 startLineIndex  " + startIndex);
        // 找到某一行
        if (startIndex != -1) {
            RLine rLine = drawingLines.get(startIndex);
            int removalIndex = -1;
            // 重置行内元素
            if (mPageMode == PageMode.SCROLL) {
                for (int j = rLine.elements.size() - 1; j >= 0; j--) {
                    RElement element = rLine.elements.get(j);
                    Log.d(TAG, "adjustStartBoundaryLeft 遍历行元素 j " + j + "  line.elements " + rLine.elements.size());
                    Log.d(TAG, "adjustStartBoundaryLeft 遍历行元素 element left " + element.rect.left);
                    Log.d(TAG, "adjustStartBoundaryLeft 遍历行元素 rectTarget.left  " + rectTarget.left);
                    if (element.srollrect.left >= rectTarget.left) { // 元素位于目标右侧
                        removalIndex = j;
                    } else {
                        break;
                    }
                }
            } else {
                for (int j = rLine.elements.size() - 1; j >= 0; j--) {
                    RElement element = rLine.elements.get(j);
                    Log.d(TAG, "adjustStartBoundaryLeft 遍历行元素 j " + j + "  line.elements " + rLine.elements.size());
                    Log.d(TAG, "adjustStartBoundaryLeft 遍历行元素 element left " + element.rect.left);
                    Log.d(TAG, "adjustStartBoundaryLeft 遍历行元素 rectTarget.left  " + rectTarget.left);
                    if (element.rect.left >= rectTarget.left) { // 元素位于目标右侧
                        removalIndex = j;
                    } else {
                        break;
                    }
                }
            }

            Log.d(TAG, "adjustStartBoundaryLeft 重置 addIndex  " + removalIndex + " startLineIndex  " + startIndex);
            // A probe at or left of the first element clears the whole line, and updateHotAreas
            // then leaves the end handle where it was because nothing on that line stays drawn.
            if (removalIndex != -1) {
                if (removalIndex <= rLine.elements.size() - 1) {
                    for (int j = rLine.elements.size() - 1; j >= removalIndex; j--) {
                        rLine.elements.get(j).isDraw = false;
                    }
                    Log.d(TAG, "adjustStartBoundaryLeft 重置  addIndex + " + removalIndex + "   line.elements 数量 " + rLine.elements.size());
                }
            }
            endCursorLineInfo.setStartIndex(startIndex);
            // isDown is passed as false here; the two branches in updateHotAreas choose the same
            // elements either way.
            updateHotAreas(true, isLeft, false);
        }
        invalidate();
    }

    /**
     * Moves the start upwards: finds the line under the probe, draws from the element under the
     * probe's left edge to the end of the line, clears the elements before it, then draws the
     * whole following line through findStartLineUpNumber.
     */
    private void adjustStartBoundaryUp(RectF rectTarget) {
        List<RLine> lineList = new ArrayList<>();
        lineList.addAll(drawingLines);
        Log.d(TAG, "adjustStartBoundaryUp 滑动点rect " + rectTarget +
                " startHotArea " + startHotArea);
        int startIndex = -1;
        // 找到范围的某一行
        if (mPageMode == PageMode.SCROLL) {
            for (int i = 0; i < lineList.size(); i++) {
                RLine line = lineList.get(i);
                for (RElement element : line.elements) {
                    if (element.srollrect.contains(rectTarget.left, rectTarget.top)) {
                        startIndex = i;
                        break;
                    }
                }
                if (startIndex != -1) {
                    Log.d(TAG, "adjustStartBoundaryUp 找到行了   " + startIndex);
                    break;
                }
            }
            Log.d(TAG, "adjustStartBoundaryUp 找行 startLineIndex  " + startIndex);
        } else {
            for (int i = 0; i < lineList.size(); i++) {
                RLine line = lineList.get(i);
                if (mPageMode == PageMode.SCROLL) {
                    for (RElement element : line.elements) {
                        if (element.srollrect.contains(rectTarget.left, rectTarget.top)) {
                            startIndex = i;
                            break;
                        }
                    }
                    if (startIndex != -1) {
                        Log.d(TAG, "adjustStartBoundaryUp 找到行了   " + startIndex);
                        break;
                    }
                } else {
                    for (RElement element : line.elements) {
                        if (element.rect.contains(rectTarget.left, rectTarget.top)) {
                            startIndex = i;
                            break;
                        }
                    }
                    if (startIndex != -1) {
                        Log.d(TAG, "adjustStartBoundaryUp 找到行了   " + startIndex);
                        break;
                    }
                }

            }
            Log.d(TAG, "adjustStartBoundaryUp 找行 startLineIndex  " + startIndex);
        }
        // 找到某一行
        if (startIndex != -1) {
            RLine rLine = drawingLines.get(startIndex);
            // startRetctFnum ends as the number of leading elements lying wholly left of the
            // probe, or 0 when the first element starts at or after it, or -1 when the first
            // element straddles the probe's left edge. Example: right edges 30, 60, 90, 120 and
            // probe left 65 stop at index 2, which straddles 65, giving 2.
            int startRetctFnum = -1;
            // 重置行内元素
            if (mPageMode == PageMode.SCROLL) {
                for (int j = 0; j < rLine.elements.size(); j++) {
                    RElement element = rLine.elements.get(j);
                    Log.d(TAG, "adjustStartBoundaryUp 遍历行元素 j " + j + "line.elements " + rLine.elements.size());
                    Log.d(TAG, "adjustStartBoundaryUp 遍历行元素 element  " + element.rect.right);
                    Log.d(TAG, "adjustStartBoundaryUp 遍历行元素 rectTarget.left  " + rectTarget.left);
                    if (element.srollrect.right <= rectTarget.left) { // 元素位于目标左侧
                        startRetctFnum = j + 1;
                    } else if (element.srollrect.left >= rectTarget.left) {
                        // 元素位于目标右侧，从该元素开始
                        startRetctFnum = j;
                        break;
                    } else {
                        break;
                    }
                }

            } else {
                for (int j = 0; j < rLine.elements.size(); j++) {
                    RElement element = rLine.elements.get(j);
                    Log.d(TAG, "adjustStartBoundaryUp 遍历行元素 j " + j + "line.elements " + rLine.elements.size());
                    Log.d(TAG, "adjustStartBoundaryUp 遍历行元素 element  " + element.rect.right);
                    Log.d(TAG, "adjustStartBoundaryUp 遍历行元素 rectTarget.left  " + rectTarget.left);
                    if (element.rect.right <= rectTarget.left) { // 元素位于目标左侧
                        startRetctFnum = j + 1;
                    } else if (element.rect.left >= rectTarget.left) {
                        // 元素位于目标右侧，从该元素开始
                        startRetctFnum = j;
                        break;
                    } else {
                        break;
                    }
                }
            }

            Log.d(TAG, "adjustStartBoundaryUp 重置 removeIndex  " + startRetctFnum + " startLineIndex  " + startIndex);
            // 0 draws the whole line; otherwise the first loop clears indices 0 to startRetctFnum
            // and the second redraws from startRetctFnum, so in the example indices 0 and 1 end
            // cleared and 2 and 3 drawn. Nothing changes when startRetctFnum + 1 reaches the line
            // length, as when every element lies left of the probe.
            if (startRetctFnum != -1) {
                if (startRetctFnum == 0) {
                    for (int j = startRetctFnum; j < rLine.elements.size(); j++) {
                        rLine.elements.get(j).isDraw = true;
                    }
                } else if (startRetctFnum + 1 < rLine.elements.size()) {
                    for (int j = 0; j < startRetctFnum + 1; j++) {
                        rLine.elements.get(j).isDraw = false;
                    }
                    for (int j = startRetctFnum; j < rLine.elements.size(); j++) {
                        rLine.elements.get(j).isDraw = true;
                    }
                    Log.d(TAG, "adjustStartBoundaryUp 重置  removeIndex + " + startRetctFnum + "   line.elements 数量 " + rLine.elements.size());
                }
            }
            startCursorLineInfo.setStartIndex(startIndex);
            // Draws the whole line after the new start line, so moving the start up one line
            // brings the line it left fully into the selection.
            findStartLineUpNumber(drawingLines, startIndex);
            updateHotAreas(true, isLeft, isDown);
        }
        invalidate();
    }

    /**
     * Moves the start downwards: finds the line under the probe, draws from the element under the
     * probe's left edge onward, clears the elements before it, and clears the whole previous line.
     */
    private void adjustStartBoundaryDown(RectF rectTarget) {
        List<RLine> lineList = new ArrayList<>();
        lineList.addAll(drawingLines);
        Log.d(TAG, "adjustStartBoundaryDown 滑动点rect " + rectTarget +
                " startHotArea " + startHotArea +
                " endHotArea " + endHotArea);
        int startIndex = -1;
        // 找到范围的某一行
        if (mPageMode == PageMode.SCROLL) {
            for (int i = 0; i < lineList.size(); i++) {
                RLine line = lineList.get(i);
                for (RElement element : line.elements) {
                    if (element.srollrect.contains(rectTarget.left, rectTarget.top)) {
                        startIndex = i;
                        break;
                    } else {
                        // While the last line is scanned, a probe whose top is at or below an
                        // element's top but inside no element clamps to the last line, so dragging
                        // past the bottom keeps the start on the final line.
                        if (i == lineList.size() - 1 && rectTarget.top >= element.srollrect.top) {
                            Log.d(TAG, "adjustStartBoundaryDown 滑动到最后一行界外 ");
                            startIndex = drawingLines.size() - 1;
                        }
                    }
                }
                if (startIndex != -1) {
                    Log.d(TAG, "adjustStartBoundaryDown 找到行了   " + startIndex);
                    break;
                }
            }
            Log.d(TAG, "adjustStartBoundaryDown 找行 startLineIndex  " + startIndex);
        } else {
            for (int i = 0; i < lineList.size(); i++) {
                RLine line = lineList.get(i);
                for (RElement element : line.elements) {
                    if (element.rect.contains(rectTarget.left, rectTarget.top)) {
                        startIndex = i;
                        break;
                    } else {
                        if (i == lineList.size() - 1 && rectTarget.top >= element.rect.top) {
                            Log.d(TAG, "adjustStartBoundaryDown 滑动到最后一行界外 ");
                            startIndex = drawingLines.size() - 1;
                        }
                    }
                }
                if (startIndex != -1) {
                    Log.d(TAG, "adjustStartBoundaryDown 找到行了   " + startIndex);
                    break;
                }
            }
            Log.d(TAG, "adjustStartBoundaryDown 找行 startLineIndex  " + startIndex);
        }


        // 找到某一行
        if (startIndex != -1) {
            RLine rLine = drawingLines.get(startIndex);
            // Example: left edges 0, 30, 60, 90 and probe left 40 give removalIndex 1, so indices
            // 1 to 3 are drawn and index 0 is cleared. A probe at or left of the first element's
            // left edge, or right of the last element's left edge, leaves removalIndex -1 and the
            // line unchanged.
            int removalIndex = -1;
            // 重置行内元素
            if (mPageMode == PageMode.SCROLL) {
                for (int j = rLine.elements.size() - 1; j >= 0; j--) {
                    RElement element = rLine.elements.get(j);
                    Log.d(TAG, "adjustStartBoundaryDown 遍历行元素 j " + j + "  line.elements " + rLine.elements.size());
                    Log.d(TAG, "adjustStartBoundaryDown 遍历行元素 element left " + element.srollrect.left);
                    Log.d(TAG, "adjustStartBoundaryDown 遍历行元素 rectTarget.left  " + rectTarget.left);
                    if (element.srollrect.left >= rectTarget.left) { // 元素位于目标右侧
                        removalIndex = j - 1;

                    } else {
                        break;
                    }
                }
            } else {
                for (int j = rLine.elements.size() - 1; j >= 0; j--) {
                    RElement element = rLine.elements.get(j);
                    Log.d(TAG, "adjustStartBoundaryDown 遍历行元素 j " + j + "  line.elements " + rLine.elements.size());
                    Log.d(TAG, "adjustStartBoundaryDown 遍历行元素 element left " + element.rect.left);
                    Log.d(TAG, "adjustStartBoundaryDown 遍历行元素 rectTarget.left  " + rectTarget.left);
                    if (element.rect.left >= rectTarget.left) { // 元素位于目标右侧
                        removalIndex = j - 1;

                    } else {
                        break;
                    }
                }
            }

            Log.d(TAG, "adjustStartBoundaryDown 重置 addIndex  " + removalIndex + " startLineIndex  " + startIndex);
            if (removalIndex != -1) {
                if (removalIndex <= rLine.elements.size() - 1) {
                    for (int j = rLine.elements.size() - 1; j >= removalIndex; j--) {
                        rLine.elements.get(j).isDraw = true;
                    }

                    for (int j = 0; j < removalIndex; j++) {
                        rLine.elements.get(j).isDraw = false;
                    }
                    Log.d(TAG, "adjustStartBoundaryDown 重置  addIndex + " + removalIndex + "   line.elements 数量 " + rLine.elements.size());
                }
            }
            startCursorLineInfo.setStartIndex(startIndex);
            // Clears the line above, so the start no longer spills onto the line it left.
            findStartLineDownNumber(drawingLines, startIndex);
            updateHotAreas(true, isLeft, isDown);
        }
        invalidate();
    }

    private ArrayList<Integer> findStartLineDownNumber(List<RLine> rLines, int startLine) {
        Log.d(TAG, "adjustStartBoundaryDown  findStartLineDownNumber startLineIndex " + startLine);
        //移除上一行的显示
        if (startLine > 0) {
            RLine line = rLines.get(startLine - 1);
            for (int i = 0; i < line.elements.size(); i++) {
                RElement element = line.elements.get(i);
                element.isDraw = false;
            }
        }
        return null;
    }

    /**
     * Draws every element of the line after startLine when such a line exists; the null it returns
     * is ignored by callers.
     */
    private ArrayList<Integer> findStartLineUpNumber(List<RLine> rLines, int startLine) {
        Log.d(TAG, "adjustStartBoundaryUp  findStartLineUpNumber startLineIndex " + startLine);
        //显示下一行
        if (startLine > -1 && startLine + 1 < rLines.size()) {
            RLine line = rLines.get(startLine + 1);
            for (int i = 0; i < line.elements.size(); i++) {
                RElement element = line.elements.get(i);
                element.isDraw = true;
            }
        }
        return null;
    }

    /**
     * Moves the end downwards: finds the line under the probe, clamping to the last line past the
     * bottom as adjustStartBoundaryDown does, draws that line up to the probe, fills the previous
     * line from the start element onward, and clears every line below.
     */
    private void adjustEndBoundaryDown(RectF rectTarget) {
        List<RLine> lineList = new ArrayList<>();
        lineList.addAll(drawingLines);
        Log.d(TAG, "adjustEndBoundaryDown 滑动点rect " + rectTarget +
                " startHotArea " + startHotArea +
                " endHotArea " + endHotArea);
        int startIndex = -1;
        // 找到范围的某一行
        if (mPageMode == PageMode.SCROLL) {
            for (int i = 0; i < lineList.size(); i++) {
                RLine line = lineList.get(i);
                for (RElement element : line.elements) {
                    if (element.srollrect.contains(rectTarget.left, rectTarget.top)) {
                        startIndex = i;
                        break;
                    } else {
                        if (i == lineList.size() - 1) {
                            if (rectTarget.top >= element.srollrect.top) {
                                Log.d(TAG, "adjustEndBoundaryDown 滑动到最后一行界外 ");
                                startIndex = drawingLines.size() - 1;
                            }
                        }
                    }
                }
                if (startIndex != -1) {
                    Log.d(TAG, "adjustEndBoundaryDown 找到行了   " + startIndex);
                    break;
                }
            }
            Log.d(TAG, "adjustEndBoundaryDown 找行 startLineIndex  " + startIndex);
        } else {
            for (int i = 0; i < lineList.size(); i++) {
                RLine line = lineList.get(i);
                for (RElement element : line.elements) {
                    if (element.rect.contains(rectTarget.left, rectTarget.top)) {
                        startIndex = i;
                        break;
                    } else {
                        if (i == lineList.size() - 1) {
                            if (rectTarget.top >= element.rect.top) {
                                Log.d(TAG, "adjustEndBoundaryDown 滑动到最后一行界外 ");
                                startIndex = drawingLines.size() - 1;
                            }
                        }
                    }
                }
                if (startIndex != -1) {
                    Log.d(TAG, "adjustEndBoundaryDown 找到行了   " + startIndex);
                    break;
                }
            }
            Log.d(TAG, "adjustEndBoundaryDown 找行 startLineIndex  " + startIndex);
        }


        // 找到某一行
        if (startIndex != -1) {
            RLine rLine = drawingLines.get(startIndex);
            int removalIndex = -1;
            // 重置行内元素
            for (int j = 0; j < rLine.elements.size(); j++) {
                RElement element = rLine.elements.get(j);
				if (mPageMode != PageMode.SCROLL) {
					Log.d(TAG, "adjustEndBoundaryDown 遍历行元素 j " + j + " line.elements " + rLine.elements.size());
					Log.d(TAG, "adjustEndBoundaryDown 遍历行元素 element  " + element.rect.right);
					Log.d(TAG, "adjustEndBoundaryDown 遍历行元素 rectTarget.left  " + rectTarget.left);
					if (element.rect.right <= rectTarget.left) { // 元素位于目标左侧
						removalIndex = j;
					} else {
						if (j == rLine.elements.size() - 1) {
							if (element.rect.right <= rectTarget.left) {
								removalIndex = -1;
							}
						}
						break;
					}
				}else{
					Log.d(TAG, "adjustEndBoundaryDown 遍历行元素 j " + j + " line.elements " + rLine.elements.size());
					Log.d(TAG, "adjustEndBoundaryDown 遍历行元素 element  " + element.srollrect.right);
					Log.d(TAG, "adjustEndBoundaryDown 遍历行元素 rectTarget.left  " + rectTarget.left);
					if (element.srollrect.right <= rectTarget.left) { // 元素位于目标左侧
						removalIndex = j;
					} else {
						if (j == rLine.elements.size() - 1) {
							if (element.rect.right <= rectTarget.left) {
								removalIndex = -1;
							}
						}
						break;
					}
				}
            }
            Log.d(TAG, "adjustEndBoundaryDown 重置 removeIndex  " + removalIndex + " startLineIndex  " + startIndex);
            // Draws from the start element's index through the element after removalIndex, or from 0
            // when the start is on another line. Example: right edges 30, 60, 90, 120 and probe
            // left 95 give removalIndex 2, so indices 0 to 3 are drawn. When no leading element
            // lies left of the probe, the whole line is drawn.
            if (removalIndex != -1) {
                // 从起始元素所在位置开始
                int startRetctFnum = findStartRectF(rLine.elements);
                if (startRetctFnum == -1) {
                    startRetctFnum = 0;
                }

                if (removalIndex < rLine.elements.size()) {
                    for (int j = startRetctFnum; j < Math.min(removalIndex + 2, rLine.elements.size()); j++) {
                        rLine.elements.get(j).isDraw = true;
                    }
                    Log.d(TAG, "adjustEndBoundaryDown 重置  removeIndex + " + removalIndex + "   line.elements 数量 " + rLine.elements.size());
                } else if (removalIndex == rLine.elements.size() - 1) {
                    Log.d(TAG, "adjustEndBoundaryDown 重置  需要换行");
                }
            } else {
                for (int j = 0; j < rLine.elements.size(); j++) {
                    rLine.elements.get(j).isDraw = true;
                }
            }
            endCursorLineInfo.setStartIndex(startIndex);
            // Draws the line above from the start element, or from index 0 when the start is
            // elsewhere, so the range stays continuous when the end moves down a line.
            findEndLineDownNumber(drawingLines, startIndex);
            for (int i = startIndex; i < drawingLines.size() - 1; i++) {
                findEndLineUpNumber(drawingLines, i);
            }
            updateHotAreas(true, isLeft, isDown);
        }
        invalidate();
    }

    /**
     * Returns the index of the first element whose rect fully contains the start element's rect,
     * which is the start element itself when it lies on this line, or -1 when no element does.
     * startElement must be set.
     */
    private int findStartRectF(ArrayList<RElement> elements) {
        int startRectFIndex = -1;
        for (int i = 0; i < elements.size(); i++) {
            RElement element = elements.get(i);
            if (element.rect.contains(startElement.rect)) {
                startRectFIndex = i;
                break;
            }
        }
        return startRectFIndex;
    }

    /**
     * Moves the end upwards: finds the line under the probe, clears the trailing elements whose
     * left edge is at or right of the probe, then clears the whole next line. Example: left edges
     * 0, 30, 60, 90 and probe left 40 give removalIndex 2, clearing indices 2 and 3.
     */
    private void adjustEndBoundaryUp(RectF rectTarget) {
        List<RLine> lineList = new ArrayList<>();
        lineList.addAll(drawingLines);
        Log.d(TAG, "adjustEndBoundaryUp 滑动点rect " + rectTarget +
                " endHotArea " + endHotArea);
        int startIndex = -1;
        // 找到范围的某一行
        if (mPageMode == PageMode.SCROLL) {
            for (int i = 0; i < lineList.size(); i++) {
                RLine line = lineList.get(i);
                for (RElement element : line.elements) {
                    if (element.srollrect.contains(rectTarget.left, rectTarget.top)) {
                        startIndex = i;
                        break;
                    } else {
                        if (i == lineList.size() - 1) {
                            if (rectTarget.top >= element.srollrect.top) {
                                Log.d(TAG, "adjustEndBoundaryUp 滑动到第一行界外 ");
                                startIndex = 0; //设置为第一行
                            }
                        }
                    }
                }
                if (startIndex != -1) {
                    Log.d(TAG, "adjustEndBoundaryUp 找到行了   " + startIndex);
                    break;
                }
            }
            Log.d(TAG, "adjustEndBoundaryUp 找行 startLineIndex  " + startIndex);
        } else {
            for (int i = 0; i < lineList.size(); i++) {
                RLine line = lineList.get(i);
                for (RElement element : line.elements) {
                    if (element.rect.contains(rectTarget.left, rectTarget.top)) {
                        startIndex = i;
                        break;
                    } else {
                        if (i == lineList.size() - 1) {
                            if (rectTarget.top >= element.rect.top) {
                                Log.d(TAG, "adjustEndBoundaryUp 滑动到第一行界外 ");
                                startIndex = 0; //设置为第一行
                            }
                        }
                    }
                }
                if (startIndex != -1) {
                    Log.d(TAG, "adjustEndBoundaryUp 找到行了   " + startIndex);
                    break;
                }
            }
            Log.d(TAG, "adjustEndBoundaryUp 找行 startLineIndex  " + startIndex);
        }
        // 找到某一行
        if (startIndex != -1) {
            RLine rLine = drawingLines.get(startIndex);
            int removalIndex = -1;
            // 重置行内元素
            if (mPageMode == PageMode.SCROLL) {
                for (int j = rLine.elements.size() - 1; j >= 0; j--) {
                    RElement element = rLine.elements.get(j);
                    Log.d(TAG, "adjustEndBoundaryUp 遍历行元素 j " + j + "  line.elements " + rLine.elements.size());
                    Log.d(TAG, "adjustEndBoundaryUp 遍历行元素 element left " + element.srollrect.left);
                    Log.d(TAG, "adjustEndBoundaryUp 遍历行元素 rectTarget.left  " + rectTarget.left);
                    if (element.srollrect.left >= rectTarget.left) { // 元素位于目标右侧
                        removalIndex = j;
                    } else {
                        break;
                    }
                }
            } else {
                for (int j = rLine.elements.size() - 1; j >= 0; j--) {
                    RElement element = rLine.elements.get(j);
                    Log.d(TAG, "adjustEndBoundaryUp 遍历行元素 j " + j + "  line.elements " + rLine.elements.size());
                    Log.d(TAG, "adjustEndBoundaryUp 遍历行元素 element left " + element.rect.left);
                    Log.d(TAG, "adjustEndBoundaryUp 遍历行元素 rectTarget.left  " + rectTarget.left);
                    if (element.rect.left >= rectTarget.left) { // 元素位于目标右侧
                        removalIndex = j;
                    } else {
                        break;
                    }
                }
            }

            Log.d(TAG, "adjustEndBoundaryUp 重置 addIndex  " + removalIndex + " startLineIndex  " + startIndex);
            if (removalIndex != -1) {
                // When every element is at or right of the probe, index 0 is kept drawn so the
                // line still holds an end element for updateHotAreas.
                if (removalIndex == 0) {
                    if (removalIndex <= rLine.elements.size() - 1) {
                        for (int j = rLine.elements.size() - 1; j > removalIndex; j--) {
                            rLine.elements.get(j).isDraw = false;
                        }
                        rLine.elements.get(removalIndex).isDraw = true;
                        Log.d(TAG, "adjustEndBoundaryUp 重置  addIndex + " + removalIndex + "   line.elements 数量 " + rLine.elements.size());
                    }
                } else {
                    if (removalIndex <= rLine.elements.size() - 1) {
                        for (int j = rLine.elements.size() - 1; j >= removalIndex; j--) {
                            rLine.elements.get(j).isDraw = false;
                        }
                        Log.d(TAG, "adjustEndBoundaryUp 重置  addIndex + " + removalIndex + "   line.elements 数量 " + rLine.elements.size());
                    }
                }

            }
            endCursorLineInfo.setStartIndex(startIndex);
            // Clears the line below the new end line.
            findEndLineUpNumber(drawingLines, startIndex);
            updateHotAreas(true, isLeft, isDown);
        }
        invalidate();

    }

    private ArrayList<Integer> findEndLineDownNumber(List<RLine> rLines, int indexLine) {
        Log.d(TAG, "adjustEndBoundaryDown  findStartLineDownNumber startLineIndex " + indexLine);
        //显示上一行（从起始元素开始）
        if (indexLine > 0) {
            RLine line = rLines.get(indexLine - 1);
            int startRetctFnum = findStartRectF(line.elements);
            if (startRetctFnum == -1) {
                startRetctFnum = 0;
            }
            for (int i = startRetctFnum; i < line.elements.size(); i++) {
                RElement element = line.elements.get(i);
                element.isDraw = true;
            }
        }
        return null;
    }

    /**
     * Clears every element of the line after indexLine when such a line exists.
     */
    private ArrayList<Integer> findEndLineUpNumber(List<RLine> rLines, int indexLine) {
        Log.d(TAG, "adjustEndBoundaryUp  findStartLineUpNumber startLineIndex " + indexLine);
        //移除下一行的显示
        if (indexLine > -1 && indexLine + 1 < rLines.size()) {
            RLine line = rLines.get(indexLine + 1);
            for (int i = 0; i < line.elements.size(); i++) {
                RElement element = line.elements.get(i);
                element.isDraw = false;
            }
        }
        return null;
    }

    // 创建热区
    private RectF createHotArea(RElement element) {
        if (mPageMode == PageMode.SCROLL) {
            return new RectF(
                    element.srollrect.left - TOUCH_TOLERANCE,
                    element.srollrect.top - TOUCH_TOLERANCE,
                    element.srollrect.right + TOUCH_TOLERANCE,
                    element.srollrect.bottom + TOUCH_TOLERANCE
            );
        } else {
            return new RectF(
                    element.getLeft() - TOUCH_TOLERANCE,
                    element.getTop() - TOUCH_TOLERANCE,
                    element.getRight() + TOUCH_TOLERANCE,
                    element.getBottom() + TOUCH_TOLERANCE
            );
        }
    }

    // 重置显示数据（用于恢复或初始化）
    private void resetDrawingData() {
        drawingLines.clear();
        // 重置元素状态后加入显示列表
        for (RLine line : originalLines) {
            for (RElement element : line.elements) {
                element.isDraw = true;
                if (mPageMode == PageMode.SCROLL) {
                    element.srollrect.top = element.getTop() + line.scrollOff;
                    element.srollrect.bottom = element.getBottom() + line.scrollOff;
                }
            }
        }
        drawingLines.addAll(originalLines);
    }

    // 创建菜单
    private void showPop() {
        if (startElement == null || endElement == null) {
            return;
        }
        if (mPageMode == PageMode.SCROLL) {
            markPop = new MarkLinePopupMenuView(markLineContext, this,
                    new SelectionMarkInfo(startElement.srollrect, endElement.srollrect, startElement, endElement), iSelectionController, drawingLines);
            markPop.show();
        } else {
            markPop = new MarkLinePopupMenuView(markLineContext, this,
                    new SelectionMarkInfo(startElement.rect, endElement.rect, startElement, endElement), iSelectionController, drawingLines);
            markPop.show();
        }
    }

    private void hidePop() {
        if (markPop != null) {
            markPop.hide();
        }
    }

    /**
     * Keeps the default measurement and only logs the measured sizes.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        Log.d("CustomView", "Measured width: " + width + ", height: " + height);
    }

    /**
     * Draws a 1dp-wide bar against the element's left edge, from its top to 3dp below its bottom
     * to match the fill, topped by a 3dp-radius circle centred 3dp above the top. If dp2px turns
     * 1dp into 2 pixels, a rect with left 100, top 50 and bottom 90 gives the bar (98, 50, 100,
     * 96) and a circle at (99, 44) with radius 6.
     */
    public void drawSelectedStartIndicator(Canvas canvas, RElement element) {
        if (element == null || canvas == null) {
            return;
        }
        if (mPageMode == PageMode.SCROLL) {
            Log.d(TAG, "drawSelectedEndIndicator " + element);
            int increase = (int) DensityUtils.INSTANCE.dp2px(markLineContext, 3);

            int lsrTop = (int) element.srollrect.top;//矩形的上边坐标
            int lsrLeft = (int) element.srollrect.left;//元素的左边坐标，即指示条的右边
            int lsrBottom = (int) element.srollrect.bottom + increase;//矩形的下边坐标
            int sbottom = (int) DensityUtils.INSTANCE.dp2px(markLineContext, 1);
            int lsrRight = lsrLeft - sbottom;//指示条的左边坐标
            Rect drawLRect = new Rect(lsrRight, lsrTop, lsrLeft, lsrBottom);//绘制区域
            canvas.drawRect(drawLRect, coursePaint);

            int centerlx = lsrLeft - drawLRect.width() / 2;
            int centerly = lsrTop - (int) DensityUtils.INSTANCE.dp2px(markLineContext, 3);

            canvas.drawCircle(centerlx, centerly, (int) DensityUtils.INSTANCE.dp2px(markLineContext, 3), coursePaint);
        } else {
            Log.d(TAG, "drawSelectedEndIndicator " + element);
            int increase = (int) DensityUtils.INSTANCE.dp2px(markLineContext, 3);
            int lsrTop = (int) element.rect.top;//矩形的上边坐标
            int lsrLeft = (int) element.rect.left;//元素的左边坐标，即指示条的右边
            int lsrBottom = (int) element.rect.bottom + increase;//矩形的下边坐标
            int sbottom = (int) DensityUtils.INSTANCE.dp2px(markLineContext, 1);
            int lsrRight = lsrLeft - sbottom;//指示条的左边坐标
            Rect drawLRect = new Rect(lsrRight, lsrTop, lsrLeft, lsrBottom);
            canvas.drawRect(drawLRect, coursePaint);

            int centerlx = lsrLeft - drawLRect.width() / 2;
            int centerly = lsrTop - (int) DensityUtils.INSTANCE.dp2px(markLineContext, 3);
            canvas.drawCircle(centerlx, centerly, (int) DensityUtils.INSTANCE.dp2px(markLineContext, 3), coursePaint);
        }


    }

    /**
     * Draws a 1dp-wide bar against the element's right edge, from its top to 2dp below its bottom,
     * with a 3dp-radius circle centred 3dp below the bar. If dp2px turns 1dp into 2 pixels, right
     * 130, top 50 and bottom 90 give the bar (130, 50, 132, 94) and a circle at (131, 100) with
     * radius 6.
     */
    public void drawSelectedEndIndicator(Canvas canvas, RElement element) {
        if (element == null || canvas == null) {
            return;
        }
        Log.d(TAG, "drawSelectedEndIndicator " + element);
        if (mPageMode == PageMode.SCROLL) {
            int lsrTop = (int) element.srollrect.top;//矩形的上边坐标
            int lsrLeft = (int) DensityUtils.INSTANCE.dp2px(markLineContext, 3);
            lsrLeft = (int) element.srollrect.right;//矩形的左边坐标
            int rlen = (int) DensityUtils.INSTANCE.dp2px(markLineContext, 1);
            int lsrRight = lsrLeft + rlen;//矩形的右边坐标
            int lsrBottom = (int) (element.srollrect.bottom + (int) DensityUtils.INSTANCE.dp2px(markLineContext, 2));//矩形的下边坐标

            Rect drawRRect = new Rect(lsrLeft, lsrTop, lsrRight, lsrBottom);
            canvas.drawRect(drawRRect, coursePaint);

            int centerrx = lsrRight - drawRRect.width() / 2;
            int centerry = lsrBottom + (int) DensityUtils.INSTANCE.dp2px(markLineContext, 3);

            canvas.drawCircle(centerrx, centerry, (int) DensityUtils.INSTANCE.dp2px(markLineContext, 3), coursePaint);
        } else {
            int lsrTop = (int) element.rect.top;//矩形的上边坐标
            int lsrLeft = (int) DensityUtils.INSTANCE.dp2px(markLineContext, 3);
            lsrLeft = (int) element.rect.right;//矩形的左边坐标
            int rlen = (int) DensityUtils.INSTANCE.dp2px(markLineContext, 1);
            int lsrRight = lsrLeft + rlen;//矩形的右边坐标
            int lsrBottom = (int) (element.rect.bottom + (int) DensityUtils.INSTANCE.dp2px(markLineContext, 2));//矩形的下边坐标

            Rect drawRRect = new Rect(lsrLeft, lsrTop, lsrRight, lsrBottom);
            canvas.drawRect(drawRRect, coursePaint);

            int centerrx = lsrRight - drawRRect.width() / 2;
            int centerry = lsrBottom + (int) DensityUtils.INSTANCE.dp2px(markLineContext, 3);
            canvas.drawCircle(centerrx, centerry, (int) DensityUtils.INSTANCE.dp2px(markLineContext, 3), coursePaint);
        }


    }


    private ArrayList<Integer> findLineNumber() {
        return null;
    }

}
