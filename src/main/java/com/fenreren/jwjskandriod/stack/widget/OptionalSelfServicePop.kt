/*
 * Shows a full-screen popup that edits a book filter request (AllStackRequest) in place and hands
 * it back. optionalPopWindow stores its arguments, inflates the binding and shows the popup. It
 * then sets the title and builds the radio groups, wires the buttons, and finally restores every
 * selection from the request. Each radio change goes through setTabLayout to a click handler that
 * writes one field of the shared value. The preference row keeps two working lists, mainTab1List
 * and subTab1List, which the two adapters render; tags move between them. The confirm button
 * either starts TabStackActivity with the request serialized as JSON or passes it to the caller's
 * callback, then dismisses.
 */
package com.fenreren.jwjskandriod.stack.widget

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.databinding.PopOptionalSelfServiceBinding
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
import com.fenreren.jwjskandriod.stack.widget.OptionalSelfServicePop.TabType.*
import com.fenreren.jwjskandriod.util.HorizontalItemDec
import com.fenreren.jwjskandriod.widget.PopTimeSelector
import com.fenreren.jwjskandriod.widget.TagGroupView

class OptionalSelfServicePop {

    /**
     * Nullable and only set by optionalPopWindow; string lookups through it quietly yield null
     * before then.
     */
    private var context: Activity? = null
    private lateinit var popWindow: PopupWindow
    internal lateinit var mBinding: PopOptionalSelfServiceBinding
    /**
     * Holds the caller's own AllStackRequest object after setup, so every handler below changes
     * the caller's request directly rather than a copy.
     */
    internal var value = AllStackRequest()
    private var goActivity: String? = null
    private var title: String? = null
    private var isShowTag: Boolean = true
    private var isShowRightMenu: Boolean? = true
    /**
     * Both callbacks are lateinit and are assigned in optionalPopWindow before any listener
     * exists, so reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var onValueClick: (item: AllStackRequest) -> Unit
    private lateinit var onTagsView: (view: View) -> Unit
    /**
     * Working lists for the preference row: the main list holds the visible tags plus any sub tag
     * moved up, and the sub list holds whatever remains collapsed.
     */
    private var subTab1List = arrayListOf<FilterPreferencesParam>()
    private var mainTab1List = arrayListOf<FilterPreferencesParam>()

    /**
     * Evaluated once, on first use after optionalPopWindow has set title and context, and then
     * cached for the life of this instance. When true, fields missing from the request show no
     * selection instead of the usual defaults.
     */
    private val isUserSetting: Boolean by lazy {
        (title?.equals(context?.getString(R.string.reading_preference)) == true)
    }

    /**
     * The call order matters: the binding must exist before initPopWindow wraps its root view. The
     * radio groups and their listeners are built before initData restores selections, so any
     * change event fired during restoring reaches the click handlers.
     */
    fun optionalPopWindow(
        context: Activity,
        value: AllStackRequest,
        isShowTag: Boolean = true,
        onValueClick: (item: AllStackRequest) -> Unit,
        onTagsView: (view: View) -> Unit,
        goActivity: String? = null,
        title: String? = null,
        isShowRightMenu: Boolean? = true
    ) {
        this.context = context
        this.value = value
        this.isShowTag = isShowTag
        this.onValueClick = onValueClick
        this.onTagsView = onTagsView
        this.goActivity = goActivity
        this.title = title
        this.isShowRightMenu = isShowRightMenu

        // Inflated with no parent and not attached, because the PopupWindow takes the root view as
        // its content.
        mBinding = PopOptionalSelfServiceBinding.inflate(LayoutInflater.from(context), null, false)
        initPopWindow()
        initWeight()
        initListener()
        initData()
        MobclickAgent.onEvent(context, "Stacks_more_page")
    }

    /**
     * Passed to setTabLayout to choose which click handler a group's change events are routed to.
     */
    enum class TabType {
        ORIGINAL_TYPE, SEXUAL_PREFERENCE, TIMES_TYPE, FICTION, WORDS_COUNT, PUBLISH_TIME, READ_STATUS, SORT_TYPE, BOOK_STEP
    }

    /**
     * Created inside initData; nullable because the adapter callbacks refer back to these fields.
     */
    private var adapterMain: SelfServiceTagAdapter? = null
    private var adapterSub: SelfServiceRedueTagAdapter? = null

    /**
     * Sets every group and the preference row from the fields of value, treating a missing field
     * as either a default or no selection depending on isUserSetting.
     */
    private fun initData() {
        // 日间黑夜模式
        mBinding.viewAtNight.visibility =
            if (PreUtils.getBoolean("shared_night_mode", false)) View.VISIBLE else View.GONE

        //原创类型
        if (isUserSetting && value.originalType == null) {
            // For example, originalType null outside the user-setting screen falls to the else
            // branch and selects index 0.
            mBinding.tgvStoryType.clearCheck()
        } else {
            mBinding.tgvStoryType.checkSelectDefault(value.originalType ?: 0)
        }

        // Only null, -1, 2 or 1 mark an entry in the main list. Any other preference (3, 5 or 0) means
        // the matching sub entry was chosen earlier, so it is moved out of the sub list into the
        // main row. A value matching neither list leaves nothing selected.
        val checkIf = value.sexualPreference
        // Example: sexualPreference 5 selects nothing in the fresh main list, so isDefault is
        // false. The loop then moves the sub tag 5 into the main list, giving -1, 2, 1, 5, "+".
        val isDefault = getTabMainList(checkIf).find {
            it.ifSelected == true
        } != null
        if (isDefault) {
            mainTab1List = getTabMainList(checkIf)
            subTab1List = getSubList()
        } else {
            // 其他 收起的
            mainTab1List = getTabMainList(checkIf)
            val adapterList = getSubList()
            val iterator = adapterList.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.tagType == checkIf) {
                    item.ifShowAddTag = false
                    item.ifSelected = true
                    // Inserting at size - 1 keeps the "+" tag (-2) in last place.
                    mainTab1List.add(mainTab1List.size - 1, item)
                    iterator.remove()
                }
            }
            subTab1List = adapterList
        }

        //主标签
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        mBinding.rvSelfService1.layoutManager = layoutManager
        val mItemDecoration = FlexboxItemDecoration(context)
        // The 10 x 10 pixel drawable is never drawn in a colour; it only supplies the gap between
        // tags in both directions.
        mItemDecoration.setDrawable(GradientDrawable().apply {
            setSize(10, 10)
        })
        mItemDecoration.setOrientation(FlexboxItemDecoration.BOTH)
        mBinding.rvSelfService1.addItemDecoration(mItemDecoration)

        // Tapping "+" (-2) opens the sub row without changing sexualPreference; tapping any other
        // tag closes the sub row and stores that tag's type, with null mapped to 0.
        adapterMain = SelfServiceTagAdapter(callbackTag = {
            mBinding.rvSelfService2.visibility = if (it.tagType == -2) View.VISIBLE else View.GONE
            if (it.tagType != -2) {
                adapterMain?.notifyDataSetChanged()
                clickSexualPreference(it.tagType ?: 0)
            }
            // 同步主标签选中状态
            mainTab1List.forEach { item ->
                item.ifSelected = it.tagType == item.tagType
            }
            adapterMain?.setData(mainTab1List)
        }, callbackAddTag = {
            val iterator = mainTab1List.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.tagType == it.tagType && item.ifSelected == true) {
                    clickSexualPreference(null)
                }
                if (item.tagType == it.tagType) {
                    item.ifShowAddTag = true
                    subTab1List.add(item)
                    iterator.remove()
                }
            }
            adapterMain?.setData(mainTab1List)
            adapterSub?.setData(subTab1List)
            mBinding.rvSelfService2.visibility = View.VISIBLE
        })
        mBinding.rvSelfService1.adapter = adapterMain
        adapterMain?.setData(mainTab1List)


        //子标签
        val layoutManager1 = LinearLayoutManager(context)
        layoutManager1.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.rvSelfService2.layoutManager = layoutManager1
        mBinding.rvSelfService2.addItemDecoration(HorizontalItemDec(0, 0, 10))
        // Tapping a sub tag clears every main selection, moves the tag in front of "+", marks it
        // selected and stores its type as sexualPreference.
        adapterSub = SelfServiceRedueTagAdapter(callbackAddTag = {
            val iterator = subTab1List.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.tagType == it.tagType) {
                    if (!mainTab1List.isNullOrEmpty()) {
                        mainTab1List.forEach { item ->
                            item.ifSelected = false
                        }
                    }
                    item.ifShowAddTag = false
                    item.ifSelected = true
                    mainTab1List.add(mainTab1List.size - 1, item)
                    clickSexualPreference(it.tagType ?: 0)
                    iterator.remove()
                }
            }
            adapterMain?.setData(mainTab1List)
            adapterSub?.setData(subTab1List)
        }, callbackTag = {})
        mBinding.rvSelfService2.adapter = adapterSub
        adapterSub?.setData(subTab1List)

        //演绎年代
        if ((value.timesType ?: 0) > 0) {
            mBinding.tgvStoryEra.checkSelectDefault(value.timesType!!.minus(1))
        } else {
            mBinding.tgvStoryEra.clearCheck()
        }

        //世界观
        if (isUserSetting && value.fictionality == null) {
            mBinding.tgvStorySetting.clearCheck()
        } else {
            mBinding.tgvStorySetting.checkSelectDefault(value.fictionality ?: 0)
        }

        //字数
        if (!value.wordSize.isNullOrEmpty()) {
            // wordSize is a 1-based number held as a string: "3" selects index 2. Text that is not
            // a number makes toInt throw NumberFormatException.
            mBinding.tgvThree.checkSelectDefault(value.wordSize!!.toInt().minus(1))
        } else {
            mBinding.tgvThree.clearCheck()
        }

        //完结进度
        if (isUserSetting && value.bookStepId == null) {
            mBinding.tgvBookStep.clearCheck()
        } else {
            mBinding.tgvBookStep.checkSelectDefault(value.bookStepId ?: 0)
        }

        //发表时间
        if (!StUtils.isEmpty(value.publishTime)) {
            // A non-empty publishTime containing the substring "20" is shown as text from the time
            // picker. Any other value is treated as a 1-based radio index, so "2" selects index 1.
            if (value.publishTime.orEmpty().contains("20")) {
                // 选择器返回的时间
                mBinding.llTime.isSelected = true
                mBinding.tvTime.isSelected = true
                mBinding.tvFour.isSelected = false
                mBinding.tvTime.text = value.publishTime
            } else {
                //radio 时间
                mBinding.tgvFour.checkSelectDefault(value.publishTime!!.toInt().minus(1))
            }
        } else {
            mBinding.tgvFour.clearCheck()
        }

        //阅读状态
        if (!value.readingStatus.isNullOrEmpty()) {
            // readingStatus is used as the index as it stands, not shifted. The trailing 1 matches
            // the flg the group was built with in initTabLayout.
            mBinding.tgvFive.checkSelectDefault(value.readingStatus!!.toInt(), 1)
        } else {
            if (isUserSetting) {
                mBinding.tgvFive.clearCheck()
            } else {
                // With no stored status outside the user-setting screen, index 1 is selected by
                // default.
                mBinding.tgvFive.checkSelectDefault(1, 1)
            }
        }

        //排序
        if (!value.sortType.isNullOrEmpty()) {
            // sortType is the 0-based index stored as a string; a non-numeric value makes toInt
            // throw.
            mBinding.tgvSix.checkSelectDefault(value.sortType!!.toInt())
        } else {
            if (isUserSetting) {
                mBinding.tgvSix.clearCheck()
            } else {
                mBinding.tgvSix.checkSelectDefault(0)
            }
        }

        // Refreshes the tag tab so it matches the key lists of the restored request.
        setLabel()
    }

    /**
     * Returns new objects on every call, so selection changes on one list never leak into another.
     * The layout is fixed: all (-1), 2, 1, then "+" (-2) last. A null or -1 checkId selects "all".
     */
    private fun getTabMainList(checkId: Int?): ArrayList<FilterPreferencesParam> {
        // Example: getTabMainList(2) returns all (-1) unselected, 2 selected, 1 unselected and "+"
        // unselected.
        return arrayListOf<FilterPreferencesParam>().apply {
            add(FilterPreferencesParam().apply {
                ifShowOptTag = false
                ifSelected = (checkId == null || checkId == -1)
                tagDesc = context?.getString(R.string.all)
                tagType = -1
            })

            add(FilterPreferencesParam().apply {
                ifShowOptTag = false
                ifSelected = (checkId == 2)
                tagDesc = context?.getString(R.string.chunaiai)
                tagType = 2
            })

            add(FilterPreferencesParam().apply {
                ifShowOptTag = false
                ifSelected = (checkId == 1)
                tagDesc = context?.getString(R.string.yanqing)
                tagType = 1
            })

            add(FilterPreferencesParam().apply {
                ifShowOptTag = false
                ifSelected = false
                tagDesc = "+"
                tagType = -2
            })
        }
    }

    /**
     * Three fresh collapsed tags, 3, 5 and 0, each showing its add action. Because they are new
     * objects, moving one into the main list never touches a later call's result.
     */
    private fun getSubList(): ArrayList<FilterPreferencesParam> {
        return arrayListOf<FilterPreferencesParam>().apply {
            add(FilterPreferencesParam().apply {
                ifShowOptTag = true
                ifShowAddTag = true
                tagDesc = context?.getString(R.string.baihe)
                tagType = 3
            })

            add(FilterPreferencesParam().apply {
                ifShowOptTag = true
                ifShowAddTag = true
                tagDesc = context?.getString(R.string.wucp)
                tagType = 5
            })

            add(FilterPreferencesParam().apply {
                ifShowOptTag = true
                ifShowAddTag = true
                tagDesc = context?.getString(R.string.other)
                tagType = 0
            })
        }
    }

    /**
     * With both key lists empty, tab one is highlighted and tab two shows its default text.
     * Otherwise tab two is highlighted and shows the combined count: two inKeyList entries plus
     * one ninKeyList entry format as 3.
     */
    internal fun setLabel() {
        if (value.inKeyList.isEmpty() && value.ninKeyList.isEmpty()) {
            mBinding.tvTabOne.isSelected = true
            mBinding.tvTabTwo.isSelected = false
            mBinding.tvTabTwo.text = context?.getString(R.string.search_filter_tags)
        } else {
            mBinding.tvTabOne.isSelected = false
            mBinding.tvTabTwo.isSelected = true
            mBinding.tvTabTwo.text = context?.resources?.getString(R.string.choice_num)
                ?.let { String.format(it, value.inKeyList.size + value.ninKeyList.size) }
        }
    }

    /**
     * 加载tab
     */
    private fun initTabLayout() {
        // Builds the radio groups one by one. Titles from listOf may be null if context is null,
        // whereas the loops over string ids skip null texts.
        val tabType1 = listOf(
            context?.getString(R.string.years_no_limit),
            context?.getString(R.string.original),
            context?.getString(R.string.derive)
        )
        setTabLayout(
            mBinding.tgvStoryType,
            tabType1,
            ORIGINAL_TYPE
        )

        val tabType2 = listOf(
            context?.getString(R.string.ancient),
            context?.getString(R.string.modern),
            context?.getString(R.string.fantastic_future)
        )
        setTabLayout(mBinding.tgvStoryEra, tabType2, TIMES_TYPE)

        val tabType3 = listOf(
            context?.getString(R.string.years_no_limit),
            context?.getString(R.string.real_life),
            context?.getString(R.string.psychic_fantasy)
        )
        setTabLayout(mBinding.tgvStorySetting, tabType3, FICTION)

        val tabType4 = ArrayList<String>()
        var tabType_4 = intArrayOf(
            R.string.words_under_300k,
            R.string.words_300k_to_500k,
            R.string.words_500k_to_1000k,
            R.string.words_upper_1000k
        )
        tabType_4.forEach {
            context?.getString(it)?.let { text -> tabType4.add(text) }
        }

        setTabLayout(mBinding.tgvThree, tabType4, WORDS_COUNT)

        val tabType5 = listOf(
            context?.getString(R.string.years_no_limit),
            context?.getString(R.string.search_status_loading),
            context?.getString(R.string.search_status_finish)
        )
        setTabLayout(mBinding.tgvBookStep, tabType5, BOOK_STEP)

        val tabType6 = ArrayList<String>()
        var tabType_6 = intArrayOf(
            R.string.years_1_year,
            R.string.years_2_years,
            R.string.years_3_years
        )

        tabType_6.forEach {
            context?.getString(it)?.let { text -> tabType6.add(text) }
        }
        setTabLayout(mBinding.tgvFour, tabType6, PUBLISH_TIME)

        val tabType7 = ArrayList<String>()
        var tabType_7 = intArrayOf(
            R.string.status_unread,
            R.string.status_read,
            R.string.bookshelf_read_over
        )
        tabType_7.forEach {
            context?.getString(it)?.let { text -> tabType7.add(text) }
        }
        setTabLayout(mBinding.tgvFive, tabType7, READ_STATUS, 1)

        val tabType8 = ArrayList<String>()
        val tabType_8 = intArrayOf(
            R.string.hot_total,
            R.string.hot_sales,
            R.string.finish_time,
            R.string.update_time
        )
        tabType_8.forEach {
            context?.getString(it)?.let { text -> tabType8.add(text) }
        }
        setTabLayout(mBinding.tgvSix, tabType8, SORT_TYPE)
    }

    /**
     * Removes old buttons before adding new ones, so the same group can be rebuilt without
     * doubling its buttons. Every change event is logged and then dispatched by type; flg is
     * passed through unchanged.
     */
    private fun setTabLayout(
        tagGroupView: TagGroupView?, tabTitles: List<String?>,
        type: TabType, flg: Int = 0
    ) {
        tagGroupView?.removeAllViews()
        tagGroupView?.requestShowMeasure(true)
        tagGroupView?.setRadioButtonByFlg(tabTitles, R.layout.tag_screen_radiobutton, flg)
        tagGroupView?.setOnCheckedChangeListener { _, checkedId ->
            FFLogUtil.i(this::class.java.name, "$type   ;   checkedId  ----  $checkedId")
            when (type) {
                ORIGINAL_TYPE -> clickOriginalType(checkedId)
                SEXUAL_PREFERENCE -> clickSexualPreference(checkedId)
                TIMES_TYPE -> clickTimesType(checkedId)
                FICTION -> clickFiction(checkedId)
                BOOK_STEP -> clickBookStep(checkedId)
                WORDS_COUNT -> clickWordsCount(checkedId)
                PUBLISH_TIME -> clickPublishTime(checkedId)
                READ_STATUS -> clickReadingStatus(checkedId)
                SORT_TYPE -> clickSortType(checkedId)
            }
        }
    }

    /**
     * A negative checkedId, as reported for a cleared group, leaves the stored originalType
     * unchanged. clickFiction, clickBookStep, clickReadingStatus and clickSortType follow the same
     * rule.
     */
    private fun clickOriginalType(checkedId: Int) {
        if (checkedId > -1) {
            value.originalType = checkedId
        }
    }

    private fun clickSexualPreference(checkedId: Int?) {
        value.sexualPreference = checkedId
    }

    /**
     * Stores the index 1-based: checkedId 0 becomes timesType 1. A cleared group stores 0 and
     * highlights the no-limit label instead.
     */
    private fun clickTimesType(checkedId: Int) {
        if (checkedId > -1) {
            mBinding.tvStoryEraNoLimit.isSelected = false
            value.timesType = checkedId.plus(1)
        } else {
            mBinding.tvStoryEraNoLimit.isSelected = true
            value.timesType = 0
        }
    }

    private fun clickFiction(checkedId: Int) {
        if (checkedId > -1) {
            value.fictionality = checkedId
        }
    }

    private fun clickBookStep(checkedId: Int) {
        if (checkedId > -1) {
            value.bookStepId = checkedId
        }
    }

    /**
     * checkedId 2 stores "3". A cleared group stores "" and highlights the tvThree label.
     */
    private fun clickWordsCount(checkedId: Int) {
        if (checkedId > -1) {
            mBinding.tvThree.isSelected = false
            value.wordSize = (checkedId + 1).toString()
        } else {
            mBinding.tvThree.isSelected = true
            value.wordSize = ""
        }

        // Sends one event per bucket; a cleared group (-1) sends none of these.
        when (checkedId) {
            0 -> {
                context?.let { MobclickAgent.onEvent(it, "Event_Filter_More_30_Click") }
            }
            1 -> {
                context?.let { MobclickAgent.onEvent(it, "Event_Filter_More_30_50_Click") }
            }
            2 -> {
                context?.let { MobclickAgent.onEvent(it, "Event_Filter_More_50_100_Click") }
            }
            3 -> {
                context?.let { MobclickAgent.onEvent(it, "Event_Filter_More_100_Click") }
            }
        }

        // Sent on every change, including a clear, which reports an empty wordSize.
        context?.let { MobclickAgent.onEvent(it, "Stacks_more_self_screen_word_count", value.wordSize) }
    }

    /**
     * Any radio change first removes the highlight from the picker row, because a radio choice and
     * a picked time are alternatives. checkedId 0 stores "1"; clearing stores "".
     */
    private fun clickPublishTime(checkedId: Int) {
        mBinding.llTime.isSelected = false
        mBinding.tvTime.isSelected = false
        if (checkedId > -1) {
            mBinding.tvFour.isSelected = false
            value.publishTime = (checkedId + 1).toString()
        } else {
            mBinding.tvFour.isSelected = true
            value.publishTime = ""
        }

        when (checkedId) {
            0 -> {
                context?.let { MobclickAgent.onEvent(it, "Event_Filter_More_1year_Click") }
            }
            1 -> {
                context?.let { MobclickAgent.onEvent(it, "Event_Filter_More_2year_Click") }
            }
            2 -> {
                context?.let { MobclickAgent.onEvent(it, "Event_Filter_More_3year_Click") }
            }
        }
    }

    /**
     * Stores the 0-based index as a string, so checkedId 2 gives "2".
     */
    private fun clickReadingStatus(checkedId: Int) {
        if (checkedId > -1) {
            value.readingStatus = checkedId.toString()
        }
        when (checkedId) {
            1 -> {
                context?.let { MobclickAgent.onEvent(it, "Event_Filter_More_read_Click") }
            }
            2 -> {
                context?.let { MobclickAgent.onEvent(it, "Event_Filter_More_unread_Click") }
            }
        }
        context?.let {
            // The reported value comes from the group's radioButtonCheck, not from
            // value.readingStatus.
            MobclickAgent.onEvent(it, "Stacks_more_self_screen_read_status", mBinding.tgvFive.radioButtonCheck.toString())
        }
    }

    /**
     * Stores the 0-based index as a string; the sort event after the when also fires when the
     * group is cleared.
     */
    private fun clickSortType(checkedId: Int) {
        if (checkedId > -1) {
            value.sortType = checkedId.toString()
        }
        when (checkedId) {
            1 -> {
                context?.let { MobclickAgent.onEvent(it, "Event_Filter_More_sale_Click") }
            }
            2 -> {
                context?.let { MobclickAgent.onEvent(it, "Event_Filter_More_time_Click") }
            }
            3 -> {
                context?.let { MobclickAgent.onEvent(it, "Event_Filter_More_update_Click") }
            }
        }
        context?.let { MobclickAgent.onEvent(it, "Stacks_more_self_screen_sort_by", value.sortType) }
    }

    /**
     * Shows a fresh main list with 2 selected and hides the sub list; both working lists are
     * replaced with fresh ones.
     */
    private fun resetFirstOptions() {
        mainTab1List = getTabMainList(2)
        subTab1List = getSubList()
        adapterMain?.setData(mainTab1List)
        adapterSub?.setData(subTab1List)
        mBinding.rvSelfService2.visibility = View.GONE
        // Set directly rather than through clickSexualPreference, which has the same effect.
        value.sexualPreference = 2
    }

    /**
     * Listeners use popWindow and mBinding, so they depend on initPopWindow having run first.
     */
    private fun initListener() {
        mBinding.ffActionbar.actionBarBackLl.setOnClickListener {
            popWindow.dismiss()
        }

        mBinding.ivEmpty.setOnClickListener {
            popWindow.dismiss()
        }

        // The reset restores the normal defaults to value and to each group. On the user-setting
        // screen it then clears every group and empties each field, except sexualPreference, which
        // resetFirstOptions left at 2.
        mBinding.tvQuxiao.setOnClickListener {
            value.originalType = 0
            mBinding.tgvStoryType.checkSelectDefault(0)
            resetFirstOptions()
            value.timesType = 0
            mBinding.tgvStoryEra.clearCheck()
            value.fictionality = 0
            mBinding.tgvStorySetting.checkSelectDefault(0)
            value.wordSize = ""
            mBinding.tgvThree.clearCheck()
            value.bookStepId = 0
            mBinding.tgvBookStep.checkSelectDefault(0)
            value.publishTime = ""
            mBinding.tgvFour.clearCheck()
            value.readingStatus = "1"
            mBinding.tgvFive.checkSelectDefault(0)
            value.sortType = "0"
            mBinding.tgvSix.checkSelectDefault(0)
            // Runs the tvTabOne listener, which empties both key lists and refreshes the label.
            mBinding.tvTabOne.performClick()
            if (isUserSetting) {
                mBinding.tgvStoryType.clearCheck()
                mBinding.tgvStoryEra.clearCheck()
                mBinding.tgvStorySetting.clearCheck()
                mBinding.tgvThree.clearCheck()
                mBinding.tgvBookStep.clearCheck()
                mBinding.tgvFour.clearCheck()
                mBinding.tgvFive.clearCheck()
                mBinding.tgvSix.clearCheck()
                value.originalType = null
                // roleRelation is only reset here, on the user-setting screen; the normal reset
                // leaves it as it was.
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

        // In both branches the popup is dismissed after value has been handed on.
        mBinding.tvOk.setOnClickListener {
            if (goActivity == TAB_STACK_ACTIVITY) {
                // The preference is written before the activity starts, so the new screen can read
                // it as soon as it opens.
                PreUtils.setBoolean("DEEP_SEARCH_SELF_SELECT", true)
                val intent = Intent(context, TabStackActivity::class.java)
                // The whole request is passed as a fastjson string under ALL_STACK_REQUEST.
                intent.putExtra("ALL_STACK_REQUEST", JSON.toJSONString(value))
                intent.putExtra("IS_SHOW_TAGS", true)
                intent.putExtra("TAB_STACK_TITLE", title ?: context?.getString(R.string.self_search_book_1))
                context?.startActivity(intent)
            } else {
                onValueClick(value)
            }
            popWindow.dismiss()
        }

        // These labels only clear their group. Any highlight and any reset of the stored value
        // come from the click handler when the group reports -1.
        mBinding.tvStoryEraNoLimit.setOnClickListener {
            mBinding.tgvStoryEra.clearCheck()
        }

        mBinding.tvThree.setOnClickListener {
            mBinding.tgvThree.clearCheck()
        }

        mBinding.tvFour.setOnClickListener {
            mBinding.tgvFour.clearCheck()
        }

        mBinding.llTime.setOnClickListener {
            PopTimeSelector.selectTimeGroupPop(context) {
                // 选择器返回的时间，取消 radio 选中后再显示
                mBinding.tgvFour.clearCheck()
                // Assigned after clearCheck, so the picked text replaces the empty publishTime
                // that clickPublishTime writes if clearing reports -1.
                value.publishTime = it
                mBinding.llTime.isSelected = true
                mBinding.tvTime.isSelected = true
                mBinding.tvFour.isSelected = false
                mBinding.tvTime.text = it
            }
        }

        // Clearing the lists in place also empties them in the caller's request, since value is
        // that same object.
        mBinding.tvTabOne.setOnClickListener {
            // 清空已选标签
            value.ninKeyList.clear()
            value.inKeyList.clear()
            setLabel()
        }

        mBinding.tvTabTwo.setOnClickListener {
            // context!! throws if optionalPopWindow has not run. The tag popup receives the same
            // value object, and its callback calls setLabel to recount the key lists; the view it
            // returns goes to onTagsView for the caller to place.
            val view = PopTagsOptional().optionalPopWindow(context!!, value) {
                setLabel()
            }
            onTagsView(view)
        }
    }

    private fun initWeight() {
        // Falls back to a default title when none was given.
        mBinding.ffActionbar.actionBarTitle.text = title ?: context?.getString(R.string.self_search_book_1)
        mBinding.flTags.visibility = if (isShowTag) View.VISIBLE else View.GONE

        when {
            // Only the filter title shows the close view and swaps in rounded bottom backgrounds;
            // every other title hides the close view.
            title.equals(context?.getString(R.string.filter)) -> {
                mBinding.ivEmpty.visibility = View.VISIBLE
                mBinding.llOptional.setBackgroundResource(R.drawable.shape_ffffff_radius_bottom_20_bg)
                mBinding.llBottom.setBackgroundResource(R.drawable.shape_ffffff_radius_bottom_20_bg)
            }
            else -> {
                mBinding.ivEmpty.visibility = View.GONE
            }
        }

        // tab
        initTabLayout()
    }

    private fun initPopWindow() {
        // Full screen and focusable. It is shown immediately, so the popup is already visible
        // while initWeight, initListener and initData fill it in.
        popWindow = PopupWindow(mBinding.root, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true)
        popWindow.isClippingEnabled = false
        popWindow.isTouchable = true
        popWindow.setOnDismissListener {
            popWindow.dismiss()
        }
        // A transparent background lets the popup's own layout decide what is drawn behind the
        // panel.
        popWindow.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // 在底部显示 popwindow
        popWindow.showAtLocation(mBinding.root, Gravity.BOTTOM, 0, 0)
    }

    // 动态添加菜单按钮
    private fun addMenu(@DrawableRes icon: Int, listener: View.OnClickListener?): AppCompatImageButton {
        // Casts context to FFBaseActivity and throws ClassCastException for any other Activity.
        val buttonNormal = (context as FFBaseActivity).layoutInflater.inflate(R.layout.ff_menu_ibn, null) as AppCompatImageButton
        buttonNormal.layoutParams = LinearLayout.LayoutParams(
            (context as FFBaseActivity).resources.getDimensionPixelSize(R.dimen.actionBar_icon_size),
            (context as FFBaseActivity).resources.getDimensionPixelSize(R.dimen.actionBar_icon_size))
        // The padding centres the icon in the action bar height: for example, a height of 56 and
        // an icon of 24 give 16 on each side.
        val padding: Int = ((context as FFBaseActivity).resources.getDimensionPixelSize(R.dimen
            .actionbarHight) - (context as FFBaseActivity).resources.getDimensionPixelSize(R.dimen.actionBar_icon_size)) / 2
        buttonNormal.setPadding(padding, padding, padding, padding)
        buttonNormal.setOnClickListener(listener)
        buttonNormal.setImageResource(icon)
        mBinding.ffActionbar.actionBarMenuContainer.addView(buttonNormal)
        return buttonNormal
    }

    companion object {
        /**
         * When goActivity equals this value, the confirm button starts TabStackActivity instead of
         * calling onValueClick.
         */
        const val TAB_STACK_ACTIVITY = "TAB_STACK_ACTIVITY"
    }
}
