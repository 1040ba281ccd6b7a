/*
 * Shows a paged list of books for one recommendation group, with a row of selectable tags that
 * filter it. The first page comes from JSON passed in the intent under "recommend" or
 * "recommendV2". Later pages and tag changes are fetched through Bizz: recommend when a dimension
 * was supplied, listTagGroup otherwise. The fields page, showTag, showTagKey, dimension,
 * dimensionKey, group and tagGroupId hold the current query, and postCurrentPage reads them on
 * every tag click and load-more. Both success callbacks replace the adapter's data on page 0,
 * append on later pages, and mark loading complete when a page holds fewer than 20 books.
 */
package com.fenreren.jwjskandriod.suggest.activity

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.MoreBookActivity
import com.fenreren.jwjskandriod.adapter.BookInfoCommonAdapter
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.databinding.ActivityMorebookBinding
import com.fenreren.jwjskandriod.databinding.BooktagItemBinding
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter
import com.fenreren.jwjskandriod.suggest.data.Book
import com.fenreren.jwjskandriod.suggest.data.BookBean
import com.fenreren.jwjskandriod.suggest.data.ShowTag
import com.fenreren.jwjskandriod.util.JSONUtils
import com.fenreren.jwjskandriod.widget.TagViewGroup

class MoreActivity : BaseActivity() {
    /**
     * Inflated on first access with no parent; getContentViewView hands its root to the base
     * class.
     */
    private val mBinding: ActivityMorebookBinding by lazy {
        ActivityMorebookBinding.inflate(LayoutInflater.from(this), null, false)
    }

    override fun getContentViewView(): View {
        return mBinding.root
    }

    /**
     * Tag key as a string, sent with recommend; empty when no tag is selected.
     */
    private var showTag = ""
    /**
     * Filled only from the "recommend" extra; while it is empty, postCurrentPage uses listTagGroup
     * instead of recommend.
     */
    private var dimension = ""
    private var group = ""
    /**
     * Zero-based page index: reset to 0 on refresh and tag clicks, increased by one per load-more.
     */
    private var page = 0
    /**
     * Numeric key of the selected tag, sent with listTagGroup; 0 when none is selected.
     */
    private var showTagKey = 0
    private var tagGroupId = ""
    private var dimensionKey: Int? = null
    /**
     * Created in initRefreshView; as a lateinit it throws if read before that runs.
     */
    private lateinit var adapter: BookInfoCommonAdapter<Book>

    override fun getContentViewId(): Int {
        return 0
    }

    override fun findView() {
        mBinding.tvNullData.text = getString(R.string.no_data_reading_preference)
        //刷新列表
        initRefreshView()
    }

    private fun initRefreshView() {
        val mContext = this
        mBinding.rvMorebook.isNestedScrollingEnabled = false
        mBinding.rvMorebook.isFocusable = false
        mBinding.rvMorebook.setHasFixedSize(false)
        mBinding.rvMorebook.layoutManager = LinearLayoutManager(mContext)
        // A zero change duration keeps item updates from animating.
        mBinding.rvMorebook.itemAnimator?.changeDuration = 0
        adapter = BookInfoCommonAdapter()
        adapter.isShowInfo = true
        mBinding.rvMorebook.adapter = adapter
        mBinding.morebookView.setPinnedTime(1000)
        mBinding.morebookView.setMoveForHorizontal(true)
        // Pull-down refresh is off; only loading more at the bottom is on, and it starts by
        // itself.
        mBinding.morebookView.setPullRefreshEnable(false)
        mBinding.morebookView.setPullLoadEnable(true)
        mBinding.morebookView.setAutoLoadMore(true)
        adapter.setCustomLoadMoreView(XRefreshViewFooter(mContext))
        mBinding.morebookView.enableReleaseToLoadMore(true)
        mBinding.morebookView.enableRecyclerViewPullUp(true)
        mBinding.morebookView.enablePullUpWhenLoadCompleted(true)
        // The time is read from this class's own companion field, which the success callbacks
        // here write.
        mBinding.morebookView.restoreLastRefreshTime(lastRefreshTime)
    }

    override fun setListener() {
        mBinding.morebookView.setXRefreshViewListener(object :
            XRefreshView.SimpleXRefreshListener() {
            override fun onRefresh(isPullDown: Boolean) {
                // A refresh always restarts at page 0 through listTagGroup with the current tag
                // key and group id.
                page = 0
                postContentV2(page, showTagKey, tagGroupId)
            }

            override fun onLoadMore(isSilence: Boolean) {
                super.onLoadMore(isSilence)
                // The page is advanced before the request, so after pages 0, 1 and 2 the next
                // request asks for page 3.
                page += 1
                postCurrentPage()
            }
        })
    }


    private fun postCurrentPage() {
        // A non-empty dimension means the screen was opened with the "recommend" extra, so its
        // paging goes through recommend with the stored dimension, dimensionKey and group.
        if (dimension.isNotEmpty()) {
            postContent(page, showTag, dimension, dimensionKey, group)
        } else {
            postContentV2(page, showTagKey, tagGroupId)
        }
    }

    override fun afterCreate() {

        // Each extra is parsed only when present and non-empty, and the !! makes a null parse
        // result throw. The parsed list becomes the first page in the adapter without a network
        // call.
        intent.getStringExtra("recommend")
            ?.apply {
                if (!TextUtils.isEmpty(this)) {
                    val bookBean = JSONUtils.fromJson(this, BookBean::class.java)!!
                    adapter.setData(bookBean.bookList)
                    group = bookBean.group.toString()
                    dimension = bookBean.dimension.toString()
                    setTitle(dimension)
                    dimensionKey = bookBean.dimensionKey
                    // showTag takes the key of the first tag whose isStatus is true, or stays
                    // empty; tags are only drawn when the list has entries.
                    bookBean.showTags?.let { it ->
                        showTag = it.find { k -> k?.isStatus == true }?.key?.toString() ?: ""
                        if (!it.isNullOrEmpty()) {
                            setTabList(mBinding.tagViewGroup, it)
                        }
                    }
                }
            }

        intent.getStringExtra("recommendV2")
            ?.apply {
                if (!TextUtils.isEmpty(this)) {
                    val bookBean = JSONUtils.fromJson(this, BookBean::class.java)!!
                    adapter.setData(bookBean.books)
                    title = bookBean.title
                    // Takes the key of the first marked tag, or 0; for tags with keys 5 and 7
                    // where only 7 is marked, this gives 7.
                    showTagKey = bookBean.showTags?.find { k -> k?.isStatus == true }?.key ?: 0
                    // This id is what listTagGroup later receives as tagGroupId.
                    tagGroupId = bookBean.id ?: ""
                    bookBean.showTags?.let { it ->
                        if (!it.isNullOrEmpty()) {
                            setTabList(mBinding.tagViewGroup, it)
                        }
                    }
                }
            }
    }

    /**
     * Rebuilds the tag row from scratch: one item per tag, the marked tag shown selected, and
     * click listeners that select one tag and reload page 0 for it.
     */
    private fun setTabList(tabRadioGroup: TagViewGroup, tabList: ArrayList<ShowTag>?) {
        val radioButtons = ArrayList<RadioButton>()
        tabRadioGroup.removeAllViews()
        val checkList = tabList?.filter { it?.isStatus == true }
        // When tags exist but none is marked, the first is marked and its key becomes showTagKey,
        // so one tag is shown selected; showTag is left as it was.
        if (checkList != null && checkList.isEmpty() && tabList != null && tabList.size > 0) {
            tabList[0]?.isStatus = true
            showTagKey = tabList[0]?.key ?: 0
        }
        // Index of the last marked tag; stays -1 for an empty or null list, so nothing is
        // selected.
        var checkTab = -1
        tabList?.forEachIndexed { index, tag ->
            val bookTabItemBinding = BooktagItemBinding.inflate(LayoutInflater.from(this@MoreActivity), null, false)
            bookTabItemBinding.tvTag.text = tag?.name
            if (tag?.isStatus == true) {
                checkTab = index
            }
            tabRadioGroup.addView(bookTabItemBinding.root)
            // Every click listener shares this list, so a click can clear the other buttons.
            radioButtons.add(bookTabItemBinding.tvTag)
            bookTabItemBinding.tvTag.setOnClickListener {
                radioButtons.forEach { it.isSelected = false }
                bookTabItemBinding.tvTag.isSelected = true
                // Both key fields are updated so postCurrentPage can take either request path; a
                // tag without a key gives 0 and an empty string.
                showTagKey = tag?.key ?: 0
                showTag = tag?.key?.toString() ?: ""
                page = 0
                postCurrentPage()
            }
        }
        if (checkTab != -1) {
            radioButtons[checkTab].isSelected = true
        }
    }

    /**
     * Fetches one page through recommend. The success callback uses page to choose between
     * replacing and appending, and sets loadComplete so auto load-more stops after a short or
     * empty page.
     */
    private fun postContent(
        page: Int = 0, showTag: String = "", dimension: String = "", dimensionKey: Int? = null, group: String = ""
    ) {

        Bizz.recommend(page, showTag, dimension, dimensionKey, group, { t ->
            lastRefreshTime = mBinding.morebookView.lastRefreshTime
            mBinding.tvNullData.visibility = View.GONE
            if (t.data.isNullOrEmpty()) {
                mBinding.tvNullData.visibility = View.VISIBLE
            }
            when (t.code) {
                200 -> {
                    mBinding.tvNullData.visibility = View.GONE
                    // An empty result on page 0 clears the list, shows the empty text and ends
                    // loading. On a later page it falls through, firstOrNull gives null, and
                    // loadComplete is set.
                    if (t.data.isNullOrEmpty() || t.data!![0].bookList.isNullOrEmpty()) {
                        if (page == 0) {
                            mBinding.tvNullData.visibility = View.VISIBLE
                            adapter.setData(emptyList())
                            mBinding.morebookView.stopLoadMore()
                            mBinding.morebookView.stopRefresh()
                            mBinding.morebookView.loadComplete = true
                            return@recommend
                        }
                    }
                    t.data?.firstOrNull()?.bookList?.let {
                        // 20 is the page-size threshold: a page of 20 books may have a next page,
                        // while 12 books ends paging.
                        if (it.size < 20) {
                            mBinding.morebookView.loadComplete = true
                        }
                    } ?: run {
                        mBinding.morebookView.loadComplete = true
                    }
                    if (page == 0) {
                        mBinding.morebookView.stopRefresh()
                        // On the first page loadComplete is set from this page's size, which also
                        // clears an end flag left by an earlier request.
                        mBinding.morebookView.loadComplete = t.data!![0].bookList.let { it == null || it.size < 20 }
                        adapter.setData(t.data?.get(0)?.bookList)
                    } else {
                        mBinding.morebookView.stopLoadMore()
                        // Later pages are appended after the books already shown.
                        adapter.addData(t.data?.firstOrNull()?.bookList)
                    }
                }
                else -> {
                }
            }
        }) {
            // On failure both indicators stop and loadComplete is set, so auto load-more stays off
            // until a later page-0 success resets it.
            mBinding.morebookView.stopLoadMore()
            mBinding.morebookView.stopRefresh()
            mBinding.morebookView.loadComplete = true
        }
    }

    /**
     * Same flow as postContent for tag groups, reading books instead of bookList.
     */
    private fun postContentV2(
        page: Int = 0, showTagKey: Int = 0, tagGroupId: String = ""
    ) {
        Bizz.listTagGroup(page, showTagKey, tagGroupId,
            { t ->
                lastRefreshTime = mBinding.morebookView.lastRefreshTime
                when (t.code) {
                    200 -> {
                        mBinding.tvNullData.visibility = View.GONE
                        if (t.data.isNullOrEmpty() || t.data!![0].books.isNullOrEmpty()) {
                            if (page == 0) {
                                mBinding.tvNullData.visibility = View.VISIBLE
                                adapter.setData(emptyList())
                                mBinding.morebookView.stopLoadMore()
                                mBinding.morebookView.stopRefresh()
                                mBinding.morebookView.loadComplete = true
                                return@listTagGroup
                            }
                        }
                        // Empty data reaches this point only on later pages, where it ends paging.
                        if (t.data.isNullOrEmpty()) {
                            mBinding.morebookView.loadComplete = true
                        } else {
                            t.data!![0].books?.let {
                                if (it.size < 20) {
                                    mBinding.morebookView.loadComplete = true
                                }
                            } ?: run {
                                mBinding.morebookView.loadComplete = true
                            }
                        }
                        if (page == 0) {
                            mBinding.morebookView.stopRefresh()
                            // On the first page loadComplete is set from this page's size, which
                            // also clears an end flag left by an earlier request.
                            mBinding.morebookView.loadComplete = t.data!![0].books.let { it == null || it.size < 20 }
                            adapter.setData(t.data?.get(0)?.books)
                        } else {
                            mBinding.morebookView.stopLoadMore()
                            adapter.addData(t.data?.firstOrNull()?.books)
                        }
                    }
                    else -> {

                    }
                }
            }) {
            mBinding.morebookView.stopLoadMore()
            mBinding.morebookView.stopRefresh()
            mBinding.morebookView.loadComplete = true
        }

    }

    /**
     * Kept in the companion, so the last refresh time outlives one instance and is shared by every
     * MoreActivity.
     */
    companion object {

        /**
         * 下拉刷新上次刷新时间的缓存
         */
        var lastRefreshTime: Long = 0

    }
}
