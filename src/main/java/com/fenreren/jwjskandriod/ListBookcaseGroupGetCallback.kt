/*
 * Handles the reply to a book-group list request. It caches the raw reply under key unless the
 * refresh is forced, and shows a toast and stops for a BaseResponse whose code is not 200. An
 * empty group list stops silently. A non-empty list triggers Startup.write of the entry cached
 * under url, is stored in LifeCache.bookGroup, is logged, and is then passed to callback.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil
import com.fenreren.jwjskandriod.model.ListBookGroupResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class ListBookcaseGroupGetCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val url: String,
    private val callback: (response: ListBookGroupResponse) -> Unit
) : FFNetWorkCallBack<Any?>() {

    override fun onSuccess(response: Any?) {
        //非强制刷新时，把从网络成功获取的数据更新到本地缓存
        if (isForcedRefresh == false) {
            // Only an explicit false caches, and the reply is stored before its code is checked,
            // so error replies are cached too.
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.put(key, response)
        }

        if (response is BaseResponse<*>) {
            // A null or non-200 code shows the message and stops before LifeCache and the
            // callback.
            if (response.code == null || response.code != 200) {
                FFApplication.showToast(response.message)
                return
            }
            //空自动跳过
            if ((response as ListBookGroupResponse).data.isNullOrEmpty()) return
            // Persists the entry under url, not key, and only when both maps hold url.
            if (Bizz.fetchTimer.containsKey(url) && Bizz.fetchCache.containsKey(url)) {
                // The value written is whatever fetchCache holds under url, which is this reply
                // only when url equals key.
                Startup.write(url, Bizz.fetchCache[url]!!, "bookGroup")
            }
        } else {
            // A null reply makes this cast throw.
            if ((response as ListBookGroupResponse).data.isNullOrEmpty()) return
            if (Bizz.fetchTimer.containsKey(url) && Bizz.fetchCache.containsKey(url)) {
                Startup.write(url, Bizz.fetchCache[url]!!, "bookGroup")
            }
        }
        (response as ListBookGroupResponse).let {
            // Set before callback, so code reading LifeCache.bookGroup inside callback sees this
            // reply.
            LifeCache.bookGroup = it
        }
        FFLogUtil.i(Bizz::class.java.name, "刷新书架分组成功")
        callback.invoke(response)
    }

    override fun onFail(response: Any?): Boolean {
        // On failure only the toast is shown and callback is not invoked.
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        (response as ListBookGroupResponse?)?.let {

        }
        return false
    }

}
