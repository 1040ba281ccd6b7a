/*
 * Closes any Closeable quietly: null is skipped, and an IOException is printed instead of thrown.
 * Other exceptions still propagate.
 */
package com.fenreren.jwjskandriod.readActivity.utils

import java.io.Closeable
import java.io.IOException

object IOUtils {
    @JvmStatic
    fun close(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
