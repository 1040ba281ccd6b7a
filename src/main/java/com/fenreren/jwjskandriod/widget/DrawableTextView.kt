/*
 * Places one drawable from XML attributes beside the text, on the side the attributes name. At
 * construction, init reads the size, drawable and side from the typed array, then drawDrawable
 * sizes the drawable and sets it as the matching compound drawable.
 */
package com.fenreren.jwjskandriod.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.fenreren.jwjskandriod.R

/**
 * Description : 可设置上下左右位置的DrawableTextView
 *
 */
class DrawableTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Values of drawable_location; each one picks a side in drawDrawable.
     */
    companion object {
        const val LEFT = 1
        const val TOP = 2
        const val RIGHT = 3
        const val BOTTOM = 4
    }

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        if (null != attrs) {
            context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView)?.apply {
                // A missing size reads as 0, which leaves the drawable's bounds unchanged.
                val mWidth = getDimensionPixelSize(R.styleable.DrawableTextView_drawable_width, 0)
                val mHeight = getDimensionPixelSize(R.styleable.DrawableTextView_drawable_height, 0)
                val mDrawable = getDrawable(R.styleable.DrawableTextView_drawable_src)
                // Without drawable_location the drawable goes on the left.
                val mLocation = getInt(R.styleable.DrawableTextView_drawable_location, LEFT)
                recycle() //一定要回收之前创建的
                drawDrawable(mDrawable, mWidth, mHeight, mLocation)
            }
        }
    }

    private fun drawDrawable(mDrawable: Drawable?, mWidth: Int, mHeight: Int, mLocation: Int) {
        if (null != mDrawable) {
            // Bounds are set only when both sides are non-zero, because setCompoundDrawables uses
            // the drawable's bounds as they already are.
            if (mWidth != 0 && mHeight != 0) {
                mDrawable.setBounds(0, 0, mWidth, mHeight) //设置大小需放在定义位置之前
            }
            // A location other than 1 to 4 matches no branch, so no drawable is set.
            when (mLocation) {
                LEFT -> setCompoundDrawables(mDrawable, null, null, null)
                TOP -> setCompoundDrawables(null, mDrawable, null, null)
                RIGHT -> setCompoundDrawables(null, null, mDrawable, null)
                BOTTOM -> setCompoundDrawables(null, null, null, mDrawable)
            }
        }
    }

}
