/*
 * Draws a single filled pill shape whose color, anchor and extra width can be set. onDraw
 * recomputes the rounded rectangle from the current size on each draw. location picks where the
 * pill sits: 0 centres it, 1 pins it to the right edge and 2 pins it to the left edge. rectWidth
 * stretches it beyond a height-wide circle.
 */
package com.fenreren.jwjskandriod.suggest.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class BannerItemView : View {

    var color = Color.RED
    set(value) {
        field = value
        // The setter pushes the new color into the paint so the next draw uses it.
        mPaint.color = field
    }
    private var mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = this@BannerItemView.color }
    private val rectF = RectF()
    private var rectWidth = 0f
    var location = 0

    set(value) {
        field = value
    }

    private fun setRectWidth(width: Float) {
        this.rectWidth = width
        invalidate()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)
    constructor(context: Context, location: Int) : this(context) {
        this.location = location
    }

    companion object{
        const val RIGHT = 2
        const val LEFT = 1
        const val CENTER = 0
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when(location){
            0 -> {
                // Example: width 100, height 20 and rectWidth 10 give left 30 and right 70, a
                // 40-wide pill centred on 50.
                rectF.left =(width/2 - height/2- rectWidth)
                rectF.right =height/2+width/2+ rectWidth
                rectF.top =0f
                rectF.bottom =height.toFloat()
            }
            1 -> {
                rectF.left =width - height - rectWidth
                rectF.right =width.toFloat()
                rectF.top =0f
                rectF.bottom =height.toFloat()
            }
            2 -> {
                rectF.left =0f
                rectF.right =height + rectWidth
                rectF.top =0f
                rectF.bottom =height.toFloat()
            }
        }

        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(rectF, (height / 2).toFloat(),(height / 2).toFloat(), mPaint);
    }

}
