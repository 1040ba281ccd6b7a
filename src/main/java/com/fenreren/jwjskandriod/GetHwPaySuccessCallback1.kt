/*
 * Builds an FFNetWorkCallBack for a pay-success request that first stores every successful
 * response in the shared Bizz.fetchCache and Bizz.fetchTimer maps under key, then routes it by
 * response code. When isAllowTourist is false, any "code":311 in the fastjson text of the response
 * sends the user to LoginUtils.isLogin and stops. Otherwise 200 goes to callback, 311 and 401 go
 * to LoginUtils, and other codes show the server message as a toast. On failure it shows a
 * network-failure toast followed by the server message.
 */
package com.fenreren.jwjskandriod

import android.util.Log
import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

fun getHwPaySuccessCallback(
    isForcedRefresh: Boolean?,
    key: String,
    isAllowTourist: Boolean,
    callback: (BaseResponse<*>) -> Unit,
) = object : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        // Cache writes run only when isForcedRefresh is exactly false, so null and true both leave
        // the old entry and timestamp alone; they also run before any code check, so error
        // responses are cached too.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
        }
        if (isForcedRefresh == false) {
            Bizz.fetchCache.remove(key)
        }
        if (isForcedRefresh == false) {
            Bizz.fetchCache[key] = response
        }
        //判断当前用户是否登录成功
        if (isAllowTourist == false) {
            // The check searches text, so it matches a "code":311 at any nesting depth and also as
            // a prefix, so 3110 matches; the return skips the callback and every toast.
            val rs: String = JSON.toJSONString(response)
            if (rs.contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.getApp().getApplicationContext())
                return
            }
        }
        when (response) {
            is BaseResponse<*> -> {
                when (response.code) {
                    //成功
                    200 -> {
                        Log.d("dadadadad", "=============返回链接")
                        if ((response?.code) == 200) {
                            callback(response)
                        } else {
                            FFApplication.showToast(response?.message)
                        }
                    }
                    311 -> {
                        // Reached by 311 responses that the text check let through, such as every
                        // 311 when isAllowTourist is true.
                        LoginUtils.isLogin(FFApplication.getApp())
                    }
                    401 -> {
                        LoginUtils.gotoLogin(FFApplication.getApp())
                    }
                    else -> {
                        FFApplication.showToast(response.message)
                    }
                }
            }
            else -> {
                Log.d("dadadadad", "=============返回链接")
                if ((response as BaseResponse<*>).code == 200) {
                    callback.invoke(response)
                } else {
                    FFApplication.showToast((response as BaseResponse<*>).message)
                }
            }
        }
    }

    override fun onFail(response: Any?): Boolean {

        // Two toasts appear in order: the localized network_request_failed string, then the
        // message of the failure payload read as a BaseResponse; false is handed back to
        // FFNetWorkCallBack.
        FFApplication.showToast(FFApplication.getApp().getString(R.string.network_request_failed))
        val res = response as BaseResponse<*>?
        Log.d("dadadadad", "=============返回链接")
        FFApplication.showToast(res?.message)

        return false
    }
}
