/*
 * Handles the liked-book list reply for the fragment's POST request and adds routing for login
 * states. onSuccess may cache the raw result, then looks for code 311 twice: first in the
 * serialized JSON when tourists are not allowed, then through BaseResponse. Code 311 goes to
 * LoginUtils.isLogin, 401 goes to LoginUtils.gotoLogin, and any other non-200 code shows a toast.
 * A 200 reply then replaces rows for offset 0 or appends them otherwise, using the same
 * end-of-data rules as ListLikedBookCallback. onFail stops both indicators and turns off loading.
 */
package com.fenreren.jwjskandriod.my.fragment

import android.view.View
import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils
import com.fenreren.jwjskandriod.my.data.mylike.ListLikedBookResponse

internal class ListLikedBookTouristCallback(
        private val isForcedRefresh: Boolean?,
        private val key: String,
        private val isAllowTourist: Boolean,
        private val fragment: BookLikeFragment,
        private val page: Int, fragment1: BookLikeFragment
) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(obj: Any?) {
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache[key] = obj
        }
        // When tourists are not allowed, the whole object is serialized with fastjson and searched
        // for "code":311, which finds that code even when obj is not a BaseResponse.
        if (!isAllowTourist){
            val fastString: String = JSON.toJSONString(obj)
            if (fastString.contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.getApp().getApplicationContext())
                return
            }
        }

        // Every non-200 code returns here before the list is touched.
        val data: BaseResponse<*>?=(obj as? BaseResponse<*>)
        if (data != null) {
            when (data.code) {
                200 -> {
                }
                311 -> {
                    LoginUtils.isLogin(FFApplication.getApp())
                    return
                }
                401 -> {
                    LoginUtils.gotoLogin(FFApplication.getApp())
                    return
                }
                else -> {
                    FFApplication.showToast(data.message)
                    return
                }
            }
        }

        val response = obj as ListLikedBookResponse
        when (response.code) {
            200 -> {
                fragment.mBinding?.tvNullData?.visibility = View.GONE
                if (!response.data.isNullOrEmpty()) {
                    // A short page turns off loading; for example, 7 items mean no further pull-up
                    // requests.
                    if (response.data!!.size < 10) {
                        fragment.mBinding?.refreshView?.setLoadComplete(true)
                    }
                    if (page == 0) {
                        fragment.mBinding?.refreshView?.stopRefresh()
                        // On offset 0 this replaces the flag set just above, so a full page of ten
                        // switches load-more back on.
                        fragment.mBinding?.refreshView?.setLoadComplete(response.data!!.size < 10)
                        fragment.adapter?.setData(response.data)
                    } else {
                        fragment.mBinding?.refreshView?.stopLoadMore()
                        fragment.adapter?.addData(response.data)
                    }
                } else {
                    // An empty first page clears the old rows; on later offsets the loaded rows
                    // are kept, and only loading is stopped and the empty text shown.
                    if (page == 0) {
                        fragment.mBinding?.refreshView?.stopRefresh()
                        fragment.adapter?.setData(response.data ?: emptyList())
                    }
                    fragment.mBinding?.refreshView?.setLoadComplete(true)
                    fragment.mBinding?.tvNullData?.visibility = View.VISIBLE
                    fragment.mBinding?.tvNullData?.setText(
                            fragment.getString(R.string.book_like_null_data)
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * Because the failing request may be a refresh or a load-more, both indicators are stopped and
     * loading is marked complete; false is returned to FFNetWorkCallBack.
     */
    override fun onFail(obj: Any?): Boolean {
        FFApplication.showToast(FFApplication.getApp().getString(R.string.network_request_failed))
        val response = obj as ListLikedBookResponse?
        fragment.mBinding?.refreshView?.stopLoadMore()
        fragment.mBinding?.refreshView?.stopRefresh()
        fragment.mBinding?.refreshView?.setLoadComplete(true)
        return false
    }

}
