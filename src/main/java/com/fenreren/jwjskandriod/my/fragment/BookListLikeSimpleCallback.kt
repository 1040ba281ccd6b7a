/*
 * Handles the response of a GET request for liked book groups and renders it into a
 * BookListLikeFragment. Like BookListLikeCallback, it caches the response and timestamp in Bizz
 * when the refresh is not forced. It also treats offset 0 as a replace and any other offset as an
 * append. Unlike that class, it has no login-code handling: a BaseResponse whose code is not 200
 * only shows the server's message as a toast.
 */
package com.fenreren.jwjskandriod.my.fragment

import android.view.View

import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.data.booklist.BookListResponse

class BookListLikeSimpleCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val fragment: BookListLikeFragment,
    private val page: Int,
    fragment1: BookListLikeFragment
) : FFNetWorkCallBack<Any?>() {

    override fun onSuccess(response: Any?) {
        // Unlike the POST callback, the old entry is overwritten directly instead of being removed
        // first.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache[key] = response
        }

        if (response is BaseResponse<*>) {
            val code = response.code
            // Only code 200 renders; 311 and 401 get no special treatment here and fall through to
            // the toast.
            if (code == 200) {
                val bookList = response as BookListResponse
                if(bookList.code!=200){
                    return
                }

                fragment.mBinding?.tvNullData?.visibility=View.GONE
                if (bookList.data==null || bookList.data!!.isEmpty()) {
                    if (page == 0) {
                        fragment.mBinding?.refreshView?.stopRefresh()
                        fragment.mBinding?.refreshView?.setLoadComplete(true)
                        fragment.mBinding?.tvNullData?.visibility=View.VISIBLE
                        fragment.mBinding?.tvNullData?.text = fragment.getString(R.string.book_list_null_data)
                        return
                    }
                }

                // With a limit of 10 per request, a shorter batch, such as 4 items, means the end
                // of the list has been reached.
                if (bookList.data!!.size < 10) {
                    fragment.mBinding?.refreshView?.setLoadComplete(true)
                }

                // The page value here is the offset passed in by the fragment, so only the first
                // batch clears and replaces the adapter data.
                if (page == 0) {//下拉刷新
                    fragment.mBinding?.refreshView?.stopRefresh()
                    fragment.mBinding?.refreshView?.setLoadComplete(false)
                    fragment.adapter?.setData(bookList.data)
                    return
                }
                fragment.mBinding?.refreshView?.stopLoadMore()
                fragment.adapter?.addData(bookList.data)
            } else {
                FFApplication.showToast(response.message)
            }
        } else {
            val bookList = response as BookListResponse
            if(bookList.code!=200){
                return
            }

            fragment.mBinding?.tvNullData?.visibility=View.GONE
            if (bookList.data==null || bookList.data!!.isEmpty()) {
                if (page == 0) {
                    fragment.mBinding?.refreshView?.stopRefresh()
                    fragment.mBinding?.refreshView?.setLoadComplete(true)
                    fragment.mBinding?.tvNullData?.visibility=View.VISIBLE
                    fragment.mBinding?.tvNullData?.text = fragment.getString(R.string.book_list_null_data)
                    return
                }
            }

            if (bookList.data!!.size < 10) {
                fragment.mBinding?.refreshView?.setLoadComplete(true)
            }

            if (page == 0) {//下拉刷新
                fragment.mBinding?.refreshView?.stopRefresh()
                fragment.mBinding?.refreshView?.setLoadComplete(false)
                fragment.adapter?.setData(bookList.data)
                return
            }
            fragment.mBinding?.refreshView?.stopLoadMore()
            fragment.adapter?.addData(bookList.data)
        }
    }

    /**
     * Stops both indicators and marks loading complete, so automatic load-more does not keep
     * retrying after a failed request.
     */
    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val response1: BookListResponse? = response as BookListResponse?
        fragment.mBinding?.refreshView?.stopLoadMore()
        fragment.mBinding?.refreshView?.stopRefresh()
        fragment.mBinding?.refreshView?.setLoadComplete(true)

        return false
    }
}
