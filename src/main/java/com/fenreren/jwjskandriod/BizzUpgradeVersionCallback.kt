/*
 * Handles the reply to an upgrade-version request. When isForcedRefresh is false, it records the
 * fetch time and the reply in Bizz's shared caches under key. It then calls callback only for a
 * reply whose code is 200. A BaseResponse reply with a null or non-200 code shows the server
 * message instead.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.model.fy.response.UpgradeVersionResponse

/**
 * Has no login handling, so 311 and 401 only show the message.
 */
class BizzUpgradeVersionCallback internal constructor(private val isForcedRefresh: Boolean?, private val key: String, private val callback: (UpgradeVersionResponse) -> Unit) :

        FFNetWorkCallBack<Any>() {
    override fun onSuccess(response: Any) {
        // Null or true skip caching. Error replies are cached too.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.put(key, response)
        }
        if (response is BaseResponse<*>) {
            val baseResponse = response as BaseResponse<*>?
            if (baseResponse!!.code == null) {
                FFApplication.showToast(baseResponse.message)
                return
            }
            when (baseResponse.code) {
                // The cast expects a 200 BaseResponse to be an UpgradeVersionResponse, and its
                // code check repeats the outer test on the same object.
                200 -> if ((response as UpgradeVersionResponse).code == 200) {
                    callback(response)
                }
                else -> FFApplication.showToast(baseResponse.message)
            }
        } else if ((response as UpgradeVersionResponse).code == 200) {
            // Any other code from a reply outside BaseResponse is dropped silently, with no toast.
            callback(response)
        }
    }

    /**
     * The callback is never called on failure, and this always returns false after the toast.
     */
    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.getApp().getString(R.string.network_request_failed))
        response as UpgradeVersionResponse?
        return false
    }

}
