/*
 * Handles an English recommendation-channel reply without tourist or 311 handling. It may cache
 * the raw reply under key, and it returns after a toast on any non-200 BaseResponse code.
 * Otherwise it passes the EnRecommendChannel to onSuccessCallback, calling Bizz.gotoLogin
 * afterwards if its code is 401. On failure it shows a fixed network-failure toast and calls
 * onFiled.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.EnRecommendChannel
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class RecommendEnListSimpleCallBack(
    private val isForcedRefresh: Boolean?
    ,private val key: String
    , private val onSuccessCallback: (EnRecommendChannel) -> Unit
    , private val onFiled: (EnRecommendChannel?) -> Unit) : FFNetWorkCallBack<Any?>() {

    /**
     * The cache entry and its timestamp are written only when isForcedRefresh is exactly false,
     * and before any code is checked.
     */
    override fun onSuccess(response: Any?) {
        // 网络结束 添加 缓存
        if (isForcedRefresh == false) {
            // 添加数据 缓存
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache[key] = response
        }
        if (response is BaseResponse<*>) {
            when (response.code) {
                200 -> {} //成功
                else -> {
                    FFApplication.showToast(response.message)
                    //失败
                    return
                }
            }
            val recommendEnChannel = response as EnRecommendChannel
            onSuccessCallback(recommendEnChannel)
            when (recommendEnChannel.code) {
                401 -> {
                    Bizz.gotoLogin()
                }
            }
        } else {
            val recommendEnChannel = response as EnRecommendChannel
            // A reply that is not a BaseResponse is still cast to EnRecommendChannel and delivered
            // with no code check before onSuccessCallback.
            onSuccessCallback(recommendEnChannel)
            when (recommendEnChannel.code) {
                401 -> {
                    Bizz.gotoLogin()
                }
            }
    }

    }

    override fun onFail(response: Any?): Boolean {

        val app = FFApplication.app
        app.let {
            FFApplication.showToast(it.getString(R.string.network_request_failed))
        }
        val recommendEnListResponse = response as EnRecommendChannel?
        onFiled(recommendEnListResponse)
        // Only code 401 in the failure reply leads to Bizz.gotoLogin, and only after onFiled has
        // run.
        if (recommendEnListResponse?.code ==401){
            Bizz.gotoLogin()
        }
        return false
    }
}
