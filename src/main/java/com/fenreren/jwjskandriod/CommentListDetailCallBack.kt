/*
 * Handles the result of a comment-detail request: on success it may cache the raw response and
 * then either hands a 200 or unwrapped reply to callback as a CommentListDetail or toasts the
 * server message; on failure it toasts a generic network error and calls failback.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.CommentListDetail
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class CommentListDetailCallBack(private val isForcedRefresh: Boolean?,
                                private val key: String,
                                private val callback: (response: Any?) -> Unit,
                                private val failback: (errorResponse: Any?) -> Unit) : FFNetWorkCallBack<Any?>() {
    @Suppress("NOISY_WHEN_BRANCH")
    override fun onSuccess(response: Any?) {
        // Only an explicit false caches; true and null both skip it, so a forced refresh leaves
        // the timestamp and cached response for key untouched.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.put(key, response)
        }
        when (response) {
            is BaseResponse<*> -> {
                when (response.code) {
                    // 返回成功，丢给后者
                    200 -> callback(response as CommentListDetail)
                    // 其他情况
                    else -> FFApplication.showToast(response.message)
                }
            }
            // 没有包装类的情况，丢给后者
            else -> callback(response as CommentListDetail?)
        }
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        // failback always receives null, never the failure response.
        failback(null)
        return false
    }
}
