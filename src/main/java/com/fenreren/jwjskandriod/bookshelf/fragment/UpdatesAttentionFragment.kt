/*
 * Shows a paged list of books from followed authors in a pull-to-refresh view, asking for 10 rows
 * per request. onViewCreated sets up the list and refresh view, loads offset 0, then listens for a
 * bus event that reloads. Pull-down resets the page counter and reloads offset 0. Load-more
 * increments the counter and requests offset 10 times it. afterCreate replaces the adapter's data
 * when the offset is 0 and appends to it otherwise, and it marks loading complete when fewer than
 * 10 rows come back or the request fails.
 */
package com.fenreren.jwjskandriod.bookshelf.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.bookshelf.adapter.AttentionAdapter
import com.fenreren.jwjskandriod.bookshelf.data.ListFollowAuthorBookResponse
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.databinding.FragmentUpdateAttentionBinding
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration

class UpdatesAttentionFragment : BaseFragment() {

    companion object {
        /**
         * Shared by every instance of the fragment and restored into the refresh view during
         * setup, so the shown last-refresh time outlives a single view; each successful response
         * updates it.
         */
        var lastRefreshTime: Long = 0
    }

    private lateinit var mBinding: FragmentUpdateAttentionBinding

    private var adapter: AttentionAdapter? = null

    /**
     * Counts the pages loaded beyond the first; load-more turns it into an offset of 10 times its
     * value.
     */
    private var page = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentUpdateAttentionBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewId()
        setListener()
        afterCreate(0)

        // A bus event reloads from offset 0. The observer is tied to this fragment's view lifecycle.
        LiveEventBus.get<Any>("REFRESH_BOOKSHELF_FOLLOW_AUTHOR_BOOK")
            .observe(viewLifecycleOwner) {
                page = 0
                afterCreate(0)
            }
    }

    private fun setViewId() {
        mBinding.rvUpdateAttention.isNestedScrollingEnabled = false
        mBinding.rvUpdateAttention.isFocusable = false
        mBinding.rvUpdateAttention.setHasFixedSize(false)
        mBinding.rvUpdateAttention.layoutManager = LinearLayoutManager(activity)
        mBinding.rvUpdateAttention.addItemDecoration(
            LinearLayouDecoration(
                activity,
                2,
                R.dimen.border8,
                R.color.transparent
            )
        )
    }

    fun setListener() {
        (mBinding.rvUpdateAttention.itemAnimator)!!.changeDuration = 0
        adapter = AttentionAdapter()
        mBinding.rvUpdateAttention.adapter = adapter
        mBinding.refreshView.setPinnedTime(1000)
        mBinding.refreshView.setMoveForHorizontal(true)
        mBinding.refreshView.setPullRefreshEnable(true)
        mBinding.refreshView.setPullLoadEnable(true)
        mBinding.refreshView.setAutoLoadMore(true)
        adapter?.setCustomLoadMoreView(XRefreshViewFooter(activity))
        mBinding.refreshView.enableReleaseToLoadMore(true)
        mBinding.refreshView.enableRecyclerViewPullUp(true)
        mBinding.refreshView.enablePullUpWhenLoadCompleted(true)
        mBinding.refreshView.restoreLastRefreshTime(lastRefreshTime)
        mBinding.refreshView.setXRefreshViewListener(object :
            XRefreshView.SimpleXRefreshListener() {
            override fun onRefresh(isPullDown: Boolean) {
                page = 0
                afterCreate(page)
            }

            override fun onLoadMore(isSilence: Boolean) {
                super.onLoadMore(isSilence)
                // Incremented before the request, so two load-mores in a row ask for offsets 10
                // and then 20.
                page += 1
                afterCreate(10 * page)
            }
        })
    }

    /**
     * The parameter is a row offset, not a page number; it goes straight to
     * Bizz.listFollowAuthorBook with the success and failure handlers below, and only offset 0
     * selects replace instead of append.
     */
    fun afterCreate(page: Int) {
        val jsonObject = JSONObject()
        jsonObject["offset"] = page
        jsonObject["limit"] = 10
        Bizz.listFollowAuthorBook(page, { data: ListFollowAuthorBookResponse ->
            lastRefreshTime = mBinding.refreshView.lastRefreshTime;
            mBinding.tvNullData.visibility = View.GONE
            // Taken for any non-null list except an empty one at offset 0; an empty list at offset
            // 10 still lands here, marks loading complete and appends nothing.
            if (null != data.data && !(data.data?.size == 0 && page == 0)) {
                if (data.data!!.size < 10) {
                    mBinding.refreshView.setLoadComplete(true)
                }
                if (page == 0) {
                    mBinding.refreshView.stopRefresh()
                    // Repeats the size check so that a refresh returning a full 10 rows sets
                    // load-complete back to false and pull-up loading works again.
                    mBinding.refreshView.setLoadComplete(data.data!!.size < 10)
                    adapter?.setData(data.data)

                } else {
                    mBinding.refreshView.stopLoadMore()
                    adapter?.addData(data.data)
                }
            } else {
                // Null data, or no rows at offset 0, stops both indicators, shuts off further
                // loading and shows the empty-data text.
                mBinding.refreshView.stopLoadMore()
                mBinding.refreshView.stopRefresh()
                mBinding.refreshView.setLoadComplete(true)
                mBinding.tvNullData.visibility = View.VISIBLE
                adapter?.setData(data.data)
            }
        }, {
            // On failure both indicators stop and loading is marked complete until the next
            // refresh resets it.
            mBinding.refreshView.stopLoadMore()
            mBinding.refreshView.stopRefresh()
            mBinding.refreshView.setLoadComplete(true)
        })
    }

}
