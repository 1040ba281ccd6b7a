/*
 * Shows a paged, pull-to-refresh list of books found for the keyword held by the hosting
 * FindContentActivity. onViewCreated sets up the list and refresh view, attaches the refresh and
 * load-more callbacks, and then loads page 0. Each search asks Bizz.getSearch for ten items. A
 * first page replaces the adapter data and later pages are appended. When the first page has no
 * books, the list switches to the response's recommended books and keeps showing them until a
 * pull-down refresh.
 */
package com.fenreren.jwjskandriod.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.adapter.BookInfoCommonAdapter
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.databinding.FragmentFindBookBinding
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter
import com.fenreren.jwjskandriod.search.activity.FindContentActivity
import com.fenreren.jwjskandriod.search.data.FindRequest
import com.fenreren.jwjskandriod.suggest.data.Book

class FindAuthorFragment : BaseFragment() {
    /**
     * This stays null until onCreateView runs, so every access goes through a safe call.
     */
    private var mBinding: FragmentFindBookBinding?=null
    private lateinit var adapter: BookInfoCommonAdapter<Book>
    /**
     * This is the zero-based page index, and search turns it into the offset.
     */
    private var page:Int = 0
    /**
     * While this is true, search reads recommendBooks instead of books and skips keyword
     * highlighting.
     */
    private var isShowRecommend:Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentFindBookBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWidget()
        initListener()
        // The first load runs only after the widgets and listeners exist, because the callback
        // uses both the adapter and refreshView.
        search(0)

    }

    private fun initWidget() {
        mBinding?.rvFind?.setNestedScrollingEnabled(false)
        mBinding?.rvFind?.setFocusable(false)
        mBinding?.rvFind?.setLayoutManager( LinearLayoutManager(context))
        mBinding?.refreshView?.setPinnedTime(1000)
        mBinding?.refreshView?.setMoveForHorizontal(true)
        mBinding?.refreshView?.setPullRefreshEnable(true)
        mBinding?.refreshView?.setPullLoadEnable(true)
        mBinding?.refreshView?.setAutoLoadMore(true)
        mBinding?.refreshView?.enableReleaseToLoadMore(true)
        mBinding?.refreshView?.enableRecyclerViewPullUp(true)
        mBinding?.refreshView?.enablePullUpWhenLoadCompleted(true)
        // The value comes from the companion field, so a new instance shows the time saved by
        // whichever instance last got a response.
        mBinding?.refreshView?.restoreLastRefreshTime(lastRefreshTime)
        //解决刷新闪烁
        val itemAnimator: RecyclerView.ItemAnimator? = mBinding?.rvFind?.getItemAnimator()
        itemAnimator?.setChangeDuration(0)

        adapter = BookInfoCommonAdapter()
        mBinding?.rvFind?.adapter = adapter

        adapter.setCustomLoadMoreView(XRefreshViewFooter(activity))
    }

    private fun initListener() {
        mBinding?.refreshView?.setXRefreshViewListener(object : XRefreshView.SimpleXRefreshListener() {
            override fun onRefresh(isPullDown: Boolean) {
                // A refresh resets the page to the first one and leaves recommendation mode before
                // fetching again.
                page = 0
                isShowRecommend = false
                search(page)

            }

            override fun onLoadMore(isSilence: Boolean) {
                super.onLoadMore(isSilence)
                // The page is incremented before fetching, so the first load-more asks for page 1,
                // which is offset 10.
                page += 1
                search(page)

            }
        })
    }

    /**
     * The offset is page * 10 with a limit of 10, so page 2 requests items 20 to 29. The cast
     * throws if the fragment is hosted by any other activity.
     */
    private fun search(page:Int) {
        val request = FindRequest()
        request.keyword = (activity as FindContentActivity).keyWord
        request.searchType = "2"
        request.limit = 10
        request.offset = page * 10
        Bizz.getSearch(request, { response ->
            lastRefreshTime =  mBinding?.refreshView?.lastRefreshTime!!
            response?.data?.books?.let {
                // An empty first page switches to recommended books; the flag stays set for load-more
                // pages until a pull-down refresh clears it.
                if (it.isEmpty() && page == 0){
                    isShowRecommend = true
                    mBinding?.tvJieguo?.setVisibility(View.VISIBLE)
                    mBinding?.tvTuijian?.setVisibility(View.VISIBLE)
                }
            }
            if (isShowRecommend) {
                response?.data?.recommendBooks?.let {
                    // Fewer than ten items means there is no further page, so load-more is marked
                    // complete. For example, 7 items ends paging.
                    if (it.size < 10) {
                        mBinding?.refreshView?.setLoadComplete(true)
                    }
                    if (page == 0) {
                        mBinding?.refreshView?.stopRefresh()
                        // On the first page, a full page of ten items clears a complete state left
                        // over from an earlier query.
                        mBinding?.refreshView?.setLoadComplete(it.size < 10)
                        adapter.setData(it)

                    } else {
                        mBinding?.refreshView?.stopLoadMore()
                        adapter.addData(it)
                    }
                }
            } else {
                // Only keyword results get highlighting, using the keyword that was sent with this
                // request.
                adapter.selectText = request.keyword
                adapter.isHighLight = true
                response?.data?.books?.let {
                    if (it.size < 10) {
                        mBinding?.refreshView?.setLoadComplete(true)
                    }
                    if (page == 0) {
                        mBinding?.refreshView?.stopRefresh()
                        mBinding?.refreshView?.setLoadComplete(it.size < 10)
                        adapter.setData(it)

                    } else {
                        mBinding?.refreshView?.stopLoadMore()
                        adapter.addData(it)
                    }
                }
            }
        }, { error ->
            mBinding?.refreshView?.stopLoadMore()
            mBinding?.refreshView?.stopRefresh()
            mBinding?.refreshView?.setLoadComplete(true)

        })
    }

    companion object {
        /**
         * This field is shared by every instance and keeps its value for the life of the process.
         */
        var lastRefreshTime :Long=0
    }
}
