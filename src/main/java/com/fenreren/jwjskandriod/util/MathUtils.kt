/*
 * Formats a double with exactly one decimal digit.
 */
package com.fenreren.jwjskandriod.util

import java.text.DecimalFormat

object MathUtils {


    fun doubleToString(num:Double):String{
        val df = DecimalFormat("0.0") // 指定小数点后保留1位
        return df.format(num)
    }

}
