/*
 * Every call reads the decor view's systemUiVisibility and ORs bits in or masks them out, so flags
 * set by other calls stay unless they overlap. The stable sets also lay content out as if the bars
 * were hidden and use sticky immersive mode, where a swipe shows the bars only briefly. The
 * unstable sets hold only the hide bit, so showing a bar with one keeps the layout flags in place.
 */
package com.fenreren.jwjskandriod.readActivity.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Status and navigation bar visibility of the reader through systemUiVisibility flags.
 */
object SystemBarUtils {
    private const val UNSTABLE_STATUS = View.SYSTEM_UI_FLAG_FULLSCREEN
    private const val UNSTABLE_NAV = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    private const val STABLE_STATUS = View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    private const val STABLE_NAV = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

    @JvmStatic
    fun transparentStatusBar(activity: Activity) {
        // Drops the translucent flag and lets the window paint bar backgrounds, so the transparent
        // statusBarColor below takes effect while content is laid out under the bar.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        addFlags(activity, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    @JvmStatic
    fun hideStableStatusBar(activity: Activity) = addFlags(activity, STABLE_STATUS)

    @JvmStatic
    fun showUnStableStatusBar(activity: Activity) = clearFlags(activity, UNSTABLE_STATUS)

    @JvmStatic
    fun hideStableNavBar(activity: Activity) = addFlags(activity, STABLE_NAV)

    @JvmStatic
    fun showUnStableNavBar(activity: Activity) = clearFlags(activity, UNSTABLE_NAV)

    /**
     * This also clears LAYOUT_STABLE and IMMERSIVE_STICKY, which STABLE_STATUS sets as well.
     */
    @JvmStatic
    fun showStableNavBar(activity: Activity) = clearFlags(activity, STABLE_NAV)

    private fun addFlags(activity: Activity, flags: Int) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or flags
    }

    private fun clearFlags(activity: Activity, flags: Int) {
        val decorView = activity.window.decorView
        // Masks with the inverse: clearing HIDE_NAVIGATION from FULLSCREEN|HIDE_NAVIGATION leaves
        // FULLSCREEN.
        decorView.systemUiVisibility = decorView.systemUiVisibility and flags.inv()
    }
}
