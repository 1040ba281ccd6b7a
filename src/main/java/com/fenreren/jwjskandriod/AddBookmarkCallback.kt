/*
 * Forwards each add-bookmark response unchanged to the wrapped lambda, adding no handling of its
 * own.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

internal class AddBookmarkCallback(private val callback: (BaseResponse<*>) -> Unit) : (BaseResponse<*>) -> Unit {
    override fun invoke(response: BaseResponse<*>) {
        callback.invoke(response)
    }


}
