/*
 * Shows book search results for the keyword held by the hosting FindContentActivity, in a
 * pull-to-refresh list that loads 10 books per request. onViewCreated sets up the list and refresh
 * widget, attaches the refresh and load-more callbacks, then requests page 0. Each callback calls
 * search with a page index. When the first page has no books, the fragment switches to recommended
 * books and keeps reading them until a pull-down refresh resets it.
 */
package com.fenreren.jwjskandriod.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.adapter.BookInfoCommonAdapter
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.databinding.FragmentFindAuthorBinding
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter
import com.fenreren.jwjskandriod.model.FindResponse
import com.fenreren.jwjskandriod.search.activity.FindContentActivity
import com.fenreren.jwjskandriod.search.data.FindRequest
import com.fenreren.jwjskandriod.suggest.data.Book

class FindBookFragment : BaseFragment() {
    private var mBinding: FragmentFindAuthorBinding? = null
    private lateinit var adapter: BookInfoCommonAdapter<Book>
    /**
     * Zero-based index of the most recently requested page; search turns it into an offset of page
     * times 10.
     */
    private var page = 0
    /**
     * Once set, every later response is read from recommendBooks instead of books; only onRefresh
     * clears it.
     */
    private var isShowRecommend = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentFindAuthorBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWidget()
        initListener()
        search(0)
    }

    private fun initWidget() {
        mBinding?.rvFind?.isNestedScrollingEnabled = false
        mBinding?.rvFind?.isFocusable = false
        mBinding?.rvFind?.layoutManager = LinearLayoutManager(context)

        mBinding?.refreshView?.setPinnedTime(1000)
        mBinding?.refreshView?.setMoveForHorizontal(false)
        mBinding?.refreshView?.setPullRefreshEnable(true)
        mBinding?.refreshView?.setPullLoadEnable(true)
        mBinding?.refreshView?.setAutoLoadMore(true)
        mBinding?.rvFind?.itemAnimator?.changeDuration = 0
        adapter = BookInfoCommonAdapter()
        mBinding?.rvFind?.adapter = adapter
        adapter.setCustomLoadMoreView(XRefreshViewFooter(activity))
        mBinding?.refreshView?.enableReleaseToLoadMore(true)
        mBinding?.refreshView?.enableRecyclerViewPullUp(true)
        mBinding?.refreshView?.enablePullUpWhenLoadCompleted(true)
        // The companion value is updated on every successful response, so a new instance shows the
        // time of the last refresh made by any instance.
        mBinding?.refreshView?.restoreLastRefreshTime(lastRefreshTime)
    }

    private fun initListener() {
        mBinding?.refreshView?.setXRefreshViewListener(object : XRefreshView.SimpleXRefreshListener() {
            override fun onRefresh(isPullDown: Boolean) {
                isShowRecommend = false
                page = 0
                search(page)
            }

            override fun onLoadMore(isSilence: Boolean) {
                super.onLoadMore(isSilence)
                // Pre-increment advances the stored page before the request, so the first
                // load-more asks for page 1, which is offset 10.
                search(++page)
            }
        })
    }

    private fun search(page: Int) {
        val request = FindRequest()
        // The cast throws if the fragment is hosted by any other activity.
        request.keyword = (activity as FindContentActivity).keyWord
        request.searchType = "1"
        request.limit = 10
        // For example, page 3 gives offset 30, which skips the first three pages of 10.
        request.offset = page * 10
        Bizz.getSearch(request, { response: FindResponse ->
            lastRefreshTime = mBinding?.refreshView?.lastRefreshTime!!
            // No results on the first page: switch to showing recommendations
            if (response.data != null && response.data.books != null && page == 0 && response.data.books!!.isEmpty()) {
                // The result and recommendation labels are made visible, and later pages keep this
                // mode.
                isShowRecommend = true
                mBinding?.tvJieguo?.visibility = View.VISIBLE
                mBinding?.tvTuijian?.visibility = View.VISIBLE
            }
            if (isShowRecommend) {
                if (response.data != null && response.data.recommendBooks != null) {
                    val books = response.data.recommendBooks!!
                    if (page == 0) {
                        if (books.isEmpty()) {
                            mBinding?.refreshView?.setLoadComplete(true)
                        }
                        mBinding?.refreshView?.stopRefresh()
                        // A non-empty first page clears any earlier complete state, so load-more
                        // works again after a refresh.
                        mBinding?.refreshView?.setLoadComplete(books.isEmpty())
                        adapter.setData(books)
                    } else {
                        if (books.isEmpty()) {
                            mBinding?.refreshView?.setLoadComplete(true)
                        }
                        mBinding?.refreshView?.stopLoadMore()
                        // Later recommendation pages are appended; an empty page only marks
                        // loading complete.
                        adapter.addData(books)
                    }
                }
            } else {
                // The adapter highlights the searched keyword in the real results but not in
                // recommendations.
                adapter.selectText = request.keyword
                adapter.isHighLight = true
                if (response.data != null && response.data.books != null) {
                    val books = response.data.books!!
                    // A short page is taken as the last one; for example, 7 books stops further
                    // load-more.
                    if (books.size < 10) {
                        mBinding?.refreshView?.setLoadComplete(true)
                    }
                    if (page == 0) {
                        mBinding?.refreshView?.stopRefresh()
                        // Calling this again on page 0 resets the complete flag when a full page
                        // of 10 arrives after an earlier search had finished.
                        mBinding?.refreshView?.setLoadComplete(books.size < 10)
                        adapter.setData(books)
                    } else {
                        mBinding?.refreshView?.stopLoadMore()
                        adapter.addData(books)
                    }
                }
            }
        }, { e: FindResponse? ->
            mBinding?.refreshView?.stopLoadMore()
            // On failure both spinners are stopped and loading is marked complete, so auto
            // load-more does not fire again until a refresh.
            mBinding?.refreshView?.stopRefresh()
            mBinding?.refreshView?.setLoadComplete(true)
        })
    }

    companion object {

        /**
         * Shared by all instances of the fragment and kept for as long as the process runs.
         */
        var lastRefreshTime: Long = 0
    }
}
