/*
 * Handles a book-list reply: it may cache the raw reply under key, checks it for login-related
 * codes, and only then passes it to onSuccessCallback as a ListBookResponse. Failures show a
 * toast. Caching runs before any code check, so replies carrying error codes are cached too.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils
import com.fenreren.jwjskandriod.suggest.data.ListBookResponse

class RecommendCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val isAllowTourist: Boolean,
    private val onSuccessCallback: (it: ListBookResponse) -> Unit,
    private val onFiled: (it: ListBookResponse) -> Unit,
) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        // Only an explicit false caches; null and true both skip it. The timestamp and the reply
        // are stored under the same key.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache.put(key, response)
        }
        if (!isAllowTourist) {
            // The whole reply is serialized and searched as text, so a 311 code anywhere in it,
            // even in a nested object, triggers the login check before the typed check below.
            if (JSON.toJSONString(response).contains(""""code":311""")) {
                LoginUtils.isLogin(FFApplication.app.applicationContext)
                return
            }
        }
        if (response is BaseResponse<*>) {
            // Example: with isAllowTourist true and code 311, the text check is skipped and the
            // 311 branch here runs; any code other than 200, 311 or 401 shows the server message
            // and stops.
            when (response.code) {
                200 -> {}
                311 -> {
                    LoginUtils.isLogin(FFApplication.app)
                    return
                }
                401 -> {
                    LoginUtils.gotoLogin(FFApplication.app)
                    return
                }
                else -> {
                    FFApplication.showToast(response.message)
                    return
                }
            }
        }
        // Replies that are not a BaseResponse also reach this cast, which throws unless the reply
        // is a ListBookResponse.
        response as ListBookResponse
        onSuccessCallback(response)
    }

    override fun onFail(response: Any?): Boolean {

        FFApplication.showToast( FFApplication.app.getString(R.string.network_request_failed))
        // onFiled always runs; a null or other-typed reply is passed on as an empty ListBookResponse.
        onFiled(response as? ListBookResponse ?: ListBookResponse())
        return false
    }

}
