/*
 * Builds an FFNetWorkCallBack for a pay-success request that caches each successful response and
 * its fetch time under key in Bizz, then passes only code-200 BaseResponse results to callback.
 * Every other code shows the server message as a toast. This variant has no login handling. On
 * failure it shows a generic network-failure toast followed by the payload's message.
 */
package com.fenreren.jwjskandriod

import android.util.Log
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

fun getHwPaySuccessCallback(
    isForcedRefresh: Boolean?,
    key: String,
    callback: (BaseResponse<*>) -> Unit,
) = object : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        // Caching happens only when isForcedRefresh is false, not when it is null or true, and
        // before the code is checked, so non-200 responses are stored as well.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
        }
        if (isForcedRefresh == false) {
            Bizz.fetchCache[key] = response
        }
        when (response) {
            is BaseResponse<*> -> {
                // Codes 311 and 401 fall into the else branch here, so they show the server
                // message as a toast and never trigger login.
                when (response.code) {
                    //成功
                    200 -> {
                        Log.d("dadadadad", "=============返回链接")
                        if ((response?.code) == 200) {
                            callback(response)
                        } else {
                            FFApplication.showToast(response?.message)
                        }
                    }
                    else -> {
                        FFApplication.showToast(response.message)
                    }
                }
            }
            else -> {
                Log.d("dadadadad", "=============返回链接")
                if ((response as BaseResponse<*>).code == 200) {
                    callback.invoke(response)
                } else {
                    FFApplication.showToast((response as BaseResponse<*>).message)
                }
            }
        }
    }

    override fun onFail(response: Any?): Boolean {

        // Shows the localized failure text first, then the failure payload's message; callback is
        // never called on failure.
        FFApplication.showToast(FFApplication.getApp().getString(R.string.network_request_failed))
        val res = response as BaseResponse<*>?
        Log.d("dadadadad", "=============返回链接")
        FFApplication.showToast(res?.message)

        return false
    }
}
