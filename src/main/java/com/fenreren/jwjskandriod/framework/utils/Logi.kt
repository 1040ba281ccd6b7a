/*
 * Info logging through android.util.Log, under the caller's tag or the fixed tag "Logi".
 */
package com.fenreren.jwjskandriod.framework.utils

import android.util.Log

object Logi {
    private const val TAG = "Logi"

    @JvmStatic
    fun logInfo(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun logInfo(msg: String) {
        Log.i(TAG, msg)
    }
}
