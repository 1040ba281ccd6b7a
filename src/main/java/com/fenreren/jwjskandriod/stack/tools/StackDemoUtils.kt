/*
 * Keeps a RadioGroup of section labels and a RecyclerView in step with each other. initRadioGroup
 * builds one button per label and checks the first, and initRecyclerview attaches a
 * StackTagAdapter to the list. The checked-change listener scrolls the list to the child whose
 * label matches the checked button. The scroll listener estimates a position from the scroll
 * offset and checks the button whose indexList range holds it. The shared isSlide flag is cleared
 * while those scroll-driven checks run, so the checked-change listener they set off does not
 * scroll the list back again.
 */
package com.fenreren.jwjskandriod.stack.tools

import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil
import com.fenreren.jwjskandriod.stack.adapter.StackTagAdapter
import com.fenreren.jwjskandriod.stack.data.Children
import com.fenreren.jwjskandriod.stack.widget.VerticalScrollBarDecoration
import kotlin.math.abs

object StackDemoUtils {
    /**
     * 选中RadioButton时是否允许RecyclerView滑动到对应位置
     */
    private var isSlide = true
    /**
     * 初始化 RadioGroup
     * @param labels RadioButton内容
     */
    fun initRadioGroup(
        labels: List<String>,
        radioGroup: RadioGroup,
    ) {
        // Clears old buttons first so that calling this again on the same group replaces the
        // buttons instead of adding more.
        radioGroup.removeAllViews()
        for (resourceStr in labels) {
            val radioButton = LayoutInflater.from(radioGroup.context)
                .inflate(R.layout.item_stack_radiobutton, null, false) as RadioButton
            // Every space becomes a line break, so "Back End" shows on two lines inside the
            // button.
            val multiresourceStr = resourceStr.replace(" ", "\n")
            radioButton.text = multiresourceStr
            radioGroup.addView(radioButton)
        }
        // labels must not be empty, since the cast of a missing first child fails; checking it
        // also fires any listener already set on the group.
        val rbChild = radioGroup.getChildAt(0) as RadioButton
        rbChild.isChecked = true
    }

    /**
     * 初始化 RecyclerVIew 和 Adapter
     * @param isMultipleSelect >>>Boolean 单选-false  多选-true
     * @param tab >>> Int 单选初始选中位置   0-》不选中，负数-》从后面选中  默认为 0
     * @param indexList >>>List<Int> 栈集合
     * @param children >>>List<out Any> 数据集合
     * @param callback >>> 点击之后拿到的实体类
     * @param radioGroup >>> RadioGroup引用
     */
    fun initRecyclerview(
        recyclerView: RecyclerView, children: List<out Any>,
        radioGroup: RadioGroup,
        indexList: List<Int>,
        isMultipleSelect: Boolean = false,
        tab: Int = 0,
        callback: (Children) -> Unit
    ) {
        val adapter = StackTagAdapter()
        // Wraps the caller's lambda, so clicked Children items reach the caller through the
        // adapter.
        adapter.callback = { callback(it) }
        adapter.setMultipleSelect(isMultipleSelect)
        adapter.setTab(tab)
        // Adds the scrollbar decoration only when the list has no decoration of any kind, so
        // re-initialising the same RecyclerView does not stack them.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(VerticalScrollBarDecoration())
        }
        recyclerView.adapter = adapter
        adapter.setData(children)
    }

    /**
     * 点击 RadioButton 时 RecyclerView 滑动到对应的位置
     */
    fun createScrollToPositionCheckedChangeListener(
        list: List<Children>,
        recyclerView: RecyclerView, callback: (Int) -> Unit
    ): RadioGroup.OnCheckedChangeListener {
        return RadioGroup.OnCheckedChangeListener { group, checkedId ->
            FFLogUtil.i(this::class.java.name, "group -- $group;   checkedId --  $checkedId")
            // The callback gets the checked button's view id, not its index in the group.
            callback(checkedId)
            val labelName = group.findViewById<RadioButton>(checkedId).text
            var index = -1
            // The loop does not stop at a match, so index ends as list.indexOf of the last child
            // whose label equals the button text, or -1 when none does.
            for (children in list) {
                if (children.label == labelName) {
                    index = list.indexOf(children)
                }
            }
            // isSlide is false when setRadioButtonStatus checked the button itself, so the list is
            // only scrolled for checks that do not come from scrolling.
            if (index != -1 && isSlide) {
                recyclerView.scrollToPosition(index)
            }
        }
    }

    /**
     * RecyclerView 滑动时 更新对应的RadioButton的选择状态
     */
    fun createUpdateRadioGroupOnScrollListener(
        radioGroup: RadioGroup,
        indexList: List<Int>,
    ): RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        private var dragged: Boolean = false
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // 获取屏幕第一个可见的position
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

            val verticalScrollOffset = recyclerView.computeVerticalScrollOffset()
            val verticalScrollRange = recyclerView.computeVerticalScrollRange()
            // The range is 0 when there is no content, and this guard keeps the division below
            // from dividing by zero.
            if (verticalScrollRange != 0) {
                // Integer estimate of the current item from the scrolled share: with 21 items,
                // offset 500 and range 1000 it gives 20 * 500 / 1000 + 1 = 11.
                val pagePosition =
                    (recyclerView.adapter!!.itemCount - 1) * abs(verticalScrollOffset) / verticalScrollRange + 1
                setRadioButtonStatus(
                    recyclerView,
                    radioGroup,
                    indexList,
                    pagePosition,
                    layoutManager.findLastVisibleItemPosition()
                )
            }

        }
    }

    /**
     * RecyclerView滑动，控制RadioGroup选中状态
     * @param position 按滑动距离估算的当前位置
     * @param findLastVisibleItemPosition 用于判断是否已到列表末尾的可见Item位置
     */
    private fun setRadioButtonStatus(
        recyclerView: RecyclerView,
        radioGroup: RadioGroup,
        indexList: List<Int>,
        position: Int,
        findLastVisibleItemPosition: Int
    ) {
        // While this is false, the checked-change listener fired by isChecked below does not call
        // scrollToPosition.
        isSlide = false
        var temp = 0
        var index = 0
        for (int in indexList) {
            // When the last visible position is the final item, the last button is checked
            // whatever the position. An empty indexList skips the loop and changes nothing.
            if (recyclerView.adapter != null && recyclerView.adapter!!.itemCount == findLastVisibleItemPosition + 1) {
                val selectBtn = radioGroup.getChildAt(indexList.size - 1) as RadioButton
                selectBtn.isChecked = true
                // Reset before the early return, or later button taps would stop scrolling the
                // list.
                isSlide = true
                return
            }
            // indexList holds ascending upper bounds: with [5, 12, 20] and position 8, temp is 5
            // and int is 12 on the second pass, so button 1 is checked. A position at or past the
            // last bound checks nothing.
            if (temp <= position && position < int) {
                val selectBtn = radioGroup.getChildAt(index) as RadioButton
                selectBtn.isChecked = true
                val selectId = radioGroup.checkedRadioButtonId
            }
            index++
            temp = int
        }
        isSlide = true
    }
}
