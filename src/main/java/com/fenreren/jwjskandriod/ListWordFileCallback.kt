/*
 * Handles a word-file-list result. onSuccess may cache the raw response with its fetch time in
 * Bizz under key. It then passes a ListWordResponse to callback on code 200, or when the response
 * is not a BaseResponse, and toasts the server message for other codes. onFail only shows a
 * network-error toast and returns false.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.ListWordResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class ListWordFileCallback(
        val isForcedRefresh: Boolean?,
        val key: String,
        val callback: ((response: ListWordResponse) -> Unit)
) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        // Only an explicit false caches; true or null skips it.
        if (false == isForcedRefresh) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache[key] = response
        }
        when (response) {
            is BaseResponse<*> -> {
                when (response.code) {
                    200 -> {
                        callback.invoke(response as ListWordResponse)
                    }
                    else -> {
                        FFApplication.showToast(response.message)
                    }
                }
            }
            else -> {
                callback.invoke(response as ListWordResponse)
            }
        }
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.getApp().getString(R.string.network_request_failed))
        (response as ListWordResponse?)
        return false
    }
}
