package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.data.msg.MyMessageResponse

/**
 * 获取反馈列表回调
 */
class BizzFeedbackListCallback : FFNetWorkCallBack<Any?> {
    private var isForcedRefresh: Boolean? = false
    private var key : String
    private var onSuccessCallback : (response : Any?) -> Unit
    private var onFailedCallback : (response : Any?) -> Unit

    /**
     * 获取反馈列表回调
     *
     *
     * @param key 缓存key
     * @param onSuccessCallback 请求成功回调
     * @param onFailedCallback 请求失败回调
     */
    constructor(isForcedRefresh: Boolean?, key: String, onSuccessCallback: (response : Any?) -> Unit, onFailedCallback: (response : Any?) -> Unit) {
        this.isForcedRefresh = isForcedRefresh
        this.key = key
        this.onSuccessCallback = onSuccessCallback
        this.onFailedCallback = onFailedCallback
    }

    /**
     * Caching runs before the code check, so a non-200 response is also stored and timestamped. A
     * null isForcedRefresh compares unequal to false and skips the cache, like a forced refresh.
     */
    override fun onSuccess(response: Any?) {
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.put(key, response)
        }

        var myMessageResponse : MyMessageResponse? = null
        if (response is BaseResponse<*>) {
            // On a non-200 code only the message is toasted. The success callback is not called.
            if (response.code != 200) {
                FFApplication.showToast(response.message)
                return
            } else {
                myMessageResponse = response as MyMessageResponse
            }
        } else {
            // A null response passes through and reaches the success callback as null.
            myMessageResponse = response as MyMessageResponse?
        }
        onSuccessCallback.invoke(myMessageResponse)
    }

    /**
     * The failure callback gets the raw response. The method always returns false.
     */
    override fun onFail(response: Any?) : Boolean {
        FFApplication.showToast(FFApplication.app!!.getString(R.string.network_request_failed))
        onFailedCallback.invoke(response as MyMessageResponse?)
        return false
    }
}
