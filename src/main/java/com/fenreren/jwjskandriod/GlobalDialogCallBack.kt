/*
 * Handles the global dialog request and treats its replies as AdverDialogInfoBean. On success it
 * may cache the response, then passes the bean to onSuccessCallback and checks the bean's own code
 * for 401. A wrapped 401 goes straight to Bizz.gotoLogin without any callback, and other wrapped
 * codes toast the server message. On failure it toasts a network error, forwards the failure body
 * or null to onFiledCallback, and also goes to login on 401.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.AdverDialogInfoBean
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class GlobalDialogCallBack(private val isForcedRefresh: Boolean?,
                            private val key: String,
                            private val onSuccessCallback: (bean: Any?) -> Unit,
                            private val onFiledCallback: (errorResponse: Any?) -> Unit) : FFNetWorkCallBack<Any?>() {
    @Suppress("NOISY_WHEN_BRANCH")
    override fun onSuccess(response: Any?) {
        // Null or true skips caching; only false records the current time and the response under
        // key.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.put(key, response)
        }
        when (response) {
            is BaseResponse<*> -> {
                // There is no 311 branch here; a 401 sends the user to login and every other code only shows the message.
                when (response.code) {
                    // 返回成功，丢给后者
                    200 -> {
                        (response as AdverDialogInfoBean).let {
                            onSuccessCallback(it)
                            when (it.code) {
                                401 -> Bizz.gotoLogin()
                            }
                        }
                    }
                    401 -> Bizz.gotoLogin()
                    // 其他情况
                    else -> FFApplication.showToast(response.message)
                }
            }
            // 没有包装类的情况，丢给后者
            else -> {
                (response as AdverDialogInfoBean).let {
                    // Unwrapped replies are cast straight to AdverDialogInfoBean and delivered
                    // before their code is checked for 401, so the caller already has the bean
                    // when login is triggered.
                    onSuccessCallback(it)
                    when (it.code) {
                        401 -> Bizz.gotoLogin()
                    }
                }
            }
        }
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        (response as AdverDialogInfoBean?).let {
            // The cast is nullable, so a null failure body reaches onFiledCallback as null and the
            // safe call skips the login check.
            onFiledCallback(it)
            when (it?.code) {
                401 -> Bizz.gotoLogin()
            }
        }
        return false
    }
}
