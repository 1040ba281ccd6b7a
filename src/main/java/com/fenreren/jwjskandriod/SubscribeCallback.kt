/*
 * Handles the reply to a subscribe request. Unless a forced refresh was asked for, it first
 * records the reply and its time in Bizz under key. It then passes a SubscribeResponse to callback
 * when the reply is a 200 BaseResponse or is not a BaseResponse at all. Any other code only shows
 * the server message as a toast.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.readActivity.bean.SubscribeResponse

class SubscribeCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val callback: (bean: SubscribeResponse) -> Unit
) : FFNetWorkCallBack<Any>() {
    override fun onSuccess(response: Any) {
        // Only an explicit false caches, since true and null both skip it, and the reply is stored
        // before its code is examined.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] =
                System.currentTimeMillis()
            Bizz.fetchCache[key] = response
        }

        when (response) {
            is BaseResponse<*> -> when (response.code) {
                200 -> {
                    val bean = response as SubscribeResponse
                    callback.invoke(bean)
                }
                else -> FFApplication.showToast(response.message)
            }

            else -> {
                val bean = response as SubscribeResponse
                callback.invoke(bean)
            }
        }

    }

    override fun onFail(error: Any?): Boolean {
        FFApplication.showToast(FFApplication.getApp().getString(R.string.network_request_failed))
        val bean = error as SubscribeResponse
        return false
    }
}
