/*
 * Handles the reply to renaming a book group, with login routing. After caching, a non-tourist
 * response whose serialized text holds "code":311 goes to the login check. A BaseResponse code of
 * 311 or 401 routes to login, and other non-200 codes toast. A result that gets through must be a
 * ListBookGroupResponse. When its data is non-empty, the cached group equal to dataBean is renamed
 * to name, then MainActivity refreshes and the callback runs.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.activity.MainActivity
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.DataBean
import com.fenreren.jwjskandriod.model.ListBookGroupResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils

class EditBookcaseGroupPostCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val isAllowTourist: Boolean,
    private val dataBean: DataBean?,
    private val name: String?,
    private val callback: (ListBookGroupResponse) -> Unit
) : FFNetWorkCallBack<Any>() {
    override fun onSuccess(response: Any) {
        run {
            // 缓存数据
            if (isForcedRefresh == false) {
                Bizz.fetchTimer[key] = System.currentTimeMillis()
                Bizz.fetchCache.remove(key)
                Bizz.fetchCache.put(key, response)
            }
        }
        if (!isAllowTourist) {
            val jsonString = JSON.toJSONString(response)
            if (jsonString.contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.app.applicationContext)
                return
            }
        }
        if (response is BaseResponse<*>) {
            when (response.code) {
                200 -> {}
                // Reached when the text check did not return, for example when tourists are
                // allowed.
                311 -> {
                    LoginUtils.isLogin(FFApplication.app)
                    return
                }

                401 -> {
                    LoginUtils.gotoLogin(FFApplication.app)
                    return
                }

                else -> {
                    FFApplication.showToast(response.message)
                    return
                }
            }
        }
        val listSuccess = response as ListBookGroupResponse
        if (!listSuccess.data.isNullOrEmpty()) {
            // Example: dataBean absent from the cached list gives indexOf -1, which takeIf maps to
            // null, so no element is renamed. An empty or null data list skips the rename, but the
            // refresh and callback still run.
            val indexOfDataBean = LifeCache.bookGroup?.data?.indexOf(dataBean)?.takeIf { it >= 0 }
            val data = indexOfDataBean?.let { LifeCache.bookGroup?.data?.get(it) }
            data?.name = name
        }
        MainActivity.refresh(4)
        callback(listSuccess)
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val listFail = response as ListBookGroupResponse?
        if (listFail?.code == 401) {
            Bizz.gotoLogin()
        }
        return false
    }
}
