/*
 * Handles a subscribe reply with the same caching and dispatch as the plain subscribe callback,
 * plus guest handling. When isAllowTourist is false, a reply whose JSON carries a 311 code only
 * triggers the login check and goes no further. Otherwise a 200 BaseResponse or any
 * non-BaseResponse reply reaches callback, 311 runs the login check, 401 opens login, and other
 * codes show their message.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils
import com.fenreren.jwjskandriod.readActivity.bean.SubscribeResponse

class SubscribeTouristCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val isAllowTourist: Boolean,
    private val callback: (bean: SubscribeResponse) -> Unit
) : FFNetWorkCallBack<Any>() {
    override fun onSuccess(response: Any) {
        // Stores the reply and its time under key before any code check, so non-200 replies are
        // cached too, while true or null skip this.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] =
                System.currentTimeMillis()
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache[key] = response
        }
        // Guests are not allowed here: a 311 code triggers the login check
        if (!isAllowTourist) {
            val string = JSON.toJSONString(response)
            // This tests the serialized text, so for a reply like {"code":311,...} callback is
            // never invoked.
            if (string.contains("\"" + "code" + "\":311")) {
                LoginUtils.isLogin(FFApplication.getApp().applicationContext)
                return
            }
        }

        when (response) {
            is BaseResponse<*> -> when (response.code) {
                200 -> {
                    val bean = response as SubscribeResponse
                    callback.invoke(bean)
                }
                // Reached when isAllowTourist is true, because with it false a reply serialized
                // with "code":311 has already returned above.
                311 -> {
                    LoginUtils.isLogin(FFApplication.getApp())

                }
                401 -> {
                    LoginUtils.gotoLogin(FFApplication.getApp())
                }
                else -> FFApplication.showToast(response.message)
            }

            else -> {
                val bean = response as SubscribeResponse
                callback.invoke(bean)
            }
        }

    }

    override fun onFail(error: Any?): Boolean {
        FFApplication.showToast(FFApplication.getApp().getString(R.string.network_request_failed))
        val bean = error as SubscribeResponse
        return false
    }
}
