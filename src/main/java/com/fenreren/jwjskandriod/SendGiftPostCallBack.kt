/*
 * Handles the answer of a send-gift POST. It may cache the raw answer in Bizz under key, then runs
 * the same tourist check on code 311 as the list callbacks. It passes a SendGifeResponse to
 * callback only for code 200. Every other code ends in a toast, the login check (311) or the login
 * page (401).
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.SendGifeResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

class SendGiftPostCallBack(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val isAllowTourist: Boolean,
    private val callback: (sendGifeResponse: SendGifeResponse) -> Unit
) : FFNetWorkCallBack<Any>() {
    override fun onSuccess(response: Any) {
        // Only an explicit false caches; the earlier entry for key is removed and replaced with
        // this answer, whatever its code.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] =
                System.currentTimeMillis()
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache[key] = response
        }
        // Guests are not allowed here: a 311 code triggers the login check
        if (!isAllowTourist) {
            val string = JSON.toJSONString(response)
            if (string.contains("\"" + "code" + "\":311")) {
                LoginUtils.isLogin(FFApplication.getApp().applicationContext)
                return
            }
        }

        when (response) {
            is BaseResponse<*> -> when (response.code) {
                200 -> {
                    val bean = response as SendGifeResponse
                    if (bean.code == 200) {
                        callback.invoke(bean)
                        return
                    }
                    FFApplication.showToast(bean.message)
                }
                311 -> {
                    LoginUtils.isLogin(FFApplication.getApp())

                }
                401 -> {
                    LoginUtils.gotoLogin(FFApplication.getApp())
                }
                else -> FFApplication.showToast(response.message)
            }
            else -> {
                // An answer that is not a BaseResponse is cast directly; it still reaches callback
                // only with code 200, otherwise its message is toasted.
                val bean = response as SendGifeResponse
                if (bean.code == 200) {
                    callback.invoke(bean)
                    return
                }
                FFApplication.showToast(bean.message)
            }
        }

    }

    override fun onFail(error: Any?): Boolean {
        // The failure never reaches callback; only the generic network-error text is shown before
        // returning false.
        FFApplication.showToast(FFApplication.getApp().getString(R.string.network_request_failed))
        val bean = error as? SendGifeResponse
        return false
    }
}
