/*
 * Applies a fetched user profile across the app. On success it caches the raw response unless
 * refresh was forced, and rejects a BaseResponse whose code is not 200 with a toast. It then
 * stores the profile and VIP flag in LifeCache, persists the profile through Startup.write, and
 * records the reading-background choice in preferences. Only after that does it hand the profile
 * to the caller. A failure toasts the network-failure text and, for code 401, calls
 * Bizz.gotoLogin.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.model.UserProfileRequest
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.readActivity.view.PageStyle

class UserProfileCallback(
    private val isForcedRefresh: Boolean?, private val key: String,
    callback: (userProfileBean: UserProfileRequest) -> Unit
) : FFNetWorkCallBack<Any?>() {

    private val onSuccessHandler: (userProfileBean: UserProfileRequest) -> Unit = callback
    override fun onSuccess(response: Any?) {
        //若不是强制刷新缓存，则写入缓存
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache[key] = response
        }
        val userProfileBean : UserProfileRequest
        // Both branches run the same steps; only the BaseResponse branch first filters out non-200
        // codes.
        var readBgName: String?
        if(response is BaseResponse<*>){
            val baseResponse=response as BaseResponse<*>
            if(baseResponse.code!=200){
                FFApplication.showToast(baseResponse.message)
                return
            }
            userProfileBean=response as UserProfileRequest
            LifeCache.userProfile = userProfileBean
            LifeCache.setVip(userProfileBean.data.vipInfo.isIsVip)

            Startup.write(Url.getUserProfile, userProfileBean, "userPorfile")
            // The profile's theme is mapped to a local background name. shared_read_bg_net becomes
            // true when PageStyle.isLocalVip rejects that name and false when it accepts it, and
            // the name itself is stored either way.
            readBgName = PageStyle.getLocalVipName(userProfileBean.data.theme)
            //是否使用网络背景的标志
            if (!PageStyle.isLocalVip(readBgName)) {
                PreUtils.setBoolean("shared_read_bg_net", true)
            } else {
                // 使用本地背景，取消网络背景标志
                PreUtils.setBoolean("shared_read_bg_net", false)
            }
            PreUtils.setString("shared_read_bg_name", readBgName)
        }else{
            userProfileBean=response as UserProfileRequest
            LifeCache.userProfile = userProfileBean
            LifeCache.setVip(userProfileBean.data.vipInfo.isIsVip)

            Startup.write(Url.getUserProfile, userProfileBean, "userPorfile")
            readBgName = PageStyle.getLocalVipName(userProfileBean.data.theme)
            //是否使用网络背景的标志
            if (!PageStyle.isLocalVip(readBgName)) {
                PreUtils.setBoolean("shared_read_bg_net", true)
            } else {
                // 使用本地背景，取消网络背景标志
                PreUtils.setBoolean("shared_read_bg_net", false)
            }
            PreUtils.setString("shared_read_bg_name", readBgName)
        }
        // This runs after the cache and preference writes, so the handler sees them already
        // updated.
        onSuccessHandler.invoke(userProfileBean)
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val userProfileBean = response as UserProfileRequest?
        if(userProfileBean?.code==401){
            Bizz.gotoLogin()
        }
        return false
    }

}
