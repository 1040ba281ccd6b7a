/*
 * Handles the like-list POST request and passes a LikeListResponse with code 200 to callback. When
 * isForcedRefresh is false, onSuccess caches the response and a timestamp in Bizz. When
 * isAllowTourist is false, it runs the guest check. It then routes by code: 311 and 401 go to
 * LoginUtils, and other non-200 codes show the server message. onFail returns false without
 * calling callback.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.bean.LikeListResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

class LikeListPostCallBack(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val isAllowTourist: Boolean,
    private val callback: (LikeListResponse) -> Unit
) : FFNetWorkCallBack<Any>() {
    override fun onSuccess(response: Any) {
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] =
                System.currentTimeMillis()
            // The key is cleared before the new response is stored under it, and a non-200
            // response is cached as well.
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache[key] = response
        }
        // Guests are not allowed here: a 311 code triggers the login check
        if (!isAllowTourist) {
            val string = JSON.toJSONString(response)
            // The pieces join into the quoted code field with value 311, matched anywhere in the
            // serialized tree, so a nested code field counts as well.
            if (string.contains("\"" + "code" + "\":311")) {
                LoginUtils.isLogin(FFApplication.getApp().applicationContext)
                return
            }
        }

        when (response) {
            is BaseResponse<*> -> {
                when (response.code) {
                    200 -> {
                        val bean = response as LikeListResponse
                        when (bean.code) {
                            200 -> callback.invoke(bean)
                            else -> FFApplication.showToast(bean.message)
                        }
                    }
                    // Guest-allowed calls skip the check above, so a top-level 311 reaches the
                    // login check here; neither this branch nor the 401 branch calls callback.
                    311 -> {
                        LoginUtils.isLogin(FFApplication.getApp())

                    }
                    401 -> {
                        LoginUtils.gotoLogin(FFApplication.getApp())
                    }
                    else -> FFApplication.showToast(response.message)
                }
            }
            else -> {
                // Any response that is not a BaseResponse must be a LikeListResponse, or the cast
                // throws.
                val bean = response as LikeListResponse
                when (bean.code) {
                    200 -> callback.invoke(bean)
                    else -> FFApplication.showToast(bean.message)
                }
            }
        }

    }

    override fun onFail(error: Any?): Boolean {
        // The toast shows first, so it still appears when the error is null or of another
        // type.
        FFApplication.showToast(FFApplication.getApp().getString(R.string.network_request_failed))
        val bean = error as? LikeListResponse
        // Returns false to the FFNetWorkCallBack caller.
        return false
    }
}
