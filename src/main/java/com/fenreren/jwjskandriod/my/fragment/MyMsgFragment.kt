/*
 * Shows the user's feedback message list with paged, pull-up loading and no pull-to-refresh. Once
 * the view exists, the list and refresh view are set up, the load-more listener is attached, and
 * page 0 is requested. Each load-more raises the shared page counter before asking
 * `Bizz.feedbackList` for that page. The reply callbacks replace the list on page 0 or append to
 * it on later pages, stop the refresh view's spinners and decide whether more pages may be loaded.
 */
package com.fenreren.jwjskandriod.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.databinding.FragmentMyMessageBinding
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter
import com.fenreren.jwjskandriod.my.adapter.MsgListAdapter
import com.fenreren.jwjskandriod.my.data.msg.MyMessageResponse
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration

/**
 * <p>Title: 我的消息列表</p>
 */
class MyMsgFragment : BaseFragment() {

    /**
     * Nullable because it only exists from `onCreateView` on; every use goes through `?.`, so
     * calls made without a view are skipped.
     */
    private var mBinding: FragmentMyMessageBinding? = null
    /**
     * Index of the last page requested. It starts at 0 to match the first request, so the first
     * load-more asks for page 1.
     */
    private var page: Int = 0 // 定义页码
    private var adapter: MsgListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentMyMessageBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        // The first request is made here, after the listener is attached, so later pages arrive
        // only through `onLoadMore`.
        feedbackList(0)
    }

    private fun initView() {
        mBinding?.rvList?.isNestedScrollingEnabled = false
        mBinding?.rvList?.isFocusable = false
        mBinding?.rvList?.layoutManager = LinearLayoutManager(requireActivity())
        mBinding?.rvList?.addItemDecoration(
            LinearLayouDecoration(
            requireActivity(),
            2,
            R.dimen.line_thin,
            R.color.text_hui))
        val animator = mBinding?.rvList?.itemAnimator
        // The `!!` assumes the binding and the RecyclerView's default item animator exist. A
        // change duration of 0 makes item changes show at once, with no change animation.
        animator!!.changeDuration = 0
        adapter = MsgListAdapter(requireActivity())
        mBinding?.rvList?.adapter = adapter

        mBinding?.refreshView?.setPinnedTime(1000)
        mBinding?.refreshView?.setMoveForHorizontal(true)
        //不需要刷新
        mBinding?.refreshView?.setPullRefreshEnable(false)
        mBinding?.refreshView?.pullLoadEnable = true
        mBinding?.refreshView?.setAutoLoadMore(true)
        // The load-more footer is given to the adapter, not to the refresh view.
        adapter?.setCustomLoadMoreView(
            XRefreshViewFooter(
                requireActivity()
            )
        )
        mBinding?.refreshView?.enableReleaseToLoadMore(true)
        mBinding?.refreshView?.enableRecyclerViewPullUp(true)
        mBinding?.refreshView?.enablePullUpWhenLoadCompleted(true)
    }

    fun initListener() {
        mBinding?.refreshView?.setXRefreshViewListener(object :
            XRefreshView.SimpleXRefreshListener() {
            override fun onLoadMore(isSilence: Boolean) {
                super.onLoadMore(isSilence)
                // The counter is raised before the reply arrives. A non-200 reply lowers it again,
                // so a retry asks for the same page.
                page++
                feedbackList(page)
            }

        })
    }

    /**
     * 反馈消息列表
     */
    private fun feedbackList(page: Int) {
        // The `page` parameter hides the field, so inside the callbacks `page` means the page this
        // request asked for, and `this.page` means the counter.
        Bizz.feedbackList(page, { success ->
            //成功
            run {
                if (success.code == 200) {
                    mBinding?.tvNullData?.visibility = View.GONE
                    // An empty page 0 shows the empty-data hint and stops further loading. The
                    // code below then still runs with an empty list, and nothing there hides the
                    // hint again.
                    if (success.data == null || success.data?.list?.isEmpty() == true) {
                        if (page == 0) {
                            mBinding?.refreshView?.stopRefresh()
                            mBinding?.refreshView?.stopLoadMore()
                            mBinding?.refreshView?.setLoadComplete(true)
                            adapter?.setData(success.data?.list)
                            mBinding?.tvNullData?.visibility = View.VISIBLE
                        }
                    }
                    // Each item is copied with `readingStatus = true` before it is shown. A null
                    // list becomes an empty one.
                    val data = success.data?.list?.map {
                        it.copy(readingStatus = true)
                    } ?: emptyList()
                    // A page of fewer than 10 items counts as the last, so load-more stops; on
                    // page 0 the next block keeps the same state.
                    if (data.size < 10) {
                        mBinding?.refreshView?.setLoadComplete(true)
                    }
                    if (page == 0) {
                        mBinding?.refreshView?.stopRefresh()
                        mBinding?.refreshView?.setLoadComplete(data.size < 10)
                        adapter?.setData(data)
                    } else {
                        mBinding?.refreshView?.stopLoadMore()
                        adapter?.addData(data)
                    }
                } else {
                    // Only the counter is rolled back; the list keeps what it had. Page 0 is never
                    // lowered, so the counter stays at 0 or above.
                    if (page > 0) this.page--
                    mBinding?.refreshView?.stopRefresh()
                    mBinding?.refreshView?.stopLoadMore()
                    mBinding?.refreshView?.setLoadComplete(true)
                }
            }
        }, { error ->
            mBinding?.refreshView?.stopRefresh()
            mBinding?.refreshView?.stopLoadMore()
            mBinding?.refreshView?.setLoadComplete(true)
        })
    }
}
