/*
 * Passes a BaseResponse with code 200 to the callback. For non-tourist requests, a serialized
 * "code":311 triggers the login check. Any other code, null included, only shows the message.
 * Nothing is cached.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

/**
 * 通用 BaseResponse 回调，不允许游客时遇到 311 转登录检查
 */
@Suppress("MemberVisibilityCanBePrivate")
class CommonUseCallBack(
    private val isAllowTourist: Boolean,
    private val callback: (BaseResponse<*>) -> Unit
) : FFNetWorkCallBack<BaseResponse<*>>() {
    override fun onSuccess(response: BaseResponse<*>) {
        if (!isAllowTourist) {
            val jsonString = JSON.toJSONString(response)
            // The text test also matches a 311 nested inside the payload. With isAllowTourist
            // true, a 311 falls through below and is only toasted.
            if (jsonString.contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.app.applicationContext)
                return
            }
        }
        if (response.code == null || response.code != 200) {
            FFApplication.showToast(response.message)
            return
        }
        callback(response)
    }

    override fun onFail(response: BaseResponse<*>?): Boolean {
        // A null failure response falls back to the generic network-failure string.
        val errMsg = response?.message ?: FFApplication.app.getString(R.string.network_request_failed)
        FFApplication.showToast(errMsg)
        return false
    }
}
