/*
 * Delivers a BookMineComment response to the caller, caching it first when isForcedRefresh is
 * exactly false. A BaseResponse with code 200, or any value that is not a BaseResponse, goes to
 * onSuccessCallback; other codes only toast their message. Unlike the tab callbacks, this success
 * path never checks for 401.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.BookMineComment
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class BizzListMyCommentListCallback(
    private val isForcedRefresh:Boolean?,
    private val key: String,
    private val onSuccessCallback: (BookMineComment) -> Unit?,
    private val onFailCallback: (BookMineComment?) -> Unit?,
) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        //不是强制刷新缓存，需要存缓存和记录缓存有效时间
        if (isForcedRefresh==false){
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache[key] = response
        }
        if (response is BaseResponse<*>){
            when(response.code){
                200->{
                    onSuccessCallback.invoke(response as BookMineComment)
                }
                else->{
                    FFApplication.showToast(response.message)
                }
            }
        }else {
            onSuccessCallback.invoke(response as BookMineComment)
        }
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val data = response as BookMineComment?
        onFailCallback.invoke(
            data,
        )
        // Only the failure path sends code 401 to the login screen; null data skips the check.
        if (data!=null&&data.code==401){
            Bizz.gotoLogin()
        }
        return false
    }
}
