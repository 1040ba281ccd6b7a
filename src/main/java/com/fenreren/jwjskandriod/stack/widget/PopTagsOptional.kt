/*
 * Shows a full-screen popup where the user picks tags to include and tags to exclude for a stack
 * search, and writes the choices straight into the inKeyList and ninKeyList of the AllStackRequest
 * it is given. optionalPopWindow stores the context, request and callback and inflates the
 * binding. It then requests the tag groups, shows the window, and builds the two tabs and their
 * click listeners. The tag callback fills the shared lists and sets up an include recycler view
 * and an exclude recycler view, each with its own radio group. Each change to a selection updates
 * the matching key list and that tab's count.
 */
package com.fenreren.jwjskandriod.stack.widget

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import com.alibaba.fastjson.JSONObject
import com.google.android.material.tabs.TabLayout
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.databinding.PopTagsOptionalBinding
import com.fenreren.jwjskandriod.model.AllStackRequest
import com.fenreren.jwjskandriod.stack.data.Children
import com.fenreren.jwjskandriod.stack.tools.StackDemoUtils

class PopTagsOptional {
    /**
     * Group labels used to fill both radio groups of section titles.
     */
    private val leftList: MutableList<String> = mutableListOf()
    /**
     * Tag groups used by both recycler views, which receive this same list object and read each
     * group's children.
     */
    private val rightList: MutableList<Children> = mutableListOf()
    /**
     * Holds one entry per group: the group count just after that group is added. For example,
     * three groups give 1, 2, 3.
     */
    private val indexList: MutableList<Int> = mutableListOf()
    var context: Activity? = null
    private lateinit var popWindow: PopupWindow
    lateinit var mBinding: PopTagsOptionalBinding
    var mValue: AllStackRequest? = null
    /**
     * Called only from the confirm button, with mValue as it is after the user's edits.
     */
    private lateinit var onValueClick: (AllStackRequest?) -> Unit

    fun optionalPopWindow(
        context: Activity,
        value: AllStackRequest,
        onValueClick: (AllStackRequest?) -> Unit,
    ): View {
        this.context = context
        this.mValue = value
        this.onValueClick = onValueClick
        // Inflated with no parent, because its root becomes the popup's content view.
        mBinding = PopTagsOptionalBinding.inflate(LayoutInflater.from(context), null, false)
        getTagMapping()
        initPopWindow()
        initWidget()
        return mBinding.root
    }

    private fun initPopWindow() {
        // The popup fills the screen in both directions and is created focusable.
        popWindow =
            PopupWindow(mBinding.root, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                true)
        // With clipping off, the window may extend past the screen bounds.
        popWindow.isClippingEnabled = false
        popWindow.isTouchable = true
        popWindow.setOnDismissListener {
            popWindow.dismiss()
        }
        popWindow.setBackgroundDrawable(ColorDrawable(0x7F000000))
        // Anchored to its own root view; since the window is MATCH_PARENT, Gravity.BOTTOM still
        // covers the whole screen.
        popWindow.showAtLocation(mBinding.root, Gravity.BOTTOM, 0, 0)
    }

    private fun initWidget() {
        mBinding.ffActionbar.actionBarTitle.text = context?.getString(R.string.search_filter_tags)
        initTabLayout()
        initListener()
    }

    private fun initTabLayout() {
        // Clearing first lets the reset button call this again without adding a duplicate tab
        // pair.
        mBinding.tabTags.removeAllTabs()
        // The `!!` throws if mValue or its inKeyList is null. Three keys give the include text
        // followed by "(3)", and zero keys give the plain text.
        val includeCount = mValue?.inKeyList?.size!!
        val empty1 = if (includeCount > 0) {
            "${context?.getString(R.string.include)}($includeCount)"
        } else {
            context?.getString(R.string.include)
        }
        val unIncludeCount = mValue?.ninKeyList?.size!!
        val empty2 = if (unIncludeCount > 0) {
            "${context?.getString(R.string.un_include)}($unIncludeCount)"
        } else {
            context?.getString(R.string.un_include)
        }
        listOf(
            empty1,
            empty2
        ).forEach {
            val tab = mBinding.tabTags.newTab()
            // Each tab uses the tab_language layout. The selection callbacks later reach its
            // TextView as child 0 of a ConstraintLayout, so they rely on this layout's structure.
            val customLayout = View.inflate(context, R.layout.tab_language, null)
            tab.customView = customLayout
            customLayout.findViewById<TextView>(R.id.txt_tab).text = it
            mBinding.tabTags.addTab(tab)
        }
    }

    private fun initListener() {
        mBinding.ffActionbar.actionBarBackLl.setOnClickListener {
            popWindow.dismiss()
        }
        mBinding.ivEmpty.setOnClickListener {
            popWindow.dismiss()
        }
        // Reset clears both key lists and rebuilds the tabs so the counts disappear. It then
        // clears all three flags on every child and redraws both lists.
        mBinding.tvQuxiao.setOnClickListener {
            mValue?.inKeyList?.clear()
            mValue?.ninKeyList?.clear()
            initTabLayout()
            rightList.forEach { item ->
                item.children?.forEach {
                    it.isSelect = false
                    it.isIncludeSelect = false
                    it.isUnIncludeSelect = false
                }
            }
            mBinding.rvStackInclude.adapter?.notifyDataSetChanged()
            mBinding.rvStackUnInclude.adapter?.notifyDataSetChanged()
        }
        // mValue is the same object the caller passed in, already changed in place by the
        // selection callbacks.
        mBinding.tvOk.setOnClickListener {
            onValueClick.invoke(mValue)
            popWindow.dismiss()
        }
        mBinding.tabTags.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 shows the include panel, and any other position shows the exclude
                // panel.
                when (tab.position) {
                    0 -> {
                        mBinding.clInclude.visibility = View.VISIBLE
                        mBinding.clUnInclude.visibility = View.GONE
                        mBinding.rvStackInclude.adapter?.notifyDataSetChanged()
                    }

                    else -> {
                        mBinding.clInclude.visibility = View.GONE
                        mBinding.clUnInclude.visibility = View.VISIBLE
                        mBinding.rvStackUnInclude.adapter?.notifyDataSetChanged()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Asks for the tag tree with isAll and isJson set to false. Everything that depends on the
     * groups runs inside the callback.
     */
    private fun getTagMapping() {
        val data1 = JSONObject()
        data1["isAll"] = false
        data1["isJson"] = false
        Bizz.tagMapping(data1, callback = {
            leftList.clear()
            leftList.addAll(it.data?.children?.map { it.label } as List<String>)
            StackDemoUtils.initRadioGroup(leftList, mBinding.rgTitleInclude)
            mBinding.rgTitleInclude.setOnCheckedChangeListener(StackDemoUtils
                .createScrollToPositionCheckedChangeListener(
                    rightList,
                    mBinding.rvStackInclude,
                    {})
            )
            rightList.clear()
            indexList.clear()
            it.data?.children?.forEach { item ->
                rightList.add(item)
                // Records the group count after the add, so the first group is stored as 1.
                indexList.add(rightList.size)
            }
            rightList.forEach { item ->
                item.children?.forEach {
                    // Every flag is cleared before the next loop, so children not listed in mValue
                    // end up unselected.
                    it.isSelect = false
                    it.isIncludeSelect = false
                    it.isUnIncludeSelect = false
                }
            }
            rightList.forEach { item ->
                item.children?.forEach {
                    // Flags copy the request's current keys, so reopening the popup restores
                    // earlier picks. The `!!` requires mValue and both lists to be non-null.
                    it.isIncludeSelect = mValue!!.inKeyList!!.contains(it.key)
                    it.isUnIncludeSelect = mValue!!.ninKeyList!!.contains(it.key)
                }
            }
            StackDemoUtils.initRecyclerview(
                mBinding.rvStackInclude,
                rightList,
                mBinding.rgTitleInclude,
                indexList,
                true,
                0
            ) {
                // Adds the child's key when its include flag is set and removes it otherwise. Then
                // tab 0's title is rewritten with the new count.
                if (it.isIncludeSelect) {
                    it.key?.let { key -> mValue?.inKeyList?.add(key) }
                } else {
                    mValue?.inKeyList?.remove(it.key)
                }
                val tab =
                    (mBinding.tabTags.getTabAt(0)?.customView as ConstraintLayout).get(0) as TextView
                tab.text = if (mValue?.inKeyList?.isNotEmpty() == true) {
                    "${context?.getString(R.string.include)}(${mValue?.inKeyList?.size})"
                } else {
                    context?.getString(R.string.include)
                }
            }
            StackDemoUtils.initRadioGroup(leftList, mBinding.rgTitleUnInclude)
            mBinding.rgTitleUnInclude.setOnCheckedChangeListener(StackDemoUtils
                .createScrollToPositionCheckedChangeListener(
                    rightList,
                    mBinding.rvStackUnInclude,
                    {})
            )
            rightList.clear()
            indexList.clear()
            it.data?.children?.forEach { item ->
                rightList.add(item)
                // Recomputed the same way as the first pass, giving 1, 2, 3 for three groups.
                indexList.add(rightList.size)
            }
            StackDemoUtils.initRecyclerview(
                mBinding.rvStackUnInclude,
                rightList,
                mBinding.rgTitleUnInclude,
                indexList,
                true,
                1
            ) {
                // Works like the include callback, but uses ninKeyList and tab 1's title.
                if (it.isUnIncludeSelect) {
                    it.key?.let { key -> mValue?.ninKeyList?.add(key) }
                } else {
                    mValue?.ninKeyList?.remove(it.key)
                }
                val tab =
                    (mBinding.tabTags.getTabAt(1)?.customView as ConstraintLayout).get(0) as TextView
                tab.text = if (mValue?.ninKeyList?.isNotEmpty() == true) {
                    "${context?.getString(R.string.un_include)}(${mValue?.ninKeyList?.size})"
                } else {
                    // Once the last excluded key is removed, the title drops its count.
                    context?.getString(R.string.un_include)
                }
            }
        })
    }
}
