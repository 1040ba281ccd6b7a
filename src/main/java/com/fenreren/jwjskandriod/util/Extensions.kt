/*
 * Holds small Android extensions: dp-to-pixel conversion from the system display metrics, a
 * LiveData re-notify, and TextView colour and shadow setters.
 */
package com.fenreren.jwjskandriod.util

import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

val Float.px: Float get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)
/**
 * Both px and dp convert dp to pixels. Int.dp truncates, so 3.dp at density 1.5 is 4.
 */
val Float.dp: Float get() = this.px
val Int.dp: Int get() = this.toFloat().dp.toInt()

fun <T> MutableLiveData<T>.notifyObserver() {
    // Assigning the value to itself makes observers fire after the object held inside was changed
    // in place. setValue must run on the main thread.
    this.value = this.value
}

/**
 * 设置文本颜色
 * @param rid 颜色资源id
 */
fun TextView.setColorX(rid: Int) {
    this.setTextColor(ContextCompat.getColor(this.context, rid))
}
/**
 * 设置文本阴影
 */
fun TextView.setStatDtoShadow() {
    this.setShadowLayer(3f, 0f, 0f, Color.parseColor("#80000000"))
}
