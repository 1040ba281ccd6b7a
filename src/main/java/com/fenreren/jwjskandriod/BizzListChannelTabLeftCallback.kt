/*
 * Handles the result of the left ranking-tab request. On success it first stores the fetch time
 * and the raw response in Bizz's shared caches under key. It then passes the response to
 * onSuccessCallback as a NewRankLeftInfoBean, unless it is a BaseResponse whose code is not 200,
 * which only shows its message as a toast. On failure it shows a network-error toast and notifies
 * onFiled.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.NewRankLeftInfoBean
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class BizzListChannelTabLeftCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val onSuccessCallback: (response: Any?) -> Unit,
    private val onFiled: (response: Any?) -> Boolean
) : FFNetWorkCallBack<Any?>() {

    override fun onSuccess(response: Any?) {
        //非强制刷新时，把从网络成功获取的数据更新到本地缓存
        if (isForcedRefresh == false) {
            Bizz.fetchTimer.put(key, System.currentTimeMillis())
            Bizz.fetchCache.put(key, response)
        }

        if (response is BaseResponse<*>) {
            if (response.code == null || response.code != 200) {
                FFApplication.showToast(response.message)
                return
            }
            (response as NewRankLeftInfoBean).let {
                onSuccessCallback.invoke(it)
                if (it.code == 401) {
                    Bizz.gotoLogin()
                }
            }
        } else {
            (response as NewRankLeftInfoBean).let {
                onSuccessCallback.invoke(it)
                if (it.code == 401) {
                    Bizz.gotoLogin()
                }
            }
        }
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        (response as NewRankLeftInfoBean?).let {
            onFiled.invoke(it)
            if (it?.code == 401) {
                Bizz.gotoLogin()
            }
        }
        return false
    }
}
