/*
 * Callback for a user-settings request. On success it caches the raw response and its time under
 * key, unless a forced refresh was asked for. It toasts and stops on a BaseResponse whose code is
 * not 200, and otherwise passes the cast UserSettingResponse to the handler. A failed request only
 * toasts the network-failure text; the handler is not called.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication.Companion.app
import com.fenreren.jwjskandriod.framework.base.FFApplication.Companion.showToast
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.data.setting.UserSettingResponse

class UserSettingCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    callback: (UserSettingResponse) -> Unit

) : FFNetWorkCallBack<Any?>() {

    private val onSuccessHandler: (UserSettingResponse) -> Unit = callback

    override fun onSuccess(response: Any?) {
        // 若不是强制刷新缓存，则写入缓存
        if (isForcedRefresh == false) {
            // A null isForcedRefresh is treated like true, so nothing is cached.
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache[key] = response
        }
        var result : UserSettingResponse
        if(response is BaseResponse<*>){
            val baseResponse=response as BaseResponse<*>
            if(baseResponse.code!=200){
                showToast(baseResponse.message)
                return
            }
            result=response as UserSettingResponse
        }else {
            result=response as UserSettingResponse
        }
        onSuccessHandler.invoke(result)
    }

    override fun onFail(response: Any?): Boolean {
        showToast(app.getString(R.string.network_request_failed))
        val result = response as UserSettingResponse?
        return false
    }

}
