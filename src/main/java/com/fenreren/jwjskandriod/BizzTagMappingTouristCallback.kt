/*
 * Tourist-aware handler for the tag-mapping reply. After optional caching, a reply for a caller
 * that does not allow tourists is first checked for code 311 and sent to the login check. Then
 * code 200 saves the TagMapResponse through Startup.write, fills LifeCache.tagMapping from its
 * children and calls callback. Codes 311 and 401 go to LoginUtils and other codes show the
 * message. onFail shows the network-failure toast and returns false.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils
import com.fenreren.jwjskandriod.stack.data.Children
import com.fenreren.jwjskandriod.stack.data.TagMapResponse

class BizzTagMappingTouristCallback internal constructor(private val isForcedRefresh: Boolean?, private val key: String, private val isAllowTourist: Boolean, private val url: String, private val callback: (TagMapResponse) -> Unit) :

        FFNetWorkCallBack<Any>() {
    override fun onSuccess(response: Any) {
        // Only an exactly false isForcedRefresh caches. The old entry under key is removed before
        // the new reply is put, and this happens before any code check.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache.put(key, response)
        }
        if (!isAllowTourist) {
            // The reply is serialized with fastjson and searched for the literal text "code":311.
            // A match anywhere in the body, nested fields included, calls LoginUtils.isLogin and
            // ends handling here.
            val responseJson = JSON.toJSONString(response)
            if (responseJson.contains("\"code\":311")
            ) {
                LoginUtils.isLogin(FFApplication.getApp().applicationContext)
                return
            }
        }
        if (response is BaseResponse<*>) {
            val baseResponse = response as BaseResponse<*>?
            if (baseResponse!!.code == null) {
                FFApplication.showToast(baseResponse.message)
                return
            }
            when (baseResponse.code) {
                200 -> {
                    response as TagMapResponse
                    Startup.write(url, response, "tag")
                    val children = response.data?.children
                    if (children != null) {
                        for (item in children) {
                            LifeCache.tagMapping.put(item.key.toString(), item.children as MutableList<Children>)
                        }
                    }
                    callback(response)
                }
                // With tourists not allowed, a 311 reply normally stops at the text check above,
                // so this branch mainly serves callers that allow tourists.
                311 -> LoginUtils.isLogin(FFApplication.getApp())
                // 401 sends the user to login through LoginUtils.gotoLogin, and callback is not
                // called.
                401 -> LoginUtils.gotoLogin(FFApplication.getApp())
                else -> FFApplication.showToast(baseResponse.message)
            }
        } else {
            // A non-BaseResponse reply skips the code switch and is handled like a 200.
            response as TagMapResponse
            Startup.write(url, response, "tag")
            val children = response.data?.children
            if (children != null) {
                for (item in children) {
                    LifeCache.tagMapping.put(item.key.toString(), item.children as MutableList<Children>)
                }
            }
            callback(response)
        }
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.getApp().getString(R.string.network_request_failed))
        response as TagMapResponse?
        return false
    }

}
