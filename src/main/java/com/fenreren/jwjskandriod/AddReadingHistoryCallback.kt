/*
 * Forwards each reading-history response to the wrapped lambda first, then calls Bizz.gotoLogin
 * only when its code is 401.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

internal class AddReadingHistoryCallback(private val callback: (BaseResponse<*>) -> Unit) : (BaseResponse<*>) -> Unit {
    override fun invoke(response: BaseResponse<*>) {
        callback.invoke(response)
        when (response.code) {
            401 -> Bizz.gotoLogin()
        }
    }


}
