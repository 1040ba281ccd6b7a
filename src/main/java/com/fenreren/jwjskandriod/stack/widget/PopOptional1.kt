/*
 * Shows a full-screen popup of single-choice filter groups that edit an AllStackRequest in place,
 * then hands the result either to a caller callback or to a newly started TabStackActivity.
 * optionalPopWindow stores its arguments and inflates the binding, then runs initPopWindow,
 * initWeight (which builds the tag groups through initTabLayout), initListener and initData in
 * that order. Because of this order, each tag group already holds its buttons before initData
 * preselects them from the request. Every group's check-change listener goes through setTabLayout
 * to one click handler that writes a field of value, and the reset, confirm and tag buttons read
 * or replace that same value. A second popup, PopTagsOptional, edits the include and exclude key
 * lists, after which setLabel refreshes the tag tab.
 */
package com.fenreren.jwjskandriod.stack.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.isVisible
import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.databinding.PopOptional1Binding
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.google.analytics.MobclickAgent
import com.fenreren.jwjskandriod.model.AllStackRequest
import com.fenreren.jwjskandriod.stack.activity.TabStackActivity
import com.fenreren.jwjskandriod.widget.PopTimeSelector
import com.fenreren.jwjskandriod.widget.TagGroupView

/**
 * Each instance carries the state of one shown popup. isUserSetting is lazy, so its result is
 * fixed at the first read; calling optionalPopWindow again on the same instance with another title
 * keeps the earlier result.
 */
@SuppressLint("CheckResult")
class PopOptional1 {

    /**
     * Compared with TAB_STACK_ACTIVITY when OK is tapped; null or any other value sends the result
     * to onValueClick instead.
     */
    private var goActivity: String? = null
    private var title: String? = null
    /**
     * The request being edited. Click handlers write into this object directly, and the tag
     * editor's callback can replace it with another instance. In that case the object later passed
     * to onValueClick, or serialized for TabStackActivity, is the replacement rather than the
     * caller's original.
     */
    private var value: AllStackRequest = AllStackRequest()
    private var isShowTag: Boolean = true
    private lateinit var onValueClick: (AllStackRequest) -> Unit
    /**
     * Called with the view returned by PopTagsOptional as its receiver when the tag tab is tapped.
     */
    private lateinit var onTagsView: View.() -> Unit
    lateinit var mBinding: PopOptional1Binding
    /**
     * Assigned in initPopWindow; the back, empty-area and OK handlers dismiss it.
     */
    private lateinit var popWindow: PopupWindow
    /**
     * Nullable, so most reads go through ?. and quietly skip strings and analytics events when it
     * is null.
     */
    private var context: Activity? = null
    /**
     * True only when title equals the reading-preference string. A null title yields null, which
     * every check treats as false through == true. In this mode a missing field means "nothing
     * selected" rather than falling back to the first option.
     */
    private val isUserSetting by lazy { title?.equals(this.context?.getString(R.string.reading_preference)) }
    private var isShowRightMenu: Boolean? = true

    /**
     * Tells setTabLayout's shared listener which click handler, and so which request field, a tag
     * group feeds.
     */
    enum class TabType {
        ORIGINAL_TYPE, SEXUAL_PREFERENCE, TIMES_TYPE, FICTION, WORDS_COUNT,
        PUBLISH_TIME, READ_STATUS, SORT_TYPE, BOOK_STEP
    }

    /**
     * Must run before any other member, because it initializes the lateinit callbacks, mBinding
     * and popWindow. It also shows the popup immediately and logs a page event.
     */
    fun optionalPopWindow(
        context: Activity,
        value: AllStackRequest,
        isShowTag: Boolean = true,
        onValueClick: (AllStackRequest) -> Unit,
        onTagsView: View.() -> Unit,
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
        // Inflated before initPopWindow because the popup wraps mBinding.root.
        mBinding = PopOptional1Binding.inflate(LayoutInflater.from(context))
        initPopWindow()
        initWeight()
        initListener()
        initData()

        MobclickAgent.onEvent(context,"Stacks_more_page")
    }

    /**
     * Maps stored request fields onto group selections. The nullable Int fields are already
     * 0-based indexes, while timesType, wordSize and publishTime are stored 1-based and shifted
     * down by one; for example, wordSize "3" selects index 2, the third word-count option.
     */
    private fun initData() {
        if (isUserSetting == true && value.originalType == null) {
            mBinding.tgvStoryType.clearCheck()
        } else {
            mBinding.tgvStoryType.checkSelectDefault(value.originalType ?: 0)
        }

        if (isUserSetting == true && value.roleRelation == null) {
            mBinding.tgvRoleCorrelation.clearCheck()
        } else {
            mBinding.tgvRoleCorrelation.checkSelectDefault(value.roleRelation ?: 0)
        }

        // A timesType of 0 or null means no era limit, so the group is cleared; timesType 2
        // selects index 1.
        if ((value.timesType ?: 0) > 0) {
            mBinding.tgvStoryEra.checkSelectDefault(value.timesType!! - 1)
        } else {
            mBinding.tgvStoryEra.clearCheck()
        }

        if (isUserSetting == true && value.fictionality == null) {
            mBinding.tgvStorySetting.clearCheck()
        } else {
            mBinding.tgvStorySetting.checkSelectDefault(value.fictionality ?: 0)
        }

        if (value.wordSize.isNotEmpty()) {
            mBinding.tgvThree.checkSelectDefault(value.wordSize.toInt() - 1)
        } else {
            mBinding.tgvThree.clearCheck()
        }

        if (isUserSetting == true && value.bookStepId == null) {
            mBinding.tgvBookStep.clearCheck()
        } else {
            mBinding.tgvBookStep.checkSelectDefault(value.bookStepId ?: 0)
        }

        // A publishTime containing "20" is taken as a custom year string from PopTimeSelector and
        // shown in tvTime. Any other non-empty value is a 1-based option number, so "2" checks
        // index 1.
        if (!StUtils.isEmpty(value.publishTime)) {
            if (value.publishTime.contains("20")) {//自定义年份
                mBinding.llTime.isSelected = true
                mBinding.tvTime.isSelected = true
                mBinding.tvFour.isSelected = false
                mBinding.tvTime.text = value.publishTime
            } else {
                mBinding.tgvFour.checkSelectDefault(value.publishTime.toInt() - 1)
            }
        } else {
            mBinding.tgvFour.clearCheck()
        }

        // readingStatus is stored as the index itself, with no offset. Outside user-setting mode
        // an empty value falls back to index 1. The second argument matches the flg of 1 that this
        // group was built with in initTabLayout.
        if (value.readingStatus.isNotEmpty()) {
            mBinding.tgvFive.checkSelectDefault(value.readingStatus.toInt(), 1)
        } else if (isUserSetting == true && value.readingStatus.isEmpty()) {
            mBinding.tgvFive.clearCheck()
        } else {
            mBinding.tgvFive.checkSelectDefault(1, 1)
        }

        // sortType is also the raw index; when it is empty, the group falls back to index 0 unless
        // in user-setting mode.
        if (value.sortType.isNotEmpty()) {
            mBinding.tgvSix.checkSelectDefault(value.sortType.toInt())
        } else if (isUserSetting == true && value.sortType.isEmpty()) {
            mBinding.tgvSix.clearCheck()
        } else {
            mBinding.tgvSix.checkSelectDefault(0)
        }

        setLabel()
    }

    @SuppressLint("SetTextI18n")
    internal fun setLabel() {
        if (value.inKeyList.isEmpty() && value.ninKeyList.isEmpty()) {
            mBinding.tvTabOne.isSelected = true
            mBinding.tvTabTwo.isSelected = false
            mBinding.tvTabTwo.text = context?.getString(R.string.search_filter_tags)
        } else {
            mBinding.tvTabOne.isSelected = false
            mBinding.tvTabTwo.isSelected = true
            mBinding.tvTabTwo.text =
                context?.resources?.getString(R.string.choice_num)?.format(value.inKeyList.size + value.ninKeyList.size)
        }
    }

    /**
     * List position is the checked id the handlers receive, so reordering a list changes which
     * value gets stored. Lists built with context?.getString keep null entries when context is
     * null, whereas the mapNotNull lists drop them.
     */
    private fun initTabLayout() {
        //第一排
        setTabLayout(
            mBinding.tgvStoryType,
            listOf(
                context?.getString(R.string.years_no_limit),
                context?.getString(R.string.original),
                context?.getString(R.string.derive)
            ),
            TabType.ORIGINAL_TYPE
        )
        //性癖角色关系
        setTabLayout(
            mBinding.tgvRoleCorrelation,
            listOf(
                context?.getString(R.string.select_all),
                context?.getString(R.string.chunaiai),
                context?.getString(R.string.yanqing)
            ),
            TabType.SEXUAL_PREFERENCE
        )

        //时代
        setTabLayout(
            mBinding.tgvStoryEra,
            listOf(
                context?.getString(R.string.ancient),
                context?.getString(R.string.modern),
                context?.getString(R.string.fantastic_future)
            ),
            TabType.TIMES_TYPE
        )

        //虚实代入
        setTabLayout(
            mBinding.tgvStorySetting,
            listOf(
                context?.getString(R.string.years_no_limit),
                context?.getString(R.string.real_life),
                context?.getString(R.string.psychic_fantasy)
            ),
            TabType.FICTION
        )

        //字数
        setTabLayout(
            mBinding.tgvThree, listOf(
                R.string.words_under_300k,
                R.string.words_300k_to_500k,
                R.string.words_500k_to_1000k,
                R.string.words_upper_1000k
            ).mapNotNull { context?.getString(it) }, TabType.WORDS_COUNT
        )

        //进度
        setTabLayout(
            mBinding.tgvBookStep, listOf(
                context?.getString(R.string.years_no_limit),
                context?.getString(R.string.search_status_loading),
                context?.getString(R.string.search_status_finish)
            ), TabType.BOOK_STEP
        )

        //时间
        setTabLayout(
            mBinding.tgvFour,
            listOf(
                R.string.years_1_year,
                R.string.years_2_years,
                R.string.years_3_years
            ).mapNotNull { context?.getString(it) }, TabType.PUBLISH_TIME
        )

        //阅读状态
        setTabLayout(
            mBinding.tgvFive,
            listOf(
                R.string.status_unread,
                R.string.status_read,
                R.string.bookshelf_read_over
            ).mapNotNull { context?.getString(it) }, TabType.READ_STATUS, flg = 1
        )

        //作品排序
        setTabLayout(
            mBinding.tgvSix,
            listOf(
                R.string.hot_total,
                R.string.hot_sales,
                R.string.finish_time,
                R.string.update_time
            ).mapNotNull { context?.getString(it) }, TabType.SORT_TYPE
        )
    }

    /**
     * Rebuilds a group from scratch: existing children are removed before the radio buttons are
     * added, so calling it again does not duplicate options. All groups share this listener, which
     * logs the type and checked id and dispatches on type.
     */
    private fun setTabLayout(
        tagGroupView: TagGroupView?,
        listOf: List<String?>,
        type: TabType,
        flg: Int = 0
    ) {
        tagGroupView?.removeAllViews()
        tagGroupView?.requestShowMeasure(true)
        tagGroupView?.setRadioButtonByFlg(listOf, R.layout.tag_screen_radiobutton, flg)
        tagGroupView?.setOnCheckedChangeListener { _, checkedId ->
            FFLogUtil.i(javaClass.name, "${type.name}   ;   checkedId  ----  $checkedId")
            when (type) {
                TabType.ORIGINAL_TYPE -> clickOriginalType(checkedId)
                TabType.SEXUAL_PREFERENCE -> clickSexualPreference(checkedId)
                TabType.TIMES_TYPE -> clickTimesType(checkedId)
                TabType.FICTION -> clickFiction(checkedId)
                TabType.WORDS_COUNT -> clickWordsCount(checkedId)
                TabType.PUBLISH_TIME -> clickPublishTime(checkedId)
                TabType.READ_STATUS -> clickReadingStatus(checkedId)
                TabType.SORT_TYPE -> clickSortType(checkedId)
                TabType.BOOK_STEP -> clickBookStep(checkedId)
                else -> {}
            }
        }

    }

    /**
     * A negative id leaves the stored sort untouched. Ids 1 to 3 each log their own event, and
     * every call, including index 0, also logs the current sortType.
     */
    private fun clickSortType(checkedId: Int) {
        if (checkedId > -1) {
            value.sortType = checkedId.toString()
        }
        when (checkedId) {
            1 -> {
                context?.let { MobclickAgent.onEvent(it,"Event_Filter_More_sale_Click") }
            }
            2 -> {
                context?.let { MobclickAgent.onEvent(it,"Event_Filter_More_time_Click") }
            }
            3 -> {
                context?.let { MobclickAgent.onEvent(it,"Event_Filter_More_update_Click") }
            }
        }

        // 自定义筛选---作品排序
        context?.let { MobclickAgent.onEvent(it, "Stacks_more_self_screen_sort_by", value.sortType) }
    }

    /**
     * Stores the index itself as text, matching initData, which reads it back without an offset.
     */
    private fun clickReadingStatus(checkedId: Int) {
        if (checkedId > -1) {
            value.readingStatus = checkedId.toString()
        }
        when (checkedId) {
            1 -> {
                context?.let { MobclickAgent.onEvent(it,"Event_Filter_More_read_Click") }
            }
            2 -> {
                context?.let { MobclickAgent.onEvent(it,"Event_Filter_More_unread_Click") }
            }
        }

        // 自定义筛选——阅读状态
        context?.let { MobclickAgent.onEvent(it, "Stacks_more_self_screen_read_status", "${mBinding.tgvFive.getRadioButtonCheck()}") }
    }

    /**
     * Any list choice overrides a custom year, so the custom-time views are deselected first. A
     * checked index becomes a 1-based string, so index 0 stores "1". A negative id empties
     * publishTime and marks the no-limit label tvFour as selected.
     */
    @SuppressLint("SetTextI18n")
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
            1 -> {
                context?.let { MobclickAgent.onEvent(it,"Event_Filter_More_1year_Click") }
            }
            2 -> {
                context?.let { MobclickAgent.onEvent(it,"Event_Filter_More_2year_Click") }
            }
            3 -> {
                context?.let { MobclickAgent.onEvent(it,"Event_Filter_More_3year_Click") }
            }
        }
    }

    /**
     * Uses the same 1-based encoding as publish time: index 2 stores "3". The events are keyed on
     * that stored number rather than on the index.
     */
    private fun clickWordsCount(checkedId: Int) {
        if (checkedId > -1) {
            mBinding.tvThree.isSelected = false
            value.wordSize = (checkedId + 1).toString()
        } else {
            mBinding.tvThree.isSelected = true
            value.wordSize = ""
        }
        when (checkedId + 1) {
            1 -> {
                context?.let { MobclickAgent.onEvent(it,"Event_Filter_More_30_Click") }
            }
            2 -> {
                context?.let { MobclickAgent.onEvent(it,"Event_Filter_More_30_50_Click") }
            }
            3 -> {
                context?.let { MobclickAgent.onEvent(it,"Event_Filter_More_50_100_Click") }
            }
            4 -> {
                context?.let { MobclickAgent.onEvent(it,"Event_Filter_More_100_Click") }
            }
        }

        // 自定义筛选——字数
        context?.let { MobclickAgent.onEvent(it, "Stacks_more_self_screen_word_count",value.wordSize) }
    }

    /**
     * fictionality, originalType, roleRelation and bookStepId keep the raw index and ignore
     * negative ids. Clearing any of these groups therefore leaves the previous value in the
     * request.
     */
    private fun clickFiction(checkedId: Int) {
        if (checkedId > -1) {
            value.fictionality = checkedId
        }
    }

    /**
     * Unlike the index-only handlers, a negative id resets timesType to 0, which initData reads as
     * no era limit, and highlights tvStoryEraNoLimit.
     */
    private fun clickTimesType(checkedId: Int) {
        if (checkedId > -1) {
            mBinding.tvStoryEraNoLimit.isSelected = false
            value.timesType = checkedId + 1
        } else {
            mBinding.tvStoryEraNoLimit.isSelected = true
            value.timesType = 0
        }
    }

    private fun clickOriginalType(checkedId: Int) {
        if (checkedId > -1) {
            value.originalType = checkedId
        }
    }

    private fun clickSexualPreference(checkedId: Int) {
        if (checkedId > -1) {
            value.roleRelation = checkedId
        }
    }

    private fun clickBookStep(checkedId: Int) {
        if (checkedId > -1) {
            value.bookStepId = checkedId
        }
    }

    private fun initListener() {
        mBinding.ffActionbar.actionBarBackLl.setOnClickListener {
            popWindow.dismiss()
        }

        mBinding.ivEmpty.setOnClickListener {
            popWindow.dismiss()
        }

        // Resets every group to its default: index 0 for the groups whose first option means no
        // limit, and cleared for era, word count and publish time. tvTabOne.performClick then
        // empties the tag lists. In user-setting mode, every group is then cleared and the fields
        // set to null or empty, which initData reads back as no selection.
        mBinding.tvQuxiao.setOnClickListener {
            value.originalType = 0
            mBinding.tgvStoryType.checkSelectDefault(0)

            value.roleRelation = 0
            mBinding.tgvRoleCorrelation.checkSelectDefault(0)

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

            value.readingStatus = "1"//已读
            mBinding.tgvFive.checkSelectDefault(0)

            value.sortType = "1"//销售量
            mBinding.tgvSix.checkSelectDefault(0)

            mBinding.tvTabOne.performClick()

            if (isUserSetting == true) {
                mBinding.tgvStoryType.clearCheck()
                mBinding.tgvRoleCorrelation.clearCheck()
                mBinding.tgvStoryEra.clearCheck()
                mBinding.tgvStorySetting.clearCheck()
                mBinding.tgvThree.clearCheck()
                mBinding.tgvBookStep.clearCheck()
                mBinding.tgvFour.clearCheck()
                mBinding.tgvFive.clearCheck()
                mBinding.tgvSix.clearCheck()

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

        // For TAB_STACK_ACTIVITY, the request travels as fastjson text under ALL_STACK_REQUEST,
        // and the preference flag records that the user made this selection. Otherwise the caller
        // receives the value object directly. The popup closes in both cases.
        mBinding.tvOk.setOnClickListener {
            val isTabStackActivity = goActivity == "$TAB_STACK_ACTIVITY"
            if (isTabStackActivity) {
                PreUtils.setBoolean("DEEP_SEARCH_SELF_SELECT", true)//设置当前为自己选了的
                context?.startActivity(
                    Intent(
                        context,
                        TabStackActivity::class.java
                    ).also {
                        it.putExtra("ALL_STACK_REQUEST", JSON.toJSONString(value))
                        it.putExtra("IS_SHOW_TAGS", true)
                        it.putExtra(
                            "TAB_STACK_TITLE",
                            title ?: context?.getString(R.string.self_search_book_1)
                        )
                    }
                )
            } else {
                onValueClick(value)
            }
            popWindow.dismiss()
        }
        //无限制字数
        mBinding.tvThree.setOnClickListener {
            // Only clears the group; tvThree's highlight and the empty wordSize are written by
            // clickWordsCount on its negative-id path.
            mBinding.tgvThree.clearCheck()
        }

        //无限制时间
        mBinding.tvFour.setOnClickListener {
            mBinding.tgvFour.clearCheck()
        }

        //自定义时间
        mBinding.llTime.setOnClickListener {
            // An empty result is ignored and keeps the previous publish time. clearCheck runs
            // before the assignments, so the custom year and its highlighted views are the last
            // values written, over anything the group's own reset path sets.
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

        //无限制时代
        mBinding.tvStoryEraNoLimit.setOnClickListener {
            mBinding.tgvStoryEra.clearCheck()
        }

        // Clears both key lists, meaning no tag filter, and refreshes the labels; the reset button
        // triggers this through performClick.
        mBinding.tvTabOne.setOnClickListener {
            value.ninKeyList.clear()
            value.inKeyList.clear()
            setLabel()
        }

        // Opens the tag editor on the same request. Its callback replaces value with the returned
        // object, asserted non-null, and refreshes the label. context is also asserted non-null
        // here, so optionalPopWindow must have run first.
        mBinding.tvTabTwo.setOnClickListener {
            onTagsView(
                PopTagsOptional().optionalPopWindow(
                    context!!,
                    value
                ) {
                    value = it!!
                    setLabel()
                }
            )
        }
    }

    /**
     * The title falls back to self_search_book_1. Only with the filter title is ivEmpty shown and
     * both panels given the rounded-bottom background. initTabLayout runs last, so the groups
     * exist before initListener and initData.
     */
    private fun initWeight() {
        mBinding.ffActionbar.actionBarTitle.text = title ?: context?.getString(R.string.self_search_book_1)

        mBinding.flTags.isVisible = isShowTag
        if (!title.equals(context?.getString(R.string.filter))) {
            mBinding.ivEmpty.isVisible = false
        } else {
            mBinding.ivEmpty.isVisible = true

            mBinding.llOptional.setBackgroundResource(R.drawable.shape_ffffff_radius_bottom_20_bg)
            mBinding.llBottom.setBackgroundResource(R.drawable.shape_ffffff_radius_bottom_20_bg)
        }

        initTabLayout()
    }

    /**
     * Full-screen and focusable through the fourth constructor argument, with clipping off so the
     * window may extend past the screen bounds. It is shown at once with bottom gravity and zero
     * offsets.
     */
    private fun initPopWindow() {
        popWindow = PopupWindow(
            mBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true
        ).apply {
            isClippingEnabled = false
            isTouchable = true
            setOnDismissListener {
                popWindow.dismiss()
            }
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        popWindow.showAtLocation(mBinding.root, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Inflates a toolbar icon button and appends it to the action bar menu container. context must
     * be an FFBaseActivity, because each use casts it. The padding centres the icon: with a bar
     * height of 48 and an icon size of 24 pixels, each side gets (48 - 24) / 2 = 12.
     */
    private fun addMenu(iconId: Int, listener: View.OnClickListener): AppCompatImageButton {
        val imageButton = (context as FFBaseActivity).layoutInflater
            .inflate(R.layout.ff_menu_ibn, null) as AppCompatImageButton
        val lp = LinearLayout.LayoutParams((context as FFBaseActivity).resources.getDimensionPixelSize(R.dimen.actionBar_icon_size), (context as FFBaseActivity).resources.getDimensionPixelSize(R.dimen.actionBar_icon_size))
        imageButton.setLayoutParams(lp)
        val padding: Int = ((context as FFBaseActivity).resources.getDimensionPixelSize(R.dimen.actionbarHight) - (context as FFBaseActivity).resources.getDimensionPixelSize(R.dimen.actionBar_icon_size)) / 2
        imageButton.setPadding(padding, padding, padding, padding)
        imageButton.setOnClickListener(listener)
        imageButton.setImageResource(iconId)
        mBinding.ffActionbar.actionBarMenuContainer.addView(imageButton)
        return imageButton
    }

    companion object {
        /**
         * When goActivity matches this marker, OK starts TabStackActivity instead of calling
         * onValueClick.
         */
        const val TAB_STACK_ACTIVITY = "TAB_STACK_ACTIVITY"
    }
}
