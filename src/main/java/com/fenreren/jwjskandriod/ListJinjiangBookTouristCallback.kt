/*
 * Takes the reply to a ranking list request that may run in tourist mode and hands it on as a
 * RankingRightBean. Success may first store the raw reply and a timestamp in the shared Bizz cache
 * under key. When tourists are not allowed, a 311 code ends handling with a login check. Otherwise
 * the code routes the reply to onSuccessCallback, a login check, the login screen or a toast.
 * Failure shows a network error toast and passes the reply on.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.RankingRightBean
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

class ListJinjiangBookTouristCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val isAllowTourist: Boolean,
    private val onSuccessCallback: (RankingRightBean) -> Unit,
    private val onFiledCallback: (RankingRightBean?) -> Unit
) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        // Only a false flag stores; the old entry under key is removed before the new reply is
        // set. This precedes the 311 check, so an early-returning reply is still cached.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer?.set(key, System.currentTimeMillis())
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache?.set(key, response)
        }
        //非游客模式，且返回值为311的时候检查登录
        if (!isAllowTourist) {
            // Matching is done on text, so a "code":311 pair in a nested object also triggers it;
            // fastjson writes it without a space after the colon.
            val resultStr = JSON.toJSONString(response)
            if (resultStr.contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.app.applicationContext)
                return
            }
        }
        if (response is BaseResponse<*>) {
            val errorResponse = response
            when (errorResponse.code) {
                200 -> (response as RankingRightBean).let {
                    onSuccessCallback(it)
                    if (it.code == 401) {
                        Bizz.gotoLogin()
                    }
                }
                // With tourists allowed the text check is skipped, so a 311 code lands here; it
                // checks login and runs neither callback.
                311 -> {
                    LoginUtils.isLogin(FFApplication.app)
                    return
                }
                // This uses LoginUtils, unlike the Bizz call on the other paths, and returns
                // before any callback.
                401 -> {
                    LoginUtils.gotoLogin(FFApplication.app)
                    return
                }
                else -> FFApplication.showToast(errorResponse.message)
            }
        } else {
            val bean = response as RankingRightBean
            onSuccessCallback(bean)
            if (bean.code == 401) {
                Bizz.gotoLogin()
            }
        }
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        // A null reply is passed on to onFiledCallback; a reply of another type than
        // RankingRightBean makes this cast throw.
        val bean = response as RankingRightBean?
        onFiledCallback(bean)
        if (bean != null && bean.code == 401) {
            Bizz.gotoLogin()
        }
        return false
    }

}
