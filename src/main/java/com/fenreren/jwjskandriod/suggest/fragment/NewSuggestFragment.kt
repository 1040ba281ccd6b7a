/*
 * Shows a paged, filterable list of channels with their tag groups in a RecyclerView, fetched
 * through Bizz.listTagGroupChannel. Setup picks a tab id, and every load then goes through
 * postContentV2, whose success callback replaces the adapter data on page 0 and appends it on
 * later pages. The fields page, tabId, channelId, tagGroupId and position are shared state.
 * Pull-to-refresh, a tap on the empty view and a bus event reset them to an unfiltered page 0,
 * scrolling to the end advances page, and a tab click narrows the filter. Pinning a channel saves
 * a user setting and then moves that row to the top.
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
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.databinding.FragmentNewSuggestBinding
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.model.ListUserBookRequest
import com.fenreren.jwjskandriod.suggest.adapter.RecommendedTagsAdapter
import com.fenreren.jwjskandriod.suggest.data.TagGroup
import com.fenreren.jwjskandriod.suggest.data.TagGroupChannelBean

class NewSuggestFragment : BaseFragment() {
    /**
     * Checked by the scroll listener before it requests another page, and set back to false when a
     * request succeeds or fails.
     */
    internal var isLoading = false
    internal var adapter: RecommendedTagsAdapter? = null
    /**
     * Index of the adapter row whose tab was clicked, handed to setData and addData; it is -1 when
     * no row is selected and is reset on every full reload and page load.
     */
    internal var position = -1
    private lateinit var dataBinding: FragmentNewSuggestBinding
    /**
     * Zero-based page index, also used in postContentV2 to drop responses that no longer match the
     * current page.
     */
    private var page = 0
    private var channelId = ""
    private var tabId = ""
    private var tagGroupId = ""
    private var mSelectTab: String? = null
    private var mRequest: ListUserBookRequest = ListUserBookRequest()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentNewSuggestBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner shows before the first request, and either callback of postContentV2 clears
        // it.
        dataBinding.refreshView.isRefreshing = true
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        dataBinding.rcSuggest.itemAnimator = null
        dataBinding.rcSuggest.isNestedScrollingEnabled = false
        dataBinding.rcSuggest.setItemViewCacheSize(40)
        dataBinding.rcSuggest.setHasFixedSize(true)
        dataBinding.rcSuggest.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = RecommendedTagsAdapter()
        dataBinding.rcSuggest.adapter = adapter
    }

    private fun initData() {
        val token = PreUtils.getString("token", "")
        // Logged-out users get tab "2", and logged-in users get the stored tab id; the !! throws
        // if that lookup yields null.
        if (token.isNullOrBlank()) {
            tabId = "2"
        } else {
            tabId = PreUtils.getString("tab_id_by_login_use_type", "")!!
        }
        refresh()
        // The event carries a new tab id, so all filters and the page are cleared, a progress
        // dialog is shown and the list scrolls back to the top once the data arrives.
        LiveEventBus.get("query_data_by_data", String::class.java).observe(viewLifecycleOwner){
            position = -1
            page = 0
            tabId = it
            tagGroupId = ""
            channelId = ""
            postContentV2(tabId, "", "", page, true, true)
        }
    }

    fun refresh() {
        postContentV2(tabId, channelId, tagGroupId, page)
    }

    private fun initListener() {
        dataBinding.tvNullData.setOnClickListener {
            //加载空时候加载全部
            position = -1
            page = 0
            channelId = ""
            tagGroupId = ""
            postContentV2(tabId,"", "",0)
        }
        // Pull-to-refresh does the same reset as the empty-view tap, so any tag filter is dropped.
        dataBinding.refreshView.setOnRefreshListener {
            position = -1
            page = 0
            channelId = ""
            tagGroupId = ""
            postContentV2(tabId,"","",0)
        }

        dataBinding.rcSuggest.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val itemCount = recyclerView.adapter!!.itemCount// 最后可视条目的position == 总数，并且可以向下滚动了，才需要请求网络
                val canNotScrollVertically = !recyclerView.canScrollVertically(1)
                // Needs the last item visible while the list can still scroll down.
                if (lastVisibleItemPosition == itemCount - 1 && !canNotScrollVertically) {
                    if (!dataBinding.refreshView.isRefreshing && !isLoading) {
                        // Pages hold 10 items, so after page 1 a full list has 20 rows; a short
                        // count such as 17 means no more data, and no request is made.
                        val itemSize = (page + 1) * 10
                        if (itemCount == itemSize) {
                            position = -1
                            ++page
                            postContentV2(tabId, channelId, tagGroupId, page)
                        }
                    }
                }
            }
        })

        // The clicked view's tag holds the tag group id, and the channel comes from row p; the
        // current page is kept.
        adapter?.onTabClickListener = { v, data, p ->
            position = p
            mSelectTab = v.tag.toString()
            tagGroupId = v.tag.toString()
            channelId = data[position].channelId.toString()
            postContentV2(tabId, channelId, tagGroupId, page, ifShowLoading = true)
        }

        adapter?.onTopPostClickListener = { v, data, p ->
            getTopPost(data as MutableList<TagGroupChannelBean>, p)
        }
    }


    /**
     * The nullable parameters default to empty strings or 0 and are coalesced again before the
     * call; refresh scrolls to the top after loading, and ifShowLoading controls the progress
     * dialog.
     */
    private fun postContentV2(
        tabId: String?= "",
        channelId: String?= "",
        tagId: String?= "",
        page: Int? = 0,
        refresh: Boolean? = false,
        ifShowLoading: Boolean? = false
    ) {
        if (ifShowLoading == true) {
            showProgress("")
        }
        Bizz.listTagGroupChannel(channelId ?: "", tabId ?: "", tagId ?: "", page ?: 0, {
            if (ifShowLoading == true) {
                dismissProgress()
            }
            // Drops a stale response, for example one for page 2 that arrives after a
            // pull-to-refresh has set page to 0; the dialog is dismissed before this check.
            if ((page ?: 0) != this@NewSuggestFragment.page) return@listTagGroupChannel
            isLoading = false
            dataBinding.refreshView.isRefreshing = false
            dataBinding.tvNullData.visibility = View.GONE
            dataBinding.rcSuggest.visibility = View.VISIBLE
            // An empty result shows the empty view only for page 0, while an empty later page
            // leaves the list as it is.
            if (it.data.isNullOrEmpty()) {
                if (page == 0) {
                    dataBinding.tvNullData.visibility = View.VISIBLE
                    dataBinding.rcSuggest.visibility = View.GONE
                }
            }
            // Puts an "all" entry with an empty id, marked selected, first in each channel's tag
            // groups, so picking it sends an empty tag id.
            it.data?.forEach { data ->
                if (data.tagGroups.isNullOrEmpty()) {
                    data.tagGroups = ArrayList()
                }
                val tabItemBean = TagGroup()
                tabItemBean.title = activity?.resources?.getString(R.string.all)
                tabItemBean.id = ""
                tabItemBean.isStatus = true
                data.tagGroups?.add(0, tabItemBean)
            }
            if (page == 0) {
                adapter?.setData(it.data, position)
            } else {
                adapter?.addData(it.data, position)
            }
            if (refresh == true) {
                // Posting the scroll defers it until after the adapter update above.
                dataBinding.rcSuggest.post {
                    dataBinding.rcSuggest.scrollToPosition(0)
                }
            }
        }, {
            if (ifShowLoading == true) {
                dismissProgress()
            }
            isLoading = false
            dataBinding.refreshView.isRefreshing = false
        })
    }

    /**
     * Sends an upChannel setting carrying the channel id; only the success lambda reorders the
     * list, moving the row to index 0, reloading the adapter and scrolling to the top.
     */
    private fun getTopPost(data: MutableList<TagGroupChannelBean>, pos: Int) {
        val bean = data[pos]
        val channelId = bean.channelId ?: ""
        val upChannel = JSONObject().apply {
            put("channelId", channelId)
        }
        val request = JSONObject().apply {
            put("upChannel", upChannel)
        }
        Bizz.userSetting(request,  { _ ->
            data.remove(bean)
            data.add(0, bean)
            adapter?.setData(data)
            dataBinding.rcSuggest.scrollToPosition(0)
        })
    }

}
