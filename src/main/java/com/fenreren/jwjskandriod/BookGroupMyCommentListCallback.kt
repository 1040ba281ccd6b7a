/*
 * Handles a comment-list response the same way BookDetailTouristCallback handles book details:
 * caching, login checks on codes 311 and 401, and toasts for other codes, with BookListCommentRes
 * in place of DetailsBookResponse.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.BookListCommentRes
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

internal class BookGroupMyCommentListCallback(private val isForcedRefresh: Boolean?, private val key: String, private val isAllowTourist: Boolean,
                                              private val successCallback: (BookListCommentRes) -> Unit, private val failedCallback: (BookListCommentRes?) -> Unit): FFNetWorkCallBack<Any>() {
    override fun onSuccess(response: Any) {
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache.put(key, response)
        }
        // When tourists are not allowed, this text match runs first, so code 311 calls isLogin
        // here with the application context. When they are allowed, a 311 BaseResponse reaches the
        // branch below, which passes FFApplication.app instead.
        if (!isAllowTourist) {
            if (JSON.toJSONString(response)!!.contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.app.applicationContext)
                return
            }
        }
        var res = response
        when (res) {
            is BaseResponse<*> -> {
                res = res as BaseResponse<*>
                // For any code other than 200, 311 or 401, the server message is shown and
                // successCallback is skipped, so the caller gets neither a success nor a failure
                // callback.
                when (res.code) {
                    200 -> res = response as BookListCommentRes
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
                res = response as BookListCommentRes
            }
        }
        successCallback.invoke(res)
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        // failedCallback runs with the possibly null body before the 401 redirect, and onFail then
        // returns false.
        val res = response as BookListCommentRes?
        failedCallback.invoke(res)
        when (res?.code) {
            401 -> Bizz.gotoLogin()
        }
        return false
    }

}
