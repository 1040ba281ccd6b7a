/*
 * Delivers a fetched reading background to the caller, after caching the raw response when
 * isForcedRefresh is exactly false. A BaseResponse whose code is not 200 only shows its message.
 * On failure the network-failure toast is shown. A BookBackGroundResponse carrying 401 also sends
 * the user to login through Bizz.gotoLogin.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.BookBackGroundResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * 获取背景-简单处理
 */
class BackGroundGetCallBack : FFNetWorkCallBack<Any?> {
    private var isForcedRefresh : Boolean? = false
    private var key : String
    private var callbackInlined : (response : BookBackGroundResponse) -> Unit

    /**
     * 获取背景-简单处理
     *
     *
     * @param key 缓存key
     * @param callbackInlined 成功回调
     */
    constructor(isForcedRefresh: Boolean?, key: String, callbackInlined: (response : BookBackGroundResponse) -> Unit) {
        this.isForcedRefresh = isForcedRefresh
        this.key = key
        this.callbackInlined = callbackInlined
    }

    override fun onSuccess(response: Any?) {
        // Cached before the code check, so error responses replace the entry as well.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.put(key, response)
        }

        var bookBackGroundResponse : BookBackGroundResponse? = null
        if (response is BaseResponse<*>) {
            if (response.code != 200) {
                FFApplication.showToast(response.message)
                return
            } else {
                bookBackGroundResponse = response as BookBackGroundResponse
            }
        } else {
            // A response that is not a BaseResponse must be a non-null BookBackGroundResponse, or
            // this cast throws.
            bookBackGroundResponse = response as BookBackGroundResponse
        }
        callbackInlined.invoke(bookBackGroundResponse)
    }

    override fun onFail(response: Any?) : Boolean {
        FFApplication.showToast(FFApplication.app!!.getString(R.string.network_request_failed))
        // The failure payload must be null or a BookBackGroundResponse for this cast to succeed.
        // Null skips the 401 check.
        val bookBackGroundResponse = response as BookBackGroundResponse?
        if (bookBackGroundResponse?.code == 401) {
            Bizz.gotoLogin()
        }
        return false
    }
}
