/*
 * Builds an FFNetWorkCallBack for a recharge request. It caches each successful response under key
 * in Bizz, then passes code-200 results to callback as a RechargeResponse. Other codes show the
 * server message as a toast.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.model.fy.response.RechargeResponse

fun getHwRechargeCallback(
    isForcedRefresh: Boolean?,
    key: String,
    callback: (RechargeResponse?) -> Unit,
) = object : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        // Stores the fetch time and the response only when isForcedRefresh is false; null or true
        // leave the cache untouched.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
        }
        if (isForcedRefresh == false) {
            Bizz.fetchCache[key] = response
        }
        when (response) {
            is BaseResponse<*> -> {
                when (response.code) {
                    //成功
                    200 -> {

                        callback(response as RechargeResponse)
                    }
                    else -> {
                        // Every non-200 code, including 311 and 401, ends here with only a toast.
                        FFApplication.showToast(response.message)
                    }
                }
            }
            else -> {
                // A null response is not a BaseResponse, so it lands here and callback receives
                // null.
                callback(response as RechargeResponse?)
            }
        }
    }

    override fun onFail(response: Any?): Boolean {
        // On failure only the generic toast is shown; callback is not called.
        FFApplication.showToast(FFApplication.getApp().getString(R.string.network_request_failed))
        val res = response as RechargeResponse?
        return false
    }
}
