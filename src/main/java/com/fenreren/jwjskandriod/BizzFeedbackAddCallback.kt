/*
 * Shows the feedback success toast for every reply, whatever its code, then passes that same reply
 * on to the wrapped callback.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * 新增反馈成功后提示，再交给回调
 */
private class BizzFeedbackAddCallback(
    private val callback: (BaseResponse<*>) -> Unit
) : (BaseResponse<*>) -> Unit {
    override fun invoke(it: BaseResponse<*>) {
        FFApplication.showToast(FFApplication.app.getString(R.string.feedback_success))
        callback(it)
    }
}
