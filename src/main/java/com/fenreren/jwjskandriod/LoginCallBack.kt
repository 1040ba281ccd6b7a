/*
 * Processes login replies: on code 200 it stores the token, refresh token and authorization header
 * through PreUtils, clears cached data when the tourist flag is set, saves the recommended tabs
 * and then calls callback. A non-200 login code shows the message and calls failed. The primary
 * constructor runs onSuccess with its 311 and 401 checks, while the secondary one routes every
 * reply to onGetSuccess. onFail only shows a toast and forwards the raw reply to onFiled.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.fragment.CollectFragment
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.model.LoginResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

class LoginCallBack(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val isAllowTourist: Boolean,
    private val onFiled: (response: Any?) -> Unit,
    private val callback: (data: LoginResponse) -> Unit,
    private val failed: (data: LoginResponse) -> Unit

) : FFNetWorkCallBack<Any?>() {
    // Set by the GET constructor below, whose replies skip the tourist and login checks.
    private var isGet = false

    constructor(
        isForcedRefresh: Boolean?,
        key: String,
        onFiled: (it: Any?) -> Unit,
        callback: (it: LoginResponse) -> Unit,
        failed: (it: LoginResponse) -> Unit,
    ) : this(isForcedRefresh, key, true, onFiled, callback, failed) {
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
        // Only the primary constructor can set isAllowTourist to false; then any reply whose JSON
        // text contains "code":311 ends here without callback, failed or onFiled.
        if (!isAllowTourist) {
            if (JSON.toJSONString(response).contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.app.applicationContext)
                return
            }
        }
        // For a BaseResponse, only code 200 falls through to the LoginResponse handling below;
        // 311, 401 and every other code return after their own action.
        if (response is BaseResponse<*>) {
            when (response.code) {
                200 -> {
                    // 继续向下处理
                }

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

        // From here on the reply must be a LoginResponse, or the cast throws ClassCastException;
        // the shadowing val keeps the smart-cast type.
        response as LoginResponse
        val response = response
        when (response.code) {
            200 -> {
                // 记录 virkoinActivityUrl
                if (response?.data?.virkoinActivityUrlConfig != null) {
                    LifeCache.virkoinActivityUrl = response.data?.virkoinActivityUrlConfig?.virkoinActivityUrl
                }

                // The tourist flag defaults to true when absent, so a login with no stored flag
                // also clears LifeCache's fetch cache and the bookcase cache.
                if (PreUtils.getBoolean(
                        "tourist",
                        true
                    )
                ) {
                    LifeCache.clearFetchCache()
                    CollectFragment.userBookcaseCache.clear()
                }
                // The old token must be read before it is overwritten below, because a blank value
                // marks a first login.
                val cacheToken = PreUtils.getString("token", "")
                PreUtils.setString(
                    "TAB_RECOMMEND_TABS_LIST",
                    JSON.toJSONString(Bizz.getNewList(response.data.tabs))
                )

                try {
                    if (cacheToken.isNullOrBlank()) {
                        // Written only on first login: userType 1 stores an empty string, and any
                        // other userType stores "2".
                        PreUtils.setString(
                            "tab_id_by_login_use_type",
                            if (response.data.userType == 1) "" else "2"
                        )
                    }
                    PreUtils.setString("token", response.data.token)
                    PreUtils.setBoolean("touristMode", response.data.isTouristMode)
                    // The header value is tokenHead followed directly by token with no separator
                    // added, so tokenHead "A " and token "b" give "A b".
                    PreUtils.setString("Authorization", response.data.tokenHead+response.data.token)
                    PreUtils.setString("RefreshToken", response.data.refreshToken)
                    PreUtils.setString("ACCESS_TOKEN", response.data.refreshToken)
                    // Counts logins: with no stored value the first success writes 1, the next
                    // writes 2.
                    PreUtils.setInt(
                        "LOGIN_LANUCH_TIMES",
                        PreUtils.getInt(
                            "LOGIN_LANUCH_TIMES",
                            0
                        ) + 1
                    )
                } catch (e: Exception) {
                    // If a write fails, the remaining writes are skipped but callback still runs
                    // once, so the caller proceeds with partly stored data.
                    e.printStackTrace()
                    callback.invoke(response)
                    return
                }
                callback.invoke(response)
            }

            else -> {
                FFApplication.showToast(response.message)
                failed.invoke(response)
            }
        }
    }

    /**
     * Follows the same storage steps as the 200 branch of onSuccess, but without the 311 tourist
     * check or the 311 and 401 login redirects. A BaseResponse with a non-200 code only shows its
     * message and returns without calling failed.
     */
    private fun onGetSuccess(response: Any?) {
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.put(key, response)
        }
        if (response is BaseResponse<*>) {
            when (response.code) {
                200 -> {}
                else -> {
                    FFApplication.showToast(response.message)
                    return
                }
            }
        }
        response as LoginResponse
        // A LoginResponse code other than 200 shows its message and reaches failed before any
        // stored value is touched.
        when (response.code) {
            200 -> {
            }
            else -> {
                FFApplication.showToast(response.message)
                failed(response)
                return
            }
        }
        response?.data?.virkoinActivityUrlConfig?.apply {
            LifeCache.virkoinActivityUrl = virkoinActivityUrl
        }

        if (PreUtils.getBoolean("tourist", true)) {
            LifeCache.clearFetchCache()
            CollectFragment.userBookcaseCache.clear()
        }
        var temToken = PreUtils.getString("token", "")
        val tab_id_by_login_use_type =
            "2"
        // This write sits outside the try block, so an exception here propagates and callback is
        // not called.
        PreUtils.setString("TAB_RECOMMEND_TABS_LIST",
            JSON.toJSONString(Bizz.getNewList(response.data.tabs)))
        try {

            if(temToken.isNullOrBlank()){
                // 进行登录是对原有存储进行修改，不然用户第一登录的时候登录类型是免费，使用原有存储会是付费的，需要直接进行覆盖。
                PreUtils.setString("tab_id_by_login_use_type",
                    if (response.data.userType==1) "" else tab_id_by_login_use_type
                )
            }

            PreUtils.setString("token", response.data.token)
            PreUtils.setBoolean("touristMode", response.data.isTouristMode)
            PreUtils.setString("Authorization", response.data.tokenHead + response.data.token)
            PreUtils.setString("RefreshToken", response.data.refreshToken)
            PreUtils.setString("ACCESS_TOKEN", response.data.refreshToken)
            PreUtils.setInt("LOGIN_LANUCH_TIMES",
                PreUtils.getInt("LOGIN_LANUCH_TIMES", 0) + 1)
        } catch (e: Exception) {
            e.printStackTrace()
            callback(response)
            return
        }
        callback(response)
    }

    /**
     * Unlike the list callbacks, the raw reply is passed on uncast and no 401 check is made; the
     * result is always false.
     */
    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        onFiled.invoke(response)
        return false
    }

}
