/*
 * Simpler handler for a whitelist fetch result. It caches the raw response when isForcedRefresh is
 * false, then passes the list on without any login handling. A BaseResponse with a code other than
 * 200 only shows its message as a toast, so neither callback runs. A 200 response passes its data,
 * and any other response is cast directly to a list. onFail shows a network-failure toast and
 * calls the failure callback with null.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * 获取白名单-简单处理
 */
class BizzFetchWhitelistSimpleCallback : FFNetWorkCallBack<Any?> {
    private var isForcedRefresh : Boolean? = false
    private var key : String
    private var callbackInlined : (response : Any?) -> Unit
    private var failbackInlined : (response : Any?) -> Unit

    /**
     * 获取白名单-简单处理
     *
     *
     * @param key 缓存key
     * @param callbackInlined 成功回调
     * @param failbackInlined 失败回调
     */
    constructor(isForcedRefresh: Boolean?, key: String, callbackInlined: (response : Any?) -> Unit, failbackInlined: (response : Any?) -> Unit) {
        this.isForcedRefresh = isForcedRefresh
        this.key = key
        this.callbackInlined = callbackInlined
        this.failbackInlined = failbackInlined
    }

    override fun onSuccess(response: Any?) {
        // A null flag is not equal to false, so null behaves like true and leaves the cached entry
        // and its timestamp unchanged.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.put(key, response)
        }

        var whiteListBeanList : List<*>? = null
        if (response is BaseResponse<*>) {
            if (response.code != 200) {
                FFApplication.showToast(response.message)
                return
            } else {
                whiteListBeanList = response.data as List<*>?
            }
        } else {
            // A null response casts to a null list and is still handed to callbackInlined.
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
