/*
 * A ViewPager whose paging can be switched off at runtime: while the flag is false, both touch
 * handlers return false without calling the parent, so the pager neither takes touches from its
 * children nor moves on drags.
 */
package com.fenreren.jwjskandriod.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager : ViewPager{

    private var _isScrollAllowed: Boolean = true

    /**
     * The non-null assertion throws if a null context is passed.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    companion object {
        private const val TAG = "NoScrollViewPager"
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        Log.d(TAG, "onTouchEvent: $_isScrollAllowed")
        return when (_isScrollAllowed) {
            true ->  super.onTouchEvent(event)
            false ->  false
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        Log.d(TAG, "onInterceptTouchEvent: $_isScrollAllowed")
        return when (_isScrollAllowed) {
            true ->  super.onInterceptTouchEvent(event)
            false ->  false
        }
    }

    fun setScrollAllowed(scrollAllowed: Boolean) {
        _isScrollAllowed = scrollAllowed
    }
}
