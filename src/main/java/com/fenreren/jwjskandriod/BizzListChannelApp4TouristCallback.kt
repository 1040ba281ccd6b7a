/*
 * Handles the result of one channel request and can require login. On success it caches the
 * response and its fetch time under key. When tourists are not allowed, it stops at a login check
 * if the serialized response contains code 311. Otherwise a BaseResponse is routed by code: 200
 * goes to onSuccessCallback as a BookRankingLeftTabBean, 401 opens login, 311 runs the login
 * check, and any other code toasts the message.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.BookRankingLeftTabBean
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

class BizzListChannelApp4TouristCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val isAllowTourist: Boolean,
    private val onSuccessCallback: (response: Any?) -> Unit,
    private val onFiled: (response: Any?) -> Boolean
) : FFNetWorkCallBack<Any?>() {

    override fun onSuccess(response: Any?) {
        //非强制刷新时，把从网络成功获取的数据更新到本地缓存
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache.put(key, response)
        }

        //不允许游客模式
        if (!isAllowTourist) {
            // fastjson serializes the whole response, and a plain substring test finds "code":311
            // at any nesting depth. A match returns here, so onSuccessCallback is not called.
            val json = JSON.toJSONString(response)
            if (json.contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.app.applicationContext)
                return
            }
        }

        if (response is BaseResponse<*>) {
            when (response.code) {
                200 -> {
                    (response as BookRankingLeftTabBean).let {
                        onSuccessCallback.invoke(it)
                        if (it.code == 401) {
                            Bizz.gotoLogin()
                        }
                    }
                }
                401 -> {
                    LoginUtils.gotoLogin(FFApplication.app)
                }
                311 -> {
                    // This case is reached only when isAllowTourist is true, because a 311 was
                    // already caught above otherwise.
                    LoginUtils.isLogin(FFApplication.app)
                }
                else -> {
                    FFApplication.showToast(response.message)
                }
            }
        } else {
            (response as BookRankingLeftTabBean).let {
                onSuccessCallback.invoke(it)
                if (it.code == 401) {
                    Bizz.gotoLogin()
                }
            }
        }
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        (response as BookRankingLeftTabBean?).let {
            onFiled.invoke(it)
            if (it?.code == 401) {
                Bizz.gotoLogin()
            }
        }
        return false
    }
}
