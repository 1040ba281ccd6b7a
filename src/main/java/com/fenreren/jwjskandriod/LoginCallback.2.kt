package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.fragment.CollectFragment
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.model.LoginResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * Handles the login reply. The raw response is cached first, then any non-200 code stops here, and
 * otherwise the tokens and tabs are saved to preferences before callback runs.
 */
class LoginCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val onFiled: (it: Any?) -> Unit,
    private val callback: (it: LoginResponse) -> Unit,
    private val failed: (it: LoginResponse) -> Unit,
) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        // Only an explicit false caches; null and true skip it. This runs before the code check,
        // so error responses are cached too.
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
        // Throws if response is null or not a LoginResponse.
        response as LoginResponse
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

        // "tourist" defaults to true, so the caches are also cleared when the key was never set.
        if (PreUtils.getBoolean("tourist", true)) {
            LifeCache.clearFetchCache()
            CollectFragment.userBookcaseCache.clear()
        }
        // Read before token is overwritten below, so a blank value here means no earlier login.
        var temToken = PreUtils.getString("token", "")
        val tab_id_by_login_use_type =
            "2"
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
            // tokenHead and token joined with no separator, e.g. "Bearer " + "abc" gives "Bearer
            // abc".
            PreUtils.setString("Authorization", response.data.tokenHead + response.data.token)
            PreUtils.setString("RefreshToken", response.data.refreshToken)
            PreUtils.setString("ACCESS_TOKEN", response.data.refreshToken)
            // Counts logins, starting from 0 when the key is absent.
            PreUtils.setInt("LOGIN_LANUCH_TIMES",
                PreUtils.getInt("LOGIN_LANUCH_TIMES", 0) + 1)
        } catch (e: Exception) {
            e.printStackTrace()
            callback(response)
        }
        callback(response)
    }

    override fun onFail(response: Any?): Boolean {

        FFApplication.showToast( FFApplication.app.getString(R.string.network_request_failed))
        onFiled(response)
        return false
    }

}
