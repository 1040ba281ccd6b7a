/*
 * Runs the recently read screen. It sets the title and adds a menu icon that opens a reading
 * history popup, seeded with the fragment's current screening value. The value picked in the popup
 * is sent back to the fragment in R.id.fRecentRead, and each tap logs an analytics event.
 */
package com.fenreren.jwjskandriod.bookshelf.activity

import android.view.View
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.bookshelf.fragment.RecentlyFragment
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.databinding.ActivityRecentReadBinding
import com.fenreren.jwjskandriod.google.analytics.MobclickAgent
import com.fenreren.jwjskandriod.widget.ReadingHistoryPop

class RecentReadActivity : BaseActivity() {

    private val mBinding: ActivityRecentReadBinding by lazy {
        ActivityRecentReadBinding.inflate(layoutInflater)
    }

    /**
     * Returns 0 for the layout id, while the content view comes from the inflated binding root.
     */
    override fun getContentViewId(): Int = 0
    override fun getContentViewView(): View = mBinding.root

    override fun findView() {
        title = getString(R.string.recently_read)
        addMenu(R.mipmap.icon_more) {
            val readingHistory = ReadingHistoryPop()
            // The popup receives the menu callback argument, this activity, the fragment's current
            // value and a listener.
            readingHistory.readingHistoryPopWindow(
                it,
                this,
                recentlyFragment.getScreenResponse_2(),
                object : ReadingHistoryPop.ReadingHistoryListener {
                    override fun onValueClick(value: String?) {
                        recentlyFragment.setScreenResponse(value)
                    }
                })
            MobclickAgent.onEvent(this, "BookshelfListMode") //最近阅读列表模式
        }
    }

    /**
     * Looked up on first use. The cast throws if no fragment with this id is present.
     */
    internal val recentlyFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.fRecentRead) as RecentlyFragment
    }

    override fun setListener() = Unit
    override fun afterCreate() = Unit

}
