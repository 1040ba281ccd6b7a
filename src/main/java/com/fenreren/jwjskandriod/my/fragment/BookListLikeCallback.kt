/*
 * Renders the result of a POST request for liked book groups into a BookListLikeFragment's views
 * and adapter. It reaches straight into the fragment's mBinding and adapter rather than returning
 * data. When the refresh is not forced it first stores the response and a timestamp in Bizz under
 * the key. It then screens for login codes before rendering. The page argument is the request
 * offset, so zero means the first batch, which replaces the list, and any other value appends to
 * it.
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
import com.fenreren.jwjskandriod.my.data.booklist.BookListResponse

class BookListLikeCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val isAllowTourist: Boolean,
    private val fragment: BookListLikeFragment,
    private val page: Int,
    fragment1: BookListLikeFragment
) : FFNetWorkCallBack<Any?>() {

    override fun onSuccess(response: Any?) {

        // Caching only happens for non-forced requests; the fragment reads Bizz.fetchTimer and
        // Bizz.fetchCache under the same key to decide whether to skip the network.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache.remove(key)
            Bizz.fetchCache[key] = response
        }

        // When tourists are not allowed, the whole response is serialized and searched for a 311
        // code. This catches the code even when the response is not a BaseResponse, and it returns
        // before any view is touched.
        if (!isAllowTourist) {//不允许游客
            val code = JSON.toJSONString(response)
            if (code!!.contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.app.applicationContext)
                return
            }
        }

        if (response is BaseResponse<*>) {
            val code = response.code
            // 311 and 401 hand off to LoginUtils without rendering; any code other than 200 shows
            // the server's message as a toast.
            when (code) {
                311 -> {
                    LoginUtils.isLogin(FFApplication.app)
                }
                401 -> {
                    LoginUtils.gotoLogin(FFApplication.app)
                }
                200 -> {
                    val bookList = response as BookListResponse
                    if(bookList.code!=200){
                        return
                    }

                    fragment.mBinding?.tvNullData?.visibility=View.GONE
                    // An empty list past the first offset ends here: loading is marked complete
                    // and nothing is appended.
                    if (bookList.data==null || bookList.data!!.isEmpty()) {
                        if (page == 0) {
                            fragment.mBinding?.refreshView?.stopRefresh()
                            fragment.mBinding?.refreshView?.setLoadComplete(true)
                            fragment.mBinding?.tvNullData?.visibility=View.VISIBLE
                            fragment.mBinding?.tvNullData?.text = fragment.getString(R.string.book_list_null_data)
                            return
                        }
                        fragment.mBinding?.refreshView?.stopLoadMore()
                        fragment.mBinding?.refreshView?.setLoadComplete(true)
                        return
                    }

                    // The fragment requests a limit of 10, so a shorter batch means the server has
                    // no more rows. For example, 7 items marks loading complete.
                    if (bookList.data!!.size < 10) {
                        fragment.mBinding?.refreshView?.setLoadComplete(true)
                    }

                    // Offset 0 comes from the initial load or a pull-down, so the adapter's data
                    // is replaced. Any later offset, such as 10 or 20, appends through addData.
                    if (page == 0) {//下拉刷新
                        fragment.mBinding?.refreshView?.stopRefresh()
                        // The flag is set again here from the batch size, so a full first batch of
                        // 10 leaves load-more enabled.
                        fragment.mBinding?.refreshView?.setLoadComplete(bookList.data!!.size < 10)
                        fragment.adapter?.setData(bookList.data)
                        return
                    }
                    fragment.mBinding?.refreshView?.stopLoadMore()
                    fragment.adapter?.addData(bookList.data)
                }
                else -> {
                    FFApplication.showToast(response.message)
                }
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
     * Both the refresh and the load-more indicators are stopped because this path does not check
     * which one is running. Marking loading complete stops further automatic load-more attempts
     * after a failure.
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
