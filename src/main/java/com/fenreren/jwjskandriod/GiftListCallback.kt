/*
 * Handles a gift list request. On success it caches the raw response and its arrival time under
 * key, unless a forced refresh was asked for. It then hands the response to the caller's handler
 * only when its code is 200, and toasts the server message otherwise. A failed request toasts the
 * generic network-failure text and never reaches the handler.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication.Companion.app
import com.fenreren.jwjskandriod.framework.base.FFApplication.Companion.showToast
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.GifListResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class GiftListCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    callback: (GifListResponse) -> Unit,

) : FFNetWorkCallBack<Any?>() {

    private val onSuccessHandler: (GifListResponse) -> Unit = callback

    override fun onSuccess(response: Any?) {
        // 若不是强制刷新缓存，则写入缓存
        if (isForcedRefresh == false) {
            // Only an explicit false caches; null counts like true. Error responses are stored
            // too, since this runs before the code check.
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache[key] = response
        }
        var result : GifListResponse
        if(response is BaseResponse<*>){
            val baseResponse=response as BaseResponse<*>
            if(baseResponse.code!=200){
                showToast(baseResponse.message)
                return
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
