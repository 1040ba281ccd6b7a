/*
 * Callback for a book list request that reports both outcomes. Success caches the response unless
 * a forced refresh was asked for, then routes login codes: 311 to LoginUtils.isLogin, 401 to
 * LoginUtils.gotoLogin. Any other non-200 code toasts the server message. Otherwise the cast
 * ListBookResponse goes to onSuccessCallback without a further code check. Failure toasts the
 * network-failure text and passes the response, possibly null, to onFiledCallback.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication.Companion.app
import com.fenreren.jwjskandriod.framework.base.FFApplication.Companion.showToast
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils
import com.fenreren.jwjskandriod.suggest.data.ListBookResponse

class HwListBookCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val isAllowTourist: Boolean,
    onSuccessCallback: (ListBookResponse) -> Unit,
    onFiledCallback: (ListBookResponse?) -> Unit

) : FFNetWorkCallBack<Any?>() {

    private val onSuccessHandler: (ListBookResponse) -> Unit = onSuccessCallback
    private val onFiledHandler: (ListBookResponse?) -> Unit = onFiledCallback


    override fun onSuccess(response: Any?) {
        // 若不是强制刷新缓存，则写入缓存
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache.remove (key)
            Bizz.fetchCache.getOrPut(key) { response }
        }
        // With tourists disallowed, a serialized 311 anywhere in the response triggers the login
        // check and skips both handlers.
        if (!isAllowTourist) {
            val strResponse = JSON.toJSONString(response)
            if (strResponse.contains("\"code\":311")) {
                LoginUtils.isLogin(app.applicationContext)
                return
            }
        }
        var result :ListBookResponse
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
            result=response as ListBookResponse
        }else {
            result=response as ListBookResponse
        }
        onSuccessHandler.invoke(result)
    }

    override fun onFail(response: Any?): Boolean {
        showToast(app.getString(R.string.network_request_failed))
        // The nullable cast lets a null failure response through to the handler; a non-null object
        // of another type makes the cast throw.
        val result = response as ListBookResponse?
        onFiledHandler.invoke(result)
        return false
    }
}
