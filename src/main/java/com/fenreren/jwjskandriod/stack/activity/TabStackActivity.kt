/*
 * Shows a paged list of books for one tag or set of filters, with four tab rows (original type,
 * role relation, era, setting) and popups that all edit one shared allStackRequest.
 * getContentViewView reads the launch extras, and findView builds the toolbar and tabs and then
 * applies the request through onRequestBinding. Every tab change or popup result writes into
 * allStackRequest and calls onRefresh, which resets page and calls afterCreate. afterCreate turns
 * the request into a JSON query for Bizz.tagDetail. Answers are checked against latestRequest so
 * only the newest query fills the list, and loadBooks appends rows and advances page, which the
 * scroll listener uses to fetch the next ten.
 */
package com.fenreren.jwjskandriod.stack.activity

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView

import com.alibaba.fastjson.JSONObject
import com.google.android.material.tabs.TabLayout
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.BookDetailsActivity
import com.fenreren.jwjskandriod.activity.MainActivity
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.databinding.ActivityTabStackNewBinding
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.model.AllStackRequest
import com.fenreren.jwjskandriod.model.FilterPreferencesParam
import com.fenreren.jwjskandriod.stack.data.Children
import com.fenreren.jwjskandriod.stack.widget.OptionalSelfServicePop
import com.fenreren.jwjskandriod.suggest.data.Book
import com.fenreren.jwjskandriod.util.JSONUtils
import com.fenreren.jwjskandriod.util.MathUtils
import com.fenreren.jwjskandriod.widget.TagsScreenPop

/**
 *  按标签筛选书籍的列表页
 */
class TabStackActivity : BaseActivity() {
    /**
     * Intent extra keys read in getContentViewView: the item and request extras carry JSON strings
     * parsed with JSONUtils, the title is a plain string and IS_SHOW_TAGS is a boolean.
     */
    companion object {
        const val TabStackItemData = "TabStackItemData"
        const val ALL_STACK_REQUEST = "ALL_STACK_REQUEST"
        const val TAB_STACK_TITLE = "TAB_STACK_TITLE"
        const val IS_SHOW_TAGS = "IS_SHOW_TAGS"
    }

    /**
     * Tag item the list is filtered by; when it has a key, afterCreate makes that key the only
     * entry of inKeyList, and the filter popup can replace it.
     */
    var children: Children? = null
    private var tabTitle: String? = null
    private var isShowTags: Boolean = false
    /**
     * Zero-based index of the next page to fetch; the offset is page * 10, the answer handler
     * resets it from the answered offset, and loadBooks then adds one.
     */
    private var page: Int = 0
    /**
     * Together with hasMoreData, keeps the scroll listener from sending another page request while
     * one is pending or after a short page.
     */
    private var isLoading: Boolean = false
    private var hasMoreData: Boolean = true
    /**
     * JSON of the most recent query; the answer handler compares by identity, so replies to
     * superseded queries are ignored.
     */
    private var latestRequest: JSONObject? = null
    private var allStackRequest = AllStackRequest()
    /**
     * Backs the role-relation tab row: tab position i maps to roleRelationList[i].tagType, so the
     * list and the tabs must be rebuilt together.
     */
    private var roleRelationList: ArrayList<FilterPreferencesParam> = ArrayList()
    private val mBinding by lazy {
        ActivityTabStackNewBinding.inflate(LayoutInflater.from(this), null, false)
    }

    override fun getContentViewId(): Int {
        return 0
    }

    override fun getContentViewView(): View {
        // A missing or empty extra leaves the matching field at its default; findView later reads
        // children, tabTitle and allStackRequest.
        val itemData = intent.getStringExtra(TabStackItemData)
        if (!itemData.isNullOrEmpty()) {
            children = JSONUtils.fromJson(itemData, Children::class.java)
        }
        val requestData = intent.getStringExtra(ALL_STACK_REQUEST)
        if (!requestData.isNullOrEmpty()) {
            allStackRequest = JSONUtils.fromJson(requestData, AllStackRequest::class.java)!!
        }
        val titleData = intent.getStringExtra(TAB_STACK_TITLE)
        if (!titleData.isNullOrEmpty()) {
            tabTitle = titleData
        }
        isShowTags = intent.getBooleanExtra(IS_SHOW_TAGS, false)
        return mBinding.root
    }

    override fun findView() {
        mBinding.tvTagIntro.text = children?.data?.showTagIntro
        initToolsBar()
        initTabLayout()
        // Applies the incoming request to the tab rows and starts the first query; passing
        // isRefresh true lets a sub-tag preference add its fourth role tab.
        onRequestBinding(allStackRequest,true)
        showProgress("")
        //从自助搜书进入时，返回回到主页
        if (tabTitle == getString(R.string.self_search_book_1)) {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onCallBack()
                }
            })
            findViewById<View>(R.id.actionBar_back_ll).setOnClickListener {
                onCallBack()
            }
        }
    }

    /**
     * 退出判断，退到主页
     */
    fun onCallBack() {
        removeAboveActivity(MainActivity::class.java)
    }


    private fun initTabLayout() {
        // Each list index is the code written to the request when that tab is picked, so index 0
        // is the "all" tab and the order must match the codes noted in TabType.
        val accordToOriginal = listOf(getString(R.string.all), getString(R.string.original), getString(R.string.derive))
        setTabLayout(mBinding.tabStoryType, accordToOriginal, TabType.ORIGINAL_TYPE)

        // The role row takes its titles from roleRelationList instead, because its tab positions
        // map to tagType values rather than being codes themselves.
        roleRelationList = getMainCharacterList()
        setMainCharaTab(roleRelationList)
        val accordToTimes =
            listOf(getString(R.string.all), getString(R.string.ancient), getString(R.string.modern), getString(R.string.fantastic_future))
        setTabLayout(mBinding.tabStoryEra, accordToTimes, TabType.TIMES_TYPE)

        val accordToFiction = listOf(getString(R.string.all), getString(R.string.real_life), getString(R.string.psychic_fantasy))
        setTabLayout(mBinding.tabStorySetting, accordToFiction, TabType.FICTION)
    }

    /**
     * 设置主角关系类型
     */
    private fun setMainCharaTab(list: ArrayList<FilterPreferencesParam>) {
        val listTitles = ArrayList<String>().apply {
            list.forEach {
                add(it.tagDesc ?: "")
            }
        }
        setTabLayout(mBinding.tabRoleCorrelation, listTitles, TabType.SEXUAL_PREFERENCE)
    }

    /**
     * 获得主角关系的list，默认长度3
     */
    private fun getMainCharacterList(): ArrayList<FilterPreferencesParam> = ArrayList<FilterPreferencesParam>().apply {
        add(FilterPreferencesParam().apply {
            this.ifShowOptTag = false
            this.ifSelected = false
            this.tagDesc = getString(R.string.all)
            this.tagType = null
        })
        add(FilterPreferencesParam().apply {
            this.ifShowOptTag = false
            this.ifSelected = true
            this.tagDesc = getString(R.string.chunaiai)
            this.tagType = 2
        })
        add(FilterPreferencesParam().apply {
            this.ifShowOptTag = false
            this.ifSelected = false
            this.tagDesc = getString(R.string.yanqing)
            this.tagType = 1
        })
    }


    /**
     * Builds the optional fourth role entry for tagType 5, 3 or 0; any other value returns an
     * entry with default fields.
     */
    private fun getSubTags(tagType: Int): FilterPreferencesParam = FilterPreferencesParam().apply {
        when (tagType) {
            5 -> {
                this.ifShowOptTag = true
                this.ifShowAddTag = true
                this.tagDesc = getString(R.string.wucp)
                this.tagType = 5
            }
            3 -> {
                this.ifShowOptTag = true
                this.ifShowAddTag = true
                this.tagDesc = getString(R.string.baihe)
                this.tagType = 3
            }
            0 -> {
                this.ifShowOptTag = true
                this.ifShowAddTag = true
                this.tagDesc = getString(R.string.other)
                this.tagType = 0
            }
        }
    }

    private fun setTabLayout(tabLayout: TabLayout, list: List<String>, type: TabType) {
        // Listeners are cleared before the rebuild, and the new listener is attached only after
        // the tabs are added, so TabLayout's automatic selection of the first added tab does not
        // send a query.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()
        for (i in list.indices) {
            val tab = tabLayout.newTab()
            val inflate = LayoutInflater.from(this).inflate(R.layout.allstack_item_tab, null, false)
            tab.customView = inflate
            val tabOne = inflate.findViewById<TextView>(R.id.txt_allstack_tab)
            tabOne.text = list[i]
            tabLayout.addTab(tab)
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // tagType is computed for every row but used only for the role row: the tab
                // position indexes roleRelationList, and a position past its end yields 0.
                // Example: with the fourth entry for tagType 3, picking tab 3 sets
                // sexualPreference to 3.
                val tagType =
                    if (roleRelationList.isNotEmpty() && roleRelationList.size > tab?.position!!) roleRelationList[tab?.position!!].tagType
                        ?: -1 else 0//子list的tagType; "All" has none and sends -1
                when (type) {
                    TabType.ORIGINAL_TYPE -> {
                        // For the other three rows the tab position itself is the code, with 0 for
                        // the "all" tab.
                        allStackRequest.originalType = tab?.position!!
                    }
                    TabType.SEXUAL_PREFERENCE -> {
                        allStackRequest.sexualPreference = tagType
                    }
                    TabType.TIMES_TYPE -> {
                        allStackRequest.timesType = tab?.position!!
                    }
                    TabType.FICTION -> {
                        allStackRequest.fictionality = tab?.position!!
                    }
                }
                // Each new selection restarts from page 0; reselecting the current tab goes to
                // onTabReselected and does nothing.
                onRefresh(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
    }

    /**
     * Tab分类
     */
    enum class TabType {
        ORIGINAL_TYPE,  //1.原创 2.衍生
        SEXUAL_PREFERENCE,  //性别偏好 0：其他；1：言情；2：纯爱；3：百合；5：无CP
        TIMES_TYPE,  //1古代 2现代 3幻想未来
        FICTION  //1现实 2玄幻
    }

    private fun initToolsBar() {

        // With a title extra the tag intro is hidden and a search entry is shown; without one the
        // intro is shown with a filter entry.
        if (!TextUtils.isEmpty(tabTitle)) {
            mBinding.tvTagIntro.visibility = View.GONE
            //添加搜书入口
            addMenu(R.mipmap.icon_search_book_switch) {
                startActivity(Intent(this, DeepSearchActivity::class.java))
            }
        } else {
            mBinding.tvTagIntro.visibility = View.VISIBLE
            //添加筛选
            addMenu(R.mipmap.icon_filtrate) {
                // The popup receives the current tag key; its result replaces children, which
                // afterCreate then uses for inKeyList, and the list reloads from page 0.
                TagsScreenPop().openTagsScreenPop(this, children?.key.toString()) { it ->
                    children = it
                    title = it.label
                    mBinding.tvTagIntro.text = it.data?.showTagIntro
                    onRefresh(true)

                }
            }
        }
        // The toolbar title falls back to the tag label when no title extra was given.
        title = if (TextUtils.isEmpty(tabTitle)) children?.label else tabTitle
    }

    override fun setListener() {
        mBinding.refreshView.setOnScrollChangeListener { _: View?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (!isLoading && hasMoreData && scrollY + mBinding.refreshView.height > mBinding.tvTail.top) {
                afterCreate()
            }
        }
        mBinding.llOption.setOnClickListener {
            // The popup edits allStackRequest, and its result goes through onRequestBinding so the
            // tab rows follow the new values.
            OptionalSelfServicePop().optionalPopWindow(
                context = this,
                value = allStackRequest,
                isShowTag = isShowTags,
                onValueClick = {
                    onRequestBinding(it!!, true)
                },
                onTagsView = {},
            )

        }
    }

    /**
     * Acts only on a true argument: it resets to page 0, shows the progress dialog and sends a new
     * query; the default false does nothing.
     */
    fun onRefresh(ifSelectByManual: Boolean? = false) {
        if (ifSelectByManual == true) {
            page = 0
            showProgress("")
            afterCreate()
        }

    }

    /**
     * 集体绑定
     */
    fun onRequestBinding(data: AllStackRequest, isRefresh: Boolean) {
        // Maps sexualPreference to the role tab to select. 1 gives index 2 and -1 gives index 0.
        // 5, 0 and 3 give index 3 after adding a matching fourth tab. Any other value, including 2
        // and null, gives index 1.
        page = 0
        allStackRequest = data
        val selectIndex =
            when (allStackRequest.sexualPreference) {
                1-> {
                    roleRelationList = getMainCharacterList()
                    2
                }
                -1-> {
                    roleRelationList = getMainCharacterList()
                    0
                }
                5-> {
                    roleRelationList = getMainCharacterList()
                    // The fourth tab is added only when isRefresh is true; otherwise the row is
                    // rebuilt with the three main entries, and tab 0 is selected below.
                    if (isRefresh) {
                        roleRelationList.add(getSubTags(5))
                    }
                    //选择主+子选项
                    setMainCharaTab(roleRelationList)
                            3
                }
                0-> {
                    roleRelationList = getMainCharacterList()
                    if (isRefresh) {
                        roleRelationList.add(getSubTags(0))
                    }
                    setMainCharaTab(roleRelationList)
                    3
                }
                3-> {
                    roleRelationList = getMainCharacterList()
                    if (isRefresh) {
                        roleRelationList.add(getSubTags(3))
                    }
                    setMainCharaTab(roleRelationList)
                    3
                }
                else-> {
                    roleRelationList = getMainCharacterList()
                    1
                }
            }

        // Selecting a tab other than the current one fires onTabSelected, which writes
        // sexualPreference back from roleRelationList and sends a query. The onRefresh below sends
        // a second one, and latestRequest keeps only its answer. Example: preference 3 selects tab
        // 3, whose tagType writes 3 back.
        if (isRefresh) {
            mBinding.tabRoleCorrelation.getTabAt(selectIndex)?.select()
        } else {
            mBinding.tabRoleCorrelation.getTabAt(0)?.select()

        }
        // timesType and fictionality are tab positions, so a null value selects the "all" tab.
        mBinding.tabStoryEra.getTabAt(allStackRequest.timesType ?: 0)?.select()
        mBinding.tabStorySetting.getTabAt(allStackRequest.fictionality ?: 0)?.select()
        onRefresh(true)
    }

    override fun afterCreate() {
        // The page size is fixed at 10 both in the request object and in the JSON, and the answer
        // handler compares the returned count against limit.
        allStackRequest.limit = 10
        allStackRequest.offset = page * 10
        // When a tag key is set it replaces whatever inKeyList held, so the query is limited to
        // that one key.
        if (children?.key != null) {
            allStackRequest.inKeyList.clear()
            allStackRequest.inKeyList.add(children?.key!!)
        }
        val json = JSONObject().apply {
            put("limit", 10)
            put("offset", page * 10)
            // Zero codes are sent as null, which leaves that filter out; sexualPreference is sent
            // unchanged, including -1 from the "all" tab.
            put("fictionality", allStackRequest.fictionality.takeIf { it != 0 })
            put("originalType", allStackRequest.originalType.takeIf { it != 0 })
            put("sexualPreference", allStackRequest.sexualPreference)
            // roleRelation 1 is sent as "1" and 2 as "0"; any other value is left out.
            put("roleRelation", when (allStackRequest.roleRelation) {
                1 -> "1"
                2 -> "0"
                else -> null
            })
            put("timesType", allStackRequest.timesType.takeIf { it != 0 })
            put("publishTime", allStackRequest.publishTime.takeIf { !TextUtils.isEmpty(it) })
            // An empty sortType defaults to "1".
            put("sortType", allStackRequest.sortType.takeIf { !TextUtils.isEmpty(it) } ?: "1")
            put("wordSize", allStackRequest.wordSize.takeIf { !TextUtils.isEmpty(it) })
            put("bookStepId", allStackRequest.bookStepId.takeIf { it != 0 })
            // A readingStatus of "1" or "2" is swapped on the way out, other non-empty values pass
            // through unchanged, and an empty one becomes "2".
            put("readingStatus", if (!TextUtils.isEmpty(allStackRequest.readingStatus)) when (allStackRequest.readingStatus) {
                "1" -> "2"
                "2" -> "1"
                else -> allStackRequest.readingStatus
            } else {
                "2"
            })
            put("inKeyList", allStackRequest.inKeyList)
            put("ninKeyList", allStackRequest.ninKeyList)
        }
        // isLoading blocks the scroll listener until this query answers or fails.
        isLoading = true
        latestRequest = json
        Bizz.tagDetail(json, {
            // Only the answer to the latest request is shown, so a reply for an older filter or
            // page is dropped. The answer is for the page it asked: a first-page answer replaces
            // the list.
            if (json !== latestRequest) return@tagDetail
            // page is reset from the answered offset so that loadBooks clears the list only for a
            // first-page answer; for offset 20, page becomes 2 here and loadBooks leaves it at 3.
            page = json.getIntValue("offset") / 10
            isLoading = false
            dismissProgress()
            mBinding.tvNullData.visibility = View.GONE
            val selectedConstraint: List<Book>? = it.data
            // A full page of 10 keeps paging on, while a short or empty page stops it; an empty
            // first page also shows the empty-state text. Example: 7 books set hasMoreData to
            // false.
            if (selectedConstraint == null || selectedConstraint.isEmpty()) {
                if (page == 0) {
                    mBinding.tvNullData.visibility = View.VISIBLE
                    hasMoreData = false
                } else {
                    hasMoreData = selectedConstraint != null && selectedConstraint.size == allStackRequest.limit
                }
            } else {
                hasMoreData = selectedConstraint.size == allStackRequest.limit
            }
            loadBooks(it.data ?: emptyList())
        }, {
            // The failure path has no staleness check, so every failure clears isLoading and the
            // progress dialog; hasMoreData keeps its value, so a later scroll can try again.
            isLoading = false
            dismissProgress()
        })


    }

    /**
     * 设置数据
     */
    private fun loadBooks(datas: List<Book>) {
        // On a first page every row except the last child is removed; that last child stays, and
        // new rows are inserted before it.
        if (page == 0) {
            while (mBinding.llResult.childCount > 1) {
                mBinding.llResult.removeView(mBinding.llResult.getChildAt(0))
            }
        }
        // Advances to the next page to fetch, even when datas is empty.
        page++
        for (book in datas) {
            val view = View.inflate(this, R.layout.item_bookinfo_common, null)
            val imgCover = view.findViewById<ImageView>(R.id.img_book)
            val book_name = view.findViewById<TextView>(R.id.tvBookName)
            val bookWriter = view.findViewById<TextView>(R.id.tvWriter)
            val word_num = view.findViewById<TextView>(R.id.tvWordCount)
            val book_state = view.findViewById<TextView>(R.id.tvBookStatus)
            val book_intro = view.findViewById<TextView>(R.id.tvBookInfo)
            val cb_collect = view.findViewById<AppCompatImageView>(R.id.ivCollect)
            book_name?.text = book.name
            bookWriter?.text = String.format(this.getString(R.string.author_name), book.author)
            if (book.isShowCollect == true) {
                cb_collect?.visibility = View.VISIBLE
                cb_collect?.isSelected = book.isInBookcase == true
            } else {
                cb_collect?.visibility = View.GONE
            }
            // Tapping the collect icon shows a toast only when the book is already in the
            // bookcase; otherwise the tap does nothing.
            cb_collect?.setOnClickListener {
                if (cb_collect.isSelected) {
                    (it.context as FFBaseActivity).showToast(it.context.getString(R.string.book_favorated))
                }
            }
            // wordCount is divided by 10000 before formatting, so 123456 becomes 12.3456 for
            // MathUtils.doubleToString.
            val wordNum = book.wordCount!!.toDouble() / 10000
            word_num?.text = String.format(getString(R.string.words), MathUtils.doubleToString(wordNum))
            if (book_state != null) {
                // bookStepId 0 and 1 get their own status strings; every other value, including
                // null, shows the finished status.
                book_state.text = when (book.bookStepId) {
                    0 -> getString(R.string.book_status_pause)
                    1 -> getString(R.string.book_status_doing)
                    else -> getString(R.string.book_status_finish)
                }
            }
            FFImageLoader.loadImage(this, imgCover, book.coverImgUrl, book.bookId, true)
            if (book.isShowInfo == true && !book.bookIntro.isNullOrEmpty()) {
                book_intro?.let {
                    it.visibility = View.VISIBLE
                    it.text = book.bookIntro?.let { it1 -> StUtils.reBlank(it1) }
                }
            } else {
                book_intro?.visibility = View.GONE
            }
            view.setOnClickListener {
                val intent = Intent(this, BookDetailsActivity::class.java)
                intent.putExtra("bookId", book.bookId)
                intent.putExtra("titleName", book.name)
                startActivity(intent)
            }
            // childCount - 1 places each row just above the kept last child, so rows appear in the
            // order the books arrived.
            mBinding.llResult.addView(view, mBinding.llResult.childCount - 1)
        }


    }
}
