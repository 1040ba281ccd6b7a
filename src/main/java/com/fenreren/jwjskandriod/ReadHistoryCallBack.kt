/*
 * Handles the reply to a read-history request. It may store the raw reply in the Bizz fetch caches
 * under key, and it checks the code of a BaseResponse. It then replaces or extends
 * LifeCache.readHistory according to screenResponse.offset and hands the ReadHistoryResponse to
 * onSuccessCallback. On failure it shows a toast and calls onFiled, and it also calls
 * Bizz.gotoLogin when the code is 401.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.ReadHistoryResponse
import com.fenreren.jwjskandriod.model.ScreenResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class ReadHistoryCallBack(
    private val isForcedRefresh: Boolean?
    ,private val key: String
    , private val screenResponse: ScreenResponse
    , private val onSuccessCallback: (ReadHistoryResponse) -> Unit
    , private val onFiled: (ReadHistoryResponse?) -> Unit) : FFNetWorkCallBack<Any?>() {

    /**
     * Caching happens only when isForcedRefresh is exactly false, so both null and true skip it.
     * It runs before the code check, so a non-200 reply is stored too.
     */
    override fun onSuccess(response: Any?) {
        // 网络结束 添加 缓存
        if (isForcedRefresh == false) {
            // 添加数据 缓存
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache[key] = response
        }


        if (response is BaseResponse<*>) {
            // Any code other than 200 shows the server message and returns without touching
            // LifeCache or calling onSuccessCallback.
            when (response.code) {
                200 -> {} //成功
                else -> {
                    FFApplication.showToast(response.message)
                    //失败
                    return
                }
            }
            val readHistoryResponse = response as ReadHistoryResponse

            // Offset 0 is a first page and replaces the list, while a positive offset appends to
            // it. A negative offset leaves the list unchanged, but onSuccessCallback still runs. A
            // null data list counts as empty.
            when (screenResponse.offset) {
                0 -> {
                    LifeCache.readHistory.clear()
                    LifeCache.readHistory.addAll(readHistoryResponse.data ?: listOf())
                }
                else -> {
                    if (screenResponse.offset > 0) {
                        LifeCache.readHistory.addAll(readHistoryResponse.data ?: listOf())
                    }
                }
            }

            onSuccessCallback(readHistoryResponse)
        } else {
            val readHistoryResponse = response as ReadHistoryResponse

            when (screenResponse.offset) {
                0 -> {
                    LifeCache.readHistory.clear()
                    LifeCache.readHistory.addAll(readHistoryResponse.data ?: listOf())
                }
                else -> {
                    if (screenResponse.offset > 0) {
                        LifeCache.readHistory.addAll(readHistoryResponse.data ?: listOf())
                    }
                }
            }
            onSuccessCallback(readHistoryResponse)
    }

    }

    override fun onFail(response: Any?): Boolean {
        val app = FFApplication.app
        val readHistoryResponse = response as ReadHistoryResponse?
        val msg = readHistoryResponse?.message ?: app.getString(R.string.network_request_failed)
        FFApplication.showToast(msg)
        onFiled(readHistoryResponse)
        // onFiled runs before the login redirect, and only code 401 leads to Bizz.gotoLogin; a
        // null response just shows the fallback string and reports null.
        if ( readHistoryResponse?.code ==401){
            Bizz.gotoLogin()
        }
        return false
    }
}
