/*
 * Gift list callback that also routes login problems. After caching the response as in a plain
 * fetch, it handles a non-200 code by type: 311 runs LoginUtils.isLogin, 401 runs
 * LoginUtils.gotoLogin, and any other code toasts the server message. Only code 200 reaches the
 * caller's handler. When tourists are not allowed, a 311 anywhere in the response goes to
 * LoginUtils.isLogin before any other check.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication.Companion.app
import com.fenreren.jwjskandriod.framework.base.FFApplication.Companion.showToast
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.GifListResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

class GiftListLoginCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val isAllowTourist: Boolean,
    callback: (GifListResponse) -> Unit

) : FFNetWorkCallBack<Any?>() {

    private val onSuccessHandler: (GifListResponse) -> Unit = callback

    override fun onSuccess(response: Any?) {
        // 若不是强制刷新缓存，则写入缓存
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            // Removing first makes getOrPut store this response instead of keeping the old entry,
            // so the end state matches a plain overwrite.
            Bizz.fetchCache.remove (key)
            Bizz.fetchCache.getOrPut(key) { response }
        }
        if (!isAllowTourist) {
            // fastjson serializes the whole object, so a code field of 311 inside a nested object
            // also matches, not just the top-level code.
            val strResponse = JSON.toJSONString(response)
            if (strResponse.contains("\"code\":311")) {
                LoginUtils.isLogin(app.applicationContext)
                return
            }
        }
        var result :GifListResponse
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
            result=response as GifListResponse
            if (result.code == 200) {
                onSuccessHandler.invoke(result)
            }else{
                showToast(result.message)
            }
        }else {
            result=response as GifListResponse
            if (result.code == 200) {
                onSuccessHandler.invoke(result)
            }else{
                showToast(result.message)
            }
        }
    }

    override fun onFail(response: Any?): Boolean {
        showToast(app.getString(R.string.network_request_failed))
        val booklist = response as GifListResponse?
        return false
    }
}
