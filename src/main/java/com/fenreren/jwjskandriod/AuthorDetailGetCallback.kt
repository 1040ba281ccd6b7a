/*
 * Turns a fetched author-detail response into an AuthorDetailResponse for the caller, caching it
 * first when allowed. A code other than 200 shows the message and stops. A failure only shows the
 * network-failure toast.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.author.data.AuthorDetailResponse
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

    /**
     * Like AuthorDetailPostCallback minus the tourist check and login routing; any non-200 code only
     * shows its message.
     */
    internal class AuthorDetailGetCallback(private val isForcedRefresh: Boolean?, private val key: String,
                                   private val callback: (AuthorDetailResponse) -> Unit): FFNetWorkCallBack<Any>() {


    override fun onSuccess(response: Any) {
        // Cached only for an explicit false, and only a response with code 200 (or no code).
        if (isForcedRefresh == false && ((response as? BaseResponse<*>)?.code ?: 200) == 200) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.put(key, response)
        }
        var res = response
        // Example: a BaseResponse with code 404 was not cached above, and here it shows its
        // message without invoking the callback.
        when (res) {
            is BaseResponse<*> -> {
                res = res as BaseResponse<*>
                when (res.code) {
                    // A 200 response must be an AuthorDetailResponse, or this cast throws
                    // ClassCastException.
                    200 -> res = response as AuthorDetailResponse
                    else -> {
                        FFApplication.showToast(res.message)
                        return
                    }
                }
            }
            else -> {
                res = response as AuthorDetailResponse
            }
        }
        // The callback runs only for a 200 BaseResponse or for an object that is not a
        // BaseResponse.
        callback.invoke(res)
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val res = response as AuthorDetailResponse?
        return false
    }
}
