/*
 * Handles an interest-book-list result with optional tourist access. onSuccess refreshes the Bizz
 * cache and timestamp for key. If tourists are not allowed, it searches the fastjson text of the
 * response for a 311 code and stops after a login check on a match. Otherwise code 200 or a
 * non-BaseResponse reaches callback, 311 and 401 go to LoginUtils, and other codes are toasted.
 * onFail toasts and routes a 401 failure to Bizz.gotoLogin.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils
import com.fenreren.jwjskandriod.my.data.booklist.BookGroupListResponse

/**
 * 兴趣书单
 */
class ListUserInterestBookTouristCallback(
        val isForcedRefresh: Boolean?,
        val key: String,
        val isAllowTourist: Boolean,
        val callback: ((response: BookGroupListResponse) -> Unit)
) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        // Only an explicit false caches, and this happens before the code check, so error
        // responses are cached too.
        if (false == isForcedRefresh) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache[key] = response
        }
        if (!isAllowTourist) {
            // A 311 code anywhere in the payload triggers the login check
            val strJson = JSON.toJSONString(response)
            if (strJson.contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.getApp().applicationContext)
                return
            }
        }
        when (response) {
            is BaseResponse<*> -> {
                when (response.code) {
                    200 -> {
                        callback.invoke(response as BookGroupListResponse)
                    }
                    311 -> {
                        LoginUtils.isLogin(FFApplication.getApp())
                    }
                    401 -> {
                        // A 401 in onSuccess goes through LoginUtils, whereas onFail uses
                        // Bizz.gotoLogin.
                        LoginUtils.gotoLogin(FFApplication.getApp())
                    }
                    else -> {
                        FFApplication.showToast(response.message)
                    }
                }
            }
            else -> {
                callback.invoke(response as BookGroupListResponse)
            }
        }
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.getApp().getString(R.string.network_request_failed))
        val tempResponse: BookGroupListResponse? = (response as BookGroupListResponse?)
        // For example, code 401 gives true, while a null response, a null code or any other code
        // gives false.
        val isReLogin: Boolean = tempResponse?.code?.equals(401) ?: false
        if (isReLogin)
            Bizz.gotoLogin()
        return false
    }
}
