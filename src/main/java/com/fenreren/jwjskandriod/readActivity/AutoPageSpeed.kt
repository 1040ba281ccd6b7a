package com.fenreren.jwjskandriod.readActivity

import android.util.Log

/** Starts the auto-page timer with the chosen interval. */
internal class AutoPageSpeed(private val readActivity: ReadActivity) : (Double, Boolean) -> Unit {
    override fun invoke(secondStr: Double, flag: Boolean) {
        // The flag is only logged; the timer starts either way.
        Log.e("定時器開始", flag.toString())
        readActivity.startTimerAutoPage(secondStr)
    }
}
