/*
 * Builds an FFNetWorkCallBack for a book-group list request. It caches each successful response
 * and its time in Bizz under key, and hands 200 results to onSuccessCallback. Unlike the pay and
 * recharge callbacks, it reports failure to the caller through onFiledCallback.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.data.booklist.BookListResponse

fun getListBookGroupCallback(
    isForcedRefresh: Boolean?,
    key: String,
    onSuccessCallback: (BookListResponse?) -> Unit,
    onFiledCallback: (BookListResponse?) -> Unit,
) = object : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        // Cache updates happen only when isForcedRefresh is exactly false, and they happen before
        // the code is checked.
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
                        // Only code 200 reaches onSuccessCallback; other codes only show a toast,
                        // and onFiledCallback is not called for them.
                        onSuccessCallback.invoke(response as BookListResponse)
                    }
                    else -> {
                        FFApplication.showToast(response.message)
                    }
                }
            }
            else -> {
                // A null response reaches onSuccessCallback as null here, so the success handler
                // must accept null.
                onSuccessCallback.invoke(response as BookListResponse?)
            }
        }
    }

    override fun onFail(response: Any?): Boolean {
        // The failure payload, which may be null, goes to onFiledCallback after the toast, so
        // callers can reset their state.
        FFApplication.showToast(FFApplication.getApp().getString(R.string.network_request_failed))
        val res = response as BookListResponse?
        onFiledCallback.invoke(res)
        return false
    }
}
