/*
 * Builds a full-screen popup of book filter options that edits an AllStackRequest in place and
 * hands it back when confirmed. optionalPopWindow stores the caller's arguments, inflates the
 * binding and shows the window. It then builds the radio groups and listeners, and finally
 * restores each group's selection from the request. Every radio group routes its changes through
 * setTabLayout to a click handler that writes one field of the shared value and logs analytics
 * events; the role-relation row instead uses two adapters that move tags between a main list and a
 * sub list. On confirm the request is either sent as JSON to TabStackActivity or passed to the
 * caller's callback, and the window is dismissed.
 */
package com.fenreren.jwjskandriod.stack.widget

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.databinding.PopOptionalBinding
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.google.analytics.MobclickAgent
import com.fenreren.jwjskandriod.model.AllStackRequest
import com.fenreren.jwjskandriod.model.FilterPreferencesParam
import com.fenreren.jwjskandriod.stack.activity.TabStackActivity
import com.fenreren.jwjskandriod.stack.adapter.SelfServiceRedueTagAdapter
import com.fenreren.jwjskandriod.stack.adapter.SelfServiceTagAdapter
import com.fenreren.jwjskandriod.util.HorizontalItemDec
import com.fenreren.jwjskandriod.widget.PopTimeSelector
import com.fenreren.jwjskandriod.widget.TagGroupView

/**
 * One instance drives one popup; the lateinit fields below are filled by optionalPopWindow, so no
 * other method may run before it.
 */
class PopOptional {

    /**
     * Set by optionalPopWindow and null until then, so string lookups through it yield null before
     * that call.
     */
    private var context : Activity? = null
    /**
     * Inflated in optionalPopWindow, so reading it earlier throws; internal, so code elsewhere in
     * the module can reach the views.
     */
    internal lateinit var mBinding: PopOptionalBinding
    private lateinit var popWindow: PopupWindow
    /**
     * Receives the edited request on confirm when goActivity is not TAB_STACK_ACTIVITY.
     */
    private lateinit var onValueClick: (AllStackRequest) -> Unit
    /**
     * Receives the view built by PopTagsOptional when the tags tab is tapped; it is handed to this
     * callback rather than shown here.
     */
    private lateinit var onTagsView: (View) -> Unit      //标签相关
    private var goActivity : String? = null
    private var title : String? = null
    /**
     * Decides whether the tags block flTags is shown; read in initWeight.
     */
    private var isShowTag: Boolean = true   //标签 tag

    /**
     * The request every handler writes to; it is the caller's object, modified in place, and is
     * replaced wholesale by the tags popup callback.
     */
    internal var value = AllStackRequest()
    /**
     * Tags shown in rvSelfService1, built with the "+" tag last; moved tags are inserted at size -
     * 1 to keep it there.
     */
    private  var mainTab1List = ArrayList<FilterPreferencesParam>()
    /**
     * Tags reachable after "+", shown in rvSelfService2; tags move back and forth between this
     * list and mainTab1List.
     */
    private var subTab1List = ArrayList<FilterPreferencesParam>()
    private var isShowRightMenu : Boolean? = true  //可为 空
    /**
     * Nullable because they are created in initData, yet each is referenced from the other's click
     * lambdas.
     */
    private var adapterMain: SelfServiceTagAdapter? = null
    private var adapterSub: SelfServiceRedueTagAdapter? = null

    companion object{
        /**
         * The goActivity value that makes the confirm button open TabStackActivity instead of
         * calling onValueClick.
         */
        const val TAB_STACK_ACTIVITY = "TAB_STACK_ACTIVITY"
    }



    /**
     * The init calls run in a fixed order: the window is shown first, initWeight builds the radio
     * groups, and initData then checks buttons in those groups by index, so initData cannot move
     * ahead of initWeight.
     */
    fun optionalPopWindow(
        context: Activity, value: AllStackRequest,
        isShowTag: Boolean = true,
        onValueClick: (AllStackRequest) -> Unit, onTagsView: (View) -> Unit,
        goActivity : String? = null, title: String? = null, isShowRightMenu: Boolean? = true,
    ) {
        this.context = context
        this.value = value
        this.isShowTag = isShowTag
        this.onValueClick = onValueClick
        this.onTagsView = onTagsView
        this.goActivity = goActivity
        this.title = title
        this.isShowRightMenu = isShowRightMenu   //可为 空

        // Inflated without a parent; the PopupWindow created next becomes its container.
        mBinding = PopOptionalBinding.inflate(LayoutInflater.from(context), null, false)
        initPopWindow()
        initWeight()
        initListener()
        initData()

        //筛选埋点
        MobclickAgent.onEvent(context, "Stacks_more_page")
    }

    /**
     * Computed once, on first read, from the title passed to optionalPopWindow; true only for the
     * reading-preference title. In that mode an absent field leaves its group unchecked instead of
     * falling back to a default.
     */
    private val isUserSetting: Boolean by lazy {
        title != null && title == context?.getString(R.string.reading_preference)  //阅读偏好
    }

    private fun initData() {
        //黑夜模式
        val isNightMode = PreUtils.getBoolean("shared_night_mode", false)
        // Shows the dimming overlay when the stored night-mode flag is on; the flag defaults to
        // false.
        mBinding.viewAtNight.visibility = if (isNightMode) View.VISIBLE else View.GONE
        //故事类型, 区分 阅读偏好: 默认不选不上传字段
        if (isUserSetting && value.originalType == null){
            // Reading-preference mode with no stored type checks nothing, so no value is uploaded;
            // otherwise a null type checks index 0.
            mBinding.tgvStoryType.clearCheck()
        }else{
            mBinding.tgvStoryType.checkSelectDefault(value.originalType ?: 0)
        }
        //角色关系
        val isAboutTags = getTabMainList(value.sexualPreference).any { it.ifSelected == true}
        when (isAboutTags) {
            true -> {
                // The preference already matches a main tag, so both lists are used as built.
                mainTab1List = getTabMainList(value.sexualPreference)
                subTab1List =  getSubList(value.sexualPreference)
            }
            else -> {
                // Otherwise a sub tag matching the preference is moved in front of "+" and marked
                // selected. Example: preference 5 gives main All, 纯爱, 言情, 无cp (selected), + and
                // sub 百合, 其他. A null preference matches nothing, so no tag is selected and both
                // lists keep their built shape.
                mainTab1List = getTabMainList(value.sexualPreference)
                val subList2 = getSubList(value.sexualPreference)
                // The iterator's remove is used because removing from subList2 directly while
                // looping over it would throw ConcurrentModificationException.
                val iterator = subList2.iterator()
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    if(element.tagType == value.sexualPreference){
                        element.ifShowAddTag = false //控制 +图标
                        element.ifSelected = true
                        mainTab1List.add(mainTab1List.size - 1, element)
                        iterator.remove()
                    }
                }
                subTab1List =  subList2
            }
        }
        // Wrapping row layout, so the main tags flow onto several lines.
        val flt1 = FlexboxLayoutManager(context)
        flt1.flexDirection = FlexDirection.ROW
        flt1.flexWrap = FlexWrap.WRAP
        mBinding.rvSelfService1.layoutManager = flt1
        val dividerFlex = FlexboxItemDecoration(context)
        // An empty 10x10 drawable serves only as spacing between tags, horizontally and
        // vertically.
        val red = GradientDrawable()
        red.setSize(10, 10)   //按钮的 水平间隔
        dividerFlex.setDrawable(red)
        dividerFlex.setOrientation(FlexboxItemDecoration.BOTH)
        mBinding.rvSelfService1.addItemDecoration(dividerFlex)

        // The first lambda handles a tap on a main tag, the second the removal of one.
        adapterMain = SelfServiceTagAdapter(
            { param ->
                mBinding.rvSelfService2.visibility = if (param.tagType == -2){
                    View.VISIBLE
                } else View.GONE
                if (param.tagType != -2) {
                    adapterMain?.notifyDataSetChanged()
                    clickSexualPreference(param.tagType ?: 0)
                }
                // Single selection by tagType, so tapping "+" also marks "+" as the selected tag
                // and unmarks the others.
                for (item in mainTab1List) { item.ifSelected = param.tagType == item.tagType }
                adapterMain?.setData(mainTab1List)
            },
            { param ->
                val iterator = mainTab1List.iterator()
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    if (element.tagType == param.tagType && element.ifSelected == true) {
                        clickSexualPreference(null)
                    }
                    if (element.tagType == param.tagType) {
                        element.ifShowAddTag = true
                        subTab1List.add(element)
                        iterator.remove()
                    }
                }
                adapterMain?.setData(mainTab1List)
                adapterSub?.setData(subTab1List)
                // The sub list is shown so the returned tag can be picked again.
                mBinding.rvSelfService2.visibility = View.VISIBLE
            },
        )

        mBinding.rvSelfService1.adapter = adapterMain
        adapterMain?.setData(mainTab1List)

        val lm = LinearLayoutManager(context)
        lm.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.rvSelfService2.layoutManager = lm
        mBinding.rvSelfService2.addItemDecoration(HorizontalItemDec(0, 0, 10))  //标签间的 间距
        // Tapping a sub tag moves it into the main list in front of "+", makes it the only
        // selected main tag and sets it as the preference. The trailing empty lambda is the
        // adapter's second callback, left as a no-op.
        adapterSub = SelfServiceRedueTagAdapter(
            { param ->
                val iterator = subTab1List.iterator()
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    if (element.tagType == param.tagType) {
                        // Clears every main selection first, so only the moved tag stays selected.
                        if (mainTab1List.isNotEmpty()) for (i in mainTab1List) i.ifSelected = false
                        element.ifShowAddTag = false //控制 +图标
                        element.ifSelected = true
                        mainTab1List.add(mainTab1List.size - 1, element)
                        clickSexualPreference(param.tagType ?: 0)
                        iterator.remove()
                    }
                }
                adapterMain?.setData(mainTab1List)
                adapterSub?.setData(subTab1List)
            }) {}
        mBinding.rvSelfService2.adapter = adapterSub
        adapterSub?.setData(subTab1List)

        //故事年代
        if (0 < (value.timesType ?: 0)) {
            mBinding.tgvStoryEra.checkSelectDefault((value.timesType!! - 1))
        }else{
            mBinding.tgvStoryEra.clearCheck()
        }

        //时代背景: 1:现实, 2:灵飞梦幻
        if (isUserSetting && value.fictionality == null){
            // Same rule as story type: unchecked only in reading-preference mode with a null
            // value, otherwise a null value checks index 0.
            mBinding.tgvStorySetting.clearCheck()
        }else{
            mBinding.tgvStorySetting.checkSelectDefault(value.fictionality ?: 0)
        }

        //字数
        if (value.wordSize.isNotEmpty()) {
            // wordSize holds the radio index plus one as a string, e.g. "2" checks index 1; it
            // must parse as an Int or toInt throws.
            mBinding.tgvThree.checkSelectDefault(value.wordSize.toInt() - 1);
        }else{
            mBinding.tgvThree.clearCheck()
        }

        if (isUserSetting && value.bookStepId == null){
            mBinding.tgvBookStep.clearCheck()
        }else{
            mBinding.tgvBookStep.checkSelectDefault(value.bookStepId ?: 0)
        }

        //完结时间
        if (!StUtils.isEmpty(value.publishTime)) {
            // A value containing "20" is treated as text returned by the time selector and shown
            // in tvTime with the custom-time highlight; otherwise it is a 1-based radio index,
            // such as "3" for index 2.
            if (value.publishTime.contains("20")) {
                mBinding.llTime.isSelected = true
                mBinding.tvTime.isSelected = true
                mBinding.tvFour.isSelected = false
                mBinding.tvTime.text = value.publishTime
            } else {
                mBinding.tgvFour.checkSelectDefault(value.publishTime.toInt() - 1)
            }
        }else{
            mBinding.tgvFour.clearCheck()
        }

        //阅读状态
        if (value.readingStatus.isNotEmpty()) {
            // Reading status is stored as the radio index itself and checked with flag 1, as in
            // setTabLayout; when empty, reading-preference mode leaves it unchecked and other
            // modes check 1.
            mBinding.tgvFive.checkSelectDefault(value.readingStatus.toInt(), 1)
        }else if(isUserSetting){
            mBinding.tgvFive.clearCheck()
        }else{
            mBinding.tgvFive.checkSelectDefault(1, 1)
        }

        //排序
        if (value.sortType.isNotEmpty()) {
            // Sort type is the radio index itself; when empty, index 0 is checked outside
            // reading-preference mode.
            mBinding.tgvSix.checkSelectDefault(value.sortType.toInt())
        }else if (isUserSetting){
            mBinding.tgvSix.clearCheck()
        }else{
            mBinding.tgvSix.checkSelectDefault(0)
        }

        // The tags tab label is refreshed last, from the include and exclude key lists.
        setLabel()
    }

    /**
     * Tab one is highlighted while no keys are chosen; otherwise tab two shows the combined count,
     * e.g. 2 included and 1 excluded give 3 in the choice_num format.
     */
    internal fun setLabel(){
        when (value.inKeyList.isEmpty() && value.ninKeyList.isEmpty()) {
            true -> {
                mBinding.tvTabOne.isSelected = true
                mBinding.tvTabTwo.isSelected = false
                mBinding.tvTabTwo.text = context?.getString(R.string.search_filter_tags)
            }
            else -> {
                mBinding.tvTabOne.isSelected = false
                mBinding.tvTabTwo.isSelected = true
                mBinding.tvTabTwo.text = context?.resources?.getString(R.string.choice_num)?.let {
                    String.format(
                        it,
                        value.inKeyList.size + value.ninKeyList.size
                    )
                }
            }
        }
    }

    //通用模块 筛选项
    private fun getTabMainList(sexualPreference : Int?): ArrayList<FilterPreferencesParam> {
        // New list and new items on each call, so initData and resetFirstOptions never share items
        // with an earlier list. Only the entry whose tagType equals sexualPreference starts
        // selected; a null preference selects none.
        val tabMainList = arrayListOf(
            FilterPreferencesParam().apply {
                ifShowOptTag = false
                ifSelected = (sexualPreference != null) && (sexualPreference == -1)  //全部
                tagDesc = context?.getString(R.string.all)
                tagType = -1  //用于标签选中的唯一标识，自定义字段别乱修改。。。
            },
            FilterPreferencesParam().apply {
                ifShowOptTag = false
                 ifSelected = (sexualPreference != null) && (sexualPreference == 2)  //纯爱
                tagDesc = context?.getString(R.string.chunaiai)
                tagType = 2  //用于标签选中的唯一标识，自定义字段别乱修改。。。
            },
            FilterPreferencesParam().apply {
                ifShowOptTag = false
                 ifSelected = (sexualPreference != null) && (sexualPreference == 1)  //言情
                tagDesc = context?.getString(R.string.yanqing)
                tagType = 1  //用于标签选中的唯一标识，自定义字段别乱修改。。。
            },
            FilterPreferencesParam().apply {
                ifShowOptTag = false
                tagDesc = "+"
                ifSelected = false
                // -2 marks the "+" entry, which the click handlers test for.
                tagType = -2
            },
        )


        return tabMainList
    }

    //二级数据源：相当于 +号之后出现的标签，当上层有选中的 标签之后，此处会被隐藏。同时上层选中的标签会移动到该数据源里
    private fun getSubList(sexualPreference : Int?) : ArrayList<FilterPreferencesParam>{
        // Built with the add icon on; initData decides which of them, if any, moves into the main
        // list.
        val list = arrayListOf(
            FilterPreferencesParam().apply {
                ifShowOptTag = true
                ifShowAddTag = true  //控制 +图标
                tagDesc = context?.getString(R.string.baihe)
                tagType = 3  //用于标签选中的唯一标识，自定义字段别乱修改。。。
            },
            FilterPreferencesParam().apply {
                ifShowOptTag = true
                ifShowAddTag = true
                tagDesc = context?.getString(R.string.wucp)
                tagType = 5  //用于标签选中的唯一标识，自定义字段别乱修改。。。
            },
            FilterPreferencesParam().apply {
                ifShowOptTag = true
                ifShowAddTag = true
                tagDesc = context?.getString(R.string.other)
                tagType = 0  //用于标签选中的唯一标识，自定义字段别乱修改。。。
            },
        )
        return list
    }


    //逻辑复位：将上层的状态复位到默认状态
    private fun resetFirstOptions(){
        // Defaults the role relation to 2, the 纯爱 tag, hides the sub list and writes 2 to the
        // request.
        val integer = 2
        mainTab1List = getTabMainList(integer)
        subTab1List = getSubList(integer)
        adapterMain?.setData(mainTab1List)
        adapterSub?.setData(subTab1List)
        mBinding.rvSelfService2.visibility = View.GONE
        value.sexualPreference = integer

    }

    /**
     * Must run before initData, which checks buttons by index in these groups; with a null context
     * the listOf groups get null titles.
     */
    private fun initTabLayout() {
        var list = listOf(
            context?.getString(R.string.years_no_limit),  //不限
            context?.getString(R.string.original),   //原耽
            context?.getString(R.string.derive)     //衍耽
        )

        setTabLayout(mBinding.tgvStoryType, list, TabType.ORIGINAL_TYPE)

        list = listOf(
            context?.getString(R.string.select_all),
            context?.getString(R.string.chunaiai),
            context?.getString(R.string.yanqing)
        )
        setTabLayout(mBinding.tgvRoleCorrelation, list, TabType.SEXUAL_PREFERENCE)

        list = listOf(
            context?.getString(R.string.ancient),
            context?.getString(R.string.modern),
            context?.getString(R.string.fantastic_future)
        )
        setTabLayout(mBinding.tgvStoryEra, list, TabType.TIMES_TYPE)

        //时代背景 key : 1：现实, 2：灵飞梦幻 ; 默认不限 (无key)
        list = listOf(
            context?.getString(R.string.years_no_limit),
            context?.getString(R.string.real_life),
            context?.getString(R.string.psychic_fantasy),
        )
        setTabLayout(mBinding.tgvStorySetting, list, TabType.FICTION)

        //字数
        var list2 = arrayListOf<String>()
        for (i in arrayOf(
            R.string.words_under_300k,
            R.string.words_300k_to_500k,
            R.string.words_500k_to_1000k,
            R.string.words_upper_1000k
        )) {
            // context?.let means a null context adds nothing here, so this group can end up with
            // fewer buttons.
            context?.getString(i)?.let { list2.add(it) }
        }
        setTabLayout(mBinding.tgvThree, list2, TabType.WORDS_COUNT)

        list = listOf(
            context?.getString(R.string.years_no_limit),
            context?.getString(R.string.search_status_loading),
            context?.getString(R.string.search_status_finish)
        )
        setTabLayout(mBinding.tgvBookStep, list, TabType.BOOK_STEP)

        //完结时间
        list2 = arrayListOf<String>()
        for (i in arrayOf(R.string.years_1_year, R.string.years_2_years, R.string.years_3_years)) {
            context?.getString(i)?.let { list2.add(it) }
        }
        setTabLayout(mBinding.tgvFour, list2, TabType.PUBLISH_TIME)

        //阅读状态
        list2 = arrayListOf<String>()
        for (i in arrayOf(
            R.string.status_unread,
            R.string.status_read,
            R.string.bookshelf_read_over
        )) {
            context?.getString(i)?.let { list2.add(it) }
        }
        // READ_STATUS alone is built with flag 1, matching the flag initData passes when checking
        // it.
        setTabLayout(mBinding.tgvFive, list2, TabType.READ_STATUS, 1)
        //排序
        list2 = arrayListOf<String>()
        for (i in arrayOf(
            R.string.hot_total,
            R.string.hot_sales,
            R.string.finish_time,
            R.string.update_time
        )) {
            context?.getString(i)?.let { list2.add(it) }
        }
        setTabLayout(mBinding.tgvSix, list2, TabType.SORT_TYPE)


    }

    enum class TabType {
        ORIGINAL_TYPE, SEXUAL_PREFERENCE, TIMES_TYPE, FICTION,
        WORDS_COUNT, PUBLISH_TIME, READ_STATUS, SORT_TYPE, BOOK_STEP
    }

    /**
     * Rebuilds one group and routes its check changes to the handler for type; flg is forwarded to
     * setRadioButtonByFlg and defaults to 0.
     */
    private fun setTabLayout(
        tagGroupView: TagGroupView?,
        tabTitles: List<String?>,
        type: TabType,
        flg: Int = 0
    ) {
        // Old buttons are removed first, so a second call does not append duplicates.
        tagGroupView?.removeAllViews() // 清空 GroupView 布局
        tagGroupView?.requestShowMeasure(true)
        tagGroupView?.setRadioButtonByFlg(tabTitles, R.layout.tag_screen_radiobutton, flg)
        tagGroupView?.setOnCheckedChangeListener { group, checkedId ->
            FFLogUtil.i(
                javaClass.name,
                type.name + "   ;   checkedId  ----  " + checkedId
            )
            when (type) {
                TabType.ORIGINAL_TYPE -> {
                    clickOriginalType(checkedId)
                }
                TabType.SEXUAL_PREFERENCE -> {
                    clickSexualPreference(checkedId)
                }
                TabType.TIMES_TYPE -> {
                    clickTimesType(checkedId)
                }
                TabType.FICTION -> {
                    clickFiction(checkedId)
                }
                TabType.BOOK_STEP -> {
                    clickBookStep(checkedId)
                }
                TabType.WORDS_COUNT -> { //字数

                    clickWordsCount(checkedId)
                }
                TabType.PUBLISH_TIME -> {
                    clickPublishTime(checkedId)
                }
                TabType.READ_STATUS -> { // 阅读状态

                    clickReadingStatus(checkedId)
                }
                TabType.SORT_TYPE -> { //排序

                    clickSortType(checkedId)
                }
            }
        }
    }

    /**
     * An id of -1 or below leaves originalType as it was rather than clearing it.
     */
    private fun clickOriginalType(checkedId: Int){
        //故事类型     0:不限，1:原耽，2:衍耽
        if (checkedId > -1) {
            value.originalType = checkedId
        }
    }

    /**
     * Nullable: removing the selected main tag passes null to clear the preference.
     */
    private fun clickSexualPreference(checkedId: Int?){
        // 角色关系  1:言情,2:纯爱,3:百合,5:无cp,0:其他,-1:全部
        value.sexualPreference = checkedId
    }
    /**
     * Stores the radio index plus one, e.g. index 0 stores 1; clearing stores 0 and highlights the
     * no-limit label.
     */
    private fun clickTimesType(checkedId: Int){
        //故事年代, 0:不限
        if (checkedId > -1) {
            mBinding.tvStoryEraNoLimit.isSelected = false
            value.timesType = checkedId + 1
        } else {
            mBinding.tvStoryEraNoLimit.isSelected = true
            value.timesType = 0
        }
    }
    private fun clickFiction(checkedId: Int){
        //时代背景 key : 1：现实, 2：灵飞梦幻 ; 默认不限 (无key)
        if (checkedId > -1) {
            value.fictionality = checkedId
        }
    }
    private fun clickBookStep(checkedId: Int){
        if (checkedId > -1) {
            value.bookStepId = checkedId
        }
    }
    /**
     * Stores the index plus one as a string, e.g. index 3 stores "4"; clearing stores "" and
     * highlights tvThree. A per-bucket event is logged, then one carrying the stored size.
     */
    private fun clickWordsCount(checkedId: Int){
        // 字数选择
        if (checkedId > -1) {
            mBinding.tvThree.isSelected = false
            value.wordSize = (checkedId + 1).toString()
        } else {
            mBinding.tvThree.isSelected = true
            value.wordSize = ""
        }


        // 字数 统计
        when(checkedId){
            0 -> context?.let { MobclickAgent.onEvent(it, "Event_Filter_More_30_Click") }/* 30万字以下 */
            1 -> context?.let { MobclickAgent.onEvent(it, "Event_Filter_More_30_50_Click") }/* 30-50万字 */
            2 -> context?.let { MobclickAgent.onEvent(it, "Event_Filter_More_50_100_Click") }/* 50-100万字 */
            3 -> context?.let { MobclickAgent.onEvent(it, "Event_Filter_More_100_Click") }/* 100万字以上 */

        }

        context?.let { MobclickAgent.onEvent(it,"Stacks_more_self_screen_word_count",value.wordSize) }
    }

    private fun clickPublishTime(checkedId: Int){
        // 完结时间  1：1年内, 2：2年内 3：3年内
        mBinding.llTime.isSelected = false
        mBinding.tvTime.isSelected = false
        if (checkedId > -1) {
            mBinding.tvFour.isSelected = false
            // 1-based string, so index 0 stores "1"; clearing stores "" and highlights tvFour.
            value.publishTime = (checkedId + 1).toString()
        } else {
            mBinding.tvFour.isSelected = true
            value.publishTime = ""
        }


        // 完结时间 统计
        when(checkedId){
            0 -> context?.let { MobclickAgent.onEvent(it, "Event_Filter_More_1year_Click") }/* 完结时间 - 1年内 */
            1 -> context?.let { MobclickAgent.onEvent(it, "Event_Filter_More_2year_Click") }/* 完结时间 - 2年内 */
            2 -> context?.let { MobclickAgent.onEvent(it, "Event_Filter_More_3year_Click") }/* 完结时间 - 3年内 */
        }

    }
    /**
     * Stores the index as is, unlike word count and publish time; a cleared group keeps the old
     * status.
     */
    private fun clickReadingStatus(checkedId: Int){
        // 阅读状态
        if (checkedId > -1) {
            value.readingStatus = checkedId.toString()
        }
        // 阅读状态 统计
        when(checkedId){
            1 -> context?.let { MobclickAgent.onEvent(it, "Event_Filter_More_read_Click") }/* 已读 */
            2 -> context?.let { MobclickAgent.onEvent(it, "Event_Filter_More_unread_Click") }/* 未读 */
        }
        // Logs the group's radioButtonCheck rather than the stored value.
        context?.let { MobclickAgent.onEvent(it,"Stacks_more_self_screen_read_status",mBinding.tgvFive.radioButtonCheck.toString()) }
    }
    /**
     * The index is stored unchanged as a string; the summary event carries the stored sort type,
     * which a clear leaves as it was.
     */
    private fun clickSortType(checkedId: Int){
        // 排序
        if (checkedId > -1) {
            value.sortType = checkedId.toString()
        }

        when(checkedId){
            1 -> context?.let { MobclickAgent.onEvent(it, "Event_Filter_More_sale_Click") }/* 销售 */
            2 -> context?.let { MobclickAgent.onEvent(it, "Event_Filter_More_time_Click") }/* 完结时间 */
            3 -> context?.let { MobclickAgent.onEvent(it, "Event_Filter_More_update_Click") }/* 更新时间 */
        }
        context?.let { MobclickAgent.onEvent(it,"Stacks_more_self_screen_sort_by",value.sortType) }
    }

    private fun initListener() {

        // Both the back button and ivEmpty close the popup without applying anything.
        mBinding.ffActionbar.actionBarBackLl.setOnClickListener { popWindow.dismiss() }
        mBinding.ivEmpty.setOnClickListener { popWindow.dismiss() }


        // Reset: fields get defaults (type 0, preference 2, readingStatus "1", sortType "1") and
        // the groups are checked to match; tvTabOne.performClick clears both key lists.
        mBinding.tvQuxiao.setOnClickListener {
            val integer = 0
            value.originalType = integer
            mBinding.tgvStoryType.checkSelectDefault(integer)

            resetFirstOptions()

            value.timesType = integer
            mBinding.tgvStoryEra.clearCheck() // 故事年代

            value.fictionality = integer  // 时代背景
            mBinding.tgvStorySetting.checkSelectDefault(integer)

            value.wordSize = ""
            mBinding.tgvThree.clearCheck() // 字数

            value.bookStepId = integer
            mBinding.tgvBookStep.checkSelectDefault(integer)

            value.publishTime = ""
            mBinding.tgvFour.clearCheck()  //完结时间
            value.readingStatus = "1"
            mBinding.tgvFive.checkSelectDefault(integer)  //阅读状态
            value.sortType = "1"
            mBinding.tgvSix.checkSelectDefault(value.sortType.toInt())  //排序方式

            //默认 标签tab
            mBinding.tvTabOne.performClick()

            // Reading-preference mode then clears every group and blanks the fields, so nothing is
            // uploaded; resetFirstOptions runs again, which leaves sexualPreference at 2.
            if (isUserSetting){
                mBinding.tgvStoryType.clearCheck()
                mBinding.tgvRoleCorrelation.clearCheck()
                mBinding.tgvStoryEra.clearCheck() // 故事年代
                mBinding.tgvStorySetting.clearCheck()
                mBinding.tgvThree.clearCheck() // 字数
                mBinding.tgvBookStep.clearCheck()
                mBinding.tgvFour.clearCheck()  //完结时间
                mBinding.tgvFive.clearCheck()  //阅读状态
                mBinding.tgvSix.clearCheck()  //排序方式

                resetFirstOptions()
                value.originalType = null
                value.roleRelation = null
                value.timesType = null
                value.fictionality = null
                value.wordSize = ""
                value.bookStepId = null
                value.publishTime = ""
                value.readingStatus = ""
                value.sortType = ""
            }

        }

        //两个 筛选弹窗的 确定键 逻辑是不同的
        mBinding.tvOk.setOnClickListener {
            // Navigation path: the request travels as fastjson text under ALL_STACK_REQUEST, a
            // flag is saved in preferences, and the title falls back to self_search_book_1.
            if (goActivity == TAB_STACK_ACTIVITY){
                PreUtils.setBoolean("DEEP_SEARCH_SELF_SELECT",true)
                val intent = Intent(context, TabStackActivity::class.java)
                intent.putExtra("ALL_STACK_REQUEST", JSON.toJSONString(value))
                intent.putExtra("IS_SHOW_TAGS", true)
                intent.putExtra("TAB_STACK_TITLE",title ?: context?.getString(R.string.self_search_book_1))
                context?.startActivity(intent)

            }else{
                onValueClick(value)
            }

            // Dismissed on both paths.
            popWindow.dismiss()
        }


        // These labels act only on their radio group and write nothing to value themselves.
        mBinding.tvStoryEraNoLimit.setOnClickListener { mBinding.tgvStoryEra.clearCheck() } // 故事年代
        mBinding.tvThree.setOnClickListener { mBinding.tgvThree.clearCheck() } // 字数
        mBinding.tvFour.setOnClickListener { mBinding.tgvFour.clearCheck() }  //完结时间


        // A non-empty time clears the publish-time group before publishTime and the highlights are
        // set, so whatever the group's handler writes on clear is overwritten by the chosen time.
        mBinding.llTime.setOnClickListener {
            PopTimeSelector.selectTimeGroupPop(context) {
                if (!StUtils.isEmpty(it)) {
                    mBinding.tgvFour.clearCheck()
                    mBinding.tvTime.text = it
                    value.publishTime = it
                    mBinding.tvFour.isSelected = false
                    mBinding.llTime.isSelected = true
                    mBinding.tvTime.isSelected = true
                }
            }
        }


        // Drops all include and exclude keys and returns the label to its no-tags state.
        mBinding.tvTabOne.setOnClickListener {
            value.ninKeyList.clear()
            value.inKeyList.clear()
            setLabel()
        }

        mBinding.tvTabTwo.setOnClickListener {
            // The tags popup edits the same request; its result replaces value and refreshes the
            // label. context!! requires optionalPopWindow to have run.
            val poptags = PopTagsOptional()
            val tagsView = poptags.optionalPopWindow(context!!, value){ request->
                value = request!!
                setLabel()
            }
            // The view is not shown here; onTagsView receives it.
            onTagsView(tagsView)
        }

    }

    private fun initWeight() {
        // Falls back to self_search_book_1 when no title is given, the same fallback used on
        // confirm.
        mBinding.ffActionbar.actionBarTitle.setText(title ?: context?.getString(R.string.self_search_book_1))
        mBinding.flTags.visibility = if (isShowTag) View.VISIBLE else View.GONE   //标签相关
        // Only the filter title shows ivEmpty and rounds the bottom corners of both panels.
        if (title.equals(context?.getString(R.string.filter))) {
            mBinding.ivEmpty.visibility = View.VISIBLE
            mBinding.llOptional.setBackgroundResource(R.drawable.shape_ffffff_radius_bottom_20_bg)
            mBinding.llBottom.setBackgroundResource(R.drawable.shape_ffffff_radius_bottom_20_bg)
        } else {
            mBinding.ivEmpty.visibility = View.GONE
        }

        // The groups are built here, before initListener and initData run.
        initTabLayout()


    }

    private fun initPopWindow() {
        // Full screen, focusable (last argument true) and unclipped; the transparent background
        // leaves the layout's own look.
        popWindow =
            PopupWindow(mBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true).apply {
                isClippingEnabled = false
                isTouchable = true
                setOnDismissListener { popWindow.dismiss() }
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        // Shown as soon as it is built, anchored at the bottom of its own root view.
        popWindow.showAtLocation(mBinding.root, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Adds an icon button to the action bar's menu container; context must be an FFBaseActivity,
     * or the casts throw ClassCastException.
     */
    private fun addMenu(iconId: Int, listener: View.OnClickListener): AppCompatImageButton {
        val button = (context as FFBaseActivity)
            .layoutInflater.inflate(R.layout.ff_menu_ibn, null) as AppCompatImageButton
        button.layoutParams = LinearLayout.LayoutParams(
            (context as FFBaseActivity).resources.getDimensionPixelSize(R.dimen.actionBar_icon_size),
            (context as FFBaseActivity).resources.getDimensionPixelSize(R.dimen.actionBar_icon_size)
        )
        // Equal padding centres the icon in the bar height, e.g. a 56 px bar and a 24 px icon give
        // 16 px on every side.
        val padding = ((context as FFBaseActivity).resources.getDimensionPixelSize(R.dimen.actionbarHight)
                - (context as FFBaseActivity).resources.getDimensionPixelSize(R.dimen.actionBar_icon_size)) / 2
        button.setPadding(padding, padding, padding, padding)
        button.setOnClickListener(listener)
        button.setImageResource(iconId)
        mBinding.ffActionbar.actionBarMenuContainer.addView(button)
        return button
    }

}
