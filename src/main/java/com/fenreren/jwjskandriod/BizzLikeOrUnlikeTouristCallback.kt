/*
 * Handles a like or unlike reply that may come from a tourist session, with the login-related
 * codes 311 and 401 routed to LoginUtils or Bizz. A non-forced reply is first cached and
 * timestamped under key. When tourists are not allowed, a 311 code found anywhere in the
 * serialized reply stops processing early. Otherwise the typed code picks the branch: success,
 * login handling, or a toast.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.LikeOrUnLikeRs
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

class BizzLikeOrUnlikeTouristCallback(
  private val isForcedRefresh: Boolean?,
  private val key: String,
  private val isAllowTourist: Boolean,
  private val onSuccessCallback: (response: LikeOrUnLikeRs?) -> Unit,
  private val onFiledCallback: (response: LikeOrUnLikeRs?) -> Unit
) : FFNetWorkCallBack<Any?>() {
  override fun onSuccess(response: Any?) {
    if (isForcedRefresh == false) {
      Bizz.fetchTimer[key] = System.currentTimeMillis()
      // The entry is removed before it is put back, so the new response replaces any earlier one
      // under key.
      Bizz.fetchCache.remove(key)
      Bizz.fetchCache[key] = response
    }
    // The check serializes the whole response with fastjson and searches the text, so a 311 code
    // is caught even when the response is not a BaseResponse. Because caching happens first, a
    // blocked reply stays cached.
    if (!isAllowTourist) {
      val str = JSON.toJSONString(response)
      if (str.contains("\"code\":311")) {
        LoginUtils.isLogin(FFApplication.app.applicationContext)
        return
      }
    }
    val resp: LikeOrUnLikeRs? = if (response is BaseResponse<*>) {
      when (response.code) {
        200 -> {
          response as LikeOrUnLikeRs
        }
        // If isAllowTourist is true and code 311 arrives, the earlier check is skipped and this
        // branch calls LoginUtils.isLogin instead of returning data.
        311 -> {
          LoginUtils.isLogin(FFApplication.app)
          return
        }
        // Code 401 calls LoginUtils.gotoLogin with the application and skips onSuccessCallback.
        401 -> {
          LoginUtils.gotoLogin(FFApplication.app)
          return
        }
        else -> {
          FFApplication.showToast(response.message)
          return
        }
      }
    } else {
      response as LikeOrUnLikeRs?
    }
    onSuccessCallback.invoke(resp)
  }

  override fun onFail(response: Any?): Boolean {
    val msg = FFApplication.app.getString(R.string.network_request_failed)
    FFApplication.showToast(msg)
    val resp = response as LikeOrUnLikeRs?
    onFiledCallback.invoke(resp)
    // On failure, code 401 calls Bizz.gotoLogin rather than LoginUtils. A null response leaves the
    // check false.
    val token = resp?.code == 401
    if (token) Bizz.gotoLogin()
    return false
  }
}
