/*
 * Shows a screen with two titled tabs above a ViewPager whose pages come from MineCommentAdapter.
 * The views are looked up in findView, and afterCreate then builds the tabs and wires the pager,
 * so afterCreate needs findView to have run first.
 */
package com.fenreren.jwjskandriod.activity

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.adapter.MineCommentAdapter
import com.fenreren.jwjskandriod.config.BaseActivity

/**
 * 我的评论
 */
class MineCommentActivity : BaseActivity() {

    /**
     * Reading either lateinit field before findView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager


    override fun getContentViewId() = R.layout.activity_mine_comment

    override fun findView() {
        viewPager = findViewById(R.id.view_purchase_pager)
        tabLayout = findViewById(R.id.tab_purchase_layout)

    }

    override fun setListener() {
        setTitle(getString(R.string.mine_comment_title))
    }

    override fun afterCreate() {
        // Tabs are added in array order, so tab1 takes position 0 and tab2 takes position 1.
        val titles = arrayOf(getString(R.string.mine_comment_tab1), getString(R.string.mine_comment_tab2))
        setTabs(tabLayout, titles)
        initPager()
    }

    private fun initPager() {
        val adapter = MineCommentAdapter(supportFragmentManager)
        viewPager.adapter = adapter
        // Swiping the pager moves the tab selection, and the listener below makes tapping a tab
        // move the pager, keeping both in step.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Switches pages with a smooth scroll; reselecting the current tab does nothing.
                viewPager.setCurrentItem(tab.position, true)
            }
        })
    }


    private fun setTabs(tabLayout: TabLayout?, tabTitles: Array<String>) {
        for (tabTitle in tabTitles) {
            // If tabLayout is null, no tab is added.
            tabLayout?.addTab(tabLayout.newTab().setText(tabTitle))
        }
    }


}
