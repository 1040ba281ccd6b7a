/*
 * Handles the tag-group book-list request and passes a ListBookResponse to onSuccessCallback. When
 * isForcedRefresh is false, onSuccess caches the response in Bizz. A BaseResponse with a non-200
 * code only shows its message. A response of another type reaches the callback whatever its code,
 * followed by a login redirect on 401. onFail shows a network-failure toast and then calls onFiled
 * with the possibly null response.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.suggest.data.ListBookResponse

class ListTagGroupGetCallback(
    private val isForcedRefresh: Boolean?
    ,private val key: String
    , private val onSuccessCallback: (ListBookResponse) -> Unit
    , private val onFiled: (ListBookResponse?) -> Unit) : FFNetWorkCallBack<Any?>() {

    override fun onSuccess(response: Any?) {
        // 网络结束 添加 缓存
        if (isForcedRefresh == false) {
            // 添加数据 缓存
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            // Every response is cached whatever its code; null or true skips caching.
            Bizz.fetchCache[key] = response
        }

        if (response is BaseResponse<*>) {
            when (response.code) {
                // The empty branch lets code 200 fall through to the cast and callback below.
                200 -> {} //成功
                else    -> {
                    FFApplication.showToast(response.message)
                    //失败
                    return
                }
            }
            val listBookResponse = response as ListBookResponse
            onSuccessCallback(listBookResponse)
            when (listBookResponse.code) {
                401 -> {Bizz.gotoLogin()}
            }
        } else {
            // A response that is not a BaseResponse reaches onSuccessCallback for any code, so the
            // caller must check code itself.
            val listBookResponse = response as ListBookResponse
            onSuccessCallback(listBookResponse)
            when (listBookResponse.code) {
                401 -> {
                    Bizz.gotoLogin()
                }
            }
    }

    }

    /**
     * The toast runs before onFiled; a non-null response of another type makes the cast throw, and
     * the method returns false.
     */
    override fun onFail(response: Any?): Boolean {

        val app = FFApplication.app
        app.let {
            FFApplication.showToast(it.getString(R.string.network_request_failed))
        }
        onFiled(response as ListBookResponse?)
        return false
    }
}
