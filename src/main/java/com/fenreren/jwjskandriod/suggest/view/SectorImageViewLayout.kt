/*
 * Lays out exactly three children as a fan of fixed-size cards. The card size and the margin are
 * converted once from dp to pixels. onMeasure forces every child to that size and gives the layout
 * a fixed total size. onLayout then places the cards left, centre and right, tilts the outer cards
 * and raises the centre card with elevation so it draws on top.
 */
package com.fenreren.jwjskandriod.suggest.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

class SectorImageViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    // 定义三个图片的尺寸和位置
    private val imageWidth = dpToPx(60) // 图片宽度
    private val imageHeight = dpToPx(90) // 图片高度
    private val extraSpace = dpToPx(30) // 额外空间

    // 定义每个图片的角度
    private val angles = floatArrayOf(
        -20f, // 左边图片
        0f,   // 中间图片
        20f   // 右边图片
    )

    // 定义每个图片的z轴高度
    private val elevations = floatArrayOf(
        1f, // 左边图片
        2f, // 中间图片
        1f  // 右边图片
    )

    /**
     * The parent's measure specs are ignored. At density 2 the card is 120x180 px and the margin
     * 60 px, so the layout is always 120*2+60*2 = 360 px wide and 180+60*2 = 300 px tall, whatever
     * the child count.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 测量所有子视图
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(
                child,
                MeasureSpec.makeMeasureSpec(imageWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(imageHeight, MeasureSpec.EXACTLY)
            )
        }

        // 计算布局总宽度和高度
        val totalWidth = imageWidth * 2 + extraSpace * 2
        val totalHeight = imageHeight + extraSpace * 2
        setMeasuredDimension(totalWidth, totalHeight)
    }

    /**
     * With any other number of children nothing is positioned, so the children keep their previous
     * bounds or none at all.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // 确保有三个子视图
        if (childCount != 3) return

        // 布局所有子视图
        val startY = (height - imageHeight) / 2 // 垂直居中

        for (i in 0 until 3) {
            val child = getChildAt(i)
            // 设置子视图的z轴高度
            child.elevation = elevations[i]

            // At a width of 360 px and density 2, the cards start at x = 60, 120 and 180. They
            // overlap, and the centre card's higher elevation decides which card shows on top.
            val startX = when (i) {
                0 -> extraSpace // 左边图片
                1 -> (width - imageWidth) / 2 // 中间图片
                2 -> width - imageWidth - extraSpace // 右边图片
                else -> 0
            }

            child.layout(
                startX,
                startY,
                startX + imageWidth,
                startY + imageHeight
            )

            // 设置旋转角度
            child.rotation = angles[i]
        }
    }

    private fun dpToPx(dp: Int): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel; at density 1.5, 30 dp becomes
        // 45 px.
        return (dp * density + 0.5f).toInt()
    }
}
