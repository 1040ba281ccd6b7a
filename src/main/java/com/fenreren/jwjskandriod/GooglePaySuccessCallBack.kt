/*
 * Handles the server reply to a Google Play purchase confirmation. On success it may cache the
 * response, then calls callback only when ifShowMsg is true and the code is 200; other wrapped
 * codes toast the message. On failure it toasts a network error, adds the server message as a
 * second toast when ifShowMsgOnFail is true, and logs that message with orderId and purchaseToken
 * under tag GPay.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class GooglePaySuccessCallBack(private val isForcedRefresh: Boolean?,
                                private val key: String,
                                private val ifShowMsg: Boolean?,
                                private val callback: (response: Any?) -> Unit,
                                private val ifShowMsgOnFail: Boolean?,
                                private val orderId: String?,
                                private val purchaseToken: String?) : FFNetWorkCallBack<Any?>() {
    @Suppress("NOISY_WHEN_BRANCH")
    override fun onSuccess(response: Any?) {
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.put(key, response)
        }
        when (response) {
            is BaseResponse<*> -> {
                when (response.code) {
                    // 返回成功，丢给后者
                    200 -> {
                        // A null or false ifShowMsg returns before the second when, so callback is
                        // never called, even for a 200.
                        if (ifShowMsg != true) {
                            return
                        }
                        if (response.code != 200) {
                            FFApplication.showToast(response.message + FFApplication.app.getString(R.string.try_again))
                            FFLogUtil.i("GPay", "paySuccess接口返回失败)" + response.code)
                            return
                        }
                    }
                    // 其他情况
                    else -> FFApplication.showToast(response.message)
                }
                // Runs after the first when, and only a 200 with ifShowMsg true gets this far with
                // a matching code. Example: code 500 toasts its message, passes both whens and
                // calls nothing.
                when (response.code) {
                    200 -> {
                        callback(response)
                    }
                }
            }
            // 没有包装类的情况，丢给后者
            else -> {
                (response as BaseResponse<*>?).also {
                    if (ifShowMsg != true) {
                        return
                    }
                    // it!! requires a non-null response. A 200 falls through to callback; any
                    // other code toasts the message plus the retry text, logs the code and
                    // returns.
                    if (it!!.code != 200) {
                        FFApplication.showToast(it.message + FFApplication.app.getString(R.string.try_again))
                        FFLogUtil.i("GPay", "paySuccess接口返回失败)" + it.code)
                        return
                    }
                }
                callback(response)
            }
        }

    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val baseResponse = response as BaseResponse<*>?
        if (ifShowMsgOnFail == true) {
            // Shown after the generic network toast, so with the flag set the user sees two
            // toasts.
            FFApplication.showToast(baseResponse?.message)
        }
        FFLogUtil.i("GPay", "paySuccess接口支付返回失败)" + baseResponse?.message + "\norderId:" + orderId + '\n' + purchaseToken)
        return false
    }
}
