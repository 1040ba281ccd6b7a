/*
 * Builds the tab bar and pager in findView, then afterCreate applies the saved background, acts on
 * an open-recommend-tab extra and asks the server for the latest version. A static instance set in
 * findView lets refresh and refreshAllBg reach the live activity from other screens. Those calls
 * do nothing when no MainActivity exists. onNewIntent feeds a later open-recommend-tab request
 * through the same path as the first one.
 */
package com.fenreren.jwjskandriod.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.adapter.MainFragmentAdapter
import com.fenreren.jwjskandriod.bookshelf.fragment.BookshelfFragmentNew
import com.fenreren.jwjskandriod.config.MainJavascriptInterface
import com.fenreren.jwjskandriod.databinding.ActivityMainBinding
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.model.bean.OpenRecommentResEvent
import com.fenreren.jwjskandriod.model.bean.WebTabResEvent
import com.fenreren.jwjskandriod.my.data.UserInfoBg
import com.fenreren.jwjskandriod.suggest.fragment.RecommendFragment
import com.fenreren.jwjskandriod.util.LocaleUtils
import com.fenreren.jwjskandriod.widget.dialog.UpgradeVersionDialogFragment
import org.greenrobot.eventbus.EventBus

/**
 * The home screen: the tab bar over the pages of MainFragmentAdapter (bookshelf, recommend,
 * library when not English, my). Other screens reach its pages through refresh(type, groupId).
 */
class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var adapter: MainFragmentAdapter

    override fun getContentViewId(): Int = 0

    override fun getContentViewView(): View {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun findView() {
        setNoTitle()
        // Cleared in onDestroy only while it still points at this activity.
        instance = this
        adapter = MainFragmentAdapter(supportFragmentManager)
        // Keeps every page in the pager, so refresh can reach pages that are not on screen.
        binding.viewPager.offscreenPageLimit = adapter.count
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Titles are set by position, so their order has to match the adapter's page order. A
        // count of 3 means the library page is absent.
        val titles = if (adapter.count == 3) listOf(R.string.bookshelf, R.string.book_recommend, R.string.my)
        else listOf(R.string.bookshelf, R.string.book_recommend, R.string.library, R.string.my)
        titles.forEachIndexed { i, title -> binding.tabLayout.getTabAt(i)?.setText(title) }
        binding.slZengBi.visibility = View.GONE
    }

    override fun afterCreate() {
        applyBg()
        openRecommendTab(intent)
        upgradeCheck()
    }

    /** The server's last app version, offered in UpgradeVersionDialogFragment when it is not this one. */
    private fun upgradeCheck() {
        Bizz.upgradeVersion { r ->
            val v = r.data ?: return@upgradeVersion
            // Nothing is shown when the server's version code string equals this build's
            // versionName.
            if (v.code == packageManager.getPackageInfo(packageName, 0).versionName) return@upgradeVersion
            val dialog = UpgradeVersionDialogFragment()
            // With upgradeType 1 the dialog has no cancel button.
            dialog.setShowCancel(v.upgradeType != 1)
            v.description?.let { dialog.setContent(it) }
            // Confirm opens v.url in whatever app handles ACTION_VIEW for it.
            dialog.confirmCallback = { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(v.url))) }
            dialog.show(supportFragmentManager, "upgrade")
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the new extras.
        setIntent(intent)
        openRecommendTab(intent)
    }

    override fun onDestroy() {
        // The identity check stops an older instance being destroyed from clearing a newer one.
        if (instance === this) instance = null
        super.onDestroy()
    }

    /**
     * "global.openRecommendTab" opens the recommend page at the sub-tab the event names. RecommendFragment
     * reads its tabs and subscribes in onViewCreated: on a new MainActivity the event waits for that.
     */
    private fun openRecommendTab(intent: Intent) {
        // Without the extra, nothing is changed.
        val event = intent.getSerializableExtra(MainJavascriptInterface.OPEN_RECOMMEND_TAB) as? OpenRecommentResEvent ?: return
        val recommend = showRecommend()
        // A null tabPos selects the first sub-tab.
        val select = WebTabResEvent(event.tabPos ?: 0)
        // Once the view exists the fragment has already subscribed, so the event is posted at
        // once.
        if (recommend.view != null) {
            EventBus.getDefault().post(select)
            return
        }
        // The callback removes itself on the first matching view, so the event is posted once.
        // false limits it to fragments of this manager, not their children.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f !== recommend) return
                fm.unregisterFragmentLifecycleCallbacks(this)
                EventBus.getDefault().post(select)
            }
        }, false)
    }

    private fun showRecommend(): Fragment {
        // The adapter must hold a RecommendFragment, or this index is -1.
        val index = pages().indexOfFirst { it is RecommendFragment }
        binding.viewPager.currentItem = index
        return pages()[index]
    }

    /** The background chosen on My (UserInfoBg.background_rid stores its index as "app_bg"; 9 is none). */
    private fun applyBg() {
        // The default, BACKGROUND_RID.size, is out of range, so the background is cleared. With 10
        // entries, indices 0 to 8 set a background, and 9 or any other value clears it.
        val index = PreUtils.getInt("app_bg", UserInfoBg.BACKGROUND_RID.size)
        if (index in 0 until UserInfoBg.BACKGROUND_RID.size - 1) {
            binding.viewPager.setBackgroundResource(UserInfoBg.BACKGROUND_RID[index])
        } else {
            binding.viewPager.background = null
        }
    }

    private fun pages() = (0 until adapter.count).map { adapter.getItem(it) }

    companion object {
        private var instance: MainActivity? = null

        /**
         * 0: the bookshelf's books of a group; 1: the recommend page, which is also shown; 3: after a
         * login (the pages reload when shown again); 4: the bookshelf's group list.
         */
        @JvmStatic
        @JvmOverloads
        fun refresh(type: Int, groupId: String? = null) {
            // Does nothing when no MainActivity is alive.
            val main = instance ?: return
            if (type == 1) main.showRecommend()
            for (fragment in main.pages()) {
                // Fragments not yet added are skipped. They load their own data when they attach.
                if (!fragment.isAdded) continue
                when {
                    // A null groupId becomes an empty string.
                    type == 0 && fragment is BookshelfFragmentNew -> fragment.refreshBookshelf(groupId ?: "")
                    type == 1 && fragment is RecommendFragment -> fragment.refresh()
                    type == 4 && fragment is BookshelfFragmentNew -> fragment.refreshGroup()
                }
            }
        }

        @JvmStatic
        fun refreshAllBg() {
            // No-op without a live MainActivity.
            instance?.applyBg()
        }
    }
}
