/*
 * Search results screen with three tabs (novel name, author, type) above a ViewPager filled by
 * FindContentAdapter; the query arrives as the "content" extra and is kept in keyWord. The tabs
 * and the pager are kept on the same page by a listener on each side, and position records the
 * last tab selected. A new query entered here replaces the pager's adapter and returns to that
 * tab.
 */
package com.fenreren.jwjskandriod.search.activity

import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodManager.HIDE_NOT_ALWAYS
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.databinding.ActivityFindcontentBinding
import com.fenreren.jwjskandriod.search.adapter.FindContentAdapter

//这是搜索结果，里面还有小标签
class FindContentActivity : BaseActivity() {
    /**
     * Index of the last tab the user selected; find() restores it after swapping in a new adapter.
     */
    private var position: Int = 0

    var keyWord: String? = null

    /**
     * Inflated once, on first use. Its root is supplied through getContentViewView, while
     * getContentViewId returns 0.
     */
    private val mBinding: ActivityFindcontentBinding by lazy { ActivityFindcontentBinding.inflate(LayoutInflater.from(this), null, false) }

    override fun getContentViewId(): Int {
        return 0
    }

    override fun getContentViewView(): View? {
        return mBinding.root
    }

    override fun findView() {
        // The tabs are built first, so tabFindLayout already holds its three tabs when initPager
        // attaches the pager and tab listeners.
        initTabLayout()
        initPager()
    }

    private fun initPager() {
        keyWord = intent.getStringExtra("content")
        val adapter = FindContentAdapter(supportFragmentManager)
        mBinding.viewPager.adapter = adapter
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // on swipe.
        mBinding.viewPager.offscreenPageLimit = 3
        // Swipes update the selected tab, and the tab listener below does the reverse, so both
        // views stay on the same index.
        mBinding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(mBinding.tabFindLayout))
        mBinding.tabFindLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                position = tab.position
                mBinding.viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun setListener() {
        setNoTitle()
        keyWord = intent.getStringExtra("content")
        mBinding.edComment.setText(keyWord)
        mBinding.edComment.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {//按键松开
                val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, HIDE_NOT_ALWAYS)
                // The box text is copied into keyWord before find(), because find() reads only
                // keyWord.
                keyWord = mBinding.edComment.text.toString()
                find()
            }
            false
        }

        mBinding.imgFind.setOnClickListener {
            keyWord = mBinding.edComment.text.toString()
            find()
        }
    }

    override fun afterCreate() {

    }

    private fun find() {
        if (TextUtils.isEmpty(keyWord)) {
            showToast(getString(R.string.search_content_not_null))
            return
        }
        // A fresh adapter replaces the current one, and the pager jumps back to the last selected
        // tab rather than the first page.
        val adapter = FindContentAdapter(supportFragmentManager)
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.currentItem = position
    }

    private fun initTabLayout() {
        val listTitle: MutableList<String> = arrayListOf()

        listTitle.add(getString(R.string.search_novel_name))
        listTitle.add(getString(R.string.search_author))
        listTitle.add(getString(R.string.search_novel_type))

        setTabLayout(mBinding.tabFindLayout, listTitle)
    }

    private fun setTabLayout(tabLayout: TabLayout, list: MutableList<String>) {
        // Existing tabs are removed first, so calling this again rebuilds the tab row instead of
        // appending to it.
        tabLayout.removeAllTabs()
        for (i in list.indices) {
            val itemTab = tabLayout.newTab()
            val viewItem = View.inflate(this, R.layout.bookshelf_item_menu, null)
            itemTab.customView = viewItem
            viewItem.findViewById<TextView>(R.id.txt_bookshelf_tab).text = list[i]
            tabLayout.addTab(itemTab)
        }
    }
}
