/*
 * Handles search results, caching only code-200 responses and forwarding a FindResponse with code
 * 200 to onSuccessCallback. The code is read from the BaseResponse when the response is one,
 * otherwise from a FindResponse. Non-200 codes show their message, and a FindResponse code of 401
 * also calls Bizz.gotoLogin. A failure toasts and passes the payload, cast to FindResponse?, to
 * onFailCallback.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.FindResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * Bizz.getSearch 使用的请求回调
 * 主要处理返回数据对象是 FindResponse 的 callBack
 */
class GetSearchGetCallback(
    //是否强制更新传入的刷新策略
    private val isForcedRefresh: Boolean?,
    //缓存 KEY
    private val key: String,
    //接口 onSuccess 成功后回调 FindResponse 对象
    private val onSuccessCallback: ((FindResponse) -> Unit),
    //接口 onFail 失败后回调 FindResponse 对象
    private val onFailCallback: ((FindResponse?) -> Unit)
) : FFNetWorkCallBack<Any?>() {

    override fun onSuccess(response: Any?) {
        //更新缓存情况
        val cacheCode = (response as? BaseResponse<*>)?.code ?: (response as? FindResponse)?.code
        // Example: a null response or an object of another type yields a null cacheCode and is
        // never cached.
        if (isForcedRefresh == false && cacheCode == 200) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            // Only a response with code 200 is cached, so an error response keeps the earlier entry.
            Bizz.fetchCache[key] = response
        }
        //接口成功状态下时，code 不为 200 则提示信息
        if (response is BaseResponse<*>) {
            // A BaseResponse whose own code is 401 goes to the outer else and only gets a toast.
            // The gotoLogin calls apply only to codes read through FindResponse.
            when (response.code) {
                200 -> {
                    // A BaseResponse with code 200 must be a FindResponse, or this cast throws
                    // ClassCastException.
                    val responseX = response as FindResponse
                    when (responseX.code) {
                        200 -> onSuccessCallback.invoke(responseX)
                        else -> {
                            FFApplication.showToast(responseX.message)
                            if (responseX.code == 401) {
                                Bizz.gotoLogin()
                            }
                        }
                    }
                }
                else -> FFApplication.showToast(response.message)
            }
            return
        }

        response as FindResponse
        when (response.code) {
            200 -> onSuccessCallback.invoke(response)
            else -> {
                FFApplication.showToast(response.message)
                if (response.code == 401) {
                    Bizz.gotoLogin()
                }
            }
        }
        return
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        onFailCallback.invoke(response as FindResponse?)
        return false
    }
}
