/*
 * Handles the reply to a like or unlike request, with the result typed as LikeOrUnLikeRs. A
 * non-forced reply is cached in Bizz.fetchCache and timestamped in Bizz.fetchTimer under key. A
 * 200 reply then reaches onSuccessCallback, and other codes only show a toast. On failure, the
 * caller's lambda runs first, and then a 401 code sends the user to login.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.LikeOrUnLikeRs
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class BizzLikeOrUnlikeCallback(
  private val isForcedRefresh: Boolean?,
  private val key: String,
  private val onSuccessCallback: (response: LikeOrUnLikeRs?) -> Unit,
  private val onFiledCallback: (response: LikeOrUnLikeRs?) -> Unit
) : FFNetWorkCallBack<Any?>() {

  override fun onSuccess(response: Any?) {
    // The cache is written only when isForcedRefresh is exactly false, and before the code check,
    // so error replies are cached too.
    if (isForcedRefresh == false) {
      Bizz.fetchTimer[key] = System.currentTimeMillis()
      Bizz.fetchCache[key] = response
    }
    val resp: LikeOrUnLikeRs? = if (response is BaseResponse<*>) {
      when (response.code) {
        // For example, code 403 shows response.message and returns, so onSuccessCallback never
        // runs.
        200 -> {
          response as LikeOrUnLikeRs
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
    FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
    val resp = response as LikeOrUnLikeRs?
    onFiledCallback.invoke(resp)
    // A failed reply with code 401 calls Bizz.gotoLogin after onFiledCallback has run. A null
    // response gives a null code, so the check is false and login is skipped.
    val token = resp?.code == 401
    if (token) {
      Bizz.gotoLogin()
    }
    return false
  }
}
