/*
 * Reads the brightness and its mode from Settings.System, but writes only the activity window's
 * own override. The system setting therefore stays as it was. setDefaultBrightness removes the
 * override and returns the window to the system value.
 */
package com.fenreren.jwjskandriod.readActivity.utils

import android.app.Activity
import android.provider.Settings
import android.view.WindowManager

/**
 * Screen brightness of the reader window, on the 0..100 scale of the reader's slider.
 */
object BrightnessUtils {

    @JvmStatic
    fun isAutoBrightness(activity: Activity): Boolean {
        return try {
            Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE) ==
                    Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
        } catch (e: Settings.SettingNotFoundException) {
            // A missing mode setting counts as manual brightness.
            false
        }
    }

    @JvmStatic
    fun getScreenBrightness(activity: Activity): Int {
        // Integer scaling from the system 0..255 range: 128 gives 12800 / 255 = 50. A missing
        // setting reads 255 and gives 100.
        return Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255) * 100 / 255
    }

    @JvmStatic
    fun setBrightness(activity: Activity, brightness: Int) {
        val lp = activity.window.attributes
        // Maps 0..100 to the window's 0..1 range, so 50 gives 0.5.
        lp.screenBrightness = brightness / 100f
        activity.window.attributes = lp
    }

    @JvmStatic
    fun setDefaultBrightness(activity: Activity) {
        val lp = activity.window.attributes
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        activity.window.attributes = lp
    }
}
