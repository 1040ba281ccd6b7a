/*
 * Stores the fetched app configuration in LifeCache, after optionally caching the raw response. A
 * BaseResponse with a code other than 200 only shows its message. A failure only shows the
 * network-failure toast.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.bean.AppConfig
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * 获取AppConfig-简单处理
 */
class AppConfigGetCallBack : FFNetWorkCallBack<Any?> {
    private var isForcedRefresh : Boolean? = false
    private var key : String

    /**
     * 获取AppConfig-简单处理
     *
     *
     * @param key 缓存key
     */
    constructor(isForcedRefresh: Boolean?, key: String) {
        this.isForcedRefresh = isForcedRefresh
        this.key = key
    }

    override fun onSuccess(response: Any?) {
        // Only an explicit false caches. It does so before the code check, so an error response is
        // cached too.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.put(key, response)
        }

        var appConfig : AppConfig? = null
        if (response is BaseResponse<*>) {
            if (response.code != 200) {
                FFApplication.showToast(response.message)
                return
            } else {
                appConfig = response as AppConfig
            }
        } else {
            // A null response passes this nullable cast, so LifeCache.setAppConfig(null) is
            // called.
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
