/*
 * Handles the gift-ranking request and hands a GiftRankResponse with code 200 to callback. When
 * isForcedRefresh is false, onSuccess first stores the response and a timestamp in the Bizz fetch
 * cache. Any other code shows the server message as a toast. onFail shows only a generic
 * network-failure toast.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.GiftRankResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class GiftRankGetCallBack(
  private val isForcedRefresh: Boolean?,
  private val key: String,
  private val callback: (response: GiftRankResponse) -> Unit
) : FFNetWorkCallBack<Any?>() {
  override fun onSuccess(response: Any?) {
    // Caches regardless of the response code; null or true skips caching.
    if (isForcedRefresh == false) {
      Bizz.fetchTimer[key] = System.currentTimeMillis()
      Bizz.fetchCache[key] = response
    }
    // Every branch that handles the response returns early, so resp gets a value only for a
    // non-200 GiftRankResponse, whose message is shown below.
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
    FFApplication.showToast(resp.message)
  }

  /**
   * The response is not forwarded, and there is no failure callback.
   */
  override fun onFail(response: Any?): Boolean {
    FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
    val resp = response as GiftRankResponse?
    return false
  }
}
