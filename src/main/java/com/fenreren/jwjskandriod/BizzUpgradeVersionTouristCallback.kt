/*
 * Handles the reply to a version-upgrade request. After optional caching and, for callers that
 * disallow tourists, a text check for code 311, the reply reaches callback only when it reads as
 * an UpgradeVersionResponse with code 200. Codes 311 and 401 go to LoginUtils and other codes show
 * their message. onFail shows the network-failure toast and returns false.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.model.fy.response.UpgradeVersionResponse
import com.fenreren.jwjskandriod.my.LoginUtils

class BizzUpgradeVersionTouristCallback internal constructor(private val isForcedRefresh: Boolean?, private val key: String, private val isAllowTourist: Boolean, private val callback: (UpgradeVersionResponse) -> Unit) :

        FFNetWorkCallBack<Any>() {
    override fun onSuccess(response: Any) {
        // Caching needs isForcedRefresh to be exactly false and runs before all checks, so login
        // and error replies are cached as well.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache.put(key, response)
        }
        if (!isAllowTourist) {
            // Any "code":311 text in the fastjson form of the reply triggers the login check and
            // ends handling.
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
                200 -> if ((response as UpgradeVersionResponse).code == 200) {
                    callback(response)
                }
                311 -> LoginUtils.isLogin(FFApplication.getApp())
                401 -> LoginUtils.gotoLogin(FFApplication.getApp())
                else -> FFApplication.showToast(baseResponse.message)
            }
        } else if ((response as UpgradeVersionResponse).code == 200) {
            callback(response)
        }
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.getApp().getString(R.string.network_request_failed))
        response as UpgradeVersionResponse?
        return false
    }

}
