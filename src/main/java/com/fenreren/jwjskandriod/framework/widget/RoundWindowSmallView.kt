/*
 * A draggable floating view that follows the finger by shifting its WindowManager.LayoutParams and
 * pushing each change through updateViewLayout. setParams must be given the params the view was
 * added with before the first drag, because the move handler dereferences them without a check. A
 * touch that lifts within 150 ms of going down counts as a tap. Taps spaced at least 500 ms apart
 * post a click to RoundView's instance on the main thread.
 */
package com.fenreren.jwjskandriod.framework.widget

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.LinearLayout
import com.fenreren.jwjskandriod.R

/**
 * 小浮窗
 */
class RoundWindowSmallView : LinearLayout {


    //定义浮动窗口布局
    private val windowManager: WindowManager
    private var mWidth: Int = 0
    private val mHeight: Int
    private var mPrevX =0f
    private var mPrevY =0f
    private var mParams: WindowManager.LayoutParams? = null
    private var mLastTouchDownTime : Long  = 0
    private var lastClickTime : Long = 0

    fun setParams(params: WindowManager.LayoutParams?) {
        mParams = params
    }

    constructor(context: Context) : super(context) {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // The width from displayMetrics is replaced just below by the real display size, while the
        // height keeps the displayMetrics value; both values bound the drag.
        mWidth = context.resources.displayMetrics.widthPixels
        mHeight = context.resources.displayMetrics.heightPixels
        val size = Point()
        windowManager.defaultDisplay.getRealSize(size)
        mWidth = size.x
        LayoutInflater.from(context).inflate(R.layout.round_view, this)
        setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    mLastTouchDownTime = System.currentTimeMillis()
                    mPrevX = event.rawX
                    mPrevY = event.rawY
                    false
                }
                MotionEvent.ACTION_MOVE -> {
                    // Position moves by the raw-coordinate delta since the previous event, and the
                    // previous point is then reset so the same movement is never applied twice.
                    val x = event.rawX - mPrevX
                    val y = event.rawY - mPrevY
                    mParams!!.x = (mParams!!.x + x).toInt()
                    mParams!!.y = (mParams!!.y + y).toInt()
                    mPrevX = event.rawX
                    mPrevY = event.rawY
                    // Clamps the window to the screen. With mWidth 1080 and a 200 px wide view, x
                    // stays within 0..880, and y is bounded the same way by mHeight.
                    if (mParams!!.x < 0) {
                        mParams!!.x = 0
                    }
                    if (mParams!!.x > mWidth - view.width) {
                        mParams!!.x = mWidth - view.width
                    }
                    if (mParams!!.y < 0) {
                        mParams!!.y = 0
                    }
                    if (mParams!!.y > mHeight - view.height) {
                        mParams!!.y = mHeight - view.height
                    }
                    try {
                        // A failure, such as the view not being attached to the window manager, is
                        // only logged, so the touch handler does not throw.
                        windowManager.updateViewLayout(view, mParams)
                    } catch (e: Exception) {
                        Log.d(TAG, e.toString())
                    }
                    false
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Example: down at 1000 ms and up at 1120 ms gives 120 < 150, so it is a tap;
                    // a longer press or drag is not.
                    if (isOnClickEvent()) {
                        view.performClick()
                        // 快速连点时不重复触发大浮窗
                        if (!isFastDoubleClick()) {
                            Handler(Looper.getMainLooper()).post{
                                RoundView.getInstance()!!.performClick()
                            }
                        }
                    }
                    return@setOnTouchListener false
                }

                else -> {
                    false
                }
            }
        }

    }

    fun setVisibilityState(state : Int){
        setVisibility(state)
    }

    private fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        // lastClickTime moves only on an accepted click. Taps at 1000 and 1300 ms reject the
        // second, and a tap at 1600 ms passes because it is measured from 1000.
        if (time - lastClickTime < 500) {
            return true
        }
        lastClickTime = time
        return false
    }

    protected fun isOnClickEvent():Boolean{
        return System.currentTimeMillis() - mLastTouchDownTime < 150
    }

    companion object {
        private val TAG = "RoundView"
    }
}
