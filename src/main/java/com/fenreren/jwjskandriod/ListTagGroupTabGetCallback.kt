/*
 * Handles the answer of a list-books GET request. onSuccess may store the raw answer in the shared
 * Bizz timestamp and data caches under key. It then hands a ListBookResponse to onSuccessCallback,
 * unless the server code is not 200. onFail toasts a network error and forwards whatever came back
 * to onFiled.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.suggest.data.ListBookResponse

class ListTagGroupTabGetCallback(
    private val isForcedRefresh: Boolean?
    ,private val key: String
    , private val onSuccessCallback: (ListBookResponse) -> Unit
    , private val onFiled: (ListBookResponse?) -> Unit) : FFNetWorkCallBack<Any?>() {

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
                    // A non-200 envelope shows the server's message and ends here, so neither
                    // onSuccessCallback nor onFiled runs.
                    FFApplication.showToast(response.message)
                    //失败
                    return
                }
            }
            val listBookResponse = response as ListBookResponse
            onSuccessCallback(listBookResponse)
            when (listBookResponse.code) {
                401 -> {
                    Bizz.gotoLogin()
                }
            }
        } else {
            val listBookResponse = response as ListBookResponse
            onSuccessCallback(listBookResponse)
            when (listBookResponse.code) {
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
        onFiled(response as ListBookResponse?)
        return false
    }
}
