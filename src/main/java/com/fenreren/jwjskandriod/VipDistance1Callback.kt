/*
 * Function object that passes each BaseResponse it receives straight to the wrapped handler.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class VipDistance1Callback(
    private val callback: (BaseResponse<*>) -> Unit

) : (BaseResponse<*>) -> Unit {

    override fun invoke(it: BaseResponse<*>) {
        callback.invoke(it)
    }
}
