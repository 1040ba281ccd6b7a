/*
 * Handles the reply to an English recommendation-channel request. It may cache the raw reply under
 * key. For callers that do not allow tourists, it stops when a 311 code appears in the serialized
 * reply. Otherwise it routes by BaseResponse code to login handling, to a toast, or to
 * onSuccessCallback with the EnRecommendChannel. On failure it always shows the generic
 * network-failure toast, calls onFiled and redirects to login on 401.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.EnRecommendChannel
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

class RecommendEnListCallBack(
    private val isForcedRefresh: Boolean?
    ,private val key: String
    ,private val isAllowTourist: Boolean
    , private val onSuccessCallback: (EnRecommendChannel) -> Unit
    , private val onFiled: (EnRecommendChannel?) -> Unit) : FFNetWorkCallBack<Any?>() {

    override fun onSuccess(response: Any?) {
        // 网络结束 添加 缓存
        if (isForcedRefresh == false) {
            // 添加数据 缓存
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            // The old entry is removed before the new one is written, and only when
            // isForcedRefresh is exactly false.
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache[key] = response
        }
        if (!isAllowTourist) {
            // The reply is serialized with fastjson and searched as text, so a "code":311 anywhere
            // in it, not only at the top level, ends handling here.
            val jsonString = JSON.toJSONString(response)
            if (jsonString.contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.app.applicationContext)
                return
            }
        }

        if (response is BaseResponse<*>) {
            // 200 falls through to the success path. 401 goes to LoginUtils.gotoLogin, 311 to
            // LoginUtils.isLogin, and any other code shows the server message; each of these
            // returns before onSuccessCallback.
            when (response.code) {
                200 -> {} //成功
                401 -> {
                    LoginUtils.gotoLogin(FFApplication.app)
                    return
                }
                311 -> {
                    LoginUtils.isLogin(FFApplication.app)
                    return
                }
                else -> {
                    FFApplication.showToast(response.message)
                    //失败
                    return
                }
            }
            val recommendEnChannel = response as EnRecommendChannel
            onSuccessCallback(recommendEnChannel)
            when (recommendEnChannel.code) {
                401 -> {Bizz.gotoLogin()}
            }
        } else {
            val recommendEnChannel = response as EnRecommendChannel
            onSuccessCallback(recommendEnChannel)
            when (recommendEnChannel.code) {
                401 -> {
                    Bizz.gotoLogin()
                }
            }
    }

    }

    override fun onFail(response: Any?): Boolean {

        // The server message is ignored here, so the toast always uses the network_request_failed
        // string.
        val app = FFApplication.app
        app.let {
            FFApplication.showToast(it.getString(R.string.network_request_failed))
        }
        val recommendEnListResponse = response as EnRecommendChannel?
        onFiled(recommendEnListResponse)
        if (recommendEnListResponse?.code ==401){
            Bizz.gotoLogin()
        }
        return false
    }
}
