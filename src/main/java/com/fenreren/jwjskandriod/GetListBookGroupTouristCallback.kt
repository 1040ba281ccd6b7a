/*
 * Builds an FFNetWorkCallBack for a book-group list request that also decides whether a guest may
 * see the result. On success it caches the response under key in Bizz. When isAllowTourist is
 * false, it sends any textual 311 to LoginUtils.isLogin and stops. Otherwise 200 goes to
 * onSuccessCallback, 311 and 401 go to LoginUtils, and other codes show a toast. On failure a
 * generic toast is shown and the payload is passed to onFiledCallback.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils
import com.fenreren.jwjskandriod.my.data.booklist.BookListResponse

fun getListBookGroupCallback(
    isForcedRefresh: Boolean?,
    key: String,
    isAllowTourist: Boolean,
    onSuccessCallback: (BookListResponse?) -> Unit,
    onFiledCallback: (BookListResponse?) -> Unit,
) = object : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        // Cache writes apply only when isForcedRefresh is exactly false, and the login check below
        // cannot undo them.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
        }
        if (isForcedRefresh == false) {
            Bizz.fetchCache.remove(key)
        }
        if (isForcedRefresh == false) {
            Bizz.fetchCache[key] = response
        }
        //判断当前用户是否登录成功
        if (isAllowTourist == false) {
            // Because the match is on serialized text, a "code":311 nested anywhere in the
            // response stops handling before either callback runs.
            var rs: String = JSON.toJSONString(response)
            if (rs.contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.getApp().getApplicationContext())
                return
            }
        }

        when (response) {
            is BaseResponse<*> -> {
                when (response.code) {
                    //成功
                    200 -> {
                        onSuccessCallback.invoke(response as BookListResponse)
                    }
                    311 -> {
                        // Handles 311 responses that passed the text check, for example every one
                        // when isAllowTourist is true; neither callback runs for them.
                        LoginUtils.isLogin(FFApplication.getApp())
                    }
                    401 -> {
                        LoginUtils.gotoLogin(FFApplication.getApp())
                    }
                    else -> {
                        FFApplication.showToast(response.message)
                    }
                }
            }
            else -> {
                // A null response falls through to this branch and reaches onSuccessCallback as
                // null.
                onSuccessCallback.invoke(response as BookListResponse?)
            }
        }
    }

    override fun onFail(response: Any?): Boolean {
        // Both callbacks are exclusive per response: failure shows the toast and then calls
        // onFiledCallback with the possibly null payload.
        FFApplication.showToast(FFApplication.getApp().getString(R.string.network_request_failed))
        val res = response as BookListResponse?
        onFiledCallback.invoke(res)
        return false
    }
}
