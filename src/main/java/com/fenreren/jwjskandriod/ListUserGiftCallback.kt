/*
 * Handles a gift-list result. onSuccess may cache the raw response with a timestamp in Bizz under
 * key. It then passes a MyGifeResponse to onSuccessCallback on code 200, or when the response is
 * not a BaseResponse, and toasts the server message otherwise. onFail toasts a network error and
 * then calls onFiledCallback, possibly with null.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.MyGifeResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class ListUserGiftCallback(
        val isForcedRefresh: Boolean?,
        val key: String,
        val onSuccessCallback: ((response: MyGifeResponse) -> Unit),
        val onFiledCallback: ((response: MyGifeResponse?) -> Unit)
) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        // Caching needs isForcedRefresh to be exactly false; null means no caching.
        if (false == isForcedRefresh) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache[key] = response
        }
        when (response) {
            is BaseResponse<*> -> {
                when (response.code) {
                    200 -> {
                        onSuccessCallback.invoke(response as MyGifeResponse)
                    }
                    else -> {
                        FFApplication.showToast(response.message)
                    }
                }
            }
            else -> {
                onSuccessCallback.invoke(response as MyGifeResponse)
            }
        }
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.getApp().getString(R.string.network_request_failed))
        // A null response passes through the nullable cast, so onFiledCallback must accept null.
        onFiledCallback.invoke(response as MyGifeResponse?)
        return false
    }
}
