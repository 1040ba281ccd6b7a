/*
 * Shows the app's version name, prefixed with "V", on the about screen. In debug builds it instead
 * shows the base address of the server currently in use, and it reveals a button that switches to
 * the other server. findView binds the two views, and afterCreate must run after it because it
 * reads them. The switch button clears the book cache and all preferences, stores the inverted
 * server flag, and then closes every activity.
 */
package com.fenreren.jwjskandriod.activity

import android.content.pm.PackageManager
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity
import com.fenreren.jwjskandriod.framework.config.FFConfig
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.readActivity.utils.Constant
import com.fenreren.jwjskandriod.readActivity.utils.FileUtils

class AboutActivity : BaseActivity() {
    override fun getContentViewId(): Int {
        return R.layout.activity_about
    }

    /**
     * Both views are lateinit and are bound in findView, so reading either one before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tv_version: TextView
    private lateinit var btn_server: Button
    override fun findView() {

        this.setTitle(resources.getString(R.string.about_app))

        tv_version = findViewById(R.id.tv_version)

        btn_server = findViewById(R.id.btn_switch_server)
    }

    override fun setListener() {

    }

    override fun afterCreate() {
        tv_version.text = getVerName()

        // Only when FFConfig.DEBUG is set are the version text replaced and the switch button made
        // visible. Otherwise the button keeps the visibility it has in the layout.
        if (FFConfig.DEBUG) {
            tv_version.text = if (!Url.isDebug()) {
                "https://api.service.example"
            } else {
                "https://gateway-test.service.example"
            }
            btn_server.visibility = View.VISIBLE
            if (Url.isDebug()) {
                btn_server.text = "切换到正式服"
            } else {
                btn_server.text = "切换到测试服"
            }
            btn_server.setOnClickListener {
                FileUtils.deleteFile(Constant.BOOK_CACHE_PATH)
                PreUtils.clearAll()
                // PreUtils.clearAll runs first so that this new flag is not wiped. The flag is the
                // inverse of Url.isDebug(), so each tap flips the server.
                PreUtils.setBoolean("server_debug", !Url.isDebug())
                FFBaseActivity.removeAllActivity()
            }
        }


    }

    /**
     * 返回当前程序版本名
     */
    private fun getVerName(): String {
        // A null versionName becomes an empty string, giving "V". A NameNotFoundException gives
        // "V1.0.0".
        var verName = ""
        try {
            val packageName = this.packageName
            verName = this.packageManager.getPackageInfo(
                packageName, 0
            ).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            verName = "1.0.0"
        }
        return "V$verName"
    }


}
