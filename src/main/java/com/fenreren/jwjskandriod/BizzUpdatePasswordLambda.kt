/*
 * Function object of arity 1 that forwards every BaseResponse unchanged to callback, with no code
 * check or toast.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import kotlin.jvm.internal.Lambda

internal class BizzUpdatePasswordLambda internal constructor(private val callback: (BaseResponse<*>) -> Unit) :
        Lambda<Unit>(1), (BaseResponse<*>) -> Unit {
    override fun invoke(it: BaseResponse<*>) {
        callback(it)
    }

}
