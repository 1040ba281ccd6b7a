/*
 * Deep search screen with two entries, a book list and a self search. Each entry saves its name in
 * preferences under DEEP_ENTRY_NAME before navigating. The self search opens TabStackActivity
 * directly when the DEEP_SEARCH_SELF_SELECT preference is true. Otherwise it shows
 * OptionalSelfServicePop, whose view is kept in popupWindowView so the findViewById override can
 * find R.id.viewPager inside the popup. System back and the action bar back button both go through
 * onCallBack.
 */
package com.fenreren.jwjskandriod.stack.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.MainActivity
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.databinding.ActivityDeepSearchBinding
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.model.AllStackRequest
import com.fenreren.jwjskandriod.my.activity.BookListActivity
import com.fenreren.jwjskandriod.stack.widget.OptionalSelfServicePop

class DeepSearchActivity : BaseActivity() {
    /**
     * One request object is handed to every popup this activity opens, so it lives as long as the
     * activity does.
     */
    private val allStackRequest = AllStackRequest()

    /**
     * Only the popup's second callback sets this, so it stays null until that callback has run.
     */
    var popupWindowView: View? = null

    private val mBinding: ActivityDeepSearchBinding by lazy {
        ActivityDeepSearchBinding.inflate(LayoutInflater.from(this), null, false)
    }

    override fun getContentViewView(): View = mBinding.root

    override fun getContentViewId(): Int = 0

    override fun findView() {
        title = getString(R.string.deep_search_book)
    }

    override fun setListener() {
        // 返回时直接到主页面
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onCallBack()
            }
        })

        findViewById<View>(R.id.actionBar_back_ll).setOnClickListener {
            onCallBack()
        }

        // 书单列表
        mBinding.flBookList.setOnClickListener {
            PreUtils.setString("DEEP_ENTRY_NAME", "DEEP_BOOK_LIST")
            val intent = Intent(this, BookListActivity::class.java)
            intent.putExtra("BOOK_LIST_ENTRY", "BOOK_LIST_ENTRY_DEEP")
            this.startActivity(intent)
        }

        // 我要找书：已记住选择时直接跳转到Tab单，否则弹出选择找书范围弹窗
        mBinding.flSelfSearch.setOnClickListener {
            PreUtils.setString("DEEP_ENTRY_NAME", "DEEP_SELF_SEARCH")
            // This defaults to false when the key was never written, so a first visit always shows
            // the popup.
            if (PreUtils.getBoolean(DEEP_SEARCH_SELF_SELECT, false)) {
                val intent = Intent(this, TabStackActivity::class.java)
                intent.putExtra("IS_SHOW_TAGS", true)
                intent.putExtra("TAB_STACK_TITLE", getString(R.string.self_search_book_1))
                this.startActivity(intent)
            } else {
                OptionalSelfServicePop().optionalPopWindow(this, allStackRequest, true, {

                }, {
                    popupWindowView = it
                }, "TAB_STACK_ACTIVITY")
            }
        }
    }

    fun onCallBack() {
        FFBaseActivity.removeAboveActivity(MainActivity::class.java)
    }

    /**
     * Only R.id.viewPager is redirected, and only once popupWindowView is set. Every other id, and
     * that id before the popup exists, is looked up in the activity's own hierarchy.
     */
    override fun <T : View?> findViewById(id: Int): T {
        val viewById =
            if (id == R.id.viewPager && popupWindowView != null) {
                popupWindowView?.findViewById<T>(id)
            } else {
                super.findViewById<T>(id)
            }

        return viewById as T
    }

    companion object {
        const val DEEP_SEARCH_SELF_SELECT = "DEEP_SEARCH_SELF_SELECT"
    }

    override fun afterCreate() {
    }
}
