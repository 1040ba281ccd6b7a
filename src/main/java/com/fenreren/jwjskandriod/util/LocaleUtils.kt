/*
 * Picks the app's UI language and pushes it into Android resource configurations. A tag saved
 * under "CHANGE_LANGUAGE" in PreUtils wins. If that is empty, the tag of the first system locale
 * is used instead, and any such tag containing "cn" is mapped to "zh-Hant-TW". attachBaseContext
 * returns a new context with the chosen locale. setConfiguration, updateLanguage and both
 * changeLanguage overloads change existing Resources in place, and changeLanguage(String) can also
 * persist the choice. getSpLang, getSpLangIsEn and getLanguage() repeat the same fallback to
 * report the choice as a tag, a boolean or a short code.
 */
package com.fenreren.jwjskandriod.util

import android.content.Context
import android.content.res.Resources
import android.os.LocaleList
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil
import com.fenreren.jwjskandriod.framework.utils.PreUtils

import java.util.Locale

import kotlin.jvm.JvmStatic

object LocaleUtils {

    const val TAG = "LocaleUtils"

    /**
     * Returns the context created by updateResources, so the caller must use the returned context
     * rather than the one it passed in.
     */
    fun attachBaseContext(context: Context): Context {
        return updateResources(context)
    }

    /**
     * 根据保存的设置或系统语言得到要使用的 Locale
     */
    fun getLanguageLocale(): Locale {
        var language: String? = PreUtils.getString("CHANGE_LANGUAGE", "")

        // The safe call gives null when the system list has no first entry; that null survives
        // into the when, which then falls to Locale.getDefault().
        var socialLanguage = getSystemLanguage().get(0)?.toLanguageTag()

        if (TextUtils.isEmpty(language)){
            // Example: nothing saved and a system tag of "zh-CN" yields "zh-Hant-TW"; nothing
            // saved and "en-GB" stays "en-GB".
            if (socialLanguage != null && socialLanguage.lowercase().contains("cn")){
                language = "zh-Hant-TW"
            }else{
                language = socialLanguage
            }
        }

        // Only these three exact tags map to fixed locales; anything else, such as "en-GB",
        // returns Locale.getDefault(), which setConfiguration or updateLanguage may already have
        // overwritten, so the result depends on earlier calls.
        var locale = when (language) {
            "zh-Hant-TW" -> Locale.TRADITIONAL_CHINESE
            "zh-Hans-CN" -> Locale.SIMPLIFIED_CHINESE
            "en-US" -> Locale.ENGLISH
            else ->  Locale.getDefault()
        }
        FFLogUtil.e(TAG, "getLanguageLocale  " + getLanguage(locale))

        return locale
    }

    /**
     * Formats a locale for logging as language_country, e.g. Locale.TRADITIONAL_CHINESE gives
     * "zh_TW" and Locale.ENGLISH gives "en_" because it has no country.
     */
    private fun getLanguage(locale: Locale): String {
        val language = locale.language
        val country = locale.country
        return "${language}_${country}"
    }

    /**
     * 根据本地的语言选择，更新语言配置信息
     * locale 对应的语言环境
     * isAll 是否更新所有地方的语言信息  默认是：true
     * true: 更新所有的运行环境
     * false: 只更新当前页面的语言
     */
    @JvmStatic
    fun updateLanguage(context: Context?,locale: Locale,isAll:Boolean = true){
        // With isAll the JVM default, this context's resources and the application's resources all
        // change; a null context then changes only the default.
        if (isAll){
            Locale.setDefault(locale)
            if (context != null) updateConfiguration(context, locale)
        }else{
            // In this branch the context must be non-null (!! throws otherwise) and must be an
            // AppCompatActivity, or the cast below throws ClassCastException.
            val dm = context!!.resources.displayMetrics
            val conf = context.resources.configuration
            conf.setLocale(locale)
            context.resources.updateConfiguration(conf,dm)
            (context as AppCompatActivity).onConfigurationChanged(conf)
        }
    }

    @JvmStatic
    fun changeLanguage(context: Context,language:String,ifSave:Boolean? = true) {
        // Unknown tags fall back to traditional Chinese here, whereas getLanguageLocale falls back
        // to Locale.getDefault() for the same input.
        var locale =  when (language) {
            "zh-Hans-CN" -> Locale.SIMPLIFIED_CHINESE
            "zh-Hant-TW" -> Locale.TRADITIONAL_CHINESE
            "en-US" -> Locale.ENGLISH
            else -> Locale.TRADITIONAL_CHINESE // 默认语言
        }

        // appcompat 1.3 has no setApplicationLocales: the locale goes into this context and the app's resources.
        updateConfiguration(context, locale)

        // A null ifSave is treated like false. The raw tag is stored, and getLanguageLocale and
        // getSpLang read it back later.
        if (ifSave == true){
            PreUtils.setString("CHANGE_LANGUAGE",language)
        }
    }


    /**
     * Writes the same Configuration object, together with the given context's display metrics,
     * first into the given context's resources and then into FFApplication.app's resources, so
     * both report the new locale.
     */
    private fun updateConfiguration(context: Context,locale: Locale){
        val res = context.resources
        val configuration = res.configuration
        configuration.setLocale(locale)
        val  dm = res.displayMetrics
        res.updateConfiguration(configuration, dm)

        FFApplication.app.resources.updateConfiguration(configuration, dm)
    }


    /**
     * 把选定的语言设为默认语言并写入 context 的配置
     */
    @JvmStatic
    fun setConfiguration(context: Context?) {
        // A null context only logs and returns, leaving the default locale untouched.
        if (context == null) {
            FFLogUtil.e(TAG, "No context, LocaleUtils will not work!")
            return
        }
        FFLogUtil.e(TAG, "setConfiguration $context")

        val locale = getLanguageLocale()

        // Setting the JVM default before the configuration means a later Locale.getDefault()
        // fallback in getLanguageLocale returns this same locale.
        Locale.setDefault(locale)

        val config = context.resources.configuration
        config.setLocale(locale)

        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }


    /**
     * 用选定的语言创建新的 Context
     */
    private fun updateResources(context: Context): Context {
        val res = context.resources
        val configuration = res.configuration

        // 语言策略
        val locale = getLanguageLocale()
        FFLogUtil.d(TAG, "getLanguage ${getLanguage(locale)}")

        // The list holds a single locale, so resource lookup has no secondary locales to fall back
        // to.
        val localeList = LocaleList(locale)
        // LocaleList.setDefault changes the process-wide default list, not just this context.
        LocaleList.setDefault(localeList)
        configuration.setLocales(localeList)
        configuration.setLocale(locale)

        return context.createConfigurationContext(configuration)
    }

    /**
     * 选择的语言 locale
     */

    fun changeLanguage(context: Context,locale: Locale) {
        // Unlike changeLanguage(String), this changes only the given context's resources: nothing
        // is saved, and neither the JVM default nor the application's resources change.
        val res = context.resources
        val dm = res.displayMetrics
        val config = res.configuration
        config.setLocale(locale)
        res.updateConfiguration(config, dm)
    }



    /**
     * 获取系统当前语言 LOCALE
     */
    fun getSystemLanguage(): LocaleListCompat {
        // Resources.getSystem() reflects the device settings rather than the app overrides applied
        // above, so the system language reads the same after any change made here.
        val res = Resources.getSystem()
        val config = res.configuration
        // 当前手机系统的语言设置
        val locale = ConfigurationCompat.getLocales(config)
        return locale
    }

    /**
     * Re-applies the current choice without saving it, mapping the short tags "zh-TW" and "zh-CN"
     * to full tags; any other value, including a system tag such as "en-GB", becomes "zh-Hant-TW".
     */
    fun getCurrentLanguage(context: Context) {

        when (getSpLang()) {
            "en-US" -> {
                changeLanguage(context,"en-US",false)
            }

            "zh-TW" -> {
                changeLanguage(context,"zh-Hant-TW",false)
            }

            "zh-CN" -> {
                changeLanguage(context,"zh-Hans-CN",false)
            }

            "zh-Hant-TW" -> {
                changeLanguage(context,"zh-Hant-TW",false)
            }

            "zh-Hans-CN"-> {
                changeLanguage(context,"zh-Hans-CN",false)
            }

            else -> {
                changeLanguage(context,"zh-Hant-TW",false)
            }
        }
    }
    /**
     * 选择语言
     * @return 语言
     */
    fun getSpLang(): String {
        var socialLanguage = getSystemLanguage().get(0)?.toLanguageTag()
        var language: String? = PreUtils.getString("CHANGE_LANGUAGE", "")

        // Same fallback as getLanguageLocale. If nothing is saved and the system tag is null, the
        // !! below throws NullPointerException.
        if (TextUtils.isEmpty(language)){
            if (socialLanguage != null && socialLanguage.lowercase().contains("cn")){
                language = "zh-Hant-TW"
            }else{
                language = socialLanguage
            }
        }

        FFLogUtil.i("语言:", "SP-Lang：$language=====Sys-sLang :$socialLanguage")
        return language!!
    }
    /**
     * 选择语言-是否为English
     * @return
     */
    fun getSpLangIsEn(): Boolean {
        var socialLanguage = getSystemLanguage().get(0)?.toLanguageTag()
        var language: String? = PreUtils.getString("CHANGE_LANGUAGE", "")

        if (TextUtils.isEmpty(language)){
            if (socialLanguage != null && socialLanguage.lowercase().contains("cn")){
                language = "zh-Hant-TW"
            }else{
                language = socialLanguage
            }
        }

        // Only an exact "en-US" counts, so a system tag of "en-GB" returns false.
        return language!!.equals("en-US")
    }

    /**
     * 选择语言-获取TW-CN-EN
     * @return
     */
    fun getLanguage(): String {
        val spLang = getSpLang()
        // The "tw" test runs first, so "zh-Hant-TW" gives "TW", "zh-CN" gives "CN", "en-US" gives
        // "EN", and "fr-FR" falls through to "TW".
        if (spLang == "zh-Hant-TW" || spLang == "zh-TW" || spLang.lowercase()
                .contains("tw")
        ) {
            return "TW"
        }
        return if (spLang == "zh-Hans-CN" || spLang == "zh-CN" || spLang.lowercase()
                .contains("cn")
        ) {
            if (TextUtils.isEmpty(spLang)) "TW" else "CN"
        } else if (spLang == "en-US") {
            "EN"
        } else {
            "TW"
        }
    }
}
