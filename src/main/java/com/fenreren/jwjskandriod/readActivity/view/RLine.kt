/*
 * Holds one line of a page as an ordered list of elements, accepting them while their widths fit
 * in maxWidth and tracking the leftover width. Fill it with addElement or trim it with popLast,
 * then call layout to shift elements by alignment, then moveTo to place the line on the page.
 * Drawing and clicks go to the elements and to the line's RDiscuss.
 */
package com.fenreren.jwjskandriod.readActivity.view

import android.graphics.Canvas
import android.util.Log
import kotlin.math.max

/**
 * Description: 代表一行
 */
class RLine(val maxWidth: Int, var start: Int, var paragraphIndex: Int = 0) : RElement() {
    /**
     * Free width still left: it drops on add and grows back on pop or trim. It can go negative
     * because the first element is never refused.
     */
    private var restWidth: Float = maxWidth.toFloat()
    @JvmField
    var scrollOff: Int = 0
    /**
     * Bit flags read by isAlign: 32 spreads elements across the width, 16 centers them, and 4
     * pushes them right. Bit 16 or 8 also shifts elements down within the line height. The default
     * 40 sets bits 32 and 8.
     */
    var alignment = 40
    /**
     * Stops layout from adding its offsets a second time; addElement clears it.
     */
    private var layouted: Boolean = false
    @JvmField
    var elements: ArrayList<RElement> = ArrayList()
    var paragraphMarkIndex = -1
    var isLastLine = false
    var discuss: RDiscuss? = null
    var isFirstLine = false


    /**
     * Returns false when the element does not fit, so the caller can start a new line. For
     * example, with maxWidth 300 and 180 used, 120 is left, so a 150-wide element is refused.
     */
    fun addElement(ele: RElement): Boolean {
        // The first element is taken whatever its width, and it sets the line height outright.
        if (elements.isEmpty()) {
            elements.add(ele)
            restWidth -= ele.rect.width()
            height = ele.height
            layouted = false
            if (ele is RDiscuss) {
                discuss = ele
            }
            return true
        }

        if (restWidth < ele.rect.width()) {
            return false
        }

        restWidth -= ele.rect.width()
        height = max(height, ele.height)
        elements.add(ele)
        layouted = false

        if (ele is RDiscuss) {
            discuss = ele
        }
        return true
    }

    fun cloneLine(): RLine {

        val newLine = RLine(maxWidth, start, paragraphIndex)
        newLine.layouted = layouted
        newLine.alignment = alignment
        // This is a new list that holds the same element objects, so an add or pop on one line
        // leaves the other line's list unchanged.
        newLine.elements = ArrayList(elements)
        newLine.restWidth = restWidth
        newLine.isLastLine = isLastLine
        newLine.isFirstLine = isFirstLine
        newLine.discuss = discuss
        newLine.paragraphMarkIndex = paragraphMarkIndex
        newLine.left = left
        newLine.top = top
        newLine.right = right
        newLine.bottom = bottom
        newLine.height = height
        return newLine
    }

    fun popLast(): RElement? {

        if (elements.isEmpty()) {
            return null
        }
        val ele = elements.removeAt(elements.size - 1)
        restWidth += ele.rect.width()
        if (ele === discuss) {
            // Falls back to the nearest remaining RDiscuss so clicks still have a target, or null
            // if none is left.
            discuss = elements.lastOrNull { it is RDiscuss } as RDiscuss?
        }

        return ele
    }

    private fun isAlign(mode: Int): Boolean {
        return alignment and mode == mode
    }

    fun layout() {
        if (elements.isEmpty() || layouted) {
            return
        }

        // 计算间距
        var left: Float = 0.toFloat()
        var factor: Float = 0f;
        for (ele in elements) {
            left += ele.width
        }
        // Because factor is still 0, this is the full free width: right alignment uses it as is
        // and centering halves it.
        left = restWidth - factor * (elements.size - 1)

        when {
            isAlign(32) && elements.size > 1 -> {
                // Empty elements at either end are dropped and their width is returned, so the
                // gaps fall only between visible elements.
                while (elements.size > 0 && elements[0].isEmpty()) {
                    val e = elements.removeAt(0)
                    restWidth += e.width
                }

                while (elements.size > 0 && elements[elements.size - 1].isEmpty()) {
                    val e = elements.removeAt(elements.size - 1)
                    restWidth += e.width
                }

                // Spreads the free width evenly over the gaps: 30 free across 4 elements gives 10
                // between each pair.
                factor = restWidth / (elements.size - 1)
                left = 0f
            }
            isAlign(16) -> left /= 2
            isAlign(4) -> left /= 1
            else -> left = 0f
        }

        for (ele in elements) {
            ele.left = ele.left + left
            ele.right = ele.right + left
            left += factor + ele.width
        }

        // 混排时候的垂直居中
        if (isAlign(16) || isAlign(8)) {
            for (ele in elements) {
                // Spare vertical space: a 30-high element in a 40-high line moves down 5 when
                // centered (bit 16) or 10 when bottom-aligned.
                var top = height - ele.height
                if (isAlign(16)) {
                    ele.top = ele.top + top / 2
                    ele.bottom = ele.bottom + top / 2
                } else {
                    ele.top = ele.top + top
                    ele.bottom = ele.bottom + top
                }
            }
        }

        layouted = true
    }

    /**
     * Element positions are added to, not set, so calling this twice moves the line's elements
     * twice.
     */
    fun moveTo(left: Float, top: Float) {
        if (elements.isEmpty()) {
            return
        }

        val width = width
        val height = height
        this.left = left
        this.right = left + width
        this.top = top
        this.bottom = top + height

        // 偏移字元素
        for (ele in elements) {
            ele.top = ele.top + top
            ele.bottom = ele.bottom + top
            ele.left = ele.left + left
            ele.right = ele.right + left
        }
    }

    override fun draw(canvas: Canvas) {
      Log.d("RLine", "draw paragraphMarkIndex $paragraphMarkIndex paragraphIndex $paragraphIndex")
        var s = StringBuilder()
        for (ele in elements) {
            ele.draw(canvas)
            s.append(ele.str)
        }
        Log.d("RLine", "draw 行 $s}")
    }

    override fun draw(canvas: Canvas, selectionBgColor: Int) {
        for (ele in elements) {
            ele.draw(canvas, selectionBgColor)
        }
    }

    override fun toString(): String {
        val str = StringBuffer()
        for (ele in elements) {
            if (ele is RWord) {
                str.append(ele.str)
            }
        }
        return str.toString()
    }

    override fun isEmpty(): Boolean {
        return elements.isEmpty()
    }

    /**
     * Only the line's RDiscuss is hit-tested; a line without one reports no click.
     */
    override fun clicked(x: Float, y: Float): Boolean {
        return discuss?.clicked(x, y) ?: false
    }

    override fun scrollClicked(x: Float, y: Float): Boolean {
        return discuss?.scrollClicked(x, y) ?: false
    }

}
