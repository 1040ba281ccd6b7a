/*
 * Shows system messages and the user's own messages in two tabs over a ViewPager fed by
 * MyMessageAdapter. The tabs and the pager are kept in step in both directions. On every stop, all
 * message records are sent through Bizz.updateMsgLog. On success it posts true on
 * MESSAGE_LIST_POST so that observers can reload.
 */
package com.fenreren.jwjskandriod.my.activity

import android.view.LayoutInflater
import android.view.View

import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.databinding.ActivityMsgListBinding
import com.fenreren.jwjskandriod.my.fragment.MyMessageAdapter

class MsgListActivity : BaseActivity() {
    private val mBinding by lazy { ActivityMsgListBinding.inflate(LayoutInflater.from(this), null, false) }
    override fun getContentViewView(): View {
        return mBinding.root
    }

    override fun findView() {
        initView()
    }

    private fun initView() {
        setTitle(getString(R.string.my_messages))
        val list = arrayOf(getString(R.string.system_message), getString(R.string.my_messages))
        setTabs(mBinding.tabLayout, list)
        initPager()
    }

    private fun initPager() {
        mBinding.viewPager.adapter = MyMessageAdapter(supportFragmentManager)
        // Swiping the pager moves the tab indicator, and the tab listener below moves the pager
        // when a tab is tapped.
        mBinding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(mBinding.tabLayout))
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mBinding.viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Titles are added in array order, so tab i must match page i of the adapter.
     */
    private fun setTabs(tabLayout: TabLayout?, tabTitles: Array<String>) {
        for (tabTitle in tabTitles) {
            tabLayout?.addTab(tabLayout.newTab().setText(tabTitle))
        }
    }

    override fun setListener() {
    }

    override fun afterCreate() {
    }

    override fun getContentViewId(): Int {
        return 0
    }

    override fun onStop() {
        // This runs on every stop, including when the user switches to another app, not only when
        // the screen is closing.
        updateMsgLog(true, null)
        super.onStop()
    }

    //更新消息记录，成功后通知消息列表
    private fun updateMsgLog(isAll: Boolean? = false, msgLogId: String? = null) {
        Bizz.updateMsgLog(isAll, msgLogId) {
            // Runs only when the update succeeds. Observers get true and no other data.
            LiveEventBus.get<Any>("MESSAGE_LIST_POST").post(true)
        }
    }
}
