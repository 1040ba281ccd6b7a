/*
 * Handles the reply to a tag detail request. Unless a forced refresh was asked for, it stores the
 * reply and its time in Bizz under key. It then hands a TabStackResponse to successCallback when
 * the reply is a 200 BaseResponse or is not a BaseResponse, and other codes only show the server
 * message. On a network failure it shows a toast and passes the error, cast to TabStackResponse,
 * to failCallback.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.stack.data.tab.TabStackResponse

class TagDetailCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val successCallback: (data: TabStackResponse) -> Unit,
    private val failCallback: (data: TabStackResponse) -> Unit
) : FFNetWorkCallBack<Any>() {
    override fun onSuccess(response: Any) {
        // Only an explicit false caches, and the reply is stored whatever its code.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] =
                System.currentTimeMillis()
            Bizz.fetchCache[key] = response
        }

        when (response) {
            is BaseResponse<*> -> when (response.code) {
                200 -> {
                    val bean = response as TabStackResponse
                    successCallback.invoke(bean)
                }
                else -> FFApplication.showToast(response.message)
            }

            else -> {
                val bean = response as TabStackResponse
                successCallback.invoke(bean)
            }
        }

    }

    override fun onFail(error: Any?): Boolean {
        FFApplication.showToast(FFApplication.getApp().getString(R.string.network_request_failed))
        val bean = error as TabStackResponse
        failCallback.invoke(bean)
        return false
    }
}
