/*
 * Splash screen that finishes startup work, then signs the user in and routes to the main or login
 * screen. afterCreate records analytics events, fetches app config and times Startup.init, so the
 * splash lasts about one second. login then picks a token refresh or a tourist login through
 * Bizz.login. Success stores the session in PreUtils before gotoMain. Failure resets stored
 * preferences in gotoLogin. The start view stays hidden unless a refresh fails, and a tap on it
 * runs login again.
 */
package com.fenreren.jwjskandriod.activity

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.Startup
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.Constants
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.config.FFConfig
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.google.analytics.MobclickAgent
import com.fenreren.jwjskandriod.model.LoginRequest
import com.fenreren.jwjskandriod.model.LoginResponse
import com.fenreren.jwjskandriod.readActivity.view.PageStyle
import com.fenreren.jwjskandriod.util.PhoneInfoUtils

class Welcome : BaseActivity() {

    private lateinit var img_start : TextView

    override fun getContentViewId(): Int {
        return R.layout.activity_splash
    }

    override fun findView() {
        setNoTitle()
        img_start = findViewById(R.id.img_start)
        img_start.visibility = View.INVISIBLE
        Constants.ifFIRST_OPEN = true
    }

    override fun setListener() {
        img_start.setOnClickListener{
            login()
        }
    }

    override fun afterCreate() {
        MobclickAgent.onEvent(this, "NewclientOpen")
        if (FFConfig.DEBUG) {
            // In debug builds the server choice comes from preferences and defaults to the debug
            // server.
            Url.debug = PreUtils.getBoolean("server_debug", true)
        }
        getAppConfig()
        launchesFirst()
        setAlphaAnimation()
    }

    private fun setAlphaAnimation(){
        val startTime = System.currentTimeMillis()
        Startup.init()
        val endTime = System.currentTimeMillis()
        // Subtracts init time from one second, e.g. 300 ms of init gives 700 ms. 1200 ms gives
        // -200, so the floor of 1 ms applies.
        val delayTime = 1000 - (endTime - startTime)
        Handler(mainLooper).postDelayed({
            login()
        }, if(delayTime < 1) 1 else delayTime)

    }

    private fun login(){
        // The "tourist" flag defaults to true, so a fresh install, or one with no stored token,
        // always logs in as a tourist.
        if (PreUtils.getBoolean("tourist", true)
                || StUtils.isEmpty(PreUtils.getString("token", ""))) {
            touristLogin()
        } else {
            loginByToken()
        }
    }

    private fun loginByToken() {
        val loginRequest = LoginRequest()
        loginRequest.deviceId = PhoneInfoUtils(this@Welcome).imei
        loginRequest.deviceName = Build.MODEL
        loginRequest.loginType = "refresh_token"
        loginRequest.refreshToken = PreUtils.getString("RefreshToken",null)
        // The first lambda handles success and the trailing lambda handles failure.
        Bizz.login(JSON.toJSON(loginRequest) as JSONObject, { loginResponse: LoginResponse ->
            PreUtils.setBoolean("tourist", false)
            PreUtils.setString("token", loginResponse.data.token)
            PreUtils.setString("Authorization", loginResponse.data.tokenHead + loginResponse.data.token)
            PreUtils.setBoolean("touristMode", loginResponse.data.isTouristMode)
            // expiresIn is in seconds and is stored as an absolute millisecond time, e.g. 3600
            // becomes now + 3,600,000.
            PreUtils.setLong("ExpireIn", loginResponse.data.expiresIn * 1000L + System.currentTimeMillis())
            PreUtils.setString("RefreshToken", loginResponse.data.refreshToken)
            gotoMain()
        }) { loginResponse: LoginResponse ->
            img_start.visibility = View.VISIBLE
            gotoLogin()
        }
    }

    private fun touristLogin() {
        val params = JSONObject()
        // Sends "tourist_mode" as the login type.
        params["loginType"] = "TOURIST_MODE".lowercase()
        params["deviceId"] = PhoneInfoUtils(this@Welcome).imei
        params["deviceName"] = Build.MODEL
        Bizz.login(params, { loginResponse: LoginResponse ->
            PreUtils.setBoolean("tourist", true)
            val defaultSelectBgName = PreUtils.getString("shared_read_bg_name", PageStyle.BG_3.getName())
            // Turns off the network background flag when the saved reading background is a local
            // VIP style.
            if (PageStyle.isLocalVip(defaultSelectBgName)) {
                PreUtils.setBoolean("shared_read_bg_net", false)
            }
            var loginedUrl = PreUtils.getString("token", "")
            try {
                PreUtils.setString("token", loginResponse.data.token)
                PreUtils.setString("Authorization",
                        loginResponse.data.tokenHead + loginResponse.data.token)
                PreUtils.setBoolean("touristMode", loginResponse.data.isTouristMode)
                PreUtils.setString("RefreshToken", loginResponse.data.refreshToken)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            gotoMain()
        }) { loginResponse -> gotoLogin() }
    }

    /**
     * clearAll runs first so that the three values written afterward survive, and nothing else
     * from the old session remains.
     */
    private fun gotoLogin() {
        PreUtils.clearAll()
        PreUtils.setString("tab_id_by_login_use_type", "2")
        PreUtils.setBoolean("tourist", true)
        PreUtils.setBoolean("APP_FIRST_START", false)
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    private fun gotoMain(){
        startActivity(Intent(this, MainActivity::class.java))
        // A book link that started the app (H5WakeUpNativeActivity) opens once signed in
        intent.data?.takeIf { !it.getQueryParameter("bookId").isNullOrEmpty() }
            ?.let { startActivity(Intent(Intent.ACTION_VIEW, it, this, H5WakeUpNativeActivity::class.java)) }
        finish()
    }

    private fun launchesFirst() {
        // Logs a different analytics event for the first launch than for later launches.
        if (PhoneInfoUtils.launchesFirst()) {
            MobclickAgent.onEvent(this, "LaunchesFirst")
        } else {
            MobclickAgent.onEvent(this, "LaunchesUnfirst")
        }
    }

    private fun getAppConfig(){
        Bizz.getAppConfig()
    }

}
