/*
 * Handles the POST reply to BookMineZengBiFragment's list request and draws it into that
 * fragment's views. When the request was not forced, onSuccess first stores the response and the
 * time in Bizz's caches. It then sends 311 or 401 codes to LoginUtils and shows the server message
 * for other non-200 codes before touching the list. Offset 0 replaces the adapter's data and ends
 * the pull-down spinner, while other offsets append and end the load-more spinner. A batch under
 * 10 rows marks loading complete, and onFail ends both spinners and turns load-more off.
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
import com.fenreren.jwjskandriod.my.data.booklist.BookListZengBi

/**
 * page holds the row offset the request used, not a page index. fragment is kept to reach its
 * mBinding and adapter.
 */
class BookMineZengBiFragmentListLikedBookGroupCallback(
    private val isForcedRefresh:Boolean?,
    private val key:String,
    private val isAllowTourist:Boolean,
    private val fragment:BookMineZengBiFragment,
    private val page:Int,
    fragment1:BookMineZengBiFragment
) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        var bi: BookListZengBi? =null
        // Only non-forced requests are cached. The old entry is removed before the new response is
        // stored, and its timestamp is updated.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache[key] = response
        }
        // When tourists are not allowed, the whole response is serialized and searched for a 311
        // code. This check runs for any response type, before the BaseResponse branch below.
        if (!isAllowTourist) {
            val s = JSON.toJSONString(response)
            if (s.contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.app.applicationContext)
                return
            }
        }
        if (response is BaseResponse<*>) {
            val resp = response as BaseResponse<*>?
            when (resp!!.code) {
                200 -> {}
                311 -> {
                    LoginUtils.isLogin(FFApplication.app)
                    return
                }

                401 -> {
                    LoginUtils.gotoLogin(FFApplication.app)
                    return
                }

                else -> {
                    FFApplication.showToast(resp.message)
                    return
                }
            }
            bi = response as BookListZengBi
            if (bi.code != 200) {
                return
            }
            fragment.mBinding?.tvNullData?.visibility = View.GONE
            // An empty first batch shows the no-more-data text and turns load-more off. An empty
            // later batch just ends the load-more spinner and turns further loads off.
            if (bi.data == null || bi.data!!.isEmpty()) {
                if (page == 0) {
                    fragment.mBinding?.refreshView?.stopRefresh()
                    fragment.mBinding?.refreshView?.setLoadComplete(true)
                    fragment.mBinding?.tvNullData?.visibility = View.VISIBLE
                    fragment.mBinding?.tvNullData?.text = fragment.getString(R.string.no_more_data)
                    return
                }
                fragment.mBinding?.refreshView?.stopLoadMore()
                fragment.mBinding?.refreshView?.setLoadComplete(true)
                return
            }
            // Example: a first batch of 7 rows marks loading complete here and again below. A
            // first batch of exactly 10 passes false below and keeps load-more on.
            if (bi.data!!.size < 10) {
                fragment.mBinding?.refreshView?.setLoadComplete(true)
            }
            if (page == 0) {
                fragment.mBinding?.refreshView?.stopRefresh()
                fragment.mBinding?.refreshView?.setLoadComplete(bi.data!!.size < 10)
                fragment.adapter?.setData(bi.data)
            } else {
                fragment.mBinding?.refreshView?.stopLoadMore()
                fragment.adapter?.addData(bi.data)
            }
            return
        }
        // Responses that are not BaseResponse instances follow the same rendering rules as the
        // branch above.
        bi = response as BookListZengBi
        if (bi.code != 200) {
            return
        }
        fragment.mBinding?.tvNullData?.visibility = View.GONE
        if (bi.data == null || bi.data!!.isEmpty()) {
            if (page == 0) {
                fragment.mBinding?.refreshView?.stopRefresh()
                fragment.mBinding?.refreshView?.setLoadComplete(true)
                fragment.mBinding?.tvNullData?.visibility = View.VISIBLE
                fragment.mBinding?.tvNullData?.text = fragment.getString(R.string.no_more_data)
                return
            }
            fragment.mBinding?.refreshView?.stopLoadMore()
            fragment.mBinding?.refreshView?.setLoadComplete(true)
            return
        }
        if (bi.data!!.size < 10) {
            fragment.mBinding?.refreshView?.setLoadComplete(true)
        }
        if (page == 0) {
            fragment.mBinding?.refreshView?.stopRefresh()
            fragment.mBinding?.refreshView?.setLoadComplete(bi.data!!.size < 10)
            fragment.adapter?.setData(bi.data)
        } else {
            fragment.mBinding?.refreshView?.stopLoadMore()
            fragment.adapter?.addData(bi.data)
        }
    }

    /**
     * Any failure ends both spinners and marks loading complete. Auto load-more then stays off
     * until a later first batch of 10 rows passes false again.
     */
    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val baseResponse = response as BookListZengBi?
        fragment.mBinding?.refreshView?.stopLoadMore()
        fragment.mBinding?.refreshView?.stopRefresh()
        fragment.mBinding?.refreshView?.setLoadComplete(true)
        return false
    }
}
