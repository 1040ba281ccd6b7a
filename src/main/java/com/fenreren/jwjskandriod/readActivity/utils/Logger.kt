/*
 * Error-level logging through android.util.Log under the caller's tag.
 */
package com.fenreren.jwjskandriod.readActivity.utils

import android.util.Log

object Logger {
    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
