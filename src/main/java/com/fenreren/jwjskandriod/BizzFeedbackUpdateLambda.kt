/*
 * Adapts a callback taking BaseResponse to an untyped (Any?) -> Unit by casting its argument.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * 修改反馈
 */
internal class BizzFeedbackUpdateLambda(
    private val callback: (it : BaseResponse<*>) -> Unit
) : (Any?) -> Unit {

    override fun invoke(it: Any?) = callback(it as  BaseResponse<*>)
}
