/*
 * Refreshes the bookcase groups from a POST response. On success, it stores the response in the
 * Bizz fetch cache under key, writes the value cached under url through Startup.write, and sets
 * LifeCache.bookGroup before notifying callback. Login codes 311 and 401 go to LoginUtils, and
 * other failing codes show the server message. A response whose data is null or empty stops
 * processing without calling callback. onFail only shows a network-failure toast.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil
import com.fenreren.jwjskandriod.model.ListBookGroupResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

class ListBookcaseGroupPostCallback(
  private val isForcedRefresh: Boolean?,
  private val key: String,
  private val isAllowTourist: Boolean,
  private val url: String,
  private val callback: (response: ListBookGroupResponse) -> Unit
) : FFNetWorkCallBack<Any?>() {
  override fun onSuccess(response: Any?) {
    // The elvis treats anything that is not a BaseResponse, including null, as code 200, so such
    // responses are cached too.
    if (isForcedRefresh == false && ((response as? BaseResponse<*>)?.code ?: 200) == 200) {
      Bizz.fetchTimer[key] = System.currentTimeMillis()
      Bizz.fetchCache.remove(key)
      Bizz.fetchCache[key] = response
    }
    if (!isAllowTourist) {
      val str = JSON.toJSONString(response)
      if (str.contains("\"code\":311")) {
        LoginUtils.isLogin(FFApplication.app.applicationContext)
        return
      }
    }
    // Only a BaseResponse with code 200, or a response of another type, gets past this point; the
    // cast throws if that response is not a ListBookGroupResponse.
    val resp: ListBookGroupResponse = if (response is BaseResponse<*>) {
      when (response.code) {
        200 -> {
          response as ListBookGroupResponse
        }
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
      response as ListBookGroupResponse
    }

    val data = resp.data
    // Returns before the write, the LifeCache update and callback.
    if (data.isNullOrEmpty()) {
      return
    }
    // Uses the entry cached under url, not under key; both maps must hold url, and a null value
    // stored there fails at the !! below.
    if (Bizz.fetchTimer.containsKey(url) && Bizz.fetchCache.containsKey(url)) {
      val value = Bizz.fetchCache[url]
      Startup.write(
        url,
        value!!,
        "bookGroup"
      )
    }
    // LifeCache is updated before callback runs, so code inside callback already sees the new
    // groups there.
    LifeCache.bookGroup = resp
    FFLogUtil.i(Bizz.javaClass.name, "刷新书架分组成功")
    callback.invoke(resp)
  }

  /**
   * Returns false; callback is not called.
   */
  override fun onFail(response: Any?): Boolean {
    FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
    val resp = response as ListBookGroupResponse?
    return false
  }
}
