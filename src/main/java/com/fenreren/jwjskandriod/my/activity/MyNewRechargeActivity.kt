/*
 * Shows the recharge screen as two tabs, coins and bonus, with their pages supplied by
 * MyRechargeAdapter in vpLike. afterCreate adds the tabs and calls initPager, which makes the
 * pager and the tabs follow each other. After that, it opens the second page when the launching
 * intent asks for it. Either widget can drive the selection: swipes update the tab highlight, and
 * tab taps scroll the pager.
 */
package com.fenreren.jwjskandriod.my.activity

import android.view.LayoutInflater
import android.view.View

import com.google.android.material.tabs.TabLayout
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.databinding.ActivityNewRechargeBinding
import com.fenreren.jwjskandriod.my.adapter.MyRechargeAdapter

class MyNewRechargeActivity: BaseActivity() {

    private val mBinding:ActivityNewRechargeBinding by lazy {
        ActivityNewRechargeBinding.inflate(LayoutInflater.from(this),null,false)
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
        setTitle(getString(R.string.charge_my))
        val tabTitles = arrayOf(getString(R.string.mine_coins),getString(R.string.mine_Bonus1))
        tabTitles.let { setTabs(mBinding.tabLike,it) }
        initPager()
        // This must run after initPager, because ViewPager ignores a currentItem change while it
        // has no adapter. An intent without the RECHARGE_TAB extra defaults to false and stays on
        // page 0.
        if (intent.getBooleanExtra("RECHARGE_TAB",false)){
            // Index 1 is the second tab, mine_Bonus1. The page change listener then selects that
            // tab as well.
            mBinding.vpLike.currentItem = 1
        }
    }

    /**
     * 初始化ViewPager
     */
    private fun initPager() {
        val adapter = MyRechargeAdapter(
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
                // The tab position maps one-to-one onto the adapter's page index, so both must
                // keep the coins-then-bonus order.
                mBinding.vpLike.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun setTabs(tabLayout:TabLayout?, tabTitles: Array<String>){
        for (title in tabTitles){
            // If tabLayout is null, no tabs are added, and the pager then has no tabs to keep in
            // sync.
            tabLayout?.addTab(tabLayout.newTab().setText(title))
        }
    }

}
