/*
 * Handles a gift-list result for calls that may or may not allow tourists. onSuccess refreshes the
 * Bizz cache and timestamp for key. When tourists are not allowed, it looks for a 311 code in the
 * fastjson text of the response and stops after a login check if it finds one. Otherwise code 200
 * or a non-BaseResponse goes to onSuccessCallback, 311 and 401 go to LoginUtils, and other codes
 * are toasted. onFail toasts and calls onFiledCallback.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.MyGifeResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

class ListUserGiftTouristCallback(
        val isForcedRefresh: Boolean?,
        val key: String,
        val isAllowTourist: Boolean,
        val onSuccessCallback: ((response: MyGifeResponse) -> Unit),
        val onFiledCallback: ((response: MyGifeResponse?) -> Unit)
) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        // Only an explicit false caches. The entry is removed and re-stored before the code is
        // looked at.
        if (false == isForcedRefresh) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache[key] = response
        }
        if (!isAllowTourist) {
            // A 311 code anywhere in the payload triggers the login check
            val strJson = JSON.toJSONString(response)
            // The match is on exact compact text, so "code":311 matches but "code": 311 would not.
            // On a match, neither callback runs.
            if (strJson.contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.getApp().applicationContext)
                return
            }
        }
        when (response) {
            is BaseResponse<*> -> {
                when (response.code) {
                    200 -> {
                        onSuccessCallback.invoke(response as MyGifeResponse)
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
                onSuccessCallback.invoke(response as MyGifeResponse)
            }
        }
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.getApp().getString(R.string.network_request_failed))
        onFiledCallback.invoke(response as MyGifeResponse?)
        return false
    }
}
