/*
 * Handles the reply to a tag-mapping request. onSuccess may cache the raw reply in Bizz and then
 * checks its status code. A good reply is treated as a TagMapResponse: it goes to Startup.write
 * with the "tag" label, fills LifeCache.tagMapping from its top-level children, and is then handed
 * to callback. onFail shows the network-failure toast and returns false without calling callback.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.stack.data.Children
import com.fenreren.jwjskandriod.stack.data.TagMapResponse

class BizzTagMappingCallback internal constructor(private val isForcedRefresh: Boolean?, private val key: String, private val url: String, private val callback: (TagMapResponse) -> Unit) :

        FFNetWorkCallBack<Any>() {
    override fun onSuccess(response: Any) {
        // Caching runs only when isForcedRefresh is exactly false, so null skips it. It happens
        // before the code check, so a reply with an error code is cached too.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.put(key, response)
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
                            // Each top-level child's key, turned into a string, is put with that
                            // child's own children list.
                            LifeCache.tagMapping.put(item.key.toString(), item.children as MutableList<Children>)
                        }
                    }
                    callback(response)
                }
                else -> FFApplication.showToast(baseResponse.message)
            }
        } else {
            // A reply that is not a BaseResponse gets no code check and goes through the same
            // save, mapping and callback steps as a 200.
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
