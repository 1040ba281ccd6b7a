/*
 * Handles the answer of a list-books POST request the way the GET callback does, with two extra
 * gates before the data reaches onSuccessCallback. A 311 code sends the user to the login check
 * and a 401 code to the login page. Both stop without calling either callback.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils
import com.fenreren.jwjskandriod.suggest.data.ListBookResponse

/**
 * Handles ListBookResponse with the tourist check on code 311, the same as ListTagGroupPostCallback.
 */
class ListTagGroupTabPostCallback(
    private val isForcedRefresh: Boolean?
    ,private val key: String
    ,private val isAllowTourist: Boolean
    , private val onSuccessCallback: (ListBookResponse) -> Unit
    , private val onFiled: (ListBookResponse?) -> Unit) : FFNetWorkCallBack<Any?>() {

    override fun onSuccess(response: Any?) {
        // 网络结束 添加 缓存
        if (isForcedRefresh == false) {
            // 添加数据 缓存
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            // Only an explicit false for isForcedRefresh caches; the earlier entry for this key is
            // dropped and replaced by this answer, whatever its code.
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache[key] = response
        }
        if (!isAllowTourist) {
            // Serialising the whole answer with fastjson and searching the text catches a 311 code
            // whatever class the answer is. For example, an answer written as {"code":311,...}
            // stops here before any callback.
            val jsonString = JSON.toJSONString(response)
            if (jsonString.contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.app.applicationContext)
                return
            }
        }

        if (response is BaseResponse<*>) {
            when (response.code) {
                200 -> {} //成功
                401 -> {
                    LoginUtils.gotoLogin(FFApplication.app)
                    return
                }
                // With tourists disallowed, the text check above has already returned on 311, so
                // this case acts when isAllowTourist is true.
                311 -> {
                    LoginUtils.isLogin(FFApplication.app)
                    return
                }
                else -> {
                    // Any other code shows the server message and stops without calling onFiled.
                    FFApplication.showToast(response.message)
                    //失败
                    return
                }
            }
            val listBookResponse = response as ListBookResponse
            onSuccessCallback(listBookResponse)
            when (listBookResponse.code) {
                401 -> {Bizz.gotoLogin()}
            }
        } else {
            val listBookResponse = response as ListBookResponse
            onSuccessCallback(listBookResponse)
            when (listBookResponse.code) {
                401 -> {
                    Bizz.gotoLogin()
                }
            }
    }

    }

    override fun onFail(response: Any?): Boolean {

        val app = FFApplication.app
        app.let {
            FFApplication.showToast(it.getString(R.string.network_request_failed))
        }
        onFiled(response as ListBookResponse?)
        return false
    }
}
