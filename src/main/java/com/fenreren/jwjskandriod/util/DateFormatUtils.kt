/*
 * Formats a Long of epoch milliseconds or a Date with the given pattern in the default locale. A
 * String is first parsed with that same pattern, and a null or any other value formats the current
 * time.
 */
package com.fenreren.jwjskandriod.util

import java.text.SimpleDateFormat
import java.util.Date

object DateFormatUtils {


    /**
     * 返回基本日期格式
     */
    fun getFormatTime(format: String, timestamp: Any?): String {

        val simpleDateFormat = SimpleDateFormat(format)
        val date = when (timestamp) {
            is String -> simpleDateFormat.parse(timestamp)
            is Long -> Date(timestamp)
            is Date -> timestamp
            else -> Date()
        }
        return simpleDateFormat.format(date)

    }


}
