/*
 * Wraps a reply lambda as a function object and passes each BaseResponse straight to callback,
 * with no code check.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

internal class RemoveBookmarkCallback(
    private val callback: (it: BaseResponse<*>) -> Unit,
) : (BaseResponse<*>) -> Unit {
    override fun invoke(response: BaseResponse<*>) {
        callback(response)
    }
}
