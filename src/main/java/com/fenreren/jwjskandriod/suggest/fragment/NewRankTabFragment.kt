/*
 * Drives a two-pane ranking screen, with a left menu of tabs and a right list that pages.
 * onViewCreated chooses tabId, builds both lists and fetches the left menu through
 * Bizz.listChannelTabLeft. The first row of that menu is marked selected, its id goes into
 * menuIdId, and clickTabList1 starts a request. Menu clicks, reaching the end of the right list
 * and "query_data_by_data" bus events all update the shared tabId, menuIdId and page before
 * calling getHotAndYearData. A bus event also sends control back through listChannelApp.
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
import com.fenreren.jwjskandriod.adapter.RankLeftMenuTabAdapter
import com.fenreren.jwjskandriod.adapter.RankTabRightAdapter
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.databinding.FragmentRankNewTabBinding
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.model.NewRankLeftInfoBean
import com.fenreren.jwjskandriod.suggest.data.NewRankLeftTab

class NewRankTabFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var dataBinding: FragmentRankNewTabBinding
    private var isLoading = false
    private var position = -1
    /**
     * Zero-based page index; the scroll check expects 20 items per page.
     */
    private var page = 0
    /**
     * Id of the selected left-menu row, or empty when that row has no id.
     */
    private var menuIdId: String = ""
    private var tabId: String = ""
    private lateinit var bookRankingRightAdapter: RankTabRightAdapter
    private var bookTypeTabsAdapter: RankLeftMenuTabAdapter? = null
    private var channel4IdList: List<NewRankLeftTab> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentRankNewTabBinding.inflate(
            inflater,
            container,
            false
        )
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val token = PreUtils.getString("token", "")
        // With a null or blank token the fixed tab "2" is used; otherwise the stored tab id for
        // the login type is used.
        tabId = if (token == null || token.isBlank()) {
            "2"
        } else {
            PreUtils.getString("tab_id_by_login_use_type", "")!!
        }
        // initView must run first because it creates the adapters that the listChannelApp callback
        // fills.
        initView()
        initListener()
        listChannelApp()
        refreshData()
    }

    private fun initView() {
        // top tab
        val appConfig = LifeCache.appConfig
        val tabList = appConfig?.data
        // 左侧tab
        dataBinding.rvLeftRanking.itemAnimator = null
        dataBinding.rvLeftRanking.isNestedScrollingEnabled = false
        dataBinding.rvLeftRanking.setHasFixedSize(true)
        dataBinding.rvLeftRanking.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        bookTypeTabsAdapter = RankLeftMenuTabAdapter(activity)
        dataBinding.rvLeftRanking.adapter = bookTypeTabsAdapter
        // 右侧列表
        dataBinding.rcSuggest.itemAnimator = null
        dataBinding.rcSuggest.isNestedScrollingEnabled = false
        dataBinding.rcSuggest.setHasFixedSize(true)
        dataBinding.rcSuggest.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        bookRankingRightAdapter = RankTabRightAdapter()
        dataBinding.rcSuggest.adapter = bookRankingRightAdapter
        // load the next page when the last item is reached
        dataBinding.rcSuggest.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastPosition = layoutManager.findLastVisibleItemPosition()
                val adapter = recyclerView.adapter
                // The adapter is set in initView before this listener is added.
                val itemCount = adapter!!.itemCount
                val isBottom = lastPosition == itemCount - 1
                val canScrollVertically = recyclerView.canScrollVertically(1)
                // For example, at page 0 with 20 items loaded, page becomes 1 and that page is
                // requested; a count that is not (page+1)*20 means the last page was short, so
                // nothing more is fetched.
                if (isBottom && canScrollVertically && !isLoading && itemCount == (page + 1) * 20) {
                    position = -1
                    page += 1
                    getHotAndYearData(tabId, menuIdId, page)
                }
            }
        })
        // 选中事件
        bookTypeTabsAdapter?.setItemClick(object : RankLeftMenuTabAdapter.OnItemClickListene {
            override fun onItemClick(position: Int, data: NewRankLeftTab?) {
                menuIdId = data?.tabId ?: ""
                // A different menu row starts again from the first page.
                page = 0
                getHotAndYearData(tabId, menuIdId, page)
            }
        })
    }

    private fun refreshData() {
        // The observer is bound to this fragment's view lifecycle. A new tab id resets paging before
        // the left menu is fetched again.
        LiveEventBus.get("query_data_by_data", String::class.java).observe(viewLifecycleOwner) { tabId ->
            position = -1
            page = 0
            // The lambda parameter hides the field, so this. is needed to update the field.
            this.tabId = tabId
            listChannelApp()
        }
    }

    private fun initListener() {}

    private fun clickTabList1() {
        page = 0
        // Pushes the stored menu list back into the adapter before the first page for the selected
        // row is requested.
        bookTypeTabsAdapter?.setData(channel4IdList)
        getHotAndYearData(tabId, menuIdId, page)
    }

    private fun listChannelApp() {
        // The second lambda is the failure callback, and it ignores its argument.
        Bizz.listChannelTabLeft({ data: NewRankLeftInfoBean ->
            val rows = data.data
            // An empty or null result leaves the current menu, selection and page as they are.
            if (rows.isNullOrEmpty()) {
                return@listChannelTabLeft
            }
            // Only the first row ends up selected; every other row is cleared.
            for (i in rows.indices) {
                rows[i].ifSelected = i == 0
            }
            channel4IdList = rows
            bookTypeTabsAdapter?.setData(rows)
            val row = rows[0]
            menuIdId = row.tabId ?: ""
            clickTabList1()
        }) { _: NewRankLeftInfoBean? -> }
    }

    private fun getHotAndYearData(tabId: String, menuIdId: String, page: Int) {
        // Shows the progress indicator with an empty message.
        showProgress("")
    }


    /**
     * true shows the list and hides the empty-data text; false does the reverse.
     */
    private fun setNoDataView(isfShow: Boolean) {
        dataBinding.rcSuggest.visibility = if (isfShow) View.VISIBLE else View.GONE
        dataBinding.tvNullData.visibility = if (isfShow) View.GONE else View.VISIBLE
    }
}
