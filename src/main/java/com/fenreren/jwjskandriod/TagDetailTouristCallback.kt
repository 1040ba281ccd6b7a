/*
 * Handles a tag detail reply with guest handling, and caches only successful replies. When
 * isAllowTourist is false, any reply whose JSON carries a 311 code stops at the login check.
 * Otherwise a 200 BaseResponse or a non-BaseResponse reply reaches successCallback, 311 runs the
 * login check, 401 opens login, and other codes show their message. A network failure shows a
 * toast and hands the error, cast to TabStackResponse, to failCallback.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils
import com.fenreren.jwjskandriod.stack.data.tab.TabStackResponse

class TagDetailTouristCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val isAllowTourist: Boolean,
    private val successCallback: (data: TabStackResponse) -> Unit,
    private val failCallback: (data: TabStackResponse) -> Unit
) : FFNetWorkCallBack<Any>() {
    override fun onSuccess(response: Any) {
        // Only an explicit false caches, and only replies without a non-200 BaseResponse code
        // are stored.
        if (isForcedRefresh == false && (response !is BaseResponse<*> || response.code == 200)) {
            Bizz.fetchTimer[key] =
                System.currentTimeMillis()
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache[key] = response
        }
        // Guests are not allowed here: a 311 code triggers the login check
        if (!isAllowTourist) {
            val string = JSON.toJSONString(response)
            // This tests the serialized text, so for a reply like {"code":311,...} neither
            // callback runs.
            if (string.contains("\"" + "code" + "\":311")) {
                LoginUtils.isLogin(FFApplication.getApp().applicationContext)
                return
            }
        }

        when (response) {
            is BaseResponse<*> -> when (response.code) {
                200 -> {
                    val bean = response as TabStackResponse
                    successCallback.invoke(bean)
                }
                // Reached when isAllowTourist is true, because with it false a reply serialized
                // with "code":311 has already returned above.
                311 -> {
                    LoginUtils.isLogin(FFApplication.getApp())

                }
                401 -> {
                    LoginUtils.gotoLogin(FFApplication.getApp())
                }
                else -> FFApplication.showToast(response.message)
            }
            else -> {
                val bean = response as TabStackResponse
                successCallback.invoke(bean)
            }
        }

    }

    override fun onFail(error: Any?): Boolean {
        FFApplication.showToast(FFApplication.getApp().getString(R.string.network_request_failed))
        // A null error makes this cast throw, so failCallback only ever receives a non-null
        // TabStackResponse.
        val bean = error as TabStackResponse
        failCallback.invoke(bean)
        return false
    }
}
