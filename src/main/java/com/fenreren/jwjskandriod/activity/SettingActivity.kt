/*
 * A settings screen where each tapped row opens another activity or a web page, or asks for
 * confirmation before acting, and most taps log an analytics event. getContentViewId, findView,
 * setListener and afterCreate override hooks from BaseActivity. findView must run before
 * setListener and afterCreate, because they read lateinit views that throw until bound. Confirming
 * logout runs touristLogin, which logs in again as a tourist. It then rewrites the stored
 * preferences with the new tokens, refreshes MainActivity and closes every screen above it, this
 * one included.
 */
package com.fenreren.jwjskandriod.activity

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.LifeCache
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.framework.widget.MyDialog
import com.fenreren.jwjskandriod.google.analytics.MobclickAgent
import com.fenreren.jwjskandriod.my.activity.LanguageActivity
import com.fenreren.jwjskandriod.readActivity.local.ReadSettingManager
import com.fenreren.jwjskandriod.readActivity.utils.Constant
import com.fenreren.jwjskandriod.readActivity.utils.FileUtils
import com.fenreren.jwjskandriod.readActivity.view.PageStyle
import com.fenreren.jwjskandriod.util.PhoneInfoUtils

import java.util.Locale

/**
 * The activity is its own click listener, so the single onClick handles every row and tells them
 * apart by view id.
 */
class SettingActivity:BaseActivity(), View.OnClickListener {

    private lateinit var clSecurity:ConstraintLayout
    private lateinit var clAbout:ConstraintLayout
    private lateinit var clAccount:ConstraintLayout
    private lateinit var clAdolescent:ConstraintLayout
    private lateinit var tvQuit:TextView
    private lateinit var clClearCache:ConstraintLayout
    private lateinit var clPrivacyPolicy:ConstraintLayout
    private lateinit var clServer:ConstraintLayout
    private lateinit var clYssz:ConstraintLayout
    private lateinit var clThirdParty:ConstraintLayout
    private lateinit var clGrxx:ConstraintLayout
    private lateinit var tvAdolescent:TextView
    private lateinit var tvCache:TextView
    private lateinit var cl_yhxy:ConstraintLayout
    private lateinit var tvSelectLanguage:TextView
    /**
     * The layout named here must contain every id that findView looks up, or the bind fails at
     * runtime.
     */
    override fun getContentViewId(): Int {
        return R.layout.activity_settring
    }

    override fun findView() {
        setTitle(getString(R.string.setting))
        clSecurity = findViewById(R.id.cl_security)
        clAbout    = findViewById(R.id.cl_about)
        clAccount  = findViewById(R.id.cl_account)
        clAdolescent=findViewById(R.id.cl_adolescent)
        tvQuit=findViewById(R.id.tv_tuichu)
        clClearCache=findViewById(R.id.cl_qinghuancun)
        clPrivacyPolicy=findViewById(R.id.cl_yinsizhengce)
        clServer=findViewById(R.id.cl_kefu)
        clYssz=findViewById(R.id.cl_yssz)
        clThirdParty=findViewById(R.id.cl_disanfang)
        clGrxx=findViewById(R.id.cl_grxx)
        tvAdolescent=findViewById(R.id.tv_adolescent)
        tvCache=findViewById(R.id.tv_cache)
        cl_yhxy = findViewById(R.id.cl_yhxy)
        tvSelectLanguage = findViewById<TextView>(R.id.tvSelectLanguage)
        // The safe calls make a missing app config, missing data or null flag compare unequal to
        // true, so in those cases the language row is hidden.
        if (LifeCache.getAppConfig()?.data?.envLangSwitch == true) {
            tvSelectLanguage.visibility = View.VISIBLE
        }else{
            tvSelectLanguage.visibility = View.GONE
        }
    }

    override fun setListener() {
        clSecurity.setOnClickListener(this)
        clAbout.setOnClickListener(this)
        clAdolescent.setOnClickListener(this)
        tvQuit.setOnClickListener(this)
        clClearCache.setOnClickListener(this)
        clPrivacyPolicy.setOnClickListener(this)
        clServer.setOnClickListener(this)
        clYssz.setOnClickListener(this)
        clThirdParty.setOnClickListener(this)
        clGrxx.setOnClickListener(this)
        clAccount.setOnClickListener(this)
        cl_yhxy.setOnClickListener(this)
        tvSelectLanguage.setOnClickListener(this)
    }

    override fun afterCreate() {
        // The flag defaults to false when it was never stored, and it picks one of the two
        // youth-mode label strings.
        val quiet = PreUtils.getBoolean("QING_switch", false)
        if(!quiet){
            tvAdolescent.text = getString(R.string.setting_youth_mode_on)
        }else{
            tvAdolescent.text = getString(R.string.setting_youth_mode_off)
        }
        // Only BOOK_CACHE_PATH is measured for this label, and it is read once per creation, not
        // on resume.
        tvCache.text = FileUtils.getDirOrFileSize(Constant.BOOK_CACHE_PATH)
    }

    override fun onResume() {
        super.onResume()
        // This fires on every resume, including each return from a screen opened from this one.
        MobclickAgent.onEvent(this,"Set_up_android")
    }
    override fun onClick(v: View) {
        // Rows that open WebActivity pass either a numeric WEB_DATA_TYPE or a WEB_URL, plus a
        // WEB_NAME title, and each block builds a fresh Intent.
        when(v.id){
            R.id.cl_security->{
                startActivity(Intent(this, SecurityActivity::class.java))
                MobclickAgent.onEvent(this,"Set_up_android_Account_security")
            }
            R.id.cl_about->{
                startActivity(Intent(this, AboutActivity::class.java))
                MobclickAgent.onEvent(this,"Set_up_android_About_me")
            }
            R.id.cl_account->{
                startActivity(Intent(this,AccountDelActivity::class.java))
                MobclickAgent.onEvent(this,"Set_up_android_Account_cancellation")
            }
            R.id.cl_adolescent->{
            }
            R.id.cl_yinsizhengce->{
                val web=Intent(this,WebActivity::class.java)
                web.putExtra("WEB_DATA_TYPE", 6)
                web.putExtra("WEB_NAME",getString(R.string.setting_agreement_privacy))
                startActivity(web)
                MobclickAgent.onEvent(this,"Set_up_android_Privacy_Policy")
            }
            R.id.cl_kefu->{
                val web=Intent(this,WebActivity::class.java)
                web.putExtra("WEB_URL", Url.backend)
                web.putExtra("WEB_NAME",getString(R.string.report))
                startActivity(web)
                MobclickAgent.onEvent(this,"Set_up_android_Question")
            }
            R.id.cl_yssz->{
                startActivity(Intent(this,PrivacyActivity::class.java))
                MobclickAgent.onEvent(this,"Set_up_android_Privacy_set")
            }
            R.id.cl_disanfang->{
                val web=Intent(this,WebActivity::class.java)
                web.putExtra("WEB_URL", Url.androidsdk)
                web.putExtra("WEB_NAME",getString(R.string.setting_third_part_sdk))
                startActivity(web)
            }
            R.id.cl_grxx->{
                val web=Intent(this,WebActivity::class.java)
                web.putExtra("WEB_URL", Url.personalInfo)
                web.putExtra("WEB_NAME",getString(R.string.setting_privacy_list))
                startActivity(web)
            }
            R.id.tv_tuichu->{
                // The quit event below is logged as soon as the dialog is shown, whatever the user
                // picks. Only OK triggers touristLogin, and cancel just dismisses.
                val exitDialog = MyDialog(this, getString(R.string.are_you_sure_exit_login), getString(R.string.confirm), getString(android.R.string.cancel), object : MyDialog.DialogClickListener {
                    override fun onOkClick(dialog: Dialog) {
                        touristLogin()
                    }

                    override fun onNoClick(dialog: Dialog) {
                    }

                })
                exitDialog.show()
                MobclickAgent.onEvent(this,"Set_up_android_Quit")
            }
            R.id.cl_qinghuancun->{
                val exitDialog = MyDialog(this, getString(R.string.setting_confirm_clean_cache), getString(R.string.confirm), getString(android.R.string.cancel), object : MyDialog.DialogClickListener {
                    override fun onOkClick(dialog: Dialog) {
                        // Both cache paths are deleted and the typeface path in slot 0 is reset.
                        // The label is then set straight to "0 M" instead of measuring the
                        // directory again.
                        FileUtils.deleteFile(Constant.BOOK_CACHE_PATH)
                        FileUtils.deleteFile(Constant.BOOK_CACHE_PATH_TEXT)
                        ReadSettingManager.getInstance().setTypefacePath(0,"")
                        tvCache.text="0 M"
                        showToast(getString(R.string.setting_clean_cache_finish))
                    }

                    override fun onNoClick(dialog: Dialog) {
                    }

                })
                exitDialog.show()
                MobclickAgent.onEvent(this,"Set_up_android_Clear_cache")
            }
            R.id.cl_yhxy->{
                val web=Intent(this,WebActivity::class.java)
                web.putExtra("WEB_DATA_TYPE", 1)
                web.putExtra("WEB_NAME",getString(R.string.agreement_register_licence))
                startActivity(web)
            }
            R.id.tvSelectLanguage->{
                startActivity(Intent(this, LanguageActivity::class.java))
            }

        }
    }
    /**
     * Replaces the current session with a tourist login: it sends device details to Bizz.login and
     * rebuilds the preferences only in the success callback.
     */
    fun touristLogin() {
        val json = JSONObject()
        json["loginType"] = "TOURIST_MODE".toLowerCase(Locale.ROOT)
        json["deviceId"] = PhoneInfoUtils(this).imei
        json["deviceName"] = Build.MODEL
        // The language is captured before the request because the success callback calls
        // PreUtils.clearAll, which would otherwise drop it. The captured value is written back
        // after the wipe.
        val language = PreUtils.getString("CHANGE_LANGUAGE", "")
        // The success lambda receives the login response as it, whose data supplies token,
        // tokenHead and refreshToken. Authorization is tokenHead and token joined with no
        // separator, so any separator has to come from tokenHead.
        Bizz.login(json, callback = {
            // Reset stored preferences but keep the chosen language
            PreUtils.clearAll()
            PreUtils.setString("tab_id_by_login_use_type", "2")
            PreUtils.setBoolean("tourist", true)
            PreUtils.setBoolean("APP_FIRST_START", false)
            PreUtils.setString("CHANGE_LANGUAGE", language)
            val name = PreUtils.getString("shared_read_bg_name", PageStyle.BG_3.name)
            if(PageStyle.isLocalVip(name)) {
                // The background name falls back to PageStyle.BG_3's name when none is stored. The
                // net flag is cleared only when PageStyle.isLocalVip accepts that name.
                PreUtils.setBoolean("shared_read_bg_net", false)
            }
            PreUtils.setString("token", it.data.token)
            PreUtils.setString("Authorization", it.data.tokenHead + it.data.token)
            PreUtils.setString("RefreshToken", it.data.refreshToken)
            Bizz.getUserProfile({

                // The backgrounds refresh only after the profile request, made with the newly
                // stored tokens, returns. The refresh calls, finish and removeAboveActivity that
                // follow run right away, without waiting for it.
                MainActivity.refreshAllBg()
            }, 0)
            MainActivity.refresh(4)
            MainActivity.refresh(1, "")
            finish()
            FFBaseActivity.removeAboveActivity(MainActivity::class.java)
        }, failed = {

        })


    }
}
