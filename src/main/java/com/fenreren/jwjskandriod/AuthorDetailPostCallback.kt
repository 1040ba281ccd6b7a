/*
 * Handles an author-detail response with login routing. It caches the raw response, then stops a
 * non-tourist request on a top-level code of 311. Next, 311 goes to the login check, 401 to the
 * login screen and other non-200 codes to a toast. Only a 200 or non-BaseResponse result is cast
 * and passed to the callback.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.author.data.AuthorDetailResponse
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

    internal class AuthorDetailPostCallback(private val isForcedRefresh: Boolean?, private val key: String, private val isAllowTourist: Boolean,
                                   private val callback: (AuthorDetailResponse) -> Unit): FFNetWorkCallBack<Any>() {


    override fun onSuccess(response: Any) {
        // Caching is not limited to code 200 here. With isForcedRefresh exactly false, any
        // delivered response replaces the entry, including 311 and 401 responses.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache.put(key, response)
        }
        // fastjson's toJSON converts the response here. If the result is not a JSONObject, the
        // safe cast yields null and the check passes.
        if (!isAllowTourist) {
            // Only a top-level code of 311 stops here.
            if ((JSON.toJSON(response) as? JSONObject)?.get("code") == 311) {
                LoginUtils.isLogin(FFApplication.app.applicationContext)
                return
            }
        }
        var res = response
        when (res) {
            is BaseResponse<*> -> {
                res = res as BaseResponse<*>
                when (res.code) {
                    200 -> res = response as AuthorDetailResponse
                    // Reached only when the check above did not return, for example when
                    // isAllowTourist is true.
                    311 -> {
                        LoginUtils.isLogin(FFApplication.app)
                        return
                    }
                    401 -> {
                        LoginUtils.gotoLogin(FFApplication.app)
                        return
                    }
                    else -> {
                        FFApplication.showToast(res.message)
                        return
                    }
                }
            }
            else -> {
                res = response as AuthorDetailResponse
            }
        }
        callback.invoke(res)
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val res = response as AuthorDetailResponse?
        return false
    }
}
