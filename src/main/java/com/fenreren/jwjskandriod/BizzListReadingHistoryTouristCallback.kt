/*
 * Receives a page of reading history and keeps the list held by LifeCache.getReadHistory() in step
 * with the pages loaded. Caching under key and the tourist 311 guard work as in the other tourist
 * callbacks. For a 200 BaseResponse, or any value that is not a BaseResponse, the page is merged
 * into the shared list according to screenResponse.offset, and onSuccessCallback then receives the
 * data. Other codes route 311 and 401 to LoginUtils and otherwise toast the message and also call
 * onFailCallback. onFail prefers the server message for its toast.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.ReadHistoryResponse
import com.fenreren.jwjskandriod.model.ScreenResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

class BizzListReadingHistoryTouristCallback(private val isForcedRefresh: Boolean?,
                                                    private val key: String,
                                                    private val isAllowTourist: Boolean,
                                                    private val screenResponse: ScreenResponse,
                                                    private val onSuccessCallback: (ReadHistoryResponse) -> Unit?,
                                                    private val onFailCallback: (ReadHistoryResponse?) -> Unit?) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        //不是强制刷新缓存，需要存缓存和记录缓存有效时间
        if (isForcedRefresh==false){
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache[key] = response
        }
        if (!isAllowTourist){
            if (JSON.toJSONString(response).contains("\"code\":311")){
                LoginUtils.isLogin(FFApplication.app.applicationContext)
                return
            }
        }

        if (response is BaseResponse<*>){
            when(response.code){
                200-> {
                    val data = (response as ReadHistoryResponse)
                    // An offset of 0 clears the shared list and refills it, while a positive
                    // offset appends. With 20 items at offset 0 the list holds 20, and another 20
                    // at offset 20 bring it to 40. A negative offset leaves the list unchanged,
                    // yet the success callback still runs.
                    when(screenResponse.offset!=0){
                        true->{
                            if (screenResponse.offset>0){
                                // A null data list appends nothing rather than failing.
                                LifeCache.getReadHistory().addAll(data.data?.toList()?: listOf())
                            }
                        }
                        false->{
                            LifeCache.getReadHistory().clear()
                            LifeCache.getReadHistory().addAll(data.data?.toList()?: listOf())
                        }
                    }
                    onSuccessCallback.invoke(data)
                }
                311->{
                    LoginUtils.isLogin(FFApplication.app)
                }
                401->{
                    LoginUtils.gotoLogin(FFApplication.app)
                }
                else->{
                    FFApplication.showToast(response.message)
                    // The safe cast gives onFailCallback null when the response is some other
                    // BaseResponse type.
                    onFailCallback.invoke(response as? ReadHistoryResponse)
                }
            }
        }else {
            // Same merge as the 200 branch, for responses that are not wrapped in a BaseResponse.
            val data = (response as ReadHistoryResponse)
            when(screenResponse.offset!=0){
                true->{
                    if (screenResponse.offset>0){
                        LifeCache.getReadHistory().addAll(data.data?.toList()?: listOf())
                    }
                }
                false->{
                    LifeCache.getReadHistory().clear()
                    LifeCache.getReadHistory().addAll(data.data?.toList()?: listOf())
                }
            }
            onSuccessCallback.invoke(data)
        }
    }

    override fun onFail(response: Any?): Boolean {
        // The toast shows the response's own message when there is one, and the generic
        // network-failure text when data or its message is null.
        val data = response as ReadHistoryResponse?
        FFApplication.showToast(data?.message
            ?: FFApplication.app.getString(R.string.network_request_failed))
        onFailCallback.invoke(
            data,
        )
        if (data!=null&&data.code==401){
            Bizz.gotoLogin()
        }
        return false
    }
}
