/*
 * Shows a paged list of system messages in a RecyclerView inside an XRefreshView, requesting ten
 * items at a time through Bizz.getMsgList. onViewCreated sets up the views and the listener, then
 * loads page 0. Each load-more increments the shared page counter and requests the next offset. A
 * success replaces the list for page 0 and appends for later pages, marking loading complete when
 * fewer than ten items arrive.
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
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.databinding.FragmentMyMessageBinding
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter
import com.fenreren.jwjskandriod.my.adapter.MsgListAdapter
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration

class SystemMsgFragment: BaseFragment() {

    var mBinding: FragmentMyMessageBinding? = null

    var adapter: MsgListAdapter? = null

    /**
     * Zero-based index of the last page asked for by load-more; the request offset is this value
     * times ten.
     */
    private var page = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentMyMessageBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views and the adapter must be set up before the first fetch, because its callback
        // writes into them.
        initView()
        initListener()
        getMsgList(0)
    }

    private fun initView() {
        mBinding?.rvList?.isNestedScrollingEnabled = false
        mBinding?.rvList?.isFocusable = false
        mBinding?.rvList?.layoutManager = LinearLayoutManager(requireActivity())
        mBinding?.rvList?.addItemDecoration(LinearLayouDecoration(requireActivity(), 2, R.dimen.line_thin, R.color.text_hui))

        // A zero change duration turns off the item change animation; the !! throws if the
        // RecyclerView has no item animator.
        mBinding?.rvList?.itemAnimator!!.changeDuration = 0

        adapter = MsgListAdapter(requireActivity())
        mBinding?.rvList?.adapter = adapter

        mBinding?.refreshView?.setPinnedTime(1000)
        mBinding?.refreshView?.setMoveForHorizontal(true)
        // Pull-down refresh is turned off, so this view only loads more pages when pulled up or
        // when auto load-more fires at the list end.
        mBinding?.refreshView?.setPullRefreshEnable(false)
        mBinding?.refreshView?.setPullLoadEnable(true)
        mBinding?.refreshView?.setAutoLoadMore(true)

        // This footer is the view the adapter shows while a further page is loading.
        adapter?.setCustomLoadMoreView(XRefreshViewFooter(requireActivity()))
        mBinding?.refreshView?.enableReleaseToLoadMore(true)
        mBinding?.refreshView?.enableRecyclerViewPullUp(true)
        mBinding?.refreshView?.enablePullUpWhenLoadCompleted(true)
    }

    fun initListener() {
        mBinding?.refreshView?.setXRefreshViewListener(object :
            XRefreshView.SimpleXRefreshListener() {
            override fun onRefresh(isPullDown: Boolean) {
                super.onRefresh(isPullDown)
                // Resetting to page 0 makes the result replace the whole list instead of appending
                // to it.
                page = 0
                getMsgList(0)
            }

            override fun onLoadMore(isSilence: Boolean) {
                super.onLoadMore(isSilence)
                // The counter moves forward before the request is sent, and the non-200 branch
                // moves it back.
                page++
                getMsgList(page)
            }
        })
    }

    /**
     * The parameter shadows the page field, so the callbacks check the page that was requested,
     * not the current counter.
     */
    private fun getMsgList(page: Int) {
        val jsonObject = JSONObject()
        jsonObject["limit"] = 10
        // For example, page 2 asks for items from offset 20, with a limit of 10.
        jsonObject["offset"] = page * 10
        Bizz.getMsgList(jsonObject, onSuccess = {
            if (it.code == 200) {
                // Page 0 replaces the list and sets the load-complete state from its size, so
                // loading more resumes only after a full page; later pages append to it.
                if (page == 0) {
                    mBinding?.refreshView?.stopRefresh()
                    mBinding?.refreshView?.setLoadComplete((it.data?.msgLogList?.size ?: 0) < 10)
                    adapter?.setData(it.data?.msgLogList)
                } else {
                    mBinding?.refreshView?.stopLoadMore()
                    adapter?.addData(it.data?.msgLogList)
                    if ((it.data?.msgLogList?.size ?: 0) < 10) {
                        mBinding?.refreshView?.setLoadComplete(true)
                    }
                }
            } else {
                mBinding?.refreshView?.stopRefresh()
                mBinding?.refreshView?.stopLoadMore()
                if (page > 0) {
                    // Moving the counter back means the next load-more requests the same page
                    // again.
                    this@SystemMsgFragment.page = page - 1
                }
            }
        }) {
            // When the request fails, both indicators stop and loading is marked complete, so auto
            // load-more does not keep retrying.
            mBinding?.refreshView?.stopRefresh()
            mBinding?.refreshView?.stopLoadMore()
            mBinding?.refreshView?.setLoadComplete(true)
        }
    }
}
