/*
 * Turns a network callback into a plain lambda: a successful reply of any BaseResponse goes to
 * callback unchanged, while a failure only shows the network-failure toast and returns false.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

internal class MigrateUserDataCallBack(
    private val callback: (it: BaseResponse<*>) -> Unit,
) : FFNetWorkCallBack<BaseResponse<*>>() {
    override fun onSuccess(response: BaseResponse<*>) {
        callback(response)
    }

    override fun onFail(response: BaseResponse<*>?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        return false
    }
}
