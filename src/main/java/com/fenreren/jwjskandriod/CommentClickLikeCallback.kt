/*
 * Turns the reply to a like or unlike request into a LikeOrUnLikeRs, and reports success and
 * failure through two caller-supplied lambdas. onSuccess caches the reply under key in Bizz, then
 * passes code 200, or a value that is not a BaseResponse, to callback. Other codes only show a
 * toast. onFail shows the network-failure toast and then calls failback.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.LikeOrUnLikeRs
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class CommentClickLikeCallback(
    private val isForcedRefresh: Boolean?, private val key: String,
    private val callback: (LikeOrUnLikeRs?) -> Unit, private val failback: (LikeOrUnLikeRs?) -> Unit) :
    FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        // Caching happens only when isForcedRefresh is exactly false, and it happens before the
        // code is checked.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache[key] = response
        }
        val result: LikeOrUnLikeRs? = when (response) {
            is BaseResponse<*> -> {
                when (response.code) {
                    200 -> response as LikeOrUnLikeRs?
                    else -> {
                        // For a non-200 code, neither callback nor failback runs; the toast is the
                        // only result.
                        FFApplication.showToast(response.message)
                        return
                    }
                }
            }
            else -> response as LikeOrUnLikeRs?
        }
        callback.invoke(result)
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val result: LikeOrUnLikeRs? = when (response) {
            is BaseResponse<*> -> {
                response as LikeOrUnLikeRs
            }
            else -> response as LikeOrUnLikeRs?
        }
        // failback is always called with null rather than the parsed reply, so callers learn only
        // that the request failed.
        failback.invoke(null)
        return false
    }

}
