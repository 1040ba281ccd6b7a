/*
 * RecyclerView whose measured height can be capped. The cap comes from the maxHeight XML attribute
 * or from setMaxHeight, and onMeasure turns it into an AT_MOST height limit.
 */
package com.fenreren.jwjskandriod.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenreren.jwjskandriod.R

class CustomHRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * 0 or less means no cap.
     */
    private var maxHeight: Int = 0

    init {
        context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView).apply {
            maxHeight = getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_maxHeight, 0)
            recycle()
        }
    }

    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
        // Triggers a new measure pass so the new cap takes effect.
        requestLayout()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val newHeightSpec = if (maxHeight > 0) {
            // The cap replaces the parent's height spec entirely. With maxHeight 300, for example,
            // the list can measure up to 300px, even when the parent offered more.
            View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        } else {
            heightSpec
        }
        super.onMeasure(widthSpec, newHeightSpec)
    }
}
