/*
 * Tourist variant of the global dialog handling. It caches like the non-tourist version, then
 * stops at any serialized "code":311 for users not allowed as tourists, after calling
 * LoginUtils.isLogin. For wrapped replies, a 200 delivers the AdverDialogInfoBean, a 401 goes to
 * LoginUtils.gotoLogin, a 311 goes to LoginUtils.isLogin, and other codes toast the message. On
 * failure it toasts a network error and forwards the bean or null to onFiledCallback.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.AdverDialogInfoBean
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

//游客版全局弹窗请求拦截返回封装类
class GlobalDialogTouristCallBack(private val isForcedRefresh: Boolean?,
                                   private val key: String,
                                   private val isAllowTourist: Boolean,
                                   private val onSuccessCallback: (bean: Any?) -> Unit,
                                   private val onFiledCallback: (errorResponse: Any?) -> Unit) : FFNetWorkCallBack<Any?>() {
    @Suppress("NOISY_WHEN_BRANCH")
    override fun onSuccess(response: Any?) {
        // Caching precedes the 311 check, so a rejected reply is still stored; null and true skip
        // it.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache.put(key, response)
        }
        // The match runs on fastjson text, so a 311 in a nested field counts too; with
        // isAllowTourist true the reply falls through to the when.
        if (!isAllowTourist && JSON.toJSONString(response).contains("\"code\":311")) {
            LoginUtils.isLogin(FFApplication.app.applicationContext)
            return
        }
        when (response) {
            is BaseResponse<*> -> {
                when (response.code) {
                    // 返回成功，丢给后者
                    200 -> {
                        (response as AdverDialogInfoBean).let {
                            onSuccessCallback(it)
                            when (it.code) {
                                // Login checks on a delivered bean call Bizz.gotoLogin, while the
                                // wrapped 401 branch below calls LoginUtils.gotoLogin.
                                401 -> Bizz.gotoLogin()
                            }
                        }
                    }
                    // 未登录、token过期等问题
                    401 -> LoginUtils.gotoLogin(FFApplication.app)
                    // Passes the Application itself, where the early check passed its
                    // applicationContext.
                    311 -> LoginUtils.isLogin(FFApplication.app)
                    // 其他情况
                    else -> FFApplication.showToast(response.message)
                }
            }
            // 没有包装类的情况，丢给后者
            else -> {
                (response as AdverDialogInfoBean).let {
                    onSuccessCallback(it)
                    when (it.code) {
                        401 -> Bizz.gotoLogin()
                    }
                }
            }
        }
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        (response as AdverDialogInfoBean?).let {
            // onFiledCallback gets the cast body, possibly null, before a 401 on it triggers
            // Bizz.gotoLogin.
            onFiledCallback(it)
            when (it?.code) {
                401 -> Bizz.gotoLogin()
            }
        }
        return false
    }
}
