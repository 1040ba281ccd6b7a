/*
 * Builds an FFNetWorkCallBack for a recharge request. On success it records the response and the
 * current time in Bizz.fetchCache and Bizz.fetchTimer under key, then runs a login check when
 * tourists are not allowed. After that it routes the response by code: 200 goes to callback as a
 * RechargeResponse, 311 and 401 go to LoginUtils, and other codes show a toast. On failure it
 * shows only a generic network-failure toast.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.model.fy.response.RechargeResponse
import com.fenreren.jwjskandriod.my.LoginUtils

fun getHwRechargeCallback(
    isForcedRefresh: Boolean?,
    key: String,
    isAllowTourist: Boolean,
    callback: (RechargeResponse?) -> Unit,
) = object : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        // The three cache steps run only when isForcedRefresh is exactly false, and they run
        // before the code is checked.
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
            // Any "code":311 in the serialized text, at any depth, sends the user to the login
            // check and returns before callback runs.
            var rs: String = JSON.toJSONString(response)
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

                        // A 200 response must actually be a RechargeResponse for this cast to
                        // succeed, and callback then gets it as non-null.
                        callback(response as RechargeResponse)
                    }
                    311 -> {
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
                // Anything that is not a BaseResponse takes this path, so a null response reaches
                // callback as null.
                callback(response as RechargeResponse?)
            }
        }
    }

    override fun onFail(response: Any?): Boolean {
        // callback is not invoked on failure, so the caller learns of it only through this toast.
        FFApplication.showToast(FFApplication.getApp().getString(R.string.network_request_failed))
        val res = response as RechargeResponse?
        return false
    }
}
