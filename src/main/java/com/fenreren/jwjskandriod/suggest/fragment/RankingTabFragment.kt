/*
 * Runs a ranking screen with three linked lists: horizontal second-level tabs on top, a menu list
 * on the left and a paged book list on the right. Loading is a chain: getListLevel2Tab selects the
 * first top tab, then getListMenu selects the first left entry, then getRightListData fetches page
 * 0 of books. A top-tab click re-enters the chain at getListMenu, a left-menu click re-enters it
 * at getRightListData, and scrolling to the bottom requests the next page. The fields tabId,
 * level2Tab, menuId, menuType and page hold the current selection between these asynchronous
 * callbacks. A LiveEventBus event replaces tabId and restarts the whole chain.
 */
package com.fenreren.jwjskandriod.suggest.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.LifeCache
import com.fenreren.jwjskandriod.adapter.CashMemberLabelAdapter
import com.fenreren.jwjskandriod.adapter.TypeLeftTabAdapter
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.databinding.FragmentRankingTabBinding
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.suggest.adapter.RankingTopAdapter
import com.fenreren.jwjskandriod.suggest.data.BookRankingTabList

class RankingTabFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: FragmentRankingTabBinding
    private var bookTypeTabsAdapter: TypeLeftTabAdapter? = null

    private val rankingTopAdapter: RankingTopAdapter by lazy {
        RankingTopAdapter()
    }

    private var position: Int = -1
    private var selectedRankingView: Array<View>? = null

    private var tabId = ""
    private var menuId = ""
    private var menuType = ""
    /**
     * Zero-based page index. Page 0 replaces the book list and later pages append to it; load-more
     * assumes 20 items per page.
     */
    private var page: Int = 0

    private var level2Tab: String = ""

    private var bookRankingRightAdapter: CashMemberLabelAdapter? = null

    private var isLoading: Boolean = false // 是否正在请求数据

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        dataBinding = FragmentRankingTabBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 未登录时使用默认 tabId "2"
        tabId = if (PreUtils.getString("token", "").isNullOrBlank()) "2"
        else PreUtils.getString("tab_id_by_login_use_type", "")!!
        // initView must run before refreshData because the request callbacks write into the
        // adapters created in initView.
        initView()
        refreshData()
    }

    private fun initView() {

        LifeCache.appConfig?.data?.listSwitch

        //左侧菜单列表
        dataBinding.rvLeftRanking.itemAnimator = null
        dataBinding.rvLeftRanking.isNestedScrollingEnabled = false
        dataBinding.rvLeftRanking.setHasFixedSize(true)
        dataBinding.rvLeftRanking.layoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )
        bookTypeTabsAdapter = TypeLeftTabAdapter(activity)
        dataBinding.rvLeftRanking.adapter = bookTypeTabsAdapter

        //二级标签
        dataBinding.rvTopRankView.itemAnimator = null
        dataBinding.rvTopRankView.isNestedScrollingEnabled = false
        dataBinding.rvTopRankView.setHasFixedSize(true)
        dataBinding.rvTopRankView.layoutManager = LinearLayoutManager(
            context, RecyclerView.HORIZONTAL, false
        )
        dataBinding.rvTopRankView.adapter = rankingTopAdapter
        // The lambda's position parameter shadows the field. Only the clicked tab is marked
        // selected, page restarts at 0, and the left menu is reloaded, which in turn reloads the
        // books.
        rankingTopAdapter.setOnItemClickListener { adapter,_,  position ->
                menuType = adapter.items[position].menuType ?: ""
                level2Tab = adapter.items[position].tabId ?: ""
                for (i in adapter.items.indices) adapter.items[i].ifSelected =
                    position == i
                adapter.notifyDataSetChanged()
                page = 0
                getListMenu(menuType)
            }

        //书籍列表
        dataBinding.rcSuggest.itemAnimator = null
        dataBinding.rcSuggest.isNestedScrollingEnabled = false
        dataBinding.rcSuggest.setHasFixedSize(true)
        dataBinding.rcSuggest.layoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )
        bookRankingRightAdapter = CashMemberLabelAdapter()
        dataBinding.rcSuggest.adapter = bookRankingRightAdapter
        dataBinding.rcSuggest.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //是否滑动到底部标识
                val lastItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // Load-more fires only when the last item is visible, the list can still scroll
                // down, no load is flagged and itemCount equals exactly (page + 1) * 20, meaning
                // every page so far came back full. For example, page 0 with 20 items requests
                // page 1, but page 0 with 17 items stops.
                val isToBottom = lastItemPosition == recyclerView.adapter!!.itemCount - 1
                //canScrollVertically(1) 判断能否继续向下滑动
                val canRefresh = recyclerView.canScrollVertically(1)

                // 当处于滑动到底部的状态时，开启加载更多
                if (isToBottom && canRefresh && !isLoading && recyclerView.adapter!!.itemCount == (page + 1) * 20) {
                    position = -1
                    page += 1
                    getRightListData(tabId, level2Tab, menuId, menuType, page)
                }
            }
        })
        bookTypeTabsAdapter?.setItemClick(
            object : TypeLeftTabAdapter.OnItemClickListene {
                // level2Tab is left unchanged, so only the book list is reloaded from page 0 for
                // the chosen menu entry.
                override fun onItemClick(position: Int, bean: BookRankingTabList?) {
                    menuId = bean?.menuId ?: ""
                    menuType = bean?.menuType ?: ""
                    page = 0
                    getRightListData(tabId, level2Tab, menuId, menuType, page)
                }
            })

    }

    private fun refreshData() {
        getListLevel2Tab()
        // Tied to the fragment's view lifecycle, so it stops delivering once the view is
        // destroyed.
        LiveEventBus.get("query_data_by_data", String::class.java).observe(viewLifecycleOwner, { tab ->
            position = -1
            page = 0
            // The !! throws if the event carries null. The new tabId then drives a full reload
            // starting from the top tabs.
            tabId = tab!!
            getListLevel2Tab()
        })
    }

    private fun getRightListData(
        tabId: String, level2Tab: String, menuId: String, menuType: String, page: Int
    ) {
        showProgress("")
        // The parameters shadow the fields of the same names. On failure, a later page is rolled
        // back by one so the next scroll retries it, but only if this.page still equals the
        // requested page, so a reset made meanwhile is kept. For example, if page 2 fails while
        // the field is still 2, the field becomes 1.
        Bizz.listJinjiangBook(tabId, level2Tab, menuId, menuType, page, onSuccess = {
            dismissProgress()
            val dataArray = it.data
            if (page == 0) {
                // True when data arrived, which shows the list; an empty or null result shows the
                // no-data text instead.
                setNoDataView(!dataArray.isNullOrEmpty())
                bookRankingRightAdapter?.submitList(dataArray)
                // Jumps back to the top because the list contents were replaced.
                dataBinding.rcSuggest.scrollToPosition(0)
            } else if (!dataArray.isNullOrEmpty()) {
                bookRankingRightAdapter?.addAll(dataArray)
            }
        }, onFiled = {
            dismissProgress()
            if (page > 0 && this.page == page) this.page--
        })
    }

    private fun getGodBookData(
        channelId: String, tabId: String, year: String, page: Int
    ) {
        showProgress("")
        // Handles results the same way as getRightListData for page 0 versus later pages, but it
        // neither scrolls to the top nor rolls page back on failure.
        Bizz.listGodBook(channelId, tabId, year, page, onSuccess = {
            dismissProgress()
            val dataArray = it.data
            if (page == 0) {
                setNoDataView(!dataArray.isNullOrEmpty())
                bookRankingRightAdapter?.submitList(dataArray)
            } else if (!dataArray.isNullOrEmpty()) {
                bookRankingRightAdapter?.addAll(dataArray)
            }
        }, onFiled = {
            dismissProgress()
        })
    }

    private fun listYearBook(
        channelId: String, tabId: String, year: String, page: Int
    ) {
        showProgress("")
        // Uses the same replace-or-append handling as getGodBookData, with another request.
        Bizz.listYearBook(channelId, tabId, year, page, onSuccess = {
            dismissProgress()
            val dataArray = it.data
            if (page == 0) {
                setNoDataView(!dataArray.isNullOrEmpty())
                bookRankingRightAdapter?.submitList(dataArray)
            } else if (!dataArray.isNullOrEmpty()) {
                bookRankingRightAdapter?.addAll(dataArray)
            }
        }, onFiled = {
            dismissProgress()
        })
    }

    private fun getListLevel2Tab() {
        showProgress("")
        Bizz.listLevel2Tab(onSuccess = {
            dismissProgress()
            val dataList = it.data
            if (!dataList.isNullOrEmpty()) {
                // The first tab is selected, and its menuType and tabId become the current
                // selection. An empty result changes nothing and stops the chain.
                dataList.forEachIndexed { i, menuList ->
                    menuList.ifSelected = i == 0
                }
                rankingTopAdapter.submitList(dataList)
                menuType = dataList[0].menuType ?: ""
                level2Tab = dataList[0].tabId ?: ""
                page = 0
                getListMenu(menuType)
            }
        }, onFiled = {
            dismissProgress()
        })
    }

    private fun getListMenu(menuType: String) {
        showProgress("")
        Bizz.listLevel2TabMenu(menuType, tabId, onSuccess = {
            dismissProgress()
            val dataArray = it.data
            if (!dataArray.isNullOrEmpty()) {
                // Only the first entry is marked selected, and its menuId and menuType drive the
                // book request.
                for (i in dataArray.indices) {
                    dataArray[i].ifSelected = i == 0
                }
                menuId = dataArray[0].menuId ?: ""
                val newType = dataArray[0].menuType ?: ""
                this.menuType = newType
                bookTypeTabsAdapter?.setData(dataArray)
                // The request uses the first entry's menuType, also kept in the menuType field, and reuses
                // the current page, which callers have already reset to 0.
                getRightListData(tabId, level2Tab, menuId, newType, page)
            } else {
                // With no menu entries, the book list is not reloaded, so the previous books stay
                // shown.
                menuId = ""
            }
        }, onFiled = {
            dismissProgress()
        })
    }

    /**
     * 是否显示暂无数据
     */
    private fun setNoDataView(isfShow: Boolean) {
        // True shows the book list and hides the no-data text; false does the reverse.
        dataBinding.rcSuggest.visibility =
            if (isfShow) View.VISIBLE else View.GONE
        dataBinding.tvNullData.visibility =
            if (isfShow) View.GONE else View.VISIBLE
    }
}
