/*
 * Turns the reply to a like or unlike request into a LikeOrUnLikeRs for two caller-supplied
 * lambdas, with login handling. onSuccess caches the reply under key in Bizz. For non-tourist
 * calls, it first looks for code 311 in the reply's JSON text. Code 200 goes to callback, 311 and
 * 401 go to LoginUtils, and other codes show a toast. onFail shows the network-failure toast and
 * calls failback with null.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.LikeOrUnLikeRs
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

class CommentClickLikeTouristCallback(
    private val isForcedRefresh: Boolean?, private val key: String,
    private val isAllowTourist: Boolean,
    private val callback: (LikeOrUnLikeRs?) -> Unit,
    private val failback: (LikeOrUnLikeRs?) -> Unit) :
    FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        // Only an explicit false caches. The previous entry under key is removed, then the new
        // reply is put.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache[key] = response
        }
        // fastjson's compact text must contain "code":311 for this to match. A match calls isLogin
        // and returns, so neither callback nor failback runs.
        if (!isAllowTourist) {
            val jsonResult = JSON.toJSONString(response)
            if (jsonResult.contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.app.applicationContext)
                return
            }
        }
        val result: LikeOrUnLikeRs? = when (response) {
            is BaseResponse<*> -> {
                when (response.code) {
                    200 -> response as LikeOrUnLikeRs?
                    311 -> {
                        // This branch covers 311 when isAllowTourist is true and the text check
                        // was skipped.
                        LoginUtils.isLogin(FFApplication.app)
                        return
                    }
                    401 -> {
                        // Example: code 401. gotoLogin runs and the method returns, so the caller
                        // gets no callback and no failback.
                        LoginUtils.gotoLogin(FFApplication.app)
                        return
                    }
                    else -> {
                        FFApplication.showToast(response.message)
                        // Any code other than 200, 311 or 401 shows the server message. Neither
                        // lambda is invoked.
                        return
                    }
                }
            }
            else -> response as LikeOrUnLikeRs?
        }
        callback.invoke(result)
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val result: LikeOrUnLikeRs? = when (response) {
            is BaseResponse<*> -> {
                response as LikeOrUnLikeRs
            }
            else -> response as LikeOrUnLikeRs?
        }
        // failback always receives null here, never the parsed failure reply.
        failback.invoke(null)
        return false
    }

}
