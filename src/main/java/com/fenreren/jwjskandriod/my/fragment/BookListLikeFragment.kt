/*
 * Shows the user's liked book groups in a RecyclerView inside an XRefreshView and fetches them in
 * batches of 10 by offset. onViewCreated prepares the list and then calls setListener, which
 * builds the adapter, wires the pull-down and load-more listener and starts the first fetch.
 * listLikedBookGroup posts the request with a callback that holds this fragment and writes
 * straight into mBinding and adapter. For that reason both must be set before a response arrives.
 * A LiveEventBus event can also switch on the empty-data notice.
 */
package com.fenreren.jwjskandriod.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.databinding.FragmentBookListLikeBinding
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter
import com.fenreren.jwjskandriod.my.adapter.BookListAdapter
import com.fenreren.jwjskandriod.my.data.booklist.BookListResponse
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration

class BookListLikeFragment(): BaseFragment() {
    /**
     * Assigned in onCreateView; every use goes through a safe call, so a response that arrives
     * while it is null changes nothing.
     */
    var mBinding: FragmentBookListLikeBinding?=null
    /**
     * Created in setListener; the callbacks call setData on a first batch and addData on later
     * ones.
     */
    var adapter:BookListAdapter?=null;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View? {
        mBinding=FragmentBookListLikeBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager and decoration are attached before setListener assigns the adapter
        // and starts the first fetch.
        initRecyclerView()
        setListener()

        // Another screen can post this event to show the empty notice without a fetch. Observing
        // with the view lifecycle owner ties the subscription to the lifetime of this view.
        LiveEventBus.get<Any>("REFRESH_BOOK_LIST_LIKE_NO_DATA").observe(viewLifecycleOwner) {
            mBinding?.tvNullData?.visibility=View.VISIBLE
            mBinding?.tvNullData?.text = getString(R.string.book_list_null_data)
        }
    }

    private fun initRecyclerView(){
        mBinding?.rvSpace?.setNestedScrollingEnabled(false)
        mBinding?.rvSpace?.setFocusable(false)
        mBinding?.rvSpace?.layoutManager = LinearLayoutManager(context)
        mBinding?.rvSpace?.addItemDecoration(
            LinearLayouDecoration(
                context, 2,
                R.dimen.border8, R.color.transparent
            )
        )
    }


    companion object {
        /**
         * This lives in the companion object, so it is shared by every instance of the fragment;
         * setListener passes it to restoreLastRefreshTime.
         */
        var lastRefreshTime = 0L;
    }

    /**
     * Counts load-more steps rather than rows; the offset sent is page * 10.
     */
    private var page = 0

    //加载数据视图
    fun setListener() {
        mBinding?.refreshView?.setPinnedTime(1000)
        mBinding?.refreshView?.setMoveForHorizontal(true)
        mBinding?.refreshView?.setPullRefreshEnable(true)
        mBinding?.refreshView?.setPullLoadEnable(true)
        mBinding?.refreshView?.setAutoLoadMore(true)
        mBinding?.refreshView?.enableReleaseToLoadMore(true)
        mBinding?.refreshView?.enableRecyclerViewPullUp(true)
        mBinding?.refreshView?.enablePullUpWhenLoadCompleted(true)
        mBinding?.refreshView?.restoreLastRefreshTime(lastRefreshTime)
        mBinding?.rvSpace?.itemAnimator?.changeDuration = 0

        // A new adapter is built on every call to setListener and replaces the one on rvSpace.
        adapter=BookListAdapter(BookListAdapter.Type.BookListLike)

        mBinding?.rvSpace?.adapter=adapter
        adapter?.setCustomLoadMoreView(XRefreshViewFooter(context))
        mBinding?.refreshView?.setXRefreshViewListener(object :
            XRefreshView.SimpleXRefreshListener() {
            override fun onRefresh(isPullDown: Boolean) {
                // Resetting to 0 makes the next load-more request offset 10 again instead of
                // continuing from the old position.
                page = 0
                listLikedBookGroup(page)

            }

            override fun onLoadMore(isSilence: Boolean) {
                // The counter is bumped before the request. For example, the third load-more after
                // a refresh sends offset 30 with limit 10.
                super.onLoadMore(isSilence)
                page++
                listLikedBookGroup(page * 10)
            }
        })

        // The first fetch uses offset 0, which the callback treats as a refresh and uses to
        // replace the adapter data.
        listLikedBookGroup(0)
    }

    /**
     * The parameter is an offset, not the page counter, and it shadows the field of the same name.
     * The callbacks receive this offset, so their page == 0 test means "first batch".
     */
    private fun listLikedBookGroup(page:Int) {
        val params = JSONObject()
        params["offset"] = page
        // Keep this limit in step with the size < 10 checks that decide when loading is complete.
        params["limit"] = 10
        val url = Url.listLikedBookGroup
        val isForcedRefresh: Boolean? = true
        val method = Bizz.Method.POST
        // The key is only the URL, so every offset shares a single cache entry.
        val key = "" + url
        // a cached response is only reused when the refresh is not forced
        if (isForcedRefresh == false && Bizz.fetchTimer.containsKey(key) && Bizz.fetchCache.containsKey(key)) {
            if (Bizz.fetchTimer[key]!!.toLong() - System.currentTimeMillis() < 60 * 1000L) {
                val cached = Bizz.fetchCache[key]
                if (cached != null) {
                    // A cached response is rendered with the same rules as a network response: it
                    // replaces the data at offset 0 and appends otherwise.
                    val bookList = cached as BookListResponse
                    if (bookList.code != 200) {
                        return
                    }

                    mBinding?.tvNullData?.visibility = View.GONE
                    if (bookList.data == null || bookList.data!!.isEmpty()) {
                        if (page == 0) {
                            mBinding?.refreshView?.stopRefresh()
                            mBinding?.refreshView?.setLoadComplete(true)
                            mBinding?.tvNullData?.visibility=View.VISIBLE
                            mBinding?.tvNullData?.text = getString(R.string.book_list_null_data)
                            return
                        }
                    }

                    if (bookList.data!!.size < 10) {
                        mBinding?.refreshView?.setLoadComplete(true)
                    }

                    if (page == 0) {//下拉刷新
                        mBinding?.refreshView?.stopRefresh()
                        mBinding?.refreshView?.setLoadComplete(false)
                        adapter?.setData(bookList.data)
                        return
                    }
                    mBinding?.refreshView?.stopLoadMore()
                    adapter?.addData(bookList.data)
                }
                return
            }
        }
        // The POST path passes isAllowTourist = false, so BookListLikeCallback scans the response
        // for code 311 before rendering. The GET path uses BookListLikeSimpleCallback, which has
        // no login handling.
        when (method) {
            Bizz.Method.POST -> FFApplication.post(
                url,
                BookListResponse::class.java,
                BookListLikeCallback(isForcedRefresh, key, false, this, page, this),
                params,
                null
            )
            Bizz.Method.GET -> FFApplication.get(
                url,
                BookListResponse::class.java,
                BookListLikeSimpleCallback(isForcedRefresh, key, this, page, this),
                params
            )
            else -> {}
        }
    }
}
