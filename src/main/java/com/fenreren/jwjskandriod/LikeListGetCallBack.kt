/*
 * Handles the like-list request and passes a LikeListResponse with code 200 to callback. When
 * isForcedRefresh is false, onSuccess records the response and a timestamp in the Bizz fetch
 * cache. It then either calls callback or shows the server message. onFail shows a generic
 * network-failure toast and returns false.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.bean.LikeListResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class LikeListGetCallBack(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val callback: (likeListResponse: LikeListResponse) -> Unit
) : FFNetWorkCallBack<Any>() {
    /**
     * The parameter type is non-null Any, so this method never works with a null response.
     */
    override fun onSuccess(response: Any) {
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] =
                System.currentTimeMillis()
            Bizz.fetchCache[key] = response
        }

        // A BaseResponse with a non-200 code shows its own message; one with code 200 is cast to
        // LikeListResponse and checked again.
        when (response) {
            is BaseResponse<*> -> when (response.code) {
                200 -> {

                    val bean = response as LikeListResponse
                    when (bean.code) {
                        200 -> callback.invoke(bean)
                        else -> FFApplication.showToast(bean.message)
                    }
                }
                else -> FFApplication.showToast(response.message)
            }
            else -> {
                // Anything that is not a BaseResponse must be a LikeListResponse, or the cast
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
        FFApplication.showToast(FFApplication.getApp().getString(R.string.network_request_failed))
        // Null when error is null or not a LikeListResponse; the toast above has already shown.
        val bean = error as? LikeListResponse
        // callback is not called on failure.
        return false
    }
}
