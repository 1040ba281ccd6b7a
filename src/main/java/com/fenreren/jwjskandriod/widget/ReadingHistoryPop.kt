/*
 * Shows a full-screen filter popup over the reading history and returns the chosen filters to the
 * caller as a JSON string. readingHistoryPopWindow inflates the binding, shows the window, parses
 * the incoming JSON into screenResponse and copies its six filter fields into working fields. It
 * then preselects each of six two-option toggle groups from those values. Each group's change
 * listener rewrites its field and calls resetButton, which switches the right button between
 * cancel and reset. The confirm button copies the fields back into screenResponse, serializes it
 * and dismisses the window.
 */
package com.fenreren.jwjskandriod.widget

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.databinding.ReadinghistoryPopBinding
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.model.ScreenResponse

class ReadingHistoryPop {
    private var popWindow: PopupWindow? = null
    private var mBinding: ReadinghistoryPopBinding? = null
    private var context: Activity? = null
    /**
     * True when every filter field is null or empty; the right button then dismisses the popup
     * instead of clearing.
     */
    private var isCancel = false
    private var bookType: String? = null
    private var readingRate: String? = null
    var sortType: String? = null
    private var subscribeStatus: String? = null
    private var collectStatus: String? = null
    private var bookStepId: String? = null
    /**
     * Used as-is when the caller passes a null or empty screen string, so confirming without
     * changes still sends these default arguments.
     */
    private var screenResponse: ScreenResponse? = ScreenResponse(false, 0, 0, null, "1", null, null, "1", null, null)

    /**
     * Must run after mBinding is inflated, because the root view is both the window content and
     * the anchor passed to showAtLocation. The trailing true makes the window focusable.
     */
    private fun initPopWindow() {
        popWindow = PopupWindow(
            mBinding?.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true
        )
        popWindow!!.isTouchable = true
        // Lets the full-screen window extend past the normal screen bounds instead of being
        // clipped to them.
        popWindow!!.isClippingEnabled = false
        popWindow!!.setOnDismissListener { }
        // Gives the window a fully transparent background so only the inflated layout is visible.
        popWindow!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        popWindow!!.showAtLocation(mBinding?.root, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Builds and shows the popup, seeds the toggles from screen and wires every button to
     * historyListener; it is called once per display, and each call inflates a new binding.
     */
    fun readingHistoryPopWindow(
        v: View?, context: Activity, screen: String?, historyListener: ReadingHistoryListener
    ) {
        this.context = context
        val inflater = LayoutInflater.from(context)
        // Null parent and attachToRoot false, because the root view becomes the PopupWindow's
        // content rather than a child of an existing view.
        mBinding = ReadinghistoryPopBinding.inflate(inflater, null, false)
        initPopWindow()
        mBinding!!.toolbar.actionBarTitle.text = context.getString(R.string.filter)
        mBinding!!.toolbar.actionBarBackLl.setOnClickListener { popWindow!!.dismiss() }
        mBinding!!.ivEmpty.setOnClickListener { popWindow!!.dismiss() }
        // Only a non-empty string replaces the default screenResponse.
        if (!TextUtils.isEmpty(screen)) {
            screenResponse = JSON.parseObject(
                screen, ScreenResponse::class.java
            )
        }
        // The working fields hold the edits, so screenResponse changes only when the confirm
        // button is pressed.
        if (screenResponse != null) {
            bookType = screenResponse!!.bookType
            readingRate = screenResponse!!.readingRate
            sortType = screenResponse!!.sortType
            subscribeStatus = screenResponse!!.subscribeStatus
            collectStatus = screenResponse!!.collectStatus
            bookStepId = screenResponse!!.bookStepId
        }
        val toggleTriggerPop = mBinding!!.tgvOne
        val one: MutableList<String> = ArrayList()
        one.add(context.getString(R.string.status_read))
        one.add(context.getString(R.string.search_read_over))
        toggleTriggerPop.requestShowMeasure(true)
        toggleTriggerPop.setRadioButtonTagsByScreen(one, R.layout.screen_pop_toggle)
        // Stored values are 1-based and group indexes are 0-based: readingRate "2" checks index 1
        // (the second option), and an empty value passes -1, which checks nothing. A non-numeric
        // value makes toInt throw.
        toggleTriggerPop.checkSelectDefault(if (StUtils.isEmpty(screenResponse?.readingRate)) -1 else screenResponse?.readingRate!!.toInt() - 1)
        // checkedId of -1 means nothing is checked, and the field becomes "". Otherwise the field
        // takes the group's radioButtonCheck as a string. Either way resetButton updates the right
        // button's label.
        toggleTriggerPop
            .setOnCheckedChangeListener { group, checkedId: Int ->
                readingRate = if (checkedId > -1) mBinding?.tgvOne?.radioButtonCheck.toString() else ""
                resetButton()
            }
        val toggleTriggerPoptwo = mBinding!!.tgvTwo
        val two: MutableList<String> = ArrayList()
        two.add(context.getString(R.string.book_not_purchased))
        two.add(context.getString(R.string.book_purchased))
        toggleTriggerPoptwo.requestShowMeasure(true)
        toggleTriggerPoptwo.setRadioButtonTagsByScreen(two, R.layout.screen_pop_toggle)
        toggleTriggerPoptwo.checkSelectDefault(if (StUtils.isEmpty(screenResponse?.subscribeStatus)) -1 else screenResponse?.subscribeStatus!!.toInt() - 1)
        // Same pattern as the first group, for subscribeStatus.
        toggleTriggerPoptwo
            .setOnCheckedChangeListener { group, checkedId: Int ->
                subscribeStatus = if (checkedId > -1) mBinding?.tgvTwo?.radioButtonCheck.toString() else ""
                resetButton()
            }
        val toggleTriggerPopthree = mBinding!!.tgvThree
        val three: MutableList<String> = ArrayList()
        three.add(context.getString(R.string.payment_books))
        three.add(context.getString(R.string.free_books))
        toggleTriggerPopthree.requestShowMeasure(true)
        toggleTriggerPopthree.setRadioButtonTagsByScreen(three, R.layout.screen_pop_toggle)
        toggleTriggerPopthree.checkSelectDefault(if (StUtils.isEmpty(screenResponse?.bookType)) -1 else screenResponse?.bookType!!.toInt() - 1)
        // Same pattern, for bookType.
        toggleTriggerPopthree
            .setOnCheckedChangeListener { group, checkedId: Int ->
                bookType = if (checkedId > -1) mBinding?.tgvThree?.radioButtonCheck.toString() else ""
                resetButton()
            }
        val toggleTriggerPopfour = mBinding!!.tgvFour
        val four: MutableList<String> = ArrayList()
        four.add(context.getString(R.string.book_favorated))
        four.add(context.getString(R.string.book_not_favorated))
        toggleTriggerPopfour.requestShowMeasure(true)
        toggleTriggerPopfour.setRadioButtonTagsByScreen(four, R.layout.screen_pop_toggle)
        toggleTriggerPopfour.checkSelectDefault(if (StUtils.isEmpty(screenResponse?.collectStatus)) -1 else screenResponse?.collectStatus!!.toInt() - 1)
        // Same pattern, for collectStatus.
        toggleTriggerPopfour
            .setOnCheckedChangeListener { group, checkedId: Int ->
                collectStatus = if (checkedId > -1) mBinding?.tgvFour?.radioButtonCheck.toString() else ""
                resetButton()
            }
        val toggleTriggerPopfive = mBinding!!.tgvFive
        val five: MutableList<String> = ArrayList()
        five.add(context.getString(R.string.recently_read))
        five.add(context.getString(R.string.update_time))
        toggleTriggerPopfive.requestShowMeasure(true)
        toggleTriggerPopfive.setRadioButtonTagsByScreen(five, R.layout.screen_pop_toggle)
        toggleTriggerPopfive.checkSelectDefault(if (StUtils.isEmpty(screenResponse?.sortType)) -1 else screenResponse?.sortType!!.toInt() - 1)
        // Same pattern, for sortType.
        toggleTriggerPopfive
            .setOnCheckedChangeListener { group, checkedId: Int ->
                sortType = if (checkedId > -1) mBinding?.tgvFive?.radioButtonCheck.toString() else ""
                resetButton()
            }
        // The book-step group follows the same seed and listener pattern as the other five groups.
        val listStatus = listOf(context.getString(R.string.search_status_loading),context.getString(R.string.search_status_finish))
        val toggleTriggerBookStatus = mBinding!!.tgvBookStepId
        toggleTriggerBookStatus.requestShowMeasure(true)
        toggleTriggerBookStatus.setRadioButtonTagsByScreen(listStatus, R.layout.screen_pop_toggle)
        toggleTriggerBookStatus.checkSelectDefault(if (StUtils.isEmpty(screenResponse?.bookStepId)) -1 else screenResponse?.bookStepId!!.toInt() - 1)
        toggleTriggerBookStatus
            .setOnCheckedChangeListener { group, checkedId: Int ->
                bookStepId = if (checkedId > -1) mBinding?.tgvBookStepId?.radioButtonCheck.toString() else ""
                resetButton()
            }

        //确定
        mBinding!!.includeButton.btnLeft.setOnClickListener { // 筛选
            // Confirm: offset 0 with limit 10 makes the caller start a fresh first page. The safe
            // calls mean a null screenResponse is serialized as null and sent unchanged to the
            // listener.
            screenResponse?.bookType = bookType
            screenResponse?.limit = 10
            screenResponse?.offset = 0
            screenResponse?.sortType = sortType
            screenResponse?.readingRate = readingRate
            screenResponse?.collectStatus = collectStatus
            screenResponse?.subscribeStatus = subscribeStatus
            screenResponse?.bookStepId = bookStepId
            historyListener.onValueClick(JSON.toJSONString(screenResponse))
            popWindow?.dismiss()
        }
        // 清除条件
        mBinding!!.includeButton.btnRight.setOnClickListener {
            // isCancel reflects the most recent resetButton call, so the same button either closes
            // the popup or clears the filters.
            if (isCancel) {
                popWindow?.dismiss()
            } else {
                clear()
            }
        }
        // Sets the initial right-button label from the seeded values before any toggle is touched.
        resetButton()
    }

    /**
     * Unchecks all six groups, nulls the working fields and replaces screenResponse with a
     * no-argument instance, so a later confirm sends only what is selected after the clear.
     */
    private fun clear() {
        mBinding?.tgvBookStepId?.clearCheck()
        mBinding?.tgvOne?.clearCheck()
        mBinding?.tgvTwo?.clearCheck()
        mBinding?.tgvThree?.clearCheck()
        mBinding?.tgvFour?.clearCheck()
        mBinding?.tgvFive?.clearCheck()
        bookType = null
        readingRate = null
        sortType = null
        subscribeStatus = null
        collectStatus = null
        bookStepId=null
        screenResponse = ScreenResponse()
    }

    /**
     * Null and "" both count as unset, so a group cleared through its listener ("") and one reset
     * by clear (null) are treated alike. Example: only sortType "1" set gives the reset label and
     * isCancel false.
     */
    private fun resetButton() {
        if (bookType.isNullOrEmpty() && readingRate.isNullOrEmpty() && sortType.isNullOrEmpty() &&
            subscribeStatus.isNullOrEmpty() && bookStepId.isNullOrEmpty() && collectStatus.isNullOrEmpty()
        ) {
            isCancel = true
            mBinding?.includeButton?.btnRight?.text = context?.getString(R.string.cancel)
        } else {
            isCancel = false
            mBinding?.includeButton?.btnRight?.text = context?.getString(R.string.search_rest)
        }
    }

    /**
     * Receives the confirmed filters as the JSON form of screenResponse.
     */
    interface ReadingHistoryListener {
        fun onValueClick(value: String?)
    }
}
