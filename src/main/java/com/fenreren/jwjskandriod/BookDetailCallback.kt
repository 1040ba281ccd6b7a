/*
 * Handles a book-detail request's result: onSuccess caches the raw response in Bizz, then hands a
 * DetailsBookResponse to the success lambda only for code 200 or a body that is not a
 * BaseResponse. onFail shows a toast and hands the possibly null body to the failure lambda.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.DetailsBookResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * Like BookDetailTouristCallback without the tourist check or the 311 and 401 handling in onSuccess.
 * onFail still redirects on 401.
 */
internal class BookDetailCallback(private val isForcedRefresh: Boolean?,private val key: String,
                                   private val callback: (DetailsBookResponse) -> Unit, private val failed: (DetailsBookResponse?) -> Unit): FFNetWorkCallBack<Any>() {

    override fun onSuccess(response: Any) {
        // Only an explicit false caches; true or null skips it. The raw response is stored before
        // its code is checked, so error bodies are cached too.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.put(key, response)
        }
        var res = response
        when (res) {
            is BaseResponse<*> -> {
                res = res as BaseResponse<*>
                when (res.code) {
                    // This casts the original response, so a BaseResponse with code 200 must also
                    // be a DetailsBookResponse.
                    200 -> res = response as DetailsBookResponse
                    else -> {
                        FFApplication.showToast(res.message)
                        return
                    }
                }
            }
            else -> {
                res = response as DetailsBookResponse
            }

        }
        callback.invoke(res)
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val res = response as DetailsBookResponse?
        failed.invoke(res)
        when (res?.code) {
            401 -> Bizz.gotoLogin()
        }
        return false
    }
}
