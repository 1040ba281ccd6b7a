/*
 * Handles a report reply the same way as the book-list callback: it may cache the raw reply,
 * checks for login codes 311 and 401, and passes a 200 or non-BaseResponse reply to callback as a
 * ReportResponse. On failure it only shows a toast and never calls callback.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.ReportResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

class ReportCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val isAllowTourist: Boolean,
    private val callback: (it: ReportResponse) -> Unit,
) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        // Caching comes first, so replies later rejected for their code are still cached; a null
        // isForcedRefresh skips caching.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache.put(key, response)
        }
        // This text check returns early, so when tourists are not allowed a 311 reply never
        // reaches the typed 311 branch below.
        if (!isAllowTourist) {
            if (JSON.toJSONString(response).contains(""""code":311""")) {
                LoginUtils.isLogin(FFApplication.app.applicationContext)
                return
            }
        }
        if (response is BaseResponse<*>) {
            when (response.code) {
                200 -> {}
                311 -> {
                    LoginUtils.isLogin(FFApplication.app)
                    return
                }
                401 -> {
                    LoginUtils.gotoLogin(FFApplication.app)
                    return
                }
                else -> {
                    FFApplication.showToast(response.message)
                    return
                }
            }
        }
        // Throws unless the reply is a ReportResponse.
        response as ReportResponse
        callback(response)
    }

    override fun onFail(response: Any?): Boolean {

        FFApplication.showToast( FFApplication.app.getString(R.string.network_request_failed))
        response as ReportResponse
        return false
    }

}
