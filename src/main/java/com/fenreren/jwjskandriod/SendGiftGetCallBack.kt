/*
 * Handles the gift-send GET reply: it caches the raw response under key with a timestamp, then
 * hands a SendGifeResponse with code 200 to callback and toasts the server message for any other
 * code. There is no tourist 311 check and no login redirect. On failure only the network-failure
 * toast is shown, and callback is never invoked.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.SendGifeResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class SendGiftGetCallBack(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val callback: (sendGifeResponse: SendGifeResponse) -> Unit
) : FFNetWorkCallBack<Any>() {
    /**
     * Caches only when isForcedRefresh is exactly false; null skips. Every response is cached
     * before its code is read.
     */
    override fun onSuccess(response: Any) {
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] =
                System.currentTimeMillis()
            Bizz.fetchCache[key] = response
        }

        // A BaseResponse with code 200 is cast to SendGifeResponse and its code checked again. The
        // cast throws if it is another BaseResponse subtype.
        when (response) {
            is BaseResponse<*> -> when (response.code) {
                200 -> {

                    val bean = response as SendGifeResponse
                    if (bean.code == 200) {
                        callback.invoke(bean)
                        return
                    }
                    FFApplication.showToast(bean.message)
                }
                else -> FFApplication.showToast(response.message)
            }
            else -> {
                // Non-BaseResponse values must be SendGifeResponse, or this cast throws.
                val bean = response as SendGifeResponse
                if (bean.code == 200) {
                    callback.invoke(bean)
                    return
                }
                FFApplication.showToast(bean.message)
            }
        }

    }

    /**
     * Returns false after the toast.
     */
    override fun onFail(error: Any?): Boolean {
        FFApplication.showToast(FFApplication.getApp().getString(R.string.network_request_failed))
        // Null on a null or non-SendGifeResponse error, after the toast.
        val bean = error as? SendGifeResponse
        return false
    }
}
