/*
 * Shows a paged list of books that match the host activity's keyword, narrowed by four tab rows
 * and a filter popup. The tabs and the popup both write into the shared allStackRequest and then
 * call search with page 0. search builds a FindRequest from that state, sends it through
 * Bizz.getSearch, and either replaces or appends the adapter's data. Scrolling to the bottom loads
 * the next page of ten, and pull-to-refresh resets to page 0. tabSelected mutes the tab listeners
 * while the popup re-selects tabs in code, and isLoading holds back a second load-more until the
 * current one finishes.
 */
package com.fenreren.jwjskandriod.search.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.adapter.BookInfoCommonAdapter
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.databinding.FragmentFindTypeBinding
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity
import com.fenreren.jwjskandriod.model.AllStackRequest
import com.fenreren.jwjskandriod.model.FilterPreferencesParam
import com.fenreren.jwjskandriod.search.activity.FindContentActivity
import com.fenreren.jwjskandriod.search.data.FindRequest
import com.fenreren.jwjskandriod.stack.widget.OptionalSelfServicePop
import com.fenreren.jwjskandriod.suggest.data.Book

class FindTypeFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why the listeners and search
     * callbacks reach the views through safe calls.
     */
    private var mBinding: FragmentFindTypeBinding? = null
    /**
     * Zero-based page index. search turns it into offset = page * 10, so page 2 asks for items
     * from offset 20.
     */
    private var page = 0
    private var isLoading = false
    private lateinit var adapter: BookInfoCommonAdapter<Book>
    /**
     * Shared filter state: the tab listeners write single fields into it, the popup callback
     * replaces it whole, and search reads it on every request.
     */
    internal var allStackRequest: AllStackRequest? = AllStackRequest()
    /**
     * Lines up index by index with the tabRoleCorrelation tabs, so a tab position maps to a
     * tagType: 0 → null, 1 → 2, 2 → 1, plus an optional fourth subtag entry.
     */
    private var roleRelationList: ArrayList<FilterPreferencesParam> = java.util.ArrayList()
    /**
     * While false, onTabSelected does nothing, so tabs selected from code do not start a search.
     */
    internal var tabSelected = true

    /**
     * Tells a shared tab listener which allStackRequest field its tab row writes.
     */
    enum class TabType {
        ORIGINAL_TYPE,     // 原著衍生类型
        SEXUAL_PREFERENCE, // 角色关系
        TIMES_TYPE,        // 故事时代
        FICTION            // 虚构类型
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentFindTypeBinding.inflate(inflater, container, false)
        return mBinding!!.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding?.rvFind?.adapter = null
        mBinding = null
    }

    /**
     * initWidget must run before search(0), because it creates the lateinit adapter that the
     * search callback fills.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWidget()
        initListener()
        (context as FFBaseActivity).showProgress(null)
        search(0)
    }

    private fun initTabLayout() {
        // 添加TabLayout  原著/衍生 => 角色关系 => 故事时代 => 虚构类型\真实
        // 原著/衍生
        val originalTypeTitle = listOf(getString(R.string.all), getString(R.string.original), getString(R.string.derive))
        setTabLayout(mBinding!!.tabStoryType, originalTypeTitle, TabType.ORIGINAL_TYPE)
        // 角色关系
        roleRelationList = getMainCharacterList()
        setMainCharaTab(roleRelationList)
        // Selecting tab 1 fires the listener, which sets sexualPreference to 2 and runs a search.
        mBinding?.tabRoleCorrelation?.getTabAt(1)?.select()
        // 故事时代
        val storyEraTitle =
            listOf(getString(R.string.all), getString(R.string.ancient), getString(R.string.modern), getString(R.string.fantastic_future))
        setTabLayout(mBinding!!.tabStoryEra, storyEraTitle, TabType.TIMES_TYPE)
        // 虚构类型\真实
        val storySettingTitle = listOf(getString(R.string.years_no_limit), getString(R.string.real_life), getString(R.string.psychic_fantasy))
        setTabLayout(mBinding!!.tabStorySetting, storySettingTitle, TabType.FICTION)
    }

    //获取主要人物标签列表
    private fun getMainCharacterList(): ArrayList<FilterPreferencesParam> {
        // Builds the three fixed role entries in the order all (tagType null), chunaiai (2),
        // yanqing (1). setChooseTab relies on this order when it maps a tagType back to a tab
        // index.
        val list: ArrayList<FilterPreferencesParam> = java.util.ArrayList()
        var param = FilterPreferencesParam()
        param.ifShowOptTag = false // 不显示标签
        param.ifSelected = false // 不显示选中
        param.tagDesc = getString(R.string.all)
        param.tagType = null
        list.add(param)

        param = FilterPreferencesParam()
        param.ifShowOptTag = false
        param.ifSelected = true
        param.tagDesc = getString(R.string.chunaiai)
        param.tagType = 2
        list.add(param)

        param = FilterPreferencesParam()
        param.ifShowOptTag = false
        param.ifSelected = false
        param.tagDesc = getString(R.string.yanqing)
        param.tagType = 1
        list.add(param)

        return list
    }

    /**
     * Returns the extra fourth role entry, marked with the triangle and plus marks, for tagType 0,
     * 3 or 5. Any other value gives an entry with default fields.
     */
    private fun getSubTags(tagType: Int): FilterPreferencesParam {
        val param = FilterPreferencesParam()
        when (tagType) {
            0 -> {
                param.ifShowOptTag = true  //显示三角标签
                param.ifShowAddTag = true  //显示加号标签
                param.tagDesc = getString(R.string.other)
                param.tagType = 0
            }
            3 -> {
                param.ifShowOptTag = true
                param.ifShowAddTag = true
                param.tagDesc = getString(R.string.baihe)
                param.tagType = 3
            }
            5 -> {
                param.ifShowOptTag = true
                param.ifShowAddTag = true
                param.tagDesc = getString(R.string.wucp)
                param.tagType = 5
            }
        }

        return param
    }

    private fun setMainCharaTab(list: ArrayList<FilterPreferencesParam>) {
        val list1 = java.util.ArrayList<String>()
        for (i in list) {
            // A null description becomes an empty title, so the number of tabs still matches the
            // list size.
            list1.add(i.tagDesc?:"")
        }
        setTabLayout(mBinding!!.tabRoleCorrelation, list1,TabType.SEXUAL_PREFERENCE)
    }

    /*
     *  根据标题集合设置TabLayout
     */
    private fun setTabLayout(tabLayout: TabLayout, tabStrings: List<String>,type:TabType) {
        // Listeners are removed first and attached again after the loop, so the automatic
        // selection of the first added tab does not run a search, and repeated calls do not pile
        // up listeners.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()
        for (i in tabStrings.indices) {
            val tab = tabLayout.newTab()
            val view =
                LayoutInflater.from(context).inflate(R.layout.allstack_item_tab, null, false)
            tab.customView = view
            val titleTextView = (tab.customView as View).findViewById<TextView>(R.id.txt_allstack_tab)
            titleTextView.text = tabStrings[i]
            tabLayout.addTab(tab)
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(p0: TabLayout.Tab?) {

                if(tabSelected){
                    var tabType:Int? = null
                    // The tagType is looked up for every row but used only by the role row. The
                    // other rows store the tab position, where 0 is the "all" tab that search
                    // later drops.
                    if (roleRelationList.isNotEmpty() && roleRelationList.size > p0!!.position) {
                        tabType = roleRelationList[p0.position].tagType
                    }

                    when(type){
                        TabType.ORIGINAL_TYPE -> {
                            allStackRequest?.originalType = p0!!.position
                        }
                        TabType.SEXUAL_PREFERENCE -> {
                            allStackRequest?.sexualPreference = tabType
                        }
                        TabType.TIMES_TYPE -> {
                            allStackRequest?.timesType = p0!!.position
                        }
                        TabType.FICTION -> {
                            allStackRequest?.fictionality = p0!!.position
                        }
                    }
                    (context as FFBaseActivity).showProgress(null)
                    // Going back to page 0 makes the result replace the list instead of being
                    // appended to it.
                    page = 0
                    search(0)
                }

            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }
        })
    }

    private fun initWidget() {
        initTabLayout()

        mBinding?.rvFind?.isNestedScrollingEnabled = false
        mBinding?.rvFind?.isFocusable = false

        mBinding?.rvFind?.layoutManager = LinearLayoutManager(context)
        // A zero change duration turns off the item change animation.
        mBinding?.rvFind?.itemAnimator?.changeDuration = 0 // 关闭item变更动画
        adapter = BookInfoCommonAdapter()
        mBinding?.rvFind?.adapter = adapter
        initRefreshView()
    }

    /**
     * 刷新与加载更多
     */
    private fun initRefreshView() {
        // 刷新
        mBinding?.refreshView?.setOnRefreshListener {
            page = 0
            search(page)
        }
        // 加载更多
        mBinding?.rvFind?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lm: LinearLayoutManager =
                    recyclerView.getLayoutManager() as LinearLayoutManager
                val isBottom: Boolean =
                    lm.findLastVisibleItemPosition() == recyclerView.adapter!!.getItemCount() - 1
                val isCanScrollDown = recyclerView.canScrollVertically(1)
                // Loads more only when the last item is visible and the list can still scroll
                // down, and only while no refresh is running.
                if (isBottom && isCanScrollDown) {
                    if (mBinding != null && mBinding!!.refreshView != null && !mBinding!!.refreshView.isRefreshing) {
                        // isLoading keeps repeated onScrolled calls from requesting the same next
                        // page. Both search callbacks clear it.
                        if (isBottom && !isLoading) {
                            isLoading = true
                            // The page is raised before the request. If the request fails,
                            // search's error callback lowers it again.
                            page++
                            search(page)
                        }
                    }
                }
            }

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)

                // Glide requests are paused while dragging or settling and resumed once scrolling
                // stops.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        //停止滚动时恢复图片加载
                        Glide.with(requireActivity()).resumeRequests()
                    }
                    RecyclerView.SCROLL_STATE_SETTLING, RecyclerView.SCROLL_STATE_DRAGGING ->
                        Glide.with(requireActivity()).pauseRequests()
                }
            }
        })
    }

    private fun initListener() {
        //筛选
        mBinding?.llOption?.setOnClickListener {
            // The popup gets the current request and hands a new one to the callback when the user
            // confirms.
            val pop = OptionalSelfServicePop()
            pop.optionalPopWindow(
                activity as BaseActivity,
                allStackRequest!!,
                true,
                { request ->
                    allStackRequest = request
                    //刷新数据
                    (context as FFBaseActivity).showProgress(null)
                    // Tab listeners stay muted while setChooseTab re-selects tabs, and search(0)
                    // then runs once. tabSelected goes back to true in either search callback.
                    tabSelected = false
                    setChooseTab(request)
                    page = 0
                    search(0)
                },
                {},
                null,
                getString(R.string.filter),
                false
            )
        }
    }
    /*
     *  设置选中某个tab
     */
    internal fun setChooseTab(allStackRequest:AllStackRequest?) {
        // Maps sexualPreference to a role tab: 2 → 1, 1 → 2, and 0, 3 or 5 → 3, with the matching
        // subtag added as a fourth tab. Anything else, null included, maps to 0. The tabs are
        // rebuilt every time, so a fourth tab from an earlier filter goes away.
        var tabIndex = 0
        when (allStackRequest?.sexualPreference) {
            0        -> {
                tabIndex = 3
                roleRelationList = getMainCharacterList()
                roleRelationList.add(getSubTags(0))
                setMainCharaTab(roleRelationList)
            }
            3        -> {
                tabIndex = 3
                roleRelationList = getMainCharacterList()
                roleRelationList.add(getSubTags(3))
                setMainCharaTab(roleRelationList)
            }
            5        -> {
                tabIndex = 3
                roleRelationList = getMainCharacterList()
                roleRelationList.add(getSubTags(5))
                setMainCharaTab(roleRelationList)
            }
            1        -> {
                tabIndex = 2
                roleRelationList = getMainCharacterList()
                setMainCharaTab(roleRelationList)
            }
            2        -> {
                tabIndex = 1
                roleRelationList = getMainCharacterList()
                setMainCharaTab(roleRelationList)
            }
            else     ->{
                tabIndex = 0
                roleRelationList = getMainCharacterList()
                setMainCharaTab(roleRelationList)
            }
        }

        mBinding?.tabRoleCorrelation?.getTabAt(tabIndex)?.select()
        // timesType is used directly as the era tab index, with null meaning tab 0. The story-type
        // and setting tabs are not re-selected here.
        mBinding?.tabStoryEra?.getTabAt(allStackRequest?.timesType ?: 0)?.select()

    }
    /**
     * The page parameter shadows the field of the same name. The error callback compares the two.
     */
    internal fun search(page: Int) {
        val record = FindRequest().apply {
            keyword = (activity as FindContentActivity).keyWord
            searchType = "3"
            limit = 10
            // For example, page 3 gives offset 30.
            offset = page * limit
            // A value of 0 (the "all" tab) becomes null, so that filter is sent without a value.
            originalType = allStackRequest?.originalType?.takeIf { it != 0 }
            sexualPreference = allStackRequest?.sexualPreference
            timesType = allStackRequest?.timesType?.takeIf { it != 0 }
            fictionality = allStackRequest?.fictionality?.takeIf { it != 0 }
            bookStepId = allStackRequest?.bookStepId?.takeIf { it != 0 }
            publishTime = allStackRequest?.publishTime?.takeIf { it.isNotEmpty() }
            // An empty or null sortType falls back to "1", so the sortType!! below always holds.
            sortType = if(TextUtils.isEmpty(allStackRequest?.sortType)) "1" else allStackRequest?.sortType
            wordSize = allStackRequest?.wordSize?.takeIf { it.isNotEmpty() }
            // Swaps the status codes: null or empty → "2", "1" → "2", "2" → "1", and any other
            // value passes through unchanged. The result is never null, so readingStatus!! holds.
            readingStatus =
                when (allStackRequest?.readingStatus) {
                    null, "" -> "2"
                    "1" -> "2"
                    "2" -> "1"
                    else -> allStackRequest?.readingStatus
                }
            inKeyList = allStackRequest?.inKeyList ?: java.util.ArrayList()
            ninKeyList = allStackRequest?.ninKeyList ?: java.util.ArrayList()
            // typeCondition repeats the paging and sort values, with empty strings in place of a
            // null wordSize or publishTime.
            typeCondition = AllStackRequest(
                offset,
                limit,
                null,
                wordSize ?: "",
                publishTime ?: "",
                readingStatus!!,
                sortType!!
            )
        }
        Bizz.getSearch(record, {
            tabSelected = true
            isLoading = false
            mBinding?.refreshView?.isRefreshing = false
            (context as FFBaseActivity).dismissProgress()
            mBinding?.tvJieguo?.visibility = View.GONE
            mBinding?.tvTuijian?.visibility = View.GONE
            // An empty first page shows both notice views and clears the list.
            if (page == 0 && it.data?.books?.isEmpty() == true) {
                mBinding?.tvJieguo?.visibility = View.VISIBLE
                mBinding?.tvTuijian?.visibility = View.VISIBLE
                adapter.setData(it.data?.books)
            } else {
                // The keyword is highlighted in the results.
                adapter.selectText = record.keyword
                adapter.isHighLight = true
                if (page == 0)
                    adapter.setData(it.data!!.books)
                else
                    adapter.addData(it.data!!.books)
            }
        }, {
            tabSelected = true
            (context as FFBaseActivity).dismissProgress()
            isLoading = false
            // Rolls the page back only if it is above 0 and still equals this request's page. For
            // example, if a load of page 3 fails, the field goes back to 2 and the next scroll
            // asks for 3 again. If a refresh has reset it to 0 in the meantime, it is left alone.
            if (page > 0 && this@FindTypeFragment.page == page) this@FindTypeFragment.page = page - 1
            mBinding?.refreshView?.isRefreshing = false
        })
    }

}
