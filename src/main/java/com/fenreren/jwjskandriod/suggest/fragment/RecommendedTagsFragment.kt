/*
 * Shows a pull-to-refresh vertical list of recommended tag groups loaded page by page through Bizz
 * and rendered by NewSuggestAdapter. The constructor's version picks the loader: 1 uses
 * hwListBook, any other value uses listTagGroup. Initial setup, pull-to-refresh and two
 * LiveEventBus events request page 0, whose result replaces the adapter data, while scrolling to
 * the bottom requests the next page, whose result is appended. The fields page, position and tabId
 * are shared between the listeners and the network callbacks, and each result is handed to the
 * adapter together with position.
 */
package com.fenreren.jwjskandriod.suggest.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.databinding.FragmentRecommendTagsBinding
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.model.ListUserBookRequest
import com.fenreren.jwjskandriod.suggest.adapter.NewSuggestAdapter
import com.fenreren.jwjskandriod.suggest.data.BookBean
import com.fenreren.jwjskandriod.suggest.data.ShowTag
import com.fenreren.jwjskandriod.suggest.data.TagX

class RecommendedTagsFragment @JvmOverloads constructor(val version: Int = 2) :
        BaseFragment() {
    private var adapter: NewSuggestAdapter? = null
    private var mRequest = ListUserBookRequest()
    private var mSelectTab: String? = null
    private var isLoading = false
    /**
     * Zero-based index of the last requested page; the scroll listener assumes full pages of 20
     * items.
     */
    private var page = 0
    /**
     * Set to -1 for reloads and paging, or to the index of a tapped row; it is passed to the
     * adapter with every result.
     */
    private var position = -1
    private var showTagKey: Int? = null
    private var tagGroupId = ""
    private var tabId = ""

    internal lateinit var dataBinding: FragmentRecommendTagsBinding

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = FragmentRecommendTagsBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.refreshView.isRefreshing = true
        val token = PreUtils.getString("token", "")
        // tabId must be set before initData runs, because the first request sends it; signed-out
        // users get the fixed value "2".
        tabId = if (token.isNullOrBlank()) "2" else PreUtils.getString("tab_id_by_login_use_type", "")!!
        // initView must run before initListener, since the listener setup assigns callbacks
        // through adapter?. and would silently skip them while adapter is null.
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        dataBinding.rcSuggest.itemAnimator = null
        dataBinding.rcSuggest.isNestedScrollingEnabled = false
        dataBinding.rcSuggest.setItemViewCacheSize(40)
        dataBinding.rcSuggest.setHasFixedSize(true)
        dataBinding.rcSuggest.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = NewSuggestAdapter()
        dataBinding.rcSuggest.adapter = adapter
    }

    private fun initData() {
        // Loads page 0 immediately; the bus subscriptions below only react to later events.
        refresh()
        // Subscribes once to both bus events, tied to this fragment's view lifecycle.
        LiveEventBus.get<Boolean>("REFRESH_SUGGEST_MAIN").observe(
                viewLifecycleOwner,
                {
                    // Behaves like pull-to-refresh: clears the tapped-row index and requests page
                    // 0 again.
                    position = -1
                    page = 0
                    if (version == 1) {
                        postContentV1(0, null)
                    } else {
                        postContentV2(0, showTagKey, tabId, tagGroupId)
                    }

                },
        )

        LiveEventBus.get("query_data_by_data", String::class.java).observe(
                viewLifecycleOwner,
                {
                    // This handler always sends the listTagGroup request with the new tabId,
                    // whatever version is.
                    tabId = it
                    // A new category starts again at the first page, so its results replace the
                    // old ones.
                    page = 0
                    postContentV2(page, showTagKey, tabId, tagGroupId)
                },
        )
    }

    fun refresh() {
        if (version == 1) {
            postContentV1(0, null)
        } else {
            postContentV2(0, showTagKey, tabId, tagGroupId)
        }
    }

    private fun initListener() {
        // A manual refresh starts again at page 0, so the result replaces the list instead of
        // being appended.
        dataBinding.refreshView.setOnRefreshListener {
            position = -1
            if (version == 1) {
                page = 0
                postContentV1(0, null)
            } else {
                page = 0
                postContentV2(0, showTagKey, tabId, tagGroupId)
            }
        }

        dataBinding.rcSuggest.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val lastVisibleItemPosition = layoutManager!!.findLastVisibleItemPosition()
                val adapter = recyclerView.adapter
                val totalItemCount = adapter!!.itemCount
                // Example: on page 0 with 20 items, last visible index 19 equals 20 - 1 and the
                // count equals (0 + 1) * 20, so page becomes 1. After a short page, such as 35
                // items on page 1 (35 ≠ 40), no further page is requested.
                val isBottom = lastVisibleItemPosition == totalItemCount - 1
                // True when the list can still scroll further down, so the load only fires while
                // the last row is visible but the end has not been fully reached.
                val isNotTop = recyclerView.canScrollVertically(1)
                if ((isBottom
                                && isNotTop
                                && !dataBinding.refreshView.isRefreshing
                                && !isLoading
                                && totalItemCount == (page + 1) * 20)
                ) {
                    // Paging is not tied to a tapped row, so the index is cleared before the next
                    // page is requested.
                    position = -1
                    page++
                    if (version == 1) {
                        postContentV1(page, mRequest)
                    } else {
                        postContentV2(page, showTagKey, tabId, tagGroupId)
                    }

                }
            }
        })

        // The tag stored on the tapped view identifies the chosen tab; mData[position] is the
        // group row that was tapped.
        adapter?.onTabClickListener = { view, mData, position ->
            if (version == 1) {
                this.position = position
                mSelectTab = view.tag.toString()
                mRequest.channelName = mData[position].channelName
                // Kept in mRequest, so later version-1 pages still filter by this channel and tag;
                // the request reuses the current page rather than 0.
                mRequest.tagId = view.tag.toString()
                postContentV1(page, mRequest)
            } else {
                this.position = position
                mSelectTab = view.tag.toString()
                // The view tag's text must be numeric, because toInt throws otherwise.
                val showTagKey = if (mSelectTab != null) mSelectTab!!.toInt() else 0
                // Reloads page 0 for the tapped group's id only; the tagGroupId field is left
                // unchanged, so later pages still use it.
                postContentV2(0, showTagKey, tabId, mData[position].id ?: "")
            }
        }
        // Moves the tapped group to the top once the server accepts it.
        adapter?.onTopPostClickListener = { _, mData, position ->
            this.position = position
            getTopPost(mData as MutableList<BookBean>, position)
        }
    }

    private fun postContent(
            page: Int,
            showTag: String = "",
            dimension: String = "",
            dimensionKey: Int? = null,
            group: String = ""
    ) {
        Bizz.recommend(page, showTag, dimension, dimensionKey, group, {
            isLoading = false
            dataBinding.refreshView.isRefreshing = false
            dataBinding.tvNullData.visibility = View.GONE
            if (it.getData().isNullOrEmpty() and (page == 0)) {
                dataBinding.tvNullData.visibility = View.VISIBLE
            }
            it.getData()?.forEach { bookBean ->
                bookBean.showTags?.get(0)?.isStatus = true
            }
            adapter?.setData(it.getData(), position)
        }, {
            isLoading = false
            dataBinding.refreshView.isRefreshing = false
        })
    }

    /**
     * Success path: shows the empty label only when page 0 returns nothing, marks each group's
     * first show tag as selected, and copies books into bookList. It then replaces the data for
     * page 0 or appends for later pages.
     */
    private fun postContentV2(
            page: Int = 0,
            showTagKey: Int?,
            tabId: String = "",
            tagGroupId: String = ""
    ) {
        Bizz.listTagGroup(
                page,
                showTagKey,
                tabId,
                tagGroupId,
                {
                    isLoading = false
                    dataBinding.refreshView.isRefreshing = false
                    dataBinding.tvNullData.visibility = View.GONE
                    if (it.getData().isNullOrEmpty() and (page == 0)) {
                        dataBinding.tvNullData.visibility = View.VISIBLE
                    }
                    it.getData()?.forEach { bookBean ->
                        bookBean.showTags?.get(0)?.isStatus = true
                        val books = bookBean.books
                        if (books != null) {
                            // bookList is created lazily so books can be appended to it.
                            if (bookBean.bookList == null) {
                                bookBean.bookList = ArrayList()
                            }
                            bookBean.bookList?.addAll(books)
                        }
                        bookBean.dimension = bookBean.title
                        bookBean.version = version
                    }
                    if (page == 0) {
                        adapter?.setData(it.getData(), position)
                    } else {
                        adapter?.addData(it.getData(), position)
                    }
                },
                {
                    // Rolls page back on failure so the next bottom scroll retries the same page.
                    // For example, after page goes 1→2 and the request fails, page is set back to
                    // 1. If a refresh has already reset page to 0, the check fails and nothing
                    // changes.
                    if (page > 0 && this.page == page) this.page--
                    isLoading = false
                    dataBinding.refreshView.isRefreshing = false
                },
        )
    }

    /**
     * Version-1 loader; a null request sends no channel or tag filter.
     */
    private fun postContentV1(page: Int, request: ListUserBookRequest?) {
        Bizz.hwListBook(
                page,
                request?.channelName,
                request?.tagId,
                request?.tagIds,
                {
                    isLoading = false
                    dataBinding.refreshView.isRefreshing = false
                    dataBinding.tvNullData.visibility = View.GONE
                    if (it.getData().isNullOrEmpty() and (page == 0)) {
                        dataBinding.tvNullData.visibility = View.VISIBLE
                    }
                    it.getData()?.forEach { bookBean ->
                        val topAll = TagX("全部", "-1", true)
                        bookBean.tags?.add(0, topAll)
                        val tagX = bookBean.tags
                        if (tagX != null) {
                            for (tag in tagX) {
                                bookBean.showTags?.add(
                                        ShowTag(
                                                tag.tagId?.toInt(),
                                                tag.name,
                                                tag.isStatus
                                        )
                                )
                            }
                        }
                        bookBean.dimension = bookBean.showName
                        bookBean.version = version
                    }
                    // As in the other loader, page 0 replaces the data and later pages append, but
                    // failures here do not roll page back.
                    if (page == 0) {
                        adapter?.setData(it.getData(), position)
                    } else {
                        adapter?.addData(it.getData(), position)
                    }
                },
                {
                    isLoading = false
                    dataBinding.refreshView.isRefreshing = false
                },
        )
    }

    /**
     * Sends {"upTagGroup": {"tagGroupId": id}}. On success the same list is reordered so the item
     * sits at index 0 and is given back to the adapter, and the list scrolls to the top. No
     * failure callback is passed.
     */
    private fun getTopPost(data: MutableList<BookBean>, position: Int) {
        val item = data[position]
        val bookData = JSONObject().apply {
            put("tagGroupId", item.id)
        }
        val setData = JSONObject().apply {
            put("upTagGroup", bookData)
        }
        Bizz.userSetting(setData, {
            data.remove(item)
            data.add(0, item)
            val adapter = dataBinding.rcSuggest.adapter as NewSuggestAdapter
            adapter.setData(data)
            dataBinding.rcSuggest.scrollToPosition(0)
        })
    }


}
