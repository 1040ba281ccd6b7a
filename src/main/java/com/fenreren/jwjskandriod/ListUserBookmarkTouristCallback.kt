/*
 * Handles a bookmark-list result, adding login checks for calls that do not allow tourists.
 * onSuccess first refreshes the Bizz cache entry and timestamp for key. If tourists are not
 * allowed, it serializes the response with fastjson and stops after a login check when it finds a
 * 311 code. Otherwise it dispatches on the code: 200 reaches callback, 311 and 401 go to
 * LoginUtils, and anything else is toasted.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.BookmarkResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

class ListUserBookmarkTouristCallback(
        val isForcedRefresh: Boolean?,
        val key: String,
        val isAllowTourist: Boolean,
        val callback: ((response: BookmarkResponse) -> Unit)
) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        // Only an explicit false caches. The old entry is removed and the new response stored
        // before any code check.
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
        // With isAllowTourist false, a 311 body normally returns above, so the 311 branch below
        // serves tourist-allowed calls.
        when (response) {
            is BaseResponse<*> -> {
                when (response.code) {
                    200 -> {
                        callback.invoke(response as BookmarkResponse)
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
                callback.invoke(response as BookmarkResponse)
            }
        }
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.getApp().getString(R.string.network_request_failed))
        (response as BookmarkResponse?)
        return false
    }
}
