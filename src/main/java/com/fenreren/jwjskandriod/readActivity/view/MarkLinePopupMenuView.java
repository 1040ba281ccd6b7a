/*
 * Shows a floating menu next to a text selection on the reading page, with one action that sends
 * the selected text to the controller's sendParagraphLike and one that sends it to
 * sendParagraphComment. The constructor copies the centers of the selection's start and end marker
 * rectangles from SelectionMarkInfo and inflates the menu layout. show() computes the menu size
 * and position, then places the inflated root in a lazily created PopupWindow over the parent
 * view. hide() dismisses that window. Each action joins the text of drawingLines, calls the
 * controller, leaves edit mode and hides the menu.
 */
package com.fenreren.jwjskandriod.readActivity.view;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.utils.DensityUtils;

import java.util.List;

public class MarkLinePopupMenuView extends View {

    /**标记线起止圆点矩形的中心*/
    public static class LocationOfMarkLine{
        /**
         * Centers of the start and end marker rectangles. They are copied once in the constructor
         * and never refreshed, so if the selection moves, a new instance is needed.
         */
        public PointF startPoint;
        public PointF endPoint;
    }
    /**
     * Set by setupView() on every show(); they stay 0 until the first show().
     */
    private int mMenuHeight;
    private int mMenuWidth;
    private final Context mContext;
    private final View mParentView;

    /**
     * 选中圆点和选中区域的信息
     */
    private final LocationOfMarkLine markLocation;
    private SelectionMarkInfo selectionMarkInfo;

    private ISelectionController iSelectionController;
    /**
     * Read when an action is clicked, not when the menu is built, so changes to this list before
     * the click are included in the sent text.
     */
    private  List<RLine> drawingLines ;

    private View layoutView = null;
    private TextView mCopyButton;//复制
    private TextView mHighLightButton;//高亮
    private TextView mDelButton;//删除
    private ImageView mIvCopy;
    private ImageView mIvHineLine;
    private ImageView mIvDel;

    private ConstraintLayout wholeView;
    private ImageView arrowView;
    private ImageView arrowViewDown;
    /**
     * Created on the first show() and reused afterwards, so its size is the one computed on that
     * first call.
     */
    PopupWindow pw = null;

    public MarkLinePopupMenuView(Context context,View parentView,
                                SelectionMarkInfo selectionMarkInfo,
                                ISelectionController iSelectionController,
                                List<RLine> drawingLines) {
        super(context);
        mParentView=parentView;
        mContext = context;
        markLocation = new LocationOfMarkLine();
        markLocation.startPoint =new PointF();
        markLocation.endPoint =new PointF();
        this.selectionMarkInfo=selectionMarkInfo;
        this.iSelectionController=iSelectionController;
        this.drawingLines=drawingLines;
        // The marker rectangles must be non-null here; only their centers are kept, in the same
        // coordinates as the rectangles.
        RectF markLineStartRect=selectionMarkInfo.markLineStartRect;
        markLocation.startPoint.x=markLineStartRect.centerX();
        markLocation.startPoint.y=markLineStartRect.centerY();

        RectF markLineEndRect=selectionMarkInfo.markLineEndRect;
        markLocation.endPoint.x=markLineEndRect.centerX();
        markLocation.endPoint.y=markLineEndRect.centerY();
        initView();
    }
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layoutView = inflater.inflate(R.layout.paopao_alert_dialog_0, null, false);

        wholeView =  layoutView.findViewById(R.id.rootView);
        arrowView =  layoutView.findViewById(R.id.array_up);
        arrowViewDown=layoutView.findViewById(R.id.array_down);
        mCopyButton = layoutView.findViewById(R.id.pop_copy);
        mIvCopy=  layoutView.findViewById(R.id.iv_section_copy);

        LinearLayout ll_section_copy= layoutView.findViewById(R.id.ll_section_copy);
        // Copy action: builds the selected text and passes it to sendParagraphLike.
        ll_section_copy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuilder sb=new StringBuilder();
                // Joins the strings of every element of every line in order with no separator,
                // skipping null or empty strings. For example, lines ["ab", ""] and ["c"] give
                // "abc".
                for (RLine remain:drawingLines){
                    for ( RElement re:remain.elements){
                        if(!TextUtils.isEmpty(re.getStr())){
                            sb.append(re.getStr());
                        }
                    }
                }
                // The text is sent first, then edit mode is turned off, and the menu is hidden
                // last.
                iSelectionController.sendParagraphLike(sb.toString());
                iSelectionController.setEdit(false);
                hide();
            }
        });
        LinearLayout ll_section_comment= layoutView.findViewById(R.id.ll_section_comment);
        // Same text building as the copy action, but the result goes to sendParagraphComment.
        ll_section_comment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuilder sb=new StringBuilder();
                for (RLine remain:drawingLines){
                    for ( RElement re:remain.elements){
                        if(!TextUtils.isEmpty(re.getStr())){
                            sb.append(re.getStr());
                        }
                    }
                }
                iSelectionController.sendParagraphComment(sb.toString());
                iSelectionController.setEdit(false);
                hide();
            }
        });
    }
    /**
     * 显示弹出窗口
     */
    public void show() {
        this.setVisibility(VISIBLE);
        // This must run before the PopupWindow is built, because the window's size comes from
        // mMenuWidth and mMenuHeight, which setupView fills in.
        Point displayPoint = setupView();

        if (pw == null) {
            pw = new PopupWindow(wholeView, mMenuWidth,mMenuHeight);
            pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
        // The window takes no focus and is not dismissed by touches outside it, so it stays on
        // screen until hide() is called.
        pw.setFocusable(false);
        pw.setOutsideTouchable(false);
        // With NO_GRAVITY the point is an absolute offset within the parent view's window.
        pw.showAtLocation(mParentView, Gravity.NO_GRAVITY, displayPoint.x, displayPoint.y);

    }

    /**
     * 隐藏弹出窗
     */
    public void hide() {
        // Calling this before any show() only sets the view to GONE.
        if (pw != null) {
            pw.dismiss();
        }
        this.setVisibility(GONE);
    }
    /**
     * 用恰当的位置和宽度设置菜单容器。
     */
    private Point setupView() {
        int popHeight = wholeView.getMeasuredHeight();
        // The menu is a fixed 248dp by 88dp, converted to pixels for the current screen density.
        mMenuWidth = (int) DensityUtils.INSTANCE.dp2px(mContext, 248.0f);
        mMenuHeight = (int) DensityUtils.INSTANCE.dp2px(mContext, 88.0f);
        return combineView(markLocation,popHeight);
    }
    private Point combineView(LocationOfMarkLine stampPoint, int popHeight) {
        int displayX =0;
        int displayY = 0;

        displayX = (mMenuWidth-(int) stampPoint.endPoint.x) / 2;
        float endY=stampPoint.endPoint.y;
        //10dp代表粗细
        int stokeWith=(int) DensityUtils.INSTANCE.dp2px(mContext,10.0f);
        // The menu goes below the end marker if it fits above the parent's bottom with a 10dp
        // margin. Otherwise it goes above the start marker if it clears the parent's top. If
        // neither fits, it falls back to below. Example at density 2: menu height is 176px and the
        // margin 20px. With end y 500 and bottom 1800, 500+176+20=696, which is less than 1800, so
        // the menu goes below.
        if((endY+mMenuHeight+stokeWith)<mParentView.getBottom()) {
            //显示在圆点下方
            displayY = (int) (stampPoint.endPoint.y+selectionMarkInfo.markLineEndRect.height());
            // The cast applies to the sum before halving. With end x 300 and a rect width 40, this
            // gives (int)340/2 = 170. The up arrow then points at the marker.
            displayX = (int) (stampPoint.endPoint.x+selectionMarkInfo.markLineEndRect.width())/2;
            arrowView.setVisibility(VISIBLE);
            arrowViewDown.setVisibility(GONE);
        }else if ((stampPoint.startPoint.y-mMenuHeight-stokeWith)>mParentView.getTop()){
            //显示在圆点上方
            displayY = (int) (stampPoint.startPoint.y-mMenuHeight);
            // Example at density 2 (width 496px): start (400, 1000) gives displayY 1000-176=824
            // and displayX (496-400)/2+400=448. The down arrow is used.
            displayX = (mMenuWidth-(int) stampPoint.startPoint.x) / 2+(int) (stampPoint.startPoint.x);
            arrowView.setVisibility(GONE);
            arrowViewDown.setVisibility(VISIBLE);
        }else{
            // Fallback when there is no room either way. The vertical offset uses the end
            // rectangle's width rather than its height.
            displayX = (int) (stampPoint.endPoint.x+selectionMarkInfo.markLineEndRect.width())/2;
            displayY = (int) (stampPoint.endPoint.y+selectionMarkInfo.markLineEndRect.width());
            arrowView.setVisibility(VISIBLE);
            arrowViewDown.setVisibility(GONE);
        }
        Log.d("MarkLinePopupMenuView", " combineView displayX "+ displayX+" displayY"+ displayY+"  startPoint.x  "+stampPoint.startPoint.x);
        return new Point(displayX , displayY );
    }
    public boolean isShowing() {
        // Returns false until show() has created the window.
        return pw != null ? pw.isShowing() : false;
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measurement is left to the superclass; the size from the parent's specs is only logged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取父级容器提供的宽高信息
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);

        Log.d("MarkLinePopupMenuView", "弹框 Measured width: " + parentWidth + ", height: " + parentHeight);
    }

    private int mType ;

}
