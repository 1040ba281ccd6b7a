/*
 * Converts dp and sp to pixels, enlarges a view's touch area, and reports display, window, status
 * bar and navigation bar sizes. All measurements read resources of YtApplication.instance, except
 * getScreenSize, which reads the given activity's decor view.
 */
package com.fenreren.jwjskandriod.readActivity.utils

import android.graphics.Rect
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.fenreren.jwjskandriod.config.YtApplication

object ScreenUtils {
    val displayMetrics: DisplayMetrics
        get() {
            val application = YtApplication.instance
            return application.resources.displayMetrics
        }

    /**
     * applyDimension scales by display density and toInt truncates: at density 2.75, 3dp gives
     * 8.25 and returns 8.
     */
    fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
            displayMetrics
        ).toInt()
    }

    /**
     * Uses the scaled density, so the user's font size setting changes the result.
     */
    fun spToPx(sp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, sp.toFloat(),
            displayMetrics
        ).toInt()
    }

    /**
     * 扩展一些view的点击范围
     */
    fun expandClickArea(view: View?, expendSize: Int) {
        // Each parent holds a single TouchDelegate that this replaces, so only the last view
        // expanded under a given parent keeps its larger area. A parent that is not a View throws
        // ClassCastException, which is caught and printed.
        if(view!=null)
        try {
            val parent = view.parent as View
            // Posting defers the work to a later pass of the main thread's queue, giving layout a
            // chance to set the bounds that getHitRect reads.
            parent.post {
                val rect = Rect()
                view.getHitRect(rect) //获取view在父控件坐标系中的点击区域
                rect.left -= expendSize
                rect.top -= expendSize
                rect.right += expendSize
                rect.bottom += expendSize
                parent.touchDelegate = TouchDelegate(rect, view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Index 0 holds the display width and index 1 the height, in pixels.
     */
    val appSize: IntArray
        get() {
            val size = IntArray(2)
            val displayMetrics = displayMetrics
            size[0] = displayMetrics.widthPixels
            size[1] = displayMetrics.heightPixels
            return size
        }

    /**
     * The decor view reports 0 by 0 until the window has been laid out.
     */
    fun getScreenSize(activity: AppCompatActivity): IntArray {
        val size = IntArray(2)
        val decorView = activity.window.decorView
        size[0] = decorView.width
        size[1] = decorView.height
        return size
    }

    val statusBarHeight: Int
        get() {
            val resources = YtApplication.instance.resources
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            return resources.getDimensionPixelSize(id)
        }

    /**
     * Returns 0 when the system dimension is missing or hasNavigationBar reports no bar.
     */
    val navigationBarHeight: Int
        get() {
            val resources = YtApplication.instance.resources
            val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            return if(id > 0 && hasNavigationBar()) {
                resources.getDimensionPixelSize(id)
            } else 0
        }

    /**
     * Starts from the system config_showNavigationBar flag, then lets the qemu.hw.mainkeys
     * property override it: "1" turns it off and "0" on. A reflection failure keeps the config
     * value.
     */
    private fun hasNavigationBar(): Boolean {
        var hasNavigationBar = false
        val resources = YtApplication.instance.resources
        val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        if (id > 0) {
            hasNavigationBar = resources.getBoolean(id)
        }
        try {
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val m = systemPropertiesClass.getMethod("get", String::class.java)
            val navBarOverride = m.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String
            if ("1" == navBarOverride) {
                hasNavigationBar = false
            } else if ("0" == navBarOverride) {
                hasNavigationBar = true
            }
        } catch (e: Exception) {
        }
        return hasNavigationBar
    }
}
