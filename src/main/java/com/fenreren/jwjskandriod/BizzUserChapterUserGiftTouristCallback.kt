/*
 * Tourist-aware handler for the chapter gift reply. It caches when isForcedRefresh is exactly
 * false, and sends a reply carrying code 311 to the login check when tourists are not allowed.
 * Otherwise it passes a code-200 or non-BaseResponse reply to onSuccessCallback. Codes 311 and 401
 * go to LoginUtils and other codes show the message.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.MyGifeResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

class BizzUserChapterUserGiftTouristCallback internal constructor(private val isForcedRefresh: Boolean?, private val key: String, private val isAllowTourist: Boolean, private val onSuccessCallback: (MyGifeResponse) -> Unit, private val onFailedCallback: (MyGifeResponse) -> Unit) :

        FFNetWorkCallBack<Any>() {
    override fun onSuccess(response: Any) {
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            // The key's earlier entry is removed before the new reply is put, ahead of any code
            // check.
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache.put(key, response)
        }
        if (!isAllowTourist) {
            // The fastjson text of the whole reply is searched, so "code":311 in any nested field
            // also stops handling here.
            val responseJson = JSON.toJSONString(response)
            if (responseJson.contains("\"code\":311")
            ) {
                LoginUtils.isLogin(FFApplication.getApp().applicationContext)
                return
            }
        }
        if (response is BaseResponse<*>) {
            val baseResponse = response as BaseResponse<*>?
            if (baseResponse!!.code == null) {
                FFApplication.showToast(baseResponse.message)
                return
            }
            when (baseResponse.code) {
                200 -> onSuccessCallback(response as MyGifeResponse)
                // This branch is reached mostly when tourists are allowed, since otherwise the
                // text check above usually catches 311 first.
                311 -> LoginUtils.isLogin(FFApplication.getApp())
                401 -> LoginUtils.gotoLogin(FFApplication.getApp())
                else -> FFApplication.showToast(baseResponse.message)
            }
        } else {
            onSuccessCallback(response as MyGifeResponse)
        }
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.getApp().getString(R.string.network_request_failed))
        // The callback runs after the toast; a null or other-typed reply is passed on as an empty MyGifeResponse.
        onFailedCallback(response as? MyGifeResponse ?: MyGifeResponse())
        return false
    }

}
