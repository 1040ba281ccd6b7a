/*
 * Collects stateless helpers for blank-string checks, timestamp and date formatting, day
 * differences, screen size and dp/sp/px conversion, connectivity checks, two-decimal formatting,
 * and collapsing a TextView to a few lines with a coloured tail. Screen and conversion helpers
 * read display metrics from FFApplication.getApp(), so they follow any density set on the
 * application's resources, while sp2px reads the system resources instead. The collapse helper
 * waits for layout so the view's width is known, and it detaches its listener after the first
 * pass.
 */
package com.fenreren.jwjskandriod.framework.utils

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.ViewTreeObserver
import android.widget.TextView
import com.fenreren.jwjskandriod.framework.base.FFApplication
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * 常用工具类
 */
object FFUtils {

    //判断传入的字符串是否为 NULL 或"" 或 空格 或换行符，如果是，则返回 TRUE
    @JvmStatic
    fun isEmpty(string: String?): Boolean {
        // Trims every char up to ' ', including tabs, newlines and other control chars, so "  \n"
        // counts as empty; null stays null, which TextUtils.isEmpty also treats as empty.
        return TextUtils.isEmpty(if (string == null) null else string.trim { it <= ' ' })
    }

    //时间戳转为年-月-日格式
    @JvmStatic
    fun stringToDate(dateStr: String?): String? {
        if (dateStr == null) {
            return null
        }
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // The string must be epoch milliseconds; parseLong throws NumberFormatException on
        // non-numeric text, and the date is rendered in the default time zone.
        val date = Date(java.lang.Long.parseLong(dateStr))
        return format.format(date)
    }

    //时间戳转为年-月-日 时:分
    @JvmStatic
    fun stringToDates(dateStr: String?): String? {
        if (dateStr == null) {
            return null
        }
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // Same millisecond parse as stringToDate, so non-numeric input throws here too.
        val date = Date(java.lang.Long.parseLong(dateStr))
        return format.format(date)
    }

    @JvmStatic
    fun dealDateFormat(oldDate: String): String {
        val df2: Date
        try {
            val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val temp = df.parse(oldDate)
            // The parsed Date is turned into its toString() form and parsed back with this
            // English-names pattern, hence Locale.UK; the final format only replaces the 'T' with
            // a space.
            val sdf = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.UK)
            df2 = sdf.parse(temp.toString())
            val sdf2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            return sdf2.format(df2)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * 返回当前日期与所传进来的时间之间相差多少天；如是过去的时间，返回负值
     *
     * @param date 所要对比的时间戳（毫秒）
     */
    @JvmStatic
    fun getBetweenTimeDay(date: Long): Int {
        // Integer division truncates toward zero, so 36 hours ahead gives 1, 36 hours behind gives
        // -1, and anything within a day gives 0.
        return ((date - System.currentTimeMillis()) / (1000 * 60 * 60 * 24)).toInt()
    }

    /**
     * 屏幕高度（像素）
     */
    @JvmStatic
    fun getDisHight(): Int {
        val metrics = FFApplication.getApp().resources.displayMetrics
        return metrics.heightPixels
    }

    //dp值转px
    @JvmStatic
    fun getPx(dp: Float): Int {
        val metrics = FFApplication.getApp().resources.displayMetrics
        // Truncates rather than rounds, unlike dp2px: at density 2.75, 10dp gives 27 here but 28
        // there.
        return (dp * metrics.density).toInt()
    }

    /**
     * 屏幕宽度（像素）
     */
    @JvmStatic
    fun getDisWidth(): Int {
        val metrics = FFApplication.getApp().resources.displayMetrics
        return metrics.widthPixels
    }


    fun checkNet(): Boolean {
        val isMobile = isMobileConnection(FFApplication.getApp())
        val isWIFI = isWIFIConnection(FFApplication.getApp())
        return isMobile || isWIFI
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    @JvmStatic
    fun dp2px(dpValue: Float): Int {
        val scale = FFApplication.getApp().resources.displayMetrics.density
        // Adding 0.5 before toInt rounds positive values to nearest: 10 × 2.75 = 27.5, plus 0.5
        // gives 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    @JvmStatic
    fun px2dp(pxValue: Int): Float {
        val scale = FFApplication.getApp().resources.displayMetrics.density
        return (pxValue / scale)
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px
     * 使用系统的 scaledDensity 计算
     */
    fun sp2px(spValue: Float): Int {
        // System scaledDensity ignores any density overridden on the application's display
        // metrics.
        val scale = Resources.getSystem().displayMetrics.scaledDensity
        return (spValue * scale + 0.5f).toInt()
    }

    private fun isMobileConnection(context: Context): Boolean {
        val connectivity = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Null when the device has no network of this type; only a connected state counts.
        val info = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        return info != null && info.isConnected
    }

    @JvmStatic
    fun isWIFIConnection(context: Context): Boolean {
        val connectivity = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val info = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        return info != null && info.isConnected
    }

    // float 转 String，保留两位小数
    fun getSubFloat(value: Float): String {
        // Always shows two decimals and at least one integer digit: 0.5 gives "0.50", 3.14159
        // gives "3.14"; rounding is DecimalFormat's default HALF_EVEN.
        val df = DecimalFormat("##0.00")
        return df.format(value.toDouble())

    }

    /**
     * @param context   上下文
     * @param textView  TextView
     * @param minLines  要限制的行数
     * @param originText  原始字符串
     * @param endText   结尾替换的字符串 ( 折叠后要展示的文字)
     * @param endColorID 结尾替换的字符串显示的颜色  ColorRes id
     * @param isExpand   展开还是折叠
     */
    @JvmStatic
    fun toggleEllipsize(
        context: Context, textView: TextView, minLines: Int,
        originText: String, endText: String, endColorID: Int, isExpand: Boolean
    ) {
        //如果原始字符串为空，就没必要继续
        if (isEmpty(originText)) {
            return
        }
        //监听 textview画完的回调
        textView.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // Runs on the next global layout, when the width has been measured.
                override fun onGlobalLayout() {
                    if (isExpand) {//展开
                        textView.text = originText
                    } else {//折叠
                        //textView 实际占据的宽度 = 总宽度 - 右边padding - 左边padding
                        val availableTextWidth =
                            textView.width - textView.paddingRight - textView.paddingLeft
                        val textPaint = textView.getPaint() //文本画笔

                        //用 TextUtils 的 ellipsize 计算最终要显示的字符串
                        val displayText = TextUtils.ellipsize(
                            originText,
                            textPaint,
                            (availableTextWidth * minLines
                                    - endText.length * textView.textSize).toFloat() - 20f,
                            TextUtils.TruncateAt.END
                        ).toString()
                        // ellipsize returns the whole text when it fits, so a shorter result means
                        // it was cut.
                        if (displayText.length < originText.length) {//原始字符显示不全，添加结尾替换字符串
                            val stringBuilder = SpannableStringBuilder(displayText + endText)
                            // The span starts at displayText's length, so only the appended
                            // endText is coloured.
                            stringBuilder.setSpan(
                                ForegroundColorSpan(
                                    context.resources.getColor(
                                        endColorID,
                                        null
                                    )
                                ),
                                (displayText + endText).length - endText.length, (displayText + endText).length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )//ForegroundColorSpan 为文本字符设置前景色

                            textView.setText(stringBuilder)
                        } else {//原始字符显示全了，直接显示原始字符
                            textView.setText(originText)
                        }
                    }
                    // Removed after one pass, so each toggle needs a fresh call, which registers a
                    // new listener.
                    textView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                }
            })
    }
}
