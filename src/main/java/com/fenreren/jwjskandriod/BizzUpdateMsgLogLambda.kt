/*
 * Wraps a message-log update callback. A 200 reply first resets the cached unread count to zero
 * when isAll is exactly true, then is forwarded. Any other code only shows its message, and
 * callback is not called.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import kotlin.jvm.internal.Lambda

internal class BizzUpdateMsgLogLambda internal constructor(private val isAll: Boolean?, private val callback: (BaseResponse<*>) -> Unit) :
        Lambda<Unit>(1), (BaseResponse<*>) -> Unit {
    override fun invoke(it: BaseResponse<*>) {
        when (it.code) {
            200 -> {
                if (isAll == true) {
                    // The safe calls skip the reset when msgList or its data is null.
                    LifeCache.msgList?.data?.unreadingCount = 0
                }
                callback(it)
            }
            else -> FFApplication.showToast(it.message)
        }
    }

}
