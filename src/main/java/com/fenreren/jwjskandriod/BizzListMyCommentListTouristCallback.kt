/*
 * Tourist-aware handler for a BookMineComment response. The response is cached under key when
 * isForcedRefresh is false. If isAllowTourist is false and the response's JSON text contains
 * "code":311, LoginUtils.isLogin is called and nothing else runs. Otherwise a BaseResponse is
 * routed by code: 200 to onSuccessCallback, 311 to LoginUtils.isLogin, 401 to
 * LoginUtils.gotoLogin, and any other code to a toast of its message.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.BookMineComment
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

class BizzListMyCommentListTouristCallback(
    private val isForcedRefresh:Boolean?,
    private val key: String,
    private val isAllowTourist: Boolean,
    private val onSuccessCallback: (BookMineComment) -> Unit?,
    private val onFailCallback: (BookMineComment?) -> Unit?,
) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        //不是强制刷新缓存，需要存缓存和记录缓存有效时间
        if (isForcedRefresh==false){
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache[key] = response
        }
        if (!isAllowTourist){
            // The guard runs after caching, so a blocked 311 response is still kept in
            // Bizz.fetchCache.
            if (JSON.toJSONString(response).contains("\"code\":311")){
                LoginUtils.isLogin(FFApplication.app.applicationContext)
                return
            }
        }

        if (response is BaseResponse<*>){
            when(response.code){
                200->{
                    onSuccessCallback.invoke(response as BookMineComment)
                }
                311->{
                    LoginUtils.isLogin(FFApplication.app)
                }
                401->{
                    LoginUtils.gotoLogin(FFApplication.app)
                }
                else->{
                    FFApplication.showToast(response.message)
                }
            }
        }else {
            // Responses that are not a BaseResponse bypass every code check and go straight to the
            // success callback.
            onSuccessCallback.invoke(response as BookMineComment)
        }
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val data = response as BookMineComment?
        onFailCallback.invoke(
            data,
        )
        if (data!=null&&data.code==401){
            Bizz.gotoLogin()
        }
        return false
    }
}
