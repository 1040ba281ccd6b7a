/*
 * Handles BookRanking2LeftTabBean replies for screens that may forbid tourist sessions, sharing
 * Bizz.fetchCache and Bizz.fetchTimer with the other callbacks under the given key. With
 * isAllowTourist false, a reply whose JSON text contains "code":311 is redirected to
 * LoginUtils.isLogin before any code switch. Otherwise the BaseResponse code picks success for
 * 200, the login check for 311, the login screen for 401, or a toast with the server message.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.BookRanking2LeftTabBean
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

/**
 * 网络请求回调
 */
class ListYearTouristCallBack(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val isAllowTourist: Boolean,
    private val success: (BookRanking2LeftTabBean) -> Unit,
    private val onFiled: (BookRanking2LeftTabBean?) -> Unit
) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache.put(key, response)
        }
        if (!isAllowTourist) {
            val toJSONString = JSON.toJSONString(response)
            if (toJSONString.contains("\"code\":311")) {
                LoginUtils.isLogin(context = FFApplication.app.applicationContext)
                // After this early return neither success nor onFiled runs, so the caller gets no
                // callback for a 311 reply.
                return
            }
        }
        if (response is BaseResponse<*>) {
            when (response.code) {
                200 -> {
                    val data = response as BookRanking2LeftTabBean
                    success.invoke(data)
                    data.code?.let {
                        if (it == 401) {
                            Bizz.gotoLogin()
                        }
                    }
                }

                311 -> {
                    LoginUtils.isLogin(FFApplication.app)
                }

                401 -> {
                    LoginUtils.gotoLogin(FFApplication.app)
                }

                else -> {
                    FFApplication.showToast(response.message)
                }
            }
        } else {
            // Replies that are not a BaseResponse skip the code switch and are cast straight to
            // the bean; any other type throws ClassCastException.
            val data = response as BookRanking2LeftTabBean
            success.invoke(data)
            data.code?.let {
                if (it == 401) {
                    Bizz.gotoLogin()
                }
            }
        }
    }

    /**
     * Failure handling matches the non-tourist callback: a toast, onFiled with the nullable bean,
     * login on code 401, and a false result.
     */
    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val responseBean = response as BookRanking2LeftTabBean?
        onFiled.invoke(responseBean)
        responseBean?.let {
            if (it.code == 401) {
                Bizz.gotoLogin()
            }
        }

        return false
    }
}
