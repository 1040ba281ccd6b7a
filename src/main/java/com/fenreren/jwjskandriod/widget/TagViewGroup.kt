/*
 * Lays out its children in wrapped rows, left to right and top to bottom, with fixed dp gaps
 * between cells and between rows. onMeasure rebuilds allLines, lineHeights and lineWidths and
 * sizes the group to its widest row. onLayout then places each child from those lists, so it
 * relies on a measure pass having run first. A positive maxLines raises the row width limit so the
 * cells spread over about that many rows.
 */
package com.fenreren.jwjskandriod.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.view.children
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.utils.FFUtils

/**
 * 自己定制 view的高度
 */
class TagViewGroup  : RadioGroup {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * defStyleAttr is not passed on, and only maxLines is read from the attributes, defaulting to
     * 0. Property initializers run before this body, so the maxLines = 0 declaration does not
     * reset the value set here.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.TagViewGroup)
            maxLines = a.getInteger(R.styleable.TagViewGroup_maxLines, 0)
            a.recycle()
        }
    }

    private val mHorizontalSpacing = FFUtils.dp2px(8f) // 每个view之间的横向间距
    private val mVerticalSpacing = FFUtils.dp2px(4f) // 每个view之间的竖向间距

    private val allLines: ArrayList<List<View>> = ArrayList() // 记录所有的行，一行一行的存储，用于layout
    private val lineHeights: ArrayList<Int> = ArrayList() // 记录每一行的高度，用于layout
    private val lineWidths: ArrayList<Int> = ArrayList() // 记录每一行的宽度
    /**
     * At 0 or below, rows wrap only at the available width; a positive value feeds the row limit
     * computed in onMeasure.
     */
    private var maxLines = 0

    // 用于设置最大展示行数
    fun setMaxLines(maxLines: Int) {
        this.maxLines = maxLines
        // requestLayout reruns onMeasure and onLayout, so the rows are rebuilt with the new limit.
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The row lists are cleared on every pass because onLayout reads them exactly as the last
        // measure left them.
        allLines.clear()
        lineHeights.clear()
        lineWidths.clear()
        val selfWidth = MeasureSpec.getSize(widthMeasureSpec)
        var averageWidth = 0
        var averageHeight = 0

        // 记录当前行的view
        var lineViews: ArrayList<View> = ArrayList()
        // 当前行已经使用了的宽度
        var lineWidthUsed = 0
        // 当前行的最大高度
        var lineHeight = 0

        // 当前viewGroup已使用过的高度
        var heightUsed = 0

        // 各行中的最大宽度
        var maxWidthUsed = 0

        // 先求子View的总宽度和最大高度
        for (index in 0..children.count() - 1) {
            val child: View = children.elementAt(index)
            val lp: ViewGroup.LayoutParams = child.layoutParams

            // 通知子View进行自我测量，考虑padding
            child.measure(
                getChildMeasureSpec(
                    widthMeasureSpec,
                    paddingLeft + paddingRight,
                    lp.width
                ),
                getChildMeasureSpec(
                    heightMeasureSpec,
                    paddingTop + paddingBottom,
                    lp.height
                )
            )

            // 累加总宽度，记录最大高度
            averageWidth += child.measuredWidth + mHorizontalSpacing
            averageHeight = averageHeight.coerceAtLeast(child.measuredHeight)
        }

        // Example: with maxLines 2, widths plus gaps summing to 600 px and 200 px available, the
        // limit becomes 300 px. When the total fits, selfWidth stays the limit.
        val realWidthMax = if (maxLines > 0) selfWidth.coerceAtLeast(averageWidth / maxLines) else selfWidth

        for (index in 0..children.count() - 1) {
            val child: View = children.elementAt(index)
            val lp: ViewGroup.LayoutParams = child.layoutParams

            // 通知子View进行自我测量，考虑padding
            child.measure(
                getChildMeasureSpec(
                    widthMeasureSpec,
                    paddingLeft + paddingRight,
                    lp.width
                ),
                getChildMeasureSpec(
                    heightMeasureSpec,
                    paddingTop + paddingBottom,
                    lp.height
                )
            )
            // 子View占据的宽度
            val childWidth: Int = child.measuredWidth
            // 子View占据的高度
            val childHeight: Int = child.measuredHeight
            // 为当前行所占的宽度
            val currentViewUsedWidth = if (maxLines > 0) {
                lineWidthUsed + mHorizontalSpacing
            } else {
                lineWidthUsed + mHorizontalSpacing + childWidth
            }

            // With maxLines set, the test leaves out the new child's width, so a row breaks only
            // once its used width plus one gap passes the limit, and the row's last child may run
            // past it. Without maxLines the whole child must fit. The isNotEmpty check puts an
            // over-wide child on a row of its own instead of starting an empty row.
            if (currentViewUsedWidth > realWidthMax && lineViews.isNotEmpty()) {
                // 需要换行并且当前行最大高度变化
                allLines.add(lineViews)
                lineHeights.add(lineHeight)
                lineWidths.add(lineWidthUsed)

                heightUsed += lineHeight + mVerticalSpacing
                maxWidthUsed = maxWidthUsed.coerceAtLeast(lineWidthUsed + mHorizontalSpacing)
                // 新起一行
                lineWidthUsed = 0; // 行叠加宽度清零
                lineHeight = 0;
                lineViews = ArrayList()
            }
            // 加size
            lineViews.add(child)
            // Each child adds its width plus a trailing gap, so lineWidthUsed already includes a
            // gap after the row's last child.
            lineWidthUsed += childWidth + mHorizontalSpacing

            // 更新行最高高度
            lineHeight = lineHeight.coerceAtLeast(childHeight)

            // 如果是最后一个child
            if (indexOfChild(child) == childCount - 1) {
                // The wrap test above never closes the final row, so it is saved here, and its
                // trailing vertical gap is also added to heightUsed.
                allLines.add(lineViews)
                lineHeights.add(lineHeight)
                lineWidths.add(lineWidthUsed)

                //这里一定要把lineHeight加上，如果不是最后一行，lineHeight里存的是这一行里面最高的值
                heightUsed += mVerticalSpacing + lineHeight;
                // decide Widths
                maxWidthUsed = maxWidthUsed.coerceAtLeast(lineWidthUsed + mHorizontalSpacing)
            }

        }
        // 设置最终view的座标,宽度采用各行中的最大宽度
        val realWidth = if (lineWidths.isNotEmpty()) maxWidthUsed + paddingLeft + paddingRight else selfWidth
        // With no children, the group takes the full available width and its height is just the
        // vertical padding.
        setMeasuredDimension(realWidth, heightUsed + paddingTop + paddingBottom)
    }

    /**
     * Each row starts at paddingLeft, and every child is placed at its measured size, top-aligned
     * in its row. The next row starts lineHeight plus the vertical gap lower, and l, t, r and b
     * are not used.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        // 保存当前的top
        var curTop = paddingTop
        // 保存当前的left
        var curLeft = paddingLeft
        val linesSize = allLines.size
        // 遍历行
        for (i in 0..linesSize - 1) {
            // 得到当前行的Views
            val lineViews: List<View> = allLines[i]
            // 行的最大高度
            val lineHeight = lineHeights[i]
            val lineViewSize  = lineViews.size
            for (j in 0..lineViewSize - 1) {
                val child: View = lineViews[j]
                val childLeft: Int = curLeft
                val childRight: Int = childLeft + child.measuredWidth
                val childTop: Int = curTop
                val childBottom: Int = childTop + child.measuredHeight
                //为子View进行布局
                child.layout(childLeft, childTop, childRight, childBottom)
                curLeft += child.measuredWidth + mHorizontalSpacing
            }
            curLeft = paddingLeft
            curTop += lineHeight + mVerticalSpacing
        }
    }
}
