/*
 * Shows an author's books for one book step in a paged pull-to-refresh list inside
 * AuthorHomeActivity. onCreateView binds the layout, and onViewCreated sets up the refresh view
 * and adapter, then requests the first page. Pull-down resets the page counter and pull-up
 * advances it; both call listAuthorBook, which posts the author id, a fixed step id, a limit of 10
 * and an offset. The success callback sends login-related codes to LoginUtils. Otherwise it
 * replaces or appends the adapter's rows and sets the refresh view's load-complete state from the
 * batch size.
 */
package com.fenreren.jwjskandriod.author.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.adapter.BookInfoCommonAdapter
import com.fenreren.jwjskandriod.adapter.Type
import com.fenreren.jwjskandriod.author.activity.AuthorHomeActivity
import com.fenreren.jwjskandriod.author.data.AuthorBookListResponse
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.databinding.FragmentCommonRecyclerviewBinding
import com.fenreren.jwjskandriod.fragment.PurchaseRewardFragment
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils
import com.fenreren.jwjskandriod.suggest.data.Book

class BookDoingFragment : BaseFragment() {
    /**
     * Created in initWeight, so it is null until then.
     */
    private var adapter: BookInfoCommonAdapter<Book>? = null
    lateinit var mBinding: FragmentCommonRecyclerviewBinding
    /**
     * Pull-up page counter, reset to 0 on refresh. For example, the third pull-up gives page 3 and
     * sends offset 30.
     */
    private var page = 0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentCommonRecyclerviewBinding.inflate(LayoutInflater.from(context), null, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initWeight has to run before the first request because the request's callback writes
        // into the adapter it creates.
        initWeight()
        initListener()
        listAuthorBook(page)
    }

    private fun initListener() {

    }

    private fun initWeight() {
        // Keeps the list from passing nested scroll events to a scrolling parent and from taking
        // focus.
        mBinding.rvCommon.isNestedScrollingEnabled = false
        mBinding.rvCommon.isFocusable = false
        mBinding.rvCommon.setLayoutManager(LinearLayoutManager(activity))

        mBinding.refreshView.setPinnedTime(1000)
        mBinding.refreshView.setMoveForHorizontal(true)
        // Pull-down, pull-up and automatic load-more are all on, and the last-refresh time is read
        // from PurchaseRewardFragment's shared static field.
        mBinding.refreshView.setPullRefreshEnable(true)
        mBinding.refreshView.setPullLoadEnable(true)
        mBinding.refreshView.setAutoLoadMore(true)
        mBinding.refreshView.enableReleaseToLoadMore(true)
        mBinding.refreshView.enableRecyclerViewPullUp(true)
        mBinding.refreshView.enablePullUpWhenLoadCompleted(true)
        mBinding.refreshView.restoreLastRefreshTime(PurchaseRewardFragment.lastRefreshTime)

        // A zero change duration makes item updates redraw without the change animation.
        mBinding.rvCommon.itemAnimator?.changeDuration = 0

        adapter = BookInfoCommonAdapter<Book>(Type.AUTHOR)
        mBinding.rvCommon.setAdapter(adapter)

        adapter?.setCustomLoadMoreView(XRefreshViewFooter(context))

        mBinding.refreshView.setXRefreshViewListener(object : XRefreshView.SimpleXRefreshListener() {
            override fun onRefresh(isPullDown: Boolean) {
                // Resetting to 0 makes the callback see offset 0 and replace the rows instead of
                // appending them.
                page = 0
                listAuthorBook(page)
            }

            override fun onLoadMore(isSilence: Boolean) {
                super.onLoadMore(isSilence)
                page++
                // the request takes an item offset, 10 items per page
                listAuthorBook(page * 10)
            }
        })
    }

    /**
     * The parameter is the item offset, not the page counter, and it shadows the field. The
     * callback's page == 0 tests refer to this offset.
     */
    private fun listAuthorBook(page: Int) {
        val params = JSONObject()
        // The host context has to be an AuthorHomeActivity, otherwise this cast throws.
        params["authorId"] = (context as AuthorHomeActivity).getAuthorId()
        params["bookStepId"] = 1
        params["limit"] = 10
        params["offset"] = page
        FFApplication.post(Url.listAuthorBook, AuthorBookListResponse::class.java, object : FFNetWorkCallBack<Any>() {
            override fun onSuccess(response: Any) {
                // This runs on the serialized text before any type check, so a 311 code is caught
                // whatever type the response has.
                if (JSON.toJSONString(response).contains("\"code\":311")) {
                    LoginUtils.isLogin(FFApplication.app.applicationContext)
                    return
                }
                if (response is BaseResponse<*>) {
                    val baseResponse = response
                    // Codes 311 and 401 go to the login helpers, and any other non-200 code shows
                    // the server message. All three return without touching the list or the
                    // refresh state.
                    if (baseResponse.code != 200) {
                        if (baseResponse.code == 311) {
                            LoginUtils.isLogin(FFApplication.app)
                            return
                        }
                        if (baseResponse.code == 401) {
                            LoginUtils.gotoLogin(FFApplication.app)
                            return
                        }
                        FFApplication.showToast(baseResponse.message)
                        return
                    }
                }
                val authorBookListResponse = response as AuthorBookListResponse
                mBinding.tvNullData.visibility = View.GONE
                if (authorBookListResponse.code == 200) {
                    mBinding.refreshView.stopRefresh()
                }
                // Offset 0 replaces the rows, and any later offset appends to them.
                if (page == 0) {
                    adapter?.setData(authorBookListResponse.data)
                } else {
                    adapter?.addData(authorBookListResponse.data)
                }
                if (authorBookListResponse.data != null && !authorBookListResponse.data!!.isEmpty()) {
                    // A short batch means there are no more pages. For example, 4 rows at offset
                    // 20 marks loading complete. A full first page re-enables load-more after a
                    // refresh.
                    if (authorBookListResponse.data!!.size < 10) {
                        mBinding.refreshView.setLoadComplete(true)
                    } else if (page == 0) {
                        mBinding.refreshView.stopRefresh()
                        mBinding.refreshView.setLoadComplete(false)
                    } else {
                        mBinding.refreshView.stopLoadMore()
                    }
                } else {
                    // With no rows returned, loading is marked complete and the empty view is
                    // shown. The empty-state text is set only when the adapter holds no rows at
                    // all.
                    mBinding.refreshView.setLoadComplete(true)
                    mBinding.tvNullData.visibility = View.VISIBLE
                    if (adapter!!.mData.isEmpty()) {
                        mBinding.tvNullData.text = getString(R.string.book_doing_null_data)
                    }
                }
            }

            override fun onFail(response: Any?): Boolean {
                // Stops both the refresh and load-more indicators and marks loading complete,
                // which holds off automatic load-more until the next pull-down resets it.
                FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
                val authorBookListBaseResponse = response as? AuthorBookListResponse
                mBinding.refreshView.stopLoadMore()
                mBinding.refreshView.stopRefresh()
                mBinding.refreshView.setLoadComplete(true)
                return false
            }
        }, params, null)
    }


}
