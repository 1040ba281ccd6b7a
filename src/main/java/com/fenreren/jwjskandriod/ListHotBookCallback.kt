/*
 * Takes the reply to a ranking list request and hands it to the caller as a RankingRightBean.
 * Success may first store the raw reply with a timestamp in the shared Bizz cache under key, then
 * routes by code to onSuccessCallback, the login screen or a toast. Failure shows a network error
 * toast and passes the reply, possibly null, to onFiledCallback.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.RankingRightBean
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class ListHotBookCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val onSuccessCallback: (RankingRightBean) -> Unit,
    private val onFiledCallback: (RankingRightBean?) -> Unit
) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        // A null or true flag skips storing. The store happens before any code is checked, so
        // non-200 replies are cached as well.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer?.set(key, System.currentTimeMillis())
            Bizz.fetchCache?.set(key, response)
        }
        if (response is BaseResponse<*>) {
            val errorResponse = response
            // 401 goes to login; any other code but 200 only shows the message; neither callback runs.
            when (errorResponse.code) {
                200 -> (response as RankingRightBean).let {
                    onSuccessCallback(it)
                    if (it.code == 401) {
                        Bizz.gotoLogin()
                    }
                }
                401 -> Bizz.gotoLogin()
                else -> FFApplication.showToast(errorResponse.message)
            }
        } else {
            // Without a BaseResponse wrapper the reply is taken to be a RankingRightBean; null or
            // another type makes the cast throw.
            val bean = response as RankingRightBean
            onSuccessCallback(bean)
            if (bean.code == 401) {
                Bizz.gotoLogin()
            }
        }
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        // The cast accepts null, which is passed straight to onFiledCallback; login opens only for
        // a non-null bean with code 401.
        val bean = response as RankingRightBean?
        onFiledCallback(bean)
        if (bean != null && bean.code == 401) {
            Bizz.gotoLogin()
        }
        return false
    }

}
