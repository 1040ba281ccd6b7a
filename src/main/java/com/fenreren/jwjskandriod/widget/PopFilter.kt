/*
 * Shows a full-screen filter popup that restores an earlier selection from a JSON string, lets the
 * user pick values in five tag groups, and returns the result to a callback as ScreenResponse
 * JSON. screenPopWindow is the only entry point. It stores the activity, the earlier JSON and the
 * callback, inflates the layout, shows the window, fills the groups and then attaches listeners,
 * in that order. The five filter fields are the shared state: the group listeners write them,
 * resetButton reads them to label the right-hand button, and the confirm button serializes them.
 */
package com.fenreren.jwjskandriod.widget

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.databinding.PopFilterBinding
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.model.ScreenResponse

class PopFilter {

    /** 书籍类型*/
    private var bookType: String? = null

    /** 阅读进度*/
    private var readingRate: String? = null

    /** 排序，1收藏时间2最近阅读3更新时间*/
    var sortType: String? = null

    /** 订阅状态*/
    private var subscribeStatus: String? = null

    /** 进更状态*/
    private var bookStepId: String? = null

    private lateinit var mBinding: PopFilterBinding
    private lateinit var context: Activity

    /**
     * Set only in screenPopWindow. The confirm button invokes it with the JSON of a ScreenResponse
     * built from the five filter fields.
     */
    private lateinit var screenListener: (screen: String) -> Unit

    /**
     * Assigned in initPopWindow, which runs before initClick attaches the dismiss-related handlers
     * that use it.
     */
    private var popWindow: PopupWindow? = null

    /** true - 取消  false - 重置*/
    private var isCancel = false

    /** 筛选回显参数(ScreenResponse) */
    private var screen: String? = null
    /**
     * Call this before anything else, because it sets every lateinit field. The window is already
     * showing before its groups are filled and before any listener is attached.
     */
    fun screenPopWindow(context: Activity, screen: String?, screenListener: (screenResponse: String) -> Unit) {
        this.context = context
        this.screen = screen
        this.screenListener = screenListener
        mBinding = PopFilterBinding.inflate(LayoutInflater.from(context), null, false)
        initPopWindow()
        initData()
        initWidget()
        initClick()
    }

    private fun initPopWindow() {
        // Matching the parent on both axes makes the popup cover the screen. Taps outside the
        // panel land on ivEmpty, which dismisses it.
        popWindow = PopupWindow(mBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        //允许超出屏幕边界
        popWindow?.isClippingEnabled = false
        //设置是否能相应触摸事件
        popWindow?.isTouchable = true
        //设置背景
        popWindow?.setBackgroundDrawable(ColorDrawable(0))
        //设置PopupWindow的位置
        popWindow?.showAtLocation(mBinding.root, Gravity.BOTTOM, 0, 0)
    }

    private fun initData() {
        mBinding.toolbar.actionBarTitle.text = context.getString(R.string.filter)
    }

    private fun initWidget() {
        // When parsing yields null, an empty ScreenResponse is used instead, so every field starts
        // as null and no group gets a default selection.
        val screenResponse = JSON.parseObject(screen, ScreenResponse::class.java) ?: ScreenResponse()
        // 上次筛选回显
        bookType = screenResponse.bookType
        readingRate = screenResponse.readingRate
        sortType = screenResponse.sortType
        subscribeStatus = screenResponse.subscribeStatus
        bookStepId = screenResponse.bookStepId

        //设置筛选阅读进度
        val readingList = mutableListOf<String>()
        readingList.add(context.getString(R.string.status_read))
        readingList.add(context.getString(R.string.status_unread))
        readingList.add(context.getString(R.string.search_read_over))
        mBinding.tgvRate.requestShowMeasure(true)
        mBinding.tgvRate.setRadioButtonTagsByScreen(readingList, R.layout.screen_pop_toggle)
        // Stored codes start at 1 and group indexes start at 0, so readingRate "2" selects index 1
        // and an empty code passes -1. A non-numeric code makes toInt throw NumberFormatException.
        mBinding.tgvRate.checkSelectDefault(if (StUtils.isEmpty(screenResponse.readingRate)) -1 else screenResponse.readingRate!!.toInt() - 1)

        //设置筛选订阅状态
        val subList = mutableListOf<String>()
        subList.add(context.getString(R.string.book_purchased))
        subList.add(context.getString(R.string.book_not_purchased))
        mBinding.tgvSubStatus.requestShowMeasure(true)
        mBinding.tgvSubStatus.setRadioButtonTagsByScreen(subList, R.layout.screen_pop_toggle)
        mBinding.tgvSubStatus.checkSelectDefault(if (StUtils.isEmpty(screenResponse.subscribeStatus)) -1 else screenResponse.subscribeStatus!!.toInt() - 1)

        //设置筛选书籍类型
        val sexList = mutableListOf<String>()
        sexList.add(context.getString(R.string.payment_books))
        sexList.add(context.getString(R.string.free_books))
        mBinding.tgvBookType.requestShowMeasure(true)
        mBinding.tgvBookType.setRadioButtonTagsByScreen(sexList, R.layout.screen_pop_toggle)
        //书籍类型：1收费书籍3免费书籍""全部
        if (!screenResponse.bookType.isNullOrEmpty()) {
            // Only code "1" selects index 0. Any other non-empty code, such as "3", selects index
            // 1, and an empty code leaves the group as it is.
            if (screenResponse.bookType!!.toInt() == 1)
                mBinding.tgvBookType.checkSelectDefault(0)
            else mBinding.tgvBookType.checkSelectDefault(1)
        }

        //设置筛选排序方式
        val sortList = mutableListOf<String>()
        sortList.add(context.getString(R.string.collection_time))
        sortList.add(context.getString(R.string.recently_read))
        sortList.add(context.getString(R.string.update_time))
        mBinding.tgvSort.requestShowMeasure(true)
        mBinding.tgvSort.setRadioButtonTagsByScreen(sortList, R.layout.screen_pop_toggle)
        // Uses the same mapping from codes that start at 1, so sortType "3" selects index 2.
        mBinding.tgvSort.checkSelectDefault(if (StUtils.isEmpty(screenResponse.sortType)) -1 else screenResponse.sortType!!.toInt() - 1)

        //设置筛选进更状态
        val searchStatusList = listOf<String>(context.getString(R.string.search_status_loading), context.getString(R.string.search_status_finish))
        mBinding.tgvBookStepId.requestShowMeasure(true)
        mBinding.tgvBookStepId.setRadioButtonTagsByScreen(searchStatusList, R.layout.screen_pop_toggle)
        // Unlike the other groups, bookStepId is passed as the index without subtracting 1,
        // together with an extra argument of 1.
        mBinding.tgvBookStepId.checkSelectDefault(if (StUtils.isEmpty(screenResponse.bookStepId)) -1 else screenResponse.bookStepId!!.toInt(), 1)

        // 初始化按钮
        resetButton()
    }

    /**
     * Listeners are attached only after initWidget has restored the defaults, so those restore
     * calls never reach these lambdas. Each lambda stores the group's checked value as a string,
     * or "" when checkedId is -1, and then relabels the right-hand button.
     */
    private fun initClick() {
        // -------- 内容 --------
        // 阅读进度筛选
        mBinding.tgvRate.setOnCheckedChangeListener { _, checkedId ->
            readingRate = if (checkedId > -1) {
                mBinding.tgvRate.getRadioButtonCheck().toString()
            } else {
                ""
            }
            resetButton()
        }
        // 连载状态筛选
        mBinding.tgvBookStepId.setOnCheckedChangeListener { _, checkedId ->
            bookStepId = if (checkedId > -1) {
                mBinding.tgvBookStepId.getRadioButtonCheck().toString()
            } else {
                ""
            }
            resetButton()
        }
        // 订阅状态筛选
        mBinding.tgvSubStatus.setOnCheckedChangeListener { _, checkedId ->
            subscribeStatus = if (checkedId > -1) {
                mBinding.tgvSubStatus.getRadioButtonCheck().toString()
            } else {
                ""
            }
            resetButton()
        }
        // 付费免费筛选
        mBinding.tgvBookType.setOnCheckedChangeListener { _, checkedId ->
            bookType = if (checkedId > -1) {
                // A checked value of 1 is stored as "1" and any other value as "3", which are the
                // two codes initWidget reads back.
                if (mBinding.tgvBookType.getRadioButtonCheck() == 1) "1" else "3"
            } else {
                ""
            }
            resetButton()
        }
        // 排序筛选
        mBinding.tgvSort.setOnCheckedChangeListener { _, checkedId ->
            sortType = if (checkedId > -1) {
                mBinding.tgvSort.getRadioButtonCheck().toString()
            } else {
                ""
            }
            resetButton()
        }

        // 关闭
        mBinding.toolbar.actionBarBackLl.setOnClickListener {
            popWindow?.dismiss()
        }
        // -------- 底部按钮 --------
        // 确定
        mBinding.includeButton.btnLeft.setOnClickListener {
            // Null and empty fields are serialized as they are. The caller receives the JSON
            // first, and the popup closes only after the callback returns.
            screenListener.invoke(
                ScreenResponse().also { // 筛选参数
                    it.bookType = bookType
                    it.readingRate = readingRate
                    it.sortType = sortType
                    it.subscribeStatus = subscribeStatus
                    it.bookStepId = bookStepId
                }.let {
                    JSON.toJSONString(it)
                }
            )
            popWindow?.dismiss()
        }
        // 取消/重置
        mBinding.includeButton.btnRight.setOnClickListener {
            // When no filter is set, the button acts as cancel and closes the popup. Otherwise it
            // clears the fields and every group, and the popup stays open.
            if (isCancel) popWindow?.dismiss() else clear()
        }

        popWindow?.setOnDismissListener {
        }
        //区域外点击
        mBinding.ivEmpty.setOnClickListener {
            popWindow?.dismiss()
        }
    }

    /** 清除上次过滤的数据*/
    private fun clear() {
        // The fields are nulled before the clearCheck calls, so any listener that clearCheck
        // triggers runs resetButton with every other field already empty.
        bookType = null
        readingRate = null
        sortType = null
        subscribeStatus = null
        bookStepId = null
        mBinding.tgvBookStepId.clearCheck()
        mBinding.tgvRate.clearCheck()
        mBinding.tgvSubStatus.clearCheck()
        mBinding.tgvBookType.clearCheck()
        mBinding.tgvSort.clearCheck()
    }

    /**
     * 重置按钮和状态码，没有过滤数据时按钮为取消，否则为重置
     */
    private fun resetButton() {
        // Null and "" both count as unset. For example, right after clear all five are empty, so
        // the text shows cancel. With only sortType "1" set, the text shows reset.
        if (bookType.isNullOrEmpty() && readingRate.isNullOrEmpty() && sortType.isNullOrEmpty() && subscribeStatus.isNullOrEmpty() && bookStepId.isNullOrEmpty()) {
            isCancel = true
            mBinding.includeButton.btnRight.text = context.getString(R.string.cancel)
        } else {
            isCancel = false
            mBinding.includeButton.btnRight.text = context.getString(R.string.search_rest)
        }
    }

}
