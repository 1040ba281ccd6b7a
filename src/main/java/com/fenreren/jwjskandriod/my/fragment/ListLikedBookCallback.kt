/*
 * Handles the liked-book list reply for GET requests made by BookLikeFragment and updates that
 * fragment's binding and adapter. onSuccess caches the raw result only for non-forced fetches and
 * rejects any non-200 code with a toast. It then replaces the list when the offset is 0 and
 * appends to it otherwise. onFail stops both refresh indicators and turns off further loading.
 */
package com.fenreren.jwjskandriod.my.fragment

import android.view.View
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.data.mylike.ListLikedBookResponse

/**
 * page holds the request offset, not a page index, and a value of 0 marks a first-page load.
 */
internal class ListLikedBookCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val fragment: BookLikeFragment,
    private val page: Int, fragment1: BookLikeFragment
) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(obj: Any?) {
        // Only non-forced fetches are cached, and each stores the response under key with the
        // current time.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache[key] = obj
        }
        (obj as? BaseResponse<*>)?.let {
            when (it.code) {
                200 -> {
                }
                else -> {
                    FFApplication.showToast(it.message)
                    return
                }
            }
        }
        val response = obj as ListLikedBookResponse
        when (response.code) {
            200 -> {
                fragment.mBinding?.tvNullData?.visibility = View.GONE
                if (!response.data.isNullOrEmpty()) {
                    // Fewer than ten items means there is no further page; for example, 7 results
                    // turn off further pull-up loading.
                    if (response.data!!.size < 10) {
                        fragment.mBinding?.refreshView?.setLoadComplete(true)
                    }
                    if (page == 0) {
                        fragment.mBinding?.refreshView?.stopRefresh()
                        // On a first page this replaces the earlier flag, so load-more is switched
                        // back on when a full ten items arrive.
                        fragment.mBinding?.refreshView?.setLoadComplete(response.data!!.size < 10)
                        fragment.adapter?.setData(response.data)
                    } else {
                        fragment.mBinding?.refreshView?.stopLoadMore()
                        fragment.adapter?.addData(response.data)
                    }
                } else {
                    // An empty first page clears the old rows, while on later offsets the existing
                    // rows stay.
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
     * Both indicators are stopped because the failed call may have come from either a refresh or a
     * load-more; false is returned to FFNetWorkCallBack.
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
