/*
 * Handles the reply to a book-list request and passes a typed result to the caller's lambdas. When
 * the request is not a forced refresh, it first stores the raw response and the fetch time under
 * key in Bizz's shared maps. It then screens the status code before invoking either the success or
 * the failure lambda.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.suggest.data.ListBookResponse

class BizzHwListBookCallback(
  private val isForcedRefresh: Boolean?,
  private val key: String,
  private val onSuccessCallback: (response: ListBookResponse?) -> Unit,
  private val onFiledCallback: (response: ListBookResponse?) -> Unit
) : FFNetWorkCallBack<Any?>() {
  override fun onSuccess(response: Any?) {
    // Only an explicit false writes the cache, so null and true both skip it. The write happens
    // before the status check, so non-200 replies are cached as well.
    if (isForcedRefresh == false) {
      Bizz.fetchTimer[key] = System.currentTimeMillis()
      Bizz.fetchCache[key] = response
    }
    val resp: ListBookResponse? = if (response is BaseResponse<*>) {
      when (response.code) {
        // A code of 200 casts the response to ListBookResponse. Any other code, such as 500, shows
        // the server message and returns without calling onSuccessCallback.
        200 -> {
          response as ListBookResponse
        }
        else -> {
          FFApplication.showToast(response.message)
          return
        }
      }
    } else {
      // Other input goes through a nullable cast, so a null response reaches onSuccessCallback as
      // null.
      response as ListBookResponse?
    }
    onSuccessCallback.invoke(resp)
  }

  override fun onFail(response: Any?): Boolean {
    FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
    // After the generic failure toast, the response is cast to ListBookResponse? and handed to
    // onFiledCallback.
    val resp: ListBookResponse? = response as ListBookResponse?
    onFiledCallback.invoke(resp)
    return false
  }
}
