/*
 * Handles a successful book-group fetch. It caches the raw response, checks its code and appends
 * the returned groups to the shared LifeCache.bookGroup list. It then refreshes MainActivity and
 * hands the typed response to the caller's callback. A failure only shows the network-failure
 * toast.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.activity.MainActivity
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.ListBookGroupResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * Same as AddBookcaseGroupPostCallback without the tourist check or the 311 and 401 login handling,
 * so every code but 200 just shows its message.
 */
internal class AddBookcaseGroupGetCallback(private val isForcedRefresh: Boolean?, private val key: String,
                                 private val callback: (ListBookGroupResponse) -> Unit) : FFNetWorkCallBack<Any>() {

    override fun onSuccess(response: Any) {
        // Caching runs before the code check, so with isForcedRefresh exactly false even a non-200
        // response is stored under key. A null or true flag skips caching.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.put(key, response)
        }
        var res = response
        if (res is BaseResponse<*>) {
            res = res as BaseResponse<*>
            when (res.code) {
                // A 200 response must be a ListBookGroupResponse, or this cast throws
                // ClassCastException.
                200 -> res = response as ListBookGroupResponse
                else -> {
                    FFApplication.showToast(res.message)
                    return
                }
            }
        } else {
            res = response as ListBookGroupResponse
        }
        // A null data list skips the append, but the refresh and callback still run.
        res.data?.let {
            LifeCache.bookGroup?.data!!.addAll(it)
        }

        MainActivity.refresh(4)
        callback.invoke(res)
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val res = response as ListBookGroupResponse?
        return false
    }
}
