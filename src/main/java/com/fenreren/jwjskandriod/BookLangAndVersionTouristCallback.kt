/*
 * Turns a network reply into a BookLangInfoResponse for a caller-supplied lambda, and sends
 * login-related codes to LoginUtils. onSuccess caches the reply under key in Bizz. When tourists
 * are not allowed, it first scans the reply's JSON text for code 311. After that it forwards code
 * 200 to callback, sends 311 and 401 to LoginUtils, and shows a toast for any other code. onFail
 * only shows the network-failure toast.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.BookLangInfoResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

class BookLangAndVersionTouristCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val isAllowTourist: Boolean,
    private val callback: (BookLangInfoResponse?) -> Unit) :
    FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        // Caching happens only when isForcedRefresh is exactly false. The old cache entry is
        // removed before the new reply is put under the same key.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache[key] = response
        }

        // The check serializes the reply with fastjson and matches the compact text "code":311. It
        // runs before the type check, so it applies even to replies that are not a BaseResponse.
        if (!isAllowTourist) {
            val jsonResult = JSON.toJSONString(response)
            if (jsonResult.contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.app.applicationContext)
                return
            }
        }
        val result: BookLangInfoResponse? = when (response) {
            is BaseResponse<*> -> {
                when (response.code) {
                    200 -> response as BookLangInfoResponse?
                    311 -> {
                        // Code 311 also ends in LoginUtils.isLogin here, which covers the case
                        // where isAllowTourist is true and the text check was skipped.
                        LoginUtils.isLogin(FFApplication.app)
                        return
                    }
                    401 -> {
                        // Example: isAllowTourist is true and the code is 401. The text check is
                        // skipped, this branch runs gotoLogin, and callback is not called.
                        LoginUtils.gotoLogin(FFApplication.app)
                        return
                    }
                    else -> {
                        // Every non-200 branch returns early, so callback runs only for code 200
                        // or for replies that are not a BaseResponse.
                        FFApplication.showToast(response.message)
                        return
                    }
                }
            }
            else -> response as BookLangInfoResponse?
        }
        callback.invoke(result)
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val result: BookLangInfoResponse? = when (response) {
            is BaseResponse<*> -> {
                response as BookLangInfoResponse
            }
            else -> response as BookLangInfoResponse?
        }
        return false
    }

}
