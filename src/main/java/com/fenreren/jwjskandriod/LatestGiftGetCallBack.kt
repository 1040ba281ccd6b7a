/*
 * Handles the latest-gift request and hands a LatestGiftResponse with code 200 to callback. When
 * isForcedRefresh is false, onSuccess first stores the response and a timestamp in the Bizz fetch
 * cache. Any other code shows the server message as a toast. onFail shows only a generic
 * network-failure toast.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.LatestGiftResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class LatestGiftGetCallBack(
  private val isForcedRefresh: Boolean?,
  private val key: String,
  private val callback: (response: LatestGiftResponse) -> Unit
) : FFNetWorkCallBack<Any?>() {
  override fun onSuccess(response: Any?) {
    // Caches regardless of the response code; null or true skips caching.
    if (isForcedRefresh == false) {
      Bizz.fetchTimer[key] = System.currentTimeMillis()
      Bizz.fetchCache[key] = response
    }
    // Every branch that handles the response returns early, so resp gets a value only for a
    // non-200 LatestGiftResponse.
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
    // Shows the server message of a LatestGiftResponse whose code is not 200.
    FFApplication.showToast(resp.message)
  }

  /**
   * The response is not forwarded, and there is no failure callback.
   */
  override fun onFail(response: Any?): Boolean {
    FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
    val resp = response as LatestGiftResponse?
    return false
  }
}
