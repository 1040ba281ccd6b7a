/*
 * Caches a successful app-config response, enforces login for non-tourist requests and stores the
 * result in LifeCache. The steps run in a fixed order: caching, then the serialized 311 check,
 * then routing on the BaseResponse code. In that routing, 200 stores the config, 401 and 311 go to
 * login, and other codes toast. Only a 200 or non-BaseResponse result reaches setAppConfig.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.bean.AppConfig
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

/**
 * 获取AppConfig-异常处理
 */
class AppConfigPostCallBack : FFNetWorkCallBack<Any?> {
    private var isForcedRefresh : Boolean? = false
    private var key : String
    private var isAllowTourist = false

    /**
     * 获取AppConfig-异常处理
     *
     *
     * @param key 缓存key
     */
    constructor(isForcedRefresh: Boolean?, key: String, isAllowTourist : Boolean) {
        this.isForcedRefresh = isForcedRefresh
        this.key = key
        this.isAllowTourist = isAllowTourist
    }

    override fun onSuccess(response: Any?) {
        // Example: a BaseResponse with code 500 gives 500 == 200, which is false, so nothing is
        // cached. A null or non-BaseResponse value falls back to 200 and is cached.
        if (isForcedRefresh == false && ((response as? BaseResponse<*>)?.code ?: 200) == 200) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache.put(key, response)
        }

        if (!isAllowTourist) {
            val responseStr = JSON.toJSONString(response)
            // The match is on the serialized text, so a "code":311 nested anywhere in the payload
            // also triggers the login check.
            if (responseStr.contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.app!!.applicationContext)
                return
            }
        }

        var appConfig : AppConfig? = null
        if (response is BaseResponse<*>) {
            when (response.code) {
                200 -> appConfig = response as AppConfig
                401 -> {
                    LoginUtils.gotoLogin(FFApplication.app)
                    return
                }
                311 -> {
                    LoginUtils.isLogin(FFApplication.app)
                    return
                }
                else -> {
                    FFApplication.showToast(response.message)
                    return
                }
            }
        } else {
            appConfig = response as AppConfig?
        }

        LifeCache.setAppConfig(appConfig)
    }

    override fun onFail(response: Any?) : Boolean {
        FFApplication.showToast(FFApplication.app!!.getString(R.string.network_request_failed))
        val appConfig = response as AppConfig?
        return false
    }
}
