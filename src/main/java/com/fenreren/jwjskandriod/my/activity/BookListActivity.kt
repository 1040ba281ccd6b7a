/*
 * Shows a paged list of book groups with load-more at the bottom; both back paths return to the
 * main activity. findView sets up the toolbar, the list and back handling. setListener configures
 * the refresh view and installs the adapter that responses fill. afterCreate requests the first
 * ten items. Each response either replaces the list (offset 0) or appends to it, and a page
 * shorter than ten marks the end.
 */
package com.fenreren.jwjskandriod.my.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.MainActivity
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.databinding.ActivityBookListBinding
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter
import com.fenreren.jwjskandriod.my.adapter.BookListAdapter
import com.fenreren.jwjskandriod.my.fragment.BookListLikeFragment
import com.fenreren.jwjskandriod.stack.activity.DeepSearchActivity

class BookListActivity : BaseActivity() {
    companion object {
        const val BOOK_LIST_ENTRY = "BOOK_LIST_ENTRY"
        const val BOOK_LIST_ENTRY_SELF = "BOOK_LIST_ENTRY_SELF"
        const val BOOK_LIST_ENTRY_DEEP = "BOOK_LIST_ENTRY_DEEP"
    }

    private val mBinding by lazy { ActivityBookListBinding.inflate(LayoutInflater.from(this), null, false) }
    override fun getContentViewView(): View {
        return mBinding.root
    }

    override fun findView() {
        setTitle(getString(R.string.book_list_search_book))
        addMenu(R.mipmap.icon_search_book_switch) {
            startActivity(Intent(this, DeepSearchActivity::class.java))
        }
        findViewById<View>(R.id.actionBar_back_ll).setOnClickListener {
            onCallBack()
        }
        initRecyclerView()
        showProgress(null)
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onCallBack()
                }
            }
        )
    }

    fun onCallBack() {
        FFBaseActivity.removeAboveActivity(MainActivity::class.java)
    }

    private fun initRecyclerView() {
        // A zero change duration means rows updated by setData or addData are redrawn without a
        // cross-fade.
        mBinding.rvBookList.itemAnimator!!.changeDuration = 0
        mBinding.rvBookList.isNestedScrollingEnabled = false
        mBinding.rvBookList.isFocusable = false
        mBinding.rvBookList.layoutManager = LinearLayoutManager(this)
        // setListener assigns a second BookListAdapter and keeps it in the adapter field. Only
        // that instance receives data.
        mBinding.rvBookList.adapter = BookListAdapter()
    }

    override fun setListener() {
        mBinding.refreshView.setPinnedTime(1000)
        mBinding.refreshView.setMoveForHorizontal(true)
        // Pull-down refresh is off and load-more is on, so the list grows only by paging at the
        // bottom.
        mBinding.refreshView.setPullRefreshEnable(false)
        mBinding.refreshView.setPullLoadEnable(true)
        mBinding.refreshView.setAutoLoadMore(true)
        mBinding.refreshView.enableReleaseToLoadMore(true)
        mBinding.refreshView.enableRecyclerViewPullUp(true)
        mBinding.refreshView.enablePullUpWhenLoadCompleted(true)
        // Reuses the refresh time kept on BookListLikeFragment, so both screens show the same
        // last-refresh time.
        val time = BookListLikeFragment.lastRefreshTime
        mBinding.refreshView.restoreLastRefreshTime(time)
        mBinding.rvBookList.itemAnimator?.changeDuration = 0
        adapter = BookListAdapter()
        mBinding.rvBookList.adapter = adapter
        adapter?.setCustomLoadMoreView(XRefreshViewFooter(this))
        mBinding.refreshView.setXRefreshViewListener(object : XRefreshView.SimpleXRefreshListener() {
            override fun onRefresh(isPullDown: Boolean) {
                page = 0
                listBookGroup(page)
            }

            override fun onLoadMore(isSilence: Boolean) {
                super.onLoadMore(isSilence)
                // page counts the pages loaded, and the offset is page times the limit of 10. For
                // example, the third load-more gives page 3 and asks for offset 30.
                page++
                listBookGroup(page * 10)
            }

        })
    }

    override fun afterCreate() {
        listBookGroup(0)
    }

    private var page = 0
    private var adapter: BookListAdapter? = null
    /**
     * The parameter is an offset, not a page number, and it shadows the page field. Inside the
     * callback, page therefore means the offset, and the field must be reached through
     * this@BookListActivity.
     */
    private fun listBookGroup(page: Int) {
        val json = JSONObject()
        json["offset"] = page
        json["limit"] = 10
        Bizz.getListBookGroup(
            json,
            0,
            {
                dismissProgress()
                if (it?.code == 200) {
                    if (it.data != null) {
                        // A short page, for example 7 items, means there is nothing more, so
                        // load-more is marked complete. Null data ends paging too.
                        if (it.data!!.size < 10) mBinding.refreshView.setLoadComplete(true)
                    } else {
                        mBinding.refreshView.setLoadComplete(true)
                    }
                    if (page == 0) {
                        mBinding.refreshView.stopRefresh()
                        // A full first page clears an earlier end mark, so paging works again.
                        if (it.data != null && it.data!!.size >= 10) mBinding.refreshView.setLoadComplete(false)
                        adapter?.setData(it.data)
                    } else {
                        mBinding.refreshView.stopLoadMore()
                        adapter?.addData(it.data)
                    }
                } else {
                    mBinding.refreshView.stopLoadMore()
                    mBinding.refreshView.stopRefresh()
                    // On a non-200 code the load-more increment is undone, so the next attempt
                    // asks for the same offset again.
                    if (page != 0) this@BookListActivity.page--
                }
            },
            {
                // On a request failure both indicators stop and load-more is marked complete.
                dismissProgress()
                mBinding.refreshView.stopLoadMore()
                mBinding.refreshView.stopRefresh()
                mBinding.refreshView.setLoadComplete(true)
            }
        )
    }

    override fun getContentViewId(): Int {
        return 0
    }
}
