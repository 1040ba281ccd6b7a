/*
 * Shows a two-tab screen of liked items. afterCreate sets the title, adds one tab per title string
 * to tabLike, then initPager attaches MyLikeAdapter to vpLike and links the two widgets in both
 * directions. Swiping a page moves the tab highlight through TabLayoutOnPageChangeListener, and
 * tapping a tab scrolls the pager. The content view is the binding root rather than a layout id.
 */
package com.fenreren.jwjskandriod.my.activity

import android.view.LayoutInflater
import android.view.View

import com.google.android.material.tabs.TabLayout
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.databinding.ActivityMyLikeBinding
import com.fenreren.jwjskandriod.my.adapter.MyLikeAdapter

class MyLikeActivity:BaseActivity() {

    /**
     * Inflated on first access with no parent. getContentViewView returns its root, so tabLike and
     * vpLike both come from this single instance.
     */
    private val mBinding:ActivityMyLikeBinding by lazy {
        ActivityMyLikeBinding.inflate(LayoutInflater.from(this),null,false)
    }

    override fun getContentViewView(): View {
        return mBinding.root
    }

    override fun findView() {

    }

    override fun getContentViewId(): Int = 0

    override fun setListener() {

    }

    override fun afterCreate() {
        setTitle(getString(R.string.my_like))
        val tabTitles = arrayOf(getString(R.string.book_like),getString(R.string.book_list_like))
        // Tabs are added in array order, so tab 0 is book_like and tab 1 is book_list_like. These
        // positions are the page indexes that onTabSelected passes to the pager.
        tabTitles.let { setTabs(mBinding.tabLike,it) }
        initPager()
    }

    /**
     * 初始化ViewPager
     */
    private fun initPager() {
        val adapter = MyLikeAdapter(
            supportFragmentManager
        )
        mBinding.vpLike.adapter = adapter
        mBinding.vpLike.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                mBinding.tabLike
            )
        )
        mBinding.tabLike.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position is used directly as the page index, so the adapter's page order
                // must match the tab order. The true argument animates the scroll.
                mBinding.vpLike.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun setTabs(tabLayout:TabLayout?, tabTitles: Array<String>){
        for (title in tabTitles){
            // If tabLayout is null, the safe call skips every title and no tab is added.
            tabLayout?.addTab(tabLayout.newTab().setText(title))
        }
    }

}
