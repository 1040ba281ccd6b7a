/*
 * Handles the latest-gift POST request and hands a LatestGiftResponse with code 200 to callback.
 * When isForcedRefresh is false, onSuccess caches the response in Bizz. For calls that do not
 * allow guests, it sends any response containing a 311 code to the login check before reading the
 * status. A top-level 311 or 401 goes to LoginUtils, other non-200 codes show the server message,
 * and onFail shows a generic network-failure toast.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.LatestGiftResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

class LatestGiftPostCallBack(
  private val isForcedRefresh: Boolean?,
  private val key: String,
  private val isAllowTourist: Boolean,
  private val callback: (response: LatestGiftResponse) -> Unit
) : FFNetWorkCallBack<Any?>() {
  override fun onSuccess(response: Any?) {
    // Caches regardless of the response code; null or true skips caching.
    if (isForcedRefresh == false) {
      Bizz.fetchTimer[key] = System.currentTimeMillis()
      Bizz.fetchCache.remove(key)
      Bizz.fetchCache[key] = response
    }
    if (!isAllowTourist) {
      // Serializes the whole response, so a nested code field with 311 triggers the login check
      // too.
      val str = JSON.toJSONString(response)
      if (str.contains("\"code\":311")) {
        LoginUtils.isLogin(FFApplication.app.applicationContext)
        return
      }
    }
    val resp: LatestGiftResponse = if (response is BaseResponse<*>) {
      when (response.code) {
        200 -> {
          val resp = response as LatestGiftResponse
          if (resp.code == 200) {
            callback.invoke(resp)
            return
          }
          resp
        }
        // Guest-allowed calls skip the check above, so a top-level 311 reaches LoginUtils here.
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
    } else {
      val resp = response as LatestGiftResponse
      if (resp.code == 200) {
        callback.invoke(resp)
        return
      }
      resp
    }
    // Only a non-200 LatestGiftResponse reaches this toast.
    FFApplication.showToast(resp.message)
  }

  /**
   * Returns false without calling callback.
   */
  override fun onFail(response: Any?): Boolean {
    FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
    val resp = response as LatestGiftResponse?
    return false
  }
}
