/*
 * Lays out RadioGroup children as a wrapping flow of tag buttons, and can fold the view down to
 * the height of its first rows. The setters clear the group and inflate one radio button per
 * string from a caller-supplied layout. Each button's id is its index, or its index plus an
 * offset, and that id is recorded in radioButtonDefaultId. onMeasure finds where rows break, the
 * full height and the folded height; onLayout places children along the same breaks. The
 * checkSelectDefault methods check buttons through the recorded ids, and most setters keep the
 * last checked position for getRadioButtonCheck.
 */
package com.fenreren.jwjskandriod.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.res.ResourcesCompat;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.utils.FFUtils;
import com.fenreren.jwjskandriod.framework.widget.ToggleRadioButton;

import java.util.ArrayList;
import java.util.List;

public class TagGroupView extends RadioGroup {
    private LayoutInflater mInflater;
    /**
     * Holds the list passed to the last setter; the setters read it while building buttons.
     */
    private List<String> tags;
    /**
     * One-based position of the last checked tag, or 0 when none is checked. setRadioButtonByFlg
     * neither resets nor updates it.
     */
    private int mRadioButtonCheck;
    /**
     * Ids of the current buttons in tag order; the checkSelectDefault methods look buttons up
     * through this list.
     */
    private final List<Integer> radioButtonDefaultId = new ArrayList<>();
    /**
     * Number of row breaks counted by the last onMeasure pass; with rows that start normally it
     * equals rows minus one.
     */
    private int lineCount = 0;
    /**
     * Content height, without padding, of the rows that folded mode shows, recomputed on every
     * measure.
     */
    private int totalFolderShowHeight = 0;

    private boolean bShowAll = true;  //是否全部显示

    private static final int MAX_SHOW_COUNT = 2;    //折叠状态，最多显示行数
    /**
     * WRAP_CONTENT, so each tag is as wide as its text, padding and icon.
     */
    private final int tagWidth;
    private final int tagHeight;

    private final int minWidth; // 设置标签最小宽度


    /**
     * Both constructors set the same sizes, so tags look the same whether the view is built in
     * code or inflated from XML.
     */
    public TagGroupView(Context context) {
        super(context);
        minWidth = FFUtils.getPx(75);
        tagWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        tagHeight = FFUtils.getPx(26);
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Used when the view is inflated from an XML layout.
     */
    public TagGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        minWidth = FFUtils.getPx(75);
        tagWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        tagHeight = FFUtils.getPx(26);
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Simulates placing children left to right, starting a new row when the next child plus
     * horizontal padding would pass the width spec's size. It totals the widest row and the summed
     * row heights. For a width or height that is not EXACTLY it reports content size, even under
     * AT_MOST.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        // 每次测量重新统计行数和折叠高度
        lineCount = 0;
        totalFolderShowHeight = 0;

        //获得它的父容器为它设置的测量模式和大小
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // 当前行的宽高
        int lineWidth = 0;
        int lineHeight = 0;

        int childCount = getChildCount();

        // Children must be measured before the loop, because the loop reads their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // 获取子View的宽高,以及margin值
            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin
                    + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin
                    + lp.bottomMargin;

            // The break compares against the spec size only. With a 0 size, any child of positive
            // width starts a new row, including the first, which then adds an empty row of height
            // 0.
            if (lineWidth + childWidth + getPaddingLeft() + getPaddingRight() > sizeWidth) {//换行
                width = Math.max(lineWidth, width);// 取最大值
                lineWidth = childWidth;
                height += lineHeight;
                // A row opened by a break counts the child's top margin twice, which matches the
                // extra top margin that onLayout adds to every row after a break.
                lineHeight = childHeight + lp.topMargin;
                lineCount++;
                // This keeps the height of the rows finished by the first two wraps, without
                // padding. With rows 30, 30, 30 high it ends at 60. With fewer rows it is set to
                // the full content height at the last child. With no children it stays 0, and
                // folded mode then falls back to the full height.
                if (lineCount <= MAX_SHOW_COUNT) {
                    totalFolderShowHeight = height;
                }
            } else {// 未换行
                lineWidth += childWidth;// 叠加行宽
                lineHeight = Math.max(lineHeight, childHeight);// 取最大值
            }
            // 处理最后一个childview的情况
            if (i == childCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
                if (lineCount < MAX_SHOW_COUNT) {
                    totalFolderShowHeight = height;
                }
            }
        }
        // Padding is added once, after the rows, because the break test already subtracted it from
        // the available width.
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();

        if (bShowAll) {
            setMeasuredDimension((modeWidth == MeasureSpec.EXACTLY) ? sizeWidth : width,
                    (modeHeight == MeasureSpec.EXACTLY) ? sizeHeight : height);
        } else {
            // In folded mode the height becomes the saved row height plus vertical padding.
            // Example: rows of 56, 56 and 56 with padding 0 give 112 instead of 168.
            setMeasuredDimension((modeWidth == MeasureSpec.EXACTLY) ? sizeWidth : width,
                    (modeHeight == MeasureSpec.EXACTLY) ? sizeHeight : (totalFolderShowHeight > 0) ? totalFolderShowHeight + getPaddingTop() + getPaddingBottom() : height);
        }
    }

    /**
     * Places children on the same row breaks as onLayout's measure counterpart, but tests against
     * the actual width r - l. Rows after a break are pushed down by the running sum of top
     * margins. Only children on the first row are shifted right by their left margin.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //all views
        int childCount = getChildCount();
        //行高
        int lineHeight = 0;
        //偏移高度
        int offSetHeight = 0;
        //行偏移
        int currentLeft = getPaddingLeft();
        int currentTop = getPaddingTop();
        boolean beginFisrtLine = true;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();

            int childLeft = currentLeft;
            // currentLeft already includes left padding, so this checks whether the child's right
            // edge plus right padding would pass the view's width.
            int currentWidth = lp.leftMargin + currentLeft + child.getMeasuredWidth() + lp.rightMargin + getPaddingRight();
            if (currentWidth > r - l) {
                currentLeft = getPaddingLeft();
                childLeft = currentLeft;
                currentTop += lineHeight;
                lineHeight = getChildAt(i).getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                // Example with 26 px buttons and 10 px margins: the second row starts at
                // paddingTop + 46 + 10, and the third at paddingTop + 92 + 20.
                offSetHeight += lp.topMargin;
                beginFisrtLine = false;
            } else {
                lineHeight = Math.max(lineHeight,
                        child.getMeasuredHeight() + lp.topMargin
                                + lp.bottomMargin);
                // 第一行的子view按左边距偏移摆放
                if (beginFisrtLine)
                    childLeft += lp.leftMargin;
            }
            // Children are given their measured size as is; rows are top-aligned, and a row's
            // height only moves later rows.
            child.layout(childLeft, currentTop + offSetHeight,
                    childLeft + child.getMeasuredWidth(),
                    currentTop + offSetHeight + child.getMeasuredHeight());

            // The next child starts after this child's width and both its margins, whether or not
            // its left margin was applied.
            currentLeft += lp.leftMargin + lp.rightMargin + child.getMeasuredWidth();

        }

    }


    /**
     * 设置标签数据，逻辑处理放在外面
     *
     * @param tags 标签list
     */
    public void setRadioButtonTags(List<String> tags, int defaultResId, boolean flg) {
        // Rebuilds every button; when flg is true the first three tags get an icon. Each button's
        // id and tag are its index, and its listener records the position. Because the buttons sit
        // in a RadioGroup, checking one unchecks the previous one.
        this.tags = tags;
        mRadioButtonCheck = 0;
        //先移除所有view
        removeAllViews();
        radioButtonDefaultId.clear();
        // A null or empty list leaves the group empty, with no recorded ids.
        if (this.tags == null || this.tags.isEmpty()) {
            postInvalidate();
            return;
        }
        for (int i = 0; i < this.tags.size(); i++) {
            // Inflating with a null root ignores the layout's own root params, so new params are
            // set below.
            RadioButton radioButton = (RadioButton) mInflater.inflate(defaultResId, null);
            radioButton.setId(i);
            MarginLayoutParams layoutParams = new MarginLayoutParams(tagWidth, FFUtils.getPx(26));
            // The first tag has no left margin; the others have 10 px on every side. Margins and
            // padding here are raw pixels, while the height goes through FFUtils.getPx.
            if (i == 0) {
                layoutParams.setMargins(0, 10, 10, 10);
            } else {
                layoutParams.setMargins(10, 10, 10, 10);
            }
            radioButton.setLayoutParams(layoutParams);
            radioButton.setPadding(25, 0, 25, 0);
            radioButton.setText(this.tags.get(i));
            radioButton.setTag(i);
            radioButtonDefaultId.add(radioButton.getId());
            // Only indexes 0, 1 and 2 get the icon; its bounds must be set because
            // setCompoundDrawables uses the drawable's current bounds.
            if (flg) {
                if (i < 3) {
                    Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.prosperous_icon, null);
                    drawable.setBounds(0, 0, FFUtils.getPx(18), FFUtils.getPx(18));
                    radioButton.setCompoundDrawables(drawable, null, null, null);
                }
            }
            final int position = i;
            radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // Stored 1-based, so the tag at index 0 gives 1. The field is 0 until some tag
                    // is checked and is reset to 0 when this setter replaces the tags.
                    mRadioButtonCheck = position + 1;
                }
            });
            addView(radioButton);
        }
        postInvalidate();
    }

    /**
     * 设置标签数据，逻辑处理放在外面
     *
     * @param tags 标签list
     */
    public void setRadioButtonTags(List<String> tags, int defaultResId) {
        // Same rebuild as the three-argument setter, without icons.
        this.tags = tags;
        mRadioButtonCheck = 0;
        //先移除所有view
        removeAllViews();
        radioButtonDefaultId.clear();
        if (this.tags == null || this.tags.isEmpty()) {
            postInvalidate();
            return;
        }
        for (int i = 0; i < this.tags.size(); i++) {
            RadioButton radioButton = (RadioButton) mInflater.inflate(defaultResId, null);
            radioButton.setId(i);
            MarginLayoutParams layoutParams = new MarginLayoutParams(tagWidth, FFUtils.getPx(26));
            if (i == 0) {
                layoutParams.setMargins(0, 10, 10, 10);
            } else {
                layoutParams.setMargins(10, 10, 10, 10);
            }
            radioButton.setLayoutParams(layoutParams);
            radioButton.setPadding(25, 0, 25, 0);

            radioButton.setText(this.tags.get(i));
            radioButton.setTag(i);
            radioButtonDefaultId.add(radioButton.getId());
            final int position = i;
            radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    mRadioButtonCheck = position + 1;
                }
            });
            addView(radioButton);
        }
        postInvalidate();
    }

    /**
     * 设置标签数据，逻辑处理放在外面
     *
     * @param tags 标签list
     */
    public void setRadioButtonTagsByScreen(List<String> tags, int defaultResId) {
        // Same rebuild as setRadioButtonTags. The inflated root must be a ToggleRadioButton or the
        // cast fails, and long text is cut to one line ending in an ellipsis.
        this.tags = tags;
        mRadioButtonCheck = 0;
        //先移除所有view
        removeAllViews();
        radioButtonDefaultId.clear();
        if (this.tags == null || this.tags.isEmpty()) {
            postInvalidate();
            return;
        }
        for (int i = 0; i < this.tags.size(); i++) {
            ToggleRadioButton radioButton = (ToggleRadioButton) mInflater.inflate(defaultResId, null);
            radioButton.setId(i);
            MarginLayoutParams layoutParams = new MarginLayoutParams(tagWidth, tagHeight);
            if (i == 0) {
                layoutParams.setMargins(0, 10, 10, 10);
            } else {
                layoutParams.setMargins(10, 10, 10, 10);
            }
            radioButton.setLayoutParams(layoutParams);
            radioButton.setPadding(25, 0, 25, 0);

            radioButton.setText(this.tags.get(i));
            radioButton.setLines(1);
            radioButton.setEllipsize(TextUtils.TruncateAt.END);
            radioButton.setTag(i);
            radioButtonDefaultId.add(radioButton.getId());
            final int position = i;
            radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    mRadioButtonCheck = position + 1;
                }
            });
            addView(radioButton);
        }
        postInvalidate();
    }

    /**
     * 设置标签数据，逻辑处理放在外面
     *
     * @param tags 标签list
     */
    public void setRadioButtonByFlg(List<String> tags, int defaultResId, int keyId) {
        // Builds buttons with no check listener and leaves mRadioButtonCheck as it was, so
        // getRadioButtonCheck does not follow these buttons.
        this.tags = tags;
        //先移除所有view
        removeAllViews();
        radioButtonDefaultId.clear();
        int key = keyId;
        if (this.tags == null || this.tags.isEmpty()) {
            postInvalidate();
            return;
        }
        // Ids and tags run from keyId upward. Example: keyId 100 with three tags gives ids 100,
        // 101 and 102, with texts from tags 0 to 2.
        for (int i = key; i < key + this.tags.size(); i++) {
            RadioButton radioButton = (RadioButton) mInflater.inflate(defaultResId, null);
            radioButton.setId(i);
            MarginLayoutParams layoutParams = new MarginLayoutParams(tagWidth, tagHeight);
            // Very short labels still get a tag at least minWidth wide.
            radioButton.setMinWidth(minWidth);
            if (i == key) {
                layoutParams.setMargins(0, 10, 10, 10);
            } else {
                layoutParams.setMargins(10, 10, 10, 10);
            }
            radioButton.setLayoutParams(layoutParams);
            radioButton.setPadding(25, 0, 25, 0);

            radioButton.setText(this.tags.get(i - key));
            radioButton.setLines(1);
            radioButton.setEllipsize(TextUtils.TruncateAt.END);
            radioButton.setTag(i);
            radioButtonDefaultId.add(radioButton.getId());
            addView(radioButton);
        }
        postInvalidate();
    }

    /**
     * 设置默认展开或折叠
     *
     * @param bShowAll true 显示全部  false 折叠
     */
    public void requestShowMeasure(boolean bShowAll) {
        // requestLayout makes onMeasure run again and apply the new height mode.
        this.bShowAll = bShowAll;
        requestLayout();
    }

    /**
     * One-based, so 0 means nothing checked since the last rebuild. Unchecking a button leaves the
     * value unchanged.
     */
    public int getRadioButtonCheck() {
        return mRadioButtonCheck;
    }

    /**
     * position is a zero-based index into the recorded ids. The chosen button is checked and every
     * other one is unchecked; an out-of-range position changes nothing.
     */
    public void checkSelectDefault(int position) {
        // The loop works on a copy of the recorded ids.
        List<Integer> mList = new ArrayList<>(radioButtonDefaultId);
        if (mList.isEmpty() || (position >= mList.size() || position < 0)) {
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            final RadioButton radioButton = findViewById(mList.get(i));
            radioButton.setChecked(i == position);
        }
    }

    /**
     * For buttons built with an id offset, position is an absolute id, not an index. Example: with
     * keyId 100 and ids 100 to 102, position 101 checks the second button. A position from 0 to 99
     * passes the guard, matches no id, and unchecks every button.
     */
    public void checkSelectDefault(int position, int keyId) {
        List<Integer> mList = new ArrayList<>(radioButtonDefaultId);
        int key = keyId;
        if (mList.size() + key <= 0 || ((position >= mList.size() + key) || position < 0)) {
            return;
        }
        for (int i = key; i < mList.size() + key; i++) {
            // i - key turns the absolute id back into an index into the recorded list.
            final RadioButton radioButton = findViewById(mList.get(i - key));
            radioButton.setChecked(i == position);
        }
    }
}
