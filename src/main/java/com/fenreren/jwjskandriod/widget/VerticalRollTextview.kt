/*
 * Rolls through a text list in a TextSwitcher: a main-thread Runnable shows the next entry and
 * reposts itself after stillTime ms. setText styles the TextViews and installs the factory,
 * setAnimTime sets the upward slide, and startAutoScroll and stopAutoScroll start and cancel the
 * loop, which also stops on detach.
 */
package com.fenreren.jwjskandriod.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Shows one line of its text list at a time and rolls to the next one upwards, every
 * textStillTime ms, with an animation of animTime ms.
 */
class VerticalRollTextview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextSwitcher(context, attrs), ViewSwitcher.ViewFactory {

    private var textList: ArrayList<String?> = ArrayList()
    /**
     * Starts at -1 so the first roll shows entry 0.
     */
    private var currentIndex = -1
    private var textSize = 14f
    private var padding = 5
    private var textColor = 0
    private var stillTime = 2000L
    private val handler = Handler(Looper.getMainLooper())

    var isScroll = false
        private set
    var isPause = false
        private set

    private val roll = object : Runnable {
        override fun run() {
            // An empty list ends the loop, since nothing is reposted; startAutoScroll must run
            // again.
            if (textList.isEmpty()) return
            // Wraps around: with 3 entries, index 2 becomes 0.
            currentIndex = (currentIndex + 1) % textList.size
            setText(textList[currentIndex])
            handler.postDelayed(this, stillTime)
        }
    }

    fun setTextList(list: ArrayList<String?>?) {
        textList = list ?: ArrayList()
        currentIndex = -1
    }

    /** Text size in sp, padding in px and text colour for the rolling lines. */
    fun setText(textSize: Float, padding: Int, @ColorRes textColor: Int) {
        this.textSize = textSize
        this.padding = padding
        this.textColor = ContextCompat.getColor(context, textColor)
        // setFactory creates the switcher's two TextViews once; later calls only restyle them.
        if (childCount == 0) setFactory(this)
        for (i in 0 until childCount) style(getChildAt(i) as TextView)
    }

    fun setTextStillTime(time: Long) {
        stillTime = time
    }

    fun setAnimTime(animDuration: Long) {
        // The new line slides in from one parent height below to its place while the old one
        // slides up by one height.
        inAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f
        ).apply { duration = animDuration }
        outAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1f
        ).apply { duration = animDuration }
    }

    fun startAutoScroll() {
        // Clearing first keeps repeated starts from running two loops at once.
        handler.removeCallbacks(roll)
        isScroll = true
        isPause = false
        handler.post(roll)
    }

    fun stopAutoScroll() {
        handler.removeCallbacks(roll)
        isScroll = false
        isPause = true
    }

    override fun makeView(): View = TextView(context).also { style(it) }

    private fun style(tv: TextView) {
        tv.gravity = Gravity.CENTER_VERTICAL or Gravity.START
        tv.maxLines = 1
        tv.setPadding(padding, padding, padding, padding)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        // 0 means no colour was set, so the TextView keeps its default.
        if (textColor != 0) tv.setTextColor(textColor)
    }

    override fun onDetachedFromWindow() {
        // Stops the pending roll so the handler no longer posts to a detached view.
        handler.removeCallbacks(roll)
        super.onDetachedFromWindow()
    }
}
