/*
 * Draws a 4dp vertical scroll thumb along the right edge of a RecyclerView, over its items,
 * whenever the content is taller than the view. The thumb's top moves with the scroll offset, from
 * the top edge at offset 0 to 20dp above the bottom at the end. One Paint is reused for every
 * frame, with its color and stroke width set on each draw. drawLeft is a left-edge variant that
 * also draws a thin full-height track under the thumb.
 */
package com.fenreren.jwjskandriod.stack.widget

import android.graphics.Canvas
import android.graphics.Paint

import androidx.recyclerview.widget.RecyclerView

import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.readActivity.utils.ScreenUtils

class VerticalScrollBarDecoration : RecyclerView.ItemDecoration() {

    /**
     * Kept as a field so no Paint is allocated per frame; any property set in one draw carries
     * over to the next.
     */
    private val paint = Paint()

    /**
     * onDrawOver runs after the children are drawn, so the thumb sits on top of them.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        drawRight(c, parent, state)
    }

    private fun drawRight(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val viewHeight = parent.measuredHeight.toFloat()
        val thumbHeightOffset = ScreenUtils.dpToPx(20).toFloat()
        val thumbWidthOffset = ScreenUtils.dpToPx(4).toFloat()
        val verticalScrollExtent = parent.computeVerticalScrollExtent()
        val verticalScrollRange = parent.computeVerticalScrollRange()
        val verticalScrollOffset = parent.computeVerticalScrollOffset()
        // scrolledDistance is the largest possible offset; 0 or less means everything fits, and
        // skipping then also avoids the division by zero below.
        val scrolledDistance = verticalScrollRange - verticalScrollExtent
        if (scrolledDistance > 0) { // Only draw scroll bar if we could scroll the list
            // The stroke is centred on startX, so placing it half a width in from the edge makes
            // the 4dp line end exactly at the right border.
            val startX = parent.width - thumbWidthOffset + thumbWidthOffset / 2
            // This is zero when height and measuredHeight agree.
            val startY = parent.height / 2f - viewHeight / 2
            paint.color = parent.context.getColor(R.color.color_button_bg)
            // Maps the offset onto the track minus the thumb length. E.g. range 3000, extent 1000,
            // offset 1000: distance 2000, fraction 0.5; with a 1000 px view and a 60 px thumb,
            // thumbY = 0.5 × 940 = 470.
            val thumbY =
                verticalScrollOffset.toFloat() / scrolledDistance * (viewHeight - thumbHeightOffset)
            paint.strokeWidth = thumbWidthOffset
            c.drawLine(startX, startY + thumbY, startX, startY + thumbY + thumbHeightOffset, paint)
        }
    }

    private fun drawLeft(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val viewHeight = parent.measuredHeight.toFloat()
        val thumbHeightOffset = ScreenUtils.dpToPx(20).toFloat()
        val thumbWidthOffset = ScreenUtils.dpToPx(4).toFloat()
        val verticalScrollExtent = parent.computeVerticalScrollExtent()
        val verticalScrollRange = parent.computeVerticalScrollRange()
        val verticalScrollOffset = parent.computeVerticalScrollOffset()
        val scrolledDistance = verticalScrollRange - verticalScrollExtent
        if (scrolledDistance > 0) { // Only draw scroll bar if we could scroll the list
            // The centre of a 4dp stroke sits half a width from the left edge, so the stroke
            // touches x = 0.
            val startX = thumbWidthOffset / 2
            val startY = parent.height / 2f - viewHeight / 2
            paint.isAntiAlias=true
            paint.strokeWidth = 1f

            // The 1px full-height track is drawn first so that the thumb covers it.
            paint.color=parent.context.getColor(R.color.progress_bg)
            c.drawLine(startX, startY, startX, startY+viewHeight, paint)
            paint.color = parent.context.getColor(R.color.color_button_bg)
            val thumbY =
                verticalScrollOffset.toFloat() / scrolledDistance * (viewHeight - thumbHeightOffset)
            paint.strokeWidth = thumbWidthOffset
            c.drawLine(startX, startY + thumbY, startX, startY + thumbY + thumbHeightOffset, paint)
        }
    }



}
