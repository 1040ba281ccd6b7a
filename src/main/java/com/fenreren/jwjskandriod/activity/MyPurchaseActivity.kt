/*
 * Shows the user's orders on a screen with three tabs, for books, gifts and liked items, above a
 * ViewPager whose pages come from MyPurchaseAdapter. afterCreate adds the tabs and then wires the
 * pager. Swiping a page moves the selected tab, and tapping a tab moves the pager, so the two
 * always show the same index. The views are lateinit and are set in findView, so BaseActivity must
 * call findView before afterCreate.
 */
package com.fenreren.jwjskandriod.activity

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.adapter.MyPurchaseAdapter
import com.fenreren.jwjskandriod.config.BaseActivity

//我的订阅
class MyPurchaseActivity : BaseActivity() {
    lateinit var viewPager: ViewPager
    lateinit var tabLayout: TabLayout

    override fun getContentViewId(): Int {
        return R.layout.activity_purchase
    }

    override fun findView() {
        viewPager = findViewById(R.id.view_purchase_pager)
        tabLayout = findViewById(R.id.tab_purchase_layout)
    }

    override fun setListener() {
        setTitle(getString(R.string.my_orders))
    }

    override fun afterCreate() {
        // The tabs are added in this order, and a tab's position is used as the pager index. The
        // order must therefore match the page order MyPurchaseAdapter gives.
        setTabs(tabLayout, arrayOf(getString(R.string.books), getString(R.string.gifts), getString(R.string.mine_like)))
        initPager()
    }

    private fun initPager() {
        val adapter = MyPurchaseAdapter(supportFragmentManager)
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Smooth-scrolls to the tapped tab's page, e.g. the third tab (position 2) shows
                // page 2.
                viewPager.setCurrentItem(tab.position, true)
            }
        })
    }

    /**
     * tabLayout is nullable, so a null layout adds no tabs and raises no error.
     */
    private fun setTabs(tabLayout: TabLayout?, tabTitles: Array<String>) {
        for (tabTitle in tabTitles) {
            tabLayout?.addTab(tabLayout.newTab().setText(tabTitle))
        }
    }
}
