/*
 * Small string helpers: blank checks, date formatting, resource string lookup through the
 * application instance, compact word counts that depend on the chosen language, and a lookup map
 * for comment backgrounds. None keep state between calls.
 */
package com.fenreren.jwjskandriod.readActivity.utils

import com.fenreren.jwjskandriod.config.YtApplication
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.my.data.UserInfoBg
import com.fenreren.jwjskandriod.util.MathUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

object StringUtils {
    @JvmStatic
    fun isEmpty(s: String?): Boolean {
        // Trims every character up to and including the space, so strings of only spaces, tabs or
        // newlines count as empty.
        return if (null == s) true else s.trim { it <= ' ' }.isEmpty()
    }

    /**
     * A new SimpleDateFormat is built per call, so no formatter is shared between threads. The
     * time is epoch milliseconds, shown in the default time zone.
     */
    @JvmStatic
    fun dateConvert(time: Long, pattern: String?): String {
        val d = Date(time)
        val sf = SimpleDateFormat(pattern, Locale.getDefault())
        return sf.format(d)
    }

    /**
     * 资源格式化
     *
     * @param id resId
     * @return 返回String
     */
    fun getString(id: Int): String {
        val application = YtApplication.instance
        return application.getString(id)
    }

    /**
     * 资源格式化
     *
     * @param id resId
     * @return 返回String
     */
    fun getString(id: Int, vararg formatArgs: Any?): String {
        val application = YtApplication.instance
        return application.getString(id, *formatArgs)
    }

    /**
     * English uses thousands and millions with strict thresholds: 1000 stays "1000", while 2500
     * passes 2.5 to MathUtils.doubleToString and appends "K". Other languages use units of ten
     * thousand, so 25000 gives 2.5 plus 萬. Null gives an empty string.
     */
    fun wordCount(count: Int?): String {
        // The language comes from the saved CHANGE_LANGUAGE preference, falling back to the device
        // language.
        val isEnglish = ("en-US" == PreUtils.getString(
            "CHANGE_LANGUAGE",
            Locale.getDefault().language
        ))
        return if (count != null) {
            if (isEnglish) {
                if (count > 1000000) {
                    MathUtils.doubleToString(count / 1000.0 / 1000.0) + "M"
                } else if (count > 1000) {
                    MathUtils.doubleToString(count / 1000.0) + "K"
                } else {
                    count.toString()
                }
            } else {
                if (count > 10000) {
                    MathUtils.doubleToString(count / 10000.0) + "萬"
                } else {
                    count.toString()
                }
            }
        } else ""
    }

    /**
     * Pairs the two arrays by index up to the shorter length; a repeated key keeps the value from
     * the later index.
     */
    @JvmStatic
    fun commentLocalBgMap(): HashMap<String, Int> {
        val hashMap = HashMap<String, Int>()
        for (i in 0 until Math.min(
            UserInfoBg.BACK_COMMENT_GROUND.size,
            UserInfoBg.BACKGROUND_COMMENT.size
        )) {
            hashMap[UserInfoBg.BACK_COMMENT_GROUND[i]] = UserInfoBg.BACKGROUND_COMMENT[i]
        }
        return hashMap
    }
}
