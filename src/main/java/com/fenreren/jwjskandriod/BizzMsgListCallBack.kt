/*
 * Receives the message-list reply. On success it may store the reply and its fetch time under key
 * in Bizz's caches, then gives a code-200 reply to onSuccessCallback or toasts the server message.
 * On failure it toasts a network error, calls onFailCallback and sends a 401 to login.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.data.msg.ListDataResponse

/**
 * Bizz.getMsgList 使用的请求回调
 * 主要处理返回数据对象是 ListDataResponse 的 callBack
 */
class BizzMsgListCallBack(
    //是否强制更新传入的刷新策略
    private val isForcedRefresh: Boolean?,
    //缓存 KEY
    private val key: String,
    //接口 onSuccess 成功后回调 ListDataResponse 对象
    private val onSuccessCallback: ((ListDataResponse) -> Unit),
    //接口 onFail 失败后回调 ListDataResponse 对象
    private val onFailCallback: ((ListDataResponse?) -> Unit)
) : FFNetWorkCallBack<Any?>() {

    override fun onSuccess(response: Any?) {
        //更新缓存情况
        if (isForcedRefresh == false) {
            // Only an explicit false caches, so null and true both skip this; the reply is stored
            // before its code is checked.
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache[key] = response
        }
        //接口成功状态下时，code 不为 200 则提示信息
        if (response is BaseResponse<*>) {
            when (response.code) {
                200 -> onSuccessCallback.invoke(response as ListDataResponse)
                else -> FFApplication.showToast(response.message)
            }
            return
        }

        // A reply that is not a BaseResponse skips the code check and goes to onSuccessCallback as
        // it is.
        onSuccessCallback.invoke(response as ListDataResponse)
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        // Called before the 401 check, and a null reply is passed through as null.
        onFailCallback.invoke(response as ListDataResponse?)
        //401 单独处理
        if (response is ListDataResponse) {
            if (response.code == 401) {
                Bizz.gotoLogin()
            }
        }
        return false
    }
}
