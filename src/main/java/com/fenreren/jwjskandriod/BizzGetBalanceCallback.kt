/*
 * Handles the result of a balance fetch. It caches the raw response unless this is a forced
 * refresh, routes login-related codes through LoginUtils, then copies the balance and gift balance
 * into LifeCache before calling the success callback with the same UserBalanceResponse. When
 * tourists are not allowed, the response is first screened for code 311 in its fastjson text.
 * onFail shows a toast and calls Bizz.gotoLogin for a 401 response; it never calls
 * callbackInlined.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.UserBalanceResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

/**
 * 获取用户最新余额-异常处理
 */
class BizzGetBalanceCallback : FFNetWorkCallBack<Any?> {
    private var isForcedRefresh : Boolean? = false
    private var key : String
    private var isAllowTourist = false
    private var callbackInlined : (response : Any?) -> Unit

    /**
     * 获取用户最新余额-异常处理
     *
     *
     * @param key 缓存key
     * @param callbackInlined 成功回调
     */
    constructor(isForcedRefresh: Boolean?, key: String, isAllowTourist : Boolean, callbackInlined: (response : Any?) -> Unit) {
        this.isForcedRefresh = isForcedRefresh
        this.key = key
        this.isAllowTourist = isAllowTourist
        this.callbackInlined = callbackInlined
    }

    override fun onSuccess(response: Any?) {
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache.put(key, response)
        }

        // When tourists are allowed this text screen is skipped, and only the code switch below
        // decides what happens.
        if (!isAllowTourist) {
            val responseStr = JSON.toJSONString(response)
            if (responseStr.contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.app!!.applicationContext)
                return
            }
        }

        var userBalanceResponse : UserBalanceResponse? = null
        if (response is BaseResponse<*>) {
            when (response.code) {
                200 -> {
                    // The cast requires the BaseResponse to be a UserBalanceResponse; any other
                    // subtype with code 200 throws a ClassCastException here.
                    userBalanceResponse = response as UserBalanceResponse
                    if (userBalanceResponse.code != 200) {
                        return
                    }
                }
                401 -> {
                    LoginUtils.gotoLogin(FFApplication.app)
                    return
                }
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
            userBalanceResponse = response as UserBalanceResponse
            if (userBalanceResponse.code != 200) {
                return
            }
        }
        // LifeCache is written before the callback runs, so the callback already sees the new
        // balance and gift balance there.
        LifeCache.setBalance(userBalanceResponse.data.balance)
        LifeCache.setGiftBalance(userBalanceResponse.data.giftBalance)
        callbackInlined.invoke(userBalanceResponse)
    }

    override fun onFail(response: Any?) : Boolean {
        FFApplication.showToast(FFApplication.app!!.getString(R.string.network_request_failed))
        // Accepts null; with a null response the safe call gives a null code, so no login redirect
        // happens.
        val userBalanceResponse = response as UserBalanceResponse?
        if (userBalanceResponse?.code == 401) {
            Bizz.gotoLogin()
        }
        return false
    }
}
