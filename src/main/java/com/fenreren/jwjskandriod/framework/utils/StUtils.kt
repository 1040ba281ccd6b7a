/*
 * String helpers: blank checks, collapsing of newline runs, an 8-16 character letter-and-digit
 * password match, and formatting of integer hundredths or a ratio as a percentage string.
 */
package com.fenreren.jwjskandriod.framework.utils

import java.text.DecimalFormat
import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

object StUtils {
    @JvmStatic
    fun isEmpty(s: String?): Boolean {
        // Null, empty, or only characters at or below space counts as empty.
        return s?.trim { it <= ' ' }?.isEmpty() ?: true
    }

    /**
     * 合并连续换行并去除首尾空白
     */
    @JvmStatic
    fun reBlank(str: String): String {
        return oldReBlank2(str)
    }

    private fun oldReBlank2(str: String?): String {
        var str = str
        // Each run of LF or CRLF becomes one newline, e.g. "a\r\n\r\nb " gives "a\nb".
        str = str?.replace(Regex("(\r?\n\r?)+"), "\n")?.trim() ?: ""
        return str
    }

    private fun oldReBlank(str: String?): String {
        var str = str
        if (str != null) {
            str = Pattern.compile("\\s*|\t|\r|\n").matcher(str).replaceAll("")
        } else {
            str = ""
        }
        return str ?: ""
    }

    /**
     * 密码规则 8-16位数字和字母
     */
    @JvmStatic
    fun isInvalidPassword(pwd: String): Boolean {
        // True only for 8-16 characters with at least one digit and one ASCII letter; blank input
        // gives false.
        if (isEmpty(pwd)) return false
        val regex = "^(?=.*\\d.*)(?=.*[a-zA-Z].*).{8,16}$"
        val p = Pattern.compile(regex)
        return p.matcher(pwd).matches()
    }

    @JvmStatic
    fun percentage(change: Int):String{
        // Widening to Long first keeps Int.MIN_VALUE from staying negative.
        val abs = Math.abs(change.toLong())
        // Treats change as hundredths: -5 gives "-0.05", 1234 gives "12.34".
        return (if (change < 0) "-" else "") + "${abs/100}" + (abs%100).run {
            if (this<=9) ".0$this" else ".$this"
        }
    }
    @JvmStatic
    fun percentage(numerator: Double, denominator: Double): String {
        val instance = DecimalFormat("0.00%") //格式化小数
        // The % pattern multiplies by 100, so 1.0/8.0 gives "12.50%".
        return instance.format(numerator / denominator) //返回的是String类型
    }
}
