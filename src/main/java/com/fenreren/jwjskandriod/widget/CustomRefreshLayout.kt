/*
 * SwipeRefreshLayout that needs a longer drag, 80dp converted to px, before it starts a refresh.
 * It does this by writing its private mTouchSlop field through reflection.
 */
package com.fenreren.jwjskandriod.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.fenreren.jwjskandriod.readActivity.utils.ScreenUtils

class CustomRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    private var mTouchSlop = ScreenUtils.dpToPx(80)

    fun init() {
        setTouchSlop(mTouchSlop)
    }

    /**
     * The slop is written again before every intercept, so the larger value applies even when
     * init() is never called.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        setTouchSlop(mTouchSlop)
        return super.onInterceptTouchEvent(ev)
    }

    private fun setTouchSlop(touchSlop: Int) {
        try {
            val field = SwipeRefreshLayout::class.java.getDeclaredField("mTouchSlop")
            field.isAccessible = true
            field.set(this, touchSlop)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
