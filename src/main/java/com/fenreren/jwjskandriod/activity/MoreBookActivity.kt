/*
 * Shows a paged list of books fetched from a URL passed in the launching intent, optionally
 * filtered by a row of selectable tags. The base-class afterCreate() reads the intent extras,
 * builds the tag views, sets up the RecyclerView and XRefreshView, then asks for the first ten
 * books through afterCreate(offset, loadingMsg). Load-more events and tag clicks go through that
 * same method, and its callback either replaces the adapter data (offset 0) or appends to it,
 * telling XRefreshView whether more pages remain. The page counter, showTagKey and tagIds are
 * shared between the refresh listener, the tag listeners and the request code, so a tag click
 * resets paging before it reloads.
 */
package com.fenreren.jwjskandriod.activity

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.adapter.BookInfoCommonAdapter
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.databinding.BooktagItemBinding
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter
import com.fenreren.jwjskandriod.google.analytics.MobclickAgent
import com.fenreren.jwjskandriod.model.UserRecomBook
import com.fenreren.jwjskandriod.readActivity.utils.JsonParseUtils
import com.fenreren.jwjskandriod.readActivity.utils.StringUtils
import com.fenreren.jwjskandriod.suggest.data.Book
import com.fenreren.jwjskandriod.suggest.data.MultiTag
import com.fenreren.jwjskandriod.widget.TagViewGroup

class MoreBookActivity : BaseActivity() {
    private lateinit var refreshView: XRefreshView
    private lateinit var rvMoreBook: RecyclerView
    private lateinit var adapter: BookInfoCommonAdapter<Book>
    /**
     * Zero-based page index; each load-more request uses page * 10 as its offset, so page 2 asks
     * for the books starting at offset 20.
     */
    private var page = 0
    private var url: String? = null
    /**
     * Chooses which extra fields the request body carries: "tab", "derivative", "book" or "no";
     * any other value adds nothing beyond offset, limit and showTagKey.
     */
    private var key: String? = null
    private var value: String? = null
    private var channels: String? = null
    private var showName: String? = null
    private var channelName: String? = null
    private lateinit var tagViewGroup: TagViewGroup
    private var tvNullData: TextView? = null
    private val gson: Gson by lazy { Gson() }

    /**
     * 标签展示状态
     */
    private var isShowTags = false
    /**
     * setTabList takes this from the first tag of the first group, and tag clicks replace it.
     */
    private var showTagKey = 0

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
            // Offset 0 makes the callback replace the list instead of appending to it.
            override fun onRefresh(isPullDown: Boolean) {
                page = 0
                afterCreate(page, null)
            }

            override fun onLoadMore(isSilence: Boolean) {
                super.onLoadMore(isSilence)
                // The page moves forward before the request; a non-200 reply moves it back so the
                // next load-more asks for the same offset again.
                page += 1
                afterCreate(page * 10, null)
            }

        })
    }

    override fun afterCreate() {
        title = intent.getStringExtra("MORE_Name")
        url = intent.getStringExtra("MORE_Url")
        key = intent.getStringExtra("MORE_Key")
        value = intent.getStringExtra("MORE_Value")
        channels = intent.getStringExtra("MORE_Channels")
        showName = intent.getStringExtra("MORE_Name")
        channelName = intent.getStringExtra("MORE_ChannelName")
        isShowTags = intent.getBooleanExtra(MORE_TAG_VIEW_GROUP,false)
        val multiTagsMapStr = intent.getStringExtra(MORE_MULTI_TAGS_MAP)
        val multiTagsListStr = intent.getStringExtra(MORE_MULTI_TAGS_LIST)
        // Tags are built only when the list extra is present; a map extra on its own is ignored.
        if (multiTagsListStr.isNullOrBlank().not()) {
            val mTags = JsonParseUtils.parseMultiTags(multiTagsListStr)
            if (isShowTags){
                tagViewGroup.visibility = View.VISIBLE
                if (mTags != null) {
                    setTabList(tabRadioGroup = tagViewGroup, multiTags = mTags)
                }
                if (!TextUtils.isEmpty(multiTagsMapStr)){
                    // setTabMap runs after setTabList and clears the group first, so when both
                    // extras are given the map's tags replace the list's tags on screen, while
                    // showTagKey keeps the value setTabList chose.
                    val multiTagsMap = JSONObject.parseObject(multiTagsMapStr, MutableMap::class.java) as Map<*, *>
                    setTabMap(tagViewGroup, multiTagsMap)
                }
            } else{
                tagViewGroup.visibility = View.GONE
            }

        }
        rvMoreBook.isNestedScrollingEnabled = false
        rvMoreBook.isFocusable = false
        rvMoreBook.setHasFixedSize(false)
        rvMoreBook.layoutManager = LinearLayoutManager(this)
        val itemAnimator = rvMoreBook.itemAnimator
        itemAnimator?.changeDuration = 0
        adapter = BookInfoCommonAdapter()
        adapter.isShowInfo = true
        rvMoreBook.adapter = adapter
        refreshView.setPinnedTime(1000)
        refreshView.setMoveForHorizontal(true)
        refreshView.setPullRefreshEnable(false)
        refreshView.setPullLoadEnable(true)
        refreshView.setAutoLoadMore(true)
        adapter.setCustomLoadMoreView(XRefreshViewFooter(this))
        refreshView.enableReleaseToLoadMore(true)
        refreshView.enableRecyclerViewPullUp(true)
        refreshView.enablePullUpWhenLoadCompleted(true)
        // lastRefreshTime lives in the companion object, so this shows the time saved by the last
        // successful load of any instance of this screen.
        refreshView.restoreLastRefreshTime(lastRefreshTime)
        afterCreate(0, null)
    }

    override fun onResume() {
        super.onResume()
        // The analytics event is sent only when value is "1"; other listings report nothing.
        if (!StringUtils.isEmpty(value) && value == "1") {
            MobclickAgent.onEvent(this, "fenlei1_more_gudaiyanqing")
        }
    }

    override fun onBackPressed(v: View) {
        super.onBackPressed(v)
        if (!StringUtils.isEmpty(value) && value == "1") {
            MobclickAgent.onEvent(this, "fenlei1_more_gudaiyanqing_back_click")
        }
    }

    /**
     * Holds at most the key of the last clicked tag, because every click clears it before adding.
     */
    private val tagIds = mutableListOf<String>()

    /**
     * Builds the request body and posts it to url; offset 0 means a fresh list and any other
     * offset means another page to append. Initial and load-more calls pass a null loadingMsg,
     * while tag clicks pass a loading string.
     */
    fun afterCreate(offset: Int, loadingMsg: String?) {
        val jsonObject = JSONObject()
        jsonObject["offset"] = offset
        jsonObject["limit"] = 10
        // This is sent on every request. It stays 0 unless a tag list set it or a tag was clicked.
        jsonObject["showTagKey"] = showTagKey
        when (key) {
            "tab" -> jsonObject["tab"] = value
            "derivative" -> {
                jsonObject["tab"] = value
                jsonObject["channelName"] = channelName
                jsonObject["showName"] = showName
            }

            "book" -> jsonObject["bookId"] = value
            "no" -> {

            }
        }
        // url comes from the MORE_Url extra; if it was not supplied this throws.
        post(
            url!!,
            loadingMsg,
            UserRecomBook::class.java,
            object : FFNetWorkCallBack<UserRecomBook>() {
                override fun onSuccess(response: UserRecomBook) {
                    // Saved into the shared companion field so later instances can restore it.
                    lastRefreshTime = refreshView.lastRefreshTime
                    if (response.code == 200) {
                        // Any 200 reply hides the empty view, even before the data is checked.
                        tvNullData?.visibility = View.GONE
                        if (response.data == null || response.data!!.isEmpty()) {
                            // An empty first page shows the empty view, clears old rows and stops
                            // further loading; an empty later page falls through and is appended.
                            if (offset == 0) {
                                tvNullData?.visibility = View.VISIBLE
                                adapter.setData(emptyList())
                                refreshView.stopLoadMore()
                                refreshView.stopRefresh();
                                refreshView.setLoadComplete(true)
                                return
                            }
                        }
                        // Fewer than 10 rows means there is no further page; for example, 7 rows
                        // returned at offset 20 mark loading complete.
                        if (response.data == null || response.data!!.size < 10) {
                            refreshView.setLoadComplete(true)
                        }
                        if (offset == 0) {
                            refreshView.stopRefresh()
                            // For a first page this decides completion again from the row count,
                            // so a full page of 10 leaves load-more enabled.
                            refreshView.setLoadComplete(response.data!!.size < 10)
                            adapter.setData(response.data)
                        } else {
                            refreshView.stopLoadMore()
                            adapter.addData(response.data)
                        }
                    } else {
                        refreshView.stopLoadMore()
                        refreshView.stopRefresh()
                        // Undoes the increment from onLoadMore; a failed first page leaves page at
                        // 0.
                        if (offset != 0) page--
                    }
                }

                override fun onFail(response: UserRecomBook?): Boolean {
                    refreshView.stopLoadMore()
                    refreshView.stopRefresh();
                    // After a network failure loading is marked complete as well as stopped.
                    refreshView.setLoadComplete(true)
                    return false
                }
            }, jsonObject
        )
    }

    /**
     * Expects each map value to be a list of JSON objects with "key" and "label" fields. Tags from
     * every group go into one flat row, and a click selects only the clicked tag. A key that is
     * not an integer sends showTagKey 0 but is still stored in tagIds.
     */
    private fun setTabMap(tabRadioGroup: TagViewGroup, multiTags: Map<*, *>) {
        val rbList = mutableListOf<RadioButton>()
        tabRadioGroup.removeAllViews()
        multiTags.keys.forEachIndexed { _, item ->
            val tagList = multiTags[item] as List<*>
            for (i in tagList.indices) {
                val key = (tagList[i] as JSONObject)["key"].toString()
                val text = (tagList[i] as JSONObject)["label"].toString()
                val mRBTagWrapBinding =
                    BooktagItemBinding.inflate(LayoutInflater.from(this), null, false)
                mRBTagWrapBinding.tvTag.text = text
                tabRadioGroup.addView(mRBTagWrapBinding.root)
                rbList.add(mRBTagWrapBinding.tvTag)

                mRBTagWrapBinding.tvTag.setOnClickListener {
                    rbList.forEach {
                        it.isSelected = false
                    }
                    mRBTagWrapBinding.tvTag.isSelected = true
                    // For example, key "12" sends 12, while key "abc" sends 0.
                    showTagKey = key.toIntOrNull() ?: 0
                    tagIds.clear()
                    tagIds.add(key)
                    // Resets paging so that after the filtered reload, the next load-more asks for
                    // offset 10.
                    page = 0
                    afterCreate(0, getString(R.string.loading))
                }
            }
        }
    }

    /**
     * index is the position of the group in the map, not of the tag inside it, so the selection
     * and showTagKey logic below depends on group order.
     */
    private fun setTabList(tabRadioGroup: TagViewGroup, multiTags: Map<String, List<MultiTag>>) {
        val rbList = mutableListOf<RadioButton>()
        tabRadioGroup.removeAllViews()
        multiTags.keys.forEachIndexed { index, item ->
            multiTags[item]?.forEach { tag ->
                val mRBTagWrapBinding =
                    BooktagItemBinding.inflate(LayoutInflater.from(this), null, false)
                mRBTagWrapBinding.tvTag.text = tag.label
                tabRadioGroup.addView(mRBTagWrapBinding.root)
                rbList.add(mRBTagWrapBinding.tvTag)
                // Only the first group sets showTagKey, always to that group's first tag key, or 0
                // when that key is null.
                if (index == 0) {
                    showTagKey = multiTags[item]?.get(0)?.key ?: 0
                }
                // Because index is the group position, adding tags of the first group keeps
                // rbList[0] selected, and adding tags of a later group clears rbList[index]; with
                // two one-tag groups, button 0 stays selected and button 1 is cleared.
                rbList[index].isSelected = index == 0
                mRBTagWrapBinding.tvTag.setOnClickListener {
                    rbList.forEach {
                        it.isSelected = false
                    }
                    mRBTagWrapBinding.tvTag.isSelected = true
                    showTagKey = tag.key ?: 0
                    tagIds.clear()
                    tagIds.add(tag.key.toString().orEmpty())
                    page = 0
                    afterCreate(0, getString(R.string.loading))
                }
            }
        }
    }

    companion object {
        /**
         * Shared by every instance of this activity for the lifetime of the process, not saved to
         * storage.
         */
        var lastRefreshTime: Long = 0
        const val MORE_MULTI_TAGS_MAP: String = "MORE_MULTI_TAGS_MAP"
        const val MORE_MULTI_TAGS_LIST: String = "MORE_MULTI_TAGS_LIST"
        /**
         * A Boolean extra; when it is false the tag group is hidden even if tag lists were passed.
         */
        const val MORE_TAG_VIEW_GROUP: String = "TAG_VIEW_GROUP"
    }

}
