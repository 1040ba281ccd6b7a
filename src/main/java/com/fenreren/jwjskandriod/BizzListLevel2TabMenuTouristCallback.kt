/*
 * Handles a BookRankingLeftTabBean response much like the plain tab-menu callback, with an extra
 * guard when tourists are not allowed. After the cache step, that guard turns the response into
 * JSON text with fastjson and, if it holds "code":311, calls LoginUtils.isLogin and returns
 * without running either callback. A BaseResponse with code 311 or 401 also goes to LoginUtils
 * rather than Bizz. Failures are handled as in the other callbacks.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.BookRankingLeftTabBean
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

class BizzListLevel2TabMenuTouristCallback(
    private val isForcedRefresh:Boolean?,
    private val key: String,
    private val isAllowTourist: Boolean,
    private val onSuccessCallback: (BookRankingLeftTabBean) -> Unit?,
    private val onFailCallback: (BookRankingLeftTabBean?) -> Unit?,
) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        //不是强制刷新缓存，需要存缓存和记录缓存有效时间
        if (isForcedRefresh==false){
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            // The old entry is removed before the new response is put under the same key.
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache[key] = response
        }
        // Caching has already run by this point, so a response stopped by the 311 guard is still
        // stored under key.
        if (!isAllowTourist){
            // The match is on the JSON text of the whole response, so "code":311 nested anywhere
            // in it counts, and so does a longer number such as 3110.
            if (JSON.toJSONString(response).contains("\"code\":311")){
                LoginUtils.isLogin(FFApplication.app.applicationContext)
                return
            }
        }

        if (response is BaseResponse<*>){
            when(response.code){
                200->{
                    onSuccessCallback.invoke(response as BookRankingLeftTabBean)
                    when((response as BookRankingLeftTabBean).code){
                        401->{
                            Bizz.gotoLogin()
                        }
                        else->{}
                    }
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
        }else{
            onSuccessCallback.invoke(response as BookRankingLeftTabBean)
            when((response as BookRankingLeftTabBean).code){
                401->{
                    Bizz.gotoLogin()
                }
                else->{}
            }
        }
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val data = response as BookRankingLeftTabBean?
        onFailCallback.invoke(
            data,
        )
        if (data!=null&&data.code==401){
            Bizz.gotoLogin()
        }
        return false
    }
}
