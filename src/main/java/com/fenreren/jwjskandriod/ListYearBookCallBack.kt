/*
 * Handles replies whose payload is a RankingRightBean, optionally caching each reply under key in
 * Bizz.fetchCache with its arrival time in Bizz.fetchTimer. onSuccess casts the reply and hands it
 * to success, or only shows the server message for a BaseResponse whose code isn't 200; onFail
 * shows a network-failure toast and passes the possibly null bean to onFiled. Both paths send the
 * user to login when the bean's code is 401.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.RankingRightBean
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class ListYearBookCallBack(
    val isForcedRefresh: Boolean?,
    val key: String,
    private val success: (RankingRightBean) -> Unit,
    private val onFiled: (RankingRightBean?) -> Unit
) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        // Only an explicit false caches; null or true leaves the cache and timer untouched.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache.put(key, response)
        }
        if (response is BaseResponse<*>) {
            when (response.code) {
                200 -> {
                    val data = response as RankingRightBean
                    success.invoke(data)
                    data.code?.let {
                        if (it == 401) {
                            Bizz.gotoLogin()
                        }
                    }
                }

                else -> {
                    FFApplication.showToast(response.message)
                }
            }
        } else {
            // Any reply that isn't a BaseResponse must be a RankingRightBean, or this cast throws
            // ClassCastException.
            val data = response as RankingRightBean
            success.invoke(data)
            data.code?.let {
                if (it == 401) {
                    Bizz.gotoLogin()
                }
            }
        }
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val responseBean = response as RankingRightBean?
        onFiled.invoke(responseBean)
        responseBean?.let {
            if (it.code == 401) {
                Bizz.gotoLogin()
            }
        }

        return false
    }
}
