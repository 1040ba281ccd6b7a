/*
 * Shows a two-column staggered grid of recommended items, loaded page by page from
 * Bizz.listRecommendEnList through postContentV2. Pull-to-refresh and a tap on the empty-data view
 * reset the paging state and reload page 0. The scroll listener requests the next page when the
 * last item comes into view. The page field is shared between the scroll listener and the response
 * callbacks, so replies for a page that is no longer current are dropped. Tapping an item opens
 * either a book list detail screen or a single book's details, depending on its type.
 */
package com.fenreren.jwjskandriod.suggest.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.activity.BookDetailsActivity
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.databinding.FragmentEngRecommendBinding
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.google.analytics.MobclickAgent
import com.fenreren.jwjskandriod.my.activity.BookListDetailActivity
import com.fenreren.jwjskandriod.my.data.booklist.BookListDataItem
import com.fenreren.jwjskandriod.suggest.adapter.EngRecommendAdapter

class EngRecommendFragment : BaseFragment() {

    internal lateinit var dataBinding: FragmentEngRecommendBinding
    internal var adapter: EngRecommendAdapter? = null
    /**
     * Index of the newest page requested. It rises before the request is sent, and the failure
     * callback lowers it again.
     */
    private var page: Int = 0
    internal var isLoading = false
    private var mSelectTab: String? = null
    private var channelId: String = ""
    /**
     * Passed to the adapter's setData and addData. It is reset to -1 before every reload and
     * before every next-page load.
     */
    internal var position: Int = -1
    private var tabId: String = ""
    private var tagGroupId: String = ""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = FragmentEngRecommendBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turns the spinner on before the first load starts. Only the success and failure
        // callbacks in postContentV2 turn it off.
        dataBinding.refreshView.isRefreshing = true
        initView()
        initData()
        initListener()
    }


    private fun initView() {
        dataBinding.rcSuggest.itemAnimator = null
        dataBinding.rcSuggest.setItemViewCacheSize(40)

        // 两列瀑布流
        val spanCount = 2
        val layoutManager = StaggeredGridLayoutManager(
            spanCount, RecyclerView.VERTICAL
        ).apply {
            // 允许在列之间移动项以填补间隙
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        }

        dataBinding.rcSuggest.apply {
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            setLayoutManager(layoutManager)
            invalidateItemDecorations()
            // Posted so that span assignments are recomputed after the first layout pass, not
            // before the view is attached.
            post { layoutManager.invalidateSpanAssignments() }
        }

        // 创建适配器
        adapter = EngRecommendAdapter()
        dataBinding.rcSuggest.adapter = adapter

        adapter?.onClickListener = { _, beanInfo, _ ->
            val type = beanInfo.type
            if (type == null || type != 0) {
                // A non-zero or null type with no bookGroup does nothing on click.
                if (beanInfo.bookGroup != null) {
                    val bookListDataItem = BookListDataItem()
                    bookListDataItem.id = beanInfo.bookGroup?.id
                    bookListDataItem.title = beanInfo.bookGroup?.title
                    bookListDataItem.description = beanInfo.bookGroup?.description
                    bookListDataItem.likeYn = beanInfo.bookGroup?.likeYn
                    // If type is null, this stores the text "null" rather than a null value.
                    bookListDataItem.type = beanInfo.type.toString()
                    val it = Intent(getActivity(), BookListDetailActivity::class.java)
                    it.putExtra("BookListDataItem", JSON.toJSONString(bookListDataItem))
                    startActivity(it)
                }
            } else {
                val it = Intent(getActivity(), BookDetailsActivity::class.java)
                // Reached only when type is exactly 0.
                it.putExtra("bookId", beanInfo.bookId.toString())
                it.putExtra("titleName", beanInfo.name)
                startActivity(it)
            }
        }
    }

    private fun initData() {
        val token = PreUtils.getString("token", "")
        // A blank token selects tab "2". Otherwise the stored tab id is used, and the !! throws if
        // that preference returns null.
        tabId = if (token.isNullOrBlank()) "2" else PreUtils.getString("tab_id_by_login_use_type", "")!!
        refresh()
    }


    /**
     * Loads the current page for the current tabId. Called from initData, it loads page 0.
     */
    fun refresh() {
        postContentV2(
            tabId,
            page
        )
    }

    private fun initListener() {
        dataBinding.tvNullData.setOnClickListener {
            // Clears the same state as the refresh listener, so both paths restart from page 0.
            position = -1
            page = 0
            channelId = ""
            tagGroupId = ""
            postContentV2(tabId, 0)
        }

        dataBinding.refreshView.setOnRefreshListener {
            //填充数据
            position = -1
            page = 0
            channelId = ""
            tagGroupId = ""
            postContentV2(tabId, 0)
        }

        dataBinding.rcSuggest.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // 针对瀑布流布局，需要获取各列的最后一个可见项位置的最大值
                val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager?
                    ?: return

                // 获取各列最后一个可见项位置
                val lastVisibleItemPositions = IntArray(layoutManager.spanCount)
                layoutManager.findLastVisibleItemPositions(lastVisibleItemPositions)

                // 取最大值作为当前最后一个可见项位置
                val lastVisibleItemPosition = getMaxPosition(lastVisibleItemPositions)

                // 获取适配器中的总项数
                val adapter = recyclerView.adapter
                // The load check below needs the total to equal (page + 1) * 20. For example, page
                // 0 returning 20 items gives 20 == 20, so page 1 is requested. If page 0 returned
                // 15 items, 15 != 20, so no further pages load. The check also needs the last item
                // to be visible, the list to still scroll downward, and no refresh or load to be
                // in progress.
                val totalItemCount = adapter?.itemCount ?: 0

                // 判断是否滑动到最后一项
                val isLastItem = lastVisibleItemPosition == totalItemCount - 1

                // 判断是否可以继续向下滚动（如果不能，说明已经到底部）
                val isScrollable = recyclerView.canScrollVertically(1)

                // 加载条件：滑动到最后一项 + 可以继续滚动 + 没有正在刷新 + 不是加载中 + 数据完整性检查
                if (isLastItem && isScrollable &&
                    !dataBinding.refreshView.isRefreshing &&
                    !isLoading &&
                    totalItemCount == (page + 1) * 20
                ) {

                    // 重置位置并增加页码
                    position = -1
                    // Increment happens before the request, so the callback's stale-page check
                    // compares against the new value.
                    page++

                    // 加载更多数据
                    postContentV2(tabId, page)
                }
            }

            // 辅助函数：从数组中找出最大值
            private fun getMaxPosition(positions: IntArray): Int {
                // Starting at 0 means -1 entries from empty columns never win. If no column has a
                // visible item, the result is 0.
                var maxPosition = 0
                for (position in positions) {
                    if (position > maxPosition) {
                        maxPosition = position
                    }
                }
                return maxPosition
            }
        })
    }


    private fun postContentV2(
        tabId: String? = "",
        page: Int? = 0,
        scrollToTop: Boolean? = false,
        ifShowLoading: Boolean? = false
    ) {
        // Every call in this fragment passes only tabId and page, so no progress dialog is shown
        // and no scroll-to-top happens.
        if (ifShowLoading == true) showProgress("")
        Bizz.listRecommendEnList(
            tabId ?: "",
            page ?: 0,
            { result ->
                if (ifShowLoading == true) dismissProgress()
                // Drops a response whose page no longer matches this.page. For example, a page-2
                // reply arriving after a refresh has set page back to 0 is ignored.
                if ((page ?: 0) != this.page) return@listRecommendEnList
                isLoading = false
                dataBinding.refreshView.isRefreshing = false
                dataBinding.tvNullData.visibility = View.GONE
                dataBinding.rcSuggest.visibility = View.VISIBLE
                // Only an empty first page swaps in the empty-data view. An empty later page
                // leaves the list visible.
                if (result.data.isNullOrEmpty() && page == 0) {
                    dataBinding.tvNullData.visibility = View.VISIBLE
                    dataBinding.rcSuggest.visibility = View.GONE
                }

                if (page == 0) {
                    // Page 0 replaces the adapter's data, and later pages append to it.
                    adapter?.setData(result.data, position)
                } else {
                    adapter?.addData(result.data, position)
                }

                if (scrollToTop == true) {
                    dataBinding.rcSuggest.post {
                        dataBinding.rcSuggest.scrollToPosition(0)
                    }
                }
            },
            { _ ->
                if (ifShowLoading == true) dismissProgress()
                // Rolls the page back only if the failed request is still the current, non-zero
                // page. For example, a failed page 3 while this.page is 3 sets it to 2, so the
                // next scroll to the end requests page 3 again.
                if ((page ?: 0) > 0 && this.page == page) this.page--
                isLoading = false
                dataBinding.refreshView.isRefreshing = false
            }
        )
    }


    override fun onResume() {
        super.onResume()
        // Records the event each time the fragment resumes, not only on first display.
        MobclickAgent.onEvent(requireActivity(), "Event_en_new_Classification_Click")
    }
}
