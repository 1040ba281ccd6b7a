/*
 * Handles a background response with login routing. The raw response is cached first. Then a
 * non-tourist request whose serialized form contains "code":311 goes to LoginUtils.isLogin. After
 * that the BaseResponse code decides: 200 continues, 401 opens login, 311 runs the login check and
 * any other code toasts its message. Only a 200 or non-BaseResponse result reaches the callback. A
 * failure toasts and, for a 401 BookBackGroundResponse, calls Bizz.gotoLogin.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.BookBackGroundResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

/**
 * 获取背景-异常处理
 */
class BackGroundPostCallBack : FFNetWorkCallBack<Any?> {
    private var isForcedRefresh : Boolean? = false
    private var key : String
    private var isAllowTourist = false
    private var callbackInlined : (response : BookBackGroundResponse) -> Unit

    /**
     * 获取背景-异常处理
     *
     *
     * @param key 缓存key
     * @param callbackInlined 成功回调
     */
    constructor(isForcedRefresh: Boolean?, key: String, isAllowTourist : Boolean, callbackInlined: (response : BookBackGroundResponse) -> Unit) {
        this.isForcedRefresh = isForcedRefresh
        this.key = key
        this.isAllowTourist = isAllowTourist
        this.callbackInlined = callbackInlined
    }

    override fun onSuccess(response: Any?) {
        // Caching ignores the code. With isForcedRefresh exactly false, a 311 or 401 response
        // replaces the cached entry before the login checks return.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache.put(key, response)
        }

        if (!isAllowTourist) {
            val responseStr = JSON.toJSONString(response)
            // The text match finds "code":311 at any depth of the serialized object, not only the
            // top-level code.
            if (responseStr.contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.app!!.applicationContext)
                return
            }
        }

        var bookBackGroundResponse : BookBackGroundResponse? = null
        if (response is BaseResponse<*>) {
            when (response.code) {
                200 -> bookBackGroundResponse = response as BookBackGroundResponse
                401 -> {
                    LoginUtils.gotoLogin(FFApplication.app)
                    return
                }
                // Reached when the text check above did not return, such as when isAllowTourist is
                // true.
                311 -> {
                    LoginUtils.isLogin(FFApplication.app)
                    return
                }
                else -> {
                    FFApplication.showToast(response.message)
                    return
                }
            }
        } else {
            // A response that is not a BaseResponse must be a BookBackGroundResponse, or the cast throws.
            bookBackGroundResponse = response as BookBackGroundResponse
        }
        callbackInlined.invoke(bookBackGroundResponse)
    }

    override fun onFail(response: Any?) : Boolean {
        FFApplication.showToast(FFApplication.app!!.getString(R.string.network_request_failed))
        // Null passes this nullable cast and skips the 401 redirect.
        val bookBackGroundResponse = response as BookBackGroundResponse?
        if (bookBackGroundResponse?.code == 401) {
            Bizz.gotoLogin()
        }
        return false
    }
}
