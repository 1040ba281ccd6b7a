/*
 * Function object of arity 1 that passes each BaseResponse straight to callback, with no status
 * handling of its own.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import kotlin.jvm.internal.Lambda

internal class BizzUserSettingLambda internal constructor(private val callback: (BaseResponse<*>) -> Unit) :
        Lambda<Unit>(1), (BaseResponse<*>) -> Unit {
    override fun invoke(it: BaseResponse<*>) {
        callback(it)
    }

}
