package com.fenreren.jwjskandriod.framework.widget

import android.content.Context
import android.widget.LinearLayout

/**
 * 大浮窗. The small floating window (RoundWindowSmallView) clicks the current instance.
 */
class RoundView(context: Context) : LinearLayout(context) {

    init {
        instance = this
    }

    companion object {
        private var instance: RoundView? = null

        @JvmStatic
        fun getInstance(): RoundView? = instance
    }
}
