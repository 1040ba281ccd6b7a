/*
 * Handles the user-profile reply. It caches the reply when isForcedRefresh is false and stops on a
 * 311 reply for non-tourist requests. For a good profile it updates LifeCache, writes the profile
 * through Startup.write, records the reading-background name derived from the theme, then calls
 * callBack. A reply that is not a BaseResponse takes the same success steps with no code check.
 * Failures only toast and send a 401 to login, and callBack is never called for them.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.model.UserProfileRequest
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils
import com.fenreren.jwjskandriod.readActivity.view.PageStyle

/**
 * Bizz.getUserProfile 使用的请求回调
 * 主要处理返回数据对象是 UserProfileRequest 的 callBack
 */
class BizzUserProfileCallBack(
    //是否强制更新传入的刷新策略
    private val isForcedRefresh: Boolean?,
    //缓存 KEY
    private val key: String,
    //是否允许游客访问
    private val isAllowTourist: Boolean,
    //接口 onSuccess 成功后回调 UserProfileRequest 对象
    private val callBack: ((UserProfileRequest) -> Unit)
) : FFNetWorkCallBack<Any?>() {

    override fun onSuccess(response: Any?) {
        //更新缓存情况
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache[key] = response
        }
        //不允许游客时，返回 311 则检查登录状态
        if (!isAllowTourist) {
            // This is a text search on the fastjson string, so any reply with "code":311 returns
            // here after it has been cached.
            if (JSON.toJSONString(response).contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.app.applicationContext)
                return
            }
        }
        //接口成功状态下时，有可能是未登录 / 401 重定向的
        if (response is BaseResponse<*>) {
            when (response.code) {
                200 -> {
                    (response as UserProfileRequest).apply {
                        // LifeCache is set before callBack runs, so the callback already sees the
                        // new profile and VIP flag.
                        LifeCache.setUserProfile(this)
                        LifeCache.setVip(this.data.vipInfo.isIsVip)

                        //成功后写入缓存
                        Startup.write(Url.getUserProfile, this, "userPorfile")

                        val readBgType = PageStyle.getLocalVipName(this.data.theme)
                        if (!PageStyle.isLocalVip(readBgType)) {
                            // The flag is true when PageStyle.isLocalVip rejects the derived name
                            // and false otherwise; the name itself is stored either way.
                            PreUtils.setBoolean("shared_read_bg_net", true)
                        } else {
                            PreUtils.setBoolean("shared_read_bg_net", false)
                        }
                        PreUtils.setString("shared_read_bg_name", readBgType)

                        callBack.invoke(this)
                    }
                }

                401 -> {
                    LoginUtils.gotoLogin(FFApplication.app)
                }
                311 -> {
                    // Reached for tourist-allowed requests, since otherwise the text check above
                    // has already returned on 311.
                    LoginUtils.isLogin(FFApplication.app)
                }
                else -> FFApplication.showToast(response.message)
            }
            return
        }

        (response as UserProfileRequest).apply {
            // Same steps as the code-200 branch, for replies that are not a BaseResponse.
            LifeCache.setUserProfile(this)
            LifeCache.setVip(this.data.vipInfo.isIsVip)
            //成功后写入缓存
            Startup.write(Url.getUserProfile, this, "userPorfile")

            val readBgType = PageStyle.getLocalVipName(this.data.theme)
            if (!PageStyle.isLocalVip(readBgType)) {
                PreUtils.setBoolean("shared_read_bg_net", true)
            } else {
                PreUtils.setBoolean("shared_read_bg_net", false)
            }
            PreUtils.setString("shared_read_bg_name", readBgType)

            callBack.invoke(this)
        }
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        //401 单独处理
        val request = response as UserProfileRequest?
        if (request != null && request.code == 401) {
            Bizz.gotoLogin()
        }
        return false
    }
}
