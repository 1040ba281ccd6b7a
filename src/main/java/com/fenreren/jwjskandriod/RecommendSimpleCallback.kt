/*
 * Follows the same flow as the book-list callback but without login handling: it caches the reply
 * under key unless a refresh was forced, shows the server message for any non-200 code, and
 * otherwise hands the reply to onSuccessCallback.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.suggest.data.ListBookResponse

class RecommendSimpleCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val onSuccessCallback: (it: ListBookResponse) -> Unit,
    private val onFiled: (it: ListBookResponse) -> Unit,
) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            // The entry is overwritten with put alone, with no remove before it.
            Bizz.fetchCache.put(key, response)
        }
        if (response is BaseResponse<*>) {
            when (response.code) {
                200 -> {}
                else -> {
                    FFApplication.showToast(response.message)
                    return
                }
            }
        }
        response as ListBookResponse
        onSuccessCallback(response)
    }

    override fun onFail(response: Any?): Boolean {

        FFApplication.showToast( FFApplication.app.getString(R.string.network_request_failed))
        // onFiled gets the reply only when it is a ListBookResponse; otherwise the cast throws
        // before onFiled runs.
        response as ListBookResponse
        onFiled(response)
        return false
    }

}
