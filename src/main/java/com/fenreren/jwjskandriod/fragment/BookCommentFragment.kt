/*
 * Lists the user's book comments in a pull-to-refresh view that pages through
 * Bizz.listMyCommentList ten rows at a time. onCreateView finds the views, then setListener
 * configures the refresh control, builds the adapter whose row click opens
 * MineCommentDetailActivity, and wires refresh and load-more to the loader. The field page counts
 * load-more pages while the loader receives a row offset, so refresh asks for offset 0 and the
 * n-th load-more for n * 10.
 */
package com.fenreren.jwjskandriod.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.MineCommentDetailActivity
import com.fenreren.jwjskandriod.adapter.MineCommentBookTabAdapter
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter

class BookCommentFragment : BaseFragment() {

    private lateinit var rootView: View
    private lateinit var rvSpace: RecyclerView
    private lateinit var refreshView: XRefreshView
    private var tvNullData: TextView? = null
    /**
     * Load-more pages fetched since the last refresh; times 10 gives the request offset, and it is
     * stepped back when a load-more gets a non-200 reply.
     */
    private var page = 0
    private lateinit var adapter: MineCommentBookTabAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_mine_book_comment, container, false)
        setViewId()
        // Must follow setViewId, because setListener reads the lateinit refresh view and
        // RecyclerView assigned there.
        setListener()

        return rootView
    }

    private fun setViewId() {
        refreshView = rootView.findViewById(R.id.refresh_view)
        rvSpace = rootView.findViewById(R.id.rv_rechargeinfo)
        rvSpace.isNestedScrollingEnabled = false
        rvSpace.isFocusable = false
        rvSpace.layoutManager = LinearLayoutManager(context)
        tvNullData = rootView.findViewById(
            R.id.tvNullData
        )
    }

    fun setListener() {
        refreshView.setPinnedTime(1000)
        refreshView.setMoveForHorizontal(true)
        refreshView.isPullRefreshEnable = true
        refreshView.isPullLoadEnable = true
        refreshView.isAutoLoadMore = true
        refreshView.enableReleaseToLoadMore(true)
        refreshView.enableRecyclerViewPullUp(true)
        refreshView.enablePullUpWhenLoadCompleted(true)
        refreshView.restoreLastRefreshTime(lastRefreshTime)
        // A zero change duration stops rows from cross-fading when the adapter updates them in
        // place.
        rvSpace.itemAnimator?.changeDuration = 0
        adapter =
            MineCommentBookTabAdapter(activity as Context, {
                val intent =
                    Intent(
                        activity as Context,
                        MineCommentDetailActivity::class.java
                    )
                intent.putExtra(FROM_PAGE_ONE, true)
                intent.putExtra(PAGE_BOOK_COMMENT, it)
                startActivity(intent)
            })
        rvSpace.adapter = adapter
        adapter.setCustomLoadMoreView(XRefreshViewFooter(rootView.context))
        refreshView.setXRefreshViewListener(object : XRefreshView.SimpleXRefreshListener() {
            override fun onRefresh(isPullDown: Boolean) {
                page = 0
                //刷新 page ==0
                getListUserBookSubscribe(page)
            }

            override fun onLoadMore(isSilence: Boolean) {
                super.onLoadMore(isSilence)
                //加载更多
                page += 1
                // Example: the second load-more sets page to 2 and requests offset 20, the rows
                // after the first twenty.
                getListUserBookSubscribe(page * 10)
            }
        })
    }

    fun afterCreate() {
        tvNullData?.visibility = View.GONE
        getListUserBookSubscribe(0)
    }

    private fun getListUserBookSubscribe(page: Int) {
        val params = JSONObject()
        params["offset"] = page
        params["limit"] = 10
        showProgress("")
        Bizz.listMyCommentList(
            params,
            {
                dismissProgress()
                if (it.code == 200) {
                    tvNullData?.visibility = View.GONE
                    // At offset 0 an empty or null result ends the refresh, marks loading
                    // complete, shows the empty-state text and hands the result to setData; at a
                    // later offset it falls through and is appended.
                    if (it.data == null || it.data!!.size == 0) {
                        if (page == 0) {
                            refreshView.stopRefresh()
                            refreshView.isLoadComplete = true
                            tvNullData?.visibility = View.VISIBLE
                            adapter.setData(it.data)
                            return@listMyCommentList
                        }
                    }
                    // A result shorter than 10 rows is treated as the last page, so load-more
                    // stops.
                    if (it.data == null || it.data!!.size < 10) {
                        refreshView.isLoadComplete = true
                    }
                    if (page == 0) {
                        refreshView.stopRefresh()
                        // Recomputed on refresh, so a full page of 10 turns load-more back on
                        // after an earlier short page, while 7 rows keep it complete. The !! holds
                        // because a null list at offset 0 has already returned above.
                        refreshView.isLoadComplete = it.data!!.size < 10
                        adapter.setData(it.data)
                    } else {
                        refreshView.stopLoadMore()
                        adapter.addData(it.data)
                    }
                } else {
                    refreshView.stopLoadMore()
                    refreshView.stopRefresh()
                    // Undoes the increment from onLoadMore so the next pull-up asks for the same
                    // offset again.
                    if (page != 0) this@BookCommentFragment.page--
                }
            },
            {
                // On a failed request both indicators stop and loading is marked complete, while
                // the page counter keeps its value.
                dismissProgress()
                refreshView.stopLoadMore()
                refreshView.stopRefresh()
                refreshView.isLoadComplete = true
            })

    }

    companion object {
        //下拉刷新控件上次刷新时间
        var lastRefreshTime = 0L
        var FROM_PAGE_ONE = "from_page_book_recomment"
        var PAGE_BOOK_COMMENT = "book_recomment_info"
    }

    /**
     * The first 10 rows are reloaded on every resume, including when returning from the detail
     * screen. The page counter is reset here to match.
     */
    override fun onResume() {
        super.onResume()
        page = 0
        afterCreate()
    }

}
