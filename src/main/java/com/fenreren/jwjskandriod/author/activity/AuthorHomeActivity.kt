/*
 * Shows an author's home screen: the name passed in the intent, a follow toggle, and a two-tab
 * pager of the author's finished and ongoing books. findView reads the author id and name from the
 * intent, builds the tabs and wires up the pager. afterCreate then fetches the author details,
 * which set the follow state and fill in the word and book totals. followYn is the shared follow
 * state: setTvAttention writes it, and a successful follow request flips it.
 */
package com.fenreren.jwjskandriod.author.activity

import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.alibaba.fastjson.JSONObject
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.LoginActivity
import com.fenreren.jwjskandriod.author.adapter.AuthorHomeAdapter
import com.fenreren.jwjskandriod.author.data.AuthorDetailResponse
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.databinding.ActivityAuthorHomeBinding
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.util.MathUtils

class AuthorHomeActivity : BaseActivity() {
    /**
     * Whether the current user follows this author; it is written only through setTvAttention.
     */
    private var followYn = false
    /**
     * Order must match AuthorHomeAdapter positions: index 0 is finished books, 1 is ongoing.
     */
    private val titles: Array<String> by lazy {
        arrayOf(
            getString(R.string.book_status_finish),
            getString(R.string.book_status_doing)
        )
    }

    override fun getContentViewId(): Int {
        return 0
    }

    private val mBinding: ActivityAuthorHomeBinding by lazy {
        ActivityAuthorHomeBinding.inflate(LayoutInflater.from(this))
    }

    override fun getContentViewView(): LinearLayout {
        return mBinding.root
    }

    /**
     * true means following, shown unselected with author_attention text; false means not
     * following, shown selected with author_attention_un.
     */
    private fun setTvAttention(isSuccess: Boolean) {
        followYn = isSuccess
        if (isSuccess) {
            mBinding.tvAttention.isSelected = false
            mBinding.tvAttention.text = getString(R.string.author_attention)
        } else {
            mBinding.tvAttention.isSelected = true
            mBinding.tvAttention.text = getString(R.string.author_attention_un)
        }
    }

    override fun findView() {
        // Must be set before afterCreate runs authorDetail, which asserts it is non-null.
        authorId = intent.getStringExtra("author_id")
        title = getString(R.string.author_home)
        mBinding.tvAuthorName.text = intent.getStringExtra("author_name")
        // Shows the not-following state until authorDetail reports the real value.
        setTvAttention(followYn)
        setTabs(mBinding.tabLayout, titles)
        initPager()
    }

    override fun setListener() {
        mBinding.tvAttention.setOnClickListener {
            followOrUnfollow()
        }
    }

    override fun afterCreate() {
        authorDetail()
    }

    private fun initPager() {
        val adapter = AuthorHomeAdapter(this.supportFragmentManager)
        mBinding.viewPager.adapter = adapter

        //绑定
        mBinding.viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(mBinding.tabLayout)
        )
        // The page listener above moves the tab on swipe; this listener moves the pager when a tab
        // is tapped, keeping both in step.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                mBinding.viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * tabLayout的title
     */
    private fun setTabs(tabLayout: TabLayout?, tabTitles: Array<String>) {
        for (s in tabTitles) {
            tabLayout?.addTab(tabLayout.newTab().setText(s))
        }
    }


    private fun followOrUnfollow() {
        // Tourist users are sent to login and no follow request is made.
        if (PreUtils.getBoolean("tourist", false)) {
            val intent = Intent()
            intent.setClass(this@AuthorHomeActivity, LoginActivity::class.java)
            startActivity(intent)
            return
        }
        val params = JSONObject()
        params["authorId"] = authorId
        Bizz.commonUseBase(Url.followOrUnfollow, params) {
            // Flips the local state instead of reading the reply, so it assumes the call toggled
            // the follow.
            setTvAttention(!followYn)
            // Tells bookshelf listeners to refresh followed-author books.
            LiveEventBus.get<Boolean>("REFRESH_BOOKSHELF_FOLLOW_AUTHOR_BOOK")
                .post(true)
            // Unselected now means following, so the thanks toast shows only after a follow, not
            // after an unfollow.
            if (!mBinding.tvAttention.isSelected)
                showToast(getString(R.string.thanks_for_your_attention))
        }

    }


    private fun authorDetail() {
        Bizz.authorDetail(authorId!!) {
            it.data?.let { d ->
                setTvAttention(d.followYn)
            }
            // Shown in units of ten thousand words, e.g. 25000 becomes 2.5 before doubleToString
            // formats it; missing data counts as 0.
            val wordTotal = MathUtils.doubleToString((it.data?.wordTotal ?: 0).toDouble() / 10000)
            mBinding.tvAuthorInfo.text = String.format(
                getString(R.string.author_info),
                wordTotal,
                it.data?.bookTotal
            )
        }
    }

    /**
     * Set in findView and exposed through getAuthorId.
     */
    private var authorId: String? = null
    fun getAuthorId(): String? {
        return authorId
    }
}
