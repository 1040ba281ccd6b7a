/*
 * Handles a book-group fetch and adds login routing to the plain flow. The raw response is cached
 * first. For a non-tourist request, a serialized "code":311 sends the user to the login check.
 * Codes 311 and 401 route to login, and other non-200 codes toast their message. A 200 result is
 * appended to LifeCache.bookGroup, then MainActivity refreshes and the callback runs.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.activity.MainActivity
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.ListBookGroupResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

internal class AddBookcaseGroupPostCallback(private val isForcedRefresh: Boolean?, private val key: String, private val isAllowTourist: Boolean,
                                private val callback: (ListBookGroupResponse) -> Unit) : FFNetWorkCallBack<Any>() {

    override fun onSuccess(response: Any) {
        // The entry is written before any code check. So when isForcedRefresh is exactly false, a
        // 311, 401 or other error response also replaces the cached one.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache.put(key, response)
        }
        if (!isAllowTourist) {
            // The test is on fastjson's compact text. A "code":311 nested anywhere in the payload
            // also stops here, not only the top-level code.
            if (JSON.toJSONString(response)!!.contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.app.applicationContext)
                return
            }
        }
        var res = response
        if (res is BaseResponse<*>) {
            res = res as BaseResponse<*>
            when (res.code) {
                200 -> res = response as ListBookGroupResponse
                // Reached only when the text check above did not return, for example when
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
        } else {
            res = response as ListBookGroupResponse
        }
        res.data?.let {
            LifeCache.bookGroup?.data!!.addAll(it)
        }

        MainActivity.refresh(4)
        callback.invoke(res)

    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val res = response as ListBookGroupResponse?
        return false
    }
}
