/*
 * Handles the result of a whitelist fetch. It caches the raw response unless this is a forced
 * refresh, sends login-related codes to LoginUtils, and passes the extracted list to the success
 * callback. onSuccess works in order: it first stores into Bizz.fetchTimer and Bizz.fetchCache,
 * then screens the JSON text for code 311 when tourists are not allowed, then unwraps a
 * BaseResponse or casts a bare list. onFail shows a network-failure toast and calls the failure
 * callback with null.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

/**
 * 获取白名单-异常处理
 */
class BizzFetchWhitelistCallback : FFNetWorkCallBack<Any?> {
    /**
     * Only the exact value false turns on caching in onSuccess; null and true both skip it.
     */
    private var isForcedRefresh : Boolean? = false
    private var isAllowTourist = false
    private var key : String
    private var callbackInlined : (response : Any?) -> Unit
    private var failbackInlined : (response : Any?) -> Unit

    /**
     * 获取白名单-异常处理
     *
     *
     * @param key 缓存key
     * @param callbackInlined 成功回调
     * @param failbackInlined 失败回调
     */
    constructor(isForcedRefresh: Boolean?, key: String, isAllowTourist : Boolean, callbackInlined: (response : Any?) -> Unit, failbackInlined: (response : Any?) -> Unit) {
        this.isForcedRefresh = isForcedRefresh
        this.key = key
        this.isAllowTourist = isAllowTourist
        this.callbackInlined = callbackInlined
        this.failbackInlined = failbackInlined
    }

    override fun onSuccess(response: Any?) {
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache.put(key, response)
        }

        if (!isAllowTourist) {
            // The substring test runs on the serialized form of any response shape. For example, a
            // bare list with an element holding code 311 also stops here, before the code switch
            // and without calling either callback.
            val responseStr = JSON.toJSONString(response)
            if (responseStr.contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.app!!.applicationContext)
                return
            }
        }

        // Code 200 yields the data as the list. Codes 401, 311 and any other code return early, so
        // neither callbackInlined nor failbackInlined runs.
        var whiteListBeanList : List<*>? = null
        if (response is BaseResponse<*>) {
            when (response.code) {
                200 -> whiteListBeanList = response.data as List<*>?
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
            // A response that is not a BaseResponse is taken as the list itself; null passes
            // through and reaches the callback as null.
            whiteListBeanList = response as List<*>?
        }
        callbackInlined.invoke(whiteListBeanList)
    }

    override fun onFail(response: Any?) : Boolean {
        FFApplication.showToast(FFApplication.app!!.getString(R.string.network_request_failed))
        failbackInlined.invoke(null)
        return false
    }
}
