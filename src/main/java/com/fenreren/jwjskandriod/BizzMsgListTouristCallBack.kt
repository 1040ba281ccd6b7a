/*
 * Handles the message-list reply for requests that may be made without login. It caches like
 * BizzMsgListCallBack, but first stops on a 311 reply when tourists are not allowed. It also maps
 * codes 401 and 311 to login actions instead of a toast.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils
import com.fenreren.jwjskandriod.my.data.msg.ListDataResponse

/**
 * Bizz.getMsgList 使用的请求回调
 * 主要处理返回数据对象是 ListDataResponse 的 callBack
 */
class BizzMsgListTouristCallBack(
    //是否强制更新传入的刷新策略
    private val isForcedRefresh: Boolean?,
    //缓存 KEY
    private val key: String,
    //是否允许游客访问
    private val isAllowTourist: Boolean,
    //接口 onSuccess 成功后回调 ListDataResponse 对象
    private val onSuccessCallback: ((ListDataResponse) -> Unit),
    //接口 onFail 失败后回调 ListDataResponse 对象
    private val onFailCallback: ((ListDataResponse?) -> Unit)
) : FFNetWorkCallBack<Any?>() {

    override fun onSuccess(response: Any?) {
        //更新缓存情况
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            // The old entry for key is removed before the new reply is stored.
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache[key] = response
        }
        //不允许游客时，返回 311 则检查登录状态
        if (!isAllowTourist) {
            // The whole reply is serialised with fastjson and searched as text, so any object
            // holding "code":311 stops here after caching, and onSuccessCallback never runs.
            if (JSON.toJSONString(response).contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.app.applicationContext)
                return
            }
        }
        //接口成功状态下时，有可能是未登录 / 401 重定向的
        if (response is BaseResponse<*>) {
            when (response.code) {
                200 -> onSuccessCallback.invoke(response as ListDataResponse)
                401 -> LoginUtils.gotoLogin(FFApplication.app)
                // When tourists are not allowed, 311 replies have already returned above, so this
                // branch serves tourist-allowed requests.
                311 -> LoginUtils.isLogin(FFApplication.app)
                else -> FFApplication.showToast(response.message)
            }
            return
        }

        onSuccessCallback.invoke(response as ListDataResponse)
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        onFailCallback.invoke(response as ListDataResponse?)
        //401 单独处理
        if (response is ListDataResponse) {
            if (response.code == 401) {
                // onFailCallback has already run with the reply before this redirect.
                Bizz.gotoLogin()
            }
        }
        return false
    }
}
