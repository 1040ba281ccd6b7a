/*
 * Resolves a book-detail response that may need a login. onSuccess caches the raw result, checks
 * login codes, and calls the success lambda only with a DetailsBookResponse whose code is 200 or
 * that is not a BaseResponse. Code 311 leads to LoginUtils.isLogin, 401 to LoginUtils.gotoLogin,
 * and any other code to a toast, and each of these returns early. onFail matches
 * BookDetailCallback.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.DetailsBookResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

internal class BookDetailTouristCallback(private val isForcedRefresh: Boolean?,private val key: String, private val isAllowTourist: Boolean,
                                   private val callback: (DetailsBookResponse) -> Unit, private val failed: (DetailsBookResponse?) -> Unit): FFNetWorkCallBack<Any>() {

    override fun onSuccess(response: Any) {
        // Caching happens only when isForcedRefresh is exactly false, and it stores the raw
        // response before any code is checked.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache.put(key, response)
        }
        if (!isAllowTourist) {
            // This serializes the whole response and matches the text, so a body like
            // {"code":311,...} returns here even if it is not a BaseResponse. A nested "code":311
            // also matches.
            if (JSON.toJSONString(response)!!.contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.app.applicationContext)
                return
            }
        }
        var res = response
        when (res) {
            is BaseResponse<*> -> {
                res = res as BaseResponse<*>
                when (res.code) {
                    200 -> res = response as DetailsBookResponse
                    311 -> {
                        LoginUtils.isLogin(FFApplication.app)
                        return
                    }
                    401 -> {
                        LoginUtils.gotoLogin(FFApplication.app)
                        return
                    }
                    else -> {
                        FFApplication.showToast(res.message)
                        return
                    }
                }
            }
            else -> {
                res = response as DetailsBookResponse
            }
        }
        callback.invoke(res)
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val res = response as DetailsBookResponse?
        failed.invoke(res)
        when (res?.code) {
            401 -> Bizz.gotoLogin()
        }
        return false
    }
}
