/*
 * Handles the reply to the user's chapter gift request. onSuccess caches the raw reply when
 * isForcedRefresh is exactly false. It passes a code-200 or non-BaseResponse reply to
 * onSuccessCallback as a MyGifeResponse and shows the message for any other code. onFail shows the
 * network-failure toast and hands a MyGifeResponse to onFailedCallback.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.MyGifeResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class BizzUserChapterUserGiftCallback internal constructor(private val isForcedRefresh: Boolean?, private val key: String, private val onSuccessCallback: (MyGifeResponse) -> Unit, private val onFailedCallback: (MyGifeResponse) -> Unit) :

        FFNetWorkCallBack<Any>() {
    override fun onSuccess(response: Any) {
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
                200 -> onSuccessCallback(response as MyGifeResponse)
                else -> FFApplication.showToast(baseResponse.message)
            }
        } else {
            // Replies outside BaseResponse skip the code check and are cast straight to
            // MyGifeResponse.
            onSuccessCallback(response as MyGifeResponse)
        }
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.getApp().getString(R.string.network_request_failed))
        // Always calls onFailedCallback; a null or other-typed reply is passed on as an empty MyGifeResponse. Always returns false.
        onFailedCallback(response as? MyGifeResponse ?: MyGifeResponse())
        return false
    }

}
