/*
 * User-settings callback with login routing, applied after the cache step. A disallowed tourist
 * whose serialized response contains a 311 code goes to LoginUtils.isLogin. A non-200 BaseResponse
 * goes to LoginUtils.isLogin for 311, LoginUtils.gotoLogin for 401, or a toast for any other code.
 * Every other response is cast and passed to the handler. Failure only toasts.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication.Companion.app
import com.fenreren.jwjskandriod.framework.base.FFApplication.Companion.showToast
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils
import com.fenreren.jwjskandriod.my.data.setting.UserSettingResponse

class UserSettingLoginCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val isAllowTourist: Boolean,
    callback: (UserSettingResponse) -> Unit

) : FFNetWorkCallBack<Any?>() {

    private val onSuccessHandler: (UserSettingResponse) -> Unit = callback

    override fun onSuccess(response: Any?) {
        // 若不是强制刷新缓存，则写入缓存
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            // remove then getOrPut stores the new response, since the key is absent when getOrPut
            // runs.
            Bizz.fetchCache.remove (key)
            Bizz.fetchCache.getOrPut(key) { response }
        }
        // This runs after caching, so a 311 response is still stored. When tourists are allowed,
        // 311 is caught only by the code check below.
        if (!isAllowTourist) {
            val strResponse = JSON.toJSONString(response)
            if (strResponse.contains("\"code\":311")) {
                LoginUtils.isLogin(app.applicationContext)
                return
            }
        }
        var result :UserSettingResponse
        if(response is BaseResponse<*>){
            val baseResponse=response as BaseResponse<*>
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
