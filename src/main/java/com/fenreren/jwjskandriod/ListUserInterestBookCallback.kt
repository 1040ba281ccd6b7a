/*
 * Handles an interest-book-list result. onSuccess may cache the raw response with a timestamp in
 * Bizz under key. It then passes a BookGroupListResponse to callback on code 200, or when the
 * response is not a BaseResponse, and toasts the server message otherwise. onFail toasts a network
 * error and sends the user to login through Bizz when the failed response carries code 401.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.data.booklist.BookGroupListResponse

/**
 * 兴趣书单
 */
class ListUserInterestBookCallback(
        val isForcedRefresh: Boolean?,
        val key: String,
        val callback: ((response: BookGroupListResponse) -> Unit)
) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        if (false == isForcedRefresh) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache[key] = response
        }
        when (response) {
            is BaseResponse<*> ->
                when (response.code) {
                    200 ->
                        callback.invoke(response as BookGroupListResponse)
                    else -> {
                        FFApplication.showToast(response.message)
                    }
                }
            else ->
                callback.invoke(response as BookGroupListResponse)
        }
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.getApp().getString(R.string.network_request_failed))
        val tempResponse: BookGroupListResponse? = (response as BookGroupListResponse?)
        // A null response or a null code gives false, so only a response with code 401 leads to
        // login.
        val isReLogin: Boolean = tempResponse?.code?.equals(401) ?: false
        if (isReLogin)
            Bizz.gotoLogin()
        return false
    }
}
