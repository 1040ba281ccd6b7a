/*
 * Callback that hands the raw BaseResponse itself to the caller. On success it caches the response
 * unless a forced refresh was asked for. It toasts the message and stops when the code is not 200,
 * and otherwise passes the response on. On failure it toasts the network-failure text and calls
 * Bizz.gotoLogin when the failure response has code 401.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication.Companion.app
import com.fenreren.jwjskandriod.framework.base.FFApplication.Companion.showToast
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class VipDistance2Callback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    callback: (BaseResponse<*>) -> Unit

) : FFNetWorkCallBack<Any?>() {

    private val onSuccessHandler: (BaseResponse<*>) -> Unit = callback

    override fun onSuccess(response: Any?) {
        // 若不是强制刷新缓存，则写入缓存
        if (isForcedRefresh == false) {
            // Caching happens before the code check, so non-200 responses are stored as well.
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache[key] = response
        }
        var baseResponse: BaseResponse<*>
        if(response is BaseResponse<*>){
            baseResponse=response as BaseResponse<*>
            if(baseResponse.code!=200){
                showToast(baseResponse.message)
                return
            }else{
                baseResponse=response as BaseResponse<*>
            }
        }else {
            baseResponse=response as BaseResponse<*>
        }
        onSuccessHandler.invoke(baseResponse)
    }

    override fun onFail(response: Any?): Boolean {
        showToast(app.getString(R.string.network_request_failed))
        val result = response as BaseResponse<*>?
        if(result?.code==401){
            Bizz.gotoLogin()
        }
        return false
    }

}
