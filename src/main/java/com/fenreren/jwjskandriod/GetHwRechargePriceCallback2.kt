/*
 * Builds an FFNetWorkCallBack for a recharge-price request. It caches each successful response
 * under key in Bizz, then calls callback only for code 200 with non-empty data. Every other result
 * shows the server message as a toast. On failure it shows a generic toast followed by the
 * payload's message.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.model.fy.response.HwRechargePriceResponse

fun getHwRechargePriceCallback(
    isForcedRefresh: Boolean?,
    key: String,
    callback: (HwRechargePriceResponse) -> Unit,
) = object : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        // Runs only when isForcedRefresh is false, and before any validation, so responses that
        // are later rejected still replace the cached entry.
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

                        // Code 200 alone is not enough: a null or empty data value shows the
                        // message toast, and callback is not called.
                        if (((response as HwRechargePriceResponse).code == 200) && !((response as HwRechargePriceResponse).data
                                .isNullOrEmpty())
                        ) {
                            callback.invoke(response as HwRechargePriceResponse)
                        } else {
                            FFApplication.showToast((response as HwRechargePriceResponse).message)
                        }
                    }

                    else -> {
                        // Any code other than 200, including 311 and 401, only produces this
                        // toast, since this variant has no login routing.
                        FFApplication.showToast(response.message)
                    }
                }
            }
            else -> {
                // Responses outside the BaseResponse branch go through the same code and data
                // test.
                if (((response as HwRechargePriceResponse).code == 200) && !((response as HwRechargePriceResponse).data
                        .isNullOrEmpty())
                ) {
                    callback.invoke(response as HwRechargePriceResponse)
                } else {
                    FFApplication.showToast((response as HwRechargePriceResponse).message)
                }
            }
        }
    }

    override fun onFail(response: Any?): Boolean {
        // The generic failure toast comes first, then the server message from the payload, if
        // there is one.
        FFApplication.showToast(FFApplication.getApp().getString(R.string.network_request_failed))
        val res = response as HwRechargePriceResponse?
        FFApplication.showToast(res?.message)
        return false
    }
}
