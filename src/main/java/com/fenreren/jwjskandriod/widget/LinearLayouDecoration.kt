package com.fenreren.jwjskandriod.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider for linear lists: orientation 2 is a vertical list with a divider of the given size and
 * colour below each item; 1 is a horizontal list with the divider to the right of each item.
 */
class LinearLayouDecoration(
    context: Context?,
    private val orientation: Int,
    @DimenRes size: Int,
    @ColorRes color: Int
) : RecyclerView.ItemDecoration() {
    private val size: Int = context?.resources?.getDimensionPixelSize(size) ?: 0
    private val paint = Paint().apply {
        if (context != null) this.color = ContextCompat.getColor(context, color)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == HORIZONTAL) outRect.set(0, 0, size, 0) else outRect.set(0, 0, 0, size)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == HORIZONTAL) {
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), paint)
            } else {
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + size).toFloat(), paint)
            }
        }
    }

    companion object {
        const val HORIZONTAL = 1
        const val VERTICAL = 2
    }
}
