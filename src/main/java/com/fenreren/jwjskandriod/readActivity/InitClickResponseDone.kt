/*
 * A shared singleton for callers that need a callback but no reaction, including to null.
 */
package com.fenreren.jwjskandriod.readActivity

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/** Ignores the response. */
internal object InitClickResponseDone : (BaseResponse<*>?) -> Unit {
    override fun invoke(it: BaseResponse<*>?) {}
}
