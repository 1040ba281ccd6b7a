/*
 * Static info, debug and error logging through android.util.Log, callable from Java and Kotlin; a
 * null message is logged as the text "null".
 */
package com.fenreren.jwjskandriod.framework.utils

import android.util.Log

object FFLogUtil {
    @JvmStatic
    fun i(tag: String, msg: String?) {
        Log.i(tag, msg ?: "null")
    }

    @JvmStatic
    fun d(tag: String, msg: String?) {
        Log.d(tag, msg ?: "null")
    }

    @JvmStatic
    fun e(tag: String, msg: String?) {
        Log.e(tag, msg ?: "null")
    }
}
