/*
 * Handles the GET reply to BookMineZengBiFragment's list request and fills that fragment's views
 * with it. When the request was not forced, onSuccess records the response and its time in
 * Bizz.fetchCache and Bizz.fetchTimer, overwriting any entry under the same key. A BaseResponse
 * with any code other than 200 only shows the server message; this class has no login handling.
 * Rows then follow the offset rules: 0 replaces the adapter's data, other offsets append, and
 * fewer than 10 rows marks loading complete. onFail shows a toast, ends both spinners and turns
 * load-more off.
 */
package com.fenreren.jwjskandriod.my.fragment

import android.view.View
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.data.booklist.BookListZengBi

/**
 * page is the request's row offset: 0 selects replace, and any other value selects append.
 */
class BookMineZengBiFragmentListLikedBookGroupSimpleCallback(
    private val isForcedRefresh:Boolean?,
    private val key:String,
    private val fragment:BookMineZengBiFragment,
    private val page:Int,
    fragment1:BookMineZengBiFragment
) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        var baseResponse:BaseResponse<*>? = null
        var bi:BookListZengBi? = null
        // Caching happens before the code check, so a non-200 reply is cached as well.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache[key] = response
        }
        if (response is BaseResponse<*>) {
            baseResponse = response as BaseResponse<*>?
            when (baseResponse!!.code) {
                200 -> {}
                else -> {
                    FFApplication.showToast(baseResponse.message)
                    return
                }
            }
            bi = response as BookListZengBi
            if (bi.code != 200) {
                return
            }
            fragment.mBinding?.tvNullData?.visibility = View.GONE
            // An empty first batch shows the no-more-data text and turns load-more off. An empty
            // later batch ends the load-more spinner and turns further loads off.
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
            // Example: 4 rows at offset 20 turn load-more off once they are appended. 10 rows at
            // offset 0 pass false below and keep load-more on.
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
        // Path for responses that are not BaseResponse instances. It hides the no-more-data text
        // before checking the rows.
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
        }
        if (bi.data!!.size < 10) {
            fragment.mBinding?.refreshView?.setLoadComplete(true)
        }
        if (page == 0) {
            fragment.mBinding?.refreshView?.stopRefresh()
            fragment.mBinding?.refreshView?.setLoadComplete(false)
            fragment.adapter?.setData(bi.data)
        } else {
            fragment.mBinding?.refreshView?.stopLoadMore()
            fragment.adapter?.addData(bi.data)
        }
    }

    /**
     * Ends both spinners and marks loading complete, so auto load-more stays off until a
     * first-batch load turns it back on.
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
