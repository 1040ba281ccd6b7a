/*
 * Follows the same flow as ListUserBookSubscribeCallback for a request that may be made as a
 * tourist, adding login handling. When isAllowTourist is false, any response whose JSON form
 * carries code 311 goes to LoginUtils.isLogin and processing stops there. For a BaseResponse, 401
 * goes to LoginUtils.gotoLogin, 311 to LoginUtils.isLogin and any other non-200 code to a toast.
 * Only a 200 BaseResponse or a value that is not a BaseResponse reaches onSuccessCallback.
 */
package com.fenreren.jwjskandriod

import android.content.Context
import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.BookPurchaseResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

/**
 * 获取订阅全本购买游客
 */
class ListUserBookSubscribeTouristCallback(private val isForcedRefresh: Boolean?,
                                           private val key: String,
                                           private val isAllowTourist: Boolean,
                                           private val onSuccessCallback: ((BookPurchaseResponse?) -> Unit),
                                           private val onFailCallback: ((BookPurchaseResponse?) -> Unit)): FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[this.key] = System.currentTimeMillis()
            // The previous entry for key is removed before the new response is stored under the
            // same key.
            Bizz.fetchCache.remove(this.key)
            Bizz.fetchCache[this.key] = response
        }

        if(!isAllowTourist){//已登录
            // The response is serialized with fastjson and searched for the text "code":311, so
            // the check matches whatever type the response has and runs before any cast.
            if (JSON.toJSONString(response).contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.app.applicationContext)
                return
            }
        }
        val eventData =
            if (response is BaseResponse<*>) if (response.code == 200) response as BookPurchaseResponse else {
                when (response.code) {
                    401 -> {
                        LoginUtils.gotoLogin((FFApplication.app as Context))
                        return
                    }
                    311 -> {
                        LoginUtils.isLogin((FFApplication.app as Context))
                        return
                    }
                    else -> {
                        FFApplication.showToast(response.message)
                        return
                    }
                }
            } else {
                response as BookPurchaseResponse?
            }
        onSuccessCallback.invoke(eventData)
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        // The cast lets a null response through; onFailCallback then receives null and the 401
        // check is skipped.
        val eventData = response as BookPurchaseResponse?
        onFailCallback.invoke(eventData)
        if (eventData != null && eventData.code == 401) {
            Bizz.gotoLogin()
        }
        return false
    }
}
