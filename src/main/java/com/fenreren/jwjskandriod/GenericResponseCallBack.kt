/*
 * Hands a successful response to onSuccessCallback after caching and login checks. Caching needs
 * an explicit false refresh flag and either a code of 200 or a value that is not a BaseResponse.
 * Then, for non-tourist requests, a serialized "code":311 triggers the login check. A BaseResponse
 * is routed by code: 200 to the callback, 401 and 311 to login, others to a toast. Anything else
 * goes straight to the callback.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

/**
 * Bizz.getResponse 使用的请求回调
 * 主要处理返回数据对象是 T 的 callBack
 */
class GenericResponseCallBack(
    //是否强制更新传入的刷新策略
    private val isForcedRefresh: Boolean?,
    //缓存 KEY
    private val key: String,
    //是否允许游客访问
    private val isAllowTourist: Boolean,
    //接口 onSuccess 成功后回调返回的对象
    private val onSuccessCallback: ((Any?) -> Unit),
    //接口 onFail 失败后回调返回的对象
    private val onFailCallback: ((Any?) -> Unit)
) : FFNetWorkCallBack<Any?>() {

    override fun onSuccess(response: Any?) {
        //更新缓存情况
        if (isForcedRefresh == false && ((response as? BaseResponse<*>)?.code ?: 200) == 200) {
            // Example: a BaseResponse with code 401 is not cached. A null or non-BaseResponse
            // value is cached, since it falls back to 200.
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache[key] = response
        }
        //不允许游客时，返回 311 则检查登录状态
        if (!isAllowTourist) {
            if (JSON.toJSONString(response).contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.app.applicationContext)
                return
            }
        }
        //接口成功状态下时，有可能是未登录 / 401 重定向的
        if (response is BaseResponse<*>) {
            when (response.code) {
                200 -> onSuccessCallback.invoke(response)
                401 -> LoginUtils.gotoLogin(FFApplication.app)
                311 -> LoginUtils.isLogin(FFApplication.app)
                else -> FFApplication.showToast(response.message)
            }
            return
        }

        onSuccessCallback.invoke(response)
    }

    override fun onFail(response: Any?): Boolean {
        // The failure callback always runs after the toast, with the raw failure payload, which
        // may be null.
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        onFailCallback.invoke(response)
        return false
    }
}
