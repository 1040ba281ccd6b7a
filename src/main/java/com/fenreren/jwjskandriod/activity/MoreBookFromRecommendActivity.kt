/*
 * Shows a paged list of recommended books for one channel and tab, with a row of tag-group filters
 * above it. The overridden afterCreate reads the title, tab and channel from the intent, sets up
 * the RecyclerView and XRefreshView, then calls the private afterCreate overload, which requests a
 * page through Bizz.listTagGroupChannel. On success it picks the response entry matching
 * channelId, rebuilds the tag row through setTabList, and either replaces the list (page 0) or
 * appends to it. Loading more at the bottom raises page, while tapping a tag stores tagGroupId,
 * resets page to 0 and reloads under a progress dialog, so page and tagGroupId are state shared by
 * the listener, the tag clicks and the fetch.
 */
package com.fenreren.jwjskandriod.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.adapter.BookInfoRecommendAdapter
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.databinding.BooktagItemBinding
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter
import com.fenreren.jwjskandriod.google.analytics.MobclickAgent
import com.fenreren.jwjskandriod.suggest.data.BookInfo
import com.fenreren.jwjskandriod.suggest.data.TagGroup
import com.fenreren.jwjskandriod.widget.TagViewGroup

public class MoreBookFromRecommendActivity : BaseActivity() {

    private var channelId: String? = null
    private var tabId: String? = null

    /**
     * Zero-based page index sent with each request: set to 0 by onRefresh and tag taps, raised by
     * one on load-more.
     */
    private var page = 0
    /**
     * Id of the chosen tag group; while it is null or blank, setTabList marks tags by their
     * isStatus flag instead of by id.
     */
    private var tagGroupId: String? = null
    lateinit var refreshView: XRefreshView
    private lateinit var rvMoreBook: RecyclerView
    private lateinit var tagViewGroup: TagViewGroup
    private var tvNullData: TextView? = null
    private lateinit var adapter: BookInfoRecommendAdapter<BookInfo>

    companion object {
        // Kept in the companion object, so it is shared by every instance of this activity; it is
        // written on each successful response and handed back to the refresh view at startup.
        var lastRefreshTime: Long = 0

        const val TAB_ID = "tab_id"
        const val CHANNEL_ID = "channel_id"
    }


    override fun getContentViewId(): Int {
        return R.layout.activity_morebook
    }

    override fun findView() {
        refreshView = findViewById(R.id.morebook_view)
        rvMoreBook = findViewById(R.id.rv_morebook)
        tagViewGroup = findViewById(R.id.tagViewGroup)
        tvNullData = findViewById(R.id.tvNullData)
    }

    override fun setListener() {
        refreshView.setXRefreshViewListener(object : XRefreshView.SimpleXRefreshListener() {
            override fun onRefresh(isPullDown: Boolean) {
                page = 0
                // Passing true makes the response handler dismiss the progress dialog and scroll
                // back to the top.
                afterCreate(tabId, channelId, page, tagGroupId, true)
            }

            override fun onLoadMore(isSilence: Boolean) {
                super.onLoadMore(isSilence)
                // The page is raised before the request, and the response for it goes down the
                // append branch.
                page += 1
                afterCreate(tabId, channelId, page, tagGroupId)
            }
        })
    }


    override fun afterCreate() {
        title = intent.getStringExtra("MORE_Name")
        tabId = intent.getStringExtra(TAB_ID)
        channelId = intent.getStringExtra(CHANNEL_ID)
        rvMoreBook.isNestedScrollingEnabled = false
        rvMoreBook.isFocusable = false
        rvMoreBook.setHasFixedSize(false)
        rvMoreBook.layoutManager = LinearLayoutManager(this)
        val itemAnimator = rvMoreBook.itemAnimator
        if (itemAnimator != null) {
            itemAnimator.changeDuration = 0
        }
        adapter = BookInfoRecommendAdapter()
        adapter.isShowInfo = true
        rvMoreBook.adapter = adapter

        //设置下拉刷新是否可用
        refreshView.setPinnedTime(1000)
        refreshView.setMoveForHorizontal(true)
        // Pull-down refresh is switched off, while loading more at the end of the list is on and
        // starts automatically.
        refreshView.setPullRefreshEnable(false)
        refreshView.setPullLoadEnable(true)
        refreshView.setAutoLoadMore(true)
        //设置自定义的FooterView
        adapter.setCustomLoadMoreView(XRefreshViewFooter(this))
        refreshView.enableReleaseToLoadMore(true)
        //设置列表最后一条完全显示的时候是否能上拉
        refreshView.enableRecyclerViewPullUp(true)
        refreshView.enablePullUpWhenLoadCompleted(true)
        //刷新的时候可以回显上次刷新的时间
        refreshView.restoreLastRefreshTime(lastRefreshTime)
        // First request uses page 0 and a null tagGroupId, which the overload sends as an empty
        // string.
        afterCreate(tabId, channelId, page, tagGroupId)
    }
    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(this, "fenlei1_more_gudaiyanqing")
    }
    override fun onBackPressed(v: View) {
        super.onBackPressed(v)
        MobclickAgent.onEvent(this, "fenlei1_more_gudaiyanqing_back_click")

    }
    /**
     * Null arguments become an empty string or page 0 before the call; ifScroTop marks requests
     * that expect a progress dialog to close and the list to jump to its top.
     */
    private fun afterCreate(tabId: String? = "", channelId: String? = "", page: Int? = 0, tagGroupId: String? = "", ifScroTop: Boolean? = false) {
            Bizz.listTagGroupChannel(channelId ?: "", tabId ?: "", tagGroupId
                    ?: "", page ?: 0, onSuccess = {
                lastRefreshTime = refreshView.lastRefreshTime
                run {
                    // The handling below runs once per response, including when data is null or
                    // empty.
                    val code = it.code
                    // Any other code leaves the list, the empty-data text and the footer as they
                    // are.
                    if (code != null && code == 200) {
                        tvNullData?.visibility = View.GONE
                        // Only an empty first page clears the list and shows tvNullData; an empty
                        // later page falls through to the append path.
                        if ((it.data == null
                                        || (it.data?.isEmpty() == true))
                                && page != null
                                && page == 0) {
                            tvNullData?.visibility = View.VISIBLE
                            adapter.setData(emptyList())
                            refreshView.stopLoadMore()
                            refreshView.stopRefresh()
                            refreshView.setLoadComplete(true)
                            if (ifScroTop == true) dismissProgress()
                            // Returns from the success lambda only, skipping the rest of the
                            // handling for this response.
                            return@listTagGroupChannel
                        }
                        // A first channel with fewer than 10 books means there is nothing more to load
                        if (it.data == null
                                || it.data?.size == 0
                                || it.data?.get(0)?.books == null
                                || (it.data?.get(0)?.books?.size
                                    ?: 0) < 10) {
                            // Checks the first entry, not the matched channel: 7 books there
                            // closes load-more, 10 or more leaves it open.
                            refreshView.setLoadComplete(true)
                        }
                        var books: ArrayList<BookInfo>? = null
                        var tagGroups: ArrayList<TagGroup>? = null
                        if (it.data != null && it.data?.isEmpty() == false) {
                            // Takes the first entry whose channelId equals the requested one; with
                            // no match, books and tagGroups stay null and the tag row is left
                            // unchanged.
                            for (tagGroupChannelBean in it.data ?: arrayListOf()) {
                                if (tagGroupChannelBean.channelId == channelId) {
                                    books = tagGroupChannelBean.books
                                    tagGroups = tagGroupChannelBean.tagGroups
                                    break
                                }
                            }
                        }
                        // An "全部" tag with an empty id and isStatus true is put first, so a server
                        // list [A, B] shows as 全部, A, B; tapping it sets tagGroupId to "", which
                        // counts as blank on the next rebuild.
                        if (tagGroups != null && tagGroups.isEmpty() == false) {
                            val tagAll = TagGroup()
                            tagAll.title = "全部"
                            tagAll.id = ""
                            tagAll.isStatus = true
                            tagGroups.add(0, tagAll)
                            setTabList(tagViewGroup, tagGroups)
                        }
                        // Page 0 replaces the list and reopens load-more unless it is short. Later
                        // pages append and only close the footer.
                        if (page != null && page == 0) {
                            refreshView.stopRefresh()
                            // Reopens load-more after an earlier short result: 10 books here gives
                            // setLoadComplete(false), 3 gives true.
                            refreshView.setLoadComplete((it.data?.getOrNull(0)?.books?.size ?: 0) < 10)
                            adapter.setData(books)
                        } else {
                            refreshView.stopLoadMore()
                            adapter.addData(books)
                        }
                        if (ifScroTop == true) {
                            dismissProgress()
                            // Posted so the scroll runs after the adapter's new data has been laid
                            // out.
                            rvMoreBook.post { rvMoreBook.scrollToPosition(0) }
                        }
                    }
                }
            }, onFiled = {
                if (ifScroTop == true) dismissProgress()
                refreshView.stopLoadMore()
                refreshView.stopRefresh()
                refreshView.setLoadComplete(true)
            })
    }

    /**
     * Builds the tag row from a map whose values are lists of JSON objects, using each object's
     * "label" as the tag text; a click reselects that tag and reloads with the current page and
     * tagGroupId unchanged.
     */
    private fun setTabMap(tabRadioGroup: TagViewGroup, multiTags: Map<*, *>) {
        val tags = ArrayList<RadioButton>()
        tabRadioGroup.removeAllViews()
        var position = 0
        for (key in multiTags.keys) {
            // Throws ClassCastException if a map value is not a List or an element is not a
            // JSONObject.
            val list = multiTags[key] as List<*>
            for (i in list.indices) {
                (list[i] as JSONObject).get("key").toString()
                val name = (list[i] as JSONObject).get("label").toString()
                val binding = BooktagItemBinding.inflate(LayoutInflater.from(this), null, false)
                // position counts groups, so the vertical divider appears on the first tag of
                // every group except the first.
                if (i == 0 && position != 0) {
                    binding.ivVerticalLine.visibility = View.VISIBLE
                }
                binding.tvTag.text = name
                tabRadioGroup.addView(binding.root)
                tags.add(binding.tvTag)

                binding.tvTag.setOnClickListener {
                    for (item in tags) {
                        item.isSelected = false
                    }
                    binding.tvTag.isSelected = true
                    afterCreate(tabId, channelId, page, tagGroupId)
                }
            }
            position++
        }
    }

    /**
     * Clears and rebuilds the tag row on every successful response that carries tag groups,
     * including appended pages, so the selection is recomputed from tagGroupId each time.
     */
    private fun setTabList(tabRadioGroup: TagViewGroup, tags: ArrayList<TagGroup>?) {
        val tabs = ArrayList<RadioButton>()
        tabRadioGroup.removeAllViews()
        if (tags != null) {
            for (tab in tags) {
                val binding = BooktagItemBinding.inflate(LayoutInflater.from(this), null, false)
                binding.tvTag.text = tab.title
                tabRadioGroup.addView(binding.root)
                tabs.add(binding.tvTag)
                // With a group chosen, only the tag whose id matches is selected; otherwise the
                // server's isStatus flag decides, which selects "全部".
                if (!tagGroupId.isNullOrBlank()) {
                    binding.tvTag.isSelected = tab.id == tagGroupId
                } else {
                    binding.tvTag.isSelected = tab.isStatus == true
                }
                binding.tvTag.setOnClickListener {
                    for (item in tabs) {
                        item.isSelected = false
                    }
                    binding.tvTag.isSelected = true
                    tagGroupId = tab.id
                    // A new filter always starts again from the first page, so the response
                    // replaces the list instead of appending to it.
                    page = 0
                    showProgress("")
                    afterCreate(tabId, channelId, page, tagGroupId, true)
                }
            }
        }
    }
}
