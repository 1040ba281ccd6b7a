/*
 * Handles feedback list replies on one of two paths, picked by the constructor. The secondary
 * constructor sets isGet, which sends replies to onGetSuccess; that path caches the reply,
 * requires code 200 and passes the reply on. The primary path caches the reply, then sends a 311
 * to LoginUtils.isLogin and a 401 to LoginUtils.gotoLogin instead of calling back. Both paths
 * cache the reply under key with a timestamp only when isForcedRefresh is exactly false. Failures
 * show a network toast and give the reply (possibly null) to onFiledCallback.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils
import com.fenreren.jwjskandriod.my.data.msg.MyMessageResponse

/**
 * 反馈列表回调
 */
class BizzFeedbackListCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val isAllowTourist: Boolean,
    private val onSuccessCallback: (MyMessageResponse?) -> Unit,
    private val onFiledCallback: (MyMessageResponse?) -> Unit
) : FFNetWorkCallBack<Any?>() {
    // Set by the GET constructor below, whose replies skip the tourist and login checks.
    private var isGet = false

    /**
     * 获取反馈列表回调
     *
     *
     * @param key 缓存key
     * @param onSuccessCallback 请求成功回调
     * @param onFailedCallback 请求失败回调
     */
    constructor(isForcedRefresh: Boolean?, key: String, onSuccessCallback: (response : Any?) -> Unit, onFailedCallback: (response : Any?) -> Unit) : this(isForcedRefresh, key, true, onSuccessCallback, onFailedCallback) {
        this.isGet = true
    }

    override fun onSuccess(response: Any?) {
        if (isGet) {
            onGetSuccess(response)
            return
        }
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache.put(key, response)
        }
        // When tourists are not allowed, the reply is scanned as JSON text, so a code 311 anywhere
        // in the serialized reply, even nested, triggers the login check and stops before the
        // typed check.
        if (!isAllowTourist) {
            val jsonString = JSON.toJSONString(response)
            if (jsonString.contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.app.applicationContext)
                return
            }
        }
        if (response is BaseResponse<*>) {
            // Only 200 falls through to the callback; a null code lands in else and shows the
            // message.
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
        // Replies that are not BaseResponse reach here with no code check.
        onSuccessCallback(response as MyMessageResponse)
    }

    private fun onGetSuccess(response: Any?) {
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.put(key, response)
        }

        var myMessageResponse : MyMessageResponse? = null
        if (response is BaseResponse<*>) {
            // A null code also counts as not 200 here.
            if (response.code != 200) {
                FFApplication.showToast(response.message)
                return
            } else {
                myMessageResponse = response as MyMessageResponse
            }
        } else {
            // A null reply passes through this nullable cast, so the callback can receive null.
            myMessageResponse = response as MyMessageResponse?
        }
        onSuccessCallback.invoke(myMessageResponse)
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val myMessageResponse = response as MyMessageResponse?
        onFiledCallback(myMessageResponse)
        return false
    }
}
