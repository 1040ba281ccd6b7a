/*
 * Handles the response to a request for a user's book subscription purchases. onSuccess may cache
 * the raw response in Bizz under key, unwraps it to a BookPurchaseResponse and hands it to
 * onSuccessCallback. onFail shows a network-failure toast, passes the response to onFailCallback
 * and calls Bizz.gotoLogin on code 401.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.BookPurchaseResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * 获取订阅全本购买
 */
class ListUserBookSubscribeCallback(private val isForcedRefresh: Boolean?, private val key: String,
                                    private val onSuccessCallback: ((BookPurchaseResponse?) -> Unit),
                                    private val onFailCallback: ((BookPurchaseResponse?) -> Unit)) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        // Caching happens only when isForcedRefresh is exactly false; true or null skip it.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[this.key] = System.currentTimeMillis()
            Bizz.fetchCache[this.key] = response
        }


        val eventData =
            if (response is BaseResponse<*>) if (response.code == 200) response as BookPurchaseResponse else {
                FFApplication.showToast(response.message)
                return
            } else {
                response as BookPurchaseResponse?
            }
        onSuccessCallback.invoke(eventData)
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val eventData = response as BookPurchaseResponse?
        onFailCallback.invoke(eventData)
        if (eventData != null && eventData.code == 401) {
            Bizz.gotoLogin()
        }
        return false
    }
}
