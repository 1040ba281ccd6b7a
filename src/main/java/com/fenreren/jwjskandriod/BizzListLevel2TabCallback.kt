/*
 * Takes the result of a RankingTopBean request, can cache it, and hands it to the caller's
 * lambdas. onSuccess first stores the raw response and the time under key in Bizz.fetchCache and
 * Bizz.fetchTimer, before any code is checked. A BaseResponse with code 200, or any value that is
 * not a BaseResponse, then reaches onSuccessCallback; other codes only toast their message. onFail
 * shows a generic network-error toast, passes the bean or null on, and code 401 leads to
 * Bizz.gotoLogin.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.RankingTopBean
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class BizzListLevel2TabCallback(
    private val isForcedRefresh:Boolean?,
    private val key: String,
    private val onSuccessCallback: (RankingTopBean) -> Unit?,
    private val onFailCallback: (RankingTopBean?) -> Unit?,
) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        //不是强制刷新缓存，需要存缓存和记录缓存有效时间
        if (isForcedRefresh==false){
            // Null counts like true here: only an explicit false writes the cache entry and its
            // timestamp.
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache[key] = response
        }
        if (response is BaseResponse<*>){
            when(response.code){
                200->{
                    onSuccessCallback.invoke(response as RankingTopBean)
                    when((response as RankingTopBean).code){
                        401->{
                            Bizz.gotoLogin()
                        } 
                        else->{}
                    }
                }
                else->{
                    FFApplication.showToast(response.message)
                }
            }
        }else {
            onSuccessCallback.invoke(response as RankingTopBean)
            when((response as RankingTopBean).code){
                401->{
                    Bizz.gotoLogin()
                }
                else->{}
            }
        }
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val data = response as RankingTopBean?
        onFailCallback.invoke(
            data,
        )
        if (data!=null&&data.code==401){
            Bizz.gotoLogin()
        }
        return false
    }
}
