/*
 * Shows a paged list of book groups for one category, 10 items per request, in a RecyclerView
 * wrapped in a pull-up-to-load view. The event-bus observer set up in onCreate stores the category
 * id and reloads from the start. initRecyclerView wires the load-more listener and sends the first
 * request. listBookGroup turns an item offset into a request, then either replaces the adapter
 * data (offset 0) or appends to it. The `page` field is shared by the observer and the listener,
 * and mBinding must be inflated before any request is sent.
 */
package com.fenreren.jwjskandriod.suggest.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.databinding.FragmentBookListTabBinding
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter
import com.fenreren.jwjskandriod.my.adapter.BookListAdapter
import com.fenreren.jwjskandriod.my.data.booklist.BookListResponse
import com.fenreren.jwjskandriod.my.fragment.BookListLikeFragment

class BookListNewTabFragment : BaseFragment() {
    private lateinit var mBinding: FragmentBookListTabBinding
    private var adapter: BookListAdapter? = null
    /**
     * Zero-based page index that requests multiply by 10; after two load-mores it is 2, so the
     * next request asks for offset 20.
     */
    private var page = 0
    /**
     * Category id sent with every request; it stays empty until the event bus delivers one.
     */
    private var tabId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once for the fragment's life, so a category picked while the view is gone
        // still sets tabId for the next view.
        LiveEventBus.get("query_data_by_data", String::class.java).observe(this) {
            tabId = it
            page = 0
            // The view check keeps listBookGroup from using mBinding while no view exists.
            if (view != null) listBookGroup(page * 10, tabId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentBookListTabBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mBinding.rvBookList.itemAnimator!!.changeDuration = 0
        mBinding.rvBookList.isNestedScrollingEnabled = false
        mBinding.rvBookList.isFocusable = false
        mBinding.rvBookList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvBookList.adapter = BookListAdapter()

        mBinding.refreshView.setPinnedTime(1000)
        mBinding.refreshView.setMoveForHorizontal(true)
        // Pull-down refresh is off and load-more fires automatically, so paging is driven by
        // scrolling to the end of the list.
        mBinding.refreshView.isPullRefreshEnable = false
        mBinding.refreshView.isPullLoadEnable = true
        mBinding.refreshView.isAutoLoadMore = true
        mBinding.refreshView.enableReleaseToLoadMore(true)
        mBinding.refreshView.enableRecyclerViewPullUp(true)
        mBinding.refreshView.enablePullUpWhenLoadCompleted(true)
        mBinding.refreshView.restoreLastRefreshTime(BookListLikeFragment.lastRefreshTime)
        mBinding.rvBookList.itemAnimator?.changeDuration = 0
        // setData and addData act on this adapter, because it is the one the list finally shows.
        adapter = BookListAdapter()
        mBinding.rvBookList.adapter = adapter
        adapter?.setCustomLoadMoreView(XRefreshViewFooter(requireContext()))
        mBinding.refreshView.xRefreshViewListener = object : XRefreshView.SimpleXRefreshListener() {
            override fun onRefresh(isPullDown: Boolean) {
                page = 0
                listBookGroup(page, tabId)
            }

            override fun onLoadMore(isSilence: Boolean) {
                super.onLoadMore(isSilence)
                // The index is advanced before the request, so the first load-more moves from 0 to
                // 1 and asks for offset 10.
                page++
                listBookGroup(page * 10, tabId)
            }
        }
        // The first load uses offset 0 with whatever tabId the event bus has set so far.
        listBookGroup(0, tabId)
    }

    // The first argument is the item offset; 0 means the first page.
    private fun listBookGroup(page: Int, tabId: String = "") {
        val params = JSONObject().apply {
            put("offset", page)
            put("limit", 10)
            put("tabId", tabId)
        }
        showProgress("")
        Bizz.getListBookGroup(params, 0, { bookList: BookListResponse ->
            dismissProgress()
            val code = bookList.code
            if (code != null && code == 200) {
                val data = bookList.data
                // A page shorter than 10 (for example 7 items) marks the end, which stops further
                // automatic load-more.
                if (data == null || data.size < 10) {
                    mBinding.refreshView.setLoadComplete(true)
                }
                // Here `page` is the offset parameter, not the field, so 0 means a first-page
                // load.
                if (page == 0) {
                    mBinding.refreshView.stopRefresh()
                    // A full first page turns loading back on after an earlier category had
                    // reached its end.
                    if (data != null && data.size >= 10) mBinding.refreshView.setLoadComplete(false)
                    adapter?.setData(bookList.data)
                } else {
                    mBinding.refreshView.stopLoadMore()
                    adapter?.addData(bookList.data)
                }
            } else {
                // On a non-200 code both indicators stop, but the loaded items are kept.
                mBinding.refreshView.stopLoadMore()
                mBinding.refreshView.stopRefresh()
            }
        }) {
            // The second callback also marks loading complete, so load-more stays off until a full
            // first page turns it back on.
            dismissProgress()
            mBinding.refreshView.stopLoadMore()
            mBinding.refreshView.stopRefresh()
            mBinding.refreshView.setLoadComplete(true)
        }
    }
}
