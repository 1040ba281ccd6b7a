/*
 * Turns a network reply into a BookLangInfoResponse and passes it to a caller-supplied lambda.
 * onSuccess first records the fetch time and the raw reply under key in Bizz. It then forwards
 * code 200, or any value that is not a BaseResponse, to callback; any other code ends in a toast.
 * onFail shows the generic network-failure toast and does not call the lambda.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.BookLangInfoResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class BookLangAndVersionCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val callback: (BookLangInfoResponse?) -> Unit) :
    FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        // Caching happens only for an explicit false, so true and null both skip it. It runs
        // before the code check, so a non-200 reply is stored as well.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache[key] = response
        }
        // A null reply is not a BaseResponse, so it takes the else branch and reaches callback as
        // null.
        val result: BookLangInfoResponse? = when (response) {
            is BaseResponse<*> -> {
                when (response.code) {
                    200 -> response as BookLangInfoResponse?
                    else -> {
                        FFApplication.showToast(response.message)
                        // Returning here means callback is not invoked for a non-200 code.
                        return
                    }
                }
            }
            else -> response as BookLangInfoResponse?
        }

        callback.invoke(result)
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val result: BookLangInfoResponse? = when (response) {
            is BaseResponse<*> -> {
                response as BookLangInfoResponse
            }
            else -> response as BookLangInfoResponse?
        }
        return false
    }

}
