/*
 * Report version of the simple book-list callback: it caches the reply under key unless a refresh
 * was forced, shows the server message for any non-200 code, and otherwise hands the reply to
 * callback as a ReportResponse.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.ReportResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class ReportSimpleCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val callback: (it: ReportResponse) -> Unit,
) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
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
        response as ReportResponse
        callback(response)
    }

    /**
     * A failure only shows the network toast; callback is never called from here.
     */
    override fun onFail(response: Any?): Boolean {

        FFApplication.showToast( FFApplication.app.getString(R.string.network_request_failed))
        response as ReportResponse
        return false
    }

}
