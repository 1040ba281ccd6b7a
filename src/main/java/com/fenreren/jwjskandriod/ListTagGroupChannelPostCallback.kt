/*
 * Handles the tag-group channel POST request and passes a TagGroupChannel to onSuccessCallback.
 * When isForcedRefresh is false, onSuccess caches the response in Bizz. For calls that do not
 * allow guests, it sends any response containing a 311 code to the login check. For a
 * BaseResponse, only code 200 reaches the callback, while a response of another type reaches it
 * whatever its code. onFail shows a network-failure toast, calls onFailCallback with the possibly
 * null response, and opens login on a 401.
 */
package com.fenreren.jwjskandriod

import android.content.Context
import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.TagGroupChannel
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

class ListTagGroupChannelPostCallback(private val isForcedRefresh: Boolean?, private val key: String,
                                   private val isAllowTourist: Boolean,
                                   private val onSuccessCallback: ((TagGroupChannel) -> Unit),
                                   private val onFailCallback: ((TagGroupChannel?) -> Unit)): FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[this.key] = System.currentTimeMillis()
            // The key is cleared before the new response is stored, whatever its code.
            Bizz.fetchCache.remove(this.key)
            Bizz.fetchCache[this.key] = response
        }

        if(!isAllowTourist){//已登录
            // The match runs on the whole serialized tree, so a nested code field with 311 counts
            // as well.
            if (JSON.toJSONString(response).contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.app.applicationContext)
                return
            }
        }

        if (response is BaseResponse<*>) {
            when (response.code) {
                200 -> {
                    onSuccessCallback.invoke(response as TagGroupChannel)
                    if (response.code == 401) {
                        Bizz.gotoLogin()
                    }
                }
                // A top-level 401 goes to LoginUtils.gotoLogin rather than Bizz.gotoLogin, and no
                // callback runs.
                401 -> {
                    LoginUtils.gotoLogin((FFApplication.app as Context))
                }
                // Guest-allowed calls skip the check above, so a top-level 311 reaches LoginUtils
                // here.
                311 -> {
                    LoginUtils.isLogin((FFApplication.app as Context))
                }
                else -> {
                    FFApplication.showToast(response.message)
                }
            }
        }else{
            // A response that is not a BaseResponse reaches onSuccessCallback for any code; a 401
            // opens login after the callback.
            val eventData = response as TagGroupChannel
            onSuccessCallback.invoke(eventData)
            if (eventData!!.code == 401) {
                Bizz.gotoLogin()
            }
        }
    }

    /**
     * Order is toast, then onFailCallback, then the login redirect for a 401; the method returns
     * false.
     */
    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val eventData = response as TagGroupChannel?
        onFailCallback.invoke(eventData)
        if (eventData != null && eventData.code == 401) {
            Bizz.gotoLogin()
        }
        return false
    }
}
