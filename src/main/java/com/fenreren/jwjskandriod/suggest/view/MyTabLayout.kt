/*
 * Logs the touch position of each down, move and up event and asks the parent not to intercept, on
 * every event that reaches this tab layout. TabLayout itself still handles every event as usual.
 */
package com.fenreren.jwjskandriod.suggest.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.tabs.TabLayout
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil

class MyTabLayout : TabLayout {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Called on every event, so no ancestor ViewGroup can take a gesture away from the tabs
        // partway through, for example a horizontal swipe.
        this@MyTabLayout.parent.requestDisallowInterceptTouchEvent(true) //请求父View不要拦截触摸事件
        val xPosition = ev?.x
        // A null event matches no branch, so nothing is logged; the null still goes to super.
        when (ev?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                FFLogUtil.i("dispatchTouchEvent", "topViewPager MyTabLayout down :$xPosition")
            }
            MotionEvent.ACTION_MOVE -> {
                FFLogUtil.i("dispatchTouchEvent", "topViewPager MyTabLayout move  :$xPosition")

            }
            MotionEvent.ACTION_UP -> {
                FFLogUtil.i("dispatchTouchEvent", "topViewPager MyTabLayout up : $xPosition")

            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
