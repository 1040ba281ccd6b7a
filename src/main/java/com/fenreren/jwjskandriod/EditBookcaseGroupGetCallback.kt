/*
 * Handles the reply to renaming a book group. It caches the raw response when isForcedRefresh is
 * exactly false, and stops with a toast on a non-200 BaseResponse. Otherwise it renames the
 * matching entry of LifeCache.bookGroup in place, refreshes MainActivity and passes the list
 * response to the callback.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.activity.MainActivity
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.DataBean
import com.fenreren.jwjskandriod.model.ListBookGroupResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * 编辑书籍分组操作回调
 */
class EditBookcaseGroupGetCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val dataBean: DataBean?,
    private val name: String?,
    private val callback: (ListBookGroupResponse) -> Unit
) : FFNetWorkCallBack<Any>() {
    override fun onSuccess(response: Any) {
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache.put(key, response)
        }
        if (response is BaseResponse<*>) {
            when (response.code) {
                200 -> {}
                else -> {
                    FFApplication.showToast(response.message)
                    return
                }
            }
        }
        // Every response that gets here, BaseResponse or not, must be a ListBookGroupResponse, or
        // the cast throws.
        val listSuccess = response as ListBookGroupResponse
        if (!listSuccess.data.isNullOrEmpty()) {
            // Example: if dataBean is not in the cached list, indexOf gives -1 and takeIf turns it
            // into null, so nothing is renamed. The rename uses the name passed in, not the
            // returned data.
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
