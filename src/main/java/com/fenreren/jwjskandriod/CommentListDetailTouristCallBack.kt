/*
 * Handles comment-detail results for the tourist-aware flow, caching and delivering replies like
 * the non-tourist version and adding login handling. After caching, a user not allowed as a
 * tourist is stopped by any serialized "code":311 with a call to LoginUtils.isLogin. Otherwise,
 * wrapped 401 and 311 codes are routed to LoginUtils.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.CommentListDetail
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

//游客版评论内容获取请求拦截返回封装类
class CommentListDetailTouristCallBack(private val isForcedRefresh: Boolean?,
                                      private val key: String,
                                      private val isAllowTourist: Boolean,
                                      private val callback: (response: Any?) -> Unit,
                                      private val failback: (errorResponse: Any?) -> Unit) : FFNetWorkCallBack<Any?>() {
    @Suppress("NOISY_WHEN_BRANCH")
    override fun onSuccess(response: Any?) {
        // The response is cached before the 311 check below, so even a rejected reply is stored
        // under key.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache.put(key, response)
        }
        // fastjson serializes the whole response and matches text, so a "code":311 in a nested
        // object also triggers this; when isAllowTourist is true, a 311 reaches the when below
        // instead.
        if (!isAllowTourist && JSON.toJSONString(response).contains("\"code\":311")) {
            LoginUtils.isLogin(FFApplication.app.applicationContext)
            return
        }
        when (response) {
            is BaseResponse<*> -> {
                when (response.code) {
                    // 返回成功，丢给后者
                    200 -> callback(response as CommentListDetail)
                    // 未登录、token过期等问题
                    401 -> LoginUtils.gotoLogin(FFApplication.app)
                    // Unlike the early check, this passes the Application itself rather than its
                    // applicationContext.
                    311 -> LoginUtils.isLogin(FFApplication.app)
                    // 其他情况
                    else -> FFApplication.showToast(response.message)
                }
            }
            // 没有包装类的情况，丢给后者
            else -> callback(response as CommentListDetail?)
        }
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        failback(null)
        return false
    }
}
