/*
 * Turns a network reply into a BookSettingResponse and passes it to a caller-supplied lambda.
 * onSuccess records the fetch time and the raw reply under key in Bizz. It then forwards code 200,
 * or a value that is not a BaseResponse, to callback; other codes end in a toast. onFail shows the
 * generic network-failure toast and leaves callback uncalled.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.readActivity.bean.BookSettingResponse

class BookSettingCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val callback: (BookSettingResponse?) -> Unit) :
    FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        // Only an explicit false enables caching, so null behaves like true. The reply is cached
        // before its code is examined, so error replies are stored too.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache[key] = response
        }
        // A null reply falls to the else branch and is delivered to callback as null.
        val result: BookSettingResponse? = when (response) {
            is BaseResponse<*> -> {
                when (response.code) {
                    200 -> response as BookSettingResponse?
                    else -> {
                        FFApplication.showToast(response.message)
                        // For a non-200 code, the server's message is the only feedback; callback
                        // is skipped.
                        return
                    }
                }
            }
            else -> response as BookSettingResponse?
        }

        callback.invoke(result)
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val result: BookSettingResponse? = when (response) {
            is BaseResponse<*> -> {
                response as BookSettingResponse
            }
            else -> response as BookSettingResponse?
        }
        return false
    }

}
