/*
 * Shows the user's liked books in a pull-to-refresh list that loads ten items per request.
 * onViewCreated sets up the RecyclerView, configures the XRefreshView, attaches a
 * BookInfoCommonAdapter and fires the first request at offset 0. A pull-down resets page and
 * reloads from offset 0, and a pull-up increments page and requests offset page * 10.
 * listLikedBook builds the offset/limit body and posts it through FFApplication to
 * ListLikedBookTouristCallback. That callback writes straight into the public mBinding and adapter
 * fields, so both must be set before the first request is made.
 */
package com.fenreren.jwjskandriod.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.adapter.BookInfoCommonAdapter
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.databinding.FragmentBookLikeBinding
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter
import com.fenreren.jwjskandriod.my.data.mylike.ListLikedBookResponse
import com.fenreren.jwjskandriod.suggest.data.Book
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration

class BookLikeFragment : BaseFragment() {
    /**
     * Holds the inflated view binding and is public so the request callbacks can update the list,
     * the refresh view and the empty-state text.
     */
    var mBinding: FragmentBookLikeBinding? = null
    /**
     * Created in setListener; callbacks replace its rows on a first-page load and append rows on
     * later loads.
     */
    var adapter: BookInfoCommonAdapter<Book>? = null

    /**
     * Zero-based page counter; the offset sent is page * 10, so the third pull-up sets page to 3
     * and asks for offset 30.
     */
    private var page: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentBookLikeBinding.inflate(inflater, container, false)
        // The non-null assertion holds because the binding is assigned on the line above.
        return mBinding?.root!!
    }

    /**
     * 初始化数据
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        setListener()
    }

    private fun initRecyclerView() {
        mBinding?.rvSpace?.setNestedScrollingEnabled(false)
        mBinding?.rvSpace?.isFocusable = false
        mBinding?.rvSpace?.layoutManager = LinearLayoutManager(context)
        // Items are separated by a transparent border8 spacing, and the 2 is passed to
        // LinearLayouDecoration as given.
        mBinding?.rvSpace?.addItemDecoration(
            LinearLayouDecoration(
                context,
                2,
                R.dimen.border8,
                R.color.transparent
            )
        )
    }

    /**
     * Called after initRecyclerView, so the layout manager is in place before the adapter is
     * attached; it ends by loading the first page.
     */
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
        // A zero change duration removes item-change animations when the adapter rewrites rows.
        mBinding?.rvSpace?.getItemAnimator()?.changeDuration = 0
        adapter = BookInfoCommonAdapter()
        adapter?.isShowInfo = true
        mBinding?.rvSpace?.adapter = adapter
        adapter?.setCustomLoadMoreView(XRefreshViewFooter(context))
        mBinding?.refreshView?.setXRefreshViewListener(object : XRefreshView.SimpleXRefreshListener() {
            override fun onRefresh(isPullDown: Boolean) {
                // Resetting page makes later load-more offsets count up from the first page again.
                page = 0
                listLikedBook(page)
            }

            override fun onLoadMore(isSilence: Boolean) {
                super.onLoadMore(isSilence)
                // Incremented before the call, so the first load-more asks for offset 10, right
                // after the initial ten items.
                page++
                listLikedBook(page * 10)
            }
        })
        // The initial load uses offset 0, which the callback treats as a first page and uses to
        // replace the adapter data.
        listLikedBook(0)
    }

    /**
     * The parameter is the item offset sent to the server, and callbacks compare it with 0 to
     * choose between replacing rows and appending them.
     */
    private fun listLikedBook(page: Int) {
        val params = JSONObject()
        params["offset"] = page
        params["limit"] = 10

        val url = Url.listLikedBook
        // Fixed at true, so the callbacks never write this response into Bizz.fetchCache.
        val isForcedRefresh: Boolean? = true
        val method = Bizz.Method.POST
        val key = "" + url
        // A cached response is only used when the refresh is not forced
        if (isForcedRefresh == false && Bizz.fetchTimer.containsKey(key) && Bizz.fetchCache.containsKey(key)) {
            if (Bizz.fetchTimer[key]!! - System.currentTimeMillis() < 60 * 1000L) {
                Bizz.fetchCache[key]?.let {
                    val response = it as ListLikedBookResponse
                    when (response.code) {
                        200 -> {
                            mBinding?.tvNullData?.visibility = View.GONE
                            if (!response.data.isNullOrEmpty()) {
                                if (response.data!!.size < 10) {
                                    mBinding?.refreshView?.setLoadComplete(true)
                                }
                                if (page == 0) {
                                    mBinding?.refreshView?.stopRefresh()
                                    mBinding?.refreshView?.setLoadComplete(false)
                                    adapter?.setData(response.data)
                                } else {
                                    mBinding?.refreshView?.stopLoadMore()
                                    adapter?.addData(response.data)
                                }
                            } else {
                                mBinding?.refreshView?.setLoadComplete(true)
                                mBinding?.tvNullData?.visibility = View.VISIBLE
                                mBinding?.tvNullData?.setText(getString(R.string.book_like_null_data))
                            }
                        }
                        else -> {
                        }
                    }
                }
                return
            }
        }
        // Since method is fixed to POST, the tourist callback handles the reply; isAllowTourist is
        // false, so a reply containing code 311 is routed to LoginUtils.
        when (method) {
            Bizz.Method.POST -> FFApplication.post(
                url,
                ListLikedBookResponse::class.java,
                ListLikedBookTouristCallback(isForcedRefresh, key, false, this, page, this),
                params,
                null
            )
            Bizz.Method.GET -> FFApplication.get(
                url,
                ListLikedBookResponse::class.java,
                ListLikedBookCallback(isForcedRefresh, key, this, page, this),
                params
            )
            else -> {
            }
        }
    }

    companion object {
        /**
         * Shared by all instances and passed to restoreLastRefreshTime when the listeners are set;
         * nothing in this class assigns it.
         */
        var lastRefreshTime: Long = 0
    }
}
