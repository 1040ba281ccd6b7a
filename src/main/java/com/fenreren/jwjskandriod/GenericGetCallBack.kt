package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * Bizz.getResponse 使用的请求回调
 * 主要处理返回数据对象是 T 的 callBack
 */
class GenericGetCallBack(
    //是否强制更新传入的刷新策略
    private val isForcedRefresh: Boolean?,
    //缓存 KEY
    private val key: String,
    //接口 onSuccess 成功后回调返回的对象
    private val onSuccessCallback: ((Any?) -> Unit),
    //接口 onFail 失败后回调返回的对象
    private val onFailCallback: ((Any?) -> Unit)
) : FFNetWorkCallBack<Any?>() {

    /**
     * Same as the tourist-aware callback, but without the 311 check. 311 and 401 only show the
     * message.
     */
    override fun onSuccess(response: Any?) {
        //更新缓存情况
        if (isForcedRefresh == false && ((response as? BaseResponse<*>)?.code ?: 200) == 200) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            // A response with an error code is not cached, so the earlier entry is kept.
            Bizz.fetchCache[key] = response
        }
        //接口成功状态下时，code 不为 200 则提示信息
        if (response is BaseResponse<*>) {
            when (response.code) {
                200 -> onSuccessCallback.invoke(response)
                else -> FFApplication.showToast(response.message)
            }
            return
        }

        // Non-BaseResponse values, including null, go to onSuccessCallback unchanged.
        onSuccessCallback.invoke(response)
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        onFailCallback.invoke(response)
        return false
    }
}
