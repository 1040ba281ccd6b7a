/*
 * Builds an FFNetWorkCallBack for a recharge-price request. On success it caches the response and
 * its fetch time in Bizz under key, and runs a textual 311 login check when isAllowTourist is
 * false. A response reaches callback only when its code is 200 and its data is neither null nor
 * empty. Codes 311 and 401 go to LoginUtils, and any other outcome shows the server message as a
 * toast. On failure two toasts appear: a generic one, then the server message.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.model.fy.response.HwRechargePriceResponse
import com.fenreren.jwjskandriod.my.LoginUtils

fun getHwRechargePriceCallback(
    isForcedRefresh: Boolean?,
    key: String,
    isAllowTourist: Boolean,
    callback: (HwRechargePriceResponse) -> Unit,
) = object : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        // The cache is written only when isForcedRefresh is exactly false, and it is written
        // before validation, so empty or failing responses are cached as well.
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
            // A "code":311 anywhere in the fastjson output, including as the prefix of a longer
            // code, calls LoginUtils.isLogin and stops all further handling.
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

                        // Even with code 200, an empty data value shows the server message instead
                        // of calling callback; for example, code 200 with zero price entries only
                        // produces a toast.
                        if (((response as HwRechargePriceResponse).code == 200) && !((response as HwRechargePriceResponse).data
                                .isNullOrEmpty())
                        ) {
                            callback.invoke(response as HwRechargePriceResponse)
                        } else {
                            FFApplication.showToast((response as HwRechargePriceResponse).message)
                        }
                    }
                    311 -> {
                        // Handles 311 responses that passed the text check, for example when
                        // isAllowTourist is true.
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
                // Applies the same code-200 and non-empty-data test to responses outside the
                // BaseResponse branch.
                if (((response as HwRechargePriceResponse).code == 200) && !((response as HwRechargePriceResponse).data
                        .isNullOrEmpty())
                ) {
                    callback.invoke(response as HwRechargePriceResponse)
                } else {
                    FFApplication.showToast((response as HwRechargePriceResponse).message)
                }
            }
        }
    }

    override fun onFail(response: Any?): Boolean {
        // Shows the localized failure text, then the payload's message read as a
        // HwRechargePriceResponse; callback is not called.
        FFApplication.showToast(FFApplication.getApp().getString(R.string.network_request_failed))
        val res = response as HwRechargePriceResponse?
        FFApplication.showToast(res?.message)
        return false
    }
}
