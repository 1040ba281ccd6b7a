/*
 * VIP distance callback with login routing. After caching the response unless a forced refresh was
 * asked for, it sends 311 codes to LoginUtils.isLogin and 401 codes to LoginUtils.gotoLogin. Any
 * other non-200 code toasts its message, and a code-200 BaseResponse goes to the handler. Failure
 * toasts the network-failure text and calls Bizz.gotoLogin for a 401 response.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication.Companion.app
import com.fenreren.jwjskandriod.framework.base.FFApplication.Companion.showToast
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

class VipDistance2LoginCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val isAllowTourist: Boolean,
    callback: (BaseResponse<*>) -> Unit

) : FFNetWorkCallBack<Any?>() {

    private val onSuccessHandler: (BaseResponse<*>) -> Unit = callback

    override fun onSuccess(response: Any?) {
        // 若不是强制刷新缓存，则写入缓存
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache.remove (key)
            // Removing first means getOrPut finds no entry and stores this response.
            Bizz.fetchCache.getOrPut(key) { response }
        }
        if (!isAllowTourist) {
            // This applies only when tourists are disallowed. The whole object is serialized with
            // fastjson and searched for a 311 code at any depth, and a match returns before the
            // code checks below.
            val strResponse = JSON.toJSONString(response)
            if (strResponse.contains("\"code\":311")) {
                LoginUtils.isLogin(app.applicationContext)
                return
            }
        }
        var baseResponse: BaseResponse<*>
        if(response is BaseResponse<*>){
            baseResponse=response as BaseResponse<*>
            if(baseResponse.code!=200){
                if (baseResponse.code==311) {
                    LoginUtils.isLogin(app)
                    return
                } else if(baseResponse.code==401){
                    LoginUtils.gotoLogin(app)
                    return
                }else{
                    showToast(baseResponse.message)
                    return
                }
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
