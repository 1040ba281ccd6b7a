/*
 * Lets the user choose English, Simplified Chinese or Traditional Chinese. selectLanguage checks
 * the radio button for the stored choice or, if none is stored, for the system locale. Picking a
 * button applies that locale and clears cached book files and the reading typeface. If the new tag
 * differs from the stored one, the app restarts at Welcome after 1.5 seconds by killing its own
 * process.
 */
package com.fenreren.jwjskandriod.my.activity

import android.content.Context
import android.content.Intent
import android.os.Process
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.Welcome
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.databinding.ActivityLanguageBinding
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.readActivity.local.ReadSettingManager
import com.fenreren.jwjskandriod.readActivity.utils.Constant
import com.fenreren.jwjskandriod.readActivity.utils.FileUtils
import com.fenreren.jwjskandriod.util.LocaleUtils

import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlin.system.exitProcess

class LanguageActivity : BaseActivity() {
    private val mBinding by lazy { ActivityLanguageBinding.inflate(LayoutInflater.from(this), null, false) }
    override fun getContentViewView(): View {
        return mBinding.root
    }

    override fun findView() {
        selectLanguage()
    }

    override fun setListener() {
        var seleDesc = ""
        mBinding.rgLanguage.setOnCheckedChangeListener { group, i ->
            val old: String = PreUtils.getString("CHANGE_LANGUAGE", "")
            when (i) {
                R.id.rbEN -> {
                    seleDesc = "en-US"
                    LocaleUtils.changeLanguage(this, "en-US")
                }
                R.id.rbCN -> {
                    seleDesc = "zh-Hans-CN"
                    LocaleUtils.changeLanguage(this, "zh-Hans-CN")
                }
                R.id.rbTW -> {
                    seleDesc = "zh-Hant-TW"
                    LocaleUtils.changeLanguage(this, "zh-Hant-TW")
                }
            }
            // Clearing caches and the typeface path may fail. Failures are only printed, so the
            // language switch still goes ahead.
            try {
                FileUtils.deleteFile(Constant.BOOK_CACHE_PATH)
                FileUtils.deleteFile(Constant.BOOK_CACHE_PATH_TEXT)
                ReadSettingManager.getInstance().setTypefacePath(0, "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            showProgress(null)
            // When the same tag is picked again, the progress indicator is shown but no restart is
            // scheduled.
            if (old != seleDesc) {
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        // Runs on the Timer's own background thread, 1500 ms after the click.
                        restartApp(this@LanguageActivity, Welcome::class.java)
                    }
                }, 1500)
            }
        }
    }

    override fun afterCreate() {
        setTitle(getString(R.string.select_language_version))
    }

    private fun selectLanguage() {
        var string: String? = PreUtils.getString("CHANGE_LANGUAGE", "")
        // Only the first entry of the system language list is used.
        val locale: Locale? = LocaleUtils.getSystemLanguage().get(0)
        val language: String? = locale?.toLanguageTag()
        if (TextUtils.isEmpty(string)) {
            // Any tag containing "cn", such as zh-CN or zh-Hans-CN, maps to Traditional Chinese.
            // Other tags pass through unchanged: zh-Hant-TW selects rbTW, and something like fr-FR
            // falls through to English.
            if (language?.lowercase()?.contains("cn") == true) {
                string = "zh-Hant-TW"
            } else {
                string = language
            }
        }

        if ("zh-Hant-TW" == string)
            mBinding.rbTW.isChecked = true
        else if ("zh-Hans-CN" == string)
            mBinding.rbCN.isChecked = true
        else
            mBinding.rbEN.isChecked = true
    }

    /**
     * 重启整个APP
     *
     * @param context
     * @param homeClass 重启后打开的页面
     */
    fun restartApp(context: Context, homeClass: Class<*>?) {
        val intent: Intent = Intent(context, homeClass)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)

        // The process is killed right after the new task starts, so nothing from the old process
        // carries over into the restart.
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }

    override fun getContentViewId(): Int {
        return 0
    }
}
