/*
 * Passes a BaseResponse with code 200 to the callback. Any other code, null included, only shows
 * its message, without caching or login handling.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * 通用 BaseResponse 回调，不做登录检查
 */
@Suppress("MemberVisibilityCanBePrivate")
class CommonUseGetCallBack(
    private val callback: (BaseResponse<*>) -> Unit
) : FFNetWorkCallBack<BaseResponse<*>>() {
    override fun onSuccess(response: BaseResponse<*>) {
        val code = response.code
        if (code == null || code != 200) {
            FFApplication.showToast(response.message)
            return
        }
        callback(response)
    }

    override fun onFail(response: BaseResponse<*>?): Boolean {
        // On failure the response's own message is preferred over the generic network-failure
        // text.
        val errMsg = response?.message ?: FFApplication.app.getString(R.string.network_request_failed)
        FFApplication.showToast(errMsg)
        return false
    }
}
