package com.fenreren.jwjskandriod.framework.utils

import android.app.Activity
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import com.fenreren.jwjskandriod.activity.Welcome

object DensityUtils {

    var sRoncompatScaledDensity: Float = 0.toFloat()
    private var sRoncompatDennsity: Float = 0.toFloat()

    /**
     * 按 360dp 的设计宽度重新设置系统的 density、densityDpi 和 scaledDensity
     */
    fun setCustomDensity(activity: Activity) {
        val appDiplayMetrics = activity.resources.displayMetrics
        //在欢迎页记录一次原始的 densityDpi
        if (PreUtils.getInt("ORIGINAL_DENSITY_DPI", 0) == 0 && (activity is Welcome)) {
            PreUtils.setInt("ORIGINAL_DENSITY_DPI", appDiplayMetrics.densityDpi)
        }

        // Captured once, before the metrics are overwritten below; later calls read the changed
        // values, so they must not re-capture them or register another callback.
        if (sRoncompatDennsity == 0f) {
            sRoncompatDennsity = appDiplayMetrics.density
            sRoncompatScaledDensity = appDiplayMetrics.scaledDensity

            //监听系统字体变化监听 如果修改了字体 需要重新赋值
            activity.application.registerComponentCallbacks(object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) {
                    // Re-reads the scaled density after a font-size change, from the system
                    // resources, so the ratio below picks up the new font scale.
                    if (newConfig.fontScale > 0) {
                        sRoncompatScaledDensity =
                            Resources.getSystem().displayMetrics.scaledDensity
                    }
                }

                override fun onLowMemory() {

                }
            })
        }
        //按 360dp 的设计宽度计算目标 density
        val targetDennsity: Float = appDiplayMetrics.widthPixels / 360f
        // Keeps the user's font scale. For example, 3.3 / 3.0 * 3 = 3.3. The target density is
        // widthPixels / 360, so a 1080 px width gives 3 and 1200 gives 3.33.
        val targetScaledDennsity: Float = (sRoncompatScaledDensity / sRoncompatDennsity) * targetDennsity
        // 160 dpi is density 1, so density 3 gives 480.
        val targetDennsityDpi: Int = (160 * targetDennsity).toInt()

        appDiplayMetrics.density = targetDennsity
        appDiplayMetrics.densityDpi = targetDennsityDpi
        appDiplayMetrics.scaledDensity = targetScaledDennsity
    }

    fun dp2px(context: Context, dpVal: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dpVal, context.resources.displayMetrics
        )
    }


}
