/*
 * Turns the result of a search request into a FindResponse for the caller. onSuccess first stores
 * the response in the Bizz fetch cache with a timestamp, then screens for login codes, and only
 * then routes by status. A 200 reaches onSuccessCallback, 401 and 311 go to the login helpers, and
 * other codes show the server message as a toast. onFail shows a generic network-failure toast
 * before handing the raw response, possibly null, to onFailCallback.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.FindResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

/**
 * Bizz.getSearch 使用的请求回调
 * 主要处理返回数据对象是 FindResponse 的 callBack
 */
class GetSearchPostCallback(
    //是否强制更新传入的刷新策略
    private val isForcedRefresh: Boolean?,
    //缓存 KEY
    private val key: String,
    //是否允许游客访问
    private val isAllowTourist: Boolean,
    //接口 onSuccess 成功后回调 FindResponse 对象
    private val onSuccessCallback: ((FindResponse) -> Unit),
    //接口 onFail 失败后回调 FindResponse 对象
    private val onFailCallback: ((FindResponse?) -> Unit)
) : FFNetWorkCallBack<Any?>() {

    override fun onSuccess(response: Any?) {
        //更新缓存情况
        val code = (response as? BaseResponse<*>)?.code ?: (response as? FindResponse)?.code
        // Only an explicit false caches: null and true both skip, and so does any code other than
        // 200.
        if (isForcedRefresh == false && code == 200) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache[key] = response
        }
        //不允许游客时，返回 311 则检查登录状态
        if (!isAllowTourist) {
            // The whole response is serialized with fastjson, so a field named code with this
            // value anywhere in the tree counts, not only the top-level one.
            if (JSON.toJSONString(response).contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.app.applicationContext)
                return
            }
        }
        //接口成功状态下时，有可能是未登录 / 401 重定向的
        if (response is BaseResponse<*>) {
            when (response.code) {
                200 -> {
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
                401 -> LoginUtils.gotoLogin(FFApplication.app)
                311 -> LoginUtils.isLogin(FFApplication.app)
                else -> FFApplication.showToast(response.message)
            }
            // Returning here leaves the FindResponse branch below for responses that are not a
            // BaseResponse.
            return
        }

        // The cast throws if the response is null or of any other type.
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
        // Returns false to the FFNetWorkCallBack caller after both the toast and onFailCallback
        // have run.
        onFailCallback.invoke(response as FindResponse?)
        return false
    }
}
