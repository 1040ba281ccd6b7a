/*
 * Handles the gift-ranking POST request and hands a GiftRankResponse with code 200 to callback.
 * When isForcedRefresh is false, onSuccess caches the response in Bizz. For calls that do not
 * allow guests, it then sends any response containing a 311 code to the login check before looking
 * at the status. A top-level 311 or 401 goes to LoginUtils, other non-200 codes show the server
 * message, and onFail shows a generic network-failure toast.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.GiftRankResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

class GiftRankPostCallBack(
  private val isForcedRefresh: Boolean?,
  private val key: String,
  private val isAllowTourist: Boolean,
  private val callback: (response: GiftRankResponse) -> Unit
) : FFNetWorkCallBack<Any?>() {
  override fun onSuccess(response: Any?) {
    // Caches regardless of the response code; null or true skips caching.
    if (isForcedRefresh == false) {
      Bizz.fetchTimer[key] = System.currentTimeMillis()
      Bizz.fetchCache.remove(key)
      Bizz.fetchCache[key] = response
    }
    if (!isAllowTourist) {
      // The whole response is serialized, so a 311 in any nested code field also triggers the
      // login check.
      val str = JSON.toJSONString(response)
      if (str.contains("\"code\":311")) {
        LoginUtils.isLogin(FFApplication.app.applicationContext)
        return
      }
    }
    val resp: GiftRankResponse = if (response is BaseResponse<*>) {
      when (response.code) {
        200 -> {
          val resp = response as GiftRankResponse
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
      val resp = response as GiftRankResponse
      if (resp.code == 200) {
        callback.invoke(resp)
        return
      }
      resp
    }
    // Only a non-200 GiftRankResponse gets here, because every other branch returns.
    FFApplication.showToast(resp.message)
  }

  /**
   * Returns false without calling callback.
   */
  override fun onFail(response: Any?): Boolean {
    FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
    val resp = response as GiftRankResponse?
    return false
  }
}
