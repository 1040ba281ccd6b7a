/*
 * Measures one text run with its paint at construction and draws it at its rect, either plain or
 * over a filled selection background.
 */
package com.fenreren.jwjskandriod.readActivity.view

import android.graphics.Canvas
import android.graphics.Paint
import android.util.Log

/**
 * Description: 代表一个单词
 */
class RWord(override var str: String, private val paint: Paint) : RElement() {

    init {
        this.width = this.paint.measureText(this.str)
        // Height is 1.1 times the text size, so size 40 gives height 44.
        this.height = this.paint.textSize * 1.1f
    }

    override fun wordCount(): Int {
        return str.length
    }

    override fun draw(canvas: Canvas) {
        val textSize: Float = paint.textSize
        // The baseline is top plus text size plus half the spare height. With size 40 and height
        // 44, it sits at top + 42.
        val yOffset = (height - textSize) / 2
        Log.d("RWord", "draw " + "str " + str +" rect " + rect+"yOffset $yOffset")
       canvas.drawText(str, 0 + left, top + textSize + yOffset, paint)

    }

    override fun draw(canvas: Canvas, selectionBgColor: Int) {
        val color = paint.color
        // The shared paint's color is swapped for the fill and restored before the text is drawn,
        // so the text keeps its own color.
        paint.color = selectionBgColor
        canvas.drawRect(rect, paint)
        paint.color = color
        // 文字在行高内垂直居中
        val textSize: Float = paint.textSize
        val yOffset = (height - textSize) / 2
        Log.d("RWord", "draw22222 " + "str " + str + "  rect " + rect+"yOffset $yOffset "  )
        canvas.drawText(str, 0 + left, top + textSize + yOffset, paint)
    }

    override fun clicked(x: Float, y: Float): Boolean {
        return false
    }

    override fun scrollClicked(x: Float, y: Float): Boolean {
        return false
    }
}
