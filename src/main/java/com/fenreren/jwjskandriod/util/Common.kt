/*
 * Holds app-wide helpers: building a user-agent suffix from the app version, the device id and a
 * short language code; checking URLs; reading and writing the clipboard; colouring a substring;
 * and subtracting decimal strings. The user-agent suffix reads the version from the package
 * manager and the language from the stored locale setting on every access. Nothing is cached.
 */
package com.fenreren.jwjskandriod.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.YtApplication
import com.fenreren.jwjskandriod.framework.base.FFApplication
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

object Common {
    /**
     * The "tw" test runs first, so a tag containing both "tw" and "cn" maps to TW. "fr-CN" maps to
     * CN, only the exact "en-US" maps to EN, and anything else, such as "en-GB" or "ja", falls
     * back to TW.
     */
    private val language: String
        get() {
            val lang = LocaleUtils.getSpLang()
            var abbreviation = "TW" // 默认值
            if (lang == "zh-Hant-TW" || lang == "zh-TW" || lang.lowercase(Locale.ROOT).contains("tw")) {
                abbreviation = "TW"
            } else if (lang == "zh-Hans-CN" || lang == "zh-CN" || lang.lowercase(Locale.ROOT)
                    .contains("cn")
            ) {
                if (!TextUtils.isEmpty(lang)) {
                    abbreviation = "CN"
                }
            } else if (lang == "en-US") {
                abbreviation = "EN"
            }

            return abbreviation
        }

    val versionCode: String
        get() {
            // Despite the property name, this returns versionName. It is "" when the name is null
            // and "unknown" when the package is not found.
            try {
                val packageInfo = YtApplication.instance.packageManager
                    .getPackageInfo(YtApplication.instance.packageName, 0)
                return packageInfo.versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                return "unknown"
            }
        }

    val UADesc: String
        get() {
            val deviceId = DeviceIdManager.getDeviceId(YtApplication.instance)
            // With a device id the result is " jjNovelApp/<version> deviceID/<id>
            // lang/<TW|CN|EN>", with a leading space. Without one it ends right after "deviceID/"
            // and has no lang part.
            return if (deviceId != null && deviceId.isNotBlank()) " jjNovelApp/" + this.versionCode + " deviceID/" + deviceId + " lang/" +
                    this.language else " jjNovelApp/" + this.versionCode + " deviceID/"
        }

    fun isHttpOrHttpsUrl(url: String?): Boolean {
        if (url == null || url.isEmpty()) {
            return false
        }

        val pattern = "^https?://.*$"
        val regex = Regex(pattern, RegexOption.IGNORE_CASE)
        return url.matches(regex);
    }

    fun copyText(context: Context, text: String, showToast: Boolean = true) {
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Blank text is copied as an empty string.
        cmb.setPrimaryClip(
            ClipData.newPlainText(
                "label",
                if (text.isNullOrBlank()) "" else text
            )
        )
        if (showToast) {
            FFApplication.showToast(context.getString(R.string.copy_success))
        }
    }


    /**
     * Returns "" when the clipboard is empty, but null when the first clip item has no text form.
     */
    fun getText(context: Context): String? {
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        if (cmb.hasPrimaryClip()) {
            val clip = cmb.getPrimaryClip()
            return clip?.getItemAt(0)?.text?.toString()
        }

        return ""
    }

    /**
     * 获取部分文本颜色的SpannableString
     */
    fun getColorSpanString(all: String, part: String, color: Int, ifBold: Boolean): SpannableString {
        return getColorSpanString(all, part, color, false, ifBold)
    }

    /**
     * 获取部分文本颜色的SpannableString
     * @param underline 是否有下划线
     */
    fun getColorSpanString(all: String, part: String, color: Int, underline: Boolean, ifBold: Boolean): SpannableString {
        // Only the first occurrence is styled. If part is absent, the text is returned unstyled.
        var start: Int = all.indexOf(part)
        var spannableString = SpannableString(all)
        if (start < 0) {
            return spannableString
        }
        // color is a resource id, resolved through the application's resources rather than the
        // caller's context.
        spannableString.setSpan(ForegroundColorSpan(YtApplication.instance.resources.getColor(color)), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        //设为加粗
        if (ifBold) {
            spannableString.setSpan(StyleSpan(Typeface.BOLD), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (underline) {
            spannableString.setSpan(UnderlineSpan(), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    /**
     * 做减法的高精度小数, 字符串转BigDecimal，相减，向上取整
     */
    fun subtractAndCeil(num1: String, num2: String, scale: Int = 0): String {
        return try {
            BigDecimal(num1.trim()).subtract(BigDecimal(num2.trim())).setScale(scale, RoundingMode.CEILING).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            "0"
        }
    }

}
