package com.fenreren.jwjskandriod.readActivity.utils

import java.io.File

object FileUtil {
    /**
     * True for an existing file with content, e.g. a downloaded typeface.
     */
    @JvmStatic
    fun checkFileExist(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        return file.isFile && file.length() > 0
    }
}
