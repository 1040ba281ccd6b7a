/*
 * Delivers the result of a BookRankingLeftTabBean request to the caller, caching it first unless a
 * forced refresh was asked for. Caching happens before the response code is read, so error
 * responses are stored under key too. A BaseResponse with code 200 goes to onSuccessCallback and
 * any other code only toasts its message. onFail toasts a generic failure text, forwards the bean
 * or null to onFailCallback and sends code 401 to Bizz.gotoLogin.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.BookRankingLeftTabBean
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class BizzListLevel2TabMenuCallback(
    private val isForcedRefresh:Boolean?,
    private val key: String,
    private val onSuccessCallback: (BookRankingLeftTabBean) -> Unit?,
    private val onFailCallback: (BookRankingLeftTabBean?) -> Unit?,
) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        //不是强制刷新缓存，需要存缓存和记录缓存有效时间
        if (isForcedRefresh==false){
            // The timestamp and the response are written together, so each cached entry has a
            // matching fetch time.
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache[key] = response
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
                else->{
                    FFApplication.showToast(response.message)
                }
            }
        }else {
            // A value that is not a BaseResponse is cast straight to BookRankingLeftTabBean, so a
            // null or differently typed value makes this cast throw.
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
