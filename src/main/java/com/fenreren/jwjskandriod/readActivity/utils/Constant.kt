/*
 * Holds shared reader settings: book cache folder paths, date and time format patterns, preference
 * key names, and a helper that sets a color's alpha.
 */
package com.fenreren.jwjskandriod.readActivity.utils

import java.io.File

/**
 * 常量，各种配置
 */
object Constant {
    @JvmField
    var BOOK_CACHE_PATH =
        FileUtils.cachePath + File.separator + "jjwj" + File.separator + "book_cache" + File.separator // 缓存书籍的地址

    @JvmField
    var BOOK_CACHE_PATH_TEXT =
        FileUtils.cachePath + File.separator + "danmei" + File.separator + "book_cache" + File.separator // 缓存书籍的地址

    const val FORMAT_TIME = "HH:mm"

    const val FORMAT_BOOK_DATE = "yyyy-MM-dd'T'HH:mm:ss"
    const val FORMAT_FILE_DATE = "yyyy-MM-dd"

    const val dimAmount = 0.0f
    const val AUTO_CACHE = "AUTO_CACHE"
    const val WIFI_CACHE = "WIFI_CACHE"
    const val LEFT_NEXT = "LEFT_NEXT"
    const val RECENT_READ_UPDATE = "RECENT_READ_UPDATE"
    const val PageMode = "PageMode"

    /**
     * Keeps the RGB bits and puts alpha times 255 in the top byte. For example, alpha 0.5 gives
     * 127, which is 0x7F.
     */
    @JvmStatic
    fun setColorAlpha(color: Int, alpha: Float): Int {
        var color = color
        color = color and 0xffffff
        return (alpha * 255).toInt() shl 24 or color
    }
}
