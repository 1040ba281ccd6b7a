/*
 * Simpler handler for a balance fetch result. It caches the raw response when isForcedRefresh is
 * false, updates LifeCache from the balance data and calls the callback, with no 311 screening and
 * no per-code login routing. Any BaseResponse code other than 200 shows its message and stops. A
 * 200 response is cast to UserBalanceResponse. onFail shows a toast and calls Bizz.gotoLogin only
 * when the failed response has code 401.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.UserBalanceResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * 获取用户最新余额-简单处理
 */
class BizzGetBalanceSimpleCallback : FFNetWorkCallBack<Any?> {
    private var isForcedRefresh : Boolean? = false
    private var key : String
    private var callbackInlined : (response : Any?) -> Unit

    /**
     * 获取用户最新余额-简单处理
     *
     *
     * @param key 缓存key
     * @param callbackInlined 成功回调
     */
    constructor(isForcedRefresh: Boolean?, key: String, callbackInlined: (response : Any?) -> Unit) {
        this.isForcedRefresh = isForcedRefresh
        this.key = key
        this.callbackInlined = callbackInlined
    }

    override fun onSuccess(response: Any?) {
        // For example, with isForcedRefresh true, the earlier cache entry and fetch time under key
        // stay as they were.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.put(key, response)
        }

        var userBalanceResponse : UserBalanceResponse? = null
        if (response is BaseResponse<*>) {
            if (response.code != 200) {
                FFApplication.showToast(response.message)
                return
            } else {
                userBalanceResponse = response as UserBalanceResponse
                if (userBalanceResponse.code != 200) {
                    return
                }
            }
        } else {
            userBalanceResponse = response as UserBalanceResponse
            if (userBalanceResponse.code != 200) {
                return
            }
        }
        // This is reached only with code 200, so LifeCache is never updated from an error response
        // before callbackInlined receives the object.
        LifeCache.setBalance(userBalanceResponse.data.balance)
        LifeCache.setGiftBalance(userBalanceResponse.data.giftBalance)
        callbackInlined.invoke(userBalanceResponse)
    }

    override fun onFail(response: Any?) : Boolean {
        FFApplication.showToast(FFApplication.app!!.getString(R.string.network_request_failed))
        // A null response gives a null code through the safe call, so only an actual 401 leads to
        // the login redirect.
        val userBalanceResponse = response as UserBalanceResponse?
        if (userBalanceResponse?.code == 401) {
            Bizz.gotoLogin()
        }
        return false
    }
}
